/*
 * Sets up one cycle page: a vertical list of transactions and a ViewFlipper that swaps between
 * that list and an empty-state message. The init block gives the RecyclerView a
 * LinearLayoutManager and a TransactionCenterAdapter tinted with themeColor. showTransactions then
 * either hands the list to that adapter or, when the list is empty, shows a message chosen by
 * earnWallType.
 */
package com.eldevia.earnwallsdk.transactioncenter

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper

import com.eldevia.earnwallsdk.R
import com.eldevia.earnwallsdk.model.Transaction

class TransactionCycleViewBuilder(
  val view: View,
  val themeColor: Int
) {
  companion object {
    /**
     * These are child indices of viewFlipperTransactionCycle: the list comes first and the empty
     * message second.
     */
    const val TRANSACTIONS_VIEW = 0
    const val NO_ITEM_VIEW = 1
  }

  init {
    view.findViewById<RecyclerView>(R.id.transactionRecycleView).apply {
      layoutManager = LinearLayoutManager(view.context)
    }
    view.findViewById<RecyclerView>(R.id.transactionRecycleView).apply {
      adapter = TransactionCenterAdapter(themeColor = themeColor)
    }
  }

  fun showTransactions(transactions: List<Transaction>, earnWallType: String) {
    // An empty list never reaches the adapter, so the adapter keeps any rows it held before while
    // the list is hidden.
    if (transactions.isEmpty()) { showNoTransaction(earnWallType); return }
    view.findViewById<ViewFlipper>(R.id.viewFlipperTransactionCycle)
        .apply { displayedChild = TRANSACTIONS_VIEW }
    view.findViewById<RecyclerView>(R.id.transactionRecycleView).apply {
     (adapter as TransactionCenterAdapter).onDataChanged(transactions)
    }
  }

  private fun showNoTransaction(earnWallType: String) {
    // "app_download" and "home" get fixed texts, and any other type is inserted into the text; for
    // example, "video" gives "No video transaction summary".
    val message = when(earnWallType) {
      "app_download" -> {
        "No app transaction summary"
      }
      "home" -> {
        "No transaction summary"
      }
      else -> {
        "No $earnWallType transaction summary"
      }
    }
    view.findViewById<ViewFlipper>(R.id.viewFlipperTransactionCycle)
        .apply { displayedChild = NO_ITEM_VIEW }
    view.findViewById<TextView>(R.id.textViewEmptyMessage).apply {
      text = message
    }
  }

}
