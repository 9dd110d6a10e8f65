// Stand-in for com.iflytek.cloud.SpeechSynthesizer. startSpeaking calls the listener with
// onSpeakBegin and then onCompleted with ErrorCode.ERROR_ENGINE_NOT_SUPPORTED (nothing can be
// spoken here). synthesizeToUri writes an empty audio file at the named path, reports the buffer
// at 100 and completes without error. Calls run on the main thread.
package com.iflytek.cloud;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SpeechSynthesizer extends SpeechEngine {

    private SpeechSynthesizer(InitListener listener) {
        super(listener);
    }

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        return new SpeechSynthesizer(listener);
    }

    public int startSpeaking(String text, final SynthesizerListener listener) {
        run(new Runnable() {
            @Override
            public void run() {
                listener.onSpeakBegin();
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onCompleted(noEngine());
            }
        });
        return ErrorCode.SUCCESS;
    }

    public int synthesizeToUri(String text, final String uri, final SynthesizerListener listener) {
        run(new Runnable() {
            @Override
            public void run() {
                SpeechError error = null;
                try {
                    File file = new File(uri);
                    if (file.getParentFile() != null) {
                        file.getParentFile().mkdirs();
                    }
                    new FileOutputStream(file).close();
                } catch (IOException e) {
                    error = new SpeechError(ErrorCode.ERROR_ENGINE_NOT_SUPPORTED, e.getMessage());
                }
                if (error == null) {
                    listener.onBufferProgress(100, 0, 0, null);
                }
                listener.onCompleted(error);
            }
        });
        return ErrorCode.SUCCESS;
    }

    public void pauseSpeaking() {
        running = false;
    }

    public void stopSpeaking() {
        running = false;
    }
}
