package com.eldevia.earnwallsdk.model

/**
 * Represents a cycle of transactions
 * @param transactions - a list of [Transaction]
 */
data class Cycle (
        val transactions: List<Transaction>
)
