/*
 * Builds the content of a four-category logic puzzle about five neighbours on hold: category 0 is
 * names, 1 hold time in ten-minute steps, 2 the composer of the hold music and 3 the utility
 * company called. Hold time is the only numeric, adjacency-capable category, so every comparison,
 * adjacency and offset phrase is worded in minutes. getChoicesForCategory fills five values per
 * category. The phrase methods look these values up by index in the inherited choicesForCategory
 * lists, so those lists must already hold this method's output. Unexpected argument combinations
 * are logged at verbose level and answered with an error string.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Puzzle0036 extends AbstractPuzzle {

  //============================================================================
  @Override
  public List<String> getChoicesForCategory(int pCategory) {
    // Names come from the inherited random name generator; the other categories draw from the
    // fixed lists below.
    if (pCategory == 0) {
      int numChoices = 5;
      return getRandomListOfNames(numChoices);
    }
    //--------------------------------------------------------------------------
    List<String> choices = new ArrayList<>();

    if (pCategory == 1) {
      // 36.1 - How long they were on hold (in 10 minutes increments).
      choices.add("10 minutes");
      choices.add("20 minutes");
      choices.add("30 minutes");
      choices.add("40 minutes");
      choices.add("50 minutes");
      choices.add("1 hour");
      choices.add("1 hour 10 minutes");
      choices.add("1 hour 20 minutes");

      //----------------------------------------------------------------------------
      // Eliminate extra choices randomly.
      int maxChoices = 5;
      // Durations are only trimmed from the ends, so the five kept stay consecutive ten-minute
      // steps. For example, one removal from the bottom and two from the top leave 20 minutes
      // through 1 hour.
      while (choices.size() > maxChoices) {
        // Narrow our focus a bit for this category.
        // Roughly 1/2 of the time we reduce the range from the high end,
        //  and the rest of the time from the low end.
        int choiceToRemove = 0;
        // Each of the three passes flips a coin, so the shortest duration kept ranges from 10 to
        // 40 minutes.
        if (Math.random() < 0.5) {
          choiceToRemove = choices.size() - 1;
        }
        choices.remove(choiceToRemove);
      }
    } else if (pCategory == 2) {
      // 36.2 - Composer of the music they were listening to.
      choices.add("Albinoni");
      choices.add("Bach");
      choices.add("Beethoven");
      choices.add("Bruch");
      choices.add("Debussy");
      choices.add("Elgar");
      choices.add("Handel");
      choices.add("Haydn");
      choices.add("Mahler");
      choices.add("Mendelssohn");
      choices.add("Mozart");
      choices.add("Pachelbel");
      choices.add("Paganini");
      choices.add("Verdi");
      choices.add("Vivaldi");

      int maxChoices = 5;
      // Fifteen composers are reduced to five by removals at random positions, and the survivors
      // keep their alphabetical order.
      while (choices.size() > maxChoices) {
        int choiceToRemove = (int) (Math.random() * choices.size());
        choices.remove(choiceToRemove);
      }
    } else if (pCategory == 3) {
      // 36.3 - Which company they waited to speak to.
      choices.add("Broadband");
      choices.add("Cable TV");
      choices.add("Electricity");
      choices.add("Gas");
      choices.add("Telephone");
      choices.add("Water");

      //----------------------------------------------------------------------------
      // Eliminate extra choices randomly.
      int maxChoices = 5;
      // One of the six companies, chosen at random, is left out of each puzzle.
      while (choices.size() > maxChoices) {
        int choiceToRemove = (int) (Math.random() * choices.size());
        choices.remove(choiceToRemove);
      }
    }

    // A category outside 0-3 reaches here with an empty list.
    return choices;
  }

  //============================================================================
  @Override
  public int getNumCategories() {
    return 4;
  }

  //============================================================================
  @Override
  public boolean isCategoryNumeric(int pCategory) {
    // Only hold time is ordered; names, composers and companies are plain labels.
    if (pCategory == 1) {
      return true;
    }
    return false;
  }

  //============================================================================
  @Override
  public boolean isCategorySpatiotemporal(int pCategory) {
    if (pCategory == 1) {
      return true;
    }
    return false;
  }

  //============================================================================
  @Override
  public String getSpatiotemporalAdjacencyString(int pSubjectChoice, int pCategory, int pObjectChoice) {
    // pCategory is the category of the object being compared against, and the wording follows it.
    // For example, category 2 with Bach gives "either ten minutes more or ten minutes less than
    // the person stuck listening to Bach had been on hold for".
    String objectChoice = choicesForCategory.get(pCategory).get(pObjectChoice);

    //--------------------------------------------------------------------------
    switch (pCategory) {
      case 3:
        return String.format("either ten minutes more or ten minutes less than someone had been waiting to speak to the %s company for", objectChoice);
      case 1:
        return String.format("either ten minutes more or ten minutes less than %s", objectChoice);
      case 2:
        return String.format("either ten minutes more or ten minutes less than the person stuck listening to %s had been on hold for", objectChoice);
      case 0:
        return String.format("either ten minutes more or ten minutes less than %s had been on hold for", objectChoice);
      default:
        // A category outside 0-3 returns a quoted diagnostic holding all three arguments instead
        // of a clue.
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
    if (pCategory == 0) {
      if (Math.random() >= 0.5) {
        return String.format("either %s or %s", choice1, choice2);
      }
      return String.format("either %s or %s", choice2, choice1);
    } else {
      if (Math.random() >= 0.5) {
        return String.format("%s or %s", choice1, choice2);
      }
      return String.format("%s or %s", choice2, choice1);
    }
  }

  //============================================================================
  @Override
  public String getPrefix(int pCategory) {
    // Only the company category takes an article; getItemSuffix likewise gives a trailing word to
    // that category alone.
    if (pCategory == 3) {
      return "the";
    }
    return null;
  }

  //============================================================================
  @Override
  public String getSuffix(int pCategory, int pChoice) {
    // No value needs a per-choice suffix, so null is returned for all of them.
    return null;
  }

  //============================================================================
  @Override
  public String getItemSuffix(int pCategory) {
    if (pCategory == 3) {
      return "company";
    }
    return null;
  }

  //============================================================================
  @Override
  public String getJoiningPhrase(int pCategory, int pChoice, boolean pNegated) {
    //--------------------------------------------------------------------------
    switch (pCategory) {
      // The outer switch selects the subject category and the inner switch matches pChoice as the
      // object's category. For example, subject category 3 with choice 2 reads as "Water had
      // hold-music composed by Handel".
      case 3:  //-----------------------------------------------------------------
        switch (pChoice) {
          case 0: return pNegated ? "wasn't the company phoned by" : "was the company phoned by";
          case 2: return pNegated ? "didn't have hold-music composed by" : "had hold-music composed by";
          case 1: return pNegated ? "didn't keep one of the neighbours on hold for exactly" : "kept one of the neighbours on hold for";
          default:
            Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d",
                                             pCategory, pChoice));
            // A company paired with a company, or an out-of-range choice, is logged and returns
            // placeholder text.
            return "Internal Error";
        }

      case 2: //--------------------------------------------------------------
        switch (pChoice) {
          case 0: return pNegated ? "wasn't the composer of the music played to" : "was the composer of the music played to";
          case 1: return pNegated ? "wasn't played to one of the neighbours for exactly" : "was played to one of the neighbours for";
          case 3: return pNegated ? "wasn't played to the neighbour waiting to speak to the" : "was played to the neighbour waiting to speak to the";
          default:
            Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d",
                                             pCategory, pChoice));
            return "Internal Error";
        }

      case 1: //--------------------------------------------------------------
        switch (pChoice) {
          case 0: return pNegated ? "wasn't the length of time on hold by" : "was the length of time spent on hold by";
          case 2: return pNegated ? "wasn't the length of time someone spent listening to" : "was the length of time someone spent listening to";
          case 3: return pNegated ? "wasn't the length of time someone waited to speak to the" : "was the length of time someone waited to speak to the";
          // A duration compared with a duration is the only same-category pairing that has a
          // phrase. The other same-category pairs reach their default branch.
          case 1: return pNegated ? "wasn't" : "was";
          default:
            Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d",
                                             pCategory, pChoice));
            return "Internal Error";
        }

      case 0: //--------------------------------------------------------------
        switch (pChoice) {
          // The negated duration phrases add "exactly", which the positive forms omit.
          case 1: return pNegated ? "hadn't been on hold for exactly" : "had been on hold for";
          case 2: return pNegated ? "wasn't listening to" : "was stuck listening to";
          case 3: return pNegated ? "wasn't calling the" : "was calling the";
          default:
            Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d",
                                             pCategory, pChoice));
            return "Internal Error";
        }
    }
    //--------------------------------------------------------------------------
    Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d",
                                     pCategory, pChoice));
    return "Internal Error";
  }

  //============================================================================
  @Override
  public String getGreaterThanString(int pCategory, int pChoice, int pOffset) {
    String objectChoice = choicesForCategory.get(pCategory).get(pChoice);

    // Only offset 1 has wording, and the phrase states no step count. A duration object (category
    // 1), or any other offset, is logged and returns the error text.
    if (pOffset == 1) {
      if (pCategory == 0) {
        return String.format("longer than %s", objectChoice);
      } else if (pCategory == 2) {
        return String.format("longer than someone listeded to %s for", objectChoice);
      } else if (pCategory == 3) {
        return String.format("longer than someone waited to speak to the %s for", objectChoice);
      }
    }

    //--------------------------------------------------------------------------
    Log.v("logicDetective",
          String.format("Invalid call to getLessThanString: %d :%d",
                        pCategory, pChoice));
    return "Internal Error: ";
  }

  //============================================================================
  @Override
  public String getLessThanString(int pCategory, int pChoice, int pOffset) {
    String objectChoice = choicesForCategory.get(pCategory).get(pChoice);

    // Mirrors getGreaterThanString: the same offset and categories are worded, with "less time" in
    // place of "longer".
    if (pOffset == 1) {
      if (pCategory == 0) {
        return String.format("less time than %s", objectChoice);
      } else if (pCategory == 2) {
        return String.format("less time someone listened to %s for", objectChoice);
      } else if (pCategory == 3) {
        return String.format("less time than someone waited to speak to the %s for", objectChoice);
      }
    }

    //--------------------------------------------------------------------------
    Log.v("logicDetective",
          String.format("Invalid call to getLessThanString: %d :%d",
                        pCategory, pChoice));
    return "Internal Error: ";
  }

  //============================================================================
  @Override
  public String getClueForAEqualsBMinusC(int pXAxisCategory, String pXAxisValue, int pYAxisCategory, String pYAxisValue, int pOffset) {
    // Starts as the error text, so an offset outside ±1 to ±4 still leaves that text in the clue.
    String magnitude = "Internal Error";

    // Each offset unit is one ten-minute step; a negative offset means more time and a positive
    // one less. For example, -2 gives "twenty minutes more" and 3 gives "half an hour less".
    if (pOffset == -1) {
      magnitude = "ten minutes more";
    } else if (pOffset == -2) {
      magnitude = "twenty minutes more";
    } else if (pOffset == -3) {
      magnitude = "half an hour more";
    } else if (pOffset == -4) {
      magnitude = "forty minutes more";
    } else if (pOffset == 1) {
      magnitude = "ten minutes less";
    } else if (pOffset == 2) {
      magnitude = "twenty minutes less";
    } else if (pOffset == 3) {
      magnitude = "half an hour less";
    } else if (pOffset == 4) {
      magnitude = "forty minutes less";
    }

    // Only three axis pairings are worded. The first two insert pXAxisValue into a company or
    // composer slot, and the third inserts pYAxisValue as a name. For example, X category 2, Y
    // category 0 and offset -1 give "ten minutes more than <name> spent on hold".
    if (pXAxisCategory == 0 && pYAxisCategory == 1) {
      return String.format("%s than another neighbour had spent waiting to speak to the %s company", magnitude, pXAxisValue);
    } else if (pXAxisCategory == 1 && pYAxisCategory == 1) {
      return String.format("%s than one of the neighbours spent on hold listening to %s", magnitude, pXAxisValue);
    } else if (pXAxisCategory == 2 && pYAxisCategory == 0) {
      return String.format("%s than %s spent on hold", magnitude, pYAxisValue);
    } else {
      Log.v("logicDetective",
            String.format("Invalid call to getClueForAEqualsBMinusC: pXAxisCategory = %d, pYAxisCategory = %d",
                          pXAxisCategory, pYAxisCategory));
      return "Internal Error";
    }
  }

  //============================================================================
  @Override
  public String getPhraseForThreeOrMoreTrueSynonyms(String[] pValues) {
    // pValues is read as name, duration, composer, company, and the first null entry chooses which
    // sentence leaves that category out. For example, {null, "30 minutes", "Bach", "Gas"} gives
    // "One of the neighbours spent 30 minutes listening to Bach whilst on hold with the Gas".
    if (pValues[0] == null) {
        return String.format("One of the neighbours spent %s listening to %s whilst on hold with the %s",
                             pValues[1],
                             pValues[2],
                             pValues[3]);
    } else if (pValues[1] == null) {
        return String.format("%s was played %s whilst on hold to the %s",
                             pValues[0],
                             pValues[2],
                             pValues[3]);
    } else if (pValues[2] == null) {
        return String.format("%s was on hold for %s waiting to speak to somebody at the %s",
                             pValues[0],
                             pValues[1],
                             pValues[3]);
    } else if (pValues[3] == null) {
        // Here and in the final branch, the composer (index 2) is passed before the duration
        // (index 1) to fit the sentence order.
        return String.format("%s was played music composed by %s for %s",
                             pValues[0],
                             pValues[2],
                             pValues[1]);
    } else {
        return String.format("%s was played %s for %s while waiting to speak to the %s",
                             pValues[0],
                             pValues[2],
                             pValues[1],
                             pValues[3]);
    }
  }
//============================================================================
public static String getPreamble() {
    // Fixed introduction to the scenario; it does not depend on the randomly chosen values.
    return "Five neighbours had spent their Saturday mornings " +
            "trying to get through to the call centres of various utility companies." +
           " Each company had its own call centre which played music by a different " +
            "composer while it left the frustrated neighbours on hold." +
           " Can you use the clues to deduce which company " +
            "each of the neighbours had been waiting to speak to, " +
            "how long they had been left on hold for " +
            "and which famous composer's music had kept them entertained during the wait?";
  }

}
