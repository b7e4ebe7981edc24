/*
 * Supplies the data and clue wording for a logic puzzle about six new programmers, each matched to
 * a name, a programming language, an earlier discipline and a number of years spent in it.
 * getChoicesForCategory picks six options per category. The phrase methods read the picked options
 * back from the inherited choicesForCategory by category and choice index and turn them into
 * sentence fragments. Category 3 is the only numeric category, so the comparison and offset
 * wording here speaks only of time spent in the previous job.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Puzzle0009 extends AbstractPuzzle {

    /**
     * Being static, this intro text can be read without an instance; it is fixed and does not
     * depend on which choices get picked.
     */
    public static String getPreamble() {
        return "The Bluefinch Games Company was hiring new programmers. " +
               "However, none of those hired had originally intended to work in the " +
               "software industry. They had all spent time as experts in other industries " +
               "before deciding to learn a programming language. Can you use the clues " +
               "to determine which language each of the new employees had learned to program in, " +
               "what their previous profession was and how long they had been doing it for?";
    }

    @Override
    public int getNumCategories(){
        // Category indices used by every method below: 0 names, 1 languages, 2 earlier
        // disciplines, 3 years spent.
        return 4;
    }

    @Override
    public List<String> getChoicesForCategory(int category){
        if(category == 0) {
            // Names come from the inherited getRandomListOfNames with a count of 6, matching the
            // six entries kept for each other category.
            return getRandomListOfNames(6);
        }

        // A category number outside 1..3 matches none of the branches below and gets this list
        // back empty.
        List<String> choices = new ArrayList<String>();
        if(category == 1){
            //Programming language
            choices.add("Ada");
            choices.add("Algol");
            choices.add("Assembly");
            choices.add("Bash");
            choices.add("BCPL");
            choices.add("Delphi");
            choices.add("Fortran");
            choices.add("Haskell");
            choices.add("Java");
            choices.add("JScript");
            choices.add("Lisp");
            choices.add("Lynx");
            choices.add("Pascal");
            choices.add("Perl");
            choices.add("PHP");
            choices.add("Prolog");
            choices.add("Python");
            choices.add("QBASIC");
            choices.add("Ruby");
            choices.add("Smalltalk");
            choices.add("VBA");
            choices.add("VBScript");
            // Drops random entries until six remain; Math.random() is below 1, so posn lies in
            // 0..size-1, e.g. with 22 entries a draw of 0.5 removes index 11. The 16 removals
            // leave the survivors in their listed order.
            while(choices.size() > 6){
                int posn = (int) (Math.random() * choices.size());
                choices.remove(posn);
            }
        }else if(category == 2){
            //Previous discipline
            choices.add("Architecture");
            choices.add("Business");
            choices.add("Chemistry");
            choices.add("Criminology");
            choices.add("Economics");
            choices.add("Fine Arts");
            choices.add("Food Science");
            choices.add("Forensics");
            choices.add("Meteorology");
            choices.add("Microbiology");
            choices.add("Music");
            choices.add("Neuroscience");
            choices.add("Pharmacology");
            choices.add("Philosophy");
            choices.add("Psychology");
            choices.add("Radiology");
            // Same trimming as the language list: 10 of the 16 disciplines are removed at random
            // positions.
            while(choices.size() > 6){
                int posn = (int) (Math.random() * choices.size());
                choices.remove(posn);
            }
        }else if(category == 3){
            //Time in discipline
            choices.add("1 year");
            choices.add("2 years");
            choices.add("3 years");
            choices.add("4 years");
            choices.add("5 years");
            choices.add("6 years");
        }
        return choices;
    }

    @Override
    public boolean isCategoryNumeric(int category){
        // Only the years category is numeric; names, languages and disciplines are plain labels.
        if(category == 3){
            return true;
        }

        return false;
    }

    @Override
    public String getPrefix(int category){
        // No category puts a word before its choices.
        return null;
    }

    @Override
    public String getSuffix(int category, int choiceNumber){
        String suffix = null;
        // Only the language category paired with choice 3 gets a suffix; every other pair returns
        // null.
        if(category == 1 && choiceNumber == 3){
            suffix = "in a previous profession";
        }

        return suffix;
    }

    @Override
    public String getJoiningPhrase(int category, int choiceNumber, boolean negated){
        String joiner = null;
        // category is the subject's category and choiceNumber the category of the value that
        // follows; negated switches to the "didn't"/"wasn't" form. The pairs (0,0), (1,1) and
        // (2,2) have no phrase and reach the error path, while (3,3) yields just "was".
        if(category == 0){
            if(choiceNumber == 1) {
                joiner = (negated ? "didn't learn to program in" : "learnt to program in");
            }
            else if(choiceNumber == 2){
                joiner = (negated ? "didn't use to work in" : "used to work in");
            }
            else if(choiceNumber == 3){
                joiner = (negated ? "didn't do a previous profession for" : "did a previous profession for");
            }
        }else if(category == 1){
            if(choiceNumber == 0){
                joiner = (negated ? "wasn't the language learnt by" : "was the language learnt by");
            }
            if(choiceNumber == 2){
                joiner = (negated ? "wasn't the language learnt by the expert in" : "was the language learnt by the expert in");
            }else if(choiceNumber == 3){
                joiner = (negated ? "wasn't the language someone learnt after" : "was the language someone learnt after");
            }
        }else if(category == 2) {
            if(choiceNumber == 0){
                joiner = (negated ? "wasn't the previous discipline of" : "was the previous discipline of");
            }else if(choiceNumber == 1){
                joiner = (negated ? "wasn't someone's discipline before they learnt" : "was someone's discipline before they learnt");
            }else if(choiceNumber == 3){
                joiner = (negated ? "wasn't someone's discipline for" : "was someone's discipline for");
            }
        }else if(category == 3){
            if(choiceNumber == 0){
                joiner = (negated ? "wasn't the length of time spent at the previous job by" : "was the length of time spent at the previous job by");
            }else if(choiceNumber == 1){
                joiner = (negated ? "wasn't the time someone spent in a previous job before learning" : "was the time someone spent in a previous job before learning");
            }else if(choiceNumber == 2){
                joiner = (negated ? "wasn't the length of time someone spent in" : "was the length of time someone spent in");
            }else if(choiceNumber == 3){
                joiner = (negated ? "wasn't" : "was");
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
        // positionDifference is not read here; num indexes the picked options of the given
        // category, e.g. category 2 with "Music" gives "a longer period than the Music expert
        // spent in that industry".
        String choice = choicesForCategory.get(category).get(num);
        String text = null;
        if(category == 0){
            text = String.format("a longer period than %s spent in a previous industry", choice);
        }else if(category == 1){
            text = String.format("a longer period than the %s programmer spent in a previous discipline", choice);
        }else if(category == 2){
            text = String.format("a longer period than the %s expert spent in that industry", choice);
        }
        // Category 3, the years themselves, has no wording and ends up here.
        if(text == null){
            Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", category, num));
            text = "Internal Error: ";
        }

        return text;
    }

    @Override
    public String getLessThanString(int category, int num, int positionDifference){
        // Mirrors getGreaterThanString with "less time" wording, e.g. category 1 with "Ruby" gives
        // "less time than the Ruby programmer spent in a previous discipline".
        String choice = choicesForCategory.get(category).get(num);
        String text = null;
        if(category == 0){
            text = String.format("less time than %s spent in a previous industry", choice);
        }else if(category == 1){
            text = String.format("less time than the %s programmer spent in a previous discipline", choice);
        }else if(category == 2){
            text = String.format("less time than the %s expert spent in that industry", choice);
        }
        if(text == null){
            Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", category, num));
            text = "Internal Error: ";
        }

        return text;
    }

    @Override
    public String getClueForAEqualsBMinusC(int catA, String seedA, int catB, String seedB, int offset){
        String offsetString = null;
        // A negative offset reads as more years and a positive one as fewer. Wording exists only
        // for -5..-1 and 1..5, which covers every gap between two of the six one-year values.
        switch(offset){
            case-5:
            {
                offsetString = "five years more";
            }
            break;
            case-4:
            {
                offsetString = "four years more";
            }
            break;
            case-3:
            {
                offsetString = "three years more";
            }
            break;
            case-2:
            {
                offsetString = "two years more";
            }
            break;
            case-1:
            {
                offsetString = "one year more";
            }
            break;
            case 1:
            {
                offsetString = "one year less";
            }
            break;
            case 2:
            {
                offsetString = "two years less";
            }
            break;
            case 3:
            {
                offsetString = "three years less";
            }
            break;
            case 4:
            {
                offsetString = "four years less";
            }
            break;
            case 5:
            {
                offsetString = "five years less";
            }
            break;
        }

        String clueString = null;
        // Only clues whose subject is a name (catA 0) are worded, and seedA is not used in them;
        // e.g. catB 1, seedB "Java" and offset -2 give "two years more than the Java programmer
        // spent in a previous discipline".
        if(catA == 0 && catB == 0){
            clueString = String.format("%s than %s spent in a previous discipline", offsetString, seedB);
        }else if(catA == 0 && catB == 1){
            clueString = String.format("%s than the %s programmer spent in a previous discipline", offsetString, seedB);
        }else if(catA == 0 && catB == 2){
            clueString = String.format("%s than the %s expert spent in a previous discipline", offsetString, seedB);
        }

        // Any other category pair returns its arguments in quotes, so the unhandled case shows in
        // the clue text itself.
        if(clueString == null){
            clueString = String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'", catA, seedA, catB, seedB, offset);
        }

        return clueString;
    }


    @Override
    public String getPhraseForThreeOrMoreTrueSynonyms(String[] knownData){
        // knownData holds one entry per category, indexed as in getNumCategories; the slots are
        // tested from 0 to 3, and the first null one picks a sentence that leaves that value out.
        // For example, {null, "Perl", "Music", "3 years"} gives "The Perl programmer had
        // previously worked in Music for 3 years"; with no null, all four values are used.
        if(knownData[0] == null){
            // Data[1] == programming language
            // Data[2] == previous profession
            // Data[3] == time spent in profession
            return String.format("The %s programmer had previously worked in %s for %s", knownData[1], knownData[2], knownData[3]);
        }else if(knownData[1] == null){
            // Data[0] == employee name
            // Data[2] == previous profession
            // Data[3] == time spent in profession
            return String.format("%s had worked in %s for %s", knownData[0], knownData[2], knownData[3]);
        }else if(knownData[2] == null){
            // Data[0] == employee name
            // Data[1] == programming language
            // Data[3] == time spent in profession
            return String.format("Before getting a job programming with %s, %s had worked in another profession for %s", knownData[1], knownData[0], knownData[3]);
        }else if(knownData[3] == null){
            // Data[0] == employee name
            // Data[1] == programming language
            // Data[2] == previous profession
            return String.format("%s had worked in %s before becoming a %s programmer", knownData[0], knownData[2], knownData[1]);
        }

        // Data[0] == employee name
        // Data[1] == programming language
        // Data[2] == previous profession
        // Data[3] == time spent in profession
        return String.format("Before becoming a %s programmer, %s had worked in %s for %s", knownData[1], knownData[0], knownData[2], knownData[3]);
    }

}
