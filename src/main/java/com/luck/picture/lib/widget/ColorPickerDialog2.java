/*
 * Dialog for choosing the paint color and size of a DrawViewPage. onCreate sets the window size,
 * inflates the layout, and wires the size slider and confirm button. It wires the color wheel only
 * when showColorPicker is true. Both controls start from the page's current values, and their
 * listeners record edits in two flags that the confirm handler reads before calling sureClick and
 * dismissing.
 */
package com.luck.picture.lib.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.SVBar;
import com.larswerkman.holocolorpicker.SaturationBar;
import com.telritra.android.maker.R;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.ProgressTextView;
import com.telritra.android.maker.widget.SnailBar;

/**
 * Color and size go to DrawViewPage only when the confirm button is pressed, and only if the user
 * changed them.
 */
public abstract class ColorPickerDialog2 extends Dialog {
    private TextView tvColorValue;
    private SnailBar mSeekBar;
    private ProgressTextView mSeekText;
    /**
     * Only the listeners set these flags, and they are never reset, so each stays true for this
     * dialog instance once its value has changed.
     */
    private boolean isPaintColorChange = false;
    private boolean isPaintSizeChange = false;
    private final DrawViewPage mDrawViewPage2;
    private ColorPicker mPaintPicker;
    private boolean showColorPicker;

    public ColorPickerDialog2(@NonNull Context context, DrawViewPage drawViewPage2, boolean showColorPicker) {
        super(context, R.style.CustomDialog);
        this.mDrawViewPage2 = drawViewPage2;
        this.showColorPicker = showColorPicker;
    }

    /**
     * 初始化画笔选择器
     */
    private void initPaintPicker() {
        mPaintPicker = findViewById(R.id.dialog_color_paint_picker);
        SVBar svBar = findViewById(R.id.dialog_color_paint_svbar);
        SaturationBar saturationBar = findViewById(R.id.dialog_color_paint_saturationbar);
        mPaintPicker.addSVBar(svBar);
        mPaintPicker.addSaturationBar(saturationBar);
        ((LinearLayout) findViewById(R.id.linearLayout)).setVisibility(View.VISIBLE);
        final TextView paintTv = findViewById(R.id.dialog_color_paint_tv);
        // The starting color is set before the listener is attached below, so it does not mark the
        // color as changed.
        mPaintPicker.setColor(mDrawViewPage2.getCurrentPaintColor());
        paintTv.setTextColor(mDrawViewPage2.getCurrentPaintColor());
        setColorValue(mDrawViewPage2.getCurrentPaintColor());
        mPaintPicker.setOnColorChangedListener(new ColorPicker.OnColorChangedListener() {
            @Override
            public void onColorChanged(int color) {
                setColorValue(color);
                paintTv.setTextColor(color);
                isPaintColorChange = true;
            }
        });
        mPaintPicker.setShowOldCenterColor(false);
    }

    /**
     * 初始化视图
     */
    private void initView() {
        ImageView sureButton = findViewById(R.id.dialog_color_picker_bt_sure);
        mSeekText = findViewById(R.id.dialog_color_picker_seek_text2);
        mSeekBar = findViewById(R.id.dialog_color_picker_seek_bar2);
        tvColorValue = findViewById(R.id.tv_color_value);
        mSeekBar.setCustomerBackground(R.drawable.dialog_setting_seek_bg);
        mSeekBar.setCusPadding(20);
        mSeekBar.setCustomerThumb(R.drawable.dialog_setting_seek_thum);
        //初始化滑动条
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                isPaintSizeChange = true;
                mSeekText.setVisibility(View.VISIBLE);
                mSeekText.updateProgress(progress, progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The value label shows only during a drag and hides when the finger lifts.
                mSeekText.setVisibility(View.GONE);
            }
        });
        //设置滑块初始值
        mSeekBar.setProgress(mDrawViewPage2.getCurrentPaintSize());
        //监听确认按钮
        sureButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // mPaintPicker is null when showColorPicker is false, but only the picker's own
                // listener sets this flag, so getColor is reached only when the picker exists.
                if (isPaintColorChange) {
                    mDrawViewPage2.updatePaintColor(mPaintPicker.getColor());
                }
                if (isPaintSizeChange) {
                    // The slider's progress is passed as the paint size unchanged.
                    mDrawViewPage2.updatePaintSize(mSeekBar.getProgress());
                }
                // Subclasses learn only whether the color changed, after the page has been updated
                // and before the dialog closes.
                sureClick(isPaintColorChange);
                dismiss();
            }
        });
        // This runs last so the label starts hidden even if setting the initial progress above
        // reached onProgressChanged, which makes it visible.
        mSeekText.setVisibility(View.GONE);
    }

    private void setColorValue(int color) {
        // Gives unpadded lowercase hex of all 32 bits including alpha, so opaque red 0xFFFF0000
        // reads "ffff0000", while a zero-alpha color such as 0x0000FF00 reads "ff00".
        String color16 = Integer.toHexString(color);
        tvColorValue.setText(color16);

    }

    /**
     * 配置弹窗大小
     */
    protected void applyCompat() {
        // Below API 19 the window keeps its theme settings; otherwise it is made fullscreen and
        // sized to wrap its content, centered.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
                attributes.gravity = Gravity.CENTER;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        applyCompat();
        setContentView(R.layout.dialog_color_picker2);
        initView();
        // This runs after initView because setColorValue writes to tvColorValue, which initView
        // looks up.
        if (showColorPicker) {
            initPaintPicker();
        }
    }

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
        //回收图像
        if (mSeekText != null && mSeekText.bitmap != null && !mSeekText.bitmap.isRecycled()) {
            mSeekText.bitmap.recycle();
            mSeekText.bitmap = null;
        }
    }

    /**
     * The confirm handler calls this with true when the color was changed; subclasses supply the
     * reaction.
     */
    public abstract void sureClick(boolean changePaintColor);
}
