/*
 * Rebuilds a scene group from disk. readFile gets the config text, Gson maps it to a SceneGroup,
 * and the background and video load from the group folder. Each story listed by UUID is then
 * loaded through StoryLoader from the paths SceneResolver gives. The group's star count is
 * computed from the stories that loaded.
 */
package com.telritra.android.scene.loader;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telritra.android.bean.SceneGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.storage.path.ResourceLoader;
import com.telritra.android.storage.path.SceneResolver;
import com.telritra.android.repository.SceneLoader;
import com.telritra.android.repository.story.StoryLoader;
import com.telritra.android.scenecallback.SubjectManager;
import com.telritra.android.util.FileUtils;

import java.io.IOException;

public class SceneGroupLoader implements SceneLoader<SceneGroup, String, String, String> {
    private SceneResolver pathProvider;
    private SceneLoader<Story, String, String, String> storyStore;
    private Gson gson;

    public SceneGroupLoader(SceneResolver pathProvider, ResourceLoader resourceLoader) {
        this.pathProvider = pathProvider;
        storyStore = new StoryLoader(resourceLoader);
        gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();
    }

    /**
     * Returns at once for a null group; background and video are each optional and load relative
     * to the group folder.
     */
    private void loadResources(SceneGroup sceneGroup, String sceneGroupFoler) {
        if (sceneGroup == null) {
            return;
        }
        if (sceneGroup.getBackground() != null) {
            sceneGroup.getBackground().load(sceneGroupFoler);
        }
        if (sceneGroup.getVideo() != null) {
            sceneGroup.getVideo().load(sceneGroupFoler);
        }
    }

    @Override
    public String readFile(String path) throws IOException {
        return FileUtils.readTextOrAlternate(path);
    }

    @Override
    public SceneGroup loadScene(String folderPath, String filePath) throws IOException {
        String jsonStr = readFile(filePath);
        SceneGroup group = gson.fromJson(jsonStr, SceneGroup.class);
        loadResources(group, folderPath);
        // Stories present in the JSON are dropped, and the list is rebuilt from storyUUIDs and the
        // story files.
        group.getStories().clear();
        // Orders start at 1 and advance only for stories that loaded, so a null result leaves no
        // gap. For UUIDs a, b and c with b returning null, a gets order 1 and c gets order 2.
        int order = 1;
        int starsCount = 0;

        for (String storyUUID : group.getStoryUUIDs()) {
            String sceneFolderPath = pathProvider.getSceneDir(folderPath, storyUUID);
            String sceneJsonFilePath = pathProvider.getSceneConfigPath(folderPath, group.getId(), storyUUID);

            Story story = storyStore.loadScene(sceneFolderPath, sceneJsonFilePath);
            // intValue is taken per story before multiplying by SubjectManager.maxRetries. Sums of
            // 3 and 2 with a factor of 3 give a total of 15.
            if (story != null) {

                story.setSceneGroupId(group.getId());
                story.setSubjectId(group.getSubjectId());
                //累加每个场景的星星倍数之和乘以系数
                starsCount += story.getStarMultipleSum().intValue() * SubjectManager.maxRetries;
                story.setOrder(order);

                group.getStories().add(story);
                order++;
            }
        }
        // Set after the loop, so the count covers only stories that loaded.
        group.setStarsCount(starsCount);
        return group;
    }
}
