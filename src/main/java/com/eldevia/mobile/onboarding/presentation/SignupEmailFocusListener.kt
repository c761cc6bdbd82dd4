package com.eldevia.mobile.onboarding.presentation

import android.content.Context
import android.support.v7.widget.AppCompatEditText
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.eldevia.mobile.R

/**
 * A focus change listener for EditText elements that hides the keyboard
 * when the EditText loses focus.
 */
internal class SignupEmailFocusListener(
    //required by onFocusChange to hide the keyboard
    private val activity: SignupActivity
) : View.OnFocusChangeListener {
    /**
     * Gaining focus does nothing. Losing focus hides the keyboard using the email field's window
     * token, whichever view lost focus.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // If the email edit text is no longer in focus, will hide the keyboard
        if (!hasFocus) {
            val inputMnager = activity.getSystemService(Context.INPUT_METHOD_SERVICE)
            // If the service lookup is not an InputMethodManager, including null, the keyboard is
            // left as is.
            if (inputMnager is InputMethodManager)
                inputMnager.hideSoftInputFromWindow(activity.findViewById<AppCompatEditText>(R.id.email).windowToken, 0)
        }
    }
}
