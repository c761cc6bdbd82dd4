/*
 * Empty onNext for an unpause request, which leaves the response unused.
 */
package com.eldevia.mobile.registered.presentation

import com.eldevia.mobile.common.data.model.SdkGenericResponse

import io.reactivex.functions.Consumer

object UnpauseResponseIgnore : Consumer<SdkGenericResponse>
{
    override fun accept(response: SdkGenericResponse)
    {
    }
}
