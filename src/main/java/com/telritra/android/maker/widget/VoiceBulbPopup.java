/*
 * Shows a full-screen, non-focusable popup with an animated bulb image, a time label and up to
 * fourteen bars that together show the length of an audio file. setDuration reads the file's
 * length, sets the label, picks a green or blue bar background, shows more bars for longer audio
 * and seeds remainingMs. After showAtCenter, startProgress counts that value down on the label
 * once a second until the popup closes or the time runs out. The context must be an Activity,
 * because sizing and showing cast it to one.
 */
package com.telritra.android.maker.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.telritra.android.util.AudioUtils;
import com.telritra.android.maker.R;

public class VoiceBulbPopup extends PopupWindow {

    /**
     * Fourteen duration bars, shown in pairs in numeric order as the audio gets longer.
     */
    private View            bar1;
    private View            bar2;
    private View            bar3;
    private View            bar4;
    private View            bar5;
    private View            bar6;
    private View            bar7;
    private View            bar8;
    private View            bar9;
    private View            bar10;
    private View            bar11;
    private View            bar12;
    private View            bar13;
    private View            bar14;

    /**
     * Container of the bars; its background is green below 30 seconds and blue otherwise.
     */
    private LinearLayout    barLayout;

    private ImageView       bulbImage;
    private TextView        timeText;

