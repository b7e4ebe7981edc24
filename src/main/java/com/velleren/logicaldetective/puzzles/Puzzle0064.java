package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Puzzle with four categories of five choices each: colleagues (0), transport (1), snacks (2) and
 * leaving time (3, the only numeric and ordered one).
 */
public class Puzzle0064 extends AbstractPuzzle
{
    //------------------------------------------------------------------------
    // AbstractPuzzle overrides
    //------------------------------------------------------------------------

    /**
     *
     * @param pCategoryIndex The index number of the category
     * @return A list of all the possible choices for the given category
     */
    @Override
    public List<String> getChoicesForCategory(int pCategoryIndex)
    {
        // Category 0: Colleagues
        if (pCategoryIndex == 0)
        {
            // Return 5 randomly selected names
            return getRandomListOfNames(5);
        }

        // All the other categories are handled as strings
        List<String> lListOfChoices = new ArrayList<>();

        // Category 1: Transport (Categorical)
        if (pCategoryIndex == 1)
        {
            // Exactly five entries, so the trimming loop never runs. All five always appear, in
            // this order.
            lListOfChoices.add("Bus");
            lListOfChoices.add("Subway");
            lListOfChoices.add("Taxi");
            lListOfChoices.add("Train");
            lListOfChoices.add("Tram");

            // Randomly remove items until there are exactly 5 remaining
            while(lListOfChoices.size() > 5)
            {
                // Remove an item at a random position
                lListOfChoices.remove((int)(Math.random() * lListOfChoices.size()));
            }
        }
        // Category 2: Snacks (Categorical)
        else if (pCategoryIndex == 2)
        {
            // Nine snacks, so four are removed at random positions. The remaining five keep
            // alphabetical order.
            lListOfChoices.add("Burger");
            lListOfChoices.add("Coleslaw");
            lListOfChoices.add("Curry");
            lListOfChoices.add("Fajita");
            lListOfChoices.add("Garlic Bread");
            lListOfChoices.add("Kebab");
            lListOfChoices.add("Pizza");
            lListOfChoices.add("Sandwich");
            lListOfChoices.add("Taco");

            // Randomly remove items until there are exactly 5 remaining
            while(lListOfChoices.size() > 5)
            {
                // Remove an item at a random position
                lListOfChoices.remove((int)(Math.random() * lListOfChoices.size()));
            }
        }
        // Category 3: Time (Numeric)
        else if (pCategoryIndex == 3)
        {
            // Eight hourly times, listed in chronological order across midnight rather than string
            // order, so "12am" follows "11pm". Trimming only from the ends keeps five consecutive
            // hours; three removals from the back, for example, leave 8pm to 12am.
            lListOfChoices.add("8pm");
            lListOfChoices.add("9pm");
            lListOfChoices.add("10pm");
            lListOfChoices.add("11pm");
            lListOfChoices.add("12am");
            lListOfChoices.add("1am");
            lListOfChoices.add("2am");
            lListOfChoices.add("3am");

            // Randomly remove items until there are exactly 5 remaining
            while(lListOfChoices.size() > 5)
            {
                // Randomly remove the top or bottom of the list
                lListOfChoices.remove((Math.random() >= 0.5f) ? 0 : lListOfChoices.size() - 1);
            }
        }

        return lListOfChoices;
    }

    /**
     *
     * @param pRowIndex The row index, only used in the error message
     * @param pCategoryIndex The category for the choice
     * @param pChoiceIndex The index, within the category, of the choice
     * @return A string describing the adjacency clue
     */
    @Override
    public String getSpatiotemporalAdjacencyString(int pRowIndex,
                                                  int pCategoryIndex,
                                                  int pChoiceIndex)
    {
        String lResult;
        // The lookup happens before the switch, so an index the stored choices don't hold fails
        // here rather than in the default branch.
        String lChoice = choicesForCategory.get(pCategoryIndex).get(pChoiceIndex);

        switch (pCategoryIndex)
        {
            // Category 0: Colleagues
            case 0:
                // There is no case for the time category itself. An adjacency request keyed on a
                // time choice gets the quoted diagnostic below.
                lResult = String.format("a time either one hour earlier or one hour later than %s left", lChoice);
                break;
            // Category 1: Transport
            case 1:
                lResult = String.format("a time either one hour earlier or one hour later than the colleague who got home by %s", lChoice);
                break;
            // Category 2: Snacks
            case 2:
                lResult = String.format("a time either one hour earlier or one hour later than the colleague who ate the %s", lChoice);
                break;
            default:
                lResult = String.format("'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'", pRowIndex, pCategoryIndex, pChoiceIndex);
                break;
        }

        return lResult;
    }

