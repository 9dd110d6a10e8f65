/*
 * Builds lists of key/text pairs for selection controls and looks entries up by key. The pairs
 * come either from string-array resources or from the list methods of enum-like types. Every
 * builder returns a new ArrayList in the order its source gives. Keys are always stored as
 * strings, and findText and indexOfKey compare them by exact string equality.
 */
package com.telritra.android.maker.utils;

import android.content.Context;

import com.telritra.android.bean.Language;
import com.telritra.android.enums.DragScoreType;
import com.telritra.android.enums.HideGradeIconType;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.enums.NextQuestionType;
import com.telritra.android.enums.PictureSelectType;
import com.telritra.android.enums.SceneClickType;
import com.telritra.android.enums.ScenePlayModeType;
import com.telritra.android.enums.ScenePlayType;
import com.telritra.android.enums.ScoreType;
import com.telritra.android.enums.TypingScoreType;
import com.telritra.android.maker.R;

import java.util.ArrayList;
import java.util.List;

public class OptionUtils {
    /**
     * The fields are private and have no setters, so only OptionUtils fills them; other code can
     * only read the key and text.
     */
    public static class OptionItem {
        private String text;
        private String key;

        public String getText() {
            return text;
        }

        public String getKey() {
            return key;
        }
    }

    // Each array entry has the form "key|text"
    private static List<OptionItem> loadArrayOptions(Context context, int resId) {
        // Throws Resources.NotFoundException when resId names no string array.
        String[] arrays = context.getResources().getStringArray(resId);
        List<OptionItem> options = new ArrayList<OptionItem>();
        for (String line : arrays) {
            // split takes a regex, hence the escaped pipe. "2|Medium" gives key "2" and text
            // "Medium", and segments after the second are dropped. An entry with no pipe, or with
            // nothing after it such as "3|", throws ArrayIndexOutOfBoundsException, because split
            // drops trailing empty strings.
            String[] data = line.split("\\|");
            OptionItem item = new OptionItem();
            item.key = data[0];
            item.text = data[1];
            options.add(item);
        }
        return options;
    }

    public static List<OptionItem> getDifficultyOptions(Context context) {
        return loadArrayOptions(context, R.array.difficulty_list);
    }

    public static List<OptionItem> getHasNarrateOptions(Context context) {
        return loadArrayOptions(context, R.array.has_narrate_list);
    }

    public static List<OptionItem> getNextQuestionOptions() {
        List<OptionItem> options = new ArrayList<OptionItem>();
        for (NextQuestionType type : NextQuestionType.getList()) {
            OptionItem item = new OptionItem();
            // The numeric value becomes the key, so a value of 3 is stored as "3", and lookups
            // must pass that string form.
            item.key = String.valueOf(type.getValue());
            item.text = type.getText();
            options.add(item);
        }
        return options;
    }

    public static List<OptionItem> getSceneClickOptions(boolean includedZero) {
        List<SceneClickType> SceneClickTypeList = null;
        // true takes the entries from getSceneClickTypeList and false from
        // getMustSceneClickTypeList. The mapping to key and name is the same in both cases.
        if (includedZero) {
            SceneClickTypeList = SceneClickType.getSceneClickTypeList();
        } else {
            SceneClickTypeList = SceneClickType.getMustSceneClickTypeList();
        }
        List<OptionItem> options = new ArrayList<OptionItem>();
        for (SceneClickType type : SceneClickTypeList) {
            OptionItem item = new OptionItem();
            item.key = String.valueOf(type.getValue());
            // Scene click, scene play and scene play mode options take their text from getName.
            // The score, style and picture builders use getText instead.
            item.text = type.getName();
            options.add(item);
        }
        return options;
    }

    public static List<OptionItem> getScenePlayOptions() {
        List<ScenePlayType> ScenePlayTypeList = null;
        ScenePlayTypeList = ScenePlayType.getMustSceneClickTypeList();
        List<OptionItem> options = new ArrayList<OptionItem>();
        for (ScenePlayType type : ScenePlayTypeList) {
            OptionItem item = new OptionItem();
            item.key = String.valueOf(type.getValue());
            item.text = type.getName();
            options.add(item);
        }
        return options;
    }

