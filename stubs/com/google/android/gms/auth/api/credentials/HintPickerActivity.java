// Stand-in for Google Play services auth: the hint picker screen. It offers this device's own
// phone number (from the SIM, in international form "+<country code> <number>") and the e-mail
// addresses of its accounts, as asked; a tap returns that Credential, "None of the above" cancels.
// With nothing to offer it closes at once with ACTIVITY_RESULT_NO_HINTS_AVAILABLE.
package com.google.android.gms.auth.api.credentials;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Draws the picker in the app's own process from device data only: the SIM's line number, offered
 * just when it formats to E.164 for the SIM's country (else the default locale's), and account
 * names that match an e-mail pattern, deduplicated in account order. A missing permission only
 * drops that kind of hint.
 */
public class HintPickerActivity extends Activity {

    static final String EXTRA_PHONE_NUMBERS = "phone_numbers";
    static final String EXTRA_EMAILS = "emails";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> hints = new ArrayList<>();
        if (getIntent().getBooleanExtra(EXTRA_PHONE_NUMBERS, false)) {
            String phone = devicePhoneNumber();
            if (phone != null) hints.add(phone);
        }
        if (getIntent().getBooleanExtra(EXTRA_EMAILS, false)) hints.addAll(accountEmails());
        if (hints.isEmpty()) {
            setResult(CredentialsApi.ACTIVITY_RESULT_NO_HINTS_AVAILABLE);
            finish();
            return;
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        title.setText("Continue with");
        layout.addView(title);
        for (final String hint : hints) {
            Button b = new Button(this);
            b.setText(hint);
            b.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    setResult(RESULT_OK, new Intent().putExtra(Credential.EXTRA_KEY, new Credential(hint)));
                    finish();
                }
            });
            layout.addView(b);
        }
        Button none = new Button(this);
        none.setText("None of the above");
        none.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        layout.addView(none);
        setContentView(layout);
    }

    private String devicePhoneNumber() {
        try {
            TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            if (tm == null) return null;
            String raw = tm.getLine1Number();
            if (TextUtils.isEmpty(raw)) return null;
            String iso = tm.getSimCountryIso();
            if (TextUtils.isEmpty(iso)) iso = Locale.getDefault().getCountry();
            String e164 = PhoneNumberUtils.formatNumberToE164(raw, iso.toUpperCase(Locale.US));
            if (e164 == null) return null;
            // Formatting against an unknown region gives the international form, "+61 412 345 678".
            String international = PhoneNumberUtils.formatNumber(e164, "ZZ");
            return international != null ? international : e164;
        } catch (SecurityException e) {
            return null;
        }
    }

    private List<String> accountEmails() {
        Set<String> emails = new LinkedHashSet<>();
        try {
            for (Account a : AccountManager.get(this).getAccounts()) {
                if (Patterns.EMAIL_ADDRESS.matcher(a.name).matches()) emails.add(a.name);
            }
        } catch (SecurityException e) {
            // no access to the accounts: none offered
        }
        return new ArrayList<>(emails);
    }
}
