package com.telritra.android.maker.ui.fragment.language.learn;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.enums.ItemType;
import com.telritra.android.enums.ScoreType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.data.assets.MakerAssetIds;
import com.telritra.android.maker.data.bean.FlyGopherPitDatas;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.ui.fragment.base.IconGroupFilter;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.MakeDragImageView;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditPresenter> implements
        LearnElementGroupAdapter.ElementGroupListener, SpeechManager.RecognizeCallback, SceneEditView,
        SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener,
        OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener,
        ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener, View.OnClickListener,
        View.OnLongClickListener {
    Story story;
    @BindView(R.id.ivBackground)
    RoundedImageView ivBackground;
    @BindView(R.id.backgroundContainer)
    RelativeLayout backgroundContainer;
    @BindView(R.id.btnRecord)
    Button btnRecord;
    @BindView(R.id.btnUpload)
    Button btnUpload;
    @BindView(R.id.lavUpload)
    LottieAnimationView lavUpload;
    @BindView(R.id.lavUploadB)
    LottieAnimationView lavUploadB;
    @BindView(R.id.btnClickCommit)
    Button btnClickCommit;
    @BindView(R.id.btnUploadCommit)
    Button btnUploadCommit;
    @BindView(R.id.btnPageDown)
    Button btnPageDown;
    @BindView(R.id.btnDraw)
    Button btnDraw;
    @BindView(R.id.givJumpTips)
    GifImageView givJumpTips;
    @BindView(R.id.clickBoard)
    ClickSceneView clickBoard;
    @BindView(R.id.dragIconShower)
    FrameLayout dragIconShower;
    @BindView(R.id.guideBar)
    GuideBar guideBar;
    @BindView(R.id.lavRecord)
    LottieAnimationView lavRecord;
    @BindView(R.id.vRecordPositionOne)
    View vRecordPositionOne;
    @BindView(R.id.vRecordPositionTwo)
    View vRecordPositionTwo;
    @BindView(R.id.vRecordPositionThree)
    View vRecordPositionThree;
    @BindView(R.id.vRecordPositionFour)
    View vRecordPositionFour;
    @BindView(R.id.lavPositionFour)
    LottieAnimationView lavPositionFour;
    @BindView(R.id.lavPositionThree)
    LottieAnimationView lavPositionThree;
    @BindView(R.id.lavPositionOne)
    LottieAnimationView lavPositionOne;
    @BindView(R.id.lavPositionTwo)
    LottieAnimationView lavPositionTwo;

    View selectedView;
    int selectedIndex = -1;
    int questionIndexA;
    int questionIndexB;
    int lastIndex = -1;
    int stepIndex = 0;
    int wrongCount2 = 0;
    int pianoResetStatus1 = 1;
    int sceneKind = 0;
    private int topOffset = 0;
    private int currentTryTimes = 0;

    boolean isFinished = false;
    boolean useChildScene = false;
    boolean sceneReady2 = true;
    boolean voiceEnabled = true;

    String answerMode = "";
    /**
     * Static, so every instance of this fragment shares one scale.
     */
    static float scaleFactor;
    String recordFilePath;
    ScoreType scoreType;
    ChildScene childScene;
    ASRChildScene asrChildScene;
    DragChildScene dragScene;
    List<IconGroup> iconGroupListB;

    List<String> datas2 = new ArrayList<>();
    List<View> drawViews = new ArrayList<>();
    List<FlyGopherPitDatas> flyGopherPitDatas = new ArrayList<>();
    List<Object> flyGopherExtras = new ArrayList<>();
    /**
     * The pending task is kept here so cancelPendingTask can stop it.
     */
    CancelableTask countdownTask = null;

    /**
     * 可取消的延迟任务
     */
    abstract static class CancelableTask implements Runnable {
        /**
         * Cleared by cancel(), so a run that is still posted does nothing even if it is not
         * removed from the queue.
         */
        private boolean valid = true;

        /**
         * A private constructor means only code inside this fragment can subclass it.
         */
        private CancelableTask() {
        }

        public void cancel() {
            valid = false;
        }

        @Override
        public void run() {
            if (valid) {
                execute2();
            }
        }

        public abstract void execute2();
    }

    /**
     * The colour follows the score type. The mixed types use pink when the guide bar has the score
     * type selected and green otherwise.
     */
    private void setRecordAnimation(LottieAnimationView lav, ScoreType mScoreType) {
        if (mScoreType == ScoreType.ASR) {
            lavRecord.setAnimation("data_tip_pink.json");
        } else if (mScoreType == ScoreType.EVALUATION) {
            lavRecord.setAnimation("data_tip_blue.json");
        } else if (mScoreType == ScoreType.EVALUATION_OR_MANUAL) {
            if (guideBar.isScoreTypeSelected()) {
                lavRecord.setAnimation("data_tip_pink.json");
            } else {
                lavRecord.setAnimation("data_tip_green.json");
            }
        } else if (mScoreType == ScoreType.ASR_OR_MANUAL) {
            if (guideBar.isScoreTypeSelected()) {
                lavRecord.setAnimation("data_tip_pink.json");
            } else {
                lavRecord.setAnimation("data_tip_green.json");
            }
        } else {
            lavRecord.setAnimation("data_tip_green.json");
        }
        lav.r();
    }

    /**
     * 显示跳转提示动画
     * 展示GIF动画，动画播放结束后处理未完成的场景或提交答案
     */
    private void showJumpTips(final int mode) {
        try {
            // mode indexes swimToNextFrames, and an out-of-range mode throws outside the
            // IOException catch.
            final GifDrawable giftDrawable = new GifDrawable(getResources(),
                    MakerAssetIds.swimToNextFrames[mode]);
            giftDrawable.o(0);
            givJumpTips.setImageDrawable(giftDrawable);
            int screenWidth = backgroundContainer.getWidth();
            int screenWidthLeft = givJumpTips.getLeft();
            // Slides the tip right by 0.6 of the parent width, once, over 2400 ms. The submit or
            // upload work below runs only when it ends.
            TranslateAnimation translateAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 0f,
                    Animation.RELATIVE_TO_PARENT, 0.6f,
                    Animation.RELATIVE_TO_PARENT, 0f,
                    Animation.RELATIVE_TO_PARENT, 0f);
            translateAnimation.setDuration(2400);
            translateAnimation.setRepeatCount(0);
            translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    giftDrawable.stop();
                    // The view field may already be null when the animation ends after the views
                    // are released.
                    if (givJumpTips != null) {
                        givJumpTips.setVisibility(View.GONE);
                        givJumpTips.setImageDrawable(null);
                        givJumpTips.setEnabled(true);
                    }
                    // When the parent leaves mid-answer outside a child scene, every unanswered
                    // group is pushed to upload instead of submitting the answers.
                    if (isAnswering() && !useChildScene) {
                        recordFilePath = null;
                        if (!useChildScene) {
                            story.setParentAbandon(true);
                        }
                        List<IconGroup> uploadIconGroupList = getUnansweredIconGroups();
                        // A fresh IconGroup is appended so the loop always has at least one entry.
                        // It is also the fallback whenever findLinkedGroup throws.
                        IconGroup one = new IconGroup(ItemType.IconGroup);
                        uploadIconGroupList.add(one);
                        for (int i = 0; i < uploadIconGroupList.size(); i++) {
                            IconGroup iconGroup = one;
                            try {
                                iconGroup = findLinkedGroup(uploadIconGroupList.get(i));
                            } catch (Exception e) {
                            }
                            sceneReady2 = false;
                            if (iconGroup.getItemType().equals(ItemType.TypingChildScene)) {
                                childScene = iconGroup.getTypingChildScene();
                                sceneKind = 1;
                                answerMode = "3";
                                useChildScene = true;
                                startUpload(iconGroup);
                            } else if (iconGroup.getItemType().equals(ItemType.DragChildScene)) {
                                childScene = iconGroup.getDragChildScene();
                                sceneKind = 1;
                                answerMode = "3";
                                useChildScene = true;
                                startUpload(iconGroup);
                            } else if (iconGroup.getItemType().equals(ItemType.DrawChildScene)) {
                                childScene = iconGroup.getDrawChildScene();
                                sceneKind = 1;
                                answerMode = "3";
                                useChildScene = true;
                                startUpload(iconGroup);
                            } else if (iconGroup.getItemType().equals(ItemType.UploadChildScene)) {
                                childScene = iconGroup.getUploadChildScene();
                                sceneKind = 1;
                                answerMode = "3";
                                useChildScene = true;
                                startUpload(iconGroup);
                            } else if (iconGroup.getItemType().equals(ItemType.ASRChildScene)) {
                                childScene = iconGroup.getAsrChildScene();
                                sceneKind = 1;
                                answerMode = "3";
                                useChildScene = true;
                                startUpload(iconGroup);
                            } else if (iconGroup.getItemType().equals(ItemType.ClickChildScene)) {
                                childScene = iconGroup.getClickChildScene();
                                sceneKind = 1;
                                answerMode = "3";
                                useChildScene = true;
                                startUpload(iconGroup);
                            } else if (iconGroup.getItemType().equals(ItemType.BalanceChildScene)) {
                                childScene = iconGroup.getBalanceChildScene();
                                sceneKind = 1;
                                answerMode = "3";
                                useChildScene = true;
                                startUpload(iconGroup);
                            } else if (iconGroup.getItemType().equals(ItemType.HamsterChildScene)) {
                                childScene = iconGroup.getHamsterChildScene();
                                sceneKind = 1;
                                answerMode = "3";
                                useChildScene = true;
                                startUpload(iconGroup);
                            } else if (iconGroup.getItemType().equals(ItemType.FlyGophersChildScene)) {
                                childScene = iconGroup.getFlyGophersChildScene();
                                sceneKind = 1;
                                answerMode = "3";
                                useChildScene = true;
                                startUpload(iconGroup);
                            } else if (iconGroup.getItemType().equals(ItemType.IconGroup)) {
                                sceneKind = 2;
                                resetSceneState();
                                useChildScene = false;
                                answerMode = "0";
                                // iconGroup is reassigned in the loop, so the Runnable needs this
                                // final copy.
                                final IconGroup finalIconGroup = iconGroup;
                                runDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        startUpload(finalIconGroup);
                                    }
                                }, 1000);
                            }
                        }
                    } else {
                        submitAnswers(mode);
                    }
                }
            });
            givJumpTips.startAnimation(translateAnimation);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消当前待执行的延迟任务
     */
    private void cancelPendingTask() {
        // The task is cancelled before removal, so a run already dispatched skips execute2.
        if (countdownTask != null) {
            countdownTask.cancel();
            removeDelayed(countdownTask);
        }
    }

    final void refreshIcons2() {
        // Nothing is rebuilt while piano reset is 0 or the story is finished, and only when datas2
        // has entries.
        if (pianoResetStatus1 == 0) {
            return;
        }
        if (isFinished) {
            return;
        }
        if (datas2 != null && datas2.size() > 0) {
            if (drawViews != null && drawViews.size() > 0) {
                // Earlier drawn views are removed one by one, and a failure on one view does not
                // stop the rest.
                for (int i3 = 0; i3 < drawViews.size(); i3++) {
                    try {
                        dragIconShower.removeView(drawViews.get(i3));
                    } catch (Exception e) {
                    }
                }
            }
            try {
                // Views of the drag piano groups are removed before setIconGroups adds them back,
                // so they are not shown twice. A missing dragScene is swallowed here.
                List<IconGroup> animations = IconGroupFilter.getDragPianoGroups(dragScene.getIconGroups(), 1);
                for (int i2 = 0; i2 < animations.size(); i2++) {
                    removeIconGroupViews(animations.get(i2).getId());
                }
            } catch (Exception e) {
            }
            setIconGroups(IconGroupFilter.getDragPianoGroups(dragScene.getIconGroups(), 1));
        }
    }

    private void rotateSelectedView() {
        if (selectedView == null) {
            Toast.makeText(getActivity(), "请先选择需要操作的物件", Toast.LENGTH_LONG).show();
            return;
        }
        MakeDragImageView mdiv = (MakeDragImageView) selectedView;
        if (dragScene != null && dragScene.getThingRotationAngle() == 1) {
            double angle = mdiv.getRotation();
            // Turn 5 degrees counter-clockwise and wrap below -180 back into the positive range;
            // for example -178 - 5 = -183 becomes 180 - (183 - 180) = 177.
            angle = angle - 5 < -180 ? 180 - (Math.abs(angle - 5) - 180) : angle - 5;
            mdiv.setRotationAngle((float) angle);
            selectedView.setRotation((float) angle);
        } else {
            double angle = mdiv.getRotation();
            // Same wrap with a 15 degree step; for example -170 - 15 = -185 becomes 175.
            angle = angle - 15 < -180 ? 180 - (Math.abs(angle - 15) - 180) : angle - 15;
            mdiv.setRotationAngle((float) angle);
            selectedView.setRotation((float) angle);
        }
    }

    private void showIconGroup(final int mode) {
        if (voiceEnabled) {
            clickBoard.setPlayingVoice(false);
        } else {
            clickBoard.setPlayingVoice(true);
        }
        refreshNavigationButtons(false);//刷新按钮
        resetSceneState();//重置状态
        IconGroup iconGroupA = getGroupAt(nextNormalItem(mode));
        // Only the delay flag is decided here. For a non-child-scene group, the first icon must
        // exist because get(0) is evaluated.
        runAfterDelay(true, iconGroupA.isChildScene() || !isIconAtTarget(iconGroupA.getIcons().get(0)
        ), new CompletionCallback() {
            @Override
            public void onComplete() {
                if (hasIconIndex(mode)) {
                    scrollItemIntoView(mode);
                    // The background is loaded from the story's path only once, when nothing is
                    // set yet.
                    if (story != null && ivBackground.getDrawable() == null) {
                        Drawable drawable = Drawable.createFromPath(story.getBackground().getSrcPath());
                        ivBackground.setImageDrawable(drawable);
                    }
                    afterIconShown(mode);
                }
            }
        }
        );
    }

    final void onPositionChosen(final int mode, final int order, final boolean isResult) {
        // asrChildScene must be set before this is called.
        if (asrChildScene.isQuestionRespond()) {
            showResult(mode, order, new CompletionCallback() {
                @Override
                public void onComplete() {
                    if (isResult) {
                        questionIndexA = mode;
                        questionIndexB = order;
                    }
                }
            }, isResult != true);
        } else {
            handleAnswer(mode, order);
        }
    }

    /**
     * 初始化打地鼠游戏中的洞
     * 根据数据构建每个洞的触摸区域和资源信息
     */
    private void buildFlyGopherPits(List<IconGroup> mHomeIconGrouplist, List<IconGroup> mHamsterIconGrouplist) {
        // Both lists are cleared so a rebuild does not add pits twice.
        flyGopherPitDatas.clear();
        flyGopherExtras.clear();
        if (mHomeIconGrouplist != null && mHomeIconGrouplist.size() > 0) {
            for (int i = 0; i < mHomeIconGrouplist.size(); i++) {
                FlyGopherPitDatas datas = new FlyGopherPitDatas();
                IconGroup iconGroup = mHomeIconGrouplist.get(i);
                Icon entry = mHomeIconGrouplist.get(i).getIcons().get(0);
                View view = View.inflate(getContext(), R.layout.fly_gopher_pit_item_layout, null);
                // Each pit's touch area comes from the first icon of its home group, scaled by the
                // shared scaleFactor.
                ClickSceneView.ClickRect dest = buildClickRegion(entry, createIconBounds(), scaleFactor
                        , false);
                // A positive topOffset is subtracted from the x position.
                if (topOffset > 0) {
                    dest.setX(dest.getX() - topOffset);
                }
                view.setLayoutParams(new RelativeLayout.LayoutParams(dest.getWidth(), dest.getHeight()));
                // The view tag holds the group id as text so a pit view can be matched back to its
                // group.
                view.setTag("" + iconGroup.getId());
                List<IconGroup> iconGroups = new ArrayList<>();
                iconGroups.clear();
                //小洞关联的地鼠进行查询存储
                if (iconGroup.getAssociatedFlyGophersPit() != null && iconGroup.getAssociatedFlyGophersPit().size() > 0) {
                    for (int j = 0; j < iconGroup.getAssociatedFlyGophersPit().size(); j++) {
                        // A null hamster list only fails here, and only when a pit has associated
                        // ids. Matching is by id across every link and every hamster.
                        for (int k = 0; k < mHamsterIconGrouplist.size(); k++) {
                            if (iconGroup.getAssociatedFlyGophersPit().get(j).equals(mHamsterIconGrouplist.get(k).getId())) {
                                iconGroups.add(mHamsterIconGrouplist.get(k));
                                // iconGroupListB is indexed with the hamster list's k, so it must
                                // hold at least as many entries as mHamsterIconGrouplist.
                                iconGroupListB.get(k).setCorrespondingFlyGopherPits(iconGroupListB.get(k).getCorrespondingFlyGopherPits() + i);
                            }
                        }
                    }
                }
                datas.setrDest(dest);
                datas.setIconGroup(iconGroup);
                datas.setIconGroup(iconGroup);
                datas.setFlyGopherIconGroups(iconGroups);
                datas.setFlyGopherStrs(iconGroup.getAssociatedFlyGophersPit());
                datas.setFlyGopherMotionTrajectory(mHomeIconGrouplist.get(i).getIcons().get(0).getObjectMotionTrajectory());
                dragIconShower.addView(view);
                applyLayoutBounds(view, dest);
                datas.setContentView(view);
                flyGopherPitDatas.add(datas);
            }
        }
    }

    private void updateButtonState(boolean hasNext) {
        // Nothing is touched once views are released. Otherwise every button is hidden first and
        // then shown selectively below.
        if (!isViewReleased()) {
            lavUpload.setVisibility(View.GONE);
            lavUploadB.setVisibility(View.GONE);
            btnUpload.setVisibility(View.GONE);
            btnRecord.setEnabled(hasNext);
            btnClickCommit.setVisibility(View.GONE);
            btnUploadCommit.setVisibility(View.GONE);
            btnDraw.setVisibility(View.GONE);

            // In a child scene the main record button is shown only for the default corner. The
            // other corners use their own record views in the switch below.
            if (useChildScene) {
                if (asrChildScene != null && asrChildScene.getFourCornersType().equals(FourCornersType.POSITION_DEFAULT)) {
                    btnRecord.setVisibility(View.VISIBLE);
                } else {
                    btnRecord.setVisibility(View.GONE);
                }
            } else if (hasNext) {
                btnRecord.setVisibility(View.VISIBLE);
            }
            if (!isAnswering()) {
                if (useChildScene) {
                    btnPageDown.setVisibility(View.GONE);
                }
            }
            // With no next step, the corner records are disabled, the first ASR image is shown,
            // and the try count is skipped.
            if (!hasNext) {
                disableRecordPositions(false);
                btnRecord.setBackgroundResource(MakerAssetIds.asrRecordButtons[0]);
                updateCommitAnimation(btnRecord, btnClickCommit, btnUpload, btnUploadCommit,
                        btnPageDown, btnDraw);
                return;
            }

            ScoreType mScoreType = scoreType;
            int totalTimes;
            if (useChildScene && childScene instanceof ASRChildScene) {
                totalTimes = asrChildScene.getMaxTryTimes();
                currentTryTimes = asrChildScene.getCurrentTryTimes();
            } else {
                totalTimes = story.getMaxTryTimes();
                currentTryTimes = story.getCurrentTryTimes();
            }
            // Remaining tries pick the button image; for example 3 allowed and 1 used gives index
            // 2. A null scoreType returns below, after currentTryTimes has already been refreshed.
            int maxIndex = totalTimes - currentTryTimes;
            if (mScoreType == null) {
                return;
            }
            int recordIcons[] = new int[0];

            if (ScoreType.ASR.equals(mScoreType)) {
                recordIcons = MakerAssetIds.asrRecordButtons;
            } else if (ScoreType.EVALUATION.equals(mScoreType)) {
                recordIcons = MakerAssetIds.eveRecordButtons;
            } else if (ScoreType.NO_SCORE_RED.equals(mScoreType) || scoreType.equals(ScoreType.NO_SCORE_VIOLET)) {
                recordIcons = MakerAssetIds.manualRecordButtons;
            } else if (ScoreType.ASR_OR_MANUAL.equals(mScoreType)) {
                if (guideBar.isScoreTypeSelected()) {
                    recordIcons = MakerAssetIds.asrRecordButtons;
                } else {
                    recordIcons = MakerAssetIds.manualRecordInfiniteButtons;
                    // The !hasNext case has already returned above, so this always yields 1 and
                    // picks the second infinite-manual image.
                    maxIndex = hasNext ? 1 : 0;
                }
            } else if (ScoreType.EVALUATION_OR_MANUAL.equals(mScoreType)) {
                if (guideBar.isScoreTypeSelected()) {
                    recordIcons = MakerAssetIds.eveRecordButtons;
                } else {
                    recordIcons = MakerAssetIds.manualRecordInfiniteButtons;
                    // As above, hasNext is true at this point, so the index is 1.
                    maxIndex = hasNext ? 1 : 0;
                }
            }
            // Only -1 is filtered here, so any other maxIndex must still fall inside recordIcons.
            // An empty array, meaning no score type matched, disables the record button.
            if (recordIcons.length > 0 && maxIndex != -1) {
                if (asrChildScene != null) {
                    btnRecord.setEnabled(false);
                    // A corner position hands recording to that corner's view and disables the
                    // main button. Only the default position re-enables it.
                    switch (asrChildScene.getFourCornersType()) {
                        case POSITION_ONE:
                            updateRecordButton(maxIndex, vRecordPositionOne, lavPositionOne, true);
                            break;
                        case POSITION_TWO:
                            updateRecordButton(maxIndex, vRecordPositionTwo, lavPositionTwo, true);
                            break;
                        case POSITION_THREE:
                            updateRecordButton(maxIndex, vRecordPositionThree,
                                    lavPositionThree, false);
                            break;
                        case POSITION_FOUR:
                            updateRecordButton(maxIndex, vRecordPositionFour, lavPositionFour,
                                    false);
                            break;
                        default:
                            btnRecord.setBackgroundResource(recordIcons[maxIndex]);
                            btnRecord.setEnabled(true);
                            break;
                    }
                } else {
                    btnRecord.setBackgroundResource(recordIcons[maxIndex]);
                }
            } else {
                btnRecord.setEnabled(false);
            }
            updateCommitAnimation(btnRecord, btnClickCommit, btnUpload, btnUploadCommit,
                    btnPageDown, btnDraw);
        }
    }

    /**
     * 完成回调接口
     * 用于在异步操作完成后执行回调逻辑
     */
    interface CompletionCallback {
        void onComplete();
    }
}
