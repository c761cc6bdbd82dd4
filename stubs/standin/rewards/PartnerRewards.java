// Stand-in for the partners' server-to-server reward callbacks (IronSource, Pollfish, PeanutLabs):
// when a user finishes a rewarded video or survey, the partner tells the app's backend, naming the
// user by the id the app gave it. Posts {"partner", "userId"} to the URL in the system property
// standin.rewards.url (the backend stand-in sets it when it starts); nothing is sent while none is set.
package standin.rewards;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class PartnerRewards {
    public static final String URL_PROPERTY = "standin.rewards.url";

    private PartnerRewards() {
    }

    public static void report(String partner, String userId) {
        final String url = System.getProperty(URL_PROPERTY);
        if (url == null || userId == null) {
            return;
        }
        final String body = "{\"partner\":\"" + partner + "\",\"userId\":\"" + userId.replace("\"", "") + "\"}";
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
                connection.getResponseCode();
                connection.disconnect();
            } catch (Exception e) {
                System.err.println("[partner stand-in] reward callback failed: " + e);
            }
        }, "partner-reward-callback").start();
    }
}
