/*
 * Caches the progress items keyed by tab, the selected tab and the last view, and publishes view
 * changes through a LiveData. Each public method builds a new view and routes it through one
 * private setter, which records it and then posts it.
 */
package com.eldevia.earnwallsdk.ui.model

import android.arch.lifecycle.MutableLiveData
import com.eldevia.earnwallsdk.model.EarnWallProgressItem

data class CacheableEarnWallProgress(
    private val earnWallProgressLiveData: MutableLiveData<EarnWallProgressView>,
    private var latestEarnWallProgressItems: Map<String, EarnWallProgressItem> = mapOf(),
    var latestEarnWallProgressView: EarnWallProgressView = EarnWallProgressView(null, EarnWallProgressView.LOADING),
    private var latestTab: String = ""
) {

    fun updateEarnWallProgressItems(earnWallProgressItems: Map<String, EarnWallProgressItem>) {
        latestEarnWallProgressItems = earnWallProgressItems
        updateEarnWallProgressView(EarnWallProgressView(latestEarnWallProgressItems[latestTab], EarnWallProgressView.LOADED))
    }

    fun showError() {
        updateEarnWallProgressView(EarnWallProgressView(null, EarnWallProgressView.ERROR))
    }

    fun showSpinner() {
        updateEarnWallProgressView(EarnWallProgressView(null, EarnWallProgressView.LOADING))
    }

    /**
     * Keeps the current status, so a tab switch during loading or error keeps that status while
     * swapping in the new tab's item, which is null if the map has no entry.
     */
    fun onTabChange(tab: String) {
        this.latestTab = tab
        updateEarnWallProgressView(EarnWallProgressView(latestEarnWallProgressItems[latestTab], latestEarnWallProgressView.status))
    }

    private fun updateEarnWallProgressView(earnWallProgressView: EarnWallProgressView) {
        this.latestEarnWallProgressView = earnWallProgressView
        earnWallProgressLiveData.postValue(earnWallProgressView)
    }

}
