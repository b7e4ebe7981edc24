/*
 * Defines one logic-grid puzzle about five holiday makers with four categories: 0 names, 1
 * destinations, 2 bedroom counts and 3 minutes' walk to the beach. getChoicesForCategory builds
 * five options for each category. The other overrides look values up in the inherited
 * choicesForCategory lists by category and index, and turn them into English clue fragments and
 * full sentences. Categories 2 and 3 are flagged numeric, so they get comparison and difference
 * phrasing. Category 3 alone is spatiotemporal, so it alone gets "one minute more or less"
 * adjacency wording.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Puzzle0023 extends AbstractPuzzle {

    @Override
    public int getNumCategories() {
        // Four categories, indices 0 to 3; every switch and if-chain below branches on these same
        // indices.
        return 4;
    }

    @Override
    public List<String> getChoicesForCategory(int whichCategory)
    {
        if(whichCategory == 0)
        {
            // Names come from the inherited helper, asked for five so the count matches the other
            // categories.
            return getRandomListOfNames(5);
        }
        // Any whichCategory outside 0 to 3 matches no branch below, so an empty list is returned.
        List<String> result = new ArrayList<String>();
        if(whichCategory == 1)
        {
            //pick 5 random options from a list of near constants
            result.add("Benidorm");
            result.add("Cancun");
            result.add("Corfu");
            result.add("Crete");
            result.add("Cuba");
            result.add("Cyprus");
            result.add("Fuerteventura");
            result.add("Ibiza");
            result.add("Kefalonia");
            result.add("Lanzarote");
            result.add("Majorca");
            result.add("Malta");
            result.add("Menorca");
            result.add("Miami");
            result.add("Morocco");
            result.add("Orlando");
            result.add("Rhodes");
            result.add("Tampa");
            result.add("Tenerife");
            // Math.random() * size lies in [0, size), so the int cast always gives a valid index.
            // With 19 candidates this loop runs 14 times. The survivors keep their alphabetical
            // order, because remove only shifts the later elements down.
            while(result.size() > 5)
            {
                result.remove((int)(Math.random() * result.size()));
            }
        }
        else if(whichCategory == 2)
        {
            //trim the list of constants from either the start or the end, keeping the values consecutive (bedrooms numbered 1 to 8)
            result.add("1 Bedroom");
            result.add("2 Bedrooms");
            result.add("3 Bedrooms");
            result.add("4 Bedrooms");
            result.add("5 Bedrooms");
            result.add("6 Bedrooms");
            result.add("7 Bedrooms");
            result.add("8 Bedrooms");
            while(result.size() > 5)
            {
                // Each pass drops either the first or the last entry, so three removals leave five
                // consecutive counts. For example, dropping the end, then the start, then the end
                // leaves 2 to 6 bedrooms. The only possible results are 1–5, 2–6, 3–7 and 4–8.
                result.remove(Math.random() >= 0.5 ? 0 : result.size() - 1);
            }
        }
        else if(whichCategory == 3)
        {
            //trim the list of constants from either the start or the end, keeping the values consecutive (minutes numbered 1 to 8)
            result.add("1 minute");
            result.add("2 minutes");
            result.add("3 minutes");
            result.add("4 minutes");
            result.add("5 minutes");
            result.add("6 minutes");
            result.add("7 minutes");
            result.add("8 minutes");
            while(result.size() > 5)
            {
                // Same trimming as for bedrooms. Neighbouring entries in the kept list therefore
                // always differ by exactly one minute, which the adjacency wording below relies
                // on.
                result.remove(Math.random() >= 0.5 ? 0 : result.size() - 1);
            }
        }
        return result;
    }

    @Override
    public String getSpatiotemporalAdjacencyString(int thisCategory, int firstThatHereCategory, int firstThatIndex)
    {
        // firstThatIndex must be within the five stored choices, or get throws.
        String that = choicesForCategory.get(firstThatHereCategory).get(firstThatIndex);
        // Only category 3 has adjacency wording. Any other thisCategory, or a
        // firstThatHereCategory of 3, falls through to the quoted diagnostic text rather than
        // throwing.
        if(thisCategory == 3)
        {
            switch(firstThatHereCategory)
            {
                case 0:
                    return String.format("either one minute more or one minute less than the walk from %s's apartment", that);
                case 1:
                    return String.format("either one minute more or one minute less than the walk from the apartment in %s", that);
                case 2:
                    return String.format("either one minute more or one minute less than the walk from the apartment with %s", that);
            }
        }
        return String.format("'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'", thisCategory, firstThatHereCategory, firstThatIndex);
    }

    @Override
    public String getOrString(int whichCategory, int previousDatum, int currentDatum)
    {
        // Both indices must be valid positions in the same category's list.
        String prev = choicesForCategory.get(whichCategory).get(previousDatum);
        String curr = choicesForCategory.get(whichCategory).get(currentDatum);
        // For minutes, "from the beach" follows only the first value. For example, 3 and 5 minutes
        // give "either 3 minutes from the beach or 5 minutes".
        if(whichCategory == 3)
        {
            // A coin toss picks the order, so the wording does not show which value was previous
            // and which was current.
            if(Math.random() >= 0.5)
                return String.format("either %s from the beach or %s", prev, curr);
            else
                return String.format("either %s from the beach or %s", curr, prev);

        }
        else	//name, destination & bedrooms
        {
            if(Math.random() >= 0.5)
                return String.format("either %s or %s", prev, curr);
            else
                return String.format("either %s or %s", curr, prev);
        }
    }

    @Override
    public String getJoiningPhrase(int whichCategory, int firstThatIndex, boolean isNegative)
    {
        // whichCategory is the subject category and firstThatIndex is the category it is joined
        // to. The negative walk phrasings add "exactly".
        switch(whichCategory)
        {
            case 0:
                switch(firstThatIndex)
                {
                    case 1:
                        return isNegative ? "didn't visit" : "visited";
                    case 2:
                        return isNegative ? "didn't stay in an apartment with" : "stayed in an apartment with";
                    case 3:
                        return isNegative ? "didn't have a walk to the beach of exactly" : "had a walk to the beach of";
                }
                // Category 0 has no case for 0, so a name joined to a name falls out here to the
                // logged error.
                break;
            case 1:
                switch (firstThatIndex)
                {
                    case 0:
                        return isNegative ? "wasn't the holiday destination of" : "was the holiday destination for";
                    case 2:
                        return isNegative ? "wasn't where someone stayed in an apartment with" : "was where someone stayed in an apartment with";
                    case 3:
                        return isNegative ? "wasn't where someone had a walk to the beach of exactly" : "was where someone had a walk to the beach of";
                }
                // Likewise, destination to destination has no phrase and reaches the error path.
                break;
            case 2:
                switch (firstThatIndex)
                {
                    case 0:
                        return isNegative ? "wasn't the size of the apartment rented by" : "was the size of the apartment rented by";
                    case 1:
                        return isNegative ? "wasn't the size of the apartment someone rented in" : "was the size of the apartment someone rented in";
                    case 3:
                        return isNegative ? "wasn't the size of the apartment that had a walk to the beach of" : "was the size of the apartment that had a walk to the beach of";
                    case 2:
                        // Same-category joins exist only for the two numeric categories and give a
                        // bare "was" or "wasn't".
                        return isNegative ? "wasn't" : "was";
                }
                break;
            case 3:
                switch (firstThatIndex)
                {
                    case 0:
                        return isNegative ? "wasn't the length of the walk to the beach for" : "was the length of the walk to the beach for";
                    case 1:
                        return isNegative ? "wasn't the length of the walk to the beach for someone in" : "was the length of the walk to the beach for someone in";
                    case 2:
                        return isNegative ? "wasn't the length of the walk to the beach from the apartment with" : "was the length of the walk to the beach from the apartment with";
                    case 3:
                        return isNegative ? "wasn't" : "was";
                }
                break;
        }
        // Unmatched pairs are logged at verbose level under the "logicDetective" tag, and
        // placeholder text is returned instead of an exception.
        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", whichCategory, firstThatIndex));
        return "Internal Error";
    }

    @Override
    public String getGreaterThanString(int otherCategory, int otherIndex, int thisCategory)
    {
        // thisCategory must be 2 or 3, and otherCategory a different category. For example,
        // thisCategory 2 and otherCategory 1 with the value "Cuba" give "more bedrooms than the
        // apartment in Cuba".
        String that = choicesForCategory.get(otherCategory).get(otherIndex);
        if(thisCategory == 2)
        {
            if(otherCategory == 0)
                return String.format("more bedrooms than %s's apartment", that);
            if(otherCategory == 1)
                return String.format("more bedrooms than the apartment in %s", that);
            if(otherCategory == 3)
                return String.format("more bedrooms than the apartment %s from the beach", that);
        }
        // Minute comparisons say "longer than"; the subject supplies the walk being compared.
        if(thisCategory == 3)
        {
            if(otherCategory == 0)
                return String.format("longer than from %s's apartment", that);
            if(otherCategory == 1)
                return String.format("longer than the apartment in %s", that);
            if(otherCategory == 2)
                return String.format("longer than the apartment with %s", that);
        }
        // Every combination not handled above, including equal categories or a non-numeric
        // thisCategory, ends here.
        Log.v("logicDetective", String.format("Invalid call to getGreaterThanString: %d :%d", otherCategory, otherIndex));
        return "Internal Error: ";
    }

    @Override
    public String getLessThanString(int otherCategory, int otherIndex, int thisCategory)
    {
        // Mirrors getGreaterThanString, with "fewer" for bedrooms and "less time" for minutes.
        String that = choicesForCategory.get(otherCategory).get(otherIndex);
        if(thisCategory == 2)
        {
            if(otherCategory == 0)
                return String.format("fewer bedrooms than %s's apartment", that);
            if(otherCategory == 1)
                return String.format("fewer bedrooms than the apartment in %s", that);
            if(otherCategory == 3)
                return String.format("fewer bedrooms than the apartment %s from the beach", that);
        }
        if(thisCategory == 3)
        {
            if(otherCategory == 0)
                return String.format("less time than from %s's apartment", that);
            if(otherCategory == 1)
                return String.format("less time than the apartment in %s", that);
            if(otherCategory == 2)
                return String.format("less time than the apartment with %s", that);
        }
        // Same fallback as the greater-than case: a verbose log plus placeholder text.
        Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", otherCategory, otherIndex));
        return "Internal Error: ";
    }

    @Override
    public String getClueForAEqualsBMinusC(int pXAxisCategory, String pXAxisName, int pYAxisCategory, String pYAxisName, int cIsThisManyToTheLeftOfTheClue)
    {
        String clue = null;
        // The category pair and which name is null select the wording. A negative offset reads as
        // "more" and a positive one as "less" or "fewer". Only ±1 to ±4 are mapped, which covers
        // every gap between five consecutive values (1 and 5 differ by 4).
        if(pXAxisCategory == 0 && pYAxisCategory == 0 && pXAxisName == null)
        {
            switch(cIsThisManyToTheLeftOfTheClue)
            {
                case -4 : clue = "four minutes more"; break;
                case -3 : clue = "three minutes more"; break;
                case -2 : clue = "two minutes more"; break;
                case -1 : clue = "one minute more"; break;
                case 1 : clue = "one minute less"; break;
                case 2 : clue = "two minutes less"; break;
                case 3 : clue = "three minutes less"; break;
                case 4 : clue = "four minutes less"; break;
            }
            // Traced example: pYAxisName "Rhodes" is formatted as a name here. With c = -1, the
            // result is "one minute more than Rhodes's apartment".
            return String.format("%s than %s's apartment", clue, pYAxisName);
        }
        if(pXAxisCategory == 0 && pYAxisCategory == 1 && pXAxisName == null)
        {
            switch(cIsThisManyToTheLeftOfTheClue)
            {
                case -4 : clue = "four minutes more"; break;
                case -3 : clue = "three minutes more"; break;
                case -2 : clue = "two minutes more"; break;
                case -1 : clue = "one minute more"; break;
                case 1 : clue = "one minute less"; break;
                case 2 : clue = "two minutes less"; break;
                case 3 : clue = "three minutes less"; break;
                case 4 : clue = "four minutes less"; break;
            }
            // Example: categories 0 and 1, pXAxisName null, pYAxisName "Malta", c = -2 gives "two
            // minutes more than the walk from the apartment in Malta".
            return String.format("%s than the walk from the apartment in %s", clue, pYAxisName);
        }
        if(pXAxisCategory == 0 && pYAxisCategory == 2 && pXAxisName == null)
        {
            switch(cIsThisManyToTheLeftOfTheClue)
            {
                case -4 : clue = "four minutes more"; break;
                case -3 : clue = "three minutes more"; break;
                case -2 : clue = "two minutes more"; break;
                case -1 : clue = "one minute more"; break;
                case 1 : clue = "one minute less"; break;
                case 2 : clue = "two minutes less"; break;
                case 3 : clue = "three minutes less"; break;
                case 4 : clue = "four minutes less"; break;
            }
            return String.format("%s than the walk from the apartment with %s", clue, pYAxisName);
        }
        // The earlier (0, 2) block already takes the case where pXAxisName is null, so this block
        // is reached only when pXAxisName is set and pYAxisName is null. For example, "3 minutes"
        // with c = 1 gives "one bedroom fewer than the apartment 3 minutes from the beach".
        if(pXAxisCategory == 0 && pYAxisCategory == 2 && pYAxisName == null)
        {
            switch(cIsThisManyToTheLeftOfTheClue)
            {
                case -4 : clue = "four bedrooms more"; break;
                case -3 : clue = "three bedrooms more"; break;
                case -2 : clue = "two bedrooms more"; break;
                case -1 : clue = "one bedroom more"; break;
                case 1 : clue = "one bedroom fewer"; break;
                case 2 : clue = "two bedrooms fewer"; break;
                case 3 : clue = "three bedrooms fewer"; break;
                case 4 : clue = "four bedrooms fewer"; break;
            }
            return String.format("%s than the apartment %s from the beach", clue, pXAxisName);
        }
        // For the category pair (1, 0) with pXAxisName null, the offset counts bedrooms against a
        // holiday maker's apartment.
        if(pXAxisCategory == 1 && pYAxisCategory == 0 && pXAxisName == null)
        {
            switch(cIsThisManyToTheLeftOfTheClue)
            {
                case -4 : clue = "four bedrooms more"; break;
                case -3 : clue = "three bedrooms more"; break;
                case -2 : clue = "two bedrooms more"; break;
                case -1 : clue = "one bedroom more"; break;
                case 1 : clue = "one bedroom fewer"; break;
                case 2 : clue = "two bedrooms fewer"; break;
                case 3 : clue = "three bedrooms fewer"; break;
                case 4 : clue = "four bedrooms fewer"; break;
            }
            return String.format("%s than %s's apartment", clue, pYAxisName);
        }
        // For (1, 1) the comparison is bedrooms against the apartment at a destination. For
        // example, "Corfu" with c = 3 gives "three bedrooms fewer than the apartment in Corfu".
        if(pXAxisCategory == 1 && pYAxisCategory == 1 && pXAxisName == null)
        {
            switch(cIsThisManyToTheLeftOfTheClue)
            {
                case -4 : clue = "four bedrooms more"; break;
                case -3 : clue = "three bedrooms more"; break;
                case -2 : clue = "two bedrooms more"; break;
                case -1 : clue = "one bedroom more"; break;
                case 1 : clue = "one bedroom fewer"; break;
                case 2 : clue = "two bedrooms fewer"; break;
                case 3 : clue = "three bedrooms fewer"; break;
                case 4 : clue = "four bedrooms fewer"; break;
            }
            return String.format("%s than the apartment in %s", clue, pYAxisName);
        }
        // Combinations with no wording are logged, and a quoted string echoing all five arguments
        // is returned in place of a clue.
        Log.v("logicDetective", String.format("Invalid call to getClueForAEqualsBMinusC: pXAxisCategory = %d, pYAxisCategory = %d", pXAxisCategory, pYAxisCategory));
        return String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'", pXAxisCategory, pXAxisName, pYAxisCategory, pYAxisName, cIsThisManyToTheLeftOfTheClue);
    }

    @Override
    public String getPhraseForThreeOrMoreTrueSynonyms(String[] pStrongestSynonyms)
    {
        // The array is indexed by category 0 to 3 and must hold at least four slots. The first
        // null slot, checked in index order, picks a sentence that leaves that category out, and
        // if no slot is null all four are used. For example, [null, "Crete", "2 Bedrooms", "4
        // minutes"] gives "The apartment with 2 Bedrooms was in Crete and had a walk to the beach
        // that took 4 minutes".
        if(pStrongestSynonyms[0] == null)
        {
            return String.format("The apartment with %s was in %s and had a walk to the beach that took %s", pStrongestSynonyms[2], pStrongestSynonyms[1], pStrongestSynonyms[3]);
        }
        else if(pStrongestSynonyms[1] == null)
        {
            return String.format("%s's apartment had %s and had a walk to the beach that took %s", pStrongestSynonyms[0], pStrongestSynonyms[2], pStrongestSynonyms[3]);
        }
        else if(pStrongestSynonyms[2] == null)
        {
            return String.format("%s's apartment in %s had a walk to the beach that took %s", pStrongestSynonyms[0], pStrongestSynonyms[1], pStrongestSynonyms[3]);
        }
        else if(pStrongestSynonyms[3] == null)
        {
            return String.format("%s had an apartment with %s and was in %s", pStrongestSynonyms[0], pStrongestSynonyms[2], pStrongestSynonyms[1]);
        }
        else
        {
            return String.format("%s's apartment in %s had %s and a walk to the beach that took %s", pStrongestSynonyms[0], pStrongestSynonyms[1], pStrongestSynonyms[2], pStrongestSynonyms[3]);
        }
    }

    @Override
    public boolean isCategoryNumeric(int index)
    {
        // Bedrooms and minutes are the numeric categories, matching the only thisCategory values
        // the greater-than and less-than phrasings handle.
        return index == 2 || index == 3;
    }

    @Override
    public boolean isCategorySpatiotemporal(int index)
    {
        // Only walking minutes are spatiotemporal, matching the one branch in
        // getSpatiotemporalAdjacencyString.
        return index == 3;
    }

    @Override
    public String getPrefix(int row)
    {

        // The row argument is not used; every call gives the same null.
        return null;

    }

    @Override
    public String getSuffix(int row, int col)
    {

        // Neither row nor col is read, so the result never varies.
        return null;

    }

    public static String getPreamble()
    {
        // The story names the three unknowns the solver must match to each friend: destination,
        // bedroom count and minutes' walk. These are categories 1 to 3 above.
        return ("Five friends were reminiscing about their recent holidays. It soon turned into a bragging competition about who had been to the most exotic location and whose apartment had been closest to the beach and been the biggest. Can you use the clues to determine which destination each of the holiday makers went to, how many bedrooms their apartment had and how many minutes' walk it was from the beach?");
    }


}
