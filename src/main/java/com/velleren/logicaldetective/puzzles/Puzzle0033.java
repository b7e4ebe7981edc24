/*
 * Supplies the content of a four-category swimming logic puzzle, where categories 0 to 3 are lane,
 * stroke, length count and person, and the methods key on those indices. getChoicesForCategory
 * builds five options per category. It takes the people from the inherited getRandomListOfNames
 * and trims the lengths to five consecutive values. The phrase methods read chosen values back
 * from the inherited choicesForCategory lists and turn category pairs into clue fragments. Lanes
 * and lengths are numeric and only lanes are positional, so adjacency clues are phrased in lanes,
 * while comparison and difference clues use either lanes or lengths.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Puzzle0033 extends AbstractPuzzle {

	public Puzzle0033() {
		super();
	}

	public int getNumCategories() {
		return 4;
	}

	/**
	 * People come straight from the inherited name generator and return before any list is built;
	 * an index outside 0 to 3 yields an empty list.
	 */
	public List<String> getChoicesForCategory(int pCategory) {
		if (pCategory == 3) //  People
		{
			return this.getRandomListOfNames(5);
		}

		List<String> retVal = new ArrayList<String>();

		if (pCategory == 0)  // Lanes
		{
			retVal.add("Lane 1");
			retVal.add("Lane 2");
			retVal.add("Lane 3");
			retVal.add("Lane 4");
			retVal.add("Lane 5");
		}
		else if (pCategory == 1) // Types of swim
		{
			retVal.add("Back Stroke");
			retVal.add("Breast Stroke");
			retVal.add("Butterfly");
			retVal.add("Doggy Paddle");
			retVal.add("Front Crawl");
		}
		else if (pCategory == 2) // # Lengths
		{
			retVal.add("5 lengths");
			retVal.add("10 lengths");
			retVal.add("15 lengths");
			retVal.add("20 lengths");
			retVal.add("25 lengths");
			retVal.add("30 lengths");
			retVal.add("35 lengths");

			// Removes from the front or the back with even odds until five remain, so the result
			// is always a consecutive run spaced five lengths apart. For example, two front
			// removals leave 15 to 35 lengths. The difference clues below rely on that step of
			// five when they turn one step into five lengths.
			while (retVal.size() > 5)
			{
				retVal.remove((int)(Math.random() >= .5 ? 0 : retVal.size()-1));
			}
		}
		
		return retVal;		
	}

	public static String getPreamble()
	{
		return "Five friends had gone swimming one evening. They all swam in different lanes and afterwards each boasted about how many lengths he or she had swam and what stroke they had done. Can you use the clues to deduce who swam in which lane, which stroke they did and how many lengths they managed to swim?";
	}
	
	public String getPrefix(int pCategory)
	{
		return null;
	}
	
	public String getItemSuffix(int pCategory)
	{
		return null;
	}

	public String getSuffix(int pCategoryIndex, int pChoiceIndex)
	{
		return null;
	}
	
	/**
	 * Lanes and lengths both count as numeric, but only lanes are treated as positions, which is
	 * what isCategorySpatiotemporal reports.
	 */
	public boolean isCategoryNumeric(int pCategory)
	{
		if (0 == pCategory || 2 == pCategory)
			return true;
		return false;
		
	}

	public boolean isCategorySpatiotemporal(int pCategory)
	{
		if (0 == pCategory)
			return true;
		return false;			
	}

	/**
	 * Phrases the lanes beside the lane of a stroke, length or person choice. The lookup runs
	 * before the switch, so a bad index fails there, and the lane category itself has no case and
	 * gets the quoted diagnostic text.
	 */
	public String getSpatiotemporalAdjacencyString(int pAssociationIndex, int pCategory, int pCurrentChoiceIndex)
	{
		String choice1 = choicesForCategory.get(pCategory).get(pCurrentChoiceIndex);
		
		switch (pCategory)
		{
			case 1:
				{
					return String.format("a lane next to the one where someone was swimming %s", choice1);
				}
			case 2:
				{
					return String.format("a lane next to the one in which someone swam %s", choice1);
				}
			case 3: 
				{
					return String.format("a lane next to the one %s was swimming in", choice1);
				}
			default:
				return String.format("'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'", pAssociationIndex, pCategory, pCurrentChoiceIndex);
		}
	}
	
	/**
	 * Returns the two choices in random order with even odds.
	 */
	public String getOrString(int pCategory, int pIndex1, int pIndex2)
	{
		String choice1 = choicesForCategory.get(pCategory).get(pIndex1);
		String choice2 = choicesForCategory.get(pCategory).get(pIndex2);
	
		if (Math.random() >= 0.5)
		{
			return String.format("either %s or %s", choice1, choice2);
		}
		else
		{
			return String.format("either %s or %s", choice2, choice1);
		}
	}
		
	/**
	 * Chooses the verb that joins a base-category value to a link-category value, negated when
	 * pNotIndicator is set. The cases are grouped by base category in the order lanes, people,
	 * strokes, lengths, and that order does not affect the result. Unhandled pairs, such as stroke
	 * with stroke or person with person, log the indices and return the initial Internal Error
	 * text.
	 */
	public String getJoiningPhrase(int pBaseCategoryIndex, int pLinkCategoryIndex, boolean pNotIndicator)
	{
		String retVal = "Internal Error";	
		switch (pBaseCategoryIndex)
		{
			case 0:  // Lanes
				{
					switch (pLinkCategoryIndex)
					{
						// Lane with lane is a plain was or wasn't between two lane names.
						case 0: 
						{
							retVal = pNotIndicator ? "wasn't" : "was";
							break;
						}
						case 1:
						{
							retVal = pNotIndicator ? "wasn't where someone swam" : "was where someone swam";
							break;
						}
						case 2: 
						{
							retVal = pNotIndicator ? "wasn't where someone swam" : "was where someone swam";
							break;
						}
						case 3: 
						{
							retVal = pNotIndicator ? "wasn't used by" : "was used by";
							break;
						}
						default:
						{
							Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pBaseCategoryIndex, pLinkCategoryIndex));
							break;
						}
					}

					break;
				}
			case 3:  // People
				{
					switch (pLinkCategoryIndex)
					{
						case 0: 
						{
							retVal = pNotIndicator ? "wasn't in" : "was in";
							break;
						}
						case 1:
						{
							retVal = pNotIndicator ? "didn't do" : "did";
							break;
						}
						case 2: 
						{
							retVal = pNotIndicator ? "didn't swim" : "swam";
							break;
						}
						default:
						{
							Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pBaseCategoryIndex, pLinkCategoryIndex));
							break;
						}
					}

					break;
				}
				
			case 1:  // Types of swimming 
				{
					switch (pLinkCategoryIndex)
					{
						case 0:
						{
							retVal = pNotIndicator ? "wasn't swum in" : "was swum by someone in";
							break;
						}

						case 2:
						{
							retVal = pNotIndicator ? "wasn't swum by the person who swam" : "was swum by the person who swam";
							break;
						}
						case 3:
						{
							retVal = pNotIndicator ? "wasn't the stroke done by" : "was the stroke done by";
							break;
						}
						default:
						{
							Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pBaseCategoryIndex, pLinkCategoryIndex));
							break;
						}
					}
					
					break;
				}

			case 2: // Lengths
				{
					switch (pLinkCategoryIndex)
					{
						case 0:
						{
							retVal = pNotIndicator ? "wasn't the distance swam by the person in" : "was the distance swam by the person in";
							break;
						}
						case 1:
						{
							retVal = pNotIndicator ? "wasn't the distance swam by the swimmer doing" : "was the distance swam by the swimmer doing";
							break;
						}
						case 2:
						{
							retVal = pNotIndicator ? "wasn't" : "was";
							break;
						}
						case 3:
						{
							retVal = pNotIndicator ? "wasn't the distance swam by" : "was the distance swam by";
							break;
						}
						default:
						{
							Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pBaseCategoryIndex, pLinkCategoryIndex));
							break;
						}
					}
					
					break;
				}
			default:
				Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pBaseCategoryIndex, pLinkCategoryIndex));
				break;
		}

		return retVal;
	}
	
	/**
	 * Six subject and related-category pairs are phrased: lanes against lengths, strokes against
	 * lanes or lengths, lengths against lanes, and people against lanes or lengths. Each inner
	 * break falls through to the log call and the Internal Error3 return after the outer switch.
	 */
	public String getGreaterThanString(int pCategoryIndex, int pChoiceIndex, int pRelatedCategoryIndex)
	{
		String choice = choicesForCategory.get(pCategoryIndex).get(pChoiceIndex);

		switch (pCategoryIndex)
		{
			case 0:
				{
					switch (pRelatedCategoryIndex)
					{
						case 2:
							{
								return String.format("more lengths than th person in %s", choice);
							}
						default: 
							{
								break;
							}
					}
					
					break;
				}
			case 1:
				{
					switch (pRelatedCategoryIndex)
					{
						case 0:
							{
								return String.format("a lane with a higher number than the one where someone was doing %s", choice);
							}
						case 2:
							{
								return String.format("more lengths than the person doing %s swam", choice);
							}
						default: 
							{
								break;
							}
					}
					
					break;
				}
			case 2:
				{
					switch (pRelatedCategoryIndex)
					{
						case 0:
							{
								return String.format("a lane with a higher number than the one where someone swam %s", choice);
							}
						default: 
							{
								break;
							}
					}
					
					break;
				}
			case 3:
				{
					switch (pRelatedCategoryIndex)
					{
						case 0:
							{
								return String.format("a lane with a higher number than the one %s swam in", choice);
							}
						case 2:
							{
								return String.format("more lengths than %s swam", choice);
							}
						default: 
							{
								break;
							}
					}
					
					break;
				}
			default:
				break;
		}
		
		Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", pCategoryIndex, pChoiceIndex));
		return "Internal Error3: ";
	}

	/**
	 * Accepts the same pairs as getGreaterThanString, worded as lower or fewer instead of higher
	 * or more, and falls back to Internal Error2.
	 */
	public String getLessThanString(int pCategoryIndex, int pChoiceIndex, int pRelatedCategoryIndex)
	{
		String choice = choicesForCategory.get(pCategoryIndex).get(pChoiceIndex);

		switch (pCategoryIndex)
		{
			case 0:
				{
					switch (pRelatedCategoryIndex)
					{
						case 2:
							{
								return String.format("fewer lengths than th person in %s", choice);
							}
						default: 
							{
								break;
							}
					}
					
					break;
				}
			case 1:
				{
					switch (pRelatedCategoryIndex)
					{
						case 0:
							{
								return String.format("a lane with a lower number than the one where someone was doing %s", choice);
							}
						case 2:
							{
								return String.format("fewer lengths than the person doing %s swam", choice);
							}
						default: 
							{
								break;
							}
					}
					
					break;
				}
			case 2:
				{
					switch (pRelatedCategoryIndex)
					{
						case 0:
							{
								return String.format("a lane with a lower number than the one where someone swam %s", choice);
							}
						default: 
							{
								break;
							}
					}
					
					break;
				}
			case 3:
				{
					switch (pRelatedCategoryIndex)
					{
						case 0:
							{
								return String.format("a lane with a lower number than the one %s swam in", choice);
							}
						case 2:
							{
								return String.format("fewer lengths than %s swam", choice);
							}
						default: 
							{
								break;
							}
					}
					
					break;
				}
			default:
				break;
		}
		
		Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", pCategoryIndex, pChoiceIndex));
		return "Internal Error2: ";
	}

	/**
	 * Chooses a template from the category pairing and from which choice is null, then maps
	 * pDifference to a step count, where negative means higher or more and positive means lower or
	 * fewer. Steps against lanes count lane numbers, while steps against lengths count five
	 * lengths each, matching the spacing of the length choices. A difference whose size is outside
	 * 1 to 4 leaves retVal null, which String.format prints as null.
	 */
	public String getClueForAEqualsBMinusC(int pXAxisCategory, String pXAxisChoice, int pYAxisCategory, String pYAxisChoice, int pDifference) 
	{
		String retVal = null;
		
		if (pXAxisCategory == 0 && pYAxisCategory == 0 && pYAxisChoice == null)
		{
			switch (pDifference)
			{
				case -1: { retVal = "one higher"; break; }
				case -2: { retVal = "two higher"; break; }
				case -3: { retVal = "three higher"; break; }
				case -4: { retVal = "four higher"; break; }
				case 1: { retVal = "one lower"; break; }
				case 2: { retVal = "two lower"; break; }
				case 3: { retVal = "three lower"; break; }
				case 4: { retVal = "four lower"; break; }
			}
			return String.format("a lane with a number %s than the lane %s swam in", retVal, pXAxisChoice);
		}
		else if (pXAxisCategory == 0 && pYAxisCategory == 2 && pYAxisChoice == null)
		{
			switch (pDifference)
			{
				case -1: { retVal = "five lengths more"; break; }
				case -2: { retVal = "ten lengths more"; break; }
				case -3: { retVal = "fifteen lengths more"; break; }
				case -4: { retVal = "twenty lengths more"; break; }
				case 1: { retVal = "five lengths fewer"; break; }
				case 2: { retVal = "ten lengths fewer"; break; }
				case 3: { retVal = "fifteen lengths fewer"; break; }
				case 4: { retVal = "twenty lengths fewer"; break; }
			}
			return String.format("%s than %s swam", retVal, pXAxisChoice);
		}
		else if (pXAxisCategory == 1 && pYAxisCategory == 0 && pXAxisChoice == null)
		{
			switch (pDifference)
			{
				case -1: { retVal = "five lengths more"; break; }
				case -2: { retVal = "ten lengths more"; break; }
				case -3: { retVal = "fifteen lengths more"; break; }
				case -4: { retVal = "twenty lengths more"; break; }
				case 1: { retVal = "five lengths fewer"; break; }
				case 2: { retVal = "ten lengths fewer"; break; }
				case 3: { retVal = "fifteen lengths fewer"; break; }
				case 4: { retVal = "twenty lengths fewer"; break; }
			}
			return String.format("%s than the someone swam in %s", retVal, pYAxisChoice);
		}
		else if (pXAxisCategory == 1 && pYAxisCategory == 0 && pYAxisChoice == null)
		{
			switch (pDifference)
			{
				case -1: { retVal = "one higher"; break; }
				case -2: { retVal = "two higher"; break; }
				case -3: { retVal = "three higher"; break; }
				case -4: { retVal = "four higher"; break; }
				case 1: { retVal = "one lower"; break; }
				case 2: { retVal = "two lower"; break; }
				case 3: { retVal = "three lower"; break; }
				case 4: { retVal = "four lower"; break; }
			}
			return String.format("a lane with a number %s than the one where someone swam %s", retVal, pXAxisChoice);
		}
		else if (pXAxisCategory == 1 && pYAxisCategory == 1 && pXAxisChoice == null)
		{
			switch (pDifference)
			{
				case -1: { retVal = "five lengths more"; break; }
				case -2: { retVal = "ten lengths more"; break; }
				case -3: { retVal = "fifteen lengths more"; break; }
				case -4: { retVal = "twenty lengths more"; break; }
				case 1: { retVal = "five lengths fewer"; break; }
				case 2: { retVal = "ten lengths fewer"; break; }
				case 3: { retVal = "fifteen lengths fewer"; break; }
				case 4: { retVal = "twenty lengths fewer"; break; }
			}
			return String.format("%s than the person doing %s", retVal, pYAxisChoice);
		}
		else if (pXAxisCategory == 2 && pYAxisCategory == 0 && pYAxisChoice == null)
		{
			switch (pDifference)
			{
				case -1: { retVal = "one higher"; break; }
				case -2: { retVal = "two higher"; break; }
				case -3: { retVal = "three higher"; break; }
				case -4: { retVal = "four higher"; break; }
				case 1: { retVal = "one lower"; break; }
				case 2: { retVal = "two lower"; break; }
				case 3: { retVal = "three lower"; break; }
				case 4: { retVal = "four lower"; break; }
			}
			return String.format("a lane with a number %s than the one where someone swam %s", retVal, pXAxisChoice);
		}
		else
		{
			Log.v("logicDetective", String.format("Invalid call to getClueForAEqualsBMinusC: pXAxisCategory = %d, pYAxisCategory = %d", pXAxisCategory, pYAxisCategory));
			return String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'", pXAxisCategory, pXAxisChoice, pYAxisCategory, pYAxisChoice, pDifference);
		}
	}  
	
	/**
	 * Checks the slots in the order lane, stroke, lengths, name and uses the template for the
	 * first null one, so only one missing fact gets its own wording and any second null slot
	 * prints as null. For example, a null lane with Butterfly, 20 lengths and a name gives: that
	 * name swam 20 lengths of Butterfly.
	 */
	public String getPhraseForThreeOrMoreTrueSynonyms(String[] pArray)
	{
		// lane, type, lengths, name
		
		if (pArray[0] == null)  // Unknown lane
		{
			return String.format("%s swam %s of %s", pArray[3], pArray[2], pArray[1]);
		}
		else if (pArray[1] == null)  // unknown type
		{
			return String.format("%s swam %s in %s", pArray[3], pArray[2], pArray[0]);
		}
		else if (pArray[2] == null)  // unknown lengths
		{
			return String.format("%s was swimming %s in %s", pArray[3], pArray[1], pArray[0]); 
		}
		else if (pArray[3] == null)  // unknown name
		{
			return String.format("One of the swimmers swam %s of %s in %s", pArray[2], pArray[1], pArray[0]); 
		}
		else
		{
			// With all four slots set, the sentence names every fact.
			return String.format("%s swam %s of %s in %s", pArray[3], pArray[2], pArray[1], pArray[0]); 
		}	
	}

}
