/*
 * Static helpers for the app's scene screens. Most of them scan a List<IconGroup> and keep or find
 * the groups whose first icon has a given IconType, often with a matching group number. Others
 * search or set flags on IconSection items, found by group id plus a view or a description, and
 * hand back the same list they changed. A few drive views directly (the feedback image, the score
 * dialog animation, frame backgrounds), and some map an index to a drawable or a relative zip
 * path. checkDragAnswers grades placed views through isIndexMatch and
 * hasDragIconWithIdInOtherGroup, and getPointRect sizes anchors through getIntervalRatio; the only
 * state is the static savedIconGroups that setIconGroups writes.
 */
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
import com.telritra.android.enums.ItemType;
import com.telritra.android.maker.data.bean.FlyGophersSelectedDB;
import com.telritra.android.maker.data.bean.FlyGophersSelectedDatas;
import com.telritra.android.maker.widget.MakeDragImageView;
import com.telritra.android.bean.DragIconImageData;
import com.telritra.android.maker.data.bean.AnswerRouletteViewDatas;
import com.telritra.android.maker.data.bean.DragPhtotDatas;
import android.graphics.Rect;
import com.google.gson.Gson;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.DragIconData;
import com.telritra.android.maker.data.bean.FlyGopherLayoutViewsDb;
import com.telritra.android.maker.data.bean.FlyGopherPitDatas;
import com.telritra.android.maker.data.bean.XfyunAudioDatas;

/**
 * Every member is static. Most list filters build a new ArrayList, which is empty for null or
 * empty input. The mark and reset helpers edit the sections they are given and return that same
 * list, so callers may ignore the return value.
 */
public class DragAnimPaths {

