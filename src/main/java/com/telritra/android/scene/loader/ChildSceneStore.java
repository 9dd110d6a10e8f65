/*
 * Reads, writes and copies child scenes of nine kinds, each kept as a scene directory plus a JSON
 * file whose locations the shared ResourceLoader derives from a base directory, group name, story
 * id and scene id. Each kind has a SceneLoader field and a ResourceWriter field, all created in
 * the constructor. Loading resolves the directory and JSON path from the given id and passes both
 * to the loader. Saving comes in two forms: the overridden save methods hand the scene object to
 * the writer's save, while saveASRScene and the methods ending in 2 serialize with the shared Gson
 * and hand the text to write. The seven-argument methods chain these: read from the source, reset
 * the scene's UUID, copy the source directory to a destination keyed by that UUID, then write the
 * JSON there.
 */
package com.telritra.android.scene.loader;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import com.telritra.android.repository.ResourceWriter;
import com.telritra.android.repository.SceneLoader;
import com.telritra.android.storage.path.ResourceLoader;

import java.io.IOException;

/**
 * Loads, saves and copies child scenes of every type, stored as a scene directory plus a JSON file.
 */
public class ChildSceneStore implements ChildSceneRepository {
    /**
     * Resolves every location used here; each directory and file-path pair in this class is
     * computed from identical arguments, so a scene's directory and its JSON file share one id.
     */
    private ResourceLoader target;
    /**
     * One loader and one writer per scene kind follow, each typed with the scene class and three
     * String parameters; they are assigned only in the constructor.
     */
    private SceneLoader<BalanceChildScene, String, String, String> balanceLoader;
    private ResourceWriter<BalanceChildScene, String, String, String> balanceStore;
    private SceneLoader<HamsterChildScene, String, String, String> hamsterLoader;
    private ResourceWriter<HamsterChildScene, String, String, String> hamsterStore;
    private SceneLoader<DrawChildScene, String, String, String> drawLoader;
    private ResourceWriter<DrawChildScene, String, String, String> drawStore;
    private SceneLoader<DragChildScene, String, String, String> dragLoader;
    private ResourceWriter<DragChildScene, String, String, String> dragStore;
    private SceneLoader<UploadChildScene, String, String, String> uploadLoader;
    private ResourceWriter<UploadChildScene, String, String, String> uploadStore;
    private SceneLoader<ASRChildScene, String, String, String> asrLoader;
    private ResourceWriter<ASRChildScene, String, String, String> asrStore;
    private ResourceWriter<ClickChildScene, String, String, String> clickStore;
    private SceneLoader<ClickChildScene, String, String, String> clickLoader;
    private SceneLoader<TypingChildScene, String, String, String> typingLoader;
    private ResourceWriter<TypingChildScene, String, String, String> typingStore;
    private SceneLoader<FlyGophersChildScene, String, String, String> flyGophersLoader;
    /**
     * Shared by saveASRScene and every method ending in 2; the overridden save methods do not use
     * it.
     */
    private Gson gson;
    private ResourceWriter<FlyGophersChildScene, String, String, String> flyGophersStore;

    /**
     * Only target comes from the caller; every loader and writer is built here, so any scene kind
     * can be handled right after construction.
     */
    public ChildSceneStore(ResourceLoader target) {
        this.target = target;
        this.clickLoader = new ClickChildSceneLoader();
        this.clickStore = new SceneCacheCleaner();
        this.asrLoader = new AsrChildSceneParser();
        this.asrStore = new SceneCacheWriter();
        this.dragStore = new SceneExporter();
        this.dragLoader = new DragChildSceneLoader();
        this.uploadLoader = new UploadSceneParser();
        this.uploadStore = new ChildSceneSyncer();
        this.balanceLoader = new BalanceSceneLoader();
        this.balanceStore = new BalanceSceneSaver();
        this.drawLoader = new DrawChildSceneLoader();
        this.drawStore = new SceneWriter();
        this.hamsterLoader = new HamsterSceneLoader();
        this.hamsterStore = new HamsterChildSceneFileStore();
        this.typingStore = new TypingChildSceneSaver();
        this.typingLoader = new TypingChildSceneLoader();
        this.flyGophersStore = new SceneFileManager();
        this.flyGophersLoader = new FlyGophersSceneLoader();
        // Only fields carrying the Gson Expose annotation are serialized, so scene fields without
        // it are left out of the JSON; Date values are written with the given pattern.
        this.gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();
    }

