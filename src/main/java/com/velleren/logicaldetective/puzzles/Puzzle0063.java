package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Puzzle with four categories, each yielding exactly five choices: parents (0), ages of the
 * children (1, the only numeric and ordered one), gifts from neighbours (2) and costumes (3).
 * Every method here switches on those indices, so they must stay in step.
 */
public class Puzzle0063 extends AbstractPuzzle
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
        // Category 0: Parents
        if (pCategoryIndex == 0)
        {
            // Return 5 randomly selected names
            return getRandomListOfNames(5);
        }

        // All the other categories are handled as strings
        List<String> lListOfChoices = new ArrayList<>();

        // Category 1: Age of Children (Numeric)
        if (pCategoryIndex == 1)
        {
            // Nine consecutive ages from 2 to 10 in ascending order. The loop below trims only
            // from either end, so the five that remain are always consecutive years and still
            // ascending. For example, removing front, front, back, back leaves 4 to 8, which keeps
            // "one year older or younger" clues meaningful.
            lListOfChoices.add("2 Year Old");
            lListOfChoices.add("3 Year Old");
            lListOfChoices.add("4 Year Old");
            lListOfChoices.add("5 Year Old");
            lListOfChoices.add("6 Year Old");
            lListOfChoices.add("7 Year Old");
            lListOfChoices.add("8 Year Old");
            lListOfChoices.add("9 Year Old");
            lListOfChoices.add("10 Year Old");

            // Randomly remove items until there are exactly 5 remaining
            while(lListOfChoices.size() > 5)
            {
                // Randomly remove the top or bottom of the list
                lListOfChoices.remove((Math.random() >= 0.5f) ? 0 : lListOfChoices.size() - 1);
            }
        }
        // Category 2: Gifts from Neighbours (Categorical)
        else if (pCategoryIndex == 2)
        {
            // Eight gifts, so the loop below removes three. Survivors keep this alphabetical
            // order, because removal never reorders the list.
            lListOfChoices.add("Apple");
            lListOfChoices.add("Bubble Gum");
            lListOfChoices.add("Dry Cleaning Coupon");
            lListOfChoices.add("Loose Change");
            lListOfChoices.add("Lump of Coal");
            lListOfChoices.add("Orange");
            lListOfChoices.add("Pear");
            lListOfChoices.add("Toothbrush");

            // Randomly remove items until there are exactly 5 remaining
            while(lListOfChoices.size() > 5)
            {
                // Remove an item at a random position
                lListOfChoices.remove((int)(Math.random() * lListOfChoices.size()));
            }
        }
        // Category 3: Costume Made (Categorical)
        else if (pCategoryIndex == 3)
        {
            // Seventeen costumes, so twelve are dropped at random. The position
            // (int)(Math.random() * size) always lies in 0..size-1, because Math.random() is below
            // 1.
            lListOfChoices.add("Caveman");
            lListOfChoices.add("Demon");
            lListOfChoices.add("Dragon");
            lListOfChoices.add("Druid");
            lListOfChoices.add("Elf");
            lListOfChoices.add("Fairy");
            lListOfChoices.add("Genie");
            lListOfChoices.add("Ghost");
            lListOfChoices.add("Goblin");
            lListOfChoices.add("Hobbit");
            lListOfChoices.add("Jester");
            lListOfChoices.add("Knight");
            lListOfChoices.add("Pixie");
            lListOfChoices.add("Princess");
            lListOfChoices.add("Vampire");
            lListOfChoices.add("Werewolf");
            lListOfChoices.add("Witch");

            // Randomly remove items until there are exactly 5 remaining
            while(lListOfChoices.size() > 5)
            {
                // Remove an item at a random position
                lListOfChoices.remove((int)(Math.random() * lListOfChoices.size()));
            }
        }

        // A category index other than 0 to 3 gets an empty list, not an exception.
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
        // The choice is looked up before the switch, so an index the stored choices don't hold
        // fails here and never reaches the default branch.
        String lChoice = choicesForCategory.get(pCategoryIndex).get(pChoiceIndex);

        switch (pCategoryIndex)
        {
            // Category 0: Parents
            case 0:
                // The phrase starts mid-sentence with "child". With parent X it reads "child
                // either one year older or one year younger than X's child".
                lResult = String.format("child either one year older or one year younger than %s's child", lChoice);
                break;
            // Category 1: Ages of Children
            case 1:
                // The age category names the age itself, giving "... than the 5 Year Old".
                lResult = String.format("child either one year older or one year younger than the %s", lChoice);
                break;
            // Category 2: Gifts from Neighbours
            case 2:
                lResult = String.format("child either one year older or one year younger than the child who got the %s", lChoice);
                break;
            // Category 3: Costume Made
            case 3:
                lResult = String.format("child either one year older or one year younger than the child dressed as the %s", lChoice);
                break;
            default:
                // An unsupported category is not logged. It comes back as a single-quoted
                // diagnostic inside the clue text.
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
        // Only the second choice gets "the" here, e.g. "Apple or the Pear"; the first choice's
        // article is not added by this method. The coin flip below hides which index was passed
        // first.
        String lChoice1 = choicesForCategory.get(pCategoryIndex).get(pChoice1Index);
        String lChoice2 = choicesForCategory.get(pCategoryIndex).get(pChoice2Index);

        // We handle the first category (Names of parent) differently, because this doesn't
        // use the "the" prefix
        if (pCategoryIndex == 0)
        {
            // Randomise which order the choices appear
            return (Math.random() >= 0.5f) ? (String.format("%s or %s", lChoice1, lChoice2)) : (String.format("%s or %s", lChoice2, lChoice1));
        }
        else
        {
            // Randomise which order the choices appear
            return (Math.random() >= 0.5f) ? (String.format("%s or the %s", lChoice1, lChoice2)) : (String.format("%s or the %s", lChoice2, lChoice1));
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
        // The outer switch is the subject category and pOption is the category it is joined to.
        // Only ages pair with themselves ("is"/"isn't"). Every other pairing not listed, including
        // a category with itself, is logged at verbose level and yields "Internal Error".
        switch(pCategoryIndex)
        {
            // Characters (Parents)
            case 0:
                switch (pOption)
                {
                    // Ages
                    case 1:
                        // The positive form takes "a" because an age choice reads "5 Year Old",
                        // giving "X has a 5 Year Old".
                        return (pNegated) ? "doesn't have the" : "has a";
                    // Gifts from Neighbours
                    case 2:
                        return (pNegated) ? "doesn't have the child who got the" : "has the child who got the";
                    // Costume Made
                    case 3:
                        return (pNegated) ? "doesn't have the child dressed as the" : "has the child dressed as the";
                    default:
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategoryIndex, pOption));
                        return "Internal Error";
                }

            // Ages
            case 1:
                switch (pOption)
                {
                    // Characters
                    case 0:
                        return (pNegated) ? "isn't the son or daughter of" : "is the son or daughter of";
                    // Ages
                    case 1:
                        return (pNegated) ? "isn't" : "is";
                    // Gifts from Neighbours
                    case 2:
                        return (pNegated) ? "didn't get the" : "got the";
                    // Costume Made
                    case 3:
                        return (pNegated) ? "didn't dress up as the" : "dressed up as the";
                    default:
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategoryIndex, pOption));
                        return "Internal Error";
                }

            // Gifts from Neighbours
            case 2:
                switch (pOption)
                {
                    // Characters
                    case 0:
                        return (pNegated) ? "wasn't given to the child of" : "was given to the child of";
                    // Ages
                    case 1:
                        return (pNegated) ? "wasn't given to the" : "was given to the";
                    // Costume Made
                    case 3:
                        return (pNegated) ? "wasn't given to the child dressed as the" : "was given to the child dressed as the";
                    default:
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategoryIndex, pOption));
                        return "Internal Error";
                }

            // Costume Made
            case 3:
                switch (pOption)
                {
                    // Characters
                    case 0:
                        // This phrase begins with "costume", so it relies on the subject text
                        // being followed directly by the word "costume".
                        return (pNegated) ? "costume wasn't made by" : "costume was made by";
                    // Ages
                    case 1:
                        return (pNegated) ? "wasn't the" : "was the";
                    // Gifts from Neighbours
                    case 2:
                        return (pNegated) ? "wasn't given the" : "was given the";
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
        // Must match the four category indices, 0 to 3, handled throughout this class.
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
        if ((pCategoryIndex == 1) || (pCategoryIndex == 2) || (pCategoryIndex == 3))
        {
            // Parent names take no article. This matches getOrString, which adds "the" only
            // outside category 0.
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
        // Comparisons are phrased only when pDifference is 1, the age category, and only for
        // parents, gifts or costumes as the reference. An age choice as reference, or any other
        // pDifference, drops to the log line and returns "Internal Error: ".
        String lClue = choicesForCategory.get(pCategoryIndex).get(pChoiceIndex);

        if (pDifference == 1)
        {
            if (pCategoryIndex == 0)
                return String.format("child at least one year older than %s's child", lClue);
            if (pCategoryIndex == 2)
                return String.format("child at least one year older than the child who was given the %s", lClue);
            if (pCategoryIndex == 3)
                return String.format("child at least one year older than the child dressed as the %s", lClue);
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
        String lClue = choicesForCategory.get(pCategoryIndex).get(pChoiceIndex);

        if (pDifference == 1)
        {
            if (pCategoryIndex == 0)
                return String.format("child at least one year younger than %s's child", lClue);
            if (pCategoryIndex == 2)
                return String.format("child at least one year younger than the child who was given the %s", lClue);
            if (pCategoryIndex == 3)
                return String.format("child at least one year younger than the child dressed as the %s", lClue);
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
        // Negative differences read "older" and positive ones "younger". Plus or minus 4 is the
        // widest gap five consecutive ages allow, e.g. 8 against 4. A pDiff of 0 or beyond 4
        // leaves "Internal Error", which is then embedded in the sentence.
        String lResult = "Internal Error";

        switch (pDiff)
        {
            case -4:
                lResult = "four years older";
                break;
            case -3:
                lResult = "three years older";
                break;
            case -2:
                lResult = "two years older";
                break;
            case -1:
                lResult = "one year older";
                break;
            case 1:
                lResult = "one year younger";
                break;
            case 2:
                lResult = "two years younger";
                break;
            case 3:
                lResult = "three years younger";
                break;
            case 4:
                lResult = "four years younger";
                break;
        }

        // Only three axis pairings produce a clue. Any other pairing is logged and the whole
        // result is replaced with "Internal Error".
        boolean lSucceeded = false;

        if (pXAxisCategory == 0 && pYAxisCategory == 1)
        {
            // The child is y years younger/older than the child dressed as x
            lResult = String.format("child %s than the child dressed as the %s", lResult, pXAxisChoice);
            lSucceeded = true;
        }
        else if (pXAxisCategory == 1 && pYAxisCategory == 1)
        {
            // The child is y years younger/older than the child who got x
            lResult = String.format("child %s than the disappointed child who got the %s", lResult, pXAxisChoice);
            lSucceeded = true;
        }
        else if (pXAxisCategory == 2 && pYAxisCategory == 0)
        {
            // The child is y years younger/older than z's child
            lResult = String.format("child %s than %s's child", lResult, pYAxisChoice);
            lSucceeded = true;
        }

        if (!lSucceeded)
        {
            Log.v("logicDetective", String.format("Invalid call to getClueForAEqualsBMinusC: pXAxisCategory = %d, pYAxisCategory = %d", pXAxisCategory, pYAxisCategory));
            lResult = "Internal Error";
        }

        return lResult;
    }

    /**
     * @param lChoicesToBeRendered
     * @return The phrase the represents three or more true synonyms
     */
    @Override
    public String getPhraseForThreeOrMoreTrueSynonyms(String[] lChoicesToBeRendered)
    {
        // The array is indexed by category: parent 0, age 1, gift 2, costume 3. Only the first
        // null found decides the wording, so at most one missing column is expected. Arguments are
        // passed out of index order, costume (3) before gift (2), to suit the sentence.
        if (lChoicesToBeRendered[0] == null) // If the parent is missing
        {
            return String.format("The %s was dressed up as the %s and was disappointed to receive the %s", lChoicesToBeRendered[1], lChoicesToBeRendered[3], lChoicesToBeRendered[2]);
        }
        else if (lChoicesToBeRendered[1] == null) // If the age is missing
        {
            return String.format("%s's child wore the %s costume and got the %s", lChoicesToBeRendered[0], lChoicesToBeRendered[3], lChoicesToBeRendered[2]);
        }
        else if (lChoicesToBeRendered[2] == null) // If the gift is missing
        {
            return String.format("%s's %s wore the %s costume", lChoicesToBeRendered[0], lChoicesToBeRendered[1], lChoicesToBeRendered[3]);
        }
        else if (lChoicesToBeRendered[3] == null) // If the costume is missing
        {
            return String.format("%s had to console the unfortunate %s who got the %s", lChoicesToBeRendered[0], lChoicesToBeRendered[1], lChoicesToBeRendered[2]);
        }
        else
        {
            // No column is missing
            return String.format("%s's %s was wearing the %s costume and got given the %s by one of the grumpy neighbours", lChoicesToBeRendered[0], lChoicesToBeRendered[1], lChoicesToBeRendered[3], lChoicesToBeRendered[2]);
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
        // Only the ages can be compared numerically. That is what lets the greater/less-than and
        // difference clues refer to them.
        if (pCategoryIndex == 1)
            return true;
        else
            return false;
    }

    /**
     *
     * @param pCategoryIndex The index of the category
     * @return True if the category maintains some sort of order, spatial or temporal, which the puzzle must endeavor to maintain for its
     * choices whenever it uses them. False for those categories where the order of the choices does not matter at all.
     */
    @Override
    public boolean isCategorySpatiotemporal(int pCategoryIndex)
    {
        // Ages keep their ascending list order, which the end-only trimming in
        // getChoicesForCategory preserves.
        if (pCategoryIndex == 1)
            return true;
        else
            return false;
    }

    //------------------------------------------------------------------------
    // Puzzle description
    //------------------------------------------------------------------------

    /**
     *
     * @return A few lines of intro text to pull the player into the puzzle.
     */
    public static String getPreamble()
    {
        return "Five parents were taking their children out trick or treating one Halloween. Each had " +
                "prepared a magnificent costume for their son or daughter. Despite this some of the " +
                "residents of their street were determined to spoil the children's fun by giving out " +
                "measly gifts. Can you use the clues to determine the costume each parent made, the age " +
                "of their child and the worst gift one of the neighbours gave them?";
    }
}
