/*
 * Single-method contract whose setUserId takes no arguments and emits Boolean values through an
 * RxJava Observable.
 */
package com.eldevia.mobile.common.data

import io.reactivex.Observable

interface IUserIdService {
    fun setUserId() : Observable<Boolean>
}
