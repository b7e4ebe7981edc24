/*
 * Supplies the choice lists and English clue fragments for a four-category puzzle, where
 * categories 0 to 3 are a person, a length in months, a job and a town. Length (1) is the only
 * numeric, spatiotemporal category, so comparison, adjacency and difference phrases are worded in
 * months. The methods that look up a choice index read its text from the inherited
 * choicesForCategory list, indexed by category and then choice. Random trimming and random word
 * order mean repeated calls can give different text. Unsupported combinations log through android
 * Log and return error text rather than throwing.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Puzzle0003 extends AbstractPuzzle
{
    /**
     * Holds no state of its own; every method works from its arguments and the inherited lists.
     */
    public Puzzle0003()
    {

    }

    /**
     * Every category is brought to five entries, which is the puzzle's grid size. A category
     * outside 0 to 3 returns the empty list made here.
     */
    @Override
    public List<String> getChoicesForCategory(int pCategory)
    {
        List<String> choices = new ArrayList<>();

        // The person category takes the inherited getRandomListOfNames(5) result in place of the
        // list made above.
        if (pCategory == 0)
        {
            // "someone"
            choices = getRandomListOfNames(5);
        }
        else if (pCategory == 1)
        {
            // "length"
            choices.add("1 month");
            choices.add("2 months");
            choices.add("3 months");
            choices.add("4 months");
            choices.add("5 months");
            choices.add("6 months");
            choices.add("7 months");
            choices.add("8 months");
            choices.add("9 months");
            choices.add("10 months");
            choices.add("11 months");

            // Trims only from the ends, so the five lengths stay consecutive. For example,
            // removing the front twice and the back four times leaves 3 months to 7 months.
            while (choices.size() > 5)
            {
                choices.remove(Math.random() >= 0.5 ? 0 : choices.size() - 1); // only remove from the first or last value
            }
        }
        else if (pCategory == 2)
        {
            // "job"
            choices.add("Accountant");
            choices.add("Actor");
            choices.add("Actuary");
            choices.add("Anthropologist");
            choices.add("Archaeologist");
            choices.add("Architect");
            choices.add("Canoe Instructor");
            choices.add("Care Worker");
            choices.add("Chef");
            choices.add("Cleaner");
            choices.add("Dance Teacher");
            choices.add("Funeral Director");
            choices.add("Horticulturalist");
            choices.add("Librarian");
            choices.add("Meteorologist");
            choices.add("Museum Curator");
            choices.add("Nanny");
            choices.add("Nursery Nurse");
            choices.add("Pianist");
            choices.add("Receptionist");
            choices.add("Shop Assistant");
            choices.add("Violinist");
            choices.add("Web Designer");
            choices.add("Zoologist");

            // The 24 jobs lose 19 entries, each at a uniformly random index from 0 to size-1.
            while (choices.size() > 5)
            {
                choices.remove((int) (Math.random() * choices.size()));
            }
        }
        else if (pCategory == 3)
        {
            // "town"
            choices.add("Abenberg");
            choices.add("Aichach");
            choices.add("Amberg");
            choices.add("Arnstein");
            choices.add("Aub");
            choices.add("Baiersdorf");
            choices.add("Bamberg");
            choices.add("Burgau");
            choices.add("Coburg");
            choices.add("Cronheim");
            choices.add("Dachau");
            choices.add("Deggendorf");
            choices.add("Eggenfelden");
            choices.add("Eibelstadt");
            choices.add("Ellingen");
            choices.add("Fladungen");
            choices.add("Grafing");
            choices.add("Hallstadt");
            choices.add("Hammelburg");
            choices.add("Heideck");
            choices.add("Hemau");
            choices.add("Joditz");
            choices.add("Kelheim");
            choices.add("Kemnath");
            choices.add("Kempten");
            choices.add("Kronach");
            choices.add("Kulmbach");
            choices.add("Leipheim");
            choices.add("Lindau");
            choices.add("Lohr");
            choices.add("Ludwigsstadt");
            choices.add("Mainburg");
            choices.add("Miltenberg");
            choices.add("Nabburg");
            choices.add("Nittenau");
            choices.add("Obernburg");
            choices.add("Ostheim");
            choices.add("Parsberg");
            choices.add("Pfreimd");
            choices.add("Pocking");
            choices.add("Rehau");
            choices.add("Rosenheim");
            choices.add("Schauenstein");
            choices.add("Selb");
            choices.add("Straubing");
            choices.add("Teublitz");
            choices.add("Traunstein");
            choices.add("Uffenheim");
            choices.add("Uttenreuth");
            choices.add("Velburg");
            choices.add("Vilseck");
            choices.add("Windsbach");
            choices.add("Zirndorf");

            // The 53 towns are trimmed to five the same way, and the survivors keep their list
            // order.
            while (choices.size() > 5)
            {
                choices.remove((int) (Math.random() * choices.size()));
            }
        }

        // A new list is returned on each call, apart from category 0, which returns whatever the
        // names helper gave.
        return choices;
    }

    /**
     * Phrases a choice as one month either side of it, for neighbouring-length clues. Case 1
     * compares with a length directly, while the others refer to the person, job or town's stay.
     * pPosition only appears in the default error string.
     */
    @Override
    public String getSpatiotemporalAdjacencyString(int pPosition, int pCategory, int pChoiceIndex)
    {
        String choice = choicesForCategory.get(pCategory).get(pChoiceIndex);

        switch (pCategory)
        {
            case 0:
                return String.format(
                        "either one month more or one month less than %s lived abroad for", choice);
            case 1:
                return String.format("either one month more or one month less than %s", choice);
            case 2:
                return String.format(
                        "either one month more or one month less than the %s lived abroad for", choice);
            case 3:
                return String.format(
                        "either one month more or one month less than someone lived in %s for", choice);
            default:
                return String.format("'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'",
                        pPosition, pCategory, pChoiceIndex);
        }
    }

    /**
     * Joins two choices of one category in random order with even odds. Jobs omit "either ", while
     * every other category starts with it, for example "either Selb or Lohr".
     */
    @Override
    public String getOrString(int pCategory, int pChoiceIndex1, int pChoiceIndex2)
    {
        String choice1 = choicesForCategory.get(pCategory).get(pChoiceIndex1);
        String choice2 = choicesForCategory.get(pCategory).get(pChoiceIndex2);

        String either = pCategory == 2 ? "" : "either ";

        return Math.random() >= 0.5
                ? String.format("%s%s or %s", either, choice1, choice2)
                : String.format("%s%s or %s", either, choice2, choice1);
    }

    /**
     * Returns the verb phrase linking an X-axis choice to a Y-axis choice, negated when the
     * boolean is set. Pairs not listed break out to the log and the "Internal Error" return. For
     * length and town, the positive and negative texts differ in more than the negation, so the
     * two forms are not simple mirrors.
     */
    @Override
    public String getJoiningPhrase(int pXAxisCategory, int pYAxisCategory, boolean showExternallyConvertedNegative)
    {
        /* X Axis Categories:
         * 0 someone,
         * 1 length,
         * 2 job,
         * 3 town
         */

        switch(pXAxisCategory)
        {
            case 0: // "someone"
                switch (pYAxisCategory)
                {
                    case 1: // "length"
                        return showExternallyConvertedNegative ? "didn't live abroad for" : "lived abroad for";
                    case 2: // "job"
                        return showExternallyConvertedNegative ? "didn't work as a" : "worked as a";
                    case 3: // "town"
                        return showExternallyConvertedNegative ? "didn't live in" : "lived in";
                }
                break;
            case 1: // "length"
                switch (pYAxisCategory)
                {
                    case 0: // "someone"
                        return showExternallyConvertedNegative ? "wasn't the length of time spent abroad by" : "was the length of time spent abroad by";
                    case 2: // "job"
                        return showExternallyConvertedNegative ? "wasn't the length of time spent abroad by the" : "was the length of time spent abroad by the";
                    case 3: // "town"
                        return showExternallyConvertedNegative ? "wasn't the length of time someone spent in" : "was the length of time one of the travllers spent in";
                    // Length to length gives a bare "was"/"wasn't", for comparing two durations.
                    case 1:
                        return showExternallyConvertedNegative ? "wasn't" : "was";
                }
                break;
            case 2: // "job"
                switch (pYAxisCategory)
                {
                    // Job to person is just "was", so it reads as "the Chef was A".
                    case 0: // "someone"
                        return showExternallyConvertedNegative ? "wasn't" : "was" ;
                    case 1: // "length"
                        return showExternallyConvertedNegative ? "didn't live abroad for" : "lived abroad for";
                    case 3: // "town"
                        return showExternallyConvertedNegative ? "didn't live in" : "lived in";
                }
                break;
            case 3: // "town"
                switch (pYAxisCategory)
                {
                    case 0: // "someone"
                        return showExternallyConvertedNegative ? "wasn't the town visited by" : "was the town visited by";
                    case 1: // "length"
                        return showExternallyConvertedNegative ? "wasn't where any of the travellers stayed for exactly" : "was where one of the travellers stayed for";
                    case 2: // "job"
                        return showExternallyConvertedNegative ? "wasn't the town visited by the" : "was the town visited by the" ;
                }
                break;
        }

        // Reached for X categories outside 0 to 3, for same-category pairs other than (1, 1), and
        // for Y categories outside 0 to 3.
        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d",
                pXAxisCategory, pYAxisCategory));
        return "Internal Error";
    }

    /**
     * Must match the categories 0 to 3 built in getChoicesForCategory.
     */
    @Override
    public int getNumCategories()
    {
        return 4;
    }

    /**
     * Only jobs take "the" in front, as in "the Chef". Null means no article.
     */
    @Override
    public String getPrefix(int pCategory)
    {
        switch (pCategory)
        {
            case 2:
                return "the";
            default:
                return null;
        }
    }

    /**
     * No choice in this puzzle gets a suffix.
     */
    @Override
    public String getSuffix(int pCategory, int pChoiceIndex)
    {
        return null;
    }

    /**
     * Length is the only ordered category.
     */
    @Override
    public boolean isCategoryNumeric(int pCategory)
    {
        if (pCategory == 1)
        {
            return true;
        }
        else return false;
    }

    /**
     * Length is also the only category with neighbours, which the one-month adjacency phrases
     * need.
     */
    @Override
    public boolean isCategorySpatiotemporal(int pCategory)
    {
        if (pCategory == 1)
        {
            return true;
        }
        else return false;
    }

    @Override
    public String getGreaterThanString(int pXAxisCategory, int pChoiceIndex, int pGreaterThanAmount)
    {
        /* parameters:
            xAxisCategory: the category of the choice being compared against
            choiceIndex: index of the choice the greater than string is outputting clues for
            comparisonCategory: the category of data that is in a temporal relationship (greater than/
             less than/ etc)
         */

        // X Axis Categories:
        // 0 someone,
        // 1 length,
        // 2 job,
        // 3 town

        String choice = choicesForCategory.get(pXAxisCategory).get(pChoiceIndex);

        // Only a gap of 1 is worded, and only against person, job or town. For example, category 3
        // with Selb gives "longer than someone stayed in Selb".
        if (pGreaterThanAmount == 1)
        {
            if (pXAxisCategory == 0)
            {
                return String.format("longer than %s lived abroad for", choice);
            }
            else if (pXAxisCategory == 2)
            {
                return String.format("longer than the %s", choice);
            }
            else if (pXAxisCategory == 3)
            {
                return String.format("longer than someone stayed in %s", choice);
            }
        }

        // Only getting here in the event of a bug:
        Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d",
                pXAxisCategory, pChoiceIndex));
        // Any other amount or category returns this fixed text after logging.
        return String.format("Internal Error: ");
    }

    @Override
    public String getLessThanString(int pXAxisCategory, int pChoiceIndex, int pLessThanAmount)
    {
        /* parameters:
            xAxisCategory: the category of the choice being compared against
            choiceIndex: index of the choice the less than string is outputting clues for
            comparisonCategory: the category of data that is in a temporal relationship (greater than/
             less than/ etc)
         */

        // X Axis Categories:
        // 0 someone,
        // 1 length,
        // 2 job,
        // 3 town

        String choice = choicesForCategory.get(pXAxisCategory).get(pChoiceIndex);

        // Mirrors getGreaterThanString with "less time than". It likewise handles only an amount
        // of 1 and categories 0, 2 and 3.
        if (pLessThanAmount == 1)
        {
            if (pXAxisCategory == 0)
            {
                return String.format("less time than %s lived abroad for", choice);
            }
            else if (pXAxisCategory == 2)
            {
                return String.format("less time than the %s", choice);
            }
            else if (pXAxisCategory == 3)
            {
                return String.format("less time than someone stayed in %s", choice);
            }
        }

        // Only getting here in the event of a bug:
        Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d",
                pXAxisCategory, pChoiceIndex));
        // Callers get the same fixed error text as in getGreaterThanString.
        return String.format("Internal Error: ");
    }

    /**
     * Chooses wording from the size of pDifference and direction from its sign. A positive value
     * reads "less than", and zero or negative reads "more than". Only the three listed category
     * pairs produce a clue.
     */
    @Override
    public String getClueForAEqualsBMinusC(int pXAxisCategory, String pXAxisChoice,
                                           int pYAxisCategory, String pYAxisChoice,
                                           int pDifference)
    {
        // X Axis Categories:
        // 0 someone,
        // 1 length,
        // 2 job,
        // 3 town

        String difference = "Internal Error";
        // Magnitudes 1 to 4 get a word form. Anything else, including 0, keeps "Internal Error" as
        // the amount inside the sentence.
        switch (Math.abs(pDifference))
        {
            case 1:
                difference = "one month";
                break;
            case 2:
                difference = "two months";
                break;
            case 3:
                difference = "three months";
                break;
            case 4:
                difference = "four months";
                break;
        }

        if (pXAxisCategory == 0 && pYAxisCategory == 1)
        {
            if (pDifference > 0)
            {
                return String.format("%s less than another traveller stayed in %s", difference, pXAxisChoice);
            }
            else
            {
                return String.format("%s more than another traveller stayed in %s", difference, pXAxisChoice);
            }
        }
        else if (pXAxisCategory == 1 && pYAxisCategory == 1)
        {
            if (pDifference > 0)
            {
                return String.format("%s less than the %s", difference, pXAxisChoice);
            }
            else
            {
                return String.format("%s more than the %s", difference, pXAxisChoice);
            }
        }
        else if (pXAxisCategory == 2 && pYAxisCategory == 0)
        {
            if (pDifference > 0)
            {
                return String.format("%s less than %s", difference, pYAxisChoice);
            }
            else
            {
                return String.format("%s more than %s", difference, pYAxisChoice);
            }
        }
        else
        {
            Log.v("logicDetective", String.format(
                    "Invalid call to getClueForAEqualsBMinusC: pXAxisCategory = %d, pYAxisCategory = %d",
                    pXAxisCategory, pYAxisCategory));
            return "Internal Error";
        }
    }

    /**
     * Builds one sentence from the known fragments for a single traveller, with null meaning
     * unknown. Missing parts become an empty string, except the subject, which falls back to a
     * generic phrase. The order is subject, town, job, then length.
     */
    @Override
    public String getPhraseForThreeOrMoreTrueSynonyms(String[] pPreBuiltStrings)
    {
        // x axis: someone
        // y axis: length, job, town
        // pPreBuiltStrings contains an array of strings that show up in clues for a specific item,
        // pPreBuiltStrings[0] = someone, [1] = length, [2] = job, [3] = town

        boolean useAn = false;
        // A job fragment must not be empty here, since its first character is read. Only a
        // lowercase vowel check is made after toLowerCase, so "Accountant" takes "an" and "Chef"
        // takes "a".
        if (pPreBuiltStrings[2] != null)
        {
            char firstChar = pPreBuiltStrings[2].toLowerCase().charAt(0);
            if (firstChar == 'a'
                    || firstChar == 'e'
                    || firstChar == 'i'
                    || firstChar == 'o'
                    || firstChar == 'u')
            {
                useAn = true;
            }
        }

        // Example: someone null, length "3 months", job "Actor", town "Selb" gives "One of the
        // friends worked in Selb as an Actor for 3 months".
        String someone = pPreBuiltStrings[0] == null ? "One of the friends" : pPreBuiltStrings[0];
        String length = pPreBuiltStrings[1] == null ? "" : String.format(" for %s", pPreBuiltStrings[1]);
        String job = pPreBuiltStrings[2] == null ? "" : String.format(" as a%s %s", useAn ? "n" : "", pPreBuiltStrings[2]);
        String travelledBy = pPreBuiltStrings[3] == null ? "" : String.format(" in %s", pPreBuiltStrings[3]);

        return String.format("%s worked%s%s%s", someone, travelledBy, job, length);
    }

    /**
     * Static, so the intro can be shown without an instance; it speaks of five professionals,
     * matching the five choices per category.
     */
    public static String getPreamble()
    {
        return "Five professionals got the opportunity to work abroad as part of an exchange " +
                "programme, each in a different Bavarian town. Can you use the clues to work out " +
                "which town each of them stayed in, how long they stayed for and what their " +
                "profession was?";
    }
}