    /**
     * @param pCategoryIndex    The category of the puzzle
     * @param pChoice1Index     The first choice to combine
     * @param pChoice2Index     The second choice to combine
     * @return The OR'd phrase
     */
    @Override
    public String getOrString(int pCategoryIndex, int pChoice1Index, int pChoice2Index)
    {
        // Transport and snacks read "Bus or the Taxi". Names and times get no article and are
        // wrapped as "either X or Y". The coin flip hides which index came first.
        String lChoice1 = choicesForCategory.get(pCategoryIndex).get(pChoice1Index);
        String lChoice2 = choicesForCategory.get(pCategoryIndex).get(pChoice2Index);

        // Categories 1 and 2 (transport and snacks) use the "the" prefix
        if ((pCategoryIndex == 1) || (pCategoryIndex == 2))
        {
            // Randomise which order the choices appear
            return (Math.random() >= 0.5f) ? (String.format("%s or the %s", lChoice1, lChoice2)) : (String.format("%s or the %s", lChoice2, lChoice1));
        }
        else
        {
            // Randomise which order the choices appear
            return (Math.random() >= 0.5f) ? (String.format("either %s or %s", lChoice1, lChoice2)) : (String.format("either %s or %s", lChoice2, lChoice1));
        }
    }

    /**
     *
     * @param pCategoryIndex The index of the current category
     * @param pOption The subchoice
     * @param pNegated When true the negative form of the phrase is returned
     * @return The phrase which links two choices
     */
    @Override
    public String getJoiningPhrase(int pCategoryIndex, int pOption, boolean pNegated)
    {
        // The outer switch is the subject category and pOption is the category joined to it. Only
        // the time category pairs with itself ("was"/"wasn't"). Other unlisted pairings log at
        // verbose level and return "Internal Error".
        switch(pCategoryIndex)
        {
            // Colleagues
            case 0:
                switch (pOption)
                {
                    // Transport
                    case 1:
                        // Transport choices take no article after "by", giving "X got home by
                        // Taxi".
                        return (pNegated) ? "didn't get home by" : "got home by";
                    // Snacks
                    case 2:
                        return (pNegated) ? "didn't eat the" : "ate the";
                    // Leaving Time
                    case 3:
                        return (pNegated) ? "didn't leave the others at" : "left the others at";
                    default:
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategoryIndex, pOption));
                        return "Internal Error";
                }

