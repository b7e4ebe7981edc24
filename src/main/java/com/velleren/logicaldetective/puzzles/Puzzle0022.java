/*
 * Supplies the content of one logic-grid puzzle about five people at a gym, built on four
 * categories: person, exercise, reps per set and sets completed. getChoicesForCategory builds a
 * five-entry choice list for each category. The phrase methods read those lists back through the
 * inherited choicesForCategory field, indexed first by category and then by choice, so they rely
 * on it holding the lists in that same category order. Categories 2 and 3 are reported as numeric
 * and category 3 as spatiotemporal, which matches the only categories the comparison, difference
 * and adjacency wordings cover. Unsupported combinations return marked error text instead of
 * throwing, and some also write a verbose log entry first.
 */
package com.velleren.logicaldetective.puzzles;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method switches on the same integer categories: 0 person name, 1 exercise, 2 reps per set,
 * 3 sets completed.
 */
public class Puzzle0022 extends AbstractPuzzle
{

    //
    // Methods
    //
    @Override
    public List<String> getChoicesForCategory(final int pCategory)
    {
        // Each recognised category yields exactly five entries; any other category value falls
        // through to an empty list.
        List<String> lResult;

        if (pCategory == 0)
        {
            // Names come from the base class helper, asked for five so the list matches the size
            // of the other categories.
            lResult = getRandomListOfNames(5);
        }
        else
        {
            lResult = new ArrayList<String>();

            if (pCategory == 1)
            {
                // Twelve exercises are listed; removals at random positions leave a random five,
                // still in their listed order.
                lResult.add("Burpees");
                lResult.add("Crunches");
                lResult.add("Dips");
                lResult.add("Dragon Flags");
                lResult.add("Human Flags");
                lResult.add("Hyperextensions");
                lResult.add("Leg Raises");
                lResult.add("Press Ups");
                lResult.add("Pull Ups");
                lResult.add("Russian Twists");
                lResult.add("Sit Ups");
                lResult.add("Tuck Jumps");

                // Casting Math.random() times the size to int gives an index from 0 to size minus
                // 1, because Math.random() is always below 1.
                while (lResult.size() > 5)
                {
                    lResult.remove((int) (Math.random() * lResult.size()));
                }
            }
            else if (pCategory == 2)
            {
                // Rep counts run from 3 to 12, ten values in ascending order.
                lResult.add("3 Reps");
                lResult.add("4 Reps");
                lResult.add("5 Reps");
                lResult.add("6 Reps");
                lResult.add("7 Reps");
                lResult.add("8 Reps");
                lResult.add("9 Reps");
                lResult.add("10 Reps");
                lResult.add("11 Reps");
                lResult.add("12 Reps");

                // Removing only the first or last entry keeps the five survivors consecutive; for
                // example, three front removals and two back removals leave 6 to 10 Reps, so
                // adjacent list positions differ by exactly one rep.
                while (lResult.size() > 5)
                {
                    lResult.remove(Math.random() >= 0.5 ? 0 : lResult.size() - 1);
                }
            }
            else if (pCategory == 3)
            {
                // Set counts run from 1 to 6, so the single removal leaves either 1 to 5 Sets or 2
                // to 6 Sets.
                lResult.add("1 Set");
                lResult.add("2 Sets");
                lResult.add("3 Sets");
                lResult.add("4 Sets");
                lResult.add("5 Sets");
                lResult.add("6 Sets");

                while (lResult.size() > 5)
                {
                    lResult.remove(Math.random() >= 0.5 ? 0 : lResult.size() - 1);
                }
            }
        }

        return lResult;
    }

