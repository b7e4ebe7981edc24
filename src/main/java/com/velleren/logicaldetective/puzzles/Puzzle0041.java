/*
 * Supplies the text for a five-category grid puzzle about directors' offices. Going by the
 * suffixes and phrases, categories 0 to 2 are desk, carpet and wallpaper, 3 is the floor and 4 is
 * the director's name. getChoicesForCategory builds four options per category, and the phrase
 * methods read them back from the inherited choicesForCategory lists by category and answer index,
 * so those lists must be filled first. Floor is the only numeric and spatiotemporal category, so
 * ordering, adjacency and difference phrases talk of floors above or below. Most unsupported
 * argument combinations log a verbose message and return a quoted diagnostic string instead of
 * throwing.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Puzzle0041 extends AbstractPuzzle
{
    public static String getPreamble()
    {
        return "The interior designers had been called in to redecorate the offices at Bramblewood Holdings. The directors had been given a budget to create a new look for each of their offices. Each had chosen a unique combination of desk, wallpaper and carpet. Can you use the clues to determine the combination each had chosen?";
    }
    
    /**
     * Five categories, indexed 0 to 4; every switch below relies on this numbering.
     */
    public int getNumCategories() { return 5; }

    /**
     * Only the floor category (3) has ordered values, matching the greater-than and less-than
     * methods, which only handle comparisons against category 3.
     */
    public boolean isCategoryNumeric(int pCategory)
    {
        return (pCategory == 3);
    }
    
    /**
     * Floor is also the only category with neighbours, which getSpatiotemporalAdjacencyString
     * words as the floor immediately above or below.
     */
    public boolean isCategorySpatiotemporal(int pCategory)
    {
        return (pCategory == 3);
    }
    
    public List<String> getChoicesForCategory(int pCategory)
    {
        // Director names come from the inherited getRandomListOfNames with a count of 4, matching
        // the four options built for every other category.
        if (pCategory == 4)
            return getRandomListOfNames(4);
        else
        {
            List<String> returnResult = new ArrayList<String>();
            // For categories 0 to 2 the full list is thinned by removing random indices until four
            // remain; the 11 desks lose 7 entries, for example, and the survivors keep their
            // listed order.
            if (pCategory == 0)
            {
                returnResult.add("Black Ash Veneer");
                returnResult.add("Clear Glass");
                returnResult.add("Grecian Marble");
                returnResult.add("Mahogany");
                returnResult.add("Maple");
                returnResult.add("Moka Glass");
                returnResult.add("Pine Veneer");
                returnResult.add("Red Glass");
                returnResult.add("Solid Oak");
                returnResult.add("Walnut Finish");
                returnResult.add("White Marble");
                while (returnResult.size() > 4) returnResult.remove((int)(Math.random() * returnResult.size()));
            }
            else if (pCategory == 1)
            {
                returnResult.add("Blue Medallion");
                returnResult.add("Emerald Green");
                returnResult.add("Fleur-de-lis");
                returnResult.add("Gold Floral");
                returnResult.add("Jade Stripe");
                returnResult.add("Mocha Scroll");
                returnResult.add("Navy Floral");
                returnResult.add("Red Jacobean");
                returnResult.add("Ruby Stripe");
                returnResult.add("Sand Scroll");
                while (returnResult.size() > 4) returnResult.remove((int)(Math.random() * returnResult.size()));
            }
            else if (pCategory == 2)
            {
                returnResult.add("Bacau Blue");
                returnResult.add("China Blue");
                returnResult.add("Chocolate");
                returnResult.add("Duck Egg");
                returnResult.add("Hydrangea");
                returnResult.add("Motif Beige");
                returnResult.add("Striped");
                returnResult.add("Teal");
                returnResult.add("Turquoise");
                while (returnResult.size() > 4) returnResult.remove((int)(Math.random() * returnResult.size()));
            }
            else if (pCategory == 3)
            {
                // Trimming one end at a time keeps the floors in ascending order: starting from
                // First to Eighth, removing front, front, back, front leaves Fourth to Seventh
                // Floor.
                returnResult.add("First Floor");
                returnResult.add("Second Floor");
                returnResult.add("Third Floor");
                returnResult.add("Fourth Floor");
                returnResult.add("Fifth Floor");
                returnResult.add("Sixth Floor");
                returnResult.add("Seventh Floor");
                returnResult.add("Eighth Floor");
                // Trim from either end so the remaining floors stay consecutive
                while (returnResult.size() > 4) returnResult.remove(Math.random() >= .5?0:returnResult.size()-1);
            }
            // A category number outside 0 to 4 gets an empty list.
            return returnResult;
        }
    }
 
    /**
     * Builds the phrase for the floor next to the office picked out by one answer of a non-floor
     * category; pXAxisCategory only appears in the diagnostic text.
     */
    @Override
    public String getSpatiotemporalAdjacencyString(int pXAxisCategory, int pCategory, int pAnswer)
    {
        // Looks up the display text by category, then by answer index, in the inherited
        // choicesForCategory lists, so both indices must be in range.
        String answer = choicesForCategory.get(pCategory).get(pAnswer);
            
        switch (pCategory)
        {
            case 0:
                return String.format("the floor immediately above or below the floor where the director had the %s desk", answer);
            case 1:
                return String.format("the floor immediately above or below the floor where the director had the %s carpet", answer);
            case 2:
                return String.format("the floor immediately above or below the floor where the director had the %s wallpaper", answer);
            case 4:
                return String.format("the floor immediately above or below the floor where %s works", answer);
        }
        // Category 3 itself and unknown categories fall through to this quoted diagnostic, which,
        // unlike in the other methods, is not logged.
        return String.format("'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'", pXAxisCategory, pCategory, pAnswer);
    }

    /**
     * Joins two answers of one category into an either-or phrase, swapping them half the time so
     * the listed order varies between clues.
     */
    public String getOrString(int pCategory, int pAnswer1, int pAnswer2)
    {
        String answer1 = choicesForCategory.get(pCategory).get(pAnswer1);
        String answer2 = choicesForCategory.get(pCategory).get(pAnswer2);
        
        if (pCategory == 0)
        {
            // Only the first-named answer gets the item suffix: answers Maple and Pine Veneer give
            // either "Maple desk or the Pine Veneer" or "Pine Veneer desk or the Maple".
            if (Math.random() >= 0.5)
                return String.format("%s desk or the %s", answer1, answer2);
            return String.format("%s desk or the %s", answer2, answer1);
        }
        else if (pCategory == 1)
        {
            if (Math.random() >= 0.5)
                return String.format("%s carpet or the %s", answer1, answer2);
            return String.format("%s carpet or the %s", answer2, answer1);
        }
        else if (pCategory == 2)
        {
            if (Math.random() >= 0.5)
                return String.format("%s wallpaper or the %s", answer1, answer2);
            return String.format("%s wallpaper or the %s", answer2, answer1);
        }
        else if (pCategory == 3)
        {
            if (Math.random() >= 0.5)
                return String.format("%s or the %s", answer1, answer2);
            return String.format("%s or the %s", answer2, answer1);
        }
        // Director names and any other category are joined without an article or suffix.
        if (Math.random() >= 0.5)
            return String.format("%s or %s", answer1, answer2);
        return String.format("%s or %s", answer2, answer1);
    }
    
    /**
     * Returns the verb phrase linking an X-axis answer to a Y-axis answer, in negative form when
     * pIsNegative is set; for example, X-axis 4 with Y-axis 3 gives "works on the" or "doesn't
     * work on the".
     */
    public String getJoiningPhrase(int pXAxisCategory, int pYAxisCategory, boolean pIsNegative)
    {
        switch (pXAxisCategory)
        {
            case 3:
                switch (pYAxisCategory)
                {
                    case 0:
                    case 1:
                    case 2:
                        return pIsNegative?"isn't the location of the":"is the location of the";
                    case 3:
                        return pIsNegative?"isn't":"is";
                    case 4:
                        return pIsNegative?"isn't the location of the office of":"is the location of the office of";
                }
            case 4:
                switch (pYAxisCategory)
                {
                    case 0:
                    case 1:
                    case 2:
                        return pIsNegative?"didn't order the":"ordered the";
                    case 3:
                        return pIsNegative?"doesn't work on the":"works on the";
                }
                break;
            case 0:
            case 1:
            case 2:
                switch (pYAxisCategory)
            {
                case 0:
                case 1:
                case 2:
                    return pIsNegative?"isn't in the same office as the":"is in the same office as the";
                case 3:
                    return pIsNegative?"isn't in the office on the":"is in the office on the";
                case 4:
                    return pIsNegative?"isn't in the office belonging to":"is in the office belonging to";
            }
        }
        // Combinations with no phrase, such as a name paired with a name, end here with a verbose
        // log entry and the literal Internal Error.
        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pXAxisCategory, pYAxisCategory));
        return "Internal Error";
    }
    
    /**
     * Builds the target of a clue placing something on a higher floor than the office picked out
     * by one answer; pCategory is that answer's category, and pOtherCategory must be the floor
     * category 3.
     */
    public String getGreaterThanString(int pCategory, int pAnswer, int pOtherCategory)
    {
        String answer = choicesForCategory.get(pCategory).get(pAnswer);
        // Any pOtherCategory other than 3, or a pCategory of 3 itself, skips to the log and the
        // quoted diagnostic.
        if (pOtherCategory == 3)
        {
            switch (pCategory)
                {
                case 0:
                    return String.format("one of the floors above the office with the %s desk", answer);
                case 1:
                    return String.format("one of the floors above the office with the %s carpet", answer);
                case 2:
                    return String.format("one of the floors above the office with the %s wallpaper", answer);
                case 4:
                    return String.format("one of the floors above %s's office", answer);
                }
        }
        Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d, %d, %s", pCategory, pAnswer, pOtherCategory, answer));
        return String.format("'getGreaterThanString: (%d, %d, %d, %s)'", pCategory, pAnswer, pOtherCategory, answer);
    }
    
    /**
     * Mirror of getGreaterThanString for lower floors, with the same requirement that
     * pOtherCategory be 3.
     */
    public String getLessThanString(int pCategory, int pAnswer, int pOtherCategory)
    {
        String answer = choicesForCategory.get(pCategory).get(pAnswer);
            if (pOtherCategory == 3)
            {
                switch (pCategory)
                {
                    case 0:
                        return String.format("one of the floors below the office with the %s desk", answer);
                    case 1:
                        return String.format("one of the floors below the office with the %s carpet", answer);
                    case 2:
                        return String.format("one of the floors below the office with the %s wallpaper", answer);
                    case 4:
                        return String.format("one of the floors below %s's office", answer);
                }
            }
        Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d, %d, %s", pCategory, pAnswer, pOtherCategory, answer));
        return String.format("'getGreaterThanString: (%d, %d, %d, %s)'", pCategory, pAnswer, pOtherCategory, answer);
    }

    /**
     * Words the floor that lies a given number of floors from a reference office; only four
     * category and null-value combinations are recognised, and any other falls to the log and
     * diagnostic below.
     */
    @Override
    public String getClueForAEqualsBMinusC(int pXAxisCategory, String pXAxisValue, int pYAxisCategory, String pYAxisValue, int pDifference)
    {
        String valueType = null;
        // A negative difference means above and a positive one means below, so -2 gives "two
        // above" and 3 gives "three below"; a difference of 0, or one beyond plus or minus 4,
        // leaves valueType null, which String.format prints as null.
        switch (pDifference)
        {
            case -4: valueType = "four above"; break;
            case -3: valueType = "three above"; break;
            case -2: valueType = "two above"; break;
            case -1: valueType = "one above"; break;
            case 1: valueType = "one below"; break;
            case 2: valueType = "two below"; break;
            case 3: valueType = "three below"; break;
            case 4: valueType = "four below"; break;
        }
        
        // The null argument marks which side is the unknown floor; with X-axis 0, Y-axis 3, a
        // pXAxisValue of X and a difference of -1, the result is "the floor one above X's office".
        if ((pXAxisCategory == 0) && (pYAxisCategory == 3) && (pYAxisValue == null))
        {
            return String.format("the floor %s %s's office", valueType, pXAxisValue);
        }
        else if ((pXAxisCategory == 1) && (pYAxisCategory == 0) && (pXAxisValue == null))
        {
            return String.format("the floor %s the office with the %s desk", valueType, pYAxisValue);
        }
        else if ((pXAxisCategory == 1) && (pYAxisCategory == 1) && (pXAxisValue == null))
        {
            return String.format("the floor %s the office with the %s carpet", valueType, pYAxisValue);
        }
        else if ((pXAxisCategory == 1) && (pYAxisCategory == 2) && (pXAxisValue == null))
        {
            return String.format("the floor %s the office with the %s wallpaper", valueType, pYAxisValue);
        }
        Log.v("logicDetective", String.format("Invalid call to getClueForAEqualsBMinusC: pXAxisCategory = %d, pYAxisCategory = %d", pXAxisCategory, pYAxisCategory));
        return String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'", pXAxisCategory, pXAxisValue, pYAxisCategory, pYAxisValue, pDifference);
   }
        
     
    /**
     * Combines up to five facts known to share one office into a sentence; indices 0 to 2 hold
     * item texts, 3 holds the floor text and 4 the director name, each null when not known.
     */
    @Override
    public String getPhraseForThreeOrMoreTrueSynonyms(String[] pSynonyms)
    {
        
        // Without a name the sentence starts with The; otherwise it starts with the possessive of
        // the name.
        String nameFirstSegment = pSynonyms[4]==null?"The":String.format("%s's", pSynonyms[4]);
        List<String> itemSynonyms = new ArrayList<String>();
        if (pSynonyms[0] != null)
            itemSynonyms.add(pSynonyms[0]);
        if (pSynonyms[1] != null)
            itemSynonyms.add(pSynonyms[1]);
        if (pSynonyms[2] != null)
            itemSynonyms.add(pSynonyms[2]);
        
        String commaSeparatedSynonyms;
        // At least one of indices 0 to 2 must be non-null, or itemSynonyms.get(0) throws
        // IndexOutOfBoundsException; with all three present the array entries are used directly,
        // in the same order as itemSynonyms.
        if (itemSynonyms.size() == 3)
            commaSeparatedSynonyms = String.format("%s, the %s and the %s", pSynonyms[0], pSynonyms[1], pSynonyms[2]);
        else if (itemSynonyms.size() == 2)
            commaSeparatedSynonyms = String.format("%s and the %s", itemSynonyms.get(0), itemSynonyms.get(1));
        else commaSeparatedSynonyms = itemSynonyms.get(0);
        
        String prefix = "the ";
        // Floor texts built by getClueForAEqualsBMinusC and getSpatiotemporalAdjacencyString
        // already start with "the floor", so the extra article is dropped to avoid "on the the
        // floor".
        if (pSynonyms[3] != null && pSynonyms[3].startsWith("the floor"))
            prefix = "";
        
        // Example: name X, items Maple desk and Teal wallpaper with index 1 null, and floor Second
        // Floor give "X's office on the Second Floor has the Maple desk and the Teal wallpaper"; a
        // null floor omits the on clause.
        return String.format("%s office%s has the %s", nameFirstSegment, pSynonyms[3]==null?"":String.format(" on %s%s", prefix, pSynonyms[3]), commaSeparatedSynonyms);
    }
    
    /**
     * Items and floors take the article "the"; director names and unknown categories get null.
     */
    public String getPrefix(int pCategory)
    {
        if ((pCategory == 0) || (pCategory == 1) || (pCategory == 2) || (pCategory == 3))
            return "the";
        return null;
    }
    
    /**
     * Noun placed after an item answer; floors, names and unknown categories get null.
     */
    public String getItemSuffix(int pCategory)
    {
        if (pCategory == 0)
            return "desk";
        else if (pCategory == 1)
            return "carpet";
        else if (pCategory == 2)
            return "wallpaper";
        return null;
    }
        
    /**
     * No answer in this puzzle takes a suffix.
     */
    public String getSuffix(int pCategory, int pAnswer)
    {
        return null;
    }
}
