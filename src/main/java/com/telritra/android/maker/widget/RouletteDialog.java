/*
 * Shows a full-screen dialog in which icons, split into up to nine groups by counts read from the
 * first icon, are browsed on nine wheels, with a preview image and voice playback. initViews binds
 * the views, builds each group's parallel path and voice lists in fillGroupLists, configures the
 * wheels in setupWheels and selects the starting icon. The field activeWheel marks the wheel in
 * use and steers most handlers. A Handler made in onCreate steps through a wheel's entries on a
 * timer. OK maps the active selection back to an index over all icons and reports it, with an
 * angle in mode 1, to the OnSelectListener.
 */
package com.telritra.android.maker.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.PointerIcon;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.telritra.android.bean.Icon;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.utils.SharePreferenceUtils;

import java.util.ArrayList;
import java.util.List;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.Toast;
import com.bumptech.glide.Glide;
import android.os.Bundle;
import android.os.Message;
import com.telritra.android.util.AudioUtils;

/**
 * @Description: 转盘分组对话框
 */
public class RouletteDialog extends Dialog {

    /**
     * Receives the result of OK. selectedIndex is a position over the whole icon list: the sizes
     * of the groups before the active wheel plus that wheel's selection, or currentIndex unchanged
     * when activeWheel is outside 1 to 9. value is the angle parsed from angleInput when mode is
     * 1, and 0 otherwise. The dialog dismisses itself right after this call, so the callback sees
     * the final choice only once per OK press.
     */
    public interface OnSelectListener {
        void onValueChanged(int selectedIndex, double value);
    }

    /**
     * Kept so Toasts, Glide loads and preference reads can use the same context the dialog was
     * built with.
     */
    private Context context;
    /**
     * Assigned only in onCreate, so it is null until the dialog has been created. The voice
     * buttons and the pause button post to it, and OK and cancel clear it, so those actions depend
     * on onCreate having run first.
     */
    private Handler handler;

    /**
     * Starting rotation angle from the caller. It is only used to prefill angleInput; a double
     * joined to an empty string keeps its decimal part, so 45 shows as "45.0".
     */
    private double rotationAngle = 0;
    /**
     * Index of the starting icon in the full list. initViews turns it into a group and a position
     * on that group's wheel, and OK reports it unchanged when activeWheel is outside 1 to 9.
     */
    private int currentIndex;
    /**
     * All icons, in group order. The first icon also carries the grouping settings read everywhere
     * through icons.get(0): group count, group sizes, titles, tile styles, tile voices and
     * replacement images. An empty list fails at once in the constructor.
     */
    private List<Icon> icons;
    /**
     * Passed in by the caller. Every handler stops it before it starts a new file, so a new voice
     * always replaces the one playing.
     */
    AudioPlayer player;
    private OnSelectListener listener;

    /**
     * Copied from the first icon's cycle setting. setupWheels passes it to each wheel as its cycle
     * mode, and after a scroll stops it decides whether that wheel's scroll flag is set back to
     * true, which the horizontal scroll gate in initViews checks.
     */
    private boolean canPlay = true;

    /**
     * Label of the active wheel when its scroll last stopped: an image path, or the padding marker
     * "123456789".
     */
    private String basePath;

    /**
     * One wheel per group. Each wheel shows its group's path list, except wheel2, which is given
     * defaultItems.
     */
    private MyCycleWheelViewIm wheel1, wheel2, wheel3, wheel4, wheel5,
            wheel6, wheel7, wheel8, wheel9;

    /**
     * fillGroupLists fills each groupNPaths list and its groupNVoicePaths list in step, padding
     * both equally. Position i of the two lists therefore refers to the same icon or padding
     * entry, and every handler looks up a voice by the wheel's selection on that basis.
     */
    private List<String> group1Paths = new ArrayList<>();
    private List<String> group1VoicePaths = new ArrayList<>();
    private List<String> group2Paths = new ArrayList<>();
    private List<String> group2VoicePaths = new ArrayList<>();
    private List<String> group3Paths = new ArrayList<>();
    private List<String> group3VoicePaths = new ArrayList<>();
    private List<String> group4Paths = new ArrayList<>();
    private List<String> group4VoicePaths = new ArrayList<>();
    private List<String> group5Paths = new ArrayList<>();
    private List<String> group5VoicePaths = new ArrayList<>();
    private List<String> group6Paths = new ArrayList<>();
    private List<String> group6VoicePaths = new ArrayList<>();
    private List<String> group7Paths = new ArrayList<>();
    private List<String> group7VoicePaths = new ArrayList<>();
    private List<String> group8Paths = new ArrayList<>();
    private List<String> group8VoicePaths = new ArrayList<>();
    private List<String> group9Paths = new ArrayList<>();
    private List<String> group9VoicePaths = new ArrayList<>();

    private HorizontalScrollView horizontalScroll;
    private LinearLayout container,
            layoutS,
            layoutT,
            layoutU,
            layoutV,
            layoutN,
            layoutO,
            layoutP,
            layoutQ,
            layoutR;
    private RelativeLayout rootLayout;
    private ImageView previewImage;
    private ImageView imageA0,
            imageB0,
            imageC0,
            imageD0,
            imageE0,
            imageF0,
            imageG0,
            imageH0,
            imageI0,
            imageJ0,
            imageK0,
            imageL0,
            imageM0,
            imageN0,
            imageO0,
            imageP0,
            imageQ0,
            imageZ;

    private View blockView1, blockView2, blockView3, blockView4, blockView5,
            blockView6, blockView7, blockView8, blockView9;
    private View optionView1, optionView2, optionView3, optionView4;

    private TextView textItemA, textItemB, textItemC, textItemD, textItemE, textItemF, textItemW, textItemX,
            textItemY, textItemZ;

    /**
     * Mode 1 shows the drag-answer area and the third and fourth answer lines, and makes OK
     * validate and parse angleInput. Any other value hides that area and makes OK report an angle
     * of 0.
     */
    private int mode;

    /**
     * Holds the pixel height of tileImage1, captured on the first tile click and used afterwards
     * to shrink enlarged tile images back. It stays 0 until then, and setViewsFullHeight does
     * nothing while it is 0.
     */
    private int currentWheel = 0;
    /**
     * Set to 0 here and not changed by any of the methods below.
     */
    private int selectedIndex = 0;
    /**
     * Colour strings for updateSelection. Every wheel gets backgroundColor as its first colour;
     * the active wheel gets highlightColor as its second and the others get normalColor, so only
     * one wheel looks selected at a time.
     */
    private String backgroundColor = "#FFFFFF";
    private String normalColor = "#F0F0F0";
    private String highlightColor = "#EB8888";
    /**
     * Number of the wheel in use, 1 to 9. It is set by wheel touches, by the starting-selection
     * search and by updateSelection. The scroll listeners, voice buttons, preview click, OK and
     * the playback handler each act only for the wheel it names.
     */
    private int activeWheel = 1;

    /**
     * Loaded from roulette_grouping_zoom0 in the constructor. It is started on a text tile while
     * that tile's voice plays and removed on completion, or earlier by clearTextAnimations when
     * another tile is tapped or a wheel is touched.
     */
    private Animation blinkAnimation = null;

    /**
     * Prefilled with rotationAngle; OK reads it only in mode 1, after validateAngleInput accepts
     * it.
     */
    private EditText angleInput;
    private ImageView tileImage1, tileImage2, tileImage3, tileImage4, tileImage5,
            tileImage6, tileImage7, tileImage8, tileImage9;

    private ImageView clearImage;

