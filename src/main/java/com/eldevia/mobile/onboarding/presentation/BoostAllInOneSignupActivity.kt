/*
 * Adapts the all-in-one signup screen for the boost flow. On creation it attaches a watcher that
 * reformats the mobile number as the user types and then focuses that field. Country code setup is
 * replaced by a fixed value that cannot be edited.
 */
package com.eldevia.mobile.onboarding.presentation

import android.os.Bundle
import android.support.v7.widget.AppCompatEditText
import android.text.Editable
import android.text.TextWatcher
import com.eldevia.mobile.R
import com.eldevia.mobile.common.presentation.PhoneNumberFormatter

class BoostAllInOneSignupActivity: AllInOneSignupActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupEnterPhoneFormatter()
        findViewById<AppCompatEditText>(R.id.mobile_number).requestFocus()
    }

    /**
     * Used to listen for changes in the edit text and add spacings
     */
    private fun setupEnterPhoneFormatter(){
        findViewById<AppCompatEditText>(R.id.mobile_number).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The start, before and count arguments are ignored; every change passes the whole
                // current text and the same field to the formatter.
                PhoneNumberFormatter.insertSpacingEditText(this@BoostAllInOneSignupActivity, s.toString(), findViewById<AppCompatEditText>(R.id.mobile_number))
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun setupCountryCode() {
        // The field is disabled so the user cannot change it, and its text comes from a string
        // resource rather than from any country selection.
        findViewById<AppCompatEditText>(R.id.country_code).isEnabled = false
        findViewById<AppCompatEditText>(R.id.country_code).setText(R.string.signup_mobile_number_country_code_hint)
    }
}
