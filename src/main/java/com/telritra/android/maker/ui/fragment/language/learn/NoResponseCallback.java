/*
 * Completion step after the non-question commit display in AnimationCompleteCallback; it hides the
 * no-response image unless the page has finished.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

/**
 * 提交完成后隐藏无响应提示的回调
 */
class NoResponseCallback implements FragmentLearnStoryFive.CompletionCallback {
    final AnimationCompleteCallback animationListener;

    NoResponseCallback(AnimationCompleteCallback animationListener) {
        this.animationListener = animationListener;
    }

    @Override
    public void onComplete() {
        // Views are left untouched once the page reports it is finished.
        if (!animationListener.asrListener.fragment.isPageFinished()) {
            animationListener.asrListener.fragment.ivNoResponse.setVisibility(View.GONE);
        }
    }
}
