/*
 * Supplies the category data and English clue fragments for a puzzle about ships leaving port,
 * with four categories. Category 0 is the destination continent, 1 the cargo, 2 the paint colour
 * and 3 the departure hour, the only spatiotemporal and numeric category. getChoicesForCategory
 * trims each fixed pool to five entries. The phrase methods look up choice text in
 * choicesForCategory by category and index and insert it into a template chosen by category pair.
 * Unsupported combinations are logged under "logicDetective" and answered with error or debug text
 * instead of an exception.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * This puzzle class generates instances of the ships leaving port puzzle.
 */
public class Puzzle0018 extends AbstractPuzzle
{
	@Override
	public int getNumCategories()
	{
		return 4;
	}

	@Override
	public boolean isCategorySpatiotemporal(int pCategory)
	{
		// Only the departure hour is ordered, so the later, earlier and adjacency phrases exist
		// only with category 3 as the compared axis.
		return (pCategory == 3);
	}

	@Override
	public boolean isCategoryNumeric(int pCategory)
	{
		return (pCategory == 3);
	}

	@Override
	public List<String> getChoicesForCategory(int pCategory)
	{
		List<String> retVal = new ArrayList<String>();
		if (pCategory == 0)
		{
			retVal.add("Africa");
			retVal.add("Antarctica");
			retVal.add("Asia");
			retVal.add("Australia");
			retVal.add("Europe");
			retVal.add("North America");
			retVal.add("South America");
			// Seven continents are reduced to five by two removals at random indexes; the
			// survivors keep their listed order.
			while (retVal.size() > 5)
			{
				retVal.remove((int)(Math.random() * retVal.size()));
			}
		}
		else if (pCategory == 1)
		{
			retVal.add("Cocoa");
			retVal.add("Coffee");
			retVal.add("Corn");
			retVal.add("Cotton");
			retVal.add("Milk");
			retVal.add("Rapeseed");
			retVal.add("Rice");
			retVal.add("Sugar");
			retVal.add("Wheat");
			// Nine commodities lose four random entries, leaving five.
			while (retVal.size() > 5)
			{
				retVal.remove((int)(Math.random() * retVal.size()));
			}
		}
		else if (pCategory == 2)
		{
			retVal.add("Steel Blue");
			retVal.add("Cyan");
			retVal.add("Lime Green");
			retVal.add("Ocean Grey");
			retVal.add("Orange");
			retVal.add("Silver");
			retVal.add("Purple");
			retVal.add("Maroon");
			retVal.add("Yellow");
			// Nine colours lose four random entries, leaving five in the order listed above, which
			// is not alphabetical.
			while (retVal.size() > 5)
			{
				retVal.remove((int)(Math.random() * retVal.size()));
			}
		}
		else if (pCategory == 3)
		{
			retVal.add("1 AM");
			retVal.add("2 AM");
			retVal.add("3 AM");
			retVal.add("4 AM");
			retVal.add("5 AM");
			retVal.add("6 AM");
			retVal.add("7 AM");
			retVal.add("8 AM");
			retVal.add("9 AM");
			retVal.add("10 AM");
			retVal.add("11 AM");
			// Eleven hours are cut to five by taking only from the front or back, so the kept
			// times are always consecutive. For example three removals at the front and three at
			// the back turn 1 AM..11 AM into 4 AM..8 AM.
			while (retVal.size() > 5)
			{
				retVal.remove((Math.random() >= 0.5) ? 0 : retVal.size() - 1);
			}
		}
		// A category outside 0 to 3 returns an empty list.
		return retVal;
	}

	@Override
	public String getPrefix(int pCategory)
	{
		return null;
	}

	@Override
	public String getSuffix(int pCategory, int pChoice)
	{
		return null;
	}

	@Override
	public String getOrString(int pCategory, int pChoice1, int pChoice2)
	{
		// Both choices are looked up by index and printed in random order with even odds.
		String choice1 = choicesForCategory.get(pCategory).get(pChoice1);
		String choice2 = choicesForCategory.get(pCategory).get(pChoice2);
		return (Math.random() >= 0.5) ?
				String.format("either %s or %s", choice1, choice2) :
				String.format("either %s or %s", choice2, choice1);
	}

