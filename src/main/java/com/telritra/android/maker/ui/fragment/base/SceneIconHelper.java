package com.telritra.android.maker.ui.fragment.base;

import android.view.View;

import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.data.bean.FlyGopherLayoutViewsDb;
import com.telritra.android.maker.data.bean.FlyGopherPitDatas;

import java.util.List;

/**
 * Feedback bookkeeping of the hamster / fly-gopher child scenes: item holders are found by their
 * group id (the view's tag) and the item's position.
 */
public class SceneIconHelper {

    // Marks the item at this position of the group as answered.
    public static void markFeedbackItem(List<IconSection> sections, String tag, int position) {
        for (int i = 0; i < sections.size(); i++) {
            if (sections.get(i).getIconGroup().getId().equals(tag) && sections.get(i).getItems() != null) {
                for (int j = 0; j < sections.get(i).getItems().size(); j++) {
                    if (sections.get(i).getItems().get(j).getPosition() == position) {
                        sections.get(i).getItems().get(j).setChecked(true);
                    }
                }
            }
        }
    }

    // Whether the item at this position of the group has been answered.
    public static boolean hasFeedbackItem(List<IconSection> sections, String tag, int position) {
        for (int i = 0; i < sections.size(); i++) {
            if (sections.get(i).getIconGroup().getId().equals(tag) && sections.get(i).getItems() != null) {
                for (int j = 0; j < sections.get(i).getItems().size(); j++) {
                    if (sections.get(i).getItems().get(j).getPosition() == position
                            && sections.get(i).getItems().get(j).isChecked()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    // Shows the score row of every selected gopher of the pits.
    public static void updatePitScores(List<FlyGopherPitDatas> pitDatas) {
        if (pitDatas == null) {
            return;
        }
        for (int i = 0; i < pitDatas.size(); i++) {
            List<FlyGopherLayoutViewsDb> views = pitDatas.get(i).getFlyGopherLayoutViewsDbs();
            for (int j = 0; views != null && j < views.size(); j++) {
                if (views.get(j).isSelect() && views.get(j).getFlyAsrGopherScoreLin() != null) {
                    views.get(j).getFlyAsrGopherScoreLin().setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public static List<IconGroup> getDisplayIconGroups(List<IconGroup> groups) {
        return IconGroupUtils.getDisplayGroups(groups);
    }
}
