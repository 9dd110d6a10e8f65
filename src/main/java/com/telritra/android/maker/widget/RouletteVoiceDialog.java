/*
 * Lets the user pick a speech rate, a volume and a yes/no text-to-voice choice for an icon group,
 * preview them through Android's TextToSpeech, and return them through a listener. Callers open it
 * with showDialog, which stores the listener and shows the dialog. onCreate then inflates the
 * layout, and initViews starts the speech engine, prefills the controls from the group's first
 * icon and wires the buttons and seek bars. The two seek bars keep the string fields volume and
 * speechRate current, and both the preview and OK read those fields. onStop shuts the engine down
 * and onStart builds a new one, so the dialog can be shown again after being dismissed.
 */
package com.telritra.android.maker.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.R;

import java.util.HashMap;

public class RouletteVoiceDialog extends Dialog {

    private Context context;

    private OnVoiceParamsSelectedListener listener;

    /**
     * Both fields hold a seek-bar progress as decimal text. 10 is the default when the group gives
     * nothing, and since the preview divides by 10, it maps to a rate and volume of 1.0.
     */
    private String volume = "10";
    private String speechRate = "10";

    private RadioButton convertRadio1;
    private RadioButton convertRadio2;

    private SeekBar volumeBar;
    private SeekBar speechRateBar;

    private TextView volumeText;
    private TextView speechRateText;

    private TextToSpeech tts;
    /**
     * Set asynchronously by the engine's init callback. Until it reports success, the preview
     * shows a toast instead of speaking.
     */
    private boolean ttsReady = false;

    private IconGroup iconGroup;

    public RouletteVoiceDialog(@NonNull Context context, IconGroup iconGroup) {
        super(context);
        this.context = context;
        this.iconGroup = iconGroup;
    }

    private void initViews(View root){
        // Engine start-up is asynchronous, so ttsReady stays false until onInit runs with SUCCESS.
        tts = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if(status == TextToSpeech.SUCCESS){
                    ttsReady = true;
                }else{
                    ttsReady = false;
                }
            }
        });

        convertRadio1 = root.findViewById(R.id.checkbox1_id);
        convertRadio2 = root.findViewById(R.id.checkbox2_id);

        speechRateBar = root.findViewById(R.id.speed_of_speech_bar_id);
        speechRateText = root.findViewById(R.id.speed_of_speech_text_id);

        volumeBar = root.findViewById(R.id.volume_bar_id);
        volumeText = root.findViewById(R.id.volume_text_id);

        // The strings and labels are set by hand because the seek-bar listeners are attached
        // further down, so these setProgress calls do not reach them.
        if(iconGroup != null){
            try {
                // If the group has no icons, get(0) throws. The catch then keeps the defaults of
                // 10 and the radio buttons as the layout declares them.
                Icon icon = iconGroup.getIcons().get(0);
                speechRate = icon.getRouletteSpeedOfSpeechInt() + "";
                volume = icon.getRouletteVolumeInt() + "";

                volumeBar.setProgress(icon.getRouletteVolumeInt());
                speechRateBar.setProgress(icon.getRouletteSpeedOfSpeechInt());
                speechRateText.setText(speechRate + "");
                volumeText.setText(volume + "");

                // The radios are set as a pair so that exactly one is checked, since OK later
                // reads convertRadio1 alone.
                if(icon.isRouletteFontConvertVoice()){
                    convertRadio1.setChecked(true);
                    convertRadio2.setChecked(false);
                }else{
                    convertRadio1.setChecked(false);
                    convertRadio2.setChecked(true);
                }
            }catch (Exception e){
                // keep the defaults when the group has no usable icon
            }

        }


        root.findViewById(R.id.audition_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!ttsReady){
                    Toast.makeText(context, "试听初始化失败", Toast.LENGTH_LONG).show();
                }else{
                    // For example, speech-rate progress 15 gives a rate of 1.5, and volume
                    // progress 5 gives 0.5, passed as text in the volume parameter. QUEUE_FLUSH
                    // drops anything still being spoken, so repeated previews do not pile up.
                    float mSpeech = Integer.valueOf(speechRate) / 10f;
                    tts.setSpeechRate(mSpeech);
                    float mVolume = Integer.valueOf(volume) / 10f;
                    HashMap<String, String> speakParams = new HashMap<>();
                    speakParams.put(TextToSpeech.Engine.KEY_PARAM_VOLUME, String.valueOf(mVolume));
                    tts.speak("转盘型子任务参数设置", TextToSpeech.QUEUE_FLUSH, speakParams);
                }
            }
        });

        root.findViewById(R.id.select_ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A checked first radio gives true, and the second radio gives false.
                boolean rouletteFontConvertVoice = convertRadio1.isChecked();
                if(listener != null){
                    // Integer.valueOf fails only if the stored strings are not numeric, and then a
                    // toast appears and the dialog stays open. With no listener the press does
                    // nothing and the dialog also stays open.
                    try {
                        listener.onVoiceParamsSelected(Integer.valueOf(speechRate), Integer.valueOf(volume),rouletteFontConvertVoice);
                        dismiss();
                    }catch (Exception e){
                        Toast.makeText(context, "参数有误请重新再试", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        root.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops speech at once; the engine itself is released later in onStop.
                if(tts != null){
                    tts.stop();
                }
                dismiss();
            }
        });

        // Runs for user drags and for any later code changes, keeping volume and its label in step
        // with the bar.
        volumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                volume = progress + "";
                volumeText.setText(volume + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        speechRateBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                speechRate = progress + "";
                speechRateText.setText(speechRate + "");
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
     * A fresh LayoutParams centres the window at full width and replaces the earlier attributes.
     * Back and outside touches are disabled, so only the cancel and OK buttons close the dialog.
     */
    public void showDialog(OnVoiceParamsSelectedListener listener) {
        this.listener = listener;

        Window window = getWindow();

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        show();
    }

    public interface OnVoiceParamsSelectedListener {
        void onVoiceParamsSelected(int speechRate, int volume,boolean rouletteFontConvertVoice);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The first show finds the engine made by initViews. After onStop has released it, a later
        // show creates a new one here.
        if(tts == null){
            tts = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    ttsReady = status == TextToSpeech.SUCCESS;
                }
            });
        }
    }

    @Override
    protected void onStop() {
        // Shutdown releases the engine. Clearing the field and flag makes the preview report
        // failure until onStart's new engine finishes init.
        if(tts != null){
            tts.stop();
            tts.shutdown();
            tts = null;
        }
        ttsReady = false;
        super.onStop();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The content is set before super.onCreate, and initViews runs here rather than in the
        // constructor. Views and the engine therefore exist only once the dialog is first created,
        // and the listener is already set by showDialog.
        View view = View.inflate(getContext(), R.layout.roulette_roultte_font_convert_voice, null);
        setContentView(view);
        initViews(view);
        super.onCreate(savedInstanceState);

    }
}
