package com.telritra.android.maker.ui.fragment.language.learn;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.enums.ItemStatus;
import com.telritra.android.enums.NextQuestionType;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.AudioRecorder;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.data.assets.MakerAssetIds;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.MakeDragImageView;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView> implements LearnElementGroupAdapter.ElementGroupListener,
        SpeechManager.RecognizeCallback, SceneEditPresenter, SpeechManager.EvaluateCallback
        , InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener,
        ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener, View.OnClickListener, View.OnLongClickListener {

    @BindView(8497) Button btnClickCommit;
    @BindView(11469) RelativeLayout sceneContainer;
    @BindView(9851) FrameLayout dragIconShower;
    @BindView(10316) GifImageView givGetScores;
    Story story;
    DragChildScene dragScene;
    ChildScene childScene;
    AudioRecorder audioRecorder;
    AudioPlayer audioPlayer;
    String recordFilePath;
    View selectedView;
    @BindView(11235)
    View remakeForwardView;
    @BindView(11237)
    View remakeReturnView;
    int selectedIndex = -1;
    int lastIndex = -1;
    int stepIndex = 0;
    int wrongCount2 = 0;
    int counterQ = 0;
    int retryCount2 = 0;
    int clickResetStatus5 = 1;
    int currentScore = 0;
    boolean useChildScene = false;
    boolean canGoNext = true;
    private List<View> iconViews = new ArrayList<>();
    boolean answered = false;
    private int childRetryIndex;
    private Handler handler2;

    /**
     * Shows the score for an answer. The index selects both the star animation frame and the
     * feedback status, so it must be a valid position in every star frame array. An index of 0
     * ends up as LOCK and anything above 0 as RIGHT.
     */
    final void showResult(final int index, final int score, CompletionCallback callback, boolean isPlayAudio) {
        if (isViewDestroyed()) {
            return;
        }
        NextQuestionType nextQuestionType;
        if (useChildScene) {
            nextQuestionType = childScene.getNextQuestionType();
        } else {
            nextQuestionType = story.getNextQuestionType();
        }
        // Only these two question types show the star animation. Any other type adds the score at
        // once and submits without visual feedback.
        if (nextQuestionType == NextQuestionType.REPLY || nextQuestionType == NextQuestionType.RIGHT_WITH_FISH) {
            // The star sound plays only for a nonzero result while moving on is allowed. The 50 ms
            // delay lets it start after the animation is set up.
            if (index > 0 && canGoNext) {
                runDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A child scene with a non-default four-corners layout never gets the star
                        // sound.
                        if (useChildScene && childScene.getFourCornersType() != FourCornersType.POSITION_DEFAULT) {
                            return;
                        }
                        audioPlayer.playRaw(R.raw.audio_show_stars_fot_t5, 1f, new AudioPlayer.PlayCompleteListener() {
                            @Override
                            public void onPlayComplete(long playTime) {
                            }
                        }, false);
                    }
                }, 50);
            }
            givGetScores.setVisibility(View.VISIBLE);
            // Star colours 1 to 7 each pick a frame set. Any other value, or no child scene, falls
            // back to the default frames, the same as colour 1.
            if (childScene != null && childScene.getStarsColour() == 1) {
                givGetScores.setImageResource(MakerAssetIds.starGetFrames[index]);
            } else if (childScene != null && childScene.getStarsColour() == 2) {
                givGetScores.setImageResource(MakerAssetIds.yellowStarFrames[index]);
            } else if (childScene != null && childScene.getStarsColour() == 3) {
                givGetScores.setImageResource(MakerAssetIds.redStarFrames[index]);
            } else if (childScene != null && childScene.getStarsColour() == 4) {
                givGetScores.setImageResource(MakerAssetIds.purpleStarFrames[index]);
            } else if (childScene != null && childScene.getStarsColour() == 5) {
                givGetScores.setImageResource(MakerAssetIds.orangeStarFrames[index]);
            } else if (childScene != null && childScene.getStarsColour() == 6) {
                givGetScores.setImageResource(MakerAssetIds.cyanStarFrames[index]);
            } else if (childScene != null && childScene.getStarsColour() == 7) {
                givGetScores.setImageResource(MakerAssetIds.greenStarFrames[index]);
            } else {
                givGetScores.setImageResource(MakerAssetIds.starGetFrames[index]);
            }
            givGetScores.bringToFront();
            GifDrawable gifDrawable = (GifDrawable) givGetScores.getDrawable();
            // The animation plays once and is rewound to frame 0. It stays paused unless audio is
            // requested, so a replay always starts from the first frame.
            gifDrawable.setLoopCount(1);
            gifDrawable.pause();
            gifDrawable.seekTo(0);
            if (isPlayAudio) {
                gifDrawable.start();
                gifDrawable.addAnimationListener(new AnimationListener() {
                    @Override
                    public void onAnimationCompleted(int loopNumber) {
                        currentScore += score;
                        childRetryIndex = index;
                        showAnswerFeedback(index, null, index > 0 ? ItemStatus.RIGHT : ItemStatus.LOCK);
                    }
                });
            } else if (callback != null) {
                // In free compose mode the commit button stays disabled.
                if (isFreeComposeMode()) {
                    btnClickCommit.setEnabled(false);
                } else {
                    btnClickCommit.setEnabled(true);
                }
                updateCommitAnimation(btnClickCommit);
                callback.onComplete();
            }
        } else {
            currentScore += score;
            childRetryIndex = index;
            submitAnswer(index, callback);
        }
    }

    private void startRecording() {
        // 开始录音
        recordFilePath = newRecordPath();
        // The recorder is created once and reused across recordings.
        if (audioRecorder == null) {
            audioRecorder = new AudioRecorder(getContext());
        }
        audioRecorder.startRecord(recordFilePath);
        // Playback is stopped so the recording does not pick up the app's own audio.
        audioPlayer.stop();
        LogUtils.d("\u3010\u4eba\u5de5\u8bc4\u6d4b\u5f00\u59cb\u3011\u5f55\u97f3\u6587\u4ef6\u8def\u5f84\uff1a" + recordFilePath);
    }


    /**
     * 刷新拖动图片窗口的图片
     */
    final void refreshDragIcons3() {
        // Nothing is rebuilt while the reset status is 0 or after an answer has been given.
        if (clickResetStatus5 == 0) {
            return;
        }
        if (answered) {
            return;
        }
        if (iconViews != null && iconViews.size() > 0) {
            for (int i = 0; i < iconViews.size(); i++) {
                // Each removal runs on its own, so one failure does not stop the rest from being
                // removed.
                try {
                    // 删除所有图片
                    dragIconShower.removeView(iconViews.get(i));
                } catch (Exception e) {
                }
            }
        }
        // Any failure while clearing the group views is ignored. The error icons are still rebuilt
        // after it.
        try {
            List<IconGroup> iconGroupList = DragAnimPaths.filterDragClickRightIconsByGroup(dragScene.getIconGroups(), 5);
            for (int i = 0; i < iconGroupList.size(); i++) {
                removeIconGroupViews(iconGroupList.get(i).getId());
            }
        } catch (Exception e) {
        }
        final List<IconGroup> iconGroupList = DragAnimPaths.filterDragClickIconsByGroup(dragScene.getIconGroups(), 5);
        buildErrorIconViews(iconGroupList);
    }

    private void playDragAnimation(int index) {
        // 选择物件
        if (selectedView == null) {
            Toast.makeText(getActivity(), "\u8bf7\u5148\u9009\u62e9\u9700\u8981\u64cd\u4f5c\u7684\u7269\u4ef6", Toast.LENGTH_LONG).show();
            return;
        }
        // Cancels every pending callback on this handler, so earlier delayed work cannot run
        // against the new selection.
        handler2.removeCallbacksAndMessages(null);
        final MakeDragImageView dragView = ((MakeDragImageView) selectedView);
        if (dragView.getIconDatas() != null && dragView.getIconDatas().size() > 0) {
            audioPlayer.stop();
            // The bitmap is decoded up front so it is ready to swap in when the first animation
            // ends.
            final Bitmap bitmap = BitmapFactory.decodeFile(dragView.getIconDatas().get(index).getSrcPath());
            dragView.setIndexIcon(index);
            dragView.setEditState(false);
            // The animation type always comes from the first icon, whatever index was chosen.
            final int animType = dragView.getIconDatas().get(0).getDragChildAnimation();
            Animation animation;
            if (animType == 0) {
                animation = AnimationUtils.loadAnimation(getContext(), R.anim.drag_back2);
            } else if (animType == 1) {
                animation = AnimationUtils.loadAnimation(getContext(), R.anim.drag_back);
            } else if (animType == 2) {
                animation = AnimationUtils.loadAnimation(getContext(), R.anim.drag_back_down1);
            } else if (animType == 3) {
                animation = AnimationUtils.loadAnimation(getContext(), R.anim.drag_zoom11);
            } else {
                animation = AnimationUtils.loadAnimation(getContext(), R.anim.drag_zoom);
            }
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    Animation animation2;
                    int startTime = 0;
                    // Each second-phase animation has its own delay before the redo and undo
                    // controls come back. For example, type 0 waits 252 ms and type 3 waits 202
                    // ms.
                    if (animType == 0) {
                        animation2 = AnimationUtils.loadAnimation(getContext(), R.anim.drag_font2);
                        startTime = 252;
                    } else if (animType == 1) {
                        animation2 = AnimationUtils.loadAnimation(getContext(), R.anim.drag_font);
                        startTime = 110;
                    } else if (animType == 2) {
                        animation2 = AnimationUtils.loadAnimation(getContext(), R.anim.drag_back_down2);
                        startTime = 110;
                    } else if (animType == 3) {
                        animation2 = AnimationUtils.loadAnimation(getContext(), R.anim.drag_zoom_font11);
                        startTime = 202;
                    } else {
                        animation2 = AnimationUtils.loadAnimation(getContext(), R.anim.drag_zoom_font);
                        startTime = 202;
                    }
                    dragView.setImageBitmap(bitmap);
                    dragView.startAnimation(animation2);
                    runDelayed(new Runnable() {
                        @Override
                        public void run() {
                            remakeReturnView.setEnabled(true);
                            remakeForwardView.setEnabled(true);
                        }
                    }, startTime);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            // A view with only one icon gets no animation, and its redo and undo controls are left
            // unchanged.
            if (dragView.getIconDatas().size() != 1) {
                // The redo and undo controls are disabled here and re-enabled only after the
                // second phase starts. This blocks stacking a new switch on top of one still
                // running.
                remakeReturnView.setEnabled(false);
                remakeForwardView.setEnabled(false);
                dragView.startAnimation(animation);
                dragView.invalidate();
            }
            // The voice played is for the icon just set as current.
            if (dragView.getIconDatas().get(dragView.getIndexIcon()).getVoice() != null) {
                audioPlayer.playFile(dragView.getIconDatas().get(dragView.getIndexIcon()).getVoice().getSrcPath(), null, true);
            }
        }
    }

    final Bitmap captureScene() {
        // This returns the view's own drawing cache, and caching stays enabled after the call.
        sceneContainer.setDrawingCacheEnabled(true);
        sceneContainer.buildDrawingCache(true);
        Bitmap bitmap = sceneContainer.getDrawingCache();
        return bitmap;
    }

    /**
     * Returns true if any icon in the group is a right or error icon. An empty group gives false.
     */
    private boolean hasAnswerIcon(IconGroup iconGroup) {
        for (Icon icon : iconGroup.getIcons()) {
            if (icon.getIconType().equals(IconType.RightIcon)
                    || icon.getIconType().equals(IconType.ErrorIcon)) {
                return true;
            }
        }
        return false;
    }

    interface CompletionCallback {
        void onComplete();
    }
}
