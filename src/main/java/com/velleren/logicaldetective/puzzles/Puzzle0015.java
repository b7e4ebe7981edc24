/*
 * Supplies the choice lists and clue wording for a four-category rafting logic puzzle: adventurer
 * names (0), ages (1), rivers (2) and how many times each river was navigated (3).
 * getChoicesForCategory builds five choices per category. The phrase methods later read those
 * choices back by index from the inherited choicesForCategory, so any category and choice indexes
 * passed to them must match those lists. Ages and counts are numeric, and ages are also
 * spatiotemporal. The comparison, adjacency and difference methods build fragments only for those
 * numeric pairings. Any other combination falls back to a logged "Internal Error" or a quoted
 * diagnostic string.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * White Water Rafting Puzzle
 * 
 * Five friends were recounting tales of their adventures white water rafting 
 * down some of the world's longest rivers.
 * 
 * They were all different ages and each in turn claimed to have navigated a 
 * river more times than any of the others.
 * 
 * There are 4 categories:
 * 
 *  - The adventurer
 *  - The age of the adventurer
 *  - The river the adventurer travelled
 *  - The number of times the adventurer claimed to have navigated the river
 *  
 *  Category 0 is the adventurer.
 *  Category 1 is the age of the adventurer.
 *  Category 2 is the river the adventurers travelled
 *  Category 3 is the number of times the adventurer claimed to have navigated their river
 */
public class Puzzle0015 extends AbstractPuzzle {
    /**
     *  @inheritDoc
     */
    public List<String> getChoicesForCategory(int pCategoryIndex) {
        // Names come from the shared random name helper instead of a fixed list. Every other
        // category starts from the fresh list built below.
        if (pCategoryIndex == 0) {
            return getRandomListOfNames(5);
        }
        
        List<String> choicesList = new ArrayList<String>();
        
        // Ages step by five years from 20 to 40, which is why the adjacency and difference phrases
        // below speak in five-year steps.
        if (pCategoryIndex == 1) {
        	choicesList.add("20 Year Old");
        	choicesList.add("25 Year Old");
        	choicesList.add("30 Year Old");
        	choicesList.add("35 Year Old");
        	choicesList.add("40 Year Old");
        }
        
        if (pCategoryIndex == 2) {
	        choicesList.add("Aldan");
	        choicesList.add("Amazon");
	        choicesList.add("Amur");
	        choicesList.add("Araguaia");
	        choicesList.add("Arkansas");
	        choicesList.add("Brahmaputra");
	        choicesList.add("Congo");
	        choicesList.add("Danube");
	        choicesList.add("Dnieper");
	        choicesList.add("Ganges");
	        choicesList.add("Indus");
	        choicesList.add("Irtysh");
	        choicesList.add("Ishim");
	        choicesList.add("Kasai");
	        choicesList.add("Kolyma");
	        choicesList.add("Lena");
	        choicesList.add("Mackenzie");
	        choicesList.add("Madeira");
	        choicesList.add("Murray");
	        choicesList.add("Mekong");
	        choicesList.add("Mississippi");
	        choicesList.add("Nelson");
	        choicesList.add("Niger");
	        choicesList.add("Nile");
	        choicesList.add("Olenyok");
	        choicesList.add("Orinoco");
	        choicesList.add("Paraguay");
	        choicesList.add("Parana");
	        choicesList.add("Pilcomayo");
	        choicesList.add("Purus");
	        choicesList.add("Rhine");
	        choicesList.add("Salween");
	        choicesList.add("Seine");
	        choicesList.add("Tarim");
	        choicesList.add("Thames");
	        choicesList.add("Tiber");
	        choicesList.add("Tigris");
	        choicesList.add("Tocantins");
	        choicesList.add("Ural");
	        choicesList.add("Vilyuy");
	        choicesList.add("Volga");
	        choicesList.add("Xingu");
	        choicesList.add("Yangtze");
	        choicesList.add("Yellow");
	        choicesList.add("Yenisei");
	        choicesList.add("Yukon");
	        choicesList.add("Zambezi");
	        
	        // Random indexes are removed until five rivers remain. The survivors keep their
	        // alphabetical order because removal preserves the order of the rest, and each call
	        // can yield a different subset.
	        while (choicesList.size() > 5) {
	        	choicesList.remove((int)(Math.random()* choicesList.size()));
	        }
        } else if (pCategoryIndex == 3) {
	        choicesList.add("Once");
	        choicesList.add("Twice");
	        choicesList.add("Three Times");
	        choicesList.add("Four Times");
	        choicesList.add("Five Times");
	        choicesList.add("Six Times");
	        choicesList.add("Seven Times");
	        choicesList.add("Eight Times");
	        choicesList.add("Nine Times");
	        choicesList.add("Ten Times");
	        
	        // Trimming only from either end keeps five consecutive counts, so neighbouring choices
	        // always differ by one. For example, removing from the front three times and the back
	        // twice leaves Four Times through Eight Times.
	        while (choicesList.size() > 5) {
	        	choicesList.remove(Math.random() >= 0.5 ? 0 : choicesList.size() - 1);
	        }
        }
        
        // For an index other than 0 to 3 the list comes back empty.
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
    	// Ages and rivers are read with "the" in front ("the 30 Year Old", "the Amazon"), matching
    	// the fragments built by getOrString and the joining phrases.
    	if (pCategoryIndex == 1 || pCategoryIndex == 2) {return "the";}
    	
    	return null;
    }
    
