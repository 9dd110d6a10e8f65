// Stand-in for com.iflytek.cloud.SpeechEvaluator: startEvaluating calls the listener in order -
// begin of speech, end of speech, then an error with ErrorCode.ERROR_ENGINE_NOT_SUPPORTED, as
// there is no engine to score the speech - on the main thread.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechEvaluator extends SpeechEngine {

    private SpeechEvaluator(InitListener listener) {
        super(listener);
    }

    public static SpeechEvaluator createEvaluator(Context context, InitListener listener) {
        return new SpeechEvaluator(listener);
    }

    public void startEvaluating(String text, String params, final EvaluatorListener listener) {
        run(new Runnable() {
            @Override
            public void run() {
                listener.onBeginOfSpeech();
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onEndOfSpeech();
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onError(noEngine());
            }
        });
    }

    public boolean isEvaluating() {
        return running;
    }

    public void stopEvaluating() {
        running = false;
    }
}
