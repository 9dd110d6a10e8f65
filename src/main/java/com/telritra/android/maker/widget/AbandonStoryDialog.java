/*
 * Shows a full-screen, transparent dialog that asks the user to abandon or continue. A tap on
 * either button disables that button's icon, re-enables the other, notifies the matching listener
 * and closes the dialog. A touch on the outer layout closes the dialog without notifying anyone.
 * The layout is built in onCreate, which reads orientation once, so the listeners and orientation
 * must be set before the first show.
 */
package com.telritra.android.maker.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telritra.android.maker.R;

/**
 * 询问放弃或继续的弹窗
 */

public class AbandonStoryDialog extends Dialog implements View.OnClickListener {
    private RelativeLayout abandonButton;
    private RelativeLayout continueButton;
    private ConstraintLayout rotatingLayout;
    /**
     * Read only in onCreate: 1 rotates the content by -90 degrees, and any other value leaves it
     * upright. Dialog.onCreate runs once, on the first show, so a later change does not rotate a
     * dialog that is already built.
     */
    private int orientation = 0;
    private OnContinueListener continueListener;
    private OnAbandonListener abandonListener;
    private ImageView abandonIcon;
    private ImageView continueIcon;

    public AbandonStoryDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    public void setContinueListener(OnContinueListener continueListener) {
        this.continueListener = continueListener;
    }

    public void setAbandonListener(OnAbandonListener abandonListener) {
        this.abandonListener = abandonListener;
    }


    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    /**
     * The icons are null until onCreate has run on the first show, hence the check. On later shows
     * both icons are re-enabled so that the disabled state from a previous tap does not carry
     * over.
     */
    public void showDialog() {
        if (abandonIcon != null) {
            abandonIcon.setEnabled(true);
            continueIcon.setEnabled(true);
        }
        show();
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_abandon) {
            abandonIcon.setEnabled(false);
            continueIcon.setEnabled(true);
            // The abandon listener is optional; the dialog closes either way.
            if (abandonListener != null) {
                abandonListener.onAbandon();
            }
            dismiss();
        } else if (view.getId() == R.id.rl_continue) {
            continueIcon.setEnabled(false);
            abandonIcon.setEnabled(true);
            // This listener is called without a null check, so setContinueListener has to be
            // called before the user can tap continue.
            continueListener.dismiss();
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        Window dialogWindow = this.getWindow();
        View view = getLayoutInflater().inflate(R.layout.dialog_learn_story_abandon, null);
        dialogWindow.setContentView(view);


        // ColorDrawable(0) is fully transparent, so only the inflated layout is visible over the
        // full-screen window.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        //按键绑定
        abandonButton = view.findViewById(R.id.rl_abandon);
        rotatingLayout = view.findViewById(R.id.lin_view_id);
        continueButton = view.findViewById(R.id.rl_continue);
        abandonIcon = view.findViewById(R.id.v1);
        continueIcon = view.findViewById(R.id.v2);
        LinearLayout eachLayout = view.findViewById(R.id.ll);

        abandonButton.setOnClickListener(this);
        continueButton.setOnClickListener(this);

        setContentView(view);
        if (orientation == 1) {
            rotatingLayout.setRotation(-90f);
        } else {
            rotatingLayout.setRotation(0f);
        }
        // Any touch event on this layout, starting with the first down, closes the dialog without
        // notifying either listener and is consumed.
        eachLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
        // Setting a null click listener still marks the view clickable, so taps on the rotating
        // content are consumed there instead of reaching the dismissing touch listener of an
        // enclosing layout.
        rotatingLayout.setOnClickListener(null);


    }


    public interface OnContinueListener {
        void dismiss();
    }

    public interface OnAbandonListener {
        void onAbandon();
    }
}
