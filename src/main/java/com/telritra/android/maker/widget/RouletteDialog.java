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

/**
 * @Description: 转盘分组对话框
 */
public class RouletteDialog extends Dialog {

    public interface OnSelectListener {
        void onValueChanged(int index, double angle);
    }

    private Context context;
    private Handler handler;

    private double rotationAngle = 0;
    private int currentIndex;
    private List<Icon> icons;
    AudioPlayer player;
    private OnSelectListener listener;

    private boolean canPlay = true;

    private String basePath;

    private MyCycleWheelViewIm wheel1, wheel2, wheel3, wheel4, wheel5,
            wheel6, wheel7, wheel8, wheel9;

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

    private int mode;

    private int currentWheel = 0;
    private int selectedIndex = 0;
    private String backgroundColor = "#FFFFFF";
    private String normalColor = "#F0F0F0";
    private String highlightColor = "#EB8888";
    private int activeWheel = 1;

    private Animation blinkAnimation = null;

    private EditText angleInput;
    private ImageView tileImage1, tileImage2, tileImage3, tileImage4, tileImage5,
            tileImage6, tileImage7, tileImage8, tileImage9;

    private ImageView clearImage;

    public RouletteDialog(@NonNull Context context, List<Icon> icons, int index, double angle, AudioPlayer player, int mode) {
        super(context);
        Color.parseColor("#111111");
        Color.parseColor("#626262");
        // The dialog covers the status bar, and with dimming cleared the screen behind stays at
        // full brightness.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.context = context;
        this.icons = icons;
        currentIndex = index;
        this.player = player;
        // The icons list must not be empty, because the cycle setting is read from its first
        // element and an empty list throws here.
        this.canPlay = icons.get(0).isRouletteGroupingCylceEnable();

        this.mode = mode;
        this.rotationAngle = angle;
        currentWheel = 0;
        // Only the first zoom animation is kept, as the blink animation.
        blinkAnimation = AnimationUtils.loadAnimation(this.context, R.anim.roulette_grouping_zoom0);
        AnimationUtils.loadAnimation(this.context, R.anim.roulette_grouping_zoom1);

        Window window = getWindow();
        View view = LayoutInflater.from(context).inflate(R.layout.roulette_grouping_t5_pop_layout, null);
        window.setContentView(view);
        // ColorDrawable(0) is fully transparent, so only the inflated layout is drawn and the
        // dialog frame background is hidden.
        window.setBackgroundDrawable(new ColorDrawable(0));
        // This runs after setContentView so the window fills the screen in both directions instead
        // of wrapping its content.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        initViews(view);
        //初始化鼠标样式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int index1 = 0;
            try {
                // A missing or non-numeric preference throws and leaves index1 at 0, which selects
                // the system pointer.
                index1 = Integer.valueOf(SharePreferenceUtils.getStringFromContext(this.context, "mouseStyleIndex"));
            } catch (Exception e) {

            }
            if (index1 == 0) {
                try {
                    // 恢复默认系统样式
                    window.getDecorView().setPointerIcon(null);
                } catch (Exception e) {
                }

            } else {
                // Any non-zero stored index is looked up in the list from
                // Constants.getMouseStyleIndex(), so it must be a valid position there. The
                // pointer hotspot is 10 px right and 10 px down from the bitmap's top-left corner.
                PointerIcon pointerIcon = PointerIcon.create(BitmapFactory.decodeResource(this.context.getResources(), Constants.getMouseStyleIndex().get(index1)), 10, 10);
                window.getDecorView().setPointerIcon(pointerIcon);
            }
        }
    }

    /**
     * Every view passed in must sit in a LinearLayout, or the cast throws ClassCastException. Each
     * view gets full parent width, and its height in pixels is taken from currentWheel, which is 0
     * right after construction.
     */
    private void setViewsFullHeight(View... views) {
        for (View view : views) {
            LinearLayout.LayoutParams layoutParams =
                    (LinearLayout.LayoutParams) view.getLayoutParams();

            layoutParams.width=LinearLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = currentWheel;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Stops any running animation on the nine text items so they return to their resting state.
     */
    private void clearTextAnimations() {
        textItemX.clearAnimation();
        textItemY.clearAnimation();
        textItemZ.clearAnimation();
        textItemA.clearAnimation();
        textItemB.clearAnimation();
        textItemC.clearAnimation();
        textItemD.clearAnimation();
        textItemE.clearAnimation();
        textItemF.clearAnimation();
    }

}
