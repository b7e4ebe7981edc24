/*
 * Supplies the random choice lists and the clue wording for a four-category logic grid about
 * monster sightings along rivers: travellers (0), rivers (1), weekdays (2) and means of transport
 * (3). getChoicesForCategory builds each five-item list. The other overrides index the inherited
 * choicesForCategory lists by category and item index to fill sentence templates. The weekday
 * category is the only spatiotemporal and numeric axis, so the adjacency, before/after and offset
 * clues are phrased in days, with Monday to Friday in fixed order. Combinations that no branch
 * handles yield "Internal Error" text or a quoted diagnostic string, some after a Log.v entry.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Puzzle0062 extends AbstractPuzzle {

    /* ------------------------------------------------------ */
    /* ----------------------- Overrides -------------------- */
    /* ------------------------------------------------------ */

    @Override
    public List<String> getChoicesForCategory(int pCategoryIndex) {
        if (pCategoryIndex == 0) {
            // Traveller names come from the inherited getRandomListOfNames with a count of 5, and
            // the method returns them before building any list here.
            return getRandomListOfNames(5);
        }

        List<String> outChoices = new ArrayList<String>();

        if (pCategoryIndex == 1) {
            outChoices.add("Coiltie");
            outChoices.add("Enrich");
            outChoices.add("Fairgaig");
            outChoices.add("Foyers");
            outChoices.add("Oich");
            outChoices.add("Moriston");
            outChoices.add("Tarff");
            // Two of the seven rivers are dropped, one random index from 0 to size - 1 per pass,
            // and the survivors keep their listed order.
            while (outChoices.size() > 5) {
                int index = (int) (Math.random() * outChoices.size());
                outChoices.remove(index);
            }
        } else if (pCategoryIndex == 2) {
            // There are exactly five weekdays, which is the size the other lists are trimmed to,
            // so no removal runs and Monday stays at index 0 and Friday at index 4.
            outChoices.add("Monday");
            outChoices.add("Tuesday");
            outChoices.add("Wednesday");
            outChoices.add("Thursday");
            outChoices.add("Friday");
        } else if (pCategoryIndex == 3) {
            outChoices.add("Aeroplane");
            outChoices.add("Biplane");
            outChoices.add("Foot");
            outChoices.add("Hot Air Balloon");
            outChoices.add("Motor Boat");
            outChoices.add("Mountain Bike");
            outChoices.add("Sail Boat");
            // The seven means of transport are cut to five the same way as the rivers.
            while (outChoices.size() > 5) {
                int index = (int) (Math.random() * outChoices.size());
                outChoices.remove(index);
            }
        }

        return outChoices;
    }

    @Override
    public int getNumCategories() {
        return 4;
    }

    @Override
    public boolean isCategorySpatiotemporal(int pCategoryIndex) {
        // Only the weekday category is ordered, and isCategoryNumeric below matches it.
        return pCategoryIndex == 2;
    }


    @Override
    public boolean isCategoryNumeric(int pCategoryIndex) {
        return pCategoryIndex == 2;
    }

    @Override
    public String getSpatiotemporalAdjacencyString(int pXAxisCategoryIndex, int pYAxisCategoryIndex, int pIndex) {
        // pIndex picks from the Y-axis category; the X-axis index only appears in the diagnostic
        // string.
        String item = choicesForCategory.get(pYAxisCategoryIndex).get(pIndex);
        String outString;
        // Each non-day category has its own wording. Category 2, the days themselves, falls to
        // default and returns a quoted diagnostic without logging.
        switch (pYAxisCategoryIndex) {
            case 0:
                // People
                outString = String.format("a day either immediately before or immediately after %s claimed to have seen the monster", item);
                break;
            case 1:
                // Rivers
                outString = String.format("a day either immediately before or immediately after someone claimed to see the monster near %s", item);
                break;
            case 3:
                // Means of transport.
                outString = String.format("a day either immediately before or immediately after someone claimed to have seen the monster while travelling by %s", item);
                break;
            default:
                outString = String.format("'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'", pXAxisCategoryIndex, pYAxisCategoryIndex, pIndex);
                break;
        }
        return outString;
    }

    @Override
    public String getOrString(final int pCategory1Index, final int pChoice1Index, final int pChoice2Index) {
        final String item1 = choicesForCategory.get(pCategory1Index).get(pChoice1Index);
        final String item2 = choicesForCategory.get(pCategory1Index).get(pChoice2Index);
        String outString;
        // Only the second river is written with "the River" in front, and getPrefix returns that
        // same text for category 1. All other categories use "either X or Y", and in every branch
        // the order of the two items is random.
        if (pCategory1Index == 1) {
            if (Math.random() >= 0.5) {
                outString = String.format("%s or the River %s", item1, item2);
            } else {
                outString = String.format("%s or the River %s", item2, item1);
            }
        } else {
            if (Math.random() >= 0.5) {
                outString = String.format("either %s or %s", item1, item2);
            } else {
                outString = String.format("either %s or %s", item2, item1);
            }
        }
        return outString;
    }

    @Override
    public String getJoiningPhrase(int pCategoryIndex, int pChoiceIndex, boolean pIsNegated) {
        String outString;
        // Each outer branch is the subject category and each case is the object category, and the
        // negated form uses the contracted verb. Only transport has a case for pairing with
        // itself, where "was" joins two transport names. Every other missing pair hits default,
        // which logs and returns "Internal Error".
        if (pCategoryIndex == 0) {
            switch (pChoiceIndex) {
                case 1:
                    // The phrase ends in "River" because the river names are stored bare, for
                    // example "Oich".
                    outString = (pIsNegated) ? "wasn't travelling near the River" : "was travelling near the River";
                    break;
                case 2:
                    outString = (pIsNegated) ? "didn't claim to have seen the monster on" : "claimed to have seen the monster on";
                    break;
                case 3:
                    outString = (pIsNegated) ? "wasn't travelling by" : "was travelling by";
                    break;
                default:
                    Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategoryIndex, pChoiceIndex));
                    outString = "Internal Error";
                    break;
            }
        } else if (pCategoryIndex == 1) {
            switch (pChoiceIndex) {
                case 0:
                    outString = (pIsNegated) ? "wasn't the sighting location of" : "was the sighting location of";
                    break;
                case 2:
                    outString = (pIsNegated) ? "wasn't where someone claimed to see the monster on" : "was where someone claimed to see the monster on";
                    break;
                case 3:
                    outString = (pIsNegated) ? "wasn't where someone was travelling by" : "was where someone was travelling by";
                    break;
                default:
                    Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategoryIndex, pChoiceIndex));
                    outString = "Internal Error";
                    break;
            }
        } else if (pCategoryIndex == 2) {
            switch (pChoiceIndex) {
                case 0:
                    outString = (pIsNegated) ? "wasn't when the monster was allegedly seen by" : "was when the monster was allegedly seen by";
                    break;
                case 1:
                    outString = (pIsNegated) ? "wasn't when the monster was allegedly seen near the" : "was when the monster was allegedly seen near the";
                    break;
                case 3:
                    outString = (pIsNegated) ? "wasn't when someone supposedly saw the monster while travelling by" : "was when someone supposedly saw the monster while travelling by";
                    break;
                default:
                    Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategoryIndex, pChoiceIndex));
                    outString = "Internal Error";
                    break;
            }
        } else if (pCategoryIndex == 3) {
            switch (pChoiceIndex) {
                case 0:
                    outString = (pIsNegated) ? "wasn't the means of transport being used by" : "was the means of transport being used by";
                    break;
                case 1:
                    outString = (pIsNegated) ? "wasn't the means of transport being used by the traveller visiting the River" : "was the means of transport being used by the traveller visiting the River";
                    break;
                case 2:
                    outString = (pIsNegated) ? "wasn't the means of transport being used by the traveller who claimed to have seen the monster on" : "was the means of transport being used by the traveller who claimed to have seen the monster on";
                    break;
                case 3:
                    outString = (pIsNegated) ? "wasn't" : "was";
                    break;
                default:
                    Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategoryIndex, pChoiceIndex));
                    outString = "Internal Error";
                    break;
            }
        } else {
            Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategoryIndex, pChoiceIndex));
            outString = "Internal Error";
        }
        return outString;
    }

    @Override
    public String getGreaterThanString(int pCategoryIndex, int pItemIndex, int pOffset) {
        final String item = choicesForCategory.get(pCategoryIndex).get(pItemIndex);
        String outString;
        // Only pOffset 2 is handled, so any other offset logs and returns "Internal Error: ".
        if (pOffset == 2) {
            // Later weekdays count as greater, so the clue places the day after the one tied to
            // the reference item. Category 2 and unknown indices fall to the else below.
            if (pCategoryIndex == 0) {
                // Person
                outString = String.format("one of the days after %s claims to have seen the monster", item);
            } else if (pCategoryIndex == 1) {
                // River
                outString = String.format("one of the days after someone claimed to have seen the monster near the River %s", item);
            } else if (pCategoryIndex == 3) {
                // Means of transport
                outString = String.format("one of the days after someone claimed to have seen the monster while travelling by %s", item);
            } else {
                Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", pCategoryIndex, pItemIndex));
                outString = "Internal Error: ";
            }
        } else {
            Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", pCategoryIndex, pItemIndex));
            outString = "Internal Error: ";
        }
        return outString;
    }

    @Override
    public String getLessThanString(int pCategoryIndex, int pItemIndex, int pOffset) {
        final String item = choicesForCategory.get(pCategoryIndex).get(pItemIndex);
        String outString;
        // This mirrors getGreaterThanString with the same pOffset 2 requirement, using "before" in
        // place of "after".
        if (pOffset == 2) {
            if (pCategoryIndex == 0) {
                outString = String.format("one of the days before %s claims to have seen the monster", item);
            } else if (pCategoryIndex == 1) {
                outString = String.format("one of the days before someone claimed to have seen the monster near the River %s", item);
            } else if (pCategoryIndex == 3) {
                outString = String.format("one of the days before someone claimed to have seen the monster while travelling by %s", item);
            } else {
                Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", pCategoryIndex, pItemIndex));
                outString = "Internal Error: ";
            }
        } else {
            Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", pCategoryIndex, pItemIndex));
            outString = "Internal Error: ";
        }
        return outString;
    }

    @Override
    public String getClueForAEqualsBMinusC(final int pXAxisCategoryIndex,
                                           final String pXAxisChoice,
                                           final int pYAxisCategoryIndex,
                                           final String pYAxisChoice,
                                           final int pOffset) {
        String outString;

        String offsetString = null;
        // pOffset counts days: a negative value means after and a positive one means before. For
        // example, -3 gives "three days after" and 2 gives "two days before". An offset of 0 or
        // beyond ±4 leaves offsetString null, which String.format prints as "null".
        switch (pOffset) {
            case -4:
                offsetString = "four days after";
                break;
            case -3:
                offsetString = "three days after";
                break;
            case -2:
                offsetString = "two days after";
                break;
            case -1:
                offsetString = "one day after";
                break;
            case 1:
                offsetString = "one day before";
                break;
            case 2:
                offsetString = "two days before";
                break;
            case 3:
                offsetString = "three days before";
                break;
            case 4:
                offsetString = "four days before";
                break;
        }
        // Each branch needs one specific choice to be null and formats the other one. The same
        // category pair with both choices set therefore falls to the diagnostic else.
        if (pXAxisCategoryIndex == 0 &&
            pYAxisCategoryIndex == 2 &&
            pYAxisChoice == null) {
            outString = String.format("a day %s someone claimed to have spotted the monster while travelling by %s", offsetString, pXAxisChoice);
        } else if (pXAxisCategoryIndex == 1 &&
                pYAxisCategoryIndex == 0 &&
                pXAxisChoice == null) {
            outString = String.format("a day %s %s claims to have seen the monster", offsetString, pYAxisChoice);
        } else if (pXAxisCategoryIndex == 1 &&
                pYAxisCategoryIndex == 1 &&
                pXAxisChoice == null) {
            // For example, offset -1 with pYAxisChoice "Oich" gives "a day one day after someone
            // claimed to spot the monster near the River Oich".
            outString = String.format("a day %s someone claimed to spot the monster near the River %s", offsetString, pYAxisChoice);
        } else {
            // Unmatched combinations log the two category indices and return a quoted diagnostic
            // listing all five arguments.
            Log.v("logicDetective", String.format("Invalid call to getClueForAEqualsBMinusC: pXAxisCategory = %d, pYAxisCategory = %d",
                    pXAxisCategoryIndex,
                    pYAxisCategoryIndex));
            outString = String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'", pXAxisCategoryIndex, pXAxisChoice, pYAxisCategoryIndex, pYAxisChoice, pOffset);
        }

        return outString;
    }

    @Override
    public String getPhraseForThreeOrMoreTrueSynonyms(final String[] pStrings) {
        String outString;
        // The slots are traveller, river, day and transport in category order, and the first null
        // slot picks the sentence. The format arguments put transport before day, and every path
        // reads index 3, so the array needs at least four elements. For example, {null, "Oich",
        // "Friday", "Foot"} gives "Someone was travelling near the River Oich by Foot on Friday".
        if (pStrings[0] == null) {
            outString = String.format("Someone was travelling near the River %s by %s on %s", pStrings[1], pStrings[3], pStrings[2]);
        } else if (pStrings[1] == null) {
            outString = String.format("%s was travelling by %s on %s", pStrings[0], pStrings[3], pStrings[2]);
        } else if (pStrings[2] == null) {
            outString = String.format("%s was travelling by %s near the River %s", pStrings[0], pStrings[3], pStrings[1]);
        } else if (pStrings[3] == null) {
            outString = String.format("%s claimed to have seen the monster near the River %s on %s", pStrings[0], pStrings[1], pStrings[2]);
        } else {
            outString = String.format("%s claimed to have seen the monster while travelling near the River %s by %s on %s", pStrings[0], pStrings[1], pStrings[3], pStrings[2]);
        }
        return outString;
    }

    @Override
    public String getPrefix(int pCategoryIndex) {
        String outString;
        // Only rivers get a prefix, "the River", which goes before bare names like "Tarff". Every
        // other index, including out-of-range ones, gets null.
        switch (pCategoryIndex) {
            case 0:
            case 2:
            case 3:
                outString = null;
                break;
            case 1:
                outString = "the River";
                break;
            default:
                outString = null;
                break;
        }
        return outString;
    }

    @Override
    public String getSuffix(int pCategoryIndex, int pChoiceIndex) {
        return null;
    }

    @Override
    public String getItemSuffix(int pCategoryIndex) {
        return null;
    }

    /* ------------------------------------------------------ */
    /* --------------------- Puzzle Intro ------------------- */
    /* ------------------------------------------------------ */

    public static String getPreamble() {
        // The seven rivers named here match the seven entries in category 1, of which five are
        // kept, one per traveller.
        return "There are seven major rivers which feed Loch Ness. Five travellers had been passing along some of these rivers on different days one week. Each one of them claimed to have seen the infamous yet ever-elusive monster. Can you use the clues to deduce on which day of the week each had claimed to have seen Nessie, the river they had been travelling near and the means of transportation they had been using at the time?";
    }


}
