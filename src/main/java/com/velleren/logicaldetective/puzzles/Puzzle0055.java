/*
 * Supplies the content of one logic grid puzzle in which five collectors each bought a print of a
 * painting, mounted it in a frame and hung it in a room. Category 0 is the painting, 1 the room, 2
 * the frame and 3 the collector's name, and every method switches on these numbers, so they must
 * agree across the class. getChoicesForCategory builds five choices per category. The text methods
 * read chosen values back through the inherited choicesForCategory, indexed by category then
 * choice, and turn clue parts into sentences. Category 3 is the only spatiotemporal one, ordered
 * by the alphabet, and no category is numeric.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class Puzzle0055 extends AbstractPuzzle
{
   public Puzzle0055()
   {
   }

   @Override
   public List<String> getChoicesForCategory( int pCategoryNum )
   {
      // Names come from the inherited helper, asked for exactly five to match the size of the
      // other categories.
      if( pCategoryNum == 3 )
      {
         return getRandomListOfNames( 5 );
      }
      else
      {
         List<String> choicesList = new ArrayList<>();

         if( pCategoryNum == 0 )
         {
            // A fixed pool of painting titles in alphabetical order; the trimming loop below keeps
            // the survivors in that same relative order.
            choicesList.add( "A Wood Auction" );
            choicesList.add( "At Eternity's Gate" );
            choicesList.add( "Basket of Apples" );
            choicesList.add( "Bulb Fields" );
            choicesList.add( "Cafe Terrace" );
            choicesList.add( "Cart with Black Ox" );
            choicesList.add( "Cottages" );
            choicesList.add( "Cows in the Meadow" );
            choicesList.add( "Dunes" );
            choicesList.add( "Dunes with Figures" );
            choicesList.add( "Edge of a Wood" );
            choicesList.add( "Fisherman on the Beach" );
            choicesList.add( "Girl in the Woods" );
            choicesList.add( "Landscape with Dunes" );
            choicesList.add( "Loom With Weaver" );
            choicesList.add( "Lying Cow" );
            choicesList.add( "Marshy Landscape" );
            choicesList.add( "Meadows near Rijswijk" );
            choicesList.add( "Peasant Burning Weeds" );
            choicesList.add( "Peatery in Drenthe" );
            choicesList.add( "Pollard Willow" );
            choicesList.add( "Potato Planting" );
            choicesList.add( "Sien Nursing Baby" );
            choicesList.add( "Sorrow" );
            choicesList.add( "The Potato Market" );
            choicesList.add( "Two Hands" );
            choicesList.add( "Two Rats" );
            choicesList.add( "Vase with Honesty" );
            choicesList.add( "Water Mill at Gennep" );
            choicesList.add( "Weaver Facing Right" );
            choicesList.add( "Woman Sewing" );

            // Removes random entries until five remain. Math.random() is below 1, so the product
            // truncated to int lies in 0..size-1, and the int cast also makes remove take an index
            // rather than an object. With 31 titles the loop runs 26 times.
            while( choicesList.size() > 5 )
            {
               choicesList.remove( (int) ( Math.random() * choicesList.size() ) );
            }
         }
         else if( pCategoryNum == 1 )
         {
            choicesList.add( "Bathroom" );
            choicesList.add( "Dining Room" );
            choicesList.add( "Guest Bedroom" );
            choicesList.add( "Hallway" );
            choicesList.add( "Kitchen" );
            choicesList.add( "Living Room" );
            choicesList.add( "Master Bedroom" );
            choicesList.add( "Porch" );
            choicesList.add( "Stairwell" );

            // Same trimming as for the paintings: nine rooms, four random removals.
            while( choicesList.size() > 5 )
            {
               choicesList.remove( (int) ( Math.random() * choicesList.size() ) );
            }
         }
         else if( pCategoryNum == 2 )
         {
            choicesList.add( "Art Nouveau" );
            choicesList.add( "Black Wooden" );
            choicesList.add( "Brass" );
            choicesList.add( "Bronze" );
            choicesList.add( "Brown Wooden" );
            choicesList.add( "Cherry" );
            choicesList.add( "Glass" );
            choicesList.add( "Gold" );
            choicesList.add( "Matt Black" );
            choicesList.add( "Metal" );
            choicesList.add( "Oak" );
            choicesList.add( "Resin" );
            choicesList.add( "Silver" );
            choicesList.add( "White Acrylic" );

            // Fourteen frame types, nine random removals down to five.
            while( choicesList.size() > 5 )
            {
               choicesList.remove( (int) ( Math.random() * choicesList.size() ) );
            }
         }

         // A category number other than 0 to 3 reaches here with an empty list.
         return choicesList;
      }
   }

   @Override public int getNumCategories()
   {
      // Must match the four category numbers handled in every switch below.
      return 4;
   }

   @Override public boolean isCategorySpatiotemporal( int pCategoryNum )
   {
      // Only collector names act as an ordered axis, and adjacency for them means neighbouring in
      // the alphabet, as the phrases in getSpatiotemporalAdjacencyString spell out.
      return pCategoryNum == 3;
   }

   @Override public boolean isCategoryNumeric( int pCategoryNum )
   {
      // No category has numeric values, so this class has no greater-than or less-than phrasing.
      return false;
   }

   @Override
   public String getSpatiotemporalAdjacencyString( int pCategoryNum1, int pCategoryNum2, int pStartCategoryNum3 )
   {
      // pCategoryNum2 is the category of the reference choice and pStartCategoryNum3 its index
      // there; pCategoryNum1 only appears in the error text. For example, category 1 with choice
      // Kitchen yields a phrase about the collector who hung their print in their Kitchen.
      String answer = choicesForCategory.get( pCategoryNum2 ).get( pStartCategoryNum3 );

      switch( pCategoryNum2 )
      {
         case 0:
         {
            return String.format( "a collector with a name next to the name of the collector who bought the print of %s's name in the alphabet", answer );
         }
         case 1:
         {
            return String.format( "a collector with a name next to the name of the collector who hung their print in their %s's name in the alphabet", answer );
         }
         case 2:
         {
            return String.format( "a collector with a name next to the name of the collector who mounted their print in the %s frame's name in the alphabet",
               answer );
         }
         default:
         {
            // Category 3 itself and any unknown number land here and get a quoted diagnostic
            // string instead of a clue.
            return String.format( "'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'", pCategoryNum1, pCategoryNum2, pStartCategoryNum3 );
         }
      }
   }

   @Override
   public String getOrString( int pCategoryNum, int pChoiceNum1, int pChoiceNum2 )
   {
      // Both choices are taken from the same category.
      String choice1 = choicesForCategory.get( pCategoryNum ).get( pChoiceNum1 ),
         choice2 = choicesForCategory.get( pCategoryNum ).get( pChoiceNum2 );

      switch( pCategoryNum )
      {
         case 1:
         case 2:
         {
            // A coin toss decides which choice is written first, so the order of the two arguments
            // does not show in the clue.
            if( Math.random() >= 0.5 )
            {
               return String.format( "%s or %s", choice1, choice2 );
            }
            else
            {
               return String.format( "%s or %s", choice2, choice1 );
            }
         }
         // Paintings, names and any other category get the "either ... or" form.
         default:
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
   }

   @Override
   public String getJoiningPhrase( int pCategoryNum, int pTargetCategoryNum, boolean pIsNegative )
   {
      // The outer switch is the subject category and the inner switch the category of the phrase's
      // object; pIsNegative picks the negated wording. Only category 3 has a phrase for itself
      // (was/wasn't), so self pairs for 0, 1 and 2 log and return Internal Error.
      switch( pCategoryNum )
      {
         case 0:
         {
            switch( pTargetCategoryNum )
            {
               case 1:
               {
                  return pIsNegative ? "wasn't displayed in one of the collectors'" : "was displayed in one of the collectors'";
               }
               case 2:
               {
                  return pIsNegative ? "wasn't mounted in the" : "was mounted in the";
               }
               case 3:
               {
                  return pIsNegative ? "wasn't bought by" : "was bought by";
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
                  return pIsNegative ? "of one of the collectors didn't contain the picture in the" : "of one of the collectors contained the picture in the";
               }
               case 3:
               {
                  return pIsNegative ? "wasn't where the print was hung by" : "was where the print was hung by";
               }
               case 0:
               {
                  return pIsNegative ? "of one of the collectors contained a print which was not" : "of one of the collectors contained a print of";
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
                  return pIsNegative ? "didn't encase the" : "encased the";
               }
               case 1:
               {
                  return pIsNegative ? "and its encased painting weren't hung in any of the collectors'" : "and its encased painting were hung in one of the collectors'";
               }
               case 3:
               {
                  return pIsNegative ? "doesn't encase the print of the painting bought by" : "encases the print of the painting bought by";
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
                  return pIsNegative ? "didn't hang the print of one of the paintings in the" : "hung the print of one of the paintings in the";
               }
               case 2:
               {
                  return pIsNegative ? "didn't mount a print of one of the paintings in the" : "mounted the print of one of the paintings in the";
               }
               case 0:
               {
                  return pIsNegative ? "didn't buy a print of" : "bought a print of";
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

   @Override
   public String getItemSuffix( int pCategoryNum )
   {
      // Frames are the only category with an item suffix, the word frame; other categories return
      // null.
      if( pCategoryNum == 2 )
      {
         return "frame";
      }
      else
      {
         return null;
      }
   }

   @Override public String getSuffix( int pCategoryNum, int pChoiceNum )
   {
      // No choice in any category carries a suffix.
      return null;
   }

   @Override public String getPrefix( int pCategoryNum )
   {
      // Paintings take "the print of", rooms and frames take "the", and names and unknown numbers
      // return null.
      if( pCategoryNum == 0 )
      {
         return "the print of";
      }

      else if( pCategoryNum == 1 || pCategoryNum == 2 )
      {
         return "the";
      }
      else
      {
         return null;
      }
   }

   @Override public String getPhraseForThreeOrMoreTrueSynonyms( String[] pTrueSynonyms )
   {
      // pTrueSynonyms holds one text per category at its category index and needs at least four
      // slots. The first null slot, checked from index 0 upward, picks the sentence that leaves
      // that category out; with no null, all four are joined. For example, with slot 0 null, slot
      // 3 a name, slot 2 Oak and slot 1 Porch, the result is "<name> hung the print mounted in the
      // Oak in the Porch".
      String answer;

      if( pTrueSynonyms[ 0 ] == null )
      {
         answer = String.format( "%s hung the print mounted in the %s in the %s",
            pTrueSynonyms[ 3 ], pTrueSynonyms[ 2 ], pTrueSynonyms[ 1 ] );
      }
      else if( pTrueSynonyms[ 1 ] == null )
      {
         answer = String.format( "%s mounted the print of %s in the %s",
            pTrueSynonyms[ 3 ], pTrueSynonyms[ 0 ], pTrueSynonyms[ 2 ] );
      }
      else if( pTrueSynonyms[ 2 ] == null )
      {
         answer = String.format( "%s hung a print of %s in the %s",
            pTrueSynonyms[ 3 ], pTrueSynonyms[ 0 ], pTrueSynonyms[ 1 ] );
      }
      else if( pTrueSynonyms[ 3 ] == null )
      {
         answer = String.format( "One of the collectors has a print of %s in their %s in the %s",
            pTrueSynonyms[ 0 ], pTrueSynonyms[ 1 ], pTrueSynonyms[ 2 ] );
      }
      else
      {
         answer = String.format( "%s mounted the print of %s in the %s and hung it in the %s",
            pTrueSynonyms[ 3 ], pTrueSynonyms[ 0 ], pTrueSynonyms[ 2 ], pTrueSynonyms[ 1 ] );
      }

      return answer;
   }

   public static String getPreamble()
   {
      // Static story text for the puzzle, readable without an instance.
      return "The local art gallery had put on an exhibition to celebrate the works of the great artist Vincent Van Gogh with copies of many of his works on display on the walls. " +
         "Five art enthusiasts had been to the exhibition and wanted to get prints of their favourite pictures to hang on their walls at home. " +
         "They each thought that by mounting the piece in an expensive-looking frame that they might be able to convince their neighbours it was an original. " +
         "Can you use the clues to deduce which picture each of the art lovers bought a copy of, what type of frame they had it mounted in and " +
         "in which room of their house they hung it in?";
   }

}
