package com.eldevia.mobile.registered;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.webkit.WebView;

import com.eldevia.mobile.R;
import com.eldevia.mobile.registered.presentation.BoostHistoryFragment;
import com.eldevia.mobile.registered.presentation.BoostHomeActivity;
import com.eldevia.mobile.registered.presentation.CommonNavActivity;
import com.eldevia.mobile.registered.presentation.CreditSummaryFragment;
import com.eldevia.mobile.registered.presentation.OfferDetailActivity;
import com.eldevia.earnwallsdk.transactioncenter.TransactionCenterActivity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import backend.BackendStandIn;
import start.StartApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The signed-in home against the backend stand-in's points ledger and offers. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @Test
    public void homeShowsTheLedgerOnItsProgressTabAndTheCreditSummary() throws Exception {
        BackendStandIn.User user = RegisteredUser.create();
        // The credit lands before launch, so the home's first ledger request already finds the 60
        // points.
        BackendStandIn.start().credit(user, "video", "Watched a video", 60);
        Activity home = RegisteredUser.launch();

        assertTrue(home instanceof BoostHomeActivity);
        String progress = RegisteredUser.texts(home);
        // texts joins every visible text into one string, so both checks are substring matches and
        // the string itself is the failure message.
        assertTrue(progress, progress.contains(": 60") && progress.contains("$2 credit"));

        NavigationView drawer = home.findViewById(R.id.navigationDrawer);
        ((BoostHomeActivity) home).onNavigationItemSelected(drawer.getMenu().findItem(R.id.nav_history));
        // Idling 300 ms of virtual time runs work the drawer handler posted with a delay up to
        // that long, before settle looks for the next started activity.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        Intent next = StartApp.settle(home);
        // Checking for null inside the assertion makes a missing start fail with "null" as its
        // message, not with a NullPointerException.
        assertTrue(String.valueOf(next), next != null && CommonNavActivity.class.getName().equals(next.getComponent().getClassName()));
        Activity history = StartApp.run(next);
        String cycles = RegisteredUser.texts(history);
        assertTrue(cycles, cycles.contains(": 60") && cycles.contains("Current period"));
    }

    @Test
    public void leavingAHistoryScreenBeforeItsCyclesArriveDeliversThemNowhere() throws Exception {
        RegisteredUser.create();
        // The io scheduler holds each request until triggered, so the screen is gone before it runs.
        TestScheduler io = new TestScheduler();
        List<Throwable> undelivered = new CopyOnWriteArrayList<>();
        // Every subscription on the io scheduler now waits in this TestScheduler until
        // triggerActions, so each request is still pending when the screen below is destroyed.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        // Errors RxJava cannot deliver, for example to an already disposed subscriber, land in
        // this list; the test expects it to stay empty.
        RxJavaPlugins.setErrorHandler(undelivered::add);
        try {
            for (Class<?> history : new Class<?>[]{CreditSummaryFragment.class, BoostHistoryFragment.class}) {
                Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonNavActivity.class)
                        .putExtra(CommonNavActivity.FRAGMENT_CLASS_NAME, history);
                // The whole lifecycle runs through destroy before any request runs. Triggering
                // then lets the responses arrive with no screen, and idling the main looper runs
                // anything they posted to the main thread.
                Robolectric.buildActivity(CommonNavActivity.class, intent).setup().pause().stop().destroy();
                io.triggerActions();
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(Collections.emptyList(), undelivered);
        } finally {
            // The plugins are static, so without this reset the test scheduler and error handler
            // would leak into later tests in the same process.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void anOfferOpensItsPageAndItsRedeemLinkLeavesTheApp() throws Exception {
        RegisteredUser.create();
        Activity home = RegisteredUser.launch();
        RegisteredUser.tap(home, "Offers");

        Intent detail = RegisteredUser.tap(home, "Coffee Corner");
        Activity offer = StartApp.run(detail);
        assertTrue(offer instanceof OfferDetailActivity);
        WebView page = offer.findViewById(R.id.webViewOfferDetail);
        ShadowWebView shadow = shadowOf(page);
        // The shadow records the URL passed to loadUrl, so this checks the address the screen
        // asked for without fetching anything.
        assertEquals("http://127.0.0.1:8089/standin/offers/coffee", shadow.getLastLoadedUrl());

        String redeem = "http://127.0.0.1:8089/standin/offers/coffee/redeem";
        // Calling the client directly acts like the page following a link. A true result means the
        // app took over the URL, and the VIEW intent started next shows it handed the redeem
        // address to another app.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(page, redeem));
        Intent browser = shadowOf(offer).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(redeem, browser.getDataString());
    }

    @Test
    public void theProgressHeaderOpensTheTransactionCenterWithTheLedger() throws Exception {
        BackendStandIn.User user = RegisteredUser.create();
        BackendStandIn.start().credit(user, "survey", "Answered a survey", 50);
        Activity home = RegisteredUser.launch();

        home.findViewById(R.id.headerView).performClick();
        // settle answers the intent the header click started; run starts that activity and returns
        // it for the type check.
        Activity center = StartApp.run(StartApp.settle(home));
        assertTrue(center instanceof TransactionCenterActivity);
        String transactions = RegisteredUser.texts(center);
        assertTrue(transactions, transactions.contains("Answered a survey") && transactions.contains("50"));
    }
}
