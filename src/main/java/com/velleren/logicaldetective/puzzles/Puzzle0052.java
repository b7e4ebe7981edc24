/*
 * Supplies the wording and item pools for a four-category grid puzzle about a handy man's visits.
 * Category 0 is resident names, 1 is complaints, 2 is weekdays and 3 is flat numbers, with five
 * items each. getChoicesForCategory builds the pools, and the phrase methods read items back from
 * the inherited choicesForCategory list by category and item index. Days and flat numbers are
 * declared numeric, so clues compare them through getGreaterThanString, getLessThanString and
 * getClueForAEqualsBMinusC. Flat numbers alone are spatiotemporal and take "nextdoor" adjacency.
 * The other methods return prefixes, either/or phrases, combined statements and joining phrases
 * that clue sentences are built from.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Puzzle0052 extends AbstractPuzzle {

    /**
     * Names come from the inherited getRandomListOfNames, and complaints are thinned from a fixed
     * pool. Days and flats always come out as exactly five items in a fixed ascending order. A
     * category outside 0..3 yields an empty list.
     */
    @Override
    /** @return a List of Strings containing the available options for the given category */
    public List<String> getChoicesForCategory(int pCategory) {
        if (pCategory == 0) {
            return getRandomListOfNames(5);
        }
        List<String> ret = new ArrayList<String>();
        if (pCategory == 1) {
            ret.add("Air Conditioning");
            ret.add("Blocked Pipe");
            ret.add("Creaking Floorboard");
            ret.add("Dripping Tap");
            ret.add("Radiator");
            ret.add("Ripped Curtain");
            ret.add("Storage Heater");
            ret.add("Water Boiler");

            // The (int) cast selects ArrayList.remove(int), so a random index in 0..size-1 is
            // dropped each pass. Eight complaints take three removals, and the survivors stay in
            // alphabetical order.
            while (ret.size() > 5)
            {
                ret.remove((int) (Math.random() * ret.size()));
            }
        }
        else if (pCategory == 2) {
            // Days are added Monday to Friday, so list position runs in calendar order, matching
            // the "before" and "after" wording the comparison methods use for category 2.
            ret.add("Monday");
            ret.add("Tuesday");
            ret.add("Wednesday");
            ret.add("Thursday");
            ret.add("Friday");
        }
        else if (pCategory == 3) {
            // Math.random() * 8.0 is below 8, so the cast gives 0..7 and the floor lands in 2..9,
            // always a single digit.
            int floor = (int) (Math.random() * 8.0) + 2;
            for (int i=1; i < 6; ++i) {
                // Each number is the floor digit, a literal 0, then the room digit, so floor 4
                // gives "401" to "405". The five numbers are consecutive and rise with the list
                // index.
                ret.add(String.format("%d0%d", floor, i));
            }
        }
        return ret;
    }


    public static String getPreamble() {
        return "The handy man had been busy one week in a local apartment building. Five residents had called him out, each with a "
                + "uinque complaint and each on a different day. Can you use the clues to deduce at which flat number each of the "
                + "residents lived, on which day of the week they called the handy man out and the complaint they had called him out to fix?";
    }

    @Override
    public int getNumCategories() { return 4; }

    /**
     * Only flat numbers are spatiotemporal, and the adjacency phrase below describes neighbours as
     * flats "nextdoor".
     */
    @Override
    public boolean isCategorySpatiotemporal(int pCategory) {
        return (pCategory == 3);
    }

    /**
     * Both numeric categories are built in ascending order by getChoicesForCategory, so a larger
     * index always means a later day or a higher flat.
     */
    @Override
    public boolean isCategoryNumeric(int pCategory) { return (pCategory == 2) || (pCategory == 3); }

    /**
     * pPrimaryCategory doesn't affect the wording, since flats are the only spatiotemporal
     * category; the item is described according to pOtherCategory. For example, other 2 and item
     * "Tuesday" give "a flat nextdoor to the neighbour who called the handy man out on Tuesday".
     * pOtherCategory 3 or above returns a quoted error string.
     */
    @Override
    /** @return a string describing that two elements of category pOtherCategory are considered adjacent in pPrimaryCategory */
    public String getSpatiotemporalAdjacencyString(int pPrimaryCategory, int pOtherCategory, int pItemIndex) {
        String item = choicesForCategory.get(pOtherCategory).get(pItemIndex);

        switch (pOtherCategory) {
            case 0:
                return String.format("a flat nextdoor to %s", item);
            case 1:
                return String.format("a flat nextdoor to the neighbour with the problem with the %s", item);
            case 2:
                return String.format("a flat nextdoor to the neighbour who called the handy man out on %s", item);
            default:
                return String.format("'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'", pPrimaryCategory, pOtherCategory, pItemIndex);
        }
    }

    /**
     * Only complaints take "the"; names, days and flat numbers are used bare.
     */
    @Override
    public String getPrefix(int pCategory) {
        if (  pCategory == 1 ) {
            return "the";
        }
        return null;
    }

    @Override
    public String getSuffix(int pCategory, int pItemIndex) { return null; }

    @Override
    public String getItemSuffix(int pCategory) {
        return null;
    }

    /**
     * A coin flip on Math.random() swaps the two items half the time, so the wording doesn't
     * reveal the argument order. Complaints read like "Radiator or the Dripping Tap", with the
     * second article inline. Every other category, including days and flats, uses "either X or Y".
     */
    @Override
    /** @return a String offering either of two items of the given category, in random order */
    public String getOrString(int pCategory, int pItemOne, int pItemTwo) {
        String itemOne = choicesForCategory.get(pCategory).get(pItemOne);
        String itemTwo = choicesForCategory.get(pCategory).get(pItemTwo);
        if (pCategory == 1) {
            if (Math.random() >= 0.5) {
                return String.format("%s or the %s", itemOne, itemTwo);
            }
            return String.format("%s or the %s", itemTwo, itemOne);
        }
        else {
            if (Math.random() >= 0.5) {
                return String.format("either %s or %s", itemOne, itemTwo);
            }
            return String.format("either %s or %s", itemTwo, itemOne);
        }
    }

    /**
     * pComparatorCode names the category being compared: 2 for days and 3 for flat numbers.
     * pCategory says how the reference item is described. Days with code 2, flats with code 3 and
     * any other unlisted combination log a verbose message and return "Internal Error: ". For
     * example, code 2 with category 1 and "Radiator" gives "one of the days after the handy man
     * fixed the Radiator".
     */
    @Override
    /** @return a String describing a relationship between a particular element in a particular category
     *          and elements of other categories */
    public String getGreaterThanString(int pCategory, int pItem, int pComparatorCode) {
        String item = choicesForCategory.get(pCategory).get(pItem);

        if (pComparatorCode == 2) {
            if (pCategory == 0) {
                return String.format("one of the days after the handy man fixed something at %s's flat", item);
            }
            if (pCategory == 1) {
                return String.format("one of the days after the handy man fixed the %s", item);
            }
            if (pCategory == 3) {
                return String.format("one of the days after the handy man fixed something at number %s", item);
            }
        }
        if (pComparatorCode == 3) {
            if (pCategory == 0) {
                return String.format("held at a flat with a higher number than %s's flat", item);
            }
            if (pCategory == 1) {
                return String.format("held at a flat with a higher number than the one with the %s", item);
            }
            if (pCategory == 2) {
                return String.format("held at a flat with a higher number than the handy man went to on %s", item);
            }
        }
        Log.v("logicDetective", String.format("Invalid call to getGreaterThanString: %d :%d", pCategory, pItem));
        return "Internal Error: ";
    }

    /**
     * Mirrors getGreaterThanString, using "before" and "lower" where that method says "after" and
     * "higher", and it accepts the same code and category pairs. For example, code 3 with category
     * 2 and "Friday" gives "held at a flat with a lower number than the handy man went to on
     * Friday".
     */
    @Override
    /** @return a String describing a relationship between a particular element in a particular category
     *          and elements of other categories */
    public String getLessThanString(int pCategory, int pItem, int pComparatorCode) {
        String item = choicesForCategory.get(pCategory).get(pItem);

        if (pComparatorCode == 2) {
            if (pCategory == 0) {
                return String.format("one of the days before the handy man fixed something at %s's flat", item);
            }
            if (pCategory == 1) {
                return String.format("one of the days before the handy man fixed the %s", item);
            }
            if (pCategory == 3) {
                return String.format("one of the days before the handy man fixed something at number %s", item);
            }
        }
        if (pComparatorCode == 3) {
            if (pCategory == 0) {
                return String.format("held at a flat with a lower number than %s's flat", item);
            }
            if (pCategory == 1) {
                return String.format("held at a flat with a lower number than the one with the %s", item);
            }
            if (pCategory == 2) {
                return String.format("held at a flat with a lower number than the handy man went to on %s", item);
            }
        }
        Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", pCategory, pItem));
        return "Internal Error: ";
    }

    /**
     * First turns pDifference into two phrasings, then picks a template from the two categories
     * and from which item is null. A negative difference reads as higher or after, and a positive
     * one as lower or before. For example, -2 with pXAxisCategory 0, pYAxisCategory 1, a null
     * pXAxisItem and "Radiator" gives "a flat with a number two higher than the flat which had the
     * problem with the Radiator". Differences outside -4..-1 and 1..4 leave both phrasings null.
     */
    @Override
    /** @return a clue of the form 'xAxisCategory values are yAxisCategory values minus difference' */
    public String getClueForAEqualsBMinusC(int pXAxisCategory, String pXAxisItem, int pYAxisCategory, String pYAxisItem, int pDifference) {
        String mod = null;
        /* the same difference expressed in days, for clues about the day of the visit */
        String dayMod = null;

        // Only magnitudes 1 to 4 are mapped; with five items per category, two positions can
        // differ by at most four.
        if (pDifference == -4) {
            mod = "four higher";
            dayMod = "four days after";
        }
        else if (pDifference == -3) {
            mod = "three higher";
            dayMod = "three days after";
        }
        else if (pDifference == -2) {
            mod = "two higher";
            dayMod = "two days after";
        }
        else if (pDifference == -1) {
            mod = "one higher";
            dayMod = "one day after";
        }
        else if (pDifference == 1) {
            mod = "one lower";
            dayMod = "one day before";
        }
        else if (pDifference == 2) {
            mod = "two lower";
            dayMod = "two days before";
        }
        else if (pDifference == 3) {
            mod = "three lower";
            dayMod = "three days before";
        }
        else if (pDifference == 4) {
            mod = "four lower";
            dayMod = "four days before";
        }

        /* A flat number Xx higher than Xx's flat */
        if ((pXAxisCategory == 0) && (pYAxisCategory == 0) && (pXAxisItem == null)) {
            // Templates are tested in order and the first match returns, so each later test is
            // reached only when none of the earlier ones matched.
            return String.format("a flat with a number %s than %s's flat",
                    mod, pYAxisItem);
        }

        /* A flat number which is Xx than the flat Xx had the problem with */
        if ((pXAxisCategory == 0) && (pYAxisCategory == 1) && (pXAxisItem == null)) {
            return String.format("a flat with a number %s than the flat which had the problem with the %s",
                    mod, pYAxisItem);
        }

        /* A flat number which is Xx than the flat which the handy man called on Xx */
        if ((pXAxisCategory == 0) && (pYAxisCategory == 2) && (pXAxisItem == null)) {
            return String.format("a flat number %s than the flat the handy man visited on %s",
                    mod, pYAxisItem);
        }

        /* A day Xx the handy man fixed the problem at flat number Xx */
        if ((pXAxisCategory == 0) && (pYAxisCategory == 2) && (pYAxisItem == null)) {
            // Reached only when pXAxisItem is non-null and pYAxisItem is null, since the same
            // category pair with a null pXAxisItem already returned above. It uses the day
            // phrasing, e.g. difference -1 and "501" give "a day one day after the handy man fixed
            // the problem at flat number 501".
            return String.format("a day %s the handy man fixed the problem at flat number %s",
                    dayMod, pXAxisItem);
        }

        /* A day Xx Xx called the handy man out */
        if ((pXAxisCategory == 1) && (pYAxisCategory == 0) && (pXAxisItem == null)) {
            // With pXAxisCategory 1 the day phrasing is chosen, so difference 3 reads "three days
            // before" followed by the name and "called the handy man out".
            return String.format("a day %s %s called the handy man out",
                    dayMod, pYAxisItem);
        }

        /* A day Xx the handy man fixed the Xx */
        if ((pXAxisCategory == 1) && (pYAxisCategory == 1) && (pXAxisItem == null)) {
            return String.format("a day %s the handy man fixed the %s",
                    dayMod, pYAxisItem);
        }

        // Any other combination of categories and null items logs a verbose message and returns a
        // quoted string listing all five arguments.
        Log.v("logicDetective", String.format("Invalid call to getClueForAEqualsBMinusC: pXAxisCategory = %d, pYAxisCategory = %d", pXAxisCategory, pYAxisCategory));
        return String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'", pXAxisCategory, pXAxisItem, pYAxisCategory, pYAxisItem, pDifference);
    }

    /**
     * items is indexed by category, and only the first null slot, checked from 0 to 3, picks the
     * template. Each template reorders the values so the flat comes before the complaint or day.
     * For example, {null, "Radiator", "Monday", "503"} gives "The handy man fixed the Radiator at
     * 503 on Monday".
     */
    @Override
    public String getPhraseForThreeOrMoreTrueSynonyms(String[] items) {
        /* The handy man fixed the Xx at Xx on Xx */
        if (items[0] == null) {
            return String.format("The handy man fixed the %s at %s on %s",
                    items[1],items[3],items[2]);
        }
        /* The handy man visited Xx at Xx on Xx */
        if (items[1] == null) {
            return String.format("The handy man visited %s at %s on %s",
                    items[0],items[3],items[2]);
        }
        /* Xx at Xx reported the problem with the Xx */
        if (items[2] == null) {
            return String.format("%s at %s reported the problem with the %s",
                    items[0],items[3],items[1]);
        }
        /* Xx reported the problem with the Xx on Xx */
        if (items[3] == null) {
            return String.format("%s reported the problem with the %s on %s",
                    items[0],items[1],items[2]);
        }
        /* default (all items have a value) */
        return String.format("%s at %s reported the problem with the %s on %s",
                items[0],items[3],items[1],items[2]);
    }


    /**
     * Selects a fragment by subject category and then object category, returning the negated form
     * when pIsNegative is set. Two pairs have no case and log a verbose message and return
     * "Internal Error": name with name (0, 0) and complaint with complaint (1, 1). Day with day
     * and flat with flat answer "was" or "wasn't".
     */
    @Override
    /** get the joining phrase to place between an item of pCategory and an item of category pCategoryItemIndex
     *  e.g. for category 0 and category 3, getJoiningPhrase is "lives at" */
    public String getJoiningPhrase(int pCategory, int pCategoryItemIndex, boolean pIsNegative) {

        switch (pCategory) {
            case 0:
                /* ...Name... lives at... */
                switch (pCategoryItemIndex) {
                    case 1: return pIsNegative ? "didn't have the problem with the" : "had the problem with the";
                    case 2: return pIsNegative ? "didn't call the handy man out on" : "called the handy man out on";
                    case 3: return pIsNegative ? "doesn't live at" : "lives at";
                    default: {
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pCategoryItemIndex));
                        return "Internal Error";
                    }
                }
            case 1:
                /* ...Issue... was fixed on... */
                switch (pCategoryItemIndex) {
                    // A complaint subject reads as the complaint followed by "problem", e.g.
                    // "Blocked Pipe problem was reported by".
                    case 0: return pIsNegative ? "problem wasn't reported by" : "problem was reported by";
                    case 2: return pIsNegative ? "wasn't fixed on" : "was fixed on";
                    case 3: return pIsNegative ? "problem wasn't reported by the resident of" : "problem was reported by the resident of";
                    default: {
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pCategoryItemIndex));
                        return "Internal Error";
                    }
                }
            case 2:
                /* The handy man fixed this on... */
                switch (pCategoryItemIndex) {
                    case 0: return pIsNegative ? "wasn't the day a problem was reported by" : "was the day a problem was reported by";
                    case 1: return pIsNegative ? "wasn't the day one of the tenants reported a problem with" : "was the day one of the tenants reported a problem with";
                    case 2: return pIsNegative ? "wasn't" : "was";
                    case 3: return pIsNegative ? "wasn't the day the handy man fixed something at" : "was the day the handy man fixed something at";
                    default: {
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pCategoryItemIndex));
                        return "Internal Error";
                    }
                }
            case 3:
                /* If the problem was fixed at number 1032 */
                switch (pCategoryItemIndex) {
                    // Flat subjects use the present tense for who lives there and the past tense
                    // for the visit, e.g. "402 is the home of".
                    case 0: return pIsNegative ? "isn't the home of" : "is the home of";
                    case 1: return pIsNegative ? "wasn't the flat with the" : "was the flat with the";
                    case 2: return pIsNegative ? "wasn't where the handy man fixed something on" : "was where the handy man fixed something on";
                    case 3: return pIsNegative ? "wasn't" : "was";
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
