/*
 * Gives the editing screens one object for reading and changing their data. It loads and saves
 * scene groups, stories and child scenes through the sources it was built with, and it changes the
 * in-memory beans (stories, child scenes, icon groups, icons) through small static helpers. Loads,
 * create-or-load calls and versioned story saves record the format version in resourceVersion. The
 * unversioned child-scene saves pass that recorded value to the scene store, so a scene should be
 * loaded, or a versioned save made, before it is saved. Methods that add an icon give it a group
 * of its own at the end of the list, and the helpers that move groups or icons clamp the target
 * index into the list. Apart from mergeIconGroupsInFlow, the editing methods only change objects
 * in memory; the caller saves them afterwards.
 */
package com.telritra.android.scenecallback;

import android.content.Context;

import androidx.annotation.NonNull;

import com.telritra.android.api.SceneGroupApi;
import com.telritra.android.bean.*;
import com.telritra.android.enums.*;
import com.telritra.android.maker.data.bean.Image;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.repository.RepositoryFactory;
import com.telritra.android.repository.StoryEditor;
import com.telritra.android.storage.path.ArchiveResolver;
import com.telritra.android.storage.path.ResourceLoader;
import com.telritra.android.storage.path.SceneResolver;
import com.telritra.android.storage.path.SubjectPaths;
import com.telritra.android.story.AppExecutorProvider;
import com.telritra.android.story.AppServices;
import com.telritra.android.story.FileSource;
import com.telritra.android.story.LocalSource;
import com.telritra.android.story.RemoteSource;
import com.telritra.android.util.LogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The data the editing screens read and write: subjects, scene groups and child scenes, each
 * through its own source.
 */
public class ChildScenePresenter {
    private final LocalSource localSource;
    /**
     * Serves two purposes: the story editor resolves paths through it, and saveStory asks it for
     * the story's scene folder before copying the background.
     */
    private final SceneResolver sceneResolver;
    private final RemoteSource remoteSource;
    private final SubjectPaths subjectPaths;
    private final ArchiveResolver groupResolver;
    /**
     * loadSceneGroup hands its whole request to this source.
     */
    private final FileSource groupSource;
    /**
     * Passed to each story editor that openStoryEditor builds.
     */
    private final ResourceLoader sceneStorage;
    /**
     * Supplies the scene store. store() asks it on every call rather than keeping the store in a
     * field.
     */
    private final AppServices appServices;
    /**
     * The resource format version of the last group, story or scene handled here; saves that get
     * only the subject, group and story ids are written in this version.
     */
    private String resourceVersion;

    public ChildScenePresenter(@NonNull LocalSource localSource, @NonNull SceneResolver sceneResolver,
                               @NonNull RemoteSource remoteSource, @NonNull SubjectPaths subjectPaths,
                               @NonNull ArchiveResolver groupResolver, @NonNull FileSource groupSource,
                               @NonNull ResourceLoader sceneStorage, @NonNull AppServices appServices) {
        // The references are stored as given. @NonNull only tells static analysis tools what to
        // expect; nothing here checks it at run time.
        this.localSource = localSource;
        this.sceneResolver = sceneResolver;
        this.remoteSource = remoteSource;
        this.subjectPaths = subjectPaths;
        this.groupResolver = groupResolver;
        this.groupSource = groupSource;
        this.sceneStorage = sceneStorage;
        this.appServices = appServices;
    }

    public void loadSceneGroup(String resourceVersion, String subjectId, String sceneGroupId,
                               SceneGroupApi.SceneGroupCallback callback) {
        // The version is recorded before the load is requested, so later unversioned child-scene
        // saves use it whatever the load's outcome.
        this.resourceVersion = resourceVersion;
        // The callback goes straight to the group source; this class neither sees nor keeps the
        // loaded group.
        groupSource.loadGroup(resourceVersion, subjectId, sceneGroupId, callback);
    }

    // ---------------- stories ----------------

    private StoryEditor openStoryEditor(String version) throws IOException {
        // A new editor is built on every call from the builder for the given version, and it is
        // wired to this presenter's resolver and storage. Nothing is cached between saves. A build
        // failure reaches the caller as IOException.
        RepositoryFactory.StoryRepositoryBuilder builder = RepositoryFactory.storyBuilder(version);
        builder.withPathResolver(sceneResolver);
        builder.withSceneStorage(sceneStorage);
        return builder.build();
    }

    public void saveStory(String version, Story story) {
        // The version is recorded before anything can fail, so it stays in effect for later
        // unversioned saves even if this save fails.
        resourceVersion = version;
        try {
            // The background goes into the story's folder first, as a scene group's media go into
            // its folder (SubjectManager.saveMediaFiles): the config names the copy, which a later
            // load finds there.
            if (story.getBackground() != null) {
                // The folder comes from the story's subject id, scene group id and UUID. These ids
                // must already be set on the story, which mergeIconGroupsInFlow does just before
                // it calls here.
                story.getBackground().save(sceneResolver.getGroupSceneDir(story.getSubjectId(), story.getSceneGroupId(), story.getUUID()));
            }
            // Runs only after the background copy has returned. If building the editor throws, the
            // story is not written, but the copied background stays in the folder.
            openStoryEditor(version).saveStory(story);
        } catch (IOException e) {
            // Only an IOException from building or saving is caught. It becomes a debug log line
            // with the exception message, and the caller gets no sign that the save failed.
            LogUtils.logDebug("\u4fdd\u5b58story\u5931\u8d25\uff1a" + e.getMessage());
        }
    }

    public void saveStory(Story story) {
        // Uses the version recorded by the last load or versioned save; before either has happened
        // the field is null.
        saveStory(resourceVersion, story);
    }

    public void saveStory(Context context, Story story) {
        // Forwards to the versioned save with the recorded version, exactly as saveStory(Story)
        // does.
        saveStory(resourceVersion, story);
    }

    public void updateStory(String version, Story story) {
        resourceVersion = version;
        try {
            // Goes through persistStory rather than saveStory. Unlike saveStory, it copies no
            // background into the story folder first.
            openStoryEditor(version).persistStory(story);
        } catch (IOException e) {
            // The failure handling matches saveStory: an IOException is logged and swallowed.
            LogUtils.logDebug("\u4fdd\u5b58story\u5931\u8d25\uff1a" + e.getMessage());
        }
    }

    public void saveSceneResult(String version, Story story) {
        // Follows the same path as saveStory(version, story), including the background copy and
        // the version update.
        saveStory(version, story);
    }

    // ---------------- child scenes: load ----------------

    private AppExecutorProvider store() {
        // The store is looked up each time, so if appServices starts returning a different store,
        // later calls use it.
        return appServices.getSceneStore();
    }

    public void loadAsrChildScene(String version, String subjectId, String sceneGroupId, String storyId, String sceneId, AppExecutorProvider.AsrCallback callback) {
        // The version is recorded before the request. The caller's callback is passed unchanged,
        // so it runs on whatever thread the store answers on.
        resourceVersion = version;
        store().getAsrScene(version, subjectId, sceneGroupId, storyId, sceneId, callback);
    }

    public void loadClickChildScene(String version, String subjectId, String sceneGroupId, String storyId, String sceneId, AppExecutorProvider.ClickCallback callback) {
        // Same pattern as the speech load: the version is recorded, then the callback is handed to
        // the store unchanged.
        resourceVersion = version;
        store().getClickScene(version, subjectId, sceneGroupId, storyId, sceneId, callback);
    }

    public void loadDrawChildScene(String version, String subjectId, String sceneGroupId, String storyId, String sceneId, AppExecutorProvider.DrawCallback callback) {
        // Same pattern: the version is recorded and the caller's callback goes directly to the
        // store.
        resourceVersion = version;
        store().getDrawScene(version, subjectId, sceneGroupId, storyId, sceneId, callback);
    }

    public void loadDragChildScene(String version, String subjectId, String sceneGroupId, String storyId, String sceneId, AppExecutorProvider.DragCallback callback) {
        // Same pattern. createDragChildScene is the variant that makes a new scene when none is
        // stored.
        resourceVersion = version;
        store().getDragScene(version, subjectId, sceneGroupId, storyId, sceneId, callback);
    }

    public void loadUploadChildScene(String version, String subjectId, String sceneGroupId, String storyId, String sceneId, AppExecutorProvider.UploadCallback callback) {
        // Same pattern. createUploadChildScene adds the create-on-miss fallback and a wrapper
        // around the callback.
        resourceVersion = version;
        store().getUploadScene(version, subjectId, sceneGroupId, storyId, sceneId, callback);
    }

    public void loadTypingChildScene(String version, String subjectId, String sceneGroupId, String storyId, String sceneId, AppExecutorProvider.TypingCallback callback) {
        // Here the callback is passed unchanged; createTypingChildScene is the variant that posts
        // its answer to the main thread.
        resourceVersion = version;
        store().getTypingScene(version, subjectId, sceneGroupId, storyId, sceneId, callback);
    }

    public void loadBalanceChildScene(String version, String subjectId, String sceneGroupId, String storyId, String sceneId, AppExecutorProvider.BalanceCallback callback) {
        // Only this load wraps the caller's callback; the reason is given in the comment below.
        resourceVersion = version;
        // The store answers on its disk thread; the story editor's callback touches its views.
        store().getBalanceScene(version, subjectId, sceneGroupId, storyId, sceneId, new BalanceCallbackWrapper(this, callback));
    }

    public void loadHamsterChildScene(String version, String subjectId, String sceneGroupId, String storyId, String sceneId, AppExecutorProvider.HamsterCallback callback) {
        // Same pattern as the other direct loads, with the caller's callback passed unchanged.
        resourceVersion = version;
        store().getHamsterScene(version, subjectId, sceneGroupId, storyId, sceneId, callback);
    }

    public void loadFlyGophersChildScene(String version, String subjectId, String sceneGroupId, String storyId, String sceneId, AppExecutorProvider.FlyGophersCallback callback) {
        // Same pattern as the other direct loads, with the caller's callback passed unchanged.
        resourceVersion = version;
        store().getFlyGophersScene(version, subjectId, sceneGroupId, storyId, sceneId, callback);
    }

    public void getAsrChildScene(String version, String subjectId, String sceneGroupId, String storyId, String sceneId, AppExecutorProvider.AsrCallback callback) {
        // Another name for loadAsrChildScene; it records the version in the same way.
        loadAsrChildScene(version, subjectId, sceneGroupId, storyId, sceneId, callback);
    }

    public void getClickChildScene(String version, String subjectId, String sceneGroupId, String storyId, String sceneId, AppExecutorProvider.ClickCallback callback) {
        // Another name for loadClickChildScene; it records the version in the same way.
        loadClickChildScene(version, subjectId, sceneGroupId, storyId, sceneId, callback);
    }

    public void getBalanceChildScene(String version, String subjectId, String sceneGroupId, String storyId, String sceneId, AppExecutorProvider.BalanceCallback callback) {
        // Forwards to loadBalanceChildScene, so the callback gets the same wrapper.
        loadBalanceChildScene(version, subjectId, sceneGroupId, storyId, sceneId, callback);
    }

    /** Opens the stored scene; when there is none, a new one is made under the id, saved and handed over. */
    public void createDragChildScene(String version, String subjectId, String sceneGroupId, String storyId, String sceneId, AppExecutorProvider.DragCallback callback) {
        // The version is recorded before the lookup, so the fallback save below writes the new
        // scene in the version that was requested.
        resourceVersion = version;
        // The caller's callback is wrapped, and a missing scene becomes a new one. Through this
        // wrapper the caller only ever receives onSceneLoaded, never onSceneNotAvailable.
        store().getDragScene(version, subjectId, sceneGroupId, storyId, sceneId, new AppExecutorProvider.DragCallback() {
            @Override
            public void onSceneLoaded(DragChildScene scene) {
                // A stored scene is passed on as it is, on the thread the store answers on.
                callback.onSceneLoaded(scene);
            }

            @Override
            public void onSceneNotAvailable() {
                // The new scene gets the requested sceneId, so it is saved under the same id the
                // lookup used.
                DragChildScene scene = DragChildScene.newInstance(sceneId);
                // No callback is passed, so the caller never learns whether the write succeeded.
                // The scene is handed over as soon as the save call returns.
                store().saveDragScene(version, subjectId, sceneGroupId, storyId, scene, null);
                // The caller receives the new, empty scene through onSceneLoaded, the same call
                // used for a stored one.
                callback.onSceneLoaded(scene);
            }
        });
    }

    /** Opens the stored scene; when there is none, a new one is made under the id, saved and handed over. */
    public void createDrawChildScene(String version, String subjectId, String sceneGroupId, String storyId, String sceneId, AppExecutorProvider.DrawCallback callback) {
        // Same flow as createDragChildScene: the version is recorded, a stored scene is passed
        // through, and a missing one is made and saved.
        resourceVersion = version;
        store().getDrawScene(version, subjectId, sceneGroupId, storyId, sceneId, new AppExecutorProvider.DrawCallback() {
            @Override
            public void onSceneLoaded(DrawChildScene scene) {
                callback.onSceneLoaded(scene);
            }

            @Override
            public void onSceneNotAvailable() {
                // A missing draw scene is created under the requested id, saved with no callback
                // and handed over.
                DrawChildScene scene = DrawChildScene.newInstance(sceneId);
                store().saveDrawScene(version, subjectId, sceneGroupId, storyId, scene, null);
                callback.onSceneLoaded(scene);
            }
        });
    }

    /** Opens the stored scene; when there is none, a new one is made under the id, saved and handed over. */
    public void createFlyGophersChildScene(String version, String subjectId, String sceneGroupId, String storyId, String sceneId, AppExecutorProvider.FlyGophersCallback callback) {
        // Same create-on-miss flow as the drag and draw variants, for fly gophers scenes.
        resourceVersion = version;
        store().getFlyGophersScene(version, subjectId, sceneGroupId, storyId, sceneId, new AppExecutorProvider.FlyGophersCallback() {
            @Override
            public void onSceneLoaded(FlyGophersChildScene scene) {
                callback.onSceneLoaded(scene);
            }

            @Override
            public void onSceneNotAvailable() {
                // A missing fly gophers scene is created under the requested id, saved with no
                // callback and handed over.
                FlyGophersChildScene scene = FlyGophersChildScene.newInstance(sceneId);
                store().saveFlyGophersScene(version, subjectId, sceneGroupId, storyId, scene, null);
                callback.onSceneLoaded(scene);
            }
        });
    }

    /** Opens the stored scene; when there is none, a new one is made under the id, saved and handed over. */
    public void createHamsterChildScene(String version, String subjectId, String sceneGroupId, String storyId, String sceneId, AppExecutorProvider.HamsterCallback callback) {
        // Same create-on-miss flow as the other variants, for hamster scenes.
        resourceVersion = version;
        store().getHamsterScene(version, subjectId, sceneGroupId, storyId, sceneId, new AppExecutorProvider.HamsterCallback() {
            @Override
            public void onSceneLoaded(HamsterChildScene scene) {
                callback.onSceneLoaded(scene);
            }

            @Override
            public void onSceneNotAvailable() {
                // A missing hamster scene is created under the requested id, saved with no
                // callback and handed over.
                HamsterChildScene scene = HamsterChildScene.newInstance(sceneId);
                store().saveHamsterScene(version, subjectId, sceneGroupId, storyId, scene, null);
                callback.onSceneLoaded(scene);
            }
        });
    }

    /** Opens the stored scene; when there is none, a new one is made under the id, saved and handed over. */
    public void createTypingChildScene(String version, String subjectId, String sceneGroupId, String storyId, String sceneId, AppExecutorProvider.TypingCallback callback) {
        // Same create-on-miss flow, except that both answers reach the caller through the
        // main-thread executor.
        resourceVersion = version;
        store().getTypingScene(version, subjectId, sceneGroupId, storyId, sceneId, new AppExecutorProvider.TypingCallback() {
            @Override
            public void onSceneLoaded(TypingChildScene scene) {
                // The store answers on its disk thread; the editor's callback touches its views.
                com.telritra.android.util.AppExecutors.getInstance().getMainThread().execute(() -> callback.onSceneLoaded(scene));
            }

            @Override
            public void onSceneNotAvailable() {
                // The new scene is made and its save is started on the thread that reported the
                // miss; only the hand-over below is posted to the main thread.
                TypingChildScene scene = TypingChildScene.newInstance(sceneId);
                store().saveTypingScene(version, subjectId, sceneGroupId, storyId, scene, null);
                // A posted lambda runs later, so the caller's callback always runs after this
                // method and the store's answer have returned.
                com.telritra.android.util.AppExecutors.getInstance().getMainThread().execute(() -> callback.onSceneLoaded(scene));
            }
        });
    }

    /** Opens the stored scene; when there is none, a new one is made under the id, saved and handed over (on the main thread). */
    public void createUploadChildScene(String version, String subjectId, String sceneGroupId, String storyId, String sceneId, AppExecutorProvider.UploadCallback callback) {
        // Same create-on-miss flow; what changes is that the inner callback is wrapped again in
        // UploadCallbackWrapper.
        resourceVersion = version;
        // The wrapper receives this presenter and sits between the store and the inner callback,
        // which does the create-on-miss work.
        store().getUploadScene(version, subjectId, sceneGroupId, storyId, sceneId, new UploadCallbackWrapper(this, new AppExecutorProvider.UploadCallback() {
            @Override
            public void onSceneLoaded(UploadChildScene scene) {
                callback.onSceneLoaded(scene);
            }

            @Override
            public void onSceneNotAvailable() {
                // A missing upload scene is created under the requested id, saved with no callback
                // and handed to the caller's callback.
                UploadChildScene scene = UploadChildScene.newInstance(sceneId);
                store().saveUploadScene(version, subjectId, sceneGroupId, storyId, scene, null);
                callback.onSceneLoaded(scene);
            }
        }));
    }

    // ---------------- child scenes: save ----------------

    public void saveChildScene(String subjectId, String sceneGroupId, String storyId, FlyGophersChildScene scene) {
        // Writes with the recorded resourceVersion, not a parameter, so it needs an earlier load
        // or versioned save. No callback is passed, so a failed write is not reported here.
        store().saveFlyGophersScene(resourceVersion, subjectId, sceneGroupId, storyId, scene, null);
    }

    public void persistChildScene(String subjectId, String sceneGroupId, String storyId, FlyGophersChildScene scene) {
        // Another name for saveChildScene with a fly gophers scene.
        saveChildScene(subjectId, sceneGroupId, storyId, scene);
    }

    public void saveFlyGophersChildScene(String subjectId, String sceneGroupId, String storyId, FlyGophersChildScene scene) {
        // Another name for saveChildScene with a fly gophers scene.
        saveChildScene(subjectId, sceneGroupId, storyId, scene);
    }

    public void saveChildScene(String subjectId, String sceneGroupId, String storyId, DragChildScene scene) {
        // Same pattern as every unversioned save: recorded version, null callback.
        store().saveDragScene(resourceVersion, subjectId, sceneGroupId, storyId, scene, null);
    }

    public void saveDragChildScene(String subjectId, String sceneGroupId, String storyId, DragChildScene scene) {
        // One of three aliases, with persistDragChildScene and saveDragScene, for the drag save.
        saveChildScene(subjectId, sceneGroupId, storyId, scene);
    }

    public void persistDragChildScene(String subjectId, String sceneGroupId, String storyId, DragChildScene scene) {
        saveChildScene(subjectId, sceneGroupId, storyId, scene);
    }

    public void saveDragScene(String subjectId, String sceneGroupId, String storyId, DragChildScene scene) {
        saveChildScene(subjectId, sceneGroupId, storyId, scene);
    }

    public void saveChildScene(String subjectId, String sceneGroupId, String storyId, HamsterChildScene scene) {
        // Same pattern: recorded version, null callback.
        store().saveHamsterScene(resourceVersion, subjectId, sceneGroupId, storyId, scene, null);
    }

    public void saveHamsterChildScene(String subjectId, String sceneGroupId, String storyId, HamsterChildScene scene) {
        saveChildScene(subjectId, sceneGroupId, storyId, scene);
    }

    public void saveChildScene(String subjectId, String sceneGroupId, String storyId, BalanceChildScene scene) {
        // Same pattern: recorded version, null callback. Loading a balance scene also records the
        // version that this save uses.
        store().saveBalanceScene(resourceVersion, subjectId, sceneGroupId, storyId, scene, null);
    }

    public void saveBalanceChildScene(String subjectId, String sceneGroupId, String storyId, BalanceChildScene scene) {
        saveChildScene(subjectId, sceneGroupId, storyId, scene);
    }

    public void saveChildScene(String subjectId, String sceneGroupId, String storyId, TypingChildScene scene) {
        // Same pattern: recorded version, null callback.
        store().saveTypingScene(resourceVersion, subjectId, sceneGroupId, storyId, scene, null);
    }

    public void saveTypingChildScene(String subjectId, String sceneGroupId, String storyId, TypingChildScene scene) {
        saveChildScene(subjectId, sceneGroupId, storyId, scene);
    }

    public void saveChildScene(String subjectId, String sceneGroupId, String storyId, ASRChildScene scene) {
        // Same pattern: recorded version, null callback.
        store().saveAsrScene(resourceVersion, subjectId, sceneGroupId, storyId, scene, null);
    }

    public void saveAsrChildScene(String subjectId, String sceneGroupId, String storyId, ASRChildScene scene) {
        saveChildScene(subjectId, sceneGroupId, storyId, scene);
    }

    public void saveChildScene(String subjectId, String sceneGroupId, String storyId, DrawChildScene scene) {
        // Same pattern: recorded version, null callback.
        store().saveDrawScene(resourceVersion, subjectId, sceneGroupId, storyId, scene, null);
    }

    public void saveDrawChildScene(String subjectId, String sceneGroupId, String storyId, DrawChildScene scene) {
        saveChildScene(subjectId, sceneGroupId, storyId, scene);
    }

    public void saveChildScene(String subjectId, String sceneGroupId, String storyId, UploadChildScene scene) {
        // Same pattern: recorded version, null callback.
        store().saveUploadScene(resourceVersion, subjectId, sceneGroupId, storyId, scene, null);
    }

    public void saveUploadChildScene(String subjectId, String sceneGroupId, String storyId, UploadChildScene scene) {
        saveChildScene(subjectId, sceneGroupId, storyId, scene);
    }

    public void saveUploadScene(String subjectId, String sceneGroupId, String storyId, UploadChildScene scene) {
        saveChildScene(subjectId, sceneGroupId, storyId, scene);
    }

    public void saveChildScene(String subjectId, String sceneGroupId, String storyId, ClickChildScene scene) {
        // Same pattern: recorded version, null callback.
        store().saveClickScene(resourceVersion, subjectId, sceneGroupId, storyId, scene, null);
    }

    public void saveClickChildScene(String subjectId, String sceneGroupId, String storyId, ClickChildScene scene) {
        saveChildScene(subjectId, sceneGroupId, storyId, scene);
    }

    // ---------------- shared editing steps ----------------

    private static Voice voiceOf(String path) {
        // Each call makes a new Voice with only its source path set, so two calls with the same
        // path give two separate objects. Many editing methods below turn a string into a voice
        // through this.
        Voice voice = new Voice();
        voice.setSrcPath(path);
        return voice;
    }

    private static Background backgroundOf(String path) {
        // Each call makes a new Background with only its source path set, so a call always
        // replaces the old background object rather than changing it.
        Background background = new Background();
        background.setSrcPath(path);
        return background;
    }

    private static List<String> listOf(String value) {
        // An ArrayList holding exactly one value, so whoever receives it can change it. A null
        // value gives a list holding null.
        List<String> list = new ArrayList<>();
        list.add(value);
        return list;
    }

    private static Icon newIcon(IconType type, int x, int y, int x1, int y1) {
        // A null type leaves the type a new Icon starts with. The rectangle is stored as two
        // corners, not as a size: newIcon(t, 10, 20, 110, 70) is 100 wide and 50 high.
        Icon icon = new Icon();
        if (type != null) {
            icon.setIconType(type);
        }
        icon.setX(x);
        icon.setY(y);
        icon.setX1(x1);
        icon.setY1(y1);
        return icon;
    }

    /** Puts the icon into a new group of its own at the end of the scene and returns it. */
    private static Icon addIcon(ChildScene scene, Icon icon) {
        // Each call makes a new group of item type IconGroup holding just this icon and appends
        // it. Passing an icon that is already grouped puts it into a second group.
        IconGroup group = new IconGroup(ItemType.IconGroup);
        group.addIcon(icon);
        scene.addIconGroup(group);
        return icon;
    }

    private static Icon addIcon(Story story, Icon icon) {
        // The story version of addIcon: each call appends a new one-icon group to the story's
        // groups.
        IconGroup group = new IconGroup(ItemType.IconGroup);
        group.addIcon(icon);
        story.addIconGroup(group);
        return icon;
    }

    private static Icon findIcon(List<IconGroup> groups, String ref) {
        // A null group list or a null ref gives null at once.
        if (groups == null || ref == null) {
            return null;
        }
        // Groups are searched in list order and icons in group order, so the first icon matching
        // any of the four fields wins. A path that matches an earlier icon beats a name that
        // matches a later one.
        for (IconGroup group : groups) {
            if (group.getIcons() == null) {
                continue;
            }
            for (Icon icon : group.getIcons()) {
                // Calling equals on ref means null fields on an icon simply fail to match instead
                // of throwing.
                if (ref.equals(icon.getId()) || ref.equals(icon.getIconUUID()) || ref.equals(icon.getName())
                        || ref.equals(icon.getSrcPath())) {
                    return icon;
                }
            }
        }
        return null;
    }

    /** The icon the reference names gets the rectangle; when there is none, a new one is added. */
    private static Icon placeIcon(ChildScene scene, String ref, int x, int y, int x1, int y1) {
        // Lookup goes through findIcon, so ref may be an id, a UUID, a name or a path.
        Icon icon = findIcon(scene.getIconGroups(), ref);
        if (icon == null) {
            // A new icon gets a group of its own at the end, and ref becomes its name, not its
            // path. A second call with the same ref then finds it by name.
            icon = addIcon(scene, newIcon(null, x, y, x1, y1));
            icon.setName(ref);
        }
        // Written for a found icon as well as a new one; for a new icon it repeats what newIcon
        // already set.
        icon.setX(x);
        icon.setY(y);
        icon.setX1(x1);
        icon.setY1(y1);
        return icon;
    }

    private static IconGroup findGroup(List<IconGroup> groups, String id) {
        // The group list must not be null, and each group checked must have a non-null id, because
        // nothing here checks for null. The first group with an equal id wins.
        for (IconGroup group : groups) {
            if (group.getId().equals(id)) {
                return group;
            }
        }
        return null;
    }

    /** One new icon, in a group of its own, for each resource path. */
    private static List<Icon> addIcons(ChildScene scene, List<String> paths) {
        // Icons are made in path order, each in its own group at the end, with no type and an
        // all-zero rectangle. Index i of the result belongs to paths[i]. An empty path list adds
        // nothing.
        List<Icon> icons = new ArrayList<>();
        for (String path : paths) {
            Icon icon = addIcon(scene, newIcon(null, 0, 0, 0, 0));
            icon.setSrcPath(path);
            icons.add(icon);
        }
        return icons;
    }

    private static IconGroup groupOf(List<IconGroup> groups, Icon icon) {
        // Returns the first group whose icon list contains the icon (by equals), or null when
        // there is no group list or no group holds it. Groups with no icon list are skipped.
        if (groups != null) {
            for (IconGroup group : groups) {
                if (group.getIcons() != null && group.getIcons().contains(icon)) {
                    return group;
                }
            }
        }
        return null;
    }

    /** Moves the group holding the icon to the index, kept inside the list. */
    private static void moveIconGroup(ChildScene scene, Icon icon, int index) {
        // An icon that is in no group leaves the list unchanged.
        IconGroup group = groupOf(scene.getIconGroups(), icon);
        if (group != null) {
            scene.getIconGroups().remove(group);
            // The index is clamped after the removal, so it counts positions in the shortened
            // list. Example: [A,B,C] with the icon in A and index 5: A leaves, 5 is clamped to 2,
            // and the result is [B,C,A]. A negative index puts the group first.
            scene.getIconGroups().add(Math.max(0, Math.min(index, scene.getIconGroups().size())), group);
        }
    }

    private static <T> void moveGroup(List<T> list, int from, int to) {
        // An invalid source index makes the call a no-op; the target index is clamped instead.
        if (list == null || from < 0 || from >= list.size()) {
            return;
        }
        T item = list.remove(from);
        // Example: [A,B,C,D] with from 0 and to 2. A leaves, giving [B,C,D], then goes in at 2,
        // giving [B,C,A,D]. A target of 10 would be clamped to 3, the end.
        list.add(Math.max(0, Math.min(to, list.size())), item);
    }

    private static void removeGroupAt(ChildScene scene, int index) {
        // A null list or an index outside 0..size-1 removes nothing. Because index is an int,
        // List.remove(int) is chosen, which removes by position.
        if (scene.getIconGroups() != null && index >= 0 && index < scene.getIconGroups().size()) {
            scene.getIconGroups().remove(index);
        }
    }

    private static void removeGroupsNamed(ChildScene scene, String name) {
        if (scene.getIconGroups() == null) {
            return;
        }
        // The loop runs from the end, so a removal never shifts a group that is still to be
        // checked. Every group whose name equals the given name is removed, and a null name
        // removes nothing.
        for (int i = scene.getIconGroups().size() - 1; i >= 0; i--) {
            if (name != null && name.equals(scene.getIconGroups().get(i).getName())) {
                scene.getIconGroups().remove(i);
            }
        }
    }

    /** The icons from the index on leave the group for a new group placed right after it. */
    private static IconGroup splitIcons(IconGroup group, int index) {
        // The returned group has the same item type as the original. It is only returned; this
        // method adds it to no list.
        IconGroup rest = new IconGroup(group.getItemType());
        if (group.getIcons() != null && index >= 0 && index < group.getIcons().size()) {
            // The tail is copied out first: a subList is only a view, and it cannot be used safely
            // once its backing list has been changed. Example: [a,b,c,d] with index 2 leaves [a,b]
            // in the group and returns a group with [c,d].
            List<Icon> tail = new ArrayList<>(group.getIcons().subList(index, group.getIcons().size()));
            group.getIcons().removeAll(tail);
            rest.addIcons(tail);
        }
        return rest;
    }

    /** Each icon of the group gets a group of its own in its place. */
    private static void splitGroup(List<IconGroup> groups, IconGroup group) {
        int index = groups.indexOf(group);
        // A group that is not in the list, has no icon list, or has fewer than two icons is left
        // as it is.
        if (index < 0 || group.getIcons() == null || group.getIcons().size() < 2) {
            return;
        }
        // The original group leaves the list. Only its icons move to the new groups; its name,
        // tips and other settings are not copied.
        groups.remove(index);
        for (Icon icon : group.getIcons()) {
            IconGroup single = new IconGroup(group.getItemType());
            single.addIcon(icon);
            // index++ keeps the new groups in icon order in the original's place. Example:
            // [G(a,b,c), H] becomes [(a), (b), (c), H].
            groups.add(index++, single);
        }
    }

    /** The icons of all the groups go into the first one, and the others are removed. */
    private static void mergeGroups(List<IconGroup> all, List<IconGroup> groups) {
        // A null or empty group list does nothing, and a list with one group changes nothing.
        if (groups == null || groups.isEmpty()) {
            return;
        }
        // The first group keeps its place and need not be in the whole list; only the other groups
        // are removed from it.
        IconGroup first = groups.get(0);
        for (int i = 1; i < groups.size(); i++) {
            if (groups.get(i).getIcons() != null) {
                // Groups with no icon list contribute no icons, but they are still removed below.
                first.addIcons(groups.get(i).getIcons());
            }
            // Removal uses equals on the whole list. A group that is not in it stays where it is,
            // but its icons have already been added to the first group.
            all.remove(groups.get(i));
        }
    }

    /** A group's click view type is the one each of its icons carries. */
    private static void setClickViewType(IconGroup group, ClickViewType type) {
        // A group with no icon list is left alone. The type is stored on each icon, so an icon
        // added later does not get it.
        if (group.getIcons() != null) {
            for (Icon icon : group.getIcons()) {
                icon.setClickViewType(type);
            }
        }
    }

    private static void setAnswerType(Icon icon, AnswerType answerType) {
        // A new rect icon is made with the answer type and 0. An existing one keeps its other
        // values and only takes the new answer type.
        if (icon.getRectIcon() == null) {
            icon.setRectIcon(new RectIcon(answerType, 0));
        } else {
            icon.getRectIcon().setAnswerType(answerType);
        }
    }

    /** Moves the icon to the index inside the group, adding it when it is not there yet. */
    private static void putIconAt(IconGroup group, Icon icon, int index) {
        // Removal comes first, so the clamp uses the size without the icon. Example: [a,b,c] with
        // c moved to 0 gives [c,a,b], and a moved to 9 gives [b,c,a].
        group.getIcons().remove(icon);
        // An icon not yet in the group is simply inserted. remove drops only the first equal
        // entry, and the icon list must not be null.
        group.getIcons().add(Math.max(0, Math.min(index, group.getIcons().size())), icon);
    }

    private static VideoIcon videoIconOf(Icon icon) {
        // The video settings object is created the first time it is needed; later calls return the
        // same object.
        if (icon.getVideoIcon() == null) {
            icon.setVideoIcon(new VideoIcon());
        }
        return icon.getVideoIcon();
    }

    /** The group with the same id takes the place of the stored one; an unknown group is appended. */
    private static void replaceGroup(List<IconGroup> groups, IconGroup group) {
        // Matching is by equals on group ids, and only the first match is replaced. Every group
        // checked must have a non-null id.
        for (int i = 0; i < groups.size(); i++) {
            if (groups.get(i).getId().equals(group.getId())) {
                groups.set(i, group);
                return;
            }
        }
        // A group whose id is not in the list is appended, so this also serves as add.
        groups.add(group);
    }

    private static void moveGroupTo(List<IconGroup> groups, IconGroup group, int index) {
        // A null group is ignored. A group that is not in the list yet is simply inserted at the
        // clamped index.
        if (group == null) {
            return;
        }
        groups.remove(group);
        groups.add(Math.max(0, Math.min(index, groups.size())), group);
    }

    /** The groups are put in at the index, in their order, after leaving their old places. */
    private static void insertGroups(List<IconGroup> groups, List<IconGroup> added, int index) {
        // The copy is taken before any removal, so added may be a view of groups, or groups
        // itself, without losing entries.
        List<IconGroup> copy = new ArrayList<>(added);
        groups.removeAll(copy);
        // The index counts positions after the removal and is clamped. Example: [A,B,C,D] with
        // added [D,A] at index 1: removal leaves [B,C], and the insert gives [B,D,A,C].
        groups.addAll(Math.max(0, Math.min(index, groups.size())), copy);
    }

