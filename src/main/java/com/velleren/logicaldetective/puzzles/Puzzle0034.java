/*
 * Supplies the choices and clue wording for a logic puzzle about four job interviewees. It uses
 * five categories: 0 is person names, 1 shirt colours, 2 tie colours, 3 interview times and 4
 * interview days. getChoicesForCategory builds four options per category, and the category queries
 * mark times and days as numeric and days alone as spatiotemporal. The remaining methods turn
 * category and item indexes into English clue fragments. They look items up in the inherited
 * choicesForCategory, indexed first by category and then by item. The class declares no fields of
 * its own, so every result depends only on the arguments, that inherited list and Math.random().
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Puzzle0034 extends AbstractPuzzle {

    /**
     * Static, so the story text can be read without creating a puzzle; it is one fixed string
     * joined from literals.
     */
    public static String getPreamble() {
        return ("Four interviewees were keen to look their best to land a job at Goats and " +
                "Tigers Industries. Each had picked their most brightly coloured shirts and ties " +
                "from their wardrobes, determined to make an impression on their soon-to-be " +
                "employers. Can you use the clues to determine the day and time of each person's " +
                "interview and the colours of the shirts and ties they each wore?");
    }

//////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public String getItemSuffix(int category) {
        // The individual items don't have any suffixes
        return (null);
    }

//////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public List<String> getChoicesForCategory(int pCategory) {
        // Names come from the inherited getRandomListOfNames, asked for four so the person
        // category has the same four-option size as every other category here.
        if (pCategory == 0) {
            // Person names
            return(getRandomListOfNames(4));
        }

        // A fresh list is built on every call; a category outside 1 to 4 adds nothing, so the
        // method returns an empty list rather than null.
        List<String> choicesList = new ArrayList<>();

        // Shirt Colour
        if (pCategory == 1) {
            // Add all shirt colour choices to the list, then delete colours randomly until only four
            // choices remain.
            choicesList.add("Blue Shirt");
            choicesList.add("Cyan Shirt");
            choicesList.add("Green Shirt");
            choicesList.add("Grey Shirt");
            choicesList.add("Orange Shirt");
            choicesList.add("Pink Shirt");
            choicesList.add("Purple Shirt");
            choicesList.add("Red Shirt");
            choicesList.add("Yellow Shirt");
            // Each pass removes one uniformly chosen index, because Math.random() times the size,
            // truncated by the int cast, falls in 0 to size minus 1. Nine colours need five
            // passes, which leaves four colours in their alphabetical order but with gaps between
            // them.
            while (choicesList.size() > 4) {
                choicesList.remove((int) (Math.random() * choicesList.size()));
            }
        }
        // Tie Colour
        else if (pCategory == 2) {
            // Add all tie colour choices to the list, then delete colours randomly until only four
            // choices remain.
            choicesList.add("Blue Tie");
            choicesList.add("Cyan Tie");
            choicesList.add("Green Tie");
            choicesList.add("Grey Tie");
            choicesList.add("Orange Tie");
            choicesList.add("Pink Tie");
            choicesList.add("Purple Tie");
            choicesList.add("Red Tie");
            choicesList.add("Yellow Tie");
            // Same random thinning as the shirt list, done with separate draws, so the tie colours
            // kept don't follow the shirt colours kept.
            while (choicesList.size() > 4) {
                choicesList.remove((int) (Math.random() * choicesList.size()));
            }
        }
        // Interview Times
        else if (pCategory == 3) {
            // Add all interview time choices to the list, then remove the top choice or the bottom choice randomly until four choices
            // remain.
            choicesList.add("9 am");
            choicesList.add("10 am");
            choicesList.add("11 am");
            choicesList.add("12 pm");
            choicesList.add("1 pm");
            choicesList.add("2 pm");
            choicesList.add("3 pm");
            // Trimming only from either end keeps the four remaining times consecutive and one
            // hour apart. For example, removing the first, then the last, then the first again
            // leaves 11 am, 12 pm, 1 pm and 2 pm. Any run from 9 am to 12 pm through to 12 pm to 3
            // pm is possible.
            while (choicesList.size() > 4) {
                choicesList.remove((Math.random() >= 0.5) ? 0 : choicesList.size() - 1);
            }
        }
        // Interview Days
        else if (pCategory == 4) {
            // Add all interview day choices to the list, then remove the top choice or the bottom choice randomly until four choices
            // remain.
            choicesList.add("Monday");
            choicesList.add("Tuesday");
            choicesList.add("Wednesday");
            choicesList.add("Thursday");
            choicesList.add("Friday");
            // Five days need only one removal, so the result is either Monday to Thursday or
            // Tuesday to Friday, still consecutive weekdays.
            while (choicesList.size() > 4) {
                choicesList.remove((Math.random() >= 0.5) ? 0 : choicesList.size() - 1);
            }
        }

        return(choicesList);
    }

