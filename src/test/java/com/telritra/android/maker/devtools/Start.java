package com.telritra.android.maker.devtools;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telritra.android.maker.server.AppServer;
import com.telritra.android.maker.server.ServerStore;
import java.io.File;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Command-line entry: starts the server replacement (stubs/server) on the manifest's host and port
 * with a seeded account list, then a role's first screen under Robolectric
 * (-Drole=parent|student|teacher), and stops the server after.
 */
public final class Start {
    static final String TEACHER_PHONE = "13800000002";
    static final String TEACHER_PASSWORD = "teacher123";

    public static void main(String[] args) throws Exception {
        if (args.length > 0) {
            System.setProperty("start.screenshot", args[0]);
        }
        File dir = new File("target/server-files");
        AppServer server = startServer(dir);
        // the themes, and all else the server was told, saved by earlier starts (delete the file to start over)
        File topics = new File(dir, "topics.json");
        server.store.loadTopics(topics);
        File faces = new File(dir, "faces.json");
        loadFaces(server.store, faces);
        Result result = null;
        try {
            seedThemes(server.store);
            // the student's answers (-Dstart.answers=true) lock the stories they answer: asked for, for the teacher's score grid
            if (Boolean.getBoolean("start.answers")) {
                seedResults(server);
            }
            signInElsewhere(server);
            boolean linuxArm = System.getProperty("os.name").startsWith("Linux")
                    && System.getProperty("os.arch").matches("aarch64|arm.*");
            result = new JUnitCore().run(linuxArm ? LaunchScreenLegacy.class : LaunchScreen.class);
            // kept with the tokens as the device left them: printListed signs the student in again (its device's token then no longer valid)
            server.store.saveTopics(topics);
            printListed(server);
            printResults(server);
        } finally {
            if (result == null) {
                server.store.saveTopics(topics);
            }
            saveFaces(server.store, faces);
            server.stop();
            System.out.println("server stopped");
        }
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTestHeader() + ": " + f.getMessage());
            System.err.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * -Dstart.elsewhere=PHONE:PASSWORD: that account signs in on another device before this start; the server keeps
     * one token per account, so the token this device cached is no longer valid.
     */
    static void signInElsewhere(AppServer server) throws Exception {
        String[] account = System.getProperty("start.elsewhere", "").split(":");
        if (account.length == 2) {
            post(server, "app/auth/login", "{\"phone\":\"" + account[0] + "\",\"password\":\"" + account[1] + "\"}", null);
            System.out.println("  signed in elsewhere: " + account[0]);
        }
    }

    /** What app/topic/list gives the seeded student now, for each topic type of the school's pavilions (a published theme shows here). */
    static void printListed(AppServer server) throws Exception {
        String token = post(server, "app/auth/login", "{\"phone\":\"13800000001\",\"password\":\"student123\"}", null)
                .getAsJsonObject("data").get("access_token").getAsString();
        for (com.google.gson.JsonElement p : post(server, "app/user/query-school-pavilion", "{}", token).getAsJsonArray("data")) {
            for (com.google.gson.JsonElement t : p.getAsJsonObject().getAsJsonArray("topic_type_list")) {
                String body = "{\"type\":\"" + t.getAsJsonObject().get("id").getAsString() + "\",\"page_info\":{\"page_index\":1,\"page_size\":12}}";
                com.google.gson.JsonArray list = post(server, "app/topic/list", body, token).getAsJsonObject("data").getAsJsonArray("list");
                System.out.println("app/topic/list (" + t.getAsJsonObject().get("name").getAsString() + "): " + list.size() + " topic(s)");
                for (com.google.gson.JsonElement topic : list) {
                    JsonObject o = topic.getAsJsonObject();
                    System.out.println("  topic " + o.get("id").getAsString()
                            + " " + o.get("name").getAsString() + ", scenes " + o.get("scene_count") + ", packs " + o.get("res_file_path") + " " + o.get("simplify_res_file_path"));
                }
            }
        }
    }

    /** The student's scene results the server holds now (a played story's child scenes: score, answers, answer files). */
    static void printResults(AppServer server) {
        for (JsonObject d : server.store.sceneDetails()) {
            System.out.println("scene result detail: topic " + d.get("topic_id") + " scene " + d.get("scene_key") + " icon " + d.get("icon_index")
                    + ", score " + d.get("score") + ", answers " + d.get("clicked_icon_list") + ", files " + d.get("attach_file_list"));
        }
    }

