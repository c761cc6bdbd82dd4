/*
 * Handles the outcome of a Facebook signup login. On success it sends an asynchronous Graph
 * request for the user's own profile with the current access token. The result goes to a graph
 * callback, which reaches the fragment through this object; cancel and error are only logged.
 */
package com.eldevia.mobile.onboarding.presentation

import android.os.Bundle
import android.util.Log

import com.facebook.AccessToken
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginResult

/**
 * An authorisation interface to the Facebook SDK taking information such
 * as birthday.
 */
class SignupFacebookLoginCallback(
    //loginCallback requires [fragment] to launch the next activity
    val fragment: SignupFacebookFragment
) : FacebookCallback<LoginResult> {
    override fun onSuccess(loginResult: LoginResult) {

        val request = GraphRequest.newMeRequest(
            AccessToken.getCurrentAccessToken(),
            SignupFacebookGraphCallback(this)
        )

        val parameters = Bundle()
        // Only these profile fields are requested, and the graph callback reads them from the
        // returned JSON.
        parameters.putString("fields", "id, name, email, gender, age_range, birthday")
        request.parameters = parameters
        request.executeAsync()

    }

    override fun onCancel() {
        Log.d("FBCancel", "User cancelled.")
    }

    override fun onError(error: FacebookException) {
        Log.d("FBErr", error.toString())
    }
}
