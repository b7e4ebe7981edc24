/*
 * Supplies the choice lists and clue wording for a four-category coffee-shop logic puzzle: number
 * of coffees (0), coffee type (1), snack (2) and person (3). getChoicesForCategory builds five
 * choices per category. The phrase methods read them back by index from the inherited
 * choicesForCategory, so any indexes passed in must match those lists. Only the coffee count is
 * numeric and spatiotemporal, so comparison, adjacency and difference phrases exist only with
 * category 0 as the measured quantity. Other combinations log and return "Internal Error" text or
 * a quoted diagnostic string.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Coffee Break Puzzle
 * 
 * Puzzle #16
 * 
 * <p>Facing the thought of a heavy afternoon's work ahead of them five friends 
 * headed into their local coffee shop to get an extra perk before heading back 
 * to their offices. Ordering more and more drinks, they tried to put off going 
 * back to their desks for as long as they could. One by one they finished their 
 * drinks and headed back.<p>
 * 
 * <p>How many coffees did each of them have?<br/>
 * Which type?<br/>
 * What snack did each of them have?</p>
 * 
 * There are 4 categories:
 * 
 * <ul>
 * <li>Drink
 * <li>Type
 * <li>Snack
 * <li>Person
 * </ul>
 * 
 * The "drink" category represents the number of coffees drunk.
 * 
 */
public class Puzzle0016 extends AbstractPuzzle {
    /**
     *  @inheritDoc
     */
    public List<String> getChoicesForCategory(int pCategoryIndex) {
        // People are the last category here, so the random name helper serves index 3, while the
        // coffee counts take index 0.
        if (pCategoryIndex == 3) {
            return getRandomListOfNames(5);
        }
        
        List<String> choicesList = new ArrayList<String>();
        
        if (pCategoryIndex == 0) {
	        choicesList.add("One Coffee");
	        choicesList.add("Two Coffees");
	        choicesList.add("Three Coffees");
	        choicesList.add("Four Coffees");
	        choicesList.add("Five Coffees");
	        choicesList.add("Six Coffees");
	        
	        while (choicesList.size() > 5) {
	        	// One entry is dropped from either end, leaving either One to Five or Two to Six
	        	// coffees. The five counts therefore stay consecutive, and adjacent choices differ
	        	// by exactly one coffee.
	        	choicesList.remove(Math.random() >= 0.5 ? 0 : choicesList.size() - 1);
	        }
        }
        
        if (pCategoryIndex == 1) {
	        choicesList.add("Affogato");
	        choicesList.add("Americano");
	        choicesList.add("Cappuccino");
	        choicesList.add("Espresso");
	        choicesList.add("Frappuccino");
	        choicesList.add("Iced Coffee");
	        choicesList.add("Instant Coffee");
	        choicesList.add("Latte");
	        choicesList.add("Mocha");
	        choicesList.add("Turkish Coffee");
	        choicesList.add("Vienna Coffee");
	        
	        while (choicesList.size() > 5) {
	        	// Random entries are removed until five coffee types remain; the survivors keep
	        	// their listed order.
	        	choicesList.remove((int)(Math.random()* choicesList.size()));
	        }
        } else if (pCategoryIndex == 2) {
	        choicesList.add("Carrot Cake");
	        choicesList.add("Cheesecake");
	        choicesList.add("Croissant");
	        choicesList.add("Danish Pastry");
	        choicesList.add("Doughnut");
	        choicesList.add("Muffin");
	        choicesList.add("Tea Cake");
	        choicesList.add("Scone");
	        choicesList.add("Sticky Bun");
	        choicesList.add("Strawberry Tart");
	        
	        while (choicesList.size() > 5) {
	        	// Same trimming as the coffee types: a random five of the ten snacks, in their
	        	// listed order.
	        	choicesList.remove((int)(Math.random()* choicesList.size()));
	        }
        }
        
        // An index outside 0 to 3 returns an empty list.
        return choicesList;
    }
    
    /**
     *  @inheritDoc
     */
    public int getNumCategories() {return 4;}
    
