/*
 * Stores and derives the state of one logic-grid puzzle in the default shared preferences: its
 * difficulty, clues, the choice list of each category and the correct Yes or No for each pair of
 * choices. newGame runs setup in a fixed order. It erases the puzzle's prefixed keys and records
 * the difficulty. It then builds the puzzle class that MainActivity maps to the number, saves that
 * class's choices, and derives the answers, which read the saved choice count back. Readers walk
 * numbered keys until the first gap, and answer lookups fall back to BLANK for keys never written.
 */
package com.velleren.logicaldetective;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.velleren.logicaldetective.boardgenerator.PuzzleGenerator;
import com.velleren.logicaldetective.puzzles.AbstractPuzzle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Keeps puzzle state in the default shared preferences. Clue, choice and answer keys all begin
 * with "PUZZLE_", the puzzle number and "_", which is the prefix eraseDataForPuzzle and
 * isFirstGameForPuzzleNumber match on, so puzzle 1 does not match the keys of puzzle 12.
 */
public class PuzzleDao {
	
	
	/**
	 * Loads the saved clues for the given puzzle ID.
	 * 
	 * @return The saved clues, in order; empty if none are saved. 
	 */
	public static List<String> getSavedCluesForPuzzle(final Context ctx,
	int puzzleId) {
		
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(
				ctx);
		List<String> clues = new ArrayList<String>();
		// Clue numbering starts at 1 and stops at the first missing number, so a gap hides every
		// later clue, and a puzzle with no clues gives an empty list.
		int clueId = 1;

		do {
			String xKey = "PUZZLE_" + puzzleId + "_CLUE_" + clueId;
			String xValue = sp.getString(xKey, null);
			if (xValue == null) {
				break;
			} else {
				clues.add(xValue);
				clueId++;
			}
		} while (true);
		
		return clues;
	}
	
	
	
	public static Difficulty getDifficultyForSavedPuzzle(
	final Context ctx, int puzzleId) {
		
		String xKey = "DIFFICULTY_FOR_PUZZLE_" + puzzleId;
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(
				ctx);
		// Falls back to NONE when nothing is saved. The key lacks the PUZZLE_ prefix, so
		// eraseDataForPuzzle leaves it alone and newGame overwrites it instead; valueOf throws
		// IllegalArgumentException for a stored name that is not a Difficulty constant.
		return Difficulty.valueOf(sp.getString(xKey, Difficulty.NONE.name()));
	}
	
	
	
	public static void saveDifficultyForSavedPuzzle(final Context ctx,
	int puzzleId, Difficulty difficulty) {
		
		String xKey = "DIFFICULTY_FOR_PUZZLE_" + puzzleId;
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(
				ctx);
		SharedPreferences.Editor editor = sp.edit();
		
		editor.putString(xKey, difficulty.name()).commit();
	}
	
	
	
	public static int getNumCategories(int puzzleId) {
		
		AbstractPuzzle puzzle;
		
		try {
			Class<?> xClass =
						MainActivity.getClassForPuzzleNumber(puzzleId);
			// Any failure to build the puzzle, such as a class without an accessible no-argument
			// constructor, is reported as 0 categories.
			puzzle = (AbstractPuzzle) xClass.newInstance();
		} catch (Exception e) {
			return 0;
		}
		return puzzle.getNumCategories();
	}
	
	
	
	public static boolean isFirstGameForPuzzleNumber(final Context ctx,
	int puzzleNumber) {
		
		String xKey = "PUZZLE_" + puzzleNumber + "_";
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(
				ctx);
		// Returns true only when no stored key starts with the puzzle's prefix, so a saved
		// difficulty alone still counts as a first game.
		Map<String, ?> map = sp.getAll();
		Iterator<String> keys = map.keySet().iterator();
		
		while (keys.hasNext()) {
			String key = keys.next();
			if (key.startsWith(xKey)) {
				return false;
			}
		}
		
		return true;
	}
	
	
	
	private static void eraseDataForPuzzle(final Context ctx, int puzzleNumber) {
		
		// To simplify matters, we clear out ANY Data for this puzzle...
		String xKey = "PUZZLE_" + puzzleNumber + "_";
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(
				ctx);
		SharedPreferences.Editor editor = sp.edit();

		Map<String, ?> map = sp.getAll();
		Iterator<String> keys = map.keySet().iterator();
		
		while (keys.hasNext()) {
			String key = keys.next();
			if (key.startsWith(xKey)) {
				editor.remove(key);
			}
		}
		
		editor.commit();
	}
	
	
	
