package com.telritra.android.maker.ui.fragment.language.learn;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.TypingChildScene;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.CurtainType;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.ScoreType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.AdapterDefaults;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.utils.RoundedCornerBitmapTransform;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.MakeDragImageView;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import com.telritra.android.util.AudioPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditPresenter> implements
    LearnElementGroupAdapter.ElementGroupListener,
    SpeechManager.RecognizeCallback,
    SceneEditView,
    SpeechManager.EvaluateCallback,
    InputTimeProgressBarView.ProgressListener,
    OutTimeProgressBarView.OutTimeProgressListener,
    LearnStoryVideoPlayer.FinishListener,
    ClickSceneView.ClickSceneListener,
    ParentTimeProgress.TimeListener,
    View.OnClickListener,
    View.OnLongClickListener
{

    interface CompletionCallback {

        void onComplete();
    }

    Story story;
    LearnElementGroupAdapter groupAdapter;
    ChildScene childScene;
    ASRChildScene asrChildScene;

    /**
     * -1 means nothing is selected.
     */
    int selectedIndex = -1;
    int lastIndex = -1;
    View previousView;
    View selectedView;

    @BindView(R2.id.clickboard)
    ClickSceneView clickBoard;

    @BindView(R2.id.iv_typing_asr)
    ImageView btnTypingAsr;

    @BindView(R2.id.lav_typing_asr)
    LottieAnimationView lavTypingAsr;

    @BindView(R2.id.icon_shower)
    FrameLayout iconShower; // 图标所处的FrameLayout

    @BindView(11235)
    View remakeForwardView;

    @BindView(11237)
    View remakeReturnView;

    AudioPlayer audioPlayer;

    @BindView(R2.id.nav_next)
    View btnNext;

    @BindView(R2.id.res_nav)
    GuideBar guideBar;

    // 当前group下标
    int currentGroupIndex = -1;

    int pageCount = 1;

    boolean useChildScene = false;
    boolean voiceEnabled = true;
    boolean inlayPending = false;
    private boolean manualScoring = false;
    boolean collectingIcons = false;

    private Handler handler2;

    private void showIconImage(final Icon icon, final GifImageView imageView, final boolean isInit) {
        if (icon.isAbsIcon() || icon.isExAbsIcon() || icon.getIconType().equals(IconType.InlayImageIcon) || icon.getIconType().equals(IconType.ImageResponseIcon) ||
            icon.getIconType().equals(IconType.ErrorImageResponseIcon) || icon.getIconType().equals(IconType.ReplacedShotIcon) || icon.getIconType().equals(IconType.RightIcon)
            || icon.getIconType().equals(IconType.ErrorIcon) || icon.getIconType().equals(IconType.CheckIcon) || icon.getIconType().equals(IconType.TipsIcon) || icon.getIconType().equals(IconType.AsrContentIcon)) {
            if (icon.getIconType().equals(IconType.InlayImageIcon) || icon.getIconType().equals(IconType.ImageResponseIcon) || icon.getIconType().equals(IconType.ErrorImageResponseIcon) || icon.getIconType().equals(IconType.ReplacedShotIcon)
                || icon.getIconType().equals(IconType.RightIcon) || icon.getIconType().equals(IconType.ErrorIcon) || icon.getIconType().equals(IconType.CheckIcon) || icon.getIconType().equals(IconType.TipsIcon) || icon.getIconType().equals(IconType.AsrContentIcon)) {
                // 临时图片显示
                String replacedPath = icon.getReplacementImage().getSrcPath();
                imageView.setImageURI(Uri.fromFile(new File(replacedPath)));
                iconImageViews.add(imageView);
                if (isAnswerPending) {
                    imageView.setVisibility(View.VISIBLE);
                    if (icon.getIconType().equals(IconType.InlayImageIcon)) {
                        imageView.setTag(icon);
                        inlayPending = false;
                        // Inlay icons are paired with their views only while collecting. The list
                        // is created on first use, so it stays null until an inlay icon is
                        // collected.
                        if (collectingIcons) {
                            if (iconViewPairs == null) {
                                iconViewPairs = new ArrayList<>();
                            }
                            IconViewPair iconViewPair = new IconViewPair();
                            iconViewPair.icon = icon;
                            iconViewPair.view = imageView;
                            iconViewPairs.add(iconViewPair);
                        }
                    }
                    if (icon.getIconType().equals(IconType.CheckIcon) || icon.getIconType().equals(IconType.ErrorIcon) || icon.getIconType().equals(IconType.RightIcon)) {
                        if (voiceEnabled) {
                            clickBoard.setPlayingVoice(false);
                        }
                        // Both branches apply the same rounded-corner load. One is for frame icons
                        // with a loop count of -1, the other for frame icons whose replacement
                        // image is static.
                        if (icon.getClickViewType() == ClickViewType.FRAME && icon.getLoopCount() == -1) {
                            RoundedCornerBitmapTransform r = new RoundedCornerBitmapTransform(getContext(), icon.getCornerRadius());
                            r.setRoundedCorners(true, true, true, true);
                            Glide.with(getContext()).load(replacedPath).g().d0(r).into(imageView);
                        } else if (icon.getClickViewType() == ClickViewType.FRAME && icon.getReplacementImage() != null && icon.getReplacementImage().getElementType().equals(ElementType.STATIC)) {
                            RoundedCornerBitmapTransform r = new RoundedCornerBitmapTransform(getContext(), icon.getCornerRadius());
                            r.setRoundedCorners(true, true, true, true);
                            Glide.with(getContext()).load(replacedPath).g().d0(r).into(imageView);
                        }
                    }
                    // Only one dynamic GIF is tracked at a time. In free-compose mode the previous
                    // one is paused, unless hasReplacement was set. The flag is cleared right
                    // after, so it spares only a single handover.
                    if (icon.getReplacementImage() != null && icon.getReplacementImage().getElementType().equals(ElementType.DYNAMIC)) {
                        if (!hasReplacement && isFreeComposeMode()) {
                            if (dynamicGif != null) {
                                pl.droidsonroids.gif.GifDrawable drawable = (pl.droidsonroids.gif.GifDrawable) dynamicGif.getDrawable();
                                drawable.pause();
                                dynamicGif = null;
                            }
                        }
                        hasReplacement = false;
                        dynamicGif = imageView;
                        final pl.droidsonroids.gif.GifDrawable drawable = (pl.droidsonroids.gif.GifDrawable) imageView.getDrawable();
                        drawable.n(icon.getCornerRadius());
                        if (imageView.getDrawable() != null) {
                            if (!icon.isShowFirstFrameOnly() && icon.getLoopCount() >= 0) {
                                drawable.o(icon.getLoopCount());
                            }
                            imageView.setVisibility(View.VISIBLE);
                            // The GIF is always paused here first. It runs again only for an
                            // initial display of an icon that isn't first-frame-only, and each run
                            // adds its own loop listener.
                            drawable.pause();
                            drawable.l(0);
                            if (!icon.isShowFirstFrameOnly() && isInit) {
                                drawable.start();
                                drawable.addAnimationListener(new GifLoopListener(icon, drawable, imageView));
                            }
                        }
                    }
                } else {
                    if (voiceEnabled) {
                        imageView.setVisibility(View.GONE);
                        if (iconImageViews != null && iconImageViews.size() > 0) {
                            for (int i = 0; i < iconImageViews.size(); i++) {
                                iconImageViews.get(i).setImageDrawable(null);
                            }
                        }
                        iconImageViews.clear();
                    }
                }
            } else {
                // 素材图标以动图方式加载
                String imgPath = icon.isAbsIcon() ? AdapterDefaults.getAbsIconPath(icon.getElementType(), icon.getIconKey())
                    : icon.getSrcPath();
                RequestBuilder<GifDrawable> builder = Glide.with(getContext()).asGif();
                // Returning true from onResourceReady keeps Glide from setting the resource on the
                // view itself, so the view shows only what this listener sets: the running GIF
                // when isInit, otherwise just its first frame as a still bitmap.
                builder.w0(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        // A negative loop count, or a first-frame-only icon, keeps the GIF's own
                        // loop setting.
                        if (!icon.isShowFirstFrameOnly() && icon.getLoopCount() >= 0) {
                            resource.setLoopCount(icon.getLoopCount());
                        }
                        if (isInit) {
                            imageView.setImageDrawable(resource);
                            resource.start();
                        } else {
                            imageView.setImageBitmap(resource.getFirstFrame());
                        }
                        return true;
                    }

                    // Returning false leaves failure handling to Glide's own target.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                Target<GifDrawable> target, boolean isFirstResource) {
                        return false;
                    }
                });
                builder.load(imgPath);
                builder.into(imageView);
            }
        } else { // 普通图片显示
            String imgPath = icon.getSrcPath();
            loadGifInto(imgPath, imageView, true);
        }
    }

    private void setupScoring() {

        hideResultMask();

        ScoreType scoreType = null;
        CurtainType curtainType = null;
        // A typing child scene returns early and starts only recognition, so no position
        // animation, progress bar or curtain is set up for it.
        if (useChildScene) {
            if (childScene instanceof ASRChildScene) {
                scoreType = asrChildScene.getScoreType();
                curtainType = ((ASRChildScene) childScene).getCurtainType();
            } else if (childScene instanceof TypingChildScene) {
                btnTypingAsr.setSelected(true);
                lavTypingAsr.setVisibility(View.VISIBLE);
                lavTypingAsr.r();
                startRecognition();
                return;
            }
        } else {
            scoreType = story.getScoreType();
            curtainType = story.getCurtainType();
        }

        playPositionAnimation(scoreType);

        if (scoreType.equals(ScoreType.EVALUATION)) {
            if (useChildScene) {
                startEvaluation(asrChildScene.getSentenceText());
            } else {
                startEvaluation(story.getSentenceText());
            }
        } else if (scoreType.equals(ScoreType.ASR)) {
            startRecognition();
        } else if (scoreType.equals(ScoreType.ASR_OR_MANUAL)) {
            if (guideBar.isScoreTypeSelected()) {
                startRecognition();
            } else {
                manualScoring = true;
                startRecording();
            }
        } else if (scoreType.equals(ScoreType.EVALUATION_OR_MANUAL)) {
            if (guideBar.isScoreTypeSelected()) {
                startRecognition();
            } else {
                manualScoring = true;
                startRecording();
            }
        } else {
            manualScoring = true;
            startRecording();
        }

        // The progress bar and curtain are set up only after scoring has started.
        initProgressBar();
        applyCurtain(curtainType);
    }

    /**
     * True only for the two types that let the user switch to manual scoring.
     */
    final boolean isManualScore(ScoreType scoreType) {
        return scoreType == ScoreType.ASR_OR_MANUAL || scoreType == ScoreType.EVALUATION_OR_MANUAL;
    }


    final void refreshViews() {
        refreshIcons();
        refreshIcons2();
        refreshDragIcons();
        refreshDragIcons2();
        refreshDragIcons3();
        refreshDragIcons4();
    }

    int wrongCount2 = 0;

    private void playDragAnimation2(final int index) {
        if (selectedView == null) {
            Toast.makeText(getActivity(), "\u8bf7\u5148\u9009\u62e9\u9700\u8981\u64cd\u4f5c\u7684\u7269\u4ef6", Toast.LENGTH_LONG).show();
        } else {
            // Drops any runnables still pending on handler2 before a new drag animation begins.
            handler2.removeCallbacksAndMessages(null);
            final MakeDragImageView imageView = (MakeDragImageView) selectedView;

            // Views without icon data aren't draggable, so they are left untouched.
            if (imageView.getIconDatas() == null || imageView.getIconDatas().size() <= 0)

            {
                // 当前ImageView非可拖动ImageView
                return;
            }
            audioPlayer.stop();
            // The target frame is decoded up front and swapped in only when the first animation
            // ends, so the change shows between the two halves.
            final Bitmap bitmap = BitmapFactory.decodeFile(imageView.getIconDatas().get(index).getSrcPath());
            imageView.setIndexIcon(index);
            imageView.setEditState(false);
            final int animationType;
            // The animation style always comes from the first icon data, whatever index is shown.
            // Types 0 to 3 have their own pair, and any other value uses the zoom pair.
            animationType = imageView.getIconDatas().get(0).getDragChildAnimation();
            Animation rotateAnimation;
            if (animationType == 0) {
                rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.drag_back20);
            } else if (animationType == 1) {
                rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.drag_back);
            } else if (animationType == 2) {
                rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.drag_back_down1);
            } else if (animationType == 3) {
                rotateAnimation = (AnimationUtils.loadAnimation(getContext(), R.anim.drag_zoom11));
            } else {
                rotateAnimation = (AnimationUtils.loadAnimation(getContext(), R.anim.drag_zoom));
            }
            rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
                                                     @Override
                                                     public void onAnimationStart(Animation animation) {
                                                     }

                                                     @Override
                                                     public void onAnimationEnd(Animation animation) {
                                                         Animation rotateAnimation2;
                                                         // Wait before re-enabling navigation: 252 ms for
                                                         // type 0, 110 ms for types 1 and 2, 202 ms
                                                         // otherwise.
                                                         int time = 202;
                                                         if (animationType == 0) {
                                                             rotateAnimation2 = AnimationUtils.loadAnimation(getContext(), R.anim.drag_font2);
                                                             time = 252;
                                                         } else if (animationType == 1) {
                                                             rotateAnimation2 = (AnimationUtils.loadAnimation(getContext(), R.anim.drag_font));
                                                             time = 110;
                                                         } else if (animationType == 2) {
                                                             rotateAnimation2 = (AnimationUtils.loadAnimation(getContext(), R.anim.drag_back_down2));
                                                             time = 110;
                                                         } else {
                                                             if (animationType == 3) {
                                                                 rotateAnimation2 = (AnimationUtils.loadAnimation(getContext(), R.anim.drag_zoom_font11));
                                                             } else {
                                                                 rotateAnimation2 = (AnimationUtils.loadAnimation(getContext(), R.anim.drag_zoom_font));
                                                             }
                                                         }
                                                         imageView.setImageBitmap(bitmap);
                                                         imageView.startAnimation(rotateAnimation2);

                                                         runDelayed(new Runnable() {
                                                             @Override
                                                             public void run() {
                                                                 remakeReturnView.setEnabled(true);
                                                                 remakeForwardView.setEnabled(true);
                                                             }
                                                         }, time);
                                                     }

                                                     @Override
                                                     public void onAnimationRepeat(Animation animation) {
                                                     }
                                                 }
            );

            // With a single icon no animation runs. The listener then never fires, so the bitmap
            // isn't swapped and the return and forward views are never disabled.
            if (imageView.getIconDatas().size() != 1) {
                // The return and forward views stay disabled until the second animation has had
                // time to play.
                remakeReturnView.setEnabled(false);
                remakeForwardView.setEnabled(false);
                imageView.startAnimation(rotateAnimation);
                imageView.invalidate();
            }
            // setIndexIcon has already run, so this plays the voice of the newly chosen icon. It
            // must be a valid index into the icon data.
            if (imageView.getIconDatas().get(imageView.getIndexIcon()).getVoice() != null) {
                audioPlayer.play(imageView.getIconDatas().get(imageView.getIndexIcon()).getVoice().getSrcPath(), null, true);
            }
        }
    }

    private void jumpToGroup(int index, boolean isRetry) {
        // nextGroupIndex returns -1 when no group is left, its own argument when that group can be
        // played, and otherwise a different index that is probed again.
        final int nextIndex = nextGroupIndex(index);
        if (nextIndex == -1) {
            // 没有可播放的group
            currentGroupIndex = -1;
            groupAdapter.setAllFinished(hasFinishedAllGroups());
            groupAdapter.setSelectedPosition(currentGroupIndex);
            onAllGroupsPlayed(true);
            story.setNotEnable(Boolean.TRUE);
            return;
        }
        if (nextIndex == index) {
            clickBoard.clearSelection();
            story.setNotEnable(Boolean.FALSE);
            IconGroup group = getIconGroup(nextIndex);
            if (group != null && group.isChildScene() && group.getChildScene() != null) {
                // A group carrying a child scene plays that scene first. Only when it completes is
                // the next button disabled and greyed, and then the group itself plays.
                playChildScene(group, true, true, new CompletionCallback() {
                    @Override
                    public void onComplete() {
                        btnNext.setEnabled(false);
                        grayOutViews(btnNext);
                        playGroup(nextIndex);
                    }
                });
            } else {
                playGroup(nextIndex);
            }
            return;
        }
        // With isRetry false, this recursion runs until a playable group or -1 is reached.
        // previousView is removed from the icon layer only after that whole chain returns, and any
        // removal error is ignored. With isRetry true and a different index, nothing happens.
        if (!isRetry) {
            jumpToGroup(nextIndex, false);
            try {
                View view = previousView;
                if (view != null) {
                    iconShower.removeView(view);
                }
            } catch (Exception e) {
                // 移除失败时忽略
            }
        }
    }

    private List<IconViewPair> iconViewPairs;

    /**
     * Links an inlay icon to the view it is shown in.
     */
    private static class IconViewPair {

        private View view;
        private Icon icon;
    }

    int stepIndex = 0;

    int wrongCount3 = 0;

    int counter = 0;


    /**
     * While true, icons are shown. Once false, shown icon views are hidden and cleared.
     */
    private boolean isAnswerPending = true;
    boolean hasReplacement = false;

    /**
     * The single dynamic GIF view currently tracked for pausing.
     */
    GifImageView dynamicGif = null;
    private List<ImageView> iconImageViews = new ArrayList<>();
}
