/*
 * Supplies the data and English wording for a logic puzzle about three chandelier orders: six
 * categories, the three choices drawn for each, and the phrases that turn category and choice
 * numbers into clue sentences. getChoicesForCategory produces the choice lists, and the phrase
 * builders read choices back from the inherited choicesForCategory list by category and choice
 * index, so those indexes must be in range for what that list holds. Categories 3, 4 and 5 are
 * numeric, with fixed steps of 2 lights, 6 cm and one tier between neighbouring choices, and
 * category 5 alone also counts as spatiotemporal. Unmatched combinations do not throw: some
 * builders log through Log.v and all return a marker string instead.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Category numbering used by every method here: 0 is filled by getRandomListOfNames and worded as
 * the buyer ("bought by", "'s chandelier"), 1 material, 2 style, 3 light count, 4 size in cm, 5
 * tier count.
 */
public class Puzzle0069 extends AbstractPuzzle {

    /**
     * Only the tier category is spatiotemporal, which matches the phrasing in
     * getSpatiotemporalAdjacencyString, where every adjacency is a one-tier gap.
     */
    public boolean isCategorySpatiotemporal(int pCategory) {
        return (pCategory == 5);
    }

    /**
     * These three categories have ordered choice strings whose neighbours differ by a fixed step,
     * and the comparison and difference phrases below rely on that spacing.
     */
    public boolean isCategoryNumeric(int pCategory) {
        return (pCategory == 3 || pCategory == 4 || pCategory == 5);
    }

    /**
     * Must agree with the category numbers 0 to 5 used in every switch of this class; a seventh
     * category would reach only the fallback branches.
     */
    public int getNumCategories() {
        return 6;
    }

    public List<String> getChoicesForCategory(int pCategoryIndex) {
        // Given the category index, it returns a list of Strings
        // representing the choices for that category.
        if (pCategoryIndex == 0) {
            // Asks for exactly three names, so category 0 has the same size as every other
            // category after trimming.
            return getRandomListOfNames(3);
        } else {
            // An index outside 0 to 5 matches no branch below and gets an empty list back.
            List<String> choices = new ArrayList<>();
            if (pCategoryIndex == 1) {
                choices.add("Brass");
                choices.add("Bronze");
                choices.add("Chrome");
                choices.add("Crystal");
                choices.add("Iron");
                while (choices.size() > 3) {
                    // (int) (Math.random() * size) gives an index from 0 to size - 1, each equally
                    // likely, so any three of the five materials can survive, still in listed
                    // order.
                    choices.remove((int) (Math.random() * choices.size()));
                }
            } else if (pCategoryIndex == 2) {
                choices.add("Art Nouveau");
                choices.add("Contemporary");
                choices.add("French Empire");
                choices.add("Neo-Baroque");
                choices.add("Ultramodern");
                choices.add("Wedding Cake");
                // Styles are thinned the same way: three of the six survive in their listed order.
                while (choices.size() > 3) {
                    choices.remove((int) (Math.random() * choices.size()));
                }
            } else if (pCategoryIndex == 3) {
                choices.add("6 Lights");
                choices.add("8 Lights");
                choices.add("10 Lights");
                choices.add("12 Lights");
                choices.add("14 Lights");
                choices.add("16 Lights");
                choices.add("18 Lights");
                choices.add("20 Lights");
                // Numeric lists lose items only at the ends, so the three survivors stay
                // consecutive and evenly spaced. For example, removing first, last, last, first,
                // last from 6 to 20 leaves 10, 12 and 14 Lights, one 2-light step apart, which is
                // the gap "two lights more" refers to.
                while (choices.size() > 3) {
                    double rand = Math.random();
                    // Math.random() returns a value in [0, 1), so each end is removed with
                    // probability one half on every pass.
                    int index = (rand >= 0.5 ? 0 : choices.size() - 1);
                    choices.remove(index);
                }
            } else if (pCategoryIndex == 4) {
                choices.add("32 cm");
                choices.add("38 cm");
                choices.add("44 cm");
                choices.add("50 cm");
                choices.add("56 cm");
                choices.add("62 cm");
                choices.add("68 cm");
                choices.add("74 cm");
                // Sizes run from 32 to 74 cm in 6 cm steps. End-only trimming keeps three
                // consecutive sizes such as 44, 50 and 56 cm, matching the "6 cm" and "12 cm"
                // wording in the comparison clues.
                while (choices.size() > 3) {
                    double rand = Math.random();
                    int index = (rand >= 0.5 ? 0 : choices.size() - 1);
                    choices.remove(index);
                }
            } else if (pCategoryIndex == 5) {
                choices.add("One Tier");
                choices.add("Two Tiers");
                choices.add("Three Tiers");
                choices.add("Four Tiers");
                // Only one of the four tier options is removed, so the result is either One to
                // Three Tiers or Two to Four Tiers.
                while (choices.size() > 3) {
                    double rand = Math.random();
                    int index = (rand >= 0.5 ? 0 : choices.size() - 1);
                    choices.remove(index);
                }
            }
            return choices;
        }
    }

