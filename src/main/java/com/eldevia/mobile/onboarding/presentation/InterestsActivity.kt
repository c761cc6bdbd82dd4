/*
 * Shows the interests view model in InterestsView. On Next, it stores the picked interests through
 * the use case, asks the flow for the next screen and finishes this one. The injected fields are
 * filled by injectInto in onCreate, which has to run before the analytics call and before any
 * click can reach the use case or flow.
 */
package com.eldevia.mobile.onboarding.presentation

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.Button

import com.eldevia.mobile.EldeviaApp
import com.eldevia.mobile.R
import com.eldevia.mobile.common.business.Analytics
import com.eldevia.mobile.common.business.Flow
import com.eldevia.mobile.common.presentation.InterestsView
import com.eldevia.mobile.onboarding.business.InterestsUseCase

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

/**
 * Last onboarding step: the user picks interests, which are stored and sent as a profile update,
 * then the home screen opens.
 */
class InterestsActivity : AppCompatActivity() {

    @Inject lateinit var flow: Flow
    @Inject lateinit var useCase: InterestsUseCase
    @Inject lateinit var analytics: Analytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_interests)
        setSupportActionBar(findViewById(R.id.toolBar))
        EldeviaApp.useCaseComponent.injectInto(this)
        analytics.logEvent(Analytics.ONBOARD_SIGNUP_INTERESTS)

        val interestsView = findViewById<InterestsView>(R.id.interests_view)
        // The stream is observed on the main thread because update touches views. An error is only
        // logged, and the view keeps its laid-out state.
        useCase.getViewModel()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ interestsView.update(it) }, { Analytics.logFullException(it, javaClass.name) })

        findViewById<Button>(R.id.next).setOnClickListener {
            // Interests are saved before navigating. finish then drops this step from the back
            // stack, so Back from the next screen skips it.
            useCase.setInterests(interestsView.getInterests())
            startActivity(flow.getNextActivityIntent(this))
            finish()
        }
    }
}