    /** A child scene is kept under the id of the icon group that opens it. */
    private static void initScene(ChildScene scene, String backgroundPath) {
        // Only the background is set here: the second argument becomes its source path, whatever
        // the callers name it.
        scene.setBackground(backgroundOf(backgroundPath));
    }

    private static String newId() {
        // A random UUID string has 36 characters including four hyphens; with the hyphens removed,
        // 32 hexadecimal characters remain. The create methods name new child scenes with these.
        return java.util.UUID.randomUUID().toString().replace("-", "");
    }

    // ---------------- editing ----------------

    public void addBackgroundTips(BalanceChildScene balanceChildScene, String tips) {
        // The string is taken as a voice path and appended, so two calls add two tips.
        balanceChildScene.addTips(voiceOf(tips));
    }

    public void addClickTips(Icon icon, ClickTips clickTips) {
        // Replaces the icon's click tips. A null clears them but leaves the has-tips flag as it
        // was; clearIconClickTips resets both.
        icon.setClickTips(clickTips);
    }

    public void addElement(Icon icon, String title, ElementType elementType, int order) {
        // The order value goes into the icon's interval duration field.
        icon.setElementType(elementType);
        icon.setName(title);
        icon.setIntervalDuration(order);
    }

    public void addGroupTip(IconGroup group, Voice voice) {
        // The same Voice object is appended, so the same voice can end up in the tips of several
        // groups.
        group.addTips(voice);
    }

    public void addGroupTips(IconGroup iconGroup, String tips) {
        // The string becomes the path of a new voice, which is appended to the group's tips.
        iconGroup.addTips(voiceOf(tips));
    }

    public void addGroupTips(IconGroup iconGroup, Voice voice) {
        iconGroup.addTips(voice);
    }

    public void addIconGroupTips(IconGroup iconGroup, String tips) {
        // Same as addGroupTips(IconGroup, String): a new voice is appended.
        iconGroup.addTips(voiceOf(tips));
    }

    public void addIconToScene(FlyGophersChildScene flyGopherScene, Icon icon, int pos) {
        // The icon first gets its own group at the end, and then the first group that holds it
        // moves to pos. If the icon was already in an earlier group, that earlier group is the one
        // that moves.
        addIcon(flyGopherScene, icon);
        moveIconGroup(flyGopherScene, icon, pos);
    }

    public void addNamedElement(Icon icon, String title, ElementType elementType) {
        // Sets the element type and name, like addElement but with no order value.
        icon.setElementType(elementType);
        icon.setName(title);
    }

    public void addPage(Story story, int index) {
        // The index is stored in the story's star multiple field.
        story.setStarMultiple(index);
    }

    public Icon addPointsIcon(BalanceChildScene scene, String name, int x, int y, int x1, int y1) {
        // The name becomes the source path of the new ShotIcon, which gets a group of its own at
        // the end.
        Icon icon = addIcon(scene, newIcon(IconType.ShotIcon, x, y, x1, y1));
        icon.setSrcPath(name);
        return icon;
    }

    public void addSceneTip(FlyGophersChildScene scene, Voice voice) {
        // The voice object is appended to the scene's tips as it is.
        scene.addTips(voice);
    }

    public void addSceneTips(ASRChildScene asrChildScene, String tips) {
        // The string becomes a voice path and is appended to the scene's tips; the overloads below
        // do the same for other scene kinds.
        asrChildScene.addTips(voiceOf(tips));
    }

    public void addSceneTips(DragChildScene dragChildScene, String tips) {
        dragChildScene.addTips(voiceOf(tips));
    }

    public void addSceneTips(DrawChildScene childScene, String path) {
        childScene.addTips(voiceOf(path));
    }

    public void addSceneTips(HamsterChildScene scene, String voicePath) {
        scene.addTips(voiceOf(voicePath));
    }

    public void addSceneTips(TypingChildScene childScene, String text) {
        childScene.addTips(voiceOf(text));
    }

    public void addStoryIconAudio(Story story, Icon icon, String filePath, int currentAudioID) {
        // Replaces the icon's voice with one for filePath and stores the audio id in the icon's
        // locality data field.
        icon.setVoice(voiceOf(filePath));
        icon.setLocalityMp3AnAsrData(currentAudioID);
    }

    public void appendSceneIcon(FlyGophersChildScene flyGopherScene, Icon icon) {
        // Appends the icon in a group of its own. Unlike addIconToScene, the group stays at the
        // end.
        addIcon(flyGopherScene, icon);
    }

    public void applyCornerStyle(HamsterChildScene hamsterChildScene, FourCornersType corners) {
        hamsterChildScene.setFourCornersType(corners);
    }

    public void applyGroupIconList(FlyGophersChildScene flyGopherScene, IconGroup iconGroup, Icon icon, List<String> bGList) {
        // The list is copied into a new ArrayList, so later changes to bGList do not reach the
        // icon.
        icon.setSubscriptSettingsDatas(new ArrayList<>(bGList));
        // The icon joins the end of the group only if it is not there already (by equals). The
        // group's icon list must not be null.
        if (!iconGroup.getIcons().contains(icon)) iconGroup.addIcon(icon);
    }

    public void applyGroupIconOption(IconGroup iconGroup, Icon icon, String temType, int pos) {
        // The text becomes the icon key, and then the icon is moved, or added, to pos inside the
        // group.
        icon.setIconKey(temType);
        putIconAt(iconGroup, icon, pos);
    }

    public void applyGroupIconResource(IconGroup iconGroup, Icon icon, String temType, int pos) {
        // The text becomes the source path, and then the icon is moved, or added, to pos inside
        // the group.
        icon.setSrcPath(temType);
        putIconAt(iconGroup, icon, pos);
    }

    public void applyGroupIconSetting(IconGroup iconGroup, Icon icon, String temType, int pos) {
        // Here pos is stored as the group icon type; the icon's place in the group does not
        // change.
        icon.setIconKey(temType);
        icon.setGroupIconType(pos);
    }

    public void applyGroupsLayout(DragChildScene dragChildScene, List<IconGroup> onlyIconGroup, int i) {
        // The listed groups leave their places and go in, in their order, at index i of the
        // scene's groups.
        insertGroups(dragChildScene.getIconGroups(), onlyIconGroup, i);
    }

    public void applyGroupsPage(List<IconGroup> sceneImageList, int p) {
        // Every listed group gets the same layout index p.
        for (IconGroup group : sceneImageList) group.setFlyGopherLayoutViewsDbsIndex(p);
    }

    public void applyIconPaths(Icon icon, String nativePath, int numPath, String temType, int temID) {
        // Sets four fields at once; the icon's group and position do not change.
        icon.setSrcPath(nativePath);
        icon.setNumberOfItems(numPath);
        icon.setIconKey(temType);
        icon.setGroupIconType(temID);
    }

    public void applyIconTemplate(Icon icon, String temType) {
        // The text is stored as the icon's source path.
        icon.setSrcPath(temType);
    }

    public Icon applyImageToIcons(HamsterChildScene hamsterChildScene, String key, boolean flag_modify, int tag) {
        // Lookup goes through findIcon, so key may match an id, UUID, name or path.
        Icon icon = findIcon(hamsterChildScene.getIconGroups(), key);
        if (icon == null) { icon = addIcon(hamsterChildScene, newIcon(null, 0, 0, 0, 0));
        // A new icon keeps key as its source path, while placeIcon would make it the name. A found
        // icon keeps its path.
        icon.setSrcPath(key);
        } icon.setBackgroundMask(flag_modify);
        // The mask flag and the tag are set on a found icon as well as a new one.
        icon.setGroupIconType(tag);
        return icon;
    }

    public void applySceneGroupsResource(FlyGophersChildScene flyGopherScene, List<IconGroup> iconGroups, int resID) {
        // resID is used as the insert index for the listed groups.
        insertGroups(flyGopherScene.getIconGroups(), iconGroups, resID);
    }

    public void applySceneIconResource(FlyGophersChildScene flyGopherScene, Icon icon, String nativePath, int pos) {
        icon.setSrcPath(nativePath);
        // The group holding the icon moves to pos. An icon in no group gets the path but is not
        // added to the scene.
        moveIconGroup(flyGopherScene, icon, pos);
    }

    public void applySceneImage(FlyGophersChildScene flyGopherScene, String bG) {
        flyGopherScene.setBackground(backgroundOf(bG));
    }

    public void applySceneMedia(FlyGophersChildScene flyGopherScene, String nativePath) {
        // The music list is replaced by a new list with one voice, so any earlier music entries
        // are dropped.
        flyGopherScene.setBackgroundMusic(new ArrayList<Voice>());
        flyGopherScene.getBackgroundMusic().add(voiceOf(nativePath));
    }

    public void applySceneOption(FlyGophersChildScene flyGopherScene, String temType) {
        // The text becomes the scene's topic type.
        flyGopherScene.setTopicType(temType);
    }

    public void applySceneResource(FlyGophersChildScene flyGopherScene, String nativePath) {
        // A new background object with the given path replaces the scene's background.
        flyGopherScene.setBackground(backgroundOf(nativePath));
    }

    public void applyStoryIcon(Story story, Icon icon) {
        // Adds the icon in a group of its own only if no story group holds it yet, so repeated
        // calls add it once.
        if (groupOf(story.getIconGroups(), icon) == null) addIcon(story, icon);
    }

    public void applyStoryIconOption(Story story, Icon icon, String type, int pos) {
        // Only two fields change; the icon is not added to the story here.
        icon.setIconKey(type);
        icon.setGroupIconType(pos);
    }

    public void applyStoryIconResource(Story story, Icon icon, String temType, int pos) {
        // Only the path and the group icon type change; the icon is not added to the story here.
        icon.setSrcPath(temType);
        icon.setGroupIconType(pos);
    }

    public void assignGroupSubject(IconGroup iconGroup, Integer subjectId) {
        // The subject id is stored in the group's click times field.
        iconGroup.setClickTimes(subjectId);
    }

    public void attachIconToGroup(IconGroup targetGroup, Icon icon, String sceneName) {
        // The scene name is stored as the icon's scene group id.
        icon.setIconSceneGroupId(sceneName);
        // The icon joins the end only if it is not there already; the group's icon list must not
        // be null.
        if (!targetGroup.getIcons().contains(icon)) targetGroup.addIcon(icon);
    }

    public void attachSceneGroup(FlyGophersChildScene flyGopherScene, IconGroup iconGroup) {
        // Appends the group without checking for duplicates, so attaching a group twice lists it
        // twice.
        flyGopherScene.addIconGroup(iconGroup);
    }

    public void batchSaveSceneLayouts(HamsterChildScene hamsterChildScene, List<ArrayList> sceneInfos) {
        // The rows are stored as the scene's hamster data answers.
        hamsterChildScene.setHamsterDataAnswers(sceneInfos);
    }

    public void bindGroupIcon(Story story, Icon icon) {
        // Same as applyStoryIcon: the icon is added in its own group only when no story group
        // holds it.
        if (groupOf(story.getIconGroups(), icon) == null) addIcon(story, icon);
    }

    public void bindGroupSubject(IconGroup iconGroup, Integer subjectId) {
        // Same as assignGroupSubject: the id goes into the click times field.
        iconGroup.setClickTimes(subjectId);
    }

    public void bindIconGroupLabel(IconGroup item, Icon icon, String iconPath, int i) {
        // The path becomes the icon's source path, and then the icon is moved, or added, to index
        // i in the group.
        icon.setSrcPath(iconPath);
        putIconAt(item, icon, i);
    }

    public void bindIconImage(Icon icon, String key) {
        // The key is stored as the icon's source path.
        icon.setSrcPath(key);
    }

    public Icon buildPointMap(HamsterChildScene hamsterChildScene, String uuid, int x, int y, int x1, int y1) {
        // Finds or creates the icon: a ref that matches nothing adds a new icon named after it.
        // The rectangle is then set in either case. The many hamster methods below that call
        // placeIcon share this behaviour, whatever their names suggest.
        return placeIcon(hamsterChildScene, uuid, x, y, x1, y1);
    }

    public boolean canUseInPalace(DrawChildScene childScene) {
        // Returns true as soon as any icon is marked for palace use. Groups without an icon list
        // are skipped, but the scene's group list must exist; an empty scene gives false.
        for (IconGroup group : childScene.getIconGroups()) { if (group.getIcons() != null) { for (Icon icon : group.getIcons()) { if (icon.isUseInPalace()) return true;
        } } } return false;
    }

    /** The story editor's group voice (StoryRepository.renameIconGroup): name is the voice file. */
    public void changeIconGroupName(IconGroup iconGroup, String name) {
        // Any voice the group had is replaced; the group's name field is not touched.
        iconGroup.setVoice(voiceOf(name));
    }

    public void changePageOrder(Story story, int index) {
        // The index is stored in the story's stars colour field.
        story.setStarsColour(index);
    }

    public boolean checkChildScene(FlyGophersChildScene scene) {
        // True only when the right-item id list exists and has at least one entry.
        return scene.getRightItemIdList() != null && !scene.getRightItemIdList().isEmpty();
    }

    public boolean checkLayout(BalanceChildScene balanceChildScene) {
        // True only when the group list exists and has at least one group.
        return balanceChildScene.getIconGroups() != null && !balanceChildScene.getIconGroups().isEmpty();
    }

    public Icon checkPointAnswers(HamsterChildScene hamsterChildScene, String iconUUID, int x, int y, int x1, int y1) {
        // Finds or creates the icon and sets its rectangle, like every placeIcon call.
        return placeIcon(hamsterChildScene, iconUUID, x, y, x1, y1);
    }

    public boolean checkScene(BalanceChildScene scene) {
        // Same test as checkChildScene, for a balance scene: a non-null, non-empty right-item
        // list.
        return scene.getRightItemIdList() != null && !scene.getRightItemIdList().isEmpty();
    }

    public boolean checkStoryEditable(Story story) {
        // getNotEnable may be null; Boolean.TRUE.equals counts null as not set. So only an
        // explicit true, or the abandon flag, makes the story not editable.
        return !Boolean.TRUE.equals(story.getNotEnable()) && !story.isAbandon();
    }

    public void classifySceneGroup(FlyGophersChildScene flyGopherScene, IconGroup iconGroup, int classify) {
        // The classify value is the group's new index; it is clamped, and a group not yet listed
        // is inserted.
        moveGroupTo(flyGopherScene.getIconGroups(), iconGroup, classify);
    }

    public void clearChildScene(FlyGophersChildScene flyGopherScene) {
        // clear() empties the list in place, so anyone holding the same list sees it empty. The
        // right and error id lists are replaced by new empty lists.
        flyGopherScene.getIconGroups().clear();
        flyGopherScene.setRightItemIdList(new ArrayList<String>());
        flyGopherScene.setErrorItemIdList(new ArrayList<String>());
    }

    public void clearIconClickTips(Icon dragIcon) {
        // Clears the tips and sets the has-tips-and-check-times flag to false, so the two stay in
        // step.
        dragIcon.setClickTips(null);
        dragIcon.setHasTipsAndCheckTimes(false);
    }

    public void clearScene(DragChildScene dragChildScene) {
        // Same reset as clearChildScene, for a drag scene.
        dragChildScene.getIconGroups().clear();
        dragChildScene.setRightItemIdList(new ArrayList<String>());
        dragChildScene.setErrorItemIdList(new ArrayList<String>());
    }

    public Icon collectPointIcons(HamsterChildScene hamsterChildScene, String uuid, int x, int y, int x1, int y1) {
        // Finds or creates the icon and sets its rectangle; nothing is counted or collected.
        return placeIcon(hamsterChildScene, uuid, x, y, x1, y1);
    }

    public void configureSceneSlot(HamsterChildScene hamsterChildScene, int groupId, int sceneNo, String sceneName, int slotIndex) {
        // groupId is a position in the group list; a value out of range throws
        // IndexOutOfBoundsException before any field changes.
        IconGroup group = hamsterChildScene.getIconGroups().get(groupId);
        group.setIndex(sceneNo);
        group.setName(sceneName);
        group.setWhichFlyGopherPit(slotIndex);
    }

    public void copyGroups(DragChildScene dragChildScene, List<IconGroup> iconGroups, int index) {
        // The same group objects move; nothing is copied. insertGroups removes them from their old
        // places first.
        insertGroups(dragChildScene.getIconGroups(), iconGroups, index);
    }

    public void copyIconWithLabels(Icon newItemCopy, String currentLabel, int oldLabel, String currentLabel2, int oldLabel2) {
        // The two titles and the two numbers are stored in the icon's two roulette grouping slots.
        newItemCopy.setRouletteGroupingTitle1(currentLabel);
        newItemCopy.setRouletteGrouping1(oldLabel);
        newItemCopy.setRouletteGroupingTitle2(currentLabel2);
        newItemCopy.setRouletteGrouping2(oldLabel2);
    }

    public Icon countPointIcons(HamsterChildScene hamsterChildScene, String uuid, int x, int y, int x1, int y1) {
        // Finds or creates the icon and sets its rectangle; nothing is counted.
        return placeIcon(hamsterChildScene, uuid, x, y, x1, y1);
    }

    public Icon createAreaIcon(BalanceChildScene scene, String name, int x, int y, int x1, int y1) {
        // A new InlayImageIcon over the rectangle, with the name as its path, in a group of its
        // own at the end.
        Icon icon = addIcon(scene, newIcon(IconType.InlayImageIcon, x, y, x1, y1));
        icon.setSrcPath(name);
        return icon;
    }

    public Icon createArouseDrawAreaIcon(DragChildScene dragChildScene, String path, int x, int y, int x1, int y1) {
        // A new ArouseDrawAreaIcon over the rectangle, in a group of its own at the end.
        Icon icon = addIcon(dragChildScene, newIcon(IconType.ArouseDrawAreaIcon, x, y, x1, y1));
        icon.setSrcPath(path);
        return icon;
    }

    public Icon createArouseDrawAreaIcon(DragChildScene dragChildScene, String path, int x, int y, int x1, int y1, int starsColour, int index) {
        // The shorter overload makes and adds the icon; this one then sets its stars colour and
        // group icon type.
        Icon icon = createArouseDrawAreaIcon(dragChildScene, path, x, y, x1, y1);
        icon.setStarsColour(starsColour);
        icon.setGroupIconType(index);
        return icon;
    }

    /** A new speech scene, not yet complete, held by a group of its own (under its id) in the story. */
    public ASRChildScene createAsrChildScene(Story story) {
        // The scene gets a 32-character random id, takes the story's topic type, and starts as
        // NOT_COMPLETE.
        ASRChildScene scene = ASRChildScene.newInstance(newId());
        scene.setTopicType(story.getTopicType());
        scene.setCompleteStatus(CompleteStatusEnum.NOT_COMPLETE);
        IconGroup group = new IconGroup(ItemType.ASRChildScene);
        // The group takes the scene's UUID as its id, so the group and its scene share one id. The
        // group is appended at the end of the story, and nothing is saved.
        group.setId(scene.getUUID());
        group.setAsrChildScene(scene);
        story.addIconGroup(group);
        return scene;
    }

    public Background createBackground(Story story, String iconId) {
        // Only a new background object with iconId as its path is returned; the story is not
        // changed.
        return backgroundOf(iconId);
    }

    public BalanceChildScene createBalanceChildScene(Story story) {
        // Same steps as createAsrChildScene: random id, the story's topic type, NOT_COMPLETE, and
        // a group with the scene's id appended to the story.
        BalanceChildScene scene = BalanceChildScene.newInstance(newId());
        scene.setTopicType(story.getTopicType());
        scene.setCompleteStatus(CompleteStatusEnum.NOT_COMPLETE);
        IconGroup group = new IconGroup(ItemType.BalanceChildScene);
        group.setId(scene.getUUID());
        group.setBalanceChildScene(scene);
        story.addIconGroup(group);
        return scene;
    }

    public Icon createBonusPointsIcon(DragChildScene dragChildScene, String path, int x, int y, int x1, int y1) {
        // A new BonusPointsIcon over the rectangle, in a group of its own at the end.
        Icon icon = addIcon(dragChildScene, newIcon(IconType.BonusPointsIcon, x, y, x1, y1));
        icon.setSrcPath(path);
        return icon;
    }

    public Icon createBonusPointsIcon(DragChildScene dragChildScene, String path, int x, int y, int x1, int y1, int starsColour) {
        // The shorter overload makes and adds the icon; this one then sets its stars colour.
        Icon icon = createBonusPointsIcon(dragChildScene, path, x, y, x1, y1);
        icon.setStarsColour(starsColour);
        return icon;
    }

    public Icon createBoundaryPointsIcon(Story story, String id, int x, int y, int x1, int y1) {
        // The icon goes into a new group at the end of the story, not into a child scene.
        Icon icon = addIcon(story, newIcon(IconType.AlipayPaymentIcon, x, y, x1, y1));
        icon.setSrcPath(id);
        // The rect icon repeats the rectangle and uses the answer type of the same name as the
        // icon type.
        icon.setRectIcon(new RectIcon(x, y, x1, y1, AnswerType.AlipayPaymentIcon, 0));
        return icon;
    }

    public Icon createBoundsIcon(TypingChildScene typingChildScene, String mColorString, int x, int y, int x1, int y1) {
        // The colour string is stored as the icon's source path.
        Icon icon = addIcon(typingChildScene, newIcon(IconType.CheckIcon, x, y, x1, y1));
        icon.setSrcPath(mColorString);
        // The rect icon repeats the rectangle with answer type CHECK.
        icon.setRectIcon(new RectIcon(x, y, x1, y1, AnswerType.CHECK, 0));
        return icon;
    }

    public Icon createCheckIcon(DragChildScene dragChildScene, String path, int x, int y, int x1, int y1) {
        // A CheckIcon whose rect icon repeats the rectangle with answer type CHECK.
        Icon icon = addIcon(dragChildScene, newIcon(IconType.CheckIcon, x, y, x1, y1));
        icon.setSrcPath(path);
        icon.setRectIcon(new RectIcon(x, y, x1, y1, AnswerType.CHECK, 0));
        return icon;
    }

    public Icon createCirclePointsIcon(Story story, String id, int x, int y, int x1, int y1) {
        // The story gets a DragAnimationIcon whose rect icon has answer type CHECK.
        Icon icon = addIcon(story, newIcon(IconType.DragAnimationIcon, x, y, x1, y1));
        icon.setSrcPath(id);
        icon.setRectIcon(new RectIcon(x, y, x1, y1, AnswerType.CHECK, 0));
        return icon;
    }

    public ClickChildScene createClickChildScene(Story story) {
        // Same steps as the other scene creators, with a group of item type ClickChildScene.
        ClickChildScene scene = ClickChildScene.newInstance(newId());
        scene.setTopicType(story.getTopicType());
        scene.setCompleteStatus(CompleteStatusEnum.NOT_COMPLETE);
        IconGroup group = new IconGroup(ItemType.ClickChildScene);
        group.setId(scene.getUUID());
        group.setClickChildScene(scene);
        story.addIconGroup(group);
        return scene;
    }

    public Icon createClickGraphFeedbackIcon(DragChildScene dragChildScene, String path, int x, int y, int x1, int y1, int layer) {
        // The layer is stored in the icon's drag click icon group field.
        Icon icon = addIcon(dragChildScene, newIcon(IconType.ClickGraphFeedbackIcon, x, y, x1, y1));
        icon.setSrcPath(path);
        icon.setDragClickIconGroup(layer);
        return icon;
    }

    public Icon createClickSubmitIcon(DragChildScene dragChildScene, String path, int x, int y, int x1, int y1) {
        // A new ClickSubmitIcon over the rectangle, in a group of its own at the end.
        Icon icon = addIcon(dragChildScene, newIcon(IconType.ClickSubmitIcon, x, y, x1, y1));
        icon.setSrcPath(path);
        return icon;
    }

    public Icon createClickSubmitIcon(DragChildScene dragChildScene, String path, int x, int y, int x1, int y1, int dragClickIconGroup) {
        // The shorter overload makes and adds the icon; this one then sets its drag click icon
        // group.
        Icon icon = createClickSubmitIcon(dragChildScene, path, x, y, x1, y1);
        icon.setDragClickIconGroup(dragClickIconGroup);
        return icon;
    }

    public Icon createDragAnimationIcon(DragChildScene dragChildScene, String path, int x, int y, int x1, int y1) {
        // A new DragAnimationIcon over the rectangle, in a group of its own at the end.
        Icon icon = addIcon(dragChildScene, newIcon(IconType.DragAnimationIcon, x, y, x1, y1));
        icon.setSrcPath(path);
        return icon;
    }

    public Icon createDragAsrIcon(DragChildScene dragChildScene, String path, int x, int y, int x1, int y1) {
        // A new DragASRIcon over the rectangle, in a group of its own at the end.
        Icon icon = addIcon(dragChildScene, newIcon(IconType.DragASRIcon, x, y, x1, y1));
        icon.setSrcPath(path);
        return icon;
    }

    public DragChildScene createDragChildScene(Story story) {
        // Same steps as the other scene creators, with a group of item type DragChildScene.
        DragChildScene scene = DragChildScene.newInstance(newId());
        scene.setTopicType(story.getTopicType());
        scene.setCompleteStatus(com.telritra.android.enums.CompleteStatusEnum.NOT_COMPLETE);
        IconGroup group = new IconGroup(ItemType.DragChildScene);
        group.setId(scene.getUUID());
        group.setDragChildScene(scene);
        story.addIconGroup(group);
        return scene;
    }

    public Icon createDragClickErrorIcon(DragChildScene dragChildScene, String path, int x, int y, int x1, int y1) {
        // A new DragClickErrorIcon over the rectangle, in a group of its own at the end.
        Icon icon = addIcon(dragChildScene, newIcon(IconType.DragClickErrorIcon, x, y, x1, y1));
        icon.setSrcPath(path);
        return icon;
    }

    public Icon createDragIcon(DragChildScene dragChildScene, String path, int x, int y, int x1, int y1) {
        Icon icon = addIcon(dragChildScene, newIcon(IconType.DragIcon, x, y, x1, y1));
        icon.setSrcPath(path);
        // The drag icon's rect icon repeats the rectangle with answer type PitPosition.
        icon.setRectIcon(new RectIcon(x, y, x1, y1, AnswerType.PitPosition, 0));
        return icon;
    }

    public Icon createDragClickRightIcon(DragChildScene dragChildScene, String path, int x, int y, int x1, int y1) {
        // A new DragClickRightIcon over the rectangle, in a group of its own at the end.
        Icon icon = addIcon(dragChildScene, newIcon(IconType.DragClickRightIcon, x, y, x1, y1));
        icon.setSrcPath(path);
        return icon;
    }

    public Icon createDragEmbeddedIcon(DragChildScene dragChildScene, String path, int x, int y, int x1, int y1, int layer) {
        // The layer is stored in the group icon type field, not in the drag click icon group.
        Icon icon = addIcon(dragChildScene, newIcon(IconType.DragEmbeddedIcon, x, y, x1, y1));
        icon.setSrcPath(path);
        icon.setGroupIconType(layer);
        return icon;
    }

    public Icon createDragEmbeddedIconB(DragChildScene dragChildScene, String path, int x, int y, int x1, int y1) {
        // A new DragEmbeddedIconB over the rectangle, in a group of its own at the end.
        Icon icon = addIcon(dragChildScene, newIcon(IconType.DragEmbeddedIconB, x, y, x1, y1));
        icon.setSrcPath(path);
        return icon;
    }

    public Icon createDragManualScoringIcon(DragChildScene dragChildScene, String path, int x, int y, int x1, int y1) {
        // A new DragManualScoringIcon over the rectangle, in a group of its own at the end.
        Icon icon = addIcon(dragChildScene, newIcon(IconType.DragManualScoringIcon, x, y, x1, y1));
        icon.setSrcPath(path);
        return icon;
    }

    public Icon createDragManualScoringIcon(DragChildScene dragChildScene, String path, int x, int y, int x1, int y1, int starsColour) {
        // The shorter overload makes and adds the icon; this one then sets its stars colour.
        Icon icon = createDragManualScoringIcon(dragChildScene, path, x, y, x1, y1);
        icon.setStarsColour(starsColour);
        return icon;
    }

    public Icon createDragMp3LinkageMapIcon(DragChildScene dragChildScene, String path, int x, int y, int x1, int y1) {
        // A new DragMp3LinkageMapIcon over the rectangle, in a group of its own at the end.
        Icon icon = addIcon(dragChildScene, newIcon(IconType.DragMp3LinkageMapIcon, x, y, x1, y1));
        icon.setSrcPath(path);
        return icon;
    }

    public Icon createDragPianoIcon(DragChildScene dragChildScene, String path, int x, int y, int x1, int y1, int width, int height) {
        Icon icon = addIcon(dragChildScene, newIcon(IconType.DragPianoIcon, x, y, x1, y1));
        icon.setSrcPath(path);
        // The x1 and y1 arguments are overwritten: the far corner comes from width and height.
        // Example: x 100 and width 50 give x1 150.
        icon.setX1(x + width);
        icon.setY1(y + height);
        return icon;
    }

    public Icon createDragPianoIcon(DragChildScene dragChildScene, String path, int x, int y, int x1, int y1, int dragClickIconGroup) {
        // This overload keeps x1 and y1 as given and stores the group number in the drag click
        // icon group field.
        Icon icon = addIcon(dragChildScene, newIcon(IconType.DragPianoIcon, x, y, x1, y1));
        icon.setSrcPath(path);
        icon.setDragClickIconGroup(dragClickIconGroup);
        return icon;
    }

    public Icon createDragPointsIcon(Story story, String id, int x, int y, int x1, int y1) {
        // The story gets an ErrorImageResponseIcon over the rectangle, with the id as its path.
        Icon icon = addIcon(story, newIcon(IconType.ErrorImageResponseIcon, x, y, x1, y1));
        icon.setSrcPath(id);
        return icon;
    }

    public Icon createDragSubmitIcon(DragChildScene dragChildScene, String path, int x, int y, int x1, int y1) {
        // A new DragSubmitIcon over the rectangle, in a group of its own at the end.
        Icon icon = addIcon(dragChildScene, newIcon(IconType.DragSubmitIcon, x, y, x1, y1));
        icon.setSrcPath(path);
        return icon;
    }

    public Icon createDragSubmitIcon(DragChildScene dragChildScene, String path, int x, int y, int x1, int y1, int starsColour, int index) {
        // The shorter overload makes and adds the icon; this one then sets its stars colour and
        // group icon type.
        Icon icon = createDragSubmitIcon(dragChildScene, path, x, y, x1, y1);
        icon.setStarsColour(starsColour);
        icon.setGroupIconType(index);
        return icon;
    }

    public Icon createDragTypingIcon(DragChildScene dragChildScene, String path, int x, int y, int x1, int y1) {
        // A new DragTypingIcon over the rectangle, in a group of its own at the end.
        Icon icon = addIcon(dragChildScene, newIcon(IconType.DragTypingIcon, x, y, x1, y1));
        icon.setSrcPath(path);
        return icon;
    }

    public Icon createDragWriteIcon(DragChildScene dragChildScene, String path, int x, int y, int x1, int y1) {
        // A new DragWriteIcon over the rectangle, in a group of its own at the end.
        Icon icon = addIcon(dragChildScene, newIcon(IconType.DragWriteIcon, x, y, x1, y1));
        icon.setSrcPath(path);
        return icon;
    }

    public Icon createDragWriteIcon(DragChildScene dragChildScene, String path, int x, int y, int x1, int y1, int starsColour) {
        // The shorter overload makes and adds the icon; this one then sets its stars colour.
        Icon icon = createDragWriteIcon(dragChildScene, path, x, y, x1, y1);
        icon.setStarsColour(starsColour);
        return icon;
    }

    public Icon createDrawAreaIcon(DragChildScene dragChildScene, String path, int x, int y, int x1, int y1) {
        // A new DrawAreaIcon over the rectangle, in a group of its own at the end.
        Icon icon = addIcon(dragChildScene, newIcon(IconType.DrawAreaIcon, x, y, x1, y1));
        icon.setSrcPath(path);
        return icon;
    }

    /** The new scene, not yet complete, joins the story as a group of its own, under the scene's id. */
    public DrawChildScene createDrawChildScene(Story story) {
        // Same steps as the other creators; the group holds the draw scene object itself.
        DrawChildScene scene = DrawChildScene.newInstance(newId());
        scene.setTopicType(story.getTopicType());
        scene.setCompleteStatus(com.telritra.android.enums.CompleteStatusEnum.NOT_COMPLETE);
        IconGroup group = new IconGroup(ItemType.DrawChildScene);
        group.setId(scene.getUUID());
        group.setDrawChildScene(scene);
        story.addIconGroup(group);
        return scene;
    }

    public Icon createErrorIcon(DragChildScene dragChildScene, String path, int x, int y, int x1, int y1) {
        // A new ErrorIcon over the rectangle, in a group of its own at the end.
        Icon icon = addIcon(dragChildScene, newIcon(IconType.ErrorIcon, x, y, x1, y1));
        icon.setSrcPath(path);
        return icon;
    }

    public Icon createErrorImageResponseIcon(ChildScene dragChildScene, String path, int x, int y, int x1, int y1) {
        // Accepts any child scene; setSceneRegion and setTypingPath both add their icon through
        // this method.
        Icon icon = addIcon(dragChildScene, newIcon(IconType.ErrorImageResponseIcon, x, y, x1, y1));
        icon.setSrcPath(path);
        return icon;
    }

    public Icon createFlagIcon(TypingChildScene typingChildScene, String iconTextOrKey, boolean isFinish, int index) {
        // The icon starts with no type and an empty rectangle, and the text is stored as its path.
        Icon icon = addIcon(typingChildScene, newIcon(null, 0, 0, 0, 0));
        icon.setSrcPath(iconTextOrKey);
        icon.setDragFlopAnswer(isFinish);
        // The icon's new group moves from the end to index, clamped into the list.
        moveIconGroup(typingChildScene, icon, index);
        return icon;
    }

    /** The new scene, not yet complete, joins the story as a group of its own, under the scene's id. */
    public FlyGophersChildScene createFlyGophersChildScene(Story story) {
        // Same steps as the other creators, with a group of item type FlyGophersChildScene.
        FlyGophersChildScene scene = FlyGophersChildScene.newInstance(newId());
        scene.setTopicType(story.getTopicType());
        scene.setCompleteStatus(com.telritra.android.enums.CompleteStatusEnum.NOT_COMPLETE);
        IconGroup group = new IconGroup(ItemType.FlyGophersChildScene);
        group.setId(scene.getUUID());
        group.setFlyGophersChildScene(scene);
        story.addIconGroup(group);
        return scene;
    }