	@Override
	public String getClueForAEqualsBMinusC(int pXAxisCategory, String pXAxisChoice,
			int pYAxisCategory, String pYAxisChoice, int pNumerals)
	{
		String distanceAdjective = null;
		// Negative pNumerals reads as after and positive as before. The range is -4 to 4 because
		// five consecutive hours differ by at most four. Any other value, including zero, leaves
		// distanceAdjective null, and String.format prints it as null.
		switch (pNumerals)
		{
		case -4:
			distanceAdjective = "four hours after";
			break;
		case -3:
			distanceAdjective = "three hours after";
			break;
		case -2:
			distanceAdjective = "two hours after";
			break;
		case -1:
			distanceAdjective = "one hour after";
			break;
		case 1:
			distanceAdjective = "one hour before";
			break;
		case 2:
			distanceAdjective = "two hours before";
			break;
		case 3:
			distanceAdjective = "three hours before";
			break;
		case 4:
			distanceAdjective = "four hours before";
			break;
		}
		// Only pXAxisCategory 0 with no pXAxisChoice yields a sentence, worded by the reference
		// category. For example pNumerals -1 with pYAxisChoice Rice under category 1 gives "a time
		// one hour after the ship carrying Rice".
		if (pXAxisCategory == 0 && pYAxisCategory == 0 && pXAxisChoice == null)
		{
			return String.format("a time %s the ship sailing to %s departed",
					distanceAdjective, pYAxisChoice);
		}
		else if (pXAxisCategory == 0 && pYAxisCategory == 1 && pXAxisChoice == null)
		{
			return String.format("a time %s the ship carrying %s",
					distanceAdjective, pYAxisChoice);
		}
		else if (pXAxisCategory == 0 && pYAxisCategory == 2 && pXAxisChoice == null)
		{
			return String.format("a time %s the ship painted %s set sail",
					distanceAdjective, pYAxisChoice);
		}
		// Any other combination is logged at verbose level and returned as a quoted echo of all
		// five arguments.
		Log.v("logicDetective",
				String.format("Invalid call to getClueForAEqualsBMinusC: pXAxisCategory = %d, pYAxisCategory = %d",
						pXAxisCategory, pYAxisCategory));
		return String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'",
				pXAxisCategory, pXAxisChoice, pYAxisCategory, pYAxisChoice, pNumerals);
	}
	
	@Override
	public String getJoiningPhrase(int pCategory1, int pCategory2, boolean pEntailsNegation)
	{
		// Picks the phrase by ordered category pair, with the subject's category first, and the
		// negated wording when pEntailsNegation is true. Same-category pairs and indexes outside 0
		// to 3 reach the error return.
		if (pCategory1 == 3)
		{
			if (pCategory2 == 0)
			{
				return (pEntailsNegation) ?
						"wasn't the departure time of the ship sailing to" :
						"was the departure time of the ship sailing to";
			}
			else if (pCategory2 == 1)
			{
				return (pEntailsNegation) ?
						"wasn't the departure time of the ship carrying" :
						"was the departure time of the ship carrying";
			}
			else if (pCategory2 == 2)
			{
				return (pEntailsNegation) ?
						"wasn't the departure time of the ship painted" :
						"was the departure time of the ship painted";
			}
		}
		else if (pCategory1 == 0)
		{
			if (pCategory2 == 1)
			{
				return (pEntailsNegation) ?
						"wasn't the destination for this ship carrying" :
						"was the destination for this ship carrying";
			}
			else if (pCategory2 == 2)
			{
				return (pEntailsNegation) ?
						"wasn't the destination for the ship painted" :
						"was the destination for the ship painted";
			}
			else if (pCategory2 == 3)
			{
				return (pEntailsNegation) ?
						"wasn't the destination for the ship which set sail at" :
						"was the destination for the ship which set sail at";
			}
		}
		else if (pCategory1 == 1)
		{
			if (pCategory2 == 0)
			{
				return (pEntailsNegation) ?
						"wasn't carried by the ship sailing to" :
						"was carried by the ship sailing to";
			}
			else if (pCategory2 == 2)
			{
				return (pEntailsNegation) ?
						"wasn't carried by the ship painted" :
						"was carried by the ship painted";
			}
			else if (pCategory2 == 3)
			{
				return (pEntailsNegation) ?
						"wasn't carried by the ship which set sail at" :
						"was carried by the ship which set sail at";
			}
		}
		else if (pCategory1 == 2)
		{
			if (pCategory2 == 0)
			{
				return (pEntailsNegation) ?
						"wasn't the colour of the ship sailing to" :
						"was the colour of the ship sailing to";
			}
			else if (pCategory2 == 1)
			{
				return (pEntailsNegation) ?
						"wasn't the colour of the ship carrying" :
						"was the colour of the ship carrying";
			}
			else if (pCategory2 == 3)
			{
				return (pEntailsNegation) ?
						"wasn't the colour of the ship that set sail at" :
						"was the colour of the ship that set sail at";
			}
		}
		Log.v("logicDetective",
				String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory1, pCategory2));
		return "Internal Error";
	}
	
	@Override
	public String getGreaterThanString(int pCategory1, int pChoice, int pCategory2)
	{
		// The lookup happens before the category checks, so pChoice is read against pCategory1
		// even when the call ends in the error text.
		String choice = choicesForCategory.get(pCategory1).get(pChoice);
		// Only comparisons on the departure hour are phrased, each category naming the reference
		// ship by its own attribute.
		if (pCategory2 == 3)
		{
			if (pCategory1 == 0)
			{
				return String.format("a later time than the ship heading to %s", choice); 
			}
			else if (pCategory1 == 1)
			{
				return String.format("a later time than the ship loaded with %s", choice); 
			}
			else if (pCategory1 == 2)
			{
				return String.format("a later time than the ship painted %s", choice); 
			}
		}
		Log.v("logicDetective",
				String.format("Invalid call to getGreaterThanString: %d :%d", pCategory1, pChoice));
		return "Internal Error: ";
	}
	
	@Override
	public String getLessThanString(int pCategory1, int pChoice, int pCategory2)
	{
		// Mirrors getGreaterThanString with "earlier" wording and the same lookup-first order and
		// error handling.
		String choice = choicesForCategory.get(pCategory1).get(pChoice);
		if (pCategory2 == 3)
		{
			if (pCategory1 == 0)
			{
				return String.format("an earlier time than the ship heading to %s", choice); 
			}
			else if (pCategory1 == 1)
			{
				return String.format("an earlier time than the ship loaded with %s", choice); 
			}
			else if (pCategory1 == 2)
			{
				return String.format("an earlier time than the ship painted %s", choice); 
			}
		}
		Log.v("logicDetective",
				String.format("Invalid call to getLessThanString: %d :%d", pCategory1, pChoice));
		return "Internal Error: ";
	}

	@Override
	public String getSpatiotemporalAdjacencyString(int pXAxisCategory,
			int pYAxisBlockCategory, int pYAxisBlockChoice)
	{
		// The choice identifies the reference ship, and the phrase allows a departure one hour
		// either side of it.
		String choice = choicesForCategory.get(pYAxisBlockCategory).get(pYAxisBlockChoice);
		if (pXAxisCategory == 3)
		{
			if (pYAxisBlockCategory == 0)
			{
				return String.format("a time either one hour before or one hour after than the ship heading to %s", choice); 
			}
			else if (pYAxisBlockCategory == 1)
			{
				return String.format("a time either one hour before or one hour after than the ship carrying %s", choice); 
			}
			else if (pYAxisBlockCategory == 2)
			{
				// For colours, the choice is placed before "ship", giving for example "than Cyan
				// ship".
				return String.format("a time either one hour before or one hour after than %s ship", choice); 
			}
		}
		// This error path returns quoted debug text without logging.
		return String.format("'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'",
				pXAxisCategory, pYAxisBlockCategory, pYAxisBlockChoice);
	}
	
	@Override
	public String getPhraseForThreeOrMoreTrueSynonyms(String[] pTranslation)
	{
		// pTranslation is indexed by category, and the first null entry, checked from 0 upward,
		// picks the template that leaves that category out. For example {null, "Rice", "Cyan", "3
		// AM"} gives "The Cyan ship carrying Rice left at 3 AM".
		if (pTranslation[0] == null)
		{
			return String.format("The %s ship carrying %s left at %s", pTranslation[2], pTranslation[1], pTranslation[3]) ;
		}
		else if (pTranslation[1] == null)
		{
			return String.format("The %s ship left for %s at %s", pTranslation[2], pTranslation[0], pTranslation[3]) ;
		}
		else if (pTranslation[2] == null)
		{
			return String.format("The ship carrying %s left for %s at %s", pTranslation[1], pTranslation[0], pTranslation[3]) ;
		}
		else if (pTranslation[3] == null)
		{
			return String.format("The %s ship carrying %s was heading for %s", pTranslation[2], pTranslation[1], pTranslation[0]) ;
		}
		else
		{
			// With no null entry, colour, cargo, destination and time all appear in one sentence.
			return String.format("The %s ship carrying %s set sail for %s at %s", pTranslation[2], pTranslation[1], pTranslation[0], pTranslation[3]) ;
		}
	}
	
    /**
     * Gets the preamble for the puzzle.
     * @return The text of the preamble as a String.
     */
    public static String getPreamble()
    {
    	// Static, so callers can read the introduction without building a puzzle instance.
    	return "Five ships were leaving a busy port one morning transporting commodities to the four corners of the Earth. Each ship was painted a different colour. Can you use the clues to figure out which continent each ship was heading to, what it type of goods it was transporting and what colour it was painted?";
    }
}
