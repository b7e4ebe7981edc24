/*
 * Builds a three-category logic puzzle about staff presenting budgets: category 0 is the staff
 * member, 1 the presentation slot, 2 the department. Slot is the only category that is ordered and
 * numeric. getChoicesForCategory builds eight items per category, cutting the departments down at
 * random. The other methods turn category and item indices into English clue fragments, reading
 * item text from choicesForCategory by category index and then item index. Unsupported index
 * combinations log at verbose level under the tag "logicDetective" and return error text instead
 * of throwing. Random draws decide which departments survive and which item an "or" clue names
 * first, so repeated calls can return different results.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Departmental budget presentations to the board.
 *
 * A: The member of staff.
 * B: The order in which they presented to the board.
 * C: The department they represented.
 */
public class Puzzle0049
        extends AbstractPuzzle
{

    // AbstractPuzzle method implementations

    @Override
    public int getNumCategories()
    {
        // Index 0 is the staff member, 1 the presentation slot and 2 the department; every index
        // check below uses these values.
        return 3;
    }


    @Override
    public List<String> getChoicesForCategory(int pCategoryIndex)
    {
        List<String> retval;
        if (pCategoryIndex == 0)
        {
            // Eight names match the eight slots and the eight departments kept below, so all three
            // categories are the same size.
            retval = getRandomListOfNames(8);
        }
        else
        {
            // An index other than 0, 1 or 2 falls through and returns this list empty.
            retval = new ArrayList<String>();
            if (pCategoryIndex == 1)
            {
                // Entries are added in presentation order, so an item's list index is its slot:
                // index 0 is the first presenter and index 7 the eighth.
                retval.add("First");
                retval.add("Second");
                retval.add("Third");
                retval.add("Fourth");
                retval.add("Fifth");
                retval.add("Sixth");
                retval.add("Seventh");
                retval.add("Eighth");
            }
            else if (pCategoryIndex == 2)
            {
                // Add choices and then randomly remove excess choices
                retval.add("Accounting");
                retval.add("Admin");
                retval.add("Customer Service");
                retval.add("Finance");
                retval.add("Human Resources");
                retval.add("Marketing");
                retval.add("Pre-sales");
                retval.add("Public Relations");
                retval.add("Purchasing");
                retval.add("Quality Assurance");
                retval.add("Recruitment");
                retval.add("Sales");
                // Twelve departments go in and four random ones are removed, leaving eight in
                // their original alphabetical order. The index (int)(Math.random() * size) always
                // lies between 0 and size - 1 because Math.random() is below 1.
                while (retval.size() > 8)
                {
                    retval.remove((int)(Math.random() * retval.size()));
                }
            }
        }
        return retval;
    }


    @Override
    public String getPrefix(int pCategoryIndex)
    {
        // Only department items take the article, so a department reads as "the Finance"; null
        // means staff names and slots take none.
        if (pCategoryIndex == 2)
        {
            return "the";
        }
        else
        {
            return null;
        }
    }


    @Override
    public String getItemSuffix(int pCategoryIndex)
    {

        // Pairs with the "the" prefix so that a department reads as "the Finance representative".
        if (pCategoryIndex == 2)
        {
            return "representative";
        }
        else
        {
            return null;
        }

    }


    @Override
    public String getSuffix(int pCategoryIndex, int pItemIndex)
    {
        // No category adds a per-item suffix here.
        return null;
    }


    @Override
    public boolean isCategorySpatiotemporal(int pCategoryIndex)
    {
        // Slot is the only positional category, so adjacency and before/after clues are built
        // along it and worded through the other categories.
        return (pCategoryIndex == 1);
    }


    @Override
    public String getSpatiotemporalAdjacencyString(int pPositionIndex, int pCategoryIndex, int pItemIndex)
    {

        String retval;
        // The item text is fetched before the switch, indexed by category and then item, so it is
        // looked up on every branch, including the default.
        String item = choicesForCategory.get(pCategoryIndex).get(pItemIndex);

        switch (pCategoryIndex)
        {

            case 0: // Staff name
                retval = String.format("in a slot adjacent to %s's", item);
                break;

            // Department
            case 2:
                retval = String.format("in a slot adjacent to the %s representative's", item);
                break;

            // The slot category itself (1) lands here, as does any unknown index; the text quotes
            // the three arguments instead of forming a clue.
            default:
                retval = String.format("'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'", pPositionIndex,
                    pCategoryIndex, pItemIndex);
                break;

        }

        return retval;

    }


    @Override
    public boolean isCategoryNumeric(int pCategoryIndex)
    {
        // Numeric on the same index as the positional category, so slot items compare by their
        // list position.
        return (pCategoryIndex == 1);
    }


    @Override
    public String getOrString(int pCategoryIndex, int pItemIndex1, int pItemIndex2)
    {
        String item1 = choicesForCategory.get(pCategoryIndex).get(pItemIndex1);
        String item2 = choicesForCategory.get(pCategoryIndex).get(pItemIndex2);
        String retval;

        // Presentation order
        if (pCategoryIndex == 1)
        {

            // A coin flip decides which item comes first: for items "First" and "Third" the result
            // is "First presenter or the Third presenter" or "Third presenter or the First
            // presenter".
            if (Math.random() >= 0.5)
            {
                retval = String.format("%s presenter or the %s presenter", item1, item2);
            }
            else
            {
                retval = String.format("%s presenter or the %s presenter", item2, item1);
            }

        }

        // Department
        else if (pCategoryIndex == 2)
        {

            if (Math.random() >= 0.5)
            {
                // Only the first department gets "representative", as in "Finance representative
                // or the Sales".
                retval = String.format("%s representative or the %s", item1, item2);
            }
            else
            {
                retval = String.format("%s representative or the %s", item2, item1);
            }

        }

        // Staff names
        else
        {
            // Any index other than 1 or 2 is worded as staff names; there is no error path here.
            if (Math.random() >= 0.5)
            {
                retval = String.format("either %s or %s", item1, item2);
            }
            else
            {
                retval = String.format("either %s or %s", item2, item1);
            }
        }

        return retval;
    }


    @Override
    public String getJoiningPhrase(int pXAxisCategory, int pYAxisCategory, boolean pNegated)
    {

        String retval;
        // The outer switch is the subject's category and the inner one is the category joined to
        // it, with pNegated choosing the negative form. Pairs with no case, such as 0 with 0 or 2
        // with 2, log and return "Internal Error".
        switch (pXAxisCategory)
        {
            // Staff member
            case 0:
                switch (pYAxisCategory)
                {
                    // Order
                    case 1:
                        retval = (pNegated) ? "didn't present to the board" : "presented to the board";
                        break;
                    // Department
                    case 2:
                        retval = (pNegated) ? "wasn't the" : "was the";
                        break;
                    default:
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pXAxisCategory,
                            pYAxisCategory));
                        retval = "Internal Error";
                        break;
                }
                break;
            // Order of presentation to the board
            case 1:
                switch (pYAxisCategory)
                {
                    // Staff member
                    case 0:
                        retval = (pNegated) ? "wasn't the slot filled by" : "was the slot filled by";
                        break;
                    // Order
                    case 1:
                        // Slot joined to slot is allowed and gives only "was" or "wasn't" between
                        // the two slot items.
                        retval = (pNegated) ? "wasn't" : "was";
                        break;
                    // Department
                    case 2:
                        retval = (pNegated) ? "wasn't the slot filled by the" : "was the slot filled by the";
                        break;
                    default:
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pXAxisCategory,
                            pYAxisCategory));
                        retval = "Internal Error";
                        break;
                }
                break;
            // Department
            case 2:
                switch (pYAxisCategory)
                {
                    // Staff member
                    case 0:
                        retval = (pNegated) ? "wasn't" : "was";
                        break;
                    // Order
                    case 1:
                        retval = (pNegated) ? "didn't present" : "presented";
                        break;
                    default:
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pXAxisCategory,
                            pYAxisCategory));
                        retval = "Internal Error";
                        break;
                }
                break;
            default:
                Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pXAxisCategory,
                    pYAxisCategory));
                retval = "Internal Error";
                break;
        }
        return retval;

    }


    @Override
    public String getLessThanString(int pCategoryIndex, int pItemIndex, int pChoiceIndex)
    {

        // This default text remains for the slot category itself, which has no before/after
        // wording of its own; pChoiceIndex is not read.
        String retval = "Internal Error: ";
        String item = choicesForCategory.get(pCategoryIndex).get(pItemIndex);
        if (pCategoryIndex == 0)
        {
            retval = String.format("before %s", item);
        }
        else if (pCategoryIndex == 2)
        {
            retval = String.format("before the %s", item);
        }
        else
        {
            Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", pCategoryIndex,
                pItemIndex));
        }

        return retval;

    }


    @Override
    public String getGreaterThanString(int pCategoryIndex, int pItemIndex, int pChoiceIndex)
    {

        // Mirrors getLessThanString with "after" in place of "before" and the same fallback for
        // category 1.
        String retval = "Internal Error: ";
        String item = choicesForCategory.get(pCategoryIndex).get(pItemIndex);
        if (pCategoryIndex == 0)
        {
            retval = String.format("after %s", item);
        }
        else if (pCategoryIndex == 2)
        {
            retval = String.format("after the %s", item);
        }
        else
        {
            Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", pCategoryIndex,
                pItemIndex));
        }

        return retval;

    }


    @Override
    public String getClueForAEqualsBMinusC(int pXAxisCategory, String pXAxisItem, int pYAxisCategory,
        String pYAxisItem, int pSum)
    {

        // A positive pSum reads as "before" and a negative one as "after": pSum = 3 gives "three
        // slots before" and pSum = -2 gives "two slots after". Magnitudes 1 to 7 cover every gap
        // possible between eight slots.
        String startType = null;
        switch (pSum)
        {
            case -7:
                startType = "seven slots after";
                break;
            case -6:
                startType = "six slots after";
                break;
            case -5:
                startType = "five slots after";
                break;
            case -4:
                startType = "four slots after";
                break;
            case -3:
                startType = "three slots after";
                break;
            case -2:
                startType = "two slots after";
                break;
            case -1:
                startType = "one slot after";
                break;
            case 7:
                startType = "seven slots before";
                break;
            case 6:
                startType = "six slots before";
                break;
            case 5:
                startType = "five slots before";
                break;
            case 4:
                startType = "four slots before";
                break;
            case 3:
                startType = "three slots before";
                break;
            case 2:
                startType = "two slots before";
                break;
            case 1:
                startType = "one slot before";
                break;
        }

        String retval;
        // Two shapes are handled, each with the slot-side item passed as null: staff with slot,
        // and slot with staff. With pSum = 3 and pXAxisItem "X", the first gives "three slots
        // before the presenter from X"; with pYAxisItem "X", the second gives "three slots before
        // X".
        if ((pXAxisCategory == 0) && (pYAxisCategory == 1) && (pYAxisItem == null))
        {
            retval = String.format("%s the presenter from %s", startType, pXAxisItem);
        }
        else if ((pXAxisCategory == 1) && (pYAxisCategory == 0) && (pXAxisItem == null))
        {
            retval = String.format("%s %s", startType, pYAxisItem);
        }
        else
        {
            // Any other combination logs and returns a quoted dump of all five arguments as the
            // clue text.
            Log.v("logicDetective", String.format("Invalid call to getClueForAEqualsBMinusC: " +
                "pXAxisCategory = %d, pYAxisCategory = %d", pXAxisCategory, pYAxisCategory));
            retval = String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'", pXAxisCategory, pXAxisItem,
                pYAxisCategory, pYAxisItem, pSum);
        }

        return retval;

    }


    @Override
    public String getPhraseForThreeOrMoreTrueSynonyms(String[] pSynonyms)
    {
        // Reads entries 0, 1 and 2 without null checks: {a, b, c} becomes "a the c presented to
        // the board b".
        return String.format("%s the %s presented to the board %s", pSynonyms[0], pSynonyms[2], pSynonyms[1]);
    }


    public static String getPreamble()
    {
        // Static, so it can be read without an instance; the fixed text states that eight
        // departments present.
        return "It was that time of year when the board of Bluefield Industries decided the budgets for each " +
            "of their many departments. Representatives from eight of the departments had been invited to present in " +
            "front of the board justifying the budget they were requesting for the coming year. Can you use the clues" +
            " to figure out which member of staff represented each department and in what order they presented to the " +
            "board?";
    }

}
