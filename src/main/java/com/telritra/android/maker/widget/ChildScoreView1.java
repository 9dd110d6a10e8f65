/*
 * Shows the same coloured score stars as ChildScoreView, inflated from score_view_child1, which
 * also binds a grey row. There is no setScores or setStarSize here: setSpeakScore is the one
 * method that writes a score, so the other six stay 0 and getTotal returns the manual score when
 * it is positive. setHeartbeat switches the star drawables without reading any score.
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

public class ChildScoreView1 extends RelativeLayout {

    @BindView(10900)
    LinearLayout llStarMachine;

    @BindView(10911)
    LinearLayout llStarTeacher;

    @BindView(10895)
    LinearLayout llStarPurpleManual;

    @BindView(10901)
    LinearLayout llStarManual;

    /**
     * The grey star has no stored score; its count text is sized in setStarTextSize.
     */
    @BindView(10899)
    LinearLayout llStarGrey;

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

    @BindView(10618)
    GifImageView ivStarGrey;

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

    @BindView(12010)
    TextView tvStarCountGrey;

    @BindView(12008)
    TextView tvStarCountCyan;
    @BindView(12009)
    TextView tvStarCountGreen;
    /**
     * Scores start at 0; setSpeakScore writes manualScore, and getTotal and the getters read them.
     */
    private View rootView;
    private int machineScore;
    private int teacherScore;
    private int manualScore;
    private int purpleDirectScore;
    private int orangeScore;
    private int cyanScore;
    private int greenScore;

    /**
     * Inflates score_view_child1 into this layout and binds the fields that the other methods rely
     * on.
     */
    public ChildScoreView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        rootView = LayoutInflater.from(context).inflate(R.layout.score_view_child1, this);
        ButterKnife.bind(this, rootView);
    }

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
     * Adds only positive values; e.g. after setSpeakScore(4) this returns 4, and after
     * setSpeakScore(-2) it returns 0.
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
     * Hides the machine, teacher and purple rows and shows the manual row with the raw value as
     * text, e.g. 7 shows "7"; the orange, cyan, green and grey rows keep their visibility.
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
     * 设置星星动画是否显示
     *
     * @param show 是否显示动画
     */
    public void setHeartbeat(boolean show) {
        LogUtils.log("星星闪动的效果-------" + show);
        // Unlike ChildScoreView there is no hollow fallback: each of the seven stars gets its
        // animated drawable when show is true and its still filled drawable otherwise, even when
        // its score is 0, and the grey star is not changed.
        ivStarMachine.setBackgroundResource(show ? R.drawable.icon_star_blue_anim : R.drawable.icon_star_blue_for_asr);
        ivStarTeacher.setBackgroundResource(show ? R.drawable.icon_star_yellow_anim : R.drawable.icon_star_yellow_for_asr);
        ivStarManual.setBackgroundResource(show ? R.drawable.icon_star_red_anim : R.drawable.icon_star_red_for_asr);
        ivStarPurpleManual.setBackgroundResource(show ? R.drawable.icon_star_purple_anim : R.drawable.icon_star_purple_for_asr);
        ivStarOrange.setBackgroundResource(show ? R.drawable.icon_star_orange_anim : R.drawable.orange_star_im);
        ivStarCyan.setBackgroundResource(show ? R.drawable.icon_star_cyan_anim : R.drawable.cyan_star_im);
        ivStarGreen.setBackgroundResource(show ? R.drawable.icon_star_green_anim : R.drawable.green_stars_im);
    }

    /**
     * Inflates and binds the same layout as the attribute constructor, so the view-touching
     * methods can be used.
     */
    public ChildScoreView1(Context context) {
        super(context);
        rootView = LayoutInflater.from(context).inflate(R.layout.score_view_child1, this);
        ButterKnife.bind(this, rootView);
    }

    /**
     * Sets one sp size on every count text, grey included.
     */
    public void setStarTextSize(float starCountSize) {
        tvStarCountMachine.setTextSize(starCountSize);
        tvStarCountManual.setTextSize(starCountSize);
        tvStarCountTeacher.setTextSize(starCountSize);
        tvStarCountPurpleManual.setTextSize(starCountSize);
        tvStarCountCyan.setTextSize(starCountSize);
        tvStarCountGreen.setTextSize(starCountSize);
        tvStarCountOrange.setTextSize(starCountSize);
        tvStarCountOrange.setTextSize(starCountSize);
        tvStarCountGrey.setTextSize(starCountSize);
    }

    /**
     * These return the star image views; a background set on them is replaced by the next
     * setHeartbeat.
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
