/*
 * Stands in for the app's own backend's data: the in-memory store of the server replacement
 * (AppServer). Accounts, schools, classes, tokens and SMS codes, topics with their scene groups,
 * per-user topic and scene-group states, scene results, stories, orders and the run's
 * configuration tables live here; uploaded files are written under the folder the run names.
 * Rows are Gson JsonObjects under the snake_case keys the app's beans read.
 */
package com.telritra.android.maker.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public class ServerStore {

    public static final int ROLE_STUDENT = 1;
    public static final int ROLE_TEACHER = 2;
    public static final int ROLE_PARENT = 3;

    final File fileDir;
    private final AtomicLong ids = new AtomicLong(1000);
    private final SecureRandom random = new SecureRandom();

    final Map<String, JsonObject> users = new LinkedHashMap<>();        // by id
    final Map<String, String> phoneToUser = new LinkedHashMap<>();
    final Map<String, String> passwords = new LinkedHashMap<>();        // by user id
    final Map<String, String> tokens = new LinkedHashMap<>();           // token -> user id
    final Map<String, String> smsCodes = new LinkedHashMap<>();         // phone -> code
    final Map<String, JsonObject> schools = new LinkedHashMap<>();
    final Map<String, JsonObject> classes = new LinkedHashMap<>();
    final Map<String, JsonObject> files = new LinkedHashMap<>();
    final Map<String, JsonObject> topics = new LinkedHashMap<>();
    /** Per user, topic, year and week: likes, finish, deleted, bought. */
    final Map<String, JsonObject> topicStates = new LinkedHashMap<>();
    /** Per user, topic, year, week and scene group: locked, confirmed, reset count. */
    final Map<String, JsonObject> groupStates = new LinkedHashMap<>();
    final Map<String, JsonObject> sceneResults = new LinkedHashMap<>();
    final Map<String, JsonObject> sceneDetails = new LinkedHashMap<>();
    final Map<String, JsonObject> stories = new LinkedHashMap<>();
    final Map<String, JsonObject> storyRecords = new LinkedHashMap<>();
    final Map<String, Integer> videoCounts = new LinkedHashMap<>();
    final List<JsonObject> unlocks = new ArrayList<>();
    final List<JsonObject> orders = new ArrayList<>();
    final List<JsonObject> gameResults = new ArrayList<>();
    /** The run's configuration rows: recharge_rule, payment_type, member_rule, topic_price, bulletin, image, game_chapter. */
    final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();

    public ServerStore(File fileDir) {
        this.fileDir = fileDir;
        fileDir.mkdirs();
    }

    String nextId() {
        return String.valueOf(ids.incrementAndGet());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---- seeding, called by the run ----

    /** A school with its name and, if openingVideo is a readable file, that file as its opening video (type 2: the app reads it with SchoolFileCache.getSecondaryFile). */
    public synchronized JsonObject addSchool(String name, File openingVideo) throws IOException {
        JsonObject school = new JsonObject();
        school.addProperty("school_id", nextId());
        school.addProperty("school_name", name);
        school.addProperty("theme_type", 1);
        school.add("pavilions", new JsonArray());
        school.add("files", new JsonArray());
        if (openingVideo != null && openingVideo.isFile()) {
            JsonObject file = storeFile(openingVideo.getName(), "video/mp4", Files.readAllBytes(openingVideo.toPath()), "1");
            JsonObject entry = new JsonObject();
            entry.addProperty("id", file.get("id").getAsString());
            entry.addProperty("type", 2);
            entry.addProperty("name", file.get("name").getAsString());
            entry.addProperty("file_id", file.get("id").getAsString());
            entry.addProperty("file_path", file.get("path").getAsString());
            school.getAsJsonArray("files").add(entry);
        }
        schools.put(school.get("school_id").getAsString(), school);
        return school;
    }

    /** A pavilion of a school; topicTypes are the topic types (ints) shown in it. */
    public synchronized JsonObject addPavilion(JsonObject school, String name, int pavilionType, boolean open, int... topicTypes) {
        JsonArray pavilions = school.getAsJsonArray("pavilions");
        JsonObject p = new JsonObject();
        p.addProperty("pavilion_id", nextId());
        p.addProperty("pavilion_name", name);
        p.addProperty("pavilion_type", pavilionType);
        p.addProperty("sort", pavilions.size() + 1);
        p.addProperty("is_open", open ? 1 : 0);
        p.addProperty("closed_prompt", open ? "" : name + "暂未开放");
        JsonArray types = new JsonArray();
        for (int i = 0; i < topicTypes.length; i++) {
            JsonObject t = new JsonObject();
            t.addProperty("id", nextId());
            t.addProperty("type", topicTypes[i]);
            t.addProperty("name", name + " " + topicTypes[i]);
            t.addProperty("sort", i + 1);
            t.addProperty("pavilion_id", p.get("pavilion_id").getAsString());
            t.addProperty("pavilion_name", name);
            types.add(t);
        }
        p.add("topic_type_list", types);
        p.add("topic_pavilion_file_list", new JsonArray());
        pavilions.add(p);
        return p;
    }

    public synchronized JsonObject addClass(JsonObject school, String name, JsonObject teacher) {
        JsonObject c = new JsonObject();
        c.addProperty("id", nextId());
        c.addProperty("name", name);
        c.addProperty("school_id", school.get("school_id").getAsString());
        c.addProperty("teacher_id", teacher == null ? "" : teacher.get("id").getAsString());
        classes.put(c.get("id").getAsString(), c);
        return c;
    }

    /**
     * An account: phone and password sign in; role 1 student, 2 teacher, 3 parent. Permissions
     * are the codes query-permission answers, each as {code} (e.g. app:topic:create). Returns the user row.
     */
    public synchronized JsonObject addAccount(String phone, String password, int role, String name,
                                              JsonObject school, String... permissions) {
        JsonObject u = new JsonObject();
        u.addProperty("id", nextId());
        u.addProperty("role_id", role);
        u.addProperty("nick_name", name);
        u.addProperty("phone", phone);
        u.addProperty("sex", "1");
        u.addProperty("age", 0);
        u.addProperty("portrait_file_path", "");
        u.addProperty("face_count", 0);
        u.addProperty("is_locked", 0);
        u.addProperty("is_finished", 0);
        u.addProperty("vip_level", 0);
        u.addProperty("school_id", school == null ? "" : school.get("school_id").getAsString());
        u.addProperty("school_name", school == null ? "" : school.get("school_name").getAsString());
        JsonArray perms = new JsonArray();
        for (String p : permissions) {
            JsonObject perm = new JsonObject();
            perm.addProperty("code", p);
            perms.add(perm);
        }
        u.add("permissions", perms);
        u.add("children", new JsonArray());
        users.put(u.get("id").getAsString(), u);
        phoneToUser.put(phone, u.get("id").getAsString());
        passwords.put(u.get("id").getAsString(), password);
        return u;
    }

    public synchronized void putInClass(JsonObject student, JsonObject schoolClass) {
        student.addProperty("class_id", schoolClass.get("id").getAsString());
        student.addProperty("class_name", schoolClass.get("name").getAsString());
    }

    public synchronized void addChild(JsonObject parent, JsonObject student) {
        parent.getAsJsonArray("children").add(student.get("id").getAsString());
    }

    /** Adds a configuration row (recharge_rule, payment_type, member_rule, topic_price, bulletin, image, game, game_chapter); gives it an id if it has none. */
    public synchronized JsonObject addRow(String table, JsonObject row) {
        if (!row.has("id")) {
            row.addProperty("id", nextId());
        }
        tables.computeIfAbsent(table, k -> new ArrayList<>()).add(row);
        return row;
    }

    /** The SMS code last issued to this phone, or null. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public synchronized List<JsonObject> users() {
        return new ArrayList<>(users.values());
    }

    /** The topic row with this id as the app saved it (the admin's fields, such as its price, may be set on it), or null. */
    public synchronized JsonObject topic(String id) {
        return topics.get(id);
    }

    /** The orders created so far (recharge, member, topic...), each with its pay_status. */
    public synchronized List<JsonObject> orders() {
        return new ArrayList<>(orders);
    }

    /** The scene results saved so far (app/scene/saveSceneResult), each row as stored. */
    public synchronized List<JsonObject> sceneResults() {
        return new ArrayList<>(sceneResults.values());
    }

    /** The scene result details saved so far (app/scene/saveSceneResultDetail). */
    public synchronized List<JsonObject> sceneDetails() {
        return new ArrayList<>(sceneDetails.values());
    }

    /** The spoken-story recordings saved so far (app/scene/saveStoryRecord), each row as stored. */
    public synchronized List<JsonObject> storyRecords() {
        return new ArrayList<>(storyRecords.values());
    }

    /** A scene result as an earlier lesson saved it (the student's progress); gives it an id. */
    public synchronized JsonObject addSceneResult(JsonObject row) {
        row.addProperty("id", nextId());
        sceneResults.put(row.get("id").getAsString(), row);
        return row;
    }

    /** A topic (theme) as another device saved it; gives it an id if it has none. */
    public synchronized JsonObject addTopic(JsonObject topic) {
        if (!topic.has("id")) {
            topic.addProperty("id", nextId());
        }
        topics.put(topic.get("id").getAsString(), topic);
        return topic;
    }

    /** What the routes keep per key besides topics and files, by its name in the saved file. */
    private Map<String, Map<String, JsonObject>> keyed() {
        Map<String, Map<String, JsonObject>> m = new LinkedHashMap<>();
        m.put("topic_states", topicStates);
        m.put("group_states", groupStates);
        m.put("scene_results", sceneResults);
        m.put("scene_details", sceneDetails);
        m.put("stories", stories);
        m.put("story_records", storyRecords);
        return m;
    }

    /** What the routes keep in lists, by its name in the saved file. */
    private Map<String, List<JsonObject>> listed() {
        Map<String, List<JsonObject>> m = new LinkedHashMap<>();
        m.put("unlocks", unlocks);
        m.put("orders", orders);
        m.put("game_results", gameResults);
        return m;
    }

    /**
     * Writes the topics, the files they name, the valid tokens and unused SMS codes, and what the routes kept
     * (topic and scene group states, scene results and details, stories and their records, video counts, unlocks,
     * orders, game results) to a JSON file (a start keeps what the last one saved).
     */
    public synchronized void saveTopics(File file) throws IOException {
        JsonObject o = new JsonObject();
        JsonArray t = new JsonArray();
        topics.values().forEach(t::add);
        JsonArray f = new JsonArray();
        files.values().forEach(f::add);
        o.add("topics", t);
        o.add("files", f);
        o.add("tokens", new com.google.gson.Gson().toJsonTree(tokens));
        o.add("sms_codes", new com.google.gson.Gson().toJsonTree(smsCodes));
        o.add("video_counts", new com.google.gson.Gson().toJsonTree(videoCounts));
        keyed().forEach((name, rows) -> {
            JsonObject m = new JsonObject();
            rows.forEach(m::add);
            o.add(name, m);
        });
        listed().forEach((name, rows) -> {
            JsonArray a = new JsonArray();
            rows.forEach(a::add);
            o.add(name, a);
        });
        Files.write(file.toPath(), o.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** Reads back what saveTopics wrote, if the file is there; new ids follow the highest one read. */
    public synchronized void loadTopics(File file) throws IOException {
        if (!file.isFile()) {
            return;
        }
        JsonObject o = com.google.gson.JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : o.getAsJsonArray("files")) {
            files.putIfAbsent(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
        }
        for (JsonElement e : o.getAsJsonArray("topics")) {
            topics.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
        }
        // the tokens signed-in devices hold (the seeded accounts get the same ids each run) and the SMS codes not yet used
        if (o.has("tokens")) {
            o.getAsJsonObject("tokens").entrySet().forEach(e -> tokens.put(e.getKey(), e.getValue().getAsString()));
            o.getAsJsonObject("sms_codes").entrySet().forEach(e -> smsCodes.put(e.getKey(), e.getValue().getAsString()));
        }
        if (o.has("video_counts")) {
            o.getAsJsonObject("video_counts").entrySet().forEach(e -> videoCounts.put(e.getKey(), e.getValue().getAsInt()));
        }
        List<JsonObject> rows = new ArrayList<>();
        keyed().forEach((name, m) -> {
            if (o.has(name)) {
                o.getAsJsonObject(name).entrySet().forEach(e -> m.put(e.getKey(), e.getValue().getAsJsonObject()));
            }
            rows.addAll(m.values());
        });
        listed().forEach((name, list) -> {
            if (o.has(name)) {
                o.getAsJsonArray(name).forEach(e -> list.add(e.getAsJsonObject()));
            }
            rows.addAll(list);
        });
        for (String id : files.keySet()) {
            ids.accumulateAndGet(Long.parseLong(id), Math::max);
        }
        for (String id : topics.keySet()) {
            ids.accumulateAndGet(Long.parseLong(id), Math::max);
        }
        for (JsonObject row : rows) {
            if (norm(row.get("id")).matches("\\d{1,18}")) {
                ids.accumulateAndGet(Long.parseLong(norm(row.get("id"))), Math::max);
            }
        }
    }

    /** The topics (themes) saved so far, each as stored. */
    public synchronized List<JsonObject> topics() {
        return new ArrayList<>(topics.values());
    }

    public synchronized String password(JsonObject user) {
        return passwords.get(user.get("id").getAsString());
    }

    public synchronized JsonObject userByPhone(String phone) {
        String id = phoneToUser.get(phone);
        return id == null ? null : users.get(id);
    }

    // ---- used by the server ----

    synchronized String issueSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        return code;
    }

    /** A new token for the user; the user's earlier tokens stop being valid (signed in elsewhere). */
    synchronized String issueToken(String userId) {
        tokens.values().removeIf(userId::equals);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    synchronized JsonObject storeFile(String name, String contentType, byte[] bytes, String type) throws IOException {
        String id = nextId();
        String safe = name == null || name.isEmpty() ? "file" : name.replaceAll("[^A-Za-z0-9._-]", "_");
        File dir = new File(fileDir, id);
        dir.mkdirs();
        Files.write(new File(dir, safe).toPath(), bytes);
        JsonObject f = new JsonObject();
        f.addProperty("id", id);
        f.addProperty("fid", id);
        f.addProperty("name", safe);
        f.addProperty("size", bytes.length);
        f.addProperty("type", type == null ? "" : type);
        f.addProperty("content_type", contentType == null ? "application/octet-stream" : contentType);
        f.addProperty("path", "files/" + id + "/" + safe);
        f.addProperty("created", now());
        files.put(id, f);
        return f;
    }

    File fileOf(JsonObject f) {
        return new File(new File(fileDir, f.get("id").getAsString()), f.get("name").getAsString());
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Value as a key part: numbers lose leading zeros ("01" and 1 are one scene group). */
    static String norm(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return "";
        }
        String s = e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
        if (s.matches("-?\\d{1,18}")) {
            return String.valueOf(Long.parseLong(s));
        }
        return s;
    }

    static String key(JsonObject o, String... names) {
        StringBuilder b = new StringBuilder();
        for (String n : names) {
            b.append(norm(o.get(n))).append('|');
        }
        return b.toString();
    }

    /** True when each primitive field of filter that row also has holds the same value in row. */
    static boolean matches(JsonObject row, JsonObject filter, String... only) {
        for (String k : only) {
            JsonElement f = filter.get(k);
            if (f == null || f.isJsonNull() || !f.isJsonPrimitive() || f.getAsString().isEmpty()) {
                continue;
            }
            if (row.has(k) && !norm(row.get(k)).equals(norm(f))) {
                return false;
            }
        }
        return true;
    }

    static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }

    static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            into.add(e.getKey(), e.getValue() == null ? null : e.getValue().deepCopy());
        }
    }

    static JsonPrimitive num(long n) {
        return new JsonPrimitive(n);
    }
}
