package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Four categories: 0 holds owner names, 1 holds animal kinds, 2 holds pet names and 3 holds bought
 * items. Owner names and pet names are spatiotemporal, meaning alphabetical neighbours.
 */
public class Puzzle0006 extends AbstractPuzzle {
	
	public Puzzle0006() {
		
		super();
	}
	
	/**
	 * Gets a List of the choices that can be selected for the
	 * specified category.
	 * 
	 * @param pCategory The category of choices to retrieve.
	 * @return A list of Strings representing the choices for the
	 *         specified category.
	 */
	@Override
	public List<String> getChoicesForCategory(int pCategory) {

		List<String> retval = null;
		if (pCategory == 0) {
			
			retval = getRandomListOfNames(4);
		} else {
			
			retval = new ArrayList<String>();
			
			if (pCategory == 1) {
				
				retval.add("Chinchilla");
				retval.add("Chipmunk");
				retval.add("Degu");
				retval.add("Ferret");
				retval.add("Gerbil");
				retval.add("Guinea Pig");
				retval.add("Hamster");
				retval.add("Mouse");
				retval.add("Rabbit");
				retval.add("Rat");
				
				// Ten animals are reduced to four at random, one per owner.
				while (retval.size() > 4) {
					
					retval.remove((int)(Math.random() * retval.size()));
				}
			} else if (pCategory == 2) {
				
				retval.add("Firefly");
				retval.add("Gray");
				retval.add("Nibbles");
				retval.add("Satan");
				retval.add("Tails");
				
				// Five pet names, so exactly one is dropped.
				while (retval.size() > 4) {
					
					retval.remove((int)(Math.random() * retval.size()));
				}				
			} else if (pCategory == 3) {
			    
			    retval.add("Bedding");
				retval.add("Cage");
			    retval.add("Chew Toy");
			    retval.add("Food Bowl");
			    retval.add("Pet Food");
			    retval.add("Water Bottle");
			    retval.add("Wheel");
			    
			    while (retval.size() > 4) {
			    	
					retval.remove((int)(Math.random() * retval.size()));
				}
			}
		}
		
		return retval;
	}
	
	/**
	 * Gets a string used to describe two spatiotemporally adjacent values
	 * in the specified category.
	 * 
	 * @param pCategory         The category being queried.
	 * @param pChoicesIndex     The index of the choices list to which
	 *                          pValueIndex refers.
	 * @param pValueIndex       The index within the choices list that
	 *                          holds the value whose adjacent values are
	 *                          to be retrieved.
	 * @return A String describing the two values in pCategory that
	 *         are spatiotemporally adjacent to the value identified by
	 *         pValueIndex.
	 */
	@Override
	public String getSpatiotemporalAdjacencyString(int pCategory,
	                                               int pChoicesIndex, int pValueIndex) {
		
		String retval = null;
		// The value comes from the list named by pChoicesIndex; pCategory picks the wording.
		String vpValue = this.choicesForCategory.get(pChoicesIndex).get(pValueIndex);
		
		// Only categories 0 and 2 produce text, matching isCategorySpatiotemporal; other
		// categories fall through to the quoted error text.
		if (pCategory == 0) {
			
			switch (pChoicesIndex) {
			
				case 0:
					retval = String.format("a pet owner with a name immediately next to %s's name in the alphabet", vpValue);
					break;
				case 1:
					retval = String.format("a pet owner with a name immediately next to the %s's owner's name in the alphabet", vpValue);
					break;
				case 2:
					retval = String.format("a pet owner with a name immediately next to %s's owner's name in the alphabet", vpValue);
					break;
				case 3:
					retval = String.format("a pet owner with a name immediately next to the name of the pet owner who bought the %s in the alphabet", vpValue);
					break;
			}
		} else if (pCategory == 2) {
			
			switch (pChoicesIndex) {
			
				case 0:
					retval = String.format("one of the names immediately next to %s's pet's name in the alphabet", vpValue);
					break;
				case 1:
					retval = String.format("one of the names immediately next to the %s's name in the alphabet", vpValue);
					break;
				case 2:
					retval = String.format("one of the names immediately next to %s in the alphabet", vpValue);
					break;
				case 3:
					retval = String.format("one of the names immediately next to the pet that received the %s's name in the alphabet", vpValue);
					break;
			}
		}
		
		if (retval == null) {
			
			retval = String.format("'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'",
			                       pCategory, pChoicesIndex, pValueIndex);
		}
		
		return retval;
	}
	
