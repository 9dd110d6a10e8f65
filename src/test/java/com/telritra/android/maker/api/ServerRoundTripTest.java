/*
 * Robolectric tests that run the app's Retrofit services against a local AppServer started in a
 * fresh temporary folder before each test. The services reach it through the HttpClient singleton,
 * whose base URL comes from AppConfig. The singleton also holds the access token: login() sets it,
 * and each later call of any service carries whichever account signed in last, so tests switch
 * roles by logging in again. The third test saves the server's topics to a file, restarts the
 * server on the same folder and loads them back. It then checks that the order, like, lock and
 * reset read back.
 */
package com.telritra.android.maker.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telritra.android.maker.data.bean.network.MFile;
import com.telritra.android.maker.data.bean.network.OrderForFree;
import com.telritra.android.maker.data.bean.network.PermissionBean;
import com.telritra.android.maker.data.bean.network.SchoolPavilionBean;
import com.telritra.android.maker.data.bean.network.SchoolResourceBean;
import com.telritra.android.maker.data.bean.network.Theme;
import com.telritra.android.maker.data.bean.network.Token;
import com.telritra.android.maker.data.bean.network.User;
import com.telritra.android.maker.data.bean.network.Week;
import com.telritra.android.maker.data.bean.theme.ThemeSceneGroup;
import com.telritra.android.maker.devtools.Start;
import com.telritra.android.maker.server.AppServer;
import com.telritra.android.maker.utils.AppConfig;
import com.zack.libs.httpclient.HttpClient;
import com.zack.libs.httpclient.data.BaseResponse;
import com.zack.libs.httpclient.data.DataResponse;
import com.zack.libs.httpclient.data.ListResponse;
import com.zack.libs.httpclient.data.PageInfo;
import com.zack.libs.httpclient.data.PageResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The app's Retrofit services (UserApi, TopicApi) and beans, through its HttpClient at the base URL
 * AppConfig reads from the manifest, against the server replacement: the account calls of login
 * and the maker's topic upload/save/list round trip, with bodies built as LoginPresenter and
 * ThemeRemoteRepository build them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServerRoundTripTest {
    /**
     * JUnit makes a new folder per test and deletes it afterwards, so no server files carry from
     * one test to the next.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The third test replaces this with a restarted server, so stopServer() stops whichever
     * instance is current.
     */
    private AppServer server;
    /**
     * The folder the server keeps its files in; the restart in the third test reuses it.
     */
    private File serverFiles;
    private UserApi users;
    private TopicApi topics;

    /**
     * AppConfig must be initialised before its base URL is read, and the base URL is set before
     * the services are created from the singleton.
     */
    @Before
    public void startServer() throws Exception {
        serverFiles = tmp.newFolder("server");
        server = Start.startServer(serverFiles);
        AppConfig.init(RuntimeEnvironment.getApplication());
        HttpClient.getInstance().setBaseUrl(AppConfig.getInstance().getBaseUrl());
        // The singleton outlives a test, so a token left by an earlier test is cleared here.
        HttpClient.getInstance().setToken(null);
        users = HttpClient.getInstance().create(UserApi.class);
        topics = HttpClient.getInstance().create(TopicApi.class);
    }

    @After
    public void stopServer() {
        // Clearing the token keeps this test's account from reaching the next one through the
        // shared singleton.
        HttpClient.getInstance().setToken(null);
        server.stop();
    }

    /**
     * Gson serialises the map, nested beans such as PageInfo included, so {"phone": "13800000003"}
     * goes out as that JSON object with a UTF-8 JSON media type.
     */
    private static RequestBody json(Map<String, Object> body) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(body));
    }

    /**
     * Fails the test with the server's message unless the answer's code is 0. It then stores the
     * access token on the singleton and returns the Token, whose id later bodies send as user_id.
     * Roles 1, 2 and 3 are used here with the student, teacher and parent accounts.
     */
    private Token login(String account, String password, String code, int role) throws Exception {
        Map<String, Object> body = new HashMap<>();
        body.put("account", account);
        body.put("password", password);
        body.put("code", code);
        body.put("role_id", role);
        DataResponse<Token> answer = users.login(json(body)).execute().body();
        assertEquals(answer.message, 0, answer.code);
        HttpClient.getInstance().setToken(answer.data.accessToken);
        return answer.data;
    }

    /**
     * The body the user queries send: the token's id as user_id and its access token.
     */
    private Map<String, Object> tokenBody(Token token) {
        Map<String, Object> body = new HashMap<>();
        body.put("user_id", token.id);
        body.put("access_token", token.accessToken);
        return body;
    }

    @Test
    public void parentSignsInByCodeAndReadsUserPermissionsAndPavilions() throws Exception {
        Map<String, Object> sms = new HashMap<>();
        sms.put("phone", "2380000000");
        // A ten-digit number is refused with a non-zero code, while the eleven-digit one is
        // accepted.
        BaseResponse refused = users.sendSmsCode(json(sms)).execute().body();
        assertNotEquals(0, refused.code);
        sms.put("phone", "13800000003");
        assertEquals(0, users.sendSmsCode(json(sms)).execute().body().code);

        // A code that is not the one sent must not sign in.
        assertNotEquals(0, users.login(json(Map.of("account", "13800000003", "code", "000000x", "role_id", 3)))
                .execute().body().code);
        // The code the server holds for this phone signs in with an empty password.
        Token token = login("13800000003", "", server.store.smsCode("13800000003"), 3);

        // Both the header token and the body token are set to "stale". The answer must be
        // TOKEN_INVALID, and the real token is put back, or every later query would fail the same
        // way.
        Token stale = new Token();
        stale.id = token.id;
        stale.accessToken = "stale";
        HttpClient.getInstance().setToken(stale.accessToken);
        assertEquals(AppServer.TOKEN_INVALID, users.queryUserInfo(json(tokenBody(stale))).execute().body().code);
        HttpClient.getInstance().setToken(token.accessToken);

        User user = users.queryUserInfo(json(tokenBody(token))).execute().body().data;
        assertEquals(token.id, user.id);
        ListResponse<User> children = users.queryChildrenList(json(tokenBody(token))).execute().body();
        assertFalse(children.data.isEmpty());
        PermissionBean permissions = users.queryPermission(json(tokenBody(token))).execute().body().data;
        assertNotNull(permissions.getPermissions());
        ListResponse<SchoolPavilionBean> pavilions = users.querySchoolPavilion(json(tokenBody(token))).execute().body();
        assertEquals(0, pavilions.code);
        assertFalse(pavilions.data.isEmpty());
        SchoolResourceBean school = users.querySchoolResource(json(tokenBody(token))).execute().body().data;
        // The first file of the school's resources must be the open.mp4 video.
        assertTrue(school.getFiles().get(0).getFilePath().endsWith("open.mp4"));
    }

    @Test
    public void teacherUploadsACoverSavesATopicAndFindsItInTheList() throws Exception {
        Token token = login("13800000002", "teacher123", "", 2);
        File cover = tmp.newFile("cover.png");
        // Four known bytes, so a served length of 4 shows the stored file itself comes back.
        java.nio.file.Files.write(cover.toPath(), new byte[]{1, 2, 3, 4});
        MultipartBody upload = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("source", cover.getName(), RequestBody.create(MediaType.parse("image/png"), cover))
                .build();
        MFile file = topics.uploadCommon(upload).execute().body().data;
        assertNotNull(file.fid);
        // A plain OkHttpClient, without the app's base URL or token, fetches the URL the upload
        // answered with.
        byte[] served = new OkHttpClient().newCall(new Request.Builder().url(file.url).build()).execute().body().bytes();
        assertEquals(4, served.length);

        Map<String, Object> save = new HashMap<>();
        save.put("name", "Spring");
        save.put("type", "1");
        // The uploaded file's fid becomes the topic's cover.
        save.put("cover_file_id", file.fid);
        save.put("maker", token.id);
        Theme saved = topics.saveTopic(json(save)).execute().body().data;
        assertNotNull(saved.id);

        // The saved topic is found by id rather than by position, since page 1 (12 items) may hold
        // other topics.
        PageInfo page = new PageInfo();
        page.setPageNum(1);
        page.setPageSize(12);
        Map<String, Object> list = new HashMap<>();
        list.put("page_info", page);
        list.put("type", "1");
        list.put("maker", token.id);
        PageResponse<Theme> found = topics.listTeacherTopics(json(list)).execute().body();
        Theme theme = found.data.list.stream().filter(t -> saved.id.equals(t.id)).findFirst().orElse(null);
        assertNotNull(theme);
        assertEquals("Spring", theme.title);
        // Only the last path segment is compared: for a URL ending in /a.png, the cover must end
        // in /a.png.
        assertTrue(theme.cover.endsWith(file.url.substring(file.url.lastIndexOf('/'))));
    }

    @Test
    public void aNewStartReadsBackTheFreeThemeTakenItsLikeAndTheLockedGroup() throws Exception {
        // The topic is put straight into the server's store as a free type-1 topic with scene
        // group 1. Its id comes back as a string and is parsed to an int for the order.
        String spring = server.store.addTopic(JsonParser.parseString("{\"name\":\"春天\",\"type\":\"1\",\"is_draft\":0,\"is_free\":1,"
                + "\"price_type\":3,\"scene_group_list\":[{\"scene_group_index\":1}]}").getAsJsonObject()).get("id").getAsString();
        String student = server.store.userByPhone("13800000001").get("id").getAsString();
        Token parent = login("13800000003", "parent123", "", 3);
        // The first week supplies the week and year every later body sends.
        Week week = topics.queryWeekList().execute().body().data.get(0);
        // as the parent's language list takes a free theme for the child (OrderForFree) and likes it (updateTopicStatus)
        OrderForFree order = new OrderForFree();
        order.topic_id = Integer.parseInt(spring);
        order.price_type = Theme.PRICE_TYPE_FREE;
        order.student_id = Integer.parseInt(student);
        order.week = week;
        // The order bean is serialised whole with Gson instead of through json(), which takes only
        // maps.
        assertEquals(0, topics.createFreeTopicOrder(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(order))).execute().body().code);
        Map<String, Object> like = Map.of("user_id", parent.id, "topic_id", spring, "week", week.week, "year", week.year, "like_status", 1);
        assertEquals(0, topics.saveParentLikeStatus(json(like)).execute().body().code);
        // the student's story in the group answered and finished, as the player commits it (StoryApi.commitScore)
        login("13800000001", "student123", "", 1);
        StoryApi stories = HttpClient.getInstance().create(StoryApi.class);
        Map<String, Object> answer = Map.of("user_id", student, "topic_id", spring, "week", week.week, "year", week.year, "scene_group_index", 1, "scene_key", "0_1", "is_finish", "1", "is_locked", "1");
        assertEquals(0, stories.commitScore(json(answer)).execute().body().code);
        // as the teacher's scene list locks and resets the scene group for the class (revokeSceneGroup, resetSceneGroup: the teacher's id)
        Token teacher = login("13800000002", "teacher123", "", 2);
        // The group body names the teacher's id, and the same body both locks and resets the
        // group.
        Map<String, Object> group = Map.of("user_id", teacher.id, "topic_id", spring, "week", week.week, "year", week.year, "scene_group_index", 1, "control_type", 1);
        assertEquals(0, topics.lockSceneGroup(json(group)).execute().body().code);
        assertEquals(0, topics.resetSceneGroup(json(group)).execute().body().code);

        // Saving to a file in the server's folder, stopping, starting again on that folder and
        // loading the file makes every read below come from the restarted server.
        File kept = new File(serverFiles, "topics.json");
        server.store.saveTopics(kept);
        server.stop();
        server = Start.startServer(serverFiles);
        server.store.loadTopics(kept);

        JsonObject taken = server.store.orders().get(0);
        assertEquals("free_topic", taken.get("order_type").getAsString());
        assertEquals(1, taken.get("pay_status").getAsInt());
        // the student's list (querySceneGroups: the student's id) holds the teacher's lock and reset, which dropped the student's answers (the group is done again)
        login("13800000001", "student123", "", 1);
        ThemeSceneGroup read = topics.queryStudentSceneGroupList(json(Map.of("user_id", student, "topic_id", spring, "week", week.week, "year", week.year)))
                .execute().body().data.get(0);
        assertEquals(1, read.is_locked);
        assertEquals(1, read.reset_count);
        // The reset leaves the group unfinished even though the student committed it with
        // is_finish 1.
        assertEquals(0, read.is_finish);
        // The reset also left no scores for this topic and week.
        assertTrue(stories.queryTopicScore(json(Map.of("user_id", student, "topic_id", spring, "week", week.week, "year", week.year))).execute().body().data.isEmpty());
        login("13800000003", "parent123", "", 3);
        // A mutable copy of Map.of, so that a default PageInfo can be added.
        Map<String, Object> list = new HashMap<>(Map.of("type", "1", "user_id", student, "week", week.week, "year", week.year));
        list.put("page_info", new PageInfo());
        Theme listed = topics.listTopics(json(list)).execute().body().data.list.get(0);
        // isBuy and isParentLove reflect the free order and the like the parent made before the
        // restart.
        assertTrue(listed.isBuy());
        assertTrue(listed.isParentLove());
    }
}
