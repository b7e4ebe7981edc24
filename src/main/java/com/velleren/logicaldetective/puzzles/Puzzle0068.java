/*
 * Describes one logic-grid puzzle in which six fans are matched to an Olympic event, a tube
 * station near their hotel and a number of tube stops ridden. Every method uses the same category
 * numbering: 0 event, 1 fan name, 2 station, 3 stops. getChoicesForCategory picks six random
 * values per category. The other text methods build clue fragments from indexes into the inherited
 * choicesForCategory lists, so those lists must already hold this puzzle's chosen values. Only
 * category 3 is numeric and spatiotemporal, so ordered and adjacency clues are worded in stops.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state of its own; all per-puzzle data lives in the inherited choicesForCategory.
 */
public class Puzzle0068 extends AbstractPuzzle
{
	public
	Puzzle0068()
	{
	}

	/**
	 * Static, so the intro text can be read without creating a puzzle instance.
	 */
	public static String
	getPreamble()
	{
		return "Six lucky fans had managed to obtain tickets to events in the London 2012 Olympics. " +
		"Because of the popularity of the spectacle each had booked the first hotel room they could find, " +
		"even if it was miles from the arena showing the sport they had tickets to see. " +
		"Each tried to get from their hotel to the sporting event by tube train but had eventually " +
		"got lost and got a taxi the rest of the way. " +
		"Can you use the clues to work out which " +
		"event" +
		" each fan had tickets to see, " +
		"the tube station nearest to their hotel and how many stops they had ridden the tube for before getting lost and taking a taxi?";
	}

	/**
	 * Four categories, matching indexes 0 to 3 used throughout this class.
	 */
	@Override
	public int
	getNumCategories()
	{
		return 4;
	}

	/**
	 * Marks the stop count as the only category whose values have a numeric order.
	 */
	@Override
	public boolean
	isCategoryNumeric(int category)
	{
		if (category == 3)
		{
			return true;
		}

		return false;
	}

	/**
	 * Category 3 is also the only one treated as a line of positions, which is why the comparison
	 * and adjacency text methods only handle stops as the compared quantity.
	 */
	@Override
	public boolean
	isCategorySpatiotemporal(int category)
	{
		if (category == 3)
		{
			return true;
		}

		return false;
	}

	/**
	 * No category adds text before its values, so the choice strings are used as they stand.
	 */
	@Override
	public String
	getPrefix(int category)
	{
		return null;
	}

	/**
	 * No category adds text after its values either.
	 */
	@Override
	public String
	getSuffix(int category, int type)
	{
		return null;
	}

