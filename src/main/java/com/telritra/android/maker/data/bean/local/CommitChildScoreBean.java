/*
 * Holds one child-score entry to commit: a Score.Detail, the local media files recorded for it,
 * and the scene progress values at that point. Its fields are public, so callers can set them
 * directly or use one of three constructors. Each constructor fills a different subset of fields,
 * and any field a constructor skips keeps null, 0 or false.
 */
package com.telritra.android.maker.data.bean.local;

import com.telritra.android.enums.ScoreType;
import com.telritra.android.maker.data.bean.Score;

import java.io.Serializable;
import java.util.List;

public class CommitChildScoreBean implements Serializable {
    public ScoreType scoreType;
    public List<String> imagePathList;//图片的本地路径
    public int sceneGroupProgress;
    public int sceneProgress;
    public boolean isNextIconLocked;
    public Score.Detail detail;
    // Voice data
    public String voicePath;//语音的本地路径
    // Video data
    public String videoPath;// 表示视频文件的路径

    public CommitChildScoreBean(Score.Detail detail) {
        this.detail = detail;
    }

    /**
     * Media form: sets the image, voice and video paths, but leaves scoreType null.
     */
    public CommitChildScoreBean(Score.Detail detail, List<String> imagePathList, String voicePath, String videoPath,
                                int sceneGroupProgress, int sceneProgress, boolean isNextIconLocked) {
        this.detail = detail;
        this.imagePathList = imagePathList;
        this.voicePath = voicePath;
        this.videoPath = videoPath;
        this.sceneGroupProgress = sceneGroupProgress;
        this.sceneProgress = sceneProgress;
        this.isNextIconLocked = isNextIconLocked;
    }

    /**
     * Typed form: sets scoreType and voicePath, while imagePathList and videoPath stay null.
     */
    public CommitChildScoreBean(Score.Detail detail, ScoreType scoreType, String voicePath,
                                int sceneGroupProgress, int sceneProgress, boolean isNextIconLocked) {
        this.detail = detail;
        this.scoreType = scoreType;
        this.voicePath = voicePath;
        this.sceneGroupProgress = sceneGroupProgress;
        this.sceneProgress = sceneProgress;
        this.isNextIconLocked = isNextIconLocked;
    }
}
