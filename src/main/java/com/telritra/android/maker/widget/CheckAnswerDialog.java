/*
 * Overlays the chosen answer regions of a click scene on a background image, in a dialog that can
 * also save that composite as a PNG. setupScene waits for the container's first layout, decodes
 * the background and sets scaleX and scaleY to container size over bitmap size. showSelectedGroups
 * then keeps the scene groups whose ids were chosen, and showIconRects scales each right or error
 * icon into a Rect for CheckAnswerView. setupScene needs onCreate to have run first, because it
 * does nothing while backgroundImage is still null.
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

import com.telritra.android.bean.ClickChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.FileUtils2;
import com.telritra.android.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 点击型检查答案对话框，用于显示答对答错的组
 */

public class CheckAnswerDialog extends Dialog {

    private CheckAnswerView answerView;
    private RelativeLayout containerLayout; // 包含背景和答案的容器
    private ImageView backgroundImage; // 背景图片
    private ImageView closeButton; // 关闭按钮
    private ImageView downloadButton; // 保存图片

    /**
     * Container pixels per background-bitmap pixel, set once the layout is known; they stay 0
     * until then, and also stay 0 if the background cannot be decoded.
     */
    private float scaleX, scaleY; // 缩放比例
    private int containerWidth, containerHeight; // 容器的实际大小

    public CheckAnswerDialog(@NonNull Context context) {
        super(context, R.style.MyDialogStyle);
    }

    /**
     * Icons of type RightIcon go into one list and ErrorIcon into the other; icons of any other
     * type are skipped.
     */
    private void showIconRects(List<IconGroup> groups, boolean isOrder) {
        // 正确答案选区
        List<Rect> rightRects = new ArrayList<>();
        // 错误答案选区
        List<Rect> errorRects = new ArrayList<>();
        //答对答错选区
        for (IconGroup group : groups) {
            List<Icon> icons = group.getIcons();
            for (Icon icon : icons) {
                IconType iconType = icon.getIconType();
                String iId = icon.getId();
                // 按容器缩放后的图标区域
                int left = (int) (icon.getX() * scaleX);
                int top = (int) (icon.getY() * scaleY);
                int right = (int) (icon.getX1() * scaleX);
                int bottom = (int) (icon.getY1() * scaleY);
                if (IconType.RightIcon.equals(iconType) && iId.equals(icon.getId())) {
                    rightRects.add(new Rect(left, top, right, bottom));
                } else if (IconType.ErrorIcon.equals(iconType) && iId.equals(icon.getId())) {
                    errorRects.add(new Rect(left, top, right, bottom));
                }
            }
        }

        // Existing child views are removed before the new rectangles are handed over, so nothing
        // from an earlier call is left in the view.
        answerView.removeAllViews();
        answerView.showRects(rightRects, errorRects, isOrder);
    }




    //扩大按钮的可点击区域
    public static void expandTouchArea(final View view, final int size) {
        // A null view is ignored, but a non-null view must already have a View parent, because the
        // cast and the post are done on that parent.
        if (view == null) {
            return;
        }
        final View viewParent = (View) view.getParent();
        // The hit rect is read inside a Runnable posted to the parent's queue, so it is taken
        // after the current pass rather than at the moment of the call.
        viewParent.post(new Runnable() {
            @Override
            public void run() {
                Rect rect = new Rect();
                view.getHitRect(rect);
                // size is in pixels and is added on every side; e.g. a 48×48 view whose hit rect
                // starts at (10,10), with size 20, becomes (-10,-10)-(78,78). A parent holds a
                // single TouchDelegate, so a later call for another child of the same parent
                // replaces this one.
                rect.left -= size;
                rect.top -= size;
                rect.right += size;
                rect.bottom += size;
                viewParent.setTouchDelegate(new TouchDelegate(rect, view));
            }
        });
    }


