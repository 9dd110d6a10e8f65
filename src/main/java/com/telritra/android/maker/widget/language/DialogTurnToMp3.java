/*
 * Lets the user type text, pick one of five voices and set volume and speed. The text is then
 * spoken through the iFlytek cloud synthesizer and saved. The audition button builds a new
 * SpeechSynthesizer from the current choices and has it write the audio to a fresh .pcm path kept
 * in filePath. The OK button needs both that synthesizer and that path: it writes the file with
 * synthesizeToUri if it is still absent, converts it through AudioFileUtils and passes the result
 * to SaveCallback.onSaved. Cancel stops speech and reports onCancelled. Views are bound in
 * onCreate, so the listeners are wired only once the dialog is first shown.
 */
package com.telritra.android.maker.widget.language;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.SynthesizerListener;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.utils.AppConfig;
import com.telritra.android.maker.utils.AudioFileUtils;
import com.telritra.android.maker.widget.LoadingDialog;

import java.io.File;

/**
 * 选择发音人、音量、语速并合成语音
 */
public class DialogTurnToMp3 extends Dialog {
    @BindView(R2.id.volume_text_id)
    TextView volumetext;
    @BindView(R2.id.speed_of_speech_text_id)
    TextView speedOfSpeechText;
    @BindView(R2.id.volume_bar_id)
    SeekBar volumeBar;
    @BindView(R2.id.speed_of_speech_bar_id)
    SeekBar speedOfSpeechBar;
    /**
     * Volume and speed are kept as strings because they go straight into setParameter; the
     * defaults "80" and "50" hold until a seek bar moves.
     */
    private String volume = "80";
    private String speed = "50";
    /**
     * Passed as the voice_name parameter; the five row listeners overwrite it, and this default is
     * the same value that row one sets.
     */
    private String voiceName = "xiaoyan";
    @BindView(R2.id.lin1_id)
    LinearLayout linear1;
    @BindView(R2.id.lin2_id)
    LinearLayout linear2;
    @BindView(R2.id.lin3_id)
    LinearLayout linear3;
    @BindView(R2.id.lin4_id)
    LinearLayout linear4;
    @BindView(R2.id.lin5_id)
    LinearLayout linear5;
    @BindView(R2.id.role1_id)
    ImageView role1;
    @BindView(R2.id.role5_id)
    ImageView role5;
    @BindView(R2.id.role4_id)
    ImageView role4;
    @BindView(R2.id.role3_id)
    ImageView role3;
    @BindView(R2.id.role2_id)
    ImageView role2;
    @BindView(R2.id.ok_id)
    TextView ok;
    @BindView(R2.id.cancel_id)
    TextView cancel;
    @BindView(R2.id.edit_id)
    EditText edit;
    /**
     * Kept for toasts, the loading indicator and the external files directory used for the backup
     * copy.
     */
    private Context context;
    /**
     * Path of the latest audition's audio, "./sdcard/iflytek/<millis>.pcm"; it is null until the
     * first audition, and the OK button refuses to save while it is empty.
     */
    private String filePath;
    private SaveCallback callback;
    /**
     * Replaced by a new instance on every audition and null until then, which the OK and cancel
     * handlers both check.
     */
    private SpeechSynthesizer synthesizer;

