/*
 * Drives the earn-wall screen, a ViewFlipper that switches between a list, an error message and a
 * progress indicator. The init block wires the RecyclerView and both refresh triggers, then starts
 * on progress. Callers push state through showEarnWallView. Swipe-to-refresh and the retry button
 * both go through fetch, which calls fetchFromServer only when progress is not already showing.
 */
package com.eldevia.earnwallsdk.ui.view

import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.AppCompatButton
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper

import com.eldevia.earnwallsdk.R
import com.eldevia.earnwallsdk.ui.adapter.EarnWallViewItemAdapter
import com.eldevia.earnwallsdk.ui.model.EarnWallView

class EarnWallContentViewBuilder<T : RecyclerView.ViewHolder>(val view: View,
                                                              earnWallViewItemAdapter: EarnWallViewItemAdapter<T>,
                                                              val fetchFromServer: () -> Unit) {

    /**
     * Both the swipe gesture and the retry button end in fetch(), so they share the same guard
     * against overlapping requests.
     */
    init {
        view.findViewById<RecyclerView>(R.id.earnWallRecyclerView).layoutManager = LinearLayoutManager(view.context)
        view.findViewById<RecyclerView>(R.id.earnWallRecyclerView).adapter = earnWallViewItemAdapter

        view.findViewById<SwipeRefreshLayout>(R.id.swipeToRefreshLayout).setOnRefreshListener {
            fetch()
        }

        view.findViewById<AppCompatButton>(R.id.buttonRetry).setOnClickListener {
            fetch()
        }

        showProgress()
    }

    /**
     * Any status other than 0, 1 or 2 is ignored and leaves the current screen unchanged.
     */
    fun showEarnWallView(earnWallView: EarnWallView) {

        // status: 0 = in progress, 1 = error, 2 = loaded
        when (earnWallView.status) {
            0 -> showProgress()
            1 -> showMessage(earnWallView.errorMessage)
            2 -> showEarnWallItems(earnWallView)
        }

    }

    /**
     * Stops the swipe spinner so it does not keep turning over the error screen.
     */
    private fun showMessage(message: String?) {
        view.findViewById<ViewFlipper>(R.id.viewFlipperEarnWallSDK).displayedChild = ERROR_VIEW

        hideSwipeToRefreshIcon()

        view.findViewById<TextView>(R.id.textViewErrorMessage).text = message
    }

    private fun showProgress() {
        view.findViewById<ViewFlipper>(R.id.viewFlipperEarnWallSDK).displayedChild = PROGRESS_VIEW
    }

    private fun showEarnWallItems(earnWallView: EarnWallView) {

        view.findViewById<ViewFlipper>(R.id.viewFlipperEarnWallSDK).displayedChild = CONTENT_VIEW

        hideSwipeToRefreshIcon()

        val adapter = view.findViewById<RecyclerView>(R.id.earnWallRecyclerView).adapter

        // If the adapter is not an EarnWallViewItemAdapter, nothing is updated and the content
        // screen stays as it was.
        if (adapter is EarnWallViewItemAdapter<*>) {

            @Suppress("UNCHECKED_CAST")
            val viewItemAdapter = adapter as EarnWallViewItemAdapter<RecyclerView.ViewHolder>

            viewItemAdapter.onDataChanged(earnWallView)

            // After new data, an empty list switches to the error child with a fixed message
            // instead of showing a blank list.
            if (viewItemAdapter.earnWallViewItems.isEmpty()) {
                showMessage("Sorry! No item available at the moment")
            }
        }
    }

    private fun hideSwipeToRefreshIcon() {
        view.findViewById<SwipeRefreshLayout>(R.id.swipeToRefreshLayout).isRefreshing = false
    }

    private fun fetch() {
        // While the progress child is shown, refresh and retry are ignored, so a second request
        // cannot start during one in flight.
        if (view.findViewById<ViewFlipper>(R.id.viewFlipperEarnWallSDK).displayedChild != PROGRESS_VIEW) {
            fetchFromServer()
        }
    }

    companion object {
        /**
         * These are ViewFlipper child indexes, so they must match the order of the children in the
         * layout.
         */
        const val CONTENT_VIEW = 0
        const val ERROR_VIEW = 1
        const val PROGRESS_VIEW = 2
    }
}
