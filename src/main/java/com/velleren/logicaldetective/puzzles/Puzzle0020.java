/*
 * Supplies the wording and randomised choice lists for a five-person logic puzzle with four
 * categories: onlookers (0), artists (1), admired qualities (2) and viewing durations in minutes
 * (3). getChoicesForCategory builds each category's list. The phrase methods read choices back
 * through the inherited choicesForCategory field, indexed first by category and then by choice.
 * Duration is the single numeric and spatiotemporal category, so the adjacency, comparison and
 * difference phrases are defined only around it. Combinations the switches do not cover are logged
 * at verbose level and return a marker string instead of throwing.
 */
package com.velleren.logicaldetective.puzzles;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Category numbers 0 to 3 are hard-coded in every method, so adding or reordering a category means
 * updating each switch and if-chain together.
 */
public class Puzzle0020 extends AbstractPuzzle
{
	/*
	 * A group of five art lovers have been stunned by the intricacies of
	 * world-renowned artist's works. They have each been observing a painting
	 * by one of their favourite artists for varying lengths of time and each
	 * was admiring a different quality in the work. Can you solve the puzzle
	 * of which artist's work each of them was admiring, what quality of the
	 * work they were admiring and for how long during their visit did they
	 * gaze upon it?
	 */
	@Override
	public List<String> getChoicesForCategory(
			final int pCategoryIndex) {
		// Onlookers come from the inherited name generator with five names, and each other
		// category is cut to five to match that count.
		if (pCategoryIndex == 0) {
			return this.getRandomListOfNames(5);
		} else {
			List<String> lNewList = new ArrayList<String>();
			int lIrrelevantScore;
			
			// An index outside 0 to 3 skips every branch and returns an empty list.
			if (pCategoryIndex == 1) {
				lNewList.add("Bernini");
				lNewList.add("Botticelli");
				lNewList.add("Buonarroti");
				lNewList.add("Caravaggio");
				lNewList.add("Cassatt");
				lNewList.add("Dali");
				lNewList.add("Degas");
				lNewList.add("Donatello");
				lNewList.add("Durer");
				lNewList.add("Escher");
				lNewList.add("Gauguin");
				lNewList.add("Manet");
				lNewList.add("Matisse");
				lNewList.add("Monet");
				lNewList.add("Munch");
				lNewList.add("Picasso");
				lNewList.add("Pissarro");
				lNewList.add("Pollock");
				lNewList.add("Renoir");
				lNewList.add("Rockwell");
				lNewList.add("Rothko");
				lNewList.add("Rousseau");
				lNewList.add("Rubens");
				lNewList.add("Sanzio");
				lNewList.add("Seurat");
				
				// Each pass removes one random entry; Math.random() lies in [0, 1), so the cast
				// gives an index from 0 to size-1. The twenty-five artists shrink to five in
				// twenty passes, and the survivors keep their alphabetical order.
				while(lNewList.size() > 5) {
					lNewList.remove((int)(Math.random() * lNewList.size()));
				}
			} else if (pCategoryIndex == 2) {
				lNewList.add("Attention to Detail");
				lNewList.add("Bleakness");
				lNewList.add("Brush Stroking");
				lNewList.add("Harshness");
				lNewList.add("Lifelessness");
				lNewList.add("Perspective");
				lNewList.add("Sense of Proportion");
				lNewList.add("Use of Colour");
				lNewList.add("Use of Texture");
				lNewList.add("Vividness");
				
				// The ten qualities lose five random entries the same way, leaving five in their
				// original order.
				while(lNewList.size() > 5) {
					lNewList.remove((int)(Math.random() * lNewList.size()));
				}
			} else if (pCategoryIndex == 3) {
				lNewList.add("1 Minute");
				lNewList.add("2 Minutes");
				lNewList.add("3 Minutes");
				lNewList.add("4 Minutes");
				lNewList.add("5 Minutes");
				lNewList.add("6 Minutes");
				lNewList.add("7 Minutes");
				lNewList.add("8 Minutes");
				lNewList.add("9 Minutes");
				lNewList.add("10 Minutes");
				
				// Trim from either end so the remaining durations stay consecutive
				while(lNewList.size() > 5) {
					// Each pass picks the first or last index with even odds. For example,
					// removing index 0 and then index 8 from the ten durations leaves "2 Minutes"
					// to "9 Minutes", and three more passes finish at five values.
					lIrrelevantScore = (Math.random() >= 0.5) ? 0 : lNewList.size() - 1;
					lNewList.remove(lIrrelevantScore);
				}
			}
			
			return lNewList;
		}
	}
	
