/*
 * Supplies the random choice lists and the clue wording for a four-category logic grid about
 * pet-shop fish tanks: tank size (0), fish breed (1), seaweed colour (2) and ornament (3).
 * getChoicesForCategory builds a fresh five-item list for each category. The other overrides read
 * the inherited choicesForCategory lists by category and item index and drop the chosen names into
 * sentence templates. Tank size is the only spatiotemporal and numeric axis, so the adjacency,
 * greater-than, less-than and offset clues all measure distance in litres, three litres per step
 * between neighbouring sizes. Category or choice combinations that no branch handles yield
 * "Internal Error" text or a quoted diagnostic string, some after a Log.v entry.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Puzzle0061 extends AbstractPuzzle {

    /* ------------------------------------------------------ */
    /* ----------------------- Overrides -------------------- */
    /* ------------------------------------------------------ */

    @Override
    public List<String> getChoicesForCategory(final int pCategoryIndex) {
        // A new list is built on every call, and the removals below use Math.random, so two calls
        // can return different five-item selections.
        List<String> outChoices = new ArrayList<String>();

        // Indices outside 0–3 match no branch and get an empty list.
        if (pCategoryIndex == 0) {
            // The sizes rise by 3 litres from 7 to 31, nine in all, which matches the three-litre
            // step that the clue wording below counts in.
            outChoices.add("7 Litre Tank");
            outChoices.add("10 Litre Tank");
            outChoices.add("13 Litre Tank");
            outChoices.add("16 Litre Tank");
            outChoices.add("19 Litre Tank");
            outChoices.add("22 Litre Tank");
            outChoices.add("25 Litre Tank");
            outChoices.add("28 Litre Tank");
            outChoices.add("31 Litre Tank");
            // Trim from either end so the remaining sizes stay consecutive.
            while (outChoices.size() > 5) {
                // Each pass drops the first or the last size with equal odds, and four passes take
                // nine sizes down to five. For example, removing front, back, front, front leaves
                // 16, 19, 22, 25, 28. Removing from the middle would break the even spacing that
                // the adjacency and offset clues depend on.
                final int index = Math.random() >= 0.5 ? 0 : outChoices.size() - 1;
                outChoices.remove(index);
            }
        } else if (pCategoryIndex == 1) {
            outChoices.add("Banded Corydoras");
            outChoices.add("Black Neon Tetra");
            outChoices.add("Blacktop Corydoras");
            outChoices.add("Bloodfin Tetra");
            outChoices.add("Blue Corydoras");
            outChoices.add("Bronze Corydoras");
            outChoices.add("Caracha");
            outChoices.add("Cascarudo");
            outChoices.add("Corydoras Nain");
            outChoices.add("Cuckoo Squeaker");
            outChoices.add("Dwarf Corydoras");
            outChoices.add("Emperor Tetra");
            outChoices.add("Featherfin Squeaker");
            outChoices.add("Glowlight Tetra");
            outChoices.add("Grey Bichir");
            outChoices.add("Emerald Catfish");
            outChoices.add("Hognosed Brochis");
            outChoices.add("Julii Corydoras");
            outChoices.add("Loach Catfish");
            outChoices.add("Ornate Bichir");
            outChoices.add("Panaque");
            outChoices.add("Panda Corydoras");
            outChoices.add("Pygmy Corydoras");
            outChoices.add("Striped Raphael");
            outChoices.add("Red Eye Tetra");
            outChoices.add("Reedfish");
            outChoices.add("Sailfin Corydoras");
            outChoices.add("Serpae Tetra");
            outChoices.add("Whiptail Catfish");
            outChoices.add("Zebra Pleco");
            while (outChoices.size() > 5) {
                // (int) (Math.random() * size) gives an index from 0 to size - 1, so each pass
                // drops one fish at random. The thirty names take 25 passes, and the survivors
                // keep their listed order.
                final int index = (int) (Math.random() * outChoices.size());
                outChoices.remove(index);
            }
        } else if (pCategoryIndex == 2) {
            outChoices.add("Blue Seaweed");
            outChoices.add("Brown Seaweed");
            outChoices.add("Green Seaweed");
            outChoices.add("Lime Seaweed");
            outChoices.add("Orange Seaweed");
            outChoices.add("Red Seaweed");
            outChoices.add("Purple Seaweed");
            outChoices.add("Yellow Seaweed");
            while (outChoices.size() > 5) {
                // This uses the same random trim as the fish list, so three of the eight colours
                // are dropped.
                final int index = (int) (Math.random() * outChoices.size());
                outChoices.remove(index);
            }
        } else if (pCategoryIndex == 3) {
            outChoices.add("Broken Vase");
            outChoices.add("Clam");
            outChoices.add("Diver");
            outChoices.add("Glowing Jellyfish");
            outChoices.add("Hollow Log");
            outChoices.add("Jellyfish");
            outChoices.add("Lighthouse");
            outChoices.add("Mermaid");
            outChoices.add("Pagoda");
            outChoices.add("Roman Ruins");
            outChoices.add("Ship Wreck");
            outChoices.add("Skull");
            outChoices.add("Treasure Chest");
            while (outChoices.size() > 5) {
                // Eight of the thirteen ornaments are dropped, one random index per pass.
                final int index = (int) (Math.random() * outChoices.size());
                outChoices.remove(index);
            }
        }

        return outChoices;
    }

    @Override
    public int getNumCategories() {
        // This matches the four branches of getChoicesForCategory and the four slots read by
        // getPhraseForThreeOrMoreTrueSynonyms.
        return 4;
    }

    @Override
    public boolean isCategorySpatiotemporal(final int pCategoryIndex) {
        // Only tank size is ordered, and the adjacency and comparison methods below are written
        // around that axis.
        return pCategoryIndex == 0;
    }


    @Override
    public boolean isCategoryNumeric(final int pCategoryIndex) {
        // This is kept in step with isCategorySpatiotemporal, because tank size is both the
        // positional and the numeric axis.
        return pCategoryIndex == 0;
    }

    /**
     * The two choices come out in either order with equal odds, and the category noun follows only
     * the first one, as in "Clam ornament or the Skull". Tank sizes and seaweed get no noun, because
     * their names already end in "Tank" and "Seaweed".
     */
    @Override
    public String getOrString(final int pCategory1Index, final int pChoice1Index, final int pChoice2Index) {
        final String item1 = choicesForCategory.get(pCategory1Index).get(pChoice1Index);
        final String item2 = choicesForCategory.get(pCategory1Index).get(pChoice2Index);
        String outString;
        // Tank sizes here and seaweed in the final else use the bare pattern, and the two branches
        // produce identical text.
        if (pCategory1Index == 0) {
            if (Math.random() >= 0.5) {
                outString = String.format("%s or the %s", item1, item2);
            } else {
                outString = String.format("%s or the %s", item2, item1);
            }
        } else if (pCategory1Index == 1) {
            if (Math.random() >= 0.5) {
                outString = String.format("%s fish or the %s", item1, item2);
            } else {
                outString = String.format("%s fish or the %s", item2, item1);
            }
        } else if (pCategory1Index == 3) {
            if (Math.random() >= 0.5) {
                outString = String.format("%s ornament or the %s", item1, item2);
            } else {
                outString = String.format("%s ornament or the %s", item2, item1);
            }
        } else {
            if (Math.random() >= 0.5) {
                outString = String.format("%s or the %s", item1, item2);
            } else {
                outString = String.format("%s or the %s", item2, item1);
            }
        }
        return outString;
    }

    @Override
    public String getSpatiotemporalAdjacencyString(final int pXAxisCategoryIndex, final int pYAxisCategoryIndex, final int pIndex) {
        // pIndex indexes the Y-axis category's list; the X-axis index only appears in the
        // diagnostic string.
        final String item = choicesForCategory.get(pYAxisCategoryIndex).get(pIndex);
        String outString;
        // All three non-size categories share one sentence, because neighbouring tanks in the
        // trimmed size list are always exactly three litres apart, for example 16 and 19.
        switch (pYAxisCategoryIndex) {
            case 1:
                // Fish
                outString = String.format("tank either three litres larger or three litres smaller than the tank containing the %s", item);
                break;
            case 2:
                // Seaweed
                outString = String.format("tank either three litres larger or three litres smaller than the tank containing the %s", item);
                break;
            case 3:
                // Ornament
                outString = String.format("tank either three litres larger or three litres smaller than the tank containing the %s", item);
                break;
            // Category 0 lands here and gets a quoted diagnostic string, with no log entry.
            default:
                outString = String.format("'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'", pXAxisCategoryIndex, pYAxisCategoryIndex, pIndex);
                break;
        }
        return outString;
    }

    @Override
    public String getPrefix(final int pCategoryIndex) {
        // Every category index, valid or not, takes "the".
        return "the";
    }

    @Override
    public String getSuffix(final int pCategoryIndex, final int pChoiceIndex) {
        return null;
    }

    @Override
    public String getItemSuffix(final int pCategoryIndex) {
        // Only fish and ornaments get a trailing noun; every other index, including out-of-range
        // ones, gets null.
        if (pCategoryIndex == 1) {
            return "fish";
        } else if (pCategoryIndex == 3) {
            return "ornament";
        }

        return null;
    }

    @Override
    public String getJoiningPhrase(final int pCategoryIndex, final int pChoiceIndex, final boolean pIsNegated) {
        String outString;
        // Each outer branch is the subject category and each case is the object category, and the
        // negated form swaps in the contracted verb. Pairs with no case go to default, which logs
        // the indices and returns "Internal Error".
        if (pCategoryIndex == 0) {
            switch (pChoiceIndex) {
                // When size is paired with size, a bare verb joins the two tank names.
                case 0:
                    outString = (pIsNegated ? "wasn't" : "was");
                    break;
                case 1:
                case 2:
                case 3:
                    outString = (pIsNegated ? "didn't contain the" : "contained the");
                    break;
                default:
                    Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategoryIndex, pChoiceIndex));
                    outString = "Internal Error";
                    break;
            }
        } else if (pCategoryIndex == 1) {
            switch (pChoiceIndex) {
                case 0:
                    outString = (pIsNegated) ? "weren't kept in the" : "were kept in the";
                    break;
                case 2:
                case 3:
                    outString = (pIsNegated) ? "weren't kept in the tank with the" : "were kept in the tank with the";
                    break;
                default:
                    Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategoryIndex, pChoiceIndex));
                    outString = "Internal Error";
                    break;
            }
        } else if (pCategoryIndex == 2) {
            switch (pChoiceIndex) {
                case 0:
                    outString = (pIsNegated) ? "wasn't used to decorate the" : "was used to decorate the";
                    break;
                case 1:
                    outString = (pIsNegated) ? "wasn't used to decorate the tank containing the" : "was used to decorate the tank containing the";
                    break;
                case 3:
                    outString = (pIsNegated) ? "wasn't placed in the same tank as the" : "was placed in the same tank as the";
                    break;
                default:
                    Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategoryIndex, pChoiceIndex));
                    outString = "Internal Error";
                    break;
            }
        } else if (pCategoryIndex == 3) {
            switch (pChoiceIndex) {
                case 0:
                    outString = (pIsNegated) ? "wasn't used to decorate the" : "was used to decorate the";
                    break;
                case 1:
                    outString = (pIsNegated) ? "wasn't used to decorate the tank containing the" : "was used to decorate the tank containing the";
                    break;
                case 2:
                    outString = (pIsNegated) ? "wasn't placed in the same tank as the" : "was placed in the same tank as the";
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
    public String getGreaterThanString(final int pCategoryIndex, final int pItemIndex, final int pOffset) {
        // pOffset is not read, so the wording always says "at least three litres", which is one
        // step in the size list.
        final String item = choicesForCategory.get(pCategoryIndex).get(pItemIndex);
        String outString;
        if (pCategoryIndex == 1) {
            // Fish
            outString = String.format("tank at least three litres larger than the one containing the %s", item);
        } else if (pCategoryIndex == 2) {
            // Seaweed
            outString = String.format("tank at least three litres larger than the one containing the %s", item);
        } else if (pCategoryIndex == 3) {
            // Ornament
            outString = String.format("tank at least three litres larger than the one containing the %s", item);
        } else {
            // Category 0 and unknown indices land here, and the returned text ends in a colon and
            // a space.
            Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", pCategoryIndex, pItemIndex));
            outString = "Internal Error: ";
        }
        return outString;
    }

    @Override
    public String getLessThanString(final int pCategoryIndex, final int pItemIndex, final int pOffset) {
        // This mirrors getGreaterThanString with "smaller" in place of "larger", and pOffset is
        // likewise unused.
        final String item = choicesForCategory.get(pCategoryIndex).get(pItemIndex);
        String outString;
        if (pCategoryIndex == 1) {
            // Fish
            outString = String.format("tank at least three litres smaller than the one containing the %s", item);
        } else if (pCategoryIndex == 2) {
            // Seaweed
            outString = String.format("tank at least three litres smaller than the one containing the %s", item);
        } else if (pCategoryIndex == 3) {
            // Ornament
            outString = String.format("tank at least three litres smaller than the one containing the %s", item);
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
        // pOffset counts steps in the size list at three litres each, and a negative offset reads
        // as larger. For example, -2 gives "six litres larger" and 3 gives "nine litres smaller".
        // An offset of 0 or beyond ±4 leaves offsetString null, which String.format prints as
        // "null".
        switch (pOffset) {
            case -4:
                offsetString = "twelve litres larger";
                break;
            case -3:
                offsetString = "nine litres larger";
                break;
            case -2:
                offsetString = "six litres larger";
                break;
            case -1:
                offsetString = "three litres larger";
                break;
            case 1:
                offsetString = "three litres smaller";
                break;
            case 2:
                offsetString = "six litres smaller";
                break;
            case 3:
                offsetString = "nine litres smaller";
                break;
            case 4:
                offsetString = "twelve litres smaller";
                break;
        }
        // Only Y-axis category 0 with X-axis 0, 1 or 2 is handled, and all three build the same
        // sentence from pXAxisChoice without reading pYAxisChoice. For example, X-axis 1 with
        // "Panaque" and offset 1 gives "tank three litres smaller than the tank containing the
        // Panaque".
        if (pXAxisCategoryIndex == 0 && pYAxisCategoryIndex == 0) {
            outString = String.format("tank %s than the tank containing the %s", offsetString, pXAxisChoice);
        } else if (pXAxisCategoryIndex == 1 && pYAxisCategoryIndex == 0) {
            outString = String.format("tank %s than the tank containing the %s", offsetString, pXAxisChoice);
        } else if (pXAxisCategoryIndex == 2 && pYAxisCategoryIndex == 0) {
            outString = String.format("tank %s than the tank containing the %s", offsetString, pXAxisChoice);
        } else {
            // Any other pair returns a quoted diagnostic listing all five arguments, with no log
            // entry.
            outString = String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'", pXAxisCategoryIndex, pXAxisChoice, pYAxisCategoryIndex, pYAxisChoice, pOffset);
        }

        return outString;
    }

    @Override
    public String getPhraseForThreeOrMoreTrueSynonyms(final String[] pStrings) {
        String outString;
        // The slots are tank, fish, seaweed and ornament in category order, and the first null
        // slot found picks the sentence. Every path reads index 3, so the array needs at least
        // four elements. For example, {null, "Panaque", "Red Seaweed", "Skull"} gives "The Panaque
        // were kept in the fish tank containing the Red Seaweed and the Skull".
        if (pStrings[0] == null) {
            outString = String.format("The %s were kept in the fish tank containing the %s and the %s", pStrings[1], pStrings[2], pStrings[3]);
        } else if (pStrings[1] == null) {
            outString = String.format("The %s and the %s were placed in the %s", pStrings[3], pStrings[2], pStrings[0]);
        } else if (pStrings[2] == null) {
            outString = String.format("The %s were kept alongside the %s in the %s", pStrings[1], pStrings[3], pStrings[0]);
        } else if (pStrings[3] == null) {
            outString = String.format("The %s were kept alongside the %s in the %s", pStrings[1], pStrings[2], pStrings[0]);
        } else {
            outString = String.format("The %s were kept alongside the %s and the %s in the %s", pStrings[1], pStrings[2], pStrings[3], pStrings[0]);
        }
        return outString;
    }

    /* ------------------------------------------------------ */
    /* --------------------- Puzzle Intro ------------------- */
    /* ------------------------------------------------------ */

    public static String getPreamble() {
        // The five tank sizes in this text match the five choices that each list is trimmed to.
        return "The local pet shop had recently revamped its displays of tropical fish in the hope of making more sales. A unique display had been created for each breed of fish with its own decorative ornament and artifical seaweed at the bottom of the tank. The displays had been designed to demonstrate the five sizes of fish tank the pet shop supplied. Can you use the clues to work out the size of tank used for each display, the breed of fish it contained and the ornament and colour of seaweed added to decorate the tank?";
    }
}
