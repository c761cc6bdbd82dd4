/*
 * Builds one Retrofit instance over the injected base URL and OkHttp client, then creates the
 * registration, activation and creation endpoint proxies from it. Responses are decoded by Gson
 * with custom deserializers for the two raw response types and exposed as RxJava 2 Observables, so
 * no request runs until a caller subscribes. The raw methods only forward to the proxies; mapping
 * into domain results happens in the services that call them.
 */
package com.eldevia.mobile.onboarding.data

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.eldevia.mobile.onboarding.data.model.RawActivateResponse
import com.eldevia.mobile.onboarding.data.model.RawRegisterResponse
import com.eldevia.mobile.onboarding.data.model.SavedUserPreferences
import com.eldevia.mobile.onboarding.data.model.TelephonyDetails
import com.eldevia.mobile.onboarding.data.model.UserActivation
import com.eldevia.mobile.onboarding.data.model.UserCreation
import com.eldevia.mobile.onboarding.data.model.UserRegistration
import com.eldevia.mobile.onboarding.data.model.UserResend

import io.reactivex.Observable

import java.lang.reflect.Type

import javax.inject.Inject

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Provides raw [Observable] responses for registration, activation and creation
 * using [ActivateApi], [CreationApi] and [RegisterApi]
 */
class RegistrationApi @Inject constructor(baseUrl: String,
                                          okHttpClient: OkHttpClient) {

    private val registrationAdapter: RegisterApi
    private val activationAdapter: ActivateApi
    private val creationAdapter: CreationApi

    init {
        val gsonBuilder = GsonBuilder()
        // IDENTITY keeps JSON keys identical to Kotlin property names, so server field names must
        // match the model classes exactly.
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)

        // Registering by exact class means these adapters apply only to RawRegisterResponse and
        // RawActivateResponse, not to their subclasses.
        gsonBuilder.registerTypeAdapter(RawRegisterResponse::class.java, RegisterDeserializer())
        gsonBuilder.registerTypeAdapter(RawActivateResponse::class.java, ActivateDeserializer())

        // Retrofit requires baseUrl to end with a slash; the relative paths in the endpoint
        // interfaces are resolved against it.
        val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build()

        // Proxies are created once here and reused for every call, since the fields are read-only.
        registrationAdapter = retrofit.create(RegisterApi::class.java)
        activationAdapter = retrofit.create(ActivateApi::class.java)
        creationAdapter = retrofit.create(CreationApi::class.java)
    }


    fun registerUserRaw(user: UserRegistration): Observable<RawRegisterResponse> {
        return registrationAdapter.registerUser(user)
    }

    fun resendSmsToUserRaw(user: UserResend): Observable<RawRegisterResponse> {
        return registrationAdapter.resendSms(user)
    }

    fun activateUserRaw(user: UserActivation): Observable<RawActivateResponse> {
        return activationAdapter.activateUser(user)
    }

    fun createUserRaw(user: UserCreation): Observable<RawActivateResponse> {
        return creationAdapter.createUser(user);
    }

    companion object {
        /**
         * Create [UserRegistration] from provided [user], [telephony], [ageRange] and [phoneNumber].
         * @return UserRegistration.
         */
        fun transformRegistrationUserData(user: SavedUserPreferences,telephony: TelephonyDetails,ageRange: String,phoneNumber: String): UserRegistration {
            // Arguments are positional, so they must follow UserRegistration's constructor order.
            return UserRegistration(
                    user,
                    ageRange,
                    phoneNumber,
                    telephony.networkOperator,
                    telephony.deviceId,
                    telephony.simId,
                    telephony.googleAdId
            )
        }

        class RegisterDeserializer : JsonDeserializer<RawRegisterResponse> {

            override fun deserialize(je: JsonElement, type: Type, jdc: JsonDeserializationContext): RawRegisterResponse {
                // asJsonObject throws if the body is a JSON array or primitive rather than an
                // object.
                val jo = je.asJsonObject

                // A new plain Gson is used because passing the same type back to jdc would
                // re-enter this deserializer.
                return Gson().fromJson(jo,type);
            }

        }

        class ActivateDeserializer : JsonDeserializer<RawActivateResponse> {

            override fun deserialize(je: JsonElement, type: Type, jdc: JsonDeserializationContext): RawActivateResponse {
                val jo = je.asJsonObject

                return Gson().fromJson(jo,type);
            }

        }
    }

}
