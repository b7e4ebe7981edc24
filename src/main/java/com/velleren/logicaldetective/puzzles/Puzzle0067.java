/*
 * Supplies the data and English wording for a logic-grid puzzle with four categories: people,
 * slices of bread, soups and weekdays. getChoicesForCategory builds a randomised list of five
 * items for each category. The other overrides turn category and item indices into clue fragments
 * such as joining verbs, comparisons, offsets and "or" phrases. Methods that take item indices
 * read the item text from the inherited choicesForCategory, indexed by category and then by item,
 * so they need that structure filled for the category first. Any combination a method does not
 * handle yields a log entry or an error-style string rather than an exception.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * The category indices in this puzzle are as follows:
 *
 0 = Person
 1 = Num slices of bread
 2 = Soup
 3 = Day of the week
 */
public class Puzzle0067 extends AbstractPuzzle {

    /**
     * Four categories, indexed 0 to 3 as listed in the class comment.
     */
    @Override
    public int getNumCategories() {
        return 4;
    }

    /**
     * Only the weekday category (3) is treated as an ordering in time, which is what the adjacency
     * wording below is about.
     */
    @Override
    public boolean isCategorySpatiotemporal(int category) {
        return (category == 3);
    }

    /**
     * The category argument picks the template, and the item's own text is put into it. For
     * example, category 2 with the item "Chicken" gives "a day immediately before or after one of
     * the diners prepared the Chicken soup". Category 3 itself and any other index fall to the
     * default branch, which returns a quoted string echoing the arguments.
     */
    @Override
    public String getSpatiotemporalAdjacencyString(int dimension, int category, int item) {
        final String day = this.choicesForCategory.get(category).get(item);

        switch (category) {
            case 0:
                return String.format("a day immediately before or after %s prepared home-made soup", day);
            case 1:
                return String.format("a day immediately before or after one of the diners had their soup with %s of bread", day);
            case 2:
                return String.format("a day immediately before or after one of the diners prepared the %s soup", day);
            default:
                return String.format("'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'", dimension, category, item);
        }
    }

    /**
     * Bread counts and weekdays are the two ordered categories, matching the two comparison
     * branches in getLessThanString and getGreaterThanString.
     */
    @Override
    public boolean isCategoryNumeric(int category) {
        return (category == 1 || category == 3);
    }

    /**
     * greaterEntityCategory chooses the scale of comparison: 1 compares slices of bread and 3
     * compares days. category says what the named item is. For example, greaterEntityCategory 3
     * with category 2 and the item "Lentil" gives "day at least one day before someone prepared
     * Lentil soup". Comparing a category against its own scale (1 with 1, 3 with 3), or any other
     * pair, is logged and returns "Internal Error: ".
     */
    @Override
    public String getLessThanString(int category, int numChoice, int greaterEntityCategory) {
        final String choiceString = this.choicesForCategory.get(category).get(numChoice);
        if (greaterEntityCategory == 1) {
            if (category == 0) {
                return String.format("at least one slice of bread fewer than %s ate", choiceString);
            } else if (category == 2) {
                return String.format("at least one slice of bread fewer than the diner who prepared the %s soup ate", choiceString);
            } else if (category == 3) {
                return String.format("at least one slice of bread fewer than one of the diners had with their soup on %s ate", choiceString);
            }
        } else if (greaterEntityCategory == 3) {
            if (category == 0) {
                return String.format("day at least one day before %s prepared home-made soup", choiceString);
            } else if (category == 1) {
                return String.format("day at least one day before the diner who ate %s prepared their soup", choiceString);
            } else if (category == 2) {
                return String.format("day at least one day before someone prepared %s soup", choiceString);
            }
        }
        Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", category, numChoice));
        return "Internal Error: ";
    }


    /**
     * Mirrors getLessThanString with "more" and "after" in place of "fewer" and "before". The same
     * pairs are handled, and unhandled pairs are logged and return "Internal Error: ".
     */
    @Override
    public String getGreaterThanString(int category, int numChoice, int lessEntityCategory) {
        final String choiceString = this.choicesForCategory.get(category).get(numChoice);
        if (lessEntityCategory == 1) {
            if (category == 0) {
                return String.format("at least one slice of bread more than %s ate", choiceString);
            } else if (category == 2) {
                return String.format("at least one slice of bread more than the diner who prepared the %s soup ate", choiceString);
            } else if (category == 3) {
                return String.format("at least one slice of bread more than one of the diners had with their soup on %s ate", choiceString);
            }
        } else if (lessEntityCategory == 3) {
            if (category == 0) {
                return String.format("day at least one day after %s prepared home-made soup", choiceString);
            } else if (category == 1) {
                return String.format("day at least one day after the diner who ate %s prepared their soup", choiceString);
            } else if (category == 2) {
                return String.format("day at least one day after someone prepared %s soup", choiceString);
            }
        }

        Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", category, numChoice));
        return "Internal Error: ";
    }


