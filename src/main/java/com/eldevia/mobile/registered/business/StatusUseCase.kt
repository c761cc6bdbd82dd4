/*
 * Supplies the registration date as a one-value stream and checks whether the device has network
 * connectivity.
 */
package com.eldevia.mobile.registered.business

import android.content.Context
import android.net.ConnectivityManager

import com.eldevia.mobile.EldeviaApp
import com.eldevia.mobile.common.business.UseCase
import com.eldevia.mobile.onboarding.data.RegistrationDataLayer

import io.reactivex.Observable

import javax.inject.Inject

open class StatusUseCase : UseCase<Long> {

    @Inject
    lateinit var registrationService: RegistrationDataLayer

    init {
        EldeviaApp.userRegistrationComponent.injectInto(this)
    }

    override fun getViewModel(): Observable<Long> {
        // The date is read once, when getViewModel runs, and that captured value is emitted to
        // every subscriber.
        return Observable
                .just(registrationService.getRegisteredDate())
    }

    /**
     * Used to determine if device is connected
     */
    open fun isConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE)
        // The as? cast gives null if the service is missing or of another type, and the method
        // then returns false.
        val network = connectivityManager as? ConnectivityManager
        val networkInfo = network?.activeNetworkInfo
        // A connection that is still being set up already counts as connected.
        return networkInfo?.isConnectedOrConnecting?:false
    }
}
