/*
 * Stores and loads scene groups under per-subject folders. ArchiveResolver turns a subject id and
 * group id into a folder and a config path. SceneGroupLoader reads the JSON and stories back, and
 * SceneGroupFileStore writes them. Story additions and group copies change the bean in memory and
 * then rewrite its JSON through deleteSceneGroup.
 */
package com.telritra.android.scene.loader;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telritra.android.bean.SceneGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.storage.path.ArchiveResolver;
import com.telritra.android.storage.path.ResourceLoader;
import com.telritra.android.storage.path.SceneResolver;
import com.telritra.android.repository.ResourceWriter;
import com.telritra.android.repository.SceneGroupRepository;
import com.telritra.android.repository.SceneLoader;

import java.io.IOException;

public class LocalSceneGroupRepository implements SceneGroupRepository {
    private ArchiveResolver pathProvider;
    private SceneLoader<SceneGroup, String, String, String> groupLoader;
    private ResourceWriter<SceneGroup, String, String, String> groupStore;
    private Gson gson;

    public LocalSceneGroupRepository(ArchiveResolver pathProvider, SceneResolver sceneResolver, ResourceLoader resourceLoader) {
        this.pathProvider = pathProvider;
        // The loader and store are created here with their own Gson instances rather than passed
        // in; only the resolvers and the resource loader come from the caller.
        groupLoader = new SceneGroupLoader(sceneResolver, resourceLoader);
        groupStore = new SceneGroupFileStore();
        // Same settings as the store and loader: only @Expose fields, dates with the shared
        // pattern.
        gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();
    }

    @Override
    public void saveSceneGroup(SceneGroup group) throws IOException {
        String subjectId = group.getSubjectId();
        String sceneGroupFolderPath = pathProvider.getSubjectGroupDir(subjectId, group.getId());
        String sceneGroupFilePath = pathProvider.getSubjectGroupConfigPath(subjectId, group.getId());
        groupStore.save(sceneGroupFolderPath, sceneGroupFilePath, group);
    }

    /**
     * Serialises the group's current state over its config file through groupStore.write. No files
     * are removed here, and addStory and findSceneGroup rely on it to persist their changes.
     */
    @Override
    public void deleteSceneGroup(SceneGroup group) throws IOException {
        String content = gson.toJson(group);
        String subjectId = group.getSubjectId();
        String sceneGroupJsonFilePath = pathProvider.getSubjectGroupConfigPath(subjectId, group.getId());
        groupStore.write(sceneGroupJsonFilePath, content);
    }

    @Override
    public SceneGroup loadSceneGroup(String subjectId, String sceneGroupId) throws IOException {
        String sceneGroupFolderPath = pathProvider.getSubjectGroupDir(subjectId, sceneGroupId);
        String sceneGroupFilePath = pathProvider.getSubjectGroupConfigPath(subjectId, sceneGroupId);
        return groupLoader.loadScene(sceneGroupFolderPath, sceneGroupFilePath);
    }

    @Override
    public String readSceneGroupJson(String subjectId, String sceneGroupId) throws IOException {
        String sceneGroupFilePath = pathProvider.getSubjectGroupConfigPath(subjectId, sceneGroupId);
        return groupLoader.readFile(sceneGroupFilePath);
    }

    @Override
    public void addStory(SceneGroup group, Story story) throws IOException {
        // The order is the story count before the add, so with two stories present the new one
        // gets order 2.
        int order = group.getStories().size();
        // The UUID list is what loadScene reads back; the stories list is only the in-memory copy.
        group.getStoryUUIDs().add(story.getUUID());
        story.setOrder(order);
        story.setSubjectId(group.getSubjectId());
        story.setSceneGroupId(group.getId());
        group.getStories().add(story);
        // Persists the updated UUID list; the story's own files are not written here.
        deleteSceneGroup(group);
    }

    @Override
    public SceneGroup findSceneGroup(String subjectId, String sceneGroupId) throws IOException {

        // The source folder is resolved before resetUUID, while the id still matches the requested
        // group.
        String originSceneGroupFolderPath = pathProvider.getSubjectGroupDir(subjectId, sceneGroupId);
        SceneGroup group = loadSceneGroup(subjectId, sceneGroupId);
        group.setSubjectId(subjectId);
        group.resetUUID();
        // The destination uses getId after the reset, and the original tree is copied there. The
        // source group's folder is read from but not changed.
        String currentSceneGroupFolderPath = pathProvider.getSubjectGroupDir(subjectId, group.getId());
        groupStore.copy(originSceneGroupFolderPath, currentSceneGroupFolderPath);
        deleteSceneGroup(group);
        return group;
    }
}
