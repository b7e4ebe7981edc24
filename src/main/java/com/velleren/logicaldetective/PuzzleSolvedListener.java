package com.velleren.logicaldetective;

/**
 * Instances implementing this interface can be asked to check whether the
 * puzzle has been solved.
 */
public interface PuzzleSolvedListener {
	
	
	
	/** Checks whether the puzzle is solved and reacts if it is. */
	public void checkIfPuzzleSolved();
}