    public Icon createFramePointsIcon(Story story, String id, int x, int y, int x1, int y1) {
        // The story gets an AsrContentIcon over the rectangle, with the id as its path.
        Icon icon = addIcon(story, newIcon(IconType.AsrContentIcon, x, y, x1, y1));
        icon.setSrcPath(id);
        return icon;
    }

    public Icon createGraphFeedbackRouletteIcon(DragChildScene dragChildScene, String path, int x, int y, int x1, int y1, int layer) {
        // The layer is stored as the roulette icon's group icon type.
        Icon icon = addIcon(dragChildScene, newIcon(IconType.GraphFeedbackRouletteIcon, x, y, x1, y1));
        icon.setSrcPath(path);
        icon.setGroupIconType(layer);
        return icon;
    }

    public Icon createGridIcon(DragChildScene dragChildScene, String path, int x, int y, int x1, int y1, int starsColour, int index) {
        // Uses the same icon type as createDrawAreaIcon, and adds a stars colour and a group icon
        // type.
        Icon icon = addIcon(dragChildScene, newIcon(IconType.DrawAreaIcon, x, y, x1, y1));
        icon.setSrcPath(path);
        icon.setStarsColour(starsColour);
        icon.setGroupIconType(index);
        return icon;
    }

    public Icon createGroupPointsIcon(Story story, String id, int x, int y, int x1, int y1) {
        // The story gets an Mp3Icon over the rectangle, with the id as its path.
        Icon icon = addIcon(story, newIcon(IconType.Mp3Icon, x, y, x1, y1));
        icon.setSrcPath(id);
        return icon;
    }

    public HamsterChildScene createHamsterChildScene(Story story) {
        // Same steps as the other creators, with a group of item type HamsterChildScene.
        HamsterChildScene scene = HamsterChildScene.newInstance(newId());
        scene.setTopicType(story.getTopicType());
        scene.setCompleteStatus(com.telritra.android.enums.CompleteStatusEnum.NOT_COMPLETE);
        IconGroup group = new IconGroup(ItemType.HamsterChildScene);
        group.setId(scene.getUUID());
        group.setHamsterChildScene(scene);
        story.addIconGroup(group);
        return scene;
    }

    public Icon createHamsterPointsIcon(Story story, String id, int x, int y, int x1, int y1) {
        // The story gets a ShotIcon over the rectangle, with the id as its path.
        Icon icon = addIcon(story, newIcon(IconType.ShotIcon, x, y, x1, y1));
        icon.setSrcPath(id);
        return icon;
    }

    public Icon createIcon(TypingChildScene typingChildScene, String iconName, int x, int y, int x1, int y1) {
        // The text becomes the icon's name, not its path, and the icon has no type.
        Icon icon = addIcon(typingChildScene, newIcon(null, x, y, x1, y1));
        icon.setName(iconName);
        return icon;
    }

    public Icon createIconPointsIcon(Story story, String id, int x, int y, int x1, int y1) {
        // The story gets a CheckIcon whose rect icon repeats the rectangle with answer type CHECK.
        Icon icon = addIcon(story, newIcon(IconType.CheckIcon, x, y, x1, y1));
        icon.setSrcPath(id);
        icon.setRectIcon(new RectIcon(x, y, x1, y1, AnswerType.CHECK, 0));
        return icon;
    }

    public List<Icon> createIcons(BalanceChildScene scene, List<String> names) {
        // One untyped icon per name, each in its own group; the names become source paths.
        return addIcons(scene, names);
    }

    public List<Icon> createIcons(DragChildScene dragChildScene, List<String> iconData) {
        // Each icon then becomes a DragThingIcon. Its file is copied into the JVM temporary
        // directory (java.io.tmpdir) under getFileName, and the path switches to the copy. Two
        // icons with equal file names write to the same temporary file.
        List<Icon> icons = addIcons(dragChildScene, iconData);
        // the picked file copied under the icon's own file name: the editor finds a thing's place data by the name in its path
        for (Icon icon : icons) { icon.setIconType(IconType.DragThingIcon); java.io.File copy = new java.io.File(System.getProperty("java.io.tmpdir"), icon.getFileName()); com.telritra.android.util.FileUtils.copyFile(icon.getSrcPath(), copy.getPath()); icon.setSrcPath(copy.getPath()); }
        return icons;
    }

    public Icon createImageIcon(BalanceChildScene scene, String key, boolean flag, int groupSize) {
        // groupSize is stored as the icon's number of items; the icon has no type and an empty
        // rectangle.
        Icon icon = addIcon(scene, newIcon(null, 0, 0, 0, 0));
        icon.setSrcPath(key);
        icon.setBackgroundMask(flag);
        icon.setNumberOfItems(groupSize);
        return icon;
    }

    public Icon createImageIcon(DragChildScene dragChildScene, String key, boolean falg, int layer) {
        // Here the last argument goes into the group icon type, not into the number of items as in
        // the balance overload.
        Icon icon = addIcon(dragChildScene, newIcon(null, 0, 0, 0, 0));
        icon.setSrcPath(key);
        icon.setBackgroundMask(falg);
        icon.setGroupIconType(layer);
        return icon;
    }

    public Icon createImageIcon(Story story, String key, boolean cover, int level) {
        // The story gets an untyped icon with the key as its path, the cover flag as its mask, and
        // the level as its group icon type.
        Icon icon = addIcon(story, newIcon(null, 0, 0, 0, 0));
        icon.setSrcPath(key);
        icon.setBackgroundMask(cover);
        icon.setGroupIconType(level);
        return icon;
    }

    public Icon createImageIcon(TypingChildScene typingChildScene, String key, boolean visible, int index) {
        // The visible flag becomes display type 1 or 0, and the new icon's group moves from the
        // end to index.
        Icon icon = addIcon(typingChildScene, newIcon(null, 0, 0, 0, 0));
        icon.setSrcPath(key);
        icon.setIsDisplayType(visible ? 1 : 0);
        moveIconGroup(typingChildScene, icon, index);
        return icon;
    }

    public Icon createImageResponseIcon(ChildScene dragChildScene, String path, int x, int y, int x1, int y1) {
        // A new ImageResponseIcon over the rectangle, in a group of its own at the end.
        Icon icon = addIcon(dragChildScene, newIcon(IconType.ImageResponseIcon, x, y, x1, y1));
        icon.setSrcPath(path);
        return icon;
    }

    public Icon createInlayImageIcon(ChildScene dragChildScene, String path, int x, int y, int x1, int y1, int layer) {
        // The layer is stored as the inlay icon's group icon type.
        Icon icon = addIcon(dragChildScene, newIcon(IconType.InlayImageIcon, x, y, x1, y1));
        icon.setSrcPath(path);
        icon.setGroupIconType(layer);
        return icon;
    }

    public Icon createLabelIcon(BalanceChildScene scene, String label, boolean flag, int groupSize) {
        // The label becomes the icon's name, not its path.
        Icon icon = addIcon(scene, newIcon(null, 0, 0, 0, 0));
        icon.setName(label);
        icon.setBackgroundMask(flag);
        icon.setNumberOfItems(groupSize);
        return icon;
    }

    public Icon createMp3Icon(DragChildScene dragChildScene, String path, int x, int y, int x1, int y1) {
        // A new Mp3Icon over the rectangle, in a group of its own at the end.
        Icon icon = addIcon(dragChildScene, newIcon(IconType.Mp3Icon, x, y, x1, y1));
        icon.setSrcPath(path);
        return icon;
    }

    public Icon createPagePointsIcon(Story story, String id, int x, int y, int x1, int y1) {
        // The story gets an ImageResponseIcon over the rectangle, with the id as its path.
        Icon icon = addIcon(story, newIcon(IconType.ImageResponseIcon, x, y, x1, y1));
        icon.setSrcPath(id);
        return icon;
    }

    public Icon createPathIcon(BalanceChildScene scene, String name, int x, int y, int x1, int y1) {
        // A CheckIcon whose rect icon repeats the rectangle with answer type CHECK, on a balance
        // scene.
        Icon icon = addIcon(scene, newIcon(IconType.CheckIcon, x, y, x1, y1));
        icon.setSrcPath(name);
        icon.setRectIcon(new RectIcon(x, y, x1, y1, AnswerType.CHECK, 0));
        return icon;
    }

    public Icon createPathIcon(DragChildScene dragChildScene, String path, boolean activeArea2, int index) {
        // The active flag is stored as the inline animation state, and the new group moves from
        // the end to index.
        Icon icon = addIcon(dragChildScene, newIcon(null, 0, 0, 0, 0));
        icon.setSrcPath(path);
        icon.setInlineAnimationState(activeArea2);
        moveIconGroup(dragChildScene, icon, index);
        return icon;
    }

    public Icon createPathIcon(TypingChildScene typingChildScene, String tips, int x, int y, int x1, int y1) {
        // The typing overload makes an InlayImageIcon with the tips text as its path.
        Icon icon = addIcon(typingChildScene, newIcon(IconType.InlayImageIcon, x, y, x1, y1));
        icon.setSrcPath(tips);
        return icon;
    }

    public Icon createPhotoIcon(DragChildScene dragChildScene, String path, int x, int y, int x1, int y1) {
        // A new PhotoIcon over the rectangle, in a group of its own at the end.
        Icon icon = addIcon(dragChildScene, newIcon(IconType.PhotoIcon, x, y, x1, y1));
        icon.setSrcPath(path);
        return icon;
    }

    public Icon createPianoGraphFeedbackIcon(DragChildScene dragChildScene, String path, int x, int y, int x1, int y1, int layer) {
        // The layer is stored in the drag click icon group field.
        Icon icon = addIcon(dragChildScene, newIcon(IconType.PianoGraphFeedbackIcon, x, y, x1, y1));
        icon.setSrcPath(path);
        icon.setDragClickIconGroup(layer);
        return icon;
    }

    public Icon createPianoSubmitIcon(DragChildScene dragChildScene, String path, int x, int y, int x1, int y1, int width, int height) {
        Icon icon = addIcon(dragChildScene, newIcon(IconType.PianoSubmitIcon, x, y, x1, y1));
        icon.setSrcPath(path);
        // As with createDragPianoIcon, the x1 and y1 arguments are replaced by x plus width and y
        // plus height.
        icon.setX1(x + width);
        icon.setY1(y + height);
        return icon;
    }

    public Icon createPianoSubmitIcon(DragChildScene dragChildScene, String path, int x, int y, int x1, int y1, int dragClickIconGroup) {
        // This overload keeps x1 and y1 and stores the group number in the drag click icon group
        // field.
        Icon icon = addIcon(dragChildScene, newIcon(IconType.PianoSubmitIcon, x, y, x1, y1));
        icon.setSrcPath(path);
        icon.setDragClickIconGroup(dragClickIconGroup);
        return icon;
    }

    public Icon createPointsIcon(BalanceChildScene scene, String name, int x, int y, int x1, int y1) {
        // Despite the name, the balance overload makes a TipsIcon.
        Icon icon = addIcon(scene, newIcon(IconType.TipsIcon, x, y, x1, y1));
        icon.setSrcPath(name);
        return icon;
    }

    public Icon createPointsIcon(Story story, String id, int x, int y, int x1, int y1) {
        // The story overload makes an InlayImageIcon with the id as its path.
        Icon icon = addIcon(story, newIcon(IconType.InlayImageIcon, x, y, x1, y1));
        icon.setSrcPath(id);
        return icon;
    }

    public Icon createPolygonPointsIcon(Story story, String id, int x, int y, int x1, int y1) {
        // The story gets a ClickToSee icon whose rect icon has answer type ClickToSee.
        Icon icon = addIcon(story, newIcon(IconType.ClickToSee, x, y, x1, y1));
        icon.setSrcPath(id);
        icon.setRectIcon(new RectIcon(x, y, x1, y1, AnswerType.ClickToSee, 0));
        return icon;
    }

    public Icon createPolylinePointsIcon(Story story, String id, int x, int y, int x1, int y1) {
        // A ClickToSeeAnswer icon whose rect icon uses answer type CHECK.
        Icon icon = addIcon(story, newIcon(IconType.ClickToSeeAnswer, x, y, x1, y1));
        icon.setSrcPath(id);
        icon.setRectIcon(new RectIcon(x, y, x1, y1, AnswerType.CHECK, 0));
        return icon;
    }

    /** The balance scene's full-screen ball area, on the crop of the background. */
    public Icon createRegionIcon(BalanceChildScene scene, String region, int x, int y, int x1, int y1) {
        // Icon type and rect icon answer type are both OverallSituationIcon, over the same
        // rectangle.
        Icon icon = addIcon(scene, newIcon(IconType.OverallSituationIcon, x, y, x1, y1));
        icon.setSrcPath(region);
        icon.setRectIcon(new RectIcon(x, y, x1, y1, AnswerType.OverallSituationIcon, 0));
        return icon;
    }

    public Icon createReplacedShotIcon(DragChildScene dragChildScene, String path, int x, int y, int x1, int y1, int layer) {
        // The layer is stored as the replaced shot icon's group icon type.
        Icon icon = addIcon(dragChildScene, newIcon(IconType.ReplacedShotIcon, x, y, x1, y1));
        icon.setSrcPath(path);
        icon.setGroupIconType(layer);
        return icon;
    }

    public Icon createRequireIcon(Story story, String id, boolean flag, int seq) {
        // The id is stored as the icon's UUID, not as its path.
        Icon icon = addIcon(story, newIcon(null, 0, 0, 0, 0));
        icon.setIconUUID(id);
        // Only when flag is true does the id also join the story's must-click list.
        if (flag) story.addMustClick(id);
        icon.setPointFeedIndexType(seq);
        return icon;
    }

    public Icon createRightIcon(DragChildScene dragChildScene, String path, int x, int y, int x1, int y1) {
        // A new RightIcon over the rectangle, in a group of its own at the end.
        Icon icon = addIcon(dragChildScene, newIcon(IconType.RightIcon, x, y, x1, y1));
        icon.setSrcPath(path);
        return icon;
    }

    public Icon createRouletteIcon(DragChildScene dragChildScene, String path, int x, int y, int x1, int y1, int starsColour) {
        // A new RouletteIcon over the rectangle, with its stars colour.
        Icon icon = addIcon(dragChildScene, newIcon(IconType.RouletteIcon, x, y, x1, y1));
        icon.setSrcPath(path);
        icon.setStarsColour(starsColour);
        return icon;
    }

    public Icon createShapePointsIcon(Story story, String id, int x, int y, int x1, int y1) {
        // The story gets a DragEmbeddedIcon whose rect icon has answer type CHECK.
        Icon icon = addIcon(story, newIcon(IconType.DragEmbeddedIcon, x, y, x1, y1));
        icon.setSrcPath(id);
        icon.setRectIcon(new RectIcon(x, y, x1, y1, AnswerType.CHECK, 0));
        return icon;
    }

    public Icon createShotIcon(DragChildScene dragChildScene, String path, int x, int y, int x1, int y1) {
        // A new ShotIcon over the rectangle, in a group of its own at the end.
        Icon icon = addIcon(dragChildScene, newIcon(IconType.ShotIcon, x, y, x1, y1));
        icon.setSrcPath(path);
        return icon;
    }

    public Icon createSubmitRouletteIcon(DragChildScene dragChildScene, String path, int x, int y, int x1, int y1, int starsColour, int index) {
        // A new SubmitRouletteIcon over the rectangle, with its stars colour and group icon type.
        Icon icon = addIcon(dragChildScene, newIcon(IconType.SubmitRouletteIcon, x, y, x1, y1));
        icon.setSrcPath(path);
        icon.setStarsColour(starsColour);
        icon.setGroupIconType(index);
        return icon;
    }

    public Icon createTipsIcon(ChildScene dragChildScene, String path, int x, int y, int x1, int y1) {
        // Accepts any child scene; makes a TipsIcon over the rectangle.
        Icon icon = addIcon(dragChildScene, newIcon(IconType.TipsIcon, x, y, x1, y1));
        icon.setSrcPath(path);
        return icon;
    }

    /** The balance scene's horizontal (frame-line) ball area, on the crop of the background. */
    public Icon createTrackIcon(BalanceChildScene scene, String name, int x, int y, int x1, int y1) {
        // Icon type and rect icon answer type are both LineTypeIcon, over the same rectangle.
        Icon icon = addIcon(scene, newIcon(IconType.LineTypeIcon, x, y, x1, y1));
        icon.setSrcPath(name);
        icon.setRectIcon(new RectIcon(x, y, x1, y1, AnswerType.LineTypeIcon, 0));
        return icon;
    }

    public Icon createTypingAreaIcon(TypingChildScene typingChildScene, String title, int x, int y, int x1, int y1) {
        // The title is stored as the path of the new TipsIcon.
        Icon icon = addIcon(typingChildScene, newIcon(IconType.TipsIcon, x, y, x1, y1));
        icon.setSrcPath(title);
        return icon;
    }

    public TypingChildScene createTypingChildScene(Story story) {
        // Same steps as the other creators, with a group of item type TypingChildScene.
        TypingChildScene scene = TypingChildScene.newInstance(newId());
        scene.setTopicType(story.getTopicType());
        scene.setCompleteStatus(CompleteStatusEnum.NOT_COMPLETE);
        IconGroup group = new IconGroup(ItemType.TypingChildScene);
        group.setId(scene.getUUID());
        group.setTypingChildScene(scene);
        story.addIconGroup(group);
        return scene;
    }

    public Icon createTypingIcon(TypingChildScene typingChildScene, String resourceKey, int x, int y, int x1, int y1) {
        // A new TypingIcon over the rectangle, with the resource key as its path.
        Icon icon = addIcon(typingChildScene, newIcon(IconType.TypingIcon, x, y, x1, y1));
        icon.setSrcPath(resourceKey);
        return icon;
    }

    public Icon createTypingPointsIcon(Story story, String id, int x, int y, int x1, int y1) {
        // The story gets a TipsIcon over the rectangle, with the id as its path.
        Icon icon = addIcon(story, newIcon(IconType.TipsIcon, x, y, x1, y1));
        icon.setSrcPath(id);
        return icon;
    }

    public Icon createTypingPointsIcon(TypingChildScene typingChildScene, String resourceKey, int x, int y, int x1, int y1) {
        // The typing overload of the same name makes a ShotIcon, not a TipsIcon.
        Icon icon = addIcon(typingChildScene, newIcon(IconType.ShotIcon, x, y, x1, y1));
        icon.setSrcPath(resourceKey);
        return icon;
    }

    /** A new upload scene, held by a group of its own (under its id) at the end of the story. */
    public UploadChildScene createUploadChildScene(Story story) {
        // Same steps as the other creators, with a group of item type UploadChildScene.
        UploadChildScene scene = UploadChildScene.newInstance(newId());
        scene.setTopicType(story.getTopicType());
        scene.setCompleteStatus(CompleteStatusEnum.NOT_COMPLETE);
        IconGroup group = new IconGroup(ItemType.UploadChildScene);
        group.setId(scene.getUUID());
        group.setUploadChildScene(scene);
        story.addIconGroup(group);
        return scene;
    }

    public Icon createWebViewImageIcon(DragChildScene dragChildScene, String path, int x, int y, int x1, int y1) {
        // A new WebViewImageIcon over the rectangle, in a group of its own at the end.
        Icon icon = addIcon(dragChildScene, newIcon(IconType.WebViewImageIcon, x, y, x1, y1));
        icon.setSrcPath(path);
        return icon;
    }

    public Icon createZoneIcon(BalanceChildScene scene, String name, int x, int y, int x1, int y1) {
        // The name becomes the icon's name, and the icon has no type.
        Icon icon = addIcon(scene, newIcon(null, x, y, x1, y1));
        icon.setName(name);
        return icon;
    }

    public void deleteGroupScenes(IconGroup iconGroup) {
        // Only the hamster, drag and fly gophers links are cleared; any other scene the group
        // links to stays set.
        iconGroup.setHamsterChildScene(null);
        iconGroup.setDragChildScene(null);
        iconGroup.setFlyGophersChildScene(null);
    }

    public void deleteGroupTips(IconGroup iconGroup, Voice voice) {
        // Delegates to the group's removeTips with the given voice object.
        iconGroup.removeTips(voice);
    }

    public void deleteIcon(Story story, Icon icon) {
        // The icon leaves the first group holding it; that group stays in the story even if it
        // becomes empty.
        IconGroup group = groupOf(story.getIconGroups(), icon);
        if (group != null) group.getIcons().remove(icon);
    }

    public void deleteIconGroup(DrawChildScene scene, IconGroup childGroup) {
        // Removes the group by equals; nothing happens if it is not in the list.
        scene.getIconGroups().remove(childGroup);
    }

    public void deleteIconGroup(IconGroup iconGroup, int sceneID) {
        // sceneID is an int, so List.remove(int) removes by position. A null list or an index out
        // of range changes nothing.
        if (iconGroup.getIcons() != null && sceneID >= 0 && sceneID < iconGroup.getIcons().size()) iconGroup.getIcons().remove(sceneID);
    }

    public void deleteSceneById(HamsterChildScene hamsterChildScene, int sceneNo) {
        // The number is stored in the scene's star multiple field; no group is removed.
        hamsterChildScene.setStarMultiple(sceneNo);
    }

    public void deleteSceneByIndex(HamsterChildScene hamsterChildScene, int position) {
        // Removes the group at this position; an index out of range does nothing.
        removeGroupAt(hamsterChildScene, position);
    }

    public void deleteSceneByKey(HamsterChildScene hamsterChildScene, String name) {
        // Removes every group with this name, not only the first one.
        removeGroupsNamed(hamsterChildScene, name);
    }

    public void deleteSceneTips(ASRChildScene asrChildScene, Voice voice) {
        // The tips list must not be null. The voice is removed by equals, first match only.
        asrChildScene.getTips().remove(voice);
    }

    public void deleteSceneTips(TypingChildScene childScene, Voice voice) {
        childScene.getTips().remove(voice);
    }

    public void detachGroup(DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup) {
        // Removes the group by equals; nothing happens if it is not in the list.
        dragChildScene.getIconGroups().remove(dragChildSceneIconGroup);
    }

    public String duplicateIcon(Icon singleIcon) {
        // Returns only the icon's name; no copy of the icon is made.
        return singleIcon.getName();
    }

    public void fetchIconScene(HamsterChildScene hamsterChildScene, Icon icon) {
        // The scene is linked to the icon's own group, if the icon has one; otherwise nothing
        // changes.
        if (icon.getIconGroup() != null) icon.getIconGroup().setHamsterChildScene(hamsterChildScene);
    }

    public Icon fetchPointLabels(HamsterChildScene hamsterChildScene, String sceneName, int x, int y, int x1, int y1) {
        return placeIcon(hamsterChildScene, sceneName, x, y, x1, y1);
    }

    public void fetchSceneByName(HamsterChildScene hamsterChildScene, String iconTitle) {
        // The title is stored as the scene's sentence text.
        hamsterChildScene.setSentenceText(iconTitle);
    }

    public Icon findIconByPoints(HamsterChildScene hamsterChildScene, String iconUUID, int x, int y, int x1, int y1) {
        // Finds or creates the icon and sets its rectangle, like every placeIcon call.
        return placeIcon(hamsterChildScene, iconUUID, x, y, x1, y1);
    }

    public Icon findPointIcons(HamsterChildScene hamsterChildScene, String sceneName, int x, int y, int x1, int y1) {
        return placeIcon(hamsterChildScene, sceneName, x, y, x1, y1);
    }

    public Icon findPointLabels(HamsterChildScene hamsterChildScene, String sceneName, int x, int y, int x1, int y1) {
        return placeIcon(hamsterChildScene, sceneName, x, y, x1, y1);
    }

    public Icon findPointsByLabel(HamsterChildScene hamsterChildScene, String text, int x, int y, int x1, int y1) {
        // The icon is found or created first and then retyped: it becomes an InlayImageIcon with
        // the text as its path, and a new CHECK rect icon replaces any it had.
        Icon icon = placeIcon(hamsterChildScene, text, x, y, x1, y1);
        icon.setIconType(IconType.InlayImageIcon);
        icon.setSrcPath(text);
        icon.setRectIcon(new RectIcon(x, y, x1, y1, AnswerType.CHECK, 0));
        return icon;
    }

    public String getBackgroundText(HamsterChildScene scene) {
        // Returns the sentence text, the field fetchSceneByName writes.
        return scene.getSentenceText();
    }

    public boolean getChildSceneState(FlyGophersChildScene flyGopherScene) {
        return flyGopherScene.isQuestionRespond();
    }

    public String getGroupKey(IconGroup group) {
        // A group's key and path are the same field: its source path.
        return group.getSrcPath();
    }

    public String getGroupPath(IconGroup group) {
        return group.getSrcPath();
    }

    public String getGroupVoicePath(IconGroup group) {
        // Returns null when the group has no voice, rather than throwing.
        return group.getVoice() == null ? null : group.getVoice().getSrcPath();
    }

    public String getIconAnswerText(Icon icon) {
        // The answer text, the display text and the title of an icon all read its name.
        return icon.getName();
    }

    public String getIconDisplayText(Icon icon) {
        return icon.getName();
    }

    public String getIconFilePath(Icon icon) {
        return icon.getSrcPath();
    }

    public String getIconGroupDisplayText(IconGroup group) {
        return group.getName();
    }

    public String getIconGroupFilePath(IconGroup iconGroup) {
        return iconGroup.getSrcPath();
    }

    public String getIconGroupPath(IconGroup group) {
        return group.getSrcPath();
    }

    public String getIconKey(Icon icon) {
        // Returns the source path, not the icon key that setIconKey writes.
        return icon.getSrcPath();
    }

    public String getIconPath(Icon icon) {
        return icon.getSrcPath();
    }

    public String getIconText(Icon icon) {
        return icon.getName();
    }

    public String getIconTitle(Icon icon) {
        return icon.getName();
    }

    public String getIconVoicePath(Icon icon) {
        // Returns null when the icon has no voice.
        return icon.getVoice() == null ? null : icon.getVoice().getSrcPath();
    }

    public boolean getLinkedData(TypingChildScene typingChildScene) {
        return typingChildScene.isQuestionRespond();
    }

    public Icon getPointGroup(HamsterChildScene hamsterChildScene, String uuid, int x, int y, int x1, int y1) {
        return placeIcon(hamsterChildScene, uuid, x, y, x1, y1);
    }

    public Icon getPointIcons(HamsterChildScene hamsterChildScene, String sceneName, int x, int y, int x1, int y1) {
        return placeIcon(hamsterChildScene, sceneName, x, y, x1, y1);
    }

    public String getSceneKey(BalanceChildScene balanceChildScene) {
        // Returns the background's path, or null when there is no background.
        return balanceChildScene.getBackground() == null ? null : balanceChildScene.getBackground().getSrcPath();
    }

    public String getScenePath(DrawChildScene childScene) {
        return childScene.getBackground() == null ? null : childScene.getBackground().getSrcPath();
    }

    public String getScenePath(TypingChildScene childScene) {
        return childScene.getBackground() == null ? null : childScene.getBackground().getSrcPath();
    }

    public String getScenePath(UploadChildScene scene) {
        return scene.getBackground() == null ? null : scene.getBackground().getSrcPath();
    }

    public boolean getSceneStatus(DragChildScene dragChildScene) {
        return dragChildScene.isQuestionRespond();
    }

    public boolean getSceneStatus(HamsterChildScene hamsterChildScene) {
        return hamsterChildScene.isQuestionRespond();
    }

    public String getSceneText(ASRChildScene asrChildScene) {
        return asrChildScene.getSentenceText();
    }

    public String getSceneTitle(DragChildScene dragChildScene) {
        return dragChildScene.getChildSceneName();
    }

    public String getSceneVoicePath(FlyGophersChildScene scene) {
        // Returns null when the scene has no tip voice.
        return scene.getTipVoice() == null ? null : scene.getTipVoice().getSrcPath();
    }

    public String getStoryVoicePath(Story story) {
        return story.getTipVoice() == null ? null : story.getTipVoice().getSrcPath();
    }

    public void groupSceneGroups(FlyGophersChildScene flyGopherScene, List<IconGroup> iconGroups, int pos) {
        // The listed groups leave their places and go in, in their order, at pos.
        insertGroups(flyGopherScene.getIconGroups(), iconGroups, pos);
    }

    public void hideSceneGroups(FlyGophersChildScene flyGopherScene, List<IconGroup> iconGroups, int resID) {
        // The listed groups are removed from the scene outright; they are not hidden by a flag.
        flyGopherScene.getIconGroups().removeAll(iconGroups);
    }

    public void initChildScene(ASRChildScene childScene, String sceneGroupId) {
        // The second argument becomes the scene's background path, through initScene.
        initScene(childScene, sceneGroupId);
    }

    public void initChildScene(BalanceChildScene childScene, String sceneGroupId) {
        initScene(childScene, sceneGroupId);
    }

    public void initChildScene(ClickChildScene childScene, String sceneGroupId) {
        initScene(childScene, sceneGroupId);
    }

    public void initChildScene(DragChildScene childScene, String sceneGroupId) {
        initScene(childScene, sceneGroupId);
    }

    /** The draw scene starts on the story's background (the path the story editor hands on). */
    public void initChildScene(DrawChildScene childScene, String backgroundPath) {
        childScene.setBackground(backgroundOf(backgroundPath));
    }

    public void initChildScene(FlyGophersChildScene childScene, String sceneGroupId) {
        // Through initScene: the argument becomes the background path.
        initScene(childScene, sceneGroupId);
    }

    public void initChildScene(HamsterChildScene childScene, String sceneGroupId) {
        initScene(childScene, sceneGroupId);
    }

    public void initChildScene(TypingChildScene childScene, String backgroundPath) {
        // Sets the background directly, the same result as initScene.
        childScene.setBackground(backgroundOf(backgroundPath));
    }

    /** The upload scene's background is the page's (the path the story editor hands on). */
    public void initChildScene(UploadChildScene childScene, String backgroundPath) {
        // A new background with the given path replaces the upload scene's background.
        childScene.setBackground(backgroundOf(backgroundPath));
    }

    public Icon insertAnimatedIcon(FlyGophersChildScene flyGopherScene, String temType, int x, int y, int x1, int y1) {
        Icon icon = addIcon(flyGopherScene, newIcon(IconType.DragSubmitIcon, x, y, x1, y1));
        icon.setSrcPath(temType);
        // the button hands over the scene's stars colour, which the presenter's call (showCurvePoints) drops
        icon.setStarsColour(flyGopherScene.getStarsColour());
        return icon;
    }

    public Icon insertAnswerIcon(FlyGophersChildScene flyGopherScene, String temType, int x, int y, int x1, int y1) {
        // Makes an AttributeScreenshotC icon over the rectangle; the other insert methods below
        // differ only in the icon type they use.
        Icon icon = addIcon(flyGopherScene, newIcon(IconType.AttributeScreenshotC, x, y, x1, y1));
        icon.setSrcPath(temType);
        return icon;
    }

    public Icon insertArouseDrawAreaIcon(FlyGophersChildScene flyGopherScene, String temType, int x, int y, int x1, int y1) {
        // A new ArouseDrawAreaIcon over the rectangle, in a group of its own at the end.
        Icon icon = addIcon(flyGopherScene, newIcon(IconType.ArouseDrawAreaIcon, x, y, x1, y1));
        icon.setSrcPath(temType);
        return icon;
    }

    public Icon insertAudioIcon(FlyGophersChildScene flyGopherScene, String audioPath, int x, int y, int x1, int y1) {
        // The audio path becomes the path of a new AttributeScreenshotI icon.
        Icon icon = addIcon(flyGopherScene, newIcon(IconType.AttributeScreenshotI, x, y, x1, y1));
        icon.setSrcPath(audioPath);
        return icon;
    }

    public Icon insertButtonIcon(FlyGophersChildScene flyGopherScene, String temType, int x, int y, int x1, int y1) {
        // Makes a HamsterSubmitPianoIcon over the rectangle.
        Icon icon = addIcon(flyGopherScene, newIcon(IconType.HamsterSubmitPianoIcon, x, y, x1, y1));
        icon.setSrcPath(temType);
        return icon;
    }

    public Icon insertClickableIcon(FlyGophersChildScene flyGopherScene, String temType, int x, int y, int x1, int y1) {
        // Makes a ShotIcon over the rectangle.
        Icon icon = addIcon(flyGopherScene, newIcon(IconType.ShotIcon, x, y, x1, y1));
        icon.setSrcPath(temType);
        return icon;
    }

    public Icon insertDragIcon(FlyGophersChildScene flyGopherScene, String temType, int x, int y, int x1, int y1) {
        // Makes an InlayImageIcon over the rectangle.
        Icon icon = addIcon(flyGopherScene, newIcon(IconType.InlayImageIcon, x, y, x1, y1));
        icon.setSrcPath(temType);
        return icon;
    }

    public Icon insertDrawAreaIcon(FlyGophersChildScene flyGopherScene, String temType, int x, int y, int x1, int y1) {
        // Makes a DrawAreaIcon over the rectangle.
        Icon icon = addIcon(flyGopherScene, newIcon(IconType.DrawAreaIcon, x, y, x1, y1));
        icon.setSrcPath(temType);
        return icon;
    }

    public void insertElement(Icon icon, String resourceName, ElementType elementType, int y) {
        // The y value goes into the interval duration field, not into the icon's position.
        icon.setElementType(elementType);
        icon.setName(resourceName);
        icon.setIntervalDuration(y);
    }

    public Icon insertExitIcon(FlyGophersChildScene flyGopherScene, String temType, int x, int y, int x1, int y1) {
        // Makes a CancelIcon over the rectangle.
        Icon icon = addIcon(flyGopherScene, newIcon(IconType.CancelIcon, x, y, x1, y1));
        icon.setSrcPath(temType);
        return icon;
    }

    public Icon insertFixedMoveIcon(FlyGophersChildScene flyGopherScene, String temType, int x, int y, int x1, int y1) {
        // The text becomes the name of an untyped icon, not its path.
        Icon icon = addIcon(flyGopherScene, newIcon(null, x, y, x1, y1));
        icon.setName(temType);
        return icon;
    }

    public void insertGroupAt(DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, int index) {
        // The group moves to index, clamped, or is inserted there if it is not yet in the list.
        moveGroupTo(dragChildScene.getIconGroups(), dragChildSceneIconGroup, index);
    }

    public Icon insertGroupIcon(FlyGophersChildScene flyGopherScene, String temType, int x, int y, int x1, int y1) {
        // The text becomes the name of an untyped icon, not its path.
        Icon icon = addIcon(flyGopherScene, newIcon(null, x, y, x1, y1));
        icon.setName(temType);
        return icon;
    }

    public Icon insertHintIcon(FlyGophersChildScene flyGopherScene, String temType, int x, int y, int x1, int y1) {
        // Makes an ImageResponseIcon over the rectangle.
        Icon icon = addIcon(flyGopherScene, newIcon(IconType.ImageResponseIcon, x, y, x1, y1));
        icon.setSrcPath(temType);
        return icon;
    }

