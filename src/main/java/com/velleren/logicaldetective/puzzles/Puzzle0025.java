/*
 * Supplies the wording and random choice lists for a puzzle about five bridge couples. It has four
 * categories: players (0), counties (1), finishing positions (2) and partners (3).
 * getChoicesForCategory draws five entries for each category, trimming longer pools at random. The
 * text methods read the selected entries back through the inherited choicesForCategory lists,
 * indexed by category and then by choice index. Positions are the only ordered category, so the
 * comparison, adjacency and offset phrases all speak of places above or below. Unhandled category
 * combinations fall back to a quoted diagnostic string or "Internal Error", most of them also
 * logged.
 */
package com.velleren.logicaldetective.puzzles;

import java.util.ArrayList;
import java.util.List;

public class Puzzle0025 extends AbstractPuzzle
{
    /**
     * Positions (2) is the one category whose items have an order, so it alone is reported as
     * spatiotemporal.
     */
    @Override
    public boolean isCategorySpatiotemporal(int category)
    {
        if (category == 2)
        {
            return true;
        }
        return false;
    }

    /**
     * The same single category is numeric, which matches the comparison strings below that only
     * measure against otherDimension 2.
     */
    @Override
    public boolean isCategoryNumeric(int category)
    {
        if (category == 2)
        {
            return true;
        }
        return false;
    }

    @Override
    public List<String> getChoicesForCategory(int category)
    {
        // A fresh list is built on each call, so separate calls can return different subsets.
        List<String> choices = new ArrayList<>();

        if (category == 0)
        {
            choices.add("Alistair");
            choices.add("Benjamin");
            choices.add("David");
            choices.add("Hugh");
            choices.add("Quentin");
            choices.add("Rex");
            choices.add("Walter");
            choices.add("Zach");
            // Removing a random index until five remain keeps the survivors in their listed order.
            // Math.random() is below 1, so the index runs from 0 to size-1; for example 0.99 * 8
            // truncates to 7, the last entry.
            while (choices.size() > 5)
            {
                choices.remove((int) (Math.random() * choices.size()));
            }
        }
        else if (category == 1)
        {
            choices.add("Bournemouth");
            choices.add("Bristol");
            choices.add("Cambridge");
            choices.add("Cornwall");
            choices.add("Cumbria");
            choices.add("Derbyshire");
            choices.add("Devon");
            choices.add("Dorset");
            choices.add("Durham");
            choices.add("Essex");
            choices.add("Hampshire");
            choices.add("Hull");
            choices.add("Kent");
            choices.add("Lancashire");
            choices.add("Lincolnshire");
            choices.add("Medway");
            choices.add("Norfolk");
            choices.add("Northampton");
            choices.add("Nottingham");
            choices.add("Oxfordshire");
            choices.add("Portsmouth");
            choices.add("Plymouth");
            choices.add("Shropshire");
            choices.add("Somerset");
            choices.add("Southampton");
            choices.add("Suffolk");
            choices.add("Surrey");
            choices.add("Warwickshire");
            choices.add("Wiltshire");
            choices.add("York");

            // Thirty counties are cut to five the same way, by 25 random removals.
            while (choices.size() > 5)
            {
                choices.remove((int) (Math.random() * choices.size()));
            }
        }
        else if (category == 2)
        {
            // Positions are not trimmed and stay in finishing order, so a higher index is a lower
            // place, as the greater-than strings describe.
            choices.add("First Place");
            choices.add("Second Place");
            choices.add("Third Place");
            choices.add("Fourth Place");
            choices.add("Fifth Place");
        }
        else if (category == 3)
        {
            choices.add("Annabelle");
            choices.add("Belinda");
            choices.add("Cleo");
            choices.add("Gabriella");
            choices.add("Juliette");
            choices.add("Prudence");
            choices.add("Rochelle");
            choices.add("Stephanie");

            // Partners are cut from eight to five like the players.
            while (choices.size() > 5)
            {
                choices.remove((int) (Math.random() * choices.size()));
            }
        }

        // Any category number other than 0 to 3 yields an empty list.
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

        // The two items are put in random order, so a clue does not always show them in index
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
        // choices is indexed by category (player, county, position, partner) and one slot may be
        // null. The first null found, checked from 0 to 3, picks the template, and with none null
        // all four are used. Example: {"Rex", "Kent", null, "Cleo"} gives "Rex and Cleo had
        // travelled from Kent to play in the tournament".
        if (choices[0] == null)
        {
            return String.format("%s from %s came in %s", choices[3], choices[1], choices[2]);
        }
        else if (choices[1] == null)
        {
            return String.format("%s and %s came in %s", choices[0], choices[3], choices[2]);
        }
        else if (choices[2] == null)
        {
            return String.format("%s and %s had travelled from %s to play in the tournament", choices[0], choices[3], choices[1]);
        }
        else if (choices[3] == null)
        {
            return String.format("%s from %s came in %s", choices[0], choices[1], choices[2]);
        }
        else {
            return String.format("%s and %s from %s came in %s", choices[0], choices[3], choices[1], choices[2]);
        }
    }

    @Override
    public String getSpatiotemporalAdjacencyString(int category, int adjacentCategory, int adjacentChoiceIndex)
    {
        String adjacentItemName = choicesForCategory.get(adjacentCategory).get(adjacentChoiceIndex);

        // Only the adjacent item's name appears in the text, and category is used only in the
        // fallback. Players and partners are named directly and counties through their couple,
        // while the positions category falls to the default, which does not log.
        switch (adjacentCategory) {
            case 0: // People
            case 3: // Pairings
                return String.format("either one place above or one place below %s", adjacentItemName);

            case 1: // Counties
                return String.format("either one place above or one place below the couple from %s", adjacentItemName);

            default:
                return String.format("'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'", category, adjacentCategory, adjacentChoiceIndex);
        }
    }

