/*
 * Defines a five-screen cinema logic puzzle with four categories (screen, start time, length,
 * genre), builds the candidate values for each, and supplies the English fragments that turn
 * relations between values into clues. getChoicesForCategory builds each category's five values,
 * trimming longer lists at random: start times and lengths keep a consecutive run, so one index
 * step is a fixed interval, while genres are thinned from anywhere. The clue methods read chosen
 * values back through the inherited choicesForCategory lists by category and then index. They pick
 * wording from the pair of categories involved and fall back to logged error or debug text for
 * unsupported pairs. Several methods order alternatives with Math.random, so their output differs
 * between calls.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Category indices 0 to 3 have the same meaning in every method here: 0 screen, 1 start time, 2
 * length, 3 genre.
 */
public class Puzzle0001 extends AbstractPuzzle {


    @Override
    public int getNumCategories() {
        // Because there are four categories, every category argument below is expected in 0..3; a
        // larger value matches none of the explicit cases.
        return 4;
    }

    @Override
    public boolean isCategorySpatiotemporal(int pCategory) {
        // Only screens (category 0) report true, which fits the "a screen next to" wording built
        // in getSpatiotemporalAdjacencyString; every other value, including out-of-range ones,
        // returns false.
        boolean lRetVal = false;

        if (pCategory == 0) {
            lRetVal = true;
        }

        return lRetVal;
    }

    @Override
    public boolean isCategoryNumeric(int pCategory) {
        boolean lRetVal = false;

        // Screens, start times and lengths are ordered values that greater-than, less-than and
        // difference clues can compare; genres (3) and any out-of-range category are reported as
        // non-numeric.
        if (pCategory == 0 || pCategory == 1 || pCategory == 2) {
            lRetVal = true;
        }

        return lRetVal;
    }


    @Override
    public String getPrefix(int pCategory) {
        String lRetVal = null;

        // Only genres get "the" in front of them; categories 0 to 2 hit the empty cases and, like
        // any unknown value, return null.
        switch (pCategory) {
            case 3:
                lRetVal = "the";
                break;
            case 0:
            case 1:
            case 2:
                break;

        }

        return lRetVal;
    }

    @Override
    public String getItemSuffix(int pCategory) {
        String lRetVal = null;

        // Only genres carry the noun "film" after them, giving for example "the Comedy film";
        // every other category returns null.
        switch (pCategory) {
            case 3: // Genre
                lRetVal = "film";
                break;
        }

        return lRetVal;
    }

    @Override
    public String getSuffix(int pCategory, int pNumCells) {
        // No category uses a suffix, whatever the cell count, so the result is null for every
        // input.
        String lRetVal = null;

        return lRetVal;
    }