    /**
     * Copies an upload scene into another story and returns the copy; the source is read through
     * fetchUploadScene and the JSON is written through saveUploadScene2.
     */
    @Override
    public UploadChildScene loadUploadScene(String srcBaseDir, String srcGroupName,
                                            String srcStoryId, String srcSceneId, String dstBaseDir,
                                            String dstGroupName, String dstStoryId) throws IOException {

        // Resolved from srcSceneId rather than from the scene, so it keeps pointing at the
        // original directory after the UUID is reset below.
        String srcSceneDir = target.getDirectory(srcBaseDir, srcGroupName, srcStoryId, srcSceneId);
        UploadChildScene fetchedScene = fetchUploadScene(srcBaseDir, srcGroupName, srcStoryId, srcSceneId);
        // A null result from the read would throw NullPointerException here, before anything is
        // copied; after the reset, getUUID gives the id that names both the destination directory
        // and its JSON file.
        fetchedScene.resetUUID();

        String dstSceneDir = target.getDirectory(dstBaseDir, dstGroupName, dstStoryId,
            fetchedScene.getUUID());
        // The copy runs before the JSON write: if it throws, no JSON is written at the
        // destination, and if the write then fails, the copied directory stays behind.
        uploadStore.copy(srcSceneDir, dstSceneDir);
        saveUploadScene2(dstBaseDir, dstGroupName, dstStoryId, fetchedScene);
        return fetchedScene;
    }

    /**
     * Serializes with the shared Gson and passes the finished text to the writer's write; unlike
     * saveAsrScene, no directory is resolved and the scene object itself never reaches the writer.
     */
    public void saveASRScene(String baseDir, String groupName,
                             String storyId, ASRChildScene scene) throws IOException {
        String json = gson.toJson(scene);
        String sceneJsonFile = target.getFilePath(baseDir, groupName, storyId, scene.getUUID());
        asrStore.write(sceneJsonFile, json);
    }

    /**
     * Writes the Gson text of a balance scene to the file named by its current UUID;
     * fetchBalanceScene calls it after copying the directory.
     */
    public void saveBalanceScene2(String baseDir, String groupName,
                                  String storyId, BalanceChildScene scene) throws IOException {
        String json = gson.toJson(scene);
        String sceneJsonFile = target.getFilePath(baseDir, groupName, storyId, scene.getUUID());
        balanceStore.write(sceneJsonFile, json);
    }

    /**
     * Same Gson-then-write path for click scenes; the destination JSON step of fetchClickScene.
     */
    public void saveClickScene2(String baseDir, String groupName,
                                String storyId, ClickChildScene scene) throws IOException {
        String json = gson.toJson(scene);
        String sceneJsonFile = target.getFilePath(baseDir, groupName, storyId, scene.getUUID());
        clickStore.write(sceneJsonFile, json);
    }

    /**
     * Same Gson-then-write path for drag scenes; the destination JSON step of fetchDragScene.
     */
    public void saveDragScene2(String baseDir, String groupName,
                               String storyId, DragChildScene scene) throws IOException {
        String json = gson.toJson(scene);
        String sceneJsonFile = target.getFilePath(baseDir, groupName, storyId, scene.getUUID());
        dragStore.write(sceneJsonFile, json);
    }

