/*
 * Supplies the wording and item pools for a four-category grid puzzle. Category 0 is names, 1 is
 * sandwiches, 2 is crisp flavours and 3 is juice flavours, with five items each.
 * getChoicesForCategory builds the pools. The phrase methods read items back from the inherited
 * choicesForCategory list, indexed first by category and then by item index, to turn indices into
 * text. Categories 0 and 2 are declared spatiotemporal, so adjacency for them means neighbours in
 * alphabetical order, and no category is numeric. The remaining methods return fragments
 * (prefixes, suffixes, joining phrases, either/or phrases and combined statements) that clue
 * sentences are assembled from.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Puzzle0051 extends AbstractPuzzle {

    /**
     * Names come from the inherited getRandomListOfNames. Every other category starts from a fixed
     * alphabetical pool and is thinned to five by removing random positions, so the survivors keep
     * their alphabetical order. A category outside 0..3 gets an empty list.
     */
    @Override
    /** @return a List of Strings containing the available options for the given category */
    public List<String> getChoicesForCategory(int pCategory) {
        if (pCategory == 0) {
            // Asks for five names, matching the five items each of the other pools is cut down to.
            return getRandomListOfNames(5);
        }
        List<String> ret = new ArrayList<String>();
        if (pCategory == 1) {
            ret.add("Cheese");
            ret.add("Chicken Salad");
            ret.add("Corned Beef");
            ret.add("Cream Cheese");
            ret.add("Cucumber");
            ret.add("Jam");
            ret.add("Peanut Butter");
            ret.add("Roast Beef");
            ret.add("Salmon");
            ret.add("Tuna");
            ret.add("Turkey");

            // The (int) cast selects ArrayList.remove(int), so this removes by index rather than
            // by object. Math.random() is below 1, so the index always falls in 0..size-1. Eleven
            // sandwiches take six removals to reach five.
            while (ret.size() > 5)
            {
                ret.remove((int) (Math.random() * ret.size()));
            }
        }
        else if (pCategory == 2) {
            ret.add("Beef and Onion");
            ret.add("Cheese and Chive");
            ret.add("Cheese and Onion");
            ret.add("Prawn Cocktail");
            ret.add("Ready Salted");
            ret.add("Roast Chicken");
            ret.add("Salt and Vinegar");
            ret.add("Spicy Chilli");
            ret.add("Spring Onion");
            ret.add("Steak and Onion");
            ret.add("Tomato Ketchup");
            ret.add("Worcester Sauce");

            // Twelve crisp flavours need seven removals. The alphabetical order kept here is what
            // the "next to in the alphabet" adjacency phrases for category 2 rely on.
            while (ret.size() > 5)
            {
                ret.remove((int) (Math.random() * ret.size()));
            }
        }
        else if (pCategory == 3) {
            ret.add("Blackcurrant");
            ret.add("Coconut");
            ret.add("Guava");
            ret.add("Lemon");
            ret.add("Lychee");
            ret.add("Mango");
            ret.add("Orange");
            ret.add("Passion Fruit");
            ret.add("Pineapple");
            ret.add("Raspberry");
            ret.add("Strawberry");
            ret.add("Tropical Fruit");
            ret.add("Water Melon");

            // Thirteen juice flavours need eight removals to leave five.
            while (ret.size() > 5)
            {
                ret.remove((int) (Math.random() * ret.size()));
            }
        }
        return ret;
    }


    public static String getPreamble() {
        return "Five interns at Acme Widget Company were about to open the packed lunches their parents had prepared for them "
                + "one lunchtime. Each of them had been given a sandwich, a packet of crisps and a carton of juice. Can you use the clues "
                + "to work out the type of sandwich, flavour of crisps and flavour of juice each of the interns had been given?";
    }

    @Override
    public int getNumCategories() { return 4; }

    /**
     * Names and crisp flavours are the two categories whose lists stay in alphabetical order,
     * which is why the adjacency strings speak of the alphabet.
     */
    @Override
    public boolean isCategorySpatiotemporal(int pCategory) { return (pCategory == 0) || (pCategory == 2); }

    @Override
    public boolean isCategoryNumeric(int pCategory) { return false; }

    /**
     * Only primary categories 0 and 2 produce a phrase, and pOtherCategory picks how the
     * referenced item is described. For example, primary 2, other 1 and item "Jam" gives "one of
     * the crisp flavours immediately next to the flavour of crisps eaten by the intern who had the
     * Jam sandwich in the alphabet". Any other pair falls through to a quoted error string instead
     * of a phrase.
     */
    @Override
    /** @return a string describing that two elements of category pOtherCategory are considered adjacent in pPrimaryCategory */
    public String getSpatiotemporalAdjacencyString(int pPrimaryCategory, int pOtherCategory, int pItemIndex) {
        String item = choicesForCategory.get(pOtherCategory).get(pItemIndex);

        if (pPrimaryCategory == 0) {
            switch (pOtherCategory) {
                case 0:
                    return String.format("one of the names immediately next to %s's name in the alphabet", item);
                case 1:
                    return String.format("one of the names immediately next to the intern who ate the %s sandwich's name in the alphabet", item);
                case 2:
                    return String.format("one of the names immediately next to the intern who ate the %s flavour crisps's name in the alphabet", item);
                case 3:
                    return String.format("one of the names immediately next to the name of the intern who drank the %s flavour drink in the alphabet", item);
            }
        }
        else if (pPrimaryCategory == 2) {
            switch (pOtherCategory) {
                case 0:
                    return String.format("one of the crisp flavours immediately next to the flavour of crisps eaten by %s in the alphabet", item);
                case 1:
                    return String.format("one of the crisp flavours immediately next to the flavour of crisps eaten by the intern who had the %s sandwich in the alphabet", item);
                case 2:
                    return String.format("one of the crisp flavours immediately next to %s in the alphabet", item);
                case 3:
                    return String.format("one of the crisp flavours immediately next to the flavour of crisps eaten by the intern who had the %s flavour drink in the alphabet", item);
            }
        }
        return String.format("'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'", pPrimaryCategory, pOtherCategory, pItemIndex);
    }

    /**
     * Names (category 0) take no article, while the three food and drink categories are introduced
     * with "the".
     */
    @Override
    public String getPrefix(int pCategory) {
        if (  (pCategory == 1)||(pCategory == 2)||(pCategory == 3)   ) {
            return "the";
        }
        return null;
    }

    @Override
    public String getSuffix(int pCategory, int pItemIndex) { return null; }

    /**
     * Crisps (category 2) get no item suffix because the category 2 joining phrases themselves
     * begin with "flavour crisps". Names get none either.
     */
    @Override
    public String getItemSuffix(int pCategory) {
        if (pCategory == 1) {
            return "sandwich";
        }
        if (pCategory == 3) {
            return "flavour drink";
        }
        return null;
    }

    /**
     * A coin flip on Math.random() swaps the two items half the time, so the order in the clue
     * doesn't mirror the argument order. Only the first item carries its noun: in category 1,
     * pItemOne "Jam" and pItemTwo "Cheese" give either "Jam sandwich or the Cheese" or "Cheese
     * sandwich or the Jam". Any category other than 0..2 is phrased as a drink.
     */
    @Override
    /** @return a String offering either of two items of the given category, in random order */
    public String getOrString(int pCategory, int pItemOne, int pItemTwo) {
        String itemOne = choicesForCategory.get(pCategory).get(pItemOne);
        String itemTwo = choicesForCategory.get(pCategory).get(pItemTwo);
        if (pCategory == 0) {
            if (Math.random() >= 0.5) {
                return String.format("either %s or %s", itemOne, itemTwo);
            }
            return String.format("either %s or %s", itemTwo, itemOne);
        }
        else if (pCategory == 1) {
            if (Math.random() >= 0.5) {
                return String.format("%s sandwich or the %s", itemOne, itemTwo);
            }
            return String.format("%s sandwich or the %s", itemTwo, itemOne);
        }
        else if (pCategory == 2) {
            if (Math.random() >= 0.5) {
                return String.format("%s flavour crisps or the %s", itemOne, itemTwo);
            }
            return String.format("%s flavour crisps or the %s", itemTwo, itemOne);
        }
        else {
            if (Math.random() >= 0.5) {
                return String.format("%s flavour drink or the %s", itemOne, itemTwo);
            }
            return String.format("%s flavour drink or the %s", itemTwo, itemOne);
        }
    }

    /**
     * items holds one entry per category in index order. Only the first null slot, checked from 0
     * to 3, picks the template, and the other three slots are formatted as they stand. For
     * example, {null, "Jam", "Salt and Vinegar", "Mango"} yields "One of the interns packed the
     * Jam, the Salt and Vinegar flavour crisps and the Mango".
     */
    @Override
    public String getPhraseForThreeOrMoreTrueSynonyms(String[] items) {
        if (items[0] == null) {
            return String.format("One of the interns packed the %s, the %s flavour crisps and the %s",
                    items[1],items[2],items[3]);
        }
        if (items[1] == null) {
            return String.format("%s packed the %s flavour crisps and the %s",
                    items[0],items[2],items[3]);
        }
        if (items[2] == null) {
            return String.format("%s packed the %s and the %s",
                    items[0],items[1],items[3]);
        }
        if (items[3] == null) {
            return String.format("%s packed the %s and the %s flavour crisps",
                    items[0],items[1],items[2]);
        }
        /* default (all items have a value) */
        return String.format("%s packed the %s, the %s flavour crisps and the %s",
                items[0],items[1],items[2],items[3]);
    }


    /**
     * Two nested switches, keyed on the subject category and then the object category, each return
     * a positive or negated fragment. Pairs with no case log a verbose message and return
     * "Internal Error"; these are sandwich with sandwich (1, 1) and juice with juice (3, 3).
     */
    @Override
    /** get the joining phrase to place between an item of pCategory and an item of category pCategoryItemIndex
     *  e.g. for category 0 and category 1, getJoiningPhrase is "packed the", e.g. "packed the Cheese sandwich" */
    public String getJoiningPhrase(int pCategory, int pCategoryItemIndex, boolean pIsNegative) {

        switch (pCategory) {
            case 0:
                /* ...Name... packed... */
                switch (pCategoryItemIndex) {
                    // Name against name is an identity phrase, "was" or "wasn't".
                    case 0: return pIsNegative ? "wasn't" : "was";
                    case 1: return pIsNegative ? "didn't pack the" : "packed the";
                    // Crisp items carry no suffix, so the words leading into the flavour come from
                    // here, e.g. "packed crisps which were Ready Salted".
                    case 2: return pIsNegative ? "didn't pack crisps which were" : "packed crisps which were";
                    case 3: return pIsNegative ? "didn't pack the" : "packed the";
                    default: {
                        // Logged at verbose level under the "logicDetective" tag, and the caller
                        // still receives a usable string rather than an exception.
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pCategoryItemIndex));
                        return "Internal Error";
                    }
                }
            case 1:
                /* ...sandwich... was packed by ...Name... */
                switch (pCategoryItemIndex) {
                    case 0: return pIsNegative ? "wasn't packed by" : "was packed by";
                    case 2: return pIsNegative ? "wasn't packed by the intern whose crisps were" : "was packed by the intern whose crisps were";
                    case 3: return pIsNegative ? "wasn't packed by the intern who had the" : "was packed by the intern who had the";
                    default: {
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pCategoryItemIndex));
                        return "Internal Error";
                    }
                }
            case 2:
                /* ...Flavour crisps were... eaten by ... */
                switch (pCategoryItemIndex) {
                    // With a crisp flavour as subject the phrase opens with "flavour crisps" so
                    // that it follows the bare flavour, e.g. "Ready Salted flavour crisps were
                    // eaten by".
                    case 0: return pIsNegative ? "flavour crisps weren't eaten by" : "flavour crisps were eaten by";
                    case 1: return pIsNegative ? "flavour crisps weren't eaten by the intern who had the" : "flavour crisps were eaten by the intern who had the";
                    // Crisp against crisp is an identity phrase, with the category noun kept in
                    // front.
                    case 2: return pIsNegative ? "flavour crisps weren't" : "flavour crisps were";
                    case 3: return pIsNegative ? "flavour crisps weren't eaten by the intern who packed the" : "flavour crisps were eaten by the intern who packed the";
                    default: {
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pCategoryItemIndex));
                        return "Internal Error";
                    }
                }
            case 3:
                /* ...Juice flavour... was packed by ... */
                switch (pCategoryItemIndex) {
                    case 0: return pIsNegative ? "wasn't packed by" : "was packed by";
                    case 1: return pIsNegative ? "wasn't packed by the intern who brought the" : "was packed by the intern who brought the";
                    case 2: return pIsNegative ? "wasn't packed by the intern whose crisps were" : "was packed by the intern whose crisps were";
                    default: {
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pCategoryItemIndex));
                        return "Internal Error";
                    }
                }
        }
        // Reached only when pCategory is outside 0..3, since every inner case and default returns.
        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pCategoryItemIndex));
        return "Internal Error";
    }
}
