/*
 * Implements ProgressApi by building a Retrofit client for ProgressAdapter once, at construction.
 * The client decodes JSON with Gson, runs over the injected OkHttp client and returns RxJava2
 * Observables. getProgress only delegates, so the HTTP request runs when the returned Observable
 * is subscribed.
 */
package com.eldevia.mobile.registered.data

import android.content.Context

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.eldevia.mobile.R
import com.eldevia.mobile.common.data.OkHttpClientFactory
import com.eldevia.mobile.registered.data.model.Progress

import io.reactivex.Observable

import java.lang.reflect.Type

import javax.inject.Inject

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ProgressApiService @Inject constructor(ctx: Context, baseUrl: String, okHttpClientFactory: OkHttpClientFactory) : ProgressApi {

    private val progressAdapter: ProgressAdapter

    init {
        val builder = GsonBuilder()
        builder.setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
        // Progress is parsed by ProgressDeserializer with its own default Gson, so this builder's
        // settings do not reach Progress fields.
        builder.registerTypeAdapter(Progress::class.java, ProgressDeserializer())
        val cacheMins = ctx.resources.getInteger(R.integer.progress_cache_time_in_minutes)
        val client = okHttpClientFactory.client

        progressAdapter = Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(builder.create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build()
                .create(ProgressAdapter::class.java)
    }

    override fun getProgress(authKey: String): Observable<Progress> {
        return progressAdapter.getProgress(authKey)
    }

    companion object {

        class ProgressDeserializer : JsonDeserializer<Progress> {

            private val gson = Gson()

            override fun deserialize(je: JsonElement, type: Type, jdc: JsonDeserializationContext): Progress {
                // Gson's asJsonObject throws when the body is not a JSON object.
                val jo = je.asJsonObject
                // The inner Gson has no adapter registered for Progress, so this call does not
                // recurse back into deserialize.
                return gson.fromJson(jo, type)
            }
        }
    }
}
