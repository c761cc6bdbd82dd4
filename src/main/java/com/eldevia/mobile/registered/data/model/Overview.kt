package com.eldevia.mobile.registered.data.model

/**
 * class to represent json object under "overview" in progress JSON data
 */
data class Overview(
        val daysCompleted: Int,
        val daysTotal: Int,
        val rewardsToDate: String,
        val pointsCount: Double,
        val pointsLevels: List<Double>,
        val message: String?
) {
    /**
     * check if no day of the period has been completed yet
     */
    fun isFirstDayInPeriod(): Boolean {
        // A negative count also counts as first day.
        return daysCompleted <= 0
    }

    fun isLastDayInPeriod(): Boolean {
        // Exact equality, so a daysCompleted above daysTotal returns false.
        return daysCompleted == daysTotal
    }

    /**
     * check if the points reach the first points level
     */
    fun isFirstPointLevelEldevia(): Boolean {
        // pointsLevels must not be empty, since first() throws NoSuchElementException on an empty
        // list.
        return pointsCount >= pointsLevels.first()
    }

}
