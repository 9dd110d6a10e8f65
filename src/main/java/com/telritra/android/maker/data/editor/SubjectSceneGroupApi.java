package com.telritra.android.maker.data.editor;

import com.telritra.android.bean.SceneGroup;
import com.telritra.android.bean.Subject;
import com.telritra.android.callback.ResultCallback;

import java.util.List;

/**
 * Scene group operations within a subject. Both methods are void and deliver their result through
 * the callback. In createSceneGroup the five int codes sit side by side, so passing them in the
 * wrong order still compiles.
 */
public interface SubjectSceneGroupApi {
    /**
     * Create a scene group
     *
     * @param subject the subject
     * @param sceneGroupName the name of the scene group
     * @param sceneGroupDesc the description of the scene group
     * @param tags the scene group keyword tags
     * @param images the scene group bg images
     * @param type the scene group type
     * @param taskType the scene group task type
     * @param teacherType the scene group teacher type
     * @param remarkType the scene group remark type
     * @param publishType the scene group publish type
     * @param loadCallback the callback
     */
    void createSceneGroup(Subject subject, String sceneGroupName, String sceneGroupDesc, List<String> tags, List<String> images, int type, int taskType, int teacherType, int remarkType, int publishType, ResultCallback<SceneGroup> loadCallback);

    /**
     * @param subject the subject
     * @param sceneGroup the scene group
     * @param loadCallback the callback
     */
    void checkSubjectGroup(Subject subject, SceneGroup sceneGroup, ResultCallback<Boolean> loadCallback);
}
