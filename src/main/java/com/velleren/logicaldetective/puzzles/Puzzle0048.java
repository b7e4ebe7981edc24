/*
 * Builds a board-game puzzle in which four pairs of players are matched with an ancient game, a
 * number of hours spent learning it and the material of the original set. The players are split
 * over two separate name categories, 0 and 4, so that one entry from each makes a pair. Category 2
 * holds hours and is the only ordered category, so it alone is used for shorter, longer, adjacent
 * and offset clues. The remaining methods look up the chosen items through the inherited
 * choicesForCategory lists and put them into clue sentences.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Puzzle0048 extends AbstractPuzzle {

    /**
     * Categories by index: 0 and 4 are the two halves of each pair, 1 the game, 2 the hours and 3
     * the set material.
     */
    public int getNumCategories() { return 5; }

    /**
     * Hours are the only ordered category, so comparisons between items use category 2.
     */
    public boolean isCategoryNumeric(int pCategory) { return pCategory == 2; }

    /**
     * Because the hours form a regular one-hour sequence, "next to" clues can be built for
     * category 2 by getSpatiotemporalAdjacencyString.
     */
    public boolean isCategorySpatiotemporal(int pCategory) { return pCategory == 2; }

    public List<String> getChoicesForCategory(int pCategory) {

        List<String> choices = new ArrayList<>();

        // Thirty-eight candidate names are cut down to four by random deletion, leaving one name
        // per pair on this side. The index expression always lands inside the list, and the
        // survivors keep their order.
        if (pCategory == 0) {
            choices.add("Alice");
            choices.add("Alan");
            choices.add("Alexis");
            choices.add("Amanda");
            choices.add("Catherine");
            choices.add("Charlotte");
            choices.add("Chris");
            choices.add("Claire");
            choices.add("Dan");
            choices.add("Emily");
            choices.add("Gemma");
            choices.add("Geoff");
            choices.add("George");
            choices.add("Helen");
            choices.add("Ian");
            choices.add("Immanuel");
            choices.add("Jack");
            choices.add("Jamie");
            choices.add("Janahan");
            choices.add("Jayne");
            choices.add("Lisa");
            choices.add("Louisa");
            choices.add("Lucy");
            choices.add("Lynsey");
            choices.add("Mark");
            choices.add("Martin");
            choices.add("Matthew");
            choices.add("Michael");
            choices.add("Monica");
            choices.add("Neil");
            choices.add("Oliver");
            choices.add("Patrick");
            choices.add("Paul");
            choices.add("Peter");
            choices.add("Steve");
            choices.add("Stuart");
            choices.add("Suzanne");
            choices.add("Vicki");
            while (choices.size() > 4) choices.remove((int)(Math.random() * (double)choices.size()));
        } else if (pCategory == 1) {
            choices.add("Alquerque");
            choices.add("Ashtapada");
            choices.add("Bagh Chal");
            choices.add("Chaturanga");
            choices.add("Chaupat");
            choices.add("Liubo");
            choices.add("Nine Men\ufffds Morris");
            choices.add("Mancala");
            choices.add("Mehen");
            choices.add("Pachisi");
            choices.add("Petteia");
            choices.add("Senet");
            choices.add("Tafl");
            while (choices.size() > 4) choices.remove((int)(Math.random() * (double)choices.size()));
        } else if (pCategory == 2) {
            // Six hourly values are cut down to four by deleting only from either end, so the
            // result is always one of 1 to 4, 2 to 5 or 3 to 6 hours. Each choice is then exactly
            // one hour from its neighbour, which the adjacency and offset clues depend on.
            choices.add("1 Hour");
            choices.add("2 hours");
            choices.add("3 Hours");
            choices.add("4 Hours");
            choices.add("5 Hours");
            choices.add("6 Hours");
            while (choices.size() > 4) choices.remove(Math.random() >= 0.5 ? 0 : choices.size() - 1);
        } else if (pCategory == 3) {
            choices.add("Bone");
            choices.add("Brass");
            choices.add("Bronze");
            choices.add("Ivory");
            choices.add("Marble");
            choices.add("Silver");
            choices.add("Stone");
            while (choices.size() > 4) choices.remove((int)(Math.random() * (double)choices.size()));
        } else if (pCategory == 4) {
            // The second name category draws from a list separate from category 0, so the two
            // halves of the pairs never share a name.
            choices.add("Amy");
            choices.add("Anna");
            choices.add("Antonella");
            choices.add("Ben");
            choices.add("Bill");
            choices.add("Carl");
            choices.add("Daryl");
            choices.add("Doug");
            choices.add("Dylan");
            choices.add("Elaine");
            choices.add("Emma");
            choices.add("Jodie");
            choices.add("Joe");
            choices.add("John");
            choices.add("Josephine");
            choices.add("Kelly");
            choices.add("Kimberley");
            choices.add("Laura");
            choices.add("Leanne");
            choices.add("Les");
            choices.add("Rachel");
            choices.add("Robert");
            choices.add("Roger");
            choices.add("Ross");
            choices.add("Richard");
            choices.add("Saarthak");
            choices.add("Samantha");
            choices.add("Sarah");
            choices.add("Sharon");
            choices.add("Simon");
            choices.add("Tom");
            choices.add("Tracy");
            choices.add("Val");
            while (choices.size() > 4) choices.remove((int)(Math.random() * (double)choices.size()));
        }

        return choices;

    }

    public static String getPreamble() {
        return "The Royal Game of Ur is one of the oldest known board games in the world. Two game boards were found in the Royal Tombs of Ur by Sir Leonard Woolley in the 1920s. Eight board game enthusiasts from around the world had met up to play ancient board games and had split into four pairs to play on replica sets and try to understand how to play these games, for which the exact rules had long been lost. Can you use the clues to identify who paired up with who, which game each pair played, how long they spent trying to learn the rules and the material the original sets their replicas were based on were made from?";
    }

    /**
     * Materials are written with a leading "the" and, through getItemSuffix, a trailing "set", as
     * in "the Bone set"; no other category is decorated.
     */
    public String getPrefix(final int pCategory) {
        if (pCategory == 3) return "the";
        return null;
    }

    public String getSuffix(final int pCategory, final int pAxis) {
        return null;
    }

    public String getItemSuffix(final int pCategory) {
        if (pCategory == 3) return "set";
        return null;
    }

    /**
     * Describes the items one hour either side of the hours tied to item pAxis of pXAxisCategory.
     * The name categories share one wording, and category 2 or any unknown category yields a
     * quoted diagnostic that includes pComparator.
     */
    public String getSpatiotemporalAdjacencyString(final int pComparator, final int pXAxisCategory, final int pAxis) {

        String a = choicesForCategory.get(pXAxisCategory).get(pAxis);
        String phrase = null;

        switch (pXAxisCategory) {
            case 0:
            case 4:
                phrase = String.format("either one hour more or one hour less than %s spent learning to play one of the board games", a);
                break;
            case 1:
                phrase = String.format("either one hour more or one hour less than two of the friends spent learning to play %s", a);
                break;
            case 3:
                phrase = String.format("either one hour more or one hour less than two of the friends spent playing with the board game made of %s", a);
                break;

            default:
                phrase = String.format("'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'", pComparator, pXAxisCategory, pAxis);
        }

        return phrase;

    }

    /**
     * The two items are put in random order so their position gives no hint about which one is
     * correct. Material items are joined as "X set or the Y", with no leading "the" and no final
     * "set".
     */
    public String getOrString(final int pCategory, final int pAxis1, final int pAxis2) {

        String a = choicesForCategory.get(pCategory).get(pAxis1);
        String b = choicesForCategory.get(pCategory).get(pAxis2);

        if (pCategory == 3) {
            if (Math.random() >= 0.5) return String.format("%s set or the %s", a, b);
            else return String.format("%s set or the %s", b, a);

        } else {
            if (Math.random() >= 0.5) return String.format("either %s or %s", a, b);
            else return String.format("either %s or %s", b, a);
        }

    }

    /**
     * Both name categories, 0 and 4, share one branch, and in that branch axes 0 and 4 both mean
     * the partner. Category 3 handles axes 0 and 4 separately, with the same text for each.
     */
    public String getJoiningPhrase(final int pCategory, final int pAxis, final boolean pNegative) {

        switch (pCategory) {
            case 0:
            case 4:
                switch (pAxis) {
                    case 0:
                    case 4:
                        return pNegative ? "didn't play a board game with" : "had been playing one of the ancient board games with";
                    case 1:
                        return pNegative ? "hadn't been trying to learn how to play the board game" : "tried to learn how to play the board game";
                    case 2:
                        return pNegative ? "hadn't been trying to learn to play one of the board games for exactly" : "had been trying to learn to play one of the board games for";
                    case 3:
                        return pNegative ? "didn't play on the" : "played on the";
                }
                break;
            case 1:
                switch (pAxis) {
                    case 0: case 4:
                        return pNegative ? "wasn't the ancient board game played by" : "was the ancient board game played by";
                    case 2:
                        return pNegative ? "wasn't the game played by two friends for exactly" : "was played by two of the friends for";
                    case 3:
                        return pNegative ? "wasn't played on the" : "was played on the";
                }
                break;
            case 2:
                switch (pAxis) {
                    case 2:
                        return pNegative ? "wasn't" : "was";
                    case 0: case 4:
                        return pNegative ? "wasn't the length of time one friends spent playing one of the ancient board games with" :
                                           "was the length of time one of the friends spent playing one of the ancient board games with";
                    case 1:
                        return pNegative ? "wasn't the length of time two of the friends spent playing" :
                                           "was the length of time two of the friends spent playing";
                    case 3:
                        return pNegative ? "wasn't the length of time two of the friends spent playing on the" :
                                           "was the length of time two of the friends spent playing on the";
                }
                break;
            case 3:
                switch (pAxis) {
                    case 0:
                        return pNegative ? "wasn't played on by" : "was played on by";
                    case 2:
                        return pNegative ? "wasn't used for" : "was used for";
                    case 1:
                        return pNegative ? "wasn't used to play" : "was used to play";
                    case 4:
                        return pNegative ? "wasn't played on by" : "was played on by";
                }
                break;
        }

        // Pairs with no phrase, such as game with game or material with material, are logged here
        // and get a placeholder.
        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pAxis));
        return "Internal Error";

    }

    /**
     * A phrase is given only when the comparison is in hours (pYAxisCategory 2) and the reference
     * item is a player, game or material. Any other request is logged and returns a quoted
     * diagnostic.
     */
    public String getLessThanString(final int pXAxisCategory, final int pAxis, final int pYAxisCategory) {

        String b = choicesForCategory.get(pXAxisCategory).get(pAxis);

        if (pYAxisCategory == 2) {
            if ((pXAxisCategory == 0) || (pXAxisCategory == 4)) {
                return String.format("less time than %s spent trying to learn how to play one of the board games", b);
            } else if (pXAxisCategory == 1) {
                return String.format("less time than two of the friends spent trying to learn how to play %s", b);
            } else if (pXAxisCategory == 3) {
                return String.format("less time than two of the friends spent playing with the %s set", b);
            }
        }

        Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d, %d, %s", pXAxisCategory, pAxis, pYAxisCategory, b));
        return String.format("'getGreaterThanString: (%d, %d, %d, %s)'", pXAxisCategory, pAxis, pYAxisCategory, b);

    }

    /**
     * Mirrors getLessThanString, with the same categories accepted and the same fallback.
     */
    public String getGreaterThanString(final int pXAxisCategory, final int pAxis, final int pYAxisCategory) {

        String b = choicesForCategory.get(pXAxisCategory).get(pAxis);

        if (pYAxisCategory == 2) {
            if ((pXAxisCategory == 0) || (pXAxisCategory == 4)) {
                return String.format("longer than %s spent trying to learn how to play one of the board games", b);
            } else if (pXAxisCategory == 1) {
                return String.format("longer than two of the friends spent trying to learn how to play %s", b);
            } else if (pXAxisCategory == 3) {
                return String.format("longer than two of the friends spent playing with the %s set", b);
            }
        }

        Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d, %d, %s", pXAxisCategory, pAxis, pYAxisCategory, b));
        return String.format("'getGreaterThanString: (%d, %d, %d, %s)'", pXAxisCategory, pAxis, pYAxisCategory, b);

    }

    /**
     * pC is the gap in whole hours, negative for more and positive for less; for example, -3 gives
     * "three hours more". Each branch needs the argument that it leaves out to be null.
     */
    public String getClueForAEqualsBMinusC(final int pXAxisCategory, final String pA, final int pYAxisCategory, final String pB, final int pC) {

        String quantity = null;

        switch (pC) {
            case -4:
                quantity = "four hours more";
                break;
            case -3:
                quantity = "three hours more";
                break;
            case -2:
                quantity = "two hours more";
                break;
            case -1:
                quantity = "one hour more";
                break;
            case 1:
                quantity = "one hour less";
                break;
            case 2:
                quantity = "two hours less";
                break;
            case 3:
                quantity = "three hours less";
                break;
            case 4:
                quantity = "four hours less";
                break;
        }

        if ((pXAxisCategory == 0) && (pYAxisCategory == 2) && (pB == null)) {
            return String.format("%s than %s had spent trying to learn one of the ancient board games", quantity, pA);
        } else if ((pXAxisCategory == 1) && (pYAxisCategory == 2) && (pB == null)) {
            return String.format("%s than the %s set was used for that day", quantity, pA);
        } else if ((pXAxisCategory == 2) && (pYAxisCategory == 0) && (pA == null)) {
            return String.format("%s than %s had spent trying to learn one of the ancient board games", quantity, pB);
        } else if ((pXAxisCategory == 2) && (pYAxisCategory == 1) && (pA == null)) {
            return String.format("%s than someone had been trying to learn how to play %s for", quantity, pB);
        }

        // Any other combination is logged and returns the arguments inside quotes. This includes
        // anything involving category 4 or with both strings present.
        Log.v("logicDetective", String.format("Invalid call to getClueForAEqualsBMinusC: pXAxisCategory = %d, pYAxisCategory = %d", pXAxisCategory, pYAxisCategory));
        return String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'", pXAxisCategory, pA, pYAxisCategory, pB, pC);

    }

    /**
     * pSynonyms has one slot per category, with null for a category left out of the sentence.
     * Hours and material are optional fragments that start with a space, so they can be appended
     * straight on, and a missing game becomes a general description.
     */
    public String getPhraseForThreeOrMoreTrueSynonyms(String[] pSynonyms) {

        String timeFragment = pSynonyms[2] == null ? "" : String.format(" for %s", pSynonyms[2]);
        String gameFragment = pSynonyms[1] == null ? "an ancient board game" : pSynonyms[1];
        String materialFragment = pSynonyms[3] == null ? "" : String.format(" on the %s", pSynonyms[3]);

        String friendsFragment = null;
        // With no names, the subject is generic; with one name, it gets its first letter
        // capitalised because it opens the sentence.
        if ((pSynonyms[0] == null) && (pSynonyms[4] == null)) {
            friendsFragment = "Two of the friends";
        } else if ((pSynonyms[0] != null) && (pSynonyms[4] == null)) {
            friendsFragment = pSynonyms[0].substring(0, 1).toUpperCase() + pSynonyms[0].substring(1);
        } else if ((pSynonyms[0] == null) && (pSynonyms[4] != null)) {
            friendsFragment = pSynonyms[4].substring(0, 1).toUpperCase() + pSynonyms[4].substring(1);
        } else {
            // A name starting with "either" comes from an either-or choice, so the two names are
            // split around "with" rather than joined by "and". Only the first is capitalised, as
            // it begins the sentence.
            if (pSynonyms[0].startsWith("either") || pSynonyms[4].startsWith("either")) return String.format("%s played %s with %s%s%s", pSynonyms[0].substring(0,1).toUpperCase() + pSynonyms[0].substring(1), gameFragment, pSynonyms[4], materialFragment, timeFragment);
            else friendsFragment = String.format("%s and %s", pSynonyms[0], pSynonyms[4]);
        }

        // For example, {null, null, "3 Hours", null, null} gives "Two of the friends played an
        // ancient board game for 3 Hours".
        return String.format("%s played %s%s%s", friendsFragment, gameFragment, materialFragment, timeFragment);

    }

}
