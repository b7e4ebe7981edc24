/*
 * Builds the text for a five-shopper logic puzzle with four categories: names, shops visited, laps
 * driven around the car park, and the storey parked on. getChoicesForCategory fills each
 * category's item list, and the other methods read those items back through choicesForCategory by
 * category index and item index. Each phrase builder picks its wording from the pair of categories
 * involved. It then substitutes item names, randomly swaps the order of two items, or negates the
 * verb. A combination with no wording is logged and answered with an error string instead of an
 * exception.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Puzzle0070 extends AbstractPuzzle
{
	@Override
	public int getNumCategories()
	{
		return 4;
	}
	
	@Override
	public boolean isCategoryNumeric(int pCategory)
	{
		// Laps (2) and storeys (3) are numeric, so their list positions carry order and distance.
		if ( (pCategory == 2) || (pCategory == 3) )
		{
			return true;
		}
		return false;
	}

	@Override
	public boolean isCategorySpatiotemporal(int pCategory)
	{
		// Only storeys count as a physical sequence where "directly above or below" makes sense;
		// laps are numeric but not spatiotemporal.
		if (pCategory == 3)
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
			return getRandomListOfNames(5);
		}
		
		List<String> list = new ArrayList<String>();
		
		// Shops are not ordered, so any entries may be dropped: eight random removals cut the
		// thirteen shops to five, and the survivors keep their alphabetical order.
		if (pCategory == 1)
		{
			list.add("Bakery");
			list.add("Bathroom Showroom");
			list.add("Bedroom Showroom");
			list.add("Bookshop");
			list.add("Car Hire Showroom");
			list.add("Carpet Shop");
			list.add("Computer Retailer");
			list.add("Florist");
			list.add("Furniture Shop");
			list.add("Jewellers");
			list.add("Recruitment Agency");
			list.add("Lighting Showroom");
			list.add("Travel Agent");
			
			while (list.size() > 5) {
				list.remove( (int)(Math.random() * list.size() ) );
			}
		}
		
		else if (pCategory == 2)
		{
			list.add("One Lap");
			list.add("Two Laps");
			list.add("Three Laps");
			list.add("Four Laps");
			list.add("Five Laps");
			list.add("Six Laps");
			list.add("Seven Laps");
			
			// Removing only from the front or back keeps the five laps consecutive, so
			// neighbouring indices always differ by one lap. With seven values and two removals
			// the result is One–Five, Two–Six or Three–Seven.
			while (list.size() > 5) {
				int index = 0;
				if (Math.random() >= 0.5) {
					index = list.size() - 1;
				}
				list.remove(index);
			}
		}
		
		else if (pCategory == 3)
		{
			list.add("First Storey");
			list.add("Second Storey");
			list.add("Third Storey");
			list.add("Fourth Storey");
			list.add("Fifth Storey");
			list.add("Sixth Storey");
			list.add("Seventh Storey");
			list.add("Eighth Storey");
			list.add("Nineth Storey");
			
			// The storeys are trimmed the same way: four end removals from nine leave five
			// consecutive storeys, starting anywhere from First to Fifth.
			while (list.size() > 5) {
				int index = 0;
				if (Math.random() >= 0.5) {
					index = list.size() - 1;
				}
				list.remove(index);
			}
		}
		
		return list;
	}

	@Override
	public String getPrefix(int pCategory)
	{
		// Shops and storeys read as "the Bakery" or "the Third Storey"; names and lap counts need
		// no article.
		if (pCategory == 1 || pCategory == 3) {
			return "the";
		}
		
		return null;
	}

	@Override
	public String getSuffix(int pCategory, int pItem)
	{
		return null;
	}
	
	@Override
	public String getItemSuffix(int category)
	{
		return null;
	}
	
	@Override
	public String getOrString(int pCategory, int pItem1, int pItem2)
	{
		// Both items come from the list built for this category, so pItem1 and pItem2 must be
		// valid indices into it.
		String item1 = choicesForCategory.get(pCategory).get(pItem1);
		String item2 = choicesForCategory.get(pCategory).get(pItem2);
        // Only the second item gets "the" here, matching the categories for which getPrefix
        // returns "the". A coin flip decides which item is named first, so the order gives no
        // hint.
        if (pCategory == 1 || pCategory == 3) {
            if (Math.random() >= 0.5) {
                return String.format("%s or the %s", item1, item2);
            }
            else {
                return String.format("%s or the %s", item2, item1);
            }
        }
        else if (Math.random() >= 0.5) {
			return String.format("either %s or %s", item1, item2);
		}
		else {
			return String.format("either %s or %s", item2, item1);
		}
	}

	@Override
	public String getSpatiotemporalAdjacencyString(int pCategory1, int pCategory2, int pItem2)
	{
		// The lookup runs before the switch, so pCategory2 and pItem2 must index
		// choicesForCategory even on the fallback path. pCategory1 is appears only in the error
		// text, since storeys are the only spatiotemporal category.
		String item2 = choicesForCategory.get(pCategory2).get(pItem2);
		
		switch (pCategory2)
		{
		case 0:
			return String.format("a storey either directly above or directly below the storey %s was able to park on", item2);
		case 1:
			return String.format("a storey either directly above or directly below the storey the person visiting the %s parked on", item2);
		case 2:
			return String.format("a storey either directly above or directly below the storey parked on by the person who drove around the car park for %s", item2);
		}
		
		return  String.format("'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'", pCategory1, pCategory2, pItem2);
	}
	
	@Override
	public String getJoiningPhrase(int pCategory, int pItem, boolean pHasNegation)
	{
		// pCategory is the category of the clue's subject and pItem is the category of the object
		// being joined to it. The same-category pairs (2,2) and (3,3) give a bare "was"/"wasn't"
		// for numeric comparisons. The pairs (0,0) and (1,1) have no case, so they fall through to
		// the log and "Internal Error".
		switch (pCategory)
		{
		// Name
		case 0:
			switch (pItem)
			{
			case 1:
				return pHasNegation ? "didn't go to the" : "went to the";
			case 2:
				return pHasNegation ? "didn't drive around the car park for" : "drove around the car park for";
			case 3:
				return pHasNegation ? "didn't park on the" : "eventually found a parking space on the";
			}
			break;
		// Shop Visited
		case 1:
			switch (pItem)
			{
			case 0:
				return pHasNegation ? "wasn't the shop visited by" : "was the shop visited by";
			case 2:
				return pHasNegation ? "wasn't visited by the patron who drove around the car park for" : "was visited by the patron who drove around the car park for";
			case 3:
				return pHasNegation ? "wasn't visited by the shopper who parked on the" : "was visited by the shopper who parked on the";
			}
			break;
		// Number Of Circumnavigations Of The Car Park
		case 2:
			switch (pItem)
			{
			case 0:
				return pHasNegation ? "wasn't the number of times the car park was circled by" : "was the total number of times the car park was circled by";
			case 1:
				return pHasNegation ? "wasn't the number of times the car park was circled by the person who went to the" : "was the total number of times the car park was circled by the person who went to the";
			case 2:
				return pHasNegation ? "wasn't" : "was";
			case 3:
				return pHasNegation ? "wasn't the number of times the car park was circled by the patron who parked on the" : "was the total number of times the car park was circled by the patron who parked on the";
				
			}
			break;
		// Parked On
		case 3:
			switch (pItem)
			{
			case 0:
				return pHasNegation ? "wasn't parked on by" : "was parked on by";
			case 1:
				return pHasNegation ? "wasn't used by the shopper who went to the" : "was used by the shopper who went to the";
			case 2:
				return pHasNegation ? "wasn't where one the shoppers found a parking space after circling the car park for" : "was where one of the shoppers found a parking space after circling the car park for";
			case 3:
				return pHasNegation ? "wasn't" : "was";
			}
			break;
		}
		
		Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pItem));
		
		return "Internal Error";
	}
	
	@Override
	public String getGreaterThanString(int pCategory, int pItem, int distance)
	{
        // distance selects the numeric category being compared: 2 means laps and 3 means storeys.
        // pCategory is the category of the reference item, so it can't be the compared category
        // itself. Laps wording exists for references 0, 1 and 3, and storey wording for 0, 1 and
        // 2.
        String item = choicesForCategory.get(pCategory).get(pItem);
        
        if (distance == 2) {
            if (pCategory == 0) {
                return String.format("at least one more lap than %s drove around the car park for", item);
            }
            if (pCategory == 1) {
                return String.format("at least one more lap than the shopper who went to the %s drove around the car park for", item);
            }
            if (pCategory == 3) {
                return String.format("at least one more lap than the shopper who found a parking space on the %s", item);
            }
        }
        
        if (distance == 3) {
            if (pCategory == 0) {
                return String.format("storey at least one above %s", item);
            }
            if (pCategory == 1) {
                return String.format("storey at least one above the one the shopper who visited the %s parked on", item);
            }
            if (pCategory == 2) {
                return String.format("storey at least one above the shopper who drove around the car park for %s", item);
            }
        }
        
        Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", pCategory, pItem));
        return "Internal Error: ";
	}

	@Override
	public String getLessThanString(int pCategory, int pItem, int distance)
	{
        // This mirrors getGreaterThanString with "fewer" and "below". The same distance values
        // pick laps (2) or storeys (3), with the same valid reference categories.
        String item = choicesForCategory.get(pCategory).get(pItem);
        
        if (distance == 2) {
            if (pCategory == 0) {
                return String.format("at least one lap fewer than %s drove around the car park for", item);
            }
            if (pCategory == 1) {
                return String.format("at least one lap fewer than the shopper who went to the %s drove around the car park for", item);
            }
            if (pCategory == 3) {
                return String.format("at least one lap fewer than the shopper who found a parking space on the %s", item);
            }
        }
        
        if (distance == 3) {
            if (pCategory == 0) {
                return String.format("storey at least one below %s", item);
            }
            if (pCategory == 1) {
                return String.format("storey at least one below the one the shopper who visited the %s parked on", item);
            }
            if (pCategory == 2) {
                return String.format("storey at least one below the shopper who drove around the car park for %s", item);
            }
        }
        
        Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", pCategory, pItem));
        return "Internal Error: ";
	}

	@Override
	public String getPhraseForThreeOrMoreTrueSynonyms(String[] pPhraseArguments)
	{
		// The arguments are indexed by category (name, shop, laps, storey). The first null slot
		// picks a template that leaves that category out, and with no null the full four-part
		// sentence is used. For example, with slot 1 null and "Two Laps" and "Fourth Storey" in
		// slots 2 and 3, the result is "<name> drove around the car park for Two Laps before
		// finding a parking space on the Fourth Storey".
		if (pPhraseArguments[0] == null)
		{
			return String.format("Before visiting the %s one of the patrons drove around the car park for %s before finding a parking space on the %s", pPhraseArguments[1], pPhraseArguments[2], pPhraseArguments[3]);
		}
		if (pPhraseArguments[1] == null)
		{
			return String.format("%s drove around the car park for %s before finding a parking space on the %s", pPhraseArguments[0], pPhraseArguments[2], pPhraseArguments[3]);
		}
		if (pPhraseArguments[2] == null)
		{
			return String.format("%s shopped at the %s and parked on the %s", pPhraseArguments[0], pPhraseArguments[1], pPhraseArguments[3]);
		}
		if (pPhraseArguments[3] == null)
		{
			return String.format("To be able to go to the %s %s had to drive around the car park for %s", pPhraseArguments[1], pPhraseArguments[0], pPhraseArguments[2]);
		}
		return String.format("%s's trip to the %s involved %s of the car park before finding a space on the %s", pPhraseArguments[0], pPhraseArguments[1], pPhraseArguments[2], pPhraseArguments[3]);
	}

	@Override
	public String getClueForAEqualsBMinusC(int pXAxisCategory, String pXAxisItemName, int pYAxisCategory, String pYAxisItemName, int pDistance)
	{
		String dist = null;
		
		// The branch depends on the axis pair and on which item name is null. When the X name is
		// missing and the X axis is 0, the clue measures storeys. When the Y name is missing, or
		// the X axis is 1, it measures laps. A positive pDistance reads "below"/"fewer" and a
		// negative one "above"/"more". Only ±1 to ±4 are spelled out, the largest gap between five
		// positions. For example, pDistance 2 on axes (0,0) with Y name N gives "storey two below
		// the storey N parked on".
		if ( (pXAxisCategory == 0) && (pYAxisCategory == 0) && (pXAxisItemName == null) )
		{
			switch (pDistance)
			{
			case 1:
				dist = "one below";
				break;
			case 2:
				dist = "two below";
				break;
			case 3:
				dist = "three below";
				break;
			case 4:
				dist = "four below";
				break;
			case -1:
				dist = "one above";
				break;
			case -2:
				dist = "two above";
				break;
			case -3:
				dist = "three above";
				break;
			case -4:
				dist = "four above";
				break;
			}
			return String.format("storey %s the storey %s parked on", dist, pYAxisItemName);
		}
		if ( (pXAxisCategory == 0) && (pYAxisCategory == 1) && (pXAxisItemName == null) )
		{
			switch (pDistance)
			{
			case 1:
				dist = "one below";
				break;
			case 2:
				dist = "two below";
				break;
			case 3:
				dist = "three below";
				break;
			case 4:
				dist = "four below";
				break;
			case -1:
				dist = "one above";
				break;
			case -2:
				dist = "two above";
				break;
			case -3:
				dist = "three above";
				break;
			case -4:
				dist = "four above";
				break;
			}
			return String.format("storey %s the one where the patron of the %s parked", dist, pYAxisItemName);
		}
		if ( (pXAxisCategory == 0) && (pYAxisCategory == 2) && (pXAxisItemName == null) )
		{
			switch (pDistance)
			{
			case 1:
				dist = "one below";
				break;
			case 2:
				dist = "two below";
				break;
			case 3:
				dist = "three below";
				break;
			case 4:
				dist = "four below";
				break;
			case -1:
				dist = "one above";
				break;
			case -2:
				dist = "two above";
				break;
			case -3:
				dist = "three above";
				break;
			case -4:
				dist = "four above";
				break;
			}
			return String.format("storey %s the shopper who did %s of the car park parked on", dist, pYAxisItemName);
		}
		// Here the X name is the one supplied, and it is used as a storey ("parked on the %s"),
		// while the distance is counted in laps.
		if ( (pXAxisCategory == 0) && (pYAxisCategory == 2) && (pYAxisItemName == null) )
		{
			switch (pDistance)
			{
			case 1:
				dist = "one lap fewer";
				break;
			case 2:
				dist = "two laps fewer";
				break;
			case 3:
				dist = "three laps fewer";
				break;
			case 4:
				dist = "four laps fewer";
				break;
			case -1:
				dist = "one lap more";
				break;
			case -2:
				dist = "two laps more";
				break;
			case -3:
				dist = "three laps more";
				break;
			case -4:
				dist = "four laps more";
				break;
			}
			return String.format("%s than the shopper who parked on the %s", dist, pXAxisItemName);
		}
		if ( (pXAxisCategory == 1) && (pYAxisCategory == 0) && (pXAxisItemName == null) )
		{
			switch (pDistance)
			{
			case 1:
				dist = "one lap fewer";
				break;
			case 2:
				dist = "two laps fewer";
				break;
			case 3:
				dist = "three laps fewer";
				break;
			case 4:
				dist = "four laps fewer";
				break;
			case -1:
				dist = "one lap more";
				break;
			case -2:
				dist = "two laps more";
				break;
			case -3:
				dist = "three laps more";
				break;
			case -4:
				dist = "four laps more";
				break;
			}
			return String.format("%s than %s", dist, pYAxisItemName);
		}
		if ( (pXAxisCategory == 1) && (pYAxisCategory == 1) && (pXAxisItemName == null) )
		{
			switch (pDistance)
			{
			case 1:
				dist = "one lap fewer";
				break;
			case 2:
				dist = "two laps fewer";
				break;
			case 3:
				dist = "three laps fewer";
				break;
			case 4:
				dist = "four laps fewer";
				break;
			case -1:
				dist = "one lap more";
				break;
			case -2:
				dist = "two laps more";
				break;
			case -3:
				dist = "three laps more";
				break;
			case -4:
				dist = "four laps more";
				break;
			}
			return String.format("%s than the shopper who went to the %s", dist, pYAxisItemName);
		}
		
		// Any axis pair or null pattern not matched above is logged and returned as a quoted
		// diagnostic string with every argument, rather than raising an error.
		Log.v("logicDetective", String.format("Invalid call to getClueForAEqualsBMinusC: pXAxisCategory = %d, pYAxisCategory = %d", pXAxisCategory, pYAxisCategory));
		return String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'", pXAxisCategory, pXAxisItemName, pYAxisCategory, pYAxisItemName, pDistance);
	}

	public static String getPreamble()
	{
		return "Five shoppers were determined to make it to the mall one afternoon, even if it meant driving around the multi-storey car park over and over again to find a parking space. Eventually they all found places to park and made it to their desired shops. Can you use the clues to work out how many laps of the car park each shopper had to do before they found a parking space, the storey they were finally able to park on and the shop they were trying to get to?";
	}

}
