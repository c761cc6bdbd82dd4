/*
 * Broadcast receiver that, when invoked, only writes a debug log line and does no other work.
 */
package com.eldevia.mobile.sdk.android.receiver;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;
import android.util.Log;

public class BootCompleteReceiver extends WakefulBroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        Log.d("EldeviaSdk","Bootstrap complete");
    }
}
