/*
 * Retrofit endpoint that fetches progress and sends the auth token in an X-Auth header.
 */
package com.eldevia.mobile.registered.data

import com.eldevia.mobile.registered.data.model.Progress

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Header

interface ProgressAdapter {

    @GET("user/v1/progress")
    fun getProgress(@Header("X-Auth") authToken: String): Observable<Progress>
}
