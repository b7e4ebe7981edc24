/*
 * Builds a random logic-grid puzzle, writes its numbered clues to the default shared preferences
 * and has SolutionBuilder save a step-by-step walkthrough. The constructor runs every stage in
 * turn. It loads the puzzle's categories and creates one grid cell per pair of categories. It then
 * keeps drawing random clues, marking each clue's answers YES and copying deductions across linked
 * cells until no correct YES is left blank. The synonyms recorded per answer are merged into
 * groups that share text, groups contained in a larger group are dropped, and each remaining group
 * becomes one sentence; a grid column index x is read as puzzle category numCategories - x - 1, a
 * row index as the puzzle category itself.
 */
package com.velleren.logicaldetective.boardgenerator;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.preference.PreferenceManager;

import com.velleren.logicaldetective.Answer;
import com.velleren.logicaldetective.AnswerValue;
import com.velleren.logicaldetective.Difficulty;
import com.velleren.logicaldetective.MainActivity;
import com.velleren.logicaldetective.puzzles.AbstractPuzzle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PuzzleGenerator {
	
	private final Context context;
	
	private final int puzzleNumber;
	
	private final int numCategories;
	
	/**
	 * Read from category 0 only, so every grid is numChoicesPerCategory square and every category
	 * is treated as having that many choices.
	 */
	private final int numChoicesPerCategory;
	
	private Difficulty difficulty;
	
	/**
	 * Built once by createCells; all grid state lives in these cells and is read and changed by
	 * propagation and by the clue searches.
	 */
	private List<BoardGenerationCell> boardGenerationCells;
	
	// This map keeps track of every synonym that is generated for every Answer.
	private Map<Answer, List<Synonym>> synonymsForAnswer = new HashMap<Answer, List<Synonym>>();
	
	// Once the puzzle generation is finished this holds a list of clues that
	// will be saved to shared preferences.
	private List<String> cluesToSave = new ArrayList<String>();
	
	/**
	 * Stays null if reflective instantiation fails.
	 */
	private AbstractPuzzle puzzle = null;
	
	/**
	 * Marks "no index found yet" in the OR clue scans; choice indices start at 0, so -1 cannot
	 * clash with a real one.
	 */
	private static final int NO_MATCH_FOUND = -1;
	
	// This map is used to store clues in which a list of answers is grouped 
	// with all of the synonyms that apply to those answers.
	private Map<List<Answer>, List<Synonym>> synonymsForGroupedAnswers = 
			new HashMap<List<Answer>, List<Synonym>>();
	
	/**
	 * Receives a step text for each very easy and OR clue in the order they are drawn, and is
	 * saved at the end of the constructor.
	 */
	private SolutionBuilder solutionBuilder = new SolutionBuilder();
	
	/**
	 * The steps depend on each other in this order: the counts come from the puzzle, the cells
	 * need the counts, clue drawing needs the cells, and grouping, pruning and text building each
	 * read what the step before produced. Both saves happen during construction.
	 */
	public PuzzleGenerator(Context context, int puzzleNumber) {
		this.context = context;
		this.puzzleNumber = puzzleNumber;
		difficulty = MainActivity.getSelectedDifficulty(context);
		instantiatePuzzle();
		numCategories = puzzle.getNumCategories();
		numChoicesPerCategory = puzzle.getChoicesForCategory(0).size();
		createCells();
		generateRandomClues();
		groupIntersectingAnswers();
		removeDuplicateClues();
		generateClues();
		saveClues();
		solutionBuilder.saveSolutionForPuzzleNumber(context, puzzleNumber);
	}
	
	/**
	 * Exceptions from newInstance are swallowed; if it fails, puzzle is still null and the
	 * populate call throws NullPointerException, so the constructor fails there.
	 */
	private void instantiatePuzzle() {
		try {
			puzzle = (AbstractPuzzle) MainActivity.getClassForPuzzleNumber(puzzleNumber).newInstance();
		}
		catch (Exception ex) { }
		puzzle.populateChoicesForCategory(context, puzzleNumber);
	}
	
	/**
	 * Keys take the form PUZZLE_<n>_CLUE_<k> with k from 1, e.g. puzzle 3's first clue is stored
	 * under PUZZLE_3_CLUE_1 as "1. " plus the text. Numbering follows cluesToSave, which follows
	 * HashMap iteration over the groups rather than the order clues were drawn. commit writes
	 * synchronously.
	 */
	private void saveClues() {
		SharedPreferences.Editor prefsEditor = PreferenceManager.getDefaultSharedPreferences(
				context).edit();
		int clueNumber = 1;
		for (String clue : cluesToSave) {
			prefsEditor.putString("PUZZLE_" + puzzleNumber + "_CLUE_" + clueNumber,
					clueNumber + ". " + clue);
			clueNumber++;
		}
		prefsEditor.commit();
	}
	
	/**
	 * Builds a triangle of cells: the outer index runs 0 to n-2 and the inner 0 to n-2-outer, so
	 * the two indices of a cell always sum to at most numCategories - 2. With 4 categories this
	 * gives 3 + 2 + 1 = 6 cells, one per pair of categories.
	 */
	private void createCells() {
		boardGenerationCells = new ArrayList<BoardGenerationCell>();
		for (int i = 0; i < numCategories - 1; i++) {
			for (int j = 0; j < numCategories - 1 - i; j++) {
				boardGenerationCells.add(new BoardGenerationCell(
						context, puzzleNumber, i, j, numChoicesPerCategory));
			}
		}
	}
	
	/**
	 * True when both answers share the column category and choice, or share the row category and
	 * choice; false otherwise.
	 */
	private static boolean doAnswersIntersect(Answer answer1, Answer answer2) {
		if (answer1.xAxisCategory == answer2.xAxisCategory && 
				answer1.xAxisChoice == answer2.xAxisChoice) {
			return true;
		}
		else {
			if (answer1.yAxisCategory == answer2.yAxisCategory && 
					answer1.yAxisChoice == answer2.yAxisChoice) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * For each ordered pair of groups, the second is marked when it has strictly fewer synonyms
	 * and every one of them is in the first, e.g. a group with {a, b} goes when another has {a, b,
	 * c}. Removal waits until the scan ends so the key set is not changed while it is iterated.
	 * Equal-sized groups are skipped, so two identical lists both stay.
	 */
	private void removeDuplicateClues() {
		List<List<Answer>> listsToRemove = new ArrayList<List<Answer>>();
		for (List<Answer> answers1 : synonymsForGroupedAnswers.keySet()) {
			List<Synonym> synonyms1 = synonymsForGroupedAnswers.get(answers1);
			for (List<Answer> answers2 : synonymsForGroupedAnswers.keySet()) {
				List<Synonym> synonyms2 = synonymsForGroupedAnswers.get(answers2);
				if (synonyms1.size() <= synonyms2.size()) {
					// You can't be a subset of a smaller list, so skip 
					// processing if the first list is smaller than or equal to 
					// the second.
					continue;
				}
				
				boolean isSubset = true;
				for (Synonym synonym2 : synonyms2) {
					if (!synonyms1.contains(synonym2)) {
						isSubset = false;
						break;
					}
				}
				if (isSubset) {
					listsToRemove.add(answers2);
				}
			}
		}
		for (List<Answer> list : listsToRemove) {
			synonymsForGroupedAnswers.remove(list);
		}
	}
	
	/**
	 * Answers are grouped when any synonym matches the synonyms gathered so far. The set grows
	 * as answers join, so a later answer can match through an earlier one. Matching is by category
	 * and text, as one text may name items in two categories.
	 */
	private void groupIntersectingAnswers() {
		// Checked with List.contains, so each lookup is a linear scan.
		List<Answer> alreadyProcessedAnswers = new ArrayList<Answer>();
		for (Answer currentAnswer : synonymsForAnswer.keySet()) {
			if (alreadyProcessedAnswers.contains(currentAnswer)) {
				continue;
			}
			List<Answer> group = new ArrayList<Answer>();
			group.add(currentAnswer);
			// A set, so a synonym shared by several answers in the group is kept once.
			Set<Synonym> synonyms = new HashSet<Synonym>(synonymsForAnswer.get(currentAnswer));
			// Each unprocessed answer that shares at least one synonym with the growing set joins
			// the group and adds all its synonyms to the set.
			for (Answer comparisonAnswer : synonymsForAnswer.keySet()) {
				if (alreadyProcessedAnswers.contains(comparisonAnswer)) {
					continue;
				}
				List<Synonym> comparisonSynonyms = synonymsForAnswer.get(comparisonAnswer);
				boolean foundMatch = false;
				for (Synonym synonym : comparisonSynonyms) {
					if (synonyms.contains(synonym)) {
						foundMatch = true;
						break;
					}
				}
				if (foundMatch) {
					synonyms.addAll(comparisonSynonyms);
					alreadyProcessedAnswers.add(comparisonAnswer);
					group.add(comparisonAnswer);
				}
			}
			// The group list becomes the map key and is not changed after this put.
			synonymsForGroupedAnswers.put(group, new ArrayList<Synonym>(synonyms));
		}
	}
	
	private void generateClues() {
		// Groups with exactly two synonyms become a simple joined sentence; any other count goes
		// to the per-category phrase built by the puzzle.
		for (List<Answer> answers : synonymsForGroupedAnswers.keySet()) {
			List<Synonym> synonyms = synonymsForGroupedAnswers.get(answers);
			if (synonyms.size() == 2) {
				cluesToSave.add(buildClueContainingTwoSynonyms(synonyms));
			}
			else {
				cluesToSave.add(buildClueContainingThreeOrMoreSynonyms(synonyms));
			}
		}
	}
	
	/**
	 * A null prefix gives an empty string; otherwise a trailing space is added so it can sit
	 * straight before the item, e.g. "the" gives "the ".
	 */
	private String getPrefix(int category) {
		String prefix = puzzle.getPrefix(category);
		if (prefix == null) {
			return "";
		}
		else {
			return prefix + " ";
		}
	}
	
	/**
	 * Same rule for the suffix, with a leading space instead, e.g. "street" gives " street".
	 */
	private String getItemSuffix(int category) {
		String prefix = puzzle.getItemSuffix(category);
		if (prefix == null) {
			return "";
		}
		else {
			return " " + prefix;
		}
	}
	
	/**
	 * Null and empty strings come back unchanged; otherwise only the first character is
	 * upper-cased, e.g. "the red door" becomes "The red door".
	 */
	private String capitaliseFirstLetterOfWord(String word) {
		if (word == null || word.isEmpty()) {
			return word;
		}
		return word.substring(0, 1).toUpperCase() + 
				word.substring(1);
	}
	
	/**
	 * Produces "<Prefix1 ><synonym0>< suffix1> <joining phrase> <prefix2 ><synonym1>< suffix2>."
	 * in list order. Capitalising prefix and first synonym together puts the capital on the prefix
	 * when there is one; synonyms become text through toString.
	 */
	private String buildClueContainingTwoSynonyms(List<Synonym> synonyms) {
		int category1 = synonyms.get(0).category;
		int category2 = synonyms.get(1).category;
		String joiningPhrase = puzzle.getJoiningPhrase(category1, category2, false);
		return capitaliseFirstLetterOfWord(getPrefix(category1) + synonyms.get(0)) + 
				getItemSuffix(category1) + " " + joiningPhrase + 
				" " + getPrefix(category2) + 
				synonyms.get(1) + getItemSuffix(category2) + ".";
	}
	
	private static Set<String> getSetOfStringsForCategory(
			List<Synonym> synonyms, int category) {
		// A set, so identical texts within one category appear once.
		Set<String> set = new HashSet<String>();
		for (Synonym synonym : synonyms) {
			if (synonym.category == category) {
				set.add(synonym.toString());
			}
		}
		return set;
	}
	
	/**
	 * An empty set gives null, which marks a category with no synonyms. One item is returned
	 * alone; two or more are comma-joined with a trailing comma, e.g. {a, b} gives "a, b," and {a,
	 * b, c} gives "a, b, c,". Item order follows HashSet iteration.
	 */
	private static String concatenateStringsWithCommas(Set<String> strings) {
		if (strings.isEmpty()) {
			return null;
		}
		List<String> list = new ArrayList<String>(strings); 
		if (list.size() == 1) {
			return list.get(0);
		}
		if (list.size() == 2) {
			return list.get(0) + ", " + list.get(1) + ",";
		}
		String result = list.get(0);
		for (int i = 1; i < list.size() - 1; i++) {
			result += ", " + list.get(i);
		}
		result += ", " + list.get(list.size() - 1) + ",";
		return result;
	}
	
	private String buildClueContainingThreeOrMoreSynonyms(List<Synonym> synonyms) {
		// Indexed by puzzle category; each entry is that category's joined texts or null, and the
		// puzzle turns the whole array into one sentence.
		String[] strings = new String[numCategories];
		for (int i = 0; i < numCategories; i++) {
			Set<String> set = getSetOfStringsForCategory(synonyms, i);
			strings[i] = concatenateStringsWithCommas(set);
		}
		return puzzle.getPhraseForThreeOrMoreTrueSynonyms(strings) + ".";
	}
	
	/**
	 * Generates random clues until the grid is filled in.
	 */
	private void generateRandomClues() {
		// Ends only when no cell reports a correct YES still blank; each pass draws one clue,
		// marks every answer it names and records their synonyms for grouping.
		while (!isBoardFilledIn()) {
			Clue randomClue = generateRandomClue();
			for (Answer answer : randomClue.getAnswersToSetToYes()) {
				fillInGridForAnswer(answer);
				recordSynonymsForAnswer(answer, randomClue.getSynonymsForAnswer(answer));
			}
		}
	}
	
	private void recordSynonymsForAnswer(
			Answer answer, List<Synonym> synonyms) {
		// Appends to any existing list, so an answer named by several clues keeps all their
		// synonyms.
		List<Synonym> list = synonymsForAnswer.get(answer);
		if (list == null) {
			list = new ArrayList<Synonym>();
		}
		list.addAll(synonyms);
		synonymsForAnswer.put(answer, list);
	}
	
	private void fillInGridForAnswer(Answer answer) {
		getCellForAnswer(answer).setAnswer(answer.xAxisChoice, 
				answer.yAxisChoice, AnswerValue.YES);
		// Propagation repeats until a full pass changes no value.
		while (fillInAnswerInLinkedGrids()) { }
	}
	
	/**
	 * For every YES in every cell, the filled values sharing its column choice in cells with a
	 * greater row index, or its row choice in cells with a greater column index, are copied into
	 * the cell that pairs the YES's other category with that third category. Returns true when
	 * anything changed, so the caller runs another pass.
	 */
	private boolean fillInAnswerInLinkedGrids() {
		boolean needToContinueLooping = false;
		for (BoardGenerationCell cell : boardGenerationCells) {
			// Find every YES answer
			for (int i = 0; i < numChoicesPerCategory; i++) {
				for (int j = 0; j < numChoicesPerCategory; j++) {
					if (cell.getAnswer(i, j) == AnswerValue.YES) {
						Answer newAnswer = new Answer(cell.xAxisCategory, 
								i, cell.yAxisCategory, j);
						List<Answer> allAnswersToRotate = 
								getAllAnswersToRotate(newAnswer);
						
						// Copy every filled-in answer linked to this YES
						// into the matching linked cell
						for (Answer answerToRotate : allAnswersToRotate) {
							AnswerValue answerValue = getCellForAnswer(
									answerToRotate).getAnswer(
											answerToRotate.xAxisChoice, 
											answerToRotate.yAxisChoice);
							
							Answer linkedAnswer;
							// The linked answer depends on whether the answer to
							// rotate is in the same column as the new answer.
							if (answerToRotate.xAxisCategory == cell.xAxisCategory) {
								linkedAnswer = new Answer(
										numCategories - answerToRotate.yAxisCategory - 1,
										answerToRotate.yAxisChoice, 
										newAnswer.yAxisCategory, 
										newAnswer.yAxisChoice);
							}
							else {
								linkedAnswer = new Answer(
										newAnswer.xAxisCategory, 
										newAnswer.xAxisChoice, 
										numCategories - answerToRotate.xAxisCategory - 1,
										answerToRotate.xAxisChoice);
							}
							
							BoardGenerationCell cellToChange = 
									getCellForAnswer(linkedAnswer);
							// Writes only on a difference, which is what lets the outer loop stop.
							if (cellToChange.getAnswer(linkedAnswer.xAxisChoice, 
									linkedAnswer.yAxisChoice) != answerValue) {
								cellToChange.setAnswer(linkedAnswer.xAxisChoice, 
										linkedAnswer.yAxisChoice, answerValue);
								needToContinueLooping = true;
							}
						}
					}
				}
			}
		}
		return needToContinueLooping;
	}
	
	/**
	 * Restricting to cells with a greater row or column index keeps the linked cell's two indices
	 * summing to at most numCategories - 2, so getCellForAnswer finds it among the cells
	 * createCells built. BLANK values carry no deduction and are left out.
	 */
	private List<Answer> getAllAnswersToRotate(Answer answerToRotate) {
		List<Answer> allAnswersToRotate = new ArrayList<Answer>();
		for (BoardGenerationCell cell : boardGenerationCells) {
			// If this cell is in the same column and below this answer, rotate
			// all answers.
			if (cell.xAxisCategory == answerToRotate.xAxisCategory && 
					cell.yAxisCategory > answerToRotate.yAxisCategory) {
				for (int j = 0; j < numChoicesPerCategory; j++) {
					if (cell.getAnswer(answerToRotate.xAxisChoice, j) != 
							AnswerValue.BLANK) {
						allAnswersToRotate.add(new Answer(
								cell.xAxisCategory, answerToRotate.xAxisChoice, 
								cell.yAxisCategory, j));
					}
				}
			}
			// If this cell is in the same row and to the right of this answer,
			// rotate all answers.
			if (cell.yAxisCategory == answerToRotate.yAxisCategory && 
					cell.xAxisCategory > answerToRotate.xAxisCategory) {
				for (int i = 0; i < numChoicesPerCategory; i++) {
					if (cell.getAnswer(i, answerToRotate.yAxisChoice) != 
							AnswerValue.BLANK) {
						allAnswersToRotate.add(new Answer(
								cell.xAxisCategory, i, 
								cell.yAxisCategory, answerToRotate.yAxisChoice));
					}
				}
			}
		}
		return allAnswersToRotate;
	}
	
	/**
	 * Linear search; returns null when no cell has that category pair.
	 */
	private BoardGenerationCell getCellForAnswer(Answer answer) {
		for (BoardGenerationCell cell : boardGenerationCells) {
			if (cell.xAxisCategory == answer.xAxisCategory && 
					cell.yAxisCategory == answer.yAxisCategory) {
				return cell;
			}
		}
		return null;
	}
	
	/**
	 * Only whether the random search returns null matters here, not which answer it picks.
	 */
	private boolean isBoardFilledIn() {
		return getRandomUnfilledYesAnswer() == null;
	}
	
	/**
	 * Each listed difficulty allows three clue types; any other leaves zero, so clueType is 0 and
	 * only very easy clues are drawn. The cases fall through: type 2 tries an A = B - C clue, then
	 * an OR clue, then a very easy clue, while type 1 starts at the OR clue. The very easy clue
	 * needs an unfilled YES, so calling this on a filled board throws NullPointerException.
	 */
	public Clue generateRandomClue() {
		int numClueTypes = 0;
		switch (difficulty) {
			case VERY_HARD:
			case HARD:
			case NORMAL:
			case EASY:
				numClueTypes = 3;
				break;
			default:
				break;
		}
		// Math.random() is below 1, so with three types clueType is 0, 1 or 2, each about a third
		// of the time.
		int clueType = (int)(Math.random() * numClueTypes);
		Clue clue = null;
		switch (clueType) {
			case 2:
				clue = generateRandomAEqualsBMinusCClueForSingleCell();
				if (clue != null) {
					return clue;
				}
			case 1:
				clue = generateRandomOrClue();
				if (clue != null) {
					return clue;
				}
			default:
				return generateRandomVeryEasyClue();
		}
	}
	
	/**
	 * Column index x counts as numeric when puzzle category numCategories - x - 1 is; cells are
	 * tried in random order and the first with a filled YES wins.
	 */
	private Answer getRandomFilledInHorizontalNumericYesAnswer() {
		List<BoardGenerationCell> cells = getListOfCellsInRandomOrder();
		for (BoardGenerationCell cell : cells) {
			int categoryInt = numCategories - cell.xAxisCategory - 1;
			if (!puzzle.isCategoryNumeric(categoryInt)) {
				continue;
			}
			Point point = cell.getRandomFilledInYesAnswer();
			if (point != null) {
				return new Answer(cell.xAxisCategory, point.x, 
					cell.yAxisCategory, point.y);
			}
		}
		return null;
	}
	
	/**
	 * Same search, keyed on the row category instead.
	 */
	private Answer getRandomFilledInVerticalNumericYesAnswer() {
		List<BoardGenerationCell> cells = getListOfCellsInRandomOrder();
		for (BoardGenerationCell cell : cells) {
			if (!puzzle.isCategoryNumeric(cell.yAxisCategory)) {
				continue;
			}
			Point point = cell.getRandomFilledInYesAnswer();
			if (point != null) {
				return new Answer(cell.xAxisCategory, point.x, 
					cell.yAxisCategory, point.y);
			}
		}
		return null;
	}
	
	/**
	 * Looks for a column x in a cell whose correct YES is still blank while exactly one other row
	 * is blank, so naming those two rows as alternatives leaves a single deduction. Returns null
	 * when no cell has such a column.
	 */
	private Clue generateRandomVerticalOrClue() {
		int offset = (int)(Math.random() * numChoicesPerCategory);
		List<BoardGenerationCell> cells = getListOfCellsInRandomOrder();
		for (BoardGenerationCell cell : cells) {
			// Loop through every X for this cell
			for (int x = 0; x < numChoicesPerCategory; x++) {
				int blanks = 0;
				boolean foundCompletedClue = false;
				int clueAnswerY = NO_MATCH_FOUND;
				int xCategoryChoice = NO_MATCH_FOUND;
				
				// Loop through every Y
				for (int y = 0; y < numChoicesPerCategory; y++) {
					// Starts at a random row and wraps, e.g. offset 2 with 4 choices visits 2, 3,
					// 0, 1.
					int index = (y + offset) % numChoicesPerCategory; 
					if (cell.getCorrectAnswer(x, index) == AnswerValue.YES) {
						if (cell.getAnswer(x, index) != AnswerValue.BLANK) {
							foundCompletedClue = true;
							break;
						}
						xCategoryChoice = index;
					}
					if (cell.getAnswer(x, index) == AnswerValue.BLANK) {
						blanks++;
						// The correct YES row counts as a blank but is never taken as the other
						// choice.
						if (clueAnswerY != NO_MATCH_FOUND || xCategoryChoice == index) {
							continue;
						}
						clueAnswerY = index;
					}
				}
				
				// Two blanks here means the blank correct YES plus exactly one alternative.
				if (blanks != 2 || foundCompletedClue) {
					continue;
				}
				else {
					Clue clue = new Clue();
					Answer answer = new Answer(cell.xAxisCategory, x, cell.yAxisCategory, xCategoryChoice);
					// The OR text goes to the row category and the plain choice to the column's
					// puzzle category; both name the correct YES.
					Synonym synonym1 = new Synonym(cell.yAxisCategory, 
							puzzle.getOrString(
									cell.yAxisCategory, clueAnswerY, xCategoryChoice));
					Synonym synonym2 = new Synonym(
							numCategories - cell.xAxisCategory - 1,
							puzzle.getChoiceForCategory(
									numCategories - cell.xAxisCategory - 1, x));
					clue.addSynonymForAnswer(answer, synonym1);
					clue.addSynonymForAnswer(answer, synonym2);
					solutionBuilder.addSolutionStep(buildSolutionStepForOrClue(clue, 
							numCategories - cell.xAxisCategory - 1, xCategoryChoice));
					return clue;
				}
			}
		}
		return null;
	}
	
	/**
	 * Whichever synonym lies in the given category is the key; the other is the OR synonym. The
	 * step text names the correct choice orChoice on the OR side rather than the OR wording, and
	 * puts "*" straight after the key synonym's text, before its suffix.
	 */
	private String buildSolutionStepForOrClue(Clue clue, int category, int orChoice) {
		List<Answer> answersToSetToYes = new ArrayList<Answer>(
				clue.getAnswersToSetToYes());
		Answer answer = answersToSetToYes.get(0);
		Synonym orSynonym;
		Synonym keyCategorySynonym;
		if (clue.getSynonymsForAnswer(answer).get(0).category == category) {
			keyCategorySynonym = clue.getSynonymsForAnswer(answer).get(0);
			orSynonym = clue.getSynonymsForAnswer(answer).get(1);
		}
		else {
			keyCategorySynonym = clue.getSynonymsForAnswer(answer).get(1);
			orSynonym = clue.getSynonymsForAnswer(answer).get(0);
		}
		return "We are told that " + 
				getPrefix(orSynonym.category) + 
				puzzle.getChoiceForCategory(orSynonym.category, orChoice) + 
				getItemSuffix(orSynonym.category) + " " + 
				puzzle.getJoiningPhrase(
						orSynonym.category, keyCategorySynonym.category, false) + 
				" " + getPrefix(keyCategorySynonym.category) + keyCategorySynonym.toString() +
				"*" + getItemSuffix(keyCategorySynonym.category) + ".";
	}
	
	/**
	 * Mirrors the vertical search across the columns of row y: the OR text goes to the column's
	 * puzzle category and the plain choice to the row category.
	 */
	private Clue generateRandomHorizontalOrClue() {
		int offset = (int)(Math.random() * numChoicesPerCategory);
		List<BoardGenerationCell> cells = getListOfCellsInRandomOrder();
		for (BoardGenerationCell cell : cells) {
			// Loop through every Y for this cell
			for (int y = 0; y < numChoicesPerCategory; y++) {
				int blanks = 0;
				boolean foundCompletedClue = false;
				int clueAnswerX = NO_MATCH_FOUND;
				int yCategoryChoice = NO_MATCH_FOUND;
				
				// Loop through every X
				for (int x = 0; x < numChoicesPerCategory; x++) {
					int index = (x + offset) % numChoicesPerCategory;
					if (cell.getCorrectAnswer(index, y) == AnswerValue.YES) {
						if (cell.getAnswer(index, y) != AnswerValue.BLANK) {
							foundCompletedClue = true;
							break;
						}
						yCategoryChoice = index;
					}
					if (cell.getAnswer(index, y) == AnswerValue.BLANK) {
						blanks++;
						if (clueAnswerX != NO_MATCH_FOUND || yCategoryChoice == index) {
							continue;
						}
						clueAnswerX = index;
					}
				}
				
				if (blanks != 2 || foundCompletedClue) {
					continue;
				}
				else {
					Clue clue = new Clue();
					Answer answer = new Answer(cell.xAxisCategory, yCategoryChoice, cell.yAxisCategory, y);
					Synonym synonym1 = new Synonym(
							numCategories - cell.xAxisCategory - 1, 
							puzzle.getOrString(
									numCategories - cell.xAxisCategory -1, clueAnswerX, yCategoryChoice));
					Synonym synonym2 = new Synonym(
							cell.yAxisCategory,puzzle.getChoiceForCategory(
									cell.yAxisCategory, y));
					clue.addSynonymForAnswer(answer, synonym1);
					clue.addSynonymForAnswer(answer, synonym2);
					solutionBuilder.addSolutionStep(buildSolutionStepForOrClue(clue, 
							cell.yAxisCategory, yCategoryChoice));
					return clue;
				}
			}
		}
		return null;
	}
	
	/**
	 * A coin flip decides which direction is tried first, with the other as fallback; null only
	 * when neither direction finds a candidate.
	 */
	private Clue generateRandomOrClue() {
		Clue clue;
		if (Math.random() >= 0.5) {
			clue = generateRandomHorizontalOrClue();
			if (clue != null) {
				return clue;
			}
			clue = generateRandomVerticalOrClue();
		}
		else {
			clue = generateRandomVerticalOrClue();
			if (clue != null) {
				return clue;				
			}
			clue = generateRandomHorizontalOrClue();
		}
		return clue;
	}
	
	private Clue generateRandomAEqualsBMinusCClueForSingleCell() {
		Clue clue;
		// Same coin flip with fallback as the OR clue.
		if (Math.random() >= 0.5) {
			clue = generateRandomVerticalAEqualsBMinusCClueForSingleCell();
			if (clue != null) {
				return clue;
			}
			clue = generateRandomHorizontalAEqualsBMinusCClueForSingleCell();
		}
		else {
			clue = generateRandomHorizontalAEqualsBMinusCClueForSingleCell();
			if (clue != null) {
				return clue;
			}
			clue = generateRandomVerticalAEqualsBMinusCClueForSingleCell();
		}
		return clue;
	}
	
	/**
	 * Finds a random filled-in numeric answer value, then generates a random
	 * A = B - C puzzle statement, where B is the choice of the filled-in answer
	 * and C is an unfilled answer from the same cell as the filled-in answer.
	 */
	private Clue generateRandomHorizontalAEqualsBMinusCClueForSingleCell() {
		// Requires a numeric column category.
		Answer aAnswer = getRandomFilledInHorizontalNumericYesAnswer();
		if (aAnswer == null) {
			// This can happen if no numeric answers have yet been filled in.
			return null;
		}
		BoardGenerationCell cell = getCellForAnswer(aAnswer);
		Point point = cell.getRandomUnfilledYesAnswer();
		if (point == null) {
			// Every answer in this cell has already been filled in.
			return null;
		}
		Answer cAnswer = new Answer(
				cell.xAxisCategory, point.x, cell.yAxisCategory, point.y); 
		Clue clue = new Clue();
		// Difference of column choice indices, e.g. A at choice 3 and C at choice 1 give 2.
		int bMinusC = aAnswer.xAxisChoice - cAnswer.xAxisChoice;
		String bString = puzzle.getChoiceForCategory(
				cAnswer.yAxisCategory, aAnswer.yAxisChoice);
		String combinedString = puzzle.getClueForAEqualsBMinusC(
				cAnswer.xAxisCategory, null, cAnswer.yAxisCategory, 
				bString, bMinusC);
		// The combined statement takes the column side of the answer, while the row side names C's
		// row choice plainly.
		Synonym synonym1 = new Synonym(
				numCategories - cAnswer.xAxisCategory - 1, combinedString);
		Synonym synonym2 = new Synonym(
				cAnswer.yAxisCategory, puzzle.getChoiceForCategory(
						cAnswer.yAxisCategory, cAnswer.yAxisChoice));
		// Unlike OR and very easy clues, no solution step is recorded here.
		clue.addSynonymForAnswer(cAnswer, synonym1);
		clue.addSynonymForAnswer(cAnswer, synonym2);
		return clue;
	}
	
	private Clue generateRandomVerticalAEqualsBMinusCClueForSingleCell() {
		// Mirrors the horizontal version on a numeric row category: the difference is of row
		// choice indices, B comes from A's column choice, and the combined statement takes the row
		// side.
		Answer aAnswer = getRandomFilledInVerticalNumericYesAnswer();
		if (aAnswer == null) {
			// This can happen if no numeric answers have yet been filled in.
			return null;
		}
		BoardGenerationCell cell = getCellForAnswer(aAnswer);
		Point point = cell.getRandomUnfilledYesAnswer();
		if (point == null) {
			// Every answer in this cell has already been filled in.
			return null;
		}
		Answer cAnswer = new Answer(
				cell.xAxisCategory, point.x, cell.yAxisCategory, point.y); 
		Clue clue = new Clue();
		int bMinusC = aAnswer.yAxisChoice - cAnswer.yAxisChoice;
		String bString = puzzle.getChoiceForCategory(
				numCategories - cAnswer.xAxisCategory - 1, aAnswer.xAxisChoice);
		String combinedString = puzzle.getClueForAEqualsBMinusC(
				cAnswer.xAxisCategory, 
				bString, 
				cAnswer.yAxisCategory, 
				null, 
				bMinusC);
		Synonym synonym1 = new Synonym(
				numCategories - cAnswer.xAxisCategory - 1, 
				puzzle.getChoiceForCategory(
						numCategories - cAnswer.xAxisCategory - 1, 
						cAnswer.xAxisChoice));
		Synonym synonym2 = new Synonym(cAnswer.yAxisCategory, combinedString);
		clue.addSynonymForAnswer(cAnswer, synonym1);
		clue.addSynonymForAnswer(cAnswer, synonym2);
		return clue;
	}
	
	/**
	 * States one correct pairing outright; needs an unfilled YES, since a null answer here throws
	 * NullPointerException.
	 */
	private Clue generateRandomVeryEasyClue() {
		Answer answer = getRandomUnfilledYesAnswer();
		Synonym synonym1 = new Synonym(
				(numCategories - answer.xAxisCategory - 1), puzzle.getChoiceForCategory(
						(numCategories - answer.xAxisCategory - 1), 
						answer.xAxisChoice));
		Synonym synonym2 = new Synonym(
				answer.yAxisCategory, puzzle.getChoiceForCategory(
						answer.yAxisCategory, answer.yAxisChoice));
		Clue clue = new Clue();
		clue.addSynonymForAnswer(answer, synonym1);
		clue.addSynonymForAnswer(answer, synonym2);
		solutionBuilder.addSolutionStep(buildSolutionStepForVeryEasyClue(clue));
		return clue;
	}
	
	private String buildSolutionStepForVeryEasyClue(Clue clue) {
		// A very easy clue holds a single answer, so the first element is that answer.
		Answer computedAnswer = new ArrayList<Answer>(clue.getAnswersToSetToYes()).get(0);
		return "We are told that " + 
				getPrefix(numCategories - computedAnswer.xAxisCategory - 1) + 
				puzzle.getChoiceForCategory(numCategories - computedAnswer.xAxisCategory - 1, computedAnswer.xAxisChoice) + 
				getItemSuffix(numCategories - computedAnswer.xAxisCategory - 1) + 
				" " + puzzle.getJoiningPhrase(numCategories - computedAnswer.xAxisCategory - 1, computedAnswer.yAxisCategory, false) +
				" " + getPrefix(computedAnswer.yAxisCategory) + puzzle.getChoiceForCategory(computedAnswer.yAxisCategory, computedAnswer.yAxisChoice) +
				getItemSuffix(computedAnswer.yAxisCategory) + ".";
	}
	
	/**
	 * The first cell, in random order, that still has a blank correct YES supplies the answer;
	 * null when no cell does.
	 */
	private Answer getRandomUnfilledYesAnswer() {
		List<BoardGenerationCell> cells = getListOfCellsInRandomOrder();
		for (BoardGenerationCell cell : cells) {
			Point point = cell.getRandomUnfilledYesAnswer();
			if (point != null) {
				return new Answer(cell.xAxisCategory, point.x, 
					cell.yAxisCategory, point.y);
			}
		}
		return null;
	}
	
	/**
	 * Works on a copy, so boardGenerationCells keeps its order.
	 */
	private List<BoardGenerationCell> getListOfCellsInRandomOrder() {
		List<BoardGenerationCell> randomizedCells = new ArrayList<BoardGenerationCell>();
		for (BoardGenerationCell cell : boardGenerationCells) {
			randomizedCells.add(cell);
		}
		// As many times as there are cells, a randomly chosen element is moved to the end of the
		// list.
		for (int i = 0; i < boardGenerationCells.size(); i++) {
			int randomCellNumber = (int)(Math.random() * boardGenerationCells.size());
			BoardGenerationCell randomCell = randomizedCells.get(randomCellNumber);
			randomizedCells.remove(randomCellNumber);
			randomizedCells.add(randomCell);
		}
		return randomizedCells;
	}
	
}
