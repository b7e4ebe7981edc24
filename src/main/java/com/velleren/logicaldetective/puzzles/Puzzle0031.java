/*
 * Defines one logic-grid puzzle about five friends and their unfinished jigsaws. It has four
 * categories, used by index throughout: names (0), jigsaw titles (1), piece counts (2) and weeks
 * spent (3). getChoicesForCategory builds five options per category. The phrase methods look up
 * option text in the inherited choicesForCategory lists, indexed by category and then by choice,
 * and wrap it in English clue wording. Categories 2 and 3 are declared numeric and 3
 * spatiotemporal, so the comparison and difference phrases treat piece counts and weeks as
 * ordered. Unsupported argument combinations log a verbose message tagged "logicDetective" and
 * return a diagnostic string instead of throwing.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Puzzle content and clue wording for the jigsaw scenario; the generic solving and clue selection
 * live in AbstractPuzzle.
 */
public class Puzzle0031 extends AbstractPuzzle {

    @Override
    public int getNumCategories() {

        // Category indices 0 to 3 are hard-coded in every method below, so changing this count
        // means revisiting each switch and if-chain.
        return 4;
    }

    @Override
    public List<String> getChoicesForCategory(int pCategory) {
        if (0 == pCategory) {
            // Names come from the base helper, requested at five so that they match the five
            // options each other category is trimmed to.
            return getRandomListOfNames(5);
        }

        // A category outside 0 to 3 falls through every branch and gets this empty list.
        List<String> choices = new ArrayList<String>();

        // Get a List of items for the category.
        if (1 == pCategory) {
            choices.add("Baked Beans Jigsaw");
            choices.add("Butterflies Jigsaw");
            choices.add("Castles Jigsaw");
            choices.add("Cats Jigsaw");
            choices.add("Exotic Birds Jigsaw");
            choices.add("Steam Train Jigsaw");
            choices.add("Waterfall Jigsaw");
            // Titles have no order, so any of the seven may be dropped: two random removals leave
            // five.
            while (choices.size() > 5) {
                // Math.random() is in [0, 1), so the product truncates to an index from 0 to size
                // - 1. The int cast also selects List.remove(int); a boxed Double would go to
                // remove(Object), match nothing and never shrink the list.
                choices.remove((int) (Math.random() * choices.size()));
            }
        }
        else if (2 == pCategory) {
            choices.add("100 Piece Puzzle");
            choices.add("200 Piece Puzzle");
            choices.add("300 Piece Puzzle");
            choices.add("400 Piece Puzzle");
            choices.add("500 Piece Puzzle");
            choices.add("600 Piece Puzzle");
            choices.add("700 Piece Puzzle");
            choices.add("800 Piece Puzzle");
            choices.add("900 Piece Puzzle");
            choices.add("1000 Piece Puzzle");
            // Piece counts are ordered, so trimming takes only the first or last entry, each with
            // even odds. Ten items lose five, leaving five consecutive hundreds. For example,
            // three front and two back removals leave 400 to 800. Neighbours therefore stay 100
            // apart, which matches the "100 pieces" per step wording in getClueForAEqualsBMinusC.
            while (choices.size() > 5) {
                choices.remove((Math.random() >= 0.5) ? 0 : choices.size() - 1);
            }
        }
        else if (3 == pCategory) {
            choices.add("One Week");
            choices.add("Two Weeks");
            choices.add("Three Weeks");
            choices.add("Four Weeks");
            choices.add("Five Weeks");
            choices.add("Six Weeks");
            choices.add("Seven Weeks");
            // Same end-trimming for the seven week counts: two removals leave One to Five, Two to
            // Six or Three to Seven Weeks. Each step is one week, matching the week-based
            // difference phrases.
            while (choices.size() > 5) {
                choices.remove((Math.random() >= 0.5) ? 0 : choices.size() - 1);
            }
        }
        // A new list is built on each call, and the random trimming means repeated calls can
        // return different options.
        return choices;
    }

