/*
 * Stand-in for the app's and its SDKs' backend services (user registration and activation, user
 * status and update, progress, offers, app config, promo codes, earn wall and transactions, demand
 * partner service, the ad SDK's plan, configuration, user profile, heartbeat, media server, beacons
 * and the Kinesis records). A small HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver) that keeps
 * its state in memory: users by phone, the SMS codes it issued (printed, and answered on the
 * stand-in-only path /standin/sms), auth tokens, a points ledger, saved profiles, and the beacons and
 * events it received, and the remote-config template. Offers, earn-wall items, the template's first
 * parameters and the events that have an Apptentive interaction come from backend-data.json beside this file.
 * No SMS is sent and no outside service is called.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendStandIn {

    /** The port the URL strings in res/values point at; the system property backend.port overrides it. */
    public static final int DEFAULT_PORT = 8089;

    private static BackendStandIn running;

    /** Where the partner stand-ins (video, survey and offer walls) post their reward callbacks. */
    public static final String REWARDS_URL_PROPERTY = "standin.rewards.url";
    /** Registrations, resends or wrong codes a number may have before the server answers 202. */
    public static final int MAX_ATTEMPTS = 5;

    /** One user of the app, keyed by phone number (or by the proxy id for users created without one). */
    public static final class User {
        public final String phoneNumber;
        public String smsCode;
        public String authToken;
        public boolean activated;
        /** Registrations, resends and wrong codes since the last activation (the server's retry limit). */
        public int attempts;
        public long createdAt;
        public String email = "";
        public String ageGroup = "";
        public String gender = "";
        public JsonObject adProfile;
        public final List<JsonObject> ledger = new CopyOnWriteArrayList<>();
        public final List<String> usedPromoCodes = new CopyOnWriteArrayList<>();

        User(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public int points() {
            int total = 0;
            for (JsonObject entry : ledger) {
                total += entry.get("points").getAsInt();
            }
            return total;
        }
    }

    private interface Route {
        void handle(HttpExchange exchange, Matcher path, JsonObject body) throws IOException;
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final JsonObject data;
    private final Map<String, Object[]> routes = new LinkedHashMap<>();

    public final Map<String, User> usersByPhone = new ConcurrentHashMap<>();
    public final List<String> beacons = new CopyOnWriteArrayList<>();
    public final List<JsonObject> events = new CopyOnWriteArrayList<>();
    public final List<JsonObject> kinesisRecords = new CopyOnWriteArrayList<>();
    public final List<JsonObject> mediaRequests = new CopyOnWriteArrayList<>();
    /** Instruction lines ("TYPE:fcid:minutes[:param[:beacon[:a=b&c=d]]]") the media server answers next, in order. */
    public final Queue<String> mediaInstructions = new ConcurrentLinkedQueue<>();
    public volatile boolean showUpgradeWalkthrough;
    /** The remote-config template's parameters (backend-data.json's remoteConfig, then what /standin/remoteconfig sets). */
    public final Map<String, String> remoteConfig = new ConcurrentHashMap<>();

    private BackendStandIn(int port) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(dataFile().toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::dispatch);
        seedRemoteConfig();
        addRoutes();
        server.start();
    }

    /** Starts the stand-in once per process (on backend.port, else 8089) and returns it. */
    public static synchronized BackendStandIn start() {
        if (running == null) {
            try {
                running = new BackendStandIn(Integer.getInteger("backend.port", DEFAULT_PORT));
                System.setProperty(REWARDS_URL_PROPERTY, running.baseUrl() + "standin/rewards");
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in could not start", e);
            }
        }
        return running;
    }

    /** A stand-in of its own on a free port, for callers given its URL (the SDK): earlier SDKs keep talking to theirs. */
    public static BackendStandIn onFreePort() {
        try {
            return new BackendStandIn(0);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start", e);
        }
    }

    public static void main(String[] args) {
        BackendStandIn backend = start();
        System.out.println("backend stand-in listening on " + backend.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Forgets every user, record and flag (tests start from a clean server). */
    public void reset() {
        usersByPhone.clear();
        beacons.clear();
        events.clear();
        kinesisRecords.clear();
        mediaRequests.clear();
        mediaInstructions.clear();
        showUpgradeWalkthrough = false;
        seedRemoteConfig();
    }

    private void seedRemoteConfig() {
        remoteConfig.clear();
        for (Map.Entry<String, JsonElement> parameter : data.getAsJsonObject("remoteConfig").entrySet()) {
            remoteConfig.put(parameter.getKey(), parameter.getValue().getAsString());
        }
    }

    public User userByToken(String token) {
        if (token == null) return null;
        for (User user : usersByPhone.values()) {
            if (token.equals(user.authToken)) return user;
        }
        return null;
    }

    /** Registers and activates a user directly, as the SMS flow would, and returns it. */
    public User activatedUser(String phoneNumber) {
        User user = usersByPhone.computeIfAbsent(phoneNumber, User::new);
        activate(user);
        return user;
    }

    /** Registers a user as sign-up would (a code issued, not yet activated) and returns it. */
    public User signedUp(String phoneNumber) {
        User user = usersByPhone.computeIfAbsent(phoneNumber, User::new);
        issueCode(user);
        return user;
    }

    public void credit(User user, String source, String activity, int points) {
        JsonObject entry = new JsonObject();
        entry.addProperty("source", source);
        entry.addProperty("activity", activity);
        entry.addProperty("points", points);
        entry.addProperty("datetime", isoDate(System.currentTimeMillis()));
        user.ledger.add(entry);
    }

    private static File dataFile() {
        String dir = System.getProperty("backend.dir", "stubs/backend");
        return new File(dir, "backend-data.json");
    }

    private void route(String method, String pathRegex, Route route) {
        routes.put(method + " " + pathRegex, new Object[]{method, Pattern.compile("/*" + pathRegex), route});
    }

    private void addRoutes() {
        // registration and activation: 201 a number that can't be registered, 202 too many
        // attempts, 203 a wrong code, 206 a code already sent and waiting for activation
        route("POST", "user/v1/registration/register", (ex, m, body) -> {
            String phone = string(body, "phoneNumber");
            if (!validPhone(phone)) {
                json(ex, 200, registerAnswer(false, "Invalid phone number", 201));
                return;
            }
            User user = usersByPhone.computeIfAbsent(phone, User::new);
            if (++user.attempts > MAX_ATTEMPTS) {
                json(ex, 200, registerAnswer(false, "Too many attempts", 202));
                return;
            }
            boolean waiting = user.smsCode != null && !user.activated;
            user.email = string(body, "email");
            user.ageGroup = string(body, "ageGroup");
            user.gender = string(body, "gender");
            issueCode(user);
            json(ex, 200, waiting ? registerAnswer(true, "Activation code sent again", 206) : registerAnswer(true, "Activation code sent", 200));
        });
        route("POST", "user/v1/registration/resend", (ex, m, body) -> {
            User user = usersByPhone.get(string(body, "phoneNumber"));
            if (user == null) {
                json(ex, 200, registerAnswer(false, "Unknown phone number", 201));
                return;
            }
            if (++user.attempts > MAX_ATTEMPTS) {
                json(ex, 200, registerAnswer(false, "Too many attempts", 202));
                return;
            }
            issueCode(user);
            json(ex, 200, registerAnswer(true, "Activation code sent", 200));
        });
        route("POST", "user/v1/registration/activate", (ex, m, body) -> {
            User user = usersByPhone.get(string(body, "phoneNumber"));
            JsonObject answer = new JsonObject();
            boolean rightCode = user != null && user.smsCode != null && user.smsCode.equals(string(body, "key"));
            if (!rightCode) {
                int code = user == null ? 201 : ++user.attempts > MAX_ATTEMPTS ? 202 : 203;
                answer.addProperty("status", false);
                answer.addProperty("code", code);
                answer.addProperty("message", code == 201 ? "Unknown phone number" : code == 202 ? "Too many attempts" : "Invalid activation code");
                json(ex, 200, answer);
                return;
            }
            user.attempts = 0;
            activate(user);
            json(ex, 200, activationAnswer(user));
        });
        route("POST", "user/v1/creation", (ex, m, body) -> {
            String proxyId = string(body, "proxyId");
            if (proxyId.isEmpty() || string(body, "hmac").isEmpty()) {
                JsonObject answer = new JsonObject();
                answer.addProperty("status", false);
                answer.addProperty("code", 400);
                answer.addProperty("message", "Missing credentials");
                json(ex, 200, answer);
                return;
            }
            User user = usersByPhone.computeIfAbsent(proxyId, User::new);
            user.ageGroup = string(body, "ageGroup");
            user.gender = string(body, "gender");
            activate(user);
            json(ex, 200, activationAnswer(user));
        });
        route("GET", "standin/sms", (ex, m, body) -> {
            User user = usersByPhone.get(query(ex).getOrDefault("phoneNumber", ""));
            JsonObject answer = new JsonObject();
            answer.addProperty("code", user == null ? null : user.smsCode);
            json(ex, user == null ? 404 : 200, answer);
        });
        // the registered user
        route("GET", "user/v1/status", (ex, m, body) -> {
            User user = authorised(ex, "X-Auth");
            if (user == null) return;
            JsonObject answer = new JsonObject();
            answer.addProperty("createdDate", isoDate(user.createdAt));
            json(ex, 200, answer);
        });
        route("POST", "user/v1/update/user", (ex, m, body) -> {
            User user = authorised(ex, "X-Auth");
            if (user == null) return;
            user.email = string(body, "email");
            user.ageGroup = string(body, "ageGroup");
            user.gender = string(body, "gender");
            JsonObject answer = new JsonObject();
            answer.addProperty("status", true);
            answer.addProperty("message", "User updated");
            answer.addProperty("data", 1);
            json(ex, 200, answer);
        });
        route("GET", "user/v1/progress", (ex, m, body) -> {
            User user = authorised(ex, "X-Auth");
            if (user != null) json(ex, 200, progress(user));
        });
        route("GET", "v2/progress", (ex, m, body) -> {
            User user = authorised(ex, "X-Auth");
            if (user != null) json(ex, 200, progressV2(user));
        });
        route("GET", "v2/earnWallPoints", (ex, m, body) -> {
            User user = authorised(ex, "X-Auth");
            if (user == null) return;
            JsonArray points = new JsonArray();
            for (Map.Entry<String, Integer> entry : pointsBySource(user).entrySet()) {
                JsonObject item = new JsonObject();
                item.addProperty("slug", entry.getKey());
                item.addProperty("amount", String.valueOf(entry.getValue()));
                item.addProperty("amountUnit", "points");
                points.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.add("earnWallPoints", points);
            json(ex, 200, answer);
        });
        route("GET", "v2/rewardCycles", (ex, m, body) -> {
            User user = authorised(ex, "X-Auth");
            if (user == null) return;
            JsonObject cycle = new JsonObject();
            cycle.add("periodEnd", null);
            cycle.addProperty("reward", reward(user.points()));
            cycle.addProperty("points", user.points());
            cycle.addProperty("rollOverPoints", 0);
            JsonArray cycles = new JsonArray();
            cycles.add(cycle);
            JsonObject answer = new JsonObject();
            answer.add("rewardCycles", cycles);
            json(ex, 200, answer);
        });
        route("GET", "v1/offers", (ex, m, body) -> {
            if (authorised(ex, "X-Auth") == null) return;
            JsonObject answer = new JsonObject();
            answer.add("offers", data.get("offers"));
            json(ex, 200, answer);
        });
        route("GET", "standin/offers/([^/]+)", (ex, m, body) -> {
            JsonObject offer = offer(m.group(1));
            if (offer == null) {
                json(ex, 404, new JsonObject());
                return;
            }
            html(ex, "<html><body><h1>" + offer.get("brandTitle").getAsString() + "</h1><p>"
                    + offer.get("description").getAsString() + "</p><a href=\"" + offer.get("redeemUrl").getAsString()
                    + "\">Redeem</a></body></html>");
        });
        route("GET", "standin/offers/([^/]+)/redeem", (ex, m, body) ->
                html(ex, "<html><body><h1>Offer " + m.group(1) + " redeemed</h1></body></html>"));
        route("POST", "v2/user/promoCode", (ex, m, body) -> {
            User user = authorised(ex, "X-Auth");
            if (user == null) return;
            String code = string(body, "promoCode").trim().toUpperCase(Locale.ENGLISH);
            JsonObject codes = data.getAsJsonObject("promoCodes");
            JsonObject answer = new JsonObject();
            if (!codes.has(code) || user.usedPromoCodes.contains(code)) {
                answer.addProperty("message", codes.has(code) ? "Promo code already used" : "Invalid promo code");
                json(ex, 422, answer);
                return;
            }
            user.usedPromoCodes.add(code);
            credit(user, "promo-code", "Promo code " + code, codes.get(code).getAsInt());
            answer.addProperty("message", "Promo code accepted");
            json(ex, 200, answer);
        });
        route("GET", "appConfig", (ex, m, body) -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("showUpgradeInAppWalkThru", showUpgradeWalkthrough);
            json(ex, 200, answer);
        });
        route("GET", "dps/peanutlabs/generateUserId", (ex, m, body) -> {
            Map<String, String> query = query(ex);
            String endUserId = query.getOrDefault("endUserId", "");
            JsonObject answer = new JsonObject();
            answer.addProperty("tenantId", Long.parseLong(query.getOrDefault("tenantId", "0").replaceAll("\\D", "0")));
            answer.addProperty("endUserId", endUserId);
            answer.addProperty("applicationId", 1);
            answer.addProperty("applicationKey", "standin");
            answer.addProperty("userId", endUserId + "-" + Integer.toHexString(endUserId.hashCode()));
            json(ex, 200, answer);
        });
        // web-view pages; the user's own pages (credit summary, leaderboard) need the X-Auth header
        route("GET", "content/(creditSummaries|leaderboard)", (ex, m, body) -> {
            User user = authorised(ex, "X-Auth");
            if (user == null) return;
            StringBuilder page = new StringBuilder("<html><body><h1>" + m.group(1) + "</h1>");
            if (m.group(1).equals("creditSummaries")) {
                page.append("<p>Points this period: ").append(user.points()).append("</p>");
            } else {
                List<User> ranked = new ArrayList<>(usersByPhone.values());
                ranked.sort((a, b) -> Integer.compare(b.points(), a.points()));
                page.append("<p>Your rank: ").append(ranked.indexOf(user) + 1).append(" of ").append(ranked.size()).append("</p>");
            }
            html(ex, page.append("</body></html>").toString());
        });
        route("GET", "content/(.*)", (ex, m, body) -> html(ex, "<html><body><h1>" + m.group(1) + "</h1></body></html>"));
        // earn wall
        route("GET", "earnwall/tenants/([^/]+)/users/([^/]+)/earnWallItems", (ex, m, body) -> json(ex, 200, earnWall("earnWallItems", m.group(2))));
        route("GET", "earnwall/tenants/([^/]+)/users/([^/]+)/stories", (ex, m, body) -> json(ex, 200, earnWall("stories", m.group(2))));
        // the app-download offer wall (a browser page): installing and opening the app is the
        // partner's postback that rewards the user
        route("GET", "standin/offerwall/([^/]+)", (ex, m, body) -> html(ex, "<html><body><h1>Offer wall</h1><a href=\""
                + baseUrl() + "standin/offerwall/" + m.group(1) + "/complete?uid=" + URLEncoder.encode(query(ex).getOrDefault("uid", ""), "UTF-8")
                + "\">Install and open</a></body></html>"));
        route("GET", "standin/offerwall/([^/]+)/complete", (ex, m, body) -> {
            User user = userByPartnerId(query(ex).get("uid"));
            if (user == null) {
                json(ex, 404, new JsonObject());
                return;
            }
            rewardFor(user, m.group(1));
            html(ex, "<html><body><h1>App installed</h1></body></html>");
        });
        route("GET", "earnwall/tenants/([^/]+)/earnWallProgress", (ex, m, body) -> {
            User user = authorised(ex, "X-Auth");
            if (user == null) return;
            Map<String, Integer> bySource = pointsBySource(user);
            JsonArray items = new JsonArray();
            for (String type : new String[]{"home", "video", "survey", "app_download"}) {
                JsonObject item = new JsonObject();
                item.addProperty("name", type);
                item.addProperty("description", "home".equals(type) ? "Points this cycle" : "Points from " + type);
                item.addProperty("points", "home".equals(type) ? user.points() : bySource.getOrDefault(type, 0));
                item.addProperty("title", "home".equals(type) ? "Your points" : "Points from " + type);
                item.addProperty("type", type);
                items.add(item);
            }
            json(ex, 200, items);
        });
        route("GET", "earnwall/tenants/([^/]+)/transactions", (ex, m, body) -> {
            User user = authorised(ex, "X-Auth");
            if (user == null) return;
            String type = query(ex).getOrDefault("type", "home");
            JsonArray transactions = new JsonArray();
            for (JsonObject entry : user.ledger) {
                if (!"home".equals(type) && !type.equals(entry.get("source").getAsString())) continue;
                JsonObject transaction = new JsonObject();
                transaction.add("activity", entry.get("activity"));
                transaction.add("datetime", entry.get("datetime"));
                transaction.addProperty("points", entry.get("points").getAsString());
                transactions.add(transaction);
            }
            JsonObject cycle = new JsonObject();
            cycle.add("transactions", transactions);
            JsonArray cycles = new JsonArray();
            cycles.add(cycle);
            JsonObject answer = new JsonObject();
            answer.add("cycles", cycles);
            json(ex, 200, answer);
        });
        // a partner reports a reward for an earn-wall action (offer walls, videos, surveys): by the
        // user id the app gave the partner ("tenantId_userId" or the user id), or by auth token
        route("POST", "standin/rewards", (ex, m, body) -> {
            User user = body.has("userId") ? userByPartnerId(string(body, "userId")) : userByToken(string(body, "authToken"));
            if (user == null) {
                json(ex, 401, new JsonObject());
                return;
            }
            if (body.has("points")) {
                credit(user, string(body, "source"), string(body, "activity"), body.get("points").getAsInt());
            } else if (!rewardFor(user, string(body, "partner"))) {
                json(ex, 404, new JsonObject());
                return;
            }
            json(ex, 200, new JsonObject());
        });
        // the remote-config template (read by the Firebase stand-in's fetch); query parameters set
        // its parameters, as a user would in the Firebase console
        route("GET", "standin/remoteconfig", (ex, m, body) -> {
            remoteConfig.putAll(query(ex));
            json(ex, 200, gson.toJsonTree(remoteConfig));
        });
        // the Apptentive stand-in's engage: whether the event has an interaction to show
        route("GET", "standin/apptentive/engage", (ex, m, body) -> {
            JsonObject answer = new JsonObject();
            JsonPrimitive event = new JsonPrimitive(query(ex).getOrDefault("event", ""));
            answer.addProperty("interaction", data.getAsJsonArray("apptentiveInteractions").contains(event));
            json(ex, 200, answer);
        });
        // the ad SDK
        route("GET", "plan", (ex, m, body) -> {
            User user = authorised(ex, "AUTH-TOKEN");
            if (user != null) json(ex, 200, plan(user));
        });
        route("GET", "configuration", (ex, m, body) -> {
            if (authorised(ex, "AUTH-TOKEN") == null) return;
            JsonObject aws = new JsonObject();
            aws.addProperty("kinesisRegion", "us-east-1");
            aws.addProperty("kinesisProductionStreamName", "standin-stream");
            aws.addProperty("cognitoPoolId", "us-east-1:standin");
            aws.addProperty("cognitoRegion", "us-east-1");
            JsonObject answer = new JsonObject();
            answer.addProperty("apiHost", baseUrl());
            answer.add("aws", aws);
            json(ex, 200, answer);
        });
        route("PUT", "tenant/([^/]+)/user-profile", (ex, m, body) -> {
            User user = authorised(ex, "AUTH-TOKEN");
            if (user == null) return;
            user.adProfile = body;
            empty(ex, 204);
        });
        route("POST", "v1/userevent", (ex, m, body) -> {
            if (authorised(ex, "authorization") == null) return;
            body.addProperty("standinPath", "v1/userevent");
            events.add(body);
            empty(ex, 200);
        });
        // the media server and its passback (the plan's media server URL + "SASPB"): the next queued
        // instruction line, else a direct HTML ad whose view beacon is <base>/beacon
        route("(GET|POST)", "media(SASPB)?", (ex, m, body) -> {
            for (Map.Entry<String, String> param : query(ex).entrySet()) body.addProperty(param.getKey(), param.getValue());
            body.addProperty("standinPath", ex.getRequestURI().getPath());
            mediaRequests.add(body);
            String fcid = String.valueOf(1000 + mediaRequests.size());
            String beacon = URLEncoder.encode(baseUrl() + "beacon?fcid=" + fcid, "UTF-8");
            String ad = "<html><body style=\"background:#1e88e5;color:#ffffff\"><h1>Ad " + fcid + "</h1></body></html>";
            String instruction = mediaInstructions.poll();
            text(ex, (instruction != null ? instruction : "DIRECT:" + fcid + ":5:trk" + fcid + ":" + beacon) + "\n" + ad);
        });
        route("GET", "beacon", (ex, m, body) -> {
            beacons.add(ex.getRequestURI().getRawQuery());
            empty(ex, 200);
        });
        // Kinesis PutRecords (the KinesisRecorder stand-in posts here: com.amazonaws.kinesis.endpoint)
        route("POST", "kinesis", (ex, m, body) -> {
            JsonArray results = new JsonArray();
            for (JsonElement record : body.getAsJsonArray("Records")) {
                JsonObject stored = record.getAsJsonObject();
                stored.add("StreamName", body.get("StreamName"));
                kinesisRecords.add(stored);
                JsonObject result = new JsonObject();
                result.addProperty("SequenceNumber", String.valueOf(kinesisRecords.size()));
                results.add(result);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("FailedRecordCount", 0);
            answer.add("Records", results);
            json(ex, 200, answer);
        });
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            java.net.URI uri = exchange.getRequestURI();
            // a path that starts with "//" parses as an authority: take it back into the path
            String path = uri.getScheme() == null && uri.getRawAuthority() != null ? "//" + uri.getRawAuthority() + uri.getPath() : uri.getPath();
            for (Object[] route : routes.values()) {
                Matcher matcher = ((Pattern) route[1]).matcher(path);
                if (method.matches((String) route[0]) && matcher.matches()) {
                    ((Route) route[2]).handle(exchange, matcher, body(exchange));
                    return;
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("message", "no such endpoint: " + method + " " + path);
            json(exchange, 404, answer);
        } catch (RuntimeException e) {
            JsonObject answer = new JsonObject();
            answer.addProperty("message", String.valueOf(e));
            json(exchange, 400, answer);
        } finally {
            exchange.close();
        }
    }

    private void issueCode(User user) {
        user.smsCode = String.format(Locale.ENGLISH, "%04d", random.nextInt(10000));
        System.out.println("[backend stand-in] SMS code for " + user.phoneNumber + ": " + user.smsCode);
    }

    private void activate(User user) {
        if (!user.activated) {
            user.activated = true;
            user.createdAt = System.currentTimeMillis();
            user.authToken = UUID.randomUUID().toString();
        }
    }

    private static boolean validPhone(String phone) {
        return phone.matches("\\+?\\d{8,15}");
    }

    private JsonObject registerAnswer(boolean status, String message, int code) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("message", message);
        answer.addProperty("code", code);
        return answer;
    }

    private JsonObject activationAnswer(User user) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", true);
        answer.addProperty("code", 200);
        answer.addProperty("message", "Activated");
        answer.addProperty("email", user.email);
        answer.addProperty("authToken", user.authToken);
        answer.addProperty("userCreatedDate", isoDate(user.createdAt));
        return answer;
    }

    private User authorised(HttpExchange exchange, String header) throws IOException {
        User user = userByToken(exchange.getRequestHeaders().getFirst(header));
        if (user == null) {
            JsonObject answer = new JsonObject();
            answer.addProperty("message", "Unauthorised");
            json(exchange, 401, answer);
        }
        return user;
    }

    private Map<String, Integer> pointsBySource(User user) {
        Map<String, Integer> points = new LinkedHashMap<>();
        for (JsonObject entry : user.ledger) {
            points.merge(entry.get("source").getAsString(), entry.get("points").getAsInt(), Integer::sum);
        }
        return points;
    }

    private static String reward(int points) {
        return points >= 100 ? "$5 credit" : points >= 50 ? "$2 credit" : "No reward yet";
    }

    private JsonObject progressV2(User user) {
        int days = daysSince(user.createdAt);
        JsonArray categories = new JsonArray();
        for (Map.Entry<String, Integer> entry : pointsBySource(user).entrySet()) {
            JsonObject category = new JsonObject();
            category.addProperty("type", entry.getKey());
            category.addProperty("displayName", entry.getKey());
            category.addProperty("points", entry.getValue());
            category.add("infoItems", new JsonArray());
            categories.add(category);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("daysCompleted", Math.min(days, 30));
        answer.addProperty("daysInCycle", 30);
        answer.addProperty("currentPoints", user.points());
        answer.addProperty("currentReward", reward(user.points()));
        answer.addProperty("minPointsToUnlockReward", 50);
        answer.addProperty("isRewardUnlocked", user.points() >= 50);
        answer.addProperty("lastUpdated", System.currentTimeMillis());
        answer.add("pointCategories", categories);
        answer.addProperty("yesterdayPoints", "0");
        return answer;
    }

    private JsonObject progress(User user) {
        int days = Math.min(daysSince(user.createdAt), 30);
        String end = isoDate(user.createdAt + 30L * 24 * 3600 * 1000);
        JsonObject overview = new JsonObject();
        overview.addProperty("daysCompleted", days);
        overview.addProperty("daysTotal", 30);
        overview.addProperty("rewardsToDate", reward(user.points()));
        overview.addProperty("pointsCount", (double) user.points());
        overview.add("pointsLevels", gson.toJsonTree(new double[]{50, 100}));
        overview.add("message", null);
        JsonObject activityPeriod = new JsonObject();
        activityPeriod.addProperty("graphMax", Math.max(user.points(), 100));
        activityPeriod.add("graphGuidelines", gson.toJsonTree(new int[]{50, 100}));
        activityPeriod.add("dailyActivities", gson.toJsonTree(new int[]{user.points()}));
        activityPeriod.addProperty("days", days);
        activityPeriod.addProperty("endDate", end);
        JsonObject goal = new JsonObject();
        goal.addProperty("reward", "$5 credit");
        goal.addProperty("target", 100.0);
        goal.addProperty("progress", (double) user.points());
        JsonObject achievementPeriod = new JsonObject();
        achievementPeriod.addProperty("endDate", end);
        achievementPeriod.add("creditedDate", null);
        achievementPeriod.add("goals", wrap(goal));
        achievementPeriod.addProperty("reward", reward(user.points()));
        JsonObject activity = new JsonObject();
        activity.add("periods", wrap(activityPeriod));
        JsonObject achievements = new JsonObject();
        achievements.add("periods", wrap(achievementPeriod));
        JsonObject answer = new JsonObject();
        answer.add("overview", overview);
        answer.add("activity", activity);
        answer.add("achievements", achievements);
        return answer;
    }

    /** The user the app named to a partner: its mobile user id (the plan's), after any "tenantId_". */
    public User userByPartnerId(String partnerUserId) {
        if (partnerUserId == null) return null;
        String id = partnerUserId.substring(partnerUserId.lastIndexOf('_') + 1);
        for (User user : usersByPhone.values()) {
            if (user.activated && id.equals(String.valueOf(Math.abs(user.phoneNumber.hashCode())))) return user;
        }
        return null;
    }

    /** Credits the points of the partner's earn-wall item (its source starts with the partner's name). */
    private boolean rewardFor(User user, String partner) {
        for (JsonElement element : data.getAsJsonArray("earnWallItems")) {
            JsonObject item = element.getAsJsonObject();
            if (!partner.isEmpty() && string(item, "source").startsWith(partner)) {
                credit(user, string(item, "type"), string(item, "title"), Integer.parseInt(string(item, "points").replaceAll("\\D", "")));
                return true;
            }
        }
        return false;
    }

    private JsonObject offer(String slug) {
        for (JsonElement element : data.getAsJsonArray("offers")) {
            if (string(element.getAsJsonObject(), "link").endsWith("/standin/offers/" + slug)) return element.getAsJsonObject();
        }
        return null;
    }

    private JsonObject earnWall(String key, String userId) {
        JsonArray items = data.getAsJsonArray(key).deepCopy();
        for (JsonElement element : items) {
            JsonObject params = element.getAsJsonObject().getAsJsonObject("actionParams");
            if (params != null && string(params, "url").contains("/standin/offerwall/")) {
                params.addProperty("url", string(params, "url") + "?uid=" + userId);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("earnWallItems", items);
        answer.addProperty("supportUrl", baseUrl() + "content/support");
        return answer;
    }

    private JsonObject plan(User user) {
        JsonObject mediaServer = new JsonObject();
        mediaServer.addProperty("id", 1);
        mediaServer.addProperty("name", "stand-in media server");
        mediaServer.addProperty("type", "SAS");
        mediaServer.addProperty("mediaServerUrl", baseUrl() + "media");
        mediaServer.addProperty("secondaryMediaServerUrl", baseUrl() + "media");
        mediaServer.addProperty("token", user.authToken);
        mediaServer.addProperty("secondToken", user.authToken);
        mediaServer.addProperty("mediaExpiryInSeconds", 3600);
        mediaServer.addProperty("beaconUrl", baseUrl() + "beacon");
        mediaServer.addProperty("primaryBeaconUrl", baseUrl() + "beacon");
        mediaServer.addProperty("secondaryBeaconUrl", baseUrl() + "beacon");
        JsonObject maxMedia = new JsonObject();
        maxMedia.addProperty("value", 10);
        maxMedia.addProperty("period", "DAY");
        JsonObject plan = new JsonObject();
        plan.addProperty("id", 1);
        plan.addProperty("name", "stand-in plan");
        plan.add("mediaServers", wrap(mediaServer));
        plan.addProperty("mediaPerPeriod", 10);
        plan.addProperty("mediaPeriodInSeconds", 3600);
        plan.addProperty("tenantId", 1);
        plan.addProperty("mobileUserId", Math.abs(user.phoneNumber.hashCode()));
        plan.addProperty("wooDurationInMilliseconds", 1500L);
        plan.add("maxMedia", maxMedia);
        plan.addProperty("default", false);
        plan.addProperty("showSplash", false);
        plan.addProperty("displayProbabilityPerUnlock", 1.0);
        plan.addProperty("retryCount", 1);
        plan.addProperty("adLoadTimeout", 10000);
        plan.addProperty("retryPassbackCount", 10);
        plan.addProperty("cacheQueueMaxSize", 1);
        // the ad networks the media server may answer besides direct ads (stand-in SDKs in stubs/)
        JsonObject adNetworks = new JsonObject();
        adNetworks.addProperty("inmobiAccountId", "standin-inmobi");
        adNetworks.addProperty("smaatoPublisherId", "1100000000");
        adNetworks.addProperty("flurryApiKey", "STANDINFLURRYKEY");
        adNetworks.addProperty("applovinSdkKey", "standin-applovin");
        plan.add("adNetworkConfiguration", adNetworks);
        return plan;
    }

    private static JsonArray wrap(JsonElement element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }

    private static int daysSince(long time) {
        return (int) ((System.currentTimeMillis() - time) / (24L * 3600 * 1000));
    }

    private static String isoDate(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(time));
    }

    private static String string(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject body(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        String text = out.toString("UTF-8").trim();
        if (text.isEmpty()) return new JsonObject();
        JsonElement parsed = JsonParser.parseString(text);
        return parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
    }

    private static Map<String, String> query(HttpExchange exchange) throws IOException {
        Map<String, String> query = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            String[] nameValue = pair.split("=", 2);
            query.put(URLDecoder.decode(nameValue[0], "UTF-8"), nameValue.length > 1 ? URLDecoder.decode(nameValue[1], "UTF-8") : "");
        }
        return query;
    }

    private void json(HttpExchange exchange, int status, JsonElement answer) throws IOException {
        send(exchange, status, "application/json", gson.toJson(answer));
    }

    private static void html(HttpExchange exchange, String page) throws IOException {
        send(exchange, 200, "text/html", page);
    }

    private static void text(HttpExchange exchange, String text) throws IOException {
        send(exchange, 200, "text/plain", text);
    }

    private static void empty(HttpExchange exchange, int status) throws IOException {
        exchange.sendResponseHeaders(status, -1);
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
