// Stand-in for the Melronix backend, for tests and local runs: the state it keeps in memory, seeded
// from a JSON file of one organisation, its users (with passwords), circles and roles.
package com.melronix.stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

final class Store {
    static final ObjectMapper JSON = new ObjectMapper();

    static final class User {
        String id, email, password, firstName, lastName, phone, department, role;
        /** The PIN of a password change that PUT u/password started. */
        String passwordPin;
        ObjectNode profile = JSON.createObjectNode();
        byte[] avatar;
        long avatarAt, updated;
        final Set<String> blocked = new LinkedHashSet<>();
        ObjectNode settings = JSON.createObjectNode();
        /** Per chat: favourite, pinned, pinPosition, unread, archived, muted. */
        final Map<String, ObjectNode> prefs = new LinkedHashMap<>();
        final Map<String, Long> lastRead = new LinkedHashMap<>();
        /** Sys messages for this user alone (chats.join, chats.leave). */
        final List<ObjectNode> feed = new ArrayList<>();
    }

    static final class Session {
        String id, key, publicId, userId, description;
        long created, lastUsage;
    }

    static final class Chat {
        String tid, col, type, title;
        boolean allowSending = true, isPublic, isClosed, allowMute = true;
        final Set<String> users = new LinkedHashSet<>(), admins = new LinkedHashSet<>(), circles = new LinkedHashSet<>(),
                groups = new LinkedHashSet<>(), roles = new LinkedHashSet<>();
        byte[] avatar;
        long avatarAt, ts, updated;
        /** chat_v: the chat format version; the client shows chats above its supported version 0 as unsupported. */
        long version = 0;
        final List<ObjectNode> messages = new ArrayList<>();
        final Set<String> pinned = new LinkedHashSet<>();
        /** Live locations by user id. */
        final Map<String, ObjectNode> live = new LinkedHashMap<>();
    }

    static final class Poll {
        String id, creator, question, createdAt;
        int duration;
        boolean ended;
        final List<String> choices = new ArrayList<>();
        final Map<String, Integer> votes = new LinkedHashMap<>();
    }

    /** A registration by phone, waiting for its PIN. */
    static final class Registration {
        String phoneHash, pin, firstName, lastName, email, phone, udid, userId;
    }

    ObjectNode organisation;
    ObjectNode appSettings;
    long appSettingsAt;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Session> sessions = new LinkedHashMap<>();
    final Map<String, Chat> chats = new LinkedHashMap<>();
    final Map<String, ObjectNode> roles = new LinkedHashMap<>();
    final Map<String, ObjectNode> lists = new LinkedHashMap<>();
    final Map<String, ObjectNode> groups = new LinkedHashMap<>();
    final Map<String, ObjectNode> reactions = new LinkedHashMap<>();
    final Map<String, Poll> polls = new LinkedHashMap<>();
    final Map<String, byte[]> assets = new LinkedHashMap<>();
    final Map<String, Registration> registrations = new LinkedHashMap<>();
    final Map<String, ObjectNode> calls = new LinkedHashMap<>();
    long rolesAt;
    private long clock;
    private long ids = 1000;

    /** Strictly increasing epoch milliseconds, so every change gets its own time. */
    synchronized long now() {
        clock = Math.max(clock + 1, System.currentTimeMillis());
        return clock;
    }

    synchronized String nextId() {
        return String.valueOf(++ids);
    }

