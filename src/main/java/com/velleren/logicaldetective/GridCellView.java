/*
 * A view that shows one grid answer as a blank white square, a tick or a cross. Editable cells
 * load their answer from default shared preferences when built and write it back after each
 * change. The preference key combines the puzzle selected at construction with a tag the caller
 * supplies. A tap cycles the value, saves it, then asks the listener whether the puzzle is solved.
 */
package com.velleren.logicaldetective;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;

import com.velleren.logic_detective.R;

/**
 * Any question-vs-question table cell (containing either nothing, a tick or a 
 * cross).
 *
 */
public class GridCellView extends View  {

	private static final int MIN_TIME_BETWEEN_TAPS_IN_MILLIS = 100; // taps closer together than this are ignored

	private AnswerValue answer;

	private Boolean isReadOnly;
	private int puzzleId;
	private long timeOfLastTap;
	private String keyTag; // used for saving state
	
	public GridCellView(Context context, String keyTag, boolean isReadOnly, PuzzleSolvedListener puzzleSolvedListener) {
		super(context);
		
		// Read once here, so the save key stays tied to the puzzle selected when the cell was
		// built.
		puzzleId = MainActivity.getIdOfSelectedPuzzle(context);
		this.isReadOnly = isReadOnly;
		this.puzzleSolvedListener = puzzleSolvedListener;
		setAnswer(AnswerValue.BLANK);
		this.keyTag = keyTag;
		
		// Read-only cells never load saved state, so they stay BLANK until a caller sets them.
		if (!isReadOnly) {
			loadSavedState();
		}
	}

	public void loadSavedState() {
		// Falls back to BLANK when the key is absent; a stored string that is not a constant name
		// makes valueOf throw.
		setAnswer(AnswerValue.valueOf(
				PreferenceManager.getDefaultSharedPreferences(this.getContext())
				.getString(getKeyForSavedData(), AnswerValue.BLANK.name())));
	}
	
	private void saveState() {
		 SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(this.getContext()).edit();
		 edit.putString(getKeyForSavedData(), answer.name());
		 edit.commit();
	}

	private String getKeyForSavedData() {
		// Example: puzzle 3 with tag "1_0_4" gives "PUZZLE_3_Cell_1_0_4".
		return "PUZZLE_" + puzzleId + "_Cell_" + keyTag;
	}

	public AnswerValue getAnswer() {
		return answer;
	}

	public void setAnswer(AnswerValue answer) {
		this.answer = answer;
		
		updateDisplayForState();
	}
	
	public void setAndSaveAnswer(AnswerValue answer) {
		setAnswer(answer);
		saveState();
	}

	public void updateDisplayForState() {
		switch (answer) {
		case BLANK:
			setBackgroundResource(0);
			setBackgroundColor(Color.WHITE);
			break;
		case YES:
			setBackgroundResource(R.drawable.tick);
			break;
		case NO:
			setBackgroundResource(R.drawable.cross);
			break;
		default:
			break;
		}
	}
	
	public boolean isAnswerCell() {
		return isReadOnly;
	}
	
	private final PuzzleSolvedListener puzzleSolvedListener;
	
	/**
	 * Single tap cycles from blank to a cross, then a tick, then back to blank.
	 */
	public boolean onSingleTapConfirmed() {
		if (isReadOnly) return false;
		
		long currentTime = System.currentTimeMillis();
		// A tap at 1050 ms after one at 1000 ms is consumed without changing the cell, and
		// timeOfLastTap keeps 1000.
		if (currentTime - timeOfLastTap < MIN_TIME_BETWEEN_TAPS_IN_MILLIS) {
			return true;// was double tap
		}
		timeOfLastTap = currentTime;
		
		switch (answer) {
		case BLANK: 
			setAnswer(AnswerValue.NO);
		break;
		
		case YES:
			setAnswer(AnswerValue.BLANK);
		break;
		
		case NO:
			setAnswer(AnswerValue.YES);
		break;
		
		default:
			break;
		}
		
		// The new value is committed before the listener runs.
		saveState();
		
		puzzleSolvedListener.checkIfPuzzleSolved();
        return true ;
	}
	
	
	public String getKeyTag() {
		return keyTag;
	}
}
