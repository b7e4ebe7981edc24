/*
 * Defines a pizza-order logic puzzle with five categories: customers (0), three separate topping
 * groups (1 to 3) and pizza size (4). getChoicesForCategory builds four choices per category by
 * random removal. The other overrides index into the inherited choicesForCategory lists and turn
 * category and choice indices into English clue fragments. Size is the only numeric category, so
 * comparison and offset wording steps in two inches, matching the gap between adjacent sizes.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Puzzle0043 extends AbstractPuzzle {

	@Override
	public List<String> getChoicesForCategory(int pCategory) {
		List<String> result = null;
		// Customer names come from the inherited getRandomListOfNames, asked for the same four
		// entries the other categories keep.
		if (pCategory == 0) {
			result = getRandomListOfNames(4);
		} else {
			result = new ArrayList<>();
			if (pCategory == 1) {
				result.add("Basil");
				result.add("Beef");
				result.add("Broccoli");
				result.add("Chorizo");
				result.add("Feta");
				result.add("Tuna");
				result.add("Turkey");
				// Removes a random index until four remain, so three of the seven toppings are
				// dropped. For size 7, the index is floor(random * 7), in 0 to 6. The survivors
				// keep their alphabetical order.
				while (result.size() > 4) {
					result.remove((int)(Math.random() * result.size()));
				}
			} else if (pCategory ==2) {
				result.add("Fungi");
				result.add("Gorgonzola");
				result.add("Mozzarella");
				result.add("Oregano");
				result.add("Pepperoni");
				result.add("Ricota");
				result.add("Roquefort");
				while (result.size() > 4) {
					result.remove((int)(Math.random() * result.size()));
				}
			} else if (pCategory ==3) {
				result.add("Camembert");
				result.add("Chicken");
				result.add("Parmesan");
				result.add("Salami");
				result.add("Sausage");
				result.add("Spinach");
				result.add("Sweetcorn");
				while (result.size() > 4) {
					result.remove((int)(Math.random() * result.size()));
				}
			} else if (pCategory ==4) {
				result.add("7''");
				result.add("9''");
				result.add("11''");
				result.add("13''");
				result.add("15''");
				// Drop the smallest or largest size so the remaining sizes stay consecutive
				while (result.size() > 4) {
					// Only one pass runs because five sizes are listed. Removing index 0 leaves
					// 9'' to 15''; removing the last leaves 7'' to 13''.
					result.remove(Math.random() >= 0.5 ? 0 : (result.size() - 1));
				}
			}
		}
		// A category above 4 gets an empty list rather than null, since the else branch always
		// assigns a new list first.
		return result;
	}
	@Override
	public String getOrString(int pCategory, int pClue, int pChoice) {
		// pClue and pChoice both index the same category's list. The random order that follows
		// keeps the wording from revealing which one is the clue.
		String choice1 = choicesForCategory.get(pCategory).get(pClue);
		String choice2 = choicesForCategory.get(pCategory).get(pChoice);
		if (pCategory == 0) {
			return Math.random() >= 0.5 ? String.format("either %s or %s", choice1, choice2) : String.format("either %s or %s", choice2, choice1);
		} else {
			return Math.random() >= 0.5 ? String.format("%s or %s", choice1, choice2) : String.format("%s or %s", choice2, choice1);
		}
	}

	@Override
	public String getJoiningPhrase(int pCategory, int pSubcategory, boolean pNegation) {
		switch (pCategory) {
		// pCategory is the subject's category and pSubcategory the category it is joined to. A
		// customer joined to another customer (0 with 0) falls to the error branch.
		case 0:
			switch (pSubcategory) {
			case 1: /*FallthroughIntended*/
			case 2: /*FallthroughIntended*/
			case 3:
				return pNegation ? "didn't have extra" : "had extra";
			case 4:
				return pNegation ? "didn't have the" : "had the";
			default:
				Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pSubcategory));
				return "Internal Error";
			}
		case 1: /*FallthroughIntended*/
		case 2: /*FallthroughIntended*/
		case 3:
			switch (pSubcategory) {
			case 0:
				return pNegation ? "was not ordered by" : "was ordered by";
			case 4:
				return pNegation ? "wasn't ordered by the person who ordered the" : "was ordered by the person who ordered the";
			case 1: /* FallthroughIntended */
			case 2: /* FallthroughIntended */
			case 3:
				// Toppings from two topping groups are linked through the shared customer, hence
				// the "same person" wording.
				return pNegation ? "wasn't ordered by the same person who ordered the" : "was ordered by the same person who ordered the";
			default:
				Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pSubcategory));
				return "Internal Error";
			}
		case 4:
			switch (pSubcategory) {
			case 1: /*FallthroughIntended*/
			case 2: /*FallthroughIntended*/
			case 3:
				return pNegation ? "didn't have extra" : "had extra";
			case 4:
				// Size joined to size is a direct identity, so the phrase is simply "was" or
				// "wasn't".
				return pNegation ? "wasn't" : "was";
			case 0:
				return pNegation ? "wasn't ordered by" : "was ordered by";
			default:
				Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pSubcategory));
				return "Internal Error";
			}
		default:
			Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pSubcategory));
			return "Internal Error";
		}
	}
	@Override
	public String getGreaterThanString(int pCategory, int pClue, int pChoice) {
		String choiceName = choicesForCategory.get(pCategory).get(pClue);
		if (pCategory == 0) {
			// pChoice only appears in the error text. Categories 1 to 4 produce identical wording,
			// differing from names only by "the" instead of the possessive.
			return String.format("pizza at least two inches larger than %s's", choiceName);
		} else if (pCategory == 1 || pCategory == 2 || pCategory == 3) {
			return String.format("pizza at least two inches larger than the %s", choiceName);
		} else if (pCategory == 4) {
			return String.format("pizza at least two inches larger than the %s", choiceName);
		} else {
			Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d, %d, %s", pCategory, pClue, pChoice, choiceName));
			return String.format("'getGreaterThanString: (%d, %d, %d, %s)'", pCategory, pClue, pChoice, choiceName);
		}
	}
	@Override
	public String getLessThanString(int pCategory, int pClue, int pChoice) {
		String choiceName = choicesForCategory.get(pCategory).get(pClue);
		if (pCategory == 0) {
			return String.format("pizza at least two inches smaller than %s's", choiceName);
		} else if (pCategory == 1 || pCategory == 2 || pCategory == 3) {
			return String.format("pizza at least two inches smaller than the %s", choiceName);
		} else if (pCategory == 4) {
			return String.format("pizza at least two inches smaller than the %s", choiceName);
		} else {
			Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d, %d, %s", pCategory, pClue, pChoice, choiceName));
			return String.format("'getGreaterThanString: (%d, %d, %d, %s)'", pCategory, pClue, pChoice, choiceName);
		}
	}

	@Override
	public String getClueForAEqualsBMinusC(int pXAxisCategory, String pXAxisChoice, int pYAxisCategory, String pYAxisChoice, int pOffset) {
		String offsetString = null;
		// The offset magnitude times two gives the inches, and a negative offset means bigger. An
		// offset outside -3 to 3, or zero, leaves offsetString null, which String.format prints as
		// "null".
		switch(pOffset) {
		case -3: {
			offsetString = "six inches bigger";
			break;
		}
		case -2: {
			offsetString = "four inches bigger";
			break;
		}
		case -1: {
			offsetString = "two inches bigger";
			break;
		}
		case 3: {
			offsetString = "six inches smaller";
			break;
		}
		case 2: {
			offsetString = "four inches smaller";
			break;
		}
		case 1: {
			offsetString = "two inches smaller";
			break;
		}
		}
		// Only a customer subject with no named choice, compared against category 0 to 3, is
		// phrased. For example, pYAxisCategory 1, "Beef" and offset 2 give "one four inches
		// smaller than the Beef"; anything else returns the bracketed debug string.
		if (pXAxisCategory == 0 && pYAxisCategory == 0 && pXAxisChoice == null) {
			return String.format("one %s than %s's", offsetString, pYAxisChoice);
		} else if (pXAxisCategory == 0 && pYAxisCategory == 1 && pXAxisChoice == null) {
			return String.format("one %s than the %s", offsetString, pYAxisChoice);
		} else if (pXAxisCategory == 0 && pYAxisCategory == 2 && pXAxisChoice == null) {
			return String.format("one %s than the %s", offsetString, pYAxisChoice);
		} else if (pXAxisCategory == 0 && pYAxisCategory == 3 && pXAxisChoice == null) {
			return String.format("one %s than the %s", offsetString, pYAxisChoice);
		} else {
			Log.v("logicDetective", String.format("Invalid call to getClueForAEqualsBMinusC: pXAxisCategory = %d, pYAxisCategory = %d", pXAxisCategory, pYAxisCategory));
			return String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'", pXAxisCategory, pXAxisChoice, pYAxisCategory, pYAxisChoice, pOffset);
		}
	}
	@Override
	public String getPhraseForThreeOrMoreTrueSynonyms(String[] pSynonyms) {
		// pSynonyms is indexed by category: 0 customer, 1 to 3 toppings, 4 size. A missing
		// customer becomes "someone".
		String customer = pSynonyms[0] != null ? pSynonyms[0] : "someone";
		String pizza;
		String size = pSynonyms[4];
		List<String> currentSynonymsList = new ArrayList<>();
		if (pSynonyms[1] != null) {
			currentSynonymsList.add(pSynonyms[1]);
		}
		if (pSynonyms[2] != null) {
			currentSynonymsList.add(pSynonyms[2]);
		}
		if (pSynonyms[3] != null) {
			currentSynonymsList.add(pSynonyms[3]);
		}
		// With all three toppings, the middle one gets a trailing comma unless it already holds an
		// " or " phrase. "Basil", "Feta", "Tuna" gives "Basil, Feta, and Tuna", but a middle "Feta
		// or Tuna" gives "Basil, Feta or Tuna and Tuna".
		if (pSynonyms[1] != null && pSynonyms[2] != null && pSynonyms[3] != null) {			
			String equispace1 = pSynonyms[1];
			String equispace2 = pSynonyms[2].contains(" or ") ? pSynonyms[2] : String.format("%s,", pSynonyms[2]);
			String equispace3 = pSynonyms[3];
			pizza = String.format("%s, %s and %s", equispace1, equispace2, equispace3);
		} else if (currentSynonymsList.size() == 2) {
			String equispace1 = currentSynonymsList.get(0);
			String equispace2 = currentSynonymsList.get(1);
			// For two toppings, a comma is added only when either part contains " or ". For
			// example, "Basil or Feta" and "Tuna" become "Basil or Feta, and Tuna".
			String comma = equispace1.contains(" or ") || equispace2.contains(" or ") ? "," : "";
			pizza = String.format("%s%s and %s", equispace1, comma, equispace2);
		} else {
			// Requires at least one topping in slots 1 to 3; with none, get(0) throws
			// IndexOutOfBoundsException.
			pizza = currentSynonymsList.get(0);
		}
		if (pSynonyms[4] != null) {
			// The size slot holds a size choice such as 13'', so the result reads like "someone
			// had extra Basil on the 13''".
			return String.format("%s had extra %s on the %s", customer, pizza, size); 
		} else {
			return String.format("%s had extra %s", customer, pizza);
		}
	}
	/**
	 * Static rather than an override, so it is called on the class.
	 */
	public static String getPreamble() {
		return "The local pizzeria was offering any three toppings of your choice on any size of pizza. Their last four orders had each had different toppings to the previous one and had been a different size. Can you use the clues to determine which three toppings the last four customers had chosen and what size of pizza they had ordered?";
	}
	@Override
	public String getItemSuffix(int pCategory) {
		// Pairs with getPrefix, which returns "the" for category 4, to let a size read as "the ...
		// pizza". Other categories get no suffix.
		if (pCategory == 4) {
			return "pizza";
		} else {
			return null;
		}
	}
	@Override
	public int getNumCategories() {
		return 5;
	}
	@Override
	public String getPrefix(int pCategory) {
		// Every topping and size choice takes "the"; customer names get none.
		if (pCategory == 1 || pCategory == 2 || pCategory == 3 || pCategory == 4) {
			return "the";
		} else {
			return null;
		}
	}

	@Override
	public boolean isCategorySpatiotemporal(int pCategory) {
		return false;
	}
	@Override
	public String getSuffix(int pSubcategory, int pCategory) {
		return null;
	}
	@Override
	public boolean isCategoryNumeric(int pCategory) {
		// Only size is numeric, consistent with it being the category the greater-than, less-than
		// and offset wording describes.
		return pCategory == 4;
	}
}
