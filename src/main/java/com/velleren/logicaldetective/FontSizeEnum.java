/*
 * Three font sizes, each carrying its fixed text size value.
 */
package com.velleren.logicaldetective;

public enum FontSizeEnum {
	SMALL_FONT(16),
	MEDIUM_FONT(20),
	LARGE_FONT(24);
	
	public final int fontSize;
	
	private FontSizeEnum(int fontSize) {
		this.fontSize = fontSize;
	}
	
}
