package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Three categories: 0 holds capital cities, 1 holds person names and 2 holds days of the week.
 * Days are the only numeric category. Names and days are the spatiotemporal ones, where adjacency
 * means alphabetical neighbours for names and neighbouring days for days.
 */
public class Puzzle0004 extends AbstractPuzzle {
	
	public Puzzle0004() {
		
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
		if (pCategory == 1) {
			
			// Seven names, one per day, so every category has the same number of choices.
			retval = getRandomListOfNames(7);
		} else {
			
			retval = new ArrayList<String>();
			
			if (pCategory == 0) {
				
				retval.add("Amsterdam");
				retval.add("Athens");
				retval.add("Berlin");
				retval.add("Bratislava");				
				retval.add("Brussels");
				retval.add("Bucharest");
				retval.add("Budapest");
				retval.add("Dublin");
				retval.add("Copenhagen");
				retval.add("Helsinki");
				retval.add("Lisbon");
				retval.add("London");
				retval.add("Ljubljana");
				retval.add("Luxembourg");
				retval.add("Madrid");
				retval.add("Nicosia");
				retval.add("Paris");
				retval.add("Prague");
				retval.add("Riga");
				retval.add("Rome");
				retval.add("Sofia");
				retval.add("Stockholm");
				retval.add("Tallinn");
				retval.add("Valletta");
				retval.add("Vienna");
				retval.add("Vilnius");
				retval.add("Warsaw");
				
				// Any index may be removed, so 20 of the 27 cities are dropped and no city can
				// repeat. The seven survivors keep their relative order from the list above.
				while (retval.size() > 7) {
					
					// Math.random() is in [0, 1), so the truncated product is always 0 to size-1.
					// For example, size 27 and 0.999 gives index 26.
					retval.remove((int)(Math.random() * retval.size()));
				}
			} else if (pCategory == 2) {
				
				// The index of each day is its position in the week, and numeric clues count
				// differences in these indexes. Reordering this list changes every generated day
				// clue.
				retval.add("Monday");
				retval.add("Tuesday");
				retval.add("Wednesday");
				retval.add("Thursday");
				retval.add("Friday");
				retval.add("Saturday");
				retval.add("Sunday");
			}
		}
		
		return retval;
	}
	
