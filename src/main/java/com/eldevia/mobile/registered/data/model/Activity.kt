/*
 * Holds activity data as a list of ActivityPeriod entries.
 */
package com.eldevia.mobile.registered.data.model

data class Activity (val periods: List<ActivityPeriod>)
