/*
 * Loads stories and publishes them to a single LiveData through the same CacheableEarnWall path
 * the earn wall uses. Here the wrapper has no demand partners to track.
 */
package com.eldevia.earnwallsdk.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import com.eldevia.earnwallsdk.repository.earnWall.EarnWallRepository
import com.eldevia.earnwallsdk.ui.model.CacheableEarnWall
import com.eldevia.earnwallsdk.ui.model.EarnWallView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class StoryViewModel @Inject constructor(private val earnWallRepository: EarnWallRepository) : ViewModel() {

    private var earnWallLiveData: MutableLiveData<EarnWallView> = MutableLiveData()

    /**
     * The empty partner list means no availability data is merged into the story view.
     */
    private var cacheableEarnWall = CacheableEarnWall(
            earnWallLiveData,
            emptyList()
    )

    fun getEarnWallView(): LiveData<EarnWallView> = earnWallLiveData

    fun refreshStory() {
        // The spinner is published first. The fetch result then replaces it on the main thread
        // with either the response or the error state.
        cacheableEarnWall.showSpinner()
        earnWallRepository.fetchStories()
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
}
