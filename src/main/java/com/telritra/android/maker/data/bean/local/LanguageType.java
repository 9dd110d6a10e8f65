package com.telritra.android.maker.data.bean.local;

/**
 * One language as shown in the scene-group dialog's language picker: its icon, name and code, and
 * whether it is currently picked.
 */
public class LanguageType {
    private int iconRes;
    private String name;
    private String code;
    private boolean languageSelect;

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

    public boolean isLanguageSelect() {
        return languageSelect;
    }

    public void setLanguageSelect(boolean languageSelect) {
        this.languageSelect = languageSelect;
    }
}
