/*
 * Shows a full-screen, undimmed dialog where a user picks one of two click-answer types and one of
 * five answer slots for a DragChildScene, and reports each choice to an OnAnswerSelectedListener.
 * The constructor inflates the layout and binds the views, then refreshScene paints the radio
 * buttons and the slot highlights from the scene. Type choices flow through clickAnswerType: the
 * radio group's listener updates it and refreshScene reads it, with keepPickedType guarding it
 * while that listener reruns refreshScene. A slot click reports a two-digit code built from the
 * current type and the slot position, and OK reports the type before closing.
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.telritra.android.bean.DragChildScene;
import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.utils.SharePreferenceUtils;

/**
 * The scene passed to the constructor must be non-null, because bindViews and refreshScene both
 * call its getClickAnswerType before any null test.
 */
public class DragClickAnswerDialog extends Dialog {

    private OnAnswerSelectedListener listener;
    private Context context;
    private DragChildScene scene;
    private View answerButton1, answerButton2, answerButton3, answerButton4, answerButton5;
    private RadioButton typeButton1, typeButton2;
    private RadioGroup optionGroup;
    /**
     * 0 picks the first type. Every branch that tests this field treats any other value as the
     * second type, but OK passes the raw value on.
     */
    private int clickAnswerType = 0;
    /**
     * True while refreshScene applies a type the user picked in this dialog.
     */
    private boolean keepPickedType = false;