    @Override
    public List<String> getChoicesForCategory(int pCategory) {
        // A new list is built on each call, so the random trimming below can give a different set
        // each time; an unknown category returns this list empty.
        List<String> lRetVal = new ArrayList<String>();

        if (pCategory == 0) {
            // Screens are fixed: exactly five, in numeric order, with no randomness.
            lRetVal.add("Screen 1");
            lRetVal.add("Screen 2");
            lRetVal.add("Screen 3");
            lRetVal.add("Screen 4");
            lRetVal.add("Screen 5");
        } else if (pCategory == 1) {
            // Thirteen start times, a quarter hour apart, from 6.00 pm to 9.00 pm.
            lRetVal.add("6.00 pm");
            lRetVal.add("6.15 pm");
            lRetVal.add("6.30 pm");
            lRetVal.add("6.45 pm");
            lRetVal.add("7.00 pm");
            lRetVal.add("7.15 pm");
            lRetVal.add("7.30 pm");
            lRetVal.add("7.45 pm");
            lRetVal.add("8.00 pm");
            lRetVal.add("8.15 pm");
            lRetVal.add("8.30 pm");
            lRetVal.add("8.45 pm");
            lRetVal.add("9.00 pm");

            // Trimming only from the ends keeps the survivors consecutive. Trace: 13 items drop
            // three from one end to 10, then three more to 7, then single items to 6 and 5. Five
            // consecutive quarter-hour times remain, so each index step is fifteen minutes, which
            // is the step the difference wording relies on.
            while (lRetVal.size() > 5) {
                if (lRetVal.size() > 8) {
                    // we can eliminate all start times from either the lower or upper end of the list, so pick the one from which to eliminate
                    if (Math.random() >= 0.5) {
                        lRetVal.remove(0);
                        lRetVal.remove(0);
                        lRetVal.remove(0);
                    } else {
                        lRetVal.remove(lRetVal.size() - 1);
                        lRetVal.remove(lRetVal.size() - 1);
                        lRetVal.remove(lRetVal.size() - 1);
                    }
                } else {
                    // Once eight or fewer remain, a triple cut could go below five, so items are
                    // removed one at a time from a randomly chosen end.
                    if (Math.random() >= 0.5) {
                        lRetVal.remove(0);
                    } else {
                        lRetVal.remove(lRetVal.size() - 1);
                    }
                }
            }
        } else if (pCategory == 2) {
            // Seven lengths, twenty minutes apart, from 1 hour 20 mins to 3 hours 20 mins.
            lRetVal.add("1 hour 20 mins");
            lRetVal.add("1 hour 40 mins");
            lRetVal.add("2 hours");
            lRetVal.add("2 hours 20 mins");
            lRetVal.add("2 hours 40 mins");
            lRetVal.add("3 hours");
            lRetVal.add("3 hours 20 mins");


            // Two single cuts from either end leave five consecutive lengths, so one index step is
            // always twenty minutes. For example, removing the first and then the last item leaves
            // 1 hour 40 mins through 3 hours.
            while (lRetVal.size() > 5) {
                if (Math.random() >= 0.5) {
                    lRetVal.remove(0);
                } else {
                    lRetVal.remove(lRetVal.size() - 1);
                }
            }
        } else if (pCategory == 3) {
            // Eighteen genres, listed alphabetically.
            lRetVal.add("Action");
            lRetVal.add("Anime");
            lRetVal.add("Car Chase");
            lRetVal.add("Comedy");
            lRetVal.add("Conspiracy");
            lRetVal.add("Courtroom Drama");
            lRetVal.add("Crime Drama");
            lRetVal.add("Historical Drama");
            lRetVal.add("Horror");
            lRetVal.add("Indie");
            lRetVal.add("Murder Mystery");
            lRetVal.add("Musical");
            lRetVal.add("Romance");
            lRetVal.add("Sci-fi");
            lRetVal.add("Slasher");
            lRetVal.add("Teen Drama");
            lRetVal.add("Thriller");
            lRetVal.add("Western");

            while (lRetVal.size() > 5) {
                // Thirteen removals from random positions; ArrayList.remove shifts the rest down,
                // so the survivors keep their alphabetical order while any five genres can remain.
                lRetVal.remove((int) (Math.random() * lRetVal.size()));
            }
        }

        return lRetVal;
    }

    @Override
    public String getOrString(int pXAxisCategory, int pIndex1ForChosenVertexIncludingPossibleDontKnow, int pIndex2ForChosenVertexIncludingPossibleDontKnow) {
        String lRetVal = null;

        // Both indices refer to the same category, pXAxisCategory, and are looked up in the shared
        // choicesForCategory lists.
        String lIndex1 = choicesForCategory.get(pXAxisCategory).get(pIndex1ForChosenVertexIncludingPossibleDontKnow);
        String lIndex2 = choicesForCategory.get(pXAxisCategory).get(pIndex2ForChosenVertexIncludingPossibleDontKnow);
        // Genres get their own format, which supplies "film" and "the" itself. For example, Horror
        // and Western give "Horror film or the Western" or "Western film or the Horror".
        if (pXAxisCategory == 3) {
            if (Math.random() >= 0.5) {
                lRetVal = String.format("%s film or the %s", lIndex1, lIndex2);
            } else {
                lRetVal = String.format("%s film or the %s", lIndex2, lIndex1);
            }
        } else {
            String lPrefix = "";
            if (pXAxisCategory == 0 || pXAxisCategory == 1 || pXAxisCategory == 2) {
                // Ordered categories read as "either X or Y"; only an out-of-range category is
                // left without the prefix.
                lPrefix = "either ";
            }
            // A coin flip picks which value is named first, so the first option named does not
            // follow the argument order.
            if (Math.random() >= 0.5) {
                lRetVal = String.format("%s%s or %s", lPrefix, lIndex1, lIndex2);
            } else {
                lRetVal = String.format("%s%s or %s", lPrefix, lIndex2, lIndex1);
            }
        }

        return lRetVal;
    }



