/*
 * Supplies the value lists and clue wording for a five-category logic puzzle about four couples
 * who go geocaching: men, forests, weekdays, hours spent and women, indexed 0 to 4.
 * getChoicesForCategory builds each category's list and trims it to four entries. Names and
 * forests are trimmed at random positions, while weekdays and hours are trimmed from the ends so
 * the kept values stay consecutive. The string builders read values back from the inherited
 * choicesForCategory lists, by category and then by index, and wrap them in clue phrases.
 * Unsupported category combinations return placeholder text, most of them after logging under the
 * tag logicDetective.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Puzzle0024 extends AbstractPuzzle
{	
	@Override
	public List<String> getChoicesForCategory( int pCategory )
	{
		// An unknown category matches no branch below, so it gets an empty list.
		final List<String> choices = new ArrayList<String>();
		if ( pCategory == 0 )
		{
			// Men
			choices.add( "Geoff");
			choices.add( "Jason");
			choices.add( "Nathan");
			choices.add( "Paul");
			choices.add( "Ralph");
			choices.add( "Steven");
			// Math.random() is in [0, 1), so the index always lands in 0..size-1. Each pass drops
			// one arbitrary name, so any four of the six can remain, still in alphabetical order.
			while ( choices.size() > 4 )
			{
				int index = (int)( Math.random() * choices.size() );
				choices.remove( index );
			}
		}
		else if ( pCategory == 1 )
		{
			// Forests
			choices.add( "Ashdown" );
			choices.add( "Bedgebury" );
			choices.add( "Charnwood" );
			choices.add( "Dalby" );
			choices.add( "Dallington" );
			choices.add( "Darwin" );
			choices.add( "Delamere" );
			choices.add( "Epping" );
			choices.add( "Gisburn" );
			choices.add( "Greenwood" );
			choices.add( "Hamsterley" );
			choices.add( "Horsford" );
			choices.add( "Kiedler" );
			choices.add( "Kinver" );
			choices.add( "Leighfield" );
			choices.add( "Morfe" );
			choices.add( "Mortimer" );
			choices.add( "Rockingham" );
			choices.add( "Savernake" );
			choices.add( "Selwood" );
			choices.add( "Sherwood" );
			choices.add( "Thetford" );
			choices.add( "Waltham" );
			choices.add( "Whinfell" );
			choices.add( "Wychwood" );
			choices.add( "Wykeham" );
			choices.add( "Wyre" );			
			while ( choices.size() > 4 )
			{
				choices.remove( (int)( Math.random() * choices.size() ));
			}
		}
		else if ( pCategory == 2 )
		{
			// Weekdays
			choices.add( "Monday");
			choices.add( "Tuesday");
			choices.add( "Wednesday");
			choices.add( "Thursday");
			choices.add( "Friday");
			choices.add( "Saturday");
			choices.add( "Sunday");
			// Dropping only the first or last entry keeps a consecutive run. Three removals from
			// seven days leave a window such as Tuesday to Friday, which the adjacency and
			// before/after clues depend on.
			while ( choices.size() > 4 )
			{
				// Remove random end
				choices.remove( Math.random( ) >= 0.5 ? 0 : choices.size() - 1);
			}
		}
		else if ( pCategory == 3 )
		{
			// Time spent <units of time>
			choices.add( "1 hour");
			choices.add( "2 hours");
			choices.add( "3 hours");
			choices.add( "4 hours");
			choices.add( "5 hours");
			choices.add( "6 hours");
			choices.add( "7 hours");
			choices.add( "8 hours");
			choices.add( "9 hours");
			choices.add( "10 hours");
			// The same end-trimming applies to ten values, so six removals leave four consecutive
			// hour counts, for example 3 to 6 hours. This lets differences of whole hours be
			// phrased in clues.
			while ( choices.size() > 4 )
			{
				// Remove random end
				choices.remove( Math.random( ) >= 0.5 ? 0 : choices.size() - 1);
			}
		}	
		else if ( pCategory == 4 )
		{
			// Women
			choices.add( "Alana");
			choices.add( "Emma");
			choices.add( "Janet");
			choices.add( "Lynette");
			choices.add( "Rachel");
			choices.add( "Sharon");
			choices.add( "Yvonne");
			while ( choices.size() > 4 )
			{
				choices.remove( (int)( Math.random() * choices.size()));
			}
		}
		// The caller gets a fresh list on each call, so two calls can return different subsets.
		return choices;
	}

	
	@Override
	public String getOrString( int pCategory, int pFirstSynonym, int pSecondSynonym )
	{
		final String firstSynonymString = choicesForCategory.get( pCategory).get( pFirstSynonym );
		final String secondSynonymString = choicesForCategory.get( pCategory).get( pSecondSynonym );
		// Only the forest category gets "Forest", and only after the first name printed, e.g.
		// "Epping Forest or Sherwood". The coin flip randomises which of the two values comes
		// first.
		if ( pCategory == 1 )
		{
			// Forest
			if ( Math.random() >= 0.5 )
			{
				return String.format("%s Forest or %s",firstSynonymString, secondSynonymString);
			}
			else
			{
				return String.format("%s Forest or %s", secondSynonymString, firstSynonymString);
			}
		}
		else
		{
			if ( Math.random() >= 0.5 )
			{
				return String.format("either %s or %s", firstSynonymString, secondSynonymString);
			}
			else
			{
				return String.format("either %s or %s", secondSynonymString, firstSynonymString);
			}
		}
	}
	
	@Override
	public String getJoiningPhrase( int pCategory, int pSynonym, boolean pNegation )
	{
		// pCategory is the category of the value that opens the clue, and pSynonym is the category
		// of the value that follows the phrase. Men and women share one set of phrases. A category
		// paired with itself for weekdays or hours gives a bare "was"/"wasn't".
		switch( pCategory )
		{
		case 0:
		case 4:
			switch( pSynonym )
			{
			case 0:
				return pNegation ? "didn't go geocaching with" : "went geocaching with";
			case 1:
				return pNegation ? "didn't go geocaching in" : "went geocaching in";
			case 2:
				return pNegation ? "didn't go geocaching on" : "went geocaching on";
			case 3:
				return pNegation ? "didn't take" : "took";
			case 4:
				return pNegation ? "didn't go geocaching with" : "went geocaching with";
			}
			// The break is reached only when no inner case returned, for example forest followed
			// by forest (pSynonym 1). Control then falls to the log and the "Internal Error" text
			// below.
			break;
		case 1:
			switch( pSynonym )
			{
			case 0:
				return pNegation ? "wasn't visited by" : "was visited by";
			case 2:
				return pNegation ? "wasn't visited by one of the couples on" : "was visited by one of the couples on";
			case 3:
				return pNegation ? "wasn't where one of the couples searched for" : "was where one of the couples searched for";
			case 4:
				return pNegation ? "wasn't visited by" : "was visited by";
			}
			break;
		case 2:
			switch( pSynonym )
			{
			case 0:
				return pNegation ? "wasn't treasure hunting day for" : "was treasure hunting day for";
			case 1:
				return pNegation ? "wasn't when one of the couples searched in" : "was when one of the couples searched in";
			case 2:
				return pNegation ? "wasn't" : "was";
			case 3:
				return pNegation ? "wasn't the day one of the couples searched for" : "was the day one of the couples searched for";
			case 4:
				return pNegation ? "wasn't treasure hunting day for" : "was treasure hunting day for";
			}
			break;
		case 3:
			switch( pSynonym )
			{
			case 0:
				return pNegation ? "wasn't the time spent by" : "was the time spent by";
			case 1:
				return pNegation ? "wasn't the time one couple spent in" : "was the time one couple spent in";
			case 2:
				return pNegation ? "wasn't the length of the search on" : "was the length of the search on";
			case 3:
				return pNegation ? "wasn't" : "was";
			case 4:
				return pNegation ? "wasn't the time spent by" : "was the time spent by";
			}
			break;			
		}
		Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pSynonym));
		return "Internal Error";
	}
	
	@Override
	public String getSpatiotemporalAdjacencyString( int pStart, int pEnd, int pSynonym  )
	{
		// pEnd is the category of the reference value, and the returned phrase always describes a
		// weekday next to it. pStart appears only in the fallback text.
		final String synonymString = choicesForCategory.get( pEnd).get( pSynonym);
		switch ( pEnd )
		{
		case 0:
			return String.format( "a day of the week immediately before or after %s went geocaching", synonymString);
		case 3:
			return String.format( "a day of the week immediately before or after one of the couples spent %s looking for a cache", synonymString );
		case 4:
			return String.format( "a day of the week immediately before or after %s went geocahcing", synonymString );
		case 1:
			return String.format( "a day of the week immediately before or after one of the couples went geocahcing in %s", synonymString );
		}
		// This fallback covers pEnd 2 and any other unlisted category. It returns quoted
		// diagnostic text without logging.
		return String.format("'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'", pStart, pEnd, pSynonym );
	}
	
	@Override
	public String getLessThanString( int pCategory, int pSynonym, int pType )
	{
		// The lookup runs before any category check, so even an unsupported combination must carry
		// valid indices to reach the fallback.
		final String synonymString = choicesForCategory.get( pCategory).get( pSynonym);
		// pType names the compared numeric category: 2 for weekdays, 3 for hours. The reference
		// value's own category is skipped, because comparing a day with a day, or hours with
		// hours, has no phrase here.
		if ( pType == 2 )
		{
			if ( pCategory == 0 )
			{
				return String.format("one of the days before %s went geocaching", synonymString );
			}
			if ( pCategory == 1 )
			{
				return String.format("one of the days before one of the couples went to %s", synonymString );
			}
			if ( pCategory == 3 )
			{
				return String.format("one of the days before a couple searched for %s", synonymString );
			}
			if ( pCategory == 4 )
			{
				return String.format("one of the days before %s went geocaching", synonymString );
			}
		}
		else if ( pType == 3 )
		{
			if ( pCategory == 0 || pCategory == 4 )
			{
				return String.format("less time than %s spent searching", synonymString );
			}
			if ( pCategory == 1 )
			{
				return String.format("less time than one of the couples spent in %s", synonymString );
			}
			if ( pCategory == 2 )
			{
				return String.format("less time than the couple who went out on %s spent searching", synonymString );
			}
		}
		// Reached for a pType other than 2 or 3, or for a category with no phrase under that type.
		Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d, %d, %s", pCategory, pSynonym, pType, synonymString ));
		return String.format("'getGreaterThanString: (%d, %d, %d, %s)'", pCategory, pSynonym, pType, synonymString );
	}
	
	@Override
	public String getGreaterThanString( int pCategory, int pSynonym, int pType )
	{
		final String synonymString = choicesForCategory.get( pCategory).get( pSynonym);
		// Mirrors getLessThanString with "after" and "longer" wording. The same categories are
		// supported for each pType.
		if ( pType == 2 )
		{
			if ( pCategory == 0 )
			{
				return String.format("one of the days after %s went geocaching", synonymString );
			}
			if ( pCategory == 1 )
			{
				return String.format("one of the days after one of the couples went to %s", synonymString );
			}
			if ( pCategory == 3 )
			{
				return String.format("one of the days after a couple searched for %s", synonymString );
			}
			if ( pCategory == 4 )
			{
				return String.format("one of the days after %s went geocaching", synonymString );
			}
		}
		else if ( pType == 3 )
		{
			if ( pCategory == 0 || pCategory == 4 )
			{
				return String.format("longer than %s spent searching", synonymString );
			}
			if ( pCategory == 1 )
			{
				return String.format("longer than one of the couples spent in %s", synonymString );
			}
			if ( pCategory == 2 )
			{
				return String.format("longer than the couple who went out on %s spent searching", synonymString );
			}
		}
		Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d, %d, %s", pCategory, pSynonym, pType, synonymString ));
		return String.format("'getGreaterThanString: (%d, %d, %d, %s)'", pCategory, pSynonym, pType, synonymString );
	}
	
	/**
	 * Static text shown before the clues. It states four couples, matching the four entries each
	 * category is trimmed to.
	 */
	public static String getPreamble()
	{
		return "Four couples had just taken up the recent craze of Geocaching where players would hide their containers called caches and post the GPS co-ordinates of spot where they are hidden them online. "
			+ "The couples all loved hiking in the woods and so picked caches that were each located somewhere in an English forest. Can you use the clues to decipher who was coupled up with who, which forest they went treasure hunting in, which day of the week they went on and how many hours it took them to find their cache?";
	}
	
	@Override
	public int getNumCategories()
	{
		// Counts categories 0 to 4, one for each branch of getChoicesForCategory.
		return 5;
	}

	@Override
	public boolean isCategorySpatiotemporal(int pCategory)
	{
		// Only weekdays take adjacency ("immediately before or after") clues, and their
		// end-trimming keeps the four days consecutive.
		return pCategory == 2;
	}

	@Override
	public boolean isCategoryNumeric(int pCategory)
	{
		// Weekdays and hours are the two ordered categories, matching pType values 2 and 3 in the
		// less/greater-than builders.
		return pCategory == 2 || pCategory == 3;
	}
	
	@Override
	public String getPrefix( int pItemCategory )
	{
		return null;
	}

	@Override
	public String getItemSuffix( int pItemCategory )
	{
		// Appends "Forest" to forest items, so "Sherwood" displays as "Sherwood Forest". Other
		// categories get no suffix.
		return pItemCategory == 1 ? "Forest" : null;
	}
	
	@Override
	public String getSuffix(int pCategory , int pSynonym)
	{
		return null;
	}

	@Override
	public String getClueForAEqualsBMinusC( int pXAxisCategory, String pXAxisSynonymString, int pYAxisCategory, String pYAxisSynonymString, int pDelta )
	{
		// Stays null unless a branch below matches, which selects the fallback at the end.
		String summary = null;
		// Each branch is chosen by the pair of categories and by which synonym string is null. The
		// null side is the one the clue leaves unnamed. Positive deltas read as "before"/"less"
		// and negative ones as "after"/"longer". A delta outside ±1..4 leaves delta null, which %s
		// prints as "null".
		if ( pXAxisCategory == 0 && pYAxisCategory == 2 && pYAxisSynonymString == null )
		{
			// Day of the week caching
			String delta = null;
			switch( pDelta )
			{
			case 1:
				delta = "one day before";
				break;
			case 2:
				delta = "two days before";
				break;
			case 3:
				delta = "three days before";
				break;
			case 4:
				delta = "four days before";
				break;
			case -1:
				delta = "one day after";
				break;
			case -2:
				delta = "two days after";
				break;
			case -3:
				delta = "three days after";
				break;
			case -4:
				delta = "four days after";
				break;
			}
			summary = String.format( "a day %s %s went geocahcing", delta, pXAxisSynonymString );
		}
		else if ( pXAxisCategory == 0 && pYAxisCategory == 3 && pYAxisSynonymString == null )
		{
			// Hours spent caching
			String delta = null;
			switch( pDelta )
			{
			case 1:
				delta = "one hour less";
				break;
			case 2:
				delta = "two hours less";
				break;
			case 3:
				delta = "three hours less";
				break;
			case 4:
				delta = "four hours less";
				break;
			case -1:
				delta = "one hour longer";
				break;
			case -2:
				delta = "two hours longer";
				break;
			case -3:
				delta = "three hours longer";
				break;
			case -4:
				delta = "four hours longer";
				break;
			}
			// Example: pXAxisCategory 0, pYAxisCategory 3, null Y string, pDelta -2 and X "Paul"
			// produce "two hours longer than Paul".
			summary = String.format( "%s than %s", delta, pXAxisSynonymString );
		}
		else if ( pXAxisCategory == 1 && pYAxisCategory == 0 && pXAxisSynonymString == null )
		{
			String delta = null;
			switch( pDelta )
			{
			case 1:
				delta = "one hour less";
				break;
			case 2:
				delta = "two hours less";
				break;
			case 3:
				delta = "three hours less";
				break;
			case 4:
				delta = "four hours less";
				break;
			case -1:
				delta = "one hour longer";
				break;
			case -2:
				delta = "two hours longer";
				break;
			case -3:
				delta = "three hours longer";
				break;
			case -4:
				delta = "four hours longer";
				break;
			}
			summary = String.format( "%s than %s had searched for", delta, pYAxisSynonymString );
		}
		else if ( pXAxisCategory == 1 && pYAxisCategory == 1 && pXAxisSynonymString == null )
		{
			String delta = null;
			switch( pDelta )
			{
			case 1:
				delta = "one hour less";
				break;
			case 2:
				delta = "two hours less";
				break;
			case 3:
				delta = "three hours less";
				break;
			case 4:
				delta = "four hours less";
				break;
			case -1:
				delta = "one hour longer";
				break;
			case -2:
				delta = "two hours longer";
				break;
			case -3:
				delta = "three hours longer";
				break;
			case -4:
				delta = "four hours longer";
				break;
			}
			summary = String.format( "%s than a couple spent in %s Forest", delta, pYAxisSynonymString );
		}
		else if ( pXAxisCategory == 1 && pYAxisCategory == 2 && pXAxisSynonymString == null )
		{
			String delta = null;
			switch( pDelta )
			{
			case 1:
				delta = "one hour less";
				break;
			case 2:
				delta = "two hours less";
				break;
			case 3:
				delta = "three hours less";
				break;
			case 4:
				delta = "four hours less";
				break;
			case -1:
				delta = "one hour longer";
				break;
			case -2:
				delta = "two hours longer";
				break;
			case -3:
				delta = "three hours longer";
				break;
			case -4:
				delta = "four hours longer";
				break;
			}
			summary = String.format( "%s than the couple who went caching on %s spent", delta, pYAxisSynonymString );
		}
		else if ( pXAxisCategory == 1 && pYAxisCategory == 2 && pYAxisSynonymString == null )
		{
			// Forest day search
			String delta = null;
			switch( pDelta )
			{
			case 1:
				delta = "one day before";
				break;
			case 2:
				delta = "two days before";
				break;
			case 3:
				delta = "three days before";
				break;
			case 4:
				delta = "four days before";
				break;
			case -1:
				delta = "one day after";
				break;
			case -2:
				delta = "two days after";
				break;
			case -3:
				delta = "three days after";
				break;
			case -4:
				delta = "four days after";
				break;
			}
			summary = String.format( "a day %s one of the couples searched for %s", delta, pXAxisSynonymString );
		}
		else if ( pXAxisCategory == 2 && pYAxisCategory == 0 && pXAxisSynonymString == null )
		{
			// Caching day search
			String delta = null;
			switch( pDelta )
			{
			case 1:
				delta = "one day before";
				break;
			case 2:
				delta = "two days before";
				break;
			case 3:
				delta = "three days before";
				break;
			case 4:
				delta = "four days before";
				break;
			case -1:
				delta = "one day after";
				break;
			case -2:
				delta = "two days after";
				break;
			case -3:
				delta = "three days after";
				break;
			case -4:
				delta = "four days after";
				break;
			}
			summary = String.format( "a day %s %s went geocaching", delta, pYAxisSynonymString );
		}
		else if ( pXAxisCategory == 2 && pYAxisCategory == 1 && pXAxisSynonymString == null )
		{
			// Forest cache day
			String delta = null;
			switch( pDelta )
			{
			case 1:
				delta = "one day before";
				break;
			case 2:
				delta = "two days before";
				break;
			case 3:
				delta = "three days before";
				break;
			case 4:
				delta = "four days before";
				break;
			case -1:
				delta = "one day after";
				break;
			case -2:
				delta = "two days after";
				break;
			case -3:
				delta = "three days after";
				break;
			case -4:
				delta = "four days after";
				break;
			}
			summary = String.format( "a day %s a couple went geocaching in %s Forest", delta, pYAxisSynonymString );
		}
		
		// Any category pair or null pattern not handled above reaches this point. It logs and
		// returns the arguments in quotes.
		if ( summary == null )
		{
			Log.v("logicDetective", String.format( "Invalid call to getClueForAEqualsBMinusC: pXAxisCategory = %d, pYAxisCategory = %d", pXAxisCategory, pYAxisCategory ));
			summary = String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'", pXAxisCategory, pXAxisSynonymString, pYAxisCategory, pYAxisSynonymString, pDelta );
		}
		
		return summary;
	}
	@Override
	public String getPhraseForThreeOrMoreTrueSynonyms(String[] pSynonymStrings)
	{
		// The array is indexed by category and needs at least five entries. The man (0) and woman
		// (4) form the subject: "One of the couples" when both are null, the single name when one
		// is set, otherwise "X and Y". Forest, day and hours are appended only when non-null.
		// Example: {"Paul", "Sherwood", null, "3 hours", "Emma"} gives "Paul and Emma went
		// geocaching in Sherwood for 3 hours".
		return String.format("%s went geocaching%s%s%s", 
				(pSynonymStrings[0] == null && pSynonymStrings[4] == null) ? "One of the couples" : (pSynonymStrings[0] == null && pSynonymStrings[4] != null)? pSynonymStrings[4] : (pSynonymStrings[0] != null && pSynonymStrings[4] == null) ? pSynonymStrings[0] : String.format( "%s and %s", pSynonymStrings[0], pSynonymStrings[4] ),
				(pSynonymStrings[1] == null) ? "" : String.format(" in %s",pSynonymStrings[1]),
				(pSynonymStrings[2] == null) ? "" : String.format(" on %s",pSynonymStrings[2]),
				(pSynonymStrings[3] == null) ? "" : String.format(" for %s",pSynonymStrings[3])
				);
	}
}
