/*
 * Defines a four-category logic-grid puzzle about laundry loads, supplying the choice lists,
 * category flags and English fragments that clue text is built from. getChoicesForCategory yields
 * five entries per category: clothing type (0), item count (1), wash time (2) and temperature (3),
 * with each numeric list kept as a run of consecutive, evenly spaced values. The phrase methods
 * read entries back through the inherited choicesForCategory field, so they rely on that field
 * holding these lists indexed by category. Several methods call Math.random, so repeated calls
 * with equal arguments can return different lists or word orders. Unmatched argument combinations
 * are logged under the "logicDetective" tag and return error text in place of a clue.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Puzzle0019 extends AbstractPuzzle {

    /**
     * Four categories, matching the indices 0 to 3 that every branch below tests.
     */
    public int getNumCategories() {
        return 4;
    }

    /**
     * Builds a new list on each call; a category outside 0 to 3 gets an empty list. Each branch
     * fills a full pool and then trims it to five entries, the number of loads the preamble
     * describes.
     */
    public List<String> getChoicesForCategory(int category) {

        List<String> choices = new ArrayList<String>();

        if (category == 0) { choices.add("Cardigans");
                             choices.add("Cotton Shirts");
                             choices.add("Dresses");
                             choices.add("Pairs of Socks");
                             choices.add("Pairs of Trousers");
                             choices.add("Pairs of Shorts");
                             choices.add("Silk Shirts");
                             choices.add("Skirts");
                             choices.add("T-shirts");
                             choices.add("Vests");
                             choices.add("Wooly Jumpers");
                             // Removes entries at random positions, so five random clothing types
                             // remain in pool order; with eleven entries this loop removes six.
                             while (choices.size() > 5) {
                                 // Math.random() lies in [0, 1), so the cast gives an index from 0
                                 // to size - 1, and the int cast makes remove take an index rather
                                 // than an object.
                                 choices.remove((int) (Math.random() * choices.size()));
                             }
        }

        else if (category == 1) { choices.add("Two Items");
                                  choices.add("Three Items");
                                  choices.add("Four Items");
                                  choices.add("Five Items");
                                  choices.add("Six Items");
                                  choices.add("Seven Items");
                                  choices.add("Eight Items");
                                  choices.add("Nine Items");
                                  choices.add("Ten Items");
                                  // Trims only from the two ends, so five consecutive counts
                                  // survive, such as Three to Seven Items, and adjacent entries
                                  // stay one item apart as the item offsets in
                                  // getClueForAEqualsBMinusC describe. Nine entries need four
                                  // removals.
                                  while (choices.size() > 5) {
                                      // An even chance picks the first or the last index; either
                                      // way the list shrinks by one per pass.
                                      int index = (Math.random() >= 0.5 ? 0 : choices.size() - 1);
                                      choices.remove(index);
                                  }
        }

        else if (category == 2) { choices.add("20 minutes");
                                  choices.add("30 minutes");
                                  choices.add("40 minutes");
                                  choices.add("50 minutes");
                                  choices.add("1 hour");
                                  choices.add("70 minutes");
                                  choices.add("80 minutes");
                                  choices.add("90 minutes");
                                  choices.add("100 minutes");
                                  choices.add("110 minutes");
                                  choices.add("2 hours");
                                  choices.add("130 minutes");
                                  // Same end-trimming over twelve durations spaced ten minutes
                                  // apart, with '1 hour' and '2 hours' sitting at 60 and 120;
                                  // seven removals leave five consecutive durations, for example
                                  // 40 to 80 minutes.
                                  while (choices.size() > 5) {
                                      int index = (Math.random() >= 0.5 ? 0 : choices.size() - 1);
                                      choices.remove(index);
                                  }
        }

        else if (category == 3) { choices.add("30°C");
                                  choices.add("40°C");
                                  choices.add("50°C");
                                  choices.add("60°C");
                                  choices.add("70°C");
                                  choices.add("80°C");
                                  choices.add("90°C");
                                  // Seven temperatures ten degrees apart lose two from the ends,
                                  // leaving one of three windows: 30 to 70, 40 to 80 or 50 to
                                  // 90°C.
                                  while (choices.size() > 5) {
                                      int index = (Math.random() >= 0.5 ? 0 : choices.size() - 1);
                                      choices.remove(index);
                                  }
        }

        return choices;

    }

    /**
     * Returns "the" only for categories 0 and 1 and null for every other value, out-of-range ones
     * included.
     */
    @Override
    public String getPrefix(int category) {
        String prefix = null;
        if ((category == 0) || (category == 1)) {
            prefix = "the";
        }

        return prefix;
    }

    /**
     * No category in this puzzle has a suffix; null comes back for every argument pair.
     */
    @Override
    public String getSuffix(int category, int choice) {
        return null;
    }

    /**
     * Only temperature counts as spatiotemporal, the one category getSpatiotemporalAdjacencyString
     * writes text for.
     */
    public boolean isCategorySpatiotemporal(int category) {
        boolean isSpatiotemporal = false;
        if (category == 3) {
            isSpatiotemporal = true;
        }
        return isSpatiotemporal;
    }

    /**
     * Item count, wash time and temperature are numeric, while clothing type is not; these three
     * are the lists getChoicesForCategory trims from the ends so their values stay consecutive.
     */
    public boolean isCategoryNumeric(int category) {
        boolean isNumeric = false;
        if ((category == 1) || (category == 2) || (category == 3)) {
            isNumeric = true;
        }

        return isNumeric;
    }

    /**
     * Builds the 'ten degrees either side' phrase for a temperature clue. The second argument
     * selects the list holding the referenced entry and the third selects the entry in it; a
     * switch on that same second argument picks wording for a clothing type (0), an item count (1)
     * or a wash time (2).
     */
    public String getSpatiotemporalAdjacencyString(int category, int choiceOne, int choiceTwo) {

        String returnString = null;
        // This lookup runs before the category test, so the fallback message below is only reached
        // once it has succeeded.
        String choice = choicesForCategory.get(choiceOne).get(choiceTwo);

        // Any category other than 3 leaves returnString null and drops through to the fallback.
        if (category == 3) {
            switch (choiceOne) {
                case 0:
                    returnString = String.format("a temperature either 10\u00b0C higher or 10\u00b0C lower than the %s were washed at", choice);
                    break;
                case 1:
                    returnString = String.format("a temperature either 10\u00b0C higher or 10\u00b0C lower than the load containing %s", choice);
                    break;
                case 2:
                    returnString = String.format("a temperature either 10\u00b0C higher or 10\u00b0C lower than the load that was washed for %s", choice);
                    break;
            }
        }

        // Covers a category other than 3 or a list index outside 0 to 2; the quoted message is
        // returned as the phrase rather than logged.
        if (returnString == null) {
            returnString =
                    String.format("'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'",
                                  category, choiceOne, choiceTwo);
        }

        return returnString;
    }

    /**
     * Names two entries of one category in a random order with even odds, giving either 'either
     * Skirts or Vests' or 'either Vests or Skirts'.
     */
    public String getOrString(int category, int choiceOne, int choiceTwo) {

        return (Math.random() >= 0.5 ? String.format("either %s or %s",
                        choicesForCategory.get(category).get(choiceOne),
                        choicesForCategory.get(category).get(choiceTwo))
                      : String.format("either %s or %s",
                        choicesForCategory.get(category).get(choiceTwo),
                        choicesForCategory.get(category).get(choiceOne)));

    }

    /**
     * Returns the verb phrase linking an x-axis entry to a y-axis entry, negated when isNegative
     * is set. Each x category has phrases for the three other categories; pairing a category with
     * itself or passing an index outside 0 to 3 logs the pair and returns 'Internal Error'.
     */
    public String getJoiningPhrase(int xAxisCategory, int yAxisCategory, boolean isNegative) {
        // xAxisCategory might be one of the numeric categories here

        String returnString;

        // Clothing names are plural, so these phrases use were and weren't; x = 0 with y = 2 and
        // isNegative false gives 'were washed for', ahead of a duration.
        if (xAxisCategory == 0) {

            if (yAxisCategory == 1) {
                returnString = (isNegative ? "weren't washed in the load that contained" :
                                "were washed in the load that contained");
            } else if (yAxisCategory == 2) {
                returnString = (isNegative ? "weren't washed for" :
                                "were washed for");
            } else if (yAxisCategory == 3) {
                returnString = (isNegative ? "weren't washed at" :
                                "were washed at");
            } else {
                // Reached for y = 0, the same category, or any y outside 0 to 3; the message is
                // logged at verbose level.
                Log.v("logicDetective",
                      String.format("Invalid call to getJoiningPhrase: %d :%d",
                                    xAxisCategory, yAxisCategory));
                returnString = "Internal Error";
            }

        } else if (xAxisCategory == 1) {

            if (yAxisCategory == 0) {
                // The negative phrase ends 'load of' while the positive one ends 'load
                // containing'; in both the y-axis category is clothing type.
                returnString = (isNegative ? "didn't make up the load of" :
                                "made up the load containing");
            } else if (yAxisCategory == 2) {
                returnString = (isNegative ? "weren't washed for" :
                                "were washed for");
            } else if (yAxisCategory == 3) {
                returnString = (isNegative ? "weren't washed at" :
                                "were washed at");
            } else {
                Log.v("logicDetective",
                      String.format("Invalid call to getJoiningPhrase: %d :%d",
                                    xAxisCategory, yAxisCategory));
                returnString = "Internal Error";
            }

        } else if (xAxisCategory == 2) {

            if (yAxisCategory == 0) {
                // Wash-time and temperature phrases use the singular was; those aimed at clothing
                // end in 'the', so the clothing name follows directly.
                returnString = (isNegative ? "wasn't the length of the wash for the" :
                                "was the length of the wash for the");
            } else if (yAxisCategory == 1) {
                returnString = (isNegative ? "wasn't the length of the wash for the load containing"
                                : "was the length of the wash for the load containing");
            } else if  (yAxisCategory == 3) {
                returnString = (isNegative ? "wasn't the length of the wash at" :
                                "was the length of the wash at");
            } else {
                Log.v("logicDetective",
                      String.format("Invalid call to getJoiningPhrase: %d :%d",
                                    xAxisCategory, yAxisCategory));
                returnString = "Internal Error";
            }

        } else if (xAxisCategory == 3) {

            if (yAxisCategory == 0) {
                returnString = (isNegative ? "wasn't the temperature required for the" :
                                "was the temperature required for the");
            } else if (yAxisCategory == 1) {
                returnString = (isNegative ? "wasn't the temperature required for the load containing"
                                : "was the temperature required for the load containing");
            } else if (yAxisCategory == 2) {
                returnString = (isNegative ? "wasn't the temperature required for the load washed for"
                                : "was the temperature required for the load washed for");
            } else {
                Log.v("logicDetective",
                      String.format("Invalid call to getJoiningPhrase: %d :%d",
                                    xAxisCategory, yAxisCategory));
                returnString = "Internal Error";
            }

        } else {
            Log.v("logicDetective",
                  String.format("Invalid call to getJoiningPhrase: %d :%d",
                                xAxisCategory, yAxisCategory));
            returnString = "Internal Error";
        }

        return returnString;
    }

    /**
     * Builds a 'greater than' fragment about entry choiceOne of list category, where choiceTwo
     * names the quantity compared: 1 for items, 2 for time, 3 for temperature. Example: category
     * 3, choiceOne 0 over a list starting '50°C' and choiceTwo 1 gives 'more items than the load
     * washed at 50°C'.
     */
    public String getGreaterThanString(int category, int choiceOne, int choiceTwo) {

        String returnString = null;
        String choice = choicesForCategory.get(category).get(choiceOne);

        // For clothing, the time and temperature comparisons put the name straight after 'the',
        // while the item comparison goes through 'the load containing'.
        if (category == 0) {
            if (choiceTwo == 1) {
                returnString = String.format("more items than the load containing %s", choice);
            } else if (choiceTwo == 2) {
                returnString = String.format("a longer time than the %s", choice);
            } else if (choiceTwo == 3) {
                returnString = String.format("a higher temperature than the %s", choice);
            }
        }

        else if (category == 1) {
            if (choiceTwo == 2) {
                returnString = String.format("a longer time than the load containing %s", choice);
            } else if (choiceTwo == 3) {
                returnString = String.format("a higher temperature than the load containing %s", choice);
            }
        }

        else if (category == 2) {
            if (choiceTwo == 1) {
                returnString = String.format("more items than the load washed for %s", choice);
            } else if (choiceTwo == 3) {
                returnString = String.format("a higher temperature than the load washed for %s", choice);
            }
        }

        else if (category == 3) {
            if (choiceTwo == 1) {
                returnString = String.format("more items than the load washed at %s", choice);
            } else if (choiceTwo == 2) {
                returnString = String.format("a longer time than the load washed at %s", choice);
            }
        }

        // A choiceTwo equal to the category, equal to 0 or outside 1 to 3 leaves the text null;
        // only category and choiceOne are logged, and the returned error keeps a trailing colon
        // and space.
        if (returnString == null) {
            Log.v("logicDetective",
                    String.format("Invalid call to getGreaterThanString: %d :%d",
                            category, choiceOne));
            returnString = "Internal Error: ";
        }

        return returnString;
    }

    // All the greater than clues are inverses of the less than clues
    public String getLessThanString(int category, int choiceOne, int choiceTwo) {
        // Mirrors getGreaterThanString with the same argument meaning and the same unhandled
        // pairs; only the words change to fewer, less and lower.
        String returnString = null;
        String choice = choicesForCategory.get(category).get(choiceOne);

        if (category == 0) {
            if (choiceTwo == 1) {
                returnString = String.format("fewer items than the load containing %s", choice);
            } else if (choiceTwo == 2) {
                returnString = String.format("less time than the %s", choice);
            } else if (choiceTwo == 3) {
                returnString = String.format("a lower temperature than the %s", choice);
            }
        }

        else if (category == 1) {
            if (choiceTwo == 2) {
                returnString = String.format("less time than the load containing %s", choice);
            } else if (choiceTwo == 3) {
                returnString = String.format("a lower temperature than the load containing %s", choice);
            }
        }

        else if (category == 2) {
            if (choiceTwo == 1) {
                returnString = String.format("fewer items than the load washed for %s", choice);
            } else if (choiceTwo == 3) {
                returnString = String.format("a lower temperature than the load washed for %s", choice);
            }
        }

        else if (category == 3) {
            if (choiceTwo == 1) {
                returnString = String.format("fewer items than the load washed at %s", choice);
            } else if (choiceTwo == 2) {
                returnString = String.format("less time than the load washed at %s", choice);
            }
        }

        if (returnString == null) {
            Log.v("logicDetective",
                    String.format("Invalid call to getLessThanString: %d :%d",
                            category, choiceOne));
            returnString = "Internal Error: ";
        }

        return returnString;
    }

    /**
     * Builds a fragment stating a fixed difference from a named entry. The category pair plus
     * which value is null selects one of nine templates, and the non-null value is the named
     * entry. A negative pOffset reads as higher, more or longer and a positive one as lower or
     * less, in steps of ten degrees, one item or ten minutes, with sizes 1 to 4.
     */
    public String getClueForAEqualsBMinusC(int pXAxisCategory, String pXAxisValue,
                                           int pYAxisCategory, String pYAxisValue,
                                           int pOffset) {
        String returnString = "";
        String text = null;

        // Branches are tried in order, so when both values are null the pXAxisValue == null test
        // claims the pair first. Example: (0, null, 0, 'Skirts', -2) gives 'a temperature twenty
        // degrees higher than the Skirts were washed at'.
        if ((pXAxisCategory == 0) && (pYAxisCategory == 0) && (pXAxisValue == null)) {
            switch (pOffset) {
                case -4: text = "forty degrees higher";
                    break;
                case 4: text = "forty degrees lower";
                    break;
                case -3: text = "thirty degrees higher";
                    break;
                case 3: text = "thirty degrees lower";
                    break;
                case -2: text = "twenty degrees higher";
                    break;
                case 2: text = "twenty degrees lower";
                    break;
                case -1: text = "ten degrees higher";
                    break;
                case 1: text = "ten degrees lower";
                    break;
            }
            // An offset of 0 or beyond ±4 matches no case and leaves text null, which
            // String.format writes as the word null.
            returnString = String.format("a temperature %s than the %s were washed at",
                                         text, pYAxisValue);
        }

        else if ((pXAxisCategory == 0) && (pYAxisCategory == 1) && (pXAxisValue == null)) {
            switch (pOffset) {
                case -4: text = "forty degrees higher";
                    break;
                case 4: text = "forty degrees lower";
                    break;
                case -3: text = "thirty degrees higher";
                    break;
                case 3: text = "thirty degrees lower";
                    break;
                case -2: text = "twenty degrees higher";
                    break;
                case 2: text = "twenty degrees lower";
                    break;
                case -1: text = "ten degrees higher";
                    break;
                case 1: text = "ten degrees lower";
                    break;
            }
            returnString = String.format("a temperature %s than the load containing %s was washed at",
                                         text, pYAxisValue);
        }

        else if ((pXAxisCategory == 0) && (pYAxisCategory == 1) && (pYAxisValue == null)) {
            // Here the item count is the measured value and pXAxisValue names the reference load
            // by temperature; pOffset 3 with '50°C' gives 'three items less than the load washed
            // at 50°C contained'.
            switch (pOffset) {
                case -4: text = "four items more";
                    break;
                case 4: text = "four items less";
                    break;
                case -3: text = "three items more";
                    break;
                case 3: text = "three items less";
                    break;
                case -2: text = "two items more";
                    break;
                case 2: text = "two items less";
                    break;
                case -1: text = "one item more";
                    break;
                case 1: text = "one item less";
                    break;
            }
            returnString = String.format("%s than the load washed at %s contained",
                                         text, pXAxisValue);
        }

        else if ((pXAxisCategory == 0) && (pYAxisCategory == 2) && (pXAxisValue == null)) {
            switch (pOffset) {
                case -4: text = "forty degrees higher";
                    break;
                case 4: text = "forty degrees lower";
                    break;
                case -3: text = "thirty degrees higher";
                    break;
                case 3: text = "thirty degrees lower";
                    break;
                case -2: text = "twenty degrees higher";
                    break;
                case 2: text = "twenty degrees lower";
                    break;
                case -1: text = "ten degrees higher";
                    break;
                case 1: text = "ten degrees lower";
                    break;
            }
            returnString = String.format("a temperature %s than the load washed for %s was washed at",
                                         text, pYAxisValue);
        }

        else if ((pXAxisCategory == 0) && (pYAxisCategory == 2) && (pYAxisValue == null)) {
            // A step of three is worded 'half an hour', the 30 minutes that three ten-minute steps
            // add up to.
            switch (pOffset) {
                case -4: text = "forty minutes longer";
                    break;
                case 4: text = "forty minutes less";
                    break;
                case -3: text = "half an hour longer";
                    break;
                case 3: text = "half an hour less";
                    break;
                case -2: text = "twenty minutes longer";
                    break;
                case 2: text = "twenty minutes less";
                    break;
                case -1: text = "ten minutes longer";
                    break;
                case 1: text = "ten minutes less";
                    break;
            }
            returnString = String.format("%s than the load washed at %s was washed for",
                                         text, pXAxisValue);
        }

        else if ((pXAxisCategory == 1) && (pYAxisCategory == 0) && (pXAxisValue == null)) {
            switch (pOffset) {
                case -4: text = "forty minutes longer";
                    break;
                case 4: text = "forty minutes less";
                    break;
                case -3: text = "half an hour longer";
                    break;
                case 3: text = "half an hour less";
                    break;
                case -2: text = "twenty minutes longer";
                    break;
                case 2: text = "twenty minutes less";
                    break;
                case -1: text = "ten minutes longer";
                    break;
                case 1: text = "ten minutes less";
                    break;
            }
            returnString = String.format("%s than the load containing %s was washed for",
                                         text, pYAxisValue);
        }

        else if ((pXAxisCategory == 1) && (pYAxisCategory == 1) && (pXAxisValue == null)) {
            switch (pOffset) {
                case -4: text = "forty minutes longer";
                    break;
                case 4: text = "forty minutes less";
                    break;
                case -3: text = "half an hour longer";
                    break;
                case 3: text = "half an hour less";
                    break;
                case -2: text = "twenty minutes longer";
                    break;
                case 2: text = "twenty minutes less";
                    break;
                case -1: text = "ten minutes longer";
                    break;
                case 1: text = "ten minutes less";
                    break;
            }
            returnString = String.format("%s than the load containing %s was washed for",
                                         text, pYAxisValue);
        }

        else if ((pXAxisCategory == 1) && (pYAxisCategory == 1) && (pYAxisValue == null)) {
            switch (pOffset) {
                case -4: text = "four items more";
                    break;
                case 4: text = "four items less";
                    break;
                case -3: text = "three items more";
                    break;
                case 3: text = "three items less";
                    break;
                case -2: text = "two items more";
                    break;
                case 2: text = "two items less";
                    break;
                case -1: text = "one item more";
                    break;
                case 1: text = "one item less";
                    break;
            }
            returnString = String.format("%s than the load washed for %s contained",
                                         text, pXAxisValue);
        }

        else if ((pXAxisCategory == 2) && (pYAxisCategory == 0) && (pXAxisValue == null)) {
            switch (pOffset) {
                case -4: text = "four items more";
                    break;
                case 4: text = "four items less";
                    break;
                case -3: text = "three items more";
                    break;
                case 3: text = "three items less";
                    break;
                case -2: text = "two items more";
                    break;
                case 2: text = "two items less";
                    break;
                case -1: text = "one item more";
                    break;
                case 1: text = "one item less";
                    break;
            }
            returnString = String.format("%s than the load containing %s contained",
                                         text, pYAxisValue);
        }

        else {
            // Any other category pair, or a null pattern with no template, lands here; only the
            // two categories are logged.
            Log.v("logicDetective",
                    String.format("Invalid call to getClueForAEqualsBMinusC: pXAxisCategory = %d, pYAxisCategory = %d",
                            pXAxisCategory, pYAxisCategory));

            // The quoted return text echoes all five arguments, so the failing combination shows
            // in the clue itself.
            returnString = String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'",
                                         pXAxisCategory, pXAxisValue, pYAxisCategory, pYAxisValue, pOffset);
        }

        return returnString;
    }

    /**
     * Joins several facts about one load into a sentence. pCategories is indexed by category (0
     * clothing, 1 item count, 2 time, 3 temperature) and needs at least four slots, with a null
     * slot marking the fact left out. Only the first null, scanning from index 0, picks the
     * template; any later null is written as the word null.
     */
    public String getPhraseForThreeOrMoreTrueSynonyms(String pCategories[]) {
        String returnString = "";

        if (pCategories[0] == null) {
            returnString =
                    String.format("A set of %s was washed for %s at %s",
                                  pCategories[1], pCategories[2], pCategories[3]);
        } else if (pCategories[1] == null) {
            returnString =
                    String.format("The %s were washed at %s for %s",
                                  pCategories[0], pCategories[3], pCategories[2]);
        } else if (pCategories[2] == null) {
            // A comma is added after the item text unless it already ends in one, closing the
            // relative clause once. For example 'Skirts', 'Three Items' and '40°C' give 'The load
            // of Skirts, which contained Three Items, was washed at 40°C'.
            String comma = (pCategories[1].endsWith(",") ? "" : ",");
            returnString = String.format("The load of %s, which contained %s%s was washed at %s",
                                         pCategories[0], pCategories[1], comma, pCategories[3]);
        } else if (pCategories[3] == null) {
            String comma = (pCategories[1].endsWith(",") ? "" : ",");
            returnString = String.format("The load of %s, which contained %s%s was washed for %s",
                                         pCategories[0], pCategories[1], comma, pCategories[2]);
        } else {
            // With no null slot all four facts appear, the temperature placed before the time.
            String comma = (pCategories[1].endsWith(",") ? "" : ",");
            returnString =
                    String.format("The load of %s, which contained %s%s was washed at %s for %s",
                                  pCategories[0], pCategories[1], comma, pCategories[3], pCategories[2]);
        }

        return returnString;
    }

    /**
     * Fixed introductory text; its five loads and four attributes match the five entries per
     * category and the four categories above.
     */
    public static String getPreamble() {
        return "It was a busy day for the staff at the local launderette. " +
                "There were five loads to be washed this afternoon. " +
                "To make matters more complicated each load contained a different type of clothing that " +
                "had to be washed at its own temperature and for a different length of time to all " +
                "the other loads and each load contained a different number of items. " +
                "Can you use the clues to deduce how many items each load contained, " +
                "what type of clothing it contained, how long it had to be washed for " +
                "and at what temperature it had to be washed?";
    }
}
