package com.telritra.android.maker.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.telritra.android.bean.Icon;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.maker.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog that splits icons into up to nine groups, with one page, one image wheel and one list of
 * voice paths per group. activeWheel holds the 1-based number of the wheel that reacts to scroll
 * stops and voice clicks.
 */
public class RouletteDialog extends Dialog
{
    private int activeWheel = 1;
    /**
     * Each groupNPaths list is read together with groupNVoicePaths by the same wheel index. The
     * two lists must stay the same length and order.
     */
    private List<String> group1Paths = new ArrayList<>();
    private List<String> group2Paths = new ArrayList<>();
    private List<String> group3Paths = new ArrayList<>();
    private List<String> group4Paths = new ArrayList<>();
    private List<String> group5Paths = new ArrayList<>();
    private List<String> group6Paths = new ArrayList<>();
    private List<String> group7Paths = new ArrayList<>();
    private List<String> group8Paths = new ArrayList<>();
    private List<String> group9Paths = new ArrayList<>();
    private List<String> group1VoicePaths = new ArrayList<>();
    private List<String> group2VoicePaths = new ArrayList<>();
    private List<String> group3VoicePaths = new ArrayList<>();
    private List<String> group4VoicePaths = new ArrayList<>();
    private List<String> group5VoicePaths = new ArrayList<>();
    private List<String> group6VoicePaths = new ArrayList<>();
    private List<String> group7VoicePaths = new ArrayList<>();
    private List<String> group8VoicePaths = new ArrayList<>();
    private List<String> group9VoicePaths = new ArrayList<>();
    /**
     * Gates whether a wheel sets its scroll flag when it stops. The horizontal page scrolls only
     * while every wheel's flag is set.
     */
    private boolean canPlay = true;
    private double rotationAngle;
    private int playbackStep;
    private Context context;
    private List<Icon> icons;
    private int currentIndex;
    private int mode;
    private String basePath;
    private Handler handler;
    private MyCycleWheelViewIm wheel1;
    private MyCycleWheelViewIm wheel2;
    private MyCycleWheelViewIm wheel3;
    private MyCycleWheelViewIm wheel4;
    private MyCycleWheelViewIm wheel5;
    private MyCycleWheelViewIm wheel6;
    private MyCycleWheelViewIm wheel7;
    private MyCycleWheelViewIm wheel8;
    private MyCycleWheelViewIm wheel9;
    private TextView titleText0;
    private TextView titleText1;
    private TextView titleText2;
    private TextView titleText3;
    private TextView titleText4;
    private TextView titleText5;
    private TextView titleText6;
    private TextView titleText7;
    private TextView titleText8;
    private TextView titleText9;
    private HorizontalScrollView horizontalScroll;
    private LinearLayout groupLayout1;
    private LinearLayout groupLayout2;
    private LinearLayout groupLayout3;
    private LinearLayout groupLayout4;
    private LinearLayout groupLayout5;
    private LinearLayout groupLayout6;
    private LinearLayout groupLayout7;
    private LinearLayout groupLayout8;
    private LinearLayout groupLayout9;
    private ImageView tileImage1;
    private ImageView tileImage2;
    private ImageView tileImage3;
    private ImageView tileImage4;
    private ImageView tileImage5;
    private ImageView tileImage6;
    private ImageView tileImage7;
    private ImageView tileImage8;
    private ImageView tileImage9;
    AudioPlayer player;
    private ImageView previewImage;
    private ImageView voiceButton1;
    private ImageView voiceButton2;
    private ImageView voiceButton3;
    private ImageView voiceButton4;
    private ImageView voiceButton5;
    private ImageView voiceButton6;
    private ImageView voiceButton7;
    private ImageView voiceButton8;
    private ImageView voiceButton9;
    private ImageView clearImage;
    private RelativeLayout coverLayout;
    private ImageView videoImage1;
    private ImageView videoImage2;
    private ImageView videoImage3;
    private ImageView videoImage4;
    private ImageView videoImage5;
    private ImageView videoImage6;
    private ImageView videoImage7;
    private ImageView videoImage8;
    private ImageView videoImage9;
    private View lineView1;
    private View lineView2;
    private View lineView3;
    private View lineView4;
    private View lineView5;
    private View lineView6;
    private View lineView7;
    private View lineView8;
    private View lineView9;
    private EditText angleInput;

    private LinearLayout dragAnswerLayout;
    private View answerLineView1;
    private View answerLineView2;
    private View answerLineView3;
    private View answerLineView4;


    private void initViews(View view) {
        dragAnswerLayout = (LinearLayout)view. findViewById(R.id.lin_drag_answer_id);
        answerLineView1 = (View)view. findViewById(R.id.linview1_id);
        answerLineView2 = (View)view. findViewById(R.id.linview2_id);
        answerLineView3 = (View)view. findViewById(R.id.linview3_id);
        answerLineView4 = (View)view. findViewById(R.id.linview4_id);
        angleInput = (EditText) view.findViewById(R.id.edit_text_id);
        coverLayout = (RelativeLayout) view.findViewById(R.id.cover_id);
        LinearLayout okLayout = (LinearLayout) view.findViewById(R.id.lin_ok_id);
        // Concatenating a double always adds a decimal part, so 0 shows as "0.0" and 90 as "90.0".
        angleInput.setText(rotationAngle+"");
        if(mode==1){
            dragAnswerLayout.setVisibility(View.VISIBLE);
            answerLineView1.setVisibility(View.GONE);
            answerLineView3.setVisibility(View.VISIBLE);
            answerLineView4.setVisibility(View.VISIBLE);
        }else{
            answerLineView1.setVisibility(View.VISIBLE);
            answerLineView3.setVisibility(View.GONE);
            answerLineView4.setVisibility(View.GONE);
            dragAnswerLayout.setVisibility(View.GONE);
        }
        previewImage = (ImageView) view.findViewById(R.id.im_id);
        horizontalScroll = (HorizontalScrollView) view.findViewById(R.id.horizontal_scrollView_id);
        wheel1 = (MyCycleWheelViewIm) view.findViewById(R.id.cycle_wheel_view_id1);
        wheel2 = (MyCycleWheelViewIm) view.findViewById(R.id.cycle_wheel_view_id2);
        wheel3 = (MyCycleWheelViewIm) view.findViewById(R.id.cycle_wheel_view_id3);
        wheel4 = (MyCycleWheelViewIm) view.findViewById(R.id.cycle_wheel_view_id4);
        wheel5 = (MyCycleWheelViewIm) view.findViewById(R.id.cycle_wheel_view_id5);
        wheel6 = (MyCycleWheelViewIm) view.findViewById(R.id.cycle_wheel_view_id6);
        wheel7 = (MyCycleWheelViewIm) view.findViewById(R.id.cycle_wheel_view_id7);
        wheel8 = (MyCycleWheelViewIm) view.findViewById(R.id.cycle_wheel_view_id8);
        wheel9 = (MyCycleWheelViewIm) view.findViewById(R.id.cycle_wheel_view_id9);
        groupLayout1 = (LinearLayout) view.findViewById(R.id. lin1_id);
        groupLayout2 = (LinearLayout) view.findViewById(R.id.lin2_id);
        groupLayout3 = (LinearLayout) view.findViewById(R.id. lin3_id);
        groupLayout4 = (LinearLayout) view.findViewById(R.id. lin4_id);
        groupLayout5 = (LinearLayout) view.findViewById(R.id. lin5_id);
        groupLayout6 = (LinearLayout) view.findViewById(R.id. lin6_id);
        groupLayout7 = (LinearLayout) view.findViewById(R.id.  lin7_id);
        groupLayout8 = (LinearLayout) view.findViewById(R.id. lin8_id);
        groupLayout9 = (LinearLayout) view.findViewById(R.id. lin9_id);
        titleText0 = (TextView) view.findViewById(R.id.tile_id0);
        titleText1 = (TextView) view.findViewById(R.id.tile_id1);
        titleText2 = (TextView) view.findViewById(R.id.tile_id2);
        titleText3 = (TextView) view.findViewById(R.id.tile_id3);
        titleText4 = (TextView) view.findViewById(R.id.tile_id4);
        titleText5 = (TextView) view.findViewById(R.id.tile_id5);
        titleText6 = (TextView) view.findViewById(R.id.tile_id6);
        titleText7 = (TextView) view.findViewById(R.id.tile_id7);
        titleText8 = (TextView) view.findViewById(R.id.tile_id8);
        titleText9 = (TextView) view.findViewById(R.id.tile_id9);
        ImageView tileImage0 = (ImageView) view.findViewById(R.id.tile_im0_id);
        tileImage1 = (ImageView) view.findViewById(R.id.tile_im1_id);
        tileImage2 = (ImageView) view.findViewById(R.id.tile_im2_id);
        tileImage3 = (ImageView) view.findViewById(R.id.tile_im3_id);
        tileImage4 = (ImageView) view.findViewById(R.id.tile_im4_id);
        tileImage5 = (ImageView) view.findViewById(R.id.tile_im5_id);
        tileImage6 = (ImageView) view.findViewById(R.id.tile_im6_id);
        tileImage7 = (ImageView) view.findViewById(R.id.tile_im7_id);
        tileImage8 = (ImageView) view.findViewById(R.id.tile_im8_id);
        tileImage9 = (ImageView) view.findViewById(R.id.tile_im9_id);
        lineView1 = (View) view.findViewById(R.id.line_id1);
        lineView2 = (View) view.findViewById(R.id.line_id2);
        lineView3 = (View) view.findViewById(R.id.line_id3);
        lineView4 = (View) view.findViewById(R.id.line_id4);
        lineView5 = (View) view.findViewById(R.id.line_id5);
        lineView6 = (View) view.findViewById(R.id.line_id6);
        lineView7 = (View) view.findViewById(R.id.line_id7);
        lineView8 = (View) view.findViewById(R.id.line_id8);
        lineView9 = (View) view.findViewById(R.id.line_id9);
        clearImage=(ImageView)view.findViewById(R.id.lord_im_video_id);
        videoImage1=(ImageView)view.findViewById(R.id.im_video_id1);
        videoImage2=(ImageView)view.findViewById(R.id.im_video_id2);
        videoImage3=(ImageView)view.findViewById(R.id.im_video_id3);
        videoImage4=(ImageView)view.findViewById(R.id.im_video_id4);
        videoImage5=(ImageView)view.findViewById(R.id.im_video_id5);
        videoImage6=(ImageView)view.findViewById(R.id.im_video_id6);
        videoImage7=(ImageView)view.findViewById(R.id.im_video_id7);
        videoImage8=(ImageView)view.findViewById(R.id.im_video_id8);
        videoImage9=(ImageView)view.findViewById(R.id.im_video_id9);
        voiceButton1=(ImageView)view.findViewById(R.id.im_video_id11);
        voiceButton2=(ImageView)view.findViewById(R.id.im_video_id22);
        voiceButton3=(ImageView)view.findViewById(R.id.im_video_id33);
        voiceButton4=(ImageView)view.findViewById(R.id.im_video_id44);
        voiceButton5=(ImageView)view.findViewById(R.id.im_video_id55);
        voiceButton6=(ImageView)view.findViewById(R.id.im_video_id66);
        voiceButton7=(ImageView)view.findViewById(R.id.im_video_id77);
        voiceButton8=(ImageView)view.findViewById(R.id.im_video_id88);
        voiceButton9=(ImageView)view.findViewById(R.id.im_video_id99);

        // Every voice button starts on the idle drawable. A click switches only the active wheel's
        // button to the playing drawable.
        voiceButton1.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
        voiceButton2.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
        voiceButton3.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
        voiceButton4.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
        voiceButton5.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
        voiceButton6.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
        voiceButton7.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
        voiceButton8.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
        voiceButton9.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);

