/*
 * Screen state for the transaction center: a status of LOADING, ERROR or LOADED, plus cycles or an
 * error message, both empty by default.
 */
package com.eldevia.earnwallsdk.transactioncenter

import com.eldevia.earnwallsdk.model.Cycle

data class TransactionCenter(
    val status: Int,
    val cycles: List<Cycle> = listOf(),
    val errorMessage: String = ""
) {
    companion object {
        const val LOADING = 0
        const val ERROR = 1
        const val LOADED = 2
    }
}
