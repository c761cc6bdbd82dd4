/*
 * Shows the tutorial page in a WebViewFragment. It supplies the URL, an empty header map and a
 * server error message resource to the base class, and it enables the web view features the page
 * needs. Dependency injection runs in onCreateView, before the base class builds the view.
 */
package com.eldevia.mobile.registered.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.eldevia.mobile.R
import com.eldevia.mobile.EldeviaApp

import java.util.Locale

/**
 * Fragment showing the tutorial in a web view.
 */
class TutorialFragment : WebViewFragment()
{
    /**
     * Create an instance of the view hierarchy for the fragment
     */
    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        // dependency injection
        EldeviaApp.userRegistrationComponent.injectInto(this)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun webViewRequestUrl(): String = String.format(Locale.ENGLISH, getString(R.string.tutorial_baseUrl), getString(R.string.http_baseUrl))
    /**
     * No extra HTTP headers are sent with the tutorial request.
     */
    override fun webViewRequestHeaders(): Map<String, String> = emptyMap()

    /**
     * Sets up the webview for the tutorial.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View?, savedInstanceState: Bundle?)
    {
        // The view!! throws if the base class created no view. Each setting below looks up the
        // same R.id.web_view.
        view!!.findViewById<WebView>(R.id.web_view).settings.setJavaScriptEnabled(true)
        // setMediaPlaybackRequiresUserGesture exists only from API 17 (JELLY_BEAN_MR1), so it is
        // skipped on older devices. There, media may still need a user gesture.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1)
            view!!.findViewById<WebView>(R.id.web_view).settings.setMediaPlaybackRequiresUserGesture(false)
        view!!.findViewById<WebView>(R.id.web_view).settings.setAllowFileAccess(true)
        view!!.findViewById<WebView>(R.id.web_view).settings.setDomStorageEnabled(true)
        view!!.findViewById<WebView>(R.id.web_view).setWebChromeClient(WebChromeClient())

        // The settings are applied before delegating, so they are already in place for whatever
        // the base onViewCreated does with the web view.
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Resource id of the message given to the base class for server errors on this page.
     */
    override fun serverErrorMessageResourceId(): Int = R.string.network_error_msg_server_tutorial
}
