/*
 * Supplies the wording and randomised choice lists for a four-person breakfast logic puzzle with
 * five categories: workers (0), jobs (1), main meals (2), side orders (3) and sugars in tea (4).
 * getChoicesForCategory builds each category's list. The phrase methods read choices back through
 * the inherited choicesForCategory field, by category and then by choice index. Sugars is the
 * single numeric and spatiotemporal category, so the adjacency, comparison and difference phrases
 * are defined only around it. Combinations the switches do not cover are logged at verbose level
 * and return a marker string instead of throwing.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Category numbers 0 to 4 are hard-coded in every method, so adding or reordering a category means
 * updating each switch and if-chain together.
 */
public class Puzzle0021 extends AbstractPuzzle
{
	/*
	 * Four workers are having breakfast in a "greasy spoon" cafe. Each has
	 * ordered a different main meal and a different side order, has a cup of
	 * tea with a different number of sugars and is heading off to a different
	 * job. Can you solve the puzzle of what is their main order, what is their
	 * side order, how many sugars are in their tea and what job they are off
	 * to do?
	 */
	@Override
	public List<String> getChoicesForCategory(
			final int pCategoryIndex) {
		// Workers come from the inherited name generator with four names, and each other category
		// is cut to four to match that count.
		if (pCategoryIndex == 0) {
			return this.getRandomListOfNames(4);
		} else {
			List<String> lNewList = new ArrayList<String>();
			int lIrrelevantScore;
			
			// An index outside 0 to 4 skips every branch and returns an empty list.
			if (pCategoryIndex == 1) {
				lNewList.add("Brick Layer");
				lNewList.add("Car Dealer");
				lNewList.add("Lorry Driver");
				lNewList.add("Scaffolder");
				lNewList.add("Taxi Driver");
				
				// The five jobs lose one random entry. The cast of Math.random() * size gives an
				// index from 0 to size-1, and the remaining jobs keep their order.
				while(lNewList.size() > 4) {
					lNewList.remove((int)(Math.random() * lNewList.size()));
				}
			} else if (pCategoryIndex == 2) {
				lNewList.add("Beans on Toast");
				lNewList.add("Eggs Benedict");
				lNewList.add("Full English");
				lNewList.add("Mixed Grill");
				
				// There are exactly four main meals, so this loop never runs and all four always
				// appear in this order.
				while(lNewList.size() > 4) {
					lNewList.remove((int)(Math.random() * lNewList.size()));
				}
			} else if (pCategoryIndex == 3) {
				lNewList.add("Extra Chips");
				lNewList.add("Extra Fried Eggs");
				lNewList.add("Extra Hash Browns");
				lNewList.add("Extra Mushrooms");
				lNewList.add("Extra Onion Rings");
				lNewList.add("Extra Tomatoes");
				
				// The six side orders lose two random entries, leaving four in their original
				// order.
				while(lNewList.size() > 4) {
					lNewList.remove((int)(Math.random() * lNewList.size()));
				}
			} else if (pCategoryIndex == 4) {
				lNewList.add("Two Sugars");
				lNewList.add("Three Sugars");
				lNewList.add("Four Sugars");
				lNewList.add("Five Sugars");
				lNewList.add("Six Sugars");
				lNewList.add("Seven Sugars");
				lNewList.add("Eight Sugars");
				lNewList.add("Nine Sugars");
				
				// Trim from either end so the remaining sugar counts stay consecutive
				while(lNewList.size() > 4) {
					// Each pass drops the first or last entry with even odds. For example, from
					// "Two Sugars" to "Nine Sugars", removing the last entry twice and then the
					// first entry twice leaves "Four Sugars" to "Seven Sugars".
					lIrrelevantScore = (Math.random() >= 0.5) ? 0 : lNewList.size() - 1;
					lNewList.remove(lIrrelevantScore);
				}
			}
			
			return lNewList;
		}
	}
	
