/*
 * Supplies the text for a three-category grid puzzle about friends on a dating site; going by the
 * phrases, category 0 is dates, 1 is the friend's name and 2 is weeks of membership.
 * getChoicesForCategory builds eight consecutive values for each numeric category and requests
 * eight names, and the phrase methods read them back from the inherited choicesForCategory lists
 * by category and answer index. Dates is the only spatiotemporal category, so adjacency clues
 * speak of one date more or fewer, while greater-than and less-than clues can compare either dates
 * or weeks. Most unsupported combinations log a verbose message and return an error string.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Puzzle0042 extends AbstractPuzzle
{
    public static String getPreamble()
    {
        return "A group of friends had finally taken the plunge and become members of a dating website. As the weeks passed more of them had decided to join the site and they ones who had already joined got more and more dates. Eventually eight of them had joined the site. Can you use the clues to deduce how many weeks each of the friends had been a member of the dating site for and how many dates they had been on in that time?";
    }
    
    /**
     * Three categories, indexed 0 to 2, which every switch below relies on.
     */
    public int getNumCategories() { return 3; }

    /**
     * Dates and weeks are both ordered, so both can be compared in the greater-than and less-than
     * methods.
     */
    public boolean isCategoryNumeric(int pCategory)
    {
        return (pCategory == 0) || (pCategory == 2);
    }
    
    /**
     * Only dates count as having neighbours, worded in getSpatiotemporalAdjacencyString as one
     * date more or fewer.
     */
    public boolean isCategorySpatiotemporal(int pCategory)
    {
        return (pCategory == 0);
    }
    
    public List<String> getChoicesForCategory(int pCategory)
    {
        if (pCategory == 1)
        {
            // Names come from the inherited getRandomListOfNames with a count of 8, matching the
            // eight dates and eight weeks.
            return getRandomListOfNames(8);
        }
        
        List<String> returnResult = new ArrayList<String>();
        if (pCategory == 0)
        {
            // The 12 date counts lose four entries, each taken from the front or back at random,
            // leaving a run of eight; removing front, front, back, back leaves 3 to 10 Dates.
            returnResult.add("1 Date");
            returnResult.add("2 Dates");
            returnResult.add("3 Dates");
            returnResult.add("4 Dates");
            returnResult.add("5 Dates");
            returnResult.add("6 Dates");
            returnResult.add("7 Dates");
            returnResult.add("8 Dates");
            returnResult.add("9 Dates");
            returnResult.add("10 Dates");
            returnResult.add("11 Dates");
            returnResult.add("12 Dates");
            // Trim from either end so the remaining values stay consecutive
            while (returnResult.size() > 8) returnResult.remove(Math.random() >= 0.5?0:returnResult.size()-1);
        }
        else if (pCategory == 2)
        {
            // The 11 week counts lose three end entries the same way; removing back, back, front
            // leaves 2 Weeks to 9 Weeks.
            returnResult.add("1 Week");
            returnResult.add("2 Weeks");
            returnResult.add("3 Weeks");
            returnResult.add("4 Weeks");
            returnResult.add("5 Weeks");
            returnResult.add("6 Weeks");
            returnResult.add("7 Weeks");
            returnResult.add("8 Weeks");
            returnResult.add("9 Weeks");
            returnResult.add("10 Weeks");
            returnResult.add("11 Weeks");
            while (returnResult.size() > 8) returnResult.remove(Math.random() >= 0.5?0:returnResult.size()-1);
        }
        
        // Any category outside 0 to 2 gets an empty list.
        return returnResult;
     }
 
    /**
     * Phrases the date count one away from that of the person picked out by a name or a membership
     * length; only pXAxisCategory 0 with pCategory 1 or 2 is handled, and anything else returns an
     * unlogged quoted diagnostic.
     */
    @Override
    public String getSpatiotemporalAdjacencyString(int pXAxisCategory, int pCategory, int pAnswer)
    {
        String answer = choicesForCategory.get(pCategory).get(pAnswer);
            
        if (pXAxisCategory == 0)
        {
            switch (pCategory)
            {
                case 1:
                    return String.format("either one date more or one date fewer than %s has been on", answer);
                case 2:
                    return String.format("either one date more or one date fewer than the person who has been a member of the site for %s has been on", answer);
            }
        }
        
        return String.format("'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'", pXAxisCategory, pCategory, pAnswer);
    }

    /**
     * Both answers come from the same category; their order is swapped half the time so it varies
     * between clues, and no article or suffix is added, giving for example "either 3 Weeks or 5
     * Weeks".
     */
    public String getOrString(int pCategory, int pAnswer1, int pAnswer2)
    {
        String answer1 = choicesForCategory.get(pCategory).get(pAnswer1);
        String answer2 = choicesForCategory.get(pCategory).get(pAnswer2);
        
        if (Math.random() >= 0.5)
            return String.format("either %s or %s", answer1, answer2);
        else return String.format("either %s or %s", answer2, answer1);
    }
        
    /**
     * Returns the verb phrase linking an X-axis answer to a Y-axis answer; most negative forms add
     * "exact" or "exactly", so X-axis 1 with Y-axis 0 gives "has been on" or "hasn't been on
     * exactly".
     */
    public String getJoiningPhrase(int pXAxisCategory, int pYAxisCategory, boolean pIsNegative)
    {
        switch(pXAxisCategory)
        {
            case 0:
                switch (pYAxisCategory)
                {
                    case 0:
                        return pIsNegative?"isn't":"is";
                    case 1:
                        return pIsNegative?"isn't the exact total so far for":"is the total so far for";
                    case 2:
                        return pIsNegative?"isn't the exact total so far for the person who has been on the site for":"is the total so far for the person who has been a member of the site for";
                }
                // Breaks send unmatched pairs, such as a name with a name, to the log and the
                // Internal Error result below.
                break;
            case 1:
                switch (pYAxisCategory)
                {
                    case 0:
                        return pIsNegative?"hasn't been on exactly":"has been on";
                    case 2:
                        return pIsNegative?"hasn't been a member of the site for exactly":"has been a member of the site for";
                }
                break;
            case 2:
                switch (pYAxisCategory)
                {
                    case 0:
                        return pIsNegative?"isn't the exact length of membership on the site so far for the person who has been on":"is the length of membership on the site so far for the person who has been on";
                    case 1:
                        return pIsNegative?"isn't the exact length of membership on the site so far for":"is the length of membership on the site for";
                    case 2:
                        return pIsNegative?"wasn't":"was";
                }
        }
        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pXAxisCategory, pYAxisCategory));
        return "Internal Error";
   }
    
    /**
     * Builds the comparison target for a clue: pOtherCategory picks the compared quantity (0 for
     * dates, 2 for weeks), and pCategory says whether the reference person is picked out by name,
     * membership length or date count.
     */
    public String getGreaterThanString(int pCategory, int pAnswer, int pOtherCategory)
    {
        String answer = choicesForCategory.get(pCategory).get(pAnswer);
        // When dates are compared, the reference is a name or a membership length; category 1
        // answer X gives "more dates than X has been on".
        if (pOtherCategory == 0)
        {
            switch (pCategory)
            {
                case 1:
                    return String.format("more dates than %s has been on", answer);
                case 2:
                    return String.format("more dates than the person who has been on the site for %s has been on", answer);
            }
        }
        else if (pOtherCategory == 2)
        {
            // When membership length is compared, the reference is a date count or a name.
            switch (pCategory)
            {
                case 0:
                    return String.format("longer than the person who has been on %s has a member of the site for", answer);
                case 1:
                    return String.format("longer than %s has been a member of the site for", answer);
            }
        }
        // Unsupported pairs, including a pCategory equal to pOtherCategory, log and return the
        // fixed error text.
        Log.v("logicDetective", String.format("Invalid call to getGreaterThanString: %d :%d", pCategory, pAnswer));
        return "Internal Error: ";
    }
    
    /**
     * Mirror of getGreaterThanString using "fewer dates" and "less time".
     */
    public String getLessThanString(int pCategory, int pAnswer, int pOtherCategory)
    {
        String answer = choicesForCategory.get(pCategory).get(pAnswer);
        if (pOtherCategory == 0)
        {
            switch (pCategory)
            {
                case 1:
                    return String.format("fewer dates than %s has been on", answer);
                case 2:
                    return String.format("fewer dates than the person who has been on the site for %s has been on", answer);
            }
        }
        else if (pOtherCategory == 2)
        {
            switch (pCategory)
            {
                case 0:
                    return String.format("less time than the person who has been on %s has a member of the site for", answer);
                case 1:
                    return String.format("less time than %s has been a member of the site for", answer);
            }
        }
        Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", pCategory, pAnswer));
        return "Internal Error: ";
    }

    /**
     * Words a value that differs by a fixed step from a reference person's value; the four
     * branches are chosen by category pair and by which value argument is null, and other
     * combinations fall to the log and diagnostic at the end.
     */
    @Override
    public String getClueForAEqualsBMinusC(int pXAxisCategory, String pXAxisValue, int pYAxisCategory, String pYAxisValue, int pDifference)
    {
        if ((pXAxisCategory == 0) && (pYAxisCategory == 0) && (pXAxisValue == null))
        {
            String valueType = null;
            // The sign sets the direction: -3 reads "three weeks more" and 3 reads "three weeks
            // fewer"; a difference of 0, or one beyond plus or minus 7, leaves valueType null,
            // which String.format prints as null.
            switch (pDifference)
            {
                case -7: valueType="seven weeks more"; break;
                case -6: valueType="six weeks more"; break;
                case -5: valueType="five weeks more"; break;
                case -4: valueType="four weeks more"; break;
                case -3: valueType="three weeks more"; break;
                case -2: valueType="two weeks more"; break;
                case -1: valueType="one week more"; break;
                case 1: valueType="one week fewer"; break;
                case 2: valueType="two weeks fewer"; break;
                case 3: valueType="three weeks fewer"; break;
                case 4: valueType="four weeks fewer"; break;
                case 5: valueType="five weeks fewer"; break;
                case 6: valueType="six weeks fewer"; break;
                case 7: valueType="seven weeks fewer"; break;
            }
            // Example: a pDifference of -2 and a pYAxisValue of 4 Dates give "two weeks more than
            // the member who has been on 4 Dates".
            return String.format("%s than the member who has been on %s", valueType, pYAxisValue);
        }
        else if ((pXAxisCategory == 0) && (pYAxisCategory == 0) && (pYAxisValue == null))
        {
            String valueType = null;
            switch (pDifference)
            {
                case -7: valueType="seven dates more"; break;
                case -6: valueType="six dates more"; break;
                case -5: valueType="five dates more"; break;
                case -4: valueType="four dates more"; break;
                case -3: valueType="three dates more"; break;
                case -2: valueType="two dates more"; break;
                case -1: valueType="one date more"; break;
                case 1: valueType="one date fewer"; break;
                case 2: valueType="two dates fewer"; break;
                case 3: valueType="three dates fewer"; break;
                case 4: valueType="four dates fewer"; break;
                case 5: valueType="five dates fewer"; break;
                case 6: valueType="six dates fewer"; break;
                case 7: valueType="seven dates fewer"; break;
            }
            return String.format("%s than the person who has been a member of the site for %s has been on", valueType, pXAxisValue);
        }
        else if ((pXAxisCategory == 0) && (pYAxisCategory == 1) && (pXAxisValue == null))
        {
            String valueType = null;
            switch (pDifference)
            {
                case -7: valueType="seven weeks more"; break;
                case -6: valueType="six weeks more"; break;
                case -5: valueType="five weeks more"; break;
                case -4: valueType="four weeks more"; break;
                case -3: valueType="three weeks more"; break;
                case -2: valueType="two weeks more"; break;
                case -1: valueType="one week more"; break;
                case 1: valueType="one week fewer"; break;
                case 2: valueType="two weeks fewer"; break;
                case 3: valueType="three weeks fewer"; break;
                case 4: valueType="four weeks fewer"; break;
                case 5: valueType="five weeks fewer"; break;
                case 6: valueType="six weeks fewer"; break;
                case 7: valueType="seven weeks fewer"; break;
            }
            // Here the reference is a name in pYAxisValue; a difference of 1 with name X gives
            // "one week fewer than X has been a member for".
            return String.format("%s than %s has been a member for", valueType, pYAxisValue);
        }
        else if ((pXAxisCategory == 1) && (pYAxisCategory == 0) && (pYAxisValue == null))
        {
            String valueType = null;
            switch (pDifference)
            {
                case -7: valueType="seven dates more"; break;
                case -6: valueType="six dates more"; break;
                case -5: valueType="five dates more"; break;
                case -4: valueType="four dates more"; break;
                case -3: valueType="three dates more"; break;
                case -2: valueType="two dates more"; break;
                case -1: valueType="one date more"; break;
                case 1: valueType="one date fewer"; break;
                case 2: valueType="two dates fewer"; break;
                case 3: valueType="three dates fewer"; break;
                case 4: valueType="four dates fewer"; break;
                case 5: valueType="five dates fewer"; break;
                case 6: valueType="six dates fewer"; break;
                case 7: valueType="seven dates fewer"; break;
            }
            // Example: a pDifference of -2 and a pXAxisValue of X give "two dates more than X has
            // been on".
            return String.format("%s than %s has been on", valueType, pXAxisValue);
        }
        
        Log.v("logicDetective", String.format("Invalid call to getClueForAEqualsBMinusC: pXAxisCategory = %d, pYAxisCategory = %d", pXAxisCategory, pYAxisCategory));
        return String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'", pXAxisCategory, pXAxisValue, pYAxisCategory, pYAxisValue, pDifference);
    }
     
    /**
     * Joins one answer of each category into a sentence, with index 1 the name, 0 the date count
     * and 2 the membership length, for example "X has been on 3 Dates in 5 Weeks"; no entry is
     * null-checked, so a null prints as null.
     */
    @Override
    public String getPhraseForThreeOrMoreTrueSynonyms(String[] pSynonyms)
    {
        return String.format("%s has been on %s in %s", pSynonyms[1], pSynonyms[0], pSynonyms[2]);
    }
   
    /**
     * No answer takes an article.
     */
    public String getPrefix(int pCategory)
    {
        return null;
    }
    
    /**
     * No answer takes a suffix.
     */
    public String getSuffix(int pCategory, int pAnswer)
    {
         return null;
    }

}
