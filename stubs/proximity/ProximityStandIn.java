/*
 * Stand-in for the tracking library's proximity server: the routes com.rennetec.library.ServerAdapter
 * calls under server/manager/index.php (api/v2/applications/<app id>, api/v2/geofences,
 * api/v2/geofence_discovery and api/v2/track), each behind the application's Basic credentials.
 * A small HTTPS server on 127.0.0.1 (JDK com.sun.net.httpserver) on a free port, with the
 * certificate proximity-standin.p12 beside this file (issued to 127.0.0.1), which a client trusts
 * through the JVM's trust store (trustProperties()). It answers from its state: the application
 * (credentials, configuration rows, uuids, event map) and the fences with their details, seeded
 * from proximity-data.json beside this file; it keeps the tracking records and the requests it
 * receives.
 */
package proximity;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProximityStandIn {

    private static final String STORE_PASSWORD = "localtest";
    private static final String PATH = "/server/manager/index.php";

    public final String appId;
    public final String user;
    public final String password;
    /** The Authorization header each request must carry. */
    private final String credentials;
    public final JSONArray configRows;
    public final JSONArray uuids;
    public JSONObject eventMap;
    /** The fence list the geofences route answers (without details). */
    public final JSONArray fences = new JSONArray();
    /** Each fence's details, by id, for the discovery route. */
    public final Map<Integer, JSONObject> fenceDetails = new HashMap<>();
    private final List<JSONObject> tracked = new ArrayList<>();
    private final List<String> requests = new ArrayList<>();

    private final HttpsServer server;

    private ProximityStandIn() throws Exception {
        JSONObject data = new JSONObject(new String(Files.readAllBytes(file("proximity-data.json").toPath()), StandardCharsets.UTF_8));
        JSONObject application = data.getJSONObject("application");
        appId = application.getString("id");
        user = application.getString("user");
        password = application.getString("password");
        credentials = "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
        configRows = application.getJSONArray("configuration");
        uuids = application.getJSONArray("uuids");
        eventMap = application.getJSONObject("eventMap");
        JSONArray seeded = data.getJSONArray("fences");
        for (int i = 0; i < seeded.length(); i++) {
            JSONObject fence = seeded.getJSONObject(i);
            JSONObject details = (JSONObject) fence.remove("details");
            if (details != null) fenceDetails.put(fence.getInt("id"), details);
            fences.put(fence);
        }

        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(file("proximity-standin.p12").toPath())) {
            keyStore.load(in, STORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, STORE_PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a stand-in of its own, seeded afresh, on a free port. */
    public static ProximityStandIn start() {
        try {
            return new ProximityStandIn();
        } catch (Exception e) {
            throw new IllegalStateException("proximity stand-in could not start", e);
        }
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "https://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The JVM's trust-store settings under which its certificate is trusted (and no other). */
    public Map<String, String> trustProperties() {
        Map<String, String> properties = new LinkedHashMap<>();
        properties.put("javax.net.ssl.trustStore", file("proximity-standin.p12").getAbsolutePath());
        properties.put("javax.net.ssl.trustStorePassword", STORE_PASSWORD);
        properties.put("javax.net.ssl.trustStoreType", "PKCS12");
        return properties;
    }

    /** The query of each request received, in order. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** The tracking records received, in order. */
    public synchronized List<JSONObject> tracked() {
        return new ArrayList<>(tracked);
    }

    private static File file(String name) {
        return new File(System.getProperty("proximity.dir", "stubs/proximity"), name);
    }

    private static Map<String, String> form(String text) throws IOException {
        Map<String, String> map = new HashMap<>();
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return map;
    }

    private void handle(HttpExchange exchange) {
        try {
            String query = exchange.getRequestURI().getRawQuery();
            Scanner scanner = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A");
            String body = scanner.hasNext() ? scanner.next() : "";
            synchronized (this) {
                requests.add(query);
            }
            Map<String, String> params = query == null ? new HashMap<>() : form(query);
            String route = params.get("route");
            if (!PATH.equals(exchange.getRequestURI().getPath()) || route == null) {
                reply(exchange, 404, new JSONObject());
            } else if (!credentials.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                reply(exchange, 401, new JSONObject().put("status", "401"));
            } else if (route.startsWith("api/v2/applications/")) {
                // only its own application is known here
                boolean known = appId.equals(route.substring("api/v2/applications/".length()));
                reply(exchange, known ? 200 : 404, known ? application() : new JSONObject().put("status", "404"));
            } else if (route.equals("api/v2/geofences")) {
                reply(exchange, 200, new JSONObject().put("geofences", fences(params.get("number"))));
            } else if (route.equals("api/v2/geofence_discovery")) {
                JSONObject details = fenceDetails.get(Integer.parseInt(form(body).get("id")));
                reply(exchange, 200, details == null ? new JSONObject().put("status", 204)
                        : new JSONObject().put("status", 200).put("fence", details));
            } else if (route.equals("api/v2/track")) {
                JSONArray records = new JSONArray(form(body).get("payload"));
                synchronized (this) {
                    for (int i = 0; i < records.length(); i++) tracked.add(records.getJSONObject(i));
                }
                reply(exchange, 200, new JSONObject().put("status", "200"));
            } else {
                reply(exchange, 404, new JSONObject());
            }
        } catch (Exception e) {
            try {
                reply(exchange, 500, new JSONObject());
            } catch (Exception ignored) {
                // the client went away
            }
        }
    }

    private JSONObject application() throws JSONException {
        return new JSONObject().put("status", "200").put("uuids", uuids)
                .put("client_overrides", configRows).put("event_map", eventMap);
    }

    /** The fences in the order kept, at most the number asked for. */
    private JSONArray fences(String number) throws JSONException {
        int limit = number == null ? fences.length() : Integer.parseInt(number.trim());
        JSONArray answer = new JSONArray();
        for (int i = 0; i < fences.length() && i < limit; i++) answer.put(fences.get(i));
        return answer;
    }

    private static void reply(HttpExchange exchange, int code, JSONObject json) throws IOException {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
