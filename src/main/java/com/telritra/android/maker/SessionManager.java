/*
 * Process-wide singleton that owns two parallel sets of storage objects. The public set is rooted
 * at <cacheRoot>public and built once in the constructor; the per-user set is rebuilt by
 * activateUser under a directory mapped from the user name. Each set chains a SubjectPathProvider
 * through scene-group, story and child-scene resolvers, and shares those among the file, remote
 * and local sources, a SubjectManager and a ChildScenePresenter. User-to-directory mappings
 * persist in setting.txt under the cache root, and isReady reports whether activateUser has
 * completed since the last resetCaches.
 */
package com.telritra.android.maker;

import android.content.Context;
import android.text.TextUtils;

import com.telritra.android.maker.data.bean.network.Permission;
import com.telritra.android.maker.data.bean.network.Token;
import com.telritra.android.maker.data.bean.network.User;
import com.telritra.android.util.AppExecutors;
import com.telritra.android.scenecallback.ChildScenePresenter;
import com.telritra.android.scenecallback.SubjectManager;
import com.telritra.android.storage.path.scene.ChildSceneResolver;
import com.telritra.android.storage.path.scene.SceneGroupResolver;
import com.telritra.android.storage.path.scene.StoryResolver;
import com.telritra.android.storage.path.subject.SubjectPathProvider;
import com.telritra.android.story.AppServices;
import com.telritra.android.story.FileSource;
import com.telritra.android.story.LocalSource;
import com.telritra.android.story.RemoteSource;
import com.telritra.android.subject.repository.SubjectRepository;
import com.telritra.android.story.store.ImageSource2;
import com.telritra.android.story.store.SceneRepository;
import com.telritra.android.story.store.VideoSource;
import com.telritra.android.story.store.VoiceSource;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Properties;

public class SessionManager {

    private static SessionManager instance;

    private String userRoot;
    private String cacheRoot;

    /**
     * Maps user names to directory names from setting.txt; null until createUserDir first loads
     * it.
     */
    private Properties settings;

    private Context context;

    private SessionManager2 userCache;

    /**
     * Per-user counterpart of userCache; this field and the other temp fields are null until
     * activateUser runs and again after resetCaches.
     */
    private SessionManager2 tempUserCache;

    private CacheDirs cacheDirs;
    private CacheDirs tempCacheDirs;

    private SubjectManager repository;
    private SubjectManager tempRepository;

    private ChildScenePresenter dataSource;
    private ChildScenePresenter tempDataSource;

    private PermissionCache permissionCache;

    private SchoolFileCache schoolFileCache;
    /**
     * True only between the end of activateUser and the next resetCaches.
     */
    private boolean ready;

    public static SessionManager getInstance() {
        return instance;
    }

    /**
     * Needs settings already loaded by createUserDir; when userName has no mapping, the path ends
     * in "null".
     */
    private String resolveCachePath(String userName) {
        String mappedName = settings.getProperty(userName);
        return getCacheRoot() + mappedName;
    }

    private String getPublicCacheDir() {
        return getCacheRoot() + "public";
    }

    /**
     * Double-checked creation: only the first call builds the instance, later calls ignore their
     * arguments, and getInstance() returns null before the first call.
     */
    public static void init(Context context, String userRoot, String settingFileName, String cacheRoot) {
        if (instance == null) {
            synchronized (SessionManager.class) {
                if (instance == null) {
                    instance = new SessionManager(context, userRoot, settingFileName, cacheRoot);
                }
            }
        }
    }

    /**
     * Both roots end with a separator, e.g. userRoot "/sd", settingFileName "cfg" and cacheRoot
     * "cache" give userRoot "/sd/cfg/" and cacheRoot "/sd/cache/", so the public cache directory
     * is "/sd/cache/public".
     */
    private SessionManager(Context context, String userRoot, String settingFileName, String cacheRoot) {
        this.userRoot = userRoot + File.separator + settingFileName + File.separator;
        this.cacheRoot = userRoot + File.separator + cacheRoot + File.separator;
        this.ready = false;
        this.context = context;

        initComponents();
    }