    @Override
    public String getSpatiotemporalAdjacencyString(int pXAxisCategory, int pYAxisCategory, int pCategoryY) {
        String lRetVal = null;
        // The value comes from category pYAxisCategory at index pCategoryY; pXAxisCategory appears
        // only in the error text.
        String lChoiceCategorySynonym = choicesForCategory.get(pYAxisCategory).get(pCategoryY);
        switch (pYAxisCategory) {
            case 0:
                // intentional fall through
            default:
                // Category 0 shares this default, so asking for adjacency to a screen, or passing
                // any unknown category, returns this quoted error text instead of a phrase.
                lRetVal = String.format("'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'", pXAxisCategory, pYAxisCategory, pCategoryY);
                break;
            case 1:
                // For example, "7.00 pm" gives "a screen next to the one showing the film at 7.00
                // pm".
                lRetVal = String.format("a screen next to the one showing the film at %s", lChoiceCategorySynonym);
                break;
            case 2:
                lRetVal = String.format("a screen next to the one showing the film lasting %s", lChoiceCategorySynonym);
                break;
            case 3:
                lRetVal = String.format("a screen next to the one showing the %s", lChoiceCategorySynonym);
                break;
        }

        return lRetVal;
    }

    @Override
    public String getGreaterThanString(int pXAxisCategory, int pChosenVertexIndex, int pCategoryY) {
        String lRetVal = null;

        // The reference value comes from category pXAxisCategory, while pCategoryY picks the
        // quantity being compared (0 screen number, 1 time, 2 length). A pair where the two
        // categories are equal, or where pCategoryY is 3, matches no branch.
        String lChoiceCategorySynonym = choicesForCategory.get(pXAxisCategory).get(pChosenVertexIndex);

        if (pXAxisCategory == 0) {
            if (pCategoryY == 1) {
                lRetVal = String.format("a later time than the one in %s", lChoiceCategorySynonym);
            } else if (pCategoryY == 2) {
                // Lengths differ in steps of twenty minutes, so "longer" is phrased as at least
                // one such step.
                lRetVal = String.format("at least twenty minutes longer than the film in %s", lChoiceCategorySynonym);
            }
        } else if (pXAxisCategory == 1) {
            if (pCategoryY == 0) {
                lRetVal = String.format("a screen with a higher number than the film starting at %s", lChoiceCategorySynonym);
            } else if (pCategoryY == 2) {
                lRetVal = String.format("at least twenty minutes longer than the film starting at %s", lChoiceCategorySynonym);
            }
        } else if (pXAxisCategory == 2) {
            if (pCategoryY == 0) {
                lRetVal = String.format("a screen with a higher number than the one showing the film lasting %s", lChoiceCategorySynonym);
            } else if (pCategoryY == 1) {
                lRetVal = String.format("a time after the one that lasted %s", lChoiceCategorySynonym);
            }
        } else if (pXAxisCategory == 3) {
            if (pCategoryY == 0) {
                lRetVal = String.format("a screen with a higher number than the one showing the %s film", lChoiceCategorySynonym);
            } else if (pCategoryY == 1) {
                lRetVal = String.format("a time after the %s film began", lChoiceCategorySynonym);
            } else if (pCategoryY == 2) {
                lRetVal = String.format("longer than the %s film", lChoiceCategorySynonym);
            }
        }

        if (lRetVal == null) {
            // Unsupported pairs are logged at verbose level and replaced with a fixed error
            // marker, so callers still receive a non-null string.
            Log.v("logicDetective", String.format("Invalid call to getGreaterThanString: %d :%d", pXAxisCategory, pChosenVertexIndex));
            lRetVal = "Internal Error3: ";
        }

        return lRetVal;
    }

