package com.telritra.android.maker.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The pop-up video player (JiaoZi's standard player).
 */
public class MyJzvdStdVideoPlayer extends JzvdStd {

    public MyJzvdStdVideoPlayer(Context context) {
        super(context);
    }

    public MyJzvdStdVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private FinishListener finishListener;

    public void setFinishListener(FinishListener listener) {
        this.finishListener = listener;
    }

    /**
     * Playback finished: the listener, if any, is told after the standard handling (as LearnStoryVideoPlayer does).
     */
    @Override
    public void onCompletion() {
        super.onCompletion();
        if (finishListener != null) {
            finishListener.onFinish();
        }
    }

    public interface FinishListener {
        void onFinish();
    }
}