	@Override
	public String getSpatiotemporalAdjacencyString(
			final int pCategoryIndex, 
			final int pChoiceCategory, 
			final int pChoiceIndex) {
		
		int lCategoryIndex = pCategoryIndex;
		int lChoiceCategory = pChoiceCategory;
		int lChoiceIndex = pChoiceIndex;
		// The choice is read before the category check, so the indices must be valid even for
		// calls that end in the fallback string.
		String lChoiceValue = this.choicesForCategory.get(lChoiceCategory).get(lChoiceIndex);
		
		// Only duration (3) has neighbours one minute apart, and the phrase describes the other
		// item. For example, choice category 1 with "Monet" gives "either a minute more or a
		// minute less than someone admired the Monet for". Choice category 3, or any other, falls
		// out of the switch to the fallback.
		if (lCategoryIndex == 3) {
			switch (lChoiceCategory) {
				case 0:
					// Onlooker
					return String.format("either a minute more or a minute less than %s admired one of the paintings for",
							lChoiceValue);
				case 1:
					// Artist
					return String.format("either a minute more or a minute less than someone admired the %s for",
							lChoiceValue);
				case 2:
					// Quality
					return String.format("either a minute more or a minute less than someone spent admiring the %s in one of the paintings",
							lChoiceValue);
			}
		}
		
		// The fallback is wrapped in single quotes and lists the three indices, so a wrong call
		// shows up in the clue text itself.
		return String.format(
				"'Invalid call to getSpatiotemporalAdjacencyString: %d, %d, %d'",
				lCategoryIndex,
				lChoiceCategory,
				lChoiceIndex
			);
	}
	
	@Override
	public boolean isCategoryNumeric(
			final int pCategoryIndex) {
		// Duration is the one category whose choices carry an order, and the comparison methods
		// below take 3 as the measured category.
		return (pCategoryIndex == 3);
	}
	
	@Override
	public boolean isCategorySpatiotemporal(
			final int pCategoryIndex) {
		// Same single category as isCategoryNumeric; getSpatiotemporalAdjacencyString handles only
		// this index.
		return (pCategoryIndex == 3);
	}
	
	/*
	 * Gets the prefix for the nth category.
	 */
	@Override
	public String getPrefix(
			final int pCategoryIndex) {
		// Only qualities get "the", so clue text reads "the Perspective". Every other category
		// returns null, including onlooker names and artist surnames.
		String lPrefix = null;
		
		switch (pCategoryIndex) {
			case 2:
				// Qualities
				lPrefix = "the";
				break;
		}
		
		return lPrefix;
	}
	
	/*
	 * Gets the suffix for the item and category.
	 */
	@Override
	public String getSuffix(
			final int pCategoryIndex, 
			final int pChoiceIndex) {
		// Returns null for every category and choice.
		return null;
	}
	
