/*
 * Supplies the scene text, choice lists and clue phrasing for one four-category logic-grid puzzle:
 * residents' names (0), time before bed the drink was taken (1), drink (2) and nights without
 * sleep (3). getChoicesForCategory builds five choices per category. The phrase methods then read
 * choices back by index from the inherited choicesForCategory, so they assume it was filled from
 * those lists. Categories 1 and 3 are numeric and only 3 is spatiotemporal, which decides which
 * comparison and adjacency phrases are asked for. Unsupported category combinations log a verbose
 * message and return an error marker string rather than throwing.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Puzzle0045 extends AbstractPuzzle
{
	/**
	 * @return The preamble that sets the scene for all clues provided for this
	 * puzzle.
	 */
	public static String getPreamble()
	{
		// Static and stateless, so it can be read before any choices are generated.
		return "Insomnia was sweeping the neighbourhood. Five residents hadn't " +
			"been sleeping and one day one of them saw a magazine article " +
			"suggesting that drinking teas and other warm drinks before bed " +
			"would help induce sleep. Each of them tried a different one of " +
			"the drinks recommended in the article and allowed a different " +
			"period of time for the drink to take effect before going to bed. " +
			"Can you use the clues to work out how many nights each of them " +
			"had been unable to sleep for, what drink they tried and how long " +
			"they allowed for it to take effect?";
	
		}
	
	@Override
	public int getNumCategories()
	{
		// Category indices 0 to 3 are the values every switch and if-chain below tests against.
		return 4;
	}
	
	@Override
	public boolean isCategoryNumeric(int categoryNum)
	{
		// Both numeric lists are built in ascending order, so a higher index always means a longer
		// time or more nights.
		return (categoryNum == 1) || (categoryNum == 3);
	}

	@Override
	public boolean isCategorySpatiotemporal(int categoryNum)
	{
		// Only the nights category has neighbouring values, which is why every adjacency phrase
		// speaks of one night more or fewer.
		return categoryNum == 3 ? true : false;
	}

	@Override
	public List<String> getChoicesForCategory(int categoryNum)
	{
		// Names come from the inherited helper rather than a fixed list.
		if (categoryNum == 0)
			return getRandomListOfNames(5);
		
		List<String> choiceList = new ArrayList<String>();

		if (categoryNum == 1)
		{
			// Consecutive entries are half an hour apart, the same step getClueForAEqualsBMinusC
			// uses when it turns a difference of 1 into "half an hour".
			choiceList.add("Half an Hour");
			choiceList.add("One Hour");
			choiceList.add("An Hour and a Half");
			choiceList.add("Two Hours");
			choiceList.add("Two and a Half Hours");
			choiceList.add("Three Hours");
			// Trimming only from either end keeps the five survivors consecutive, so the half-hour
			// spacing holds. Removing the first entry, for example, leaves One Hour through Three
			// Hours.
			while (choiceList.size() > 5)
			{
				if (Math.random() >= 0.5)
					choiceList.remove(0);
				else
					choiceList.remove(choiceList.size() - 1);
			}
		}
		else if (categoryNum == 2)
		{
			choiceList.add("Chamomile Tea");
			choiceList.add("Green Tea");
			choiceList.add("Hot Chocolate");
			choiceList.add("Raspberry Tea");
			choiceList.add("Strawberry Tea");
			choiceList.add("Warm Milk");				
			while (choiceList.size() > 5)
			{
				// Drinks have no order, so any entry may go. The cast of Math.random() * size
				// gives an index from 0 to size - 1, and one of the six drinks is dropped.
				choiceList.remove((int)(Math.random() * choiceList.size()));
			}
		}
		else if (categoryNum == 3)
		{
			choiceList.add("1 Night");
			choiceList.add("2 Nights");
			choiceList.add("3 Nights");
			choiceList.add("4 Nights");
			choiceList.add("5 Nights");
			choiceList.add("6 Nights");
			choiceList.add("7 Nights");
			choiceList.add("8 Nights");
			// Three end-trims of eight nights leave a run of five consecutive nights, anywhere
			// from 1–5 to 4–8. This keeps "one night more or fewer" meaningful between
			// neighbouring choices.
			while (choiceList.size() > 5)
			{
				if (Math.random() >= 0.5)
					choiceList.remove(0);
				else
					choiceList.remove(choiceList.size() - 1);
			}
		}
		return choiceList;
	}

	@Override
	public String getOrString(int categoryNum, int pFirstChoice,
		int pSecondChoice)
	{
		String retString = null;
		// The indices refer to the lists stored for this category, so they must be below five.
		String firstString = choicesForCategory.get(categoryNum).get(pFirstChoice);
		String secondString = choicesForCategory.get(categoryNum).get(pSecondChoice);
		// Drink pairs read without "either". The order is randomised in both branches, so the clue
		// does not reveal which choice was passed first.
		if (categoryNum == 2)
		{
			if (Math.random() >= 0.5)
				retString = String.format("%s or %s", firstString, secondString);
			else
				retString = String.format("%s or %s", secondString, firstString);
		}
		else
		{
			if (Math.random() >= 0.5)
				retString = String.format("either %s or %s", firstString, secondString);
			else
				retString = String.format("either %s or %s", secondString, firstString);
		}
		return retString;
	}

	
	@Override
	public String getSuffix(int categoryNumber, int choiceNumber)
	{
		return null;
	}

	@Override
	public String getPrefix(int categoryNumber)
	{
		// Drinks read as "the Green Tea". No other category takes a prefix.
		if (categoryNumber == 2)
			return "the";
		return null;
	}

	
	/**
	 * Choices of the "length of time before bed the drink was taken"
	 * category are followed by "before bed".
	 */
	@Override
	public String getItemSuffix(int pCategory)
	{
		if (pCategory == 1)
			return "before bed";
		return null;
	}

	@Override
	public String getSpatiotemporalAdjacencyString(int targetCategory,
		int categoryNum, int choiceNum)
	{
		// The switch is on the category of the reference item. Passing nights itself (3) falls to
		// default, because adjacency is always stated relative to an item from another category.
		// For example, category 2 with "Green Tea" gives "either one night more or one night fewer
		// than the person who drank the Green Tea". targetCategory is used only in the default
		// message.
		String choiceString = choicesForCategory.get(categoryNum).get(choiceNum);
		switch(categoryNum)
		{
			case 0:
				return String.format("either one night more or one night fewer " +
					"than %s", choiceString);
			case 1:
				return String.format("either one night more or one night fewer " +
					"than the person who took their drink %s before bed",
					choiceString);
			case 2:
				return String.format("either one night more or one night fewer " +
					"than the person who drank the %s", choiceString);
			default:
				return String.format("'Invalid call to " +
					"getSpatiotemporalAdjacencyString: %d, %d, %d'",
					targetCategory, categoryNum, choiceNum);
		}
	}

	@Override
	public String getGreaterThanString(int categoryNum, int choiceNum,
		int targetCategory)
	{
		// targetCategory picks the quantity being compared (1 for time, 3 for nights), and
		// categoryNum names the reference item. Pairs with the same category, or any other target,
		// drop through to the log and error string.
		String theString = choicesForCategory.get(categoryNum).get(choiceNum);
		if (targetCategory == 1)
		{
			if (categoryNum == 0)
			{
				return String.format("longer than the time %s took a drink " +
					"before going to bed", theString);
			}
			else if (categoryNum == 2)
			{
				return String.format("longer than the time the person who " +
					"drank the %s had a drink before going to bed", theString);
			}
			else if (categoryNum == 3)
			{
				return String.format("longer than the time the person who hadn't " +
					"slept for %s had a drink before going to bed", theString);
			}
		}
		else if (targetCategory == 3)
		{
			if (categoryNum == 0)
				return String.format("longer than %s hadn't slept for", theString);
			else if (categoryNum == 1)
			{
				return String.format("longer than the person who had a drink " +
					"%s hadn't slept for", theString);
			}
			else if (categoryNum == 2)
			{
				return String.format("longer than the person who drank the " +
					"%s hadn't slept for", theString);				
			}
		}
		Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d",
			categoryNum, choiceNum));
		return "Internal Error: ";
	}


	@Override
	public String getLessThanString(int categoryNum, int choiceNum,
		int targetCategory)
	{
		// Mirrors getGreaterThanString branch for branch, with "less than" in place of "longer
		// than".
		String theString = choicesForCategory.get(categoryNum).get(choiceNum);
		if (targetCategory == 1)
		{
			if (categoryNum == 0)
			{
				return String.format("less than the time %s took a drink " +
					"before going to bed", theString);
			}
			else if (categoryNum == 2)
			{
				return String.format("less than the time the person who " +
					"drank the %s had a drink before going to bed", theString);
			}
			else if (categoryNum == 3)
			{
				return String.format("less than the time the person who hadn't " +
					"slept for %s had a drink before going to bed", theString);
			}
		}
		else if (targetCategory == 3)
		{
			if (categoryNum == 0)
				return String.format("less than %s hadn't slept for", theString);
			else if (categoryNum == 1)
			{
				return String.format("less than the person who had a drink " +
					"%s hadn't slept for", theString);
			}
			else if (categoryNum == 2)
			{
				return String.format("less than the person who drank the " +
					"%s hadn't slept for", theString);				
			}
		}
		Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d",
			categoryNum, choiceNum));
		return "Internal Error: ";
	}

	
	/**
	 * Return a string expressing the relationship "pXAxisValue = pYAxisValue -
	 * pDifference".
	 * @param pXAxisCategory The x axis category.
	 * @param pXAxisValue The x axis value.
	 * @param pYAxisCategory The y axis category.
	 * @param pYAxisValue The y axis value.
	 * @param pDifference The difference between the axes.
	 * @return The string.
	 */
	@Override
	public String getClueForAEqualsBMinusC(int pXAxisCategory,
		String pXAxisValue, int pYAxisCategory, String pYAxisValue,
		int pDifference)
	{
		// Stays null when pDifference is zero or outside -4..4. String.format then writes the text
		// "null" into the clue.
		String numberString = null; 
		// A branch is chosen by the two categories and by which value is null. Because pXAxisValue
		// = pYAxisValue - pDifference, a negative difference means more. For example, -2 against
		// "Alice" gives "two nights more than Alice hadn't slept for".
		if ((pXAxisCategory == 0) && (pYAxisCategory == 0) &&
			(pXAxisValue == null))
		{
			switch(pDifference)
			{
				case -4: numberString = "four nights more"; break;
				case -3: numberString = "three nights more"; break;
				case -2: numberString = "two nights more"; break;
				case -1: numberString = "one night more"; break;
				case 1: numberString = "one night fewer"; break;
				case 2: numberString = "two nights fewer"; break;
				case 3: numberString = "three nights fewer"; break;
				case 4: numberString = "four nights fewer"; break;
			}
			// pYAxisValue is the person's name here. It is used without a prefix, unlike drinks.
			return String.format("%s than %s hadn't slept for", numberString,
				pYAxisValue);
		}
		else if ((pXAxisCategory == 0) && 
			(pYAxisCategory == 1) && (pXAxisValue == null))
		{
			switch(pDifference)
			{
				case -4: numberString = "four nights more"; break;
				case -3: numberString = "three nights more"; break;
				case -2: numberString = "two nights more"; break;
				case -1: numberString = "one night more"; break;
				case 1: numberString = "one night fewer"; break;
				case 2: numberString = "two nights fewer"; break;
				case 3: numberString = "three nights fewer"; break;
				case 4: numberString = "four nights fewer"; break;
			}
			return String.format("%s than the person who had a drink %s before " +
				"bed hadn't slept for", numberString, pYAxisValue);
		}
		else if ((pXAxisCategory == 0) &&
			(pYAxisCategory == 1) && (pYAxisValue == null))
		{
			switch(pDifference)
			{
				// Each unit of difference is one half-hour step, matching the category 1 list. So
				// -4 reads "two hours longer" and 3 reads "an hour and a half earlier".
				case -4: numberString = "two hours longer"; break;
				case -3: numberString = "an hour and a half longer"; break;
				case -2: numberString = "an hour longer"; break;
				case -1: numberString = "half an hour longer"; break;
				case 1: numberString = "half an hour earlier"; break;
				case 2: numberString = "an hour earlier"; break;
				case 3: numberString = "an hour and a half earlier"; break;
				case 4: numberString = "two hours earlier"; break;
			}
			// With pYAxisValue null, the known value is pXAxisValue, a nights choice filling the
			// "hadn't slept for %s" slot.
			return String.format("%s before bed than the person who hadn't " +
				"slept for %s had a drink", numberString, pXAxisValue);
		}
		else if ((pXAxisCategory == 0) &&
			(pYAxisCategory == 2) && (pXAxisValue == null))
		{
			switch(pDifference)
			{
				case -4: numberString = "four nights more"; break;
				case -3: numberString = "three nights more"; break;
				case -2: numberString = "two nights more"; break;
				case -1: numberString = "one night more"; break;
				case 1: numberString = "one night fewer"; break;
				case 2: numberString = "two nights fewer"; break;
				case 3: numberString = "three nights fewer"; break;
				case 4: numberString = "four nights fewer"; break;
			}
			return String.format("%s than the person who tried drinking the " +
				"%s hadn't slept for", numberString, pYAxisValue);
		}
		else if ((pXAxisCategory == 1) &&
			(pYAxisCategory == 1) && (pYAxisValue == null))
		{
			switch(pDifference)
			{
				case -4: numberString = "two hours longer"; break;
				case -3: numberString = "an hour and a half longer"; break;
				case -2: numberString = "an hour longer"; break;
				case -1: numberString = "half an hour longer"; break;
				case 1: numberString = "half an hour earlier"; break;
				case 2: numberString = "an hour earlier"; break;
				case 3: numberString = "an hour and a half earlier"; break;
				case 4: numberString = "two hours earlier"; break;
			}
			// The x value fills the drink slot here, so the caller is expected to pass a drink
			// name even though the x category is 1.
			return String.format("%s before bed than the time someone else " +
				"drank the %s before going to bed", numberString, pXAxisValue);
		}
		else if ((pXAxisCategory == 2) &&
			(pYAxisCategory == 0) && (pXAxisValue == null))
		{
			switch(pDifference)
			{
				case -4: numberString = "two hours longer"; break;
				case -3: numberString = "an hour and a half longer"; break;
				case -2: numberString = "an hour longer"; break;
				case -1: numberString = "half an hour longer"; break;
				case 1: numberString = "half an hour earlier"; break;
				case 2: numberString = "an hour earlier"; break;
				case 3: numberString = "an hour and a half earlier"; break;
				case 4: numberString = "two hours earlier"; break;
			}
			// pYAxisValue is a person's name, and the step wording is in half hours again.
			return String.format("%s before bed than %s had a drink",
				numberString, pYAxisValue);
		}
		// Reached for any category pair or null pattern not matched above. The returned string
		// echoes all five arguments in quotes so the bad call shows up in the clue text.
		Log.v("logicDetective", String.format("Invalid call to " + 
			"getClueForAEqualsBMinusC: pXAxisCategory = %d, pYAxisCategory = %d",
			pXAxisCategory, pYAxisCategory));
		return String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'", 
			pXAxisCategory, pXAxisValue, pYAxisCategory, pYAxisValue,
			pDifference);
	}


	@Override
	public String getPhraseForThreeOrMoreTrueSynonyms(String[] pSubjs)
	{
		// The array is indexed by category: 0 name, 1 time, 2 drink, 3 nights. The first null
		// found in that order decides the sentence, and that slot is left out. With no null, all
		// four are used.
		if (pSubjs[0] == null)
		{
			// The arguments are taken in the order drink, time, nights, so the time choice sits
			// right after the drink.
			return String.format("One of the neighbours had a drink of %s %s" +
				" after not sleeping for %s", pSubjs[2], pSubjs[1],
				pSubjs[3]);
		}
		else if (pSubjs[1] == null)
		{
			return String.format("%s tried drinking %s before bed after not " +
				"sleeping for %s", pSubjs[0], pSubjs[2], pSubjs[3]);
		}
		else if (pSubjs[2] == null)
		{
			return String.format("%s tried having a drink %s after not sleeping " +
				"for %s", pSubjs[0], pSubjs[1], pSubjs[3]);
		}
		else if (pSubjs[3] == null)
		{
			return String.format("%s drank %s %s", pSubjs[0], pSubjs[2],
				pSubjs[1]);
		}
		else
		{
			return String.format("%s had a cup of %s %s after not sleeping for %s",
				pSubjs[0], pSubjs[2], pSubjs[1], pSubjs[3]);
		}
	}
	

	/**
   * Return a String expressing the relationship between two properties
   * for one or more items.
   * @param pCategory The category.
   * @param pChoice The choice.
   * @param pNegated True if you want a negated version of the connecting
   * phrase; false otherwise.
   * @return The joining Phrase.
   */
  @Override
  public String getJoiningPhrase(int pCategory, int pChoice,
  	boolean pNegated)
  {
  	// The outer switch is on the subject's category and the inner one on the category of the thing
  	// joined to it. Every inner path returns, so no case falls into the next outer case.
  	switch(pCategory)
  	{
  		case 0:
  			switch(pChoice)
  			{
					// There is no case 0, since a name is never joined to another name. That pair,
					// like any unknown choice, gets the error string.
					case 1:
						return pNegated ? "didn't have a drink" : "had a drink";
					case 2:
						return pNegated ? "didn't drink the" : "drank the";
					case 3:
						return pNegated ?
							"hadn't been unable to sleep for exactly" :
							"hadn't slept for";
					default:
						Log.v("logicDetective",
							String.format("Invalid call to getJoiningPhrase: %d :%d",
							pCategory, pChoice));
						return "Internal Error";
  			}
  		case 1:
  			switch(pChoice)
  			{
					// The times list ascends by half hours, so "was" (case 1) links a time to
					// another time expression directly.
					case 0:
						return pNegated ?
							"wasn't the exact length of time before bed" +
								" that one of the items was drunk by" :
							"was the length of time before bed one of the" +
								" items was drunk by";
					case 1:
						return pNegated ? "wasn't" : "was";
					case 2:
						return pNegated ?
							"wasn't the exact length of time before bed that someone drank the" :
							"was the length of time before bed that someone had the";
					case 3:
						return pNegated ?
							"wasn't the exact length of time before bed" +
								" that one of the items was drunk by the" +
								" person who had had insomnia for" :
							"was the length of time before bed that one of" +
								" the items was drunk by the person who hadn't" +
								" slept for";
					default:
						Log.v("logicDetective",
							String.format("Invalid call to getJoiningPhrase: %d :%d",
							pCategory, pChoice));
						return "Internal Error";
					}
			case 2:
				switch(pChoice)
				{
					// There is no case 2, so joining a drink to another drink falls into default.
					case 0:
						return pNegated ? "wasn't drunk by" : "was drunk by";
					case 1:
						return pNegated ? "wasn't drunk by someone exactly" :
							"was drunk by someone";
					case 3:
						return pNegated ?
							"wasn't drunk by the person who hadn't slept" +
								" for exactly" :
							"was drunk by the person who had had insomnia for";
					default:
						Log.v("logicDetective",
						String.format("Invalid call to getJoiningPhrase: %d :%d",
						pCategory, pChoice));
						return "Internal Error";						
				}
			case 3:
				switch(pChoice)
				{
					case 0:
						// The negated and plain forms differ only by hadn't/had, unlike the other
						// categories, which add "exact" to the negation.
						return pNegated ? "hadn't been the length of insomnia for" :
							"had been the length of insomnia for";
					case 1:
						return pNegated ? "hadn't been the length of insomnia for" +
							" the person who had a drink" : 
							"had been the length of insomnia for the person who " +
							"had a drink";
					case 2:
						return pNegated ? "hadn't been the length of insomnia for" +
							" the person who drank the" : 
							"had been the length of insomnia for the person who " +
							"drank the";
					case 3:
						// Links a nights value to another nights expression, mirroring case 1 of
						// category 1.
						return pNegated ? "wasn't" : "was";
					default:
						Log.v("logicDetective",
						String.format("Invalid call to getJoiningPhrase: %d :%d",
						pCategory, pChoice));
						return "Internal Error";												
				}
  	}
		// Reached only when pCategory is outside 0 to 3, since every inner switch returns on its
		// own.
		Log.v("logicDetective",
			String.format("Invalid call to getJoiningPhrase: %d :%d",
			pCategory, pChoice));
		return "Internal Error";  	
  }


}
