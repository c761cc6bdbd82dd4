package com.eldevia.mobile.registered.presentation.progress

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.support.v7.app.AppCompatActivity

import com.eldevia.mobile.EldeviaApp
import com.eldevia.mobile.common.business.Analytics
import com.eldevia.mobile.common.business.ApptentiveUseCase
import com.eldevia.mobile.common.business.Flow
import com.eldevia.mobile.common.business.TuneLoggingUseCase
import com.eldevia.mobile.common.business.UserIdUseCase

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Base of the signed-in home screens. Sets up Apptentive, makes sure the analytics user id is
 * registered, and moves to the earn wall when a tab asks for it through the EARN_WALL broadcast.
 */
abstract class BaseHomeActivity : AppCompatActivity() {

    companion object {
        const val EARN_WALL_ACTION = "com.eldevia.mobile.EARN_WALL"
    }

    @Inject
    lateinit var tuneLoggingUseCase: TuneLoggingUseCase

    @Inject
    lateinit var userIdUseCase: UserIdUseCase

    @Inject
    lateinit var flow: Flow

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var apptentiveUseCase: ApptentiveUseCase

    private val earnWallReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            moveToEarnWall()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EldeviaApp.useCaseComponent.injectInto(this)

        // The drawer reads the rate-my-app flag, which initialize() makes readable.
        apptentiveUseCase.initialize()

        // setUserId may block on the user id service, so it runs off the main thread.
        Observable.fromCallable { userIdUseCase.setUserId() }
                .subscribeOn(Schedulers.io())
                .subscribe({}, { Analytics.logFullException(it, javaClass.name) })
    }

    override fun onStart() {
        super.onStart()
        registerReceiver(earnWallReceiver, IntentFilter(EARN_WALL_ACTION))
    }

    override fun onStop() {
        unregisterReceiver(earnWallReceiver)
        super.onStop()
    }

    abstract fun moveToEarnWall()
}