    /**
     * Same Gson-then-write path for draw scenes; the destination JSON step of fetchDrawScene.
     */
    public void saveDrawScene2(String baseDir, String groupName,
                               String storyId, DrawChildScene scene) throws IOException {
        String json = gson.toJson(scene);
        String sceneJsonFile = target.getFilePath(baseDir, groupName, storyId, scene.getUUID());
        drawStore.write(sceneJsonFile, json);
    }

    /**
     * Same Gson-then-write path for fly-gophers scenes; the destination JSON step of
     * fetchFlyGophersScene.
     */
    public void saveFlyGophersScene2(String baseDir, String groupName,
                                     String storyId, FlyGophersChildScene scene) throws IOException {
        String json = gson.toJson(scene);
        String sceneJsonFile = target.getFilePath(baseDir, groupName, storyId, scene.getUUID());
        flyGophersStore.write(sceneJsonFile, json);
    }

    /**
     * Same Gson-then-write path for hamster scenes; the destination JSON step of loadHamsterScene.
     */
    public void saveHamsterScene2(String baseDir, String groupName,
                                  String storyId, HamsterChildScene scene) throws IOException {
        String json = gson.toJson(scene);
        String sceneJsonFile = target.getFilePath(baseDir, groupName, storyId, scene.getUUID());
        hamsterStore.write(sceneJsonFile, json);
    }

    /**
     * Same Gson-then-write path for typing scenes; the destination JSON step of fetchTypingScene.
     */
    public void saveTypingScene2(String baseDir, String groupName,
                                 String storyId, TypingChildScene scene) throws IOException {
        String json = gson.toJson(scene);
        String sceneJsonFile = target.getFilePath(baseDir, groupName, storyId, scene.getUUID());
        typingStore.write(sceneJsonFile, json);
    }

    /**
     * Same Gson-then-write path for upload scenes; the destination JSON step of loadUploadScene.
     */
    public void saveUploadScene2(String baseDir, String groupName,
                                 String storyId, UploadChildScene scene) throws IOException {
        String json = gson.toJson(scene);
        String sceneJsonFile = target.getFilePath(baseDir, groupName, storyId, scene.getUUID());
        uploadStore.write(sceneJsonFile, json);
    }

    /**
     * Plain read: the directory and JSON path both come from sceneId and go to clickLoader;
     * fetchClickScene reuses it for its source read.
     */
    @Override
    public ClickChildScene loadClickScene(String baseDir, String groupName,
                                          String storyId, String sceneId) throws IOException {
        String sceneDir = target.getDirectory(baseDir, groupName, storyId, sceneId);
        String jsonFile = target.getFilePath(baseDir, groupName, storyId, sceneId);
        return clickLoader.loadScene(sceneDir, jsonFile);
    }

    /**
     * Copies an ASR scene into another story: reads through fetchAsrScene, resets the UUID, copies
     * the directory with asrStore and writes JSON through saveASRScene, in that order.
     */
    @Override
    public ASRChildScene loadAsrScene(String srcBaseDir, String srcGroupName,
                                      String srcStoryId, String srcSceneId, String dstBaseDir,
                                      String dstGroupName, String dstStoryId) throws IOException {

        String srcSceneDir = target.getDirectory(srcBaseDir, srcGroupName, srcStoryId, srcSceneId);
        ASRChildScene fetchedScene = fetchAsrScene(srcBaseDir, srcGroupName, srcStoryId, srcSceneId);
        fetchedScene.resetUUID();

        String dstSceneDir = target.getDirectory(dstBaseDir, dstGroupName, dstStoryId,
            fetchedScene.getUUID());
        asrStore.copy(srcSceneDir, dstSceneDir);
        saveASRScene(dstBaseDir, dstGroupName, dstStoryId, fetchedScene);
        return fetchedScene;
    }

    /**
     * Saves in place under the scene's current UUID by giving asrStore.save both the directory and
     * the JSON path along with the scene; no Gson step happens here.
     */
    @Override
    public void saveAsrScene(String baseDir, String groupName,
                             String storyId, ASRChildScene scene) throws IOException {
        String dir = target.getDirectory(baseDir, groupName, storyId, scene.getUUID());
        String sceneJsonFile = target.getFilePath(baseDir, groupName, storyId, scene.getUUID());
        asrStore.save(dir, sceneJsonFile, scene);
    }

