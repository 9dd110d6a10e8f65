package com.telritra.android.maker.ui.fragment.language.learn;

import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import cn.jzvd.JzvdStd;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.telritra.android.bean.DrawChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconStyle;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.util.AudioUtils;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.data.bean.ReplacementType;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.utils.RoundedCornerBitmapTransform;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import com.zhy.android.percent.support.PercentRelativeLayout;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment for one learn-story page: places embedded icons over the scene background, plays their
 * voice, and fades them in and out on timers.
 */
public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView> implements LearnElementGroupAdapter.ElementGroupListener
        , SpeechManager.RecognizeCallback, SceneEditPresenter, SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener, ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener, View.OnClickListener, View.OnLongClickListener {

    @BindView(R.id.drag_icon_shower)
    FrameLayout dragIconShower;

    AudioPlayer audioPlayer;
    /**
     * 图片的缩放倍数
     */
    static float iconScale;
    int selectedIndex = -1;
    int lastIndex = -1;
    int stepIndex = 0;
    int wrongCount2 = 0;
    int counterQ = 0;
    int tapCount = 0;
    int offsetX = 0;
    int displayMode = 1;

    List<View> dragIconViews4 = new ArrayList<>();
    List<View> backIconViews = new ArrayList<>();
    //主场景页显示图层标记
    boolean useChildScene = false;

    boolean allowBalanceTips = false;
    int stageIndex = 0;

    private IconGroup currentIconGroup;
    private IconGroup iconGroup;
    private DrawChildScene drawScene;
    /**
     * Static, so every instance of this fragment shares the last background size; full-background
     * overlays use it as their region.
     */
    private static int backgroundWidth;
    private static int backgroundHeight;
    private int[] iconOffsets;

    private int scoreType6;
    private int topOffset = 0;

    private boolean animatedType1 = false;
    private boolean animatedType2 = false;
    private boolean animatedType3 = false;
    private boolean animatedType4 = false;
    private boolean animatedType7 = false;
    private boolean animatedType5 = false;
    private boolean animatedType6 = false;

    /**
     * Builds one embedded icon view, starts its voice and fades, tags it with a JSON
     * ReplacementType, and adds it to dragIconShower and to the list for the current layer.
     */
    public void addEmbeddedIcon(final Icon icon, boolean isWord, final Voice voice, IconGroup iconGroup, int FINISH_ANIMATION) {

        IconStyle iconStyle;
        final View item = View.inflate(getActivity(), R.layout.item_embedded_static_view, null);
        ImageView mImageView = (ImageView) item.findViewById(R.id.player_im_id);
        LearnStoryVideoPlayer videoView = (LearnStoryVideoPlayer) item.findViewById(R.id.video_id);
        JzvdStd jzvdStd = (JzvdStd) item.findViewById(R.id.player_video_id);
        View bgSpot = (View) item.findViewById(R.id.bg_spot);
        TextView tvOrder = (TextView) item.findViewById(R.id.tv_order);
        PercentRelativeLayout rl = (PercentRelativeLayout) item.findViewById(R.id.rl);
        TextView tvNum = (TextView) item.findViewById(R.id.tv_num);
        View bgRect = (View) item.findViewById(R.id.bg_rect);

        mImageView.setVisibility(View.VISIBLE);
        videoView.setVisibility(View.GONE);
        jzvdStd.setVisibility(View.GONE);

        // The default is 10 ms and only a positive value replaces it, so animation is always above
        // zero below.
        int animation = 10;//淡入时间设置
        if (icon.getVanishAnimation() > 0) {
            animation = icon.getVanishAnimation();
        }
        int endAnimation = icon.getEndAnimation();

        // Delay in ms before the fade-out. A voice with a non-empty path wins, then the icon's own
        // voice; with neither it stays 1000.
        int durationTime = 1000;
        if (voice != null && voice.getSrcPath().length() > 0) {
            if (voice != null) {
                durationTime = AudioUtils.getFileDuration(voice.getSrcPath());
            }
        } else {
            if (icon.getVoice() != null) {
                durationTime = AudioUtils.getFileDuration(icon.getVoice().getSrcPath());
            }
        }


        boolean isInline = icon.getInlineAnimationState();
        // A non-inline icon waits for its fade-in too, e.g. a 2000 ms voice and a 10 ms fade-in
        // give 2010 ms.
        if (!isInline && animation > 0) {
            //动画延时
            durationTime = durationTime + animation;
            Animation animation2 = new AlphaAnimation(0.0f, 1.0f);
            animation2.setDuration(animation);//设置动画持续时间
            mImageView.startAnimation(animation2);
        }

        // Playback errors are swallowed, so the icon is still shown without sound.
        if (isWord) {
            try {
                if (voice != null && voice.getSrcPath().length() > 0) {
                    audioPlayer.play(voice.getSrcPath(),null,true);
                } else {
                    if (icon.getVoice() != null && icon.getVoice().getSrcPath().length() > 0) {
                        audioPlayer.play(icon.getVoice().getSrcPath(),null,true);
                    }
                }
            } catch (Exception e) {
            }
        }


        // Only FINISH_ANIMATION values 1 to 7 map to a flag; any other value counts as not
        // flagged.
        if (isInline) {
            boolean isAnimated = false;
            if (FINISH_ANIMATION == 1) {
                isAnimated = animatedType1;
            } else if (FINISH_ANIMATION == 2) {
                isAnimated = animatedType2;
            } else if (FINISH_ANIMATION == 3) {
                isAnimated = animatedType3;
            } else if (FINISH_ANIMATION == 4) {
                isAnimated = animatedType4;
            } else if (FINISH_ANIMATION == 5) {
                isAnimated = animatedType5;
            } else if (FINISH_ANIMATION == 6) {
                isAnimated = animatedType6;
            } else if (FINISH_ANIMATION == 7) {
                isAnimated = animatedType7;
            } else {
                isAnimated = false;
            }

            //已标记的类型：按语音时长淡出后移除
            if (isAnimated) {
                // The listener is set after startAnimation but still fires, because the animation
                // only begins on the next draw. useChildScene is read when the fade ends, not when
                // the icon was made.
                Animation animation2 = new AlphaAnimation(1.0f, 0.01f);
                animation2.setDuration(durationTime);//设置动画持续时间
                item.startAnimation(animation2);
                animation2.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        try {
                            if (useChildScene) {
                                dragIconViews4.remove(item);
                                dragIconShower.removeView(item);
                            } else {
                                backIconViews.remove(item);
                                dragIconShower.removeView(item);
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        }

        if(icon.getClickViewType() != null && icon.getClickViewType().equals(ClickViewType.FRAME)) {
            rl.setVisibility(View.GONE);
            tvNum.setVisibility(View.GONE);
            bgRect.setVisibility(View.VISIBLE);
            bgRect.setBackgroundResource(R.drawable.circular_box_green_05);

            // The fade-in is added again here, e.g. 2010 becomes 2020 ms before the fade-out for a
            // FRAME icon.
            if (!isInline && animation > 0) {
                durationTime = durationTime + animation;
                Animation animation2 = new AlphaAnimation(0.0f, 1.0f);
                animation2.setDuration(animation);//设置动画持续时间
                bgRect.startAnimation(animation2);
            }

            // The cast holds only while circular_box_green_05 inflates to a shape drawable.
            GradientDrawable gradientDrawable = (GradientDrawable) bgRect.getBackground();
            iconStyle = icon.getIconStyle();
            // A zero colour or alpha leaves the drawable's own stroke or alpha in place.
            if(iconStyle.getColor() != 0) {
                gradientDrawable.setStroke(iconStyle.getStrokeWidth(), iconStyle.getColor());
            }
            if(iconStyle.getAlpha() != 0) {
                gradientDrawable.setAlpha(iconStyle.getAlpha());
            }
            // Inset by 2 from the image radius, e.g. 12 gives 10; a radius of 2 or less gives
            // square corners.
            gradientDrawable.setCornerRadius(iconStyle.getCornerRadius() > 2?iconStyle.getCornerRadius()-2:0);

            RoundedCornerBitmapTransform roundCorner = new RoundedCornerBitmapTransform(getActivity(), iconStyle.getCornerRadius());
            roundCorner.setRoundedCorners(true, true, true, true);

            if (icon.getReplacementImage() != null && icon.getReplacementImage().getSrcPath().length() > 0) {
                Glide.with(getActivity()).load(icon.getReplacementImage().getSrcPath().toString()).g().d0(roundCorner).into(mImageView);
            } else {
                Glide.with(getActivity()).load(icon.getSrcPath().toString()).g().d0(roundCorner).into(mImageView);
            }
        } else if(icon.getClickViewType() != null && icon.getClickViewType().equals(ClickViewType.SPOT)) {
            bgSpot.setVisibility(View.VISIBLE);
            tvOrder.setVisibility(View.GONE);
            rl.setVisibility(View.GONE);
            bgRect.setVisibility(View.GONE);

            if (!isInline && animation > 0) {
                durationTime = durationTime + animation;
                Animation animation2 = new AlphaAnimation(0.0f, 1.0f);
                animation2.setDuration(animation);//设置动画持续时间
                bgSpot.startAnimation(animation2);
            }

            if (icon.getReplacementImage() != null && icon.getReplacementImage().getSrcPath().length() > 0) {
                int round = 0;
                // A zero or negative radius becomes 0, so the transform gets no negative value.
                if(icon.getCornerRadius() > 0) {
                    round = icon.getCornerRadius();
                }
                RoundedCornerBitmapTransform roundCorner = new RoundedCornerBitmapTransform(getActivity(), round);
                roundCorner.setRoundedCorners(true, true, true, true);
                Glide.with(getActivity()).load(icon.getReplacementImage().getSrcPath().toString()).g().d0(roundCorner).into(mImageView);
            } else {
                int round = 0;
                if(icon.getCornerRadius() > 0) {
                    round = icon.getCornerRadius();
                }
                RoundedCornerBitmapTransform roundCorner = new RoundedCornerBitmapTransform(getActivity(), round);
                roundCorner.setRoundedCorners(true, true, true, true);
                Glide.with(getActivity()).load(icon.getSrcPath().toString()).g().d0(roundCorner).into(mImageView);
            }
        } else {
            bgSpot.setVisibility(View.GONE);
            tvOrder.setVisibility(View.GONE);
            rl.setVisibility(View.GONE);
            bgRect.setVisibility(View.GONE);

            if (icon.getReplacementImage() != null && icon.getReplacementImage().getSrcPath().length() > 0) {
                Glide.with(getActivity()).load(icon.getReplacementImage().getSrcPath().toString()).into(mImageView);
            } else {
                Glide.with(getActivity()).load(icon.getSrcPath().toString()).into(mImageView);
            }
        }

        // The tag is the JSON of a ReplacementType whose state repeats the embedded mode (0, 1 or
        // 2) and whose type is always 0. Other modes leave the tag unset.
        if (icon.getEmbeddedModeImType() == 0) {
            ReplacementType replacementType = new ReplacementType();
            replacementType.setType(0);
            replacementType.setState(0);
            replacementType.setIcon(icon);
            replacementType.setIconGroupid(iconGroup.getId());
            item.setTag(new Gson().toJson(replacementType));

        } else if (icon.getEmbeddedModeImType() == 1) {
            //淡出
            ReplacementType replacementType = new ReplacementType();
            replacementType.setType(0);
            replacementType.setState(1);
            replacementType.setIcon(icon);
            replacementType.setIconGroupid(iconGroup.getId());
            item.setTag(new Gson().toJson(replacementType));

            // Flagged types already fade out through the listener above, so only unflagged types 1
            // to 7 are scheduled here. Inline icons with other values never fade out.
            if (isInline) {
                boolean isAnimated = false;
                if (FINISH_ANIMATION == 1) {
                    isAnimated = animatedType1;
                } else if (FINISH_ANIMATION == 2) {
                    isAnimated = animatedType2;
                } else if (FINISH_ANIMATION == 3) {
                    isAnimated = animatedType3;
                } else if (FINISH_ANIMATION == 4) {
                    isAnimated = animatedType4;
                } else if (FINISH_ANIMATION == 5) {
                    isAnimated = animatedType5;
                } else if (FINISH_ANIMATION == 6) {
                    isAnimated = animatedType6;
                } else if (FINISH_ANIMATION == 7) {
                    isAnimated = animatedType7;
                } else {
                    isAnimated = false;
                }
                //只对1-7类型中未标记的延时淡出
                if (!isAnimated && FINISH_ANIMATION >= 1 && FINISH_ANIMATION <= 7) {
                    try {
                        // new Handler() uses the calling thread's Looper. If that thread has none,
                        // the exception is swallowed and no fade-out runs.
                        new Handler().postDelayed(new FadeOutRunnable(this, endAnimation, mImageView, bgSpot, bgRect, item), durationTime);
                    } catch (Exception e) {

                    }
                }
            } else {
                try {
                    new Handler().postDelayed(new FadeOutRunnable2(this, endAnimation, mImageView, bgSpot, bgRect, item), durationTime);
                } catch (Exception e) {

                }
            }
        } else if (icon.getEmbeddedModeImType() == 2) {
            //点读
            ReplacementType replacementType = new ReplacementType();
            replacementType.setType(0);
            replacementType.setState(2);
            replacementType.setIcon(icon);
            replacementType.setIconGroupid(iconGroup.getId());
            item.setTag(new Gson().toJson(replacementType));

            // Tap-to-read icons get a different click handler on the child layer than on the main
            // layer.
            if (useChildScene) {
                bindReplacementClick(item);
            } else {
                bindDefaultClick(item);
            }
        }

        if (icon.getIsDisplayType() == 1) {
            // A display-type-1 icon covers the whole background from the origin, whatever the
            // icon's own position.
            ClickSceneView.ClickRect animationRegion = new ClickSceneView.ClickRect(0, 0, backgroundWidth, backgroundHeight);
            RelativeLayout.LayoutParams lp2;
            lp2 = new RelativeLayout.LayoutParams(animationRegion.getWidth(), animationRegion.getHeight());
            item.setLayoutParams(lp2);

            // This clears any click listener set on item above, including for tap-to-read icons.
            item.setOnClickListener(null);
            if (useChildScene) {
                dragIconShower.addView(item);
                applyLayoutBounds(item, animationRegion);
                dragIconViews4.add(item);
            } else {
                dragIconShower.addView(item);
                // Main-layer icons are raised above their siblings; child-layer icons keep the
                // order they were added in.
                item.bringToFront();
                applyLayoutBounds(item, animationRegion);
                backIconViews.add(item);
            }

        } else {

            // The region is computed from the icon's stored geometry scaled by the shared static
            // iconScale.
            ClickSceneView.ClickRect baseRegion = buildClickRegion(icon, createIconBounds(), iconScale, false);
            if (topOffset > 0) {
                // topOffset moves the region left along X, e.g. x 300 with offset 40 gives 260. A
                // zero or negative offset is ignored.
                baseRegion.setX(baseRegion.getX() - topOffset);
            }
            RelativeLayout.LayoutParams layoutParams =
                    new RelativeLayout.LayoutParams(baseRegion.getWidth(), baseRegion.getHeight());
            item.setLayoutParams(layoutParams);
            if (useChildScene) {
                dragIconShower.addView(item);
                applyLayoutBounds(item, baseRegion);
                dragIconViews4.add(item);
            } else {
                dragIconShower.addView(item);
                item.bringToFront();
                applyLayoutBounds(item, baseRegion);
                backIconViews.add(item);
            }
        }
    }

    /**
     * Shows an icon group behind its curtain. Navigation buttons are disabled first, and
     * ChildSceneCompleteListener receives the group and scoreType once the curtain completes.
     */
    public void showIconGroup(final IconGroup iconGroup, final int scoreType) {
        refreshNavigationButtons(false);
        // Both fields point to the same group from here on.
        FragmentLearnStoryFive.this.iconGroup = iconGroup;
        currentIconGroup = iconGroup;
        showCurtainMask(new ChildSceneCompleteListener(this, iconGroup, scoreType), iconGroup.getCurtain());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_learn_story_n;
    }


}
