/*
 * Holds one scoring record as Gson fills it from JSON, together with a nested Detail object for
 * each item of the record's t5_details array. Score carries per-stage scores, audio file
 * references, lock, upload, finish and give-up flags, and input and output duration counters. Each
 * Detail carries per-icon scores, progress position, timeout flags and three attachment lists.
 * Apart from isLocked nothing is computed here, and the accessors read and write the same public
 * fields that callers can also touch directly. Both types implement Serializable so a record and
 * its details can go through Java serialization together.
 */
package com.telritra.android.maker.data.bean;

import com.google.gson.annotations.SerializedName;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.maker.data.bean.network.DragAttachFilesForT5;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Score implements Serializable{

    /**
     * Stage 3 and 4 scores start at -1, and the stage 5 ones start at a different negative
     * constant. The class has a no-argument constructor, so Gson keeps these initial values for
     * any key the JSON leaves out, and a real 0 from the server stays distinguishable from an
     * absent score.
     */
    public int stage3_score=-1;
    public int stage3_manual_score=-1;
    public String stage2_result;
    public String name;
    public String modified;
    public int type;
    public String scene_key;
    public int topic_id;
    public String created;
    public int stage4_score=-1;
    /**
     * All seven stage5 fields share -299999192, and so do the score fields of Detail, so a check
     * against this constant has to use exactly this number at both levels.
     */
    public int stage5_score=-299999192;
    public int stage5_manual_score=-299999192;
    public int stage5_direct_manual_score=-299999192;
    public int stage5_purple_direct_manual_score=-299999192;
    public int stage5_orange_score=-299999192;
    public int stage5_cyan_score=-299999192;
    public int stage5_green_score=-299999192;
    public String id;
    public String audio_file_id;
    public String teacher_audio_file_id;
    public int is_locked;
    public String audio_file_path;
    public String teacher_audio_file_path;
    public int is_uploaded_t3 = 0;
    public int is_uploaded_t5 = 0;
    /**
     * Gson fills this from the JSON array named t5_details, not details. It has no initializer, so
     * it stays null rather than empty when the key is missing.
     */
    @SerializedName("t5_details")
    public List<Detail> details;
    public int is_given_up;
    /**
     * The input and output limits and durations all start at 0 and are plain ints, so a limit and
     * its duration have to be compared in the same unit.
     */
    public int input_duration_limit = 0;
    public int input_duration = 0;
    public int is_finish;
    public int output_duration_limit = 0;
    public int output_duration = 0;

    /**
     * Only an is_locked of exactly 1 counts as locked; 0, negative values and every other number
     * give false.
     */
    public boolean isLocked() {
        return is_locked == 1 ? true : false;
    }

    /**
     * Returns the raw field, so a caller sees -1 until a stage 3 score is deserialized or set.
     */
    public int getStage3_score() {
        return stage3_score;
    }

    public int getStage3_manual_score() {
        return stage3_manual_score;
    }

    /**
     * Stores any int without a range check, -1 included.
     */
    public void setStage3_score(int stage3_score) {
        this.stage3_score = stage3_score;
    }

    public void setStage3_manual_score(int stage3_manual_score) {
        this.stage3_manual_score = stage3_manual_score;
    }

    public int getStage5_manual_score() {
        return stage5_manual_score;
    }

    public void setStage5_manual_score(int stage5_manual_score) {
        this.stage5_manual_score = stage5_manual_score;
    }

    /**
     * Returns -299999192 unless the JSON or setStage5_score supplied a value.
     */
    public int getStage5_score() {
        return stage5_score;
    }

    public void setStage5_score(int stage5_score) {
        this.stage5_score = stage5_score;
    }

    /**
     * One entry of t5_details, with its own icon_key and icon_index and its own copies of
     * scene_key, topic_id and the lock, finish and give-up flags that Score also has, so the two
     * levels can hold different values.
     */
    public static class Detail implements Serializable {
        public String audio_file_path;
        public String audio_file_id;
        public String icon_key;
        public int icon_index;
        /**
         * The score fields start at the same constant as Score's stage5 fields, and keep it when
         * an entry's JSON has no value for them.
         */
        public int manual_score = -299999192;
        public int direct_manual_score = -299999192;
        public int orange_score = -299999192;
        public int cyan_score = -299999192;
        public int green_score = -299999192;
        public int score = -299999192;
        public String modified;
        public int modifier_id;
        public String modifier_name;
        public int is_uploaded;
        /**
         * Declared as ArrayList rather than List, so Gson builds an ArrayList here and the setter
         * accepts only that type.
         */
        public ArrayList<String> group_id_and_answer_status;
        public List<String> clicked_icon_list;
        public String scene_key;
        public Story story;
        public int year;
        public int week;
        public int scene_progress;
        public int scene_group_progress;
        public int topic_id;
        public int scene_group_index;
        public String created;
        public int user_id;
        public int purple_direct_manual_score =-299999192;
        /**
         * This is a boxed Integer, so it stays null when the JSON has no id. getId can then return
         * null, and assigning that result to an int throws NullPointerException.
         */
        public Integer id;
        public String cover;
        public String group_id;
        public int is_locked;
        public int is_input_timeout;
        public int is_output_timeout;
        public int next_icon_is_locked;
        public int input_duration;
        public int output_duration;
        public int is_finish;
        public int is_given_up;
        public int asr_score_type;
        public int starsColor;
        public int starsPermission;
        public int scene_result_id;
        public int score_multiple;
        public IconGroup iconGroup;//图标组图标相关的数据
        /**
         * The annotation pins the key to answer_detail whatever field naming policy the Gson
         * instance uses.
         */
        @SerializedName("answer_detail")
        public AnswerDetailData answer_detail;
        /**
         * All three attachment lists hold DragAttachFilesForT5 but come from three different JSON
         * keys, so the field that holds an entry is the only record of which key it came from.
         */
        @SerializedName("attach_file_list")
        public List<DragAttachFilesForT5> attachFilesForT5List;
        /**
         * Private, unlike the other fields, so outside code goes through the getter and setter;
         * Gson still fills it by reflection.
         */
        @SerializedName("t5_drag_task_for_photograph_file_list")
        private List<DragAttachFilesForT5> attachFilesForPhotographT5s;
        @SerializedName("t5_drag_task_for_asr_file_list")
        private List<DragAttachFilesForT5> attachFilesForAsrT5s;
        /**
         * Six int flags: three can_watch and three watched flags, one of each for teacher, parent
         * and student.
         */
        public int can_watch_upload_scene_video_from_teacher;
        public int can_watch_upload_scene_video_from_parent;
        public int can_watch_upload_scene_video_from_student;
        public int upload_scene_video_watched_from_student;
        public int upload_scene_video_watched_from_parent;
        public int upload_scene_video_watched_from_teacher;
        public int getAsr_score_type() {
            return asr_score_type;
        }

        public void setAsr_score_type(int asr_score_type) {
            this.asr_score_type = asr_score_type;
        }

        public List<DragAttachFilesForT5> getAttachFilesForPhotographT5s() {
            return attachFilesForPhotographT5s;
        }

        public void setAttachFilesForPhotographT5s(List<DragAttachFilesForT5> attachFilesForPhotographT5s) {
            this.attachFilesForPhotographT5s = attachFilesForPhotographT5s;
        }

        public List<DragAttachFilesForT5> getAttachFilesForAsrT5s() {
            return attachFilesForAsrT5s;
        }

        public void setAttachFilesForAsrT5s(List<DragAttachFilesForT5> attachFilesForAsrT5s) {
            this.attachFilesForAsrT5s = attachFilesForAsrT5s;
        }

        public IconGroup getIconGroup() {
            return iconGroup;
        }

        public void setIconGroup(IconGroup iconGroup) {
            this.iconGroup = iconGroup;
        }

        public int getScore_multiple() {
            return score_multiple;
        }

        public void setScore_multiple(int score_multiple) {
            this.score_multiple = score_multiple;
        }

        public int getScene_result_id() {
            return scene_result_id;
        }

        public void setScene_result_id(int scene_result_id) {
            this.scene_result_id = scene_result_id;
        }

        public int getStarsPermission() {
            return starsPermission;
        }

        public void setStarsPermission(int starsPermission) {
            this.starsPermission = starsPermission;
        }

        public int getStarsColor() {
            return starsColor;
        }

        public void setStarsColor(int starsColor) {
            this.starsColor = starsColor;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getIcon_key() {
            return icon_key;
        }

        public void setIcon_key(String icon_key) {
            this.icon_key = icon_key;
        }

        public int getIs_finish() {
            return is_finish;
        }

        public void setIs_finish(int is_finish) {
            this.is_finish = is_finish;
        }

        public int getIs_given_up() {
            return is_given_up;
        }

        public void setIs_given_up(int is_given_up) {
            this.is_given_up = is_given_up;
        }

        public int getInput_duration() {
            return input_duration;
        }

        public void setInput_duration(int input_duration) {
            this.input_duration = input_duration;
        }

        public int getOutput_duration() {
            return output_duration;
        }

        public void setOutput_duration(int output_duration) {
            this.output_duration = output_duration;
        }

        public int getIs_locked() {
            return is_locked;
        }

        public void setIs_locked(int is_locked) {
            this.is_locked = is_locked;
        }

        public int getIs_input_timeout() {
            return is_input_timeout;
        }

        public void setIs_input_timeout(int is_input_timeout) {
            this.is_input_timeout = is_input_timeout;
        }

        public int getIs_output_timeout() {
            return is_output_timeout;
        }

        public void setIs_output_timeout(int is_output_timeout) {
            this.is_output_timeout = is_output_timeout;
        }

        public int getNext_icon_is_locked() {
            return next_icon_is_locked;
        }

        public void setNext_icon_is_locked(int next_icon_is_locked) {
            this.next_icon_is_locked = next_icon_is_locked;
        }

        public String getCover() {
        return cover;
    }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public Integer getId() {
        return id;
    }

        /**
         * Takes an int, so the id can be set to a number through this method but never cleared
         * back to null.
         */
        public void setId(int id) {
            this.id = id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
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

        public String getScene_key() {
            return scene_key;
        }

        public void setScene_key(String scene_key) {
            this.scene_key = scene_key;
        }

        public int getScene_progress() {
            return scene_progress;
        }

        public void setScene_progress(int scene_progress) {
            this.scene_progress = scene_progress;
        }

        public int getScene_group_progress() {
            return scene_group_progress;
        }

        public void setScene_group_progress(int scene_group_progress) {
            this.scene_group_progress = scene_group_progress;
        }

        public int getTopic_id() {
            return topic_id;
        }

        public void setTopic_id(int topic_id) {
            this.topic_id = topic_id;
        }

        public int getScene_group_index() {
            return scene_group_index;
        }

        public void setScene_group_index(int scene_group_index) {
            this.scene_group_index = scene_group_index;
        }

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public int getModifier_id() {
            return modifier_id;
        }

        public void setModifier_id(int modifier_id) {
            this.modifier_id = modifier_id;
        }

        public String getModifier_name() {
            return modifier_name;
        }

        public void setModifier_name(String modifier_name) {
            this.modifier_name = modifier_name;
        }

        public String getModified() {
            return modified;
        }

        public void setModified(String modified) {
            this.modified = modified;
        }

        public int getIs_uploaded() {
            return is_uploaded;
        }

        public void setIs_uploaded(int is_uploaded) {
            this.is_uploaded = is_uploaded;
        }

        public Story getStory() {
            return story;
        }

        public void setStory(Story story) {
            this.story = story;
        }

        public int getIcon_index() {
            return icon_index;
        }

        public void setIcon_index(int icon_index) {
            this.icon_index = icon_index;
        }

        public String getAudio_file_id() {
            return audio_file_id;
        }

        public void setAudio_file_id(String audio_file_id) {
            this.audio_file_id = audio_file_id;
        }

        public String getAudio_file_path() {
            return audio_file_path;
        }

        public void setAudio_file_path(String audio_file_path) {
            this.audio_file_path = audio_file_path;
        }

        /**
         * Returns the stored list itself, not a copy, so a caller's changes show up in this Detail
         * and in anything later serialized from it.
         */
        public List<String> getClicked_icon_list() {
            return clicked_icon_list;
        }

        public void setClicked_icon_list(List<String> clicked_icon_list) {
            this.clicked_icon_list = clicked_icon_list;
        }

        public int getManual_score() {
            return manual_score;
        }

        public void setManual_score(int manual_score) {
            this.manual_score = manual_score;
        }

        public int getDirect_manual_score() {
            return direct_manual_score;
        }

        public void setDirect_manual_score(int direct_manual_score) {
            this.direct_manual_score = direct_manual_score;
        }

        /**
         * Also returns the live ArrayList, so callers share it with this Detail.
         */
        public ArrayList<String> getGroup_id_and_answer_status() {
            return group_id_and_answer_status;
        }

        public void setGroup_id_and_answer_status(ArrayList<String> group_id_and_answer_status) {
            this.group_id_and_answer_status = group_id_and_answer_status;
        }

    }
}