    public Icon insertImageIcon(FlyGophersChildScene flyGopherScene, String temType, int x, int y, int x1, int y1) {
        // The text becomes the name of an untyped icon, not its path.
        Icon icon = addIcon(flyGopherScene, newIcon(null, x, y, x1, y1));
        icon.setName(temType);
        return icon;
    }

    public Icon insertImageResourceIcon(FlyGophersChildScene flyGopherScene, String key, boolean isSelected, int viewZ) {
        // The selected flag goes into the display fly gopher type, and viewZ into the group icon
        // type.
        Icon icon = addIcon(flyGopherScene, newIcon(null, 0, 0, 0, 0));
        icon.setSrcPath(key);
        icon.setDisplayFlyGopherType(isSelected);
        icon.setGroupIconType(viewZ);
        return icon;
    }

    public Icon insertIndexedIcon(FlyGophersChildScene flyGopherScene, String temType, int x, int y, int x1, int y1, int pos) {
        // A ClickSubmitIcon whose drag click icon group holds pos.
        Icon icon = addIcon(flyGopherScene, newIcon(IconType.ClickSubmitIcon, x, y, x1, y1));
        icon.setSrcPath(temType);
        icon.setDragClickIconGroup(pos);
        return icon;
    }

    public Icon insertLabelIcon(FlyGophersChildScene flyGopherScene, String temType, int x, int y, int x1, int y1) {
        // Makes an AttributeScreenshotH icon over the rectangle.
        Icon icon = addIcon(flyGopherScene, newIcon(IconType.AttributeScreenshotH, x, y, x1, y1));
        icon.setSrcPath(temType);
        return icon;
    }

    public Icon insertLetterIcon(FlyGophersChildScene flyGopherScene, String temType, int x, int y, int x1, int y1) {
        // Makes an AttributeScreenshotJ icon over the rectangle.
        Icon icon = addIcon(flyGopherScene, newIcon(IconType.AttributeScreenshotJ, x, y, x1, y1));
        icon.setSrcPath(temType);
        return icon;
    }

    /** The fly gophers editor's pit screenshot: a pit icon of the cropped picture. */
    public Icon insertMarkIcon(FlyGophersChildScene flyGopherScene, String temType, int x, int y, int x1, int y1) {
        // Makes a FlyGophersPit icon over the rectangle, in a group of its own at the end.
        Icon icon = addIcon(flyGopherScene, newIcon(IconType.FlyGophersPit, x, y, x1, y1));
        icon.setSrcPath(temType);
        return icon;
    }

    public Icon insertMediaIcon(FlyGophersChildScene flyGopherScene, String nativePath, int x, int y, int x1, int y1) {
        // Makes a DragEmbeddedIcon over the rectangle.
        Icon icon = addIcon(flyGopherScene, newIcon(IconType.DragEmbeddedIcon, x, y, x1, y1));
        icon.setSrcPath(nativePath);
        return icon;
    }

    public Icon insertMenuImageIcon(FlyGophersChildScene flyGopherScene, String temType, int x, int y, int x1, int y1) {
        // Makes a DragPianoIcon over the rectangle.
        Icon icon = addIcon(flyGopherScene, newIcon(IconType.DragPianoIcon, x, y, x1, y1));
        icon.setSrcPath(temType);
        return icon;
    }

    public Icon insertMovingIcon(FlyGophersChildScene flyGopherScene, String nativePath, int x, int y, int x1, int y1, int movingType) {
        // A DragManualScoringIcon that stores movingType in its stars colour.
        Icon icon = addIcon(flyGopherScene, newIcon(IconType.DragManualScoringIcon, x, y, x1, y1));
        icon.setSrcPath(nativePath);
        icon.setStarsColour(movingType);
        return icon;
    }

    public Icon insertNonogramIcon(FlyGophersChildScene flyGopherScene, String imgPath, int x, int y, int x1, int y1) {
        // An untyped icon over the rectangle, with the image path as its source path.
        Icon icon = addIcon(flyGopherScene, newIcon(null, x, y, x1, y1));
        icon.setSrcPath(imgPath);
        return icon;
    }

    public Icon insertNumberIcon(FlyGophersChildScene flyGopherScene, String temType, int x, int y, int x1, int y1) {
        // Makes an AttributeScreenshotE icon over the rectangle.
        Icon icon = addIcon(flyGopherScene, newIcon(IconType.AttributeScreenshotE, x, y, x1, y1));
        icon.setSrcPath(temType);
        return icon;
    }

    public Icon insertOverlayIcon(FlyGophersChildScene flyGopherScene, String temType, int x, int y, int x1, int y1) {
        // Makes an AttributeScreenshotA icon over the rectangle.
        Icon icon = addIcon(flyGopherScene, newIcon(IconType.AttributeScreenshotA, x, y, x1, y1));
        icon.setSrcPath(temType);
        return icon;
    }

    public Icon insertPassIcon(FlyGophersChildScene flyGopherScene, String temType, int x, int y, int x1, int y1) {
        // A CheckIcon whose rect icon repeats the rectangle with answer type CHECK.
        Icon icon = addIcon(flyGopherScene, newIcon(IconType.CheckIcon, x, y, x1, y1));
        icon.setSrcPath(temType);
        icon.setRectIcon(new RectIcon(x, y, x1, y1, AnswerType.CHECK, 0));
        return icon;
    }

    public Icon insertPictureIcon(FlyGophersChildScene flyGopherScene, String temType, int x, int y, int x1, int y1) {
        // Makes a PhotoIcon over the rectangle.
        Icon icon = addIcon(flyGopherScene, newIcon(IconType.PhotoIcon, x, y, x1, y1));
        icon.setSrcPath(temType);
        return icon;
    }

    public Icon insertPlaceholderIcon(FlyGophersChildScene flyGopherScene, String temType, int x, int y, int x1, int y1) {
        // Makes a HamsterCancelPianoIcon over the rectangle.
        Icon icon = addIcon(flyGopherScene, newIcon(IconType.HamsterCancelPianoIcon, x, y, x1, y1));
        icon.setSrcPath(temType);
        return icon;
    }

    public Icon insertReadingIcon(FlyGophersChildScene flyGopherScene, String temType, int x, int y, int x1, int y1) {
        // Makes an AttributeScreenshotG icon over the rectangle.
        Icon icon = addIcon(flyGopherScene, newIcon(IconType.AttributeScreenshotG, x, y, x1, y1));
        icon.setSrcPath(temType);
        return icon;
    }

    public Icon insertRepeatTipIcon(FlyGophersChildScene flyGopherScene, String temType, int x, int y, int x1, int y1, int pos) {
        // A PianoSubmitIcon whose drag click icon group holds pos.
        Icon icon = addIcon(flyGopherScene, newIcon(IconType.PianoSubmitIcon, x, y, x1, y1));
        icon.setSrcPath(temType);
        icon.setDragClickIconGroup(pos);
        return icon;
    }

    public Icon insertReplaceImageIcon(FlyGophersChildScene flyGopherScene, String temType, int x, int y, int x1, int y1) {
        // Makes a WebViewImageIcon over the rectangle.
        Icon icon = addIcon(flyGopherScene, newIcon(IconType.WebViewImageIcon, x, y, x1, y1));
        icon.setSrcPath(temType);
        return icon;
    }

    public List<Icon> insertResourceIcons(FlyGophersChildScene flyGopherScene, List<String> bGList) {
        // One untyped icon per path, each in its own group at the end, returned in path order.
        return addIcons(flyGopherScene, bGList);
    }

    public void insertSceneGroups(FlyGophersChildScene flyGopherScene, List<IconGroup> sceneImageList, int postion) {
        // The listed groups leave their places and go in, in their order, at postion.
        insertGroups(flyGopherScene.getIconGroups(), sceneImageList, postion);
    }

    public Icon insertScoreImageIcon(FlyGophersChildScene flyGopherScene, String temType, int x, int y, int x1, int y1) {
        // Makes an AttributeScreenshotB icon over the rectangle.
        Icon icon = addIcon(flyGopherScene, newIcon(IconType.AttributeScreenshotB, x, y, x1, y1));
        icon.setSrcPath(temType);
        return icon;
    }

    public Icon insertShapeIcon(FlyGophersChildScene flyGopherScene, String temType, int x, int y, int x1, int y1) {
        // Makes an AttributeScreenshotD icon over the rectangle.
        Icon icon = addIcon(flyGopherScene, newIcon(IconType.AttributeScreenshotD, x, y, x1, y1));
        icon.setSrcPath(temType);
        return icon;
    }

    /** The fly gophers editor's object screenshot: a gopher icon of the cropped picture. */
    public Icon insertSingleIcon(FlyGophersChildScene flyGopherScene, String temType, int x, int y, int x1, int y1) {
        // Makes a Gopher icon over the rectangle, in a group of its own at the end.
        Icon icon = addIcon(flyGopherScene, newIcon(IconType.Gopher, x, y, x1, y1));
        icon.setSrcPath(temType);
        return icon;
    }

    public void insertStoryIconImage(Story story, Icon icon, String type, int pos) {
        // The path is set first; the icon is then added in its own group only if no story group
        // holds it, and pos goes into the group icon type.
        icon.setSrcPath(type);
        if (groupOf(story.getIconGroups(), icon) == null) addIcon(story, icon);
        icon.setGroupIconType(pos);
    }

    public Icon insertSubmitIcon(FlyGophersChildScene flyGopherScene, String temType, int x, int y, int x1, int y1) {
        // Makes an OkIcon over the rectangle.
        Icon icon = addIcon(flyGopherScene, newIcon(IconType.OkIcon, x, y, x1, y1));
        icon.setSrcPath(temType);
        return icon;
    }

    public Icon insertTemplateIcon(FlyGophersChildScene flyGopherScene, String temType, boolean isAnimation, int pos) {
        // The text is stored as the icon key, not the path; the new group then moves from the end
        // to pos.
        Icon icon = addIcon(flyGopherScene, newIcon(null, 0, 0, 0, 0));
        icon.setIconKey(temType);
        icon.setRenderingSnimation(isAnimation);
        moveIconGroup(flyGopherScene, icon, pos);
        return icon;
    }

    public Icon insertTextIcon(FlyGophersChildScene flyGopherScene, String temType, int x, int y, int x1, int y1) {
        // Makes a DragASRIcon over the rectangle.
        Icon icon = addIcon(flyGopherScene, newIcon(IconType.DragASRIcon, x, y, x1, y1));
        icon.setSrcPath(temType);
        return icon;
    }

    public Icon insertTrackIcon(FlyGophersChildScene flyGopherScene, String temType, int x, int y, int x1, int y1) {
        // Makes an Mp3Icon over the rectangle.
        Icon icon = addIcon(flyGopherScene, newIcon(IconType.Mp3Icon, x, y, x1, y1));
        icon.setSrcPath(temType);
        return icon;
    }

    public Icon insertVideoIcon(FlyGophersChildScene flyGopherScene, String temType, int x, int y, int x1, int y1) {
        // Makes a DragAnimationIcon over the rectangle.
        Icon icon = addIcon(flyGopherScene, newIcon(IconType.DragAnimationIcon, x, y, x1, y1));
        icon.setSrcPath(temType);
        return icon;
    }

    public Icon insertWordIcon(FlyGophersChildScene flyGopherScene, String temType, int x, int y, int x1, int y1) {
        // Makes a TipsIcon over the rectangle.
        Icon icon = addIcon(flyGopherScene, newIcon(IconType.TipsIcon, x, y, x1, y1));
        icon.setSrcPath(temType);
        return icon;
    }

    public boolean isChildSceneInUse(ASRChildScene asrChildScene) {
        // A scene is in use exactly when it is not abandoned.
        return !asrChildScene.isAbandon();
    }

    public boolean isChildSceneInUse(TypingChildScene childScene) {
        return !childScene.isAbandon();
    }

    public boolean isEmbeddedAllowed(HamsterChildScene scene) {
        // True when the first embedded position background is set; the six numbered ones are not
        // checked.
        return scene.getEmbeddedPositionBackground() != null;
    }

    /** The curtain order is sound when every curtain group comes before all other groups. */
    public boolean isEmbeddedScene(DragChildScene dragChildScene) {
        // First counts the groups whose curtain flag is true; a null flag counts as false.
        int count = 0;
        for (IconGroup group : dragChildScene.getIconGroups()) if (Boolean.TRUE.equals(group.getCurtain())) count++;
        // Then checks that the first count groups are all curtain groups. Example: [C,C,N] gives
        // count 2 and passes, while [C,N,C] gives count 2 and fails. With no curtain groups the
        // sublist is empty and the result is true.
        for (IconGroup group : dragChildScene.getIconGroups().subList(0, count)) if (!Boolean.TRUE.equals(group.getCurtain())) return false;
        return true;
    }

    public boolean isSceneEditable(UploadChildScene scene) {
        // The scene is editable exactly when it is not abandoned.
        return !scene.isAbandon();
    }

    public Icon linkPointIcons(HamsterChildScene hamsterChildScene, String sceneName, int x, int y, int x1, int y1) {
        // Finds or creates the icon and sets its rectangle; no link is made.
        return placeIcon(hamsterChildScene, sceneName, x, y, x1, y1);
    }

    public Icon listPointIcons(HamsterChildScene hamsterChildScene, String modifyGroupUuid, int x, int y, int x1, int y1) {
        // Finds or creates the icon and sets its rectangle; nothing is listed.
        return placeIcon(hamsterChildScene, modifyGroupUuid, x, y, x1, y1);
    }

    public void loadAllScenes(HamsterChildScene hamsterChildScene) {
        // Every group is pointed back at this scene. The group list must not be null.
        for (IconGroup group : hamsterChildScene.getIconGroups()) group.setHamsterChildScene(hamsterChildScene);
    }

    public void loadIconGroupScenes(List<IconGroup> allKindIconGroups, int sceneNo) {
        // Every listed group gets the same index sceneNo.
        for (IconGroup group : allKindIconGroups) group.setIndex(sceneNo);
    }

    public List<Icon> loadIconsByNames(HamsterChildScene hamsterChildScene, List<String> iconNames) {
        // Names are looked up in order through findIcon, so a name may also match an id, UUID or
        // path. Names that match nothing are skipped, and a repeated name gives the same icon
        // twice.
        List<Icon> icons = new ArrayList<>();
        for (String name : iconNames) { Icon icon = findIcon(hamsterChildScene.getIconGroups(), name);
        if (icon != null) icons.add(icon);
        } return icons;
    }

    public void loadSceneAt(HamsterChildScene hamsterChildScene, int index) {
        // Nothing is loaded: the index is stored as the current try count.
        hamsterChildScene.setCurrentTryTimes(index);
    }

    public void loadSceneById(HamsterChildScene hamsterChildScene, int sceneNo) {
        // Nothing is loaded: the number is stored as the maximum try count.
        hamsterChildScene.setMaxTryTimes(sceneNo);
    }

    public void loadSceneByKey(HamsterChildScene hamsterChildScene, String sceneName) {
        // Nothing is loaded: the name is passed to the scene's addMustClick.
        hamsterChildScene.addMustClick(sceneName);
    }

    public void loadSceneCount(HamsterChildScene hamsterChildScene, int sceneNo) {
        // Nothing is loaded: the number is stored as the scene's object upper limit.
        hamsterChildScene.setObjectUpperLimit(sceneNo);
    }

    public void loadSceneIndex(HamsterChildScene hamsterChildScene, int index) {
        // Nothing is loaded: the index is stored in the scene's stars colour field.
        hamsterChildScene.setStarsColour(index);
    }

    public void loadSceneIndexAt(HamsterChildScene hamsterChildScene, int index) {
        // Same effect as loadSceneAt: the index becomes the current try count.
        hamsterChildScene.setCurrentTryTimes(index);
    }

    public void loadSceneName(HamsterChildScene hamsterChildScene, String sceneName) {
        // The name becomes the child scene name.
        hamsterChildScene.setChildSceneName(sceneName);
    }

    public void loadSceneTitle(HamsterChildScene hamsterChildScene, String sceneTitle) {
        // The title is stored as the scene's cover name.
        hamsterChildScene.setCoverName(sceneTitle);
    }

    public Icon locatePointIcons(HamsterChildScene hamsterChildScene, String sceneName, int x, int y, int x1, int y1) {
        // Finds or creates the icon and sets its rectangle.
        return placeIcon(hamsterChildScene, sceneName, x, y, x1, y1);
    }

    public Icon lookupIconByPoint(HamsterChildScene hamsterChildScene, String iconName, int x, int y, int x1, int y1) {
        // The icon is found or created and then retyped as a LineTypeIcon, with the name as its
        // path and a new LineTypeIcon rect icon over the rectangle.
        Icon icon = placeIcon(hamsterChildScene, iconName, x, y, x1, y1);
        icon.setIconType(IconType.LineTypeIcon);
        icon.setSrcPath(iconName);
        icon.setRectIcon(new RectIcon(x, y, x1, y1, AnswerType.LineTypeIcon, 0));
        return icon;
    }

    public Icon mapPointIcons(HamsterChildScene hamsterChildScene, String uuid, int x, int y, int x1, int y1) {
        // Finds or creates the icon and sets its rectangle.
        return placeIcon(hamsterChildScene, uuid, x, y, x1, y1);
    }

    public Icon matchPointIcons(HamsterChildScene hamsterChildScene, String sceneName, int x, int y, int x1, int y1) {
        // Finds or creates the icon and sets its rectangle.
        return placeIcon(hamsterChildScene, sceneName, x, y, x1, y1);
    }

    public void mergeGroups(ChildScene childScene, List<IconGroup> groups) {
        // The first listed group takes the icons of the others, which then leave the scene's
        // groups.
        mergeGroups(childScene.getIconGroups(), groups);
    }

    public void mergeGroups(DragChildScene dragChildScene, List<IconGroup> iconGroups, int index) {
        // After the merge, the surviving first group moves to index; with an empty list,
        // moveGroupTo receives null and does nothing.
        mergeGroups(dragChildScene.getIconGroups(), iconGroups);
        moveGroupTo(dragChildScene.getIconGroups(), iconGroups.isEmpty() ? null : iconGroups.get(0), index);
    }

    public void mergeIconGroups(ChildScene historyScene, List<IconGroup> iconGroup) {
        // Same merge, applied to this scene's group list.
        mergeGroups(historyScene.getIconGroups(), iconGroup);
    }

    public void mergeIconGroups(Story mergedStory, List<IconGroup> iconGroups) {
        // Same merge, applied to the story's group list.
        mergeGroups(mergedStory.getIconGroups(), iconGroups);
    }

    public void mergeIconGroupsInFlow(Story mergedStory, List<IconGroup> iconGroups, String resourceFormatVersion, String subjectId, String sceneGroupId, String uUID) {
        // The merge comes first, then the subject, group and story ids, so the saveStory call
        // below copies the background into the folder for these ids.
        mergeGroups(mergedStory.getIconGroups(), iconGroups);
        mergedStory.setSubjectId(subjectId);
        mergedStory.setSceneGroupId(sceneGroupId);
        mergedStory.setUUID(uUID);
        // The save also makes resourceFormatVersion the recorded version. A failure is only
        // logged, and the merge stays in memory.
        saveStory(resourceFormatVersion, mergedStory);
    }

    public void mergeSceneGroups(FlyGophersChildScene flyGopherScene, List<IconGroup> mergeSceneImage, int pageIndex) {
        // Same as the drag overload: merge, then the surviving group moves to pageIndex.
        mergeGroups(flyGopherScene.getIconGroups(), mergeSceneImage);
        moveGroupTo(flyGopherScene.getIconGroups(), mergeSceneImage.isEmpty() ? null : mergeSceneImage.get(0), pageIndex);
    }

    public void moveGroupIcon(IconGroup iconGroup, int to, int start) {
        // The argument order is reversed: start is the source position and to is the target. An
        // invalid start does nothing.
        moveGroup(iconGroup.getIcons(), start, to);
    }

    public void moveGroupIcon(IconGroup dragChildSceneIconGroup, int fromColumns, int fromArray, int toIndex) {
        // The source position is row times the group's column count plus the column. Example: 3
        // columns, fromColumns 2 and fromArray 1 give position 7. An out-of-range result does
        // nothing.
        moveGroup(dragChildSceneIconGroup.getIcons(), fromColumns * dragChildSceneIconGroup.getLeftNumber() + fromArray, toIndex);
    }

    public void moveGroupTo(DragChildScene dragChildScene, IconGroup onlyIconGroup, int index) {
        // The group moves to index, clamped, or is inserted there if it is not yet in the list.
        moveGroupTo(dragChildScene.getIconGroups(), onlyIconGroup, index);
    }

    public void moveGroups(List<IconGroup> iconGroups, int from, int to) {
        // Moves the element at from to the clamped position to; an invalid from does nothing.
        moveGroup(iconGroups, from, to);
    }

    public void moveIcon(IconGroup iconGroup, Icon icon, int index) {
        // Moves the icon inside the group, or adds it if absent, at the clamped index.
        putIconAt(iconGroup, icon, index);
    }

    public void moveIconInGroup(IconGroup targetGroup, Icon icon, String currentLabel, int index) {
        // The label is set before the icon is moved, or added, to index in the target group.
        icon.setRouletteGroupingTitle(currentLabel);
        putIconAt(targetGroup, icon, index);
    }

    public void moveIconToGroup(IconGroup iconGroup, Icon item, int index) {
        putIconAt(iconGroup, item, index);
    }

    public void movePage(Story story, int from, int to) {
        // from is stored as the story's output time type and to as its output time.
        story.setOutputTimeType(from);
        story.setOutputTime(to);
    }

    public void moveSceneGroup(FlyGophersChildScene flyGopherScene, int iconGroupID, int postionTo) {
        // iconGroupID is the group's current position and postionTo its target.
        moveGroup(flyGopherScene.getIconGroups(), iconGroupID, postionTo);
    }

    public void moveSceneIcon(FlyGophersChildScene flyGopherScene, Icon icon, int sceneID, int iconGroupID) {
        // The icon leaves the first group holding it and is appended to the group at position
        // iconGroupID. If the target is the same group, the icon ends up last in it.
        IconGroup from = groupOf(flyGopherScene.getIconGroups(), icon);
        if (from != null) from.getIcons().remove(icon);
        // An out-of-range target throws IndexOutOfBoundsException after the icon has already been
        // removed from its old group.
        flyGopherScene.getIconGroups().get(iconGroupID).addIcon(icon);
    }

    public void moveSceneTo(FlyGophersChildScene flyGopherScene, int postionTo) {
        // The position is stored as the current try count.
        flyGopherScene.setCurrentTryTimes(postionTo);
    }

    public void placeSceneGroup(FlyGophersChildScene flyGopherScene, IconGroup iconGroup, int pos) {
        // The group moves to pos, clamped, or is inserted there if it is not yet in the list.
        moveGroupTo(flyGopherScene.getIconGroups(), iconGroup, pos);
    }

    public Icon queryIconsInArea(HamsterChildScene hamsterChildScene, String currentLabel, int x, int y, int x1, int y1) {
        // Finds or creates the icon and sets its rectangle; nothing is queried.
        return placeIcon(hamsterChildScene, currentLabel, x, y, x1, y1);
    }

    public Icon queryPointHints(HamsterChildScene hamsterChildScene, String iconName, int x, int y, int x1, int y1) {
        return placeIcon(hamsterChildScene, iconName, x, y, x1, y1);
    }

    public Icon queryPointScenes(HamsterChildScene hamsterChildScene, String uuid, int x, int y, int x1, int y1) {
        Icon icon = placeIcon(hamsterChildScene, uuid, x, y, x1, y1);
        // The icon is found or created and then becomes a TipsIcon with uuid as its path; its rect
        // icon is left as it was.
        icon.setIconType(IconType.TipsIcon);
        icon.setSrcPath(uuid);
        return icon;
    }

    public void refreshIcon(Icon icon) {
        // The has-tips flag is recomputed from whether click tips are set, so it matches the tips
        // again.
        icon.setHasTipsAndCheckTimes(icon.getClickTips() != null);
    }

    public void refreshIconTips(Icon icon) {
        icon.setHasTipsAndCheckTimes(icon.getClickTips() != null);
    }

    public void refreshTypingScene(TypingChildScene typingChildScene) {
        // Resets the current try count to zero.
        typingChildScene.setCurrentTryTimes(0);
    }

    public void reloadScene(BalanceChildScene key) {
        // Both answer lists are replaced by new empty lists; the groups and icons stay.
        key.setRightItemIdList(new ArrayList<String>());
        key.setErrorItemIdList(new ArrayList<String>());
    }

    public void removeClickTips(Icon icon) {
        // Same effect as clearIconClickTips: the tips are cleared and the flag is set to false.
        icon.setClickTips(null);
        icon.setHasTipsAndCheckTimes(false);
    }

    public void removeGroupAt(DragChildScene dragChildScene, int index) {
        // The cast picks the private ChildScene helper. Without it, overload resolution would
        // choose this DragChildScene method as the more specific one, and the call would recurse
        // forever.
        removeGroupAt((ChildScene) dragChildScene, index);
    }

    public void removeGroupFromList(DragChildScene dragChildScene, List<IconGroup> iconGroups, int removeIndex) {
        // Every listed group is removed from the scene, by equals.
        dragChildScene.getIconGroups().removeAll(iconGroups);
    }

    public void removeIcon(DragChildScene dragChildScene, Icon icon) {
        // The icon leaves the first group holding it; the group stays even if it becomes empty.
        IconGroup group = groupOf(dragChildScene.getIconGroups(), icon);
        if (group != null) group.getIcons().remove(icon);
    }

    public void removeIcon(TypingChildScene typingChildScene, Icon icon) {
        IconGroup group = groupOf(typingChildScene.getIconGroups(), icon);
        if (group != null) group.getIcons().remove(icon);
    }

    public void removeIconGroup(ASRChildScene scene, IconGroup group) {
        // The scene's group list must not be null; the group is removed by equals.
        scene.getIconGroups().remove(group);
    }

    public void removeIconGroup(BalanceChildScene scene, IconGroup item) {
        scene.getIconGroups().remove(item);
    }

    public void removeIconGroup(DragChildScene scene, IconGroup iconGroup) {
        scene.getIconGroups().remove(iconGroup);
    }

    public void removeIconGroup(FlyGophersChildScene scene, IconGroup iconGroup) {
        scene.getIconGroups().remove(iconGroup);
    }

    public void removeIconGroup(Story story, IconGroup iconGroup) {
        story.getIconGroups().remove(iconGroup);
    }

    public void removeIconGroup(TypingChildScene scene, IconGroup group) {
        scene.getIconGroups().remove(group);
    }

    public void removePage(Story story, int index) {
        // The index is stored in the story's star jurisdiction field; no page is removed.
        story.setStarsJurisdiction(index);
    }

    public void removeSceneAt(HamsterChildScene hamsterChildScene, int index) {
        // The index is stored in the scene's duration occurrence interval field.
        hamsterChildScene.setDurationOccurenceInterval(index);
    }

    public void removeSceneById(HamsterChildScene hamsterChildScene, int sceneNo) {
        // The number is stored as the question making type.
        hamsterChildScene.setQuestionMakingType(sceneNo);
    }

    public void removeSceneByPosition(HamsterChildScene hamsterChildScene, int position) {
        // The position is stored in the star jurisdiction field.
        hamsterChildScene.setStarsJurisdiction(position);
    }

    public void removeSceneIndex(HamsterChildScene hamsterChildScene, int position) {
        // Removes the group at position; an index out of range does nothing.
        removeGroupAt(hamsterChildScene, position);
    }

    public void removeSceneTips(DrawChildScene childScene, Voice voice) {
        childScene.getTips().remove(voice);
    }

    public void renameIconGroup(IconGroup iconGroup, String newName) {
        // Only the name changes; the voice is set by changeIconGroupName.
        iconGroup.setName(newName);
    }

    public void renameIconLabel(Icon item, String currentLabel, int oldLabel) {
        // Sets both the roulette grouping title and the number.
        item.setRouletteGroupingTitle(currentLabel);
        item.setRouletteGroupingNumber(oldLabel);
    }

    public void renameIconTitle(HamsterChildScene hamsterChildScene, Icon item, String sceneTitle, int oldTitle) {
        // The title becomes the icon's name and the number its point feed index type.
        item.setName(sceneTitle);
        item.setPointFeedIndexType(oldTitle);
    }

    public void reorderGroups(DragChildScene dragChildScene, List<IconGroup> iconGroups, int index) {
        // The groups are removed here, and insertGroups then removes them again (which does
        // nothing the second time) before inserting at index. The index counts positions in the
        // shortened list.
        dragChildScene.getIconGroups().removeAll(iconGroups);
        insertGroups(dragChildScene.getIconGroups(), iconGroups, index);
    }

    public void reorderGroups(List<IconGroup> iconGroups, int ag, int bg) {
        // Swaps the two positions; either index out of range throws IndexOutOfBoundsException.
        Collections.swap(iconGroups, ag, bg);
    }

    public void reorderSceneGroups(FlyGophersChildScene flyGopherScene, List<IconGroup> iconGroups, int pos) {
        // Same steps as the drag reorderGroups: remove, then insert at pos.
        flyGopherScene.getIconGroups().removeAll(iconGroups);
        insertGroups(flyGopherScene.getIconGroups(), iconGroups, pos);
    }

    public void replaceGroupIcon(IconGroup iconS, String oldIcon, int isLocalForAllBox) {
        // Every icon in the group gets the same path and the same locality type. The icon list
        // must not be null.
        for (Icon icon : iconS.getIcons()) { icon.setSrcPath(oldIcon);
        icon.setLocalityMp3AnAsrType(isLocalForAllBox);
        }
    }

    public void replaceIconGroup(Story story, IconGroup group) {
        // Replaces the story group with the same id, or appends the group when no id matches.
        replaceGroup(story.getIconGroups(), group);
    }

    public void replaceSceneGroupIcon(FlyGophersChildScene flyGopherScene, IconGroup iconGroup, int iconID) {
        // The group at position iconID is replaced. If the new group was already listed elsewhere,
        // it now appears twice.
        flyGopherScene.getIconGroups().set(iconID, iconGroup);
    }

    public void replaceSceneIconAudio(FlyGophersChildScene flyGopherScene, int sceneID, int iconGroupID, String filePath, int iconPos) {
        // The group is found by position iconGroupID and the icon by position iconPos; either out
        // of range throws.
        flyGopherScene.getIconGroups().get(iconGroupID).getIcons().get(iconPos).setVoice(voiceOf(filePath));
    }

    public void resetIcon(Icon icon) {
        // Clears the tips, the check times and the tips times, and sets the has-tips flag to
        // false.
        icon.setClickTips(null);
        icon.setClickCheckTimes(null);
        icon.setIconTipsTimes(null);
        icon.setHasTipsAndCheckTimes(false);
    }

    public void resetIconLabel(Icon item, String currentLabel, int oldLabel) {
        item.setRouletteGroupingTitle(currentLabel);
        item.setRouletteGroupingNumber(oldLabel);
    }

    public void resetScene(DragChildScene dragChildScene) {
        // Clears both answer lists and resets the try count to zero; the groups stay.
        dragChildScene.setRightItemIdList(new ArrayList<String>());
        dragChildScene.setErrorItemIdList(new ArrayList<String>());
        dragChildScene.setCurrentTryTimes(0);
    }

    public void resetSceneIcon(BalanceChildScene scene, Icon icon) {
        // The icon's id is taken out of both answer lists, and its click tips are cleared. Both
        // lists must exist.
        icon.setClickTips(null);
        scene.getRightItemIdList().remove(icon.getId());
        scene.getErrorItemIdList().remove(icon.getId());
    }

    public void resizeSceneBounds(HamsterChildScene hamsterChildScene, int width, int height) {
        // The width is stored as the input time and the height as the output time.
        hamsterChildScene.setInputTime(width);
        hamsterChildScene.setOutputTime(height);
    }

    public Icon resolveIconPoints(HamsterChildScene hamsterChildScene, String sceneName, int x, int y, int x1, int y1) {
        return placeIcon(hamsterChildScene, sceneName, x, y, x1, y1);
    }

    public Icon resolvePointLabels(HamsterChildScene hamsterChildScene, String sceneName, int x, int y, int x1, int y1) {
        return placeIcon(hamsterChildScene, sceneName, x, y, x1, y1);
    }

    public Icon retrievePointIcons(HamsterChildScene hamsterChildScene, String uuid, int x, int y, int x1, int y1) {
        Icon icon = placeIcon(hamsterChildScene, uuid, x, y, x1, y1);
        // The icon is found or created and then becomes an OverallSituationIcon, with a rect icon
        // of the same answer type over the rectangle.
        icon.setIconType(IconType.OverallSituationIcon);
        icon.setSrcPath(uuid);
        icon.setRectIcon(new RectIcon(x, y, x1, y1, AnswerType.OverallSituationIcon, 0));
        return icon;
    }

    public void saveIconName(Story story, Icon newItemCopy, String sceneName, int newItemName) {
        // The name and number are set on the given icon only.
        newItemCopy.setName(sceneName);
        newItemCopy.setPointFeedIndexType(newItemName);
    }

    public Icon saveIconPoints(HamsterChildScene hamsterChildScene, String sceneName, int x, int y, int x1, int y1) {
        return placeIcon(hamsterChildScene, sceneName, x, y, x1, y1);
    }

    public void saveSceneFlagsList(HamsterChildScene hamsterChildScene, Boolean flag_modify, List<ArrayList> sceneInfos) {
        // The rows become the hamster data answers, and the flag becomes the free-compose mode.
        hamsterChildScene.setHamsterDataAnswers(sceneInfos);
        hamsterChildScene.setRightIconFreeComposeMode(flag_modify);
    }

    public Icon scanPointIcons(HamsterChildScene hamsterChildScene, String scene_uuid, int x, int y, int x1, int y1) {
        return placeIcon(hamsterChildScene, scene_uuid, x, y, x1, y1);
    }

    public Icon searchIconsByPoints(HamsterChildScene hamsterChildScene, String iconUUID, int x, int y, int x1, int y1) {
        return placeIcon(hamsterChildScene, iconUUID, x, y, x1, y1);
    }

    public void selectGroupAt(DragChildScene dragChildScene, int index) {
        // The index is stored as the current try count.
        dragChildScene.setCurrentTryTimes(index);
    }

    public void setActiveArea(DragChildScene dragChildScene, boolean activeArea2, int index) {
        // The group at position index gets the flag; an index out of range throws.
        dragChildScene.getIconGroups().get(index).setDragAnswer(activeArea2);
    }

