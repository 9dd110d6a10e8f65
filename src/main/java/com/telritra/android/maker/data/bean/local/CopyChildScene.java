/*
 * Snapshot of a copy source, set once through the constructor: the subject, scene group and story
 * ids plus the copied icon groups. It has getters only and no setters. Serializable, so each
 * IconGroup must itself be Serializable for the whole object to serialize.
 */
package com.telritra.android.maker.data.bean.local;

import com.telritra.android.bean.IconGroup;

import java.io.Serializable;
import java.util.List;

/**
 * Icon groups copied from one story, with the subject, scene group and story they came from.
 */
public class CopyChildScene implements Serializable {
    private String subjectId;
    private String sceneGroupId;
    private String storyId;
    /**
     * Held by reference as passed, so changes the caller makes to that list later show through
     * getIconGroups.
     */
    private List<IconGroup> iconGroups;

    public CopyChildScene(String subjectId, String sceneGroupId, String storyId, List<IconGroup> iconGroups) {
        this.subjectId = subjectId;
        this.sceneGroupId = sceneGroupId;
        this.storyId = storyId;
        this.iconGroups = iconGroups;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getSceneGroupId() {
        return sceneGroupId;
    }

    public String getStoryId() {
        return storyId;
    }

    public List<IconGroup> getIconGroups() {
        return iconGroups;
    }
}
