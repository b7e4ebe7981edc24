/*
 * Supplies the data and wording for a grid puzzle about five neighbours. It has four categories:
 * neighbour name (0), party theme (1), weekday (2) and odd house number (3). getChoicesForCategory
 * builds each category's five items. Most clue methods then look items up by category and index in
 * the inherited choicesForCategory lists, so those lists must be filled before any clue is
 * phrased. The numeric and spatiotemporal flags mark weekdays and house numbers as ordered, and
 * only house numbers as defining adjacency. Several clue methods handle a category combination
 * they don't cover by logging under the "logicDetective" tag and returning error text.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Apart from reading the inherited choicesForCategory, the methods keep no state of their own. The
 * random trimming and the random order of or-options make repeated calls give different results.
 */
public class Puzzle0007 extends AbstractPuzzle
{
    /**
     * Weekdays (2) and house numbers (3) return true, because their items have an order that
     * greater-than, less-than and difference clues can use. Names (0), themes (1) and any
     * out-of-range category return false.
     */
    public boolean isCategoryNumeric(int pCategory)
    {
        final boolean result;
        switch(pCategory)
        {
            case 2 :
            {
                result = true;
                break;
            }
            case 3 :
            {
                result = true;
                break;
            }
            default :
            {
                result = false;
                break;
            }
        }
        return(result);
    }

    /**
     * Only house numbers (3) return true. This matches getSpatiotemporalAdjacencyString, which
     * phrases adjacency as a house next door.
     */
    public boolean isCategorySpatiotemporal(int pCategory)
    {
        return(pCategory == 3);
    }

    /**
     * Returns "the" for themes (1) and null for every other category. Together with getItemSuffix,
     * a theme reads as "the Toga party".
     */
    public String getPrefix(int pCategory)
    {
        String suffix = null;
        switch(pCategory)
        {
            case 1 :
                {
                    suffix = "the";
                    break;
                }
        }
        return(suffix);
    }

    /**
     * Pairs with getPrefix: themes (1) get "party" after the item, and every other category gets
     * null.
     */
    public String getItemSuffix(int pCategory)
    {
        String suffix = null;
        switch(pCategory)
        {
            case 1 :
            {
                suffix = "party";
                break;
            }
        }
        return(suffix);
    }

    /**
     * The four categories are indexed 0 to 3 throughout this class: name, theme, weekday and house
     * number.
     */
    public int getNumCategories()
    {
        return(4);
    }

    public String getSuffix(int pRandomlyChosenCategory, int pRandomlyChosenItemIndex)
    {
        // No suffixes required for this puzzle.
        return null;
    }

    /**
     * Builds the five candidates for one category in a fresh list on every call. Any category
     * outside 0 to 3 matches no branch and gets the empty list.
     */
    public List<String> getChoicesForCategory(int pCategory)
    {
        List<String> result = new ArrayList<>();
        if(pCategory == 0)
        {
            // Names come from the inherited helper with a count of five. Its result replaces the
            // empty list created above.
            result = getRandomListOfNames(5);
        }
        else
        {
            if(pCategory == 1)
            {
                result.add("30th Birthday");
                result.add("40th Birthday");
                result.add("50th Birthday");
                result.add("Bollywood");
                result.add("Christmas");
                result.add("Dinner");
                result.add("Cocktail");
                result.add("Eurovision");
                result.add("Garden");
                result.add("Halloween");
                result.add("Hawaiian Shirt");
                result.add("Line Dancing");
                result.add("Murder Mystery");
                result.add("Pool");
                result.add("Pyjama");
                result.add("Salsa");
                result.add("Tea");
                result.add("Toga");
                // Eighteen themes are cut down to five by removing random positions. The survivors
                // are therefore a random subset that keeps its listed order, not a contiguous run.
                while(result.size() > 5)
                {
                    // The cast truncates Math.random() times the current size, giving an index
                    // from 0 to size-1. For example, with 18 items the first pass can drop any
                    // index from 0 to 17.
                    result.remove((int) (Math.random() * result.size()));
                }
            }
            else
            {
                if(pCategory == 2)
                {
                    // There are exactly five weekdays, already the required count, so unlike the
                    // other categories nothing is removed here.
                    result.add("Monday");
                    result.add("Tuesday");
                    result.add("Wednesday");
                    result.add("Thursday");
                    result.add("Friday");
                }
                else
                {
                    if(pCategory == 3)
                    {
                        // Twenty-four odd numbers from 3 to 49. Consecutive entries differ by 2,
                        // which is why the difference clues in getClueForAEqualsBMinusC say "two
                        // higher" or "two lower" per step.
                        result.add("3");
                        result.add("5");
                        result.add("7");
                        result.add("9");
                        result.add("11");
                        result.add("13");
                        result.add("15");
                        result.add("17");
                        result.add("19");
                        result.add("21");
                        result.add("23");
                        result.add("25");
                        result.add("27");
                        result.add("29");
                        result.add("31");
                        result.add("33");
                        result.add("35");
                        result.add("37");
                        result.add("39");
                        result.add("41");
                        result.add("43");
                        result.add("45");
                        result.add("47");
                        result.add("49");
                        // Trimming only from either end keeps a run of consecutive odd numbers, so
                        // neighbouring list entries are neighbouring houses. For example, removing
                        // the head 10 times and the tail 9 times leaves 23, 25, 27, 29, 31.
                        while(result.size() > 5)
                        {
                            // Each pass flips a coin: a value at or above 0.5 drops the first
                            // entry, otherwise the last.
                            result.remove((Math.random() >= 0.5) ? 0 : result.size() - 1);
                        }
                    }
                }
            }
        }
        return(result);
    }