    public void setAnswerFlags(HamsterChildScene hamsterChildScene, Boolean flag_modify, List<String> list) {
        // The list becomes the right-item id list and the flag the order setting.
        hamsterChildScene.setRightItemIdList(list);
        hamsterChildScene.setOrder(flag_modify);
    }

    public void setAnswerRoulette(DragChildScene dragChildScene, List<AnswerRouletteDatas> answerRouletteDatas, int duration) {
        // Sets the first roulette's answers and its reset duration.
        dragChildScene.setAnswerRoulette1(answerRouletteDatas);
        dragChildScene.setTurntableReset1(duration);
    }

    public void setAreaActive(DragChildScene dragChildScene, boolean activeArea2) {
        // The flag becomes the scene's mask click status.
        dragChildScene.setMaskClickStatus(activeArea2);
    }

    public void setAreaAtIndex(DragChildScene dragChildScene, boolean activeArea2, int index) {
        // The group at position index gets the flag, exactly as setActiveArea does.
        dragChildScene.getIconGroups().get(index).setDragAnswer(activeArea2);
    }

    public void setBackground(DragChildScene dragChildScene, String backgroundKey) {
        // A new background with the given key replaces the scene's background.
        dragChildScene.setBackground(backgroundOf(backgroundKey));
    }

    public void setBackgroundImage(DragChildScene dragChildScene, String key) {
        dragChildScene.setBackground(backgroundOf(key));
    }

    public void setBgmEnabled(DragChildScene dragChildScene, boolean bgm) {
        // The flag becomes the scene's voice bulb reset setting.
        dragChildScene.setVoiceBulbReset(bgm);
    }

    public void setBottomIcons(DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, Icon iconS, List<String> bottomIcons) {
        // The list is copied onto the icon; the icon joins the end of the group if absent.
        iconS.setSubscriptSettingsDatas(new ArrayList<>(bottomIcons));
        if (!dragChildSceneIconGroup.getIcons().contains(iconS)) dragChildSceneIconGroup.addIcon(iconS);
    }

    public void setCheckIconTimes(Icon icon, ClickCheckTimes clickCheckTimes, IconTipsTimes iconTipsTimes, boolean isSubmit) {
        // Sets both time rules and the has-tips flag together, so they change in one call.
        icon.setClickCheckTimes(clickCheckTimes);
        icon.setIconTipsTimes(iconTipsTimes);
        icon.setHasTipsAndCheckTimes(isSubmit);
    }

    public void setCheckTimes(Icon dragIcon, ClickCheckTimes clickCheckTimes, IconTipsTimes iconTipsTimes, boolean isSelect) {
        dragIcon.setClickCheckTimes(clickCheckTimes);
        dragIcon.setIconTipsTimes(iconTipsTimes);
        dragIcon.setHasTipsAndCheckTimes(isSelect);
    }

    public void setChildSceneBackground(FlyGophersChildScene flyGopherScene, String bG) {
        flyGopherScene.setBackground(backgroundOf(bG));
    }

    public void setClickTips(Icon dragIcon, ClickTips clickTips) {
        dragIcon.setClickTips(clickTips);
    }

    public void setClickViewType(List<IconGroup> iconGroups, ClickViewType clickViewType) {
        for (IconGroup group : iconGroups) {
            // Every icon in every listed group gets the view type; groups with no icon list are
            // skipped.
            setClickViewType(group, clickViewType);
        }
    }

    public void setCurrentIndex(DragChildScene dragChildScene, int index) {
        // The index is stored as the current try count.
        dragChildScene.setCurrentTryTimes(index);
    }

    public void setDragIconData(DragChildScene dragChildScene, List<DragIconData> mAllDragChildData, int loactionIndex) {
        // Positions 1 to 4 choose answer data 61 to 64; any other value, including 0, 5 or a
        // negative one, writes data 65.
        if (loactionIndex == 1) dragChildScene.setDragIconAnswerData61(mAllDragChildData);
        else if (loactionIndex == 2) dragChildScene.setDragIconAnswerData62(mAllDragChildData);
        else if (loactionIndex == 3) dragChildScene.setDragIconAnswerData63(mAllDragChildData);
        else if (loactionIndex == 4) dragChildScene.setDragIconAnswerData64(mAllDragChildData);
        else dragChildScene.setDragIconAnswerData65(mAllDragChildData);
    }

    public void setDragScoreType(DragChildScene dragChildScene, DragScoreType dragScoreType) {
        // The score type is set on the drag scene.
        dragChildScene.setDragScoreType(dragScoreType);
    }

    public void setDragScoreType(FlyGophersChildScene flyGopherScene, DragScoreType dragScoreType) {
        flyGopherScene.setDragScoreType(dragScoreType);
    }

    public void setElementVoice(DragChildScene dragChildScene, String path, int volume, int startTime, int switch_time) {
        // The path becomes the sentence voice, the volume goes into star multiple, and the two
        // times into input and output time.
        dragChildScene.setSentence(voiceOf(path));
        dragChildScene.setStarMultiple(volume);
        dragChildScene.setInputTime(startTime);
        dragChildScene.setOutputTime(switch_time);
    }

    public void setFeedbackElement(Icon dragIcon, String path, ElementType elementType) {
        // The path is stored as the icon's source path, together with the element type.
        dragIcon.setElementType(elementType);
        dragIcon.setSrcPath(path);
    }

    public void setFingerMode(DragChildScene dragChildScene, int mode) {
        // The mode is stored as the voice feedback type.
        dragChildScene.setVoiceFeedbackType(mode);
    }

    public void setFingerReadWrite(DragChildScene dragChildScene, int fingerRead, int fingerWrite) {
        // These two values go into the time fields; setFingerSettings writes the time type fields
        // instead.
        dragChildScene.setInputTime(fingerRead);
        dragChildScene.setOutputTime(fingerWrite);
    }

    public void setFingerSettings(DragChildScene dragChildScene, int fingerRead, int fingerWrite) {
        // The values go into the input and output time type fields.
        dragChildScene.setInputTimeType(fingerRead);
        dragChildScene.setOutputTimeType(fingerWrite);
    }

    public void setGroupAnswerType(HamsterChildScene hamsterChildScene, List<IconGroup> modify_assistants, AnswerType answerType) {
        // Each icon of each listed group gets the answer type through setAnswerType. The groups'
        // icon lists must not be null.
        for (IconGroup group : modify_assistants) for (Icon icon : group.getIcons()) setAnswerType(icon, answerType);
    }

    public void setGroupAudio(IconGroup onlyIconGroup, String path) {
        // A new voice with the path replaces the group's voice.
        onlyIconGroup.setVoice(voiceOf(path));
    }

    public void setGroupChanged(IconGroup iconGroup, boolean isChange) {
        // true maps to status OK and false to NORMAL.
        iconGroup.setStatus(isChange ? ItemStatus.OK : ItemStatus.NORMAL);
    }

    public void setGroupChecked(IconGroup iconGroup, boolean isChecked) {
        // The flag is stored as the group's drag answer.
        iconGroup.setDragAnswer(isChecked);
    }

    public void setGroupClassify(IconGroup iconGroup, int classify) {
        // The value is stored as the group's jurisdiction.
        iconGroup.setJurisdiction(classify);
    }

    public void setGroupClickMode(IconGroup iconGroup, ClickViewType parse) {
        // Every icon of the group gets the view type.
        setClickViewType(iconGroup, parse);
    }

    public void setGroupClickView(List<IconGroup> assistants, ClickViewType clickViewType) {
        for (IconGroup group : assistants) {
            setClickViewType(group, clickViewType);
        }
    }

    public void setGroupClickViewType(IconGroup dragChildSceneIconGroup, ClickViewType clickViewType) {
        setClickViewType(dragChildSceneIconGroup, clickViewType);
    }

    public void setGroupColumn(IconGroup dragChildSceneIconGroup, int finalJ) {
        // The column number is stored as the group's left number, which moveGroupIcon reads as the
        // column count.
        dragChildSceneIconGroup.setLeftNumber(finalJ);
    }

    public void setGroupColumns(IconGroup dragChildSceneIconGroup, int columns) {
        // Same as setGroupColumn: the columns become the left number.
        dragChildSceneIconGroup.setLeftNumber(columns);
    }

    public void setGroupCorner(IconGroup dragChildSceneIconGroup, FourCornersType cornerType) {
        dragChildSceneIconGroup.setFourCornersType(cornerType);
    }

    public void setGroupCornerKey(IconGroup dragChildSceneIconGroup, String valueResult) {
        // The key is stored in the corresponding fly gopher pits field; the path and text
        // overloads below write the same field.
        dragChildSceneIconGroup.setCorrespondingFlyGopherPits(valueResult);
    }

    public void setGroupCornerPath(IconGroup iconGroup, String picPath) {
        iconGroup.setCorrespondingFlyGopherPits(picPath);
    }

    public void setGroupCornerText(IconGroup assistant_group, String icon_array) {
        assistant_group.setCorrespondingFlyGopherPits(icon_array);
    }

    public void setGroupCornerType(IconGroup assistant_group, FourCornersType fourCornersType) {
        assistant_group.setFourCornersType(fourCornersType);
    }

    public void setGroupDisplay(HamsterChildScene hamsterChildScene, IconGroup iconGroup, boolean flag) {
        // The curtain is set to the inverse of the flag. setGroupExpanded, setGroupFlag and most
        // other curtain setters store the flag as given.
        iconGroup.setCurtain(!flag);
    }

    public void setGroupEnabled(DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, boolean enabled) {
        // The flag is stored as the group's timer.
        dragChildSceneIconGroup.setTimer(enabled);
    }

    public void setGroupEnabled(IconGroup target, boolean flag) {
        target.setTimer(flag);
    }

    public void setGroupExpanded(IconGroup dragChildSceneIconGroup, boolean isOpen) {
        // The flag is stored as the curtain as given, with no inversion.
        dragChildSceneIconGroup.setCurtain(isOpen);
    }

    public void setGroupFlag(IconGroup target, boolean flag) {
        target.setCurtain(flag);
    }

    public void setGroupFourCorners(IconGroup iconGroup, FourCornersType triangleCorner) {
        iconGroup.setFourCornersType(triangleCorner);
    }

    public void setGroupGrid(IconGroup iconGroup, int columns, int forIf) {
        // The columns become the left number and the second value the number of items.
        iconGroup.setLeftNumber(columns);
        iconGroup.setNumberOfItems(forIf);
    }

    public void setGroupHighlight(IconGroup iconGroup, int heightLighIcon, int valueCornerType) {
        // The two values are stored as the group's anchor X and anchor Y.
        iconGroup.setAnchorPositionX(heightLighIcon);
        iconGroup.setAnchorPositionY(valueCornerType);
    }

    public void setGroupHighlightTips(IconGroup iconGroup, int heightLighIcon, int valueCornerType, boolean touchAllShowTips) {
        iconGroup.setAnchorPositionX(heightLighIcon);
        iconGroup.setAnchorPositionY(valueCornerType);
        // Same two anchors as setGroupHighlight, plus the sound effects flag.
        iconGroup.setSoundEffects(touchAllShowTips);
    }

    public void setGroupHighlightType(IconGroup dragChildSceneIconGroup, int heightLighIcon, int typeKey) {
        dragChildSceneIconGroup.setAnchorPositionX(heightLighIcon);
        // The first value is the anchor X; the second goes into the drag ASR score type, not
        // anchor Y.
        dragChildSceneIconGroup.setDragASRScoreType(typeKey);
    }

    public void setGroupIconIndex(IconGroup iconGroup, Icon icon, int pos) {
        // Moves the icon inside the group, or adds it if absent, at the clamped pos.
        putIconAt(iconGroup, icon, pos);
    }

    public void setGroupIconKey(IconGroup dragChildSceneIconGroup, Icon dragChildSceneIcon, String key, int index) {
        dragChildSceneIcon.setIconKey(key);
        // The key is set, and then the icon is moved, or added, to index.
        putIconAt(dragChildSceneIconGroup, dragChildSceneIcon, index);
    }

    public void setGroupIconLocal(IconGroup dragChildSceneIconGroup, Icon dragChildSceneIcon, int isLocal) {
        // Only the icon's locality type changes; the group is not touched.
        dragChildSceneIcon.setLocalityMp3AnAsrType(isLocal);
    }

    public void setGroupIconPath(IconGroup dragChildSceneIconGroup, int index, String path) {
        // The icon at this position must exist, or IndexOutOfBoundsException is thrown.
        dragChildSceneIconGroup.getIcons().get(index).setSrcPath(path);
    }

    public void setGroupIconPosition(IconGroup dragChildSceneIconGroup, Icon dragChildSceneIcon, int y) {
        // The y value is used as the icon's position in the group.
        putIconAt(dragChildSceneIconGroup, dragChildSceneIcon, y);
    }

    public void setGroupIconResult(IconGroup dragChildSceneIconGroup, Icon dragChildSceneIcon, String valueResult, int i) {
        // The text is stored as the click-to-see answer before the icon is placed at i.
        dragChildSceneIcon.setClickToSeeTextAnswer(valueResult);
        putIconAt(dragChildSceneIconGroup, dragChildSceneIcon, i);
    }

    public void setGroupIconTarget(IconGroup iconGroup, Icon icon, int to) {
        putIconAt(iconGroup, icon, to);
    }

    public void setGroupIconValue(IconGroup dragChildSceneIconGroup, Icon dragChildSceneIcon, String valueResult, int i) {
        // The text is stored as the roulette custom font data before the icon is placed at i.
        dragChildSceneIcon.setRouletteFontCustomData(valueResult);
        putIconAt(dragChildSceneIconGroup, dragChildSceneIcon, i);
    }

    public void setGroupImage(IconGroup dragChildSceneIconGroup, String path, String key) {
        // The path becomes the group's source path and the key its fly gopher pits value.
        dragChildSceneIconGroup.setSrcPath(path);
        dragChildSceneIconGroup.setCorrespondingFlyGopherPits(key);
    }

    public void setGroupIndex(IconGroup onlyIconGroup, int index) {
        // setGroupOrder, setGroupSequence, setIconGroupIndex and the other index setters below
        // write this same index field.
        onlyIconGroup.setIndex(index);
    }

    public void setGroupIndexValue(IconGroup iconGroup, int i) {
        iconGroup.setIndex(i);
    }

    public void setGroupKey(IconGroup dragChildSceneIconGroup, String key) {
        dragChildSceneIconGroup.setSrcPath(key);
    }

    public void setGroupLevel(IconGroup iconGroup, int sceneNo) {
        iconGroup.setJurisdiction(sceneNo);
    }

    public void setGroupLocal(IconGroup dragChildSceneIconGroup, int isLocalForIcon) {
        // The value is stored in the group's stars colour field.
        dragChildSceneIconGroup.setStarsColour(isLocalForIcon);
    }

    public void setGroupMax(IconGroup dragChildSceneIconGroup, Integer max) {
        // The maximum read count is stored; a null Integer is passed on as it is.
        dragChildSceneIconGroup.setMaxReadTimes(max);
    }

    public void setGroupOpen(IconGroup dragChildSceneIconGroup, boolean isOpen) {
        dragChildSceneIconGroup.setCurtain(isOpen);
    }

    public void setGroupOrder(IconGroup onlyIconGroup, int index) {
        onlyIconGroup.setIndex(index);
    }

    public void setGroupPaths(IconGroup iconGroup, String nativePath, String flipMovie) {
        iconGroup.setSrcPath(nativePath);
        iconGroup.setCorrespondingFlyGopherPits(flipMovie);
    }

    public void setGroupPicture(IconGroup iconGroup, String picPath) {
        iconGroup.setSrcPath(picPath);
    }

    public void setGroupPosition(IconGroup iconGroup, int modifyGroupUuid) {
        iconGroup.setFlyGopherLayoutViewsDbsIndex(modifyGroupUuid);
    }

    public void setGroupRange(ChildScene childScene, List<IconGroup> childGroups) {
        // The list is copied, so later changes to childGroups do not reach the scene, and the copy
        // replaces the whole group list.
        childScene.setIconGroups(new ArrayList<>(childGroups));
    }

    public void setGroupRange(IconGroup target, Integer min, Integer max) {
        // Overload resolution matters here: Integer arguments pick this method, which writes click
        // times and maximum read times, while int arguments pick the one below, which writes the
        // two durations.
        target.setClickTimes(min);
        target.setMaxReadTimes(max);
    }

    public void setGroupRange(IconGroup iconGroup, int start, int end) {
        // Chosen for int arguments: start is the time of appearance and end the time of
        // disappearance.
        iconGroup.setDurationOfOccurrence(start);
        iconGroup.setDurationOfDisappear(end);
    }

    public void setGroupResource(IconGroup dragChildSceneIconGroup, String key, int index) {
        // The icon at this position must exist, or IndexOutOfBoundsException is thrown.
        dragChildSceneIconGroup.getIcons().get(index).setSrcPath(key);
    }

    public void setGroupResourceList(IconGroup iconGroup, List<String> list) {
        // The list is copied before it is stored on the group.
        iconGroup.setAssociatedFlyGophersPit(new ArrayList<>(list));
    }

    public void setGroupResultSort(DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, String valueResult, String keyToIconSort) {
        dragChildSceneIconGroup.setCorrespondingFlyGopherPits(valueResult);
        // The result goes into the fly gopher pits value and the sort key into the language field.
        dragChildSceneIconGroup.setLanguage(keyToIconSort);
    }

    public void setGroupRow(IconGroup dragChildSceneIconGroup, int j) {
        // The row number is stored as the group's number of items.
        dragChildSceneIconGroup.setNumberOfItems(j);
    }

    public void setGroupSelectIndex(IconGroup dragChildSceneIconGroup, int index) {
        // The index is stored as the group's selected pit.
        dragChildSceneIconGroup.setWhichFlyGopherPit(index);
    }

    public void setGroupSelected(IconGroup iconGroup, boolean isSelected) {
        iconGroup.setDragAnswer(isSelected);
    }

    public void setGroupSequence(IconGroup iconGroup, int sceneNo) {
        iconGroup.setIndex(sceneNo);
    }

    public void setGroupShowPiano(DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, int isShowPiano) {
        // The value is stored as the group's drag child animation.
        dragChildSceneIconGroup.setDragChildAnimation(isShowPiano);
    }

    public void setGroupShowTips(IconGroup dragChildSceneIconGroup, boolean touchAllShowTips) {
        dragChildSceneIconGroup.setSoundEffects(touchAllShowTips);
    }

    public void setGroupStrokes(IconGroup dragChildSceneIconGroup, int oldStrokNum, String jsonString) {
        // The stroke count goes into the animation times and the JSON text into the language
        // field.
        dragChildSceneIconGroup.setAninTimes(oldStrokNum);
        dragChildSceneIconGroup.setLanguage(jsonString);
    }

    public void setGroupSubject(IconGroup iconGroup, Integer subjectId) {
        iconGroup.setClickTimes(subjectId);
    }

    public void setGroupSwitch(IconGroup target, boolean flag) {
        target.setCurtain(flag);
    }

    public void setGroupTimeline(IconGroup iconGroup, List<Integer> list, float endTime, int page) {
        // Pairs list[i] with icon i up to the shorter of the two. Example: three times for five
        // icons set the first three and leave the other two.
        for (int i = 0;
        i < list.size() && i < iconGroup.getIcons().size();
        i++) iconGroup.getIcons().get(i).setDurationOfOccurrence(list.get(i));
        // The end time is stored as the animation height and the page as the layout index.
        iconGroup.setAninHeight(endTime);
        iconGroup.setFlyGopherLayoutViewsDbsIndex(page);
    }

    public void setGroupTimes(IconGroup target, int min, int max) {
        // With int arguments, this writes what the Integer setGroupRange writes: click times and
        // maximum read times.
        target.setClickTimes(min);
        target.setMaxReadTimes(max);
    }

    public void setGroupTip(IconGroup iconGroup, String name) {
        // The tips list is replaced by a new list with one voice, so earlier tips are dropped.
        iconGroup.setTips(new ArrayList<Voice>());
        iconGroup.addTips(voiceOf(name));
    }

    public void setGroupTipVoice(IconGroup iconGroup, Voice voice) {
        // Same replacement as setGroupTip, but with a given voice object.
        iconGroup.setTips(new ArrayList<Voice>());
        iconGroup.addTips(voice);
    }

    public void setGroupTips(IconGroup group, String path) {
        // Unlike setGroupTip, this appends to the tips that are already there.
        group.addTips(voiceOf(path));
    }

    public void setGroupTitle(IconGroup iconGroup, String title) {
        iconGroup.setName(title);
    }

    public void setGroupType(IconGroup dragChildSceneIconGroup, int i) {
        dragChildSceneIconGroup.setDragChildAnimation(i);
    }

    public void setGroupVisible(IconGroup iconGroup, boolean isVisible) {
        iconGroup.setCurtain(isVisible);
    }

    public void setGroupVoice(IconGroup group, Voice voice) {
        group.setVoice(voice);
    }

    public void setGroupWindows(DragChildScene dragChildScene, IconGroup dragChildSceneIconGroup, ArrayList<Integer> windows, String[] windowsStrings, String windowEffects) {
        // The strings are copied into a new list; from the integer list only its size is used, as
        // the number of items.
        dragChildSceneIconGroup.setAssociatedFlyGophersPit(new ArrayList<>(java.util.Arrays.asList(windowsStrings)));
        dragChildSceneIconGroup.setNumberOfItems(windows.size());
        dragChildSceneIconGroup.setLanguage(windowEffects);
    }

    public void setGroupWireIcons(IconGroup iconGroup, int backgroundId, int okId, int cancelId, int wireLeftId, int wireRightId, int wireLineId) {
        // The six kinds go to the first six icons in order. Example: a group of four icons gets
        // the first four values, and the last two are dropped.
        int[] kinds = {backgroundId, okId, cancelId, wireLeftId, wireRightId, wireLineId};
        for (int i = 0;
        i < kinds.length && i < iconGroup.getIcons().size();
        i++) iconGroup.getIcons().get(i).setGroupIconType(kinds[i]);
    }

    public void setGroupsClickViewType(List<IconGroup> iconGroups, ClickViewType clickViewType) {
        // Every icon of every listed group gets the view type.
        for (IconGroup group : iconGroups) {
            setClickViewType(group, clickViewType);
        }
    }

    public void setGroupsLevel(HamsterChildScene hamsterChildScene, List<IconGroup> assistants, int sceneNo) {
        // sceneNo is used as the insert position for the listed groups.
        insertGroups(hamsterChildScene.getIconGroups(), assistants, sceneNo);
    }

    public void setGroupsPicture(List<IconGroup> onlyIconGroup, int pictureGroupIndex) {
        // Every listed group gets the same selected pit index.
        for (IconGroup group : onlyIconGroup) group.setWhichFlyGopherPit(pictureGroupIndex);
    }

    public void setHighlightIcon(DragChildScene dragChildScene, IconGroup iconGroup, int heightLighIcon) {
        // The value is stored as the group's anchor X.
        iconGroup.setAnchorPositionX(heightLighIcon);
    }

    public void setIconActive(Icon dragChildSceneIcon, boolean activeArea2) {
        // The flag becomes the icon's inline animation state.
        dragChildSceneIcon.setInlineAnimationState(activeArea2);
    }

    public void setIconAnchor(Story story, Icon icon, String sceneName, int hamsterIconName) {
        // The name is stored as the icon's scene group id and the number as its point feed index
        // type.
        icon.setIconSceneGroupId(sceneName);
        icon.setPointFeedIndexType(hamsterIconName);
    }

    public void setIconAudio(Icon icon, String audioPath) {
        // A new voice with the path replaces the icon's voice.
        icon.setVoice(voiceOf(audioPath));
    }

    public void setIconBackground(Icon icon, String key) {
        icon.setSrcPath(key);
    }

    public void setIconBackgroundSound(DragChildScene dragChildScene, Icon icon, String backgroundKey, int volume) {
        // The key becomes the path of the icon's fly ASR right voice, and the volume is stored as
        // an int.
        icon.setFlyAsrRightVoice(voiceOf(backgroundKey));
        icon.setRouletteVolumeInt(volume);
    }

    public void setIconBounds(DragChildScene dragChildScene, int iconBh, int left, int top, int value, int value2, int layerType) {
        // iconBh picks a group by position, and its first icon is changed; an empty group or a bad
        // index throws.
        Icon icon = dragChildScene.getIconGroups().get(iconBh).getIcons().get(0);
        icon.setX(left);
        icon.setY(top);
        // The far corner comes from the origin plus the size. Example: left 10 and value 40 give
        // x1 50.
        icon.setX1(left + value);
        icon.setY1(top + value2);
        icon.setGroupIconType(layerType);
    }

    public void setIconCaption(Icon item, String sceneName) {
        item.setName(sceneName);
    }

    public void setIconClickTips(Icon icon, ClickTips clickTips) {
        icon.setClickTips(clickTips);
    }

    public void setIconCorner(Icon icon, FourCornersType cornerType) {
        icon.setFourCornersType(cornerType);
    }

    public void setIconCornerKey(Icon icon, String valueResult) {
        // The icon's subscript settings become a one-element list, replacing the whole list; the
        // path and text overloads do the same.
        icon.setSubscriptSettingsDatas(listOf(valueResult));
    }

    public void setIconCornerPath(Icon icon, String nativePath) {
        icon.setSubscriptSettingsDatas(listOf(nativePath));
    }

    public void setIconCornerText(Icon icon, String text) {
        icon.setSubscriptSettingsDatas(listOf(text));
    }

    public void setIconCornerType(Icon icon, FourCornersType corners) {
        icon.setFourCornersType(corners);
    }

    public void setIconDescription(Icon icon, String text) {
        // The text is stored as the click-to-see text answer.
        icon.setClickToSeeTextAnswer(text);
    }

    public void setIconEditPath(Icon icon, String nativePath, int isEdit) {
        // The path and the edit state are stored together.
        icon.setSrcPath(nativePath);
        icon.setFrozenState(isEdit);
    }

    public void setIconElement(Icon icon, String text, ElementType elementType) {
        // The text becomes the icon's name, while the four-argument overload below writes the path
        // instead.
        icon.setElementType(elementType);
        icon.setName(text);
    }

    public void setIconElement(Icon dragIcon, String path, ElementType elementType, int switch_time) {
        // This overload writes the source path and an interval.
        dragIcon.setElementType(elementType);
        dragIcon.setSrcPath(path);
        dragIcon.setIntervalDuration(switch_time);
    }

    public void setIconElementStyle(Icon icon, String text, ElementType elementType, int style) {
        icon.setElementType(elementType);
        icon.setName(text);
        icon.setIntervalDuration(style);
    }

    public void setIconElementText(Icon icon, String text, ElementType elementType, int tag) {
        icon.setElementType(elementType);
        icon.setName(text);
        icon.setIntervalDuration(tag);
    }

    public void setIconEntry(Icon currentIcon, String iconName, int iconWidth, String iconText, int finishedTime) {
        currentIcon.setName(iconName);
        // The width is added to the current x to give x1; y and y1 are not changed.
        currentIcon.setX1(currentIcon.getX() + iconWidth);
        currentIcon.setClickToSeeTextAnswer(iconText);
        currentIcon.setDurationOfDisappear(finishedTime);
    }

    public void setIconFixWidth(Icon dragIcon, int fixWidth) {
        // Example: x 20 and fixWidth 80 give x1 100.
        dragIcon.setX1(dragIcon.getX() + fixWidth);
    }

    public void setIconFourCorners(Icon icon, FourCornersType triangleCorner) {
        icon.setFourCornersType(triangleCorner);
    }

    public void setIconFrame(Icon icon, FrameType frameType) {
        // The video settings are created if missing, and then the frame type is set.
        videoIconOf(icon).setFrameType(frameType);
    }

    public void setIconFrameType(Icon dragIcon, FrameType frameType) {
        videoIconOf(dragIcon).setFrameType(frameType);
    }

    public void setIconGroupEnabled(IconGroup iconGroup, boolean isClick) {
        // The flag is stored as the group's curtain.
        iconGroup.setCurtain(isClick);
    }

    public void setIconGroupFlag(TypingChildScene typingChildScene, IconGroup iconGroup, boolean isGroupFinishedTime) {
        // The flag is stored as the group's timer.
        iconGroup.setTimer(isGroupFinishedTime);
    }

    public void setIconGroupIndex(IconGroup iconGroup, int index) {
        iconGroup.setIndex(index);
    }

    public void setIconGroupName(IconGroup iconGroup, Icon icon, String newItemName) {
        // The icon and its group both get the same name.
        icon.setName(newItemName);
        iconGroup.setName(newItemName);
    }

    public void setIconGroupTips(IconGroup group, String voicePath) {
        // The path becomes a new voice appended to the group's tips.
        group.addTips(voiceOf(voicePath));
    }

    public void setIconGroupVoice(IconGroup iconGroup, Voice voice) {
        iconGroup.setVoice(voice);
    }

    public void setIconHitInOut(Icon dragIcon, String hitInOut) {
        // The text is stored as the icon's inlay image time.
        dragIcon.setInlayImageIconTime(hitInOut);
    }

    public void setIconImage(Icon dragIcon, String key) {
        dragIcon.setSrcPath(key);
    }

    public void setIconIndex(Icon dragChildSceneIcon, int index) {
        // The index is stored as the point feed index type; setIconOrder and setIconPosition write
        // the same field.
        dragChildSceneIcon.setPointFeedIndexType(index);
    }

    public void setIconInlayStyle(Icon dragIcon, InlayStyleEnum inlayStyleEnum, int color, int alpha, int strokeWidth) {
        // A new style object replaces the icon's style.
        dragIcon.setIconStyle(new IconStyle(inlayStyleEnum, color, alpha, strokeWidth));
    }

    public void setIconLabel(Icon icon, String text) {
        icon.setName(text);
    }

    public void setIconLayer(DragChildScene dragChildScene, int index, int layer) {
        // The group at position index gets the layer as its drag child animation.
        dragChildScene.getIconGroups().get(index).setDragChildAnimation(layer);
    }

    public void setIconLevel(Icon icon, int level) {
        // The level is stored in the icon's corner radius field.
        icon.setCornerRadius(level);
    }

    public void setIconLocalKey(Icon dragIcon, String isLocalForIcon) {
        // The text is stored as the icon key.
        dragIcon.setIconKey(isLocalForIcon);
    }

    public void setIconMedia(Icon dragChildSceneIcon, String jsonString, int startTime, String jsonString1, int switch_time) {
        // The two JSON strings and the two ints go into four separate fields of the icon.
        dragChildSceneIcon.setRouletteFontCustomData(jsonString);
        dragChildSceneIcon.setDurationOfOccurrence(startTime);
        dragChildSceneIcon.setInlayImageIconTime(jsonString1);
        dragChildSceneIcon.setIntervalDuration(switch_time);
    }

    public void setIconMode(Icon dragIcon, int type) {
        // The type is stored as the icon's photo type.
        dragIcon.setPhotoType(type);
    }

    public void setIconName(Icon icon, String name) {
        icon.setName(name);
    }

    public void setIconNameInScene(HamsterChildScene hamsterChildScene, Icon item, String sceneName, int hamsterIconName) {
        // Same fields as setIconAnchor: the scene group id and the point feed index type.
        item.setIconSceneGroupId(sceneName);
        item.setPointFeedIndexType(hamsterIconName);
    }

    public void setIconOffPlay(Icon dragIcon, int isOffPlay) {
        // The value is stored in the close-state web view field.
        dragIcon.setIsCloseStateWebView(isOffPlay);
    }

    public void setIconOrder(Icon icon, int pos) {
        icon.setPointFeedIndexType(pos);
    }

    public void setIconPlayVideoType(Icon icon, PlayVideoType playVideoType) {
        // The video settings are created if missing, and then the play type is set.
        videoIconOf(icon).setPlayVideoType(playVideoType);
    }

    public void setIconPosition(Icon icon, int pos) {
        icon.setPointFeedIndexType(pos);
    }

    public void setIconRight(Icon dragIcon, boolean rightOrFalse) {
        // The flag is stored as the drag flop answer.
        dragIcon.setDragFlopAnswer(rightOrFalse);
    }

    public void setIconSelected(Icon icon, boolean isSelected) {
        // The selected flag is stored as the background mask; setIconVisible and updateIconVisible
        // write the same field.
        icon.setBackgroundMask(isSelected);
    }

    public void setIconSlot(Icon icon, int postion) {
        // The slot is stored in the corner radius field.
        icon.setCornerRadius(postion);
    }

    public void setIconState(Icon dragChildSceneIcon, int i) {
        dragChildSceneIcon.setFrozenState(i);
    }

    public void setIconTag(HamsterChildScene scene, IconGroup group) {
        // The group is pointed at the scene.
        group.setHamsterChildScene(scene);
    }

    public void setIconTarget(Icon icon, String to, int iconID) {
        // The target id and the number are stored as the icon's group id and drag click icon
        // group.
        icon.setIconIconGroupId(to);
        icon.setDragClickIconGroup(iconID);
    }

    public void setIconText(DragChildScene dragChildScene, Icon dragIcon, String textBui, int volume) {
        // The text becomes the click-to-see answer and the volume the roulette volume.
        dragIcon.setClickToSeeTextAnswer(textBui);
        dragIcon.setRouletteVolumeInt(volume);
    }

    public void setIconText(Icon icon, String text) {
        icon.setClickToSeeTextAnswer(text);
    }

    public void setIconTipsRule(Icon icon, ClickCheckTimes clickCheckTimes, IconTipsTimes iconTipsTimes, boolean enable) {
        // Sets both rules and the enable flag together.
        icon.setClickCheckTimes(clickCheckTimes);
        icon.setIconTipsTimes(iconTipsTimes);
        icon.setHasTipsAndCheckTimes(enable);
    }

    public void setIconTitle(HamsterChildScene hamsterChildScene, Icon item, String sceneTitle, int i) {
        item.setName(sceneTitle);
        item.setPointFeedIndexType(i);
    }

    public void setIconVideoType(Icon icon, PlayVideoType videoType) {
        // The video settings are created if missing, and then the play type is set.
        videoIconOf(icon).setPlayVideoType(videoType);
    }

    public void setIconVisible(Icon icon, boolean visible) {
        icon.setBackgroundMask(visible);
    }

    public void setIconVolume(Icon dragIcon, int volume) {
        // The volume is stored as the roulette volume int.
        dragIcon.setRouletteVolumeInt(volume);
    }

    public void setIconVolumeAndTime(DragChildScene dragChildScene, Icon dragChildSceneIcon, int volume, int switch_time) {
        // The volume and the switch time are set together.
        dragChildSceneIcon.setRouletteVolumeInt(volume);
        dragChildSceneIcon.setIntervalDuration(switch_time);
    }

