/*
 * Starts the SDK with tracing off, then turns tracing on in the PerformanceLog singleton and sends
 * an unlock broadcast. It waits for the receiver's timing to appear, then checks that every listed
 * tag has an entry in the metrics map.
 */
package com.eldevia.mobile.sdk.media;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.eldevia.logging.aspect.PerformanceLog;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** With tracing on, an unlock times the SDK's hand-woven receiver, condition checks and conditions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = PageFinishingWebView.class)
public class PerformanceTraceOnUnlockTest {

    /**
     * PerformanceLog is a process-wide singleton, so its flag and metrics are reset after each
     * test; without this, later tests in the same run would keep tracing or see these entries.
     */
    @After
    public void tracingOff() {
        PerformanceLog.getInstance().setTraceEnabled(false);
        PerformanceLog.getInstance().clearMetrics();
    }

    @Test
    public void anUnlockLandsTheWovenMethodsTimingsInThePerformanceLog() {
        SdkOnBackend on = new SdkOnBackend();
        on.backend.reset();
        on.start(false);
        // Tracing is switched on only after start, so the timings checked below come from the
        // unlock and not from startup.
        PerformanceLog.getInstance().setTraceEnabled(true);

        on.app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        // The receiver's tag is the signal to stop waiting; the other tags are checked only after
        // it appears.
        SdkOnBackend.await(() -> PerformanceLog.getInstance().getPerformanceMetrics().containsKey("UserPresentReceiver"));

        for (String tag : Arrays.asList("UserPresentReceiver", "PerformConditionChecks", "MediaOpportunityConditions",
                "PlanCheck", "DiceRollCheck", "CallNotInProgress", "NetworkConnectionAvailable", "NetworkRoaming",
                "DailyAdCapLimit", "PeriodicAdCapLimit", "IndeterminateNextEventAction")) {
            // The failure message lists every recorded key, so a missing tag can be compared with
            // what was actually timed.
            assertTrue(tag + " in " + PerformanceLog.getInstance().getPerformanceMetrics().keySet(),
                    PerformanceLog.getInstance().getPerformanceMetrics().containsKey(tag));
        }
    }
}