    public static List<OptionItem> getScenePlayModeOptions() {
        List<ScenePlayModeType> typeList = null;
        typeList = ScenePlayModeType.getMustSceneClickTypeList();
        List<OptionItem> options = new ArrayList<OptionItem>();
        for (ScenePlayModeType type : typeList) {
            OptionItem item = new OptionItem();
            item.key = String.valueOf(type.getValue());
            item.text = type.getName();
            options.add(item);
        }
        return options;
    }

    public static List<OptionItem> getScoreOptions() {
        List<OptionItem> options = new ArrayList<OptionItem>();
        for (ScoreType type : ScoreType.getList()) {
            OptionItem item = new OptionItem();
            item.key = String.valueOf(type.getValue());
            item.text = type.getText();
            options.add(item);
        }
        return options;
    }

    public static List<OptionItem> getDragScoreOptions() {
        List<OptionItem> options = new ArrayList<OptionItem>();
        for (DragScoreType type : DragScoreType.getList()) {
            OptionItem item = new OptionItem();
            item.key = String.valueOf(type.getValue());
            item.text = type.getText();
            options.add(item);
        }
        return options;
    }

    public static List<OptionItem> getTypingScoreOptions() {
        List<OptionItem> options = new ArrayList<OptionItem>();
        for (TypingScoreType type : TypingScoreType.getList()) {
            OptionItem item = new OptionItem();
            item.key = String.valueOf(type.getValue());
            item.text = type.getText();
            options.add(item);
        }
        return options;
    }

    public static List<OptionItem> getHideGradeIconOptions() {
        List<OptionItem> options = new ArrayList<OptionItem>();
        for (HideGradeIconType type : HideGradeIconType.getList()) {
            OptionItem item = new OptionItem();
            item.key = String.valueOf(type.getValue());
            item.text = type.getText();
            options.add(item);
        }
        return options;
    }

    public static List<OptionItem> getInlayStyleOptions() {
        List<OptionItem> options = new ArrayList<OptionItem>();
        for (InlayStyleEnum type : InlayStyleEnum.getList()) {
            OptionItem item = new OptionItem();
            item.key = String.valueOf(type.getValue());
            item.text = type.getText();
            options.add(item);
        }
        return options;
    }

    public static List<OptionItem> getPictureSelectOptions() {
        List<OptionItem> options = new ArrayList<OptionItem>();
        for (PictureSelectType type : PictureSelectType.getList()) {
            OptionItem item = new OptionItem();
            item.key = String.valueOf(type.getValue());
            item.text = type.getText();
            options.add(item);
        }
        return options;
    }

    public static List<OptionItem> getLanguageOptions() {
        List<Language> langs = Language.getList();
        List<OptionItem> options = new ArrayList<OptionItem>();
        for (Language l : langs) {
            OptionItem item = new OptionItem();
            // Languages use their code string as the key instead of a numeric value.
            item.key = l.getCode();
            item.text = l.getText();
            options.add(item);
        }
        return options;
    }

    /**
     * Returns the text of the first item whose key equals the given key. It returns null when
     * nothing matches or the list is empty, and a null key matches nothing. Example: with keys
     * "1", "2" and "3", passing "2" returns the second item's text.
     */
    public static String findText(List<OptionItem> options, String key) {
        for (OptionItem item : options) {
            if (item.key.equals(key)) return item.text;
        }
        return null;
    }

    /**
     * Scans linearly and returns the position of the first matching key, for example 0 for the
     * first item. It returns -1 when the key is absent or the list is empty.
     */
    public static int indexOfKey(List<OptionItem> options, String key) {
        int size = options.size();
        for (int i = 0; i < size; i++) {
            OptionItem item = options.get(i);
            if (item.key.equals(key)) return i;
        }
        return -1;
    }
}