    /**
     * Builds the phrase for a chandelier exactly one tier away from a reference chandelier.
     * pCategory and pChoiceIndex2 select the reference, and the wording depends on its category:
     * possessive for a buyer, "the X chandelier" for material, style or size, "with X" for lights.
     * pChoiceIndex1 appears only in the fallback text.
     */
    public String getSpatiotemporalAdjacencyString(int pChoiceIndex1, int pCategory, int pChoiceIndex2) {
        List<String> choices = choicesForCategory.get(pCategory);
        // The choice is fetched before the switch, so a category or index outside the list's range
        // throws from List.get instead of reaching the fallback string.
        String choice = choices.get(pChoiceIndex2);
        // There is no case 5, so the tier category cannot be its own reference; it falls through
        // to the quoted marker string, which is returned without logging.
        switch (pCategory) {
            case 0: {
                return String.format("either one tier more or one tier fewer than %s's chandelier", choice);
            }
            case 1: {
                return String.format("either one tier more or one tier fewer than the %s chandelier", choice);
            }
            case 2: {
                return String.format("either one tier more or one tier fewer than the %s chandelier", choice);
            }
            case 3: {
                return String.format("either one tier more or one tier fewer than the chandelier with %s", choice);
            }
            case 4: {
                return String.format("either one tier more or one tier fewer than the %s chandelier", choice);
            }
        }
        return String.format("'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'", pChoiceIndex1, pCategory, pChoiceIndex2);
    }

    /**
     * Joins two choices of one category into an "or" phrase, putting them in random order with
     * each order equally likely.
     */
    public String getOrString(int pCategoryIndex, int pChoiceIndex1, int pChoiceIndex2) {
        List<String> choices = choicesForCategory.get(pCategoryIndex);
        String choice1 = choices.get(pChoiceIndex1);
        String choice2 = choices.get(pChoiceIndex2);
        // Names and numeric values stand on their own ("either 12 Lights or 14 Lights"). Material
        // and style need the noun, giving for example "Iron chandelier or the Brass", with no
        // leading article of its own.
        if (pCategoryIndex == 0 || pCategoryIndex == 3 || pCategoryIndex == 4 || pCategoryIndex == 5) {
            if (Math.random() >= 0.5) {
                return String.format("either %s or %s", choice1, choice2);
            } else {
                return String.format("either %s or %s", choice2, choice1);
            }
        } else {
            if (Math.random() >= 0.5) {
                return String.format("%s chandelier or the %s", choice1, choice2);
            } else {
                return String.format("%s chandelier or the %s", choice2, choice1);
            }
        }
    }

    /**
     * Only material and style take the article "the". Names and numeric values get null.
     */
    public String getPrefix(int categoryIndex) {
        // Given the category for a puzzle, return a sensible prefix
        // such as "the" or "Mr."
        if (categoryIndex == 1 || categoryIndex == 2) {
            return "the";
        }
        return null;
    }

