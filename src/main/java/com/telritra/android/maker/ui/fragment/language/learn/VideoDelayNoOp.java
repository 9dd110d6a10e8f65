/*
 * Runnable with an empty run; the listener given to its constructor is not kept.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class VideoDelayNoOp implements Runnable {
    VideoDelayNoOp(VideoTipsListener videoTipsListener) {
    }

    @Override
    public void run() {
    }
}
