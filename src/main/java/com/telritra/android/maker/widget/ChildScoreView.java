/*
 * Shows up to seven coloured score stars, each a row with a star image and a count text, inflated
 * from score_view_child. setScores stores all seven scores and picks a filled or hollow drawable
 * and the shown count for each. setHeartbeat later reuses the stored scores to switch filled stars
 * between animated and still drawables, and setSpeakScore switches to a single manual row.
 * getTotal adds the positive stored scores, and the size setters and view getters act on the bound
 * views, which exist only after a constructor has inflated and bound the layout.
 */
package com.telritra.android.maker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telritra.android.util.LogUtils;
import com.telritra.android.maker.R;

import pl.droidsonroids.gif.GifImageView;

public class ChildScoreView extends RelativeLayout {

    /**
     * Rows, star images and count texts are looked up by resource id when ButterKnife.bind runs in
     * a constructor; before that they are null.
     */
    @BindView(10900)
    LinearLayout llStarMachine;

    @BindView(10911)
    LinearLayout llStarTeacher;

    @BindView(10895)
    LinearLayout llStarPurpleManual;

    @BindView(10901)
    LinearLayout llStarManual;

    @BindView(10902)
    LinearLayout llStarOrange;

    @BindView(10897)
    LinearLayout llStarCyan;

    @BindView(10898)
    LinearLayout llStarGreen;

    @BindView(10619)
    GifImageView ivStarMachine;

    @BindView(10620)
    GifImageView ivStarManual;

    @BindView(10621)
    GifImageView ivStarOrange;

    @BindView(10651)
    GifImageView ivStarTeacher;

    @BindView(10650)
    GifImageView ivStarPurpleManual;

    @BindView(10615)
    GifImageView ivStarCyan;

    @BindView(10617)
    GifImageView ivStarGreen;

    @BindView(10896)
    LinearLayout llScoreView;

    @BindView(12004)
    TextView tvStarCountMachine;
    @BindView(12005)
    TextView tvStarCountManual;
    @BindView(12013)
    TextView tvStarCountOrange;
    @BindView(12007)
    TextView tvStarCountTeacher;
    @BindView(12006)
    TextView tvStarCountPurpleManual;
    @BindView(12008)
    TextView tvStarCountCyan;
    @BindView(12009)
    TextView tvStarCountGreen;
    /**
     * inflate is given this view as parent, so the layout is attached here and the returned root
     * is this view itself.
     */
    private View rootView;
    /**
     * Raw scores as last passed to setScores or setSpeakScore, kept as given, including 0 and
     * -299999192; setHeartbeat and getTotal read them.
     */
    private int machineScore;
    private int teacherScore;
    private int manualScore;
    private int purpleDirectScore;
    private int orangeScore;
    private int cyanScore;
    private int greenScore;

