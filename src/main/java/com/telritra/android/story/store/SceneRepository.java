/*
 * Serves scene loads and saves by moving the storage work off the caller's thread. Each get or
 * save method queues a Runnable on the disk IO executor and returns at once; the outcome comes
 * back through a callback posted to the main-thread executor. Loads use anonymous Runnables
 * written inline, while saves hand off to the package's per-type SaveTask classes, which reach
 * back into this object for openDao and the executors field. Each piece of queued work calls
 * openDao itself with its repoName, so DAO setup happens per task on the worker thread.
 */
package com.telritra.android.story.store;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.internal.$Gson$Preconditions;
import com.telritra.android.story.AppExecutorProvider;
import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.ClickChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.DrawChildScene;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.TypingChildScene;
import com.telritra.android.bean.UploadChildScene;
import com.telritra.android.repository.ChildSceneRepository;
import com.telritra.android.repository.RepositoryFactory;
import com.telritra.android.storage.path.ArchiveResolver;
import com.telritra.android.storage.path.ResourceLoader;
import com.telritra.android.storage.path.SceneResolver;
import com.telritra.android.util.AppExecutors;
import com.telritra.android.util.LogUtils;

import java.io.IOException;

public class SceneRepository implements AppExecutorProvider {

    /**
     * Package-private because the SaveTask classes read it to post their notifiers; its disk IO
     * executor runs all work queued by this class and its main-thread executor delivers every
     * callback.
     */
    AppExecutors executors;


    /**
     * The scene storage attached to each DAO that openDao builds; set once in the constructor.
     */
    private ResourceLoader config;

    /**
     * Nothing is opened or read here, so storage problems only appear when a queued task first
     * calls openDao.
     */
    public SceneRepository(@NonNull AppExecutors executors,
                           @NonNull ArchiveResolver storyResolver,
                           @NonNull SceneResolver sceneResolver,
                           @NonNull ResourceLoader sceneConfig) {
        this.executors = executors;
        this.config = sceneConfig;
    }

    // Builds a repository for the given story, backed by the configured scene storage.
    final ChildSceneRepository openDao(String storyId) throws IOException {
        // Each call asks the factory for a builder keyed by the id passed in, which every caller
        // here takes from repoName, then attaches config and builds; an IOException escapes to the
        // calling task, whose catch reports it as a failure.
        RepositoryFactory.SceneRepositoryBuilder builder = RepositoryFactory.sceneBuilder(storyId);
        builder.withSceneStorage(config);
        return builder.build();
    }

    @Override
    public void refreshScenes(String repoName, @NonNull String unitId) {

    }

