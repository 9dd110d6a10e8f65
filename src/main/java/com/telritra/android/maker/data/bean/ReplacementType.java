/*
 * Bundles an int state, an int type, a View, an Icon and an iconGroupid string into one mutable
 * record; every field is public and also has a plain getter and setter.
 */
package com.telritra.android.maker.data.bean;

import android.view.View;

import com.telritra.android.bean.Icon;

public class ReplacementType {

    /**
     * state and type start at 0, and the three reference fields start null until assigned.
     */
    public int state;
    public int type;
    public View view;
    public Icon icon;
    public String iconGroupid;

    public Icon getIcon() {
        return icon;
    }

    public String getIconGroupid() {
        return iconGroupid;
    }

    public int getState() {
        return state;
    }

    public int getType() {
        return type;
    }

    public View getView() {
        return view;
    }

    public void setIcon(Icon icon) {
        this.icon = icon;
    }

    public void setIconGroupid(String iconGroupid) {
        this.iconGroupid = iconGroupid;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setView(View view) {
        this.view = view;
    }
}
