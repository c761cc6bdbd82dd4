/*
 * Holds a list of Cycle values as a transactions response.
 */
package com.eldevia.earnwallsdk.model

data class TransactionsResponse(
        val cycles: List<Cycle>
)
