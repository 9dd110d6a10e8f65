/*
 * Describes one subject both as a Room entity in the subjects table, keyed by its string id, and
 * as a Gson model whose @Expose flags decide which fields go into JSON. Fields without @Ignore
 * become columns. The @Ignore fields exist only in memory and JSON: pricing, score settings, scene
 * and story selections, background, cover and train types. Scene groups and stories are held
 * either as UUID lists or as full objects, filled through the add methods. The list getters create
 * an empty list on first use, so callers can append to the list they receive.
 */
package com.telritra.android.bean;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 题目
 */

@Entity(tableName = "subjects", indices = {@Index(value = {"id"}, unique = true)})
public class Subject implements Serializable, Cloneable {

    // Room has no built-in mapping for Date, so these two columns can only be stored with a Date
    // type converter available to the database.
    @ColumnInfo(name = "create_time")
    @Expose
    private Date createTime;
    @ColumnInfo(name = "update_time")
    @Expose
    private Date updateTime;
    // With serialize = false, Gson reads sourceId from JSON but leaves it out when writing, while
    // Room still stores it in source_id. It is a boxed Integer, so an absent value stays null
    // rather than becoming 0.
    @Expose(serialize = false)
    @ColumnInfo(name = "source_id")
    private Integer sourceId;
    @Expose
    @ColumnInfo(name = "resource_format_version")
    private String resourceFormatVersion;
    // This is the @NonNull primary key, so every row needs an id before it is inserted.
    // newInstance is the shortcut that sets only this field.
    @Expose
    @NonNull
    @ColumnInfo(name = "id")
    @PrimaryKey
    private String id;
    @Expose
    @ColumnInfo(name = "name")
    private String name;
    @Expose
    @ColumnInfo(name = "type")
    private String topicType;
    @Expose
    @ColumnInfo(name = "author")
    private String author;
    @Expose
    @ColumnInfo(name = "difficulty")
    private String difficulty;
    @Expose
    @ColumnInfo(name = "has_narration")
    private boolean hasNarration;
    // The fields from here through status have no @ColumnInfo but are not ignored, so Room stores
    // each one under a column named after the field itself.
    @Expose
    private int difficultMin;
    @Expose
    private int difficultMax;
    // Without @Expose, code is skipped by a Gson instance that honours only exposed fields, so its
    // value comes only from the database or a setter.
    private String code;
    @Expose
    private int maxResetTimes;
    @Expose
    private int status;


    // Every field from here down is marked @Ignore and never reaches the subjects table. These
    // values exist only on the object and in its JSON.
    @Ignore
    @Expose
    private int caringTypeId;
    @Ignore
    @Expose
    private int payTypeId;
    @Ignore
    @Expose
    private int scorePermission;
    @Ignore
    @Expose
    private int scoreType;
    @Ignore
    @Expose
    private int starPriceBlue;
    @Ignore
    @Expose
    private int starPriceCyan;
    @Ignore
    @Expose
    private int starPriceGreen;
    @Ignore
    @Expose
    private int starPriceOrange;
    @Ignore
    @Expose
    private int starPriceRed;
    @Ignore
    @Expose
    private int starPriceViolet;
    @Ignore
    @Expose
    private int starPriceYellow;


    /**
     * 选取的场景UUID
     */
    @Expose
    @Ignore
    private List<String> sceneGroupUUIDs;
    /**
     * 选取模板
     */
    @Expose
    @Ignore
    private List<String> storyUUIDs;
    /**
     * 题目背景
     */
    @Ignore
    @Expose
    private Background background;
    // Like sourceId, cover is read from JSON but never written back out.
    @Ignore
    @Expose(serialize = false)
    private String cover;
    @Expose
    @Ignore
    private List<String> trainType;
    // These lists are exposed in neither direction, so full SceneGroup and Story objects never
    // appear in JSON; only the UUID lists do. They are filled in memory through addSceneGroup,
    // addStory or the setters.
    @Expose(deserialize = false, serialize = false)
    @Ignore
    private List<SceneGroup> sceneGroups;
    @Expose(deserialize = false, serialize = false)
    @Ignore
    private List<Story> stories;


    // Returns a subject with only its id set. Every other field keeps its Java default (null, 0 or
    // false), and the lists stay null until a getter or add method creates them.
    public static Subject newInstance(String id) {
        Subject subject = new Subject();
        subject.setId(id);
        return subject;
    }

    // Creates the list on the first call, so adding to a fresh subject works without a setter.
    // Duplicates are kept, because this is a plain ArrayList append.
    public void addSceneGroup(SceneGroup sceneGroup) {
        if (sceneGroups == null) {
            sceneGroups = new ArrayList<>();
        }
        sceneGroups.add(sceneGroup);
    }

    // Uses the same lazy creation as addSceneGroup, but for the UUID list that Gson writes out, so
    // UUIDs added here appear in serialized output.
    public void addSceneGroupUUIDs(String sceneGroupUUID) {
        if (sceneGroupUUIDs == null) {
            sceneGroupUUIDs = new ArrayList<>();
        }
        sceneGroupUUIDs.add(sceneGroupUUID);
    }

    public void addStory(Story story) {
        if (stories == null) {
            stories = new ArrayList<>();
        }
        stories.add(story);
    }

