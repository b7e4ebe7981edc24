/*
 * Supplies the choice lists and clue wording for a three-category grid that pairs six friends
 * (index 0) with the stage (1) and the tournament (2) of each one's favourite match.
 * getChoicesForCategory builds the lists. The other methods look titles up in the inherited
 * choicesForCategory by category index and then choice index, and wrap them in sentences. Stage
 * and tournament are both numeric and spatiotemporal, so ordering, adjacency and offset clues are
 * worded for both. Unhandled index combinations return a logged "Internal Error" or a quoted
 * diagnostic string.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Puzzle0012 extends AbstractPuzzle {

    /**
     * Three categories, numbered 0 name, 1 stage, 2 tournament; every switch below uses this
     * numbering.
     */
    @Override
    public int getNumCategories() { return 3; }

    @Override
    public List<String> getChoicesForCategory(int categoryIndex) {
        // Six names, matching the six stages and the six tournaments kept in the other branches.
        if (categoryIndex == 0) {
            //Names
            return getRandomListOfNames(6);
        } else {
            List<String> choices = new ArrayList<String>();
            // All six stages are kept and listed in the order they are played, so list position
            // gives each stage's place in that order.
            if (categoryIndex == 1) {
                // Round
                choices.add("Group Stage");
                choices.add("Last 16");
                choices.add("Quarter-Final");
                choices.add("Semi-Final");
                choices.add("Third-place Play-off");
                choices.add("Final");
            } else if (categoryIndex == 2) {
                // World Cup

                choices.add("Switzerland '54");
                choices.add("Sweden '58");
                choices.add("Chile '62");
                choices.add("England '66");
                choices.add("Mexico '70");
                choices.add("West Germany '74");
                choices.add("Argentina '78");
                choices.add("Spain '82");
                choices.add("Mexico '86");
                choices.add("Italy '90");
                choices.add("USA '94");
                choices.add("France '98");

                // Removing one entry from either end at random leaves six consecutive tournaments
                // out of the chronological twelve, so list neighbours are neighbouring
                // tournaments. E.g. removing the first entry three times and the last entry three
                // times leaves the fourth to ninth entries.
                while (choices.size() > 6) {
                    int element = Math.random() >= 0.5 ? 0 : choices.size() - 1;
                    choices.remove(element);
                }
            }
            return choices;
        }
    }

    @Override
    public String getSuffix(int catIndex, int chIndex) {
        return null;
    }

    /**
     * Only stage titles take an article, as in "the Final"; the other categories get null here,
     * and getSuffix returns null for every index.
     */
    @Override
    public String getPrefix(int catIndex) {
        if (catIndex == 1) {
            return "the";
        }
        return null;
    }

    /**
     * Stage and tournament are both ordered, so both count as numeric and spatiotemporal and can
     * appear in comparison, adjacency and offset clues.
     */
    @Override
    public boolean isCategoryNumeric(int categoryIndex) {
        return categoryIndex == 1 || categoryIndex == 2;
    }

    @Override
    public boolean isCategorySpatiotemporal(int categoryIndex) {
        return categoryIndex == 1 || categoryIndex == 2;
    }

    /**
     * Builds an either/or clue from two titles of one category, with a coin toss deciding which
     * title comes first.
     */
    @Override
    public String getOrString(int otherCategoryIndex, int choiceA, int choiceB) {
        String choiceATitle = choicesForCategory.get(otherCategoryIndex).get(choiceA);
        String choiceBTitle = choicesForCategory.get(otherCategoryIndex).get(choiceB);
        if (otherCategoryIndex == 3) {
            if (Math.random() >= 0.5) {
                return String.format("either the %s or the %s", choiceATitle, choiceBTitle);
            } else {
                return String.format("either the %s or the %s", choiceBTitle, choiceATitle);
            }
        } else {
            if (Math.random() >= 0.5) {
                return String.format("either %s or %s", choiceATitle, choiceBTitle);
            } else {
                return String.format("either %s or %s", choiceBTitle, choiceATitle);
            }
        }
    }

    /**
     * excludedCategoryIndex names the ordered category whose neighbour is described (1 stage, 2
     * tournament), while otherCategoryIndex and choiceIndexA give the reference title. Unlisted
     * pairs, such as excluded and other being equal, fall through to the quoted invalid-call
     * string.
     */
    @Override
    public String getSpatiotemporalAdjacencyString(int excludedCategoryIndex, int otherCategoryIndex, int choiceIndexA) {
        String title = choicesForCategory.get(otherCategoryIndex).get(choiceIndexA);
        if (excludedCategoryIndex == 1) {
            // Round
            switch (otherCategoryIndex) {
                case 0:
                    // Name
                    return String.format("stage immediately before or after the stage featuring %s's all time favourite match", title);
                case 2:
                    // World Cup
                    return String.format("stage immediately before or after the stage featuring someone's favourite match in %s", title);
            }
        } else if (excludedCategoryIndex == 2) {
            // World Cup
            switch (otherCategoryIndex) {
                case 0:
                    return String.format("a World Cup immediately before or after the one which featured %s's all time favourite match", title);
                case 1:
                    // Round
                    return String.format("a World Cup immediately before or after the one in which someone's all time favourite match was the %s", title);
            }
        }
        return String.format("'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'", excludedCategoryIndex, otherCategoryIndex, choiceIndexA);
    }

    /**
     * Returns the phrase linking a subject in categoryIndex to a value in otherCategoryIndex,
     * negated when negative is true. Every inner switch returns, so the outer cases never fall
     * through. Stage and tournament accept themselves with a bare "was"/"wasn't", but a name
     * paired with a name lands in the default.
     */
    @Override
    public String getJoiningPhrase(int categoryIndex, int otherCategoryIndex, boolean negative) {
        // Prepare the phrases for positive and negative cases.
        switch (categoryIndex) {
            case 0:
                // Name
                switch (otherCategoryIndex) {
                    case 1:// Round
                        return negative ? "was convinced the best match was not during the" : "was convinced the best match was during the";
                    case 2://World Cup
                        return negative ? "was convinced the best match didn't happen during" : "was convinced the best match happened during";
                    default:
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", categoryIndex, otherCategoryIndex));
                        return "Internal Error";
                }
            case 1:
                // Round
                switch (otherCategoryIndex) {
                    case 0:
                        return negative ? "wasn't the stage of the favourite match of" : "was the stage of the favourite match of";
                    case 2:
                        return negative ? "match wasn't someone's favourite match during" : "match was someone's favourite match during";
                    case 1:
                        return negative ? "wasn't" : "was";
                    default:
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", categoryIndex, otherCategoryIndex));
                        return "Internal Error";
                }
            case 2:
                // World Cup
                switch (otherCategoryIndex) {
                    case 0:
                        return negative ? "didn't feature the favourite match of" : "featured the favourite match of";
                    case 1:
                        return negative ? "didn't feature someone's all-time favourite match during the" : "featured someone's all-time favourite match during the";
                    case 2:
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
     * Here the greater-than phrase is worded as "earlier": otherCategoryIndex 1 compares stages
     * and 2 compares tournaments, with the reference title taken from categoryIndex. E.g.
     * categoryIndex 1 with the "Final" title and otherCategoryIndex 2 gives "earlier World Cup
     * than the one in which someone's all-time favourite match happened during the Final".
     */
    @Override
    public String getGreaterThanString(int categoryIndex, int choiceIndex, int otherCategoryIndex) {
        String title = choicesForCategory.get(categoryIndex).get(choiceIndex);
        if (otherCategoryIndex == 1) {
            // Round
            switch (categoryIndex) {
                case 0:
                    // Name
                    return String.format("earlier stage than the stage of %s's favourite match", title);
                case 2:
                    // World Cup
                    return String.format("earlier stage than someone's favourite match from %s", title);
            }
        } else if (otherCategoryIndex == 2) {
            // World Cup
            switch (categoryIndex) {
                case 0:
                    // Name
                    return String.format("earlier World Cup than the one featuring %s's favourite match", title);
                case 1:
                    // Round
                    return String.format("earlier World Cup than the one in which someone's all-time favourite match happened during the %s", title);
            }

        }
        Log.v("logicDetective", String.format("Invalid call to getGreaterThanString: %d :%d", categoryIndex, choiceIndex));
        return "Internal Error: ";
    }

    /**
     * Counterpart of getGreaterThanString worded as "later"; it accepts the same category pairs,
     * and any other pair ends at the logged error string.
     */
    @Override
    public String getLessThanString(int categoryIndex, int choiceIndex, int otherCategoryIndex) {
        String title = choicesForCategory.get(categoryIndex).get(choiceIndex);
        if (otherCategoryIndex == 1) {
            // Round
            switch (categoryIndex) {
                case 0:
                    // Name
                    return String.format("later stage than the stage of %s's favourite match", title);
                case 2:
                    // World Cup
                    return String.format("later stage than someone's favourite match from %s", title);
            }
        } else if (otherCategoryIndex == 2) {
            // World Cup
            switch (categoryIndex) {
                case 0:
                    // Name
                    return String.format("later World Cup than the one featuring %s's favourite match", title);
                case 1:
                    // Round
                    return String.format("later World Cup than the one in which someone's all-time favourite match happened during the %s", title);
            }

        }
        Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", categoryIndex, choiceIndex));
        return "Internal Error: ";
    }

    /**
     * choiceIndexA and choiceIndexB hold titles. The category pair, together with which title is
     * null, chooses one of four sentences; they are tried in order and the first match wins.
     * Offsets run from -5 to 5, the widest gap among six ordered items: negative reads "after" and
     * positive reads "before". A difference of 0 or a wider gap leaves compString null, which is
     * printed as "null".
     */
    @Override
    public String getClueForAEqualsBMinusC(int categoryIndexA, String choiceIndexA, int categoryIndexB, String choiceIndexB, int difference) {
        String compString = null;
        // E.g. difference 2 with choiceIndexB "T" gives "the World Cup two before the one
        // featuring T's favourite match".
        if (categoryIndexA == 0 && categoryIndexB == 0 && choiceIndexA == null) {
            // World Cup offset, compared with a name
            if (difference == -5) {
                compString = "five after";
            } else if (difference == -4) {
                compString = "four after";
            } else if (difference == -3) {
                compString = "three after";
            } else if (difference == -2) {
                compString = "two after";
            } else if (difference == -1) {
                compString = "one after";
            } else if (difference == 1) {
                compString = "one before";
            } else if (difference == 2) {
                compString = "two before";
            } else if (difference == 3) {
                compString = "three before";
            } else if (difference == 4) {
                compString = "four before";
            } else if (difference == 5) {
                compString = "five before";
            }
            return String.format("the World Cup %s the one featuring %s's favourite match", compString, choiceIndexB);
        }
        if (categoryIndexA == 0 && categoryIndexB == 1 && choiceIndexA == null) {
            // World Cup offset, compared with a round
            if (difference == -5) {
                compString = "five after";
            } else if (difference == -4) {
                compString = "four after";
            } else if (difference == -3) {
                compString = "three after";
            } else if (difference == -2) {
                compString = "two after";
            } else if (difference == -1) {
                compString = "one after";
            } else if (difference == 1) {
                compString = "one before";
            } else if (difference == 2) {
                compString = "two before";
            } else if (difference == 3) {
                compString = "three before";
            } else if (difference == 4) {
                compString = "four before";
            } else if (difference == 5) {
                compString = "five before";
            }
            return String.format("a World Cup %s the one in which someone's all-time favourite match took place in the %s", compString, choiceIndexB);
        }
        // Same category pair as the block above, but keyed on a null choiceIndexB, so choiceIndexA
        // supplies the tournament and the offset counts stages.
        if (categoryIndexA == 0 && categoryIndexB == 1 && choiceIndexB == null) {
            // Stage offset, compared with a World Cup
            if (difference == -5) {
                compString = "five after";
            } else if (difference == -4) {
                compString = "four after";
            } else if (difference == -3) {
                compString = "three after";
            } else if (difference == -2) {
                compString = "two after";
            } else if (difference == -1) {
                compString = "one after";
            } else if (difference == 1) {
                compString = "one before";
            } else if (difference == 2) {
                compString = "two before";
            } else if (difference == 3) {
                compString = "three before";
            } else if (difference == 4) {
                compString = "four before";
            } else if (difference == 5) {
                compString = "five before";
            }
            return String.format("stage %s the stage of someone's all-time favourite match in %s", compString, choiceIndexA);
        }
        if (categoryIndexA == 1 && categoryIndexB == 0 && choiceIndexA == null) {
            // Stage offset, compared with a name
            if (difference == -5) {
                compString = "five after";
            } else if (difference == -4) {
                compString = "four after";
            } else if (difference == -3) {
                compString = "three after";
            } else if (difference == -2) {
                compString = "two after";
            } else if (difference == -1) {
                compString = "one after";
            } else if (difference == 1) {
                compString = "one before";
            } else if (difference == 2) {
                compString = "two before";
            } else if (difference == 3) {
                compString = "three before";
            } else if (difference == 4) {
                compString = "four before";
            } else if (difference == 5) {
                compString = "five before";
            }
            return String.format("stage %s the stage which featured %s's all-time favourite match", compString, choiceIndexB);
        }
        // Unmatched combinations return their arguments inside quotes rather than throwing.
        return String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'", categoryIndexA, choiceIndexA, categoryIndexB, choiceIndexB, difference);
    }

    /**
     * strings holds name, stage and tournament in slots 0 to 2. The article before the stage is
     * left out when that entry ends in "either". strings[1] must be non-null, or endsWith throws.
     * E.g. {"T", "Final", "X"} gives "T's favourite match was in the Final of X".
     */
    @Override
    public String getPhraseForThreeOrMoreTrueSynonyms(String[] strings) {
        return String.format("%s's favourite match was in%s %s of %s", strings[0], strings[1].endsWith("either") ? "" : " the", strings[1], strings[2]);
    }

    /**
     * Static introductory text for the six-friends setting, readable without a puzzle instance.
     */
    public static String getPreamble() {
        return "Six friends were arguing about the best World Cup match they had ever seen. Each had picked a different World Cup and a match from a different stage of the tournament. Can you use the clues to work out which World Cup each person's favourite match was in and which stage of the tournament it was at?";
    }

}
