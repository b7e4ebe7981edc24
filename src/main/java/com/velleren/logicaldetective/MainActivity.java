/*
 * Start screen: lists puzzles 1 to 72 as radio buttons, shows the chosen puzzle's title and
 * preamble, lets the player pick a difficulty and opens PuzzleActivity. The selected puzzle number
 * and difficulty live in default shared preferences and are read back through static helpers that
 * take a Context. Preamble text is fetched by reflection from a class named after the zero-padded
 * puzzle number. onCreate must build the puzzle buttons before restoring the selection, since
 * restoring finds the button by an id equal to the puzzle number.
 */
package com.velleren.logicaldetective;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.velleren.logic_detective.R;

import java.lang.reflect.Method;

public class MainActivity extends Activity implements View.OnClickListener {

    // ~ Static fields/initializers
    // ---------------------------------------------

    private static final int NUM_PUZZLES = 72;
    
    /**
     * The stored key string must stay exactly as it is, or selections saved under it are no longer
     * found.
     */
    private static final String KEY_SELECTED_PUZZLE_NUMNER = "KEY_SELECTED_PUZZLE_NUMNER";
    /**
     * The welcome dialog appears only while this key is absent from preferences.
     */
    private static final String KEY_SHOWN_WELCOME_DIALOG_1_4_1 = "KEY_SHOWN_WELCOME_DIALOG_1_4_1";
    private static final String KEY_SELECTED_DIFFICULTY = "KEY_SELECTED_DIFFICULTY";

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Both layouts must hold the views looked up by id in this class.
		setContentView(isTablet(this) ? R.layout.activity_main : R.layout.activity_main_phone);
		createPuzzleRadioButtons();
		
		selectPreviouslySelectedDifficulty();
		// Restoring the puzzle also runs onClick, which fills the title and preamble and saves the
		// id again.
		selectPreviouslySelectedPuzzle();
		
