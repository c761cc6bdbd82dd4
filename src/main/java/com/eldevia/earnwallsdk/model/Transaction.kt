/*
 * Transaction row whose three text fields all default to empty strings.
 */
package com.eldevia.earnwallsdk.model

data class Transaction(
        val activity: String = "",
        val datetime: String = "",
        val points: String = ""
)
