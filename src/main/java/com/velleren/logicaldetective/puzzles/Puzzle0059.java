/*
 * Supplies the item lists and English clue fragments for a four-category puzzle in which category
 * 0 holds cooks, 1 cooking times, 2 side dishes and 3 main courses. getChoicesForCategory builds
 * five items per category, and the phrase methods look items up in the inherited
 * choicesForCategory lists by category index, then item index. Time is the only numeric and
 * spatiotemporal category. Its five entries are kept as consecutive five-minute steps, so one step
 * of difference reads as five minutes. Unsupported category combinations mostly log under the
 * "logicDetective" tag and return an "Internal Error" string instead of throwing.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Puzzle0059 extends AbstractPuzzle {

    @Override
    public int getNumCategories() {
        return 4;
    }

    @Override
    public String getSuffix(int i, int j) {
        return null;
    }

    /**
     * Only side dishes and main courses take the article "the". Cook names and times are used
     * bare, so every other category returns null.
     */
    @Override
    public String getPrefix(int i) {
        if(i == 2 || i == 3) {
            return "the";
        }

        return null;
    }

    /**
     * Only the time category (1) counts as numeric, and the same single category is the
     * spatiotemporal one below, so ordering and adjacency wording exists only for cooking times.
     */
    @Override
    public boolean isCategoryNumeric(int i) {
        return (i == 1);
    }

    @Override
    public boolean isCategorySpatiotemporal(int i) {
        return (i == 1);
    }

    /**
     * Builds the "one step away" fragment for the time axis. pYAxisCategory picks the category of
     * the reference item and pZAxisCategory is that item's index, while pXAxisCategory appears
     * only in the fallback text. For example, category 3 with the item "Bean Soup" gives "either
     * five minutes more or five minutes less than the Bean Soup was cooked for". An unknown
     * category returns a quoted message without logging.
     */
    @Override
    public String getSpatiotemporalAdjacencyString(int pXAxisCategory, int pYAxisCategory, int pZAxisCategory) {

        /**
         * Category 0: Cook
         * Category 1: Time
         * Category 2: Side Dish
         * Category 3: Main course
         */

        String zAxisCategory = choicesForCategory.get(pYAxisCategory).get(pZAxisCategory);

        // The item lookup above runs before this switch, so both indices must already be valid for
        // the lookup to succeed before any case is chosen.
        switch(pYAxisCategory) {

            case 0: // Cook
                return String.format("either five minutes more or five minutes less than %s's main course was cooked for", zAxisCategory);

            case 1: // Time
                return String.format("either five minutes more or five minutes less than %s", zAxisCategory);

            case 2: // Side Dish
                 return String.format("either five minutes more or five minutes less than the main course served with the %s was cooked for", zAxisCategory);

            case 3: // Main course
                return String.format("either five minutes more or five minutes less than the %s was cooked for", zAxisCategory);

            default:
                return String.format("'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'", pXAxisCategory, pYAxisCategory, pZAxisCategory);
        }
    }

    /**
     * Joins two items of one category in a random order, each order with even chance from
     * Math.random, so repeated calls can give different text. For side dishes and main courses
     * "the" is written before the second item only. Cooks and times use "either ... or ..." with
     * no article.
     */
    @Override
    public String getOrString(int pCategory, int pItem1, int pItem2) {
        String item1 = choicesForCategory.get(pCategory).get(pItem1);
        String item2 = choicesForCategory.get(pCategory).get(pItem2);

        if(pCategory == 2 || pCategory == 3) {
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

        // 0 = Cook (random names)
        // 1 = Time
        // 2 = Side Dish
        // 3 = Main course

        List<String> choices = new ArrayList<>();

        // Cooks return straight away with five names from the inherited generator and skip the
        // trimming loops below.
        if(pCategory == 0) { // Cook
            choices = getRandomListOfNames(5);
            return choices;
        }

        // Eleven times from 10 minutes to 1 hour, each five minutes after the last, in ascending
        // order.
        if(pCategory == 1) { // Time
            choices.add("10 Minutes");
            choices.add("15 Minutes");
            choices.add("20 Minutes");
            choices.add("25 Minutes");
            choices.add("30 Minutes");
            choices.add("35 Minutes");
            choices.add("40 Minutes");
            choices.add("45 Minutes");
            choices.add("50 Minutes");
            choices.add("55 Minutes");
            choices.add("1 Hour");

            // Cut down to five consecutive times by trimming either end
            while(choices.size() > 5) {
                // Removing only the first or last entry keeps the survivors contiguous and
                // ascending, so neighbouring entries stay five minutes apart, matching the "five
                // minutes more or less" wording. Six removals take 11 entries to 5; for example,
                // three from each end leaves 25 to 45 minutes.
                int randomIndexToRemove = Math.random() >= 0.5d ? 0 : choices.size() - 1;
                choices.remove(randomIndexToRemove);
            }
        } else if(pCategory == 2) { // Side Dish
            choices.add("Baked Pumpkin");
            choices.add("Braised Spinach");
            choices.add("French Bean Salad");
            choices.add("Minted Peas");
            choices.add("Potato Gratin");
            choices.add("Potato Wedges");
            choices.add("Roasted Squash");
            choices.add("Smashed Celeriac");
            choices.add("Steamed Aubergine");
            choices.add("Steamed Broccoli");
            choices.add("Stir-fried Corn");
            choices.add("Tunisian Brik");
            choices.add("Verdura Mista");

            // Cut down to a random list of five
            while(choices.size() > 5) {
                // Any index may go here. Math.random() * size is below size, so the int cast gives
                // 0 to size - 1. Eight removals take the 13 side dishes down to 5 in their
                // original relative order.
                int randomIndexToRemove = (int) (Math.random() * choices.size());
                choices.remove(randomIndexToRemove);
            }
        } else if(pCategory == 3) { // Main course
            choices.add("Aubergine Lasagne");
            choices.add("Bean Soup");
            choices.add("Caponata Agrodolce");
            choices.add("Cheesy Broccoli Bake");
            choices.add("Creamy Orzo");
            choices.add("Fennel Risotto");
            choices.add("Indian Winter Soup");
            choices.add("Lentil Bake");
            choices.add("Moroccan Spiced Pie");
            choices.add("Pasta Pomodorini");
            choices.add("Pasta Primavera");
            choices.add("Pea Risotto");
            choices.add("Potato Frittata");
            choices.add("Spinach Lasagne");

            // Cut down to a random list of five
            while(choices.size() > 5) {
                // Same random trimming, with nine removals taking the 14 main courses down to 5.
                int randomIndexToRemove = (int) (Math.random() * choices.size());
                choices.remove(randomIndexToRemove);
            }
        }

        // An unknown category falls through and returns the empty list.
        return choices;
    }

    /**
     * Get a "joining phrase" linking an item of one category to an item of another, e.g. "was cooked by".
     * @param pCategory The category of the item at the start of the clue.
     * @param pItem The category of the item that follows the joining phrase.
     * @param pNegated Whether the phrase should be negated.
     * @return The "joining phrase" for the two categories.
     */
    @Override
    public String getJoiningPhrase(int pCategory, int pItem, boolean pNegated) {

        // Category 0: Cook
        // Category 1: Time
        // Category 2: Side Dish
        // Category 3: Main course

        switch(pCategory) {
            // Each distinct category pair maps to a fixed phrase, and pNegated only swaps in the
            // negative wording. A category paired with itself, or a second category outside 0 to
            // 3, logs and returns "Internal Error".
            case 0: // Cook
                switch(pItem) {
                    case 0: // Cook
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pItem));
                        return "Internal Error";

                    case 1: // Time
                        return pNegated ? "didn't cook a main course for" : "cooked a main course for";

                    case 2: // Side Dish
                        return pNegated ? "didn't cook the" : "cooked the";

                    case 3: // Main course
                        // A cook joins to a side dish and to a main course with the same words, so
                        // both read "cooked the ..." followed by the item.
                        return pNegated ? "didn't cook the" : "cooked the";

                    default:
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pItem));
                        return "Internal Error";
                }

            case 1: // Time
                switch(pItem) {
                    case 0: // Cook
                        return pNegated ? "wasn't the estimated cooking time for the main course cooked by" : "was the estimated cooking time for the main course cooked by";

                    case 1: // Time
                        return pNegated ? "wasn't" : "was";

                    case 2: // Side Dish
                        return pNegated ? "wasn't the estimated cooking time for the main course served with the" : "was the estimated cooking time for the main course served with the";

                    case 3: // Main course
                        return pNegated ? "wasn't the estimated cooking time for the" : "was the estimated cooking time for the";

                    default:
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pItem));
                        return "Internal Error";
                }

            case 2: // Side Dish
                switch(pItem) {
                    case 0: // Cook
                        return pNegated ? "wasn't cooked by" : "was cooked by";

                    case 1: // Time
                        return pNegated ? "wasn't served with the main course that was estimated to take" : "was served with the main course that was estimated to take";

                    case 2: // Side Dish
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pItem));
                        return "Internal Error";

                    case 3: // Main course
                        return pNegated ? "wasn't served with the" : "was served with the";

                    default:
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pItem));
                        return "Internal Error";
                }

            case 3: // Main course
                switch(pItem) {
                    case 0: // Cook
                        return pNegated ? "wasn't served by" : "was served by";

                    case 1: // Time
                        return pNegated ? "wasn't estimated to take" : "was estimated to take";

                    case 2: // Side Dish
                        return pNegated ? "wasn't served with the" : "was served with the";

                    case 3: // Main course
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pItem));
                        return "Internal Error";

                    default:
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pItem));
                        return "Internal Error";
                }
        }

        // Reached only when pCategory is outside 0 to 3, because every inner switch returns on all
        // its paths.
        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pItem));
        return "Internal Error";
    }

    /**
     * Only a one-step comparison (pGreaterThanNumber of 1) has wording, and only for cooks, side
     * dishes and main courses. Any other step, or the time category itself, falls through to the
     * logged error, whose returned text ends in ": ".
     */
    @Override
    public String getGreaterThanString(int pCategory, int pItem, int pGreaterThanNumber) {

        String item = choicesForCategory.get(pCategory).get(pItem);

        if (pGreaterThanNumber == 1) {
            if(pCategory == 0) { // Cook
                return String.format("longer than %s's main course was estimated to take", item);
            } else if(pCategory == 2) { // Side dish
                return String.format("longer than the main course served with the %s was cooked for", item);
            } else if(pCategory == 3) { // Main Course
                return String.format("longer than the %s was estimated to take to cook", item);
            }
        }

        Log.v("logicDetective", String.format("Invalid call to getGreaterThanString: %d :%d", pCategory, pItem));
        return "Internal Error: ";
    }

    /**
     * Mirrors the greater-than wording with "less time than", covering the same single step and
     * the same three categories. For example, category 3 with "Creamy Orzo" gives "less time than
     * the Creamy Orzo was estimated to take to cook".
     */
    @Override
    public String getLessThanString(int pCategory, int pItem, int pLessThanNumber) {

        String item = choicesForCategory.get(pCategory).get(pItem);

        if (pLessThanNumber == 1) {

            if(pCategory == 0) { // Cook
                return String.format("less time than %s's main course was estimated to take", item);
            } else if(pCategory == 2) { // Side dish
                return String.format("less time than the main course served with the %s was cooked for", item);
            } else if(pCategory == 3) { // Main Course
                return String.format("less time than the %s was estimated to take to cook", item);
            }
        }

        Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", pCategory, pItem));
        return "Internal Error: ";
    }

    /**
     * The difference maps to a time phrase: -4 to -1 read from "twenty" down to "five minutes
     * more", and 1 to 4 read from "five" up to "twenty minutes less". So -2 gives "ten minutes
     * more" and 3 gives "fifteen minutes less". A difference of 0, or anything beyond plus or
     * minus 4, keeps "Internal Error" as the phrase. Each step is five minutes, matching the
     * spacing of the time list.
     */
    @Override
    public String getClueForAEqualsBMinusC(int pXAxisCategory, String pXAxisItem, int pYAxisCategory, String pYAxisItem, int pDifference) {

        String phrase = "Internal Error";
        switch(pDifference) {
            case -4:
                phrase = "twenty minutes more";
                break;

            case -3:
                phrase = "fifteen minutes more";
                break;

            case -2:
                phrase = "ten minutes more";
                break;

            case -1:
                phrase = "five minutes more";
                break;

            case 1:
                phrase = "five minutes less";
                break;

            case 2:
                phrase = "ten minutes less";
                break;

            case 3:
                phrase = "fifteen minutes less";
                break;

            case 4:
                phrase = "twenty minutes less";
                break;
        }

        // Category 0: Cook
        // Category 1: Time
        // Category 2: Side Dish
        // Category 3: Main course

        String clue = "Internal Error";
        // Only three category pairs are worded. The first two use pXAxisItem, and only the
        // side-dish-to-cook pair uses pYAxisItem. For example, difference -1 with categories 2 and
        // 0 gives "five minutes more than <cook>'s dish was cooked for". Other pairs log and
        // return "Internal Error".
        if(pXAxisCategory == 0 && pYAxisCategory == 1) {

            clue = String.format("%s than the %s was cooked for", phrase, pXAxisItem);
        } else if(pXAxisCategory == 1 && pYAxisCategory == 1) {

            clue = String.format("%s than the main course that was served with the %s", phrase, pXAxisItem);
        } else if(pXAxisCategory == 2 && pYAxisCategory == 0) {

            clue = String.format("%s than %s's dish was cooked for", phrase, pYAxisItem);
        } else {
            Log.v("logicDetective", String.format("Invalid call to getClueForAEqualsBMinusC: pXAxisCategory = %d, pYAxisCategory = %d", pXAxisCategory, pYAxisCategory));
        }

        return clue;
    }

    /**
     * The first null index, checked from 0 upward, picks the sentence that leaves that category
     * out; with no null, all four parts are used. Only one missing part is checked for, and
     * String.format would print any later null as the text "null".
     */
    @Override
    public String getPhraseForThreeOrMoreTrueSynonyms(String[] parts) {
        /*
        [0] - Cook name
        [1] - Cooking time
        [2] - Side dish
        [3] - Main course
         */

        if(parts[0] == null) {
            return String.format("The %s was served with a side dish of %s and was cooked for %s", parts[3], parts[2], parts[1]);
        } else if(parts[1] == null) {
            return String.format("%s served the %s with a side dish of %s", parts[0], parts[3], parts[2]);
        } else if(parts[2] == null) {
            return String.format("%s estimated the %s needed to be cooked for %s", parts[0], parts[3], parts[1]);
        } else if(parts[3] == null) {
            return String.format("%s served the %s alongside the main course that was cooked for %s", parts[0], parts[2], parts[1]);
        } else {
            return String.format("%s served the %s with a side dish of %s and guessed that it needed to be cooked for %s", parts[0], parts[3], parts[2], parts[1]);
        }
    }

    /**
     * Fixed introduction text, static so it can be read without creating a puzzle instance.
     */
    public static String getPreamble() {
        return "Five recent converts to vegetarianism were trying their hands at baking meat-free dishes for the first time. Each was planning to prepare a vegetarian dish and accompanying side dish. Unfortunately the cook book they had all purchased was missing the important detail of how long each dish needed to be cooked in the oven for. Each of the would-be chefs had to make a best guess about how much cooking time the meal required. Can you use the clues to figure out which main course and side dish each cook had prepared and how long they had left it to bake for?";
    }
}
