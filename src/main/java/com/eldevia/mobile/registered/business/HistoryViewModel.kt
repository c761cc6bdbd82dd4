package com.eldevia.mobile.registered.business

/**
 * Holds one history row: dates, reward text, and progress against a numeric target; creditedDate
 * may be null.
 */
data class HistoryViewModel(val endDate: String, val creditedDate: String?, val reward: String, val target: Double, val progress: Double)
