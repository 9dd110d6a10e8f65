/*
 * Applies the chosen click tip to every check, error and right icon in the icon groups at the
 * parent's selected positions, using the presenter's setClickTips with the activity's story and
 * childScene. Afterwards it leaves click-select mode: it unselects the toggle button, refreshes
 * the adapter, dismisses the tips dialog and clears the adapter's selected groups and positions.
 */
package com.telritra.android.maker.ui.activity.make;

import com.telritra.android.bean.ClickTips;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.maker.widget.make.DialogSceneClickTips;

class SceneClickTipsListener implements DialogSceneClickTips.TipClickListener {
    private final ClickTipTypeSelectAction parent;

    SceneClickTipsListener(ClickTipTypeSelectAction sceneClickTypeListener) {
        this.parent = sceneClickTypeListener;
    }

    @Override
    public void onTipClick(ClickTips tip) {
        for (int i = 0; i < parent.positions.size(); i++) {
            IconGroup scene;
            // positions is a raw list, hence the cast. Each element must be an Integer index that
            // getIconGroup accepts.
            scene = parent.activity.getIconGroup((Integer) parent.positions.get(i));
            for (int j = 0; j < scene.getIcons().size(); j++) {
                // Icons of any other type in the same group keep their current tips.
                if (scene.getIcons().get(j).getIconType().equals(IconType.CheckIcon) ||
                        scene.getIcons().get(j).getIconType().equals(IconType.ErrorIcon) ||
                        scene.getIcons().get(j).getIconType().equals(IconType.RightIcon)) {
                    parent.activity.presenter.setClickTips(parent.activity.story, parent.activity.childScene, scene
                            , scene.getIcons().get(j), tip);

                }
            }
        }
        // This cleanup runs even when positions is empty, in which case no tips are set.
        parent.activity.btnChangeClickViewTipTypeForBackgroundAsr.setSelected(false);
        parent.activity.groupAdapter.setClickSelectMode(false);
        parent.activity.groupAdapter.notifyDataSetChanged();
        parent.activity.sceneClickTipsDialog.dismiss();
        parent.activity.groupAdapter.getSelectedGroups().clear();
        parent.activity.groupAdapter.getSelectedPositions().clear();
    }
}
