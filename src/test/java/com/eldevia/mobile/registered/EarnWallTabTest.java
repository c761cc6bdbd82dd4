package com.eldevia.mobile.registered;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.eldevia.earnwallsdk.EarnWallSdk;
import com.eldevia.earnwallsdk.StoryFragment;
import com.eldevia.earnwallsdk.VideoActivity;
import com.eldevia.earnwallsdk.demandpartner.DemandPartners;
import com.eldevia.earnwallsdk.demandpartner.DemandPartnersInstance;
import com.eldevia.earnwallsdk.eventlogger.EventLoggerService;
import com.eldevia.earnwallsdk.model.EarnWallItem;
import com.eldevia.mobile.R;
import com.eldevia.mobile.common.business.UserIdUseCase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.UninitializedPropertyAccessException;

import backend.BackendStandIn;
import start.StartApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The earn-wall tab: the server's items, the progress header read from the ledger, and each
 * action kind started from its item. The earn-wall SDK leaves its partners out on a device whose
 * fingerprint is Robolectric's, in a list it builds once per sandbox (shared by every test class, as
 * is the backend stand-in on its fixed port, so this class can't take a sandbox of its own). So
 * these tests set a device's fingerprint and have the SDK's own constructor build that list again
 * under it, and build it under Robolectric's again after. Stories: the app hosts no StoryFragment (nothing opens it), so the story test hosts it
 * in a bare activity after the app has set the SDK up.
 */
@RunWith(RobolectricTestRunner.class)
public class EarnWallTabTest {

    private BackendStandIn.User user;

    @Before
    public void registeredUserOnADevice() throws Exception {
        partnersFor("standin/device/device:15/AP3A/1:user/release-keys");
        user = RegisteredUser.create();
        // the analytics user id activation stores (SmsVerifyActivity): the id the app names the user by to partners
        new UserIdUseCase().setUserId();
    }

    @After
    public void robolectricPartnersBack() throws Exception {
        partnersFor("robolectric");
    }

    /** Sets the fingerprint and, once the SDK has its shared list, has the SDK build it again under it. */
    private static void partnersFor(String fingerprint) throws Exception {
        ShadowBuild.setFingerprint(fingerprint);
        EventLoggerService logger;
        try {
            logger = EarnWallSdk.INSTANCE.getEventLoggerService();
        } catch (UninitializedPropertyAccessException notYet) {
            return; // the SDK's first build reads the fingerprint
        }
        Field allPartners = DemandPartners.class.getDeclaredField("allPartners");
        allPartners.setAccessible(true);
        allPartners.set(DemandPartnersInstance.INSTANCE.getPartners(), new DemandPartners(logger).getAllPartners());
    }

    private Activity earnWall() throws InterruptedException {
        Activity home = RegisteredUser.launch();
        home.findViewById(R.id.earn_wall).performClick();
        StartApp.settle(home);
        return home;
    }

    @Test
    public void theEarnWallTabShowsTheServersItemsAndTheLedgersPoints() throws Exception {
        BackendStandIn.start().credit(user, "video", "Watched a video", 5);
        Activity home = earnWall();

        String wall = RegisteredUser.texts(home);
        assertTrue(wall, wall.contains("Watch a video") && wall.contains("Answer a survey") && wall.contains("Try an app"));
        assertEquals("5", ((TextView) home.findViewById(com.eldevia.earnwallsdk.R.id.earnWallItemProgressPoints)).getText().toString());
    }

    @Test
    public void aPartnersVideoWatchedToTheEndCreditsTheLedger() throws Exception {
        complete(RegisteredUser.tap(earnWall(), "Watch a video"), "Watch to the end");
        assertCredited("video", 5);
    }

    @Test
    public void aPollfishSurveyAnsweredCreditsTheLedger() throws Exception {
        complete(RegisteredUser.tap(earnWall(), "Answer a survey"), "Answer the survey");
        assertCredited("survey", 50);
    }

    @Test
    public void aSurveyInThePeanutLabsCentreCreditsTheLedger() throws Exception {
        complete(RegisteredUser.tap(earnWall(), "Survey centre"), "Complete a survey");
        assertCredited("survey", 80);
    }

    @Test
    public void anAppInstalledFromTheOfferWallPageCreditsTheLedger() throws Exception {
        ComponentName browser = new ComponentName("com.android.browser", "com.android.browser.BrowserActivity");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, web);
        Activity home = earnWall();
        RegisteredUser.click(home, "Try an app");

        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(get(page.getDataString()));
        assertTrue(link.find());
        get(link.group(1));
        assertCredited("app_download", 100);
    }

    @Test
    public void theTutorialVideoOpensTheVideoScreen() throws Exception {
        Intent video = RegisteredUser.tap(earnWall(), "Watch a short video");
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8089/standin/media/video.mp4",
                ((EarnWallItem) video.getSerializableExtra("earnWallVideoActivityItem")).getActionParams().getUrl());
    }

    @Test
    public void aStoryOpensInACustomTab() throws Exception {
        earnWall();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new StoryFragment()).commitNow();
        StartApp.settle(host);
        RegisteredUser.click(host, "Today's story");

        Intent tab = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("http://127.0.0.1:8089/standin/stories/1", tab.getDataString());
    }

    /** Shows the partner's placeholder screen the tap started, taps its button and leaves the screen. */
    private static void complete(Intent screen, String button) throws Exception {
        @SuppressWarnings("unchecked")
        ActivityController<Activity> controller = Robolectric.buildActivity(
                (Class<Activity>) Class.forName(screen.getComponent().getClassName()), screen).setup();
        RegisteredUser.tap(controller.get(), button);
        controller.pause().stop().destroy();
    }

    private void assertCredited(String source, int points) throws InterruptedException {
        for (int i = 0; i < 100 && user.ledger.isEmpty(); i++) Thread.sleep(50);
        assertEquals(1, user.ledger.size());
        assertEquals(source + " " + points, user.ledger.get(0).get("source").getAsString() + " " + user.points());
    }

    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
