/*
 * Manages subjects stored on the device, along with their scene groups, stories and child scenes.
 * It creates their folders, reads and saves them through the injected sources, and unpacks or
 * builds their zip archives. Repository objects are built fresh for each operation from a resource
 * version by openStore, openGroupEditor, openStoryEditor and openChildFactory, wired with the same
 * injected path and storage collaborators. Work that touches many files runs on the AppExecutors
 * disk IO executor. The unzip and packing tasks post their results to the main thread, while the
 * cloning and update tasks call back on the disk thread. Saving a scene group writes its media
 * first, then saves it through groupSync, and only after that merges it into the stored subject.
 */
package com.telritra.android.scenecallback;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.telritra.android.story.AppServices;
import com.telritra.android.story.FileSource;
import com.telritra.android.story.LocalSource;
import com.telritra.android.story.RemoteSource;
import com.telritra.android.api.SceneGroupApi;
import com.telritra.android.subject.SubjectDataSource;
import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.ClickChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.DrawChildScene;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.SceneGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.Subject;
import com.telritra.android.bean.TypingChildScene;
import com.telritra.android.bean.UploadChildScene;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.enums.ItemType;
import com.telritra.android.repository.ChildSceneRepository;
import com.telritra.android.repository.RepositoryFactory;
import com.telritra.android.repository.SceneGroupRepository;
import com.telritra.android.repository.StoryEditor;
import com.telritra.android.repository.SubjectRepository;
import com.telritra.android.storage.path.ArchiveResolver;
import com.telritra.android.storage.path.ResourceLoader;
import com.telritra.android.storage.path.SceneResolver;
import com.telritra.android.storage.path.SubjectPaths;
import com.telritra.android.util.AppExecutors;
import com.telritra.android.util.FileUtils;
import com.google.gson.GsonBuilder;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.util.ZipUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Every collaborator is set once in the constructor; the only fields changed later are the four
 * directory strings, which createDirs and createSceneGroupDirs overwrite on each call.
 */
public class SubjectManager {
    /**
     * Root folder for full subjects, read from pathProvider by createDirs and refreshed each time
     * createSubject runs.
     */
    private String subjectDir;
    /**
     * Root folder for packets, set alongside subjectDir by createDirs.
     */
    private String packDir;
    /**
     * Resolves every per-subject path used here: subject folder, packet zip, simplified folder,
     * simplified zip and simplified config.
     */
    private SubjectPaths pathProvider ;
    /**
     * Serves the callback-based fetch, pack load, save, delete, existence and index queries;
     * getSubject also uses it to decide whether a stored subject exists.
     */
    private RemoteSource subjectRepository;
    /**
     * Used only by deleteSubjectFiles, which removes the subject's local entry through it first.
     */
    private LocalSource resourceRepository;
    /**
     * Gives the subject-side and packet-side folders of a scene group; also passed as data source
     * to the subject and scene group repositories.
     */
    private ArchiveResolver dataFactory;
    /**
     * Subject-side folder of the most recent createSceneGroupDirs call; each call replaces it, so
     * it reflects only the last group created.
     */
    private String sceneGroupDir;
    /**
     * Packet-side folder of the most recent createSceneGroupDirs call, replaced together with
     * sceneGroupDir.
     */
    private String sceneGroupPackDir;
    private Context context;
    /**
     * Passed as scene storage to every repository builder in this class.
     */
    private ResourceLoader resourceLoader;
    /**
     * Passed as path resolver to the subject, scene group and story repository builders.
     */
    private SceneResolver resourceStore;
    /**
     * Saves a scene group asynchronously through a callback and deletes its files; both save
     * methods depend on its onSuccess before the subject is updated.
     */
    private FileSource groupSync;

    /**
     * The collaborators are assigned before createDirs runs, because createDirs reads
     * pathProvider; the asrServiceFactory argument is not stored.
     */
    public SubjectManager(Context context, RemoteSource repo,
                          LocalSource responsitory, SubjectPaths pathFactory,
                          SceneResolver resourceFactory, ArchiveResolver dataFactory,
                          FileSource groupFactory, ResourceLoader resourceLoader, AppServices asrServiceFactory) {
        this.pathProvider = pathFactory;
        this.subjectRepository = repo;
        this.resourceRepository = responsitory;
        this.resourceStore = resourceFactory;
        this.groupSync = groupFactory;
        this.dataFactory = dataFactory;
        this.context = context;
        this.resourceLoader = resourceLoader;
        createDirs();
    }

    /**
     * Builds a new SubjectRepository for the given resource version on each call, wired with theme
     * paths, data source, path resolver and scene storage; nothing is cached, and any builder
     * failure surfaces as IOException.
     */
    private SubjectRepository openStore(String resourceVersion) throws IOException {
        RepositoryFactory.SubjectRepositoryBuilder builder = RepositoryFactory.subjectBuilder(resourceVersion);
        builder.withThemePaths(pathProvider);
        builder.withDataSource(dataFactory);
        builder.withPathResolver(resourceStore);
        builder.withSceneStorage(resourceLoader);
        return builder.build();
    }

