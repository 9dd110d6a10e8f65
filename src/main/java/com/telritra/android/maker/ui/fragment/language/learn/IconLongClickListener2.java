/*
 * Long-press handler for a placed icon. Once the guide bar's rating-start control is selected, it
 * opens one of two scoring dialogs, built from the icon's star colour and the drag scene's
 * vertical status. The selection comes back through a listener that holds this object.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;
import android.widget.ImageView;

import com.telritra.android.bean.Icon;
import com.telritra.android.maker.widget.StarRewardDialog;
import com.telritra.android.maker.widget.StarsPickerDialog;

class IconLongClickListener2 implements View.OnLongClickListener {
    final FragmentLearnStoryFive fragment;
    final Icon icon;
    final ImageView imageView;
    final View view;

    IconLongClickListener2(FragmentLearnStoryFive fragment, Icon icon, ImageView imageView, View view) {
        this.fragment = fragment;
        this.icon = icon;
        this.imageView = imageView;
        this.view = view;
    }

    @Override
    public boolean onLongClick(View v) {
        // Until rating has started, the press is reported consumed and no dialog opens.
        if (!fragment.guideBar.getDragSiteRatingStart().isSelected()) return true;
        // 按评分权限选择不同的评分弹窗
        if (icon.getStarsJurisdiction() == 1) {
            // Star jurisdiction 1 uses the picker, which reports a colour and a level; any other
            // value uses the reward dialog, which reports one number.
            StarsPickerDialog starsPickerDialog = new StarsPickerDialog(fragment.getActivity(), icon.getStarsColour(), fragment.dragScene.getDragVerticalStatus());
            starsPickerDialog.setOnStarsSelectedListener(new RatingSelectedListener(this));
            starsPickerDialog.show();
        } else {
            StarRewardDialog d = new StarRewardDialog(fragment.getActivity(), icon.getStarsColour(), fragment.dragScene.getDragVerticalStatus());
            d.setListener(new NumberSelectedListener(this));
            d.show();
        }
        // Returning false reports the long press as not consumed, unlike the early exit.
        return false;
    }
}