	/*
	 * Returns an OR string of two choices in the same category.
	 */
	@Override
	public String getOrString(
			final int pCategoryIndex,
			final int pChoice1Index, 
			final int pChoice2Index) {
		
		// Both choices come from the same category list, so both indices must be valid for it.
		String lChoice1 = this.choicesForCategory.get(pCategoryIndex)
				.get(pChoice1Index);
		String lChoice2 = this.choicesForCategory.get(pCategoryIndex)
				.get(pChoice2Index);
		
		// The pair order is randomised so the first index given is not always named first.
		// Qualities drop "either" and carry "the" only before the second item, as in "Bleakness or
		// the Harshness". Other categories read "either Monet or Manet".
		if (pCategoryIndex == 2) {
			return (Math.random() >= 0.5) ?
					String.format(
							"%s or the %s",
							lChoice1,
							lChoice2) :
					String.format(
							"%s or the %s",
							lChoice2,
							lChoice1);
		} else {
			return (Math.random() >= 0.5) ?
					String.format(
							"either %s or %s",
							lChoice1,
							lChoice2) :
					String.format(
							"either %s or %s",
							lChoice2,
							lChoice1);
		}
	}
	
	/*
	 * Returns a string to be used when joining two items in different
	 * categories.
	 */
	@Override
	public String getJoiningPhrase(
			final int pCategoryIndex, 
			final int pChoiceIndex, 
			final boolean pNegation) {
		
		// The first index is the subject's category and the second is the category of the item it
		// is joined to, not a choice position. For example, (1, 3, false) yields "painted a work
		// which kept one of the onlookers dazzled for". Pairing a category with itself, or any
		// index above 3, breaks out of the switch to the error path.
		switch (pCategoryIndex) {
			case 0:
				// Onlooker
				switch (pChoiceIndex) {
					case 1:
						// Artist
						return (pNegation) ?
								"wasn't admiring the" :
								"admired the";
					case 2:
						// Quality
						return (pNegation) ?
								"wasn't admiring the" :
								"admired the";
					case 3:
						// Duration
						return (pNegation) ?
								"didn't admire one of the paintings for" :
								"admired one of the paintings for";
				}
				break;
			case 1:
				// Artist
				switch (pChoiceIndex) {
					case 0:
						// Onlooker
						return (pNegation) ?
								"didn't paint the work being admired by" :
								"painted the work being admired by";
					case 2:
						// Quality
						return (pNegation) ?
								"didn't earn the admiration of one of the onlookers with his work's" :
								"earned the admiration of one of the onlookers with his work's";
					case 3:
						// Duration
						return (pNegation) ?
								"didn't paint a work which kept one of the onlookers dazzled for" :
								"painted a work which kept one of the onlookers dazzled for";
				}
				break;
			case 2:
				// Quality
				switch (pChoiceIndex) {
					case 0:
						// Onlooker
						return (pNegation) ?
								"wasn't the feature that most appealed to" :
								"was the feature that most appealed to";
					case 1:
						// Artist
						return (pNegation) ?
								"wasn't the feature that most appealed to one of the onlookers in the work by" :
								"was the feature that most appealed to one of the onlookers in the work by";
					case 3:
						// Duration
						return (pNegation) ?
								"wasn't the feature that kept the attention of one of the onlookers for" :
								"was the feature that kept the attention of one of the onlookers for";
				}
				break;
			case 3:
				// Duration
				switch (pChoiceIndex) {
					case 0:
						// Onlooker
						return (pNegation) ?
								"wasn't the length of time that one of the works was admired for by" :
								"was the length of time that one of the works was admired for by";
					case 1:
						// Artist
						return (pNegation) ?
								"wasn't the length of time someone spent admiring a work by" :
								"was the length of time someone spent admiring a work by";
					case 2:
						// Quality
						return (pNegation) ?
								"wasn't the length of time someone spent admiring a work's" :
								"was the length of time someone spent admiring a work's";
				}
				break;
		}
		
		// The call is logged at verbose level, and the caller still receives a plain "Internal
		// Error" string rather than an exception.
		Log.v("logicDetective", String.format("Invalid call to getJoiningPhrase: %d :%d", pCategoryIndex, pChoiceIndex));
		return "Internal Error";
	}
	
