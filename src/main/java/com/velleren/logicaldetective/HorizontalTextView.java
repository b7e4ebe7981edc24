/*
 * A TextView that keeps the row number given at construction and sets its gravity to combine right
 * alignment with centring.
 */
package com.velleren.logicaldetective;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Right-aligned label for a row of the grid.
 *
 */
public class HorizontalTextView extends TextView {

	private final int rowNumber;

	public HorizontalTextView(Context context, int rowNumber) {
		super(context);
		this.rowNumber = rowNumber;
		setGravity(Gravity.RIGHT|Gravity.CENTER);
	}
	
	public int getRowNumber() {
		return rowNumber;
	}
}