    /**
     * Used when inflated from XML; inflates score_view_child into this layout and binds the fields
     * that every setter relies on.
     */
    public ChildScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rootView = LayoutInflater.from(context).inflate(R.layout.score_view_child, this);
        ButterKnife.bind(this, rootView);
    }

    /**
     * These getters return the stored values unchanged, so -299999192 comes back as given even
     * though the screen shows 0 for it.
     */
    public int getMachine() {
        return machineScore;
    }

    public int getTeacher() {
        return teacherScore;
    }

    public int getDirect() {
        return manualScore;
    }

    public int getPurpleDirect(){
        return purpleDirectScore;
    }

    public int getPurpleOrangeInt() {
        return orangeScore;
    }

    public int getPurpleCyanInt(){
        return cyanScore;
    }

    public int getPurpleGreenInt(){
        return greenScore;
    }

    /**
     * Adds only positive scores, so 0 and the negative -299999192 add nothing; e.g. scores 3,
     * -299999192, 2, 0, 0, 1, 0 total 6.
     */
    public int getTotal() {
        int total = 0;
        if (machineScore > 0)
            total += machineScore;
        if (teacherScore > 0)
            total += teacherScore;
        if (manualScore > 0)
            total += manualScore;
        if (purpleDirectScore > 0)
            total += purpleDirectScore;
        if (orangeScore > 0)
            total += orangeScore;
        if (cyanScore > 0)
            total += cyanScore;
        if (greenScore>0)
            total +=greenScore;
        return total;
    }

    /**
     * Hides the machine, teacher and purple rows and shows the manual row; orange, cyan and green
     * rows keep their visibility and the manual star drawable is not changed. The count shows the
     * raw value, so unlike setScores a 0 or -299999192 is printed as given, and the other stored
     * scores still count in getTotal.
     */
    public void setSpeakScore(int direct) {

        llStarMachine.setVisibility(GONE);
        llStarTeacher.setVisibility(GONE);
        llStarPurpleManual.setVisibility(GONE);

        llStarManual.setVisibility(VISIBLE);

        manualScore = direct;
        tvStarCountManual.setText(String.valueOf(direct));
    }

    /**
     * @param machine asr机器评分
     * @param teacher 老师评分
     * @param manual 手动打分
     */
    public void setScores(int machine, int teacher, int manual, int purpleDirect, int orange, int cyan, int green) {

        // All seven values are stored before any drawable is chosen, so setHeartbeat and getTotal
        // later see exactly these numbers, -299999192 included.
        machineScore = machine;
        teacherScore = teacher;
        manualScore = manual;
        purpleDirectScore = purpleDirect;
        orangeScore = orange;
        cyanScore = cyan;
        greenScore = green;
        // 0 和 -299999192 都显示空心星星
        if (machine != 0 && machine != -299999192) {
            ivStarMachine.setBackgroundResource(R.drawable.icon_star_blue_for_asr);
            // Adding an empty string turns the int into its decimal text, e.g. 5 becomes "5".
            tvStarCountMachine.setText(machine + "");
        } else {
            ivStarMachine.setBackgroundResource(R.drawable.hollow_stars_b_im);
            tvStarCountMachine.setText(0 + "");
        }
        if (teacher != 0 && teacher != -299999192) {
            ivStarTeacher.setBackgroundResource(R.drawable.icon_star_yellow_for_asr);
            tvStarCountTeacher.setText(teacher + "");
        } else {
            ivStarTeacher.setBackgroundResource(R.drawable.hollow_stars_y_im);
            tvStarCountTeacher.setText(0 + "");
        }
        if (manual != 0 && manual != -299999192) {
            ivStarManual.setBackgroundResource(R.drawable.icon_star_red_for_asr);
            tvStarCountManual.setText(manual + "");
        } else {
            ivStarManual.setBackgroundResource(R.drawable.hollow_stars_r_im);
            tvStarCountManual.setText(0 + "");
        }
        if (purpleDirect != 0 && purpleDirect != -299999192) {
            ivStarPurpleManual.setBackgroundResource(R.drawable.icon_star_purple_for_asr);
            tvStarCountPurpleManual.setText(purpleDirect + "");
        } else {
            ivStarPurpleManual.setBackgroundResource(R.drawable.hollow_stars_p_im);
            tvStarCountPurpleManual.setText(0 + "");
        }
        if (orange != 0 && orange != -299999192) {
            ivStarOrange.setBackgroundResource(R.drawable.orange_star_im);
            tvStarCountOrange.setText(orange + "");
        } else {
            ivStarOrange.setBackgroundResource(R.drawable.hollow_stars_o_im);
            tvStarCountOrange.setText(0 + "");
        }

        if (cyan != 0 && cyan != -299999192) {
            tvStarCountCyan.setText(cyan + "");
            ivStarCyan.setBackgroundResource(R.drawable.cyan_star_im);
        } else {
            tvStarCountCyan.setText(0 + "");
            ivStarCyan.setBackgroundResource(R.drawable.hollow_stars_c_im);
        }

        if (green != 0 && green != -299999192) {
            tvStarCountGreen.setText(green + "");
            ivStarGreen.setBackgroundResource(R.drawable.green_stars_im);
        } else {
            tvStarCountGreen.setText(0 + "");
            ivStarGreen.setBackgroundResource(R.drawable.hollow_stars_g_im);
        }
    }

    /**
     * 设置星星动画是否显示
     *
     * @param show 是否显示动画
     */
    public void setHeartbeat(boolean show) {
        LogUtils.log("星星闪动的效果-------" + show);
        // Reads the stored scores, so it follows setScores: a filled star gets its animated
        // drawable when show is true and its still drawable when false, while a score of 0 or
        // -299999192 keeps the hollow star either way.
        if (machineScore != 0 && machineScore != -299999192) {
            ivStarMachine.setBackgroundResource(show ? R.drawable.icon_star_blue_anim : R.drawable.icon_star_blue_for_asr);
        } else {
            ivStarMachine.setBackgroundResource(R.drawable.hollow_stars_b_im);
        }
        if (teacherScore != 0 && teacherScore != -299999192) {
            ivStarTeacher.setBackgroundResource(show ? R.drawable.icon_star_yellow_anim : R.drawable.icon_star_yellow_for_asr);
        } else {
            ivStarTeacher.setBackgroundResource(R.drawable.hollow_stars_y_im);
        }
        if (manualScore != 0 && manualScore != -299999192) {
            ivStarManual.setBackgroundResource(show ? R.drawable.icon_star_red_anim : R.drawable.icon_star_red_for_asr);
        } else {
            ivStarManual.setBackgroundResource(R.drawable.hollow_stars_r_im);

        }
        if (purpleDirectScore != 0 && purpleDirectScore != -299999192) {
            ivStarPurpleManual.setBackgroundResource(show ? R.drawable.icon_star_purple_anim : R.drawable.icon_star_purple_for_asr);
        } else {
            ivStarPurpleManual.setBackgroundResource(R.drawable.hollow_stars_p_im);
        }

        if (orangeScore != 0 && orangeScore != -299999192) {
            ivStarOrange.setBackgroundResource(show ? R.drawable.icon_star_orange_anim : R.drawable.orange_star_im);
        } else {
            ivStarOrange.setBackgroundResource(R.drawable.hollow_stars_o_im);
        }

        if (cyanScore != 0 && cyanScore != -299999192) {
            ivStarCyan.setBackgroundResource(show ? R.drawable.icon_star_cyan_anim : R.drawable.cyan_star_im);
        } else {
            ivStarCyan.setBackgroundResource(R.drawable.hollow_stars_c_im);
        }

        if (greenScore != 0 && greenScore != -299999192) {
            ivStarGreen.setBackgroundResource(show ? R.drawable.icon_star_green_anim : R.drawable.green_stars_im);
        } else {
            ivStarGreen.setBackgroundResource(R.drawable.hollow_stars_g_im);
        }
    }

    /**
     * Inflates and binds the same layout as the attribute constructor, so the view-touching
     * methods can be used.
     */
    public ChildScoreView(Context context) {
        super(context);
        rootView = LayoutInflater.from(context).inflate(R.layout.score_view_child, this);
        ButterKnife.bind(this, rootView);
    }

    /**
     * Gives all seven star images the same size in pixels, building a new
     * LinearLayout.LayoutParams for each so that later changes to one star's params do not reach
     * the others.
     */
    public void setStarSize(int starWidth, int starHeight) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(starWidth, starHeight);
        ivStarMachine.setLayoutParams(layoutParams);
        layoutParams = new LinearLayout.LayoutParams(starWidth, starHeight);
        ivStarManual.setLayoutParams(layoutParams);
        layoutParams = new LinearLayout.LayoutParams(starWidth, starHeight);
        ivStarTeacher.setLayoutParams(layoutParams);
        layoutParams = new LinearLayout.LayoutParams(starWidth, starHeight);
        ivStarPurpleManual.setLayoutParams(layoutParams);

        layoutParams = new LinearLayout.LayoutParams(starWidth, starHeight);
        ivStarOrange.setLayoutParams(layoutParams);

        layoutParams = new LinearLayout.LayoutParams(starWidth, starHeight);
        ivStarCyan.setLayoutParams(layoutParams);

        layoutParams = new LinearLayout.LayoutParams(starWidth, starHeight);
        ivStarGreen.setLayoutParams(layoutParams);
    }

    /**
     * Sets one size on all seven count texts; TextView.setTextSize(float) reads the value as
     * scaled pixels (sp).
     */
    public void setStarTextSize(float starCountSize) {
        tvStarCountMachine.setTextSize(starCountSize);
        tvStarCountManual.setTextSize(starCountSize);
        tvStarCountTeacher.setTextSize(starCountSize);
        tvStarCountPurpleManual.setTextSize(starCountSize);
        tvStarCountCyan.setTextSize(starCountSize);
        tvStarCountGreen.setTextSize(starCountSize);
        tvStarCountOrange.setTextSize(starCountSize);
    }

    /**
     * These return the star image views, not scores; a background a caller puts on them is
     * replaced by the next setScores or setHeartbeat.
     */
    public View getMachineScoreView() {
        return ivStarMachine;
    }

    public View getManualScoreView() {
        return ivStarManual;
    }

    public View getTeacherScoreView() {
        return ivStarTeacher;
    }

    public View getPurpleManualScoreView() {
        return ivStarPurpleManual;
    }

    public View getPurpleOrange() {
        return ivStarOrange;
    }

    public View getPurpleCyan() {
        return ivStarCyan;
    }

    public View getPurpleGreen() {
        return ivStarGreen;
    }
}
