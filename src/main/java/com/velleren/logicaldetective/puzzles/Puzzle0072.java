/*
 * Defines a four-category logic puzzle about gym classes (trainer name, class type, class length
 * and start time) and supplies the English wording the puzzle engine uses to turn each clue into a
 * sentence. getChoicesForCategory builds a random five-item list for each category. The phrase
 * methods then read chosen strings back from the inherited choicesForCategory collection, indexed
 * by category and then by choice. Lengths and start times are the ordered categories, and the
 * comparison and difference phrases rely on neighbouring choices being five minutes or one hour
 * apart. Unsupported category combinations log under the "logicDetective" tag and return error
 * text instead of throwing.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/******************************************************************************************************

 Project:       LogicDetective
 Class:         Puzzle0072
 Description:   Five gym classes are timetabled each day. Each class is run by a different instructor and
                starts at a different time.

******************************************************************************************************/

public class Puzzle0072 extends AbstractPuzzle
{
    /**
     * Static, so the intro text can be read without building a puzzle instance or generating any
     * choices.
     */
    public static String getPreamble() {
        return "The local gym runs five fast classes every day where gym members can turn up to the " +
                "class without having to book in advance. Each class is run by a different trainer " +
                "and starts at a different time of day. Can you use the clues to deduce who runs each " +
                "class, what time it starts at and how long it lasts?";
    }

    /**
     * Four categories, indexed 0 to 3 as name, class type, length and start time; every switch and
     * if-chain below uses these indices.
     */
    @Override
    public int getNumCategories() { return 4; }

    @Override
    public List<String> getChoicesForCategory(int pCategory)
    {
        // Names come from the inherited helper, asked for exactly five so this category lines up
        // with the other three.
        if (pCategory == 0) {
            // Name
            return getRandomListOfNames(5);
        }
        else {
            List<String> choices;
            // Eleven class types are listed and random ones are dropped until five remain; the
            // survivors keep their listed order.
            if (pCategory == 1) {
                // Class
                choices = new ArrayList<>();
                choices.add("Abs");
                choices.add("Aerobics");
                choices.add("Boxercise");
                choices.add("Circuits");
                choices.add("H.I.I.T.");
                choices.add("Pilates");
                choices.add("Power Plate");
                choices.add("Spinning");
                choices.add("Step Aerobics");
                choices.add("Yoga");
                choices.add("Zumba");
                while (choices.size() > 5) {
                    // The product truncates to an index from 0 to size-1. For example, with 11
                    // items and a random value of 0.999, the cast gives 10, which is the last
                    // element.
                    choices.remove((int) (Math.random() * choices.size()));
                }
            }
            else if (pCategory == 2) {
                // Length of Class
                choices = new ArrayList<>();
                choices.add("10 minutes");
                choices.add("15 minutes");
                choices.add("20 minutes");
                choices.add("25 minutes");
                choices.add("30 minutes");
                choices.add("35 minutes");
                choices.add("40 minutes");
                choices.add("45 minutes");
                // Trim from either end so the remaining lengths stay consecutive
                while (choices.size() > 5) {
                    // Each pass removes the first or last entry with equal chance, so three
                    // removals from the eight lengths always leave five consecutive five-minute
                    // steps. For example, front, back, front leaves 20 to 40 minutes. The "five
                    // minutes" wording in the comparison methods depends on this spacing.
                    choices.remove((Math.random() >= 0.5) ? 0 : (choices.size() - 1));
                }
            }
            else if (pCategory == 3) {
                // Start Time of Class
                choices = new ArrayList<>();
                choices.add("14:30");
                choices.add("15:30");
                choices.add("16:30");
                choices.add("17:30");
                choices.add("18:30");
                choices.add("19:30");
                choices.add("20:30");
                // Trim from either end so the remaining times stay consecutive
                while (choices.size() > 5) {
                    // Two removals from seven times leave one of three hour-spaced windows. 15:30
                    // to 19:30 comes from either removal order, so it has probability 1/2; 14:30
                    // to 18:30 and 16:30 to 20:30 have 1/4 each.
                    choices.remove((Math.random() >= 0.5) ? 0 : (choices.size() - 1));
                }
            }
            else {
                // Any category outside 1 to 3 gets an empty list rather than null.
                choices = new ArrayList<>();
            }
            return choices;
        }
    }