    /**
     *  @inheritDoc
     */
    public String getSuffix(int pCategoryIndex, int pChoiceIndex) {return null;} 
    
    /**
     *  @inheritDoc
     */
    public boolean isCategoryNumeric(int pCategoryIndex) {return pCategoryIndex == 1 || pCategoryIndex == 3;}
    
    /**
     *  @inheritDoc
     */
    public boolean isCategorySpatiotemporal(int pCategoryIndex) {return pCategoryIndex == 1;}
    
    /**
     *  @inheritDoc
     */
    public String getSpatiotemporalAdjacencyString(int pCategoryIndex1, int pCategoryIndex2, int pChoiceIndex2) {
    	
    	// pCategoryIndex2 and pChoiceIndex2 must address an existing entry in choicesForCategory,
    	// because the lookup runs before any category check.
    	String choice = (String) choicesForCategory.get(pCategoryIndex2).get(pChoiceIndex2);
    	
    	// Only age (category 1) has a neighbour relation. Ages are five years apart, so adjacency
    	// is phrased as five years either way, and every other pairing drops through to the quoted
    	// diagnostic string.
    	if (pCategoryIndex1 == 1) {
	        switch (pCategoryIndex2) {
	        	case 0:
	        	    return String.format("person either five years older or five years younger than %s", choice);
	        	case 2:
	            	return String.format("person either five years older or five years younger than the person who navigated the %s", choice);
	        	case 3:
	            	return String.format("person either five years older or five years younger than the person who has gone rafting %s", choice);
	        }
    	}
    	
        return String.format("'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'", pCategoryIndex1, pCategoryIndex2, pChoiceIndex2);
    }
    
    /**
     *  @inheritDoc
     */
    public String getOrString(int pCategoryIndex, int pChoiceIndex1, int pChoiceIndex2) {
    	
        // Both choices come from the same category. The coin flip at the return puts them in
        // either order, so the lower index is not always written first.
        String choice1 = (String) choicesForCategory.get(pCategoryIndex).get(pChoiceIndex1);
        String choice2 = (String) choicesForCategory.get(pCategoryIndex).get(pChoiceIndex2);

        
        // Ages and rivers take "the" here, consistent with getPrefix.
        if (pCategoryIndex == 1 || pCategoryIndex == 2) {
      		return (Math.random() >= 0.5 ? String.format("either the %s or the %s", choice1, choice2) : String.format("either the %s or the %s", choice2, choice1));
        }
        
        return (Math.random() >= 0.5 ? String.format("either %s or %s", choice1, choice2) : String.format("either %s or %s", choice2, choice1));
    }
    
