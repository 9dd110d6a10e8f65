/*
 * A full-screen, transparent, non-dimming dialog with no wired controls, which swallows the first
 * back press and every search key, so code must close it. On Android 7.0 and later its mouse
 * pointer comes from the stored mouseStyleIndex preference.
 */
package com.telritra.android.maker.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.PointerIcon;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.utils.SharePreferenceUtils;

public class BlockClickBoxesDialog extends Dialog {

    private Context context;

    public BlockClickBoxesDialog(@NonNull Context context) {
        super(context);
        //设置全屏显示
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Clears dimming so the screen behind stays at full brightness.
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        this.context = context;
        Window window = getWindow();
        View view = LayoutInflater.from(context).inflate(R.layout.block_click_boxes_pop_layout, null);
        window.setContentView(view);
        window.setBackgroundDrawable(new ColorDrawable(0x0000));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        bindViews(view);
        //设置鼠标样式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {// 鼠标样式只支持在7.0或者以上设备
            // A missing or non-numeric preference falls back to 0, which restores the default
            // pointer; other values are mapped by Constants.getMouseStyleIndex() to a drawable
            // with its hotspot at 10,10.
            int index;
            try {
                index = Integer.valueOf(SharePreferenceUtils.getStringFromContext(this.context, "mouseStyleIndex"));
            }catch (Exception e){
                index = 0;
            }
            if (index == 0){
                try {
                    window.getDecorView().setPointerIcon(null);
                }catch (Exception e){}
            }else {
                PointerIcon customPointerIcon = PointerIcon.create(BitmapFactory.decodeResource(this.context.getResources(), Constants.getMouseStyleIndex().get(index)), 10, 10);
                window.getDecorView().setPointerIcon(customPointerIcon);
            }
        }
    }

    private void bindViews(View view){

    }

    /**
     * Reapplies match_parent size after super.onCreate so the dialog still covers the whole
     * window.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //全屏显示
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Only the first back press is consumed; repeated events go on to the default handling.
        if(keyCode==KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0){
            return true;

        }

        if(keyCode==KeyEvent.KEYCODE_SEARCH){
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
