/*
 * Empty onNext for the update stream, present because subscribe needs one while the real work sits
 * in doOnNext.
 */
package com.eldevia.mobile.registered.presentation

import com.eldevia.mobile.registered.data.UpdateResponseStatus

import io.reactivex.functions.Consumer

object UpdateResultIgnore : Consumer<UpdateResponseStatus>
{
    override fun accept(response: UpdateResponseStatus)
    {
        // handled in UpdateResultConsumer
    }
}
