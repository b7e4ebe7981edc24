/*
 * Checks how a BoardGenerationCell block fills itself in after setAnswer. A YES crosses the rest
 * of its row and column. The last blank of a line whose other cells are crosses becomes YES. These
 * deductions chain until none applies. Each test builds a fresh block and reads cells back with
 * getAnswer.
 */
package com.velleren.logicaldetective;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velleren.logicaldetective.boardgenerator.BoardGenerationCell;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The fill-in rules that the generator applies to its own copy of a block. */
@RunWith(RobolectricTestRunner.class)
public class BoardGenerationCellTest {

	/**
	 * Square block with the given number of choices; the other constructor arguments are the same
	 * in every test.
	 */
	private static BoardGenerationCell block(int choices) {
		return new BoardGenerationCell(RuntimeEnvironment.getApplication(), 1, 0, 0, choices);
	}

	@Test
	public void aYesCrossesTheRestOfItsRowAndColumnOnly() {
		BoardGenerationCell block = block(4);

		block.setAnswer(1, 2, AnswerValue.YES);

		for (int i = 0; i < 4; i++) {
			assertEquals(i == 2 ? AnswerValue.YES : AnswerValue.NO, block.getAnswer(1, i));
			assertEquals(i == 1 ? AnswerValue.YES : AnswerValue.NO, block.getAnswer(i, 2));
		}
		assertEquals(AnswerValue.BLANK, block.getAnswer(0, 0));
		assertFalse(block.isCompletelyFilledIn());
	}

	@Test
	public void theLastBlankAmongCrossesOfALineGetsTheYesEitherWay() {
		BoardGenerationCell block = block(4);
		block.setAnswer(0, 0, AnswerValue.NO);
		block.setAnswer(0, 1, AnswerValue.NO);
		assertEquals(AnswerValue.BLANK, block.getAnswer(0, 2));

		// This third cross leaves (0,3) as the only blank of row 0, so it becomes YES, and that
		// YES in turn crosses column 3.
		block.setAnswer(0, 2, AnswerValue.NO);

		assertEquals(AnswerValue.YES, block.getAnswer(0, 3));
		assertEquals(AnswerValue.NO, block.getAnswer(2, 3));

		// The same rule works down a column: with (0,1) and (1,1) crossed in a 3x3 block, (2,1)
		// becomes YES and crosses row 2.
		BoardGenerationCell other = block(3);
		other.setAnswer(0, 1, AnswerValue.NO);
		other.setAnswer(1, 1, AnswerValue.NO);
		assertEquals(AnswerValue.YES, other.getAnswer(2, 1));
		assertEquals(AnswerValue.NO, other.getAnswer(2, 0));
	}

	@Test
	public void deductionsRepeatUntilNothingMoreFollows() {
		BoardGenerationCell block = block(2);

		// In a 2x2 block one cross settles everything. (0,0) NO gives (0,1) YES, which crosses
		// (1,1), which leaves (1,0) as the last blank of row 1.
		block.setAnswer(0, 0, AnswerValue.NO);

		assertEquals(AnswerValue.YES, block.getAnswer(0, 1));
		assertEquals(AnswerValue.NO, block.getAnswer(1, 1));
		assertEquals(AnswerValue.YES, block.getAnswer(1, 0));
		assertTrue(block.isCompletelyFilledIn());
	}
}
