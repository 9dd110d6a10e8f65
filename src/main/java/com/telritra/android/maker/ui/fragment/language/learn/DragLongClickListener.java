/*
 * Opens a scoring dialog when a placed icon is long-pressed while rating mode is on in the guide
 * bar. An icon whose stars jurisdiction is 1 gets a picker that returns a type and a score. Any
 * other icon gets a reward dialog that returns only a score, with the type taken from the icon's
 * star colour.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;
import android.widget.ImageView;

import com.telritra.android.bean.Icon;
import com.telritra.android.maker.widget.StarRewardDialog;
import com.telritra.android.maker.widget.StarsPickerDialog;

class DragLongClickListener implements View.OnLongClickListener {
    final FragmentLearnStoryFive fragment;
    final ImageView iconView;
    final Icon icon;
    /**
     * Position of this icon's drop area in fragment.dragDrawAreas; the delayed update tasks read
     * and write that entry.
     */
    final int index;

    DragLongClickListener(FragmentLearnStoryFive fragment, ImageView iconView, Icon icon, int index) {
        this.fragment=fragment;
        this.iconView=iconView;
        this.icon=icon;
        this.index=index;
    }

    @Override
    public boolean onLongClick(View v) {
        // With rating off, the press is consumed and no dialog opens.
        if (!fragment.guideBar.getDragSiteRatingStart().isSelected()) {
            return true;
        }
        // A GONE icon view opens no dialog and also returns true.
        if (iconView.getVisibility() != View.GONE) {
            if (icon.getStarsJurisdiction() == 1) {
                StarsPickerDialog starsPickerDialog = new StarsPickerDialog(fragment.getActivity(), icon.getStarsColour(), fragment.dragScene.getDragVerticalStatus());
                starsPickerDialog.setOnStarsSelectedListener(new StarPickerResultListener(this));
                starsPickerDialog.show();
            } else {
                StarRewardDialog starRewardDialog = new StarRewardDialog(fragment.getActivity(), icon.getStarsColour(), fragment.dragScene.getDragVerticalStatus());
                starRewardDialog.setListener(new DragPickerResultListener(this));
                starRewardDialog.show();
            }
            // Returning false leaves the long click unconsumed once a dialog has been shown.
            return false;
        }
        return true;
    }
}