    @Override
    public String getLessThanString(int pXAxisCategory, int pChosenVertexIndex, int pCategoryY) {
        String lRetVal = null;
        // This mirrors getGreaterThanString with lower, earlier and less wording; the supported
        // category pairs and the lookup are the same.
        String lChoiceCategorySynonym = choicesForCategory.get(pXAxisCategory).get(pChosenVertexIndex);

        if (pXAxisCategory == 0) {
            if (pCategoryY == 1) {
                lRetVal = String.format("an earlier time than the one in %s", lChoiceCategorySynonym);
            } else if (pCategoryY == 2) {
                // Lengths differ in steps of twenty minutes, so "less" is phrased as at least one
                // step.
                lRetVal = String.format("at least twenty minutes less than the film in %s", lChoiceCategorySynonym);
            }
        } else if (pXAxisCategory == 1) {
            if (pCategoryY == 0) {
                lRetVal = String.format("a screen with a lower number than the film starting at %s", lChoiceCategorySynonym);
            } else if (pCategoryY == 2) {
                lRetVal = String.format("at least twenty minutes less than the film starting at %s", lChoiceCategorySynonym);
            }
        } else if (pXAxisCategory == 2) {
            if (pCategoryY == 0) {
                lRetVal = String.format("a screen with a lower number than the one showing the film lasting %s", lChoiceCategorySynonym);
            } else if (pCategoryY == 1) {
                lRetVal = String.format("a time before the one that lasted %s", lChoiceCategorySynonym);
            }
        } else if (pXAxisCategory == 3) {
            if (pCategoryY == 0) {
                lRetVal = String.format("a screen with a lower number than the one showing the %s film", lChoiceCategorySynonym);
            } else if (pCategoryY == 1) {
                lRetVal = String.format("a time before the %s film began", lChoiceCategorySynonym);
            } else if (pCategoryY == 2) {
                lRetVal = String.format("less time than the %s film", lChoiceCategorySynonym);
            }
        }

        if (lRetVal == null) {
            // Its error marker differs from the one in getGreaterThanString, so log output shows
            // which method failed.
            Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", pXAxisCategory, pChosenVertexIndex));
            lRetVal = "Internal Error2: ";
        }

        return lRetVal;
    }

