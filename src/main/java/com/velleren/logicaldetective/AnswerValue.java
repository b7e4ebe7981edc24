package com.velleren.logicaldetective;

/**
 * AnswerValue enum records the state of each square in the answer grid.  
 *    - BLANK means it is not known if the pair of choices are correlated. 
 *    - YES means the pair of choices are correlated.
 *    - NO means the pair of choices are not correlated.
 */
public enum AnswerValue {
	/**
	 * Cells save these by name(), so renaming a constant makes saved cells fail in valueOf.
	 */
	BLANK, YES, NO 
}
