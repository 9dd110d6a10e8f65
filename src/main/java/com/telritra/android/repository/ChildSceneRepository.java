/*
 * Declares the storage contract for nine kinds of child scene: upload, click, ASR, hamster,
 * typing, draw, drag, fly-gophers and balance. Each kind has a load, a fetch and a save method.
 * All of them are addressed by a subject id, scene group id and story id, and all may throw
 * IOException. For every kind, exactly one of load or fetch also takes a target subject, scene
 * group and story, while the other takes only the four source ids. Save methods take the three
 * outer ids and the scene object, with no separate scene id. RepositoryFactory.sceneBuilder
 * produces the ChildSceneStore implementation for resource version "2.0".
 */
package com.telritra.android.repository;

import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.ClickChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.DrawChildScene;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.TypingChildScene;
import com.telritra.android.bean.UploadChildScene;

import java.io.IOException;

/**
 * 子图景存储接口
 */

public interface ChildSceneRepository {

    /**
     * For upload scenes the extra target triple is on the load side; fetchUploadScene takes only
     * the four source ids.
     */
    UploadChildScene loadUploadScene(String subjectId, String sceneGroupId, String storyId, String sceneId, String targetSubjectId, String targetSceneGroupId, String targetStoryId) throws IOException;

    /**
     * Click scenes split the other way from upload: this load takes four ids, and fetchClickScene
     * carries the target triple.
     */
    ClickChildScene loadClickScene(String subjectId, String sceneGroupId, String storyId, String sceneId) throws IOException;

    ASRChildScene loadAsrScene(String subjectId, String sceneGroupId, String storyId, String sceneId, String targetSubjectId, String targetSceneGroupId, String targetStoryId) throws IOException;

    void saveAsrScene(String subjectId, String sceneGroupId, String storyId, ASRChildScene asrChildScene) throws IOException;

    void saveUploadScene(String subjectId, String sceneGroupId, String storyId, UploadChildScene uploadChildScene) throws IOException;

    /**
     * Hamster follows the same split as upload and ASR: the target triple is on load, and
     * fetchHamsterScene takes four ids.
     */
    HamsterChildScene loadHamsterScene(String subjectId, String sceneGroupId, String storyId, String sceneId, String targetSubjectId, String targetSceneGroupId, String targetStoryId) throws IOException;

    TypingChildScene loadTypingScene(String subjectId, String sceneGroupId, String storyId, String sceneId) throws IOException;

    DrawChildScene loadDrawScene(String subjectId, String sceneGroupId, String storyId, String sceneId) throws IOException;

    void saveDrawScene(String subjectId, String sceneGroupId, String storyId, DrawChildScene drawChildScene) throws IOException;

    void saveDragScene(String subjectId, String sceneGroupId, String storyId, DragChildScene dragChildScene) throws IOException;

    FlyGophersChildScene loadFlyGophersScene(String subjectId, String sceneGroupId, String storyId, String sceneId) throws IOException;

    void saveBalanceScene(String subjectId, String sceneGroupId, String storyId, BalanceChildScene balanceChildScene) throws IOException;

    void saveHamsterScene(String subjectId, String sceneGroupId, String storyId, HamsterChildScene hamsterChildScene) throws IOException;

    DragChildScene loadDragScene(String subjectId, String sceneGroupId, String storyId, String sceneId) throws IOException;

    void saveFlyGophersScene(String subjectId, String sceneGroupId, String storyId, FlyGophersChildScene flyGophersChildScene) throws IOException;

    /**
     * Drag, fly-gophers, click, balance, draw and typing all put the target triple on their fetch
     * method and keep load to four ids.
     */
    DragChildScene fetchDragScene(String subjectId, String sceneGroupId, String storyId, String sceneId, String targetSubjectId, String targetSceneGroupId, String targetStoryId) throws IOException;

    /**
     * Takes only source ids, because for ASR the target triple belongs to loadAsrScene.
     */
    ASRChildScene fetchAsrScene(String subjectId, String sceneGroupId, String storyId, String sceneId) throws IOException;

    UploadChildScene fetchUploadScene(String subjectId, String sceneGroupId, String storyId, String sceneId) throws IOException;

    void saveTypingScene(String subjectId, String sceneGroupId, String storyId, TypingChildScene typingChildScene) throws IOException;

    void saveClickScene(String subjectId, String sceneGroupId, String storyId, ClickChildScene clickChildScene) throws IOException;

    FlyGophersChildScene fetchFlyGophersScene(String subjectId, String sceneGroupId, String storyId, String sceneId, String targetSubjectId, String targetSceneGroupId, String targetStoryId) throws IOException;

    BalanceChildScene loadBalanceScene(String subjectId, String sceneGroupId, String storyId, String sceneId) throws IOException;

    ClickChildScene fetchClickScene(String subjectId, String sceneGroupId, String storyId, String sceneId, String targetSubjectId, String targetSceneGroupId, String targetStoryId) throws IOException;

    BalanceChildScene fetchBalanceScene(String subjectId, String sceneGroupId, String storyId, String sceneId, String targetSubjectId, String targetSceneGroupId, String targetStoryId) throws IOException;

    DrawChildScene fetchDrawScene(String subjectId, String sceneGroupId, String storyId, String sceneId, String targetSubjectId, String targetSceneGroupId, String targetStoryId) throws IOException;

    HamsterChildScene fetchHamsterScene(String subjectId, String sceneGroupId, String storyId, String sceneId) throws IOException;

    /**
     * Callers must pass all seven ids, the four source ids first and then the three target ids.
     */
    TypingChildScene fetchTypingScene(String subjectId, String sceneGroupId, String storyId, String sceneId, String targetSubjectId, String targetSceneGroupId, String targetStoryId) throws IOException;
}
