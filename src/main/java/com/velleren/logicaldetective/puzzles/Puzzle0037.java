/*
 * Builds a four-category logic puzzle about cactus owners: category 0 holds five owner names, 1
 * five species drawn from a fixed list, 2 growth in centimetres and 3 months owned, and only the
 * last two are numeric. getChoicesForCategory supplies five choices per category. The other
 * overrides turn category and choice indices into English clue fragments. They read the chosen
 * strings back from the inherited choicesForCategory lists, so those lists must be filled before
 * any of these methods is called.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Puzzle0037 extends AbstractPuzzle {
	@Override
	public int getNumCategories() {
		return 4;
	}
	
	@Override
	public boolean isCategoryNumeric(int category){
		// Growth (2) and months owned (3) are the numeric categories; each of their choice strings
		// starts with a number, and the comparison clues below only handle these two scales.
		return (category == 2 || category == 3);
	}

	@Override
	public List<String> getChoicesForCategory(int pCategory) {
		List<String> choices = null;
		
		// Owners come from getRandomListOfNames(5); every other category builds its list here and
		// trims it to the same count of five.
		if(pCategory == 0)
			choices = getRandomListOfNames(5);
		else
		{
			choices = new ArrayList<String>();
			if(pCategory == 1){
				choices.add("Acanthocereus");
				choices.add("Acharagma");
				choices.add("Arthrocereus");
				choices.add("Austrocactus");
				choices.add("Aztekium");
				choices.add("Bergerocactus");
				choices.add("Blossfeldia");
				choices.add("Brasilicereus");
				choices.add("Cereus");
				choices.add("Cintia");
				choices.add("Cipocereus");
				choices.add("Cochemiea");
				choices.add("Denmoza");
				choices.add("Disocactus");
				choices.add("Echinocactus");
				choices.add("Epiphyllum");
				choices.add("Escontria");
				choices.add("Facheiroa");
				choices.add("Ferocactus");
				choices.add("Geohintonia");
				choices.add("Grusonia");
				choices.add("Hylocereus");
				choices.add("Leocereus");
				choices.add("Lepismium");
				choices.add("Lophophora");
				choices.add("Maihuenia");
				choices.add("Matucana");
				choices.add("Melocactus");
				choices.add("Neolloydia");
				choices.add("Obregonia");
				choices.add("Opuntia");
				choices.add("Ortegocactus");
				choices.add("Parodia");
				choices.add("Pilosocereus");
				choices.add("Praecereus");
				choices.add("Pterocactus");
				choices.add("Quiabentia");
				choices.add("Rhipsalis");
				choices.add("Stenocactus");
				choices.add("Stetsonia");
				choices.add("Tacinga");
				choices.add("Thelocactus");
				choices.add("Turbinicarpus");
				choices.add("Yavia");
				
				// Strip down the number of choices to constant number 
				while(choices.size() > 5){
					choices.remove((int)(Math.random() * choices.size()));
				}
			}
			else if(pCategory == 2){
				choices.add("1 cm");
				choices.add("2 cm");
				choices.add("3 cm");
				choices.add("4 cm");
				choices.add("5 cm");
				choices.add("6 cm");
				choices.add("7 cm");
				choices.add("8 cm");
				
				// Strip down the number of choices to constant number 
				while(choices.size() > 5){
					choices.remove(Math.random() >= 0.5 ? 0 : (choices.size() - 1));
				}				
			}
			else if(pCategory == 3){
				choices.add("1 Month");
				choices.add("2 Months");
				choices.add("3 Months");
				choices.add("4 Months");
				choices.add("5 Months");
				choices.add("6 Months");
				choices.add("7 Months");
				choices.add("8 Months");
				
				// Strip down the number of choices to constant number 
				while(choices.size() > 5){
					choices.remove(Math.random() >= 0.5 ? 0 : (choices.size() - 1));
				}				
			}
		}
		
		return choices;
	}	
	
	@Override
	public String getItemSuffix(int category){		
		return null;
	}

	@Override
	public String getPrefix(int category){
		// Only species take an article, giving "the Opuntia"; names and numeric values stand
		// alone.
		return (category == 1 ? "the" : null);	
	}

	@Override
	public String getSuffix(int category, int value){
		return null;
	}

	@Override
	public boolean isCategorySpatiotemporal(int category){		
		// Only growth is treated as an ordered scale for adjacency; months owned is numeric but
		// not spatiotemporal.
		return (category == 2);
	}

	@Override
	public String getSpatiotemporalAdjacencyString(int pCategory, int pChoiceCategory, int pChoiceIndex){
		// The item is looked up in the category of the choice being described, while the sentence
		// is always about growth; pCategory only appears in the fallback text.
		String item = choicesForCategory.get(pChoiceCategory).get(pChoiceIndex);
		
		switch(pChoiceCategory){
			case 0:return String.format("either 1 cm more or 1 cm less than %s's cactus had grown", item);
			case 1:return String.format("either 1 cm more or 1 cm less than the %s had grown", item);
			case 3:return String.format("either 1 cm more or 1 cm less than the cactus someone had had for %s had grown", item);
			// A choice from category 2 itself, or any other index, gets this quoted text that
			// echoes the three arguments.
			default:return String.format("'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'", pCategory, pChoiceCategory, pChoiceIndex);
		}
	}

	@Override
	public String getOrString(int pCategory, int pChoiceIndex1, int pChoiceIndex2){
		String item1 = choicesForCategory.get(pCategory).get(pChoiceIndex1);
		String item2 = choicesForCategory.get(pCategory).get(pChoiceIndex2);

		// The order of the two items is randomised so the first-listed option carries no hint.
		// Species drop "either" and put "the" before the second item only.
		if(pCategory != 1){
			if(Math.random() >= 0.5){
				return String.format("either %s or %s", item1, item2);
			}else{
				return String.format("either %s or %s", item2, item1);
			}
		}else{
			if(Math.random() >= 0.5){
				return String.format("%s or the %s", item1, item2);
			}else{
				return String.format("%s or the %s", item2, item1);
			}
		}
	}

	@Override
	public String getJoiningPhrase(int pCategory, int pChoiceIndex, boolean pNegate){		
		// The outer switch picks the subject's category and the inner switch the object's
		// category. Each pair of different categories has its own wording. The same-category pairs
		// 0-0 and 1-1 fall to the default, which logs and returns the error string, while 2-2 and
		// 3-3 get plain "was"/"wasn't". Several negated forms with a numeric object add "exactly",
		// as in "didn't grow exactly".
		switch(pCategory)
		{
		case 0: // Owner			
			switch(pChoiceIndex){
				case 1:return pNegate? "didn't have the" : "had the";
				case 2:return pNegate? "didn't have the cactus that grew" : "had the cactus that grew";
				case 3:return pNegate? "hadn't had a cactus for exactly" : "had had a cactus for";
				default:
					Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pChoiceIndex));
					return "Internal Error";
			}
			
		case 1: // Type
			switch(pChoiceIndex){
				case 0:return pNegate? "didn't belong to" : "belonged to";
				case 2:return pNegate? "didn't grow exactly" : "grew";
				case 3:return pNegate? "hadn't been owned by one of the enthusiasts for exactly" : "had been owned by one of the enthusiasts for";
				default:
					Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pChoiceIndex));
					return "Internal Error";
			}
		case 2: // Growth Measured
			switch(pChoiceIndex){
				case 0:return pNegate? "wasn't the total growth measured by" : "was the growth measured by";
				case 1:return pNegate? "wasn't the exact length grown by the" : "was the length grown by the";
				case 2:return pNegate? "wasn't" : "was";
				case 3:return pNegate? "wasn't the length of growth of the cactus one of the enthusiasts had owned for" : "was the length of growth of the cactus one of the enthusiasts had owned for";
				default:
					Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pChoiceIndex));
					return "Internal Error";
			}
			
		case 3: // Time owned
			switch(pChoiceIndex){
				case 0:return pNegate? "isn't the length of time one of the cacti had been owned by" : "is how long one of the cacti had been owned by";
				case 1:return pNegate? "isn't how long one of the cacti enthusiasts had owned the" : "is how long one of the cacti enthusiasts had owned the";
				case 2:return pNegate? "isn't the time it took one of the cacti to grow" : "is how long it took for one of the cacti to grow";
				case 3:return pNegate? "wasn't" : "was";
				default:
					Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pChoiceIndex));
					return "Internal Error";
			}
		default:		
			Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pChoiceIndex));
			return "Internal Error";
		}	
	}

	@Override
	public String getGreaterThanString(int pCategory, int pChoiceIndex, int pValueCategoryIndex){
		String item = choicesForCategory.get(pCategory).get(pChoiceIndex);
		
		// pValueCategoryIndex picks the scale being compared (2 growth, 3 months owned), and
		// pCategory picks the kind of item the comparison is anchored to. An item's own scale is
		// not an anchor, so a combination such as scale 2 with category 2 reaches the logged error
		// at the end.
		if(pValueCategoryIndex == 2){
			if(pCategory == 0){
				return String.format("longer than %s's cactus", item);	
			} else if(pCategory == 1){
				return String.format("longer than the %s", item);
			} else if(pCategory == 3){
				return String.format("longer than the cactus one of the enthusiasts had been growing for %s", item);
			}
		} else if(pValueCategoryIndex == 3){
			if(pCategory == 0){
				return String.format("longer than %s had had a cactus for", item);	
			} else if(pCategory == 1){
				return String.format("longer than one of the cactus enthusiasts had had the %s for", item);
			} else if(pCategory == 2){
				return String.format("longer than one of the cactus enthusiasts had had the cactus which grew %s for", item);
			}
		}
		
		Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", pCategory, pChoiceIndex));
		return "Internal Error: ";
	}
	
	@Override
	public String getLessThanString(int pCategory, int pChoiceIndex, int pValueCategoryIndex){
		String item = choicesForCategory.get(pCategory).get(pChoiceIndex);
		
		// Mirrors getGreaterThanString branch for branch; the months wording says "less time than"
		// where the greater form just says "longer than".
		if(pValueCategoryIndex == 2){
			if(pCategory == 0){
				return String.format("less than %s's cactus", item);	
			} else if(pCategory == 1){
				return String.format("less than the %s", item);
			} else if(pCategory == 3){
				return String.format("less than the cactus one of the enthusiasts had been growing for %s", item);
			}
		} else if(pValueCategoryIndex == 3){
			if(pCategory == 0){
				return String.format("less time than %s had had a cactus for", item);	
			} else if(pCategory == 1){
				return String.format("less time than one of the cactus enthusiasts had had the %s for", item);
			} else if(pCategory == 2){
				return String.format("less time than one of the cactus enthusiasts had had the cactus which grew %s for", item);
			}
		}
		
		Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", pCategory, pChoiceIndex));
		return "Internal Error: ";
	}

	@Override
	public String getClueForAEqualsBMinusC(int pXAxisCategory, String pXAxisChoice, int pYAxisCategory, String pYAxisChoice, int pValue){
		String phrase = null;
		
		// Branches are tested in order and the first match wins. The null choice marks which side
		// is left unnamed, and pValue picks the wording: negative means more and positive means
		// less. For X 0, Y 0, pValue -2 and a Y choice NAME, the result is "two months more than
		// NAME had had a cactus". Only -4..-1 and 1..4 have wording, which matches the largest gap
		// of four between five consecutive values.
		if(pXAxisCategory == 0 && pYAxisCategory == 0 && pXAxisChoice == null){
			switch(pValue){
			case -4: phrase = "four months more"; break;
			case -3: phrase = "three months more"; break;
			case -2: phrase = "two months more"; break;
			case -1: phrase = "one month more"; break;
			case 1: phrase = "one month less"; break;
			case 2: phrase = "two months less"; break;
			case 3: phrase = "three months less"; break;
			case 4: phrase = "four months less"; break;
			}	
			return String.format("%s than %s had had a cactus", phrase, pYAxisChoice);		
		}
		else if(pXAxisCategory == 0 && pYAxisCategory == 1 && pXAxisChoice == null){
			switch(pValue){
			case -4: phrase = "four months more"; break;
			case -3: phrase = "three months more"; break;
			case -2: phrase = "two months more"; break;
			case -1: phrase = "one month more"; break;
			case 1: phrase = "one month less"; break;
			case 2: phrase = "two months less"; break;
			case 3: phrase = "three months less"; break;
			case 4: phrase = "four months less"; break;
			}	
			return String.format("%s than one of the enthusiasts had had the %s", phrase, pYAxisChoice);		
		}
		else if(pXAxisCategory == 0 && pYAxisCategory == 2 && pXAxisChoice == null){
			switch(pValue){
			case -4: phrase = "four months more"; break;
			case -3: phrase = "three months more"; break;
			case -2: phrase = "two months more"; break;
			case -1: phrase = "one month more"; break;
			case 1: phrase = "one month less"; break;
			case 2: phrase = "two months less"; break;
			case 3: phrase = "three months less"; break;
			case 4: phrase = "four months less"; break;
			}	
						
			return String.format("%s than it had taken one of the cacti to grow %s", phrase, pYAxisChoice);		
		}
		else if(pXAxisCategory == 0 && pYAxisCategory == 2 && pYAxisChoice == null){
			switch(pValue){
			case -4: phrase = "four centimetres more"; break;
			case -3: phrase = "three centimetres more"; break;
			case -2: phrase = "two centimetres more"; break;
			case -1: phrase = "one centimetre more"; break;
			case 1: phrase = "one centimetre less"; break;
			case 2: phrase = "two centimetres less"; break;
			case 3: phrase = "three centimetres less"; break;
			case 4: phrase = "four centimetres less"; break;
			}
			
			return String.format("%s than another cactus had grown in %s", phrase, pXAxisChoice);		
		}		
		else if(pXAxisCategory == 1 && pYAxisCategory == 0 && pXAxisChoice == null){
			switch(pValue){
			case -4: phrase = "four centimetres more"; break;
			case -3: phrase = "three centimetres more"; break;
			case -2: phrase = "two centimetres more"; break;
			case -1: phrase = "one centimetre more"; break;
			case 1: phrase = "one centimetre less"; break;
			case 2: phrase = "two centimetres less"; break;
			case 3: phrase = "three centimetres less"; break;
			case 4: phrase = "four centimetres less"; break;
			}
			
			return String.format("%s than %s's cactus grew", phrase, pYAxisChoice);		
		}
		else if(pXAxisCategory == 1 && pYAxisCategory == 1 && pXAxisChoice == null){
			switch(pValue){
			case -4: phrase = "four centimetres more"; break;
			case -3: phrase = "three centimetres more"; break;
			case -2: phrase = "two centimetres more"; break;
			case -1: phrase = "one centimetre more"; break;
			case 1: phrase = "one centimetre less"; break;
			case 2: phrase = "two centimetres less"; break;
			case 3: phrase = "three centimetres less"; break;
			case 4: phrase = "four centimetres less"; break;
			}
			
			return String.format("%s than the %s grew", phrase, pYAxisChoice);		
		}
		else
		{
			// Any category pair not matched above is logged, then falls through to the quoted text
			// below that echoes every argument.
			Log.v("logicDetective", String.format("Invalid call to getClueForAEqualsBMinusC: pXAxisCategory = %d, pYAxisCategory = %d", pXAxisCategory, pYAxisCategory));
		}
		
		return String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'", pXAxisCategory, pXAxisChoice, pYAxisCategory, pYAxisChoice, pValue);				
	}
	
	@Override
	public String getPhraseForThreeOrMoreTrueSynonyms(String[] pSynonyms){

		// pSynonyms is indexed by category (owner, species, growth, months), and only the first
		// null slot in that order is checked, so the sentence leaves out that one part. For
		// example, {null, "Cereus", "3 cm", "2 Months"} gives "The Cereus had grown 3 cm in 2
		// Months".
		if(pSynonyms[0] == null) // Null out owner
		{
			return String.format("The %s had grown %s in %s", pSynonyms[1], pSynonyms[2], pSynonyms[3]);
		}
		else if(pSynonyms[1] == null) // Null out type
		{				
			return String.format("%s's cactus had grown %s in %s", pSynonyms[0], pSynonyms[2], pSynonyms[3]);
		}
		else if(pSynonyms[2] == null) // Null out Growth Measured
		{
			return String.format("%s had had the %s for %s", pSynonyms[0], pSynonyms[1], pSynonyms[3]);
		}
		else if(pSynonyms[3] == null) // Null out time owned
		{
			return String.format("%s's %s grew %s", pSynonyms[0], pSynonyms[1], pSynonyms[2]);
		}
		else // All four are present
		{
			return String.format("%s's %s grew %s in %s", pSynonyms[0], pSynonyms[1], pSynonyms[2], pSynonyms[3]);
		}
	}
	
	public static String getPreamble(){
		// Static, so the puzzle's introduction text can be read without an instance.
		return "Five cactus enthusiasts had met at a garden centre and were discussing how long they had had their latest purchases for and how long the cacti had grown in that time. Each had been growing his or her favourite species. Can you use the clues to figure out which species of cactus each was growing, how long they had had it for and how long it had grown since they had bought it?";
	}	
}
