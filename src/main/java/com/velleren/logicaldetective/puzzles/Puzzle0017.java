/*
 * Supplies the category data and English clue fragments for a puzzle about employees and
 * supermarket aisles, with four categories. Category 0 comes from getRandomListOfNames, categories
 * 1 and 2 are item types sold in an aisle, and category 3 is the aisle, the only category marked
 * spatiotemporal and numeric. getChoicesForCategory trims fixed pools to six entries each. The
 * phrase methods read choice text back from choicesForCategory by category and index, then fit it
 * into a template picked by category pair. Unsupported combinations are logged under the tag
 * "logicDetective" and answered with an error or debug string instead of an exception.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * This puzzle class generates instances of the supermarket aisle puzzle.
 */
public class Puzzle0017 extends AbstractPuzzle
{
	@Override
	public int getNumCategories()
	{
		return 4;
	}

	@Override
	public boolean isCategorySpatiotemporal(int pCategory)
	{
		// Only category 3, the aisle, is treated as ordered, so the greater, less and adjacency
		// phrases below are written only with category 3 as the compared axis.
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
		if (pCategory == 0)
		{
			// Six entries are requested; the joining phrases treat these entries as the people
			// employed in an aisle.
			return getRandomListOfNames(6);
		}
		else
		{
			List<String> retVal = new ArrayList<String>();
			if (pCategory == 1)
			{
				retVal.add("Baked Goods");
				retVal.add("Frozen Foods");
				retVal.add("Fruits");
				retVal.add("Pasta Salads");
				retVal.add("Sauces");
				retVal.add("Spices");
				retVal.add("Tinned Foods");
				// Seven item types with six kept: one pass drops an entry at a random index, so
				// calls can give different subsets, still in alphabetical order.
				while (retVal.size() > 6)
				{
					retVal.remove((int)(Math.random() * retVal.size()));
				}
			}
			else if (pCategory == 2)
			{
				retVal.add("Cereals");
				retVal.add("Desserts");
				retVal.add("DVDs");
				retVal.add("Electronics");
				retVal.add("Soups");
				retVal.add("Toiletries");
				retVal.add("Vegetables");
				// Same trimming as category 1: seven entries, one removed at random.
				while (retVal.size() > 6)
				{
					retVal.remove((int)(Math.random() * retVal.size()));
				}
			}
			else if (pCategory == 3)
			{
				retVal.add("Aisle One");
				retVal.add("Aisle Two");
				retVal.add("Aisle Three");
				retVal.add("Aisle Four");
				retVal.add("Aisle Five");
				retVal.add("Aisle Six");
				retVal.add("Aisle Seven");
				retVal.add("Aisle Eight");
				retVal.add("Aisle Nine");
				// Nine aisles are cut to six by removing only from the front or back, so the
				// result is always a consecutive run. For example front, front, back turns
				// One..Nine into Three..Eight, and a difference of one position is always a
				// difference of one aisle number.
				while (retVal.size() > 6)
				{
					retVal.remove((Math.random() >= 0.5) ? 0 : retVal.size() - 1);
				}
			}
			// Any category other than 0 to 3 gets an empty list here.
			return retVal;
		}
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
		// Both choices are looked up by index and their order is swapped with even odds, so one
		// pair can read "either X or Y" or "either Y or X".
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
		// Negative pNumerals means the described aisle is higher and positive means lower. The
		// range is -5 to 5 because six consecutive aisles differ by at most five. Zero or any
		// other value leaves distanceAdjective null, which String.format prints as the text null.
		switch (pNumerals)
		{
		case -5:
			distanceAdjective = "five higher";
			break;
		case -4:
			distanceAdjective = "four higher";
			break;
		case -3:
			distanceAdjective = "three higher";
			break;
		case -2:
			distanceAdjective = "two higher";
			break;
		case -1:
			distanceAdjective = "one higher";
			break;
		case 1:
			distanceAdjective = "one lower";
			break;
		case 2:
			distanceAdjective = "two lower";
			break;
		case 3:
			distanceAdjective = "three lower";
			break;
		case 4:
			distanceAdjective = "four lower";
			break;
		case 5:
			distanceAdjective = "five lower";
			break;
		}
		// Only forms with pXAxisCategory 0 and no pXAxisChoice produce a sentence, and categories
		// 1 and 2 share the "sells" wording. For example pNumerals -2 with pYAxisChoice Soups
		// gives "an aisle with a number two higher than the one that sells Soups".
		if (pXAxisCategory == 0 && pYAxisCategory == 0 && pXAxisChoice == null)
		{
			return String.format("an aisle with a number %s than the one that employs %s",
					distanceAdjective, pYAxisChoice);
		}
		else if (pXAxisCategory == 0 && pYAxisCategory == 1 && pXAxisChoice == null)
		{
			return String.format("an aisle with a number %s than the one that sells %s",
					distanceAdjective, pYAxisChoice);
		}
		else if (pXAxisCategory == 0 && pYAxisCategory == 2 && pXAxisChoice == null)
		{
			return String.format("an aisle with a number %s than the one that sells %s",
					distanceAdjective, pYAxisChoice);
		}
		// Every other combination is logged at verbose level and returned as a quoted string
		// echoing all five arguments, so a bad call shows up in the clue text rather than
		// throwing.
		Log.v("logicDetective",
				String.format("Invalid call to getClueForAEqualsBMinusC: pXAxisCategory = %d, pYAxisCategory = %d",
						pXAxisCategory, pYAxisCategory));
		return String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'",
				pXAxisCategory, pXAxisChoice, pYAxisCategory, pYAxisChoice, pNumerals);
	}
	
	@Override
	public String getJoiningPhrase(int pCategory1, int pCategory2, boolean pEntailsNegation)
	{
		// Chooses a verb phrase by ordered category pair, with the subject's category first, and
		// the negated wording when pEntailsNegation is set. A category paired with itself, or an
		// index outside 0 to 3, falls through to the error return.
		if (pCategory1 == 3)
		{
			if (pCategory2 == 0)
			{
				return (pEntailsNegation) ? "doesn't employ" : "employs";
			}
			else if (pCategory2 == 1)
			{
				return (pEntailsNegation) ? "doesn't sell" : "sells";
			}
			else if (pCategory2 == 2)
			{
				return (pEntailsNegation) ? "doesn't sell" : "sells";
			}
		}
		else if (pCategory1 == 0)
		{
			if (pCategory2 == 1)
			{
				return (pEntailsNegation) ?
						"doesn't work in the aisle selling" :
						"works in the aisle selling";
			}
			else if (pCategory2 == 2)
			{
				return (pEntailsNegation) ?
						"doesn't work in the aisle selling" :
						"works in the aisle selling";
			}
			else if (pCategory2 == 3)
			{
				return (pEntailsNegation) ?
						"doesn't work in" :
						"works in";
			}
		}
		else if (pCategory1 == 1)
		{
			if (pCategory2 == 0)
			{
				return (pEntailsNegation) ?
						"aren't sold in the aisle which employs" :
						"are sold in the aisle employing";
			}
			else if (pCategory2 == 2)
			{
				return (pEntailsNegation) ?
						"aren't sold in the same aisle as" :
						"are sold in the same aisle as";
			}
			else if (pCategory2 == 3)
			{
				return (pEntailsNegation) ?
						"aren't sold in" :
						"are sold in";
			}
		}
		else if (pCategory1 == 2)
		{
			if (pCategory2 == 0)
			{
				return (pEntailsNegation) ?
						"aren't sold in the aisle which employs" :
						"are sold in the aisle employing";
			}
			else if (pCategory2 == 1)
			{
				return (pEntailsNegation) ?
						"aren't sold in the same aisle as" :
						"are sold in the same aisle as";
			}
			else if (pCategory2 == 3)
			{
				return (pEntailsNegation) ?
						"aren't sold in" :
						"are sold in";
			}
		}
		Log.v("logicDetective",
				String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory1, pCategory2));
		return "Internal Error";
	}
	
	@Override
	public String getGreaterThanString(int pCategory1, int pChoice, int pCategory2)
	{
		// The lookup runs before any category check, so pChoice is read against pCategory1 even
		// when the call ends on the error path.
		String choice = choicesForCategory.get(pCategory1).get(pChoice);
		// Only comparisons along the aisle category are phrased; categories 1 and 2 share the
		// "sells" template.
		if (pCategory2 == 3)
		{
			if (pCategory1 == 0)
			{
				return String.format("an aisle with a higher number than the one which employs %s", choice); 
			}
			else if (pCategory1 == 1)
			{
				return String.format("an aisle with a higher number than the one which sells %s", choice); 
			}
			else if (pCategory1 == 2)
			{
				return String.format("an aisle with a higher number than the one which sells %s", choice); 
			}
		}
		Log.v("logicDetective",
				String.format("Invalid call to getGreaterThanString: %d :%d", pCategory1, pChoice));
		return "Internal Error: ";
	}
	
	@Override
	public String getLessThanString(int pCategory1, int pChoice, int pCategory2)
	{
		// Mirrors getGreaterThanString with "lower" wording and the same lookup-first order and
		// error handling.
		String choice = choicesForCategory.get(pCategory1).get(pChoice);
		if (pCategory2 == 3)
		{
			if (pCategory1 == 0)
			{
				return String.format("an aisle with a lower number than the one which employs %s", choice); 
			}
			else if (pCategory1 == 1)
			{
				return String.format("an aisle with a lower number than the one which sells %s", choice); 
			}
			else if (pCategory1 == 2)
			{
				return String.format("an aisle with a lower number than the one which sells %s", choice); 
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
		// The choice named is the reference aisle's occupant, and the phrase allows either
		// neighbour, one higher or one lower.
		String choice = choicesForCategory.get(pYAxisBlockCategory).get(pYAxisBlockChoice);
		if (pXAxisCategory == 3)
		{
			if (pYAxisBlockCategory == 0)
			{
				return String.format("an aisle with a number either one higher or one lower than the aisle that employs %s", choice); 
			}
			else if (pYAxisBlockCategory == 1)
			{
				return String.format("an aisle with a number either one higher or one lower than the aisle that sells %s", choice); 
			}
			else if (pYAxisBlockCategory == 2)
			{
				return String.format("an aisle with a number either one higher or one lower than the aisle that sells %s", choice); 
			}
		}
		// Unlike the other phrase methods, this path does not log and only returns the quoted
		// debug text.
		return String.format("'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'",
				pXAxisCategory, pYAxisBlockCategory, pYAxisBlockChoice);
	}
	
	@Override
	public String getPhraseForThreeOrMoreTrueSynonyms(String[] pTranslation)
	{
		// pTranslation is indexed by category, and a null entry marks a category left out of the
		// sentence. The checks run from 0 upward, so the first null decides the template. For
		// example {null, "Fruits", "Soups", "Aisle Two"} gives "Fruits and Soups are sold in Aisle
		// Two".
		if (pTranslation[0] == null)
		{
			return String.format("%s and %s are sold in %s", pTranslation[1], pTranslation[2], pTranslation[3]) ;
		}
		else if (pTranslation[1] == null)
		{
			return String.format("%s works in %s where %s are sold", pTranslation[0], pTranslation[3], pTranslation[2]) ;
		}
		else if (pTranslation[2] == null)
		{
			return String.format("%s works in %s where %s are sold", pTranslation[0], pTranslation[3], pTranslation[1]) ;
		}
		else if (pTranslation[3] == null)
		{
			return String.format("%s works in the aisle that sells %s and %s", pTranslation[0], pTranslation[1], pTranslation[2]) ;
		}
		else
		{
			// With no null entry, all four categories go into one sentence, with the category 2
			// item named before the category 1 item.
			return String.format("%s works in %s which sells %s and %s", pTranslation[0], pTranslation[3], pTranslation[2], pTranslation[1]) ;
		}
	}
	
    /**
     * Gets the preamble for the puzzle.
     * @return The text of the preamble as a String.
     */
    public static String getPreamble()
    {
    	// Static, so the text is available without an instance; it describes six employees and two
    	// item types per aisle.
    	return "The local supermarket has just hired six new employees to work in its aisles. Each aisle sells two types of item, one type on either side of the aisle. Can you use the clues to determine who works in each aisle and which two types of items it sells?";
    }
}
