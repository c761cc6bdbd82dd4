/*
 * Base RecyclerView holder for transaction rows; bindData does nothing here, so subclasses
 * override it to fill their views.
 */
package com.eldevia.earnwallsdk.transactioncenter

import android.support.v7.widget.RecyclerView
import android.view.View

import com.eldevia.earnwallsdk.model.Transaction

open class TransactionCenterViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
  open fun bindData(transaction: Transaction) {

  }
}
