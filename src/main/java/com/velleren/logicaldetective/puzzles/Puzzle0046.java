/*
 * Supplies the answer options and clue wording for a four-category logic puzzle about five
 * bowlers: lane, strike count, ball weight and name. getChoicesForCategory builds the options. The
 * phrase methods read them back through the inherited choicesForCategory list, indexed first by
 * category and then by choice, and turn them into English fragments. Categories 0 to 2 are flagged
 * numeric and only lanes are spatiotemporal, so all wording depends on the category numbering
 * listed above getJoiningPhrase. Several methods use Math.random to pick word order or trim the
 * option lists. Unsupported category combinations are logged with Log.v and answered with visible
 * error text instead of an exception.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Puzzle0046 extends AbstractPuzzle
{
	public Puzzle0046()
	{
	}
	
	@Override
	public int getNumCategories()
	{
		// The four categories are numbered 0 for lanes, 1 for strikes, 2 for ball weight and 3 for
		// names, and every other method here switches on these numbers.
		return 4;
	}

	@Override
	public boolean isCategoryNumeric(int pCategory)
	{
		// Names are the only non-numeric category, so they never appear as a quantity in
		// greater-than, less-than or difference wording.
		return ((pCategory == 0) || (pCategory == 1) || (pCategory == 2));
	}

	@Override
	public boolean isCategorySpatiotemporal(int pCategory)
	{
		// Only lanes sit side by side, which is why getSpatiotemporalAdjacencyString always
		// describes the neighbour as a lane.
		return (pCategory == 0);
	}

	@Override
	public List<String> getChoicesForCategory(int pCategory)
	{
		// Names come from the inherited random name picker, five of them to match the five options
		// built for each other category.
		if (pCategory == 3)
			return getRandomListOfNames(5);
		
		List<String> result = new ArrayList<String>();
		
		if (pCategory == 0)
		{
			result.add("Lane 1");
			result.add("Lane 2");
			result.add("Lane 3");
			result.add("Lane 4");
			result.add("Lane 5");
			result.add("Lane 6");
			result.add("Lane 7");
			result.add("Lane 8");
			result.add("Lane 9");
			
			// Removing from either end at random always leaves five consecutive lanes. For
			// example, dropping Lane 1, Lane 9, Lane 8 and Lane 2 leaves Lane 3 to Lane 7, so
			// neighbouring choices stay exactly one lane apart.
			while (result.size() > 5)
				result.remove( ((Math.random() >= 0.5) ? 0 : result.size()-1) );
		}
		else if (pCategory == 1)
		{
			result.add("1 Strike");
			result.add("2 Strikes");
			result.add("3 Strikes");
			result.add("4 Strikes");
			result.add("5 Strikes");
			result.add("6 Strikes");
			result.add("7 Strikes");
			result.add("8 Strikes");
			result.add("9 Strikes");
			result.add("10 Strikes");
			
			// Five removals from the ends of ten values leave a run of five consecutive counts,
			// anywhere from 1 to 5 up to 6 to 10, so each step between choices is one strike.
			while (result.size() > 5)
				result.remove( ((Math.random() >= 0.5) ? 0 : result.size()-1) );
		}
		else if (pCategory == 2)
		{
			result.add("6 lb");
			result.add("8 lb");
			result.add("10 lb");
			result.add("12 lb");
			result.add("14 lb");
			result.add("16 lb");
			
			// Only one of the six weights is removed, giving either 6 to 14 lb or 8 to 16 lb.
			// Either way neighbours differ by 2 lb, which the difference clues rely on when they
			// count two pounds per step.
			while (result.size() > 5)
				result.remove( ((Math.random() >= 0.5) ? 0 : result.size()-1) );
		}
		
		// A category number outside 0 to 3 matches no branch and gets an empty list.
		return result;
	}

	@Override
	public String getPrefix(int pCategory)
	{
		// Only weights take an article, so a weight can read as "the 10 lb" while lanes, strikes
		// and names stand bare.
		return (pCategory == 2) ? "the" : null;
	}

	@Override
	public String getSuffix(int pCategory, int pChoice)
	{
		return null;
	}
	
	@Override
	public String getItemSuffix(int pCategory)
	{
		// Together with the prefix, a weight choice can read as "the 10 lb ball".
		return (pCategory == 2) ? "ball" : null;
	}

	@Override
	public String getSpatiotemporalAdjacencyString(int pAxisCategory, int pAdjacentCategory, int pAdjacentChoice)
	{
		// "A is next to B"
		// "A isn't next to B"
		
		String choice = choicesForCategory.get(pAdjacentCategory).get(pAdjacentChoice);
		
		// pAxisCategory is used only in the error text. The wording depends on which category
		// identifies the neighbouring bowler, and lanes have no case because the axis itself is
		// lanes.
		switch (pAdjacentCategory)
		{
			case 1:
			{
				// With choice "3 Strikes" this gives "a lane next to the one where someone got 3
				// Strikes".
				return String.format("a lane next to the one where someone got %s", choice);
			} 
			
			case 2:
			{
				return String.format("a lane next to the one where one of the bowlers used the %s", choice);
			}
			
			case 3:
			{
				return String.format("a lane next to the one %s bowled in", choice);
			}

			default:
				// Returned in quotes as ordinary text rather than thrown, so an unsupported
				// combination shows up in the clue itself.
				return String.format("'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'", pAxisCategory, pAdjacentCategory, pAdjacentChoice);
		}
	}
	
	@Override
	public String getOrString(int pCategory, int pChoice1, int pChoice2)
	{
		// "A or B"
		// "B or A"
		String choice1 = choicesForCategory.get(pCategory).get(pChoice1);
		String choice2 = choicesForCategory.get(pCategory).get(pChoice2);
					
		// For weights the first choice gets "ball" and the second gets "the", reading for example
		// "8 lb ball or the 12 lb".
		if (pCategory == 2)
		{
			// A coin flip swaps the two choices, so the wording does not reveal which one was
			// passed first.
			if (Math.random() >= 0.5)
				return String.format("%s ball or the %s", choice1, choice2);
			else
				return String.format("%s ball or the %s", choice2, choice1);
		}
		else
		{
			if (Math.random() >= 0.5)
				return String.format("either %s or %s", choice1, choice2);
			else
				return String.format("either %s or %s", choice2, choice1);
		}
	}
	
	// Table Axis
	// 	0		= Lanes
	//  1		= Number of strikes
	// 	2		= Weight of ball
	//  3		= Names
	//
	// Grid Axis
	//  0		= Lanes
	// 	1		= Number of strikes
	//  2		= Weight of ball
	//  3		= Names
	//
	// Phrase code
	//	0		= Was or wasn't in
	//	1		= Who got exactly
	//	2		= Who used the
	//	3		= Who bowled
	@Override
	public String getJoiningPhrase(int pGridAxis, int pPhraseCode, boolean pIsFalse)
	{
		// The outer switch is the category being described and the inner switch is the category it
		// is joined to. Where the two codes match, the phrase is a bare "was" or "wasn't".
		switch (pGridAxis)
		{
			case 0:
				switch (pPhraseCode)
				{
					case 0: return pIsFalse ? "wasn't" : "was"; 
					case 1: return pIsFalse ? "wasn't the lane where one of the bowlers got exactly" : "was the lane where one of the bowlers got"; 
					case 2: return pIsFalse ? "wasn't the lane where one of the bowlers used the" : "was the lane where one of the bowlers used the"; 
					case 3: return pIsFalse ? "wasn't used by" : "was used by"; 
				}
			case 1:
				switch (pPhraseCode)
				{
					case 0: return pIsFalse ? "wasn't the total bowled by the person in" : "was the total bowled by the person in"; 
					case 1: return pIsFalse ? "wasn't" : "was"; 
					case 2: return pIsFalse ? "wasn't the total bowled by the person using the" : "was the total bowled by the person using the"; 
					case 3: return pIsFalse ? "wasn't the total bowled by" : "was the total bowled by"; 
				}
			case 2:
				switch (pPhraseCode)
				{
					case 0: return pIsFalse ? "wasn't used by the bowler in" : "was used by the bowler in"; 
					case 1: return pIsFalse ? "wasn't used by the bowler who got" : "was used by the bowler who got"; 
					case 2: return pIsFalse ? "wasn't" : "was"; 
					case 3: return pIsFalse ? "wasn't used by" : "was used by"; 
				}
			case 3:
				switch (pPhraseCode)
				{
					// Category 3 has no case for code 3, because a name is not joined to another
					// name.
					case 0: return pIsFalse ? "didn't bowl in" : "bowled in";
					case 1: return pIsFalse ? "didn't bowl exactly" : "bowled"; 
					case 2: return pIsFalse ? "didn't use the" : "used the"; 
				}
		}
		
		// Reached, for example, when pGridAxis is outside 0 to 3 or when category 3 is given code
		// 3.
		Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pGridAxis, pPhraseCode));
		return "Internal Error";
	}

	@Override
	public String getGreaterThanString(int pTableAxis, int pChoice, int pGridAxis)
	{
		// A > B
		String choice = choicesForCategory.get(pTableAxis).get(pChoice);
		
		// pTableAxis picks the category that names the reference bowler, and pGridAxis picks what
		// is compared. A pair with equal axes has no branch and falls to the log below.
		if (pTableAxis == 0)
		{
			// With choice "Lane 4" and grid axis 1, this returns "more strikes than the bowler in
			// Lane 4". Weight comparisons say "at least 2 lb" because any heavier ball is at least
			// one 2 lb step up.
			if (pGridAxis == 1)
				return String.format("more strikes than the bowler in %s", choice);
			else if (pGridAxis == 2)
				return String.format("ball at least 2 lb heavier than the bowler in %s's", choice);

		}
		else if (pTableAxis == 1)
		{
			if (pGridAxis == 0)
				return String.format("a lane with a higher number than the one where someone bowled %s", choice);
			else if (pGridAxis == 2)
				return String.format("ball at least 2 lb heavier than the bowler who got %s's", choice);
		}
		else if (pTableAxis == 2)
		{
			if (pGridAxis == 0)
				return String.format("a lane with a higher number than the one where someone used the %s ball", choice);
			else if (pGridAxis == 1)
				return String.format("more strikes than the bowler who used the %s ball", choice);
		}
		else if (pTableAxis == 3)
		{
			// Names can be compared on all three numeric axes, each ending with the name, for
			// example "ball at least 2 lb heavier than X's".
			if (pGridAxis == 0)
				return String.format("a lane with a higher number than the one %s bowled in", choice);
			else if (pGridAxis == 1)
				return String.format("more strikes than %s bowled", choice);
			else if (pGridAxis == 2)
				return String.format("ball at least 2 lb heavier than %s's", choice);
		}
		
		// Any axis pairing without a branch lands here with a logged message and error text.
		Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", pTableAxis, pChoice));
		return "Internal Error3: ";
	}

	/**
	 * Mirrors getGreaterThanString for the same axis pairs, with each comparison reversed to
	 * fewer, lower or lighter.
	 */
	@Override
	public String getLessThanString(int pTableAxis, int pChoice, int pGridAxis)
	{
		// A < B
		String choice = choicesForCategory.get(pTableAxis).get(pChoice);
		
		if (pTableAxis == 0)
		{
			if (pGridAxis == 1)
				return String.format("fewer strikes than the bowler in %s", choice);
			else if (pGridAxis == 2)
				return String.format("ball at least 2 lb lighter than the bowler in %s's", choice);

		}
		else if (pTableAxis == 1)
		{
			if (pGridAxis == 0)
				return String.format("a lane with a lower number than the one where someone bowled %s", choice);
			else if (pGridAxis == 2)
				return String.format("ball at least 2 lb lighter than the bowler who got %s's", choice);
		}
		else if (pTableAxis == 2)
		{
			if (pGridAxis == 0)
				return String.format("a lane with a lower number than the one where someone used the %s ball", choice);
			else if (pGridAxis == 1)
				return String.format("fewer strikes than the bowler who used the %s ball", choice);
		}
		else if (pTableAxis == 3)
		{
			// With name X, this gives "a lane with a lower number than the one X bowled in".
			if (pGridAxis == 0)
				return String.format("a lane with a lower number than the one %s bowled in", choice);
			else if (pGridAxis == 1)
				return String.format("fewer strikes than %s bowled", choice);
			else if (pGridAxis == 2)
				return String.format("ball at least 2 lb lighter than %s's", choice);
		}
		
		// Unmatched pairings, such as equal axes, are logged and answered with error text.
		Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", pTableAxis, pChoice));
		return "Internal Error2: ";
	}
	
	/**
	 * Builds the difference phrase for clues of the form A = B - C. The pair of categories picks a
	 * branch, whichever choice argument is null decides which side the named choice sits on, and
	 * pDifference from -4 to 4 picks the wording.
	 */
	@Override
	public String getClueForAEqualsBMinusC(int pXAxisCategory, String pXAxisChoice, int pYAxisCategory, String pYAxisChoice, int pDifference)
	{
		// A = B - C
		// "A is [difference] B"
		if ((pXAxisCategory == 0) && (pYAxisCategory == 0) && (pYAxisChoice == null))	// Lanes vs. Lanes
		{
			String difference = null;
			// A negative difference reads as higher and a positive one as lower. For example, -2
			// with pXAxisChoice "X" gives "a lane with a number two higher than the one X bowled
			// in". Zero or a value beyond four leaves difference null, which String.format prints
			// as the word null.
			switch (pDifference)
			{
				case -4: difference = "four higher"; break;
				case -3: difference = "three higher"; break;
				case -2: difference = "two higher"; break;
				case -1: difference = "one higher"; break;
				
				case 1: difference = "one lower"; break;
				case 2: difference = "two lower"; break;
				case 3: difference = "three lower"; break;
				case 4: difference = "four lower"; break;
			}
			
			return String.format("a lane with a number %s than the one %s bowled in", difference, pXAxisChoice);
		}
		else if ((pXAxisCategory == 0) && (pYAxisCategory == 1) && (pYAxisChoice == null))	// Lanes vs. Strikes
		{
			String difference = null;
			switch (pDifference)
			{
				// Strikes count one per step, so -1 with "X" gives "one strike more than X
				// bowled".
				case -4: difference = "four strikes more"; break;
				case -3: difference = "three strikes more"; break;
				case -2: difference = "two strikes more"; break;
				case -1: difference = "one strike more"; break;

				case 1: difference = "one strike fewer"; break;
				case 2: difference = "two strikes fewer"; break;
				case 3: difference = "three strikes fewer"; break;
				case 4: difference = "four strikes fewer"; break;
			}
			
			return String.format("%s than %s bowled", difference, pXAxisChoice);
		}
		else if ((pXAxisCategory == 0) && (pYAxisCategory == 2) && (pYAxisChoice == null))	// Lanes vs. Weight
		{
			String difference = null;
			switch (pDifference)
			{
				// Each step counts as two pounds because the weight options are 2 lb apart, so -3
				// gives "ball six pounds heavier than X's".
				case -4: difference = "eight pounds heavier"; break;
				case -3: difference = "six pounds heavier"; break;
				case -2: difference = "four pounds heavier"; break;
				case -1: difference = "two pounds heavier"; break;

				case 1: difference = "two pounds lighter"; break;
				case 2: difference = "four pounds lighter"; break;
				case 3: difference = "six pounds lighter"; break;
				case 4: difference = "eight pounds lighter"; break;
			}
			
			return String.format("ball %s than %s's", difference, pXAxisChoice);
		}
		else if ((pXAxisCategory == 1) && (pYAxisCategory == 0) && (pXAxisChoice == null))	// Strikes vs. Lanes
		{
			String difference = null;
			switch (pDifference)
			{
				case -4: difference = "eight pounds heavier"; break;
				case -3: difference = "six pounds heavier"; break;
				case -2: difference = "four pounds heavier"; break;
				case -1: difference = "two pounds heavier"; break;

				case 1: difference = "two pounds lighter"; break;
				case 2: difference = "four pounds lighter"; break;
				case 3: difference = "six pounds lighter"; break;
				case 4: difference = "eight pounds lighter"; break;
			}
			
			return String.format("ball %s than the ball used by the bowler in %s's", difference, pYAxisChoice);
		}
		else if ((pXAxisCategory == 1) && (pYAxisCategory == 0) && (pYAxisChoice == null))	// Strikes vs. Lanes
		{
			String difference = null;
			switch (pDifference)
			{
				case -4: difference = "four higher"; break;
				case -3: difference = "three higher"; break;
				case -2: difference = "two higher"; break;
				case -1: difference = "one higher"; break;
				
				case 1: difference = "one lower"; break;
				case 2: difference = "two lower"; break;
				case 3: difference = "three lower"; break;
				case 4: difference = "four lower"; break;
			}
			
			return String.format("a lane with a number %s than the one where someone used the %s ball", difference, pXAxisChoice);
		}
		else if ((pXAxisCategory == 1) && (pYAxisCategory == 1) && (pXAxisChoice == null))	// Strikes vs. Strikes
		{
			String difference = null;
			switch (pDifference)
			{
				case -4: difference = "eight pounds heavier"; break;
				case -3: difference = "six pounds heavier"; break;
				case -2: difference = "four pounds heavier"; break;
				case -1: difference = "two pounds heavier"; break;

				case 1: difference = "two pounds lighter"; break;
				case 2: difference = "four pounds lighter"; break;
				case 3: difference = "six pounds lighter"; break;
				case 4: difference = "eight pounds lighter"; break;
			}
			
			return String.format("ball %s than the bowler who got %s's", difference, pYAxisChoice);
		}
		else if ((pXAxisCategory == 1) && (pYAxisCategory == 1) && (pYAxisChoice == null))	// Strikes vs. Strikes
		{
			String difference = null;
			switch (pDifference)
			{
				case -4: difference = "four strikes more"; break;
				case -3: difference = "three strikes more"; break;
				case -2: difference = "two strikes more"; break;
				case -1: difference = "one strike more"; break;

				case 1: difference = "one strike fewer"; break;
				case 2: difference = "two strikes fewer"; break;
				case 3: difference = "three strikes fewer"; break;
				case 4: difference = "four strikes fewer"; break;
			}
			
			return String.format("%s than the bowler using the %s ball", difference, pXAxisChoice);
		}
		else if ((pXAxisCategory == 2) && (pYAxisCategory == 0) && (pXAxisChoice == null))	// Weight vs. Lanes
		{
			String difference = null;
			switch (pDifference)
			{
				case -4: difference = "four strikes more"; break;
				case -3: difference = "three strikes more"; break;
				case -2: difference = "two strikes more"; break;
				case -1: difference = "one strike more"; break;

				case 1: difference = "one strike fewer"; break;
				case 2: difference = "two strikes fewer"; break;
				case 3: difference = "three strikes fewer"; break;
				case 4: difference = "four strikes fewer"; break;
			}
			
			return String.format("%s than the bowler in %s got", difference, pYAxisChoice);
		}
		else if ((pXAxisCategory == 2) && (pYAxisCategory == 0) && (pYAxisChoice == null))	// Weight vs. Lanes
		{
			String difference = null;
			switch (pDifference)
			{
				case -4: difference = "four higher"; break;
				case -3: difference = "three higher"; break;
				case -2: difference = "two higher"; break;
				case -1: difference = "one higher"; break;
				
				case 1: difference = "one lower"; break;
				case 2: difference = "two lower"; break;
				case 3: difference = "three lower"; break;
				case 4: difference = "four lower"; break;
			}
			
			return String.format("a lane with a number %s than the bowler who got %s's lane", difference, pXAxisChoice);
		}

		// Reached when no branch matches the two categories together with the null pattern of the
		// choices.
		Log.v("logicDetective", String.format("Invalid call to getClueForAEqualsBMinusC: pXAxisCategory = %d, pYAxisCategory = %d", pXAxisCategory, pYAxisCategory));
		// All five arguments are echoed in quotes, so an unsupported call is visible in the clue
		// text.
		return String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'", pXAxisCategory, pXAxisChoice, pYAxisCategory, pYAxisChoice, pDifference);
	}
	
	@Override
	public String getPhraseForThreeOrMoreTrueSynonyms(String[] pTrueSynonyms)
	{
		// Array positions match category numbers, and the first null entry in category order
		// decides which sentence is built. For example, {null, "3 Strikes", "12 lb", "X"} gives "X
		// bowled 3 Strikes with the 12 lb".
		if (pTrueSynonyms[0] == null)
		{
			return String.format("%s bowled %s with the %s", pTrueSynonyms[3], pTrueSynonyms[1], pTrueSynonyms[2]);
		}

		if (pTrueSynonyms[1] == null)
		{
			return String.format("%s was in %s and used the %s", pTrueSynonyms[3], pTrueSynonyms[0], pTrueSynonyms[2]);
		}

		if (pTrueSynonyms[2] == null)
		{
			return String.format("%s was in %s and bowled %s", pTrueSynonyms[3], pTrueSynonyms[0], pTrueSynonyms[1]);
		}

		if (pTrueSynonyms[3] == null)
		{
			// With no name, the bowler is identified by lane instead.
			return String.format("The bowler in %s got %s with the %s", pTrueSynonyms[0], pTrueSynonyms[1], pTrueSynonyms[2]);
		}
			
		// With no entry null, all four facts go into one sentence.
		return String.format("%s was in %s and got %s with the %s", pTrueSynonyms[3], pTrueSynonyms[0], pTrueSynonyms[1], pTrueSynonyms[2]);
	}
	
	/**
	 * Returns fixed story text that introduces the puzzle. Its promise of at least one strike each
	 * and distinct ball weights matches the strike options starting at 1 and the weight options
	 * all differing.
	 */
	public static String getPreamble()
	{
		return "The Brightwater Puzzle Works was having its annual bowling tournament at the local bowling alley. "
			+ "Five employees had been practicing all year round and when the tournament came around each of them "
			+ "managed to get at least one strike. They had each brought along their lucky ball, each of which was a different weight. "
			+ "Can you use the clues to determine which lane each of the contenders bowled in, the weight of the ball they "
			+ "used and how many strikes they each got?";
	}
}
