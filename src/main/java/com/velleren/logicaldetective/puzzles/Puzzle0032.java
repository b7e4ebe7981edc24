/*
 * Supplies the content of a five-category radio-show logic puzzle to AbstractPuzzle, where
 * categories 0 to 4 are presenter, show type, day, station and nominee, and the methods identify
 * each category by that index. getChoicesForCategory builds the options. It randomly cuts the
 * show-type and station lists to four entries and the days to four consecutive ones. The phrase
 * methods then read chosen values back through the inherited choicesForCategory lists, by category
 * and then choice index, and turn category pairs into clue fragments. Categories 0 and 4 mostly
 * share wording, and only category 2 is treated as numeric and ordered, so comparison and
 * difference clues are phrased in days.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Puzzle0032 extends AbstractPuzzle {
	
	public Puzzle0032() {
		super();
	}
	
	public int getNumCategories() {
		return 5;
	}

	/**
	 * Returns a new list on each call, and an index outside 0 to 4 yields an empty list.
	 * Categories 0 and 4 have four fixed entries and the other three are cut down to four, so all
	 * five categories end with the same count.
	 */
	public List<String> getChoicesForCategory(int pCategory) {
		List<String> retVal = new ArrayList<String>();
		
		if (pCategory == 0)  // Presenter
		{
			retVal.add("Arthur");
			retVal.add("Callum");
			retVal.add("Simon");
			retVal.add("Vernon");
		}
		else if (pCategory == 1) // Type of show
		{
			retVal.add("70's Music");
			retVal.add("80's Music");
			retVal.add("Chart Music");
			retVal.add("Classical Music");
			retVal.add("Comedy");
			retVal.add("Indie Music");
			retVal.add("Jazz");
			retVal.add("News");
			retVal.add("Sport");

			// Drops a uniformly random entry until four of the nine remain. Math.random() is below
			// 1, so the scaled index is at most size-1, and the entries that survive keep their
			// listed order.
			while (retVal.size() > 4)
			{
				retVal.remove((int)(Math.random() * retVal.size()));
			}
		}
		else if (pCategory == 2) // Day of the week
		{
			retVal.add("Monday");
			retVal.add("Tuesday");
			retVal.add("Wednesday");
			retVal.add("Thursday");
			retVal.add("Friday");
			retVal.add("Saturday");
			retVal.add("Sunday");

			// Trims only from the front or the back, each with even odds, so the four days left
			// are always consecutive in week order. For example, removing front, front, back
			// leaves Wednesday to Saturday, so neighbouring list entries stay neighbouring days.
			while (retVal.size() > 4)
			{
				retVal.remove((int)(Math.random() >= .5 ? 0 : retVal.size()-1));
			}
		}
		else if (pCategory == 3) //  Radio station
		{
			retVal.add("97.6 FM");
			retVal.add("98.9 FM");
			retVal.add("100 FM");
			retVal.add("101.3 FM");
			retVal.add("102.7 FM");
			retVal.add("104.1 FM");
			retVal.add("105.9 FM");
			retVal.add("106.4 FM");
			retVal.add("107.8 FM");

			// Same random cut as the show types: four of the nine stations survive, still in
			// ascending order.
			while (retVal.size() > 4)
			{
				retVal.remove((int)(Math.random() * retVal.size()));
			}
		}
		else if (pCategory == 4) // Nominee
		{
			retVal.add("David");
			retVal.add("Martin");
			retVal.add("Moira");
			retVal.add("Paula");
		}
		
		return retVal;		
	}

	public static String getPreamble()
	{
		return "Four radio shows had been nominated for awards. Each station was proudly displaying posters on billboards announcing the names of the shows presenters along with the name and time of their show. Can you use the clues to figure out which pairs of presenters worked together, what their show was about, what day it was on and on which station it was broadcast?";
	}
	
	/**
	 * Only the show-type category gets a lead-in phrase; every other category returns null.
	 */
	public String getPrefix(int pCategory)
	{
		String retVal = null;
		if (pCategory == 1)
			retVal = "the show about";
		return retVal;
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
	 * Day is the only numeric category here, which matches the day-only comparison clues further
	 * down.
	 */
	public boolean isCategoryNumeric(int pCategory)
	{
		if (2 == pCategory)
			return true;
		return false;
		
	}

	public boolean isCategorySpatiotemporal(int pCategory)
	{
		if (2 == pCategory)
			return true;
		return false;			
	}

	/**
	 * Names the days next to the day of a given non-day choice. The choice is looked up before the
	 * switch, so an index with no list fails in that lookup. Category 2, the day category itself,
	 * has no case and gets the quoted diagnostic text, which is the only place pAssociationIndex
	 * appears.
	 */
	public String getSpatiotemporalAdjacencyString(int pAssociationIndex, int pCategory, int pCurrentChoiceIndex)
	{
		String choice1 = choicesForCategory.get(pCategory).get(pCurrentChoiceIndex);
		
		switch (pCategory)
		{
			case 0: 
				{
					return String.format("a day of the week immediately before or after %s's show", choice1);
				}
			case 1:
				{
					return String.format("a day of the week immediately before or after the %s show", choice1);
				}
			case 3:
				{
					return String.format("a day of the week immediately before or after one of the nominees appears on %s", choice1);
				}
			case 4: 
				{
					return String.format("a day of the week immediately before or after %s's show", choice1);
				}
			default:
				return String.format("'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'", pAssociationIndex, pCategory, pCurrentChoiceIndex);
		}
	}
	/**
	 * Puts the two choices in either order with even odds, so repeated clues do not always list
	 * them the same way.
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
	 * Picks the verb phrase that joins a base-category value to a link-category value, with
	 * pNotIndicator choosing the negative form. Presenter and nominee (0 and 4) share each branch.
	 * Pairs with no case, such as show type with show type or station with station, log the
	 * indices and return the initial Internal Error text.
	 */
	public String getJoiningPhrase(int pBaseCategoryIndex, int pLinkCategoryIndex, boolean pNotIndicator)
	{
		String retVal = "Internal Error";
		
		switch (pBaseCategoryIndex)
		{
			case 0:  // presenter
			case 4:
				{
					switch (pLinkCategoryIndex)
					{
						case 0:
						case 4:
						{
							retVal = pNotIndicator ? "doesn't present a show with" : "presents a show with";
							break;
						}

						case 1:
						{
							retVal = pNotIndicator ? "doesn't host the show about" : "hosts the show about";
							break;
						}
						case 2: 
						{
							retVal = pNotIndicator ? "doesn't host a show on" : "hosts a show on";
							break;
						}
						case 3:
						{
							retVal = pNotIndicator ? "doesn't host a show on" : "hosts a show on";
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
				
			case 1:  // type of show
				
				{
					switch (pLinkCategoryIndex)
					{
						case 0:
						case 4:
						{
							retVal = pNotIndicator ? "isn't hosted by" : "is hosted by";
							break;
						}

						case 2:
						{
							retVal = pNotIndicator ? "isn't on" : "is on";
							break;
						}
						case 3:
						{
							retVal = pNotIndicator ? "isn't on" : "is on";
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

			case 2: // day of the week
				{
					switch (pLinkCategoryIndex)
					{
						case 0:
						case 4:
						{
							retVal = pNotIndicator ? "isn't the day of the show presented by" : "is the day of the show presented by";
							break;
						}

						case 1:
						{
							retVal = pNotIndicator ? "isn't the day of the show about" : "is the day of the show about";
							break;
						}
						case 2:
						{
							// Day linked to day reduces to a bare is or isn't, since both sides
							// already name days.
							retVal = pNotIndicator ? "isn't" : "is";
							break;
						}
						case 3:
						{
							retVal = pNotIndicator ? "isnt the day of the show nominated for an award on" : "is the day of the show nominated for an award on";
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
			case 3: // radio station
				{
					switch (pLinkCategoryIndex)
					{
						// A station links to presenters and to nominees with the same employ
						// wording; station with station has no case.
						case 0:  // presenter
						{
							retVal = pNotIndicator ? "doesn't employ" : "employs";
							break;
						}
						case 4:  // presenter
						{
							retVal = pNotIndicator ? "doesn't employ" : "employs";
							break;
						}
						case 1:
						{
							retVal = pNotIndicator ? "wasn't nominated for an award for a show about" : "was nominated for an award for its show about";
							break;
						}
						case 2: 
						{
							retVal = pNotIndicator ? "wasn't nominated for a show it broadcasts on" : "was nominated for a show it broadcasts on";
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
	 * Only a related category of 2 (day) produces a phrase, with the subject being a presenter or
	 * nominee, a show type or a station. Any other combination, including a day subject, logs and
	 * returns a quoted diagnostic string instead of clue text.
	 */
	public String getGreaterThanString(int pCategoryIndex, int pChoiceIndex, int pRelatedCategoryIndex)
	{
		String choice = choicesForCategory.get(pCategoryIndex).get(pChoiceIndex);

		if (pRelatedCategoryIndex == 2)
		{
			if (pCategoryIndex == 0 || pCategoryIndex == 4)
			{
				return String.format("one of the days after %s's show", choice);
			}
			else if (pCategoryIndex == 1)
			{
				return String.format("one of the days after the show about %s is broadcast", choice);
			}
			else if (pCategoryIndex == 3)
			{
				return String.format("one of the days after the show on %s which was nominated for an award is broadcast", choice);
			}
		}
		
		Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d, %d, %s", pCategoryIndex, pChoiceIndex, pRelatedCategoryIndex, choice));
		return String.format("'getGreaterThanString: (%d, %d, %d, %s)'", pCategoryIndex, pChoiceIndex, pRelatedCategoryIndex, choice);
	}

	/**
	 * Mirror of getGreaterThanString with before in place of after, accepting the same
	 * combinations and using the same fallback.
	 */
	public String getLessThanString(int pCategoryIndex, int pChoiceIndex, int pRelatedCategoryIndex)
	{
		String choice = choicesForCategory.get(pCategoryIndex).get(pChoiceIndex);

		if (pRelatedCategoryIndex == 2)
		{
			if (pCategoryIndex == 0 || pCategoryIndex == 4)
			{
				return String.format("one of the days before %s's show", choice);
			}
			else if (pCategoryIndex == 1)
			{
				return String.format("one of the days before the show about %s is broadcast", choice);
			}
			else if (pCategoryIndex == 3)
			{
				return String.format("one of the days before the show on %s which was nominated for an award is broadcast", choice);
			}
		}
		
		Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d, %d, %s", pCategoryIndex, pChoiceIndex, pRelatedCategoryIndex, choice));
		return String.format("'getGreaterThanString: (%d, %d, %d, %s)'", pCategoryIndex, pChoiceIndex, pRelatedCategoryIndex, choice);
	}

	/**
	 * Describes a day offset from a known choice, where the null choice marks which side is the
	 * unknown day. A negative pDifference reads as after and a positive one as before. For
	 * example, X=2 with a null choice, Y=1 with Jazz and a difference of 2 gives: a day two days
	 * before the Jazz show.
	 */
	public String getClueForAEqualsBMinusC(int pXAxisCategory, String pXAxisChoice, int pYAxisCategory, String pYAxisChoice, int pDifference) 
	{
		String days = null;
		
		// Only magnitudes 1 to 4 are mapped; any other value, including 0, leaves days null and
		// String.format prints it as null.
		switch (pDifference)
		{
			case -1: { days = "one day after"; break; }
			case -2: { days = "two days after"; break; }
			case -3: { days = "three days after"; break; }
			case -4: { days = "four days after"; break; }
			case 1: { days = "one day before"; break; }
			case 2: { days = "two days before"; break; }
			case 3: { days = "three days before"; break; }
			case 4: { days = "four days before"; break; }
		}

		// Only four pairings are phrased, each requiring the day side to be category 2 with no
		// choice; anything else logs and returns a quoted diagnostic.
		if (pXAxisCategory == 0 && pYAxisCategory == 2 && pYAxisChoice == null)
		{
			return String.format("a day %s %s's show", days, pXAxisChoice);
		}
		else if (pXAxisCategory == 1 && pYAxisCategory == 2 && pYAxisChoice == null)
		{
			return String.format("a day %s the show on %s which was nominated for an award", days, pXAxisChoice);
		}
		else if (pXAxisCategory == 2 && pYAxisCategory == 0 && pXAxisChoice == null)
		{
			return String.format("a day %s %s's show", days, pYAxisChoice);
		}
		else if (pXAxisCategory == 2 && pYAxisCategory == 1 && pXAxisChoice == null)
		{
			return String.format("a day %s the %s show", days, pYAxisChoice);
		}
		else
		{
			Log.v("logicDetective", String.format("Invalid call to getClueForAEqualsBMinusC: pXAxisCategory = %d, pYAxisCategory = %d", pXAxisCategory, pYAxisCategory));
			return String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'", pXAxisCategory, pXAxisChoice, pYAxisCategory, pYAxisChoice, pDifference);
		}
	}  
	
	/**
	 * Joins the known facts, held in slots indexed by category, into one sentence.
	 */
	public String getPhraseForThreeOrMoreTrueSynonyms(String[] pArray)
	{
		// presenter, show type, day, station, nominee
		
		if (pArray[0] == null && pArray[4] == null)  // only a known day, show type, and station
		{
			// With neither presenter slot set, this template fills in the show type, station and
			// day slots as given, so all three are expected to be present.
			return String.format("The %s show is broadcast on %s on %s", pArray[1], pArray[3], pArray[2]);
		}
		else
		{
			// The subject is whichever of the presenter and nominee slots is set, or both joined
			// with and when both are set.
			String before = pArray[0] == null && pArray[4] != null ?  pArray[4] : (pArray[0] != null && pArray[4] == null ? pArray[0] : String.format("%s and %s", pArray[0], pArray[4])); 
			// Missing facts collapse to empty strings. The trailing space in show keeps a single
			// space before the word show whether or not a type is given.
			String show = pArray[1] == null ? "" : String.format("%s ", pArray[1]);
			String time = pArray[2] == null ? "" : String.format(" on %s", pArray[2]);
			String station = pArray[3] == null ? "" : String.format(" on %s", pArray[3]);

			// The verb drops its s only when both people are named. For example, this gives Arthur
			// and Moira present the Jazz show on Monday, or Arthur presents the show on 100 FM.
			return String.format("%s present%s the %sshow%s%s", before, pArray[0] != null && pArray[4] != null ? "" : "s", show, time, station); 
		}
	}
}
