/*
 * Supplies the choice lists and English clue fragments for a five-category concert puzzle, where
 * categories 0 to 4 are person, genre, day, transport and friend. Each override turns category and
 * choice indexes into phrase pieces. The methods that look up a choice index read its text from
 * the inherited choicesForCategory list, indexed by category and then choice, so that list must
 * already hold the indexes passed. Day (2) is the only numeric and spatiotemporal category, so
 * comparison and difference phrases are worded in days. Math.random picks subsets and word orders,
 * so repeated calls can differ, and unsupported combinations log and return error text instead of
 * throwing.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Puzzle0002 extends AbstractPuzzle
{
    /**
     * Has no state of its own; every method works from its arguments and the inherited
     * choicesForCategory list.
     */
    public Puzzle0002()
    {

    }

    /**
     * Builds a fresh list on each call, so two calls for the same category can give different
     * subsets. Each category ends with at most four entries, which matches the four fixed names in
     * categories 0 and 4. Any category outside 0 to 4 gets an empty list.
     */
    @Override
    public List<String> getChoicesForCategory(int pCategory)
    {
        List<String> choices = new ArrayList<>();

        if (pCategory == 0)
        {
            // "person"
            choices.add("Ben");
            // The four names are returned as they are, in this order, with nothing trimmed.
            choices.add("Dan");
            choices.add("Jamie");
            choices.add("Janahan");
        }
        else if (pCategory == 1)
        {
            // "genre"
            choices.add("A Cappella");
            // The 31 genres are cut down to 4 by the loop below, so the order of what remains is
            // the list order, not the order of removal.
            choices.add("Acid House");
            choices.add("Acid Jazz");
            choices.add("Acid Rock");
            choices.add("Bebop");
            choices.add("Black Metal");
            choices.add("Bluegrass");
            choices.add("Blues");
            choices.add("Britpop");
            choices.add("Comedy Rock");
            choices.add("Death Metal");
            choices.add("Electro Punk");
            choices.add("Electropop");
            choices.add("Emo");
            choices.add("Funky House");
            choices.add("Gospel Music");
            choices.add("Gregorian Chant");
            choices.add("Hard House");
            choices.add("Heavy Metal");
            choices.add("Indie Rock");
            choices.add("Jazz");
            choices.add("Merengue");
            choices.add("Northern Soul");
            choices.add("Nu Metal");
            choices.add("Prog Rock");
            choices.add("Reggae");
            choices.add("Salsa");
            choices.add("Samba");
            choices.add("Ska Punk");
            choices.add("Soft Rock");
            choices.add("Techno");

            // Each pass removes a uniformly chosen index, because (int)(Math.random() * size)
            // gives 0 to size-1. For example, 31 genres take 27 passes to reach 4.
            while (choices.size() > 4)
            {
                choices.remove((int) (Math.random() * choices.size()));
            }
        }
        else if (pCategory == 2)
        {
            // "day"
            choices.add("Monday");
            choices.add("Tuesday");
            choices.add("Wednesday");
            choices.add("Thursday");
            choices.add("Friday");
            choices.add("Saturday");
            choices.add("Sunday");

            // only remove from the first or last day so the remaining days stay consecutive
            while (choices.size() > 4)
            {
                // Seven days need three removals, each from the front or back. For example,
                // removing Monday, then Sunday, then Saturday leaves Tuesday to Friday in order.
                choices.remove(Math.random() >= 0.5 ? 0 : choices.size() - 1);
            }
        }
        else if (pCategory == 3)
        {
            // "transport"
            choices.add("Aeroplane");
            // The 15 transport modes are trimmed to 4 the same way as genres, picking an index at
            // random on each pass.
            choices.add("Boat");
            choices.add("Bus");
            choices.add("Coach");
            choices.add("Car");
            choices.add("Ferry");
            choices.add("Helicopter");
            choices.add("Minivan");
            choices.add("Moped");
            choices.add("Motorcycle");
            choices.add("Skateboard");
            choices.add("Subway");
            choices.add("Taxi");
            choices.add("Train");
            choices.add("Tram");

            while (choices.size() > 4)
            {
                choices.remove((int) (Math.random() * choices.size()));
            }
        }
        else if (pCategory == 4)
        {
            // "friend"
            choices.add("Richard");
            // Like category 0, this returns four fixed names, so both people categories line up
            // one-to-one with the trimmed lists.
            choices.add("Saarthak");
            choices.add("Suzanne");
            choices.add("Vicki");
        }

        // The caller receives a new ArrayList it can change freely.
        return choices;
    }

    /**
     * Wraps a choice as "a day immediately before or after" it, for clues about neighbouring days.
     * pPosition is used only in the error text. Day itself (2) and unknown categories fall to the
     * default, which returns a quoted error string.
     */
    @Override
    public String getSpatiotemporalAdjacencyString(int pPosition, int pCategory, int pChoiceIndex)
    {
        String choice = choicesForCategory.get(pCategory).get(pChoiceIndex);

        switch (pCategory)
        {
            case 0:
                return String.format("a day of the week immediately before or after %s went to the concert", choice);
            case 1:
                return String.format("a day of the week immediately before or after the %s concert", choice);
            case 3:
                return String.format("a day of the week immediately before or after someone took the %s", choice);
            case 4:
                return String.format("a day of the week immediately before or after %s went to the concert", choice);
            default:
                return String.format("'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'",
                        pPosition, pCategory, pChoiceIndex);
        }
    }

    /**
     * Joins two choices from one category as an either/or phrase, swapping their order at random
     * with even odds. The text for both indexes is read first, so an index outside the category's
     * list fails here before any branch runs.
     */
    @Override
    public String getOrString(int pCategory, int pChoiceIndex1, int pChoiceIndex2)
    {
        String choice1 = choicesForCategory.get(pCategory).get(pChoiceIndex1);
        String choice2 = choicesForCategory.get(pCategory).get(pChoiceIndex2);

        // Only genre goes without "either ", because its phrase below is built as "X concert or
        // the Y".
        String either = pCategory == 0
                            || pCategory == 2
                            || pCategory == 3
                            || pCategory == 4 ? "either " : "";

        if (pCategory == 1)
        {
            // For genre, "concert" follows the first choice and "the" comes before the second. For
            // example, Jazz and Blues gives "Jazz concert or the Blues" or "Blues concert or the
            // Jazz".
            return Math.random() >= 0.5
                    ? String.format("%s%s concert or the %s", either, choice1, choice2)
                    : String.format("%s%s concert or the %s", either, choice2, choice1);
        }
        else
        {
            return Math.random() >= 0.5
                    ? String.format("%s%s or %s", either, choice1, choice2)
                    : String.format("%s%s or %s", either, choice2, choice1);
        }
    }

    /**
     * Returns the verb phrase that links a choice on the X axis to one on the Y axis. The boolean
     * switches to the negated form. Pairs not handled in the nested switches break out and reach
     * the log and error return at the end.
     */
    @Override
    public String getJoiningPhrase(int pXAxisCategory, int pYAxisCategory, boolean showExternallyConvertedNegative)
    {
        switch(pXAxisCategory)
        {
            case 0: // "person"
            // Person and friend share every phrase, including pairs of themselves or each other,
            // which are worded "went to the concert with".
            case 4:
                switch (pYAxisCategory)
                {
                    case 1: // "genre"
                        return showExternallyConvertedNegative ? "didn't go to the" : "went to the";
                    case 2: // "day"
                        return showExternallyConvertedNegative ? "didn't go to the concert on" : "went to the concert on";
                    case 3: // "transport"
                        return showExternallyConvertedNegative ? "didn't get to the concert by" : "got to the concert by";
                    case 0:
                    case 4:
                        return showExternallyConvertedNegative ? "didn't go to the concert with" : "went to the concert with";
                }
                break;
            case 1: // "genre"
                switch (pYAxisCategory)
                {
                    case 0: // "person"
                        return showExternallyConvertedNegative ? "wasn't attended by" : "was attended by";
                    case 2: // "day"
                        return showExternallyConvertedNegative ? "wasn't held on" : "was held on";
                    case 3: // "transport"
                        return showExternallyConvertedNegative ? "wasn't the concert two friends got to by" : "was the concert two friends got to by";
                    case 4: // "friend"
                        return showExternallyConvertedNegative ? "wasn't attended by" : "was attended by";
                }
                break;
            case 2: // "day"
                switch (pYAxisCategory)
                {
                    case 0: // "person"
                        return showExternallyConvertedNegative ? "wasn't the day of the concert attended by" : "was the day of the concert attended by";
                    case 1: // "genre"
                        return showExternallyConvertedNegative ? "wasn't the day of the" : "was the day of the" ;
                    case 3: // "transport"
                        return showExternallyConvertedNegative ? "wasn't the day someone travelled by" : "was the day someone travelled by";
                    case 4: // "friend"
                        return showExternallyConvertedNegative ? "wasn't the day of the concert attended by" : "was the day of the concert attended by";
                    // Day to day gives only a bare "was"/"wasn't", which fits comparing two day
                    // values.
                    case 2:
                        return showExternallyConvertedNegative ? "wasn't" : "was";
                }
                break;
            case 3: // "transport"
                switch (pYAxisCategory)
                {
                    case 0:
                        return showExternallyConvertedNegative ? "wasn't the mode of transport used by" : "was the mode of transport used by";
                    case 1: // "genre"
                        return showExternallyConvertedNegative ? "wasn't used to get to the" : "was used to get to the" ;
                    case 2: // "day"
                        return showExternallyConvertedNegative ? "wasn't used on" : "was used on";
                    case 4: // "friend"
                        return showExternallyConvertedNegative ? "wasn't the mode of transport used by" : "was the mode of transport used by";
                }
                // Transport has no same-category case, so (3, 3) falls through to the error
                // return.
                break;
        }

        // Reached for any X category outside 0 to 3, or a Y category not listed under it. Callers
        // get the literal "Internal Error" text rather than an exception.
        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d",
                pXAxisCategory, pYAxisCategory));
        return "Internal Error";
    }

    /**
     * Only genre choices get a trailing word, so they read as, for example, "Jazz concert". Every
     * other category returns null, meaning no suffix.
     */
    @Override
    public String getItemSuffix(int pCategory)
    {
        if (pCategory == 1)
        {
            return "concert";
        }
        else
        {
            return null;
        }
    }

    /**
     * Must agree with the categories 0 to 4 handled in getChoicesForCategory.
     */
    @Override
    public int getNumCategories()
    {
        return 5;
    }

    /**
     * Genre and transport choices get "the" in front, as in "the Bus". Other categories return
     * null, meaning no article.
     */
    @Override
    public String getPrefix(int pCategory)
    {
        switch (pCategory)
        {
            case 1:
            case 3:
                return "the";
            default:
                return null;
        }

    }

    /**
     * No choice in this puzzle gets a per-choice suffix.
     */
    @Override
    public String getSuffix(int pCategory, int pChoiceIndex)
    {
        return null;
    }

    /**
     * Only the day category is ordered, so it is the only one reported numeric.
     */
    @Override
    public boolean isCategoryNumeric(int pCategory)
    {
        if (pCategory == 2)
        {
            return true;
        }
        else return false;
    }

    /**
     * Day is also the only category treated as a sequence with neighbours, which is what
     * getSpatiotemporalAdjacencyString wording relies on.
     */
    @Override
    public boolean isCategorySpatiotemporal(int pCategory)
    {
        if (pCategory == 2)
        {
            return true;
        }
        else return false;
    }

    @Override
    public String getGreaterThanString(int pXAxisCategory, int pChoiceIndex, int pGreaterThanAmount)
    {
        /* parameters:
            xAxisCategory: the category of the choice being compared against
            choiceIndex: index of the choice the greater than string is outputting clues for
            comparisonCategory: the category of data that is in a temporal relationship (greater than/
             less than/ etc)
         */

        String choice = choicesForCategory.get(pXAxisCategory).get(pChoiceIndex);

        // Only a gap of 2 is worded here. Any other amount, and category 2 even with amount 2,
        // skip to the logging fallback. For example, category 1 with Jazz gives "one of the days
        // after the Jazz concert".
        if (pGreaterThanAmount == 2)
        {
            if (pXAxisCategory == 0)
            {
                return String.format("one of the days after %s went", choice);
            }
            else if (pXAxisCategory == 1)
            {
                return String.format("one of the days after the %s concert", choice);
            }
            else if (pXAxisCategory == 3)
            {
                return String.format("one of the days after the %s was", choice);
            }
            else if (pXAxisCategory == 4)
            {
                return String.format("one of the days after %s went", choice);
            }
        }

        // Only getting here in the event of a bug:
        Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d, %d, %s",
                pXAxisCategory, pChoiceIndex, pGreaterThanAmount, choice));
        // The fallback text echoes all arguments and the choice inside quotes, so it shows up
        // visibly in a clue.
        return String.format("'getGreaterThanString: (%d, %d, %d, %s)'",
                pXAxisCategory, pChoiceIndex, pGreaterThanAmount, choice);
    }

    @Override
    public String getLessThanString(int pXAxisCategory, int pChoiceIndex, int pLessThanAmount)
    {
        /* parameters:
            xAxisCategory: the category of the choice being compared against
            choiceIndex: index of the choice the less than string is outputting clues for
            comparisonCategory: the category of data that is in a temporal relationship (greater than/
             less than/ etc)
         */

        String choice = choicesForCategory.get(pXAxisCategory).get(pChoiceIndex);

        // Mirrors getGreaterThanString with "before" in place of "after". Again, only an amount of
        // 2 and categories 0, 1, 3 and 4 produce a phrase.
        if (pLessThanAmount == 2)
        {
            if (pXAxisCategory == 0)
            {
                return String.format("one of the days before %s went", choice);
            }
            else if (pXAxisCategory == 1)
            {
                return String.format("one of the days before the %s concert", choice);
            }
            else if (pXAxisCategory == 3)
            {
                return String.format("one of the days before the %s was", choice);
            }
            else if (pXAxisCategory == 4)
            {
                return String.format("one of the days before %s went", choice);
            }
        }

        // Only getting here in the event of a bug:
        Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d, %d, %s",
                pXAxisCategory, pChoiceIndex, pLessThanAmount, choice));
        return String.format("'getGreaterThanString: (%d, %d, %d, %s)'",
                pXAxisCategory, pChoiceIndex, pLessThanAmount, choice);
    }

    @Override
    public String getClueForAEqualsBMinusC(int pXAxisCategory, String pXAxisChoice,
                                           int pYAxisCategory, String pYAxisChoice,
                                           int pDifference)
    {
        // A positive difference is worded "before" and a negative one "after", for magnitudes 1 to
        // 4. Any other value, including 0, leaves difference null, which %s prints as "null".
        String difference = null;
        switch (pDifference)
        {
            case 1:
                difference = "one day before";
                break;
            case 2:
                difference = "two days before";
                break;
            case 3:
                difference = "three days before";
                break;
            case 4:
                difference = "four days before";
                break;
            case -1:
                difference = "one day after";
                break;
            case -2:
                difference = "two days after";
                break;
            case -3:
                difference = "three days after";
                break;
            case -4:
                difference = "four days after";
                break;
        }

        // Each branch needs one side to be the day category with a null choice, while the other
        // side carries the named choice. Any other shape logs and returns a quoted error string.
        if (pXAxisCategory == 0 && pYAxisCategory == 2 && pYAxisChoice == null)
        {
            return String.format("a day %s %s went to a concert", difference, pXAxisChoice);
        }
        else if (pXAxisCategory == 1 && pYAxisCategory == 2 && pYAxisChoice == null)
        {
            return String.format("a day %s someone took the %s to a concert", difference, pXAxisChoice);
        }
        else if (pXAxisCategory == 2 && pYAxisCategory == 0 && pXAxisChoice == null)
        {
            return String.format("a day %s %s went to a concert", difference, pYAxisChoice);
        }
        else if (pXAxisCategory == 2 && pYAxisCategory == 1 && pXAxisChoice == null)
        {
            // Example: X is 2 with a null choice, Y is 1 with Jazz, and the difference is 2,
            // giving "a day two days before the Jazz concert".
            return String.format("a day %s the %s concert", difference, pYAxisChoice);
        }
        else
        {
            Log.v("logicDetective", String.format(
                    "Invalid call to getClueForAEqualsBMinusC: pXAxisCategory = %d, pYAxisCategory = %d",
                    pXAxisCategory, pYAxisCategory));
            return String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'",
                    pXAxisCategory,
                    pXAxisChoice,
                    pYAxisCategory,
                    pYAxisChoice,
                    pDifference);
        }
    }

    /**
     * Merges the fragments known about one item into a single sentence. A null entry means that
     * category is unknown, and each missing part falls back to a neutral word or to nothing.
     * Entries for categories 0 and 4 must not be empty, since their first character is taken.
     */
    @Override
    public String getPhraseForThreeOrMoreTrueSynonyms(String[] pPreBuiltStrings)
    {
        // pPreBuiltStrings contains an array of strings that show up in clues for a specific item,
        // pPreBuiltStrings[0] = person, [1] = genre, [2] = day, [3] = transport, [4] = friend

        String day = pPreBuiltStrings[2] == null ? "" : String.format(" on %s", pPreBuiltStrings[2]);
        // Genre fills the concert phrase, becoming "the X concert", or "a concert" when unknown.
        String travelledBy = pPreBuiltStrings[1] == null ? "a concert" : String.format("the %s concert", pPreBuiltStrings[1]);
        String onTransport = pPreBuiltStrings[3] == null ? "": String.format(" by %s", pPreBuiltStrings[3]);
        String people = null;

        // With neither person nor friend known, the subject becomes "Someone".
        if (pPreBuiltStrings[0] == null && pPreBuiltStrings[4] == null)
        {
            people = "Someone";
        }
        // Just category 0
        else if (pPreBuiltStrings[0] != null && pPreBuiltStrings[4] == null)
        {
            // A lone person or friend fragment has its first letter capitalised because it opens
            // the sentence. This covers fragments from getOrString, which start with a lowercase
            // "either".
            people = pPreBuiltStrings[0].substring(0, 1).toUpperCase() + pPreBuiltStrings[0].substring(1);
        }
        // Just category 4
        else if (pPreBuiltStrings[0] == null && pPreBuiltStrings[4] != null)
        {
            people = pPreBuiltStrings[4].substring(0, 1).toUpperCase() + pPreBuiltStrings[4].substring(1);
        }
        // Categories 0 and 4, but one of them is an OR clue
        else if (pPreBuiltStrings[0].startsWith("either") || pPreBuiltStrings[4].startsWith("either"))
        {
            return String.format("%s went to %s with %s%s%s",
                    pPreBuiltStrings[0].substring(0,1).toUpperCase() + pPreBuiltStrings[0].substring(1),
                    travelledBy,
                    pPreBuiltStrings[4],
                    onTransport, day);
        }
        else
        {
            // Two plain names are joined as "A and B" and left as they are, without capitalising.
            people = String.format("%s and %s", pPreBuiltStrings[0], pPreBuiltStrings[4]);
        }
        // Example: person null, friend null, genre Jazz, day Monday, transport null gives "Someone
        // went to the Jazz concert on Monday".
        return String.format("%s went to %s%s%s", people, travelledBy, onTransport, day);
    }

    /**
     * Static, so the intro text is available without an instance; it describes four pairs,
     * matching the four choices per category.
     */
    public static String getPreamble()
    {
        return "It was concert week in this town. Four pairs of friends got an opportunity " +
                "to see their favourite musicians in action. To make things interesting each pair " +
                "used a different mode of transport to get to their respective concerts. Can you " +
                "use the clues to decipher who went to each type of concert, which buddy they " +
                "went with, what day of the week they went on and how they travelled there?";
    }
}
