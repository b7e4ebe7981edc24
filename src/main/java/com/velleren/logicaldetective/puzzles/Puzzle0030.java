/*
 * Defines a five-friend kart-racing logic puzzle with four categories, indexed 0 name, 1 kart
 * colour, 2 best lap time and 3 finishing place, by supplying the category data and the English
 * clue fragments the base puzzle asks for. getChoicesForCategory builds a randomized five-item
 * list for each category. The phrase methods look items up in the inherited choicesForCategory,
 * indexed first by category and then by item, so that structure must be filled before any clue
 * text is requested. Out-of-range category combinations are logged and answered with an error
 * string rather than an exception.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Puzzle0030 extends AbstractPuzzle {
	
	//{0,1,2,3} {Name,Kart,Time,Place}
	public int getNumCategories() { return 4; }
	/**
	 * Lap times and places have an order, so only these two categories can appear in greater-than,
	 * less-than and difference clues.
	 */
	public boolean isCategoryNumeric(int pCategory) {
		return (pCategory == 2 || pCategory == 3);
	}
	/**
	 * Only finishing place supports "one place above or below" adjacency, which
	 * getSpatiotemporalAdjacencyString phrases.
	 */
	public boolean isCategorySpatiotemporal(int pCategory) {
		return (pCategory == 3);
	}
	
	/**
	 * Only kart items take "the" in front of them; every other category returns null for no
	 * prefix.
	 */
	public String getPrefix(int pCategory) {
		if (pCategory == 1) {
			return "the";
		} else { return null; }
	}

	public String getSuffix(int pCategory, int pItemIndex) {
		return null;
	}
	
	public String getItemSuffix(int hCategory) {
		return null;
	}
	
	/**
	 * Every known category yields five items; an unknown category falls through the switch and
	 * returns the empty list.
	 */
	public List<String> getChoicesForCategory(int pCategory) {
		List<String> lReturnValue = new ArrayList<String>();
		
		switch (pCategory) {
		case 0:
			lReturnValue = getRandomListOfNames(5);
		break;
		case 1:
			lReturnValue.add("Cyan Kart");
			lReturnValue.add("Dark Blue Kart");
			lReturnValue.add("Green Kart");
			lReturnValue.add("Light Blue Kart");
			lReturnValue.add("Orange Kart");
			lReturnValue.add("Pink Kart");
			lReturnValue.add("Purple Kart");
			lReturnValue.add("Red Kart");
			lReturnValue.add("Yellow Kart");

			// Random removals from the nine colours leave a random five, and ArrayList.remove
			// keeps the survivors in their alphabetical order.
			while (lReturnValue.size() > 5) {
				int lCategoryItemToRemove = (int)(Math.random() * lReturnValue.size());
				lReturnValue.remove(lCategoryItemToRemove);
			}
		break;
		case 2:
			//Times are random but adjacent
			int lBestTimeOffset = (int)(Math.random() * 2);
			
			if (lBestTimeOffset == 0) {
				lReturnValue.add("1 minute 10 seconds");
				lReturnValue.add("1 minute 11 seconds");
				lReturnValue.add("1 minute 12 seconds");
				lReturnValue.add("1 minute 13 seconds");
				lReturnValue.add("1 minute 14 seconds");
				lReturnValue.add("1 minute 15 seconds");
				lReturnValue.add("1 minute 16 seconds");
				lReturnValue.add("1 minute 17 seconds");
				lReturnValue.add("1 minute 18 seconds");
			} else {
				lReturnValue.add("1 minute 19 seconds");
				lReturnValue.add("1 minute 20 seconds");
				lReturnValue.add("1 minute 21 seconds");
				lReturnValue.add("1 minute 22 seconds");
				lReturnValue.add("1 minute 23 seconds");
				lReturnValue.add("1 minute 24 seconds");
				lReturnValue.add("1 minute 25 seconds");
				lReturnValue.add("1 minute 26 seconds");
				lReturnValue.add("1 minute 27 seconds");
			}
			
			// Trimming only from the front or the back keeps five consecutive, ascending seconds,
			// so difference clues such as "two seconds shorter" stay exact. For example, starting
			// from 1:10 to 1:18, removing the front twice and the back twice leaves 1:12 to 1:16.
			while (lReturnValue.size() > 5) {
				int lCategoryItemToRemove = 0;
				
				if (Math.random() < 0.5) {
					lCategoryItemToRemove = lReturnValue.size() - 1;
				}
				
				lReturnValue.remove(lCategoryItemToRemove);
			}
		break;
		case 3:
			// Places are added in order, so an item's index is its position minus one.
			lReturnValue.add("First Place");
			lReturnValue.add("Second Place");
			lReturnValue.add("Third Place");
			lReturnValue.add("Fourth Place");
			lReturnValue.add("Fifth Place");
		break;
		}
		
		return lReturnValue;
	}
	
	/**
	 * pHistoricalSource is the category of the reference item and pFutureTarget is that item's
	 * index within it; pAce appears only in the error text. Place itself has no case and reaches
	 * the default message.
	 */
	public String getSpatiotemporalAdjacencyString(int pAce, int pHistoricalSource, int pFutureTarget) {
		String lHistoricalSourceDescriptor = choicesForCategory.get(pHistoricalSource).get(pFutureTarget);
		
		switch (pHistoricalSource) {
		case 0:
			return String.format("either one place above or one place below %s", lHistoricalSourceDescriptor);
		case 1:
			return String.format("either one place above or one place below the friend in the %s", lHistoricalSourceDescriptor);
		case 2:
			return String.format("either one place above or one place below the competitor whose best time was %s", lHistoricalSourceDescriptor);
		default:
			return String.format("'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'", pAce, pHistoricalSource, pFutureTarget);
		}
	}

	/**
	 * The two items are swapped at random so the clue text does not reveal their index order; kart
	 * items get "the" before each colour.
	 */
	public String getOrString(int pCat, int pID1, int pID2) {
		String lKey1 = choicesForCategory.get(pCat).get(pID1);
		String lKey2 = choicesForCategory.get(pCat).get(pID2);

		//Kart needs prefix text
		if (pCat == 1) {
			if (Math.random() >= 0.5) {
				return String.format("either the %s or the %s", lKey1, lKey2);
			} else {
				return String.format("either the %s or the %s", lKey2, lKey1);
			}
		} else {
			if (Math.random() >= 0.5) {
				return String.format("either %s or %s", lKey1, lKey2);
			} else {
				return String.format("either %s or %s", lKey2, lKey1);
			}
		}
	}

	/**
	 * pXAxisCategory is the category of the clue's subject and pRow that of its object, and the
	 * result goes between the two items, e.g. "Red Kart" + "was driven by" + a name. Pairs not
	 * listed, such as name with name or kart with kart, are logged and return "Internal Error".
	 */
	public String getJoiningPhrase(int pXAxisCategory, int pRow, boolean pNegated) {
		
	// {0,1,2,3}
	// {Name,Kart,Time,Place}
		switch(pXAxisCategory) {
		case 0:
			//Name
			switch(pRow) {
			case 1:
				return pNegated ? "didn't drive the" : "drove the";
			case 2:
				return pNegated ? "didn't have a best lap time of" : "had a best lap time of";
			case 3:
				return pNegated ? "didn't finish in" : "finished in";
			default:
				Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pXAxisCategory, pRow));
				return "Internal Error";
			}
		case 1:
			//Kart
			switch(pRow) {
			case 0:
				return pNegated ? "wasn't driven by" : "was driven by";
			case 2:
				return pNegated ? "wasn't driven by the competitor whose best lap time was" 
						: "was driven by the competitor whose best lap time was";
			case 3:
				return pNegated ? "wasn't driven by the competitor who finished in" 
						: "was driven by the competitor who finished in";
			default:
				Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pXAxisCategory, pRow));
				return "Internal Error";
			}
		case 2:
			//Time
			switch(pRow) {
			case 0:
				return pNegated ? "wasn't the best lap time of" : "was the best lap time of";
			case 1:
				return pNegated ? "wasn't the best lap time of the friend driving the" 
						: "was the best lap time of the friend driving the";
			// Time compared with time needs only a plain verb, as in one time "was" another.
			case 2:
				return pNegated ? "wasn't" : "was";
			case 3:
				return pNegated ? "wasn't the best lap time of the competitor who finished in" 
						: "was the best lap time of the competitor who finished in";
			default:
				Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pXAxisCategory, pRow));
				return "Internal Error";
			}
		case 3:
			//Place
			switch(pRow) {
			case 0:
				return pNegated ? "wasn't the finishing position of" : "was the finishing position of";
			case 1:
				return pNegated ? "wasn't the finishing position of the competitor in the" 
						: "was the finishing position of the competitor in the";
			case 2:
				return pNegated ? "wasn't the finishing position of the competitor whose best lap time was" 
						: "was the finishing position of the competitor whose best lap time was";
			case 3:
				return pNegated ? "wasn't" : "was";
			default:
				Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pXAxisCategory, pRow));
				return "Internal Error";
			}
		}
		
		// Reached only when pXAxisCategory is outside 0 to 3, because every inner switch returns.
		Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pXAxisCategory, pRow));
		return "Internal Error";
	}
	
	/**
	 * pRow is the category of the reference item, pGreater its index and pTargetCategory the
	 * ordered category being compared. For times greater means longer; for places greater means
	 * lower, e.g. Fifth Place against Second Place. The key is read before any check, so a bad
	 * index throws instead of reaching the fallback text.
	 */
	public String getGreaterThanString(int pRow, int pGreater, int pTargetCategory) {

		String lKey = choicesForCategory.get(pRow).get(pGreater);
		
		if (pTargetCategory == 2) {
			switch (pRow) {
			case(0):
				return String.format("longer than %s's best lap time", lKey);
			case(1):
				return String.format("longer than the racer in the %s's best lap time", lKey);
			case(3):
				return String.format("longer than the best lap time of the racer who finished in %s", lKey);
			}
		} else if (pTargetCategory == 3) {
			switch (pRow) {
			case(0):
				return String.format("a lower place than %s finished in", lKey);
			case(1):
				return String.format("a lower place than the competitor in the %s finished", lKey);
			case(2):
				return String.format("a lower place than the friend whose best time was %s finished in", lKey);
			}
		}

		Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d, %d, %s", pRow, pGreater, pTargetCategory, lKey));
		return String.format("'getGreaterThanString: (%d, %d, %d, %s)'", pRow, pGreater, pTargetCategory, lKey);
	}

	/**
	 * Mirror of getGreaterThanString: less means a shorter lap time or a higher finishing place.
	 */
	public String getLessThanString(int pRow, int pLess, int pTargetCategory) {

		String lKey = choicesForCategory.get(pRow).get(pLess);
		
		if (pTargetCategory == 2) {
			switch (pRow) {
			case(0):
				return String.format("shorter than %s's best lap time", lKey);
			case(1):
				return String.format("shorter than the racer in the %s's best lap time", lKey);
			case(3):
				return String.format("shorter than the best lap time of the racer who finished in %s", lKey);
			}
		} else if (pTargetCategory == 3) {
			switch (pRow) {
			case(0):
				return String.format("a higher place than %s finished in", lKey);
			case(1):
				return String.format("a higher place than the competitor in the %s finished", lKey);
			case(2):
				return String.format("a higher place than the friend whose best time was %s finished in", lKey);
			}
		}

		Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d, %d, %s", pRow, pLess, pTargetCategory, lKey));
		return String.format("'getGreaterThanString: (%d, %d, %d, %s)'", pRow, pLess, pTargetCategory, lKey);
	}
	
	/**
	 * The branch depends on the two categories and on which key is null: the null key marks the
	 * side the phrase describes, and the other key is the reference item. A pDifference outside
	 * plus or minus one to four matches no case, so lPhrase stays null and is formatted as "null".
	 */
	public String getClueForAEqualsBMinusC (
			int pXAxisCategory, String pXAxisKey, 
			int pYAxisCategory, String pYAxisKey, 
			int pDifference) 
	{	
		String lPhrase = null;
		
	// {0,1,2,3} {Name,Kart,Time,Place}
		
		if (pXAxisCategory == 0 && pYAxisCategory == 0 && pXAxisKey == null) {
			// Negative differences read as below, positive as above; e.g. -2 with key Sam gives "a
			// place two places below Sam's finishing position".
			switch (pDifference) {
			case -4: lPhrase = "four places below";
				break;
			case -3: lPhrase = "three places below";
				break;
			case -2: lPhrase = "two places below";
				break;
			case -1: lPhrase = "one place below";
				break;
			case 1: lPhrase = "one place above";
				break;
			case 2: lPhrase = "two places above";
				break;
			case 3: lPhrase = "three places above";
				break;
			case 4: lPhrase = "four places above";
				break;
			}
			return String.format("a place %s %s's finishing position", lPhrase, pYAxisKey);
		} else if (pXAxisCategory == 0 && pYAxisCategory == 1 && pXAxisKey == null) {	
			switch (pDifference) {
			case -4: lPhrase = "four lower";
				break;
			case -3: lPhrase = "three lower";
				break;
			case -2: lPhrase = "two lower";
				break;
			case -1: lPhrase = "one lower";
				break;
			case 1: lPhrase = "one higher";
				break;
			case 2: lPhrase = "two higher";
				break;
			case 3: lPhrase = "three higher";
				break;
			case 4: lPhrase = "four higher";
				break;
			}
			return String.format("a place %s than the competitor racing in the %s finihsed in", lPhrase, pYAxisKey);
		} else if (pXAxisCategory == 0 && pYAxisCategory == 2 && pXAxisKey == null) {	
			switch (pDifference) {
			case -4: lPhrase = "four places below";
				break;
			case -3: lPhrase = "three places below";
				break;
			case -2: lPhrase = "two places below";
				break;
			case -1: lPhrase = "one place below";
				break;
			case 1: lPhrase = "one place above";
				break;
			case 2: lPhrase = "two places above";
				break;
			case 3: lPhrase = "three places above";
				break;
			case 4: lPhrase = "four places above";
				break;
			}
			return String.format("a place %s the racer whose best lap time was %s finished in", lPhrase, pYAxisKey);
		} else if (pXAxisCategory == 0 && pYAxisCategory == 2 && pYAxisKey == null) {	
			switch (pDifference) {
			// In time phrasing a negative difference reads as longer, so -3 gives "three seconds
			// longer".
			case -4: lPhrase = "four seconds longer";
				break;
			case -3: lPhrase = "three seconds longer";
				break;
			case -2: lPhrase = "two seconds longer";
				break;
			case -1: lPhrase = "one second longer";
				break;
			case 1: lPhrase = "one second shorter";
				break;
			case 2: lPhrase = "two seconds shorter";
				break;
			case 3: lPhrase = "three seconds shorter";
				break;
			case 4: lPhrase = "four seconds shorter";
				break;
			}
			return String.format("%s than the competitor who finished in %s's best lap time", lPhrase, pXAxisKey);
		} else if (pXAxisCategory == 1 && pYAxisCategory == 0 && pXAxisKey == null) {	
			switch (pDifference) {
			case -4: lPhrase = "four seconds longer";
				break;
			case -3: lPhrase = "three seconds longer";
				break;
			case -2: lPhrase = "two seconds longer";
				break;
			case -1: lPhrase = "one second longer";
				break;
			case 1: lPhrase = "one second shorter";
				break;
			case 2: lPhrase = "two seconds shorter";
				break;
			case 3: lPhrase = "three seconds shorter";
				break;
			case 4: lPhrase = "four seconds shorter";
				break;
			}
			return String.format("%s than %s's best lap time", lPhrase, pYAxisKey);
		} else if (pXAxisCategory == 1 && pYAxisCategory == 1 && pXAxisKey == null) {	
			switch (pDifference) {
			case -4: lPhrase = "four seconds longer";
				break;
			case -3: lPhrase = "three seconds longer";
				break;
			case -2: lPhrase = "two seconds longer";
				break;
			case -1: lPhrase = "one second longer";
				break;
			case 1: lPhrase = "one second shorter";
				break;
			case 2: lPhrase = "two seconds shorter";
				break;
			case 3: lPhrase = "three seconds shorter";
				break;
			case 4: lPhrase = "four seconds shorter";
				break;
			}
			return String.format("%s than the racer in the %s", lPhrase, pYAxisKey);
		} else { Log.v("logicDetective", String.format("Invalid call to getClueForAEqualsBMinusC: pXAxisCategory = %d, pYAxisCategory = %d", pXAxisCategory, pYAxisCategory)); 
			return String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'", pXAxisCategory, pXAxisKey, pYAxisCategory, pYAxisKey, pDifference);
		}		
	}
	
	/**
	 * Reads the array by category index, so it needs at least four entries in the order name,
	 * kart, time, place. The first null found in that order is left out of the sentence; with no
	 * nulls all four facts are joined.
	 */
	public String getPhraseForThreeOrMoreTrueSynonyms(String[] pSynonymSet) {
		String lName = pSynonymSet[0];
		String lKart = pSynonymSet[1];
		String lTime = pSynonymSet[2];
		String lPosition = pSynonymSet[3];
		
		if (lName == null) {
			return String.format("The racer in the %s had a best time of %s and finished in %s", lKart, lTime, lPosition);
		} else if (lKart == null) {
			return String.format("%s had a best time of %s and finished in %s", lName, lTime, lPosition);
		} else if (lTime == null) {
			return String.format("%s raced in the %s and finished in %s", lName, lKart, lPosition);
		} else if (lPosition == null) {
			return String.format("%s raced in the %s and had a best time of %s", lName, lKart, lTime);
		} else {
			return String.format("%s raced in the %s, had a best time of %s and finished in %s", lName, lKart, lTime, lPosition);
		}
	}
	
	/**
	 * Static introduction text for the puzzle; it does not depend on the randomized choices.
	 */
	public static String getPreamble() {
		return "Five friends were had made a group booking at the Speedway race centre on afternoon. Each got to race around in a kart that was his or her favourite colour. They did a few practice laps so that the competitor with the best time would start off in pole position. Can you use the clues to deduce which colour kart each of the friends chose to race in, what their best qualifying lap time was and in which position they finished up in?";
	}
	
}
