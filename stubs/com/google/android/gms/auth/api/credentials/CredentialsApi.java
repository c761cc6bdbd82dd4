// Stand-in for Google Play services auth (com.google.android.gms.auth.api.credentials.CredentialsApi):
// gives the PendingIntent of the hint picker, a screen offering the identifiers this device holds.
package com.google.android.gms.auth.api.credentials;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public class CredentialsApi {

    /** Result code of the hint picker when the device holds no identifier of the kinds asked for. */
    public static final int ACTIVITY_RESULT_NO_HINTS_AVAILABLE = 1002;

    public PendingIntent getHintPickerIntent(GoogleApiClient client, HintRequest request) {
        Context context = client.getContext();
        Intent intent = new Intent(context, HintPickerActivity.class)
                .putExtra(HintPickerActivity.EXTRA_PHONE_NUMBERS, request.isPhoneNumberIdentifierSupported())
                .putExtra(HintPickerActivity.EXTRA_EMAILS, request.isEmailAddressIdentifierSupported());
        return PendingIntent.getActivity(context, 2000, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
