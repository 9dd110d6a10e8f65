package com.telritra.android.maker.devtools;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.telritra.android.app.AppContextHolder;
import com.telritra.android.bean.SceneGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.Subject;
import com.telritra.android.bean.Voice;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.balance.ThemeRemoteRepository;
import com.telritra.android.maker.data.bean.network.SchoolPavilionBean;
import com.telritra.android.maker.data.bean.network.Theme;
import com.telritra.android.maker.data.remote.editor.SceneGroupRemoteRepository;
import com.telritra.android.maker.data.remote.editor.StoryRemoteRepository;
import com.telritra.android.maker.data.story.StoryRepository;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

/**
 * A theme the signed-in maker has made, by the app's own code: its topic saved on the server
 * (ThemeRemoteRepository, app/topic/save, as the create dialog does), its subject, scene group
 * and story stored by the maker's repositories (SubjectManager, SceneGroupRemoteRepository,
 * StoryRemoteRepository), and the story finished by the editor's check (StoryRepository: a
 * background, its text and its recorded voice). The start command's step "theme:TITLE" makes a
 * complete one; "theme:TITLE:unfinished" leaves its story unfinished, "theme:TITLE:empty" adds no scene.
 */
public final class MadeTheme {
    public static final String COMPLETE = "complete";
    public static final String UNFINISHED = "unfinished";
    public static final String EMPTY = "empty";

    private MadeTheme() {
    }

    /** Makes the theme in the first topic type of the maker's first pavilion; returns it as the server saved it. */
    public static Theme make(String title, String kind) throws Exception {
        SessionManager session = SessionManager.getInstance();
        SchoolPavilionBean pavilion = session.getTempUserCache().getPavilions().get(0);
        Theme draft = new Theme();
        draft.title = title;
        draft.resFormatVersion = AppContextHolder.getResFormatVersion();
        draft.type = pavilion.getTopicTypeBeanList().get(0).getId();
        draft.pavilionId = pavilion.getPavilionId();
        draft.author = session.getTempUserCache().getUser().id;
        draft.scoreType = 1;
        draft.scorePermission = 2;
        // as the create dialog makes it: a cover uploaded, its attachments (none)
        draft.attachFilesList = new ArrayList<>();
        Object[] result = new Object[1];
        new ThemeRemoteRepository().uploadThemeFile(new File("src/main/res/drawable/add_cyan_im.png"), callback(result));
        draft.coverFid = ((com.telritra.android.maker.data.bean.network.MFile) await(result, "cover uploaded")).fid;
        new ThemeRemoteRepository().updateTheme(draft.author, draft, callback(result));
        Theme theme = (Theme) await(result, "topic saved");

        Subject subject = session.getTempRepository().createSubject(theme.id);
        subject.setName(title);
        subject.setResourceFormatVersion(theme.resFormatVersion);
        // its topic type and author, as the maker's onThemeSelected sets them (the group list opens a group by its type)
        subject.setTopicType(String.valueOf(theme.type));
        subject.setAuthor(theme.author);
        session.getTempRepository().saveSubject(subject, callback(result));
        subject = (Subject) await(result, "subject saved");
        if (EMPTY.equals(kind)) {
            return theme;
        }
        String image = new File("src/main/res/drawable/add_cyan_im.png").getAbsolutePath();
        SceneGroupRemoteRepository.getInstance().createSceneGroup(subject, image, null,
                Collections.singletonList("zh"), new ArrayList<>(), 3, 6, 0, 0, 0, callback(result));
        SceneGroup group = (SceneGroup) await(result, "scene group saved");
        StoryRemoteRepository.getInstance().createStoryInGroup(group, 1, image, "zh", new ArrayList<>(), new ResultCallback<Story>() {
            @Override
            public void onSuccess(Story story) {
                // the story list adds it to its group (which is saved next)
                group.getStories().add(story);
                group.getStoryUUIDs().add(story.getUUID());
                result[0] = story;
            }

            @Override
            public void onError(int code, String message) {
                result[0] = new IllegalStateException(code + " " + message);
            }
        });
        Story story = (Story) await(result, "story saved");
        if (UNFINISHED.equals(kind)) {
            return theme;
        }
        story.setSentenceText(title);
        Voice voice = new Voice();
        voice.setSrcPath(new File("src/main/res/raw/audio_commit_ok.wav").getAbsolutePath());
        story.setSentence(voice);
        // the editor's 完成
        StoryRepository.getInstance().loadStory(theme.resFormatVersion, story, callback(result));
        await(result, "story finished");
        return theme;
    }

    private static <T> ResultCallback<T> callback(Object[] result) {
        return new ResultCallback<T>() {
            @Override
            public void onSuccess(T data) {
                result[0] = data;
            }

            @Override
            public void onError(int code, String message) {
                result[0] = new IllegalStateException(code + " " + message);
            }
        };
    }

    /** Runs the main looper (the answers come back on it) until the result is in, max 10 s. */
    private static Object await(Object[] result, String what) throws InterruptedException {
        for (int i = 0; i < 200 && result[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        Object value = result[0];
        result[0] = null;
        if (value == null || value instanceof Exception) {
            throw new IllegalStateException("theme not made: " + what + (value == null ? "" : ": " + ((Exception) value).getMessage()));
        }
        return value;
    }
}