//////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public int getNumCategories() {
        // This puzzle has five categories: persons, shirt colors, tie colors, interview times, and interview days
        return 5;
    }

//////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public boolean isCategorySpatiotemporal(int category) {
        // Interview Day is spatiotemporal
        if (category == 4) {
            // Only the day category answers true; times are numeric but not spatiotemporal, which
            // matches the day-only wording of getSpatiotemporalAdjacencyString.
            return (true);
        } else {
            return (false);
        }
    }

//////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public boolean isCategoryNumeric(int category) {
        // Interview Time and Interview Days is numeric
        if (category == 3 || category == 4) {
            // Times and days are the two ordered categories, each a run of consecutive values, and
            // they are the ones the greater-than, less-than and offset clue builders below compare
            // on.
            return (true);
        } else {
            return (false);
        }
    }

//////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public String getPrefix(int category) {
        // The individual shirt and tie colours need a prefix "the"
        if (category == 1 || category == 2) {
            // Shirt and tie colours get a prefix, while names, times and days return null.
            return("the");
        }

        return (null);
    }

//////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public String getSuffix(int category, int item) {
        // The individual items don't have any suffixes
        return (null);
    }

//////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public String getGreaterThanString(int pCategory1, int pItem1, int pCategory2) {
        // pItem1 indexes the list of pCategory1, while pCategory2 is the numeric category the clue
        // compares on. For example, pCategory1 0 with item Ann and pCategory2 3 gives a later time
        // than Ann's interview.
        String pItem1String = choicesForCategory.get(pCategory1).get(pItem1);

        // Each accepted pairing joins a numeric category with a different category. A pairing such
        // as pCategory2 3 with pCategory1 3 matches no inner branch and drops to the fallback
        // below.
        if (pCategory2 == 3) {
            // Comparing times
            if (pCategory1 == 0) {
                // pCategory2 greater than person
                return (String.format("a later time than %s's interview", pItem1String));
            } else if (pCategory1 == 1 || pCategory1 == 2) {
                // pCategory2 greater than a tie or shirt colour
                return (String.format("a later time than the interview where someone wore the %s", pItem1String));
            } else if (pCategory1 == 4) {
                // pCategory2 greater than a day
                return (String.format("a later time than the interview on %s", pItem1String));
            }
        } else if (pCategory2 == 4) {
            // Comparing days
            if (pCategory1 == 0) {
                // pCategory2 greater than person
                return (String.format("one of the days after %s's interview", pItem1String));
            } else if (pCategory1 == 1 || pCategory1 == 2) {
                // pCategory2 greater than a tie or shirt colour
                return (String.format("one of the days after the interview where someone wore the %s", pItem1String));
            } else if (pCategory1 == 3) {
                // pCategory2 greater than a time
                return (String.format("one of the days after someone had an interview at %s", pItem1String));
            }
        }

        // Reached when no pairing matched, including any pCategory2 other than 3 or 4. The call is
        // logged and a quoted diagnostic string is returned in place of a clue, so no exception is
        // thrown.
        Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d, %d, %s", pCategory1, pItem1, pCategory2, pItem1String));
        return (String.format("'getGreaterThanString: (%d, %d, %d, %s)'", pCategory1, pItem1, pCategory2, pItem1String));
    }

