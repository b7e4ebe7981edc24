/*
 * Supplies the item lists and clue wording for a four-category band puzzle: category 0
 * instruments, 1 wigs, 2 suits and 3 band member names. getChoicesForCategory builds five items
 * per category, and the phrase methods read items back from the inherited choicesForCategory lists
 * by category, then item index. Names form the only spatiotemporal category, with adjacency worded
 * as being next to each other in the alphabet, and no category is numeric. Same-category or
 * out-of-range pairs in getJoiningPhrase log under "logicDetective" and return "Internal Error".
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Puzzle0060 extends AbstractPuzzle {

    @Override
    public int getNumCategories() {
        return 4;
    }

    @Override
    public String getSuffix(int i, int j) {
        return null;
    }

    /**
     * Instruments, wigs and suits take "the", while names are used bare and return null.
     */
    @Override
    public String getPrefix(int i) {
        if(i == 0 || i == 1 || i == 2) {
            return "the";
        }

        return null;
    }

    @Override
    public boolean isCategoryNumeric(int i) {
        return false;
    }

    /**
     * isCategoryNumeric returns false for every index, and only names (category 3) count as
     * spatiotemporal.
     */
    @Override
    public boolean isCategorySpatiotemporal(int i) {
        return (i == 3);
    }

    /**
     * pYAxisCategory picks the reference item's category and pZAxisCategory its index. Wigs and
     * suits share one template, so the suit "Linen Suit" gives "a band member with a name next to
     * the name of the band member wearing the Linen Suit's name in the alphabet". pXAxisCategory
     * appears only in the quoted fallback for an unknown category, which is not logged.
     */
    @Override
    public String getSpatiotemporalAdjacencyString(int pXAxisCategory, int pYAxisCategory, int pZAxisCategory) {

        /**
         * Category 0: Instrument
         * Category 1: Wig
         * Category 2: Suit
         * Category 3: Name
         */

        String zAxisCategory = choicesForCategory.get(pYAxisCategory).get(pZAxisCategory);

        switch(pYAxisCategory) {

            case 0: // Instrument
                return String.format("a band member with a name next to the name of the %s player's name in the alphabet", zAxisCategory);

            case 1: // Wig
                return String.format("a band member with a name next to the name of the band member wearing the %s's name in the alphabet", zAxisCategory);

            case 2: // Suit
                return String.format("a band member with a name next to the name of the band member wearing the %s's name in the alphabet", zAxisCategory);

            case 3: // Name
                return String.format("a band member with a name next to %s's name in the alphabet", zAxisCategory);

            default:
                return String.format("'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'", pXAxisCategory, pYAxisCategory, pZAxisCategory);
        }
    }

    /**
     * Joins two items in a random order, each with even chance. The three non-name categories put
     * "the" before the second item only, while names use "either ... or ..." with no article.
     */
    @Override
    public String getOrString(int pCategory, int pItem1, int pItem2) {
        String item1 = choicesForCategory.get(pCategory).get(pItem1);
        String item2 = choicesForCategory.get(pCategory).get(pItem2);

        if(pCategory == 0 || pCategory == 1 || pCategory == 2) {
            if(Math.random() >= 0.5d) {
                return String.format("%s or the %s", item1, item2);
            } else {
                return String.format("%s or the %s", item2, item1);
            }
        } else {
            if(Math.random() >= 0.5d) {
                return String.format("either %s or %s", item1, item2);
            } else {
                return String.format("either %s or %s", item2, item1);
            }
        }
    }

    @Override
    public List<String> getChoicesForCategory(int pCategory) {

        // 0 = Instrument
            // Accordion, Acoustic Guitar, Banjo, Bass Guitar, Bongo Drum, Drum Kit, Electric Guitar,
            // Keyboard, Saxophone, Steel Drum, Tambourine
        // 1 = Wig
            // Auburn, Brown, Black, Blond, Green, Red, Platinum, Silver, White
        // 2 = Suit
            // Business, Dinner, Ivy League, Linen, Lounge, Morning, Pinstripe, Tuxedo, Vintage, Wedding
        // 3 = Name
            // Random names

        List<String> choices = new ArrayList<>();

        // Names come straight from the inherited generator and skip the trimming loops.
        if(pCategory == 3) { // Name
            choices = getRandomListOfNames(5);
            return choices;
        } else if(pCategory == 0) { // Instrument
            choices.add("Accordion");
            choices.add("Acoustic Guitar");
            choices.add("Banjo");
            choices.add("Bass Guitar");
            choices.add("Bongo Drum");
            choices.add("Drum Kit");
            choices.add("Electric Guitar");
            choices.add("Keyboard");
            choices.add("Saxophone");
            choices.add("Steel Drum");
            choices.add("Tambourine");

            // Cut down to five consecutive items by trimming either end
            while(choices.size() > 5) {
                // Trimming only the ends keeps five consecutive entries of the alphabetical
                // instrument list. Six removals take 11 down to 5; for example, all six from the
                // front leaves Electric Guitar through Tambourine.
                int randomIndexToRemove = Math.random() >= 0.5d ? 0 : choices.size() - 1;
                choices.remove(randomIndexToRemove);
            }
        } else if(pCategory == 1) { // Wig
            choices.add("Auburn Wig");
            choices.add("Brown Wig");
            choices.add("Black Wig");
            choices.add("Blond Wig");
            choices.add("Green Wig");
            choices.add("Red Wig");
            choices.add("Platinum Wig");
            choices.add("Silver Wig");
            choices.add("White Wig");

            // Cut down to a random list of five
            while(choices.size() > 5) {
                // Any index may go: the int cast of Math.random() * size gives 0 to size - 1. Four
                // removals take the nine wigs down to five, kept in their original relative order.
                int randomIndexToRemove = (int) (Math.random() * choices.size());
                choices.remove(randomIndexToRemove);
            }
        } else if(pCategory == 2) { // Suit
            choices.add("Business Suit");
            choices.add("Dinner Suit");
            choices.add("Ivy League Suit");
            choices.add("Linen Suit");
            choices.add("Lounge Suit");
            choices.add("Morning Suit");
            choices.add("Pinstripe Suit");
            choices.add("Tuxedo");
            choices.add("Vintage Suit");
            choices.add("Wedding Suit");

            // Cut down to a random list of five
            while(choices.size() > 5) {
                // Same random trimming, with five removals taking the ten suits down to five.
                int randomIndexToRemove = (int) (Math.random() * choices.size());
                choices.remove(randomIndexToRemove);
            }
        }

        // An unknown category returns the empty list.
        return choices;
    }

    /**
     * Get a "joining phrase" linking an item of one category to an item of another, e.g. "was played by".
     * @param pCategory The category of the item at the start of the clue.
     * @param pItem The category of the item that follows the joining phrase.
     * @param pNegated Whether the phrase should be negated.
     * @return The "joining phrase" for the two categories.
     */
    @Override
    public String getJoiningPhrase(int pCategory, int pItem, boolean pNegated) {

        // Category 0: Instrument
        // Category 1: Wig
        // Category 2: Suit
        // Category 3: Name

        switch(pCategory) {
            // Each distinct category pair has fixed wording, and pNegated only chooses the
            // negative form. Instrument-to-wig and instrument-to-suit share one phrase, and the
            // item that follows the phrase tells the two apart.
            case 0: // Instrument
                switch(pItem) {
                    case 0: // Instruments
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pItem));
                        return "Internal Error";

                    case 1: // Wig
                        return pNegated ? "wasn't played by the band member wearing the" : "was played by the band member wearing the";

                    case 2: // Suit
                        return pNegated ? "wasn't played by the band member wearing the" : "was played by the band member wearing the";

                    case 3: // Name
                        return pNegated ? "wasn't played by" : "was played by";

                    default:
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pItem));
                        return "Internal Error";
                }

            case 1: // Wig
                switch(pItem) {
                    case 0: // Instruments
                        return pNegated ? "wasn't worn by the band member playing the" : "was worn by the band member playing the";

                    case 1: // Wig
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pItem));
                        return "Internal Error";

                    case 2: // Suit
                        // Wig-to-suit and suit-to-wig use the same "worn by the same band member
                        // as the" wording.
                        return pNegated ? "wasn't worn by the same band member as the" : "was worn by the same band member as the";

                    case 3: // Name
                        return pNegated ? "wasn't worn by" : "was worn by";

                    default:
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pItem));
                        return "Internal Error";
                }

            case 2: // Suit
                switch(pItem) {
                    case 0: // Instruments
                        return pNegated ? "wasn't worn by the band member playing the" : "was worn by the band member playing the";

                    case 1: // Wig
                        return pNegated ? "wasn't worn by the same band member as the" : "was worn by the same band member as the";

                    case 2: // Suit
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pItem));
                        return "Internal Error";

                    case 3: // Name
                        return pNegated ? "wasn't worn by" : "was worn by";

                    default:
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pItem));
                        return "Internal Error";
                }

            // With a name leading the clue, the phrases are active: "played the" for instruments
            // and "wore the" for both wigs and suits.
            case 3: // Name
                switch(pItem) {
                    case 0: // Instruments
                        return pNegated ? "didn't play the" : "played the";

                    case 1: // Wig
                        return pNegated ? "didn't wear the" : "wore the";

                    case 2: // Suit
                        return pNegated ? "didn't wear the" : "wore the";

                    case 3: // Name
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pItem));
                        return "Internal Error";

                    default:
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pItem));
                        return "Internal Error";
                }
        }

        // Reached only for pCategory outside 0 to 3, as each inner switch returns on every path.
        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pItem));
        return "Internal Error";
    }

    /**
     * parts is indexed by category (0 instrument, 1 wig, 2 suit, 3 name). The first null index,
     * checked from 0 upward, picks the sentence without that category, and with none null all four
     * are used. A second null is not checked, and String.format would print it as "null".
     */
    @Override
    public String getPhraseForThreeOrMoreTrueSynonyms(String[] parts) {

        if(parts[0] == null) {
            return String.format("%s wore the %s and the %s", parts[3], parts[2], parts[1]);
        } else if(parts[1] == null) {
            return String.format("%s wore the %s and played the %s", parts[3], parts[2], parts[0]);
        } else if(parts[2] == null) {
            return String.format("%s played the %s wearing the %s", parts[3], parts[0], parts[1]);
        } else if(parts[3] == null) {
            return String.format("The %s player wore the %s and the %s", parts[0], parts[2], parts[1]);
        } else {
            return String.format("%s played the %s wearing the %s and the %s", parts[3], parts[0], parts[2], parts[1]);
        }
    }

    /**
     * Fixed introduction text for this puzzle, available without an instance.
     */
    public static String getPreamble() {
        return "A band were performing their first gig and had decided to dress up in suits and coloured wigs. Each band member had chosen a unique type of suit and novelty wig as an attempt to liven up their act and hopefully hide their nervousness. Can you use the clues to deduce what instrument each member of the band was playing, the type of suit they wore and the colour of their wig?";
    }
}
