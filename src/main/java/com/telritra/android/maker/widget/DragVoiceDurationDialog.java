/*
 * Full-screen, transparent dialog that asks for a whole number of seconds and reports it through
 * OnDurationConfirmedListener. The constructor sets the window flags and layout, inflates the
 * view, fills the edit field with the given duration in bindViews, and sets the pointer icon from
 * a stored preference; onCreate reapplies the full-size layout. The confirm button acts only when
 * a listener has been set with setDurationListener.
 */
package com.telritra.android.maker.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.PointerIcon;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.utils.SharePreferenceUtils;

public class DragVoiceDurationDialog extends Dialog {

    private Context context;
    private EditText durationEdit;
    /**
     * Starting value written into the edit field by bindViews; confirmation passes the parsed
     * text, not this field.
     */
    private int duration = 0;
    private OnDurationConfirmedListener durationListener;

    public interface OnDurationConfirmedListener {
        public void onConfirm(int duration);
    }

    public void setDurationListener(OnDurationConfirmedListener listener) {
        this.durationListener = listener;
    }

    public DragVoiceDurationDialog(@NonNull Context context, int duration) {
        super(context);

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.context = context;
        this.duration = duration;
        // 获取Window对象
        Window window = getWindow();
        View view = LayoutInflater.from(context).inflate(R.layout.drag_voice_duration_pop_layout,null);
        window.setContentView(view);
        // 设置背景为透明
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置宽高填满父容器
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        bindViews(view);

        // PointerIcon needs API 24. The stored mouseStyleIndex string is parsed; a missing or
        // non-numeric value keeps 0, which clears the decor view's pointer icon, while any other
        // index takes a resource id from Constants.getMouseStyleIndex() with the hotspot at (10,
        // 10).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            //设置光标样式
            int index = 0;
            try {
                index = Integer.valueOf(SharePreferenceUtils.getStringFromContext(context, "mouseStyleIndex"));
            } catch (Exception e) {}
            if (index == 0) {
                try {
                    window.getDecorView().setPointerIcon(null);
                } catch (Exception e) {}
            } else {
                PointerIcon customCursor = PointerIcon.create(BitmapFactory.decodeResource(context.getResources(),Constants.getMouseStyleIndex().get(index)), 10f, 10f);
                window.getDecorView().setPointerIcon(customCursor);
            }
        }
    }

    private void bindViews(View view) {
        durationEdit = view.findViewById(R.id.edit_id);
        durationEdit.setText(duration+"");

        view.findViewById(R.id.select_ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener a confirm tap does nothing, not even dismiss.
                if (durationListener != null) {
                    if (TextUtils.isEmpty(durationEdit.getText().toString())) {
                        Toast.makeText(context, "请先输入秒数", Toast.LENGTH_LONG).show();
                    } else {
                        // Text that fails to parse, such as "abc" or a number beyond int range,
                        // counts as 0; "0" or "-5" then show the invalid-data toast, while "12"
                        // calls onConfirm(12) and dismisses.
                        int newDuration = 0;
                        try {
                            newDuration = Integer.valueOf(durationEdit.getText().toString());
                        } catch (Exception e) {
                            newDuration = 0;
                        }
                        if (newDuration > 0) {
                            durationListener.onConfirm(newDuration);
                            dismiss();
                        } else {
                            Toast.makeText(context, "请先输入有效的数据", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }
        });

        view.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets width and height to MATCH_PARENT again at creation, matching the setLayout call in
        // the constructor.
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }



}
