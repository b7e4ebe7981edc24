/*
 * Sets up a logic-grid puzzle about juggling auditions with five categories: names, ball colours,
 * costumes, minutes kept in the air and number of balls. getChoicesForCategory picks four values
 * for each category. The phrase methods read chosen values back from the inherited
 * choicesForCategory lists, by category index and then choice index, to build clue wording. The
 * phrase methods switch on category indices, and combinations without wording return a logged
 * "Internal Error" or a quoted diagnostic string instead of throwing. Several methods call
 * Math.random, so repeated calls with the same arguments can return different results.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Category indices used throughout: 0 juggler's name, 1 ball colour, 2 costume, 3 minutes juggled,
 * 4 balls juggled; every switch and comparison below relies on this numbering.
 */
public class Puzzle0058 extends AbstractPuzzle
{
    /**
     * Declares no fields of its own; the phrase methods below read only the inherited
     * choicesForCategory lists.
     */
    public Puzzle0058()
    {
    }

    @Override
    public int getNumCategories()
    {
        // Must agree with the category indices 0 to 4 handled by the switches in the phrase
        // methods below.
        return 5;
    }

    @Override
    public boolean isCategoryNumeric(int pCategory)
    {
        // Minutes (3) and balls (4) are the numeric categories; getGreaterThanString,
        // getLessThanString and getClueForAEqualsBMinusC word their comparisons in terms of these
        // two quantities.
        return pCategory == 3 || pCategory == 4;
    }

    @Override
    public boolean isCategorySpatiotemporal(int pCategory)
    {
        // Only the ball count is spatiotemporal, which matches getSpatiotemporalAdjacencyString
        // having wording only for an x-axis category of 4.
        return pCategory == 4;
    }

    @Override
    public List<String> getChoicesForCategory(int pCategory)
    {
        if (pCategory == 0)
        {
            // Names come from the inherited helper; the count of four matches the size every other
            // category is cut down to below.
            return getRandomListOfNames(4);
        }
        else
        {
            // Each call builds a fresh list, so trimming it never touches another category's
            // values.
            List<String> result = new ArrayList<>();
            if (pCategory == 1)
            {
                // Colours
                result.add("Blue");
                result.add("Golden");
                result.add("Green");
                result.add("Orange");
                result.add("Red");
                result.add("Silver");
                result.add("White");
                result.add("Yellow");

                // Removes random entries until four remain; survivors keep their alphabetical
                // order, and any four of the eight colours can result.
                while (result.size() > 4)
                {
                    result.remove((int)(Math.random() * result.size()));
                }
            }
            else if (pCategory == 2)
            {
                // Costumes
                result.add("Bear");
                result.add("Bumble Bee");
                result.add("Clown");
                result.add("Jester");
                result.add("Lion");
                result.add("Magician");
                result.add("Mime Artist");
                result.add("Wizard");

                // Same random trimming as colours: four of the eight costumes survive, still in
                // alphabetical order.
                while (result.size() > 4)
                {
                    result.remove((int)(Math.random() * result.size()));
                }
            }
            else if (pCategory == 3)
            {
                // Minutes Juggled
                result.add("1 Minute");
                result.add("2 Minutes");
                result.add("3 Minutes");
                result.add("4 Minutes");
                result.add("5 Minutes");
                result.add("6 Minutes");
                result.add("7 Minutes");
                result.add("8 Minutes");
                result.add("9 Minutes");

                // Numeric values are trimmed only from either end, so the four left are always
                // consecutive, from 1 to 4 Minutes up to 6 to 9 Minutes. Nine entries need five
                // removals; for example start, end, end, start, end leaves 3 to 6 Minutes.
                while (result.size() > 4)
                {
                    boolean removeFromStart = (Math.random() >= 0.5);

                    if (removeFromStart)
                    {
                        result.remove(0);
                    }
                    else
                    {
                        result.remove(result.size() - 1);
                    }
                }
            }
            else if (pCategory == 4)
            {
                // Balls Juggled
                result.add("3 Balls");
                result.add("4 Balls");
                result.add("5 Balls");
                result.add("6 Balls");
                result.add("7 Balls");
                result.add("8 Balls");
                result.add("9 Balls");

                // Same end trimming on seven entries: three removals leave a run of four
                // consecutive counts, from 3 to 6 Balls up to 6 to 9 Balls.
                while (result.size() > 4)
                {
                    boolean removeFromStart = (Math.random() >= 0.5);

                    if (removeFromStart)
                    {
                        result.remove(0);
                    }
                    else
                    {
                        result.remove(result.size() - 1);
                    }
                }
            }

            return result;
        }
    }

