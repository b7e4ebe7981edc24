package com.velleren.logicaldetective;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

import com.velleren.logic_detective.R;

/**
 * Vertical TextView - a TextView drawn rotated to read vertically,
 * using canvas transformations.
 */
public class GridZoomVerticalTextView extends TextView {

	public GridZoomVerticalTextView(Context context) {
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	    // Measuring with the width and height specs swapped, then swapping the results, lays the
	    // text out as if horizontal while the view takes the rotated footprint.
	    super.onMeasure(heightMeasureSpec, widthMeasureSpec);
	    setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
	}
	
	
	private int getDesiredWidth() {
		if (MainActivity.isTablet(getContext())) {
			return (int)getResources().getDimension(R.dimen.gridZoomTextViewWidth);
		} else {
			// Phones use 80% of the dimension, e.g. 100 px becomes 80.
			return (int)(getResources().getDimension(R.dimen.gridZoomTextViewWidth) * 0.8);
		}
	}
	
	@Override
	protected boolean setFrame (int left, int top, int right, int bottom) {
	    // Width is forced to getDesiredWidth(), and the height becomes the width the parent
	    // offered.
	    return super.setFrame(left, top, left + getDesiredWidth(), top + (right - left));
	}	
	
	@Override
	public void draw(Canvas canvas) {
	    // Shift down by the width, then rotate -90, so the text reads bottom to top inside the
	    // bounds.
	    canvas.translate(0, getWidth());
	    canvas.rotate(-90);
	    canvas.clipRect(0, 0, getWidth(), getHeight());
	    super.draw(canvas);
	}
}
