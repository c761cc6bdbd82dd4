/*
 * Reacts to a pause response: an Error response shows a server error message and flips the
 * ad-pause switch back, so it matches the state that failed to apply.
 */
package com.eldevia.mobile.registered.presentation

import android.support.v7.widget.SwitchCompat

import com.eldevia.mobile.R
import com.eldevia.mobile.common.data.model.SdkAdStatusResponse
import com.eldevia.mobile.common.presentation.PresentationUtilities

import io.reactivex.functions.Consumer

class PauseResponseConsumer (private val handler: PauseRequestLambda) : Consumer<SdkAdStatusResponse>
{
    override fun accept(response: SdkAdStatusResponse)
    {
        if (response is SdkAdStatusResponse.Error)
        {
            // The ?: return ends the whole method when the fragment has no activity, so neither
            // the message nor the switch revert happens.
            PresentationUtilities.showError(handler.fragment.activity ?: return, handler.fragment.getString(R.string.error_server))
            // Returns early when there is no fragment view or no switch, since there is nothing to
            // revert.
            if (handler.fragment.view?.findViewById<SwitchCompat>(R.id.toggleAdPause) == null) return
            // The listener is taken off around toggle() so the programmatic flip is not handled as
            // a user change, then put back.
            handler.fragment.unregisterToggleListener()
            handler.fragment.view?.findViewById<SwitchCompat>(R.id.toggleAdPause)?.toggle()
            handler.fragment.registerToggleListener()
        }
    }
}
