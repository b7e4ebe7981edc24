/*
 * Generates many games for each of the 72 puzzles at each of the five difficulties. It gathers
 * every fault instead of stopping at the first one. A fault is an exception from
 * PuzzleDao.newGame, or a clue or solution text that matches FAULT. Each puzzle's radio button has
 * the puzzle number as its view id, so clicking that id selects the puzzle before the difficulty
 * loop.
 */
package com.velleren.logicaldetective;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.preference.PreferenceManager;

import com.velleren.logic_detective.R;
import com.velleren.logicaldetective.boardgenerator.SolutionBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class EveryPuzzleTest {

	/** Twenty games at each difficulty: a fault in one game of five is missed about once in 90. */
	private static final int GAMES = 20;

	/** What a puzzle's fall-backs write: a null, "Internal Error" or a quoted argument dump. */
	private static final Pattern FAULT = Pattern.compile("\\bnull\\b|Internal Error|'get|Invalid call");

	@Test
	public void everyPuzzleMakesAGameAtEveryDifficulty() throws Exception {
		Activity main = Start.launch();
		int[] difficulties = {R.id.radio_veryEasy, R.id.radio_easy, R.id.radio_normal,
				R.id.radio_hard, R.id.radio_veryHard};
		List<String> faults = new ArrayList<String>();
		for (int puzzle = 1; puzzle <= 72; puzzle++) {
			// Dropping the games made so far keeps each save small.
			PreferenceManager.getDefaultSharedPreferences(main).edit().clear().commit();
			main.findViewById(puzzle).performClick();
			for (int difficulty : difficulties) {
				main.findViewById(difficulty).performClick();
				for (int game = 0; game < GAMES; game++) {
					try {
						PuzzleDao.newGame(main, puzzle);
					} catch (RuntimeException e) {
						faults.add(puzzle + " " + MainActivity.getSelectedDifficulty(main) + ": " + e);
						continue;
					}
					List<String> texts = PuzzleDao.getSavedCluesForPuzzle(main, puzzle);
					assertFalse(texts.isEmpty());
					// The solution text is checked against the same pattern as the clues.
					texts.add(SolutionBuilder.getSolutionForPuzzleNumber(main, puzzle));
					for (String text : texts) {
						if (FAULT.matcher(text).find()) {
							faults.add(puzzle + " " + MainActivity.getSelectedDifficulty(main) + ": " + text);
						}
					}
				}
			}
		}
		if (!faults.isEmpty()) {
			// Only the first ten faults are listed, one per line; the count still gives the full
			// number.
			fail(faults.size() + " faults, the first: " + String.join("\n", faults.subList(0, Math.min(10, faults.size()))));
		}
	}
}
