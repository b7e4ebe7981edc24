/*
 * Supplies the content of one logic grid puzzle about five contenders in a milkshake drinking
 * contest. Category 0 is the contender's name, 1 the flavour, 2 the minutes lasted and 3 the
 * litres drunk, and every method switches on these numbers. getChoicesForCategory builds five
 * choices per category and trims the two numeric ones to runs of consecutive values. The text
 * methods look chosen values up in the inherited choicesForCategory, indexed by category then
 * choice, and phrase them as clues. Categories 2 and 3 are numeric, with greater-than, less-than
 * and fixed-difference wording, and category 3 is also the spatiotemporal axis, where adjacent
 * means one litre apart.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class Puzzle0056 extends AbstractPuzzle
{
   public Puzzle0056()
   {
   }

   @Override
   public List<String> getChoicesForCategory( int pCategoryNum )
   {
      // Names come from the inherited helper, five to match the other categories.
      if( pCategoryNum == 0 )
      {
         return getRandomListOfNames( 5 );
      }
      else
      {
         List<String> choicesList = new ArrayList<>();

         if( pCategoryNum == 1 )
         {
            // Seventeen flavours in alphabetical order; random removals keep the five survivors in
            // that order.
            choicesList.add( "Apple" );
            choicesList.add( "Apricot" );
            choicesList.add( "Banana" );
            choicesList.add( "Blackcurrant" );
            choicesList.add( "Cherry" );
            choicesList.add( "Chocolate" );
            choicesList.add( "Coconut" );
            choicesList.add( "Coffee" );
            choicesList.add( "Cranberry" );
            choicesList.add( "Lemon" );
            choicesList.add( "Lime" );
            choicesList.add( "Melon" );
            choicesList.add( "Passion Fruit" );
            choicesList.add( "Pear" );
            choicesList.add( "Pineapple" );
            choicesList.add( "Raspberry" );
            choicesList.add( "Strawberry" );

            // Math.random() is below 1, so the truncated product is a valid index 0..size-1, and
            // the int cast selects the remove-by-index overload. Twelve removals leave five.
            while( choicesList.size() > 5 )
            {
               choicesList.remove( (int) ( Math.random() * choicesList.size() ) );
            }
         }
         else if( pCategoryNum == 2 )
         {
            // Values must stay in ascending order, because the trimming below relies on the ends
            // being the smallest and largest.
            choicesList.add( "1 Minute" );
            choicesList.add( "2 Minutes" );
            choicesList.add( "3 Minutes" );
            choicesList.add( "4 Minutes" );
            choicesList.add( "5 Minutes" );
            choicesList.add( "6 Minutes" );
            choicesList.add( "7 Minutes" );
            choicesList.add( "8 Minutes" );
            choicesList.add( "9 Minutes" );

            // Trim from either end so the remaining values stay consecutive
            while( choicesList.size() > 5 )
            {
               // Nine values lose four from the ends, so the window starts at 1 plus the number of
               // front removals, from 1..5 to 5..9. The chances follow a binomial spread of 1, 4,
               // 6, 4 and 1 in 16, so 3..7 is the most likely window.
               choicesList.remove( Math.random() >= 0.5 ? 0 : choicesList.size() - 1 );
            }
         }
         else if( pCategoryNum == 3 )
         {
            choicesList.add( "1 Litre" );
            choicesList.add( "2 Litres" );
            choicesList.add( "3 Litres" );
            choicesList.add( "4 Litres" );
            choicesList.add( "5 Litres" );
            choicesList.add( "6 Litres" );
            choicesList.add( "7 Litres" );
            choicesList.add( "8 Litres" );
            choicesList.add( "9 Litres" );
            choicesList.add( "10 Litres" );

            while( choicesList.size() > 5 )
            {
               // Ten values lose five from the ends, so the window starts between 1 Litre and 6
               // Litres with chances of 1, 5, 10, 10, 5 and 1 in 32. Windows starting at 3 or 4
               // Litres are the most likely.
               choicesList.remove( Math.random() >= 0.5 ? 0 : choicesList.size() - 1 );
            }
         }

         // An unknown category number gets an empty list.
         return choicesList;
      }
   }

   @Override public int getNumCategories()
   {
      // Must match the four category numbers handled throughout the class.
      return 4;
   }

   @Override public boolean isCategorySpatiotemporal( int pCategoryNum )
   {
      // Litres form the ordered axis for adjacency clues, phrased as one litre more or less.
      return pCategoryNum == 3;
   }

   @Override public boolean isCategoryNumeric( int pCategoryNum )
   {
      // Minutes and litres compare by value, which the greater-than, less-than and difference
      // methods below put into words.
      return pCategoryNum == 2 || pCategoryNum == 3;
   }

   @Override
   public String getSpatiotemporalAdjacencyString( int pCategoryNum1, int pCategoryNum2, int pStartCategoryNum3 )
   {
      // pCategoryNum2 and pStartCategoryNum3 pick the reference choice, and the phrase always
      // describes a neighbour on the litre axis, so category 3 has no case of its own. For
      // example, category 2 with 4 Minutes gives "... than the contender who lasted exactly 4
      // Minutes drank".
      String answer = choicesForCategory.get( pCategoryNum2 ).get( pStartCategoryNum3 );

      switch( pCategoryNum2 )
      {
         case 0:
         {
            return String.format( "either one litre more or one litre less than %s drank", answer );
         }
         case 1:
         {
            return String.format( "either one litre more or one litre less than the contender drinking the %s shakes drank", answer );
         }
         case 2:
         {
            return String.format( "either one litre more or one litre less than the contender who lasted exactly %s drank", answer );
         }
         default:
         {
            // Category 3 and unknown numbers return a quoted diagnostic string.
            return String.format( "'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'", pCategoryNum1, pCategoryNum2, pStartCategoryNum3 );
         }
      }
   }

   @Override
   public String getOrString( int pCategoryNum, int pChoiceNum1, int pChoiceNum2 )
   {
      String choice1 = choicesForCategory.get( pCategoryNum ).get( pChoiceNum1 ),
         choice2 = choicesForCategory.get( pCategoryNum ).get( pChoiceNum2 );

      // Flavours are worded as shakes, e.g. "Lime shakes or the Pear", and every other category
      // uses "either ... or". In both forms a coin toss swaps the order, so the argument order
      // does not show.
      if( pCategoryNum == 1 )
      {
         if( Math.random() >= 0.5 )
         {
            return String.format( "%s shakes or the %s", choice1, choice2 );
         }
         else
         {
            return String.format( "%s shakes or the %s", choice2, choice1 );
         }
      }
      else
      {
         if( Math.random() >= 0.5 )
         {
            return String.format( "either %s or %s", choice1, choice2 );
         }
         else
         {
            return String.format( "either %s or %s", choice2, choice1 );
         }
      }
   }

   @Override
   public String getJoiningPhrase( int pCategoryNum, int pTargetCategoryNum, boolean pIsNegative )
   {
      // The outer switch is the subject category and the inner one the object category;
      // pIsNegative picks the negated form. Only the numeric categories 2 and 3 have self phrases
      // (was/wasn't); self pairs for names and flavours fall to the logged Internal Error. Some
      // negated forms add exactly, as in "didn't last exactly" against "lasted".
      switch( pCategoryNum )
      {
         case 0:
         {
            switch( pTargetCategoryNum )
            {
               case 1:
               {
                  return pIsNegative ? "wasn't drinking" : "was drinking";
               }
               case 2:
               {
                  return pIsNegative ? "didn't last exactly" : "lasted";
               }
               case 3:
               {
                  return pIsNegative ? "didn't consume exactly" : "consumed";
               }
               default:
               {
                  Log.v( "logicDetective", String.format( "Invalid call to getJoiningPhrase: %d :%d", pCategoryNum, pTargetCategoryNum ) );

                  return "Internal Error";
               }
            }
         }
         case 1:
         {
            switch( pTargetCategoryNum )
            {
               case 2:
               {
                  return pIsNegative ? "weren't being drunk by the contender who lasted exactly" : "were being drunk by the contender who lasted";
               }
               case 3:
               {
                  return pIsNegative ? "weren't being drunk by the contender who managed to down" : "were being drunk by the contender who managed to down";
               }
               case 0:
               {
                  return pIsNegative ? "weren't drunk by" : "were drunk by";
               }
               default:
               {
                  Log.v( "logicDetective", String.format( "Invalid call to getJoiningPhrase: %d :%d", pCategoryNum, pTargetCategoryNum ) );

                  return "Internal Error";
               }
            }
         }
         case 2:
         {
            switch( pTargetCategoryNum )
            {
               case 0:
               {
                  return pIsNegative ? "wasn't the total time lasted by" : "was the total time lasted by";
               }
               case 1:
               {
                  return pIsNegative ? "wasn't the total time lasted by the contender drinking" : "was the total time lasted by the contender drinking";
               }
               case 2:
               {
                  return pIsNegative ? "wasn't" : "was";
               }
               case 3:
               {
                  return pIsNegative ? "wasn't the total time lasted by the contender who drank" : "was the total time lasted by the contender who drank";
               }
               default:
               {
                  Log.v( "logicDetective", String.format( "Invalid call to getJoiningPhrase: %d :%d", pCategoryNum, pTargetCategoryNum ) );

                  return "Internal Error";
               }
            }
         }
         case 3:
         {
            switch( pTargetCategoryNum )
            {
               case 1:
               {
                  return pIsNegative ? "wasn't the total amount of milkshake consumed by the contender drinking" : "was the total amount of milkshake consumed by the contender drinking";
               }
               case 2:
               {
                  return pIsNegative ? "wasn't the total amount of milkshake consumed by the contender who lasted" : "was the total amount of milkshake consumed by the contender who lasted";
               }
               case 0:
               {
                  return pIsNegative ? "wasn't the total amount of milkshake consumed by" : "was the total amount of milkshake consumed by";
               }
               case 3:
               {
                  return pIsNegative ? "wasn't" : "was";
               }
               default:
               {
                  Log.v( "logicDetective", String.format( "Invalid call to getJoiningPhrase: %d :%d", pCategoryNum, pTargetCategoryNum ) );

                  return "Internal Error";
               }
            }
         }
         default:
         {
            Log.v( "logicDetective", String.format( "Invalid call to getJoiningPhrase: %d :%d", pCategoryNum, pTargetCategoryNum ) );

            return "Internal Error";
         }
      }
   }

   @Override public String getGreaterThanString( int pCategoryNum, int pChoiceNum, int pSynonymNum )
   {
      // pSynonymNum is the numeric category being compared (2 for minutes, 3 for litres) and
      // pCategoryNum the category of the reference choice. For example, pSynonymNum 2, category 1
      // and choice Lime give "at least a minute longer than the contender drinking Lime shakes
      // lasted". A reference in the same category as pSynonymNum, or any other unmatched pair,
      // falls through to the log and error text.
      String answer = choicesForCategory.get( pCategoryNum ).get( pChoiceNum );

      if( pSynonymNum == 2 )
      {
         if( pCategoryNum == 0 )
         {
            return String.format( "at least a minute longer than %s lasted", answer );
         }
         else if( pCategoryNum == 1 )
         {
            return String.format( "at least a minute longer than the contender drinking %s shakes lasted", answer );
         }
         else if( pCategoryNum == 3 )
         {
            return String.format( "at least a minute longer than the contender who drank %s lasted", answer );
         }
      }
      // Not an else: a pSynonymNum of 2 with no matching category drops past this check too and
      // ends at the log.
      if( pSynonymNum == 3 )
      {
         if( pCategoryNum == 0 )
         {
            return String.format( "at least one litre of milkshakes more than %s managed to drink", answer );
         }
         else if( pCategoryNum == 1 )
         {
            return String.format( "at least one litre of milkshake more than the contender drinking %s shakes managed to drink", answer );
         }
         else if( pCategoryNum == 2 )
         {
            return String.format( "at least one litre of milkshake more than the contender who lasted %s managed to drink", answer );
         }
      }
      Log.v( "logicDetective", String.format( "Invalid call to getLessThanString: %d :%d", pCategoryNum, pChoiceNum ) );

      return "Internal Error: ";
   }

   @Override public String getLessThanString( int pCategoryNum, int pChoiceNum, int pSynonymNum )
   {
      // Mirrors getGreaterThanString with less and fewer in place of longer and more, and with the
      // same fall-through for unmatched pairs.
      String answer = choicesForCategory.get( pCategoryNum ).get( pChoiceNum );

      if( pSynonymNum == 2 )
      {
         if( pCategoryNum == 0 )
         {
            return String.format( "at least a minute less than %s lasted", answer );
         }
         else if( pCategoryNum == 1 )
         {
            return String.format( "at least a minute less than the contender drinking %s shakes lasted", answer );
         }
         else if( pCategoryNum == 3 )
         {
            return String.format( "at least a minute less than the contender who drank %s lasted", answer );
         }
      }
      if( pSynonymNum == 3 )
      {
         if( pCategoryNum == 0 )
         {
            return String.format( "at least one litre of milkshake fewer than %s managed to drink", answer );
         }
         else if( pCategoryNum == 1 )
         {
            return String.format( "at least one litre of milkshake fewer than the contender drinking %s shakes managed to drink", answer );
         }
         else if( pCategoryNum == 2 )
         {
            return String.format( "at least one litre of milkshake fewer than the contender who lasted %s managed to drink", answer );
         }
      }
      Log.v( "logicDetective", String.format( "Invalid call to getLessThanString: %d :%d", pCategoryNum, pChoiceNum ) );

      return "Internal Error: ";
   }

   @Override
   public String getItemSuffix( int pCategoryNum )
   {
      if( pCategoryNum == 1 )
      {
         return "milkshakes";
      }
      else
      {
         return null;
      }
   }

   @Override public String getSuffix( int pCategoryNum, int pChoiceNum )
   {
      return null;
   }

   @Override public String getPrefix( int pCategoryNum )
   {
      if( pCategoryNum == 1 )
      {
         return "the";
      }
      else
      {
         return null;
      }
   }

   @Override public String getClueForAEqualsBMinusC( int pXAxisCategory, String pChoiceX, int pYAxisCategory, String pChoiceY,
                                                     int pDifference )
   {
      // Branches are chosen by the two axis numbers together with which of pChoiceX and pChoiceY
      // is null, tested in order so the first match wins. pDifference is signed: positive values
      // read as fewer litres or less time, negative ones as more or longer, and only magnitudes 1
      // to 4 are spelled out. Any other value, 0 included, leaves value null, which String.format
      // writes as null.
      String value = null;

      // X axis 0 with a null pChoiceX gives litre wording against pChoiceY; Y axis 0 reads
      // pChoiceY as a name.
      if( pXAxisCategory == 0 && pYAxisCategory == 0 && pChoiceX == null )
      {
         switch( pDifference )
         {
            case 1:
            {
               value = "one litre fewer";
               break;
            }
            case 2:
            {
               value = "two litres fewer";
               break;
            }
            case 3:
            {
               value = "three litres fewer";
               break;
            }
            case 4:
            {
               value = "four litres fewer";
               break;
            }
            case -1:
            {
               value = "one litre more";
               break;
            }
            case -2:
            {
               value = "two litres more";
               break;
            }
            case -3:
            {
               value = "three litres more";
               break;
            }
            case -4:
            {
               value = "four litres more";
               break;
            }
         }
         return String.format( "%s than %s managed to drink", value, pChoiceY );
      }
      else if( pXAxisCategory == 0 && pYAxisCategory == 1 && pChoiceX == null )
      {
         switch( pDifference )
         {
            case 1:
            {
               value = "one litre fewer";
               break;
            }
            case 2:
            {
               value = "two litres fewer";
               break;
            }
            case 3:
            {
               value = "three litres fewer";
               break;
            }
            case 4:
            {
               value = "four litres fewer";
               break;
            }
            case -1:
            {
               value = "one litre more";
               break;
            }
            case -2:
            {
               value = "two litres more";
               break;
            }
            case -3:
            {
               value = "three litres more";
               break;
            }
            case -4:
            {
               value = "four litres more";
               break;
            }
         }
         // For example, difference 2 with pChoiceY Lime gives "two litres fewer than the contender
         // drinking Lime milkshakes".
         return String.format( "%s than the contender drinking %s milkshakes", value, pChoiceY );
      }
      else if( pXAxisCategory == 0 && pYAxisCategory == 2 && pChoiceX == null )
      {
         switch( pDifference )
         {
            case 1:
            {
               value = "one litre fewer";
               break;
            }
            case 2:
            {
               value = "two litres fewer";
               break;
            }
            case 3:
            {
               value = "three litres fewer";
               break;
            }
            case 4:
            {
               value = "four litres fewer";
               break;
            }
            case -1:
            {
               value = "one litre more";
               break;
            }
            case -2:
            {
               value = "two litres more";
               break;
            }
            case -3:
            {
               value = "three litres more";
               break;
            }
            case -4:
            {
               value = "four litres more";
               break;
            }
         }
         return String.format( "%s than the contender who lasted %s drank", value, pChoiceY );
      }
      else if( pXAxisCategory == 0 && pYAxisCategory == 2 && pChoiceY == null )
      {
         switch( pDifference )
         {
            case 1:
            {
               value = "one minute less";
               break;
            }
            case 2:
            {
               value = "two minutes less";
               break;
            }
            case 3:
            {
               value = "three minutes less";
               break;
            }
            case 4:
            {
               value = "four minutes less";
               break;
            }
            case -1:
            {
               value = "one minute longer";
               break;
            }
            case -2:
            {
               value = "two minutes longer";
               break;
            }
            case -3:
            {
               value = "three minutes longer";
               break;
            }
            case -4:
            {
               value = "four minutes longer";
               break;
            }
         }
         return String.format( "%s than the contender who downed %s of milkshake", value, pChoiceX );
      }
      else if( pXAxisCategory == 1 && pYAxisCategory == 0 && pChoiceX == null )
      {
         switch( pDifference )
         {
            case 1:
            {
               value = "one minute less";
               break;
            }
            case 2:
            {
               value = "two minutes less";
               break;
            }
            case 3:
            {
               value = "three minutes less";
               break;
            }
            case 4:
            {
               value = "four minutes less";
               break;
            }
            case -1:
            {
               value = "one minute longer";
               break;
            }
            case -2:
            {
               value = "two minutes longer";
               break;
            }
            case -3:
            {
               value = "three minutes longer";
               break;
            }
            case -4:
            {
               value = "four minutes longer";
               break;
            }
         }
         return String.format( "%s than %s lasted", value, pChoiceY );
      }
      else if( pXAxisCategory == 1 && pYAxisCategory == 1 && pChoiceX == null )
      {
         switch( pDifference )
         {
            case 1:
            {
               value = "one minute less";
               break;
            }
            case 2:
            {
               value = "two minutes less";
               break;
            }
            case 3:
            {
               value = "three minutes less";
               break;
            }
            case 4:
            {
               value = "four minutes less";
               break;
            }
            case -1:
            {
               value = "one minute longer";
               break;
            }
            case -2:
            {
               value = "two minutes longer";
               break;
            }
            case -3:
            {
               value = "three minutes longer";
               break;
            }
            case -4:
            {
               value = "four minutes longer";
               break;
            }
         }

         return String.format( "%s than the contender drinking %s milkshakes lasted", value, pChoiceY );
      }
      else
      {
         // Every other combination logs and returns a quoted dump of all five arguments rather
         // than a clue.
         Log.v( "logicDetective", String.format( "Invalid call to getClueForAEqualsBMinusC: pXAxisCategory = %d, pYAxisCategory = %d", pXAxisCategory, pYAxisCategory ) );

         return String.format( "'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'", pXAxisCategory, pChoiceX, pYAxisCategory, pChoiceY, pDifference );
      }
   }

   @Override public String getPhraseForThreeOrMoreTrueSynonyms( String[] pTrueSynonyms )
   {
      // Slots follow the category numbers (0 name, 1 flavour, 2 minutes, 3 litres), and the array
      // needs at least four. The first null slot from index 0 chooses the sentence that leaves
      // that category out, and no null joins all four. For example, slot 1 null with a name, 4
      // Minutes and 3 Litres gives "<name> drank 3 Litres of milkshake in 4 Minutes".
      String answer;

      if( pTrueSynonyms[ 0 ] == null )
      {
         answer = String.format( "One of the contenders drank %s of %s in %s", pTrueSynonyms[ 3 ], pTrueSynonyms[ 1 ], pTrueSynonyms[ 2 ] );
      }
      else if( pTrueSynonyms[ 1 ] == null )
      {
         answer = String.format( "%s drank %s of milkshake in %s", pTrueSynonyms[ 0 ], pTrueSynonyms[ 3 ], pTrueSynonyms[ 2 ] );
      }
      else if( pTrueSynonyms[ 2 ] == null )
      {
         answer = String.format( "%s drank %s of %s", pTrueSynonyms[ 0 ], pTrueSynonyms[ 3 ], pTrueSynonyms[ 1 ] );
      }
      else if( pTrueSynonyms[ 3 ] == null )
      {
         answer = String.format( "%s was drinking %s and lasted %s", pTrueSynonyms[ 0 ], pTrueSynonyms[ 1 ], pTrueSynonyms[ 2 ] );
      }
      else
      {
         answer = String.format( "%s managed to down %s of %s in %s", pTrueSynonyms[ 0 ], pTrueSynonyms[ 3 ], pTrueSynonyms[ 1 ], pTrueSynonyms[ 2 ] );
      }

      return answer;
   }

   public static String getPreamble()
   {
      // Static introduction text for the puzzle, readable without an instance.
      return "The canteen in Brightfield Holdings headquarters was having a milkshake drinking contest. " +
         "Five employees were competing to see who could down the most milkshakes before they got so full they were forced to give up. " +
         "Each employee was allowed to choose his or her favourite flavour shake to be provided free for the contest. " +
         "Can you use the clues to work out which flavour each of the competitors opted for, how many minutes they lasted before giving up and " +
         "how many litres of milkshake they managed to down in that time?";
   }
}