    @Override
    public String getSpatiotemporalAdjacencyString(int pXAxisCategory, int pYAxisCategory, int pIndex)
    {
        // pYAxisCategory picks the category whose value identifies the reference juggler, and
        // pIndex picks that value within it.
        String c = choicesForCategory.get(pYAxisCategory).get(pIndex);

        // Adjacency here means a ball count exactly one away, so only x-axis category 4 has
        // wording; a y-axis category of 4 has no case and falls to the diagnostic return.
        if (pXAxisCategory == 4)
        {
            switch (pYAxisCategory)
            {
                case 0: // juggler's name
                    return String.format("either one ball more or one ball fewer than %s juggled", c);

                case 1: // ball colour
                    return String.format("either one ball more or one ball fewer than the juggler using the %s balls juggled", c);

                case 2: // costume
                    return String.format("either one ball more or one ball fewer than the juggler dressed as the %s juggled", c);
                
                case 3: // length of time
                    return String.format("either one ball more or one ball fewer than the juggler who kept all of their balls in the air for %s juggled", c);
            }
        }

        // Unsupported combinations return a quoted string echoing the three arguments instead of
        // throwing.
        return String.format("'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'", pXAxisCategory, pYAxisCategory, pIndex);
    }

    @Override
    public String getOrString(int pCategory, int pIndex1, int pIndex2)
    {
        // Both choices come from the same category, so the phrase always offers two values of one
        // kind.
        String s1 = choicesForCategory.get(pCategory).get(pIndex1);
        String s2 = choicesForCategory.get(pCategory).get(pIndex2);

        // Each branch flips a coin for the order, so the output order is random; for colours Red
        // and Blue it gives either "Red balls or the Blue" or "Blue balls or the Red".
        if (pCategory == 1)
        {
            if (Math.random() >= 0.5)
            {
                return String.format("%s balls or the %s", s1, s2);
            }
            else
            {
                return String.format("%s balls or the %s", s2, s1);
            }
        }
        else if (pCategory == 2)
        {
            // Costumes follow the same pattern, e.g. "Clown costume or the Wizard" or the reverse.
            if (Math.random() >= 0.5)
            {
                return String.format("%s costume or the %s", s1, s2);
            }
            else
            {
                return String.format("%s costume or the %s", s2, s1);
            }
        }
        else
        {
            // Names and numeric values need no added noun, e.g. "either 3 Minutes or 5 Minutes".
            if (Math.random() >= 0.5)
            {
                return String.format("either %s or %s", s1, s2);
            }
            else
            {
                return String.format("either %s or %s", s2, s1);
            }
        }
    }