	@Override
	public String getSpatiotemporalAdjacencyString(
			final int pCategoryIndex, 
			final int pChoiceCategory, 
			final int pChoiceIndex) {
		
		int lCategoryIndex = pCategoryIndex;
		int lChoiceCategory = pChoiceCategory;
		int lChoiceIndex = pChoiceIndex;
		// The choice is read before the category check, so the indices must be valid even for
		// calls that end in the fallback string.
		String lChoiceValue = this.choicesForCategory.get(lChoiceCategory).get(lChoiceIndex);
		
		// Only sugars (4) has neighbours one apart, and the phrase describes the other item. For
		// example, choice category 2 with "Mixed Grill" gives "either one sugar more or one sugar
		// less than the person who had the Mixed Grill had in their tea". Main meals and side
		// orders share that wording, and choice category 4 falls through to the fallback.
		if (lCategoryIndex == 4) {
			switch (lChoiceCategory) {
				case 0:
					// Worker
					return String.format("either one sugar more or one sugar less than %s had", lChoiceValue);
				case 1:
					// Job
					return String.format("either one sugar more or one sugar less than the %s had", lChoiceValue);
				case 2:
					// Main Meal
					return String.format("either one sugar more or one sugar less than the person who had the %s had in their tea", lChoiceValue);
				case 3:
					// Side Order
					return String.format("either one sugar more or one sugar less than the person who had the %s had in their tea", lChoiceValue);
			}
		}
		
		// The fallback is wrapped in single quotes and lists the three indices, so a wrong call
		// shows up in the clue text.
		return String.format(
				"'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'",
				lCategoryIndex,
				lChoiceCategory,
				lChoiceIndex
			);
	}
	
	@Override
	public boolean isCategoryNumeric(
			final int pCategoryIndex) {
		// Sugars is the one category whose choices carry an order, and the comparison methods
		// below take 4 as the measured category.
		return (pCategoryIndex == 4);
	}
	
	@Override
	public boolean isCategorySpatiotemporal(
			final int pCategoryIndex) {
		// Same single category as isCategoryNumeric; getSpatiotemporalAdjacencyString handles only
		// index 4.
		return (pCategoryIndex == 4);
	}
	
	/*
	 * Gets the prefix for the nth category.
	 */
	@Override
	public String getPrefix(
			final int pCategoryIndex) {
		// Case 1 has no break and falls through to case 2, so jobs and main meals both get "the",
		// as in "the Scaffolder" or "the Full English". Workers, side orders and sugars return
		// null.
		String lPrefix = null;
		
		switch (pCategoryIndex) {
			case 1:
				// Job
			case 2:
				// Main Order
				lPrefix = "the";
				break;
		}
		
		return lPrefix;
	}
	
	/*
	 * Gets the suffix for the item and category.
	 */
	@Override
	public String getSuffix(
			final int pCategoryIndex, 
			final int pChoiceIndex) {
		// Returns null for every category and choice.
		return null;
	}
	
	/*
	 * Returns an OR string of two choices in the same category.
	 */
	@Override
	public String getOrString(
			final int pCategoryIndex,
			final int pChoice1Index, 
			final int pChoice2Index) {
		
		// Both choices come from the same category list, so both indices must be valid for it.
		String lChoice1 = this.choicesForCategory.get(pCategoryIndex)
				.get(pChoice1Index);
		String lChoice2 = this.choicesForCategory.get(pCategoryIndex)
				.get(pChoice2Index);
		
		// The pair order is randomised. Jobs get "the" before each item, as in "either the Taxi
		// Driver or the Car Dealer", and every other category reads "either X or Y" with no
		// article.
		if (pCategoryIndex == 1) {
			return (Math.random() >= 0.5) ?
					String.format(
							"either the %s or the %s",
							lChoice1,
							lChoice2) :
					String.format(
							"either the %s or the %s",
							lChoice2,
							lChoice1);
		} else {
			return (Math.random() >= 0.5) ?
					String.format(
							"either %s or %s",
							lChoice1,
							lChoice2) :
					String.format(
							"either %s or %s",
							lChoice2,
							lChoice1);
		}
	}
	
