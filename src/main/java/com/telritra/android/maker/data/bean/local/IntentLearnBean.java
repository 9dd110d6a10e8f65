/*
 * Bundles the values of one learning session into a single Serializable object: topic identity,
 * user and topic type, scene indexes, year and week, and scores and progress. It also holds either
 * a results group or a story with its timer map. Two constructors fill these two cases, and each
 * leaves the other case's fields at null, 0 or false. Java serialization writes every field by
 * default except sandyClocks, which is transient; writeObject and readObject carry it by hand, so
 * those two methods must handle its values in the same order.
 */
package com.telritra.android.maker.data.bean.local;

import android.util.SparseArray;

import com.telritra.android.bean.SceneGroup;
import com.telritra.android.maker.data.bean.SceneResultsGroup;
import com.telritra.android.maker.data.bean.Score;
import com.telritra.android.maker.data.bean.SpeckStory;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IntentLearnBean implements Serializable {
    private String topicId;
    private String topicTitle;
    private int userType;
    private int topicType;
    private int currentTask;
    private SceneResultsGroup sceneResultsGroup;
    private int groupIndex;
    private int storyIndex;
    private String sceneKey;
    private int year;
    private int week;
    private String scoreId;
    private SceneGroup sceneGroup;
    private ArrayList<Integer> elementSequence;
    private boolean isLastScene;
    private int score3;
    private int score5;
    private int icon_progress;
    /**
     * Transient because SparseArray is not Serializable, so default serialization skips it and the
     * custom writeObject/readObject pair carries it instead. After reading, it is null only if it
     * was null when written.
     */
    private transient SparseArray<Long> sandyClocks;
    private boolean test;
    private SpeckStory speckStory;
    private int pavilionId;
    /**
     * Score details list; the first constructor fills it from its details parameter, and the
     * second leaves it null.
     */
    private List<Score.Detail> detail;


    /**
     * No constructor sets this list, so it stays null until setIconGroupIds is called.
     */
    private ArrayList<String> iconGroupIds;

    public List<Score.Detail> getDetail() {
        return detail;
    }

    public void setDetail(List<Score.Detail> detail) {
        this.detail = detail;
    }

    public int getPavilionId() {
        return pavilionId;
    }

    public void setPavilionId(int pavilionId) {
        this.pavilionId = pavilionId;
    }

    public ArrayList<Integer> getElementSequence() {
        return elementSequence;
    }

    public void setElementSequence(ArrayList<Integer> elementSequence) {
        this.elementSequence = elementSequence;
    }

    public boolean isLastScene() {
        return isLastScene;
    }

    public void setLastScene(boolean lastScene) {
        isLastScene = lastScene;
    }

    public int getIcon_progress() {
        return icon_progress;
    }

    public void setIcon_progress(int icon_progress) {
        this.icon_progress = icon_progress;
    }

    public int getScore3() {
        return score3;
    }

    public void setScore3(int score3) {
        this.score3 = score3;
    }

    public ArrayList<String> getIconGroupIds() {
        return iconGroupIds;
    }

    public void setIconGroupIds(ArrayList<String> iconGroupIds) {
        this.iconGroupIds = iconGroupIds;
    }

    public int getScore5() {
        return score5;
    }

    public void setScore5(int score5) {
        this.score5 = score5;
    }

    public String getScoreId() {
        return scoreId;
    }

    public void setScoreId(String scoreId) {
        this.scoreId = scoreId;
    }

    public boolean isTest() {
        return test;
    }

    public void setTest(boolean test) {
        this.test = test;
    }

    public SceneGroup getSceneGroup() {
        return sceneGroup;
    }

    public void setSceneGroup(SceneGroup sceneGroup) {
        this.sceneGroup = sceneGroup;
    }

    /**
     * Results form: fills the results group, scene key, score id, element sequence, scores and
     * progress, while speckStory, sandyClocks, sceneGroup and iconGroupIds stay null. The isTest
     * argument is stored in the field test.
     */
    public IntentLearnBean(int userType, int topicType, int currentTask, String topicId, String topicTitle,
                           SceneResultsGroup sceneResultsGroup, int groupIndex, int storyIndex,
                           String sceneKey, int year, int week, String scoreId, ArrayList<Integer> elementSequence, int score3, boolean isLastScene, int score5, int icon_progress, boolean isTest, int pavilionId, List<Score.Detail> details) {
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
        this.icon_progress = icon_progress;
        this.test = isTest;
        this.pavilionId = pavilionId;
        this.detail = details;
    }


    /**
     * Story form: fills speckStory, the sandyClocks map and sceneGroup along with the indexes,
     * year, week and task. topicId, sceneKey, scoreId, sceneResultsGroup, elementSequence and
     * detail stay null, and the scores, progress and pavilionId stay 0.
     */
    public IntentLearnBean(int userType, int topicType, SpeckStory speckStory, SparseArray<Long> sandyClocks,
                           int groupIndex, int storyIndex, SceneGroup sceneGroup,
                           int year, int week, String topicTitle, int currentTask, boolean isTest) {
        this.userType = userType;
        this.topicType = topicType;
        this.speckStory = speckStory;
        this.sandyClocks = sandyClocks;
        this.groupIndex = groupIndex;
        this.storyIndex = storyIndex;
        this.sceneGroup = sceneGroup;
        this.year = year;
        this.week = week;
        this.topicTitle = topicTitle;
        this.currentTask = currentTask;
        this.test = isTest;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getTopicType() {
        return topicType;
    }

    public void setTopicType(int topicType) {
        this.topicType = topicType;
    }

    public SpeckStory getSpeckStory() {
        return speckStory;
    }

    public void setSpeckStory(SpeckStory speckStory) {
        this.speckStory = speckStory;
    }

    public SparseArray<Long> getSandyClocks() {
        return sandyClocks;
    }

    public void setSandyClocks(SparseArray<Long> sandyClocks) {
        this.sandyClocks = sandyClocks;
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    public void setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
    }

    public int getStoryIndex() {
        return storyIndex;
    }

    public void setStoryIndex(int storyIndex) {
        this.storyIndex = storyIndex;
    }

    public String getSceneKey() {
        return sceneKey;
    }

    public void setSceneKey(String sceneKey) {
        this.sceneKey = sceneKey;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public int getCurrentTask() {
        return currentTask;
    }

    public void setCurrentTask(int currentTask) {
        this.currentTask = currentTask;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public SceneResultsGroup getSceneResultsGroup() {
        return sceneResultsGroup;
    }

    public void setSceneResultsGroup(SceneResultsGroup sceneResultsGroup) {
        this.sceneResultsGroup = sceneResultsGroup;
    }

    /**
     * Writes the default fields first, then sandyClocks as a count followed by key/value pairs. A
     * null map is written as count -1, which differs from an empty map's 0. For example, a map of
     * {3: 1200L, 7: 800L} writes 2, then 3, 1200L, 7, 800L in index order.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        int size = sandyClocks == null ? -1 : sandyClocks.size();
        out.writeInt(size);
        for (int i = 0; i < size; i++) {
            out.writeInt(sandyClocks.keyAt(i));
            out.writeObject(sandyClocks.valueAt(i));
        }
    }

    /**
     * Mirrors writeObject: defaultReadObject must come first so the stream position matches, and
     * then the count and pairs are read in the order they were written.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        int size = in.readInt();
        // A negative count means the map was null when written, so the transient field is left at
        // its default of null.
        if (size >= 0) {
            // The count is used as the initial capacity, so the map does not need to grow while
            // the pairs are put back.
            sandyClocks = new SparseArray<>(size);
            for (int i = 0; i < size; i++) {
                int key = in.readInt();
                // The value was written with writeObject, so it is read back as an Object and cast
                // to Long; a stream holding another type at this point throws ClassCastException.
                sandyClocks.put(key, (Long) in.readObject());
            }
        }
    }
}
