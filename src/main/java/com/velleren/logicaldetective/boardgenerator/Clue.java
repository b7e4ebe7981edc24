/*
 * Groups synonyms under the answers a clue sets to YES, keeping each answer's synonyms in the
 * order they were added.
 */
package com.velleren.logicaldetective.boardgenerator;

import com.velleren.logicaldetective.Answer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Clue {
	private Map<Answer, List<Synonym>> clues = new HashMap<Answer, List<Synonym>>();
	
	public void addSynonymForAnswer(Answer answer, Synonym synonym) {
		List<Synonym> list = clues.get(answer);
		// The first synonym for an answer creates its list; later calls append to the same list,
		// and duplicates are kept.
		if (list == null) {
			list = new ArrayList<Synonym>();
		}
		
		list.add(synonym);
		clues.put(answer, list);
	}
	
	public Set<Answer> getAnswersToSetToYes() {
		// This key set is backed by the map.
		return clues.keySet();
	}
	
	public List<Synonym> getSynonymsForAnswer(Answer answer) {
		// Returns null for an answer with no synonyms.
		return clues.get(answer);
	}
}