    /**
     *  @inheritDoc
     */
    public String getJoiningPhrase(int pCategoryIndex1, int pCategoryIndex2, boolean pNegateJoiner) {
        // The outer index is the subject's category and the inner one the object's. Every inner
        // branch returns, so no case falls into the next. Pairings with no phrase, such as
        // adventurer to adventurer or river to river, log and return "Internal Error".
        switch (pCategoryIndex1) {
	        case 0:
		    	switch(pCategoryIndex2) {
		    		case 1: return pNegateJoiner ? "isn't the" : "is the";
		    		case 2: return pNegateJoiner ? "didn't navigate the" : "navigated the";
		    		case 3: return pNegateJoiner ? "hasn't been rafting" : "has been rafting";
		    		default:
		    			Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategoryIndex1, pCategoryIndex2));
		    			return "Internal Error";
		    	}
	        case 1:
		    	switch(pCategoryIndex2) {
		    		case 0: return pNegateJoiner ? "isn't" : "is";
		    		case 1: return pNegateJoiner ? "wasn't the" : "was the";
		    		case 2: return pNegateJoiner ? "didn't navigate the" : "navigated the";
		    		case 3: return pNegateJoiner ? "hasn't been rafting" : "has been rafting";
		    		default:
		    			Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategoryIndex1, pCategoryIndex2));
		    			return "Internal Error";
		    	}
	        case 2:
		    	switch(pCategoryIndex2) {
		    		case 0: return pNegateJoiner ? "hasn't been navigated by" : "was navigated by";
		    		case 1: return pNegateJoiner ? "wasn't navigated by the" : "was naviagted by the";
		    		case 3: return pNegateJoiner ? "wasn't navigated by one of the rafters" : "was navigated by one of the rafters";
		    		default:
		    			Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategoryIndex1, pCategoryIndex2));
		    			return "Internal Error";
		    	}
	        case 3:
		    	switch(pCategoryIndex2) {
		    		case 0: return pNegateJoiner ? "isn't the number of times a river has been navigated by" : "is the number of times a river has been navigated by";
		    		case 1: return pNegateJoiner ? "isn't the number of times a river has been navigated by the" : "is the number of times a river has been navigated by the";
		    		case 2: return pNegateJoiner ? "isn't the number of times someone has navigated the" : "is the number of times someone has navigated the";
		    		case 3: return pNegateJoiner ? "wasn't" : "was";
		    		default:
		    			Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategoryIndex1, pCategoryIndex2));
		    			return "Internal Error";
		    	}
		}
        	
		// Reached only when pCategoryIndex1 is outside 0 to 3.
		Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategoryIndex1, pCategoryIndex2));
		return "Internal Error";
    }
    
    /**
     *  @inheritDoc
     */
    public String getGreaterThanString(int pCategoryIndex1, int pChoiceIndex1, int pCategoryIndex2) {
    	
    	// pCategoryIndex2 names the numeric category being compared (1 for age, 3 for times
    	// navigated), and pCategoryIndex1 names the category of the reference choice. Comparing a
    	// category with itself finds no branch.
    	String choice1 = (String) choicesForCategory.get(pCategoryIndex1).get(pChoiceIndex1);
    	
    	if (pCategoryIndex2 == 1) {
	    	if (pCategoryIndex1 == 0) {
	    		return String.format("person at least five years older than %s", choice1);
	    	} else if (pCategoryIndex1 == 2) {
	    		return String.format("person at least five years older than the person who navigated the %s", choice1);
	    	} else if (pCategoryIndex1 == 3) {
	    		return String.format("person at least five years older than the person who navigated a river %s", choice1);
	    	}
    	}
    	
    	if (pCategoryIndex2 == 3) {
	    	if (pCategoryIndex1 == 0) {
	    		return String.format("more times than %s has navigated one of the rivers", choice1);
	    	} else if (pCategoryIndex1 == 1) {
	    		return String.format("more times than the %s has navigated one of the rivers", choice1);
	    	} else if (pCategoryIndex1 == 2) {
	    		return String.format("more times than someone navigated the %s", choice1);
	    	}
    	}

        // Any other pairing ends here, including a non-numeric pCategoryIndex2. The log records
        // the reference category and choice index.
        Log.v("logicDetective", String.format("Invalid call to getGreaterThanString: %d :%d", pCategoryIndex1, pChoiceIndex1));
    	return "Internal Error: ";
    }

    
    /**
     *  @inheritDoc
     */
    public String getLessThanString(int pCategoryIndex1, int pChoiceIndex1, int pCategoryIndex2) {
    	
    	// Mirrors getGreaterThanString, with "younger" and "fewer" in place of "older" and "more",
    	// so the same category pairings are supported.
    	String choice1 = (String) choicesForCategory.get(pCategoryIndex1).get(pChoiceIndex1);
    	
    	if (pCategoryIndex2 == 1) {
	    	if (pCategoryIndex1 == 0) {
	    		return String.format("person at least five years younger than %s", choice1);
	    	} else if (pCategoryIndex1 == 2) {
	    		return String.format("person at least five years younger than the person who navigated the %s", choice1);
	    	} else if (pCategoryIndex1 == 3) {
	    		return String.format("person at least five years younger than the person who navigated a river %s", choice1);
	    	}
    	}
    	
    	if (pCategoryIndex2 == 3) {
	    	if (pCategoryIndex1 == 0) {
	    		return String.format("fewer times than %s has navigated one of the rivers", choice1);
	    	} else if (pCategoryIndex1 == 1) {
	    		return String.format("fewer times than the %s has navigated one of the rivers", choice1);
	    	} else if (pCategoryIndex1 == 2) {
	    		return String.format("fewer times than someone navigated the %s", choice1);
	    	}
    	}
    	
        Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", pCategoryIndex1, pChoiceIndex1));
    	return "Internal Error: ";
    }

    /**
     *  @inheritDoc
     */
    public String getClueForAEqualsBMinusC(int pXAxisCategory, String pXAxisChoice, int pYAxisCategory, String pYAxisChoice, int pDifference) {
    	// pDifference counts steps between choices, negative meaning more and positive meaning
    	// fewer; for example, -2 gives "two times more". Zero, or any value outside -4 to 4,
    	// leaves the phrase null.
    	String years = null;
		switch (pDifference) {
			case -4: years = "four times more"; break;
			case -3: years = "three times more"; break;
			case -2: years = "two times more"; break;
			case -1: years = "one time more"; break;
			case 1: years = "one time fewer"; break;
			case 2: years = "two times fewer"; break;
			case 3: years = "three times fewer"; break;
			case 4: years = "four times fewer"; break;
		}
		
    	// Which choice argument is null marks the side being described. The checks run in order,
    	// so if both choices are null the first matching test decides.
    	if (pXAxisCategory == 0 && pYAxisCategory == 0 && pXAxisChoice == null) {
    		return String.format("%s than %s has navigated one of the rivers", years, pYAxisChoice);
    	}
    	
    	if (pXAxisCategory == 0 && pYAxisCategory == 1 && pXAxisChoice == null) {
    		return String.format("%s than the %s", years, pYAxisChoice);
    	}
    	
    	if (pXAxisCategory == 0 && pYAxisCategory == 2 && pXAxisChoice == null) {
    		return String.format("%s than someone has navigated the %s", years, pYAxisChoice);
    	}
    	
    	// For age comparisons the same step count is rewritten in years, five per step: -3 becomes
    	// "fifteen years older" and 2 becomes "ten years younger".
    	if (pXAxisCategory == 0 && pYAxisCategory == 1 && pYAxisChoice == null) {
    		
    		switch (pDifference) {
    			case -4: years = "twenty years older"; break;
    			case -3: years = "fifteen years older"; break;
    			case -2: years = "ten years older"; break;
    			case -1: years = "five years older"; break;
    			case 1: years = "five years younger"; break;
    			case 2: years = "ten years younger"; break;
    			case 3: years = "fifteen years younger"; break;
    			case 4: years = "twenty years younger"; break;
    		}
    		
    		return String.format("person %s than the person who has gone rafting %s", years, pXAxisChoice);
    	}
    	
    	if (pXAxisCategory == 1 && pYAxisCategory == 1 && pYAxisChoice == null) {
    		
    		switch (pDifference) {
	    		case -4: years = "twenty years older"; break;
	    		case -3: years = "fifteen years older"; break;
	    		case -2: years = "ten years older"; break;
	    		case -1: years = "five years older"; break;
	    		case 1: years = "five years younger"; break;
	    		case 2: years = "ten years younger"; break;
	    		case 3: years = "fifteen years younger"; break;
	    		case 4: years = "twenty years younger"; break;
    		}
    		
    		return String.format("person %s than the person who navigated the %s", years, pXAxisChoice);
    	}

    	// Here the named choice is a person taken from pYAxisChoice, so the sentence compares ages
    	// directly with that person.
    	if (pXAxisCategory == 2 && pYAxisCategory == 0 && pXAxisChoice == null) {
    		
    		switch (pDifference) {
    			case -4: years = "twenty years older"; break;
    			case -3: years = "fifteen years older"; break;
    			case -2: years = "ten years older"; break;
    			case -1: years = "five years older"; break;
    			case 1: years = "five years younger"; break;
    			case 2: years = "ten years younger"; break;
    			case 3: years = "fifteen years younger"; break;
    			case 4: years = "twenty years younger"; break;
    		}
    		
    		return String.format("person %s than %s", years, pYAxisChoice);
    	}
    	
        // Unsupported combinations both log and return a quoted string holding all five arguments,
        // so the bad call shows up in the clue text itself.
        Log.v("logicDetective", String.format("Invalid call to getClueForAEqualsBMinusC: pXAxisCategory = %d, pYAxisCategory = %d", pXAxisCategory, pYAxisCategory));
        return String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'", pXAxisCategory, pXAxisChoice, pYAxisCategory, pYAxisChoice, pDifference);
    }

    /**
     *  @inheritDoc
     */
    public String getPhraseForThreeOrMoreTrueSynonyms(String[] pThreeOrMoreSynonyms) {
    	// The array is read by category index 0 to 3, so it must hold at least four entries. The
    	// first null slot picks which category is left out of the sentence, and with no null slot
    	// all four appear.
    	if (pThreeOrMoreSynonyms[0] == null) {
    		return String.format("The %s has naviagated the %s %s", pThreeOrMoreSynonyms[1], pThreeOrMoreSynonyms[2] ,pThreeOrMoreSynonyms[3]);
    	}
    	
    	if (pThreeOrMoreSynonyms[1] == null) {
    		return String.format("%s has naviagated the %s %s", pThreeOrMoreSynonyms[0], pThreeOrMoreSynonyms[2], pThreeOrMoreSynonyms[3]);
    	}
    	
    	if (pThreeOrMoreSynonyms[2] == null) {
    		return String.format("%s, who is the %s, has navigated one of the rivers %s", pThreeOrMoreSynonyms[0], pThreeOrMoreSynonyms[1], pThreeOrMoreSynonyms[3]);
    	}
    	
    	if (pThreeOrMoreSynonyms[3] == null) {
    		return String.format("%s, who is the %s, has navigated the %s river", pThreeOrMoreSynonyms[0], pThreeOrMoreSynonyms[1], pThreeOrMoreSynonyms[2]);
    	}
    	
    	return String.format("%s, who is the %s, has navigated the %s %s", pThreeOrMoreSynonyms[0], pThreeOrMoreSynonyms[1], pThreeOrMoreSynonyms[2], pThreeOrMoreSynonyms[3]);
    }
    
    /**
     * Static story text shown to the player before the clues; it names no category index.
     */
    public static String getPreamble() {return "Five friends were recounting tales of their adventures white water rafting down some of the world's longest rivers. They were all different ages and each in turn claimed to have navigated a river more times than any of the others. Can you use the clues to decipher the age of each of the adventurers, the river they had explored and how many times they claimed to have travelled it?";}
}
