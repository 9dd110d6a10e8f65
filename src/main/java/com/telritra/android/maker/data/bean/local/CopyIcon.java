/*
 * Wraps a list of IconGroup in one Serializable object; the getter and setter pass the stored list
 * reference itself, without copying it.
 */
package com.telritra.android.maker.data.bean.local;

import com.telritra.android.bean.IconGroup;

import java.io.Serializable;
import java.util.List;

public class CopyIcon implements Serializable {
    private List<IconGroup> iconGroups;

    public CopyIcon(List<IconGroup> iconGroups) {
        this.iconGroups = iconGroups;
    }

    public List<IconGroup> getIconGroups() {
        return iconGroups;
    }

    public void setIconGroups(List<IconGroup> iconGroups) {
        this.iconGroups = iconGroups;
    }
}
