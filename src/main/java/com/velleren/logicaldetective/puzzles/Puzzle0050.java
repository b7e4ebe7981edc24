/*
 * Builds a four-category logic puzzle about professionals heating sauces: category 0 is the
 * professional, 1 the heating time, 2 the dish and 3 the sauce. Heating time is the only ordered
 * and numeric category. getChoicesForCategory builds five items per category and keeps the heating
 * times a run of consecutive minutes, so one position step always equals one minute. The other
 * methods turn category and item indices into clue fragments, reading item text from
 * choicesForCategory by category index and then item index. Unsupported combinations log through
 * Log.v under "logicDetective" and return error text. Random draws pick the surviving times,
 * dishes and sauces and the order of items in "or" clues.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Professionals heating up jars of sauce for their dinner.
 *
 * A: The professional.
 * B: The length of time the sauce took to heat up.
 * C: The dish served.
 * D: The sauce.
 */
public class Puzzle0050
        extends AbstractPuzzle
{

    // AbstractPuzzle method implementations

    @Override
    public int getNumCategories()
    {
        // Index 0 is the professional, 1 the heating time, 2 the dish and 3 the sauce.
        return 4;
    }


    @Override
    public List<String> getChoicesForCategory(int pCategoryIndex)
    {
        List<String> retval;
        if (pCategoryIndex == 0)
        {
            // Five names match the five items that every other category is cut down to.
            retval = getRandomListOfNames(5);
        }
        else
        {
            // An index above 3 returns this list empty.
            retval = new ArrayList<String>();
            if (pCategoryIndex == 1)
            {
                // Add choices and then trim from either end so the remaining times stay consecutive
                retval.add("1 minute");
                retval.add("2 minutes");
                retval.add("3 minutes");
                retval.add("4 minutes");
                retval.add("5 minutes");
                retval.add("6 minutes");
                retval.add("7 minutes");
                retval.add("8 minutes");
                retval.add("9 minutes");
                retval.add("10 minutes");
                // Each pass drops either the shortest or the longest remaining time, so five
                // consecutive values survive. For example, removing the front twice and the back
                // three times leaves 3 to 7 minutes, and list index 0 is then "3 minutes".
                while (retval.size() > 5)
                {
                    retval.remove((Math.random() >= 0.5) ? 0 : retval.size() - 1);
                }
            }
            else if (pCategoryIndex == 2)
            {
                // Add choices and then randomly remove excess choices
                retval.add("Aubergine");
                retval.add("Beef");
                retval.add("Bitter Melon");
                retval.add("Chicken");
                retval.add("Crab");
                retval.add("Duck");
                retval.add("Lamb");
                retval.add("Salmon");
                retval.add("Seafood Medley");
                retval.add("Tofu");
                // Random positions are removed until five dishes remain, and the survivors keep
                // their alphabetical order. Because Math.random() is below 1, the computed index
                // never reaches the list size.
                while (retval.size() > 5)
                {
                    retval.remove((int)(Math.random() * retval.size()));
                }
            }
            else if (pCategoryIndex == 3)
            {
                // Add choices and then randomly remove excess choices
                retval.add("Black Bean Sauce");
                retval.add("Black Pepper Sauce");
                retval.add("Curry Sauce");
                retval.add("Hoisin Sauce");
                retval.add("Kiwi Sauce");
                retval.add("Lemon Sauce");
                retval.add("Miso Sauce");
                retval.add("Oyster Sauce");
                retval.add("Soy Sesame Sauce");
                retval.add("Spicy Orange Sauce");
                retval.add("Sweet Chilli Sauce");
                retval.add("Szechuan Sauce");
                retval.add("Teriyaki Sauce");
                retval.add("Thai Stir-Fry Sauce");
                retval.add("Wasabi Sauce");
                while (retval.size() > 5)
                {
                    // Fifteen sauces are cut to five the same way, which takes ten removals.
                    retval.remove((int)(Math.random() * retval.size()));
                }
            }
        }
        return retval;
    }


    @Override
    public String getPrefix(int pCategoryIndex)
    {

        // Dishes and sauces take "the" as an article; professionals and times take none.
        if ((pCategoryIndex == 2) || (pCategoryIndex == 3))
        {
            return "the";
        }
        else
        {
            return null;
        }

    }


    @Override
    public String getSuffix(int pCategoryIndex, int pItemIndex)
    {
        // No item in any category gets a suffix.
        return null;
    }


    @Override
    public boolean isCategorySpatiotemporal(int pCategoryIndex)
    {
        // Heating time is the position axis, and adjacency on it means a one-minute gap because
        // the kept times are consecutive.
        return (pCategoryIndex == 1);
    }


    @Override
    public String getSpatiotemporalAdjacencyString(int pPositionIndex, int pCategoryIndex, int pItemIndex)
    {

        String retval;
        // All four categories, including heating time itself, have adjacency wording, so only an
        // index outside 0 to 3 reaches the default.
        String item = choicesForCategory.get(pCategoryIndex).get(pItemIndex);

        switch (pCategoryIndex)
        {

            // Professional
            case 0:
                retval = String.format("either one minute more or one minute less than %s's sauce took to heat up",
                    item);
                break;
            // Heating time
            case 1:
                // For the time category the item is already a duration, so the phrase compares
                // against it directly: "either one minute more or one minute less than 4 minutes".
                retval = String.format("either one minute more or one minute less than %s", item);
                break;
            // Dish
            case 2:
                retval = String.format("either one minute more or one minute less than the %s's sauce was heated for",
                    item);
                break;
            // Sauce
            case 3:
                retval = String.format("either one minute more or one minute less than the %s was heated for", item);
                break;
            default:
                retval = String.format("'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'", pPositionIndex,
                    pCategoryIndex, pItemIndex);
                break;

        }

        return retval;

    }


    @Override
    public boolean isCategoryNumeric(int pCategoryIndex)
    {
        // Numeric on the same index as the position axis, so greater-than and less-than compare
        // times by list position, and here one position equals one minute.
        return (pCategoryIndex == 1);
    }


    @Override
    public String getOrString(int pCategoryIndex, int pItemIndex1, int pItemIndex2)
    {
        String item1 = choicesForCategory.get(pCategoryIndex).get(pItemIndex1);
        String item2 = choicesForCategory.get(pCategoryIndex).get(pItemIndex2);
        String retval;

        // Dishes put "the" only before the second item, as in "Beef or the Duck". Professionals
        // and times begin with "either", and sauces get neither.
        if (pCategoryIndex == 2)
        {

            if (Math.random() >= 0.5)
            {
                retval = String.format("%s or the %s", item1, item2);
            }
            else
            {
                retval = String.format("%s or the %s", item2, item1);
            }

        }
        else
        {

            // For the sauce category the prefix is empty, giving text such as "Curry Sauce or
            // Lemon Sauce".
            String prefix = ((pCategoryIndex == 0) || (pCategoryIndex == 1)) ? "either " : "";
            // A coin flip decides which item is named first.
            if (Math.random() >= 0.5)
            {
                retval = String.format("%s%s or %s", prefix, item1, item2);
            }
            else
            {
                retval = String.format("%s%s or %s", prefix, item2, item1);
            }

        }

        return retval;
    }


    @Override
    public String getJoiningPhrase(int pXAxisCategory, int pYAxisCategory, boolean pNegated)
    {

        String retval;
        // The outer switch is the subject's category and the inner one is the category joined to
        // it, with pNegated choosing the negative form. The negated time phrases for dishes and
        // sauces add "exactly" and the plain ones do not. Pairs with no case, namely 0 with 0, 2
        // with 2 and 3 with 3, log and return "Internal Error".
        switch (pXAxisCategory)
        {
            // Professional
            case 0:
                switch (pYAxisCategory)
                {
                    // Heating time
                    case 1:
                        retval = (pNegated) ? "didn't use the sauce that took" : "used the sauce that took";
                        break;
                    // Dish
                    case 2:
                        retval = (pNegated) ? "didn't cook the" : "cooked the";
                        break;
                    // Sauce
                    case 3:
                        retval = (pNegated) ? "didn't heat up the" : "heated up the";
                        break;
                    default:
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pXAxisCategory,
                            pYAxisCategory));
                        retval = "Internal Error";
                        break;
                }
                break;
            // Heating time
            case 1:
                switch (pYAxisCategory)
                {
                    // Professional
                    case 0:
                        retval = (pNegated) ? "wasn't the length of time spent by" :
                            "was the length of time spent by";
                        break;
                    // Heating time
                    case 1:
                        // Time joined to time gives only "was" or "wasn't".
                        retval = (pNegated) ? "wasn't" : "was";
                        break;
                    // Dish
                    case 2:
                        retval = (pNegated) ? "wasn't the length of time spent cooking the" :
                            "was the length of time spent cooking the";
                        break;
                    // Sauce
                    case 3:
                        retval = (pNegated) ? "wasn't the length of time it took to heat up the" :
                            "was the length of time it took to heat up the";
                        break;
                    default:
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pXAxisCategory,
                            pYAxisCategory));
                        retval = "Internal Error";
                        break;
                }
                break;
            // Dish
            case 2:
                switch (pYAxisCategory)
                {
                    // Professional
                    case 0:
                        retval = (pNegated) ? "wasn't cooked by" : "was cooked by";
                        break;
                    // Heating time
                    case 1:
                        retval = (pNegated) ? "wasn't cooked for exactly" : "was cooked for";
                        break;
                    // Sauce
                    case 3:
                        retval = (pNegated) ? "wasn't served with" : "was served with";
                        break;
                    default:
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pXAxisCategory,
                            pYAxisCategory));
                        retval = "Internal Error";
                        break;
                }
                break;
            // Sauce
            case 3:
                switch (pYAxisCategory)
                {
                    // Professional
                    case 0:
                        retval = (pNegated) ? "wasn't served by" : "was served by";
                        break;
                    // Heating time
                    case 1:
                        retval = (pNegated) ? "wasn't heated up for exactly" : "was heated up for";
                        break;
                    // Dish
                    case 2:
                        retval = (pNegated) ? "wasn't served with the" : "was served with the";
                        break;
                    default:
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pXAxisCategory,
                            pYAxisCategory));
                        retval = "Internal Error";
                        break;
                }
                break;
            default:
                Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pXAxisCategory,
                    pYAxisCategory));
                retval = "Internal Error";
                break;
        }

        return retval;

    }


    @Override
    public String getLessThanString(int pCategoryIndex, int pItemIndex, int pChoiceIndex)
    {

        String retval = null;
        String item = choicesForCategory.get(pCategoryIndex).get(pItemIndex);
        // Only the heating-time choice (pChoiceIndex 1) has comparison wording, and the subject
        // may be a professional, a dish or a sauce.
        if (pChoiceIndex == 1)
        {
            if (pCategoryIndex == 0)
            {
                retval = String.format("less time than %s's sauce took to heat up", item);
            }
            else if (pCategoryIndex == 2)
            {
                retval = String.format("less time than the %s's sauce was heated up for", item);
            }
            else if (pCategoryIndex == 3)
            {
                retval = String.format("less time than the %s was heated up for", item);
            }
        }

        // retval is still null for any other category or choice, so those calls take this logging
        // branch and return "Internal Error: ".
        if (retval == null)
        {
            Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", pCategoryIndex,
                pItemIndex));
            retval = "Internal Error: ";
        }

        return retval;

    }


    @Override
    public String getGreaterThanString(int pCategoryIndex, int pItemIndex, int pChoiceIndex)
    {

        String retval = null;
        String item = choicesForCategory.get(pCategoryIndex).get(pItemIndex);
        // Same structure as getLessThanString, with "longer than" in place of "less time than".
        if (pChoiceIndex == 1)
        {
            if (pCategoryIndex == 0)
            {
                retval = String.format("longer than %s's sauce took to heat up", item);
            }
            else if (pCategoryIndex == 2)
            {
                retval = String.format("longer than the %s's sauce was heated up for", item);
            }
            else if (pCategoryIndex == 3)
            {
                retval = String.format("longer than the %s was heated up for", item);
            }
        }

        if (retval == null)
        {
            Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", pCategoryIndex,
                pItemIndex));
            retval = "Internal Error: ";
        }

        return retval;

    }


    @Override
    public String getClueForAEqualsBMinusC(int pXAxisCategory, String pXAxisItem, int pYAxisCategory,
        String pYAxisItem, int pSum)
    {

        String morePhrase = "Internal Error";
        // A positive pSum means the subject took less time and a negative one more: pSum = 2 gives
        // "two minutes less" and pSum = -3 gives "three minutes more". Five consecutive minutes
        // allow gaps of 1 to 4, and any other value keeps "Internal Error" as the phrase.
        switch (pSum)
        {
            case 4:
                morePhrase = "four minutes less";
                break;
            case 3:
                morePhrase = "three minutes less";
                break;
            case 2:
                morePhrase = "two minutes less";
                break;
            case 1:
                morePhrase = "one minute less";
                break;
            case -1:
                morePhrase = "one minute more";
                break;
            case -2:
                morePhrase = "two minutes more";
                break;
            case -3:
                morePhrase = "three minutes more";
                break;
            case -4:
                morePhrase = "four minutes more";
                break;
        }

        String retval;
        // Three shapes are worded. Subject category 0 or 1 with object category 1 puts pXAxisItem
        // after "than the". Subject category 2 with object category 0 makes pYAxisItem the sauce's
        // owner, so pSum = 1 with pYAxisItem "X" gives "one minute less than X's sauce took to
        // heat up".
        if ((pXAxisCategory == 0) && (pYAxisCategory == 1))
        {
            retval = String.format("%s than the %s took to heat up", morePhrase, pXAxisItem);
        }
        else if ((pXAxisCategory == 1) && (pYAxisCategory == 1))
        {
            retval = String.format("%s than the sauce served with the %s took to heat up", morePhrase, pXAxisItem);
        }
        else if ((pXAxisCategory == 2) && (pYAxisCategory == 0))
        {
            retval = String.format("%s than %s's sauce took to heat up", morePhrase, pYAxisItem);
        }
        else
        {
            // Other pairs log and return a quoted dump of all five arguments.
            Log.v("logicDetective", String.format("Invalid call to getClueForAEqualsBMinusC: " +
                "pXAxisCategory = %d, pYAxisCategory = %d", pXAxisCategory, pYAxisCategory));
            retval = String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'", pXAxisCategory, pXAxisItem,
                pYAxisCategory, pYAxisItem, pSum);
        }

        return retval;

    }


    @Override
    public String getPhraseForThreeOrMoreTrueSynonyms(String[] pSynonyms)
    {

        // Input synonym indices correspond to: 0 = professional, 1 = heating time, 2 = dish, 3 = sauce

        String retval;
        // The first null entry picks the sentence that leaves its category out; when no entry is
        // null, the last branch uses all four.
        if (pSynonyms[0] == null)
        {
            retval = String.format("The %s was heated up for %s and served with the %s", pSynonyms[3], pSynonyms[1],
                pSynonyms[2]);
        }
        else if (pSynonyms[1] == null)
        {
            // With the time missing and entries "X", "Beef" and "Curry Sauce", this gives "X
            // served Beef with Curry Sauce".
            retval = String.format("%s served %s with %s", pSynonyms[0], pSynonyms[2], pSynonyms[3]);
        }
        else if (pSynonyms[2] == null)
        {
            retval = String.format("%s spent %s heating up the %s", pSynonyms[0], pSynonyms[1], pSynonyms[3]);
        }
        else if (pSynonyms[3] == null)
        {
            retval = String.format("%s spent %s heating up the sauce for the %s", pSynonyms[0], pSynonyms[1],
                pSynonyms[2]);
        }
        else
        {
            // With all four present, the sauce (index 3) is named before the dish (index 2).
            retval = String.format("%s spent %s heating up the %s and served it with %s", pSynonyms[0], pSynonyms[1],
                pSynonyms[3], pSynonyms[2]);
        }

        return retval;

    }


    public static String getPreamble()
    {
        // Static, so it can be read without an instance; the fixed text states that five
        // professionals take part.
        return "Five professionals were cooking dinner one evening after work. None of them had the time to prepare" +
            " a proper sauce to go with their meal after a long day at the office so they were all heating up a jar " +
            "of their favourite sauce that had been purchased from the supermarket. Each sauce took only a few " +
            "minutes to heat up and was served with their favourite dish. Can you use the clues to deduce which " +
            "dish each of the professionals prepared, what type of sauce they served it with and how long the sauce " +
            "took to heat up?";
    }

}
