/*
 * Builds a Retrofit implementation of the given service interface on a new OkHttp client for each
 * call. All clients share the single MyCookieJar, so cookies carry over between them. Every
 * request gets an SDK version header. Gson converts the bodies, and the RxJava2 adapter lets
 * service methods return Rx types. The Stetho hook is given the builder before the header
 * interceptor is added.
 */
package com.eldevia.earnwallsdk.utils

import com.google.gson.GsonBuilder

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object HttpClientFactory {

    fun <T> create(baseUrl: String, sdkVersion: String, clazz: Class<T>): T {
        val okBuilder = OkHttpClient.Builder()
                .cookieJar(MyCookieJar)
        StethoUtils.setStethoInterceptor(okBuilder)

        // An application interceptor runs once per call, so the version header is added to each
        // request built from the chain.
        okBuilder.addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                var request = chain.request()
                val newRequest = request.newBuilder()
                        .addHeader("X-earnWallSdkVersion", sdkVersion)

                val response = chain.proceed(newRequest.build())
                return response
            }

        })

        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okBuilder.build())
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(clazz)
    }
}