    /**
     * Must be an Activity; the constructor and showAtCenter cast it.
     */
    private Context context;
    public VoiceBulbPopup(@NonNull Context context) {
        super(context);
        this.context = context;

        View conentView = LayoutInflater.from(context).inflate(R.layout.dialog_voice_bulb_layout, null);
        // Width and height come from the Activity's default display, so the popup spans the
        // screen.
        this.setHeight(((Activity) this.context).getWindowManager().getDefaultDisplay().getHeight());
        this.setWidth(((Activity) this.context).getWindowManager().getDefaultDisplay().getWidth());
        this.setContentView(conentView);
        // Not focusable, so key events such as back go to the Activity rather than to this popup.
        this.setFocusable(false);
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));

        bindViews(conentView);
    }
    private void bindViews(View view) {
        bar1 = view.findViewById(R.id.view_width1_id);
        bar2 = view.findViewById(R.id.view_width2_id);
        bar3 = view.findViewById(R.id.view_width3_id);
        bar4 = view.findViewById(R.id.view_width4_id);
        bar5 = view.findViewById(R.id.view_width5_id);
        bar6 = view.findViewById(R.id.view_width6_id);
        bar7 = view.findViewById(R.id.view_width7_id);
        bar8 = view.findViewById(R.id.view_width8_id);
        bar9 = view.findViewById(R.id.view_width9_id);
        bar10 = view.findViewById(R.id.view_width10_id);
        bar11 = view.findViewById(R.id.view_width11_id);
        bar12 = view.findViewById(R.id.view_width12_id);
        bar13 = view.findViewById(R.id.view_width13_id);
        bar14 = view.findViewById(R.id.view_width14_id);
        // Close dismisses the popup, which also ends the countdown at its next tick.
        view.findViewById(R.id.close_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VoiceBulbPopup.this.dismiss();
            }
        });
        barLayout = view.findViewById(R.id.lin_b_id);
        timeText = view.findViewById(R.id.text_id);
        bulbImage = view.findViewById(R.id.im_id);

        // The bulb picture is an animated GIF drawable loaded through Glide.
        Glide.with(context)
                .load(R.drawable.voice_bulb_im_gif)
                .into(bulbImage);
    }

    /**
     * Turns a millisecond count into "mm:ss", with seconds rounded to nearest. For example, 75,400
     * ms rounds to 75 seconds, giving minute 1 and second 15, and the result is "01:15".
     */
    private  String formatTime(long mss) {
        // Minutes come from the rounded total seconds and have no upper cap. 59,600 ms gives 60 s
        // and "01:00", and 6,000,000 ms gives "100:00".
        long minute = Math.round((double) mss / 1000) / 60;
        long second = Math.round((double) mss / 1000) % 60;
        // Values below 10 get a leading zero; larger ones are used as they are.
        String minuteStr = "" + (minute < 10 ? "0" + minute : minute);
        String secondStr = "" + (second < 10 ? "0" + second : second);
        return minuteStr + ":" + secondStr;
    }

    public void setDuration(String path){
        // Length from AudioUtils, handled as milliseconds from here on.
        int duration = AudioUtils.getFileDuration(path);
        // The countdown starts from the full millisecond value, before the truncation below.
        remainingMs = duration;
        // Formatted from milliseconds before truncation; it is only shown when the truncated
        // seconds reach 60.
        String durationStr = formatTime(duration);
        // Positive values are cut down to whole seconds by truncation, so 4,900 becomes 4 and
        // 800 becomes 0.
        if(duration>0){
            duration = duration/1000;
        }
        // One minute or more shows mm:ss, and less shows whole seconds: 75,400 ms shows "01:15''"
        // and 42,000 ms shows "42''". This test uses truncated seconds while the text rounds, so
        // 59,600 ms shows "59''".
        if(duration >= 60){
            timeText.setText(durationStr + "''");
        }else{
            timeText.setText( (duration) + "''");
        }
        // Uses the same truncated seconds, so 29,900 ms is still green.
        if(duration < 30){
            barLayout.setBackgroundResource(R.drawable.anchor_position_green_bg);
        }else{
            barLayout.setBackgroundResource(R.drawable.anchor_position_blue_bg);
        }

        // The bar count steps up with duration: 0 to 4 shows 2, 5–9 shows 4, 10–14 shows 6, 15–29
        // shows 8, 30–44 shows 10, 45–59 shows 12, and 60 or more shows 14. Each branch sets all
        // fourteen bars, so a reused popup keeps no bars from an earlier call. A duration below 0
        // matches no branch and leaves the bars unchanged.
        if(duration >=0 && duration < 5){
            bar1.setVisibility(View.VISIBLE);
            bar2.setVisibility(View.VISIBLE);
            bar3.setVisibility(View.GONE);
            bar4.setVisibility(View.GONE);
            bar5.setVisibility(View.GONE);
            bar6.setVisibility(View.GONE);
            bar7.setVisibility(View.GONE);
            bar8.setVisibility(View.GONE);
            bar9.setVisibility(View.GONE);
            bar10.setVisibility(View.GONE);
            bar11.setVisibility(View.GONE);
            bar12.setVisibility(View.GONE);
            bar13.setVisibility(View.GONE);
            bar14.setVisibility(View.GONE);
        }else if(duration >=5 && duration < 10){
            bar1.setVisibility(View.VISIBLE);
            bar2.setVisibility(View.VISIBLE);
            bar3.setVisibility(View.VISIBLE);
            bar4.setVisibility(View.VISIBLE);
            bar5.setVisibility(View.GONE);
            bar6.setVisibility(View.GONE);
            bar7.setVisibility(View.GONE);
            bar8.setVisibility(View.GONE);
            bar9.setVisibility(View.GONE);
            bar10.setVisibility(View.GONE);
            bar11.setVisibility(View.GONE);
            bar12.setVisibility(View.GONE);
            bar13.setVisibility(View.GONE);
            bar14.setVisibility(View.GONE);
        }else if(duration >=10 && duration < 15){
            bar1.setVisibility(View.VISIBLE);
            bar2.setVisibility(View.VISIBLE);
            bar3.setVisibility(View.VISIBLE);
            bar4.setVisibility(View.VISIBLE);
            bar5.setVisibility(View.VISIBLE);
            bar6.setVisibility(View.VISIBLE);
            bar7.setVisibility(View.GONE);
            bar8.setVisibility(View.GONE);
            bar9.setVisibility(View.GONE);
            bar10.setVisibility(View.GONE);
            bar11.setVisibility(View.GONE);
            bar12.setVisibility(View.GONE);
            bar13.setVisibility(View.GONE);
            bar14.setVisibility(View.GONE);
        }else if(duration >=15 && duration < 30){
            bar1.setVisibility(View.VISIBLE);
            bar2.setVisibility(View.VISIBLE);
            bar3.setVisibility(View.VISIBLE);
            bar4.setVisibility(View.VISIBLE);
            bar5.setVisibility(View.VISIBLE);
            bar6.setVisibility(View.VISIBLE);
            bar7.setVisibility(View.VISIBLE);
            bar8.setVisibility(View.VISIBLE);
            bar9.setVisibility(View.GONE);
            bar10.setVisibility(View.GONE);
            bar11.setVisibility(View.GONE);
            bar12.setVisibility(View.GONE);
            bar13.setVisibility(View.GONE);
            bar14.setVisibility(View.GONE);
        }else if(duration >=30 && duration < 45){
            bar1.setVisibility(View.VISIBLE);
            bar2.setVisibility(View.VISIBLE);
            bar3.setVisibility(View.VISIBLE);
            bar4.setVisibility(View.VISIBLE);
            bar5.setVisibility(View.VISIBLE);
            bar6.setVisibility(View.VISIBLE);
            bar7.setVisibility(View.VISIBLE);
            bar8.setVisibility(View.VISIBLE);
            bar9.setVisibility(View.VISIBLE);
            bar10.setVisibility(View.VISIBLE);
            bar11.setVisibility(View.GONE);
            bar12.setVisibility(View.GONE);
            bar13.setVisibility(View.GONE);
            bar14.setVisibility(View.GONE);
        }else if(duration >=45 && duration < 60){
            bar1.setVisibility(View.VISIBLE);
            bar2.setVisibility(View.VISIBLE);
            bar3.setVisibility(View.VISIBLE);
            bar4.setVisibility(View.VISIBLE);
            bar5.setVisibility(View.VISIBLE);
            bar6.setVisibility(View.VISIBLE);
            bar7.setVisibility(View.VISIBLE);
            bar8.setVisibility(View.VISIBLE);
            bar9.setVisibility(View.VISIBLE);
            bar10.setVisibility(View.VISIBLE);
            bar11.setVisibility(View.VISIBLE);
            bar12.setVisibility(View.VISIBLE);
            bar13.setVisibility(View.GONE);
            bar14.setVisibility(View.GONE);
        }else if(duration >=60){
            bar1.setVisibility(View.VISIBLE);
            bar2.setVisibility(View.VISIBLE);
            bar3.setVisibility(View.VISIBLE);
            bar4.setVisibility(View.VISIBLE);
            bar5.setVisibility(View.VISIBLE);
            bar6.setVisibility(View.VISIBLE);
            bar7.setVisibility(View.VISIBLE);
            bar8.setVisibility(View.VISIBLE);
            bar9.setVisibility(View.VISIBLE);
            bar10.setVisibility(View.VISIBLE);
            bar11.setVisibility(View.VISIBLE);
            bar12.setVisibility(View.VISIBLE);
            bar13.setVisibility(View.VISIBLE);
            bar14.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Centres the popup over the Activity's decor view, moved 50 pixels up.
     */
    public void showAtCenter() {
        this.showAtLocation(((Activity) this.context).getWindow().getDecorView(), Gravity.CENTER, 0, -50);
    }

    /**
     * Milliseconds left in the countdown; set by setDuration and lowered once a second by
     * startProgress.
     */
    private long remainingMs;

    /**
     * Counts the label down once a second from the duration setDuration read, while the popup
     * shows, so the time left of the tip audio is seen.
     */
    public void startProgress() {
        // The first tick runs one second after the call. Each tick stops for good when the popup
        // is not showing or nothing is left, so the popup must be shown before that first tick.
        timeText.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isShowing() || remainingMs <= 0) {
                    return;
                }
                // Clamped at zero so a last partial second ends the count. With 1,500 ms left, the
                // next tick leaves 500 and shows "00:01" because 0.5 s rounds up, and the tick
                // after leaves 0 and shows "00:00".
                remainingMs = Math.max(0, remainingMs - 1000);
                // During the countdown the label is always in mm:ss form, even under a minute,
                // unlike the whole-seconds text setDuration writes. With 42,000 ms, the label
                // becomes "00:41''" after the first tick.
                timeText.setText(formatTime(remainingMs) + "''");
                timeText.postDelayed(this, 1000);
            }
        }, 1000);
    }
}
