/*
 * Runs when the pause dialog is confirmed: it reads the pause length from resources and asks the
 * fragment's pauseUseCase to pause for that many minutes.
 */
package com.eldevia.mobile.registered.presentation

import android.content.DialogInterface

import com.eldevia.mobile.R

class PauseRequestLambda (val fragment: ProfileFragment) : (DialogInterface) -> Unit
{
    override fun invoke(dialog: DialogInterface)
    {
        // The context!! throws if the fragment is not attached to a context at the moment the
        // dialog button fires.
        val pauseLengthInMinutes = fragment.context!!.resources.getInteger(R.integer.sdk_pause_length_in_minutes)
        // Response handling is done in doOnNext, so the subscriber's onNext does nothing, and any
        // error is only logged through PauseErrorConsumer.
        fragment
                .pauseUseCase
                .pause(pauseLengthInMinutes)
                .doOnNext(PauseResponseConsumer(this))
                .subscribe(PauseResponseIgnore,
                        PauseErrorConsumer(this))
    }
}
