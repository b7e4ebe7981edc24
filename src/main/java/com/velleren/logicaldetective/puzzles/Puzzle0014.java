/*
 * Supplies the text for a five-person stargazing logic puzzle, where category 0 holds names, 1
 * constellations, 2 floors and 3 nights. getChoicesForCategory builds the option lists. It trims
 * the constellation pool at random and trims the floor pool to a run of five consecutive floors.
 * The phrasing methods read options back from the inherited choicesForCategory lists by the same
 * category and solution indices. Floors and nights are both flagged numeric and spatiotemporal, so
 * the comparison, adjacency and offset phrases branch on which of those two axes is meant.
 * Unmatched index combinations return error text, some after a verbose log entry.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Puzzle0014 extends AbstractPuzzle {

    @Override
    public List<String> getChoicesForCategory(final int pCategoryIndex) {
        // Names come from the inherited getRandomListOfNames, asked for five to match the five
        // entries kept in each other category.
        if (pCategoryIndex == 0) {
            return getRandomListOfNames(5);
        }

        // An index outside 0 to 3 matches no branch below and gets this empty list.
        final List<String> listToReturn = new ArrayList<>();

        /* Constellation */
        if (pCategoryIndex == 1) {
            // The 45 constellations form a pool, and 40 random removals below leave five of them
            // in their listed order.
            listToReturn.add("Andromeda");
            listToReturn.add("Antlia");
            listToReturn.add("Apus");
            listToReturn.add("Aquarius");
            listToReturn.add("Aquila");
            listToReturn.add("Ara");
            listToReturn.add("Aries");
            listToReturn.add("Auriga");
            listToReturn.add("Cancer");
            listToReturn.add("Capricornus");
            listToReturn.add("Carina");
            listToReturn.add("Cassiopeia");
            listToReturn.add("Centaurus");
            listToReturn.add("Cepheus");
            listToReturn.add("Cetus");
            listToReturn.add("Chamaeleon");
            listToReturn.add("Circinus");
            listToReturn.add("Columba");
            listToReturn.add("Corvus");
            listToReturn.add("Crater");
            listToReturn.add("Crux");
            listToReturn.add("Cygnus");
            listToReturn.add("Delphinis");
            listToReturn.add("Dorado");
            listToReturn.add("Eridanus");
            listToReturn.add("Gemini");
            listToReturn.add("Hercules");
            listToReturn.add("Hydra");
            listToReturn.add("Hydrus");
            listToReturn.add("Indus");
            listToReturn.add("Lacerta");
            listToReturn.add("Leo");
            listToReturn.add("Libra");
            listToReturn.add("Lynx");
            listToReturn.add("Lyra");
            listToReturn.add("Mensa");
            listToReturn.add("Orion");
            listToReturn.add("Pegasus");
            listToReturn.add("Phoenix");
            listToReturn.add("Pisces");
            listToReturn.add("Saggittarius");
            listToReturn.add("Scorpius");
            listToReturn.add("Taurus");
            listToReturn.add("Vela");
            listToReturn.add("Virgo");

            // The cast of Math.random() times the size always gives an index from 0 to size-1, so
            // each removal stays in range.
            while (listToReturn.size() > 5) {
                listToReturn.remove((int) (Math.random() * listToReturn.size()));
            }
        }
        /* Floor */
        else if (pCategoryIndex == 2) {
            // The floors are trimmed only from the ends, so the five left are consecutive and
            // neighbouring entries are real neighbouring floors.
            listToReturn.add("1st Floor");
            listToReturn.add("2nd Floor");
            listToReturn.add("3rd Floor");
            listToReturn.add("4th Floor");
            listToReturn.add("5th Floor");
            listToReturn.add("6th Floor");
            listToReturn.add("7th Floor");
            listToReturn.add("8th Floor");
            listToReturn.add("9th Floor");
            listToReturn.add("10th Floor");
            listToReturn.add("11th Floor");
            listToReturn.add("12th Floor");
            listToReturn.add("13th Floor");
            listToReturn.add("14th Floor");
            listToReturn.add("15th Floor");
            listToReturn.add("16th Floor");
            listToReturn.add("17th Floor");
            listToReturn.add("18th Floor");
            listToReturn.add("19th Floor");
            listToReturn.add("20th Floor");

            // While more than eight remain, a coin flip picks an end and three floors come off it:
            // 20, 17, 14, 11, 8. Single cuts then take the count from 8 to 7, 6 and 5. For
            // example, if two triple cuts and one single cut come off the front, 7 floors go from
            // the front and 8 from the back, leaving the 8th to the 12th Floor.
            while (listToReturn.size() > 5) {
                if (listToReturn.size() > 8) {
                    if (Math.random() >= 0.5) {
                        listToReturn.remove(0);
                        listToReturn.remove(0);
                        listToReturn.remove(0);
                    } else {
                        listToReturn.remove(listToReturn.size() - 1);
                        listToReturn.remove(listToReturn.size() - 1);
                        listToReturn.remove(listToReturn.size() - 1);
                    }
                } else {
                    // Each single cut removes index 0 or the last index, never a middle entry.
                    listToReturn.remove((Math.random() >= 0.5) ? 0 : (listToReturn.size() - 1));
                }
            }
        }
        /* Night */
        else if (pCategoryIndex == 3) {
            // There are exactly five nights, so no trimming is needed.
            listToReturn.add("First Night");
            listToReturn.add("Second Night");
            listToReturn.add("Third Night");
            listToReturn.add("Fourth Night");
            listToReturn.add("Fifth Night");
        }

        return listToReturn;
    }

    @Override
    public String getOrString(final int pCategoryIndex0, final int pSolutionIndex0, final int pCategoryIndex1) {
        // choice0 is the option at pSolutionIndex0 in category pCategoryIndex0, and choice1 is
        // read from that same category's list.
        final String choice0 = choicesForCategory.get(pCategoryIndex0).get(pSolutionIndex0);
        final String choice1 = choicesForCategory.get(pCategoryIndex0).get(pCategoryIndex1);

        // Floors and nights take "the", as in "either the 3rd Floor or the 5th Floor"; names and
        // constellations stay bare. A coin flip picks the order.
        if (pCategoryIndex0 == 2 || pCategoryIndex0 == 3) {
            if (Math.random() >= 0.5) {
                return String.format("either the %s or the %s", choice0, choice1);
            } else {
                return String.format("either the %s or the %s", choice1, choice0);
            }
        } else {
            if (Math.random() >= 0.5) {
                return String.format("either %s or %s", choice0, choice1);
            } else {
                return String.format("either %s or %s", choice1, choice0);
            }
        }
    }

    @Override
    public String getSpatiotemporalAdjacencyString(int pX, int pCategoryIndex, int pSolutionIndex) {
        // pX is the axis along which adjacency is measured, 2 for floors and 3 for nights.
        // pCategoryIndex and pSolutionIndex name the reference option.
        final String localChoice = choicesForCategory.get(pCategoryIndex).get(pSolutionIndex);

        if (pX == 2) {
            // A night reference on the floor axis gets its own wording before the switch, which
            // handles names and constellations.
            if (pCategoryIndex == 3) {
                return String.format("floor immediately above or below the floor from which someone saw a constellation on the %s", localChoice);
            }

            switch (pCategoryIndex) {
                case 0: return String.format("floor immediately above or below %s's floor", localChoice);
                case 1: return String.format("floor immediately above or below the floor from which someone saw %s", localChoice);
            }
        }

        else if (pX == 3) {
            // On the night axis, the reference can be a name, a constellation or a floor.
            switch (pCategoryIndex) {
                case 0: return String.format("night immediately before or after %s saw a constellation", localChoice);
                case 1: return String.format("night immediately before or after someone saw %s", localChoice);
                case 2: return String.format("night immediately before or after someone on the %s saw a constellation", localChoice);
            }
        }

        // A reference from the axis's own category, or any other pX, reaches this quoted fallback
        // without logging.
        return String.format("'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'", pX, pCategoryIndex, pSolutionIndex);
    }

    @Override
    public String getJoiningPhrase(final int pX0CategoryIndex, final int pX1CategoryIndex, final boolean pNegated) {
        // Each phrase goes between a subject from category pX0CategoryIndex and an object from
        // pX1CategoryIndex. For example, (0, 2) not negated gives "lives on the" before a floor.
        // Only floor and night subjects have a same-category case, worded "was the".
        switch (pX0CategoryIndex) {
            case 0: switch (pX1CategoryIndex) {
                    case 1: return (pNegated ? "didn't see" : "saw");
                    case 2: return (pNegated ? "doesn't live on the" : "lives on the");
                    case 3: return (pNegated ? "didn't see a constellation on the" : "saw a constellation on the");
                } break;

            case 1: switch (pX1CategoryIndex) {
                    case 0: return (pNegated ? "wasn't seen by" : "was seen by");
                    case 2: return (pNegated ? "wasn't seen by someone on the" : "was seen by someone on the");
                    case 3: return (pNegated ? "wasn't seen on the" : "was seen on the");
                } break;

            case 2: switch (pX1CategoryIndex) {
                    case 0: return (pNegated ? "isn't the home of" : "is the home of");
                    case 1: return (pNegated ? "wasn't the location from which someone saw" : "was the location from which someone saw");
                    case 2: return (pNegated ? "wasn't the" : "was the");
                    case 3: return (pNegated ? "wasn't the location from which someone saw a constellation on the" : "was the location from which someone saw a constellation on the");
                } break;

            case 3: switch (pX1CategoryIndex) {
                case 0: return (pNegated ? "wasn't when a constellation was seen by" : "was when a constellation was seen by");
                case 1: return (pNegated ? "wasn't when someone saw" : "was when someone saw");
                case 2: return (pNegated ? "wasn't when a constellation was seen by someone on the" : "was when a constellation was seen by someone on the");
                case 3: return (pNegated ? "wasn't the" : "was the");
            } break;
        }

        // Unmatched pairs such as (0,0) or (1,1) break out to here, log at verbose level and
        // return "Internal Error".
        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pX0CategoryIndex, pX1CategoryIndex));
        return "Internal Error";
    }

    @Override
    public String getGreaterThanString(final int pX0CategoryIndex, final int pSolutionIndex0, final int pX1CategoryIndex) {
        // pX0CategoryIndex and pSolutionIndex0 name the reference option, and pX1CategoryIndex is
        // the axis being compared along.
        final String localChoice = choicesForCategory.get(pX0CategoryIndex).get(pSolutionIndex0);

        // On the floor axis, greater means a higher floor. For example, a constellation reference
        // "Lyra" gives "a floor above the one from which someone saw Lyra".
        if (pX1CategoryIndex == 2) {
            if (pX0CategoryIndex == 0) {
                return String.format("a floor above %s's floor", localChoice);
            } else if (pX0CategoryIndex == 1) {
                return String.format("a floor above the one from which someone saw %s", localChoice);
            } else if (pX0CategoryIndex == 3) {
                return String.format("a floor above the one from which someone saw a constellation on the %s", localChoice);
            }
        }

        // On the night axis, greater means later and is worded as after.
        if (pX1CategoryIndex == 3) {
            if (pX0CategoryIndex == 0) {
                return String.format("a night after %s saw a constellation", localChoice);
            } else if (pX0CategoryIndex == 1) {
                return String.format("a night after someone saw %s", localChoice);
            } else if (pX0CategoryIndex == 2) {
                return String.format("a night after someone on the %s saw a constellation", localChoice);
            }
        }

        // A reference from the axis's own category, or an axis other than 2 or 3, logs and returns
        // the error text.
        Log.v("logicDetective", String.format("Invalid call to getGreaterThanString: %d :%d", pX0CategoryIndex, pSolutionIndex0));
        return "Internal Error: ";
    }

    @Override
    public String getLessThanString(final int pX0CategoryIndex, final int  pSolutionIndex0, final int pX1CategoryIndex) {
        // Mirrors getGreaterThanString but is worded as below and before.
        final String localChoice = choicesForCategory.get(pX0CategoryIndex).get(pSolutionIndex0);

        if (pX1CategoryIndex == 2) {
            if (pX0CategoryIndex == 0) {
                return String.format("a floor below %s's floor", localChoice);
            } else if (pX0CategoryIndex == 1) {
                return String.format("a floor below the one from which someone saw %s", localChoice);
            } else if (pX0CategoryIndex == 3) {
                return String.format("a floor below the one from which someone saw a constellation on the %s", localChoice);
            }
        }

        if (pX1CategoryIndex == 3) {
            if (pX0CategoryIndex == 0) {
                return String.format("a night before %s saw a constellation", localChoice);
            } else if (pX0CategoryIndex == 1) {
                return String.format("a night before someone saw %s", localChoice);
            } else if (pX0CategoryIndex == 2) {
                return String.format("a night before someone on the %s saw a constellation", localChoice);
            }
        }

        Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", pX0CategoryIndex, pSolutionIndex0));
        return "Internal Error: ";
    }

    @Override
    public String getClueForAEqualsBMinusC(int pXAxisCategory, String pXAxisChoice, int pYAxisCategory, String pYAxisChoice, int pOffset) {
        // Only the night clues have no x-axis choice on category 0; the rest describe floors
        final boolean isNightOffset = pXAxisCategory == 0 && pXAxisChoice == null;

        // isNightOffset is true only when the x-axis category is 0 and the x-axis choice is null;
        // otherwise the floor wording is used. Negative offsets read as above or after and
        // positive ones as below or before, so -1 gives "one night after" or "one above". An
        // offset of 0 or beyond ±4 leaves differenceString null.
        String differenceString = null;
        switch (pOffset) {
            case -4: differenceString = isNightOffset ? "four nights after" : "four above"; break;
            case -3: differenceString = isNightOffset ? "three nights after" : "three above"; break;
            case -2: differenceString = isNightOffset ? "two nights after" : "two above"; break;
            case -1: differenceString = isNightOffset ? "one night after" : "one above"; break;

            case 1: differenceString = isNightOffset ? "one night before" : "one below"; break;
            case 2: differenceString = isNightOffset ? "two nights before" : "two below"; break;
            case 3: differenceString = isNightOffset ? "three nights before" : "three below"; break;
            case 4: differenceString = isNightOffset ? "four nights before" : "four below"; break;
        }

        // The first three branches are the night cases, and the y-axis category picks the
        // reference. For example, y category 1 with "Orion" and offset -1 gives "night one night
        // after someone saw Orion".
        if (pXAxisCategory == 0 && pYAxisCategory == 0 && pXAxisChoice == null) {
            return String.format("night %s the night when %s saw a constellation", differenceString, pYAxisChoice);
        }

        if (pXAxisCategory == 0 && pYAxisCategory == 1 && pXAxisChoice == null) {
            return String.format("night %s someone saw %s", differenceString, pYAxisChoice);
        }

        if (pXAxisCategory == 0 && pYAxisCategory == 2 && pXAxisChoice == null) {
            return String.format("night %s the night when someone on the %s saw a constellation", differenceString, pYAxisChoice);
        }

        // Here the x-axis choice is set and the y-axis choice is null, so isNightOffset is false
        // and the floor wording frames the x-axis choice as a night, as in "on the Third Night".
        if (pXAxisCategory == 0 && pYAxisCategory == 2 && pYAxisChoice == null) {
            return String.format("floor %s the floor from which someone saw a constellation on the %s", differenceString, pXAxisChoice);
        }

        // With x-axis category 1 the floor wording applies, and the y-axis category picks the
        // reference. For example, y category 1 with "Orion" and offset 2 gives "floor two below
        // the floor from which someone saw Orion".
        if (pXAxisCategory == 1 && pYAxisCategory == 0 && pXAxisChoice == null) {
            return String.format("floor %s %s", differenceString, pYAxisChoice);
        }

        if (pXAxisCategory == 1 && pYAxisCategory == 1 && pXAxisChoice == null) {
            return String.format("floor %s the floor from which someone saw %s", differenceString, pYAxisChoice);
        }

        // Any other combination is logged and then returned as its raw arguments in quotes.
        Log.v("logicDetective", String.format("Invalid call to getClueForAEqualsBMinusC: pXAxisCategory = %d, pYAxisCategory = %d", pXAxisCategory, pYAxisCategory));
        return String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'", pXAxisCategory, pXAxisChoice,
                pYAxisCategory, pYAxisChoice, pOffset);
    }

    @Override
    public String getPhraseForThreeOrMoreTrueSynonyms(final String[] pData) {
        // pData holds one option per category in index order, and the first null entry picks the
        // sentence that leaves that category out. For example, a null constellation gives "had
        // seen a constellation from the 3rd Floor on the Second Night" after the name.
        if (pData[0] == null) {
            return String.format("One of the stargazers saw %s from the %s on the %s", pData[1], pData[2], pData[3]);
        }

        if (pData[1] == null) {
            return String.format("%s had seen a constellation from the %s on the %s", pData[0], pData[2], pData[3]);
        }

        if (pData[2] == null) {
            return String.format("%s saw %s on the %s", pData[0], pData[1], pData[3]);
        }

        if (pData[3] == null) {
            return String.format("%s saw %s from the %s", pData[0], pData[1], pData[2]);
        }

        return String.format("%s saw %s from the %s on the %s", pData[0], pData[1], pData[2], pData[3]);
    }

    @Override
    public int getNumCategories() {
        // Four categories, indices 0 to 3, matching the branches of getChoicesForCategory.
        return 4;
    }

    @Override
    public boolean isCategoryNumeric(final int pCategoryIndex) {
        // Floors and nights are both treated as ordered, matching axes 2 and 3, which the
        // comparison and adjacency methods above branch on.
        return (pCategoryIndex == 2 || pCategoryIndex == 3);
    }

    @Override
    public boolean isCategorySpatiotemporal(final int pCategoryIndex) {
        return (pCategoryIndex == 2 || pCategoryIndex == 3);
    }

    @Override
    public String getPrefix(int pCategoryIndex) {
        // The same two categories take "the", as in "the 4th Floor" or "the First Night"; null
        // means no prefix.
        return ((pCategoryIndex == 2 || pCategoryIndex == 3) ? "the" : null);
    }

    @Override
    public String getSuffix(int pCategoryIndex, int pVisibleCategories) {
        // No category takes a suffix, whatever pVisibleCategories is.
        return null;
    }

    /**
     * Static, so the intro text can be read without an instance.
     */
    public static String getPreamble() {
        return "Five stargazers were discussing the constellations they had been able to see from their apartment window over the last five nights. Each of the neighbours, who all lived on different floors, had seen a different constellation and on a different night. Can you use the clues to work out which floor each of them lived on, which constellation they had seen and on which night they had seen it?";
    }
}