//////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public String getLessThanString(int pCategory1, int pItem1, int pCategory2) {
        // Mirror of getGreaterThanString with earlier and before in place of later and after,
        // accepting the same pairs. For example, pCategory1 3 with item 10 am and pCategory2 4
        // gives one of the days before someone had an interview at 10 am.
        String pItem1String = choicesForCategory.get(pCategory1).get(pItem1);

        if (pCategory2 == 3) {
            // Comparing times
            if (pCategory1 == 0) {
                // pCategory2 less than person
                return (String.format("an earlier time than %s's interview", pItem1String));
            } else if (pCategory1 == 1 || pCategory1 == 2) {
                // pCategory2 less than a tie or shirt colour
                return (String.format("an earlier time than the interview where someone wore the %s", pItem1String));
            } else if (pCategory1 == 4) {
                // pCategory2 less than a day
                return (String.format("an earlier time than the interview on %s", pItem1String));
            }
        } else if (pCategory2 == 4) {
            // Comparing days
            if (pCategory1 == 0) {
                // pCategory2 less than person
                return (String.format("one of the days before %s's interview", pItem1String));
            } else if (pCategory1 == 1 || pCategory1 == 2) {
                // pCategory2 less than a tie or shirt colour
                return (String.format("one of the days before the interview where someone wore the %s", pItem1String));
            } else if (pCategory1 == 3) {
                // pCategory2 less than a time
                return (String.format("one of the days before someone had an interview at %s", pItem1String));
            }
        }

        // Unmatched pairs are logged and produce a quoted diagnostic string instead of clue text.
        Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d, %d, %s", pCategory1, pItem1, pCategory2, pItem1String));
        return (String.format("'getGreaterThanString: (%d, %d, %d, %s)'", pCategory1, pItem1, pCategory2, pItem1String));
    }

//////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public String getOrString(int pCategory, int pItem1, int pItem2) {
        // Both items come from the one category list, so pItem1 and pItem2 must both be valid
        // indexes into it.
        String pItem1String = choicesForCategory.get(pCategory).get(pItem1);
        String pItem2String = choicesForCategory.get(pCategory).get(pItem2);

        if (pCategory == 1 || pCategory == 2) {
            // Shirt or tie colours don't need "either", but persons, interview times and interview days do
            if (Math.random() >= 0.5) {
                // A coin flip picks which item is named first, so the order in the clue does not
                // follow index order. For example, Red Shirt and Blue Shirt give either Red Shirt
                // or the Blue Shirt or Blue Shirt or the Red Shirt. Only the second item gets the
                // word the here.
                return (String.format("%s or the %s", pItem1String, pItem2String));
            } else {
                return (String.format("%s or the %s", pItem2String, pItem1String));
            }
        } else {
            // Person, day or time
            if (Math.random() >= 0.5) {
                // Names, times and days take the either form; Monday and Friday give either Monday
                // or Friday or either Friday or Monday with equal chance.
                return (String.format("either %s or %s", pItem1String, pItem2String));
            } else {
                return (String.format("either %s or %s", pItem2String, pItem1String));
            }
        }
    }

