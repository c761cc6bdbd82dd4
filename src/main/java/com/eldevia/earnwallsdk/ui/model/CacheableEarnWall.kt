/*
 * Caches the latest earn wall response, demand partner availabilities and hidden items. From these
 * it rebuilds an EarnWallView and posts each new view to a LiveData. Status codes are 0 loading, 1
 * error and 2 loaded. A new response always produces a loaded view. Availability changes and
 * hidden items republish only when the current view is already loaded; otherwise they are stored
 * and shown with the next response.
 */
package com.eldevia.earnwallsdk.ui.model

import android.arch.lifecycle.MutableLiveData

import com.eldevia.earnwallsdk.demandpartner.model.DemandPartnerAvailability
import com.eldevia.earnwallsdk.model.EarnWallItem
import com.eldevia.earnwallsdk.model.EarnWallResponse
import com.eldevia.earnwallsdk.ui.converter.EarnWallItemConverter

internal data class CacheableEarnWall(
        private val earnWallLiveData: MutableLiveData<EarnWallView>,
        private var latestDemandPartnerAvailabilities: List<DemandPartnerAvailability>,
        // status 0: loading
        var latestEarnWall: EarnWallView = EarnWallView(status = 0),
        var latestEarnWallResponse: EarnWallResponse = EarnWallResponse(
                emptyList(),
                ""
        ),
        private var hiddenEarnWallItems: MutableList<EarnWallItem> = mutableListOf()
) {
    /**
     * Uses the default style configuration.
     */
    private val earnWallItemConverter = EarnWallItemConverter()

    fun updateEarnWallResponse(earnWallResponse: EarnWallResponse) {
        latestEarnWallResponse = earnWallResponse
        // Hidden items reset on each new response, so an item hidden earlier shows again if the
        // new response still contains it.
        hiddenEarnWallItems.clear()
        updateEarnWallView(updatedStatusToLoaded = true)
    }

    fun updateLatestDemandPartnerAvailabilities(
            availability: DemandPartnerAvailability
    ) {
        // Replaces the entry whose demandPartner equals the given one while keeping list order;
        // the partner must already be in the list.
        latestDemandPartnerAvailabilities = latestDemandPartnerAvailabilities
                .toMutableList()
                .apply {
                    this[indexOfFirst {
                        it.demandPartner == availability.demandPartner
                    }] = availability
                }
                .toList()

        // Republishes only if the current view is loaded.
        updateEarnWallView()
    }

    fun showError() {
        // status 1: error
        updateEarnWall(EarnWallView(
                errorMessage = "Something went wrong, please try to refresh after a few minutes",
                status = 1
        ))
    }

    fun showSpinner() {
        updateEarnWall(EarnWallView(status = 0))
    }

    /**
     * Stays hidden until the next updateEarnWallResponse.
     */
    fun hideEarnWallItem(earnWallItem: EarnWallItem) {
        hiddenEarnWallItems.add(earnWallItem)
        updateEarnWallView()
    }

    private fun updateEarnWallView(
            updatedStatusToLoaded: Boolean = false
    ) {

        // status 2: loaded
        if (latestEarnWall.status == 2 || updatedStatusToLoaded) {
            updateEarnWall(EarnWallView(
                    earnWallItems = earnWallItemConverter.convert(
                            earnWallItems = latestEarnWallResponse.earnWallItems.filter { earnWallItem ->
                                hiddenEarnWallItems.indexOf(earnWallItem) == -1
                            },
                            demandPartnerAvailabilities = latestDemandPartnerAvailabilities
                    ),
                    status = 2,
                    supportUrl = latestEarnWallResponse.supportUrl
            ))
        }
    }

    /**
     * latestEarnWall is set at once, so status checks see the new view before observers receive
     * it. postValue delivers on the main thread, and rapid posts may deliver only the last one.
     */
    private fun updateEarnWall(earnWallView: EarnWallView) {
        latestEarnWall = earnWallView
        earnWallLiveData.postValue(earnWallView)
    }

}
