/*
 * Supplies the choice lists and clue wording for a four-category logic grid about tourists
 * crossing bridges, indexed tourist (0), hours walked (1), start bridge (2) and bridges crossed
 * (3). getChoicesForCategory builds the lists. The other methods read titles back from the
 * inherited choicesForCategory, first by category index and then by choice index, and wrap them in
 * clue sentences. Categories 1 and 3 are reported as numeric and only 3 as spatiotemporal, which
 * is why the comparison and offset phrases speak only of hours and bridge counts. Unmatched index
 * combinations return a logged "Internal Error" or a quoted diagnostic string rather than
 * throwing.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Puzzle0011 extends AbstractPuzzle {

    /**
     * Four categories, numbered 0 to 3 in the order tourist, time, start point, bridges; every
     * switch below depends on this numbering.
     */
    @Override
    public int getNumCategories() { return 4; }

    @Override
    public List<String> getChoicesForCategory(int categoryIndex) {
        // Five names come from the inherited helper, matching the five entries each of the other
        // branches leaves in its list.
        if (categoryIndex == 0) {
            // Tourist
            return getRandomListOfNames(5);
        } else {
            List<String> choices = new ArrayList<String>();
            if (categoryIndex == 1) {
                // Time
                choices.add("1 hour");
                choices.add("2 hours");
                choices.add("3 hours");
                choices.add("4 hours");
                choices.add("5 hours");
                choices.add("6 hours");
                choices.add("7 hours");
                choices.add("8 hours");
                choices.add("9 hours");
                choices.add("10 hours");

                // Each pass removes one entry from either end at random, so the five survivors are
                // always a consecutive run and neighbouring hour values stay exactly one hour
                // apart. E.g. removing first, last, last, first, first turns 1..10 into 2..10,
                // 2..9, 2..8, 3..8 and finally "4 hours" to "8 hours".
                while (choices.size() > 5) {
                    int element = Math.random() >= 0.5 ? 0 : choices.size() - 1;
                    choices.remove(element);
                }
            } else if (categoryIndex == 2) {
                // Start Point
                choices.add("Grüne Brücke"); // Grune Bridge
                choices.add("Hohe Brücke"); // Hohe Bridge
                choices.add("Holzbrücke"); // Wood bridge
                choices.add("Honigbrücke"); // Honig Bridge
                choices.add("Köttelbrücke"); // Cottel Bridge
                choices.add("Krämerbrücke");
                choices.add("Schmiedebrücke"); // Blacksmith's Bridge

                // Start points carry no order, so the two surplus entries may go from any
                // position, and the rest keep their relative order. A random index in [0, size) is
                // drawn on each pass; e.g. with seven entries a draw of 0.5 gives (int) 3.5 = 3.
                while (choices.size() > 5) {
                    int element = (int) (Math.random() * choices.size());
                    choices.remove(element);
                }
            } else if (categoryIndex == 3) {
                // Number of Bridges
                choices.add("1 Bridge");
                choices.add("2 Bridges");
                choices.add("3 Bridges");
                choices.add("4 Bridges");
                choices.add("5 Bridges");
                choices.add("6 Bridges");

                // Only one of the six counts is dropped, and only from an end, so the list is
                // either 1 to 5 or 2 to 6 bridges. It stays consecutive, so one step between
                // titles means one bridge.
                if (Math.random() >= 0.5) {
                    choices.remove(0);
                } else {
                    choices.remove(choices.size() - 1);
                }
            }
            // A categoryIndex other than 0 to 3 reaches this point with an empty list.
            return choices;
        }
    }

    /**
     * No category in this puzzle takes a suffix or a prefix, so both methods return null for every
     * index.
     */
    @Override
    public String getSuffix(int catIndex, int chIndex) {
        return null;
    }

    @Override
    public String getPrefix(int catIndex) {
        return null;
    }

    /**
     * Time and bridge count are the numeric categories; both lists are built as consecutive runs
     * above, so a gap between positions reads directly as hours or bridges.
     */
    @Override
    public boolean isCategoryNumeric(int categoryIndex) {
        return categoryIndex == 1 || categoryIndex == 3;
    }

    /**
     * Only the bridge count is used for the "one more or one fewer" adjacency wording in
     * getSpatiotemporalAdjacencyString.
     */
    @Override
    public boolean isCategorySpatiotemporal(int categoryIndex) {
        return categoryIndex == 3;
    }

    /**
     * Builds an either/or clue from two titles of one category. A coin toss decides which title
     * comes first, so choiceA is not always named first.
     */
    @Override
    public String getOrString(int otherCategoryIndex, int choiceA, int choiceB) {
        String choiceATitle = choicesForCategory.get(otherCategoryIndex).get(choiceA);
        String choiceBTitle = choicesForCategory.get(otherCategoryIndex).get(choiceB);
        if (Math.random() >= 0.5) {
            return String.format("either %s or %s", choiceATitle, choiceBTitle);
        } else {
            return String.format("either %s or %s", choiceBTitle, choiceATitle);
        }
    }

    /**
     * Describes a choice whose bridge count is one away from that of the reference choice
     * choiceIndexA in otherCategoryIndex. excludedCategoryIndex appears only in the diagnostic
     * text. otherCategoryIndex 3, the bridge count itself, has no phrase and falls through to the
     * quoted invalid-call string.
     */
    @Override
    public String getSpatiotemporalAdjacencyString(int excludedCategoryIndex, int otherCategoryIndex, int choiceIndexA) {
        String title = choicesForCategory.get(otherCategoryIndex).get(choiceIndexA);
        switch (otherCategoryIndex) {
            case 0:
                // Tourist
                return String.format("either one bridge more or one bridge fewer than %s", title);
            case 1:
                // Time
                return String.format("either one bridge more or one bridge fewer than the person who walked for %s", title);
            case 2:
                // Start Point
                return String.format("either one bridge more or one bridge fewer than the person who started at %s", title);
        }
        return String.format("'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'", excludedCategoryIndex, otherCategoryIndex, choiceIndexA);
    }

    /**
     * Returns the phrase linking a subject from categoryIndex to a value from otherCategoryIndex,
     * in its negated form when negative is true. Every inner switch returns on all paths, so no
     * outer case falls into the next, and only an unknown categoryIndex reaches the trailing log.
     * Only the numeric categories 1 and 3 accept themselves as the other category, giving a bare
     * "was"/"wasn't"; the pairs 0-0 and 2-2 land in the inner default.
     */
    @Override
    public String getJoiningPhrase(int categoryIndex, int otherCategoryIndex, boolean negative) {
        // Prepare the phrases for positive and negative cases.
        switch (categoryIndex) {
            case 0:
                // Tourist
                switch (otherCategoryIndex) {
                    case 1:// Time
                        return negative ? "didn't walk for" : "walked for";
                    case 2://Start Point
                        return negative ? "didn't start at" : "started at";
                    case 3:
                        // Number of Bridges
                        return negative ? "didn't cross" : "crossed";
                    default:
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", categoryIndex, otherCategoryIndex));
                        return "Internal Error";
                }
            case 1:
                // Time
                switch (otherCategoryIndex) {
                    case 0://Tourist
                        return negative ? "wasn't the time spent by" : "was the time spent by";
                    case 2://Start Point
                        return negative ? "wasn't the time spent by the tourist who started at" : "was the time spent by the tourist who started at";
                    case 3:
                        //Number of Bridges
                        return negative ? "wasn't the time spent by the tourist who crossed" : "was the time spent by the tourist who crossed";
                    case 1:
                        //Time
                        return negative ? "wasn't" : "was";
                    default:
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", categoryIndex, otherCategoryIndex));
                        return "Internal Error";
                }
            case 2:
                // Start Point
                switch (otherCategoryIndex) {
                    case 0:
                        // Tourist
                        return negative ? "wasn't the start point for" : "was the start point for";
                    case 1:
                        // Time
                        return negative ? "wasn't the start point for the tourist who walked for" : "was the start point for the tourist who walked for";
                    case 3:
                        // Number of Bridges
                        return negative ? "wasn't start point for the tourist who crossed" : "was the start point for the tourist who crossed";
                    default:
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", categoryIndex, otherCategoryIndex));
                        return "Internal Error";
                }
            case 3:
                //Number of Bridges
                switch (otherCategoryIndex) {
                    case 0:
                        // Tourist
                        return negative ? "wasn't the number of bridges crossed by" : "was the number of bridges crossed by";
                    case 1:
                        // Time
                        return negative ? "wasn't the number of bridges crossed by the tourist who walked for" : "was the number of bridges crossed by the tourist who walked for";
                    case 2:
                        // Start Point
                        return negative ? "wasn't the number of bridges crossed by the tourist who started at" : "was the number of bridges crossed by the tourist who started at";
                    case 3:
                        //Number of Bridges
                        return negative ? "wasn't" : "was";
                    default:
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", categoryIndex, otherCategoryIndex));
                        return "Internal Error";
                }
        }
        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", categoryIndex, otherCategoryIndex));
        return "Internal Error";
    }

    /**
     * The reference title is taken from categoryIndex, and otherCategoryIndex picks the compared
     * quantity: 1 gives a longer-time phrase and 3 a more-bridges phrase. A category paired with
     * itself, or any unlisted index, ends at the logged error string. E.g. categoryIndex 2 with
     * the Holzbrücke title and otherCategoryIndex 3 yields "more bridges than the tourist who
     * started at Holzbrücke".
     */
    @Override
    public String getGreaterThanString(int categoryIndex, int choiceIndex, int otherCategoryIndex) {
        String title = choicesForCategory.get(categoryIndex).get(choiceIndex);
        if (otherCategoryIndex == 1) {
            // Time
            switch (categoryIndex) {
                case 0:
                    // Tourist
                    return String.format("a longer time than %s", title);
                case 2:
                    // Start Point
                    return String.format("a longer time than the tourist who started at %s", title);
                case 3:
                    // Number of Bridges
                    return String.format("a longer time than the tourist who crossed %s", title);
            }
        } else if (otherCategoryIndex == 3) {
            // Number of Bridges
            switch (categoryIndex) {
                case 0:
                    // Tourist
                    return String.format("more bridges than %s", title);
                case 1:
                    // Time
                    return String.format("more bridges than the tourist who walked for %s", title);
                case 2:
                    // Start Point
                    return String.format("more bridges than the tourist who started at %s", title);
            }

        }
        Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", categoryIndex, choiceIndex));
        return "Internal Error: ";
    }

    /**
     * Counterpart of getGreaterThanString that uses "less time" and "fewer bridges" wording; it
     * accepts the same category pairs, and any other pair ends at the logged error string.
     */
    @Override
    public String getLessThanString(int categoryIndex, int choiceIndex, int otherCategoryIndex) {
        String title = choicesForCategory.get(categoryIndex).get(choiceIndex);
        if (otherCategoryIndex == 1) {
            // Time
            switch (categoryIndex) {
                case 0:
                    // Tourist
                    return String.format("less time than %s", title);
                case 2:
                    // Start Point
                    return String.format("less time than the tourist who started at %s", title);
                case 3:
                    // Number of Bridges
                    return String.format("less time than the tourist who crossed %s", title);
            }
        } else if (otherCategoryIndex == 3) {
            // Number of Bridges
            switch (categoryIndex) {
                case 0:
                    // Tourist
                    return String.format("fewer bridges than %s", title);
                case 1:
                    // Time
                    return String.format("fewer bridges than the tourist who walked for %s", title);
                case 2:
                    // Start Point
                    return String.format("fewer bridges than the tourist who started at %s", title);
            }

        }
        Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", categoryIndex, choiceIndex));
        return "Internal Error: ";
    }

    /**
     * choiceIndexA and choiceIndexB carry titles rather than indices. The two category indices,
     * together with which title is null, select one of six sentence shapes, and the non-null title
     * is placed in the sentence. Blocks are tried in order and the first match wins. A negative
     * difference reads as "more" and a positive one as "fewer" or "less". Only ±1 to ±4 are
     * worded; 0 or a larger gap leaves compString null, which String.format prints as "null".
     */
    @Override
    public String getClueForAEqualsBMinusC(int categoryIndexA, String choiceIndexA, int categoryIndexB, String choiceIndexB, int difference) {
        String compString = null;
        if (categoryIndexA == 0 && categoryIndexB == 0 && choiceIndexA == null) {
            // Difference in bridges crossed, compared with a tourist
            if (difference == -4) {
                compString = "four bridges more";
            } else if (difference == -3) {
                compString = "three bridges more";
            } else if (difference == -2) {
                compString = "two bridges more";
            } else if (difference == -1) {
                compString = "one bridge more";
            } else if (difference == 1) {
                compString = "one bridge fewer";
            } else if (difference == 2) {
                compString = "two bridges fewer";
            } else if (difference == 3) {
                compString = "three bridges fewer";
            } else if (difference == 4) {
                compString = "four bridges fewer";
            }
            return String.format("%s than %s", compString, choiceIndexB);
        }
        // E.g. difference -2 with choiceIndexB "3 hours" gives "two bridges more than the tourist
        // who walked for 3 hours".
        if (categoryIndexA == 0 && categoryIndexB == 1 && choiceIndexA == null) {
            // Difference in bridges crossed, compared with a time
            if (difference == -4) {
                compString = "four bridges more";
            } else if (difference == -3) {
                compString = "three bridges more";
            } else if (difference == -2) {
                compString = "two bridges more";
            } else if (difference == -1) {
                compString = "one bridge more";
            } else if (difference == 1) {
                compString = "one bridge fewer";
            } else if (difference == 2) {
                compString = "two bridges fewer";
            } else if (difference == 3) {
                compString = "three bridges fewer";
            } else if (difference == 4) {
                compString = "four bridges fewer";
            }
            return String.format("%s than the tourist who walked for %s", compString, choiceIndexB);
        }
        // Same category pair as the block above, but keyed on a null choiceIndexB: the bridge
        // title in choiceIndexA becomes the reference and the offset is stated in hours. If both
        // titles are null, the block above has already matched.
        if (categoryIndexA == 0 && categoryIndexB == 1 && choiceIndexB == null) {
            // Difference in hours walked, compared with a number of bridges
            if (difference == -4) {
                compString = "four hours more";
            } else if (difference == -3) {
                compString = "three hours more";
            } else if (difference == -2) {
                compString = "two hours more";
            } else if (difference == -1) {
                compString = "one hour more";
            } else if (difference == 1) {
                compString = "one hour less";
            } else if (difference == 2) {
                compString = "two hours less";
            } else if (difference == 3) {
                compString = "three hours less";
            } else if (difference == 4) {
                compString = "four hours less";
            }
            return String.format("%s than the tourist who crossed %s", compString, choiceIndexA);
        }
        if (categoryIndexA == 0 && categoryIndexB == 2 && choiceIndexA == null) {
            // Difference in bridges crossed, compared with a start point
            if (difference == -4) {
                compString = "four bridges more";
            } else if (difference == -3) {
                compString = "three bridges more";
            } else if (difference == -2) {
                compString = "two bridges more";
            } else if (difference == -1) {
                compString = "one bridge more";
            } else if (difference == 1) {
                compString = "one bridge fewer";
            } else if (difference == 2) {
                compString = "two bridges fewer";
            } else if (difference == 3) {
                compString = "three bridges fewer";
            } else if (difference == 4) {
                compString = "four bridges fewer";
            }
            return String.format("%s than the tourist who started at %s", compString, choiceIndexB);
        }
        // Here the start-point title arrives in choiceIndexA; e.g. difference 3 gives "three hours
        // less than the tourist who started at " followed by that title.
        if (categoryIndexA == 1 && categoryIndexB == 1 && choiceIndexB == null) {
            // Difference in hours walked, compared with a start point
            if (difference == -4) {
                compString = "four hours more";
            } else if (difference == -3) {
                compString = "three hours more";
            } else if (difference == -2) {
                compString = "two hours more";
            } else if (difference == -1) {
                compString = "one hour more";
            } else if (difference == 1) {
                compString = "one hour less";
            } else if (difference == 2) {
                compString = "two hours less";
            } else if (difference == 3) {
                compString = "three hours less";
            } else if (difference == 4) {
                compString = "four hours less";
            }
            return String.format("%s than the tourist who started at %s", compString, choiceIndexA);
        }
        if (categoryIndexA == 2 && categoryIndexB == 0 && choiceIndexA == null) {
            // Difference in hours walked, compared with a tourist
            if (difference == -4) {
                compString = "four hours more";
            } else if (difference == -3) {
                compString = "three hours more";
            } else if (difference == -2) {
                compString = "two hours more";
            } else if (difference == -1) {
                compString = "one hour more";
            } else if (difference == 1) {
                compString = "one hour less";
            } else if (difference == 2) {
                compString = "two hours less";
            } else if (difference == 3) {
                compString = "three hours less";
            } else if (difference == 4) {
                compString = "four hours less";
            }
            return String.format("%s than %s", compString, choiceIndexB);
        }
        // Any other combination returns its arguments inside quotes, so an unhandled call shows up
        // in the clue text instead of throwing.
        return String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'", categoryIndexA, choiceIndexA, categoryIndexB, choiceIndexB, difference);
    }

    /**
     * strings holds one title per category: slot 0 tourist, 1 time, 2 start point, 3 bridges. The
     * first null slot, checked from 0 upward, selects the sentence that leaves that category out,
     * and any later null slot is printed as "null". E.g. {null, "2 hours", "Holzbrücke", "3
     * Bridges"} gives "The tourist who started at Holzbrücke crossed 3 Bridges in 2 hours". With
     * no null slot, all four titles are used.
     */
    @Override
    public String getPhraseForThreeOrMoreTrueSynonyms(String[] strings) {
        if (strings[0] == null) {
            // The tourist who started at a crossed b in c
            return String.format("The tourist who started at %s crossed %s in %s", strings[2], strings[3], strings[1]);
        } else if (strings[1] == null) {
            // a started at b and crossed c
            return String.format("%s started at %s and crossed %s", strings[0], strings[2], strings[3]);
        } else if (strings[2] == null) {
            // a crossed b in c
            return String.format("%s crossed %s in %s", strings[0], strings[3], strings[1]);
        } else if (strings[3] == null) {
            // a started at b and walked for c that day
            return String.format("%s started at %s and walked for %s that day", strings[0], strings[2], strings[1]);
        }
        // a started at b and managed to cross c in d
        return String.format("%s started at %s and managed to cross %s in %s", strings[0], strings[2], strings[3], strings[1]);
    }

    /**
     * Static, so the introductory text can be read without a puzzle instance; it sets up the start
     * bridge, hours walked and bridges crossed that the categories hold.
     */
    public static String getPreamble() {
        return "In 1735 the Swiss mathematician Leonhard Euler solved the Seven Bridges of Königsberg problem showing that was impossible to walk through the city crossing each bridge exactly once. Five tourists were determined to prove this wrong and set about on a walk through the city corssing as many bridges as they could. Can you use the clues to determine which bridge each of them started at, hour many hours they walked for and how many bridges they crossed before accepting defeat?";
    }

}
