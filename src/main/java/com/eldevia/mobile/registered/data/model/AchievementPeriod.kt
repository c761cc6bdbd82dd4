/*
 * One achievement period: end date, optional credited date, goals and reward.
 */
package com.eldevia.mobile.registered.data.model

data class AchievementPeriod (
        val endDate: String,
        val creditedDate: String?,
        val goals: List<Goal>,
        val reward: String)
