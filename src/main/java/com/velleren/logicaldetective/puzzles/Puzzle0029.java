/*
 * Supplies the text for a zoo logic puzzle with four categories: 0 parent names, 1 favourite
 * animals, 2 number of children and 3 hours spent at the zoo. getChoicesForCategory builds five
 * options per category. The phrase methods read the inherited choicesForCategory lists by category
 * and index, so those lists must already hold the options before any clue text is requested.
 * Categories 2 and 3 are numeric and so can be compared; category 3 is also spatiotemporal, so
 * adjacency means one hour apart. Category combinations with no matching branch are logged and
 * return a marker string instead of throwing.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Puzzle0029 extends AbstractPuzzle {

	/**
	 * Static, so the introduction text can be read without creating a puzzle instance.
	 */
	public static String getPreamble(){
		return "Five parents had taken all of their children to the zoo one afternoon. Each of the family had a favourite animal that their children all wanted to see. Each family had a different number of children and spent a different length of time at the zoo. Can you use the clues to determine how many children each parent had, how long they spent there and which animal their children were most excited about seeing?";
	}

	
	@Override
	public int getNumCategories(){
		// The category indices 0 to 3 returned here are the ones every switch and if-chain below
		// tests against.
		return 4;
	}
	
	@Override
	public List<String> getChoicesForCategory( int category ){
		// Parent names come from the superclass helper, asked for exactly five to match the other
		// categories.
		if( category == 0 )
			return getRandomListOfNames( 5 );
		
		List<String> result = new ArrayList<String>();
	
		// The 35 animals are listed alphabetically, and the loop below cuts them down to a random
		// five that keep their alphabetical order.
		if( category == 1 ){
			result.add( "Asiatic Lion" );
			result.add( "Bengal Tiger" );
			result.add( "Cheetah" );
			result.add( "Chimpanzee" );
			result.add( "Cloud Rat" );
			result.add( "Diana Monkey" );
			result.add( "Dingo" );
			result.add( "Eastern Bongo" );
			result.add( "Flamingo" );
			result.add( "Gelada Baboon" );
			result.add( "Giant panda" );
			result.add( "Giraffe" );
			result.add( "Hippopotamus" );
			result.add( "Hog Deer" );
			result.add( "Hyrax" );
			result.add( "Jaguar" );
			result.add( "Kangaroo" );
			result.add( "Koala" );
			result.add( "Leopard" );
			result.add( "Mandrill" );
			result.add( "Maned Wolf" );
			result.add( "Nyala" );
			result.add( "Ocelot" );
			result.add( "Pygmy Marmoset" );
			result.add( "Raccoon" );
			result.add( "Red-fronted Lemur" );
			result.add( "Red Titi Monkey" );
			result.add( "Rooster" );
			result.add( "Siberian Musk Deer" );
			result.add( "Squirrel Monkey" );
			result.add( "Striped Skunk" );
			result.add( "Sumatran Tiger" );
			result.add( "Swamp Wallaby" );
			result.add( "Walrus" );
			result.add( "Zebra" );
			
			// Math.random() is below 1, so the cast index always lies in 0 to size-1; each pass
			// removes one random entry until five remain, which takes 30 removals.
			while( result.size() > 5 )
				result.remove( ( int )( Math.random() * result.size() ) );
		}
		else if( category == 2 ){
			result.add( "One Child" );
			result.add( "Two Children" );
			result.add( "Three Children" );
			result.add( "Four Children" );
			result.add( "Five Children" );
			result.add( "Six Children" );

			// Removing from either end rather than at random keeps the five values consecutive, so
			// with six entries the result is either One to Five Children or Two to Six Children.
			while( result.size() > 5 )
				result.remove( ( Math.random() >= 0.5 ) ? 0 : result.size() - 1 );
		}
		else if( category == 3 ){
			result.add( "One Hour" );
			result.add( "Two Hours" );
			result.add( "Three Hours" );
			result.add( "Four Hours" );
			result.add( "Five Hours" );
			result.add( "Six Hours" );
			
			// Same trimming as for children, so the visit lengths are either One to Five Hours or
			// Two to Six Hours.
			while( result.size() > 5 )
				result.remove( ( Math.random() >= 0.5 ) ? 0 : result.size() - 1 );
		}
		
		// A category outside 0 to 3 gets an empty list.
		return result;
	}
	
	@Override
	public boolean isCategorySpatiotemporal( int category ){
		// Only visit length is spatiotemporal, which is why the adjacency text always speaks of
		// one hour.
		return category == 3;
	}
	
	@Override
	public boolean isCategoryNumeric( int category ){
		// Both children and hours count as numeric, so greater-than, less-than and difference
		// clues can target either.
		return( category == 2 ) || ( category == 3 );
	}
	
	@Override
	public String getItemSuffix( int category ){
		return null;
	}
	
	@Override
	public String getSuffix( int category, int index ){
		return null;
	}
	
	@Override
	public String getPrefix( int category ){
		// Animals read as "the Walrus" in clues, and the other categories get no prefix.
		if( category == 1 )
			return "the";
		return null;
	}
	
	@Override
	public String getGreaterThanString( int category, int index, int categoryToCompareWith ){
		// The choice is looked up before branching so that the log line and fallback text can
		// include it; an index outside the list makes get throw.
		String choice = choicesForCategory.get( category ).get( index );
		// categoryToCompareWith is the numeric quantity being compared, and category names the
		// item compared against, e.g. category 1 with the Koala gives "more children than the
		// parent whose favourite animal was the Koala have".
		if( categoryToCompareWith == 2 ){
			if( category == 0 )
				return String.format( "more children than %s has", choice );
			if( category == 1 )
				return String.format( "more children than the parent whose favourite animal was the %s have", choice );
			if( category == 3 )
				return String.format( "more children than the parent whose spent %s at the zoo have", choice );
		}
		else if( categoryToCompareWith == 3 ){
			if( category == 0 )
				return String.format( "longer than %s spent at the zoo", choice );
			if( category == 1 )
				return String.format( "longer than the family whose favourite animal was the %s spent at the zoo", choice );
			if( category == 2 )
				return String.format( "longer than the family with %s spent at the zoo", choice );
		}
		// Pairs with no branch, such as a category compared with itself or a non-numeric
		// comparison category, are logged and return a quoted marker string so a clue can still be
		// shown.
		Log.v( "logicDetective", String.format( "Invalid call to getLessThanString: %d :%d, %d, %s", category, index, categoryToCompareWith, choice ) );
		return String.format( "'getGreaterThanString: (%d, %d, %d, %s)'", category, index, categoryToCompareWith, choice );
	}
	
	@Override
	public String getLessThanString( int category, int index, int categoryToCompareWith ){
		// Mirrors getGreaterThanString branch for branch, with "fewer" or "less time" in place of
		// "more" or "longer".
		String choice = choicesForCategory.get( category ).get( index );
		if( categoryToCompareWith == 2 ){
			if( category == 0 )
				return String.format( "fewer children than %s has", choice );
			if( category == 1 )
				return String.format( "fewer children than the parent whose favourite animal was the %s have", choice );
			if( category == 3 )
				return String.format( "fewer children than the parent whose spent %s at the zoo have", choice );
		}
		else if( categoryToCompareWith == 3 ){
			if( category == 0 )
				return String.format( "less time than %s spent at the zoo", choice );
			if( category == 1 )
				return String.format( "less time than the family whose favourite animal was the %s spent at the zoo", choice );
			if( category == 2 )
				return String.format( "less time than the family with %s spent at the zoo", choice );
		}
		Log.v( "logicDetective", String.format( "Invalid call to getLessThanString: %d :%d, %d, %s", category, index, categoryToCompareWith, choice ) );
		return String.format( "'getGreaterThanString: (%d, %d, %d, %s)'", category, index, categoryToCompareWith, choice );
	}
	
	@Override
	public String getClueForAEqualsBMinusC( int pXAxisCategory, String pAxis, int pYAxisCategory, String pYAxis, int pDifference ){
		// A negative pDifference reads as "more" and a positive one as "less"; e.g. -2 with pYAxis
		// "Anna" gives "two hours more than Anna's family stayed for".
		String result = null;
		// Which of pAxis and pYAxis is null picks the quantity: with pAxis null the clue compares
		// hours (x 0) or children (x 1) and pYAxis names the other family; with pYAxis null it
		// compares children and pAxis names a visit length.
		if( ( pXAxisCategory == 0 ) && ( pYAxisCategory == 0 ) && ( pAxis == null ) ){
			switch( pDifference ){
			case -4:
				result = "four hours more";
				break;
			case -3:
				result = "three hours more";
				break;
			case -2:
				result = "two hours more";
				break;
			case -1:
				result = "one hour more";
				break;
			case 1:
				result = "one hour less";
				break;
			case 2:
				result = "two hours less";
				break;
			case 3:
				result = "three hours less";
				break;
			case 4:
				result = "four hours less";
				break;
			}
			return String.format( "%s than %s's family stayed for", result, pYAxis );
		}
		else if( ( pXAxisCategory == 0 ) && ( pYAxisCategory == 1 ) && ( pAxis == null ) ){
			switch( pDifference ){
			case -4:
				result = "four hours more";
				break;
			case -3:
				result = "three hours more";
				break;
			case -2:
				result = "two hours more";
				break;
			case -1:
				result = "one hour more";
				break;
			case 1:
				result = "one hour less";
				break;
			case 2:
				result = "two hours less";
				break;
			case 3:
				result = "three hours less";
				break;
			case 4:
				result = "four hours less";
				break;
			}
			return String.format( "%s than the family whose favourite animal was the %s spent at the zoo", result, pYAxis );
		}
		else if( ( pXAxisCategory == 0 ) && ( pYAxisCategory == 2 ) && ( pAxis == null ) ){
			switch( pDifference ){
			case -4:
				result = "four hours more";
				break;
			case -3:
				result = "three hours more";
				break;
			case -2:
				result = "two hours more";
				break;
			case -1:
				result = "one hour more";
				break;
			case 1:
				result = "one hour less";
				break;
			case 2:
				result = "two hours less";
				break;
			case 3:
				result = "three hours less";
				break;
			case 4:
				result = "four hours less";
				break;
			}
			return String.format( "%s than the parent with %s spent at the zoo", result, pYAxis );
		}
		else if( ( pXAxisCategory == 0 ) && ( pYAxisCategory == 2 ) && ( pYAxis == null ) ){
			switch( pDifference ){
			case -4:
				result = "four children more";
				break;
			case -3:
				result = "three children more";
				break;
			case -2:
				result = "two children more";
				break;
			case -1:
				result = "one child more";
				break;
			case 1:
				result = "one child fewer";
				break;
			case 2:
				result = "two children fewer";
				break;
			case 3:
				result = "three children fewer";
				break;
			case 4:
				result = "four children fewer";
				break;
			}
			return String.format( "%s than the family who spent %s at the zoo have", result, pAxis );
		}
		else if( ( pXAxisCategory == 1 ) && ( pYAxisCategory == 0 ) && ( pAxis == null ) ){
			switch( pDifference ){
			case -4:
				result = "four children more";
				break;
			case -3:
				result = "three children more";
				break;
			case -2:
				result = "two children more";
				break;
			case -1:
				result = "one child more";
				break;
			case 1:
				result = "one child fewer";
				break;
			case 2:
				result = "two children fewer";
				break;
			case 3:
				result = "three children fewer";
				break;
			case 4:
				result = "four children fewer";
				break;
			}
			return String.format( "%s than %s has", result, pYAxis );
		}
		else if( ( pXAxisCategory == 1 ) && ( pYAxisCategory == 1 ) && ( pAxis == null ) ){
			switch( pDifference ){
			case -4:
				result = "four children more";
				break;
			case -3:
				result = "three children more";
				break;
			case -2:
				result = "two children more";
				break;
			case -1:
				result = "one child more";
				break;
			case 1:
				result = "one child fewer";
				break;
			case 2:
				result = "two children fewer";
				break;
			case 3:
				result = "three children fewer";
				break;
			case 4:
				result = "four children fewer";
				break;
			}
			return String.format( "%s than the family whose favourite animal was the %s", result, pYAxis );
		}		
		// Every combination not matched above, including any with pXAxisCategory above 1, ends
		// here with a logged message and a quoted marker string.
		Log.v( "logicDetective", String.format( "Invalid call to getClueForAEqualsBMinusC: pXAxisCategory = %d, pYAxisCategory = %d", pXAxisCategory, pYAxisCategory ) );
		return String.format( "'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'", pXAxisCategory, pAxis, pYAxisCategory, pYAxis, pDifference );
	}

	@Override
	public String getSpatiotemporalAdjacencyString( int pAdjacency, int pLeftCategory, int pLeftIndex ){
		// The wording always says one hour either way, which matches hours being the only
		// spatiotemporal category.
		String leftChoice = choicesForCategory.get( pLeftCategory ).get( pLeftIndex );
		// Category 3 has no case, since an hour choice would be compared with itself, and falls
		// through to the marker string.
		switch( pLeftCategory ){
		case 0: //parent
			return String.format( "either one hour more or one hour less than the time spent at the zoo by %s", leftChoice );
		case 1: //favourite animal
			return String.format( "either one hour more or one hour less than the family whose favourite animal was the %s", leftChoice );
		case 2: //number of children
			return String.format( "either one hour more or one hour less than the family with %s", leftChoice );
		}
		return String.format( "'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'", pAdjacency, pLeftCategory, pLeftIndex );
	}

	@Override
	public String getOrString( int pLeftCategory, int pLeftChoice, int pRightChoice ){
		// Both options are taken from the same category, so the sentence compares like with like.
		String choice1 = choicesForCategory.get( pLeftCategory ).get( pLeftChoice );
		String choice2 = choicesForCategory.get( pLeftCategory ).get( pRightChoice );
		
		// Animals need "the" before each name; in both branches the two options are swapped at
		// random with even odds.
		if( pLeftCategory == 1 ){
			if( Math.random() >= 0.5 )
				return String.format( "either the %s or the %s", choice1, choice2 );
			else
				return String.format( "either the %s or the %s", choice2, choice1 );
		}
		else{
			if( Math.random() >= 0.5 )
				return String.format( "either %s or %s", choice1, choice2 );
			else
				return String.format( "either %s or %s", choice2, choice1 );
		}
	}
	
	@Override
	public String getJoiningPhrase( int pLeftCategory, int pRightCategory, boolean negative ){
		//Switch on pLeftCategory then pRightCategory
		switch( pLeftCategory ){
		case 0: // Parent
			switch( pRightCategory ){
			case 1:
				return( negative ) ? ( "and family's favourite animal was not the" ) : ( "and family's favourite animal was the" );
			case 2:
				return( negative ) ? ( "doesn't have exactly" ) : ( "has" );
			case 3:
				return( negative ) ? ( "didn't spend a total time of" ) : ( "spent a total time of" );
			}
			// Each break sends an unmatched right category, such as parent with parent, on to the
			// error return.
			break;
		case 1: // Favourite Animal
			switch( pRightCategory ){
			case 0:
				return( negative ) ? ( "wasn't the favourite animal of" ) : ( "was the favourite animal of" );
			case 2:
				return( negative ) ? ( "wasn't the favourite animal of the family with" ) : ( "was the favourite animal of the family with" );
			case 3:
				return( negative ) ? ( "wasn't the favourite animal of the family whose trip lasted" ) : ( "was the favourite animal of the family whose trip lasted" );
			}
			break;
		case 2: // Number of Children
			switch( pRightCategory ){
			case 0:
				return( negative? ( "wasn't the number of children brought to the zoo by" ) : ( "was the number of children brought to the zoo by" ) );
			case 1:
				return( negative? ( "wasn't the number of children whose favourite animal was the" ) : ( "was the number of children whose favourite animal was the" ) );
			case 2:
				// Children with children and hours with hours need only "was", because both sides
				// are already quantities.
				return( negative ) ? ( "wasn't" ) : ( "was" );
			case 3:
				return( negative ) ? ( "wasn't the size of the family who stayed for" ) : ( "was the size of the family who stayed for" );
			}
			break;
		case 3: // Length Of Visit
			switch( pRightCategory ){
			case 0:
				return( negative ) ? ( "wasn't the length of the visit for" ) : ( "was the length of the visit for" );
			case 1:
				return( negative ) ? ( "wasn't the length of the visit for the family whose favourite animal was the" ) : ( "was the length of the visit for the family whose favourite animal was the" );
			case 2:
				return( negative ) ? ( "wasn't the length of the visit for the family of" ) : ( "was the length of the visit for the family of" );
			case 3:
				return( negative ) ? ( "wasn't" ) : ( "was" );
			}
			break;
		}
		// Left categories outside 0 to 3, or unmatched pairs, return the fixed text "Internal
		// Error" after logging.
		Log.v( "logicDetective", String.format( "Invalid call to getJoiningPhrase: %d :%d", pLeftCategory, pRightCategory ) );
		return "Internal Error";
	}
	
	@Override
	public String getPhraseForThreeOrMoreTrueSynonyms( String[] pLeftCategories ){
		// The array is indexed by category, and the null slot marks the category left out of the
		// sentence; slots are checked from 0 to 3, so the first null decides, e.g. {null, "Koala",
		// "Two Children", "Three Hours"} gives "The family with Two Children whose favourite
		// animal was the Koala spent Three Hours at the zoo", and with no null all four are named.
		if( pLeftCategories[ 0 ] == null ) 	//Parent
			return String.format( "The family with %s whose favourite animal was the %s spent %s at the zoo", pLeftCategories[ 2 ], pLeftCategories[ 1 ], pLeftCategories[ 3 ] );
		else if( pLeftCategories[ 1 ] == null ) //Favourite Animal
			return String.format( "%s has %s and spent %s at the zoo", pLeftCategories[ 0 ], pLeftCategories[ 2 ], pLeftCategories[ 3 ] );
		else if( pLeftCategories[ 2 ] == null ) //Family Size
			return String.format( "%s's children's favourite animal was the %s. They spent %s at the zoo that day", pLeftCategories[ 0 ], pLeftCategories[ 1 ], pLeftCategories[ 3 ] );
		else if( pLeftCategories[ 3 ] == null ) //Length of Visit
			return String.format( "%s has %s whose favourite animal was the %s", pLeftCategories[ 0 ], pLeftCategories[ 2 ], pLeftCategories[ 1 ] );
		else
			return String.format( "%s has %s whose favourite animal was the %s. They spent %s at the zoo", pLeftCategories[ 0 ], pLeftCategories[ 2 ], pLeftCategories[ 1 ], pLeftCategories[ 3 ] );
	}
	
}
