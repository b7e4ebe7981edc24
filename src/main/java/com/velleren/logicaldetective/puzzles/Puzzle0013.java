/*
 * Supplies the text for a five-person logic puzzle about rewritten tales, where category 0 holds
 * names, 1 tales, 2 boroughs and 3 rankings, and the methods below use these indices throughout.
 * getChoicesForCategory builds each category's option list. The phrasing methods read options back
 * from the inherited choicesForCategory lists by category and solution index, so those lists must
 * hold the options before any phrase is built. Only category 3 is flagged numeric and
 * spatiotemporal, which is why the ordering and offset phrases talk in places. Unhandled index
 * combinations fall back to error text, some after a verbose log entry.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Puzzle0013 extends AbstractPuzzle {

    @Override
    public List<String> getChoicesForCategory(final int pCategoryIndex) {
        // Names come from the inherited getRandomListOfNames, asked for five to match the five
        // entries kept in each other category.
        if (pCategoryIndex == 0) {
            return getRandomListOfNames(5);
        }

        // An index outside 0 to 3 matches no branch below and gets this empty list.
        final List<String> listToReturn = new ArrayList<>();

        /* Tale */
        if (pCategoryIndex == 1) {
            // The nineteen tales form a pool that is cut down to five at random below.
            listToReturn.add("Clerk's Tale");
            listToReturn.add("Cook's Tale");
            listToReturn.add("Franklin's Tale");
            listToReturn.add("Friar's Tale");
            listToReturn.add("Knight's Tale");
            listToReturn.add("Manciple's Tale");
            listToReturn.add("Melibee's Tale");
            listToReturn.add("Merchant's Tale");
            listToReturn.add("Miller's Tale");
            listToReturn.add("Monk's Tale");
            listToReturn.add("Pardoner's Tale");
            listToReturn.add("Parson's Tale");
            listToReturn.add("Physician's Tale");
            listToReturn.add("Prioress's Tale");
            listToReturn.add("Reeve's Tale");
            listToReturn.add("Shipman's Tale");
            listToReturn.add("Squire's Tale");
            listToReturn.add("Summoner's Tale");
            listToReturn.add("Yeoman's Tale");

            // Each pass deletes one random entry. Math.random() is below 1, so the cast index runs
            // from 0 to size-1 and stays in range. From 19 entries this takes 14 passes, and the
            // five survivors keep their listed order.
            while (listToReturn.size() > 5) {
                listToReturn.remove((int) (Math.random() * listToReturn.size()));
            }
        }
        /* Borough */
        else if (pCategoryIndex == 2) {
            // The borough and ranking lists are exactly five long, so they need no trimming.
            listToReturn.add("The Bronx");
            listToReturn.add("Brooklyn");
            listToReturn.add("Manhattan");
            listToReturn.add("Queens");
            listToReturn.add("Staten Island");
        }
        /* Ranking */
        else if (pCategoryIndex == 3) {
            // Listed best first, so index 0 is First Place.
            listToReturn.add("First Place");
            listToReturn.add("Second Place");
            listToReturn.add("Third Place");
            listToReturn.add("Fourth Place");
            listToReturn.add("Fifth Place");
        }

        return listToReturn;
    }

    @Override
    public String getOrString(final int pCategoryIndex0,
                              final int pSolutionIndex0,
                              final int pCategoryIndex1) {
        // choice0 is the option at pSolutionIndex0 in category pCategoryIndex0, and choice1 is
        // read from that same category's list.
        final String choice0 = choicesForCategory.get(pCategoryIndex0).get(pSolutionIndex0);
        final String choice1 = choicesForCategory.get(pCategoryIndex0).get(pCategoryIndex1);

        // Only tale names take the article, giving for example "either the Monk's Tale or the
        // Reeve's Tale"; names and the other categories stay bare.
        if (pCategoryIndex0 == 1) {
            // A coin flip picks which option is named first, so the position alone does not reveal
            // choice0.
            if (Math.random() >= 0.5) {
                return String.format("either the %s or the %s", choice0, choice1);
            } else {
                return String.format("either the %s or the %s", choice1, choice0);
            }
        } else {
            if (Math.random() >= 0.5) {
                return String.format("either %s or %s", choice0, choice1);
            } else {
                return String.format("either %s or %s", choice1, choice0);
            }
        }
    }

    @Override
    public String getSpatiotemporalAdjacencyString(final int pX,
                                                   final int pCategoryIndex,
                                                   final int pSolutionIndex) {
        // pX only appears in the fallback text; the category of the reference option alone picks
        // the wording.
        final String choice = choicesForCategory.get(pCategoryIndex).get(pSolutionIndex);

        // Category 3, and any other index, reaches the quoted fallback text, which is returned
        // without logging.
        switch (pCategoryIndex) {
            case 0: return String.format("a place either one above or one below than %s's", choice);
            case 1: return String.format("a place either one above or one below someone's version of the %s", choice);
            case 2: return String.format("a place either one above or one below the story set in %s", choice);
            default: return String.format("'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'", pX, pCategoryIndex, pSolutionIndex);
        }
    }

    @Override
    public String getJoiningPhrase(final int pX0CategoryIndex,
                                   final int pX1CategoryIndex,
                                   final boolean pNegated) {
        // pX0CategoryIndex is the subject's category and pX1CategoryIndex the object's, and the
        // result goes between the two options. For example, subject 0 and object 1, not negated,
        // gives "rewrote the" ahead of a tale name. pNegated swaps in the negative form.
        switch(pX0CategoryIndex) {
            case 0:
                switch (pX1CategoryIndex) {
                    case 1: return pNegated ? "didn't rewrite" : "rewrote the";
                    case 2: return pNegated ? "didn't set a story in" : "set a story in";
                    case 3: return pNegated ? "didn't finish in" : "finished in";
                }
                // This break sends an unmatched pairing such as (0,0) on to the log and "Internal
                // Error".
                break;
            case 1:
                switch (pX1CategoryIndex) {
                    case 0: return pNegated ? "wasn't rewritten by" : "was rewritten by";
                    case 2: return pNegated ? "wasn't set in" : "was set in";
                    case 3: return pNegated ? "didn't finish in" : "finished in";
                }
                break;
            case 2:
                switch (pX1CategoryIndex) {
                    case 0: return pNegated ? "wasn't the setting for the story written by" : "was the setting for the story written by";
                    case 1: return pNegated ? "wasn't the setting for the rewrite of the" : "was the setting for the rewrite of the";
                    case 3: return pNegated ? "wasn't the setting for the story that finished in" : "was the setting for the story that finished in";
                }
                // falls through to the ranking phrases
            case 3:
                switch (pX1CategoryIndex) {
                    case 0: return pNegated ? "wasn't the ranking of the story written by" : "was the ranking of the story written by";
                    case 1: return pNegated ? "wasn't the ranking of the rewrite of the" : "was the ranking of the rewrite of the";
                    case 2: return pNegated ? "wasn't the ranking of the story set in" : "was the ranking of the story set in";
                    case 3: return pNegated ? "wasn't" : "was";
                }
                break;
        }

        // Log.v writes at verbose level under the logicDetective tag, and the caller still gets a
        // string it can show.
        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pX0CategoryIndex, pX1CategoryIndex));
        return "Internal Error";
    }

    @Override
    public String getLessThanString(final int pCategoryIndex,
                                    final int  pSolutionIndex,
                                    final int pMinuendCategoryIndex) {
        // Only comparisons along category 3, the ranking, are worded here. The option named is the
        // reference that the other item is compared to.
        final String choice = choicesForCategory.get(pCategoryIndex).get(pSolutionIndex);

        // The rankings are listed First Place first, and this less-than case is worded as a higher
        // place. For example, category 2 with "Queens" gives "a higher place than the story set in
        // Queens".
        if (pMinuendCategoryIndex == 3) {
            if (pCategoryIndex == 0) {
                return String.format("a higher place than %s's story", choice);
            } else if (pCategoryIndex == 1) {
                return String.format("a higher place than the rewrite of the %s", choice);
            } else if (pCategoryIndex == 2) {
                return String.format("a higher place than the story set in %s", choice);
            }
        }

        // Any other pairing, including a reference from category 3 itself, logs and returns the
        // error text with a trailing colon and space.
        Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", pCategoryIndex, pSolutionIndex));
        return "Internal Error: ";
    }

    @Override
    public String getGreaterThanString(final int pCategoryIndex,
                                       final int pSolutionIndex,
                                       final int  pMinuendCategoryIndex) {
        final String choice = choicesForCategory.get(pCategoryIndex).get(pSolutionIndex);

        // Mirrors getLessThanString but is worded as a lower place.
        if (pMinuendCategoryIndex == 3) {
            if (pCategoryIndex == 0) {
                return String.format("a lower place than %s's story", choice);
            } else if (pCategoryIndex == 1) {
                return String.format("a lower place than the rewrite of the %s", choice);
            } else if (pCategoryIndex == 2) {
                return String.format("a lower place than the story set in %s", choice);
            }
        }

        Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", pCategoryIndex, pSolutionIndex));
        return "Internal Error: ";
    }

    @Override
    public String getClueForAEqualsBMinusC(final int pXAxisCategory,
                                           final String pXAxisChoice,
                                           final int pYAxisCategory, final String pYAxisChoice,
                                           final int pOffset) {
        // pOffset maps to a distance in places: negative offsets read as below and positive ones
        // as above, so -2 gives "a place two below". An offset of 0 or beyond ±4 matches no case
        // and leaves differenceString null, which String.format writes as "null".
        String differenceString = null;
        switch (pOffset) {
            case -4:
                differenceString = "a place four below";
                break;
            case -3:
                differenceString = "a place three below";
                break;
            case -2:
                differenceString = "a place two below";
                break;
            case -1:
                differenceString = "a place one below";
                break;
            case 1:
                differenceString = "a place one above";
                break;
            case 2:
                differenceString = "a place two above";
                break;
            case 3:
                differenceString = "a place three above";
                break;
            case 4:
                differenceString = "a place four above";
                break;
        }

        // Only x-axis category 0 with no x-axis choice is worded, and the y-axis category picks
        // how the reference is described. For example, y category 2 with "Queens" and offset 1
        // gives "a place one above the story set in Queens".
        if (pXAxisCategory == 0 && pYAxisCategory == 0 && pXAxisChoice == null) {
            return String.format("%s %s's story", differenceString, pYAxisChoice);
        }

        if (pXAxisCategory == 0 && pYAxisCategory == 1 && pXAxisChoice == null) {
            return String.format("%s the rewrite of the %s", differenceString, pYAxisChoice);
        }

        if (pXAxisCategory == 0 && pYAxisCategory == 2 && pXAxisChoice == null) {
            return String.format("%s the story set in %s", differenceString, pYAxisChoice);
        }

        // Any other combination returns its raw arguments in quotes, without logging.
        return String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'", pXAxisCategory, pXAxisChoice,
                pYAxisCategory, pYAxisChoice, pOffset);
    }

    @Override
    public String getPhraseForThreeOrMoreTrueSynonyms(final String[] pData) {
        // pData holds one option per category in index order. The tests run in that order, so the
        // first null entry picks the template that leaves that category out; with no null entry,
        // all four appear.
        if (pData[0] == null) {
            return String.format("The re-telling of the %s in %s came in %s", pData[1], pData[2], pData[3]);
        }

        if (pData[1] == null) {
            return String.format("%s's story set in %s came in %s", pData[0], pData[2], pData[3]);
        }

        if (pData[2] == null) {
            return String.format("%s's re-telling of the %s came in %s", pData[0], pData[1], pData[3]);
        }

        if (pData[3] == null) {
            return String.format("%s rewrote the %s setting it in %s", pData[0], pData[1], pData[2]);
        }

        return String.format("%s's version of the %s set in %s came in %s", pData[0], pData[1], pData[2], pData[3]);
    }

    @Override
    public int getNumCategories() {
        return 4;
    }

    @Override
    public boolean isCategoryNumeric(final int pCategoryIndex) {
        // Only the ranking is treated as ordered, and the comparison and offset methods above word
        // clues along it alone.
        return (pCategoryIndex == 3);
    }

    @Override
    public boolean isCategorySpatiotemporal(final int pCategoryIndex) {
        return (pCategoryIndex == 3);
    }

    @Override
    public String getPrefix(final int pCategoryIndex) {
        // Tale names need "the" before them, as in "the Knight's Tale"; null means no prefix.
        if (pCategoryIndex == 1) {
            return "the";
        }

        return null;
    }

    @Override
    public String getSuffix(final int pCategoryIndex, final int pVisibleCategories) {
        // No category takes a suffix, whatever pVisibleCategories is.
        return null;
    }

    /**
     * Static, so the intro text can be read without an instance.
     */
    public static String getPreamble() {
        return "The local school was holding a competition for students to rewrite any of the Chaucer's Canterbury tales set in modern-day New York with five prizes up for grabs. Can you use the clues to work out the order the five winners finished in, which tale they each rewrote and which borough they each set their story in?";
    }
}