		showWelcomeDialog();
	} 
    
    private void showWelcomeDialog() {
    	// The check marks the dialog as shown before it is displayed, so it appears once even if
    	// it is never dismissed.
    	if (!alreadyShownWelcomeDialog()) {
	        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
	        AlertDialog alert = dialogBuilder.create();
	        alert.setTitle("Welcome to Logic Detective!");
	        String message = 
	        		"In this new version all puzzles are playable for free! Please enjoy our game." +
					"\n\n" +
					"Tip 1: double-tap on a square to zoom in on it." +
					"\n\n" +
					"Tip 2: there is a menu option controlling whether crosses are automatically filled in a line when a tick is added.";

	        alert.setMessage(message);
	        alert.setIcon(R.drawable.ic_launcher);
	        alert.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
	             public void onClick(DialogInterface dialog, int which) {
	                 dialog.dismiss();
	             }
	        });
	
	        alert.show();
    	}
    }
    
    private boolean alreadyShownWelcomeDialog() {
		// Read before the flag is written, so the first call returns false and every later call
		// returns true.
		boolean alreadyShownWelcomeDialog = PreferenceManager.getDefaultSharedPreferences(this)
				.getBoolean(KEY_SHOWN_WELCOME_DIALOG_1_4_1, false);
		
		PreferenceManager.getDefaultSharedPreferences(this).edit()
			.putBoolean(KEY_SHOWN_WELCOME_DIALOG_1_4_1, true).commit();
		
		return alreadyShownWelcomeDialog;
    }
    
    public static boolean isTablet(Context context) {
        try {
			// Compute screen size
			DisplayMetrics dm = context.getResources().getDisplayMetrics();
			// Pixels divided by dots per inch gives inches: 1200 px at 240 dpi is 5 in wide, and
			// 1920 px at 240 dpi is 8 in tall, so the diagonal is sqrt(25 + 64) ≈ 9.4 and counts
			// as a tablet.
			float screenWidth  = dm.widthPixels / dm.xdpi;
			float screenHeight = dm.heightPixels / dm.ydpi;
			double size = Math.sqrt(Math.pow(screenWidth, 2) + Math.pow(screenHeight, 2));
			
			// Tablet devices should have a screen size of at least 6 inches
			return size >= 6;
        } catch(Throwable t) {
            // Any failure while measuring is treated as a phone.
            return false;
        }
    }
    
    /**
     * Throws ClassNotFoundException when no class has that name.
     */
    public static Class<?> getClassForPuzzleNumber(int puzzleNumber) throws ClassNotFoundException {
    	// Example: 7 loads com.velleren.logicaldetective.puzzles.Puzzle0007.
    	return Class.forName(getClassNameForPuzzleNumber(puzzleNumber));
    }

    /**
     * Calls a public static no-argument getPreamble, hence the null receiver; any reflection
     * failure or wrong return type gives "Internal Error".
     */
    public static String getPreambleForPuzzle(int puzzleNumber) {
        String preamble;
        try {
			Class<?> puzzleFactory = getClassForPuzzleNumber(puzzleNumber);
            Method method = puzzleFactory.getMethod("getPreamble");
            preamble = (String) method.invoke(null);
		} catch (Exception e) {
			preamble = "Internal Error";
		}
        return preamble;
    }
    
	private static String getClassNameForPuzzleNumber(int puzzleNumber) {
    	// Zero-padded to four digits: 12 becomes "Puzzle0012".
    	String s = "Puzzle" + String.format("%04d", puzzleNumber);
        return "com.velleren.logicaldetective.puzzles." + s;
	}
	

	private void createPuzzleRadioButtons() {
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radioGroup2);
        for (int i=1; i <= NUM_PUZZLES; i++) {
            RadioButton puzzleRadioButton = new RadioButton(this);
            puzzleRadioButton.setText(getTitleForPuzzle(i));
            // The view id is the puzzle number, which lets onClick and
            // selectPreviouslySelectedPuzzle map between buttons and puzzles.
            puzzleRadioButton.setId(i);  
            puzzleRadioButton.setOnClickListener(this);
            radioGroup.addView(puzzleRadioButton);
        }
	}

	
	private void selectPreviouslySelectedPuzzle() {
		// The saved number needs to be 1 to 72 so that a button with that id exists; the result is
		// used directly.
		RadioButton puzzleRadioButton = (RadioButton) findViewById(getIdOfSelectedPuzzle(this));
        puzzleRadioButton.setChecked(true);
        this.onClick(puzzleRadioButton);
	}

	public static int getIdOfSelectedPuzzle(Context context) {
		// Defaults to puzzle 1 when nothing has been saved.
		return PreferenceManager.getDefaultSharedPreferences(context).getInt(KEY_SELECTED_PUZZLE_NUMNER, 1);
	}
	
	public void saveSelectedPuzzle(int id) {
		 SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(this).edit();
		 edit.putInt(KEY_SELECTED_PUZZLE_NUMNER, id);
		 // commit writes synchronously, so the value is stored before this method returns.
		 edit.commit();
	}
	
	// event listener for when a puzzle radio button is selected
    @Override
	public void onClick(View v) {
		// Runs both for user clicks and for the restore done in onCreate.
		TextView textViewPuzzleTitle = (TextView) findViewById(R.id.textViewPuzzleTitle);
		TextView textViewPreamble = (TextView) findViewById(R.id.textViewPreamble);
		
		// The id is the puzzle number, as set when the buttons were created.
		int id = v.getId(); 

		textViewPuzzleTitle.setText("Puzzle " + getTitleForPuzzle(id));
		textViewPreamble.setText(getPreambleForPuzzle(id));
		saveSelectedPuzzle(id);
	}
    
    public static Difficulty getSelectedDifficulty(Context context) {
    	String selectedDifficultyString = PreferenceManager.getDefaultSharedPreferences(context)
    			.getString(KEY_SELECTED_DIFFICULTY, Difficulty.NORMAL.name());
		return Difficulty.valueOf(selectedDifficultyString);
	}
    
    private void saveSelectedDifficulty(Difficulty difficulty) {
		 SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(this).edit();
		 edit.putString(KEY_SELECTED_DIFFICULTY, difficulty.name());
		 edit.commit();
	}
    
    private void selectPreviouslySelectedDifficulty() {
        Difficulty difficulty = getSelectedDifficulty(this);
    	// NONE has no case, so radio_normal is checked for it.
    	int radioButtonId = R.id.radio_normal;
        // Each constant except NONE maps to its own radio button id.
        switch(difficulty) {
        case VERY_EASY: radioButtonId = R.id.radio_veryEasy; break;
        case EASY: radioButtonId = R.id.radio_easy; break;
        case NORMAL: radioButtonId = R.id.radio_normal; break;
        case HARD: radioButtonId = R.id.radio_hard; break;
        case VERY_HARD: radioButtonId = R.id.radio_veryHard; break;
        }
        RadioButton radioButton = (RadioButton) findViewById(radioButtonId);
        radioButton.setChecked(true);
    }

	// event listener for when a difficulty radio button is checked
    public void onDifficultyRadioButtonClicked(View view) {
        Difficulty difficulty;
        // Any id not listed, including radio_veryEasy, maps to VERY_EASY.
        switch(view.getId()) {
        case R.id.radio_easy: difficulty = Difficulty.EASY; break;
        case R.id.radio_hard: difficulty = Difficulty.HARD; break;
        case R.id.radio_normal: difficulty = Difficulty.NORMAL; break;
        case R.id.radio_veryHard: difficulty = Difficulty.VERY_HARD; break;
        default: difficulty = Difficulty.VERY_EASY; break;
        }
        // On phones every difficulty button is set explicitly, so only the clicked one stays
        // checked.
        if (!isTablet(this)) {
	        ((RadioButton) findViewById(R.id.radio_easy)).setChecked(difficulty == Difficulty.EASY);
	        ((RadioButton) findViewById(R.id.radio_normal)).setChecked(difficulty == Difficulty.NORMAL);
	        ((RadioButton) findViewById(R.id.radio_hard)).setChecked(difficulty == Difficulty.HARD);
	        ((RadioButton) findViewById(R.id.radio_veryHard)).setChecked(difficulty == Difficulty.VERY_HARD);
	        ((RadioButton) findViewById(R.id.radio_veryEasy)).setChecked(difficulty == Difficulty.VERY_EASY);
        }
        // Saved on every click, so getSelectedDifficulty sees the choice at once.
        saveSelectedDifficulty(difficulty);
    }
	    
    
    private void launchGameActivity() {
		Intent myIntent = new Intent(MainActivity.this, PuzzleActivity.class);
		// CLEAR_TOP closes any activities above an existing PuzzleActivity in the task rather than
		// stacking another copy on top.
		myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(myIntent);    	
    }
    
	/**
	 * Takes a View so it fits the click handler signature.
	 */
	public void onButtonPlayClick(View view) {
		launchGameActivity();
	}

    /**
     * Numbers 1 to 73 have titles; 73 is never listed because the buttons stop at NUM_PUZZLES.
     */
    public static String getTitleForPuzzle(int i) {
        switch (i) {
	        case 1: return "1. Cinema Times";
	        case 2: return "2. Get me to the Show on Time";
	        case 3: return "3. Bavarian Exchange";
	        case 4: return "4. Euro Gaming Conferences";
	        case 5: return "5. Midnight Snacks";
	        case 6: return "6. Pet Shop Excursion";
	        case 7: return "7. Every Day is a Party Day";
	        case 8: return "8. Goats and Tigers";
	        case 9: return "9. Time for a Career Change";
	        case 10: return "10. Working Late";
	        case 11: return "11. Seven Bridges of Königsberg";
	        case 12: return "12. World Cup Memories";
	        case 13: return "13. Canterbury Tales of New York";
	        case 14: return "14. Star Gazing";
	        case 15: return "15. White Water Rafting";
	        case 16: return "16. Espresso Escape";
	        case 17: return "17. Aisle Be There";
	        case 18: return "18. Intercontinental Exports";
	        case 19: return "19. Wash Day";
	        case 20: return "20. Art Admirers";
	        case 21: return "21. Greasy Spoon";
	        case 22: return "22. Aerobic Afternoon";
	        case 23: return "23. Longest Walk to the Beach";
	        case 24: return "24. Geocaching";
	        case 25: return "25. Anyone for Bridge?";
	        case 26: return "26. Smoothie Sales";
	        case 27: return "27. Tree Surgery";
	        case 28: return "28. High-scoring Words";
	        case 29: return "29. Day at the Zoo";
	        case 30: return "30. Speedway";
	        case 31: return "31. Jigsaw Enthusiasts";
	        case 32: return "32. Radio Awards";
	        case 33: return "33. Lane Swimming";
	        case 34: return "34. Dress to Impress";
	        case 35: return "35. Sports Super Screens";
	        case 36: return "36. Hold Please";
	        case 37: return "37. Cactii";
	        case 38: return "38. Country Singer Names";
	        case 39: return "39. Bubble Bath Night";
	        case 40: return "40. Kitty Show";
	        case 41: return "41. Executive Decorating";
	        case 42: return "42. Little Black Book";
	        case 43: return "43. Pizza Toppings";
	        case 44: return "44. Mid-life Crisis";
	        case 45: return "45. Insomnia Cure";
	        case 46: return "46. Bowlarama";
	        case 47: return "47. Rush Hour Antics";
	        case 48: return "48. Ancient Board Games";
	        case 49: return "49. Bored Meeting";
	        case 50: return "50. Instant Stir Fry";
	        case 51: return "51. Packed Lunches";
	        case 52: return "52. Super Handy";
	        case 53: return "53. Birthday Bonanza";
	        case 54: return "54. Renaissance Jousting";
	        case 55: return "55. Van Gogh Exhibit";
	        case 56: return "56. Down the Hatch";
	        case 57: return "57. Curry Night";
	        case 58: return "58. Juggling Contest";
	        case 59: return "59. Vegetarian Cooking";
	        case 60: return "60. Wigs and Suits";
	        case 61: return "61. Fish Tank Fun";
	        case 62: return "62. Loch Ness Monster";
	        case 63: return "63. Trick or Treat?";
	        case 64: return "64. Leaving Do";
	        case 65: return "65. Rainbow Inn";
	        case 66: return "66. Mountain Biking";
	        case 67: return "67. Soup Herb";
	        case 68: return "68. Olympic Tube Ride";
	        case 69: return "69. Chandelier Orders";
	        case 70: return "70. Car Park Chaos";
	        case 71: return "71. Christmas Ties";
	        case 72: return "72. Fast Class Timetable";
	        case 73: return "<More puzzles soon via In App Purchase>";
        }
        // Any number without a title, such as 0 or 74, yields this text.
        return "Internal Error";
	}
}
