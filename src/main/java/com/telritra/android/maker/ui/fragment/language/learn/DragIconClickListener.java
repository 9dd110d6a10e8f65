/*
 * Handles a click on one group's check icon: it copies that group's mode from the fragment into
 * state[0], then, unless the rating-start view in the guide bar is selected, shows a loading
 * dialog and posts a DragCheckRunnable 1200 ms later, which reads this listener's fields and
 * writes pass[0].
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;
import android.widget.ImageView;

import com.telritra.android.bean.Icon;
import com.telritra.android.maker.widget.LoadingDialog;

class DragIconClickListener implements View.OnClickListener {
    /**
     * Group index 0-19 choosing which groupMode field feeds state[0]; any other value leaves
     * state[0] as it was.
     */
    final int index;
    /**
     * One-element holder: onClick writes element 0 and DragCheckRunnable reads it to choose how a
     * result is scored.
     */
    final int[] state;
    final Icon icon;
    /**
     * One-element holder for the check result, written only by DragCheckRunnable; nothing here
     * sets it.
     */
    final boolean[] pass;
    final ImageView targetView;
    final ImageView secondView;
    final FragmentLearnStoryFive fragment;

    DragIconClickListener(FragmentLearnStoryFive fragmentLearnStoryFive, int i, int[] iArr, Icon icon, boolean[] zArr, ImageView imageView, ImageView imageView2) {
        this.fragment = fragmentLearnStoryFive;
        this.index = i;
        this.state = iArr;
        this.icon = icon;
        this.pass = zArr;
        this.targetView = imageView;
        this.secondView = imageView2;
    }

    @Override
    public void onClick(View view) {
        // The resets come first, so even a click ignored below clears play, animation and check
        // state.
        this.fragment.resetPlayState();
        this.fragment.resetAnimState();
        this.fragment.resetCheckState();
        if (this.index == 0) {
            this.state[0] = this.fragment.groupMode0;
        } else if (this.index == 1) {
            this.state[0] = this.fragment.groupMode1;
        } else if (this.index == 2) {
            this.state[0] = this.fragment.groupMode2;
        } else if (this.index == 3) {
            this.state[0] = this.fragment.groupMode3;
        } else if (this.index == 4) {
            this.state[0] = this.fragment.groupMode4;
        } else if (this.index == 5) {
            this.state[0] = this.fragment.groupMode5;
        } else if (this.index == 6) {
            this.state[0] = this.fragment.groupMode6;
        } else if (this.index == 7) {
            this.state[0] = this.fragment.groupMode7;
        } else if (this.index == 8) {
            this.state[0] = this.fragment.groupMode8;
        } else if (this.index == 9) {
            this.state[0] = this.fragment.groupMode9;
        } else if (this.index == 10) {
            this.state[0] = this.fragment.groupMode10;
        } else if (this.index == 11) {
            this.state[0] = this.fragment.groupMode11;
        } else if (this.index == 12) {
            this.state[0] = this.fragment.groupMode12;
        } else if (this.index == 13) {
            this.state[0] = this.fragment.groupMode13;
        } else if (this.index == 14) {
            this.state[0] = this.fragment.groupMode14;
        } else if (this.index == 15) {
            this.state[0] = this.fragment.groupMode15;
        } else if (this.index == 16) {
            this.state[0] = this.fragment.groupMode16;
        } else if (this.index == 17) {
            this.state[0] = this.fragment.groupMode17;
        } else if (this.index == 18) {
            this.state[0] = this.fragment.groupMode18;
        } else if (this.index == 19) {
            this.state[0] = this.fragment.groupMode19;
        }
        // While this view is selected the click stops here: no loading dialog and no check are
        // posted, though state[0] is already updated.
        if (fragment.guideBar.getDragSiteRatingStart().isSelected()) {
            return;
        }
        if (!LoadingDialog.isShowing()) {
            this.fragment.showLoading("上传中", null);
        }
        this.fragment.postTaskDelayed(new DragCheckRunnable(this), 1200);
    }
}
