/*
 * A full-screen dialog of six toggle buttons for choosing which settings to reset; it reports the
 * choice as six 0/1 flags. The constructor stores the initial flags, style and rotation, inflates
 * the layout straight into the window and then calls bindViews. bindViews reads those fields, so
 * they must be assigned first. It picks the button background from the style, seeds each button's
 * selected state, wires tap-to-toggle, cancel and OK, and rotates the content when asked. After
 * construction the buttons' selected state, not the fields, holds the current choice, and OK reads
 * it back for the listener.
 */
package com.telritra.android.maker.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.PointerIcon;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.utils.SharePreferenceUtils;

public class ResetSettingDialog extends Dialog {
    private Context context;

    //0、未选择。1、选择
    private int selected1;
    /**
     * Like selected1 and selected6, these only seed the matching reset button: exactly 1 selects
     * it, and any other value leaves it unselected.
     */
    private int selected2;
    private int selected3;
    private int selected4;
    private int selected5;

    //1、点击样式；2、轮盘样式；其他、钢琴键样式
    private int styleType;
    /**
     * 旋转：0、没有旋转；1、旋转90度
     */
    int rotated =0;
    /**
     * 0、未选择。1、选择
     */
    private int selected6 =0;



    /**
     * Receives the flags when OK is tapped. While it is null, OK does nothing and the dialog stays
     * open.
     */
    private ResetSelectionListener listener;
    /**
     * The six toggle buttons. Their selected state is the working copy of the choice: each tap
     * flips it, and OK reads it back in order 1 to 6.
     */
    private View resetButton1;
    private View resetButton2;
    private View resetButton3;
    private View resetButton4;
    private View resetButton5;
    private View resetButton6;

    /**
     * Root of the dialog content; bindViews rotates it when rotated is 1.
     */
    private LinearLayout contentLayout;
    /**
     * Called with one flag per button in button order: 1 if that button is selected when OK is
     * tapped, 0 otherwise.
     */
    public interface ResetSelectionListener {
        void onConfirm(int i,int j,int k,int l,int m,int n);
    }