    /**
     * Only lengths (2) and start times (3) are ordered, so only they can appear in greater-than,
     * less-than or difference clues.
     */
    @Override
    public boolean isCategoryNumeric(int pCategory) { return ((pCategory == 2) || (pCategory == 3)); }

    /**
     * Start time is the only category with a notion of adjacency; getSpatiotemporalAdjacencyString
     * describes "adjacent" as one hour either side.
     */
    @Override
    public boolean isCategorySpatiotemporal(int pCategory) { return (pCategory == 3); }

    @Override
    public String getPrefix(int pCategory)
    {
        // Only the class category gets "the", giving phrases such as "the Yoga"; every other
        // category returns null.
        String prefix = null;
        switch (pCategory) {
            case 1: // Class
                prefix = "the";
                break;
        }
        return prefix;
    }

    @Override
    public String getSuffix(int pCategory, int pChoice)
    {
        // Returns null for every category and choice, so no per-choice suffix is ever added.
        return null;
    }

    @Override
    public String getItemSuffix(int pCategory)
    {
        // Category 1 gets "class" after the item, which with the "the" prefix yields "the Yoga
        // class"; every other category returns null.
        String suffix = null;
        switch (pCategory) {
            case 1: // Class
                suffix =  "class";
                break;
        }
        return suffix;
    }

    @Override
    public String getSpatiotemporalAdjacencyString(int pAdjacencyDirection, int pCategory, int pChoice)
    {
        // The reference choice is looked up before the switch, so its text can go into any of the
        // three wordings.
        String choice = choicesForCategory.get(pCategory).get(pChoice);
        String startTimeString;
        // The subject is a start time relative to another class, identified by trainer, type or
        // length. Category 3 itself falls to the default. pAdjacencyDirection does not change the
        // wording: both directions say "an hour before or an hour after".
        switch (pCategory) {
            case 0: // Name
                startTimeString = String.format("a time either an hour before or an hour after the class run by %s started", choice);
                break;

            case 1: // Class
                startTimeString = String.format("a time either an hour before or an hour after the %s started", choice);
                break;

            case 2: // Length of Class
                startTimeString = String.format("a time either an hour before or an hour after the class lasting %s started", choice);
                break;

            default:
                // The fallback puts all three arguments, in quotes, into the clue text itself, so
                // a bad call shows up in the generated sentence.
                startTimeString = String.format("'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'", pAdjacencyDirection, pCategory, pChoice);
                break;
        }
        return startTimeString;
    }

    @Override
    public String getOrString(int pCategory, int pChoice1, int pChoice2)
    {
        String choice1 = choicesForCategory.get(pCategory).get(pChoice1);
        String choice2 = choicesForCategory.get(pCategory).get(pChoice2);
        String orString;

        // The two choices are swapped at random so their order in the sentence gives no hint. For
        // the class category the first item gets "class" and the second does not: for example,
        // "Yoga class or the Pilates".
        if (pCategory == 1) {
            // Class
            orString = (Math.random() >= 0.5) ? String.format("%s class or the %s", choice1, choice2) :
                    String.format("%s class or the %s", choice2, choice1);
        }
        else {
            // Every other category uses the plain form, for example "either 20 minutes or 30
            // minutes".
            orString =  (Math.random() >= 0.5) ? String.format("either %s or %s", choice1, choice2) :
                    String.format("either %s or %s", choice2, choice1);
        }

        return orString;
    }