    public DragClickAnswerDialog(@NonNull Context context,  DragChildScene scene) {
        super(context);
        // The full-screen flag hides the status bar while the dialog is up, and clearing the dim
        // flag leaves the screen behind it at full brightness.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.context = context;
        this.scene  = scene;

        Window window = getWindow();
        View root = LayoutInflater.from(context).inflate(R.layout.drag_click_answer_group_pop_layout, null);
        window.setContentView(root);
        // A transparent window background lets the inflated layout supply all the visible framing
        // across the full-screen size set on the next line.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bindViews(root);
        // This runs before the radio group's listener is attached below, so the setChecked calls
        // here and in bindViews do not trigger a second refresh.
        refreshScene(scene);

        // PointerIcon needs API 24, so older devices keep the system pointer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int index = 0;
            try {
                // A missing or non-numeric preference throws, and the catch leaves index at 0.
                index = Integer.valueOf(SharePreferenceUtils.getStringFromContext(context, "mouseStyleIndex"));
            }catch (Exception e){
            }
            if(index == 0){
                try {
                    // Passing null restores the default pointer for the dialog's window.
                    window.getDecorView().setPointerIcon(null);
                }catch (Exception e){
                }

            }else {
                // Any other index picks a bitmap resource through Constants.getMouseStyleIndex().
                // The hotspot sits 10 pixels right of and below the bitmap's top-left corner.
                PointerIcon pointerIcon = PointerIcon.create(BitmapFactory.decodeResource(context.getResources(), Constants.getMouseStyleIndex().get(index)), 10, 10);
                window.getDecorView().setPointerIcon(pointerIcon);
            }
        }
        optionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.checkbox1_id) {
                    clickAnswerType = 0;
                } else if (checkedId == R.id.checkbox2_id) {
                    clickAnswerType = 1;
                }
                // The flag stops refreshScene from reloading the scene's stored type over the one
                // just picked, so the highlights switch to the other group of lists. It is reset
                // straight after, so later outside calls read the scene again.
                keepPickedType = true;
                refreshScene(DragClickAnswerDialog.this.scene);
                keepPickedType = false;
            }
        });
    }

    private void bindViews(View root) {
        // This depends on the constructor assigning scene first, and a null scene fails here.
        clickAnswerType = scene.getClickAnswerType();
        answerButton1 = root.findViewById(R.id.btn_piano_answers6);
        answerButton2 = root.findViewById(R.id.btn_piano_answers7);
        answerButton3 = root.findViewById(R.id.btn_piano_answers8);
        answerButton4 = root.findViewById(R.id.btn_piano_answers9);
        answerButton5 = root.findViewById(R.id.btn_piano_answers10);
        optionGroup = root.findViewById(R.id.radio_group_id);
        typeButton1 = root.findViewById(R.id.checkbox1_id);
        typeButton2 = root.findViewById(R.id.checkbox2_id);
        root.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without notifying the listener.
                dismiss();
            }
        });

        root.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, OK does nothing and the dialog stays open.
                if (listener != null) {
                    listener.onTypeChanged(clickAnswerType);
                    dismiss();
                }
            }
        });

        // Any non-zero type checks the second button.
        if(clickAnswerType == 0){
            typeButton1.setChecked(true);
        }else{
            typeButton2.setChecked(true);
        }


        // Reports the type as soon as a type button is clicked, without waiting for OK. The
        // group's checked-change listener separately updates clickAnswerType and the highlights.
        typeButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    listener.onTypeChanged(0);
                }
            }
        });
        typeButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    listener.onTypeChanged(1);
                }
            }
        });


        // A slot click acts only when a listener is set. It marks its button selected and reports
        // a code whose tens digit is 1 for type 0 and 2 otherwise, and whose units digit is the
        // slot position. For example, slot 1 under type 1 reports 21. The mark stays until
        // refreshScene recomputes it from the scene.
        answerButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    answerButton1.setSelected(true);
                    if(clickAnswerType == 0){
                        listener.onAnswerSelected(11);
                    }else{
                        listener.onAnswerSelected(21);
                    }
                }
            }
        });
        answerButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    answerButton2.setSelected(true);
                    if(clickAnswerType == 0){
                        listener.onAnswerSelected(12);
                    }else{
                        listener.onAnswerSelected(22);
                    }
                }
            }
        });
        answerButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    answerButton3.setSelected(true);
                    if(clickAnswerType == 0){
                        listener.onAnswerSelected(13);
                    }else{
                        listener.onAnswerSelected(23);
                    }
                }
            }
        });
        answerButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    answerButton4.setSelected(true);
                    if(clickAnswerType == 0){
                        listener.onAnswerSelected(14);
                    }else{
                        listener.onAnswerSelected(24);
                    }
                }
            }
        });
        answerButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    answerButton5.setSelected(true);
                    if(clickAnswerType == 0){
                        listener.onAnswerSelected(15);
                    }else{
                        listener.onAnswerSelected(25);
                    }
                }
            }
        });
    }
    /**
     * Must be called before OK, the type buttons or the slot buttons report anything.
     */
    public void setListener( OnAnswerSelectedListener listener ) {
        this.listener = listener;
    }

    /**
     * Stores the scene, then repaints the type radio and the five slot highlights from it, so it
     * can be called again after the scene's answer lists change.
     */
    public void refreshScene(DragChildScene  scene){
        this.scene = scene;
        // The type comes from the scene, except while a type picked in this dialog is applied.
        if (!keepPickedType) {
            clickAnswerType = this.scene.getClickAnswerType();
        }
        // When the group's listener calls this method, the matching button is already checked, so
        // setting it again does not fire that listener a second time.
        if(clickAnswerType == 0){
            typeButton1.setChecked(true);
        }else{
            typeButton2.setChecked(true);
        }
        if(this.scene != null ){
            // A slot is highlighted when its list is non-null and non-empty. Type 0 reads lists 1
            // to 5 and any other type reads lists 6 to 10, slot by slot. For example, with type 1
            // and two ids in list 8, the third button is selected.
            if(clickAnswerType == 0){
                if(scene.getClickRightItemIdList() != null && scene.getClickRightItemIdList().size() > 0){
                    answerButton1.setSelected(true);
                }else{
                    answerButton1.setSelected(false);
                }
                if(scene.getClickRightItemIdList2() != null && scene.getClickRightItemIdList2().size() > 0){
                    answerButton2.setSelected(true);
                }else{
                    answerButton2.setSelected(false);
                }
                if(scene.getClickRightItemIdList3() != null && scene.getClickRightItemIdList3().size() > 0){
                    answerButton3.setSelected(true);
                }else{
                    answerButton3.setSelected(false);
                }
                if(scene.getClickRightItemIdList4() != null && scene.getClickRightItemIdList4().size() > 0){
                    answerButton4.setSelected(true);
                }else{
                    answerButton4.setSelected(false);
                }
                if(scene.getClickRightItemIdList5() != null && scene.getClickRightItemIdList5().size() > 0){
                    answerButton5.setSelected(true);
                }else{
                    answerButton5.setSelected(false);
                }
            }else{
                if(scene.getClickRightItemIdList6() != null && scene.getClickRightItemIdList6().size() > 0){
                    answerButton1.setSelected(true);
                }else{
                    answerButton1.setSelected(false);
                }
                if(scene.getClickRightItemIdList7() != null && scene.getClickRightItemIdList7().size() > 0){
                    answerButton2.setSelected(true);
                }else{
                    answerButton2.setSelected(false);
                }
                if(scene.getClickRightItemIdList8() != null && scene.getClickRightItemIdList8().size() > 0){
                    answerButton3.setSelected(true);
                }else{
                    answerButton3.setSelected(false);
                }
                if(scene.getClickRightItemIdList9() != null && scene.getClickRightItemIdList9().size() > 0){
                    answerButton4.setSelected(true);
                }else{
                    answerButton4.setSelected(false);
                }
                if(scene.getClickRightItemIdList10() != null && scene.getClickRightItemIdList10().size() > 0){
                    answerButton5.setSelected(true);
                }else{
                    answerButton5.setSelected(false);
                }
            }

        }
    }
    /**
     * Answer codes run from 11 to 15 for type 0 and from 21 to 25 otherwise. onTypeChanged
     * receives 0 or 1 from the type buttons, or clickAnswerType from OK.
     */
    public interface OnAnswerSelectedListener {
        void onAnswerSelected(int answer);
        void onTypeChanged(int type);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Reapplies full-screen width and height to the window attributes when the dialog is first
        // created.
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

}