//////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public String getClueForAEqualsBMinusC(int pXAxisCategory, String pXAxisString, int pYAxisCategory, String pYAxisString, int pValue) {
        // Stays null if pValue matches no case. A pValue of 0, or one outside -4 to 4, therefore
        // reaches String.format as null, which writes the text null into the clue.
        String offsetString = null;

        // Branches are tested in order and the first match wins. A null pXAxisString selects the
        // forms built around pYAxisString. The sign of pValue sets the direction, with negative
        // values reading after and positive values reading before.
        if (pXAxisCategory == 0 && pYAxisCategory == 0 && pXAxisString == null) {
            // Person & Person
            switch (pValue) {
                case -4:
                    offsetString = "four days after";
                    break;
                case -3:
                    offsetString = "three days after";
                    break;
                case -2:
                    offsetString = "two days after";
                    break;
                case -1:
                    offsetString = "one day after";
                    break;
                case 1:
                    offsetString = "one day before";
                    break;
                case 2:
                    offsetString = "two days before";
                    break;
                case 3:
                    offsetString = "three days before";
                    break;
                case 4:
                    offsetString = "four days before";
                    break;
            }

            // Example: pValue -2 with pYAxisString Ann gives a day two days after Ann's interview.
            return (String.format("a day %s %s's interview", offsetString, pYAxisString));
        } else if (pXAxisCategory == 0 && pYAxisCategory == 1 && pXAxisString == null) {
            // Person & Shirt Colour
            switch (pValue) {
                case -4:
                    offsetString = "four days after";
                    break;
                case -3:
                    offsetString = "three days after";
                    break;
                case -2:
                    offsetString = "two days after";
                    break;
                case -1:
                    offsetString = "one day after";
                    break;
                case 1:
                    offsetString = "one day before";
                    break;
                case 2:
                    offsetString = "two days before";
                    break;
                case 3:
                    offsetString = "three days before";
                    break;
                case 4:
                    offsetString = "four days before";
                    break;
            }

            // Shirt colours arrive without the word the, which this format adds; pValue 1 with Red
            // Shirt gives a day one day before someone wore the Red Shirt to their interview.
            return (String.format("a day %s someone wore the %s to their interview", offsetString, pYAxisString));
        } else if (pXAxisCategory == 0 && pYAxisCategory == 2 && pXAxisString == null) {
            // Person & Tie Colour
            switch (pValue) {
                case -4:
                    offsetString = "four days after";
                    break;
                case -3:
                    offsetString = "three days after";
                    break;
                case -2:
                    offsetString = "two days after";
                    break;
                case -1:
                    offsetString = "one day after";
                    break;
                case 1:
                    offsetString = "one day before";
                    break;
                case 2:
                    offsetString = "two days before";
                    break;
                case 3:
                    offsetString = "three days before";
                    break;
                case 4:
                    offsetString = "four days before";
                    break;
            }

            // Same wording as the shirt branch, since both are garments named with the.
            return (String.format("a day %s someone wore the %s to their interview", offsetString, pYAxisString));
        } else if (pXAxisCategory == 0 && pYAxisCategory == 3 && pXAxisString == null) {
            // Person and Time
            switch (pValue) {
                case -4:
                    offsetString = "four days after";
                    break;
                case -3:
                    offsetString = "three days after";
                    break;
                case -2:
                    offsetString = "two days after";
                    break;
                case -1:
                    offsetString = "one day after";
                    break;
                case 1:
                    offsetString = "one day before";
                    break;
                case 2:
                    offsetString = "two days before";
                    break;
                case 3:
                    offsetString = "three days before";
                    break;
                case 4:
                    offsetString = "four days before";
                    break;
            }

            // Days offset from a time: pValue 3 with 10 am yields a day three days before someone
            // had an interview at 10 am.
            return (String.format("a day %s someone had an interview at %s", offsetString, pYAxisString));
        } else if (pXAxisCategory == 0 && pYAxisCategory == 3 && pYAxisString == null) {
            // Time offset from the interview on a given day
            switch (pValue) {
                // This branch is reached only when pXAxisString is not null, because the branch
                // above takes the same categories when it is null. Here pXAxisString names the
                // reference day, and the offset is counted in hours.
                case -4:
                    offsetString = "four hours after";
                    break;
                case -3:
                    offsetString = "three hours after";
                    break;
                case -2:
                    offsetString = "two hours after";
                    break;
                case -1:
                    offsetString = "one hour after";
                    break;
                case 1:
                    offsetString = "one hour before";
                    break;
                case 2:
                    offsetString = "two hours before";
                    break;
                case 3:
                    offsetString = "three hours before";
                    break;
                case 4:
                    offsetString = "four hours before";
                    break;
            }

            // pValue -1 with Tuesday gives a time one hour after the interview on Tuesday.
            return (String.format("a time %s the interview on %s", offsetString, pXAxisString));
        } else if (pXAxisCategory == 1 && pYAxisCategory == 0 && pXAxisString == null) {
            // Shirt Colour and Person
            switch (pValue) {
                case -4:
                    offsetString = "four hours after";
                    break;
                case -3:
                    offsetString = "three hours after";
                    break;
                case -2:
                    offsetString = "two hours after";
                    break;
                case -1:
                    offsetString = "one hour after";
                    break;
                case 1:
                    offsetString = "one hour before";
                    break;
                case 2:
                    offsetString = "two hours before";
                    break;
                case 3:
                    offsetString = "three hours before";
                    break;
                case 4:
                    offsetString = "four hours before";
                    break;
            }

            // When pXAxisCategory is 1 the offset is counted in hours rather than days; pValue 2
            // with Ann gives a time two hours before the start time of Ann's interview.
            return (String.format("a time %s the start time of %s's interview", offsetString, pYAxisString));
        } else if (pXAxisCategory == 1 && pYAxisCategory == 1 && pXAxisString == null) {
            // Shirt Colour and Shirt Colour
            switch (pValue) {
                case -4:
                    offsetString = "four hours after";
                    break;
                case -3:
                    offsetString = "three hours after";
                    break;
                case -2:
                    offsetString = "two hours after";
                    break;
                case -1:
                    offsetString = "one hour after";
                    break;
                case 1:
                    offsetString = "one hour before";
                    break;
                case 2:
                    offsetString = "two hours before";
                    break;
                case 3:
                    offsetString = "three hours before";
                    break;
                case 4:
                    offsetString = "four hours before";
                    break;
            }

            // Shirt-to-shirt and shirt-to-tie pairings share one wording, naming whichever garment
            // pYAxisString holds.
            return (String.format("a time %s the start time of the interview where someone wore the %s", offsetString, pYAxisString));
        } else if (pXAxisCategory == 1 && pYAxisCategory == 2 && pXAxisString == null) {
            // Shirt Colour and Tie Colour
            switch (pValue) {
                case -4:
                    offsetString = "four hours after";
                    break;
                case -3:
                    offsetString = "three hours after";
                    break;
                case -2:
                    offsetString = "two hours after";
                    break;
                case -1:
                    offsetString = "one hour after";
                    break;
                case 1:
                    offsetString = "one hour before";
                    break;
                case 2:
                    offsetString = "two hours before";
                    break;
                case 3:
                    offsetString = "three hours before";
                    break;
                case 4:
                    offsetString = "four hours before";
                    break;
            }

            return (String.format("a time %s the start time of the interview where someone wore the %s", offsetString, pYAxisString));
        }

        // ERROR
        Log.v("logicDetective", String.format("Invalid call to getClueForAEqualsBMinusC: pXAxisCategory = %d, pYAxisCategory = %d",
                pXAxisCategory, pYAxisCategory));
        // Any other category pairing, including every pXAxisCategory above 1, is logged and
        // answered with a quoted string of all five arguments in place of a clue.
        return (String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'", pXAxisCategory, pXAxisString, pYAxisCategory, pYAxisString, pValue));
    }

