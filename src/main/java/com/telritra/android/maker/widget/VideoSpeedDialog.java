/*
 * Plays a video in a full-window dialog, starting from a given position, with a six-option panel
 * for changing playback speed. The constructor inflates the player layout, runs initViews and
 * applies the same optional mouse pointer handling as StarsPickerDialog. initViews sets up the
 * player and seeks it to the passed position. It then starts playback by clicking the player's
 * start button and wires the speed and close controls. The player's fullscreen button opens the
 * speed panel instead, and its icon shows the current speed. Closing through the close button or
 * cancel() reports the current playback position to the OnPositionReportListener, then calls
 * Jzvd.releaseAllVideos().
 */
package com.telritra.android.maker.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.PointerIcon;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.jzvd.Jzvd;

import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.utils.SharePreferenceUtils;

public class VideoSpeedDialog extends Dialog {

    private Context context;
    private MyJzvdStdVideoPlayer player;
    private View closeButton;

    private LinearLayout speedLayout;
    /**
     * The six speed labels, from 0.5x to 2.0x in order; the selected one is drawn in the accent
     * color and the rest in white.
     */
    private TextView speedText1, speedText2, speedText3, speedText4, speedText5, speedText6;


    /**
     * Read by initViews in player.setUp, so it must be stored before initViews runs.
     */
    private String videoUrl;

    /**
     * Position from the caller, applied once as the player's seekToInAdvance before playback
     * starts.
     */
    private long seekPosition;

    private OnPositionReportListener listener;

    /**
     * Receives player.getCurrentPositionWhenPlaying() when the dialog closes, so the caller can
     * resume from that point.
     */
    public interface OnPositionReportListener {
        void onPositionReported(long position);
    }

