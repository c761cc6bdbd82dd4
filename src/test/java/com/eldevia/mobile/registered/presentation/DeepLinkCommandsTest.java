package com.eldevia.mobile.registered.presentation;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;

import com.eldevia.earnwallsdk.transactioncenter.TransactionCenterActivity;
import com.eldevia.mobile.R;
import com.eldevia.mobile.registered.RegisteredUser;
import com.eldevia.mobile.registered.presentation.leaderboard.LeaderboardWebViewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each deep-link command, from a boost:// link that the manifest hands to the home screen of
 * a registered user.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkCommandsTest {

    @Test
    public void eachLinkOpensItsScreenOrTab() throws Exception {
        RegisteredUser.create();
        // The LinkedHashMap keeps the links in listed order. A value's type picks its check: an
        // Integer is a pager page, TransactionCenterActivity is a started activity, a String is a
        // started class name, and any other class is the hosted fragment.
        Map<String, Object> expected = new LinkedHashMap<>();
        expected.put("credit_summary_screen", CreditSummaryFragment.class);
        expected.put("support_screen", SupportFragment.class);
        expected.put("app_education_screen", TutorialFragment.class);
        // The url parameter is percent-encoded, so its own ':' and '/' stay inside the query value
        // next to the title parameter.
        expected.put("webview_screen&title=Promo&url=http%3A%2F%2F127.0.0.1%3A8089%2Fcontent%2Fpromo", ExternalDeepLinkWebViewFragment.class);
        expected.put("leaderboard_screen", LeaderboardWebViewFragment.class);
        expected.put("profile_screen", ProfileFragment.class);
        expected.put("progress_tab", 0);
        expected.put("earn_wall_tab", 1);
        expected.put("earn_wall_tab_home", 1);
        expected.put("earn_wall_tab_video", 1);
        expected.put("earn_wall_tab_apps", 1);
        expected.put("earn_wall_tab_survey", 1);
        expected.put("offers_tab", 2);
        expected.put("transaction_all_screen", TransactionCenterActivity.class);
        expected.put("transaction_apps_screen", TransactionCenterActivity.class);
        expected.put("transaction_videos_screen", TransactionCenterActivity.class);
        expected.put("transaction_surveys_screen", TransactionCenterActivity.class);
        expected.put("message_center_screen", "com.apptentive.android.sdk.StandInMessageCenterActivity");

        for (Map.Entry<String, Object> link : expected.entrySet()) {
            String uri = "boost://home?link=" + link.getKey();
            // A fresh home is built for every link. setup runs create, start and resume, so any
            // activity the link handling started is already waiting in the shadow.
            Activity home = Robolectric.buildActivity(BoostHomeActivity.class, resolve(uri)).setup().get();
            Intent started = shadowOf(home).getNextStartedActivity();
            Object want = link.getValue();
            // Tab commands keep the user on home and only move the pager; offers_tab, for example,
            // expects page 2.
            if (want instanceof Integer) {
                assertEquals(uri, want, ((ViewPager) home.findViewById(R.id.viewPager)).getCurrentItem());
            } else if (want == TransactionCenterActivity.class) {
                assertEquals(uri, TransactionCenterActivity.class.getName(), started.getComponent().getClassName());
            } else if (want instanceof String) {
                assertEquals(uri, want, started.getComponent().getClassName());
            } else {
                assertNotNull(uri, started);
                // follow builds the started CommonNavActivity and settles it, so its fragment
                // container now holds the fragment the link named.
                Activity screen = RegisteredUser.follow(started);
                assertEquals(uri, want, ((CommonNavActivity) screen).getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getClass());
            }
        }
    }

    @Test
    public void theWebViewLinkLoadsNoAddressThatIsNotAWebPage() throws Exception {
        RegisteredUser.create();
        String uri = "boost://home?link=webview_screen&title=Prefs&url=file%3A%2F%2F%2Fdata%2Fdata%2Fprefs.xml";
        Activity home = Robolectric.buildActivity(BoostHomeActivity.class, resolve(uri)).setup().get();
        CommonNavActivity screen = (CommonNavActivity) RegisteredUser.follow(shadowOf(home).getNextStartedActivity());
        WebView page = screen.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getView().findViewById(R.id.web_view);
        // The shadow's last loaded URL must be the empty string, not the file address the link
        // carried.
        assertEquals("", shadowOf(page).getLastLoadedUrl());
    }

    /** The link as the platform delivers it: a VIEW intent resolved through the manifest. */
    private static Intent resolve(String uri) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Flags 0 matches the manifest's intent filters as the platform would for a VIEW intent. A
        // null result fails the test with the URI in its message.
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no activity takes " + uri, info);
        // The resolved component makes the intent explicit, as buildActivity needs it to be.
        return intent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
    }
}
