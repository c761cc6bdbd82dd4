/*
 * RecyclerView adapter listing Transaction rows; each row is inflated from transaction_row_view
 * and drawn by a TransactionViewBuilder in the adapter's theme color.
 */
package com.eldevia.earnwallsdk.transactioncenter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.eldevia.earnwallsdk.R
import com.eldevia.earnwallsdk.model.Transaction

class TransactionCenterAdapter(
    private val transactions: MutableList<Transaction> = mutableListOf(),
    val themeColor: Int
) : RecyclerView.Adapter<TransactionCenterAdapter.DefaultTransactionCenterViewHolder>() {

    override fun getItemCount(): Int = transactions.size

    override fun onBindViewHolder(holder: DefaultTransactionCenterViewHolder, position: Int) {
        holder.bindData(transactions[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DefaultTransactionCenterViewHolder {
        // Not attached to the parent here, because RecyclerView attaches rows itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.transaction_row_view, parent, false)
        return DefaultTransactionCenterViewHolder(TransactionViewBuilder(view))
    }

    /**
     * Replaces the rows in place: the held list is cleared and refilled, so a list given to the
     * constructor changes too. Every row is then rebound.
     */
    fun onDataChanged(list: List<Transaction>) {
        this.transactions.clear()
        this.transactions.addAll(list)
        this.notifyDataSetChanged()
    }

    /**
     * Inner so bindData can read the adapter's themeColor.
     */
    inner class DefaultTransactionCenterViewHolder(private val transactionViewBuilder: TransactionViewBuilder) :
        TransactionCenterViewHolder(transactionViewBuilder.view) {

        override fun bindData(transaction: Transaction) {
            transactionViewBuilder.updateTransaction(transaction, themeColor)

        }
    }
}
