package com.eldevia.mobile.landing.presentation

import com.eldevia.mobile.EldeviaApp

import io.reactivex.functions.Predicate

/**
 * Passes a Long emission only once EldeviaApp.migrationCompleted is true.
 */
object LandingActivityOnCreate1 : Predicate<Long> {
    override fun test(it: Long): Boolean {
        return EldeviaApp.migrationCompleted
    }
}
