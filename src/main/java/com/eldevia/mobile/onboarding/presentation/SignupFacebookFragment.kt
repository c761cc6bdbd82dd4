/*
 * Starts a Facebook login from this fragment and routes its result back through the callback
 * manager. onActivityResult hands each result to callbackManager, which passes it to the callback
 * registered in onCreate. The registration has to be in place before the login button can be
 * tapped. Without the forward in onActivityResult, no login result reaches the callback.
 */
package com.eldevia.mobile.onboarding.presentation

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import com.eldevia.mobile.EldeviaApp
import com.eldevia.mobile.R
import com.eldevia.mobile.common.business.Analytics
import com.eldevia.mobile.common.business.Flow
import com.eldevia.mobile.onboarding.business.FacebookUseCase
import com.facebook.CallbackManager
import com.facebook.login.LoginManager

import javax.inject.Inject

/**
 * The Facebook choice of the legacy sign-up chooser: logs in with Facebook asking for the profile
 * fields sign-up needs; SignupFacebookLoginCallback takes it from there.
 */
class SignupFacebookFragment : Fragment() {

    @Inject lateinit var analytics: Analytics
    @Inject lateinit var facebookUseCase: FacebookUseCase
    @Inject lateinit var flow: Flow

    /**
     * Created once per fragment instance at construction, so the same manager receives both the
     * registration and every forwarded result.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EldeviaApp.useCaseComponent.injectInto(this)
        LoginManager.getInstance().registerCallback(callbackManager, SignupFacebookLoginCallback(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_signup_facebook, container, false)
        view.findViewById<Button>(R.id.buttonSignupFacebook).setOnClickListener {
            analytics.logEvent(Analytics.CHOOSE_FACEBOOK_SIGNUP)
            // Passing the fragment makes the login result arrive in this fragment's
            // onActivityResult.
            LoginManager.getInstance().logInWithReadPermissions(this, READ_PERMISSIONS)
        }
        return view
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * Read permissions for the public profile, the email address and the birthday.
         */
        private val READ_PERMISSIONS = listOf("public_profile", "email", "user_birthday")
    }
}
