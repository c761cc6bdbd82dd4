/*
 * Exercises BoostAllInOneSignupActivity in three cases. A complete form registers the user with
 * the backend and moves on to SmsVerifyActivity. Missing or short fields keep the user on the form
 * with a snackbar. The backend's answers for a number already signed up, or one out of attempts,
 * reach the screen. fill sets every field through its view, with the terms box as given, and
 * confirm presses Next, calls next(signup), then accepts the number-confirmation dialog.
 */
package com.eldevia.mobile.onboarding;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatSpinner;
import android.widget.RadioButton;

import com.eldevia.mobile.R;
import com.eldevia.mobile.onboarding.presentation.BoostAllInOneSignupActivity;
import com.eldevia.mobile.onboarding.presentation.SmsVerifyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.BackendStandIn;

import static com.eldevia.mobile.onboarding.Onboarding.*;
import static com.eldevia.mobile.registered.RegisteredUser.next;
import static com.eldevia.mobile.registered.RegisteredUser.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The sign-up form, its field errors and the server's answers. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SignupTest {

    @Test
    public void signUpRegistersTheUserAndMovesOnToTheCode() {
        BackendStandIn backend = backend();
        BoostAllInOneSignupActivity signup = fill(start(BoostAllInOneSignupActivity.class), true);
        confirm(signup);
        assertEquals(SmsVerifyActivity.class.getName(), nextScreen(signup));
        // The backend keys users by the full number, country code plus digits, so PHONE finds the
        // user that the form created from NUMBER.
        BackendStandIn.User user = backend.usersByPhone.get(PHONE);
        assertEquals("jo@example.com", user.email);
        // FEMALE comes from the radio_female button that fill checks.
        assertEquals("FEMALE", user.gender);
    }

    @Test
    public void fieldErrorsKeepTheUserOnTheForm() {
        backend();
        BoostAllInOneSignupActivity signup = start(BoostAllInOneSignupActivity.class);
        // An empty form fails first on the phone check, before any other field is judged.
        click(signup, R.id.next);
        assertTrue(snackbar(signup, R.string.enter_phone_error_phone));
        fill(signup, false);
        // A six-character number with a space still fails the phone check once the other fields
        // are filled.
        type(signup, R.id.mobile_number, "555 12");
        click(signup, R.id.next);
        assertTrue(snackbar(signup, R.string.enter_phone_error_phone));
        type(signup, R.id.mobile_number, NUMBER);
        click(signup, R.id.next);
        // With a full number, the unchecked terms box is the remaining error; nextScreen stays
        // null because no screen was started.
        assertTrue(snackbar(signup, R.string.signup_error_terms_and_conditions));
        assertEquals(null, nextScreen(signup));
    }

    @Test
    public void serverAnswersAreShown() {
        BackendStandIn backend = backend();
        // signedUp registers PHONE beforehand, so the form's sign-up meets an existing user and
        // the started intent carries EXTRA_REVISIT set to true.
        backend.signedUp(PHONE);
        BoostAllInOneSignupActivity signup = fill(start(BoostAllInOneSignupActivity.class), true);
        confirm(signup);
        Intent revisit = next(signup);
        assertTrue("a code already waits", revisit.getBooleanExtra(SmsVerifyActivity.EXTRA_REVISIT, false));

        // Setting attempts to MAX_ATTEMPTS makes the next confirm fail; the retry-limit text is
        // expected as the error on the mobile number field, not as a new screen.
        backend.usersByPhone.get(PHONE).attempts = BackendStandIn.MAX_ATTEMPTS;
        confirm(signup);
        next(signup);
        assertEquals(signup.getString(R.string.signup_retry_limit), error(signup, R.id.mobile_number));
    }

    private static BoostAllInOneSignupActivity fill(BoostAllInOneSignupActivity signup, boolean terms) {
        next(signup);
        // Fields are set in form order: the number without its country code, the email, spinner
        // index 2, female, and the terms box from the terms argument.
        type(signup, R.id.mobile_number, NUMBER);
        type(signup, R.id.email, "jo@example.com");
        ((AppCompatSpinner) signup.findViewById(R.id.spinner_age_range)).setSelection(2);
        ((RadioButton) signup.findViewById(R.id.radio_female)).setChecked(true);
        ((AppCompatCheckBox) signup.findViewById(R.id.checkboxTermsAndCond)).setChecked(terms);
        return signup;
    }

    /** Next, then Yes on the dialog that asks to confirm the number. */
    private static void confirm(BoostAllInOneSignupActivity signup) {
        click(signup, R.id.next);
        next(signup);
        // getLatestAlertDialog takes the most recently shown dialog, which is the confirmation
        // that Next opened.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    private static boolean snackbar(BoostAllInOneSignupActivity signup, int message) {
        // The visible texts are joined by the list's toString into one string, so a match anywhere
        // in the window's text counts.
        return texts(signup).toString().contains(signup.getString(message));
    }
}
