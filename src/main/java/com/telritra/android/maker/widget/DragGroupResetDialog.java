/*
 * Shows a full-screen dialog with ten reset buttons, one per stored answer list of a drag scene,
 * and reports which one the user picks. Buttons 1 to 5 report item size 5 with index 1 to 5, and
 * buttons 6 to 10 report item size 6 with index 6 to 10. These are the curAnswerIndex values that
 * DragGroupAnswerDialog maps to lists 61 to 65 and 71 to 75. updateSelection marks a button when
 * its list holds at least one entry and can be called again with a newer scene to refresh the
 * marks. setResetListener must be called before any reset button is tapped.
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

import androidx.annotation.NonNull;

import com.telritra.android.bean.DragChildScene;
import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.utils.SharePreferenceUtils;

/**
 * 拖动答案组的设置界面
 */

public class DragGroupResetDialog extends Dialog {
    /**
     * Scene whose ten answer lists set the button marks; it is replaced on each updateSelection
     * call.
     */
    private DragChildScene scene;
    private Context context;
    /**
     * Button N stands for answer list index N, the same numbering DragGroupAnswerDialog takes as
     * curAnswerIndex.
     */
    private View resetButton1, resetButton2, resetButton3, resetButton4, resetButton5, resetButton6, resetButton7, resetButton8, resetButton9, resetButton10;
    private DragGroupResetDialog.OnResetSelectedListener resetListener;