        View.OnClickListener rippleListener= new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // A voice button does nothing unless its wheel is the active one, so at most one
                // button can start this sequence.
                if (view.getId() == voiceButton1.getId()) {

                   if(activeWheel!=1){
                       return;
                   }
                    activeWheel = 1;
                    // playbackStep starts from the item currently selected on the active wheel.
                    playbackStep = wheel1.getSelection();
                    coverLayout.setVisibility(View.VISIBLE);
                    voiceButton1.setBackgroundResource(R.drawable.play_the_voice_y_t5);
                }else if (view.getId() == voiceButton2.getId()) {
                    if(activeWheel!=2){
                        return;
                    }
                    activeWheel = 2;
                    playbackStep = wheel2.getSelection();
                    coverLayout.setVisibility(View.VISIBLE);
                    voiceButton2.setBackgroundResource(R.drawable.play_the_voice_y_t5);
                }else if (view.getId() == voiceButton3.getId()) {
                    if(activeWheel!=3){
                        return;
                    }
                    activeWheel = 3;
                    playbackStep = wheel3.getSelection();
                    coverLayout.setVisibility(View.VISIBLE);
                    voiceButton3.setBackgroundResource(R.drawable.play_the_voice_y_t5);
                }else if (view.getId() == voiceButton4.getId()) {
                    if(activeWheel!=4){
                        return;
                    }
                    activeWheel = 4;
                    playbackStep = wheel4.getSelection();
                    coverLayout.setVisibility(View.VISIBLE);
                    voiceButton4.setBackgroundResource(R.drawable.play_the_voice_y_t5);
                }else if (view.getId() == voiceButton5.getId()) {
                    if(activeWheel!=5){
                        return;
                    }
                    activeWheel = 5;
                    playbackStep = wheel5.getSelection();
                    coverLayout.setVisibility(View.VISIBLE);
                    voiceButton5.setBackgroundResource(R.drawable.play_the_voice_y_t5);
                }else if (view.getId() == voiceButton6.getId()) {
                    if(activeWheel!=6){
                        return;
                    }
                    activeWheel = 6;
                    playbackStep = wheel6.getSelection();
                    coverLayout.setVisibility(View.VISIBLE);
                    voiceButton6.setBackgroundResource(R.drawable.play_the_voice_y_t5);
                }else if (view.getId() == voiceButton7.getId()) {
                    if(activeWheel!=7){
                        return;
                    }
                    activeWheel = 7;
                    playbackStep = wheel7.getSelection();
                    coverLayout.setVisibility(View.VISIBLE);
                    voiceButton7.setBackgroundResource(R.drawable.play_the_voice_y_t5);
                }else if (view.getId() == voiceButton8.getId()) {
                    if(activeWheel!=8){
                        return;
                    }
                    activeWheel = 8;
                    playbackStep = wheel8.getSelection();
                    coverLayout.setVisibility(View.VISIBLE);
                    voiceButton8.setBackgroundResource(R.drawable.play_the_voice_y_t5);
                }else if (view.getId() == voiceButton9.getId()) {
                    if(activeWheel!=9){
                        return;
                    }
                    activeWheel = 9;
                    playbackStep = wheel9.getSelection();
                    coverLayout.setVisibility(View.VISIBLE);
                    voiceButton9.setBackgroundResource(R.drawable.play_the_voice_y_t5);
                }
                // The cover is raised above its siblings after being made visible, so it draws and
                // takes touches over the wheels. Message 0x1211 is then posted, and the pause
                // button removes pending copies of that same code.
                coverLayout. bringToFront();

