/*
 * Builds the content of a four-category logic puzzle about five TV buyers: category 0 is names, 1
 * the sporting event, 2 the screen type and 3 the screen size. Size is the only numeric,
 * adjacency-capable category, so every comparison, adjacency and offset phrase is worded in
 * inches. getChoicesForCategory produces five values per category. The phrase methods read these
 * values back by index from the inherited choicesForCategory lists, so those lists must already
 * hold this method's output. Unexpected argument combinations are logged at verbose level and
 * answered with an error string.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Puzzle0035 extends AbstractPuzzle {

  //============================================================================
  @Override
  public List<String> getChoicesForCategory(int pCategory) {
    // Names come from the inherited getRandomListOfNames rather than from a fixed list like the
    // other categories.
    if (pCategory == 0) {
      int numChoices = 5;
      return getRandomListOfNames(numChoices);
    }
    //--------------------------------------------------------------------------
    List<String> choices = new ArrayList<>();

    if (pCategory == 1) {
      // 35.1 - What they bought the TV for.
      choices.add("FA Cup Final");
      choices.add("Olympics");
      choices.add("Stanley Cup Finals");
      choices.add("Superbowl");
      choices.add("Tour De France");
      choices.add("US Open");
      choices.add("World Cup Final");

      //----------------------------------------------------------------------------
      // Eliminate extra choices randomly.
      int maxChoices = 5;
      // Two of the seven events are removed at uniformly random indices, so which events appear
      // varies between puzzles. The survivors keep their alphabetical order.
      while (choices.size() > maxChoices) {
        int choiceToRemove = (int) (Math.random() * choices.size());
        choices.remove(choiceToRemove);
      }
    } else if (pCategory == 2) {
      // 35.2 - What type of TV they bought.
      choices.add("3D TV");
      choices.add("Home Cinema");
      choices.add("LCD TV");
      choices.add("LED TV");
      choices.add("Plasma Screen");

      //----------------------------------------------------------------------------
      // Eliminate extra choices randomly.
      int maxChoices = 5;
      // Exactly five screen types are listed, so this loop does nothing unless a type is added.
      while (choices.size() > maxChoices) {
        int choiceToRemove = (int) (Math.random() * choices.size());
        choices.remove(choiceToRemove);
      }
    } else if (pCategory == 3) {
      // 35.3 - Size of the TVs (inches)
      choices.add("20'' TV");
      choices.add("24'' TV");
      choices.add("28'' TV");
      choices.add("32'' TV");
      choices.add("36'' TV");
      choices.add("40'' TV");
      choices.add("44'' TV");
      choices.add("48'' TV");
      choices.add("52'' TV");
      choices.add("56'' TV");
      choices.add("60'' TV");

      //----------------------------------------------------------------------------
      // Eliminate extra choices randomly.
      int maxChoices = 5;
      // Sizes are only removed from either end, never from the middle, so the five that remain
      // stay consecutive 4-inch steps. This matches the "four inches" wording of the adjacency and
      // offset phrases. For example, four removals from the bottom and two from the top leave 36''
      // through 52''.
      while (choices.size() > maxChoices) {
        // Narrow our focus a bit for this category.
        // Roughly 1/2 of the time we reduce the range from the high end,
        //  and the rest of the time from the low end.
        int choiceToRemove = 0;
        // Each of the six passes picks an end with even odds. The number of low-end removals
        // therefore ranges from 0 to 6, with mid-range windows the most likely.
        if (Math.random() < 0.5) {
          choiceToRemove = choices.size() - 1;
        }
        choices.remove(choiceToRemove);
      }
    }

    // A category outside 0-3 reaches here with an empty list; categories 1 to 3 always return five
    // entries.
    return choices;
  }

  //============================================================================
  @Override
  public int getNumCategories() {
    // Matches the categories that getChoicesForCategory fills: 0 through 3.
    return 4;
  }

  //============================================================================
  @Override
  public boolean isCategoryNumeric(int pCategory) {
    // Only screen size is ordered; names, events and screen types are plain labels.
    if (pCategory == 3) {
      return true;
    }
    return false;
  }

  //============================================================================
  @Override
  public boolean isCategorySpatiotemporal(int pCategory) {
    if (pCategory == 3) {
      return true;
    }
    return false;
  }

  //============================================================================
  @Override
  public String getSpatiotemporalAdjacencyString(int pSubjectChoice, int pCategory, int pObjectChoice) {
    // pCategory is the category of the object being compared against, not the size category.
    // Comparing against a size itself (category 3) therefore falls to the default branch.
    String objectChoice = choicesForCategory.get(pCategory).get(pObjectChoice);

    //--------------------------------------------------------------------------
    switch (pCategory) {
      case 2:
        return String.format("TV either 4 inches bigger or 4 inches smaller than the %s", objectChoice);
      case 1:
        return String.format("TV either 4 inches bigger or 4 inches smaller than the TV bought to watch the %s", objectChoice);
      case 0:
        return String.format("TV either 4 inches bigger or 4 inches smaller than %s's TV", objectChoice);
      default:
        // An out-of-range category, or a size object, yields a quoted diagnostic holding all three
        // arguments instead of a clue.
        return String.format("'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'",
                             pSubjectChoice, pCategory,
                             pObjectChoice);
    }
  }

  //============================================================================
  @Override
  public String getOrString(int pCategory, int pChoice1, int pChoice2) {
    String choice1 = choicesForCategory.get(pCategory).get(pChoice1);
    String choice2 = choicesForCategory.get(pCategory).get(pChoice2);

    //--------------------------------------------------------------------------
    if (pCategory == 1 || pCategory == 2 || pCategory == 3) {
      // The two options are swapped at random so their order in the clue hints at nothing.
      // getPrefix returns "the" for these same three categories, so only the second item gets its
      // article here.
      if (Math.random() >= 0.5) {
        return String.format("%s or the %s", choice1, choice2);
      }
      return String.format("%s or the %s", choice2, choice1);

    //--------------------------------------------------------------------------
    } else {
      // Names take no article and are framed as "either A or B".
      if (Math.random() >= 0.5) {
        return String.format("either %s or %s", choice1, choice2);
      }
      return String.format("either %s or %s", choice2, choice1);
    }
  }

  //============================================================================
  @Override
  public String getPrefix(int pCategory) {
    if (pCategory == 1 || pCategory == 2) {
      return "the";
    }
    if (pCategory == 3) {
      return "the";
    }
    // Null signals that no article is used, which is the case for names.
    return null;
  }

  //============================================================================
  @Override
  public String getSuffix(int pCategory, int pChoice) {
    // No value in any category needs a per-choice suffix, so null is returned for all of them.
    return null;
  }

  //============================================================================
  @Override
  public String getItemSuffix(int pCategory) {
    return null;
  }

  //============================================================================
  @Override
  public String getJoiningPhrase(int pCategory, int pChoice, boolean pNegated) {
    //--------------------------------------------------------------------------
    switch (pCategory) {
      // The outer switch is keyed by the subject's category and the inner switch matches pChoice
      // as the object's category. Each phrase reads as "subject phrase object", e.g. subject
      // category 2 with choice 1 gives "LED TV was bought to watch the Olympics".
      case 0: //--------------------------------------------------------------
        switch (pChoice) {
          // Name subjects have no phrase for a name object (choice 0). Screen types and sizes
          // share the same "bought the" wording.
          case 1: return pNegated ? "didn't buy a new TV just to watch the" : "bought a new TV to watch the";
          case 2: return pNegated ? "didn't buy the" : "bought the";
          case 3: return pNegated ? "didn't buy the" : "bought the";
          default:
            // Any pairing without a case, including a name paired with a name, is logged at
            // verbose level and returns placeholder text.
            Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d",
                                             pCategory, pChoice));
            return "Internal Error";
        }
      case 1: //--------------------------------------------------------------
        switch (pChoice) {
          case 0: return pNegated ? "wasn't watched by" : "was watched by";
          case 2: return pNegated ? "wasn't watched on the" : "was watched on the";
          case 3: return pNegated ? "wasn't watched on the" : "was watched on the";
          default:
            Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d",
                                             pCategory, pChoice));
            return "Internal Error";
        }
      case 2: //--------------------------------------------------------------
        switch (pChoice) {
          case 0: return pNegated ? "wasn't bought by" : "was bought by";
          case 1: return pNegated ? "wasn't bought to watch the" : "was bought to watch the";
          // When the object category equals the subject category, the phrase is just "was" or
          // "wasn't".
          case 2: return pNegated ? "wasn't" : "was";
          case 3: return pNegated ? "wasn't the" : "was the";
          default:
            Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d",
                                             pCategory, pChoice));
            return "Internal Error";
        }
      case 3: //--------------------------------------------------------------
        switch (pChoice) {
          case 0: return pNegated ? "wasn't bought by" : "was bought by";
          case 1: return pNegated ? "wasn't bought to watch the" : "was bought to watch the";
          case 2: return pNegated ? "wasn't the" : "was the";
          case 3: return pNegated ? "wasn't" : "was";
          default:
            Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d",
                                             pCategory, pChoice));
            return "Internal Error";
        }
    }
    // Reached only for a subject category outside 0-3, because every inner switch returns.
    Log.v("logicDetective",
          String.format("Invalid call to getJoiningPhrase: %d :%d",
                        pCategory, pChoice));
    return "Internal Error";
  }

  //============================================================================
  @Override
  public String getGreaterThanString(int pCategory, int pChoice, int pOffset) {
    String objectChoice = choicesForCategory.get(pCategory).get(pChoice);

    //--------------------------------------------------------------------------
    if (pOffset == 3) {
      if (pCategory == 0) {
        return String.format("TV at least four inches larger than %s's TV", objectChoice);
      } else if (pCategory == 1) {
        return String.format("TV at least four inches larger than the one bought to watch the %s", objectChoice);
      } else if (pCategory == 2) {
        return String.format("TV at least four inches larger than the %s", objectChoice);
      }
    }

    //--------------------------------------------------------------------------
    Log.v("logicDetective",
          String.format("Invalid call to getLessThanString: %d :%d, %d, %s",
                        pCategory, pChoice, pOffset, objectChoice));
    return String.format("'getGreaterThanString: (%d, %d, %d, %s)'",
                         pCategory, pChoice, pOffset, objectChoice);
  }

  //============================================================================
  @Override
  public String getLessThanString(int pCategory, int pChoice, int pOffset) {
    String objectChoice = choicesForCategory.get(pCategory).get(pChoice);

    // Mirrors getGreaterThanString: the same offset and categories are worded, with "smaller" in
    // place of "larger".
    if (pOffset == 3) {
      if (pCategory == 0) {
        return String.format("TV at least four inches smaller than %s's TV", objectChoice);
      } else if (pCategory == 1) {
        return String.format("TV at least four inches smaller than the one bought to watch the %s", objectChoice);
      } else if (pCategory == 2) {
        return String.format("TV at least four inches smaller than the %s", objectChoice);
      }
    }

    //--------------------------------------------------------------------------
    Log.v("logicDetective",
          String.format("Invalid call to getLessThanString: %d :%d, %d, %s",
                        pCategory, pChoice, pOffset, objectChoice));
    return String.format("'getGreaterThanString: (%d, %d, %d, %s)'",
                         pCategory, pChoice, pOffset, objectChoice);
  }

  //============================================================================
  @Override
  public String getClueForAEqualsBMinusC(int pXAxisCategory, String pXAxisValue, int pYAxisCategory, String pYAxisValue, int pOffset) {
    String magnitude = null;

    // Each offset unit is one 4-inch size step; a negative offset makes the subject bigger and a
    // positive one smaller. For example, -2 gives "eight inches bigger" and 3 gives "twelve inches
    // smaller". Offsets outside ±1 to ±4 leave magnitude null.
    if (pOffset == -1) {
      magnitude = "four inches bigger";
    } else if (pOffset == -2) {
      magnitude = "eight inches bigger";
    } else if (pOffset == -3) {
      magnitude = "twelve inches bigger";
    } else if (pOffset == -4) {
      magnitude = "sixteen inches bigger";
    } else if (pOffset == 1) {
      magnitude = "four inches smaller";
    } else if (pOffset == 2) {
      magnitude = "eight inches smaller";
    } else if (pOffset == 3) {
      magnitude = "twelve inches smaller";
    } else if (pOffset == 4) {
      magnitude = "sixteen inches smaller";
    }

    // Only an unnamed subject (category 0 with a null X value) compared with a name, event or
    // screen type is worded. For example, offset 1, Y category 1 and value Olympics give "TV four
    // inches smaller than the one bought to watch the Olympics".
    if (pXAxisCategory == 0 && pYAxisCategory == 0 && pXAxisValue == null) {
      return String.format("TV %s than %s's TV", magnitude, pYAxisValue);
    } else if (pXAxisCategory == 0 && pYAxisCategory == 1 && pXAxisValue == null) {
      return String.format("TV %s than the one bought to watch the %s", magnitude, pYAxisValue);
    } else if (pXAxisCategory == 0 && pYAxisCategory == 2 && pXAxisValue == null) {
      return String.format("TV %s than the %s", magnitude, pYAxisValue);
    } else {
      Log.v("logicDetective",
            String.format("Invalid call to getClueForAEqualsBMinusC: pXAxisCategory = %d, pYAxisCategory = %d",
                          pXAxisCategory, pYAxisCategory));
      return String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'",
                           pXAxisCategory, pXAxisValue,
                           pYAxisCategory, pYAxisValue,
                           pOffset);
    }
  }

  //============================================================================
  @Override
  public String getPhraseForThreeOrMoreTrueSynonyms(String[] pValues) {
      // pValues is read in category order: name, event, screen type, size. The first null entry
      // chooses which sentence leaves that category out; for example, {null, "Olympics", "LED TV",
      // "40'' TV"} gives "Someone watched the Olympics on the LED TV, which was a 40'' TV". If
      // several entries are null, only the first is checked.
      if (pValues[0] == null) {
          return String.format("Someone watched the %s on the %s, which was a %s",
                                pValues[1],
                                pValues[2],
                                pValues[3]);
      } else if (pValues[1] == null) {
          return String.format("%s bought the %s, which was a %s",
                                pValues[0],
                                pValues[2],
                                pValues[3]);
      } else if (pValues[2] == null) {
          return String.format("%s watched the %s on the %s",
                                pValues[0],
                                pValues[1],
                                pValues[3]);
      } else if (pValues[3] == null) {
          return String.format("%s watched the %s on the %s",
                                pValues[0],
                                pValues[1],
                                pValues[2]);
      } else {
          // With all four values present, every category appears in one sentence.
          return String.format("%s watched the %s on the %s, which was a %s",
                                pValues[0],
                                pValues[1],
                                pValues[2],
                                pValues[3]);
      }
  }

  //============================================================================
  public static String getPreamble() {
      // Fixed introduction to the scenario; it does not depend on the randomly chosen values.
      return "Five friends were showing off about the " +
              "television sets they had bought." +
             " They had each bought a new TV set to watch their " +
              "favourite sporting event on." +
             " As well as having all bought sets of different sets " +
              "they had all bought sets with different types of screen, " +
              "ranging from 3D TVs to plasma screens. " +
             "Can you use the clues to determine who had bought each TV " +
              "and which sporting event they had bought it especially for?";
  }
}
