/*
 * Defines one logic puzzle about six tree surgeons, each matched to a tree type, a number of trees
 * and a number of hours. It supplies the category setup and the English wording that the
 * AbstractPuzzle base class asks for. The four categories are indexed 0 to 3 by the constants
 * below: tree counts and hours are numeric, and only hours is spatiotemporal.
 * getChoicesForCategory builds six choices per category. The phrase methods read chosen values
 * back through the inherited choicesForCategory lists, by category and then by index. For a
 * category pair they have no wording for, they return a quoted debug string or the text Internal
 * Error, and every one except getSpatiotemporalAdjacencyString also writes a verbose log line
 * under the logicDetective tag.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Puzzle0027  extends AbstractPuzzle {

    /**
     * Category ids. They also serve as positions in the synonymArray passed to
     * getPhraseForThreeOrMoreTrueSynonyms, so the four values must stay distinct and within 0 to
     * 3, the range getNumCategories reports.
     */
    private static final int PLANT = 2;
    private static final int TIME = 3;
    private static final int DISPLAY = 1;
    private static final int SURGEON = 0;

    @Override
    public boolean isCategoryNumeric(int pCategory) {
        // These two are the categories whose choices are ordered numbers; getGreaterThanString and
        // getLessThanString produce wording only when xAxisCategory is one of them.
        return (pCategory == PLANT || pCategory == TIME);
    }


    @Override
    public boolean isCategorySpatiotemporal(int pCategory) {
        // Hours is the only spatiotemporal category, which is why every phrase from
        // getSpatiotemporalAdjacencyString is worded as one hour more or one hour less.
        return (pCategory == TIME);
    }


    @Override
    public int getNumCategories() {
        // Matches the four constants SURGEON to TIME, values 0 to 3.
        return 4;
    }


    @Override
    public String getItemSuffix(int pCategory) {
        // Only tree types get a surrounding article and noun, the prefix "the" and the suffix
        // "trees" around a type such as Oak; every other category gets null from both this method
        // and getPrefix.
        if (pCategory == DISPLAY) {
            return "trees";
        }

        return null;
    }


    @Override
    public String getPrefix(int pCategory) {
        if (pCategory == DISPLAY) {
            return "the";
        }

        return null;
    }


    @Override
    public String getSuffix(int pCategory, int pIndex) {
        // No category uses a per-choice suffix, so this returns null for every category and index.
        return null;
    }


    @Override
    public List<String> getChoicesForCategory(int pCategory) {
        // Surgeon names come from getRandomListOfNames, asked for six, the same count the other
        // lists are cut down to.
        if (pCategory == SURGEON) {
            return getRandomListOfNames(6);
        }

        List<String> choicesList = new ArrayList<String>();
        if (pCategory == DISPLAY) {
            // WARNING!!! This list is in alphabetical order.
            choicesList.add("Ailanthus");
            choicesList.add("Alder");
            choicesList.add("Apple");
            choicesList.add("Ash");
            choicesList.add("Aspen");
            choicesList.add("Basswood");
            choicesList.add("Beech");
            choicesList.add("Birch");
            choicesList.add("Butternut");
            choicesList.add("Cedar");
            choicesList.add("Cherry");
            choicesList.add("Chestnut");
            choicesList.add("Crabapple");
            choicesList.add("Elm");
            choicesList.add("Hawthorn");
            choicesList.add("Maple");
            choicesList.add("Moutainash");
            choicesList.add("Mulberry");
            choicesList.add("Oak");
            choicesList.add("Olive");
            choicesList.add("Palm");
            choicesList.add("Pawpaw");
            choicesList.add("Peach");
            choicesList.add("Pear");
            choicesList.add("Pine");
            choicesList.add("Plum");
            choicesList.add("Poplar");
            choicesList.add("Sassafras");
            choicesList.add("Silverbell");
            choicesList.add("Sweetgum");
            choicesList.add("Sycamore");
            choicesList.add("Walnut");
            choicesList.add("Willow");

            // Math.random() is below 1, so the index always runs from 0 to size minus 1. Removing
            // 27 random entries from the 33 leaves six types, and ArrayList.remove keeps the
            // survivors in their original alphabetical order.
            while (choicesList.size() > 6) {
                int indexToRemove = (int)(Math.random() * choicesList.size());
                choicesList.remove(indexToRemove);
            }
        } else if (pCategory == PLANT) {
            choicesList.add("Two Trees");
            choicesList.add("Three Trees");
            choicesList.add("Four Trees");
            choicesList.add("Five Trees");
            choicesList.add("Six Trees");
            choicesList.add("Seven Trees");
            choicesList.add("Eight Trees");
            choicesList.add("Nine Trees");
            choicesList.add("Ten Trees");

            // Trimming only the first or the last entry keeps a run of six consecutive counts,
            // each one tree apart. For example, removing first, last, first from Two to Ten leaves
            // Four Trees to Nine Trees.
            while (choicesList.size() > 6) {
                int indexToRemove;
                if (Math.random() >= 0.5) {
                    indexToRemove = 0;
                } else {
                    indexToRemove = choicesList.size() - 1;
                }
                choicesList.remove(indexToRemove);
            }
        } else if (pCategory == TIME) {
            choicesList.add("One Hour");
            choicesList.add("Two Hours");
            choicesList.add("Three Hours");
            choicesList.add("Four Hours");
            choicesList.add("Five Hours");
            choicesList.add("Six Hours");
            choicesList.add("Seven Hours");
            choicesList.add("Eight Hours");

            // Same end trimming as for tree counts: two removals from the eight hours leave six
            // consecutive hours, either One to Six, Two to Seven or Three to Eight.
            while (choicesList.size() > 6) {
                int indexToRemove;
                if (Math.random() >= 0.5) {
                    indexToRemove = 0;
                } else {
                    indexToRemove = choicesList.size() - 1;
                }
                choicesList.remove(indexToRemove);
            }
        }

        // A category with no branch gets an empty list, not null.
        return choicesList;
    }


    @Override
    public String getSpatiotemporalAdjacencyString(
            int pSpatiotemporalIndex,
            int pOtherCategory,
            int pOtherIndex) {
        // The lookup runs before the switch, so pOtherCategory and pOtherIndex must address an
        // existing choice even when the default case is taken; pSpatiotemporalIndex appears only
        // in the debug text.
        String choiceString = choicesForCategory.get(pOtherCategory).get(pOtherIndex);

        // TIME has no case and falls to default, whose quoted debug string is returned without a
        // log call.
        switch (pOtherCategory) {
            case DISPLAY:
                return String.format(
                        "either one hour more or one hour less than someone spent trimming the %s trees",
                        choiceString);

            case SURGEON:
                return String.format(
                        "either one hour more or one hour less than %s took",
                        choiceString);

            case PLANT:
                return String.format(
                        "either one hour more or one hour less than the time it took to trim %s",
                        choiceString);

            default:
                return String.format("'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'",
                        pSpatiotemporalIndex,
                        pOtherCategory,
                        pOtherIndex);
        }
    }


    @Override
    public String getOrString(int pCategory, int pIndex1, int pIndex2) {
        // Both indices are looked up in the same category. Which one prints first is decided by
        // Math.random(), so repeated calls can give either order.
        String choiceString1 = choicesForCategory.get(pCategory).get(pIndex1);
        String choiceString2 = choicesForCategory.get(pCategory).get(pIndex2);
        String orString;
        // Tree types are wrapped as in "either the Oak trees or the Elm trees"; names, counts and
        // hours print bare, as in "either Two Hours or Five Hours".
        if (pCategory == DISPLAY) {
            if (Math.random() >= 0.5) {
                orString = String.format("either the %s trees or the %s trees", choiceString1, choiceString2);
            } else {
                orString = String.format("either the %s trees or the %s trees", choiceString2, choiceString1);
            }
        } else {
            if (Math.random() >= 0.5) {
                orString = String.format("either %s or %s", choiceString1, choiceString2);
            } else {
                orString = String.format("either %s or %s", choiceString2, choiceString1);
            }
        }

        return orString;
    }


    @Override
    public String getJoiningPhrase(
            int pOtherCategory,
            int pOtherIndex,
            boolean pNegative) {
        // The outer switch picks the subject category, and the inner one compares pOtherIndex with
        // the same category constants, so pOtherIndex is read as the category on the far side of
        // the phrase. For example, (DISPLAY, TIME, false) gives "were trimmed in" and (DISPLAY,
        // TIME, true) gives "weren't trimmed in exactly".
        switch (pOtherCategory) {
            case SURGEON:
                switch (pOtherIndex) {
                    case DISPLAY:
                        return pNegative ? "didn't trim the" : "trimmed the";

                    case PLANT:
                        return pNegative ? "didn't trim exactly" : "trimmed";

                    case TIME:
                        return pNegative ? "didn't take" : "took";

                    // Surgeon paired with surgeon, or any pOtherIndex other than 1 to 3, ends here
                    // and returns without reaching the shared fallback at the end of the method.
                    default:
                        Log.v("logicDetective",
                                String.format("Invalid call to getJoiningPhrase: %d :%d",
                                        pOtherCategory,
                                        pOtherIndex));

                        return "Internal Error";
                }

            case DISPLAY:
                switch (pOtherIndex) {
                    case SURGEON:
                        return pNegative ? "weren't trimmed by" : "were trimmed by";

                    case PLANT:
                        return pNegative ? "trimmed didn't total exactly" : "trimmed totalled";

                    case TIME:
                        return pNegative ? "weren't trimmed in exactly" : "were trimmed in";

                    // Tree type paired with tree type has no wording and ends here.
                    default:
                        Log.v("logicDetective",
                                String.format("Invalid call to getJoiningPhrase: %d :%d",
                                        pOtherCategory,
                                        pOtherIndex));

                        return "Internal Error";
                }

            case PLANT:
                switch (pOtherIndex) {
                    case SURGEON:
                        return pNegative ? "weren't trimmed by" : "were trimmed by";

                    case DISPLAY:
                        return pNegative ? "didn't make up the display of" : "made up the display of";

                    // Counts and hours pair with themselves and give the bare "were" or "was"; the
                    // surgeon and tree-type blocks have no such self-pair.
                    case PLANT:
                        return pNegative ? "weren't" : "were";

                    case TIME:
                        return pNegative ? "didn't take a total trimming time of" : "took a total trimming time of";

                    default:
                        Log.v("logicDetective",
                                String.format("Invalid call to getJoiningPhrase: %d :%d",
                                        pOtherCategory,
                                        pOtherIndex));

                        return "Internal Error";
                }

            // Hours as subject. The negative forms add the word total, which the positive forms
            // leave out, except for the plain "wasn't" against another hour value.
            case TIME:
                switch (pOtherIndex) {
                    case SURGEON:
                        return pNegative ? "wasn't the total time take by" : "was the time taken by";

                    case DISPLAY:
                        return pNegative ? "wasn't the total time taken to trim the" : "was the time taken to trim the";

                    case PLANT:
                        return pNegative ? "wasn't the total time taken to trim the display of" : "was the time taken to trim the display of";

                    case TIME:
                        return pNegative ? "wasn't" : "was";

                    default:
                        Log.v("logicDetective",
                                String.format("Invalid call to getJoiningPhrase: %d :%d",
                                        pOtherCategory,
                                        pOtherIndex));

                        return "Internal Error";
                }

            default:
                break;
        }

        // Reached only when pOtherCategory is none of the four constants, because every inner
        // switch returns on all paths, including its default.
        Log.v("logicDetective",
                String.format("Invalid call to getJoiningPhrase: %d :%d",
                        pOtherCategory,
                        pOtherIndex));

        return "Internal Error";
    }


    @Override
    public String getGreaterThanString(
            int pCategory,
            int pIndex,
            int xAxisCategory) {
        // Looked up before any check, so pIndex must be valid for pCategory even when the
        // combination is unsupported and the fallback is taken.
        String choiceForIndex = choicesForCategory.get(pCategory).get(pIndex);

        // xAxisCategory names the quantity being compared, trees or hours, and pCategory names the
        // category the chosen value belongs to. With xAxisCategory TIME, pCategory SURGEON and a
        // surgeon choice X, the result is "longer than X took".
        if (xAxisCategory == PLANT) {
            if (pCategory == SURGEON) {
                return String.format("more trees than %s trimmed",
                        choiceForIndex);
            } else if (pCategory == DISPLAY) {
                return String.format("more trees than the %s display contained",
                        choiceForIndex);
            } else if (pCategory == TIME) {
                return String.format("more trees than were trimmed by the surgeo who took %s",
                        choiceForIndex);
            }
        } else if (xAxisCategory == TIME) {
            if (pCategory == SURGEON) {
                return String.format("longer than %s took",
                        choiceForIndex);
            } else if (pCategory == DISPLAY) {
                return String.format("longer than %s took to trim",
                        choiceForIndex);
            } else if (pCategory == PLANT) {
                return String.format("longer than the display of %s took to trim",
                        choiceForIndex);
            }
        }

        // A pair with no wording, such as pCategory equal to xAxisCategory or an xAxisCategory
        // that isn't numeric, is logged with all four inputs and returned as a quoted debug
        // string.
        Log.v("logicDetective",
                String.format("Invalid call to getLessThanString: %d :%d, %d, %s",
                        pCategory,
                        pIndex,
                        xAxisCategory,
                        choiceForIndex));

        return String.format("'getGreaterThanString: (%d, %d, %d, %s)'",
                pCategory,
                pIndex,
                xAxisCategory,
                choiceForIndex);
    }


    @Override
    public String getLessThanString(
            int pCategory,
            int pIndex,
            int xAxisCategory) {
        // Mirrors getGreaterThanString, with fewer and less time in place of more and longer. It
        // supports the same pairs, and the same lookup must succeed before the checks run.
        String choiceForIndex = choicesForCategory.get(pCategory).get(pIndex);

        if (xAxisCategory == PLANT) {
            if (pCategory == SURGEON) {
                return String.format("fewer trees than %s trimmed",
                        choiceForIndex);
            } else if (pCategory == DISPLAY) {
                return String.format("fewer trees than the %s display contained",
                        choiceForIndex);
            } else if (pCategory == TIME) {
                return String.format("fewer trees than were trimmed by the surgeo who took %s",
                        choiceForIndex);
            }
        } else if (xAxisCategory == TIME) {
            if (pCategory == SURGEON) {
                return String.format("less time than %s took",
                        choiceForIndex);
            } else if (pCategory == DISPLAY) {
                return String.format("less time than %s took to trim",
                        choiceForIndex);
            } else if (pCategory == PLANT) {
                return String.format("less time than the display of %s took to trim",
                        choiceForIndex);
            }
        }

        Log.v("logicDetective",
                String.format("Invalid call to getLessThanString: %d :%d, %d, %s",
                        pCategory,
                        pIndex,
                        xAxisCategory,
                        choiceForIndex));

        return String.format("'getGreaterThanString: (%d, %d, %d, %s)'",
                pCategory,
                pIndex,
                xAxisCategory,
                choiceForIndex);
    }


    /**
     * The branches test SURGEON, DISPLAY, PLANT and TIME in that order, and the first null entry
     * picks the template, so only one left-out category is honoured. With no null entry all four
     * are joined, in the form "name spent hours trimming type and trimmed a total of count". The
     * array needs at least four slots, since TIME is index 3.
     */
    @Override
    public String getPhraseForThreeOrMoreTrueSynonyms(String[] synonymArray) {
        // A null entry marks the category that the phrase leaves out.
        if (synonymArray[SURGEON] == null) {
            return String.format("Someone spent %s trimming %s and trimmed a total of %s",
                    synonymArray[TIME],
                    synonymArray[DISPLAY],
                    synonymArray[PLANT]);
        } else if (synonymArray[DISPLAY] == null) {
            return String.format("%s trimmed %s in %s",
                    synonymArray[SURGEON],
                    synonymArray[PLANT],
                    synonymArray[TIME]);
        } else if (synonymArray[PLANT] == null) {
            return String.format("%s spent %s trimming %s",
                    synonymArray[SURGEON],
                    synonymArray[TIME],
                    synonymArray[DISPLAY]);
        } else if (synonymArray[TIME] == null) {
            return String.format("%s was trimming %s and trimmed a total of %s",
                    synonymArray[SURGEON],
                    synonymArray[DISPLAY],
                    synonymArray[PLANT]);
        }

        return String.format("%s spent %s trimming %s and trimmed a total of %s",
                synonymArray[SURGEON],
                synonymArray[TIME],
                synonymArray[DISPLAY],
                synonymArray[PLANT]);
    }


    /*************************************************************************
    // Non-Virtual Methods
    //***********************************************************************/
    public static String getPreamble() {
        // Fixed intro text that states the three things to deduce for each surgeon; it is static
        // and depends on no chosen values.
        return "Six tree surgeons had been sent out to trim displays of various types tree all over" +
                " the town. Each display that required trimming contained a different number of " +
                "trees. Some of the surgeons were more experienced than others so they each took " +
                "different lengths of time to beautify their assigned set of trees. Can you use " +
                "the clues to deduce which type of tree each of the tree surgeons trimmed, how " +
                "many trees they had to trim and how many hours it took them?";
    }


    @Override
    public String getClueForAEqualsBMinusC(
            int pXAxisCategory,
            String pXAxisChoice,
            int pYAxisCategory,
            String pYAxisChoice,
            int pOffset) {
        // pOffset is expected to be -5 to -1 or 1 to 5. Any other value, zero included, matches no
        // case in the switches below and leaves offsetString null.
        String offsetString = null;
        // Branches are keyed on the two categories and on which choice is null, and the non-null
        // choice is the one printed. A negative offset reads as more and a positive one as less or
        // fewer. For example, SURGEON and SURGEON with a null X choice, Y choice Z and offset -2
        // give "two hours more than Z took".
        if (pXAxisCategory == SURGEON &&
                pYAxisCategory == SURGEON &&
                pXAxisChoice == null) {
            switch (pOffset) {
                case -5:
                    offsetString = "five hours more";
                    break;

                case -4:
                    offsetString = "four hours more";
                    break;

                case -3:
                    offsetString = "three hours more";
                    break;

                case -2:
                    offsetString = "two hours more";
                    break;

                case -1:
                    offsetString = "one hour more";
                    break;

                case 1:
                    offsetString = "one hour less";
                    break;

                case 2:
                    offsetString = "two hours less";
                    break;

                case 3:
                    offsetString = "three hours less";
                    break;

                case 4:
                    offsetString = "four hours less";
                    break;

                case 5:
                    offsetString = "five hours less";
                    break;
            }

            return String.format("%s than %s took",
                    offsetString,
                    pYAxisChoice);
        } else if (pXAxisCategory == SURGEON &&
                pYAxisCategory == DISPLAY &&
                pXAxisChoice == null) {
            switch (pOffset) {
                case -5:
                    offsetString = "five hours more";
                    break;

                case -4:
                    offsetString = "four hours more";
                    break;

                case -3:
                    offsetString = "three hours more";
                    break;

                case -2:
                    offsetString = "two hours more";
                    break;

                case -1:
                    offsetString = "one hour more";
                    break;

                case 1:
                    offsetString = "one hour less";
                    break;

                case 2:
                    offsetString = "two hours less";
                    break;

                case 3:
                    offsetString = "three hours less";
                    break;

                case 4:
                    offsetString = "four hours less";
                    break;

                case 5:
                    offsetString = "five hours less";
                    break;
            }

            // Same hour wording as above, anchored on a tree type instead of a surgeon.
            return String.format("%s than it took to trim the %s trees",
                    offsetString,
                    pYAxisChoice);
        } else if (pXAxisCategory == SURGEON &&
                pYAxisCategory == PLANT &&
                pXAxisChoice == null) {
            switch (pOffset) {
                case -5:
                    offsetString = "five hours more";
                    break;

                case -4:
                    offsetString = "four hours more";
                    break;

                case -3:
                    offsetString = "three hours more";
                    break;

                case -2:
                    offsetString = "two hours more";
                    break;

                case -1:
                    offsetString = "one hour more";
                    break;

                case 1:
                    offsetString = "one hour less";
                    break;

                case 2:
                    offsetString = "two hours less";
                    break;

                case 3:
                    offsetString = "three hours less";
                    break;

                case 4:
                    offsetString = "four hours less";
                    break;

                case 5:
                    offsetString = "five hours less";
                    break;
            }

            return String.format("%s than it took one of the surgeons to trim %s",
                    offsetString,
                    pYAxisChoice);
        } else if (pXAxisCategory == SURGEON &&
                pYAxisCategory == PLANT &&
                pYAxisChoice == null) {
            // Here the X choice is printed instead. It can't be null in this branch, because a
            // null X choice with these same categories is caught by the branch above. From this
            // branch on, offsets count trees rather than hours.
            switch (pOffset) {
                case -5:
                    offsetString = "five trees more";
                    break;

                case -4:
                    offsetString = "four trees more";
                    break;

                case -3:
                    offsetString = "three trees more";
                    break;

                case -2:
                    offsetString = "two trees more";
                    break;

                case -1:
                    offsetString = "one tree more";
                    break;

                case 1:
                    offsetString = "one tree fewer";
                    break;

                case 2:
                    offsetString = "two trees fewer";
                    break;

                case 3:
                    offsetString = "three trees fewer";
                    break;

                case 4:
                    offsetString = "four trees fewer";
                    break;

                case 5:
                    offsetString = "five trees fewer";
                    break;
            }

            return String.format("%s than one of the surgeons trimmed in %s",
                    offsetString,
                    pXAxisChoice);
        } else if (pXAxisCategory == DISPLAY &&
                pYAxisCategory == SURGEON &&
                pXAxisChoice == null) {
            // With DISPLAY on the X axis, the unit is trees for both the surgeon anchor and the
            // tree-type anchor.
            switch (pOffset) {
                case -5:
                    offsetString = "five trees more";
                    break;

                case -4:
                    offsetString = "four trees more";
                    break;

                case -3:
                    offsetString = "three trees more";
                    break;

                case -2:
                    offsetString = "two trees more";
                    break;

                case -1:
                    offsetString = "one tree more";
                    break;

                case 1:
                    offsetString = "one tree fewer";
                    break;

                case 2:
                    offsetString = "two trees fewer";
                    break;

                case 3:
                    offsetString = "three trees fewer";
                    break;

                case 4:
                    offsetString = "four trees fewer";
                    break;

                case 5:
                    offsetString = "five trees fewer";
                    break;
            }

            return String.format("%s than %s trimmed",
                    offsetString,
                    pYAxisChoice);
        } else if (pXAxisCategory == DISPLAY &&
                pYAxisCategory == DISPLAY &&
                pXAxisChoice == null) {
            switch (pOffset) {
                case -5:
                    offsetString = "five trees more";
                    break;

                case -4:
                    offsetString = "four trees more";
                    break;

                case -3:
                    offsetString = "three trees more";
                    break;

                case -2:
                    offsetString = "two trees more";
                    break;

                case -1:
                    offsetString = "one tree more";
                    break;

                case 1:
                    offsetString = "one tree fewer";
                    break;

                case 2:
                    offsetString = "two trees fewer";
                    break;

                case 3:
                    offsetString = "three trees fewer";
                    break;

                case 4:
                    offsetString = "four trees fewer";
                    break;

                case 5:
                    offsetString = "five trees fewer";
                    break;
            }

            return String.format("%s than the %s display contained",
                    offsetString,
                    pYAxisChoice);
        }

        // Any other combination, including every call with TIME as either category or PLANT as the
        // X category, is logged with its two categories. It is then returned with all five inputs
        // as a quoted debug string.
        Log.v("logicDetective",
                String.format("Invalid call to getClueForAEqualsBMinusC: " +
                                "pXAxisCategory = %d, pYAxisCategory = %d"

                        , pXAxisCategory,
                        pYAxisCategory));

        return String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'",
                pXAxisCategory,
                pXAxisChoice,
                pYAxisCategory,
                pYAxisChoice,
                pOffset);
    }
}
