/*
 * Checks MainActivity through Start.launch: the list of 72 puzzles, the defaults on a fresh start
 * and the welcome dialog. It also checks that the chosen puzzle and difficulty are shown and kept.
 * On phone the difficulty radios share no RadioGroup, and on tablet they do, so selection is
 * tested in both layouts. Each later launch in a test builds a new activity over the preferences
 * already saved. That is how a test sees what was kept.
 */
package com.velleren.logicaldetective;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.velleren.logic_detective.R;
import com.velleren.logicaldetective.puzzles.Puzzle0001;
import com.velleren.logicaldetective.puzzles.Puzzle0012;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * View ids of the difficulty radios, from very easy to very hard.
	 */
	private static final int[] DIFFICULTY_RADIOS = {R.id.radio_veryEasy, R.id.radio_easy,
			R.id.radio_normal, R.id.radio_hard, R.id.radio_veryHard};

	private static String text(MainActivity main, int id) {
		return ((TextView) main.findViewById(id)).getText().toString();
	}

	/**
	 * Asserts that the given difficulty radio is checked and every other one is not.
	 */
	private static void assertOnlyChecked(MainActivity main, int checkedId) {
		for (int id : DIFFICULTY_RADIOS) {
			assertEquals(id == checkedId, ((RadioButton) main.findViewById(id)).isChecked());
		}
	}

	@Test
	public void startOnPhoneListsThePuzzlesAndShowsTheDefaults() throws Exception {
		MainActivity main = (MainActivity) Start.launch();

		RadioGroup puzzles = main.findViewById(R.id.radioGroup2);
		assertEquals(72, puzzles.getChildCount());
		assertEquals("1. Cinema Times", ((RadioButton) puzzles.getChildAt(0)).getText().toString());
		assertEquals("72. Fast Class Timetable",
				((RadioButton) puzzles.getChildAt(71)).getText().toString());
		// Puzzle radios use the puzzle number as their view id, so id 1 is puzzle 1, checked by
		// default.
		assertEquals(1, puzzles.getCheckedRadioButtonId());
		assertEquals("Puzzle 1. Cinema Times", text(main, R.id.textViewPuzzleTitle));
		assertEquals(Puzzle0001.getPreamble(), text(main, R.id.textViewPreamble));
		assertOnlyChecked(main, R.id.radio_normal);
		// activity_main_phone: the difficulty radios share no RadioGroup.
		assertFalse(main.findViewById(R.id.radio_normal).getParent() instanceof RadioGroup);
	}

	@Test
	@Config(qualifiers = "w800dp-h1280dp")
	public void startOnTabletUsesTheTabletLayoutAndSavesTheDifficulty() throws Exception {
		MainActivity main = (MainActivity) Start.launch();
		// The w800dp-h1280dp qualifier selects the tablet layout, where a RadioGroup holds the
		// difficulty radios.
		assertTrue(main.findViewById(R.id.radio_normal).getParent() instanceof RadioGroup);
		assertEquals(72, ((RadioGroup) main.findViewById(R.id.radioGroup2)).getChildCount());

		main.findViewById(R.id.radio_hard).performClick();

		assertOnlyChecked(main, R.id.radio_hard);
		assertEquals(Difficulty.HARD, MainActivity.getSelectedDifficulty(main));
	}

	@Test
	public void welcomeDialogShowsOnTheFirstStartOnly() throws Exception {
		Start.launch();
		AlertDialog welcome = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(welcome.isShowing());
		assertEquals("Welcome to Logic Detective!", shadowOf(welcome).getTitle().toString());

		// Clearing the recorded dialogs lets the second launch, which shows none, read back null.
		ShadowAlertDialog.reset();
		Start.launch();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void choosingAPuzzleShowsItAndIsKeptForTheNextStart() throws Exception {
		MainActivity main = (MainActivity) Start.launch();

		main.findViewById(12).performClick();

		assertEquals("Puzzle 12. World Cup Memories", text(main, R.id.textViewPuzzleTitle));
		assertEquals(Puzzle0012.getPreamble(), text(main, R.id.textViewPreamble));
		// A second launch reads the saved choice back into the radio group and the title.
		MainActivity again = (MainActivity) Start.launch();
		assertEquals(12, ((RadioGroup) again.findViewById(R.id.radioGroup2)).getCheckedRadioButtonId());
		assertEquals("Puzzle 12. World Cup Memories", text(again, R.id.textViewPuzzleTitle));
	}

	@Test
	public void choosingADifficultyOnPhoneKeepsOneCheckedAndIsKeptForTheNextStart()
			throws Exception {
		MainActivity main = (MainActivity) Start.launch();

		// Clicking hard and then very easy checks that the earlier radio is unchecked even without
		// a RadioGroup.
		main.findViewById(R.id.radio_hard).performClick();
		main.findViewById(R.id.radio_veryEasy).performClick();

		assertOnlyChecked(main, R.id.radio_veryEasy);
		assertEquals(Difficulty.VERY_EASY, MainActivity.getSelectedDifficulty(main));
		assertOnlyChecked((MainActivity) Start.launch(), R.id.radio_veryEasy);
	}

	@Test
	public void playOpensThePuzzleScreenForTheChosenPuzzle() throws Exception {
		MainActivity main = (MainActivity) Start.launch();
		main.findViewById(12).performClick();

		PuzzleActivity puzzle = Start.play(main);

		TextView preamble = (TextView) ((ViewGroup) puzzle.findViewById(R.id.clueLayout)).getChildAt(0);
		// The preamble view is checked with startsWith, because more text follows the preamble.
		assertTrue(preamble.getText().toString().startsWith(Puzzle0012.getPreamble()));
	}
}
