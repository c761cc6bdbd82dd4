/*
 * Exposes earn wall and progress state to the UI as LiveData. Both are written only through the
 * CacheableEarnWall and CacheableEarnWallProgress wrappers built around them. Repository fetches
 * run on the io scheduler and deliver on the main thread to these wrappers, and failures switch
 * them to their error state. Availability streams from the demand partners, subscribed in
 * onActivityCreated, feed the earn wall wrapper. That wrapper starts with every partner marked
 * unavailable.
 */
package com.eldevia.earnwallsdk.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import com.eldevia.earnwallsdk.demandpartner.DemandPartners
import com.eldevia.earnwallsdk.demandpartner.model.DemandPartnerAvailability
import com.eldevia.earnwallsdk.model.EarnWallItem
import com.eldevia.earnwallsdk.model.EarnWallProgressItem
import com.eldevia.earnwallsdk.repository.earnWall.EarnWallRepository
import com.eldevia.earnwallsdk.ui.model.CacheableEarnWall
import com.eldevia.earnwallsdk.ui.model.CacheableEarnWallProgress
import com.eldevia.earnwallsdk.ui.model.EarnWallProgressView
import com.eldevia.earnwallsdk.ui.model.EarnWallView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

open class EarnWallViewModel @Inject constructor(private val partners: DemandPartners,
                                                 private val earnWallRepository: EarnWallRepository) : ViewModel() {

    private var earnWallLiveData: MutableLiveData<EarnWallView> = MutableLiveData()
    private var earnWallProgressLiveData: MutableLiveData<EarnWallProgressView> = MutableLiveData()
    /**
     * Holds only the demand partner availability subscriptions. Repository fetches are not added
     * here.
     */
    private val partnerSubscriptions = CompositeDisposable()

    /**
     * Each partner starts with availability false until its observable emits.
     */
    private var cacheableEarnWall = CacheableEarnWall(
            earnWallLiveData,
            partners.allPartners.map { DemandPartnerAvailability(it, false) }
    )
    private var cacheableEarnWallProgress = CacheableEarnWallProgress(
            earnWallProgressLiveData
    )

    fun getEarnWallView(): LiveData<EarnWallView> = earnWallLiveData

    fun getProgress(): LiveData<EarnWallProgressView> = earnWallProgressLiveData

    fun getLatestEarnWall() = cacheableEarnWall.latestEarnWall
    fun getLatestProgress() = cacheableEarnWallProgress.latestEarnWallProgressView

    /**
     * Picks between re-publishing the cached response and fetching from the network, based solely
     * on the latest wall's status value.
     */
    fun loadLastEarnWallOrRefresh() {
        if (getLatestEarnWall().status == 2) {
            /**
             * Re-publish the cached response instead of fetching it again.
             */
            cacheableEarnWall.updateEarnWallResponse(cacheableEarnWall.latestEarnWallResponse)
        } else {
            refreshEarnWall()
        }
    }

    fun refreshEarnWall() {
        // The spinner is shown before the fetch starts, so the UI shows loading until a success or
        // error replaces it.
        cacheableEarnWall.showSpinner()
        earnWallRepository.fetchEarnWall()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { data ->
                            cacheableEarnWall.updateEarnWallResponse(data)
                        },
                        {
                            cacheableEarnWall.showError()
                        }
                )
    }

    /**
     * Subscribes to the availability updates of every demand partner.
     */
    fun onActivityCreated() {

        // Clearing first disposes any earlier subscriptions, so repeated calls do not stack
        // duplicate listeners. Unlike dispose, clear leaves the composite usable for the adds that
        // follow.
        partnerSubscriptions.clear()
        partners.allPartners
                .map { it.getObservable() }
                .forEach {
                    // No scheduler is applied here, so availability updates run on whatever thread
                    // each partner observable emits on.
                    partnerSubscriptions.add(it.subscribe(Consumer { availability ->
                        cacheableEarnWall.updateLatestDemandPartnerAvailabilities(availability)
                    }))
                }
    }

    override fun onCleared() {
        // Disposes the partner subscriptions when the ViewModel is destroyed, so they stop writing
        // into the wrapper.
        partnerSubscriptions.clear()
        super.onCleared()
    }

    fun onTabChange(tab: String) {
        cacheableEarnWallProgress.onTabChange(tab)
    }

    fun hideEarnWallItem(earnWallItem: EarnWallItem) {
        cacheableEarnWall.hideEarnWallItem(earnWallItem)
    }

    /**
     * Unlike refreshEarnWall, this shows no spinner before the request.
     */
    fun fetchProgress() {
        earnWallRepository.fetchProgress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { data ->
                            val items: MutableMap<String, EarnWallProgressItem> = mutableMapOf()
                            // Items are keyed by type, and a later item replaces an earlier one
                            // with the same type. For example, types "a", "b", "a" give two
                            // entries, and the second "a" is kept.
                            for (item in data) {
                                items[item.type] = item
                            }
                            cacheableEarnWallProgress.updateEarnWallProgressItems(items)
                        },
                        {
                            cacheableEarnWallProgress.showError()
                        }
                )
    }
}
