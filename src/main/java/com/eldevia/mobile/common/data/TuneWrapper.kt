/*
 * Sets up the Tune SDK at application start. initialiseTune injects Flow, initialises Tune from
 * string resources, and passes it the registration state, a push token or sender id, device
 * identifiers, a notification builder and location settings. Last, it registers Tune's activity
 * lifecycle callbacks. The lazy tune property calls Tune.getInstance() on first access.
 */
package com.eldevia.mobile.common.data

import android.app.Application
import android.content.Context
import android.provider.Settings
import android.telephony.TelephonyManager

import com.google.firebase.iid.FirebaseInstanceId
import com.tune.Tune
import com.tune.ma.application.TuneActivityLifecycleCallbacks
import com.tune.ma.push.settings.TuneNotificationBuilder
import com.eldevia.mobile.R
import com.eldevia.mobile.EldeviaApp
import com.eldevia.mobile.common.business.Flow

import javax.inject.Inject

class TuneWrapper @Inject constructor() {

    @Inject
    lateinit var flow: Flow

    val tune: Tune? by lazy {
        Tune.getInstance()
    }

    fun initialiseTune(application: Application) {
        // Injection has to run before flow.isRegistered() below; otherwise the lateinit field is
        // read uninitialised and throws.
        EldeviaApp.useCaseComponent.injectInto(this)

        val tuneAdvertiserId = application.getString(R.string.tune_advertiser_id)
        val tuneConversionKey = application.getString(R.string.tune_conversion_key)
        val senderId = application.getString(R.string.tune_push_notification_sender_id)

        val tune = Tune.init(application, tuneAdvertiserId, tuneConversionKey, true)
        tune.setExistingUser(flow.isRegistered())

        val firebaseInstanceId = FirebaseInstanceId.getInstance()
        // A Firebase token that is already available is handed over directly; with no token yet,
        // Tune gets the sender id instead.
        if (firebaseInstanceId.getToken() != null) {
            tune.setPushNotificationRegistrationId(FirebaseInstanceId.getInstance().getToken())
        } else {
            tune.setPushNotificationSenderId(senderId)
        }

        val android_id = Settings.Secure.getString(
            application.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        tune.setAndroidId(android_id)

        val tm = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Reading deviceId throws SecurityException when the phone-state permission is missing,
        // and in that case null is passed.
        tune.setDeviceId(try { tm.deviceId } catch (e: SecurityException) { null })

        val pushBuilder = TuneNotificationBuilder(R.drawable.ic_push_notification)
        tune.setPushNotificationBuilder(pushBuilder)
        tune.setShouldAutoCollectDeviceLocation(true)
        tune.enableSmartwhere()

        val activityLifecycleCallbacks = TuneActivityLifecycleCallbacks()
        application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
    }
}
