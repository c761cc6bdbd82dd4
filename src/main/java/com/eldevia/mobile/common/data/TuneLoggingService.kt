/*
 * Sends registration and activation events to the TUNE SDK, first tagging the tracker with age,
 * gender and a phone-based user id read from Storage, and both log methods do nothing when the
 * wrapper holds no Tune instance.
 */
package com.eldevia.mobile.common.data

import android.content.Context
import com.tune.Tune
import com.tune.TuneEvent
import com.tune.TuneGender
import com.eldevia.mobile.R
import com.eldevia.mobile.common.data.model.Gender
import javax.inject.Inject

// Logs user registration and activation events to TUNE.
class TuneLoggingService @Inject constructor(val ctx: Context, val storage: Storage, val tuneWrapper: TuneWrapper) {

    fun logUserRegistration() {
        tuneWrapper.tune?.let {
            setupTune(it)
            // The registration event carries the stored registration type as its first attribute.
            it.measureEvent(TuneEvent(ctx.getString(R.string.event_registration))
                    .withAttribute1(storage.registrationType))
        }
    }

    fun logUserActivation() {
        tuneWrapper.tune?.let {
            setupTune(it)
            it.measureEvent(ctx.getString(R.string.event_activation))
        }
    }

    /**
     * Age uses the lower bound of the stored range, and the user id is the phone number's complete
     * form.
     */
    fun setupTune(tune: Tune) {
        tune.setAge(storage.age.minAge)
        tune.setGender(convertToTuneGender(storage.gender))
        storage.phoneNumber.toString()
        tune.setUserId(storage.phoneNumber.completePhoneNumber)
    }

    companion object {

        /**
         * Only Male and Female have TUNE equivalents, and every other Gender maps to UNKNOWN.
         */
        fun convertToTuneGender(gender: Gender): TuneGender = when (gender) {
            Gender.Male -> TuneGender.MALE
            Gender.Female -> TuneGender.FEMALE
            else -> TuneGender.UNKNOWN
        }
    }

}
