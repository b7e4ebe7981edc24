/*
 * Builds the text for a logic puzzle about staff wearing Christmas ties: eight names, eight
 * consecutive December dates, and eight tie designs. getChoicesForCategory fills each category's
 * items, and the phrase builders read them back through choicesForCategory by category and item
 * index. Dates are the only numeric and spatiotemporal category, so every ordering, adjacency and
 * distance clue is measured in days. Pairs with no wording are answered with an "Internal Error"
 * or quoted diagnostic string.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Puzzle0071 extends AbstractPuzzle
{
	@Override
	public int getNumCategories()
	{
		return 3;
	}
	
	@Override
	public boolean isCategoryNumeric(int pCategory)
	{
		if (pCategory == 1)
		{
			return true;
		}
		
		return false;
	}

	@Override 
	public boolean isCategorySpatiotemporal(int pCategory)
	{
		if (pCategory == 1)
		{
			return true;
		}
		
		return false;
	}
	
	@Override
	public List<String> getChoicesForCategory(int pCategory)
	{
		if (pCategory == 0)
		{
			return getRandomListOfNames(8);
		}
		
		List<String> list = new ArrayList<String>();
		
		if (pCategory == 1)
		{
			// All eight dates are kept, with no trimming, so index differences equal day
			// differences: for example, index 0 (17th) to index 7 (24th) is seven days.
			list.add("17th December");
			list.add("18th December");
			list.add("19th December");
			list.add("20th December");
			list.add("21st December");
			list.add("22nd December");
			list.add("23rd December");
			list.add("24th December");
		}
		
		else if (pCategory == 2)
		{
			list.add("Baubles");
			list.add("Bells");
			list.add("Christmas Trees");
			list.add("Father Christmas");
			list.add("Mistletoe");
			list.add("Penguins");
			list.add("Polar Bears");
			list.add("Reindeer");
			list.add("Snow Flakes");
			list.add("Snowmen");
			
			// Designs carry no order, so two random removals bring the ten designs down to eight,
			// matching the eight names and dates.
			while (list.size() > 8) {
				list.remove( (int)(Math.random() * list.size() ) );
			}
		}
		
		return list;
	}

	@Override
	public String getPrefix(int pCategory)
	{
		if (pCategory == 2) {
			return "the tie with";
		}
		
		return null;
	}

	@Override
	public String getSuffix(int pCategory, int pItem)
	{
		return null;
	}
	
	@Override
	public String getOrString(int pCategory, int pItem1, int pItem2)
	{
		String item1 = choicesForCategory.get(pCategory).get(pItem1);
		String item2 = choicesForCategory.get(pCategory).get(pItem2);
		// A coin flip sets which item is named first, so the order of the two alternatives reveals
		// nothing.
		if (Math.random() >= 0.5) {
			return String.format("either %s or %s", item1, item2);
		}
		else {
			return String.format("either %s or %s", item2, item1);
		}
	}

	@Override
	public String getSpatiotemporalAdjacencyString(int pCategory1, int pCategory2, int pItem2)
	{
		String item2 = choicesForCategory.get(pCategory2).get(pItem2);
		// Only dates can be adjacent, and only a name (0) or a design (2) can serve as the
		// reference. Any other pair, including a date-to-date pair, gets the quoted error string.
		if (pCategory1 == 1)
		{
			if (pCategory2 == 0)
			{
				return String.format("a day immediately before or after the day %s came in wearing a Christmas tie", item2);
			}
			if (pCategory2 == 2)
			{
				return String.format("a day immediately before or after the one of the staff wore a tie with %s", item2);
			}
		}
		
		return  String.format("'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'", pCategory1, pCategory2, pItem2);
	}
	
	@Override
	public String getJoiningPhrase(int pCategory, int pItem, boolean pHasNegation)
	{
		// pCategory is the clue subject's category and pItem is the joined category. Only dates
		// have a same-category case ("was"), so (0,0) and (2,2) reach the log and "Internal
		// Error".
		switch (pCategory)
		{
		// Name
		case 0:
			switch (pItem)
			{
			case 1:
				return pHasNegation ? "didn't wear a Christmas tie on" : "wore a Christmas tie on";
			case 2:
				return pHasNegation ? "didn't wear a Christmas tie with" : "wore a Christmas tie with";
			}
			break;
		// Date
		case 1:
			switch (pItem)
			{
			case 0:
				return pHasNegation ? "wasn't the date a Christmas tie was worn by" : "was the date a Christmas tie was worn by";
			case 1:
				return pHasNegation ? "wasn't" : "was";
			case 2:
				return pHasNegation ? "wasn't the date one of the staff wore a Christmas tie with" : "was the date one of the staff wore a Christmas tie with";
			}
			break;
		// Design
		case 2:
			switch (pItem)
			{
			case 0:
				return pHasNegation ? "wasn't worn by" : "was worn by";
			case 1:
				return pHasNegation ? "wasn't worn by one of the staff members on" : "was worn by one of the staff members on";
			}
			break;
		}
		
		Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pItem));
		
		return "Internal Error";
	}
	
	@Override
	public String getGreaterThanString(int pCategory, int pItem, int distance)
	{
		String item = choicesForCategory.get(pCategory).get(pItem);
		// distance is the compared category, and only dates (1) are ordered, so name and design
		// references are the only cases handled.
		if (distance == 1)
		{
			if (pCategory == 0)
			{
				return String.format("a date after %s wore a Christmas tie to work", item);
			}
			if (pCategory == 2)
			{
				return String.format("a date after one of the staff wore a Christmas tie with %s to work", item);
			}
		}
		
		Log.v("logicDetective", String.format("Invalid call to getGreaterThanString: %d :%d", pCategory, pItem));
		return "Internal Error: ";
	}

	@Override
	public String getLessThanString(int pCategory, int pItem, int distance)
	{
		String item = choicesForCategory.get(pCategory).get(pItem);
		if (distance == 1)
		{
			if (pCategory == 0)
			{
				return String.format("a date before %s wore a Christmas tie to work", item);
			}
			if (pCategory == 2)
			{
				return String.format("a date before one of the staff wore a Christmas tie with %s to work", item);
			}
		}
		
		Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", pCategory, pItem));
		
		return "Internal Error: ";
	}
	
	@Override
	public String getPhraseForThreeOrMoreTrueSynonyms(String[] pPhraseArguments)
	{
		// The slots are in category order (name, date, design), but the sentence puts the design
		// before the date, so index 2 is formatted ahead of index 1.
		return String.format("%s wore the Christmas tie with the %s design on %s", pPhraseArguments[0], pPhraseArguments[2], pPhraseArguments[1]);
	}

	@Override
	public String getClueForAEqualsBMinusC(int pXAxisCategory, String pXAxisItemName, int pYAxisCategory, String pYAxisItemName, int pDistance)
	{
		String dist = "";
		// The wording is fixed before the axes are checked. Positive gaps read "before" and
		// negative gaps read "after", spelled out up to ±7, the widest gap across eight dates. For
		// example, -3 gives "three days after".
		switch (pDistance)
		{
			case 1:
				dist = "one day before";
				break;
			case 2:
				dist = "two days before";
				break;
			case 3:
				dist = "three days before";
				break;
			case 4:
				dist = "four days before";
				break;
			case 5:
				dist = "five days before";
				break;
			case 6:
				dist = "six days before";
				break;
			case 7:
				dist = "seven days before";
				break;
			case -1:
				dist = "one day after";
				break;
			case -2:
				dist = "two days after";
				break;
			case -3:
				dist = "three days after";
				break;
			case -4:
				dist = "four days after";
				break;
			case -5:
				dist = "five days after";
				break;
			case -6:
				dist = "six days after";
				break;
			case -7:
				dist = "seven days after";
				break;
		}
		// Only two layouts are worded: a design name on the X side, or a staff name on the Y side.
		// Every other combination returns the quoted diagnostic string.
		if ( (pXAxisCategory == 0) && (pYAxisCategory == 1) && (pYAxisItemName == null) )
		{
			return String.format("the date %s one of the staff members wore a tie with %s to work", dist, pXAxisItemName);
		}
		
		if ( (pXAxisCategory == 1) && (pYAxisCategory == 0) && (pXAxisItemName == null) )
		{
			return String.format("the date %s %s wore a Christmas tie to work", dist, pYAxisItemName);
		}
		
		return String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'", pXAxisCategory, pXAxisItemName, pYAxisCategory, pYAxisItemName, pDistance);
	}
	
	
	public static String getPreamble()
	{
        return "It was nearly Christmas time which meant extra staff were being hired at one department store to cope with the influx of shoppers. In the spirit of the season each of the staff had agreed to come to work wearing a novelty Christmas tie on one day during the busy shopping period. Can you use the clues to figure out on which day each of the staff wore a novelty tie to work and the design on the tie?";
	}

}
