/*
 * Opens Taboola's attribution page in an in-app web view, choosing the page by the device locale's
 * country code.
 */
package com.eldevia.earnwallsdk.ui.view

import android.content.Context

import com.eldevia.earnwallsdk.R
import com.eldevia.earnwallsdk.utils.WebViewUtils

import java.util.Locale

class TaboolaAttributionOpener {

    fun open(context: Context) {
        WebViewUtils.startWebView(context,
                "Taboola",
                "https://popup.taboola.com/${Locale.getDefault().country}",
                R.color.common_earn_wall_color)
    }
}
