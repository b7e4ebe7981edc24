/*
 * Supplies the data and wording for a grid puzzle about five people. It has four categories: name
 * (0), hours spent (1), machine (2) and task (3). getChoicesForCategory builds each category's
 * five items. The clue methods look items up by category and index in the inherited
 * choicesForCategory lists, so those lists must be filled before any clue is phrased. Hours are
 * the only numeric and spatiotemporal category, so ordering, adjacency and difference clues all
 * measure time in 10-hour steps. Several methods log unhandled category combinations under the
 * "logicDetective" tag and answer with error text.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Puzzle0008 extends AbstractPuzzle
{
    /**
     * Only hours (1) count as numeric; every other category, including out-of-range values,
     * returns false.
     */
    public boolean isCategoryNumeric(int pCategory)
    {
        final boolean result;
        switch(pCategory)
        {
            case 1 :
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

    public boolean isCategorySpatiotemporal(int pCategory)
    {
        return(pCategory == 1);
    }

    /**
     * Machines (2) and tasks (3) take "the" before the item, while names and hours get null.
     */
    public String getPrefix(int pCategory)
    {
        String suffix = null;
        switch(pCategory)
        {
            case 2 :
            {
                suffix = "the";
                break;
            }
            case 3 :
            {
                suffix = "the";
                break;
            }
        }
        return(suffix);
    }

    /**
     * Only hours (1) with item index 2 or 3 get a phrase, "was used for" or "took" respectively.
     * Every other pair returns null.
     */
    public String getSuffix(int pRandomlyChosenCategory, int pRandomlyChosenItemIndex)
    {
        String suffix = null;
        switch(pRandomlyChosenCategory)
        {
            case 1 :
            {
                switch(pRandomlyChosenItemIndex)
                {
                    case 2 :
                    {
                        suffix = "was used for";
                        break;
                    }
                    case 3 :
                    {
                        suffix = "took";
                        break;
                    }
                }
                break;
            }
        }
        return(suffix);
    }

    public int getNumCategories()
    {
        return(4);
    }

    /**
     * Builds five items per category in a fresh list. Category 0 also passes through the second
     * if/else chain below, but none of its tests match 0, so the trimmed names are returned
     * unchanged.
     */
    public List<String> getChoicesForCategory(int pCategory)
    {
        List<String> result = new ArrayList<>();
        if(pCategory == 0)
        {
            result.add("Alex");
            result.add("Blake");
            result.add("Casey");
            result.add("Devon");
            result.add("Ellis");
            result.add("Frankie");
            result.add("Harper");
            result.add("Jordan");
            // Eight names are reduced to five by removing random positions. The survivors keep
            // their listed order.
            while(result.size() > 5)
            {
                result.remove((int) (Math.random() * result.size()));
            }
        }
        if(pCategory == 1)
        {
            result.add("10 hours");
            result.add("20 hours");
            result.add("30 hours");
            result.add("40 hours");
            result.add("50 hours");
            result.add("60 hours");
            result.add("70 hours");
            result.add("80 hours");
            result.add("90 hours");
            result.add("100 hours");
            // Ten values are trimmed only from either end, so the five left are always consecutive
            // multiples of ten. For example, dropping the first three and the last two leaves 40
            // to 80 hours. Adjacent items are therefore exactly 10 hours apart, the gap the
            // adjacency and difference wording uses.
            while(result.size() > 5)
            {
                result.remove((Math.random() >= 0.5) ? 0 : result.size() - 1);
            }
        }
        else
        {
            if(pCategory == 2)
            {
                result.add("Desktop PC");
                result.add("iMac");
                result.add("Laptop");
                result.add("Linux Box");
                result.add("Mac Mini");
            }
            else
            {
                if(pCategory == 3)
                {
                    result.add("Artwork");
                    result.add("Coding");
                    result.add("Music");
                    result.add("Specification");
                    result.add("Testing");
                }
            }
        }
        return(result);
    }

    /**
     * Phrases a gap of one 10-hour step from the item, with wording for each of the four
     * categories. pPosition appears only in the invalid-call text.
     */
    public String getSpatiotemporalAdjacencyString(int pPosition, int pCategory, int pItem)
    {
        final String itemOfInterest = choicesForCategory.get(pCategory).get(pItem);
        switch(pCategory)
        {
            case 0 :
            {
                return(String.format("either 10 hours more or 10 hours less than %s spent on the project", itemOfInterest));
            }
            case 1 :
            {
                return(String.format("either 10 hours more or 10 hours less than %s", itemOfInterest));
            }
            case 2 :
            {
                return(String.format("either 10 hours more or 10 hours less than someone used the %s for", itemOfInterest));
            }
            case 3 :
            {
                return(String.format("either 10 hours more or 10 hours less than someone spent on the %s", itemOfInterest));
            }
            default :
            {
                return(String.format("'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'", pPosition, pCategory, pItem));
            }
        }
    }

    /**
     * Offers the item at pItemIndex and the one at pSynonymIndex, in coin-flip order. Names and
     * hours open with "either ", and machines and tasks with nothing. For example, it can return
     * "either 30 hours or 50 hours".
     */
    public String getOrString(int pCategory, int pItemIndex, int pSynonymIndex)
    {
        final String itemOfInterest = choicesForCategory.get(pCategory).get(pItemIndex);
        final String result;
        final String synonym = choicesForCategory.get(pCategory).get(pSynonymIndex);
        final String beginning = ((pCategory == 0) || (pCategory == 1)) ? "either " : "";
        if(Math.random() >= 0.5)
        {
            result = String.format("%s%s or %s", beginning, itemOfInterest, synonym);
        }
        else
        {
            result = String.format("%s%s or %s", beginning, synonym, itemOfInterest);
        }
        return(result);
    }

    /**
     * Returns the verb phrase that links a pCategory subject to a pOtherCategory object, positive
     * or negated. Same-category pairs are covered only for hours, which give "was"/"wasn't". For
     * example, 2 then 3 yields "was used for the", so a machine, this phrase and a task read as
     * one clause.
     */
    public String getJoiningPhrase(int pCategory, int pOtherCategory, boolean pIsNegated)
    {
        final String result;
        switch(pCategory)
        {
            case 0 :
            {
                switch(pOtherCategory)
                {
                    case 1 :
                    {
                        result = pIsNegated ? "didn't take" : "took";
                        break;
                    }
                    case 2 :
                    {
                        result = pIsNegated ? "didn't use the" : "used the";
                        break;
                    }
                    case 3 :
                    {
                        result = pIsNegated ? "didn't do the" : "did the";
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
            case 1 :
            {
                switch(pOtherCategory)
                {
                    case 0 :
                    {
                        result = pIsNegated ? "wasn't the time taken by" : "was the time spent by";
                        break;
                    }
                    case 2 :
                    {
                        result = pIsNegated ? "wasn't the time spent using the" : "was the time spent using the";
                        break;
                    }
                    case 3 :
                    {
                        result = pIsNegated ? "wasn't the time spent on the" : "was the time spent doing the";
                        break;
                    }
                    case 1 :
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
            case 2 :
            {
                switch(pOtherCategory)
                {
                    case 0 :
                    {
                        result = pIsNegated ? "wasn't used by" : "was used by";
                        break;
                    }
                    case 1 :
                    {
                        result = pIsNegated ? "wasn't used for" : "was used for";
                        break;
                    }
                    case 3 :
                    {
                        result = pIsNegated ? "wasn't used for the" : "was used for the";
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
            case 3 :
            {
                switch(pOtherCategory)
                {
                    case 0 :
                    {
                        result = pIsNegated ? "wasn't done by" : "was done by";
                        break;
                    }
                    case 1 :
                    {
                        result = pIsNegated ? "didn't take" : "took";
                        break;
                    }
                    case 2 :
                    {
                        result = pIsNegated ? "wasn't done on the" : "was done on the";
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
     * Compares against the reference item's time: names give "longer than X", and machines and
     * tasks add "the". Hours (1), like any out-of-range category, log and return "Internal Error:
     * ".
     */
    public String getGreaterThanString(int pCategory, int pCategoryIndex, int pRelationshipDifference)
    {
        final String pItemOfInterest = choicesForCategory.get(pCategory).get(pCategoryIndex);
        if (pCategory == 0)
        {
            return (String.format("longer than %s", pItemOfInterest));
        }
        else if (pCategory == 2)
        {
            return(String.format("longer than the %s", pItemOfInterest));
        }
        else if (pCategory == 3)
        {
            return(String.format("longer than the %s", pItemOfInterest));
        }
        Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", pCategory, pCategoryIndex));
        return("Internal Error: ");
    }

    /**
     * Mirrors getGreaterThanString with "less time than" wording and the same accepted categories.
     */
    public String getLessThanString(int pCategory, int pCategoryIndex, int pRelationshipDifference)
    {
        final String pItemOfInterest = choicesForCategory.get(pCategory).get(pCategoryIndex);
        if (pCategory == 0)
        {
            return (String.format("less time than %s", pItemOfInterest));
        }
        else if (pCategory == 2)
        {
            return(String.format("less time than the %s", pItemOfInterest));
        }
        else if (pCategory == 3)
        {
            return(String.format("less time than the %s", pItemOfInterest));
        }
        Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", pCategory, pCategoryIndex));
        return("Internal Error: ");
    }


    /**
     * Formats a gap of pDifference 10-hour steps by writing a literal 0 after the number. For
     * example, 2 gives "20 hours less than ..." and -3 prints "30 hours longer than ...". Only the
     * axis pairs 0/1, 1/1 and 2/0 are handled. The first two name the X item after "the", and the
     * last names the Y item as the person who spent time on the project.
     */
    public String getClueForAEqualsBMinusC(int pXAxisCategory, String pXAxisCategoryItemOfInterest, int pYAxisCategory, String pYAxisCategoryItemOfInterest, int pDifference)
    {
        if (pXAxisCategory == 0)
        {
            if (pYAxisCategory == 1)
            {
                // Positive differences read as less time. Otherwise the sign is flipped and the
                // wording says longer.
                if (pDifference > 0)
                {
                    return(String.format("%d0 hours less than the %s", pDifference, pXAxisCategoryItemOfInterest));
                }
                return(String.format("%d0 hours longer than the %s", -pDifference, pXAxisCategoryItemOfInterest));
            }
        }
        else if (pXAxisCategory == 1)
        {
            if (pYAxisCategory == 1)
            {
                if (pDifference > 0)
                {
                    return(String.format("%d0 hours less than the %s", pDifference, pXAxisCategoryItemOfInterest));
                }
                return(String.format("%d0 hours longer than the %s", -pDifference, pXAxisCategoryItemOfInterest));
            }
        }
        else if (pXAxisCategory == 2)
        {
            if (pYAxisCategory == 0)
            {
                if (pDifference > 0)
                {
                    return(String.format("%d0 hours less than %s spent on the project", pDifference, pYAxisCategoryItemOfInterest));
                }
                return(String.format("%d0 hours longer than %s spent on the project", -pDifference, pYAxisCategoryItemOfInterest));
            }
        }
        Log.v("logicDetective", String.format("Invalid call to getClueForAEqualsBMinusC: pXAxisCategory = %d, pYAxisCategory = %d", pXAxisCategory, pYAxisCategory));
        return("Internal Error");
    }

    /**
     * Builds one sentence from up to four values indexed by category, with the task right after
     * the name and the hours last. For example, {null, "30 hours", null, "Testing"} gives "One
     * developer did the Testing in 30 hours".
     */
    public String getPhraseForThreeOrMoreTrueSynonyms(String[] pPhraseComponents)
    {
        final String developer = (pPhraseComponents[0] == null) ? "One developer" : pPhraseComponents[0];
        final String hours = (pPhraseComponents[1] == null) ? "" : String.format(" in %s", pPhraseComponents[1]);
        final String machine = (pPhraseComponents[2] == null) ? "" : String.format(" on the %s", pPhraseComponents[2]);
        final String task = (pPhraseComponents[3] == null) ? "completed one of the tasks" : String.format("did the %s", pPhraseComponents[3]);
        return(String.format("%s %s%s%s", developer, task, machine, hours));
    }

    /**
     * Static, returning the fixed introduction that asks for each person's task, time and machine.
     */
    public static String getPreamble()
    {
        return("In 2004, five students living in a bungalow on the border of Headingley and Meanwood created a computer game called Goats and Tigers. They all did different tasks, each taking different lengths of time and each insisting on using their own machine of choice to do the work on. Can you use the clues below to work out who did what, how long they took and which machine they used?");
    }
}
