// Stand-in for com.iflytek.cloud.SpeechRecognizer: startListening calls the listener in order -
// begin of speech, end of speech, then one last result with empty text - on the main thread.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechRecognizer extends SpeechEngine {

    private SpeechRecognizer(InitListener listener) {
        super(listener);
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        return new SpeechRecognizer(listener);
    }

    public int startListening(final RecognizerListener listener) {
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
                listener.onResult(new RecognizerResult(""), true);
            }
        });
        return ErrorCode.SUCCESS;
    }

    public boolean isListening() {
        return running;
    }

    public void stopListening() {
        running = false;
    }
}
