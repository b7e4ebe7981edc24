package com.velleren.logicaldetective.puzzles;

import android.content.Context;

import com.velleren.logicaldetective.PuzzleDao;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractPuzzle {
	/**
	 * Get the number of categories of data points.
	 */
	public abstract int getNumCategories();

	/**
	 * Stays null until populateChoicesForCategory runs; getChoiceForCategory and getOrString
	 * depend on it.
	 */
	protected List<List<String>> choicesForCategory;

	public abstract List<String> getChoicesForCategory(int category);
	
	public void populateChoicesForCategory(Context context, int puzzleNumber) {
		choicesForCategory = new ArrayList<List<String>>();
		// Loads one choice list per category, in category order from 0, so category numbers match
		// the list index.
		for (int i = 0; i < getNumCategories(); i++) {
			choicesForCategory.add(PuzzleDao.getChoicesForCategory(context, puzzleNumber, i));
		}
	}

	/**
	 * Get a random list of names with the given number of entries.
	 */
	public List<String> getRandomListOfNames(int numberOfDataPoints) {
		List<String> list = new ArrayList<String>();
		list.add("Alice");
		list.add("Alan");
		list.add("Alexis");
		list.add("Amanda");
		list.add("Amber");
		list.add("Amy");
		list.add("Anna");
		list.add("Antonella");
		list.add("Barry");
		list.add("Ben");
		list.add("Bill");
		list.add("Bruce");
		list.add("Carl");
		list.add("Carol");
		list.add("Catherine");
		list.add("Charlotte");
		list.add("Chris");
		list.add("Claire");
		list.add("Clive");
		list.add("Dan");
		list.add("Daryl");
		list.add("Donna");
		list.add("Doug");
		list.add("Dylan");
		list.add("Elaine");
		list.add("Emma");
		list.add("Emily");
		list.add("Gemma");
		list.add("Geoff");
		list.add("George");
		list.add("Helen");
		list.add("Ian");
		list.add("Immanuel");
		list.add("Jack");
		list.add("Jamie");
		list.add("Janahan");
		list.add("Jayne");
		list.add("Jodie");
		list.add("Joe");
		list.add("John");
		list.add("Josephine");
		list.add("Kelly");
		list.add("Kimberley");
		list.add("Lara");
		list.add("Laura");
		list.add("Leanne");
		list.add("Leon");
		list.add("Les");
		list.add("Lisa");
		list.add("Louisa");
		list.add("Lucy");
		list.add("Lynsey");
		list.add("Mark");
		list.add("Martin");
		list.add("Matthew");
		list.add("Michael");
		list.add("Monica");
		list.add("Neil");
		list.add("Nikki");
		list.add("Oliver");
		list.add("Patrick");
		list.add("Paul");
		list.add("Peter");
		list.add("Rachel");
		list.add("Robert");
		list.add("Roger");
		list.add("Ross");
		list.add("Richard");
		list.add("Saarthak");
		list.add("Samantha");
		list.add("Sarah");
		list.add("Sharon");
		list.add("Sid");
		list.add("Simon");
		list.add("Stacey");
		list.add("Steve");
		list.add("Stuart");
		list.add("Suzanne");
		list.add("Tasha");
		list.add("Tom");
		list.add("Tracy");
		list.add("Val");
		list.add("Vicki");
		list.add("Wanda");

		// Drops random entries until at most numberOfDataPoints remain; survivors keep their
		// listed order. The pool holds 84 names, so a larger request returns all 84, and zero or
		// less returns an empty list.
		while (list.size() > numberOfDataPoints) {
			int random = (int) (Math.random() * list.size());
			list.remove(random);
		}

		return list;
	}

	public String getChoiceForCategory(int category, int index) {
		return choicesForCategory.get(category).get(index);
	}

	/**
	 * Get the natural joining phrase used between two answers.
	 */
	public abstract String getJoiningPhrase(int category, int numeric, boolean isPlural);

	/**
	 * Get the prefix, if any, to the category answer.
	 * 
	 * @param category
	 * @return null for no prefix.
	 */
	public String getPrefix(int category) {
		// The null defaults on these hooks mean "no prefix, suffix or phrase" for subclasses that
		// do not override them.
		return null;
	}

	/**
	 * Get the suffix, if any, to the category answer.
	 * 
	 * @param category
	 *            the category of the suffixed word
	 * @param index
	 *            the index of the answer within the category
	 * @return null for no suffix.
	 */
	public String getSuffix(int category, int index) {
		return null;
	}

	/**
	 * Get the item suffix, if any, for the category.
	 * 
	 * @param category
	 * @return null for no suffix.
	 */
	public String getItemSuffix(int category) {
		return null;
	}

	/**
	 * Get the phrase stating that one item is less than another.
	 * 
	 * @return null by default.
	 */
	public String getLessThanString(int categoryI, int itemI, int itemX) {
		return null;
	}

	/**
	 * Get the phrase stating that one item is greater than another.
	 * 
	 * @return null by default.
	 */
	public String getGreaterThanString(int categoryI, int itemI, int itemX) {
		return null;
	}

	/**
	 * Get the phrase stating that two items are adjacent in time or space.
	 * 
	 * @return null by default.
	 */
	public String getSpatiotemporalAdjacencyString(int categoryI, int text1, int categoryX) {
		return null;
	}

	/**
	 * Is the given category numeric?
	 */
	public abstract boolean isCategoryNumeric(int category);

	/**
	 * Is the given category a spatiotemporal category (time or space)?
	 */
	public boolean isCategorySpatiotemporal(int category) {
		return false;
	}

	/**
	 * Get the phrase joining 3 or more synonyms of the same meaning.
	 */
	public abstract String getPhraseForThreeOrMoreTrueSynonyms(String[] synonyms);

	/**
	 * Get a human-readable clue of the form A equals B minus C.
	 * 
	 * @return null by default.
	 */
	public String getClueForAEqualsBMinusC(int a, String b, int c, String d, int e) {
		return null;
	}

	/**
	 * @return "either A or B" for two choices of the category, in random order
	 */
	public String getOrString(int category, int a, int b) {
		// a and b are choice indexes within the category.
		String choiceA = choicesForCategory.get(category).get(a);
		String choiceB = choicesForCategory.get(category).get(b);

		// A coin flip picks the order, so "either A or B" and "either B or A" are equally likely.
		return Math.random() >= .5 ? ("either " + choiceA + " or " + choiceB) : ("either "
				+ choiceB + " or " + choiceA);
	}
}
