/*
 * Logs a failed profile update to Analytics, tagged with the class name of the activity held by
 * the parent UpdateProfileModelConsumer.
 */
package com.eldevia.mobile.registered.presentation

import com.eldevia.mobile.common.business.Analytics

import io.reactivex.functions.Consumer

internal class UpdateErrorConsumer (
        private val parent: UpdateProfileModelConsumer) : Consumer<Throwable>
{
    override fun accept(e: Throwable)
    {
        Analytics.logFullException(e, parent.activity.javaClass.name)
    }
}