    @Override
    public String getJoiningPhrase(int pXAxisCategory, int pOperator, boolean pNotOperator)
    {
        String phrase;
        // The outer switch picks the subject's category and the inner switch (pOperator) picks the
        // category of the object that follows; pNotOperator picks the negated wording. For
        // example, subject 1 with operator 2 and negation gives "didn't last exactly".
        // Name-to-name and class-to-class pairs have no case and give "Internal Error".
        // Length-to-length and time-to-time pairs use a bare "was"/"wasn't".
        switch (pXAxisCategory) {
            case 0:
                switch (pOperator) {
                    case 1: // Class
                        phrase = pNotOperator ? "didn't run the" : "ran the";
                        break;
                    case 2: // Length of Class
                        phrase = pNotOperator ? "didn't run the class lasting" : "ran the class lasting";
                        break;
                    case 3: // Start Time of Class
                        phrase = pNotOperator ? "didn't run the class starting at" : "ran the class starting at";
                        break;
                    default:
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pXAxisCategory, pOperator));
                        phrase = "Internal Error";
                        break;
                }
                break;
            case 1:
                switch (pOperator) {
                    case 0: // Name
                        phrase = pNotOperator ? "wasn't run by" : "was run by";
                        break;
                    case 2: // Length of Class
                        // The negated form says "exactly" while the positive form is just
                        // "lasted".
                        phrase = pNotOperator ? "didn't last exactly" : "lasted";
                        break;
                    case 3: // Start Time of Class
                        phrase = pNotOperator ? "didn't start at" : "started at";
                        break;
                    default:
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pXAxisCategory, pOperator));
                        phrase = "Internal Error";
                        break;
                }
                break;
            // With a length as the subject, the phrase links it to a trainer, class, other length
            // or start time.
            case 2: // Length of Class
                switch (pOperator) {
                    case 0: // Name
                        phrase = pNotOperator ? "wasn't the length of the class run by" : "was the length of the class run by";
                        break;
                    case 1: // Class
                        phrase = pNotOperator ? "wasn't the length of the" : "was the length of the";
                        break;
                    case 2: // Length of Class
                        phrase = pNotOperator ? "wasn't" : "was";
                        break;
                    case 3: // Start Time of Class
                        phrase = pNotOperator ? "wasn't the length of the class that started at" : "was the length of the class that started at";
                        break;
                    default:
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pXAxisCategory, pOperator));
                        phrase = "Internal Error";
                        break;
                }
                break;
            // This mirrors the length block, with start time as the subject.
            case 3: // Start Time of Class
                switch (pOperator) {
                    case 0: // Name
                        phrase = pNotOperator ? "wasn't the start time of the class run by" : "was the start time of the class run by";
                        break;
                    case 1: // Class
                        phrase = pNotOperator ? "wasn't the start time of the" : "was the start time of the";
                        break;
                    case 2: // Length of Class
                        phrase = pNotOperator ? "wasn't the start time of the class lasting" : "was the start time of the class lasting";
                        break;
                    case 3: // Start Time of Class
                        phrase = pNotOperator ? "wasn't" : "was";
                        break;
                    default:
                        phrase = "Internal Error";
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pXAxisCategory, pOperator));
                        break;
                }
                break;
            default:
                phrase = "Internal Error";
                Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pXAxisCategory, pOperator));
                break;
        }
        return phrase;
    }

    @Override
    public String getGreaterThanString(int pCategory, int pChoice, int pNumber)
    {
        String greaterThanString;

        // pNumber is the category being compared and pCategory is the category of the reference
        // item, so the two must differ. A length comparison (2) steps by five minutes and a
        // start-time comparison (3) steps by an hour, matching the spacing of the trimmed choice
        // lists. Any other pNumber, or a pCategory equal to pNumber, gives error text.
        String choice = choicesForCategory.get(pCategory).get(pChoice);
        if (pNumber == 2) {
            // Length comparison: the reference class is identified by trainer, type or start time.
            if (pCategory == 0) {
                // Name
                greaterThanString = String.format("at least five minutes more than %s's class", choice);
            }
            else if (pCategory == 1) {
                greaterThanString = String.format("at least five minutes more than the %s class", choice);
            }
            else if (pCategory == 3) {
                greaterThanString = String.format("at least five minutes more than the class which started at %s", choice);
            }
            else {
                greaterThanString = "Internal Error: ";
                Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", pCategory, pChoice));
            }
        }
        else if (pNumber == 3) {
            // Start-time comparison: the reference class is identified by trainer, type or length.
            // These strings begin with "least", not "at least".
            if (pCategory == 0) {
                // Name
                greaterThanString = String.format("least an hour after %s's class started", choice);
            }
            else if (pCategory == 1) {
                greaterThanString = String.format("least an hour after the %s class started", choice);
            }
            else if (pCategory == 2) {
                greaterThanString = String.format("least an hour after the class lasting %s started", choice);
            }
            else {
                greaterThanString = "Internal Error: ";
                Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", pCategory, pChoice));
            }
        }
        else {
            greaterThanString = "Internal Error: ";
            Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", pCategory, pChoice));
        }
        return greaterThanString;
    }

    @Override
    public String getLessThanString(int pCategory, int pChoice, int pNumber)
    {
        String lessThanString;

        // This mirrors getGreaterThanString with "less" and "before": pNumber 2 compares lengths
        // in five-minute steps and pNumber 3 compares start times in one-hour steps.
        String choice = choicesForCategory.get(pCategory).get(pChoice);
        if (pNumber == 2) {
            if (pCategory == 0) {
                // Name
                lessThanString = String.format("at least five minutes less than %s's class", choice);
            }
            else if (pCategory == 1) {
                lessThanString = String.format("at least five minutes less than the %s class", choice);
            }
            else if (pCategory == 3) {
                lessThanString = String.format("at least five minutes less than the class which started at %s", choice);
            }
            else {
                lessThanString = "Internal Error: ";
                Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", pCategory, pChoice));
            }
        }
        else if (pNumber == 3) {
            // The start-time wording again begins with "least".
            if (pCategory == 0) {
                // Name
                lessThanString = String.format("least an hour before %s's class started", choice);
            }
            else if (pCategory == 1) {
                lessThanString = String.format("least an hour before the %s class started", choice);
            }
            else if (pCategory == 2) {
                lessThanString = String.format("least an hour before the class lasting %s started", choice);
            }
            else {
                lessThanString = "Internal Error: ";
                Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", pCategory, pChoice));
            }
        }
        else {
            lessThanString = "Internal Error: ";
            Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", pCategory, pChoice));
        }
        return lessThanString;
    }

    @Override
    public String getClueForAEqualsBMinusC(int pXAxisCategory, String pXAxisChoice, int pYAxisCategory, String pYAxisChoice, int pNumber)
    {
        String difference = null;
        // The branch is chosen by the two categories and by which choice is null. pNumber counts
        // steps between the two values: positive means "before" or "less", negative means "after"
        // or "longer". Five consecutive choices allow differences from -4 to 4. A pNumber of 0 or
        // beyond ±4 leaves difference null, and the format then inserts the text "null".
        if ((pXAxisCategory == 0) && (pYAxisCategory == 0) && (pXAxisChoice == null)) {
            // Start Time of class A is C hours before start of class B
            switch (pNumber) {
                case -4:
                    difference = "four hours after";
                    break;
                case -3:
                    difference = "three hours after";
                    break;
                case -2:
                    difference = "two hours after";
                    break;
                case -1:
                    difference = "an hour after";
                    break;
                case 1:
                    difference = "an hour before";
                    break;
                case 2:
                    difference = "two hours before";
                    break;
                case 3:
                    difference = "three hours before";
                    break;
                case 4:
                    difference = "four hours before";
                    break;
            }
            // For example, pNumber -2 with Ann gives "a time two hours after Ann's class started".
            difference = String.format("a time %s %s's class started", difference, pYAxisChoice);
        }
        else if ((pXAxisCategory == 0) && (pYAxisCategory == 1) && (pXAxisChoice == null)) {
            // Start Time of class A is C hours before start of class B
            switch (pNumber) {
                case -4:
                    difference = "four hours after";
                    break;
                case -3:
                    difference = "three hours after";
                    break;
                case -2:
                    difference = "two hours after";
                    break;
                case -1:
                    difference = "an hour after";
                    break;
                case 1:
                    difference = "an hour before";
                    break;
                case 2:
                    difference = "two hours before";
                    break;
                case 3:
                    difference = "three hours before";
                    break;
                case 4:
                    difference = "four hours before";
                    break;
            }
            difference = String.format("a time %s the %s class started", difference, pYAxisChoice);
        }
        else if ((pXAxisCategory == 0) && (pYAxisCategory == 2) && (pXAxisChoice == null)) {
            // Start Time of class A is C hours before start of class B
            switch (pNumber) {
                case -4:
                    difference = "four hours after";
                    break;
                case -3:
                    difference = "three hours after";
                    break;
                case -2:
                    difference = "two hours after";
                    break;
                case -1:
                    difference = "an hour after";
                    break;
                case 1:
                    difference = "an hour before";
                    break;
                case 2:
                    difference = "two hours before";
                    break;
                case 3:
                    difference = "three hours before";
                    break;
                case 4:
                    difference = "four hours before";
                    break;
            }
            difference = String.format("a time %s the class that lasted %s started", difference, pYAxisChoice);
        }
        else if ((pXAxisCategory == 0) && (pYAxisCategory == 2) && (pYAxisChoice == null)) {
            // Length of A = Length of B - C
            switch (pNumber) {
                case -4:
                    difference = "twenty minutes longer";
                    break;
                case -3:
                    difference = "fifteen minutes longer";
                    break;
                case -2:
                    difference = "ten minutes longer";
                    break;
                case -1:
                    difference = "five minutes longer";
                    break;
                case 1:
                    difference = "five minutes less";
                    break;
                case 2:
                    difference = "ten minutes less";
                    break;
                case 3:
                    difference = "fifteen minutes less";
                    break;
                case 4:
                    difference = "twenty minutes less";
                    break;
            }
            difference = String.format("%s than the class which started at %s", difference, pXAxisChoice);
        }
        else if ((pXAxisCategory == 1) && (pYAxisCategory == 0) && (pXAxisChoice == null)) {
            // Length of A = Length of B - C
            switch (pNumber) {
                case -4:
                    difference = "twenty minutes longer";
                    break;
                case -3:
                    difference = "fifteen minutes longer";
                    break;
                case -2:
                    difference = "ten minutes longer";
                    break;
                case -1:
                    difference = "five minutes longer";
                    break;
                case 1:
                    difference = "five minutes less";
                    break;
                case 2:
                    difference = "ten minutes less";
                    break;
                case 3:
                    difference = "fifteen minutes less";
                    break;
                case 4:
                    difference = "twenty minutes less";
                    break;
            }
            difference = String.format("%s than %s's class lasted", difference, pYAxisChoice);
        }
        else if ((pXAxisCategory == 1) && (pYAxisCategory == 1) && (pXAxisChoice == null)) {
            // Length of A = Length of B - C
            switch (pNumber) {
                case -4:
                    difference = "twenty minutes longer";
                    break;
                case -3:
                    difference = "fifteen minutes longer";
                    break;
                case -2:
                    difference = "ten minutes longer";
                    break;
                case -1:
                    difference = "five minutes longer";
                    break;
                case 1:
                    difference = "five minutes less";
                    break;
                case 2:
                    difference = "ten minutes less";
                    break;
                case 3:
                    difference = "fifteen minutes less";
                    break;
                case 4:
                    difference = "twenty minutes less";
                    break;
            }
            // For example, pNumber 4 with Yoga gives "twenty minutes less than the Yoga class".
            difference = String.format("%s than the %s class", difference, pYAxisChoice);
        }
        else {
            // Any other combination logs the categories and returns a quoted string holding all
            // five arguments, so the problem shows in the clue text.
            Log.v("logicDetective", String.format("Invalid call to getClueForAEqualsBMinusC: pXAxisCategory = %d, pYAxisCategory = %d", pXAxisCategory, pYAxisCategory));
            difference = String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'", pXAxisCategory, pXAxisChoice, pYAxisCategory, pYAxisChoice, pNumber);
        }
        return difference;
    }

    @Override
    public String getPhraseForThreeOrMoreTrueSynonyms(String[] pSynonymsForChoice)
    {
        String synonymString;

        // The array is indexed by category. Indices are checked for null in the order 0 to 3, and
        // the first null one decides which detail is left out; any later nulls are not checked.
        // The start time (index 3) is printed before the length (index 2). For example, {"Ann",
        // "Yoga", null, "15:30"} gives "Ann's Yoga started at 15:30".
        if (pSynonymsForChoice[0] == null) {
            synonymString = String.format("The %s started at %s and lasted %s", pSynonymsForChoice[1], pSynonymsForChoice[3], pSynonymsForChoice[2]);
        }
        else if (pSynonymsForChoice[1] == null) {
            synonymString = String.format("%s's class started at %s and lasted %s", pSynonymsForChoice[0], pSynonymsForChoice[3], pSynonymsForChoice[2]);
        }
        else if (pSynonymsForChoice[2] == null) {
            synonymString = String.format("%s's %s started at %s", pSynonymsForChoice[0], pSynonymsForChoice[1], pSynonymsForChoice[3]);
        }
        else if (pSynonymsForChoice[3] == null) {
            synonymString = String.format("%s's %s lasted %s", pSynonymsForChoice[0], pSynonymsForChoice[1], pSynonymsForChoice[2]);
        }
        else {
            // With no nulls, all four details are joined in a single sentence.
            synonymString = String.format("%s's %s started at %s and lasted %s", pSynonymsForChoice[0], pSynonymsForChoice[1], pSynonymsForChoice[3], pSynonymsForChoice[2]);
        }
        return synonymString;
    }

}