    /**
     * Loads a drag scene on the disk IO executor and answers on the main thread with onSceneLoaded
     * for a non-null result, or onSceneNotAvailable for null or any exception.
     */
    @Override
    public void getDragScene(@NonNull String repoName, @NonNull String sceneId, @Nullable String uid,
                  @NonNull String childId, @NonNull String questionId,
                  @NonNull DragCallback callback) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // Both openDao and the load run on the worker thread; scene is effectively
                    // final, which lets the Runnables below capture it.
                    DragChildScene scene = openDao(repoName).loadDragScene(sceneId, uid, childId, questionId);
                    // The null test runs here on the worker thread and picks one of two Runnables
                    // to post; several loaders further down test inside the posted Runnable
                    // instead, with the same result for the caller.
                    if (scene == null) {
                        executors.getMainThread().execute(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSceneNotAvailable();
                            }
                        });
                    } else {
                        // Handed on on the main thread: the story editor goes on to its list and
                        // starts the drag editor.
                        executors.getMainThread().execute(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSceneLoaded(scene);
                            }
                        });
                    }
                } catch (Exception e) {
                    // Open and load failures end in the same onSceneNotAvailable as a missing
                    // scene, so the caller cannot tell them apart; only this debug log keeps the
                    // exception message.
                    LogUtils.logDebug("\u4fdd\u5b58story\u5931\u8d25\uff1a" + e.getMessage());
                    if (callback != null) {
                        executors.getMainThread().execute(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSceneNotAvailable();
                            }
                        });
                    }
                }
            }
        };
        // Returns as soon as the Runnable is queued; a throw from callback later runs on the main
        // thread, outside this try.
        executors.getDiskIO().execute(runnable);
    }

    /**
     * Queues an AsrSaveTask and returns; if callback is non-null it later gets onSaveSuccess or
     * onSaveFailed on the main thread, and if it is null the save happens with no notice.
     */
    @Override
    public void saveAsrScene(String repoName, @NonNull String sceneId, @Nullable String uid,
                  @NonNull String childId, @NonNull ASRChildScene scene, AsrSaveCallback callback) {
        // Runs on the caller's thread before anything is queued, so a null scene throws
        // NullPointerException here instead of reaching callback.
        $Gson$Preconditions.checkNotNull(scene);
        // sceneId, uid and childId land in the task's storyId, unitId and uid fields in that
        // order, and the task hands them to the DAO in the same order.
        Runnable saveRunnable = new AsrSaveTask(this, repoName, sceneId, uid, childId, scene, callback);
        executors.getDiskIO().execute(saveRunnable);
    }

    /**
     * Same hand-off as saveAsrScene, using a DragSaveTask; for example saveDragScene(r, "s1",
     * "u1", "c1", scene, cb) ends in the call saveDragScene("s1", "u1", "c1", scene) on the DAO
     * opened for r.
     */
    @Override
    public void saveDragScene(String repoName, @NonNull String sceneId, @Nullable String uid,
                  @NonNull String childId, @NonNull DragChildScene scene, DragSaveCallback callback) {
        // Checked before queueing, so the worker thread never receives a null drag scene.
        $Gson$Preconditions.checkNotNull(scene);
        Runnable saveRunnable = new DragSaveTask(this, repoName, sceneId, uid, childId, scene, callback);
        executors.getDiskIO().execute(saveRunnable);
    }

    /**
     * Same flow as getDragScene for click scenes: worker-thread load, worker-thread null test, one
     * main-thread Runnable posted.
     */
    @Override
    public void getClickScene(@NonNull String repoName, @NonNull String sceneId, @Nullable String uid,
                  @NonNull String childId, @NonNull String questionId, @NonNull ClickCallback callback) {


        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    ClickChildScene scene = openDao(repoName).loadClickScene(sceneId, uid, childId, questionId);
                    if (scene == null) {
                        executors.getMainThread().execute(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSceneNotAvailable();
                            }
                        });
                    } else {
                        // Handed on on the main thread: the story editor updates its list and
                        // starts the click editor.
                        executors.getMainThread().execute(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSceneLoaded(scene);
                            }
                        });
                    }
                } catch (Exception e) {
                    // As in the other loaders, a thrown error is reported as onSceneNotAvailable
                    // rather than as a distinct failure.
                    LogUtils.logDebug("\u4fdd\u5b58story\u5931\u8d25\uff1a" + e.getMessage());
                    if (callback != null) {
                        executors.getMainThread().execute(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSceneNotAvailable();
                            }
                        });
                    }
                }
            }
        };
        executors.getDiskIO().execute(runnable);
    }

    /**
     * Loads a typing scene on the disk IO executor; on a successful load it posts one Runnable and
     * makes the null test on the main thread when that Runnable runs.
     */
    @Override
    public void getTypingScene(@NonNull String repoName, @NonNull String sceneId, @Nullable String uid,
                  @NonNull String childId, @NonNull String questionId, @NonNull TypingCallback callback) {

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    TypingChildScene scene = openDao(repoName).loadTypingScene(sceneId, uid, childId, questionId);
                    // scene is captured before posting, so the main-thread Runnable sees the value
                    // read on the worker thread.
                    executors.getMainThread().execute(new Runnable() {
                        @Override
                        public void run() {
                            if (scene == null) {
                                callback.onSceneNotAvailable();
                            } else {
                                callback.onSceneLoaded(scene);
                            }
                        }
                    });
                } catch (Exception e) {
                    // An exception from openDao or the load skips the post above and reports
                    // onSceneNotAvailable instead.
                    LogUtils.logDebug("\u4fdd\u5b58story\u5931\u8d25\uff1a" + e.getMessage());
                    if (callback != null) {
                        executors.getMainThread().execute(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSceneNotAvailable();
                            }
                        });
                    }
                }
            }
        };
        executors.getDiskIO().execute(runnable);
    }

    /**
     * Queues a FlyGophersSaveTask; the task fields uid, unitId and sceneId receive this method's
     * sceneId, uid and childId, and the DAO gets them back in that same order.
     */
    @Override
    public void saveFlyGophersScene(String repoName, @NonNull String sceneId, @Nullable String uid, @NonNull String childId,
                  @NonNull FlyGophersChildScene scene, FlyGophersSaveCallback callback) {

        // A null scene throws on the calling thread, so no task is queued and callback is never
        // called.
        $Gson$Preconditions.checkNotNull(scene);
        Runnable saveRunnable = new FlyGophersSaveTask(this, repoName, sceneId, uid, childId, scene, callback);
        executors.getDiskIO().execute(saveRunnable);
    }

    /**
     * Loads a fly gophers scene through the DAO's loadFlyGophersScene with the same worker-thread
     * null test as getDragScene.
     */
    @Override
    public void getFlyGophersScene(@NonNull String repoName, @NonNull String sceneId, @Nullable String uid,
                  @NonNull String childId, @NonNull String questionId, @NonNull FlyGophersCallback callback) {

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    FlyGophersChildScene scene = openDao(repoName).loadFlyGophersScene(sceneId, uid, childId, questionId);
                    if (scene == null) {
                        executors.getMainThread().execute(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSceneNotAvailable();
                            }
                        });
                    } else {
                        // Handed on on the main thread: the story editor goes on to its list and
                        // starts the fly gophers editor.
                        executors.getMainThread().execute(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSceneLoaded(scene);
                            }
                        });
                    }
                } catch (Exception e) {
                    // Errors and missing scenes both end in onSceneNotAvailable; the log line is
                    // the only trace of which happened.
                    LogUtils.logDebug("\u4fdd\u5b58story\u5931\u8d25\uff1a" + e.getMessage());
                    if (callback != null) {
                        executors.getMainThread().execute(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSceneNotAvailable();
                            }
                        });
                    }
                }
            }
        };
        executors.getDiskIO().execute(runnable);
    }

    /**
     * Loads a draw scene; the single posted Runnable decides between onSceneLoaded and
     * onSceneNotAvailable on the main thread.
     */
    @Override
    public void getDrawScene(@NonNull String repoName, @NonNull String sceneId, @Nullable String uid,
                  @NonNull String childId, @NonNull String questionId,
                  @NonNull DrawCallback callback) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    DrawChildScene scene = openDao(repoName).loadDrawScene(sceneId, uid, childId, questionId);
                    // Reported on the main thread: the story editor starts the draw editor from it.
                    executors.getMainThread().execute(new Runnable() {
                        @Override
                        public void run() {
                            if (scene == null) {
                                callback.onSceneNotAvailable();
                            } else {
                                callback.onSceneLoaded(scene);
                            }
                        }
                    });
                } catch (Exception e) {
                    // Failure reporting matches the other loaders: log the message, then
                    // onSceneNotAvailable on the main thread.
                    LogUtils.logDebug("\u4fdd\u5b58story\u5931\u8d25\uff1a" + e.getMessage());
                    if (callback != null) {
                        executors.getMainThread().execute(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSceneNotAvailable();
                            }
                        });
                    }
                }
            }
        };
        executors.getDiskIO().execute(runnable);
    }

    /**
     * Queues a TypingSaveTask after the null check; its outcome reaches callback on the main
     * thread only when callback is non-null.
     */
    @Override
    public void saveTypingScene(String repoName, @NonNull String sceneId, @Nullable String uid, @NonNull String childId,
                  @NonNull TypingChildScene scene, TypingSaveCallback callback) {

        $Gson$Preconditions.checkNotNull(scene);
        // The task's uid, unitId and sceneId fields receive sceneId, uid and childId in that
        // order.
        Runnable saveRunnable = new TypingSaveTask(this, repoName, sceneId, uid, childId, scene, callback);
        executors.getDiskIO().execute(saveRunnable);
    }

    /**
     * Loads a balance scene through loadBalanceScene, testing for null inside the posted
     * main-thread Runnable.
     */
    @Override
    public void getBalanceScene(@NonNull String repoName, @NonNull String sceneId, @Nullable String uid, @NonNull String childId, @NonNull String questionId, @NonNull BalanceCallback callback) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    BalanceChildScene scene = openDao(repoName).loadBalanceScene(sceneId, uid, childId, questionId);
                    executors.getMainThread().execute(new Runnable() {
                        @Override
                        public void run() {
                            if (scene == null) {
                                callback.onSceneNotAvailable();
                            } else {
                                callback.onSceneLoaded(scene);
                            }
                        }
                    });
                } catch (Exception e) {
                    LogUtils.logDebug("\u4fdd\u5b58story\u5931\u8d25\uff1a" + e.getMessage());
                    if (callback != null) {
                        executors.getMainThread().execute(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSceneNotAvailable();
                            }
                        });
                    }
                }
            }
        };
        executors.getDiskIO().execute(runnable);
    }

    /**
     * Loads a hamster scene through the DAO's fetchHamsterScene and reports it the same way as
     * getDrawScene.
     */
    @Override
    public void getHamsterScene(@NonNull String repoName, @NonNull String sceneId, @Nullable String uid,
                  @NonNull String childId, @NonNull String questionId, @NonNull HamsterCallback callback) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    HamsterChildScene scene = openDao(repoName).fetchHamsterScene(sceneId, uid, childId, questionId);
                    // Reported on the main thread: the story editor starts the hamster editor from it.
                    executors.getMainThread().execute(new Runnable() {
                        @Override
                        public void run() {
                            if (scene == null) {
                                callback.onSceneNotAvailable();
                            } else {
                                callback.onSceneLoaded(scene);
                            }
                        }
                    });
                } catch (Exception e) {
                    LogUtils.logDebug("\u4fdd\u5b58story\u5931\u8d25\uff1a" + e.getMessage());
                    if (callback != null) {
                        executors.getMainThread().execute(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSceneNotAvailable();
                            }
                        });
                    }
                }
            }
        };
        executors.getDiskIO().execute(runnable);
    }

    /**
     * Queues a BalanceSaveTask once scene passes the null check; sceneId, uid and childId fill the
     * task's uid, unitId and sceneId slots in order.
     */
    @Override
    public void saveBalanceScene(String repoName, @NonNull String sceneId, @Nullable String uid, @NonNull String childId,
                  @NonNull BalanceChildScene scene, BalanceSaveCallback callback) {

        $Gson$Preconditions.checkNotNull(scene);
        Runnable saveRunnable = new BalanceSaveTask(this, repoName, sceneId, uid, childId, scene, callback);
        executors.getDiskIO().execute(saveRunnable);
    }

    /**
     * Queues an UploadSaveTask; sceneId, uid and childId fill its storyId, unitId and uid slots in
     * order, and the DAO receives them in that order.
     */
    @Override
    public void saveUploadScene(String repoName, @NonNull String sceneId, @Nullable String uid, @NonNull String childId,
                  @NonNull UploadChildScene scene, UploadSaveCallback callback) {
        $Gson$Preconditions.checkNotNull(scene);
        Runnable saveRunnable = new UploadSaveTask(this, repoName, sceneId, uid, childId, scene, callback);
        executors.getDiskIO().execute(saveRunnable);

    }

    /**
     * Loads an ASR scene via fetchAsrScene and reports on the main thread as getDrawScene does.
     */
    @Override
    public void getAsrScene(@NonNull String repoName, @NonNull String sceneId, @Nullable String uid,
                  @NonNull String childId, @NonNull String questionId, @NonNull AsrCallback callback) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    ASRChildScene scene = openDao(repoName).fetchAsrScene(sceneId, uid, childId, questionId);
                    // Reported on the main thread: the story editor starts the speech editor from it.
                    executors.getMainThread().execute(new Runnable() {
                        @Override
                        public void run() {
                            if (scene == null) {
                                callback.onSceneNotAvailable();
                            } else {
                                callback.onSceneLoaded(scene);
                            }
                        }
                    });
                } catch (Exception e) {
                    LogUtils.logDebug("\u4fdd\u5b58story\u5931\u8d25\uff1a" + e.getMessage());
                    if (callback != null) {
                        executors.getMainThread().execute(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSceneNotAvailable();
                            }
                        });
                    }
                }
            }
        };
        executors.getDiskIO().execute(runnable);
    }

    /**
     * Its second parameter is named unitId rather than sceneId; the value goes into the
     * ClickSaveTask's unitId slot, and the DAO receives unitId, uid and childId in that order.
     */
    @Override
    public void saveClickScene(String repoName, @NonNull String unitId, @Nullable String uid,
                  @NonNull String childId, @NonNull ClickChildScene scene,
                  ClickSaveCallback saveCallback) {
        // Null scenes are rejected on the caller's thread, before saveCallback could be involved.
        $Gson$Preconditions.checkNotNull(scene);
        Runnable saveRunnable = new ClickSaveTask(this, repoName, unitId, uid, childId, scene, saveCallback);
        executors.getDiskIO().execute(saveRunnable);
    }

    /**
     * Loads an upload scene via fetchUploadScene; a null result or any exception ends in
     * onSceneNotAvailable on the main thread.
     */
    @Override
    public void getUploadScene(@NonNull String repoName, @NonNull String sceneId, @Nullable String uid, @NonNull String childId, @NonNull String questionId, @NonNull UploadCallback callback) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    UploadChildScene scene = openDao(repoName).fetchUploadScene(sceneId, uid, childId, questionId);
                    executors.getMainThread().execute(new Runnable() {
                        @Override
                        public void run() {
                            if (scene == null) {
                                callback.onSceneNotAvailable();
                            } else {
                                callback.onSceneLoaded(scene);
                            }
                        }
                    });
                } catch (Exception e) {
                    LogUtils.logDebug("\u4fdd\u5b58story\u5931\u8d25\uff1a" + e.getMessage());
                    if (callback != null) {
                        executors.getMainThread().execute(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSceneNotAvailable();
                            }
                        });
                    }
                }
            }
        };
        executors.getDiskIO().execute(runnable);
    }

    /**
     * Queues a DrawSaveTask; the null check above it means a queued task always carries a non-null
     * scene.
     */
    @Override
    public void saveDrawScene(String repoName, @NonNull String sceneId, @Nullable String uid, @NonNull String childId,
                  @NonNull DrawChildScene scene, DrawSaveCallback callback) {

        $Gson$Preconditions.checkNotNull(scene);
        Runnable saveRunnable = new DrawSaveTask(this, repoName, sceneId, uid, childId, scene, callback);
        executors.getDiskIO().execute(saveRunnable);
    }

    /**
     * Queues a HamsterSaveTask; as with the other saves, the method returns before the DAO is even
     * opened.
     */
    @Override
    public void saveHamsterScene(String repoName, @NonNull String sceneId, @Nullable String uid, @NonNull String childId,
                  @NonNull HamsterChildScene scene, HamsterSaveCallback callback) {

        $Gson$Preconditions.checkNotNull(scene);
        Runnable saveRunnable = new HamsterSaveTask(this, repoName, sceneId, uid, childId, scene, callback);
        executors.getDiskIO().execute(saveRunnable);
    }
}
