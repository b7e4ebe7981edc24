/*
 * Pairs a category index with display text; equality and hashing use both fields, so equal pairs
 * match as map keys or set members.
 */
package com.velleren.logicaldetective.boardgenerator;

public class Synonym {
	public final int category;
	public final String text;
	
	public Synonym(int category, String text) {
		this.category = category;
		this.text = text;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + category;
		// A null text adds 0, which agrees with equals treating two null texts as equal.
		result = prime * result + ((text == null) ? 0 : text.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// An exact class match means a subclass instance never equals a Synonym.
		if (getClass() != obj.getClass()) {
			return false;
		}
		Synonym other = (Synonym) obj;
		if (category != other.category) {
			return false;
		}
		if (text == null) {
			if (other.text != null) {
				return false;
			}
		} else if (!text.equals(other.text)) {
			return false;
		}
		return true;
	}
	
	@Override
	public String toString() {
		// Prints as its text alone, or null when the text is null.
		return text;
	}
}
