/*
 * Shows the leaderboard web page inside the shared web view screen, with the request carrying
 * tenant and auth headers. The Storage field is injected at the start of onCreateView, which has
 * to happen before webViewRequestHeaders reads it.
 */
package com.eldevia.mobile.registered.presentation.leaderboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.eldevia.mobile.R
import com.eldevia.mobile.EldeviaApp
import com.eldevia.mobile.common.data.Storage
import com.eldevia.mobile.registered.presentation.WebViewFragment

import java.util.Locale

import javax.inject.Inject

class LeaderboardWebViewFragment : WebViewFragment() {

  @Inject
  lateinit var storage: Storage

  override fun onCreateView(inflater: LayoutInflater?,
                            container: ViewGroup?,
                            savedInstanceState: Bundle?): View? {
    EldeviaApp.userRegistrationComponent.injectInto(this)
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun webViewRequestUrl(): String {
    // The leaderboard string resource is a format pattern that gets the HTTP base URL put into it.
    // Locale.ENGLISH keeps the formatting the same whatever the device locale is.
    return String.format(Locale.ENGLISH, getString(R.string.leaderboard_baseUrl), getString(R.string.http_baseUrl))
  }

  override fun webViewRequestHeaders(): Map<String, String> {
    // The token is read from storage on every call, so the headers carry whatever token is stored
    // at that moment.
    val authToken = storage.authToken
    // X-Tenant comes from the inherited tenantMobileKey().
    return mapOf(
      kotlin.Pair("X-Tenant", tenantMobileKey()),
      kotlin.Pair("X-Auth", authToken)
    )
  }

  override fun serverErrorMessageResourceId(): Int {
    // This message is shown in place of the generic server error text when the leaderboard fails
    // to load.
    return R.string.network_error_msg_server_leaderboard
  }

}