    private void initComponents() {
        String publicCacheDir = getPublicCacheDir();
        // Creates <userRoot>appdata/ (returned by onDestroy2) before building the public objects.
        FileUtils.ensureDir(onDestroy2());

        cacheDirs = new CacheDirs(context, publicCacheDir);
        userCache = new SessionManager2(cacheDirs);
        permissionCache = new PermissionCache(cacheDirs);
        schoolFileCache = new SchoolFileCache(cacheDirs);

        // Each resolver wraps the previous one, and the same instances are passed to every source
        // below, so all of them resolve paths under the public cache directory.
        SubjectPathProvider pathProvider = new SubjectPathProvider(publicCacheDir);
        SceneGroupResolver sceneGroupResolver = new SceneGroupResolver(pathProvider);
        StoryResolver storyResolver = new StoryResolver(sceneGroupResolver);
        ChildSceneResolver childSceneResolver = new ChildSceneResolver(storyResolver);


        FileSource fileDataSource = new FileSource(new ImageSource2(
                AppExecutors.getInstance().getDiskIO(),
                pathProvider, sceneGroupResolver, storyResolver,
                childSceneResolver));

        RemoteSource remoteDataSource = new RemoteSource(
                new SubjectRepository(),
                new VideoSource(
                        AppExecutors.getInstance().getDiskIO(),
                        pathProvider,
                        storyResolver,
                        sceneGroupResolver,
                        childSceneResolver));

        LocalSource localDataSource = new LocalSource(
                new VoiceSource(
                        AppExecutors.getInstance().getDiskIO(),
                        pathProvider,
                        sceneGroupResolver,
                        storyResolver,
                        childSceneResolver));

        AppServices appServices = new AppServices(new SceneRepository(
                AppExecutors.getInstance(),
                sceneGroupResolver,
                storyResolver,
                childSceneResolver
        ));

        // SubjectManager and ChildScenePresenter receive the same sources and resolvers, so both
        // work over one shared path chain.
        repository = new SubjectManager(context,
                remoteDataSource,
                localDataSource,
                pathProvider,
                storyResolver,
                sceneGroupResolver,
                fileDataSource,
                childSceneResolver,
                appServices
        );

        dataSource = new ChildScenePresenter(
                localDataSource,
                storyResolver,
                remoteDataSource,
                pathProvider,
                sceneGroupResolver,
                fileDataSource,
                childSceneResolver,
                appServices
        );
    }

