/*
 * Shows an enlarged, editable copy of the grid for one pair of categories, chosen by the
 * X_CATEGORY and Y_CATEGORY intent extras. It fills a GridLayout row by row: an empty corner, one
 * label per y choice across the top, then for each x choice a rotated label followed by one cell
 * per y choice. Each cell loads and saves its answer through shared preferences under a tag built
 * from the category and choice indexes.
 */
package com.velleren.logicaldetective;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import com.velleren.logic_detective.R;

import java.util.List;

public class GridZoomActivity extends Activity {
	
	private static final float LABEL_TEXT_SIZE = 20;
	public static final String X_CATEGORY = "X_CATEGORY";
	public static final String Y_CATEGORY = "Y_CATEGORY";
	
	private int xCategory;
	private int yCategory;
	private int numChoicesPerCategory;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A missing extra defaults to category 0.
		xCategory = getIntent().getIntExtra(X_CATEGORY, 0);
		yCategory = getIntent().getIntExtra(Y_CATEGORY, 0);
		setContentView(R.layout.activity_gridzoom);
		createGridCells();
	}
	
	private TextView buildXAxisLabel(String s) {
		TextView textView = new GridZoomVerticalTextView(this);
		textView.setText(s);
		textView.setWidth((int) getResources().getDimension(R.dimen.gridZoomTextViewWidth));
		textView.setTextSize(LABEL_TEXT_SIZE);
		return textView;
	}
	
	private void createGridCells() {
		int puzzleId = MainActivity.getIdOfSelectedPuzzle(this);
		final List<String> xChoices = PuzzleDao.getChoicesForCategory(this, puzzleId, xCategory);
		final List<String> yChoices = PuzzleDao.getChoicesForCategory(this, puzzleId, yCategory);
		// The grid is square, sized by the x category, so both categories are expected to have
		// this many choices.
		numChoicesPerCategory = xChoices.size();
		GridLayout cellTable = (GridLayout) findViewById(R.id.cellGrid);
		
		// One extra row and column hold the labels: with 4 choices the grid is 5 by 5, filled by 1
		// corner, 4 top labels and 4 rows of 1 label plus 4 cells.
		cellTable.setColumnCount(numChoicesPerCategory + 1);
		cellTable.setRowCount(numChoicesPerCategory + 1);
		
		cellTable.addView(new TextView(this)); // zero cell for alignment

		for (String yChoice : yChoices) {
			cellTable.addView(buildYAxisLabel(yChoice));
		}		
		
		final int numCategories = PuzzleDao.getNumCategories(MainActivity.getIdOfSelectedPuzzle(this));
		
		for (int i=0; i < numChoicesPerCategory; i++) {
			cellTable.addView(buildXAxisLabel(xChoices.get(i)));
			for(int j=0; j < numChoicesPerCategory; j++) {
				
				// Example: 4 categories, xCategory 1, i 2, 4 choices, yCategory 2, j 3 gives
				// "2_2_11".
				String keyTag = (numCategories - xCategory - 1) + "_" +  i + "_" + (numChoicesPerCategory * yCategory + j) ;
				
				// The listener is empty, so no solved check runs from this screen.
				final GridCellView cell = new GridCellView(this, keyTag, false, new PuzzleSolvedListener() {
					@Override
					public void checkIfPuzzleSolved() {
					}
				});
				if (MainActivity.isTablet(this)) {
					// Sizes here are raw pixels, not density-scaled units.
					cell.setLayoutParams(new ViewGroup.LayoutParams(70, 70));
					cell.setPadding(20, 20, 20, 20);
				} else {
					cell.setLayoutParams(new ViewGroup.LayoutParams(100, 100));
				}
				// Only the finger lifting reaches the tap handler, so one touch cycles the cell
				// once.
				cell.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						if (event.getActionMasked() == MotionEvent.ACTION_UP) {
							return cell.onSingleTapConfirmed();
						}
						// Returning true for ACTION_DOWN is what makes Android deliver the later
						// ACTION_UP to this listener.
						return true;
					}
				});
				cellTable.addView(cell);
			}
		}
	}
	
	private TextView buildYAxisLabel(String s) {
		TextView textView = new TextView(this);
		textView.setText(s);
		textView.setTextSize(LABEL_TEXT_SIZE);
		return textView;
	}
	

}
