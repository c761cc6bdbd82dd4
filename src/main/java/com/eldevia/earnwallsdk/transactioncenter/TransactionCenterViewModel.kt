/*
 * Loads a transaction summary from EarnWallRepository and publishes it as TransactionCenter states
 * through LiveData. getTransactionCenterLiveData must be called before loadTransactionCenter,
 * because the LiveData is created lazily there and every post uses a safe call, so a load done
 * earlier posts nothing. A load posts status 0 at once, then status 2 with the response cycles or
 * status 1 with a fixed message. The fetch runs on the io scheduler and its result arrives on the
 * main thread.
 */
package com.eldevia.earnwallsdk.transactioncenter

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import com.eldevia.earnwallsdk.model.TransactionsResponse
import com.eldevia.earnwallsdk.repository.earnWall.EarnWallRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

open class TransactionCenterViewModel @Inject constructor(
    private val earnWallRepository: EarnWallRepository
) : ViewModel() {

    private var transactionCenterLiveData: MutableLiveData<TransactionCenter>? = null

    /**
     * Creates the MutableLiveData on the first call and returns that same instance afterwards,
     * exposed as read-only LiveData.
     */
    fun getTransactionCenterLiveData(): LiveData<TransactionCenter> {
        if (transactionCenterLiveData == null) {
            transactionCenterLiveData = MutableLiveData()
        }
        return transactionCenterLiveData!!
    }

    // Status values: 0 = loading, 1 = error, 2 = showing transactions
    fun loadTransactionCenter(earnWallType: String) {
        transactionCenterLiveData?.postValue(TransactionCenter(status = 0))
        earnWallRepository.fetchTransactions(earnWallType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: TransactionsResponse ->
                transactionCenterLiveData?.postValue(
                    TransactionCenter(status = 2,
                        cycles = response.cycles))
            }, {
                // Every failure is reported with the same fixed text, and the throwable itself is
                // not used.
                transactionCenterLiveData?.postValue(
                    TransactionCenter(status = 1, errorMessage = "Error loading transaction summary"))
            })
    }
}
