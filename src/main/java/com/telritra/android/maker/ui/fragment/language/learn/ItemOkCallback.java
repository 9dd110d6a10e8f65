/*
 * Last link of the completion chain that StarGainResultListener starts. After the third
 * runScoreStep completes, it marks the item at the fragment's currentIndex (read now, not when the
 * chain began) as OK and reports scoreStep.index to onScoreFinished.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.enums.ItemStatus;

/**
 * Item 操作完成后的 OK 回调
 */
class ItemOkCallback implements FragmentLearnStoryFive.CompletionCallback {
    final ItemStepCallback itemStep;

    ItemOkCallback(ItemStepCallback itemStep) {
        this.itemStep = itemStep;
    }

    @Override
    public void onComplete() {
        itemStep.scoreStep.listener.fragment.getItem(itemStep.scoreStep.listener.fragment.currentIndex).setStatus(ItemStatus.OK);
        itemStep.scoreStep.listener.fragment.onScoreFinished(itemStep.scoreStep.index);
    }
}