	/**
	 * Gets an 'or' string joining two random choices from the specified
	 * category.
	 * 
	 * @param pCategory The category from which to retrieve the or string.
	 * @param pValue1 The index of the first value.
	 * @param pValue2 The index of the second value.
	 * @return A randomly formed or string joining pValue1 and pValue2.
	 */
	@Override
	public String getOrString(int pCategory, int pValue1, int pValue2) {
		
		String retval;
		String value1 = this.choicesForCategory.get(pCategory).get(pValue1);
		String value2 = this.choicesForCategory.get(pCategory).get(pValue2);
		// "either" is used only for owner names and pet names. For example, this gives "either
		// Gray or Tails" but "Hamster or Rat".
		String eOrPrefix = pCategory == 0 || pCategory == 2 ? "either " : "";
		
		if (Math.random() >= 0.5) {
			
			retval = String.format("%s%s or %s", eOrPrefix, value1, value2);
		} else {
			
			retval = String.format("%s%s or %s", eOrPrefix, value2, value1);
		}
		
		return retval;
	}
	
	/**
	 * Gets a joining phrase for the specified category.
	 * 
	 * @param pCategory            The category being queried.
	 * @param pNotEqualToCategory  The category whose joining phrase
	 *                             is being requested.
	 * @param pNegativeAssociation Whether the returned clue presents
	 *                             a negative association between its
	 *                             category and the question category.
	 * @return A joining phrase joining the question category with its
	 *         answer category.
	 */
	@Override
	public String getJoiningPhrase(int pCategory, int pNotEqualToCategory,
	                               boolean pNegativeAssociation) {
		
		// This sentinel doubles as the no-match marker checked below, so no real phrase may equal
		// it.
		String retval = "Internal Error";
		if (pCategory == 0) {
			
			switch (pNotEqualToCategory) {
				
				case 0:
					retval = pNegativeAssociation ? "doesn't have" : "has";
					break;
				case 1:
					retval = pNegativeAssociation ? "doesn't own" : "owns";
					break;
				case 2:
					retval = pNegativeAssociation ? "doesn't have a pet called" : "has a pet called";
					break;
				case 3:
					retval = pNegativeAssociation ? "didn't buy the" : "bought the";
					break;
			}
		} else if (pCategory == 1) {
			
			switch (pNotEqualToCategory) {
				
				case 0:
					retval = pNegativeAssociation ? "doesn't belong to" : "belongs to";
					break;
				case 2:
					retval = pNegativeAssociation ? "isn't called" : "is called";
					break;
				case 3:
					retval = pNegativeAssociation ? "didn't get the" : "got the";
					break;
			}
		} else if (pCategory == 2) {
			
			switch (pNotEqualToCategory) {
				
				case 0:
					retval = pNegativeAssociation ? "doesn't belong to" : "belongs to";
					break;
				case 1:
					retval = pNegativeAssociation ? "isn't a" : "is a";
					break;
				case 2:
					retval = pNegativeAssociation ? "doesn't have" : "has";
					break;
				case 3:
					retval = pNegativeAssociation ? "didn't get the" : "got the";
					break;					
			}
		} else if (pCategory == 3) {
			
			switch (pNotEqualToCategory) {
				
				case 0:
					retval = pNegativeAssociation ? "wasn't bought by" : "was bought by";
					break;
				case 2:
					retval = pNegativeAssociation ? "wasn't for" : "was for";
					break;
				case 1:
					retval = pNegativeAssociation ? "wasn't for the" : "was for the";
					break;
			}
		}
		
		// Check to see if we have found a match for the categories supplied.
		if ("Internal Error".equals(retval)) {
			
			// No match found: log error and return error message
			Log.v("logicDetective",
			      String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pNotEqualToCategory));
		}
		