    public void setIconX(DragChildScene dragChildScene, Icon dragChildSceneIcon, int x) {
        // The width is kept: the new x1 is old x1 minus old x plus the new x, computed before x
        // changes. Example: x 10 and x1 60 moved to x 30 give x1 80.
        dragChildSceneIcon.setX1(dragChildSceneIcon.getX1() - dragChildSceneIcon.getX() + x);
        dragChildSceneIcon.setX(x);
    }

    public void setIndexLayer(DragChildScene dragChildScene, int index, int layer) {
        // Same as setIconLayer: the group at position index gets the layer.
        dragChildScene.getIconGroups().get(index).setDragChildAnimation(layer);
    }

    public void setInlayLayout(IconGroup dragChildSceneIconGroup, int left, int top, int left0, int top0, int left1, int top1, int left2, int top2, int left3, int top3, int maxRadius, int minRadius, int width, int step, String inlayImageUrl0, String inlayImageUrl1, String inlayImageUrl2, String inlayImageUrl3, String inlayImageUrl4, String inlayImageUrl5, String inlayImageUrl6, String inlayImageUrl7, String inlayImageUrl8, String inlayImageUrl9) {
        // The group anchor is set first; the loop then fills each icon by its position.
        dragChildSceneIconGroup.setAnchorPositionX(left);
        dragChildSceneIconGroup.setAnchorPositionY(top);
        int[][] corners = {{left0, top0}, {left1, top1}, {left2, top2}, {left3, top3}};
        String[] urls = {inlayImageUrl0, inlayImageUrl1, inlayImageUrl2, inlayImageUrl3, inlayImageUrl4, inlayImageUrl5, inlayImageUrl6, inlayImageUrl7, inlayImageUrl8, inlayImageUrl9};
        for (int i = 0;
        i < dragChildSceneIconGroup.getIcons().size();
        i++) { Icon icon = dragChildSceneIconGroup.getIcons().get(i);
        // Only the first four icons get drag positions, from the corner pairs in order.
        if (i < corners.length) { icon.setDragPositionX(corners[i][0]);
        icon.setDragPositionY(corners[i][1]);
        } if (i < urls.length) icon.setInlayImageIconURL(urls[i]);
        // Every icon gets the same minimum radius as its corner radius and the same maximum radius
        // as its ball zoom.
        icon.setCornerRadius(minRadius);
        icon.setBallZoom(maxRadius);
        } dragChildSceneIconGroup.setLeftNumber(width);
        dragChildSceneIconGroup.setIntervalDuration(step);
    }

    public void setLayerBounds(DragChildScene dragChildScene, int bh, int left, int top, int width, int height, int layerType) {
        // bh picks a group by position. Its width becomes the left number and its height the
        // number of items.
        IconGroup group = dragChildScene.getIconGroups().get(bh);
        group.setAnchorPositionX(left);
        group.setAnchorPositionY(top);
        group.setLeftNumber(width);
        group.setNumberOfItems(height);
        group.setDragChildAnimation(layerType);
    }

    public void setLayerByNumber(DragChildScene dragChildScene, int bh, int layer) {
        // The group at position bh gets the layer.
        dragChildScene.getIconGroups().get(bh).setDragChildAnimation(layer);
    }

    public void setLayerImage(DragChildScene dragChildScene, int bh, int layer, String key, int isLocal) {
        // layer is an icon position inside group bh; an out-of-range value at either level throws.
        Icon icon = dragChildScene.getIconGroups().get(bh).getIcons().get(layer);
        icon.setSrcPath(key);
        icon.setLocalityMp3AnAsrType(isLocal);
    }

    public void setLineText(DragChildScene dragChildScene, String line) {
        // The line is stored as the scene's sentence text.
        dragChildScene.setSentenceText(line);
    }

    public void setMediaModels(DragChildScene dragChildScene, List<Integer> mediaModelList) {
        // The list becomes the drag sort index.
        dragChildScene.setDragSortIndex(mediaModelList);
    }

    public void setModifyGroupUuid(HamsterChildScene hamsterChildScene, String modify_group_uuid) {
        // The uuid becomes the path of a new background.
        hamsterChildScene.setBackground(backgroundOf(modify_group_uuid));
    }

    public void setMp3Element(Icon dragIcon, String path, ElementType elementType, int switch_time) {
        // Same fields as setIconElement with a path: element type, path and interval.
        dragIcon.setElementType(elementType);
        dragIcon.setSrcPath(path);
        dragIcon.setIntervalDuration(switch_time);
    }

    public void setMp3IconElement(Icon icon, String type, ElementType elementType, int pos) {
        icon.setElementType(elementType);
        icon.setSrcPath(type);
        icon.setIntervalDuration(pos);
    }

    public void setNextButton(DragChildScene dragChildScene, int isNextBtn) {
        // The value becomes the drag submit status.
        dragChildScene.setDragSubmitStatus(isNextBtn);
    }

    public void setNextQuestionMode(HamsterChildScene hamsterChildScene, NextQuestionType nextQuestionType) {
        // The next-question type is set on the hamster scene; the overloads below do the same for
        // other scene kinds.
        hamsterChildScene.setNextQuestionType(nextQuestionType);
    }

    public void setNextQuestionType(DragChildScene dragChildScene, NextQuestionType nextQuestionType) {
        dragChildScene.setNextQuestionType(nextQuestionType);
    }

    public void setNextQuestionType(FlyGophersChildScene flyGopherScene, NextQuestionType nextQuestionType) {
        flyGopherScene.setNextQuestionType(nextQuestionType);
    }

    public void setNextQuestionType(TypingChildScene typingChildScene, NextQuestionType nextQuestionType) {
        typingChildScene.setNextQuestionType(nextQuestionType);
    }

    public void setNextScene(DragChildScene dragChildScene, String line, int nextSceneSort) {
        // The line becomes the sentence text and the sort value the click answer type.
        dragChildScene.setSentenceText(line);
        dragChildScene.setClickAnswerType(nextSceneSort);
    }

    public void setOneBoxOneStroke(DragChildScene dragChildScene, boolean oneBoxOneStroke) {
        // The flag becomes the order setting.
        dragChildScene.setOrder(oneBoxOneStroke);
    }

    public void setPianoCount(DragChildScene dragChildScene, boolean isAllTimes, int pianoCount) {
        // The flag becomes the piano serial number setting and the count the first piano reset
        // value.
        dragChildScene.setPianoSerialNumber(isAllTimes);
        dragChildScene.setPianoResetStatr1(pianoCount);
    }

    public void setPictureGroups(DragChildScene dragChildScene, List<IconGroup> onlyIconGroup, int pictureGroupIndex) {
        // pictureGroupIndex is the insert position for the listed groups.
        insertGroups(dragChildScene.getIconGroups(), onlyIconGroup, pictureGroupIndex);
    }

    public void setPlayVideoType(Icon dragIcon, PlayVideoType playVideoType) {
        // The video settings are created if missing, and then the play type is set.
        videoIconOf(dragIcon).setPlayVideoType(playVideoType);
    }

    public void setResponseIconElement(Icon icon, String nativePath, ElementType elementType) {
        icon.setElementType(elementType);
        icon.setSrcPath(nativePath);
    }

    public void setRoundIndex(DragChildScene dragChildScene, int index) {
        // The index is stored as the child icon click count.
        dragChildScene.setChildIconClickTimes(index);
    }

    public void setSceneActive(DragChildScene dragChildScene, boolean activeArea2) {
        // The flag becomes the drag scene's mask click status.
        dragChildScene.setMaskClickStatus(activeArea2);
    }

    public void setSceneActive(FlyGophersChildScene flyGopherScene, boolean isActive) {
        flyGopherScene.setMaskClickStatus(isActive);
    }

    public void setSceneActive(HamsterChildScene hamsterChildScene, boolean flag) {
        // For a hamster scene the flag becomes the order setting, unlike the drag and fly
        // overloads, which set the mask click status.
        hamsterChildScene.setOrder(flag);
    }

    public void setSceneArea(DragChildScene dragChildScene, String path, int x, int y, int x1, int y1) {
        // Finds or creates the icon by path (a new icon is named after it) and sets its rectangle;
        // the icon is not returned.
        placeIcon(dragChildScene, path, x, y, x1, y1);
    }

    public void setSceneBackground(FlyGophersChildScene flyGopherScene, String bG) {
        // A new background with this path replaces the scene's background.
        flyGopherScene.setBackground(backgroundOf(bG));
    }

    public void setSceneBackgroundIndex(FlyGophersChildScene flyGopherScene, int pos) {
        // The index becomes the drag icon type.
        flyGopherScene.setDragIconType(pos);
    }

    public void setSceneBlankIndex(FlyGophersChildScene flyGopherScene, int sceneID) {
        // The index becomes the drag submit status.
        flyGopherScene.setDragSubmitStatus(sceneID);
    }

    public void setSceneChanged(FlyGophersChildScene flyGopherScene, boolean isChange) {
        // The flag becomes the reset popup setting.
        flyGopherScene.setResetPopup(isChange);
    }

    public void setSceneClickCount(FlyGophersChildScene flyGopherScene, int currentBGID, int clickNum) {
        // The group at position currentBGID gets the click count; an out-of-range index throws.
        flyGopherScene.getIconGroups().get(currentBGID).setClickTimes(clickNum);
    }

    public void setSceneCorner(DragChildScene dragChildScene, FourCornersType cornerType) {
        // The corner type is set on the drag scene.
        dragChildScene.setFourCornersType(cornerType);
    }

    public void setSceneCornerKey(DragChildScene dragChildScene, String key) {
        // The key is stored as the answers path; the path and text overloads do the same for other
        // scenes.
        dragChildScene.setAnswersPath(key);
    }

    public void setSceneCornerPath(FlyGophersChildScene flyGopherScene, String nativePath) {
        flyGopherScene.setAnswersPath(nativePath);
    }

    public void setSceneCornerText(HamsterChildScene hamsterChildScene, String uuid) {
        hamsterChildScene.setAnswersPath(uuid);
    }

    public void setSceneCut(FlyGophersChildScene flyGopherScene, boolean isCut) {
        // The flag becomes the correct animation setting.
        flyGopherScene.setCorrectAnimation(isCut);
    }

    public void setSceneDuration(FlyGophersChildScene flyGopherScene, int duration) {
        // The duration becomes the countdown value.
        flyGopherScene.setCountDown(duration);
    }

    public void setSceneEnabled(FlyGophersChildScene flyGopherScene, boolean isEnabled) {
        // Abandon is set to the inverse of the flag, so enabling a scene clears abandon.
        flyGopherScene.setAbandon(!isEnabled);
    }

    public void setSceneEnabled(HamsterChildScene hamsterChildScene, boolean flag) {
        // For a hamster scene the flag becomes the must-click order setting, not the abandon flag.
        hamsterChildScene.setMustClickOrder(flag);
    }

    public Icon setSceneFieldFlag(HamsterChildScene hamsterChildScene, String sceneName, boolean flag_modify, int sceneNo) {
        // Lookup goes through findIcon; a new icon gets sceneName as its name, not its path.
        Icon icon = findIcon(hamsterChildScene.getIconGroups(), sceneName);
        if (icon == null) { icon = addIcon(hamsterChildScene, newIcon(null, 0, 0, 0, 0));
        icon.setName(sceneName);
        } icon.setDragFlopAnswer(flag_modify);
        icon.setPointFeedIndexType(sceneNo);
        return icon;
    }

    public void setSceneFlag(HamsterChildScene hamsterChildScene, boolean flag) {
        // Abandon takes the flag as given, with no inversion.
        hamsterChildScene.setAbandon(flag);
    }

    public void setSceneFourCorners(FlyGophersChildScene flyGopherScene, FourCornersType quadrangularCorner) {
        flyGopherScene.setFourCornersType(quadrangularCorner);
    }

    public void setSceneGroupFlag(FlyGophersChildScene flyGopherScene, IconGroup iconGroup, boolean b) {
        // The flag becomes the group's drag answer.
        iconGroup.setDragAnswer(b);
    }

    public void setSceneGroupHidden(FlyGophersChildScene flyGopherScene, IconGroup iconGroup, int hideOnPlay) {
        // The value becomes the group's disappear time.
        iconGroup.setDurationOfDisappear(hideOnPlay);
    }

    public void setSceneGroupPaths(FlyGophersChildScene flyGopherScene, IconGroup iconGroup, String nativePath, String flipMovie) {
        // Same two fields as setGroupPaths: the source path and the fly gopher pits value.
        iconGroup.setSrcPath(nativePath);
        iconGroup.setCorrespondingFlyGopherPits(flipMovie);
    }

    public void setSceneHighlight(FlyGophersChildScene flyGopherScene, String temType, int pos) {
        // The group at position pos gets the text as its fly gopher pits value.
        flyGopherScene.getIconGroups().get(pos).setCorrespondingFlyGopherPits(temType);
    }

    public void setSceneIconLocal(DragChildScene dragChildScene, Icon dragIcon, int isLocalForIcon) {
        // Only the icon's locality type changes.
        dragIcon.setLocalityMp3AnAsrType(isLocalForIcon);
    }

    public void setSceneIconPath(FlyGophersChildScene flyGopherScene, Icon icon, String nativePath, int pos) {
        // The path is set, and then the group holding the icon moves to pos; an icon in no group
        // is not added.
        icon.setSrcPath(nativePath);
        moveIconGroup(flyGopherScene, icon, pos);
    }

    public void setSceneId(FlyGophersChildScene flyGopherScene, int sceneID) {
        // The number becomes the question making type.
        flyGopherScene.setQuestionMakingType(sceneID);
    }

    public void setSceneImage(FlyGophersChildScene flyGopherScene, String key) {
        // A new background with the key replaces the scene's background.
        flyGopherScene.setBackground(backgroundOf(key));
    }

    public void setSceneIndex(DragChildScene dragChildScene, int i) {
        // The index becomes the current try count.
        dragChildScene.setCurrentTryTimes(i);
    }

    public void setSceneIndex(FlyGophersChildScene flyGopherScene, int sceneIndex) {
        flyGopherScene.setCurrentTryTimes(sceneIndex);
    }

    public void setSceneInlayStyle(DragChildScene dragChildScene, InlayStyleEnum inlayStyleEnum, int color, int alpha, int strokeWidth) {
        // A new style object replaces the scene's style.
        dragChildScene.setIconStyle(new IconStyle(inlayStyleEnum, color, alpha, strokeWidth));
    }

    public void setSceneInlayStyle(FlyGophersChildScene flyGopherScene, InlayStyleEnum style, int color, int alpha, int strokeWidth) {
        flyGopherScene.setIconStyle(new IconStyle(style, color, alpha, strokeWidth));
    }

    public void setSceneLevel(DragChildScene dragChildScene, int i) {
        // The value becomes the mouse scoring method.
        dragChildScene.setMouseScoringMethod(i);
    }

    public void setSceneLevel(FlyGophersChildScene flyGopherScene, int level) {
        // The level becomes the star multiple.
        flyGopherScene.setStarMultiple(level);
    }

    public void setSceneLimit(FlyGophersChildScene flyGopherScene, int limit) {
        // The limit becomes the maximum icon click count.
        flyGopherScene.setMaxIconClickTimes(limit);
    }

    public void setSceneLine(DragChildScene dragChildScene, String line) {
        // The line becomes the path of a new sentence voice.
        dragChildScene.setSentence(voiceOf(line));
    }

    public void setSceneLocked(HamsterChildScene hamsterChildScene, boolean flag_locked) {
        // Same effect as setSceneEnabled for a hamster scene: the must-click order setting.
        hamsterChildScene.setMustClickOrder(flag_locked);
    }

    public void setSceneMode(DragChildScene dragChildScene, int i) {
        // The value becomes the click answer type.
        dragChildScene.setClickAnswerType(i);
    }

    public void setSceneMode(FlyGophersChildScene flyGopherScene, int mode) {
        // The mode becomes the voice feedback type.
        flyGopherScene.setVoiceFeedbackType(mode);
    }

    public void setSceneName(DragChildScene dragChildScene, String name) {
        // The name becomes the child scene name.
        dragChildScene.setChildSceneName(name);
    }

    public void setSceneOpen(FlyGophersChildScene flyGopherScene, boolean isOpen, int sceneID) {
        // The flag becomes the piano serial number setting.
        flyGopherScene.setPianoSerialNumber(isOpen);
    }

    public void setSceneOrders(HamsterChildScene hamsterChildScene, List<Integer> sceneNos, List<String> sceneUUIDs) {
        // UUIDs and numbers are paired by position up to the shorter list.
        for (int i = 0;
        i < sceneUUIDs.size() && i < sceneNos.size();
        i++) { IconGroup group = findGroup(hamsterChildScene.getIconGroups(), sceneUUIDs.get(i));
        // A UUID with no matching group is skipped. findGroup expects every group to have a
        // non-null id.
        if (group != null) group.setIndex(sceneNos.get(i));
        }
    }

    public void setScenePage(FlyGophersChildScene flyGopherScene, int page) {
        // The page becomes the drag vertical status.
        flyGopherScene.setDragVerticalStatus(page);
    }

    public void setScenePath(DragChildScene dragChildScene, String path) {
        // The path is stored as the answers path.
        dragChildScene.setAnswersPath(path);
    }

    public void setSceneRandom(FlyGophersChildScene flyGopherScene, int iconGroupID, int swithOnRnd) {
        // The group at position iconGroupID gets the value as its interval.
        flyGopherScene.getIconGroups().get(iconGroupID).setIntervalDuration(swithOnRnd);
    }

    public void setSceneRegion(FlyGophersChildScene flyGopherScene, String temType, int x, int y, int x1, int y1) {
        // Adds an ErrorImageResponseIcon over the rectangle; the icon is not returned.
        createErrorImageResponseIcon(flyGopherScene, temType, x, y, x1, y1);
    }

    public void setSceneResourceList(FlyGophersChildScene flyGopherScene, Boolean isGene, List<String> bGList) {
        // The list becomes the free-mode right-item list and the flag the free-compose mode.
        flyGopherScene.setFreeModeRightItemIdList(bGList);
        flyGopherScene.setRightIconFreeComposeMode(isGene);
    }

    public void setSceneResourceMap(FlyGophersChildScene flyGopherScene, List<Integer> ids, List<String> bGList) {
        // The ids become the drag sort index and the strings the right-item list.
        flyGopherScene.setDragSortIndex(ids);
        flyGopherScene.setRightItemIdList(bGList);
    }

    public void setSceneRulerLines(FlyGophersChildScene flyGopherScene, List<ArrayList> ruler) {
        // The rows become the data answers; setSceneRulers writes the fly gophers answers instead.
        flyGopherScene.setDataAnswers(ruler);
    }

    public void setSceneRulers(FlyGophersChildScene flyGopherScene, List<ArrayList> ruler) {
        // The rows become the fly gophers data answers.
        flyGopherScene.setDataFlyGophersAnswers(ruler);
    }

    public void setSceneScore(FlyGophersChildScene flyGopherScene, int score) {
        // The score becomes the fly score type.
        flyGopherScene.setFlyScroeType(score);
    }

    public void setSceneSelected(FlyGophersChildScene flyGopherScene, boolean isSelected) {
        // The flag becomes the free-compose mode.
        flyGopherScene.setRightIconFreeComposeMode(isSelected);
    }

    public void setSceneShown(FlyGophersChildScene flyGopherScene, boolean isShow) {
        flyGopherScene.setStarsColour(isShow);
    }

    public void setSceneStyle(FlyGophersChildScene flyGopherScene, int style) {
        // The style becomes the thing rotation angle.
        flyGopherScene.setThingRotationAngle(style);
    }

    public void setSceneTimes(DragChildScene dragChildScene, int i) {
        // The value becomes the maximum try count.
        dragChildScene.setMaxTryTimes(i);
    }

    public void setSceneTimes(FlyGophersChildScene flyGopherScene, int times) {
        flyGopherScene.setMaxTryTimes(times);
    }

    public void setSceneTip(FlyGophersChildScene scene, String name) {
        // The tips are replaced by one new voice; earlier tips are dropped.
        scene.setTips(new ArrayList<Voice>());
        scene.addTips(voiceOf(name));
    }

    public void setSceneTipVoice(UploadChildScene scene, Voice voice) {
        // The voice object becomes the tip voice.
        scene.setTipVoice(voice);
    }

    public void setSceneTips(UploadChildScene scene, String path) {
        // The tips are replaced by one voice for the path.
        scene.setTips(new ArrayList<Voice>());
        scene.addTips(voiceOf(path));
    }

    public void setSceneTitle(DragChildScene dragChildScene, String line) {
        // The line becomes the cover name.
        dragChildScene.setCoverName(line);
    }

    public void setSceneToggle(HamsterChildScene hamsterChildScene, boolean flag, int newItemAudio) {
        // The flag becomes the piano serial number setting.
        hamsterChildScene.setPianoSerialNumber(flag);
    }

    public void setSceneType(FlyGophersChildScene flyGopherScene, Integer type) {
        // The type becomes the drag icon type.
        flyGopherScene.setDragIconType(type);
    }

    public void setSceneVersion(HamsterChildScene hamsterChildScene, int repair_version) {
        // The version becomes the question making type.
        hamsterChildScene.setQuestionMakingType(repair_version);
    }

    public void setSceneVideoLink(FlyGophersChildScene flyGopherScene, int sceneID, int iconGroupID, String videoLink, int taskID) {
        // sceneID is the icon's position in group iconGroupID; the link and the task id are set on
        // that icon.
        flyGopherScene.getIconGroups().get(iconGroupID).getIcons().get(sceneID).setInlayImageIconURL(videoLink);
        flyGopherScene.getIconGroups().get(iconGroupID).getIcons().get(sceneID).setEmbeddedModeVideoType(taskID);
    }

    public void setSceneVoice(BalanceChildScene balanceChildScene, Voice voice) {
        // The voice becomes the scene's sentence.
        balanceChildScene.setSentence(voice);
    }

    public void setSceneVoice(DragChildScene dragChildScene, Voice voice) {
        dragChildScene.setSentence(voice);
    }

    public void setSceneVoiceSubmit(FlyGophersChildScene flyGopherScene, boolean isVoiceSubmit) {
        // The flag becomes the right listen status.
        flyGopherScene.setRightListenStatus(isVoiceSubmit);
    }

    public void setSecondAreaActive(DragChildScene dragChildScene, boolean activeArea2) {
        // The flag becomes the point feedback setting.
        dragChildScene.setPointFeedback(activeArea2);
    }

    public void setShowAllTips(DragChildScene dragChildScene, boolean touchAllShowTips) {
        // Each of these related methods writes a different reset popup slot: this one the first,
        // setShowTipsEnabled the second, setTouchAllShowTips the third, setTouchTipsEnabled the
        // fourth and setTipsTexts the fifth.
        dragChildScene.setResetPopup(touchAllShowTips);
    }

    public void setShowTipsEnabled(DragChildScene dragChildScene, boolean touchAllShowTips) {
        dragChildScene.setResetPopup2(touchAllShowTips);
    }

    public void setShuffleList(DragChildScene dragChildScene, List<ArrayList> shuffles, int maxTimes) {
        // The rows become the data answers and maxTimes the maximum try count.
        dragChildScene.setDataAnswers(shuffles);
        dragChildScene.setMaxTryTimes(maxTimes);
    }

    public void setShuffles(DragChildScene dragChildScene, boolean isAllUsedIndex, List<ArrayList> shuffles, int maxTimes) {
        // Same as setShuffleList, plus the flag stored as the order setting.
        dragChildScene.setOrder(isAllUsedIndex);
        dragChildScene.setDataAnswers(shuffles);
        dragChildScene.setMaxTryTimes(maxTimes);
    }

    public void setStartIndex(DragChildScene dragChildScene, int index) {
        // The index is stored as the child icon click count, as setRoundIndex does.
        dragChildScene.setChildIconClickTimes(index);
    }

    public void setStoryIconAudio(Story sourceStory, Icon dragIcon, String path, int volume) {
        // The path becomes the icon's voice and the volume its roulette volume.
        dragIcon.setVoice(voiceOf(path));
        dragIcon.setRouletteVolumeInt(volume);
    }

    public void setStoryIconElement(Story sourceStory, Icon dragIcon, String path, ElementType elementType, int switch_time) {
        // The path, the element type and the interval are set on the icon.
        dragIcon.setSrcPath(path);
        dragIcon.setElementType(elementType);
        dragIcon.setIntervalDuration(switch_time);
    }

    public void setStoryIconLocal(Story sourceStory, Icon dragIcon, String isLocalForIcon, int i) {
        // The text becomes the icon key and the number its locality type.
        dragIcon.setIconKey(isLocalForIcon);
        dragIcon.setLocalityMp3AnAsrType(i);
    }

    public void setStoryIconSound(Story sourceStory, Icon dragIcon, String path, int volume) {
        // The path becomes the fly ASR right voice.
        dragIcon.setFlyAsrRightVoice(voiceOf(path));
        dragIcon.setRouletteVolumeInt(volume);
    }

    public void setStorySceneEnabled(Story story, FlyGophersChildScene flyGopherScene, Boolean isEnabled) {
        // Both the scene and the story take abandon as the inverse of the flag. A null Boolean
        // throws NullPointerException when it is unboxed for the !.
        flyGopherScene.setAbandon(!isEnabled);
        story.setAbandon(!isEnabled);
    }

    public void setStorySceneFlag(Story sourceStory, DragChildScene dragChildScene, Boolean activeArea2) {
        // The scene and the story get the same respond flag.
        dragChildScene.setQuestionRespond(activeArea2);
        sourceStory.setQuestionRespond(activeArea2);
    }

    public void setStorySceneSelected(Story story, FlyGophersChildScene flyGopherScene, Boolean isSelected) {
        // The scene and the story get the same respond flag.
        flyGopherScene.setQuestionRespond(isSelected);
        story.setQuestionRespond(isSelected);
    }

    public void setStorySceneSwitch(Story sourceStory, DragChildScene dragChildScene, Boolean activeArea2) {
        // The scene and the story get the same start timer flag.
        dragChildScene.setStartTimer(activeArea2);
        sourceStory.setStartTimer(activeArea2);
    }

    public void setStoryTips(Story story, String voicePath) {
        // The path becomes the story's tip voice.
        story.setTipVoice(voiceOf(voicePath));
    }

    public void setTestIndex(DragChildScene dragChildScene, int index) {
        // The index becomes the star multiple.
        dragChildScene.setStarMultiple(index);
    }

    public void setTipIconElement(Icon icon, String nativePath, ElementType elementType, int pos) {
        // The path, the element type and the interval are set on the icon.
        icon.setElementType(elementType);
        icon.setSrcPath(nativePath);
        icon.setIntervalDuration(pos);
    }

    public void setTipsElement(Icon dragIcon, String path, ElementType elementType, int switch_time) {
        dragIcon.setElementType(elementType);
        dragIcon.setSrcPath(path);
        dragIcon.setIntervalDuration(switch_time);
    }

    public void setTipsTexts(DragChildScene dragChildScene, Boolean touchAllShowTips, List<String> texts) {
        // The flag goes into the fifth reset popup slot and the texts into the free-mode
        // right-item list.
        dragChildScene.setResetPopup5(touchAllShowTips);
        dragChildScene.setFreeModeRightItemIdList(texts);
    }

    public void setTotalQuestionCount(DragChildScene dragChildScene, int totalTestQuestionCount) {
        // The count becomes the maximum try count.
        dragChildScene.setMaxTryTimes(totalTestQuestionCount);
    }

    public void setTouchAllShowTips(DragChildScene dragChildScene, boolean touchAllShowTips) {
        dragChildScene.setResetPopup3(touchAllShowTips);
    }

    public void setTouchTipsEnabled(DragChildScene dragChildScene, boolean touchAllShowTips) {
        dragChildScene.setResetPopup4(touchAllShowTips);
    }

    public void setTypingAnswer(TypingChildScene typingChildScene, String answer) {
        // The check list becomes a one-element list holding the answer.
        typingChildScene.setCheckItemIdList(listOf(answer));
    }

    public void setTypingBinding(TypingChildScene typingChildScene, String binding) {
        // The binding becomes the background path, as setTypingImage does.
        typingChildScene.setBackground(backgroundOf(binding));
    }

    public void setTypingCaption(TypingChildScene typingChildScene, String mDesc) {
        // The caption is stored as the sentence text, as setTypingHint does.
        typingChildScene.setSentenceText(mDesc);
    }

    public void setTypingCount(TypingChildScene typingChildScene, int iconCount) {
        // The count becomes the star multiple.
        typingChildScene.setStarMultiple(iconCount);
    }

    public void setTypingDelay(TypingChildScene typingChildScene, int delay) {
        // The delay is stored in the stars colour field.
        typingChildScene.setStarsColour(delay);
    }

    public void setTypingEnabled(TypingChildScene typingChildScene, boolean enabled) {
        // Abandon is the inverse of enabled; setTypingVisible below stores its flag without
        // inversion.
        typingChildScene.setAbandon(!enabled);
    }

    public void setTypingHint(TypingChildScene typingChildScene, String hint) {
        typingChildScene.setSentenceText(hint);
    }

    public void setTypingImage(TypingChildScene typingChildScene, String key) {
        typingChildScene.setBackground(backgroundOf(key));
    }

    public void setTypingLevel(TypingChildScene typingChildScene, int level) {
        // The level becomes the maximum try count.
        typingChildScene.setMaxTryTimes(level);
    }

    public void setTypingName(TypingChildScene typingChildScene, String name) {
        typingChildScene.setChildSceneName(name);
    }

    public void setTypingOrder(TypingChildScene typingChildScene, int order) {
        // The order becomes the input time type.
        typingChildScene.setInputTimeType(order);
    }

    public void setTypingPath(TypingChildScene typingChildScene, String textMask, int x, int y, int x1, int y1) {
        // Adds an ErrorImageResponseIcon with the mask text as its path.
        createErrorImageResponseIcon(typingChildScene, textMask, x, y, x1, y1);
    }

    public void setTypingRange(TypingChildScene typingChildScene, int iconMin, int iconMax) {
        // The minimum becomes the child icon click count and the maximum the maximum icon click
        // count.
        typingChildScene.setChildIconClickTimes(iconMin);
        typingChildScene.setMaxIconClickTimes(iconMax);
    }

    public void setTypingScoreType(TypingChildScene typingChildScene, TypingScoreType typingScoreType) {
        typingChildScene.setTypingScoreType(typingScoreType);
    }

    public void setTypingSize(TypingChildScene typingChildScene, int typingWidth, int spacing) {
        // The width becomes the input time and the spacing the output time.
        typingChildScene.setInputTime(typingWidth);
        typingChildScene.setOutputTime(spacing);
    }

    public void setTypingTimes(TypingChildScene typingChildScene, int tipsTimes) {
        // The count is stored as the star jurisdiction.
        typingChildScene.setStarsJurisdiction(tipsTimes);
    }

    public void setTypingTitle(TypingChildScene typingChildScene, String title) {
        typingChildScene.setCoverName(title);
    }

    public void setTypingVisible(TypingChildScene typingChildScene, boolean iconTipsVisible) {
        // Abandon takes the flag as given.
        typingChildScene.setAbandon(iconTipsVisible);
    }

    public void setUploadGroupIndex(UploadChildScene childScene, IconGroup iconGroup) {
        // The group's index becomes its position in the scene's list, or -1 when the scene does
        // not hold it, since indexOf returns -1 for an absent element.
        iconGroup.setIndex(childScene.getIconGroups().indexOf(iconGroup));
    }

    public void setVoiceTips(DragChildScene dragChildScene, boolean voiceTips) {
        // The flag becomes the right listen status.
        dragChildScene.setRightListenStatus(voiceTips);
    }

    public void setVolumesAndTexts(DragChildScene dragChildScene, List<Integer> volumes, List<String> texts) {
        // Pairs group i with volumes[i] and texts[i] up to the shortest of the three lists.
        // Example: five groups with three volumes set the first three only.
        for (int i = 0;
        i < dragChildScene.getIconGroups().size() && i < volumes.size() && i < texts.size();
        i++) { dragChildScene.getIconGroups().get(i).setIntervalDuration(volumes.get(i));
        dragChildScene.getIconGroups().get(i).setName(texts.get(i));
        }
    }

    public void setWindowList(DragChildScene dragChildScene, List<String> dragIconWindowsList, boolean activeArea2, int positonss) {
        // The list becomes the second free-mode right-item list, the flag the sixth reset popup
        // slot, and the number the drag icon type.
        dragChildScene.setFreeModeRightItemIdList2(dragIconWindowsList);
        dragChildScene.setResetPopup6(activeArea2);
        dragChildScene.setDragIconType(positonss);
    }

    public void showStoryIconImage(Story story, Icon icon, String type, int pos) {
        // The display type is always set to 1.
        icon.setSrcPath(type);
        icon.setIsDisplayType(1);
        icon.setGroupIconType(pos);
    }

    public void splitGroup(ASRChildScene childScene, IconGroup group) {
        // Every icon of the group gets a one-icon group in the group's place.
        splitGroup(childScene.getIconGroups(), group);
    }

    public void splitGroup(FlyGophersChildScene scene, IconGroup group) {
        splitGroup(scene.getIconGroups(), group);
    }

    public void splitGroupAt(IconGroup dragChildSceneIconGroup, int splitIndex) {
        // The icons from splitIndex on leave the group. An index outside 0..size-1 changes
        // nothing.
        splitIcons(dragChildSceneIconGroup, splitIndex);
    }

    public void splitGroups(DragChildScene dragChildScene, List<IconGroup> iconGroups, int index) {
        // The loop runs over a copy, so it keeps working when iconGroups is the scene's own list,
        // which splitGroup changes.
        for (IconGroup group : new ArrayList<>(iconGroups)) {
            splitGroup(dragChildScene.getIconGroups(), group);
        }
    }

    public void splitIconGroup(BalanceChildScene balanceChildScene, IconGroup group) {
        // Same split for a balance scene.
        splitGroup(balanceChildScene.getIconGroups(), group);
    }

    public void splitIconGroup(DragChildScene dragChildScene, IconGroup iconGroup) {
        splitGroup(dragChildScene.getIconGroups(), iconGroup);
    }

    public void splitIconGroup(DrawChildScene childScene, IconGroup iconGroup) {
        splitGroup(childScene.getIconGroups(), iconGroup);
    }

    public void splitIconGroup(HamsterChildScene scene, IconGroup group) {
        splitGroup(scene.getIconGroups(), group);
    }

    public void splitIconGroup(Story story, IconGroup group) {
        splitGroup(story.getIconGroups(), group);
    }

    public void splitIconGroup(TypingChildScene childScene, IconGroup group) {
        splitGroup(childScene.getIconGroups(), group);
    }

    public void splitIconGroup(UploadChildScene childScene, IconGroup group) {
        splitGroup(childScene.getIconGroups(), group);
    }

