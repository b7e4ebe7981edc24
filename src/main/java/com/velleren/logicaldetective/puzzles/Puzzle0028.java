/*
 * Builds the choices and English clue wording for a logic puzzle in which five players each have a
 * seven-letter word, a longest-word length and a finishing place. getChoicesForCategory produces
 * the four category lists. The phrase methods then read items from the inherited
 * choicesForCategory, indexed first by category and then by choice index, and format them into
 * clue fragments. isCategoryNumeric and isCategorySpatiotemporal report which categories are
 * ordered or positional. Combinations outside the handled cases are logged and return a quoted
 * placeholder string instead of a phrase.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Puzzle0028 extends AbstractPuzzle
{
	@Override
	public int getNumCategories()
	{
		// Four categories: 0 players, 1 seven-letter words, 2 longest-word lengths, 3 finishing
		// places; every other method branches on these indices.
		return 4;
	}

	@Override
	public List<String> getChoicesForCategory(int pCategory)
	{
		// Player names come from the base-class helper, asked for five to match the five entries
		// in every other category.
		if (pCategory == 0)
		{
			// Category 0 is Players.
			return getRandomListOfNames(5);
		}
		else
		{
			List<String> theChoices = new ArrayList<String>();

			if (pCategory == 1)
			{
				// Category 1 is the seven-letter words.
				theChoices.add("Azimuth");
				theChoices.add("Bezique");
				theChoices.add("Cazique");
				theChoices.add("Hexylic");
				theChoices.add("Hydroxy");
				theChoices.add("Jousted");
				theChoices.add("Jukebox");
				theChoices.add("Liquify");
				theChoices.add("Mesquit");
				theChoices.add("Muzjiks");
				theChoices.add("Phoenix");
				theChoices.add("Quickly");
				theChoices.add("Razored");
				theChoices.add("Squawks");
				theChoices.add("Squeeze");
				theChoices.add("Xiphoid");
				theChoices.add("Ziplock");
				theChoices.add("Zombify");

				// Trims the eighteen words to five by removing random indices: thirteen removals,
				// first from indices 0 to 17, then 0 to 16, and so on. The surviving words keep
				// their alphabetical relative order.
				while (theChoices.size() > 5)
				{
					// Math.random() is below 1.0, so the truncated product is always an index from
					// 0 to size minus one.
					int randomIndex = (int)(Math.random() * theChoices.size());
					theChoices.remove(randomIndex);
				}
			}
			else if (pCategory == 2)
			{
				// Category 2 is Number of Letters in longest word.
				theChoices.add("Eight Letters");
				theChoices.add("Nine Letters");
				theChoices.add("Ten Letters");
				theChoices.add("Eleven Letters");
				theChoices.add("Twelve Letters");
			}
			else if (pCategory == 3)
			{
				// Category 3 is Place in which friends finished.
				theChoices.add("First Place");
				theChoices.add("Second Place");
				theChoices.add("Third Place");
				theChoices.add("Fourth Place");
				theChoices.add("Fifth Place");
			}

			// For a category outside 1 to 3 the list comes back empty.
			return theChoices;
		}
	}

	@Override
	public boolean isCategorySpatiotemporal(int pCategory) 
	{
		// Only finishing place is positional, so adjacency clues are about neighbouring places.
		return (pCategory == 3);
	}

	@Override
	public String getItemSuffix(int pIndex) 
	{
		// No prefixes or suffixes are used in this puzzle, so these three methods return null.
		return null;
	}

	@Override
	public String getPrefix(int pCategory) 
	{
		return null;
	}

	@Override
	public String getSuffix(int pCategory, int pIndex) 
	{
		return null;
	}

	@Override
	public String getSpatiotemporalAdjacencyString(int pX, int pY, int pIndex)
	{
		// pY picks the category of the reference item and pIndex the item within it; pX appears
		// only in the placeholder text.
		String theItem = choicesForCategory.get(pY).get(pIndex);

		// There is no case 3, since place is itself the adjacency axis; such a call falls to the
		// placeholder.
		switch (pY)
		{
			case 0:
				return String.format("either one place above or one place below %s", theItem);

			case 2:
				return String.format("either one place above or one place below the player who got the word containing %s", theItem);

			case 1:
				return String.format("either one place above or one place below the player who spelt %s", theItem);

			default:
				return String.format("'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'", pX, pY, pIndex);
		}
	}
	
	@Override
	public boolean isCategoryNumeric(int pCategory)
	{
		// Length and place are both ordered, so greater-than and less-than clues can be built on
		// them.
		return (pCategory == 2 || pCategory == 3);
	}

	@Override
	public String getOrString(int pCategory, int pIndexA, int pIndexB) 
	{
		String theChoiceA = choicesForCategory.get(pCategory).get(pIndexA);
		String theChoiceB = choicesForCategory.get(pCategory).get(pIndexB);

		// Decide which one comes first.
		if (Math.random() >= 0.5)
		{
			return String.format("either %s or %s", theChoiceA, theChoiceB);
		}
		else
		{
			return String.format("either %s or %s", theChoiceB, theChoiceA);
		}
	}	

	@Override
	public String getJoiningPhrase(int pCategory, int pIndex, boolean pIsNegated)
	{
		// The outer switch is the category of the subject and the inner one the category it is
		// joined to; only categories 2 and 3 pair with themselves, as plain "was" or "wasn't".
		// Example: (0, 3, false) gives "finished in", so a clue reads as a player who finished in
		// Second Place.
		switch (pCategory)
		{
			case 0:
				switch (pIndex)
				{
					case 1: return (pIsNegated) ? "didn't spell the word" : "spelt the word";
					case 2: return (pIsNegated) ? "didn't spell a word containing" : "spelt a word containing";
					case 3: return (pIsNegated) ? "didn't finish in" : "finished in";
				}
				break;
			case 1:
				switch (pIndex)
				{
					case 0: return (pIsNegated) ? "wasn't spelt by" : "was spelt by";
					case 2: return (pIsNegated) ? "wasn't spelt by the same player who got a word containing" : "was spelt by the same player who got a word containing";
					case 3: return (pIsNegated) ? "wasn't spelt by the player who came in" : "was spelt by the player who came in";
				}
				break;
			case 2:
				switch (pIndex)
				{
					case 0: return (pIsNegated) ? "wasn't the length of the longest word spelt by" : "was the length of the longest word spelt by";
					case 1: return (pIsNegated) ? "wasn't the length of the longest word spelt by the player who got" : "was the length of the longest word spelt by the player who got";
					case 3: return (pIsNegated) ? "wasn't the length of the longest word spelt by the player who finished in" : "was the length of the longest word spelt by the player who finished in";
					case 2: return (pIsNegated) ? "wasn't" : "was";
				}
				break;
			case 3:
				switch (pIndex)
				{
					case 0: return (pIsNegated) ? "wasn't the final position of" : "was the final position of";
					case 1: return (pIsNegated) ? "wasn't the final position of the player who spelt" : "was the final position of the player who spelt";
					case 2: return (pIsNegated) ? "wasn't the final position of the player whose longest word contained" : "was the final position of the player whose longest word contained";
					case 3: return (pIsNegated) ? "wasn't" : "was";
				}
		}

		// Reached, after logging, for any pair not covered, such as (0, 0) or (1, 1).
		Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pIndex));
		return "Internal Error";
	}

	@Override
	public String getGreaterThanString(int pCategory, int pIndex, int pMode)
	{
		String theChoice = choicesForCategory.get(pCategory).get(pIndex);

		// pMode names the numeric category being compared, 3 for place and 2 for length, and
		// pCategory is the category of the reference item. Example: (1, 0, 3) with Azimuth at
		// index 0 gives "a lower place than the player who spelt Azimuth finished in".
		if (pMode == 3)
		{
			if (pCategory == 0)
			{
				// Greater-than in the place category reads as a lower place, because a larger
				// index such as Fifth Place is further down the rankings.
				return String.format("a lower place than %s finished in", theChoice);
			}
			else if (pCategory == 2)
			{
				return String.format("a lower place than the player who got a word containing %s finished in", theChoice);
			}
			else if (pCategory == 1)
			{
				return String.format("a lower place than the player who spelt %s finished in", theChoice);
			}
		}
		else if (pMode == 2)
		{
			if (pCategory == 0)
			{
				return String.format("more letters than the longest word than %s got", theChoice);
			}
			else if (pCategory == 3)
			{
				return String.format("more letters than the longest word the player who came in %s got", theChoice);
			}
			else if (pCategory == 1)
			{
				return String.format("more letters than the longest word the player who spelt %s got", theChoice);
			}
		}

		Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d, %d, %s", pCategory, pIndex, pMode, theChoice));
		return String.format("'getGreaterThanString: (%d, %d, %d, %s)'", pCategory, pIndex, pMode, theChoice);
	}

	@Override
	public String getLessThanString(int pCategory, int pIndex, int pMode)
	{
		String theChoice = choicesForCategory.get(pCategory).get(pIndex);

		// Mirrors getGreaterThanString: a smaller place index reads as a higher place, and a
		// smaller length index as fewer letters.
		if (pMode == 3)
		{
			if (pCategory == 0)
			{
				return String.format("a higher place than %s finished in", theChoice);
			}
			else if (pCategory == 2)
			{
				return String.format("a higher place than the player who got a word containing %s finished in", theChoice);
			}
			else if (pCategory == 1)
			{
				return String.format("a higher place than the player who spelt %s finished in", theChoice);
			}
		}
		else if (pMode == 2)
		{
			if (pCategory == 0)
			{
				return String.format("fewer letters than the longest word than %s got", theChoice);
			}
			else if (pCategory == 3)
			{
				return String.format("fewer letters than the longest word the player who came in %s got", theChoice);
			}
			else if (pCategory == 1)
			{
				return String.format("fewer letters than the longest word the player who spelt %s got", theChoice);
			}
		}

		Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d, %d, %s", pCategory, pIndex, pMode, theChoice));
		return String.format("'getGreaterThanString: (%d, %d, %d, %s)'", pCategory, pIndex, pMode, theChoice);
	}

	@Override
	public String getClueForAEqualsBMinusC(int pXAxisCategory, String pXAxisChoice, int pYAxisCategory, String pYAxisChoice, int pOffset)
	{
		// Branches are chosen by the two axis categories and by which choice is null; the non-null
		// choice names the reference item the offset is measured from.
		if (pXAxisCategory == 0 && pYAxisCategory == 0 && pXAxisChoice == null)
		{
			String theOffsetPhrase = null;
			// Offsets from -4 to 4 become words; zero or anything outside that range leaves the
			// phrase null, which String.format prints as "null".
			switch (pOffset)
			{
				case -4: theOffsetPhrase = "four below"; break;
				case -3: theOffsetPhrase = "three below"; break;
				case -2: theOffsetPhrase = "two below"; break;
				case -1: theOffsetPhrase = "one below"; break;
				case 1: theOffsetPhrase = "one above"; break;
				case 2: theOffsetPhrase = "two above"; break;
				case 3: theOffsetPhrase = "three above"; break;
				case 4: theOffsetPhrase = "four above"; break;
			}

			// Example: pOffset -2 with a player name in pYAxisChoice gives "a place two below
			// where <name> finished".
			return String.format("a place %s where %s finished", theOffsetPhrase, pYAxisChoice);
		}
		else if (pXAxisCategory == 0 && pYAxisCategory == 1 && pXAxisChoice == null)
		{
			String theOffsetPhrase = null;
			switch (pOffset)
			{
				case -4: theOffsetPhrase = "four below"; break;
				case -3: theOffsetPhrase = "three below"; break;
				case -2: theOffsetPhrase = "two below"; break;
				case -1: theOffsetPhrase = "one below"; break;
				case 1: theOffsetPhrase = "one above"; break;
				case 2: theOffsetPhrase = "two above"; break;
				case 3: theOffsetPhrase = "three above"; break;
				case 4: theOffsetPhrase = "four above"; break;
			}

			return String.format("a place %s the position the player who spelt %s finished in", theOffsetPhrase, pYAxisChoice);
		}
		else if (pXAxisCategory == 0 && pYAxisCategory == 2 && pXAxisChoice == null)
		{
			String theOffsetPhrase = null;
			switch (pOffset)
			{
				case -4: theOffsetPhrase = "four below"; break;
				case -3: theOffsetPhrase = "three below"; break;
				case -2: theOffsetPhrase = "two below"; break;
				case -1: theOffsetPhrase = "one below"; break;
				case 1: theOffsetPhrase = "one above"; break;
				case 2: theOffsetPhrase = "two above"; break;
				case 3: theOffsetPhrase = "three above"; break;
				case 4: theOffsetPhrase = "four above"; break;
			}

			return String.format("a place %s the player who got the word containing %s", theOffsetPhrase, pYAxisChoice);
		}
		else if (pXAxisCategory == 0 && pYAxisCategory == 2 && pYAxisChoice == null)
		{
			// Here the offset maps to letter counts, with negative offsets reading as more
			// letters: -1 gives "one letter more" and 3 gives "three letters fewer". This branch
			// is reached only with a non-null pXAxisChoice, because the previous branch catches
			// the same categories when pXAxisChoice is null.
			String theOffsetPhrase = null;
			switch (pOffset)
			{
				case -4: theOffsetPhrase = "four letters more"; break;
				case -3: theOffsetPhrase = "three letters more"; break;
				case -2: theOffsetPhrase = "two letters more"; break;
				case -1: theOffsetPhrase = "one letter more"; break;
				case 1: theOffsetPhrase = "one letter fewer"; break;
				case 2: theOffsetPhrase = "two letters fewer"; break;
				case 3: theOffsetPhrase = "three letters fewer"; break;
				case 4: theOffsetPhrase = "four letters fewer"; break;
			}

			return String.format("%s than the longest word spelt by the competitor who came in %s", theOffsetPhrase, pXAxisChoice);
		}
		else if (pXAxisCategory == 1 && pYAxisCategory == 0 && pXAxisChoice == null)
		{
			// Same letter-count wording, with the reference item taken from pYAxisChoice.
			String theOffsetPhrase = null;
			switch (pOffset)
			{
				case -4: theOffsetPhrase = "four letters more"; break;
				case -3: theOffsetPhrase = "three letters more"; break;
				case -2: theOffsetPhrase = "two letters more"; break;
				case -1: theOffsetPhrase = "one letter more"; break;
				case 1: theOffsetPhrase = "one letter fewer"; break;
				case 2: theOffsetPhrase = "two letters fewer"; break;
				case 3: theOffsetPhrase = "three letters fewer"; break;
				case 4: theOffsetPhrase = "four letters fewer"; break;
			}

			return String.format("%s than %s's longest word", theOffsetPhrase, pYAxisChoice);
		}
		else if (pXAxisCategory == 1 && pYAxisCategory == 1 && pXAxisChoice == null)
		{
			String theOffsetPhrase = null;
			switch (pOffset)
			{
				case -4: theOffsetPhrase = "four letters more"; break;
				case -3: theOffsetPhrase = "three letters more"; break;
				case -2: theOffsetPhrase = "two letters more"; break;
				case -1: theOffsetPhrase = "one letter more"; break;
				case 1: theOffsetPhrase = "one letter fewer"; break;
				case 2: theOffsetPhrase = "two letters fewer"; break;
				case 3: theOffsetPhrase = "three letters fewer"; break;
				case 4: theOffsetPhrase = "four letters fewer"; break;
			}

			return String.format("%s than the longest word spelt by the player who spelt %s", theOffsetPhrase, pYAxisChoice);
		}	
		
		// The placeholder lists every argument, so the unmatched combination shows up in the clue
		// text as well as in the log.
		Log.v("logicDetective", String.format("Invalid call to getClueForAEqualsBMinusC: pXAxisCategory = %d, pYAxisCategory = %d", pXAxisCategory, pYAxisCategory));
		return String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'", pXAxisCategory, pXAxisChoice, pYAxisCategory, pYAxisChoice, pOffset);
	}

	@Override
	public String getPhraseForThreeOrMoreTrueSynonyms(String[] pItems)
	{
		String thePreamble = null;
		// pItems holds one entry per category, in the order player, seven-letter word, length,
		// place. The first null entry decides which category is left out of the sentence; later
		// entries are not checked for null.
		if (pItems[0] == null)
		{
			// Name is null.
			thePreamble = String.format("The player who got the word %s also got a word containing %s and finished in %s", pItems[1], pItems[2], pItems[3]);
		}
		else if (pItems[1] == null)
		{
			// Seven-letter word is null.
			thePreamble = String.format("%s got a word containing %s and finished in %s", pItems[0], pItems[2], pItems[3]);
		}
		else if (pItems[2] == null)
		{
			// Word Length is null.
			thePreamble = String.format("%s managed to spell the word %s and finished in %s", pItems[0], pItems[1], pItems[3]);
		}
		else if (pItems[3] == null)
		{
			// Place in which finished is null.
			thePreamble = String.format("%s managed to spell the word %s and also spelt a word containing %s", pItems[0], pItems[1], pItems[2]);
		}
		else
		{
			// None are null.
			thePreamble = String.format("%s spelt the word %s and also spelt a word containing %s and finished in %s", pItems[0], pItems[1], pItems[2], pItems[3]);
		}
		
		return thePreamble;
	}

	/**
	 * Static, so the introduction can be read without an instance; it describes the same five
	 * players and the three attributes that categories 1 to 3 supply.
	 */
	public static String getPreamble()
	{
		return "Five friends were playing a game which involved spelling words on a board using tiles with letters on them. " + 
					"There was also a special bonus for placing all seven tiles down at once. " + 
					"Each of them was showing off about the high scoring seven-letter word they had got that day as well as the longest word they had ever got. " + 
					"The scores were totalled up and they worked out who had won. " +
					"Can you use the clues to determine which seven-letter word each friend got, the longest word they had ever played and where in the rankings they finished that afternoon?";
				
	}
}
