/*
 * Wraps the iFlytek cloud speech engines for text-to-speech, for recognizing a recorded file and
 * for scoring the pronunciation in a recorded file. It also checks for headsets so audio can be
 * routed over Bluetooth SCO. The engines, the recognition buffer and the chosen language all live
 * in static fields, so the singleton from getInstance is only a handle to shared state. init must
 * run first to register the app id and create the three engines. After that, evaluate and
 * recognizeFile recreate their engine on every call, apply per-call parameters and report back
 * through EvaluateCallback or RecognizeCallback.
 */
package com.telritra.android.maker.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Xml;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.EvaluatorListener;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechEvaluator;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.SynthesizerListener;
import com.telritra.android.bean.Language;
import com.telritra.android.maker.MyApplication;
import com.telritra.android.util.LogUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SpeechManager {

    private static SpeechManager instance;
    private static SpeechSynthesizer synthesizer;
    private static SpeechRecognizer recognizer;
    private static SpeechEvaluator evaluator;

    /**
     * Collects the text pieces of one recognition. It is replaced at the start of each
     * recognizeFile call, so only one recognition at a time can use it.
     */
    private static StringBuffer resultBuffer;

    /**
     * Maps app language codes to engine language values. Chinese and Cantonese both map to "zh_cn"
     * and differ only in accentMap. English has no accent entry, so setLanguage passes a null
     * accent for it, and a code absent from both maps yields null for both.
     */
    private static Map<String, String> languageCodeMap = new HashMap<>();
    private static Map<String, String> accentMap;

    /**
     * Language code last passed to setLanguage, reapplied whenever the recognizer is recreated.
     */
    private static String currentLanguage;

    /**
     * Stays null, so evaluate passes a null accent to the evaluator on every call.
     */
    public static final String defaultAccent = null;

    static {
        languageCodeMap.put(Language.CHINESE.getCode(), "zh_cn");
        languageCodeMap.put(Language.CANTONESE.getCode(), "zh_cn");
        languageCodeMap.put(Language.ENGLISH.getCode(), "en_us");
        accentMap = new HashMap<>();
        accentMap.put(Language.CHINESE.getCode(), "mandarin");
        accentMap.put(Language.CANTONESE.getCode(), "cantonese");
    }

    /**
     * Lazily creates the single instance with double-checked locking. The engines are created by
     * init, not here.
     */
    public static SpeechManager getInstance() {
        if (instance == null) {
            synchronized (SpeechManager.class) {
                if (instance == null) {
                    instance = new SpeechManager();
                }
            }
        }
        return instance;
    }

    /**
     * 1: 有线耳机
     * 2: 蓝牙耳机
     * -1: 没有蓝牙适配器
     * -2: 蓝牙耳机未连接
     */
    public static int getHeadsetState() {
        //如果有线耳机已经连接，即判定为有线耳机连接
        boolean isWiredHeadsetOn = ((AudioManager) (MyApplication.instance.getSystemService(Context.AUDIO_SERVICE))).isWiredHeadsetOn();
        if (isWiredHeadsetOn) {
            return 1;
        }
        //否则去判断蓝牙耳机的连接状态
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            return -1;
        }

        // A disabled adapter, or one with none of A2DP, HEADSET or HEALTH connected, falls through
        // to -2. mBluetoothProfile holds a connection state, not a profile id. Only whether it is
        // -1 matters, so the order of the checks does not change the result.
        if (bluetoothAdapter.isEnabled()) {
            //蓝牙耳机可能有三种HEADSET(耳机),HEALTH(健康数据),A2DP(音频软件数据)
            int mBluetoothProfile;
            int a2DPProfile = bluetoothAdapter.getProfileConnectionState(BluetoothProfile.A2DP);
            int headsetProfile = bluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET);
            int healthProfile = bluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEALTH);
            //简单的逻辑就是返回已连接的数据,一般只要有一个profile连接,基本都可以使用
            if (a2DPProfile == BluetoothProfile.STATE_CONNECTED) {

                mBluetoothProfile = a2DPProfile;
            } else if (headsetProfile == BluetoothProfile.STATE_CONNECTED) {

                mBluetoothProfile = headsetProfile;
            } else if (healthProfile == BluetoothProfile.STATE_CONNECTED) {

                mBluetoothProfile = healthProfile;
            } else {

                mBluetoothProfile = -1;
            }

            if (mBluetoothProfile != -1) {
                return 2;
            }
        }
        return -2;
    }

    public static void init(Context context, String iflytekAppId) {
        // The utility must be created with the app id before any engine. The synthesizer,
        // recognizer and evaluator are then created in that order and stored in static fields.
        SpeechUtility.createUtility(context, "appid=" + iflytekAppId);
        initSynthesizer(context);
        initRecognizer(context);
        initEvaluator(context);
    }

    private static void initEvaluator(Context context) {
        // The init listener only logs the outcome. When creation returns null, no parameters are
        // set and no SCO start is tried.
        evaluator = SpeechEvaluator.createEvaluator(context, new InitListener() {
            @Override
            public void onInit(int code) {
                LogUtils.log("SpeechEvaluator 创建" + (code == ErrorCode.SUCCESS ? "成功" : "失败") + "：" + code);
            }
        });
        if (evaluator != null) {
            // 设置评测题型
            evaluator.setParameter("category", "read_sentence");
            evaluator.setParameter("text_encoding", "utf-8");
            // 设置结果等级
            evaluator.setParameter("result_level", "plain");
            evaluator.setParameter("engine_type", "cloud");
            evaluator.setParameter("audio_format", "wav");
            // The silence limits, 16000 sample rate and wav format match the values the recognizer
            // uses.
            evaluator.setParameter("vad_bos", "5000");
            evaluator.setParameter("vad_eos", "5000");
            evaluator.setParameter("sample_rate", "16000");
            evaluator.setParameter("audio_source", "1");
            evaluator.setParameter("result_type", "xml");
            // Every evaluator creation tries to route audio over Bluetooth SCO, including the one
            // at the start of each evaluate call.
            startBluetoothSco();
        }
    }

    private static void initRecognizer(Context context) {
        recognizer = SpeechRecognizer.createRecognizer(context, new InitListener() {
            @Override
            public void onInit(int code) {
                LogUtils.log("SpeechRecognizer 创建" + (code == ErrorCode.SUCCESS ? "成功" : "失败") + "：" + code);
            }
        });
        if (recognizer != null) {
            // The recognizer starts with Mandarin Chinese; setLanguage and recognizeFile later
            // override the language and accent.
            recognizer.setParameter("cloud_grammar", null);
            recognizer.setParameter("subject", null);
            recognizer.setParameter("accent", "mandarin");
            recognizer.setParameter("result_type", "json");
            recognizer.setParameter("engine_type", "cloud");
            recognizer.setParameter("audio_format", "wav");
            recognizer.setParameter("vad_bos", "5000");
            recognizer.setParameter("vad_eos", "5000");
            recognizer.setParameter("asr_ptt", "0");
            recognizer.setParameter("audio_source", "1");
            recognizer.setParameter("sample_rate", "16000");
            // 设置语言
            recognizer.setParameter("language", "zh_cn");
            resultBuffer = new StringBuffer();
            //开启蓝牙
            startBluetoothSco();
        }
    }

    private static void initSynthesizer(Context context) {
        synthesizer = SpeechSynthesizer.createSynthesizer(context, new InitListener() {

            @Override
            public void onInit(int code) {
                LogUtils.log("SpeechSynthesizer 创建" + (code == ErrorCode.SUCCESS ? "成功" : "失败") + "：" + code);
            }
        });
        if (synthesizer != null) {
            // 设置发音人
            synthesizer.setParameter("voice_name", "xiaoyan"); // 设置发音人
            synthesizer.setParameter("speed", "50");// 设置语速
            synthesizer.setParameter("volume", "80");// 设置音量
            synthesizer.setParameter("engine_type", "cloud");
        }
    }

    /**
     * Plays text with the voice, speed and volume set in initSynthesizer. Every listener callback
     * is empty, so completion and errors are not reported. Nothing happens when init has not
     * created a synthesizer.
     */
    public void speak(String text) {
        if (synthesizer != null) {
            synthesizer.startSpeaking(text, new SynthesizerListener() {
                @Override
                public void onSpeakBegin() {

                }

                @Override
                public void onSpeakPaused() {

                }

                @Override
                public void onSpeakResumed() {

                }

                @Override
                public void onSpeakProgress(int i, int i1, int i2) {

                }

                @Override
                public void onCompleted(SpeechError speechError) {

                }

                @Override
                public void onEvent(int i, int i1, int i2, Bundle bundle) {

                }

                @Override
                public void onBufferProgress(int i, int i1, int i2, String s) {

                }
            });
        }
    }

    /**
     * Does nothing when there is no recognizer. Otherwise it remembers the code and applies the
     * mapped language to both the recognizer and the evaluator. Example: the Cantonese code gives
     * language "zh_cn" with accent "cantonese".
     */
    public void setLanguage(String language) {
        if (recognizer != null) {
            String langCode = languageCodeMap.get(language);
            String accent = accentMap.get(language);
            currentLanguage = language;
            recognizer.setParameter("language", langCode);
            recognizer.setParameter("accent", accent);
            evaluator.setParameter("language", langCode);
        }
    }

    public void evaluate(final String text, String audioPath, final EvaluateCallback callback) {
        // A fresh evaluator on each call reapplies the initEvaluator parameters before the audio
        // path and accent for this call are set.
        initEvaluator(MyApplication.instance);
        evaluator.setParameter("ise_audio_path", audioPath);
        evaluator.setParameter("accent", defaultAccent);
        evaluator.startEvaluating(text, null, new EvaluatorListener() {

            @Override
            public void onVolumeChanged(int volume, byte[] data) {

            }

            @Override
            public void onBeginOfSpeech() {
                LogUtils.logDebug("开始评测");
                if (callback != null) {
                    callback.onStart();
                }
            }

            @Override
            public void onEndOfSpeech() {

            }

            @Override
            public void onResult(EvaluatorResult result, boolean isLast) {
                LogUtils.log("评测结果：" + result.getResultString());
                float score = parseScore(result.getResultString());
                if (callback != null) {
                    if (score >= 0) {
                        callback.onScore(score);
                    } else {
                        callback.onError("网络异常");
                    }
                }
            }

            @Override
            public void onError(SpeechError speechError) {
                LogUtils.log("评测出错：" + speechError.getErrorDescription() + speechError.getErrorCode());
                if (callback != null) {
                    callback.onError(speechError.getErrorDescription());
                }
            }

            @Override
            public void onEvent(int i, int i1, int i2, Bundle bundle) {

            }
        });
    }

    /**
     * 网络识别接口，仅通过网络做识别
     *
     * @param filePath 语音文件
     * @param callback 识别结果回调
     */
    public void recognizeFile(final String filePath, final RecognizeCallback callback) {
        LogUtils.log("识别文件路径：" + filePath);
        recognizeFile(filePath, callback, true);
    }

    public void recognizeFile(final String filePath, final RecognizeCallback callback, boolean isVadEnable) {
        // The recognizer is recreated per file, and its parameters return to the initRecognizer
        // values, except the language and accent chosen through setLanguage.
        initRecognizer(MyApplication.instance);
        if (currentLanguage != null) {
            recognizer.setParameter("language", languageCodeMap.get(currentLanguage));
            recognizer.setParameter("accent", accentMap.get(currentLanguage));
        }
        resultBuffer = new StringBuffer();
        recognizer.setParameter("asr_audio_path", filePath);
        // vad_enable is "1" when isVadEnable is true and "0" otherwise; the two-argument overload
        // always passes true.
        if (isVadEnable) {
            recognizer.setParameter("vad_enable", "1");
        } else {
            recognizer.setParameter("vad_enable", "0");
        }
        int ret = recognizer.startListening(new RecognizerListener() {
            @Override
            public void onVolumeChanged(int i, byte[] bytes) {

            }

            @Override
            public void onBeginOfSpeech() {
                LogUtils.log("开始识别");
                if (callback != null) {
                    callback.onStart();
                }
            }

            @Override
            public void onEndOfSpeech() {
                LogUtils.log("识别结束");
            }

            @Override
            public void onResult(RecognizerResult recognizerResult, boolean isLast) {
                LogUtils.logDebug("识别结果：", recognizerResult);
                if (callback != null) {
                    // Pieces are appended only when a callback exists and the parsed text is not
                    // empty. On the last result the whole buffer is delivered, so the pieces "你好"
                    // and "世界" arrive as "你好世界".
                    if (recognizerResult != null && !TextUtils.isEmpty(recognizerResult.getResultString())) {
                        String ret = SpeechResultParser.parseRecognizedText(recognizerResult.getResultString());
                        System.out.println("------------------识别结果----------------"+ret);
                        if (!TextUtils.isEmpty(ret)) {
                            resultBuffer.append(ret);
                        }
                    }
                    if (isLast) {
                        callback.onResult2(resultBuffer.toString());
                    }
                }
            }

            @Override
            public void onError(SpeechError speechError) {
                LogUtils.logDebug("识别出错：", speechError.getErrorDescription());
                if (callback != null) {
                    callback.onError(speechError.getErrorDescription());
                }
            }

            @Override
            public void onEvent(int i, int i1, int i2, Bundle bundle) {

            }
        });
        // A non-success code from startListening is reported right away with the code in
        // parentheses; for example, a return of 10 gives "识别失败(10)".
        if (callback != null && ret != ErrorCode.SUCCESS) {
            LogUtils.log("识别失败：" + ret);
            callback.onError("识别失败(" + ret + ")");
        }
    }

    // 解析评测结果，ret 不为 0 时返回 -1
    private float parseScore(String result) {
        // Both values start at -1, so a missing ret tag gives -1.
        int ret = -1;
        float score = -1;
        XmlPullParser parser = Xml.newPullParser();
        try {
            parser.setInput(new ByteArrayInputStream(result.getBytes()), "utf-8");

            int eventType = parser.getEventType();
            while (XmlPullParser.END_DOCUMENT != eventType) {
                // Only start and end tags matter. A ret tag sets ret from its value attribute, and
                // a total_score tag sets score, with a later total_score overwriting an earlier
                // one. The end of FinalResult forces END_DOCUMENT, so nothing after it is read.
                // Example: ret value "0" with total_score value "3.8" yields 3.8, while ret "1"
                // yields -1.
                switch (eventType) {
                    // 开始节点
                    case XmlPullParser.START_TAG:
                        if ("ret".equals(parser.getName())) {
                            String value = parser.getAttributeValue(null, "value");
                            ret = Integer.parseInt(value);
                        }
                        if ("total_score".equals(parser.getName())) {
                            String value = parser.getAttributeValue(null, "value");
                            score = Float.parseFloat(value);
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        if ("FinalResult".equals(parser.getName()))
                            eventType = XmlPullParser.END_DOCUMENT;
                        break;
                }
                if (XmlPullParser.END_DOCUMENT != eventType)
                    eventType = parser.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Parse exceptions, including NumberFormatException from a bad value attribute, only stop
        // the parsing. The result then depends on ret alone, and any value but 0, including its
        // starting -1, gives -1.
        if (ret != 0) {
            return -1;
        }
        return score;
    }

    /**
     * Starts SCO only when getHeadsetState reports a Bluetooth headset (2) and the device supports
     * SCO outside calls. Exceptions are swallowed, so a failure leaves audio on its current route.
     */
    public static void startBluetoothSco() {
        System.out.println("-1------startSimpleBluetooth------");
        try {
            System.out.println("-2------startSimpleBluetooth------");
            AudioManager aManager = (AudioManager) MyApplication.instance.getSystemService(Context.AUDIO_SERVICE);
            //1.判断是否蓝牙及蓝牙是否可用
            int state = SpeechManager.getHeadsetState();
            if (state == 2) {
                if (aManager.isBluetoothScoAvailableOffCall()) {//判断设备是否支持sco
                    aManager.setBluetoothScoOn(true); //使用sco传输音频信号
                    aManager.startBluetoothSco();
                }
            }
        } catch (Exception e) {
            System.out.println("-3------startSimpleBluetooth------");
        }
    }

    /**
     * onScore receives total_score for a result whose ret is 0. onError receives either the
     * engine's error description or the fixed network message.
     */
    public interface EvaluateCallback {
        void onError(String errMsg);

        void onStart();

        void onScore(float score);
    }

    /**
     * onResult2 receives the joined text of all pieces once the last result arrives.
     */
    public interface RecognizeCallback {
        void onError(String errMsg);

        void onStart();
        void onResult2(String result);
    }

    /**
     * Stops only an evaluation that is in progress, and stopListening does the same for the
     * recognizer. Both act on the static engine created by the latest evaluate or recognizeFile
     * call.
     */
    public void stopEvaluating() {
        if (evaluator.isEvaluating()) {
            evaluator.stopEvaluating();
        }
    }

    public void stopListening() {
        if (recognizer.isListening()) {
            recognizer.stopListening();
        }
    }

}
