package com.velleren.logicaldetective;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;

import com.velleren.logic_detective.R;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

/** Works the puzzle screen as a user does: touches on the board, menu items, dialog buttons. */
final class Board {

	private Board() {
	}

	/** Starts the program, chooses the puzzle and taps Play. */
	static PuzzleActivity play(int puzzleNumber) throws Exception {
		Activity main = Start.launch();
		main.findViewById(puzzleNumber).performClick();
		return Start.play(main);
	}

	static PuzzleView view(PuzzleActivity activity) {
		return (PuzzleView) ((ViewGroup) activity.findViewById(R.id.puzzleViewLayout)).getChildAt(0);
	}

	/** The interactive cell of a row choice against a column choice, as PuzzleView tags it. */
	static GridCellView cell(PuzzleActivity activity, int rowCategory, int rowChoice,
			int columnCategory, int columnChoice) {
		return (GridCellView) view(activity).findViewWithTag(PuzzleView.getTagForInteractiveCell(
				rowCategory, rowChoice, columnCategory, columnChoice));
	}

	static AnswerValue correct(PuzzleActivity activity, int rowCategory, int rowChoice,
			int columnCategory, int columnChoice) {
		return PuzzleDao.getCorrectAnswerForCell(activity, MainActivity.getIdOfSelectedPuzzle(activity),
				rowCategory, rowChoice, columnCategory, columnChoice);
	}

	/**
	 * Sets every interactive cell but one to its correct answer, the ticks alone or with the
	 * crosses too.
	 */
	static void solve(PuzzleActivity activity, GridCellView except, boolean crosses) {
		PuzzleView view = view(activity);
		for (int i = 0; i < view.getChildCount(); i++) {
			if (!(view.getChildAt(i) instanceof GridCellView)) {
				continue;
			}
			GridCellView cell = (GridCellView) view.getChildAt(i);
			if (cell.isAnswerCell() || cell == except) {
				continue;
			}
			int tag = (Integer) cell.getTag();
			AnswerValue answer = correct(activity, tag >> 24, (tag >> 16) & 0xff, (tag >> 8) & 0xff,
					tag & 0xff);
			if (answer == AnswerValue.YES || crosses) {
				cell.setAndSaveAnswer(answer);
			}
		}
	}

	/** A single tap, confirmed once the double-tap timeout has passed. */
	static void tap(PuzzleActivity activity, GridCellView cell) throws InterruptedException {
		// GridCellView ignores taps closer together than 100 ms of wall-clock time.
		Thread.sleep(110);
		touch(activity, cell);
		ShadowLooper.idleMainLooper(ViewConfiguration.getDoubleTapTimeout() + 50, TimeUnit.MILLISECONDS);
	}

	static void doubleTap(PuzzleActivity activity, GridCellView cell) {
		touch(activity, cell);
		ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
		touch(activity, cell);
		Start.frames();
	}

	private static void touch(PuzzleActivity activity, GridCellView cell) {
		float x = cell.getX() + cell.getWidth() / 2f;
		float y = cell.getY() + cell.getHeight() / 2f;
		long down = SystemClock.uptimeMillis();
		PuzzleView view = view(activity);
		view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
		ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
		view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(),
				MotionEvent.ACTION_UP, x, y, 0));
	}

	/** Clicks an item of the options menu, as the window does for a user's click. */
	static void menu(Activity activity, int itemId) {
		activity.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, itemId, 0);
		Start.frames();
	}

	/** The item of the menu that PuzzleActivity was given. */
	static MenuItem menuItem(PuzzleActivity activity, int itemId) {
		return ((Menu) ReflectionHelpers.getField(activity, "menu")).findItem(itemId);
	}

	static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static void press(int whichButton) {
		dialog().getButton(whichButton).performClick();
		Start.frames();
	}
}
