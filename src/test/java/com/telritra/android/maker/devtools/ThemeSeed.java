package com.telritra.android.maker.devtools;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.ReplacementImage;
import com.telritra.android.bean.SceneGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.Subject;
import com.telritra.android.bean.TypingChildScene;
import com.telritra.android.bean.UploadChildScene;
import com.telritra.android.bean.DrawChildScene;
import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.ClickChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.enums.TypingScoreType;
import com.telritra.android.enums.AnswerType;
import com.telritra.android.bean.DragIconImageData;
import com.telritra.android.scenecallback.ChildScenePresenter;
import com.telritra.android.callback.ProgressCallback;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.bean.IconType;
import com.telritra.android.enums.ItemType;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.balance.ThemeRemoteRepository;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.data.bean.network.SchoolPavilionBean;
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

    /**
     * Publishes a theme in the pavilion's topic type of that type (e.g. 1) as the account, typed by
     * that topic type's id as the maker's create dialog types it; returns the topic id.
     */
    public static String publish(String phone, String password, int pavilionId, int topicType, String title) throws Exception {
        return publish(phone, password, pavilionId, topicType, title, "", null);
    }

    /**
     * As above; the first story gets the background (an image file's path) and, when firstStory is
     * given, the icon groups it adds in place of the seeded child scenes.
     */
    public static String publish(String phone, String password, int pavilionId, int topicType, String title,
                                 String background, java.util.function.Consumer<Story> firstStory) throws Exception {
        return publish(phone, password, pavilionId, topicType, title, null, background, firstStory);
    }

    /** As above, with has_story as the maker's theme dialog sends it ("1": the theme has a spoken story). */
    public static String publish(String phone, String password, int pavilionId, int topicType, String title, String hasStory,
                                 String background, java.util.function.Consumer<Story> firstStory) throws Exception {
        signIn(phone, password);
        SessionManager session = SessionManager.getInstance();
        String author = session.getTempUserCache().getUser().id;
        AtomicReference<Object> result = new AtomicReference<>();
        Theme draft = new Theme();
        draft.title = title;
        draft.type = topicTypeId(pavilionId, topicType);
        draft.pavilionId = pavilionId;
        draft.author = author;
        draft.resFormatVersion = AppContextHolder.getResFormatVersion();
        draft.maxResetTimes = 3;
        draft.scoreType = 1;
        draft.scorePermission = 2;
        draft.setHasNarrate(hasStory);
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
            boolean first = types == scenes[0];
            new StoryRemoteRepository().createStoryInGroup(group, 5, first ? background : "", "zh", new ArrayList<>(), new SeedCallback<>(result));
            Story story = (Story) await(result, "story created");
            if (first && firstStory != null) {
                firstStory.accept(story);
                types = new ItemType[0];
            }
            for (ItemType type : types) {
                IconGroup iconGroup = new IconGroup(type);
                // the child scene is stored under its group's id, which the story's loader reads
                String id = iconGroup.getId();
                // each on the story's background (a picked image), as the story editor starts a child scene
                String picture = story.getBackground().getSrcPath();
                new File(picture).getParentFile().mkdirs();
                java.nio.file.Files.copy(new File("src/main/assets/1.png").toPath(), new File(picture).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                if (type == ItemType.UploadChildScene) {
                    iconGroup.setUploadChildScene(UploadChildScene.newInstance(id));
                    session.getTempDataSource().initChildScene(iconGroup.getUploadChildScene(), picture);
                } else if (type == ItemType.DrawChildScene) {
                    iconGroup.setDrawChildScene(DrawChildScene.newInstance(id));
                    session.getTempDataSource().initChildScene(iconGroup.getDrawChildScene(), picture);
                } else {
                    iconGroup.setTypingChildScene(TypingChildScene.newInstance(id));
                    session.getTempDataSource().initChildScene(iconGroup.getTypingChildScene(), picture);
                }
                story.addIconGroup(iconGroup);
            }
            story.setComplete(1);
            session.getTempDataSource().saveStory(group.getResourceFormatVersion(), story);
            // the child scenes stored as their editors store them (read back with the story)
            for (IconGroup iconGroup : story.getIconGroups()) {
                if (iconGroup.getUploadChildScene() != null) {
                    session.getTempDataSource().saveChildScene(group.getSubjectId(), group.getId(), story.getUUID(), iconGroup.getUploadChildScene());
                } else if (iconGroup.getDrawChildScene() != null) {
                    session.getTempDataSource().saveChildScene(group.getSubjectId(), group.getId(), story.getUUID(), iconGroup.getDrawChildScene());
                } else if (iconGroup.getTypingChildScene() != null) {
                    session.getTempDataSource().saveChildScene(group.getSubjectId(), group.getId(), story.getUUID(), iconGroup.getTypingChildScene());
                }
            }
            group.addStory(story);
            group.getStoryUUIDs().add(story.getUUID());
        }
        session.getTempRepository().saveSceneGroupWithCallback(group.getResourceFormatVersion(), group, new SeedCallback<>(result));
        await(result, "scene group saved with its stories");

        theme.isDraft = 0;
        // the publish copies the simplified pack on a thread while it uploads (the app's design); its
        // callbacks come back on the main looper, which await runs only once that copy has ended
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

    /**
     * One child scene of each type the maker writes, on the story's background, each made as the
     * story editor adds it (create, init, save: StoryRepository.add*Child) with an item its editor's
     * crop makes from the background (the player opens a scene on its first group); SeedThemes' free
     * theme plays them.
     */
    public static void everyType(Story story) {
        typing(story);
        upload(story);
        draw(story);
        click(story);
        drag(story);
        flyGophers(story);
        balance(story);
        asr(story);
        hamster(story);
    }

    private static ChildScenePresenter maker() {
        return SessionManager.getInstance().getTempDataSource();
    }

    /** The area from (20,20) to (180,80) of the story's background, as a crop hands it on. */
    private static ArrayList<Point> area() {
        return new ArrayList<>(Arrays.asList(new Point(20, 20), new Point(180, 80)));
    }

    /**
     * A drag scene as its editor saves one: two pits (drag icons) and a thing of group 1 with its
     * crop, whose answer (its image data) is the first pit, the group's submit button, and the
     * scene's own submit.
     */
    public static DragChildScene drag(Story story) {
        DragChildScene scene = maker().createDragChildScene(story);
        maker().initChildScene(scene, story.getBackground().getSrcPath());
        String path = story.getBackground().getSrcPath();
        Icon right = maker().createDragEmbeddedIcon(scene, path, 20, 120, 120, 190, 1);
        right.setIconType(IconType.DragIcon);
        maker().createDragEmbeddedIcon(scene, path, 220, 120, 320, 190, 1).setIconType(IconType.DragIcon);
        Icon thing = maker().createDragEmbeddedIcon(scene, path, 20, 20, 120, 80, 1);
        thing.setIconType(IconType.DragThingIcon);
        String crop = new File(new File(path).getParent(), thing.getFileName() + ".png").getPath();
        try {
            java.nio.file.Files.copy(new File(path).toPath(), new File(crop).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        thing.setSrcPath(crop);
        maker().createDragSubmitIcon(scene, path, 300, 20, 380, 60).setGroupIconType(1);
        DragIconImageData data = new DragIconImageData();
        data.setSrcFilePath(crop);
        data.setTagId(thing.getId());
        data.setIdFinal(right.getId());
        // the editor's frames on its 400x200 page: the thing where it was cropped, and on its pit
        data.setMaxSetW(400);
        data.setMaxSetH(200);
        data.setInitPitRectLeft(20);
        data.setInitPitRectTop(20);
        data.setInitPitRectRight(120);
        data.setInitPitRectBottom(80);
        data.setFinalPitRectLeft(20);
        data.setFinalPitRectTop(120);
        data.setFinalPitRectRight(120);
        data.setFinalPitRectBottom(190);
        data.setFinalPitEntry(true);
        scene.setDragIconImageData(new ArrayList<>(java.util.Collections.singletonList(data)));
        // the scene is submitted with the player's commit (the editor's submit switch)
        maker().setNextButton(scene, 1);
        maker().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        return scene;
    }

    /**
     * A fly gophers scene: its first item the hole a flyer crosses once (path 51, 12 s a flight), the
     * flyer an image named 苹果, the speech item, and the next button open from the start (the
     * editor's submit switch).
     */
    public static FlyGophersChildScene flyGophers(Story story) {
        FlyGophersChildScene scene = maker().createFlyGophersChildScene(story);
        String path = story.getBackground().getSrcPath();
        maker().initChildScene(scene, path);
        Icon pit = maker().insertImageIcon(scene, "地鼠", 20, 20, 180, 80);
        pit.setIconType(IconType.Gopher);
        pit.setObjectMotionTrajectory(new ArrayList<>(Arrays.asList(51)));
        pit.setObjectPitSpeed1(12);
        Icon apple = maker().insertImageIcon(scene, "苹果", 220, 20, 320, 80);
        apple.setIconType(IconType.FlyGophersPit);
        ReplacementImage image = new ReplacementImage();
        image.setSrcPath(path);
        apple.setReplacementImage(image);
        IconGroup flyer = scene.getIconGroups().get(scene.getIconGroups().size() - 1);
        flyer.setNumberOfItems(1);
        scene.getIconGroups().get(0).setAssociatedFlyGophersPit(new ArrayList<>(Arrays.asList(flyer.getId())));
        maker().insertImageIcon(scene, "mic", 300, 120, 380, 190).setIconType(IconType.DragASRIcon);
        scene.setDragSubmitStatus(1);
        maker().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        return scene;
    }

    /**
     * A hamster scene with a check icon cropped as its editor's check button does (HamsterScenePresenter),
     * a hole, a gopher named 苹果 that comes out twice (up 1 s, 3 s out, down 1 s), the speech item,
     * and an answer time of 6 s.
     */
    public static HamsterChildScene hamster(Story story) {
        HamsterChildScene scene = maker().createHamsterChildScene(story);
        String path = story.getBackground().getSrcPath();
        maker().initChildScene(scene, path);
        Icon icon = maker().findIconByPoints(scene, path, 20, 20, 180, 80);
        icon.setIconType(IconType.CheckIcon);
        icon.setSrcPath(path);
        icon.setRectIcon(new RectIcon(icon.getX(), icon.getY(), icon.getX1(), icon.getY1()));
        maker().findIconByPoints(scene, "pit", 20, 120, 120, 190).setIconType(IconType.GopherPit);
        Icon apple = maker().findIconByPoints(scene, "苹果", 220, 20, 320, 80);
        apple.setIconType(IconType.Gopher);
        apple.setName("苹果");
        ReplacementImage image = new ReplacementImage();
        image.setSrcPath(path);
        apple.setReplacementImage(image);
        IconGroup gopher = scene.getIconGroups().get(scene.getIconGroups().size() - 1);
        gopher.setNumberOfItems(2);
        gopher.setDurationOfOccurrence(1);
        gopher.setDwellTimeControl(3);
        gopher.setDurationOfDisappear(1);
        maker().findIconByPoints(scene, "mic", 300, 120, 380, 190).setIconType(IconType.DragASRIcon);
        scene.setOutputTimeType(3);
        scene.setOutputTime(6);
        maker().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        return scene;
    }

    /** A balance scene with a track area cropped from the background (its editor's horizontal area) and a ball on it. */
    public static BalanceChildScene balance(Story story) {
        BalanceChildScene scene = maker().createBalanceChildScene(story);
        maker().initChildScene(scene, story.getBackground().getSrcPath());
        Icon track = maker().createTrackIcon(scene, story.getBackground().getSrcPath(), 20, 20, 180, 80);
        // the ball the teacher imports (the player rolls it), half the track's height
        ReplacementImage ball = new ReplacementImage();
        ball.setSrcPath(story.getBackground().getSrcPath());
        track.setObjectBallImage(ball);
        track.setBallZoom(50);
        maker().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        return scene;
    }

    /** A typing scene of two items cropped from a 400x200 background and named with their answers (苹果, 香蕉). */
    public static TypingChildScene typing(Story story) {
        return typing(story, TypingScoreType.MACHINE);
    }

    /** The same, scored as the type says. */
    public static TypingChildScene typing(Story story, TypingScoreType scoreType) {
        TypingChildScene scene = maker().createTypingChildScene(story);
        scene.setTypingScoreType(scoreType);
        maker().initChildScene(scene, story.getBackground().getSrcPath());
        maker().createTypingIcon(scene, story.getBackground().getSrcPath(), 20, 20, 180, 80).setName("苹果");
        maker().createTypingIcon(scene, story.getBackground().getSrcPath(), 220, 20, 380, 80).setName("香蕉");
        maker().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        return scene;
    }

    /** A speech scene whose sentence is 我爱我的学校, with an area to say it on. */
    public static ASRChildScene asr(Story story) {
        ASRChildScene scene = maker().createAsrChildScene(story);
        maker().initChildScene(scene, story.getBackground().getSrcPath());
        // the area the sentence is said on (the player's speech content), a crop of the page
        maker().setIconPath(scene, story.getBackground().getSrcPath(), area());
        scene.setSentenceText("我爱我的学校");
        maker().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        return scene;
    }

    /** An upload scene with an image response item. */
    public static UploadChildScene upload(Story story) {
        UploadChildScene scene = maker().createUploadChildScene(story);
        maker().initChildScene(scene, story.getBackground().getSrcPath());
        maker().createImageResponseIcon(scene, story.getBackground().getSrcPath(), 20, 20, 180, 80);
        maker().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        return scene;
    }

    /** A draw scene with an area to draw in. */
    public static DrawChildScene draw(Story story) {
        DrawChildScene scene = maker().createDrawChildScene(story);
        maker().initChildScene(scene, story.getBackground().getSrcPath());
        maker().createPointIcon(scene, story.getBackground().getSrcPath(), area());
        maker().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        return scene;
    }

    /** A click scene with two items cropped from the background (its editor's crops), the first marked right, the second wrong. */
    public static ClickChildScene click(Story story) {
        ClickChildScene scene = maker().createClickChildScene(story);
        maker().initChildScene(scene, story.getBackground().getSrcPath());
        maker().setClickPoints(scene, story.getBackground().getSrcPath(), area());
        maker().setClickPoints(scene, story.getBackground().getSrcPath(), new ArrayList<>(Arrays.asList(new Point(220, 20), new Point(380, 80))));
        maker().setClickAnswerType(scene, scene.getIconGroups().subList(0, 1), AnswerType.RIGHT);
        maker().setClickAnswerType(scene, scene.getIconGroups().subList(1, 2), AnswerType.ERROR);
        maker().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        return scene;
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
        // and the school's pavilions with their topic types, as the login screen keeps them
        SessionManager.getInstance().getTempUserCache().setPavilions(Arrays.asList(new Gson().fromJson(
                post(http, base + "app/user/query-school-pavilion", new JsonObject(), token.accessToken).get("data"), SchoolPavilionBean[].class)));
    }

    /** The id of the pavilion's topic type of the type (what the maker sends as a theme's type). */
    private static int topicTypeId(int pavilionId, int type) {
        for (SchoolPavilionBean pavilion : SessionManager.getInstance().getTempUserCache().getPavilions()) {
            for (SchoolPavilionBean.TopicTypeBean topicType : pavilion.getTopicTypeBeanList()) {
                if (pavilion.getPavilionId() == pavilionId && topicType.getType() == type) {
                    return topicType.getId();
                }
            }
        }
        throw new IllegalStateException("seed: no topic type " + type + " in pavilion " + pavilionId);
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

    /** Whether the publish's background copy of the simplified pack (ThemeRemoteRepository's thread) still runs. */
    private static boolean copying() {
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                if (frame.getClassName().startsWith(ThemeRemoteRepository.class.getName() + "$") && frame.getMethodName().equals("run")) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Runs the main looper (the app's callbacks come back on it, once no publish copy runs) until a result is set, max 20 s. */
    private static Object await(AtomicReference<Object> result, String what) throws InterruptedException {
        for (int i = 0; i < 400 && result.get() == null; i++) {
            while (copying()) {
                Thread.sleep(10);
            }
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