    static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static Store load(File seed) throws Exception {
        JsonNode root = JSON.readTree(seed);
        Store s = new Store();
        s.organisation = (ObjectNode) root.get("organisation");
        s.appSettings = root.has("appsettings") ? (ObjectNode) root.get("appsettings") : JSON.createObjectNode();
        long t = s.now();
        s.appSettingsAt = t;
        s.rolesAt = t;
        for (JsonNode u : root.path("users")) {
            User user = new User();
            user.id = u.get("id").asText();
            user.email = u.path("email").asText(null);
            user.password = u.path("password").asText(null);
            user.firstName = u.path("first_name").asText("");
            user.lastName = u.path("last_name").asText("");
            user.phone = u.path("phone").asText(null);
            user.department = u.path("department").asText(null);
            user.role = u.path("role").asText(null);
            user.profile.put("first_name", user.firstName).put("last_name", user.lastName)
                    .put("department", user.department).put("job_title", user.role).put("account_email", user.email)
                    .put("phone", user.phone).put("about_me", u.path("about_me").asText(""));
            user.updated = t;
            s.users.put(user.id, user);
        }
        for (JsonNode r : root.path("roles")) {
            ObjectNode role = JSON.createObjectNode();
            role.put("id", r.get("id").asText()).put("name", r.get("name").asText())
                    .put("visibility", r.path("visibility").asText("public"));
            role.set("members", r.has("members") ? r.get("members") : JSON.createArrayNode());
            role.put("allowed_to_join", r.path("allowed_to_join").asBoolean(true))
                    .put("organisation", s.organisation.get("id").asText());
            s.roles.put(role.get("id").asText(), role);
        }
        // circles ("groups" of the seed); one with allow_federation is shared with partner organisations
        for (JsonNode g : root.path("groups")) {
            ObjectNode group = ((ObjectNode) g).deepCopy();
            group.put("id", Integer.parseInt(g.get("id").asText())).put("type", "circle")
                    .put("organisation", s.organisation.get("id").asText()).put("origin", "user");
            if (!group.has("group_ids")) group.putArray("group_ids");
            s.groups.put(g.get("id").asText(), group);
        }
        return s;
    }

    User userByEmail(String email) {
        for (User u : users.values()) {
            if (u.email != null && (u.email.equalsIgnoreCase(email) || Crypto.sha256Hex(u.email.toLowerCase(Locale.ROOT)).equals(email))) {
                return u;
            }
        }
        return null;
    }

    Session sessionByPublicId(String publicId) {
        if (publicId == null) return null;
        for (Session s : sessions.values()) {
            if (publicId.equals(s.publicId)) return s;
        }
        return null;
    }

    ObjectNode prefs(User u, String tid) {
        return u.prefs.computeIfAbsent(tid, k -> JSON.createObjectNode().put("tid", k).put("favourite", false)
                .put("pinned", false).put("pinPosition", 0).put("unread", false).put("archived", false).put("muted", false));
    }

    // ---- wire formats ----

    /** The client's ETag: hex of "yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ" in UTC (SimpleDateFormat reads the 6 digits as ms). */
    static String etag(long ms) {
        return HexFormat.of().formatHex(format("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ", ms).getBytes());
    }

    static long sinceOf(String etag) {
        if (etag == null || etag.isEmpty()) return 0;
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ", Locale.UK);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            return f.parse(new String(HexFormat.of().parseHex(etag))).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    static String format(String pattern, long ms) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.UK);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(ms));
    }

    static ArrayNode array(Collection<String> values) {
        ArrayNode a = JSON.createArrayNode();
        values.forEach(a::add);
        return a;
    }

    static List<String> strings(JsonNode array) {
        List<String> out = new ArrayList<>();
        if (array != null) array.forEach(n -> out.add(n.asText()));
        return out;
    }

    ObjectNode members(Chat c) {
        ObjectNode m = JSON.createObjectNode();
        m.set("users", array(c.users));
        m.set("circles", array(c.circles));
        m.set("groups", array(c.groups));
        m.set("roles", array(c.roles));
        return m;
    }

    ObjectNode threadInfo(Chat c) {
        return threadInfo(c, null);
    }

    /**
     * The chat's title as the viewer sees it: a 1:1 chat without a title of its own is named after its other member
     * (the client shows the title the backend gives, ChatsHandler/FeedSyncHandler store it as the chat's title).
     */
    String titleFor(Chat c, String viewer) {
        if (c.title != null || !"1to1".equals(c.type) || viewer == null) return c.title;
        for (String u : c.users) {
            User other = users.get(u);
            if (!u.equals(viewer) && other != null) return (other.firstName + " " + other.lastName).trim();
        }
        return null;
    }

