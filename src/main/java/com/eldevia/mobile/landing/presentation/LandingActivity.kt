package com.eldevia.mobile.landing.presentation

import android.os.Bundle
import android.support.v7.app.AppCompatActivity

import com.eldevia.mobile.EldeviaApp
import com.eldevia.mobile.R
import com.eldevia.mobile.common.business.EldeviaFirebaseRemoteConfig
import com.eldevia.mobile.common.business.Flow
import com.eldevia.mobile.registered.business.AppConfigUseCase

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Launcher and splash screen. Waits until EldeviaApp has finished its data migration, fetches the
 * app config, then hands over to whatever screen the flow names next.
 */
class LandingActivity : AppCompatActivity() {

    @Inject lateinit var flow: Flow
    @Inject lateinit var eldeviaFirebaseRemoteConfig: EldeviaFirebaseRemoteConfig
    @Inject lateinit var appConfigUseCase: AppConfigUseCase

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_landing)
        EldeviaApp.useCaseComponent.injectInto(this)
        // Applies the values fetched on the last run and fetches fresh ones for the next.
        eldeviaFirebaseRemoteConfig.activateAndThenFetchConfig()

        // Polls until the migration flag is set, then moves on once.
        disposables.add(Observable.interval(0, MIGRATION_POLL_MS, TimeUnit.MILLISECONDS)
                .filter(LandingActivityOnCreate1)
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LandingActivityOnCreate2(this), LandingActivityOnCreate3(this)))
    }

    /**
     * The flow decides on the app config (the upgrade walkthrough), so it is fetched first; a
     * failed fetch still moves on.
     */
    fun startActivity() {
        val goToNextScreen = {
            startActivity(flow.getNextActivityIntent(this))
            finish()
        }
        disposables.add(appConfigUseCase.getViewModel()
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LandingActivityStartActivity1(goToNextScreen), LandingActivityStartActivity2(goToNextScreen)))
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        private const val MIGRATION_POLL_MS = 100L
    }
}
