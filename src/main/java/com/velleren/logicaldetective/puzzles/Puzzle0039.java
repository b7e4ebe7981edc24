/*
 * Supplies the content for one logic grid of four categories with five items each: person names,
 * five bubble-bath scents, the weekdays Monday to Friday and five house numbers. It also supplies
 * the phrase fragments used to word clues about them. getChoicesForCategory builds each category's
 * items. The other overrides read items back from the inherited choicesForCategory by category and
 * then item index, and their wording assumes it holds the lists built here in the same category
 * order. Days and house numbers are the ordered categories, and house numbers alone carry
 * adjacency. Unrecognised argument combinations are logged at verbose level or answered with error
 * or placeholder text instead of a clue.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Puzzle0039 extends AbstractPuzzle {

    @Override
    public int getNumCategories() {
        // Categories are 0 names, 1 scents, 2 days and 3 house numbers, and every index switch
        // below uses this numbering.
        return 4;
    }

    @Override
    public List<String> getChoicesForCategory(int categoryIndex) {

        // Category 0 is handed to the inherited getRandomListOfNames with a count of five,
        // matching the five items every other category ends with.
        if (categoryIndex == 0)
            return getRandomListOfNames(5);

        List<String> choices = new ArrayList<String>();

        // Starts from thirteen scents and drops random entries until five remain; the survivors
        // keep their alphabetical order because remove shifts later items down without reordering
        // them.
        if (categoryIndex == 1) {
            choices.add("Blackberry");
            choices.add("Cedar");
            choices.add("Cherry");
            choices.add("Cranberry");
            choices.add("Lavender");
            choices.add("Lime");
            choices.add("Mango");
            choices.add("Orange");
            choices.add("Papaya");
            choices.add("Plum");
            choices.add("Rosemary");
            choices.add("Strawberry");
            choices.add("Vanilla");

            // Math.random() is in [0,1), so the cast index ranges over 0..size-1; e.g. with 13
            // entries a draw of 0.5 gives index 6 and removes Mango, and eight such removals leave
            // five.
            while (choices.size() > 5)
                choices.remove((int) (Math.random() * (double) choices.size()));
            return choices;
        }

        // Days are fixed, in calendar order and never trimmed.
        if (categoryIndex == 2) {
            choices.add("Monday");
            choices.add("Tuesday");
            choices.add("Wednesday");
            choices.add("Thursday");
            choices.add("Friday");
            return choices;
        }

        // Thirteen even house numbers from 2 to 26, in ascending order.
        if (categoryIndex == 3) {
            choices.add("2");
            choices.add("4");
            choices.add("6");
            choices.add("8");
            choices.add("10");
            choices.add("12");
            choices.add("14");
            choices.add("16");
            choices.add("18");
            choices.add("20");
            choices.add("22");
            choices.add("24");
            choices.add("26");
            // Trims only from the front or the back, so the five left are always consecutive even
            // numbers two apart; e.g. three front and five back removals leave 8, 10, 12, 14, 16.
            // getClueForAEqualsBMinusC counts its house offsets in that same step of two.
            while (choices.size() > 5) {
                int index = Math.random() >= .5? 0: choices.size()-1;
                choices.remove(index);
            }

            return choices;
        }

        // Any category index outside 0..3 gets an empty list.
        return choices;
    }

    @Override
    public boolean isCategoryNumeric(int categoryIndex) {
        // Days and house numbers are the ordered categories; getGreaterThanString and
        // getLessThanString word comparisons along either one, chosen by factor 2 or 3.
        return (categoryIndex == 2 || categoryIndex == 3);
    }

    @Override
    public boolean isCategorySpatiotemporal(int categoryIndex) {
        // Only house numbers carry adjacency, so getSpatiotemporalAdjacencyString words every case
        // as a neighbouring house.
        return (categoryIndex == 3);
    }

    @Override
    public String getPrefix(int categoryIndex) {
        // Scents read as "the Lime" and house numbers as "number 14"; names and days get a null
        // prefix.
        if (categoryIndex == 1)
            return "the";

        if (categoryIndex == 3)
            return "number";

        return null;
    }

    @Override
    public String getSuffix(int categoryIndex, int choiceIndex) {
        return null;
    }


    @Override
    public String getItemSuffix(int categoryIndex) {
        // Scent items take the trailing words "bubble bath", as in "Lime bubble bath"; the other
        // categories get null.
        if (categoryIndex == 1)
            return "bubble bath";

        return null;
    }

    @Override
    public String getSpatiotemporalAdjacencyString(int pClueNumber, int categoryIndex, int itemIndex) {

        // The item text comes from the inherited choicesForCategory, indexed first by category and
        // then by item.
        String choice = choicesForCategory.get(categoryIndex).get(itemIndex);

        // The item is the reference point, and the result names the house next to it. Category 3
        // has no wording of its own and falls to default, which returns a quoted placeholder
        // listing all three arguments.
        switch (categoryIndex) {
            case 0:
                return String.format("a house nextdoor to %s", choice);
            case 1:
                return String.format("a house nextdoor to the neighbour who had the %s bubble bath", choice);
            case 2:
                return String.format("a house nextdoor to the neighbour who had a bubble bath on %s", choice);
            default:
                return String.format("'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'",
                        pClueNumber, categoryIndex, itemIndex);
        }
    }

    @Override
    public String getOrString(int categoryIndex, int pAxisOneIndex, int pAxisTwoIndex) {
        String axisOneItem = choicesForCategory.get(categoryIndex).get(pAxisOneIndex);
        String axisTwoItem = choicesForCategory.get(categoryIndex).get(pAxisTwoIndex);

        // Each branch puts the two items in either order with equal odds. The scent format gives
        // "the" only before the second item, and the house format repeats "number" before each.
        if (categoryIndex == 1) {
            if (Math.random() >= .5)
                return String.format("%s bubble bath or the %s", axisOneItem, axisTwoItem);
            else
                return String.format("%s bubble bath or the %s", axisTwoItem, axisOneItem);
        } else if (categoryIndex == 3) {
            if (Math.random() >= .5)
                return String.format("number %s or number %s", axisOneItem, axisTwoItem);
            else
                return String.format("number %s or number %s", axisTwoItem, axisOneItem);
        } else {
            // Names and days use the plain "either X or Y" form.
            if (Math.random() >= .5)
                return String.format("either %s or %s", axisOneItem, axisTwoItem);
            else
                return String.format("either %s or %s", axisTwoItem, axisOneItem);
        }
    }

    @Override
    public String getJoiningPhrase(int categoryIndex, int choiceIndex, boolean isNegated) {

        // The outer switch is the subject category and the inner switch is the category of the
        // object that follows the phrase; e.g. (2, 1, false) returns "was when one of the
        // neighbours had the". Every inner case returns, so nothing falls through between
        // categories. Pairing a category with itself is worded only for days and house numbers, as
        // "was"; categories 0 and 1 paired with themselves reach the logged Internal Error.
        switch (categoryIndex) {
            case 0:
                switch (choiceIndex) {
                    case 1:
                        return isNegated ? "didn't have the" : "had the";
                    case 2:
                        return isNegated ? "didn't have a bubble bath on" : "had a bubble bath on";
                    case 3:
                        return isNegated ? "doesn't live at" : "lives at";
                    default:
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", categoryIndex, choiceIndex));
                        return "Internal Error";
                }
            case 1:
                // Category 1 handles choiceIndex 0 before its switch, so the switch only needs 2
                // and 3 and index 1 reaches its default.
                if (choiceIndex == 0)
                    return isNegated ? "wasn't used by" : "was used by";

                switch (choiceIndex) {
                    case 2:
                        return isNegated ? "wasn't used on" : "was used on";
                    case 3:
                        return isNegated ? "wasn't used by the neightbour who lived at" : "was used by the neighbour who lived at";
                    default:
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", categoryIndex, choiceIndex));
                        return "Internal Error";
                }

            case 2:
                switch (choiceIndex) {
                    case 0:
                        return isNegated ? "wasn't bath night for" : "was bath night for";
                    case 1:
                        return isNegated ? "wasn't the day one of the neighbours had the" : "was when one of the neighbours had the";
                    case 2:
                        return isNegated ? "wasn't" : "was";
                    case 3:
                        return isNegated ? "wasn't the day someone had a bubble bath at" : "was the day someone had a bubble bath at";
                    default:
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", categoryIndex, choiceIndex));
                        return "Internal Error";
                }

            case 3:
                switch (choiceIndex) {
                    case 0:
                        return isNegated ? "isn't the home of" : "is the home of";
                    case 1:
                        return isNegated ? "wasn't where someone had the" : "is where someone had the";
                    case 2:
                        return isNegated ? "wasn't the house where someone had a bubble bath on" : "was the house where someone had a bubble bath on";
                    case 3:
                        return isNegated ? "wasn't" : "was";
                    default:
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", categoryIndex, choiceIndex));
                        return "Internal Error";
                }
        }

        // Reached only for a category outside 0..3, because every inner default returns first.
        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", categoryIndex, choiceIndex));
        return "Internal Error";
    }

    @Override
    public String getGreaterThanString(int axissCategory, int axisItem, int factor) {
        // factor names the category being compared: 2 words the comparison in nights and 3 in
        // house numbers. The axis category must be one of the other three for that factor; e.g.
        // factor 3 with axis 1 item Lime gives "a house with a higher number than the one where
        // someone had the Lime bubble bath".
        String axisItemString = choicesForCategory.get(axissCategory).get(axisItem);
        if (factor == 2) {
            if (axissCategory == 0)
                return String.format("one of the nights after %s's bubble bath night", axisItemString);
            else if (axissCategory == 1)
                return String.format("one of the nights after one of the neighbours had the %s bubble bath", axisItemString);
            else if (axissCategory == 3)
                return String.format("one of the nights after bath night at number %s", axisItemString);
        }
        if (factor == 3) {
            if (axissCategory == 0)
                return String.format("a house with a higher number than %s's house", axisItemString);
            else if (axissCategory == 1)
                return String.format("a house with a higher number than the one where someone had " +
                        "the %s bubble bath", axisItemString);
            else if (axissCategory == 2)
                return String.format("a house with a higher number than the one where someone had " +
                        "a bubble bath on %s", axisItemString);
        }

        // Any other factor or axis pairing, including an axis equal to the compared category, is
        // logged and answered with error text.
        Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", axissCategory, axisItem));
        return "Internal Error: ";
    }

    @Override
    public String getLessThanString(int axisCategory, int axisItem, int factor) {
        // Mirrors getGreaterThanString over the same factor and axis pairings, with "before" and
        // "lower" in place of "after" and "higher".
        String axisItemString = choicesForCategory.get(axisCategory).get(axisItem);
        if (factor == 2) {
            if (axisCategory == 0)
                return String.format("one of the nights before %s's bubble bath night", axisItemString);
            else if (axisCategory == 1)
                return String.format("one of the nights before one of the neighbours had the %s bubble bath", axisItemString);
            else if (axisCategory == 3)
                return String.format("one of the nights before bath night at number %s", axisItemString);
        }
        if (factor == 3) {
            if (axisCategory == 0)
                return String.format("a house with a lower number than %s's house", axisItemString);
            else if (axisCategory == 1)
                return String.format("a house with a lower number than the one where someone had " +
                        "the %s bubble bath", axisItemString);
            else if (axisCategory == 2)
                return String.format("a house with a lower number than the one where someone had " +
                        "a bubble bath on %s", axisItemString);
        }

        Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", axisCategory, axisItem));
        return "Internal Error: ";
    }

    @Override
    public String getClueForAEqualsBMinusC(int pXAxisCatgory, String pXAxisItemString, int pYAxisCategory, String pYAxisItemString, int pModifier) {

        // section is filled from pModifier in whichever branch matches; a modifier of 0 or outside
        // -4..4 leaves it null, and String.format writes that as the text null.
        String section = null;
        // Branches are tried in order, keyed on both categories and on which item string is null,
        // and the first match wins. The first three word an offset in house numbers, two numbers
        // per step of pModifier, with positive meaning lower; e.g. pModifier -3, pYAxisCategory 1
        // and item Plum give "a house with a number six higher than the house where one of
        // neighbours had the Plum bubble bath".
        if (pXAxisCatgory == 0 && pYAxisCategory == 0 && pXAxisItemString == null) {
            switch (pModifier) {
                case 4:
                    section = "eight lower";
                    break;
                case 3:
                    section = "six lower";
                    break;
                case 2:
                    section = "four lower";
                    break;
                case 1:
                    section = "two lower";
                    break;
                case -1:
                    section = "two higher";
                    break;
                case -2:
                    section = "four higher";
                    break;
                case -3:
                    section = "six higher";
                    break;
                case -4:
                    section = "eight higher";
                    break;
            }
            return String.format("a house with a number %s than %s's house", section, pYAxisItemString);
        }

        if (pXAxisCatgory == 0 && pYAxisCategory == 1 && pXAxisItemString == null) {
            switch (pModifier) {
                case 4:
                    section = "eight lower";
                    break;
                case 3:
                    section = "six lower";
                    break;
                case 2:
                    section = "four lower";
                    break;
                case 1:
                    section = "two lower";
                    break;
                case -1:
                    section = "two higher";
                    break;
                case -2:
                    section = "four higher";
                    break;
                case -3:
                    section = "six higher";
                    break;
                case -4:
                    section = "eight higher";
                    break;
            }
            return String.format("a house with a number %s than the house where one of neighbours" +
                            " had the %s bubble bath",
                    section, pYAxisItemString);
        }

        if (pXAxisCatgory == 0 && pYAxisCategory == 2 && pXAxisItemString == null) {
            switch (pModifier) {
                case 4:
                    section = "eight lower";
                    break;
                case 3:
                    section = "six lower";
                    break;
                case 2:
                    section = "four lower";
                    break;
                case 1:
                    section = "two lower";
                    break;
                case -1:
                    section = "two higher";
                    break;
                case -2:
                    section = "four higher";
                    break;
                case -3:
                    section = "six higher";
                    break;
                case -4:
                    section = "eight higher";
                    break;
            }
            return String.format("a house with a number %s than the house where one of neighbours " +
                            "had a bubble bath on %s",
                    section, pYAxisItemString);
        }

        // Reached only when pXAxisItemString is non-null, because a null one with the same
        // categories is taken by the branch above; here the house number arrives in
        // pXAxisItemString and the offset is counted in days.
        if (pXAxisCatgory == 0 && pYAxisCategory == 2 && pYAxisItemString == null) {
            switch (pModifier) {
                case 4:
                    section = "four days before";
                    break;
                case 3:
                    section = "three days before";
                    break;
                case 2:
                    section = "two days before";
                    break;
                case 1:
                    section = "one day before";
                    break;
                case -1:
                    section = "one day after";
                    break;
                case -2:
                    section = "two days after";
                    break;
                case -3:
                    section = "three days after";
                    break;
                case -4:
                    section = "four days after";
                    break;
            }
            return String.format("a day %s the neighbour at number %s's bubble bath night", section, pXAxisItemString);
        }

        // Day offsets count one day per step of pModifier, with positive meaning before; e.g. 2
        // gives "a day two days before" followed by the reference.
        if (pXAxisCatgory == 1 && pYAxisCategory == 0 && pXAxisItemString == null) {
            switch (pModifier) {
                case 4:
                    section = "four days before";
                    break;
                case 3:
                    section = "three days before";
                    break;
                case 2:
                    section = "two days before";
                    break;
                case 1:
                    section = "one day before";
                    break;
                case -1:
                    section = "one day after";
                    break;
                case -2:
                    section = "two days after";
                    break;
                case -3:
                    section = "three days after";
                    break;
                case -4:
                    section = "four days after";
                    break;
            }
            return String.format("a day %s %s's bubble bath night", section, pYAxisItemString);
        }

        if (pXAxisCatgory == 1 && pYAxisCategory == 1 && pXAxisItemString == null) {
            switch (pModifier) {
                case 4:
                    section = "four days before";
                    break;
                case 3:
                    section = "three days before";
                    break;
                case 2:
                    section = "two days before";
                    break;
                case 1:
                    section = "one day before";
                    break;
                case -1:
                    section = "one day after";
                    break;
                case -2:
                    section = "two days after";
                    break;
                case -3:
                    section = "three days after";
                    break;
                case -4:
                    section = "four days after";
                    break;
            }
            return String.format("a day %s somebody had the %s bubble bath", section, pYAxisItemString);
        }

        // Unmatched combinations of categories and null strings are logged and answered with a
        // quoted string of all five arguments.
        Log.v("logicDetective", String.format("Invalid call to getClueForAEqualsBMinusC: pXAxisCategory = %d, pYAxisCategory = %d", pXAxisCatgory, pYAxisCategory));
        return String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'",
                pXAxisCatgory, pXAxisItemString, pYAxisCategory, pYAxisItemString, pModifier);
    }


    @Override
    public String getPhraseForThreeOrMoreTrueSynonyms(String[] categoryChoiceStrings) {
        // Slots represent a category, and contain the choice selected for the synonym.

        String house = null;

        // Slot 3 holds the house. A value starting with "a" is taken as already worded and used as
        // is, while a bare number such as 14 becomes "number 14".
        if (categoryChoiceStrings[3] != null) {
            if (categoryChoiceStrings[3].startsWith("a"))
                house = categoryChoiceStrings[3];
            else
                house = String.format("number %s", categoryChoiceStrings[3]);
        }

        // The first null slot in category order, 0 to 3, picks the sentence that leaves that
        // category out; with no null slot, the last line uses all four.
        if (categoryChoiceStrings[0] == null)
            return String.format("The neighbour at %s had a %s bubble bath on %s", house, categoryChoiceStrings[1], categoryChoiceStrings[2]);
        else if (categoryChoiceStrings[1] == null)
            return String.format("%s lives at %s and had a bubble bath on %s", categoryChoiceStrings[0], house, categoryChoiceStrings[2]);
        else if (categoryChoiceStrings[2] == null)
            return String.format("%s lives at %s and had a %s bubble bath", categoryChoiceStrings[0], house, categoryChoiceStrings[1]);
        else if (categoryChoiceStrings[3] == null)
            return String.format("%s had a %s bubble bath on %s", categoryChoiceStrings[0], categoryChoiceStrings[1], categoryChoiceStrings[2]);

        return String.format("%s had a %s bubble bath on %s and lives at %s", categoryChoiceStrings[0], categoryChoiceStrings[1], categoryChoiceStrings[2], house);
    }


    /**
     * Static, so the intro text is available without an instance.
     */
    public static String getPreamble() {
        return "Each of the five neighbours on the street treated themselves to an extra-long soak one night each week. They each had their favourite bath oil that they looked forward to bathing in. Can you use the clues to deduce which house number each of the neighbours lived at, on which night each of them took their extra-long bath and that type of bubble bath they used?";
    }
}
