/*
 * Builds push messages as key-value maps and delivers each one as a MESSAGING_EVENT intent to the
 * service the package manager resolves for it. It then taps the single notification that appears
 * by sending its content intent. deliver posts the message and collects the notifications. tap
 * adds the send and returns the activity intent that followed, which the tests check by class,
 * action or data, or run with StartApp.run. The cases are openApp, an external URL, deep links to
 * the profile and to an offer detail, local notifications with and without a payload, and a deep
 * link without a host.
 */
package com.eldevia.mobile.platform;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import com.eldevia.mobile.R;
import com.eldevia.mobile.landing.presentation.LandingActivity;
import com.eldevia.mobile.registered.RegisteredUser;
import com.eldevia.mobile.registered.presentation.BoostHomeActivity;
import com.eldevia.mobile.registered.presentation.CommonNavActivity;
import com.eldevia.mobile.registered.presentation.OfferDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowWebView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.BackendStandIn;
import start.StartApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A push message from the messaging stand-in goes through the SDK's handler to a
 * notification, and its tap opens the screen the message names.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PushNotificationTest {

    /**
     * Robolectric's application gives the notification manager, the package manager and, through
     * its shadow, the queue of started activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void eachPushOpensItsScreenOnTap() throws Exception {
        RegisteredUser.create();

        // openApp goes through LandingActivity, which for the registered user continues to home
        // when run.
        Intent openApp = tap(push("pinpoint.openApp", "true"));
        assertEquals(LandingActivity.class.getName(), openApp.getComponent().getClassName());
        assertTrue(StartApp.run(openApp) instanceof BoostHomeActivity);

        Intent url = tap(push("pinpoint.url", "https://example.com/deal"));
        // A url push leaves the app: the tap starts an ACTION_VIEW intent with the link as its
        // data.
        assertEquals(Intent.ACTION_VIEW, url.getAction());
        assertEquals(Uri.parse("https://example.com/deal"), url.getData());

        Intent deepLink = tap(push("pinpoint.deeplink", "boost://home?link=profile_screen"));
        Activity profile = StartApp.run(deepLink);
        assertTrue(profile instanceof CommonNavActivity);
        // toggleAdPause marks this CommonNavActivity as showing the profile screen.
        assertTrue(profile.findViewById(R.id.toggleAdPause) != null);

        String offerLink = BackendStandIn.start().baseUrl() + "standin/offers/coffee";
        // The offer link is URL-encoded so that its own colon and slashes survive as the link
        // query parameter.
        Intent offer = tap(push("pinpoint.deeplink", "boost://offers.detail?link=" + Uri.encode(offerLink)));
        Activity detail = StartApp.run(offer);
        assertTrue(detail instanceof OfferDetailActivity);
        ShadowWebView web = shadowOf((WebView) detail.findViewById(R.id.webViewOfferDetail));
        // The WebView may have been given data with a base URL or may have loaded the URL
        // directly; either way it must be the offer link.
        assertEquals(offerLink, web.getLastLoadDataWithBaseURL() != null
                ? web.getLastLoadDataWithBaseURL().baseUrl : web.getLastLoadedUrl());

        // An earlier, untapped notification of the same action leaves its extras to none that follows.
        deliver(localOffer(BackendStandIn.start().baseUrl() + "standin/offers/first"));
        Intent local = tap(localOffer(offerLink));
        assertEquals(OfferDetailActivity.class.getName(), local.getComponent().getClassName());
        // The check reads extraLink from the intent of the second tap.
        assertEquals(offerLink, local.getStringExtra(OfferDetailActivity.extraLink));
    }

    @Test
    public void aLocalPushWithoutPayloadOpensHomeAndALinkWithoutHostIsIgnored() throws Exception {
        RegisteredUser.create();

        // notification_v1 carries JSON as its value; without a payload the tap opens
        // BoostHomeActivity.
        Intent home = tap(push("notification_v1", "{\"title\":\"T\",\"collapsedMessage\":\"c\",\"expandedMessage\":\"e\"}"));
        assertEquals(BoostHomeActivity.class.getName(), home.getComponent().getClassName());

        // boost:home has a scheme but no host; its notification is still posted, yet its tap
        // starts no activity.
        List<Notification> shown = deliver(push("pinpoint.deeplink", "boost:home"));
        assertEquals(1, shown.size());
        shown.get(0).contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        // null shows that this tap queued no activity start.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private static Map<String, String> localOffer(String link) {
        return push("notification_v1", "{\"title\":\"New offer\",\"collapsedMessage\":\"See it\","
                + "\"expandedMessage\":\"See it now\",\"payload\":{\"screen\":\"offer\",\"action\":\"view\",\"data\":\"" + link + "\"}}");
    }

    private static Map<String, String> push(String key, String value) {
        // Every message carries the same title and body besides its one action key.
        Map<String, String> data = new LinkedHashMap<>();
        data.put(key, value);
        data.put("pinpoint.notification.title", "Boost");
        data.put("pinpoint.notification.body", "Tap to see");
        return data;
    }

    /** Delivers the message to the app's messaging service, taps the notification it posts, answers the activity started. */
    private Intent tap(Map<String, String> data) throws Exception {
        List<Notification> shown = deliver(data);
        // Exactly one notification must appear; deliver cancels all earlier ones first.
        assertEquals(1, shown.size());
        shown.get(0).contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("the tap opens a screen", started);
        return started;
    }

    /** Delivers the message to the app's messaging service and answers the notifications shown. */
    @SuppressWarnings("unchecked")
    private List<Notification> deliver(Map<String, String> data) throws Exception {
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Cancelling first means only this message's notifications are counted.
        notifications.cancelAll();
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        // Each message gets its own id from nanoTime.
        message.putExtra("google.message_id", "m" + System.nanoTime()).putExtra("from", "stand-in");
        for (Map.Entry<String, String> pair : data.entrySet()) message.putExtra(pair.getKey(), pair.getValue());
        // resolveService finds the service class from the app's manifest, so the test does not
        // name it.
        ResolveInfo info = app.getPackageManager().resolveService(message, 0);
        // The service is created and given one start command with the message intent.
        Robolectric.buildService((Class<? extends Service>) Class.forName(info.serviceInfo.name), message)
                .create().startCommand(0, 1);

        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        // The notification may be posted after startCommand returns, so the list is polled every
        // 50 ms, up to 100 times (about 5 s), and may come back empty.
        for (int i = 0; i < 100 && shown.isEmpty(); i++) {
            Thread.sleep(50);
            shown = shadowOf(notifications).getAllNotifications();
        }
        return shown;
    }
}
