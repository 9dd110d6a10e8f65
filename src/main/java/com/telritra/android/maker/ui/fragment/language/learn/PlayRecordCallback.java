/*
 * Decides what follows once the fragment completes a step. If the fragment holds an error-response
 * icon, it masks the result view, plays that icon and continues through PlayRecordWaitCallback.
 * Otherwise it shows the record button when showPlay is set, or plays the answer animation.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.bean.IconType;
import com.telritra.android.enums.FourCornersType;

class PlayRecordCallback implements FragmentLearnStoryFive.CompletionCallback {
    final FragmentLearnStoryFive fragment;
    final boolean showPlay;
    PlayRecordCallback(FragmentLearnStoryFive fragment, boolean showPlay) {
        this.fragment = fragment;
        this.showPlay = showPlay;
    }
    @Override
    public void onComplete() {
        if (fragment.findIcon(IconType.ErrorImageResponseIcon) != null) {
            fragment.showMask(fragment.vResultMask);
            fragment.playIconOfType(IconType.ErrorImageResponseIcon, new PlayRecordWaitCallback(this));
        } else {
            if (showPlay) {
                // In four-corners mode the last flag is true only for a POSITION_DEFAULT corner
                // type; outside that mode it is always true.
                if (fragment.fourCornersMode) {
                    fragment.showRecordButton(fragment.btnPlayRecord, true,
                            (fragment.childScene.getFourCornersType() == FourCornersType.POSITION_DEFAULT));
                } else {
                    fragment.showRecordButton(fragment.btnPlayRecord, true, true);
                }
            } else {
                fragment.playAnswerAnimation(false, 0, 0);
            }
        }
    }
}
