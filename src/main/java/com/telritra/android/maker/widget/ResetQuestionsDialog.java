/*
 * Shows a full-screen confirmation dialog with the remaining number of resets in its title and OK
 * and cancel buttons. OK calls OnResetListener.onReset and then closes the dialog; cancel only
 * closes it. The constructor sets the window flags, inflates and binds the layout, and applies the
 * pointer style saved in the "mouseStyleIndex" preference.
 */
package com.telritra.android.maker.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.PointerIcon;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.utils.SharePreferenceUtils;

public class ResetQuestionsDialog extends Dialog {

    private OnResetListener listener;
    private Context context;
    /**
     * The count shown in the title; it is set in the constructor before bindViews reads it.
     */
    private int resetCount = 0;
    private TextView countText;

    public ResetQuestionsDialog(@NonNull Context context, int count) {
        super(context);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Full screen with no dimming of the screen behind.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.context = context;
        resetCount = count;
        Window window = getWindow();
        View view = LayoutInflater.from(context).inflate(R.layout.reset_test_questions_layout, null);
        window.setContentView(view);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Must come after resetCount is assigned, because bindViews puts it in the title text.
        bindViews(view);
        // 按设置的鼠标样式设置指针图标
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Pointer icons need API 24. A missing or non-numeric preference leaves the index at
            // 0, which restores the default pointer.
            int index = 0;
            try {
                index = Integer.valueOf(SharePreferenceUtils.getStringFromContext(this.context, "mouseStyleIndex"));
            } catch (Exception e) {
            }
            if (index == 0) {
                try {
                    window.getDecorView().setPointerIcon(null);
                } catch (Exception e1) {
                }
            } else {
                // A nonzero index picks a drawable resource from Constants.getMouseStyleIndex(),
                // used as a pointer with its hotspot at 10,10.
                Bitmap bitmap = BitmapFactory.decodeResource(this.context.getResources(), Constants.getMouseStyleIndex().get(index));
                PointerIcon pointerIcon = PointerIcon.create(bitmap, 10, 10);
                window.getDecorView().setPointerIcon(pointerIcon);
            }
        }
    }

    private void bindViews(View view) {
        countText = view.findViewById(R.id.tile_id);
        // The count is appended as plain digits after the fixed label; for example, 3 shows the
        // label followed by "3".
        countText.setText("当前练故事可重置次数："+resetCount);
        view.findViewById(R.id.select_ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onReset runs before the dialog closes. Without a listener, OK does nothing and
                // the dialog stays open.
                if (listener != null) {
                    listener.onReset();
                    ResetQuestionsDialog.this.dismiss();
                }
            }
        });
        view.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog without any callback.
                ResetQuestionsDialog.this.dismiss();
            }
        });
    }

    public void setListener(OnResetListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Sets MATCH_PARENT again after creation so the window covers the whole screen.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    /**
     * Called once each time OK is pressed with a listener set.
     */
    public interface OnResetListener {
        void onReset();
    }
}
