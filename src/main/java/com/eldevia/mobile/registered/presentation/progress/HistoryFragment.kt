/*
 * The concrete history screen. It switches a ViewFlipper between its content child and its error
 * child. On success it fills the list through HistoryAdapter, and on failure it shows the icon and
 * text chosen by AbstractProgressFragment.
 */
package com.eldevia.mobile.registered.presentation.progress

import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper

import com.eldevia.mobile.R
import com.eldevia.mobile.registered.data.model.ProgressData
import com.eldevia.mobile.registered.presentation.progress.adapters.HistoryAdapter

class HistoryFragment : BaseHistoryFragment() {

  override fun displayProgress(progress: ProgressData) {
    // The content child is shown before the list is filled, so a reload after an error brings back
    // the list.
    view!!.findViewById<ViewFlipper>(R.id.viewFlipperHistory).displayedChild = CONTENT_VIEW
    setupHistoryView(progress.historyViewModel)
    // The adapter is attached after setupHistoryView, so the list already has its layout manager.
    view!!.findViewById<RecyclerView>(R.id.recyclerViewHistory).adapter = HistoryAdapter(progress.historyViewModel)
  }

  override fun showError(errorIcon: Int, errorText: String) {
    view!!.findViewById<ViewFlipper>(R.id.viewFlipperHistory).displayedChild = ERROR_VIEW
    view!!.findViewById<ImageView>(R.id.network_error_icon).setImageResource(errorIcon)
    view!!.findViewById<TextView>(R.id.txt_error_msg).text = errorText
  }

  override fun getLayout() = R.layout.fragment_history

  companion object {
    /**
     * The return type is AbstractProgressFragment, so callers can treat it like any other progress
     * fragment.
     */
    fun newInstance() : AbstractProgressFragment {
      return HistoryFragment()
    }

    /**
     * These are child positions within the ViewFlipper: 0 is the content child and 1 is the error
     * child.
     */
    val CONTENT_VIEW = 0
    val ERROR_VIEW = 1
  }


}
