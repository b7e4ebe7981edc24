/*
 * Supplies the wording and choice lists for a five-row jousting grid with four categories: rider
 * names (0), finishing places (1), caparison colours (2) and horse names (3). Places are the
 * numeric category and are kept in fixed order from First to Fifth, so a lower index means a
 * better finish. The comparison and offset phrases therefore say "above" and "below". The phrase
 * methods read values from choicesForCategory by category and subcategory. For combinations they
 * have no wording for, they log and return an error or diagnostic string.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Puzzle0054 extends AbstractPuzzle {

    public static String getPreamble() {
        return "The Renaissance faire was in town and five local equestrian enthusiasts had volunteered to " +
                "take part in the jousting competition. Each had adorned his or her own horse with a " +
                "finely embroidered caparison bearing their favourite colour. Can you use the clues to " +
                "discover the name of each would-be knight's horse, the colour of its caparison and in " +
                "which position they finished the jousting tournament in?";
    }

    @Override
    public int getNumCategories() {
        return 4;
    }

    @Override
    public String getPrefix (int pCategory) {
        // Only colours take "the"; getItemSuffix adds "caparison" after them.
        if (pCategory == 2) {
            return "the";
        }

        return null;
    }

    @Override
    public String getSuffix (int pCategory, int pSubcategory) {
        return null;
    }

    @Override
    public boolean isCategoryNumeric (int pCategory) {
        // Finishing places are the only numeric category, so comparison and offset clues are built
        // around them.
        if (pCategory == 1) {
            return true;
        }

        return false;
    }

    @Override
    public List<String> getChoicesForCategory (int pCategory) {
        if (pCategory == 0) {
            return getRandomListOfNames(5);
        }

        List<String> lList = new ArrayList<>();

        // Places are not trimmed: exactly five in finishing order, so index 0 is First Place.
        if (pCategory == 1) {
            lList.add("First Place");
            lList.add("Second Place");
            lList.add("Third Place");
            lList.add("Fourth Place");
            lList.add("Fifth Place");
        }
        else if (pCategory == 2) {
            lList.add("Beige");
            lList.add("Blue");
            lList.add("Brown");
            lList.add("Crimson");
            lList.add("Cyan");
            lList.add("Green");
            lList.add("Maroon");
            lList.add("Orange");
            lList.add("Purple");
            lList.add("Yellow");

            // Random trimming removes 5 of the 10 colours; the index stays in 0..size-1 because
            // Math.random() is below 1.
            while (lList.size() > 5) {
                lList.remove((int) (Math.random() * (double) lList.size()));
            }
        }
        else if (pCategory == 3) {
            lList.add("Autumn");
            lList.add("Bailey");
            lList.add("Beauty");
            lList.add("Bella");
            lList.add("Bluebell");
            lList.add("Bonnie");
            lList.add("Cherry");
            lList.add("Cleo");
            lList.add("Clover");
            lList.add("Diamond");
            lList.add("Duke");
            lList.add("Jester");
            lList.add("Lady");
            lList.add("Leopold");
            lList.add("Lionel");
            lList.add("Midnight");
            lList.add("Poppy");
            lList.add("Rosie");
            lList.add("Ruby");
            lList.add("Rufus");
            lList.add("Sebastian");
            lList.add("Snowball");
            lList.add("Star");
            lList.add("Storm");
            lList.add("Thunder");
            lList.add("Tilly");

            // The same trimming removes 21 of the 26 horse names.
            while (lList.size() > 5) {
                lList.remove((int) (Math.random() * (double) lList.size()));
            }
        }

        return lList;
    }

    @Override
    public String getOrString (int pCategory1, int pPrimarySubcategory, int pSecondarySubcategory) {
        String lVal1 = choicesForCategory.get(pCategory1).get(pPrimarySubcategory);
        String lVal2 = choicesForCategory.get(pCategory1).get(pSecondarySubcategory);

        // A coin flip picks which value is named first. Colours get "caparison" after the first
        // value only, places and horses are wrapped in "either", and rider names are joined
        // plainly.
        if (pCategory1 == 2) {
            if (Math.random() >= 0.5) {
                return String.format("%s caparison or the %s", lVal1, lVal2);
            }
            else {
                return String.format("%s caparison or the %s", lVal2, lVal1);
            }
        }
        else if (pCategory1 == 1 || pCategory1 == 3) {
            if (Math.random() >= 0.5) {
                return String.format("either %s or %s", lVal1, lVal2);
            }
            else {
                return String.format("either %s or %s", lVal2, lVal1);
            }
        }
        else {
            if (Math.random() >= 0.5) {
                return String.format("%s or %s", lVal1, lVal2);
            }
            else {
                return String.format("%s or %s", lVal2, lVal1);
            }
        }
    }

    @Override
    public String getJoiningPhrase (int pCategory, int pSubcategory, boolean pNegated) {
        // Returns the verb phrase linking a subject from pCategory to an object from pSubcategory;
        // pNegated selects the negative form.
        switch (pCategory) {
        case 0:
            switch (pSubcategory) {
            case 1: return (pNegated ? "didn't finished in" : "finished in");
            case 2: return (pNegated ? "didn't ride the horse with the" : "rode the horse with the");
            case 3: return (pNegated ? "didn't ride" : "rode");
            }
            break;
        case 1:
            switch (pSubcategory) {
            case 0: return (pNegated ? "wasn't achieved by" : "was achieved by");
            // Place-to-place is the only same-category pairing with wording; rider, colour and
            // horse pairings with their own category fall through to the log.
            case 1: return (pNegated ? "wasn't" : "was");
            case 2: return (pNegated ? "wasn't achieved by the rider of the horse with the" : "was achieved by the rider of the horse with the");
            case 3: return (pNegated ? "wasn't achieved by the rider of" : "was achieved by the rider of");
            }
            break;
        case 2:
            switch (pSubcategory) {
            case 0: return (pNegated ? "wasn't draped over the horse being ridden by" : "was draped over the horse being ridden by");
            case 1: return (pNegated ? "wasn't draped over the horse being ridden by the competitor who came in" : "was draped over the horse ridden by the competitor who came in");
            case 3: return (pNegated ? "wasn't draped over the horse called" : "was draped over the horse called");
            }
            break;
        case 3:
            switch (pSubcategory) {
            case 0: return (pNegated ? "wasn't ridden by" : "was ridden by");
            case 1: return (pNegated ? "wasn't ridden by the knight who came in" : "was ridden by the knight who came in");
            case 2: return (pNegated ? "wasn't decorated with the" : "was decorated with the");
            }
            break;
        }

        // Reached for same-category pairings other than places, and for any index outside 0..3.
        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pSubcategory));
        return "Internal Error";
    }

    @Override
    public String getItemSuffix (int pCategory) {
        // Paired with the "the" prefix for colours, so a colour value can read as "the Blue
        // caparison".
        if (pCategory == 2) {
            return "caparison";
        }

        return null;
    }

    @Override
    public String getGreaterThanString (int pCategory, int pSubcategory,
                                        int pNumericCategory) {
        // pNumericCategory is not consulted; the wording depends only on pCategory. "Greater"
        // means a larger index, which is a lower finish, hence "below".
        final String lSubcategoryAsString =
                choicesForCategory.get(pCategory).get(pSubcategory);

        if (pCategory == 0) {
            return String.format("one of the places below %s", lSubcategoryAsString);
        }
        else if (pCategory == 2) {
            return String.format("one of the places below the rider of the horse wearing the %s caparison", lSubcategoryAsString);
        }
        else if (pCategory == 3) {
            return String.format("one of the places below %s's rider", lSubcategoryAsString);
        }

        // A place subject (pCategory 1) has no wording and ends here.
        Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", pCategory, pSubcategory));
        return "Internal Error: ";
    }

    @Override
    public String getLessThanString (int pCategory, int pSubcategory,
                                     int pNumericCategory) {
        // Mirrors the greater-than wording with "above" for a better finish.
        final String lSubcategoryAsString =
                choicesForCategory.get(pCategory).get(pSubcategory);

        if (pCategory == 0) {
            return String.format("one of the places above %s", lSubcategoryAsString);
        }
        else if (pCategory == 2) {
            return String.format("one of the places above the rider of the horse wearing the %s caparison", lSubcategoryAsString);
        }
        else if (pCategory == 3) {
            return String.format("one of the places above %s's rider", lSubcategoryAsString);
        }

        Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", pCategory, pSubcategory));
        return "Internal Error: ";
    }

    @Override
    public String getClueForAEqualsBMinusC (int pXAxisCategory, String pXAxisSubcategory, int pYAxisCategory, String pYAxisSubcategory, int pValue) {
        // Give the direction in terms of places "above" and "below"
        String lDirection = null;

        // A positive pValue reads as "above" and a negative one as "below". Values outside ±1..4
        // leave lDirection null, which String.format prints as "null".
        switch (pValue) {
            case 1: lDirection = "one above"; break;
            case 2: lDirection = "two above"; break;
            case 3: lDirection = "three above"; break;
            case 4: lDirection = "four above"; break;
            case -1: lDirection = "one below"; break;
            case -2: lDirection = "two below"; break;
            case -3: lDirection = "three below"; break;
            case -4: lDirection = "four below"; break;
        }

        // The branch depends only on pXAxisCategory. Categories 0 and 1 insert the X value, and
        // category 2 inserts the Y value; for example, pValue 1 with category 0 and "Ann" gives "a
        // place one above Ann's rider".
        if (pXAxisCategory == 0) {
            return String.format("a place %s %s's rider", lDirection, pXAxisSubcategory);
        }
        else if (pXAxisCategory == 1) {
            return String.format("a place %s the rider of the horse wearing the %s caparison", lDirection, pXAxisSubcategory);
        }
        else if (pXAxisCategory == 2) {
            return String.format("a place %s %s", lDirection, pYAxisSubcategory);
        }

        // Category 3 and any other value are logged and returned as a quoted diagnostic.
        Log.v("logicDetective", String.format("Invalid call to getClueForAEqualsBMinusC: pXAxisCategory = %d, pYAxisCategory = %d",
                pXAxisCategory, pYAxisCategory));
        return String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'",
                pXAxisCategory, pXAxisSubcategory, pYAxisCategory, pYAxisSubcategory, pValue);
    }


    @Override
    public String getPhraseForThreeOrMoreTrueSynonyms (String[] pPhraseComponents) {
        // The components are indexed by category, and the first null in index order picks the
        // sentence. For example, {null, "Second Place", "Blue", "Storm"} gives "Storm was draped
        // in the Blue and finished in Second Place".
        if (pPhraseComponents[0] == null) {
            return String.format("%s was draped in the %s and finished in %s",
                    pPhraseComponents[3], pPhraseComponents[2], pPhraseComponents[1]);
        }
        else if (pPhraseComponents[1] == null) {
            return String.format("%s was decorated with the %s and was ridden by %s",
                    pPhraseComponents[3], pPhraseComponents[2], pPhraseComponents[0]);
        }
        else if (pPhraseComponents[2] == null) {
            return String.format("%s rode %s and finished in %s",
                    pPhraseComponents[0], pPhraseComponents[3], pPhraseComponents[1]);
        }
        else if (pPhraseComponents[3] == null) {
            return String.format("%s rode the horse with the %s and finished in %s",
                    pPhraseComponents[0], pPhraseComponents[2], pPhraseComponents[1]);
        }

        // With no null component, all four values are used across two sentences.
        return String.format("%s's horse %s was decorated with the %s. Together they finished in %s",
                pPhraseComponents[0], pPhraseComponents[3], pPhraseComponents[2], pPhraseComponents[1]);
    }
}