    /**
     * Saves in place under the current UUID through uploadStore.save, passing the object rather
     * than JSON text.
     */
    @Override
    public void saveUploadScene(String baseDir, String groupName,
                                String storyId, UploadChildScene scene) throws IOException {
        String dir = target.getDirectory(baseDir, groupName, storyId, scene.getUUID());
        String sceneJsonFile = target.getFilePath(baseDir, groupName, storyId, scene.getUUID());
        uploadStore.save(dir, sceneJsonFile, scene);
    }

    /**
     * Copies a hamster scene: the source read goes through fetchHamsterScene and the destination
     * JSON through saveHamsterScene2.
     */
    @Override
    public HamsterChildScene loadHamsterScene(String srcBaseDir, String srcGroupName,
                                              String srcStoryId, String srcSceneId, String dstBaseDir,
                                              String dstGroupName, String dstStoryId) throws IOException {

        String srcSceneDir = target.getDirectory(srcBaseDir, srcGroupName, srcStoryId, srcSceneId);
        HamsterChildScene fetchedScene = fetchHamsterScene(srcBaseDir, srcGroupName, srcStoryId,
            srcSceneId);
        fetchedScene.resetUUID();

        String dstSceneDir = target.getDirectory(dstBaseDir, dstGroupName, dstStoryId,
            fetchedScene.getUUID());
        balanceStore.copy(srcSceneDir, dstSceneDir);
        saveHamsterScene2(dstBaseDir, dstGroupName, dstStoryId, fetchedScene);
        return fetchedScene;
    }

    /**
     * Plain read of a typing scene by id; fetchTypingScene uses it for its source read.
     */
    @Override
    public TypingChildScene loadTypingScene(String baseDir, String groupName,
                                            String storyId, String sceneId) throws IOException {
        String sceneDir = target.getDirectory(baseDir, groupName, storyId, sceneId);
        String jsonFile = target.getFilePath(baseDir, groupName, storyId, sceneId);
        return typingLoader.loadScene(sceneDir, jsonFile);
    }

    /**
     * Copies a typing scene and returns the copy; the same read, reset, copy and write order as
     * the other seven-argument methods.
     */
    @Override
    public TypingChildScene fetchTypingScene(String srcBaseDir, String srcGroupName,
                                             String srcStoryId, String srcSceneId, String dstBaseDir,
                                             String dstGroupName, String dstStoryId) throws IOException {

        // Taken from srcSceneId, so the UUID reset below does not move it.
        String srcSceneDir = target.getDirectory(srcBaseDir, srcGroupName, srcStoryId, srcSceneId);
        TypingChildScene fetchedScene = loadTypingScene(srcBaseDir, srcGroupName, srcStoryId, srcSceneId);
        fetchedScene.resetUUID();

        String dstSceneDir = target.getDirectory(dstBaseDir, dstGroupName, dstStoryId,
            fetchedScene.getUUID());
        typingStore.copy(srcSceneDir, dstSceneDir);
        saveTypingScene2(dstBaseDir, dstGroupName, dstStoryId, fetchedScene);
        return fetchedScene;
    }

    /**
     * Saves a draw scene in place under its current UUID through drawStore.save, object and
     * directory both passed.
     */
    @Override
    public void saveDrawScene(String baseDir, String groupName,
                              String storyId, DrawChildScene scene) throws IOException {
        String dir = target.getDirectory(baseDir, groupName, storyId, scene.getUUID());
        String sceneJsonFile = target.getFilePath(baseDir, groupName, storyId, scene.getUUID());
        drawStore.save(dir, sceneJsonFile, scene);
    }

