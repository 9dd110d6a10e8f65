package com.telritra.android.maker.data.remote.editor;

import com.telritra.android.bean.Background;
import com.telritra.android.bean.SceneGroup;
import com.telritra.android.bean.Subject;
import com.telritra.android.bean.Video;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.editor.SubjectSceneGroupApi;
import com.telritra.android.scenecallback.SubjectManager;

import java.util.List;

/**
 * Scene groups of a subject, kept in the maker's working copy (SessionManager's temp repository).
 * The server receives them when the theme is published.
 */
public class SceneGroupRemoteRepository implements SubjectSceneGroupApi {

    private static SceneGroupRemoteRepository instance;

    public static synchronized SceneGroupRemoteRepository getInstance() {
        if (instance == null) {
            instance = new SceneGroupRemoteRepository();
        }
        return instance;
    }

    /**
     * Creates the group with its cover (sceneGroupName) and video (sceneGroupDesc) paths,
     * languages (tags), train types (images), min/max age, max reset times, stars colour and
     * stars jurisdiction, as StoryGroupListActivity passes them, and saves it.
     */
    @Override
    public void createSceneGroup(Subject subject, String sceneGroupName, String sceneGroupDesc, List<String> tags, List<String> images, int type, int taskType, int teacherType, int remarkType, int publishType, ResultCallback<SceneGroup> loadCallback) {
        SubjectManager manager = SessionManager.getInstance().getTempRepository();
        SceneGroup sceneGroup = manager.createSceneGroup(subject.getId());
        sceneGroup.setResourceFormatVersion(subject.getResourceFormatVersion());
        Background background = new Background();
        background.setSrcPath(sceneGroupName);
        sceneGroup.setBackground(background);
        Video video = new Video();
        video.setSrcPath(sceneGroupDesc);
        sceneGroup.setVideo(video);
        sceneGroup.setLanguage(tags);
        sceneGroup.setTrainType(images);
        sceneGroup.setMinAge(type);
        sceneGroup.setMaxAge(taskType);
        sceneGroup.setMaxResetTimes(teacherType);
        sceneGroup.setStarsColour(remarkType);
        sceneGroup.setStarsJurisdiction(publishType);
        sceneGroup.setOrder(subject.getSceneGroupUUIDs().size() + 1);
        manager.saveSceneGroupWithCallback(subject.getResourceFormatVersion(), sceneGroup, loadCallback);
    }

    /**
     * Removes the group from the subject, deletes its files and saves the subject.
     */
    @Override
    public void checkSubjectGroup(Subject subject, SceneGroup sceneGroup, final ResultCallback<Boolean> loadCallback) {
        SubjectManager manager = SessionManager.getInstance().getTempRepository();
        subject.getSceneGroupUUIDs().remove(sceneGroup.getId());
        manager.deleteSceneGroupFiles(subject.getResourceFormatVersion(), subject.getId(), sceneGroup.getId());
        manager.saveSubject(subject, new ResultCallback<Subject>() {
            @Override
            public void onSuccess(Subject result) {
                loadCallback.onSuccess(true);
            }

            @Override
            public void onError(int code, String message) {
                loadCallback.onError(code, message);
            }
        });
    }
}
