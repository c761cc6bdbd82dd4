/*
 * Serves canned JSON from a JDK HttpServer on a free loopback port, points the SDK's HTTP
 * repository at it, and attaches the container fragment for the home tab. It then polls until the
 * home list fills. Each request is recorded with its path and X-Auth header, so the assertions can
 * check the token and a failure message shows which calls arrived. The SDK singleton is set up
 * inside the test itself, and the second test reruns the first with only one tab, restoring the
 * default tabs afterwards.
 */
package com.eldevia.earnwallsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eldevia.earnwallsdk.model.EarnWallTabs;
import com.eldevia.earnwallsdk.repository.deviceInfo.FakeDeviceInfoRepository;
import com.eldevia.earnwallsdk.repository.earnWall.HttpEarnWallRepository;
import com.eldevia.earnwallsdk.ui.adapter.EarnWallAdapter;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The earn wall opened as the app shows it, against a local earn-wall service. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EarnWallContainerFragmentTest {

    private final HttpServer server;
    private final List<String> requests = new ArrayList<>();

    public EarnWallContainerFragmentTest() throws IOException {
        // Port 0 lets the system pick a free port. JUnit makes a new instance for each test
        // method, so each test gets its own server and request list.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    }

    private void answer(String path, String json) {
        // createContext matches by path prefix, so a request below a registered path is also
        // answered with this body.
        server.createContext(path, exchange -> {
            // A request without the header is recorded as "auth=null".
            requests.add(exchange.getRequestURI().getPath() + " auth=" + exchange.getRequestHeaders().getFirst("X-Auth"));
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length must be the UTF-8 byte count, not the character count, or the client
            // reads a truncated body.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    @After
    public void stop() {
        // Stops at once, without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    public void showsTheProgressOfTheHomeTabAndItsItems() throws InterruptedException {
        // The home entry's 120 points and "Your points" title are the values the progress views
        // are asserted to show.
        answer("/earnwall/tenants/300/earnWallProgress",
                "[{\"name\":\"home\",\"description\":\"This cycle\",\"points\":120,\"title\":\"Your points\",\"type\":\"home\"},"
                        + "{\"name\":\"video\",\"description\":\"Videos\",\"points\":30,\"title\":\"Video points\",\"type\":\"video\"}]");
        // Two items, so the home adapter is expected to hold exactly 2.
        answer("/earnwall/tenants/300/users/42/earnWallItems",
                "{\"supportUrl\":\"\",\"earnWallItems\":["
                        + "{\"type\":\"video\",\"title\":\"Watch a clip\",\"points\":\"10\",\"actionType\":\"watch_video\",\"actionParams\":{\"url\":\"http://127.0.0.1/v.mp4\"}},"
                        + "{\"type\":\"survey\",\"title\":\"Answer a survey\",\"points\":\"50\",\"actionType\":\"open_webview\",\"actionParams\":{\"url\":\"http://127.0.0.1/s\"}}]}");
        server.start();

        Context context = RuntimeEnvironment.getApplication();
        List<Long> logged = new ArrayList<>();
        // Tenant "300", token "token-1" and user "42" must match the paths and the auth value
        // checked below. The listener collects each logged user action code.
        EarnWallSdk.INSTANCE.initialize(
                new EarnWallSdkInitData("300", "key", "token-1", "42", new AgeRange(25, 34), Gender.Companion.getFemale(), context),
                (userAction, metaData) -> logged.add(userAction), null);
        // The base URL is built from the port the server actually bound.
        EarnWallSdk.INSTANCE.initializeEarnWallRepository(new HttpEarnWallRepository(
                "http://127.0.0.1:" + server.getAddress().getPort() + "/", "2.0.0",
                new FakeDeviceInfoRepository(), EarnWallSdk.INSTANCE.getUserInfoRepository()));

        // setup() drives the activity to resumed, and commitNow attaches the fragment
        // synchronously.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EarnWallContainerFragment fragment = EarnWallContainerFragment.Companion.newInstance("home");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // Responses arrive on other threads, so each pass runs pending main-looper work, searches
        // the view tree, and sleeps 20 ms. It gives up after 10 seconds.
        RecyclerView homeList = null;
        long deadline = System.currentTimeMillis() + 10_000;
        while (homeList == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView found = homeItems(fragment.getView());
            // A list whose adapter is still empty does not count, so the loop waits for the data
            // rather than only the view.
            if (found != null && found.getAdapter().getItemCount() > 0) homeList = found;
            else Thread.sleep(20);
        }

        // On timeout the message lists the requests that did reach the server.
        assertTrue("the earn wall showed no items; requests " + requests, homeList != null);
        assertEquals(2, homeList.getAdapter().getItemCount());
        View view = fragment.getView();
        assertEquals("120", ((TextView) view.findViewById(R.id.earnWallItemProgressPoints)).getText().toString());
        assertEquals("Your points", ((TextView) view.findViewById(R.id.earnWallItemProgressHeading)).getText().toString());
        assertTrue(requests.toString(), requests.contains("/earnwall/tenants/300/earnWallProgress auth=token-1"));
        // Expects the user action code 6001 among the codes the listener logged.
        assertTrue(logged.toString(), logged.contains(6001L));
    }

    @Test
    public void aWallWithTheHomeTabAloneLoadsToo() throws InterruptedException {
        // Keeps only the first default tab. The finally block restores the full list, because the
        // SDK singleton outlives this test.
        EarnWallSdk.INSTANCE.initializEearnWallTabs(new ArrayList<>(EarnWallTabs.INSTANCE.getDEFAULT_EARNWALL_TABS().subList(0, 1)));
        try {
            // Reuses the whole first test, including its handlers and server start, in this same
            // instance.
            showsTheProgressOfTheHomeTabAndItsItems();
        } finally {
            EarnWallSdk.INSTANCE.setEarnWallTabs(EarnWallTabs.INSTANCE.getDEFAULT_EARNWALL_TABS());
        }
    }

    /**
     * Depth-first search for a RecyclerView whose EarnWallAdapter type is "home", returning the
     * first match. A null view or a leaf without a match gives null.
     */
    private static RecyclerView homeItems(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof EarnWallAdapter
                && "home".equals(((EarnWallAdapter) ((RecyclerView) view).getAdapter()).getType())) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = homeItems(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
