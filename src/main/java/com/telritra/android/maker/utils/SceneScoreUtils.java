package com.telritra.android.maker.utils;

import com.telritra.android.bean.Story;
import com.telritra.android.maker.data.bean.SceneResult;

/**
 * Thin wrappers over the SceneResult score getters, plus presence checks and a level band.
 */
public class SceneScoreUtils {
	
	public static int getAutoScoreT3(SceneResult sceneResult) {
		return sceneResult.getAutoScoreForT3();
	}

	public static int getSumAutoScoreT5(SceneResult sceneResult) {
		return sceneResult.getSumAutoScoreForT5();
	}

	public static int getSumManualScoreT5(SceneResult sceneResult) {
		return sceneResult.getSumManualScoreForT5();
	}

	public static int getSumDirectManualScoreT5(SceneResult sceneResult) {
		return sceneResult.getSumDirectManualScoreForT5();
	}

	public static int getSumOrangeManualScoreT5(SceneResult sceneResult) {
		return sceneResult.getSumOrangeManualScoreForT5();
	}

	public static int getSumCyanDirectManualScoreT5(SceneResult sceneResult) {
		return sceneResult.getSumCyanDirectManualScoreForT5();
	}

	public static int getSumGreenDirectManualScoreT5(SceneResult sceneResult) {
		return sceneResult.getSumGreenDirectManualScoreForT5();
	}

	public static int getSumPurpleDirectManualScoreT5(SceneResult sceneResult) {
		return sceneResult.getSumPurpleDirectManualScoreForT5();
	}

	/**
	 * Blue is the machine (ASR) colour of the T5 stars: the sum of the automatic scores.
	 */
	public static int getBlueDirectManualScoreForT5(SceneResult sceneResult) {
		return sceneResult.getSumAutoScoreForT5();
	}

	/**
	 * Red is the manual-score colour of the T5 stars (ScoreType.NO_SCORE_RED): the sum of the
	 * manual scores.
	 */
	public static int getRedDirectManualScoreForT5(SceneResult sceneResult) {
		return sceneResult.getSumManualScoreForT5();
	}

	/**
	 * A T3 scene is one with the T1-T3 part that has its T3 score (learnt; its stars show).
	 */
	public static boolean isT3Scene(SceneResult sceneResult) {
		return sceneResult.isHasT1ToT3() && sceneResult.hasScoreForT3();
	}

	/**
	 * A T5 scene is one whose story has questions (icon groups or child scenes) to answer in T5.
	 */
	public static boolean isT5Scene(SceneResult sceneResult) {
		return !((Story) sceneResult.getData()).getIconGroups().isEmpty();
	}

	// -299999192 marks a missing score
	public static boolean hasScoreForT3(SceneResult sceneResult) {
		// A T3 score counts as present if either the manual or the automatic score differs from
		// the marker. Only both being the marker gives false.
		boolean hasScore = true;
		int manualScore = sceneResult.getManualScoreForT3();
		if (manualScore == -299999192) {
			int autoScore = sceneResult.getAutoScoreForT3();
			if (autoScore == -299999192) {
				hasScore = false;
			}
		}
		return hasScore;
	}

	/**
	 * For T5, any one of the seven sums differing from the marker is enough. False only when all
	 * seven are the marker.
	 */
	public static boolean hasScoreForT5(SceneResult sceneResult) {
		boolean hasScore = true;
		int autoManualScore = sceneResult.getSumAutoScoreForT5();
		int manualScore = sceneResult.getSumManualScoreForT5();
		int directManualScore = sceneResult.getSumDirectManualScoreForT5();
		int redManualScore = sceneResult.getSumOrangeManualScoreForT5();
		int cyanManualScore = sceneResult.getSumCyanDirectManualScoreForT5();
		int greenManualScore = sceneResult.getSumGreenDirectManualScoreForT5();
		int purpleManualScore = sceneResult.getSumPurpleDirectManualScoreForT5();
		if (autoManualScore == -299999192
				&& manualScore == -299999192
				&& directManualScore == -299999192
				&& redManualScore == -299999192
				&& cyanManualScore == -299999192
				&& greenManualScore == -299999192
				&& purpleManualScore == -299999192) {
			hasScore = false;
		}
		return hasScore;
	}
	
	/**
	 * The bands are >=85 for 3, >=50 for 2 and >=30 for 1. Anything lower, including negatives and
	 * NaN, gives 0. For example, 84.9 gives 2.
	 */
	public static int getScoreLevel(float score) {
		int level;
		if (score >= 85) {
			level = 3;
		} else if (score >= 50) {
			level = 2;
		} else if (score >= 30) {
			level = 1;
		} else {
			level = 0;
		}
		return level;
	}

}
