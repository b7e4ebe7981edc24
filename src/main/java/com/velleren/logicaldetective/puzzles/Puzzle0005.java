package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Four categories: 0 holds person names, 1 holds half-hourly times, 2 holds rooms and 3 holds
 * snacks. Time is the only numeric category.
 */
public class Puzzle0005 extends AbstractPuzzle {
	
	public Puzzle0005() {
		
		super();
	}
	
	/**
	 * Gets a List of the choices that can be selected for the
	 * specified category.
	 * 
	 * @param pCategory The category of choices to retrieve.
	 * @return A list of Strings representing the choices for the
	 *         specified category.
	 */
	@Override
	public List<String> getChoicesForCategory(int pCategory) {

		List<String> retval = null;
		if (pCategory == 0) {
			
			retval = getRandomListOfNames(5);
		} else {
			
			retval = new ArrayList<String>();
			
			if (pCategory == 1) {
				
				retval.add("12.00 am");
				retval.add("12.30 am");
				retval.add("1.00 am");
				retval.add("1.30 am");
				retval.add("2.00 am");
				retval.add("2.30 am");
				retval.add("3.00 am");
				retval.add("3.30 am");
				retval.add("4.00 am");
				
				// Remove elements at random from either end of the list
				// until it is reduced to 5 elements.
				while (retval.size() > 5) {
					
					// Trimming only from the ends leaves five consecutive half-hour slots, so
					// index gaps stay equal to real time gaps. Four removals are made, which can
					// leave for example 1.00 am to 3.00 am.
					retval.remove(Math.random() >= 0.5 ? 0 : retval.size() - 1);
				}
			} else if (pCategory == 2) {
				
				retval.add("Extension");
			    retval.add("Hallway");
			    retval.add("Kitchen");
				retval.add("Living Room");
			    retval.add("Stairwell");
			} else if (pCategory == 3) {
			    
			    retval.add("Apple");
			    retval.add("Banana");
			    retval.add("Cereal");
			    retval.add("Cheese");
				retval.add("Chocolate");
				retval.add("Cinnamon Toast");
				retval.add("Doughnut");
			    retval.add("Ice Cream");
			    retval.add("Rice Cake");
			    retval.add("Sandwich");
			    retval.add("Yoghurt");
			    
			    while (retval.size() > 5) {
			    	
					// Removal from any position is acceptable here because snacks have no order;
					// 11 entries are reduced to 5.
					retval.remove((int)(Math.random() * retval.size()));
				}
			}
		}
		
		return retval;
	}
	
	/**
	 * Gets an 'or' string joining two random choices from the specified
	 * category.
	 * 
	 * @param pCategory The category from which to retrieve the or string.
	 * @param pValue1 The index of the first value.
	 * @param pValue2 The index of the second value.
	 * @return A randomly formed or string joining pValue1 and pValue2.
	 */
	@Override
	public String getOrString(int pCategory, int pValue1, int pValue2) {
		
		String retval;
		String value1 = this.choicesForCategory.get(pCategory).get(pValue1);
		String value2 = this.choicesForCategory.get(pCategory).get(pValue2);
		
		// Rooms take "the" before both values. Snacks take it only before the second value. Names
		// and times take no article.
		if (pCategory == 2) {
			
			if (Math.random() >= 0.5) {
				
				retval = String.format("either the %s or the %s", value1, value2);
			} else {
				
				retval = String.format("either the %s or the %s", value2, value1);
			}
		} else if (pCategory == 3) {
			
			if (Math.random() >= 0.5) {
				
				retval = String.format("%s or the %s", value1, value2);
			} else {
				
				retval = String.format("%s or the %s", value2, value1);
			}
		} else {
			
			if (Math.random() >= 0.5) {
				
				retval = String.format("%s or %s", value1, value2);
			} else {
				
				retval = String.format("%s or %s", value2, value1);
			}
		}
		
		return retval;
	}
	