    /**
     * Creates an empty setting.txt if absent, then loads it into a new Properties; failures are
     * only printed, which leaves settings empty but not null.
     */
    private void loadSettings(String cacheRoot) {
        File setting = new File(cacheRoot + "setting.txt");
        if (!setting.exists()) {
            try {
                boolean res = setting.createNewFile();
                if (!res) {
                    throw new IOException("文件创建失败");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        settings = new Properties();
        try (FileInputStream in = new FileInputStream(setting)) {
            settings.load(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rewrites setting.txt with every current property plus a comment header; errors are printed,
     * not thrown.
     */
    private void saveSettings() {
        File setting = new File(getCacheRoot() + "setting.txt");
        if (!setting.exists()) {
            try {
                boolean res = setting.createNewFile();
                if (!res) {
                    throw new IOException("文件创建失败");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        try (FileOutputStream out = new FileOutputStream(setting)) {
            settings.store(out, "配置文件");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads the mappings from disk first. A user with no mapping gets the current millisecond
     * time as its directory name, e.g. unmapped "u1" gets "123456" and the directory
     * <cacheRoot>123456. An existing mapping is reused, so a user returns to the same directory
     * while setting.txt keeps it.
     */
    private void createUserDir(String userName) {
        loadSettings(getCacheRoot());
        String mappedName = settings.getProperty(userName);
        if (TextUtils.isEmpty(mappedName)) {
            mappedName = String.valueOf(System.currentTimeMillis());
        }
        settings.setProperty(userName, mappedName);
        saveSettings();

        String userDir = getCacheRoot() + mappedName;
        File userDirFile = new File(userDir);
        if (!userDirFile.exists() && !userDirFile.isDirectory()) {
            userDirFile.mkdirs();
        }
    }

    /**
     * The per-user cache gets user, token and selected student; the public cache gets only user
     * and token. Each side is skipped while null, so before activateUser only the public copy is
     * written.
     */
    public void saveLogin(User user, Token token, User userStudent) {
        if (getTempUserCache() != null) {
            getTempUserCache().setUser(user);
            getTempUserCache().setToken(token);
            getTempUserCache().setSelectedStudent(userStudent);
        }

        if (getUserCache() != null) {
            getUserCache().setUser(user);
            getUserCache().setToken(token);
        }
    }

    public void savePermissions(List<Permission> permissions) {
        if (getPermissionCache() != null) {
            getPermissionCache().setPermissions(permissions);
        }
    }

    /**
     * Clears user, token, permissions and school files in the public cache only; the per-user
     * cache keeps its data and only loses its student listeners.
     */
    public void clearLogin() {
        if (getUserCache() != null) {
            getUserCache().setUser(null);
            getUserCache().setToken(null);
            getPermissionCache().setPermissions(null);
            getSchoolFileCache().saveFiles(null);
            if (getTempUserCache() != null) {
                getTempUserCache().clearStudentListeners();
            }
        }
    }


    /**
     * Drops the per-user objects and marks the session as not ready; the public set is untouched.
     */
    public void resetCaches() {
        tempCacheDirs = null;
        tempRepository = null;
        tempDataSource = null;
        tempUserCache = null;
        ready = false;
    }

    /**
     * Returns <userRoot>appdata/, e.g. "/sd/cfg/appdata/".
     */
    public String onDestroy2() {
        return userRoot + "appdata" + File.separator;
    }

    public SessionManager2 getTempUserCache() {
        return tempUserCache;
    }

    public SessionManager2 getUserCache() {
        return userCache;
    }

    public String getCacheRoot() {
        return cacheRoot;
    }

    public PermissionCache getPermissionCache() {
        return permissionCache;
    }

    public CacheDirs getTempCacheDirs() {
        return tempCacheDirs;
    }

    public ChildScenePresenter getTempDataSource() {
        return tempDataSource;
    }

    public SubjectManager getTempRepository() {
        return tempRepository;
    }

    public CacheDirs getCacheDirs() {
        return cacheDirs;
    }

    public ChildScenePresenter getDataSource() {
        return dataSource;
    }

    public SubjectManager getRepository() {
        return repository;
    }

    public SchoolFileCache getSchoolFileCache() {
        return schoolFileCache;
    }


    /**
     * Order matters. resetCaches runs first, so isReady is false during the rebuild. createUserDir
     * then loads the mapping that resolveCachePath reads. The per-user chain that follows mirrors
     * initComponents but has no permission or school file caches. ready is set only after
     * tempRepository and tempDataSource exist.
     */
    public void activateUser(String username) {
        resetCaches();
        createUserDir(username);
        String cacheDir = resolveCachePath(username);
        File cacheDirFile = new File(cacheDir);
        cacheDirFile.mkdirs();
        LogUtils.log("缓存主目录：" + cacheDir);
        tempCacheDirs = new CacheDirs(context, cacheDir);
        tempUserCache = new SessionManager2(tempCacheDirs);

        // Uses the same resolver chain as initComponents, rooted this time at the user's
        // directory, so this user's scene paths stay apart from the public ones.
        SubjectPathProvider pathProvider = new SubjectPathProvider(cacheDir);
        SceneGroupResolver sceneGroupResolver = new SceneGroupResolver(pathProvider);
        StoryResolver storyResolver = new StoryResolver(sceneGroupResolver);
        ChildSceneResolver childSceneResolver = new ChildSceneResolver(storyResolver);

        RemoteSource remoteDataSource = new RemoteSource(
                new SubjectRepository(),
                new VideoSource(
                        AppExecutors.getInstance().getDiskIO(),
                        pathProvider,
                        storyResolver,
                        sceneGroupResolver,
                        childSceneResolver));

        LocalSource localDataSource = new LocalSource(
                new VoiceSource(
                        AppExecutors.getInstance().getDiskIO(),
                        pathProvider,
                        sceneGroupResolver,
                        storyResolver,
                        childSceneResolver));

        FileSource fileDataSource = new FileSource(
                new ImageSource2(
                        AppExecutors.getInstance().getDiskIO(),
                        pathProvider,
                        sceneGroupResolver,
                        storyResolver,
                        childSceneResolver
                )
        );

        AppServices appServices = new AppServices(new SceneRepository(
                AppExecutors.getInstance(),
                sceneGroupResolver,
                storyResolver,
                childSceneResolver
        ));

        tempRepository = new SubjectManager(context,
                remoteDataSource,
                localDataSource,
                pathProvider,
                storyResolver,
                sceneGroupResolver,
                fileDataSource,
                childSceneResolver,
                appServices
        );

        tempDataSource = new ChildScenePresenter(
                localDataSource,
                storyResolver,
                remoteDataSource,
                pathProvider,
                sceneGroupResolver,
                fileDataSource,
                childSceneResolver,
                appServices
        );
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }

    public Context getContext() {
        return context;
    }
}
