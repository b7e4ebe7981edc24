/*
 * Generates games with PuzzleDao.newGame after choosing a puzzle and difficulty on MainActivity,
 * then checks the saved answers and texts. The answers must form one consistent matching across
 * every pair of categories. Clues and solution steps may name only choices that belong together.
 * Two same-named choices in different categories must be kept apart. Choices are found in texts by
 * whole-word name matching.
 */
package com.velleren.logicaldetective;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.velleren.logic_detective.R;
import com.velleren.logicaldetective.boardgenerator.SolutionBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The answers and clues that PuzzleDao.newGame makes for the game of the chosen puzzle. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

	/**
	 * The correct answer between choice i of category a and choice j of category b, read from the
	 * one block that pairs them: row category a against column block n - 1 - b, for a < b.
	 */
	private static AnswerValue answer(Activity ctx, int puzzle, int a, int i, int b, int j) {
		// Example with four categories: a=1, b=2 reads row category 1 against column block
		// 4-1-2=1. The call a=2, b=1 swaps the roles and reads that same cell, so callers may give
		// the categories in either order.
		int n = PuzzleDao.getNumCategories(puzzle);
		return a < b ? PuzzleDao.getCorrectAnswerForCell(ctx, puzzle, a, i, n - 1 - b, j)
				: PuzzleDao.getCorrectAnswerForCell(ctx, puzzle, b, j, n - 1 - a, i);
	}

	private static Activity newGame(int puzzle, int difficultyRadio) throws Exception {
		Activity main = Start.launch();
		main.findViewById(puzzle).performClick();
		main.findViewById(difficultyRadio).performClick();
		PuzzleDao.newGame(main, puzzle);
		return main;
	}

	@Test
	public void answersHaveOneYesInEveryLineAndBlocksAgree() throws Exception {
		for (int puzzle : new int[] {1, 69}) {
			Activity main = newGame(puzzle, R.id.radio_normal);
			int n = PuzzleDao.getNumCategories(puzzle);
			int choices = PuzzleDao.getChoicesForCategory(main, puzzle, 0).size();
			for (int a = 0; a < n; a++) {
				for (int b = a + 1; b < n; b++) {
					for (int i = 0; i < choices; i++) {
						int rowYes = 0;
						int columnYes = 0;
						for (int j = 0; j < choices; j++) {
							assertFalse(answer(main, puzzle, a, i, b, j) == AnswerValue.BLANK);
							rowYes += answer(main, puzzle, a, i, b, j) == AnswerValue.YES ? 1 : 0;
							// The column count reads the block with i and j swapped. Every row and
							// column of each block must hold exactly one YES and no blank.
							// Category 0's choice count is used for every category.
							columnYes += answer(main, puzzle, a, j, b, i) == AnswerValue.YES ? 1 : 0;
						}
						assertEquals(1, rowYes);
						assertEquals(1, columnYes);
					}
					// Transitivity: if i of a matches j of b, and j matches k of c, then i must
					// match k.
					for (int c = 0; c < n; c++) {
						if (c == a || c == b) {
							continue;
						}
						for (int i = 0; i < choices; i++) {
							for (int j = 0; j < choices; j++) {
								for (int k = 0; k < choices; k++) {
									if (answer(main, puzzle, a, i, b, j) == AnswerValue.YES
											&& answer(main, puzzle, b, j, c, k) == AnswerValue.YES) {
										assertEquals(AnswerValue.YES, answer(main, puzzle, a, i, c, k));
									}
								}
							}
						}
					}
				}
			}
		}
	}

	@Test
	public void veryEasyCluesAndSolutionStepsJoinOnlyChoicesThatBelongTogether() throws Exception {
		Activity main = newGame(1, R.id.radio_veryEasy);
		List<String> texts = new ArrayList<String>(PuzzleDao.getSavedCluesForPuzzle(main, 1));
		assertFalse(texts.isEmpty());
		texts.addAll(steps(main));
		for (String text : texts) {
			assertJoinsChoicesThatBelongTogether(main, text);
		}
	}

	@Test
	public void orClueStepsJoinTheChoiceThatTheClueSettles() throws Exception {
		// Easy games make "either ... or" clues, down and across the grid, and a step for each.
		for (int game = 0; game < 5; game++) {
			Activity main = newGame(1, R.id.radio_easy);
			for (String step : steps(main)) {
				assertJoinsChoicesThatBelongTogether(main, step);
			}
		}
	}

	@Test
	public void cluesKeepAnOriginApartFromTheDestinationOfTheSameName() throws Exception {
		// Puzzle 47 offers Headingley as an origin and as a destination: the two are different
		// choices, named together only when one commuter goes from one to the other.
		Activity main = Start.launch();
		main.findViewById(47).performClick();
		main.findViewById(R.id.radio_veryEasy).performClick();
		for (int game = 0; game < 300; game++) {
			PuzzleDao.newGame(main, 47);
			int from = PuzzleDao.getChoicesForCategory(main, 47, 1).indexOf("Headingley");
			int to = PuzzleDao.getChoicesForCategory(main, 47, 2).indexOf("Headingley");
			// A game is skipped when either name is missing, or when the origin and destination
			// Headingley are paired; a clue may then name both.
			if (from < 0 || to < 0 || answer(main, 47, 1, from, 2, to) == AnswerValue.YES) {
				continue;
			}
			for (String clue : PuzzleDao.getSavedCluesForPuzzle(main, 47)) {
				// Equal first and last index means the name occurs at most once; a clue without it
				// gives -1 for both.
				assertEquals(clue, clue.indexOf("Headingley"), clue.lastIndexOf("Headingley"));
			}
		}
	}

	private static List<String> steps(Activity main) {
		String solution = SolutionBuilder.getSolutionForPuzzleNumber(main, 1);
		// The solution opens with a blank line, which substring(2) drops; a blank line also
		// separates each step from the next.
		assertTrue(solution.startsWith("\n\n1. We are told that "));
		return Arrays.asList(solution.substring(2).split("\n\n"));
	}

	private static void assertJoinsChoicesThatBelongTogether(Activity main, String text) {
		List<int[]> named = choicesNamedIn(main, text);
		// Each text must name at least two choices. Every pair from different categories must be a
		// YES; pairs within one category are skipped.
		assertTrue(text, named.size() >= 2);
		for (int[] first : named) {
			for (int[] second : named) {
				if (first[0] != second[0]) {
					assertEquals(text, AnswerValue.YES,
							answer(main, 1, first[0], first[1], second[0], second[1]));
				}
			}
		}
	}

	/** Category and index of each choice the text names, longest names matched first. */
	private static List<int[]> choicesNamedIn(Activity main, String text) {
		List<int[]> all = new ArrayList<int[]>();
		for (int category = 0; category < PuzzleDao.getNumCategories(1); category++) {
			// Indexes 0 to 4 take five choices in each category of puzzle 1.
			for (int index = 0; index < 5; index++) {
				all.add(new int[] {category, index});
			}
		}
		all.sort((x, y) -> choice(main, y).length() - choice(main, x).length());
		List<int[]> named = new ArrayList<int[]>();
		for (int[] candidate : all) {
			Matcher matcher = Pattern.compile("(?<!\\w)" + Pattern.quote(choice(main, candidate))
					+ "(?!\\w)").matcher(text);
			if (matcher.find()) {
				named.add(candidate);
				// The match is replaced by "#" and longer names are tried first, so a shorter name
				// inside a longer one cannot match the same words again. Each choice is counted
				// once at most.
				text = text.substring(0, matcher.start()) + "#" + text.substring(matcher.end());
			}
		}
		return named;
	}

	private static String choice(Activity main, int[] choice) {
		return PuzzleDao.getChoicesForCategory(main, 1, choice[0]).get(choice[1]);
	}
}
