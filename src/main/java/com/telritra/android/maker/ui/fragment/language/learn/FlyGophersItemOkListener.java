/*
 * Final stage of the star-animation chain: it walks back through the second and first stages to
 * the fragment, marks the current item OK, and reports the stored count.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.enums.ItemStatus;

class FlyGophersItemOkListener implements FragmentLearnStoryFive.CompletionCallback {
    final FlyGophersSecondStageListener secondStage;

    FlyGophersItemOkListener(FlyGophersSecondStageListener outer) {
        this.secondStage = outer;
    }

    @Override
    public void onComplete() {
        // 标记当前条目为完成
        secondStage.firstStage.resultCallback.nextStepListener.fragment.getItem(secondStage.firstStage.resultCallback.nextStepListener.fragment.currentItemIndex).setStatus(ItemStatus.OK);
        // This runs after the status change, so the item already reads OK when the score is
        // reported.
        secondStage.firstStage.resultCallback.nextStepListener.fragment.onItemScored(secondStage.firstStage.count);
    }
}
