/*
 * Snapshot of a copy source: the subject and scene group ids plus the copied stories. All three
 * are set in the constructor and read through getters only, with no setters.
 */
package com.telritra.android.maker.data.bean.local;

import com.telritra.android.bean.Story;

import java.io.Serializable;
import java.util.List;

/**
 * Stories copied from one scene group, kept until pasted into another.
 */
public class CopyScene implements Serializable {
    private String subjectId;
    private String sceneGroupId;
    /**
     * Held by reference as passed, so edits the caller makes to the list after construction change
     * what getStories returns.
     */
    private List<Story> stories;

    public CopyScene(String subjectId, String sceneGroupId, List<Story> stories) {
        this.subjectId = subjectId;
        this.sceneGroupId = sceneGroupId;
        this.stories = stories;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getSceneGroupId() {
        return sceneGroupId;
    }

    public List<Story> getStories() {
        return stories;
    }
}