    public DialogTurnToMp3(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Wires the five voice rows as a single choice and the two seek bars to their fields. It uses
     * the bound views, so it runs only from onCreate after binding. The choices reach the engine
     * only at the next audition, where the parameters are set, so changing them after an audition
     * does not alter a file that already exists.
     */
    private void initListeners() {
        // Each row marks its own icon selected and the other four unselected, so after any click
        // only that row shows as chosen, then stores its voice name.
        linear1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                role1.setImageResource(R.drawable.btn_story_item_selected);
                role2.setImageResource(R.drawable.ic_item_language_unselected);
                role3.setImageResource(R.drawable.ic_item_language_unselected);
                role4.setImageResource(R.drawable.ic_item_language_unselected);
                role5.setImageResource(R.drawable.ic_item_language_unselected);
                voiceName="xiaoyan";
            }
        });
        linear2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                role1.setImageResource(R.drawable.ic_item_language_unselected);
                role2.setImageResource(R.drawable.btn_story_item_selected);
                role3.setImageResource(R.drawable.ic_item_language_unselected);
                role4.setImageResource(R.drawable.ic_item_language_unselected);
                role5.setImageResource(R.drawable.ic_item_language_unselected);
                voiceName="aisbabyxu";
            }
        });
        linear3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                role1.setImageResource(R.drawable.ic_item_language_unselected);
                role2.setImageResource(R.drawable.ic_item_language_unselected);
                role3.setImageResource(R.drawable.btn_story_item_selected);
                role4.setImageResource(R.drawable.ic_item_language_unselected);
                role5.setImageResource(R.drawable.ic_item_language_unselected);
                voiceName="aisxping";
            }
        });
        linear4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                role1.setImageResource(R.drawable.ic_item_language_unselected);
                role2.setImageResource(R.drawable.ic_item_language_unselected);
                role3.setImageResource(R.drawable.ic_item_language_unselected);
                role4.setImageResource(R.drawable.btn_story_item_selected);
                role5.setImageResource(R.drawable.ic_item_language_unselected);
                voiceName="aisjiuxu";
            }
        });
        linear5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                role1.setImageResource(R.drawable.ic_item_language_unselected);
                role2.setImageResource(R.drawable.ic_item_language_unselected);
                role3.setImageResource(R.drawable.ic_item_language_unselected);
                role4.setImageResource(R.drawable.ic_item_language_unselected);
                role5.setImageResource(R.drawable.btn_story_item_selected);
                voiceName="aisjinger";
            }
        });
        //监听：音量、语速
        volumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Stores the progress as text and mirrors it in the label, e.g. progress 65 gives
            // volume "65"; fromUser is ignored, so changes made from code are stored too.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                volume = progress + "";
                volumetext.setText(volume + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Works like the volume bar: progress 30, for example, becomes speed "30" and is shown in
        // the speed label.
        speedOfSpeechBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                speed = progress + "";
                speedOfSpeechText.setText(speed + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }

    /**
     * Stores the callback before showing, so the OK and cancel handlers can report to it. The
     * window is centred and stretched to full width, and back-press and outside touches are
     * disabled, so only the OK and cancel buttons close it.
     */
    public void showTurnDialog(SaveCallback callback) {
        this.callback = callback;
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        show();
    }

    /**
     * Saves the last audition. It needs a synthesizer and a path, which exist only after the
     * audition button was pressed at least once; otherwise it only shows the synthesize-first
     * toast. With no callback set, it does nothing at all.
     */
    @OnClick(R2.id.ok_id)
    public void onClicOk() {//保存并关闭弹窗
        if (synthesizer != null && !TextUtils.isEmpty(filePath)) {
            if (callback != null) {
                // Pauses any audition still playing before the file is written or read.
                synthesizer.pauseSpeaking();
                File fileTag = new File(filePath);
                // If the audition has not written its file yet, the text now in the edit box is
                // synthesized again into the same path with the audition's settings, and
                // conversion waits for the buffer to finish.
                if (!fileTag.exists()) {
                    // The loading indicator is hidden once buffer progress reaches 100, or when
                    // the synthesis ends with an error.
                    LoadingDialog.show(context, false, null);
                    synthesizer.synthesizeToUri(edit.getText().toString(), filePath, new SynthesizerListener() {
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
                        public void onSpeakProgress(int percent, int beginPos, int endPos) {

                        }

                        @Override
                        public void onBufferProgress(int i, int i1, int i2, String s) {
                            System.out.println("-synthesizeToUri------------onBufferProgress-----------" + i + "--" + i1 + "--" + i2 + "--" + s);
                            // Only the final buffer callback at 100 percent converts; earlier ones
                            // just log.
                            if (i == 100) {
                                // Drops everything up to the first slash to get a relative path:
                                // "./sdcard/iflytek/1234.pcm" has its first slash at index 1,
                                // giving "sdcard/iflytek/1234.pcm", which getAbsolutePath resolves
                                // against the process working directory.
                                int pos = filePath.indexOf("/");
                                int len = filePath.length();
                                String substring = filePath.substring(pos + 1, len);
                                File file = new File(substring);
                                String absolutePath = file.getAbsolutePath();

                                String pcmFile = absolutePath;

                                // The copy goes into a "backup" directory under the app's external
                                // files directory, which is created if it does not exist.
                                String sd_path2 = System.getProperty("user.dir");
                                File sd = new File(context.getExternalFilesDir(null), "backup");
                                if (!sd.exists()) {
                                    sd.mkdir();
                                }
                                String copyFileName = sd.getAbsolutePath();
                                // A copy of the audio goes to the backup directory before
                                // conversion starts.
                                AudioFileUtils audioFileUtils = new AudioFileUtils();
                                audioFileUtils.copyFile(pcmFile, copyFileName);

                                String resultStr = "";
                                // A failed conversion is caught and leaves resultStr empty, which
                                // leads to the save-failed toast instead of an exception escaping
                                // the callback.
                                try {
                                    resultStr = AudioFileUtils.convertToWav(filePath.substring(pos + 1, len));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    System.out.println("报错了：" + e.getMessage());
                                }

                                LoadingDialog.dismiss();
                                // A non-empty conversion result goes to onSaved and closes the
                                // dialog; a null or empty one keeps the dialog open so the user
                                // can try again.
                                if (resultStr != null && resultStr.length() > 0) {
                                    callback.onSaved(resultStr);
                                    DialogTurnToMp3.this.dismiss();
                                } else {
                                    Toast.makeText(context, "保存失败", Toast.LENGTH_LONG).show();
                                }
                            }
                        }

                        @Override
                        public void onCompleted(SpeechError speechError) {
                            // Only an error closes the loading indicator here; on a normal finish
                            // the 100 percent buffer callback has already closed it.
                            if (speechError != null) {
                                LoadingDialog.dismiss();
                                Toast.makeText(context, "保存失败", Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public void onEvent(int i, int i1, int i2, Bundle bundle) {

                        }
                    });

                } else {
                    // The file already exists, so it goes through the same copy and convert steps
                    // at once, without the loading indicator.
                    int pos = filePath.indexOf("/");
                    int len = filePath.length();
                    String substring = filePath.substring(pos + 1, len);
                    File file = new File(substring);
                    String absolutePath = file.getAbsolutePath();

                    String pcmFile = absolutePath;

                    String sd_path2 = System.getProperty("user.dir");
                    File sd = new File(context.getExternalFilesDir(null), "backup");
                    if (!sd.exists()) {
                        sd.mkdir();
                    }
                    String copyFileName = sd.getAbsolutePath();
                    AudioFileUtils audioFileUtils = new AudioFileUtils();
                    audioFileUtils.copyFile(pcmFile, copyFileName);

                    String resultStr = "";
                    try {
                        resultStr = AudioFileUtils.convertToWav(filePath.substring(pos + 1, len));
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("1报错了：" + e.getMessage());
                    }


                    if (resultStr != null && resultStr.length() > 0) {
                        callback.onSaved(resultStr);
                        DialogTurnToMp3.this.dismiss();
                    } else {
                        Toast.makeText(context, "保存失败", Toast.LENGTH_LONG).show();
                    }
                }

            }
        } else {
            Toast.makeText(context, "请先合成", Toast.LENGTH_LONG).show();
        }


    }

    /**
     * Stops speech and reports cancellation if a callback was set; the dialog closes whether or
     * not either is present.
     */
    @OnClick(R2.id.cancel_id)
    public void onClickCancel() {//关闭弹窗
        if (synthesizer != null) {
            synthesizer.stopSpeaking();
        }
        if (callback != null) {
            callback.onCancelled();
        }
        this.dismiss();
    }

    /**
     * Speaks the typed text aloud and saves the audio at the same time. Empty text only shows a
     * toast. Otherwise a new synthesizer is created with the current voice, speed and volume on
     * the cloud engine.
     */
    @OnClick(R2.id.synthetic_audition_id)
    public void onClickSyntheticAudition() {//听音
        if (TextUtils.isEmpty(edit.getText().toString())) {
            Toast.makeText(context, "请输入转语音的文字", Toast.LENGTH_LONG).show();
        } else {
            SynthesizerListener listener = new SynthesizerListener() {
                //开始播放
                @Override
                public void onSpeakBegin() {
                }

                //暂停播放
                @Override
                public void onSpeakPaused() {
                }

                @Override
                public void onSpeakResumed() {
                }

                //合成进度
                @Override
                public void onSpeakProgress(int percent, int beginPos, int endPos) {
                }

                @Override
                public void onBufferProgress(int i, int i1, int i2, String s) {

                }

                //播放完成
                @Override
                public void onCompleted(SpeechError error) {
                    if (error != null) {
                        System.out.println("----------SpeechError-------------" + error.getMessage());
                    }
                }

                @Override
                public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
                }
            };
            // The speech utility is initialised with the app id from AppConfig before the
            // synthesizer is created, on every audition.
            SpeechUtility.createUtility(context, AppConfig.getInstance().getXfyunAppId());
            //1.创建SpeechSynthesizer对象
            synthesizer = SpeechSynthesizer.createSynthesizer(context, null);
            //2.合成参数设置
            synthesizer.setParameter("voice_name", voiceName);//设置发音人
            synthesizer.setParameter("speed", speed);//设置语速
            synthesizer.setParameter("volume", volume);//设置音量
            synthesizer.setParameter("engine_type", "cloud");
            // The directory is created on demand, and the millisecond timestamp gives each
            // audition its own file, so filePath names the newest one.
            String path = "./sdcard/iflytek/";
            File fileTag = new File(path);
            if (!fileTag.exists()) {
                fileTag.mkdirs();
            }
            filePath = path + System.currentTimeMillis() + ".pcm";

            //设置合成音频保存路径
            synthesizer.setParameter("tts_audio_path", filePath);
            //3.开始合成
            String text = edit.getText().toString();//合成的文字
            // Playback and writing to tts_audio_path run asynchronously; this listener only logs a
            // final error.
            synthesizer.startSpeaking(text, listener);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is inflated and bound before initListeners, since the listeners are attached
        // to the bound views.
        View contentView = View.inflate(getContext(), R.layout.dialog_turn_to_mp3, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
        initListeners();
        super.onCreate(savedInstanceState);
    }

    //定义一个接口
    public interface SaveCallback {
        void onSaved(String json);

        void onCancelled();
    }

}
