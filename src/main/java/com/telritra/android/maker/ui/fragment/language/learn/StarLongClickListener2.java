/*
 * Long-click handler for one icon slot of FragmentLearnStoryFive. While the guide bar's rating
 * start control is selected and the icon is visible, it opens a star dialog whose listener later
 * records this slot's score.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;
import android.widget.ImageView;

import com.telritra.android.bean.Icon;
import com.telritra.android.maker.widget.StarRewardDialog;
import com.telritra.android.maker.widget.StarsPickerDialog;

class StarLongClickListener2 implements View.OnLongClickListener {

    final int position;
    final Icon icon;
    final ImageView iconView;
    final FragmentLearnStoryFive fragment;

    StarLongClickListener2(final FragmentLearnStoryFive fragment, final ImageView iconView, final Icon icon, final int position) {
        this.fragment = fragment;
        this.iconView = iconView;
        this.icon = icon;
        this.position = position;
    }

    @Override
    public boolean onLongClick(final View view) {
        // Both fragment hooks run on every long click, before any check.
        this.fragment.onLongPressPrepare();
        this.fragment.onLongPressReset();
        // In rating mode it returns false, leaving the long click unconsumed in Android's terms,
        // whether or not a dialog opened; otherwise it returns true and does nothing more.
        if (this.fragment.guideBar.getDragSiteRatingStart().isSelected()) {
            if (this.iconView.getVisibility() == View.VISIBLE) {
                // Jurisdiction 1 opens StarsPickerDialog with a ScoreSeekBarListener; any other
                // value opens StarRewardDialog with ColourPickChooserListener.
                if (this.icon.getStarsJurisdiction() == 1) {
                    final StarsPickerDialog d = new StarsPickerDialog(this.fragment.getActivity(), this.icon.getStarsColour(), this.fragment.dragScene.getDragVerticalStatus());
                    d.setOnStarsSelectedListener(new ScoreSeekBarListener(this));
                    d.show();
                }
                else {
                    final StarRewardDialog d2 = new StarRewardDialog(this.fragment.getActivity(), this.icon.getStarsColour(), this.fragment.dragScene.getDragVerticalStatus());
                    d2.setListener(new ColourPickChooserListener(this));
                    d2.show();
                }
            }
            return false;
        }
        return true;
    }
}
