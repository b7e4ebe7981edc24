/*
 * Supplies the content for a cat-show logic grid: owner names, five cat breeds, five cat names and
 * the five finishing places, plus the phrase fragments used to word clues about them.
 * getChoicesForCategory builds each category, trimming the breed and cat-name lists to five at
 * random and keeping the places fixed. The other overrides read items back from the inherited
 * choicesForCategory by category and item index. Finishing place (category 3) is the only numeric
 * and spatiotemporal category, so every comparison, adjacency and offset phrase is worded as
 * places above or below a reference item. Unrecognised argument combinations return error or
 * placeholder text instead of a clue.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Puzzle0040 extends AbstractPuzzle {

    @Override
    public int getNumCategories() {
        // Categories are 0 owners, 1 breeds, 2 cat names and 3 finishing places, and every index
        // switch below uses this numbering.
        return 4;
    }

    @Override
    public List<String> getChoicesForCategory(int categoryIndex) {

        if (categoryIndex == 0)
            return getRandomListOfNames(5);

        List<String> choices = new ArrayList<String>();

        // Thirty-nine breeds are cut to five by thirty-four random removals; the survivors keep
        // their alphabetical order.
        if (categoryIndex == 1) {
            choices.add("Abyssinian");
            choices.add("Aegean");
            choices.add("Balinese");
            choices.add("Bambino");
            choices.add("Bengal");
            choices.add("Birman");
            choices.add("Bombay");
            choices.add("Burmese");
            choices.add("Burmilla");
            choices.add("Calico");
            choices.add("Chantilly");
            choices.add("Chartreux");
            choices.add("Chausie");
            choices.add("Cheetoh");
            choices.add("Cymric");
            choices.add("Donskoy");
            choices.add("Javanese");
            choices.add("Korat");
            choices.add("Manx");
            choices.add("Minskin");
            choices.add("Munchkin");
            choices.add("Nebelung");
            choices.add("Ocicat");
            choices.add("Persian");
            choices.add("Peterbald");
            choices.add("Ragamuffin");
            choices.add("Ragdoll");
            choices.add("Savannah");
            choices.add("Siamese");
            choices.add("Siberian");
            choices.add("Singapura");
            choices.add("Snowshoe");
            choices.add("Sokoke");
            choices.add("Somali");
            choices.add("Sphynx");
            choices.add("Thai");
            choices.add("Tonkinese");
            choices.add("Toyger");
            choices.add("Ussuri");

            // The cast index runs 0..size-1 because Math.random() stays below 1.
            while (choices.size() > 5)
                choices.remove((int)(Math.random() * (double)choices.size()));

            return choices;
        }

        // Twenty-two cat names, trimmed to five the same way with seventeen removals.
        if (categoryIndex == 2) {
            choices.add("Agatha");
            choices.add("Basil");
            choices.add("Blaze");
            choices.add("Bubble");
            choices.add("Caramel");
            choices.add("Cleopatra");
            choices.add("Coco");
            choices.add("Daisy");
            choices.add("Dancer");
            choices.add("Domino");
            choices.add("Flash");
            choices.add("Fluffy");
            choices.add("Foxy");
            choices.add("Marshall");
            choices.add("Mittens");
            choices.add("Smudge");
            choices.add("Socks");
            choices.add("Ted");
            choices.add("Treacle");
            choices.add("Viola");
            choices.add("Waffles");
            choices.add("Whiskers");

            while (choices.size() > 5)
                choices.remove((int)(Math.random() * (double)choices.size()));

            return choices;
        }

        // Places are fixed and listed from first to fifth.
        if (categoryIndex == 3) {
            choices.add("First Place");
            choices.add("Second Place");
            choices.add("Third Place");
            choices.add("Fourth Place");
            choices.add("Fifth Place");

            return choices;
        }

        // Any category index outside 0..3 gets an empty list.
        return choices;
    }

    @Override
    public boolean isCategoryNumeric(int categoryIndex) {
        return (categoryIndex == 3);
    }

    @Override
    public boolean isCategorySpatiotemporal(int categoryIndex) {
        // Finishing place is the only ordered category, so adjacency and comparisons are always
        // about places.
        return (categoryIndex == 3);
    }

    @Override
    public String getPrefix(int categoryIndex) {
        // Breeds read with "the" before them and, through getItemSuffix, "cat" after them; the
        // other categories get null for both.
        if (categoryIndex == 1)
            return "the" ;

        return null;
    }

    @Override
    public String getSuffix(int categoryIndex, int choiceIndex) {
        return null;
    }


    @Override
    public String getItemSuffix(int categoryIndex) {
        if (categoryIndex == 1)
            return "cat";

        return null;
    }

    @Override
    public String getSpatiotemporalAdjacencyString(int pClueNumber, int categoryIndex, int itemIndex) {

        // Each result names the places next to the reference item; category 3 itself falls to the
        // quoted placeholder in default.
        String choice = choicesForCategory.get(categoryIndex).get(itemIndex);

        switch (categoryIndex) {
            case 0:
                return String.format("a place either one above or one below than %s's cat", choice);
            case 1:
                return String.format("a place either one above or one below the %s cat", choice);
            case 2:
                return String.format("a place either one above or one below %s", choice);
            default:
                return String.format("'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'",
                        pClueNumber, categoryIndex, itemIndex);
        }
    }

    @Override
    public String getOrString(int categoryIndex, int pAxisOneIndex, int pAxisTwoIndex) {
        String axisOneItem = choicesForCategory.get(categoryIndex).get(pAxisOneIndex);
        String axisTwoItem = choicesForCategory.get(categoryIndex).get(pAxisTwoIndex);

        // The two items are put in either order with equal odds; the breed format gives "the" only
        // before the second item.
        if (categoryIndex == 1) {
            if (Math.random() >= .5)
                return String.format("%s cat or the %s", axisOneItem, axisTwoItem);
            else
                return String.format("%s cat or the %s", axisTwoItem, axisOneItem);
        } else {
            if (Math.random() >= .5)
                return String.format("either %s or %s", axisOneItem, axisTwoItem);
            else
                return String.format("either %s or %s", axisTwoItem, axisOneItem);
        }
    }



    @Override
    public String getJoiningPhrase(int categoryIndex, int choiceIndex, boolean isNegated) {

        // The outer switch is the subject category and the inner switch is the category of the
        // object that follows the phrase.
        switch (categoryIndex) {
            case 0:
                switch (choiceIndex) {
                    case 1:
                        return isNegated ? "doesn't own the" : "owns the";
                    case 2:
                        return isNegated ? "doesn't own" : "owns";
                    case 3:
                        return isNegated ? "doesn't own the cat which finished in" : "owns the cat which finished in";
                    default:
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", categoryIndex, choiceIndex));
                        return "Internal Error";
                }
            case 1:
                // Category 1 handles choiceIndex 0 before its switch, leaving index 1 to the
                // logged default.
                if (choiceIndex == 0)
                    return isNegated ? "isn't owned by" : "is owned by";

                switch (choiceIndex) {
                    case 2:
                        return isNegated ? "isn't called" : "is called";
                    case 3:
                        return isNegated ? "didn't finish in" : "finished in";
                    default:
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", categoryIndex, choiceIndex));
                        return "Internal Error";
                }

            case 2:
                // This inner switch has no default. For choiceIndex 2, the run into case 3's
                // switch yields "was the ranking of" or "wasn't the ranking of", and an index
                // outside 0..3 reaches that switch's logged Internal Error.
                switch (choiceIndex) {
                    case 0:
                        return isNegated ? "doesn't belong to" : "belongs to";
                    case 1:
                        return isNegated ? "isn't the" : "is the";
                    case 3:
                        return isNegated ? "didn't finish in" : "finished in";
                }
                // Any other choice falls through to the ranking phrases.

            case 3:
                switch (choiceIndex) {
                    case 0:
                        return isNegated ? "wasn't the ranking of the cat belonging to" : "was the ranking of the cat belonging to";
                    case 1:
                        return isNegated ? "wasn't the ranking of the" : "was the ranking of the";
                    case 2:
                        return isNegated ? "wasn't the ranking of" : "was the ranking of";
                    case 3:
                        return isNegated ? "wasn't" : "was";
                    default:
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", categoryIndex, choiceIndex));
                        return "Internal Error";
                }
        }

        // Reached only for a category outside 0..3.
        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", categoryIndex, choiceIndex));
        return "Internal Error";
    }

    @Override
    public String getGreaterThanString(int axissCategory, int axisItem, int factor) {
        // Only factor 3, the place category, is worded, with axis categories 0 to 2; e.g. axis 1
        // item Korat gives "a higher place than the Korat". Any other pairing is logged and
        // returns error text.
        String axisItemString = choicesForCategory.get(axissCategory).get(axisItem);
        if (factor == 3) {
            if (axissCategory == 0)
                return String.format("a higher place than %s's cat", axisItemString);
            else if (axissCategory == 1)
                return String.format("a higher place than the %s", axisItemString);
            else if (axissCategory == 2)
                return String.format("a higher place than %s", axisItemString);
        }

        Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", axissCategory, axisItem));
        return "Internal Error: ";
    }

    @Override
    public String getLessThanString(int axisCategory, int axisItem, int factor) {
        // Mirrors getGreaterThanString, with "lower" in place of "higher".
        String axisItemString = choicesForCategory.get(axisCategory).get(axisItem);
        if (factor == 3) {
            if (axisCategory == 0)
                return String.format("a lower place than %s's cat", axisItemString);
            else if (axisCategory == 1)
                return String.format("a lower place than the %s", axisItemString);
            else if (axisCategory == 2)
                return String.format("a lower place than %s", axisItemString);
        }
        Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", axisCategory, axisItem));
        return "Internal Error: ";
    }

    @Override
    public String getClueForAEqualsBMinusC(int pXAxisCatgory, String pXAxisItemString, int pYAxisCategory, String pYAxisItemString, int pModifier) {

        // The offset wording is chosen once, before the branch tests: negative modifiers mean
        // places below and positive ones places above, one place per step. A modifier of 0 or
        // beyond ±4 leaves section null, which is written as the text null.
        String section = null;
        switch (pModifier) {
            case -4:
                section = "a place four below";
                break;
            case -3:
                section = "a place three below";
                break;
            case -2:
                section = "a place two below";
                break;
            case -1:
                section = "a place one below";
                break;
            case 1:
                section = "a place one above";
                break;
            case 2:
                section = "a place two above";
                break;
            case 3:
                section = "a place three above";
                break;
            case 4:
                section = "a place four above";
                break;
        }

        // Only x category 0 with a null x item is worded, and the y item is the reference; e.g.
        // pModifier 2, pYAxisCategory 1 and item Korat give "a place two above the Korat cat".
        if (pXAxisCatgory == 0 && pYAxisCategory == 0 && pXAxisItemString == null)
            return String.format("%s %s's cat", section, pYAxisItemString);

        if (pXAxisCatgory == 0 && pYAxisCategory == 1 && pXAxisItemString == null)
            return String.format("%s the %s cat", section, pYAxisItemString);

        if (pXAxisCatgory == 0 && pYAxisCategory == 2 && pXAxisItemString == null)
            return String.format("%s %s", section, pYAxisItemString);

        // Other combinations return a quoted string of all five arguments, without logging.
        return String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'",
                pXAxisCatgory, pXAxisItemString, pYAxisCategory, pYAxisItemString, pModifier);
    }


    @Override
    public String getPhraseForThreeOrMoreTrueSynonyms(String[] categoryChoiceStrings) {
        // Slots represent a category, and contain the choice selected for the synonym.

        if (categoryChoiceStrings[0] == null)
            return String.format("%s the %s came in %s", categoryChoiceStrings[2], categoryChoiceStrings[1], categoryChoiceStrings[3]);
        else if (categoryChoiceStrings[1] == null)
            return String.format("%s's cat %s came in %s", categoryChoiceStrings[0], categoryChoiceStrings[2], categoryChoiceStrings[3]);
        else if (categoryChoiceStrings[2] == null)
            return String.format("%s's %s came in %s", categoryChoiceStrings[0], categoryChoiceStrings[1], categoryChoiceStrings[3]);
        else if (categoryChoiceStrings[3] == null)
            return String.format("%s has a %s called %s", categoryChoiceStrings[0], categoryChoiceStrings[1], categoryChoiceStrings[2]);

        // Reached only with all four slots filled; otherwise the first null slot in category order
        // picks a sentence without that category, e.g. slot 0 null with Manx, Socks and Second
        // Place gives "Socks the Manx came in Second Place".
        return String.format("%s's %s %s came in %s", categoryChoiceStrings[0], categoryChoiceStrings[1], categoryChoiceStrings[2], categoryChoiceStrings[3]);
    }


    /**
     * Static, so the intro text is available without an instance.
     */
    public static String getPreamble() {
        return "Five very proud cat owners had travelled a long way to be part of this cat show. It was nearing the end and they were all eagerly awaiting the judge's decision for the winner of Best in Show. Each owner was convinced that their breed of cat was the loveliest. Can you use the clues to determine the name and breed of each owner's cat and in which position they each finished?";
    }

}