    public void addStoryUUIDs(String storyUUID) {
        if (storyUUIDs == null) {
            storyUUIDs = new ArrayList<>();
        }
        storyUUIDs.add(storyUUID);
    }


    public String getAuthor() {
        return this.author;
    }

    public Background getBackground() {
        return this.background;
    }

    public int getCaringTypeId() {
        return this.caringTypeId;
    }

    public String getCode() {
        return this.code;
    }

    public String getCover() {
        return this.cover;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public int getDifficultMax() {
        return this.difficultMax;
    }

    public int getDifficultMin() {
        return this.difficultMin;
    }

    public String getDifficulty() {
        return this.difficulty;
    }

    public boolean getHasNarration() {
        return this.hasNarration;
    }

    public String getId() {
        return this.id;
    }

    public int getMaxResetTimes() {
        return this.maxResetTimes;
    }

    public String getName() {
        return this.name;
    }

    public int getPayTypeId() {
        return this.payTypeId;
    }

    public String getResourceFormatVersion() {
        return this.resourceFormatVersion;
    }

    // Never returns null: a missing list is replaced by an empty one that is stored in the field,
    // so anything added to the returned list stays on the subject. After setSceneGroupUUIDs(null),
    // the next call creates a fresh empty list.
    public List<String> getSceneGroupUUIDs() {
        if (sceneGroupUUIDs == null) {
            sceneGroupUUIDs = new ArrayList<>();
        }
        return sceneGroupUUIDs;
    }

    // Follows the same create-on-read rule. The returned list is the field itself, not a copy.
    public List<SceneGroup> getSceneGroups() {
        if (sceneGroups == null) {
            sceneGroups = new ArrayList<>();
        }
        return sceneGroups;
    }

    public int getScorePermission() {
        return this.scorePermission;
    }

    public int getScoreType() {
        return this.scoreType;
    }

    public Integer getSourceId() {
        return this.sourceId;
    }

    public int getStarPriceBlue() {
        return this.starPriceBlue;
    }

    public int getStarPriceCyan() {
        return this.starPriceCyan;
    }

    public int getStarPriceGreen() {
        return this.starPriceGreen;
    }

    public int getStarPriceOrange() {
        return this.starPriceOrange;
    }

    public int getStarPriceRed() {
        return this.starPriceRed;
    }

    public int getStarPriceViolet() {
        return this.starPriceViolet;
    }

    public int getStarPriceYellow() {
        return this.starPriceYellow;
    }

    public int getStatus() {
        return this.status;
    }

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

    public String getTopicType() {
        return this.topicType;
    }

    // trainType has no add method, so callers append through this getter; that only works because
    // it returns the stored list.
    public List<String> getTrainType() {
        if (trainType == null) {
            trainType = new ArrayList<>();
        }
        return trainType;
    }

    public Date getUpdateTime() {
        return this.updateTime;
    }


    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBackground(Background background) {
        this.background = background;
    }

    public void setCaringTypeId(int caringTypeId) {
        this.caringTypeId = caringTypeId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setDifficultMax(int difficultMax) {
        this.difficultMax = difficultMax;
    }

    public void setDifficultMin(int difficultMin) {
        this.difficultMin = difficultMin;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public void setHasNarration(boolean hasNarration) {
        this.hasNarration = hasNarration;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaxResetTimes(int maxResetTimes) {
        this.maxResetTimes = maxResetTimes;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayTypeId(int payTypeId) {
        this.payTypeId = payTypeId;
    }

    public void setResourceFormatVersion(String resourceFormatVersion) {
        this.resourceFormatVersion = resourceFormatVersion;
    }

    public void setSceneGroupUUIDs(List<String> sceneGroupUUIDs) {
        this.sceneGroupUUIDs = sceneGroupUUIDs;
    }

    public void setSceneGroups(List<SceneGroup> sceneGroups) {
        this.sceneGroups = sceneGroups;
    }

    public void setScorePermission(int scorePermission) {
        this.scorePermission = scorePermission;
    }

    public void setScoreType(int scoreType) {
        this.scoreType = scoreType;
    }

    public void setSourceId(Integer sourceId) {
        this.sourceId = sourceId;
    }

    public void setStarPriceBlue(int starPriceBlue) {
        this.starPriceBlue = starPriceBlue;
    }

    public void setStarPriceCyan(int starPriceCyan) {
        this.starPriceCyan = starPriceCyan;
    }

    public void setStarPriceGreen(int starPriceGreen) {
        this.starPriceGreen = starPriceGreen;
    }

    public void setStarPriceOrange(int starPriceOrange) {
        this.starPriceOrange = starPriceOrange;
    }

    public void setStarPriceRed(int starPriceRed) {
        this.starPriceRed = starPriceRed;
    }

    public void setStarPriceViolet(int starPriceViolet) {
        this.starPriceViolet = starPriceViolet;
    }

    public void setStarPriceYellow(int starPriceYellow) {
        this.starPriceYellow = starPriceYellow;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStories(List<Story> stories) {
        this.stories = stories;
    }

    public void setTopicType(String topicType) {
        this.topicType = topicType;
    }

    public void setTrainType(List<String> trainType) {
        this.trainType = trainType;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
