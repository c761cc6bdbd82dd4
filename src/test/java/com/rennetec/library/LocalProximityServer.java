package com.rennetec.library;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The proximity server's endpoints (ServerAdapter's routes) on 127.0.0.1 over HTTPS, answered from
 * its state: fences with their details, configuration rows, uuids and event map in; tracking
 * records and requests kept. The test's trust store holds its certificate (rennetec-local.p12).
 */
class LocalProximityServer {
    static final String USER = "app-user";
    static final String PASSWORD = "app-pass";
    private static final String STORE = "localtest";

    final JSONArray fences = new JSONArray();
    final Map<Integer, JSONObject> fenceDetails = new HashMap<>();
    final JSONArray configRows = new JSONArray();
    final JSONArray uuids = new JSONArray();
    JSONObject eventMap = new JSONObject();
    final List<JSONObject> tracked = new ArrayList<>();
    final List<String> requests = new ArrayList<>();

    private HttpsServer server;
    private final Map<String, String> savedProperties = new HashMap<>();

    String start() throws Exception {
        String store = getClass().getResource("/rennetec-local.p12").getPath();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = getClass().getResourceAsStream("/rennetec-local.p12")) {
            keyStore.load(in, STORE.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, STORE.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", this::handle);
        server.start();
        setProperty("javax.net.ssl.trustStore", store);
        setProperty("javax.net.ssl.trustStorePassword", STORE);
        setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        return "https://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void setProperty(String key, String value) {
        savedProperties.put(key, System.getProperty(key));
        System.setProperty(key, value);
    }

    void stop() {
        server.stop(0);
        for (Map.Entry<String, String> e : savedProperties.entrySet()) {
            if (e.getValue() == null) System.clearProperty(e.getKey());
            else System.setProperty(e.getKey(), e.getValue());
        }
    }

    synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    synchronized List<JSONObject> tracked() {
        return new ArrayList<>(tracked);
    }

    private static Map<String, String> form(String text) throws Exception {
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
            String expected = "Basic " + Base64.getEncoder().encodeToString((USER + ":" + PASSWORD).getBytes(StandardCharsets.UTF_8));
            synchronized (this) {
                requests.add(query);
            }
            String route = form(query).get("route");
            JSONObject answer;
            if (!"/server/manager/index.php".equals(exchange.getRequestURI().getPath()) || route == null) {
                answer = null;
            } else if (!expected.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                reply(exchange, 401, new JSONObject().put("status", "401"));
                return;
            } else if (route.startsWith("api/v2/applications/")) {
                answer = new JSONObject().put("status", "200").put("uuids", uuids)
                        .put("client_overrides", configRows).put("event_map", eventMap);
            } else if (route.equals("api/v2/geofences")) {
                answer = new JSONObject().put("geofences", fences);
            } else if (route.equals("api/v2/geofence_discovery")) {
                JSONObject details = fenceDetails.get(Integer.parseInt(form(body).get("id")));
                answer = details == null ? new JSONObject().put("status", 204)
                        : new JSONObject().put("status", 200).put("fence", details);
            } else if (route.equals("api/v2/track")) {
                JSONArray records = new JSONArray(form(body).get("payload"));
                synchronized (this) {
                    for (int i = 0; i < records.length(); i++) tracked.add(records.getJSONObject(i));
                }
                answer = new JSONObject().put("status", "200");
            } else {
                answer = null;
            }
            reply(exchange, answer == null ? 404 : 200, answer == null ? new JSONObject() : answer);
        } catch (Exception e) {
            try {
                reply(exchange, 500, new JSONObject());
            } catch (Exception ignored) {
                // the client went away
            }
        }
    }

    private static void reply(HttpExchange exchange, int code, JSONObject json) throws Exception {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
