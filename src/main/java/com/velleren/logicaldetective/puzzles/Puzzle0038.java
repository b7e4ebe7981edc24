/*
 * Builds a four-category puzzle in which each band member in category 3, taken from
 * getRandomListOfNames(5), is given a three-part nickname from categories 0, 1 and 2 in that
 * order. getChoicesForCategory picks five random entries per part. The other overrides read the
 * chosen strings back from the inherited choicesForCategory lists to build clue phrases, so those
 * lists must be filled before any of them is called. No category is numeric, and only the members'
 * names act as an ordered scale, by alphabet.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Puzzle0038 extends AbstractPuzzle {

	@Override
	public int getNumCategories() {
		return 4;
	}

	@Override
	public List<String> getChoicesForCategory(int pCategory) {
		List<String> choices = null;
		
		// Real names come from getRandomListOfNames(5); the three nickname parts each come from a
		// fixed list below.
		if(pCategory == 3)
			choices = getRandomListOfNames(5);
		else
		{
			choices = new ArrayList<String>();
			
			if(pCategory == 0){
				choices.add("Boney");
				choices.add("Curly");
				choices.add("Fat");
				choices.add("Hairy");
				choices.add("Hazy");
				choices.add("Heavy");
				choices.add("Lazy");
				choices.add("Rocking");
				choices.add("Rolling");
				choices.add("Screaming");
				choices.add("Shady");
				choices.add("Skinny");
				choices.add("Smiley");
				choices.add("Smokey");
				choices.add("Steely");
				choices.add("Stocky");
				choices.add("Sweaty");
				choices.add("Tiny");
				choices.add("Toothless");
				choices.add("Ugly");
				choices.add("Yella");
				
				// Strip down the number of choices to constant number 
				while(choices.size() > 5){
					choices.remove((int)(Math.random() * choices.size()));
				}
			}
			else if(pCategory == 1){
				choices.add("Banjo");
				choices.add("Beau");
				choices.add("Broncho");
				choices.add("Clint");
				choices.add("Cotton-Eye");
				choices.add("Crash");
				choices.add("Dallas");
				choices.add("Danger");
				choices.add("Dollar");
				choices.add("Duke");
				choices.add("Fingers");
				choices.add("Mad-Dog");
				choices.add("Rex");
				choices.add("Spike");
				choices.add("Sunset");
				choices.add("Tumbleweed");
				choices.add("Varmit");

				// Strip down the number of choices to constant number 
				while(choices.size() > 5){
					choices.remove((int)(Math.random() * choices.size()));
				}
			}
			else if(pCategory == 2){
				choices.add("Boone");
				choices.add("Buddy");
				choices.add("Buzz");
				choices.add("Curtis");
				choices.add("Franklin");
				choices.add("Hank");
				choices.add("Houston");
				choices.add("Jackson");
				choices.add("Johnson");
				choices.add("McGraw");
				choices.add("Reinaldo");
				choices.add("Rivers");
				choices.add("Sawyer");
				choices.add("Smith");
				choices.add("Steele");
				choices.add("Tex");
				choices.add("Woodrow");
				
				// Strip down the number of choices to constant number 
				while(choices.size() > 5){
					choices.remove((int)(Math.random() * choices.size()));
				}
			}
		}
		
		return choices;
	}

	@Override
	public String getPrefix(int category){		
		return null;	
	}

	@Override
	public String getSuffix(int category, int value){
		return null;
	}

	@Override
	public boolean isCategoryNumeric(int category){
		return false;
	}
	
	@Override
	public boolean isCategorySpatiotemporal(int category){
		return category == 3;
	}

	@Override
	public String getSpatiotemporalAdjacencyString(int pCategory, int pChoiceCategory, int pChoiceIndex){
		
		String item = choicesForCategory.get(pChoiceCategory).get(pChoiceIndex);
		
		// Adjacency is only defined for the names category and means neighbours in alphabetical
		// order of real names. When the reference choice is itself a name, the clue uses it
		// directly. A nickname part is instead described through the real name of the member who
		// has it.
		if(pCategory == 3){
			if(pChoiceCategory == 3)
				return String.format("a band member with a real name immediately next to %s's name in the alphabet", item);
			else
				return String.format("a band member with a real name immediately next to %s's real name in the alphabet", item);
		}
		else{
			return String.format("'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'", pCategory, pChoiceCategory, pChoiceIndex);
		}
	}

	@Override
	public String getOrString(int pCategory, int pChoiceIndex1, int pChoiceIndex2){
		String item1 = choicesForCategory.get(pCategory).get(pChoiceIndex1);
		String item2 = choicesForCategory.get(pCategory).get(pChoiceIndex2);

		// Random order keeps the first-listed option from giving a hint.
		if(Math.random() >= 0.5){
			return String.format("either %s or %s", item1, item2);
		}else{
			return String.format("either %s or %s", item2, item1);
		}
	}

	@Override
	public String getJoiningPhrase(int pCategory, int pChoiceIndex, boolean pNegate){
		// The phrase depends only on the subject category, so pChoiceIndex is used just in the log
		// message; each case returns, so there is no fall-through.
		switch(pCategory)
		{
			case 0: // First name
				return pNegate? "wasn't the first name of" : "was the first name of";
				
			case 1: // Middle name
				return pNegate? "wasn't the middle name of" : "was the middle name of";
				
			case 2: // Last name
				return pNegate? "wasn't the last name of" : "was the last name of";
				
			case 3: // Band member
				return pNegate? "didn't have a nickname containing" : "had a nickname containing";
				
			default:
				Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pChoiceIndex));
				return "Internal Error";
		}
	}

	@Override
	public String getPhraseForThreeOrMoreTrueSynonyms(String[] pSynonyms){
		// Slots follow category order (first, middle, last part, member), and the first null slot
		// found decides the sentence. For example, {null, "Duke", "Tex", NAME} gives "NAME's
		// nickname ended in Duke Tex". With the member missing, the three parts are read as one
		// generated name.
		if(pSynonyms[0] == null) // Null out first name
		{
			return String.format("%s's nickname ended in %s %s", pSynonyms[3], pSynonyms[1], pSynonyms[2]);			
		}
		else if(pSynonyms[1] == null) // Null out second name
		{				
			return String.format("%s's nickname contained %s and %s", pSynonyms[3], pSynonyms[0], pSynonyms[2]);			
		}
		else if(pSynonyms[2] == null) // Null out third name
		{			
			return String.format("%s's nickname began with %s %s", pSynonyms[3], pSynonyms[0], pSynonyms[1]);
		}
		else if(pSynonyms[3] == null) // Null out name
		{			
			return String.format("one of the generated names was %s %s %s", pSynonyms[0], pSynonyms[1], pSynonyms[2]);
		}
		else
		{
			return String.format("%s's nickname was %s %s %s", pSynonyms[3], pSynonyms[0], pSynonyms[1], pSynonyms[2]);			
		}
	}
	
	public static String getPreamble(){
		return "A Country and Western band felt they weren't getting enough recognition because they didn't have authentic Country-sounding names. One day one of the band members had the idea to use a computer program to generate random cowboy nicknames for each of them. Each nickname contained three parts. Can you use the clues to figure out the nicknames assigned to each of the band members?";
	}

}