    /**
     * No category in this puzzle has a suffix, so every input gives null.
     */
    public String getSuffix(int categoryIndex, int choiceIndex) {
        // Given the category for a puzzle, return a sensible suffix
        // such as "Inc." or "Company"
        return null;
    }

    public String getItemSuffix(int categoryIndex) {
        // Given the category for a puzzle, return a sensible suffix
        // such as "costume" or "hat".
        // Returns null for categories other than material and style.
        if (categoryIndex == 1 || categoryIndex == 2) {
            return "chandelier";
        }
        return null;
    }

    /**
     * Returns the verb phrase linking a subject in category pCategoryIndex to a value in another
     * category. pChoiceIndex is switched on as that other category's number, 0 to 5, and pNegative
     * selects the denying form.
     */
    public String getJoiningPhrase(int pCategoryIndex, int pChoiceIndex, boolean pNegative) {
        // A pair with no case breaks out of both switches to the logged "Internal Error" result.
        // This covers categories 0, 1 and 2 paired with themselves, and any number outside 0 to 5.
        switch (pCategoryIndex) {
            case 0: {
                switch (pChoiceIndex) {
                    case 1: {
                        return (pNegative ? "didn't buy the" : "bought the");
                    }
                    case 2: {
                        return (pNegative ? "didn't buy the" : "bought the");
                    }
                    case 3: {
                        return (pNegative ? "didn't buy the chandelier with" : "bought the chandelier with");
                    }
                    case 4: {
                        return (pNegative ? "didn't buy the chandelier that measured" : "bought the chandelier that measured");
                    }
                    case 5: {
                        return (pNegative ? "didn't buy the chandelier with exactly" : "bought the chandelier with");
                    }
                }
                break;
            }
            case 1: {
                switch (pChoiceIndex) {
                    case 0: {
                        return (pNegative ? "wasn't bought by" : "was bought by");
                    }
                    case 2: {
                        return (pNegative ? "wasn't the" : "was also the");
                    }
                    case 3: {
                        return (pNegative ? "doesn't have exactly" : "has");
                    }
                    case 4: {
                        return (pNegative ? "doesn't measure exactly" : "measures");
                    }
                    case 5: {
                        return (pNegative ? "doesn't have exactly" : "has");
                    }
                }
                break;
            }
            case 2: {
                switch (pChoiceIndex) {
                    case 0: {
                        return (pNegative ? "wasn't bought by" : "was bought by");
                    }
                    case 1: {
                        return (pNegative ? "isn't the" : "is also the");
                    }
                    case 3: {
                        return (pNegative ? "doesn't have exactly" : "has");
                    }
                    case 4: {
                        return (pNegative ? "doesn't measure" : "measures");
                    }
                    case 5: {
                        return (pNegative ? "didn't have exactly" : "has");
                    }
                }
                break;
            }
            case 3: {
                switch (pChoiceIndex) {
                    case 0: {
                        return (pNegative ? "wasn't the total number of lights on the chandelier bought by" : "was the total number of lights on the chandelier bought by");
                    }
                    case 1: {
                        return (pNegative ? "wasn't the total number of lights on the" : "was the total number of lights on the");
                    }
                    case 2: {
                        return (pNegative ? "wasn't the total number of lights on the" : "was the total number of lights on the");
                    }
                    case 3: {
                        // For numeric categories, a pair of the same category takes only the bare
                        // "was"/"wasn't".
                        return (pNegative ? "wasn't" : "was");
                    }
                    case 4: {
                        return (pNegative ? "wasn't the total number of lights on the chandelier measuring" : "was the total number of lights on the chandelier measuring");
                    }
                    case 5: {
                        return (pNegative ? "wasn't the total number of lights on the chandelier with" : "was the total number of lights on the chandelier with");
                    }
                }
                break;
            }
            case 4: {
                switch (pChoiceIndex) {
                    case 0: {
                        return (pNegative ? "wasn't the size of the chandelier bought by" : "was the size of the chandelier bought by");
                    }
                    case 1: {
                        return (pNegative ? "wasn't the size of the" : "was the size of the");
                    }
                    case 2: {
                        return (pNegative ? "wasn't the size of the" : "was the size of the");
                    }
                    case 3: {
                        return (pNegative ? "wasn't the size of the chandelier with" : "was the size of the chandelier with");
                    }
                    case 4: {
                        return (pNegative ? "wasn't" : "was");
                    }
                    case 5: {
                        return (pNegative ? "wasn't the size of the chandelier with" : "was the size of the chandelier with");
                    }
                }
                break;
            }
            case 5: {
                switch (pChoiceIndex) {
                    case 0: {
                        // Positive tier phrases describe the tiers as making up the chandelier,
                        // while the negatives spell out "wasn't the number of tiers on".
                        return (pNegative ? "wasn't the number of tiers on the chandelier bought by" : "made up the chandelier bought by");
                    }
                    case 1: {
                        return (pNegative ? "wasn't the number of tiers on the" : "made up the");
                    }
                    case 2: {
                        return (pNegative ? "wasn't the number of tiers on the" : "made up the");
                    }
                    case 3: {
                        return (pNegative ? "wasn't the number of tiers on the chandelier with" : "made up the chandelier with");
                    }
                    case 4: {
                        return (pNegative ? "wasn't the number of tiers on the chandelier which measured" : "made up the chandelier which measured");
                    }
                    case 5: {
                        return (pNegative ? "wasn't" : "was");
                    }
                }
                break;
            }
        }
        // Log.v records the unmatched pair at verbose level under the "logicDetective" tag, and
        // the caller still receives a string rather than an exception.
        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategoryIndex, pChoiceIndex));
        return "Internal Error";
    }

    /**
     * Phrases "at least one step above" a reference chandelier in the numeric category
     * pNumericCategory, where the reference is choice pChoiceIndex of category pCategoryIndex. One
     * step is the gap between neighbouring choices: 2 lights, 6 cm or one tier.
     */
    public String getGreaterThanString(int pCategoryIndex, int pChoiceIndex, int pNumericCategory) {
        List<String> choices = choicesForCategory.get(pCategoryIndex);
        // The lookup happens before any category check, so a bad index throws here before the
        // logged fallback can run.
        String choice = choices.get(pChoiceIndex);
        // Each numeric block leaves out its own category as the reference: no pCategoryIndex 3
        // under lights, 4 under size or 5 under tiers. Those pairs, and any pNumericCategory other
        // than 3, 4 or 5, reach the fallback.
        if (pNumericCategory == 3) {
            if (pCategoryIndex == 0) {
                return String.format("at least two lights more than %s's chandelier", choice);
            } else if (pCategoryIndex == 1) {
                return String.format("at least two lights more than the %s chandelier", choice);
            } else if (pCategoryIndex == 2) {
                return String.format("at least two lights more than the %s chandelier", choice);
            } else if (pCategoryIndex == 4) {
                return String.format("at least two lights more than the chandelier measuring %s", choice);
            } else if (pCategoryIndex == 5) {
                return String.format("at least two lights more than the chandelier with %s", choice);
            }
        } else if (pNumericCategory == 4) {
            if (pCategoryIndex == 0) {
                return String.format("at least 6 cm larger than %s's chandelier", choice);
            } else if (pCategoryIndex == 1) {
                return String.format("at least 6 cm larger than the %s chandelier", choice);
            } else if (pCategoryIndex == 2) {
                return String.format("at least 6 cm larger than the %s chandelier", choice);
            } else if (pCategoryIndex == 3) {
                return String.format("at least 6 cm larger than the chandelier with %s", choice);
            } else if (pCategoryIndex == 5) {
                return String.format("at least 6 cm larger than the chandelier with %s", choice);
            }
        } else if (pNumericCategory == 5) {
            if (pCategoryIndex == 0) {
                return String.format("at least one tier more than %s's chandelier", choice);
            } else if (pCategoryIndex == 1) {
                return String.format("at least one tier more than the %s chandelier", choice);
            } else if (pCategoryIndex == 2) {
                return String.format("at least one tier more than the %s chandelier", choice);
            } else if (pCategoryIndex == 3) {
                return String.format("at least one tier more than the chandelier with %s", choice);
            } else if (pCategoryIndex == 4) {
                return String.format("at least one tier more than the chandelier measuring %s", choice);
            }
        }
        // The fallback both logs the arguments and returns them in a quoted string, so a bad
        // combination appears in the clue text itself.
        Log.v("logicDetective", String.format("Invalid call to getGreaterThanString: %d :%d, %d, %s", pCategoryIndex, pChoiceIndex, pNumericCategory, choice));
        return String.format("'getGreaterThanString: (%d, %d, %d, %s)'", pCategoryIndex, pChoiceIndex, pNumericCategory, choice);
    }

    /**
     * Mirrors getGreaterThanString with "fewer" and "smaller". It covers the same category pairs,
     * and the same pairs fall through to its own logged marker.
     */
    public String getLessThanString(int pCategoryIndex, int pChoiceIndex, int pNumericCategory) {
        List<String> choices = choicesForCategory.get(pCategoryIndex);
        String choice = choices.get(pChoiceIndex);
        if (pNumericCategory == 3) {
            if (pCategoryIndex == 0) {
                return String.format("at least two lights fewer than %s's chandelier", choice);
            } else if (pCategoryIndex == 1) {
                return String.format("at least two lights fewer than the %s chandelier", choice);
            } else if (pCategoryIndex == 2) {
                return String.format("at least two lights fewer than the %s chandelier", choice);
            } else if (pCategoryIndex == 4) {
                return String.format("at least two lights fewer than the chandelier measuring %s", choice);
            } else if (pCategoryIndex == 5) {
                return String.format("at least two lights fewer than the chandelier with %s", choice);
            }
        } else if (pNumericCategory == 4) {
            if (pCategoryIndex == 0) {
                return String.format("at least 6 cm smaller than %s's chandelier", choice);
            } else if (pCategoryIndex == 1) {
                return String.format("at least 6 cm smaller than the %s chandelier", choice);
            } else if (pCategoryIndex == 2) {
                return String.format("at least 6 cm smaller than the %s chandelier", choice);
            } else if (pCategoryIndex == 3) {
                return String.format("at least 6 cm smaller than the chandelier with %s", choice);
            } else if (pCategoryIndex == 5) {
                return String.format("at least 6 cm smaller than the chandelier with %s", choice);
            }
        } else if (pNumericCategory == 5) {
            if (pCategoryIndex == 0) {
                return String.format("at least one tier fewer than %s's chandelier", choice);
            } else if (pCategoryIndex == 1) {
                return String.format("at least one tier fewer than the %s chandelier", choice);
            } else if (pCategoryIndex == 2) {
                return String.format("at least one tier fewer than the %s chandelier", choice);
            } else if (pCategoryIndex == 3) {
                return String.format("at least one tier fewer than the chandelier with %s", choice);
            } else if (pCategoryIndex == 4) {
                return String.format("at least one tier fewer than the chandelier measuring %s", choice);
            }
        }
        Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d, %d, %s", pCategoryIndex, pChoiceIndex, pNumericCategory, choice));
        return String.format("'getLessThanString: (%d, %d, %d, %s)'", pCategoryIndex, pChoiceIndex, pNumericCategory, choice);
    }

    /**
     * Phrases a fixed difference in steps between two chandeliers. The branch is chosen by the
     * pair of category numbers and by which choice string is null, and the non-null choice is the
     * one printed. pDifferenceValue's sign picks "more/larger" when negative and "fewer/smaller"
     * when positive, and its size counts steps.
     */
    public String getClueForAEqualsBMinusC(int pXAxisCategory, String pXAxisChoice, int pYAxisCategory, String pYAxisChoice, int pDifferenceValue) {
        // Stays null for any pDifferenceValue other than -2, -1, 1 or 2, including 0.
        // String.format then prints the word "null" in its place.
        String difference = null;
        // Branches are tested in order, so when both choices are null the first matching pair
        // wins. For (0, 3) that is the tier wording rather than the lights wording. With
        // pXAxisCategory 0 and a null pXAxisChoice, the unit is always tiers.
        if (pXAxisCategory == 0 && pYAxisCategory == 0 && pXAxisChoice == null) {
            switch (pDifferenceValue) {
                case -2: {
                    difference = "two tiers more";
                    break;
                }
                case -1: {
                    difference = "one tier more";
                    break;
                }
                case 1: {
                    difference = "one tier fewer";
                    break;
                }
                case 2: {
                    difference = "two tiers fewer";
                    break;
                }
            }
            // Example: categories (0, 0), pDifferenceValue -1 and pYAxisChoice "X" give "one tier
            // more than X's chandelier".
            return String.format("%s than %s's chandelier", difference, pYAxisChoice);
        } else if (pXAxisCategory == 0 && pYAxisCategory == 1 && pXAxisChoice == null) {
            switch (pDifferenceValue) {
                case -2: {
                    difference = "two tiers more";
                    break;
                }
                case -1: {
                    difference = "one tier more";
                    break;
                }
                case 1: {
                    difference = "one tier fewer";
                    break;
                }
                case 2: {
                    difference = "two tiers fewer";
                    break;
                }
            }
            return String.format("%s than the %s chandelier", difference, pYAxisChoice);
        } else if (pXAxisCategory == 0 && pYAxisCategory == 2 && pXAxisChoice == null) {
            switch (pDifferenceValue) {
                case -2: {
                    difference = "two tiers more";
                    break;
                }
                case -1: {
                    difference = "one tier more";
                    break;
                }
                case 1: {
                    difference = "one tier fewer";
                    break;
                }
                case 2: {
                    difference = "two tiers fewer";
                    break;
                }
            }
            return String.format("%s than the %s chandelier", difference, pYAxisChoice);
        } else if (pXAxisCategory == 0 && pYAxisCategory == 3 && pXAxisChoice == null) {
            switch (pDifferenceValue) {
                case -2: {
                    difference = "two tiers more";
                    break;
                }
                case -1: {
                    difference = "one tier more";
                    break;
                }
                case 1: {
                    difference = "one tier fewer";
                    break;
                }
                case 2: {
                    difference = "two tiers fewer";
                    break;
                }
            }
            return String.format("%s than the chandelier with %s", difference, pYAxisChoice);
        } else if (pXAxisCategory == 0 && pYAxisCategory == 3 && pYAxisChoice == null) {
            switch (pDifferenceValue) {
                case -2: {
                    difference = "four lights more";
                    break;
                }
                case -1: {
                    difference = "two lights more";
                    break;
                }
                case 1: {
                    difference = "two lights fewer";
                    break;
                }
                case 2: {
                    difference = "four lights fewer";
                    break;
                }
            }
            return String.format("%s than the chandelier with the %s", difference, pXAxisChoice);
        } else if (pXAxisCategory == 0 && pYAxisCategory == 4 && pXAxisChoice == null) {
            switch (pDifferenceValue) {
                case -2: {
                    difference = "two tiers more";
                    break;
                }
                case -1: {
                    difference = "one tier more";
                    break;
                }
                case 1: {
                    difference = "one tier fewer";
                    break;
                }
                case 2: {
                    difference = "two tiers fewer";
                    break;
                }
            }
            return String.format("%s than the chandelier measuring %s", difference, pYAxisChoice);
        } else if (pXAxisCategory == 0 && pYAxisCategory == 4 && pYAxisChoice == null) {
            switch (pDifferenceValue) {
                case -2: {
                    difference = "12 cm larger";
                    break;
                }
                case -1: {
                    difference = "6 cm larger";
                    break;
                }
                case 1: {
                    difference = "6 cm smaller";
                    break;
                }
                case 2: {
                    difference = "12 cm smaller";
                    break;
                }
            }
            return String.format("%s than the chandelier with %s", difference, pXAxisChoice);
        } else if (pXAxisCategory == 1 && pYAxisCategory == 0 && pXAxisChoice == null) {
            switch (pDifferenceValue) {
                case -2: {
                    difference = "12 cm larger";
                    break;
                }
                case -1: {
                    difference = "6 cm larger";
                    break;
                }
                case 1: {
                    difference = "6 cm smaller";
                    break;
                }
                case 2: {
                    difference = "12 cm smaller";
                    break;
                }
            }
            return String.format("%s than the one bought by %s", difference, pYAxisChoice);
        } else if (pXAxisCategory == 1 && pYAxisCategory == 1 && pXAxisChoice == null) {
            switch (pDifferenceValue) {
                case -2: {
                    difference = "12 cm larger";
                    break;
                }
                case -1: {
                    difference = "6 cm larger";
                    break;
                }
                case 1: {
                    difference = "6 cm smaller";
                    break;
                }
                case 2: {
                    difference = "12 cm smaller";
                    break;
                }
            }
            return String.format("%s than the %s chandelier", difference, pYAxisChoice);
        } else if (pXAxisCategory == 1 && pYAxisCategory == 2 && pXAxisChoice == null) {
            switch (pDifferenceValue) {
                case -2: {
                    difference = "12 cm larger";
                    break;
                }
                case -1: {
                    difference = "6 cm larger";
                    break;
                }
                case 1: {
                    difference = "6 cm smaller";
                    break;
                }
                case 2: {
                    difference = "12 cm smaller";
                    break;
                }
            }
            return String.format("%s than the %s chandelier", difference, pYAxisChoice);
        } else if (pXAxisCategory == 1 && pYAxisCategory == 3 && pXAxisChoice == null) {
            switch (pDifferenceValue) {
                case -2: {
                    difference = "12 cm larger";
                    break;
                }
                case -1: {
                    difference = "6 cm larger";
                    break;
                }
                case 1: {
                    difference = "6 cm smaller";
                    break;
                }
                case 2: {
                    difference = "12 cm smaller";
                    break;
                }
            }
            return String.format("%s than the chandelier with %s", difference, pYAxisChoice);
        } else if (pXAxisCategory == 1 && pYAxisCategory == 3 && pYAxisChoice == null) {
            switch (pDifferenceValue) {
                case -2: {
                    difference = "four lights more";
                    break;
                }
                case -1: {
                    difference = "two lights more";
                    break;
                }
                case 1: {
                    difference = "two lights fewer";
                    break;
                }
                case 2: {
                    difference = "four lights fewer";
                    break;
                }
            }
            return String.format("%s than the chandelier measuring %s", difference, pXAxisChoice);
        } else if (pXAxisCategory == 2 && pYAxisCategory == 0 && pXAxisChoice == null) {
            switch (pDifferenceValue) {
                case -2: {
                    difference = "four lights more";
                    break;
                }
                case -1: {
                    difference = "two lights more";
                    break;
                }
                case 1: {
                    difference = "two lights fewer";
                    break;
                }
                case 2: {
                    difference = "four lights fewer";
                    break;
                }
            }
            return String.format("%s than %s's chandelier", difference, pYAxisChoice);
        } else if (pXAxisCategory == 2 && pYAxisCategory == 1 && pXAxisChoice == null) {
            switch (pDifferenceValue) {
                case -2: {
                    difference = "four lights more";
                    break;
                }
                case -1: {
                    difference = "two lights more";
                    break;
                }
                case 1: {
                    difference = "two lights fewer";
                    break;
                }
                case 2: {
                    difference = "four lights fewer";
                    break;
                }
            }
            return String.format("%s than the number of lights on the %s chandelier", difference, pYAxisChoice);
        } else if (pXAxisCategory == 2 && pYAxisCategory == 2 && pXAxisChoice == null) {
            switch (pDifferenceValue) {
                case -2: {
                    difference = "four lights more";
                    break;
                }
                case -1: {
                    difference = "two lights more";
                    break;
                }
                case 1: {
                    difference = "two lights fewer";
                    break;
                }
                case 2: {
                    difference = "four lights fewer";
                    break;
                }
            }
            // Example: categories (2, 2), pDifferenceValue 1 and pYAxisChoice "Brass" give "two
            // lights fewer than the Brass chandelier had".
            return String.format("%s than the %s chandelier had", difference, pYAxisChoice);
        }
        // Every combination not matched above ends here, including any pXAxisCategory above 2 and
        // any pair where neither null test fits. It logs the two categories and returns a quoted
        // string holding all five arguments.
        Log.v("logicDetective", String.format("Invalid call to getClueForAEqualsBMinusC: pXAxisCategory = %d, pYAxisCategory = %d", pXAxisCategory, pYAxisCategory));
        return String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'", pXAxisCategory, pXAxisChoice, pYAxisCategory, pYAxisChoice, pDifferenceValue);
    }

    /**
     * Builds one sentence from the known attributes of a single chandelier. pLabels is indexed by
     * category number and must have at least six entries, since index 5 is read unconditionally. A
     * null entry marks an unknown value.
     */
    public String getPhraseForThreeOrMoreTrueSynonyms(String[] pLabels) {
        String firstPart = null;
        String secondPart = null;
        // A missing buyer label becomes "Someone", so the sentence always has a subject.
        if (pLabels[0] != null) {
            firstPart = pLabels[0];
        } else {
            firstPart = "Someone";
        }
        // Material and style share one noun phrase, material first, for example "the Iron
        // Contemporary". When both are null the phrase falls back to "a chandelier".
        if (pLabels[1] != null && pLabels[2] != null) {
            // The material label holds the material names alone, such as "Iron".
            secondPart = String.format("the %s %s", pLabels[1], pLabels[2]);
        } else if (pLabels[1] != null) {
            secondPart = String.format("the %s", pLabels[1]);
        } else if (pLabels[2] != null) {
            secondPart = String.format("the %s", pLabels[2]);
        } else {
            secondPart = "a chandelier";
        }
        // Numeric labels are collected in category order 3, 4, 5, each with its own lead word
        // ("with", "measuring", "with"), and are joined with ", ".
        List<String> brickSizesAndColors = new ArrayList<>();
        if (pLabels[3] != null) {
            brickSizesAndColors.add(String.format("with %s", pLabels[3]));
        }
        if (pLabels[4] != null) {
            brickSizesAndColors.add(String.format("measuring %s", pLabels[4]));
        }
        if (pLabels[5] != null) {
            brickSizesAndColors.add(String.format("with %s", pLabels[5]));
        }
        // Stays empty when no numeric label is known, and the format below then also drops the
        // separating space.
        String brickSizeColorString = "";
        if (brickSizesAndColors.size() == 1) {
            brickSizeColorString = brickSizesAndColors.get(0);
        } else if (brickSizesAndColors.size() == 2) {
            brickSizeColorString = String.format("%s, %s", brickSizesAndColors.get(0), brickSizesAndColors.get(1));
        } else if (brickSizesAndColors.size() == 3) {
            brickSizeColorString = String.format("%s, %s, %s", brickSizesAndColors.get(0), brickSizesAndColors.get(1), brickSizesAndColors.get(2));
        }
        // Example: {null, "Iron", "Contemporary", "10 Lights", null, "Two Tiers"} gives "Someone
        // bought the Iron Contemporary with 10 Lights, with Two Tiers".
        return String.format("%s bought %s%s%s", firstPart, secondPart, (brickSizesAndColors.isEmpty() ? "" : " "), brickSizeColorString);
    }

    /**
     * Static introductory text for the puzzle, independent of any chosen choices or other instance
     * state.
     */
    public static String getPreamble() {
        return "A chandelier manufacturer has taken orders from three customers today. Can you use the clues to deduce the style and material of chandelier each customer ordered, the number of lights, the number of tiers and the dimensions they each requested?";
    }
}