    /**
     *  @inheritDoc
     */
    public String getPrefix(int pCategoryIndex) {
    	// Only snacks take "the"; counts, types and names are used bare, as in "drank Two
    	// Coffees".
    	if (pCategoryIndex == 2) {return "the";}
    	
    	return null;
    }
    
    /**
     *  @inheritDoc
     */
    public String getSuffix(int pCategoryIndex, int pChoiceIndex) {return null;} 
    
    /**
     *  @inheritDoc
     */
    public boolean isCategoryNumeric(int pCategoryIndex) {return pCategoryIndex == 0;}
    
    /**
     *  @inheritDoc
     */
    public boolean isCategorySpatiotemporal(int pCategoryIndex) {return pCategoryIndex == 0;}
    
    /**
     *  @inheritDoc
     */
    public String getSpatiotemporalAdjacencyString(int pCategoryIndex1, int pCategoryIndex2, int pChoiceIndex2) {
    	
    	// pCategoryIndex2 and pChoiceIndex2 must address an existing choice, because the lookup
    	// runs before any category check.
    	String choice = (String) choicesForCategory.get(pCategoryIndex2).get(pChoiceIndex2);
    	
    	// Adjacency exists only for the coffee count. The counts are consecutive, so neighbours
    	// are one coffee apart, and other pairings return the quoted diagnostic.
    	if (pCategoryIndex1 == 0) {
	        switch (pCategoryIndex2) {
	        	case 1: return String.format("either one coffee more or one coffee less than the person who drank the %s", choice);
	        	case 2: return String.format("either one coffee more or one coffee less than the person who had the %s", choice);
	        	case 3: return String.format("either one coffee more or one coffee less than %s", choice);
	        }
    	}
    	
        return String.format("'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'", pCategoryIndex1, pCategoryIndex2, pChoiceIndex2);
    }
    
    /**
     *  @inheritDoc
     */
    public String getOrString(int pCategoryIndex, int pChoiceIndex1, int pChoiceIndex2) {
    	
        // The coin flip at the return randomizes which of the two choices is written first. Snacks
        // get "the", in line with getPrefix.
        String choice1 = (String) choicesForCategory.get(pCategoryIndex).get(pChoiceIndex1);
        String choice2 = (String) choicesForCategory.get(pCategoryIndex).get(pChoiceIndex2);

        
        if (pCategoryIndex == 2) {
      		return (Math.random() >= 0.5 ? String.format("either the %s or the %s", choice1, choice2) : String.format("either the %s or the %s", choice2, choice1));
        }
        
        return (Math.random() >= 0.5 ? String.format("either %s or %s", choice1, choice2) : String.format("either %s or %s", choice2, choice1));
    }
    
