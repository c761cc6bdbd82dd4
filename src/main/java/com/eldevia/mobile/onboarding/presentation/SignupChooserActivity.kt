/*
 * Logs the chooser event and places the Facebook and email fragments into their two containers.
 */
package com.eldevia.mobile.onboarding.presentation

import android.os.Bundle
import android.support.v7.app.AppCompatActivity

import com.eldevia.mobile.EldeviaApp
import com.eldevia.mobile.R
import com.eldevia.mobile.common.business.Analytics

import javax.inject.Inject

/**
 * Legacy choice between signing up with Facebook and with an email address; each choice is its
 * own fragment.
 */
class SignupChooserActivity : AppCompatActivity() {

    @Inject lateinit var analytics: Analytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_signup_chooser)
        EldeviaApp.useCaseComponent.injectInto(this)
        analytics.logEvent(Analytics.ONBOARD_SIGNUP_CHOOSER)

        // On recreation the fragment manager restores both fragments itself. Adding them again
        // would stack duplicates in each container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.signup_facebook_container, SignupFacebookFragment())
                    .add(R.id.signup_email_container, SignupEmailFragment())
                    .commit()
        }
    }
}
