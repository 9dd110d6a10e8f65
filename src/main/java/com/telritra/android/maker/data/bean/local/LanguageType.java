package com.telritra.android.maker.data.bean.local;

/**
 * One language as offered in the scene-group dialog: its icon, display name and code, and whether
 * it is currently picked.
 */
public class LanguageType {
    private int iconRes;
    private String name;
    private String code;
    private boolean selected;

    public LanguageType(int iconRes, String name, String code) {
        this.iconRes = iconRes;
        this.name = name;
        this.code = code;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