	/**
	 * Gets a joining phrase for the specified category.
	 * 
	 * @param pCategory            The category being queried.
	 * @param pNotEqualToCategory  The category whose joining phrase
	 *                             is being requested.
	 * @param pNegativeAssociation Whether the returned clue presents
	 *                             a negative association between its
	 *                             category and the question category.
	 * @return A joining phrase joining the question category with its
	 *         answer category.
	 */
	@Override
	public String getJoiningPhrase(int pCategory, int pNotEqualToCategory,
	                               boolean pNegativeAssociation) {
		
		// This sentinel doubles as the no-match marker checked below.
		String retval = "Internal Error";
		if (pCategory == 0) {
			
			switch (pNotEqualToCategory) {
				
				case 1:
					retval = pNegativeAssociation ? "didn't get up at" : "got up at";
					break;
				case 2:
					retval = pNegativeAssociation ? "didn't eat in the" : "ate in the";
					break;
				case 3:
					retval = pNegativeAssociation ? "didn't have the" : "had the";
					break;
			}
		} else if (pCategory == 1) {
			
			switch (pNotEqualToCategory) {
				
				case 0:
					retval = pNegativeAssociation ? "wasn't snack time for" : "was snack time for";
					break;
				case 2:
					retval = pNegativeAssociation ? "wasn't when a snack was eaten in" : "was when a snack was eaten in";
					break;
				case 3:
					retval = pNegativeAssociation ? "wasn't when someone ate the" : "was when someone ate the";
					break;
				case 1:
					retval = pNegativeAssociation ? "wasn't" : "was";
					break;
			}
		} else if (pCategory == 2) {
			
			switch (pNotEqualToCategory) {
				
				case 0:
					retval = pNegativeAssociation ? "wasn't the snacking location for" : "was the snacking location for";
					break;
				case 3:
					retval = pNegativeAssociation ? "wasn't where someone ate the" : "was where someone ate the";
					break;
				case 1:
					retval = pNegativeAssociation ? "wasn't used at" : "was used at";
					break;					
			}
		} else if (pCategory == 3) {
			
			switch (pNotEqualToCategory) {
				
				case 0:
					retval = pNegativeAssociation ? "wasn't eaten by" : "was eaten by";
					break;
				case 2:
					retval = pNegativeAssociation ? "wasn't eaten in the" : "was eaten in the";
					break;
				case 1:
					retval = pNegativeAssociation ? "wasn't eaten at" : "was eaten at";
					break;
			}
		}
		
		// Check to see if we have found a match for the categories supplied.
		if ("Internal Error".equals(retval)) {
			
			// No match found: log error and return error message
			Log.v("logicDetective",
			      String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pNotEqualToCategory));
		}
		