    public void swapGroupIcon(IconGroup iconGroup, int to, int start) {
        // Swaps the two icon positions; either index out of range throws.
        Collections.swap(iconGroup.getIcons(), to, start);
    }

    public void swapSceneIndices(HamsterChildScene hamsterChildScene, int modifySceneNo, int currentSceneNo) {
        // Swaps the two group positions; either index out of range throws.
        Collections.swap(hamsterChildScene.getIconGroups(), modifySceneNo, currentSceneNo);
    }

    public void syncIconGroups(DragChildScene dragChildScene, List<IconGroup> iconGroups, int index) {
        // The listed groups leave their places and go in, in their order, at index.
        insertGroups(dragChildScene.getIconGroups(), iconGroups, index);
    }

    public void updateClickViewType(IconGroup iconGroup, ClickViewType clickViewType) {
        // Every icon of the group gets the view type.
        setClickViewType(iconGroup, clickViewType);
    }

    public void updateCurtainType(Story story, CurtainType curtainType) {
        // The curtain type is set on the story.
        story.setCurtainType(curtainType);
    }

    public void updateElementVoiceAndImage(FlyGophersChildScene flyGopherScene, String nativePath, int sceneID, int iconGroupID, int iconID) {
        // The icon is found by position, group iconGroupID then icon iconID. The same path becomes
        // both its image and its voice, and sceneID its locality data.
        Icon icon = flyGopherScene.getIconGroups().get(iconGroupID).getIcons().get(iconID);
        icon.setSrcPath(nativePath);
        icon.setVoice(voiceOf(nativePath));
        icon.setLocalityMp3AnAsrData(sceneID);
    }

    public void updateFrameType(Icon icon, FrameType frameType) {
        // The video settings are created if missing, and then the frame type is set.
        videoIconOf(icon).setFrameType(frameType);
    }

    public void updateGroupIcon(IconGroup iconGroup, Icon icon, int error) {
        // The icon joins the end of the group only if absent; its error feed type is set either
        // way.
        if (!iconGroup.getIcons().contains(icon)) iconGroup.addIcon(icon);
        icon.setClickToSeeErrorFeedType(error);
    }

    public void updateGroupIconLabel(IconGroup iconGroup, Icon icon, String curIconName, int index) {
        // The name is set, and then the icon is moved, or added, to index.
        icon.setName(curIconName);
        putIconAt(iconGroup, icon, index);
    }

    public void updateIconBounds(Story story, Icon icon, int width, int height) {
        // The size is added to the icon's current origin. Example: x 5 and width 20 give x1 25.
        icon.setX1(icon.getX() + width);
        icon.setY1(icon.getY() + height);
    }

    public void updateIconCheckRules(Icon icon, ClickCheckTimes times, IconTipsTimes playTimes, boolean enabled) {
        // Sets both rules and the flag together.
        icon.setClickCheckTimes(times);
        icon.setIconTipsTimes(playTimes);
        icon.setHasTipsAndCheckTimes(enabled);
    }

    public void updateIconCheckTimes(Icon icon, ClickCheckTimes checkTime, IconTipsTimes tipsTime, boolean sequence) {
        // Same three fields as updateIconCheckRules.
        icon.setClickCheckTimes(checkTime);
        icon.setIconTipsTimes(tipsTime);
        icon.setHasTipsAndCheckTimes(sequence);
    }

    public void updateIconClickTips(Icon icon, ClickTips clickTips) {
        // The tips object replaces the icon's click tips.
        icon.setClickTips(clickTips);
    }

    public void updateIconCornerPosition(Icon icon, String position) {
        // The subscript settings become a one-element list holding the position.
        icon.setSubscriptSettingsDatas(listOf(position));
    }

    public void updateIconCount(Story story, Icon icon, String clickCount, int answerCount) {
        // The count text becomes the click-to-see answer size and the answer count the number of
        // items.
        icon.setClickToSeeTextAnswerSize(clickCount);
        icon.setNumberOfItems(answerCount);
    }

    public void updateIconElement(Icon icon, String text, ElementType elementType, int error) {
        // The text becomes the name and the error value the interval.
        icon.setElementType(elementType);
        icon.setName(text);
        icon.setIntervalDuration(error);
    }

    public void updateIconElementStyle(Icon icon, String id, ElementType elementType) {
        // This overload writes the id as the icon's path, not its name.
        icon.setElementType(elementType);
        icon.setSrcPath(id);
    }

    public void updateIconElementType(Icon icon, String name, ElementType elementType, int error) {
        icon.setElementType(elementType);
        icon.setName(name);
        icon.setIntervalDuration(error);
    }

    public void updateIconFlag(Icon icon, String flag) {
        // The flag text becomes the path of a new voice for the icon.
        icon.setVoice(voiceOf(flag));
    }

    public void updateIconFourCorners(Icon icon, FourCornersType fourCornersType) {
        icon.setFourCornersType(fourCornersType);
    }

    public void updateIconFrame(Icon icon, int id) {
        // The id is stored in the corner radius field.
        icon.setCornerRadius(id);
    }

    public void updateIconFrameType(Icon icon, FrameType frameType) {
        // The video settings are created if missing, and then the frame type is set.
        videoIconOf(icon).setFrameType(frameType);
    }

    public void updateIconGroup(Story story, IconGroup group) {
        // Replaces the story group with the same id, or appends the group when no id matches.
        replaceGroup(story.getIconGroups(), group);
    }

    public void updateIconGroupAnswers(BalanceChildScene scene, List<IconGroup> answers, AnswerType answerType) {
        // Each icon of each answer group gets the answer type; the icon lists must not be null.
        for (IconGroup group : answers) for (Icon icon : group.getIcons()) setAnswerType(icon, answerType);
    }

    public void updateIconGroupCornerPosition(IconGroup iconGroup, String position) {
        // The position is stored as the group's fly gopher pits value.
        iconGroup.setCorrespondingFlyGopherPits(position);
    }

    public void updateIconGroupCount(IconGroup iconGroup, int count) {
        // The count becomes the number of items.
        iconGroup.setNumberOfItems(count);
    }

    public void updateIconGroupEnabled(BalanceChildScene scene, IconGroup iconGroup, boolean enable) {
        // The flag becomes the group's timer.
        iconGroup.setTimer(enable);
    }

    public void updateIconGroupEnabled(IconGroup iconGroup, boolean enabled) {
        iconGroup.setTimer(enabled);
    }

    public void updateIconGroupEntry(Icon icon, String id, int groupOrder, String dragSource, int delay) {
        // Four fields change together: the group id, the group order, the path and the delay.
        icon.setIconIconGroupId(id);
        icon.setDragClickIconGroup(groupOrder);
        icon.setSrcPath(dragSource);
        icon.setIntervalDuration(delay);
    }

    public void updateIconGroupFlag(IconGroup iconGroup, boolean flag) {
        // The flag becomes the drag answer.
        iconGroup.setDragAnswer(flag);
    }

    public void updateIconGroupFourCorners(IconGroup iconGroup, FourCornersType fourCornersType) {
        // The corner type is set on the group.
        iconGroup.setFourCornersType(fourCornersType);
    }

    public void updateIconGroupIconText(IconGroup iconGroup, Icon icon, String text, int error) {
        // The text and the error value are stored on the icon.
        icon.setClickToSeeTextAnswer(text);
        icon.setClickToSeeErrorFeedType(error);
    }

    public void updateIconGroupIndex(IconGroup iconGroup, int index) {
        // The index is stored on the group.
        iconGroup.setIndex(index);
    }

    public void updateIconGroupLock(Story story, IconGroup iconGroup, boolean lock) {
        // The lock flag is stored as the group's timer.
        iconGroup.setTimer(lock);
    }

    public void updateIconGroupMembers(IconGroup iconGroup) {
        // The count is the current number of icons, 0 when there is no icon list.
        iconGroup.setNumberOfItems(iconGroup.getIcons() == null ? 0 : iconGroup.getIcons().size());
    }

    public void updateIconGroupMembers(Story story, List<Icon> icons, IconGroup iconGroup) {
        // The icons leave every story group, including the target, and are then added to the
        // target, so none ends up in two groups. Groups left empty stay in the story.
        for (IconGroup group : story.getIconGroups()) { if (group.getIcons() != null) group.getIcons().removeAll(icons);
        } iconGroup.addIcons(icons);
    }

    public void updateIconGroupName(IconGroup iconGroup, String name) {
        iconGroup.setName(name);
    }

    public void updateIconGroupOrder(IconGroup iconGroup, Integer newIndex, Integer oldIndex) {
        // oldIndex is the source and newIndex the target. A null Integer throws
        // NullPointerException when it is unboxed.
        moveGroup(iconGroup.getIcons(), oldIndex, newIndex);
    }

    /** The balance editor's gravity for the ball of the group's area (what the player reads). */
    public void updateIconGroupOrder(IconGroup iconGroup, int order) {
        // Every icon gets the same gravity; the icon list must not be null. An int argument picks
        // this overload, two Integers pick the move above.
        for (Icon icon : iconGroup.getIcons()) {
            icon.setBallGravity(order);
        }
    }

    public void updateIconGroupSequence(IconGroup iconGroup, Icon icon, String value) {
        icon.setRouletteFontCustomData(value);
        // The value is set, and the icon joins the end of the group if absent.
        if (!iconGroup.getIcons().contains(icon)) iconGroup.addIcon(icon);
    }

    public void updateIconGroupSequence(IconGroup iconGroup, Icon icon, String id, int seq) {
        icon.setIconUUID(id);
        // The id becomes the icon's UUID before the icon is placed at seq.
        putIconAt(iconGroup, icon, seq);
    }

    public void updateIconGroupSequenceNames(IconGroup iconGroup, Icon icon, String id, int seq) {
        icon.setName(id);
        // Same as the overload above, but the id becomes the icon's name.
        putIconAt(iconGroup, icon, seq);
    }

    public void updateIconGroupTarget(IconGroup iconGroup, Icon icon, String id) {
        icon.setIconIconGroupId(id);
        // The id is stored, and the icon joins the end of the group if absent.
        if (!iconGroup.getIcons().contains(icon)) iconGroup.addIcon(icon);
    }

    public void updateIconGroupTip(IconGroup group, Voice tipVoice) {
        // The tips are replaced by one voice.
        group.setTips(new ArrayList<Voice>());
        group.addTips(tipVoice);
    }

    public void updateIconGroupTips(IconGroup iconGroup, Voice voice) {
        iconGroup.setTips(new ArrayList<Voice>());
        // Same replacement: a new list with the single voice.
        iconGroup.addTips(voice);
    }

    public void updateIconGroupVisible(IconGroup iconGroup, Boolean visible) {
        // The Boolean overload passes a possible null to the curtain setter, while the boolean one
        // below cannot receive null.
        iconGroup.setCurtain(visible);
    }

    public void updateIconGroupVisible(IconGroup iconGroup, boolean visible) {
        iconGroup.setCurtain(visible);
    }

    public void updateIconGroups(List<IconGroup> iconGroups, int error) {
        // Every listed group gets the value as its drag ASR score type.
        for (IconGroup group : iconGroups) group.setDragASRScoreType(error);
    }

    public void updateIconGroupsClickViewType(List<IconGroup> iconGroups, ClickViewType checkWay) {
        // Every icon of every listed group gets the view type.
        for (IconGroup group : iconGroups) {
            setClickViewType(group, checkWay);
        }
    }

    public void updateIconGroupsViewType(List<IconGroup> iconGroups, ClickViewType viewType) {
        for (IconGroup group : iconGroups) {
            setClickViewType(group, viewType);
        }
    }

    public void updateIconHint(HamsterChildScene hamsterChildScene, Icon icon, String curHint, int hintIndex) {
        icon.setClickToSeeTextAnswer(curHint);
        // The hint becomes the click-to-see answer and the index the point feed type.
        icon.setClickToSeePointFeedType(hintIndex);
    }

    public void updateIconImage(Icon icon, String key) {
        // The key is stored as the icon's source path.
        icon.setSrcPath(key);
    }

    public void updateIconImageElement(Icon icon, String text, ElementType textElementType, int limit) {
        // The text becomes the name and the limit the interval.
        icon.setElementType(textElementType);
        icon.setName(text);
        icon.setIntervalDuration(limit);
    }

    public void updateIconIndex(Icon icon, int index) {
        // The index is stored in the corner radius field.
        icon.setCornerRadius(index);
    }

    public void updateIconInlayStyle(Icon icon, InlayStyleEnum inlayStyle, int color, int alpha, int strokeWidth) {
        // A new style object replaces the icon's style.
        icon.setIconStyle(new IconStyle(inlayStyle, color, alpha, strokeWidth));
    }

    public void updateIconLabel(Icon icon, String label, int error) {
        // The label becomes the name and the error value the error feed type.
        icon.setName(label);
        icon.setClickToSeeErrorFeedType(error);
    }

    public void updateIconLink(Story story, Icon icon, String id, int error) {
        // The id becomes the icon's group id and the error value its error feed type.
        icon.setIconIconGroupId(id);
        icon.setClickToSeeErrorFeedType(error);
    }

    public void updateIconName(Icon icon, String name) {
        // Only the icon's name changes.
        icon.setName(name);
    }

    public void updateIconName(Story story, Icon icon, String name) {
        icon.setName(name);
    }

    public void updateIconOffset(Story story, Icon icon, String id, int offsetX, int offsetY) {
        // With an int pair, this four-argument overload is chosen; the id becomes the UUID and the
        // offsets the drag position.
        icon.setIconUUID(id);
        icon.setDragPositionX(offsetX);
        icon.setDragPositionY(offsetY);
    }

    /**
     * Stores the picked file as the icon's click-to-see point-feedback image (the editor's third
     * click-to-see image), played with the chosen play mode index as its loop count.
     */
    public void updateIconOffset(Story story, Icon icon, String path, int index) {
        // A new image object replaces any point-feed image the icon had.
        com.telritra.android.bean.ReplacementImage image = new com.telritra.android.bean.ReplacementImage();
        image.setSrcPath(path);
        image.setLoopCount(index);
        icon.setClickToSeePointFeedIm(image);
    }

    public void updateIconPosition(Icon icon, int position) {
        // The position is stored in the corner radius field.
        icon.setCornerRadius(position);
    }

    public void updateIconRotation(Story story, Icon icon, String id, int rotationx, int rotationy) {
        // The two rotation values are stored as the ball gravity and the ball zoom.
        icon.setIconUUID(id);
        icon.setBallGravity(rotationx);
        icon.setBallZoom(rotationy);
    }

    public void updateIconScale(Story story, Icon icon, String id, int imageScale) {
        // The scale is stored as the roulette font zoom.
        icon.setIconUUID(id);
        icon.setRouletteFontZoom(imageScale);
    }

    public void updateIconSequence(Icon icon, String id, int seq, String text, int error) {
        // Four fields change in one call: the UUID, the index, the text and the error type.
        icon.setIconUUID(id);
        icon.setPointFeedIndexType(seq);
        icon.setClickToSeeTextAnswer(text);
        icon.setClickToSeeErrorFeedType(error);
    }

    public void updateIconSize(Story story, Icon icon, String id, int width, int height) {
        icon.setIconUUID(id);
        // The size is added to the current origin, and the id becomes the icon's UUID.
        icon.setX1(icon.getX() + width);
        icon.setY1(icon.getY() + height);
    }

    public void updateIconStatus(Story story, Icon icon, String status) {
        // The status text is stored as the icon key.
        icon.setIconKey(status);
    }

    public void updateIconStory(Icon icon, String id) {
        // The id becomes the icon's group id.
        icon.setIconIconGroupId(id);
    }

    public void updateIconTag(Story story, Icon icon, String id, int index) {
        // The id becomes the UUID and the index the point feed index type.
        icon.setIconUUID(id);
        icon.setPointFeedIndexType(index);
    }

    public void updateIconText(Icon icon, String followPath) {
        // The text becomes the click-to-see answer.
        icon.setClickToSeeTextAnswer(followPath);
    }

    public void updateIconText(Story story, Icon icon, String text, int error) {
        // The text and the error value are stored on the icon.
        icon.setClickToSeeTextAnswer(text);
        icon.setClickToSeeErrorFeedType(error);
    }

    public void updateIconTextStyle(Story story, Icon icon, String id, int textScale) {
        icon.setIconUUID(id);
        // The scale is stored as the font size control index.
        icon.setFontSizeControlIndex(textScale);
    }

    public void updateIconTip(Icon icon, String tip) {
        // The tip text becomes the icon's name.
        icon.setName(tip);
    }

    public void updateIconTips(Icon icon, ClickTips followPath) {
        // The tips object replaces the icon's click tips.
        icon.setClickTips(followPath);
    }

    public void updateIconVideo(Icon icon, PlayVideoType followPath) {
        // The video settings are created if missing, and then the play type is set.
        videoIconOf(icon).setPlayVideoType(followPath);
    }

    public void updateIconVisible(Icon icon, boolean visible) {
        // The flag is stored as the background mask.
        icon.setBackgroundMask(visible);
    }

    public void updateInlayStyle(Icon icon, InlayStyleEnum inlayStyle, int color, int alpha, int strokeWidth) {
        // A new style object replaces the icon's style.
        icon.setIconStyle(new IconStyle(inlayStyle, color, alpha, strokeWidth));
    }

    public void updateMp3IconElement(Icon icon, String text, ElementType elementType, int error) {
        // The text becomes the name and the error value the interval.
        icon.setElementType(elementType);
        icon.setName(text);
        icon.setIntervalDuration(error);
    }

    public void updateNextQuestionType(BalanceChildScene scene, NextQuestionType nextQuestionType) {
        // The next-question type is set on the balance scene.
        scene.setNextQuestionType(nextQuestionType);
    }

    public void updateNextQuestionType(Story story, NextQuestionType nextQuestionType) {
        // The next-question type is set on the story.
        story.setNextQuestionType(nextQuestionType);
    }

    public void updatePageGrid(Story story, int column, int row) {
        // The column is stored as the input time type and the row as the input time.
        story.setInputTimeType(column);
        story.setInputTime(row);
    }

    public void updatePageIndex(Story story, int index) {
        // The index becomes the story's current index.
        story.setCurrentIndex(index);
    }

    public void updatePageName(Story story, String name) {
        // The name becomes the path of a new sentence voice.
        story.setSentence(voiceOf(name));
    }

    public void updatePageTitle(Story story, String title) {
        // The title becomes the cover name.
        story.setCoverName(title);
    }

    public void updatePageType(Story story, PageType pageType) {
        // The page type is set on the story.
        story.setPageType(pageType);
    }

    public void updatePlayVideoType(Icon icon, PlayVideoType playVideoType) {
        // The video settings are created if missing, and then the play type is set.
        videoIconOf(icon).setPlayVideoType(playVideoType);
    }

    public Icon updatePointLabels(HamsterChildScene hamsterChildScene, String sceneName, int x, int y, int x1, int y1) {
        // Finds or creates the icon and sets its rectangle.
        return placeIcon(hamsterChildScene, sceneName, x, y, x1, y1);
    }

    public void updateResponseIconElement(Icon icon, String value, ElementType textElementType) {
        // The value becomes the name, not the path.
        icon.setElementType(textElementType);
        icon.setName(value);
    }

    public void updateSceneAnswerFlags(BalanceChildScene scene, Boolean enableDrag, List<String> iconRuleFlag) {
        // The flags become the right-item list and the Boolean the order setting.
        scene.setRightItemIdList(iconRuleFlag);
        scene.setOrder(enableDrag);
    }

    public void updateSceneBounds(BalanceChildScene scene, int width, int height) {
        // The width becomes the input time type and the height the input time.
        scene.setInputTimeType(width);
        scene.setInputTime(height);
    }

    public void updateSceneChild(BalanceChildScene scene, String iconGroupId) {
        // The id becomes the path of a new background.
        scene.setBackground(backgroundOf(iconGroupId));
    }

    public void updateSceneCornerId(BalanceChildScene scene, String id) {
        // The id becomes the path of a new sentence voice.
        scene.setSentence(voiceOf(id));
    }

    public void updateSceneCount(BalanceChildScene scene, int count) {
        // The count becomes the star multiple.
        scene.setStarMultiple(count);
    }

    public void updateSceneDelay(BalanceChildScene scene, int delay) {
        // The delay becomes the input time.
        scene.setInputTime(delay);
    }

    public void updateSceneDuration(BalanceChildScene scene, int duration) {
        // The duration becomes the star jurisdiction.
        scene.setStarsJurisdiction(duration);
    }

    public void updateSceneEnabled(BalanceChildScene scene, boolean enabled) {
        // Abandon takes the enabled flag as given, with no inversion.
        scene.setAbandon(enabled);
    }

    public void updateSceneFlag(BalanceChildScene scene, boolean flag) {
        // The flag becomes the respond setting.
        scene.setQuestionRespond(flag);
    }

    public void updateSceneFourCorners(BalanceChildScene scene, FourCornersType fourCornersType) {
        // The corner type is set on the balance scene.
        scene.setFourCornersType(fourCornersType);
    }

    public void updateSceneGrid(BalanceChildScene scene, int row, int column) {
        // The row becomes the output time type and the column the output time.
        scene.setOutputTimeType(row);
        scene.setOutputTime(column);
    }

    public void updateSceneImage(BalanceChildScene scene, String key) {
        // A new background with the key replaces the scene's background.
        scene.setBackground(backgroundOf(key));
    }

    public void updateSceneIndex(BalanceChildScene scene, int index) {
        // The index is stored in the stars colour field.
        scene.setStarsColour(index);
    }

    public void updateSceneLayout(BalanceChildScene scene, int layoutType) {
        // The layout type becomes the maximum icon click count.
        scene.setMaxIconClickTimes(layoutType);
    }

    public void updateSceneMessage(BalanceChildScene scene, String s) {
        // The message becomes the sentence text.
        scene.setSentenceText(s);
    }

    public void updateSceneName(BalanceChildScene scene, String name) {
        // The name becomes the child scene name.
        scene.setChildSceneName(name);
    }

    public void updateSceneOption(BalanceChildScene scene, String optionId) {
        // The option id becomes the topic type.
        scene.setTopicType(optionId);
    }

    public void updateSceneOrder(BalanceChildScene scene, int order) {
        // The order becomes the input time type.
        scene.setInputTimeType(order);
    }

    public void updateScenePoints(BalanceChildScene scene, String name, int x, int y, int x1, int y1) {
        // Finds or creates the icon by name and sets its rectangle; the icon is not returned.
        placeIcon(scene, name, x, y, x1, y1);
    }

    public void updateScenePoints(HamsterChildScene hamsterChildScene, String iconName, int x, int y, int x1, int y1) {
        // Same as the balance overload, for a hamster scene.
        placeIcon(hamsterChildScene, iconName, x, y, x1, y1);
    }

    public void updateSceneRepeat(BalanceChildScene scene, int repeat) {
        // The repeat count becomes the maximum try count.
        scene.setMaxTryTimes(repeat);
    }

    public void updateSceneSelectable(BalanceChildScene scene, Boolean selectable, List<ArrayList> changeOrderStatu) {
        // The rows become the data answers and the flag the free-compose mode.
        scene.setDataAnswers(changeOrderStatu);
        scene.setRightIconFreeComposeMode(selectable);
    }

    public void updateSceneTips(HamsterChildScene scene, Voice voice) {
        // The voice becomes the scene's tip voice.
        scene.setTipVoice(voice);
    }

    public void updateSceneTitle(BalanceChildScene scene, String title) {
        // The title becomes the cover name.
        scene.setCoverName(title);
    }

    public void updateSceneTransition(BalanceChildScene scene, boolean transition) {
        // The flag becomes the drag rotate function setting.
        scene.setDragRotateFunction(transition);
    }

    public void updateSceneVisible(BalanceChildScene scene, boolean visible) {
        // The boolean is passed to the stars colour setter.
        scene.setStarsColour(visible);
    }

    public void updateScoreType(Story story, ScoreType scoreType, String text) {
        // The score type and the text are set together.
        story.setScoreType(scoreType);
        story.setSentenceText(text);
    }

    public void updateStoryEnabled(Story story, boolean enabled) {
        // The flag becomes the story's must-click order setting.
        story.setMustClickOrder(enabled);
    }

    public void updateStoryFlag(Story story, boolean flag) {
        // The flag becomes the story's start timer.
        story.setStartTimer(flag);
    }

    public void updateStoryName(Story story, String name) {
        // updateStoryTitle writes the same name field.
        story.setName(name);
    }

    public void updateStoryPageLimit(Story story, int limit) {
        // The limit becomes the maximum try count.
        story.setMaxTryTimes(limit);
    }

    public void updateStoryPageNumber(Story story, int number) {
        // The number becomes the reset count.
        story.setResetTimes(number);
    }

    public void updateStoryTip(Story story, Voice tipVoice) {
        // The voice object becomes the story's tip voice.
        story.setTipVoice(tipVoice);
    }

    public void updateStoryTitle(Story story, String title) {
        story.setName(title);
    }

    public void uploadSceneImage(HamsterChildScene hamsterChildScene, String key) {
        // A new background with the key replaces the scene's background.
        hamsterChildScene.setBackground(backgroundOf(key));
    }

    // ---------------- ASR, Click, Upload and Draw editors (data/balance) ----------------

    /** The icon the reference names gets the rectangle of the first two points; when there is none, a new one is added. */
    private static Icon placeIcon(ChildScene scene, String ref, List<Point> points) {
        // Only the first two points are read, as the two corners; any further points are ignored.
        // Example: (10,20) and (110,70) give x 10, y 20, x1 110, y1 70. Fewer than two points
        // throws IndexOutOfBoundsException.
        return placeIcon(scene, ref, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y);
    }

    /** A new icon of the type, in a group of its own, over the rectangle of the first two points. */
    private static Icon addIcon(ChildScene scene, IconType type, String path, List<Point> points) {
        // Unlike placeIcon, this always makes a new icon, so repeated calls add repeated icons.
        // The path is stored as the source path.
        Icon icon = addIcon(scene, newIcon(type, points.get(0).x, points.get(0).y, points.get(1).x, points.get(1).y));
        icon.setSrcPath(path);
        return icon;
    }

    /** The icon takes the element; it joins the scene in a group of its own when it is not there yet, and its group moves to the index. */
    private static void placeElement(ChildScene scene, Icon icon, String name, ElementType elementType, int index) {
        // Example: an icon not in the scene with index 0 gets its own group at the end, and that
        // group then moves to the front. For an icon that is already grouped, only its first group
        // moves.
        icon.setElementType(elementType);
        icon.setName(name);
        if (groupOf(scene.getIconGroups(), icon) == null) addIcon(scene, icon);
        moveIconGroup(scene, icon, index);
    }

    private static Icon addImageIcon(ChildScene scene, String key, boolean flag, int count) {
        // The key may be null, as createAbstractIcon passes; the count becomes the number of
        // items.
        Icon icon = addIcon(scene, newIcon(null, 0, 0, 0, 0));
        icon.setSrcPath(key);
        icon.setBackgroundMask(flag);
        icon.setNumberOfItems(count);
        return icon;
    }

    /** The icon takes the name and resource type, joins the group at the position, and the group takes the index. */
    private static void updateGroupIcon(IconGroup group, Icon icon, String name, int index, String type, int position) {
        // Callers pass their own arguments in differing order: addUploadGroupEntry gives its
        // prefix as type and its count as position, and saveIconTipsRule gives its id as index and
        // its delta as position.
        icon.setName(name);
        icon.setIconKey(type);
        putIconAt(group, icon, position);
        // The group index is set after the icon is placed, so it does not affect the move.
        group.setIndex(index);
    }

    private static void attachIcon(ChildScene scene, Icon icon) {
        // Adds the icon in a group of its own only when no group holds it; an icon already in the
        // scene is left where it is.
        if (groupOf(scene.getIconGroups(), icon) == null) addIcon(scene, icon);
    }

    // ASR (SceneEditModelFactory)

    public void deleteSceneElements(ASRChildScene scene) {
        // clear() empties the list in place; anyone holding the same list sees it empty.
        scene.getIconGroups().clear();
    }

    public void setSceneTitle(ASRChildScene scene, String title) {
        // The title becomes the child scene name; setSceneCaption writes the same field.
        scene.setChildSceneName(title);
    }

    public void setSceneMedia(String imageOrSound, ASRChildScene scene, String path) {
        // The first argument replaces resourceVersion, so later unversioned saves pass it to the
        // store as the version.
        resourceVersion = imageOrSound;
        scene.setBackground(backgroundOf(path));
    }

    public void setSceneSize(ASRChildScene scene, int width, int height) {
        // The width becomes the output time type and the height the output time.
        scene.setOutputTimeType(width);
        scene.setOutputTime(height);
    }

    public void setSceneCorners(ASRChildScene scene, String titleMedia, FourCornersType type) {
        // The title media becomes the path of a new sentence voice.
        scene.setSentence(voiceOf(titleMedia));
        scene.setFourCornersType(type);
    }

    public void setSceneLevel(ASRChildScene scene, int level) {
        // The level becomes the maximum try count.
        scene.setMaxTryTimes(level);
    }

    public void setSceneCaption(ASRChildScene scene, String caption) {
        scene.setChildSceneName(caption);
    }

    public void setScenePageType(ASRChildScene scene, PageType sceneType) {
        // The page type is set on the scene.
        scene.setPageType(sceneType);
    }

    public void setSceneImage(ASRChildScene scene, Image image) {
        // The image's key becomes the background path; the image must not be null.
        scene.setBackground(backgroundOf(image.key));
    }

    public void setSceneIndex(ASRChildScene scene, int index) {
        // The index becomes the star jurisdiction.
        scene.setStarsJurisdiction(index);
    }

    public void setSceneFlag(ASRChildScene scene, boolean flag) {
        // The flag becomes the must-click order setting.
        scene.setMustClickOrder(flag);
    }

    public void clearIconClickTips(ASRChildScene scene, Icon icon) {
        // Same as clearIconClickTips(Icon): the tips are cleared and the flag is set to false.
        clearIconClickTips(icon);
    }

    public void setIconName(ASRChildScene scene, Icon icon, String name) {
        icon.setName(name);
    }

    public Icon setIconArea(ASRChildScene scene, String name, ArrayList<Point> points) {
        // Always adds a new ImageResponseIcon over the first two points; the name becomes its
        // path.
        return addIcon(scene, IconType.ImageResponseIcon, name, points);
    }

    public Icon setIconPosition(ASRChildScene scene, String name, ArrayList<Point> points) {
        // Always adds a new TipsIcon over the first two points.
        return addIcon(scene, IconType.TipsIcon, name, points);
    }

    public Icon setIconRegion(ASRChildScene scene, String name, ArrayList<Point> points) {
        Icon icon = addIcon(scene, IconType.CheckIcon, name, points);
        // The rect icon is built from the coordinates the new icon already holds, so both match.
        icon.setRectIcon(new RectIcon(icon.getX(), icon.getY(), icon.getX1(), icon.getY1(), AnswerType.CHECK, 0));
        return icon;
    }

    public Icon setIconBounds(ASRChildScene scene, String name, ArrayList<Point> points) {
        // Always adds a new ShotIcon over the first two points.
        return addIcon(scene, IconType.ShotIcon, name, points);
    }

    public void setIconValue(Icon icon, int value) {
        // The value is stored in the corner radius field.
        icon.setCornerRadius(value);
    }

    public Icon setIconPath(ASRChildScene scene, String name, ArrayList<Point> points) {
        // Always adds a new AsrContentIcon over the first two points.
        return addIcon(scene, IconType.AsrContentIcon, name, points);
    }

    public Icon setIconImageArea(ASRChildScene scene, String name, ArrayList<Point> points) {
        // Always adds a new InlayImageIcon over the first two points.
        return addIcon(scene, IconType.InlayImageIcon, name, points);
    }

    public void setIconPicture(ASRChildScene scene, Icon icon, Image image) {
        // The image's key becomes the icon's path.
        icon.setSrcPath(image.key);
    }

    public Icon setIconImage(ASRChildScene scene, Image image, boolean imageChecked, int count) {
        // Adds an untyped icon with the image key, the flag as mask, and the count as number of
        // items.
        return addImageIcon(scene, image.key, imageChecked, count);
    }

    public void setIconVideo(ASRChildScene scene, Icon icon, PlayVideoType videoOrSound) {
        // The video settings are created if missing, and then the play type is set.
        videoIconOf(icon).setPlayVideoType(videoOrSound);
    }

    public void setIconInlay(Icon icon, InlayStyleEnum inlayStyle, int color, int alpha, int strokeWidth) {
        // A new style object replaces the icon's style.
        icon.setIconStyle(new IconStyle(inlayStyle, color, alpha, strokeWidth));
    }

    public void setIconLabel(ASRChildScene scene, Icon icon, String label) {
        icon.setName(label);
    }

    public void setIconCorners(ASRChildScene scene, Icon icon, String titleMedia, FourCornersType type) {
        // The media becomes the icon's voice path, together with the corner type.
        icon.setVoice(voiceOf(titleMedia));
        icon.setFourCornersType(type);
    }

    public void setIconFrame(ASRChildScene scene, Icon icon, FrameType frameType) {
        // The video settings are created if missing, and then the frame type is set.
        videoIconOf(icon).setFrameType(frameType);
    }

    public void setIconOrder(ASRChildScene scene, Icon icon, int order) {
        // The order is stored as the point feed index type.
        icon.setPointFeedIndexType(order);
    }

    public void setIconElementType(ASRChildScene scene, Icon icon, String name, ElementType elementType) {
        icon.setElementType(elementType);
        icon.setName(name);
        // The icon joins the scene only if it is not there yet, and it is not moved.
        attachIcon(scene, icon);
    }

    public void setIconElement(ASRChildScene scene, Icon icon, String name, ElementType elementType, int index) {
        // Sets the element and then moves the icon's group to index, adding the icon first if
        // needed.
        placeElement(scene, icon, name, elementType, index);
    }

    public void replaceIconElement(ASRChildScene scene, Icon icon, String name, ElementType elementType, int index) {
        placeElement(scene, icon, name, elementType, index);
    }

    public void replaceIconElementAt(ASRChildScene scene, Icon icon, String name, ElementType elementType, int index) {
        placeElement(scene, icon, name, elementType, index);
    }

    public Icon setIconFlag(ASRChildScene scene, String key, boolean value, int group) {
        // Adds an untyped icon with the key; the group value becomes the number of items.
        return addImageIcon(scene, key, value, group);
    }

    public void setIconClickTips(ASRChildScene scene, Icon icon, ClickTips tips) {
        icon.setClickTips(tips);
    }

    public void setIconClickCheck(ASRChildScene scene, Icon icon, ClickCheckTimes checkTimes, IconTipsTimes tipsTimes, boolean enable) {
        // Sets both rules and the flag together.
        setCheckTimes(icon, checkTimes, tipsTimes, enable);
    }