    public DragGroupResetDialog(@NonNull Context context, DragChildScene scene) {
        super(context);
        // Full-screen window with no dimming behind it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.context = context;
        this.scene = scene;
        Window window = this.getWindow();
        View rootView = LayoutInflater.from(context).inflate(R.layout.drag_multiple_groups_answer_pop_layout, null);
        window.setContentView(rootView);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Binding runs in the constructor, so the buttons already carry the marks for the given
        // scene before show().
        bindViews(rootView);
        // Pointer setup matches DragGroupAnswerDialog: from API 24, index 0 or an unreadable
        // preference resets the pointer to the default, and any other index picks a drawable from
        // Constants.getMouseStyleIndex() with its hot spot at 10, 10 pixels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int mouseStyleIndex = 0;
            try {
                mouseStyleIndex = Integer.valueOf(SharePreferenceUtils.getStringFromContext(this.context, "mouseStyleIndex"));
            } catch (Exception e) {
            }

            if (mouseStyleIndex == 0) {
                try {
                    window.getDecorView().setPointerIcon(null);
                } catch (Exception e) {

                }
            } else {
                PointerIcon def = PointerIcon.create(BitmapFactory.decodeResource(this.context.getResources(), Constants.getMouseStyleIndex().get(mouseStyleIndex)), 10f, 10f);
                window.getDecorView().setPointerIcon(def);
            }
        }
    }

    private void bindViews(View container) {
        resetButton1 = container.findViewById(R.id.btn_reset1);
        resetButton2 = container.findViewById(R.id.btn_reset2);
        resetButton3 = container.findViewById(R.id.btn_reset3);
        resetButton4 = container.findViewById(R.id.btn_reset4);
        resetButton5 = container.findViewById(R.id.btn_reset5);
        resetButton6 = container.findViewById(R.id.btn_reset6);
        resetButton7 = container.findViewById(R.id.btn_reset7);
        resetButton8 = container.findViewById(R.id.btn_reset8);
        resetButton9 = container.findViewById(R.id.btn_reset9);
        resetButton10 = container.findViewById(R.id.btn_reset10);

        container.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {//取消
            @Override
            public void onClick(View v) {
                // Cancel and OK both just close; choices reach the caller only through the reset
                // buttons.
                dismiss();
            }
        });

        container.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // One listener serves all ten buttons and tells them apart by view id; each branch reports
        // once and then closes. Tapping btn_reset3 sends (5, 3) and tapping btn_reset7 sends (6,
        // 7).
        View.OnClickListener selectListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btn_reset1) {
                    resetListener.onResetSelected(5,1);
                    dismiss();
                } else if (v.getId() == R.id.btn_reset2) {
                    resetListener.onResetSelected(5,2);
                    dismiss();
                } else if (v.getId() == R.id.btn_reset3) {
                    resetListener.onResetSelected(5,3);
                    dismiss();
                } else if (v.getId() == R.id.btn_reset4) {
                    resetListener.onResetSelected(5,4);
                    dismiss();
                } else if (v.getId() == R.id.btn_reset5) {
                    resetListener.onResetSelected(5,5);
                    dismiss();
                }else if (v.getId() == R.id.btn_reset6) {
                    resetListener.onResetSelected(6,6);
                    dismiss();
                } else if (v.getId() == R.id.btn_reset7) {
                    resetListener.onResetSelected(6,7);
                    dismiss();
                } else if (v.getId() == R.id.btn_reset8) {
                    resetListener.onResetSelected(6,8);
                    dismiss();
                } else if (v.getId() == R.id.btn_reset9) {
                    resetListener.onResetSelected(6,9);
                    dismiss();
                } else if (v.getId() == R.id.btn_reset10) {
                    resetListener.onResetSelected(6,10);
                    dismiss();
                }
            }
        };

        resetButton1.setOnClickListener(selectListener);
        resetButton2.setOnClickListener(selectListener);
        resetButton3.setOnClickListener(selectListener);
        resetButton4.setOnClickListener(selectListener);
        resetButton5.setOnClickListener(selectListener);
        resetButton6.setOnClickListener(selectListener);
        resetButton7.setOnClickListener(selectListener);
        resetButton8.setOnClickListener(selectListener);
        resetButton9.setOnClickListener(selectListener);
        resetButton10.setOnClickListener(selectListener);
        // Must come after the buttons are found, since updateSelection sets the state of each of
        // them.
        updateSelection(scene);
    }

    public void setResetListener(OnResetSelectedListener listener) {
        this.resetListener = listener;
    }

    /**
     * itemSize is 5 for indexes 1 to 5 and 6 for indexes 6 to 10.
     */
    public interface OnResetSelectedListener {
        void onResetSelected(int itemSize,int index);
    }

    /**
     * A button is marked selected when its list is non-null with at least one entry and unmarked
     * otherwise, so a later call also clears marks for lists emptied since. Buttons map in order:
     * 1 to 5 check lists 61 to 65, and 6 to 10 check lists 71 to 75.
     */
    public void updateSelection(DragChildScene scene) {
        this.scene = scene;
        if (this.scene.getDragIconAnswerData61() != null && this.scene.getDragIconAnswerData61().size() > 0) {
            resetButton1.setSelected(true);
        }else{
            resetButton1.setSelected(false);
        }

        if (this.scene.getDragIconAnswerData62() != null && this.scene.getDragIconAnswerData62().size() > 0) {
            resetButton2.setSelected(true);
        }else{
            resetButton2.setSelected(false);
        }

        if (this.scene.getDragIconAnswerData63() != null && this.scene.getDragIconAnswerData63().size() > 0) {
            resetButton3.setSelected(true);
        }else{
            resetButton3.setSelected(false);
        }

        if (this.scene.getDragIconAnswerData64() != null && this.scene.getDragIconAnswerData64().size() > 0) {
            resetButton4.setSelected(true);
        }else{
            resetButton4.setSelected(false);
        }
        if (this.scene.getDragIconAnswerData65() != null && this.scene.getDragIconAnswerData65().size() > 0) {
            resetButton5.setSelected(true);
        }else{
            resetButton5.setSelected(false);
        }

        if (this.scene.getDragIconAnswerData71() != null && this.scene.getDragIconAnswerData71().size() > 0) {
            resetButton6.setSelected(true);
        }else{
            resetButton6.setSelected(false);
        }

        if (this.scene.getDragIconAnswerData72() != null && this.scene.getDragIconAnswerData72().size() > 0) {
            resetButton7.setSelected(true);
        }else{
            resetButton7.setSelected(false);
        }

        if (this.scene.getDragIconAnswerData73() != null && this.scene.getDragIconAnswerData73().size() > 0) {
            resetButton8.setSelected(true);
        }else{
            resetButton8.setSelected(false);
        }
        if (this.scene.getDragIconAnswerData74() != null && this.scene.getDragIconAnswerData74().size() > 0) {
            resetButton9.setSelected(true);
        }else{
            resetButton9.setSelected(false);
        }

        if (this.scene.getDragIconAnswerData75() != null && this.scene.getDragIconAnswerData75().size() > 0) {
            resetButton10.setSelected(true);
        }else{
            resetButton10.setSelected(false);
        }
    }

    /**
     * Re-applies full width and height once the dialog is created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        WindowManager.LayoutParams attributeParams = window.getAttributes();
        attributeParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributeParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributeParams);
    }

}