    /**
     * videoUrl and seekPosition are stored before initViews because it starts playback straight
     * away with them.
     */
    public VideoSpeedDialog(@NonNull Context context, long position, String videoUrl) {
        super(context);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//全屏显示
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);//背景不变暗
        this.context = context;
        this.videoUrl = videoUrl;
        this.seekPosition = position;
        // 创建窗口并设置样式
        Window window = this.getWindow();
        View view = LayoutInflater.from(context).inflate(R.layout.full_screen_my_jzvdstd, null);
        window.setContentView(view);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 设置窗口背景为透明
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT); // 设置窗口大小为全屏
        // Must follow setContentView so the player and speed views exist when initViews looks them
        // up.
        initViews(view);
        // 设置鼠标样式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // A missing or non-numeric preference makes Integer.valueOf throw, and the catch falls
            // back to 0.
            int useMouse = 0;
            String styleIndex = null;
            try {
                styleIndex = SharePreferenceUtils.getStringFromContext(context, "mouseStyleIndex");
                useMouse = Integer.valueOf(styleIndex);
            } catch (Exception e) {
                useMouse = 0;
            }
            // Zero clears any custom pointer; other values pick a bitmap resource from
            // Constants.getMouseStyleIndex() at that index, with its hotspot at 10, 10.
            if (useMouse == 0) {
                try {
                    PointerIcon pointerIcon = null;
                    window.getDecorView().setPointerIcon(pointerIcon);
                } catch (Exception e) {

                }
            } else {
                PointerIcon pointerIcon = PointerIcon.create(BitmapFactory.decodeResource(context.getResources(), Constants.getMouseStyleIndex().get(useMouse)), 10, 10);
                window.getDecorView().setPointerIcon(pointerIcon);
            }
        }
    }

    private void initViews(View rootView) {
        player = rootView.findViewById(R.id.player_video_id);
        closeButton = rootView.findViewById(R.id.de_id);
        speedLayout = rootView.findViewById(R.id.lin1_id);
        speedText1 = rootView.findViewById(R.id.text1_id);
        speedText2 = rootView.findViewById(R.id.text2_id);
        speedText3 = rootView.findViewById(R.id.text3_id);
        speedText4 = rootView.findViewById(R.id.text4_id);
        speedText5 = rootView.findViewById(R.id.text5_id);
        speedText6 = rootView.findViewById(R.id.text6_id);

        // Loads the video with an empty title.
        player.setUp( videoUrl, "");
        // The fullscreen button becomes the speed control; this icon marks 1.0x, the starting
        // speed.
        player.fullscreenButton.setImageResource(R.drawable.full_double_speed2_im);
        // Moves the speed panel up by the fullscreen button's layout width. The cast needs the
        // panel's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) speedLayout.getLayoutParams();
        layoutParams.bottomMargin = player.fullscreenButton.getLayoutParams().width;
        System.out.println(player.fullscreenButton.getLayoutParams().width + "-----myJzvdStd----" + player.fullscreenButton.getLayoutParams().height);
        // Set before the start click below, so the starting position is already in place when
        // playback begins.
        player.seekToInAdvance = seekPosition;
        // Starts playback through the player's own start-button logic rather than a direct call.
        player.startButton.performClick();
        // Marks the second label, 1.0x, in the accent color to match the icon set above; the other
        // five are white.
        speedText1.setTextColor(Color.rgb(255, 255, 255));
        speedText2.setTextColor(Color.rgb(94, 222, 239));
        speedText3.setTextColor(Color.rgb(255, 255, 255));
        speedText4.setTextColor(Color.rgb(255, 255, 255));
        speedText5.setTextColor(Color.rgb(255, 255, 255));
        speedText6.setTextColor(Color.rgb(255, 255, 255));
        // The position is read while the player is still set up, then playback is released and the
        // dialog dismissed. dismiss() does not go through cancel(), so the position is reported
        // once.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onPositionReported(player.getCurrentPositionWhenPlaying());
                }
                Jzvd.releaseAllVideos();
                dismiss();
            }
        });

        // Replaces the player's fullscreen action; a click only shows the speed panel.
        player.fullscreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speedLayout.setVisibility(View.VISIBLE);
            }
        });

        // 速度选择
        rootView.findViewById(R.id.double_speed1_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hidden outside the try, so the panel closes even if the speed change throws.
                speedLayout.setVisibility(View.GONE);
                // setSpeed runs before the labels and icon change. If setSpeed throws, the UI
                // keeps showing the speed that playback still uses.
                try {
                    player.mediaInterface.setSpeed(0.5f);
                    speedText2.setTextColor(Color.rgb(255, 255, 255));
                    speedText1.setTextColor(Color.rgb(94, 222, 239));
                    speedText3.setTextColor(Color.rgb(255, 255, 255));
                    speedText4.setTextColor(Color.rgb(255, 255, 255));
                    speedText5.setTextColor(Color.rgb(255, 255, 255));
                    speedText6.setTextColor(Color.rgb(255, 255, 255));
                    player.fullscreenButton.setImageResource(R.drawable.full_double_speed1_im);
                } catch (Exception e) {

                }
            }
        });
        // 1.0x: second label and second icon, the same state initViews sets up.
        rootView.findViewById(R.id.double_speed2_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speedLayout.setVisibility(View.GONE);
                try {
                    player.mediaInterface.setSpeed(1.0f);
                    speedText1.setTextColor(Color.rgb(255, 255, 255));
                    speedText2.setTextColor(Color.rgb(94, 222, 239));
                    speedText3.setTextColor(Color.rgb(255, 255, 255));
                    speedText4.setTextColor(Color.rgb(255, 255, 255));
                    speedText5.setTextColor(Color.rgb(255, 255, 255));
                    speedText6.setTextColor(Color.rgb(255, 255, 255));
                    player.fullscreenButton.setImageResource(R.drawable.full_double_speed2_im);
                } catch (Exception e) {

                }
            }
        });
        // 1.25x: third label and third icon.
        rootView.findViewById(R.id.double_speed3_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speedLayout.setVisibility(View.GONE);
                try {
                    player.mediaInterface.setSpeed(1.25f);
                    speedText1.setTextColor(Color.rgb(255, 255, 255));
                    speedText3.setTextColor(Color.rgb(94, 222, 239));
                    speedText2.setTextColor(Color.rgb(255, 255, 255));
                    speedText4.setTextColor(Color.rgb(255, 255, 255));
                    speedText5.setTextColor(Color.rgb(255, 255, 255));
                    speedText6.setTextColor(Color.rgb(255, 255, 255));
                    player.fullscreenButton.setImageResource(R.drawable.full_double_speed3_im);
                } catch (Exception e) {

                }
            }
        });
        // 1.5x: fourth label and fourth icon.
        rootView.findViewById(R.id.double_speed4_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speedLayout.setVisibility(View.GONE);
                try {
                    player.mediaInterface.setSpeed(1.5f);
                    speedText1.setTextColor(Color.rgb(255, 255, 255));
                    speedText4.setTextColor(Color.rgb(94, 222, 239));
                    speedText3.setTextColor(Color.rgb(255, 255, 255));
                    speedText2.setTextColor(Color.rgb(255, 255, 255));
                    speedText5.setTextColor(Color.rgb(255, 255, 255));
                    speedText6.setTextColor(Color.rgb(255, 255, 255));
                    player.fullscreenButton.setImageResource(R.drawable.full_double_speed4_im);
                } catch (Exception e) {

                }
            }
        });
        // 1.75x: fifth label and fifth icon.
        rootView.findViewById(R.id.double_speed5_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speedLayout.setVisibility(View.GONE);
                try {
                    player.mediaInterface.setSpeed(1.75f);
                    speedText1.setTextColor(Color.rgb(255, 255, 255));
                    speedText5.setTextColor(Color.rgb(94, 222, 239));
                    speedText3.setTextColor(Color.rgb(255, 255, 255));
                    speedText4.setTextColor(Color.rgb(255, 255, 255));
                    speedText2.setTextColor(Color.rgb(255, 255, 255));
                    speedText6.setTextColor(Color.rgb(255, 255, 255));
                    player.fullscreenButton.setImageResource(R.drawable.full_double_speed5_im);
                } catch (Exception e) {

                }
            }
        });
        // 2.0x: sixth label and sixth icon.
        rootView.findViewById(R.id.double_speed6_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speedLayout.setVisibility(View.GONE);
                try {
                    player.mediaInterface.setSpeed(2.0f);
                    speedText1.setTextColor(Color.rgb(255, 255, 255));
                    speedText6.setTextColor(Color.rgb(94, 222, 239));
                    speedText3.setTextColor(Color.rgb(255, 255, 255));
                    speedText4.setTextColor(Color.rgb(255, 255, 255));
                    speedText5.setTextColor(Color.rgb(255, 255, 255));
                    speedText2.setTextColor(Color.rgb(255, 255, 255));
                    player.fullscreenButton.setImageResource(R.drawable.full_double_speed6_im);
                } catch (Exception e) {

                }
            }
        });

        // Hides the speed panel when the player signals that playback has finished, so it is not
        // left open over the ended video.
        player.setFinishListener(new MyJzvdStdVideoPlayer.FinishListener() {
            @Override
            public void onFinish() {
                speedLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets the window to full width and height again after the base setup; the constructor
        // already gave the same size through setLayout.
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    /**
     * The listener is read only when the dialog closes, so it can be set any time before then.
     */
    public void setOnPositionReportListener(OnPositionReportListener listener) {
        this.listener = listener;
    }

    @Override
    public void cancel() {
        // Back key and outside taps report the position and release playback like the close button.
        if (listener != null) {
            // Reported before release and before super.cancel(), while the player still holds its
            // position.
            listener.onPositionReported(player.getCurrentPositionWhenPlaying());
        }
        Jzvd.releaseAllVideos();
        super.cancel();
    }
}
