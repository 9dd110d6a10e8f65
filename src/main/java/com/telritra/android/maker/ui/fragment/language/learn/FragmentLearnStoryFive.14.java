package com.telritra.android.maker.ui.fragment.language.learn;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.TypingChildScene;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.AudioUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.data.assets.MakerAssetIds;
import com.telritra.android.maker.data.bean.DragPitDatas;
import com.telritra.android.maker.data.bean.FlyGopherLayoutViewsDb;
import com.telritra.android.maker.data.bean.FlyGopherPitDatas;
import com.telritra.android.maker.data.bean.FlyGophersSelectedDB;
import com.telritra.android.maker.data.bean.FlyGophersSelectedDatas;
import com.telritra.android.maker.data.bean.SceneResultsGroup;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.ui.fragment.base.IconViewHolder;
import com.telritra.android.maker.ui.fragment.base.IconSection;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.ui.fragment.BasePresenterFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView>
        implements
        LearnElementGroupAdapter.ElementGroupListener,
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

    static float scaleFactor;

    @BindView(R.id.btnTypingCommit)
    Button btnTypingCommit;
    @BindView(R.id.clickToSeeIconShower)
    FrameLayout clickToSeeIconShower;
    @BindView(R.id.lavAsrAnimation)
    LottieAnimationView lavAsrAnimation;
    ChildScene childScene;

    TypingChildScene typingChildScene;

    HamsterChildScene hamsterScene;

    FlyGophersChildScene flyGophersChildScene;

    AudioPlayer audioPlayer;

    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;

    String currentPitId;

    PicturePickUtils picturePickUtils;

    private View clickToSeeView;
    int selectedIndex = -1;
    int lastIndex = -1;
    int stepIndex = 0;
    int answerIndex = 0;
    int wrongCount = 0;
    int wrongCount1 = 0;
    int wrongCount2 = 0;
    int displayMode = 1;
    List<DragPitDatas> dragPitDatas = new ArrayList<>();
    private Map<Icon, View> iconViewMap = new HashMap<>();

    GifImageView gifView;

    List<FlyGophersSelectedDatas> flyGophersSelectedList = new ArrayList<>();
    List<FlyGopherPitDatas> flyGopherPitDatas = new ArrayList<>();

    List<String> answeredKeys2 = new ArrayList<>();
    List<String> iconGroupKeys = new ArrayList<>();
    List<IconSection> feedbackItems = new ArrayList<>();
    IconGroup currentIconGroup6 = null;
    IconViewHolder baseFragmentCallback = null;
    private int tapCount = 0;
    private SceneResultsGroup sceneResults;

    interface CompletionCallback {
        void onComplete();
    }

    /**
     * Scores a typing submission. allAnswersCorrect() is called twice, once to set the answer flag
     * and once to choose the branch, so both must give the same result for the same edit texts.
     * finishAnswering() runs on both branches before any animation starts.
     */
    private void showResult() {
        checkEditTexts();
        setAnswerFlag(allAnswersCorrect());
        boolean allCorrect = allAnswersCorrect();
        // The default of 1 star applies to a correct answer after two or more failed submissions.
        // For example, tapCount 0 gives 3 stars, 1 gives 2, and 2 or more gives 1.
        int starCount = 1;

        if (allCorrect) {
            // fewer failed attempts earn more stars
            if (tapCount == 0) {
                starCount = 3;
            } else if (tapCount == 1) {
                starCount = 2;
            }
            finishAnswering();
            playStarAnimation(starCount, childScene.getStarMultiple());
        } else {
            finishAnswering();
            // tapCount is raised before the callback, so the callback sees the count including
            // this attempt. For example, with max tries 3, the third wrong submission makes
            // tapCount 3 and ends the scene with 0 stars.
            tapCount++;
            playLottieResult(4, lavAsrAnimation, MakerAssetIds.commitErrorAudio, MakerAssetIds.asrScoreAnimationNames[4], new CompletionCallback() {
                @Override
                public void onComplete() {
                    typingChildScene.setCurrentTryTimes(tapCount);
                    // Only an exact match with the max try count ends the scene. Any other count
                    // resets the inputs and re-enables the commit button for another try.
                    if (tapCount == typingChildScene.getMaxTryTimes().intValue()) {
                        checkEditTexts();
                        playStarAnimation(0, childScene.getStarMultiple());
                    } else {
                        // Reached when tries remain. Backgrounds are cleared so the marks from the
                        // last check do not carry into the next attempt.
                        clearEditTextBackgrounds();
                        updateTypingCommitButton();
                        btnTypingCommit.setEnabled(true);
                    }
                }
            });
        }
    }

    /**
     * Compares only the right edge, which is relative to the RecyclerView, against the
     * RecyclerView's width. The left edge is not checked.
     */
    private boolean isFullyVisible(View view) {
        int parentWidth = mRecycleView.getWidth();
        int viewRight = view.getRight();

        return viewRight <= parentWidth;
    }

    private void findMatchingEntry(String pitEntryId) {
        // Reset first, so an empty list or a miss leaves "" rather than the previous pit's id.
        currentPitId = "";
        if (dragPitDatas == null || dragPitDatas.size() <= 0)
            return;
        // The loop does not break, so if several entries share the id the last one wins. Entries
        // with a null id are skipped.
        for (int i = 0; i < dragPitDatas.size(); i++) {
            if (dragPitDatas.get(i).getPitEntryId() != null && dragPitDatas.get(i).getPitEntryId().equals(pitEntryId)) {
                currentPitId = dragPitDatas.get(i).getPitEntryId();
            }
        }

    }

    /**
     * Shows a preview of only the group's first icon, sized from its click region. A group with no
     * icons adds nothing.
     */
    private void showIconPreview(IconGroup iconGroup, ImageView iconView) {
        if (iconGroup.getIcons() != null && iconGroup.getIcons().size() > 0) {
            Icon icon = iconGroup.getIcons().get(0);

            View feedbackView = View.inflate(getContext(), R.layout.item_pay_icon, null);
            View container = feedbackView.findViewById(R.id.container);
            container.setVisibility(View.VISIBLE);
            GifImageView player = (GifImageView) feedbackView.findViewById(R.id.player);
            // The field always points at the most recently inflated preview player.
            gifView = player;

            if (icon.getReplacementImage() != null && icon.getReplacementImage().getSrcPath().length() > 0) {
                File file = new File(icon.getReplacementImage().getSrcPath());
                String imageMimeType = picturePickUtils.getImageMimeType(file.getPath());
                if (imageMimeType.equals("image/gif")) {
                    // 如果是gif图片，则用glide中加载
                    RequestBuilder<GifDrawable> request = Glide.with(getActivity()).asGif();
                    request.load(icon.getReplacementImage().getSrcPath());
                    request.listener(new GifLoadListener2(this, player, icon, iconGroup));
                    request.into(player);
                } else {
                    Glide.with(getActivity())
                            .load(icon.getReplacementImage().getSrcPath())
                            .into(player);
                    // For a non-GIF replacement image, it stays on screen for 1000 ms before the
                    // icon's own image and the score popup take over. A GIF replacement hands this
                    // step to GifLoadListener2 instead.
                    player.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // gifView is read when the runnable runs, not when it is posted. If
                            // another preview opens within the 1000 ms, the popup gets that newer
                            // player.
                            Glide.with(getContext()).load(icon.getSrcPath()).into(player);
                            showScorePopup(iconGroup, gifView);
                        }
                    }, 1000L);
                }
            } else {
                Glide.with(getContext()).load(icon.getSrcPath()).into(player);
                showScorePopup(iconGroup, gifView);
            }
            // Width and height come from the icon's click region scaled by the static scaleFactor,
            // which all instances of this fragment share.
            ClickSceneView.ClickRect clickRect = buildClickRegion(icon, createIconBounds(), scaleFactor, false);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(clickRect.getWidth(), clickRect.getHeight());
            feedbackView.setLayoutParams(layoutParams);
            feedbackView.setOnClickListener(null);
            clickToSeeIconShower.addView(feedbackView);
            clickToSeeIconShower.bringToFront();
            clickToSeeIconShower.setVisibility(View.VISIBLE);
            // Tagged with the group id so the preview view can be matched back to its IconGroup.
            feedbackView.setTag(iconGroup.getId());
            clickToSeeView = feedbackView;

            container.setVisibility(View.VISIBLE);
            applyLayoutBounds(feedbackView, clickRect);
        }

    }

    /**
     * Shows the score feedback for one answer. callbackType 1 updates the item held by
     * baseFragmentCallback. Any other value updates the selected fly-gopher pit for
     * currentIconGroup6 and does nothing when that group is null.
     */
    final void showFlyScore(IconGroup iconGroup, int score, int callbackType) {
        // set to 1 when a feedback image replaced the icon
        int scoringByString = 0;
        if (callbackType == 1) {
            if (this.baseFragmentCallback != null) {
                int density;
                // A score of 0 is not stored, so an earlier stored value for the item is kept.
                if (score > 0) {
                    DragAnimPaths.setItemValueById(this.feedbackItems, this.baseFragmentCallback.getImageView().getTag().toString(), this.baseFragmentCallback.getDescription(), score);
                }

                DragAnimPaths.enableMatchingItem(this.feedbackItems, this.baseFragmentCallback.getImageView().getTag().toString(), this.baseFragmentCallback.getDescription());
                boolean success = DragAnimPaths.hasCompletedItem(this.feedbackItems, this.baseFragmentCallback.getImageView().getTag().toString(), this.baseFragmentCallback.getDescription());
                this.baseFragmentCallback.getCountView().setText(score + "");
                // Fly score type 1 shows the score panel and 2 hides it. Any other value,
                // including a null hamsterScene, hides it and flashes a score image instead.
                if (this.hamsterScene != null && this.hamsterScene.getFlyScroeType() == 1) {
                    this.baseFragmentCallback.getContainer().setVisibility(View.VISIBLE);
                } else if (this.hamsterScene != null && this.hamsterScene.getFlyScroeType() == 2) {
                    this.baseFragmentCallback.getContainer().setVisibility(View.GONE);
                } else {
                    this.baseFragmentCallback.getContainer().setVisibility(View.GONE);
                    this.baseFragmentCallback.getThumbnailView().setImageResource(DragAnimPaths.getScoreDrawable(0, this.childScene.getStarsColour(), 0));
                    this.baseFragmentCallback.getThumbnailView().setVisibility(View.VISIBLE);
                    // Captured in a final local so the fade hides the same view even if
                    // baseFragmentCallback is replaced before the animation ends.
                    final ImageView imgView = this.baseFragmentCallback.getThumbnailView();
                    // Fades from full to 30% opacity over 800 ms, then the view is hidden.
                    AlphaAnimation anim = new AlphaAnimation(1.0F, 0.3F);
                    anim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            try {
                                imgView.setVisibility(View.GONE);
                            } catch (Exception e) {
                            }

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    anim.setDuration(800L);
                    this.baseFragmentCallback.getThumbnailView().startAnimation(anim);
                }

                this.baseFragmentCallback.getCountView().setVisibility(View.VISIBLE);
                this.baseFragmentCallback.getSubtitleView().setVisibility(View.VISIBLE);
                // A completed item uses the point feedback image and the fly ASR error voice.
                // Otherwise it uses the second graphic replacement and the click-to-see error
                // voice.
                if (success) {
                    if (((Icon) this.baseFragmentCallback.getIconGroup().getIcons().get(0)).getClickToSeePointFeedIm() != null) {
                        ImageView GraphFeed = this.baseFragmentCallback.getImageView();
                        Glide.with(this.getContext()).load(((Icon) this.baseFragmentCallback.getIconGroup().getIcons().get(0)).getClickToSeePointFeedIm().getSrcPath()).into(GraphFeed);

                        // The delayed message is only scheduled when the feedback image's loop
                        // count is exactly 1.
                        if (((Icon) this.baseFragmentCallback.getIconGroup().getIcons().get(0)).getClickToSeePointFeedIm().getLoopCount() == 1) {
                            density = 0;

                            try {
                                // If the duration cannot be read, density stays 0 and the 1200 ms
                                // fallback is used.
                                density = AudioUtils.getFileDuration(((Icon) this.baseFragmentCallback.getIconGroup().getIcons().get(0)).getFlyAsrErrorVoice().getSrcPath());
                            } catch (Exception e) {
                            }


                            // density holds a delay in milliseconds, and 1200 ms is the minimum
                            // delay. For example, a 2500 ms voice delays 2500 ms, and an 800 ms
                            // voice delays 1200 ms.
                            if (density > 1000) {
                                this.baseFragmentCallback.handler.sendEmptyMessageDelayed(272, (long) density);
                            } else {
                                this.baseFragmentCallback.handler.sendEmptyMessageDelayed(272, 1200L);
                            }
                        }

                        scoringByString = 1;
                    } else {
                        scoringByString = 0;
                    }

                    if (this.baseFragmentCallback.getIconGroup() != null && this.baseFragmentCallback.getIconGroup().getIcons() != null && ((Icon) this.baseFragmentCallback.getIconGroup().getIcons().get(0)).getFlyAsrErrorVoice() != null) {
                        // Playback is stopped first so the new clip does not overlap the previous
                        // one. When the icon has no voice of its own, the bundled hamster error
                        // sound plays instead.
                        this.audioPlayer.stop();
                        this.audioPlayer.playFile(((Icon) this.baseFragmentCallback.getIconGroup().getIcons().get(0)).getFlyAsrErrorVoice().getSrcPath(), null, true);
                    } else {
                        this.audioPlayer.stop();
                        this.audioPlayer.playResource(R.raw.hamster_error_mp3, 1.0F, null, false);
                    }
                } else {
                    if (((Icon) this.baseFragmentCallback.getIconGroup().getIcons().get(0)).getGraphicFeedReplacement2() != null) {
                        ImageView GraphFeed = this.baseFragmentCallback.getImageView();
                        Glide.with(this.getContext()).load(((Icon) this.baseFragmentCallback.getIconGroup().getIcons().get(0)).getGraphicFeedReplacement2().getSrcPath()).into(GraphFeed);

                        if (((Icon) this.baseFragmentCallback.getIconGroup().getIcons().get(0)).getGraphicFeedReplacement2().getLoopCount() == 1) {
                            density = 0;

                            try {
                                density = AudioUtils.getFileDuration(((Icon) this.baseFragmentCallback.getIconGroup().getIcons().get(0)).getIconVoice2().getSrcPath());
                            } catch (Exception e) {
                            }

                            if (density > 1000) {
                                this.baseFragmentCallback.handler.sendEmptyMessageDelayed(272, (long) density);
                            } else {
                                this.baseFragmentCallback.handler.sendEmptyMessageDelayed(272, 1200L);
                            }
                        }

                        scoringByString = 1;
                    } else {
                        scoringByString = 0;
                    }

                    if (this.baseFragmentCallback.getIconGroup() != null && this.baseFragmentCallback.getIconGroup().getIcons() != null && ((Icon) this.baseFragmentCallback.getIconGroup().getIcons().get(0)).getClickToSeeErrorVoice() != null) {
                        this.audioPlayer.stop();
                        this.audioPlayer.playFile(((Icon) this.baseFragmentCallback.getIconGroup().getIcons().get(0)).getClickToSeeErrorVoice().getSrcPath(), null, true);
                    } else {
                        this.audioPlayer.stop();
                        this.audioPlayer.playResource(R.raw.hamster_error_mp3, 1.0F, null, false);
                    }
                }
            }

            // scoringByString stays 0 when baseFragmentCallback is null. The reset and the key
            // filtering below run whether or not the item was updated.
            if (scoringByString != 0) {
                DragAnimPaths.resetReplacementImages(this.feedbackItems, "999", getContext());
            } else {
                DragAnimPaths.resetReplacementImages(this.feedbackItems, "", getContext());
            }

            // Both key lists are reassigned to the filtered results, so code holding the old list
            // references will not see the change.
            List<IconGroup> flyGopherIconGroup = DragAnimPaths.getGopherGroups(this.childScene.getIconGroups());
            String ssss = DragAnimPaths.joinStrings(this.answeredKeys2);
            this.answeredKeys2 = DragAnimPaths.filterIdsNotContained(this.answeredKeys2, ssss, flyGopherIconGroup);

            List<IconGroup> iconGroups = DragAnimPaths.getGopherGroups(this.childScene.getIconGroups());
            String joinString = DragAnimPaths.joinStrings(this.iconGroupKeys);
            this.iconGroupKeys = DragAnimPaths.filterIdsNotContained(this.iconGroupKeys, joinString, iconGroups);


        } else {
            if (currentIconGroup6 != null) {
                // The selected layout view and the match check are taken before
                // resetFlyGopherSelection runs. The rest of the method keeps working on the pit
                // that was chosen.
                FlyGopherLayoutViewsDb selectedLayoutView = DragAnimPaths.findSelectedLayoutView(flyGopherPitDatas);
                FlyGophersSelectedDB selectedDB = new FlyGophersSelectedDB();
                selectedDB.setWhichGroup(currentIconGroup6.getWhichFlyGopherPit());
                selectedDB.setIndexInt(currentIconGroup6.getFlyGopherLayoutViewsDbsIndex());
                selectedDB.setUuid(selectedLayoutView.uuid);
                // As on the other path, a score of 0 leaves any stored score unset.
                if (score > 0) {
                    selectedDB.setScore(score);
                }
                DragAnimPaths.updateFlyGophersSelectedList(flyGophersSelectedList, selectedDB, 4);
                boolean hasFlyGopherSelected = DragAnimPaths.hasMatchingFlyGopherSelected(flyGophersSelectedList, selectedDB);

                DragAnimPaths.resetFlyGopherSelection(flyGopherPitDatas);

                selectedLayoutView.getAsrGopherScoreIm().setText(score + "");
                // Same display rules as the hamster path, but read from flyGophersChildScene.
                if (flyGophersChildScene != null && flyGophersChildScene.getFlyScroeType() == 1) {
                    selectedLayoutView.getFlyAsrGopherScoreLin().setVisibility(View.VISIBLE);
                } else if (flyGophersChildScene != null && flyGophersChildScene.getFlyScroeType() == 2) {
                    selectedLayoutView.getFlyAsrGopherScoreLin().setVisibility(View.GONE);
                } else {
                    selectedLayoutView.getFlyAsrGopherScoreLin().setVisibility(View.GONE);
                    selectedLayoutView.getGraphFeedbackIm().setImageResource(DragAnimPaths.getScoreDrawable(0, childScene.getStarsColour(), 0));
                    selectedLayoutView.getGraphFeedbackIm().setVisibility(View.VISIBLE);

                    Animation anim = new AlphaAnimation(1.0f, 0.3f);
                    anim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            selectedLayoutView.getGraphFeedbackIm().setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    anim.setDuration(800L);
                    selectedLayoutView.getGraphFeedbackIm().startAnimation(anim);
                }
                selectedLayoutView.getAsrGopherScoreIm().setVisibility(View.VISIBLE);
                selectedLayoutView.getFlyAddScoreIm().setVisibility(View.VISIBLE);

                if (hasFlyGopherSelected) {
                    if (((Icon) selectedLayoutView.getFlyGopherIconGroup().getIcons().get(0)).getClickToSeePointFeedIm() != null) {
                        ImageView GraphFeed = selectedLayoutView.getFlyGopher();
                        Glide.with(this.getContext()).load(((Icon) selectedLayoutView.getFlyGopherIconGroup().getIcons().get(0)).getClickToSeePointFeedIm().getSrcPath()).into(GraphFeed);
                        if (((Icon) selectedLayoutView.getFlyGopherIconGroup().getIcons().get(0)).getClickToSeePointFeedIm().getLoopCount() == 1) {
                            // The delay is read from currentIconGroup6's voice, while the image
                            // comes from the selected layout view's group. If reading fails, the
                            // delay falls back to 1200 ms.
                            int duration = 0;
                            try {
                                duration = AudioUtils.getFileDuration(((Icon) currentIconGroup6.getIcons().get(0)).getFlyAsrErrorVoice().getSrcPath());
                            } catch (Exception e) {
                            }
                            if (duration > 1000) {
                                selectedLayoutView.handler.sendEmptyMessageDelayed(272, duration);
                            } else {
                                selectedLayoutView.handler.sendEmptyMessageDelayed(272, 1200L);
                            }

                        }
                    }
                    if (currentIconGroup6 != null && currentIconGroup6.getIcons() != null &&
                            ((Icon) currentIconGroup6.getIcons().get(0)).getFlyAsrErrorVoice() != null) {
                        audioPlayer.stop();
                        audioPlayer.playFile(((Icon) currentIconGroup6.getIcons().get(0)).getFlyAsrErrorVoice().getSrcPath(), null, true);
                    } else {
                        audioPlayer.stop();
                        audioPlayer.playResource(R.raw.hamster_error_mp3, 1f, null, false);
                    }
                } else {
                    if (((Icon) selectedLayoutView.getFlyGopherIconGroup().getIcons().get(0)).getGraphicFeedReplacement2() != null) {
                        ImageView GraphFeed = selectedLayoutView.getFlyGopher();
                        Glide.with(this.getContext()).load(((Icon) selectedLayoutView.getFlyGopherIconGroup().getIcons().get(0)).getGraphicFeedReplacement2().getSrcPath()).into(GraphFeed);
                        if (((Icon) selectedLayoutView.getFlyGopherIconGroup().getIcons().get(0)).getGraphicFeedReplacement2().getLoopCount() == 1) {
                            int duration = 0;
                            try {
                                duration = AudioUtils.getFileDuration(((Icon) currentIconGroup6.getIcons().get(0)).getIconVoice2().getSrcPath());
                            } catch (Exception e) {
                            }
                            if (duration > 1000) {
                                selectedLayoutView.handler.sendEmptyMessageDelayed(272, duration);
                            } else {
                                selectedLayoutView.handler.sendEmptyMessageDelayed(272, 1200L);
                            }
                        }
                    }

                    if (currentIconGroup6 != null && currentIconGroup6.getIcons() != null &&
                            ((Icon) currentIconGroup6.getIcons().get(0)).getClickToSeeErrorVoice() != null) {
                        audioPlayer.stop();
                        audioPlayer.playFile(((Icon) currentIconGroup6.getIcons().get(0)).getClickToSeeErrorVoice().getSrcPath(), null, true);
                    } else {
                        audioPlayer.stop();
                        audioPlayer.playResource(R.raw.hamster_error_mp3, 1f, null, false);
                    }
                }
            }
        }

    }

}