	/**
	 * Each call builds a fresh random selection, so calling it twice for the same category can
	 * give different lists.
	 */
	@Override
	public List<String>
	getChoicesForCategory(int category)
	{
		List<String> list = new ArrayList<>();

		if (category == 0)
		{
			list.add("Archery");
			list.add("Athletics");
			list.add("Badminton");
			list.add("Basketball");
			list.add("Beach Volleyball");
			list.add("Diving");
			list.add("Fencing");
			list.add("Field Hockey");
			list.add("Handball");
			list.add("Indoor Volleyball");
			list.add("Judo");
			list.add("Rowing");
			list.add("Sailing");
			list.add("Swimming");
			list.add("Table Tennis");
			list.add("Tennis");
			list.add("Track Cycling");
			list.add("Water Polo");
			list.add("Weight Lifting");

			// Removes random entries until six of the 19 sports remain; the survivors keep their
			// listed order.
			while (list.size() > 6)
			{
				// Math.random() is below 1, so i ranges from 0 to size minus 1 and is always a
				// valid index.
				int i = (int)(Math.random() * list.size());
				list.remove(i);
			}
		}
		else
		if (category == 1)
		{
			// Names come from the inherited helper rather than a local list.
			return getRandomListOfNames(6);
		}
		else
		if (category == 2)
		{
			list.add("Acton Town");
			list.add("Aldgate");
			list.add("Amersham");
			list.add("Angel");
			list.add("Archway");
			list.add("Amos Grove");
			list.add("Arsenal");
			list.add("Baker Street");
			list.add("Bank");
			list.add("Barbican");
			list.add("Barons Court");
			list.add("Belsize Park");
			list.add("Bethnal Green");
			list.add("Blackfriars");
			list.add("Bond Street");
			list.add("Brent Cross");
			list.add("Brixton");
			list.add("Burnt Oak");
			list.add("Camden Town");
			list.add("Canary Wharf");
			list.add("Canning Town");
			list.add("Cannon Street");
			list.add("Chalk Farm");
			list.add("Charing Cross");
			list.add("Chigwell");
			list.add("Covent Garden");
			list.add("Croxley");
			list.add("Dollis Hill");
			list.add("Earl's Court");
			list.add("East Acton");
			list.add("East Finchley");
			list.add("Embankment");
			list.add("Euston");
			list.add("Finsbury Park");
			list.add("Golders Green");
			list.add("Hammersmith");
			list.add("Harlesden");
			list.add("Highgate");
			list.add("Hounslow East");
			list.add("Ickenham");
			list.add("Kensal Green");
			list.add("Kew Gardens");
			list.add("Knightsbridge");
			list.add("London Bridge");
			list.add("Marble Arch");
			list.add("Monument");
			list.add("Moor Park");
			list.add("North Harrow");
			list.add("Northolt");
			list.add("Oakwood");
			list.add("Oxford Circus");
			list.add("Paddington");
			list.add("Picadilly Circus");
			list.add("Regent's Park");
			list.add("Royal Oak");
			list.add("Ruislip");
			list.add("Seven Sisters");
			list.add("Stratford");
			list.add("Swiss Cottage");
			list.add("Temple");
			list.add("Uxbridge");
			list.add("White City");
			list.add("Whitechapel");

			// Same random thinning as the sports, cutting this station list down to six.
			while (list.size() > 6)
			{
				int i = (int)(Math.random() * list.size());
				list.remove(i);
			}
		}
		else
		if (category == 3)
		{
			list.add("One Stop");
			list.add("Two Stops");
			list.add("Three Stops");
			list.add("Four Stops");
			list.add("Five Stops");
			list.add("Six Stops");
			list.add("Seven Stops");
			list.add("Eight Stops");

			// Trim from either end so the remaining stop counts stay consecutive
			while (list.size() > 6)
			{
				int i;

				// Each pass drops either the smallest or largest count with equal chance. For
				// example, dropping "One Stop" then "Eight Stops" leaves "Two Stops" to "Seven
				// Stops".
				if (Math.random() >= 0.5)
				{
					i = 0;
				}
				else
				{
					i = list.size() - 1;
				}

				list.remove(i);
			}
		}

		return list;
	}

	/**
	 * Only the cases with category1 0, choice1 null and category2 0, 1 or 2 are worded; choice2
	 * names the fan the unknown stop count is measured against.
	 */
	@Override
	public String
	getClueForAEqualsBMinusC(
		int category1,
		String choice1,
		int category2,
		String choice2,
		int diff)
	{
		// A positive diff reads as "fewer" and a negative one as "more", covering one to five
		// stops either way, as six consecutive stop counts allow. For example, diff 2 gives "two
		// stops fewer than Sam rode the tube for that day".
		String diffString = null;
		if (diff == 5)
		{
			diffString = "five stops fewer";
		}
		else
		if (diff == 4)
		{
			diffString = "four stops fewer";
		}
		else
		if (diff == 3)
		{
			diffString = "three stops fewer";
		}
		else
		if (diff == 2)
		{
			diffString = "two stops fewer";
		}
		else
		if (diff == 1)
		{
			diffString = "one stop fewer";
		}
		else
		if (diff == -1)
		{
			diffString = "one stop more";
		}
		else
		if (diff == -2)
		{
			diffString = "two stops more";
		}
		else
		if (diff == -3)
		{
			diffString = "three stops more";
		}
		else
		if (diff == -4)
		{
			diffString = "four stops more";
		}
		else
		if (diff == -5)
		{
			diffString = "five stops more";
		}

		// Each branch names the reference fan by event, by name or by boarding station, and the
		// phrase starts with diffString.
		if (category1 == 0
			&&
			category2 == 0
			&&
			choice1 == null)
		{
			return String.format(
				"%s than the %s fan travelled on the tube for that day",
				diffString,
				choice2);
		}

		if (category1 == 0
			&&
			category2 == 1
			&&
			choice1 == null)
		{
			return String.format(
				"%s than %s rode the tube for that day",
				diffString,
				choice2);
		}

		if (category1 == 0
			&&
			category2 == 2
			&&
			choice1 == null)
		{
			return String.format(
				"%s than the fan who got on a tube train at %s",
				diffString,
				choice2);
		}

		// Any other combination returns a quoted echo of the arguments, so an unhandled call shows
		// up in the clue text instead of throwing.
		return String.format(
			"'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'",
			category1,
			choice1,
			category2,
			choice2,
			diff);
	}