    /**
     * Saves a drag scene in place under its current UUID through dragStore.save.
     */
    @Override
    public void saveDragScene(String baseDir, String groupName,
                              String storyId, DragChildScene scene) throws IOException {
        String dir = target.getDirectory(baseDir, groupName, storyId, scene.getUUID());
        String sceneJsonFile = target.getFilePath(baseDir, groupName, storyId, scene.getUUID());
        dragStore.save(dir, sceneJsonFile, scene);
    }

    /**
     * Plain read of a draw scene; fetchDrawScene uses it for its source read.
     */
    @Override
    public DrawChildScene loadDrawScene(String baseDir, String groupName,
                                        String storyId, String sceneId) throws IOException {
        String sceneDir = target.getDirectory(baseDir, groupName, storyId, sceneId);
        String jsonFile = target.getFilePath(baseDir, groupName, storyId, sceneId);
        return drawLoader.loadScene(sceneDir, jsonFile);
    }

    /**
     * Plain read of a fly-gophers scene; fetchFlyGophersScene uses it for its source read.
     */
    @Override
    public FlyGophersChildScene loadFlyGophersScene(String baseDir, String groupName,
                                                    String storyId, String sceneId) throws IOException {
        String sceneDir = target.getDirectory(baseDir, groupName, storyId, sceneId);
        String jsonFile = target.getFilePath(baseDir, groupName, storyId, sceneId);
        return flyGophersLoader.loadScene(sceneDir, jsonFile);
    }

    /**
     * Saves a balance scene in place under its current UUID through balanceStore.save.
     */
    @Override
    public void saveBalanceScene(String baseDir, String groupName,
                                 String storyId, BalanceChildScene scene) throws IOException {
        String dir = target.getDirectory(baseDir, groupName, storyId, scene.getUUID());
        String sceneJsonFile = target.getFilePath(baseDir, groupName, storyId, scene.getUUID());
        balanceStore.save(dir, sceneJsonFile, scene);
    }

    /**
     * Saves a hamster scene in place under its current UUID through hamsterStore.save.
     */
    @Override
    public void saveHamsterScene(String baseDir, String groupName,
                                 String storyId, HamsterChildScene scene) throws IOException {
        String dir = target.getDirectory(baseDir, groupName, storyId, scene.getUUID());
        String sceneJsonFile = target.getFilePath(baseDir, groupName, storyId, scene.getUUID());
        hamsterStore.save(dir, sceneJsonFile, scene);
    }

    /**
     * Plain read of a drag scene; fetchDragScene uses it for its source read.
     */
    @Override
    public DragChildScene loadDragScene(String baseDir, String groupName,
                                        String storyId, String sceneId) throws IOException {
        String sceneDir = target.getDirectory(baseDir, groupName, storyId, sceneId);
        String jsonFile = target.getFilePath(baseDir, groupName, storyId, sceneId);
        return dragLoader.loadScene(sceneDir, jsonFile);
    }

    /**
     * Saves a fly-gophers scene in place under its current UUID through flyGophersStore.save.
     */
    @Override
    public void saveFlyGophersScene(String baseDir, String groupName,
                                    String storyId, FlyGophersChildScene scene) throws IOException {
        String dir = target.getDirectory(baseDir, groupName, storyId, scene.getUUID());
        String sceneJsonFile = target.getFilePath(baseDir, groupName, storyId, scene.getUUID());
        flyGophersStore.save(dir, sceneJsonFile, scene);
    }

