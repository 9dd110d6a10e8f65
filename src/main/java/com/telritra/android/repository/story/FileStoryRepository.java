/*
 * Stores Story objects as a directory plus a configuration file, both located by SceneResolver
 * from the subject id, scene group id and story UUID. Reads go through a StoryLoader built over
 * the given ResourceLoader, writes through a RemoteStore, and persistStory serialises with its own
 * Gson. createStory and copyStory load a story, assign new ids and a fresh UUID, copy its
 * directory, and then persist the updated JSON.
 */
package com.telritra.android.repository.story;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telritra.android.bean.Story;
import com.telritra.android.repository.ResourceWriter;
import com.telritra.android.repository.SceneLoader;
import com.telritra.android.repository.StoryEditor;
import com.telritra.android.storage.path.ResourceLoader;
import com.telritra.android.storage.path.SceneResolver;

import java.io.IOException;

/**
 * 基于文件资源的程序仓库
 */
public class FileStoryRepository implements StoryEditor {
    private Gson gson;
    private ResourceWriter<Story,String,String,String> writer;
    private SceneResolver pathResolver;
    private SceneLoader<Story,String,String,String> loader;

    public FileStoryRepository( SceneResolver pathResolver,ResourceLoader imageResolver) {
        this.pathResolver = pathResolver;
        this.loader = new StoryLoader(imageResolver);
        this.writer = new RemoteStore();
        // Only fields marked @Expose are serialised, and dates use the yyyy-MM-dd HH:mm:ss
        // pattern.
        gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();
    }

    @Override
    public void saveStory(Story content) throws IOException {
        String subjectId = content.getSubjectId();

        String sceneGroupPath = pathResolver.getGroupSceneDir(subjectId,content.getSceneGroupId(),content.getUUID());
        String sceneGroupSettingPath = pathResolver.getGroupSceneConfigPath(subjectId,content.getSceneGroupId(),content.getUUID());

        // Passes both the directory and the config path to the writer with the Story, whereas
        // persistStory writes only the config text.
        writer.save(sceneGroupPath,sceneGroupSettingPath,content);
    }

    @Override
    public void persistStory(Story story) throws IOException {
        String json = gson.toJson(story);

        String subjectId = story.getSubjectId();

        String sceneGroupSettingPath = pathResolver.getGroupSceneConfigPath(subjectId,story.getSceneGroupId(),story.getUUID());

        writer.write(sceneGroupSettingPath,json);
    }

    @Override
    public Story createStory(String subjectId, String sceneGroupId, String uuid) throws IOException {
        // The source directory is resolved before resetUUID changes the UUID; resolved afterwards,
        // it would point at the new location instead of the source.
        String originalSceneGroupPath = pathResolver.getGroupSceneDir(subjectId,sceneGroupId,uuid);
        // 拷贝图景组数据
        Story sceneGroup = loadStory(subjectId,sceneGroupId,uuid);

        // 更改uuid
        sceneGroup.setSubjectId(subjectId);
        sceneGroup.setSceneGroupId(sceneGroupId);
        // The new directory path below depends on this fresh UUID, so the reset must come first.
        // Because subject and scene group stay the same here, the result is a duplicate beside the
        // original.
        sceneGroup.resetUUID();
        // 拷贝数据文件
        String newSceneGroupPath = pathResolver.getGroupSceneDir(subjectId,sceneGroupId,sceneGroup.getUUID());
        writer.copy(originalSceneGroupPath,newSceneGroupPath);

        // 保存数据
        persistStory(sceneGroup);

        return sceneGroup;
    }

    @Override
    public Story copyStory(String originalSubjectId, String originalSceneGroupId, String originalUUID, String subjectId, String sceneGroupId) throws IOException {
        String originalSceneGroupPath = pathResolver.getGroupSceneDir(originalSubjectId,originalSceneGroupId,originalUUID);

        // 拷贝图景组数据
        Story sceneGroup = loadStory(originalSubjectId, originalSceneGroupId, originalUUID);

        // 更改uuid
        sceneGroup.setSubjectId(subjectId);
        sceneGroup.setSceneGroupId(sceneGroupId);
        sceneGroup.resetUUID();
        // 拷贝数据文件
        String newSceneGroupPath = pathResolver.getGroupSceneDir(subjectId,sceneGroupId,sceneGroup.getUUID());
        // Copies the original directory before persistStory writes the JSON carrying the new ids
        // into the new story's config path.
        writer.copy(originalSceneGroupPath,newSceneGroupPath);

        // 保存数据
        persistStory(sceneGroup);

        return sceneGroup;
    }

    /**
     * Resolves the directory and config path from the same three ids and lets the StoryLoader
     * build the Story from them.
     */
    public Story loadStory(String subjectId,String sceneGroupId,String UUID) throws IOException {
        String sceneGroupPath = pathResolver.getGroupSceneDir(subjectId,sceneGroupId,UUID);
        String sceneGroupSettingPath = pathResolver.getGroupSceneConfigPath(subjectId,sceneGroupId,UUID);

        return this.loader.loadScene(sceneGroupPath,sceneGroupSettingPath);
    }
}
