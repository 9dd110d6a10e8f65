// Stand-in for com.iflytek.cloud.SpeechUtility: the SDK's set-up with the app id. There is no
// iFlytek host here; the engines answer every call through their listeners.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {

    private SpeechUtility() {
    }

    public static SpeechUtility createUtility(Context context, String params) {
        return new SpeechUtility();
    }
}
