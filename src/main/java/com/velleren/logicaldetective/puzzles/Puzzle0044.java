/*
 * Defines a sports-car logic puzzle with six categories: buyer names (0), colours (1), gadgets
 * (2), engine sizes (3), alloy wheel sizes (4) and gear boxes (5). getChoicesForCategory picks
 * three items for each category at random, and it trims the three numeric lists only from their
 * ends. The other public methods turn category numbers and item indexes into English clue
 * fragments. Most of them read item text from choicesForCategory, first by category and then by
 * index, so that list must be filled before any of those methods is called. Unknown category
 * combinations are logged under the "logicDetective" tag and answered with "Internal Error" or a
 * quoted diagnostic string in place of a phrase.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Puzzle0044 extends AbstractPuzzle
{
	//======================================================================
	//*
	//* Return an array of strings representing the choices.
	//*
	//======================================================================
	public List<String> getChoicesForCategory(int pCategory)
	{
		// Category 0 takes its three buyer names from getRandomListOfNames instead of a fixed
		// list.
		if(pCategory==0)
		{
			return getRandomListOfNames(3);
		}

		// A category outside 0 to 5 adds nothing here, so the method returns this list empty.
		List<String> 	list = new ArrayList<String>();
		
		if(pCategory==1)
		{
		    list.add("Cobalt Blue");
		    list.add("Dark Emerald");
	        list.add("Dusty Pink");
	        list.add("Epic Grey");
	        list.add("Glory White");
	        list.add("Jade");
	        list.add("Jazz Blue");
	        list.add("Light Aqua");
	        list.add("Mellow Yellow");
	        list.add("Phantom Purple");
	        list.add("Royal Blue");
	        list.add("Sky Blue");
	        list.add("Steel Blue");
	        list.add("Symphony Blue");
	        list.add("Tango Red");
            
            // Each pass removes one uniformly chosen index: Math.random()*15 lies in [0,15), and
            // the int cast floors it to 0..14. Twelve passes leave three colours, still in their
            // listed order.
            while(list.size()>3)
            	list.remove((int)(Math.random()*list.size()));
		}
		else if(pCategory==2)
		{
            list.add("Climate Control");
            list.add("Front Airbags");
            list.add("Heated Seats");
            list.add("Retractable Roof");
            list.add("Side Airbags");
            list.add("Trip Computer");
            list.add("Twin Exhausts");
            
            // Gadget names are not numeric, so entries are removed from anywhere in the list; four
            // passes cut seven gadgets to three.
            while(list.size()>3)
            	list.remove((int)(Math.random()*list.size()));
		}
		else if(pCategory==3)
		{
            // The entries must stay in ascending 0.1 litre steps, because removing only index 0 or
            // the last index keeps a run that is consecutive in size.
            list.add("3.0 Litre");
            list.add("3.1 Litre");
            list.add("3.2 Litre");
            list.add("3.3 Litre");
            list.add("3.4 Litre");
            list.add("3.5 Litre");
            list.add("3.6 Litre");
            list.add("3.7 Litre");
            
            // Trim from either end so the remaining values stay consecutive
            while(list.size()>3)
            	list.remove((Math.random()>=0.5 ? 0 : list.size()-1));
		}
		else if(pCategory==4)
		{
            list.add("15'' Alloy Wheels");
            list.add("16'' Alloy Wheels");
            list.add("17'' Alloy Wheels");
            list.add("18'' Alloy Wheels");
            list.add("19'' Alloy Wheels");
            
            // Index 0 is removed when Math.random() >= 0.5, otherwise the last entry goes. Two
            // removals from five sizes give 17 to 19 inch with chance 1/4 (front twice), 15 to 17
            // with 1/4 (back twice) and 16 to 18 with 1/2 (one of each).
            while(list.size()>3)
            	list.remove((Math.random()>=0.5 ? 0 : list.size()-1));
		}
		else if(pCategory==5)
		{
            list.add("5 Speed");
            list.add("6 Speed");
            list.add("7 Speed");
            list.add("8 Speed");
            
            // A single removal leaves either 6 to 8 Speed or 5 to 7 Speed, each with equal chance.
            while(list.size()>3)
            	list.remove((Math.random()>=0.5 ? 0 : list.size()-1));
		}
		
		return list;
	}
	
	//======================================================================
	//*
	//* Return a string to describe pItemIndex for use in a spatiotemporal
	//* adjacency clue (spatiotemporal categories are those that typically
	//* have "to the left of" and/or "to the right of" as descriptors).
	//*
	//======================================================================
	public String getSpatiotemporalAdjacencyString(int pSourceCategory, int pItemCategory, int pItemIndex)
	{
		// The item is looked up before the switch, so an out-of-range category or index throws
		// IndexOutOfBoundsException from List.get even where the switch would reach its default.
		String	item = choicesForCategory.get(pItemCategory).get(pItemIndex);
		
		// Every phrase compares gear box speeds, and pItemCategory only chooses how the reference
		// car is named. For example, pItemCategory 1 with item "Jade" gives "gear box with either
		// one speed more or one speed fewer than the Jade car's".
		switch(pItemCategory)
		{
			case 0:
				return String.format("gear box with either one speed more or one speed fewer than %s's new car's", item);
			case 1:
				return String.format("gear box with either one speed more or one speed fewer than the %s car's", item);
			case 2:
				return String.format("gear box with either one speed more or one speed fewer than the car with %s's", item);
			case 3:
				return String.format("gear box with either one speed more or one speed fewer than the car with the %s engine's", item);
			case 4:
				return String.format("gear box with either one speed more or one speed fewer than the car with the %s's", item);
			default:
				// pSourceCategory takes part only in this diagnostic text.
				return String.format("'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'", pSourceCategory, pItemCategory, pItemIndex);
		}
	}

	//======================================================================
	//*
	//* Return an OR string.
	//*
	//======================================================================
	public String getOrString(int pCategory, int pOne, int pTwo)
	{
		// Both items come from the same category list, so pOne and pTwo must both be valid indexes
		// into it.
		String		one = choicesForCategory.get(pCategory).get(pOne);
		String		two = choicesForCategory.get(pCategory).get(pTwo);
		
		// Names and colours are bare words, so they take "either ... or ..." with no article.
		if(pCategory==0 || pCategory==1)
		{
			// The coin flip swaps which item is printed first, so the printed order does not
			// follow the order of the arguments.
			if(Math.random()>=0.5)
				return String.format("either %s or %s", one, two);
			else
				return String.format("either %s or %s", two, one);
		}
		// Only the first item gets the " engine" noun. For example, "3.1 Litre" and "3.3 Litre"
		// give "3.1 Litre engine or the 3.3 Litre" or "3.3 Litre engine or the 3.1 Litre".
		if (pCategory==3) {
			if(Math.random()>=0.5)
				return String.format("%s engine or the %s", one, two);
			else
				return String.format("%s engine or the %s", two, one);
		}
		if (pCategory==5) {
			if(Math.random()>=0.5)
				return String.format("%s gear box or the %s", one, two);
			else
				return String.format("%s gear box or the %s", two, one);
		}

		// Categories 2 and 4 use this generic form, for example "Heated Seats or the Trip
		// Computer".
		if(Math.random()>=0.5)
			return String.format("%s or the %s", one, two);
		else
			return String.format("%s or the %s", two, one);
	}

	//======================================================================
	//*
	//* Return a string joining parts of a clue.
	//*
	//======================================================================
	public String getJoiningPhrase(int pCategory, int pCategory2, boolean pNegative)
	{
		// The outer switch picks the subject category, the inner switch picks the category of the
		// item that follows, and pNegative picks the negated wording.
		switch(pCategory)
		{
			case 0:
				switch(pCategory2)
				{
					case 1:
						// For example, (0, 1, false) gives "bought the sports car in", so the clue
						// reads as a name, then this phrase, then a colour.
						return (pNegative ? "didn't buy the sports car in" : "bought the sports car in");
					case 2:
						return (pNegative ? "didn't buy the sports car with the" : "bought the sports car with the");
					case 3:
						return (pNegative ? "didn't buy the sports car with the" : "bought the sports car with the");
					case 4:
						return (pNegative ? "didn't buy the sports car with the" : "bought the sports car with the");
					case 5:
						return (pNegative ? "didn't buy the sports car with the" : "bought the sports car with the"); 
					// Pairing a category with itself, such as (0, 0), lands here and is logged.
					default:
						Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pCategory2));
						return "Internal Error";
				}
			case 1:
				switch(pCategory2)
				{
					case 0:
						return (pNegative ? "wasn't the colour of the sports car bought by" : "was the colour of the sports car bought by");
					case 2:
						return (pNegative ? "wasn't the colour of the sports car with the" : "was the colour of the sports car with the");
					case 3:
						return (pNegative ? "wasn't the colour of the sports car with the" : "was the colour of the sports car with the");
					case 4:
						return (pNegative ? "wasn't the colour of the sports car with the" : "was the colour of the sports car with the");
					case 5:
						return (pNegative ? "wasn't the colour of the sports car with the" : "was the colour of the sports car with the");
					default:
						Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pCategory2));
						return "Internal Error";
				}
			case 2:
				switch(pCategory2)
				{
					case 0:
						return (pNegative ? "didn't come with the sports car bought by" : "came with the sports car bought by");
					case 1:
						return (pNegative ? "didn't come with the sports car in" : "came with the sports car in");
					case 3:
						return (pNegative ? "didn't come with the sports car with the" : "came with the sports car with the");
					case 4:
						return (pNegative ? "didn't come with the sports car with the" : "came with the sports car with the");
					case 5:
						return (pNegative ? "didn't come with the sports car with the" : "came with the sports car with the"); 
					default:
						Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pCategory2));
						return "Internal Error";
				}
			case 3:
				switch(pCategory2)
				{
					case 0:
						return (pNegative ? "didn't belong to the sports car bought by" : "belonged to the sports car bought by");
					case 1:
						return (pNegative ? "wasn't in the sports car painted" : "was in the sports car painted");
					case 2:
						return (pNegative ? "wasn't in the sports car with the" : "was in the sports car with the");
					case 3:
						// The same-category pairs (3,3), (4,4) and (5,5) join two items directly
						// with "was the" or "wasn't the".
						return (pNegative ? "wasn't the" : "was the");
					case 4:
						return (pNegative ? "wasn't in the sports car with the" : "was in the sports car with the");
					case 5:
						return (pNegative ? "wasn't in the sports car with the" : "was in the sports car with the");
				}
			case 4:
				switch(pCategory2)
				{
					case 0:
						return (pNegative ? "didn't belong to the sports car bought by" : "belonged to the sports car bought by");
					case 1:
						return (pNegative ? "weren't fitted to the sports car painted" : "were fitted to the sports car painted");
					case 2:
						return (pNegative ? "weren't fitted to the sports car with the" : "were fitted to the sports car with the");
					case 3:
						return (pNegative ? "weren't fitted to the sports car with the" : "were fitted to the sports car with the");
					case 4:
						return (pNegative ? "wasn't the" : "was the");
					case 5:
						return (pNegative ? "weren't fitted to the sports car with the" : "were fitted to the sports car with the");
				}
			case 5:
				switch(pCategory2)
				{
					case 0:
						return (pNegative ? "didn't belong to the sports car bought by" : "belonged to the sports car bought by");
					case 1:
						return (pNegative ? "didn't belong to the sports car painted" : "belonged to the sports car painted");
					case 2:
						return (pNegative ? "didn't belong to the sports car with the" : "belonged to the sports car with the");
					case 3:
						return (pNegative ? "didn't belong to the sports car with the" : "belonged to the sports car with the");
					case 4:
						return (pNegative ? "didn't belong to the sports car with the" : "belonged to the sports car with the");
					case 5:
						return (pNegative ? "wasn't the" : "was the");
				}
			// Reached when pCategory is outside 0 to 5.
			default:
				Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pCategory2));
				return "Internal Error";
		}
		
	}

	//======================================================================
	//*
	//* Return a string to say that the item with pItem in pCategory has a
	//* pPuzzlePieceCategory piece that is bigger than another pPuzzlePieceCategory
	//* fragment that will be provided separately.
	//*
	//======================================================================
	public String getGreaterThanString(int pCategory, int pItem, int pPuzzlePieceCategory)
	{
		// pCategory and pItem name the reference car, and pPuzzlePieceCategory is the numeric
		// category being compared (3, 4 or 5).
		String	item = choicesForCategory.get(pCategory).get(pItem);
		
		if(pPuzzlePieceCategory == 3)
		{
			// For example, pCategory 1 with item "Jade" and piece category 3 gives "engine larger
			// than the Jade sports car". No branch handles pCategory equal to
			// pPuzzlePieceCategory, so such a call falls through to the log below.
			if(pCategory == 0)
				return String.format("engine larger than %s's", item);
			else if(pCategory == 1)
				return String.format("engine larger than the %s sports car", item);
			else if(pCategory == 2)
				return String.format("engine larger than the sports car with the %s's", item);
			else if(pCategory == 4)
				return String.format("engine larger than the sports car with the %s's", item);
			else if(pCategory == 5)
				return String.format("engine larger than the sports car with the %s's", item);
		}
		else if(pPuzzlePieceCategory == 4)
		{
			if(pCategory == 0)
				return String.format("alloy wheels larger than %s's", item);
			else if(pCategory == 1)
				return String.format("alloy wheels larger than the %s sports car", item);
			else if(pCategory == 2)
				return String.format("alloy wheels larger than the sports car with the %s", item);
			else if(pCategory == 3)
				return String.format("alloy wheels larger than the sports car with the %s", item);
			else if(pCategory == 5)
				return String.format("alloy wheels larger than the sports car with the %s gear box", item);
		}
		else if(pPuzzlePieceCategory == 5)
		{
			if(pCategory == 0)
				return String.format("gear box with more speeds than %s's", item);
			else if(pCategory == 1)
				return String.format("gear box with more speeds than the %s sports car's", item);
			else if(pCategory == 2)
				return String.format("gear box with more speeds than the sports car with the %s's", item);
			else if(pCategory == 3)
				return String.format("gear box with more speeds than the sports car with the %s's", item);
			else if(pCategory == 4)
				return String.format("gear box with more speeds than the sports car with the %s's", item);
		}
		
		// Reached for a piece category other than 3, 4 or 5, or for a pCategory its branch does
		// not list; the call is logged and a quoted diagnostic string is returned in place of a
		// phrase.
		Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d, %d, %s", pCategory, pItem, pPuzzlePieceCategory, item));

		return String.format("'getGreaterThanString: (%d, %d, %d, %s)'", pCategory, pItem, pPuzzlePieceCategory, item);
	}

	//======================================================================
	//*
	//* Return a string to say that the item with pItem in pCategory has a
	//* pPuzzlePieceCategory piece that is smaller than another pPuzzlePieceCategory
	//* fragment that will be provided separately.
	//*
	//======================================================================
	public String getLessThanString(int pCategory, int pItem, int pPuzzlePieceCategory)
	{
		// Built the same way as getGreaterThanString, with "smaller" and "fewer speeds" in place
		// of "larger" and "more speeds".
		String	item = choicesForCategory.get(pCategory).get(pItem);
		
		if(pPuzzlePieceCategory == 3)
		{
			if(pCategory == 0)
				return String.format("engine smaller than %s's", item);
			else if(pCategory == 1)
				return String.format("engine smaller than the %s sports car", item);
			else if(pCategory == 2)
				return String.format("engine smaller than the sports car with the %s's", item);
			else if(pCategory == 4)
				return String.format("engine smaller than the sports car with the %s's", item);
			else if(pCategory == 5)
				return String.format("engine smaller than the sports car with the %s's", item);
		}
		else if(pPuzzlePieceCategory == 4)
		{
			if(pCategory == 0)
				return String.format("alloy wheels smaller than %s's", item);
			else if(pCategory == 1)
				return String.format("alloy wheels smaller than the %s sports car", item);
			else if(pCategory == 2)
				return String.format("alloy wheels smaller than the sports car with the %s", item);
			else if(pCategory == 3)
				return String.format("alloy wheels smaller than the sports car with the %s", item);
			else if(pCategory == 5)
				return String.format("alloy wheels smaller than the sports car with the %s gear box", item);
		}
		else if(pPuzzlePieceCategory == 5)
		{
			// For category 0 this gives "gear box with fewer speeds than <name>'s sports car's",
			// with the buyer name in place of <name>.
			if(pCategory == 0)
				return String.format("gear box with fewer speeds than %s's sports car's", item);
			else if(pCategory == 1)
				return String.format("gear box with fewer speeds than the %s sports car's", item);
			else if(pCategory == 2)
				return String.format("gear box with fewer speeds than the sports car with the %s's", item);
			else if(pCategory == 3)
				return String.format("gear box with fewer speeds than the sports car with the %s's", item);
			else if(pCategory == 4)
				return String.format("gear box with fewer speeds than the sports car with the %s's", item);
		}
		
		// Same fallback as in getGreaterThanString: the call is logged and a quoted diagnostic
		// string is returned.
		Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d, %d, %s", pCategory, pItem, pPuzzlePieceCategory, item));

		return String.format("'getGreaterThanString: (%d, %d, %d, %s)'", pCategory, pItem, pPuzzlePieceCategory, item);
	}

	//======================================================================
	//*
	//* Return a string describing a clue that says the value in pValueA
	//* from the pCategoryA is equal to the value in pValueB minus pValueC
	//* from the pCategoryB.
	//*
	//======================================================================
	public String getClueForAEqualsBMinusC(int pCategoryA, String pValueA, int pCategoryB, String pValueB, int pValueC)
	{
		// clue stays null unless pValueC is -2, -1, 1 or 2.
		String	clue = null;
		
		// Which of pValueA and pValueB is null decides the wording: with pValueA null the text is
		// built around pValueB, and with pValueB null it is built around pValueA. Branches are
		// tested in order, so a call with both null matches the first pValueA==null branch for its
		// category pair.
		if(pCategoryA==0 && pCategoryB==0 && pValueA==null)
		{
			// A negative pValueC reads as more or larger and a positive one as fewer or smaller;
			// -1 gives "one speed more" and 2 gives "two speeds fewer".
			switch(pValueC)
			{
				case -2: clue = "two speeds more"; break;
				case -1: clue = "one speed more"; break;
				case 1: clue = "one speed fewer"; break;
				case 2: clue = "two speeds fewer"; break;
			}
			
			// For example, pValueC -2 with pValueB set to a buyer name N gives "gear box with two
			// speeds more than N's sports car's".
			return String.format("gear box with %s than %s's sports car's", clue, pValueB);
		}
		else if(pCategoryA==0 && pCategoryB==1 && pValueA==null)
		{
			switch(pValueC)
			{
				case -2: clue = "two speeds more"; break;
				case -1: clue = "one speed more"; break;
				case 1: clue = "one speed fewer"; break;
				case 2: clue = "two speeds fewer"; break;
			}
			
			return String.format("gear box with %s than the sports car painted %s's", clue, pValueB);
		}
		else if(pCategoryA==0 && pCategoryB==2 && pValueA==null)
		{
			switch(pValueC)
			{
				case -2: clue = "two speeds more"; break;
				case -1: clue = "one speed more"; break;
				case 1: clue = "one speed fewer"; break;
				case 2: clue = "two speeds fewer"; break;
			}
			
			return String.format("gear box with %s than the sports car with the %s's", clue, pValueB);
		}
		else if(pCategoryA==0 && pCategoryB==3 && pValueA==null)
		{
			switch(pValueC)
			{
				case -2: clue = "two speeds more"; break;
				case -1: clue = "one speed more"; break;
				case 1: clue = "one speed fewer"; break;
				case 2: clue = "two speeds fewer"; break;
			}
			
			return String.format("gear box with %s than the sports car with the %s engine's", clue, pValueB);
		}
		else if(pCategoryA==0 && pCategoryB==3 && pValueB==null)
		{
			switch(pValueC)
			{
				// -2 gives "0.2 litres larger", two of the 0.1 litre steps between listed engine
				// sizes.
				case -2: clue = "0.2 litres larger"; break;
				case -1: clue = "0.1 litres larger"; break;
				case 1: clue = "0.1 litres smaller"; break;
				case 2: clue = "0.2 litres smaller"; break;
			}
			
			return String.format("engine %s than the sports car with the %s gear box's", clue, pValueA);
		}
		else if(pCategoryA==0 && pCategoryB==4 && pValueA==null)
		{
			switch(pValueC)
			{
				case -2: clue = "two speeds more"; break;
				case -1: clue = "one speed more"; break;
				case 1: clue = "one speed fewer"; break;
				case 2: clue = "two speeds fewer"; break;
			}
			
			return String.format("gear box with %s than the sports car with the %s's", clue, pValueB);
		}
		else if(pCategoryA==0 && pCategoryB==4 && pValueB==null)
		{
			switch(pValueC)
			{
				case -2: clue = "two inches larger"; break;
				case -1: clue = "one inch larger"; break;
				case 1: clue = "one inch smaller"; break;
				case 2: clue = "two inches smaller"; break;
			}
			
			return String.format("alloy wheels %s than the ones on the sports car with the %s gear box", clue, pValueA);
		}
		else if(pCategoryA==1 && pCategoryB==0 && pValueA==null)
		{
			switch(pValueC)
			{
				case -2: clue = "two inches larger"; break;
				case -1: clue = "one inch larger"; break;
				case 1: clue = "one inch smaller"; break;
				case 2: clue = "two inches smaller"; break;
			}
			
			return String.format("alloy wheels %s than the ones on the %s's new sports car", clue, pValueB);
		}
		else if(pCategoryA==1 && pCategoryB==1 && pValueA==null)
		{
			switch(pValueC)
			{
				case -2: clue = "two inches larger"; break;
				case -1: clue = "one inch larger"; break;
				case 1: clue = "one inch smaller"; break;
				case 2: clue = "two inches smaller"; break;
			}
			
			return String.format("alloy wheels %s than the ones on the %s sports car", clue, pValueB);
		}
		else if(pCategoryA==1 && pCategoryB==2 && pValueA==null)
		{
			switch(pValueC)
			{
				case -2: clue = "two inches larger"; break;
				case -1: clue = "one inch larger"; break;
				case 1: clue = "one inch smaller"; break;
				case 2: clue = "two inches smaller"; break;
			}
			
			return String.format("alloy wheels %s than the ones on the sports car with %s", clue, pValueB);
		}
		else if(pCategoryA==1 && pCategoryB==3 && pValueA==null)
		{
			switch(pValueC)
			{
				case -2: clue = "two inches larger"; break;
				case -1: clue = "one inch larger"; break;
				case 1: clue = "one inch smaller"; break;
				case 2: clue = "two inches smaller"; break;
			}
			
			return String.format("alloy wheels %s than the ones on the sports car with the %s engine", clue, pValueB);
		}
		else if(pCategoryA==1 && pCategoryB==3 && pValueB==null)
		{
			switch(pValueC)
			{
				case -2: clue = "0.2 litres larger"; break;
				case -1: clue = "0.1 litres larger"; break;
				case 1: clue = "0.1 litres smaller"; break;
				case 2: clue = "0.2 litres smaller"; break;
			}
			
			return String.format("engine %s than the sports car with %s's", clue, pValueA);
		}
		else if(pCategoryA==2 && pCategoryB==0 && pValueA==null)
		{
			switch(pValueC)
			{
				case -2: clue = "0.2 litres larger"; break;
				case -1: clue = "0.1 litres larger"; break;
				case 1: clue = "0.1 litres smaller"; break;
				case 2: clue = "0.2 litres smaller"; break;
			}
			
			return String.format("engine %s than %s's sports car's", clue, pValueB);
		}
		else if(pCategoryA==2 && pCategoryB==1 && pValueA==null)
		{
			switch(pValueC)
			{
				case -2: clue = "0.2 litres larger"; break;
				case -1: clue = "0.1 litres larger"; break;
				case 1: clue = "0.1 litres smaller"; break;
				case 2: clue = "0.2 litres smaller"; break;
			}
			
			return String.format("engine %s than the one in the sports car painted %s's", clue, pValueB);
		}
		else if(pCategoryA==2 && pCategoryB==2 && pValueA==null)
		{
			switch(pValueC)
			{
				case -2: clue = "0.2 litres larger"; break;
				case -1: clue = "0.1 litres larger"; break;
				case 1: clue = "0.1 litres smaller"; break;
				case 2: clue = "0.2 litres smaller"; break;
			}
			
			return String.format("engine %s than the sports car with %s's", clue, pValueB);
		}
		
		// Any other combination of categories and nulls ends here; it is logged, and all five
		// arguments are echoed in the returned string.
		Log.v("logicDetective", String.format("Invalid call to getClueForAEqualsBMinusC: pXAxisCategory = %d, pYAxisCategory = %d", pCategoryA, pCategoryB));

		return String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'", pCategoryA, pValueA, pCategoryB, pValueB, pValueC);
	}

	
	//======================================================================
	//*
	//* Given an array of strings indexed by category (null where unknown),
	//* return a phrase saying that the buyer bought the car in the given
	//* colour with all of the remaining listed items.
	//*
	//======================================================================
	public String getPhraseForThreeOrMoreTrueSynonyms(String[] pSynonyms)
	{
		// Indexes 0 and 1 get default wording when null, so the sentence always has a subject and
		// a car. The array needs at least six entries, because indexes 0 to 5 are read directly.
		String		item1; if(pSynonyms[0]==null) item1 = "Someone"; else item1 = pSynonyms[0];
		String		item2; if(pSynonyms[1]==null) item2 = "the sports car"; else item2 = String.format("the %s sports car", pSynonyms[1]);
		List<String> synonyms = new ArrayList<String>();
		
		// Indexes 2 to 5 are collected in category order with nulls skipped, so the joined list
		// below has no gaps.
		if(pSynonyms[2]!=null) synonyms.add(pSynonyms[2]);
		if(pSynonyms[3]!=null) synonyms.add(pSynonyms[3]);
		if(pSynonyms[4]!=null) synonyms.add(pSynonyms[4]);
		if(pSynonyms[5]!=null) synonyms.add(pSynonyms[5]);
		
		String	mids = null;
		
		// The number of collected items picks the join pattern: commas between the leading items
		// and "and" before the last.
		if(synonyms.size()==1)
		{
			mids = String.format("the %s", synonyms.get(0));
		}
		else if(synonyms.size()==2)
		{
			mids = String.format("the %s and the %s", synonyms.get(0), synonyms.get(1));
		}
		else if(synonyms.size()==3)
		{
			mids = String.format("the %s, the %s and the %s", synonyms.get(0), synonyms.get(1), synonyms.get(2));
		}
		else if(synonyms.size()==4)
		{
			mids = String.format("the %s, the %s, the %s and the %s", synonyms.get(0), synonyms.get(1), synonyms.get(2), synonyms.get(3));
		}
		
		// For example, {null, "Jade", "Heated Seats", null, "17'' Alloy Wheels", null} gives
		// "Someone bought the Jade sports car with the Heated Seats and the 17'' Alloy Wheels".
		return String.format("%s bought %s with %s", item1, item2, mids);
	}
	//======================================================================
	//*
	//* Return the preamble to this puzzle.
	//*
	//======================================================================
	public static String getPreamble()
	{
		// Static, so the preamble can be read without an instance.
		return "Three friends had just bought new sports cars. Each car was painted in a bright, glistening colour to make it go faster and fitted with adornments and gadgets designed to compliment its engine size and number of gears. Can you use the clues to deduce the colour of each friend's car, the widget it was fitted with, the size of it's engine and alloy wheels and how many gears it had?";
	}
	
	
	//======================================================================
	//*
	//* Return the suffix for items in pCategory, or null if none.
	//*
	//======================================================================
	public String getItemSuffix(int pCategory)
	{
		// Only engine sizes and gear boxes get a trailing noun, matching the " engine" and " gear
		// box" words that getOrString adds by hand.
		if(pCategory==3) return "engine";
		if(pCategory==5) return "gear box";
	
		return null;
	}


	//======================================================================
	//*
	//* Return the number of categories.
	//*
	//======================================================================
	public int getNumCategories()
	{
		// Covers categories 0 through 5, the ones getChoicesForCategory fills.
		return 6;
	}

	
	//======================================================================
	//* Return the correct prefix for items in pCategory. Returns null if
	//* no prefix should be used.
	//*
	//======================================================================
	public String getPrefix(int pCategory)
	{
		// Names and colours read without an article; every other category is preceded by "the".
		if(pCategory == 2 || pCategory == 3 || pCategory == 4 || pCategory == 5)
			return "the";
		
		return null;
	}

	//======================================================================
	//* Return the correct suffix for item in pCategory. Returns null if
	//* no suffix should be used.
	//*
	//======================================================================
	public String getSuffix(int pCategory, int item)
	{
		// Both parameters are ignored, and no item gets a suffix.
		return null;
	}

	//======================================================================
	//*
	//* Boolean to indicate if this category should be treated as numeric
	//*
	//======================================================================
	public boolean isCategoryNumeric(int pCategory)
	{
		// These are the three categories whose lists getChoicesForCategory trims only from the
		// ends, so the kept values stay consecutive for larger-than and step clues.
		return (pCategory == 3 || pCategory == 4 || pCategory == 5);
	}

	//======================================================================
	//*
	//* Boolean to indicate if this category should be treated as
	//* spatiotemporal.
	//*
	//======================================================================
	public boolean isCategorySpatiotemporal(int pCategory)
	{
		// Gear boxes are the only spatiotemporal category, which is why every phrase from
		// getSpatiotemporalAdjacencyString is about gear box speeds.
		return (pCategory == 5);
	}
}
