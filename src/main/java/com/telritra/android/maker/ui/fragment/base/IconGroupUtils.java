package com.telritra.android.maker.ui.fragment.base;

import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the groups the right/error item layout shows (item_right_error_icon): groups whose first
 * icon is a RightIcon or an ErrorIcon, in input order. Never null.
 */
public class IconGroupUtils {

    public static List<IconGroup> getDisplayGroups(List<IconGroup> groups) {
        List<IconGroup> displayGroups = new ArrayList<>();
        if (groups != null && groups.size() > 0) {
            for (int i = 0; i < groups.size(); i++) {
                if (groups.get(i).getIcons() != null && groups.get(i).getIcons().size() > 0
                        && (groups.get(i).getIcons().get(0).getIconType().equals(IconType.RightIcon)
                        || groups.get(i).getIcons().get(0).getIconType().equals(IconType.ErrorIcon))) {
                    displayGroups.add(groups.get(i));
                }
            }
        }
        return displayGroups;
    }
}
