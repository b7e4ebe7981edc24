/*
 * Difficulty levels saved by name; NONE has no radio button.
 */
package com.velleren.logicaldetective;

public enum Difficulty {
	VERY_EASY, 
	EASY, 
	NORMAL, 
	HARD,
	VERY_HARD,
	NONE
}
