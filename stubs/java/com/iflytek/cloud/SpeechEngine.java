// Part of the com.iflytek.cloud stand-in: what the recognizer, evaluator and synthesizer share -
// their parameters, and posting listener calls to the main thread in order. There is no speech
// engine host here, so each call ends with an empty result or an error code.
package com.iflytek.cloud;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

abstract class SpeechEngine {

    final Map<String, String> parameters = new HashMap<>();
    final Handler main = new Handler(Looper.getMainLooper());
    boolean running;

    SpeechEngine(final InitListener listener) {
        if (listener != null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onInit(ErrorCode.SUCCESS);
                }
            });
        }
    }

    public boolean setParameter(String key, String value) {
        if (value == null) {
            parameters.remove(key);
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    /** Runs the steps one after another on the main thread unless the call is stopped first. */
    void run(final Runnable... steps) {
        running = true;
        main.post(new Runnable() {
            @Override
            public void run() {
                for (Runnable step : steps) {
                    if (!running) {
                        return;
                    }
                    step.run();
                }
                running = false;
            }
        });
    }

    static SpeechError noEngine() {
        return new SpeechError(ErrorCode.ERROR_ENGINE_NOT_SUPPORTED, "no speech engine on this host");
    }
}
