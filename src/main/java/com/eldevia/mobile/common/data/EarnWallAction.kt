/*
 * One earn-wall entry with its drawable, reward texts and types. The texts and the enable flag,
 * which defaults to true, can be changed after creation.
 */
package com.eldevia.mobile.common.data

import android.support.annotation.DrawableRes

data class EarnWallAction(
    @DrawableRes val image: Int,
    var title: String,
    var rewardDesc: String,
    var rewardValue: String,
    var rewardType: String,
    val actionType: Int,
    val pointsType: String,
    var enable: Boolean = true,
    val name: String
) : EarnWallItem
