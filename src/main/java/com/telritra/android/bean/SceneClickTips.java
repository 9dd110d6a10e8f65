/*
 * Holds thirteen tip categories read from the click-tips data: six plain kinds and seven must
 * kinds, each a TipsCategory with a name, a dialog row and its TipsBean entries. Only TipsBean's
 * fields carry @Expose; the category fields do not.
 */
package com.telritra.android.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

/**
 * The click tips a scene can give (read from res/raw/click_tips): one category per kind of tip,
 * each with its name, its row in the tips dialog and its tips.
 */
public class SceneClickTips implements Serializable {

    /**
     * Plain kinds; flickerColor has no must counterpart.
     */
    private TipsCategory color;
    private TipsCategory number;
    private TipsCategory letter;
    private TipsCategory basics;
    private TipsCategory icon;
    private TipsCategory flickerColor;
    /**
     * Must kinds; mustDialogue and mustOrder have no plain counterpart.
     */
    private TipsCategory mustColor;
    private TipsCategory mustNumber;
    private TipsCategory mustLetter;
    private TipsCategory mustBasics;
    private TipsCategory mustIcon;
    private TipsCategory mustDialogue;
    private TipsCategory mustOrder;

    /**
     * Each getter returns the stored category as is, with no default, so a category missing from
     * the data stays null.
     */
    public TipsCategory getColor() {
        return color;
    }

    public TipsCategory getNumber() {
        return number;
    }

    public TipsCategory getLetter() {
        return letter;
    }

    public TipsCategory getBasics() {
        return basics;
    }

    public TipsCategory getIcon() {
        return icon;
    }

    public TipsCategory getFlickerColor() {
        return flickerColor;
    }

    public TipsCategory getMustColor() {
        return mustColor;
    }

    public TipsCategory getMustNumber() {
        return mustNumber;
    }

    public TipsCategory getMustLetter() {
        return mustLetter;
    }

    public TipsCategory getMustBasics() {
        return mustBasics;
    }

    public TipsCategory getMustIcon() {
        return mustIcon;
    }

    public TipsCategory getMustDialogue() {
        return mustDialogue;
    }

    public TipsCategory getMustOrder() {
        return mustOrder;
    }

    /**
     * A category is only read here, never built: it has no constructor arguments and no setters.
     */
    public static class TipsCategory implements Serializable {
        private String name;
        private int row;
        private List<TipsBean> tips;

        public String getName() {
            return name;
        }

        public int getRow() {
            return row;
        }

        /**
         * Returns the list itself, not a copy, so a caller's changes reach the category.
         */
        public List<TipsBean> getTips() {
            return tips;
        }
    }

    /**
     * One tip: its type code, its name, its animation file and its big and small pictures.
     */
    public static class TipsBean implements Serializable {
        /**
         * Every field of a tip is exposed, so a tip is kept by a Gson limited to exposed fields.
         */
        @Expose
        private int type;
        @Expose
        private String name;
        @Expose
        private String resAnimal;
        @Expose
        private String resBigIcon;
        @Expose
        private String resSmallIcon;

        /**
         * Keeps all five values as given, with no checks, so null names or paths pass through.
         */
        public TipsBean(int type, String name, String resAnimal, String resBigIcon, String resSmallIcon) {
            this.type = type;
            this.name = name;
            this.resAnimal = resAnimal;
            this.resBigIcon = resBigIcon;
            this.resSmallIcon = resSmallIcon;
        }

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getResAnimal() {
            return resAnimal;
        }

        public String getResBigIcon() {
            return resBigIcon;
        }

        public String getResSmallIcon() {
            return resSmallIcon;
        }
    }
}
