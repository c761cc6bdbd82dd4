/*
 * Maps an earn wall item type string to three Android resource ids: a point stroke color, a point
 * drawable and an item drawable. The three maps are filled once at construction and only read
 * afterwards. Any type not in a map falls back to a fixed default id.
 */
package com.eldevia.earnwallsdk.ui.converter

import android.support.v4.util.SimpleArrayMap

import com.eldevia.earnwallsdk.R

internal class EarnWallItemStyleConfig {

    private val defaultPointStrokeColor = R.color.common_earn_wall_color
    private val defaultPointsDrawable = R.drawable.ic_points_drawable
    private val defaultDrawable = R.drawable.ic_other_earn_wall
    private val pointStrokeColorsMapping = SimpleArrayMap<String, Int>()
    private val pointDrawableMapping = SimpleArrayMap<String, Int>()
    private val earnWallItemDrawableMapping = SimpleArrayMap<String, Int>()

    /**
     * Covers four known types; "activity" maps to the same ids as the defaults, so it renders
     * exactly like an unknown type.
     */
    init {
        pointStrokeColorsMapping.put("video", R.color.video_color)
        pointStrokeColorsMapping.put("survey", R.color.survey_color)
        pointStrokeColorsMapping.put("app_download", R.color.app_download_color)
        pointStrokeColorsMapping.put("activity", R.color.common_earn_wall_color)
        pointDrawableMapping.put("video", R.drawable.ic_points_drawable_videos)
        pointDrawableMapping.put("survey", R.drawable.ic_points_drawable_surveys)
        pointDrawableMapping.put("app_download", R.drawable.ic_points_drawable_app_download)
        pointDrawableMapping.put("activity", R.drawable.ic_points_drawable)
        earnWallItemDrawableMapping.put("video", R.drawable.ic_video_earn_wall)
        earnWallItemDrawableMapping.put("survey", R.drawable.ic_survey_earn_wall)
        earnWallItemDrawableMapping.put("app_download", R.drawable.ic_apps_earn_wall)
        earnWallItemDrawableMapping.put("activity", R.drawable.ic_other_earn_wall)
    }

    /**
     * Keys match exactly and case-sensitively; "Video" misses, the map returns null and the
     * default is used. Callers get resource ids, not resolved colors or drawables.
     */
    fun getPointStrokeColor(type: String): Int = pointStrokeColorsMapping[type] ?: defaultPointStrokeColor
    fun getPointDrawable(type: String): Int = pointDrawableMapping[type] ?: defaultPointsDrawable
    fun getItemDrawable(type: String): Int = earnWallItemDrawableMapping[type] ?: defaultDrawable
}
