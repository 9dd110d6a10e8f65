package com.telritra.android.maker.ui.fragment.base;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.CycleInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.maker.R;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.widget.BlockClickBoxesDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Static helpers with no state of their own: filters and flag checks over IconSection and
 * IconGroup lists, plus the feedback image and score animations.
 */
public class DragAnimPaths {

    /**
     * True if at least one section is marked changed; an empty list gives false. getRestSections
     * returns the complement.
     */
    public static boolean hasFlagByte(List<IconSection> selectSections) {
        for (int i = 0; i < selectSections.size(); i++) {
            if (selectSections.get(i).isChanged()) {
                return true;
            }
        }
        return false;
    }

    public static void loadFeedbackImage(float paymentApproval, IconGroup iconGroup, final ImageView mImageView, PicturePickUtils picUtil, final Context mContext) {
        final File scrBuider;
        // Only the first icon of the group is used. An empty icon list throws here, outside the
        // try, and the exception reaches the caller.
        Icon mIcon = iconGroup.getIcons().get(0);
        // A missing answer or error entry, or a null source path, ends the method here and leaves
        // the image and its click listener as they were.
        try {
            // Any positive value picks the answer image; zero and negative values pick the error
            // image.
            if (paymentApproval > 0) {

                scrBuider = new File(mIcon.getClickToSeeImAnswer().getSrcPath());
            } else {
                scrBuider = new File(mIcon.getClickToSeeImError().getSrcPath());
            }
        } catch (Exception mE) {
            return;
        }
        // GIFs take the asGif path, where the listener caps playback at one loop; every other MIME
        // type is loaded by path as a still image.
        if (picUtil.getImageMimeType(scrBuider.getPath()).equals("image/gif")) {// gif
            RequestBuilder<GifDrawable> requestBuilder = Glide.with(mContext).asGif();
            requestBuilder.load(scrBuider.getAbsoluteFile());
            requestBuilder.w0(new RequestListener<GifDrawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                    Target<GifDrawable> target, boolean isFirstResource) {
                            // Returning false leaves failure handling to Glide; nothing here sets
                            // a fallback image.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GifDrawable resource, Object model,
                                                       Target<GifDrawable> target, DataSource dataSource,
                                                       boolean isFirstResource) {

                            // Every lookup below is by name through reflection. If any class,
                            // field or method is not found, the exception is printed and
                            // setLoopCount(1) is never reached, so the GIF keeps its own loop
                            // setting.
                            try {
                                //1、获取GifDrawable中的字段
                                Field f = GifDrawable.class.getDeclaredField("a");
                                f.setAccessible(true);
                                //2、获取frameLoader字段
                                Field f1 = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable$a").getDeclaredField("frameLoader");
                                f1.setAccessible(true);
                                //3、获取gifDecoder字段
                                Field f2 = Class.forName("com.bumptech.glide.load.resource.gif.f").getDeclaredField("gifDecoder");
                                f2.setAccessible(true);
                                //4、获取解码器类
                                Class gifDecoder = Class.forName("com.bumptech.glide.i.a");
                                //5、获取gifDecoder对象
                                Object o = f2.get(f1.get(f.get(resource)));
                                //6、获取getDelay方法
                                Method getDelay = gifDecoder.getDeclaredMethod("getDelay", int.class);
                                getDelay.setAccessible(true);
                                //7、设置循环次数为1
                                resource.setLoopCount(1);
                                //8、轮询每帧
                                for (int i = 0; i < resource.f(); i++) {
                                    int duration = (int) getDelay.invoke(o, i);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Returning false lets Glide go on and put the GIF into the target
                            // view, whether or not the reflection steps succeeded.
                            return false;
                        }

                    });
            requestBuilder.into(mImageView);
        } else {  //非gif图片
            Glide.with(mContext).load(scrBuider.getPath()).into(mImageView);
        }
        // This runs right after the load is queued, not after it finishes, so taps stop having any
        // effect even while the image is still loading.
        mImageView.setOnClickListener(null);
    }