	/**
	 * values is indexed by category (0 event, 1 name, 2 station, 3 stops) and needs at least four
	 * entries; a null entry marks the value left out of the sentence.
	 */
	@Override
	public String
	getPhraseForThreeOrMoreTrueSynonyms(String[] values)
	{
		// Null slots are tested in order 0 to 3, so only the first null one decides the wording;
		// for example, values {null, "Sam", "Bank", "Two Stops"} gives "Sam got on the tube at
		// Bank and rode for Two Stops before getting lost and getting a taxi".
		if (values[0] == null)
		{
			return String.format(
				"%s got on the tube at %s and rode for %s before getting lost and getting a taxi",
				values[1],
				values[2],
				values[3]);
		}
		else
		if (values[1] == null)
		{
			return String.format(
				"The %s fan got on the tube at %s and rode for %s before getting a taxi the rest of the way",
				values[0],
				values[2],
				values[3]);
		}
		else
		if (values[2] == null)
		{
			return String.format(
				"%s's tube ride to watch the Olympic %s lasted %s",
				values[1],
				values[0],
				values[3]);
		}
		else
		if (values[3] == null)
		{
			return String.format(
				"%s caught the tube from %s to watch %s",
				values[1],
				values[2],
				values[0]);
		}

		// Reached only when none of the four slots is null, so all four values are used.
		return String.format(
			"%s's tube ride to watch the Olympic %s started at %s and lasted %s",
			values[1],
			values[0],
			values[2],
			values[3]);
	}

	/**
	 * category is the subject's category and clueType the category of the value that follows; the
	 * negated flag picks the "wasn't"/"didn't" form of the same phrase.
	 */
	@Override
	public String
	getJoiningPhrase(int category, int clueType, boolean negated)
	{
		// A fan's event paired with another event (category 0, clueType 0) has no branch and drops
		// through to the logged error.
		if (category == 0) // event/sport
		{
			if (clueType == 1) // watched/watching
			{
				return (negated ? "wasn't the event watched by" : "was the event watched by");
			}

			if (clueType == 2) // hotel
			{
				return (negated ? "wasn't the event watched by the fan staying at a hotel near" : "was the event watched by the fan staying at a hotel near");
			}

			if (clueType == 3) // stops
			{
				return (negated ? "wasn't the event watched by the fan who rode the tube for" : "was the event watched by the fan who rode the tube for");
			}
		}
		else
		if (category == 1) // name
		{
			if (clueType == 0) // event
			{
				return (negated ? "didn't watch the" : "watched the");
			}

			if (clueType == 2) // hotel
			{
				return (negated ? "didn't get on the train at" : "got on the train at");
			}

			if (clueType == 3) // stops
			{
				return (negated ? "didn't ride the tube for exactly" : "rode the tube for");
			}
		}
		else
		if (category == 2) // hotel
		{
			if (clueType == 0) // event
			{
				return (negated ? "wasn't the station nearest the hotel stayed in by the fan of" : "was the station nearest the hotel stayed in by the fan of");
			}

			if (clueType == 1) // watched/watching
			{
				return (negated ? "wasn't the station nearest the hotel stayed in by" : "was the station nearest the hotel stayed in by");
			}

			if (clueType == 2) // hotel
			{
				return (negated ? "wasn't how far one of the fans travelled from" : "was how far one of the fans travelled from");
			}

			if (clueType == 3) // stops
			{
				return (negated ? "wasn't where one of the fans caught a tube train and rode for exactly" : "was where one of the fans caught a tube train and rode for");
			}
		}
		else
		if (category == 3) // stops
		{
			if (clueType == 0) // event/sport
			{
				return (negated ? "wasn't exactly how far one of the fans travelled by tube before getting lost and getting a taxi to the" : "was how far one of the fans travelled by tube before getting lost and getting a taxi to the");
			}

			if (clueType == 1) // watched/watching
			{
				return (negated ? "wasn't the length of the tube ride for" : "was the length of the tube ride for");
			}

			if (clueType == 2) // hotel
			{
				return (negated ? "wasn't how far one of the fans travelled from" : "was how far one of the fans travelled from");
			}

			if (clueType == 3) // stops
			{
				return (negated ? "wasn't" : "was");
			}
		}

		// Every combination without a matching branch ends here, and an error string is returned
		// instead of null.
		Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", category, clueType));

		return "Internal Error";
	}

