/*
 * Supplies the text and choice data for a logic puzzle about five diners, each with a name, a dish
 * ingredient, a sauce style and a popadom count. getChoicesForCategory builds the option list for
 * each category index from 0 to 3. The clue builders read those options back through the inherited
 * choicesForCategory lists by category and instance index, so every method must use the same index
 * order. The remaining methods turn category pairs and values into English fragments and whole
 * clue sentences.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Puzzle0057 extends AbstractPuzzle {

    /**
     * Four categories: names (0), dish ingredient (1), sauce style (2) and popadom count (3).
     */
    public int getNumCategories()
    {
        return 4;
    }

    public static String getPreamble()
    {
        return "Five friends had gone out to dinner one evening at their local curry house. Each had a different favourite dish that they had ordered. Some of them were greedier than others hence they had each ordered a different number of popadoms to accompany their meal. Can you use the clues to determine which dish each of the friends ordered and how many popadoms they each had on top of their main course?";
    }


    public boolean isCategoryNumeric (int category)
    {
        // Only the popadom count is numeric, which is why the less-than, greater-than and
        // difference clues below phrase every comparison in popadoms.
        if(category == 3)
            return true;
        else
            return false;
    }

    public List<String> getChoicesForCategory(int category)
    {
        // Names come from the inherited random name picker rather than from a fixed list.
        if(category == 0)
            return getRandomListOfNames(5);
        List<String> list = new ArrayList<String>();
        if(category == 1)
        {
            // Nine options are cut down to five by removing random positions, so each puzzle gets
            // a random subset that keeps its alphabetical order.
            list.add("Beef");
            list.add("Chicken");
            list.add("Fish");
            list.add("King Prawn");
            list.add("Lamb");
            list.add("Masala");
            list.add("Mushroom");
            list.add("Prawn");
            list.add("Vegetable");
            while(list.size() > 5 ) list.remove((int)(Math.random()*list.size()));
        }
        else if (category == 2)
        {
            list.add("Bhuna");
            list.add("Biryani");
            list.add("Dhansaak");
            list.add("Jalfrezi");
            list.add("Kashmiry");
            list.add("Khurma");
            list.add("Madras");
            list.add("Tikka");
            list.add("Vindaloo");
            while(list.size() > 5 ) list.remove((int)(Math.random()*list.size()));
        }
        else if (category == 3)
        {
            // Counts are removed only from either end, so the five that remain are always
            // consecutive: the seven entries can become 1–5, 2–6 or 3–7.
            list.add("1 Popadom");
            list.add("2 Popadoms");
            list.add("3 Popadoms");
            list.add("4 Popadoms");
            list.add("5 Popadoms");
            list.add("6 Popadoms");
            list.add("7 Popadoms");
            while(list.size() > 5 ) list.remove((int)(Math.random()>=0.5 ? 0 : list.size()-1 )); //remove an extreme value
        }
        // Categories 1 to 3 return a filled list, and any other index except 0 returns an empty
        // one.
        return list;
    }


    /**
     * Returns the verb phrase that links a value of category to a value of the instance category.
     * For example, category 1 with instance 0 gives "dish was ordered by", which reads as "the
     * Lamb dish was ordered by Ann" once getPrefix adds "the". Negation picks the "n't" form.
     * Pairs without a case are logged and keep the "Internal Error" text.
     */
    public String getJoiningPhrase(int category, int instance, boolean negation)
    {
        String j = "Internal Error";
        switch (category)
        {
            case 0: //Who
                switch(instance)
                {
                    case 1:
                        j = negation ? "didn't order the" : "ordered the";
                        break;
                    case 2:
                        j = negation ? "didn't order the" : "ordered the";
                        break;
                    case 3:
                        j = negation ? "didn't order" : "ordered";
                        break;
                    default:
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", category, instance));
                }
                break;
            case 1: //Dish
                switch(instance)
                {
                    case 0:
                        j = negation ? "dish wasn't ordered by" : "dish was ordered by";
                        break;
                    case 2:
                        j = negation ? "dish wasn't a" : "dish was a";
                        break;
                    case 3:
                        j = negation ? "dish wasn't served with" : "dish was served with";
                        break;
                    default:
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", category, instance));
                }
                break;
            case 2: //Sauce
                switch(instance)
                {
                    case 0:
                        j = negation ? "wasn't ordered by" : "was ordered by";
                        break;
                    case 1:
                        j = negation ? "dish wasn't the" : "dish was the";
                        break;
                    case 3:
                        j = negation ? "wasn't served with" : "was served with";
                        break;
                    default:
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", category, instance));
                }
                break;
            case 3:
                switch(instance)
                {
                    case 0:
                        j = negation ? "wasn't the total ordered by" : "was the total ordered by";
                        break;
                    case 1:
                        j = negation ? "wasn't the total served with the" : "was the total served with the";
                        break;
                    case 2:
                        j = negation ? "wasn't the total served with the" : "was the total served with the";
                        break;
                    // Category 3 also has a case for itself here, giving a plain "was" or
                    // "wasn't".
                    case 3:
                        j = negation ? "wasn't" : "was";
                        break;
                    default:
                        Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", category, instance));
                }
                break;
            default:
                Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", category, instance));
        }
        return j;
    }


    /**
     * Dish and sauce values take "the" in front. Names and counts take nothing, so they return
     * null.
     */
    public  String getPrefix (int category)
    {
        String prefix = null;
        if (category == 1 || category == 2)
            prefix = "the";
        return prefix;
    }

    /**
     * No category adds a suffix.
     */
    public String getSuffix(int theClass, int instance)
    {
        String suffix = null;
        return suffix;
    }

    /**
     * Joins two values of one category with "or". For example, dish instances "Beef" and "Lamb"
     * give either "Beef dish or the Lamb" or "Lamb dish or the Beef". The coin flip randomizes the
     * order, so the order gives no hint.
     */
    public String getOrString(int theClass, int instance1, int instance2)
    {
        String clue = null;

        // instance1 and instance2 index the option list built for theClass, so each must be below
        // that list's size.
        String c1 = choicesForCategory.get(theClass).get(instance1);
        String c2 = choicesForCategory.get(theClass).get(instance2);
        if(theClass == 1)
        {
            if(Math.random() >= 0.5)
                clue = String.format("%s dish or the %s", c1, c2);
            else
                clue = String.format("%s dish or the %s", c2, c1);
        }
        else if(theClass == 2)
        {
            if(Math.random() >= 0.5)
                clue = String.format("%s or the %s", c1, c2);
            else
                clue = String.format("%s or the %s", c2, c1);
        }
        else
        {
            if(Math.random() >= 0.5)
                clue = String.format("either %s or %s", c1, c2);
            else
                clue = String.format("either %s or %s", c2, c1);
        }
        return clue;
    }



    /**
     * Builds a comparison phrase against one value of theClass. Only categories 0 to 2 can be the
     * reference, because the popadom count is the quantity being compared. Category 3 is logged
     * and gets an error marker.
     */
    public String getLessThanString(int theClass, int instance, int distance)
    {
        String clue = null;
        String thing = choicesForCategory.get(theClass).get(instance);
        if(theClass == 0)
            clue = String.format("fewer popadoms than %s ordered", thing);
        else if(theClass == 1)
            clue = String.format("fewer popadoms than the number served with the %s dish", thing);
        else if(theClass == 2)
            clue = String.format("fewer popadoms than the number served with the %s", thing);
        else
        {
            Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", theClass, instance));
            clue = "Internal Error: ";
        }
        return clue;
    }

    public String getGreaterThanString(int theClass, int instance, int distance)
    {
        String clue = null;
        String thing = choicesForCategory.get(theClass).get(instance);
        if(theClass == 0)
            clue = String.format("more popadoms than %s ordered", thing);
        else if(theClass == 1)
            clue = String.format("more popadoms than the number served with the %s dish", thing);
        else if(theClass == 2)
            clue = String.format("more popadoms than the number served with the %s", thing);
        else
        {
            Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", theClass, instance));
            clue = "Internal Error: ";
        }
        return clue;
    }

    /**
     * Describes how many popadoms a differs from c. A negative d gives "more" and a positive d
     * gives "fewer". For example, d=2, b=0 and c="Ann" yield "two popadoms fewer than Ann
     * ordered".
     */
    public String getClueForAEqualsBMinusC(int category, String a, int b, String c, int d)
    {
        String text = null;
        // Only offsets of size 1 to 4 have wording. Five consecutive counts can differ by at most
        // four.
        switch(d)
        {
            case -4: text = "four popadoms more"; break;
            case -3: text = "three popadoms more"; break;
            case -2: text = "two popadoms more"; break;
            case -1: text = "one popadom more"; break;
            case 1: text = "one popadom fewer"; break;
            case 2: text = "two popadoms fewer"; break;
            case 3: text = "three popadoms fewer"; break;
            case 4: text = "four popadoms fewer"; break;
        }


        // b is the category that c belongs to, not an index into its values. Only category 0 is
        // handled, and any other combination returns a quoted list of the arguments instead of a
        // clue.
        if(category == 0 && b == 0) //person
            text = String.format("%s than %s ordered", text, c);
        else if(category == 0 && b == 1) //dish
            text = String.format("%s than the %s dish was served with", text, c);
        else if(category == 0 && b == 2) //Sauce
            text = String.format("%s than the person who ordered the %s ordered", text, c);
        else
            text = String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'", category, a, b, c, d);

        return text;
    }


    /**
     * synonyms holds one value per category index, with null for the category left out. Slots are
     * checked in order from 0 to 3, and the first null one decides the sentence shape. When none
     * is null, all four values are joined. For example, {null, "Lamb", "Madras", "3 Popadoms"}
     * gives "The Lamb Madras was served with 3 Popadoms".
     */
    public String getPhraseForThreeOrMoreTrueSynonyms(String[] synonyms)
    {
        if(synonyms[0] == null)
            return String.format("The %s %s was served with %s", synonyms[1], synonyms[2], synonyms[3]);
        else if(synonyms[1] == null)
            return String.format("%s ordered the %s with %s", synonyms[0], synonyms[2], synonyms[3]);
        else if(synonyms[2] == null)
            return String.format("%s ordered the %s dish with %s", synonyms[0], synonyms[1], synonyms[3]);
        else if(synonyms[3] == null)
            return String.format("%s ordered the %s %s", synonyms[0], synonyms[1], synonyms[2]);
        else
            return String.format("%s ordered the %s %s with %s", synonyms[0], synonyms[1], synonyms[2], synonyms[3]);
    }
}