            // Transport
            case 1:
                switch (pOption)
                {
                    // Colleagues
                    case 0:
                        return (pNegated) ? "wasn't used to get home by" : "was used to get home by";
                    // Snacks
                    case 2:
                        return (pNegated) ? "wasn't used to get home by the colleague who forced down the" : "was used to get home by the colleague who forced down the";
                    // Leaving Time
                    case 3:
                        return (pNegated) ? "wasn't used to get home by the colleague who left at" : "was used to get home by the colleague who left at";
                    default:
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategoryIndex, pOption));
                        return "Internal Error";
                }

            // Snacks
            case 2:
                switch (pOption)
                {
                    // Colleagues
                    case 0:
                        return (pNegated) ? "wasn't scoffed down by" : "was scoffed down by";
                    // Transport
                    case 1:
                        return (pNegated) ? "wasn't eaten by the colleague who got home by" : "was eaten by the colleague who got home by";
                    // Leaving Time
                    case 3:
                        return (pNegated) ? "wasn't eaten by the colleague who left at" : "was eaten by the colleague who left at";
                }
                // Any other option falls through to the leaving time phrases

            // Leaving Time
            case 3:
                switch (pOption)
                {
                    // Colleagues
                    case 0:
                        return (pNegated) ? "wasn't leaving time for" : "was leaving time for";
                    // Transport
                    case 1:
                        return (pNegated) ? "wasn't home time for the colleague who got home by" : "was home time for the colleague who got home by";
                    // Snacks
                    case 2:
                        return (pNegated) ? "wasn't home time for the colleague who ordered the" : "was home time for the colleague who ordered the";
                    // Leaving Time
                    case 3:
                        return (pNegated) ? "wasn't" : "was";
                    default:
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategoryIndex, pOption));
                        return "Internal Error";
                }

            default:
                Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategoryIndex, pOption));
                return "Internal Error";
        }
    }

    /**
     * @return The number of categories in this puzzle
     */
    @Override
    public int getNumCategories()
    {
        // Must match the four category indices, 0 to 3, used throughout this class.
        return 4;
    }

    /**
     *
     * @param pCategoryIndex The index of the associated category
     * @return "the" for the categories whose choices are preceded by it, otherwise null
     */
    @Override
    public String getPrefix(int pCategoryIndex)
    {
        // Do we have a prefix for this category?
        if ((pCategoryIndex == 1) || (pCategoryIndex == 2))
        {
            // Names and times take no article, which matches the "either X or Y" wording in
            // getOrString.
            return "the";
        }
        else
        {
            return null;
        }
    }

    /**
     *
     * @param pCategoryIndex The index of the associated category
     * @param pOption Offset for the choice string
     * @return null, as no category in this puzzle has a suffix
     */
    @Override
    public String getSuffix(int pCategoryIndex, int pOption)
    {
        return null;
    }

    /**
     * Greater Than String
     *
     * @param pCategoryIndex The category for the greater than clue
     * @param pChoiceIndex The index of the greater than clue
     * @param pDifference The category in which the comparison is made
     *
     * @return a clue to say this choice is greater than the given choice
     */
    @Override
    public String getGreaterThanString(int pCategoryIndex, int pChoiceIndex, int pDifference)
    {
        // Only pDifference 3, the time category, is handled, with a colleague, transport or snack
        // as the reference. "Greater" means later in the evening's list order, e.g. 1am after
        // 11pm. Anything else is logged and returns "Internal Error: ".
        String lClue = choicesForCategory.get(pCategoryIndex).get(pChoiceIndex);

        if (pDifference == 3)
        {
            if (pCategoryIndex == 0)
                return String.format("a later time than %s left", lClue);
            else if (pCategoryIndex == 1)
                return String.format("a later time than the colleague who got home by %s left", lClue);
            else if (pCategoryIndex == 2)
                return String.format("a later time than the colleague who ordered the %s left", lClue);
        }

        Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", pCategoryIndex, pChoiceIndex));
        return "Internal Error: ";
    }

    /**
     * Less Than String
     *
     * @param pCategoryIndex The category for the less than clue
     * @param pChoiceIndex The index of the less than clue
     * @param pDifference The category in which the comparison is made
     *
     * @return a clue to say this choice is less than the given choice
     */
    @Override
    public String getLessThanString(int pCategoryIndex, int pChoiceIndex, int pDifference)
    {
        // Mirror of getGreaterThanString. "Less" means earlier in list order, and only pDifference
        // 3 is phrased.
        String lClue = choicesForCategory.get(pCategoryIndex).get(pChoiceIndex);

        if (pDifference == 3)
        {
            if (pCategoryIndex == 0)
                return String.format("an earlier time than %s left", lClue);
            else if (pCategoryIndex == 1)
                return String.format("an earlier time than the colleague who got home by %s left", lClue);
            else if (pCategoryIndex == 2)
                return String.format("an earlier time than the colleague who ordered the %s left", lClue);
        }

        Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", pCategoryIndex, pChoiceIndex));
        return "Internal Error: ";
    }

    /**
     * @param pXAxisCategory
     * @param pXAxisChoice
     * @param pYAxisCategory
     * @param pYAxisChoice
     * @param pDiff
     * @return The "A = B - C" clue
     */
    @Override
    public String getClueForAEqualsBMinusC(int pXAxisCategory,
                                              String pXAxisChoice,
                                              int pYAxisCategory,
                                              String pYAxisChoice,
                                              int pDiff)
    {
        // Negative differences read "after" and positive ones "before". Plus or minus 4 spans five
        // consecutive hours, e.g. 8pm to 12am. Any other pDiff leaves this null.
        String lResult = null;

        switch (pDiff)
        {
            case -4:
                lResult = "four hours after";
                break;
            case -3:
                lResult = "three hours after";
                break;
            case -2:
                lResult = "two hours after";
                break;
            case -1:
                lResult = "an hour after";
                break;
            case 1:
                lResult = "an hour before";
                break;
            case 2:
                lResult = "two hours before";
                break;
            case 3:
                lResult = "three hours before";
                break;
            case 4:
                lResult = "four hours before";
                break;
        }

        // Every supported branch needs x category 0 with a null x choice, and uses the y choice
        // from categories 0 to 2.
        if (pXAxisCategory == 0 && pYAxisCategory == 0 && pXAxisChoice == null)
        {
            // A time y earlier/later than z left
            return String.format("a time %s %s left", lResult, pYAxisChoice);
        }
        else if (pXAxisCategory == 0 && pYAxisCategory == 1 && pXAxisChoice == null)
        {
            // A time y earlier/later than the colleague who departed by z
            return String.format("a time %s one of the colleagues departed by %s", lResult, pYAxisChoice);
        }
        else if (pXAxisCategory == 0 && pYAxisCategory == 2 && pXAxisChoice == null)
        {
            // A time y earlier/later than the colleague who left to order z
            return String.format("a time %s one of the colleagues left to order the %s", lResult, pYAxisChoice);
        }

        // Any unsupported combination returns a quoted diagnostic containing all five arguments
        // instead of logging.
        return String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'", pXAxisCategory, pXAxisChoice, pYAxisCategory, pYAxisChoice, pDiff);
    }

    /**
     * @param lChoicesToBeRendered
     * @return The phrase the represents three or more true synonyms
     */
    @Override
    public String getPhraseForThreeOrMoreTrueSynonyms(String[] lChoicesToBeRendered)
    {
        // The array is indexed by category: colleague 0, transport 1, snack 2, time 3. The first
        // null found picks the wording. The arguments are reordered to fit each sentence, e.g.
        // time (3) first here.
        if (lChoicesToBeRendered[0] == null) // If the colleague is missing
        {
            return String.format("One of the colleagues left at %s, ordered the %s and got home by %s", lChoicesToBeRendered[3], lChoicesToBeRendered[2], lChoicesToBeRendered[1]);
        }
        else if (lChoicesToBeRendered[1] == null) // If the transport is missing
        {
            return String.format("%s left to get the %s at %s", lChoicesToBeRendered[0], lChoicesToBeRendered[2], lChoicesToBeRendered[3]);
        }
        else if (lChoicesToBeRendered[2] == null) // If the snack is missing
        {
            return String.format("%s got the %s home at %s", lChoicesToBeRendered[0], lChoicesToBeRendered[1], lChoicesToBeRendered[3]);
        }
        else if (lChoicesToBeRendered[3] == null) // If the time is missing
        {
            return String.format("%s ordered the %s before getting home by %s", lChoicesToBeRendered[0], lChoicesToBeRendered[2], lChoicesToBeRendered[1]);
        }
        else
        {
            // No column is missing
            return String.format("%s ordered the %s at %s then got home by %s", lChoicesToBeRendered[0], lChoicesToBeRendered[2], lChoicesToBeRendered[3], lChoicesToBeRendered[1]);
        }

    }

    /**
     *
     * @param pCategoryIndex The index of the category
     * @return True if the choices in this category are numeric
     */
    @Override
    public boolean isCategoryNumeric(int pCategoryIndex)
    {
        // Only leaving times are numeric, which the greater/less-than and difference clues rely
        // on.
        if (pCategoryIndex == 3)
            return true;
        else
            return false;
    }

    /**
     *
     * @param pCategoryIndex The index of the category
     * @return True if the category maintains some sort of order, spatial or temporal, which the puzzle must endeavour to maintain for its
     * choices whenever it uses them. False for those categories where the order of the choices does not matter at all.
     */
    @Override
    public boolean isCategorySpatiotemporal(int pCategoryIndex)
    {
        // Times keep the chronological list order that the end-only trimming preserves.
        if (pCategoryIndex == 3)
            return true;
        else
            return false;
    }

    //------------------------------------------------------------------------
    // Puzzle description
    //------------------------------------------------------------------------

    /**
     *
     * @return A few lines of intro text to pull the user into the puzzle.
     */
    public static String getPreamble()
    {
        return "A long-serving employee of Brightfield Holdings was leaving the job for pastures new. " +
                "To mark the occasion five colleagues went on a night out to wish the employee luck for the future. " +
                "As the evening grew old the colleagues started going home, one by one. Each stopped off to get a snack " +
                "before getting public transport home. Can you use the clues to work out what time each of the " +
                "colleagues gave up and went home, the snack they got for the journey and their chosen means of " +
                "transportation?";
    }
}
