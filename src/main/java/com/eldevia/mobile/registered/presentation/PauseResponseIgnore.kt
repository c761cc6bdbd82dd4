/*
 * Empty onNext for the pause stream, because the actual response is handled earlier by
 * PauseResponseConsumer in doOnNext.
 */
package com.eldevia.mobile.registered.presentation

import com.eldevia.mobile.common.data.model.SdkAdStatusResponse

import io.reactivex.functions.Consumer

object PauseResponseIgnore : Consumer<SdkAdStatusResponse>
{
    override fun accept(response: SdkAdStatusResponse)
    {
    }
}
