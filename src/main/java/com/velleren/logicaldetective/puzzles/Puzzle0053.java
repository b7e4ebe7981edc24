/*
 * Supplies the wording and choice lists for a five-row logic grid about birthday parties with four
 * categories: friend names (0), venues (1), cakes (2) and months (3). The phrase methods read
 * values from choicesForCategory, indexed by category and then subcategory, so it must already
 * hold all four lists before any clue text is built. Months are the only numeric, time-ordered
 * category. The greater-than, less-than, adjacency and offset phrases therefore describe other
 * values by calendar position. Several phrase methods return a diagnostic or "Internal Error"
 * string, sometimes after logging, when no wording exists for a category combination.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Puzzle0053 extends AbstractPuzzle {

    public static String getPreamble() {
        return "A group of five friends had arranged exciting birthday parties for each other at a broad " +
                "variety of locations. Each birthday celebration had been topped off by the birthday boy or " +
                "girl being presented with their favourite type of cake. Can you use the clues to work out in which month " +
                "each friend's birthday was in, the venue they celebrated at and the cake they were presented with?";

    }

    @Override
    public int getNumCategories() {
        // Four categories, numbered 0 to 3; every switch and if-chain below uses the same
        // numbering.
        return 4;
    }

    @Override
    public String getPrefix (int pCategory) {
        // Venue and cake values take the article "the"; names and months get null, meaning no
        // prefix.
        if (pCategory == 1 || pCategory == 2) {
            return "the";
        }

        return null;
    }

    @Override
    public String getSuffix (int pCategory, int pSubcategory) {
        return null;
    }

    @Override
    public boolean isCategoryNumeric (int pCategory) {
        // Only months are numeric, so only they can be compared with greater-than, less-than or
        // offset clues.
        if (pCategory == 3) {
            return true;
        }

        return false;
    }

    @Override
    public boolean isCategorySpatiotemporal (int pCategory) {
        // Months also count as spatiotemporal, which enables the "a month next to" adjacency
        // wording below.
        if (pCategory == 3) {
            return true;
        }

        return false;
    }

    @Override
    public List<String> getChoicesForCategory (int pCategory) {
        if (pCategory == 0) {
            // Five names, one per row of the grid, come from the base-class helper.
            return getRandomListOfNames(5);
        }

        List<String> lList = new ArrayList<>();

        if (pCategory == 1) {
            lList.add("Bowling Alley");
            lList.add("Cinema");
            lList.add("French Restaurant");
            lList.add("Golf Course");
            lList.add("Ice Rink");
            lList.add("Italian Restaurant");
            lList.add("Japanese Restaurant");
            lList.add("Paintball Centre");
            lList.add("Spa");
            lList.add("Steak House");
            lList.add("Tea Room");
            lList.add("Theme Park");

            // Math.random() is in [0, 1), so the cast index always falls in 0..size-1; the loop
            // removes 7 of the 12 venues and the survivors keep their alphabetical order.
            while (lList.size() > 5) {
                lList.remove((int) (Math.random() * (double) lList.size()));
            }
        }
        else if (pCategory == 2) {
            lList.add("Angel Cake");
            lList.add("Apple Cake");
            lList.add("Banana Cake");
            lList.add("Banoffee Pie");
            lList.add("Battenberg Cake");
            lList.add("Butterfly Cake");
            lList.add("Carrot Cake");
            lList.add("Cheesecake");
            lList.add("Chocolate Cake");
            lList.add("Coffee Cake");
            lList.add("Dundee Cake");
            lList.add("Eccles Cake");
            lList.add("Fruitcake");
            lList.add("Ice Cream Cake");
            lList.add("Madeira Cake");
            lList.add("Marble Cake");
            lList.add("Moon Cake");
            lList.add("Panettone");
            lList.add("Pavlova");
            lList.add("Sponge Cake");
            lList.add("Streuselkuchen");
            lList.add("Swiss Roll");
            lList.add("Tiramisu");
            lList.add("Upside-down Cake");

            // The same random trimming removes 19 of the 24 cakes, leaving five.
            while (lList.size() > 5) {
                lList.remove((int) (Math.random() * (double) lList.size()));
            }
        }
        else if (pCategory == 3) {
            // Trimming only at the ends keeps the five months consecutive, so one step in the list
            // is one calendar month; for example, cutting three from the front and four from the
            // back leaves April to August.
            lList.add("January");
            lList.add("February");
            lList.add("March");
            lList.add("April");
            lList.add("May");
            lList.add("June");
            lList.add("July");
            lList.add("August");
            lList.add("September");
            lList.add("October");
            lList.add("November");
            lList.add("December");

            // Start by cutting the list down
            while (lList.size() > 5) {
                // Remove the first or last month
                lList.remove((Math.random() >= 0.5) ? 0 : lList.size() - 1);
            }
        }

        return lList;
    }

    @Override
    public String getOrString (int pCategory1, int pPrimarySubcategory, int pSecondarySubcategory) {
        // Both subcategories must be valid indexes (0 to 4) into the list for pCategory1.
        String lVal1 = choicesForCategory.get(pCategory1).get(pPrimarySubcategory);
        String lVal2 = choicesForCategory.get(pCategory1).get(pSecondarySubcategory);

        // A coin flip picks which value is named first. Venues get "the" before each value, cakes
        // get no article, and names and months are wrapped in "either".
        if (pCategory1 == 1) {
            if (Math.random() >= 0.5) {
                return String.format("either the %s or the %s", lVal1, lVal2);
            }
            else {
                return String.format("either the %s or the %s", lVal2, lVal1);
            }
        }
        else if (pCategory1 == 2) {
            if (Math.random() >= 0.5) {
                return String.format("%s or %s", lVal1, lVal2);
            }
            else {
                return String.format("%s or %s", lVal2, lVal1);
            }
        }
        else {
            if (Math.random() >= 0.5) {
                return String.format("either %s or %s", lVal1, lVal2);
            }
            else {
                return String.format("either %s or %s", lVal2, lVal1);
            }
        }
    }

    @Override
    public String getSpatiotemporalAdjacencyString (int pCategory1, int pCategory2,
                                                      int pSubcategory) {
        // pCategory1 appears only in the diagnostic text; the description is chosen by pCategory2
        // alone.
        final String lSubcategoryAsString =
                choicesForCategory.get(pCategory2).get(pSubcategory);

        switch (pCategory2) {
            case 0: return String.format("a month next to the month of %s's birthday", lSubcategoryAsString);
            case 1: return String.format("a month next to the month they all went to the %s", lSubcategoryAsString);
            case 2: return String.format("a month next to the month someone got the %s for their birthday", lSubcategoryAsString);
        }

        // pCategory2 of 3 or any unknown value produces this quoted diagnostic instead of clue
        // text.
        return String.format("'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'",
                pCategory1, pCategory2, pSubcategory);
    }

    @Override
    public String getJoiningPhrase (int pCategory, int pSubcategory, boolean pNegated) {
        // Returns the verb phrase linking a subject from pCategory to an object from pSubcategory;
        // pNegated selects the negative form.
        switch (pCategory) {
        case 0:
            switch (pSubcategory) {
            case 1: return (pNegated ? "didn't have a birthday day out at the" : "had a birthday day out at the");
            case 2: return (pNegated ? "didn't get the" : "got the");
            case 3: return (pNegated ? "doesn't have a birthday in" : "has a birthday in");
            }
            // A name subject paired with another name, or an out-of-range subcategory, leaves the
            // switch and reaches the log below.
            break;
        case 1:
            switch (pSubcategory) {
            case 0: return (pNegated ? "wasn't where they all celebrated the birthday of" : "was where they all celebrated the birthday of");
            case 2: return (pNegated ? "wasn't where one of the friends was presented with the" : "was where one of the friends was presented with the");
            case 3: return (pNegated ? "wasn't where one of the group's birthday celebrations were held in" : "was where one of the group's birthday celebrations were held in");
            }
            break;
        case 2:
            switch (pSubcategory) {
            case 0: return (pNegated ? "wasn't given to" : "was given to");
            case 1: return (pNegated ? "wasn't presented to the friend who had their birthday celebration at the" : "was presented to the friend who had their birthday celebration at the");
            case 3: return (pNegated ? "wasn't eaten at the birthday party in" : "was eaten at the birthday party in");
            }
            // Other subcategories fall through to the month phrases
        case 3:
            // Reached for month subjects and, through the fall-through, for a cake subject whose
            // subcategory is 2; that case returns "was when one of the friends got a birthday".
            switch (pSubcategory) {
            case 0: return (pNegated ? "isn't the month of the birthday of" : "is the month of the birthday of");
            case 1: return (pNegated ? "wasn't when the group went to the" : "was when the group went to the");
            case 2: return (pNegated ? "wasn't when one of the friends got a birthday" : "was when one of the friends got a birthday");
            case 3: return (pNegated ? "wasn't" : "was");
            }
        }

        // Reached when no inner case matches, for example venue-to-venue or any index above 3.
        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pSubcategory));
        return "Internal Error";
    }

    @Override
    public String getGreaterThanString (int pCategory, int pSubcategory,
                                          int pNumericCategory) {
        // The value is read before pNumericCategory is checked, so the indexes must be valid even
        // for unsupported calls.
        final String lSubcategoryAsString =
                choicesForCategory.get(pCategory).get(pSubcategory);

        // "Greater" means a later month, hence "after"; only the month category is supported as
        // the numeric axis.
        if (pNumericCategory == 3) {
            if (pCategory == 0) {
                return String.format("one of the months after %s's birthday", lSubcategoryAsString);
            }
            else if (pCategory == 1) {
                return String.format("one of the months after the party at the %s", lSubcategoryAsString);
            }
            else if (pCategory == 2) {
                return String.format("one of the months after the birthday where someone was given the %s", lSubcategoryAsString);
            }
        }

        // Month subjects (pCategory 3) and any other numeric category end here.
        Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", pCategory, pSubcategory));
        return "Internal Error: ";
    }

    @Override
    public String getLessThanString (int pCategory, int pSubcategory,
                                       int pNumericCategory) {
        // Mirrors the greater-than wording, with "before" for an earlier month.
        final String lSubcategoryAsString =
                choicesForCategory.get(pCategory).get(pSubcategory);

        if (pNumericCategory == 3) {
            if (pCategory == 0) {
                // For example, a friend value "Ann" gives "one of the months before Ann's
                // birthday".
                return String.format("one of the months before %s's birthday", lSubcategoryAsString);
            }
            else if (pCategory == 1) {
                return String.format("one of the months before the party at the %s", lSubcategoryAsString);
            }
            else if (pCategory == 2) {
                return String.format("one of the months before the birthday where someone was given the %s", lSubcategoryAsString);
            }
        }

        Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", pCategory, pSubcategory));
        return "Internal Error: ";
    }

    @Override
    public String getClueForAEqualsBMinusC (int pXAxisCategory, String pXAxisSubcategory, int pYAxisCategory, String pYAxisSubcategory, int pValue) {
        // Give the direction in terms of months "before" and "after"
        String lDirection = null;

        // A positive pValue reads as "before" and a negative one as "after". Values outside ±1..4
        // leave lDirection null, which String.format writes as the text "null".
        switch (pValue) {
            case 1: lDirection = "one before"; break;
            case 2: lDirection = "two before"; break;
            case 3: lDirection = "three before"; break;
            case 4: lDirection = "four before"; break;
            case -1: lDirection = "one after"; break;
            case -2: lDirection = "two after"; break;
            case -3: lDirection = "three after"; break;
            case -4: lDirection = "four after"; break;
        }

        // Only an unnamed month subject (category 0 with a null X value) is phrased. For example,
        // pValue 2 with venue "Cinema" gives "a month two before the celebration at the Cinema".
        if (pXAxisCategory == 0 && pYAxisCategory == 0 && pXAxisSubcategory == null) {
            return String.format("a month %s %s's", lDirection, pYAxisSubcategory);
        }
        else if (pXAxisCategory == 0 && pYAxisCategory == 1 && pXAxisSubcategory == null) {
            return String.format("a month %s the celebration at the %s", lDirection, pYAxisSubcategory);
        }
        else if (pXAxisCategory == 0 && pYAxisCategory == 2 && pXAxisSubcategory == null) {
            return String.format("a month %s the party where one of the friends got the %s", lDirection, pYAxisSubcategory);
        }


        // Any other combination returns its arguments in a quoted diagnostic string.
        return String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'",
                pXAxisCategory, pXAxisSubcategory, pYAxisCategory, pYAxisSubcategory, pValue);
    }

    @Override
    public String getPhraseForThreeOrMoreTrueSynonyms (String[] pPhraseComponents) {
        // The components are indexed by category. The first null, tested in index order, chooses
        // which three-part sentence is used. For example, {"Ann", null, "Pavlova", "May"} gives
        // "Ann had a birthday in May and got the Pavlova".
        if (pPhraseComponents[0] == null) {
            return String.format("The %s was given to someone at the party at the %s in %s",
                    pPhraseComponents[2], pPhraseComponents[1], pPhraseComponents[3]);
        }
        else if (pPhraseComponents[1] == null) {
            return String.format("%s had a birthday in %s and got the %s",
                    pPhraseComponents[0], pPhraseComponents[3], pPhraseComponents[2]);
        }
        else if (pPhraseComponents[2] == null) {
            return String.format("%s's birthday party was held at the %s in %s",
                    pPhraseComponents[0], pPhraseComponents[1], pPhraseComponents[3]);
        }
        else if (pPhraseComponents[3] == null) {
            return String.format("%s had a birthday party at the %s and got the %s",
                    pPhraseComponents[0], pPhraseComponents[1], pPhraseComponents[2]);
        }

        // With no null component all four values appear, with the month placed before the cake.
        return String.format("%s had a birthday party at the %s in %s and was presented with the %s",
                pPhraseComponents[0], pPhraseComponents[1], pPhraseComponents[3], pPhraseComponents[2]);
    }
}