    @Override
    public String getClueForAEqualsBMinusC(int pXAxisCategory, String pThingAAsString, int pYAxisCategory, String pThingCAsString, int pDifference) {
        // The branch is chosen by the two categories and by which thing string is null; the other
        // string is placed in the sentence. A negative pDifference gives higher, after or longer
        // wording and a positive one gives lower, before or less, with magnitudes 1 to 4 counting
        // index steps. Any other difference, including 0, leaves lPart2 null, which String.format
        // writes as "null".
        String lPart2 = null;
        // Branches are tested top to bottom, so if both thing strings are null, the first branch
        // whose categories match wins.
        if (pXAxisCategory == 0 && pYAxisCategory == 0 && pThingCAsString == null) {
            switch (pDifference) {
                case -4:
                    lPart2 = "four higher";
                    break;
                case -3:
                    lPart2 = "three higher";
                    break;
                case -2:
                    lPart2 = "two higher";
                    break;
                case -1:
                    lPart2 = "one higher";
                    break;
                case 1:
                    lPart2 = "one lower";
                    break;
                case 2:
                    lPart2 = "two lower";
                    break;
                case 3:
                    lPart2 = "three lower";
                    break;
                case 4:
                    lPart2 = "four lower";
                    break;
            }
            // Trace: difference -2 with "Horror" gives "a screen with a number two higher than the
            // one the Horror film was shown in".
            return String.format("a screen with a number %s than the one the %s film was shown in",
                    lPart2, pThingAAsString);
        } else if (pXAxisCategory == 0 && pYAxisCategory == 1 && pThingCAsString == null) {
            // One start-time step is fifteen minutes, so -3 reads "fortyfive minutes after", which
            // matches the consecutive quarter-hour times kept by getChoicesForCategory.
            switch (pDifference) {
                case -4:
                    lPart2 = "an hour after";
                    break;
                case -3:
                    lPart2 = "fortyfive minutes after";
                    break;
                case -2:
                    lPart2 = "half an hour after";
                    break;
                case -1:
                    lPart2 = "fifteen minutes after";
                    break;
                case 1:
                    lPart2 = "fifteen minutes before";
                    break;
                case 2:
                    lPart2 = "half an hour before";
                    break;
                case 3:
                    lPart2 = "fortyfive minutes before";
                    break;
                case 4:
                    lPart2 = "an hour before";
                    break;
            }
            return String.format("a time %s the %s film started",
                    lPart2, pThingAAsString);
        } else if (pXAxisCategory == 0 && pYAxisCategory == 2 && pThingCAsString == null) {
            // One length step is twenty minutes, so -4 reads "an hour and twenty minutes longer".
            switch (pDifference) {
                case -4:
                    lPart2 = "an hour and twenty minutes longer";
                    break;
                case -3:
                    lPart2 = "an hour longer";
                    break;
                case -2:
                    lPart2 = "forty minutes longer";
                    break;
                case -1:
                    lPart2 = "twenty minutes longer";
                    break;
                case 1:
                    lPart2 = "twenty minutes less";
                    break;
                case 2:
                    lPart2 = "forty miutes less";
                    break;
                case 3:
                    lPart2 = "an hour less";
                    break;
                case 4:
                    lPart2 = "an hour and twenty minutes less";
                    break;
            }
            return String.format("%s than the %s film lasted",
                    lPart2, pThingAAsString);
        } else if (pXAxisCategory == 1 && pYAxisCategory == 0 && pThingAAsString == null) {
            switch (pDifference) {
                case -4:
                    lPart2 = "an hour and twenty minutes longer";
                    break;
                case -3:
                    lPart2 = "an hour longer";
                    break;
                case -2:
                    lPart2 = "forty minutes longer";
                    break;
                case -1:
                    lPart2 = "twenty minutes longer";
                    break;
                case 1:
                    lPart2 = "twenty minutes less";
                    break;
                case 2:
                    lPart2 = "forty miutes less";
                    break;
                case 3:
                    lPart2 = "an hour less";
                    break;
                case 4:
                    lPart2 = "an hour and twenty minutes less";
                    break;
            }
            return String.format("%s than the film in %s",
                    lPart2, pThingCAsString);
        } else if (pXAxisCategory == 1 && pYAxisCategory == 0 && pThingCAsString == null) {
            switch (pDifference) {
                case -4:
                    lPart2 = "four higher";
                    break;
                case -3:
                    lPart2 = "three higher";
                    break;
                case -2:
                    lPart2 = "two higher";
                    break;
                case -1:
                    lPart2 = "one higher";
                    break;
                case 1:
                    lPart2 = "one lower";
                    break;
                case 2:
                    lPart2 = "two lower";
                    break;
                case 3:
                    lPart2 = "three lower";
                    break;
                case 4:
                    lPart2 = "four lower";
                    break;
            }
            return String.format("a screen with a number %s than the one showing the film lasting %s",
                    lPart2, pThingAAsString);
        } else if (pXAxisCategory == 1 && pYAxisCategory == 1 && pThingAAsString == null) {
            switch (pDifference) {
                case -4:
                    lPart2 = "an hour and twenty minutes longer";
                    break;
                case -3:
                    lPart2 = "an hour longer";
                    break;
                case -2:
                    lPart2 = "forty minutes longer";
                    break;
                case -1:
                    lPart2 = "twenty minutes longer";
                    break;
                case 1:
                    lPart2 = "twenty minutes less";
                    break;
                case 2:
                    lPart2 = "forty miutes less";
                    break;
                case 3:
                    lPart2 = "an hour less";
                    break;
                case 4:
                    lPart2 = "an hour and twenty minutes less";
                    break;
            }
            return String.format("%s than the film starting at %s",
                    lPart2, pThingCAsString);
        } else if (pXAxisCategory == 1 && pYAxisCategory == 1 && pThingCAsString == null) {
            switch (pDifference) {
                case -4:
                    lPart2 = "an hour after";
                    break;
                case -3:
                    lPart2 = "fortyfive minutes after";
                    break;
                case -2:
                    lPart2 = "half an hour after";
                    break;
                case -1:
                    lPart2 = "fifteen minutes after";
                    break;
                case 1:
                    lPart2 = "fifteen minutes before";
                    break;
                case 2:
                    lPart2 = "half an hour before";
                    break;
                case 3:
                    lPart2 = "fortyfive minutes before";
                    break;
                case 4:
                    lPart2 = "an hour before";
                    break;
            }
            return String.format("a time %s the film that lasted %s began",
                    lPart2, pThingAAsString);
        } else if (pXAxisCategory == 2 && pYAxisCategory == 0 && pThingAAsString == null) {
            switch (pDifference) {
                case -4:
                    lPart2 = "an hour after";
                    break;
                case -3:
                    lPart2 = "fortyfive minutes after";
                    break;
                case -2:
                    lPart2 = "half an hour after";
                    break;
                case -1:
                    lPart2 = "fifteen minutes after";
                    break;
                case 1:
                    lPart2 = "fifteen minutes before";
                    break;
                case 2:
                    lPart2 = "half an hour before";
                    break;
                case 3:
                    lPart2 = "fortyfive minutes before";
                    break;
                case 4:
                    lPart2 = "an hour before";
                    break;
            }
            return String.format("a time %s the film in %s started",
                    lPart2, pThingCAsString);
        } else if (pXAxisCategory == 2 && pYAxisCategory == 0 && pThingCAsString == null) {
            switch (pDifference) {
                case -4:
                    lPart2 = "four higher";
                    break;
                case -3:
                    lPart2 = "three higher";
                    break;
                case -2:
                    lPart2 = "two higher";
                    break;
                case -1:
                    lPart2 = "one higher";
                    break;
                case 1:
                    lPart2 = "one lower";
                    break;
                case 2:
                    lPart2 = "two lower";
                    break;
                case 3:
                    lPart2 = "three lower";
                    break;
                case 4:
                    lPart2 = "four lower";
                    break;
            }
            return String.format("a screen with a number %s than the film starting at %s",
                    lPart2, pThingAAsString);
        } else {
            // Every other combination is logged, and the raw arguments are echoed as quoted text;
            // for example, 3, "Comedy", 0, null, 2 gives "'getClueForAEqualsBMinusC :3 :Comedy :0
            // :null :2'".
            Log.v("logicDetective", String.format("Invalid call to getClueForAEqualsBMinusC: pXAxisCategory = %d, pYAxisCategory = %d", pXAxisCategory, pYAxisCategory));
            return String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'", pXAxisCategory, pThingAAsString,
                    pYAxisCategory, pThingCAsString, pDifference);
        }
    }

    @Override
    public String getJoiningPhrase(int pXAxisCategory, int pStringToUse, boolean pNegated) {
        // The phrase links a subject from category pXAxisCategory to an object from category
        // pStringToUse, and pNegated selects the negative form. When the two categories match, the
        // link is plain "was" or "wasn't".
        String lRetVal = null;
        if (pXAxisCategory == 0) {
            switch (pStringToUse) {
                case 0:
                    lRetVal = pNegated ? "wasn't" : "was";
                    break;
                case 1:
                    lRetVal = pNegated ? "didn't show the film at" : "showed a film at";
                    break;
                case 2:
                    lRetVal = pNegated ? "didn't show the film lasting" : "showed a film lasting";
                    break;
                case 3:
                    lRetVal = pNegated ? "didn't show the" : "showed the";
                    break;
            }
        } else if (pXAxisCategory == 1) {
            switch (pStringToUse) {
                case 0:
                    lRetVal = pNegated ? "wasn't the start time for the film in" : "was the start time for the film in";
                    break;
                case 1:
                    lRetVal = pNegated ? "wasn't" : "was";
                    break;
                case 2:
                    lRetVal = pNegated ? "wasn't the start time for the film lasting" : "was the start time for the film lasting";
                    break;
                case 3:
                    lRetVal = pNegated ? "wasn't the start time for the" : "was the start time for the";
                    break;
            }
        } else if (pXAxisCategory == 2) {
            switch (pStringToUse) {
                case 0:
                    lRetVal = pNegated ? "wasn't the length of the film in" : "was the length of the film in";
                    break;
                case 1:
                    lRetVal = pNegated ? "wasn't the length of the film starting at" : "was the length of the film starting at";
                    break;
                case 2:
                    lRetVal = pNegated ? "wasn't" : "was";
                    break;
                case 3:
                    lRetVal = pNegated ? "wasn't the length of the" : "was the length of the";
                    break;
            }
        } else if (pXAxisCategory == 3) {
            // Genres have no case 3, so genre joined to genre falls through to the error marker
            // below.
            switch (pStringToUse) {
                case 0:
                    lRetVal = pNegated ? "wasn't shown in" : "was shown in";
                    break;
                case 1:
                    lRetVal = pNegated ? "didn't start at" : "started at";
                    break;
                case 2:
                    lRetVal = pNegated ? "didn't last" : "lasted";
                    break;
            }
        }

        if (lRetVal == null) {
            // An unknown category or combination is logged and replaced with a fixed marker, so
            // the result is never null.
            Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pXAxisCategory, pStringToUse));
            lRetVal = "Internal Error";
        }

        return lRetVal;
    }

    /**
     * A static text, not an override, so it can be read without an instance; it states five films,
     * which matches the five values kept per category.
     */
    public static String getPreamble(){
        return "The local cinema is showing five films this evening, each of a different genre. They are all starting at different times and have different lengths. Can you use the clues to deduce the genre, start time and length of the film on in each of the five screens?";
    }

    /**
     * A method to determine the string to use when we want to use three or more synonyms for a category.
     *
     * @param pSynonymsForChoiceChosenBySolution an array of strings for forming the statement, where any strings that are not required are null
     * @return a string with the appropriate puzzle-specific logic for the call
     */
    @Override
    public String getPhraseForThreeOrMoreTrueSynonyms(String[] pSynonymsForChoiceChosenBySolution) {

        // Array positions follow the category indices (0 screen, 1 time, 2 length, 3 genre), so
        // the array needs at least four elements; a null entry drops that part of the sentence.
        String lScreenText = pSynonymsForChoiceChosenBySolution[0] == null ? "" : String.format(" in %s", pSynonymsForChoiceChosenBySolution[0]);
        String lTimeText = pSynonymsForChoiceChosenBySolution[1] == null ? "" : String.format(" started at %s", pSynonymsForChoiceChosenBySolution[1]);
        String lLengthText = pSynonymsForChoiceChosenBySolution[2] == null ? "" : String.format(" lasted %s", pSynonymsForChoiceChosenBySolution[2]);
        String lGenreText = pSynonymsForChoiceChosenBySolution[3] == null ? "" : String.format(" %s", pSynonymsForChoiceChosenBySolution[3]);
        // "and" is inserted only when both time and length are present, and "film" replaces a
        // missing genre. Trace: null, "7.00 pm", "2 hours", "Comedy" gives "The Comedy started at
        // 7.00 pm and lasted 2 hours"; "Screen 2", null, "2 hours", null gives "The film in Screen
        // 2 lasted 2 hours".
        return String.format("The%s%s%s%s%s%s", lGenreText, pSynonymsForChoiceChosenBySolution[3] == null ? " film": "", lScreenText, lTimeText, (pSynonymsForChoiceChosenBySolution[1] == null || pSynonymsForChoiceChosenBySolution[2] == null) ? "" : " and", lLengthText);
    }

}
