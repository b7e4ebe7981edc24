/*
 * Supplies the data and clue wording for a five-person overtime puzzle that matches each name to a
 * finishing time, a department and a floor. getChoicesForCategory picks five options per category
 * and cuts the time and floor lists down only from their ends. Those survivors stay consecutive,
 * so any two picks differ by at most four fifteen-minute steps or four floors. The phrase methods
 * read the picked options back from the inherited choicesForCategory by category and choice index
 * and build sentence fragments. Times and floors are the two ordered categories, and only floors
 * count as spatial.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Puzzle0010 extends AbstractPuzzle {

    public static String getPreamble() {
        // The story names five departments, matching the five choices kept per category below.
        return "It was Friday night and nobody wanted to have to come into work over the weekend. " +
               "All five departments of Bluefinch Industries had impending deadlines " +
               "and had asked their employees to work overtime. Can you use the clues to " +
               "work out which department each employee worked in, how late they stayed " +
               "and what floor the department was on?";
    }

    @Override
    public int getNumCategories(){
        // Category indices used by every method below: 0 names, 1 finishing times, 2 departments,
        // 3 floors.
        return 4;
    }

    @Override
    public List<String> getChoicesForCategory(int category){
        if(category == 0) {
            // Names come from the inherited getRandomListOfNames with a count of 5, the same count
            // kept for each other category.
            return getRandomListOfNames(5);
        }

        // A category number outside 1..3 matches none of the branches below and gets this list
        // back empty.
        List<String> choices = new ArrayList<String>();
        if(category == 1){
            // Thirteen times at fifteen-minute steps, listed earliest first, so a position in the
            // list follows time order.
            choices.add("6.00 pm");
            choices.add("6.15 pm");
            choices.add("6.30 pm");
            choices.add("6.45 pm");
            choices.add("7.00 pm");
            choices.add("7.15 pm");
            choices.add("7.30 pm");
            choices.add("7.45 pm");
            choices.add("8.00 pm");
            choices.add("8.15 pm");
            choices.add("8.30 pm");
            choices.add("8.45 pm");
            choices.add("9.00 pm");
            // While more than eight remain, a coin flip takes three entries off the start or the
            // end; after that, one entry goes at a time. 13 becomes 10, then 7, then 6 and 5,
            // always leaving five consecutive times, such as 6.45 pm to 7.45 pm, one hour from
            // first to last.
            while(choices.size() > 5){
                // Remove from the edges rather than in the middle
                if(choices.size() > 8){
                    double chance = Math.random();
                    if(chance >= 0.5){
                        choices.remove(0);
                        choices.remove(0);
                        choices.remove(0);
                    }else{
                        choices.remove(choices.size() - 1);
                        choices.remove(choices.size() - 1);
                        choices.remove(choices.size() - 1);
                    }
                }else{
                    double chance = Math.random();
                    if(chance >= 0.5){
                        choices.remove(0);
                    }else{
                        choices.remove(choices.size() - 1);
                    }
                }
            }
        }else if(category == 2){
            // Departments are not ordered, so entries are dropped at random positions rather than
            // from the ends; 16 of the 21 are removed and the rest stay in listed order.
            choices.add("Aerospace");
            choices.add("Automotive");
            choices.add("Biotechnology");
            choices.add("Broadcasting");
            choices.add("Civil Engineering");
            choices.add("Communications");
            choices.add("Construction");
            choices.add("Education");
            choices.add("Health Care");
            choices.add("Insurance");
            choices.add("IT Support");
            choices.add("Legal");
            choices.add("Manufacturing");
            choices.add("Mining");
            choices.add("Petrochemical");
            choices.add("Pharmaceuticals");
            choices.add("Quarrying");
            choices.add("Retail");
            choices.add("Telecoms");
            choices.add("Textiles");
            choices.add("Transportation");
            while(choices.size() > 5){
                int chance = (int) (Math.random() * choices.size());
                choices.remove(chance);
            }
        }else if(category == 3){
            // Trimmed like the times: six rounds of three bring 25 floors down to 7, then two
            // single drops leave five adjacent floors, e.g. 10th to 14th Floor.
            choices.add("1st Floor");
            choices.add("2nd Floor");
            choices.add("3rd Floor");
            choices.add("4th Floor");
            choices.add("5th Floor");
            choices.add("6th Floor");
            choices.add("7th Floor");
            choices.add("8th Floor");
            choices.add("9th Floor");
            choices.add("10th Floor");
            choices.add("11th Floor");
            choices.add("12th Floor");
            choices.add("13th Floor");
            choices.add("14th Floor");
            choices.add("15th Floor");
            choices.add("16th Floor");
            choices.add("17th Floor");
            choices.add("18th Floor");
            choices.add("19th Floor");
            choices.add("20th Floor");
            choices.add("21st Floor");
            choices.add("22nd Floor");
            choices.add("23rd Floor");
            choices.add("24th Floor");
            choices.add("25th Floor");
            while(choices.size() > 5){
                // Remove from the edges rather than in the middle
                if(choices.size() > 8){
                    double chance = Math.random();
                    if(chance >= 0.5){
                        choices.remove(0);
                        choices.remove(0);
                        choices.remove(0);
                    }else {
                        choices.remove(choices.size() - 1);
                        choices.remove(choices.size() - 1);
                        choices.remove(choices.size() - 1);
                    }
                }else{
                    double chance = Math.random();
                    if(chance >= 0.5){
                        choices.remove(0);
                    }else{
                        choices.remove(choices.size() - 1);
                    }
                }
            }
        }

        return choices;
    }

    @Override
    public boolean isCategoryNumeric(int category){
        // Times and floors have an order; names and departments are labels.
        if((category == 1) || (category == 3)){
            return true;
        }

        return false;
    }

    @Override
    public String getPrefix(int category){
        String prefix = null;
        // Floors take "the" before them, as in "the 3rd Floor"; every other category gets null.
        if(category == 3){
            prefix = "the";
        }

        return prefix;
    }

    @Override
    public String getSuffix(int category, int choiceNumber){
        // No category puts words after its choices.
        return null;
    }

    @Override
    public String getOrString(int category, int num1, int num2){
        // A coin flip decides which option is named first. Floors get "the" before each option,
        // e.g. "either the 3rd Floor or the 4th Floor"; other categories are named bare.
        String choice1 = choicesForCategory.get(category).get(num1);
        String choice2 = choicesForCategory.get(category).get(num2);
        if(category == 3){
            if(Math.random() >= 0.5){
                return String.format("either the %s or the %s", choice1, choice2);
            }else{
                return String.format("either the %s or the %s", choice2, choice1);
            }
        }

        if(Math.random() >= 0.5){
            return String.format("either %s or %s", choice1, choice2);
        }

        return String.format("either %s or %s", choice2, choice1);
    }

    @Override
    public boolean isCategorySpatiotemporal(int category){
        // Only the floor category is spatial, so adjacency clues speak of neighbouring floors.
        if(category == 3){
            return true;
        }

        return false;
    }

    @Override
    public String getSpatiotemporalAdjacencyString(int type, int category, int choiceNumber){
        // type is only echoed in the fallback text. The wording describes a floor next to the
        // given name, time or department, e.g. category 2 with "Mining" gives "a floor immediately
        // above or below Mining". Category 3 itself has no wording and gets the quoted fallback.
        String choice = choicesForCategory.get(category).get(choiceNumber);
        String text = null;
        if(category == 0){
            text = String.format("a floor immediately above or below %s", choice);
        }else if(category == 1){
            text = String.format("a floor immediately above or below the floor where someone worked until %s", choice);
        }else if(category == 2){
            text = String.format("a floor immediately above or below %s", choice);
        }

        if(text == null){
            text = String.format("'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'", type, category, choiceNumber);
        }

        return text;
    }

    @Override
    public String getJoiningPhrase(int category, int choiceNumber, boolean negated){
        String joiner = null;
        // category is the subject's category and choiceNumber the category of the value that
        // follows; negated switches to the negative form. The pairs (0,0) and (2,2) have no phrase
        // and reach the error path, while (1,1) and (3,3) give a bare "was" or "was the".
        if(category == 0){
            if(choiceNumber == 1){
                joiner = (negated ? "didn't work until" : "worked until");
            }else if(choiceNumber == 2){
                joiner = (negated ? "didn't work in" : "worked in");
            }else if(choiceNumber == 3){
                joiner = (negated ? "didn't work on the" : "worked on the");
            }
        }else if(category == 1){
            if(choiceNumber == 0){
                joiner = (negated ? "wasn't home time for" : "was home time for");
            }
            // This if is separate from the one above, but choiceNumber 0 matches none of its
            // branches, so the phrase set for 0 stays.
            if(choiceNumber == 1){
                joiner = (negated ? "wasn't" : "was");
            }else if(choiceNumber == 2){
                joiner = (negated ? "wasn't the end of the day for someone working in" : "was the end of the day for someone working in");
            }else if(choiceNumber == 3){
                joiner = (negated ? "wasn't the end of the day for someone on the" : "was the end of the day for someone on the");
            }
        }else if(category == 2) {
            if(choiceNumber == 0){
                joiner = (negated ? "wasn't the department that employed" : "was the department that employed");
            }else if(choiceNumber == 1){
                joiner = (negated ? "didn't employ someone who worked until" : "employed someone who worked until");
            }else if(choiceNumber == 3){
                joiner = (negated ? "isn't on the" : "is on the");
            }
        }else if(category == 3){
            if(choiceNumber == 0){
                joiner = (negated ? "wasn't the workplace for" : "was the workplace for");
            }else if(choiceNumber == 1){
                joiner = (negated ? "wasn't where someone worked until" : "was where someone worked until");
            }else if(choiceNumber == 2){
                joiner = (negated ? "wasn't home to" : "is home to");
            }else if(choiceNumber == 3){
                joiner = (negated ? "isn't the" : "was the");
            }
        }
        // Unmatched pairs are logged at verbose level under the logicDetective tag and return
        // placeholder text rather than null.
        if(joiner == null){
            Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", category, choiceNumber));
            return "Internal Error";
        }

        return joiner;
    }

    @Override
    public String getGreaterThanString(int category, int num, int positionDifference){
        // positionDifference picks the wording: 1 compares finishing times and 3 compares floors,
        // while category names the other side. For example, 3 with category 2 and "Legal" gives
        // "floor at least one higher than the Legal department". A category equal to the one
        // compared, or any other positionDifference, gets the error text.
        String choice = choicesForCategory.get(category).get(num);
        String text = null;
        if(positionDifference == 1){
            if(category == 0){
                text = String.format("a later time than %s", choice);
            }else if(category == 2){
                text = String.format("a later time than someone left the %s department", choice);
            }else if(category == 3){
                text = String.format("a later time than someone worked to on the %s", choice);
            }
        }else if(positionDifference == 3){
            if(category == 0){
                text = String.format("floor at least one higher than %s", choice);
            }else if(category == 1){
                text = String.format("floor at least one higher than the person who finished at %s", choice);
            }else if(category == 2){
                text = String.format("floor at least one higher than the %s department", choice);
            }
        }

        // Reached for the pairs with no wording above, such as category 1 with positionDifference
        // 1.
        if(text == null){
            Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", category, num));
            text = "Internal Error: ";
        }

        return text;
    }

    @Override
    public String getLessThanString(int category, int num, int positionDifference){
        // Mirrors getGreaterThanString with "earlier" and "lower" wording, e.g. positionDifference
        // 1, category 3 and "5th Floor" give "an earlier time than someone worked to on the 5th
        // Floor".
        String choice = choicesForCategory.get(category).get(num);
        String text = null;
        if(positionDifference == 1){
            if(category == 0){
                text = String.format("an earlier time than %s", choice);
            }else if(category == 2){
                text = String.format("an earlier time than someone left the %s department", choice);
            }else if(category == 3){
                text = String.format("an earlier time than someone worked to on the %s", choice);
            }
        }else if(positionDifference == 3){
            if(category == 0){
                text = String.format("floor at least one lower than %s", choice);
            }else if(category == 1){
                text = String.format("floor at least one lower than the person who finished at %s", choice);
            }else if(category == 2){
                text = String.format("floor at least one lower than the %s department", choice);
            }
        }

        if(text == null){
            Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", category, num));
            text = "Internal Error: ";
        }

        return text;
    }

    // Builds clue text for a floor or time offset between two categories
    @Override
    public String getClueForAEqualsBMinusC(int catA, String seedA, int catB, String seedB, int offset){
        String clueString = null;

        String offsetString = null;
        // Each branch is keyed on the two categories and on which seed is null, and returns at
        // once. The tests run in this order, so for catA 0 and catB 1 the floor wording is chosen
        // whenever seedA is null, before the seedB test is reached.
        if((catA == 0) && (catB == 0) && (seedA == null)){
            // A floor is up or down from a named person's floor
            switch(offset){
                case -4:
                {
                    offsetString = "four above";
                }
                break;
                case -3:
                {
                    offsetString = "three above";
                }
                break;
                case -2:
                {
                    offsetString = "two above";
                }
                break;
                case -1:
                {
                    offsetString = "one above";
                }
                break;
                case 1:
                {
                    offsetString = "one below";
                }
                break;
                case 2:
                {
                    offsetString = "two below";
                }
                break;
                case 3:
                {
                    offsetString = "three below";
                }
                break;
                case 4:
                {
                    offsetString = "four below";
                }
                break;
            }
            clueString = String.format("floor %s the floor where %s works", offsetString, seedB);
            return clueString;
        }

        if((catA == 0) && (catB == 1) && (seedA == null)){
            // A floor is up or down from where someone worked until a given time
            switch(offset){
                // Same floor mapping as above; here seedB is a finishing time, e.g. offset 3 with
                // "7.15 pm" gives "floor three below where someone worked until 7.15 pm".
                case -4:
                {
                    offsetString = "four above";
                }
                break;
                case -3:
                {
                    offsetString = "three above";
                }
                break;
                case -2:
                {
                    offsetString = "two above";
                }
                break;
                case -1:
                {
                    offsetString = "one above";
                }
                break;
                case 1:
                {
                    offsetString = "one below";
                }
                break;
                case 2:
                {
                    offsetString = "two below";
                }
                break;
                case 3:
                {
                    offsetString = "three below";
                }
                break;
                case 4:
                {
                    offsetString = "four below";
                }
                break;
            }
            clueString = String.format("floor %s where someone worked until %s", offsetString, seedB);
            return clueString;
        }

        if((catA == 0) && (catB == 1) && (seedB == null)){
            // A time is a certain offset from when someone on a given floor worked until
            switch(offset){
                // Each offset step is one fifteen-minute slot of the time list, so -2 is half an
                // hour later and 4 an hour earlier.
                case -4:
                {
                    offsetString = "an hour later";
                }
                break;
                case -3:
                {
                    offsetString = "fortyfive minutes later";
                }
                break;
                case -2:
                {
                    offsetString = "half an hour later";
                }
                break;
                case -1:
                {
                    offsetString = "fifteen minutes later";
                }
                break;
                case 1:
                {
                    offsetString = "fifteen minutes ealier";
                }
                break;
                case 2:
                {
                    offsetString = "half an hour ealier";
                }
                break;
                case 3:
                {
                    offsetString = "fortyfive minutes ealier";
                }
                break;
                case 4:
                {
                    offsetString = "an hour ealier";
                }
                break;
            }
            // seedA is a floor and follows "the", e.g. offset -2 with "5th Floor" gives "a time
            // half an hour later than someone on the 5th Floor worked until".
            clueString = String.format("a time %s than someone on the %s worked until", offsetString, seedA);
            return clueString;
        }

        if((catA == 0) && (catB == 2) && (seedA == null)){
            // The floor is a certain difference from a named department
            switch(offset){
                // Same floor mapping again, with seedB a department named directly.
                case -4:
                {
                    offsetString = "four above";
                }
                break;
                case -3:
                {
                    offsetString = "three above";
                }
                break;
                case -2:
                {
                    offsetString = "two above";
                }
                break;
                case -1:
                {
                    offsetString = "one above";
                }
                break;
                case 1:
                {
                    offsetString = "one below";
                }
                break;
                case 2:
                {
                    offsetString = "two below";
                }
                break;
                case 3:
                {
                    offsetString = "three below";
                }
                break;
                case 4:
                {
                    offsetString = "four below";
                }
                break;
            }
            // For example, offset 1 with "Retail" gives "floor one below Retail".
            clueString = String.format("floor %s %s", offsetString, seedB);
            return clueString;
        }

        if((catA == 1) && (catB == 1) && (seedB == null)){
            // A time is a certain offset from when someone in a named department stayed until
            switch(offset){
                // Same fifteen-minute mapping, with seedA a department.
                case -4:
                {
                    offsetString = "an hour later";
                }
                break;
                case -3:
                {
                    offsetString = "fortyfive minutes later";
                }
                break;
                case -2:
                {
                    offsetString = "half an hour later";
                }
                break;
                case -1:
                {
                    offsetString = "fifteen minutes later";
                }
                break;
                case 1:
                {
                    offsetString = "fifteen minutes ealier";
                }
                break;
                case 2:
                {
                    offsetString = "half an hour ealier";
                }
                break;
                case 3:
                {
                    offsetString = "fortyfive minutes ealier";
                }
                break;
                case 4:
                {
                    offsetString = "an hour ealier";
                }
                break;
            }
            // For example, offset -3 with "Legal" gives "a time fortyfive minutes later than
            // someone in the Legal department stayed until".
            clueString = String.format("a time %s than someone in the %s department stayed until", offsetString, seedA);
            return clueString;
        }

        if((catA == 2) && (catB == 0) && (seedA == null)){
            // A time is a certain offset from when a named person stayed until
            switch(offset){
                // Same fifteen-minute mapping, with seedB a person's name.
                case -4:
                {
                    offsetString = "an hour later";
                }
                break;
                case -3:
                {
                    offsetString = "fortyfive minutes later";
                }
                break;
                case -2:
                {
                    offsetString = "half an hour later";
                }
                break;
                case -1:
                {
                    offsetString = "fifteen minutes later";
                }
                break;
                case 1:
                {
                    offsetString = "fifteen minutes ealier";
                }
                break;
                case 2:
                {
                    offsetString = "half an hour ealier";
                }
                break;
                case 3:
                {
                    offsetString = "fortyfive minutes ealier";
                }
                break;
                case 4:
                {
                    offsetString = "an hour ealier";
                }
                break;
            }

            // A coin flip picks one of two phrasings of the same fact, ending in either "stayed
            // until" or "did".
            switch(Math.random() >= 0.5 ? 1 : 0){
                case 0:
                {
                    clueString = String.format("a time %s than %s stayed until", offsetString, seedB);
                }
                break;
                default:
                {
                    clueString = String.format("a time %s than %s did", offsetString, seedB);
                }
                break;
            }

            return clueString;
        }


        // Every combination not matched above returns its arguments in quotes, so the unhandled
        // case shows in the clue text itself.
        clueString = String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'", catA, seedA, catB, seedB, offset);

        return clueString;
    }

    @Override
    public String getPhraseForThreeOrMoreTrueSynonyms(String[] knownData){
        // knownData holds one entry per category; the slots are tested from 0 to 3, and the first
        // null one picks a sentence that leaves that value out. For example, {null, "7.30 pm",
        // "Legal", "2nd Floor"} gives "The Legal employee on the 2nd Floor stayed until 7.30 pm";
        // with no null, all four values are used.
        if(knownData[0] == null){
            // Data[1] == finish time
            // Data[2] == department
            // Data[3] == floor
            return String.format("The %s employee on the %s stayed until %s", knownData[2], knownData[3], knownData[1]);
        }else if(knownData[1] == null){
            // Data[0] == employee name
            // Data[2] == department
            // Data[3] == floor
            return String.format("%s works in %s on the %s", knownData[0], knownData[2], knownData[3]);
        }else if(knownData[2] == null){
            // Data[0] == employee name
            // Data[1] == finish time
            // Data[3] == floor
            return String.format("%s works on the %s and stayed until %s", knownData[0], knownData[3], knownData[1]);
        }else if(knownData[3] == null){
            // Data[0] == employee name
            // Data[1] == finish time
            // Data[2] == department
            return String.format("%s in %s worked until %s that night", knownData[0], knownData[2], knownData[1]);
        }

        // Data[0] == employee name
        // Data[1] == finish time
        // Data[2] == department
        // Data[3] == floor
        return String.format("%s worked in %s on the %s and stayed until %s", knownData[0], knownData[2], knownData[3], knownData[1]);
    }

}