    /**
     * type becomes styleType and rotated sets the rotation; the selected values seed the buttons.
     * The whole view is built here rather than in onCreate, so all setup happens at construction.
     */
    public ResetSettingDialog(@NonNull Context context,int selected1,int selected2,int selected3,int selected4,int selected5,int selected6,
                              int type,int rotated) {
        super(context);

        // Sets the full-screen flag and clears dimming, so the window behind the dialog stays
        // undimmed.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        this.context = context;
        this.rotated =rotated;
        this.selected1 =selected1;
        this.selected2 =selected2;
        this.selected3 =selected3;
        this.selected4 =selected4;
        this.selected5 =selected5;
        this.selected6 =selected6;

        this.styleType =type;

        Window dialogWindow = getWindow();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent and set directly as the window content. The transparent
        // background and MATCH_PARENT size below let the layout fill the window.
        View inflate = inflater.inflate(R.layout.drag_multigroup_reset_pop_layout_t5, null);
        dialogWindow.setContentView(inflate);

        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        // Must run after the fields above are assigned, because it reads the selections, styleType
        // and rotated.
        bindViews(inflate);

        // Custom pointer icons need API 24 (N); older devices keep the default pointer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The preference is stored as a string. A missing or non-numeric value fails to parse,
            // the exception is swallowed, and index stays 0.
            int index = 0;
            try {
                index = Integer.valueOf(SharePreferenceUtils.getStringFromContext(context,"mouseStyleIndex"));
            } catch (Exception exception) {
            }
            // Index 0 clears the pointer icon back to the system default. Any other index looks up
            // a drawable through Constants.getMouseStyleIndex(), and its bitmap becomes the
            // pointer with the hotspot at (10, 10) in bitmap pixels.
            if (index == 0) {
                try {
                    dialogWindow.getDecorView().setPointerIcon(null);
                } catch (Exception e) {
                }

            } else {
                PointerIcon icon = PointerIcon.create(BitmapFactory.decodeResource(context.getResources(),
                        Constants.getMouseStyleIndex().get(index)), 10f, 10f);
                dialogWindow.getDecorView().setPointerIcon(icon);
            }
        }
    }
    /**
     * Looks up the views, applies the style and initial selection, and wires every click handler.
     * It runs once, from the constructor.
     */
    private void bindViews(View inflate) {



         contentLayout = inflate.findViewById(R.id.lin_view_id);
         resetButton1 = inflate.findViewById(R.id.btn_reset1);
         resetButton2 = inflate.findViewById(R.id.btn_reset2);
         resetButton3 = inflate.findViewById(R.id.btn_reset3);
         resetButton4 = inflate.findViewById(R.id.btn_reset4);
         resetButton5 = inflate.findViewById(R.id.btn_reset5);
         resetButton6 = inflate.findViewById(R.id.btn_reset6);


        TextView tile_id = inflate.findViewById(R.id.tile_id);

        // The three style branches differ only in the background selector drawable. Title text and
        // selection seeding are the same in each, and any style other than 1 or 2 gets the
        // piano-key drawable.
        if (styleType ==1) {
            resetButton1.setBackgroundResource(R.drawable.selector_multigroup_click_reset_t5);
            resetButton2.setBackgroundResource(R.drawable.selector_multigroup_click_reset_t5);
            resetButton3.setBackgroundResource(R.drawable.selector_multigroup_click_reset_t5);
            resetButton4.setBackgroundResource(R.drawable.selector_multigroup_click_reset_t5);
            resetButton5.setBackgroundResource(R.drawable.selector_multigroup_click_reset_t5);
            resetButton6.setBackgroundResource(R.drawable.selector_multigroup_click_reset_t5);
            tile_id.setText("重置设置");
            if (selected1 ==1){
                resetButton1.setSelected(true);
            }else {
                resetButton1.setSelected(false);
            }

            if (selected2 ==1){
                resetButton2.setSelected(true);
            }else {
                resetButton2.setSelected(false);
            }
            if (selected3 ==1){
                resetButton3.setSelected(true);
            }else {
                resetButton3.setSelected(false);
            }
            if (selected4 ==1){
                resetButton4.setSelected(true);
            }else {
                resetButton4.setSelected(false);
            }
            if (selected5 ==1){
                resetButton5.setSelected(true);
            }else {
                resetButton5.setSelected(false);
            }
            if (selected6 ==1){
                resetButton6.setSelected(true);
            }else {
                resetButton6.setSelected(false);
            }
        } else if (styleType ==2) {//饼状
            resetButton1.setBackgroundResource(R.drawable.selector_multigroup_roulette_reset_t5);
            resetButton2.setBackgroundResource(R.drawable.selector_multigroup_roulette_reset_t5);
            resetButton3.setBackgroundResource(R.drawable.selector_multigroup_roulette_reset_t5);
            resetButton4.setBackgroundResource(R.drawable.selector_multigroup_roulette_reset_t5);
            resetButton5.setBackgroundResource(R.drawable.selector_multigroup_roulette_reset_t5);
            resetButton6.setBackgroundResource(R.drawable.selector_multigroup_roulette_reset_t5);
            tile_id.setText("重置设置");
            if (selected1 ==1){
                resetButton1.setSelected(true);
            }else {
                resetButton1.setSelected(false);
            }

            if (selected2 ==1){
                resetButton2.setSelected(true);
            }else {
                resetButton2.setSelected(false);
            }
            if (selected3 ==1){
                resetButton3.setSelected(true);
            }else {
                resetButton3.setSelected(false);
            }
            if (selected4 ==1){
                resetButton4.setSelected(true);
            }else {
                resetButton4.setSelected(false);
            }
            if (selected5 ==1){
                resetButton5.setSelected(true);
            }else {
                resetButton5.setSelected(false);
            }
            if (selected6 ==1){
                resetButton6.setSelected(true);
            }else {
                resetButton6.setSelected(false);
            }
        }else {//钢琴键
            resetButton1.setBackgroundResource(R.drawable.selector_multigroup_piano_reset_t5);
            resetButton2.setBackgroundResource(R.drawable.selector_multigroup_piano_reset_t5);
            resetButton3.setBackgroundResource(R.drawable.selector_multigroup_piano_reset_t5);
            resetButton4.setBackgroundResource(R.drawable.selector_multigroup_piano_reset_t5);
            resetButton5.setBackgroundResource(R.drawable.selector_multigroup_piano_reset_t5);
            resetButton6.setBackgroundResource(R.drawable.selector_multigroup_piano_reset_t5);

            tile_id.setText("重置设置");
            if (selected1 ==1){
                resetButton1.setSelected(true);
            }else {
                resetButton1.setSelected(false);
            }

            if (selected2 ==1){
                resetButton2.setSelected(true);
            }else {
                resetButton2.setSelected(false);
            }
            if (selected3 ==1){
                resetButton3.setSelected(true);
            }else {
                resetButton3.setSelected(false);
            }
            if (selected4 ==1){
                resetButton4.setSelected(true);
            }else {
                resetButton4.setSelected(false);
            }
            if (selected5 ==1){
                resetButton5.setSelected(true);
            }else {
                resetButton5.setSelected(false);
            }
            if (selected6 ==1){
                resetButton6.setSelected(true);
            }else {
                resetButton6.setSelected(false);
            }
        }


        // Cancel closes the dialog without calling the listener, so nothing is reported.
        inflate.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // OK turns each button's current selected state into 1 or 0 and passes all six in button
        // order, then dismisses. Example: with buttons 1 and 4 selected, the call is onConfirm(1,
        // 0, 0, 1, 0, 0).
        inflate.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    int n1 =resetButton1.isSelected()?1:0;
                    int n2 =resetButton2.isSelected()?1:0;
                    int n3 =resetButton3.isSelected()?1:0;

                    int n4 =resetButton4.isSelected()?1:0;
                    int n5 =resetButton5.isSelected()?1:0;
                    int n6 =resetButton6.isSelected()?1:0;
                    listener.onConfirm(n1, n2, n3,n4,n5,n6);
                    ResetSettingDialog.this.dismiss();
                }
            }
        });

        // Each tap flips that button's selected state; nothing is reported until OK.
        resetButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetButton1.setSelected(!resetButton1.isSelected());
            }
        });

        resetButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetButton2.setSelected(!resetButton2.isSelected());
            }
        });

        resetButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetButton3.setSelected(!resetButton3.isSelected());
            }
        });

        resetButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetButton4.setSelected(!resetButton4.isSelected());
            }
        });

        resetButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetButton5.setSelected(!resetButton5.isSelected());
            }
        });

        resetButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetButton6.setSelected(!resetButton6.isSelected());
            }
        });
        // Any value other than 1 sets rotation back to 0. With 1, the content turns 90 degrees
        // counter-clockwise.
        if (rotated ==1) {
            contentLayout.setRotation(-90);
        }else {
            contentLayout.setRotation(0);
        }
    }


    /**
     * Can be set at any point before OK is tapped; only the latest listener is kept.
     */
    public void setListener(ResetSelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Re-applies the MATCH_PARENT width and height when the dialog is created, on top of the
     * setLayout call in the constructor.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }
}