    /**
     * pXaxisIdx is used as a category index and pYaxisIdx as a choice within it, so the text names
     * the item the sets are measured against.
     */
    @Override
    public String getSpatiotemporalAdjacencyString(final int pCategory, final int pXaxisIdx, final int pYaxisIdx)
    {
        String lText = choicesForCategory.get(pXaxisIdx).get(pYaxisIdx);

        // Only the sets category has adjacency wording, matching isCategorySpatiotemporal; the
        // phrase means the two set counts differ by exactly one.
        if (pCategory == 3)
        {
            switch (pXaxisIdx)
            {
                // A person is named directly, while an exercise (case 1) or a rep value (case 2)
                // is turned into "the person doing" or "the person who did" that item.
                case 0:
                {
                    return String.format("either one set more or one set less than %s finished", lText);
                }
                case 1:
                {
                    return String.format("either one set more or one set less than the person doing %s finished", lText);
                }
                case 2:
                {
                    return String.format("either one set more or one set less than the person who did %s per set finished", lText);
                }
            }
        }

        // Reached for any category other than 3 or for reference category 3; unlike the other
        // fallbacks, nothing is logged here.
        return String.format("'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'", pCategory, pXaxisIdx, pYaxisIdx);
    }

    @Override
    public String getOrString(final int pCategory, final int pChoice0, final int pChoice1)
    {
        String lChoiceA = choicesForCategory.get(pCategory).get(pChoice0);
        String lChoiceB = choicesForCategory.get(pCategory).get(pChoice1);

        // A coin flip decides which option is printed first, so the wording does not reveal the
        // order the two choices were passed in.
        if (Math.random() >= 0.5)
        {
            return String.format("either %s or %s", lChoiceA, lChoiceB);
        }

        return String.format("either %s or %s", lChoiceB, lChoiceA);
    }

