/*
 * Drives the puzzle screen through Start and Board: play a puzzle, tap cells, pick menu items and
 * answer dialogs. Each test then checks what the screen shows and what PuzzleDao saved. Saving is
 * checked by calling Board.play again, which builds a fresh PuzzleActivity over the stored game.
 * ShadowAlertDialog.reset before an action makes Board.dialog return that action's dialog, or null
 * if it shows none, rather than an earlier one.
 */
package com.velleren.logicaldetective;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.gms.ads.AdView;
import com.velleren.logic_detective.R;
import com.velleren.logicaldetective.boardgenerator.SolutionBuilder;
import com.velleren.logicaldetective.puzzles.Puzzle0001;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PuzzleActivityTest {

	private static List<String> shownClues(PuzzleActivity activity) {
		// The preamble view comes first, then one view per saved clue.
		return texts((ViewGroup) activity.findViewById(R.id.clueLayout));
	}

	private static List<String> texts(ViewGroup group) {
		List<String> texts = new ArrayList<String>();
		for (int i = 0; i < group.getChildCount(); i++) {
			// Only TextView children are counted, which skips the dividers between label groups.
			if (group.getChildAt(i) instanceof TextView) {
				texts.add(((TextView) group.getChildAt(i)).getText().toString());
			}
		}
		return texts;
	}

	/** Row choice of the block of row category 0 and column category 0 that is YES for column 0. */
	private static int yesRow(PuzzleActivity activity) {
		// Row category 0 meets column block 0 here, and its correct YES row gives tests a cell
		// that a tick gets right and a cross gets wrong.
		int row = 0;
		while (Board.correct(activity, 0, row, 0, 0) != AnswerValue.YES) {
			row++;
		}
		return row;
	}

	private static String message(AlertDialog dialog) {
		return shadowOf(dialog).getMessage().toString();
	}

	@Test
	public void firstPlayMakesAGameAtTheChosenDifficultyAndShowsIt() throws Exception {
		Activity main = Start.launch();
		main.findViewById(R.id.radio_hard).performClick();

		PuzzleActivity puzzle = Start.play(main);

		// Hard was clicked before Play, so the saved game carries that difficulty.
		assertEquals(Difficulty.HARD, PuzzleDao.getDifficultyForSavedPuzzle(puzzle, 1));
		List<String> clues = PuzzleDao.getSavedCluesForPuzzle(puzzle, 1);
		assertFalse(clues.isEmpty());
		List<String> shown = shownClues(puzzle);
		// The preamble gets a scroll hint, and each clue gets a trailing newline, so there is one
		// more shown text than saved clues.
		assertEquals(Puzzle0001.getPreamble() + "\n\nScroll down to see all clues.\n", shown.get(0));
		assertEquals(clues.size() + 1, shown.size());
		assertEquals(clues.get(0) + "\n", shown.get(1));
		assertTrue(shown.get(1).startsWith("1. "));
		// Four categories of five choices: columns are categories 3 to 1, rows 0 to 2.
		List<String> columns = texts((ViewGroup) puzzle.findViewById(R.id.horizontalChoiceLayout));
		List<String> rows = texts((ViewGroup) puzzle.findViewById(R.id.verticalChoiceLayout));
		// Fifteen labels are three categories of five; the columns start with category 3 and the
		// rows with category 0.
		assertEquals(15, columns.size());
		assertEquals(PuzzleDao.getChoicesForCategory(puzzle, 1, 3), columns.subList(0, 5));
		assertEquals(PuzzleDao.getChoicesForCategory(puzzle, 1, 0), rows.subList(0, 5));
		assertEquals(15, rows.size());
		// The dividers between the row label groups sit on the block boundaries.
		ViewGroup rowLabels = puzzle.findViewById(R.id.verticalChoiceLayout);
		// With boundary starting at 2, the first divider must end at half the board height and the
		// second at three quarters. Ending at 4 means there are exactly two dividers.
		int blockHeight = puzzle.findViewById(R.id.puzzleViewLayout).getHeight() / 4;
		int boundary = 2;
		for (int i = 0; i < rowLabels.getChildCount(); i++) {
			View child = rowLabels.getChildAt(i);
			if (!(child instanceof TextView)) {
				assertEquals(blockHeight * boundary++, child.getY() + child.getHeight(), 0.5);
			}
		}
		assertEquals(4, boundary);
		GridCellView corner = Board.cell(puzzle, 0, 0, 0, 0);
		// This is the last row of the lowest row group in column block 0, so it must lie below the
		// corner and inside the board.
		GridCellView last = Board.cell(puzzle, 2, 4, 0, 4);
		assertTrue(corner.getWidth() > 0 && corner.getHeight() > 0);
		assertTrue(last.getY() > corner.getY() && last.getY() + last.getHeight() <= Board.view(puzzle).getHeight());
		assertEquals(AnswerValue.BLANK, corner.getAnswer());
		// A new game shows a blank grid, though every cell has a correct answer.
		assertNotEquals(AnswerValue.BLANK, Board.correct(puzzle, 0, 0, 0, 0));
		View banner = ((ViewGroup) puzzle.findViewById(R.id.layout_root)).getChildAt(0);
		assertTrue(banner instanceof AdView);
		// The banner must have a height, and less than half the board's.
		assertTrue(banner.getHeight() > 0 && banner.getHeight() < Board.view(puzzle).getHeight() / 2);
		// The column labels draw under the canvas rules of the manifest's target SDK.
		Start.draw(puzzle);
	}

	@Test
	public void comingBackKeepsTheGameAndOtherPuzzlesAreUntouched() throws Exception {
		PuzzleActivity twelve = Board.play(12);
		// One tap turns the blank corner to a cross, which puzzle 12 must keep.
		Board.tap(twelve, Board.cell(twelve, 0, 0, 0, 0));
		List<String> twelveClues = PuzzleDao.getSavedCluesForPuzzle(twelve, 12);

		PuzzleActivity one = Board.play(1);
		assertTrue(shownClues(one).size() > 1);
		// A confirmed new game for puzzle 1 must leave puzzle 12's clues and cross as they were.
		Board.menu(one, R.id.new_game);
		Board.press(DialogInterface.BUTTON_POSITIVE);

		PuzzleActivity again = Board.play(12);
		assertEquals(twelveClues, PuzzleDao.getSavedCluesForPuzzle(again, 12));
		assertEquals(AnswerValue.NO, Board.cell(again, 0, 0, 0, 0).getAnswer());
	}

	@Test
	public void tapsCycleBlankCrossTickAreSavedAndTheLastRightOneSolves() throws Exception {
		PuzzleActivity puzzle = Board.play(1);
		int row = yesRow(puzzle);
		GridCellView cell = Board.cell(puzzle, 0, row, 0, 0);

		Board.tap(puzzle, cell);
		assertEquals(AnswerValue.NO, cell.getAnswer());
		Board.tap(puzzle, cell);
		assertEquals(AnswerValue.YES, cell.getAnswer());
		Board.tap(puzzle, cell);
		assertEquals(AnswerValue.BLANK, cell.getAnswer());
		Board.tap(puzzle, cell);
		// The fourth tap leaves NO, and a fresh play reads that cross back from storage.
		assertEquals(AnswerValue.NO, Board.cell(Board.play(1), 0, row, 0, 0).getAnswer());

		// Every other cell is set right, crosses included, so the grid is one cell short of
		// solved. This cell's correct answer is YES, and the cell now holds NO.
		Board.solve(puzzle, cell, true);
		ShadowAlertDialog.reset();
		// One tap turns NO into YES, which completes the grid.
		Board.tap(puzzle, cell);
		assertEquals("Puzzle Solved!", message(Board.dialog()));
	}

	@Test
	public void autoFillCrossesTheLineOfANewTick() throws Exception {
		PuzzleActivity puzzle = Board.play(1);
		GridCellView first = Board.cell(puzzle, 1, 2, 0, 0);
		Board.tap(puzzle, first);
		Board.tap(puzzle, first);
		// Off until chosen.
		assertEquals(AnswerValue.BLANK, Board.cell(puzzle, 1, 2, 0, 1).getAnswer());

		// The menu item turns the option on, shows it checked and saves it in the preferences.
		Board.menu(puzzle, R.id.auto_fill_line_when_tick_added);
		assertTrue(Board.menuItem(puzzle, R.id.auto_fill_line_when_tick_added).isChecked());
		assertTrue(PreferenceManager.getDefaultSharedPreferences(puzzle)
				.getBoolean(PuzzleActivity.KEY_AUTO_FILL_LINE_WHEN_TICK_ADDED, false));

		GridCellView cell = Board.cell(puzzle, 1, 2, 0, 3);
		Board.tap(puzzle, cell);
		// The second tap sets YES. The rest of row 2 and column 3 in this block become crosses,
		// including the earlier tick at column 0.
		Board.tap(puzzle, cell);

		// Every other cell of the line is crossed, the first tick too.
		for (int other = 0; other < 5; other++) {
			if (other != 3) {
				assertEquals(AnswerValue.NO, Board.cell(puzzle, 1, 2, 0, other).getAnswer());
			}
			if (other != 2) {
				assertEquals(AnswerValue.NO, Board.cell(puzzle, 1, other, 0, 3).getAnswer());
			}
		}
		// Cells off that row and column, and cells of another block, stay blank.
		assertEquals(AnswerValue.BLANK, Board.cell(puzzle, 1, 1, 0, 1).getAnswer());
		assertEquals(AnswerValue.BLANK, Board.cell(puzzle, 0, 2, 0, 0).getAnswer());
	}

	@Test
	public void doubleTapZoomsAndZoomTapsShowBackOnThePuzzleScreen() throws Exception {
		PuzzleActivity puzzle = Board.play(1);
		GridCellView cell = Board.cell(puzzle, 1, 2, 0, 3);

		// Two touches 50 ms apart are a double tap: the zoom screen opens and the cell does not
		// change.
		Board.doubleTap(puzzle, cell);

		Intent zoom = shadowOf(puzzle).getNextStartedActivity();
		assertEquals(GridZoomActivity.class.getName(), zoom.getComponent().getClassName());
		assertEquals(AnswerValue.BLANK, cell.getAnswer());
		GridZoomActivity zoomed = Robolectric.buildActivity(GridZoomActivity.class, zoom).setup().get();
		Start.frames();
		Start.draw(zoomed);
		ViewGroup grid = zoomed.findViewById(R.id.cellGrid);
		// The top row holds the row category's choices, the first column the column category's.
		assertEquals(PuzzleDao.getChoicesForCategory(puzzle, 1, 1).get(2),
				((TextView) grid.getChildAt(3)).getText().toString());
		assertEquals(PuzzleDao.getChoicesForCategory(puzzle, 1, 3).get(3),
				((TextView) grid.getChildAt(6 * 4)).getText().toString());
		// The zoom grid is six views wide. Child 3 labels row choice 2, child 24 starts row 4 with
		// column choice 3 (column block 0 is category 3), and child 27 is the double-tapped cell.
		View zoomCell = grid.getChildAt(6 * 4 + 3);
		long now = SystemClock.uptimeMillis();
		zoomCell.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
		// A finger held past GridCellView's gap between taps still cycles the cell once.
		Thread.sleep(110);
		zoomCell.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
		assertEquals(AnswerValue.NO, ((GridCellView) zoomCell).getAnswer());

		// After a pause and resume, the puzzle screen shows the cross set on the zoom screen.
		InstrumentationRegistry.getInstrumentation().callActivityOnPause(puzzle);
		InstrumentationRegistry.getInstrumentation().callActivityOnResume(puzzle);
		assertEquals(AnswerValue.NO, cell.getAnswer());
	}

	@Test
	public void newGameAsksAndOnlyYesRemakesTheGame() throws Exception {
		PuzzleActivity puzzle = Board.play(1);
		Board.tap(puzzle, Board.cell(puzzle, 0, 0, 0, 0));
		PuzzleView before = Board.view(puzzle);
		ViewGroup columnLabels = puzzle.findViewById(R.id.horizontalChoiceLayout);
		ViewGroup rowLabels = puzzle.findViewById(R.id.verticalChoiceLayout);
		int columnViews = columnLabels.getChildCount();
		int rowViews = rowLabels.getChildCount();

		Board.menu(puzzle, R.id.new_game);
		assertEquals("Really generate new clues and answers?", message(Board.dialog()));
		// No keeps the same PuzzleView and the corner's cross.
		Board.press(DialogInterface.BUTTON_NEGATIVE);
		assertSame(before, Board.view(puzzle));
		assertEquals(AnswerValue.NO, Board.cell(puzzle, 0, 0, 0, 0).getAnswer());

		Board.menu(puzzle, R.id.new_game);
		Board.press(DialogInterface.BUTTON_POSITIVE);
		// Yes builds a new PuzzleView with a blank grid and the new game's clues.
		assertNotSame(before, Board.view(puzzle));
		// The labels and dividers are made anew, not added beside the old dividers.
		assertEquals(columnViews, columnLabels.getChildCount());
		assertEquals(rowViews, rowLabels.getChildCount());
		assertEquals(AnswerValue.BLANK, Board.cell(puzzle, 0, 0, 0, 0).getAnswer());
		List<String> clues = PuzzleDao.getSavedCluesForPuzzle(puzzle, 1);
		assertEquals(clues.size() + 1, shownClues(puzzle).size());
		assertEquals(clues.get(0) + "\n", shownClues(puzzle).get(1));
	}

	@Test
	public void showAnswersTogglesTheCorrectAnswersOverTheGrid() throws Exception {
		PuzzleActivity puzzle = Board.play(1);
		PuzzleView view = Board.view(puzzle);

		Board.menu(puzzle, R.id.show_answers);
		// Four categories pair into 3 + 2 + 1 = 6 blocks, so 6 × 5 = 30.
		int answerCells = 0;
		for (int i = 0; i < view.getChildCount(); i++) {
			if (view.getChildAt(i) instanceof GridCellView) {
				GridCellView cell = (GridCellView) view.getChildAt(i);
				assertEquals(cell.isAnswerCell() ? View.VISIBLE : View.INVISIBLE, cell.getVisibility());
				answerCells += cell.isAnswerCell() && cell.getAnswer() == AnswerValue.YES ? 1 : 0;
			}
		}
		// One YES a row in each of the six blocks of five rows.
		assertEquals(30, answerCells);

		Board.menu(puzzle, R.id.show_answers);
		// A second click hides the answers and shows the interactive cells again.
		assertEquals(View.VISIBLE, Board.cell(puzzle, 0, 0, 0, 0).getVisibility());
	}

	@Test
	public void beLazyFillsWhatFollowsThenChecksForSolved() throws Exception {
		PuzzleActivity puzzle = Board.play(1);
		int row = yesRow(puzzle);
		GridCellView tick = Board.cell(puzzle, 0, row, 0, 0);
		Board.tap(puzzle, tick);
		Board.tap(puzzle, tick);
		ShadowAlertDialog.reset();

		Board.menu(puzzle, R.id.be_lazy);

		// Be lazy crosses the rest of the tick's column and row within its block. (row + 1) % 5
		// picks another of the five rows, so row 4 gives row 0. The same row in another block
		// stays blank, and no solved dialog appears.
		assertEquals(AnswerValue.NO, Board.cell(puzzle, 0, (row + 1) % 5, 0, 0).getAnswer());
		assertEquals(AnswerValue.NO, Board.cell(puzzle, 0, row, 0, 1).getAnswer());
		assertEquals(AnswerValue.BLANK, Board.cell(puzzle, 1, row, 0, 0).getAnswer());
		assertNull(Board.dialog());

		// Only the other ticks are set here, so be lazy must add every cross before it reports the
		// puzzle solved.
		Board.solve(puzzle, null, false);
		Board.menu(puzzle, R.id.be_lazy);
		assertEquals("Puzzle Solved!", message(Board.dialog()));
	}

	@Test
	public void clearAnswersAsksAndYesBlanksEveryCell() throws Exception {
		PuzzleActivity puzzle = Board.play(1);
		GridCellView cell = Board.cell(puzzle, 2, 1, 0, 1);
		Board.tap(puzzle, cell);

		Board.menu(puzzle, R.id.clear_answers);
		assertEquals("Really clear answers?", message(Board.dialog()));
		Board.press(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(AnswerValue.NO, cell.getAnswer());

		Board.menu(puzzle, R.id.clear_answers);
		Board.press(DialogInterface.BUTTON_POSITIVE);
		assertEquals(AnswerValue.BLANK, cell.getAnswer());
		// A fresh play also reads a blank, so the clearing was saved.
		assertEquals(AnswerValue.BLANK, Board.cell(Board.play(1), 2, 1, 0, 1).getAnswer());
	}

	@Test
	public void howAmIDoingCountsTheWrongCells() throws Exception {
		PuzzleActivity puzzle = Board.play(1);
		int row = yesRow(puzzle);

		Board.menu(puzzle, R.id.how_am_i_doing);
		assertEquals("Everything looks correct so far.", message(Board.dialog()));

		// A cross on the cell whose answer is YES is one wrong answer.
		Board.tap(puzzle, Board.cell(puzzle, 0, row, 0, 0));
		Board.menu(puzzle, R.id.how_am_i_doing);
		assertEquals("I see 1 incorrect answer.", message(Board.dialog()));

		// A tick in another row of that column is wrong too, which makes two, and the message
		// turns plural.
		Board.tap(puzzle, Board.cell(puzzle, 0, (row + 1) % 5, 0, 0));
		Board.tap(puzzle, Board.cell(puzzle, 0, (row + 1) % 5, 0, 0));
		Board.menu(puzzle, R.id.how_am_i_doing);
		assertEquals("I see 2 incorrect answers.", message(Board.dialog()));
	}

	@Test
	public void fontSizeSetsTheClueTextIsSavedAndOnlyItIsChecked() throws Exception {
		PuzzleActivity puzzle = Board.play(1);

		Board.menu(puzzle, R.id.action_large_font);

		TextView clue = (TextView) ((ViewGroup) puzzle.findViewById(R.id.clueLayout)).getChildAt(1);
		float sp = puzzle.getResources().getDisplayMetrics().scaledDensity;
		// getTextSize is in pixels, so 24 sp times scaledDensity is expected, within a float
		// tolerance.
		assertEquals(24 * sp, clue.getTextSize(), 0.01);
		PuzzleActivity again = Board.play(1);
		// A fresh play restores the large font, and only that size's menu item is checked.
		assertTrue(Board.menuItem(again, R.id.action_large_font).isChecked());
		assertFalse(Board.menuItem(again, R.id.action_medium_font).isChecked());
		assertFalse(Board.menuItem(again, R.id.action_small_font).isChecked());
		clue = (TextView) ((ViewGroup) again.findViewById(R.id.clueLayout)).getChildAt(1);
		assertEquals(24 * sp, clue.getTextSize(), 0.01);
	}

	@Test
	public void solutionShowsTheStepsTheGeneratorSaved() throws Exception {
		PuzzleActivity puzzle = Board.play(1);

		Board.menu(puzzle, R.id.solution);

		AlertDialog dialog = Board.dialog();
		assertEquals("Solution", shadowOf(dialog).getTitle().toString());
		assertEquals(SolutionBuilder.getSolutionForPuzzleNumber(puzzle, 1), message(dialog));
		assertTrue(message(dialog).startsWith("\n\n1. We are told that "));
	}

	@Test
	public void aChangedDifficultyOffersNewCluesAndYesMakesThem() throws Exception {
		// This first play makes a game at the default normal difficulty; the later play, with very
		// hard chosen, finds a different level.
		Board.play(1);
		Activity main = Start.launch();
		main.findViewById(R.id.radio_veryHard).performClick();

		PuzzleActivity puzzle = Start.play(main);

		assertTrue(message(Board.dialog()).startsWith("The difficulty level has changed"));
		// Until yes is pressed, the saved game keeps normal.
		assertEquals(Difficulty.NORMAL, PuzzleDao.getDifficultyForSavedPuzzle(puzzle, 1));
		Board.press(DialogInterface.BUTTON_POSITIVE);
		assertEquals(Difficulty.VERY_HARD, PuzzleDao.getDifficultyForSavedPuzzle(puzzle, 1));
		assertEquals(PuzzleDao.getSavedCluesForPuzzle(puzzle, 1).size() + 1, shownClues(puzzle).size());
	}

	@Test
	public void aPinchShowsTheDoubleTapHintOnceUntilClosed() throws Exception {
		PuzzleActivity puzzle = Board.play(1);
		ShadowAlertDialog.reset();

		pinch(puzzle);
		AlertDialog hint = Board.dialog();
		assertTrue(message(hint).contains("double-tap"));
		ShadowAlertDialog.reset();
		pinch(puzzle);
		// A second pinch shows no hint while the first hint has not been closed.
		assertNull(Board.dialog());

		// After the hint is closed with its negative button, the next pinch shows it again.
		hint.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Start.frames();
		pinch(puzzle);
		assertTrue(message(Board.dialog()).contains("double-tap"));
	}

	/** Two fingers spread apart where no view takes the touch: over the ad banner. */
	private static void pinch(PuzzleActivity puzzle) {
		View banner = ((ViewGroup) puzzle.findViewById(R.id.layout_root)).getChildAt(0);
		int[] at = new int[2];
		banner.getLocationInWindow(at);
		float y = at[1] + banner.getHeight() / 2f;
		long down = SystemClock.uptimeMillis();
		// Action codes for the second finger, with pointer index 1 shifted into the action's index
		// bits.
		int secondDown = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
		int secondUp = MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
		puzzle.dispatchTouchEvent(fingers(down, MotionEvent.ACTION_DOWN, y, 120));
		puzzle.dispatchTouchEvent(fingers(down, secondDown, y, 120, 200));
		// Six moves widen the gap from 100 to 300 pixels around x = 160: spread 50 puts the
		// fingers at 110 and 210, and spread 150 at 10 and 310.
		for (int spread = 50; spread <= 150; spread += 20) {
			puzzle.dispatchTouchEvent(fingers(down, MotionEvent.ACTION_MOVE, y, 160 - spread, 160 + spread));
		}
		puzzle.dispatchTouchEvent(fingers(down, secondUp, y, 10, 310));
		puzzle.dispatchTouchEvent(fingers(down, MotionEvent.ACTION_UP, y, 10));
		// Running the pending frames and messages shows any dialog before the test reads it.
		Start.frames();
	}

	private static MotionEvent fingers(long down, int action, float y, float... xs) {
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
		for (int i = 0; i < xs.length; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xs[i];
			coords[i].y = y;
		}
		// Every event keeps the first touch's down time, with the current uptime as event time,
		// and has touchscreen as its source.
		return MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, xs.length, properties,
				coords, 0, 0, 1, 1, 0, 0, android.view.InputDevice.SOURCE_TOUCHSCREEN, 0);
	}
}