    /**
     * Writes the group's background and video into the group's subject-side folder from
     * dataFactory; a missing medium is skipped. The subject id and group id must already be set,
     * because they choose the folder.
     */
    private void saveMediaFiles(@NonNull SceneGroup sceneGroup) {
        String subjectId = sceneGroup.getSubjectId();
        String groupId = sceneGroup.getId();
        String groupPath = dataFactory.getSubjectGroupDir(subjectId, groupId);
        if (sceneGroup.getBackground() != null) {
            sceneGroup.getBackground().save(groupPath);
        }
        if (sceneGroup.getVideo() != null) {
            sceneGroup.getVideo().save(groupPath);
        }
    }

    /**
     * Merges a saved group into its stored subject and returns true on success. If the group's id
     * is already listed, the group replaces the old entry at the same position; otherwise the
     * store's addSceneGroup adds it. Any failure in opening, reading or updating the store,
     * including a null subject, is caught.
     */
    private boolean saveGroupToSubject(String resourceVersion, SceneGroup sceneGroup) {
        try {
            SubjectRepository repository = openStore(resourceVersion);
            String subjectId = sceneGroup.getSubjectId();
            Subject currentSubject = repository.fetchSubject(subjectId);
            // The UUID list and the scene group list are treated as parallel, so an index in one
            // addresses the same group in the other; indexOf returns -1 when the id is absent.
            int oldIndex = currentSubject.getSceneGroupUUIDs().indexOf(sceneGroup.getId());
            if (-1 != oldIndex) {
                // The order is the 1-based position: a group found at index 2 gets order 3.
                int order = oldIndex + 1;
                sceneGroup.setOrder(order);
                currentSubject.getSceneGroups().set(oldIndex, sceneGroup);
                // Writing the same id back keeps the UUID list in step with the replaced group
                // entry before the whole subject is saved.
                currentSubject.getSceneGroupUUIDs().set(oldIndex, sceneGroup.getId());
                repository.updateSubject(currentSubject);
            } else {
                repository.addSceneGroup(currentSubject, sceneGroup);
            }
            return true;
        } catch (Exception e) {
            // Any failure while opening or updating the store is shown as a toast and answered
            // with false.
            ToastUtils.show(context, e.getMessage());
            return false;
        }
    }

    /**
     * Creates the subject and packet roots when they are absent; a failed mkdirs is only logged,
     * so callers get no error and later file writes may fail instead.
     */
    private void createDirs() {
        subjectDir = pathProvider.getSubjectRoot();
        packDir = pathProvider.getPacketRoot();
        LogUtils.logDebug("initDir:" + subjectDir);
        File subjectFile = new File(subjectDir);
        File packFile = new File(packDir);

        if (!subjectFile.exists()) {
            if (!subjectFile.mkdirs()) {
                LogUtils.logDebug("subject文件夹路径创建失败：" + subjectDir);
            }
        }
        if (!packFile.exists()) {
            if (!packFile.mkdirs()) {
                LogUtils.logDebug("pack文件夹路径创建失败：" + packDir);
            }
        }
    }

    /**
     * Creates a group's subject-side and packet-side folders when they are absent and records both
     * paths in the shared fields; a failed mkdirs is only logged through android.util.Log.
     */
    private void createSceneGroupDirs(String subjectId, String sceneGroupId) {
        sceneGroupDir = dataFactory.getSubjectGroupDir(subjectId, sceneGroupId);
        sceneGroupPackDir = dataFactory.getPacketGroupDir(subjectId, sceneGroupId);
        File sceneGroupFile = new File(sceneGroupDir);
        File sceneGroupPackFile = new File(sceneGroupPackDir);

        if (!sceneGroupFile.exists()) {
            if (!sceneGroupFile.mkdirs()) {
                Log.e("createSceneGroupDir", "sceneGroup文件夹路径创建失败---" + sceneGroupDir);
            }
        }
        if (!sceneGroupPackFile.exists()) {
            if (!sceneGroupPackFile.mkdirs()) {
                Log.e("createSceneGroupDir", "pack文件夹路径创建失败---" + sceneGroupPackDir);
            }
        }
    }

    // --------------load------------------

    /**
     * 加载方法
     *
     * @param loadCallback 加载回调
     */
    public void fetchSubject(String resourceVersion, String subjectId,
                             final ResultCallback<Subject> loadCallback) {

        // onNotFound becomes error -1. An exception thrown synchronously by the source is only
        // logged, and loadCallback is then never called.
        try {
            subjectRepository.fetchSubject(resourceVersion, subjectId, new SubjectDataSource.LoadCallback<Subject>() {
                @Override
                public void onNotFound() {
                    loadCallback.onError(-1, "资源不存在");
                }

                @Override
                public void onSuccess(Subject subject) {
                    loadCallback.onSuccess(subject);
                }
            });
        } catch (Exception e) {
            LogUtils.logDebug(e.getMessage());
        }

    }

    /**
     * 获取教材的路径
     *
     * @param subjectId 教材id
     */
    public String getSubjectPath(@NonNull String subjectId) {
        // Returns the packet zip path from pathProvider, not a folder; removeSceneGroup writes its
        // archive to this path.
        return pathProvider.getPacketZipPath(subjectId);
    }

