/*
 * Callback that receives the Intent built for "navigation" items.
 */
package com.eldevia.earnwallsdk.action

import android.content.Intent

interface EarnWallActionListener {
    fun onReceiveAction(intent: Intent)
}
