/*
 * Handles a failed pause request by sending the exception to Analytics, tagged with the class name
 * of the fragment held by the owning PauseRequestLambda.
 */
package com.eldevia.mobile.registered.presentation

import com.eldevia.mobile.common.business.Analytics

import io.reactivex.functions.Consumer

class PauseErrorConsumer (private val handler: PauseRequestLambda) : Consumer<Throwable>
{
    override fun accept(e: Throwable)
    {
        Analytics.logFullException(e, handler.fragment.javaClass.name)
    }
}