	/**
	 * Returns the choices of the given category for the given puzzle, or null
	 * if the puzzle cannot be created.
	 */
	public static List<String> generateChoicesForCategory(int puzzleNumber,
	int categoryIndex) {
		
		AbstractPuzzle puzzle;
		
		try {
			Class<?> xClass = MainActivity.
					getClassForPuzzleNumber(puzzleNumber);
			puzzle = (AbstractPuzzle) xClass.newInstance();
		} catch (Exception e) {
			return null;
		}
		return puzzle.getChoicesForCategory(categoryIndex);
	}
	
	
	
	public static void saveChoicesForCategory(final Context ctx,
	int puzzleNumber, int categoryIndex, List<String> choices) {
	
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(
				ctx);
		SharedPreferences.Editor editor = sp.edit();
		
		// Choice x of category c goes to PUZZLE_<n>_c_x, counting from 0, which is the layout
		// getChoicesForCategory reads back; keys beyond the new list's end stay unless the puzzle
		// was erased first, as newGame does.
		for (int x = 0; x < choices.size(); x++) {
			String choice = choices.get(x);
			String xKey = "PUZZLE_" + puzzleNumber + "_" + categoryIndex + "_"
					+ x;
			editor.putString(xKey, choice);
		}
		
		editor.commit();
	}
	
	
	
	/**
	 * Returns a permutation of 0..max-1. It starts in order, then max times moves a randomly
	 * chosen element to the end: [0,1,2] with index 1 picked becomes [0,2,1]. max 0 gives an empty
	 * list.
	 */
	private static List<Integer> getRandomisedNumbers(int max) {
		
		List<Integer> toRet = new ArrayList<Integer>();
		
		for (int x = 0; x < max; x++) {
			toRet.add(x);
		}
		
		for (int x = 0; x < max; x++) {
			int xIndex = (int) (Math.random() * (double) max);
			Integer xNumber = toRet.get(xIndex);
			toRet.remove(xIndex);
			toRet.add(xNumber);
		}
		
		return toRet;
	}
	
	
	
	/** For example, might return "PUZZLE_2_CorrectAnswer_3_5_1_4". */
	public static String buildKeyForAnswer(int puzzleNumber, int xCategory,
	int xChoiceIndex, int yCategory, int yChoiceIndex) {
		
		String xKey = "PUZZLE_" + puzzleNumber + "_CorrectAnswer_"
				+ xCategory + "_" + xChoiceIndex + "_" + yCategory + "_"
				+ yChoiceIndex;
		return xKey;
	}
	
	
	
	public static AnswerValue getCorrectAnswerForCell(final Context ctx,
	int puzzleNumber, int xCategory, int xChoiceIndex,
	int yCategory, int yChoiceIndex) {

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(
				ctx);
		String xKey = buildKeyForAnswer(puzzleNumber, xCategory, xChoiceIndex,
				yCategory, yChoiceIndex);
		String xValue = sp.getString(xKey, AnswerValue.BLANK.name());
		return AnswerValue.valueOf(xValue);
	}
	
	
	