    public void setSceneClickView(ASRChildScene scene, ClickViewType type, List<IconGroup> groups) {
        // The scene and every icon in the given groups get the type; the groups may be other than
        // the scene's own.
        scene.setClickViewType(type);
        setClickViewType(groups, type);
    }

    public void setSceneIconGroups(ASRChildScene scene, List<IconGroup> groups) {
        // The list is passed to the scene as it is, while setGroupRange passes a copy.
        scene.setIconGroups(groups);
    }

    public void attachIconToScene(ASRChildScene scene, Icon icon) {
        attachIcon(scene, icon);
    }

    public void setGroupIndex(ASRChildScene scene, IconGroup group, int index) {
        // This overload writes the index into the click times field, not into the group index as
        // setGroupIndex(IconGroup, int) does.
        group.setClickTimes(index);
    }

    public void renameIconGroup(ASRChildScene scene, IconGroup group, String name) {
        group.setName(name);
    }

    public void setGroupEnabled(ASRChildScene scene, IconGroup group, boolean enabled) {
        group.setTimer(enabled);
    }

    public void setGroupVisible(ASRChildScene scene, IconGroup group, boolean enabled) {
        group.setCurtain(enabled);
    }

    public void setGroupVoice(ASRChildScene scene, IconGroup group, String dragIconName, FourCornersType type) {
        // The name becomes the path of a new group voice, together with the corner type.
        group.setVoice(voiceOf(dragIconName));
        group.setFourCornersType(type);
    }

    public void updateIconResources(ASRChildScene scene, IconGroup group, Icon icon, String name, int index, String type, int position) {
        // Sets the name and key, places the icon at position, then sets the group index.
        updateGroupIcon(group, icon, name, index, type, position);
    }

    public void setScenePath(ASRChildScene scene, String name, ArrayList<Point> points) {
        // Adds an ErrorImageResponseIcon over the first two points; the icon is not returned.
        addIcon(scene, IconType.ErrorImageResponseIcon, name, points);
    }

    public void setSceneCurtain(ASRChildScene scene, CurtainType type) {
        scene.setCurtainType(type);
    }

    public void setSceneHint(ASRChildScene scene, String text) {
        scene.setSentenceText(text);
    }

    public void setSceneBounds(ASRChildScene scene, int x, int y) {
        // x becomes the input time type and y the input time.
        scene.setInputTimeType(x);
        scene.setInputTime(y);
    }

    public void setSceneScore(ASRChildScene scene, ScoreType type, String name) {
        // The name is stored in the language field.
        scene.setScoreType(type);
        scene.setLanguage(name);
    }

    public void setSceneNextQuestion(ASRChildScene scene, NextQuestionType type) {
        // The next-question type is set on the speech scene.
        scene.setNextQuestionType(type);
    }

    public void setSceneStep(ASRChildScene scene, int step) {
        // The step becomes the maximum icon click count.
        scene.setMaxIconClickTimes(step);
    }

    public void setSceneTime(ASRChildScene scene, int time) {
        // The time is stored in the stars colour field.
        scene.setStarsColour(time);
    }

    public void setSceneEnabled(ASRChildScene scene, boolean enabled) {
        // Abandon takes the flag as given, with no inversion.
        scene.setAbandon(enabled);
    }

    public void updateSceneTitle(ASRChildScene scene, String name) {
        // The name becomes the cover name.
        scene.setCoverName(name);
    }

    public void setSceneCornerStyle(ASRChildScene scene, FourCornersType type) {
        scene.setFourCornersType(type);
    }

    public void setSceneDuration(ASRChildScene scene, int playTime) {
        // The play time becomes the star multiple.
        scene.setStarMultiple(playTime);
    }

    // Click (RepositoryProvider)

    public void splitIconGroup(ClickChildScene childScene, IconGroup group) {
        // Every icon of the group gets a one-icon group in the group's place.
        splitGroup(childScene.getIconGroups(), group);
    }

    public void setClickSceneSize(ClickChildScene scene, int sceneWidth, int sceneHeight) {
        // The width becomes the input time and the height the output time.
        scene.setInputTime(sceneWidth);
        scene.setOutputTime(sceneHeight);
    }

    public void resetClickScene(ClickChildScene scene) {
        // The reset is left entirely to the scene's resetStatus.
        scene.resetStatus();
    }

    public void setClickTitle(ClickChildScene scene, String title) {
        scene.setSentenceText(title);
    }

    public void setClickSceneKey(String imageOrSound, ClickChildScene scene, String path) {
        // As in setSceneMedia, the first argument replaces resourceVersion for later unversioned
        // saves.
        resourceVersion = imageOrSound;
        scene.setBackground(backgroundOf(path));
    }

    public void setClickCorners(ClickChildScene scene, FourCornersType type) {
        scene.setFourCornersType(type);
    }

    public void setClickLevel(ClickChildScene scene, int level) {
        // The level becomes the star multiple.
        scene.setStarMultiple(level);
    }

    public void setClickCaption(ClickChildScene scene, String caption) {
        // The caption becomes the cover name.
        scene.setCoverName(caption);
    }

    public void setClickImage(ClickChildScene scene, Image image) {
        // The image's key becomes the background path.
        scene.setBackground(backgroundOf(image.key));
    }

    public void setClickVisible(ClickChildScene scene, boolean visible) {
        // The flag becomes the mask click status.
        scene.setMaskClickStatus(visible);
    }

    public void setClickHint(ClickChildScene scene, String hint) {
        // The hint becomes the path of a new tip voice.
        scene.setTipVoice(voiceOf(hint));
    }

    public void setClickSceneIndex(ClickChildScene scene, int index) {
        // The index becomes the current try count.
        scene.setCurrentTryTimes(index);
    }

    public void setClickDuration(ClickChildScene scene, int order) {
        scene.setOutputTime(order);
    }

    public void setClickIconName(ClickChildScene scene, Icon icon, String name) {
        // Only the icon's name changes.
        icon.setName(name);
    }

    public Icon setClickPoints(ClickChildScene scene, String name, ArrayList<Point> points) {
        // Always adds a new CheckIcon whose rect icon repeats its rectangle.
        Icon icon = addIcon(scene, IconType.CheckIcon, name, points);
        icon.setRectIcon(new RectIcon(icon.getX(), icon.getY(), icon.getX1(), icon.getY1(), AnswerType.CHECK, 0));
        return icon;
    }

    public Icon setClickAnswerPoints(ClickChildScene scene, String name, ArrayList<Point> points) {
        // Finds or creates by name, so a second call with the same name moves the first icon
        // rather than adding a new one.
        return placeIcon(scene, name, points);
    }

    public Icon setClickTargetPoints(ClickChildScene scene, String name, ArrayList<Point> points) {
        return placeIcon(scene, name, points);
    }

    public void setClickOffset(ClickChildScene scene, int width, int height) {
        // The width becomes the input time type and the height the output time type.
        scene.setInputTimeType(width);
        scene.setOutputTimeType(height);
    }

    public Icon setClickHintPoints(ClickChildScene scene, String name, ArrayList<Point> points) {
        // Always adds a new ShotIcon over the first two points.
        return addIcon(scene, IconType.ShotIcon, name, points);
    }

    public void setClickIconLayer(ClickChildScene scene, Icon icon, int order) {
        // The order is stored as the group icon type.
        icon.setGroupIconType(order);
    }

    public void setClickFrameType(ClickChildScene scene, Icon icon, FrameType type) {
        // The video settings are created if missing, and then the frame type is set.
        videoIconOf(icon).setFrameType(type);
    }

    public void setClickIconImage(ClickChildScene scene, Icon icon, Image image) {
        // The image's key becomes the icon's path.
        icon.setSrcPath(image.key);
    }

    public void setClickVideoType(ClickChildScene scene, Icon icon, PlayVideoType value) {
        videoIconOf(icon).setPlayVideoType(value);
    }

    public void setClickSceneName(ClickChildScene scene, String label) {
        // The label becomes the child scene name.
        scene.setChildSceneName(label);
    }

    public void setClickTextCorners(ClickChildScene scene, String name, FourCornersType type) {
        // The name becomes the path of a new sentence voice, together with the corner type.
        scene.setSentence(voiceOf(name));
        scene.setFourCornersType(type);
    }

    public void setClickIconCorners(ClickChildScene scene, Icon icon, String name, FourCornersType type) {
        // The name becomes the path of a new icon voice, together with the corner type.
        icon.setVoice(voiceOf(name));
        icon.setFourCornersType(type);
    }

    public void setClickElementType(ClickChildScene scene, Icon icon, String name, ElementType value) {
        icon.setElementType(value);
        icon.setName(name);
        // The icon joins the scene only if it is not there yet, and it is not moved.
        attachIcon(scene, icon);
    }

    public void setClickElement(ClickChildScene scene, Icon icon, String name, ElementType value, int index) {
        // Sets the element and then moves the icon's group to index.
        placeElement(scene, icon, name, value, index);
    }

    public void setClickElementSlot(ClickChildScene scene, Icon icon, String name, ElementType value, int index) {
        placeElement(scene, icon, name, value, index);
    }

    public void setClickElementOrder(ClickChildScene scene, Icon icon, String name, ElementType value, int index) {
        placeElement(scene, icon, name, value, index);
    }

    public void setClickIconEnabled(Icon icon, boolean visible) {
        // The visible flag becomes display type 1 or 0.
        icon.setIsDisplayType(visible ? 1 : 0);
    }

    public void setClickIconIndex(Icon icon, int value) {
        // The value is stored as the point feed index type.
        icon.setPointFeedIndexType(value);
    }

    public void setClickGroupCount(ClickChildScene scene, IconGroup group, int toIndex) {
        // The value becomes the group's click times.
        group.setClickTimes(toIndex);
    }

    public void setClickGroupList(ClickChildScene scene, List<IconGroup> iconGroupList) {
        // The list is passed to the scene as it is.
        scene.setIconGroups(iconGroupList);
    }

    public void setClickGroupVisible(ClickChildScene scene, IconGroup group, boolean visible) {
        group.setCurtain(visible);
    }

    public void setClickGroupName(ClickChildScene scene, IconGroup group, String name) {
        group.setName(name);
    }

    /** The picked answer (O, V, X) makes each icon a check, right or error icon, the types the player scores. */
    public void setClickAnswerType(ClickChildScene scene, List<IconGroup> groupList, AnswerType answer) {
        for (IconGroup group : groupList) {
            if (group.getIcons() != null) {
                for (Icon icon : group.getIcons()) {
                    setAnswerType(icon, answer);
                    // RIGHT gives RightIcon and ERROR gives ErrorIcon; any other answer, including
                    // null, gives CheckIcon.
                    icon.setIconType(answer == AnswerType.RIGHT ? IconType.RightIcon : answer == AnswerType.ERROR ? IconType.ErrorIcon : IconType.CheckIcon);
                }
            }
        }
    }

    public void setClickMatrix(ClickChildScene scene, Boolean noCheck, List<ArrayList> flagList) {
        // The rows become the data answers and the flag the order setting.
        scene.setDataAnswers(flagList);
        scene.setOrder(noCheck);
    }

    public void setClickGroupCorners(ClickChildScene scene, IconGroup group, String dragIconName, FourCornersType type) {
        // The name becomes the path of a new group voice, together with the corner type.
        group.setVoice(voiceOf(dragIconName));
        group.setFourCornersType(type);
    }

    public void setClickViewType(ClickChildScene scene, List<IconGroup> groups, ClickViewType type) {
        // Every icon of the listed groups gets the type; the scene itself is not changed.
        setClickViewType(groups, type);
    }

    public void setClickGroupActive(ClickChildScene scene, IconGroup group, boolean flag) {
        // The flag becomes the group's timer.
        group.setTimer(flag);
    }

    public void updateClickIconText(ClickChildScene scene, IconGroup group, Icon icon, String name, int index, String type, int position) {
        // Sets the name and key, places the icon at position, then sets the group index.
        updateGroupIcon(group, icon, name, index, type, position);
    }

    public void setClickPointsTarget(ClickChildScene scene, String name, ArrayList<Point> points) {
        // Finds or creates by name and sets the rectangle; the icon is not returned.
        placeIcon(scene, name, points);
    }

    public Icon setClickPointsLabel(ClickChildScene scene, String name, ArrayList<Point> points) {
        return placeIcon(scene, name, points);
    }

    public void setClickEnabled(ClickChildScene scene, boolean enabled) {
        // Abandon is the inverse of enabled.
        scene.setAbandon(!enabled);
    }

    public void setClickOptions(ClickChildScene scene, Boolean options, List<String> optionList) {
        // The list becomes the free-mode right-item list and the flag the free-compose mode.
        scene.setFreeModeRightItemIdList(optionList);
        scene.setRightIconFreeComposeMode(options);
    }

    public void setClickIconText(ClickChildScene scene, Icon icon, String content) {
        // The content becomes the click-to-see answer.
        icon.setClickToSeeTextAnswer(content);
    }

    public void setClickInlayStyle(Icon icon, InlayStyleEnum inlayStyle, int color, int alpha, int strokeWidth) {
        icon.setIconStyle(new IconStyle(inlayStyle, color, alpha, strokeWidth));
    }

    public void setClickRepeat(ClickChildScene scene, int steps) {
        // The step count becomes the maximum try count.
        scene.setMaxTryTimes(steps);
    }

    public void setClickNextQuestion(ClickChildScene scene, NextQuestionType type) {
        scene.setNextQuestionType(type);
    }

    public void setClickFlag(ClickChildScene scene, boolean destroy) {
        // The flag becomes the respond setting.
        scene.setQuestionRespond(destroy);
    }

    public Icon setClickTextOptions(ClickChildScene scene, String key, boolean value, int group) {
        // Adds an untyped icon with the key; the group value becomes the number of items.
        return addImageIcon(scene, key, value, group);
    }

    public void setClickActive(ClickChildScene scene, boolean active) {
        // The flag becomes the must-click order setting.
        scene.setMustClickOrder(active);
    }

    public void setClickColor(ClickChildScene scene, int delay) {
        // The value is stored in the stars colour field.
        scene.setStarsColour(delay);
    }

    public void setClickCheckTimes(ClickChildScene scene, Icon icon, ClickCheckTimes checkTimes, IconTipsTimes tipsTimes, boolean enable) {
        // Sets both rules and the flag together.
        setCheckTimes(icon, checkTimes, tipsTimes, enable);
    }

    public void setClickIconInGroup(ClickChildScene scene, Icon icon) {
        // The icon is added in its own group only if no group holds it.
        attachIcon(scene, icon);
    }

    public void bindClickIcon(ClickChildScene scene, Icon icon) {
        attachIcon(scene, icon);
    }

    public void setClickTips(ClickChildScene scene, Icon icon, ClickTips tips) {
        icon.setClickTips(tips);
    }

    public void setClickImageAsset(ClickChildScene scene, Image image) {
        // The image's key becomes the answer background, not the main background.
        scene.setAnswerBackground(backgroundOf(image.key));
    }

    public void setClickIconLabel(ClickChildScene scene, Icon icon, String text) {
        icon.setName(text);
    }

    public Icon setClickImageOptions(ClickChildScene scene, Image image, boolean flag, int value) {
        // Adds an untyped icon with the image key; the value becomes the number of items.
        return addImageIcon(scene, image.key, flag, value);
    }

    // Upload (SceneDataManager)

    public void loadUploadScene(UploadChildScene scene) {
        // Nothing is read from storage; only the scene's resetStatus is called.
        scene.resetStatus();
    }

    public void setUploadName(UploadChildScene scene, String name) {
        // The name becomes the child scene name.
        scene.setChildSceneName(name);
    }

    public void setUploadCapture(UploadChildScene scene, String caption) {
        // The caption becomes the sentence text.
        scene.setSentenceText(caption);
    }

    public void setUploadCount(UploadChildScene scene, int count) {
        // The count becomes the maximum icon click count.
        scene.setMaxIconClickTimes(count);
    }

    public void setUploadIndex(UploadChildScene scene, int times) {
        // The value is stored in the stars colour field.
        scene.setStarsColour(times);
    }

    public void setUploadVisible(UploadChildScene scene, boolean visible) {
        // Abandon takes the visible flag as given.
        scene.setAbandon(visible);
    }

    public void setUploadEnabled(UploadChildScene scene, boolean enabled) {
        // The flag becomes the must-click order setting.
        scene.setMustClickOrder(enabled);
    }

    public void setUploadPosition(UploadChildScene scene, int min, int max) {
        // The minimum becomes the input time type and the maximum the input time.
        scene.setInputTimeType(min);
        scene.setInputTime(max);
    }

    public void setUploadSize(UploadChildScene scene, int width, int height) {
        // The width becomes the output time type and the height the output time.
        scene.setOutputTimeType(width);
        scene.setOutputTime(height);
    }

    public void setUploadTitle(UploadChildScene scene, String title) {
        // The title becomes the cover name.
        scene.setCoverName(title);
    }

    public void setUploadLabel(UploadChildScene scene, String hint) {
        // The hint becomes the path of a new sentence voice.
        scene.setSentence(voiceOf(hint));
    }

    public void setUploadAnswer(UploadChildScene scene, String answer) {
        // The answer becomes the topic type.
        scene.setTopicType(answer);
    }

    public void setUploadOrder(UploadChildScene scene, List<IconGroup> groups) {
        // The list is passed to the scene as it is.
        scene.setIconGroups(groups);
    }

    public void setUploadGroups(UploadChildScene scene, List<IconGroup> groups, ClickViewType clickViewType) {
        // The list becomes the scene's groups, and every icon in it then gets the view type.
        scene.setIconGroups(groups);
        setClickViewType(groups, clickViewType);
    }

    public void setUploadTransition(UploadChildScene scene, int level) {
        scene.setStarMultiple(level);
    }

    public void setUploadIconGroups(UploadChildScene scene, List<IconGroup> groups) {
        scene.setIconGroups(groups);
    }

    public void addUploadImage(UploadChildScene scene, Image image) {
        // Adds an untyped icon with an empty rectangle and the image key as its path.
        addIcon(scene, newIcon(null, 0, 0, 0, 0)).setSrcPath(image.key);
    }

    public void setUploadIconImage(UploadChildScene scene, Icon icon, Image image) {
        // The image's key becomes the icon's path.
        icon.setSrcPath(image.key);
    }

    public void setUploadHideGrade(UploadChildScene scene, HideGradeIconType hideGradeIconType) {
        // The hide-grade type is set on the scene.
        scene.setHideGradeIconType(hideGradeIconType);
    }

    public void addUploadElement(UploadChildScene scene, Icon elementIcon, String label, ElementType elementType) {
        elementIcon.setElementType(elementType);
        elementIcon.setName(label);
        // The icon joins the scene only if it is not there yet, and it is not moved.
        attachIcon(scene, elementIcon);
    }

    public void setUploadIconName(UploadChildScene scene, Icon icon, String name) {
        icon.setName(name);
    }

    public Icon setUploadFlag(UploadChildScene scene, String flagName, boolean flag, int count) {
        // Adds an untyped icon with the name as its path; the count becomes the number of items.
        return addImageIcon(scene, flagName, flag, count);
    }

    /** The upload editor's inlay crop: an inlay image icon of the cropped file, in a group of its own. */
    public Icon setUploadPoints(UploadChildScene scene, String labelName, ArrayList<Point> points) {
        return addIcon(scene, IconType.InlayImageIcon, labelName, points);
    }

    /** The upload editor's shot crop: a shot icon of the cropped file, in a group of its own. */
    public Icon setUploadAreaPoints(UploadChildScene scene, String labelName, ArrayList<Point> points) {
        return addIcon(scene, IconType.ShotIcon, labelName, points);
    }

    /** The upload editor's tips crop: a tips icon of the cropped file, in a group of its own. */
    public Icon setUploadBounds(UploadChildScene scene, String labelName, ArrayList<Point> points) {
        return addIcon(scene, IconType.TipsIcon, labelName, points);
    }

    /** The upload editor's check crop: a check icon of the cropped file with its rectangle, in a group of its own. */
    public Icon setUploadRegion(UploadChildScene scene, String iconName, ArrayList<Point> points) {
        Icon icon = addIcon(scene, IconType.CheckIcon, iconName, points);
        // The rect icon is built from the coordinates the new icon already holds.
        icon.setRectIcon(new RectIcon(icon.getX(), icon.getY(), icon.getX1(), icon.getY1(), AnswerType.CHECK, 0));
        return icon;
    }

    public Icon setUploadImageFlag(UploadChildScene scene, Image image, boolean isGrid, int count) {
        // Adds an untyped icon with the image key; the grid flag becomes the mask.
        return addImageIcon(scene, image.key, isGrid, count);
    }

    public void setUploadVideoType(UploadChildScene scene, Icon icon, PlayVideoType playVideoType) {
        // The video settings are created if missing, and then the play type is set.
        videoIconOf(icon).setPlayVideoType(playVideoType);
    }

    public void addUploadGroupEntry(UploadChildScene scene, IconGroup group, Icon icon, String prefix, int index, String name, int count) {
        // The argument order differs from the helper's: name and index are the same, the prefix
        // becomes the icon key, and count is the icon's position.
        updateGroupIcon(group, icon, name, index, prefix, count);
    }

    public void setUploadIconRepeat(UploadChildScene scene, Icon icon, int index) {
        // The index becomes the icon's loop count.
        icon.setLoopCount(index);
    }

    public void setUploadIconTips(UploadChildScene scene, Icon icon, ClickTips clickTips) {
        // The tips object replaces the icon's click tips.
        icon.setClickTips(clickTips);
    }

    public void renameUploadGroup(UploadChildScene scene, IconGroup iconGroup, String name) {
        // Only the group name changes.
        iconGroup.setName(name);
    }

    /** The upload editor's group voice (UploadChildActivity.addVoice): the file becomes the group's voice; its name stays. */
    public void renameUploadGroupTitle(UploadChildScene scene, IconGroup group, String name) {
        group.setVoice(voiceOf(name));
    }

    public void setUploadGroupEnabled(UploadChildScene scene, IconGroup group, boolean enabled) {
        // The flag becomes the group's timer.
        group.setTimer(enabled);
    }

    public void setUploadGroupState(UploadChildScene scene, IconGroup group, boolean isDone) {
        // The flag becomes the drag answer.
        group.setDragAnswer(isDone);
    }

    public void setUploadGroupClicks(UploadChildScene scene, IconGroup group, int index) {
        // The value becomes the click times.
        group.setClickTimes(index);
    }

    public void setUploadFrame(UploadChildScene scene, Icon icon, FrameType frameType) {
        // The video settings are created if missing, and then the frame type is set.
        videoIconOf(icon).setFrameType(frameType);
    }

    public void renameUploadIcon(UploadChildScene scene, Icon icon, String name) {
        // Only the icon's name changes.
        icon.setName(name);
    }

    /** The upload editor's item voice (UploadChildActivity.addVoice): the file becomes the icon's voice; its name stays. */
    public void setUploadIconLabel(UploadChildScene scene, Icon icon, String label) {
        icon.setVoice(voiceOf(label));
    }

    public void refreshUploadIcon(UploadChildScene scene, Icon icon) {
        // The icon is added in its own group only if no group holds it; updateUploadIcon does the
        // same.
        attachIcon(scene, icon);
    }

    public void updateUploadIcon(UploadChildScene scene, Icon icon) {
        attachIcon(scene, icon);
    }

    public void setUploadTipsRule(UploadChildScene scene, Icon icon, ClickCheckTimes clickCheckTimes, IconTipsTimes iconTipsTimes, boolean isOmit) {
        // Sets both rules and the flag together.
        setCheckTimes(icon, clickCheckTimes, iconTipsTimes, isOmit);
    }

    public void setUploadImagePath(String userId, UploadChildScene scene, String binding) {
        // As in setSceneMedia, the first argument replaces resourceVersion, which later
        // unversioned saves pass to the store.
        resourceVersion = userId;
        scene.setBackground(backgroundOf(binding));
    }

    public void setIconInlayLayout(Icon icon, InlayStyleEnum inlayStyle, int color, int alpha, int strokeWidth) {
        // A new style object replaces the icon's style.
        icon.setIconStyle(new IconStyle(inlayStyle, color, alpha, strokeWidth));
    }

    public void insertUploadElement(UploadChildScene scene, Icon icon, String label, ElementType elementType, int index) {
        // Sets the element, adds the icon if needed, and moves its group to index; the two methods
        // below do the same.
        placeElement(scene, icon, label, elementType, index);
    }

    public void addUploadElementAt(UploadChildScene scene, Icon icon, String label, ElementType elementType, int index) {
        placeElement(scene, icon, label, elementType, index);
    }

    public void replaceUploadElement(UploadChildScene scene, Icon icon, String label, ElementType elementType, int index) {
        placeElement(scene, icon, label, elementType, index);
    }

    public void setUploadClicks(UploadChildScene scene, int value) {
        // The value becomes the child icon click count.
        scene.setChildIconClickTimes(value);
    }

    public void removeUploadGroup(UploadChildScene scene, IconGroup group, Boolean flag) {
        // Removes the group by equals.
        scene.getIconGroups().remove(group);
    }

    // Draw (SceneRepositoryFactory)

    public void saveGroupVoice(DrawChildScene scene, IconGroup group, String type) {
        // Despite the save names in this section, nothing is written to storage here; the type
        // text becomes a new group voice.
        group.setVoice(voiceOf(type));
    }

    public void saveSceneTitle(DrawChildScene scene, String sceneId) {
        // The id text becomes the sentence text.
        scene.setSentenceText(sceneId);
    }

    public void saveSceneLoop(DrawChildScene scene, boolean locked) {
        // The flag becomes the must-click order setting.
        scene.setMustClickOrder(locked);
    }

    public void saveSceneOver(DrawChildScene scene, boolean visible) {
        // Abandon takes the flag as given.
        scene.setAbandon(visible);
    }

    public void saveSceneSize(DrawChildScene scene, int width, int height) {
        // The width becomes the input time type and the height the input time.
        scene.setInputTimeType(width);
        scene.setInputTime(height);
    }

    public void saveIconVoice(DrawChildScene scene, Icon icon, String name) {
        // The name becomes the path of a new icon voice.
        icon.setVoice(voiceOf(name));
    }

    public void saveIconLabel(DrawChildScene scene, Icon icon, String type) {
        // The type text becomes the icon's name.
        icon.setName(type);
    }

    public void saveIconOrder(DrawChildScene scene, Icon icon, int width) {
        // The value is stored as the point feed index type.
        icon.setPointFeedIndexType(width);
    }

    public Icon createInlayIcon(DrawChildScene scene, String type, ArrayList<Point> points) {
        // Always adds a new InlayImageIcon over the first two points.
        return addIcon(scene, IconType.InlayImageIcon, type, points);
    }

    public void saveSceneDelay(DrawChildScene scene, int id) {
        // The id becomes the star multiple.
        scene.setStarMultiple(id);
    }

    public void saveSceneOrder(DrawChildScene scene, int order) {
        // The order is stored in the stars colour field.
        scene.setStarsColour(order);
    }

    public void saveAskOver(DrawChildScene scene, boolean visible) {
        // The flag becomes the voice bulb reset setting.
        scene.setVoiceBulbReset(visible);
    }

    public Icon createIcon(DrawChildScene scene, String type, ArrayList<Point> points) {
        // Always adds a new ShotIcon over the first two points.
        return addIcon(scene, IconType.ShotIcon, type, points);
    }

    public Icon createPointIcon(DrawChildScene scene, String type, ArrayList<Point> points) {
        Icon icon = addIcon(scene, IconType.CheckIcon, type, points);
        // The rect icon is built from the coordinates the new icon already holds.
        icon.setRectIcon(new RectIcon(icon.getX(), icon.getY(), icon.getX1(), icon.getY1(), AnswerType.CHECK, 0));
        return icon;
    }

    public Icon createTipsIcon(DrawChildScene scene, String type, ArrayList<Point> points) {
        // Always adds a new TipsIcon over the first two points.
        return addIcon(scene, IconType.TipsIcon, type, points);
    }

    public void saveSceneEnabled(DrawChildScene scene, boolean enabled) {
        // The flag becomes the video bulb reset setting.
        scene.setVideoBulbReset(enabled);
    }

    public void saveIconContent(DrawChildScene scene, Icon icon, String type) {
        // The type text becomes the icon's path.
        icon.setSrcPath(type);
    }

    public void removeIcon(DrawChildScene scene, Icon icon) {
        // The icon leaves the first group holding it; the group stays.
        IconGroup group = groupOf(scene.getIconGroups(), icon);
        if (group != null) group.getIcons().remove(icon);
    }

    public void addAuxiliaryImage(DrawChildScene scene, Image image) {
        // The image's key becomes the answer background.
        scene.setAnswerBackground(backgroundOf(image.key));
    }

    public void saveSceneName(DrawChildScene scene, String name) {
        // The name becomes the child scene name.
        scene.setChildSceneName(name);
    }

    public void saveGroupHidden(DrawChildScene scene, IconGroup group, boolean enabled) {
        // The flag becomes the group's curtain.
        group.setCurtain(enabled);
    }

    public void saveIconClickTips(DrawChildScene scene, Icon icon, ClickTips tips) {
        // The tips object replaces the icon's click tips.
        icon.setClickTips(tips);
    }

    public void saveGroupClickView(DrawChildScene scene, List<IconGroup> groups, ClickViewType type) {
        // Every icon of the listed groups gets the type.
        setClickViewType(groups, type);
    }

    public void saveGroupText(DrawChildScene scene, IconGroup group, String type) {
        // The type text becomes the group name.
        group.setName(type);
    }

    public void saveGroupEnabled(DrawChildScene scene, IconGroup group, boolean visible) {
        // The flag becomes the group's timer.
        group.setTimer(visible);
    }

    public void saveGroupIndex(DrawChildScene scene, IconGroup group, int times) {
        // The value becomes the click times.
        group.setClickTimes(times);
    }

    public void saveAsrMaxTry(DrawChildScene scene, int id) {
        // The id becomes the maximum icon click count.
        scene.setMaxIconClickTimes(id);
    }

    public void saveFocusZoom(DrawChildScene scene, int id) {
        // The id becomes the star jurisdiction.
        scene.setStarsJurisdiction(id);
    }

    public void saveIconIndex(Icon icon, int index) {
        // The index is stored in the corner radius field.
        icon.setCornerRadius(index);
    }

    public void saveIconTipsRule(DrawChildScene scene, IconGroup group, Icon icon, String type, int id, String name, int delta) {
        // The argument order differs from the helper's: the id becomes the group index and delta
        // the icon's position.
        updateGroupIcon(group, icon, name, id, type, delta);
    }

    public void saveSceneBackground(DrawChildScene scene, String type) {
        // A new background with the type text replaces the scene's background.
        scene.setBackground(backgroundOf(type));
    }

    public void addAuxiliaryIcon(DrawChildScene scene, Icon icon, Image bg) {
        // The path is set first, and the icon then joins the scene in its own group if absent.
        icon.setSrcPath(bg.key);
        attachIcon(scene, icon);
    }

    public void addElementToGroup(DrawChildScene scene, Icon icon, String type, ElementType elementType, int id) {
        // Sets the element and moves the icon's group to id; updateElementInGroup and
        // addGroupElement do the same.
        placeElement(scene, icon, type, elementType, id);
    }

    public void addIconToGroup(DrawChildScene scene, Icon icon, String type, ElementType elementType) {
        icon.setElementType(elementType);
        icon.setSrcPath(type);
        // This writes the text as the path, not the name, and adds the icon without moving it.
        attachIcon(scene, icon);
    }

    public void deleteSceneIcons(DrawChildScene scene) {
        // clear() empties the list in place; anyone holding the same list sees it empty.
        scene.getIconGroups().clear();
    }

    public void updateElementInGroup(DrawChildScene scene, Icon icon, String type, ElementType elementType, int id) {
        placeElement(scene, icon, type, elementType, id);
    }

    public void addGroupElement(DrawChildScene scene, Icon icon, String type, ElementType elementType, int id) {
        placeElement(scene, icon, type, elementType, id);
    }

    public void saveIconFrameType(DrawChildScene scene, Icon icon, FrameType type) {
        // The video settings are created if missing, and then the frame type is set.
        videoIconOf(icon).setFrameType(type);
    }

    public void saveIconHidden(Icon icon, boolean hidden) {
        // The flag is stored as the background mask.
        icon.setBackgroundMask(hidden);
    }

    public Icon createAbstractIcon(DrawChildScene scene, String sound, boolean save, int id) {
        // The icon gets no image path, since null is passed as the key; its sound becomes its
        // voice.
        Icon icon = addImageIcon(scene, null, save, id);
        icon.setVoice(voiceOf(sound));
        return icon;
    }

    public void saveScenePosition(DrawChildScene scene, int value1, int value2) {
        // The two values become the output time type and the output time.
        scene.setOutputTimeType(value1);
        scene.setOutputTime(value2);
    }

    public Icon createAbstractIconFromImage(DrawChildScene scene, Image image, boolean save, int id) {
        // Adds an untyped icon with the image key; the id becomes the number of items.
        return addImageIcon(scene, image.key, save, id);
    }

    public void saveIconInlayStyle(Icon icon, InlayStyleEnum inlayStyleEnum, int color, int alpha, int strokeWidth) {
        // A new style object replaces the icon's style.
        icon.setIconStyle(new IconStyle(inlayStyleEnum, color, alpha, strokeWidth));
    }

    public void saveClickCheckRule(DrawChildScene scene, Icon icon, ClickCheckTimes clickCheckTimes, IconTipsTimes iconTipsTimes, boolean enabled) {
        // Sets both rules and the flag together.
        setCheckTimes(icon, clickCheckTimes, iconTipsTimes, enabled);
    }

    public void saveSceneHint(DrawChildScene scene, String type) {
        // The text becomes the path of a new tip voice.
        scene.setTipVoice(voiceOf(type));
    }

    public void saveIconVideoType(DrawChildScene scene, Icon icon, PlayVideoType playVideoType) {
        // The video settings are created if missing, and then the play type is set.
        videoIconOf(icon).setPlayVideoType(playVideoType);
    }

    public void saveGroupOrder(DrawChildScene scene, List<IconGroup> groups) {
        // The list is passed to the scene as it is.
        scene.setIconGroups(groups);
    }

    public void saveSceneVoice(DrawChildScene scene, String sound) {
        // The sound becomes the path of a new sentence voice.
        scene.setSentence(voiceOf(sound));
    }

    public void saveIconTips(DrawChildScene scene, Icon icon) {
        // The icon is added in its own group only if no group holds it.
        attachIcon(scene, icon);
    }

    public void saveSceneNote(String s, DrawChildScene scene, String type) {
        // Only the third argument is used, as the background path; unlike setSceneMedia,
        // resourceVersion stays as it was.
        scene.setBackground(backgroundOf(type));
    }
}
