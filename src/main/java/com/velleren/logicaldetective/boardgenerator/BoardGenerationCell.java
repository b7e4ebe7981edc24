package com.velleren.logicaldetective.boardgenerator;

import android.content.Context;
import android.graphics.Point;

import com.velleren.logicaldetective.AnswerValue;
import com.velleren.logicaldetective.PuzzleDao;

/**
 * One grid of the puzzle comparing two categories. Index [x][y] is choice x of xAxisCategory
 * against choice y of yAxisCategory, in both answer and actualAnswer.
 */
public class BoardGenerationCell {
	public int yAxisCategory;
	public int xAxisCategory;

	// answers filled in so far
	public AnswerValue answer[][];

	// the correct answers for this puzzle
	public AnswerValue actualAnswer[][];
	
	// square length
	private int numChoicesPerCategory;

	public BoardGenerationCell(Context context, int puzzleNumber, int xAxisCategory, int yAxisCategory, int numChoicesPerCategory) {
		this.xAxisCategory = xAxisCategory;
		this.yAxisCategory = yAxisCategory;
		this.numChoicesPerCategory = numChoicesPerCategory;

		answer = new AnswerValue[numChoicesPerCategory][numChoicesPerCategory];
		for (int i = 0; i < numChoicesPerCategory; i++) {
			for (int j = 0; j < numChoicesPerCategory; j++) {
				answer[i][j] = AnswerValue.BLANK;
			}
		}

		loadActualAnswers(context, puzzleNumber);
	}

	public AnswerValue getCorrectAnswer(int x, int y) {
		return actualAnswer[x][y];
	}

	/**
	 * Loads this puzzle's answers.
	 */
	private void loadActualAnswers(Context context, int puzzleNumber) {
		actualAnswer = new AnswerValue[numChoicesPerCategory][numChoicesPerCategory];
		for (int i = 0; i < numChoicesPerCategory; i++) {
			for (int j = 0; j < numChoicesPerCategory; j++) {
				// Arguments go as (yAxisCategory, y choice, xAxisCategory, x choice), so the
				// lookup agrees with the [x][y] layout.
				actualAnswer[i][j] = PuzzleDao.getCorrectAnswerForCell(context, puzzleNumber, yAxisCategory, j, xAxisCategory, i);
			}
		}
	}

	/**
	 * Get a random filled-in YES answer, if any exists. If multiple YES answers
	 * are filled-in, return a random one.
	 */
	public Point getRandomFilledInYesAnswer() {
		// Only the starting column is random; each column is visited once via the modulo wrap, and
		// rows are always scanned from 0. Returns null when no cell is YES.
		int startPoint = (int) (Math.random() * numChoicesPerCategory);
		for (int i = 0; i < numChoicesPerCategory; i++) {
			// wrap around
			int x = (i + startPoint) % numChoicesPerCategory;

			for (int y = 0; y < numChoicesPerCategory; y++) {
				if (answer[x][y] == AnswerValue.YES) {
					return new Point(x, y);
				}
			}
		}

		return null;
	}

	/**
	 * Get a random un-filled-in YES answer, if any exists. If multiple YES
	 * answers are un-filled in, return a random one.
	 */
	public Point getRandomUnfilledYesAnswer() {
		// Same scan as above, but picks a cell whose correct answer is YES and which is still
		// BLANK. Returns null when none is left.
		int startPoint = (int) (Math.random() * numChoicesPerCategory);
		for (int i = 0; i < numChoicesPerCategory; i++) {
			// wrap around
			int x = (i + startPoint) % numChoicesPerCategory;

			for (int y = 0; y < numChoicesPerCategory; y++) {
				if (answer[x][y] == AnswerValue.BLANK && actualAnswer[x][y] == AnswerValue.YES) {
					return new Point(x, y);
				}
			}
		}

		return null;
	}

	/**
	 * Returns true for a zero-sized grid.
	 */
	public boolean isCompletelyFilledIn() {
		for (int i = 0; i < numChoicesPerCategory; i++) {
			for (int j = 0; j < numChoicesPerCategory; j++) {
				if (answer[i][j] == AnswerValue.BLANK) {
					return false;
				}
			}
		}

		return true;
	}