	/**
	 * item1 and item2 are indexes into the chosen list for the category.
	 */
	@Override
	public String
	getOrString(int category, int item1, int item2)
	{
		String arg1 = choicesForCategory.get(category).get(item1);
		String arg2 = choicesForCategory.get(category).get(item2);

		// The order of the two values is randomised so the first-named option gives no hint about
		// the answer.
		if (Math.random() >= 0.5)
		{
			return String.format("either %s or %s", arg1, arg2);
		}

		return String.format("either %s or %s", arg2, arg1);
	}

	/**
	 * clueType is only used in the fallback message; the wording depends only on the reference
	 * fan's category.
	 */
	@Override
	public String
	getSpatiotemporalAdjacencyString(int clueType, int category, int item)
	{
		String arg = choicesForCategory.get(category).get(item);

		// The reference fan is named by event, name or station; these are the only three
		// categories that can be compared by stops.
		if (category == 0)
		{
			return String.format("either one stop more or one stop fewer than the fan who went to see the %s", arg);
		}

		if (category == 1)
		{
			return String.format("either one stop more or one stop fewer than %s", arg);
		}

		if (category == 2)
		{
			return String.format("either one stop more or one stop fewer than the fan who departed from %s", arg);
		}

		// Category 3 or any other value returns a quoted diagnostic rather than a phrase.
		return String.format("'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'", clueType, category, item);
	}

	/**
	 * Only type 3, the stop-count category, produces text; item indexes the chosen list for
	 * category, which names the fan being compared against.
	 */
	@Override
	public String
	getLessThanString(int category, int item, int type)
	{
		String arg = choicesForCategory.get(category).get(item);

		// "At least one stop fewer" expresses a strict less-than on whole stop counts.
		if (type == 3)
		{
			if (category == 0)
			{
				return String.format("at least one stop fewer than the %s fan travelled for", arg);
			}

			if (category == 1)
			{
				return String.format("at least one stop fewer than %s travelled", arg);
			}

			if (category == 2)
			{
				return String.format("at least one stop fewer than the fan who got on the tube at %s travelled that day", arg);
			}
		}

		// Any other type or category logs the call and returns an error string.
		Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", category, item));

		return "Internal Error: ";
	}

	/**
	 * Mirror of getLessThanString, worded as a strict greater-than on stop counts.
	 */
	@Override
	public String
	getGreaterThanString(int category, int item, int type)
	{
		String arg = choicesForCategory.get(category).get(item);

		if (type == 3)
		{
			if (category == 0)
			{
				return String.format("at least one stop more than the %s fan travelled for", arg);
			}

			if (category == 1)
			{
				return String.format("at least one stop more than %s travelled", arg);
			}

			if (category == 2)
			{
				return String.format("at least one stop more than the fan who got on the tube at %s travelled that day", arg);
			}
		}

		// Unhandled type or category combinations are logged and return an error string rather
		// than null.
		Log.v("logicDetective", String.format("Invalid call to getGreaterThanString: %d :%d", category, item));

		return "Internal Error: ";
	}
}
