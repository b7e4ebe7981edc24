/*
 * Supplies the wording and random choices for a puzzle in which five people each mix two fruits
 * into a smoothie and sell a number of glasses. Its categories are names (0), first fruit (1),
 * second fruit (2) and glasses sold (3). getChoicesForCategory picks five entries per category,
 * and the text methods look those entries up again through the inherited choicesForCategory lists
 * by category and choice index. The two fruit pools share no string, so a smoothie's two fruits
 * always differ. Glasses sold is the only ordered category, so the comparison and offset phrases
 * count glasses more or fewer.
 */
package com.velleren.logicaldetective.puzzles;

import java.util.ArrayList;
import java.util.List;

public class Puzzle0026 extends AbstractPuzzle
{
    @Override
    public boolean isCategorySpatiotemporal(int category)
    {
        // Glasses sold (3) is the one ordered category, reported as both spatiotemporal here and
        // numeric below.
        if (category == 3)
        {
            return true;
        }
        return false;
    }

    @Override
    public boolean isCategoryNumeric(int category)
    {
        if (category == 3)
        {
            return true;
        }
        return false;
    }

    @Override
    public List<String> getChoicesForCategory(int pCategory)
    {
        // Names come from the inherited getRandomListOfNames, so this branch returns before any
        // local list is built.
        if (pCategory == 0)
        {
            return getRandomListOfNames(5);
        }

        List<String> choices = new ArrayList<>();

        if (pCategory == 1)
        {
            choices.add("Apples");
            choices.add("Apricots");
            choices.add("Avocados");
            choices.add("Blueberries");
            choices.add("Currants");
            choices.add("Cherries");
            choices.add("Dates");
            choices.add("Damsons");
            choices.add("Elderberries");
            choices.add("Gooseberries");
            choices.add("Grapes");
            choices.add("Mangoes");
            choices.add("Melons");
            choices.add("Pears");
            choices.add("Pineapples");
            choices.add("Pomegranates");
            choices.add("Raisins");
            choices.add("Raspberries");
            choices.add("Redcurrents");
            choices.add("Tomatoes");

            // Twenty fruits are cut to five by removing random indices, and the rest keep their
            // listed order.
            while (choices.size() > 5)
            {
                choices.remove((int) (Math.random() * choices.size()));
            }
        }
        else if (pCategory == 2)
        {
            // This second pool has no string in common with the first, so the two fruit categories
            // never offer the same fruit.
            choices.add("Bananas");
            choices.add("Blackberries");
            choices.add("Blackcurrants");
            choices.add("Guavas");
            choices.add("Lemons");
            choices.add("Limes");
            choices.add("Lychees");
            choices.add("Mandarines");
            choices.add("Nectarines");
            choices.add("Oranges");
            choices.add("Peaches");
            choices.add("Plums");
            choices.add("Satsumas");
            choices.add("Strawberries");
            choices.add("Tangerines");

            while (choices.size() > 5)
            {
                choices.remove((int) (Math.random() * choices.size()));
            }
        }
        else if (pCategory == 3)
        {
            choices.add("One Glass");
            choices.add("Two Glasses");
            choices.add("Three Glasses");
            choices.add("Four Glasses");
            choices.add("Five Glasses");
            choices.add("Six Glasses");
            choices.add("Seven Glasses");
            choices.add("Eight Glasses");

            // Trim from either end so the remaining totals stay consecutive
            while (choices.size() > 5)
            {
                // With three removals, k of them from the front, the result runs from One+k to
                // Five+k glasses for k from 0 to 3. For example, k = 2 leaves Three to Seven
                // Glasses in ascending order.
                choices.remove(Math.random() >= 0.5?  0 : choices.size() - 1);
            }
        }

        // Any other category number returns an empty list.
        return choices;
    }

    @Override
    public String getItemSuffix(int mCategoryIndex)
    {
        return null;
    }

    @Override
    public String getPrefix(int pCategoryIndex)
    {
        return null;
    }

    @Override
    public String getSuffix(int category, int choiceIndex) {
        return null;
    }

    @Override
    public int getNumCategories() {
        return 4;
    }

