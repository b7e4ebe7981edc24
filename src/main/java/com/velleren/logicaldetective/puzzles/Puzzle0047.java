/*
 * Builds a commuting puzzle in four categories: commuters, start places, destinations and minutes
 * stuck in traffic. Each category gets five random choices, and the duration choices stay a
 * consecutive run of five-minute steps. The other methods turn category and item indices into clue
 * text. They read the chosen items back through the inherited choicesForCategory lists, so each
 * returned phrase describes the item at that index.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Puzzle0047 extends AbstractPuzzle {

    /**
     * Categories are indexed 0 to 3, and every switch and branch below relies on this order: 0
     * commuter, 1 start place, 2 destination, 3 duration.
     */
    public int getNumCategories() { return 4; }

    /**
     * Only the durations are ordered values, so only category 3 can take part in shorter, longer
     * and offset clues.
     */
    public boolean isCategoryNumeric(final int pCategory) { return pCategory == 3; }

    public List<String> getChoicesForCategory(final int pCategory) {
        // Commuter names come from the inherited helper, which is asked for five to match the
        // other categories.
        if (pCategory == 0) return getRandomListOfNames(5);
        List<String> choices = new ArrayList<>();
        // Each place list holds thirteen entries, and random entries are deleted until five
        // remain; (int)(Math.random() * size) is always a valid index because Math.random() is
        // below 1, and the survivors keep their list order.
        if (pCategory == 1) {
            choices.add("Bradford");
            choices.add("Bramley");
            choices.add("Churwell");
            choices.add("Dewsbury");
            choices.add("Headingley");
            choices.add("Keighley");
            choices.add("Morley");
            choices.add("Ossett");
            choices.add("Pudsey");
            choices.add("Roundhay");
            choices.add("Wakefield");
            choices.add("Wetherby");
            choices.add("Woodhouse");
            while (choices.size() > 5) choices.remove((int)(Math.random() * (double)choices.size()));
        } else if (pCategory == 2) {
            choices.add("Batley");
            choices.add("Brighouse");
            choices.add("Castleford");
            choices.add("Cottingley");
            choices.add("Gledhow");
            choices.add("Halifax");
            choices.add("Headingley");
            choices.add("Horsforth");
            choices.add("Huddersfield");
            choices.add("Meanwood");
            choices.add("Pontefract");
            choices.add("Shipley");
            choices.add("Yeadon");
            while (choices.size() > 5) choices.remove((int)(Math.random() * (double)choices.size()));
        } else if (pCategory == 3) {
            // Nine durations from 20 minutes to one hour. Deleting only from either end keeps the
            // survivors consecutive and five minutes apart; for example, two deletions from each
            // end leave 30 to 50 minutes.
            choices.add("20 minutes");
            choices.add("25 minutes");
            choices.add("30 minutes");
            choices.add("35 minutes");
            choices.add("40 minutes");
            choices.add("45 minutes");
            choices.add("50 minutes");
            choices.add("55 minutes");
            choices.add("One Hour");
            while (choices.size() > 5) choices.remove(Math.random() >= 0.5 ? 0 : choices.size() - 1);
        }

        return choices;

    }

    /**
     * Returns the verb phrase that links an item of pCategory to an item of category pAxis, or the
     * negated form for false statements. Only category 3 is paired with itself, as a plain "was"
     * or "wasn't".
     */
    public String getJoiningPhrase(final int pCategory, final int pAxis, final boolean pNegative) {

        switch (pCategory) {
            case 0:
                switch (pAxis) {
                    case 1:
                        return pNegative ? "didn't commute from" : "commuted from";
                    case 2:
                        return pNegative ? "didn't commute to" : "commuted to";
                    case 3:
                        return pNegative ? "wasn't stuck in traffic for exactly" : "was stuck in traffic for";
                }
                break;
            case 1:
                switch (pAxis) {
                    case 3:
                        return pNegative ? "wasn't the start point for the commuter who got stuck for" : "was the start point for the commuter who got stuck for";
                    case 2:
                        return pNegative ? "wasn't where one of the commuters departed from the get to" : "was where one of the commuters departed from to get to";
                    case 0:
                        return pNegative ? "wasn't the start point of the commute for" : "was the start point of the commute for";
                }
                break;
            case 2:
                switch (pAxis) {
                    case 3:
                        return pNegative ? "wasn't the destination for the commuter who get held up for exactly" : "was the destination for the commuter who got held up for";
                    case 1:
                        return pNegative ? "wasn't destination for the commuter starting out from" : "was the destination for the commuter starting out from";
                    case 0:
                        return pNegative ? "wasn't the destination of" : "was the destination for";
                }
                break;
            case 3:
                switch (pAxis) {
                    case 3:
                        return pNegative ? "wasn't" : "was";
                    case 1:
                        return pNegative ? "wasn't the exact length of time spent in traffic by the commuter from" : "was the length of time spent in traffic by the commuter from";
                    case 2:
                        return pNegative ? "wasn't the exact length of time someone spent commuting to" : "was the length of time someone commuting to";
                    case 0:
                        return pNegative ? "wasn't the exact length of time spent in traffic by" : "was the length of time spent in traffic by";
                }
                break;
        }

        // Any category and axis pair not handled above breaks out of the inner switch, is logged
        // and gets a placeholder phrase.
        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pAxis));
        return "Internal Error";

    }

    /**
     * The item named by pAxis in category pXAxisCategory becomes the point of comparison. Only
     * categories 0 to 2 have phrasing, and pYAxisCategory does not change the text.
     */
    public String getLessThanString(final int pXAxisCategory, final int pAxis, final int pYAxisCategory) {

        String a = choicesForCategory.get(pXAxisCategory).get(pAxis);

        if (pXAxisCategory == 0) {
            return String.format("a shorter period of time than %s's commute took", a);
        } else if (pXAxisCategory == 1) {
            return String.format("a shorter period of time than the commuter leaving from %s's journey time", a);
        } else if (pXAxisCategory == 2) {
            return String.format("a shorter period of time than the commuter heading for %s's journey time", a);
        }

        Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", pXAxisCategory, pAxis));
        return "Internal Error: ";

    }

    public String getGreaterThanString(final int pXAxisCategory, final int pAxis, final int pYAxisCategory) {

        String a = choicesForCategory.get(pXAxisCategory).get(pAxis);

        if (pXAxisCategory == 0) {
            return String.format("a longer period of time than %s's commute took", a);
        } else if (pXAxisCategory == 1) {
            return String.format("a longer period of time than the commuter leaving from %s's journey time", a);
        } else if (pXAxisCategory == 2) {
            return String.format("a longer period of time than the commuter heading for %s's journey time", a);
        }

        Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", pXAxisCategory, pAxis));
        return "Internal Error: ";

    }

    /**
     * pC is the difference in five-minute steps, and its sign sets the direction: -2 gives "ten
     * minutes more" and 3 gives "fifteen minutes less".
     */
    public String getClueForAEqualsBMinusC(final int pXAxisCategory, final String pA, final int pYAxisCategory, final String pB, final int pC) {

        String quantity = null;

        switch (pC) {
            case -4:
                quantity = "twenty minutes more";
                break;
            case -3:
                quantity = "fifteen minutes more";
                break;
            case -2:
                quantity = "ten minutes more";
                break;
            case -1:
                quantity = "five minutes more";
                break;
            case 1:
                quantity = "five minutes less";
                break;
            case 2:
                quantity = "ten minutes less";
                break;
            case 3:
                quantity = "fifteen minutes less";
                break;
            case 4:
                quantity = "twenty minutes less";
                break;
        }

        // Sentences exist only when the first item is a commuter, and only pB appears in them;
        // every other pairing falls through to the quoted diagnostic below.
        if ((pXAxisCategory == 0) && (pYAxisCategory == 0)) {
            return String.format("%s than %s's commute took", quantity, pB);
        } else if ((pXAxisCategory == 0) && (pYAxisCategory == 1)) {
            return String.format("%s than the commuter departing from %s", quantity, pB);
        } else if ((pXAxisCategory == 0) && (pYAxisCategory == 2)) {
            return String.format("%s than the commuter heading to %s", quantity, pB);
        }

        return String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'", pXAxisCategory, pA, pYAxisCategory, pB, pC);

    }

    public static String getPreamble() {
        return "There was heavy traffic one morning all over the City of Leeds in the North of England. Five commuters from various parts of the area were moaning about their journey times to their various office locations. Can you use the clues to deduce which parts of Yorkshire they had been commuting to and from and how long each of their journeys had taken?";
    }

    /**
     * pSynonyms holds one entry per category, with null for a category the sentence leaves out.
     * The null checks run in category order, so the first null picks the template; for example,
     * {null, "Bramley", "Batley", "25 minutes"} gives "The commute from Bramley to Batley took 25
     * minutes".
     */
    public String getPhraseForThreeOrMoreTrueSynonyms(String[] pSynonyms) {
        if (pSynonyms[0] == null) return String.format("The commute from %s to %s took %s", pSynonyms[1], pSynonyms[2], pSynonyms[3]);
        if (pSynonyms[1] == null) return String.format("%s's commute to %s took %s", pSynonyms[0], pSynonyms[2], pSynonyms[3]);
        if (pSynonyms[2] == null) return String.format("It took %s %s to commute from %s", pSynonyms[0], pSynonyms[3], pSynonyms[1]);
        if (pSynonyms[3] == null) return String.format("Every day %s commuted to %s from %s", pSynonyms[0], pSynonyms[2], pSynonyms[1]);
        return String.format("%s's commute from %s to %s took %s", pSynonyms[0], pSynonyms[1], pSynonyms[2], pSynonyms[3]);
    }

    /**
     * No category gets text placed before or after its items.
     */
    public String getPrefix(final int pCategory) { return null; }

    public String getSuffix(final int pCategory, final int pAxis) { return null; }

}