//////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public String getSpatiotemporalAdjacencyString(int pCategory1, int pAreASpatiotemporal, int pItem1) {
        // The item is looked up in the pAreASpatiotemporal list; pCategory1 is used only in the
        // diagnostic text.
        String item1String = choicesForCategory.get(pAreASpatiotemporal).get(pItem1);

        // Describe the days adjacent to the interview identified by the given item
        if (pAreASpatiotemporal == 0) {
            // Every valid branch describes neighbouring days of the week. For example, Ann gives a
            // day of the week immediately before or after Ann's interview.
            return (String.format("a day of the week immediately before or after %s's interview", item1String));
        } else if (pAreASpatiotemporal == 1) {
            return (String.format("a day of the week immediately before or after the person wearing the %s attended their interview", item1String));
        } else if (pAreASpatiotemporal == 2) {
            return (String.format("a day of the week immediately before or after the person wearing the %s attended their interview", item1String));
        } else if (pAreASpatiotemporal == 3) {
            return (String.format("a day of the week immediately before or after the interview held at %s", item1String));
        } else {
            // Category 4, the days themselves, lands here along with any other value, returning a
            // quoted diagnostic instead of clue text.
            return (String.format("'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'", pCategory1, pAreASpatiotemporal, pItem1));
        }
    }