    @Override
    public String getJoiningPhrase(int pCategory, int pChoiceIndex, boolean pIsNegative)
    {
        // The outer switch picks the category of the clue's subject and the inner one the category
        // of the value that follows, returning the verb phrase that joins them; pIsNegative
        // selects the didn't, weren't or wasn't form.
        switch (pCategory)
        {
            case 0: // Juggler's Name
                // There is no case 0 here, so joining a name to another name falls to the error
                // return.
                switch (pChoiceIndex)
                {
                    case 1:
                        // Phrases leading into a colour or costume end in "the", since those
                        // values carry no article of their own.
                        return (pIsNegative ? "didn't juggle the" : "juggled the");
                    case 2:
                        return (pIsNegative ? "didn't dress up in the" : "dressed up in the");
                    case 3: // Length of time juggled
                        return (pIsNegative ? "didn't last" : "lasted");
                    case 4: // Number of balls juggled
                        return (pIsNegative ? "didn't juggle" : "juggled");
                }
                // Each break leads to the shared log and error return after the outer switch.
                break;

            case 1: // Color of the juggler's balls
                switch (pChoiceIndex)
                {
                    case 0: // Juggler's Name
                        return (pIsNegative ? "weren't used by" : "were used by");
                    case 2: // Juggler's Costume
                        return (pIsNegative ? "weren't used by the juggler dressed in the" : "were used by the juggler dressed in the");
                    case 3: // Length of time juggled
                        return (pIsNegative ? "weren't used by the juggler who kept his or her balls in the air for" : "were used by the juggler who kept his or her balls in the air for");
                    case 4: // Number of balls juggled
                        return (pIsNegative ? "weren't used by the juggler who juggled" : "were used by the juggler who juggled");
                }
                break;

            case 2: // Juggler's Costume
                switch (pChoiceIndex)
                {
                    case 0: // Juggler's Name
                        return (pIsNegative ? "wasn't worn by" : "was worn by");
                    case 1: // Color of the juggler's balls
                        return (pIsNegative ? "wasn't worn by the juggler using the" : "was worn by the juggler using the");
                    case 3: // Length of time juggled
                        return (pIsNegative ? "wasn't worn by the juggler who lasted" : "was worn by the juggler who lasted");
                    case 4: // Number of balls juggled
                        return (pIsNegative ? "wasn't worn by the contestant who juggled" : "was worn by the contestant who juggled");
                }
                break;

            case 3: // Length of time juggled
                switch (pChoiceIndex)
                {
                    case 0: // Juggler's Name
                        return (pIsNegative ? "wasn't the time lasted by" : "was the time lasted by");
                    case 1: // Color of the juggler's balls
                        return (pIsNegative ? "wasn't the time lasted by the contestant juggling the" : "was the time lasted by the contestant juggling the");
                    case 2: // Juggler's Costume
                        return (pIsNegative ? "wasn't the time lasted by the contestant dressed in the" : "was the time lasted by the contestant dressed in the");
                    // A minutes value joined to another minutes value needs only a bare was or
                    // wasn't; case 4 below does the same for ball counts.
                    case 3: // Length of time juggled
                        return (pIsNegative ? "wasn't" : "was");
                    case 4: // Number of balls juggled
                        return (pIsNegative ? "wasn't the time lasted by the contestant juggling" : "was the time lasted by the contestant juggling");
                }
                break;

            case 4: // Number of balls juggled
                switch (pChoiceIndex)
                {
                    case 0: // Juggler's Name
                        return (pIsNegative ? "wasn't the number of balls juggled by" : "was the number of balls juggled by");
                    case 1: // Color of the juggler's balls
                        return (pIsNegative ? "wasn't the number of balls juggled by the contestant using the" : "was the number of balls juggled by the contestant using the");
                    case 2: // Juggler's Costume
                        return (pIsNegative ? "wasn't the number of balls juggled by the contestant dressed in the" : "was the number of balls juggled by the contstant dressed in the");
                    case 3: // Length of time juggled
                        return (pIsNegative ? "wasn't the number of balls juggled by the contestant who lasted" : "was the number of balls juggled by the contestant who lasted");
                    case 4: // Number of balls juggled
                        return (pIsNegative ? "wasn't" : "was");
                }
                break;
        }

        // Unmatched pairs, including any category outside 0 to 4, are logged at verbose level and
        // get a fixed error string.
        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pChoiceIndex));
        return "Internal Error";
    }

    @Override
    public String getGreaterThanString(int pXAxisCategory, int pIndex, int pYAxisCategory)
    {
        // pXAxisCategory gives the category of the reference choice and pYAxisCategory the
        // quantity being compared.
        String c = choicesForCategory.get(pXAxisCategory).get(pIndex);

        // For minutes the reference juggler can be identified by name, colour, costume or ball
        // count, while an x-axis category of 3 has no wording and falls through; x-axis 2 with
        // choice Clown gives "longer than the juggler dressed as the Clown lasted".
        if (pYAxisCategory == 3) // Minutes Juggled
        {
            if (pXAxisCategory == 0)
            {
                return String.format("longer than %s lasted", c);
            }
            else if (pXAxisCategory == 1)
            {
                return String.format("longer than the juggler using the %s balls lasted", c);
            }
            else if (pXAxisCategory == 2)
            {
                return String.format("longer than the juggler dressed as the %s lasted", c);
            }
            else if (pXAxisCategory == 4)
            {
                return String.format("longer than the juggler who juggled %s lasted", c);
            }
        }
        else if (pYAxisCategory == 4) // Balls Juggled
        {
            // Ball counts mirror the minutes block, with minutes taking the place of balls as a
            // possible reference and an x-axis category of 4 unhandled.
            if (pXAxisCategory == 0)
            {
                return String.format("more balls than %s juggled", c);
            }
            else if (pXAxisCategory == 1)
            {
                return String.format("more balls than the juggler using the %s balls juggled", c);
            }
            else if (pXAxisCategory == 2)
            {
                return String.format("more balls than the juggler dressed as the %s used", c);
            }
            else if (pXAxisCategory == 3)
            {
                return String.format("more balls than the juggler who lasted %s juggled", c);
            }
        }

        // Any other pairing, including a y-axis category other than 3 or 4, is logged and returns
        // the error text.
        Log.v("logicDetective", String.format("Invalid call to getGreaterThanString: %d :%d", pXAxisCategory, pIndex));
        return "Internal Error: ";
    }

    @Override
    public String getLessThanString(int pXAxisCategory, int pIndex, int pYAxisCategory)
    {
        // Mirrors getGreaterThanString with less-time and fewer-balls wording and the same
        // supported pairs, so the two methods need changing together when combinations are added.
        String c = choicesForCategory.get(pXAxisCategory).get(pIndex);

        if (pYAxisCategory == 3) // Minutes Juggled
        {
            if (pXAxisCategory == 0)
            {
                return String.format("less time than %s lasted", c);
            }
            else if (pXAxisCategory == 1)
            {
                return String.format("less time than the juggler using the %s balls lasted", c);
            }
            else if (pXAxisCategory == 2)
            {
                return String.format("less time than the juggler dressed as the %s lasted", c);
            }
            else if (pXAxisCategory == 4)
            {
                return String.format("less time than the juggler who juggled %s lasted", c);
            }
        }
        else if (pYAxisCategory == 4) // Balls Juggled
        {
            if (pXAxisCategory == 0)
            {
                return String.format("fewer balls than %s juggled", c);
            }
            else if (pXAxisCategory == 1)
            {
                return String.format("fewer balls than the juggler using the %s balls juggled", c);
            }
            else if (pXAxisCategory == 2)
            {
                return String.format("fewer balls than the juggler dressed as the %s used", c);
            }
            else if (pXAxisCategory == 3)
            {
                return String.format("fewer balls than the juggler who lasted %s juggled", c);
            }
        }

        Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", pXAxisCategory, pIndex));
        return "Internal Error: ";
    }

    @Override
    public String getClueForAEqualsBMinusC(int pXAxisCategory, String pXAxisChoice, int pYAxisCategory, String pYAxisChoice, int pDifference)
    {
        // Stays null unless pDifference is one of minus four to minus one or one to four, the only
        // values the switches map.
        String result = null;

        // Branches are tested in order and match on both categories plus which choice is null; a
        // negative difference reads as more and a positive one as fewer or less.
        if (pXAxisCategory == 0 && pYAxisCategory == 0 && pXAxisChoice == null)
        {
            switch (pDifference)
            {
                case -4: result = "four balls more"; break;
                case -3: result = "three balls more"; break;
                case -2: result = "two balls more"; break;
                case -1: result = "one ball more"; break;
                case 1: result = "one ball fewer"; break;
                case 2: result = "two balls fewer"; break;
                case 3: result = "three balls fewer"; break;
                case 4: result = "four balls fewer"; break;
            }

            return String.format("%s than %s juggled", result, pYAxisChoice);
        }
        else if (pXAxisCategory == 0 && pYAxisCategory == 1 && pXAxisChoice == null)
        {
            switch (pDifference)
            {
                case -4: result = "four balls more"; break;
                case -3: result = "three balls more"; break;
                case -2: result = "two balls more"; break;
                case -1: result = "one ball more"; break;
                case 1: result = "one ball fewer"; break;
                case 2: result = "two balls fewer"; break;
                case 3: result = "three balls fewer"; break;
                case 4: result = "four balls fewer"; break;
            }

            return String.format("%s than the juggler using the %s balls had", result, pYAxisChoice);
        }
        else if (pXAxisCategory == 0 && pYAxisCategory == 2 && pXAxisChoice == null)
        {
            // For example pDifference -2 with choice Clown gives "two balls more than the juggler
            // dressed as the Clown used".
            switch (pDifference)
            {
                case -4: result = "four balls more"; break;
                case -3: result = "three balls more"; break;
                case -2: result = "two balls more"; break;
                case -1: result = "one ball more"; break;
                case 1: result = "one ball fewer"; break;
                case 2: result = "two balls fewer"; break;
                case 3: result = "three balls fewer"; break;
                case 4: result = "four balls fewer"; break;
            }

            return String.format("%s than the juggler dressed as the %s used", result, pYAxisChoice);
        }
        else if (pXAxisCategory == 0 && pYAxisCategory == 3 && pXAxisChoice == null)
        {
            switch (pDifference)
            {
                case -4: result = "four balls more"; break;
                case -3: result = "three balls more"; break;
                case -2: result = "two balls more"; break;
                case -1: result = "one ball more"; break;
                case 1: result = "one ball fewer"; break;
                case 2: result = "two balls fewer"; break;
                case 3: result = "three balls fewer"; break;
                case 4: result = "four balls fewer"; break;
            }

            return String.format("%s than the juggler who lasted %s used", result, pYAxisChoice);
        }
        else if (pXAxisCategory == 0 && pYAxisCategory == 3 && pYAxisChoice == null)
        {
            // Reached only when pXAxisChoice is non-null, because the branch above already takes
            // the case where it is null; this branch words the difference in minutes around
            // pXAxisChoice.
            switch (pDifference)
            {
                case -4: result = "four minutes more"; break;
                case -3: result = "three minutes more"; break;
                case -2: result = "two minutes more"; break;
                case -1: result = "one minute more"; break;
                case 1: result = "one minute less"; break;
                case 2: result = "two minutes less"; break;
                case 3: result = "three minutes less"; break;
                case 4: result = "four minutes less"; break;
            }

            return String.format("%s than the juggler with %s lasted", result, pXAxisChoice);
        }
        else if (pXAxisCategory == 1 && pYAxisCategory == 0 && pXAxisChoice == null)
        {
            // With an x-axis category of 1 the same difference table is worded in minutes instead
            // of balls.
            switch (pDifference)
            {
                case -4: result = "four minutes more"; break;
                case -3: result = "three minutes more"; break;
                case -2: result = "two minutes more"; break;
                case -1: result = "one minute more"; break;
                case 1: result = "one minute less"; break;
                case 2: result = "two minutes less"; break;
                case 3: result = "three minutes less"; break;
                case 4: result = "four minutes less"; break;
            }

            return String.format("%s than %s lasted", result, pYAxisChoice);
        }
        else if (pXAxisCategory == 1 && pYAxisCategory == 1 && pXAxisChoice == null)
        {
            // For example pDifference 3 with choice Red gives "three minutes less than the juggler
            // using the Red balls lasted".
            switch (pDifference)
            {
                case -4: result = "four minutes more"; break;
                case -3: result = "three minutes more"; break;
                case -2: result = "two minutes more"; break;
                case -1: result = "one minute more"; break;
                case 1: result = "one minute less"; break;
                case 2: result = "two minutes less"; break;
                case 3: result = "three minutes less"; break;
                case 4: result = "four minutes less"; break;
            }

            return String.format("%s than the juggler using the %s balls lasted", result, pYAxisChoice);
        }
        else if (pXAxisCategory == 1 && pYAxisCategory == 2 && pXAxisChoice == null)
        {
            switch (pDifference)
            {
                case -4: result = "four minutes more"; break;
                case -3: result = "three minutes more"; break;
                case -2: result = "two minutes more"; break;
                case -1: result = "one minute more"; break;
                case 1: result = "one minute less"; break;
                case 2: result = "two minutes less"; break;
                case 3: result = "three minutes less"; break;
                case 4: result = "four minutes less"; break;
            }
            return String.format("%s than the juggler dressed as the %s lasted", result, pYAxisChoice);
        }

        // Unhandled combinations are logged and return a quoted string echoing all five arguments.
        Log.v("logicDetective", String.format("Invalid call to getClueForAEqualsBMinusC: pXAxisCategory = %d, pYAxisCategory = %d", pXAxisCategory, pYAxisCategory));
        return String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'", pXAxisCategory, pXAxisChoice, pYAxisCategory, pYAxisChoice, pDifference);
    }

    @Override
    public String getPhraseForThreeOrMoreTrueSynonyms(String[] pSynonyms)
    {
        // pSynonyms is indexed by category 0 to 4, so it must hold at least five entries; a null
        // entry leaves that category out, and a null name becomes a generic subject.
        String juggler = (pSynonyms[0] == null) ? "One of the contestants" : pSynonyms[0];
        String balls = (pSynonyms[1] == null) ? "" : String.format(" used the %s", pSynonyms[1]);
        // The comma goes before the costume clause only when a colour clause precedes it.
        String comma = (pSynonyms[1] == null) ? "" : ",";
        String costume = (pSynonyms[2] == null) ? "" : String.format("%s dressed in the %s", comma, pSynonyms[2]);

        // The joining " and" is added only when a colour or costume clause came before the minutes
        // or ball clause.
        String and = ((pSynonyms[1] == null) && (pSynonyms[2] == null)) ? "" : " and";
        String minutesNumBalls = "";
        // When both minutes and ball count are known they share one clause; otherwise whichever is
        // present gets its own verb.
        if (pSynonyms[3] != null && pSynonyms[4] != null)
        {
            minutesNumBalls = String.format("%s kept %s in the air for %s", and, pSynonyms[4], pSynonyms[3]);
        }
        else if (pSynonyms[3] != null)
        {
            minutesNumBalls = String.format("%s lasted %s", and, pSynonyms[3]);
        }
        else if (pSynonyms[4] != null)
        {
            minutesNumBalls = String.format("%s juggled %s", and, pSynonyms[4]);
        }

        // For example [null, "Red", null, "2 Minutes", null] gives "One of the contestants used
        // the Red and lasted 2 Minutes".
        return String.format("%s%s%s%s", juggler, balls, costume, minutesNumBalls);
    }

    @Override
    public String getPrefix(int i)
    {
        // Colours and costumes take "the" before their value; names and the numeric categories
        // take none, signalled by null.
        if (i == 1 || i == 2)
        {
            return "the";
        }
        else
        {
            return null;
        }
    }

    @Override
    public String getSuffix(int i, int j)
    {
        // No category has a suffix for any pair of arguments.
        return null;
    }

    public static String getPreamble()
    {
        // Static, so it needs no instance; returns the fixed introductory story asking for all
        // four attributes of each contender.
        return "The travelling circus was in town and they were auditioning local juggling " +
               "artists for a spot performing in their show. Each performer was required to wear " +
               "a costume of their choice and provide their own set of juggling balls. Performances " +
               "were assessed on how many balls each of the contenders juggled and for how long they " +
               "kept them in the air. Can you use the clues to deduce how many balls each contender " +
               "attempted to juggle, how many minutes they kept the balls in the air for, the colour " +
               "of their set of juggling balls and in which costume they performed their act?";
    }

    @Override
    public String getItemSuffix(int i)
    {
        // Nouns placed after colour and costume values, matching the "balls" and "costume" words
        // used in getOrString; other categories get null.
        if (i == 1)
        {
            return "balls";
        }
        else if (i == 2)
        {
            return "costume";
        }

        return null;
    }
}
