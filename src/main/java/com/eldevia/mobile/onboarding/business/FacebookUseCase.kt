/*
 * Reads age range, gender and email out of a Facebook profile JSON object and writes each value
 * found into the injected Storage, also marking the registration type as Facebook. extractFields
 * calls the three companion parsers in turn. The parsers depend only on the JSON, so they work
 * without an instance. Storage is usable only after the init block has run injection. The Boolean
 * result is true when any field is missing or the age range falls below 18.
 */
package com.eldevia.mobile.onboarding.business

import com.eldevia.mobile.EldeviaApp
import com.eldevia.mobile.common.business.UseCase
import com.eldevia.mobile.common.data.Storage
import com.eldevia.mobile.common.data.model.Gender
import com.eldevia.mobile.sdk.api.model.AgeRange

import io.reactivex.Observable

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import org.json.JSONObject

class FacebookUseCase : UseCase<FacebookViewModel> {

	@Inject
	lateinit var storage: Storage

	init {
		EldeviaApp.userRegistrationComponent.injectInto(this)
	}

	override fun getViewModel(): Observable<FacebookViewModel> {
		return Observable.just(FacebookViewModel())
	}

	/**
	 * Gender, email and age extraction from facebook response
	 *
	 */
	fun extractFields(facebookResponseJson: JSONObject?): Boolean {
		// Becomes true only when a parsed age range tops out below 18.
		var reachedInError = false
		storage.registrationType = "FACEBOOK"
		// Age
		val ageFacebook: AgeRange? = getAgeRangeFromFacebook(facebookResponseJson)
		val facebookAgeIsEmpty: Boolean = ageFacebook == null
		if (!facebookAgeIsEmpty) {
			storage.age = ageFacebook!!
			// Underaged
			if (ageFacebook.maxAge < 18)
				// Only the 13–17 bucket from getAgeRangeFromFacebook has a max below 18, so any
				// birthday less than 18 years back sets this flag.
				reachedInError = true
		}
		// Gender
		val genderFacebook: Gender = getGenderFromFacebook(facebookResponseJson)
		val facebookGenderIsEmpty: Boolean = genderFacebook === Gender.None
		if (!facebookGenderIsEmpty)
			storage.gender = genderFacebook
		// email
		val emailFacebook: String? = getEmailFromFacebook(facebookResponseJson)
		// The empty-string default that optString gives for an absent key counts as a missing
		// email.
		val facebookEmailIsEmpty: Boolean? = emailFacebook?.isEmpty()
		if (!facebookEmailIsEmpty!!)
			storage.email = emailFacebook!!
		// check that we have the fields
		return facebookGenderIsEmpty || facebookEmailIsEmpty || facebookAgeIsEmpty || reachedInError
	}

	companion object {
		fun getGenderFromFacebook(facebookResponseJson: JSONObject?): Gender {
			// An absent key gives the empty-string default and a null JSON gives null; both fall
			// through to Gender.None.
			val facebookGender = facebookResponseJson?.optString("gender", "")
			return when(facebookGender){
				"male" -> Gender.Male
				"female" -> Gender.Female
				else -> Gender.None
			}
		}

		fun getEmailFromFacebook(facebookResponseJson: JSONObject?): String? {
			return facebookResponseJson?.optString("email", "")
		}

		fun getAgeRangeFromFacebook(facebookResponseJson: JSONObject?): AgeRange? {
			val facebookBirthday = facebookResponseJson?.optString("birthday", "")
			// Parses month/day/year text, for example "07/15/1990".
			val sdf = SimpleDateFormat("MM/dd/yyyy")
			val birthdayCalendar: Calendar = Calendar.getInstance()
			try {
				val birthdayDate: Date? = sdf.parse(facebookBirthday)
				birthdayCalendar.time = birthdayDate
				val now: Calendar = Calendar.getInstance()
				// Year difference first, then subtract one if this year's birthday is still ahead;
				// born in December of year Y and checked in June of Y+24 gives 24, the shifted
				// birthday lies after now, so 23.
				var ageResult: Int = now.get(Calendar.YEAR) - birthdayCalendar.get(Calendar.YEAR)
				birthdayCalendar.add(Calendar.YEAR, ageResult)
				if (now.before(birthdayCalendar))
					ageResult--
				return when {
					// Anything under 18, including negative ages from future birthdays, maps to
					// 13–17, and anything above 64 maps to 65–100.
					ageResult < 18 -> AgeRange(13, 17)
					ageResult in 18..24 -> AgeRange(18, 24)
					ageResult in 25..34 -> AgeRange(25, 34)
					ageResult in 35..44 -> AgeRange(35, 44)
					ageResult in 45..54 -> AgeRange(45, 54)
					ageResult in 55..64 -> AgeRange(55, 64)
					else -> AgeRange(65, 100)
				}
			} catch (parseException: ParseException) {
				// An empty or badly formatted birthday yields null, which extractFields treats as
				// a missing age.
				return null
			}
		}
	}


}