    /**
     * pCategory is the subject's category and pChoice is the category of the item that follows, so
     * category 0 with pChoice 1 reads "<name> performed the <exercise>".
     */
    @Override
    public String getJoiningPhrase(final int pCategory, final int pChoice, final boolean pNegated)
    {
        // Same-category pairs are worded only for reps and sets ("was"/"wasn't"); pairs 0/0 and
        // 1/1 and out-of-range values reach the logged error.
        switch (pCategory)
        {
            case 0:
            {
                switch (pChoice)
                {
                    case 1:
                    {
                        return pNegated ? "didn't perform" : "performed the";
                    }
                    case 2:
                    {
                        return pNegated ? "didn't do sets of" : "was doing sets of";
                    }
                    case 3:
                    {
                        return pNegated ? "didn't do exactly" : "managed to complete";
                    }
                }
                // When the inner switch matches nothing, this break leaves the outer switch and
                // control drops to the log call below.
                break;
            }
            case 1:
            {
                switch (pChoice)
                {
                    case 0:
                    {
                        return pNegated ? "were not the exercise performed by" : "were performed by";
                    }
                    case 2:
                    {
                        return pNegated ? "were not the exercise performed by the person whose sets consisted of" : "were performed by the person whose sets consisted of";
                    }
                    case 3:
                    {
                        return pNegated ? "weren't performed by the person who completed" : "were performed by the person who completed";
                    }
                }
                break;
            }
            case 2:
            {
                switch (pChoice)
                {
                    case 0:
                    {
                        return pNegated ? "wasn't the number of reps performed in each set by" : "was the number of reps performed in each set by";
                    }
                    case 1:
                    {
                        return pNegated ? "wasn't the number of reps performed in each set by the person performing" : "was the number of reps performed in each set by the person performing";
                    }
                    case 2:
                    {
                        return pNegated ? "wasn't" : "was";
                    }
                    case 3:
                    {
                        return pNegated ? "wasn't the number of reps performed in each set by the person who completed" : "was the number of reps performed in each set by the person who completed";
                    }
                }
                break;
            }
            case 3:
            {
                switch (pChoice)
                {
                    case 0:
                    {
                        return pNegated ? "wasn't the exact number of sets completed by" : "was the exact number of sets completed by";
                    }
                    case 1:
                    {
                        return pNegated ? "wasn't the exact number of sets done by the person performing" : "was the number of sets completed by the person performing";
                    }
                    case 2:
                    {
                        return pNegated ? "wasn't the exact number of sets done by the person whose sets consisted of" : "was the number of sets completed by the person whose sets consisted of";
                    }
                    case 3:
                    {
                        return pNegated ? "wasn't" : "was";
                    }
                }
                break;
            }
        }

        // Verbose log entry under the "logicDetective" tag; the caller gets the "Internal Error"
        // text rather than an exception.
        android.util.Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pChoice));

        return "Internal Error";
    }

    /**
     * pCategory and pChoice0 pick the reference item, and pCategory1 picks the quantity compared
     * (2 reps, 3 sets); for example, (1, index of Dips, 3) gives "more sets than the person doing
     * Dips managed".
     */
    @Override
    public String getGreaterThanString(final int pCategory, final int pChoice0, final int pCategory1)
    {
        String lChoice = choicesForCategory.get(pCategory).get(pChoice0);

        // The reference category cannot be the compared quantity itself, so reps skips category 2
        // and sets skips category 3; those pairs reach the logged error.
        if (pCategory1 == 2)
        {
            if (pCategory == 0)
            {
                return String.format("more reps than %s's sets", lChoice);
            }
            else if (pCategory == 1)
            {
                return String.format("more reps than the person doing %s did per set", lChoice);
            }
            else if (pCategory == 3)
            {
                return String.format("more reps per set than the person who completed %s", lChoice);
            }
        }

        if (pCategory1 == 3)
        {
            if (pCategory == 0)
            {
                return String.format("more sets than %s managed", lChoice);
            }
            else if (pCategory == 1)
            {
                return String.format("more sets than the person doing %s managed", lChoice);
            }
            else if (pCategory == 2)
            {
                return String.format("more sets than the person performing %s per set managed", lChoice);
            }
        }

        android.util.Log.v("logicDetective", String.format("Invalid call to getGreaterThanString: %d :%d", pCategory, pChoice0));

        // This error text ends with a colon and space, unlike the "Internal Error" returned by
        // getJoiningPhrase.
        return "Internal Error: ";
    }

    @Override
    public String getLessThanString(final int pCategory, final int pChoice0, final int pCategory1)
    {
        String lChoice = choicesForCategory.get(pCategory).get(pChoice0);

        if (pCategory1 == 2)
        {
            if (pCategory == 0)
            {
                return String.format("fewer reps than %s's sets", lChoice);
            }
            else if (pCategory == 1)
            {
                return String.format("fewer reps than the person doing %s did per set", lChoice);
            }
            else if (pCategory == 3)
            {
                return String.format("fewer reps per set than the person who completed %s", lChoice);
            }
        }

        if (pCategory1 == 3)
        {
            if (pCategory == 0)
            {
                return String.format("fewer sets than %s managed", lChoice);
            }
            else if (pCategory == 1)
            {
                return String.format("fewer sets than the person doing %s managed", lChoice);
            }
            else if (pCategory == 2)
            {
                return String.format("fewer sets than the person performing %s per set managed", lChoice);
            }
        }

        android.util.Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", pCategory, pChoice0));

        return "Internal Error: ";
    }

    /**
     * The null choice marks which side of the comparison the sentence leaves out; a negative pSum
     * reads as "more" and a positive one as "fewer", with magnitudes 1 to 4 spelled out. For
     * example, categories 0 and 1, a null X choice, Y choice "Dips" and pSum -2 give "two sets
     * more than the person doing Dips completed".
     */
    @Override
    public String getClueForAEqualsBMinusC(final int pXAxisCategory, final String pXAxisChoice, final int pYAxisCategory, final String pYAxisChoice, final int pSum)
    {
        String lSum = null;

        // The three branches with X category 0 and a null X choice word set differences; the Y
        // category picks how the reference is named (0 name, 1 exercise, 2 rep value).
        if (pXAxisCategory == 0 && pYAxisCategory == 0 && pXAxisChoice == null)
        {
            // A pSum of 0 or beyond plus or minus 4 matches no case, so no number word is chosen.
            switch (pSum)
            {
                case -4:
                {
                    lSum = "four sets more";
                    break;
                }
                case -3:
                {
                    lSum = "three sets more";
                    break;
                }
                case -2:
                {
                    lSum = "two sets more";
                    break;
                }
                case -1:
                {
                    lSum = "one set more";
                    break;
                }
                case 1:
                {
                    lSum = "one set fewer";
                    break;
                }
                case 2:
                {
                    lSum = "two sets fewer";
                    break;
                }
                case 3:
                {
                    lSum = "three sets fewer";
                    break;
                }
                case 4:
                {
                    lSum = "four sets fewer";
                    break;
                }
            }

            return String.format("%s than %s managed to complete", lSum, pYAxisChoice);
        }

        if (pXAxisCategory == 0 && pYAxisCategory == 1 && pXAxisChoice == null)
        {
            switch (pSum)
            {
                case -4:
                {
                    lSum = "four sets more";
                    break;
                }
                case -3:
                {
                    lSum = "three sets more";
                    break;
                }
                case -2:
                {
                    lSum = "two sets more";
                    break;
                }
                case -1:
                {
                    lSum = "one set more";
                    break;
                }
                case 1:
                {
                    lSum = "one set fewer";
                    break;
                }
                case 2:
                {
                    lSum = "two sets fewer";
                    break;
                }
                case 3:
                {
                    lSum = "three sets fewer";
                    break;
                }
                case 4:
                {
                    lSum = "four sets fewer";
                    break;
                }
            }

            return String.format("%s than the person doing %s completed", lSum, pYAxisChoice);
        }

        if (pXAxisCategory == 0 && pYAxisCategory == 2 && pXAxisChoice == null)
        {
            switch (pSum)
            {
                case -4:
                {
                    lSum = "four sets more";
                    break;
                }
                case -3:
                {
                    lSum = "three sets more";
                    break;
                }
                case -2:
                {
                    lSum = "two sets more";
                    break;
                }
                case -1:
                {
                    lSum = "one set more";
                    break;
                }
                case 1:
                {
                    lSum = "one set fewer";
                    break;
                }
                case 2:
                {
                    lSum = "two sets fewer";
                    break;
                }
                case 3:
                {
                    lSum = "three sets fewer";
                    break;
                }
                case 4:
                {
                    lSum = "four sets fewer";
                    break;
                }
            }

            return String.format("%s than the person who did %s completed", lSum, pYAxisChoice);
        }

        // Here the Y choice is null and the X choice supplies a set count, giving a rep
        // difference; a call with categories 0 and 2 and both choices null is caught by the
        // previous branch first.
        if (pXAxisCategory == 0 && pYAxisCategory == 2 && pYAxisChoice == null)
        {
            switch (pSum)
            {
                case -4:
                {
                    lSum = "four reps more";
                    break;
                }
                case -3:
                {
                    lSum = "three reps more";
                    break;
                }
                case -2:
                {
                    lSum = "two reps more";
                    break;
                }
                case -1:
                {
                    lSum = "one rep more";
                    break;
                }
                case 1:
                {
                    lSum = "one rep fewer";
                    break;
                }
                case 2:
                {
                    lSum = "two reps fewer";
                    break;
                }
                case 3:
                {
                    lSum = "three reps fewer";
                    break;
                }
                case 4:
                {
                    lSum = "four reps fewer";
                    break;
                }
            }

            // pXAxisChoice is a sets entry such as "3 Sets", which reads as "the person who
            // finished exactly 3 Sets".
            return String.format("%s than the person who finished exactly %s", lSum, pXAxisChoice);
        }

        // The two branches with X category 1 word rep differences per set, against a named person
        // (Y category 0) or the person doing an exercise (Y category 1).
        if (pXAxisCategory == 1 && pYAxisCategory == 0 && pXAxisChoice == null)
        {
            switch (pSum)
            {
                case -4:
                {
                    lSum = "four reps more";
                    break;
                }
                case -3:
                {
                    lSum = "three reps more";
                    break;
                }
                case -2:
                {
                    lSum = "two reps more";
                    break;
                }
                case -1:
                {
                    lSum = "one rep more";
                    break;
                }
                case 1:
                {
                    lSum = "one rep fewer";
                    break;
                }
                case 2:
                {
                    lSum = "two reps fewer";
                    break;
                }
                case 3:
                {
                    lSum = "three reps fewer";
                    break;
                }
                case 4:
                {
                    lSum = "four reps fewer";
                    break;
                }
            }

            return String.format("%s than %s did per set", lSum, pYAxisChoice);
        }

        if (pXAxisCategory == 1 && pYAxisCategory == 1 && pXAxisChoice == null)
        {
            switch (pSum)
            {
                case -4:
                {
                    lSum = "four reps more";
                    break;
                }
                case -3:
                {
                    lSum = "three reps more";
                    break;
                }
                case -2:
                {
                    lSum = "two reps more";
                    break;
                }
                case -1:
                {
                    lSum = "one rep more";
                    break;
                }
                case 1:
                {
                    lSum = "one rep fewer";
                    break;
                }
                case 2:
                {
                    lSum = "two reps fewer";
                    break;
                }
                case 3:
                {
                    lSum = "three reps fewer";
                    break;
                }
                case 4:
                {
                    lSum = "four reps fewer";
                    break;
                }
            }

            return String.format("%s than the person doing %s did per set", lSum, pYAxisChoice);

        }

        // Should never happen
        android.util.Log.v("logicDetective", String.format("Invalid call to getClueForAEqualsBMinusC: pXAxisCategory = %d, pYAxisCategory = %d", pXAxisCategory, pYAxisCategory));
        // Returns every argument in quotes so a bad combination is visible in the clue text
        // itself.
        return String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'", pXAxisCategory, pXAxisChoice, pYAxisCategory, pYAxisChoice, pSum);
    }

    /**
     * pKeywords is indexed by category (0 name, 1 exercise, 2 reps, 3 sets) and needs at least
     * four slots; the first null slot, checked in that order, picks a sentence that leaves it out.
     * For example, {null, "Dips", "5 Reps", "3 Sets"} gives "Someone did 3 Sets of Dips with each
     * set consisting of 5 Reps".
     */
    @Override
    public String getPhraseForThreeOrMoreTrueSynonyms(final String[] pKeywords)
    {
        if (pKeywords[0] == null)
        {
            return String.format("Someone did %s of %s with each set consisting of %s", pKeywords[3], pKeywords[1], pKeywords[2]);
        }

        if (pKeywords[1] == null)
        {
            return String.format("%s did %s of %s", pKeywords[0], pKeywords[3], pKeywords[2]);
        }

        if (pKeywords[2] == null)
        {
            return String.format("%s did %s of %s", pKeywords[0], pKeywords[3], pKeywords[1]);
        }

        if (pKeywords[3] == null)
        {
            return String.format("%s was doing sets of %s which each consisted of %s", pKeywords[0], pKeywords[1], pKeywords[2]);
        }

        // With no null slot the sentence names all four items, in the order name, sets, exercise,
        // reps.
        return String.format("%s did %s of %s with each set consisting of %s", pKeywords[0], pKeywords[3], pKeywords[1], pKeywords[2]);

    }

    @Override
    public boolean isCategoryNumeric(final int pCategory)
    {
        // Reps and sets are the quantities the greater-than, less-than and difference wordings
        // cover.
        return (pCategory == 2 || pCategory == 3);
    }

    @Override
    public int getNumCategories()
    {
        // Four categories, matching indices 0 to 3 used in every switch.
        return 4;
    }

    @Override
    public String getPrefix(final int pCategory)
    {
        // Returns null for every category.
        return null;
    }

    @Override
    public String getSuffix(final int pCategory, final int pChoice)
    {
        // Returns null for every category and choice.
        return null;
    }

    @Override
    public boolean isCategorySpatiotemporal(final int pCategory)
    {
        // Only the sets category has adjacency wording in getSpatiotemporalAdjacencyString.
        return (pCategory == 3);
    }

    /**
     * Static, so the introduction text can be read without an instance; it describes the four
     * categories that the clues are built from.
     */
    public static String getPreamble()
    {
        return "Five fitness fanatics were completing their daily routines at the gym. Each was determined to master a different type of exercise. None of them could agree on how many reps should be performed per set and their differeing fitness levels showed by the way that they all lasted for a different number of sets. Can you use the clues to deduce who did each exercise, how many reps they did per set and how many sets they completed?";
    }
}