		return retval;
	}
	
	/**
	 * Gets a clue based on what we know to be true about three or more
	 * synonyms for a particular type of clue.
	 * 
	 * This is supplied with the assumption that all of the supplied
	 * clues are true.
	 * 
	 * @param pTrueSynonyms String array holding the first values of three
	 *                      or more clues that are synonyms and that have
	 *                      each been determined to be true.
	 * @return A clue phrased based on what we now know to be true for one
	 *         of the possible clues.
	 */
	@Override
	public String getPhraseForThreeOrMoreTrueSynonyms(String[] pTrueSynonyms) {
		
		String vpPetOwner  = (pTrueSynonyms[0] == null ? "One of the friends" : pTrueSynonyms[0]);
		String vpPet       = (pTrueSynonyms[1] == null ? "" : String.format(" the %s", pTrueSynonyms[1]));
		String vpPetName   = (pTrueSynonyms[2] == null ? "" : pTrueSynonyms[2]);
		String vpPetItem   = (pTrueSynonyms[3] == null ? "one of the items" : String.format("the %s", pTrueSynonyms[3]));		
		// The space appears only when a pet name is present, so "for" is not followed by a double
		// space.
		String vpSpacer    = (pTrueSynonyms[2] == null ? "" : " ");
		
		String retval;
		// An owner slot holding a phrase that begins "one of the names" is wrapped as "The pet
		// owner with one of the names ...".
		if (vpPetOwner.startsWith("one of the names")) {
			
			// Reformulate pet owner category name so that owner name does
			// not start with one of the.
			vpPetOwner = String.format("The pet owner with %s", vpPetOwner);
		}
		
		// A plain pet name, or none, uses the short form. {P, "Rat", "Nibbles", "Wheel"} gives "P
		// got the Wheel for Nibbles the Rat", and with a null name it gives "P got the Wheel for
		// the Rat".
		if (pTrueSynonyms[2] == null || !pTrueSynonyms[2].contains("one of the")) {
			
			retval = String.format("%s got %s for%s%s%s", vpPetOwner, vpPetItem, vpSpacer, vpPetName, vpPet);
		} else {
			
			if (!pTrueSynonyms[2].contains("one of the")) {
				
				retval = String.format("%s got %s for%s called %s", vpPetOwner, vpPetItem, (pTrueSynonyms[1] == null ? " the pet" : vpPet), vpPetName);
			} else {
				
				// A pet-name slot holding a "one of the" phrase reads "...for the Rat which has
				// one of the names...". Without an animal it reads "for the pet".
				retval = String.format("%s got %s for%s which has %s", vpPetOwner, vpPetItem, (pTrueSynonyms[1] == null ? " the pet" : vpPet), vpPetName);
			}
		}
		
		return retval;
	}
	
	/**
	 * Gets the preamble describing the puzzle scenario.
	 * 
	 * @return A preamble for the puzzle.
	 */
	public static String getPreamble() {
		
		return "Four friends visited the pet shop during their lunch break. " +
			       "They each bought one item for their pets. " +
			       "Can you use the clues to deduce which pet belonged to each of them, what the pet's name was and what they bought for it?";
	}

	///////////////////////////////////////////////////////////////////////////////
	// Return the number of categories that this puzzle has.
	///////////////////////////////////////////////////////////////////////////////
	@Override
	public int getNumCategories() {
		
		return 4;
	}

	///////////////////////////////////////////////////////////////////////////////
	// Return true if the specified category is a numeric category.
	///////////////////////////////////////////////////////////////////////////////	
	@Override
	public boolean isCategoryNumeric(int pCategory) {

		// No category here is numeric, so no difference clues apply.
		return false;
	}

	///////////////////////////////////////////////////////////////////////////////
	// Return true if the specified category is a spatiotemporal category.
	///////////////////////////////////////////////////////////////////////////////	
	@Override
	public boolean isCategorySpatiotemporal(int pCategory) {
	
		return pCategory == 0 || pCategory == 2;
	}
	
	@Override
	public String getPrefix(int pCategory) {
		
		String prefix = null;
		// Animals and items take "the"; owner names and pet names take no prefix.
		if (pCategory == 1 || pCategory == 3) {
			
			prefix = "the";
		}
		
		return prefix;
	}

	@Override
	public String getSuffix(int pCategory, int pChoicesIndex) {
		
		return null;
	}
}