	/**
	 * This method populates the following:
	 * a) Correct answer for a choice in a category relative to everything in
	 * the first category, chosen at random.
	 * b) Correct answers between the remaining pairs of categories, derived
	 * from the answers saved in step "a" via the matching choice of the first
	 * category.
	 */
	public static void generateAndSaveRandomAnswers(final Context ctx,
	int puzzleNumber) {
		
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(
				ctx);
		SharedPreferences.Editor editor = sp.edit();
		
		int numCategories = getNumCategories(puzzleNumber);
		// The count comes from category 0's saved choices, so saveChoicesForCategory must have run
		// first; with nothing saved it is 0 and no answers are written.
		int numChoices = getChoicesForCategory(ctx, puzzleNumber, 0).size();

		/* The below code populates option [a], as explained in the comments of
		   this method. */
		
		for (int categoryIndex = 0; categoryIndex < numCategories;
		categoryIndex++) {
			
			// Choice xIndex of this category gets Yes only at category-0 choice
			// randomisedList.get(xIndex). Because the list is a permutation, each row and column
			// holds one Yes: for [2,0,1], choice 0 pairs with category-0 choice 2.
			List<Integer> randomisedList = getRandomisedNumbers(numChoices);
			
			for (int xIndex = 0; xIndex < numChoices; xIndex++) {
				for (int yIndex = 0; yIndex < numChoices; yIndex++) {
					String xKey = buildKeyForAnswer(puzzleNumber,
							categoryIndex, xIndex, 0, yIndex);
					AnswerValue xAnswerValue;
					
					if (yIndex == randomisedList.get(xIndex)) {
						xAnswerValue = AnswerValue.YES;
					} else {
						xAnswerValue = AnswerValue.NO;
					}
					
					editor.putString(xKey, xAnswerValue.name());
				}
			}
		}
		
		// Must come before the next loop, which reads these answers back through
		// getCorrectAnswerForCell, and uncommitted editor changes are not visible to reads.
		editor.commit();
		
		// Fills the keys whose second category is yCategory, from 1 to numCategories-2, against
		// first categories 0 to numCategories-yCategory-2. Each value is copied from category
		// numCategories-yCategory-1 at the category-0 choice that (xCategory, xIndex) matches.
		// With 4 categories, yCategory 1 reads category 2 for xCategory 0 and 1, and yCategory 2
		// reads category 1 for xCategory 0.
		for (int yCategory = 1; yCategory < numCategories - 1; yCategory++) {
			for (int yIndex = 0; yIndex < numChoices; yIndex++) {
				for (int xCategory = 0; xCategory <
				(numCategories - yCategory - 1); xCategory++) {
					for (int xIndex = 0; xIndex < numChoices; xIndex++) {
						// If no Yes is stored, row stays -1, and the lookup below builds a key
						// with -1 and gets BLANK.
						int row = -1;
						
						for (int x = 0; x < numChoices; x++) {
							AnswerValue av = getCorrectAnswerForCell(ctx,
							puzzleNumber, xCategory, xIndex, 0, x);
				
							if (av == AnswerValue.YES) {
								row = x;
								break;
							}
						}

						AnswerValue correctAnswer = getCorrectAnswerForCell(
								ctx, puzzleNumber,
								numCategories - yCategory - 1, yIndex, 0,
								row);
						String xKey = buildKeyForAnswer(puzzleNumber,
								xCategory, xIndex, yCategory, yIndex);
						editor.putString(xKey, correctAnswer.name());
					}
				}
			}
		}
		
		editor.commit();
	}
	
	
	
	public static List<String> getChoicesForCategory(final Context ctx,
	int puzzleId, int categoryId) {
		
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(
				ctx);
		List<String> choices = new ArrayList<String>();
		int choiceId = 0;

		do {
			String xKey = "PUZZLE_" + puzzleId + "_" + categoryId + "_" +
					choiceId;
			String xValue = sp.getString(xKey, null);
			if (xValue == null) {
				break;
			} else {
				choices.add(xValue);
				choiceId++;
			}
		} while (true);
		
		return choices;
	}
	
	
	
	public static void newGame(final Context ctx, int puzzleId) {
		
		// Erasing first matters because the savers only overwrite the keys they write.
		eraseDataForPuzzle(ctx, puzzleId);
		
		Difficulty xDifficulty = MainActivity.getSelectedDifficulty(ctx);
		saveDifficultyForSavedPuzzle(ctx, puzzleId, xDifficulty);
		
		// Generate choices for categories...
		
		int numCategories = PuzzleDao.getNumCategories(puzzleId);

		// Must precede generateAndSaveRandomAnswers, which takes its choice count from saved
		// category 0.
		for (int xCategory = 0; xCategory < numCategories; xCategory++) {
			PuzzleDao.saveChoicesForCategory(ctx, puzzleId, xCategory,
					PuzzleDao.generateChoicesForCategory(puzzleId, xCategory));
		}

		PuzzleDao.generateAndSaveRandomAnswers(ctx, puzzleId);
		
		PuzzleGenerator puzzleGenerator = new PuzzleGenerator(ctx, puzzleId);
	}
}
