package com.telritra.android.maker.devtools;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.SceneGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.Subject;
import com.telritra.android.bean.TypingChildScene;
import com.telritra.android.bean.UploadChildScene;
import com.telritra.android.bean.DrawChildScene;
import com.telritra.android.callback.ProgressCallback;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.enums.ItemType;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.balance.ThemeRemoteRepository;
import com.telritra.android.maker.data.bean.network.Theme;
import com.telritra.android.maker.data.bean.network.Token;
import com.telritra.android.maker.data.bean.network.User;
import com.telritra.android.maker.data.remote.editor.SceneGroupRemoteRepository;
import com.telritra.android.maker.data.remote.editor.StoryRemoteRepository;
import com.telritra.android.maker.server.AppServer;
import com.telritra.android.maker.utils.AppConfig;
import com.telritra.android.app.AppContextHolder;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Seeds the server with a published theme the way a teacher makes one in the maker: signed in as
 * the maker, the theme is saved by ThemeRemoteRepository (app/topic/save) with its local subject, one
 * scene group by the editor's repository, stories with child scenes (upload, draw, typing) by the
 * app's storage, then published by ThemeRemoteRepository (zipped, app/file/upload-resources,
 * app/topic/update). Runs inside a Robolectric run of MyApplication; signs out at the end.
 */
public final class ThemeSeed {

    private ThemeSeed() {
    }

    /** Publishes a theme of the topic type in the pavilion as the account; returns the topic id. */
    public static String publish(String phone, String password, int pavilionId, int topicType, String title) throws Exception {
        signIn(phone, password);
        SessionManager session = SessionManager.getInstance();
        String author = session.getTempUserCache().getUser().id;
        AtomicReference<Object> result = new AtomicReference<>();
        Theme draft = new Theme();
        draft.title = title;
        draft.type = topicType;
        draft.pavilionId = pavilionId;
        draft.author = author;
        draft.resFormatVersion = AppContextHolder.getResFormatVersion();
        draft.maxResetTimes = 3;
        draft.scoreType = 1;
        draft.scorePermission = 2;
        new ThemeRemoteRepository().updateTheme(author, draft, new SeedCallback<>(result));
        Theme theme = (Theme) await(result, "theme created");
        // the maker's local copy of the new theme
        Subject subject = session.getTempRepository().createSubject(theme.id);
        subject.setName(theme.title);
        subject.setTopicType(String.valueOf(theme.type));
        subject.setAuthor(author);
        subject.setResourceFormatVersion(theme.getResFormatVersion());
        subject.setSceneGroups(new ArrayList<>());
        session.getTempRepository().saveSubject(subject, new SeedCallback<>(result));
        subject = (Subject) await(result, "subject saved");
        new SceneGroupRemoteRepository().createSceneGroup(subject, "", "", Arrays.asList("zh"), new ArrayList<>(),
                3, 6, 3, 1, 1, new SeedCallback<>(result));
        SceneGroup group = (SceneGroup) await(result, "scene group saved");
        ItemType[][] scenes = {{ItemType.UploadChildScene, ItemType.DrawChildScene}, {ItemType.TypingChildScene}};
        for (ItemType[] types : scenes) {
            new StoryRemoteRepository().createStoryInGroup(group, 5, "", "zh", new ArrayList<>(), new SeedCallback<>(result));
            Story story = (Story) await(result, "story created");
            for (ItemType type : types) {
                IconGroup iconGroup = new IconGroup(type);
                String id = UUID.randomUUID().toString();
                if (type == ItemType.UploadChildScene) {
                    iconGroup.setUploadChildScene(UploadChildScene.newInstance(id));
                } else if (type == ItemType.DrawChildScene) {
                    iconGroup.setDrawChildScene(DrawChildScene.newInstance(id));
                } else {
                    iconGroup.setTypingChildScene(TypingChildScene.newInstance(id));
                }
                story.addIconGroup(iconGroup);
            }
            story.setComplete(1);
            session.getTempDataSource().saveStory(group.getResourceFormatVersion(), story);
            group.addStory(story);
            group.getStoryUUIDs().add(story.getUUID());
        }
        session.getTempRepository().saveSceneGroupWithCallback(group.getResourceFormatVersion(), group, new SeedCallback<>(result));
        await(result, "scene group saved with its stories");

        theme.isDraft = 0;
        new ThemeRemoteRepository().saveThemeWithProgress(author, theme, new ProgressCallback<Theme>() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(Theme published) {
                result.set(published);
            }

            @Override
            public void onError(int code, String message) {
                result.set(new IllegalStateException("publish failed: " + code + " " + message));
            }
        });
        Theme published = (Theme) await(result, "theme published");
        session.clearLogin();
        return published.id;
    }

    /** Signs in through the server's login and user info, as a login screen leaves the session. */
    private static void signIn(String phone, String password) throws Exception {
        File manifest = new File("src/main/AndroidManifest.xml");
        String base = AppServer.manifestValue(manifest, "com.telritra.android.api.server").replaceFirst("/+$", "")
                + ":" + AppServer.manifestValue(manifest, "com.telritra.android.api.port") + "/";
        OkHttpClient http = new OkHttpClient();
        JsonObject body = new JsonObject();
        body.addProperty("phone", phone);
        body.addProperty("password", password);
        JsonObject login = post(http, base + "app/auth/login", body, null);
        Token token = new Gson().fromJson(login.get("data"), Token.class);
        User user = new Gson().fromJson(post(http, base + "app/user/info", new JsonObject(), token.accessToken).get("data"), User.class);
        if (SessionManager.getInstance() == null) {
            // as the teacher's login screen starts the session
            android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
            SessionManager.init(app, app.getFilesDir().getPath(), AppConfig.getInstance().getMainAppDir(),
                    AppConfig.getInstance().getMainAppDataDir());
        }
        SessionManager.getInstance().activateUser(user.id);
        SessionManager.getInstance().saveLogin(user, token, null);
    }

    private static JsonObject post(OkHttpClient http, String url, JsonObject body, String token) throws Exception {
        Request.Builder request = new Request.Builder().url(url)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()));
        if (token != null) {
            request.header("token", token);
        }
        try (okhttp3.Response response = http.newCall(request.build()).execute()) {
            JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
            if (answer.get("code").getAsInt() != 0) {
                throw new IllegalStateException(url + ": " + answer);
            }
            return answer;
        }
    }

    /** Runs the main looper (the app's callbacks come back on it) until a result is set, max 20 s. */
    private static Object await(AtomicReference<Object> result, String what) throws InterruptedException {
        for (int i = 0; i < 400 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        Object value = result.getAndSet(null);
        if (value == null) {
            throw new IllegalStateException("seed: no answer for " + what);
        }
        if (value instanceof Exception) {
            throw new IllegalStateException("seed: " + what, (Exception) value);
        }
        return value;
    }

    private static final class SeedCallback<T> implements ResultCallback<T> {
        private final AtomicReference<Object> result;

        SeedCallback(AtomicReference<Object> result) {
            this.result = result;
        }

        @Override
        public void onSuccess(T data) {
            result.set(data);
        }

        @Override
        public void onError(int code, String message) {
            result.set(new IllegalStateException(code + " " + message));
        }
    }
}