    @Override
    public String getOrString(int category, int choiceIndex1, int choiceIndex2) {
        String choice1 = choicesForCategory.get(category).get(choiceIndex1);
        String choice2 = choicesForCategory.get(category).get(choiceIndex2);

        // The two items are put in random order, so a clue does not always list them in index
        // order.
        if (Math.random() >= 0.5)
        {
            return String.format("either %s or %s", choice1, choice2);
        }
        else
        {
            return String.format("either %s or %s", choice2, choice1);
        }
    }

    @Override
    public String getPhraseForThreeOrMoreTrueSynonyms(String[] choices)
    {
        // choices is indexed by category (name, first fruit, second fruit, total), and the first
        // null slot from 0 to 3 picks the template. Example: {null, "Apples", "Limes", "Two
        // Glasses"} gives "the smoothie containing Apples and Limes sold Two Glasses".
        if (choices[0] == null)
        {
            return String.format("the smoothie containing %s and %s sold %s", choices[1], choices[2], choices[3]);
        }
        else if (choices[1] == null)
        {
            return String.format("%s's smoothie contained %s and sold %s", choices[0], choices[2], choices[3]);
        }
        else if (choices[2] == null)
        {
            return String.format("%s's smoothie contained %s and sold %s", choices[0], choices[1], choices[3]);
        }
        else if (choices[3] == null)
        {
            return String.format("%s's smoothie contained %s and %s", choices[0], choices[1], choices[2]);
        }
        else {
            return String.format("%s's smoothie contained %s and %s and sold %s", choices[0], choices[1], choices[2], choices[3]);
        }
    }

    @Override
    public String getSpatiotemporalAdjacencyString(int category, int adjacentCategory, int adjacentChoiceIndex)
    {
        String adjacentItemName = choicesForCategory.get(adjacentCategory).get(adjacentChoiceIndex);

        // A name is compared by what that person sold, and a fruit through its smoothie. The
        // totals category and any other number fall to the default, which does not log.
        switch (adjacentCategory) {
            case 0: // Names
                return String.format("either one glass more or one glass fewer than %s sold", adjacentItemName);

            case 1: // Fruit 1
            case 2: // Fruit 2
                return String.format("either one glass more or one glass fewer than the smothie containing %s", adjacentItemName);

            default:
                return String.format("'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'", category, adjacentCategory, adjacentChoiceIndex);
        }
    }

    @Override
    public String getJoiningPhrase(int categoryIndex1, int categoryIndex2, boolean isFalse) {
        // Returns the verb phrase linking an item of categoryIndex1 to one of categoryIndex2,
        // negated when isFalse is set. For example, (3, 0, false) gives "was the total sold by".
        // Both fruit categories share phrases, including fruit with fruit ("were mixed with").
        // Name with name is not handled, so it is logged under "logicDetective" and returns
        // "Internal Error".
        switch (categoryIndex1)
        {
            case 0: // Names
                switch (categoryIndex2) {
                    case 1: // Fruits 1
                    case 2: // Fruits 2
                        return isFalse? "didn't use" : "used";

                    case 3: // Totals
                        return isFalse? "didn't sell" : "sold";

                    default:
                        android.util.Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", categoryIndex1, categoryIndex2));
                        return "Internal Error";
                }

            case 1: // Fruits 1
            case 2: // Fruits 2
                switch (categoryIndex2) {
                    case 0: // Names
                        return isFalse ? "weren't used by" : "were used by";

                    case 1: // Fruits 1
                    case 2: // Fruits 2
                        return isFalse ? "weren't mixed with" : "were mixed with";

                    case 3: // Totals
                        return isFalse ? "weren't used in the smoothie that sold" : "were used in the smoothie that sold";

                    default:
                        android.util.Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", categoryIndex1, categoryIndex2));
                        return "Internal Error";
                }

            case 3: // Totals-specific
                switch (categoryIndex2) {
                    case 0: // Names
                        return isFalse ? "was not the total number of glasses sold by" : "was the total sold by";

                    case 1: // Fruits
                    case 2:
                        return isFalse ? "wasn't the total number of drinks sold containing" : "was the number of drinks sold containing";

                    case 3:
                        return isFalse ? "wasn't" : "was";

                    default:
                        android.util.Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", categoryIndex1, categoryIndex2));
                        return "Internal Error";
                }

            default:
                android.util.Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", categoryIndex1, categoryIndex2));
                return "Internal Error";
        }
    }

