/*
 * Checks under Robolectric that the be-lazy menu action turns the one blank left after four NO
 * answers in a line into YES, crosses cells sharing the ticked cell's other line, and leaves other
 * cells blank.
 */
package com.velleren.logicaldetective;

import static org.junit.Assert.assertEquals;

import com.velleren.logic_detective.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** PuzzleView's be-lazy rules on the cells of a puzzle screen. */
@RunWith(RobolectricTestRunner.class)
public class PuzzleViewTest {

	@Test
	public void beLazyTicksTheLastBlankOfALineOfCrossesEitherWayWithinItsBlock() throws Exception {
		PuzzleActivity puzzle = Board.play(1);
		// Block 0 varies the fourth index and block 1 varies the second index, so each block gets
		// one line of crosses.
		for (int k = 0; k < 4; k++) {
			Board.cell(puzzle, 0, 0, 0, k).setAndSaveAnswer(AnswerValue.NO);
			Board.cell(puzzle, 1, k, 0, 2).setAndSaveAnswer(AnswerValue.NO);
		}

		Board.menu(puzzle, R.id.be_lazy);

		assertEquals(AnswerValue.YES, Board.cell(puzzle, 0, 0, 0, 4).getAnswer());
		// Ticking cell 0,0,0,4 crosses another cell that shares its last index, such as 0,3,0,4.
		assertEquals(AnswerValue.NO, Board.cell(puzzle, 0, 3, 0, 4).getAnswer());
		assertEquals(AnswerValue.YES, Board.cell(puzzle, 1, 4, 0, 2).getAnswer());
		assertEquals(AnswerValue.NO, Board.cell(puzzle, 1, 4, 0, 0).getAnswer());
		assertEquals(AnswerValue.BLANK, Board.cell(puzzle, 2, 0, 0, 0).getAnswer());
		assertEquals(AnswerValue.BLANK, Board.cell(puzzle, 0, 0, 1, 0).getAnswer());
	}
}
