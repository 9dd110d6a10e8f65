package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;
import android.widget.ImageView;

import com.telritra.android.bean.Icon;
import com.telritra.android.maker.widget.StarRewardDialog;
import com.telritra.android.maker.widget.StarsPickerDialog;

/**
 * Long-click listener for the star/score badge on an icon.
 *
 * <p>Only acts when the rating start switch of the guide bar is selected
 * and the badge is visible:</p>
 * <ul>
 *   <li><b>Stars jurisdiction 1</b> – opens {@link StarsPickerDialog}.</li>
 *   <li><b>Any other jurisdiction</b> – opens {@link StarRewardDialog}.</li>
 * </ul>
 */
class StarsLongClickListener implements View.OnLongClickListener {

    /** The parent story fragment. */
    final FragmentLearnStoryFive fragment;

    /** The star-icon ImageView that was long-clicked. */
    final ImageView imageView;

    /** The Icon model that owns this badge. */
    final Icon icon;

    /**
     * @param fragment  the parent story fragment
     * @param imageView the star-icon ImageView
     * @param icon      the Icon model
     */
    StarsLongClickListener(FragmentLearnStoryFive fragment,
                            ImageView imageView,
                            Icon icon) {
        this.fragment = fragment;
        this.imageView = imageView;
        this.icon = icon;
    }

    @Override
    public boolean onLongClick(View v) {
        // Voice, animations and tips stop on every long click, even when the rating switch is off.
        fragment.stopVoice();
        fragment.stopAnimations();
        fragment.dismissTips();
        // The only path returning true, consuming the long click when rating is off; all others
        // return false.
        if (!fragment.guideBar.getDragSiteRatingStart().isSelected()) {
            return true;
        }
        // A badge that is not visible opens no dialog.
        if (imageView.getVisibility() == View.VISIBLE) {
            // Jurisdiction 1 picks colour and score; any other value picks only a count in the
            // icon's current colour.
            if (icon.getStarsJurisdiction() == 1) {
                StarsPickerDialog dialog = new StarsPickerDialog(
                        fragment.getActivity(),
                        icon.getStarsColour(),
                        fragment.dragScene.getDragVerticalStatus()
                );
                dialog.setOnStarsSelectedListener(new StarsLongClickSelectListener(this));
                dialog.show();
                return false;
            } else {
                StarRewardDialog dialog = new StarRewardDialog(
                        fragment.getActivity(),
                        icon.getStarsColour(),
                        fragment.dragScene.getDragVerticalStatus()
                );
                dialog.setListener(new StarsPickListener(this));
                dialog.show();
                return false;
            }
        }
        return false;
    }
}
