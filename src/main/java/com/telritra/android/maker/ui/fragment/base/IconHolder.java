/*
 * Plain holder for one icon cell: its badge and icon image views, the IconGroup it shows, and
 * whether it is selected. Fields are public, so they can be read or written directly as well as
 * through the accessors.
 */
package com.telritra.android.maker.ui.fragment.base;

import android.widget.ImageView;

import com.telritra.android.bean.IconGroup;

public class IconHolder {
    public ImageView badge;
    public ImageView icon;
    public IconGroup iconGroup;
    public boolean selected;

    public ImageView getBadge() {
        return badge;
    }

    public IconGroup getIconGroup() {
        return iconGroup;
    }

    public ImageView getIcon() {
        return icon;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setBadge(ImageView badge) {
        this.badge = badge;
    }

    public void setIconGroup(IconGroup iconGroup) {
        this.iconGroup = iconGroup;
    }

    public void setIcon(ImageView icon) {
        this.icon = icon;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