    /**
     * Builds the whole dialog at construction: window flags and size, the inflated layout, and
     * everything initViews wires up. icons must be non-empty because icons.get(0) is read at once.
     * index is the starting icon, angle prefills the angle field, player is shared with the
     * caller, and mode picks the layout variant and whether OK reads an angle. The Handler is
     * created later, in onCreate.
     */
    public RouletteDialog(@NonNull Context context, List<Icon> icons, int index, double angle, AudioPlayer player, int mode) {
        super(context);
        Color.parseColor("#111111");
        Color.parseColor("#626262");
        // FLAG_FULLSCREEN hides the status bar while the dialog is shown, and clearing
        // FLAG_DIM_BEHIND keeps the window behind at normal brightness instead of darkening it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.context = context;
        this.icons = icons;
        currentIndex = index;
        this.player = player;
        // The first icon's cycle setting applies to all nine wheels.
        this.canPlay = icons.get(0).isRouletteGroupingCylceEnable();

        this.mode = mode;
        this.rotationAngle = angle;
        currentWheel = 0;
        // The blink used on text tiles while their voice plays.
        blinkAnimation = AnimationUtils.loadAnimation(this.context, R.anim.roulette_grouping_zoom0);
        AnimationUtils.loadAnimation(this.context, R.anim.roulette_grouping_zoom1);

        Window window = getWindow();
        // Inflated without a parent; the window is then set to MATCH_PARENT in both directions, so
        // the layout fills the screen.
        View view = LayoutInflater.from(context).inflate(R.layout.roulette_grouping_t5_pop_layout, null);
        window.setContentView(view);
        // A ColorDrawable of 0 is fully transparent, so only the layout's own backgrounds are
        // drawn over the screen behind.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Runs before onCreate, so handler is still null while the listeners are attached; the
        // listeners only post to it later, when tapped.
        initViews(view);
        //初始化鼠标样式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // PointerIcon and setPointerIcon exist only from API 24 (N), which is why this block
            // sits inside the version check.
            int index1 = 0;
            try {
                // The preference is stored as a string. A missing or non-numeric value makes
                // Integer.valueOf throw; the empty catch keeps index1 at 0, which selects the
                // system pointer.
                index1 = Integer.valueOf(SharePreferenceUtils.getStringFromContext(this.context, "mouseStyleIndex"));
            } catch (Exception e) {

            }
            // Index 0 means the default pointer, restored by passing null.
            if (index1 == 0) {
                try {
                    // 恢复默认系统样式
                    window.getDecorView().setPointerIcon(null);
                } catch (Exception e) {
                }

            } else {
                // Any other index is looked up in Constants.getMouseStyleIndex() to get a drawable
                // resource. That bitmap becomes the pointer, with its hotspot 10 pixels right of
                // and below its top-left corner.
                PointerIcon pointerIcon = PointerIcon.create(BitmapFactory.decodeResource(this.context.getResources(), Constants.getMouseStyleIndex().get(index1)), 10, 10);
                window.getDecorView().setPointerIcon(pointerIcon);
            }
        }
    }

    /**
     * Every view passed in must sit in a LinearLayout, or the cast throws ClassCastException. Each
     * view gets full parent width, and its height in pixels is taken from currentWheel, which is 0
     * right after construction; while it is 0 the views are left as they are.
     */
    private void setViewsFullHeight(View... views) {
        if (currentWheel == 0) return;
        for (View view : views) {
            LinearLayout.LayoutParams layoutParams =
                    (LinearLayout.LayoutParams) view.getLayoutParams();

            layoutParams.width=LinearLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = currentWheel;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Stops the blink on all nine text tiles. Tile clicks and wheel touches call it first, so an
     * earlier tile stops blinking when a new one starts or a wheel is touched.
     */
    private void clearTextAnimations() {
        tileText1.clearAnimation();
        tileText2.clearAnimation();
        tileText3.clearAnimation();
        tileText4.clearAnimation();
        tileText5.clearAnimation();
        tileText6.clearAnimation();
        tileText7.clearAnimation();
        tileText8.clearAnimation();
        tileText9.clearAnimation();
    }
    /**
     * Next wheel position for timed playback. A voice button seeds it with its wheel's current
     * selection, and each 0x1211 step advances it by one. A value of 0 is handled as a fresh start
     * that first shows position 0 and then continues from 1.
     */
    private int playbackStep;
    /**
     * titleText0 takes the first icon's unnumbered title; titleText1 to titleText9 take the
     * numbered tile titles.
     */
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
    /**
     * Containers for each group's wheel and controls. initViews shows the first N of them, where N
     * is the first icon's group count.
     */
    private LinearLayout groupLayout1;
    private LinearLayout groupLayout2;
    private LinearLayout groupLayout3;
    private LinearLayout groupLayout4;
    private LinearLayout groupLayout5;
    private LinearLayout groupLayout6;
    private LinearLayout groupLayout7;
    private LinearLayout groupLayout8;
    private LinearLayout groupLayout9;
    /**
     * Per-group buttons that start timed playback. voiceIcon1 to voiceIcon9 refer to the same
     * views under other names, and updateSelection repaints them.
     */
    private ImageView voiceButton1;
    private ImageView voiceButton2;
    private ImageView voiceButton3;
    private ImageView voiceButton4;
    private ImageView voiceButton5;
    private ImageView voiceButton6;
    private ImageView voiceButton7;
    private ImageView voiceButton8;
    private ImageView voiceButton9;
    /**
     * Shown and raised to the front while timed playback runs, and hidden again by pause or by
     * 0x1110 when playback ends.
     */
    private RelativeLayout coverLayout;
    /**
     * voiceImage1 to voiceImage9 refer to these same views; setupClickListeners makes them play
     * the first icon's tile voices.
     */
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

    /**
     * Visible only in mode 1.
     */
    private LinearLayout dragAnswerLayout;
    private View answerLineView1;
    private View answerLineView2;
    private View answerLineView3;
    private View answerLineView4;


    /**
     * Binds every view, applies the first icon's titles, tile styles and group count, builds the
     * wheel lists, attaches all handlers and then selects the starting icon. The order matters:
     * the alias fields used by updateSelection and setupClickListeners are set before setupWheels
     * and the selection search run, and fillGroupLists fills the lists before the wheels receive
     * them.
     */
    private void initViews(View view) {
        dragAnswerLayout = view. findViewById(R.id.lin_drag_answer_id);
        answerLineView1 = view. findViewById(R.id.linview1_id);
        answerLineView2 = view. findViewById(R.id.linview2_id);
        answerLineView3 = view. findViewById(R.id.linview3_id);
        answerLineView4 = view. findViewById(R.id.linview4_id);
        angleInput = view.findViewById(R.id.edit_text_id);
        coverLayout = view.findViewById(R.id.cover_id);
        LinearLayout okLayout = view.findViewById(R.id.lin_ok_id);
        // A double joined to "" keeps its decimal part, e.g. an angle of 90 shows as "90.0", which
        // validateAngleInput and Double.valueOf accept as is.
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
        previewImage = view.findViewById(R.id.im_id);
        horizontalScroll = view.findViewById(R.id.horizontal_scrollView_id);
        wheel1 = view.findViewById(R.id.cycle_wheel_view_id1);
        wheel2 = view.findViewById(R.id.cycle_wheel_view_id2);
        wheel3 = view.findViewById(R.id.cycle_wheel_view_id3);
        wheel4 = view.findViewById(R.id.cycle_wheel_view_id4);
        wheel5 = view.findViewById(R.id.cycle_wheel_view_id5);
        wheel6 = view.findViewById(R.id.cycle_wheel_view_id6);
        wheel7 = view.findViewById(R.id.cycle_wheel_view_id7);
        wheel8 = view.findViewById(R.id.cycle_wheel_view_id8);
        wheel9 = view.findViewById(R.id.cycle_wheel_view_id9);
        groupLayout1 = view.findViewById(R.id. lin1_id);
        groupLayout2 = view.findViewById(R.id.lin2_id);
        groupLayout3 = view.findViewById(R.id. lin3_id);
        groupLayout4 = view.findViewById(R.id. lin4_id);
        groupLayout5 = view.findViewById(R.id. lin5_id);
        groupLayout6 = view.findViewById(R.id. lin6_id);
        groupLayout7 = view.findViewById(R.id.  lin7_id);
        groupLayout8 = view.findViewById(R.id. lin8_id);
        groupLayout9 = view.findViewById(R.id. lin9_id);
        titleText0 = view.findViewById(R.id.tile_id0);
        titleText1 = view.findViewById(R.id.tile_id1);
        titleText2 = view.findViewById(R.id.tile_id2);
        titleText3 = view.findViewById(R.id.tile_id3);
        titleText4 = view.findViewById(R.id.tile_id4);
        titleText5 = view.findViewById(R.id.tile_id5);
        titleText6 = view.findViewById(R.id.tile_id6);
        titleText7 = view.findViewById(R.id.tile_id7);
        titleText8 = view.findViewById(R.id.tile_id8);
        titleText9 = view.findViewById(R.id.tile_id9);
        // tileText1 to tileText9 are the same views as titleText1 to titleText9;
        // clearTextAnimations and the tile click handler use the tileText names.
        tileText1 = titleText1;
        tileText2 = titleText2;
        tileText3 = titleText3;
        tileText4 = titleText4;
        tileText5 = titleText5;
        tileText6 = titleText6;
        tileText7 = titleText7;
        tileText8 = titleText8;
        tileText9 = titleText9;
        ImageView tileImage0 = view.findViewById(R.id.tile_im0_id);
        tileImage1 = view.findViewById(R.id.tile_im1_id);
        tileImage2 = view.findViewById(R.id.tile_im2_id);
        tileImage3 = view.findViewById(R.id.tile_im3_id);
        tileImage4 = view.findViewById(R.id.tile_im4_id);
        tileImage5 = view.findViewById(R.id.tile_im5_id);
        tileImage6 = view.findViewById(R.id.tile_im6_id);
        tileImage7 = view.findViewById(R.id.tile_im7_id);
        tileImage8 = view.findViewById(R.id.tile_im8_id);
        tileImage9 = view.findViewById(R.id.tile_im9_id);
        lineView1 = view.findViewById(R.id.line_id1);
        lineView2 = view.findViewById(R.id.line_id2);
        lineView3 = view.findViewById(R.id.line_id3);
        lineView4 = view.findViewById(R.id.line_id4);
        lineView5 = view.findViewById(R.id.line_id5);
        lineView6 = view.findViewById(R.id.line_id6);
        lineView7 = view.findViewById(R.id.line_id7);
        lineView8 = view.findViewById(R.id.line_id8);
        lineView9 = view.findViewById(R.id.line_id9);
        // Shown while the current entry has a real voice, and hidden when its voice is the
        // no-voice marker "12345678".
        clearImage=view.findViewById(R.id.lord_im_video_id);
        videoImage1=view.findViewById(R.id.im_video_id1);
        videoImage2=view.findViewById(R.id.im_video_id2);
        videoImage3=view.findViewById(R.id.im_video_id3);
        videoImage4=view.findViewById(R.id.im_video_id4);
        videoImage5=view.findViewById(R.id.im_video_id5);
        videoImage6=view.findViewById(R.id.im_video_id6);
        videoImage7=view.findViewById(R.id.im_video_id7);
        videoImage8=view.findViewById(R.id.im_video_id8);
        videoImage9=view.findViewById(R.id.im_video_id9);
        // voiceImageN and videoImageN name the same view; setupClickListeners attaches to the
        // voiceImage names.
        voiceImage1=videoImage1;
        voiceImage2=videoImage2;
        voiceImage3=videoImage3;
        voiceImage4=videoImage4;
        voiceImage5=videoImage5;
        voiceImage6=videoImage6;
        voiceImage7=videoImage7;
        voiceImage8=videoImage8;
        voiceImage9=videoImage9;
        voiceButton1=view.findViewById(R.id.im_video_id11);
        voiceButton2=view.findViewById(R.id.im_video_id22);
        voiceButton3=view.findViewById(R.id.im_video_id33);
        voiceButton4=view.findViewById(R.id.im_video_id44);
        voiceButton5=view.findViewById(R.id.im_video_id55);
        voiceButton6=view.findViewById(R.id.im_video_id66);
        voiceButton7=view.findViewById(R.id.im_video_id77);
        voiceButton8=view.findViewById(R.id.im_video_id88);
        voiceButton9=view.findViewById(R.id.im_video_id99);
        // voiceIconN and voiceButtonN name the same view; updateSelection paints through the
        // voiceIcon names.
        voiceIcon1=voiceButton1;
        voiceIcon2=voiceButton2;
        voiceIcon3=voiceButton3;
        voiceIcon4=voiceButton4;
        voiceIcon5=voiceButton5;
        voiceIcon6=voiceButton6;
        voiceIcon7=voiceButton7;
        voiceIcon8=voiceButton8;
        voiceIcon9=voiceButton9;

        // All nine buttons start with the inactive icon. updateSelection later gives the active
        // wheel's button the selected icon, and pressing it shows the playing icon.
        voiceButton1.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
        voiceButton2.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
        voiceButton3.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
        voiceButton4.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
        voiceButton5.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
        voiceButton6.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
        voiceButton7.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
        voiceButton8.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
        voiceButton9.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);

        // Starts timed playback on one group's wheel. A button responds only when its wheel is
        // already the active one, so another group's button does nothing until that wheel has been
        // touched. Playback begins at the wheel's current selection: with selection 2 on a
        // five-entry wheel it plays positions 2, 3 and 4 and then sends 0x1110.
        View.OnClickListener rippleListener= new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                if (view.getId() == voiceButton1.getId()) {

                   if(activeWheel!=1){
                       return;
                   }
                    activeWheel = 1;
                    // Playback resumes from what the wheel currently shows, not from its first
                    // entry, unless the selection is 0.
                    playbackStep = wheel1.getSelection();
                    // The cover sits over the page during playback, so taps below it don't change
                    // the selection while the loop runs.
                    coverLayout.setVisibility(View.VISIBLE);
                    // The playing icon stays until 0x1110 runs updateSelection, which sets the
                    // selected icon again.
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
                // Raises the cover above its siblings so it sits over the wheels and tiles while
                // playback runs.
                coverLayout. bringToFront();

                // Queues the first playback step at once. The Handler comes from onCreate, so this
                // only works once the dialog has been created.
                handler.sendEmptyMessage(0x1211);
            }

        };

        // Setting even a null click listener marks the view clickable, so while the cover is
        // visible it takes taps that would otherwise reach the views under it.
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

                        // Removing pending 0x1211 messages first stops the loop from scheduling
                        // more steps. Then the player stops, the cover hides, and 0x1110 after 100
                        // ms hides it again and reapplies updateSelection, so the active button
                        // loses its playing icon. Any exception from these steps is caught and
                        // ignored.
                        handler.removeMessages(0x1211);
                        player.stop();
                        // 隐藏切换图片
                        coverLayout.setVisibility(View.GONE);
                        handler.sendEmptyMessageDelayed(0x1110,100);

                    }catch(Exception ignored){
                    }

            }
        });

        // Attaches OK and cancel before the lists are filled; both read the lists only when
        // pressed.
        bindButtons(view);

        // A tile image is loaded only when the first icon has a replacement for that tile; Glide
        // loads it from the stored path asynchronously, and a tile without one keeps its layout
        // image.
        if(icons.get(0).getReplacementIm1()!=null) Glide.with(context).load(icons.get(0).getReplacementIm1().getSrcPath()).into(tileImage1);
        if(icons.get(0).getReplacementIm2()!=null) Glide.with(context).load(icons.get(0).getReplacementIm2().getSrcPath()).into(tileImage2);
        if(icons.get(0).getReplacementIm3()!=null) Glide.with(context).load(icons.get(0).getReplacementIm3().getSrcPath()).into(tileImage3);
        if(icons.get(0).getReplacementIm4()!=null) Glide.with(context).load(icons.get(0).getReplacementIm4().getSrcPath()).into(tileImage4);
        if(icons.get(0).getReplacementIm5()!=null) Glide.with(context).load(icons.get(0).getReplacementIm5().getSrcPath()).into(tileImage5);
        if(icons.get(0).getReplacementIm6()!=null) Glide.with(context).load(icons.get(0).getReplacementIm6().getSrcPath()).into(tileImage6);
        if(icons.get(0).getReplacementIm7()!=null) Glide.with(context).load(icons.get(0).getReplacementIm7().getSrcPath()).into(tileImage7);
        if(icons.get(0).getReplacementIm8()!=null) Glide.with(context).load(icons.get(0).getReplacementIm8().getSrcPath()).into(tileImage8);
        if(icons.get(0).getReplacementIm9()!=null) Glide.with(context).load(icons.get(0).getReplacementIm9().getSrcPath()).into(tileImage9);

        // A title is blank when its text is null, empty or the literal string "null", and
        // otherwise shown as stored. The same rule repeats below for tiles 1 to 9.
        if(TextUtils.isEmpty(icons.get(0).getRouletteGroupingTitle()))
            titleText0.setText("");
        else{
            if(icons.get(0).getRouletteGroupingTitle().equals("null"))
                titleText0.setText("");
            else
                titleText0.setText(""+icons.get(0).getRouletteGroupingTitle());
        }


        // Tile 1's title text. Whether the text is visible at all is decided further down by
        // getColourOrIm1.
        if(TextUtils.isEmpty(icons.get(0).getRouletteGroupingTitle1()))
            titleText1.setText("");
        else{
            if(icons.get(0).getRouletteGroupingTitle1().equals("null"))
                titleText1.setText("");
            else
                titleText1.setText(""+icons.get(0).getRouletteGroupingTitle1());
        }
        // Tile 2 title, same blank rule for empty or "null" text.
        if(TextUtils.isEmpty(icons.get(0).getRouletteGroupingTitle2()))
            titleText2.setText("");
        else{
            if(icons.get(0).getRouletteGroupingTitle2().equals("null"))
                titleText2.setText("");
            else
                titleText2.setText(""+icons.get(0).getRouletteGroupingTitle2());
        }
        // Tile 3 title; like the others, the value is only set here and never refreshed while the
        // dialog is open.
        if(TextUtils.isEmpty(icons.get(0).getRouletteGroupingTitle3()))
            titleText3.setText("");
        else{
            if(icons.get(0).getRouletteGroupingTitle3().equals("null"))
                titleText3.setText("");
            else
                titleText3.setText(""+icons.get(0).getRouletteGroupingTitle3());
        }
        // Tile 4 title, same rule.
        if(TextUtils.isEmpty(icons.get(0).getRouletteGroupingTitle4()))
            titleText4.setText("");
        else{
            if(icons.get(0).getRouletteGroupingTitle4().equals("null"))
                titleText4.setText("");
            else
                titleText4.setText(""+icons.get(0).getRouletteGroupingTitle4());
        }
        // Tile 5 title, same rule.
        if(TextUtils.isEmpty(icons.get(0).getRouletteGroupingTitle5()))
            titleText5.setText("");
        else{
            if(icons.get(0).getRouletteGroupingTitle5().equals("null"))
                titleText5.setText("");
            else
                titleText5.setText(""+icons.get(0).getRouletteGroupingTitle5());
        }


        // Tile 6 title, same rule.
        if(TextUtils.isEmpty(icons.get(0).getRouletteGroupingTitle6()))
            titleText6.setText("");
        else{
            if(icons.get(0).getRouletteGroupingTitle6().equals("null"))
                titleText6.setText("");
            else
                titleText6.setText(""+icons.get(0).getRouletteGroupingTitle6());
        }


        // Tile 7 title, same rule.
        if(TextUtils.isEmpty(icons.get(0).getRouletteGroupingTitle7()))
            titleText7.setText("");
        else{
            if(icons.get(0).getRouletteGroupingTitle7().equals("null"))
                titleText7.setText("");
            else
                titleText7.setText(""+icons.get(0).getRouletteGroupingTitle7());
        }


        // Tile 8 title, same rule.
        if(TextUtils.isEmpty(icons.get(0).getRouletteGroupingTitle8()))
            titleText8.setText("");
        else{
            if(icons.get(0).getRouletteGroupingTitle8().equals("null"))
                titleText8.setText("");
            else
                titleText8.setText(""+icons.get(0).getRouletteGroupingTitle8());
        }

        // Tile 9 title, same rule.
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
            // A value of 1 makes tile 1 a text tile: its text shows, its image hides, and its
            // colour is "#" plus getTextColour1, so "FF0000" becomes "#FF0000". If parseColor
            // rejects the string, the empty catch keeps the layout's text colour. Any other value
            // shows the image and hides the text.
            titleText1.setVisibility(View.VISIBLE);
            tileImage1.setVisibility(View.GONE);
            try {
                // Colour errors are swallowed, so a bad colour never stops the remaining tiles
                // from being set up.
                titleText1.setTextColor(Color.parseColor("#"+icons.get(0).getTextColour1()));
            }catch(Exception lin){
            }
        }else{
            // Image tiles hide their text; the tile click handler then enlarges the image instead
            // of blinking the text.
            titleText1.setVisibility(View.GONE);
            tileImage1.setVisibility(View.VISIBLE);
        }

        // Tile 2 uses the same text-or-image switch, reading getColourOrIm2 and getTextColour2.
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

        // Tile 3, same switch; the choice also decides which branch of the tile click handler runs
        // for it.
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

        // Tile 4, same switch.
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

        // Tile 5, same switch.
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

        // Tile 6, same switch.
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

        // Tile 7, same switch.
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

        // Tile 8, same switch.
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

        // Tile 9, same switch.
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
            // With a count of N, layouts 1 to N are shown and the rest are gone; e.g. a count of 3
            // shows groupLayout1 to groupLayout3 and hides groupLayout4 to groupLayout9.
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
            // Any count outside 1 to 9, 0 included, shows only the first group. fillGroupLists
            // then puts every icon into group 1, so the visible wheel holds the whole list.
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

        // Must run before the setLabels calls below, which hand these same list objects to the
        // wheels.
        fillGroupLists();

        // Each wheel receives its group's path list as labels; wheel positions match list indexes,
        // which the voice lookups and OK rely on.
        wheel1.setLabels(group1Paths);
        // Group 2's paths are collected in defaultItems, so wheel2 reads that list.
        wheel2.setLabels(defaultItems) ;
        wheel3.setLabels(group3Paths) ;
        wheel4.setLabels(group4Paths);
        wheel5.setLabels(group5Paths) ;
        wheel6.setLabels(group6Paths) ;
        wheel7.setLabels(group7Paths) ;
        wheel8.setLabels(group8Paths) ;
        wheel9.setLabels(group9Paths) ;

        // BitmapFactory.decodeFile returns null for a file it cannot decode, and setting a null
        // bitmap leaves the preview empty.
        Bitmap bitmap = BitmapFactory.decodeFile(icons.get(currentIndex).getSrcPath());
        // "12345678" is the no-voice marker used throughout. It stays when the icon has no voice,
        // because the call below then throws and the exception is caught.
        String voicePath = "12345678";
        try {
            voicePath = icons.get(currentIndex).getVoice().getSrcPath() ;
        }catch(Exception lin){}
        previewImage.setImageBitmap(bitmap);
        // The clear image shows only when the starting icon has a real voice; nothing is played at
        // this point.
        if(!voicePath.equals("12345678")){
            clearImage.setVisibility(View.VISIBLE);
        }else{
            clearImage.setVisibility(View.GONE);
        }
        // Wheel 1 counts as active while the listeners are attached; the starting-selection search
        // at the end overwrites this value.
        activeWheel = 1;
        //第一
        wheel1.setOnWheelItemSelectedListener(new MyCycleWheelViewIm.OnWheelItemSelectedListener() {
            // Wheel 1 ignores per-item callbacks and acts only once scrolling stops, so it plays
            // at most one voice per fling.
            @Override
            public void onItemSelected(int position, String label) {
            }



            @Override
            public void onScrollStop() {
                // Only the active wheel updates the preview and plays. A wheel that settles while
                // another is active only re-enables its scroll flag below.
                if(activeWheel==1){

                    // Remembers the settled label, which is either an image path or the padding
                    // marker.
                    basePath = wheel1.getSelectLabel();

                    // Padding entries carry "123456789" as their label, so the placeholder image
                    // is shown instead of decoding a file.
                    if(wheel1.getSelectLabel().equals("123456789")){
                        previewImage.setImageResource(R.drawable.roulette_grouping_null_im);
                    }else{
                        Bitmap bitmap = BitmapFactory.decodeFile(wheel1.getSelectLabel());
                        previewImage.setImageBitmap(bitmap);
                    }

                    //语音播放
                    String voicePathGroup = group1VoicePaths.get(wheel1.getSelection());

                    // The voice is read at the wheel's selection, which lines up because the path
                    // and voice lists have equal length. A real voice stops the current one and
                    // plays. The marker hides the clear image and leaves any voice already playing
                    // alone.
                    if(!voicePathGroup.equals("12345678")){
                        player.stop();
                        player.playFile(voicePathGroup,null,true);
                        selectSlot(0);
                        clearImage.setVisibility(View.VISIBLE);
                    }else{
                        clearImage.setVisibility(View.GONE);
                    }

                }

                // The flag goes back to true only when cycling is enabled. The horizontal scroll
                // listener swallows all touches until all nine wheels report true.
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

                // Same settle handling as wheel 1, for group 2. Its voices come from
                // group2VoicePaths, which fillGroupLists keeps aligned with defaultItems, the list
                // wheel2 shows.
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

                    // Here the clear image is shown before playback starts; the result on screen
                    // is the same as for wheel 1.
                    if(!voicePathGroup.equals("12345678")){
                        clearImage.setVisibility(View.VISIBLE);
                        player.stop();
                        player.playFile(voicePathGroup,null,true);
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

                // Wheel 3 settles the same way; its label and voice come from group3Paths and
                // group3VoicePaths at the same index.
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

                    // Wheel 3's voice check: a real path restarts the player with it, the marker
                    // only hides the clear image.
                    if(!voicePathGroup.equals("12345678")) {
                        clearImage.setVisibility(View.VISIBLE);
                        player.stop();
                        player.playFile(voicePathGroup, null, true);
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
                // Wheel 4 acts only while it is the active wheel, which is set on touch-down by
                // bindListeners before any scroll can finish.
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

                    // Wheel 4 plays its entry's voice after stopping the previous one.
                    if(!voicePathGroup.equals("12345678")) {
                        clearImage.setVisibility(View.VISIBLE);
                        player.stop();
                        player.playFile(voicePathGroup, null, true);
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
                // Wheel 5 repeats the same steps with group 5's lists.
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

                    // Wheel 5's voice check.
                    if(!voicePathGroup.equals("12345678")) {
                        clearImage.setVisibility(View.VISIBLE);
                        player.stop();
                        player.playFile(voicePathGroup, null, true);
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
                // Wheel 6 repeats the same steps with group 6's lists.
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

                    // Wheel 6's voice check.
                    if(!voicePathGroup.equals("12345678")) {
                        clearImage.setVisibility(View.VISIBLE);
                        player.stop();
                        player.playFile(voicePathGroup, null, true);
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
                // Wheel 7 repeats the same steps with group 7's lists.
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

                    // Wheel 7's voice check.
                    if(!voicePathGroup.equals("12345678")) {
                        clearImage.setVisibility(View.VISIBLE);
                        player.stop();
                        player.playFile(voicePathGroup, null, true);
                        selectSlot(0);
                    }else{
                        clearImage.setVisibility(View.GONE);
                    }
                }


            // As for the other wheels, wheel 7's scroll flag is set back only when cycling is on.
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
                // Wheel 8 repeats the same steps with group 8's lists.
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

                    // Wheel 8's voice check.
                    if(!voicePathGroup.equals("12345678")) {
                        clearImage.setVisibility(View.VISIBLE);
                        player.stop();
                        player.playFile(voicePathGroup, null, true);
                        selectSlot(0);
                    }else{
                        clearImage.setVisibility(View.GONE);
                    }
                }


            // Wheel 8's scroll flag, gated on canPlay.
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
                // Wheel 9 repeats the same steps with group 9's lists; it is reached only when the
                // first icon reports nine groups.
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

                    // Wheel 9's voice check.
                    if(!voicePathGroup.equals("12345678")) {
                        clearImage.setVisibility(View.VISIBLE);
                        player.stop();
                        player.playFile(voicePathGroup, null, true);
                        selectSlot(0);
                    }else{
                        clearImage.setVisibility(View.GONE);
                    }
                }


            // Wheel 9's scroll flag, gated on canPlay.
            if(canPlay)
                wheel9.setScrollFlag(true);
        }
        });

        // Runs after the scroll listeners are attached and before the touch listeners. It also
        // wires the voice-image and preview clicks through setupClickListeners and applies the
        // shared wheel styling.
        setupWheels();
        // Returning true consumes the touch, so the horizontal strip scrolls only while every
        // wheel's scroll flag is true. If, for example, wheel3 reports false, every touch on the
        // strip is swallowed and the nine flag values are printed.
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
        // Attaches the wheel touch handlers and the tile click handler; this comes after
        // setupWheels so the wheels are already styled when touches start arriving.
        bindListeners();
        //默认
        try {
            // Every wheel first moves to its second entry. Each call has its own empty catch, so a
            // wheel that rejects index 1, such as one left without labels, doesn't stop the others
            // from being set.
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
            // activeWheel is set to the group count before the search runs, and updateSelection
            // then sets it to the wheel the search picks. Here both are 1.
            activeWheel = 1;
            // With one group the starting index is also the position on wheel 1, since group 1
            // holds every icon in order.
            wheel1.setSelection(currentIndex);
            updateSelection(1);
            showPage(1);
        } else if (icons.get(0).getRouletteGroupingNumber() == 2) {
            // With two groups, any index at or beyond the first group's size goes to wheel 2, at
            // the index minus that size. E.g. a first group of 4 and index 6 select position 2 on
            // wheel 2.
            activeWheel = 2;
            // The test G1 >= currentIndex + 1 is the same as currentIndex < G1, i.e. the index
            // falls inside the first group.
            if((icons.get(0).getRouletteGrouping1()>=currentIndex+1)){
                wheel1.setSelection(currentIndex);
                showPage(1);
                updateSelection(1);
            }else{
                if ((currentIndex >= icons.get(0).getRouletteGrouping1())) {
                    int index2=currentIndex-icons.get(0).getRouletteGrouping1();
                    wheel2.setSelection(index2);
                    showPage(2);
                    updateSelection(2);
                }
            }
        } else if (icons.get(0).getRouletteGroupingNumber() == 3) {
            // Three groups are searched by running totals of the sizes. With sizes 2, 4 and 3 and
            // index 5: 2 >= 6 fails, 2+4 >= 6 holds, so wheel 2 gets 5-2 = 3. An index beyond all
            // three sizes matches no test, so every wheel keeps position 1 and activeWheel stays
            // 3.
            activeWheel = 3;
            if((icons.get(0).getRouletteGrouping1()>=currentIndex+1)){
                wheel1.setSelection(currentIndex);
                showPage(1);
                updateSelection(1);
                // Each match returns from initViews at once. These are its last statements, so the
                // return only skips the later tests.
                return;
            }
            // The second running total decides group 2; subtracting the first size gives the
            // position within it.
            if ((icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()>=currentIndex+1)) {//第二个
                int index2=currentIndex-icons.get(0).getRouletteGrouping1();
                wheel2.setSelection(index2);
                showPage(2);
                updateSelection(2);
                return;
            }
            // Group 3 position: the index minus the sizes of groups 1 and 2.
            if ((icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()+
                    icons.get(0).getRouletteGrouping3()>=currentIndex+1)) {//第三个
                int index3=currentIndex-
                        (icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2());
                wheel3.setSelection(index3);
                showPage(3);
                updateSelection(3);
                return;
            }
        } else if (icons.get(0).getRouletteGroupingNumber() == 4) {
            // Four groups use the same running-total search. E.g. sizes 3, 3, 3, 3 and index 10:
            // the totals 3, 6 and 9 are all below 11, and 12 >= 11 picks wheel 4 at 10-9 = 1.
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
            // The fourth total covers the last group; the offset is the sum of the first three
            // sizes.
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
            // Five groups: tests on totals of the first 1 to 5 sizes; the first total that reaches
            // currentIndex + 1 picks the wheel.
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
            // Group 5 position: the index minus the first four sizes; e.g. sizes 2,2,2,2,2 and
            // index 9 give 9-8 = 1.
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
            // Six groups follow the same search, one more running total.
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
            // Group 6 position: the index minus the first five sizes.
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
            // Seven groups follow the same search.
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
            // Group 7 position: the index minus the first six sizes; e.g. six groups of 2 and
            // index 13 give 13-12 = 1 on wheel 7.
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
            // Eight groups follow the same search.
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
            // Group 8 position: the index minus the first seven sizes.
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
            // Nine groups, the largest count with its own wheel. The search runs through all nine
            // totals, and the last test covers the sum of every size.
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
            // Group 9 position: the index minus the first eight sizes. An index at or beyond the
            // total of all nine sizes matches nothing, and activeWheel stays 9 with every wheel at
            // position 1.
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
            // Any other group count puts every icon on wheel 1, matching fillGroupLists, so the
            // starting index is used directly.
            wheel1.setSelection(currentIndex);
            showPage(1);
            updateSelection(1);
    }

    }


    /**
     * Returns true when the angle text is refused, after showing a toast, and false when the
     * caller may parse it. "" is refused as incomplete. "3-2" is refused because a minus sign
     * follows the first character. "-0.5" and "-0" are refused because they contain "-0". "-5" and
     * "12.5" pass. Text that passes but isn't a number, e.g. "abc", is caught later when
     * Double.valueOf fails.
     */
    private boolean validateAngleInput() {
        String check = angleInput.getText().toString();
        if (TextUtils.isEmpty(check)) {
            Toast.makeText(context, "旋转角度参数还没完善", Toast.LENGTH_LONG).show();
            return true;
        }
        // The text is not empty here, so substring(1) is valid. A one-character text such as "7"
        // gives "", which holds no minus sign.
        String num = check.substring(1, check.length());
        // A minus sign anywhere after the first character means a malformed number, e.g. "1-" or
        // "--3".
        if ((check.length() > 1) && num.contains("-")) {
            Toast.makeText(context, "旋转角度有误，请重新输入", Toast.LENGTH_LONG).show();
            return true;
        }
        if (check.contains("-0")) {
            Toast.makeText(context, "旋转角度有误，请重新输入", Toast.LENGTH_LONG).show();
            return true;
        }
        return false;
    }
    /**
     * Labels for wheel 2. fillGroupLists fills it with group 2's image paths, in step with
     * group2VoicePaths.
     */
    private List<String> defaultItems = new ArrayList<>();

    // Splits the icons into roulette groups and fills each group's path and voice lists;
    // groups with fewer than three entries are padded with placeholder entries.
    private void fillGroupLists(){
        // Path lists are emptied first. Group boundaries are running sums of the first icon's
        // group sizes: group k takes the icons from the sum of sizes 1 to k-1 up to, but not
        // including, the sum of sizes 1 to k.
        group1Paths.clear();
        defaultItems.clear();
        group3Paths.clear();
        group4Paths.clear();
        group5Paths.clear();
        group6Paths.clear();
        group7Paths.clear();
        group8Paths.clear();
        group9Paths.clear();
        // With one group, every icon goes to group 1 and the stored group sizes are not read.
        if(icons.get(0).getRouletteGroupingNumber() == 1){
            group1VoicePaths.clear();
            for (int j = 0; j < icons.size(); j++) {
                group1Paths.add("" + icons.get(j).getSrcPath().toString());
                // An icon counts as voiced only when it has a voice whose path is not empty.
                // Otherwise "12345678" is added, so the voice list stays the same length as the
                // path list.
                if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                    group1VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                } else {
                    group1VoicePaths.add("12345678");
                }
            }
            // A group with one or two entries is padded to three with the label marker "123456789"
            // and a matching voice marker, so a non-empty group fills the three-entry wheel; an
            // empty group stays empty. E.g. [p] becomes [p, marker, marker] and [p, q] becomes [p,
            // q, marker].
            if (group1Paths != null && group1Paths.size() < 3) {
                if(group1Paths.size() == 1){
                    group1Paths.add("123456789");
                    group1Paths.add("123456789");
                    group1VoicePaths.add("12345678");
                    group1VoicePaths.add("12345678");
                }else if (group1Paths.size() == 2) {
                    group1Paths.add("123456789");
                    group1VoicePaths.add("12345678");
                }
            }
        }else if(icons.get(0).getRouletteGroupingNumber() == 2){
            // With two or more groups, group 1 reads icons by index up to getRouletteGrouping1, so
            // that size must not exceed the number of icons.
            for (int j = 0; j < icons.get(0).getRouletteGrouping1(); j++) {
                group1Paths.add("" + icons.get(j).getSrcPath().toString());
                if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                    group1VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                } else {
                    group1VoicePaths.add("12345678");
                }
            }
            if (group1Paths != null && group1Paths.size() < 3) {
                if(group1Paths.size() == 1){
                    group1Paths.add("123456789");
                    group1Paths.add("123456789");
                    group1VoicePaths.add("12345678");
                    group1VoicePaths.add("12345678");
                }else if (group1Paths.size() == 2) {
                    group1Paths.add("123456789");
                    group1VoicePaths.add("12345678");
                }
            }
            // The last group takes every icon from its start offset to the end of the list, with
            // no upper bound. E.g. 7 icons and a first group of 2 give group 2 five entries,
            // whatever size is stored for it.
            for (int j = 0; j < icons.size(); j++) {
                if(j >= icons.get(0).getRouletteGrouping1()){
                    defaultItems.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group2VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group2VoicePaths.add("12345678");
                    }
                }
            }
            // Group 2 is padded like group 1, keeping defaultItems and group2VoicePaths the same
            // length.
            if (defaultItems != null && defaultItems.size() < 3) {
                if (defaultItems.size() == 1) {
                    defaultItems.add("123456789");
                    defaultItems.add("123456789");
                    group2VoicePaths.add("12345678");
                    group2VoicePaths.add("12345678");
                } else if (defaultItems.size() == 2) {
                    defaultItems.add("123456789");
                    group2VoicePaths.add("12345678");
                }
            }
        }else if(icons.get(0).getRouletteGroupingNumber() == 3){
            // Three groups: e.g. sizes 2, 3 and 4 over 9 icons put icons 0-1 in group 1, 2-4 in
            // group 2 and 5-8 in group 3. Group 1 becomes [0, 1, marker] after padding.
            for (int j = 0; j < icons.get(0).getRouletteGrouping1(); j++) {
                group1Paths.add("" + icons.get(j).getSrcPath().toString());
                if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                    group1VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                } else {
                    group1VoicePaths.add("12345678");
                }
            }
            if (group1Paths != null && group1Paths.size() < 3) {
                if(group1Paths.size() == 1){
                    group1Paths.add("123456789");
                    group1Paths.add("123456789");
                    group1VoicePaths.add("12345678");
                    group1VoicePaths.add("12345678");
                }else if (group1Paths.size() == 2) {
                    group1Paths.add("123456789");
                    group1VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                // A middle group is bounded on both sides: from the first size up to the sum of
                // the first two.
                if(j>= icons.get(0).getRouletteGrouping1() && j< icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()){
                    defaultItems.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group2VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group2VoicePaths.add("12345678");
                    }
                }
            }
            if (defaultItems != null && defaultItems.size() < 3) {
                if (defaultItems.size() == 1) {
                    defaultItems.add("123456789");
                    defaultItems.add("123456789");
                    group2VoicePaths.add("12345678");
                    group2VoicePaths.add("12345678");
                } else if (defaultItems.size() == 2) {
                    defaultItems.add("123456789");
                    group2VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                // Group 3 is the last here, so it has only a lower bound and takes any remaining
                // icons.
                if(j>= icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()){
                    group3Paths.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group3VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group3VoicePaths.add("12345678");
                    }
                }
            }
            // Group 3 padding; with sizes 2, 3, 1 group 3 would become [icon 5, marker, marker].
            if (group3Paths != null && group3Paths.size() < 3) {
                if(group3Paths.size() == 1){
                    group3Paths.add("123456789");
                    group3Paths.add("123456789");
                    group3VoicePaths.add("12345678");
                    group3VoicePaths.add("12345678");
                }else if (group3Paths.size() == 2) {
                    group3Paths.add("123456789");
                    group3VoicePaths.add("12345678");
                }
            }
        }else if(icons.get(0).getRouletteGroupingNumber() == 4){
            // Four groups: group 1 is read by index, and groups 2 to 4 are selected by running-sum
            // bounds over the whole list.
            for (int j = 0; j < icons.get(0).getRouletteGrouping1(); j++) {
                group1Paths.add("" + icons.get(j).getSrcPath().toString());
                if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                    group1VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                } else {
                    group1VoicePaths.add("12345678");
                }
            }
            if (group1Paths != null && group1Paths.size() < 3) {
                if(group1Paths.size() == 1){
                    group1Paths.add("123456789");
                    group1Paths.add("123456789");
                    group1VoicePaths.add("12345678");
                    group1VoicePaths.add("12345678");
                }else if (group1Paths.size() == 2) {
                    group1Paths.add("123456789");
                    group1VoicePaths.add("12345678");
                }
            }
            // Group 2 lies between the first size and the sum of the first two.
            for (int j = 0; j < icons.size(); j++) {
                if(j>= icons.get(0).getRouletteGrouping1() && j< icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()){
                    defaultItems.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group2VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group2VoicePaths.add("12345678");
                    }
                }
            }
            if (defaultItems != null && defaultItems.size() < 3) {
                if (defaultItems.size() == 1) {
                    defaultItems.add("123456789");
                    defaultItems.add("123456789");
                    group2VoicePaths.add("12345678");
                    group2VoicePaths.add("12345678");
                } else if (defaultItems.size() == 2) {
                    defaultItems.add("123456789");
                    group2VoicePaths.add("12345678");
                }
            }
            // Group 3 lies between the sum of the first two sizes and the sum of the first three.
            for (int j = 0; j < icons.size(); j++) {
                if(j>= icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2() && j< icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()){
                    group3Paths.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group3VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group3VoicePaths.add("12345678");
                    }
                }
            }
            if (group3Paths != null && group3Paths.size() < 3) {
                if(group3Paths.size() == 1){
                    group3Paths.add("123456789");
                    group3Paths.add("123456789");
                    group3VoicePaths.add("12345678");
                    group3VoicePaths.add("12345678");
                }else if (group3Paths.size() == 2) {
                    group3Paths.add("123456789");
                    group3VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                // Group 4 is the last here: every icon from the sum of the first three sizes
                // onward.
                if(j>= icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()){
                    group4Paths.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group4VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group4VoicePaths.add("12345678");
                    }
                }
            }
            // Group 4 padding keeps its path and voice lists equal in length.
            if (group4Paths != null && group4Paths.size() < 3) {
                if(group4Paths.size() == 1){
                    group4Paths.add("123456789");
                    group4Paths.add("123456789");
                    group4VoicePaths.add("12345678");
                    group4VoicePaths.add("12345678");
                }else if (group4Paths.size() == 2) {
                    group4Paths.add("123456789");
                    group4VoicePaths.add("12345678");
                }
            }
        }else if(icons.get(0).getRouletteGroupingNumber() == 5){
            // Five groups: the same running-sum split with one more middle group; e.g. sizes
            // 1,1,1,1,1 over 5 icons give each group one icon plus two markers.
            for (int j = 0; j < icons.get(0).getRouletteGrouping1(); j++) {
                group1Paths.add("" + icons.get(j).getSrcPath().toString());
                if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                    group1VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                } else {
                    group1VoicePaths.add("12345678");
                }
            }
            if (group1Paths != null && group1Paths.size() < 3) {
                if(group1Paths.size() == 1){
                    group1Paths.add("123456789");
                    group1Paths.add("123456789");
                    group1VoicePaths.add("12345678");
                    group1VoicePaths.add("12345678");
                }else if (group1Paths.size() == 2) {
                    group1Paths.add("123456789");
                    group1VoicePaths.add("12345678");
                }
            }
            // Group 2 bounds for five groups.
            for (int j = 0; j < icons.size(); j++) {
                if(j>= icons.get(0).getRouletteGrouping1() && j< icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()){
                    defaultItems.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group2VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group2VoicePaths.add("12345678");
                    }
                }
            }
            if (defaultItems != null && defaultItems.size() < 3) {
                if (defaultItems.size() == 1) {
                    defaultItems.add("123456789");
                    defaultItems.add("123456789");
                    group2VoicePaths.add("12345678");
                    group2VoicePaths.add("12345678");
                } else if (defaultItems.size() == 2) {
                    defaultItems.add("123456789");
                    group2VoicePaths.add("12345678");
                }
            }
            // Group 3 bounds for five groups.
            for (int j = 0; j < icons.size(); j++) {
                if(j>= icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2() && j< icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()){
                    group3Paths.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group3VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group3VoicePaths.add("12345678");
                    }
                }
            }
            if (group3Paths != null && group3Paths.size() < 3) {
                if(group3Paths.size() == 1){
                    group3Paths.add("123456789");
                    group3Paths.add("123456789");
                    group3VoicePaths.add("12345678");
                    group3VoicePaths.add("12345678");
                }else if (group3Paths.size() == 2) {
                    group3Paths.add("123456789");
                    group3VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                // Group 4 is a middle group here, so it is bounded above by the sum of the first
                // four sizes.
                if(j>= icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()
                        && j< icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4() ){
                    group4Paths.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group4VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group4VoicePaths.add("12345678");
                    }
                }
            }
            if (group4Paths != null && group4Paths.size() < 3) {
                if(group4Paths.size() == 1){
                    group4Paths.add("123456789");
                    group4Paths.add("123456789");
                    group4VoicePaths.add("12345678");
                    group4VoicePaths.add("12345678");
                }else if (group4Paths.size() == 2) {
                    group4Paths.add("123456789");
                    group4VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                // Group 5 is the last here, with only a lower bound.
                if(j>= icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4()){
                    group5Paths.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group5VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group5VoicePaths.add("12345678");
                    }
                }
            }
            // Group 5 padding.
            if (group5Paths != null && group5Paths.size() < 3) {
                if(group5Paths.size() == 1){
                    group5Paths.add("123456789");
                    group5Paths.add("123456789");
                    group5VoicePaths.add("12345678");
                    group5VoicePaths.add("12345678");
                }else if (group5Paths.size() == 2) {
                    group5Paths.add("123456789");
                    group5VoicePaths.add("12345678");
                }
            }
        }else if(icons.get(0).getRouletteGroupingNumber() == 6){
            // Six groups: the same split. With sizes 2 each over 12 icons, group k holds icons
            // 2(k-1) and 2(k-1)+1 plus one marker.
            for (int j = 0; j < icons.get(0).getRouletteGrouping1(); j++) {
                group1Paths.add("" + icons.get(j).getSrcPath().toString());
                if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                    group1VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                } else {
                    group1VoicePaths.add("12345678");
                }
            }
            if (group1Paths != null && group1Paths.size() < 3) {
                if(group1Paths.size() == 1){
                    group1Paths.add("123456789");
                    group1Paths.add("123456789");
                    group1VoicePaths.add("12345678");
                    group1VoicePaths.add("12345678");
                }else if (group1Paths.size() == 2) {
                    group1Paths.add("123456789");
                    group1VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                // Group 2 bounds for six groups.
                if(j>= icons.get(0).getRouletteGrouping1() && j< icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()){
                    defaultItems.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group2VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group2VoicePaths.add("12345678");
                    }
                }
            }
            if (defaultItems != null && defaultItems.size() < 3) {
                if (defaultItems.size() == 1) {
                    defaultItems.add("123456789");
                    defaultItems.add("123456789");
                    group2VoicePaths.add("12345678");
                    group2VoicePaths.add("12345678");
                } else if (defaultItems.size() == 2) {
                    defaultItems.add("123456789");
                    group2VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                // Group 3 bounds for six groups.
                if(j>= icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2() && j< icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()){
                    group3Paths.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group3VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group3VoicePaths.add("12345678");
                    }
                }
            }
            if (group3Paths != null && group3Paths.size() < 3) {
                if(group3Paths.size() == 1){
                    group3Paths.add("123456789");
                    group3Paths.add("123456789");
                    group3VoicePaths.add("12345678");
                    group3VoicePaths.add("12345678");
                }else if (group3Paths.size() == 2) {
                    group3Paths.add("123456789");
                    group3VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                // Group 4 bounds for six groups.
                if(j>= icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()
                        && j< icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4() ){
                    group4Paths.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group4VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group4VoicePaths.add("12345678");
                    }
                }
            }
            if (group4Paths != null && group4Paths.size() < 3) {
                if(group4Paths.size() == 1){
                    group4Paths.add("123456789");
                    group4Paths.add("123456789");
                    group4VoicePaths.add("12345678");
                    group4VoicePaths.add("12345678");
                }else if (group4Paths.size() == 2) {
                    group4Paths.add("123456789");
                    group4VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                // Group 5 is bounded above by the sum of the first five sizes when there are six
                // groups.
                if(j>= icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4()
                        && j< icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4()+ icons.get(0).getRouletteGrouping5() ){
                    group5Paths.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group5VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group5VoicePaths.add("12345678");
                    }
                }
            }
            if (group5Paths != null && group5Paths.size() < 3) {
                if(group5Paths.size() == 1){
                    group5Paths.add("123456789");
                    group5Paths.add("123456789");
                    group5VoicePaths.add("12345678");
                    group5VoicePaths.add("12345678");
                }else if (group5Paths.size() == 2) {
                    group5Paths.add("123456789");
                    group5VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                // Group 6 is the last here and takes all remaining icons.
                if(j>= icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4()+ icons.get(0).getRouletteGrouping5()){
                    group6Paths.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group6VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group6VoicePaths.add("12345678");
                    }
                }
            }
            // Group 6 padding.
            if (group6Paths != null && group6Paths.size() < 3) {
                if(group6Paths.size() == 1){
                    group6Paths.add("123456789");
                    group6Paths.add("123456789");
                    group6VoicePaths.add("12345678");
                    group6VoicePaths.add("12345678");
                }else if (group6Paths.size() == 2) {
                    group6Paths.add("123456789");
                    group6VoicePaths.add("12345678");
                }
            }
        }else if(icons.get(0).getRouletteGroupingNumber() == 7){
            // Seven groups: the same split, groups 2 to 6 bounded on both sides and group 7 open
            // at the end.
            for (int j = 0; j < icons.get(0).getRouletteGrouping1(); j++) {
                group1Paths.add("" + icons.get(j).getSrcPath().toString());
                if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                    group1VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                } else {
                    group1VoicePaths.add("12345678");
                }
            }
            if (group1Paths != null && group1Paths.size() < 3) {
                if(group1Paths.size() == 1){
                    group1Paths.add("123456789");
                    group1Paths.add("123456789");
                    group1VoicePaths.add("12345678");
                    group1VoicePaths.add("12345678");
                }else if (group1Paths.size() == 2) {
                    group1Paths.add("123456789");
                    group1VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                // Group 2 bounds for seven groups.
                if(j>= icons.get(0).getRouletteGrouping1() && j< icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()){
                    defaultItems.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group2VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group2VoicePaths.add("12345678");
                    }
                }
            }
            if (defaultItems != null && defaultItems.size() < 3) {
                if (defaultItems.size() == 1) {
                    defaultItems.add("123456789");
                    defaultItems.add("123456789");
                    group2VoicePaths.add("12345678");
                    group2VoicePaths.add("12345678");
                } else if (defaultItems.size() == 2) {
                    defaultItems.add("123456789");
                    group2VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                // Group 3 bounds for seven groups.
                if(j>= icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2() && j< icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()){
                    group3Paths.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group3VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group3VoicePaths.add("12345678");
                    }
                }
            }
            if (group3Paths != null && group3Paths.size() < 3) {
                if(group3Paths.size() == 1){
                    group3Paths.add("123456789");
                    group3Paths.add("123456789");
                    group3VoicePaths.add("12345678");
                    group3VoicePaths.add("12345678");
                }else if (group3Paths.size() == 2) {
                    group3Paths.add("123456789");
                    group3VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                // Group 4 bounds for seven groups.
                if(j>= icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()
                        && j< icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4() ){
                    group4Paths.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group4VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group4VoicePaths.add("12345678");
                    }
                }
            }
            if (group4Paths != null && group4Paths.size() < 3) {
                if(group4Paths.size() == 1){
                    group4Paths.add("123456789");
                    group4Paths.add("123456789");
                    group4VoicePaths.add("12345678");
                    group4VoicePaths.add("12345678");
                }else if (group4Paths.size() == 2) {
                    group4Paths.add("123456789");
                    group4VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                // Group 5 bounds for seven groups.
                if(j>= icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4()
                        && j< icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4()+icons.get(0).getRouletteGrouping5() ){
                    group5Paths.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group5VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group5VoicePaths.add("12345678");
                    }
                }
            }
            if (group5Paths != null && group5Paths.size() < 3) {
                if(group5Paths.size() == 1){
                    group5Paths.add("123456789");
                    group5Paths.add("123456789");
                    group5VoicePaths.add("12345678");
                    group5VoicePaths.add("12345678");
                }else if (group5Paths.size() == 2) {
                    group5Paths.add("123456789");
                    group5VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                // Group 6 bounds for seven groups: from the sum of five sizes up to the sum of
                // six.
                if(j>= icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4()+ icons.get(0).getRouletteGrouping5()
                        && j< icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4()+icons.get(0).getRouletteGrouping5()+icons.get(0).getRouletteGrouping6() ){
                    group6Paths.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group6VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group6VoicePaths.add("12345678");
                    }
                }
            }
            if (group6Paths != null && group6Paths.size() < 3) {
                if(group6Paths.size() == 1){
                    group6Paths.add("123456789");
                    group6Paths.add("123456789");
                    group6VoicePaths.add("12345678");
                    group6VoicePaths.add("12345678");
                }else if (group6Paths.size() == 2) {
                    group6Paths.add("123456789");
                    group6VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                // Group 7 is the last here and takes all remaining icons.
                if(j>= icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4()+ icons.get(0).getRouletteGrouping5()+ icons.get(0).getRouletteGrouping6()){
                    group7Paths.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group7VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group7VoicePaths.add("12345678");
                    }
                }
            }
            // Group 7 padding.
            if (group7Paths != null && group7Paths.size() < 3) {
                if(group7Paths.size() == 1){
                    group7Paths.add("123456789");
                    group7Paths.add("123456789");
                    group7VoicePaths.add("12345678");
                    group7VoicePaths.add("12345678");
                }else if (group7Paths.size() == 2) {
                    group7Paths.add("123456789");
                    group7VoicePaths.add("12345678");
                }
            }
        }else if(icons.get(0).getRouletteGroupingNumber() == 8){
            // Eight groups: the same split, groups 2 to 7 bounded on both sides and group 8 open
            // at the end.
            for (int j = 0; j < icons.get(0).getRouletteGrouping1(); j++) {
                group1Paths.add("" + icons.get(j).getSrcPath().toString());
                if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                    group1VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                } else {
                    group1VoicePaths.add("12345678");
                }
            }
            if (group1Paths != null && group1Paths.size() < 3) {
                if(group1Paths.size() == 1){
                    group1Paths.add("123456789");
                    group1Paths.add("123456789");
                    group1VoicePaths.add("12345678");
                    group1VoicePaths.add("12345678");
                }else if (group1Paths.size() == 2) {
                    group1Paths.add("123456789");
                    group1VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                // Group 2 bounds for eight groups.
                if(j>= icons.get(0).getRouletteGrouping1() && j< icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()){
                    defaultItems.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group2VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group2VoicePaths.add("12345678");
                    }
                }
            }
            if (defaultItems != null && defaultItems.size() < 3) {
                if (defaultItems.size() == 1) {
                    defaultItems.add("123456789");
                    defaultItems.add("123456789");
                    group2VoicePaths.add("12345678");
                    group2VoicePaths.add("12345678");
                } else if (defaultItems.size() == 2) {
                    defaultItems.add("123456789");
                    group2VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                // Group 3 bounds for eight groups.
                if(j>= icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2() && j< icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()){
                    group3Paths.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group3VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group3VoicePaths.add("12345678");
                    }
                }
            }
            if (group3Paths != null && group3Paths.size() < 3) {
                if(group3Paths.size() == 1){
                    group3Paths.add("123456789");
                    group3Paths.add("123456789");
                    group3VoicePaths.add("12345678");
                    group3VoicePaths.add("12345678");
                }else if (group3Paths.size() == 2) {
                    group3Paths.add("123456789");
                    group3VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                // Group 4 bounds for eight groups.
                if(j>= icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()
                        && j< icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4() ){
                    group4Paths.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group4VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group4VoicePaths.add("12345678");
                    }
                }
            }
            if (group4Paths != null && group4Paths.size() < 3) {
                if(group4Paths.size() == 1){
                    group4Paths.add("123456789");
                    group4Paths.add("123456789");
                    group4VoicePaths.add("12345678");
                    group4VoicePaths.add("12345678");
                }else if (group4Paths.size() == 2) {
                    group4Paths.add("123456789");
                    group4VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                // Group 5 bounds for eight groups.
                if(j>= icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4()
                        && j< icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4()+icons.get(0).getRouletteGrouping5() ){
                    group5Paths.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group5VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group5VoicePaths.add("12345678");
                    }
                }
            }
            if (group5Paths != null && group5Paths.size() < 3) {
                if(group5Paths.size() == 1){
                    group5Paths.add("123456789");
                    group5Paths.add("123456789");
                    group5VoicePaths.add("12345678");
                    group5VoicePaths.add("12345678");
                }else if (group5Paths.size() == 2) {
                    group5Paths.add("123456789");
                    group5VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                // Group 6 bounds for eight groups.
                if(j>= icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4()+ icons.get(0).getRouletteGrouping5()
                        && j< icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4()+icons.get(0).getRouletteGrouping5()+icons.get(0).getRouletteGrouping6() ){
                    group6Paths.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group6VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group6VoicePaths.add("12345678");
                    }
                }
            }
            if (group6Paths != null && group6Paths.size() < 3) {
                if(group6Paths.size() == 1){
                    group6Paths.add("123456789");
                    group6Paths.add("123456789");
                    group6VoicePaths.add("12345678");
                    group6VoicePaths.add("12345678");
                }else if (group6Paths.size() == 2) {
                    group6Paths.add("123456789");
                    group6VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                // Group 7 bounds for eight groups: from the sum of six sizes up to the sum of
                // seven.
                if(j>= icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4()+ icons.get(0).getRouletteGrouping5()+icons.get(0).getRouletteGrouping6()
                        && j< icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4()+icons.get(0).getRouletteGrouping5()+icons.get(0).getRouletteGrouping6()+icons.get(0).getRouletteGrouping7() ){
                    group7Paths.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group7VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group7VoicePaths.add("12345678");
                    }
                }
            }
            if (group7Paths != null && group7Paths.size() < 3) {
                if(group7Paths.size() == 1){
                    group7Paths.add("123456789");
                    group7Paths.add("123456789");
                    group7VoicePaths.add("12345678");
                    group7VoicePaths.add("12345678");
                }else if (group7Paths.size() == 2) {
                    group7Paths.add("123456789");
                    group7VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                // Group 8 is the last here and takes all remaining icons.
                if(j>= icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4()+ icons.get(0).getRouletteGrouping5()+icons.get(0).getRouletteGrouping6()+icons.get(0).getRouletteGrouping7()){
                    group8Paths.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group8VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group8VoicePaths.add("12345678");
                    }
                }
            }
            // Group 8 padding.
            if (group8Paths != null && group8Paths.size() < 3) {
                if(group8Paths.size() == 1){
                    group8Paths.add("123456789");
                    group8Paths.add("123456789");
                    group8VoicePaths.add("12345678");
                    group8VoicePaths.add("12345678");
                }else if (group8Paths.size() == 2) {
                    group8Paths.add("123456789");
                    group8VoicePaths.add("12345678");
                }
            }
        }else if(icons.get(0).getRouletteGroupingNumber() == 9){
            // Nine groups: the fullest split, groups 2 to 8 bounded on both sides and group 9
            // taking the rest; e.g. nine groups of 1 over 10 icons give group 9 two icons.
            for (int j = 0; j < icons.get(0).getRouletteGrouping1(); j++) {
                group1Paths.add("" + icons.get(j).getSrcPath().toString());
                if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                    group1VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                } else {
                    group1VoicePaths.add("12345678");
                }
            }
            if (group1Paths != null && group1Paths.size() < 3) {
                if(group1Paths.size() == 1){
                    group1Paths.add("123456789");
                    group1Paths.add("123456789");
                    group1VoicePaths.add("12345678");
                    group1VoicePaths.add("12345678");
                }else if (group1Paths.size() == 2) {
                    group1Paths.add("123456789");
                    group1VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                // Group 2 bounds for nine groups.
                if(j>= icons.get(0).getRouletteGrouping1() && j< icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()){
                    defaultItems.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group2VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group2VoicePaths.add("12345678");
                    }
                }
            }
            if (defaultItems != null && defaultItems.size() < 3) {
                if (defaultItems.size() == 1) {
                    defaultItems.add("123456789");
                    defaultItems.add("123456789");
                    group2VoicePaths.add("12345678");
                    group2VoicePaths.add("12345678");
                } else if (defaultItems.size() == 2) {
                    defaultItems.add("123456789");
                    group2VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                // Group 3 bounds for nine groups.
                if(j>= icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2() && j< icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()){
                    group3Paths.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group3VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group3VoicePaths.add("12345678");
                    }
                }
            }
            if (group3Paths != null && group3Paths.size() < 3) {
                if(group3Paths.size() == 1){
                    group3Paths.add("123456789");
                    group3Paths.add("123456789");
                    group3VoicePaths.add("12345678");
                    group3VoicePaths.add("12345678");
                }else if (group3Paths.size() == 2) {
                    group3Paths.add("123456789");
                    group3VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                // Group 4 bounds for nine groups.
                if(j>= icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()
                        && j< icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4() ){
                    group4Paths.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group4VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group4VoicePaths.add("12345678");
                    }
                }
            }
            if (group4Paths != null && group4Paths.size() < 3) {
                if(group4Paths.size() == 1){
                    group4Paths.add("123456789");
                    group4Paths.add("123456789");
                    group4VoicePaths.add("12345678");
                    group4VoicePaths.add("12345678");
                }else if (group4Paths.size() == 2) {
                    group4Paths.add("123456789");
                    group4VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                // Group 5 bounds for nine groups.
                if(j>= icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4()
                        && j< icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4()+icons.get(0).getRouletteGrouping5() ){
                    group5Paths.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group5VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group5VoicePaths.add("12345678");
                    }
                }
            }
            if (group5Paths != null && group5Paths.size() < 3) {
                if(group5Paths.size() == 1){
                    group5Paths.add("123456789");
                    group5Paths.add("123456789");
                    group5VoicePaths.add("12345678");
                    group5VoicePaths.add("12345678");
                }else if (group5Paths.size() == 2) {
                    group5Paths.add("123456789");
                    group5VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                // Group 6 bounds for nine groups.
                if(j>= icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4()+ icons.get(0).getRouletteGrouping5()
                        && j< icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4()+icons.get(0).getRouletteGrouping5()+icons.get(0).getRouletteGrouping6() ){
                    group6Paths.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group6VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group6VoicePaths.add("12345678");
                    }
                }
            }
            if (group6Paths != null && group6Paths.size() < 3) {
                if(group6Paths.size() == 1){
                    group6Paths.add("123456789");
                    group6Paths.add("123456789");
                    group6VoicePaths.add("12345678");
                    group6VoicePaths.add("12345678");
                }else if (group6Paths.size() == 2) {
                    group6Paths.add("123456789");
                    group6VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                // Group 7 bounds for nine groups.
                if(j>= icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4()+ icons.get(0).getRouletteGrouping5()+icons.get(0).getRouletteGrouping6()
                        && j< icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4()+icons.get(0).getRouletteGrouping5()+icons.get(0).getRouletteGrouping6()+icons.get(0).getRouletteGrouping7() ){
                    group7Paths.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group7VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group7VoicePaths.add("12345678");
                    }
                }
            }
            if (group7Paths != null && group7Paths.size() < 3) {
                if(group7Paths.size() == 1){
                    group7Paths.add("123456789");
                    group7Paths.add("123456789");
                    group7VoicePaths.add("12345678");
                    group7VoicePaths.add("12345678");
                }else if (group7Paths.size() == 2) {
                    group7Paths.add("123456789");
                    group7VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                // Group 8 bounds for nine groups: from the sum of seven sizes up to the sum of
                // eight.
                if(j>= icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4()+ icons.get(0).getRouletteGrouping5()+icons.get(0).getRouletteGrouping6()+icons.get(0).getRouletteGrouping7()
                        && j< icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4()+icons.get(0).getRouletteGrouping5()+icons.get(0).getRouletteGrouping6()+icons.get(0).getRouletteGrouping7()+icons.get(0).getRouletteGrouping8() ){
                    group8Paths.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group8VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group8VoicePaths.add("12345678");
                    }
                }
            }
            if (group8Paths != null && group8Paths.size() < 3) {
                if(group8Paths.size() == 1){
                    group8Paths.add("123456789");
                    group8Paths.add("123456789");
                    group8VoicePaths.add("12345678");
                    group8VoicePaths.add("12345678");
                }else if (group8Paths.size() == 2) {
                    group8Paths.add("123456789");
                    group8VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                // Group 9 is the last and takes every icon from the sum of the first eight sizes
                // onward.
                if(j>= icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4()+ icons.get(0).getRouletteGrouping5()+icons.get(0).getRouletteGrouping6()+icons.get(0).getRouletteGrouping7()+icons.get(0).getRouletteGrouping8()){
                    group9Paths.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group9VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group9VoicePaths.add("12345678");
                    }
                }
            }
            // Group 9 padding.
            if (group9Paths != null && group9Paths.size() < 3) {
                if(group9Paths.size() == 1){
                    group9Paths.add("123456789");
                    group9Paths.add("123456789");
                    group9VoicePaths.add("12345678");
                    group9VoicePaths.add("12345678");
                }else if (group9Paths.size() == 2) {
                    group9Paths.add("123456789");
                    group9VoicePaths.add("12345678");
                }
            }
        }else{
            // A group count outside 1 to 9 is handled like a count of 1: every icon goes into
            // group 1.
            for (int j = 0; j < icons.size(); j++) {
                group1Paths.add("" + icons.get(j).getSrcPath().toString());
                if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                    group1VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                } else {
                    group1VoicePaths.add("12345678");
                }
            }
            if (group1Paths != null && group1Paths.size() < 3) {
                if(group1Paths.size() == 1){
                    group1Paths.add("123456789");
                    group1Paths.add("123456789");
                    group1VoicePaths.add("12345678");
                    group1VoicePaths.add("12345678");
                }else if (group1Paths.size() == 2) {
                    group1Paths.add("123456789");
                    group1VoicePaths.add("12345678");
                }
            }
        }
    }
		private LinearLayout containerLayout;
		
		/**
		 * Wires the voice-image and preview clicks, then styles all nine wheels alike: gradual
		 * alpha 0.7, wheel size 3 (the minimum fillGroupLists pads a non-empty group to), a white
		 * line style, white and #F0F0F0 colours, and cycling set from canPlay. Each wheel sits in
		 * its own try, so one failure leaves the rest configured. updateSelection later replaces
		 * the colours to mark the active wheel.
		 */
		private void setupWheels()
		{
			selectSlot(0);
			// The voice images and the preview need their listeners before any touch can reach
			// them.
			setupClickListeners();
			//布局属性
			try
			{
				// Wheel 1's styling; every wheel below repeats the same values.
				wheel1.setAlphaGradual(0.7f);
				try {
					// A size the wheel rejects throws CycleWheelViewException, which is printed,
					// and the rest of this wheel's styling still runs.
					wheel1.setWheelSize(3);
				} catch (MyCycleWheelViewIm.CycleWheelViewException e) {
					e.printStackTrace();
				}
				wheel1.setLineStyle(Color.parseColor("#FFFFFF"), 1);
				// These starting colours are replaced by updateSelection as soon as a wheel
				// becomes active.
				wheel1.setColors(Color.parseColor("#FFFFFF"),
						Color.parseColor("#F0F0F0"));
				// Both cycle setters receive canPlay, the same value that later decides whether
				// the scroll flag is set back after a scroll.
				wheel1.setCycleEnable(canPlay);
				wheel1.setCylceEnableExternal(canPlay);
			} catch (Exception e)
			{
				
			}
			try
			{
				// Wheel 2 gets the same styling.
				wheel2.setAlphaGradual(0.7f);
				
				try {
					wheel2.setWheelSize(3);
				} catch (MyCycleWheelViewIm.CycleWheelViewException e) {
					e.printStackTrace();
				}
				wheel2.setLineStyle(Color.parseColor("#FFFFFF"), 1);
				wheel2.setColors(Color.parseColor("#FFFFFF"),
						Color.parseColor("#F0F0F0"));
				wheel2.setCycleEnable(canPlay);
				wheel2.setCylceEnableExternal(canPlay);
			} catch (Exception e)
			{

			}
			try
			{
				// Wheel 3 gets the same styling.
				wheel3.setAlphaGradual(0.7f);
				
				try {
					wheel3.setWheelSize(3);
				} catch (MyCycleWheelViewIm.CycleWheelViewException e) {
					e.printStackTrace();
				}

				wheel3.setLineStyle(Color.parseColor("#FFFFFF"), 1);
				wheel3.setColors(Color.parseColor("#FFFFFF"),
						Color.parseColor("#F0F0F0"));
				wheel3.setCycleEnable(canPlay);
				wheel3.setCylceEnableExternal(canPlay);
			} catch (Exception e)
			{

			}

			try
			{
				// Wheel 4 gets the same styling.
				wheel4.setAlphaGradual(0.7f);
				
				try {
					wheel4.setWheelSize(3);
				} catch (MyCycleWheelViewIm.CycleWheelViewException e) {
					e.printStackTrace();
				}
				wheel4.setLineStyle(Color.parseColor("#FFFFFF"), 1);
				wheel4.setColors(Color.parseColor("#FFFFFF"),
						Color.parseColor("#F0F0F0"));
				wheel4.setCycleEnable(canPlay);
				wheel4.setCylceEnableExternal(canPlay);
			} catch (Exception e)
			{

			}
			try
			{
				// Wheel 5 gets the same styling.
				wheel5.setAlphaGradual(0.7f);
				
				try {
					wheel5.setWheelSize(3);
				} catch (MyCycleWheelViewIm.CycleWheelViewException e) {
					e.printStackTrace();
				}
				wheel5.setLineStyle(Color.parseColor("#FFFFFF"), 1);
				wheel5.setColors(Color.parseColor("#FFFFFF"),
						Color.parseColor("#F0F0F0"));
				wheel5.setCycleEnable(canPlay);
				wheel5.setCylceEnableExternal(canPlay);
			} catch (Exception e)
			{

			}
			try
			{
				// Wheel 6 gets the same styling.
				wheel6.setAlphaGradual(0.7f);
				
				try {
					wheel6.setWheelSize(3);
				} catch (MyCycleWheelViewIm.CycleWheelViewException e) {
					e.printStackTrace();
				}
				wheel6.setLineStyle(Color.parseColor("#FFFFFF"), 1);
				wheel6.setColors(Color.parseColor("#FFFFFF"),
						Color.parseColor("#F0F0F0"));
				wheel6.setCycleEnable(canPlay);
				wheel6.setCylceEnableExternal(canPlay);
			} catch (Exception e)
			{

			}
			try
			{
				// Wheel 7 gets the same styling.
				wheel7.setAlphaGradual(0.7f);
				
				try {
					wheel7.setWheelSize(3);
				} catch (MyCycleWheelViewIm.CycleWheelViewException e) {
					e.printStackTrace();
				}
				wheel7.setLineStyle(Color.parseColor("#FFFFFF"), 1);
				wheel7.setColors(Color.parseColor("#FFFFFF"),
						Color.parseColor("#F0F0F0"));
				wheel7.setCycleEnable(canPlay);
				wheel7.setCylceEnableExternal(canPlay);
			} catch (Exception e)
			{

			}
			try
			{
				// Wheel 8 gets the same styling.
				wheel8.setAlphaGradual(0.7f);
				
				try {
					wheel8.setWheelSize(3);
				} catch (MyCycleWheelViewIm.CycleWheelViewException e) {
					e.printStackTrace();
				}
				wheel8.setLineStyle(Color.parseColor("#FFFFFF"), 1);
				wheel8.setColors(Color.parseColor("#FFFFFF"),
						Color.parseColor("#F0F0F0"));
				wheel8.setCycleEnable(canPlay);
				wheel8.setCylceEnableExternal(canPlay);
			} catch (Exception e)
			{

			}

			try
			{
				// Wheel 9 gets the same styling.
				wheel9.setAlphaGradual(0.7f);
				
				try {
					wheel9.setWheelSize(3);
				} catch (MyCycleWheelViewIm.CycleWheelViewException e) {
					e.printStackTrace();
				}
				wheel9.setLineStyle(Color.parseColor("#FFFFFF"), 1);
				wheel9.setColors(Color.parseColor("#FFFFFF"),
						Color.parseColor("#F0F0F0"));
				wheel9.setCycleEnable(canPlay);
				wheel9.setCylceEnableExternal(canPlay);
			} catch (Exception e)
			{

			}
		}

		/**
		 * Updates the preview and voice for the given wheel's current selection; it runs on
		 * touch-down, before the user scrolls. Unlike the scroll-stop handlers, it also stops the
		 * player when the entry has no voice, so touching a wheel on a silent entry silences any
		 * earlier voice. An index outside 1 to 9 does nothing.
		 */
		private void onWheelSelected(int index)
		{
			
			if (index == 1)
			{
				// The padding marker shows the placeholder image rather than decoding a file.
				if (wheel1.getSelectLabel().equals("123456789"))
				{
					previewImage.setImageResource(R.drawable.roulette_grouping_null_im);
				} else
				{
					Bitmap b = BitmapFactory.decodeFile(wheel1.getSelectLabel());
					previewImage.setImageBitmap(b);
				}
				
				// The selection indexes the parallel voice list; the marker means silence.
				String voiceData = group1VoicePaths.get(wheel1.getSelection());
				if (!voiceData.equals("12345678"))
				{	
					player.stop();
					player.playFile(voiceData, null, true);
					selectSlot(0);
					clearImage.setVisibility(View.VISIBLE);
				}else {
					// A silent entry hides the clear image and stops playback, so no voice from
					// another group carries on.
					clearImage.setVisibility(View.GONE);
					player.stop();
				}
			} else if (index == 2)
			{
				// Wheel 2 follows the same steps, reading labels from defaultItems through the
				// wheel and voices from group2VoicePaths.
				if (wheel2.getSelectLabel().equals("123456789"))
				{
					previewImage.setImageResource(R.drawable.roulette_grouping_null_im);
				} else
				{
					Bitmap b = BitmapFactory.decodeFile(wheel2.getSelectLabel());
					previewImage.setImageBitmap(b);
				}
				
				
				String voiceData = group2VoicePaths.get(wheel2.getSelection());
				// Wheel 2's voice choice: play and show the clear image, or stop and hide it.
				if (!voiceData.equals("12345678"))
				{	
					clearImage.setVisibility(View.VISIBLE);
					player.stop();
					player.playFile(voiceData, null, true);
					selectSlot(0);
				}else {
					clearImage.setVisibility(View.GONE);
					player.stop();
				}
			} else if (index == 3)
			{
				
				// Wheel 3 follows the same steps.
				if (wheel3.getSelectLabel().equals("123456789"))
				{
					previewImage.setImageResource(R.drawable.roulette_grouping_null_im);
				} else
				{
					Bitmap b = BitmapFactory.decodeFile(wheel3.getSelectLabel());
					previewImage.setImageBitmap(b);
				}
				
				String voiceData = group3VoicePaths.get(wheel3.getSelection());
				if (!voiceData.equals("12345678"))
				{	
					clearImage.setVisibility(View.VISIBLE);
					player.stop();
					player.playFile(voiceData, null, true);
					selectSlot(0);
				}else {
					clearImage.setVisibility(View.GONE);
					player.stop();
				}

			} else if (index == 4)
			{
				
				
				// Wheel 4 follows the same steps.
				if (wheel4.getSelectLabel().equals("123456789"))
				{
					previewImage.setImageResource(R.drawable.roulette_grouping_null_im);
				} else
				{
					Bitmap b = BitmapFactory.decodeFile(wheel4.getSelectLabel());
					previewImage.setImageBitmap(b);
				}
				
				String voiceData = group4VoicePaths.get(wheel4.getSelection());
				if (!voiceData.equals("12345678"))
				{	
					clearImage.setVisibility(View.VISIBLE);
					player.stop();
					player.playFile(voiceData, null, true);
					selectSlot(0);
				}else {
					clearImage.setVisibility(View.GONE);
					player.stop();
				}
				
			} else if (index == 5)
			{
				
				
				// Wheel 5 follows the same steps.
				if (wheel5.getSelectLabel().equals("123456789"))
				{
					previewImage.setImageResource(R.drawable.roulette_grouping_null_im);
				} else
				{
					Bitmap b = BitmapFactory.decodeFile(wheel5.getSelectLabel());
					previewImage.setImageBitmap(b);
				}
				
				String voiceData = group5VoicePaths.get(wheel5.getSelection());
				if (!voiceData.equals("12345678"))
				{	
					clearImage.setVisibility(View.VISIBLE);
					player.stop();
					player.playFile(voiceData, null, true);
					selectSlot(0);
				}else {
					clearImage.setVisibility(View.GONE);
					player.stop();
				}

			} else if (index == 6)
			{
				
				// Wheel 6 follows the same steps.
				if (wheel6.getSelectLabel().equals("123456789"))
				{
					previewImage.setImageResource(R.drawable.roulette_grouping_null_im);
				} else
				{
					Bitmap b = BitmapFactory.decodeFile(wheel6.getSelectLabel());
					previewImage.setImageBitmap(b);
				}
				
				String voiceData = group6VoicePaths.get(wheel6.getSelection());
				if (!voiceData.equals("12345678"))
				{	
					clearImage.setVisibility(View.VISIBLE);
					player.stop();
					player.playFile(voiceData, null, true);
					selectSlot(0);
				}else {
					clearImage.setVisibility(View.GONE);
					player.stop();
				}
				
			} else if (index == 7)
			{
				
				// Wheel 7 follows the same steps.
				if (wheel7.getSelectLabel().equals("123456789"))
				{
					previewImage.setImageResource(R.drawable.roulette_grouping_null_im);
				} else
				{
					Bitmap b = BitmapFactory.decodeFile(wheel7.getSelectLabel());
					previewImage.setImageBitmap(b);
				}
				
				
				String voiceData = group7VoicePaths.get(wheel7.getSelection());
				if (!voiceData.equals("12345678"))
				{	
					clearImage.setVisibility(View.VISIBLE);
					player.stop();
					player.playFile(voiceData, null, true);
					selectSlot(0);
				}else {
					clearImage.setVisibility(View.GONE);
					player.stop();
				}

			} else if (index == 8)
			{
				
				// Wheel 8 follows the same steps.
				if (wheel8.getSelectLabel().equals("123456789"))
				{
					previewImage.setImageResource(R.drawable.roulette_grouping_null_im);
				} else
				{
					Bitmap b = BitmapFactory.decodeFile(wheel8.getSelectLabel());
					previewImage.setImageBitmap(b);
				}
				
				String voiceData = group8VoicePaths.get(wheel8.getSelection());
				if (!voiceData.equals("12345678"))
				{	
					clearImage.setVisibility(View.VISIBLE);
					player.stop();
					player.playFile(voiceData, null, true);
					selectSlot(0);
				}else {
					clearImage.setVisibility(View.GONE);
					player.stop();
				}

			} else if (index == 9)
			{

				// Wheel 9 follows the same steps.
				if (wheel9.getSelectLabel().equals("123456789"))
				{
					previewImage.setImageResource(R.drawable.roulette_grouping_null_im);
				} else
				{
					Bitmap b = BitmapFactory.decodeFile(wheel9.getSelectLabel());
					previewImage.setImageBitmap(b);
				}
				String voiceData = group9VoicePaths.get(wheel9.getSelection());
				if (!voiceData.equals("12345678"))
				{	
					clearImage.setVisibility(View.VISIBLE);
					player.stop();
					player.playFile(voiceData, null, true);
					selectSlot(0);
				}else {
					clearImage.setVisibility(View.GONE);
					player.stop();
				}
			}
		}

		/**
		 * Does the same preview and voice update as onWheelSelected, but for an explicit position
		 * read from the wheel's labels. The playback handler calls it right after moving the
		 * wheel, so it doesn't depend on the wheel having updated its selection yet. A silent
		 * entry leaves the player as it is. index must lie inside the label list, which the
		 * handler checks for every step after the first.
		 */
		private void onWheelItemChanged(int wheelIndex,int index)
		{
			
			if (wheelIndex == 1)
			{
				// The label at the given position decides between the placeholder and a decoded
				// file.
				if (wheel1.getLabels().get(index).equals("123456789"))
				{
					previewImage.setImageResource(R.drawable.roulette_grouping_null_im);
				} else
				{
					Bitmap b = BitmapFactory.decodeFile(wheel1.getLabels().get(index));
					previewImage.setImageBitmap(b);
				}
				
				
				// The voice list is indexed the same way as the labels, e.g. position 2 reads the
				// third voice entry.
				String voiceData = group1VoicePaths.get(index);
				if (!voiceData.equals("12345678"))
				{	
					player.stop();
					player.playFile(voiceData, null, true);
					selectSlot(0);
					clearImage.setVisibility(View.VISIBLE);
				}else {
					// A silent entry only hides the clear image, so a voice still playing from the
					// previous step is not cut off.
					clearImage.setVisibility(View.GONE);
				}

			} else if (wheelIndex == 2)
			{
				// Wheel 2 follows the same steps.
				if (wheel2.getLabels().get(index).equals("123456789"))
				{
					previewImage.setImageResource(R.drawable.roulette_grouping_null_im);
				} else
				{
					Bitmap b = BitmapFactory.decodeFile(wheel2.getLabels().get(index));
					previewImage.setImageBitmap(b);
				}
				
				String voiceData = group2VoicePaths.get(index);
				if (!voiceData.equals("12345678"))
				{	
					clearImage.setVisibility(View.VISIBLE);
					player.stop();
					player.playFile(voiceData, null, true);
					selectSlot(0);
				}else {
					clearImage.setVisibility(View.GONE);
				}

			} else if (wheelIndex == 3)
			{
				// Wheel 3 follows the same steps.
				if (wheel3.getLabels().get(index).equals("123456789"))
				{
					previewImage.setImageResource(R.drawable.roulette_grouping_null_im);
				} else
				{
					Bitmap b = BitmapFactory.decodeFile(wheel3.getLabels().get(index));
					previewImage.setImageBitmap(b);
				}
				
				String voiceData = group3VoicePaths.get(index);
				if (!voiceData.equals("12345678"))
				{	
					clearImage.setVisibility(View.VISIBLE);
					player.stop();
					player.playFile(voiceData, null, true);
					selectSlot(0);
				}else {
					clearImage.setVisibility(View.GONE);
				}
				
			} else if (wheelIndex == 4)
			{
				// Wheel 4 follows the same steps.
				if (wheel4.getLabels().get(index).equals("123456789"))
				{
					previewImage.setImageResource(R.drawable.roulette_grouping_null_im);
				} else
				{
					Bitmap b = BitmapFactory.decodeFile(wheel4.getLabels().get(index));
					previewImage.setImageBitmap(b);
				}
				
				String voiceData = group4VoicePaths.get(index);
				if (!voiceData.equals("12345678"))
				{	
					clearImage.setVisibility(View.VISIBLE);
					player.stop();
					player.playFile(voiceData, null, true);
					selectSlot(0);
				}else {
					clearImage.setVisibility(View.GONE);
				}
			} else if (wheelIndex == 5)
			{
				// Wheel 5 follows the same steps.
				if (wheel5.getLabels().get(index).equals("123456789"))
				{
					previewImage.setImageResource(R.drawable.roulette_grouping_null_im);
				} else
				{
					Bitmap b = BitmapFactory.decodeFile(wheel5.getLabels().get(index));
					previewImage.setImageBitmap(b);
				}
				
				String voiceData = group5VoicePaths.get(index);
				if (!voiceData.equals("12345678"))
				{	
					clearImage.setVisibility(View.VISIBLE);
					player.stop();
					player.playFile(voiceData, null, true);
					selectSlot(0);
				}else {
					clearImage.setVisibility(View.GONE);
				}
				
			} else if (wheelIndex == 6)
			{
				// Wheel 6 follows the same steps.
				if (wheel6.getLabels().get(index).equals("123456789"))
				{
					previewImage.setImageResource(R.drawable.roulette_grouping_null_im);
				} else
				{
					Bitmap b = BitmapFactory.decodeFile(wheel6.getLabels().get(index));
					previewImage.setImageBitmap(b);
				}
				
				String voiceData = group6VoicePaths.get(index);
				if (!voiceData.equals("12345678"))
				{	
					clearImage.setVisibility(View.VISIBLE);
					player.stop();
					player.playFile(voiceData, null, true);
					selectSlot(0);
				}else {
					clearImage.setVisibility(View.GONE);
				}

			} else if (wheelIndex == 7)
			{
				// Wheel 7 follows the same steps.
				if (wheel7.getLabels().get(index).equals("123456789"))
				{
					previewImage.setImageResource(R.drawable.roulette_grouping_null_im);
				} else
				{
					Bitmap b = BitmapFactory.decodeFile(wheel7.getLabels().get(index));
					previewImage.setImageBitmap(b);
				}
				
				String voiceData = group7VoicePaths.get(index);
				if (!voiceData.equals("12345678"))
				{	
					clearImage.setVisibility(View.VISIBLE);
					player.stop();
					player.playFile(voiceData, null, true);
					selectSlot(0);
				}else {
					clearImage.setVisibility(View.GONE);
				}

			} else if (wheelIndex == 8)
			{
				// Wheel 8 follows the same steps.
				if (wheel8.getLabels().get(index).equals("123456789"))
				{
					previewImage.setImageResource(R.drawable.roulette_grouping_null_im);
				} else
				{
					Bitmap b = BitmapFactory.decodeFile(wheel8.getLabels().get(index));
					previewImage.setImageBitmap(b);
				}
				
				String voiceData = group8VoicePaths.get(index);
				if (!voiceData.equals("12345678"))
				{	
					clearImage.setVisibility(View.VISIBLE);
					player.stop();
					player.playFile(voiceData, null, true);
					selectSlot(0);
				}else {
					clearImage.setVisibility(View.GONE);
				}
				
				
			} else if (wheelIndex == 9)
			{
				// Wheel 9 follows the same steps.
				if (wheel9.getLabels().get(index).equals("123456789"))
				{
					previewImage.setImageResource(R.drawable.roulette_grouping_null_im);
				} else
				{
					Bitmap b = BitmapFactory.decodeFile(wheel9.getLabels().get(index));
					previewImage.setImageBitmap(b);
				}
				
				// Wheel 9's voice lookup, at the same index as its label.
				String voiceData = group9VoicePaths.get(index);
				if (!voiceData.equals("12345678"))
				{	
					clearImage.setVisibility(View.VISIBLE);
					player.stop();
					player.playFile(voiceData, null, true);
					selectSlot(0);
				}else {
					clearImage.setVisibility(View.GONE);
				}
				
			}

		}

	// Selections on later wheels are offset by the sizes of the groups before them
	private void bindButtons ( View view ) {
		// Cancel stops the voice and removes every pending handler message before dismissing, so
		// no queued playback step runs after the dialog closes. No result is sent to the listener.
		view.findViewById ( R.id.cancel_id ).setOnClickListener ( new View.OnClickListener () {
			public void onClick ( View v ) {
				player .stop();
				handler.removeCallbacksAndMessages( null);
				RouletteDialog.this.dismiss ();
			}
		} );
		// OK clears pending playback first, then handles only the active wheel. A padding entry is
		// refused with a toast and the dialog stays open. In mode 1 the angle must pass
		// validateAngleInput and parse as a double; otherwise a toast is shown and nothing is
		// reported. On success the listener gets the position over the whole list, the voice stops
		// and the dialog closes.
		view.findViewById ( R.id.ok_id ).setOnClickListener ( new View.OnClickListener () {
			public void onClick ( View v ) {
				handler.removeCallbacksAndMessages( null);
				// The angle stays 0 outside mode 1, and that 0 is what the listener receives.
				double angleValue = 0;
				if(activeWheel==1){
					// The label marker means the wheel rests on padding, which has no icon to
					// report.
					if(wheel1.getSelectLabel().equals("123456789")){
						Toast.makeText(context, "请选着有效的图片", Toast.LENGTH_LONG).show();
						return;
					}
					if (mode == 1) {
						try{
							// A true result means validateAngleInput refused the text and has
							// already shown its toast.
							if (validateAngleInput ()) return;
							// Text that passed the check but is not a number, e.g. "1.2.3", makes
							// Double.valueOf throw, and the catch below shows a toast instead.
							angleValue = Double.valueOf(angleInput.getText().toString());
						}catch (Exception e) {
							Toast.makeText(context, "旋转角度参数有误", Toast.LENGTH_LONG).show();
							return;
						}

					}
					// Group 1 starts at the first icon, so the selection is already the overall
					// position. listener is only assigned by setListener and is called here
					// directly, so setListener must be called before OK can be pressed.
					listener.onValueChanged(wheel1.getSelection(), angleValue);
					player .stop();
					RouletteDialog.this.dismiss ();
				}else if(activeWheel==2){
					if(wheel2.getSelectLabel().equals("123456789")){
						Toast.makeText(context, "请选着有效的图片", Toast.LENGTH_LONG).show();
						return;
					}
					if (mode == 1) {
						try {
							if (validateAngleInput ()) return;
							angleValue = Double.valueOf(angleInput.getText().toString());
						}catch (Exception e) {
							Toast.makeText(context, "旋转角度参数有误", Toast.LENGTH_LONG).show();
							return;
						}
					}
					// Wheel 2's position is offset by group 1's size; e.g. a first group of 4 and
					// selection 1 report index 5.
					listener.onValueChanged(icons.get(0).getRouletteGrouping1() + wheel2.getSelection(), angleValue);
					player .stop();
					RouletteDialog.this.dismiss ();
				}else if(activeWheel==3){
					if(wheel3.getSelectLabel().equals("123456789")){
						Toast.makeText(context, "请选着有效的图片", Toast.LENGTH_LONG).show();
						return;
					}
					if (mode == 1) {
						try {
							if (validateAngleInput ()) return;
							angleValue = Double.valueOf(angleInput.getText().toString());
						}catch (Exception e) {
							Toast.makeText(context, "旋转角度参数有误", Toast.LENGTH_LONG).show();
							return;
						}
					}
					// Wheel 3 is offset by the first two sizes; sizes 2 and 3 with selection 0
					// report index 5.
					listener.onValueChanged(icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2() + wheel3.getSelection(), angleValue);
					player .stop();
					RouletteDialog.this.dismiss ();
				}else if(activeWheel==4){
					if(wheel4.getSelectLabel().equals("123456789")){
						Toast.makeText(context, "请选着有效的图片", Toast.LENGTH_LONG).show();
						return;
					}
					if (mode == 1) {
							try {
								if (validateAngleInput ()) return;
								angleValue = Double.valueOf(angleInput.getText().toString());
							}catch (Exception e) {
								Toast.makeText(context, "旋转角度参数有误", Toast.LENGTH_LONG).show();
								return;
							}
					}
					// Wheel 4 is offset by the first three sizes; e.g. three groups of 3 and
					// selection 2 report 9 + 2 = 11.
					listener.onValueChanged(icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()
							+icons.get(0).getRouletteGrouping3()
							+ wheel4.getSelection(), angleValue);
					player .stop();
					RouletteDialog.this.dismiss ();
				}else if(activeWheel==5){
					if(wheel5.getSelectLabel().equals("123456789")){
						Toast.makeText(context, "请选着有效的图片", Toast.LENGTH_LONG).show();
						return;
					}
					if (mode == 1) {
						try {
							if (validateAngleInput ()) return;
							angleValue = Double.valueOf(angleInput.getText().toString());
						}catch (Exception e) {
							Toast.makeText(context, "旋转角度参数有误", Toast.LENGTH_LONG).show();
							return;
						}
					}
					// Wheel 5 is offset by the first four sizes.
					listener.onValueChanged(icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()
							+icons.get(0).getRouletteGrouping3()+icons.get(0).getRouletteGrouping4()
							+ wheel5.getSelection(), angleValue);
					player .stop();
					RouletteDialog.this.dismiss ();
				}else if(activeWheel==6){
					if(wheel6.getSelectLabel().equals("123456789")){
						Toast.makeText(context, "请选着有效的图片", Toast.LENGTH_LONG).show();
						return;
					}
					if (mode == 1) {
						try {
							if (validateAngleInput ()) return;
							angleValue = Double.valueOf(angleInput.getText().toString());
						}catch (Exception e) {
							Toast.makeText(context, "旋转角度参数有误", Toast.LENGTH_LONG).show();
							return;
						}
					}
					// Wheel 6 is offset by the first five sizes.
					listener.onValueChanged(icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()
							+icons.get(0).getRouletteGrouping3()+icons.get(0).getRouletteGrouping4()
							+icons.get(0).getRouletteGrouping5()
							+ wheel6.getSelection(), angleValue);
					player .stop();
					RouletteDialog.this.dismiss ();
				}else if(activeWheel==7){
					if(wheel7.getSelectLabel().equals("123456789")){
						Toast.makeText(context, "请选着有效的图片", Toast.LENGTH_LONG).show();
						return;
					}
					if (mode == 1) {
						try {
							if (validateAngleInput ()) return;
							angleValue = Double.valueOf(angleInput.getText().toString());
						}catch (Exception e) {
							Toast.makeText(context, "旋转角度参数有误", Toast.LENGTH_LONG).show();
							return;
						}
					}
					// Wheel 7 is offset by the first six sizes.
					listener.onValueChanged(icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()
							+icons.get(0).getRouletteGrouping3()+icons.get(0).getRouletteGrouping4()
							+icons.get(0).getRouletteGrouping5()+icons.get(0).getRouletteGrouping6()
							+ wheel7.getSelection(), angleValue);
					player .stop();
					RouletteDialog.this.dismiss ();
				}else if(activeWheel==8){
					if(wheel8.getSelectLabel().equals("123456789")){
						Toast.makeText(context, "请选着有效的图片", Toast.LENGTH_LONG).show();
						return;
					}
					if (mode == 1) {
						try {
							if (validateAngleInput ()) return;
							angleValue = Double.valueOf(angleInput.getText().toString());
						}catch (Exception e) {
							Toast.makeText(context, "旋转角度参数有误", Toast.LENGTH_LONG).show();
							return;
						}
					}
					// Wheel 8 is offset by the first seven sizes.
					listener.onValueChanged(icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()
							+icons.get(0).getRouletteGrouping3()+icons.get(0).getRouletteGrouping4()
							+icons.get(0).getRouletteGrouping5()+icons.get(0).getRouletteGrouping6()
							+icons.get(0).getRouletteGrouping7()
							+ wheel8.getSelection(), angleValue);
					player .stop();
					RouletteDialog.this.dismiss ();
				}
				else if(activeWheel==9){
					if(wheel9.getSelectLabel().equals("123456789")){
						Toast.makeText(context, "请选着有效的图片", Toast.LENGTH_LONG).show();
						return;
					}
					if (mode == 1) {
						try {
							if (validateAngleInput ()) return;
							angleValue = Double.valueOf(angleInput.getText().toString());
						}catch (Exception e) {
							Toast.makeText(context, "旋转角度参数有误", Toast.LENGTH_LONG).show();
							return;
						}
					}
					// Wheel 9 is offset by the first eight sizes; e.g. eight groups of 2 and
					// selection 1 report 16 + 1 = 17.
					listener.onValueChanged(icons.get(0).getRouletteGrouping1()+icons.get(0).getRouletteGrouping2()
							+icons.get(0).getRouletteGrouping3()+icons.get(0).getRouletteGrouping4()
							+icons.get(0).getRouletteGrouping5()+icons.get(0).getRouletteGrouping6()
							+icons.get(0).getRouletteGrouping7()+icons.get(0).getRouletteGrouping8()
							+ wheel9.getSelection(), angleValue);
					player .stop();
					RouletteDialog.this.dismiss ();
				}
				else {
					// With no wheel active in 1 to 9 there is no padding check; only the angle is
					// validated.
					if (mode == 1) {
						try {
							if (validateAngleInput ()) return;
							angleValue = Double.valueOf(angleInput.getText().toString());
						}catch (Exception e) {
							Toast.makeText(context, "旋转角度参数有误", Toast.LENGTH_LONG).show();
							return;
						}
					}
					// Falls back to the starting index passed to the constructor.
					listener.onValueChanged(currentIndex, angleValue);
					player .stop();
					RouletteDialog.this.dismiss ();
				}
			}
		} );
	}
    /**
     * Aliases of titleText1 to titleText9, assigned in initViews.
     */
    private TextView tileText1, tileText2, tileText3, tileText4, tileText5, tileText6, tileText7, tileText8, tileText9;

    /**
     * Attaches touch-down handlers to the nine wheels and one click handler to all text and image
     * tiles. Each touch handler returns false, so the wheel still receives the touch and can
     * scroll.
     */
    private void bindListeners() {
        wheel1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On touch-down the touched wheel becomes active, its option page is shown, the
                // preview and voice follow its current entry, the highlight moves to it, text
                // blinks stop and tile images return to the captured height. This happens before
                // the scroll, so a later scroll-stop acts for this wheel.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    activeWheel = 1;
                    showPage(1);
                    onWheelSelected(1);
                    updateSelection(1);
                    clearTextAnimations();
                    // Does nothing until a tile click has captured currentWheel; after that, any
                    // tile image enlarged for playback shrinks back.
                    setViewsFullHeight(tileImage1, tileImage2, tileImage3, tileImage4, tileImage5, tileImage6, tileImage7, tileImage8, tileImage9);

                }
                // Not consuming the event lets the wheel handle the same gesture as a scroll.
                return false;
            }
        });

        wheel2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Wheel 2 touch: the same activation sequence for group 2.
                    activeWheel = 2;
                    showPage(2);
                    onWheelSelected(2);
                    updateSelection(2);
                    clearTextAnimations();
                    setViewsFullHeight(tileImage1, tileImage2, tileImage3, tileImage4, tileImage5, tileImage6, tileImage7, tileImage8, tileImage9);

                }
                return false;
            }
        });

        wheel3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Wheel 3 touch: the same activation sequence; the active number is also
                    // printed.
                    activeWheel = 3;
                    showPage(3);
                    onWheelSelected(3);
                    updateSelection(3);
                    clearTextAnimations();
                    setViewsFullHeight(tileImage1, tileImage2, tileImage3, tileImage4, tileImage5, tileImage6, tileImage7, tileImage8, tileImage9);
                    System.out.println("--33--------触摸-----------" + activeWheel);
                }
                return false;
            }
        });

        wheel4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Wheel 4 touch: the same activation sequence.
                    activeWheel = 4;
                    showPage(4);
                    onWheelSelected(4);
                    updateSelection(4);
                    clearTextAnimations();
                    setViewsFullHeight(tileImage1, tileImage2, tileImage3, tileImage4, tileImage5, tileImage6, tileImage7, tileImage8, tileImage9);
                    System.out.println("--44--------触摸-----------" + activeWheel);
                }
                return false;
            }
        });

        wheel5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Wheel 5 touch: the same activation sequence.
                    activeWheel = 5;
                    showPage(5);
                    onWheelSelected(5);
                    updateSelection(5);
                    clearTextAnimations();
                    setViewsFullHeight(tileImage1, tileImage2, tileImage3, tileImage4, tileImage5, tileImage6, tileImage7, tileImage8, tileImage9);
                    System.out.println("--55--------触摸-----------" + activeWheel);

                }
                return false;
            }
        });

        wheel6.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Wheel 6 touch: the same activation sequence.
                    activeWheel = 6;
                    showPage(6);
                    onWheelSelected(6);
                    updateSelection(6);
                    clearTextAnimations();
                    setViewsFullHeight(tileImage1, tileImage2, tileImage3, tileImage4, tileImage5, tileImage6, tileImage7, tileImage8, tileImage9);
                    System.out.println("--66--------触摸-----------" + activeWheel);
                }
                return false;
            }
        });

        wheel7.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Wheel 7 touch: the same activation sequence.
                    activeWheel = 7;
                    showPage(7);
                    onWheelSelected(7);
                    updateSelection(7);
                    clearTextAnimations();
                    setViewsFullHeight(tileImage1, tileImage2, tileImage3, tileImage4, tileImage5, tileImage6, tileImage7, tileImage8, tileImage9);
                    System.out.println("--77--------触摸-----------" + activeWheel);
                }
                return false;
            }
        });

        wheel8.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Wheel 8 touch: the same activation sequence.
                    activeWheel = 8;
                    showPage(8);
                    onWheelSelected(8);
                    updateSelection(8);
                    clearTextAnimations();
                    setViewsFullHeight(tileImage1, tileImage2, tileImage3, tileImage4, tileImage5, tileImage6, tileImage7, tileImage8, tileImage9);
                    System.out.println("--88--------触摸-----------" + activeWheel);
                }
                return false;
            }
        });

        wheel9.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Wheel 9 touch: the same activation sequence.
                    activeWheel = 9;
                    showPage(9);
                    onWheelSelected(9);
                    updateSelection(9);
                    clearTextAnimations();
                    setViewsFullHeight(tileImage1, tileImage2, tileImage3, tileImage4, tileImage5, tileImage6, tileImage7, tileImage8, tileImage9);
                    System.out.println("--99--------触摸-----------" + activeWheel);
                }
                return false;
            }
        });

        // Plays the tapped tile's voice: text tiles blink while playing, image tiles are enlarged until playback ends
        View.OnClickListener tileClickListener = new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                // Keeping the final animation frame lets the text stay at its animated state until
                // clearAnimation is called on completion.
                blinkAnimation.setFillAfter(true);
                blinkAnimation.setFillEnabled(true);

                // The first click records tileImage1's laid-out height as the normal tile height.
                // If tileImage1 is hidden or not yet laid out, getHeight returns 0 and the capture
                // repeats on the next click.
                if(currentWheel==0)
                currentWheel=tileImage1.getHeight();
                // The text and image views of each tile share one branch, so tapping either plays
                // the same voice.
                if (view.getId() == R.id.tile_id1||view.getId()==R.id.tile_im1_id) {

                 // A text tile blinks while its voice plays; an image tile is enlarged instead. A
                 // tile without a voice ignores the click in both cases.
                 if(icons.get(0).getColourOrIm1()==1){

                     if (icons.get(0).getIconVoice1()!=null)
                     {
                         // Stopping first means a completion callback from the previous voice
                         // doesn't fire in the middle of the new one.
                         player.stop();
                         clearTextAnimations();
                         // Starts the blink on the tapped text only; earlier blinks were cleared
                         // just before.
                         tileText1.startAnimation(blinkAnimation);
                         // Returns every other tile image to the captured height, in case one was
                         // left enlarged.
                         setViewsFullHeight(tileImage2, tileImage3, tileImage4, tileImage5, tileImage6, tileImage7, tileImage8, tileImage9);

                         // The completion listener clears this tile's blink once the voice ends.
                         player.playFile(icons.get(0).getIconVoice1().getSrcPath(), new AudioPlayer.PlayCompleteListener() {

                             @Override
                             public void onPlayComplete(long duration) {
                                 tileText1.clearAnimation();
                             }
                         },false);
                     }
                 }
                 else
                     if(icons.get(0).getIconVoice1()!=null){
                     player.stop();
                     // The tapped image is stretched to fill its parent in both directions while
                     // its voice plays.
                     LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) tileImage1.getLayoutParams();
                     params1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                     params1.height = LinearLayout.LayoutParams.MATCH_PARENT;
                     tileImage1.setLayoutParams(params1);
                     // The other tiles go back to the captured height, so only the tapped one
                     // stays enlarged.
                     setViewsFullHeight(tileImage2, tileImage3, tileImage4, tileImage5, tileImage6, tileImage7, tileImage8, tileImage9);
                     clearTextAnimations();

                     // On completion the image's height returns to currentWheel, the height
                     // captured on the first click.
                     player.playFile(icons.get(0).getIconVoice1().getSrcPath(), new AudioPlayer.PlayCompleteListener() {

                         @Override
                         public void onPlayComplete(long duration) {

                             LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) tileImage1.getLayoutParams();
                             params1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                             params1.height = currentWheel;   //原始高度
                             tileImage1.setLayoutParams(params1);
                         }
                     },false);
                 }


                }
                else if (view.getId() == R.id.tile_id2||view.getId()==R.id.tile_im2_id) {
                    // Tile 2 uses the same text-blink or image-enlarge choice, with getIconVoice2.
                    if(icons.get(0).getColourOrIm2()==1){
                        if (icons.get(0).getIconVoice2()!=null)
                        {
                            player.stop();
                            clearTextAnimations();
                            tileText2.startAnimation(blinkAnimation);
                            setViewsFullHeight(tileImage1, tileImage3, tileImage4, tileImage5, tileImage6, tileImage7, tileImage8, tileImage9);

                            player.playFile(icons.get(0).getIconVoice2().getSrcPath(), new AudioPlayer.PlayCompleteListener() {

                                @Override
                                public void onPlayComplete(long duration) {
                                    tileText2.clearAnimation();
                                }
                            },false);
                        }
                    }
                    else
                    if (icons.get(0).getIconVoice2()!=null){
                        // Tile 2's image branch: stretch, shrink the others, play, then restore on
                        // completion.
                        player.stop();
                        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) tileImage2.getLayoutParams();
                        params1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                        params1.height = LinearLayout.LayoutParams.MATCH_PARENT;
                        tileImage2.setLayoutParams(params1);
                        setViewsFullHeight(tileImage1, tileImage3, tileImage4, tileImage5, tileImage6, tileImage7, tileImage8, tileImage9);
                    clearTextAnimations();

                    player.playFile(icons.get(0).getIconVoice2().getSrcPath(), new AudioPlayer.PlayCompleteListener() {

                        @Override
                        public void onPlayComplete(long duration) {

                            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) tileImage2.getLayoutParams();
                            params1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                            params1.height = currentWheel;   //原始高度
                            tileImage2.setLayoutParams(params1);
                        }
                    },false);
                    }

                }
                else if (view.getId() == R.id.tile_id3||view.getId()==R.id.tile_im3_id) {

                    // Tile 3 uses the same choice with getIconVoice3.
                    if(icons.get(0).getColourOrIm3()==1){

                        if (icons.get(0).getIconVoice3()!=null){
                            player.stop();
                            clearTextAnimations();
                            tileText3.startAnimation(blinkAnimation);
                            setViewsFullHeight(tileImage1, tileImage2, tileImage4, tileImage5, tileImage6, tileImage7, tileImage8, tileImage9);

                            player.playFile(icons.get(0).getIconVoice3().getSrcPath(), new AudioPlayer.PlayCompleteListener() {

                                @Override
                                public void onPlayComplete(long duration) {
                                    tileText3.clearAnimation();
                                }
                            },false);
                        }
                    }
                    else
                    if (icons.get(0).getIconVoice3()!=null)
                    {
                        // Tile 3's image branch.
                        player.stop();
                        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) tileImage3.getLayoutParams();
                        params1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                        params1.height = LinearLayout.LayoutParams.MATCH_PARENT;
                        tileImage3.setLayoutParams(params1);
                        setViewsFullHeight(tileImage1, tileImage2, tileImage4, tileImage5, tileImage6, tileImage7, tileImage8, tileImage9);
                        clearTextAnimations();

                    player.playFile(icons.get(0).getIconVoice3().getSrcPath(), new AudioPlayer.PlayCompleteListener() {

                        @Override
                        public void onPlayComplete(long duration) {

                            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) tileImage3.getLayoutParams();
                            params1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                            params1.height = currentWheel;   //原始高度
                            tileImage3.setLayoutParams(params1);
                        }
                    },false);
                    }

                }
                else if (view.getId() == R.id.tile_id4||view.getId()==R.id.tile_im4_id) {
                    // Tile 4 uses the same choice with getIconVoice4.
                    if (icons.get(0).getColourOrIm4()==1){
                        if (icons.get(0).getIconVoice4()!=null){
                            player.stop();
                            clearTextAnimations();
                            tileText4.startAnimation(blinkAnimation);
                            setViewsFullHeight(tileImage1, tileImage2, tileImage3, tileImage5, tileImage6, tileImage7, tileImage8, tileImage9);

                            player.playFile(icons.get(0).getIconVoice4().getSrcPath(), new AudioPlayer.PlayCompleteListener() {

                                @Override
                                public void onPlayComplete(long duration) {
                                    tileText4.clearAnimation();
                                }
                            },false);
                        }
                    }
                    else
                        if (icons.get(0).getIconVoice4()!=null){
                        // Tile 4's image branch.
                        player.stop();
                        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) tileImage4.getLayoutParams();
                        params1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                        params1.height = LinearLayout.LayoutParams.MATCH_PARENT;
                        tileImage4.setLayoutParams(params1);
                        setViewsFullHeight(tileImage1, tileImage2, tileImage3, tileImage5, tileImage6, tileImage7, tileImage8, tileImage9);
                        clearTextAnimations();

                        player.playFile(icons.get(0).getIconVoice4().getSrcPath(), new AudioPlayer.PlayCompleteListener() {

                            @Override
                            public void onPlayComplete(long duration) {

                                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) tileImage4.getLayoutParams();
                                params1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                                params1.height = currentWheel;   //原始高度
                                tileImage4.setLayoutParams(params1);
                            }
                        },false);
                    }

                }
                else if (view.getId() == R.id.tile_id5||view.getId()==R.id.tile_im5_id) {

                    // Tile 5 uses the same choice with getIconVoice5.
                    if (icons.get(0).getColourOrIm5()==1){
                        if (icons.get(0).getIconVoice5()!=null){
                            player.stop();
                            clearTextAnimations();
                            tileText5.startAnimation(blinkAnimation);
                            setViewsFullHeight(tileImage1, tileImage2, tileImage3, tileImage4, tileImage6, tileImage7, tileImage8, tileImage9);

                            player.playFile(icons.get(0).getIconVoice5().getSrcPath(), new AudioPlayer.PlayCompleteListener() {

                                @Override
                                public void onPlayComplete(long duration) {
                                    tileText5.clearAnimation();
                                }
                            },false);
                        }
                    }
                    else
                        if (icons.get(0).getIconVoice5()!=null){
                        // Tile 5's image branch.
                        player.stop();
                        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) tileImage5.getLayoutParams();
                        params1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                        params1.height = LinearLayout.LayoutParams.MATCH_PARENT;
                        tileImage5.setLayoutParams(params1);
                        setViewsFullHeight(tileImage1, tileImage2, tileImage3, tileImage4, tileImage6, tileImage7, tileImage8, tileImage9);
                        clearTextAnimations();

                        player.playFile(icons.get(0).getIconVoice5().getSrcPath(), new AudioPlayer.PlayCompleteListener() {

                            @Override
                            public void onPlayComplete(long duration) {

                                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) tileImage5.getLayoutParams();
                                params1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                                params1.height = currentWheel;   //原始高度
                                tileImage5.setLayoutParams(params1);
                            }
                        },false);
                    }



                }
                else if (view.getId() == R.id.tile_id6||view.getId()==R.id.tile_im6_id) {

                    // Tile 6 uses the same choice with getIconVoice6.
                    if(icons.get(0).getColourOrIm6()==1){
                        if (icons.get(0).getIconVoice6()!=null){
                            player.stop();
                            clearTextAnimations();
                            tileText6.startAnimation(blinkAnimation);
                            setViewsFullHeight(tileImage1, tileImage2, tileImage3, tileImage4, tileImage5, tileImage7, tileImage8, tileImage9);
                            player.playFile(icons.get(0).getIconVoice6().getSrcPath(), new AudioPlayer.PlayCompleteListener() {

                                @Override
                                public void onPlayComplete(long duration) {
                                    tileText6.clearAnimation();
                                }
                            },false);
                        }
                    }
                    else
                    if (icons.get(0).getIconVoice6()!=null) {
                        // Tile 6's image branch.
                        player.stop();
                        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) tileImage6.getLayoutParams();
                        params1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                        params1.height = LinearLayout.LayoutParams.MATCH_PARENT;
                        tileImage6.setLayoutParams(params1);
                        setViewsFullHeight(tileImage1, tileImage2, tileImage3, tileImage4, tileImage5, tileImage7, tileImage8, tileImage9);
                        clearTextAnimations();

                        player.playFile(icons.get(0).getIconVoice6().getSrcPath(), new AudioPlayer.PlayCompleteListener() {

                            @Override
                            public void onPlayComplete(long duration) {

                                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) tileImage6.getLayoutParams();
                                params1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                                params1.height = currentWheel;   //原始高度
                                tileImage6.setLayoutParams(params1);
                            }
                        },false);
                    }

                }
                else if (view.getId() == R.id.tile_id7||view.getId()==R.id.tile_im7_id) {

                    // Tile 7 uses the same choice with getIconVoice7.
                    if (icons.get(0).getColourOrIm7()==1){
                        if (icons.get(0).getIconVoice7()!=null){
                            player.stop();
                            clearTextAnimations();
                            tileText7.startAnimation(blinkAnimation);
                            setViewsFullHeight(tileImage1, tileImage2, tileImage3, tileImage4, tileImage5, tileImage6, tileImage8, tileImage9);

                            player.playFile(icons.get(0).getIconVoice7().getSrcPath(), new AudioPlayer.PlayCompleteListener() {

                                @Override
                                public void onPlayComplete(long duration) {
                                    tileText7.clearAnimation();
                                }
                            },false);
                        }
                    }
                    else
                        if (icons.get(0).getIconVoice7()!=null){
                        // Tile 7's image branch.
                        player.stop();
                        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) tileImage7.getLayoutParams();
                        params1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                        params1.height = LinearLayout.LayoutParams.MATCH_PARENT;
                        tileImage7.setLayoutParams(params1);
                        setViewsFullHeight(tileImage1, tileImage2, tileImage3, tileImage4, tileImage5, tileImage6, tileImage8, tileImage9);
                        clearTextAnimations();

                        player.playFile(icons.get(0).getIconVoice7().getSrcPath(), new AudioPlayer.PlayCompleteListener() {

                            @Override
                            public void onPlayComplete(long duration) {

                                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) tileImage7.getLayoutParams();
                                params1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                                params1.height = currentWheel;   //原始高度
                                tileImage7.setLayoutParams(params1);
                            }
                        },false);
                    }

                }
                else if (view.getId() == R.id.tile_id8||view.getId()==R.id.tile_im8_id) {

                    // Tile 8 uses the same choice with getIconVoice8.
                    if (icons.get(0).getColourOrIm8()==1){
                        if (icons.get(0).getIconVoice8()!=null){
                            player.stop();
                            clearTextAnimations();
                            tileText8.startAnimation(blinkAnimation);
                            setViewsFullHeight(tileImage1, tileImage2, tileImage3, tileImage4, tileImage5, tileImage6, tileImage7, tileImage9);

                            player.playFile(icons.get(0).getIconVoice8().getSrcPath(), new AudioPlayer.PlayCompleteListener() {

                               @Override
                                public void onPlayComplete(long duration) {
                                    tileText8.clearAnimation();
                                }
                            },false);
                        }
                    }
                    else
                        if (icons.get(0).getIconVoice8()!=null){
                        // Tile 8's image branch.
                        player.stop();
                        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) tileImage8.getLayoutParams();
                        params1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                        params1.height = LinearLayout.LayoutParams.MATCH_PARENT;
                        tileImage8.setLayoutParams(params1);
                        setViewsFullHeight(tileImage1, tileImage2, tileImage3, tileImage4, tileImage5, tileImage6, tileImage7, tileImage9);
                        clearTextAnimations();
                        player.playFile(icons.get(0).getIconVoice8().getSrcPath(), new AudioPlayer.PlayCompleteListener() {

                            @Override
                            public void onPlayComplete(long duration) {

                                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) tileImage8.getLayoutParams();
                                params1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                                params1.height = currentWheel;   //原始高度
                                tileImage8.setLayoutParams(params1);
                            }
                        },false);
                    }

                }
                else if (view.getId() == R.id.tile_id9||view.getId()==R.id.tile_im9_id) {

                    // Tile 9 uses the same choice with getIconVoice9.
                    if (icons.get(0).getColourOrIm9()==1){
                        if (icons.get(0).getIconVoice9()!=null)
                        {
                            player.stop();
                            clearTextAnimations();
                            tileText9.startAnimation(blinkAnimation);
                            setViewsFullHeight(tileImage1, tileImage2, tileImage3, tileImage4, tileImage5, tileImage6, tileImage7, tileImage8);

                            player.playFile(icons.get(0).getIconVoice9().getSrcPath(), new AudioPlayer.PlayCompleteListener() {

                                @Override
                                public void onPlayComplete(long duration) {
                                    tileText9.clearAnimation();
                                }
                            },false);
                        }
                    }
                    else
                        if (icons.get(0).getIconVoice9()!=null){
                        // Tile 9's image branch.
                        player.stop();
                       LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) tileImage9.getLayoutParams();
                        params1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                        params1.height = LinearLayout.LayoutParams.MATCH_PARENT;
                        tileImage9.setLayoutParams(params1);
                        setViewsFullHeight(tileImage1, tileImage2, tileImage3, tileImage4, tileImage5, tileImage6, tileImage7, tileImage8);
                        clearTextAnimations();
                        player.playFile(icons.get(0).getIconVoice9().getSrcPath(), new AudioPlayer.PlayCompleteListener() {

                      @Override
                            public void onPlayComplete(long duration) {

                                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) tileImage9.getLayoutParams();
                                params1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                                params1.height = currentWheel;   //原始高度
                                tileImage9.setLayoutParams(params1);
                            }
                        },false);
                    }
                }

            }
        };
        // Both the text and image view of every tile get the same listener; only the visible one
        // of each pair can be tapped.
        tileText1.setOnClickListener(tileClickListener);
        tileText2.setOnClickListener(tileClickListener);
        tileText3.setOnClickListener(tileClickListener);
        tileText4.setOnClickListener(tileClickListener);
        tileText5.setOnClickListener(tileClickListener);
        tileText6.setOnClickListener(tileClickListener);
        tileText7.setOnClickListener(tileClickListener);
        tileText8.setOnClickListener(tileClickListener);
        tileText9.setOnClickListener(tileClickListener);
        tileImage1.setOnClickListener(tileClickListener);
        tileImage2.setOnClickListener(tileClickListener);
        tileImage3.setOnClickListener(tileClickListener);
        tileImage4.setOnClickListener(tileClickListener);
        tileImage5.setOnClickListener(tileClickListener);
        tileImage6.setOnClickListener(tileClickListener);
        tileImage7.setOnClickListener(tileClickListener);
        tileImage8.setOnClickListener(tileClickListener);
        tileImage9.setOnClickListener(tileClickListener);
    }
    /**
     * The nine option views below map to pages 1 to 9 of showPage, in the order they are declared.
     * showPage touches every one on each call, and does nothing while they are unassigned.
     */
    private View canBeUsedInPalaceButtonForInlayImage;
    private View allMaskBeforeButtonForInlayImage;
    private View setClickTimesLimitButtonForInlayImage;
    private View addTipsButtonForInlayImage;
    private View setTimerButtonForInlayImage;
    private View brushToolButtonForInlayImage;
    private View frameOrNoButtonForInlayImage;
    private View cornerRadiusButtonForInlayImage;
    private View addAssistantButtonForVideo;

    private ImageView voiceIcon1;


    private ImageView voiceIcon2;


    private ImageView voiceIcon3;


    private ImageView voiceIcon4;


    private ImageView voiceIcon5;


    private ImageView voiceIcon6;


    private ImageView voiceIcon7;


    private ImageView voiceIcon8;


    private ImageView voiceIcon9;

    private void showPage(int page) {
        if (canBeUsedInPalaceButtonForInlayImage == null) return;
        // A page outside 1 to 9 matches no branch, so every option view keeps its current
        // visibility.
        if (page == 1) {
            // Page 1 shows the first option view and hides the other eight; each later branch
            // shows only the view at its own position.
            canBeUsedInPalaceButtonForInlayImage.setVisibility(View.VISIBLE);
            allMaskBeforeButtonForInlayImage.setVisibility(View.GONE);
            setClickTimesLimitButtonForInlayImage.setVisibility(View.GONE);
            addTipsButtonForInlayImage.setVisibility(View.GONE);
            setTimerButtonForInlayImage.setVisibility(View.GONE);
            brushToolButtonForInlayImage.setVisibility(View.GONE);
            frameOrNoButtonForInlayImage.setVisibility(View.GONE);
            cornerRadiusButtonForInlayImage.setVisibility(View.GONE);
            addAssistantButtonForVideo.setVisibility(View.GONE);
        } else if (page == 2) {
            canBeUsedInPalaceButtonForInlayImage.setVisibility(View.GONE);
            allMaskBeforeButtonForInlayImage.setVisibility(View.VISIBLE);
            setClickTimesLimitButtonForInlayImage.setVisibility(View.GONE);
            addTipsButtonForInlayImage.setVisibility(View.GONE);
            setTimerButtonForInlayImage.setVisibility(View.GONE);
            brushToolButtonForInlayImage.setVisibility(View.GONE);
            frameOrNoButtonForInlayImage.setVisibility(View.GONE);
            cornerRadiusButtonForInlayImage.setVisibility(View.GONE);
            addAssistantButtonForVideo.setVisibility(View.GONE);
        } else if (page == 3) {
            canBeUsedInPalaceButtonForInlayImage.setVisibility(View.GONE);
            allMaskBeforeButtonForInlayImage.setVisibility(View.GONE);
            setClickTimesLimitButtonForInlayImage.setVisibility(View.VISIBLE);
            addTipsButtonForInlayImage.setVisibility(View.GONE);
            setTimerButtonForInlayImage.setVisibility(View.GONE);
            brushToolButtonForInlayImage.setVisibility(View.GONE);
            frameOrNoButtonForInlayImage.setVisibility(View.GONE);
            cornerRadiusButtonForInlayImage.setVisibility(View.GONE);
            addAssistantButtonForVideo.setVisibility(View.GONE);
        } else if (page == 4) {
            canBeUsedInPalaceButtonForInlayImage.setVisibility(View.GONE);
            allMaskBeforeButtonForInlayImage.setVisibility(View.GONE);
            setClickTimesLimitButtonForInlayImage.setVisibility(View.GONE);
            addTipsButtonForInlayImage.setVisibility(View.VISIBLE);
            setTimerButtonForInlayImage.setVisibility(View.GONE);
            brushToolButtonForInlayImage.setVisibility(View.GONE);
            frameOrNoButtonForInlayImage.setVisibility(View.GONE);
            cornerRadiusButtonForInlayImage.setVisibility(View.GONE);
            addAssistantButtonForVideo.setVisibility(View.GONE);

        } else if (page == 5) {
            canBeUsedInPalaceButtonForInlayImage.setVisibility(View.GONE);
            allMaskBeforeButtonForInlayImage.setVisibility(View.GONE);
            setClickTimesLimitButtonForInlayImage.setVisibility(View.GONE);
            addTipsButtonForInlayImage.setVisibility(View.GONE);
            setTimerButtonForInlayImage.setVisibility(View.VISIBLE);
            brushToolButtonForInlayImage.setVisibility(View.GONE);
            frameOrNoButtonForInlayImage.setVisibility(View.GONE);
            cornerRadiusButtonForInlayImage.setVisibility(View.GONE);
            addAssistantButtonForVideo.setVisibility(View.GONE);
        } else if (page == 6) {
            canBeUsedInPalaceButtonForInlayImage.setVisibility(View.GONE);
            allMaskBeforeButtonForInlayImage.setVisibility(View.GONE);
            setClickTimesLimitButtonForInlayImage.setVisibility(View.GONE);
            addTipsButtonForInlayImage.setVisibility(View.GONE);
            setTimerButtonForInlayImage.setVisibility(View.GONE);
            brushToolButtonForInlayImage.setVisibility(View.VISIBLE);
            frameOrNoButtonForInlayImage.setVisibility(View.GONE);
            cornerRadiusButtonForInlayImage.setVisibility(View.GONE);
            addAssistantButtonForVideo.setVisibility(View.GONE);
        } else if (page == 7) {
            canBeUsedInPalaceButtonForInlayImage.setVisibility(View.GONE);
            allMaskBeforeButtonForInlayImage.setVisibility(View.GONE);
            setClickTimesLimitButtonForInlayImage.setVisibility(View.GONE);
            addTipsButtonForInlayImage.setVisibility(View.GONE);
            setTimerButtonForInlayImage.setVisibility(View.GONE);
            brushToolButtonForInlayImage.setVisibility(View.GONE);
            frameOrNoButtonForInlayImage.setVisibility(View.VISIBLE);
            cornerRadiusButtonForInlayImage.setVisibility(View.GONE);
            addAssistantButtonForVideo.setVisibility(View.GONE);
        } else if (page == 8) {
            canBeUsedInPalaceButtonForInlayImage.setVisibility(View.GONE);
            allMaskBeforeButtonForInlayImage.setVisibility(View.GONE);
            setClickTimesLimitButtonForInlayImage.setVisibility(View.GONE);
            addTipsButtonForInlayImage.setVisibility(View.GONE);
            setTimerButtonForInlayImage.setVisibility(View.GONE);
            brushToolButtonForInlayImage.setVisibility(View.GONE);
            frameOrNoButtonForInlayImage.setVisibility(View.GONE);
            cornerRadiusButtonForInlayImage.setVisibility(View.VISIBLE);
            addAssistantButtonForVideo.setVisibility(View.GONE);
        } else if (page == 9) {
            canBeUsedInPalaceButtonForInlayImage.setVisibility(View.GONE);
            allMaskBeforeButtonForInlayImage.setVisibility(View.GONE);
            setClickTimesLimitButtonForInlayImage.setVisibility(View.GONE);
            addTipsButtonForInlayImage.setVisibility(View.GONE);
            setTimerButtonForInlayImage.setVisibility(View.GONE);
            brushToolButtonForInlayImage.setVisibility(View.GONE);
            frameOrNoButtonForInlayImage.setVisibility(View.GONE);
            cornerRadiusButtonForInlayImage.setVisibility(View.GONE);
            addAssistantButtonForVideo.setVisibility(View.VISIBLE);
        }
    }

    // Marks the chosen voice icon and wheel as selected; errors such as bad color strings are ignored.
    private void updateSelection(int count){
        // An out-of-range count leaves activeWheel alone and matches no branch below, so nothing
        // is repainted.
        if (count >= 1 && count <= 9) activeWheel = count;
        // All changes sit in one try: if a colour string fails to parse, the rest of that branch
        // is skipped and some wheels keep their old colours.
        try {
            if (count == 1) {
                // Count 1: voiceIcon1 gets the selected icon, the other eight the inactive one,
                // and only wheel1 gets highlightColor.
                voiceIcon1.setBackgroundResource(R.drawable.play_the_voice_n_t5);
                voiceIcon2.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon3.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon4.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon5.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon6.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon7.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon8.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon9.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                wheel1.setColors(Color.parseColor(backgroundColor), Color.parseColor(highlightColor));
                wheel2.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel3.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel4.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel5.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel6.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel7.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel8.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel9.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));

            } else if (count == 2) {
                // Count 2 marks voiceIcon2 and wheel2.
                voiceIcon1.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon2.setBackgroundResource(R.drawable.play_the_voice_n_t5);
                voiceIcon3.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon4.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon5.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon6.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon7.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon8.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon9.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                wheel1.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel2.setColors(Color.parseColor(backgroundColor), Color.parseColor(highlightColor));
                wheel3.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel4.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel5.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel6.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel7.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel8.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel9.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));

            } else if (count == 3) {
                // Count 3 marks voiceIcon3 and wheel3.
                voiceIcon1.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon2.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon3.setBackgroundResource(R.drawable.play_the_voice_n_t5);
                voiceIcon4.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon5.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon6.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon7.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon8.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon9.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                wheel1.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel2.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel3.setColors(Color.parseColor(backgroundColor), Color.parseColor(highlightColor));
                wheel4.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel5.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel6.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel7.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel8.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel9.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
            } else if (count == 4) {
                // Count 4 marks voiceIcon4 and wheel4.
                voiceIcon1.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon2.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon3.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon4.setBackgroundResource(R.drawable.play_the_voice_n_t5);
                voiceIcon5.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon6.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon7.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon8.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon9.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                wheel1.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel2.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel3.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel4.setColors(Color.parseColor(backgroundColor), Color.parseColor(highlightColor));
                wheel5.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel6.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel7.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel8.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel9.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
            } else if (count == 5) {
                // Count 5 marks voiceIcon5 and wheel5.
                voiceIcon1.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon2.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon3.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon4.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon5.setBackgroundResource(R.drawable.play_the_voice_n_t5);
                voiceIcon6.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon7.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon8.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon9.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                wheel1.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel2.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel3.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel4.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel5.setColors(Color.parseColor(backgroundColor), Color.parseColor(highlightColor));
                wheel6.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel7.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel8.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel9.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
            } else if (count == 6) {
                // Count 6 marks voiceIcon6 and wheel6.
                voiceIcon1.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon2.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon3.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon4.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon5.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon6.setBackgroundResource(R.drawable.play_the_voice_n_t5);
                voiceIcon7.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon8.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon9.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                wheel1.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel2.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel3.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel4.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel5.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel6.setColors(Color.parseColor(backgroundColor), Color.parseColor(highlightColor));
                wheel7.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel8.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel9.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
            } else if (count == 7) {
                // Count 7 marks voiceIcon7 and wheel7.
                voiceIcon1.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon2.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon3.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon4.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon5.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon6.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon7.setBackgroundResource(R.drawable.play_the_voice_n_t5);
                voiceIcon8.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon9.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                wheel1.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel2.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel3.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel4.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel5.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel6.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel7.setColors(Color.parseColor(backgroundColor), Color.parseColor(highlightColor));
                wheel8.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel9.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
            } else if (count == 8) {
                // Count 8 marks voiceIcon8 and wheel8.
                voiceIcon1.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon2.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon3.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon4.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon5.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon6.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon7.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon8.setBackgroundResource(R.drawable.play_the_voice_n_t5);
                voiceIcon9.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                wheel1.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel2.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel3.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel4.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel5.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel6.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel7.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel8.setColors(Color.parseColor(backgroundColor), Color.parseColor(highlightColor));
                wheel9.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
            } else if (count == 9) {
                // Count 9 marks voiceIcon9 and wheel9.
                voiceIcon1.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon2.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon3.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon4.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon5.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon6.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon7.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon8.setBackgroundResource(R.drawable.play_the_voice_no_n_t5);
                voiceIcon9.setBackgroundResource(R.drawable.play_the_voice_n_t5);
                wheel1.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel2.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel3.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel4.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel5.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel6.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel7.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel8.setColors(Color.parseColor(backgroundColor), Color.parseColor(normalColor));
                wheel9.setColors(Color.parseColor(backgroundColor), Color.parseColor(highlightColor));
            }
        }catch (Exception e){

        }
    }
    private LinearLayout topLayout, bottomLayout;
    /**
     * Aliases of videoImage1 to videoImage9, assigned in initViews and used by
     * setupClickListeners.
     */
    private ImageView voiceImage1;
    private ImageView voiceImage2;
    private ImageView voiceImage3;
    private ImageView voiceImage4;
    private ImageView voiceImage5;
    private ImageView voiceImage6;
    private ImageView voiceImage7;
    private ImageView voiceImage8;
    private ImageView voiceImage9;

    /**
     * Makes the nine voice images play the first icon's tile voices, and the preview image replay
     * the active wheel's current voice. A voice image shows the animated title image while its
     * voice plays and the static one on completion. Each branch reads getIconVoiceN().getSrcPath()
     * directly, so it expects the first icon to have a voice for every tile whose image can be
     * tapped.
     */
    private void setupClickListeners() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Views are told apart by id, since all nine share this listener.
                if (v.getId() == R.id.im_video_id1) {
                    player.stop();
                    selectSlot(1);
                    // The animated image is loaded before playback starts, so it runs for the
                    // whole voice.
                    Glide.with(context).load(R.drawable.roulette_grouping_the_title_gif).into(voiceImage1);
                    // Completion swaps the static title image back in.
                    player.playFile(icons.get(0).getIconVoice1().getSrcPath(), new AudioPlayer.PlayCompleteListener() {
                        @Override
                        public void onPlayComplete(long millis) {
                            Glide.with(context).load(R.drawable.roulette_grouping_the_title_im).into(voiceImage1);
                        }
                    }, false);
                } else if (v.getId() == R.id.im_video_id2) {
                    player.stop();
                    selectSlot(2);
                    // Image 2 follows the same steps with getIconVoice2.
                    Glide.with(context).load(R.drawable.roulette_grouping_the_title_gif).into(voiceImage2);
                    player.playFile(icons.get(0).getIconVoice2().getSrcPath(), new AudioPlayer.PlayCompleteListener() {
                        @Override
                        public void onPlayComplete(long millis) {
                            Glide.with(context).load(R.drawable.roulette_grouping_the_title_im).into(voiceImage2);
                        }
                    }, false);
                } else if (v.getId() == R.id.im_video_id3) {
                    player.stop();
                    selectSlot(3);
                    // Image 3 follows the same steps.
                    Glide.with(context).load(R.drawable.roulette_grouping_the_title_gif).into(voiceImage3);
                    player.playFile(icons.get(0).getIconVoice3().getSrcPath(), new AudioPlayer.PlayCompleteListener() {
                        @Override
                        public void onPlayComplete(long millis) {
                            Glide.with(context).load(R.drawable.roulette_grouping_the_title_im).into(voiceImage3);
                        }
                    }, false);
                } else if (v.getId() == R.id.im_video_id4) {
                    player.stop();
                    selectSlot(4);
                    // Image 4 follows the same steps.
                    Glide.with(context).load(R.drawable.roulette_grouping_the_title_gif).into(voiceImage4);
                    player.playFile(icons.get(0).getIconVoice4().getSrcPath(), new AudioPlayer.PlayCompleteListener() {
                        @Override
                        public void onPlayComplete(long millis) {
                            Glide.with(context).load(R.drawable.roulette_grouping_the_title_im).into(voiceImage4);
                        }
                    }, false);
                } else if (v.getId() == R.id.im_video_id5) {
                    player.stop();
                    selectSlot(5);
                    // Image 5 follows the same steps.
                    Glide.with(context).load(R.drawable.roulette_grouping_the_title_gif).into(voiceImage5);
                    player.playFile(icons.get(0).getIconVoice5().getSrcPath(), new AudioPlayer.PlayCompleteListener() {
                        @Override
                        public void onPlayComplete(long millis) {
                            Glide.with(context).load(R.drawable.roulette_grouping_the_title_im).into(voiceImage5);
                        }
                    }, false);
                } else if (v.getId() == R.id.im_video_id6) {
                    player.stop();
                    selectSlot(6);
                    // Image 6 follows the same steps.
                    Glide.with(context).load(R.drawable.roulette_grouping_the_title_gif).into(voiceImage6);
                    player.playFile(icons.get(0).getIconVoice6().getSrcPath(), new AudioPlayer.PlayCompleteListener() {
                        @Override
                        public void onPlayComplete(long millis) {
                            Glide.with(context).load(R.drawable.roulette_grouping_the_title_im).into(voiceImage6);
                        }
                    }, false);
                } else if (v.getId() == R.id.im_video_id7) {
                    player.stop();
                    selectSlot(7);
                    // Image 7 follows the same steps.
                    Glide.with(context).load(R.drawable.roulette_grouping_the_title_gif).into(voiceImage7);
                    player.playFile(icons.get(0).getIconVoice7().getSrcPath(), new AudioPlayer.PlayCompleteListener() {
                        @Override
                        public void onPlayComplete(long millis) {
                            Glide.with(context).load(R.drawable.roulette_grouping_the_title_im).into(voiceImage7);
                        }
                    }, false);
                } else if (v.getId() == R.id.im_video_id8) {
                    player.stop();
                    selectSlot(8);
                    // Image 8 follows the same steps.
                    Glide.with(context).load(R.drawable.roulette_grouping_the_title_gif).into(voiceImage8);
                    player.playFile(icons.get(0).getIconVoice8().getSrcPath(), new AudioPlayer.PlayCompleteListener() {
                        @Override
                        public void onPlayComplete(long millis) {
                            Glide.with(context).load(R.drawable.roulette_grouping_the_title_im).into(voiceImage8);
                        }
                    }, false);

                } else if (v.getId() == R.id.im_video_id9) {
                    player.stop();
                    selectSlot(9);
                    // Image 9 follows the same steps.
                    Glide.with(context).load(R.drawable.roulette_grouping_the_title_gif).into(voiceImage9);
                    player.playFile(icons.get(0).getIconVoice9().getSrcPath(), new AudioPlayer.PlayCompleteListener() {
                        @Override
                        public void onPlayComplete(long millis) {
                            Glide.with(context).load(R.drawable.roulette_grouping_the_title_im).into(voiceImage9);
                        }
                    }, false);
                }
            }
        };
        // All nine share the one listener above.
        voiceImage1.setOnClickListener(listener);
        voiceImage2.setOnClickListener(listener);
        voiceImage3.setOnClickListener(listener);
        voiceImage4.setOnClickListener(listener);
        voiceImage5.setOnClickListener(listener);
        voiceImage6.setOnClickListener(listener);
        voiceImage7.setOnClickListener(listener);
        voiceImage8.setOnClickListener(listener);
        voiceImage9.setOnClickListener(listener);
        // Tapping the preview replays the voice of whatever the active wheel shows, without moving
        // any wheel.
        previewImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 预览按钮的点击事件，播放当前选中的语音
                selectSlot(0);
                // The voice is looked up at the active wheel's selection in its parallel list; a
                // silent entry hides the clear image instead of playing.
                if (activeWheel == 1) {
                    int sel = wheel1.getSelection();
                    String path = group1VoicePaths.get(sel);
                    if (!path.equals("12345678")) {
                        player.stop();
                        player.playFile(path, null, true);
                    } else {
                        clearImage.setVisibility(View.GONE);
                    }
                } else if (activeWheel == 2) {
                    // Wheel 2's voice for the preview tap.
                    int sel = wheel2.getSelection();
                    String path = group2VoicePaths.get(sel);
                    if (!path.equals("12345678")) {
                        player.stop();
                        player.playFile(path, null, true);
                    } else {
                        clearImage.setVisibility(View.GONE);
                    }
                } else if (activeWheel == 3) {
                    // Wheel 3's voice for the preview tap.
                    int sel = wheel3.getSelection();
                    String path = group3VoicePaths.get(sel);
                    if (!path.equals("12345678")) {
                        player.stop();
                        player.playFile(path, null, true);
                    } else {
                        clearImage.setVisibility(View.GONE);
                    }
                } else if (activeWheel == 4) {
                    // Wheel 4's voice for the preview tap.
                    int sel = wheel4.getSelection();
                    String path = group4VoicePaths.get(sel);
                    if (!path.equals("12345678")) {
                        player.stop();
                        player.playFile(path, null, true);
                    } else {
                        clearImage.setVisibility(View.GONE);
                    }
                } else if (activeWheel == 5) {
                    // Wheel 5's voice for the preview tap.
                    int sel = wheel5.getSelection();
                    String path = group5VoicePaths.get(sel);
                    if (!path.equals("12345678")) {
                        player.stop();
                        player.playFile(path, null, true);
                    } else {
                        clearImage.setVisibility(View.GONE);
                    }
                } else if (activeWheel == 6) {
                    // Wheel 6's voice for the preview tap.
                    int sel = wheel6.getSelection();
                    String path = group6VoicePaths.get(sel);
                    if (!path.equals("12345678")) {
                        player.stop();
                        player.playFile(path, null, true);
                    } else {
                        clearImage.setVisibility(View.GONE);
                    }
                } else if (activeWheel == 7) {
                    // Wheel 7's voice for the preview tap.
                    int sel = wheel7.getSelection();
                    String path = group7VoicePaths.get(sel);
                    if (!path.equals("12345678")) {
                        player.stop();
                        player.playFile(path, null, true);
                    } else {
                        clearImage.setVisibility(View.GONE);
                    }
                } else if (activeWheel == 8) {
                    // Wheel 8's voice for the preview tap.
                    int sel = wheel8.getSelection();
                    String path = group8VoicePaths.get(sel);
                    if (!path.equals("12345678")) {
                        player.stop();
                        player.playFile(path, null, true);
                    } else {
                        clearImage.setVisibility(View.GONE);
                    }
                } else if (activeWheel == 9) {
                    // Wheel 9's voice for the preview tap.
                    int sel = wheel9.getSelection();
                    String path = group9VoicePaths.get(sel);
                    if (!path.equals("12345678")) {
                        player.stop();
                        player.playFile(path, null, true);
                    } else {
                        clearImage.setVisibility(View.GONE);
                    }
                } else {
                    // With no wheel active in 1 to 9, the starting icon's voice is used. The
                    // marker stays if that icon has no voice, because the call then throws and the
                    // exception is caught.
                    String path = "12345678";
                    try {
                        path = icons.get(currentIndex).getVoice().getSrcPath();
                    } catch (Exception e) {

                    }

                    if (!path.equals("12345678")) {
                        player.stop();
                        // 播放语音
                        player.playFile(path, null, true);
                    } else {
                        clearImage.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void selectSlot(int index) {
    }

    /**
     * Must be called before OK is pressed, since OK reports through this listener.
     */
    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Sizes the window to fill the screen again and creates the Handler. A Handler built with no
     * argument uses the looper of the creating thread, here the UI thread, so its steps can touch
     * views. Before this runs, handler is null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;   // Dialog宽度全屏
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(layoutParams);

        // Handles two messages: 0x1211 is one playback step on the active wheel, and 0x1110 ends
        // playback.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // End of playback, or pause: hide the cover and reapply updateSelection, which
                    // puts the selected icon back on the active wheel's button and redoes the
                    // highlight.
                    case 0x1110:
                        coverLayout.setVisibility(View.GONE);
                        updateSelection(activeWheel);
                        break;
                    // One playback step on whichever wheel is active; each branch below is the
                    // same apart from the wheel and lists it uses.
                    case 0x1211:
                        if (activeWheel == 1) {
                            int sss = 999;
                            // A step value of 0 shows position 0 first and continues from 1; any
                            // other value resumes at that position.
                            if (playbackStep == 0) {
                                //显示第一件物品
                                wheel1.setSelection(0);
                                // The next message continues at position 1.
                                playbackStep = 1;
                                // The delay until the next step is either 999 ms or the voice
                                // file's duration plus 133 ms, chosen by the comparison on this
                                // line; e.g. a 2000 ms clip schedules the next step after 2133 ms.
                                sss = "12345678" == group1VoicePaths.get(0) ? 999 : AudioUtils.getFileDuration(group1VoicePaths.get(0)) + 133;
                                // Moves the preview and voice to position 0 right after the wheel
                                // was set there.
                                onWheelItemChanged(1, 0);
                                // Schedules the next step, which keeps the loop going until the
                                // labels run out or pause removes the message.
                                handler.sendEmptyMessageDelayed(0x1211, sss);
                            } else {
                                // Finishes once the step reaches the label count. With three
                                // labels and a start at 1, positions 1 and 2 play, then step 3
                                // sends 0x1110 and returns without calling showPage.
                                if (wheel1.getLabels().size() <= playbackStep) {
                                    //播放完毕
                                    handler.sendEmptyMessage(0x1110);
                                    return;
                                }
                                // Moves the wheel itself, then updates the preview and voice for
                                // the same position.
                                wheel1.setSelection(playbackStep);
                                onWheelItemChanged(1, playbackStep);
                                // The delay is computed from this step's voice before the step
                                // value is advanced.
                                sss = "12345678" == group1VoicePaths.get(playbackStep) ? 999 : AudioUtils.getFileDuration(group1VoicePaths.get(playbackStep)) + 133;
                                // Advanced only after this position's delay has been worked out.
                                playbackStep = playbackStep + 1;
                                handler.sendEmptyMessageDelayed(0x1211, sss);
                            }
                            // Keeps wheel 1's option page visible on every step.
                            showPage(1);
                        } else if (activeWheel == 2) {
                            // Wheel 2 playback: the same steps with group2VoicePaths and wheel2's
                            // labels.
                            int sss = 999;
                            if (playbackStep == 0) {
                                //显示第一件物品
                                wheel2.setSelection(0);
                                playbackStep = 1;
                                onWheelItemChanged(2, 0);
                                // Wheel 2's first delay: 999 ms or duration plus 133 ms.
                                sss = "12345678" == group2VoicePaths.get(0) ? 999 : AudioUtils.getFileDuration(group2VoicePaths.get(0)) + 133;
                                handler.sendEmptyMessageDelayed(0x1211, sss);
                            } else {
                                // Wheel 2 ends when its step reaches the label count.
                                if (wheel2.getLabels().size() <= playbackStep) {
                                    //播放完毕
                                    handler.sendEmptyMessage(0x1110);
                                    return;
                                }
                                wheel2.setSelection(playbackStep);
                                onWheelItemChanged(2, playbackStep);

                                sss = "12345678" == group2VoicePaths.get(playbackStep) ? 999 : AudioUtils.getFileDuration(group2VoicePaths.get(playbackStep)) + 133;
                                playbackStep = playbackStep + 1;
                                handler.sendEmptyMessageDelayed(0x1211, sss);
                            }
                            showPage(2);
                        } else if (activeWheel == 3) {
                            // Wheel 3 playback: the same steps.
                            int sss = 999;
                            if (playbackStep == 0) {
                                //显示第一件物品
                                wheel3.setSelection(0);
                                playbackStep = 1;
                                onWheelItemChanged(3, 0);
                                sss = "12345678" == group3VoicePaths.get(0) ? 999 : AudioUtils.getFileDuration(group3VoicePaths.get(0)) + 133;
                                handler.sendEmptyMessageDelayed(0x1211, sss);
                            } else {
                                // Wheel 3's end check.
                                if (wheel3.getLabels().size() <= playbackStep) {
                                    //播放完毕
                                    handler.sendEmptyMessage(0x1110);
                                    return;
                                }
                                wheel3.setSelection(playbackStep);
                                onWheelItemChanged(3, playbackStep);

                                sss = "12345678" == group3VoicePaths.get(playbackStep) ? 999 : AudioUtils.getFileDuration(group3VoicePaths.get(playbackStep)) + 133;
                                playbackStep = playbackStep + 1;
                                handler.sendEmptyMessageDelayed(0x1211, sss);
                            }
                            showPage(3);
                        } else if (activeWheel == 4) {
                            // Wheel 4 playback: the same steps.
                            int sss = 999;
                            if (playbackStep == 0) {
                                //显示第一件物品
                                wheel4.setSelection(0);
                                playbackStep = 1;
                                onWheelItemChanged(4, 0);
                                sss = "12345678" == group4VoicePaths.get(0) ? 999 : AudioUtils.getFileDuration(group4VoicePaths.get(0)) + 133;
                                handler.sendEmptyMessageDelayed(0x1211, sss);
                            } else {
                                // Wheel 4's end check.
                                if (wheel4.getLabels().size() <= playbackStep) {
                                    //播放完毕
                                    handler.sendEmptyMessage(0x1110);
                                    return;
                                }
                                wheel4.setSelection(playbackStep);
                                onWheelItemChanged(4, playbackStep);

                                sss = "12345678" == group4VoicePaths.get(playbackStep) ? 999 : AudioUtils.getFileDuration(group4VoicePaths.get(playbackStep)) + 133;
                                playbackStep = playbackStep + 1;
                                handler.sendEmptyMessageDelayed(0x1211, sss);
                            }
                            showPage(4);
                        } else if (activeWheel == 5) {
                            // Wheel 5 playback: the same steps.
                            int sss = 999;
                            if (playbackStep == 0) {
                                //显示第一件物品
                                wheel5.setSelection(0);
                                playbackStep = 1;
                                onWheelItemChanged(5, 0);
                                sss = "12345678" == group5VoicePaths.get(0) ? 999 : AudioUtils.getFileDuration(group5VoicePaths.get(0)) + 133;
                                handler.sendEmptyMessageDelayed(0x1211, sss);
                            } else {
                                // Wheel 5's end check.
                                if (wheel5.getLabels().size() <= playbackStep) {
                                    //播放完毕
                                    handler.sendEmptyMessage(0x1110);
                                    return;
                                }
                                wheel5.setSelection(playbackStep);
                                onWheelItemChanged(5, playbackStep);

                                sss = "12345678" == group5VoicePaths.get(playbackStep) ? 999 : AudioUtils.getFileDuration(group5VoicePaths.get(playbackStep)) + 133;
                                playbackStep = playbackStep + 1;
                                handler.sendEmptyMessageDelayed(0x1211, sss);
                            }
                            showPage(5);
                        } else if (activeWheel == 6) {
                            // Wheel 6 playback: the same steps.
                            int sss = 999;
                            if (playbackStep == 0) {
                                //显示第一件物品
                                wheel6.setSelection(0);
                                playbackStep = 1;
                                onWheelItemChanged(6, 0);
                                sss = "12345678" == group6VoicePaths.get(0) ? 999 : AudioUtils.getFileDuration(group6VoicePaths.get(0)) + 133;
                                handler.sendEmptyMessageDelayed(0x1211, sss);
                            } else {
                                // Wheel 6's end check.
                                if (wheel6.getLabels().size() <= playbackStep) {
                                    //播放完毕
                                    handler.sendEmptyMessage(0x1110);
                                    return;
                                }
                                wheel6.setSelection(playbackStep);
                                onWheelItemChanged(6, playbackStep);

                                sss = "12345678" == group6VoicePaths.get(playbackStep) ? 999 : AudioUtils.getFileDuration(group6VoicePaths.get(playbackStep)) + 133;
                                playbackStep = playbackStep + 1;
                                handler.sendEmptyMessageDelayed(0x1211, sss);
                            }
                            showPage(6);
                        } else if (activeWheel == 7) {
                            // Wheel 7 playback: the same steps.
                            int sss = 999;
                            if (playbackStep == 0) {
                                //显示第一件物品
                                wheel7.setSelection(0);
                                playbackStep = 1;
                                onWheelItemChanged(7, 0);
                                sss = "12345678" == group7VoicePaths.get(0) ? 999 : AudioUtils.getFileDuration(group7VoicePaths.get(0)) + 133;
                                handler.sendEmptyMessageDelayed(0x1211, sss);
                            } else {
                                // Wheel 7's end check.
                                if (wheel7.getLabels().size() <= playbackStep) {
                                    //播放完毕
                                    handler.sendEmptyMessage(0x1110);
                                    return;
                                }
                                wheel7.setSelection(playbackStep);
                                onWheelItemChanged(7, playbackStep);

                                sss = "12345678" == group7VoicePaths.get(playbackStep) ? 999 : AudioUtils.getFileDuration(group7VoicePaths.get(playbackStep)) + 133;
                                playbackStep = playbackStep + 1;
                                handler.sendEmptyMessageDelayed(0x1211, sss);
                            }
                            showPage(7);
                        } else if (activeWheel == 8) {
                            // Wheel 8 playback: the same steps.
                            int sss = 999;
                            if (playbackStep == 0) {
                                //显示第一件物品
                                wheel8.setSelection(0);
                                playbackStep = 1;
                                onWheelItemChanged(8, 0);
                                sss = "12345678" == group8VoicePaths.get(0) ? 999 : AudioUtils.getFileDuration(group8VoicePaths.get(0)) + 133;
                                handler.sendEmptyMessageDelayed(0x1211, sss);
                            } else {
                                // Wheel 8's end check.
                                if (wheel8.getLabels().size() <= playbackStep) {
                                    //播放完毕
                                    handler.sendEmptyMessage(0x1110);
                                    return;
                                }
                                wheel8.setSelection(playbackStep);
                                onWheelItemChanged(8, playbackStep);

                                sss = "12345678" == group8VoicePaths.get(playbackStep) ? 999 : AudioUtils.getFileDuration(group8VoicePaths.get(playbackStep)) + 133;
                                playbackStep = playbackStep + 1;
                                handler.sendEmptyMessageDelayed(0x1211, sss);
                            }
                            showPage(8);
                        } else if (activeWheel == 9) {
                            // Wheel 9 playback: the same steps.
                            int sss = 999;
                            if (playbackStep == 0) {
                                //显示第一件物品
                                wheel9.setSelection(0);
                                playbackStep = 1;
                                onWheelItemChanged(9, 0);
                                sss = "12345678" == group9VoicePaths.get(0) ? 999 : AudioUtils.getFileDuration(group9VoicePaths.get(0)) + 133;
                                handler.sendEmptyMessageDelayed(0x1211, sss);
                            } else {
                                // Wheel 9's end check.
                                if (wheel9.getLabels().size() <= playbackStep) {
                                    //播放完毕
                                    handler.sendEmptyMessage(0x1110);
                                    return;
                                }
                                wheel9.setSelection(playbackStep);
                                onWheelItemChanged(9, playbackStep);

                                sss = "12345678" == group9VoicePaths.get(playbackStep) ? 999 : AudioUtils.getFileDuration(group9VoicePaths.get(playbackStep)) + 133;
                                playbackStep = playbackStep + 1;
                                handler.sendEmptyMessageDelayed(0x1211, sss);
                            }
                            // Keeps wheel 9's option page visible during its playback.
                            showPage(9);
                        }
                        break;
                }
            }
        };
    }

}