    /**
     * Returns true at the first section whose isLoaded() holds, so an empty list gives false.
     * getRestSections is its complement and keeps the sections that fail this test. selectGroup
     * sets the flag and clearSelectedStyle clears it. A null list throws NullPointerException on
     * size().
     */
    public static boolean hasFlagByte(List<IconSection> selectSections) {
        for (int i = 0; i < selectSections.size(); i++) {
            if (selectSections.get(i).isLoaded()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows the answer or error image of the group's first icon in mImageView. A positive
     * paymentApproval takes getClickToSeeImAnswer() and zero or negative takes
     * getClickToSeeImError(), so 0.5 picks the answer and 0 the error. GIF files go through Glide
     * as GifDrawable so the listener can set a single loop; other files load by path. The
     * first-icon lookup sits outside the try, so an empty icon list throws to the caller.
     */
    public static void loadFeedbackImage(float paymentApproval, IconGroup iconGroup, final ImageView mImageView, PicturePickUtils picUtil, final Context mContext) {
        final File scrBuider;
        Icon mIcon = iconGroup.getIcons().get(0);
        // Only a failure while reading the source path is caught. It returns before any load
        // starts and before the click listener is cleared, so the view stays as it was.
        try {
            if (paymentApproval > 0) {

                scrBuider = new File(mIcon.getClickToSeeImAnswer().getSrcPath());
            } else {
                scrBuider = new File(mIcon.getClickToSeeImError().getSrcPath());
            }
        } catch (Exception mE) {
            return;
        }
        // Only an exact "image/gif" result from PicturePickUtils takes the GIF branch; every other
        // reported type uses the plain loader below.
        if (picUtil.getImageMimeType(scrBuider.getPath()).equals("image/gif")) {// gif
            // asGif() makes Glide decode to GifDrawable. The listener needs that type to reach the
            // frame loader and to call setLoopCount.
            RequestBuilder<GifDrawable> requestBuilder = Glide.with(mContext).asGif();
            requestBuilder.load(scrBuider.getAbsoluteFile());
            requestBuilder.listener(new RequestListener<GifDrawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                    Target<GifDrawable> target, boolean isFirstResource) {
                            // Returning false lets Glide carry on with its normal failure handling
                            // for the target instead of treating the failure as consumed.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GifDrawable resource, Object model,
                                                       Target<GifDrawable> target, DataSource dataSource,
                                                       boolean isFirstResource) {

                            // Every lookup below is by name through reflection: GifDrawable's
                            // state, GifState's frameLoader, GifFrameLoader's gifDecoder and
                            // GifDecoder's getDelay(int), as Glide names them. If any class,
                            // field or method is not found, the exception is printed and
                            // setLoopCount(1) is never reached, so the GIF keeps its own loop
                            // setting.
                            try {
                                //1、获取GifDrawable中的字段
                                Field f = GifDrawable.class.getDeclaredField("state");
                                // setAccessible(true) lets get() and invoke() work on these
                                // members even when they are not public.
                                f.setAccessible(true);
                                //2、获取frameLoader字段
                                Field f1 = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable$GifState").getDeclaredField("frameLoader");
                                f1.setAccessible(true);
                                //3、获取gifDecoder字段
                                Field f2 = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader").getDeclaredField("gifDecoder");
                                f2.setAccessible(true);
                                //4、获取解码器类
                                Class gifDecoder = Class.forName("com.bumptech.glide.gifdecoder.GifDecoder");
                                //5、获取gifDecoder对象
                                Object o = f2.get(f1.get(f.get(resource)));
                                //6、获取getDelay方法
                                Method getDelay = gifDecoder.getDeclaredMethod("getDelay", int.class);
                                getDelay.setAccessible(true);
                                //7、设置循环次数为1
                                resource.setLoopCount(1);
                                //8、轮询每帧
                                for (int i = 0; i < resource.getFrameCount(); i++) {
                                    int duration = (int) getDelay.invoke(o, i);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Returning false hands the drawable on to the ImageView target as
                            // usual, so the GIF is shown with whatever loop count was set above.
                            return false;
                        }

                    });
            // The listener is registered before into(), which starts the request. Glide's into()
            // also cancels any earlier request on the same ImageView.
            requestBuilder.into(mImageView);
        } else {  //非gif图片
            // Non-GIF images load from the path string with Glide's default decoding and no
            // listener.
            Glide.with(mContext).load(scrBuider.getPath()).into(mImageView);
        }
        // Runs right after the request is started, without waiting for the image to load. In both
        // the GIF and the plain case the view loses its click listener.
        mImageView.setOnClickListener(null);
    }

    /**
     * Shows the dialog, builds a Handler for score and feedback messages, then starts scale
     * animations on ivResultOverturn and ivResultRotate. The branch depends on whether tvQuantity
     * is still empty and on length1 and length2. Inside this method only the inline listeners post
     * a message (4663); the IconFlashAnimator classes are handed the handler and the lengths. The
     * no-argument Handler binds to the calling thread's Looper, so the caller must be on a thread
     * that has one, normally the main thread.
     */
    public static void playScoreAnimation(final BlockClickBoxesDialog builder, final AudioPlayer newInstance,
                                          final Context mContext, final TextView tvQuantity, final ImageView ivResult, final ImageView ivResultRotate,
                                          final ImageView ivResultOverturn, final ImageView ivScoreOverturn,
                                          final int length1, final int length2) {
        // Exceptions thrown while setting up are discarded. Handler messages and animation
        // callbacks run later on the looper, outside this try.
        try {
            // The dialog is shown first and closes only when message 4663 arrives. The two-stage
            // animations below post it 300 ms after their shake starts.
            builder.show();
            final Handler handler = new Handler() {

                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case 4664: // 分数加一
                            // tvQuantity must hold an integer when this message arrives, since
                            // Integer.valueOf throws on other text; "3" becomes "4". The text is
                            // read again each time, so repeated messages step the count one at a
                            // time.
                            Integer anInt = Integer.valueOf(tvQuantity.getText().toString()) + 1;
                            tvQuantity.setText(anInt + "");
                            break;
                        case 4662: // 分数减一
                            // Same as the increase case but subtracts one, with no floor: "0"
                            // becomes "-1".
                            anInt = Integer.valueOf(tvQuantity.getText().toString()) - 1;
                            tvQuantity.setText(anInt + "");
                            break;
                        case 4663: // 动画结束，关闭弹窗
                            builder.dismiss();
                            break;
                        case 4368: // 答错
                            newInstance.stop();
                            newInstance.playResource(R.raw.score_anim_voice_err, 1F, null, false);
                            ivScoreOverturn.setVisibility(View.VISIBLE);
                            ivScoreOverturn.setImageResource(R.drawable.color_score_de_im);
                            // A fresh Animation is loaded for every message, so overlapping right
                            // and wrong messages never share one instance or one listener.
                            final Animation animation3 = AnimationUtils.loadAnimation(mContext, R.anim.drag_alpha_anim);
                            ivScoreOverturn.startAnimation(animation3);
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
                            newInstance.playResource(R.raw.score_anim_voice_right, 1F, null, false);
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
            // An empty count means no score has been shown yet: the text is set to "0" and the
            // overlay hidden before animating. Both halves pick a branch the same way. length1 > 0
            // uses the listener that takes both lengths, length1 == 0 with length2 > 0 uses the
            // one taking length2 alone, and both zero use the inline two-stage chain. For example,
            // (0, 3) picks the second branch, while (-1, 0) passes the outer test but matches no
            // inner branch, so nothing is animated.
            if (TextUtils.isEmpty(tvQuantity.getText().toString())) {
                tvQuantity.setText("0");
                ivScoreOverturn.setVisibility(View.GONE);
                if (length1 != 0 || length2 != 0) {
                    if (length1 > 0) {
                        final Animation scale = AnimationUtils.loadAnimation(mContext, R.anim.drag_scale_transparent);
                        final Animation scaleMax = AnimationUtils.loadAnimation(mContext, R.anim.drag_scale_transparent_max);
                        // setFillAfter(true) on both animations keeps the views at their final
                        // scale and alpha after the run instead of snapping back to the start
                        // state.
                        scaleMax.setFillAfter(true);
                        scale.setFillAfter(true);
                        // The listener is attached to scaleMax only. scale runs on ivResultRotate
                        // alongside it without a listener, so every later step hangs off
                        // scaleMax's callbacks.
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
                    final Animation scale = AnimationUtils.loadAnimation(mContext, R.anim.drag_scale_transparent);
                    final Animation scaleMax = AnimationUtils.loadAnimation(mContext, R.anim.drag_scale_transparent_max);
                    scaleMax.setFillAfter(true);
                    scale.setFillAfter(true);
                    // Stage one makes both views visible when the scale starts. When it ends,
                    // stage two starts the …1 animation pair. When that pair ends, the result
                    // image is shown, both animated views are hidden, the count shakes and the
                    // change sound plays.
                    scaleMax.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                            ivResultOverturn.setVisibility(View.VISIBLE);
                            ivResultRotate.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Stage two loads its own …1 resources as new Animation objects rather
                            // than restarting stage one's instances.
                            final Animation scale = AnimationUtils.loadAnimation(mContext, R.anim.drag_scale_transparent1);
                            final Animation scaleMax = AnimationUtils.loadAnimation(mContext, R.anim.drag_scale_transparent_max1);
                            ivResultRotate.startAnimation(scale);
                            ivResultOverturn.startAnimation(scaleMax);
                            // The listener is set just after startAnimation. It still receives
                            // start and end, because a view animation only begins on the next
                            // drawing pass.
                            scaleMax.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    ivResult.setVisibility(View.VISIBLE);
                                    ivResultRotate.setVisibility(View.GONE);
                                    ivResultOverturn.setVisibility(View.GONE);
                                    // Shakes tvQuantity sideways. CycleInterpolator(2) turns time
                                    // t into sin(4πt), which scales the 0..12 range into an offset
                                    // of 12·sin(4πt) px. That gives +12 at t = 1/8, -12 at t = 3/8
                                    // and 0 again at the end, so the text returns to where it
                                    // began.
                                    ObjectAnimator mAnimator = ObjectAnimator.ofFloat(tvQuantity, View.TRANSLATION_X.getName(),
                                            new float[]{0.0F, 12.0F});
                                        /* 动画时长 */
                                    mAnimator.setDuration(300L);
                                        /* 正弦曲线，摇摆的周期为2 */
                                    mAnimator.setInterpolator(new CycleInterpolator(2.0F));
                                    mAnimator.start();
                                    newInstance.stop();
                                    newInstance.playResource(R.raw.score_anim_voice_change, 1F, null, false);
                                    // The 300 ms delay equals the shake's duration, so the dialog
                                    // is dismissed just as the shake ends.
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
                // The count already holds a value, so it is kept. The branches mirror the empty
                // case but use the …C and …D listeners, and they make both views visible right
                // after starting instead of in onAnimationStart.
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
                        // Visibility is set after startAnimation. Because the animation only runs
                        // on the next draw, both views are already visible for its first frame.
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
                    // Same two-stage chain as in the empty-count case; only the visibility calls
                    // placed after startAnimation differ.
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
                                    newInstance.playResource(R.raw.score_anim_voice_change, 1F, null, false);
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
     * Keeps, in their original order, the sections whose isLoaded() is false. The same section
     * objects are returned, not copies, and an empty input gives an empty list.
     */
    public static List<IconSection> getRestSections(List<IconSection> selectSections) {
        List<IconSection> sections = new ArrayList<>();
        for (int i = 0; i < selectSections.size(); i++) {
            if (!selectSections.get(i).isLoaded()) {
                sections.add(selectSections.get(i));
            }
        }
        return sections;
    }

    /**
     * Only a group's first icon decides. Groups with a null or empty icon list are skipped rather
     * than throwing. If the first icons are roulette, check, roulette, the first and third groups
     * are kept.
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

    /**
     * Same rule as getRouletteGroups but for ArouseDrawAreaIcon; findArouseDrawAreaGroup returns
     * just the first such group.
     */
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
     * Keeps groups whose first icon is any of the ten AttributeScreenshot types A to J. Every
     * clause repeats the null and empty guard, so groups without icons are skipped.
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
     * Counts how many distinct AttributeScreenshot types, A to J, appear as a first icon, not how
     * many groups carry them, so the result runs from 0 to 10. First icons A, A, C and a check
     * icon give 2. getNextIndex adds one to this count.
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
        // Each flag adds at most one, which is why several groups of the same type count only
        // once.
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
     * Picks at random one index into the first section's items, among those whose position is
     * above 0; positions 0, 2, 0, 1 give candidates 1 and 3. Only section 0 is read. An empty
     * section list throws IndexOutOfBoundsException, and with no positive position the list stays
     * empty and nextInt(0) throws IllegalArgumentException.
     */
    public static int pickRandomPositiveIndex(List<IconSection> itemsInGroup) {
        List<Integer> io = new ArrayList<>();
        for (int i = 0; i < itemsInGroup.get(0).getItems().size(); i++) {
            if (itemsInGroup.get(0).getItems().get(i).getPosition() > 0) {
                io.add(i);
            }
        }

        // A new Random is created on each call. getPositiveIndices builds the same candidate list
        // but returns it without choosing.
        return io.get(new Random().nextInt(io.size()));
    }

    /**
     * The Q, R and N methods differ only in the flag tested: isDragging, isSelected and isChecked.
     * Each scans the sections whose group id equals labelId and that have items, and returns true
     * at the first item whose image view equals currentView with that flag set. Group ids must be
     * non-null, since equals is called on them.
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
     * Tests isSelected, the flag that markViewSelected sets and hasRightViewInGroup also reads.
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
     * Tests isChecked, the flag that selectMatchingItem sets and clearSelectedStyle clears.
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
     * Sets selected on each item of a matching section whose view equals currentView, then marks
     * that section pending even when no view matched. Sections with null or empty items are left
     * alone. Returns the list it was given.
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
     * Collects each visible item's index within its own section, so indexes from different
     * sections can repeat: two sections each showing item 0 give [0, 0]. Every section must have a
     * non-null item list.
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
    /**
     * Hides every view whose tag string equals tag, cancelling its running view animation with
     * clearAnimation() first. Every view needs a non-null tag, since toString() is called on it.
     */
    public static void hideViewsByTag(String tag, List<View> gopherImages){
        if(gopherImages!=null && gopherImages.size()>0){
            for (int i=0; i < gopherImages.size(); i++){
                if(tag.equals(gopherImages.get(i).getTag().toString())){
                    View hideView = gopherImages.get(i);
                    hideView.clearAnimation();
                    hideView.setVisibility(View.GONE);
                }
            }
        }
    }
    /**
     * With animation false nothing is done, not even showing the views. Each view whose tag
     * matches gets its own Animation loaded from set_bar_gopher_anim, with timeDuration in
     * milliseconds replacing the resource's duration. The view is shown, animated, and set GONE
     * when the animation ends.
     */
    public static void animateViewsByTag(final String tag, List<View> gopherImages, boolean animation, Context context, int timeDuration){
        if(animation && gopherImages!=null && gopherImages.size()>0){
            for (int i=0; i < gopherImages.size(); i++){
                if(tag.equals(gopherImages.get(i).getTag().toString())){
                   final View viewToAnim = gopherImages.get(i);
                   Animation animation2 = AnimationUtils.loadAnimation(context, R.anim.set_bar_gopher_anim);
                    animation2.setDuration(timeDuration);
                    // Each matching view gets its own listener that captures viewToAnim, so the
                    // end callback hides exactly the view that finished.
                    animation2.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            viewToAnim.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    viewToAnim.setVisibility(View.VISIBLE);
                    viewToAnim.startAnimation(animation2);
                }
            }
        }
    }
    /**
     * Returns a boxed Boolean that is never null. It stops at the first group whose first icon is
     * DragClickErrorIcon.
     */
    public static Boolean hasDragClickErrorIcon(List<IconGroup> iconGroups){
        boolean hasError = false;
        if(iconGroups!=null && iconGroups.size()>0){
            for (int i=0; i < iconGroups.size(); i++){
                if(iconGroups.get(i).getIcons()!=null && iconGroups.get(i).getIcons().size()> 0
                        && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DragClickErrorIcon)){
                    hasError=true;
                    break;
                }
            }
        }
        return hasError;
    }
    /**
     * Keeps groups whose first icon is BonusPointsIcon. The filters through
     * filterHamsterSubmitPianoIcons share this shape and differ only in the IconType compared.
     */
    public static List<IconGroup> filterBonusPointsIcons(List<IconGroup> iconGroups){
        List<IconGroup> filteredGroups = new ArrayList<>();
        if(iconGroups!=null && iconGroups.size()>0){
            for (int i=0; i < iconGroups.size(); i++){
                if(iconGroups.get(i).getIcons()!=null && iconGroups.get(i).getIcons().size()> 0
                        && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.BonusPointsIcon)){
                    filteredGroups.add(iconGroups.get(i));
                }
            }
        }
        return filteredGroups;
    }
    public static List<IconGroup> filterCancelIcons(List<IconGroup> iconGroups){
        List<IconGroup> filteredGroups = new ArrayList<>();
        if(iconGroups!=null && iconGroups.size()>0){
            for (int i=0; i < iconGroups.size(); i++){
                if(iconGroups.get(i).getIcons()!=null && iconGroups.get(i).getIcons().size()> 0
                        && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.CancelIcon)){
                    filteredGroups.add(iconGroups.get(i));
                }
            }
        }
        return filteredGroups;
    }
    public static List<IconGroup> filterHamsterCancelPianoIcons(List<IconGroup> iconGroups){
        List<IconGroup> filteredGroups = new ArrayList<>();
        if(iconGroups!=null && iconGroups.size()>0){
            for (int i=0; i < iconGroups.size(); i++){
                if(iconGroups.get(i).getIcons()!=null && iconGroups.get(i).getIcons().size()> 0
                        && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.HamsterCancelPianoIcon)){
                    filteredGroups.add(iconGroups.get(i));
                }
            }
        }

        return filteredGroups;
    }
    public static List<IconGroup> filterHamsterPianoIcons(List<IconGroup> iconGroups){
        List<IconGroup> filteredGroups = new ArrayList<>();
        if(iconGroups!=null && iconGroups.size()>0){
            for (int i=0; i < iconGroups.size(); i++){
                if(iconGroups.get(i).getIcons()!=null && iconGroups.get(i).getIcons().size()> 0
                        && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.HamsterPianoIcon)){
                    filteredGroups.add(iconGroups.get(i));
                }
            }
        }

        return filteredGroups;
    }
    public static List<IconGroup> filterHamsterSubmitPianoIcons(List<IconGroup> iconGroups){
        List<IconGroup> filteredGroups = new ArrayList<>();
        if(iconGroups!=null && iconGroups.size()>0){
            for (int i=0; i < iconGroups.size(); i++){
                if(iconGroups.get(i).getIcons()!=null && iconGroups.get(i).getIcons().size()> 0
                        && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.HamsterSubmitPianoIcon)){
                    filteredGroups.add(iconGroups.get(i));
                }
            }
        }
        return filteredGroups;
    }
    //检查笼子的视图跟它的物品底片的id是否相同
    public static boolean isDragPitMatching(List<IconGroup> iconGroups, MakeDragImageView imageViewTemp){
        // Finds the group type of the thing this view shows and of the pit it sits in, and returns
        // true when they agree. Thing groups are DragThingIcon groups whose first-icon id equals
        // the view's tag; pit groups are DragIcon groups whose id equals getPitId(). Every group
        // needs at least one icon. getPitId() must be non-null whenever pit groups exist.
        boolean isTrue = false;
        List<IconGroup>  dragPitIconGroups = new ArrayList<>();
        List<IconGroup>  dragThingIconGroups = new ArrayList<>();
        if(iconGroups!=null && iconGroups.size()>0){
            for (int i=0; i < iconGroups.size(); i++){
                if(iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DragIcon)){
                    dragPitIconGroups.add(iconGroups.get(i));
                }
                if(iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DragThingIcon)){
                    dragThingIconGroups.add(iconGroups.get(i));
                }
            }
        }
        // With these defaults a missing thing (0) and a missing pit (-1) do not compare equal,
        // although a missing thing does match a pit of group type 0.
        int pitId = 0;
        //view的tag对应物品底片Icon中的id
        if(dragThingIconGroups.size()> 0){
            for(int k=0; k < dragThingIconGroups.size(); k++){
                if(dragThingIconGroups.get(k).getIcons().get(0).getId().equals(imageViewTemp.getTag().toString())){
                    // If several thing groups share the id, the last one read wins; the pit loop
                    // below works the same way.
                    pitId = dragThingIconGroups.get(k).getIcons().get(0).getGroupIconType();
                }
            }
        }
        int matchId = -1;
        //view的PitId对应笼子Icon中的id
        if(dragPitIconGroups.size() > 0){
            for(int j=0; j < dragPitIconGroups.size(); j++){
                if(dragPitIconGroups.get(j).getIcons().get(0).getId().equals(imageViewTemp.getPitId().toString())){
                    matchId = dragPitIconGroups.get(j).getIcons().get(0).getGroupIconType();

                }
            }
        }
        // A thing of group type 3 in a pit of group type 3 gives true; in a pit of type 4 it gives
        // false.
        if(pitId == matchId){
            isTrue = true;
        }
        return isTrue;
    }
    /*点题的场景  */
    public static List<IconGroup> filterDragClickIconsByGroup(List<IconGroup> iconGroups, int index){
        // && binds tighter than ||, so the test reads as (right icon and group == index) or (error
        // icon and group == index). Both kinds of icon for that click group are kept. With index
        // 2, a DragClickRightIcon and a DragClickErrorIcon of group 2 are kept and nothing from
        // group 1.
        List<IconGroup> filteredGroups = new ArrayList<IconGroup>();
        if(iconGroups!=null && iconGroups.size()>0){
            for (int i=0; i < iconGroups.size(); i++){
                if(iconGroups.get(i).getIcons()!=null && iconGroups.get(i).getIcons().size()> 0
                        && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DragClickRightIcon)
                        &&  iconGroups.get(i).getIcons().get(0).getDragClickIconGroup() == index
                        ||
                        iconGroups.get(i).getIcons()!=null && iconGroups.get(i).getIcons().size()> 0
                        && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DragClickErrorIcon)
                        &&  iconGroups.get(i).getIcons().get(0).getDragClickIconGroup() == index
                        ){
                    filteredGroups.add(iconGroups.get(i));
                }
            }
        }
        return filteredGroups;
    }
    public static List<IconGroup> filterClickGraphFeedbackIcons(List<IconGroup> iconGroups){
        List<IconGroup> filteredGroups = new ArrayList<IconGroup>();
        if(iconGroups!=null && iconGroups.size()>0){
            for (int i=0; i < iconGroups.size(); i++){
                if(iconGroups.get(i).getIcons()!=null && iconGroups.get(i).getIcons().size()> 0
                        && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.ClickGraphFeedbackIcon)){
                    filteredGroups.add(iconGroups.get(i));
                }
            }
        }
        return filteredGroups;
    }

    public static int getNextIndex(List<IconGroup> iconGroups) {
        // One more than the number of distinct screenshot types present: types A and B give 3, and
        // a list with none gives 1.
        int dialogImageIndex = countScreenshotTypes(iconGroups);
        dialogImageIndex = dialogImageIndex + 1;
        return dialogImageIndex;
    }
    /*拼接所选的描述，判断是否与某一组答案拼接后的结果相同*/
    public static boolean matchesConcatenatedAnswer(List<ArrayList> answerItem,
                                                  List<String> gophersSelectedDescriptions) {
        // Joins the selected descriptions in order, joins each answer list's elements in order,
        // and returns true when the joined selection equals any joined answer. Only the order and
        // the text matter, not where the pieces split: selection ["ca", "t"] matches answer ["c",
        // "at"], since both give "cat". A null or empty selection returns false, even against an
        // empty answer.
        List<String> onlydescriptions = new ArrayList<>();
        String descriptionsStr = "";
        if(gophersSelectedDescriptions!=null && gophersSelectedDescriptions.size()> 0){
            for(int i = 0; i < gophersSelectedDescriptions.size(); i++){
                descriptionsStr += gophersSelectedDescriptions.get(i);
            }
        }
        if(answerItem!=null && answerItem.size()>0){
            for(int i = 0; i < answerItem.size(); i++){
                String everydescriptionsStr = "";
                // The answer string is added only when j reaches the last element, so an empty
                // answer list contributes nothing. Elements are raw objects joined through string
                // conversion.
                for(int j = 0; j < answerItem.get(i).size(); j++){
                    everydescriptionsStr += answerItem.get(i).get(j);
                    if(j == answerItem.get(i).size()-1){
                        onlydescriptions.add(everydescriptionsStr);
                    }
                }
            }
        }
        boolean resultFlag = false;
        if(onlydescriptions.size()>0 && descriptionsStr!=null && descriptionsStr.length() > 0){
            for(int i=0; i < onlydescriptions.size(); i++){
                if(onlydescriptions.get(i).equals(descriptionsStr)){
                    resultFlag = true;
                    break;
                }
            }
        }
        return resultFlag;

    }
    /**
     * Looks for the entry whose non-empty uuid equals the record's uuid and whose ASR record has
     * the same whichGroup and groupIndex. If that entry's ASR record is null, the exception ends
     * the search with false, so later entries with the same uuid are not checked.
     */
    public static boolean hasMatchingFlyAsrSelection(List<FlyGophersSelectedDatas> flyGophersSelectedDatas, FlyGophersSelectedDB flyGophersDb) {
        boolean selectedAlready = false;
        if(flyGophersSelectedDatas!=null && flyGophersSelectedDatas.size()>0){
            for(int i=0; i < flyGophersSelectedDatas.size(); i++){
                if(flyGophersSelectedDatas.get(i).getUuid()!=null && flyGophersSelectedDatas.get(i).getUuid().length()>0 && flyGophersSelectedDatas.get(i).getUuid().equals(flyGophersDb.getUuid())){
                    try {
                        if(flyGophersSelectedDatas.get(i).getFlyAsrGophersSelectedDB().getWhichGroup()==flyGophersDb.getWhichGroup() && flyGophersSelectedDatas.get(i).getFlyAsrGophersSelectedDB().getGroupIndex()==flyGophersDb.getGroupIndex()){
                            selectedAlready = true;
                            break;
                        }
                    }catch (Exception e){
                        selectedAlready  = false;
                        break;
                    }
                }
            }
        }
        return selectedAlready;
    }
    /**
     * Same as hasMatchingFlyAsrSelection but compares the plain record from
     * getFlyGophersSelectedDB(), with the same stop on an exception.
     */
    public static boolean hasMatchingFlyGophersSelection(List<FlyGophersSelectedDatas> flyGophersSelectedDatas, FlyGophersSelectedDB flyGophersDb) {
        boolean selectedAlready = false;
        if(flyGophersSelectedDatas!=null && flyGophersSelectedDatas.size()>0){
            for(int i=0; i < flyGophersSelectedDatas.size(); i++){
                if(flyGophersSelectedDatas.get(i).getUuid()!=null && flyGophersSelectedDatas.get(i).getUuid().length()>0 && flyGophersSelectedDatas.get(i).getUuid().equals(flyGophersDb.getUuid())){
                    try {
                        if(flyGophersSelectedDatas.get(i).getFlyGophersSelectedDB().getWhichGroup()==flyGophersDb.getWhichGroup() && flyGophersSelectedDatas.get(i).getFlyGophersSelectedDB().getGroupIndex()==flyGophersDb.getGroupIndex()){
                            selectedAlready = true;
                            break;
                        }
                    }catch (Exception e){
                        selectedAlready  = false;
                        break;
                    }
                }
            }
        }
        return selectedAlready;
    }
    /**
     * Returns the first group whose first icon has the given type and group number, or null;
     * filterIconsByTypeAndGroup returns all of them. With two HamsterPianoIcon groups of number 0,
     * this returns the first and that method returns both.
     */
    public static IconGroup findFirstIconGroup(List<IconGroup> iconGroups, IconType iconType,  int index){
        IconGroup iconGroup = null;
        if(iconGroups!=null && iconGroups.size()> 0){
            for(int i=0; i < iconGroups.size(); i++){
                if(iconGroups.get(i).getIcons()!=null && iconGroups.get(i).getIcons().size()> 0){
                    if(iconGroups.get(i).getIcons().get(0).getIconType().equals(iconType) && iconGroups.get(i).getIcons().get(0).getGroupIconType() == index){
                        return iconGroups.get(i);
                    }
                }
            }
        }
        return  iconGroup;
    }
    public static List<IconGroup> filterIconsByTypeAndGroup(List<IconGroup> iconGroups, IconType iconType, int index) {
        List<IconGroup> filteredIcons = new ArrayList<IconGroup>();
        if(iconGroups!=null && iconGroups.size()> 0){
            for(int i=0; i < iconGroups.size(); i++){
                if(iconGroups.get(i).getIcons()!=null && iconGroups.get(i).getIcons().size()> 0){
                    if(iconGroups.get(i).getIcons().get(0).getIconType().equals(iconType) && iconGroups.get(i).getIcons().get(0).getGroupIconType() == index){
                        filteredIcons.add(iconGroups.get(i));
                    }
                }
            }
        }
        return  filteredIcons;
    }
    /**
     * Drops groups whose item type is one of eight child-scene types, then drops groups whose
     * first icon type is in the long exclusion list; the rest keep their order. The list must be
     * non-null. Each group needs a non-null item type, and at least one icon once it passes the
     * item-type test.
     */
    public static List<IconGroup> filterUnclassifiedIconGroups(List<IconGroup> iconGroups) {
        List<IconGroup> filteredGroups = new ArrayList<IconGroup>();
        for (IconGroup iconGroup : iconGroups) {
            //过滤掉子场景的图片
            if(iconGroup.getItemType().equals(ItemType.DragChildScene) || iconGroup.getItemType().equals(ItemType.ASRChildScene) || iconGroup.getItemType().equals(ItemType.ClickChildScene) || iconGroup.getItemType().equals(ItemType.UploadChildScene) || iconGroup.getItemType().equals(ItemType.DrawChildScene) || iconGroup.getItemType().equals(ItemType.TypingChildScene)|| iconGroup.getItemType().equals(ItemType.BalanceChildScene) || iconGroup.getItemType().equals(ItemType.HamsterChildScene)){
                continue;
            }
            IconType iconType = iconGroup.getIcons().get(0).getIconType();
            if(!iconType.equals(IconType.ImageResponseIcon) && !iconType.equals(IconType.RightIcon)
                    && !iconType.equals(IconType.ErrorIcon) && !iconType.equals(IconType.CheckIcon)&& !iconType.equals(IconType.DragClickErrorIcon)&& !iconType.equals(IconType.DragClickRightIcon)
                    && !iconType.equals(IconType.Mp3Icon) && !iconType.equals(IconType.DragTypingIcon)&& !iconType.equals(IconType.PhotoIcon)&& !iconType.equals(IconType.TipsIcon)&& !iconType.equals(IconType.ClickToSee) && !iconType.equals(IconType.DragASRIcon) && !iconType.equals(IconType.AsrContentIcon) && !iconType.equals(IconType.DragAnimationIcon) && !iconType.equals(IconType.DragThingIcon) && !iconType.equals(IconType.DragIcon) && !iconType.equals(IconType.AlipayPaymentIcon) && !iconType.equals(IconType.WebViewImageIcon) && !iconType.equals(IconType.LineTypeIcon) && !iconType.equals(IconType.OverallSituationIcon) && !iconType.equals(IconType.ErrorImageResponseIcon)
                    && !iconType.equals(IconType.GopherPit) && !iconType.equals(IconType.Gopher) && !iconType.equals(IconType.CancelIcon) && !iconType.equals(IconType.OkIcon) && !iconType.equals(IconType.AttributeScreenshotA)  &&!iconType.equals(IconType.AttributeScreenshotB) && !iconType.equals(IconType.AttributeScreenshotC) && !iconType.equals(IconType.AttributeScreenshotD) && !iconType.equals(IconType.AttributeScreenshotE) && !iconType.equals(IconType.AttributeScreenshotF) && !iconType.equals(IconType.AttributeScreenshotG) && !iconType.equals(IconType.AttributeScreenshotH) && !iconType.equals(IconType.AttributeScreenshotI) && !iconType.equals(IconType.AttributeScreenshotJ)&& !iconType.equals(IconType.TypingIcon)){
                filteredGroups.add(iconGroup);
            }
        }
        return filteredGroups;
    }
    /**
     * Keeps only the DragClickRightIcon groups of the given click group;
     * filterDragClickIconsByGroup also keeps the error icons.
     */
    public static List<IconGroup> filterDragClickRightIconsByGroup(List<IconGroup> iconGroups, int index) {
        List<IconGroup> filteredGroups = new ArrayList<IconGroup>();
        if(iconGroups!=null && iconGroups.size()> 0){
            for(int i = 0; i < iconGroups.size(); i++){
                if(iconGroups.get(i).getIcons()!=null && iconGroups.get(i).getIcons().size()> 0
                        && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DragClickRightIcon)
                        &&  iconGroups.get(i).getIcons().get(0).getDragClickIconGroup() == index){
                    filteredGroups.add(iconGroups.get(i));
                }
            }
        }
        return filteredGroups;
    }
    /**
     * Returns true when tag is the first-icon id of a DragIcon group whose group number differs
     * from indexOfHamsterCageViews. checkDragAnswers passes an answer's pit id together with 5 or
     * 6, so a pit from another group turns the answer wrong. Every group needs at least one icon.
     */
    public static boolean hasDragIconWithIdInOtherGroup(String tag, List<IconGroup> iconGroups, int indexOfHamsterCageViews) {
        boolean hasDrag = false;
        List<IconGroup>  dragIconGroups = new ArrayList<>();
        if(iconGroups!=null && iconGroups.size()>0){
            for(int i=0; i < iconGroups.size(); i++){
                if(iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DragIcon)
                        && iconGroups.get(i).getIcons().get(0).getGroupIconType() != indexOfHamsterCageViews){
                    dragIconGroups.add(iconGroups.get(i));
                }
            }
        }
        if(dragIconGroups.size() > 0){
            for(int k=0; k < dragIconGroups.size(); k++){
                if(dragIconGroups.get(k).getIcons().get(0).getId().equals(tag)){
                    hasDrag = true;
                }
            }
        }
        return hasDrag;
    }
    /**
     * Returns the first ClickSubmitIcon group whose click group equals dragClickGroup, or null
     * when there is none.
     */
    public static IconGroup findClickSubmitIcon(List<IconGroup> iconGroups, int dragClickGroup) {
        IconGroup returnIconGroup = null;
        if(iconGroups!=null && iconGroups.size()> 0){
            for(int i=0; i < iconGroups.size(); i++){
                if(iconGroups.get(i).getIcons()!=null && iconGroups.get(i).getIcons().size()> 0
                        && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.ClickSubmitIcon)
                        &&  iconGroups.get(i).getIcons().get(0).getDragClickIconGroup() == dragClickGroup){
                   returnIconGroup = iconGroups.get(i);
                    break;
                }
            }
        }
        return returnIconGroup;
    }
    /**
     * Joins with no separator the group ids, not the icon ids, of the DragClickErrorIcon groups in
     * the given click group. Groups "a1" and "b2" give "a1b2", and no match gives "".
     */
    public static String concatErrorIconIds(List<IconGroup> iconGroups, int dragClickGroup) {
        String errorIconIds = "";
        if(iconGroups!=null && iconGroups.size()> 0){
            for(int i = 0; i < iconGroups.size(); i++){
                if(iconGroups.get(i).getIcons()!=null && iconGroups.get(i).getIcons().size()> 0
                        && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DragClickErrorIcon)
                        &&  dragClickGroup ==  iconGroups.get(i).getIcons().get(0).getDragClickIconGroup()){
                    errorIconIds += iconGroups.get(i).getId();
                }
            }
        }
        return errorIconIds;
    }
    /**
     * True when any item of any section is selected. break leaves only the inner loop, so the
     * remaining sections are still scanned without changing the result. Every section needs a
     * non-null item list.
     */
    public static boolean hasAnyRightItem(List<IconSection> itemHolders) {
        boolean isNotBlank = false;
        for(int i=0; i < itemHolders.size(); i++){
            for(int j = 0; j < itemHolders.get(i).getItems().size(); j++){
                if(itemHolders.get(i).getItems().get(j).isSelected()){
                    isNotBlank = true;
                    break;
                }
            }
        }
        return isNotBlank;
    }
    /**
     * An item counts only when its description equals tag and it is both focused and locked, the
     * flags set by enableMatchingItem and markMatchingItem. Descriptions must be non-null.
     */
    public static boolean hasRightItem(List<IconSection> itemHolders, String selectedGroupId, String tag) {
        boolean picIsTrue = false;
        for(int i=0; i < itemHolders.size(); i++){
            if(itemHolders.get(i).getIconGroup().getId().equals(selectedGroupId)){
                for(int j = 0; j < itemHolders.get(i).getItems().size(); j++){
                    if(itemHolders.get(i).getItems().get(j).getDescription().equals(tag)
                            && itemHolders.get(i).getItems().get(j).isFocused() && itemHolders.get(i).getItems().get(j).isLocked()){
                        picIsTrue = true;
                        break;
                    }
                }
            }
        }
        return picIsTrue;
    }
    /**
     * Same test as hasViewFlaggedR, kept in a flag variable; sections with null or empty items are
     * skipped.
     */
    public static boolean hasRightViewInGroup(List<IconSection> itemHolders, String selectedGroupId, View addedView) {
            boolean isRight = false;
             for(int i=0; i < itemHolders.size(); i++){
                 if(itemHolders.get(i).getIconGroup().getId().equals(selectedGroupId)
                && itemHolders.get(i).getItems()!=null && itemHolders.get(i).getItems().size() >0){
                     for(int j = 0; j < itemHolders.get(i).getItems().size(); j++){
                        if(itemHolders.get(i).getItems().get(j).getImageView().equals(addedView)
                        && itemHolders.get(i).getItems().get(j).isSelected()){
                            isRight = true;
                            break;
                        }
                     }
                 }
            }
            return  isRight;
    }
    /**
     * The item holding removeView must be both dragging and checked; either flag alone gives
     * false.
     */
    public static boolean hasActiveViewInGroup(List<IconSection> itemHolders, String selectedGroupId, View removeView) {
        boolean isActive = false;
        for(int i=0; i < itemHolders.size(); i++){
            if(itemHolders.get(i).getIconGroup().getId().equals(selectedGroupId)
                    && itemHolders.get(i).getItems()!=null && itemHolders.get(i).getItems().size() >0){
                for(int j = 0; j < itemHolders.get(i).getItems().size(); j++){
                    if(itemHolders.get(i).getItems().get(j).getImageView().equals(removeView)
                            && itemHolders.get(i).getItems().get(j).isDragging() && itemHolders.get(i).getItems().get(j).isChecked()){
                        isActive = true;
                        break;
                    }
                }
            }
        }
        return  isActive;
    }
    /**
     * Matches by description instead of by view and needs only the dragging flag, the one
     * activateMatchingItem sets.
     */
    public static boolean hasQualifiedItem(List<IconSection> itemHolders, String selectedGroupId, String tag) {
        boolean isDragging = false;
        for(int i=0; i < itemHolders.size(); i++){
            if(itemHolders.get(i).getIconGroup().getId().equals(selectedGroupId)){
                for(int j = 0; j < itemHolders.get(i).getItems().size(); j++){
                    if(itemHolders.get(i).getItems().get(j).getDescription().equals(tag) && itemHolders.get(i).getItems().get(j).isDragging()){
                        isDragging = true;
                        break;
                    }
                }
            }
        }
        return  isDragging;
    }
    /**
     * Like hasQualifiedItem, but the item must also be checked.
     */
    public static boolean hasCompletedItem(List<IconSection> itemHolders, String selectedGroupId, String tag) {
        boolean isDragging = false;
        for(int i=0; i < itemHolders.size(); i++){
            if(itemHolders.get(i).getIconGroup().getId().equals(selectedGroupId)){
                for(int j = 0; j < itemHolders.get(i).getItems().size(); j++){
                    if(itemHolders.get(i).getItems().get(j).getDescription().equals(tag)
                            && itemHolders.get(i).getItems().get(j).isDragging() && itemHolders.get(i).getItems().get(j).isChecked()){
                        isDragging = true;
                        break;
                    }
                }
            }
        }
        return  isDragging;
    }
    /**
     * Keeps, in order, the ids that equal no excluded group's id. Duplicates in targetGroupIds are
     * kept, and both lists must be non-null. Ids [x, y, x] with group x excluded give [y].
     */
    public static List<String> excludeIconGroupIds(List<String> targetGroupIds,
                                                    List<IconGroup> excludeGroups) {
        List<String> includeGroupIds = new ArrayList<>();
        for (int i = 0; i < targetGroupIds.size(); i++) {
            boolean isExcluded = false;
            for (int j = 0; j < excludeGroups.size(); j++) {
                if (targetGroupIds.get(i).equals(excludeGroups.get(j).getId())) {
                    isExcluded = true;
                }
            }
            if (!isExcluded) {
                includeGroupIds.add(targetGroupIds.get(i));
            }
        }
        return includeGroupIds;
    }
    /**
     * The parameters are not in alphabetical order (a to g, then o to t, then h to n, then u to
     * z), but each view gets the letter of its own name, so the mapping holds. The keyboard
     * picture switches along with the case.
     */
    public static void setKeyboardLetters(TextView a, TextView b, TextView c,
                                   TextView d, TextView e, TextView f,
                                   TextView g, TextView o, TextView p,
                                   TextView q, TextView r, TextView s,
                                   TextView t, TextView h, TextView i,
                                   TextView j, TextView k, TextView l,
                                   TextView m, TextView n, TextView u,
                                   TextView v, TextView w, TextView x,
                                   TextView y, TextView z, boolean isUpperCase, ImageView keyboardPicIV) {
        if(isUpperCase){
            keyboardPicIV.setImageResource(R.drawable.keyboard_letters_im2);
            a.setText("A"); b.setText("B"); c.setText("C");d.setText("D");e.setText("E");f.setText("F");g.setText("G");o.setText("O");p.setText("P");q.setText("Q");r.setText("R");s.setText("S");t.setText("T");
            h.setText("H"); i.setText("I"); j.setText("J");k.setText("K"); l.setText("L");m.setText("M");n.setText("N");u.setText("U");v.setText("V");w.setText("W");x.setText("X");y.setText("Y");z.setText("Z");
        }else{
            keyboardPicIV.setImageResource(R.drawable.keyboard_letters_im1);
            a.setText("a"); b.setText("b"); c.setText("c");d.setText("d");e.setText("e");f.setText("f");g.setText("g");o.setText("o");p.setText("p");q.setText("q");r.setText("r");s.setText("s");t.setText("t");
            h.setText("h"); i.setText("i"); j.setText("j");k.setText("k"); l.setText("l");m.setText("m");n.setText("n");u.setText("u");v.setText("v");w.setText("w");x.setText("x");y.setText("y");z.setText("z");
        }
    }

    /**
     * Keeps the image entries whose tag id equals the first-icon id of a DragThingIcon group of
     * the mapped group type. An entry matching two such groups is added twice.
     */
    public static List<DragIconImageData>  getDragThingImagesByType(List<DragIconImageData> dragThingImagesData,List<IconGroup> iconGroups,int type){
        // page types 15..19 map to group icon types 7..11; other types are used unchanged
        int baseType=type;
        List<IconGroup> iconGroupList=new ArrayList<IconGroup>();
        if(type==0){
            baseType=0;
        }else if(type==1){
            baseType=1;
        }else if(type==2){
            baseType=2;
        }else if(type==3){
            baseType=3;
        }else if(type==4){
            baseType=4;
        }else if(type==15){
            baseType=7;
        }else if(type==16){
            baseType=8;
        }else if(type==17){
            baseType=9;
        }else if(type==18){
            baseType=10;
        }else if(type==19){
            baseType=11;
        }

        if(iconGroups!=null&&iconGroups.size()>0) {
            for (int i = 0; i < iconGroups.size(); i++) {
                if(iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DragThingIcon)
                        &&iconGroups.get(i).getIcons().get(0).getGroupIconType()==baseType){
                    iconGroupList.add(iconGroups.get(i));
                }
            }
        }

        List<DragIconImageData> dragIconImageDatas=new ArrayList<DragIconImageData>();
        for (int i = 0; i <dragThingImagesData.size() ; i++) {
            for (int j = 0; j <iconGroupList.size(); j++) {
                // Each image entry's tag id must be non-null, since equals is called on it.
                if(dragThingImagesData.get(i).getTagId().equals(iconGroupList.get(j).getIcons().get(0).getId())){
                    dragIconImageDatas.add(dragThingImagesData.get(i));
                }
            }
        }

        return dragIconImageDatas;
    }

    /**
     * Keeps PianoGraphFeedbackIcon groups; groups with null or empty icon lists are skipped.
     */
    public static List<IconGroup> getPianoGraphFeedbackGroups(List<IconGroup> iconGroups){
        List<IconGroup> iconGroupList=new ArrayList<IconGroup>();
        if(iconGroups!=null&&iconGroups.size()>0){
            for (int i = 0; i <iconGroups.size() ; i++) {
                if(iconGroups.get(i).getIcons()!=null&&iconGroups.get(i).getIcons().size()>0){
                    if(iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.PianoGraphFeedbackIcon)){
                        iconGroupList.add(iconGroups.get(i));
                    }
                }
            }
        }
        return iconGroupList;
    }

    /**
     * With isBlockShow false nothing changes; this method never hides a block view.
     */
    public static void setBlockViewsVisible(List<AnswerRouletteViewDatas> blockViews,boolean isBlockShow){
        if(blockViews!=null&&blockViews.size()>0){
            for (int i = 0; i <blockViews.size() ; i++) {
                if(isBlockShow){
                    blockViews.get(i).getBlockView().setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Returns null, not an empty list, for null or empty input. Otherwise it returns a new list
     * without null entries and without entries whose path is null or empty.
     */
    public static List<DragPhtotDatas> filterValidPhotos(List<DragPhtotDatas> allPhotoList){
        if(allPhotoList!=null&&allPhotoList.size()>0){
            List<DragPhtotDatas> vaildPhotoList=new ArrayList<DragPhtotDatas>();
            for (int i = 0; i <allPhotoList.size() ; i++) {
                DragPhtotDatas dragPhtotDatas=allPhotoList.get(i);
                if(dragPhtotDatas==null){
                    continue;
                }

                if(dragPhtotDatas.getPath()!=null&&dragPhtotDatas.getPath().length()>0){
                    vaildPhotoList.add(dragPhtotDatas);
                }
            }
            return vaildPhotoList;
        }

        return null;
    }

    /**
     * Returns the first PianoSubmitIcon group whose click group equals iconGroopId, or null.
     * getPianoSubmitGroups returns every such group regardless of click group.
     */
    public static IconGroup findPianoSubmitGroup(List<IconGroup> iconGroups,int iconGroopId){
        if(iconGroups!=null&&iconGroups.size()>0){
            for (int i = 0; i <iconGroups.size() ; i++) {
                if(iconGroups.get(i).getIcons()!=null&&iconGroups.get(i).getIcons().size()>0){
                    if(iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.PianoSubmitIcon)
                            &&iconGroopId==iconGroups.get(i).getIcons().get(0).getDragClickIconGroup()){
                        return iconGroups.get(i);
                    }
                }
            }
        }

        return null;
    }

    /**
     * With isNumberPickerShow true, every non-null NumberPicker is set to 1. With false, nothing
     * changes.
     */
    public static void resetNumberPickers(List<AnswerRouletteViewDatas> blockViews,boolean isNumberPickerShow){
        if(blockViews!=null&&blockViews.size()>0){
            for (int i = 0; i <blockViews.size(); i++) {
                if(isNumberPickerShow){
                    if(blockViews.get(i).getNumberPicker()!=null){
                        blockViews.get(i).getNumberPicker().setValue(1);
                    }
                }
            }
        }
    }


    /**
     * Keeps the DragPianoIcon groups whose click group equals clickGroup.
     */
    public static List<IconGroup> getDragPianoGroups(List<IconGroup> iconGroups,int clickGroup){
        List<IconGroup> iconGroupList=new ArrayList<IconGroup>();
        if(iconGroups!=null&&iconGroups.size()>0){
            for (int i = 0; i <iconGroups.size() ; i++) {
                if(iconGroups.get(i).getIcons()!=null&&iconGroups.get(i).getIcons().size()>0){
                    if(iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DragPianoIcon)
                            &&clickGroup==iconGroups.get(i).getIcons().get(0).getDragClickIconGroup()){
                        iconGroupList.add(iconGroups.get(i));
                    }
                }
            }
        }
        return iconGroupList;
    }

    public static List<IconGroup> getPianoSubmitGroups(List<IconGroup> iconGroups){
        List<IconGroup> iconGroupList=new ArrayList<IconGroup>();
        if(iconGroups!=null&&iconGroups.size()>0){
            for (int i = 0; i <iconGroups.size() ; i++) {
                if(iconGroups.get(i).getIcons()!=null&&iconGroups.get(i).getIcons().size()>0){
                    if(iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.PianoSubmitIcon)){
                        iconGroupList.add(iconGroups.get(i));
                    }
                }
            }
        }
        return iconGroupList;
    }

    // mode: 1 selected, 2 ASR selected, 3 error, 4 ASR error
    public static List<FlyGophersSelectedDatas> updateFlyGophersSelectedList(List<FlyGophersSelectedDatas> list, FlyGophersSelectedDB flyGophersSelectedDB, int mode){
        // -11 marks that no entry was found; if several entries share the uuid, the last one is
        // updated. The list must be non-null, since the empty branch adds to it. A mode outside 1
        // to 4 changes nothing on an existing entry, and when no entry exists it appends one
        // holding only the uuid.
        int position=-11;
        if(list!=null&&list.size()>0){
            for (int i = 0; i <list.size() ; i++) {
                if(list.get(i).getUuid()!=null&&list.get(i).getUuid().length()>0
                        &&list.get(i).getUuid().equals(flyGophersSelectedDB.getUuid())){
                    position=i;
                }
            }

            if(position!=-11){
                if(mode==1) {
                    list.get(position).setFlyGophersSelectedDB(flyGophersSelectedDB);
                }else  if(mode==2){
                    list.get(position).setFlyAsrGophersSelectedDB(flyGophersSelectedDB);
                    // Storing a new ASR pick also clears that entry's earlier ASR error record;
                    // the other modes leave the other three records alone.
                    list.get(position).setFlyAsrGophersSelecteErrdDB(null);
                }else  if(mode==3){
                    list.get(position).setFlyGophersSelecteErrdDB(flyGophersSelectedDB);
                }else  if(mode==4){
                    list.get(position).setFlyAsrGophersSelecteErrdDB(flyGophersSelectedDB);
                }
            }else{
                FlyGophersSelectedDatas flyGophersSelectedDatas=new FlyGophersSelectedDatas();
                flyGophersSelectedDatas.setUuid(flyGophersSelectedDB.getUuid());
                if(mode==1) {
                    flyGophersSelectedDatas.setFlyGophersSelectedDB(flyGophersSelectedDB);
                }else  if(mode==2){
                    flyGophersSelectedDatas.setFlyAsrGophersSelectedDB(flyGophersSelectedDB);
                }else  if(mode==3){
                    flyGophersSelectedDatas.setFlyGophersSelecteErrdDB(flyGophersSelectedDB);
                }else  if(mode==4){
                    flyGophersSelectedDatas.setFlyAsrGophersSelecteErrdDB(flyGophersSelectedDB);
                }
                // The new entry is appended at the end, keyed by the record's uuid, with only this
                // mode's record filled in.
                list.add(flyGophersSelectedDatas);
            }

        }else{
            // An empty list takes the same steps as a list with no matching uuid.
            FlyGophersSelectedDatas flyGophersSelectedDatas=new FlyGophersSelectedDatas();
            flyGophersSelectedDatas.setUuid(flyGophersSelectedDB.getUuid());
            if(mode==1) {
                flyGophersSelectedDatas.setFlyGophersSelectedDB(flyGophersSelectedDB);
            }else  if(mode==2){
                flyGophersSelectedDatas.setFlyAsrGophersSelectedDB(flyGophersSelectedDB);
            }else  if(mode==3){
                flyGophersSelectedDatas.setFlyGophersSelecteErrdDB(flyGophersSelectedDB);
            }else  if(mode==4){
                flyGophersSelectedDatas.setFlyAsrGophersSelecteErrdDB(flyGophersSelectedDB);
            }
            list.add(flyGophersSelectedDatas);
        }

        return list;
    }


    // item picks the colour (1..7), score the digit, type 1 the vertical set
    public static int getScoreDrawableId(int item,int score,int type){
        // item chooses the colour by resource name: 1 blue, 2 yellow, 3 red, 4 purple, 5 orange, 6
        // cyan, 7 green. A score outside 0 to 9 falls back to that colour's 0, so (3, 12, 0) gives
        // red_score_im_icon0. An item outside 1 to 7 gives ok_03_v_im for type 1 and ok_03_h_im
        // otherwise.
        if(type==1) {
            if (item == 1) {
                if (score == 0) {
                    return R.drawable.blue_score_im_vertical_icon0;
                } else if (score == 1) {
                    return R.drawable.blue_score_im_vertical_icon1;
                } else if (score == 2) {
                    return R.drawable.blue_score_im_vertical_icon2;
                } else if (score == 3) {
                    return R.drawable.blue_score_im_vertical_icon3;
                } else if (score == 4) {
                    return R.drawable.blue_score_im_vertical_icon4;
                } else if (score == 5) {
                    return R.drawable.blue_score_im_vertical_icon5;
                } else if (score == 6) {
                    return R.drawable.blue_score_im_vertical_icon6;
                } else if (score == 7) {
                    return R.drawable.blue_score_im_vertical_icon7;
                } else if (score == 8) {
                    return R.drawable.blue_score_im_vertical_icon8;
                } else if (score == 9) {
                    return R.drawable.blue_score_im_vertical_icon9;
                } else {
                    return R.drawable.blue_score_im_vertical_icon0;
                }
            } else if (item == 2) {
                if (score == 0) {
                    return R.drawable.yellow_score_im_vertical_icon0;
                } else if (score == 1) {
                    return R.drawable.yellow_score_im_vertical_icon1;
                } else if (score == 2) {
                    return R.drawable.yellow_score_im_vertical_icon2;
                } else if (score == 3) {
                    return R.drawable.yellow_score_im_vertical_icon3;
                } else if (score == 4) {
                    return R.drawable.yellow_score_im_vertical_icon4;
                } else if (score == 5) {
                    return R.drawable.yellow_score_im_vertical_icon5;
                } else if (score == 6) {
                    return R.drawable.yellow_score_im_vertical_icon6;
                } else if (score == 7) {
                    return R.drawable.yellow_score_im_vertical_icon7;
                } else if (score == 8) {
                    return R.drawable.yellow_score_im_vertical_icon8;
                } else if (score == 9) {
                    return R.drawable.yellow_score_im_vertical_icon9;
                } else {
                    return R.drawable.yellow_score_im_vertical_icon0;
                }
            } else if (item == 3) {
                if (score == 0) {
                    return R.drawable.red_score_im_vertical_icon0;
                } else if (score == 1) {
                    return R.drawable.red_score_im_vertical_icon1;
                } else if (score == 2) {
                    return R.drawable.red_score_im_vertical_icon2;
                } else if (score == 3) {
                    return R.drawable.red_score_im_vertical_icon3;
                } else if (score == 4) {
                    return R.drawable.red_score_im_vertical_icon4;
                } else if (score == 5) {
                    return R.drawable.red_score_im_vertical_icon5;
                } else if (score == 6) {
                    return R.drawable.red_score_im_vertical_icon6;
                } else if (score == 7) {
                    return R.drawable.red_score_im_vertical_icon7;
                } else if (score == 8) {
                    return R.drawable.red_score_im_vertical_icon8;
                } else if (score == 9) {
                    return R.drawable.red_score_im_vertical_icon9;
                } else {
                    return R.drawable.red_score_im_vertical_icon0;
                }
            } else if (item == 4) {
                if (score == 0) {
                    return R.drawable.purple_score_im_vertical_icon0;
                } else if (score == 1) {
                    return R.drawable.purple_score_im_vertical_icon1;
                } else if (score == 2) {
                    return R.drawable.purple_score_im_vertical_icon2;
                } else if (score == 3) {
                    return R.drawable.purple_score_im_vertical_icon3;
                } else if (score == 4) {
                    return R.drawable.purple_score_im_vertical_icon4;
                } else if (score == 5) {
                    return R.drawable.purple_score_im_vertical_icon5;
                } else if (score == 6) {
                    return R.drawable.purple_score_im_vertical_icon6;
                } else if (score == 7) {
                    return R.drawable.purple_score_im_vertical_icon7;
                } else if (score == 8) {
                    return R.drawable.purple_score_im_vertical_icon8;
                } else if (score == 9) {
                    return R.drawable.purple_score_im_vertical_icon9;
                } else {
                    return R.drawable.purple_score_im_vertical_icon0;
                }
            } else if (item == 5) {
                if (score == 0) {
                    return R.drawable.orange_score_im_vertical_icon0;
                } else if (score == 1) {
                    return R.drawable.orange_score_im_vertical_icon1;
                } else if (score == 2) {
                    return R.drawable.orange_score_im_vertical_icon2;
                } else if (score == 3) {
                    return R.drawable.orange_score_im_vertical_icon3;
                } else if (score == 4) {
                    return R.drawable.orange_score_im_vertical_icon4;
                } else if (score == 5) {
                    return R.drawable.orange_score_im_vertical_icon5;
                } else if (score == 6) {
                    return R.drawable.orange_score_im_vertical_icon6;
                } else if (score == 7) {
                    return R.drawable.orange_score_im_vertical_icon7;
                } else if (score == 8) {
                    return R.drawable.orange_score_im_vertical_icon8;
                } else if (score == 9) {
                    return R.drawable.orange_score_im_vertical_icon9;
                } else {
                    return R.drawable.orange_score_im_vertical_icon0;
                }

            } else if (item == 6) {
                if (score == 0) {
                    return R.drawable.cyan_score_im_vertical_icon0;
                } else if (score == 1) {
                    return R.drawable.cyan_score_im_vertical_icon1;
                } else if (score == 2) {
                    return R.drawable.cyan_score_im_vertical_icon2;
                } else if (score == 3) {
                    return R.drawable.cyan_score_im_vertical_icon3;
                } else if (score == 4) {
                    return R.drawable.cyan_score_im_vertical_icon4;
                } else if (score == 5) {
                    return R.drawable.cyan_score_im_vertical_icon5;
                } else if (score == 6) {
                    return R.drawable.cyan_score_im_vertical_icon6;
                } else if (score == 7) {
                    return R.drawable.cyan_score_im_vertical_icon7;
                } else if (score == 8) {
                    return R.drawable.cyan_score_im_vertical_icon8;
                } else if (score == 9) {
                    return R.drawable.cyan_score_im_vertical_icon9;
                } else {
                    return R.drawable.cyan_score_im_vertical_icon0;
                }
            } else if (item == 7) {
                if (score == 0) {
                    return R.drawable.green_score_im_vertical_icon0;
                } else if (score == 1) {
                    return R.drawable.green_score_im_vertical_icon1;
                } else if (score == 2) {
                    return R.drawable.green_score_im_vertical_icon2;
                } else if (score == 3) {
                    return R.drawable.green_score_im_vertical_icon3;
                } else if (score == 4) {
                    return R.drawable.green_score_im_vertical_icon4;
                } else if (score == 5) {
                    return R.drawable.green_score_im_vertical_icon5;
                } else if (score == 6) {
                    return R.drawable.green_score_im_vertical_icon6;
                } else if (score == 7) {
                    return R.drawable.green_score_im_vertical_icon7;
                } else if (score == 8) {
                    return R.drawable.green_score_im_vertical_icon8;
                } else if (score == 9) {
                    return R.drawable.green_score_im_vertical_icon9;
                } else {
                    return R.drawable.green_score_im_vertical_icon0;
                }
            }

            return R.drawable.ok_03_v_im;
        }else {
            if (item == 1) {
                if (score == 0) {
                    return R.drawable.blue_score_im_icon0;
                } else if (score == 1) {
                    return R.drawable.blue_score_im_icon1;
                } else if (score == 2) {
                    return R.drawable.blue_score_im_icon2;
                } else if (score == 3) {
                    return R.drawable.blue_score_im_icon3;
                } else if (score == 4) {
                    return R.drawable.blue_score_im_icon4;
                } else if (score == 5) {
                    return R.drawable.blue_score_im_icon5;
                } else if (score == 6) {
                    return R.drawable.blue_score_im_icon6;
                } else if (score == 7) {
                    return R.drawable.blue_score_im_icon7;
                } else if (score == 8) {
                    return R.drawable.blue_score_im_icon8;
                } else if (score == 9) {
                    return R.drawable.blue_score_im_icon9;
                } else {
                    return R.drawable.blue_score_im_icon0;
                }
            } else if (item == 2) {
                if (score == 0) {
                    return R.drawable.yellow_score_im_icon0;
                } else if (score == 1) {
                    return R.drawable.yellow_score_im_icon1;
                } else if (score == 2) {
                    return R.drawable.yellow_score_im_icon2;
                } else if (score == 3) {
                    return R.drawable.yellow_score_im_icon3;
                } else if (score == 4) {
                    return R.drawable.yellow_score_im_icon4;
                } else if (score == 5) {
                    return R.drawable.yellow_score_im_icon5;
                } else if (score == 6) {
                    return R.drawable.yellow_score_im_icon6;
                } else if (score == 7) {
                    return R.drawable.yellow_score_im_icon7;
                } else if (score == 8) {
                    return R.drawable.yellow_score_im_icon8;
                } else if (score == 9) {
                    return R.drawable.yellow_score_im_icon9;
                } else {
                    return R.drawable.yellow_score_im_icon0;
                }
            } else if (item == 3) {
                if (score == 0) {
                    return R.drawable.red_score_im_icon0;
                } else if (score == 1) {
                    return R.drawable.red_score_im_icon1;
                } else if (score == 2) {
                    return R.drawable.red_score_im_icon2;
                } else if (score == 3) {
                    return R.drawable.red_score_im_icon3;
                } else if (score == 4) {
                    return R.drawable.red_score_im_icon4;
                } else if (score == 5) {
                    return R.drawable.red_score_im_icon5;
                } else if (score == 6) {
                    return R.drawable.red_score_im_icon6;
                } else if (score == 7) {
                    return R.drawable.red_score_im_icon7;
                } else if (score == 8) {
                    return R.drawable.red_score_im_icon8;
                } else if (score == 9) {
                    return R.drawable.red_score_im_icon9;
                } else {
                    return R.drawable.red_score_im_icon0;
                }
            } else if (item == 4) {
                if (score == 0) {
                    return R.drawable.purple_score_im_icon0;
                } else if (score == 1) {
                    return R.drawable.purple_score_im_icon1;
                } else if (score == 2) {
                    return R.drawable.purple_score_im_icon2;
                } else if (score == 3) {
                    return R.drawable.purple_score_im_icon3;
                } else if (score == 4) {
                    return R.drawable.purple_score_im_icon4;
                } else if (score == 5) {
                    return R.drawable.purple_score_im_icon5;
                } else if (score == 6) {
                    return R.drawable.purple_score_im_icon6;
                } else if (score == 7) {
                    return R.drawable.purple_score_im_icon7;
                } else if (score == 8) {
                    return R.drawable.purple_score_im_icon8;
                } else if (score == 9) {
                    return R.drawable.purple_score_im_icon9;
                } else {
                    return R.drawable.purple_score_im_icon0;
                }
            } else if (item == 5) {
                if (score == 0) {
                    return R.drawable.orange_score_im_icon0;
                } else if (score == 1) {
                    return R.drawable.orange_score_im_icon1;
                } else if (score == 2) {
                    return R.drawable.orange_score_im_icon2;
                } else if (score == 3) {
                    return R.drawable.orange_score_im_icon3;
                } else if (score == 4) {
                    return R.drawable.orange_score_im_icon4;
                } else if (score == 5) {
                    return R.drawable.orange_score_im_icon5;
                } else if (score == 6) {
                    return R.drawable.orange_score_im_icon6;
                } else if (score == 7) {
                    return R.drawable.orange_score_im_icon7;
                } else if (score == 8) {
                    return R.drawable.orange_score_im_icon8;
                } else if (score == 9) {
                    return R.drawable.orange_score_im_icon9;
                } else {
                    return R.drawable.orange_score_im_icon0;
                }

            } else if (item == 6) {
                if (score == 0) {
                    return R.drawable.cyan_score_im_icon0;
                } else if (score == 1) {
                    return R.drawable.cyan_score_im_icon1;
                } else if (score == 2) {
                    return R.drawable.cyan_score_im_icon2;
                } else if (score == 3) {
                    return R.drawable.cyan_score_im_icon3;
                } else if (score == 4) {
                    return R.drawable.cyan_score_im_icon4;
                } else if (score == 5) {
                    return R.drawable.cyan_score_im_icon5;
                } else if (score == 6) {
                    return R.drawable.cyan_score_im_icon6;
                } else if (score == 7) {
                    return R.drawable.cyan_score_im_icon7;
                } else if (score == 8) {
                    return R.drawable.cyan_score_im_icon8;
                } else if (score == 9) {
                    return R.drawable.cyan_score_im_icon9;
                } else {
                    return R.drawable.cyan_score_im_icon0;
                }
            } else if (item == 7) {
                if (score == 0) {
                    return R.drawable.green_score_im_icon0;
                } else if (score == 1) {
                    return R.drawable.green_score_im_icon1;
                } else if (score == 2) {
                    return R.drawable.green_score_im_icon2;
                } else if (score == 3) {
                    return R.drawable.green_score_im_icon3;
                } else if (score == 4) {
                    return R.drawable.green_score_im_icon4;
                } else if (score == 5) {
                    return R.drawable.green_score_im_icon5;
                } else if (score == 6) {
                    return R.drawable.green_score_im_icon6;
                } else if (score == 7) {
                    return R.drawable.green_score_im_icon7;
                } else if (score == 8) {
                    return R.drawable.green_score_im_icon8;
                } else if (score == 9) {
                    return R.drawable.green_score_im_icon9;
                } else {
                    return R.drawable.green_score_im_icon0;
                }
            }

            return R.drawable.ok_03_h_im;
        }
    }

    /**
     * Returns 0 to poolSize - 1, so 3 gives 0, 1 or 2. A poolSize of 0 or less throws
     * IllegalArgumentException from nextInt.
     */
    public static int getRandomIndex(int poolSize) {
        Random random = new Random();
        return random.nextInt(poolSize);
    }

    /**
     * Sets the progress of every item whose description equals itemId, in every section of
     * groupId, so several matches all change. Returns the list it was given.
     */
    public static List<IconSection> setItemValueById(List<IconSection> allData,String groupId,String itemId,int itemPositon){
        for (int i = 0; i <allData.size() ; i++) {
            if(allData.get(i).getIconGroup().getId().equals(groupId)){
                for (int j = 0; j <allData.get(i).getItems().size() ; j++) {
                    // Every item in a matching section must have a non-null description (the
                    // item id); the score is stored as its progress.
                    if(  allData.get(i).getItems().get(j).getDescription().equals(itemId)){
                        allData.get(i).getItems().get(j).setProgress(itemPositon);
                    }
                }
            }
        }

        return allData;
    }


    /**
     * Keeps DragTypingIcon groups. filterDragSubmitGroups, filterSubmitRouletteGroups and
     * filterDrawAreaGroups differ only in the type compared.
     */
    public static List<IconGroup> filterDragTypingGroups(List<IconGroup> iconGroups) {
        List<IconGroup> dragTypingGroups = new ArrayList<>();
        if (iconGroups != null) {
            if (iconGroups != null && iconGroups.size() > 0) {
                for (int i = 0; i < iconGroups.size(); i++) {
                    if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DragTypingIcon)) {
                        dragTypingGroups.add(iconGroups.get(i));
                    }
                }
            }
        }
        return dragTypingGroups;
    }

    public static List<IconGroup> filterDragSubmitGroups(List<IconGroup> iconGroups) {
        List<IconGroup> dragSubmitGroups = new ArrayList<>();
        if (iconGroups != null) {
            if (iconGroups != null && iconGroups.size() > 0) {
                for (int i = 0; i < iconGroups.size(); i++) {
                    if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DragSubmitIcon)) {
                        dragSubmitGroups.add(iconGroups.get(i));
                    }
                }
            }
        }
        return dragSubmitGroups;
    }

    public static List<IconGroup> filterSubmitRouletteGroups(List<IconGroup> iconGroups) {
        List<IconGroup> submitRouletteGroups = new ArrayList<>();
        if (iconGroups != null) {
            if (iconGroups != null && iconGroups.size() > 0) {
                for (int i = 0; i < iconGroups.size(); i++) {
                    if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.SubmitRouletteIcon)) {
                        submitRouletteGroups.add(iconGroups.get(i));
                    }
                }
            }
        }
        return submitRouletteGroups;
    }

    /**
     * Sums getPosition() over the first section's items only, so positions 2, 0, 3 give 5. An
     * empty section list throws.
     */
    public static int sumItemCounts(List<IconSection> oralItemFrameList) { //求首行内容列表中的item总数
        int dragTypingItemCounts = 0;
        List<IconViewHolder> contextItemList = oralItemFrameList.get(0).getItems();
        for (int i = 0; i < contextItemList.size(); i++) {
            dragTypingItemCounts += contextItemList.get(i).getPosition();
        }
        return dragTypingItemCounts;
    }


    /**
     * Grades placed drag views against the answer list for the current hit position. It returns
     * false when any matched view is judged wrong or hasUnmatchedDragViewWithPit returns true.
     * isShowRightOrWrong only controls the marks drawn; the result is the same either way. If no
     * view's tag matches a group's first-icon id, grading is skipped and true is returned.
     */
    public static boolean checkDragAnswers(List<MakeDragImageView> iconViews, List<IconGroup> iconGroups, int currentHitPosition, DragChildScene dragChildScene, boolean isShowRightOrWrong) {
        boolean isAllRight = true;
        // Keeps the views whose tag equals the first-icon id of any given group, so a view
        // matching two groups is added twice. Every group needs at least one icon and every view a
        // non-null tag.
        List<MakeDragImageView> dragIconViews = new ArrayList<>();
        if (iconGroups != null && iconGroups.size() > 0) {
            for (int i = 0; i < iconGroups.size(); i++) {
                for (int j = 0; j < iconViews.size(); j++) {
                    if (iconGroups.get(i).getIcons().get(0).getId().equals(iconViews.get(j).getTag().toString())) {
                        dragIconViews.add(iconViews.get(j));
                    }
                }
            }
        }


        // Hit positions 5 to 9 read answer sets 61 to 65 with group number 5, and 10 to 14 read
        // sets 71 to 75 with 6. Any other position leaves the answer list empty and uses 5. This
        // number is passed to hasDragIconWithIdInOtherGroup and hasUnmatchedDragViewWithPit.
        int currentAnswerData = 6;
        List<DragIconData> dragIconDatas = new ArrayList<>();
        if (currentHitPosition == 5) {
            dragIconDatas = dragChildScene.getDragIconAnswerData61();
            currentAnswerData = 5;
        } else if (currentHitPosition == 6) {
            dragIconDatas = dragChildScene.getDragIconAnswerData62();
            currentAnswerData = 5;
        } else if (currentHitPosition == 7) {
            dragIconDatas = dragChildScene.getDragIconAnswerData63();
            currentAnswerData = 5;
        } else if (currentHitPosition == 8) {
            dragIconDatas = dragChildScene.getDragIconAnswerData64();
            currentAnswerData = 5;
        } else if (currentHitPosition == 9) {
            dragIconDatas = dragChildScene.getDragIconAnswerData65();
            currentAnswerData = 5;
        } else if (currentHitPosition == 10) {
            dragIconDatas = dragChildScene.getDragIconAnswerData71();
        } else if (currentHitPosition == 11) {
            dragIconDatas = dragChildScene.getDragIconAnswerData72();
        } else if (currentHitPosition == 12) {
            dragIconDatas = dragChildScene.getDragIconAnswerData73();
        } else if (currentHitPosition == 13) {
            dragIconDatas = dragChildScene.getDragIconAnswerData74();
        } else if (currentHitPosition == 14) {
            dragIconDatas = dragChildScene.getDragIconAnswerData75();
        } else {
            currentAnswerData = 5;
        }

        if (dragIconViews.size() > 0) {
            for (int i = 0; i < dragIconViews.size(); i++) {
                // Every answer entry is compared with every view. An entry whose thing id is
                // longer than two characters is judged against the view carrying that tag. If that
                // view sits in the entry's pit, the index and angle test decides; in another pit
                // or in no pit, it is wrong. An entry without such a thing id marks wrong any view
                // sitting in its pit and otherwise clears the mark.
                if (dragIconDatas != null && dragIconDatas.size() > 0) {
                    for (int j = 0; j < dragIconDatas.size(); j++) {
                        if (dragIconDatas.get(j).getDragThingIconId()!=null && dragIconDatas.get(j).getDragThingIconId().length() > 2) {
                            if (dragIconViews.get(i).getPitId() != null && dragIconViews.get(i).getPitId().length() >0) {
                                // getTag() is compared with Object.equals, so it matches only when
                                // the tag is a String equal to the id.
                                if (dragIconViews.get(i).getTag() != null && dragIconViews.get(i).getTag().equals(dragIconDatas.get(j).getDragThingIconId()) && dragIconDatas.get(j).getDragIconId().equals(dragIconViews.get(i).getPitId())) {

                                    // Absolute angle difference: view 100 and answer 90 give 10,
                                    // within the limit, while 100 and 80 give 20, which is wrong.
                                    float dragAngle = (float) (dragIconViews.get(i).getRotationAngle()-dragIconDatas.get(j).getAnswerAngle());
                                    if (dragAngle<0){
                                        dragAngle = 0-dragAngle;
                                    }
                                    // A view at 180 against an answer of -180, or at -180 against
                                    // an answer of 180, counts as the same angle.
                                    if ((dragIconViews.get(i).getRotationAngle()==180&&dragIconDatas.get(j).getAnswerAngle()==-180) || (dragIconViews.get(i).getRotationAngle()==-180&&dragIconDatas.get(j).getAnswerAngle()==180)){
                                        dragAngle = 0;
                                    }

                                    // isIndexMatch compares the view's index icon with the
                                    // answer's index and treats an out-of-range answer index as 0.
                                    boolean indexReal = isIndexMatch(dragIconViews.get(i).getIconDatas(), dragIconDatas.get(j).getIndexImAnswer(), dragIconViews.get(i).getIndexIcon());
                                    //判断是否有重复
                                    boolean resultBoolean = hasDragIconWithIdInOtherGroup(dragIconDatas.get(j).getDragIconId(),dragChildScene.getIconGroups(),currentAnswerData);
                                    // A pit id that belongs to a DragIcon of another group
                                    // overrides a correct index and makes the view wrong.
                                    if (resultBoolean){
                                        indexReal = false;
                                    }

                                    if (dragChildScene != null && dragChildScene.isDragRotateScore()) {
                                        // When isDragRotateScore() is true, the angle is forced to
                                        // 0, so only the index test decides.
                                        dragAngle = 0;
                                    }
                                    // The limit is inclusive, so a difference of exactly 15
                                    // passes.
                                    if (indexReal && dragAngle <= 15) {
                                        if (isShowRightOrWrong) {
                                            dragIconViews.get(i).setDisplayRightWrong(true);
                                            dragIconViews.get(i).setRightOrWrongType(true);
                                            dragIconViews.get(i).postInvalidate();
                                        }
                                    } else {
                                        if (isShowRightOrWrong) {
                                            dragIconViews.get(i).setDisplayRightWrong(true);
                                            dragIconViews.get(i).setRightOrWrongType(false);
                                            dragIconViews.get(i).postInvalidate();
                                        }
                                        isAllRight = false;
                                    }


                                } else if (dragIconViews.get(i).getTag() != null && dragIconViews.get(i).getTag().equals(dragIconDatas.get(j).getDragThingIconId())) {
                                    if (isShowRightOrWrong) {
                                        dragIconViews.get(i).setDisplayRightWrong(true);
                                        dragIconViews.get(i).setRightOrWrongType(false);
                                        dragIconViews.get(i).postInvalidate();
                                    }
                                    isAllRight = false;
                                }
                            } else {
                                // A view carrying an answered thing but sitting in no pit is
                                // wrong. Its tag is known to be non-null because toString()
                                // already ran on it when the view was matched.
                                if (dragIconViews.get(i).getTag().equals(dragIconDatas.get(j).getDragThingIconId())) {
                                    if (isShowRightOrWrong) {
                                        dragIconViews.get(i).setDisplayRightWrong(true);
                                        dragIconViews.get(i).setRightOrWrongType(false);
                                        dragIconViews.get(i).postInvalidate();
                                    }
                                    isAllRight = false;
                                }
                            }

                        } else {
                            if (dragIconViews.get(i).getPitId() != null  && dragIconViews.get(i).getPitId().length() >0 && dragIconViews.get(i).getPitId().equals(dragIconDatas.get(j).getDragIconId())) {
                                if (isShowRightOrWrong) {
                                    dragIconViews.get(i).setDisplayRightWrong(true);
                                    dragIconViews.get(i).setRightOrWrongType(false);
                                    dragIconViews.get(i).postInvalidate();
                                }
                                isAllRight = false;
                            } else {
                                // Marks are set per entry, so when several entries touch a view,
                                // the last one processed decides what is drawn.
                                if (isShowRightOrWrong) {
                                    dragIconViews.get(i).setDisplayRightWrong(false);
                                    dragIconViews.get(i).setRightOrWrongType(false);
                                    dragIconViews.get(i).postInvalidate();
                                }
                            }
                        }
                    }
                }
            }

            //判断是否有没连线的答案
           boolean resultBoolean = FlyGopherUtils.hasUnmatchedDragViewWithPit(iconViews,dragChildScene.getIconGroups(),currentAnswerData);
            // This check receives the full iconViews list, not just the matched views, and can
            // only turn the result to false.
            if (resultBoolean){
                isAllRight=false;
            }

        }
        System.out.println("----------匹配----------1111--" + isAllRight);
        return isAllRight;
    }


    public static List<IconGroup> filterDrawAreaGroups(List<IconGroup> iconGroups) {
        List<IconGroup> drawareaGroups = new ArrayList<>();
        if (iconGroups != null) {
            if (iconGroups != null && iconGroups.size() > 0) {
                for (int i = 0; i < iconGroups.size(); i++) {
                    if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DrawAreaIcon)) {
                        drawareaGroups.add(iconGroups.get(i));
                    }
                }
            }
        }
        return drawareaGroups;
    }


    /**
     * Returns a small rect for a connection point inside the view's pit. pointX and pointY run
     * from 1 (left or top edge) to 9 (right or bottom edge). Positions 2 to 8 sit at span /
     * getIntervalRatio(p), about (p - 1) / 8 of the span, so 3 lands at a quarter and 5 at the
     * centre. If either coordinate is 0, the rect is centred on both axes.
     */
    public static Rect getPointRect(MakeDragImageView pitDrag) {//根据点坐标获取连线点相应的rect
        Rect pointRect = new Rect();
        int pointX = pitDrag.getPointX();
        int pointY = pitDrag.getPointY();
        int left, right, top, bottom;
        if (pointX != 0 && pointY != 0) {
            if (pointX == 1) {
                left = pitDrag.getPit().left;
                right = pitDrag.getPit().left + 6;
            } else if (pointX == 9) {
                left = pitDrag.getPit().right - 6;
                right = pitDrag.getPit().right;
            } else {
                // For a pit from left 100 to right 300 and pointX 3, ratio 4 gives 200 / 4 = 50,
                // so left is 147 and right 153. pointX 8 gives (int) (200 / 1.14) = 175, so the
                // rect runs from 272 to 278. The cast truncates before the ±3 is applied.
                left = (int) ((pitDrag.getPit().right - pitDrag.getPit().left) / getIntervalRatio(pointX)) - 3 + pitDrag.getPit().left;
                right = (int) ((pitDrag.getPit().right - pitDrag.getPit().left) / getIntervalRatio(pointX)) + 3 + pitDrag.getPit().left;
            }

            if (pointY == 1) {
                top = pitDrag.getPit().top;
                bottom = pitDrag.getPit().top + 6;
            } else if (pointY == 9) {
                top = pitDrag.getPit().bottom - 6;
                bottom = pitDrag.getPit().bottom;
            } else {
                top = (int) ((pitDrag.getPit().bottom - pitDrag.getPit().top) / getIntervalRatio(pointY)) - 3 + pitDrag.getPit().top;
                bottom = (int) ((pitDrag.getPit().bottom - pitDrag.getPit().top) / getIntervalRatio(pointY)) + 3 + pitDrag.getPit().top;
            }
        } else {
            // Centre fallback: for a pit from 100 to 300 the rect spans 197 to 203. The halving is
            // integer division, so an odd span rounds down.
            left = pitDrag.getPit().left + (pitDrag.getPit().right - pitDrag.getPit().left) / 2 - 3;
            top = pitDrag.getPit().top + (pitDrag.getPit().bottom - pitDrag.getPit().top) / 2 - 3;
            right = pitDrag.getPit().left + (pitDrag.getPit().right - pitDrag.getPit().left) / 2 + 3;
            bottom = pitDrag.getPit().top + (pitDrag.getPit().bottom - pitDrag.getPit().top) / 2 + 3;
        }

        // Every branch yields a width and height of 6, and set() stores the values as computed.
        pointRect.set(left, top, right, bottom);
        return pointRect;
    }


    /**
     * Keeps the ids that contain no removed group's id as a substring, so "ab12" is dropped when a
     * group id is "12". A null or empty dragDelGroups gives an empty list, not allIds.
     */
    public static List<String> filterUnmatchedIds(List<String> allIds, List<IconGroup> dragDelGroups) {//将已消除的数据过滤掉
        List<String> unmatchedIds = new ArrayList<>();
        if (allIds != null && allIds.size() > 0) {
            if (dragDelGroups != null && dragDelGroups.size() > 0) {
                for (int i = 0; i < allIds.size(); i++) {
                    boolean isMatch = false;
                    for (int j = 0; j < dragDelGroups.size(); j++) {
                        if (allIds.get(i).contains(dragDelGroups.get(j).getId())) {
                            isMatch = true;
                        }
                    }
                    if (!isMatch) {
                        unmatchedIds.add(allIds.get(i));
                    }
                }
            }

        }
        return unmatchedIds;
    }

    /**
     * Drops an origin id when some group's id occurs as a substring of both that id and
     * dragDelIds; the rest keep their order. Null or empty originIds or dragDelIds give an empty
     * list, while a null or empty iconGroups with both present gives null. Origin "g7-x" with
     * dragDelIds "g7" and a group "g7" is dropped.
     */
    public static List<String> filterIdsNotContained(List<String> originIds, String dragDelIds, List<IconGroup> iconGroups) {
        List<String> resultIds = new ArrayList<>();
        if (originIds != null && originIds.size() > 0 && dragDelIds != null && dragDelIds.length() > 0) {
            for (int i = 0; i < originIds.size(); i++) {
                if (iconGroups != null && iconGroups.size() > 0) {
                    boolean isMatch = false;
                    for (int j = 0; j < iconGroups.size(); j++) {
                        if (originIds.get(i).contains(iconGroups.get(j).getId()) && dragDelIds.contains(iconGroups.get(j).getId())) {
                            isMatch = true;
                        }
                    }
                    if (!isMatch) {
                        resultIds.add(originIds.get(i));
                    }
                } else {
                    return null;
                }
            }
        }
        return resultIds;
    }

    /**
     * Returns the first DrawAreaIcon group, or null; filterDrawAreaGroups returns all of them.
     */
    public static IconGroup findDrawAreaGroup(List<IconGroup> iconGroups) {
        IconGroup matchIconGroup = null;
        if (iconGroups != null && iconGroups.size() > 0) {
            for (int i = 0; i < iconGroups.size(); i++) {
                if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DrawAreaIcon)) {
                    matchIconGroup = iconGroups.get(i);
                    break;
                }
            }
        }
        return matchIconGroup;
    }

    /**
     * Keeps DragThingIcon groups whose group type equals layoutType; getDragThingImagesByType
     * applies the same test after mapping its type.
     */
    public static List<IconGroup> filterDragThingGroupsByType(List<IconGroup> iconGroups, int layoutType) {
        List<IconGroup> matchIconGroups = new ArrayList<>();
        if (iconGroups != null && iconGroups.size() > 0) {
            for (int i = 0; i < iconGroups.size(); i++) {
                if (iconGroups.get(i).getIcons() != null && iconGroups.get(i).getIcons().size() > 0 && iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DragThingIcon) && iconGroups.get(i).getIcons().get(0).getGroupIconType() == layoutType) {
                    matchIconGroups.add(iconGroups.get(i));
                }
            }
        }
        return matchIconGroups;
    }

    /**
     * Returns the first selected layout view, walking pits in list order and then their views in
     * order, or null. The list itself must be non-null.
     */
    public static FlyGopherLayoutViewsDb findSelectedLayoutView(List<FlyGopherPitDatas> flyGopherPitDatas) {
        for (int i = 0; i < flyGopherPitDatas.size(); i++) {
            if (flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs() != null && flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().size() > 0) {
                for (int j = 0; j < flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().size(); j++) {
                    if (flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).isSelect()) {
                        return flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Builds a new list without the entries whose uuid equals uuidChick and leaves the input
     * unchanged. Every entry's uuid must be non-null.
     */
    public static List<FlyGophersSelectedDatas> removeSelectedByUuid(List<FlyGophersSelectedDatas> flyGophersSelectedDatas, String uuidChick) {
        List<FlyGophersSelectedDatas> matcherSelectedDatas = new ArrayList<>();
        if (flyGophersSelectedDatas != null && flyGophersSelectedDatas.size() > 0) {
            for (int i = 0; i < flyGophersSelectedDatas.size(); i++) {
                if (!flyGophersSelectedDatas.get(i).getUuid().equals(uuidChick)) {
                    matcherSelectedDatas.add(flyGophersSelectedDatas.get(i));
                }
            }
        }
        return matcherSelectedDatas;
    }

    /**
     * -1 defers to the icon's own score type and any other value is kept: (icon type 2, -1) gives
     * 2 and (2, 0) gives 0.
     */
    public static int resolveAsrScoreType(Icon icon, int currentAsrScoreType) {
        if (currentAsrScoreType == -1) {
            return icon.getAsrScoreType();
        } else {
            return currentAsrScoreType;
        }
    }


    /**
     * Returns a new list with only the first element equal to itemAudioUrl removed, so [a, b, a]
     * and a give [b, a]. Elements must be non-null, and a null or empty input gives an empty list.
     */
    public static List<String> removeFirstMatch(List<String> allAudioStrs, String itemAudioUrl) {
        List<String> results = new ArrayList<>();
        if (allAudioStrs != null && allAudioStrs.size() > 0) {
            boolean isFirst = true;
            for (int i = 0; i < allAudioStrs.size(); i++) {
                if (allAudioStrs.get(i).equals(itemAudioUrl)) {
                    if (isFirst) {
                        isFirst = false;
                    } else {
                        results.add(allAudioStrs.get(i));
                    }
                } else {
                    results.add(allAudioStrs.get(i));
                }
            }
        }
        return results;
    }

    /**
     * Reads each view's tag as a JSON string and parses it into XfyunAudioDatas with Gson. Null or
     * empty tags are skipped, and a String that is not valid JSON makes Gson throw. Null or empty
     * input returns null.
     */
    public static List<XfyunAudioDatas> parseAudioDatasFromTags(List<ImageView> xfyunTagImageViews) {
        if (xfyunTagImageViews != null && xfyunTagImageViews.size() > 0) {
            List<XfyunAudioDatas> fileDatas = new ArrayList<>();
            for (int i = 0; i < xfyunTagImageViews.size(); i++) {
                ImageView imageView = xfyunTagImageViews.get(i);
                String fileDataStr = "";
                try {
                    fileDataStr = (String) imageView.getTag();
                } catch (Exception e) {
                    // tag is not a String; skip it
                }
                // A tag that is not a String throws ClassCastException, which is caught and leaves
                // the empty default, so the view is skipped here.
                if (fileDataStr != null && fileDataStr.length() > 0) {
                    Gson gson = new Gson();
                    // Gson returns null for the JSON literal null, and that null is added to the
                    // list as it is.
                    XfyunAudioDatas xfyunAudioDatas = gson.fromJson(fileDataStr, XfyunAudioDatas.class);
                    fileDatas.add(xfyunAudioDatas);
                }
            }
            return fileDatas;
        } else {
            return null;
        }
    }


    /**
     * Counts the characters removed by deleting every match of substr, which equals the occurrence
     * count when substr is one character: "他们他" and "他" give 3 - 1 = 2. replaceAll treats substr
     * as a regular expression, so longer strings count removed characters instead; "abab" and "ab"
     * give 4.
     */
    public static int countOccurrences(String sensorResult0, String substr) {
        String newStr = sensorResult0.replaceAll(substr, "");
        return sensorResult0.length() - newStr.length();
    }


    /**
     * Clears the selection on every layout view of every pit and hides its four parts, which must
     * be non-null. Returns the list it was given.
     */
    public static List<FlyGopherPitDatas> resetFlyGopherSelection(List<FlyGopherPitDatas> flyGopherPitDatas) {
        if (flyGopherPitDatas != null && flyGopherPitDatas.size() > 0) {
            for (int i = 0; i < flyGopherPitDatas.size(); i++) {
                if (flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs() != null && flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().size() > 0) {
                    for (int j = 0; j < flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().size(); j++) {
                        flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).setSelect(false);
                        flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getRectBg().setVisibility(View.GONE);
                        flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getDrop().setVisibility(View.GONE);
                        flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getBarAnim().setVisibility(View.GONE);
                        flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(j).getBarView().setVisibility(View.GONE);
                    }
                }
            }
        }
        return flyGopherPitDatas;
    }

    /**
     * Pauses every layout view's animator set, each of which must be non-null. AnimatorSet.pause
     * keeps progress, so a later resume() continues from that point.
     */
    public static void pauseFlyGopherAnimators(List<FlyGopherPitDatas> flyGopherPitDataList) {
        if (flyGopherPitDataList != null && flyGopherPitDataList.size() > 0) {
            for (int i = 0; i < flyGopherPitDataList.size(); i++) {
                if (flyGopherPitDataList.get(i).getFlyGopherLayoutViewsDbs() != null && flyGopherPitDataList.get(i).getFlyGopherLayoutViewsDbs().size() > 0) {
                    for (int j = 0; j < flyGopherPitDataList.get(i).getFlyGopherLayoutViewsDbs().size(); j++) {
                        flyGopherPitDataList.get(i).getFlyGopherLayoutViewsDbs().get(j).getAnimatorSet().pause();

                    }
                }
            }
        }

    }


    /**
     * Returns, in order and with duplicates, the gopher index of each layout view whose isInSse()
     * is false.
     */
    public static List<Integer> collectFlyGopherIndexes(List<FlyGopherLayoutViewsDb> flyGopherLayoutViewsDbs) {
        List<Integer> flyGopherIndexes = new ArrayList<>();
        if (flyGopherLayoutViewsDbs != null && flyGopherLayoutViewsDbs.size() > 0) {
            for (int i = 0; i < flyGopherLayoutViewsDbs.size(); i++) {
                if (!flyGopherLayoutViewsDbs.get(i).isInSse()) {
                    flyGopherIndexes.add(flyGopherLayoutViewsDbs.get(i).getFlyGopherIndex());
                }
            }
        }
        return flyGopherIndexes;
    }

    /**
     * Returns the first layout view in this pit whose gopher index equals flyIndex and whose
     * gopher icon group has iconGroup's id, or null.
     */
    public static FlyGopherLayoutViewsDb findFlyGopherLayoutView(int flyIndex, FlyGopherPitDatas pitData, IconGroup iconGroup) {
        List<FlyGopherLayoutViewsDb> flyGopherLayoutViewsDbList = pitData.getFlyGopherLayoutViewsDbs();
        if (flyGopherLayoutViewsDbList != null && flyGopherLayoutViewsDbList.size() > 0) {
            for (int i = 0; i < flyGopherLayoutViewsDbList.size(); i++) {
                if (flyGopherLayoutViewsDbList.get(i).getFlyGopherIndex() == flyIndex) {
                    // getFlyGopherIconGroup() must be non-null for every layout view whose index
                    // matches.
                    if (flyGopherLayoutViewsDbList.get(i).getFlyGopherIconGroup().getId().equals(iconGroup.getId())) {
                        return flyGopherLayoutViewsDbList.get(i);
                    }

                }
            }
        }
        return null;
    }

    /**
     * Frames 0 to 9 show the view with the matching scroll_top background; -1 and every other
     * value hide it, as the last two branches do the same. setLampTopLeftBackground,
     * setScrollLeftBackground, setLampBottomLeftBackground and setScrollRightBackground follow
     * this pattern with their own drawables.
     */
    public static void setScrollTopBackground(View topX0, int frameIndex) {
        if (frameIndex == 0) {
            topX0.setVisibility(View.VISIBLE);
            topX0.setBackgroundResource(R.drawable.scroll_top0);
        } else if (frameIndex == 1) {
            topX0.setVisibility(View.VISIBLE);
            topX0.setBackgroundResource(R.drawable.scroll_top1);
        } else if (frameIndex == 2) {
            topX0.setVisibility(View.VISIBLE);
            topX0.setBackgroundResource(R.drawable.scroll_top2);
        } else if (frameIndex == 3) {
            topX0.setVisibility(View.VISIBLE);
            topX0.setBackgroundResource(R.drawable.scroll_top3);
        } else if (frameIndex == 4) {
            topX0.setVisibility(View.VISIBLE);
            topX0.setBackgroundResource(R.drawable.scroll_top4);
        } else if (frameIndex == 5) {
            topX0.setVisibility(View.VISIBLE);
            topX0.setBackgroundResource(R.drawable.scroll_top5);
        } else if (frameIndex == 6) {
            topX0.setVisibility(View.VISIBLE);
            topX0.setBackgroundResource(R.drawable.scroll_top6);
        } else if (frameIndex == 7) {
            topX0.setVisibility(View.VISIBLE);
            topX0.setBackgroundResource(R.drawable.scroll_top7);
        } else if (frameIndex == 8) {
            topX0.setVisibility(View.VISIBLE);
            topX0.setBackgroundResource(R.drawable.scroll_top8);
        } else if (frameIndex == 9) {
            topX0.setVisibility(View.VISIBLE);
            topX0.setBackgroundResource(R.drawable.scroll_top9);
        } else if (frameIndex == -1) {
            topX0.setVisibility(View.GONE);
        } else {
            topX0.setVisibility(View.GONE);
        }
    }


    public static void setLampTopLeftBackground(View buleLeft, int frameIndex) {
        if (frameIndex == 0) {
            buleLeft.setVisibility(View.VISIBLE);
            buleLeft.setBackgroundResource(R.drawable.lamp_top_left0);
        } else if (frameIndex == 1) {
            buleLeft.setVisibility(View.VISIBLE);
            buleLeft.setBackgroundResource(R.drawable.lamp_top_left1);
        } else if (frameIndex == 2) {
            buleLeft.setVisibility(View.VISIBLE);
            buleLeft.setBackgroundResource(R.drawable.lamp_top_left2);
        } else if (frameIndex == 3) {
            buleLeft.setVisibility(View.VISIBLE);
            buleLeft.setBackgroundResource(R.drawable.lamp_top_left3);
        } else if (frameIndex == 4) {
            buleLeft.setVisibility(View.VISIBLE);
            buleLeft.setBackgroundResource(R.drawable.lamp_top_left4);
        } else if (frameIndex == 5) {
            buleLeft.setVisibility(View.VISIBLE);
            buleLeft.setBackgroundResource(R.drawable.lamp_top_left5);
        } else if (frameIndex == 6) {
            buleLeft.setVisibility(View.VISIBLE);
            buleLeft.setBackgroundResource(R.drawable.lamp_top_left6);
        } else if (frameIndex == 7) {
            buleLeft.setVisibility(View.VISIBLE);
            buleLeft.setBackgroundResource(R.drawable.lamp_top_left7);
        } else if (frameIndex == 8) {
            buleLeft.setVisibility(View.VISIBLE);
            buleLeft.setBackgroundResource(R.drawable.lamp_top_left8);
        } else if (frameIndex == 9) {
            buleLeft.setVisibility(View.VISIBLE);
            buleLeft.setBackgroundResource(R.drawable.lamp_top_left9);
        } else if (frameIndex == -1) {
            buleLeft.setVisibility(View.GONE);
        } else {
            buleLeft.setVisibility(View.GONE);
        }
    }



    public static void setScrollLeftBackground(View view,int level){
        if(level==0){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.scroll_left0);
        }
        else if(level==1){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.scroll_left1);
        }else if(level==2){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.scroll_left2);
        }else if(level==3){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.scroll_left3);
        }else if(level==4){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.scroll_left4);
        }else if(level==5){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.scroll_left5);
        }else if(level==6){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.scroll_left6);
        }else if(level==7){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.scroll_left7);
        }else if(level==8){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.scroll_left8);
        }else if(level==9){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.scroll_left9);
        }else if(level==-1){
            view.setVisibility(View.GONE);
        }else {
            view.setVisibility(View.GONE);
        }
    }

    public static void setLampBottomLeftBackground(View view,int level){
        if(level==0){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.lamp_bottom_left0);
        }
        else if(level==1){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.lamp_bottom_left1);
        }else if(level==2){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.lamp_bottom_left2);
        }else if(level==3){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.lamp_bottom_left3);
        }else if(level==4){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.lamp_bottom_left4);
        }else if(level==5){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.lamp_bottom_left5);
        }else if(level==6){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.lamp_bottom_left6);
        }else if(level==7){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.lamp_bottom_left7);
        }else if(level==8){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.lamp_bottom_left8);
        }else if(level==9){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.lamp_bottom_left9);
        }else if(level==-1){
            view.setVisibility(View.GONE);
        }else {
            view.setVisibility(View.GONE);
        }
    }

    public static void setScrollRightBackground(View view,int level){
        if(level==0){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.scroll_right0);
        }
        else if(level==1){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.scroll_right1);
        }else if(level==2){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.scroll_right2);
        }else if(level==3){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.scroll_right3);
        }else if(level==4){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.scroll_right4);
        }else if(level==5){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.scroll_right5);
        }else if(level==6){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.scroll_right6);
        }else if(level==7){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.scroll_right7);
        }else if(level==8){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.scroll_right8);
        }else if(level==9){
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.scroll_right9);
        }else if(level==-1){
            view.setVisibility(View.GONE);
        }else {
            view.setVisibility(View.GONE);
        }
    }


    /**
     * For every item whose own icon group id equals id, lowers the position by one with a floor of
     * 0: 3 becomes 2, 1 becomes 0, and 0 or a negative value becomes 0. Sections with null items
     * are skipped. Returns the list it was given.
     */
    public static List<IconSection> decrementCountById(List<IconSection> itemHolderMap, String id){

        for (int i=0;i<itemHolderMap.size();i++){

            if (itemHolderMap.get(i).getItems() != null){
                if (itemHolderMap.get(i).getItems().size() > 0){
                    for (int b= 0;b<itemHolderMap.get(i).getItems().size();b++){

                        if (itemHolderMap.get(i).getItems().get(b).getIconGroup().getId().equals(id)){
                            if(itemHolderMap.get(i).getItems().get(b).getPosition()>1){
                                itemHolderMap.get(i).getItems().get(b).setPosition(itemHolderMap.get(i).getItems().get(b).getPosition()-1);
                            }else {
                                itemHolderMap.get(i).getItems().get(b).setPosition(0);
                            }
                        }

                    }
                }

            }
        }


        // This second pass only prints positions to standard output and changes nothing.
        for (int i=0;i<itemHolderMap.size();i++){

            if (itemHolderMap.get(i).getItems() != null){
                if (itemHolderMap.get(i).getItems().size() > 0){
                    System.out.println("---------删除地鼠1-----------");
                    for (int b= 0;b<itemHolderMap.get(i).getItems().size();b++){

                        System.out.print(itemHolderMap.get(i).getItems().get(b).position+"--------删除地鼠----------"+itemHolderMap.get(i).getItems().size());

                    }
                }

            }
        }
        System.out.println("-------yyyy-----"+itemHolderMap.size());
        return itemHolderMap;
    }



    /**
     * Returns, in order, the ids that equal no holder's id, with duplicates kept; null or empty
     * groupIds give an empty list. collectMissingGroupIds gives the same result. Holders x and y
     * with ids [y, z, z] give [z, z].
     */
    public static List<String> findUnmatchedIds(List<IconGroup> iconViewHolders,List<String> groupIds) {
        List<String> unmatchedIds = new ArrayList<>();
        if(groupIds!=null&&groupIds.size()>0) {
            for(int i=0;i<groupIds.size();i++) {
                boolean match = false;
                if(iconViewHolders!=null&&iconViewHolders.size()>0) {
                    for(int j=0; j<iconViewHolders.size(); j++) {
                        if (groupIds.get(i).equals(iconViewHolders.get(j).getId())) {
                            match = true;
                        }
                    }
                }
                if (!match) {
                    unmatchedIds.add(groupIds.get(i));
                }
            }
        }
        return unmatchedIds;
    }

    public static List<String> collectMissingGroupIds(List<IconGroup> iconViewHolders,List<String> groupIds) {
        List<String> missingIds = new ArrayList<>();
        if(groupIds!=null&&groupIds.size()>0) {
            for(int i=0;i<groupIds.size();i++) {
                boolean match = false;
                if(iconViewHolders!=null&&iconViewHolders.size()>0) {
                    for(int j=0; j<iconViewHolders.size(); j++) {
                        if (groupIds.get(i).equals(iconViewHolders.get(j).getId())) {
                            match = true;
                        }
                    }
                }
                if (!match) {
                    missingIds.add(groupIds.get(i));
                }
            }
        }
        return missingIds;
    }

    /**
     * Adds one 1 for each group with more than zero items, so the size is the count of non-empty
     * groups: item counts 0, 2, 5 give [1, 1].
     */
    public static List<Integer> combineList(List<IconGroup> iconViewHolders) {

        List<Integer> flag = new ArrayList<>();
        if(iconViewHolders!=null&&iconViewHolders.size()>0) {

            for(int i=0; i<iconViewHolders.size(); i++) {
                if (iconViewHolders.get(i).getNumberOfItems()>0) {

                    flag.add(1);

                }
            }
        }

        return flag;
    }

    // Compares an expected answer with a recognized one, ignoring pronouns and digits
    // (written either as numerals or Chinese characters) but requiring their counts to agree.
    public static boolean isAsrAnswerMatched(String answer, String result) {
        // The pronouns 他, 她 and 它 are stripped from both texts only when the answer contains one,
        // and then their total counts must match. Each digit 1 to 9 works the same way in its
        // numeral and Chinese forms. Answer "他有3本" and result "她有三本" both strip to "有本", with one
        // pronoun and one 3 each, so the result is true.
        boolean containsHe = answer.contains("他");
        boolean countMismatch = false;
        String answerText;
        String resultText;
        // A form the answer lacks is not stripped from the result, so a stray pronoun or digit in
        // the result makes the texts differ. Zero is not handled and must match literally.
        if(!containsHe&&!answer.contains("她")&&!answer.contains("它")){
            answerText = answer;
            resultText = result;
        }else {
            answerText = answer.replaceAll("他","").replaceAll("她","").replaceAll("它","");
            // Each pronoun is counted separately but only the sum is compared, so one 他 in the
            // answer matches one 她 in the result.
            int heCount = countOccurrences(answer,"他");
            int sheCount = countOccurrences(answer,"她");
            int itCount = countOccurrences(answer,"它");
            resultText = result.replaceAll("他","").replaceAll("她","").replaceAll("它","");
            // Counts come from the unstripped texts, so "他他" against "她" fails on count even
            // though both strip to "".
            if(heCount+sheCount+itCount!=countOccurrences(result,"他")+countOccurrences(result,"她")+countOccurrences(result,"它")){
                countMismatch = true;
            }
        }
        // Stripping builds on the texts already stripped, but counting uses the originals. A
        // numeral and its Chinese form are interchangeable, so "1" against "一" gives equal counts.
        if(answer.contains("1")||answer.contains("一")){
            answerText = answerText.replaceAll("1","").replaceAll("一","");
            int digitCount = countOccurrences(answer,"1");
            int wordCount = countOccurrences(answer,"一");
            resultText = resultText.replaceAll("1","").replaceAll("一","");
            if(digitCount+wordCount!=countOccurrences(result,"1")+countOccurrences(result,"一")){
                countMismatch = true;
            }
        }
        if(answer.contains("2")||answer.contains("二")){
            answerText = answerText.replaceAll("2","").replaceAll("二","");
            int digitCount = countOccurrences(answer,"2");
            int wordCount = countOccurrences(answer,"二");
            resultText = resultText.replaceAll("2","").replaceAll("二","");
            if(digitCount+wordCount!=countOccurrences(result,"2")+countOccurrences(result,"二")){
                countMismatch = true;
            }
        }
        if(answer.contains("3")||answer.contains("三")){
            answerText = answerText.replaceAll("3","").replaceAll("三","");
            int digitCount = countOccurrences(answer,"3");
            int wordCount = countOccurrences(answer,"三");
            resultText = resultText.replaceAll("3","").replaceAll("三","");
            if(digitCount+wordCount!=countOccurrences(result,"3")+countOccurrences(result,"三")){
                countMismatch = true;
            }
        }
        if(answer.contains("4")||answer.contains("四")){
            answerText = answerText.replaceAll("4","").replaceAll("四","");
            int digitCount = countOccurrences(answer,"4");
            int wordCount = countOccurrences(answer,"四");
            resultText = resultText.replaceAll("4","").replaceAll("四","");
            if(digitCount+wordCount!=countOccurrences(result,"4")+countOccurrences(result,"四")){
                countMismatch = true;
            }
        }
        if(answer.contains("5")||answer.contains("五")){
            answerText = answerText.replaceAll("5","").replaceAll("五","");
            int digitCount = countOccurrences(answer,"5");
            int wordCount = countOccurrences(answer,"五");
            resultText = resultText.replaceAll("5","").replaceAll("五","");
            if(digitCount+wordCount!=countOccurrences(result,"5")+countOccurrences(result,"五")){
                countMismatch = true;
            }
        }
        if(answer.contains("6")||answer.contains("六")){
            answerText = answerText.replaceAll("6","").replaceAll("六","");
            int digitCount = countOccurrences(answer,"6");
            int wordCount = countOccurrences(answer,"六");
            resultText = resultText.replaceAll("6","").replaceAll("六","");
            if(digitCount+wordCount!=countOccurrences(result,"6")+countOccurrences(result,"六")){
                countMismatch = true;
            }
        }
        if(answer.contains("7")||answer.contains("七")){
            answerText = answerText.replaceAll("7","").replaceAll("七","");
            int digitCount = countOccurrences(answer,"7");
            int wordCount = countOccurrences(answer,"七");
            resultText = resultText.replaceAll("7","").replaceAll("七","");
            if(digitCount+wordCount!=countOccurrences(result,"7")+countOccurrences(result,"七")){
                countMismatch = true;
            }
        }
        if(answer.contains("8")||answer.contains("八")){
            answerText = answerText.replaceAll("8","").replaceAll("八","");
            int digitCount = countOccurrences(answer,"8");
            int wordCount = countOccurrences(answer,"八");
            resultText = resultText.replaceAll("8","").replaceAll("八","");
            if(digitCount+wordCount!=countOccurrences(result,"8")+countOccurrences(result,"八")){
                countMismatch = true;
            }
        }
        if(answer.contains("9")||answer.contains("九")){
            answerText = answerText.replaceAll("9","").replaceAll("九","");
            int digitCount = countOccurrences(answer,"9");
            int wordCount = countOccurrences(answer,"九");
            resultText = resultText.replaceAll("9","").replaceAll("九","");
            if(digitCount+wordCount!=countOccurrences(result,"9")+countOccurrences(result,"九")){
                countMismatch = true;
            }
        }
        System.out.println(answerText+"---"+resultText+"--"+countMismatch+"----------拖拽ASR答对 （转文字）---------");
        // True only when the stripped texts are equal and no count check failed.
        return answerText.equals(""+resultText)&&!countMismatch;
    }

    /**
     * True at the first item of a groupId section whose description equals localAnswer and is
     * checked.
     */
    public static boolean hasSelectedAnswer(List<IconSection> itemHolderMap,String localLocalId, String localAnswer) {
        for (int i=0;i<itemHolderMap.size();i++) {

            if (itemHolderMap.get(i).getIconGroup().getId().equals(localLocalId)) {
                for (int b=0;b<itemHolderMap.get(i).getItems().size();b++) {

                    if(itemHolderMap.get(i).getItems().get(b).getDescription().equals(localAnswer)&&itemHolderMap.get(i).getItems().get(b).isChecked()){
                        return true;
                    }

                }
            }
        }
        return false;
    }

    /**
     * True when an entry with this uuid has an ASR record with a non-empty uuid, and every entry's
     * own uuid must be non-null. hasFlyAsrGophersSelected tests the same record but skips entries
     * whose uuid is null or empty.
     */
    public static boolean hasSelectedWithDbUuid(List<FlyGophersSelectedDatas> flyGopherPitDatas, String uuid) {

        if(flyGopherPitDatas!=null&&flyGopherPitDatas.size()>0){

            for(int i=0; i<flyGopherPitDatas.size(); i++){
                if(flyGopherPitDatas.get(i).getUuid().equals(uuid)&&flyGopherPitDatas.get(i).getFlyAsrGophersSelectedDB()!=null) {
                    if(flyGopherPitDatas.get(i).getFlyAsrGophersSelectedDB().getUuid()!=null&&flyGopherPitDatas.get(i).getFlyAsrGophersSelectedDB().getUuid().length()>0) {
                        return  true;
                    }
                }

            }
        }

        return false;
    }

    /**
     * Works only on the pit at posx, which must be a valid index. Each layout view with gopher
     * index flyGopher gets inSse. Setting false also deselects the view and hides its four parts,
     * while true only sets the flag. Returns the list it was given.
     */
    public static List<FlyGopherPitDatas> setInSseForIndex(List<FlyGopherPitDatas> flyGopherPitDatas,int flyGopher,boolean inSse,int posx) {

        FlyGopherPitDatas flyGopherPitDatas1 = flyGopherPitDatas.get(posx);
        if(flyGopherPitDatas1.getFlyGopherLayoutViewsDbs()!=null&&flyGopherPitDatas1.getFlyGopherLayoutViewsDbs().size()>0){
            for (int b=0;b<flyGopherPitDatas1.getFlyGopherLayoutViewsDbs().size();b++){

                if(flyGopherPitDatas1.getFlyGopherLayoutViewsDbs().get(b).getFlyGopherIndex()==flyGopher){
                    flyGopherPitDatas1.getFlyGopherLayoutViewsDbs().get(b).setInSse(inSse);
                    if(inSse==false){
                        flyGopherPitDatas1.getFlyGopherLayoutViewsDbs().get(b).setSelect(inSse);
                        flyGopherPitDatas1.getFlyGopherLayoutViewsDbs().get(b).getRectBg().setVisibility(View.GONE);
                        flyGopherPitDatas1.getFlyGopherLayoutViewsDbs().get(b).getDrop().setVisibility(View.GONE);
                        flyGopherPitDatas1.getFlyGopherLayoutViewsDbs().get(b).getBarAnim().setVisibility(View.GONE);
                        flyGopherPitDatas1.getFlyGopherLayoutViewsDbs().get(b).getBarView().setVisibility(View.GONE);

                    }
                }
            }
        }




        return flyGopherPitDatas;

    }

    /**
     * Sets each layout view's animator duration to (int) (animTime × scale): 2000 and 0.5 give
     * 1000, and 333 and 0.5 give 166 after truncation. Gopher indexes 51, 11, 15 and 55 get X and
     * Y durations and play both together in their set. Every other index puts only its X animator
     * into the set.
     */
    public static List<FlyGopherPitDatas> scaleAnimationDurations(List<FlyGopherPitDatas> flyGopherPitDatas,float scale) {
        if(flyGopherPitDatas!=null&&flyGopherPitDatas.size()>0){
            for (int i=0;i<flyGopherPitDatas.size();i++){
                if(flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs()!=null&&flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().size()>0){
                    for (int b=0;b<flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().size();b++){

                        if(flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getFlyGopherIndex()==51){
                            int datesDouble = (int)(flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getAnimTime()*scale);


                            //设置动画时间period
                            flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getObjectAnimatorX().setDuration(datesDouble);
                            flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getObjectAnimatorY().setDuration(datesDouble);

                            flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getAnimatorSet().play(flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getObjectAnimatorX()).with(flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getObjectAnimatorY());

                        }else if(flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getFlyGopherIndex()==11){
                            int datesDouble = (int)(flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getAnimTime()*scale);


                            //设置动画时间period
                            flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getObjectAnimatorX().setDuration(datesDouble);
                            flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getObjectAnimatorY().setDuration(datesDouble);

                            flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getAnimatorSet().play(flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getObjectAnimatorX()).with(flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getObjectAnimatorY());

                        } else if(flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getFlyGopherIndex()==15){
                            int datesDouble = (int)(flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getAnimTime()*scale);


                            //设置动画时间period
                            flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getObjectAnimatorX().setDuration(datesDouble);
                            flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getObjectAnimatorY().setDuration(datesDouble);

                            flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getAnimatorSet().play(flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getObjectAnimatorX()).with(flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getObjectAnimatorY());

                        } else if(flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getFlyGopherIndex()==55){
                            int datesDouble = (int)(flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getAnimTime()*scale);


                            //设置动画时间period
                            flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getObjectAnimatorX().setDuration(datesDouble);
                            flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getObjectAnimatorY().setDuration(datesDouble);

                            flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getAnimatorSet().play(flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getObjectAnimatorX()).with(flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getObjectAnimatorY());

                        }else {

                            int datesDouble = (int)(flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getAnimTime()*scale);


                            //设置动画时间period
                            flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getObjectAnimatorX().setDuration(datesDouble);

                            flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getAnimatorSet().play(flyGopherPitDatas.get(i).getFlyGopherLayoutViewsDbs().get(b).getObjectAnimatorX());
                        }

                    }
                }
            }
        }
        return flyGopherPitDatas;
    }

    //图片角标更新
    public static void updatePointFeed(List<IconSection> mData,String groupId,ImageView imageView,Context context){
        // For groupId sections, finds the item holding imageView and loads its icon's third
        // replacement image if one is set. It then shows one badge by pointFeedIndexType: 0 a
        // circle image 1 to 8 on the section's image view, 1 a background of 1 to 6 dots on its
        // root view, 2 the item's overlay instead of both. An out-of-range index hides that badge,
        // and other types only reload the image.
        for (int i=0;i<mData.size();i++){
            if (mData.get(i).getIconGroup().getId().equals(groupId)){
                for (int j=0;j<mData.get(i).getItems().size();j++){
                    if (mData.get(i).getItems().get(j).getImageView().equals(imageView)){
                        Icon icon=mData.get(i).getItems().get(j).getIconGroup().getIcons().get(0);
                        //更新第三种状态的图片
                        if (icon.getGraphicFeedReplacement3()!=null){
                            Glide.with(context)
                                    .load(icon.getGraphicFeedReplacement3().getSrcPath())
                                    .into(imageView);
                        }
                        //显示圆形角标
                        if (icon.getPointFeedIndexType()==0){
                            // The item's overlay is hidden first, so only the circle badge style
                            // shows.
                            mData.get(i).getItems().get(j).getOverlayImage().setVisibility(View.GONE);
                            //根据下标切换角标图片
                            if (icon.getCirclePointFeedIndex()==1){
                                mData.get(i).getImageView().setImageResource(R.drawable.point_feed_im11);
                                mData.get(i).getImageView().setVisibility(View.VISIBLE);
                            }else if (icon.getCirclePointFeedIndex()==2){
                                mData.get(i).getImageView().setImageResource(R.drawable.point_feed_im22);
                                mData.get(i).getImageView().setVisibility(View.VISIBLE);
                            }else if (icon.getCirclePointFeedIndex()==3){
                                mData.get(i).getImageView().setImageResource(R.drawable.point_feed_im33);
                                mData.get(i).getImageView().setVisibility(View.VISIBLE);
                            }else if (icon.getCirclePointFeedIndex()==4){
                                mData.get(i).getImageView().setImageResource(R.drawable.point_feed_im44);
                                mData.get(i).getImageView().setVisibility(View.VISIBLE);
                            }else if (icon.getCirclePointFeedIndex()==5){
                                mData.get(i).getImageView().setImageResource(R.drawable.point_feed_im55);
                                mData.get(i).getImageView().setVisibility(View.VISIBLE);
                            }else if (icon.getCirclePointFeedIndex()==6){
                                mData.get(i).getImageView().setImageResource(R.drawable.point_feed_im66);
                                mData.get(i).getImageView().setVisibility(View.VISIBLE);
                            }else if (icon.getCirclePointFeedIndex()==7){
                                mData.get(i).getImageView().setImageResource(R.drawable.point_feed_im77);
                                mData.get(i).getImageView().setVisibility(View.VISIBLE);
                            }else if (icon.getCirclePointFeedIndex()==8){
                                mData.get(i).getImageView().setImageResource(R.drawable.point_feed_im88);
                                mData.get(i).getImageView().setVisibility(View.VISIBLE);
                            }else {
                                mData.get(i).getImageView().setVisibility(View.GONE);
                            }
                        }
                        //显示1-6个横向的点
                        else if (icon.getPointFeedIndexType()==1){
                            // The dots badge is the root view's background, so switching index
                            // swaps the background drawable.
                            mData.get(i).getItems().get(j).getOverlayImage().setVisibility(View.GONE);
                            //根据下标切换背景
                            if (icon.getHorizontalPointFeedIndex()==1){
                                mData.get(i).getRootView().setBackgroundResource(R.drawable.t5_radius_point1_bg);
                                mData.get(i).getRootView().setVisibility(View.VISIBLE);
                            }else if (icon.getHorizontalPointFeedIndex()==2){
                                mData.get(i).getRootView().setBackgroundResource(R.drawable.t5_radius_point2_bg);
                                mData.get(i).getRootView().setVisibility(View.VISIBLE);
                            }else if (icon.getHorizontalPointFeedIndex()==3){
                                mData.get(i).getRootView().setBackgroundResource(R.drawable.t5_radius_point3_bg);
                                mData.get(i).getRootView().setVisibility(View.VISIBLE);
                            }else if (icon.getHorizontalPointFeedIndex()==4){
                                mData.get(i).getRootView().setBackgroundResource(R.drawable.t5_radius_point4_bg);
                                mData.get(i).getRootView().setVisibility(View.VISIBLE);
                            }else if (icon.getHorizontalPointFeedIndex()==5){
                                mData.get(i).getRootView().setBackgroundResource(R.drawable.t5_radius_point5_bg);
                                mData.get(i).getRootView().setVisibility(View.VISIBLE);
                            }else if (icon.getHorizontalPointFeedIndex()==6){
                                mData.get(i).getRootView().setBackgroundResource(R.drawable.t5_radius_point6_bg);
                                mData.get(i).getRootView().setVisibility(View.VISIBLE);
                            }else {
                                mData.get(i).getRootView().setVisibility(View.GONE);
                            }
                        }
                        //隐藏角标，显示覆盖图
                        else if (icon.getPointFeedIndexType()==2){
                            // Type 2 hides both section-level badges and shows the item's own
                            // overlay instead.
                            mData.get(i).getImageView().setVisibility(View.GONE);
                            mData.get(i).getRootView().setVisibility(View.GONE);
                            mData.get(i).getItems().get(j).getOverlayImage().setVisibility(View.VISIBLE);
                        }
                    }
                }
            }else {
                // Sections of other groups have both badge views hidden, so after the call only
                // groupId sections can show a badge.
                mData.get(i).getImageView().setVisibility(View.GONE);
                mData.get(i).getRootView().setVisibility(View.GONE);
            }
        }
    }

    /**
     * 获取放置类型为3的拖动动画组
     */
    public static List<IconGroup> getDragAnimationGroupsPos3(List<IconGroup> groups) {
        // Keeps DragAnimationIcon groups with embedded position type 3; the Pos4 to Pos7 versions
        // compare against 4 to 7 instead.
        List<IconGroup> dragAnimGroups = new ArrayList<>();
        if (groups != null && groups.size() > 0) {
            for (int i = 0; i < groups.size(); i++) {
                if (groups.get(i).getIcons() != null && groups.get(i).getIcons().size() > 0) {
                    if (groups.get(i).getIcons().get(0).getIconType().equals(IconType.DragAnimationIcon)) {
                        if (groups.get(i).getIcons().get(0).getEmbeddedPositionType() == 3) {
                            dragAnimGroups.add(groups.get(i));
                        }
                    }
                }
            }
        }
        return dragAnimGroups;
    }


    //字符串拼接
    public static String joinStrings(List<String> texts){
        // Joins with no separator: [ab, c] gives "abc". Null or empty input gives "", and a null
        // element appends "null".
        String text = "";
        if (texts!=null&&texts.size()>0){
            for (int i=0;i<texts.size();i++){
                text = text + texts.get(i);
            }
        }
        return text;
    }

    //判断指定下标的图标是否为翻牌答案
    public static boolean isDragFlopAnswerAt(List<Icon> icons,int index){
        // True only when index is in range and that icon's getDragFlopAnswer() holds. Flags
        // [false, true] give true for 1 and false for 0 or 5.
        for (int i=0;i<icons.size();i++){
            if (icons.get(i).getDragFlopAnswer()){
                if (i==index){
                    return true;
                }
            }
        }
        return false;
    }


    //取消对应view的选中样式
    public static List<IconSection> clearSelectedStyle( List<IconSection> mData, String groupId, View view) {
        // For each groupId section, clears the loaded and pending flags and hides both badge
        // views. On the item holding view, it clears locked, focused, dragging and checked and
        // sets progress to 0. This undoes what selectGroup, markViewSelected and the matching-item
        // setters turn on. Returns the list it was given.
        System.out.println("-----------取消选中的样式------------");
        for (int i=0; i < mData.size(); i++){
            if (mData.get(i).getIconGroup().getId().equals(groupId)){
                mData.get(i).setLoaded(false);
                mData.get(i).setPending(false);
                mData.get(i).getImageView().setVisibility(View.GONE);
                mData.get(i).getRootView().setVisibility(View.GONE);
                if (mData.get(i).getItems()!=null&&mData.get(i).getItems().size()>0){
                    for (int j=0; j < mData.get(i).getItems().size(); j++){
                        if (mData.get(i).getItems().get(j).getImageView().equals(view)){
                            mData.get(i).getItems().get(j).setLocked(false);
                            mData.get(i).getItems().get(j).setFocused(false);
                            mData.get(i).getItems().get(j).setDragging(false);
                            mData.get(i).getItems().get(j).setChecked(false);
                            mData.get(i).getItems().get(j).setProgress(0);
                        }
                    }
                }
            }
        }
        return mData;
    }

    //获取放置类型为4的拖动动画
    public static List<IconGroup> getDragAnimationGroupsPos4(List<IconGroup> groups){
        List<IconGroup> dragAnimGroups = new ArrayList<>();
        if (groups!=null&&groups.size()>0){
            for (int i=0;i<groups.size();i++){
                if (groups.get(i).getIcons()!=null&&groups.get(i).getIcons().size()>0){
                    if (groups.get(i).getIcons().get(0).getIconType().equals(IconType.DragAnimationIcon)){
                        if (groups.get(i).getIcons().get(0).getEmbeddedPositionType()==4){
                            dragAnimGroups.add(groups.get(i));
                        }
                    }
                }
            }
        }
        return dragAnimGroups;
    }



    //获取对应view的进度值，第一个匹配项不大于0或没有匹配项时返回0
    public static int getItemValueForView( List<IconSection> mData, String groupId,View imageView) {
        for (int i=0; i < mData.size(); i++){
            if (mData.get(i).getIconGroup().getId().equals(groupId)){
                if (mData.get(i).getItems()!=null&&mData.get(i).getItems().size()>0){
                    for (int j=0; j < mData.get(i).getItems().size(); j++){
                        if (mData.get(i).getItems().get(j).getImageView().equals(imageView)){
                            if (mData.get(i).getItems().get(j).getProgress()>0){
                                return mData.get(i).getItems().get(j).getProgress();
                            }
                            return 0;
                        }
                    }
                }
            }
        }
        return 0;
    }


    //判断下标是否匹配，超出范围的下标按0处理
    public static boolean isIndexMatch( List<Icon> icons, int index, int indexType) {
        // An index at or past the end of icons is treated as 0, so with three icons and index 5,
        // indexType 0 matches. A null list leaves index unchanged, and negative indexes are kept
        // as they are.
        if (icons!=null&&index>=icons.size()){
            index=0;
        }
        return indexType==index;
    }


    public static List<IconSection> selectGroup( List<IconSection> mData, String groupId) {
        // Sets loaded on every section of groupId, the flag that hasFlagByte reads and
        // clearSelectedStyle clears.
        for (int i=0; i < mData.size(); i++) {
            if (mData.get(i).getIconGroup().getId().equals(groupId)) {
                mData.get(i).setLoaded(true);
            }
        }
        return mData;
    }

    //获取放置类型为5的拖动动画
    public static List<IconGroup> getDragAnimationGroupsPos5(List<IconGroup> groups){
        List<IconGroup> dragAnimGroups = new ArrayList<>();
        if (groups!=null&&groups.size()>0){
            for (int i=0;i<groups.size();i++){
                if (groups.get(i).getIcons()!=null&&groups.get(i).getIcons().size()>0){
                    if (groups.get(i).getIcons().get(0).getIconType().equals(IconType.DragAnimationIcon)){
                        if (groups.get(i).getIcons().get(0).getEmbeddedPositionType()==5){
                            dragAnimGroups.add(groups.get(i));
                        }
                    }
                }
            }
        }
        return dragAnimGroups;
    }

    //获取地鼠的组
    public static List<IconGroup> getGopherGroups(List<IconGroup> groups){
        // Keeps groups whose first icon is Gopher; getGopherPitGroups does the same for GopherPit.
        List<IconGroup> groupsWhack = new ArrayList<>();
        if (groups!=null&&groups.size()>0){
            for (int i=0;i<groups.size();i++){
                if (groups.get(i).getIcons()!=null&&groups.get(i).getIcons().size()>0){
                    if (groups.get(i).getIcons().get(0).getIconType().equals(IconType.Gopher)){
                        groupsWhack.add(groups.get(i));
                    }
                }
            }
        }
        return groupsWhack;
    }


    //判断对应地鼠是否有FlyAsrGophersSelectedDB记录
    public static boolean hasFlyAsrGophersSelected(List<FlyGophersSelectedDatas> datas,String gopherGuid){
        // An entry with the uuid but no ASR record does not end the search, so later entries with
        // the same uuid are still checked.
        if (datas!=null&&datas.size()>0){
            for (int i=0;i<datas.size();i++){
                if (datas.get(i).getUuid()!=null&&datas.get(i).getUuid().length()>0&&datas.get(i)
                        .getUuid().equals(gopherGuid)){
                    try {
                        if (datas.get(i).getFlyAsrGophersSelectedDB()!=null&&
                                datas.get(i).getFlyAsrGophersSelectedDB().getUuid()!=null&&
                                datas.get(i).getFlyAsrGophersSelectedDB().getUuid().length()>0){
                            return true;
                        }
                    }catch (Exception e){
                        return false;
                    }
                }
            }
        }
        return false;
    }


    //给对应view的项设置Handler和下标
    public static List<IconSection> applyHandlerAndIndex(List<IconSection> mData, String mGroupId, View mImageView, Handler handler, int
            index) {
        // Calls bindHandler and reserveIndex on every item of a groupId section whose view equals
        // mImageView. Returns the list it was given.
        for (int i=0;i<mData.size();i++){
            if (mData.get(i).getIconGroup().getId().equals(mGroupId)){
                //遍历数据
                if (mData.get(i).getItems()!=null&&mData.get(i).getItems().size()>0){
                    for (int j=0;j<mData.get(i).getItems().size();j++){
                        if (mData.get(i).getItems().get(j).getImageView().equals(mImageView)){
                            mData.get(i).getItems().get(j).bindHandler(handler);
                            mData.get(i).getItems().get(j).reserveIndex(index);
                        }
                    }
                }
            }
        }
        return mData;
    }

    //获取放置类型为6的拖动动画
    public static List<IconGroup> getDragAnimationGroupsPos6(List<IconGroup> groups){
        List<IconGroup> dragAnimGroups = new ArrayList<>();
        if (groups!=null&&groups.size()>0){
            for (int i=0;i<groups.size();i++){
                if (groups.get(i).getIcons()!=null&&groups.get(i).getIcons().size()>0){
                    if (groups.get(i).getIcons().get(0).getIconType().equals(IconType.DragAnimationIcon)){
                        if (groups.get(i).getIcons().get(0).getEmbeddedPositionType()==6){
                            dragAnimGroups.add(groups.get(i));
                        }
                    }
                }
            }
        }
        return dragAnimGroups;
    }


    //获取对应view的iconGroup
    public static IconGroup findIconGroupForView( List<IconSection> mData, String groupId,
                                                  View imageView) {
        // Returns the matching item's own icon group, which can differ from the section's group,
        // or null when no item holds imageView.
        for (int i=0;i<mData.size();i++){
            if (mData.get(i).getIconGroup().getId().equals(groupId)){
                //遍历数据
                if (mData.get(i).getItems()!=null&&mData.get(i).getItems().size()>0){
                    for (int j=0;j<mData.get(i).getItems().size();j++){
                        if (mData.get(i).getItems().get(j).getImageView().equals(imageView)){
                            return mData.get(i).getItems().get(j).getIconGroup();
                        }
                    }
                }
            }
        }
        return null;
    }

    //判断对应地鼠的两种选中记录是否都存在
    public static boolean hasBothFlyGophersSelected(List<FlyGophersSelectedDatas> datas,String gopherGuid){
        // True when an entry with the uuid has both a plain record and an ASR record, each with a
        // non-empty uuid. hasFlyGophersSelectedDb and hasFlyAsrGophersSelected each test one of
        // these records.
        if (datas!=null&&datas.size()>0){
            for (int i=0;i<datas.size();i++){
                if (datas.get(i).getUuid()!=null&&datas.get(i).getUuid().equals(gopherGuid)){
                    if (datas.get(i).getFlyAsrGophersSelectedDB()!=null&&datas.get(i)
                            .getFlyGophersSelectedDB()!=null&&datas.get(i)
                            .getFlyGophersSelectedDB().getUuid()!=null&&
                            datas.get(i).getFlyGophersSelectedDB().getUuid().length()>0&&datas
                            .get(i).getFlyAsrGophersSelectedDB().getUuid()!=null&&datas.get(i)
                            .getFlyAsrGophersSelectedDB().getUuid().length()>0){
                        return true;
                    }
                }
            }
        }
        return false;
    }


    //按描述名选中对应项
    public static List<IconSection> selectMatchingItem( List<IconSection> mData, String groupId, String name){
        // Sets checked and resets progress to 0 on every item matched by description.
        // activateMatchingItem sets dragging, enableMatchingItem sets focused and markMatchingItem
        // sets locked in the same way. Descriptions must be non-null.
        for (int i=0;i<mData.size();i++){
            if (mData.get(i).getIconGroup().getId().equals(groupId)){
                //遍历数据
                for (int j=0;j<mData.get(i).getItems().size();j++){
                    if (mData.get(i).getItems().get(j).getDescription().equals(name)){
                        mData.get(i).getItems().get(j).setChecked(true);
                        mData.get(i).getItems().get(j).setProgress(0);
                    }
                }
            }
        }
        return mData;
    }

    //获取放置类型为7的拖动动画
    public static List<IconGroup> getDragAnimationGroupsPos7(List<IconGroup> groups){
        List<IconGroup> dragAnimGroups = new ArrayList<>();
        if (groups!=null&&groups.size()>0){
            for (int i=0;i<groups.size();i++){
                if (groups.get(i).getIcons()!=null&&groups.get(i).getIcons().size()>0){
                    if (groups.get(i).getIcons().get(0).getIconType().equals(IconType.DragAnimationIcon)){
                        if (groups.get(i).getIcons().get(0).getEmbeddedPositionType()==7){
                            dragAnimGroups.add(groups.get(i));
                        }
                    }
                }
            }
        }
        return dragAnimGroups;
    }

    //统计所有组的项数
    public static String getTotalItemCountText(List<IconGroup> dragAnimationGroups){

        // Sums item counts across groups, so 2 and 3 give "5". The zero branch returns the same
        // "0" the general branch would.
        int numberOfItems = 0;
        if (dragAnimationGroups != null && dragAnimationGroups.size() > 0) {
            for (int i = 0; i < dragAnimationGroups.size(); i++) {
                numberOfItems += dragAnimationGroups.get(i).getNumberOfItems();
            }
        }
        if (numberOfItems == 0) {
            return "0";
        } else {
            return numberOfItems + "";
        }
    }

    //判断对应地鼠是否有FlyGophersSelectedDB记录
    public static boolean hasFlyGophersSelectedDb(List<FlyGophersSelectedDatas> flyAsrGophersSelected,String gopherGuid) {
        // Checks the plain selected record rather than the ASR one, and skips entries whose uuid
        // is null or empty.
        if (flyAsrGophersSelected != null && flyAsrGophersSelected.size() > 0) {
            for (int i = 0; i < flyAsrGophersSelected.size(); i++) {
                if (flyAsrGophersSelected.get(i).getUuid() != null &&
                        flyAsrGophersSelected.get(i).getUuid().length() > 0 &&
                        flyAsrGophersSelected.get(i).getUuid().equals(gopherGuid)) {
                    try {
                        if (flyAsrGophersSelected.get(i).getFlyGophersSelectedDB() != null &&
                                flyAsrGophersSelected.get(i).getFlyGophersSelectedDB().getUuid() != null &&
                                flyAsrGophersSelected.get(i).getFlyGophersSelectedDB().getUuid().length() > 0) {
                            return true;
                        }
                    } catch (Exception e) {
                        return false;
                    }
                }
            }
        }
        return false;
    }

    //按描述名设置对应项的focused状态
    public static List<IconSection> enableMatchingItem( List<IconSection> mData, String groupId,String descriptionName) {
        // Sets focused on every description match; hasRightItem needs this flag together with
        // locked.
        for (int i=0;i<mData.size();i++){
            if (mData.get(i).getIconGroup().getId().equals(groupId)){
                //遍历数据
                for (int j=0;j<mData.get(i).getItems().size();j++){
                    if (mData.get(i).getItems().get(j).getDescription().equals(descriptionName)){
                        mData.get(i).getItems().get(j).setFocused(true);
                    }
                }
            }
        }
        return mData;
    }
    //根据id得到拖动图标的原始路径
    public static String getDragIconSrcPath( List<DragIconImageData> dragImageDatas,String uuid) {
        // Returns "" when no entry has this id. Null entries are skipped, but each non-null
        // entry's id must be non-null.
        String path="";
        if (dragImageDatas!=null&&dragImageDatas.size()>0){
            for (DragIconImageData d:dragImageDatas
                    ) {
                if (d!=null){
                    if (d.getId().equals(uuid)){
                        path=d.getSrcFilePath();
                        break;
                    }
                }
            }
        }
        return path;
    }

    //找到位置大于0的项的下标
    public static List<Integer> getPositiveIndices(List<IconSection> mData){
        // The same candidates pickRandomPositiveIndex chooses from, returned instead of sampled:
        // positions 0, 2, 0, 1 give [1, 3].
        List<Integer> poss = new ArrayList<>();
        for (int i = 0; i < mData.get(0).getItems().size(); i++) {
            if (mData.get(0).getItems().get(i).getPosition() > 0) {
                poss.add(i);
            }
        }
        return poss;
    }

    //判断对应uuid是否有FlyGophersSelectedDB记录
    public static boolean hasFlyGophersSelectedByUuid( List<FlyGophersSelectedDatas> flyAsrGophersSelected,
                                                       String uuid) {
        // Like hasFlyGophersSelectedDb, but every entry's uuid must be non-null because equals is
        // called on it.
        if (flyAsrGophersSelected!=null&&flyAsrGophersSelected.size()>0){
            for (int i=0;i<flyAsrGophersSelected.size();i++){
                if (flyAsrGophersSelected.get(i).getUuid().equals(uuid)){
                    if (flyAsrGophersSelected.get(i).getFlyGophersSelectedDB()!=null){
                        if (flyAsrGophersSelected.get(i).getFlyGophersSelectedDB().getUuid()!=null&&
                                flyAsrGophersSelected
                                        .get(i).getFlyGophersSelectedDB().getUuid().length()>0){
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    //按描述名设置对应项的拖动状态
    public static List<IconSection> activateMatchingItem( List<IconSection> mData, String groupId, String descriptionName) {
        // Sets dragging and resets progress to 0, the flag hasQualifiedItem reads. Descriptions
        // must be non-null.
        for (int i=0;i<mData.size();i++){
            if (mData.get(i).getIconGroup().getId().equals(groupId)){
                //遍历数据
                for (int j=0;j<mData.get(i).getItems().size();j++){
                    if (mData.get(i).getItems().get(j).getDescription().equals(descriptionName)){
                        mData.get(i).getItems().get(j).setDragging(true);
                        mData.get(i).getItems().get(j).setProgress(0);
                    }
                }
            }
        }
        return mData;
    }

    //获取ArouseDrawAreaIcon类型的组
    public static IconGroup findArouseDrawAreaGroup(List<IconGroup> groups){
        // Returns the first ArouseDrawAreaIcon group, or null.
        IconGroup iconGroupArouseDrawArea=null;
        if (groups!=null&&groups.size()>0){
            for (int i=0;i<groups.size();i++){
                if (groups.get(i).getIcons()!=null&&groups.get(i).getIcons().size()>0){
                    if (groups.get(i).getIcons().get(0).getIconType().equals(IconType.ArouseDrawAreaIcon)){
                        iconGroupArouseDrawArea=groups.get(i);
                        break;
                    }
                }
            }
        }
        return iconGroupArouseDrawArea;
    }

    //获取地鼠坑的组
    public static List<IconGroup> getGopherPitGroups(List<IconGroup> groups){
        List<IconGroup> gopherPitGroups = new ArrayList<>();
        if (groups!=null&&groups.size()>0){
            for (int i=0;i<groups.size();i++){
                if (groups.get(i).getIcons()!=null&&groups.get(i).getIcons().size()>0){
                    if (groups.get(i).getIcons().get(0).getIconType().equals(IconType.GopherPit)){
                        gopherPitGroups.add(groups.get(i));
                    }
                }
            }
        }
        return gopherPitGroups;
    }

    //判断拼接后的字符串是否与某个候选拼接结果相同
    public static boolean matchesConcatenatedString(List<ArrayList> strings, List<String> texts) {
        // Like matchesConcatenatedAnswer but with no empty guard: empty texts join to "", which
        // matches an empty answer list, so [] against [[]] gives true. Both lists must be
        // non-null.
        List<String> stringsAnswer = new ArrayList<>();
        String answer="";
        for (int i=0;i<texts.size();i++){
            answer=answer+texts.get(i);
        }
        for (int i=0;i<strings.size();i++){
            String texts1="";
            for (int j=0;j<strings.get(i).size();j++){
                texts1=texts1+strings.get(i).get(j);
            }
            stringsAnswer.add(texts1);
        }
        for (int i=0;i<stringsAnswer.size();i++){
            if (stringsAnswer.get(i).equals(answer)){
                return true;
            }
        }
        return false;
    }

    //按描述名锁定对应项
    public static List<IconSection> markMatchingItem( List<IconSection> mData, String groupId, String descriptionName) {

        // Sets locked on every description match; hasRightItem needs it together with focused.
        for (int i=0;i<mData.size();i++){
            if (mData.get(i).getIconGroup().getId().equals(groupId)){
                //遍历数据
                for (int j=0;j<mData.get(i).getItems().size();j++){
                    if (mData.get(i).getItems().get(j).getDescription().equals(descriptionName)){
                        mData.get(i).getItems().get(j).setLocked(true);
                    }
                }
            }
        }
        return mData;
    }


    //拿到顶部灯壳图片
    public static String getLampTopLeftPath(int index){

        // Maps 0 to 9 to the matching lamp_top_left zip path, and any other index falls back to
        // frame 0, unlike setLampTopLeftBackground, which hides the view. The getters below for
        // scroll top, scroll left, lamp bottom right, scroll right, scroll bottom and lamp bottom
        // left follow the same 0-to-9 rule.
        if (index == 0) {
            return "drag_lamp/lamp_top_left0.zip";

        } else if (index == 1) {
            return "drag_lamp/lamp_top_left1.zip";

        } else if (index == 2) {
            return "drag_lamp/lamp_top_left2.zip";
        } else if (index == 3) {
            return "drag_lamp/lamp_top_left3.zip";
        } else if (index == 4) {
            return  "drag_lamp/lamp_top_left4.zip";
        } else if (index == 5) {
            return "drag_lamp/lamp_top_left5.zip";
        } else if (index == 6) {
            return "drag_lamp/lamp_top_left6.zip";
        } else if (index == 7) {
            return  "drag_lamp/lamp_top_left7.zip";
        } else if (index == 8) {
            return  "drag_lamp/lamp_top_left8.zip";
        } else if (index == 9) {
            return  "drag_lamp/lamp_top_left9.zip";
        } else {

            return "drag_lamp/lamp_top_left0.zip";
        }
    }

    public static String getScrollTopPath(int index) {
        if (index == 0) {
            return "drag_lamp/scroll_top0.zip";

        } else if (index == 1) {
            return "drag_lamp/scroll_top1.zip";

        } else if (index == 2) {
            return "drag_lamp/scroll_top2.zip";
        } else if (index == 3) {
            return "drag_lamp/scroll_top3.zip";
        } else if (index == 4) {
            return  "drag_lamp/scroll_top4.zip";
        } else if (index == 5) {
            return "drag_lamp/scroll_top5.zip";
        } else if (index == 6) {
            return "drag_lamp/scroll_top6.zip";
        } else if (index == 7) {
            return  "drag_lamp/scroll_top7.zip";
        } else if (index == 8) {
            return  "drag_lamp/scroll_top8.zip";
        } else if (index == 9) {
            return  "drag_lamp/scroll_top9.zip";
        } else {
            return "drag_lamp/scroll_top0.zip";
        }
    }

    public static String getScrollLeftPath(int index) {
        if (index == 0) {
            return "drag_lamp/scroll_left0.zip";

        } else if (index == 1) {
            return "drag_lamp/scroll_left1.zip";

        } else if (index == 2) {
            return "drag_lamp/scroll_left2.zip";
        } else if (index == 3) {
            return "drag_lamp/scroll_left3.zip";
        } else if (index == 4) {
            return  "drag_lamp/scroll_left4.zip";
        } else if (index == 5) {
            return "drag_lamp/scroll_left5.zip";
        } else if (index == 6) {
            return "drag_lamp/scroll_left6.zip";
        } else if (index == 7) {
            return  "drag_lamp/scroll_left7.zip";
        } else if (index == 8) {
            return  "drag_lamp/scroll_left8.zip";
        } else if (index == 9) {
            return  "drag_lamp/scroll_left9.zip";
        } else {
            return "drag_lamp/scroll_left0.zip";
        }
    }

    /**
     * 获得滚轮底部右侧的animator
     */
    public static String getLampBottomRightPath(int index) {
        if (index == 0) {
            return "drag_lamp/lamp_bottom_right0.zip";
        } else if (index == 1) {
            return "drag_lamp/lamp_bottom_right1.zip";
        } else if (index == 2) {
            return "drag_lamp/lamp_bottom_right2.zip";
        } else if (index == 3) {
            return "drag_lamp/lamp_bottom_right3.zip";
        } else if (index == 4) {
            return "drag_lamp/lamp_bottom_right4.zip";
        } else if (index == 5) {
            return "drag_lamp/lamp_bottom_right5.zip";
        } else if (index == 6) {
            return "drag_lamp/lamp_bottom_right6.zip";
        } else if (index == 7) {
            return "drag_lamp/lamp_bottom_right7.zip";
        } else if (index == 8) {
            return "drag_lamp/lamp_bottom_right8.zip";
        } else if (index == 9) {
            return "drag_lamp/lamp_bottom_right9.zip";
        }
        return "drag_lamp/lamp_bottom_right0.zip";
    }

    /**
     * 获得滚动区域右侧的animator
     */
    public static String getScrollRightPath(int index) {
        if (index == 0) {
            return "drag_lamp/scroll_right0.zip";
        } else if (index == 1) {
            return "drag_lamp/scroll_right1.zip";
        } else if (index == 2) {
            return "drag_lamp/scroll_right2.zip";
        } else if (index == 3) {
            return "drag_lamp/scroll_right3.zip";
        } else if (index == 4) {
            return "drag_lamp/scroll_right4.zip";
        } else if (index == 5) {
            return "drag_lamp/scroll_right5.zip";
        } else if (index == 6) {
            return "drag_lamp/scroll_right6.zip";
        } else if (index == 7) {
            return "drag_lamp/scroll_right7.zip";
        } else if (index == 8) {
            return "drag_lamp/scroll_right8.zip";
        } else if (index == 9) {
            return "drag_lamp/scroll_right9.zip";
        }
        return "drag_lamp/scroll_right0.zip";
    }

    /**
     * 获得滚动区域底部的animator
     */
    public static String getScrollBottomPath(int i) {
        if (i == 0) {
            return "drag_lamp/scroll_bottom0.zip";
        } else if (i == 1) {
            return "drag_lamp/scroll_bottom1.zip";
        } else if (i == 2) {
            return "drag_lamp/scroll_bottom2.zip";
        } else if (i == 3) {
            return "drag_lamp/scroll_bottom3.zip";
        } else if (i == 4) {
            return "drag_lamp/scroll_bottom4.zip";
        } else if (i == 5) {
            return "drag_lamp/scroll_bottom5.zip";
        } else if (i == 6) {
            return "drag_lamp/scroll_bottom6.zip";
        } else if (i == 7) {
            return "drag_lamp/scroll_bottom7.zip";
        } else if (i == 8) {
            return "drag_lamp/scroll_bottom8.zip";
        } else if (i == 9) {
            return "drag_lamp/scroll_bottom9.zip";
        }
        return "drag_lamp/scroll_bottom0.zip";
    }

    /**
     * 获得底部左侧的animator
     */
    public static String getLampBottomLeftPath(int index) {
        if (index == 0) {
            return "drag_lamp/lamp_bottom_left0.zip";
        } else if (index == 1) {
            return "drag_lamp/lamp_bottom_left1.zip";
        } else if (index == 2) {
            return "drag_lamp/lamp_bottom_left2.zip";
        } else if (index == 3) {
            return "drag_lamp/lamp_bottom_left3.zip";
        } else if (index == 4) {
            return "drag_lamp/lamp_bottom_left4.zip";
        } else if (index == 5) {
            return "drag_lamp/lamp_bottom_left5.zip";
        } else if (index == 6) {
            return "drag_lamp/lamp_bottom_left6.zip";
        } else if (index == 7) {
            return "drag_lamp/lamp_bottom_left7.zip";
        } else if (index == 8) {
            return "drag_lamp/lamp_bottom_left8.zip";
        } else if (index == 9) {
            return "drag_lamp/lamp_bottom_left9.zip";
        }
        return "drag_lamp/lamp_bottom_left0.zip";
    }

    /**
     * 按序号返回动画的比例系数；i 不大于 0 时为 2，超过 9 时为 10 / i
     */
    public static float getIntervalRatio(int i) {
        // getPointRect divides the pit span by this value, and 1 / ratio is close to (i - 1) / 8
        // for 2 to 8: 4 gives 1 / 2.66 ≈ 0.376 ≈ 3/8 and 8 gives 1 / 1.14 ≈ 0.877 ≈ 7/8. Values 1
        // and 9 return 11 and 12, but getPointRect handles those edges itself. Above 9, 10 gives a
        // ratio of 1, which is the full span.
        if (i <= 0) {
            return 2f;
        } else if (i == 1) {
            return 11;
        } else if (i == 9) {
            return 12;
        } else if (i == 2) {
            return 8;
        } else if (i == 3) {
            return 4;
        } else if (i == 4) {
            return 2.66f;
        } else if (i == 5) {
            return 2f;
        } else if (i == 6) {
            return 1.6f;
        } else if (i == 7) {
            return 1.33f;
        } else if (i == 8) {
            return 1.14f;
        }
        return 10f / i;
    }

    /**
     * 点放N图片模块的动画
     */
    public static String getSubtaskAnimPath(int insertViewType, int rowCount, int nsId) {
        // nsId 1 selects the portrait set and any other value the landscape one. insertViewType 1
        // to 7 picks the colour by file name and rowCount 0 to 9 picks the frame. A rowCount
        // outside 0 to 9 falls back to that colour's frame 0, and a type outside 1 to 7 falls back
        // to blue frame 0. So (3, 12, 1) gives portrait_red0.zip and (9, 2, 0) gives
        // landscape_blue0.zip.
        if (nsId != 1) { // 横版
            if (insertViewType == 1) {
                if (rowCount == 0) {
                    return "drag_subtask_anim/landscape_blue0.zip";
                } else if (rowCount == 1) {
                    return "drag_subtask_anim/landscape_blue1.zip";
                } else if (rowCount == 2) {
                    return "drag_subtask_anim/landscape_blue2.zip";
                } else if (rowCount == 3) {
                    return "drag_subtask_anim/landscape_blue3.zip";
                } else if (rowCount == 4) {
                    return "drag_subtask_anim/landscape_blue4.zip";
                } else if (rowCount == 5) {
                    return "drag_subtask_anim/landscape_blue5.zip";
                } else if (rowCount == 6) {
                    return "drag_subtask_anim/landscape_blue6.zip";
                } else if (rowCount == 7) {
                    return "drag_subtask_anim/landscape_blue7.zip";
                } else if (rowCount == 8) {
                    return "drag_subtask_anim/landscape_blue8.zip";
                } else if (rowCount == 9) {
                    return "drag_subtask_anim/landscape_blue9.zip";
                }
                return "drag_subtask_anim/landscape_blue0.zip";
            } else if (insertViewType == 2) {
                if (rowCount == 0) {
                    return "drag_subtask_anim/landscape_yellow0.zip";
                } else if (rowCount == 1) {
                    return "drag_subtask_anim/landscape_yellow1.zip";
                } else if (rowCount == 2) {
                    return "drag_subtask_anim/landscape_yellow2.zip";
                } else if (rowCount == 3) {
                    return "drag_subtask_anim/landscape_yellow3.zip";
                } else if (rowCount == 4) {
                    return "drag_subtask_anim/landscape_yellow4.zip";
                } else if (rowCount == 5) {
                    return "drag_subtask_anim/landscape_yellow5.zip";
                } else if (rowCount == 6) {
                    return "drag_subtask_anim/landscape_yellow6.zip";
                } else if (rowCount == 7) {
                    return "drag_subtask_anim/landscape_yellow7.zip";
                } else if (rowCount == 8) {
                    return "drag_subtask_anim/landscape_yellow8.zip";
                } else if (rowCount == 9) {
                    return "drag_subtask_anim/landscape_yellow9.zip";
                }
                return "drag_subtask_anim/landscape_yellow0.zip";
            } else if (insertViewType == 3) {
                if (rowCount == 0) {
                    return "drag_subtask_anim/landscape_red0.zip";
                } else if (rowCount == 1) {
                    return "drag_subtask_anim/landscape_red1.zip";
                } else if (rowCount == 2) {
                    return "drag_subtask_anim/landscape_red2.zip";
                } else if (rowCount == 3) {
                    return "drag_subtask_anim/landscape_red3.zip";
                } else if (rowCount == 4) {
                    return "drag_subtask_anim/landscape_red4.zip";
                } else if (rowCount == 5) {
                    return "drag_subtask_anim/landscape_red5.zip";
                } else if (rowCount == 6) {
                    return "drag_subtask_anim/landscape_red6.zip";
                } else if (rowCount == 7) {
                    return "drag_subtask_anim/landscape_red7.zip";
                } else if (rowCount == 8) {
                    return "drag_subtask_anim/landscape_red8.zip";
                } else if (rowCount == 9) {
                    return "drag_subtask_anim/landscape_red9.zip";
                }
                return "drag_subtask_anim/landscape_red0.zip";
            } else if (insertViewType == 4) {
                if (rowCount == 0) {
                    return "drag_subtask_anim/landscape_purple0.zip";
                } else if (rowCount == 1) {
                    return "drag_subtask_anim/landscape_purple1.zip";
                } else if (rowCount == 2) {
                    return "drag_subtask_anim/landscape_purple2.zip";
                } else if (rowCount == 3) {
                    return "drag_subtask_anim/landscape_purple3.zip";
                } else if (rowCount == 4) {
                    return "drag_subtask_anim/landscape_purple4.zip";
                } else if (rowCount == 5) {
                    return "drag_subtask_anim/landscape_purple5.zip";
                } else if (rowCount == 6) {
                    return "drag_subtask_anim/landscape_purple6.zip";
                } else if (rowCount == 7) {
                    return "drag_subtask_anim/landscape_purple7.zip";
                } else if (rowCount == 8) {
                    return "drag_subtask_anim/landscape_purple8.zip";
                } else if (rowCount == 9) {
                    return "drag_subtask_anim/landscape_purple9.zip";
                }
                return "drag_subtask_anim/landscape_purple0.zip";
            } else if (insertViewType == 5) {
                if (rowCount == 0) {
                    return "drag_subtask_anim/landscape_orange0.zip";
                } else if (rowCount == 1) {
                    return "drag_subtask_anim/landscape_orange1.zip";
                } else if (rowCount == 2) {
                    return "drag_subtask_anim/landscape_orange2.zip";
                } else if (rowCount == 3) {
                    return "drag_subtask_anim/landscape_orange3.zip";
                } else if (rowCount == 4) {
                    return "drag_subtask_anim/landscape_orange4.zip";
                } else if (rowCount == 5) {
                    return "drag_subtask_anim/landscape_orange5.zip";
                } else if (rowCount == 6) {
                    return "drag_subtask_anim/landscape_orange6.zip";
                } else if (rowCount == 7) {
                    return "drag_subtask_anim/landscape_orange7.zip";
                } else if (rowCount == 8) {
                    return "drag_subtask_anim/landscape_orange8.zip";
                } else if (rowCount == 9) {
                    return "drag_subtask_anim/landscape_orange9.zip";
                }
                return "drag_subtask_anim/landscape_orange0.zip";
            } else if (insertViewType == 6) { // 青绿色
                if (rowCount == 0) {
                    return "drag_subtask_anim/landscape_cyan0.zip";
                } else if (rowCount == 1) {
                    return "drag_subtask_anim/landscape_cyan1.zip";
                } else if (rowCount == 2) {
                    return "drag_subtask_anim/landscape_cyan2.zip";
                } else if (rowCount == 3) {
                    return "drag_subtask_anim/landscape_cyan3.zip";
                } else if (rowCount == 4) {
                    return "drag_subtask_anim/landscape_cyan4.zip";
                } else if (rowCount == 5) {
                    return "drag_subtask_anim/landscape_cyan5.zip";
                } else if (rowCount == 6) {
                    return "drag_subtask_anim/landscape_cyan6.zip";
                } else if (rowCount == 7) {
                    return "drag_subtask_anim/landscape_cyan7.zip";
                } else if (rowCount == 8) {
                    return "drag_subtask_anim/landscape_cyan8.zip";
                } else if (rowCount == 9) {
                    return "drag_subtask_anim/landscape_cyan9.zip";
                }
                return "drag_subtask_anim/landscape_cyan0.zip";
            } else if (insertViewType == 7) { // 绿色
                if (rowCount == 0) {
                    return "drag_subtask_anim/landscape_green0.zip";
                } else if (rowCount == 1) {
                    return "drag_subtask_anim/landscape_green1.zip";
                } else if (rowCount == 2) {
                    return "drag_subtask_anim/landscape_green2.zip";
                } else if (rowCount == 3) {
                    return "drag_subtask_anim/landscape_green3.zip";
                } else if (rowCount == 4) {
                    return "drag_subtask_anim/landscape_green4.zip";
                } else if (rowCount == 5) {
                    return "drag_subtask_anim/landscape_green5.zip";
                } else if (rowCount == 6) {
                    return "drag_subtask_anim/landscape_green6.zip";
                } else if (rowCount == 7) {
                    return "drag_subtask_anim/landscape_green7.zip";
                } else if (rowCount == 8) {
                    return "drag_subtask_anim/landscape_green8.zip";
                } else if (rowCount == 9) {
                    return "drag_subtask_anim/landscape_green9.zip";
                }
                return "drag_subtask_anim/landscape_green0.zip";
            }
            return "drag_subtask_anim/landscape_blue0.zip";
        } else { // 竖版
            if (insertViewType == 1) { // 蓝色
                if (rowCount == 0) {
                    return "drag_subtask_anim/portrait_blue0.zip";
                } else if (rowCount == 1) {
                    return "drag_subtask_anim/portrait_blue1.zip";
                } else if (rowCount == 2) {
                    return "drag_subtask_anim/portrait_blue2.zip";
                } else if (rowCount == 3) {
                    return "drag_subtask_anim/portrait_blue3.zip";
                } else if (rowCount == 4) {
                    return "drag_subtask_anim/portrait_blue4.zip";
                } else if (rowCount == 5) {
                    return "drag_subtask_anim/portrait_blue5.zip";
                } else if (rowCount == 6) {
                    return "drag_subtask_anim/portrait_blue6.zip";
                } else if (rowCount == 7) {
                    return "drag_subtask_anim/portrait_blue7.zip";
                } else if (rowCount == 8) {
                    return "drag_subtask_anim/portrait_blue8.zip";
                } else if (rowCount == 9) {
                    return "drag_subtask_anim/portrait_blue9.zip";
                }
                return "drag_subtask_anim/portrait_blue0.zip";
            } else if (insertViewType == 2) { // 黄色
                if (rowCount == 0) {
                    return "drag_subtask_anim/portrait_yellow0.zip";
                } else if (rowCount == 1) {
                    return "drag_subtask_anim/portrait_yellow1.zip";
                } else if (rowCount == 2) {
                    return "drag_subtask_anim/portrait_yellow2.zip";
                } else if (rowCount == 3) {
                    return "drag_subtask_anim/portrait_yellow3.zip";
                } else if (rowCount == 4) {
                    return "drag_subtask_anim/portrait_yellow4.zip";
                } else if (rowCount == 5) {
                    return "drag_subtask_anim/portrait_yellow5.zip";
                } else if (rowCount == 6) {
                    return "drag_subtask_anim/portrait_yellow6.zip";
                } else if (rowCount == 7) {
                    return "drag_subtask_anim/portrait_yellow7.zip";
                } else if (rowCount == 8) {
                    return "drag_subtask_anim/portrait_yellow8.zip";
                } else if (rowCount == 9) {
                    return "drag_subtask_anim/portrait_yellow9.zip";
                }
                return "drag_subtask_anim/portrait_yellow0.zip";
            } else if (insertViewType == 3) { // 红色
                if (rowCount == 0) {
                    return "drag_subtask_anim/portrait_red0.zip";
                } else if (rowCount == 1) {
                    return "drag_subtask_anim/portrait_red1.zip";
                } else if (rowCount == 2) {
                    return "drag_subtask_anim/portrait_red2.zip";
                } else if (rowCount == 3) {
                    return "drag_subtask_anim/portrait_red3.zip";
                } else if (rowCount == 4) {
                    return "drag_subtask_anim/portrait_red4.zip";
                } else if (rowCount == 5) {
                    return "drag_subtask_anim/portrait_red5.zip";
                } else if (rowCount == 6) {
                    return "drag_subtask_anim/portrait_red6.zip";
                } else if (rowCount == 7) {
                    return "drag_subtask_anim/portrait_red7.zip";
                } else if (rowCount == 8) {
                    return "drag_subtask_anim/portrait_red8.zip";
                } else if (rowCount == 9) {
                    return "drag_subtask_anim/portrait_red9.zip";
                }
                return "drag_subtask_anim/portrait_red0.zip";
            } else if (insertViewType == 4) { // 紫色
                if (rowCount == 0) {
                    return "drag_subtask_anim/portrait_purple0.zip";
                } else if (rowCount == 1) {
                    return "drag_subtask_anim/portrait_purple1.zip";
                } else if (rowCount == 2) {
                    return "drag_subtask_anim/portrait_purple2.zip";
                } else if (rowCount == 3) {
                    return "drag_subtask_anim/portrait_purple3.zip";
                } else if (rowCount == 4) {
                    return "drag_subtask_anim/portrait_purple4.zip";
                } else if (rowCount == 5) {
                    return "drag_subtask_anim/portrait_purple5.zip";
                } else if (rowCount == 6) {
                    return "drag_subtask_anim/portrait_purple6.zip";
                } else if (rowCount == 7) {
                    return "drag_subtask_anim/portrait_purple7.zip";
                } else if (rowCount == 8) {
                    return "drag_subtask_anim/portrait_purple8.zip";
                } else if (rowCount == 9) {
                    return "drag_subtask_anim/portrait_purple9.zip";
                }
                return "drag_subtask_anim/portrait_purple0.zip";
            } else if (insertViewType == 5) { // 橙色
                if (rowCount == 0) {
                    return "drag_subtask_anim/portrait_orange0.zip";
                } else if (rowCount == 1) {
                    return "drag_subtask_anim/portrait_orange1.zip";
                } else if (rowCount == 2) {
                    return "drag_subtask_anim/portrait_orange2.zip";
                } else if (rowCount == 3) {
                    return "drag_subtask_anim/portrait_orange3.zip";
                } else if (rowCount == 4) {
                    return "drag_subtask_anim/portrait_orange4.zip";
                } else if (rowCount == 5) {
                    return "drag_subtask_anim/portrait_orange5.zip";
                } else if (rowCount == 6) {
                    return "drag_subtask_anim/portrait_orange6.zip";
                } else if (rowCount == 7) {
                    return "drag_subtask_anim/portrait_orange7.zip";
                } else if (rowCount == 8) {
                    return "drag_subtask_anim/portrait_orange8.zip";
                } else if (rowCount == 9) {
                    return "drag_subtask_anim/portrait_orange9.zip";
                }
                return "drag_subtask_anim/portrait_orange0.zip";
            } else if (insertViewType == 6) { // 青绿色
                if (rowCount == 0) {
                    return "drag_subtask_anim/portrait_cyan0.zip";
                } else if (rowCount == 1) {
                    return "drag_subtask_anim/portrait_cyan1.zip";
                } else if (rowCount == 2) {
                    return "drag_subtask_anim/portrait_cyan2.zip";
                } else if (rowCount == 3) {
                    return "drag_subtask_anim/portrait_cyan3.zip";
                } else if (rowCount == 4) {
                    return "drag_subtask_anim/portrait_cyan4.zip";
                } else if (rowCount == 5) {
                    return "drag_subtask_anim/portrait_cyan5.zip";
                } else if (rowCount == 6) {
                    return "drag_subtask_anim/portrait_cyan6.zip";
                } else if (rowCount == 7) {
                    return "drag_subtask_anim/portrait_cyan7.zip";
                } else if (rowCount == 8) {
                    return "drag_subtask_anim/portrait_cyan8.zip";
                } else if (rowCount == 9) {
                    return "drag_subtask_anim/portrait_cyan9.zip";
                }
                return "drag_subtask_anim/portrait_cyan0.zip";
            } else if (insertViewType == 7) { // 绿色
                if (rowCount == 0) {
                    return "drag_subtask_anim/portrait_green0.zip";
                } else if (rowCount == 1) {
                    return "drag_subtask_anim/portrait_green1.zip";
                } else if (rowCount == 2) {
                    return "drag_subtask_anim/portrait_green2.zip";
                } else if (rowCount == 3) {
                    return "drag_subtask_anim/portrait_green3.zip";
                } else if (rowCount == 4) {
                    return "drag_subtask_anim/portrait_green4.zip";
                } else if (rowCount == 5) {
                    return "drag_subtask_anim/portrait_green5.zip";
                } else if (rowCount == 6) {
                    return "drag_subtask_anim/portrait_green6.zip";
                } else if (rowCount == 7) {
                    return "drag_subtask_anim/portrait_green7.zip";
                } else if (rowCount == 8) {
                    return "drag_subtask_anim/portrait_green8.zip";
                } else if (rowCount == 9) {
                    return "drag_subtask_anim/portrait_green9.zip";
                }
                return "drag_subtask_anim/portrait_green0.zip";
            }
        }
        return "drag_subtask_anim/portrait_blue0.zip";
    }



    // Filters of the fly-gopher and hamster child scenes (showFlyGopherScene, showHamsterScene),
    // built from the sibling filters above: the first icon's type decides.
    public static List<IconGroup> getAttributeIcons(List<IconGroup> list) {
        // Returns exactly what getScreenshotGroups returns.
        return getScreenshotGroups(list);
    }

    // Gophers the pits hold: each pit group counts its items (at least one).
    public static int countGophers(List<IconGroup> pitGroups) {
        // Item counts 0, 3 and 1 give 1 + 3 + 1 = 5, and a null list gives 0.
        int count = 0;
        if (pitGroups != null) {
            for (int i = 0; i < pitGroups.size(); i++) {
                count += Math.max(1, pitGroups.get(i).getNumberOfItems());
            }
        }
        return count;
    }

    public static List<IconGroup> getSmartAnswerIcons(List<IconGroup> list) {
        // Same result as filterHamsterPianoIcons.
        return filterHamsterPianoIcons(list);
    }

    public static List<IconGroup> getSmartDragIcons(List<IconGroup> list) {
        // Passes DragIcon as the type to FlyGopherUtils.filterGroupsByIconType;
        // getPositionTypeIcons and getErrorGroups pass DragEmbeddedIcon and ErrorIcon.
        return FlyGopherUtils.filterGroupsByIconType(list, IconType.DragIcon);
    }

    public static List<IconGroup> getPositionTypeIcons(List<IconGroup> list) {
        return FlyGopherUtils.filterGroupsByIconType(list, IconType.DragEmbeddedIcon);
    }

    public static List<IconGroup> getPositionZeroIcons(List<IconGroup> list) {
        return FlyGopherUtils.filterDragGroupsPos0(list);
    }

    public static List<IconGroup> getFirstDragGroups(List<IconGroup> list) {
        // HamsterPianoIcon groups with group number 0. getSecondDragGroups takes number 1, and the
        // two button getters do the same for HamsterSubmitPianoIcon.
        return filterIconsByTypeAndGroup(list, IconType.HamsterPianoIcon, 0);
    }

    public static List<IconGroup> getFirstButtonGroups(List<IconGroup> list) {
        return filterIconsByTypeAndGroup(list, IconType.HamsterSubmitPianoIcon, 0);
    }

    public static List<IconGroup> getSecondButtonGroups(List<IconGroup> list) {
        return filterIconsByTypeAndGroup(list, IconType.HamsterSubmitPianoIcon, 1);
    }

    public static List<IconGroup> getSecondDragGroups(List<IconGroup> list) {
        return filterIconsByTypeAndGroup(list, IconType.HamsterPianoIcon, 1);
    }

    public static List<IconGroup> getErrorGroups(List<IconGroup> list) {
        return FlyGopherUtils.filterGroupsByIconType(list, IconType.ErrorIcon);
    }

    public static List<IconGroup> getForegroundGroups(List<IconGroup> list) {
        return FlyGopherUtils.filterEmbeddedPosition1Groups(list);
    }

    public static List<IconGroup> getDecorationGroups(List<IconGroup> list) {
        return FlyGopherUtils.filterEmbeddedPosition0Groups(list);
    }

    public static List<IconGroup> getFlyAsrGroups(List<IconGroup> list) {
        return FlyGopherUtils.filterDragAsrGroups(list);
    }

    // Sorts the groups in place by their index (the order they were made in).
    public static List<IconGroup> sortGroups(List<IconGroup> list) {
        // A null list is returned as null. The comparator subtracts indexes, which orders
        // correctly while the difference fits in an int: 3 and 7 give -4, so 3 comes first.
        // Collections.sort is stable, so equal indexes keep their order.
        if (list != null) {
            java.util.Collections.sort(list, new java.util.Comparator<IconGroup>() {
                @Override
                public int compare(IconGroup a, IconGroup b) {
                    return a.getIndex() - b.getIndex();
                }
            });
        }
        return list;
    }

    /** The icon groups the answer popup last saved with. */
    static List<IconGroup> savedIconGroups;

    public static void setIconGroups(List<IconGroup> iconGroups) {
        // Stores the reference, not a copy, so later changes to the caller's list show through
        // savedIconGroups, one static slot shared by every caller.
        savedIconGroups = iconGroups;
    }

    /**
     * True when every drag view whose icons are of the given group type sits in a pit, that is,
     * has a pit id (as the pit checks above read it). Views of other types are not looked at.
     */
    public static boolean areIconsInPits(List<View> views, int groupIconType) {
        // Views that are not MakeDragImageView, have no icons, or have icons of another group type
        // are skipped, and an empty list gives true. Two type-2 views with pit ids "p1" and ""
        // give false for type 2.
        for (View view : views) {
            if (!(view instanceof MakeDragImageView)) continue;
            MakeDragImageView dragView = (MakeDragImageView) view;
            List<Icon> icons = dragView.getIconDatas();
            if (icons != null && icons.size() > 0 && icons.get(0).getGroupIconType() == groupIconType
                    && (dragView.getPitId() == null || dragView.getPitId().length() == 0)) {
                return false;
            }
        }
        return true;
    }

    /**
     * filterUnmatchedIds for a list of sections: keeps the sections whose icon group id contains
     * no removed group's id. As there, a null or empty dragDelGroups gives an empty result.
     */
    public static List<IconSection> filterUnmatchedSections(List<IconSection> sections, List<IconGroup> dragDelGroups) {
        // Matching is by substring, so a section with group id "ab12" is dropped when a removed
        // group's id is "12". A null sections list gives an empty result.
        List<IconSection> unmatchedSections = new ArrayList<>();
        if (sections != null && dragDelGroups != null && dragDelGroups.size() > 0) {
            for (IconSection section : sections) {
                boolean isMatch = false;
                for (IconGroup group : dragDelGroups) {
                    if (section.getIconGroup().getId().contains(group.getId())) {
                        isMatch = true;
                    }
                }
                if (!isMatch) {
                    unmatchedSections.add(section);
                }
            }
        }
        return unmatchedSections;
    }
}