		return retval;
	}
	
	/**
	 * Gets a descriptor to be used with a greater than string clue for the
	 * value at the specified choice index in the specified category.
	 * 
	 * @param pCategory            The category of the value being queried.
	 * @param pValueIndex          The index of the choice whose value is
	 *                             being queried.
	 * @param pValueIndexAxis      Unused in this puzzle.
	 * @return A String holding a descriptor for the greater than clue whose
	 *         value (or related value in the case of a grid) is identified
	 *         by pValueIndex.
	 */
	@Override
	public String getGreaterThanString(int pCategory, int pValueIndex,
	                                   int pValueIndexAxis) {
		
		String retval = null;
		// The lookup runs before the category check, so a bad index throws. The time category (1)
		// has no phrase and falls to the error branch.
		String vpCategoryValue = this.choicesForCategory.get(pCategory).get(pValueIndex);
		
		if (pCategory == 0) {
			
			retval = String.format("a time after a snack was eaten by %s", vpCategoryValue);
		} else if (pCategory == 2) {
			
			retval = String.format("a time after the %s was used", vpCategoryValue);
		} else if (pCategory == 3) {
			
			retval = String.format("a time after the %s was eaten", vpCategoryValue);
		}
		
		if (retval == null) {
			
			retval = "Internal Error: ";
			Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d",
			                                      pCategory, pValueIndex));
		}
		
		return retval;
	}
	
	/**
	 * Gets a descriptor to be used with a less than string clue for the
	 * value at the specified choice index in the specified category.
	 * 
	 * @param pCategory            The category of the value being queried.
	 * @param pValueIndex          The index of the choice whose value is
	 *                             being queried.
	 * @param pValueIndexAxis      Unused in this puzzle.
	 * @return A String holding a descriptor for the less than clue whose
	 *         value (or related value in the case of a grid) is identified
	 *         by pValueIndex.
	 */
	@Override
	public String getLessThanString(int pCategory, int pValueIndex,
	                                int pValueIndexAxis) {
		
		String retval = null;
		String vpCategoryValue = this.choicesForCategory.get(pCategory).get(pValueIndex);
		
		if (pCategory == 0) {
			
			retval = String.format("a time before a snack was eaten by %s", vpCategoryValue);
		} else if (pCategory == 2) {
			
			retval = String.format("a time before the %s was used", vpCategoryValue);
		} else if (pCategory == 3) {
			
			retval = String.format("a time before the %s was eaten", vpCategoryValue);
		}
		
		if (retval == null) {
			
			retval = "Internal Error: ";
			Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d",
			                                      pCategory, pValueIndex));
		}
		
		return retval;
	}
	
	/**
	 * Gets a clue explaining the relationship between the X and Y axes
	 * for a grid.
	 * 
	 * @param pXAxisCategory   The category of the values on the X axis.
	 * @param pXAxisValue      The string value at the X axis selected by
	 *                         the player.
	 * @param pYAxisCategory   The category of the values on the Y axis.
	 * @param pYAxisValue      The string value at the Y axis selected by
	 *                         the player.
	 * @param pDifference      The difference between the X and Y axis
	 *                         values or number of places that the X and
	 *                         Y axes are separated.
	 * @return A clue explaining the relationship between the supplied axes.
	 */
	@Override
	public String getClueForAEqualsBMinusC(int pXAxisCategory, String pXAxisValue,
			                               int pYAxisCategory, String pYAxisValue,
			                               int pDifference) {
		
		String retval = null;
		String diffString = null;
		
		// Adjacent time slots are 30 minutes apart, so an index gap of 1 is half an hour. Five
		// slots allow gaps of at most 4. Any other magnitude leaves diffString null, which
		// String.format writes as "null".
		switch (Math.abs(pDifference)) {
			
			case 1:
				diffString = "half an hour";
				break;
			case 2:
				diffString = "an hour";
				break;
			case 3:
				diffString = "an hour and a half";
				break;
			case 4:
				diffString = "two hours";
				break;
		}
		
		// A positive difference reads "before" and zero or negative reads "after". Here the
		// wording uses pXAxisValue, except for X category 2, which uses pYAxisValue.
		if (pXAxisCategory == 0) {
			
			if (pYAxisCategory == 1) {
				
				if (pDifference > 0) {
					
					retval = String.format("a time %s before the %s was eaten", diffString, pXAxisValue);
				} else {
					
					retval = String.format("a time %s after the %s was eaten", diffString, pXAxisValue);
				}
			}
		} else if (pXAxisCategory == 1) {
			
			if (pYAxisCategory == 1) {
				
				if (pDifference > 0) {
					
					retval = String.format("a time %s before the %s was used", diffString, pXAxisValue);
				} else {
					
					retval = String.format("a time %s after the %s was used", diffString, pXAxisValue);
				}
			}
		} else if (pXAxisCategory == 2) {
			
			if (pYAxisCategory == 0) {
				
				if (pDifference > 0) {
					
					retval = String.format("a time %s before %s ate a snack", diffString, pYAxisValue);
				} else {
					
					retval = String.format("a time %s after %s ate a snack", diffString, pYAxisValue);
				}
			}
		}
		
		if (retval == null) {
			
			Log.v("logicDetective",
			      String.format("Invalid call to getClueForAEqualsBMinusC: pXAxisCategory = %d, pYAxisCategory = %d",
			                    pXAxisCategory, pYAxisCategory));
			
			retval = "Internal Error";
		}
		
		return retval;
	}
	
	/**
	 * Gets a clue based on what we know to be true about three or more
	 * synonyms for a particular type of clue.
	 * 
	 * This is supplied with the assumption that all of the supplied
	 * clues are true.
	 * 
	 * @param pTrueSynonyms String array holding the first values of three
	 *                      or more clues that are synonyms and that have
	 *                      each been determined to be true.
	 * @return A clue phrased based on what we now know to be true for one
	 *         of the possible clues.
	 */
	@Override
	public String getPhraseForThreeOrMoreTrueSynonyms(String[] pTrueSynonyms) {
		
		// Each null slot is replaced by generic wording, and the array needs at least four slots.
		// For example, {null, "2.00 am", null, null} gives "Somebody ate a snack at 2.00 am".
		String vpPerson = (pTrueSynonyms[0] == null ? "Somebody" : pTrueSynonyms[0]);
		String vpTime   = (pTrueSynonyms[1] == null ? "" : String.format(" at %s", pTrueSynonyms[1]));
		String vpRoom   = (pTrueSynonyms[2] == null ? "" : String.format(" in the %s", pTrueSynonyms[2]));
		String vpItem   = (pTrueSynonyms[3] == null ? "a snack" : String.format("the %s", pTrueSynonyms[3]));		
		
		// The order is person, item, room, time: "<person> ate the <item> in the <room> at
		// <time>".
		return String.format("%s ate %s%s%s", vpPerson, vpItem, vpRoom, vpTime);
	}
	
	/**
	 * Gets the preamble describing the puzzle scenario.
	 * 
	 * @return A preamble for the puzzle.
	 */
	public static String getPreamble() {
		
		return "Five roommates were all having trouble sleeping. " +
				   "They were all on diets and has been thinking about their favourite foods all day. " +
			       "They had each decided that they would get up in the night when everyone else was asleep and sneak a bite of their snack of choice. " +
			       "To avoid being caught they each ate in separate parts of the house. " +
			       "Can you use the clues to work out who ate what, what time they sneaked a bite and which room they munched it in?";
	}

	@Override
	public int getNumCategories() {
		
		return 4;
	}

	@Override
	public boolean isCategoryNumeric(int pCategory) {

		// Only the time category is numeric.
		return pCategory == 1;
	}
	
	@Override
	public String getPrefix(int pCategory) {
		
		String prefix = null;
		// Rooms and snacks take "the"; names and times take no prefix.
		if (pCategory == 2 || pCategory == 3) {
			
			prefix = "the";
		}
		
		return prefix;
	}
	
	@Override
	public String getSuffix(int pCategory, int pChoicesIndex) {
		
		return null;
	}
}
