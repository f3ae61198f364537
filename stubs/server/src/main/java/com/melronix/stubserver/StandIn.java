// Stand-in for the Melronix backend, for tests and local runs: the REST routes under /v20/ and the
// websocket /ws/v20/, worked out from the client's calls (com.melronix.backend), on the state in Store.
package com.melronix.stubserver;

import static com.melronix.stubserver.Store.JSON;
import static com.melronix.stubserver.Store.array;
import static com.melronix.stubserver.Store.strings;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

final class StandIn implements Http.Handler, Http.WebSocketHandler {
    private final Store s;
    /** Pushes go out in order on one thread, outside the state lock. */
    private final ExecutorService pushes = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "stand-in-push");
        t.setDaemon(true);
        return t;
    });
    private final Set<Http.WebSocket> sockets = ConcurrentHashMap.newKeySet();
    /** Answers a test asked for through /_control/fail (licence, organisation, wipe, ...). */
    private final List<ObjectNode> failRules = new ArrayList<>();

    StandIn(Store store) {
        this.s = store;
    }

    /** What one websocket connection has asked for. */
    private static final class Sub {
        Store.Session session;
        boolean subscribed;
        final Set<String> broadcast = ConcurrentHashMap.newKeySet(), live = ConcurrentHashMap.newKeySet();
    }

    /** One REST call. */
    private final class Call {
        final Http.Request req;
        final String path;
        final String[] seg;
        final Map<String, String> p = new LinkedHashMap<>();
        Store.Session session;
        Store.User user;
        String key;
        boolean plain;
        private JsonNode body;

        Call(Http.Request req, String path) {
            this.req = req;
            this.path = path;
            this.seg = path.isEmpty() ? new String[0] : path.split("/");
        }

        /** Matches "GET t/{tid}/m/{mid}" and fills the path parameters. */
        boolean is(String method, String pattern) {
            if (!req.method.equals(method)) return false;
            String[] ps = pattern.split("/");
            if (ps.length != seg.length) return false;
            p.clear();
            for (int i = 0; i < ps.length; i++) {
                if (ps[i].startsWith("{")) p.put(ps[i].substring(1, ps[i].length() - 1), seg[i]);
                else if (!ps[i].equals(seg[i])) return false;
            }
            return true;
        }

        /** The request body: plain JSON, or the session-encrypted form of it. */
        JsonNode body() throws Exception {
            if (body == null) {
                String text = req.text().trim();
                if (text.isEmpty()) body = JSON.createObjectNode();
                else if (text.startsWith("{") || text.startsWith("[")) body = JSON.readTree(text);
                else if (key != null) body = JSON.readTree(Crypto.decrypt(key, text));
                else throw new IllegalArgumentException("encrypted body without a session");
            }
            return body;
        }

        String text(String field) throws Exception {
            JsonNode n = body().get(field);
            return n == null || n.isNull() ? null : n.asText();
        }

        String uid() {
            return user.id;
        }
    }

    private static Http.Response error(int code, String message) {
        return Http.Response.text(code, "application/json", JSON.createObjectNode().put("error", message).toString());
    }

    private Http.Response json(Call c, int code, JsonNode node) throws Exception {
        String text = JSON.writeValueAsString(node);
        if (code / 100 == 2 && c.key != null && !c.plain) {
            return Http.Response.text(code, "application/octet-stream", Crypto.encrypt(c.key, text));
        }
        return Http.Response.text(code, "application/json", text);
    }

    private Http.Response ok(Call c, JsonNode node) throws Exception {
        return json(c, 200, node);
    }

    /**
     * GET /health: the status, then the time of a read of the stored users ("db") and of the sessions ("cache"), in
     * milliseconds; the client shows the third word of the second and third comma-separated parts.
     */
    private Http.Response health() {
        long start = System.nanoTime();
        synchronized (s) {
            new ArrayList<>(s.users.values());
        }
        long db = System.nanoTime();
        synchronized (s) {
            new ArrayList<>(s.sessions.values());
        }
        long cache = System.nanoTime();
        return Http.Response.text(200, "text/plain", String.format(Locale.ROOT, "status: ok, db: %.3f, cache: %.3f",
                (db - start) / 1e6, (cache - db) / 1e6));
    }

    private static Http.Response empty(int code) {
        return new Http.Response(code, null, null);
    }

    // ---------------------------------------------------------------- HTTP

    @Override
    public Http.Response handle(Http.Request req) throws Exception {
        String path = req.path;
        if (path.equals("/health")) return health();
        if (path.startsWith("/_control/")) return control(req, path.substring("/_control/".length()));
        if (path.equals("/api_versions/") || path.equals("/api_versions") || path.equals("/v20/api_versions/")
                || path.equals("/v20/api_versions")) {
            return Http.Response.text(200, "application/json", "{\"versions\":[\"20\"]}");
        }
        if (!path.startsWith("/v20/")) return error(404, "not found");
        String rest = path.substring(5);
        while (rest.endsWith("/")) rest = rest.substring(0, rest.length() - 1);
        Call c = new Call(req, rest);
        synchronized (s) {
            Http.Response forced = forcedAnswer(rest, req.header("From"));
            if (forced != null) return forced;
            Http.Response open = openRoute(c);
            if (open != null) return open;
            c.session = s.sessionByPublicId(req.header("From"));
            if (c.session == null || c.session.userId == null) return error(403, "unknown session");
            c.session.lastUsage = System.currentTimeMillis();
            c.user = s.users.get(c.session.userId);
            c.key = c.session.key;
            Http.Response res = route(c);
            return res != null ? res : error(404, "no route " + req.method + " " + rest);
        }
    }

    private Http.Response forcedAnswer(String path, String from) {
        Store.Session session = s.sessionByPublicId(from);
        for (Iterator<ObjectNode> it = failRules.iterator(); it.hasNext(); ) {
            ObjectNode rule = it.next();
            if (rule.has("path") && !Pattern.matches(rule.get("path").asText(), path)) continue;
            if (rule.has("user") && (session == null || !rule.get("user").asText().equals(session.userId))) continue;
            if (rule.has("times")) {
                int left = rule.get("times").asInt() - 1;
                if (left <= 0) it.remove();
                else rule.put("times", left);
            }
            Http.Response r = Http.Response.text(rule.get("status").asInt(), "application/json",
                    rule.has("body") ? rule.get("body").toString() : "{}");
            r.reason = rule.path("reason").asText(null);
            return r;
        }
        return null;
    }

    /** Routes before a session: sessions, login, registration, sign-in. */
    private Http.Response openRoute(Call c) throws Exception {
        if (c.is("PUT", "u/sessions")) {
            String clientKey = c.text("client_pubkey");
            if (clientKey == null) return error(400, "client_pubkey missing");
            String[] agreed = Crypto.agree(clientKey);
            Store.Session session = new Store.Session();
            session.id = Store.token();
            session.key = agreed[1];
            session.created = session.lastUsage = System.currentTimeMillis();
            session.description = c.req.header("User-Agent");
            s.sessions.put(session.id, session);
            return ok(c, JSON.createObjectNode().put("server_pubkey", agreed[0]).put("session_id", session.id));
        }
        if (c.is("PUT", "u/login/{x}")) return login(c);
        if (c.is("PUT", "u/register/{phone_hash}")) return register(c);
        if (c.is("GET", "u/confirmed/{phone_hash}/{udid_hash}")) {
            return ok(c, JSON.createObjectNode().put("confirmed", s.registrations.containsKey(c.p.get("phone_hash"))));
        }
        if (c.is("PUT", "u/resend_pin/{phone_hash}/{udid_hash}")) {
            Store.Registration r = s.registrations.get(c.p.get("phone_hash"));
            if (r == null) return error(404, "unknown registration");
            r.pin = newPin(r);
            return ok(c, JSON.createObjectNode().put("retries_left", 3));
        }
        if (c.is("PUT", "u/signin/{phone_hash}/{udid_hash}")) return signIn(c);
        return null;
    }

    private Http.Response login(Call c) throws Exception {
        String x = c.p.get("x");
        // The session is named in the path, or else it is the pending session whose key opens the body.
        Store.Session session = s.sessions.get(x);
        if (session != null && session.userId == null) {
            c.key = session.key;
        } else {
            session = null;
            String text = c.req.text().trim();
            for (Store.Session candidate : s.sessions.values()) {
                if (candidate.userId != null) continue;
                try {
                    c.body = JSON.readTree(Crypto.decrypt(candidate.key, text));
                    session = candidate;
                    c.key = candidate.key;
                    break;
                } catch (Exception e) {
                    // not this session's key
                }
            }
            if (session == null) return error(401, "no session");
        }
        JsonNode b = c.body();
        Store.User user = s.userByEmail(x);
        if (user == null && b.hasNonNull("email_hash")) user = s.userByEmail(b.get("email_hash").asText());
        boolean passwordOk = false;
        if (user != null && user.password != null) {
            String hashed = Crypto.sha256Hex(user.password);
            for (String field : new String[] {"email_hash", "password"}) {
                String v = b.path(field).asText(null);
                if (hashed.equals(v) || user.password.equals(v)) passwordOk = true;
            }
        }
        if (!passwordOk) {
            System.out.println("[stand-in] login refused for " + x);
            return error(403, "Wrong password");
        }
        session.userId = user.id;
        session.publicId = Store.token();
        System.out.println("[stand-in] login " + user.email + " -> user " + user.id);
        ObjectNode r = JSON.createObjectNode();
        r.put("from_id", session.publicId).put("public_id", session.publicId).put("owner_id", user.id).put("id", user.id)
                .put("first_name", user.firstName).put("last_name", user.lastName)
                .put("organisation_id", s.organisation.get("id").asText()).put("send_contacts", false).put("owner_type", "user");
        return ok(c, r);
    }

    private String newPin(Store.Registration r) {
        String pin = String.format("%04d", new java.security.SecureRandom().nextInt(10000));
        System.out.println("[stand-in] PIN for " + (r.phone != null ? r.phone : r.phoneHash) + ": " + pin);
        return pin;
    }

    private Http.Response register(Call c) throws Exception {
        c.plain = true;
        JsonNode b = c.body();
        Store.Registration r = new Store.Registration();
        r.phoneHash = c.p.get("phone_hash");
        r.firstName = b.path("first_name").asText("");
        r.lastName = b.path("last_name").asText("");
        r.email = decode64(b.path("email").asText(null));
        r.phone = decode64(b.path("nmbr").asText(null));
        r.udid = b.path("udid").asText(null);
        if (r.email != null && !r.email.isEmpty() && !r.email.contains("@")) return error(409, "invalid email address");
        for (Store.User u : s.users.values()) {
            if (r.phone != null && r.phone.equals(u.phone) || r.email != null && r.email.equalsIgnoreCase(u.email)) {
                r.userId = u.id;
            }
        }
        r.pin = newPin(r);
        s.registrations.put(r.phoneHash, r);
        return ok(c, JSON.createObjectNode());
    }

    private static String decode64(String v) {
        if (v == null) return null;
        try {
            return new String(Base64.getMimeDecoder().decode(v), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return v;
        }
    }

    private Http.Response signIn(Call c) throws Exception {
        c.plain = true;
        Store.Registration r = s.registrations.get(c.p.get("phone_hash"));
        if (r == null || !r.pin.equals(c.text("pin"))) return error(403, "wrong pin");
        Store.User user = r.userId != null ? s.users.get(r.userId) : null;
        if (user == null) {
            user = new Store.User();
            user.id = s.nextId();
            user.firstName = r.firstName;
            user.lastName = r.lastName;
            user.email = r.email;
            user.phone = r.phone;
            user.profile.put("first_name", r.firstName).put("last_name", r.lastName).put("account_email", r.email)
                    .put("phone", r.phone);
            user.updated = s.now();
            s.users.put(user.id, user);
            r.userId = user.id;
        }
        String[] agreed = Crypto.agree(c.text("col"));
        Store.Session session = new Store.Session();
        session.id = Store.token();
        session.key = agreed[1];
        session.userId = user.id;
        session.publicId = Store.token();
        session.created = session.lastUsage = System.currentTimeMillis();
        session.description = c.req.header("User-Agent");
        s.sessions.put(session.id, session);
        s.registrations.remove(r.phoneHash);
        ObjectNode data = JSON.createObjectNode().put("public_id", session.publicId).put("id", user.id)
                .put("first_name", user.firstName).put("last_name", user.lastName)
                .put("organisation", s.organisation.get("id").asText()).put("send_contacts", false);
        System.out.println("[stand-in] sign-in by PIN -> user " + user.id);
        return ok(c, JSON.createObjectNode().put("token", agreed[0]).put("data", Crypto.encrypt(session.key, data.toString()))
                .put("type", session.id));
    }

    // ---------------------------------------------------------------- routes with a session

    private Http.Response route(Call c) throws Exception {
        Http.Response r;
        if ((r = userRoutes(c)) != null) return r;
        if ((r = directoryRoutes(c)) != null) return r;
        if ((r = chatRoutes(c)) != null) return r;
        if ((r = messageRoutes(c)) != null) return r;
        return otherRoutes(c);
    }

    private Http.Response userRoutes(Call c) throws Exception {
        Store.User me = c.user;
        if (c.is("PUT", "u/logout")) {
            dropSession(c.session);
            return ok(c, JSON.createObjectNode());
        }
        if (c.is("GET", "u/sessions")) {
            ArrayNode a = JSON.createArrayNode();
            for (Store.Session x : s.sessions.values()) {
                if (me.id.equals(x.userId)) {
                    // lastUsage in seconds, as the sessions screen reads it (UserSessionItem)
                    a.addObject().put("sessionId", x.id).put("description", x.description).put("lastUsage", x.lastUsage / 1000)
                            .put("current", x == c.session);
                }
            }
            return ok(c, a);
        }
        if (c.is("DELETE", "u/sessions")) {
            for (Store.Session x : new ArrayList<>(s.sessions.values())) {
                if (me.id.equals(x.userId) && x != c.session) dropSession(x);
            }
            return ok(c, JSON.createObjectNode());
        }
        if (c.is("DELETE", "u/sessions/{sid}")) {
            Store.Session x = s.sessions.get(c.p.get("sid"));
            if (x == null || !me.id.equals(x.userId)) return error(404, "unknown session");
            dropSession(x);
            return ok(c, JSON.createObjectNode());
        }
        if (c.is("GET", "u/appsettings")) {
            return ok(c, s.appSettings).header("ETag", Store.etag(s.appSettingsAt));
        }
        if (c.is("GET", "u/settings")) {
            ObjectNode settings = JSON.createObjectNode().put("autosave", false).put("readReceipts", true).put("sendPreview", true)
                    .put("rolesDisableTutorial", false);
            settings.setAll(me.settings);
            return ok(c, settings);
        }
        if (c.is("POST", "u/settings")) {
            me.settings.setAll((ObjectNode) c.body());
            return ok(c, JSON.createObjectNode());
        }
        if (c.is("GET", "u/preferences")) {
            ObjectNode o = JSON.createObjectNode();
            String[][] kinds = {{"favouriteChats", "favourite"}, {"pinnedChats", "pinned"}, {"unreadChats", "unread"},
                    {"archivedChats", "archived"}, {"mutedChats", "muted"}};
            for (String[] k : kinds) {
                ArrayNode a = o.putArray(k[0]);
                me.prefs.forEach((tid, pr) -> {
                    if (pr.get(k[1]).asBoolean() && s.chats.containsKey(tid)) {
                        ObjectNode e = a.addObject().put("tid", tid);
                        if (k[1].equals("pinned")) e.put("position", pr.get("pinPosition").asInt());
                    }
                });
            }
            return ok(c, o);
        }
        if (c.is("PUT", "u/name")) {
            JsonNode b = c.body();
            String first = b.path("first_name").asText(b.path("firstName").asText(b.path("name").asText(null)));
            if (first != null) me.firstName = first;
            if (b.has("last_name")) me.lastName = b.get("last_name").asText();
            me.profile.put("first_name", me.firstName).put("last_name", me.lastName);
            me.updated = s.now();
            return ok(c, JSON.createObjectNode());
        }
        if (c.is("PUT", "u/password")) {
            // the PIN that the user types into the password change, as if mailed (listed by /_control/pins)
            me.passwordPin = String.format("%06d", new java.security.SecureRandom().nextInt(1_000_000));
            System.out.println("[stand-in] password PIN for " + me.email + ": " + me.passwordPin);
            return ok(c, JSON.createObjectNode());
        }
        if (c.is("POST", "u/password")) {
            if (me.passwordPin == null || !me.passwordPin.equals(c.text("pin"))) return error(403, "wrong pin");
            if (c.text("new_password") == null) return error(400, "new_password missing");
            me.passwordPin = null;
            me.password = c.text("new_password");
            return ok(c, JSON.createObjectNode());
        }
        if (c.is("POST", "u/password/reset")) {
            if (!passwordMatches(me, c.text("oldPassword"))) return error(403, "wrong password");
            String p1 = c.text("password1");
            if (p1 == null || !p1.equals(c.text("password2"))) return error(400, "passwords differ");
            me.password = p1;
            return ok(c, JSON.createObjectNode());
        }
        if (c.is("GET", "u/profile/{uid}")) {
            Store.User u = s.users.get(c.p.get("uid"));
            if (u == null) return error(404, "unknown user");
            String lastModified = Store.format("EEE, dd MMM yyyy HH:mm:ss 'GMT'", u.updated);
            String since = c.req.header("If-Modified-Since");
            if (since != null && since.equals(lastModified)) return empty(304);
            return ok(c, u.profile).header("Last-Modified", lastModified);
        }
        if (c.is("PUT", "u/profile/{uid}")) {
            if (!me.id.equals(c.p.get("uid"))) return error(403, "not your profile");
            JsonNode b = c.body();
            b.fields().forEachRemaining(e -> me.profile.set(e.getKey(), e.getValue()));
            me.firstName = me.profile.path("first_name").asText(me.firstName);
            me.lastName = me.profile.path("last_name").asText(me.lastName);
            me.department = me.profile.path("department").asText(me.department);
            me.role = me.profile.path("job_title").asText(me.role);
            me.updated = s.now();
            return ok(c, JSON.createObjectNode());
        }
        if (c.is("POST", "u/profile/{uid}/image/upload")) {
            if (!me.id.equals(c.p.get("uid"))) return error(403, "not your profile");
            byte[] file = multipartFile(c.req);
            if (file == null) return error(400, "part f missing");
            me.avatar = plainImage(c.key, file);
            me.avatarAt = me.updated = s.now();
            c.plain = true;
            return ok(c, JSON.createObjectNode().put("url", "v20/u/profile/" + me.id + "/image"));
        }
        if (c.is("GET", "u/profile/{uid}/image")) {
            Store.User u = s.users.get(c.p.get("uid"));
            if (u == null || u.avatar == null) return error(404, "no image");
            return new Http.Response(200, "application/octet-stream", Crypto.encryptBytes(c.key, u.avatar));
        }
        if (c.is("DELETE", "u/profile/{uid}/image")) {
            me.avatar = null;
            me.updated = s.now();
            return ok(c, JSON.createObjectNode());
        }
        if (c.is("GET", "u/logo")) return error(404, "no logo");
        if (c.is("POST", "notifications/token") || c.is("PUT", "u/unread")) return ok(c, JSON.createObjectNode());
        return null;
    }

    private static boolean passwordMatches(Store.User u, String given) {
        return given != null && u.password != null && (given.equals(u.password) || given.equals(Crypto.sha256Hex(u.password)));
    }

    /** An image sent already encrypted with the session key is kept plain; anything else as sent. */
    private static byte[] plainImage(String key, byte[] data) {
        try {
            return Crypto.decryptBytes(key, data);
        } catch (Exception e) {
            return data;
        }
    }

    private void dropSession(Store.Session x) {
        s.sessions.remove(x.id);
        for (Http.WebSocket ws : sockets) {
            if (((Sub) ws.attachment).session == x) {
                ws.writeFrame(8, new byte[] {0x03, (byte) 0xe8});
                ws.open = false;
            }
        }
    }

    private Http.Response directoryRoutes(Call c) throws Exception {
        Store.User me = c.user;
        if (c.is("PUT", "contacts") || c.is("GET", "contacts")) {
            long since = c.req.method.equals("GET") ? Store.sinceOf(c.req.header("ETag")) : 0;
            long now = s.now();
            ArrayNode users = JSON.createArrayNode();
            for (Store.User u : s.users.values()) {
                if (u.updated > since && !me.blocked.contains(u.id)) users.add(s.contactUser(u));
            }
            if (since > 0 && users.isEmpty()) return empty(304);
            ObjectNode o = JSON.createObjectNode();
            ArrayNode orgs = o.putArray("organisations");
            orgs.addObject().put("id", s.organisation.get("id").asText()).put("name", s.organisation.path("name").asText())
                    .put("federation_name", s.organisation.path("federation_name").asText(null));
            o.set("users", users);
            o.putArray("deleted_users");
            o.putArray("deleted_groups");
            o.putArray("deleted_lists");
            ArrayNode managed = o.putArray("managed_groups");
            for (ObjectNode g : s.groups.values()) {
                if (g.get("owner").asText().equals(me.id) || strings(g.get("members")).contains(me.id)) {
                    ObjectNode m = managed.addObject().put("id", g.get("id").asText()).put("owner", g.get("owner").asText())
                            .put("title", g.get("title").asText()).put("allow_federation", g.path("allow_federation").asBoolean())
                            // the client counts a circle with a federation name as federated
                            .put("federation_name", g.path("allow_federation").asBoolean() ? s.organisation.path("federation_name").asText(null) : null)
                            .put("organisation", s.organisation.get("id").asText()).put("is_public", false).put("deleted", false);
                    m.set("members", g.get("members"));
                    m.set("group_ids", g.get("group_ids"));
                }
            }
            o.putArray("lists");
            return ok(c, o).header("ETag", Store.etag(now));
        }
        if (c.is("GET", "u/{uid}/info")) {
            Store.User u = s.users.get(c.p.get("uid"));
            return u == null ? error(404, "unknown user") : ok(c, s.userBody(u));
        }
        if (c.is("PUT", "u/query")) {
            String q = String.valueOf(c.text("query_string")).toLowerCase(Locale.ROOT);
            ArrayNode results = JSON.createArrayNode();
            for (Store.User u : s.users.values()) {
                String hay = (u.firstName + " " + u.lastName + " " + u.email + " " + u.department + " " + u.role).toLowerCase(Locale.ROOT);
                if (!u.id.equals(me.id) && hay.contains(q)) {
                    ObjectNode r = results.addObject().put("id", u.id).put("firstname", u.firstName).put("lastname", u.lastName)
                            .put("org_name", s.organisation.path("name").asText()).put("department", u.department)
                            .put("role", u.role).put("type", "user")
                            .putNull("federation_name");
                    r.set("profile", u.profile.deepCopy());
                }
            }
            ObjectNode o = JSON.createObjectNode();
            o.set("results", results);
            return ok(c, o);
        }
        if (c.is("GET", "u/block")) {
            ArrayNode a = JSON.createArrayNode();
            me.blocked.forEach(id -> {
                if (s.users.containsKey(id)) a.add(s.userBody(s.users.get(id)));
            });
            return ok(c, a);
        }
        if (c.is("POST", "u/block")) {
            String id = null;
            for (Iterator<JsonNode> it = c.body().elements(); it.hasNext() && id == null; ) id = it.next().asText();
            if (id == null || !s.users.containsKey(id)) return error(404, "unknown user");
            me.blocked.add(id);
            return ok(c, JSON.createObjectNode());
        }
        if (c.is("DELETE", "u/block/{uid}")) {
            me.blocked.remove(c.p.get("uid"));
            return ok(c, JSON.createObjectNode());
        }
        if (c.is("POST", "g")) {
            ObjectNode g = JSON.createObjectNode();
            String id = s.nextId();
            g.put("id", Integer.parseInt(id)).put("title", c.text("title")).put("type", String.valueOf(c.text("type")))
                    .put("owner", me.id).put("organisation", s.organisation.get("id").asText()).put("origin", "user");
            g.set("members", array(strings(c.body().get("members"))));
            g.set("group_ids", c.body().has("group_ids") ? c.body().get("group_ids") : JSON.createArrayNode());
            g.put("allow_federation", false).put("federation_name", s.organisation.path("federation_name").asText(null))
                    .put("is_federated", false);
            s.groups.put(id, g);
            return ok(c, g);
        }
        if (c.is("GET", "g/{gid}")) {
            ObjectNode g = s.groups.get(c.p.get("gid"));
            return g == null ? error(404, "unknown group") : ok(c, g);
        }
        if (c.is("POST", "g/{gid}/members") || c.is("DELETE", "g/{gid}/members")) {
            ObjectNode g = s.groups.get(c.p.get("gid"));
            if (g == null) return error(404, "unknown group");
            if (!g.get("owner").asText().equals(me.id)) return error(403, "not the owner");
            List<String> members = strings(g.get("members"));
            for (String m : strings(c.body().get("members"))) {
                members.remove(m);
                if (c.req.method.equals("POST")) members.add(m);
            }
            g.set("members", array(members));
            return ok(c, JSON.createObjectNode());
        }
        if (c.is("DELETE", "g/{gid}")) {
            ObjectNode g = s.groups.get(c.p.get("gid"));
            if (g == null) return error(404, "unknown group");
            if (!g.get("owner").asText().equals(me.id)) return error(403, "not the owner");
            s.groups.remove(c.p.get("gid"));
            return ok(c, JSON.createObjectNode());
        }
        if (c.is("GET", "directory/roles")) {
            ObjectNode o = JSON.createObjectNode();
            o.set("roles", array(List.of()));
            s.roles.values().forEach(((ArrayNode) o.get("roles"))::add);
            return ok(c, o).header("ETag", Store.etag(s.rolesAt));
        }
        if (c.is("GET", "directory/users/{uid}/roles")) {
            ObjectNode o = JSON.createObjectNode();
            ArrayNode a = o.putArray("roles");
            s.roles.values().forEach(r -> {
                if (strings(r.get("members")).contains(c.p.get("uid"))) a.add(r);
            });
            return ok(c, o);
        }
        if (c.is("PUT", "u/roles") || c.is("PATCH", "u/roles")) {
            List<String> wanted = strings(c.body().get("roles"));
            for (ObjectNode r : s.roles.values()) {
                List<String> members = strings(r.get("members"));
                boolean want = wanted.contains(r.get("id").asText());
                if (want && !r.get("allowed_to_join").asBoolean() && !members.contains(me.id)) return error(403, "role closed");
                members.remove(me.id);
                if (want) members.add(me.id);
                r.set("members", array(members));
            }
            s.rolesAt = s.now();
            return ok(c, JSON.createObjectNode());
        }
        if (c.is("GET", "directory/sync")) {
            long since = Store.sinceOf(c.req.header("If-None-Match"));
            if (since >= s.rolesAt) return empty(304);
            ObjectNode o = JSON.createObjectNode();
            o.putArray("events");
            o.putObject("force_resync").put("roles", (double) s.rolesAt);
            return ok(c, o).header("ETag", Store.etag(s.rolesAt));
        }
        if (c.is("GET", "u/lists")) {
            ObjectNode o = JSON.createObjectNode();
            ArrayNode a = o.putArray("lists");
            s.lists.values().forEach(l -> {
                if (l.get("owner").asText().equals(me.id)) a.add(listInfo(l));
            });
            return ok(c, o);
        }
        if (c.is("POST", "u/lists")) {
            for (ObjectNode l : s.lists.values()) {
                if (l.get("owner").asText().equals(me.id) && l.get("title").asText().equals(c.text("title"))) return error(409, "name used");
            }
            ObjectNode l = JSON.createObjectNode().put("id", s.nextId()).put("owner", me.id);
            fillList(l, c.body());
            s.lists.put(l.get("id").asText(), l);
            return ok(c, listInfo(l));
        }
        if (c.is("GET", "u/lists/{id}") || c.is("PUT", "u/lists/{id}") || c.is("PATCH", "u/lists/{id}")
                || c.is("DELETE", "u/lists/{id}")) {
            ObjectNode l = s.lists.get(c.p.get("id"));
            if (l == null || !l.get("owner").asText().equals(me.id)) return error(404, "unknown list");
            if (c.req.method.equals("DELETE")) {
                s.lists.remove(c.p.get("id"));
                return ok(c, JSON.createObjectNode());
            }
            if (!c.req.method.equals("GET")) {
                for (ObjectNode o : s.lists.values()) {
                    if (o != l && o.get("owner").asText().equals(me.id) && o.get("title").asText().equals(c.text("title"))) {
                        return error(409, "name used");
                    }
                }
                fillList(l, c.body());
            }
            return ok(c, listInfo(l));
        }
        return null;
    }

    private static void fillList(ObjectNode l, JsonNode b) {
        if (b.has("title")) l.put("title", b.get("title").asText());
        for (String k : new String[] {"users", "bots", "groups", "roles"}) {
            if (b.has(k)) l.set(k, array(strings(b.get(k))));
            else if (!l.has(k)) l.set(k, JSON.createArrayNode());
        }
    }

    /** ListInfo: exactly id, title, users, bots, circles, groups, roles. */
    private static ObjectNode listInfo(ObjectNode l) {
        ObjectNode o = JSON.createObjectNode().put("id", l.get("id").asText()).put("title", l.get("title").asText());
        o.set("users", l.get("users"));
        o.set("bots", l.get("bots"));
        o.set("circles", l.get("groups"));
        o.set("groups", l.get("groups"));
        o.set("roles", l.get("roles"));
        return o;
    }

    // ---------------------------------------------------------------- chats

    private Store.Chat memberChat(Call c, String tid) {
        Store.Chat chat = s.chats.get(tid);
        return chat != null && chat.users.contains(c.uid()) ? chat : null;
    }

    private Http.Response chatRoutes(Call c) throws Exception {
        Store.User me = c.user;
        if (c.is("POST", "t")) return createChat(c);
        if (c.is("GET", "u/subscriptions")) {
            long since = Store.sinceOf(c.req.header("ETag"));
            long now = s.now();
            ArrayNode a = JSON.createArrayNode();
            for (Store.Chat chat : s.chats.values()) {
                if (chat.users.contains(me.id) && chat.updated > since) a.add(s.chatJson(chat, me.id));
            }
            if (since > 0 && a.isEmpty()) return empty(304);
            return ok(c, a).header("ETag", Store.etag(now));
        }
        if (c.is("POST", "u/subscriptions/matching_ids")) {
            ObjectNode o = JSON.createObjectNode();
            ArrayNode a = o.putArray("subscriptions");
            for (String tid : strings(c.body().get("thread_ids"))) {
                Store.Chat chat = memberChat(c, tid);
                if (chat != null) a.add(s.chatJson(chat, me.id));
            }
            return ok(c, o);
        }
        if (c.is("POST", "t/{tid}/settings")) {
            Store.Chat chat = memberChat(c, c.p.get("tid"));
            if (chat == null) return error(404, "unknown chat");
            if (!chat.admins.contains(me.id)) return error(403, "not an admin");
            JsonNode b = c.body();
            if (b.has("isPublic")) chat.isPublic = b.get("isPublic").asBoolean();
            if (b.has("isClosed")) chat.isClosed = b.get("isClosed").asBoolean();
            if (b.has("allowSending")) chat.allowSending = b.get("allowSending").asBoolean();
            // a 1:1 chat's settings echo the title it was given (the other member's name): that stays no title of its own
            if (b.has("title") && !b.get("title").isNull() && !b.get("title").asText().equals(s.titleFor(chat, me.id))) {
                chat.title = b.get("title").asText();
            }
            chatChanged(chat, me.id);
            ObjectNode u = update(chat, "chat_settings").put("allowSending", chat.allowSending).put("isClosed", chat.isClosed)
                    .put("allowMuteNotifications", chat.allowMute).put("title", chat.title).put("isPublic", chat.isPublic);
            push(chat.users, "chat_update", u);
            return ok(c, JSON.createObjectNode());
        }
        if (c.is("POST", "t/{tid}/members")) {
            Store.Chat chat = memberChat(c, c.p.get("tid"));
            if (chat == null) return error(404, "unknown chat");
            // The body names the chat's whole membership (ChatsHandler.updateGroupChatMembers sends every member
            // but the one it removes): the users it leaves out are removed, the new ones added.
            List<String> wanted = strings(c.body().get("users"));
            // Any member may leave (the client's leave names every member but the user); all else is the admins'.
            Set<String> others = new LinkedHashSet<>(chat.users);
            others.remove(me.id);
            boolean leaving = !wanted.contains(me.id) && others.equals(new LinkedHashSet<>(wanted));
            if (!chat.admins.contains(me.id) && !leaving) return error(403, "not an admin");
            List<String> removed = new ArrayList<>();
            for (String u : new ArrayList<>(chat.users)) {
                if (!wanted.contains(u)) {
                    personal(u, "chats.leave", me.id, chat.tid);
                    chat.users.remove(u);
                    chat.admins.remove(u);
                    removed.add(u);
                }
            }
            if (!removed.isEmpty()) membersChanged(chat, me.id, "chat.members.removed", removed);
            List<String> added = new ArrayList<>();
            for (String u : wanted) {
                if (s.users.containsKey(u) && chat.users.add(u)) added.add(u);
            }
            chat.groups.clear();
            chat.groups.addAll(strings(c.body().get("groups")));
            chat.roles.clear();
            chat.roles.addAll(strings(c.body().get("roles")));
            membersChanged(chat, me.id, "chat.members.added", added);
            for (String u : added) personal(u, "chats.join", me.id, chat.tid);
            return ok(c, JSON.createObjectNode());
        }
        if (c.is("POST", "t/{tid}/admin") || c.is("DELETE", "t/{tid}/admin")) {
            Store.Chat chat = memberChat(c, c.p.get("tid"));
            if (chat == null) return error(404, "unknown chat");
            if (!chat.admins.contains(me.id)) return error(403, "not an admin");
            String u = c.text("user");
            if (u == null || !chat.users.contains(u)) return error(404, "not a member");
            if (c.req.method.equals("POST")) chat.admins.add(u);
            else chat.admins.remove(u);
            chatChanged(chat, me.id);
            return ok(c, JSON.createObjectNode());
        }
        if (c.is("DELETE", "t/{tid}/subscribers/{uid}")) {
            Store.Chat chat = memberChat(c, c.p.get("tid"));
            if (chat == null) return error(404, "unknown chat");
            if (!chat.admins.contains(me.id)) return error(403, "not an admin");
            String u = c.p.get("uid");
            if (!chat.users.contains(u)) return error(404, "not a member");
            personal(u, "chats.leave", me.id, chat.tid);
            chat.users.remove(u);
            chat.admins.remove(u);
            membersChanged(chat, me.id, "chat.members.removed", List.of(u));
            return ok(c, JSON.createObjectNode());
        }
        if (c.is("DELETE", "t/{tid}/subscription")) {
            Store.Chat chat = memberChat(c, c.p.get("tid"));
            if (chat == null) return error(404, "unknown chat");
            personal(me.id, "chats.leave", me.id, chat.tid);
            chat.users.remove(me.id);
            chat.admins.remove(me.id);
            membersChanged(chat, me.id, "chat.members.removed", List.of(me.id));
            return empty(204);
        }
        if (c.is("POST", "t/{tid}/avatar")) {
            Store.Chat chat = memberChat(c, c.p.get("tid"));
            if (chat == null) return error(404, "unknown chat");
            if (!chat.admins.contains(me.id)) return error(403, "not an admin");
            byte[] file = multipartFile(c.req);
            if (file == null) return error(400, "part f missing");
            chat.avatar = plainImage(c.key, file);
            chat.avatarAt = s.now();
            chatChanged(chat, me.id);
            push(chat.users, "chat_update", update(chat, "chat_avatar_updated").put("modifiedAt", chat.avatarAt));
            return ok(c, JSON.createObjectNode());
        }
        if (c.is("DELETE", "t/{tid}/avatar")) {
            Store.Chat chat = memberChat(c, c.p.get("tid"));
            if (chat == null) return error(404, "unknown chat");
            chat.avatar = null;
            chat.avatarAt = s.now();
            chatChanged(chat, me.id);
            push(chat.users, "chat_update", update(chat, "chat_avatar_removed").put("modifiedAt", chat.avatarAt));
            return ok(c, JSON.createObjectNode());
        }
        if (c.is("GET", "t/{tid}/avatar")) {
            Store.Chat chat = s.chats.get(c.p.get("tid"));
            if (chat == null || chat.avatar == null) return error(404, "no avatar");
            return new Http.Response(200, "application/octet-stream", Crypto.encryptBytes(c.key, chat.avatar));
        }
        if (c.is("POST", "t/{tid}/pinnedmessages") || c.is("DELETE", "t/{tid}/pinnedmessages/{mid}")) {
            Store.Chat chat = memberChat(c, c.p.get("tid"));
            if (chat == null) return error(404, "unknown chat");
            boolean pin = c.req.method.equals("POST");
            String mid = pin ? c.text("message_id") : c.p.get("mid");
            if (find(chat, mid) == null) return error(404, "unknown message");
            if (pin) chat.pinned.add(mid);
            else chat.pinned.remove(mid);
            ObjectNode sys = sys(chat, pin ? "msg_pin" : "msg_unpin", me.id).put("msg_ref", mid);
            store(chat, sys);
            return ok(c, JSON.createObjectNode());
        }
        // chat preferences of the caller
        if (c.is("POST", "u/favouritechats")) return pref(c, c.text("tid"), "favourite", true);
        if (c.is("DELETE", "u/favouritechats/{tid}")) return pref(c, c.p.get("tid"), "favourite", false);
        if (c.is("POST", "u/pinnedchats")) {
            s.prefs(me, String.valueOf(c.text("tid"))).put("pinPosition", c.body().path("position").asInt(0));
            return pref(c, c.text("tid"), "pinned", true);
        }
        if (c.is("DELETE", "u/pinnedchats/{tid}")) return pref(c, c.p.get("tid"), "pinned", false);
        if (c.is("PUT", "u/unreadchats")) return pref(c, c.text("tid"), "unread", true);
        if (c.is("DELETE", "u/unreadchats/{tid}")) {
            Store.Chat chat = memberChat(c, c.p.get("tid"));
            if (chat != null) {
                long now = s.now();
                me.lastRead.put(chat.tid, now);
                push(chat.users, "chat_update", update(chat, "last_message_read").put("timestamp", now).put("user_id", me.id));
            }
            return pref(c, c.p.get("tid"), "unread", false);
        }
        if (c.is("PATCH", "u/unreadchats")) {
            boolean unread = !"read".equalsIgnoreCase(c.text("action")) && !"mark_read".equalsIgnoreCase(c.text("action"));
            for (String tid : strings(c.body().get("threads"))) {
                if (memberChat(c, tid) == null) continue;
                if (!unread) me.lastRead.put(tid, s.now());
                s.prefs(me, tid).put("unread", unread);
                push(List.of(me.id), "chat_preferences", s.prefs(me, tid).deepCopy());
            }
            return ok(c, JSON.createObjectNode());
        }
        if (c.is("PUT", "u/archivedchats")) return pref(c, c.text("tid"), "archived", true);
        if (c.is("DELETE", "u/archivedchats/{tid}")) return pref(c, c.p.get("tid"), "archived", false);
        if (c.is("PUT", "u/mutedchats")) return pref(c, c.text("tid"), "muted", true);
        if (c.is("DELETE", "u/mutedchats/{tid}")) return pref(c, c.p.get("tid"), "muted", false);
        return null;
    }

    private Http.Response pref(Call c, String tid, String field, boolean value) throws Exception {
        if (tid == null || memberChat(c, tid) == null) return error(404, "unknown chat");
        ObjectNode pr = s.prefs(c.user, tid);
        if (field.equals("pinned") && value) {
            long count = c.user.prefs.values().stream().filter(x -> x.get("pinned").asBoolean()).count();
            if (!pr.get("pinned").asBoolean() && count >= s.appSettings.path("maxAllowedPinnedChats").asInt(Integer.MAX_VALUE)) {
                return error(403, "too many pinned chats");
            }
        }
        pr.put(field, value);
        push(List.of(c.uid()), "chat_preferences", pr.deepCopy());
        return ok(c, JSON.createObjectNode());
    }

    private Http.Response createChat(Call c) throws Exception {
        Store.User me = c.user;
        JsonNode b = c.body();
        String type = "1to1".equals(b.path("chatType").asText()) ? "1to1" : "group";
        List<String> users = strings(b.get("users"));
        for (String u : users) if (!s.users.containsKey(u)) return error(400, "unknown user " + u);
        if (!users.contains(me.id)) users.add(0, me.id);
        if (type.equals("1to1")) {
            if (users.size() != 2) return error(400, "a 1to1 chat has two members");
            for (Store.Chat chat : s.chats.values()) {
                if (chat.type.equals("1to1") && chat.users.containsAll(users) && chat.users.size() == 2) return existing(c, chat);
            }
        }
        if (b.path("col").asText("").isEmpty()) return error(400, "col missing");
        // a circle subscribed to the chat brings its members in
        for (String g : strings(b.get("groups"))) {
            ObjectNode group = s.groups.get(g);
            if (group != null) for (String u : strings(group.get("members"))) if (!users.contains(u)) users.add(u);
        }
        Store.Chat chat = new Store.Chat();
        chat.tid = Store.token();
        chat.col = b.get("col").asText();
        chat.type = type;
        chat.title = b.path("title").asText(null);
        chat.allowSending = b.path("allowSending").asBoolean(true);
        chat.users.addAll(users);
        chat.admins.add(me.id);
        chat.admins.addAll(strings(b.get("admins")));
        chat.admins.retainAll(chat.users);
        chat.groups.addAll(strings(b.get("groups")));
        chat.roles.addAll(strings(b.get("roles")));
        chat.ts = chat.updated = s.now();
        if (b.hasNonNull("avatar")) {
            chat.avatar = plainImage(c.key, Base64.getMimeDecoder().decode(b.get("avatar").asText()));
            chat.avatarAt = chat.ts;
        }
        s.chats.put(chat.tid, chat);
        ObjectNode sys = sys(chat, "chat.created", me.id);
        sys.setAll(s.chatJson(chat));
        store(chat, sys);
        System.out.println("[stand-in] chat " + chat.tid + " (" + type + ") created by " + me.id + " with " + chat.users);
        return existing(c, chat);
    }

    private Http.Response existing(Call c, Store.Chat chat) throws Exception {
        ObjectNode o = s.chatJson(chat, c.uid());
        o.put("ts", (double) chat.ts);
        return ok(c, o);
    }

    /** A chat's settings or members changed: mt_update to its members. */
    private void chatChanged(Store.Chat chat, String editor) {
        chat.updated = s.now();
        ObjectNode sys = sys(chat, "mt_update", editor);
        sys.set("threadInfo", s.threadInfo(chat));
        store(chat, sys);
    }

    private void membersChanged(Store.Chat chat, String editor, String type, List<String> users) {
        chat.updated = s.now();
        ObjectNode sys = sys(chat, type, editor);
        sys.set("users", array(users));
        sys.putArray("circles");
        sys.putArray("groups");
        sys.putArray("roles");
        store(chat, sys);
    }

    /** chats.join / chats.leave, for one user's feed and sockets. */
    private void personal(String userId, String type, String editor, String tid) {
        ObjectNode sys = JSON.createObjectNode().put("from", "sys").put("type", type).put("mid", s.nextId())
                .put("ts", s.now()).put("editor", editor).put("tid", tid);
        sys.putArray("chats").add(tid);
        s.users.get(userId).feed.add(sys);
        push(List.of(userId), "chat_message", sys);
    }

    private ObjectNode sys(Store.Chat chat, String type, String editor) {
        return JSON.createObjectNode().put("from", "sys").put("type", type).put("mid", s.nextId()).put("ts", s.now())
                .put("editor", editor).put("tid", chat.tid);
    }

    /** Keeps a message in its chat (for feed and history) and pushes it to the members. */
    private void store(Store.Chat chat, ObjectNode message) {
        chat.messages.add(message);
        push(chat.users, "chat_message", message);
    }

    private static ObjectNode find(Store.Chat chat, String mid) {
        for (ObjectNode m : chat.messages) if (m.get("mid").asText().equals(mid)) return m;
        return null;
    }

    private static ObjectNode update(Store.Chat chat, String kind) {
        return JSON.createObjectNode().put("update", kind).put("tid", chat.tid).put("ts", System.currentTimeMillis());
    }

    // ---------------------------------------------------------------- messages, reactions, polls

    private Http.Response messageRoutes(Call c) throws Exception {
        Store.User me = c.user;
        if (c.is("GET", "feed")) {
            long since = Store.sinceOf(c.req.header("ETag"));
            long now = s.now();
            List<ObjectNode> out = new ArrayList<>();
            ArrayNode read = JSON.createArrayNode();
            for (Store.Chat chat : s.chats.values()) {
                if (!chat.users.contains(me.id)) continue;
                for (ObjectNode m : chat.messages) if (m.get("ts").asLong() > since) out.add(s.forViewer(m, me.id));
                Long lr = me.lastRead.get(chat.tid);
                if (lr != null && lr > since) {
                    read.addObject().put("tid", chat.tid).put("last_read_ts", Store.format("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ", lr));
                }
            }
            for (ObjectNode m : me.feed) if (m.get("ts").asLong() > since) out.add(m);
            if (since > 0 && out.isEmpty() && read.isEmpty()) return empty(304).header("ETag", Store.etag(now));
            out.sort((a, b) -> Long.compare(a.get("ts").asLong(), b.get("ts").asLong()));
            ObjectNode o = JSON.createObjectNode();
            o.putArray("messages").addAll(out);
            o.set("read_threads", read);
            return ok(c, o).header("ETag", Store.etag(now));
        }
        if (c.is("GET", "t/{tid}")) {
            Store.Chat chat = memberChat(c, c.p.get("tid"));
            if (chat == null) return error(404, "unknown chat");
            long since = Store.sinceOf(c.req.header("ETag"));
            ArrayNode a = JSON.createArrayNode();
            for (ObjectNode m : chat.messages) if (m.get("ts").asLong() > since) a.add(s.forViewer(m, me.id));
            return ok(c, a).header("ETag", Store.etag(s.now()));
        }
        if (c.is("PUT", "t")) {
            JsonNode b = c.body();
            Store.Chat chat = s.chats.get(b.path("tid").asText());
            if (chat == null) return error(404, "unknown chat");
            if (!chat.users.contains(me.id)) return error(403, "not a member");
            if ((!chat.allowSending || chat.isClosed) && !chat.admins.contains(me.id)) return error(403, "sending not allowed");
            ObjectNode m = JSON.createObjectNode().put("mid", s.nextId()).put("tid", chat.tid).put("from", me.id)
                    .put("ts", s.now()).put("cid", b.path("cid").asText(null));
            b.fields().forEachRemaining(e -> {
                String k = e.getKey();
                if (k.equals("msg")) m.set("m", e.getValue());
                else if (!k.equals("notification") && !k.equals("tid") && !k.equals("cid") && !e.getValue().isNull()) m.set(k, e.getValue());
            });
            m.put("first_name", me.firstName).put("last_name", me.lastName)
                    .put("senderDisplayName", (me.firstName + " " + me.lastName).trim());
            store(chat, m);
            me.lastRead.put(chat.tid, m.get("ts").asLong());
            return ok(c, JSON.createObjectNode().put("mid", m.get("mid").asText()).put("cid", m.path("cid").asText(null))
                    .put("tid", chat.tid).put("ts", m.get("ts").asLong()));
        }
        if (c.is("DELETE", "t/{tid}/m/{mid}")) {
            Store.Chat chat = memberChat(c, c.p.get("tid"));
            if (chat == null) return error(404, "unknown chat");
            ObjectNode m = find(chat, c.p.get("mid"));
            if (m == null || "sys".equals(m.get("from").asText())) return error(404, "unknown message");
            if (!m.get("from").asText().equals(me.id) && !chat.admins.contains(me.id)) return error(403, "not yours");
            m.put("deleted", true).remove(List.of("m", "snd", "video", "files", "gallery", "location", "calendar",
                    "interactive", "liveLocation", "linkPreview", "mapOverlay"));
            chat.messages.add(sys(chat, "mt_delete", me.id).put("deleted_message_id", m.get("mid").asText()));
            push(chat.users, "chat_update", update(chat, "message_deleted").put("mid", m.get("mid").asText()));
            return ok(c, JSON.createObjectNode());
        }
        if (c.is("PUT", "t/{tid}/readers")) {
            Store.Chat chat = memberChat(c, c.p.get("tid"));
            if (chat == null) return error(404, "unknown chat");
            ObjectNode m = find(chat, c.text("mid"));
            long mts = m != null ? m.get("ts").asLong() : c.body().path("mts").asLong(Long.MAX_VALUE);
            List<String> readers = new ArrayList<>();
            for (String u : chat.users) {
                Long lr = s.users.get(u).lastRead.get(chat.tid);
                if (lr != null && lr >= mts && (m == null || !m.get("from").asText().equals(u))) readers.add(u);
            }
            ObjectNode o = JSON.createObjectNode().put("ts", String.valueOf(mts));
            o.set("readers", array(readers));
            return ok(c, o);
        }
        Http.Response r = reactionRoutes(c);
        return r != null ? r : pollRoutes(c);
    }

    private ObjectNode reaction(Store.Chat chat, String mid, String userId, String emoji) {
        ObjectNode r = JSON.createObjectNode().put("id", s.nextId()).put("userId", userId).put("mid", Long.parseLong(mid))
                .put("tid", chat.tid).put("emoji", emoji).put("action", "React").put("ts", (double) s.now());
        s.reactions.put(r.get("id").asText(), r);
        return r;
    }

    /** The older reaction API reads "reaction" where the newer one reads "emoji". */
    private static ObjectNode legacy(ObjectNode r) {
        ObjectNode o = r.deepCopy();
        o.put("reaction", r.get("emoji").asText());
        o.remove("emoji");
        return o;
    }

    private Http.Response reactionRoutes(Call c) throws Exception {
        boolean legacyApi = c.seg.length >= 3 && c.seg[0].equals("t") && c.seg[2].equals("reactions") && c.seg.length != 3;
        if (c.is("POST", "t/{tid}/m/{mid}/reactions") || c.is("PUT", "t/{tid}/reactions/m/{mid}")) {
            Store.Chat chat = memberChat(c, c.p.get("tid"));
            if (chat == null) return error(404, "unknown chat");
            ObjectNode m = find(chat, c.p.get("mid"));
            String emoji = c.text(legacyApi ? "reaction" : "emoji");
            if (m == null) return error(404, "unknown message");
            if (emoji == null || emoji.isEmpty()) return error(400, "emoji missing");
            ObjectNode r = reaction(chat, c.p.get("mid"), c.uid(), emoji);
            push(chat.users, "reaction", r);
            return ok(c, legacyApi ? legacy(r) : r);
        }
        if (c.is("PUT", "t/{tid}/m/{mid}/reactions/{rid}") || c.is("PATCH", "t/{tid}/m/{mid}/reactions/{rid}")
                || c.is("DELETE", "t/{tid}/m/{mid}/reactions/{rid}") || c.is("POST", "t/{tid}/reactions/{rid}")
                || c.is("DELETE", "t/{tid}/reactions/{rid}")) {
            Store.Chat chat = memberChat(c, c.p.get("tid"));
            ObjectNode r = s.reactions.get(c.p.get("rid"));
            if (chat == null || r == null || !r.get("tid").asText().equals(chat.tid)) return error(404, "unknown reaction");
            if (!r.get("userId").asText().equals(c.uid())) return error(403, "not yours");
            if (c.req.method.equals("DELETE")) {
                r.put("action", "Remove");
            } else {
                String emoji = c.text(legacyApi ? "reaction" : "emoji");
                if (emoji == null || emoji.isEmpty()) return error(400, "emoji missing");
                r.put("emoji", emoji).put("action", "React");
            }
            r.put("ts", (double) s.now());
            push(chat.users, "reaction", r);
            return ok(c, legacyApi ? legacy(r) : r);
        }
        if (c.is("GET", "t/{tid}/m/{mid}/reactions") || c.is("GET", "t/{tid}/reactions/m/{mid}") || c.is("GET", "t/{tid}/reactions")) {
            Store.Chat chat = memberChat(c, c.p.get("tid"));
            if (chat == null) return error(404, "unknown chat");
            String mid = c.p.get("mid");
            double from = Double.parseDouble(c.req.query.getOrDefault("from", "0").isEmpty() ? "0" : c.req.query.getOrDefault("from", "0"));
            double to = Double.parseDouble(c.req.query.getOrDefault("to", "").isEmpty() ? "1e300" : c.req.query.get("to"));
            ObjectNode o = JSON.createObjectNode();
            ArrayNode a = o.putArray("reactions");
            for (ObjectNode r : s.reactions.values()) {
                if (!r.get("tid").asText().equals(chat.tid) || mid != null && !r.get("mid").asText().equals(mid)) continue;
                if (mid == null && (r.get("ts").asDouble() < from || r.get("ts").asDouble() > to)) continue;
                if (mid != null && "Remove".equals(r.get("action").asText())) continue;
                a.add(legacyApi ? legacy(r) : r);
            }
            return ok(c, o);
        }
        if (c.is("GET", "u/reactions")) {
            long since = Store.sinceOf(c.req.header("If-None-Match"));
            long now = s.now();
            ObjectNode o = JSON.createObjectNode();
            ArrayNode a = o.putArray("reactions");
            for (ObjectNode r : s.reactions.values()) {
                if (r.get("ts").asDouble() > since && memberChat(c, r.get("tid").asText()) != null) a.add(r);
            }
            if (since > 0 && a.isEmpty()) return empty(304);
            return ok(c, o).header("ETag", Store.etag(now)).header("Last-Modified", Store.format("EEE, dd MMM yyyy HH:mm:ss 'GMT'", now));
        }
        return null;
    }

    private Http.Response pollRoutes(Call c) throws Exception {
        if (c.is("POST", "interactive")) {
            JsonNode d = c.body().path("data");
            List<String> choices = strings(d.get("choices"));
            if (!"poll".equals(c.text("type")) || d.path("question").asText("").isEmpty() || choices.size() < 2) {
                return error(400, "invalid poll");
            }
            Store.Poll p = new Store.Poll();
            p.id = s.nextId();
            p.creator = c.uid();
            p.question = d.get("question").asText();
            p.duration = d.path("duration").asInt(0);
            p.createdAt = Store.format("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", System.currentTimeMillis());
            p.choices.addAll(choices);
            s.polls.put(p.id, p);
            return ok(c, s.pollJson(p, c.uid()));
        }
        if (c.is("PUT", "interactive")) {
            Store.Poll p = s.polls.get(String.valueOf(c.text("id")));
            if (p == null) return error(404, "unknown poll");
            if ("poll_end".equals(c.text("type"))) {
                if (!p.creator.equals(c.uid())) return error(403, "not your poll");
                p.ended = true;
            } else {
                if (p.ended) return error(410, "poll ended");
                int choice = c.body().path("response").path("choice").asInt(-1);
                if (choice < 0 || choice >= p.choices.size()) return error(400, "invalid choice");
                p.votes.put(c.uid(), choice);
            }
            return ok(c, s.pollJson(p, c.uid()));
        }
        if (c.is("GET", "interactive/{pid}")) {
            Store.Poll p = s.polls.get(c.p.get("pid"));
            return p == null ? error(404, "unknown poll") : ok(c, s.pollJson(p, c.uid()));
        }
        return null;
    }

    // ---------------------------------------------------------------- uploads, live location, calls

    private Http.Response otherRoutes(Call c) throws Exception {
        if (c.is("POST", "upload")) {
            byte[] file = multipartFile(c.req);
            if (file == null) return error(400, "part f missing");
            String id = Store.token();
            s.assets.put(id, file);
            c.plain = true;
            return ok(c, JSON.createObjectNode().put("url", id).put("id", id));
        }
        if (c.is("GET", "serve/{id}")) {
            byte[] file = s.assets.get(c.p.get("id"));
            return file == null ? error(404, "unknown asset") : new Http.Response(200, "application/octet-stream", file);
        }
        if (c.is("PUT", "u/loc")) {
            ObjectNode o = JSON.createObjectNode();
            ArrayNode updated = o.putArray("updated");
            for (JsonNode l : c.body().path("liveLocation")) {
                Store.Chat chat = memberChat(c, l.path("tid").asText());
                if (chat == null) continue;
                ObjectNode st = chat.live.computeIfAbsent(c.uid(), k -> JSON.createObjectNode().put("tid", chat.tid)
                        .put("id", lastLiveMessage(chat, k)).put("user", k));
                st.put("location", l.path("location").asText(null)).put("lastActive", System.currentTimeMillis()).put("active", true);
                updated.add(chat.tid);
                pushLive(chat, st);
            }
            return ok(c, o);
        }
        if (c.is("GET", "t/{tid}/loc")) {
            Store.Chat chat = memberChat(c, c.p.get("tid"));
            if (chat == null) return error(404, "unknown chat");
            ObjectNode o = JSON.createObjectNode().put("tid", chat.tid)
                    .put("activeLiveLocations", (int) chat.live.values().stream().filter(x -> x.get("active").asBoolean()).count());
            ArrayNode a = o.putArray("liveLocation");
            chat.live.values().forEach(a::add);
            return ok(c, o);
        }
        if (c.is("DELETE", "t/{tid}/loc")) {
            Store.Chat chat = memberChat(c, c.p.get("tid"));
            ObjectNode st = chat == null ? null : chat.live.get(c.uid());
            if (st == null) return error(404, "no live location");
            st.put("active", false).put("lastActive", System.currentTimeMillis());
            pushLive(chat, st);
            return ok(c, st);
        }
        if (c.is("POST", "t/{tid}/loc/{mid}/overlay") || c.is("DELETE", "t/{tid}/loc/{mid}/overlay")) {
            Store.Chat chat = memberChat(c, c.p.get("tid"));
            ObjectNode st = chat == null ? null : chat.live.get(c.uid());
            if (st == null) return error(404, "no live location");
            if (c.req.method.equals("POST")) st.put("mapOverlay", c.text("mapOverlay"));
            else st.remove("mapOverlay");
            pushLive(chat, st);
            return ok(c, JSON.createObjectNode());
        }
        return callRoutes(c);
    }

    private static String lastLiveMessage(Store.Chat chat, String userId) {
        for (int i = chat.messages.size() - 1; i >= 0; i--) {
            ObjectNode m = chat.messages.get(i);
            if (m.get("from").asText().equals(userId) && m.has("liveLocation")) return m.get("mid").asText();
        }
        return "0";
    }

    private void pushLive(Store.Chat chat, ObjectNode status) {
        ObjectNode frame = JSON.createObjectNode().put("type", "live_location");
        frame.set("content", status.deepCopy());
        for (Http.WebSocket ws : sockets) {
            Sub sub = (Sub) ws.attachment;
            if (sub.live.contains(chat.tid) && chat.users.contains(sub.session.userId)) send(ws, frame);
        }
    }

    /** The REST part of calls; the media go through a Jitsi server that this stand-in doesn't replace. */
    private Http.Response callRoutes(Call c) throws Exception {
        if (c.is("PUT", "calls")) {
            Store.Chat chat = memberChat(c, String.valueOf(c.text("thread")));
            if (chat == null) return error(404, "unknown chat");
            ObjectNode call = JSON.createObjectNode().put("uuid", java.util.UUID.randomUUID().toString()).put("jwt", Store.token())
                    .put("thread", chat.tid).put("mode", c.text("mode")).put("created_at",
                            Store.format("yyyy-MM-dd'T'HH:mm:ss.SSS'000Z'", System.currentTimeMillis()))
                    .put("caller", c.uid()).put("latest_status", "setup");
            s.calls.put(call.get("uuid").asText(), call);
            return ok(c, JSON.createObjectNode().put("uuid", call.get("uuid").asText()).put("jwt", call.get("jwt").asText())
                    .put("thread", chat.tid).put("created_at", call.get("created_at").asText()).put("was_setup", true));
        }
        if (c.is("GET", "calls")) {
            ObjectNode o = JSON.createObjectNode();
            ArrayNode a = o.putArray("results");
            String tid = c.req.query.get("tid");
            for (ObjectNode call : s.calls.values()) {
                if (memberChat(c, call.get("thread").asText()) != null && (tid == null || tid.equals(call.get("thread").asText()))
                        && !"ended".equals(call.get("latest_status").asText())) {
                    a.addObject().put("uuid", call.get("uuid").asText()).put("thread", call.get("thread").asText())
                            .put("latest_status", call.get("latest_status").asText()).put("call_type", call.path("mode").asText());
                }
            }
            return ok(c, o);
        }
        if (c.seg.length >= 2 && c.seg[0].equals("calls")) {
            ObjectNode call = s.calls.get(c.seg[1]);
            if (call == null) return error(404, "unknown call");
            Store.Chat chat = memberChat(c, call.get("thread").asText());
            if (chat == null) return error(403, "not a member");
            if (c.is("GET", "calls/{uuid}/auth_info")) {
                return ok(c, JSON.createObjectNode().put("jwt", Store.token()).put("latest_status", call.get("latest_status").asText())
                        .put("mode", call.path("mode").asText()).put("thread", chat.tid).put("uuid", c.p.get("uuid")));
            }
            if (c.is("GET", "calls/{uuid}")) {
                ObjectNode o = JSON.createObjectNode().put("uuid", c.p.get("uuid")).put("thread", chat.tid)
                        .put("created_at", call.get("created_at").asText()).put("is_active", !"ended".equals(call.get("latest_status").asText()));
                o.putArray("users");
                return ok(c, o);
            }
            if (c.is("POST", "calls/{uuid}") || c.is("DELETE", "calls/{uuid}")) {
                boolean end = c.req.method.equals("DELETE");
                call.put("latest_status", end ? "ended" : "ringing");
                // the call actions the client reads (SysMessageExecutor.CALL_ACTION_STARTED / _ENDED)
                ObjectNode note = JSON.createObjectNode().put("tid", chat.tid).put("call_action", end ? "terminated" : "started")
                        .put("call_mode", call.path("mode").asText()).put("call_uuid", c.p.get("uuid"))
                        .put("chat_title", chat.title).put("chat_type", chat.type)
                        .put("sender_full_name", (c.user.firstName + " " + c.user.lastName).trim()).put("user_id", c.uid());
                // to every member, the caller's devices too; the others' chat screens offer the running call to join
                push(new ArrayList<>(chat.users), "voip_notification", note);
                return ok(c, JSON.createObjectNode().put("uuid", c.p.get("uuid")).put("latest_status", call.get("latest_status").asText())
                        .put("can_proceed", !end));
            }
            if (c.is("PATCH", "calls/{uuid}")) {
                call.put("latest_status", String.valueOf(c.text("action")));
                return ok(c, JSON.createObjectNode());
            }
        }
        return null;
    }

    /** The part named "f" of a multipart/form-data body. */
    static byte[] multipartFile(Http.Request req) {
        String type = String.valueOf(req.header("Content-Type"));
        int bi = type.indexOf("boundary=");
        if (bi < 0) return null;
        String boundary = type.substring(bi + 9).replace("\"", "").split(";")[0].trim();
        byte[] body = req.body;
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        String latin = new String(body, StandardCharsets.ISO_8859_1);
        int pos = latin.indexOf(new String(delimiter, StandardCharsets.ISO_8859_1));
        while (pos >= 0) {
            int headersEnd = latin.indexOf("\r\n\r\n", pos);
            if (headersEnd < 0) return null;
            String headers = latin.substring(pos, headersEnd);
            int next = latin.indexOf("\r\n--" + boundary, headersEnd + 4);
            if (next < 0) return null;
            if (Pattern.compile("name=\"f\"", Pattern.CASE_INSENSITIVE).matcher(headers).find()) {
                return java.util.Arrays.copyOfRange(body, headersEnd + 4, next);
            }
            pos = next + 2;
        }
        return null;
    }

    // ---------------------------------------------------------------- websocket

    private void push(java.util.Collection<String> userIds, String type, ObjectNode content) {
        ObjectNode frame = JSON.createObjectNode().put("type", type);
        frame.set("content", content.deepCopy());
        List<String> to = new ArrayList<>(userIds);
        for (Http.WebSocket ws : sockets) {
            Sub sub = (Sub) ws.attachment;
            if (sub.subscribed && to.contains(sub.session.userId)) {
                frame.set("content", s.forViewer(content, sub.session.userId).deepCopy());
                send(ws, frame);
            }
        }
    }

    private void send(Http.WebSocket ws, ObjectNode frame) {
        Sub sub = (Sub) ws.attachment;
        String text = frame.toString();
        pushes.execute(() -> {
            try {
                ws.send(Crypto.encrypt(sub.session.key, text));
            } catch (Exception e) {
                System.err.println("push: " + e);
            }
        });
    }

    @Override
    public Http.Response accept(Http.Request req) {
        synchronized (s) {
            Http.Response forced = forcedAnswer("ws", req.header("From"));
            if (forced != null) return forced;
            Store.Session session = s.sessionByPublicId(req.header("From"));
            return session == null || session.userId == null ? error(403, "unknown session") : null;
        }
    }

    @Override
    public void open(Http.WebSocket ws, Http.Request req) {
        Sub sub = new Sub();
        synchronized (s) {
            sub.session = s.sessionByPublicId(req.header("From"));
        }
        ws.attachment = sub;
        sockets.add(ws);
    }

    @Override
    public void text(Http.WebSocket ws, String message) {
        Sub sub = (Sub) ws.attachment;
        JsonNode f;
        try {
            String t = message.trim();
            f = JSON.readTree(t.startsWith("{") ? t : Crypto.decrypt(sub.session.key, t));
        } catch (Exception e) {
            System.err.println("websocket frame dropped: " + e);
            return;
        }
        String type = f.path("type").asText(null);
        String action = f.path("action").asText(null);
        String tid = f.path("tid").asText(null);
        synchronized (s) {
            if (f.has("message_types") || type == null && "subscribe".equals(action)) {
                sub.subscribed = true;
                ObjectNode frame = JSON.createObjectNode().put("type", "subscribed");
                frame.set("content", JSON.createObjectNode().set("message_types",
                        f.has("message_types") ? f.get("message_types") : JSON.createArrayNode()));
                send(ws, frame);
            } else if ("broadcast".equals(type) && tid != null) {
                if ("subscribe".equals(action)) sub.broadcast.add(tid);
                else if ("unsubscribe".equals(action)) sub.broadcast.remove(tid);
                else if ("send".equals(action)) {
                    Store.Chat chat = s.chats.get(tid);
                    if (chat == null || !chat.users.contains(sub.session.userId)) return;
                    ObjectNode frame = JSON.createObjectNode().put("type", "broadcast");
                    frame.putObject("content").put("event", f.path("event").asText()).put("tid", tid).put("user_id", sub.session.userId);
                    for (Http.WebSocket other : sockets) {
                        Sub o = (Sub) other.attachment;
                        if (other != ws && o.broadcast.contains(tid) && chat.users.contains(o.session.userId)
                                && !o.session.userId.equals(sub.session.userId)) {
                            send(other, frame);
                        }
                    }
                }
            } else if ("live_location".equals(type) && tid != null) {
                if ("subscribe".equals(action)) sub.live.add(tid);
                else sub.live.remove(tid);
            }
        }
    }

    @Override
    public void closed(Http.WebSocket ws) {
        sockets.remove(ws);
    }

    // ---------------------------------------------------------------- control (tests only)

    private Http.Response control(Http.Request req, String what) throws Exception {
        synchronized (s) {
            if (what.equals("fail") && req.method.equals("POST")) {
                JsonNode rule = JSON.readTree(req.text());
                if (!rule.has("status")) return error(400, "status missing");
                failRules.add((ObjectNode) rule);
                return Http.Response.text(200, "application/json", "{}");
            }
            if (what.equals("fail") && req.method.equals("DELETE")) {
                failRules.clear();
                return Http.Response.text(200, "application/json", "{}");
            }
            if (what.equals("pins") && req.method.equals("GET")) {
                ObjectNode o = JSON.createObjectNode();
                s.registrations.values().forEach(r -> o.put(r.phoneHash, r.pin));
                s.users.values().forEach(u -> { if (u.passwordPin != null) o.put(u.id, u.passwordPin); });
                return Http.Response.text(200, "application/json", o.toString());
            }
        }
        return error(404, "no control route " + what);
    }
}