                handler.sendEmptyMessage(0x1211);
            }

        };

        // Setting a click listener, even a null one, makes the cover clickable. While the cover is
        // visible it therefore swallows taps meant for the wheels and buttons underneath it.
        coverLayout.setOnClickListener(null);
        voiceButton1.setOnClickListener(rippleListener);
        voiceButton2.setOnClickListener(rippleListener);
        voiceButton3.setOnClickListener(rippleListener);
        voiceButton4.setOnClickListener(rippleListener);
        voiceButton5.setOnClickListener(rippleListener);
        voiceButton6.setOnClickListener(rippleListener);
        voiceButton7.setOnClickListener(rippleListener);
        voiceButton8.setOnClickListener(rippleListener);
        voiceButton9.setOnClickListener(rippleListener);
        //暂停播放
        view. findViewById(R.id.pause_id). setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    try {

                        // Pending 0x1211 messages are dropped before anything else, so none posted
                        // by a voice button is handled after the pause.
                        handler.removeMessages(0x1211);
                        player.stop();
                        // 隐藏切换图片
                        coverLayout.setVisibility(View.GONE);
                        // 0x1110 is posted 100 ms after the cover is hidden. Any exception above
                        // is swallowed, and the steps after the failing call, this message
                        // included, are skipped.
                        handler.sendEmptyMessageDelayed(0x1110,100);

                    }catch(Exception ignored){
                    }

            }
        });

        bindButtons(view);

        // Only icon 0's replacement images are loaded. A null replacement leaves that tile as the
        // layout defines it.
        if(icons.get(0).getReplacementIm1()!=null) Glide.with(context).load(icons.get(0).getReplacementIm1().getSrcPath()).into(tileImage1);
        if(icons.get(0).getReplacementIm2()!=null) Glide.with(context).load(icons.get(0).getReplacementIm2().getSrcPath()).into(tileImage2);
        if(icons.get(0).getReplacementIm3()!=null) Glide.with(context).load(icons.get(0).getReplacementIm3().getSrcPath()).into(tileImage3);
        if(icons.get(0).getReplacementIm4()!=null) Glide.with(context).load(icons.get(0).getReplacementIm4().getSrcPath()).into(tileImage4);
        if(icons.get(0).getReplacementIm5()!=null) Glide.with(context).load(icons.get(0).getReplacementIm5().getSrcPath()).into(tileImage5);
        if(icons.get(0).getReplacementIm6()!=null) Glide.with(context).load(icons.get(0).getReplacementIm6().getSrcPath()).into(tileImage6);
        if(icons.get(0).getReplacementIm7()!=null) Glide.with(context).load(icons.get(0).getReplacementIm7().getSrcPath()).into(tileImage7);
        if(icons.get(0).getReplacementIm8()!=null) Glide.with(context).load(icons.get(0).getReplacementIm8().getSrcPath()).into(tileImage8);
        if(icons.get(0).getReplacementIm9()!=null) Glide.with(context).load(icons.get(0).getReplacementIm9().getSrcPath()).into(tileImage9);

        // isEmpty covers both null and "". The literal text "null" is also blanked, so the word
        // never shows as a title.
        if(TextUtils.isEmpty(icons.get(0).getRouletteGroupingTitle()))
            titleText0.setText("");
        else{
            if(icons.get(0).getRouletteGroupingTitle().equals("null"))
                titleText0.setText("");
            else
                titleText0.setText(""+icons.get(0).getRouletteGroupingTitle());
        }


        if(TextUtils.isEmpty(icons.get(0).getRouletteGroupingTitle1()))
            titleText1.setText("");
        else{
            if(icons.get(0).getRouletteGroupingTitle1().equals("null"))
                titleText1.setText("");
            else
                titleText1.setText(""+icons.get(0).getRouletteGroupingTitle1());
        }
        if(TextUtils.isEmpty(icons.get(0).getRouletteGroupingTitle2()))
            titleText2.setText("");
        else{
            if(icons.get(0).getRouletteGroupingTitle2().equals("null"))
                titleText2.setText("");
            else
                titleText2.setText(""+icons.get(0).getRouletteGroupingTitle2());
        }
        if(TextUtils.isEmpty(icons.get(0).getRouletteGroupingTitle3()))
            titleText3.setText("");
        else{
            if(icons.get(0).getRouletteGroupingTitle3().equals("null"))
                titleText3.setText("");
            else
                titleText3.setText(""+icons.get(0).getRouletteGroupingTitle3());
        }
        if(TextUtils.isEmpty(icons.get(0).getRouletteGroupingTitle4()))
            titleText4.setText("");
        else{
            if(icons.get(0).getRouletteGroupingTitle4().equals("null"))
                titleText4.setText("");
            else
                titleText4.setText(""+icons.get(0).getRouletteGroupingTitle4());
        }
        if(TextUtils.isEmpty(icons.get(0).getRouletteGroupingTitle5()))
            titleText5.setText("");
        else{
            if(icons.get(0).getRouletteGroupingTitle5().equals("null"))
                titleText5.setText("");
            else
                titleText5.setText(""+icons.get(0).getRouletteGroupingTitle5());
        }


        if(TextUtils.isEmpty(icons.get(0).getRouletteGroupingTitle6()))
            titleText6.setText("");
        else{
            if(icons.get(0).getRouletteGroupingTitle6().equals("null"))
                titleText6.setText("");
            else
                titleText6.setText(""+icons.get(0).getRouletteGroupingTitle6());
        }


        if(TextUtils.isEmpty(icons.get(0).getRouletteGroupingTitle7()))
            titleText7.setText("");
        else{
            if(icons.get(0).getRouletteGroupingTitle7().equals("null"))
                titleText7.setText("");
            else
                titleText7.setText(""+icons.get(0).getRouletteGroupingTitle7());
        }


        if(TextUtils.isEmpty(icons.get(0).getRouletteGroupingTitle8()))
            titleText8.setText("");
        else{
            if(icons.get(0).getRouletteGroupingTitle8().equals("null"))
                titleText8.setText("");
            else
                titleText8.setText(""+icons.get(0).getRouletteGroupingTitle8());
        }

        if(TextUtils.isEmpty(icons.get(0).getRouletteGroupingTitle9()))
            titleText9.setText("");
        else{
            if(icons.get(0).getRouletteGroupingTitle9().equals("null"))
                titleText9.setText("");
            else
                titleText9.setText(""+icons.get(0).getRouletteGroupingTitle9());
        }

        //方块内效果
        //如果是1，代表显示文字
        if(icons.get(0).getColourOrIm1()==1){
            // Text and image are exclusive per tile. A value of 1 shows the title text and hides
            // the image, and any other value does the opposite.
            titleText1.setVisibility(View.VISIBLE);
            tileImage1.setVisibility(View.GONE);
            try {
                // Colours are stored without the '#', so "FF0000" becomes "#FF0000". parseColor
                // throws on text it cannot read, and the catch keeps the text's current colour.
                titleText1.setTextColor(Color.parseColor("#"+icons.get(0).getTextColour1()));
            }catch(Exception lin){
            }
        }else{
            titleText1.setVisibility(View.GONE);
            tileImage1.setVisibility(View.VISIBLE);
        }

        if(icons.get(0).getColourOrIm2()==1){
            titleText2.setVisibility(View.VISIBLE);
            tileImage2.setVisibility(View.GONE);
            try {
                titleText2.setTextColor(Color.parseColor("#"+icons.get(0).getTextColour2()));
            }catch(Exception lin){}
        }else{
            titleText2.setVisibility(View.GONE);
            tileImage2.setVisibility(View.VISIBLE);
        }

        if(icons.get(0).getColourOrIm3()==1){
            titleText3.setVisibility(View.VISIBLE);
            tileImage3.setVisibility(View.GONE);
            try {
                titleText3.setTextColor(Color.parseColor("#"+icons.get(0).getTextColour3()));
            }catch(Exception lin){}
        }else{
            titleText3.setVisibility(View.GONE);
            tileImage3.setVisibility(View.VISIBLE);
        }

        if(icons.get(0).getColourOrIm4()==1){
            titleText4.setVisibility(View.VISIBLE);
            tileImage4.setVisibility(View.GONE);
            try {
                titleText4.setTextColor(Color.parseColor("#"+icons.get(0).getTextColour4()));
            }catch(Exception lin){}
        }else{
            titleText4.setVisibility(View.GONE);
            tileImage4.setVisibility(View.VISIBLE);
        }

        if(icons.get(0).getColourOrIm5()==1){
            titleText5.setVisibility(View.VISIBLE);
            tileImage5.setVisibility(View.GONE);
            try {
                titleText5.setTextColor(Color.parseColor("#"+icons.get(0).getTextColour5()));
            }catch(Exception lin){}
        }else{
            titleText5.setVisibility(View.GONE);
            tileImage5.setVisibility(View.VISIBLE);
        }

        if(icons.get(0).getColourOrIm6()==1){
            titleText6.setVisibility(View.VISIBLE);
            tileImage6.setVisibility(View.GONE);
            try {
                titleText6.setTextColor(Color.parseColor("#"+icons.get(0).getTextColour6()));
            }catch(Exception lin){}
        }else{
            titleText6.setVisibility(View.GONE);
            tileImage6.setVisibility(View.VISIBLE);
        }

        if(icons.get(0).getColourOrIm7()==1){
            titleText7.setVisibility(View.VISIBLE);
            tileImage7.setVisibility(View.GONE);
            try {
                titleText7.setTextColor(Color.parseColor("#"+icons.get(0).getTextColour7()));
            }catch(Exception lin){}
        }else{
            titleText7.setVisibility(View.GONE);
            tileImage7.setVisibility(View.VISIBLE);
        }

        if(icons.get(0).getColourOrIm8()==1){
            titleText8.setVisibility(View.VISIBLE);
            tileImage8.setVisibility(View.GONE);
            try {
                titleText8.setTextColor(Color.parseColor("#"+icons.get(0).getTextColour8()));
            }catch(Exception lin){}
        }else{
            titleText8.setVisibility(View.GONE);
            tileImage8.setVisibility(View.VISIBLE);
        }

        if(icons.get(0).getColourOrIm9()==1){
            titleText9.setVisibility(View.VISIBLE);
            tileImage9.setVisibility(View.GONE);
            try {
                titleText9.setTextColor(Color.parseColor("#"+icons.get(0).getTextColour9()));
            }catch(Exception lin){}
        }else{
            titleText9.setVisibility(View.GONE);
            tileImage9.setVisibility(View.VISIBLE);
        }

        // Show one group layout per roulette group
        if(icons.get(0).getRouletteGroupingNumber()==1){
            // A group count n shows layouts 1 to n and hides the rest. Any value outside 1..9
            // shows layout 1 only, the same as a count of 1.
            groupLayout1.setVisibility(View.VISIBLE);
            groupLayout2.setVisibility(View.GONE);
            groupLayout3.setVisibility(View.GONE);
            groupLayout4.setVisibility(View.GONE);
            groupLayout5.setVisibility(View.GONE);
            groupLayout6.setVisibility(View.GONE);
            groupLayout7.setVisibility(View.GONE);
            groupLayout8.setVisibility(View.GONE);
            groupLayout9.setVisibility(View.GONE);
    }else if(icons.get(0).getRouletteGroupingNumber()==2){
            groupLayout1.setVisibility(View.VISIBLE);
            groupLayout2.setVisibility(View.VISIBLE);
            groupLayout3.setVisibility(View.GONE);
            groupLayout4.setVisibility(View.GONE);
            groupLayout5.setVisibility(View.GONE);
            groupLayout6.setVisibility(View.GONE);
            groupLayout7.setVisibility(View.GONE);
            groupLayout8.setVisibility(View.GONE);
            groupLayout9.setVisibility(View.GONE);
    }else if(icons.get(0).getRouletteGroupingNumber()==3){
            groupLayout1.setVisibility(View.VISIBLE);
            groupLayout2.setVisibility(View.VISIBLE);
            groupLayout3.setVisibility(View.VISIBLE);
            groupLayout4.setVisibility(View.GONE);
            groupLayout5.setVisibility(View.GONE);
            groupLayout6.setVisibility(View.GONE);
            groupLayout7.setVisibility(View.GONE);
            groupLayout8.setVisibility(View.GONE);
            groupLayout9.setVisibility(View.GONE);
    }else if(icons.get(0).getRouletteGroupingNumber()==4){
            groupLayout1.setVisibility(View.VISIBLE);
            groupLayout2.setVisibility(View.VISIBLE);
            groupLayout3.setVisibility(View.VISIBLE);
            groupLayout4.setVisibility(View.VISIBLE);
            groupLayout5.setVisibility(View.GONE);
            groupLayout6.setVisibility(View.GONE);
            groupLayout7.setVisibility(View.GONE);
            groupLayout8.setVisibility(View.GONE);
            groupLayout9.setVisibility(View.GONE);
    }else if(icons.get(0).getRouletteGroupingNumber()==5){
            groupLayout1.setVisibility(View.VISIBLE);
            groupLayout2.setVisibility(View.VISIBLE);
            groupLayout3.setVisibility(View.VISIBLE);
            groupLayout4.setVisibility(View.VISIBLE);
            groupLayout5.setVisibility(View.VISIBLE);
            groupLayout6.setVisibility(View.GONE);
            groupLayout7.setVisibility(View.GONE);
            groupLayout8.setVisibility(View.GONE);
            groupLayout9.setVisibility(View.GONE);
    }else if(icons.get(0).getRouletteGroupingNumber()==6){
            groupLayout1.setVisibility(View.VISIBLE);
            groupLayout2.setVisibility(View.VISIBLE);
            groupLayout3.setVisibility(View.VISIBLE);
            groupLayout4.setVisibility(View.VISIBLE);
            groupLayout5.setVisibility(View.VISIBLE);
            groupLayout6.setVisibility(View.VISIBLE);
            groupLayout7.setVisibility(View.GONE);
            groupLayout8.setVisibility(View.GONE);
            groupLayout9.setVisibility(View.GONE);
    }else if(icons.get(0).getRouletteGroupingNumber()==7){
            groupLayout1.setVisibility(View.VISIBLE);
            groupLayout2.setVisibility(View.VISIBLE);
            groupLayout3.setVisibility(View.VISIBLE);
            groupLayout4.setVisibility(View.VISIBLE);
            groupLayout5.setVisibility(View.VISIBLE);
            groupLayout6.setVisibility(View.VISIBLE);
            groupLayout7.setVisibility(View.VISIBLE);
            groupLayout8.setVisibility(View.GONE);
            groupLayout9.setVisibility(View.GONE);
    }else if(icons.get(0).getRouletteGroupingNumber()==8){
            groupLayout1.setVisibility(View.VISIBLE);
            groupLayout2.setVisibility(View.VISIBLE);
            groupLayout3.setVisibility(View.VISIBLE);
            groupLayout4.setVisibility(View.VISIBLE);
            groupLayout5.setVisibility(View.VISIBLE);
            groupLayout6.setVisibility(View.VISIBLE);
            groupLayout7.setVisibility(View.VISIBLE);
            groupLayout8.setVisibility(View.VISIBLE);
            groupLayout9.setVisibility(View.GONE);
    }else if(icons.get(0).getRouletteGroupingNumber()==9){
            groupLayout1.setVisibility(View.VISIBLE);
            groupLayout2.setVisibility(View.VISIBLE);
            groupLayout3.setVisibility(View.VISIBLE);
            groupLayout4.setVisibility(View.VISIBLE);
            groupLayout5.setVisibility(View.VISIBLE);
            groupLayout6.setVisibility(View.VISIBLE);
            groupLayout7.setVisibility(View.VISIBLE);
            groupLayout8.setVisibility(View.VISIBLE);
            groupLayout9.setVisibility(View.VISIBLE);
    }else{
            groupLayout1.setVisibility(View.VISIBLE);
            groupLayout2.setVisibility(View.GONE);
            groupLayout3.setVisibility(View.GONE);
            groupLayout4.setVisibility(View.GONE);
            groupLayout5.setVisibility(View.GONE);
            groupLayout6.setVisibility(View.GONE);
            groupLayout7.setVisibility(View.GONE);
            groupLayout8.setVisibility(View.GONE);
            groupLayout9.setVisibility(View.GONE);
    }

        // The group lists must be filled before setLabels hands them to the wheels. Every
        // onScrollStop also indexes the voice lists filled here.
        fillGroupLists();

        wheel1.setLabels(group1Paths);
        wheel2.setLabels(group2Paths) ;
        wheel3.setLabels(group3Paths) ;
        wheel4.setLabels(group4Paths);
        wheel5.setLabels(group5Paths) ;
        wheel6.setLabels(group6Paths) ;
        wheel7.setLabels(group7Paths) ;
        wheel8.setLabels(group8Paths) ;
        wheel9.setLabels(group9Paths) ;

        // The preview shows icons.get(currentIndex), while every grouping setting comes from
        // icons.get(0). icons must be non-empty and currentIndex must be inside it.
        Bitmap bitmap = BitmapFactory.decodeFile(icons.get(currentIndex).getSrcPath());
        // voicePath keeps "12345678" if reading the icon's voice path throws, for example when
        // getVoice() returns null. That value hides the clear image below.
        String voicePath = "12345678";
        try {
            voicePath = icons.get(currentIndex).getVoice().getSrcPath() ;
        }catch(Exception lin){}
        previewImage.setImageBitmap(bitmap);
        if(!voicePath.equals("12345678")){
            clearImage.setVisibility(View.VISIBLE);
        }else{
            clearImage.setVisibility(View.GONE);
        }
        // Set to wheel 1 before the listeners are attached. The group search at the end of this
        // method sets the final value.
        activeWheel = 1;
        //第一
        wheel1.setOnWheelItemSelectedListener(new MyCycleWheelViewIm.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, String label) {
            }



            @Override
            public void onScrollStop() {
                // Only the wheel matching activeWheel updates basePath, the preview image and the
                // voice. Every other wheel only sets its scroll flag below.
                if(activeWheel==1){

                    basePath = wheel1.getSelectLabel();

                    // A label equal to "123456789" shows the placeholder drawable, and any other
                    // label is decoded as a file path. decodeFile returns null for a file it
                    // cannot read, which leaves the preview blank.
                    if(wheel1.getSelectLabel().equals("123456789")){
                        previewImage.setImageResource(R.drawable.roulette_grouping_null_im);
                    }else{
                        Bitmap bitmap = BitmapFactory.decodeFile(wheel1.getSelectLabel());
                        previewImage.setImageBitmap(bitmap);
                    }

                    //语音播放
                    String voicePathGroup = group1VoicePaths.get(wheel1.getSelection());

                    // A voice entry equal to "12345678" means nothing is played and the clear
                    // image is hidden. For any other entry the player is stopped first and then
                    // started on this item's path.
                    if(!voicePathGroup.equals("12345678")){
                        player.stop();
                        player.play(voicePathGroup,null,true);
                        selectSlot(0);
                        clearImage.setVisibility(View.VISIBLE);
                    }else{
                        clearImage.setVisibility(View.GONE);
                    }

                }

                // The flag is set after every stop, active wheel or not, but only while canPlay is
                // true. The horizontal touch listener needs this flag set on all nine wheels
                // before it lets the page scroll.
                if(canPlay)
                wheel1.setScrollFlag(true);
            }
        });
        //第二
        wheel2.setOnWheelItemSelectedListener(new MyCycleWheelViewIm.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, String label) {
            }
            @Override
            public void onScrollStop() {

                // Same rules as wheel1: runs only while activeWheel is 2, and group2VoicePaths
                // must line up with group2Paths.
                if(activeWheel==2){
                    basePath = wheel2.getSelectLabel();
                    if(wheel2.getSelectLabel().equals("123456789")){
                        previewImage.setImageResource(R.drawable.roulette_grouping_null_im);
                    }else{

                        Bitmap bitmap = BitmapFactory.decodeFile(wheel2.getSelectLabel());
                        previewImage.setImageBitmap(bitmap);
                    }
                    //语音播放
                    String voicePathGroup = group2VoicePaths.get(wheel2.getSelection());

                    if(!voicePathGroup.equals("12345678")){
                        clearImage.setVisibility(View.VISIBLE);
                        player.stop();
                        player.play(voicePathGroup,null,true);
                        selectSlot(0);
                    }else{
                        clearImage.setVisibility(View.GONE);
                    }
                }
                if(canPlay)
                wheel2.setScrollFlag(true);
            }
        });
        //第三
        wheel3.setOnWheelItemSelectedListener(new MyCycleWheelViewIm.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, String label) {
            }
            @Override
            public void onScrollStop() {

                // Same rules as wheel1: runs only while activeWheel is 3, and group3VoicePaths
                // must line up with group3Paths.
                if(activeWheel==3){
                    basePath = wheel3.getSelectLabel();
                    if(wheel3.getSelectLabel().equals("123456789")){
                        previewImage.setImageResource(R.drawable.roulette_grouping_null_im);
                    }else{
                        Bitmap bitmap = BitmapFactory.decodeFile(wheel3.getSelectLabel());
                        previewImage.setImageBitmap(bitmap);
                    }
                    //语音播放
                    String voicePathGroup = group3VoicePaths.get(wheel3.getSelection());

                    if(!voicePathGroup.equals("12345678")) {
                        clearImage.setVisibility(View.VISIBLE);
                        player.stop();
                        player.play(voicePathGroup, null, true);
                        selectSlot(0);
                    }else{
                        clearImage.setVisibility(View.GONE);
                    }
                }
                if(canPlay)
                wheel3.setScrollFlag(true);
            }
        });
        //第四
        wheel4.setOnWheelItemSelectedListener(new MyCycleWheelViewIm.OnWheelItemSelectedListener() {

            @Override
            public void onItemSelected(int position, String label) {
            }

            @Override
            public void onScrollStop() {
                // Same rules as wheel1: runs only while activeWheel is 4, and group4VoicePaths
                // must line up with group4Paths.
                if(activeWheel==4){
                    basePath = wheel4.getSelectLabel();
                    if(wheel4.getSelectLabel().equals("123456789")){
                        previewImage.setImageResource(R.drawable.roulette_grouping_null_im);
                    }else{
                        Bitmap bitmap = BitmapFactory.decodeFile(wheel4.getSelectLabel());
                        previewImage.setImageBitmap(bitmap);
                    }
                    //语音播放
                    String voicePathGroup = group4VoicePaths.get(wheel4.getSelection());

                    if(!voicePathGroup.equals("12345678")) {
                        clearImage.setVisibility(View.VISIBLE);
                        player.stop();
                        player.play(voicePathGroup, null, true);
                        selectSlot(0);
                    }else{
                        clearImage.setVisibility(View.GONE);
                    }
                }
                if(canPlay)
                wheel4.setScrollFlag(true);
            }
        });
        //第五
        wheel5.setOnWheelItemSelectedListener(new MyCycleWheelViewIm.OnWheelItemSelectedListener() {

            @Override
            public void onItemSelected(int position, String label) {
            }

            @Override
            public void onScrollStop() {
                // Same rules as wheel1: runs only while activeWheel is 5, and group5VoicePaths
                // must line up with group5Paths.
                if(activeWheel==5){
                    basePath = wheel5.getSelectLabel();
                    if(wheel5.getSelectLabel().equals("123456789")){
                        previewImage.setImageResource(R.drawable.roulette_grouping_null_im);
                    }else{

                        Bitmap bitmap = BitmapFactory.decodeFile(wheel5.getSelectLabel());
                        previewImage.setImageBitmap(bitmap);
                    }
                    //语音播放
                    String voicePathGroup = group5VoicePaths.get(wheel5.getSelection());

                    if(!voicePathGroup.equals("12345678")) {
                        clearImage.setVisibility(View.VISIBLE);
                        player.stop();
                        player.play(voicePathGroup, null, true);
                        selectSlot(0);
                    }else{
                        clearImage.setVisibility(View.GONE);
                    }
                }
                if(canPlay)
                wheel5.setScrollFlag(true);
            }
        });
        //第六
        wheel6.setOnWheelItemSelectedListener(new MyCycleWheelViewIm.OnWheelItemSelectedListener() {

            @Override
            public void onItemSelected(int position, String label) {
            }

            @Override
            public void onScrollStop() {
                // Same rules as wheel1: runs only while activeWheel is 6, and group6VoicePaths
                // must line up with group6Paths.
                if(activeWheel==6){
                    basePath = wheel6.getSelectLabel();
                    if(wheel6.getSelectLabel().equals("123456789")){
                        previewImage.setImageResource(R.drawable.roulette_grouping_null_im);
                    }else{
                        Bitmap bitmap = BitmapFactory.decodeFile(wheel6.getSelectLabel());
                        previewImage.setImageBitmap(bitmap);
                    }
                    //语音播放
                    String voicePathGroup = group6VoicePaths.get(wheel6.getSelection());

                    if(!voicePathGroup.equals("12345678")) {
                        clearImage.setVisibility(View.VISIBLE);
                        player.stop();
                        player.play(voicePathGroup, null, true);
                        selectSlot(0);
                    }else{
                        clearImage.setVisibility(View.GONE);
                    }
                }
                if(canPlay)
                wheel6.setScrollFlag(true);
            }
        });
        //第七
        wheel7.setOnWheelItemSelectedListener(new MyCycleWheelViewIm.OnWheelItemSelectedListener() {

            @Override
            public void onItemSelected(int position, String label) {
            }

            @Override
            public void onScrollStop() {
                // Same rules as wheel1: runs only while activeWheel is 7, and group7VoicePaths
                // must line up with group7Paths.
                if(activeWheel==7){
                    basePath = wheel7.getSelectLabel();
                    if(wheel7.getSelectLabel().equals("123456789")){
                        previewImage.setImageResource(R.drawable.roulette_grouping_null_im);
                    }else{
                        Bitmap bitmap = BitmapFactory.decodeFile(wheel7.getSelectLabel());
                        previewImage.setImageBitmap(bitmap);
                    }
                    //语音播放
                    String voicePathGroup = group7VoicePaths.get(wheel7.getSelection());

                    if(!voicePathGroup.equals("12345678")) {
                        clearImage.setVisibility(View.VISIBLE);
                        player.stop();
                        player.play(voicePathGroup, null, true);
                        selectSlot(0);
                    }else{
                        clearImage.setVisibility(View.GONE);
                    }
                }


            if(canPlay)
                wheel7.setScrollFlag(true);
        }
        });
        //第八
        wheel8.setOnWheelItemSelectedListener(new MyCycleWheelViewIm.OnWheelItemSelectedListener() {

            @Override
            public void onItemSelected(int position, String label) {
            }

            @Override
            public void onScrollStop() {
                // Same rules as wheel1: runs only while activeWheel is 8, and group8VoicePaths
                // must line up with group8Paths.
                if(activeWheel==8){
                    basePath = wheel8.getSelectLabel();
                    if(wheel8.getSelectLabel().equals("123456789")){
                        previewImage.setImageResource(R.drawable.roulette_grouping_null_im);
                    }else{
                        Bitmap bitmap = BitmapFactory.decodeFile(wheel8.getSelectLabel());
                        previewImage.setImageBitmap(bitmap);
                    }
                    //语音播放
                    String voicePathGroup = group8VoicePaths.get(wheel8.getSelection());

                    if(!voicePathGroup.equals("12345678")) {
                        clearImage.setVisibility(View.VISIBLE);
                        player.stop();
                        player.play(voicePathGroup, null, true);
                        selectSlot(0);
                    }else{
                        clearImage.setVisibility(View.GONE);
                    }
                }


            if(canPlay)
                wheel8.setScrollFlag(true);
        }
        });
        //第九
        wheel9.setOnWheelItemSelectedListener(new MyCycleWheelViewIm.OnWheelItemSelectedListener() {

            @Override
            public void onItemSelected(int position, String label) {
            }

            @Override
            public void onScrollStop() {
                // Same rules as wheel1: runs only while activeWheel is 9, and group9VoicePaths
                // must line up with group9Paths.
                if(activeWheel==9){
                    basePath = wheel9.getSelectLabel();
                    if(wheel9.getSelectLabel().equals("123456789")){
                        previewImage.setImageResource(R.drawable.roulette_grouping_null_im);
                    }else{
                        Bitmap bitmap = BitmapFactory.decodeFile(wheel9.getSelectLabel());
                        previewImage.setImageBitmap(bitmap);
                    }
                    //语音播放
                    String voicePathGroup = group9VoicePaths.get(wheel9.getSelection());

                    if(!voicePathGroup.equals("12345678")) {
                        clearImage.setVisibility(View.VISIBLE);
                        player.stop();
                        player.play(voicePathGroup, null, true);
                        selectSlot(0);
                    }else{
                        clearImage.setVisibility(View.GONE);
                    }
                }


            if(canPlay)
                wheel9.setScrollFlag(true);
        }
        });

        setupWheels();
        // Returning true consumes the touch, so the horizontal strip cannot be paged. Touches are
        // released only when all nine wheels report their scroll flag set, and that includes
        // wheels whose group layout is hidden. A single wheel with its flag false anywhere blocks
        // paging for the whole dialog.
        horizontalScroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //拦截滑动
                if(wheel1.isScrollFlag()&&wheel2.isScrollFlag()&&wheel3.isScrollFlag()&&wheel4.isScrollFlag()&&wheel5.isScrollFlag()
                        &&wheel6.isScrollFlag()&&wheel7.isScrollFlag()&&wheel8.isScrollFlag()&&wheel9.isScrollFlag()){
                }else{
                    System.out.println("----判断是否可以滑动----"+wheel1.isScrollFlag()+"-"+wheel2.isScrollFlag()+
                    "-"+wheel3.isScrollFlag()+wheel4.isScrollFlag()+"-"+wheel5.isScrollFlag()
                            +"-"+wheel6.isScrollFlag()+wheel7.isScrollFlag()+"-"+wheel8.isScrollFlag()+"-"+wheel9.isScrollFlag());
                    return true;
                }
                return false;
            }
        });
        bindListeners();
        //默认
        try {
            // These defaults must run before the group search below, which then overrides the
            // selection on the wheel that holds currentIndex. Each call has its own try, so a
            // failure on one wheel does not skip the others.
            wheel1.setSelection(1);
        }catch (Exception lin){

        }
        try {
            wheel2.setSelection(1);
        }catch (Exception lin){

        }
        try {
            wheel3.setSelection(1);
        }catch (Exception lin){

        }
        try {
            wheel4.setSelection(1);
        }catch (Exception lin){

        }
        try {
            wheel5.setSelection(1);
        }catch (Exception lin){

        }
        try {
            wheel6.setSelection(1);
        }catch (Exception lin){

        }
        try {
            wheel7.setSelection(1);
        }catch (Exception lin){

        }
        try {
            wheel8.setSelection(1);
        }catch (Exception lin){

        }
        try {
            wheel9.setSelection(1);
        }catch (Exception lin){

        }
        // Select the current icon on the wheel of the group that holds it
        if(icons.get(0).getRouletteGroupingNumber()==1){
            // activeWheel is set to the group count before the search runs, not to the wheel the
            // search picks. Here both are 1.
            activeWheel = 1;
            wheel1.setSelection(currentIndex);
            updateSelection(1);
            showPage(1);
        } else if (icons.get(0).getRouletteGroupingNumber() == 2) {
            // With two groups, the second branch only tests currentIndex >= size of group 1, which
            // always holds once the first test has failed. Any index past group 1 therefore goes
            // to wheel2 with no upper bound.
            activeWheel = 2;
            if((icons.get(0).getRouletteGrouping1()>=currentIndex+1)){
                wheel1.setSelection(currentIndex);
                showPage(1);
                updateSelection(1);
            }else{
                // index2 is 0 for the first icon of group 2. Example: with a group 1 size of 3,
                // currentIndex 3 maps to index2 = 3 - 3 = 0.
                if ((currentIndex >= icons.get(0).getRouletteGrouping1())) {
                    int index2=currentIndex-icons.get(0).getRouletteGrouping1();
                    wheel2.setSelection(index2);
                    showPage(2);
                    updateSelection(2);
                }
            }
        } else if (icons.get(0).getRouletteGroupingNumber() == 3) {
            // From three groups up, an index at or past the sum of all group sizes matches none of
            // the tests. In that case no wheel is set, no page is shown and activeWheel keeps the
            // group count.
            activeWheel = 3;
            if((icons.get(0).getRouletteGrouping1()>=currentIndex+1)){
                wheel1.setSelection(currentIndex);
                showPage(1);
                updateSelection(1);
                // initViews has nothing after the group search, so each return only skips the
                // remaining range tests.
                return;
            }
            if ((icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()>=currentIndex+1)) {//第二个
                int index2=currentIndex-icons.get(0).getRouletteGrouping1();
                wheel2.setSelection(index2);
                showPage(2);
                updateSelection(2);
                return;
            }
            if ((icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()+
                    icons.get(0).getRouletteGrouping3()>=currentIndex+1)) {//第三个
                // Subtracts the sizes of groups 1 and 2. Example: with sizes 3, 4 and 2,
                // currentIndex 8 maps to index3 = 8 - 7 = 1.
                int index3=currentIndex-
                        (icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2());
                wheel3.setSelection(index3);
                showPage(3);
                updateSelection(3);
                return;
            }
        } else if (icons.get(0).getRouletteGroupingNumber() == 4) {
            activeWheel = 4;
            if((icons.get(0).getRouletteGrouping1()>=currentIndex+1)){
                wheel1.setSelection(currentIndex);
                showPage(1);
                updateSelection(1);
                return;
            }
            if ((icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()>=currentIndex+1)) {//第二个
                int index2=currentIndex-icons.get(0).getRouletteGrouping1();
                wheel2.setSelection(index2);
                showPage(2);
                updateSelection(2);
                return;
            }
            if ((icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()+
                    icons.get(0).getRouletteGrouping3()>=currentIndex+1)) {//第三个
                int index3=currentIndex-
                        (icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2());
                wheel3.setSelection(index3);
                showPage(3);
                updateSelection(3);
                return;
            }
            if ((icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()+
                    icons.get(0).getRouletteGrouping3()+icons.get(0).getRouletteGrouping4()>=currentIndex+1)) {//第四个
                int index4=currentIndex-
                        (icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()+icons.get(0).getRouletteGrouping3());
                wheel4.setSelection(index4);
                showPage(4);
                updateSelection(4);
                return;
            }

        } else if (icons.get(0).getRouletteGroupingNumber() == 5) {
            activeWheel = 5;
            if((icons.get(0).getRouletteGrouping1()>=currentIndex+1)){
                wheel1.setSelection(currentIndex);
                showPage(1);
                updateSelection(1);
                return;
            }
            if ((icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()>=currentIndex+1)) {//第二个
                int index2=currentIndex-icons.get(0).getRouletteGrouping1();
                wheel2.setSelection(index2);
                showPage(2);
                updateSelection(2);
                return;
            }
            if ((icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()+
                    icons.get(0).getRouletteGrouping3()>=currentIndex+1)) {//第三个
                int index3=currentIndex-
                        (icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2());
                wheel3.setSelection(index3);
                showPage(3);
                updateSelection(3);
                return;
            }
            if ((icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()+
                    icons.get(0).getRouletteGrouping3()+icons.get(0).getRouletteGrouping4()>=currentIndex+1)) {//第四个
                int index4=currentIndex-
                        (icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()+icons.get(0).getRouletteGrouping3());
                wheel4.setSelection(index4);
                showPage(4);
                updateSelection(4);
                return;
            }
            if ((icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()+
                    icons.get(0).getRouletteGrouping3()+icons.get(0).getRouletteGrouping4()+icons.get(0).getRouletteGrouping5()>=currentIndex+1)) {//第五个
                int index5=currentIndex-
                        (icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()+icons.get(0).getRouletteGrouping3()+icons.get(0).getRouletteGrouping4());
                wheel5.setSelection(index5);
                showPage(5);
                updateSelection(5);
                return;
            }

        } else if (icons.get(0).getRouletteGroupingNumber() == 6) {
            activeWheel = 6;
            if((icons.get(0).getRouletteGrouping1()>=currentIndex+1)){
                wheel1.setSelection(currentIndex);
                showPage(1);
                updateSelection(1);
                return;
            }
            if ((icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()>=currentIndex+1)) {//第二个
                int index2=currentIndex-icons.get(0).getRouletteGrouping1();
                wheel2.setSelection(index2);
                showPage(2);
                updateSelection(2);
                return;
            }
            if ((icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()+
                    icons.get(0).getRouletteGrouping3()>=currentIndex+1)) {//第三个
                int index3=currentIndex-
                        (icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2());
                wheel3.setSelection(index3);
                showPage(3);
                updateSelection(3);
                return;
            }
            if ((icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()+
                    icons.get(0).getRouletteGrouping3()+icons.get(0).getRouletteGrouping4()>=currentIndex+1)) {//第四个
                int index4=currentIndex-
                        (icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()+icons.get(0).getRouletteGrouping3());
                wheel4.setSelection(index4);
                showPage(4);
                updateSelection(4);
                return;
            }
            if ((icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()+
                    icons.get(0).getRouletteGrouping3()+icons.get(0).getRouletteGrouping4()+icons.get(0).getRouletteGrouping5()>=currentIndex+1)) {//第五个
                int index5=currentIndex-
                        (icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()+icons.get(0).getRouletteGrouping3()+icons.get(0).getRouletteGrouping4());
                wheel5.setSelection(index5);
                showPage(5);
                updateSelection(5);
                return;
            }
            if ((icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()+
                    icons.get(0).getRouletteGrouping3()+icons.get(0).getRouletteGrouping4()+icons.get(0).getRouletteGrouping5()+icons.get(0).getRouletteGrouping6()>=currentIndex+1)) {//第六个
                int index6=currentIndex-
                        (icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()+icons.get(0).getRouletteGrouping3()+icons.get(0).getRouletteGrouping4()+icons.get(0).getRouletteGrouping5());
                wheel6.setSelection(index6);
                showPage(6);
                updateSelection(6);
                return;
            }

        } else if (icons.get(0).getRouletteGroupingNumber() == 7) {
            activeWheel = 7;
            if((icons.get(0).getRouletteGrouping1()>=currentIndex+1)){
                wheel1.setSelection(currentIndex);
                showPage(1);
                updateSelection(1);
                return;
            }
            if ((icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()>=currentIndex+1)) {//第二个
                int index2=currentIndex-icons.get(0).getRouletteGrouping1();
                wheel2.setSelection(index2);
                showPage(2);
                updateSelection(2);
                return;
            }
            if ((icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()+
                    icons.get(0).getRouletteGrouping3()>=currentIndex+1)) {//第三个
                int index3=currentIndex-
                        (icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2());
                wheel3.setSelection(index3);
                showPage(3);
                updateSelection(3);
                return;
            }
            if ((icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()+
                    icons.get(0).getRouletteGrouping3()+icons.get(0).getRouletteGrouping4()>=currentIndex+1)) {//第四个
                int index4=currentIndex-
                        (icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()+icons.get(0).getRouletteGrouping3());
                wheel4.setSelection(index4);
                showPage(4);
                updateSelection(4);
                return;
            }
            if ((icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()+
                    icons.get(0).getRouletteGrouping3()+icons.get(0).getRouletteGrouping4()+icons.get(0).getRouletteGrouping5()>=currentIndex+1)) {//第五个
                int index5=currentIndex-
                        (icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()+icons.get(0).getRouletteGrouping3()+icons.get(0).getRouletteGrouping4());
                wheel5.setSelection(index5);
                showPage(5);
                updateSelection(5);
                return;
            }
            if ((icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()+
                    icons.get(0).getRouletteGrouping3()+icons.get(0).getRouletteGrouping4()+icons.get(0).getRouletteGrouping5()+icons.get(0).getRouletteGrouping6()>=currentIndex+1)) {//第六个
                int index6=currentIndex-
                        (icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()+icons.get(0).getRouletteGrouping3()+icons.get(0).getRouletteGrouping4()+icons.get(0).getRouletteGrouping5());
                wheel6.setSelection(index6);
                showPage(6);
                updateSelection(6);
                return;
            }
            if ((icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()+
                    icons.get(0).getRouletteGrouping3()+icons.get(0).getRouletteGrouping4()+icons.get(0).getRouletteGrouping5()+icons.get(0).getRouletteGrouping6()+icons.get(0).getRouletteGrouping7()>=currentIndex+1)) {//第七个
                int index7=currentIndex-
                        (icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()+icons.get(0).getRouletteGrouping3()+icons.get(0).getRouletteGrouping4()+icons.get(0).getRouletteGrouping5()+
                                icons.get(0).getRouletteGrouping6());
                wheel7.setSelection(index7);
                showPage(7);
                updateSelection(7);
                return;
            }

        } else if (icons.get(0).getRouletteGroupingNumber() == 8) {
            activeWheel = 8;
            if((icons.get(0).getRouletteGrouping1()>=currentIndex+1)){
                wheel1.setSelection(currentIndex);
                showPage(1);
                updateSelection(1);
                return;
            }
            if ((icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()>=currentIndex+1)) {//第二个
                int index2=currentIndex-icons.get(0).getRouletteGrouping1();
                wheel2.setSelection(index2);
                showPage(2);
                updateSelection(2);
                return;
            }
            if ((icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()+
                    icons.get(0).getRouletteGrouping3()>=currentIndex+1)) {//第三个
                int index3=currentIndex-
                        (icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2());
                wheel3.setSelection(index3);
                showPage(3);
                updateSelection(3);
                return;
            }
            if ((icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()+
                    icons.get(0).getRouletteGrouping3()+icons.get(0).getRouletteGrouping4()>=currentIndex+1)) {//第四个
                int index4=currentIndex-
                        (icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()+icons.get(0).getRouletteGrouping3());
                wheel4.setSelection(index4);
                showPage(4);
                updateSelection(4);
                return;
            }
            if ((icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()+
                    icons.get(0).getRouletteGrouping3()+icons.get(0).getRouletteGrouping4()+icons.get(0).getRouletteGrouping5()>=currentIndex+1)) {//第五个
                int index5=currentIndex-
                        (icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()+icons.get(0).getRouletteGrouping3()+icons.get(0).getRouletteGrouping4());
                wheel5.setSelection(index5);
                showPage(5);
                updateSelection(5);
                return;
            }
            if ((icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()+
                    icons.get(0).getRouletteGrouping3()+icons.get(0).getRouletteGrouping4()+icons.get(0).getRouletteGrouping5()+icons.get(0).getRouletteGrouping6()>=currentIndex+1)) {//第六个
                int index6=currentIndex-
                        (icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()+icons.get(0).getRouletteGrouping3()+icons.get(0).getRouletteGrouping4()+icons.get(0).getRouletteGrouping5());
                wheel6.setSelection(index6);
                showPage(6);
                updateSelection(6);
                return;
            }
            if ((icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()+
                    icons.get(0).getRouletteGrouping3()+icons.get(0).getRouletteGrouping4()+icons.get(0).getRouletteGrouping5()+icons.get(0).getRouletteGrouping6()+icons.get(0).getRouletteGrouping7()>=currentIndex+1)) {//第七个
                int index7=currentIndex-
                        (icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()+icons.get(0).getRouletteGrouping3()+icons.get(0).getRouletteGrouping4()+icons.get(0).getRouletteGrouping5()+
                                icons.get(0).getRouletteGrouping6());
                wheel7.setSelection(index7);
                showPage(7);
                updateSelection(7);
                return;
            }
            if ((icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()+
                    icons.get(0).getRouletteGrouping3()+icons.get(0).getRouletteGrouping4()+icons.get(0).getRouletteGrouping5()+icons.get(0).getRouletteGrouping6()+icons.get(0).getRouletteGrouping7()+icons.get(0).getRouletteGrouping8()>=currentIndex+1)) {//第八个
                int index8=currentIndex-
                        (icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()+icons.get(0).getRouletteGrouping3()+icons.get(0).getRouletteGrouping4()+icons.get(0).getRouletteGrouping5()+
                                icons.get(0).getRouletteGrouping6()+icons.get(0).getRouletteGrouping7());
                wheel8.setSelection(index8);
                showPage(8);
                updateSelection(8);
                return;
            }
        } else if (icons.get(0).getRouletteGroupingNumber() == 9) {
            activeWheel = 9;
            if((icons.get(0).getRouletteGrouping1()>=currentIndex+1)){
                wheel1.setSelection(currentIndex);
                showPage(1);
                updateSelection(1);
                return;
            }
            if ((icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()>=currentIndex+1)) {//第二个
                int index2=currentIndex-icons.get(0).getRouletteGrouping1();
                wheel2.setSelection(index2);
                showPage(2);
                updateSelection(2);
                return;
            }
            if ((icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()+
                    icons.get(0).getRouletteGrouping3()>=currentIndex+1)) {//第三个
                int index3=currentIndex-
                        (icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2());
                wheel3.setSelection(index3);
                showPage(3);
                updateSelection(3);
                return;
            }
            if ((icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()+
                    icons.get(0).getRouletteGrouping3()+icons.get(0).getRouletteGrouping4()>=currentIndex+1)) {//第四个
                int index4=currentIndex-
                        (icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()+icons.get(0).getRouletteGrouping3());
                wheel4.setSelection(index4);
                showPage(4);
                updateSelection(4);
                return;
            }
            if ((icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()+
                    icons.get(0).getRouletteGrouping3()+icons.get(0).getRouletteGrouping4()+icons.get(0).getRouletteGrouping5()>=currentIndex+1)) {//第五个
                int index5=currentIndex-
                        (icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()+icons.get(0).getRouletteGrouping3()+icons.get(0).getRouletteGrouping4());
                wheel5.setSelection(index5);
                showPage(5);
                updateSelection(5);
                return;
            }
            if ((icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()+
                    icons.get(0).getRouletteGrouping3()+icons.get(0).getRouletteGrouping4()+icons.get(0).getRouletteGrouping5()+icons.get(0).getRouletteGrouping6()>=currentIndex+1)) {//第六个
                int index6=currentIndex-
                        (icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()+icons.get(0).getRouletteGrouping3()+icons.get(0).getRouletteGrouping4()+icons.get(0).getRouletteGrouping5());
                wheel6.setSelection(index6);
                showPage(6);
                updateSelection(6);
                return;
            }
            if ((icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()+
                    icons.get(0).getRouletteGrouping3()+icons.get(0).getRouletteGrouping4()+icons.get(0).getRouletteGrouping5()+icons.get(0).getRouletteGrouping6()+icons.get(0).getRouletteGrouping7()>=currentIndex+1)) {//第七个
                int index7=currentIndex-
                        (icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()+icons.get(0).getRouletteGrouping3()+icons.get(0).getRouletteGrouping4()+icons.get(0).getRouletteGrouping5()+
                                icons.get(0).getRouletteGrouping6());
                wheel7.setSelection(index7);
                showPage(7);
                updateSelection(7);
                return;
            }
            if ((icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()+
                    icons.get(0).getRouletteGrouping3()+icons.get(0).getRouletteGrouping4()+icons.get(0).getRouletteGrouping5()+icons.get(0).getRouletteGrouping6()+icons.get(0).getRouletteGrouping7()+icons.get(0).getRouletteGrouping8()>=currentIndex+1)) {//第八个
                int index8=currentIndex-
                        (icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()+icons.get(0).getRouletteGrouping3()+icons.get(0).getRouletteGrouping4()+icons.get(0).getRouletteGrouping5()+
                                icons.get(0).getRouletteGrouping6()+icons.get(0).getRouletteGrouping7());
                wheel8.setSelection(index8);
                showPage(8);
                updateSelection(8);
                return;
            }
            if ((icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()+
                    icons.get(0).getRouletteGrouping3()+icons.get(0).getRouletteGrouping4()+icons.get(0).getRouletteGrouping5()+icons.get(0).getRouletteGrouping6()+
                    icons.get(0).getRouletteGrouping7()+icons.get(0).getRouletteGrouping8()+icons.get(0).getRouletteGrouping9()>=currentIndex+1)) {//第九个
                int index9=currentIndex-
                        (icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()+icons.get(0).getRouletteGrouping3()+icons.get(0).getRouletteGrouping4()+icons.get(0).getRouletteGrouping5()+
                                icons.get(0).getRouletteGrouping6()+icons.get(0).getRouletteGrouping7()+icons.get(0).getRouletteGrouping8());
                wheel9.setSelection(index9);
                showPage(9);
                updateSelection(9);
                return;
            }

        } else {
            // Group counts outside 1..9 fall back to wheel1 with the flat index unchanged. This
            // matches the layout fallback, which shows only group 1.
            wheel1.setSelection(currentIndex);
            showPage(1);
            updateSelection(1);
    }

    }


    /**
     * Returns true when the angle text is rejected, after showing a toast, and false when it
     * passes. Empty text is rejected first, which also keeps substring(1) from running on "",
     * where it would throw.
     */
    private boolean validateAngleInput() {
        String check = angleInput.getText().toString();
        if (TextUtils.isEmpty(check)) {
            Toast.makeText(context, "旋转角度参数还没完善", Toast.LENGTH_LONG).show();
            return true;
        }
        // For a one-character string this is "", so a single digit such as "5" passes.
        String num = check.substring(1, check.length());
        // Only a leading minus is allowed. "-45" passes, but "4-5" and "--5" fail because the text
        // after the first character still contains "-".
        if ((check.length() > 1) && num.contains("-")) {
            Toast.makeText(context, "旋转角度有误，请重新输入", Toast.LENGTH_LONG).show();
            return true;
        }
        // Any "-0" anywhere is rejected, so "-0", "-05" and "-0.5" all fail while "-45" and "0"
        // pass.
        if (check.contains("-0")) {
            Toast.makeText(context, "旋转角度有误，请重新输入", Toast.LENGTH_LONG).show();
            return true;
        }
        return false;
    }


    public interface OnSelectListener {
        void onValueChanged(int position, double value);
    }


}
