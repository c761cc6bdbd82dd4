/*
 * Fixed, app-wide set of earn wall entries: four categories and five actions, each exposed as the
 * EarnWallItem supertype so callers can mix them in one list. Each action pairs a drawable, an
 * action type from EarnWallFragment and an earn wall type from EarnWallPoints with a boolean and a
 * name.
 */
package com.eldevia.mobile.common.data

import com.eldevia.mobile.R
import com.eldevia.mobile.registered.presentation.earnwall.EarnWallFragment

object EarnWallItems {

	/**
	 * These objects are created once and shared by every caller. Because title is a var, setting
	 * it on one of them changes it everywhere and also changes its equals and hashCode.
	 */
	val watchVideoCategory : EarnWallItem = EarnWallCategory(
			"",
			"watch_video_category")

	val surveyCategory : EarnWallItem = EarnWallCategory(
			"",
			"survey_category")

	val downloadAppCategory : EarnWallItem = EarnWallCategory(
			"",
			"download_app_category")

	val unlockCategory : EarnWallItem = EarnWallCategory(
			"",
			"unlock_category")

	val ironSourceVideoAction : EarnWallItem = EarnWallAction(
			R.drawable.ic_play_video,
			"",
			"",
			"",
			"",
			EarnWallFragment.ACTION_TYPE_VIDEO,
			EarnWallPoints.EARN_WALL_TYPE_IRONSOURCE,
			false,
			"iron_source")

	val pollFishSurveyAction : EarnWallItem = EarnWallAction(
			R.drawable.ic_survey,
			"",
			"",
			"",
			"",
			EarnWallFragment.ACTION_TYPE_SURVEY,
			EarnWallPoints.EARN_WALL_TYPE_POLLFISH,
			false,
			"poll_fish")

	val peanutLabSurveyAction : EarnWallItem = EarnWallAction(
			R.drawable.ic_survey,
			"",
			"",
			"",
			"",
			EarnWallFragment.ACTION_TYPE_SURVEY,
			EarnWallPoints.EARN_WALL_TYPE_PEANUT_LABS,
			true,
			"peanut_lab")

	val fyberDownloadAction: EarnWallItem = EarnWallAction(
			R.drawable.ic_download,
			"",
			"",
			"",
			"",
			EarnWallFragment.ACTION_TYPE_DOWNLOAD_APP,
			EarnWallPoints.EARN_WALL_TYPE_FYBER,
			false,
			"fyber")

	/**
	 * This is the only action whose fifth string argument is not blank.
	 */
	val unlockAction: EarnWallItem = EarnWallAction(
			R.drawable.ic_unlock,
			"",
			"",
			"",
			"Points",
			EarnWallFragment.ACTION_TYPE_OTHERS,
			EarnWallPoints.EARN_WALL_TYPE_UNLOCK,
			true,
			"unlock_earn_wall")
}
