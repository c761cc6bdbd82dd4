/*
 * Fetches Progress for an auth key as an RxJava Observable.
 */
package com.eldevia.mobile.registered.data

import com.eldevia.mobile.registered.data.model.Progress

import io.reactivex.Observable

interface ProgressApi {

    fun getProgress(authKey: String): Observable<Progress>
}
