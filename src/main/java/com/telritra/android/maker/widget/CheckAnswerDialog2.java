/*
 * Shows an answer image inside a dialog and lets the user save a snapshot of it. onCreate binds
 * the views, so loadImageFromFile and loadImageFromUrl only act after it has run. Each load waits
 * for the container's next layout pass, records the container size, sets the image and stores the
 * container-to-bitmap ratios in scaleX and scaleY. The download button draws the container into a
 * bitmap with both buttons hidden, writes it to a timestamped PNG, and then shows the buttons
 * again.
 */
package com.telritra.android.maker.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.tools.BitmapUtils;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.FileUtils2;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CheckAnswerDialog2 extends Dialog {

    private ImageView backgroundImage;
    private RelativeLayout container;

    /**
     * Ratios of container size to decoded bitmap size, set after each load; e.g. a 1000×500
     * container showing a 2000×1000 image gives 0.5 for both.
     */
    private float scaleX;
    private float scaleY;

    private int containerWidth;
    private int containerHeight;

    private ImageView closeButton;
    private ImageView downloadButton;

    public CheckAnswerDialog2(@NonNull Context context) {
        super(context, R.style.MyDialogStyle);
    }

    /**
     * Hides both buttons first so they are left out of the snapshot, and the caller must make them
     * visible again. The bitmap matches the view's current size, so the view must already be laid
     * out, because a zero width or height makes createBitmap throw; RGB_565 keeps no alpha
     * channel.
     */
    private Bitmap captureView(@NonNull View view) {
        downloadButton.setVisibility(View.GONE);
        closeButton.setVisibility(View.GONE);
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Grows the tappable region of target by padding pixels on every side, e.g. a 40×40 button
     * with padding 20 becomes an 80×80 hit area. The work is posted to the parent so the hit
     * rectangle is read after layout, when it has real bounds; a null target is ignored.
     */
    public static void expandTouchArea(View target, int padding) {
        if (target != null) {
            View parent = (View) target.getParent();
            parent.post(new Runnable() {
                @Override
                public void run() {
                    Rect bounds = new Rect();
                    target.getHitRect(bounds);
                    bounds.left -= padding;
                    bounds.top -= padding;
                    bounds.right += padding;
                    bounds.bottom += padding;

                    parent.setTouchDelegate(new TouchDelegate(bounds, target));
                }
            });
        }
    }

    /**
     * Does nothing until onCreate has bound the views. The bitmap is decoded on the UI thread once
     * the container is laid out; if decoding fails, the image and the scale ratios stay as they
     * were.
     */
    public void loadImageFromFile(String path) {
        if (backgroundImage != null) {
            // 在 View 绘制完成后获取其尺寸
            container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // 确保 OnGlobalLayoutListener 只会被调用一次
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        container.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    } else {
                        if (container.getViewTreeObserver() != null) {
                            container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }
                    containerWidth = container.getWidth();
                    containerHeight = container.getHeight();
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    if (bitmap == null) {
                        return;
                    }
                    int originWidth = bitmap.getWidth();
                    int originHeight = bitmap.getHeight();
                    scaleX = (float) containerWidth / originWidth;
                    scaleY = (float) containerHeight / originHeight;
                    backgroundImage.setImageBitmap(bitmap);
                }
            });
        }
    }

    /**
     * Uses the same layout wait as loadImageFromFile, but Glide shows the image while a separate
     * thread fetches the bitmap only to compute the scale ratios; if that fetch returns null, the
     * ratios keep their earlier values.
     */
    public void loadImageFromUrl(String url) {
        if (backgroundImage != null) {
            // 在 View 绘制完成后获取其尺寸
            container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // 确保 OnGlobalLayoutListener 只会被调用一次
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        container.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    } else {
                        if (container.getViewTreeObserver() != null) {
                            container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }
                    containerWidth = container.getWidth();
                    containerHeight = container.getHeight();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            Bitmap bitmap = BitmapUtils.getBitmap(url);
                            if (bitmap == null) {
                                return;
                            }
                            int originWidth = bitmap.getWidth();
                            int originHeight = bitmap.getHeight();
                            scaleX = (float) containerWidth / originWidth;
                            scaleY = (float) containerHeight / originHeight;
                        }
                    }).start();
                    Glide.with(getContext()).load(url).into(backgroundImage);
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_check_answer);

        closeButton = findViewById(R.id.dialog_close);
        downloadButton = findViewById(R.id.dialog_download);
        backgroundImage = findViewById(R.id.iv_image_dialog_background);
        CheckAnswerView answerView = findViewById(R.id.dialog_answer_view);
        container = findViewById(R.id.dialog_rl_contain);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Adds 20 pixels around each button so the small icons are easier to hit.
        expandTouchArea(downloadButton, 20);
        expandTouchArea(closeButton, 20);

        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String type = "子题";
                String mode = "点击型";
                // The name joins type, mode and a local time stamp in yyyyMMdd_HHmmss form with
                // underscores and adds a .png suffix, so saves made in different seconds get
                // different names.
                String imageName = String.format("%s_%s_%s.png", type, mode, new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date(System.currentTimeMillis())));
                // The name is appended straight to the string from onDestroy2(), with no separator
                // added here.
                String savePath = SessionManager.getInstance().onDestroy2() + imageName;
                Bitmap bitmap = captureView(container);
                FileUtils.saveBitmap(bitmap, savePath);
                FileUtils2.scanMediaFile(getContext(), savePath);
                ToastUtils.show(getContext(), "图片已保存到手机相册!");
                // Restores the buttons that captureView hid; this runs only after the save calls
                // have returned.
                downloadButton.setVisibility(View.VISIBLE);
                closeButton.setVisibility(View.VISIBLE);
            }
        });
    }

}
