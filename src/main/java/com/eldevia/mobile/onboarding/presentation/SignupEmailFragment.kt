package com.eldevia.mobile.onboarding.presentation

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import com.eldevia.mobile.EldeviaApp
import com.eldevia.mobile.R
import com.eldevia.mobile.common.business.Flow

import javax.inject.Inject

/**
 * The email choice of the legacy sign-up chooser. Injected on create, not on construction, as
 * the flow also builds one only to ask for its next screen.
 */
class SignupEmailFragment : Fragment() {

    @Inject lateinit var flow: Flow

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EldeviaApp.useCaseComponent.injectInto(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_signup_email, container, false)
        view.findViewById<Button>(R.id.buttonSignupEmail).setOnClickListener {
            startActivity(flow.getNextActivityIntent(this))
        }
        return view
    }
}