	/*
	 * Returns a "greater than" string to be used to illustrate a numeric jigsaw piece.
	 */
	@Override
	public String getGreaterThanString(
			final int pXAxisCategory, 
			final int pXAxisValue, 
			final int pYAxisOtherCategory
		) {
		// Text is produced only when duration is the measured category (3) and the reference is an
		// onlooker, artist or quality. For example, artist "Degas" gives "longer than someone
		// spent admiring the Degas".
		String lXAxisValue = this.choicesForCategory.get(pXAxisCategory).get(pXAxisValue);
		
		if (pYAxisOtherCategory == 3) {
			// Duration
			if (pXAxisCategory == 0) {
				// Onlooker
				return String.format(
						"longer than %s spent admiring one of the works",
						lXAxisValue);
			} else if (pXAxisCategory == 1) {
				return String.format(
						"longer than someone spent admiring the %s",
						lXAxisValue);
			} else if (pXAxisCategory == 2) {
				return String.format(
						"longer than someone admired an artist's %s",
						lXAxisValue);
			}
		}

		// Any other combination is logged and returns "Internal Error: ", with a trailing colon
		// and space.
		Log.v("logicDetective", String.format("Invalid call to getGreaterThanString: %d :%d", pXAxisCategory, pXAxisValue));
		return "Internal Error: ";
	}
	
	/*
	 * Returns a "less than" string to be used to illustrate a numeric jigsaw piece.
	 */
	@Override
	public String getLessThanString(
			final int pXAxisCategory, 
			final int pXAxisValue, 
			final int pYAxisOtherCategory) {
		// Mirrors getGreaterThanString with "less time than" in place of "longer than", over the
		// same three reference categories.
		String lXAxisValue = this.choicesForCategory.get(pXAxisCategory).get(pXAxisValue);
		
		if (pYAxisOtherCategory == 3) {
			// Duration
			if (pXAxisCategory == 0) {
				// Onlooker
				return String.format(
						"less time than %s spent admiring one of the works",
						lXAxisValue);
			} else if (pXAxisCategory == 1) {
				return String.format(
						"less time than someone spent admiring the %s",
						lXAxisValue);
			} else if (pXAxisCategory == 2) {
				return String.format(
						"less time than someone admired an artist's %s",
						lXAxisValue);
			}
		}
		
		Log.v("logicDetective", String.format("Invalid call to getLessThanString: %d :%d", pXAxisCategory, pXAxisValue));
		return "Internal Error: ";
	}
	
	/*
	 * Describes a fixed difference in minutes relative to the given item.
	 */
	@Override
	public String getClueForAEqualsBMinusC(
			final int pXAxisCategory, 
			final String pXAxisValue, 
			final int pYAxisCategory, 
			final String pYAxisValue,
			final int pDifference
	) {
		// pDifference is turned into a phrase for magnitudes 1 to 4, where negative means "more"
		// and positive means "less". For example, -2 gives "two minutes more" and 3 gives "three
		// minutes less". Zero, or anything beyond four either way, leaves the phrase null.
		String lValueAsString = null;
		
		switch (pDifference) {
			case -4:
				lValueAsString = "four minutes more";
				break;
			case -3:
				lValueAsString = "three minutes more";
				break;
			case -2:
				lValueAsString = "two minutes more";
				break;
			case -1:
				lValueAsString = "one minute more";
				break;
			case 1:
				lValueAsString = "one minute less";
				break;
			case 2:
				lValueAsString = "two minutes less";
				break;
			case 3:
				lValueAsString = "three minutes less";
				break;
			case 4:
				lValueAsString = "four minutes less";
				break;
			default:
				lValueAsString = null;
				break;
		}
		
		// Text is produced only when the X axis is onlookers (0) and pXAxisValue is null, and the
		// phrase then describes the Y item. For example, Y category 1 "Rubens" with -1 gives "one
		// minute more than someone admired the Rubens for". A non-null pXAxisValue drops through
		// to the final log and fallback.
		if (pXAxisCategory == 0) {
			// Onlookers
			if (pYAxisCategory == 0) {
				if (pXAxisValue == null) {
					// Onlookers
					return String.format(
							"%s than %s admired one of the works for",
							lValueAsString,
							pYAxisValue
					);
				}
			} else if (pYAxisCategory == 1) {
				if (pXAxisValue == null) {
					// Artists
					return String.format(
							"%s than someone admired the %s for",
							lValueAsString,
							pYAxisValue
					);
				}
			} else if (pYAxisCategory == 2) {
				if (pXAxisValue == null) {
					// Qualities
					return String.format(
							"%s than someone admired a painting's %s for",
							lValueAsString,
							pYAxisValue
					);
				}
			} else {
				// Y categories other than 0 to 2 take this branch, which gives the same log and
				// fallback as the end of the method.
				Log.v("logicDetective", String.format("Invalid call to getClueForAEqualsBMinusC: pXAxisCategory = %d, pYAxisCategory = %d", pXAxisCategory, pYAxisCategory));
				return String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'", 
						pXAxisCategory, pXAxisValue, 
						pYAxisCategory, pYAxisValue, pDifference);
			}
		}
		
