/*
 * Logs the sign-up completion event, then, on an io thread, logs activation and sets the user id
 * in that order. The result is ignored and a failure is only logged. The Next button opens the
 * flow's home activity in a fresh task.
 */
package com.eldevia.mobile.onboarding.presentation

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.Button

import com.eldevia.mobile.EldeviaApp
import com.eldevia.mobile.R
import com.eldevia.mobile.common.business.Analytics
import com.eldevia.mobile.common.business.Flow
import com.eldevia.mobile.common.business.TuneLoggingUseCase
import com.eldevia.mobile.common.business.UserIdUseCase

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Legacy "sign-up complete" page: logs the activation to Tune and fetches the analytics user id,
 * then opens home.
 */
class RegistrationCompleteActivity : AppCompatActivity() {

    @Inject lateinit var tuneLoggingUseCase: TuneLoggingUseCase
    @Inject lateinit var userIdUseCase: UserIdUseCase
    @Inject lateinit var flow: Flow
    @Inject lateinit var analytics: Analytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registration_complete)
        EldeviaApp.useCaseComponent.injectInto(this)
        analytics.logEvent(Analytics.ONBOARD_SIGNUP_COMPLETE)

        // setUserId blocks on the service, so it runs off the main thread.
        Observable.fromCallable {
            tuneLoggingUseCase.logUserActivation()
            // Runs after the activation log. If either call throws, the error handler logs it and
            // the screen stays usable.
            userIdUseCase.setUserId()
        }
                .subscribeOn(Schedulers.io())
                .subscribe({}, { Analytics.logFullException(it, javaClass.name) })

        findViewById<Button>(R.id.next).setOnClickListener {
            analytics.logEvent(Analytics.ONBOARDING_SIGNUP_COMPLETE_BUTTON_PRESS)
            startActivity(Intent(this, flow.homeActivity.java).apply {
                // NEW_TASK together with CLEAR_TASK empties the existing task, so Back from home
                // does not return to the onboarding screens.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            })
        }
    }
}