    /**
     * Returns the verb phrase that links an item of category to an item of chosenCategory, in its
     * negated form when negated is true. A category paired with itself is handled only for bread
     * (1) and weekdays (3). Person–person, soup–soup, soup–bread wording beyond what is listed,
     * and any index outside 0–3 break out to the log call and return "Internal Error".
     */
    @Override
    public String getJoiningPhrase(int category, int chosenCategory, boolean negated) {
        switch (category) {
        case 0:
            switch (chosenCategory) {
            case 1:
                return negated ? "didn't have soup with" : "had soup with";
            case 2:
                return negated ? "didn't prepare the" : "prepared the";
            case 3:
                return negated ? "didn't have home-made soup on" : "had some home-made soup on";
            }
            break;

        case 1:
            switch (chosenCategory) {
            case 0:
                return negated ? "of bread wasn't the total eaten by" : "of bread was the total eaten by";
            case 1:
                return negated ? "of bread wasn't" : "of bread was";
            case 2:
                return negated ? "of bread wasn't the total eaten with the" : "of bread was the total eaten with the";
            case 3:
                return negated ? "of bread wasn't the total number eaten by one of the diners on" : "of bread was total number eaten by one of the diners on";
            }
            break;

        case 2:
            switch (chosenCategory) {
            case 0:
                return negated ? "wasn't prepared by" : "was prepared by";
            case 1:
                return negated ? "wasn't eaten with" : "was eaten with";
            case 3:
                return negated ? "wasn't eaten on" : "was eaten on";
            }
            break;

        case 3:
            switch (chosenCategory) {
            case 0:
                return negated ? "wasn't the day a home-made soup was prepared by" : "was the day a home-made soup was prepared by";
            case 1:
                return negated ? "wasn't the day one of the diners had their soup with" : "was the day one of the diners had their soup with";
            case 2:
                return negated ? "wasn't the day one of the diners prepared the" : "was the day one of the diners prepared the";
            case 3:
                return negated ? "wasn't" : "was";
            }
            break;

        default:
            break;
        }

        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d",
                category, chosenCategory));
        return "Internal Error";
    }

    /**
     * Only soups get a leading article. Every other category returns null.
     */
    @Override
    public String getPrefix(int category) {
        if (category == 2) {
            return "the";
        }
        return null;
    }

    /**
     * Only soups get a trailing noun, so the soup name pairs with "soup". Every other category
     * returns null.
     */
    @Override
    public String getItemSuffix(int category) {
        if (category == 2) {
            return "soup";
        }
        return null;
    }

    /**
     * No category pair in this puzzle uses a suffix.
     */
    @Override
    public String getSuffix(int category, int chosenCategory) {
        return null;
    }


    // Choices for each category.
    @Override
    public List<String> getChoicesForCategory(int displayCategory) {
        // Category 0 takes five names from the inherited generator. Every other category starts
        // from a fixed list that is cut down to five. An index above 3 returns an empty list.
        final List<String> choices;
        if (displayCategory == 0) {
            choices = getRandomListOfNames(5);
        } else {
            choices = new ArrayList<String>();
            if (displayCategory == 1) {
                choices.add("1 Slice");
                choices.add("2 Slices");
                choices.add("3 Slices");
                choices.add("4 Slices");
                choices.add("5 Slices");
                choices.add("6 Slices");
                choices.add("7 Slices");
                // Each pass drops either the first or the last entry, so the five counts left are
                // always consecutive: 1–5, 2–6 or 3–7. For example, one front removal and one back
                // removal leave 2 to 6.
                while (choices.size() > 5) {
                    choices.remove((Math.random() >= 0.5) ? 0 : choices.size()-1);
                }
            } else if (displayCategory == 2) {
                choices.add("Carrot and Coriander");
                choices.add("Chicken");
                choices.add("Cream of Chicken");
                choices.add("Cream of Mushroom");
                choices.add("Cream of Tomato");
                choices.add("French Onion");
                choices.add("Lentil");
                choices.add("Minestrone");
                choices.add("Mulligatawny");
                choices.add("Oxtail");
                choices.add("Spring Vegetable");
                // Removes a random index on each pass until five soups remain. Any five of the
                // eleven can survive, and they stay in list order.
                while (choices.size() > 5) {
                    choices.remove((int)(Math.random() * choices.size()));
                }
            } else if (displayCategory == 3) {
                choices.add("Monday");
                choices.add("Tuesday");
                choices.add("Wednesday");
                choices.add("Thursday");
                choices.add("Friday");
                // The weekday list already holds five entries, so this loop does not run and the
                // days stay Monday to Friday in order.
                while (choices.size() > 5) {
                    choices.remove((Math.random() >= 0.5) ? 0 : choices.size()-1);
                }
            }
        }
        return choices;
    }


    /**
     * The branch is chosen by the category pair and by which choice is null, tested in the order
     * written. For that reason, when both choices are null for categories 0 and 1, the
     * choiceA-null branch wins. In every branch, c from 1 to 4 maps to "before" or "fewer" and the
     * negative value to "after" or "more". Any other c, including 0, leaves bString null, which %s
     * prints as the text "null".
     */
    @Override
    public String getClueForAEqualsBMinusC(int categoryA, String choiceA, int categoryB, String choiceB, int c) {
        final String bString;
        
        if (categoryA == 0 && categoryB == 0 && choiceA == null) {
            if (c == 4) {
                bString = "four days before";
            } else if (c == -4) {
                bString = "four days after";
            } else if (c == 3) {
                bString = "three days before";
            } else if (c == -3) {
                bString = "three days after";
            } else if (c == 2) {
                bString = "two days before";
            } else if (c == -2) {
                bString = "two days after";
            } else if (c == 1) {
                bString = "one day before";
            } else if (c == -1) {
                bString = "one day after";
            } else {
                bString = null;
            }
            // For example, c = 2 with the person in choiceB gives "a day two days before <person>
            // prepared some home-made soup".
            return String.format("a day %s %s prepared some home-made soup", bString, choiceB);
        } else if (categoryA == 0 && categoryB == 1 && choiceA == null) {
            if (c == 4) {
                bString = "four days before";
            } else if (c == -4) {
                bString = "four days after";
            } else if (c == 3) {
                bString = "three days before";
            } else if (c == -3) {
                bString = "three days after";
            } else if (c == 2) {
                bString = "two days before";
            } else if (c == -2) {
                bString = "two days after";
            } else if (c == 1) {
                bString = "one day before";
            } else if (c == -1) {
                bString = "one day after";
            } else {
                bString = null;
            }
            return String.format("a day %s one of the diners had their soup with %s of bread", bString, choiceB);
        } else if (categoryA == 0 && categoryB == 1 && choiceB == null) {
            if (c == 4) {
                bString = "four slices of bread fewer";
            } else if (c == -4) {
                bString = "four slices of bread more";
            } else if (c == 3) {
                bString = "three slices of bread fewer";
            } else if (c == -3) {
                bString = "three slices of bread more";
            } else if (c == 2) {
                bString = "two slices of bread fewer";
            } else if (c == -2) {
                bString = "two slices of bread more";
            } else if (c == 1) {
                bString = "one slice of bread fewer";
            } else if (c == -1) {
                bString = "one slice of bread more";
            } else {
                bString = null;
            }
            // This branch fills the template from choiceA, since choiceB is the null one.
            return String.format("%s than someone had with their soup on %s", bString, choiceA);
        } else if (categoryA == 0 && categoryB == 2 && choiceA == null) {
            if (c == 4) {
                bString = "four days before";
            } else if (c == -4) {
                bString = "four days after";
            } else if (c == 3) {
                bString = "three days before";
            } else if (c == -3) {
                bString = "three days after";
            } else if (c == 2) {
                bString = "two days before";
            } else if (c == -2) {
                bString = "two days after";
            } else if (c == 1) {
                bString = "one day before";
            } else if (c == -1) {
                bString = "one day after";
            } else {
                bString = null;
            }
            // For example, c = -1 with choiceB "Oxtail" gives "a day one day after one of the
            // diners prepared Oxtail soup".
            return String.format("a day %s one of the diners prepared %s soup", bString, choiceB);
        } else if (categoryA == 1 && categoryB == 1 && choiceB == null) {
            if (c == 4) {
                bString = "four slices of bread fewer";
            } else if (c == -4) {
                bString = "four slices of bread more";
            } else if (c == 3) {
                bString = "three slices of bread fewer";
            } else if (c == -3) {
                bString = "three slices of bread more";
            } else if (c == 2) {
                bString = "two slices of bread fewer";
            } else if (c == -2) {
                bString = "two slices of bread more";
            } else if (c == 1) {
                bString = "one slice of bread fewer";
            } else if (c == -1) {
                bString = "one slice of bread more";
            } else {
                bString = null;
            }
            return String.format("%s than one of the diners had with the %s soup", bString, choiceA);
        } else if (categoryA == 2 && categoryB == 0 && choiceA == null) {
            if (c == 4) {
                bString = "four slices of bread fewer";
            } else if (c == -4) {
                bString = "four slices of bread more";
            } else if (c == 3) {
                bString = "three slices of bread fewer";
            } else if (c == -3) {
                bString = "three slices of bread more";
            } else if (c == 2) {
                bString = "two slices of bread fewer";
            } else if (c == -2) {
                bString = "two slices of bread more";
            } else if (c == 1) {
                bString = "one slice of bread fewer";
            } else if (c == -1) {
                bString = "one slice of bread more";
            } else {
                bString = null;
            }
            return String.format("%s than %s had", bString, choiceB);
        } else {
            // Any other combination returns a quoted string that echoes all five arguments.
            return String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'", categoryA, choiceA, categoryB, choiceB, c);
        }
    }

    /**
     * Picks the order of the two items at random, so the same clue does not always name them the
     * same way. Soups drop "either" and put "the" before the second name. For example, items
     * "Chicken" and "Oxtail" give "Chicken or the Oxtail" or "Oxtail or the Chicken".
     */
    @Override
    public String getOrString(int category, int itemA, int itemB) {
        final String aString = this.choicesForCategory.get(category).get(itemA);
        final String bString = this.choicesForCategory.get(category).get(itemB);
        if (category == 2) {
            return (Math.random() >= 0.5)
                    ? String.format("%s or the %s", aString, bString)
                    : String.format("%s or the %s", bString, aString);
        } else {
            return (Math.random() >= 0.5)
                    ? String.format("either %s or %s", aString, bString)
                    : String.format("either %s or %s", bString, aString);
        }
    }

    /**
     * The array is indexed by category, so it needs at least four entries, and null marks a
     * category the clue leaves out.
     */
    @Override
    public String getPhraseForThreeOrMoreTrueSynonyms(String[] valuesForCategories) {
        final String slices;
        // Adds "of bread" only to values that look like bread counts. For example, "3 Slices"
        // becomes "3 Slices of bread", while a null value or any other text is used as it is.
        if (valuesForCategories[1] != null && (valuesForCategories[1].endsWith("Slice") || valuesForCategories[1].endsWith("Slices"))) {
            slices = String.format("%s of bread", valuesForCategories[1]);
        } else {
            slices = valuesForCategories[1];
        }

        // The template is chosen by the first null found, checking indices 0 to 3 in order. Only
        // that one category is left out of the wording, and the remaining nulls, if any, are
        // printed as "null". With no null at all, the full four-part sentence is used.
        if (valuesForCategories[0] == null) {
            return String.format("On %s one of the diners ate home-made %s with %s", valuesForCategories[3], valuesForCategories[2], slices);
        } else if (valuesForCategories[1] == null) {
            return String.format("%s prepared %s on %s", valuesForCategories[0], valuesForCategories[2], valuesForCategories[3]);
        } else if (valuesForCategories[2] == null) {
            return String.format("%s ate home-made soup with %s on %s", valuesForCategories[0], slices, valuesForCategories[3]);
        } else if (valuesForCategories[3] == null) {
            return String.format("%s ate home-made %s with %s", valuesForCategories[0], valuesForCategories[2], slices);
        } else {
            return String.format("%s ate home-made %s with %s on %s", valuesForCategories[0], valuesForCategories[2], slices, valuesForCategories[3]);
        }
    }

    /**
     * Static introduction text shown to the player. It does not depend on the generated choices.
     */
    public static String getPreamble() {
        return "One week five friends had each tried their hands at preparing home-made soup. Each had tried to recreate the recipe for their favourite brand of commercially available soup. Can you use the clues to work out on which night of the week each of them had tested their culinary skills, which type of soup each of them had tried to prepare and how many slices of bread they washed it down with?";
    }
}