    @Override
    public String getItemSuffix(int pCategory) {
        // No category appends anything after its items.
        return null;
    }

    @Override
    public String getPrefix(int pCategory) {
        // Jigsaw titles and piece counts read as "the Cats Jigsaw" or "the 500 Piece Puzzle";
        // names and week counts stand bare.
        if ((1 == pCategory) || (2 == pCategory)) {
            return "the";
        }
        return null;
    }

    @Override
    public String getSuffix(int pCategory, int pIndex) {
        return null;
    }

    @Override
    public boolean isCategorySpatiotemporal(int pCategory) {
        // Only the weeks category is spatiotemporal, so adjacency means one week apart, as
        // getSpatiotemporalAdjacencyString words it.
        if (3 == pCategory) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isCategoryNumeric(int pCategory) {
        // Piece counts and weeks both have a natural order that the greater/less and difference
        // phrases rely on.
        if ((2 == pCategory) || (3 == pCategory)) {
            return true;
        }
        return false;
    }

    @Override
    public String getSpatiotemporalAdjacencyString(int pGroup, int pCategory, int pIndex) {
        // The option is fetched before the switch, so a bad index fails here even for the default
        // case. Category 3 has no case of its own and gets the quoted diagnostic; pGroup appears
        // only in that diagnostic.
        String option = choicesForCategory.get(pCategory).get(pIndex);

        switch(pCategory) {
            // Each case describes a time one week away from the time linked to the given option,
            // worded to suit that option's category.
            case 0 /*NAMES*/:
                return String.format("either one week more or one week less than %s has spent so far", option);
            case 1 /*JIGSAWS*/:
                return String.format("either one week more or one week less than someone has been doing the %s", option);
            // Piece-count options read as "the 500 Piece Puzzle", so the jigsaw wording fits them
            // unchanged.
            case 2 /*PIECES*/:
                return String.format("either one week more or one week less than someone has been doing the %s", option);
            default:
                return String.format("'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'", pGroup, pCategory, pIndex);
        }
    }

    /**
     * The two choices are ordered at random with even odds, so identical arguments can yield
     * either "either A or B" or "either B or A".
     */
    @Override
    public String getOrString(int pCategory, int pChoice1, int pChoice2) {
        String choice1 = choicesForCategory.get(pCategory).get(pChoice1);
        String choice2 = choicesForCategory.get(pCategory).get(pChoice2);
        // Jigsaw and piece-count choices get "the ..." wording. Names and weeks are used
        // bare.
        if ((1 == pCategory) || (2 == pCategory)) {
            if(Math.random() >= 0.5f) {
                return String.format("either the %s or the %s", choice1, choice2);
            }
            else {
                return String.format("either the %s or the %s", choice2, choice1);
            }
        }
        else {
            if(Math.random() >= 0.5f) {
                return String.format("either %s or %s", choice1, choice2);
            }
            else {
                return String.format("either %s or %s", choice2, choice1);
            }
        }
    }

    // pNegated selects the negative form of the phrase.
    @Override
    public String getJoiningPhrase(int pCategory, int pChoice, boolean pNegated) {
        // pCategory is the subject's category and pChoice the category of the item that follows.
        // The outer switch picks the subject, the inner one the target, and unlisted pairs log and
        // return "Internal Error". For pCategory 0 or 1, a pChoice equal to pCategory hits the
        // default. For 2 and 3 it returns a plain "is"/"isn't".
        switch(pCategory) {
            case 0 /*NAMES*/:
                switch (pChoice) {
                    case 1:
                        return (pNegated ? "wasn't doing the" : "was doing the");
                    case 2:
                        return (pNegated ? "wasn't doing the" : "was doing the");
                    case 3:
                        // The negated form adds "exactly", so the sentence denies that precise
                        // duration rather than any duration at all.
                        return (pNegated ? "hasn't been doing the jigsaw for exactly" : "has been doing the jigsaw for");
                    default:
                        // Returning text instead of throwing lets clue generation carry on; the
                        // error is visible only in the verbose log and the output.
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pChoice));
                        return "Internal Error";
                }
            case 1 /*JIGSAWS*/:
                switch(pChoice) {
                    case 0:
                        return (pNegated ? "isn't being done by" : "is being done by");
                    case 2:
                        return (pNegated ? "isn't the" : "is the");
                    case 3:
                        return (pNegated ? "hasn't taken exactly" : "has been frustating one of the friends for");
                    default:
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pChoice));
                        return "Internal Error";
                }
            case 2 /*PIECES*/:
                switch(pChoice) {
                    case 0:
                        return (pNegated ? "isn't being done by" : "is being done by");
                    case 1:
                        return (pNegated ? "isn't the" : "is the");
                    case 2:
                        return (pNegated ? "isn't" : "is");
                    case 3:
                        return (pNegated ? "hasn't taken exactly" : "has been frustating one of the friends for");
                    default:
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pChoice));
                        return "Internal Error";
                }
            // Week phrases end with "by", "on the" or "the", ready for a name, a jigsaw title or a
            // piece-count item.
            case 3 /*TIMES*/:
                switch(pChoice) {
                    case 0:
                        return (pNegated ? "isn't the total time taken so far by" : "is the time taken so far by");
                    case 1:
                        return (pNegated ? "isn't the total time taken so far on the" : "is the time taken so far on the");
                    case 2:
                        return (pNegated ? "isn't the total time spent so far on the" : "is the time spent so far on the");
                    case 3:
                        return (pNegated ? "isn't" : "is");
                    default:
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pChoice));
                        return "Internal Error";
                }
            default:
                Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pChoice));
                return "Internal Error";
        }
    }

    /**
     * pNumber names the numeric category being compared (2 for pieces, 3 for weeks), and pCategory
     * the category of the reference option. Example: pNumber 2, pCategory 3, option "Two Weeks"
     * gives "jigsaw with more pieces than in the puzzle for which someone has spent Two Weeks
     * doing a". Pairs where pCategory equals pNumber, and any other pair not listed, fall through
     * to the logged diagnostic.
     */
    @Override
    public String getGreaterThanString(int pCategory, int pChoice, int pNumber) {
        String option = choicesForCategory.get(pCategory).get(pChoice);
        if(pNumber == 2) {
            if(pCategory == 0) {
                return String.format("jigsaw with more pieces than %s's jigsaw", option);
            }
            else if(pCategory == 1) {
                return String.format("jigsaw with more pieces than the %s", option);
            }
            else if(pCategory == 3) {
                return String.format("jigsaw with more pieces than in the puzzle for which someone has spent %s doing a", option);
            }
        }
        else if(pNumber == 3) {
            if(pCategory == 0) {
                return String.format("more time than %s has spent on the jigsaw so far", option);
            }
            else if(pCategory == 1) {
                return String.format("more time than the %s jigsaw has taken so far", option);
            }
            else if(pCategory == 2) {
                return String.format("more time than the %s jigsaw has taken so far", option);
            }
        }

        // Reached for any unlisted pNumber/pCategory pair; the quoted return string carries every
        // argument so the failing call can be spotted in output.
        Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d, %d, %s", pCategory, pChoice, pNumber, option));
        return String.format("'getGreaterThanString: (%d, %d, %d, %s)'", pCategory, pChoice, pNumber, option);
    }


    /**
     * Mirrors getGreaterThanString branch for branch, with "fewer" and "less" in place of "more".
     * Both methods must be changed together to keep the clue pairs consistent.
     */
    @Override
    public String getLessThanString(int pCategory, int pChoice, int pNumber) {
        String option = choicesForCategory.get(pCategory).get(pChoice);
        if(pNumber == 2) {
            if(pCategory == 0) {
                return String.format("jigsaw with fewer pieces than %s's jigsaw", option);
            }
            else if(pCategory == 1) {
                return String.format("jigsaw with fewer pieces than the %s", option);
            }
            else if(pCategory == 3) {
                return String.format("jigsaw with fewer pieces than in the puzzle for which someone has spent %s doing a", option);
            }
        }
        else if(pNumber == 3) {
            if(pCategory == 0) {
                return String.format("less time than %s has spent on the jigsaw so far", option);
            }
            else if(pCategory == 1) {
                return String.format("less time than the %s jigsaw has taken so far", option);
            }
            else if(pCategory == 2) {
                return String.format("less time than the %s jigsaw has taken so far", option);
            }
        }

        Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d, %d, %s", pCategory, pChoice, pNumber, option));
        return String.format("'getGreaterThanString: (%d, %d, %d, %s)'", pCategory, pChoice, pNumber, option);
    }


    /**
     * pValue counts steps between two ordered values: negative means longer or more, positive
     * means less or fewer. Five consecutive options differ by at most four steps, hence the cases
     * -4 to 4. Whichever item argument is null marks the side being described. Branches are tested
     * in order, so for categories 0 and 2 with both items null, the earlier pXAxisItem check wins.
     */
    @Override
    public String getClueForAEqualsBMinusC(int pXAxisCategory, String pXAxisItem, int pYAxisCategory, String pYAxisItem, int pValue) {
        String valueString = null;

        // Example: categories 0 and 0, pXAxisItem null and pValue -2 produce "two weeks longer
        // than <pYAxisItem> has spent so far".
        if((0 == pXAxisCategory) && (0 == pYAxisCategory) && (pXAxisItem == null)) {
            switch(pValue) {
                case -1:
                    valueString = "one week longer";
                    break;
                case 1:
                    valueString = "one week less";
                    break;
                case -2:
                    valueString = "two weeks longer";
                    break;
                case 2:
                    valueString = "two weeks less";
                    break;
                case -3:
                    valueString = "three weeks longer";
                    break;
                case 3:
                    valueString = "three weeks less";
                    break;
                case -4:
                    valueString = "four weeks longer";
                    break;
                case 4:
                    valueString = "four weeks less";
                    break;
            }
            return String.format("%s than %s has spent so far", valueString, pYAxisItem);
        }
        else if((0 == pXAxisCategory) && (1 == pYAxisCategory) && (pXAxisItem == null)) {
            switch(pValue) {
                case -1:
                    valueString = "one week longer";
                    break;
                case 1:
                    valueString = "one week less";
                    break;
                case -2:
                    valueString = "two weeks longer";
                    break;
                case 2:
                    valueString = "two weeks less";
                    break;
                case -3:
                    valueString = "three weeks longer";
                    break;
                case 3:
                    valueString = "three weeks less";
                    break;
                case -4:
                    valueString = "four weeks longer";
                    break;
                case 4:
                    valueString = "four weeks less";
                    break;
            }
            return String.format("%s than someone else has been doing the %s", valueString, pYAxisItem);
        }
        else if((0 == pXAxisCategory) && (2 == pYAxisCategory) && (pXAxisItem == null)) {
            switch(pValue) {
                case -1:
                    valueString = "one week longer";
                    break;
                case 1:
                    valueString = "one week less";
                    break;
                case -2:
                    valueString = "two weeks longer";
                    break;
                case 2:
                    valueString = "two weeks less";
                    break;
                case -3:
                    valueString = "three weeks longer";
                    break;
                case 3:
                    valueString = "three weeks less";
                    break;
                case -4:
                    valueString = "four weeks longer";
                    break;
                case 4:
                    valueString = "four weeks less";
                    break;
            }
            return String.format("%s than someone else has spent on the %s", valueString, pYAxisItem);
        }
        else if((0 == pXAxisCategory) && (2 == pYAxisCategory) && (pYAxisItem == null)) {
            switch(pValue) {
                case -1:
                    valueString = "100 pieces more";
                    break;
                case 1:
                    valueString = "100 pieces fewer";
                    break;
                case -2:
                    valueString = "200 pieces more";
                    break;
                case 2:
                    valueString = "200 pieces fewer";
                    break;
                case -3:
                    valueString = "300 pieces more";
                    break;
                case 3:
                    valueString = "300 pieces fewer";
                    break;
                case -4:
                    valueString = "400 pieces more";
                    break;
                case 4:
                    valueString = "400 pieces fewer";
                    break;
            }
            return String.format("puzzle with %s than the puzzle which has taken %s so far", valueString, pXAxisItem);
        }
        else if((1 == pXAxisCategory) && (0 == pYAxisCategory) && (pXAxisItem == null)) {
            switch(pValue) {
                case -1:
                    valueString = "100 pieces more";
                    break;
                case 1:
                    valueString = "100 pieces fewer";
                    break;
                case -2:
                    valueString = "200 pieces more";
                    break;
                case 2:
                    valueString = "200 pieces fewer";
                    break;
                case -3:
                    valueString = "300 pieces more";
                    break;
                case 3:
                    valueString = "300 pieces fewer";
                    break;
                case -4:
                    valueString = "400 pieces more";
                    break;
                case 4:
                    valueString = "400 pieces fewer";
                    break;
            }
            return String.format("jigsaw with %s than %s's puzzle", valueString, pYAxisItem);
        }
        else if((1 == pXAxisCategory) && (1 == pYAxisCategory) && (pXAxisItem == null)) {
            switch(pValue) {
                case -1:
                    valueString = "100 pieces more";
                    break;
                case 1:
                    valueString = "100 pieces fewer";
                    break;
                case -2:
                    valueString = "200 pieces more";
                    break;
                case 2:
                    valueString = "200 pieces fewer";
                    break;
                case -3:
                    valueString = "300 pieces more";
                    break;
                case 3:
                    valueString = "300 pieces fewer";
                    break;
                case -4:
                    valueString = "400 pieces more";
                    break;
                case 4:
                    valueString = "400 pieces fewer";
                    break;
            }
            return String.format("puzzle with %s than the %s", valueString, pYAxisItem);
        }
        // Any category pair and null pattern not matched above ends here.
        Log.v("logicDetective", String.format("Invalid call to getClueForAEqualsBMinusC: pXAxisCategory = %d, pYAxisCategory = %d", pXAxisCategory, pYAxisCategory));
        return String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'", pXAxisCategory, pXAxisItem, pYAxisCategory, pYAxisItem, pValue);
    }

    /**
     * pSynonyms is indexed by category and needs at least four entries; a null entry marks the
     * category left out of the sentence. Entries are tested from 0 upward, so the first null picks
     * the wording. Example: only index 3 null gives "<name> is doing the <jigsaw>, which is a
     * <pieces>". No null at all gives the full four-part sentence.
     */
    @Override
    public String getPhraseForThreeOrMoreTrueSynonyms(String[] pSynonyms) {

        if (null == pSynonyms[0]) {
            return String.format("The %s is a %s and has so far taken %s", pSynonyms[1], pSynonyms[2], pSynonyms[3]);
        }
        else if (null == pSynonyms[1]) {
            return String.format("%s has spent %s on the %s", pSynonyms[0], pSynonyms[3], pSynonyms[2]);
        }
        else if(null == pSynonyms[2]) {
            return String.format("%s has spent %s on the %s", pSynonyms[0], pSynonyms[3], pSynonyms[1]);
        }
        else if(null == pSynonyms[3]) {
            return String.format("%s is doing the %s, which is a %s", pSynonyms[0], pSynonyms[1], pSynonyms[2]);
        }
        else {
            return String.format("%s has so far spent %s doing the %s which is a %s", pSynonyms[0], pSynonyms[3], pSynonyms[1], pSynonyms[2]);
        }
   }


    /**
     * Static, so the scenario text can be shown without creating a puzzle instance; the question
     * names the three things each friend must be matched to.
     */
    public static String getPreamble() {

        String preamble = "Over the course of several weekends five friends had been doing some jigsaw puzzles. None of the had finished the puzzles by the time the got round to talking about which puzzles they had been doing. Can you use the clues to determine who had been doing each puzzle, how many pieces that puzzle has and how long they have spent so far in attempting to complete it?";
        return preamble;
    }
}
