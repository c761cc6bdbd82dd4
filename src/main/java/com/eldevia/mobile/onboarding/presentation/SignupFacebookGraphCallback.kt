package com.eldevia.mobile.onboarding.presentation

import android.util.Log
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager

import org.json.JSONObject

/**
 * An Graph request interface to the Facebook SDK taking information such
 * as birthday.
 */
internal class SignupFacebookGraphCallback(
    private val loginCallback: SignupFacebookLoginCallback
) : GraphRequest.GraphJSONObjectCallback {
    /**
     * By default the user goes on as if coming from the email step; this intent is kept when the
     * extracted fields are valid.
     */
    override fun onCompleted(objectResult: JSONObject, response: GraphResponse) {
        //next screen as if coming from signup email
        var intent = loginCallback.fragment.flow.getNextActivityIntent(SignupEmailFragment())

        Log.d("FB", "Graph profile response received")

        //set intent to [loginCallback.fragment]'s flow based on
        //validation result in [loginCallback.fragment.facebookUseCase.extractFields]
        if(loginCallback.fragment.facebookUseCase.extractFields(objectResult)) {
            intent.putExtra("facebook", true)
        } else {
            // When extraction fails, the Facebook fragment's own next screen is used, without the
            // facebook extra.
            intent = loginCallback.fragment.flow.getNextActivityIntent(loginCallback.fragment)
        }

        loginCallback.fragment.startActivity(intent)

        // Logs out only after the next activity has been started.
        LoginManager.getInstance().logOut()
    }
}
