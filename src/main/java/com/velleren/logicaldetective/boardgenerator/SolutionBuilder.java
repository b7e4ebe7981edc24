/*
 * Builds a numbered solution text step by step, then saves or reads it in the default shared
 * preferences under a key made from the puzzle number.
 */
package com.velleren.logicaldetective.boardgenerator;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SolutionBuilder {
	private StringBuilder solution = new StringBuilder();
	private int lastClueNumber = 1;
	
	public static String getKeyForPuzzleNumber(int puzzleNumber) {
		// For puzzle 7 the key is PUZZLE_7_SOLUTION.
		return "PUZZLE_" + puzzleNumber + "_SOLUTION";
	}
	
	public static String getSolutionForPuzzleNumber(Context context, int puzzleNumber) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		// If no solution was saved, this fixed error text is returned instead of null.
		return prefs.getString(getKeyForPuzzleNumber(puzzleNumber), "Error retrieving solution");
	}
	
	public void addSolutionStep(String solutionStep) {
		// Each step starts with two newlines and its number, so the saved text begins with a blank
		// line before "1. ".
		solutionStep = "\n\n" + lastClueNumber + ". " + solutionStep;
		solution.append(solutionStep);
		lastClueNumber++;
	}
	
	public void saveSolutionForPuzzleNumber(Context context, int puzzleNumber) {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
		editor.putString(getKeyForPuzzleNumber(puzzleNumber), solution.toString());
		// Overwrites any solution saved earlier for the same puzzle.
		editor.commit();
	}
}
