/*
 * Draws the answer grid as a staircase of blocks, one block for each pair of categories, and lets
 * the user mark cells. The constructor loads counts from PuzzleDao and adds grey border views. It
 * then adds, for every cell, an interactive GridCellView with a packed integer tag and an
 * invisible read-only twin holding the stored correct answer, and onLayout positions them all.
 * Touches go through a GestureDetector: a single tap lets the cell update itself and may fill its
 * row and column with No, and a double tap opens GridZoomActivity. beLazy applies elimination
 * rules until nothing changes, and the solved check compares each interactive cell with
 * PuzzleDao's answers.
 */
package com.velleren.logicaldetective;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.preference.PreferenceManager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.velleren.logic_detective.R;

import java.util.ArrayList;
import java.util.List;

public class PuzzleView extends RelativeLayout implements
PuzzleSolvedListener {


  /**
   * Created last in the constructor; every touch on this view is handed to it and on to
   * GestureListener.
   */
  private final GestureDetector gestureDetector;

  /**
   * One list per category, in category order, filled by loadChoices; only category 0's size is
   * used afterwards.
   */
  List<List<String>> choicesForCategories = new ArrayList<List<String>>();

  int numCategories;

  /**
   * Taken from category 0's size, and every grid dimension assumes all categories have this many
   * choices.
   */
  int numChoicesPerCategory;

  /**
   * Cells the user edits, each with an integer tag so getCell can find it; readOnlyCells holds
   * their answer twins, added in the same order.
   */
  private List<GridCellView> interactiveCells = new ArrayList<GridCellView>();

  private List<GridCellView> readOnlyCells = new ArrayList<GridCellView>();

  private List<CellBorderView> cellBorderViews;



  /**
   * A plain view whose grey background shows through the one-pixel gaps between cells, drawing the
   * grid lines.
   */
  private static final class CellBorderView extends View {

    CellBorderView(final Context ctx) {

      super(ctx);
    }
  }



  public PuzzleView(final Context ctx) {
    super(ctx);

    int puzzleId = MainActivity.getIdOfSelectedPuzzle(ctx);

    // Must run before createCellBorders and createGridCells, which loop over numCategories and
    // numChoicesPerCategory.
    loadChoices(puzzleId);

    LayoutParams layoutParams = new RelativeLayout.LayoutParams(
    		ViewGroup.LayoutParams.FILL_PARENT,
    		ViewGroup.LayoutParams.FILL_PARENT);
    this.setLayoutParams(layoutParams);
    createCellBorders();
    createGridCells(puzzleId);
    gestureDetector = new GestureDetector(ctx, new GestureListener());
  }



  public void clearAnswers() {
    int numChildren = this.getChildCount();

    for (int x = 0; x < numChildren; x++) {
      View child = getChildAt(x);

      if (child instanceof GridCellView) {
        GridCellView view = (GridCellView) child;

        // Only interactive cells are reset and saved as BLANK, so the answer twins keep their
        // correct values.
        if (!view.isAnswerCell()) {
          view.setAndSaveAnswer(AnswerValue.BLANK);
        }
      }
    }
  }



  private GridCellView getCell(final int xCategory, final int xIdx,
		  final int yCategory, final int yIdx) {
    // Only interactive cells carry an integer tag, so this never returns an answer twin; null
    // means the pair lies outside the staircase.
    View view = this.findViewWithTag(getTagForInteractiveCell(xCategory, xIdx,
        yCategory, yIdx));

    if (view == null) {
      return null;
    }

    GridCellView cell = (GridCellView) view;

    return cell;
  }



  public void beLazy() {


    // The non-short-circuit | runs both passes every time, and the loop repeats until neither
    // changes a cell, so Nos from one rule can enable Yeses from the other.
    while (false
        | fillInYesAnswersForLinesContainingAllNos()
        | fillInNosForAllLinesContainingYes()
        ) {
      // Keep filling in answers until nothing more changes...
    };
  }



  /**
   * For every cell containing Yes, fill in No for all blank cells in its
   * column and row.
   */
  private boolean
  fillInNosForAllLinesContainingYes() {


    // TODO make re-usable code...


    boolean wasLazy = false;
    int choicesPerCategory = numChoicesPerCategory;
    // x and y each run over every choice of the first numCategories-1 categories, with x / choices
    // giving the category and x % choices the choice; with 4 choices, x 6 is category 1, choice 2.
    int numData = (numCategories - 1) * numChoicesPerCategory;

    for (int x = 0; x < numData; x++) {
      int xCategory = x / choicesPerCategory;
      int xIdx = x % choicesPerCategory;

      // Get all values for the x category/idx
      for (int y = 0; y < numData; y++) {
        int yCategory = y / choicesPerCategory;
        int yIdx = y % choicesPerCategory;
        GridCellView xCell = getCell(xCategory, xIdx, yCategory, yIdx);

        if (xCell == null) {
          continue;
        }

        AnswerValue xAnswer = xCell.getAnswer();


        if (!xAnswer.equals(AnswerValue.YES)) {

          continue;
        }

        // If code reaches here, the cell holds a Yes.
        // Fill in blanks in both its column and row with No...

        for (int z = 0; z < choicesPerCategory; z++) {

          // First, the column...

          GridCellView zCell = getCell(xCategory, z, yCategory, yIdx);
          // The Yes cell's block exists, so every cell in its row and column is found; only BLANK
          // cells become No, and existing values are left as they are.
          AnswerValue zAnswer = zCell.getAnswer();

          if (zAnswer.equals(AnswerValue.BLANK)) {
            zCell.setAndSaveAnswer(AnswerValue.NO);
            wasLazy = true;
          }

          // Now, the row...

          GridCellView aCell = getCell(xCategory, xIdx, yCategory, z);
          AnswerValue aAnswer = aCell.getAnswer();

          if (aAnswer.equals(AnswerValue.BLANK)) {
            aCell.setAndSaveAnswer(AnswerValue.NO);
            wasLazy = true;
          }
        }
      }
    }
    return wasLazy;
  }



  /**
   *
   * @return True if anything was updated
   */
  private boolean fillInYesAnswersForLinesContainingAllNos() {
    boolean wasLazy = false;
    int maxCategories = numCategories;

    // Need to look at only necessary cells, not all, for each category

    for (int x = 0; x < maxCategories - 1; x++) {

      // x plus y stays at most numCategories-2, which is exactly the set of blocks in the
      // staircase, and both | operands run, so each block gets both the row check and the column
      // check.
      for (int y = 0; y < maxCategories - x - 1; y++) {
        wasLazy = wasLazy | fillInYesAnswersForHorizontalLinesInQuadrantContainingAllNos(
            x, y) | fillInYesAnswersForVerticalLinesInQuadrantContainingAllNos(
            x, y);
      }
    }

    return wasLazy;
  }



  /**
   * If a row has only No's and one unknown value, then the last value must be a
   * Yes.
   *
   * @return True if anything was updated
   */
  private boolean
  fillInYesAnswersForHorizontalLinesInQuadrantContainingAllNos(int xCategory,
      int yCategory) {
    boolean wasLazy = false;
    // Holds the number of choices, so maxIdx is one less than a line's length.
    int nCategories = numChoicesPerCategory;
    int maxIdx = nCategories - 1;

    for (int x = 0; x < nCategories; x++) {
      int nNos = 0;
      int nUnknowns = 0;
      int unknownIdx = -1;

      for (int y = 0; y < nCategories; y++) {
        GridCellView cell = getCell(xCategory, x, yCategory, y);
        AnswerValue value = cell.getAnswer();

        if (value.equals(AnswerValue.BLANK)) {
          nUnknowns++;
          unknownIdx = y;
        } else if (value.equals(AnswerValue.NO)) {
          nNos++;
        }
      }

      // At least one blank plus maxIdx Nos means exactly one blank in the line, which becomes Yes.
      // With 4 choices, No, blank, No, No sets position 1, while a line holding a Yes instead has
      // no blank and is skipped.
      if (nUnknowns > 0) {

        if (nNos == maxIdx) {
          GridCellView view = getCell(xCategory, x, yCategory, unknownIdx);

          if (view.getAnswer().equals(AnswerValue.BLANK)) {
            view.setAndSaveAnswer(AnswerValue.YES);
            wasLazy = true;
          }
        }
      }
    }

    return wasLazy;
  }



  private boolean
  fillInYesAnswersForVerticalLinesInQuadrantContainingAllNos(int xCategory,
      int yCategory) {
    boolean wasLazy = false;
    int nCategories = numChoicesPerCategory;
    int maxIdx = nCategories - 1;

    for (int x = 0; x < nCategories; x++) {
      int nNos = 0;
      int nUnknowns = 0;
      int unknownIdx = -1;

      for (int y = 0; y < nCategories; y++) {
        // Same rule as the horizontal pass with the two choice indices swapped, so x fixes the
        // second choice and y walks the first.
        GridCellView cell = getCell(xCategory, y, yCategory, x);
        AnswerValue value = cell.getAnswer();

        if (value.equals(AnswerValue.BLANK)) {
          nUnknowns++;
          unknownIdx = y;
        } else if (value.equals(AnswerValue.NO)) {
          nNos++;
        }
      }

      if (nUnknowns > 0) {

        if (nNos == maxIdx) {
          GridCellView view = getCell(xCategory, unknownIdx, yCategory, x);

          if (view.getAnswer().equals(AnswerValue.BLANK)) {
            view.setAndSaveAnswer(AnswerValue.YES);
            wasLazy = true;
          }
        }
      }
    }

    return wasLazy;
  }



  private void createCellBorders() {
    cellBorderViews = new ArrayList<CellBorderView>(
    numCategories - 1);

    // One grey view per column block, added before any cell, so the borders are drawn underneath
    // the cells.
    for (int x = 0; x < numCategories - 1; x++) {
      CellBorderView cellBorder = new CellBorderView(this.getContext());
      cellBorder.setBackgroundColor(Color.GRAY);
      this.addView(cellBorder);
      cellBorderViews.add(cellBorder);
    }
  }



  private int getVerticalChoiceLabelDesiredWidth() {

    // Tablets use the full width...

    if (MainActivity.isTablet(getContext())) {
      return (int) getResources().getDimension(R.dimen.yAxisClueTextViewWidth);
    } else { // If it isn't a tablet...
      return (int) (getResources().getDimension(R.dimen.yAxisClueTextViewWidth)
      * 0.8d);
    }
  }



  public void showAnswers(boolean showAnswers) {
    // true shows the answer twins and hides the interactive cells; false does the reverse.
    int yesNoVisibility = showAnswers ? View.INVISIBLE : View.VISIBLE;
    int answersVisibility = showAnswers ? View.VISIBLE : View.INVISIBLE;

    int numChildren = this.getChildCount();

    for (int x = 0; x < numChildren; x++) {
      View child = getChildAt(x);

      if (child instanceof GridCellView) {
        GridCellView view = (GridCellView) child;

        if (view.isAnswerCell()) {
          view.setVisibility(answersVisibility);
        } else {
          view.setVisibility(yesNoVisibility);
        }
      }
    }
  }



  public static Integer getTagForInteractiveCell(int xCategory, int xIdx,
  int yCategory, int yIdx) {
    // Packs the four values into one byte each, so (1,2,0,3) gives 16908291 (0x01020003); tags
    // stay distinct only while the last three values are in 0..255.
    int toRet = (xCategory << 24) + (xIdx << 16) + (yCategory << 8) + yIdx;
    return Integer.valueOf(toRet);
  }



  @Override
  protected void onLayout(
      boolean changed,
      int left,
      int top,
      int right,
      int bottom) {
    super.onLayout(changed, left, top, right, bottom);

    try {
        // Any exception, for example division by zero when there are no categories or no choices,
        // is swallowed so layout still completes.
        resize(right, bottom);
    } catch (Exception e) {
        // Resizing failures are ignored.
    }
  }

  private void resize(int width, int height) {

    // Need to divide width and height into categories * categories

    int puzzleWidthPerCell = width / numCategories;
    int puzzleHeightPerCell = height / numCategories;
    // The view is split into numCategories bands each way, and the first band is left for labels,
    // hence the +1 on category offsets. With width 800, 4 categories and 5 choices, bands are 200
    // wide and cells (200-3)/5 = 39, so key 1_2_y sits at x = 2*200 + 2*39 + 2 = 480.
    int cellWidth = (puzzleWidthPerCell - 3)
    / numChoicesPerCategory;
    int cellHeight = (puzzleHeightPerCell - 4)
    / numChoicesPerCategory;
    int y;

    // Set cell size and position
    for (GridCellView cell : listAllCells()) {
      // The key tag reads xCategory_xIdx_y, where y counts rows across all row categories and y /
      // numChoicesPerCategory is the row category.
      int xCategory = Integer.valueOf(cell.getKeyTag().split("_")[0]);
      int xIdx = Integer.valueOf(cell.getKeyTag().split("_")[1]);
      y = Integer.valueOf(cell.getKeyTag().split("_")[2]);

      y = (y / numChoicesPerCategory + 1) * puzzleHeightPerCell
      + y % numChoicesPerCategory * cellHeight
      + 4;
      int x = (xCategory + 1) * puzzleWidthPerCell
          + xIdx * cellWidth + 2;

      cell.setX(x);
      cell.setY(y);
      // Each cell is one pixel smaller than its step, leaving the gaps where the borders behind
      // show.
      cell.setLayoutParams(new RelativeLayout.LayoutParams(cellWidth - 1,
          cellHeight - 1));
    }

    // Set cell border views width and height
    for (int i = 0; i < numCategories - 1; i++) {
      // All borders share a top-left corner, and border i spans i+1 bands across and
      // numCategories-i-1 bands down, plus a few pixels. With 4 categories, border 0 is 1 by 3
      // bands and border 2 is 3 by 1, so together they form the staircase.
      CellBorderView cellBorder = cellBorderViews.get(i);
      cellBorder.setX(puzzleWidthPerCell - 4);
      cellBorder.setY(puzzleHeightPerCell);
      cellBorder.setLayoutParams(new RelativeLayout.LayoutParams(
          puzzleWidthPerCell * (i + 1) + 6,
          puzzleHeightPerCell * (numCategories - i - 1) + 3));
    }

  }



  private List<GridCellView> listAllCells() {
    List<GridCellView> viewCells = new ArrayList<GridCellView>(
        interactiveCells.size() + readOnlyCells.size());
    viewCells.addAll(interactiveCells);
    viewCells.addAll(readOnlyCells);
    return viewCells;
  }



  private void createGridCells(final int puzzleId) {
    int vLabelWidth = this.getVerticalChoiceLabelDesiredWidth();
    int hLabelHeight = vLabelWidth;
    RelativeLayout.LayoutParams layoutParams;

    // Column block xCategory has numCategories-xCategory-1 row blocks, so 4 categories with 5
    // choices give 3+2+1 blocks of 25, or 150 interactive cells.
    for (int xCategory = 0; xCategory < numCategories - 1; xCategory++) {
      for (int xIdx = 0; xIdx < numChoicesPerCategory; xIdx++) {
        for (int y = 0; y < (numCategories - xCategory - 1)
        * numChoicesPerCategory; y++) {
          int yCategory = y / numChoicesPerCategory;
          int yIdx = y % numChoicesPerCategory;
          GridCellView view = new GridCellView(this.getContext(), xCategory
          + "_" + xIdx + "_" + y, false, this);
          layoutParams = new RelativeLayout.LayoutParams(
              ViewGroup.LayoutParams.FILL_PARENT,
              ViewGroup.LayoutParams.FILL_PARENT);
          view.setLayoutParams(layoutParams);
          // These positions are provisional; resize sets position and size again on every layout.
          view.setX(
              vLabelWidth
              + 1
              + xIdx
              + (numChoicesPerCategory * xCategory)
              + xCategory * 3);
          view.setY(hLabelHeight + 1 + y + (y / numChoicesPerCategory) * 3);
          // The row category and choice come first in the tag, the same order getCell and
          // PuzzleDao's answer keys use.
          view.setTag(getTagForInteractiveCell(yCategory, yIdx, xCategory,
          xIdx));
          this.addView(view);
          this.interactiveCells.add(view);

          // Set up a read-only view on top of the interactive view, holding
          // the correct answer...
          
          view = new GridCellView(this.getContext(), xCategory + "_"
          + xIdx + "_" + y,
          true, this);
          // The twin shares the key tag and layout params but gets no integer tag, so getCell and
          // getGridCellAtCoords never see it; added after its interactive cell, it draws on top
          // when shown.
          view.setLayoutParams(layoutParams);
          view.setX(
          vLabelWidth
          + 1
          + xIdx
          + (numChoicesPerCategory * xCategory)
          + xCategory * 3);
          view.setY(hLabelHeight + 1 + y + (y / numChoicesPerCategory) * 3);
          view.setVisibility(View.INVISIBLE);
          view.setAnswer(PuzzleDao.getCorrectAnswerForCell(this.getContext(),
          puzzleId, yCategory, yIdx, xCategory, xIdx));
          this.addView(view);
          this.readOnlyCells.add(view);
        }
      }
    }
  }



  private void loadChoices(int puzzleId) {

    numCategories = PuzzleDao.getNumCategories(puzzleId);

    for (int x = 0; x < numCategories; x++) {
      List<String> choices = PuzzleDao.getChoicesForCategory(getContext(),
      puzzleId, x);
      choicesForCategories.add(choices);
    }

    // Every category is sized by category 0, and with no categories get(0) throws
    // IndexOutOfBoundsException.
    numChoicesPerCategory = choicesForCategories.get(0).size();

  }



  public int getNumIncorrectAnswers() {
    int toRet = 0;
    int puzzleId = MainActivity.getIdOfSelectedPuzzle(getContext());

    for (int xCategory = 0; xCategory < numCategories - 1; xCategory++) {
      for (int xIdx = 0; xIdx < numChoicesPerCategory; xIdx++) {
        for (int y = 0; y < (numCategories - xCategory - 1)
        * numChoicesPerCategory; y++) {
          int yCategory = y / numChoicesPerCategory;
          int yIdx = y % numChoicesPerCategory;
          GridCellView view = getCell(yCategory, yIdx, xCategory, xIdx);
          AnswerValue correctAnswer = PuzzleDao.getCorrectAnswerForCell(
              getContext(), puzzleId, yCategory, yIdx, xCategory, xIdx);
          // Blank cells are not errors; only a filled cell that differs from the stored answer
          // counts.
          if (view.getAnswer() == AnswerValue.BLANK) {
            continue;
          }
          if (view.getAnswer() != correctAnswer) {
            toRet++;
          }
        }
      }
    }

    return toRet;
  }



  public boolean isPuzzleSolved() {

    // Check for incorrect stuff...
    final int numIncorrectAnswers = getNumIncorrectAnswers();
    if (numIncorrectAnswers > 0) {
      return false;
    }

    // Check that every cell has been filled in...
    for (int xCategory = 0; xCategory < numCategories - 1; xCategory++) {
      for (int xIdx = 0; xIdx < numChoicesPerCategory; xIdx++) {
        for (int y = 0; y < (numCategories - xCategory - 1)
        * numChoicesPerCategory; y++) {
          int yCategory = y / numChoicesPerCategory;
          int yIdx = y % numChoicesPerCategory;
          GridCellView view = getCell(yCategory, yIdx, xCategory, xIdx);
          if (view.getAnswer() == AnswerValue.BLANK) {
            return false;
          }
        }
      }
    }

    return true;
  }



  @Override
  public void checkIfPuzzleSolved() {
    if (isPuzzleSolved()) {
      // Congratulations, you solved it!
      AlertDialog.Builder builder = new AlertDialog.Builder(this.getContext());
      AlertDialog alertDialog = builder.setTitle("Logic Detective").setIcon(
      R.drawable.ic_launcher).setMessage("Puzzle Solved!").setPositiveButton(
      "I am amazing!", null).show();
    }

  }



  @Override
  public boolean onTouchEvent(MotionEvent event) {
    return gestureDetector.onTouchEvent(event);
  }



  private class GestureListener extends
  GestureDetector.SimpleOnGestureListener {

    @Override
    public boolean onDown(MotionEvent e) {
      // Returning true from onDown keeps the detector receiving the gesture, without which no tap
      // would be reported.
      return true;
    }



    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
      final GridCellView gridCell = getGridCellAtCoords(e.getX(), e.getY());

      if (gridCell != null) {
        gridCell.onSingleTapConfirmed();

        // onSingleTapConfirmed fires only after the double-tap timeout, and auto-fill runs after
        // the cell has handled the tap, so it sees the new value.
        if (shouldAutoFillLineWhenTickAdded()) {
          autoFillCellsInLine(gridCell);
        }

        return true;
      }

      return false;
    }



    @Override
    public boolean onDoubleTap(MotionEvent e) {
      final GridCellView gridCell = getGridCellAtCoords(e.getX(), e.getY());
      // gridCell is null when the tap misses every cell, and startGridZoomActivity ignores null.
      startGridZoomActivity(gridCell);

      return true;
    }

  }



  private boolean shouldAutoFillLineWhenTickAdded() {
    boolean toRet = PreferenceManager.getDefaultSharedPreferences(getContext()).
    getBoolean("KEY_AUTO_FILL_LINE_WHEN_TICK_ADDED", false);

    return toRet;
  }



  private void autoFillCellsInLine(final GridCellView cell) {

    if (cell.getAnswer() != AnswerValue.YES) {
      return;
    }

    // For example, 3_0_16
    final String keyTag = cell.getKeyTag();
    final String[] parts = keyTag.split("_");
    // With 5 choices, the key 3_0_16 gives xCategory 3, xIdx 0, yCategory 3 and yIdx 1.
    final int xCategory = Integer.valueOf(parts[0]);
    final int xIdx = Integer.valueOf(parts[1]);
    final int yCategory = Integer.valueOf(parts[2]) /
    numChoicesPerCategory;
    final int yIdx = Integer.valueOf(parts[2]) %
    numChoicesPerCategory;

    // Using the cell provided, fill in all 'greys' with cross...
    // First, the x line...

    for (int x = 0; x < numChoicesPerCategory; x++) {

      if (x == xIdx) {
        continue;
      }

      // Unlike fillInNosForAllLinesContainingYes, this sets every other cell in the line to No
      // whatever it held, not just blank cells.
      GridCellView cellView = getCell(yCategory, yIdx, xCategory, x);
      cellView.setAndSaveAnswer(AnswerValue.NO);
    }

    for (int y = 0; y < numChoicesPerCategory; y++) {

      if (y == yIdx) {
        continue;
      }

      GridCellView cellView = getCell(yCategory, y, xCategory, xIdx);
      cellView.setAndSaveAnswer(AnswerValue.NO);
    }

    System.out.println(keyTag);

  }



  private GridCellView getGridCellAtCoords(float x, float y) {

    for (GridCellView xCell : this.interactiveCells) {
      Rect rect = new Rect();
      xCell.getHitRect(rect);
      int xViewX = rect.left;
      int xViewY = rect.top;

      // Bounds are strict, so a point on a cell's edge matches no cell; answer twins are never
      // searched.
      if (x > xViewX && x < xViewX + xCell.getWidth()
          && y > xViewY && y < xViewY + xCell.getHeight()) {
        return xCell;
      }

    }

    return null;
  }



  public void startGridZoomActivity(final GridCellView cell) {

	if (cell != null) {

		  String keyTag = cell.getKeyTag().toString();

		  Intent intent = new Intent(this.getContext(),
		  com.velleren.logicaldetective.GridZoomActivity.class);
		  intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		  // convert the key tag to an x and y
		  final int puzzleId = MainActivity.getIdOfSelectedPuzzle(getContext());
		  final int numCategories = PuzzleDao.getNumCategories(puzzleId);
		  final int numChoices = PuzzleDao.getChoicesForCategory(getContext(),
		  puzzleId, 0).size();
		  // The x category is counted from the other end
		  final int xPos = (numCategories - Integer.valueOf(keyTag.split("_")[0]) - 1);
		  final int yPos = Integer.valueOf(keyTag.split("_")[2]) / numChoices;
		  intent.putExtra("X_CATEGORY", xPos);
		  intent.putExtra("Y_CATEGORY", yPos);

		  getContext().startActivity(intent);
		}
	
  }



  public void refreshAllCells() {
	  // Only interactive cells reload their saved state; the answer twins keep the values set in
	  // createGridCells.
	  for (GridCellView cell : interactiveCells) {
		  cell.loadSavedState();
	  }
  }

}