		Log.v("logicDetective", String.format("Invalid call to getClueForAEqualsBMinusC: pXAxisCategory = %d, pYAxisCategory = %d", pXAxisCategory, pYAxisCategory));
		return String.format("'getClueForAEqualsBMinusC :%d :%s :%d :%s :%d'", 
				pXAxisCategory, pXAxisValue, 
				pYAxisCategory, pYAxisValue, pDifference);
	}
	
	/*
	 * Returns a phrase for three or more items in a row where a particular category 
	 * is the same for all the items. The category in question is represented by a 
	 * null value.
	 */
	@Override
	public String getPhraseForThreeOrMoreTrueSynonyms(
			final String[] pChoiceArray) {
		// The array is read by category index, 0 to 3.
		String lArtist = pChoiceArray[0];
		String lQuality = pChoiceArray[1];
		String lFeature = pChoiceArray[2];
		String lDuration = pChoiceArray[3];
		
		String lPhrase;
		
		// The null slot marks the shared category and picks the template; slots are checked in
		// order, so only the first null counts. For example, slot 1 null with "Perspective" and "3
		// Minutes" gives "<onlooker> spent 3 Minutes admiring the Perspective of one of the
		// paintings". With no null slot, the final template names all four.
		if (lArtist == null) {
			lPhrase = String.format(
					"The %s of the %s kept one of the art admirers dazzled for %s",
					lFeature,
					lQuality,
					lDuration
				);
		} else if (lQuality == null) {
			lPhrase = String.format(
					"%s spent %s admiring the %s of one of the paintings",
					lArtist,
					lDuration,
					lFeature
				);
		} else if (lFeature == null) {
			lPhrase = String.format(
					"%s spent %s admiring the work by %s",
					lArtist,
					lDuration,
					lQuality
				);
		} else if (lDuration == null) {
			lPhrase = String.format(
					"%s admired the %s of the %s",
					lArtist,
					lFeature,
					lQuality
				);
		} else {
			lPhrase = String.format(
					"%s admired the %s of the %s for %s",
					lArtist,
					lFeature,
					lQuality,
					lDuration
				);
		}
		
		return lPhrase;
	}
	
	/*
	 * Returns the preamble for the puzzle.
	 */
	public static String getPreamble() {
		// Static, so it can be read without an instance; it is fixed text, independent of the
		// random choice lists.
		return "There was silence in the art gallery. Five art lovers " + 
				"were simply stunned by the intricacies of the works they " +
				"saw in front of them. They had all been staring at a " + 
				"painting by one of the favourite artists, each admiring a " +
				"different quality of the work. Can you use the clues to " +
				"determine which artist's work each of the art " +
				"appreciators was admiring, what quality they liked most " +
				"about it and for how long they gazed upon it?";
	}
	
	/*
	 * Returns the number of categories of items for the puzzle.
	 * Onlookers, Artists, Qualities, Durations
	 */
	@Override
	public int getNumCategories() {
		// Must agree with the highest category index the phrase methods handle, which is 3.
		return 4;
	}
}