    @Override
    public String getGreaterThanString(int category, int choiceIndex, int otherDimension) {

        String itemName = choicesForCategory.get(category).get(choiceIndex);

        // The totals list is ascending, so a greater index means more glasses. Only names or
        // fruits compared against totals are worded.
        if (otherDimension == 3) // Totals
        {
            if (category == 0) // Names
            {
                return String.format("more glasses than %s sold", itemName);
            }

            else if (category == 1 || category == 2) // Fruits
            {
                return String.format("more glasses than the smoothie containing %s sold", itemName);
            }
        }

        android.util.Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d, %d, %s", category, choiceIndex, otherDimension, itemName));
        return String.format("'getGreaterThanString: (%d, %d, %d, %s)'", category, choiceIndex, otherDimension, itemName);
    }

    @Override
    public String getLessThanString(int category, int choiceIndex, int otherDimension) {

        String itemName = choicesForCategory.get(category).get(choiceIndex);

        // Mirrors the greater-than case: a smaller totals index means fewer glasses.
        if (otherDimension == 3) // Totals
        {
            if (category == 0) // Names
            {
                return String.format("fewer glasses than %s sold", itemName);
            }

            else if (category == 1 || category == 2) // Fruits
            {
                return String.format("fewer glasses than the smoothie containing %s sold", itemName);
            }
        }

        android.util.Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d, %d, %s", category, choiceIndex, otherDimension, itemName));
        return String.format("'getGreaterThanString: (%d, %d, %d, %s)'", category, choiceIndex, otherDimension, itemName);
    }

    @Override
    public String getClueForAEqualsBMinusC(int aCategory, String aString, int bCategory, String bString, int cNum) {
        String cNumString = null;
        // Here a negative cNum reads as more glasses and a positive one as fewer; offsets range
        // from -4 to 4 without 0, four being the widest gap between five totals.
        switch (cNum)
        {
            case -4:
                cNumString = "four glasses more";
                break;
            case -3:
                cNumString = "three glasses more";
                break;
            case -2:
                cNumString = "two glasses more";
                break;
            case -1:
                cNumString = "one glass more";
                break;
            case 1:
                cNumString = "one glass fewer";
                break;
            case 2:
                cNumString = "two glasses fewer";
                break;
            case 3:
                cNumString = "three glasses fewer";
                break;
            case 4:
                cNumString = "four glasses fewer";
                break;
        }

        // Only aCategory 0 with a null aString is worded, and the named item is bString, a name or
        // a fruit. Example: bCategory 1, bString "Apples", cNum -1 gives "one glass more than the
        // one containing Apples sold".
        if (aCategory == 0 &&
                bCategory == 0 &&
                aString == null)
        {
            return String.format("%s than %s sold", cNumString, bString);
        }
        else if (aCategory == 0 &&
                bCategory == 1 &&
                aString == null)
        {
            return String.format("%s than the one containing %s sold", cNumString, bString);
        }
        else if (aCategory == 0 &&
                bCategory == 2 &&
                aString == null)
        {
            return String.format("%s than the drink containing %s sold", cNumString, bString);
        }
        else
        {
            android.util.Log.v("logicDetective", String.format("Invalid call to getClueForAEqualsBMinusC: pXAxisCategory = %d, pYAxisCategory = %d", aCategory , bCategory));
            return String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'", aCategory , aString, bCategory, bString, cNum);
        }
    }

    /**
     * Static, so the introduction can be read without creating a puzzle instance.
     */
    public static String getPreamble()
    {
        return "Five young apprentices at Brightwell Labs had been tasked with inventing " +
                "new flavours of smoothie. There was a prize for the employee who sold the most in " +
                "one morning. Each picked two different fruits to mix together and made a different " +
                "number of sales. Can you use the clues to work out which two types of fruit each " +
                "employee used and how glasses they sold that day?";
    }
}
