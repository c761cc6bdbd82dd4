// Stand-in for Apptentive's message center screen: a plain placeholder; Close leaves it.
package com.apptentive.android.sdk;

public class StandInMessageCenterActivity extends StandInInteractionActivity {

    @Override
    String label() {
        return "Message center (stand-in)";
    }
}
