package com.eldevia.mobile.registered;

import android.app.Activity;
import android.widget.TextView;

import com.eldevia.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;
import start.StartApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The earn-wall tab (job 10): the server's items and the progress header read from the ledger. */
@RunWith(RobolectricTestRunner.class)
public class EarnWallTabTest {

    @Test
    public void theEarnWallTabShowsTheServersItemsAndTheLedgersPoints() throws Exception {
        BackendStandIn.User user = RegisteredUser.create();
        BackendStandIn.start().credit(user, "video", "Watched a video", 5);
        Activity home = RegisteredUser.launch();
        home.findViewById(R.id.earn_wall).performClick();
        StartApp.settle(home);

        String wall = RegisteredUser.texts(home);
        assertTrue(wall, wall.contains("Watch a video") && wall.contains("Answer a survey") && wall.contains("Try an app"));
        assertEquals("5", ((TextView) home.findViewById(com.eldevia.earnwallsdk.R.id.earnWallItemProgressPoints)).getText().toString());
    }
}
