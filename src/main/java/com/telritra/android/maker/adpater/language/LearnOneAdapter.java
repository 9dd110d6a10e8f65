package com.telritra.android.maker.adpater.language;

import android.view.View;
import android.view.ViewGroup;

import com.telritra.android.maker.data.bean.local.Card;

/**
 * Listeners of the learn-one card grid (widget/MyGridView): the "more" tap on a card in mode 3,
 * and the end of a fade or flip animation.
 */
public class LearnOneAdapter {

    public interface MoreClickListener {
        void onMoreClick(ViewGroup parent, View view, int position, Card card);
    }

    public interface AnimationDoneCallback {
        void onAnimationDone();
    }
}