    /**
     * Phrases "next door to" the item at pItem in pCategory, for names, themes and weekdays. House
     * numbers (3) and any other category fall to the default, which returns quoted text containing
     * the three arguments instead of throwing. pPosition appears only in that text.
     */
    public String getSpatiotemporalAdjacencyString(int pPosition, int pCategory, int pItem)
    {
        // The item is read before the switch, so a category or index with no entry fails here even
        // for a case the switch would reject.
        final String itemOfInterest = choicesForCategory.get(pCategory).get(pItem);
        switch(pCategory)
        {
            case 0 :
            {
                return(String.format("a house nextdoor to %s", itemOfInterest));
            }
            case 1 :
            {
                return(String.format("a house nextdoor to the neighbour having the %s party", itemOfInterest));
            }
            case 2 :
            {
                return(String.format("a house nextdoor to the neighbour hosting a party on %s", itemOfInterest));
            }
            default :
            {
                return(String.format("'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'", pPosition, pCategory, pItem));
            }
        }
    }

    /**
     * Names two items of one category: the one at pItemIndex and the one at pSynonymIndex. A coin
     * flip decides their order, so the item at pItemIndex is not always first.
     */
    public String getOrString(int pCategory, int pItemIndex, int pSynonymIndex)
    {
        final String itemOfInterest = choicesForCategory.get(pCategory).get(pItemIndex);
        final String result;
        final String synonym = choicesForCategory.get(pCategory).get(pSynonymIndex);
        // Themes read as parties. For example, "Toga" with "Tea" gives either "Toga party or the
        // Tea" or "Tea party or the Toga".
        if(pCategory == 1)
        {
            if(Math.random() >= 0.5)
            {
                result = String.format("%s party or the %s", itemOfInterest, synonym);
            }
            else
            {
                result = String.format("%s party or the %s", synonym, itemOfInterest);
            }
        }
        else
        {
            // House numbers carry "number" on both sides, e.g. "number 7 or number 11", or the
            // same pair reversed.
            if(pCategory == 3)
            {
                if(Math.random() >= 0.5)
                {
                    result = String.format("number %s or number %s", itemOfInterest, synonym);
                }
                else
                {
                    result = String.format("number %s or number %s", synonym, itemOfInterest);
                }
            }
            else
            {
                // Names (0) and weekdays (2) open with "either ". Any other category reaching this
                // point gets the empty string, so the format adds no opening word.
                final String beginning = ((pCategory == 0) || (pCategory == 2)) ? "either " : "";
                if(Math.random() >= 0.5)
                {
                    result = String.format("%s%s or %s", beginning, itemOfInterest, synonym);
                }
                else
                {
                    result = String.format("%s%s or %s", beginning, synonym, itemOfInterest);
                }
            }
        }
        return(result);
    }

