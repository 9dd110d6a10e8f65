/*
 * Holds one scene group: its id, subject, languages, age range, star settings, publish status, a
 * story list and a list of story UUIDs. Gson's Expose marks the JSON fields, and stories and
 * starsCount are excluded from JSON in both directions. Room's Ignore leaves only id,
 * languageList, resourceFormatVersion, status and subjectId visible to Room. The list getters
 * create an empty list on demand and store it in the field, so they never return null.
 */
package com.telritra.android.bean;

import androidx.room.Ignore;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class SceneGroup implements Serializable, Cloneable {

    /**
     * 作者
     */
    @Expose
    @Ignore
    private String author;

    /**
     * 背景设置
     */
    @Expose
    @Ignore
    private Background background;

    /**
     * 创建时间
     */
    @Expose
    @Ignore
    private Date createTime;

    @Expose
    private String id;

    /**
     * 每个场景支持的语言类型
     */
    @Expose
    private List<String> languageList;

    /**
     * 最大使用年龄
     */
    @Expose
    @Ignore
    private int maxAge;

    @Expose
    @Ignore
    private int maxResetTimes;

    /**
     * 最小使用年龄
     */
    @Expose
    @Ignore
    private int minAge;

    @Expose
    @Ignore
    private Integer order;

    @Expose
    @Ignore
    private int reset;

    @Expose
    private String resourceFormatVersion;

    @Expose
    @Ignore
    private int starsColour;

    /**
     * Kept out of JSON in both directions, so after deserialization it is null and getStarsCount
     * reports 1.
     */
    @Expose(serialize = false, deserialize = false)
    @Ignore
    private Integer starsCount;

    @Expose
    @Ignore
    private int starsJurisdiction;

    /**
     * 发布状态
     */
    @Expose
    private int status;

    /**
     * Exists only in memory, because neither JSON nor Room includes it. After deserialization it
     * stays null until addStory, setStories or getStories creates it.
     */
    @Expose(serialize = false, deserialize = false)
    @Ignore
    private List<Story> stories;

    @Expose
    @Ignore
    private List<String> storyUUIDs;

    @Expose
    private String subjectId;

    @Expose
    @Ignore
    private String topicType;

    @Expose
    @Ignore
    private List<String> trainTypeList;

    @Expose
    @Ignore
    private Video video;

    /**
     * Sets the subject and a fresh 32-character hex id. Every other field keeps its Java default:
     * null for objects and lists, 0 for ints.
     */
    public static SceneGroup newInstance(String subjectId){
        SceneGroup sceneGroup = new SceneGroup();
        sceneGroup.setSubjectId(subjectId);
        sceneGroup.resetUUID();
        return sceneGroup;
    }

    /**
     * The list is created on first use. Duplicates are not checked, so adding the same story twice
     * stores it twice.
     */
    public void addStory(Story story) {
        if (stories == null) {
            stories = new ArrayList<>();
        }
        stories.add(story);
    }

    /**
     * @param storyUUId
     */
    public void addStoryUUIDs(String storyUUId) {
        // Uses the same lazy creation as addStory. The UUID list and the story list are kept
        // apart, so adding to one leaves the other unchanged.
        if (storyUUIDs == null) {
            storyUUIDs = new ArrayList<>();
        }
        storyUUIDs.add(storyUUId);
    }

    public String getAuthor() {
        return author;
    }

    public Background getBackground() {
        return background;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    /**
     * A missing list is replaced by an empty one that is stored in the field, so changes made to
     * the returned list stay in this object.
     */
    public List<String> getLanguage() {
        if (languageList == null) {
            languageList = new ArrayList<>();
        }
        return languageList;
    }

    public int getMaxAge() {
        return maxAge;
    }

    public int getMaxResetTimes() {
        return maxResetTimes;
    }

    public int getMinAge() {
        return minAge;
    }

    public Integer getOrder() {
        return order;
    }

    public int getReset() {
        return reset;
    }

    public String getResourceFormatVersion() {
        return resourceFormatVersion;
    }

    public int getStarsColour() {
        return starsColour;
    }

    /**
     * A null count reads as 1. For example, a group just read from JSON reports 1, because this
     * field is never filled from JSON.
     */
    public Integer getStarsCount() {
        return starsCount == null ? 1 : starsCount;
    }

    public int getStarsJurisdiction() {
        return starsJurisdiction;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Like getLanguage, the list is created on demand and returned directly, so callers can add to
     * it.
     */
    public List<Story> getStories() {
        if (stories == null) {
            stories = new ArrayList<>();
        }
        return stories;
    }

    public List<String> getStoryUUIDs() {
        if (storyUUIDs == null) {
            storyUUIDs = new ArrayList<>();
        }
        return storyUUIDs;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getTopicType() {
        return topicType;
    }

    public List<String> getTrainType() {
        if (trainTypeList == null) {
            trainTypeList = new ArrayList<>();
        }
        return trainTypeList;
    }

    /**
     * Unlike the list getters, this does not store what it creates. While the field is null, each
     * call returns a new Video, so changes to that object are lost unless it is passed to
     * setVideo.
     */
    public Video getVideo() {
        return video == null ? new Video() : video;
    }

    public void resetUUID(){
        this.id = UUID.randomUUID().toString().replace("-", "");
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBackground(Background background) {
        this.background = background;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * May store null; the getter then creates a new empty list on its next call.
     */
    public void setLanguage(List<String> languageList) {
        this.languageList = languageList;
    }

    public void setMaxAge(int maxAge) {
        this.maxAge = maxAge;
    }

    public void setMaxResetTimes(int maxResetTimes) {
        this.maxResetTimes = maxResetTimes;
    }

    public void setMinAge(int minAge) {
        this.minAge = minAge;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setReset(int reset) {
        this.reset = reset;
    }

    public void setResourceFormatVersion(String resourceFormatVersion) {
        this.resourceFormatVersion = resourceFormatVersion;
    }

    public void setStarsColour(int starsColour) {
        this.starsColour = starsColour;
    }

    public void setStarsCount(Integer starsCount) {
        this.starsCount = starsCount;
    }

    public void setStarsJurisdiction(int starsJurisdiction) {
        this.starsJurisdiction = starsJurisdiction;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStories(List<Story> stories) {
        this.stories = stories;
    }

    public void setStoryUUIDs(List<String> storyUUIDs) {
        this.storyUUIDs = storyUUIDs;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setTopicType(String topicType) {
        this.topicType = topicType;
    }

    public void setTrainType(List<String> trainTypeList) {
        this.trainTypeList = trainTypeList;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

}
