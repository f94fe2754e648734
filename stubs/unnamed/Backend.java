// Stands in for the app's HTTP backend (the *.api.example hosts, offer search, survey callbacks, public-IP lookup).
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import org.json.JSONObject;

/**
 * A server on 127.0.0.1 answering every endpoint the app calls, computed from the request and
 * the database stand-in's tree (same process). Users live at usersEncrypted/&lt;uid&gt; (uid: the
 * first 28 hex digits of SHA-256 of country code + phone), mirrored at users/&lt;country code +
 * phone&gt; for the login query. Rewards add to the user's coins and write a useractivity_new
 * entry; a withdrawal takes them off, refused when the coins don't cover it.
 */
public final class Backend {
    private static HttpServer server;
    private static int port;
    private static final DatabaseRepo db = DatabaseRepo.INSTANCE;

    /**
     * Starts the server once and returns its port. It also sets the JVM's ProxySelector so that
     * java.net connections to any other host reach the server too (https ones as plain http).
     */
    public static synchronized int start() {
        if (server != null) return port;
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the backend stand-in", e);
        }
        server.createContext("/", Backend::handle);
        server.start();
        port = server.getAddress().getPort();
        try {
            // https on java.net (the public-IP lookup) goes as plain http through the proxy below.
            java.net.URL.setURLStreamHandlerFactory(p -> !p.equals("https") ? null : new java.net.URLStreamHandler() {
                @Override
                protected java.net.URLConnection openConnection(java.net.URL u) throws IOException {
                    return new java.net.URL("http", u.getHost(), u.getPort(), u.getFile().isEmpty() ? "/" : u.getFile()).openConnection();
                }
            });
        } catch (Error alreadySet) {
            // set by an earlier start in this JVM: it goes through the ProxySelector set below
        }
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                String h = String.valueOf(uri.getHost());
                boolean local = h.equals("127.0.0.1") || h.equals("localhost") || h.equals("null");
                return Collections.singletonList(local ? Proxy.NO_PROXY : new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", port)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException e) {
            }
        });
        return port;
    }

    /** Puts a redirect first among the client's interceptors: each request goes to the server, keeping Host, path and query. */
    @SuppressWarnings("unchecked")
    public static void pointAt(OkHttpClient client) {
        int p = start();
        try {
            Field f = OkHttpClient.class.getDeclaredField("interceptors");
            f.setAccessible(true);
            List<Interceptor> list = new ArrayList<>();
            list.add(chain -> {
                okhttp3.Request r = chain.request();
                HttpUrl url = r.url();
                if (url.host().equals("127.0.0.1")) return chain.proceed(r);
                HttpUrl local = url.newBuilder().scheme("http").host("127.0.0.1").port(p).build();
                return chain.proceed(r.newBuilder().url(local).header("Host", url.host()).build());
            });
            for (Interceptor i : (List<Interceptor>) f.get(client)) if (!i.getClass().getName().startsWith(Backend.class.getName())) list.add(i);
            f.set(client, Collections.unmodifiableList(list));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot point the HTTP client at the backend stand-in", e);
        }
    }

    @SuppressWarnings("unchecked")
    private static void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String text;
        String ip = ex.getRemoteAddress().getAddress().getHostAddress();
        try {
            URI uri = ex.getRequestURI();
            String host = uri.getHost() != null ? uri.getHost() : String.valueOf(ex.getRequestHeaders().getFirst("Host"));
            host = host.replaceAll(":\\d+$", "").toLowerCase(Locale.ROOT);
            Map<String, Object> in = new HashMap<>(query(uri.getRawQuery()));
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (body.startsWith("{")) in.putAll((Map<String, Object>) DatabaseRepo.fromJson(new JSONObject(body)));
            else in.putAll(query(body));
            Object out = host.contains("ipify") ? null : route(host, uri.getPath() == null ? "/" : uri.getPath(), in, ip);
            if (out == null && !host.contains("ipify")) {
                status = 404;
                out = fail("No endpoint " + host + uri.getPath());
            }
            // An ipify host is answered with the connection's source address as plain text, which
            // here is always a loopback address, whereas the public ipify service answers with the
            // caller's public IP.
            text = out == null ? ip : JSONObject.wrap(out).toString();
        } catch (Exception e) {
            status = 500;
            text = JSONObject.wrap(fail(String.valueOf(e))).toString();
        }
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", text.startsWith("{") || text.startsWith("[") ? "application/json; charset=utf-8" : "text/plain");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** The answer for one request (host's first label names the service); null when none matches. */
    static Object route(String host, String path, Map<String, Object> in, String ip) {
        String service = host.split("\\.")[0];
        if (service.equals("user-profile")) return users(path.replaceAll("/+$", ""), in);
        Map<String, Object> u = user(str(in, "uid", "hashed_uid", "user_id"));
        switch (service) {
            case "participation-reward-callback": // its /welcome-reward: the welcome bonus, once per user
                if (u == null) return fail("User not found");
                if (Boolean.TRUE.equals(u.get("isWelcomeBonusCompleted"))) return fail("Welcome reward already granted");
                u.put("isWelcomeBonusCompleted", true);
                return credit(u, num(in, "amount", "reward_amount"), "Bono de bienvenida", "welcome");
            case "streak-reward-callback": {
                if (u == null) return fail("User not found");
                // A milestone pays once per streak: the same count is refused until the streak restarts.
                String paid = "streakRewards/" + u.get("uid") + "/" + key(String.valueOf(str(in, "streak_count")));
                Object since = db.read(paid), last = asMap(u.get("streaks")).get("lastActiveDate");
                if (since != null && since.equals(last)) return fail("Streak reward already granted");
                db.write(paid, last == null ? "" : last);
                return credit(u, num(in, "streak_count") * rule("PRE_STREAK_REWARD"), "Racha de " + str(in, "streak_count") + " dias", "streak");
            }
            case "popup-reward-callback":
                if (u == null) return fail("User not found");
                u.put("inAppPopUp", map("lastInAppPopupTime", System.currentTimeMillis()));
                return credit(u, num(in, "reward_amount", "amount"), "Recompensa emergente", "inAppPopUp");
            case "winback-offer-callback": {
                if (u == null) u = findByPhone(str(in, "uid")); // a link's uid can be the phone (the legacy uid)
                if (u == null) return fail("User not found");
                String claim = "winBackClaims/" + u.get("uid") + "/" + key(String.valueOf(str(in, "offerId", "offer_id")));
                if (db.read(claim) != null) return map("success", false, "amount", 0.0, "userMessage", "Ya reclamaste esta oferta", "error", "Already claimed");
                Object bonus = db.read("winBackOffers/" + key(String.valueOf(str(in, "offerId", "offer_id"))) + "/amount");
                double amount = in.containsKey("amount") ? num(in, "amount") : bonus != null ? num(map("v", bonus), "v") : offerPoints(str(in, "offerId", "offer_id"));
                if (amount <= 0) return fail("Offer not found");
                db.write(claim, System.currentTimeMillis());
                Map<String, Object> out = credit(u, amount, "Oferta de regreso", "winBackPopUp");
                out.put("amount", amount);
                out.put("userMessage", "¡Ganaste $" + String.format(Locale.US, "%.2f", amount) + "!");
                return out;
            }
            case "withdrawal-request-callback": {
                if (u == null) return map("success", false, "message", "User not found");
                double amount = num(in, "coins", "amount"), coins = num(u, "coins");
                if (amount <= 0 || amount > coins + 1e-9) return map("success", false, "message", "Insufficient coins", "coins", coins);
                u.put("coins", round(coins - amount));
                u.put("totalClaimed", round(num(u, "totalClaimed") + amount));
                u.put("lastWithdraw", new java.text.SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new java.util.Date()));
                saveUser(u);
                return map("success", true, "coins", u.get("coins"));
            }
            case "apptopia-consent-callback": {
                if (u == null) return fail("User not found");
                String event = str(in, "event_type");
                Map<String, Object> consent = asMap(u.get("consent"));
                List<Object> events = consent.get("events") instanceof List ? new ArrayList<>((List<?>) consent.get("events")) : new ArrayList<>();
                long now = System.currentTimeMillis();
                boolean paid = events.toString().contains("CONSENT_GRANTED"); // the usage-data reward is paid once
                events.add(map("actor", "user", "source", "apptopia", "status", event, "timestamp", now, "type", "usage_data"));
                consent.put("events", events);
                consent.put("updatedAt", now);
                u.put("consent", consent);
                if ("CONSENT_GRANTED".equals(event) && !paid && num(in, "reward_amount") > 0) return credit(u, num(in, "reward_amount"), "Datos de uso", "apptopia");
                saveUser(u);
                return map("success", true);
            }
            case "ingest-survey-start":
                return record("surveyStarts", in);
            case "send-welcome-email":
            case "send-first-survey-email":
                in.put("type", service);
                return record("emails", in);
            case "referral-reward-callback":
                return referral(str(in, "referral_code", "referralCode", "code"), u);
            case "get-offer-inventory": {
                // The usage-data offer (type 10) is the user's: started while their last consent event is a grant,
                // completed once the user's usage-data rewards (activity rows) cover each of its goals (events).
                List<Object> list = offers(null, in.containsKey("type") ? (int) num(in, "type") : -9);
                Object ev = u == null ? null : asMap(u.get("consent")).get("events");
                boolean granted = ev instanceof List && !((List<?>) ev).isEmpty() && "CONSENT_GRANTED".equals(((Map<?, ?>) ((List<?>) ev).get(((List<?>) ev).size() - 1)).get("status"));
                int paid = 0;
                for (Object a : children("useractivity_new")) if (u != null && u.get("uid").equals(((Map<?, ?>) a).get("userId")) && "apptopia".equals(((Map<?, ?>) a).get("type"))) paid++;
                for (int i = 0; i < list.size(); i++) {
                    Map<String, Object> o = asMap(list.get(i));
                    int goals = o.get("events") instanceof List ? ((List<?>) o.get("events")).size() : 1;
                    if (num(o, "type") == 10) o.put("status", paid > 0 && paid >= goals ? "completed" : granted ? "started" : "not started");
                    list.set(i, o);
                }
                return list;
            }
            case "unified-surveys": {
                // The surveys open in the user's country by rank, less those the user ended (a
                // surveyStarts entry with endedAt), computed on every request.
                if (u == null) return fail("User not found");
                List<Object> ended = new ArrayList<>(), list = new ArrayList<>();
                for (Object o : children("surveyStarts")) if (u.get("uid").equals(((Map<?, ?>) o).get("user_id")) && ((Map<?, ?>) o).get("endedAt") != null) ended.add(((Map<?, ?>) o).get("survey_id"));
                for (Object o : children("surveys")) {
                    Map<String, Object> survey = asMap(o);
                    Object countries = survey.remove("countries");
                    if (countries instanceof List && ((List<?>) countries).contains(u.get("countryNameCode")) && !ended.contains(survey.get("survey_id"))) list.add(survey);
                }
                list.sort(java.util.Comparator.comparingDouble(o -> num((Map<?, ?>) o, "rank")));
                return map("count", list.size(), "surveys", list, "user_id", u.get("uid"));
            }
            case "game-offers":
                return games();
            case "offers-search": {
                // A game found is answered as the game feed gives it.
                List<Object> found = offers(str(in, "query", "q"), -1), games = games();
                for (int i = 0; i < found.size(); i++) for (Object g : games) if (num((Map<?, ?>) found.get(i), "type") == 4 && ((Map<?, ?>) g).get("gameId").equals(((Map<?, ?>) found.get(i)).get("gameId"))) found.set(i, g);
                return found;
            }
            case "get-ip-check-verdict":
                if (str(in, "ip") != null) ip = str(in, "ip"); // the address asked about, else the caller's
                return map("success", true, "ip", ip, "country", db.read("admin/ipCountries/" + key(ip)));
            case "survey-callback":
                return u == null ? fail("User not found") : survey(u, in);
            default:
                return null;
        }
    }

    /** user-profile.api.example: look-up, exists, create, incomplete users, password, update. */
    private static Object users(String path, Map<String, Object> in) {
        String phone = str(in, "phone");
        Map<String, Object> u = path.equals("/lookup-user") || path.equals("/user-exists") ? findByPhone(phone) : user(str(in, "hashed_uid", "uid"));
        switch (path) {
            case "/lookup-user":
                return u == null ? fail("Usuario no existe") : map("success", true, "user_data", JSONObject.wrap(u).toString(), "hashed_uid", u.get("uid"));
            case "/user-exists":
                return map("success", true, "exists", u != null);
            case "/create-user": {
                Map<String, Object> data = asMap(in.get("user_data"));
                String full = String.valueOf(str(data, "countryCode")).replace("null", "") + str(data, "phone");
                if (str(data, "phone") == null) return fail("phone is required");
                if (findByPhone(full) != null) return fail("User already exists");
                long now = System.currentTimeMillis();
                data.put("uid", hash(full));
                // A referral code of the user's own: the first six-character run of the uid no other user holds.
                for (int i = 0; str(data, "referralCode") == null; i++) {
                    String code = hash(full).substring(i, i + 6).toUpperCase(Locale.ROOT);
                    boolean taken = false;
                    for (Object o : children("usersEncrypted")) taken |= code.equalsIgnoreCase(String.valueOf(((Map<?, ?>) o).get("referralCode")));
                    if (!taken) data.put("referralCode", code);
                }
                data.putIfAbsent("coins", 0.0);
                data.put("createdAt", now);
                data.put("updatedAt", now);
                saveUser(data);
                db.write("incompleteUsers/" + key(str(data, "phone")), null);
                return map("success", true, "user_data", JSONObject.wrap(data).toString(), "hashed_uid", data.get("uid"));
            }
            case "/create-incomplete-user":
            case "/delete-incomplete-user":
                if (phone == null) return fail("phone is required");
                in.put("createdAt", System.currentTimeMillis());
                db.write("incompleteUsers/" + key(phone), path.startsWith("/create") ? in : null);
                return map("success", true);
            case "/change-password": {
                String pw = str(in, "new_password", "password");
                if (u == null) return fail("User not found");
                if (pw == null) return fail("new_password is required");
                u.put("password", pw);
                saveUser(u);
                return map("success", true);
            }
            case "/update-user":
                if (u == null) return fail("User not found");
                for (Map.Entry<String, Object> e : in.entrySet()) {
                    if (!e.getKey().matches("hashed_uid|is_dev|return_encrypted|uid")) u.put(e.getKey(), e.getValue());
                }
                u.put("updatedAt", System.currentTimeMillis());
                saveUser(u);
                return map("success", true, "user_data", JSONObject.wrap(u).toString());
            default:
                return null;
        }
    }

    /** A referral code entered by a user: credits the code's owner REFERRAL_BONUS, once per referred user. */
    private static Object referral(String code, Map<String, Object> referred) {
        if (code == null || referred == null) return map("status", "rejected", "error", "Missing code or user");
        Map<String, Object> owner = null;
        for (Object o : children("usersEncrypted")) if (code.equalsIgnoreCase(String.valueOf(((Map<?, ?>) o).get("referralCode")))) owner = asMap(o);
        Object uid = referred.get("uid");
        if (owner == null || uid.equals(owner.get("uid"))) return map("status", "rejected", "error", "Invalid code");
        for (Object o : children("referral")) if (uid.equals(((Map<?, ?>) o).get("referredToUID"))) return map("status", "rejected", "error", "Already referred");
        double bonus = rule("REFERRAL_BONUS");
        db.write("referral/" + db.pushKey(), map("referredFromUID", owner.get("uid"), "referredToUID", uid, "referralCode", code,
                "status", "completed", "amount", bonus, "createdAt", System.currentTimeMillis()));
        credit(owner, bonus, "Referido", "referral");
        return map("status", "success", "amount", bonus);
    }

    /**
     * A survey's end (type or status COMPLETE, SCREENOUT, anything else a termination), once per
     * transaction (tx). The profile survey's completion carries its submission's key as tx: it pays
     * PER_PROFILER_QUESTION_AMT for each question answered that the user's previous completed
     * submission lacks (PROFILER_SURVEY_AMT when none), as the app's tile shows. Another completion
     * pays the survey named by survey_id, else the user's last started survey (surveyStarts, its
     * survey_revenue), plus the first-survey bonus while isFirstSurvey is set. A screen-out pays
     * SURVEY_SCREEN_OUT_CASHBACK and a termination SURVEY_TERMINATION_REWARD.
     */
    private static Object survey(Map<String, Object> u, Map<String, Object> in) {
        String tx = str(in, "tx", "transaction_id"), offer = str(in, "survey_id", "offerId");
        String status = String.valueOf(str(in, "status", "type")).toLowerCase(Locale.ROOT);
        if (tx != null) {
            if (db.read("surveyTransactions/" + key(tx)) != null) return fail("Transaction already processed");
            db.write("surveyTransactions/" + key(tx), map("uid", u.get("uid"), "type", status, "createdAt", System.currentTimeMillis()));
        }
        Object submissions = tx == null ? null : db.read("userProfileSubmissions/" + u.get("uid") + "/coreProfile");
        if (submissions instanceof Map && ((Map<?, ?>) submissions).get(key(tx)) instanceof Map && status.startsWith("complete")) {
            Map<?, ?> answers = asMap(((Map<?, ?>) ((Map<?, ?>) submissions).get(key(tx))).get("answers"));
            Map<?, ?> before = null;
            for (Map.Entry<?, ?> e : ((Map<?, ?>) submissions).entrySet()) {
                Map<?, ?> m = (Map<?, ?>) e.getValue();
                if (!e.getKey().equals(key(tx)) && "completed".equals(m.get("status")) && (before == null || num(m, "submittedAt") > num(before, "submittedAt"))) before = m;
            }
            int asked = 0;
            for (Object q : answers.keySet()) if (before == null || !asMap(before.get("answers")).containsKey(q)) asked++;
            u.put("isProfileSurveyCompleted", true);
            double amount = asked == 0 ? rule("PROFILER_SURVEY_AMT") : round(asked * rule("PER_PROFILER_QUESTION_AMT"));
            Map<String, Object> out = credit(u, amount, "Encuesta de perfil", "survey");
            out.put("status", status);
            out.put("amount", amount);
            return out;
        }
        String started = null;
        Object starts = db.read("surveyStarts");
        if (starts instanceof Map) for (Map.Entry<?, ?> e : ((Map<?, ?>) starts).entrySet()) {
            Map<?, ?> m = (Map<?, ?>) e.getValue();
            if (u.get("uid").equals(m.get("user_id")) && m.get("endedAt") == null) started = (String) e.getKey();
        }
        if (started != null) db.write("surveyStarts/" + started + "/endedAt", System.currentTimeMillis());
        Map<?, ?> start = started == null ? null : (Map<?, ?>) ((Map<?, ?>) starts).get(started);
        double amount;
        if (status.startsWith("complete")) {
            amount = offer != null ? (in.containsKey("amount") ? num(in, "amount") : offerPoints(offer)) : start != null ? num(start, "survey_revenue") : num(in, "amount");
            if (Boolean.TRUE.equals(u.get("isFirstSurvey"))) { // the app clears the flag once it shows the bonus
                double base = start != null && start.get("survey_revenue_original") != null ? num(start, "survey_revenue_original") : amount;
                credit(u, round(rule("FIRST_TIME_SURVEY_BONUS_CASHBACK") * base), "Bono primera encuesta", "survey");
            }
        } else if (status.startsWith("screen")) {
            amount = rule("SURVEY_SCREEN_OUT_CASHBACK");
        } else {
            amount = rule("SURVEY_TERMINATION_REWARD"); // the app itself counts terminations (surveyTerminationCount)
        }
        Map<String, Object> out = credit(u, amount, "Encuesta", "survey");
        out.put("status", status);
        out.put("amount", amount);
        return out;
    }

    /** Every game with its goals and screenshots; its similar games are the others of its category. */
    private static List<Object> games() {
        List<Object> games = offers(null, 4);
        for (int i = 0; i < games.size(); i++) {
            Map<String, Object> game = asMap(games.get(i));
            List<Object> similar = new ArrayList<>();
            for (Object o : games) {
                Map<?, ?> other = (Map<?, ?>) o;
                if (!other.get("gameId").equals(game.get("gameId")) && String.valueOf(other.get("offerCategory")).equals(String.valueOf(game.get("offerCategory")))) similar.add(map("gameId", other.get("gameId")));
            }
            game.put("similarGames", similar);
            games.set(i, game);
        }
        return games;
    }

    /** Offers of one type (-1: any; -9: inventory, types 9 and 10) whose name, description or category hold the text (null: all). */
    private static List<Object> offers(String text, int type) {
        List<Object> out = new ArrayList<>();
        String q = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        for (Object o : children("offers")) {
            Map<?, ?> m = (Map<?, ?>) o;
            String hay = (m.get("offerName") + " " + m.get("gameName") + " " + m.get("offerDescription") + " " + m.get("gameDescription")
                    + " " + m.get("offerCategorySp") + " " + m.get("offerCategory")).toLowerCase(Locale.ROOT);
            double t = num(m, "type");
            if ((type == -1 || t == type || type == -9 && (t == 9 || t == 10)) && hay.contains(q)) out.add(m);
        }
        return out;
    }

    private static double offerPoints(String offerId) {
        Object o = offerId == null ? null : db.read("offers/" + key(offerId));
        return o instanceof Map ? num((Map<?, ?>) o, "points") : 0;
    }

    /** Adds the amount to the user's coins, saves the user and writes a useractivity_new entry. */
    private static Map<String, Object> credit(Map<String, Object> u, double amount, String merchant, String type) {
        double coins = round(num(u, "coins") + amount);
        u.put("coins", coins);
        saveUser(u);
        String id = db.pushKey();
        db.write("useractivity_new/" + id, map("id", id, "userId", u.get("uid"), "merchantName", merchant, "type", type,
                "earning", String.format(Locale.US, "%.2f", amount), "state", "Confirmed", "createdAt", System.currentTimeMillis()));
        return map("success", true, "coins", coins);
    }

    private static Object record(String node, Map<String, Object> in) {
        in.put("createdAt", System.currentTimeMillis());
        String id = db.pushKey();
        db.write(node + "/" + id, in);
        return map("success", true, "id", id);
    }

    private static double rule(String name) {
        return num(Collections.singletonMap("v", db.read("rulesForUser/" + name)), "v");
    }

    private static List<Object> children(String path) {
        Object all = db.read(path);
        List<Object> out = new ArrayList<>();
        if (all instanceof Map) for (Object o : ((Map<?, ?>) all).values()) if (o instanceof Map) out.add(o);
        return out;
    }

    private static Map<String, Object> user(String uid) {
        Object u = uid == null ? null : db.read("usersEncrypted/" + key(uid));
        return u instanceof Map ? asMap(u) : null;
    }

    /** The user with this phone (country code + number, or the number alone); one found only under users is migrated. */
    private static Map<String, Object> findByPhone(String phone) {
        for (String node : new String[] {"usersEncrypted", "users"}) {
            for (Object o : children(node)) {
                Map<String, Object> u = asMap(o);
                String p = str(u, "phone"), full = String.valueOf(str(u, "countryCode")).replace("null", "") + p;
                if (phone == null || p == null || !(phone.equals(p) || phone.equals(full))) continue;
                if (node.equals("users")) {
                    u.remove("isMigrated");
                    u.put("uid", hash(full));
                    saveUser(u);
                }
                return u;
            }
        }
        return null;
    }

    /** Writes the user to usersEncrypted/&lt;uid&gt; and mirrors it to users/&lt;cc+phone&gt;. */
    private static void saveUser(Map<String, Object> u) {
        db.write("usersEncrypted/" + key(String.valueOf(u.get("uid"))), u);
        if (str(u, "phone") == null) return;
        Map<String, Object> legacy = new LinkedHashMap<>(u);
        legacy.put("isMigrated", true);
        db.write("users/" + key(String.valueOf(str(u, "countryCode")).replace("null", "") + str(u, "phone")), legacy);
    }

    static String hash(String phone) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(String.valueOf(phone).getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.substring(0, 28);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A value safe as a database key. */
    private static String key(String s) {
        return s.replaceAll("[.#$\\[\\]/:]", "_");
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) out.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    /** The first non-empty value of the names, as text. */
    private static String str(Map<?, ?> in, String... names) {
        for (String n : names) {
            Object v = in.get(n);
            if (v != null && !String.valueOf(v).isEmpty() && !"null".equals(String.valueOf(v))) return String.valueOf(v);
        }
        return null;
    }

    private static double num(Map<?, ?> in, String... names) {
        try {
            String s = str(in, names);
            return s == null ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object v) {
        return v instanceof Map ? new LinkedHashMap<>((Map<String, Object>) v) : new LinkedHashMap<>();
    }

    private static Map<String, Object> fail(String error) {
        return map("success", false, "error", error);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
