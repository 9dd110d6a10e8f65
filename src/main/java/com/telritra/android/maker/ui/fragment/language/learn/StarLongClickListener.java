/*
 * Opens a star dialog when one slot's star image is long-pressed. It also holds the fragment,
 * image, icon and slot, which StarPickListener and DelayedStarUpdate later read through its
 * fields.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;
import android.widget.ImageView;

import com.telritra.android.bean.Icon;
import com.telritra.android.maker.widget.StarRewardDialog;
import com.telritra.android.maker.widget.StarsPickerDialog;

/**
 * 星星 长按 listener
 */
class StarLongClickListener implements View.OnLongClickListener {
    final FragmentLearnStoryFive fragment;
    final ImageView imageView;
    final Icon icon;
    final int slot;

    StarLongClickListener(FragmentLearnStoryFive fragment, ImageView imageView, Icon icon, int slot) {
        this.fragment = fragment;
        this.imageView = imageView;
        this.icon = icon;
        this.slot = slot;
    }

    @Override
    public boolean onLongClick(View v) {

        // Both fragment calls run on every long press, before the selection check, so they take
        // effect even when that check returns early.
        fragment.beforeStarLongClick();
        fragment.clearStarLongClickState();
        if (!fragment.guideBar.getDragSiteRatingStart().isSelected()){
            return true;
        }
        if (imageView.getVisibility() == View.VISIBLE) {
            // Jurisdiction 1 picks through StarsPickerDialog and LearnStoryDragListener. Any other
            // value uses StarRewardDialog and StarPickListener.
            if (icon.getStarsJurisdiction() == 1){
                StarsPickerDialog starPickerDialog = new StarsPickerDialog(fragment.getActivity(),icon.getStarsColour(),fragment.dragScene.getDragVerticalStatus());
                starPickerDialog.setOnStarsSelectedListener(new LearnStoryDragListener(this));
                starPickerDialog.show();
            }else {
                StarRewardDialog starRewardDialog = new StarRewardDialog(fragment.getActivity(),icon.getStarsColour(),fragment.dragScene.getDragVerticalStatus());
                starRewardDialog.setListener(new StarPickListener(this));
                starRewardDialog.show();
            }
        }
        // Returns false once past the check, even when a dialog was shown.
        return false;
    }
}
