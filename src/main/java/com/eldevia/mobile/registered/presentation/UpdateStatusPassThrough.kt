/*
 * Identity transform that returns the same status Observable unchanged, so a caller expecting a
 * stream transformation can apply it without changing emissions, scheduling or errors.
 */
package com.eldevia.mobile.registered.presentation

import com.eldevia.mobile.registered.data.UpdateResponseStatus

import io.reactivex.Observable
import io.reactivex.functions.Function

object UpdateStatusPassThrough : Function<Observable<UpdateResponseStatus>, Observable<UpdateResponseStatus>>
{
    override fun apply(source: Observable<UpdateResponseStatus>): Observable<UpdateResponseStatus>
    {
        return source
    }
}