    private static JsonObject post(AppServer server, String path, String json, String token) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:" + server.port() + "/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        c.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        try (java.io.InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Starts the server on src/main/AndroidManifest.xml's api server/port, seeded with a school and one account per role plus the login screens' guest accounts. */
    public static AppServer startServer(File dir) throws Exception {
        AppServer server = new AppServer(dir);
        ServerStore s = server.store;
        JsonObject school = s.addSchool("示范学校", new File("src/main/assets/open.mp4"));
        System.setProperty("start.pavilion", s.addPavilion(school, "语言馆", 1, true, 1).get("pavilion_id").getAsString());
        s.addPavilion(school, "运动馆", 4, true, 2);
        s.addPavilion(school, "艺术馆", 3, false, 3);
        JsonObject teacher = s.addAccount(TEACHER_PHONE, TEACHER_PASSWORD, ServerStore.ROLE_TEACHER, "王老师", school, "app:topic:create",
                "app:scene-group:confirm", "app:scene-group:reset", "app:score:manual");
        JsonObject parent = s.addAccount("13800000003", "parent123", ServerStore.ROLE_PARENT, "李家长", school, "app:face:collect");
        JsonObject student = s.addAccount("13800000001", "student123", ServerStore.ROLE_STUDENT, "小明", school);
        // the recharge screen's prices and its pay channel (21, Alipay)
        s.addRow("recharge_rule", JsonParser.parseString("{\"type\":1,\"version\":1,\"price\":6,\"coin_type\":1,\"coin_amount\":60,\"show_give_coin_amount\":0,\"is_first\":0}").getAsJsonObject());
        s.addRow("recharge_rule", JsonParser.parseString("{\"type\":1,\"version\":2,\"price\":30,\"coin_type\":1,\"coin_amount\":300,\"show_give_coin_amount\":30,\"is_first\":0}").getAsJsonObject());
        s.addRow("payment_type", JsonParser.parseString("{\"payment_type\":21}").getAsJsonObject());
        JsonObject schoolClass = s.addClass(school, "一年级一班", teacher);
        s.putInClass(student, schoolClass);
        // the sport pavilion's game for the class, with two chapters
        JsonObject game = s.addRow("game", JsonParser.parseString("{\"name\":\"跳绳\",\"class_id\":" + schoolClass.get("id") + "}").getAsJsonObject());
        JsonObject first = s.addRow("game_chapter", JsonParser.parseString("{\"game_id\":" + game.get("id") + ",\"name\":\"第一关\",\"cover\":\"\"}").getAsJsonObject());
        JsonObject second = s.addRow("game_chapter", JsonParser.parseString("{\"game_id\":" + game.get("id") + ",\"name\":\"第二关\",\"cover\":\"\"}").getAsJsonObject());
        printScanCodes(student, first, second);
        s.addChild(parent, student);
        // the "skip" buttons sign in with AppConfig's constants: teacher A, student B, parent C
        String[][] guests = {{"A", "2"}, {"B", "1"}, {"C", "3"}};
        try {
            Class<?> config = Class.forName("com.telritra.android.maker.utils.AppConfig");
            for (String[] g : guests) {
                JsonObject guest = s.addAccount((String) config.getField("sdkVersion" + g[0]).get(null),
                        (String) config.getField("apiKey" + g[0]).get(null), Integer.parseInt(g[1]), "游客", school);
                if (g[1].equals("1")) {
                    s.putInClass(guest, schoolClass);
                }
            }
        } catch (ReflectiveOperationException | LinkageError e) {
            System.out.println("guest accounts not seeded: " + e);
        }
        server.start(new File("src/main/AndroidManifest.xml"));
        System.out.println("server: http://" + AppServer.manifestValue(new File("src/main/AndroidManifest.xml"), "com.telritra.android.api.server").replaceFirst("^[a-z]+://", "") + ":" + server.port() + "/ (files in " + dir + ")");
        for (JsonObject u : s.users()) {
            System.out.println("  account " + u.get("phone").getAsString() + " / " + s.password(u) + "  role " + u.get("role_id").getAsInt() + " " + u.get("nick_name").getAsString());
        }
        return server;
    }

    /** The faces parents collected (app/face/collect-student-face) that an earlier start kept, by the student's phone. */
    static void loadFaces(ServerStore s, File file) throws Exception {
        if (!file.isFile()) {
            return;
        }
        JsonObject faces = JsonParser.parseString(new String(java.nio.file.Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        for (String phone : faces.keySet()) {
            JsonObject student = s.userByPhone(phone);
            if (student != null) {
                student.add("faces", faces.get(phone));
                student.addProperty("face_count", faces.getAsJsonArray(phone).size());
            }
        }
    }

    /** Keeps the collected faces for the next start, as the topics are kept (delete the file to start over). */
    static void saveFaces(ServerStore s, File file) throws Exception {
        JsonObject faces = new JsonObject();
        for (JsonObject u : s.users()) {
            if (u.has("faces")) {
                faces.add(u.get("phone").getAsString(), u.get("faces"));
            }
        }
        java.nio.file.Files.write(file.toPath(), faces.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** The texts of the QR codes the sport score screen's scanner takes (QrCodeContent): a chapter's game code, the student's code. */
    static void printScanCodes(JsonObject student, JsonObject... chapters) {
        for (JsonObject c : chapters) {
            System.out.println("  QR of " + c.get("name").getAsString() + ": {\"game_id\":\"" + c.get("id").getAsString() + "\"}");
        }
        System.out.println("  QR of " + student.get("nick_name").getAsString() + ": {\"student_id\":\"" + student.get("id").getAsString() + "\",\"type\":1}");
    }

    /**
     * The teacher publishes two themes of the language pavilion from the maker's code (SeedThemes,
     * under Robolectric); the school's admin then prices them: 春天 free, 夏天 paid (30 coins).
     */
    static void seedThemes(ServerStore s) {
        if (s.topics().isEmpty()) {
            Result seeded = new JUnitCore().run(SeedThemes.class);
            for (Failure f : seeded.getFailures()) {
                System.err.println("themes not seeded: " + f.getTrace());
            }
        } else if (s.topics().size() >= 2) {
            // an earlier start seeded them first and saved them with the others (topics.json)
            System.setProperty("start.topics", s.topics().get(0).get("id").getAsString() + "," + s.topics().get(1).get("id").getAsString());
        }
        String[] ids = System.getProperty("start.topics", "").split(",");
        if (ids.length == 2) {
            s.topic(ids[0]).addProperty("price_type", 3);
            s.topic(ids[0]).addProperty("is_free", 1);
            s.topic(ids[1]).addProperty("price_type", 1);
            s.addRow("topic_price", JsonParser.parseString("{\"topic_id\":" + ids[1] + ",\"coin_price_type_id\":1,\"price\":30}").getAsJsonObject());
            // the student has learnt the free theme's first group's words (its T1-T3 part, which the scene list only scores): its first story is next
            // (once: later starts read it back with the student's other results from topics.json)
            if (s.sceneResults().isEmpty()) {
                s.addSceneResult(JsonParser.parseString("{\"user_id\":" + s.userByPhone("13800000001").get("id") + ",\"topic_id\":" + ids[0]
                        + ",\"year\":0,\"week\":0,\"scene_group_index\":1,\"scene_key\":\"0_1\",\"stage3_score\":3,\"scene_progress\":2}").getAsJsonObject());
            }
            System.out.println("  themes: " + s.topic(ids[0]).get("name").getAsString() + " (free), " + s.topic(ids[1]).get("name").getAsString() + " (paid)");
        }
    }

    /**
     * The seeded student's answers to the first theme's two stories, sent as the learn player sends
     * them (the story's result, then a detail per child scene, answer files by their upload's id),
     * so the teacher's score grid has results: story 1 two typed words scored 2 (typing), a photo waiting for the teacher's score
     * (upload) and a video scored 2 (draw), story 2 two typed words scored 2 (typing).
     */
    static void seedResults(AppServer server) throws Exception {
        String[] ids = System.getProperty("start.topics", "").split(",");
        if (ids.length != 2) {
            return;
        }
        String token = post(server, "app/auth/login", "{\"phone\":\"13800000001\",\"password\":\"student123\"}", null)
                .getAsJsonObject("data").get("access_token").getAsString();
        String photo = uploadFile(server, token, "app/file/upload-record", new File("src/main/res/drawable/add_pay_im.png"), "image/png");
        String video = uploadFile(server, token, "app/file/upload-video", new File("src/main/assets/open.mp4"), "video/mp4");
        String scene = "\"topic_id\":\"" + ids[0] + "\",\"user_id\":\"" + server.store.userByPhone("13800000001").get("id").getAsString()
                + "\",\"year\":\"0\",\"week\":\"0\",\"scene_group_index\":\"1\",\"is_locked\":\"1\",\"is_finish\":\"1\",\"scene_key\":";
        String[][] stories = {
                // 春天's first story holds every type, typing, upload and draw first (ThemeSeed.everyType); the grid
                // takes the i-th detail for its i-th row
                {"\"0_1\"", "0", ",\"score\":\"2\",\"clicked_icon_list\":[\"苹果\",\"香蕉\"]", ",\"attach_file_list\":[{\"file_id\":\"" + photo + "\",\"file_type\":1,\"sort\":0}]",
                        ",\"score\":\"2\",\"attach_file_list\":[{\"file_id\":\"" + video + "\",\"file_type\":3,\"sort\":0}]"},
                {"\"0_2\"", "0", ",\"score\":\"2\",\"clicked_icon_list\":[\"苹果\",\"香蕉\"]"}};
        for (String[] story : stories) {
            post(server, "app/scene/saveSceneResult", "{" + scene + story[0] + ",\"type\":\"2\",\"is_topic_finish\":\"0\",\"scene_group_progress\":0,\"scene_progress\":1,\"next_icon_is_locked\":0}", token);
            for (int i = 2; i < story.length; i++) {
                int icon = Integer.parseInt(story[1]) + i - 2;
                post(server, "app/scene/saveSceneResultDetail", "{" + scene + story[0] + ",\"icon_index\":\"" + icon + "\",\"icon_key\":\"" + icon + "\",\"is_given_up\":\"0\"" + story[i] + "}", token);
            }
        }
        System.out.println("  results: the student's answers to " + server.store.topic(ids[0]).get("name").getAsString() + "'s two stories");
    }

    private static String uploadFile(AppServer server, String token, String path, File file, String type) throws Exception {
        okhttp3.RequestBody body = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("source", file.getName(), okhttp3.RequestBody.create(okhttp3.MediaType.parse(type), file)).build();
        okhttp3.Request request = new okhttp3.Request.Builder().url("http://127.0.0.1:" + server.port() + "/" + path).header("token", token).post(body).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data").get("fid").getAsString();
        }
    }
}