    /**
     *  @inheritDoc
     */
    public String getJoiningPhrase(int pCategoryIndex1, int pCategoryIndex2, boolean pNegateJoiner) {
        // The outer index is the subject category and the inner one the object. Each inner branch
        // returns, so no case reaches the next. Type to type, snack to snack and person to person
        // have no phrase and log "Internal Error", while count to count returns a plain "was" or
        // "wasn't".
        switch (pCategoryIndex1) {
	        case 0:
		    	switch(pCategoryIndex2) {
		    		case 0: return pNegateJoiner ? "wasn't" : "was";
		    		case 1: return pNegateJoiner ? "wasn't the total drunk by the person drinking" : "was the total drunk by the person drinking";
		    		case 2: return pNegateJoiner ? "wasn't the total drunk by the person who had the" : "was the total drunk by the person who had the";
		    		case 3: return pNegateJoiner ? "wasn't the total drunk by" : "was the total drunk by";
		    		default:
		    			Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategoryIndex1, pCategoryIndex2));
		    			return "Internal Error";
		    	}
	        case 1:
		    	switch(pCategoryIndex2) {
		    		case 0: return pNegateJoiner ? "wasn't drunk by the person who had" : "was drunk by the person who had";
		    		case 2: return pNegateJoiner ? "wasn't drunk by the person who had the" : "was drunk by the person who had the";
		    		case 3: return pNegateJoiner ? "wasn't drunk by" : "was drunk by";
		    		default:
		    			Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategoryIndex1, pCategoryIndex2));
		    			return "Internal Error";
		    	}
	        case 2:
		    	switch(pCategoryIndex2) {
		    		case 0: return pNegateJoiner ? "wasn't eaten by the person who had" : "was eaten by the person who had";
		    		case 1: return pNegateJoiner ? "wasn't eaten by the person who drank" : "was eaten by the person who drank";
		    		case 3: return pNegateJoiner ? "wasn't eaten by" : "was eaten by";
		    		default:
		    			Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategoryIndex1, pCategoryIndex2));
		    			return "Internal Error";
		    	}
	        case 3:
		    	switch(pCategoryIndex2) {
		    		case 0: return pNegateJoiner ? "didn't drink" : "drank";
		    		case 1: return pNegateJoiner ? "didn't drink the" : "drank the";
		    		case 2: return pNegateJoiner ? "didn't eat the" : "ate the";
		    		default:
		    			Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategoryIndex1, pCategoryIndex2));
		    			return "Internal Error";
		    	}
	    }
	    
		// Reached only when pCategoryIndex1 lies outside 0 to 3.
		Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategoryIndex1, pCategoryIndex2));
		return "Internal Error";
    }
    
    /**
     *  @inheritDoc
     */
    public String getGreaterThanString(int pCategoryIndex1, int pChoiceIndex1, int pCategoryIndex2) {
    	
    	// Only the coffee count (pCategoryIndex2 == 0) can be compared. pCategoryIndex1 picks how
    	// the reference choice is described, and a count-to-count call falls through to the log.
    	String choice1 = (String) choicesForCategory.get(pCategoryIndex1).get(pChoiceIndex1);
    	
    	if (pCategoryIndex2 == 0) {
	    	if (pCategoryIndex1 == 1) {
	    		return String.format("more coffees than the person drinking %s", choice1);
	    	} else if (pCategoryIndex1 == 2) {
	    		return String.format("more coffees than the person who ate the %s", choice1);
	    	} else if (pCategoryIndex1 == 3) {
	    		return String.format("more coffees than %s", choice1);
	    	}
    	}
    	
        Log.v("logicDetective", String.format("Invalid call to getGreaterThanString: %d :%d", pCategoryIndex1, pChoiceIndex1));
    	return "Internal Error: ";
    }

    
    /**
     *  @inheritDoc
     */
    public String getLessThanString(int pCategoryIndex1, int pChoiceIndex1, int pCategoryIndex2) {
    	
    	// Mirrors getGreaterThanString, with "fewer" in place of "more", for the same three
    	// reference categories.
    	String choice1 = (String) choicesForCategory.get(pCategoryIndex1).get(pChoiceIndex1);
    	
    	if (pCategoryIndex2 == 0) {
	    	if (pCategoryIndex1 == 1) {
	    		return String.format("fewer coffees than the person drinking %s", choice1);
	    	} else if (pCategoryIndex1 == 2) {
	    		return String.format("fewer coffees than the person who ate the %s", choice1);
	    	} else if (pCategoryIndex1 == 3) {
	    		return String.format("fewer coffees than %s", choice1);
	    	}
    	}
    	
        Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", pCategoryIndex1, pChoiceIndex1));
    	return "Internal Error: ";
    }

    /**
     *  @inheritDoc
     */
    public String getClueForAEqualsBMinusC(int pXAxisCategory, String pXAxisChoice, int pYAxisCategory, String pYAxisChoice, int pDifference) {
    	// pDifference is a step count on the consecutive coffee list, negative for more and
    	// positive for fewer; for example, 3 gives "three coffees fewer". Zero, or anything beyond
    	// four either way, leaves the phrase null.
    	String drink = null;
		switch (pDifference) {
			case -4: drink = "four coffees more"; break;
			case -3: drink = "three coffees more"; break;
			case -2: drink = "two coffees more"; break;
			case -1: drink = "one coffee more"; break;
			case 1: drink = "one coffee fewer"; break;
			case 2: drink = "two coffees fewer"; break;
			case 3: drink = "three coffees fewer"; break;
			case 4: drink = "four coffees fewer"; break;
		}
		
		// Every supported call has the coffee count as the Y axis with no Y choice. The X category
		// only chooses how the reference choice is introduced.
		if (pXAxisCategory == 0 && pYAxisCategory == 0 && pYAxisChoice == null) {
    		return String.format("%s than %s", drink, pXAxisChoice);
    	}
    	
    	if (pXAxisCategory == 1 && pYAxisCategory == 0 && pYAxisChoice == null) {
    		return String.format("%s than the person who had the %s", drink, pXAxisChoice);
    	}
    	
    	if (pXAxisCategory == 2 && pYAxisCategory == 0 && pYAxisChoice == null) {
    		return String.format("%s than the person drinking %s", drink, pXAxisChoice);
    	}
    	
    	// Other combinations log and return a quoted string of all five arguments, so the bad call
    	// is visible in the clue.
    	Log.v("logicDetective", String.format("Invalid call to getClueForAEqualsBMinusC: pXAxisCategory = %d, pYAxisCategory = %d", pXAxisCategory, pYAxisCategory));
        return String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'", pXAxisCategory, pXAxisChoice, pYAxisCategory, pYAxisChoice, pDifference);
    }

    /**
     *  @inheritDoc
     */
    public String getPhraseForThreeOrMoreTrueSynonyms(String[] pThreeOrMoreSynonyms) {
    	// The array is read by category index, so it needs at least four entries, and the first
    	// null slot picks the template. Once slot 0 is known to be present, the exact text "One
    	// Coffee" switches to singular: ["Three Coffees", "Latte", null, name] yields "name had
    	// Three Coffees which were all Lattes", while "One Coffee" gives "name had One Coffee
    	// which was Latte".
    	if (pThreeOrMoreSynonyms[0] == null) {
    		return String.format("%s was drinking %s with a %s", pThreeOrMoreSynonyms[3], pThreeOrMoreSynonyms[1], pThreeOrMoreSynonyms[2]);
    	}
    	
    	if (pThreeOrMoreSynonyms[1] == null) {
    		return String.format("%s had %s and a %s", pThreeOrMoreSynonyms[3], pThreeOrMoreSynonyms[0], pThreeOrMoreSynonyms[2]);
    	}
    	
    	if (pThreeOrMoreSynonyms[2] == null) {
    		return String.format("%s had %s which %s %s%s", pThreeOrMoreSynonyms[3], pThreeOrMoreSynonyms[0], pThreeOrMoreSynonyms[0].equals("One Coffee") ? "was" : "were all", pThreeOrMoreSynonyms[1], pThreeOrMoreSynonyms[0].equals("One Coffee") ? "" : "s");
    	}
    	
    	if (pThreeOrMoreSynonyms[3] == null) {
    		return String.format("One of the friends had a %s and %s which %s %s%s", pThreeOrMoreSynonyms[2], pThreeOrMoreSynonyms[0], pThreeOrMoreSynonyms[0].equals("One Coffee") ? "was" : "were all", pThreeOrMoreSynonyms[1], pThreeOrMoreSynonyms[0].equals("One Coffee") ? "" : "s");
    	}
    	
    	return String.format("%s had a %s and %s which %s %s%s", pThreeOrMoreSynonyms[3], pThreeOrMoreSynonyms[2], pThreeOrMoreSynonyms[0], pThreeOrMoreSynonyms[0].equals("One Coffee") ? "was" : "were all", pThreeOrMoreSynonyms[1], pThreeOrMoreSynonyms[0].equals("One Coffee") ? "" : "s");
    }
    
    /**
     * Static story text shown to the player before the clues.
     */
    public static String getPreamble() {return "Facing the thought of a heavy afternoon's work ahead of them five friends headed into their local coffee shop to get an extra perk before heading back to their offices. Ordering more and more drinks, they tried to put off going back to their desks for as long as they could. One by one they finished their drinks and headed back. Can you determine how many coffees they each had, what type of coffee they were each drinking and what snack they washed it down with?";}
}