	/**
	 * Gets a string used to describe two spatiotemporally adjacent values
	 * in the specified category.
	 * 
	 * @param pCategory         The category being queried.
	 * @param pChoicesIndex     The index of the choices list to which
	 *                          pValueIndex refers.
	 * @param pValueIndex       The index within the choices list that
	 *                          holds the value whose adjacent values are
	 *                          to be retrieved.
	 * @return A String describing the two values in pCategory that
	 *         are spatiotemporally adjacent to the value identified by
	 *         pValueIndex.
	 */
	@Override
	public String getSpatiotemporalAdjacencyString(int pCategory,
	                                               int pChoicesIndex, int pValueIndex) {
		
		String retval = null;
		// The value is looked up in the list named by pChoicesIndex, not pCategory. An index out
		// of range throws here, before the fallback text below is reached.
		String vpValue = this.choicesForCategory.get(pChoicesIndex).get(pValueIndex);
		
		// Only category 1 with choice lists 0 or 2, and category 2 with lists 0 or 1, yield a
		// phrase. Every other combination falls through to the quoted error text.
		if (pCategory == 1) {
			
			if (pChoicesIndex == 0) {
				
				retval = String.format("someone whose name is next to the name of the person who attended the conference in %s in the alphabet", vpValue);
			} else if (pChoicesIndex == 2) {
				
				retval = String.format("someone whose name is next to the name of the person who attended the conference on %s in the alphabet", vpValue);
			}
		} else if (pCategory == 2) {
			
			switch (pChoicesIndex) {
			
				case 0:
					
					retval = String.format("a day of the week immediately before or after the conference in %s", vpValue);
					break;
				case 1:
					
					retval = String.format("a day of the week immediately before or after the conference attended by %s", vpValue);
					break;
			}
		}
		
		if (retval == null) {
			
			// The error text is returned, not thrown, so a bad combination shows up inside the
			// clue wording.
			retval = String.format("'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'",
			                       pCategory, pChoicesIndex, pValueIndex);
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
		
		// Indexes 1 and 3 of category 2 are Tuesday and Thursday, so this phrase depends on the
		// day list order below. Both argument orders are matched, so callers can pass the pair
		// either way round.
		if (pCategory == 2 && (pValue1 == 1 && pValue2 == 3 ||
				pValue1 == 3 && pValue2 == 1)) {
			
			// Special case: return a string that says either day
			//               starts with T instead of referencing the
			//               explicit day values.
			retval = "a day beginning with 'T'";
		} else {
			
			String value1 = this.choicesForCategory.get(pCategory).get(pValue1);
			String value2 = this.choicesForCategory.get(pCategory).get(pValue2);
			// The pair order is random, so the wording does not reveal which argument came first.
			if (Math.random() >= 0.5) {
				
				retval = String.format("either %s or %s", value1, value2);
			} else {
				
				retval = String.format("either %s or %s", value2, value1);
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
		
		// This sentinel doubles as the no-match marker checked below, so no real phrase may equal
		// it.
		String retval = "Internal Error";
		
		if (pCategory == 0) {
			
			switch (pNotEqualToCategory) {
				
				case 1:
					
					retval = pNegativeAssociation ? "wasn't visited by" : "was visited by";
					break;
				case 2:
					
					retval = pNegativeAssociation ? "wasn't the conference location for" : "was the conference location for";
					break;
			}
		} else if (pCategory == 1) {
			
			switch (pNotEqualToCategory) {
				
				case 0:
					
					retval = pNegativeAssociation ? "didn't visit" : "visited";
					break;
				case 2:
					
					retval = pNegativeAssociation ? "didn't attend" : "attended";
					break;
			}
		} else if (pCategory == 2) {
			
			switch (pNotEqualToCategory) {
				
				case 0:
					
					retval = pNegativeAssociation ? "wasn't the day of the conference in" : "was the day of the conference in";
					break;
				case 1:
					
					retval = pNegativeAssociation ? "wasn't the day of the conference attended by" : "was the day of the conference attended by";
					break;
				case 2:
					
					// Category 2 against itself compares one day with another.
					retval = pNegativeAssociation ? "wasn't" : "was";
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
		// The lookup runs before the category check, so a bad pValueIndex throws instead of
		// reaching the error branch. Only categories 0 and 1 produce text.
		String vpCategoryValue = this.choicesForCategory.get(pCategory).get(pValueIndex);
		
		if (pCategory == 0) {
			
			retval = String.format("one of the days after the conference in %s", vpCategoryValue);
		} else if (pCategory == 1) {
			
			retval = String.format("after %s", vpCategoryValue);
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
			
			retval = String.format("one of the days before the conference in %s", vpCategoryValue);
		} else if (pCategory == 1) {
			
			retval = String.format("before %s", vpCategoryValue);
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
		// Plural only when the magnitude exceeds 1: -3 gives "three days", while 1 or -1 gives
		// "one day".
		String pluralSuffix = Math.abs(pDifference) > 1 ? "s" : "";
		String diffString;
		
		// Cases 1 to 6 cover every gap within one week, Monday to Sunday being 6. A zero gap or
		// anything larger puts the error wording into the clue.
		switch (Math.abs(pDifference)) {
			
			case 1:
				diffString = "one";
				break;
			case 2:
				diffString = "two";
				break;
			case 3:
				diffString = "three";
				break;
			case 4:
				diffString = "four";
				break;
			case 5:
				diffString = "five";
				break;
			case 6:
				diffString = "six";
				break;
			default:
				diffString = "Internal Error with diffString";
		}
		
		if (pXAxisCategory == 0) {
			
			if (pYAxisCategory == 0) {
				
				// A positive difference reads "before" and zero or negative reads "after". With
				// pDifference 2 and pYAxisValue "Rome" this gives "two days before the conference
				// in Rome". pXAxisValue is not used in the wording.
				if (pDifference > 0) {
					
					retval = String.format("%s day%s before the conference in %s",
					                       diffString, pluralSuffix, pYAxisValue);
				} else {
					
					retval = String.format("%s day%s after the conference in %s",
					                       diffString, pluralSuffix, pYAxisValue);
				}
			} else if (pYAxisCategory == 1) {
				
				if (pDifference > 0) {
					
					retval = String.format("%s day%s before the conference attended by %s",
					                       diffString, pluralSuffix, pYAxisValue);
				} else {
					
					retval = String.format("%s day%s after the conference attended by %s",
							                       diffString, pluralSuffix, pYAxisValue);
					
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
		
		// Slot 2 counts as a descriptive phrase when it mentions "conference" but does not begin
		// with one of the five listed day names. That gives "...which was <phrase>"; anything else
		// reads "...on <day>". Slots 0 to 2 must be present and slot 2 non-null, or contains()
		// throws.
		boolean purgeTrueSynonyms = (pTrueSynonyms[2].contains("conference") &&
				!(pTrueSynonyms[2].startsWith("Monday") ||
				pTrueSynonyms[2].startsWith("Tuesday") ||
				pTrueSynonyms[2].startsWith("Wednesday") ||
				pTrueSynonyms[2].startsWith("Thursday") ||
				pTrueSynonyms[2].startsWith("Friday")));
		
		return purgeTrueSynonyms ? String.format("%s went to the conference in %s which was %s", pTrueSynonyms[1], pTrueSynonyms[0], pTrueSynonyms[2]) :
			                       String.format("%s attended the conference in %s on %s", pTrueSynonyms[1], pTrueSynonyms[0], pTrueSynonyms[2]);
	}
	
	/**
	 * Gets the preamble describing the puzzle scenario.
	 * 
	 * @return A preamble for the puzzle.
	 */
	public static String getPreamble() {
		
		// The count of seven in this text matches the seven choices each category yields.
		return "Seven representatives of the Goats and Tigers Games Company were presenting at conferences one week, each on a different day. " +
			       "Each conference was held in a different European capital city. Can you use the clues to work out who presented each day and where they travelled to?";
	}

	@Override
	public int getNumCategories() {
		
		return 3;
	}

	@Override
	public boolean isCategoryNumeric(int pCategory) {

		// Only the day category is numeric.
		return pCategory == 2;
	}

	@Override
	public boolean isCategorySpatiotemporal(int pCategory) {
	
		return pCategory == 1 || pCategory == 2;
	}
	
	@Override
	public String getPrefix(int pCategory) {
		
		// Null means no prefix for any category.
		return null;
	}
	
	@Override
	public String getSuffix(int pCategory, int pChoicesIndex) {
		
		return null;
	}
}