    /**
     * Returns the verb phrase that links a pCategory subject to a pOtherCategory object, in
     * positive or negated form. For instance, 0 then 2 yields "hosted the party on", read as name,
     * phrase, weekday. Same-category pairs are covered only for weekdays and house numbers, where
     * the phrase is a plain "was"/"wasn't". Every uncovered pair, including 0/0 and 1/1, logs and
     * returns "Internal Error".
     */
    public String getJoiningPhrase(int pCategory, int pOtherCategory, boolean pIsNegated)
    {
        final String result;
        switch(pCategory)
        {
            // With a neighbour as subject, the phrase says what they hosted and on which day or at
            // which number.
            case 0 :
            {
                switch(pOtherCategory)
                {
                    case 1 :
                    {
                        result = pIsNegated ? "didn't host the" : "hosted the";
                        break;
                    }
                    case 2 :
                    {
                        result = pIsNegated ? "didn't host the party on" : "hosted the party on";
                        break;
                    }
                    case 3 :
                    {
                        result = pIsNegated ? "didn't host the party at" : "hosted the party at";
                        break;
                    }
                    default :
                    {
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pOtherCategory));
                        result = "Internal Error";
                        break;
                    }
                }
                break;
            }
            // With a theme as subject, the phrase is passive: who the party was hosted by, and on
            // which day or at which number it was held.
            case 1 :
            {
                switch(pOtherCategory)
                {
                    case 0 :
                    {
                        result = pIsNegated ? "wasn't hosted by" : "was hosted by";
                        break;
                    }
                    case 2 :
                    {
                        result = pIsNegated ? "wasn't held on" : "was held on";
                        break;
                    }
                    case 3 :
                    {
                        result = pIsNegated ? "wasn't held at" : "was held at";
                        break;
                    }
                    default :
                    {
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pOtherCategory));
                        result = "Internal Error";
                        break;
                    }
                }
                break;
            }
            // With a weekday as subject, the 2/2 pair gives a bare "was", so a clue can equate one
            // weekday item with another directly.
            case 2 :
            {
                switch(pOtherCategory)
                {
                    case 0 :
                    {
                        result = pIsNegated ? "wasn't the day of the party held by" : "was the day of the party held by";
                        break;
                    }
                    case 1 :
                    {
                        result = pIsNegated ? "wasn't the day of the" : "was the day of the";
                        break;
                    }
                    case 2 :
                    {
                        result = pIsNegated ? "wasn't" : "was";
                        break;
                    }
                    case 3 :
                    {
                        result = pIsNegated ? "wasn't the day of the party at" : "was the day of the party at";
                        break;
                    }
                    default :
                    {
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pOtherCategory));
                        result = "Internal Error";
                        break;
                    }
                }
                break;
            }
            // With a house number as subject, the resident link uses present-tense "is the home
            // of", while the party links use "was".
            case 3 :
            {
                switch(pOtherCategory)
                {
                    case 0 :
                    {
                        result = pIsNegated ? "isn't the home of" : "is the home of";
                        break;
                    }
                    case 1 :
                    {
                        result = pIsNegated ? "wasn't the location for the" : "was the location for the";
                        break;
                    }
                    case 2 :
                    {
                        result = pIsNegated ? "wasn't the location for the party on" : "was the location for the party on";
                        break;
                    }
                    case 3 :
                    {
                        result = pIsNegated ? "wasn't" : "was";
                        break;
                    }
                    default :
                    {
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pOtherCategory));
                        result = "Internal Error";
                        break;
                    }
                }
                break;
            }
            default :
            {
                Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pOtherCategory));
                result = "Internal Error";
                break;
            }
        }
        return(result);
    }

    /**
     * Builds the "after"/"higher" side of an ordering clue about the item at pCategoryIndex in
     * pCategory. pRelationshipDifference picks what is measured: 2 measures weekdays ("one of the
     * days after ..."), 3 measures house numbers ("a higher number than ..."). The reference item
     * is never from the measured category itself. Difference 2 accepts categories 0, 1 and 3, and
     * difference 3 accepts 0, 1 and 2; any other combination logs and returns "Internal Error: ".
     */
    public String getGreaterThanString(int pCategory, int pCategoryIndex, int pRelationshipDifference)
    {
        final String pItemOfInterest = choicesForCategory.get(pCategory).get(pCategoryIndex);
        // Example: difference 2 with category 1 and item "Toga" gives "one of the days after the
        // Toga party".
        if(pRelationshipDifference == 2)
        {
            if(pCategory == 0)
            {
                return(String.format("one of the days after %s's party", pItemOfInterest));
            }
            else
            {
                if(pCategory == 1)
                {
                    return(String.format("one of the days after the %s party", pItemOfInterest));
                }
                else
                {
                    if(pCategory == 3)
                    {
                        return(String.format("one of the days after the party at number %s", pItemOfInterest));
                    }
                }
            }
        }
        // Control also reaches this test when difference 2 matched no category above. In that case
        // this test is false too, and control drops to the error return.
        if(pRelationshipDifference == 3)
        {
            if(pCategory == 0)
            {
                return(String.format("held at a house with a higher number than %s's house", pItemOfInterest));
            }
            else
            {
                if(pCategory == 1)
                {
                    return(String.format("held at a house with a higher number than the location for the %s party", pItemOfInterest));
                }
                else
                {
                    if(pCategory == 2)
                    {
                        return(String.format("held at a house with a higher number than the party on %s", pItemOfInterest));
                    }
                }
            }
        }
        Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", pCategory, pCategoryIndex));
        return("Internal Error: ");
    }

    /**
     * Mirrors getGreaterThanString with "before" and "lower" wording. It accepts the same
     * difference values and category combinations, and everything else logs and returns "Internal
     * Error: ".
     */
    public String getLessThanString(int pCategory, int pCategoryIndex, int pRelationshipDifference)
    {
        final String pItemOfInterest = choicesForCategory.get(pCategory).get(pCategoryIndex);
        if(pRelationshipDifference == 2)
        {
            if(pCategory == 0)
            {
                return(String.format("one of the days before %s's party", pItemOfInterest));
            }
            else
            {
                if(pCategory == 1)
                {
                    return(String.format("one of the days before the %s party", pItemOfInterest));
                }
                else
                {
                    if(pCategory == 3)
                    {
                        return(String.format("one of the days before the party at number %s", pItemOfInterest));
                    }
                }
            }
        }
        // Example: difference 3 with category 2 and item "Friday" gives "held at a house with a
        // lower number than the party on Friday".
        if(pRelationshipDifference == 3)
        {
            if(pCategory == 0)
            {
                return(String.format("held at a house with a lower number than %s's house", pItemOfInterest));
            }
            else
            {
                if(pCategory == 1)
                {
                    return(String.format("held at a house with a lower number than the location for the %s party", pItemOfInterest));
                }
                else
                {
                    if(pCategory == 2)
                    {
                        return(String.format("held at a house with a lower number than the party on %s", pItemOfInterest));
                    }
                }
            }
        }
        Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", pCategory, pCategoryIndex));
        return("Internal Error: ");
    }

    /**
     * Phrases a fixed-distance clue, where one side sits pDifference steps from the other. The
     * axis pair, together with which item string is null, selects the wording. Branches are tried
     * in order, and the first whose pair and null test both match wins. House-number wording
     * doubles the step because consecutive houses differ by 2: -1 reads "two higher" and 3 reads
     * "six lower". Day wording uses the step as a count of days.
     */
    public String getClueForAEqualsBMinusC(int pXAxisCategory, String pXAxisCategoryItemOfInterest, int pYAxisCategory, String pYAxisCategoryItemOfInterest, int pDifference)
    {
        if((pXAxisCategory == 0) && (pYAxisCategory == 0) && (pXAxisCategoryItemOfInterest == null))
        {
            final String pDaysText;
            switch(pDifference)
            {
                case -4 :
                {
                    pDaysText = "eight higher";
                    break;
                }
                case -3 :
                {
                    pDaysText = "six higher";
                    break;
                }
                case -2 :
                {
                    pDaysText = "four higher";
                    break;
                }
                case -1 :
                {
                    pDaysText = "two higher";
                    break;
                }
                case 1 :
                {
                    pDaysText = "two lower";
                    break;
                }
                case 2 :
                {
                    pDaysText = "four lower";
                    break;
                }
                case 3 :
                {
                    pDaysText = "six lower";
                    break;
                }
                case 4 :
                {
                    pDaysText = "eight lower";
                    break;
                }
                default :
                {
                    // Unsupported difference: the text is left empty (null).
                    pDaysText = null;
                    break;
                }
            }
            return(String.format("a house with a number %s than %s's house", pDaysText, pYAxisCategoryItemOfInterest));
        }
        else
        {
            // Example: difference 2 with Y item "Toga" gives "a house with a number four lower
            // than the house where the Toga party was held".
            if((pXAxisCategory == 0) && (pYAxisCategory == 1) && (pXAxisCategoryItemOfInterest == null))
            {
                final String pDaysText;
                switch(pDifference)
                {
                    case -4 :
                    {
                        pDaysText = "eight higher";
                        break;
                    }
                    case -3 :
                    {
                        pDaysText = "six higher";
                        break;
                    }
                    case -2 :
                    {
                        pDaysText = "four higher";
                        break;
                    }
                    case -1 :
                    {
                        pDaysText = "two higher";
                        break;
                    }
                    case 1 :
                    {
                        pDaysText = "two lower";
                        break;
                    }
                    case 2 :
                    {
                        pDaysText = "four lower";
                        break;
                    }
                    case 3 :
                    {
                        pDaysText = "six lower";
                        break;
                    }
                    case 4 :
                    {
                        pDaysText = "eight lower";
                        break;
                    }
                    default :
                    {
                        pDaysText = null;
                        break;
                    }
                }
                return(String.format("a house with a number %s than the house where the %s party was held", pDaysText, pYAxisCategoryItemOfInterest));
            }
            else
            {
                // Two branches share the axis pair 0/2, and which item is null separates them.
                // Here the X item is null, so the Y weekday is the reference and the wording stays
                // about house numbers.
                if((pXAxisCategory == 0) && (pYAxisCategory == 2) && (pXAxisCategoryItemOfInterest == null))
                {
                    final String pDaysText;
                    switch(pDifference)
                    {
                        case -4 :
                        {
                            pDaysText = "eight higher";
                            break;
                        }
                        case -3 :
                        {
                            pDaysText = "six higher";
                            break;
                        }
                        case -2 :
                        {
                            pDaysText = "four higher";
                            break;
                        }
                        case -1 :
                        {
                            pDaysText = "two higher";
                            break;
                        }
                        case 1 :
                        {
                            pDaysText = "two lower";
                            break;
                        }
                        case 2 :
                        {
                            pDaysText = "four lower";
                            break;
                        }
                        case 3 :
                        {
                            pDaysText = "six lower";
                            break;
                        }
                        case 4 :
                        {
                            pDaysText = "eight lower";
                            break;
                        }
                        default :
                        {
                            pDaysText = null;
                            break;
                        }
                    }
                    return(String.format("a house with a number %s than the house that hosted the party on %s", pDaysText, pYAxisCategoryItemOfInterest));
                }
                else
                {
                    // Reached only when the X item is present, because the branch above already
                    // took the null-X case for this pair. The known item is then a house number
                    // and the step counts days. For example, -1 with X item "7" gives "a day one
                    // day after the party at number 7".
                    if((pXAxisCategory == 0) && (pYAxisCategory == 2) && (pYAxisCategoryItemOfInterest == null))
                    {
                        final String pDaysText;
                        switch(pDifference)
                        {
                            case -4 :
                            {
                                pDaysText = "four days after";
                                break;
                            }
                            case -3 :
                            {
                                pDaysText = "three days after";
                                break;
                            }
                            case -2 :
                            {
                                pDaysText = "two days after";
                                break;
                            }
                            case -1 :
                            {
                                pDaysText = "one day after";
                                break;
                            }
                            case 1 :
                            {
                                pDaysText = "one day before";
                                break;
                            }
                            case 2 :
                            {
                                pDaysText = "two days before";
                                break;
                            }
                            case 3 :
                            {
                                pDaysText = "three days before";
                                break;
                            }
                            case 4 :
                            {
                                pDaysText = "four days before";
                                break;
                            }
                            default :
                            {
                                pDaysText = null;
                                break;
                            }
                        }
                        return(String.format("a day %s the party at number %s", pDaysText, pXAxisCategoryItemOfInterest));
                    }
                    else
                    {
                        // Day wording against a named neighbour. For example, difference 4 gives
                        // "a day four days before", followed by that name's party.
                        if((pXAxisCategory == 1) && (pYAxisCategory == 0) && (pXAxisCategoryItemOfInterest == null))
                        {
                            final String pDaysText;
                            switch(pDifference)
                            {
                                case -4 :
                                {
                                    pDaysText = "four days after";
                                    break;
                                }
                                case -3 :
                                {
                                    pDaysText = "three days after";
                                    break;
                                }
                                case -2 :
                                {
                                    pDaysText = "two days after";
                                    break;
                                }
                                case -1 :
                                {
                                    pDaysText = "one day after";
                                    break;
                                }
                                case 1 :
                                {
                                    pDaysText = "one day before";
                                    break;
                                }
                                case 2 :
                                {
                                    pDaysText = "two days before";
                                    break;
                                }
                                case 3 :
                                {
                                    pDaysText = "three days before";
                                    break;
                                }
                                case 4 :
                                {
                                    pDaysText = "four days before";
                                    break;
                                }
                                default :
                                {
                                    pDaysText = null;
                                    break;
                                }
                            }
                            return(String.format("a day %s %s's party", pDaysText, pYAxisCategoryItemOfInterest));
                        }
                        else
                        {
                            // Day wording against a theme. For example, difference 1 with "Pool"
                            // gives "a day one day before the Pool party".
                            if((pXAxisCategory == 1) && (pYAxisCategory == 1) && (pXAxisCategoryItemOfInterest == null))
                            {
                                final String pDaysText;
                                switch(pDifference)
                                {
                                    case -4 :
                                    {
                                        pDaysText = "four days after";
                                        break;
                                    }
                                    case -3 :
                                    {
                                        pDaysText = "three days after";
                                        break;
                                    }
                                    case -2 :
                                    {
                                        pDaysText = "two days after";
                                        break;
                                    }
                                    case -1 :
                                    {
                                        pDaysText = "one day after";
                                        break;
                                    }
                                    case 1 :
                                    {
                                        pDaysText = "one day before";
                                        break;
                                    }
                                    case 2 :
                                    {
                                        pDaysText = "two days before";
                                        break;
                                    }
                                    case 3 :
                                    {
                                        pDaysText = "three days before";
                                        break;
                                    }
                                    case 4 :
                                    {
                                        pDaysText = "four days before";
                                        break;
                                    }
                                    default :
                                    {
                                        pDaysText = null;
                                        break;
                                    }
                                }
                                return(String.format("a day %s the %s party", pDaysText, pYAxisCategoryItemOfInterest));
                            }
                        }
                    }
                }
            }
        }

        // Any combination no branch accepts ends here with a log entry and a quoted dump of all
        // five arguments. An example is the axis pair 0/0 with a non-null X item.
        Log.v("logicDetective", String.format("Invalid call to getClueForAEqualsBMinusC: pXAxisCategory = %d, pYAxisCategory = %d", pXAxisCategory, pYAxisCategory));
        return(String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'", pXAxisCategory, pXAxisCategoryItemOfInterest, pYAxisCategory, pYAxisCategoryItemOfInterest, pDifference));
    }

    /**
     * Joins up to four values, indexed by category, into one sentence. A null name or theme is
     * replaced by generic wording, and a null day or house is dropped. The house comes before the
     * day: {null, "Toga", "Friday", "7"} gives "One of the neighbours hosted the Toga at number 7
     * on Friday".
     */
    public String getPhraseForThreeOrMoreTrueSynonyms(String[] pPhraseComponents)
    {
        String subject = (pPhraseComponents[0] == null) ? "One of the neighbours" : pPhraseComponents[0];
        String theme = (pPhraseComponents[1] == null) ? "a party" : String.format("the %s", pPhraseComponents[1]);
        String day = (pPhraseComponents[2] == null) ? "" : String.format(" on %s", pPhraseComponents[2]);
        // A house value ending in "a house" is written as is, giving " at a house". Only other
        // values get the word "number" inserted, as in " at number 7".
        String whereWasTheMurderField = (pPhraseComponents[3] == null) ? "" : String.format(" at%s %s", pPhraseComponents[3].endsWith("a house") ? "" : " number", pPhraseComponents[3]);
        return(String.format("%s hosted %s%s%s", subject, theme, whereWasTheMurderField, day));
    }

    /**
     * Static, so the introduction text can be read without an instance of the puzzle.
     */
    public static String getPreamble()
    {
        return("All week was party time in this neighbourhood. Five neighbours were each throwing a themed party, each on a different day of the week. Can you use the clues to determine which house number each neighbour lived in, which day of the week they held there party on and what its theme was?");
    }

}
