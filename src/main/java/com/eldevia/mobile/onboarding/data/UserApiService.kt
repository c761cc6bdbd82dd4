/*
 * Fetches the user's status over Retrofit and turns it into a UserStatusResponse. The init block
 * builds a Gson converter with a custom UserStatus deserializer and an RxJava2 call adapter, then
 * creates the UserApi proxy that getUser calls. Each emitted status goes through transform, which
 * parses its UTC creation timestamp into epoch milliseconds. A failure anywhere along that path is
 * emitted as an Error item instead of ending the stream with an error.
 */
package com.eldevia.mobile.onboarding.data

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.eldevia.mobile.onboarding.data.model.UserStatus
import com.eldevia.mobile.onboarding.data.model.UserStatusResponse
import io.reactivex.Observable
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

internal class UserApiService @Inject constructor(baseUrl: String, okHttpClient: OkHttpClient) : IUserApiService {

    private val userApiAdapter: UserApi

    init {
        val gsonBuilder = GsonBuilder()
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
        gsonBuilder.registerTypeAdapter(UserStatus::class.java, UserStatusDeserializer())
        val retrofit = Retrofit.Builder().baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
        userApiAdapter = retrofit.create(UserApi::class.java)
    }

    /**
     * Failures from the request, the JSON conversion or the date parse in transform all reach
     * onErrorReturn, so subscribers get one Error item and then completion, not onError.
     */
    override fun getUser(authToken: String): Observable<UserStatusResponse> =
        userApiAdapter.getUserStatus(authToken)
            .map { transform(it) }
            .onErrorReturn { UserStatusResponse.Error(it.message) }

    companion object {
        /**
         * SimpleDateFormat keeps mutable state and this instance is shared, so transform locks on
         * it before changing its zone and parsing.
         */
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())

        @Throws(ParseException::class)
        fun transform(userStatus: UserStatus): UserStatusResponse {
            val utcActivationDate: Date = synchronized(dateFormat) {
                // The pattern treats Z as literal text, so the zone has to be set to UTC here or
                // the timestamp would be read in the device's default zone.
                dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                dateFormat.parse(userStatus.createdDate)
            }
            val userActivationDate = utcActivationDate.time
            return UserStatusResponse.Success(userActivationDate)
        }

        class UserStatusDeserializer : JsonDeserializer<UserStatus> {
            override fun deserialize(je: JsonElement, type: Type, jdc: JsonDeserializationContext): UserStatus {
                val jo = je.asJsonObject
                // A fresh Gson without the registered adapter does the default reflective parse,
                // while passing the same type back through jdc would call this deserializer again.
                val gson = Gson()
                return gson.fromJson(jo, type)
            }
        }
    }
}
