package com.telritra.android.maker.data.remote.editor;

import com.telritra.android.bean.Background;
import com.telritra.android.bean.SceneGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.editor.SceneGroupStoryApi;

import java.util.List;

/**
 * Stories of a scene group, kept in the maker's working copy (SessionManager's temp data source and
 * temp repository). The server receives them when the theme is published.
 */
public class StoryRemoteRepository implements SceneGroupStoryApi {

    private static StoryRemoteRepository instance;

    public static synchronized StoryRemoteRepository getInstance() {
        if (instance == null) {
            instance = new StoryRemoteRepository();
        }
        return instance;
    }

    /**
     * Removes the story from its scene group and saves the group.
     */
    @Override
    public void checkSceneGroupStory(SceneGroup sceneGroup, Story story, final ResultCallback<Boolean> resultCallback) {
        sceneGroup.getStories().remove(story);
        sceneGroup.getStoryUUIDs().remove(story.getUUID());
        SessionManager.getInstance().getTempRepository().saveSceneGroupWithCallback(sceneGroup.getResourceFormatVersion(), sceneGroup, new ResultCallback<SceneGroup>() {
            @Override
            public void onSuccess(SceneGroup result) {
                resultCallback.onSuccess(true);
            }

            @Override
            public void onError(int code, String message) {
                resultCallback.onError(code, message);
            }
        });
    }

    /**
     * 在专辑中创建绘本: a new story of the given type with the image as its background, the
     * language and the group's train types, placed after the group's stories. The story is saved
     * before the callback.
     */
    @Override
    public void createStoryInGroup(SceneGroup sceneGroup, int value, String text, String secondText, List<String> texts, ResultCallback<Story> resultCallback) {
        Story story = Story.newInstance(sceneGroup.getId());
        story.setSubjectId(sceneGroup.getSubjectId());
        story.setType(value);
        Background background = new Background();
        background.setSrcPath(text);
        story.setBackground(background);
        story.setLanguage(secondText);
        story.setTrainTypeList(texts);
        story.setOrder(sceneGroup.getStories().size() + 1);
        SessionManager.getInstance().getTempDataSource().saveStory(sceneGroup.getResourceFormatVersion(), story);
        resultCallback.onSuccess(story);
        // The caller appends the story to the group's lists on success; the group is saved after
        // that, so its story list on disk holds the new story.
        SessionManager.getInstance().getTempRepository().saveSceneGroup(sceneGroup.getResourceFormatVersion(), sceneGroup);
    }
}