//////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public String getJoiningPhrase(int pCategory, int pItemIndex, boolean isNegation) {
        // pCategory is the category of the clue's subject, and pItemIndex is matched against the
        // same category numbers for the thing it is joined to. isNegation picks the didn't or
        // wasn't form of each phrase.
        switch (pCategory) {
            case 0:
                // Person
                switch (pItemIndex) {
                    // A person joined to a person has no phrase and reaches the default case.
                    case 1:
                    case 2:
                        // Shirt and tie colours
                        return (isNegation) ? "didn't wear the" : "wore the";
                    case 3:
                        // Interview Times
                        return (isNegation) ? "didn't have an interview at" : "had an interview at";
                    case 4:
                        // Interview days
                        return (isNegation) ? "didn't have an interview on" : "had an interview on";
                    default:
                        // Should never happen
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pItemIndex));
                        return ("Internal Error");
                }
            // Shirts and ties share every phrase, so categories 1 and 2 give identical text for
            // each pItemIndex.
            case 1:
            case 2:
                // Shirt and tie Colours
                switch (pItemIndex) {
                    case 0:
                        // Persons
                        return (isNegation) ? "wasn't worn by" : "was worn by";
                    case 1:
                    case 2:
                        // Shirt and tie colours
                        return (isNegation) ? "wasn't worn by the same person as the" : "was worn by the same person as the";
                    case 3:
                        // Interview time
                        return (isNegation) ? "wasn't worn by the person who had the interview at" : "was worn by the person who had the interview at";
                    case 4:
                        // Interview day
                        return (isNegation) ? "wasn't worn by the person who had the interview on" : "was worn by the person who had the interview on";
                    default:
                        // Should never happen
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pItemIndex));
                        return ("Internal Error");
                }
            case 3:
                // Interview Time
                switch (pItemIndex) {
                    case 0:
                        // Persons
                        return (isNegation) ? "wasn't the time of the interview of" : "was the time of the interview of";
                    case 1:
                    case 2:
                        // Shirt and tie colours
                        return (isNegation) ? "wasn't the time of the interview where someone wore the" : "was the time of the interview where someone wore the";
                    // A time joined to a time needs only a bare verb; getJoiningPhrase(3, 3, true)
                    // gives wasn't.
                    case 3:
                        // Interview times
                        return (isNegation) ? "wasn't" : "was";
                    case 4:
                        // Days on which the interviews occurred
                        return (isNegation) ? "wasn't the time of the interview on" : "was the time of the interview on";
                    default:
                        // Should never happen
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pItemIndex));
                        return ("Internal Error");
                }
            case 4:
                // Interview Days
                switch (pItemIndex) {
                    case 0:
                        // Persons
                        return (isNegation) ? "wasn't the day of the interview of" : "was the day of the interview of";
                    case 1:
                    case 2:
                        // Shirt and tie colours
                        return (isNegation) ? "wasn't the day someone wore the" : "was the day someone wore the";
                    // getJoiningPhrase(4, 3, false) gives was the day of the interview at, ready
                    // for a time such as 10 am to follow.
                    case 3:
                        // Interview times
                        return (isNegation) ? "wasn't the day of the interview at" : "was the day of the interview at";
                    case 4:
                        // Interview days
                        return (isNegation) ? "wasn't" : "was";
                    default:
                        // Should never happen
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pItemIndex));
                        return ("Internal Error");
                }
            default:
                // Should never happen
                Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategory, pItemIndex));
                // Any pCategory outside 0 to 4 is logged and answered with Internal Error.
                return ("Internal Error");
        }
    }

//////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public String getPhraseForThreeOrMoreTrueSynonyms(String[] pStrings) {
        // Dressed
        if (pStrings[3] == null && pStrings[4] == null) {
            // pStrings is indexed by category, so it must hold at least five entries, with null
            // marking a category the clue leaves out. With time and day both absent, entries 0 to
            // 2 are used directly. For example, Ann, Red Shirt, Blue Tie gives Ann wore the Red
            // Shirt and the Blue Tie.
            return (String.format("%s wore the %s and the %s", pStrings[0], pStrings[1], pStrings[2]));
        } else if (pStrings[1] == null && pStrings[2] == null) {
            // Interview
            return (String.format("%s had an interview at %s on %s", pStrings[0], pStrings[3], pStrings[4]));
        } else {
            // Catch All
            String prefixString = (pStrings[0] != null) ? pStrings[0] : "One of the interviewees";
            // The catch-all is reached only when at least one garment and at least one of time or
            // day is present, because the two branches above take the other cases. The final else
            // below therefore means both day and time are present.
            String suffixString = null;
            if (pStrings[3] == null && pStrings[4] != null) {
                // No time, just a day
                suffixString = String.format(" on %s", pStrings[4]);
            } else if (pStrings[3] != null && pStrings[4] == null) {
                // No day, just a time
                suffixString = String.format(" at %s", pStrings[3]);
            } else {
                // Both day and time
                suffixString = String.format(" on %s at %s", pStrings[4], pStrings[3]);
            }
            String interviewClause = null;
            if (pStrings[1] == null && pStrings[2] == null) {
                // No special clothes to wear
                return (String.format("%s had an interview %s", pStrings[0], suffixString));
            } else {
                // One of the interviewees wore (clothes) to the interview on a given day at a given time
                if (pStrings[1] == null && pStrings[2] != null) {
                    // No shirt colour, just a tie colour
                    interviewClause = String.format("the %s", pStrings[2]);
                } else if (pStrings[1] != null && pStrings[2] == null) {
                    // No tie colour, just a shirt colour
                    interviewClause = String.format("the %s", pStrings[1]);
                } else {
                    // Both tie and shirt colour
                    interviewClause = String.format("the %s with the %s", pStrings[1], pStrings[2]);
                }
            }

            // Example: null, Red Shirt, null, 10 am, Monday gives One of the interviewees wore the
            // Red Shirt to the interview on Monday at 10 am. suffixString starts with a space, so
            // it joins directly after interview.
            return (String.format("%s wore %s to the interview%s", prefixString, interviewClause, suffixString));
        }
    }

//////////////////////////////////////////////////////////////////////////////////////////////////
}