    /**
     * 获取合法的教材资源路径
     *
     * @param subjectId
     */
    public String getValidResourcePath(String subjectId) {
        // Returns the subject's full folder only when it exists on disk, otherwise null, so
        // callers must check for null before using it.
        String dir = pathProvider.getSubjectDir(subjectId);
        if (FileUtils.fileExists(dir)) {
            return dir;
        }
        return null;
    }


    /**
     * Delegates to subjectRepository; getSubject relies on the same check to choose between a
     * fresh subject and a store read.
     */
    public boolean hasSubject(@NonNull String resourceVersion, String subjectId) {
        return subjectRepository.hasSubject(resourceVersion, subjectId);
    }

    /**
     * Whether the simplified (pack) version of the subject is on disk, the one loadSubjectPack
     * reads.
     */
    public boolean hasSimplifiedRes(@NonNull String resourceVersion, String subjectId) {
        return FileUtils.fileExists(pathProvider.getSimplifyConfigPath(subjectId));
    }

    /**
     * The local subject, read at once from the store of its resource version; a new one with that
     * id when none is stored yet (a theme just created on the server); null when it cannot be read.
     */
    public Subject getSubject(String resourceVersion, String subjectId) {
        if (!subjectRepository.hasSubject(resourceVersion, subjectId)) {
            Subject subject = Subject.newInstance(subjectId);
            subject.setResourceFormatVersion(resourceVersion);
            return subject;
        }
        try {
            // Opens a new store for this read, so each call pays the builder cost; any exception
            // becomes null instead of propagating.
            return openStore(resourceVersion).fetchSubject(subjectId);
        } catch (Exception e) {
            LogUtils.logDebug(e.getMessage());
            return null;
        }
    }

    /**
     * The number of scene groups of the local subject (a theme's scene count); 0 when the subject
     * cannot be read.
     */
    public int getCount(String resourceVersion, String subjectId) {
        Subject subject = getSubject(resourceVersion, subjectId);
        if (subject == null || subject.getSceneGroupUUIDs() == null) {
            return 0;
        }
        return subject.getSceneGroupUUIDs().size();
    }

    /**
     * Delegates to subjectRepository for the given resource version; only the group id is passed,
     * with no subject id.
     */
    public boolean hasSceneGroup(@NonNull String resourceVersion, String sceneGroupId) {
        return subjectRepository.hasSceneGroup(resourceVersion, sceneGroupId);
    }

    /**
     * Fire-and-forget save. Media files are written synchronously first, then groupSync saves the
     * group and, on success, the returned group is merged into the subject. Errors from groupSync
     * are dropped, and a failed merge shows only as a toast from saveGroupToSubject.
     */
    public void saveSceneGroup(String resourceVersion, final SceneGroup sceneGroup) {
        saveMediaFiles(sceneGroup);
        try {
            groupSync.saveGroup(resourceVersion, sceneGroup, new SceneGroupApi.SceneGroupCallback2() {
                @Override
                public void onSuccess(SceneGroup savedGroup) {
                    // The group returned by groupSync is merged, not the argument, so any changes
                    // groupSync made to it reach the subject.
                    saveGroupToSubject(resourceVersion, savedGroup);
                }

                @Override
                public void onError(Exception e) {

                }
            });
        } catch (Exception e) {
            // Only exceptions thrown synchronously by saveGroup land here; they are logged and the
            // caller is not told.
            LogUtils.logDebug(e.getMessage());
        }
    }

    /**
     * Same flow as saveSceneGroup, but the caller hears about every outcome: success with the
     * saved group, or error code 100 when the merge fails, when groupSync reports an error, or
     * when saveGroup throws at once.
     */
    public void saveSceneGroupWithCallback(String resourceVersion, final SceneGroup sceneGroup, final ResultCallback<SceneGroup> callback){
        saveMediaFiles(sceneGroup);
        try {
            groupSync.saveGroup(resourceVersion, sceneGroup, new SceneGroupApi.SceneGroupCallback2() {
                @Override
                public void onSuccess(SceneGroup savedGroup) {
                    // Success is reported only after the group is both saved by groupSync and
                    // merged into the stored subject.
                    if (saveGroupToSubject(resourceVersion, savedGroup)) {
                        callback.onSuccess(savedGroup);
                    } else {
                        callback.onError(100, "存储异常");
                    }
                }

                @Override
                public void onError(Exception e) {
                    callback.onError(100,e.getMessage());
                }
            });
        } catch (Exception e) {
            // A synchronous throw is both logged and reported, so the callback still gets exactly
            // one answer on this path.
            LogUtils.logDebug(e.getMessage());
            callback.onError(100, e.getMessage());
        }
    }

    /**
     * callback may be null and is checked before each use. A null subject from the source becomes
     * error 0, onNotFound is ignored, and synchronous exceptions are only logged.
     */
    public void saveSubject(Subject subject, final ResultCallback<Subject> callback) {
        try {
            subjectRepository.saveSubject(subject, new SubjectDataSource.LoadCallback<Subject>() {
                @Override
                public void onSuccess(Subject subject) {
                    if (subject != null) {
                        if (callback != null) {
                            callback.onSuccess(subject);
                        }
                    } else {
                        if (callback != null) {
                            callback.onError(0, "存储异常");
                        }
                    }
                }

                @Override
                public void onNotFound() {

                }
            });
        } catch (Exception e) {
            LogUtils.logDebug(e.getMessage());
        }
    }