    /**
     * 显示选框
     * @param resultIds 选择的结果
     * @param scene 交互场景对象
     * @param isOrder 是否选择有序
     */
    public void showSelectedGroups(List<String> resultIds, ClickChildScene scene, boolean isOrder) {
        // The result follows the scene's group order, not the order of resultIds; an id listed
        // twice adds its group twice, and ids that match no group are ignored.
        List<IconGroup> list = new ArrayList<>();
        for (IconGroup group : scene.getIconGroups()) {
            for (String id : resultIds) {
                if (id.equals(group.getId())) {
                    list.add(group);
                }
            }
        }
        showIconRects(list, isOrder);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_check_answer);

        closeButton = findViewById(R.id.dialog_close);
        downloadButton = findViewById(R.id.dialog_download);
        backgroundImage = findViewById(R.id.iv_image_dialog_background);
        answerView = findViewById(R.id.dialog_answer_view);
        containerLayout = findViewById(R.id.dialog_rl_contain);
        // Close only dismisses; no result is reported.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckAnswerDialog.this.dismiss();
            }
        });
        expandTouchArea(downloadButton, 20);
        expandTouchArea(closeButton, 20);
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The name is stamped to the second, so two saves within the same second produce
                // the same path.
                String fileName = String.format("%s_%s_%s.png", "子题", "点击型", new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date(System.currentTimeMillis())));
                // The directory prefix comes from SessionManager's onDestroy2(), and the file name
                // is appended to it with no separator added.
                String filepath = SessionManager.getInstance().onDestroy2() + fileName;
                // captureView hides both buttons before drawing, so they are left out of the saved
                // image; the two lines below show them again afterwards.
                Bitmap bitmap = captureView(containerLayout);
                FileUtils.saveBitmap(bitmap, filepath);
                FileUtils2.scanMediaFile(getContext(), filepath);
                ToastUtils.show(getContext(), "图片已保存到手机相册!");

                downloadButton.setVisibility(View.VISIBLE);
                closeButton.setVisibility(View.VISIBLE);

            }
        });

    }


    /**
     * 设置背景图片地址和交互场景对象，用于正式显示
     * @param bgPath 背景图片地址
     * @param resultIds 选择的结果
     * @param scene 交互场景对象
     */
    public void setupScene(final String bgPath, final List<String> resultIds, final ClickChildScene scene) {
        if (backgroundImage != null) {
            // The listener removes itself on its first call, so the work runs once, when the
            // container first has a measured size.
            containerLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // removeOnGlobalLayoutListener only exists from Jelly Bean on, so
                            // older releases use the earlier removeGlobalOnLayoutListener name.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                                containerLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this); // 移除监听器
                            } else if (containerLayout.getViewTreeObserver() != null) {
                                containerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }

                            containerWidth = containerLayout.getWidth();
                            containerHeight = containerLayout.getHeight();

                            Bitmap bitmap = BitmapFactory.decodeFile(bgPath);
                            if (bitmap == null) {
                                return;
                            }
                            int bitmapWidth = bitmap.getWidth();
                            int bitmapHeight = bitmap.getHeight();

                            scaleX = (float) containerWidth / bitmapWidth;
                            scaleY = (float) containerHeight / bitmapHeight;

                            // Rects are built with the scale just derived, before the bitmap is
                            // set; scene.isOrder() supplies the ordering flag.
                            showSelectedGroups(resultIds, scene, scene.isOrder());

                            backgroundImage.setImageBitmap(bitmap);
                        }
                    });
        }
    }

    //截屏，返回bitmap
    private Bitmap captureView(View v) {
        downloadButton.setVisibility(View.GONE);
        closeButton.setVisibility(View.GONE);
        // RGB_565 has no alpha channel, so transparent parts of the container come out opaque in
        // the PNG; the view must have a nonzero width and height, or createBitmap throws.
        Bitmap screenShot = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(screenShot);
        v.draw(canvas);
        return screenShot;
    }


}