    @Override
    public String getJoiningPhrase(int categoryIndex1, int categoryIndex2, boolean isFalse) {
        // Returns the verb phrase linking an item of categoryIndex1 to one of categoryIndex2,
        // negated when isFalse is set. For example, (1, 2, false) gives "was home to the couple
        // who came in". Players and partners share one set of phrases. Unlisted pairs, such as
        // county with county, are logged at verbose level under the tag "logicDetective" and
        // return "Internal Error".
        switch (categoryIndex1)
        {
            case 0:
            case 3:
                switch (categoryIndex2) {
                    case 0: // People
                        return isFalse? "didn't play with" : "played with";

                    case 1: // Counties
                        return isFalse ? "doesn't come from" : "comes from";

                    case 2: // Positions
                        return isFalse ? "didn't finish in" : "finished in";

                    case 3: // Pairings
                        return isFalse ? "didn't play with" : "played with";

                    default:
                        android.util.Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", categoryIndex1, categoryIndex2));
                        return "Internal Error";
                }

            case 1: // County-specific
                switch (categoryIndex2) {
                    case 0: // People
                        return isFalse ? "wasn't home to" : "was home to";

                    case 2: // Positions
                        return isFalse ? "wasn't home to the couple who came in" : "was home to the couple who came in";

                    case 3: // Pairings
                        return isFalse ? "wasn't home to" : "was home to";

                    default:
                        android.util.Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", categoryIndex1, categoryIndex2));
                        return "Internal Error";
                }

            case 2: // Positions-specific
                switch (categoryIndex2) {
                    case 0: // People
                        return isFalse ? "wasn't the final position of" : "was the final position of";

                    case 1: // Counties
                        return isFalse ? "wasn't the final position of the couple from" : "was the final position of the couple from";

                    case 2:
                        return isFalse ? "wasn't" : "was";

                    case 3: // Pairings
                        return isFalse ? "wasn't the final position of" : "was the final position of";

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

        // A greater position index is a lower place, so greater-than is phrased as places below.
        // Only players, counties or partners compared against positions are worded; for example,
        // category 1 with itemName "Kent" gives "one of the places below the couple from Kent".
        if (otherDimension == 2) // Positions
        {
            if (category == 0) // People
            {
                return String.format("one of the places below %s", itemName);
            }

            else if (category == 1) // Counties
            {
                return String.format("one of the places below the couple from %s", itemName);
            }
            else if (category == 3) //Pairings
            {
                return String.format("one of the places below %s", itemName);
            }
        }

        android.util.Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d, %d, %s", category, choiceIndex, otherDimension, itemName));
        return String.format("'getGreaterThanString: (%d, %d, %d, %s)'", category, choiceIndex, otherDimension, itemName);
    }

    @Override
    public String getLessThanString(int category, int choiceIndex, int otherDimension) {

        String itemName = choicesForCategory.get(category).get(choiceIndex);

        // Mirrors the greater-than case: a smaller position index is a higher place, so less-than
        // reads as places above.
        if (otherDimension == 2) // Positions
        {
            if (category == 0) // People
            {
                return String.format("one of the places above %s", itemName);
            }

            else if (category == 1) // Counties
            {
                return String.format("one of the places above the couple from %s", itemName);
            }
            else if (category == 3) //Pairings
            {
                return String.format("one of the places above %s", itemName);
            }
        }

        android.util.Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d, %d, %s", category, choiceIndex, otherDimension, itemName));
        return String.format("'getGreaterThanString: (%d, %d, %d, %s)'", category, choiceIndex, otherDimension, itemName);
    }

    @Override
    public String getClueForAEqualsBMinusC(int aCategory, String aString, int bCategory, String bString, int cNum) {
        String cNumString = null;
        // Offsets -4 to -1 read "below" and 1 to 4 read "above"; four is the largest gap between
        // five places.
        switch (cNum)
        {
            case -4:
                cNumString = "four below";
                break;
            case -3:
                cNumString = "three below";
                break;
            case -2:
                cNumString = "two below";
                break;
            case -1:
                cNumString = "one below";
                break;
            case 1:
                cNumString = "one above";
                break;
            case 2:
                cNumString = "two above";
                break;
            case 3:
                cNumString = "three above";
                break;
            case 4:
                cNumString = "four above";
                break;
        }

        // Which string argument is null shows which side is named: for a player against positions
        // the named player is aString, and otherwise it is bString. Example: aCategory 1,
        // bCategory 1, aString null, bString "Kent", cNum 2 gives "a place two above the couple
        // from Kent".
        if (aCategory == 0 &&
            bCategory == 2 &&
            bString == null)
        {
            return String.format("a place %s %s", cNumString, aString);
        }
        else if (aCategory == 1 &&
                bCategory == 0 &&
                aString == null)
        {
            return String.format("a place %s %s", cNumString, bString);
        }
        else if (aCategory == 1 &&
                bCategory == 1 &&
                aString == null)
        {
            return String.format("a place %s the couple from %s", cNumString, bString);
        }
        else {
            android.util.Log.v("logicDetective", String.format("Invalid call to getClueForAEqualsBMinusC: pXAxisCategory = %d, pYAxisCategory = %d", aCategory , bCategory));
            return String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'", aCategory , aString, bCategory, bString, cNum);
        }
    }

    /**
     * Static, so the introduction can be read without creating a puzzle instance.
     */
    public static String getPreamble()
    {
        return "Five couples who were all regional champions at the card game Bridge were competing " +
                "in a national tournament. Can you use the clues to deduce who paired up with who, " +
                "which county they came from and in which position they finsihed?";
    }
}
