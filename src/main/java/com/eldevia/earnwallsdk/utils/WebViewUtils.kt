/*
 * Opens a URL either in the in-app WebViewActivity or in a Custom Tab. Each takes a color resource
 * id and resolves it through ContextCompat before use.
 */
package com.eldevia.earnwallsdk.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.customtabs.CustomTabsIntent
import android.support.v4.content.ContextCompat

import com.eldevia.earnwallsdk.WebViewActivity
import com.eldevia.earnwallsdk.eventlogger.events.WebViewEvents

import java.io.Serializable

object WebViewUtils {
    fun startWebView(context: Context, title: String, url: String?, color: Int, webViewEvents: WebViewEvents? = null) {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("earnWallWebViewUrl", url)
        intent.putExtra("themeColor", ContextCompat.getColor(context, color))
        // The cast selects the Serializable overload of putExtra. When no events are given, the
        // extra is simply absent.
        if (webViewEvents != null) intent.putExtra("earnWallWebViewEvents", webViewEvents as Serializable)
        context.startActivity(intent)
    }

    fun startCustomTab(context: Context, url: String?, color: Int) {
        val customTabsIntentBuilder = CustomTabsIntent.Builder()
        // This tints the Custom Tab toolbar with the resolved color, not with the raw resource id.
        customTabsIntentBuilder.setToolbarColor(ContextCompat.getColor(context, color))
        customTabsIntentBuilder.build().launchUrl(context, Uri.parse(url))
    }
}
