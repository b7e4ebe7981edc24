package com.velleren.logicaldetective;

import static org.junit.Assert.assertEquals;

import com.velleren.logic_detective.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** PuzzleView's fill-in rules on the cells of a puzzle screen. */
@RunWith(RobolectricTestRunner.class)
public class PuzzleViewTest {

	@Test
	public void beLazyTicksTheLastBlankOfALineOfCrossesEitherWayWithinItsBlock() throws Exception {
		PuzzleActivity puzzle = Board.play(1);
		for (int k = 0; k < 4; k++) {
			Board.cell(puzzle, 0, 0, 0, k).setAndSaveAnswer(AnswerValue.NO);
			Board.cell(puzzle, 1, k, 0, 2).setAndSaveAnswer(AnswerValue.NO);
		}

		Board.menu(puzzle, R.id.be_lazy);

		assertEquals(AnswerValue.YES, Board.cell(puzzle, 0, 0, 0, 4).getAnswer());
		assertEquals(AnswerValue.NO, Board.cell(puzzle, 0, 3, 0, 4).getAnswer());
		assertEquals(AnswerValue.YES, Board.cell(puzzle, 1, 4, 0, 2).getAnswer());
		assertEquals(AnswerValue.NO, Board.cell(puzzle, 1, 4, 0, 0).getAnswer());
		assertEquals(AnswerValue.BLANK, Board.cell(puzzle, 2, 0, 0, 0).getAnswer());
		assertEquals(AnswerValue.BLANK, Board.cell(puzzle, 0, 0, 1, 0).getAnswer());
	}

	@Test
	public void autoFillIsOffUntilChosenThenCrossesEvenATickInTheLine() throws Exception {
		PuzzleActivity puzzle = Board.play(1);
		GridCellView first = Board.cell(puzzle, 0, 0, 0, 0);
		Board.tap(puzzle, first);
		Board.tap(puzzle, first);
		assertEquals(AnswerValue.BLANK, Board.cell(puzzle, 0, 0, 0, 1).getAnswer());

		Board.menu(puzzle, R.id.auto_fill_line_when_tick_added);
		GridCellView second = Board.cell(puzzle, 0, 1, 0, 0);
		Board.tap(puzzle, second);
		assertEquals(AnswerValue.YES, first.getAnswer());
		Board.tap(puzzle, second);

		assertEquals(AnswerValue.NO, first.getAnswer());
		assertEquals(AnswerValue.NO, Board.cell(puzzle, 0, 1, 0, 3).getAnswer());
		assertEquals(AnswerValue.BLANK, Board.cell(puzzle, 0, 0, 0, 1).getAnswer());
	}
}
