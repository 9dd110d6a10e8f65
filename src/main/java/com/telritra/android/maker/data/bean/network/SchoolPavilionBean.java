/*
 * Gson fills the private fields from the snake_case keys named in SerializedName, and the class
 * exposes them through getters only, so instances are read-only after parsing. The nested
 * TopicTypeBean and TopicPavilionFileBean follow the same pattern for the two lists. Each nested
 * class is Serializable too, which Java serialization of the outer object needs for its list
 * elements.
 */
package com.telritra.android.maker.data.bean.network;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A theme pavilion of the school (/app/user/query-school-pavilion), with its topic types and its
 * files (background picture, audio, closed audio).
 */
public class SchoolPavilionBean implements Serializable {
    /**
     * Distinct values 1, 2 and 3; comparing a TopicPavilionFileBean's type with them tells whether
     * that file is the background picture, the audio or the closed audio.
     */
    public static final int FILE_TYPE_THEME_BACKGROUND_PICTURE = 1;
    public static final int FILE_TYPE_AUDIO = 2;
    public static final int FILE_TYPE_CLOSE_AUDIO = 3;

    @SerializedName("pavilion_id")
    private int pavilionId;
    @SerializedName("pavilion_name")
    private String pavilionName;
    @SerializedName("pavilion_type")
    private int pavilionType;
    @SerializedName("sort")
    private int sort;
    /**
     * Held as the raw int from the JSON; nothing here turns it into a boolean, so callers compare
     * the number themselves.
     */
    @SerializedName("is_open")
    private int isOpen;
    @SerializedName("closed_prompt")
    private String closedPrompt;
    /**
     * Null when the answer lacks this key, since Gson leaves a missing field at its default value.
     */
    @SerializedName("topic_type_list")
    private List<TopicTypeBean> topicTypeBeanList;
    @SerializedName("topic_pavilion_file_list")
    private List<TopicPavilionFileBean> topicPavilionFileBeanList;

    public int getPavilionId() {
        return pavilionId;
    }

    public String getPavilionName() {
        return pavilionName;
    }

    public int getPavilionType() {
        return pavilionType;
    }

    public int getSort() {
        return sort;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public String getClosedPrompt() {
        return closedPrompt;
    }

    public List<TopicTypeBean> getTopicTypeBeanList() {
        return topicTypeBeanList;
    }

    public List<TopicPavilionFileBean> getTopicPavilionFileBeanList() {
        return topicPavilionFileBeanList;
    }

    /**
     * A topic type shown in a pavilion.
     */
    public static class TopicTypeBean implements Serializable {
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;
        @SerializedName("type")
        private int type;
        @SerializedName("sort")
        private int sort;
        /**
         * Each topic type repeats its pavilion's id, so a TopicTypeBean passed on by itself still
         * tells which pavilion it belongs to.
         */
        @SerializedName("pavilion_id")
        private int pavilionId;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public int getSort() {
            return sort;
        }

        public int getPavilionId() {
            return pavilionId;
        }
    }

    /**
     * A file of a pavilion; type is one of the FILE_TYPE_ values.
     */
    public static class TopicPavilionFileBean implements Serializable {
        @SerializedName("type")
        private int type;
        @SerializedName("file_path")
        private String filePath;

        public int getType() {
            return type;
        }

        public String getFilePath() {
            return filePath;
        }
    }
}