    /**
     * Shows the dialog and runs the score animation. The path depends on whether tvQuantity is
     * empty and on length1 and length2. The dialog is closed by message 4663, which this method
     * sends directly only on the both-zero path.
     */
    public static void playScoreAnimation(final BlockClickBoxesDialog builder, final AudioPlayer newInstance,
                                          final Context mContext, final TextView tvQuantity, final ImageView ivResult, final ImageView ivResultRotate,
                                          final ImageView ivResultOverturn, final ImageView ivScoreOverturn,
                                          final int length1, final int length2) {
        // Only the synchronous setup is covered here. Exceptions thrown later in animation
        // callbacks or in the handler are not caught.
        try {
            builder.show();
            // The handler is created with no Looper argument, so it posts to the calling thread's
            // looper; call this method from the main thread. The flash listeners below receive
            // this handler and share its message codes.
            final Handler handler = new Handler() {

                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case 4664: // 分数加一
                            // The text must parse as an integer when 4664 or 4662 arrives. The
                            // empty-text branch below writes "0" first, so the first round counts
                            // from zero. Non-numeric text throws inside the handler, outside this
                            // method's try.
                            Integer anInt = Integer.valueOf(tvQuantity.getText().toString()) + 1;
                            tvQuantity.setText(anInt + "");
                            break;
                        case 4662: // 分数减一
                            anInt = Integer.valueOf(tvQuantity.getText().toString()) - 1;
                            tvQuantity.setText(anInt + "");
                            break;
                        case 4663: // 动画结束，关闭弹窗
                            builder.dismiss();
                            break;
                        case 4368: // 答错
                            newInstance.stop();
                            newInstance.play(R.raw.score_anim_voice_err, 1F, null, false);
                            ivScoreOverturn.setVisibility(View.VISIBLE);
                            ivScoreOverturn.setImageResource(R.drawable.color_score_de_im);
                            final Animation animation3 = AnimationUtils.loadAnimation(mContext, R.anim.drag_alpha_anim);
                            ivScoreOverturn.startAnimation(animation3);
                            // The listener is attached after startAnimation and still sees the
                            // start, because a view animation only begins on the next draw pass.
                            animation3.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation2) {
                                    ivScoreOverturn.setVisibility(View.GONE);
                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });
                            break;
                        case 8736: // 答对
                            newInstance.stop();
                            newInstance.play(R.raw.score_anim_voice_right, 1F, null, false);
                            ivScoreOverturn.setImageResource(R.drawable.color_score_add_im);
                            ivScoreOverturn.setVisibility(View.VISIBLE);
                            final Animation animation2 = AnimationUtils.loadAnimation(mContext, R.anim.drag_alpha_anim);
                            ivScoreOverturn.startAnimation(animation2);
                            animation2.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation1) {
                                    ivScoreOverturn.setVisibility(View.GONE);
                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {
                                }
                            });
                            break;
                    }
                }
            };
            // Empty text marks the first round: the score is seeded with "0" and the overturn
            // overlay is hidden before the animations start.
            if (TextUtils.isEmpty(tvQuantity.getText().toString())) {
                tvQuantity.setText("0");
                ivScoreOverturn.setVisibility(View.GONE);
                // length1 > 0 wins whatever length2 is; length2 is used alone only when length1 is
                // exactly 0. A negative length1 matches neither branch, so nothing starts and the
                // dialog stays shown.
                if (length1 != 0 || length2 != 0) {
                    if (length1 > 0) {
                        final Animation scale = AnimationUtils.loadAnimation(mContext, R.anim.drag_scale_transparent);
                        final Animation scaleMax = AnimationUtils.loadAnimation(mContext, R.anim.drag_scale_transparent_max);
                        // Both first-stage animations keep their end state, so the views do not
                        // snap back between the end of this stage and the start of the next.
                        scaleMax.setFillAfter(true);
                        scale.setFillAfter(true);
                        scaleMax.setAnimationListener(new IconFlashAnimator(ivResultOverturn, ivResultRotate, mContext, handler,
                                length1, length2));
                        ((View) ivResultOverturn).startAnimation(scaleMax);
                        ivResultRotate.startAnimation(scale);
                    } else if (length1 == 0 && length2 > 0) {
                        final Animation scale = AnimationUtils.loadAnimation(mContext, R.anim.drag_scale_transparent);
                        final Animation scaleMax = AnimationUtils.loadAnimation(mContext, R.anim.drag_scale_transparent_max);
                        scaleMax.setFillAfter(true);
                        scale.setFillAfter(true);
                        scaleMax.setAnimationListener(new IconFlashAnimatorB(ivResultOverturn, ivResultRotate, mContext, handler,
                                length2));
                        ivResultOverturn.startAnimation(scaleMax);
                        ivResultRotate.startAnimation(scale);
                    }
                } else {
                    // With both lengths zero there is no flash step. A two-stage scale runs, then
                    // the result image is shown, the score shakes and the dialog closes.
                    final Animation scale = AnimationUtils.loadAnimation(mContext, R.anim.drag_scale_transparent);
                    final Animation scaleMax = AnimationUtils.loadAnimation(mContext, R.anim.drag_scale_transparent_max);
                    scaleMax.setFillAfter(true);
                    scale.setFillAfter(true);
                    scaleMax.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                            ivResultOverturn.setVisibility(View.VISIBLE);
                            ivResultRotate.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            final Animation scale = AnimationUtils.loadAnimation(mContext, R.anim.drag_scale_transparent1);
                            final Animation scaleMax = AnimationUtils.loadAnimation(mContext, R.anim.drag_scale_transparent_max1);
                            ivResultRotate.startAnimation(scale);
                            ivResultOverturn.startAnimation(scaleMax);
                            scaleMax.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    ivResult.setVisibility(View.VISIBLE);
                                    ivResultRotate.setVisibility(View.GONE);
                                    ivResultOverturn.setVisibility(View.GONE);
                                    // The shake is in pixels: value = 12 * sin(2 * 2π * t) for t
                                    // in [0, 1]. It reaches +12 at 37.5 ms and −12 at 112.5 ms,
                                    // and it is back at 0 at 300 ms after two full swings.
                                    ObjectAnimator mAnimator = ObjectAnimator.ofFloat(tvQuantity, View.TRANSLATION_X.getName(),
                                            new float[]{0.0F, 12.0F});
                                        /* 动画时长 */
                                    mAnimator.setDuration(300L);
                                        /* 正弦曲线，摇摆的周期为2 */
                                    mAnimator.setInterpolator(new CycleInterpolator(2.0F));
                                    mAnimator.start();
                                    newInstance.stop();
                                    newInstance.play(R.raw.score_anim_voice_change, 1F, null, false);
                                    // The delay matches the 300 ms shake, so the dialog closes as
                                    // the shake ends.
                                    handler.sendEmptyMessageDelayed(4663, 300L);
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    ((View) ivResultOverturn).startAnimation(scaleMax);
                    ivResultRotate.startAnimation(scale);
                }
            } else {
                // The length rules are the same as in the first-round branch, but this branch uses
                // the C and D flash listeners. Both views are also made visible right away instead
                // of in an animation callback.
                if (length1 != 0 || length2 != 0) {

                    if (length1 > 0) {
                        final Animation scale = AnimationUtils.loadAnimation(mContext, R.anim.drag_scale_transparent);
                        final Animation scaleMax = AnimationUtils.loadAnimation(mContext, R.anim.drag_scale_transparent_max);
                        scaleMax.setFillAfter(true);
                        scale.setFillAfter(true);
                        scaleMax.setAnimationListener(new IconFlashAnimatorC(ivResultOverturn, ivResultRotate, mContext, handler,
                                length1, length2));
                        ivResultOverturn.startAnimation(scaleMax);
                        ivResultRotate.startAnimation(scale);
                        ivResultOverturn.setVisibility(View.VISIBLE);
                        ivResultRotate.setVisibility(View.VISIBLE);
                    } else if (length1 == 0 && length2 > 0) {
                        final Animation scale = AnimationUtils.loadAnimation(mContext, R.anim.drag_scale_transparent);
                        final Animation scaleMax = AnimationUtils.loadAnimation(mContext, R.anim.drag_scale_transparent_max);
                        scaleMax.setFillAfter(true);
                        scale.setFillAfter(true);
                        scaleMax.setAnimationListener(new IconFlashAnimatorD(ivResultOverturn, ivResultRotate, mContext, handler,
                                length2));
                        ivResultOverturn.startAnimation(scaleMax);
                        ivResultRotate.startAnimation(scale);
                        ivResultOverturn.setVisibility(View.VISIBLE);
                        ivResultRotate.setVisibility(View.VISIBLE);
                    }
                } else {
                    final Animation scale = AnimationUtils.loadAnimation(mContext, R.anim.drag_scale_transparent);
                    final Animation scaleMax = AnimationUtils.loadAnimation(mContext, R.anim.drag_scale_transparent_max);
                    scaleMax.setFillAfter(true);
                    scale.setFillAfter(true);
                    scaleMax.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                            ivResultOverturn.setVisibility(View.VISIBLE);
                            ivResultRotate.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            final Animation scale = AnimationUtils.loadAnimation(mContext, R.anim.drag_scale_transparent1);
                            final Animation scaleMax = AnimationUtils.loadAnimation(mContext, R.anim.drag_scale_transparent_max1);
                            ivResultRotate.startAnimation(scale);
                            ivResultOverturn.startAnimation(scaleMax);
                            scaleMax.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    ivResult.setVisibility(View.VISIBLE);
                                    ivResultRotate.setVisibility(View.GONE);
                                    ivResultOverturn.setVisibility(View.GONE);
                                    ObjectAnimator mAnimator = ObjectAnimator.ofFloat(tvQuantity, View.TRANSLATION_X.getName(),
                                            new float[]{0.0F, 12.0F});
                                        /* 动画时长 */
                                    mAnimator.setDuration(300L);
                                        /* 正弦曲线，摇摆的周期为2 */
                                    mAnimator.setInterpolator(new CycleInterpolator(2.0F));
                                    mAnimator.start();
                                    newInstance.stop();
                                    newInstance.play(R.raw.score_anim_voice_change, 1F, null, false);
                                    handler.sendEmptyMessageDelayed(4663, 300L);
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    ivResultOverturn.startAnimation(scaleMax);
                    ivResultRotate.startAnimation(scale);
                    ivResultOverturn.setVisibility(View.VISIBLE);
                    ivResultRotate.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Returns a new list of the sections not marked changed, in their original order; the input
     * list is not modified.
     */
    public static List<IconSection> getRestSections(List<IconSection> selectSections) {
        List<IconSection> sections = new ArrayList<>();
        for (int i = 0; i < selectSections.size(); i++) {
            if (!selectSections.get(i).isChanged()) {
                sections.add(selectSections.get(i));
            }
        }
        return sections;
    }

    /**
     * A group is classed by the type of its first icon only. Groups with null or empty icon lists
     * are skipped, and a null or empty input gives an empty list. The first icon's type must not
     * be null.
     */
    public static List<IconGroup> getRouletteGroups(List<IconGroup> list) {
        List<IconGroup> rouletteGroups = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getIcons() != null && list.get(i).getIcons().size() > 0 && list.get(i).getIcons().get(0).getIconType().equals(IconType.GraphFeedbackRouletteIcon)) {
                    rouletteGroups.add(list.get(i));
                }
            }
        }
        return rouletteGroups;
    }

    public static List<IconGroup> getArouseDrawAreaGroups(List<IconGroup> list) {
        List<IconGroup> iconGroups = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getIcons() != null && list.get(i).getIcons().size() > 0 && list.get(i).getIcons().get(0).getIconType().equals(IconType.ArouseDrawAreaIcon)) {
                    iconGroups.add(list.get(i));
                }
            }
        }
        return iconGroups;
    }

    /**
     * Uses the same first-icon rule as getRouletteGroups and accepts any of the ten types
     * AttributeScreenshotA to AttributeScreenshotJ.
     */
    public static List<IconGroup> getScreenshotGroups(List<IconGroup> list) {
        List<IconGroup> iconGroups = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if ((list.get(i).getIcons() != null && list.get(i).getIcons().size() > 0 && list.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotA)
                        || (list.get(i).getIcons() != null && list.get(i).getIcons().size() > 0 && list.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotB))
                        || (list.get(i).getIcons() != null && list.get(i).getIcons().size() > 0 && list.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotC))
                        || (list.get(i).getIcons() != null && list.get(i).getIcons().size() > 0 && list.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotD))
                        || (list.get(i).getIcons() != null && list.get(i).getIcons().size() > 0 && list.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotE))
                        || (list.get(i).getIcons() != null && list.get(i).getIcons().size() > 0 && list.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotF))
                        || (list.get(i).getIcons() != null && list.get(i).getIcons().size() > 0 && list.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotG))
                        || (list.get(i).getIcons() != null && list.get(i).getIcons().size() > 0 && list.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotH))
                        || (list.get(i).getIcons() != null && list.get(i).getIcons().size() > 0 && list.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotI))
                        || (list.get(i).getIcons() != null && list.get(i).getIcons().size() > 0 && list.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotJ))
                )) {
                    iconGroups.add(list.get(i));
                }
            }
        }
        return iconGroups;
    }

    /**
     * Counts how many of the ten screenshot types occur, not how many groups: groups typed A, A
     * and C give 2. The result is between 0 and 10.
     */
    public static int countScreenshotTypes(List<IconGroup> list) {
        int answersType = 0;
        boolean isAnswer_A = false;
        boolean isAnswer_B = false;
        boolean isAnswer_C = false;
        boolean isAnswer_D = false;
        boolean isAnswer_E = false;
        boolean isAnswer_F = false;
        boolean isAnswer_G = false;
        boolean isAnswer_H = false;
        boolean isAnswer_I = false;
        boolean isAnswer_J = false;
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getIcons() != null && list.get(i).getIcons().size() > 0 && list.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotA)) {
                    isAnswer_A = true;
                }
                if (list.get(i).getIcons() != null && list.get(i).getIcons().size() > 0 && list.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotB)) {
                    isAnswer_B = true;
                }
                if (list.get(i).getIcons() != null && list.get(i).getIcons().size() > 0 && list.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotC)) {
                    isAnswer_C = true;
                }
                if (list.get(i).getIcons() != null && list.get(i).getIcons().size() > 0 && list.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotD)) {
                    isAnswer_D = true;
                }
                if (list.get(i).getIcons() != null && list.get(i).getIcons().size() > 0 && list.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotE)) {
                    isAnswer_E = true;
                }
                if (list.get(i).getIcons() != null && list.get(i).getIcons().size() > 0 && list.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotF)) {
                    isAnswer_F = true;
                }
                if (list.get(i).getIcons() != null && list.get(i).getIcons().size() > 0 && list.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotG)) {
                    isAnswer_G = true;
                }
                if (list.get(i).getIcons() != null && list.get(i).getIcons().size() > 0 && list.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotH)) {
                    isAnswer_H = true;
                }
                if (list.get(i).getIcons() != null && list.get(i).getIcons().size() > 0 && list.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotI)) {
                    isAnswer_I = true;
                }
                if (list.get(i).getIcons() != null && list.get(i).getIcons().size() > 0 && list.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotJ)) {
                    isAnswer_J = true;
                }
            }
        }
        if (isAnswer_A) {
            answersType += 1;
        }
        if (isAnswer_B) {
            answersType += 1;
        }
        if (isAnswer_C) {
            answersType += 1;
        }
        if (isAnswer_D) {
            answersType += 1;
        }
        if (isAnswer_E) {
            answersType += 1;
        }
        if (isAnswer_F) {
            answersType += 1;
        }
        if (isAnswer_G) {
            answersType += 1;
        }
        if (isAnswer_H) {
            answersType += 1;
        }
        if (isAnswer_I) {
            answersType += 1;
        }
        if (isAnswer_J) {
            answersType += 1;
        }
        return answersType;
    }

    /**
     * Only the first section's items are considered. Each item with weight > 0 is equally likely,
     * whatever its weight: weights [0, 3, 0, 1] give index 1 or 3, each half the time. With no
     * positive weight, nextInt(0) throws IllegalArgumentException; an empty list throws before
     * that.
     */
    public static int pickRandomPositiveIndex(List<IconSection> itemsInGroup) {
        List<Integer> io = new ArrayList<>();
        for (int i = 0; i < itemsInGroup.get(0).getItems().size(); i++) {
            if (itemsInGroup.get(0).getItems().get(i).getWeight() > 0) {
                io.add(i);
            }
        }

        return io.get(new Random().nextInt(io.size()));
    }

    /**
     * True if any section whose icon group id equals labelId holds an item for currentView that is
     * dragging. Several sections may share the id, and the first hit returns. A null labelId
     * matches nothing, but every group id must be non-null.
     */
    public static boolean hasViewFlaggedQ(List<IconSection> mSelectSections, String labelId, View currentView) {
        for (int i = 0; i < mSelectSections.size(); i++) {
            if (mSelectSections.get(i).getIconGroup().getId().equals(labelId) && mSelectSections.get(i).getItems() != null && mSelectSections.get(i).getItems().size() > 0) {
                for (int j = 0; j < mSelectSections.get(i).getItems().size(); j++) {
                    if (mSelectSections.get(i).getItems().get(j).getImageView().equals(currentView) && mSelectSections.get(i).getItems().get(j).isDragging()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Same as hasViewFlaggedQ, but tests isSelected.
     */
    public static boolean hasViewFlaggedR(List<IconSection> mSelectSections, String labelId, View currentView) {
        for (int i = 0; i < mSelectSections.size(); i++) {
            if (mSelectSections.get(i).getIconGroup().getId().equals(labelId) && mSelectSections.get(i).getItems() != null && mSelectSections.get(i).getItems().size() > 0) {
                for (int j = 0; j < mSelectSections.get(i).getItems().size(); j++) {
                    if (mSelectSections.get(i).getItems().get(j).getImageView().equals(currentView) && mSelectSections.get(i).getItems().get(j).isSelected()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * Same as hasViewFlaggedQ, but tests isChecked.
     */
    public static boolean hasViewFlaggedN(List<IconSection> mSelectSections, String labelId, View currentView) {
        for (int i = 0; i < mSelectSections.size(); i++) {
            if (mSelectSections.get(i).getIconGroup().getId().equals(labelId) && mSelectSections.get(i).getItems() != null && mSelectSections.get(i).getItems().size() > 0) {
                for (int j = 0; j < mSelectSections.get(i).getItems().size(); j++) {
                    if (mSelectSections.get(i).getItems().get(j).getImageView().equals(currentView) && mSelectSections.get(i).getItems().get(j).isChecked()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Changes the given sections in place and returns the same list. Every section with the
     * matching id is set pending, even when none of its items shows currentView. Selection is only
     * ever set here, never cleared.
     */
    public static List<IconSection> markViewSelected(List<IconSection> mSelectSections, String labelId, View currentView) {
        for (int i = 0; i < mSelectSections.size(); i++) {
            if (mSelectSections.get(i).getIconGroup().getId().equals(labelId) && mSelectSections.get(i).getItems() != null && mSelectSections.get(i).getItems().size() > 0) {

                for (int j = 0; j < mSelectSections.get(i).getItems().size(); j++) {
                    if (mSelectSections.get(i).getItems().get(j).getImageView().equals(currentView)) {
                        mSelectSections.get(i).getItems().get(j).setSelected(true);
                    }
                }

                mSelectSections.get(i).setPending(true);
            }
        }
        return mSelectSections;
    }

    /**
     * Indexes count within each section and do not record which section they came from, so they
     * can repeat: two sections whose item 0 is visible give [0, 0]. Unlike the other helpers, this
     * one throws on a section with null items.
     */
    public static List<Integer> getVisibleItemIndexes(List<IconSection> mSelectSections) {
        List<Integer> arrayList = new ArrayList<>();
        if (mSelectSections != null && mSelectSections.size() > 0) {
            for (int i = 0; i < mSelectSections.size(); i++) {
                for (int j = 0; j < mSelectSections.get(i).getItems().size(); j++) {
                    if (mSelectSections.get(i).getItems().get(j).getImageView().getVisibility() == View.VISIBLE) {
                        arrayList.add(j);
                    }
                }
            }
        }
        return arrayList;
    }


}