    /**
     * Copies a drag scene. Example: copying scene s1 from story A to story B, srcSceneDir is the
     * directory for (srcBaseDir, srcGroupName, A, s1); after resetUUID the scene reports UUID u,
     * the directory for (dstBaseDir, dstGroupName, B, u) receives the copy, and the JSON goes to
     * the file path built from those same four parts.
     */
    @Override
    public DragChildScene fetchDragScene(String srcBaseDir, String srcGroupName, String srcStoryId,
                                         String srcSceneId, String dstBaseDir, String dstGroupName,
                                         String dstStoryId) throws IOException {
        String srcSceneDir = target.getDirectory(srcBaseDir, srcGroupName, srcStoryId, srcSceneId);
        DragChildScene fetchedScene = loadDragScene(srcBaseDir, srcGroupName, srcStoryId, srcSceneId);
        fetchedScene.resetUUID();

        String dstSceneDir = target.getDirectory(dstBaseDir, dstGroupName, dstStoryId,
            fetchedScene.getUUID());
        // Must follow resetUUID and the destination lookup, since the target directory is named by
        // the UUID the scene holds after the reset.
        dragStore.copy(srcSceneDir, dstSceneDir);
        saveDragScene2(dstBaseDir, dstGroupName, dstStoryId, fetchedScene);
        return fetchedScene;
    }

    /**
     * Plain read despite the prefix: resolves directory and JSON path from sceneId and returns
     * what asrLoader produces; loadAsrScene calls it for its source read.
     */
    @Override
    public ASRChildScene fetchAsrScene(String baseDir, String groupName,
                                       String storyId, String sceneId) throws IOException {
        String sceneDir = target.getDirectory(baseDir, groupName, storyId, sceneId);
        String jsonFile = target.getFilePath(baseDir, groupName, storyId, sceneId);
        return asrLoader.loadScene(sceneDir, jsonFile);
    }

    /**
     * Plain read of an upload scene; loadUploadScene calls it for its source read.
     */
    @Override
    public UploadChildScene fetchUploadScene(String baseDir, String groupName,
                                             String storyId, String sceneId) throws IOException {
        String sceneDir = target.getDirectory(baseDir, groupName, storyId, sceneId);
        String jsonFile = target.getFilePath(baseDir, groupName, storyId, sceneId);
        return uploadLoader.loadScene(sceneDir, jsonFile);
    }

    /**
     * Saves a typing scene in place under its current UUID through typingStore.save.
     */
    @Override
    public void saveTypingScene(String baseDir, String groupName,
                                String storyId, TypingChildScene scene) throws IOException {
        String dir = target.getDirectory(baseDir, groupName, storyId, scene.getUUID());
        String sceneJsonFile = target.getFilePath(baseDir, groupName, storyId, scene.getUUID());
        typingStore.save(dir, sceneJsonFile, scene);
    }

    /**
     * Saves a click scene in place under its current UUID through clickStore.save.
     */
    @Override
    public void saveClickScene(String baseDir, String groupName,
                               String storyId, ClickChildScene scene) throws IOException {
        String dir = target.getDirectory(baseDir, groupName, storyId, scene.getUUID());
        String sceneJsonFile = target.getFilePath(baseDir, groupName, storyId, scene.getUUID());
        clickStore.save(dir, sceneJsonFile, scene);
    }

    /**
     * Copies a fly-gophers scene; the source read goes through loadFlyGophersScene and the
     * destination JSON through saveFlyGophersScene2.
     */
    @Override
    public FlyGophersChildScene fetchFlyGophersScene(String srcBaseDir, String srcGroupName,
                                                     String srcStoryId, String srcSceneId, String dstBaseDir,
                                                     String dstGroupName, String dstStoryId) throws IOException {

        String srcSceneDir = target.getDirectory(srcBaseDir, srcGroupName, srcStoryId, srcSceneId);
        FlyGophersChildScene fetchedScene = loadFlyGophersScene(srcBaseDir, srcGroupName, srcStoryId,
            srcSceneId);
        // Resetting before the destination lookup lets the copy live under its own UUID rather
        // than the source scene's.
        fetchedScene.resetUUID();

        String dstSceneDir = target.getDirectory(dstBaseDir, dstGroupName, dstStoryId,
            fetchedScene.getUUID());
        flyGophersStore.copy(srcSceneDir, dstSceneDir);
        saveFlyGophersScene2(dstBaseDir, dstGroupName, dstStoryId, fetchedScene);
        return fetchedScene;
    }