	/*
	 * Returns a string to be used when joining two items in different
	 * categories.
	 */
	@Override
	public String getJoiningPhrase(
			final int pCategoryIndex, 
			final int pChoiceIndex, 
			final boolean pNegation) {
		
		// The first index is the subject's category and the second is the category it is joined
		// to. For example, (2, 4, false) yields "was ordered by the person who had a cup of tea
		// with". Sugars alone also has a same-category case (4, 4), returning "was" or "wasn't".
		// Other same-category pairs, and indices above 4, reach the error path.
		switch (pCategoryIndex) {
			case 0:
				// Worker
				switch (pChoiceIndex) {
					case 1:
						// Job
						return (pNegation) ?
								"wasn't the" :
								"was the";
					case 2:
						// Main Meal
						return (pNegation) ?
								"didn't have the" :
								"had the";
					case 3:
						// Side Order
						return (pNegation) ?
								"didn't order" :
								"ordered ";
					case 4:
						// Sugars
						return (pNegation) ?
								"didn't drink the tea with" :
								"had a cup of tea with";
				}
				break;
			case 1:
				// Job
				switch (pChoiceIndex) {
					case 0:
						// Worker
						return (pNegation) ?
								"wasn't" :
								"was";
					case 2:
						// Main Meal
						return (pNegation) ?
								"didn't order" :
								"ordered";
					case 3:
						// Side Order
						return (pNegation) ?
								"didn't order" :
								"ordered";
					case 4:
						// Sugars
						return (pNegation) ?
								"didn't drink the tea with" :
								"had a cup of tea with";
				}
				break;
			case 2:
				// Main Meal
				switch (pChoiceIndex) {
					case 0:
						// Worker
						return (pNegation) ?
								"wasn't ordered by" :
								"was ordered by";
					case 1:
						// Job
						return (pNegation) ?
								"wasn't ordered by the" :
								"was ordered by the";
					case 3:
						// Side Order
						return (pNegation) ?
								"wasn't ordered by the person who had" :
								"was ordered by the person who had";
					case 4:
						// Sugars
						return (pNegation) ?
								"wasn't ordered by the person who had a cup of tea with" :
								"was ordered by the person who had a cup of tea with";
				}
				break;
			case 3:
				// Side Order
				switch (pChoiceIndex) {
					// Side orders take plural verbs such as "were ordered by", matching plural
					// choices like "Extra Mushrooms".
					case 0:
						// Worker
						return (pNegation) ?
								"weren't ordered by" :
								"were ordered by";
					case 1:
						// Job
						return (pNegation) ?
								"weren't ordered by the" :
								"were ordered by the";
					case 2:
						// Main Meal
						return (pNegation) ?
								"weren't ordered by the person who had" :
								"were ordered by the person who had";
					case 4:
						// Sugars
						return (pNegation) ?
								"weren't ordered by the person who had a cup of tea with" :
								"were ordered by the person who had a cup of tea with";
				}
				break;
			case 4:
				// Sugar
				switch (pChoiceIndex) {
					case 0:
						// Worker
						return (pNegation) ?
								"wasn't the number of sugar lumps in the tea drunk by" :
								"was the number of sugar lumps in the tea drunk by";
					case 1:
						// Job
						return (pNegation) ?
								"wasn't the number of sugar lumps in the tea drunk by the" :
								"was the number of sugar lumps in the tea drunk by the";
					case 2:
						// Main Meal
						return (pNegation) ?
								"wasn't the number of sugar lumps in the tea drunk by the person who ordered the" :
								"was the number of sugar lumps in the tea drunk by the person who ordered the";
					case 3:
						// Side Order
						return (pNegation) ?
								"wasn't the number of sugar lumps in the tea drunk by the person who ordered" :
								"was the number of sugar lumps in the tea drunk by the person who ordered";
					case 4:
						// Sugar
						return (pNegation) ?
								"wasn't" :
								"was";
				}
				break;
		}
		
		// The call is logged at verbose level, and the caller gets "Internal Error" rather than an
		// exception.
		Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategoryIndex, pChoiceIndex));
		return "Internal Error";
	}
	
	/*
	 * Returns a "greater than" string to be used to illustrate a numeric jigsaw piece.
	 */
	@Override
	public String getGreaterThanString(
			final int pXAxisCategory, 
			final int pXAxisValue, 
			final int pYAxisOtherCategory
		) {
		// Text is produced only when sugars is the measured category (4) and the reference
		// category is 0 to 3. For example, job "Brick Layer" gives "more sugar than the Brick
		// Layer's tea". Side orders have no article, giving "more sugar than the person who
		// ordered Extra Chips's tea".
		String lXAxisValue = this.choicesForCategory.get(pXAxisCategory).get(pXAxisValue);
		
		if (pYAxisOtherCategory == 4) {
			//Sugar
			if (pXAxisCategory == 0) {
				// Worker
				return String.format("more sugar than %s's tea", lXAxisValue);
			} else if (pXAxisCategory == 1) {
				// Job
				return String.format("more sugar than the %s's tea", lXAxisValue);
			} else if (pXAxisCategory == 2) {
				// Main Meal
				return String.format("more sugar than the person who ordered the %s's tea", lXAxisValue);
			} else if (pXAxisCategory == 3) {
				// Side Order
				return String.format("more sugar than the person who ordered %s's tea", lXAxisValue);
			}
		}

		// Any other combination is logged and returns "Internal Error: ", with a trailing colon
		// and space.
		Log.v("logicDetective", String.format("Invalid call to getGreaterThanString: %d :%d", pXAxisCategory, pXAxisValue));
		return "Internal Error: ";
	}
	
	/*
	 * Returns a "less than" string to be used to illustrate a numeric jigsaw piece.
	 */
	@Override
	public String getLessThanString(
			final int pXAxisCategory, 
			final int pXAxisValue, 
			final int pYAxisOtherCategory) {
		// Mirrors getGreaterThanString with "less sugar" in place of "more sugar", over the same
		// four reference categories.
		String lXAxisValue = this.choicesForCategory.get(pXAxisCategory).get(pXAxisValue);
		
		if (pYAxisOtherCategory == 4) {
			//Sugar
			if (pXAxisCategory == 0) {
				// Worker
				return String.format("less sugar than %s's tea", lXAxisValue);
			} else if (pXAxisCategory == 1) {
				// Job
				return String.format("less sugar than the %s's tea", lXAxisValue);
			} else if (pXAxisCategory == 2) {
				// Main Meal
				return String.format("less sugar than the person who ordered the %s's tea", lXAxisValue);
			} else if (pXAxisCategory == 3) {
				// Side Order
				return String.format("less sugar than the person who ordered %s's tea", lXAxisValue);
			}
		}
		
		Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", pXAxisCategory, pXAxisValue));
		return "Internal Error: ";
	}
	
	/*
	 * Describes a fixed difference in sugars relative to the given item.
	 */
	@Override
	public String getClueForAEqualsBMinusC(
			final int pXAxisCategory, 
			final String pXAxisValue, 
			final int pYAxisCategory, 
			final String pYAxisValue,
			final int pDifference
	) {
		// Magnitudes 1 to 4 map to phrases, where negative means "more" and positive means "less".
		// For example, -3 gives "three sugars more" and 1 gives "one sugar less". Zero, or
		// anything beyond four either way, leaves the phrase null.
		String lValueAsString = null;
		
		switch (pDifference) {
			case -4:
				lValueAsString = "four sugars more";
				break;
			case -3:
				lValueAsString = "three sugars more";
				break;
			case -2:
				lValueAsString = "two sugars more";
				break;
			case -1:
				lValueAsString = "one sugar more";
				break;
			case 1:
				lValueAsString = "one sugar less";
				break;
			case 2:
				lValueAsString = "two sugars less";
				break;
			case 3:
				lValueAsString = "three sugars less";
				break;
			case 4:
				lValueAsString = "four sugars less";
				break;
			default:
				lValueAsString = null;
				break;
		}
		
		// Text is produced only when the X axis is workers (0) and pXAxisValue is null. For
		// example, Y category 1 "Lorry Driver" with 2 gives "two sugars less than the Lorry Driver
		// had in their tea". A non-null pXAxisValue falls through to the final log and fallback.
		if (pXAxisCategory == 0) {
			// Worker
			if (pYAxisCategory == 0) {
				if (pXAxisValue == null) {
					// Worker
					return String.format(
							"%s than the cup of tea drunk by %s",
							lValueAsString,
							pYAxisValue
					);
				}
			} else if (pYAxisCategory == 1) {
				if (pXAxisValue == null) {
					// Job
					return String.format(
							"%s than the %s had in their tea",
							lValueAsString,
							pYAxisValue
					);
				}
			} else if (pYAxisCategory == 2) {
				if (pXAxisValue == null) {
					// Main Meal
					return String.format(
							"%s than the person who had the %s had in their tea",
							lValueAsString,
							pYAxisValue
					);
				}
			} else if (pYAxisCategory == 3) {
				if (pXAxisValue == null) {
					// Side Order
					return String.format(
							"%s than the person who ordered %s had in their tea",
							lValueAsString,
							pYAxisValue
					);
				}
			} else {
				// Y categories other than 0 to 3 take this branch, which gives the same log and
				// fallback as the end of the method.
				Log.v("logicDetective", String.format("Invalid call to getClueForAEqualsBMinusC: pXAxisCategory = %d, pYAxisCategory = %d", pXAxisCategory, pYAxisCategory));
				return String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'", 
						pXAxisCategory, pXAxisValue, 
						pYAxisCategory, pYAxisValue, pDifference);
			}
		}
		
		Log.v("logicDetective", String.format("Invalid call to getClueForAEqualsBMinusC: pXAxisCategory = %d, pYAxisCategory = %d", pXAxisCategory, pYAxisCategory));
		return String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'", 
				pXAxisCategory, pXAxisValue, 
				pYAxisCategory, pYAxisValue, pDifference);
	}
	
	/*
	 * Returns a phrase for three or more items in a row where a particular category 
	 * is the same for all the items. The category in question is represented by a 
	 * null value.
	 */
	@Override
	public String getPhraseForThreeOrMoreTrueSynonyms(
			final String[] pChoiceArray) {
		// The worker name gets a trailing space only when a job follows, so the two join as
		// "<worker> the Taxi Driver". A null worker or job slot contributes empty text.
		String lWorker = (pChoiceArray[0] == null) ? 
				"" : 
				String.format(
						"%s%s", 
						pChoiceArray[0], 
						(pChoiceArray[1] == null) ? 
								"" : 
								" "
						);
		String lJob = (pChoiceArray[1] == null) ? 
				"" : 
				String.format(
					"the %s", 
					pChoiceArray[1]
			);
		String lSideOrder;
		
		// Slots 2 (main meal) and 3 (side order) choose the object phrase, and any null slot is
		// left out of the wording. Slot 4 is appended as "a cuppa with ..." when present. When
		// both meal slots are null, slot 4 is used without a null check.
		if ((pChoiceArray[2] == null) && 
				(pChoiceArray[3] == null)) {
			lSideOrder = String.format(
					"a cuppa with %s", 
					pChoiceArray[4]
				);
		} else if ((pChoiceArray[2] == null) && 
				(pChoiceArray[3] != null)) {
			// With the main meal null, slot 3 "Extra Chips" and slot 4 "Two Sugars" give "one of
			// the set meals with Extra Chips and a cuppa with Two Sugars".
			lSideOrder = String.format(
					"one of the set meals with %s", 
					pChoiceArray[3]
				);
			if (pChoiceArray[4] != null) {
				lSideOrder = String.format(
						"%s and a cuppa with %s", 
						lSideOrder,
						pChoiceArray[4]
					);
			}
		} else if ((pChoiceArray[2] != null) && 
				(pChoiceArray[3] == null)) {
			// With the side order null, the main meal is named bare, as in "Full English and a
			// cuppa with Six Sugars".
			lSideOrder = pChoiceArray[2];
			
			if (pChoiceArray[4] != null) {
				lSideOrder = String.format(
						"%s and a cuppa with %s", 
						lSideOrder,
						pChoiceArray[4]
					);
			}
		} else {
			// With both present, the result reads "Mixed Grill with Extra Tomatoes", followed by
			// the tea if slot 4 is set.
			lSideOrder = String.format(
					"%s with %s", 
					pChoiceArray[2],
					pChoiceArray[3]
				);
			
			if (pChoiceArray[4] != null) {
				lSideOrder = String.format(
						"%s and a cuppa with %s", 
						lSideOrder,
						pChoiceArray[4]
					);
			}
		}
		
		// For example, the full result could be "<worker> the Scaffolder ordered Beans on Toast
		// with Extra Mushrooms".
		return String.format(
				"%s%s ordered %s",
				lWorker,
				lJob,
				lSideOrder
			);
	}
	
	/*
	 * Returns the preamble for the puzzle.
	 */
	public static String getPreamble() {
		// Static, so it can be read without an instance; it is fixed text, independent of the
		// random choice lists.
		return "Four workers were having breakfast at the local cafe " + 
				"before heading off to do their respective jobs. Each was " +
				"feeling indulgent and had ordered an extra portion to go " + 
				"with their main meal. In true greasy spoon style each had " + 
				"filled their cups of tea to the brim with sugar. " +
				"Can you use the clues to " +
				"determine which job each of them was heading off to, what " +
				"their main order was, what their side order was and how " +
				"many sugars each had in their tea?";
	}
	
	/*
	 * Returns the number of categories of items for the puzzle.
	 * Workers, Jobs, Main Meals, Side Orders, Sugars
	 */
	@Override
	public int getNumCategories() {
		// Must agree with the highest category index the phrase methods handle, which is 4.
		return 5;
	}
}
