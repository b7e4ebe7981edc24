/*
 * Sets up a logic-grid puzzle about five mountain bike orders, with four categories: customer
 * name, frame material, frame size and gear count. getChoicesForCategory builds the five choices
 * for each category. The phrase methods look up item text in the inherited choicesForCategory by
 * category and then index, so it must hold a list for each category they are asked about. Frame
 * size and gear count are numeric, and comparisons are worded in steps of one inch or three gears.
 * Unsupported category combinations log a message and return error text rather than throwing.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Puzzle0066 extends AbstractPuzzle {
	
	/**
	 * categories are:
	 * 	0 : customer name
	 * 	1 : frame material
	 * 	2 : frame size
	 * 	3 : number of gears
	 * 
	 */

	@Override
	public List<String> getChoicesForCategory(int category) {
		// Every category yields at most five choices; a category outside 0 to 3 gets an empty
		// list.
		List<String> pChoices;
		
		if (category == 0) {
			// Names come from the inherited random name helper, so customers can differ from one
			// puzzle to the next.
			pChoices = getRandomListOfNames(5);
		} 
		else {
		 	pChoices = new ArrayList<String>();
		 	if (category == 1) {
		 		pChoices.add("Aluminium");
				pChoices.add("Carbon Fibre");
				pChoices.add("Carbon Steel");
				pChoices.add("Chromoly Steel");
				pChoices.add("Titanium");

				// The cast turns Math.random() times the size into an index from 0 to size minus
				// 1. With exactly five materials listed, this loop finds nothing to remove.
				while (pChoices.size() > 5) {
					pChoices.remove((int) (Math.random() * pChoices.size()));
				}
		 	} 
		 	else if (category == 2) {
		 		pChoices.add("14'' Frame");
				pChoices.add("15'' Frame");
				pChoices.add("16'' Frame");
				pChoices.add("17'' Frame");
				pChoices.add("18'' Frame");
				pChoices.add("19'' Frame");
				pChoices.add("20'' Frame");

				// Removing only from either end keeps the remaining sizes consecutive, so
				// neighbouring sizes always differ by one inch. With seven entries and two
				// removals, the result is 16 to 20 (front twice), 14 to 18 (back twice) or 15 to
				// 19 (one of each).
				while (pChoices.size() > 5) {
					pChoices.remove(Math.random() >= .5d? 0 : pChoices.size()-1);
				}
		 	} 
		 	else if (category == 3) {
				pChoices.add("15 Gears");
				pChoices.add("18 Gears");
				pChoices.add("21 Gears");
				pChoices.add("24 Gears");
				pChoices.add("27 Gears");

				// The five gear counts rise in steps of three, which the three-gears-per-step
				// wording elsewhere depends on.
				while (pChoices.size() > 5) {
					pChoices.remove(Math.random() >= .5d? 0 : pChoices.size()-1);
				}
			}
		}

		return pChoices;
	}

	@Override
	public String getSpatiotemporalAdjacencyString(int pCategory, int pItemCategory, int pItemIndex) {
		// pItemCategory and pItemIndex pick the reference item. pCategory only appears in the
		// error text.
		String pChoiceString = choicesForCategory.get(pItemCategory).get(pItemIndex);
		String pReturnString;
		
		// Every phrase describes a neighbour in the gear list, one step of three gears either way.
		// Category 3 and anything above it fall to the default error text.
		switch(pItemCategory) {
			case 0:
				pReturnString = String.format("either three gears more or three gears fewer than %s's mountain bike", pChoiceString);
				break;
			case 1:
				pReturnString = String.format("either three gears more or three gears fewer than the mountain bike with the %s frame", pChoiceString);
				break;
			case 2:
				pReturnString = String.format("either three gears more or three gears fewer than the mountain bike with the %s", pChoiceString);
				break;
			default:
				pReturnString = String.format("'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'", pCategory, pItemCategory, pItemIndex);
		}
		
		return pReturnString;
	}
	
	@Override
	public String getOrString(int pCategory, int pItemIndex1, int pItemIndex2) {
		// Both items must come from the same category pCategory.
		String pTokenString1 = choicesForCategory.get(pCategory).get(pItemIndex1);
		String pTokenString2 = choicesForCategory.get(pCategory).get(pItemIndex2);
		String pReturnString = null;
		
		// The default label is matched like any other, so categories 0, 3 and any other value get
		// the "either" wording. Materials and sizes get "or the", which reads after a leading
		// "the".
		switch (pCategory) {
			default:		
				// A coin flip decides the order of the two items, so the first index is not always
				// named first.
				if (Math.random() >= 0.5) {
					pReturnString = String.format("either %s or %s",  pTokenString1, pTokenString2);
				} else {
					pReturnString = String.format("either %s or %s",  pTokenString2, pTokenString1);
				}
				break;
				
			case 1:
			case 2:			
				if (Math.random() >= 0.5) {
					pReturnString = String.format("%s or the %s",  pTokenString1, pTokenString2);
				} else {
					pReturnString = String.format("%s or the %s",  pTokenString2, pTokenString1);
				}
				break;
		}

		return pReturnString;
	}

	@Override
	public String getJoiningPhrase(int pCategory, int pItemCategory, boolean pNegated) {
		// Every branch below overwrites this initial value.
		String pReturnString = "!!!";

		// The outer switch picks the subject's category and the inner switch picks the category of
		// the item that follows. A category paired with itself is accepted only for gear counts.
		// pNegated swaps in the negative form of the same phrase.
		switch(pCategory) {
		case 0:
			switch(pItemCategory) {
				case 1:
					pReturnString = pNegated ? "didn't order the mountain bike with the" : "ordered the moutain bike with the";
					break;
				case 2:
					pReturnString = pNegated ? "didn't order the mountain bike with the" : "ordered the moutain bike with the";
					break;
				case 3:
					pReturnString = pNegated ? "didn't order the mountain bike with" : "ordered the moutain bike with";
					break;
				default:
					Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pItemCategory));
					pReturnString = "Internal Error";
			}
			break;
		case 1:
			switch(pItemCategory) {
				case 0:
					pReturnString = pNegated ? "mountain bike wasn't ordered by" : "mountain bike was ordered by";
					break;
				case 2:
					pReturnString = pNegated ? "mountain bike didn't have the" : "mountain bike had the";
					break;
				case 3:
					pReturnString = pNegated ? "mountain bike didn't have" : "mountain bike had";
					break;
				default:
					Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pItemCategory));
					pReturnString = "Internal Error";
			}
			break;
		case 2:
			switch(pItemCategory) {
				case 0:
					pReturnString = pNegated ? "mountain bike wasn't ordered by" : "mountain bike was ordered by";
					break;
				case 1:
					pReturnString = pNegated ? "mountain bike didn't have the" : "mountain bike had the";
					break;
				case 3:
					pReturnString = pNegated ? "mountain bike didn't have" : "mountain bike had";
					break;
				default:
					Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pItemCategory));
					pReturnString = "Internal Error";
			}
			break;
		case 3:
			switch(pItemCategory) {
				case 0:
					// The gear count is the subject here, for example "27 Gears were fitted to the
					// mountain bike ordered by" a name.
					pReturnString = pNegated ? "wasn't the total number of gears on the mountain bike ordered by" : "were fitted to the mountain bike ordered by";
					break;
				case 1:
					pReturnString = pNegated ? "wasn't the total number of gears on the mountain bike with the" : "were fitted to the mountain bike with the";
					break;
				case 2:
					pReturnString = pNegated ? "wasn't the total number of gears on the mountain bike with the" : "were fitted to the mountain bike with the";
					break;
				case 3:
					pReturnString = pNegated ? "wasn't" : "was";
					break;
				default:
					Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pItemCategory));
					pReturnString = "Internal Error";
			}	
			break;
		default:
			Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pItemCategory));
			pReturnString = "Internal Error";
		}

		return pReturnString;
	}

	@Override
	public String getGreaterThanString(int pCategory, int pItemIndex, int pComparisonCategory) {
		// pComparisonCategory sets the unit (2 gives inches, 3 gives gears) and pCategory says how
		// the reference item is named. A category compared with itself is not handled.
		String pChoiceString = choicesForCategory.get(pCategory).get(pItemIndex);
		String pReturnString = null;
		
		if (pComparisonCategory == 2) {	// frame size
			if (pCategory == 0) {
				pReturnString = String.format("frame at least one inch larger than the frame on %s's mountain bike", pChoiceString);
			} else if (pCategory == 1) {
				pReturnString = String.format("frame at least one inch larger than the %s frame", pChoiceString);
			} else if (pCategory == 3) {
				pReturnString = String.format("frame at least one inch larger than the frame on the mountain bike with %s", pChoiceString);
			}
		} 
		
		if (pComparisonCategory == 3) {	// number of gears
			if (pCategory == 0) {
				pReturnString = String.format("at least three gears more than %s's mountain bike", pChoiceString);
			} else if (pCategory == 1) {
				pReturnString = String.format("at least three gears more than the mountain bike with the %s", pChoiceString);
			} else if (pCategory == 2) {
				pReturnString = String.format("at least three gears more than the mountain bike with the %s", pChoiceString);
			}
		}
		
		// Any unhandled combination leaves the result null and ends up here.
		if (pReturnString == null) {
			pReturnString = "Internal Error: ";
			Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", pCategory, pItemIndex));
		}
		
		return pReturnString;
	}

	@Override
	public String getLessThanString(int pCategory, int pItemIndex, int pComparisonCategory) {
		// Mirrors getGreaterThanString, with "smaller" and "fewer" in place of "larger" and
		// "more".
		String pChoiceString = choicesForCategory.get(pCategory).get(pItemIndex);
		String pReturnString = null;
		
		if (pComparisonCategory == 2) {	// frame size
			if (pCategory == 0) {
				pReturnString = String.format("frame at least one inch smaller than the frame on %s's mountain bike", pChoiceString);
			} else if (pCategory == 1) {
				pReturnString = String.format("frame at least one inch smaller than the %s frame", pChoiceString);
			} else if (pCategory == 3) {
				pReturnString = String.format("frame at least one inch smaller than the frame on the mountain bike with %s", pChoiceString);
			}
		} 
		
		if (pComparisonCategory == 3) {	// number of gears
			if (pCategory == 0) {
				pReturnString = String.format("at least three gears fewer than %s's mountain bike", pChoiceString);
			} else if (pCategory == 1) {
				pReturnString = String.format("at least three gears fewer than the mountain bike with the %s", pChoiceString);
			} else if (pCategory == 2) {
				pReturnString = String.format("at least three gears fewer than the mountain bike with the %s", pChoiceString);
			}
		}
		
		if (pReturnString == null) {
			pReturnString = "Internal Error: ";
			Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", pCategory, pItemIndex));
		}
		
		return pReturnString;
	}

	@Override
	public String getClueForAEqualsBMinusC(int pXAxisCategory, String pXAxisItem, int pYAxisCategory, String pYAxisItem, int pDifference) {
		String pDifferenceString = null;
		boolean pGearsCase;
		
		// Which item is null, together with the category pair, chooses gear wording or frame-size
		// wording. The (0, 2) pair with a null X item matches this first group, so it reaches the
		// frame-size group only when the X item is present and the Y item is null.
		if ((pXAxisCategory == 0 && pYAxisCategory == 0 && pXAxisItem == null) || 
			(pXAxisCategory == 0 && pYAxisCategory == 1 && pXAxisItem == null) || 
			(pXAxisCategory == 0 && pYAxisCategory == 2 && pXAxisItem == null)) {
			pGearsCase = true;
		}
		else if ((pXAxisCategory == 0 && pYAxisCategory == 2 && pYAxisItem == null) ||
				 (pXAxisCategory == 1 && pYAxisCategory == 0 && pXAxisItem == null) ||
				 (pXAxisCategory == 1 && pYAxisCategory == 1 && pXAxisItem == null)) {
			pGearsCase = false;
		}
		else {
			Log.v("logicDetective", String.format("Invalid call to getClueForAEqualsBMinusC: pXAxisCategory = %d, pYAxisCategory = %d", pXAxisCategory, pYAxisCategory));
			// Category pairs that are not listed return a quoted debug string built from all the
			// arguments.
			return String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'", pXAxisCategory, pXAxisItem, pYAxisCategory, pYAxisItem, pDifference);
		}
		
		if (pGearsCase) {
			// Each unit of pDifference is one step of three gears, and a negative value means
			// more. For example, -2 gives "six gears more" and 3 gives "nine gears fewer". A value
			// of 0 or beyond 4 leaves the text null, which String.format prints as "null".
			switch(pDifference) {
			case -4:
				pDifferenceString = "twelve gears more";
				break;
			case -3:
				pDifferenceString = "nine gears more";
				break;
			case -2:
				pDifferenceString = "six gears more";
				break;
			case -1:
				pDifferenceString = "three gears more";
				break;
			case 1:
				pDifferenceString = "three gears fewer";
				break;
			case 2:
				pDifferenceString = "six gears fewer";
				break;
			case 3:
				pDifferenceString = "nine gears fewer";
				break;
			case 4:
				pDifferenceString = "twelve gears fewer";
				break;
			}
			
			// The Y category sets how the reference bike is named. Category 0 falls through to the
			// possessive "Name's one".
			if (pYAxisCategory == 1) {
				return String.format("%s than the mountain bike with the %s frame", pDifferenceString, pYAxisItem);
			}
			else if (pYAxisCategory == 2) {
				return String.format("%s than the mountain bike with the %s", pDifferenceString, pYAxisItem);
			}
			return String.format("%s than %s's one", pDifferenceString, pYAxisItem);
		}
		else {
			// Here each unit is one inch, so -1 gives "one inch larger".
			switch(pDifference) {
			case -4:
				pDifferenceString = "four inches larger";
				break;
			case -3:
				pDifferenceString = "three inches larger";
				break;
			case -2:
				pDifferenceString = "two inches larger";
				break;
			case -1:
				pDifferenceString = "one inch larger";
				break;
			case 1:
				pDifferenceString = "one inch smaller";
				break;
			case 2:
				pDifferenceString = "two inches smaller";
				break;
			case 3:
				pDifferenceString = "three inches smaller";
				break;
			case 4:
				pDifferenceString = "four inches smaller";
				break;
			}
			
			if (pXAxisCategory == 0 && pYAxisCategory == 2) {
				// In this pair the X item, not the Y item, names the gear count of the reference
				// bike.
				return String.format("frame %s than the one on the mountain bike with %s", pDifferenceString, pXAxisItem);
			}
			else if (pXAxisCategory == 1 && pYAxisCategory == 0) {
				return String.format("frame %s than %s's mountain bike's frame", pDifferenceString, pYAxisItem);
			}
			else if (pXAxisCategory == 1 && pYAxisCategory == 1) {
				return String.format("frame %s than the %s frame", pDifferenceString, pYAxisItem);
			}
			else {
				Log.v("logicDetective", String.format("Invalid call to getClueForAEqualsBMinusC: pXAxisCategory = %d, pYAxisCategory = %d", pXAxisCategory, pYAxisCategory));
				return String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'", pXAxisCategory, pXAxisItem, pYAxisCategory, pYAxisItem, pDifference);
			}
		}
	}
	
	@Override
	public String getPhraseForThreeOrMoreTrueSynonyms(String[] pSynonymSet) {
		// The array is indexed by category: 0 is the name, 1 the material, 2 the size and 3 the
		// gears. The first null found, checked from 0 upward, picks the sentence and that slot is
		// left out. When no slot is null, all four are used.
		if (pSynonymSet[0] == null) {
			return String.format("The mountain bike with %s had a %s made of %s", pSynonymSet[3], pSynonymSet[2], pSynonymSet[1]);						
		}		
		else if (pSynonymSet[1] == null) {
			return String.format("%s ordered the mountain bike with the %s and %s", pSynonymSet[0], pSynonymSet[2], pSynonymSet[3]);
		}
		else if (pSynonymSet[2] == null) {
			return String.format("%s ordered the mountain bike with the %s and %s", pSynonymSet[0], pSynonymSet[1], pSynonymSet[3]);
		}
		else if (pSynonymSet[3] == null) {
			return String.format("%s's mountain bike had the %s %s", pSynonymSet[0], pSynonymSet[1], pSynonymSet[2]);
		}
		else {
			return String.format("%s's mountain bike had the %s %s and %s", pSynonymSet[0], pSynonymSet[1], pSynonymSet[2], pSynonymSet[3]);
		}
	}
	
	@Override
	public String getSuffix(int category, int item_index) {
		// No item in any category gets a suffix.
		return null;
	}
	
	@Override
	public String getPrefix(int pCategory) {
		// Materials and sizes read as "the Titanium" or "the 16'' Frame"; names and gear counts
		// take no article.
		if (pCategory == 1 || pCategory == 2) {
			return "the";
		}
		else {
			return null;
		}
	}
	
	@Override
	public String getItemSuffix(int pCategory) {
		// Only materials get the trailing word, so "Titanium" reads as "Titanium frame". The size
		// strings already end in "Frame".
		if (pCategory == 1) {
			return "frame";
		}
		else {
			return null;
		}
	}
	
	public static String getPreamble() {
		// This is the static introduction shown with the puzzle.
		return "Five mountain bike enthusiasts were keen to get exploring the countryside now the weather was getting better. Each of them had spent the Winter months thinking about the exact type of bicycle they wanted. Can you use the clues to deduce the size and material of the frame they had ordered and how many gears their new bikes would have?";
	}
	
	@Override
	public boolean isCategoryNumeric(int pCategory) {
		// Only sizes and gear counts have ordered values that the greater-than and less-than
		// phrases compare.
		return pCategory == 2 || pCategory == 3;
	}
	
	@Override
	public boolean isCategorySpatiotemporal(int pCategory) {
		// Only gear counts get the adjacency wording of three gears more or fewer.
		return (pCategory == 3);
	}

	@Override
	public int getNumCategories() {
		// This count matches categories 0 to 3 handled by getChoicesForCategory.
		return 4;
	}
}