    /**
     * Plain read of a balance scene; fetchBalanceScene uses it for its source read.
     */
    @Override
    public BalanceChildScene loadBalanceScene(String baseDir, String groupName,
                                              String storyId, String sceneId) throws IOException {
        String sceneDir = target.getDirectory(baseDir, groupName, storyId, sceneId);
        String jsonFile = target.getFilePath(baseDir, groupName, storyId, sceneId);
        return balanceLoader.loadScene(sceneDir, jsonFile);
    }

    /**
     * Copies a click scene; a failing source read throws before any directory is copied or JSON
     * written.
     */
    @Override
    public ClickChildScene fetchClickScene(String srcBaseDir, String srcGroupName, String srcStoryId,
                                           String srcSceneId, String dstBaseDir, String dstGroupName,
                                           String dstStoryId) throws IOException {

        String srcSceneDir = target.getDirectory(srcBaseDir, srcGroupName, srcStoryId, srcSceneId);
        ClickChildScene fetchedScene = loadClickScene(srcBaseDir, srcGroupName, srcStoryId, srcSceneId);
        fetchedScene.resetUUID();

        String dstSceneDir = target.getDirectory(dstBaseDir, dstGroupName, dstStoryId,
            fetchedScene.getUUID());
        clickStore.copy(srcSceneDir, dstSceneDir);
        saveClickScene2(dstBaseDir, dstGroupName, dstStoryId, fetchedScene);
        return fetchedScene;
    }

    /**
     * Copies a balance scene with balanceStore, then writes the JSON through saveBalanceScene2.
     */
    @Override
    public BalanceChildScene fetchBalanceScene(String srcBaseDir, String srcGroupName,
                                               String srcStoryId, String srcSceneId, String dstBaseDir,
                                               String dstGroupName, String dstStoryId) throws IOException {

        String srcSceneDir = target.getDirectory(srcBaseDir, srcGroupName, srcStoryId, srcSceneId);
        BalanceChildScene fetchedScene = loadBalanceScene(srcBaseDir, srcGroupName, srcStoryId, srcSceneId);
        fetchedScene.resetUUID();

        String dstSceneDir = target.getDirectory(dstBaseDir, dstGroupName, dstStoryId,
            fetchedScene.getUUID());
        balanceStore.copy(srcSceneDir, dstSceneDir);
        saveBalanceScene2(dstBaseDir, dstGroupName, dstStoryId, fetchedScene);
        return fetchedScene;
    }

    /**
     * Copies a draw scene with drawStore, then writes the JSON through saveDrawScene2.
     */
    @Override
    public DrawChildScene fetchDrawScene(String srcBaseDir, String srcGroupName, String srcStoryId,
                                         String srcSceneId, String dstBaseDir, String dstGroupName,
                                         String dstStoryId) throws IOException {

        String srcSceneDir = target.getDirectory(srcBaseDir, srcGroupName, srcStoryId, srcSceneId);
        DrawChildScene fetchedScene = loadDrawScene(srcBaseDir, srcGroupName, srcStoryId, srcSceneId);
        fetchedScene.resetUUID();

        String dstSceneDir = target.getDirectory(dstBaseDir, dstGroupName, dstStoryId,
            fetchedScene.getUUID());
        drawStore.copy(srcSceneDir, dstSceneDir);
        saveDrawScene2(dstBaseDir, dstGroupName, dstStoryId, fetchedScene);
        return fetchedScene;
    }

    /**
     * Plain read of a hamster scene by id; loadHamsterScene calls it for its source read.
     */
    @Override
    public HamsterChildScene fetchHamsterScene(String baseDir, String groupName,
                                               String storyId, String sceneId) throws IOException {
        String sceneDir = target.getDirectory(baseDir, groupName, storyId, sceneId);
        String jsonFile = target.getFilePath(baseDir, groupName, storyId, sceneId);
        return hamsterLoader.loadScene(sceneDir, jsonFile);
    }
}
