/*
 * Loads the offers wall. When the use case is built, the app's registration component injects the
 * context, the device service and the storage. getViewModel then requests offers with the stored
 * auth token and the advertising ID, and maps each Offer to an OfferViewModel.
 */
package com.eldevia.mobile.registered.business

import android.content.Context
import com.eldevia.mobile.EldeviaApp
import com.eldevia.mobile.api.device.DeviceService
import com.eldevia.mobile.api.device.Offer
import com.eldevia.mobile.common.business.UseCase
import com.eldevia.mobile.common.data.Storage
import com.eldevia.mobile.onboarding.data.TelephonyService
import io.reactivex.Observable
import javax.inject.Inject

class OffersWallUseCase : UseCase<List<OfferViewModel>> {
    companion object {
        fun transform(offers: List<Offer>): List<OfferViewModel> {
            return offers.map { OfferViewModel(it) }
        }
    }

    @Inject
    lateinit var ctx: Context

    @Inject
    lateinit var deviceService: DeviceService

    @Inject
    lateinit var storage: Storage

    /**
     * This is computed on its first read, in getViewModel, after init has filled ctx, and it is
     * reused for later calls.
     */
    val googleAdId: String by lazy {
        TelephonyService(ctx).getTelephonyDetails().googleAdId
    }

    init {
        // This must run before getViewModel, because a lateinit field throws when it is read
        // before it is set.
        EldeviaApp.userRegistrationComponent.injectInto(this)
    }

    override fun getViewModel(): Observable<List<OfferViewModel>> {
        return deviceService.getOffers(storage.authToken, googleAdId).map{ res ->
            OffersWallUseCase.transform(res.offers)
        }
    }

}