    /**
     * A message that carries the chat's title (the threadInfo of chat.created and mt_update, a chat_settings update),
     * with the title the viewer sees.
     */
    ObjectNode forViewer(ObjectNode m, String viewer) {
        Chat c = chats.get(m.path("tid").asText());
        if (c == null || c.title != null || !"1to1".equals(c.type)) return m;
        ObjectNode copy = m.deepCopy();
        if (m.has("threadInfo")) ((ObjectNode) copy.get("threadInfo")).put("title", titleFor(c, viewer));
        else if ("chat_settings".equals(m.path("update").asText())) copy.put("title", titleFor(c, viewer));
        return copy;
    }

    ObjectNode threadInfo(Chat c, String viewer) {
        ObjectNode t = JSON.createObjectNode();
        t.put("title", titleFor(c, viewer)).put("allowSending", c.allowSending).put("allowMuteNotifications", c.allowMute)
                .put("isPublic", c.isPublic).put("isClosed", c.isClosed).put("hasAvatar", c.avatar != null)
                .put("type", c.type).put("status", "active")
                .put("avatarModifiedAt", c.avatar != null ? format("EEE, dd MMM yyyy HH:mm:ss Z", c.avatarAt) : "");
        t.set("admins", array(c.admins));
        // a chat with a federated circle among its members is a federated chat
        t.put("isFederated", c.groups.stream().anyMatch(g -> groups.containsKey(g) && groups.get(g).path("allow_federation").asBoolean()));
        return t;
    }

    /** InitialChatResponse and ChatCreatedResponse: exactly these six keys. */
    ObjectNode chatJson(Chat c) {
        return chatJson(c, null);
    }

    ObjectNode chatJson(Chat c, String viewer) {
        ObjectNode o = JSON.createObjectNode();
        o.put("chat_v", c.version).put("tid", c.tid).put("col", c.col).put("ts", c.ts);
        o.set("members", members(c));
        o.set("threadInfo", threadInfo(c, viewer));
        return o;
    }

    ObjectNode contactUser(User u) {
        ObjectNode o = JSON.createObjectNode();
        o.put("id", u.id).put("first_name", u.firstName).put("last_name", u.lastName)
                .put("organisation", organisation.get("id").asText()).put("hasAvatar", u.avatar != null)
                // the organisation's own users carry no federation name: the app lists a user with one as federated
                .put("type", "user").putNull("federation_name")
                .put("role", u.role).put("department", u.department);
        if (u.avatar != null) o.put("avatarModifiedAt", u.avatarAt);
        o.set("profile", u.profile.deepCopy());
        return o;
    }

    /** UserBody (u/{uid}/info, u/block). */
    ObjectNode userBody(User u) {
        ObjectNode o = JSON.createObjectNode();
        o.put("user", u.id).put("first_name", u.firstName).put("last_name", u.lastName)
                .put("organisation", organisation.get("id").asText()).put("type", "user");
        o.set("profile", u.profile.deepCopy());
        o.put("role", u.role).put("department", u.department)
                .putNull("federation_name").put("hasAvatar", u.avatar != null);
        if (u.avatar != null) o.put("avatarModifiedAt", u.avatarAt);
        return o;
    }

    ObjectNode pollJson(Poll p, String userId) {
        ObjectNode o = JSON.createObjectNode();
        o.put("id", p.id).put("type", "poll").put("created_at", p.createdAt).put("question", p.question)
                .put("duration", p.duration).put("has_ended", p.ended)
                .put("my_choice", p.votes.getOrDefault(userId, -1));
        ArrayNode choices = o.putArray("choices");
        for (int i = 0; i < p.choices.size(); i++) {
            final int id = i;
            choices.addObject().put("id", i).put("text", p.choices.get(i))
                    .put("count", (int) p.votes.values().stream().filter(v -> v == id).count());
        }
        return o;
    }
}
