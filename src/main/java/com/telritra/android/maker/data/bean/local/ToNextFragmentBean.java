/*
 * Bundles the same session values as IntentLearnBean's results form, as public fields set once
 * through a single constructor. It has no sandyClocks map, so default Java serialization covers
 * every field and no custom write or read step is needed.
 */
package com.telritra.android.maker.data.bean.local;

import com.telritra.android.maker.data.bean.SceneResultsGroup;
import com.telritra.android.maker.data.bean.Score;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ToNextFragmentBean implements Serializable {

    public String topicId;
    public String topicTitle;
    public int userType;
    public int topicType;
    public int currentTask;
    public SceneResultsGroup sceneResultsGroup;
    public int groupIndex;
    public int storyIndex;
    public String sceneKey;
    public int year;
    public int week;
    public String scoreId;
    public ArrayList<Integer> elementSequence;
    public boolean isLastScene;
    public int score3;
    public int score5;
    public int sceneProgress;
    public boolean test;
    public int pavilionId;
    /**
     * Named details here, unlike detail in IntentLearnBean, though both hold a List of
     * Score.Detail.
     */
    public List<Score.Detail> details;

    /**
     * Parameters follow the order of IntentLearnBean's first constructor, with sceneProgress in
     * the place of icon_progress, so call sites can pass the same argument list. The isTest
     * argument is stored in the field test.
     */
    public ToNextFragmentBean(int userType, int topicType, int currentTask, String topicId, String topicTitle,
                              SceneResultsGroup sceneResultsGroup, int groupIndex, int storyIndex,
                              String sceneKey, int year, int week, String scoreId, ArrayList<Integer> elementSequence
            , int score3, boolean isLastScene, int score5, int sceneProgress, boolean isTest, int pavilionId, List<Score.Detail> details) {
        this.userType = userType;
        this.topicType = topicType;
        this.currentTask = currentTask;
        this.topicId = topicId;
        this.topicTitle = topicTitle;
        this.sceneResultsGroup = sceneResultsGroup;
        this.groupIndex = groupIndex;
        this.storyIndex = storyIndex;
        this.sceneKey = sceneKey;
        this.year = year;
        this.week = week;
        this.scoreId = scoreId;
        this.elementSequence = elementSequence;
        this.score3 = score3;
        this.isLastScene = isLastScene;
        this.score5 = score5;
        this.sceneProgress = sceneProgress;
        this.test = isTest;
        this.pavilionId = pavilionId;
        this.details = details;
    }
}