    /**
     * 解压课程学程
     *
     * @param subjectId
     * @param force
     */
    public void unzipSimplifySubject(String resourceVersion, final String subjectId, final boolean force,
                                     final UnzipCallback callback) {

        // Runs on the disk IO executor and posts its one result to the main thread. It clears the
        // simplified folder, unzips the simplified archive into it, deletes the archive, and then
        // checks that the config can be parsed. The force flag is not read.
        final AppExecutors executors = AppExecutors.getInstance();
        Runnable task = new Runnable() {
            @Override
            public void run() {
                try {
                    String targetDir = pathProvider.getSimplifyDir(subjectId);
                    String srcPath = pathProvider.getSimplifyZipPath(subjectId);
                    File srcFile = new File(srcPath);
                    File targetFile = new File(targetDir);

                    try {
                        // The diagnostic printing has its own try, so a failure while inspecting
                        // the files cannot stop the unzip that follows.
                        System.out.println(srcPath + "--------unZipSimplifySubject-------" + targetDir);
                        System.out.println(srcFile.canRead() + "--" + srcFile.exists() + "--------unZipSimplifySubject-------" + targetFile.exists());
                    } catch (Exception e) {
                        System.out.println("----unZipSimplifySubject-----" + e.getMessage());
                    }
                    // 强制删除所有的内容
                    FileUtils.deleteDirectory(targetFile);
                    // Logs whether the folder still exists right after deletion, which shows
                    // whether the clear-out worked before unzipping.
                    String path = targetFile.getAbsolutePath();
                    LogUtils.logDebug("deleteAllFilesAndDir \npath=" + path + " \nexist = " + FileUtils.fileExists(path));
                    // Clearing the folder first means files from an earlier pack cannot survive
                    // next to the new ones.
                    ZipUtils.unzipFile(srcPath, targetDir);
                    // The archive is removed once unpacked, so a later call has nothing to unzip
                    // until the archive is placed again.
                    FileUtils.deleteFile(srcPath);

                    // A successful unzip still counts as an error when the unpacked data cannot be
                    // loaded as a subject (the simplified pack's own config, which loadSubjectPack reads).
                    Subject subject = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                            .fromJson(FileUtils.readTextOrAlternate(pathProvider.getSimplifyConfigPath(subjectId)), Subject.class);
                    // Gson returns null for empty JSON input, and that case is reported as a parse
                    // error instead of success.
                    if (subject != null) {
                        executors.getMainThread().execute(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSuccess2();
                            }
                        });

                    } else {
                        executors.getMainThread().execute(new Runnable() {
                            @Override
                            public void run() {
                                callback.onError(new IOException("资源解析错误"));
                            }
                        });
                    }
                } catch (Exception e) {
                    LogUtils.logDebug(e.getMessage());
                    executors.getMainThread().execute(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(e);
                        }
                    });
                }
            }
        };

        executors.getDiskIO().execute(task);
    }

    public static int maxRetries = 3;

    /**
     * simplify false unpacks the full pack into the subject folder, and true unpacks the
     * simplified one; both pass force as true, and packName is not read.
     */
    public void unzipSubject(String resourceVersion, String subjectId, String packName, boolean simplify,
                             final UnzipCallback callback){
        if(!simplify){
            unzipSubjectPack(resourceVersion, subjectId, true, callback);
        }else{
            unzipSimplifySubject(resourceVersion, subjectId, true, callback);
        }
    }

    /**
     * 解析资源
     *
     * @param subjectId
     * @param force
     */
    public void unzipSubjectPack(String resourceVersion,final String subjectId, final boolean force,
                                 final UnzipCallback callback) {

        // Runs on the disk IO executor. It clears the subject folder, unzips the packet zip into
        // it and deletes the zip. It then confirms the result by reading the subject through a
        // fresh store rather than by parsing JSON directly, and posts the outcome to the main
        // thread.
        final AppExecutors executors = AppExecutors.getInstance();

        Runnable task = new Runnable() {
            @Override
            public void run() {
                try {
                    String outputFilePath = pathProvider.getSubjectDir(subjectId);
                    String packZipPath = pathProvider.getPacketZipPath(subjectId);
                    File targetFile = new File(outputFilePath);
                    // 强制删除所有的内容
                    FileUtils.deleteDirectory(targetFile);
                    String path = targetFile.getAbsolutePath();
                    LogUtils.logDebug("deleteAllFilesAndDir \npath=" + path + " \nexist = " + FileUtils.fileExists(path));
                    ZipUtils.unzipFile(packZipPath, outputFilePath);
                    FileUtils.deleteFile(packZipPath);

                    SubjectRepository repository = openStore(resourceVersion);
                    // The store reads from the folder just unpacked, so a null subject means the
                    // pack held no readable subject config.
                    Subject subject = repository.fetchSubject(subjectId);
                    if (subject != null) {
                        executors.getMainThread().execute(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSuccess2();
                            }
                        });

                    } else {
                        executors.getMainThread().execute(new Runnable() {
                            @Override
                            public void run() {
                                callback.onError(new IOException("资源解析错误"));
                            }
                        });
                    }

                } catch (IOException e) {
                    LogUtils.logDebug(e.getMessage());
                    executors.getMainThread().execute(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(e);
                        }
                    });
                }
            }
        };
        executors.getDiskIO().execute(task);
    }

    /**
     * Runs on the disk IO executor. It loads the subject and saves it back through the store, then
     * rebuilds the simplified archive from the simplified folder and passes the archive path to
     * onDeleted on the main thread.
     */
    public void removeSubject(String resourceVersion, final String subjectId, final DeleteCallback callback){
        final AppExecutors executors = AppExecutors.getInstance();
        Runnable task = new Runnable() {
            @Override
            public void run() {
                try {
                    SubjectRepository repository = openStore(resourceVersion);
                    Subject subject = repository.loadSubject(subjectId);
                    // The save runs before compression, so anything it writes to disk is in place
                    // before the folder is zipped.
                    repository.saveSubject(subject);

                    String resultPath = getPackArchivePath(subjectId);
                    File subjectZip = new File(resultPath);
                    // Any earlier archive is removed first, and its parent folders are created, so
                    // zipDir always writes a new file at the simplified zip path.
                    if (subjectZip.exists()) {
                        subjectZip.delete();
                    }
                    FileUtils.createParentDirs(resultPath);
                    String dirToCompress = getPackDir(subjectId);
                    File dir = new File(dirToCompress);
                    File zipFile = new File(resultPath);
                    ZipUtils.zipDir(dir, zipFile);
                    executors.getMainThread().execute(new Runnable() {
                        @Override
                        public void run() {
                            callback.onDeleted(resultPath);
                        }
                    });
                } catch (Exception e) {
                    LogUtils.logDebug(e.getMessage());
                    executors.getMainThread().execute(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(e);
                        }
                    });
                }
            }
        };
        executors.getDiskIO().execute(task);
    }

    /**
     * Same flow as removeSubject, but it packs the full subject folder into the packet zip path.
     * The given id is used as the key for fetchSubject, getSubjectPath and getSubjectDir.
     */
    public void removeSceneGroup(String resourceVersion, final String sceneGroupId, final DeleteCallback callback){
        final AppExecutors executors = AppExecutors.getInstance();
        Runnable task = new Runnable() {
            @Override
            public void run() {
                try {
                    SubjectRepository repository = openStore(resourceVersion);
                    Subject subject = repository.fetchSubject(sceneGroupId);
                    repository.saveSubject(subject);

                    String resultPath = getSubjectPath(sceneGroupId);
                    File subjectZip = new File(resultPath);
                    if (subjectZip.exists()) {
                        subjectZip.delete();
                    }
                    FileUtils.createParentDirs(resultPath);
                    String dirToCompress = getSubjectDir(sceneGroupId);
                    File dir = new File(dirToCompress);
                    File zipFile = new File(resultPath);
                    ZipUtils.zipDir(dir, zipFile);
                    executors.getMainThread().execute(new Runnable() {
                        @Override
                        public void run() {
                            callback.onDeleted(resultPath);
                        }
                    });
                } catch (Exception e) {
                    LogUtils.logDebug(e.getMessage());
                    executors.getMainThread().execute(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(e);
                        }
                    });
                }
            }
        };
        executors.getDiskIO().execute(task);
    }

    /**
     * Runs on the disk IO executor and calls back on that thread, not the main thread. For each
     * icon group it copies the child scene of the matching type from the source, user and temp
     * paths, then appends all icon groups to the story.
     */
    public void copyChildScenes(String srcPath, String userPath, String tempPath,
                                final List<IconGroup> iconGroups,
                                final SceneGroup sceneGroup, final Story story,
                                final ResultCallback<Story> callback){
        final AppExecutors executors = AppExecutors.getInstance();
        Runnable task = new Runnable() {
            @Override
            public void run() {
                try {
                    // The child scene repository is chosen by the scene group's resource format
                    // version, not by a separate argument.
                    ChildSceneRepository repository = openChildFactory(sceneGroup.getResourceFormatVersion());
                    for (IconGroup iconGroup : iconGroups) {
                        // Each branch copies the scene keyed by the icon group's current id,
                        // subject id, group id and story UUID. It then attaches the copy and
                        // replaces the icon id with the copy's UUID, so the icon points at the new
                        // scene.
                        if (iconGroup.getItemType().equals(ItemType.ASRChildScene)) {
                            ASRChildScene asrChildScene = repository.loadAsrScene(srcPath, userPath, tempPath, iconGroup.getId(), sceneGroup.getSubjectId(), sceneGroup.getId(), story.getUUID());
                            iconGroup.setAsrChildScene(asrChildScene);
                            iconGroup.setId(asrChildScene.getUUID());
                        } else if (iconGroup.getItemType().equals(ItemType.ClickChildScene)) {
                            ClickChildScene clickChildScene = repository.fetchClickScene(srcPath, userPath, tempPath, iconGroup.getId(), sceneGroup.getSubjectId(), sceneGroup.getId(), story.getUUID());
                            iconGroup.setClickChildScene(clickChildScene);
                            iconGroup.setId(clickChildScene.getUUID());
                        } else if (iconGroup.getItemType().equals(ItemType.UploadChildScene)) {
                            UploadChildScene uploadChildScene = repository.loadUploadScene(srcPath, userPath, tempPath, iconGroup.getId(), sceneGroup.getSubjectId(), sceneGroup.getId(), story.getUUID());
                            iconGroup.setUploadChildScene(uploadChildScene);
                            iconGroup.setId(uploadChildScene.getUUID());
                        } else if (iconGroup.getItemType().equals(ItemType.DrawChildScene)) {
                            DrawChildScene drawChildScene = repository.fetchDrawScene(srcPath, userPath, tempPath, iconGroup.getId(), sceneGroup.getSubjectId(), sceneGroup.getId(), story.getUUID());
                            iconGroup.setDrawChildScene(drawChildScene);
                            iconGroup.setId(drawChildScene.getUUID());
                        } else if (iconGroup.getItemType().equals(ItemType.TypingChildScene)) {
                            TypingChildScene typingChildScene = repository.fetchTypingScene(srcPath, userPath, tempPath, iconGroup.getId(), sceneGroup.getSubjectId(), sceneGroup.getId(), story.getUUID());
                            iconGroup.setTypingChildScene(typingChildScene);
                            iconGroup.setId(typingChildScene.getUUID());
                        } else if (iconGroup.getItemType().equals(ItemType.DragChildScene)) {
                            DragChildScene dragChildScene = repository.fetchDragScene(srcPath, userPath, tempPath, iconGroup.getId(), sceneGroup.getSubjectId(), sceneGroup.getId(), story.getUUID());
                            iconGroup.setDragChildScene(dragChildScene);
                            iconGroup.setId(dragChildScene.getUUID());
                        } else if (iconGroup.getItemType().equals(ItemType.HamsterChildScene)) {
                            HamsterChildScene hamsterChildScene = repository.loadHamsterScene(srcPath, userPath, tempPath, iconGroup.getId(), sceneGroup.getSubjectId(), sceneGroup.getId(), story.getUUID());
                            iconGroup.setHamsterChildScene(hamsterChildScene);
                            iconGroup.setId(hamsterChildScene.getUUID());
                        } else if (iconGroup.getItemType().equals(ItemType.BalanceChildScene)) {
                            BalanceChildScene balanceChildScene = repository.fetchBalanceScene(srcPath, userPath, tempPath, iconGroup.getId(), sceneGroup.getSubjectId(), sceneGroup.getId(), story.getUUID());
                            iconGroup.setBalanceChildScene(balanceChildScene);
                            iconGroup.setId(balanceChildScene.getUUID());
                        } else if (iconGroup.getItemType().equals(ItemType.FlyGophersChildScene)) {
                            FlyGophersChildScene flyGophersChildScene = repository.fetchFlyGophersScene(srcPath, userPath, tempPath, iconGroup.getId(), sceneGroup.getSubjectId(), sceneGroup.getId(), story.getUUID());
                            iconGroup.setFlyGophersChildScene(flyGophersChildScene);
                            iconGroup.setId(flyGophersChildScene.getUUID());
                        }
                    }
                    // Icon groups whose item type matched no branch are still appended, unchanged;
                    // if an IOException stops the loop, earlier icon groups are already changed
                    // but none are appended.
                    story.getIconGroups().addAll(iconGroups);
                    if (callback != null) {
                        callback.onSuccess(story);
                    }
                } catch (IOException e) {
                    if (callback != null) {
                        callback.onError(-1, "克隆失败");
                    }
                }
            }
        };
        executors.getDiskIO().execute(task);
    }

    /**
     * Runs on the disk IO executor. It reloads the stored group by the subject id and sg's id, so
     * only sg's id is read. It then applies the new values, removes the stored group, and saves it
     * again through one of the save methods.
     */
    public void updateSceneGroup(Subject subject, SceneGroup sg, String backgroundPath,
                                 String videoPath, List<String> languages, List<String> types,
                                 int minAge, int maxAge,int maxResetTimes,
                                 int starsColour, int starsJurisdiction,
                                 final ResultCallback<SceneGroup> callback){
        final AppExecutors executors = AppExecutors.getInstance();
        Runnable task = new Runnable() {
            @Override
            public void run() {
                try {
                    SceneGroupRepository repository = openGroupEditor(subject.getResourceFormatVersion());
                    SceneGroup sceneGroup = repository.findSceneGroup(subject.getId(), sg.getId());
                    // An empty or null path leaves the current background or video source
                    // unchanged, while every other field is always overwritten, even with null
                    // lists.
                    if (!TextUtils.isEmpty(backgroundPath)) {
                        sceneGroup.getBackground().setSrcPath(backgroundPath);
                    }
                    if (!TextUtils.isEmpty(videoPath)) {
                        sceneGroup.getVideo().setSrcPath(videoPath);
                    }
                    sceneGroup.setLanguage(languages);
                    sceneGroup.setTrainType(types);
                    sceneGroup.setMinAge(minAge);
                    sceneGroup.setMaxAge(maxAge);
                    sceneGroup.setMaxResetTimes(maxResetTimes);
                    sceneGroup.setStarsColour(starsColour);
                    sceneGroup.setStarsJurisdiction(starsJurisdiction);
                    // The stored group is deleted before the save that follows re-creates it from
                    // the edited object.
                    repository.deleteSceneGroup(sceneGroup);
                    if (callback != null) {
                        // Success or failure is reported once groupSync has finished saving.
                        saveSceneGroupWithCallback(sceneGroup.getResourceFormatVersion(), sceneGroup, callback);
                    } else {
                        // Without a callback the save runs fire-and-forget, and its errors do not
                        // reach the caller.
                        saveSceneGroup(sceneGroup.getResourceFormatVersion(), sceneGroup);
                    }
                } catch (Exception e) {
                    if (callback != null) {
                        callback.onError(-1, "克隆失败");
                    }
                }
            }
        };

        executors.getDiskIO().execute(task);
    }



    /**
     * Runs on the disk IO executor and calls back on that thread. It creates a story in the group
     * keyed by sceneCloneTo's UUID, sets groupId as its language, and saves it with the next order
     * number.
     */
    public void addStory(SceneGroup sceneGroup, Story sceneCloneTo, String groupId, final ResultCallback<Story> callback) {

        final AppExecutors executors = AppExecutors.getInstance();
        Runnable task = new Runnable() {
            @Override
            public void run() {
                try {
                    StoryEditor factory = openStoryEditor(sceneGroup.getResourceFormatVersion());
                    String subjectId = sceneGroup.getSubjectId();
                    String sceneGroupId = sceneGroup.getId();
                    String storyId = sceneCloneTo.getUUID();
                    Story clonedStory = factory.createStory(subjectId, sceneGroupId, storyId);
                    clonedStory.setLanguage(groupId);
                    // The order comes from the in-memory story list: a group holding 3 stories
                    // gives the new one order 4. The list itself is not updated here, so two calls
                    // before the list changes get the same order.
                    int indexToAdd = sceneGroup.getStories().size();
                    clonedStory.setOrder(indexToAdd + 1);
                    factory.saveStory(clonedStory);
                    if (callback != null) {
                        callback.onSuccess(clonedStory);
                    }
                } catch (IOException e) {
                    if (callback != null) {
                        callback.onError(-1, "克隆失败");
                    }
                }
            }
        };
        executors.getDiskIO().execute(task);
    }

    /**
     * Same as addStory, but the story is copied from the source, user and temp paths by the story
     * editor instead of being created empty; its order follows the same count-plus-one rule.
     */
    public void addStoryFromResources(String resourceVersion, String subjectId, String srcPath,
                                      String userPath, String tempPath,
                                      SceneGroup sceneGroup,
                                      final ResultCallback<Story> callback){

        final AppExecutors executors = AppExecutors.getInstance();
        Runnable task = new Runnable() {
            @Override
            public void run() {
                try {
                    StoryEditor factory = openStoryEditor(resourceVersion);
                    String sceneGroupId = sceneGroup.getId();
                    Story clonedStory = factory.copyStory(srcPath, userPath, tempPath, subjectId, sceneGroupId);

                    int indexToAdd = sceneGroup.getStories().size();
                    clonedStory.setOrder(indexToAdd + 1);
                    factory.saveStory(clonedStory);
                    if (callback != null) {
                        callback.onSuccess(clonedStory);
                    }
                } catch (IOException e) {
                    if (callback != null) {
                        callback.onError(-1, "克隆失败");
                    }
                }
            }
        };

        executors.getDiskIO().execute(task);
    }


    public Subject copySubject(String resourceVersion, String srcPath, String userPath){
        Subject subject = null;
        try {
            SubjectRepository factory = openStore(resourceVersion);
            // Returns null on any failure; the error is only logged. The source subject's folder
            // (config, scene groups, stories, child scenes, files) is copied under the new id, and
            // its scene groups' configs name the new subject (their saves go to its folder).
            FileUtils.copyDirectory(pathProvider.getSubjectDir(srcPath), pathProvider.getSubjectDir(userPath));
            subject = factory.loadSubject(userPath);
            // The copied config still carries the source id, so the id is replaced in memory. The
            // subject's own config is not saved by this method, only its groups are.
            subject.setId(userPath);
            SceneGroupRepository groups = openGroupEditor(resourceVersion);
            for (SceneGroup sceneGroup : subject.getSceneGroups()) {
                sceneGroup.setSubjectId(userPath);
                groups.saveSceneGroup(sceneGroup);
            }
            return subject;
        } catch (Exception e) {
            LogUtils.logError(e, "拷贝资源时出错", null);
            return null;
        }
    }

    /**
     * The new group's folders are created immediately, and the shared sceneGroupDir fields now
     * point at this group; the group itself is not saved.
     */
    public SceneGroup createSceneGroup(String subjectId) {
        SceneGroup sceneGroup = SceneGroup.newInstance(subjectId);
        sceneGroup.setSubjectId(subjectId);
        createSceneGroupDirs(subjectId, sceneGroup.getId());
        return sceneGroup;
    }

    public Subject createSubject(String subjectId) {
        LogUtils.logDebug("create Subject subjectId = " + subjectId);
        // createDirs runs again so the roots exist even if they were removed after construction.
        createDirs();
        Subject subject = Subject.newInstance(subjectId);
        String themeImageDir = getSubjectDir(subjectId);
        // A failed mkdirs is ignored here; the new subject is returned either way and is not
        // saved.
        new File(themeImageDir).mkdirs();
        LogUtils.logDebug("create Subject dir subjectId = " + subjectId + " path = " + themeImageDir);
        return subject;
    }

    public void deleteSceneGroupFiles(String resourceVersion, @NonNull String subjectId, @NonNull String sceneGroupId) {
        // getSubjectGroupDir is expected to return a path ending in a separator, since its last
        // character is dropped; an empty path would make substring throw.
        String path = getSceneGroupPath(subjectId, sceneGroupId);
        // 去掉路径末尾的分隔符
        File dir = new File(path.substring(0, path.length() - 1));
        FileUtils.deleteDirectory(dir);
        // The local folder is removed first, then groupSync deletes its own copy of the group's
        // files.
        groupSync.deleteGroupFiles(resourceVersion, subjectId, sceneGroupId);
    }

    /**
     * Removes the subject in three steps: the local entry through resourceRepository, the entry
     * through subjectRepository, and then the full subject folder. The local subjectDir shadows
     * the field, which stays unchanged.
     */
    public void deleteSubjectFiles(String resourceVersion, String subjectId) {
        resourceRepository.deleteLocalSubject(resourceVersion, subjectId);
        subjectRepository.deleteSubject(resourceVersion, subjectId);
        String subjectDir = getSubjectDir(subjectId);
        File dir = new File(subjectDir);
        FileUtils.deleteDirectory(dir);
    }

    /**
     * Returns the simplified folder, the one removeSubject compresses and unzipSimplifySubject
     * fills.
     */
    public String getPackDir(String subjectId) {
        String packPath = pathProvider.getSimplifyDir(subjectId);
        return packPath;
    }

    public String getSubjectDir(String subjectId) {
        return pathProvider.getSubjectDir(subjectId);
    }

    /**
     * Delegates to subjectRepository; only the group id and resource version are passed.
     */
    public int getSceneGroupIndex(String resourceVersion, String sceneGroupId) {
        return subjectRepository.getSceneGroupIndex(resourceVersion, sceneGroupId);
    }

    /**
     * Same folder that saveMediaFiles writes media into and deleteSceneGroupFiles removes.
     */
    public String getSceneGroupPath(String subjectId, String sceneGroupId){
        return dataFactory.getSubjectGroupDir(subjectId, sceneGroupId);
    }

    public void loadSubjectPack(String resourceVersion, String subjectId,
                                final ResultCallback<Subject> callback) {
        // Same mapping as fetchSubject, but reading the simplified pack: onNotFound becomes -1,
        // and a synchronous exception is only logged, leaving the callback uncalled.
        try {
            subjectRepository.loadSubjectPack(resourceVersion, subjectId, new SubjectDataSource.LoadCallback<Subject>() {
                @Override
                public void onNotFound() {
                    callback.onError(-1, "资源不存在");
                }

                @Override
                public void onSuccess(Subject subject) {
                    callback.onSuccess(subject);
                }
            });
        } catch (Exception e) {
            LogUtils.logDebug(e.getMessage());
        }
    }

    public String getPackArchivePath(@NonNull String subjectId) {
        // The simplified archive path, read by unzipSimplifySubject and rebuilt by removeSubject.
        return pathProvider.getSimplifyZipPath(subjectId);
    }

    /**
     * Child scene repositories get only scene storage, with no path resolver or data source; a new
     * one is built per call.
     */
    private ChildSceneRepository openChildFactory(String formatVersion) throws IOException {
        RepositoryFactory.SceneRepositoryBuilder builder = RepositoryFactory.sceneBuilder(formatVersion);
        builder.withSceneStorage(resourceLoader);
        return builder.build();
    }

    /**
     * Scene group repositories get the data source, path resolver and scene storage, but not the
     * theme paths that openStore adds.
     */
    private SceneGroupRepository openGroupEditor(String resourceVersion) throws IOException {
        RepositoryFactory.SceneGroupRepositoryBuilder builder = RepositoryFactory.sceneGroupBuilder(resourceVersion);
        builder.withDataSource(dataFactory);
        builder.withPathResolver(resourceStore);
        builder.withSceneStorage(resourceLoader);
        return builder.build();
    }

    /**
     * Story editors get only the path resolver and scene storage; a new one is built per call.
     */
    private StoryEditor openStoryEditor(String formatVersion) throws IOException {
        RepositoryFactory.StoryRepositoryBuilder builder = RepositoryFactory.storyBuilder(formatVersion);
        builder.withPathResolver(resourceStore);
        builder.withSceneStorage(resourceLoader);
        return builder.build();
    }

    /**
     * unzipSimplifySubject and unzipSubjectPack call these on the main thread; onSuccess2 takes no
     * argument, because the caller reloads the subject itself.
     */
    public interface UnzipCallback {
        void onError(Exception exception);

        void onSuccess2();
    }

    /**
     * removeSubject and removeSceneGroup call these on the main thread; onDeleted receives the
     * path of the zip archive just built.
     */
    public interface DeleteCallback {
        void onError(Exception exception);

        void onDeleted(String resultPath);
    }


}
