package com.telritra.android.maker.ui.fragment.language.learn;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;

import cn.jzvd.JzvdStd;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.telritra.android.bean.DragIconImageData;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.data.bean.AnswerRouletteViewDatas;
import com.telritra.android.maker.data.bean.ReplacementType;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import java.util.ArrayList;
import java.util.List;

public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView>
        implements LearnElementGroupAdapter.ElementGroupListener,
        SpeechManager.RecognizeCallback,
        SceneEditPresenter,
        SpeechManager.EvaluateCallback,
        InputTimeProgressBarView.ProgressListener,
        OutTimeProgressBarView.ProgressListener,
        LearnStoryVideoPlayer.FinishListener,
        ClickSceneView.ClickSceneListener,
        ParentTimeProgress.TimeListener,
        View.OnClickListener,
        View.OnLongClickListener {

    IconGroup currentIconGroup3;
    AudioPlayer audioPlayer;

    @BindView(8491)
    View btnChildNext;
    @BindView(8600)
    Button btnDraw;
    @BindView(9527)
    ClickSceneView clickBoard;
    @BindView(9851)
    FrameLayout dragIconShower;
    @BindView(9976)
    DrawViewPage drawViewPage;
    @BindView(12153)
    View vResultMask;

    int selectedIndex = -1;
    int lastIndex = -1;
    int stepIndex = 0;
    int wrongCount2 = 0;
    int counterQ = 0;
    int retryCount2 = 0;
    int counterW = 0;
    int rouletteEnabled = 1;
    List<View> dragIconViews4 = new ArrayList<>();
    List<View> backIconViews = new ArrayList<>();
    boolean useChildScene = false;
    private List<DragIconImageData> dragIconDataList = new ArrayList<>();
    boolean answerLockedValue = false;
    List<AnswerRouletteViewDatas> answerRouletteViews = new ArrayList<>();

    /**
     * Plays a one-shot result animation with its sound over the result mask, then calls
     * completionCallback when the animation ends. When show is VISIBLE the mask fades in first and
     * the sound and animation start only after the fade; any other value is applied to the mask at
     * once and playback starts immediately.
     */
    private void playLottieResult(int show, LottieAnimationView oneShotLottieAnimationView, int sound, String path, CompletionCallback completionCallback) {
        oneShotLottieAnimationView.clearAnimation();
        oneShotLottieAnimationView.setAnimation(path);
        oneShotLottieAnimationView.setRepeatMode(ValueAnimator.RESTART);
        // A repeat count of 0 makes the animation play once, so the end listener below fires once
        // per playback.
        oneShotLottieAnimationView.setRepeatCount(0);
        if (show == View.VISIBLE) {
            Animation animation = createFadeAnimation(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    vResultMask.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    audioPlayer.play(sound, 1f, null, false);
                    oneShotLottieAnimationView.setVisibility(View.VISIBLE);
                    oneShotLottieAnimationView.r();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            }, true, 1000);
            vResultMask.startAnimation(animation);
        } else {
            vResultMask.setVisibility(show);
            audioPlayer.play(sound, 1f, null, false);
            oneShotLottieAnimationView.setVisibility(View.VISIBLE);
            oneShotLottieAnimationView.r();
        }
        // This listener is registered after playback has already started in the non-fade branch.
        oneShotLottieAnimationView.e(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                oneShotLottieAnimationView.s();
                oneShotLottieAnimationView.q();
                oneShotLottieAnimationView.setVisibility(View.GONE);
                oneShotLottieAnimationView.setBackground(null);
                // completionCallback may be null, in which case the animation just hides itself.
                if (completionCallback != null) completionCallback.onComplete();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * Stops audio and removes finished drag icon views from the list that useChildScene selects
     * and from dragIconShower. Every view's tag must be a JSON string of ReplacementType; a null
     * tag throws here, because this loop has no try.
     */
    final void clearFinishedDragViews() {
        audioPlayer.stop();
        // Matches are collected into a separate list first, so the source list is not changed
        // while it is being iterated by index.
        if (useChildScene) {
            List<View> mViewList = new ArrayList<>();
            if (dragIconViews4 != null && dragIconViews4.size() > 0) {
                for (int i = 0; i < dragIconViews4.size(); i++) {
                    ReplacementType replacementType = new Gson().fromJson(dragIconViews4.get(i).getTag().toString(), ReplacementType.class);
                    // Removed: type 0 with state 0, and type 1 or 2 with state 0 or 1. Any other
                    // type and state pair stays on screen.
                    if ((replacementType.getType() == 0 && replacementType.getState() == 0)) {
                        mViewList.add(dragIconViews4.get(i));
                    } else if ((replacementType.getType() == 1 && replacementType.getState() == 0) || (replacementType.getType() == 1 && replacementType.getState() == 1)) {
                        mViewList.add(dragIconViews4.get(i));
                    } else if ((replacementType.getType() == 2 && replacementType.getState() == 0) || (replacementType.getType() == 2 && replacementType.getState() == 1)) {
                        mViewList.add(dragIconViews4.get(i));
                    }
                }
            }
            if (mViewList != null && mViewList.size() > 0) {
                for (int i = 0; i < mViewList.size(); i++) {
                    // Each step has its own try, so a view without both video players still gets
                    // removed from the list and the container.
                    try {
                        LearnStoryVideoPlayer jzVideoPlayerWithDrag = (LearnStoryVideoPlayer) mViewList.get(i).findViewById(R.id.video_id);
                        JzvdStd jzVideoPlayerWithDrag2 = (JzvdStd) mViewList.get(i).findViewById(R.id.player_video_id);
                        jzVideoPlayerWithDrag.setUp("", "");
                        jzVideoPlayerWithDrag2.setUp("", "");
                    } catch (Exception e) {
                    }

                    try {
                        dragIconViews4.remove(mViewList.get(i));
                    } catch (Exception e) {
                    }
                    try {
                        dragIconShower.removeView(mViewList.get(i));
                    } catch (Exception e) {
                    }
                }
            }
        } else {
            List<View> mViewList = new ArrayList<>();
            if (backIconViews != null && backIconViews.size() > 0) {
                for (int i = 0; i < backIconViews.size(); i++) {
                    ReplacementType replacementType2 = new Gson().fromJson(backIconViews.get(i).getTag().toString(), ReplacementType.class);
                    if ((replacementType2.getType() == 0 && replacementType2.getState() == 0)) {
                        mViewList.add(backIconViews.get(i));
                    } else if ((replacementType2.getType() == 1 && replacementType2.getState() == 0) || (replacementType2.getType() == 1 && replacementType2.getState() == 1)) {
                        mViewList.add(backIconViews.get(i));
                    } else if ((replacementType2.getType() == 2 && replacementType2.getState() == 0) || (replacementType2.getType() == 2 && replacementType2.getState() == 1)) {
                        mViewList.add(backIconViews.get(i));
                    }
                }
            }
            if (mViewList != null && mViewList.size() > 0) {
                for (int i = 0; i < mViewList.size(); i++) {
                    try {
                        LearnStoryVideoPlayer jzVideoPlayerWithDrag = (LearnStoryVideoPlayer) mViewList.get(i).findViewById(R.id.video_id);
                        JzvdStd jzVideoPlayerWithDrag2 = (JzvdStd) mViewList.get(i).findViewById(R.id.player_video_id);
                        jzVideoPlayerWithDrag.setUp("", "");
                        jzVideoPlayerWithDrag2.setUp("", "");
                    } catch (Exception e) {
                    }
                    try {
                        backIconViews.remove(mViewList.get(i));
                    } catch (Exception e) {
                    }
                    try {
                        dragIconShower.removeView(mViewList.get(i));
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    /**
     * Changes the entry in place and returns the same list. position must be a valid index in
     * dragIconDataList.
     */
    private List<DragIconImageData> setDragImagePath(int position, String path) {
        dragIconDataList.get(position).setSrcFilePath(path);
        return dragIconDataList;
    }

    /**
     * Does nothing while rouletteEnabled is 0 or the answer is locked.
     */
    final void resetHiddenPickers() {
        if (rouletteEnabled == 0) {
            return;
        }
        if (answerLockedValue) {
            return;
        }
        if (answerRouletteViews != null && answerRouletteViews.size() > 0) {
            // Reset the picker of every roulette whose block view is hidden
            for (int a = 0; a < answerRouletteViews.size(); a++) {
                // Only GONE block views count; INVISIBLE ones keep their picker value.
                if (answerRouletteViews.get(a).getBlockView().getVisibility() == View.GONE) {
                    answerRouletteViews.get(a).getNumberPicker().setValue(1);
                }
            }
        }
    }

    /**
     * Returns the first group that holds exactly one icon, of type AsrContentIcon. Groups with
     * more icons never match, and the result is null when none matches.
     */
    private IconGroup findAsrContentGroup(List<IconGroup> iconGroups) {
        for (IconGroup group : iconGroups) {
            if (1 == group.getIcons().size() && group.getIcons().get(0).getIconType().equals(IconType.AsrContentIcon)) {
                return group;
            }
        }

        return null;
    }

    /**
     * Slides the view out over 300 ms, overriding the duration in the animation resource. A view
     * that is not VISIBLE is left as is, and no button state changes.
     */
    private void hideViewAnimated(final View view, boolean hideReference, boolean resetDraw) {
        if (view.getVisibility() == View.VISIBLE) {
            Animation inAnim = AnimationUtils.loadAnimation(this.getContext(), R.anim.slide_out_bottom);
            inAnim.setDuration(300);
            inAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    clickBoard.reset();
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // INVISIBLE rather than GONE keeps the view's layout space.
                    view.setVisibility(View.INVISIBLE);
                    updateDrawButton(false, true);
                    drawViewPage.setVisibility(View.GONE);
                    if (resetDraw) {
                        drawViewPage.clearDrawing();
                    }
                    // hideReference disables both buttons. Otherwise draw is enabled, and next is
                    // enabled only for an ASR content group; for other groups next keeps its
                    // previous state.
                    if (hideReference) {
                        btnDraw.setEnabled(false);
                        btnChildNext.setEnabled(false);
                    } else {
                        btnDraw.setEnabled(true);

                        if (isAsrContentGroup(currentIconGroup3)) {
                            btnChildNext.setEnabled(true);
                        }
                    }

                    updateCommitAnimation(btnDraw);
                    if (isAsrContentGroup(currentIconGroup3)) {
                        updateProcessIndicator(btnChildNext);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            view.startAnimation(inAnim);
        }
    }

    /**
     * Called once when a result animation in playLottieResult has finished and been hidden.
     */
    interface CompletionCallback {
        void onComplete();
    }
}
