/*
 * Holds one theme as Gson parses it from the server's JSON, with each field bound to a snake_case
 * key by its SerializedName annotation. Most integer flags are read through boolean helpers that
 * test for exactly 1, so any other value counts as false. Creation and modification times are kept
 * as strings that hold either the server's formatted text or epoch milliseconds written by the
 * setters, and getCreateTime decodes both forms. The instance owns its language list: setLanguages
 * copies into it, and getLanguageTypes turns it into Language values on each call. cloneInstance
 * gives a shallow copy.
 */
package com.telritra.android.maker.data.bean.network;

import com.google.gson.annotations.SerializedName;
import com.telritra.android.bean.Language;
import com.telritra.android.util.DateFormatter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Theme implements Serializable, Cloneable {
    /**
     * Candidate codes for priceType; nothing in this class compares against them.
     */
    public static int PRICE_TYPE_NORMAL = 1;
    public static int PRICE_TYPE_VIP = 2;
    public static int PRICE_TYPE_FREE = 3;
    public static int PRICE_TYPE_VIP_FREE = 4;

    /**
     * 主题ID
     */
    @SerializedName("id")
    public String id;
    /**
     * 关怀类型ID
     */
    @SerializedName("heard_shape_type")
    public int caringTypeId;
    /**
     * 主题名称
     */
    @SerializedName("name")
    public String title;
    /**
     * 主题编码
     */
    @SerializedName("topic_code")
    public String topicCode;
    /**
     * 作者
     */
    @SerializedName("maker")
    public String author;
    @SerializedName("modifier_name")
    public String modifierName;
    /**
     * Stored as it comes from scene_count; nothing here keeps it consistent with completedCount.
     */
    @SerializedName("scene_count")
    public int count;
    /**
     * 主题状态
     */
    @SerializedName("status")
    public int status;
    /**
     * 主题包的小封面
     */
    @SerializedName("thumbnail_file_path")
    public String thumb;

    /**
     * File id paired with the path in thumb; the same path and id pairing repeats below for cover,
     * res and simplify_res.
     */
    @SerializedName("thumbnail_file_id")
    public String thumbFid;
    /**
     * 主题包大图
     */
    @SerializedName("cover_file_path")
    public String cover;
    @SerializedName("cover_file_id")
    public String coverFid;
    /**
     * 主题套件的原文件地址
     */
    @SerializedName("res_file_path")
    public String resFilePath;
    /**
     * Private, so other code reads it through getResFileId, while Gson still fills it by
     * reflection.
     */
    @SerializedName("res_file_id")
    private String resFileId;
    /**
     * 简化版的资源包文件
     */
    @SerializedName("simplify_res_file_path")
    public String simplifyResFilePath;
    @SerializedName("simplify_res_file_id")
    public String simplifyResFileId;
    /**
     * 资源包版本
     */
    @SerializedName("res_version")
    public int resVersion;
    /**
     * 资源格式的版本号
     */
    @SerializedName("res_format_version")
    public String resFormatVersion;

    /**
     * A long, so sizes above Integer.MAX_VALUE bytes parse without overflow.
     */
    @SerializedName("res_file_size")
    public long resFileSize;

    /**
     * Raw flag: isVisible is true only for exactly 1, while getVisible returns the raw number.
     */
    @SerializedName("is_visible")
    private int visible;
    /**
     * 已完成的课程/场景个数
     */
    @SerializedName("scene_complete_count")
    public int completedCount;
    /**
     * The server's raw string, kept apart from the integer bounds difficultyMin and difficultyMax
     * below.
     */
    @SerializedName("difficulty")
    public String difficulty;
    @SerializedName("max_difficulty")
    public int difficultyMax;
    @SerializedName("min_difficulty")
    public int difficultyMin;
    /**
     * 是否已购买: 1:是
     */
    @SerializedName("is_bought")
    public int isBuy;
    /**
     * 是否已达成
     */
    @SerializedName("is_finish")
    public int isFinish;

    /**
     * Theme-level lock from is_locked, separate from sceneLocked; read it through isLocked or
     * getLocked.
     */
    @SerializedName("is_locked")
    private int locked;
    /**
     * 场景是否上锁, 1: 上锁
     */
    @SerializedName("scene_is_locked")
    public int sceneLocked;

    /**
     * Marked deprecated and read by no method here; pricing is carried by payTypeId, priceType and
     * coinPrice.
     */
    @SerializedName("is_free")
    @Deprecated
    public int isFree;
    /**
     * 付费类型
     */
    @SerializedName("cash_type")
    public int payTypeId;

    /**
     * 是否为草稿
     */
    @SerializedName("is_draft")
    public int isDraft;

    /**
     * Null when the JSON omits attach_files; getAttachFilesList returns this same reference
     * without copying it.
     */
    @SerializedName("attach_files")
    public List<AttachFiles> attachFilesList;

    /**
     * 打分权限
     */
    @SerializedName("score_permission")
    public Integer scorePermission;

    /**
     * 打分类型
     */
    @SerializedName("score_type")
    public Integer scoreType;
    /**
     * 场景售价
     */
    @SerializedName("direct_manual_score_amount")
    public int starPriceRed;
    /**
     * Each colour's price comes from its own key ending in _amount; TopicStatistics reads its
     * per-colour counts from the same keys without that suffix.
     */
    @SerializedName("asr_manual_score_amount")
    public int starPriceYellow;
    @SerializedName("asr_score_amount")
    public int starPriceBlue;
    @SerializedName("purple_direct_manual_score_amount")
    public int starPriceViolet;
    @SerializedName("orange_score_amount")
    public int starPriceOrange;
    @SerializedName("cyan_score_amount")
    public int starPriceCyan;
    @SerializedName("green_score_amount")
    public int starPriceGreen;
    /**
     * A plain int, so when the key is missing from the JSON it stays 0.
     */
    @SerializedName("student_topic_id")
    public int studentTopicId;
    /**
     * 创建时间
     */
    @SerializedName("created")
    private String createTime;
    /**
     * 修改时间
     */
    @SerializedName("modified")
    private String modifyTime;

    /**
     * 是否含有讲述
     */
    @SerializedName("has_story")
    private String hasNarrate;

    /**
     * 主题类型
     */
    @SerializedName("type")
    public int type;

    /**
     * 语言类型
     */
    @SerializedName("language_list")
    private List<String> languages;

    /**
     * 训练类型
     */
    @SerializedName("training_type_list")
    public List<String> trainTypeList;

    /**
     * 馆id
     */
    @SerializedName("pavilion_id")
    public int pavilionId;

    /**
     * Reached only by direct field access, while pavilionId also has a getter and a setter.
     */
    @SerializedName("pavilion_type")
    public int pavilionType;

    /**
     * 重玩次数
     */
    @SerializedName("reset_count_limit")
    public int maxResetTimes;

    /**
     * 附加服务类型
     */
    @SerializedName("additional_service_id")
    public int additionalType;

    /**
     * 价格类型
     */
    @SerializedName("price_type")
    public int priceType;

    /**
     * 价格id
     */
    @SerializedName("coin_price_group_id")
    public int coinPrice;

    /**
     * 货币类型
     */
    @SerializedName("coin_type")
    public int coinType;

    /**
     * 点赞状态(家长）
     * 1=已点赞
     */
    @SerializedName("parent_like_status")
    public int isParentLove;
    /**
     * 点赞状态(老师）
     * 1=已点赞
     */
    @SerializedName("teacher_like_status")
    public int isTeacherLove;
    /**
     * 点赞状态(学生）
     * 1=已点赞
     */
    @SerializedName("student_like_status")
    public int isStudentLove;

    /**
     * Object.clone copies primitive and String fields, but attachFilesList, languages and
     * trainTypeList stay shared with the original, so changing one of those lists changes it in
     * both objects.
     */
    public Theme cloneInstance() {
        try {
            // Theme implements Cloneable, so this cast copy succeeds and the catch path is not
            // reached for this class.
            return (Theme) this.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        return null;
    }

    public int getAdditionalType() {
        return additionalType;
    }

    public List<AttachFiles> getAttachFilesList() {
        return attachFilesList;
    }

    public int getCaringTypeId() {
        return caringTypeId;
    }

    /**
     * Reads text in the form year-month-day hours:minutes:seconds, as sent in the created field,
     * or epoch milliseconds as stored by setCreateTime.
     */
    public Date getCreateTime() {
        // Text made only of digits, with an optional leading minus, is read as epoch milliseconds,
        // the form setCreateTime stores. For example, "1500" gives a Date 1500 ms after the epoch.
        if (createTime != null && createTime.matches("-?\\d+")) {
            return new Date(Long.parseLong(createTime));
        }
        // Null and non-numeric text fall through to DateFormatter.parse with the server's pattern.
        return DateFormatter.parse(createTime, "yyyy-MM-dd HH:mm:ss");
    }

    public int getDifficultyMax() {
        return difficultyMax;
    }

    public int getDifficultyMin() {
        return difficultyMin;
    }

    public String getHasNarrate() {
        return hasNarrate;
    }

    /**
     * Builds a fresh list on each call, so edits to the result don't touch languages; a null
     * languages gives an empty list.
     */
    public List<Language> getLanguageTypes() {
        List<Language> languageTypes = new ArrayList<>();
        if (languages != null) {
            for (String item : languages) {
                try {
                    // An exception from Language.parse drops only that entry. For example, three
                    // entries with one that can't be parsed give two Language values, in their
                    // original order.
                    Language currItem = Language.parse(item);
                    languageTypes.add(currItem);
                } catch (Exception ex) {
                    // unparseable language entries are skipped
                }
            }
        }
        return languageTypes;
    }

    /**
     * Returns the internal list itself, unlike getLanguageTypes. It is null if the JSON had no
     * language_list and setLanguages was never called.
     */
    public List<String> getLanguages() {
        return languages;
    }

    public int getLocked() {
        return locked;
    }

    /**
     * Unlike getCreateTime, this returns the raw string: either the server's text or, after
     * setModifyTime, epoch milliseconds as digits.
     */
    public String getModifyTime() {
        return modifyTime;
    }

    public int getPavilionId() {
        return pavilionId;
    }

    public int getPayTypeId() {
        return payTypeId;
    }

    public String getResFileId() {
        return resFileId;
    }

    public String getResFilePath() {
        return resFilePath;
    }

    public String getResFormatVersion() {
        return resFormatVersion;
    }

    public Integer getScorePermission() {
        return scorePermission;
    }

    public Integer getScoreType() {
        return scoreType;
    }

    public String getSimplifyResFileId() {
        return simplifyResFileId;
    }

    public String getSimplifyResFilePath() {
        return simplifyResFilePath;
    }

    public int getStarPriceBlue() {
        return starPriceBlue;
    }

    public int getStarPriceCyan() {
        return starPriceCyan;
    }

    public int getStarPriceGreen() {
        return starPriceGreen;
    }

    public int getStarPriceOrange() {
        return starPriceOrange;
    }

    public int getStarPriceRed() {
        return starPriceRed;
    }

    public int getStarPriceViolet() {
        return starPriceViolet;
    }

    public int getStarPriceYellow() {
        return starPriceYellow;
    }

    public int getStudentTopicId() {
        return studentTopicId;
    }

    public String getTopicCode() {
        return topicCode;
    }

    public List<String> getTrainTypeList() {
        return trainTypeList;
    }

    public int getVisible() {
        return visible;
    }

    public boolean hasNarrate() {
        // True only for the exact string "1"; null, "0", "true" and " 1" are all false.
        return hasNarrate != null && hasNarrate.equals(String.valueOf(1));
    }

    /**
     * Exactly 1 means bought; any other value, including 2, gives false, and the love flags below
     * follow the same rule.
     */
    public boolean isBuy() {
        return isBuy == 1;
    }

    public boolean isFinish() {
        return isFinish == 1;
    }

    /**
     * 是否上锁
     */
    public boolean isLocked() {
        // Tests the theme lock, not sceneLocked; both use the same exactly-1 rule.
        return 1 == locked;
    }

    public boolean isParentLove() {
        return isParentLove == 1;
    }

    public boolean isSceneLocked() {
        return 1 == sceneLocked;
    }

    public boolean isStudentLove() {
        return isStudentLove == 1;
    }

    public boolean isTeacherLove() {
        return isTeacherLove == 1;
    }

    public boolean isVisible() {
        return 1 == visible;
    }

    public void setAdditionalType(int additionalType) {
        this.additionalType = additionalType;
    }

    public void setAttachFilesList(List<AttachFiles> attachFilesList) {
        this.attachFilesList = attachFilesList;
    }

    public void setCaringTypeId(int caringTypeId) {
        this.caringTypeId = caringTypeId;
    }

    public void setCreateTime(Date createTime) {
        // Stores epoch milliseconds as decimal text, so 1500 becomes "1500", which getCreateTime
        // recognises by its digits-only pattern. A null argument throws NullPointerException.
        this.createTime = createTime.getTime() + "";
    }

    public void setDifficultyMax(int difficultyMax) {
        this.difficultyMax = difficultyMax;
    }

    public void setDifficultyMin(int difficultyMin) {
        this.difficultyMin = difficultyMin;
    }

    public void setHasNarrate(String hasNarrate) {
        this.hasNarrate = hasNarrate;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public void setIsFinish(int isFinish) {
        this.isFinish = isFinish;
    }

    public void setIsParentLove(int isParentLove) {
        this.isParentLove = isParentLove;
    }

    public void setIsStudentLove(int isStudentLove) {
        this.isStudentLove = isStudentLove;
    }

    public void setLanguages(List<String> languages) {
        // Keeps one owned list: it is created on first use, then cleared and refilled, so the
        // caller's list is copied and never kept.
        if (this.languages == null) {
            this.languages = new ArrayList<>();
        } else {
            this.languages.clear();
        }
        // A null argument leaves an empty list rather than null, so getLanguages returns non-null
        // after any call here.
        if (languages != null) {
            this.languages.addAll(languages);
        }
    }

    public void setLocked(int locked) {
        this.locked = locked;
    }

    public void setModifyTime(Date modifyTime) {
        // Uses the same millisecond text as setCreateTime, but getModifyTime hands it back
        // undecoded; a null argument throws NullPointerException.
        this.modifyTime = modifyTime.getTime() + "";
    }

    public void setPavilionId(int pavilionId) {
        this.pavilionId = pavilionId;
    }

    public void setPayTypeId(int payTypeId) {
        this.payTypeId = payTypeId;
    }

    public void setResFileId(String resFileId) {
        this.resFileId = resFileId;
    }

    public void setResFilePath(String resFilePath) {
        this.resFilePath = resFilePath;
    }

    public void setScorePermission(Integer scorePermission) {
        this.scorePermission = scorePermission;
    }

    public void setScoreType(Integer scoreType) {
        this.scoreType = scoreType;
    }

    public void setSimplifyResFileId(String simplifyResFileId) {
        this.simplifyResFileId = simplifyResFileId;
    }

    public void setSimplifyResFilePath(String simplifyResFilePath) {
        this.simplifyResFilePath = simplifyResFilePath;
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

    public void setStudentTopicId(int studentTopicId) {
        this.studentTopicId = studentTopicId;
    }

    public void setTopicCode(String topicCode) {
        this.topicCode = topicCode;
    }

    public void setTrainTypeList(List<String> trainTypeList) {
        // Keeps the caller's list itself, unlike setLanguages, so later changes to that list show
        // through getTrainTypeList.
        this.trainTypeList = trainTypeList;
    }

    public void setVisible(int visible) {
        this.visible = visible;
    }
}
