/*
 * Value object naming one grid square by the category and choice on the x axis and the category
 * and choice on the y axis. The four public fields can be changed after construction. Equality and
 * hashing both use all four fields, so two instances holding the same numbers match as map keys or
 * set members.
 */
package com.velleren.logicaldetective;

/**
 * A grid square in which a choice from one category meets a choice from
 * another category.
 */
public class Answer {
	
	public int xAxisCategory;
	public int xAxisChoice;
	public int yAxisCategory;
	public int yAxisChoice;
	
	public Answer(int xAxisCategory, int xAxisChoice, int yAxisCategory, int yAxisChoice) {
		this.xAxisCategory = xAxisCategory;
		this.xAxisChoice = xAxisChoice;
		this.yAxisCategory = yAxisCategory;
		this.yAxisChoice = yAxisChoice;
	}

	@Override
	public String toString() {
		return "(" + xAxisCategory + ", " + xAxisChoice+ ") - (" + yAxisCategory + ", " + yAxisChoice + ")";
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + xAxisCategory;
		result = prime * result + yAxisCategory;
		result = prime * result + xAxisChoice;
		result = prime * result + yAxisChoice;
		return result;
	}

	/**
	 * Sides are compared separately, so (1, 2) - (3, 0) and (3, 0) - (1, 2) are not equal. Any
	 * field used in hashCode must also be checked here, or equal objects could hash apart.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Answer other = (Answer) obj;
		if (xAxisCategory != other.xAxisCategory)
			return false;
		if (yAxisCategory != other.yAxisCategory)
			return false;
		if (xAxisChoice != other.xAxisChoice)
			return false;
		if (yAxisChoice != other.yAxisChoice)
			return false;
		return true;
	}

}
