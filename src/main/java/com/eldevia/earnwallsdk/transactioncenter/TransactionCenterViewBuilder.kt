/*
 * Sets up a pager of transaction cycles with its tab strip inside the given view. It then switches
 * a ViewFlipper between loading, message and cycle pages based on a TransactionCenter's status.
 * The init block attaches a TransactionCyclePageAdapter tinted with themeColor, links the
 * TabLayout to that pager and colors the tab strip. updateUI later either passes the cycles to
 * that same adapter or puts the error text in the message view.
 */
package com.eldevia.earnwallsdk.transactioncenter

import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper

import com.eldevia.earnwallsdk.R
import com.eldevia.earnwallsdk.model.Cycle
import com.eldevia.earnwallsdk.ui.adapter.TransactionCyclePageAdapter

class TransactionCenterViewBuilder(
  val view: View,
  val earnWallType: String,
  val themeColor: Int
) {
  companion object {
    /**
     * Each constant is both a status code and a ViewFlipper child index, so the flipper's child
     * order in the layout must match these values.
     */
    const val TRANSACTION_CYCLES_VIEW = 2
    const val MESSAGE_VIEW = 1
    const val LOADING_VIEW = 0
  }

  init {
    view.findViewById<ViewPager>(R.id.viewPagerTransactionCycles).let { view ->
      view.adapter = TransactionCyclePageAdapter(this.view.context, themeColor)
    }
    // This comes after the adapter is assigned, so the tabs are linked to a pager that already has
    // its adapter.
    view.findViewById<TabLayout>(R.id.tabLayoutTransactionCycles).let { view ->
      view.setupWithViewPager(this.view.findViewById(R.id.viewPagerTransactionCycles))
    }
    view.findViewById<TabLayout>(R.id.tabLayoutTransactionCycles).let { view ->
      view.setBackgroundColor(themeColor)
    }
  }

  fun updateUI(transactionCenter: TransactionCenter) {
    // Flips straight to the raw status value; the branches below select the same child again and
    // then fill in its content.
    view.findViewById<ViewFlipper>(R.id.viewFlipperTransactionCenter)
        .apply { displayedChild = transactionCenter.status }
    when (transactionCenter.status) {
      TRANSACTION_CYCLES_VIEW -> {
        showTransactions(transactionCenter.cycles)
      }
      MESSAGE_VIEW -> {
        showErrorMessage(transactionCenter.errorMessage)
      }
      LOADING_VIEW -> {
        view.findViewById<ViewFlipper>(R.id.viewFlipperTransactionCenter)
            .apply { displayedChild = LOADING_VIEW }
      }
    }
  }

  private fun showTransactions(cycles: List<Cycle>) {
    view.findViewById<ViewFlipper>(R.id.viewFlipperTransactionCenter)
        .apply { displayedChild = TRANSACTION_CYCLES_VIEW }
    // The cast relies on the TransactionCyclePageAdapter attached in init still being the pager's
    // adapter.
    view.findViewById<ViewPager>(R.id.viewPagerTransactionCycles).let { view ->
      (view.adapter as TransactionCyclePageAdapter).showTransactionCycles(cycles, earnWallType)
    }
  }

  private fun showErrorMessage(message: String?) {
    view.findViewById<ViewFlipper>(R.id.viewFlipperTransactionCenter)
        .apply { displayedChild = MESSAGE_VIEW }
    view.findViewById<TextView>(R.id.textViewErrorMessage).let { view ->
      view.text = message
    }
  }

}
