/*
 * Runs one logic-grid puzzle: onCreate starts a saved game only when none exists, then adds a
 * banner ad, the grid view, the choice labels for both axes and the clue list, and offers to
 * regenerate if the saved difficulty differs from the selected one. A layout listener calls resize
 * on every layout change; resize splits the space into one cell per category, positions labels and
 * dividers, and gives all grid labels one shared font size that fits. The menu drives the grid
 * view, confirmation dialogs, the clue font size and an auto-fill flag, and stores the last two in
 * default SharedPreferences. newGame removes the generated views and rebuilds them in onCreate's
 * order, because resize and setFontSize read the view lists.
 */
package com.velleren.logicaldetective;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.View.OnLayoutChangeListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velleren.logic_detective.R;
import com.velleren.logicaldetective.boardgenerator.SolutionBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class PuzzleActivity extends Activity {

	/**
	 * Preference key for the auto-fill menu item's checked state; onCreateOptionsMenu reads it
	 * with a default of false, and the toggle handler writes it.
	 */
	public static final String KEY_AUTO_FILL_LINE_WHEN_TICK_ADDED = "KEY_AUTO_FILL_LINE_WHEN_TICK_ADDED";

	/**
	 * Preference key holding a FontSizeEnum constant's name, stored by setFontSize and parsed back
	 * by getSavedFontSize.
	 */
	private static final String KEY_FONT_SIZE = "KEY_FONT_SIZE";

	private int puzzleNumber;
	
	private PuzzleView puzzleView;
	
	/**
	 * Only the clue header and clue lines; setFontSize resizes these, while resize sizes the grid
	 * labels instead.
	 */
	private List<TextView> textViews = new ArrayList<TextView>();
	
	/**
	 * Dividers between column-label groups in horizontalChoiceLayout; resize moves them to
	 * category boundaries in the order they were created.
	 */
	private List<View> horizontalDividerViews = new ArrayList<View>();
	
	/**
	 * Divider thickness in pixels: the width of column dividers and the height of row dividers.
	 */
	public static final int DIVIDER_VIEW_THICKNESS = 3;
	
	private List<View> verticalDividerViews = new ArrayList<View>();
	
	private Menu menu;
	
	/**
	 * Row labels in verticalChoiceLayout, each keeping its running row index for resize's vertical
	 * placement.
	 */
	private List<HorizontalTextView> horizontalTextViews = new ArrayList<HorizontalTextView>();
	
	/**
	 * Column labels; createYAxisChoiceLabels replaces this list on each build instead of clearing
	 * it.
	 */
	private List<VerticalTextView> verticalTextViews;
	
	/**
	 * Mirrors the answer display toggled from the menu; newGame resets it because a fresh grid
	 * view is created.
	 */
	private boolean showAnswers = false;
	
	private ScaleGestureDetector scaleDetector;
	
	/**
	 * Set while the pinch hint is on screen so repeated onScale calls during one gesture don't
	 * stack dialogs; only the dialog's Close button clears it.
	 */
	private boolean onScaleDialogVisible;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_puzzle);
        // The puzzle number must be set first, since every DAO call below is keyed by it.
        this.puzzleNumber = MainActivity.getIdOfSelectedPuzzle(this);
        // Only a puzzle with no saved game gets new clues, so returning to a puzzle keeps its
        // progress.
        if (PuzzleDao.isFirstGameForPuzzleNumber(this, puzzleNumber)) {
        	PuzzleDao.newGame(this, puzzleNumber);
        }
        createAdView();
        createPuzzleView();
        createChoiceLabels(puzzleNumber);
        populateClueScrollView(puzzleNumber);
    	checkIfSelectedDifficultyMatchesSavedClues();
    	createPinchDetector();
    	// Registered last so the label and divider lists are already filled when the first resize
    	// runs.
    	createLayoutHandler();
	}
	
	private void createLayoutHandler() {

		// Listens on the root content view, so any change to the window's layout repositions and
		// refits the labels.
		findViewById(android.R.id.content).addOnLayoutChangeListener(new OnLayoutChangeListener() {
			public void onLayoutChange(View v, int left, int top, int right,
						int bottom, int oldLeft, int oldTop, int oldRight,
						int oldBottom) {
				try {
					View puzzleViewLayout = findViewById(R.id.puzzleViewLayout);
					// Width comes from the content view's right edge, while height comes from the
					// puzzle area alone, which excludes the ad and the other rows.
					int totalWidth = right;
					int totalHeight = puzzleViewLayout.getHeight();
					resize(totalWidth, totalHeight);
				} catch (Exception e) {
					
				}
			}
		});
		
	}

	private void createAdView() {
		// Index 0 places the banner above every other child of the root layout.
		LinearLayout layout = (LinearLayout) findViewById(R.id.layout_root);
		AdView adView = buildAdView();
		layout.addView(adView, 0);
	}

	private void checkIfSelectedDifficultyMatchesSavedClues() {
    	
		Difficulty savedDifficulty = PuzzleDao.getDifficultyForSavedPuzzle(this, puzzleNumber);
		Difficulty selectedDifficulty = MainActivity.getSelectedDifficulty(this);
		
		// NONE means no difficulty was recorded for the saved puzzle, so there is nothing to
		// compare and no prompt.
		if (savedDifficulty == Difficulty.NONE) {
			return;
		}
		
		// On a mismatch, Yes regenerates through newGame; No, which has no listener, just
		// dismisses and keeps the old clues.
		if (savedDifficulty != selectedDifficulty) {
			
			String msg = "The difficulty level has changed since this puzzle was last played. Generate "
							+ "new clues and answers for the new difficulty level?";
			AlertDialog.Builder builder = new AlertDialog.Builder(this)
										      .setTitle(R.string.app_name)
										      .setMessage(msg)
										      .setIcon(R.drawable.ic_launcher)
										      .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
										          public void onClick(DialogInterface dialog, int whichButton) {
										        	  newGame();
										          }
										      });
			
			builder.setNegativeButton("No", null);
			builder.show();
		}
		
	}
	
	/**
	 * Removes everything newGame rebuilds (clues, grid view, both label grids and dividers) but
	 * leaves the ad and the layout listener in place.
	 */
	private void removeAllSubviews() {
		LinearLayout clueLayout = (LinearLayout) findViewById(R.id.clueLayout);
		clueLayout.removeAllViews();
		// Emptying the lists stops setFontSize and resize from touching the detached views.
		textViews.clear();
		
		RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.puzzleViewLayout);
		relativeLayout.removeView(puzzleView);

		GridLayout horizontalChoiceLayout = (GridLayout) findViewById(R.id.horizontalChoiceLayout);
		horizontalChoiceLayout.removeAllViews();
		horizontalTextViews.clear();
		
		// Divider lists are emptied, since new dividers are created with the labels for resize to
		// position.
		this.horizontalDividerViews.clear();

		GridLayout verticalChoiceLayout = (GridLayout) findViewById(R.id.verticalChoiceLayout);
		verticalChoiceLayout.removeAllViews();
		
		// verticalTextViews isn't cleared here because createYAxisChoiceLabels assigns a new list.
		verticalDividerViews.clear();
		
	}
	
	private void newGame() {
		removeAllSubviews();
		// The replacement grid view starts with answers hidden, so the flag is realigned to match.
		this.showAnswers = false;
		PuzzleDao.newGame(this, puzzleNumber);
		createPuzzleView();
        createChoiceLabels(puzzleNumber);
        populateClueScrollView(puzzleNumber);
        // Newly built clue views have the default text size, so the saved size is applied again.
        setFontSize(getSavedFontSize());
	}
	
	private void createChoiceLabels(int puzzleNumber) {
		createYAxisChoiceLabels(puzzleNumber);
		createXAxisChoiceLabels(puzzleNumber);
	}

	/**
	 * Fills horizontalChoiceLayout with column labels for categories from the last down to 1, with
	 * a divider after every group but the last. For 4 categories the groups are 3, 2, 1 with two
	 * dividers. colNumber runs on across groups, so with 4 choices each, category 3 gets 0–3 and
	 * category 2 gets 4–7.
	 */
	private void createYAxisChoiceLabels(int puzzleNumber) {
		GridLayout horizontalChoiceLayout = (GridLayout) findViewById(R.id.horizontalChoiceLayout);
		int numCategories = PuzzleDao.getNumCategories(puzzleNumber);
		int colNumber = 0;
		this.verticalTextViews = new ArrayList<VerticalTextView>();
		for ( int i = numCategories - 1; i > 0; i-- ) {
			List<String> choicesForCategory = PuzzleDao.getChoicesForCategory(this, puzzleNumber, i);
			for ( String choice : choicesForCategory ) {
				VerticalTextView tv = new VerticalTextView(this, colNumber);
				colNumber += 1;
				tv.setText(choice);
				horizontalChoiceLayout.addView(tv);
				this.verticalTextViews.add(tv);
			}
			if ( i > 1 ) {
				horizontalChoiceLayout.addView(createHorizontalDividerView());
			}
		}
	}

	/**
	 * Starts 1 pixel tall; resize gives it its real height of cellHeight minus 10 and its x
	 * position.
	 */
	private View createHorizontalDividerView() {
		
		View dividerView = new View(this);
		LayoutParams layoutParams = new LayoutParams(DIVIDER_VIEW_THICKNESS, 1 );
		dividerView.setLayoutParams(layoutParams);
		dividerView.setBackgroundColor(Color.GRAY);
		this.horizontalDividerViews.add(dividerView);
		return dividerView;
	}
	
	/**
	 * Starts 1 pixel wide; resize sets its width to cellWidth minus 20 and its y position.
	 */
	private View createVerticalDividerView() {
		
		View dividerView = new View(this);
		LayoutParams layoutParams = new LayoutParams(1, DIVIDER_VIEW_THICKNESS);
		dividerView.setLayoutParams(layoutParams);
		dividerView.setBackgroundColor(Color.GRAY);
		this.verticalDividerViews.add(dividerView);
		return dividerView;
	}

	/**
	 * Fills verticalChoiceLayout with row labels for categories 0 to count minus 2, with dividers
	 * only between groups. For 4 categories that is rows for 0, 1, 2 and two dividers. The row
	 * index continues across groups, which resize uses for placement.
	 */
	private void createXAxisChoiceLabels(int puzzleNumber) {
		
		GridLayout verticalChoiceLayout = (GridLayout) findViewById(R.id.verticalChoiceLayout);
		int numCategories = PuzzleDao.getNumCategories(puzzleNumber);
		int horizontalTextRowIndex = 0;
		for (int categoryIndex = 0; categoryIndex < numCategories - 1; categoryIndex++) {
			List<String> choicesForCategory = PuzzleDao.getChoicesForCategory(this, puzzleNumber, categoryIndex);
			for ( String choice : choicesForCategory ) {
				HorizontalTextView tv = new HorizontalTextView(this, horizontalTextRowIndex);
				horizontalTextRowIndex += 1;
				tv.setText(choice);
				// A one-pixel width keeps the labels from sizing the grid before resize sets
				// cellWidth minus 10.
				tv.setWidth(1);
				verticalChoiceLayout.addView(tv);
				horizontalTextViews.add(tv);
			}
			if ( categoryIndex < numCategories - 2 ) {
				verticalChoiceLayout.addView(createVerticalDividerView());
			}
		}
	}

	private void populateClueScrollView(int puzzleNumber) {

		LinearLayout clueLayout = (LinearLayout) findViewById(R.id.clueLayout);
		
		// The header view is added to textViews as well, so font changes reach it along with the
		// clues.
		String puzzleTitle = MainActivity.getPreambleForPuzzle(puzzleNumber);
		
		TextView textBox = new TextView(this);
		textViews.add(textBox);
		String header = "\n\nScroll down to see all clues.\n";
		textBox.setText( puzzleTitle + header);
		clueLayout.addView(textBox);
		
		for ( String clue : PuzzleDao.getSavedCluesForPuzzle(this, puzzleNumber) ) {
			TextView textView = new TextView(this);
			textViews.add(textView);
			// The trailing newline leaves a blank line between consecutive clues.
			textView.setText(clue + "\n");
			clueLayout.addView(textView);
		}
		
	}

    private AdView buildAdView() {
    	AdView adView = new AdView(this);
        // The banner loads as soon as it is built, during onCreate.
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        adView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);    	
    	return adView;
    }
    
	private void createPuzzleView() {
		this.puzzleView = new PuzzleView(this);
		// resize takes the puzzle height from this same container.
		RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.puzzleViewLayout);
		relativeLayout.addView(puzzleView);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The menu is kept so setFontSize and the auto-fill toggle can update check marks later;
		// before this, setFontSize skips the menu.
		this.menu = menu;
		getMenuInflater().inflate(R.menu.main, menu);
		// Re-applying the saved size here ticks the matching font item now that the menu exists.
		setFontSize(getSavedFontSize());
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		boolean isAutoFillCheckedBySavedValue = sharedPreferences.getBoolean(KEY_AUTO_FILL_LINE_WHEN_TICK_ADDED, false);
		MenuItem autoFillMenuItem = menu.findItem(R.id.auto_fill_line_when_tick_added);
		autoFillMenuItem.setChecked(isAutoFillCheckedBySavedValue);
		return true;
	}

	private void showClearAnswersConfirmDialog() {
		
		OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {

			// One listener serves both buttons; only the positive button clears, and No just
			// dismisses.
			public void onClick(DialogInterface dialog, int btn) {
				if ( btn == DialogInterface.BUTTON_POSITIVE ) {
					puzzleView.clearAnswers();
				}
            }

        };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder
        	.setTitle(R.string.app_name)
        	.setMessage("Really clear answers?")
        	.setIcon(R.drawable.ic_launcher)
        	.setPositiveButton("Yes", dialogClickListener)
        	.setNegativeButton("No", dialogClickListener)
        	.show();

	}
	
	private void showSolution() {
		String solution = SolutionBuilder.getSolutionForPuzzleNumber(this, this.puzzleNumber);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder
			.setTitle("Solution")
			.setMessage(solution)
			.setIcon(R.drawable.ic_launcher)
			.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
				
				public void onClick(DialogInterface dialog, int which) {
					// nothing to do, just dismiss
				}

			})
			.show();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		int itemId = item.getItemId();

		if ( itemId == R.id.new_game) {
			confirmNewGame();
			return true;
		}
		
		else if ( itemId == R.id.show_answers ) {
			this.showAnswers = !this.showAnswers;
			this.puzzleView.showAnswers(this.showAnswers);
			return true;
		}
		
		else if ( itemId == R.id.be_lazy ) {
			// beLazy may complete the grid, so the solved check runs right after it.
			this.puzzleView.beLazy();
			this.puzzleView.checkIfPuzzleSolved();
			return true;
		}
		
        else if ( itemId == R.id.clear_answers ) {
        	showClearAnswersConfirmDialog();
			return true;
		}
        
        else if ( itemId == R.id.how_am_i_doing ) {
        	showHowAmIDoing();
			return true;
		}
        
        else if ( itemId == R.id.solution ) {
        	showSolution();
			return true;
		}
        
        else if ( itemId == R.id.action_small_font ) {
        	setFontSize(FontSizeEnum.SMALL_FONT);
			return true;
		}
        else if ( itemId == R.id.action_medium_font ) {
        	setFontSize(FontSizeEnum.MEDIUM_FONT);
			return true;
		}
        else if ( itemId == R.id.action_large_font ) {
        	setFontSize(FontSizeEnum.LARGE_FONT);
			return true;
		}
		else if (itemId == R.id.auto_fill_line_when_tick_added) {
			// Unlike the other branches, this one has no return true and falls through to the
			// superclass result after toggling.
			onAutoFillWhenTickAddedClicked();
		}
		
		return super.onOptionsItemSelected(item);
	}

	private void onAutoFillWhenTickAddedClicked() {
		MenuItem menuItem = this.menu.findItem(R.id.auto_fill_line_when_tick_added);
		// The check state is flipped and persisted here by hand; commit writes the preference
		// synchronously.
		boolean newState = !menuItem.isChecked();
		menuItem.setChecked(newState);
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		sharedPreferences.edit().putBoolean(KEY_AUTO_FILL_LINE_WHEN_TICK_ADDED, newState).commit();
	}

	private void confirmNewGame() {
		
		String msg = "Really generate new clues and answers?";
		
		OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {

			// Only Yes regenerates; No shares the listener and does nothing.
			public void onClick(DialogInterface dialog, int btn) {
				if ( btn == DialogInterface.BUTTON_POSITIVE ) {
					newGame();
				}
            }

        };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder
        	.setMessage(msg)
        	.setPositiveButton("Yes", dialogClickListener)
        	.setTitle(R.string.app_name)
        	.setIcon(R.drawable.ic_launcher)
        	.setNegativeButton("No", dialogClickListener)
        	.show();
	}
	
	private void showHowAmIDoing() {
		int numIncorrect = puzzleView.getNumIncorrectAnswers();
		String msg;
		if ( numIncorrect == 0 ) {
			msg = "Everything looks correct so far.";
		} else if ( numIncorrect == 1 ) {
			msg = "I see 1 incorrect answer.";
		} else {
			msg = "I see " + numIncorrect + " incorrect answers.";
		}
		
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder
        	.setTitle("Logic Detective")
        	.setIcon(R.drawable.ic_launcher)
        	.setMessage(msg)
        	.setPositiveButton("Ok", null)
        	.show();
	}
	
	private FontSizeEnum getSavedFontSize() {
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		// With nothing stored, MEDIUM_FONT is used; valueOf throws if the stored name matches no
		// constant.
		String name = sharedPreferences.getString(KEY_FONT_SIZE, FontSizeEnum.MEDIUM_FONT.name());
		return FontSizeEnum.valueOf(name);
	}
	
	private void setFontSize(FontSizeEnum fontSizeEnum) {
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		// The choice is persisted on every call, including the re-applications from newGame and
		// onCreateOptionsMenu.
		sharedPreferences.edit().putString(KEY_FONT_SIZE, fontSizeEnum.name()).commit();
		for (TextView textView : textViews) {
			textView.setTextSize(fontSizeEnum.fontSize);
		}
		if ( this.menu != null ) {
			// All three items are unchecked first, then the chosen one is checked, so the font
			// items act as a single choice.
			this.menu.findItem(R.id.action_small_font).setChecked(false);
			this.menu.findItem(R.id.action_medium_font).setChecked(false);
			this.menu.findItem(R.id.action_large_font).setChecked(false);
			switch ( fontSizeEnum ) {
				case SMALL_FONT: this.menu.findItem(R.id.action_small_font).setChecked(true);
					break;
				case MEDIUM_FONT: this.menu.findItem(R.id.action_medium_font).setChecked(true);
					break;
				case LARGE_FONT: this.menu.findItem(R.id.action_large_font).setChecked(true);
					break;
			}
		}
	}
	
	/**
	 * Pinching never zooms; the detector only shows a hint pointing to double-tap zoom.
	 */
	private void createPinchDetector() {
		scaleDetector = new ScaleGestureDetector(this, new ScaleGestureDetector.OnScaleGestureListener() {
			
			public void onScaleEnd(ScaleGestureDetector detector) {
				
			}
			
			public boolean onScaleBegin(ScaleGestureDetector detector) {
				return true;
			}
			
			public boolean onScale(ScaleGestureDetector detector) {
				if ( !PuzzleActivity.this.onScaleDialogVisible ) {
					PuzzleActivity.this.onScaleDialogVisible = true;
					String text = "It looks like you're trying to zoom in using a pinch gesture. To zoom in on a square double-tap that square.";
					AlertDialog.Builder builder = new AlertDialog.Builder(PuzzleActivity.this);
					builder
						.setTitle(R.string.app_name)
						.setMessage(text)
						.setIcon(R.drawable.ic_launcher)
						.setNegativeButton("Close", new DialogInterface.OnClickListener() {
							
							public void onClick(DialogInterface dialog, int which) {
								PuzzleActivity.this.onScaleDialogVisible = false;
							}
						})
						.show();
				}
				// Returning false reports the scale event as not handled, so the detector keeps
				// measuring from the gesture's start.
				return false;
			}
		});
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Activity.onTouchEvent only sees touches that no view consumed, so only those reach the
		// pinch detector; the event is always reported as handled.
		scaleDetector.onTouchEvent(ev);
		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Every cell is redrawn and the solved state rechecked each time the activity returns to
		// the foreground, including right after onCreate.
		puzzleView.refreshAllCells();
		puzzleView.checkIfPuzzleSolved();
	}

	private void resize(int totalWidth, int totalHeight) {
		
		// Each axis gets one cell per category; the first column and first row hold the labels.
		// For 1000 by 800 with 4 categories, cellWidth is 250 and cellHeight is 200.
		int numCategories = PuzzleDao.getNumCategories(this.puzzleNumber);
		int cellWidth = totalWidth / numCategories;
		int cellHeight = totalHeight / numCategories;
		
		List<String> choicesForCategory = PuzzleDao.getChoicesForCategory(this, this.puzzleNumber, 0);
		int numPuzzleChoices = choicesForCategory.size();
		
		// Category 0's choice count is used for all categories; with 5 choices, each answer column
		// is 50 pixels wide.
		int answerBoxWidth = cellWidth / numPuzzleChoices;
		
		for ( VerticalTextView view : this.verticalTextViews ) {
			// The first cellWidth is the row-label area, so column label 6 goes to x = 6·50 + 250
			// = 550.
			float x = (answerBoxWidth * view.getColNumber()) + (cellWidth * 1);
			view.setX(x);
			LayoutParams layoutParams = view.getLayoutParams();
			layoutParams.width = cellHeight - 10;
			view.setLayoutParams(layoutParams);
		}
		
		// The first divider sits at the end of the first answer category (500 in the example) and
		// each next one a cell later (750), pulled left by its own width.
		int x = cellWidth * 2;
		for ( View view : this.horizontalDividerViews ) {
			float xx = x - view.getWidth();
			view.setX(xx);
			view.setY(10);
			LayoutParams layoutParams = view.getLayoutParams();
			layoutParams.height = cellHeight - 10;
			view.setLayoutParams(layoutParams);
			x += cellWidth;
		}
		
		GridLayout verticalChoiceLayout = (GridLayout) findViewById(R.id.verticalChoiceLayout);
		
		LayoutParams layoutParams = verticalChoiceLayout.getLayoutParams();
		layoutParams.height = totalHeight;
		verticalChoiceLayout.setLayoutParams(layoutParams);

		// Row labels are spaced cellHeight divided by the choice count apart, starting below the
		// top label area: with a spacer of 40, row 7 goes to y = 200 + 280 = 480.
		int spacer = cellHeight / numPuzzleChoices;
		int y = cellHeight;
		
		int minHorizontalFontSize = Integer.MAX_VALUE;
		
		for (int textViewNumber = 0; textViewNumber < verticalChoiceLayout.getChildCount(); textViewNumber++) {
			View child = verticalChoiceLayout.getChildAt(textViewNumber);
			System.out.println(child);
		}
		
		for (HorizontalTextView textView : this.horizontalTextViews) {
			float yy = y + (spacer * textView.getRowNumber());
			textView.setY(yy);
			textView.setWidth(cellWidth - 10);
			textView.setX(0);
			// Text must fit 10 pixels inside the label's width of cellWidth minus 10.
			int maxFontSizeForTextViewForWidth = getMaxFontSizeForTextViewForWidth(textView, cellWidth - 10 - 10);
			minHorizontalFontSize = Math.min(minHorizontalFontSize, maxFontSizeForTextViewForWidth);
		}
		
		int minVerticalFontSize = Integer.MAX_VALUE;
		for ( TextView verticalTextView : this.verticalTextViews ) {
			// Column labels are fitted against cellHeight, the length they span, minus 20.
			int maxFontSizeForTextViewForWidth = getMaxFontSizeForTextViewForWidth(verticalTextView, cellHeight - 10 - 10);
			minVerticalFontSize = Math.min(minVerticalFontSize, maxFontSizeForTextViewForWidth);
		}
		
		// The smallest fitting size wins, so every grid label shares one size and the longest
		// label decides it.
		int minimumFontSizeForAnyTextView = Math.min(minHorizontalFontSize, minVerticalFontSize);
		
		List<TextView> textViews = listAllTextViews();
		for ( TextView textView : textViews ) {
			textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, minimumFontSizeForAnyTextView);
		}
		
		// For each category divide vertically in to section
		y = cellHeight * 2;
		for ( View view : this.verticalDividerViews) {
			view.setX(10);
			view.setY(y - view.getHeight());
			LayoutParams layoutParams2 = view.getLayoutParams();
			layoutParams2.width = cellWidth - 20;
			view.setLayoutParams(layoutParams2);
			y += cellHeight;
		}
	}

	/**
	 * Only the grid labels are returned; clue views are left to setFontSize.
	 */
	private List<TextView> listAllTextViews() {
		List<TextView> all = new ArrayList<TextView>(this.verticalTextViews.size() + this.horizontalTextViews.size());
		all.addAll(this.verticalTextViews);
		all.addAll(this.horizontalTextViews);
		return all;
	}

	/**
	 * Tries sizes from large to small and returns the first whose measured text width is strictly
	 * less than the target; 24 sp is tried only on tablets, and if even 10 sp doesn't fit, 8 is
	 * returned without measuring. For example, with a target of 230, text measuring 260 at 18 sp
	 * and 200 at 14 sp gets 14. The view keeps the last size tried, and resize overwrites it
	 * afterwards.
	 */
	private int getMaxFontSizeForTextViewForWidth(TextView textView, int textViewDesiredWidth) {
		
		if (MainActivity.isTablet(this)) {
			textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
			int width = getTextViewWidth(textView);
			if ( width < textViewDesiredWidth ) {
				return 24;
			}
		}
		
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		int width = getTextViewWidth(textView);
		if ( width < textViewDesiredWidth ) {
			return 18;
		}

		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		width = getTextViewWidth(textView);
		if ( width < textViewDesiredWidth ) {
			return 14;
		}

		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
		width = getTextViewWidth(textView);
		if ( width < textViewDesiredWidth ) {
			return 12;
		}

		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
		width = getTextViewWidth(textView);
		if ( width < textViewDesiredWidth ) {
			return 10;
		}

		return 8;
	}
	
	/**
	 * Measures the ink bounds of the whole text on one line with the view's current paint,
	 * ignoring padding and wrapping.
	 */
	private int getTextViewWidth(TextView textView) {
		Rect rect = new Rect();
		Paint paint = textView.getPaint();
		String str = textView.getText().toString();
		paint.getTextBounds(str, 0, str.length(), rect);
		return rect.width();
	}
	
}
