/*
 * Runs when the guide started by a mode-zero starter completes. It shows the error response icon
 * and chains to the step that replays afterwards.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.bean.IconType;

class ErrorIconStep implements FragmentLearnStoryFive.CompletionCallback {
    final PlaybackStarter starter;

    ErrorIconStep(final PlaybackStarter starter) {
        this.starter = starter;
    }

    @Override
    public void onComplete() {
        starter.fragment.showResponseIcon(IconType.ErrorImageResponseIcon, new AfterErrorIconStep(this));
    }
}
