package com.eldevia.mobile.registered.presentation;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.eldevia.mobile.R;
import com.eldevia.mobile.diagnostics.presentation.DiagnosticActivity;
import com.eldevia.mobile.registered.data.AppCommonStorage;
import com.eldevia.mobile.registered.RegisteredUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import backend.BackendStandIn;
import start.StartApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home menu's screens, opened from the drawer of a registered user's home. */
@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

    @Test
    public void profileShowsTheUserAndItsEditIsSavedToTheServer() throws Exception {
        BackendStandIn.User user = RegisteredUser.create();
        Activity profile = RegisteredUser.openFromDrawer(RegisteredUser.launch(), R.id.nav_profile);
        List<String> texts = StartApp.visibleTexts(profile.getWindow().getDecorView());
        // Entries are compared whole, with the view's class name before the text, as in
        // "AppCompatTextView: Female".
        assertTrue(texts.toString(), texts.contains("AppCompatTextView: Female") && texts.contains("AppCompatTextView: " + RegisteredUser.EMAIL));
        // The phone stored as "+61" and "400111222" must appear grouped with spaces.
        assertTrue(texts.toString(), texts.contains("AppCompatTextView: +61 400 111 222"));

        profile.findViewById(R.id.buttonEditProfile).performClick();
        Activity edit = RegisteredUser.follow(shadowOf(profile).getNextStartedActivity());
        ((RadioButton) edit.findViewById(R.id.btnMale)).setChecked(true);
        ((EditText) edit.findViewById(R.id.edit_text_email)).setText("sam@example.com");
        edit.findViewById(R.id.buttonSave).performClick();
        StartApp.settle(edit);

        assertEquals("MALE", user.gender);
        assertEquals("sam@example.com", user.email);
        // The edit screen must have finished itself after the save.
        assertTrue(edit.isFinishing());
    }

    @Test
    public void editedInterestsReachTheAdProfileOnTheServer() throws Exception {
        BackendStandIn.User user = RegisteredUser.create();
        Activity profile = RegisteredUser.openFromDrawer(RegisteredUser.launch(), R.id.nav_profile);
        profile.findViewById(R.id.buttonEditInterests).performClick();
        Activity edit = RegisteredUser.follow(shadowOf(profile).getNextStartedActivity());

        // withText skips the visibility check that RegisteredUser's search makes, so it can find
        // the Food option even when it is not shown.
        withText(edit.getWindow().getDecorView(), "Food").performClick();
        edit.findViewById(R.id.buttonSave).performClick();
        StartApp.settle(edit);

        // The ad profile is checked through its string form, so "food" only has to appear
        // somewhere in it. String.valueOf also lets a null profile fail as "null" instead of
        // throwing.
        assertTrue(String.valueOf(user.adProfile), String.valueOf(user.adProfile).contains("food"));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void longTapFiveTapsLongTapOnTheSupportVersionShowsTheConfiguration() throws Exception {
        RegisteredUser.create();
        Activity support = RegisteredUser.openFromDrawer(RegisteredUser.launch(), R.id.nav_support);
        View version = support.findViewById(R.id.textViewSupportAppVersion);

        // Taps before the first long tap don't count.
        version.performClick();
        // This first long tap starts the sequence; the single tap before it is not counted.
        version.performLongClick();
        for (int i = 0; i < 4; i++) version.performClick();
        version.performLongClick();
        // Only four taps came between the two long taps, so no screen starts.
        assertNull(shadowOf(support).getNextStartedActivity());

        version.performClick();
        version.performLongClick();
        // One more tap and a long tap open diagnostics, so the test expects taps to keep counting
        // from the first long tap: five in all.
        Activity diagnostics = RegisteredUser.follow(shadowOf(support).getNextStartedActivity());
        assertEquals(DiagnosticActivity.class, diagnostics.getClass());
        String health = ((TextView) diagnostics.findViewById(R.id.diagnostic_health_information)).getText().toString();
        assertTrue(health, health.contains("mediaServerUrl=" + BackendStandIn.start().baseUrl() + "media"));
        assertTrue(health, health.contains("apiHost=" + BackendStandIn.start().baseUrl()));
    }

    @Test
    public void webViewsLoadTheUsersPagesFromTheServer() throws Exception {
        BackendStandIn.User user = RegisteredUser.create();
        // The 40 points are credited before launch, so the credit summary page below can report
        // "Points this period: 40".
        BackendStandIn.start().credit(user, "earnwall", "video", 40);
        Activity home = RegisteredUser.launch();

        assertTrue(page(RegisteredUser.openFromDrawer(home, R.id.nav_tutorial)).contains("<h1>tutorial</h1>"));
        assertTrue(page(RegisteredUser.openFromDrawer(home, R.id.nav_leaderboard)).contains("Your rank: 1 of 1"));
        // No menu item opens the credit summary page: it is hosted the way CommandHandler hosts a screen.
        Intent creditSummary = new Intent(home, CommonNavActivity.class)
                .putExtra(CommonNavActivity.FRAGMENT_CLASS_NAME, CreditSummaryWebViewFragment.class)
                .putExtra(CommonNavActivity.TOOLBAR_TITLE, "Credit summary");
        assertTrue(page(RegisteredUser.follow(creditSummary)).contains("Points this period: 40"));
    }

    @Test
    public void messageCenterOpensAndTheRatingInteractionClearsTheRateMyAppFlag() throws Exception {
        RegisteredUser.create();
        // The rating item, switched on in the stand-in's remote-config template: the first launch
        // fetches it, the next one activates it.
        new URL(BackendStandIn.start().baseUrl() + "standin/remoteconfig?apptentive_nav_item=true").openStream().close();
        // The first launch fetches the remote config. Its screen is dropped, and the second launch
        // activates the fetched value.
        RegisteredUser.launch();
        Activity home = RegisteredUser.launch();
        // drawerMenu replays the drawer's slide callbacks, which set the items' visibility, before
        // the rating item is read.
        assertTrue(drawerMenu(home).findItem(R.id.nav_rating).isVisible());

        Activity messageCenter = RegisteredUser.openFromDrawer(home, R.id.nav_message_center);
        assertEquals("com.apptentive.android.sdk.StandInMessageCenterActivity", messageCenter.getClass().getName());

        ((NavigationDrawerHomeActivity) home).onNavigationItemSelected(drawerMenu(home).findItem(R.id.nav_rating));
        // settle answers the activity that picking the rating item started.
        Intent interaction = StartApp.settle(home);
        assertEquals("com.apptentive.android.sdk.StandInInteractionActivity", interaction.getComponent().getClassName());
        // Picking the rating item clears the stored flag, and the menu, read again after a slide,
        // now hides the item.
        assertFalse(new AppCommonStorage(home).shouldShowRateMyAppOption());
        assertFalse(drawerMenu(home).findItem(R.id.nav_rating).isVisible());
    }

    /** The drawer's menu, its items' visibility set as the drawer slides open (no frames are drawn here). */
    private static Menu drawerMenu(Activity home) throws Exception {
        DrawerLayout drawerLayout = home.findViewById(R.id.drawerLayout);
        // mListeners is DrawerLayout's private listener list, read through reflection, so this
        // helper depends on that field keeping its name.
        Field listeners = DrawerLayout.class.getDeclaredField("mListeners");
        listeners.setAccessible(true);
        // Each registered listener gets an offset of 0.5, as if the drawer were half open.
        for (Object listener : (List<?>) listeners.get(drawerLayout)) {
            ((DrawerLayout.DrawerListener) listener).onDrawerSlide(home.findViewById(R.id.navigationDrawer), 0.5f);
        }
        return ((NavigationView) home.findViewById(R.id.navigationDrawer)).getMenu();
    }

    /** Fetches the page the screen's web view asked for, with the headers it sent. */
    private static String page(Activity screen) throws Exception {
        ShadowWebView webView = shadowOf((WebView) screen.findViewById(R.id.web_view));
        HttpURLConnection connection = (HttpURLConnection) new URL(webView.getLastLoadedUrl()).openConnection();
        Map<String, String> headers = webView.getLastAdditionalHttpHeaders();
        // getLastAdditionalHttpHeaders is null when loadUrl was called without headers; otherwise
        // each header is copied onto the request.
        if (headers != null) headers.forEach(connection::setRequestProperty);
        // The URL is the assertion message, so a failed status names the page that failed.
        assertEquals(webView.getLastLoadedUrl(), 200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * A depth-first search that returns the first TextView whose text equals the string exactly,
     * or null; unlike RegisteredUser's find, it also searches views that are not shown.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
