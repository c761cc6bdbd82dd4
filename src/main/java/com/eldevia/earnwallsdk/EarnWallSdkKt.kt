/*
 * Opens the transaction center screen and passes the theme colour, title, earn wall type and tap
 * source as intent extras.
 */
@file:JvmName("EarnWallSdkKt")

package com.eldevia.earnwallsdk

import android.content.Context
import android.content.Intent
import android.support.v4.content.ContextCompat

import com.eldevia.earnwallsdk.eventlogger.events.ProgressEvents
import com.eldevia.earnwallsdk.model.EarnWallTabs
import com.eldevia.earnwallsdk.transactioncenter.TransactionCenterActivity

fun showTransactionCenter(context: Context, earnWallType: String = "home", tapSource: String = "progressScreen") {
    // Only the default tap source logs the click. This reads EarnWallSdk.eventLoggerService, which
    // throws if initialize has not set it.
    if (tapSource == "progressScreen") {
        EarnWallSdk.eventLoggerService.logEvent(ProgressEvents.CLICK_PROGRESS_ON_PROGRESS_SCREEN)
    }
    val transactionCenterIntent = Intent(context, TransactionCenterActivity::class.java)
    // earnWallType picks a colour resource through EarnWallTabs.getColor, which is resolved here
    // to a colour int.
    transactionCenterIntent.putExtra("themeColor", ContextCompat.getColor(context, EarnWallTabs.getColor(earnWallType)))
    transactionCenterIntent.putExtra("title", "Transaction Summary")
    transactionCenterIntent.putExtra("earnWallType", earnWallType)
    transactionCenterIntent.putExtra("tapSource", tapSource)
    context.startActivity(transactionCenterIntent)
}