	public AnswerValue getAnswer(int x, int y) {
		return answer[x][y];
	}

	public void setAnswer(int x, int y, AnswerValue answerValue) {
		answer[x][y] = answerValue;

		// Setting one cell can change others, because the deduction rules run straight after.
		fillInBlanks();
	}

	/**
	 * Fill in blanks based on puzzle rules, repeating until no rule changes
	 * anything.
	 */
	private void fillInBlanks() {
		boolean fillInSuccess;

		// Repeat the rules until one full pass changes nothing, since a YES found by one rule can
		// let the NO rule fill further cells.
		do {
			fillInSuccess = false;
			fillInSuccess |= fillInNoInLinesContainingYes();
			// don't use the short-circuit operator.
			// we always want every fill-in rule to be called
			fillInSuccess |= fillInYesInVerticalLinesWhereAllNosFilledIn();
			fillInSuccess |= fillInYesInHorizontalLinesWhereAllNosFilledIn();
		} while (fillInSuccess);
	}

	/**
	 * If all-but-one cell in a line are marked NO, then the remaining cell is
	 * marked YES.
	 */
	private boolean fillInYesInVerticalLinesWhereAllNosFilledIn() {
		boolean retval = false;
		for (int x = 0; x < numChoicesPerCategory; x++) {
			boolean done = false;
			int blankIndex = -1;

			for (int y = 0; y < numChoicesPerCategory && !done; y++) {
				if (answer[x][y] == AnswerValue.YES) {
					// already have a YES for this line; don't need to fill in
					// any more YESes
					done = true;
					continue;
				}

				if (answer[x][y] == AnswerValue.BLANK) {
					if (blankIndex == -1) {
						blankIndex = y;
					} else {
						// stop: more than one blank (don't know what goes
						// where)
						done = true;
					}
				}
			}

			// Fill only when exactly one BLANK is left and the column has no YES. A column that is
			// all NO is left as it is.
			if (blankIndex != -1 && !done) {
				answer[x][blankIndex] = AnswerValue.YES;
				retval = true;
			}
		}

		return retval;
	}

	/**
	 * If all-but-one cell in a line are marked NO, then the remaining cell is
	 * marked YES.
	 */
	private boolean fillInYesInHorizontalLinesWhereAllNosFilledIn() {
		boolean retval = false;
		for (int y = 0; y < numChoicesPerCategory; y++) {
			boolean done = false;
			int blankIndex = -1;

			for (int x = 0; x < numChoicesPerCategory && !done; x++) {
				if (answer[x][y] == AnswerValue.YES) {
					// already have a YES for this line; don't need to fill in
					// any more YESes
					done = true;
					continue;
				}

				if (answer[x][y] == AnswerValue.BLANK) {
					if (blankIndex == -1) {
						blankIndex = x;
					} else {
						// stop: more than one blank (don't know what goes
						// where)
						done = true;
					}
				}
			}

			// Same rule as the vertical version, applied along row y.
			if (blankIndex != -1 && !done) {
				answer[blankIndex][y] = AnswerValue.YES;
				retval = true;
			}
		}

		return retval;
	}

	/**
	 * Fill in NO in every other cell of row x and column y where (x,y) is YES.
	 */
	private boolean fillInNoInLinesContainingYes() {
		boolean retval = false;
		for (int x = 0; x < numChoicesPerCategory; x++) {
			for (int y = 0; y < numChoicesPerCategory; y++) {
				if (answer[x][y] == AnswerValue.YES) {
					for (int i = 0; i < numChoicesPerCategory; i++) {
						// The i != y and i != x checks skip the YES cell itself, so only the other
						// cells of its row and column become NO.
						if (i != y && answer[x][i] != AnswerValue.NO) {
							answer[x][i] = AnswerValue.NO;
							retval = true;
						}
						if (i != x && answer[i][y] != AnswerValue.NO) {
							answer[i][y] = AnswerValue.NO;
							retval = true;
						}
					}
				}
			}
		}

		return retval;
	}
}
