package com.telritra.android.maker.ui.fragment.language.learn;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Vibrator;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.ClickChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.DrawChildScene;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.TypingChildScene;
import com.telritra.android.enums.ItemType;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.LogUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.data.DrawData;
import com.telritra.android.maker.data.assets.MakerAssetIds;
import com.telritra.android.maker.data.bean.T5AdapterDatas;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.widget.BallView;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.EmbeddedIconDialog;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.maker.widget.TypingAnswerImg;
import com.telritra.android.ui.fragment.BasePresenterFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * Story learning screen for question groups and child interaction scenes (draw, typing, balance,
 * hamster, drag, click, ASR). The fragment is the listener for the adapter, speech, progress bars,
 * video, click board and its own buttons.
 */
public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView> implements LearnElementGroupAdapter.ElementGroupListener, SpeechManager.RecognizeCallback, SceneEditPresenter,
        SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener, ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener, View.OnClickListener, View.OnLongClickListener {
    /**
     * Static, so the scale and scene size are shared by every instance of this fragment, and the
     * most recent layout sets them.
     */
    static float scaleFactor;
    private static int sceneWidth;
    private static int sceneHeight;
    @BindView(9381)
    View btnTipsIcon;
    @BindView(9593)
    View curtainMask;

    //点击题帷幕
    @BindView(10378)
    ImageView iconChildCurtainMask;
    @BindView(10333)
    GuideBar guideBar;

    //放页面内容
    @BindView(9442)
    RelativeLayout centerContainer;
    //右侧弹出的绘图gridView
    @BindView(9976)
    DrawViewPage drawViewPage;
    //绘图上面的按钮
    @BindView(9501)
    LinearLayout clDrawTools;
    @BindView(9519)
    LinearLayout clTypingTools;
    @BindView(9386)
    ImageView btnToolPen;
    @BindView(9387)
    ImageView btnToolPencil;
    @BindView(9383)
    ImageView btnToolCrayon;
    @BindView(9385)
    ImageView btnToolFluorescentPen;
    @BindView(9389)
    ImageView btnToolSquaredEraser;
    @BindView(9388)
    ImageView btnToolRoundEraser;
    @BindView(9382)
    ImageView btnToolClean;
    @BindView(9384)
    ImageView btnToolExitDraw;

    ///点击板
    @BindView(9527)
    ClickSceneView clickBoard;
    //放拖拽动图
    @BindView(9850)
    LinearLayout dragIconLin;
    //下面的进度条
    @BindView(11169)
    InputTimeProgressBarView inputProgress;

    //主人公动画
    @BindView(10696)
    LottieAnimationView lavNextOutAnimal;
    //题组切换进度动画(开始到结束切换一遍)
    @BindView(10692)
    LottieAnimationView lavIconProcess;
    @BindView(10688)
    LottieAnimationView lavChildNextOutAnimal;
    //底部按钮
    @BindView(9081)
    View btnNext;
    @BindView(9404)
    View btnTryAgain;
    @BindView(9027)
    View btnGoNext;//继续
    @BindView(9130)
    ImageView btnPlayRecord;//录音回放播放按钮

    //下一步(小）
    @BindView(8491)
    View btnChildNext;
    @BindView(8600)
    Button btnDraw;
    @BindView(9090)
    Button btnPageDown;//翻页
    @BindView(9165)
    View btnSceneTips;
    @BindView(9415)
    Button btnUpload;
    @BindView(9408)
    Button btnTypingCommit;
    @BindView(9416)
    Button btnUploadCommit;
    @BindView(8497)
    Button btnClickCommit;

    @BindView(10514)
    RoundedImageView ivBackground;
    @BindView(10516)
    TypingAnswerImg ivChildBackground;
    @BindView(10517)
    TypingAnswerImg ivChildBackground1;

    @BindView(10705)
    LottieAnimationView lavUpload;
    @BindView(10704)
    LottieAnimationView lavTypingCommit;

    @BindView(9538)
    FrameLayout clickToSeeIconShower;
    @BindView(10388)
    FrameLayout iconShower;
    @BindView(9393)
    View btnTopicPopFrequency;

    @BindView(9394)
    View btnTopicPopFrequency2;

    @BindView(9395)
    View btnTopicPopFrequency3;

    @BindView(9396)
    View btnTopicPopFrequency4;

    @BindView(9397)
    View btnTopicPopFrequency5;

    @BindView(9398)
    View btnTopicPopFrequency6;

    @BindView(9399)
    View btnTopicPopFrequency7;

    @BindView(9858)
    LottieAnimationView dragLampTopLeft;

    @BindView(9857)
    LottieAnimationView dragLampScrollTop;

    @BindView(9855)
    LottieAnimationView dragLampScrollLeft;

    @BindView(9856)
    LottieAnimationView dragLampScrollRight;

    @BindView(9852)
    LottieAnimationView dragLampBottomLeft;

    @BindView(9853)
    LottieAnimationView dragLampBottomRight;

    @BindView(9854)
    LottieAnimationView dragLampScrollBottom;

    //平衡秤相关
    @BindView(8244)
    FrameLayout balanceIconShower;

    @BindView(8245)
    LinearLayout balanceLin;

    @BindView(8243)
    TextView balanceBuckleScoreText;

    @BindView(8213)
    View articleIntervalDuration;

    @BindView(10332)
    View groupIntervalDuration;

    @BindView(8221)
    View asrScoringMethodView;//asr的评分方式查看部分

    @BindView(10341)
    View hamsterThingSpeed;


    @BindView(9964)
    View dragScoringMethodView;//拖拽评分方式查看部分
    @BindView(9534)
    View clickScoringMethodView;//点击评分方式查看部分

    @BindView(9530)
    View clickResetScoringMethodBar;

    @BindView(10317)
    GifImageView givJumpTips;

    @BindView(10802)
    View lightBulbCountDown1;
    @BindView(10803)
    View lightBulbCountDown2;
    @BindView(10804)
    View lightBulbCountDown3;
    @BindView(10805)
    View lightBulbCountDown4;
    @BindView(10806)
    View lightBulbCountDown5;
    @BindView(10807)
    View lightBulbCountDown6;
    @BindView(10808)
    View lightBulbCountDown7;


    //record State

    String recordFilePath;
    AudioPlayer audioPlayer;

    //当前题组的位置和,上一次的位置
    int selectedIndex = -1;
    int lastIndex = -1;
    int stepIndex = 0;

    int wrongCount2 = 0;

    Story story;
    //拖拽
    DragChildScene dragScene;
    private int backgroundX;
    private int backgroundY;
    private List<String> answerList;
    private boolean clearIconsOnReset;
    LearnElementGroupAdapter elementGroupAdapter;
    IconGroup iconGroup;
    IconGroup currentIconGroup2;
    IconGroup currentIconGroup3;
    IconGroup tipsGroup;//用来给解灯提示的
    //平衡秤
    private BallView ballView;

    // 绑定各控件的监听
    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void bindListeners() {
        //遮罩层点击
        maskDragListenView.setOnClickListener(null);
        //返回上一级
        guideBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With interaction disabled, back leaves the screen at once and skips the
                // child-scene teardown below.
                if (!isInteractionEnabled()) {
                    exitLearn();
                    return;
                }
                // Back inside a child scene does not leave the page. It tears down the per-type
                // interaction state and returns to the main background and icon layers.
                if (useChildScene) {
                    hasCachedAnim = false;
                    Jzvd.releaseAllVideos();
                    btnTopicPopFrequency.setVisibility(View.GONE);
                    urlIconShowerLocal.removeAllViews();

                    String id = "";

                    try {
                        id = SessionManager.getInstance().getTempUserCache().getUserInfo().id;
                    } catch (Exception e) {
                    }
                    // currentIconGroup2 must be set whenever useChildScene is true, because its id
                    // is read here without a check. If the user lookup throws, the stored value is
                    // the empty id.
                    SharePreferenceUtils.saveValue(getActivity(), currentIconGroup2.getId(), id);

                    if (childScene instanceof DrawChildScene) {
                        hideViewAnimated(clDrawTools, false, true);
                        updateDrawButton(false, true);

                        drawViewPage.setVisibility(View.GONE);
                        drawViewPage.reset();
                    } else if (childScene instanceof TypingChildScene) {
                        clTypingTools.setVisibility(View.INVISIBLE);
                        clearAllFocus();
                        // The child-next button is enabled again only when the typing scene has
                        // groups left after filtering.
                        if (childScene != null && childScene.getIconGroups().size() > 0 &&
                                filterIconGroups(childScene.getIconGroups()).size() > 0) {
                            btnChildNext.setEnabled(true);
                        }
                        updateCommitAnimation(btnTypingCommit);
                        clearAllFocus();
                        try {
                            // Any exception while clearing the typing input is ignored, so the
                            // rest of the back handling still runs.
                            resetTypingInput();
                        } catch (Exception x) {

                        }
                    } else if (childScene instanceof BalanceChildScene) {
                        // Balance teardown cancels its messages, clears its icons and the overlay,
                        // and marks the balance as unfinished so it can start again.
                        cancelHandlerMessages();
                        balanceIconShower.removeAllViews();
                        balanceLin.setVisibility(View.GONE);
                        balanceFinished = false;

                        try {
                            // removeCallbacksAndMessages(null) drops every pending message and
                            // runnable on this handler, not only the balance ones, so any other
                            // delayed flow is cancelled too.
                            handler.removeCallbacksAndMessages(null);
                        } catch (Exception x) {

                        }
                    } else if (childScene instanceof HamsterChildScene) {
                        balanceLin.setVisibility(View.GONE);
                        try {
                            handler.removeCallbacksAndMessages(null);
                        } catch (Exception x) {

                        }
                    }

                    // Image drawables are released before the list is cleared, so no view keeps
                    // its bitmap after the list is emptied.
                    if (typingAnswerImages != null && typingAnswerImages.size() > 0) {
                        for (int i = 0; i < typingAnswerImages.size(); i++) {
                            typingAnswerImages.get(i).setImageDrawable(null);
                        }
                        typingAnswerImages.clear();
                    }

                    givJumpTips.setImageDrawable(null);

                    // The board's must-click tips are set from answerList, and then the tip for
                    // the group being left is removed.
                    clickBoard.setMapMustPointClickTip(answerList);
                    clickBoard.removeMapMustPointTip(currentIconGroup2.getId());

                    // Steps the board's required click order back by one and never lets it go
                    // below zero. A value of 2 gives the board 1 and leaves the field at 1. A
                    // value of 0 keeps both at 0.
                    if (mustClickOrder > 0) {
                        clickBoard.setCurrentMustClickOrder(mustClickOrder - 1);
                        mustClickOrder--;
                    } else {
                        mustClickOrder = 0;
                        clickBoard.setCurrentMustClickOrder(mustClickOrder);
                    }

                    btnTryAgain.setVisibility(View.GONE);
                    btnPlayRecord.setVisibility(View.GONE);
                    btnGoNext.setVisibility(View.GONE);

                    // Record state is reset after the record and retry buttons are hidden.
                    resetRecordState();

                    // 将child互动背景从界面上移除

                    ivBackground.setVisibility(View.VISIBLE);

                    ivChildBackground.setVisibility(View.GONE);

                    clickToSeeIconShower.setVisibility(View.VISIBLE);

                    // The see-icons layer is put back on top once the child background is hidden.
                    clickToSeeIconShower.bringToFront();
                    mp3IconShower.setVisibility(View.VISIBLE);

                    // All media is paused, and then the audio player is stopped. Any failure in
                    // stop is ignored.
                    pauseAllMediaPlayers();
                    try {
                        audioPlayer.stop();
                    } catch (Exception x) {

                    }
                } else {
                    exitLearn();
                }
            }
        });

        //布局完成后按容器尺寸布局
        centerContainer.getViewTreeObserver()
                .addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // onGlobalLayout fires on every layout pass, so the listener
                                // removes itself first. That way the container size is read, and
                                // layoutBySize runs, only once, after the first real layout.
                                // Before that, the width and height would still be zero.
                                centerContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                backgroundX = centerContainer.getWidth();
                                backgroundY = centerContainer.getHeight();

                                // Falls back to looking the background up inside the container if
                                // the bound field is still null when layout completes.
                                if (ivBackground == null) {
                                    ivBackground =
                                            centerContainer.findViewById(R.id.iv_background);
                                }
                                layoutBySize(backgroundX, backgroundY);
                            }
                        });

        //下一步（大）
        btnNext.setEnabled(false);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At the last step a tap does not advance. It vibrates for 500 ms instead, and a
                // long press is needed to restart.
                if (isLastStepReached()) {
                    // 获取vibrator系统服务
                    Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);

                    // 震动指定的时间段
                    vibrator.vibrate(500);
                } else {
                    animationStep = 0;
                    // Voice playback is flagged and the board is reset before the next group is
                    // selected, so the new group starts on a cleared board.
                    clickBoard.setPlayingVoice(true);
                    clickBoard.resetAll();
                    lavNextOutAnimal.setVisibility(View.VISIBLE);
                    lavNextOutAnimal.r();

                    // A fresh Special group stands in as iconGroup before selectGroup runs for the
                    // following index.
                    iconGroup = new IconGroup(ItemType.Special);
                    selectGroup(nextGroupIndex(currentGroupIndex), false);
                    lavIconProcess.q();
                    lavIconProcess.setVisibility(View.GONE);
                }
            }
        });
        btnNext.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false when the last step is not reached lets the normal click run when
                // the press is released. Only at the last step does a long press take over and
                // reset to the start.
                if (!isLastStepReached()) {
                    return false;
                } else {
                    // 获取vibrator系统服务
                    Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);

                    // 震动指定的时间段
                    vibrator.vibrate(500);
                }

                hideResultMask();

                animateRecordButton(btnPlayRecord);
                animationStep = 0;
                hideSceneTips();
                hideTipsIcon();
                // -1 clears both the current group and the adapter's selection, so no group is
                // highlighted after the reset.
                currentGroupIndex = -1;

                elementGroupAdapter.setSelectedIndex(currentGroupIndex);
                runAfterDelay(true, true, new CompletionCallback() {

                    @Override
                    public void onComplete() {

                        // 将child互动背景从界面上移除
                        iconChildCurtainMask.setBackgroundColor(getResources().getColor(R.color.transparent));
                        curtainMask.setVisibility(View.INVISIBLE);
                        ivChildBackground.setImageDrawable(null);
                        ivChildBackground.setVisibility(View.INVISIBLE);

                        ivChildBackground1.setImageDrawable(null);
                        ivChildBackground1.setVisibility(View.INVISIBLE);

                        // The story background is reloaded only if the drawable was cleared. If
                        // the file cannot be decoded, createFromPath yields null and the view
                        // stays empty.
                        if (story != null && ivBackground.getDrawable() == null) {
                            Drawable drawable = Drawable.createFromPath(story.getBackground().getSrcPath());
                            ivBackground.setImageDrawable(drawable);
                        }
                        ivBackground.setVisibility(View.VISIBLE);

                    }

                });

                // iconGroup is cleared after the reset. A short click sets it to a Special group
                // before selecting the next one.
                iconGroup = null;
                refreshNavigationButtons(true);
                return true;
            }
        });

        //下一步（小）-----------------------------------
        btnChildNext.setEnabled(false);
        btnChildNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //互动相关
                if (!childSceneActive) {
                    // A balance scene hides the click board before moving to the next child group.
                    if (childScene instanceof BalanceChildScene) {
                        clickBoard.setVisibility(View.GONE);
                    }

                    animationStep = 0;
                    currentIconGroup3 = new IconGroup(ItemType.Special);
                    clickBoard.setPlayingVoice(true);
                    clickBoard.resetAll();

                    prepareNextChildGroup();
                    lavChildNextOutAnimal.setVisibility(View.VISIBLE);
                    lavChildNextOutAnimal.r();
                    lavIconProcess.q();
                    lavIconProcess.setVisibility(View.GONE);
                } else {
                    // Starting a drag swaps the icon layer for the drag strip and hides the click
                    // board.
                    if (childScene instanceof DragChildScene) {
                        dragCompleted = true;
                        if (isDragScene) {
                            // The tip bulb hides only when the click count exactly equals the
                            // maximum read count. Any other value, including a higher one, keeps
                            // it visible. tipsGroup must be set whenever isDragScene is true.
                            if (tipsGroup.getClickTimes()==tipsGroup.getMaxReadTimes()){
                                btnTipsIcon.setVisibility(View.GONE);
                                setLightBulbVisibility2(View.GONE);
                            }else{
                                btnTipsIcon.setVisibility(View.VISIBLE);
                                setLightBulbVisibility2(View.VISIBLE);
                            }
                        }
                        if (isDragScene2) {
                            btnSceneTips.setVisibility(View.VISIBLE);
                            setLightBulbVisibility(View.VISIBLE);
                        }
                        iconShower.setVisibility(View.GONE);
                        iconShower.removeAllViews();
                        clickBoard.setVisibility(View.GONE);
                        dragIconLin.setVisibility(View.VISIBLE);
                    } else if (childScene instanceof BalanceChildScene) {
                        dragCompleted = true;
                        if (isDragScene) {
                            if (tipsGroup.getClickTimes() ==tipsGroup.getMaxReadTimes()){
                                btnTipsIcon.setVisibility(View.GONE);
                                setLightBulbVisibility2(View.GONE);

                            }else{
                                btnTipsIcon.setVisibility(View.VISIBLE);
                                setLightBulbVisibility2(View.VISIBLE);
                            }
                        }
                        if (isDragScene2) {
                            btnSceneTips.setVisibility(View.VISIBLE);
                            setLightBulbVisibility(View.VISIBLE);
                        }

                        iconShower.setVisibility(View.GONE);
                        iconShower.removeAllViews();

                        // isAdd is never cleared inside the loop. Once a group whose first icon is
                        // LineTypeIcon or OverallSituationIcon is met, that group and every later
                        // group are collected, whatever their icons. Earlier groups are skipped.
                        // For example, first-icon types [A, LineTypeIcon, B, null list] give a
                        // list of the last three groups.
                        List<IconGroup> list = new ArrayList<>();
                        boolean isAdd = false;
                        for (int i = 0; i < childScene.getIconGroups().size(); i++) {
                            if ((childScene.getIconGroups().get(i).getIcons() != null &&
                                    childScene
                                            .getIconGroups()
                                            .get(i)
                                            .getIcons()
                                            .size() > 0 &&
                                    childScene
                                            .getIconGroups()
                                            .get(i)
                                            .getIcons()
                                            .get(0)
                                            .getIconType()
                                            .equals(IconType.LineTypeIcon)
                                    )
                                    ||
                                    (childScene.getIconGroups().get(i).getIcons() != null &&
                                            childScene
                                            .getIconGroups()
                                            .get(i)
                                            .getIcons()
                                            .size() > 0 &&
                                            childScene
                                            .getIconGroups()
                                            .get(i)
                                            .getIcons()
                                            .get(0)
                                            .getIconType()
                                            .equals(IconType.OverallSituationIcon)
                                    )

                            ) {
                                isAdd = true;
                            }
                            if (isAdd) {
                                list.add(childScene.getIconGroups().get(i));
                            }
                        }

                        clickBoard.clearAll();
                        // The board is cleared in every case, but it is only set up and restarted
                        // when at least one group was collected. Otherwise it stays empty.
                        if (list.size() > 0) {
                            addIconsToBoard(list);
                            ClickSceneView.ScreenPoint point = createIconBounds();

                            // The board gets the icon bounds, the top offset, the scene size and
                            // the shared scale before restart, so restart lays the groups out
                            // against the current scene geometry.
                            clickBoard.setEnd(true);
                            clickBoard.setPoint(point);
                            clickBoard.setSmallScreenDeviation(topOffset);
                            clickBoard.setBacHeight(sceneHeight);
                            clickBoard.setBacWidth(sceneWidth);
                            clickBoard.setScale(scaleFactor);
                            clickBoard.clearGroupViews();
                            clickBoard.restart(list);
                        }

                        //开始评分
                        if (((BalanceChildScene) childScene).getCountDown() > 0) {
                            balance = ((BalanceChildScene) childScene).getFullMark();
                            balanceBuckleScoreText.setText(balance + "");
                            // The working countdown is one more than the configured value, while
                            // the label shows the configured value. A countdown of 10 stores 11
                            // and displays 10.
                            countDown = ((BalanceChildScene) childScene).getCountDown();
                            if (countDown > 0) {
                                countDown++;
                            }
                            textBalance.setText(((BalanceChildScene) childScene).getCountDown() + "");

                            balanceLin.bringToFront();
                            balanceLin.setVisibility(View.VISIBLE);
                            balanceLin.setOnClickListener(null);
                            // The ball icons are added only after the running animation ends, so
                            // they appear on top of a settled layout.
                            runAfterAnimation(new Runnable() {
                                @Override
                                public void run() {
                                    addBallIcon(childScene.getIconGroups());
                                    ballView.setVisibility(View.VISIBLE);
                                }
                            });

                            // Posted after the overlay, score and countdown text are set, so the
                            // message finds them ready.
                            handler.sendEmptyMessage(0x224);
                        } else {
                            // With no countdown there is no timed scoring. The balance is marked
                            // finished as soon as the icons are placed, and the next animation
                            // plays straight away.
                            runAfterAnimation(new Runnable() {
                                @Override
                                public void run() {
                                    addBallIcon(childScene.getIconGroups());
                                    balanceFinished = true;
                                    // Tips are loaded only when answerIndex3 is the last index of
                                    // iconGroups. An empty iconGroups makes this index -1.
                                    if (answerIndex3 == iconGroups.size() - 1) {
                                        loadTips();
                                        refreshTipsButton();
                                    }
                                }
                            });
                            playNextAnimation();
                        }
                        // Disabled after starting a drag or balance interaction so a second tap
                        // cannot start it again.
                        btnChildNext.setEnabled(false);
                    } else {
                        // 获取vibrator系统服务
                        Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);

                        // 震动指定的时间段
                        vibrator.vibrate(500);
                    }
                }
            }
        });


        btnChildNext.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!childSceneActive) {
                    return false;
                } else {
                    // 获取vibrator系统服务
                    Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);

                    // 震动指定的时间段
                    vibrator.vibrate(500);
                }

                hideResultMask();

                animateRecordButton(btnPlayRecord);
                animationStep = 0;
                hideSceneTips();
                hideTipsIcon();
                currentIconGroup3 = null;

                // Each interaction type undoes its own input state. Draw hides the tools and
                // resets the page, click disables its positions, and ASR disables recording.
                if (childScene instanceof DrawChildScene) {
                    hideViewAnimated(clDrawTools, false, true);
                    updateDrawButton(false, true);
                    drawViewPage.setVisibility(View.GONE);
                    drawViewPage.reset();
                } else if (childScene instanceof ClickChildScene) {
                    disableClickPositions2();
                } else if (childScene instanceof ASRChildScene) {
                    disableRecordPositions(true);
                }
                // Cleared before the index change, so the long press always leaves the child scene
                // inactive.
                childSceneActive = false;
                // Moves back one group, clamped at -1, which stands for no group selected. Index 0
                // becomes -1, and -1 stays -1.
                currentGroupIndex--;
                if (currentGroupIndex < -1) {
                    currentGroupIndex = -1;
                }
                if (clearIconsOnReset) {
                    iconShower.removeAllViews();
                }
                // With interaction enabled, the index is forced to 0 and only the indicator is
                // refreshed. Otherwise the group after the new index is selected.
                if (isInteractionEnabled()) {
                    currentGroupIndex = 0;
                    updateProcessIndicator(btnChildNext);
                } else {
                    selectGroup(nextGroupIndex(currentGroupIndex), false);
                }
                return true;
            }
        });



        // Both navigation buttons start disabled, and their indicator is set up only after every
        // handler above is attached.
        updateProcessIndicator(btnNext, btnChildNext);


        //上传---------------------------------------------------------------------------------------
        btnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Files picked earlier are discarded before a new capture starts.
                pickedFiles.clear();

                LogUtils.log("点击了动画---");
                lavUpload.setVisibility(View.VISIBLE);
                lavUpload.e(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // The upload button disappears as soon as the animation starts, so it
                        // cannot be tapped again during the animation.
                        btnUpload.setVisibility(View.GONE);
                        btnUpload.setBackgroundColor(getResources().getColor(R.color.transparent));
                        updateCommitAnimation(btnUpload);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        lavUpload.q();
                        lavUpload.setVisibility(View.INVISIBLE);
                        btnUploadCommit.setVisibility(View.VISIBLE);

                        updateCommitAnimation(btnUploadCommit);

                        //保存adapter数据
                        T5AdapterDatas data = new T5AdapterDatas();
                        data.setDatas(elementGroupAdapter.getData());
                        String s = new Gson().toJson(data);
                        SharePreferenceUtils.saveValue(getContext(), "t5_adapter_data", s);

                        //打开相机
                        PicturePickUtils.openCameraForFragment(FragmentLearnStoryFive.this);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
                lavUpload.r();
            }
        });

        //长按从相册选择
        btnUpload.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                //保存adapter数据
                T5AdapterDatas data = new T5AdapterDatas();
                data.setDatas(elementGroupAdapter.getData());
                String s = new Gson().toJson(data);
                SharePreferenceUtils.saveValue(getContext(), "t5_adapter_data", s);

                PicturePickUtils.openMixedGallery(FragmentLearnStoryFive.this);
                return true;
            }
        });

        // The upload commit, draw and page-down buttons use listener classes that hold this
        // fragment.
        btnUploadCommit.setOnClickListener(new UploadClickListener(this));

        btnDraw.setOnClickListener(new DrawButtonListener(this));

        //遮罩层的下一页按钮
        btnPageDown.setOnClickListener(new NextStepClickListener(this));

        //放弃答题
        guideBar.setOnAbandonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Abandoning is ignored while a submission is in progress. Otherwise any playing
                // audio stops before the prompt plays and the dialog opens.
                if (submitting) {
                    return;
                }
                audioPlayer.stop();
                audioPlayer.play(R.raw.is_abandoning_questions_mp3, 1f, null, false);
                showAbandonDialog();
            }
        });

        //切换并播放答案音频
        guideBar.setOnBackgroundMusicClickListener(v -> {

            // The next tap plays the next answer clip and wraps at the end. With three answers the
            // index goes 0, 1, 2, 0. A single answer always stays at 0. Empty or null lists play
            // nothing.
            if (childScene instanceof DragChildScene) {
                if (answerList2 != null && answerList2.size() > 0) {
                    if (answerList2.size() == 1) {
                        answerIndex2 = 0;
                    } else {
                        answerIndex2++;
                        if (answerIndex2 >= answerList2.size()) {
                            answerIndex2 = 0;
                        }
                    }
                    playAnswerAudio();
                }
            } else if (childScene instanceof HamsterChildScene) {
                if (answerList2 != null && answerList2.size() > 0) {
                    if (answerList2.size() == 1) {
                        answerIndex2 = 0;
                    } else {
                        answerIndex2++;
                        if (answerIndex2 >= answerList2.size()) {
                            answerIndex2 = 0;
                        }
                    }
                    playAnswerAudio();
                }
            } else if (childScene instanceof FlyGophersChildScene) {
                if (answerList2 != null && answerList2.size() > 0) {
                    if (answerList2.size() == 1) {
                        answerIndex2 = 0;
                    } else {
                        answerIndex2++;
                        if (answerIndex2 >= answerList2.size()) {
                            answerIndex2 = 0;
                        }
                    }
                    playAnswerAudio();
                }
            }
        });

        //点击切换 评分类型
        guideBar.setOnClickScoreTypeListener(new GuideBar.ScoreTypeListener() {
            @Override
            public void onScoreTypeClicked(boolean scoreTypeSelected) {
                ///如果评分类型已关闭的情况下不允许点击
                if (!guideBar.isScoreTypeSelected()) {
                    return;
                }

                if (!submitEnabled) {
                    return;
                }


                // The background is set to the opposite of the state passed in, and then the
                // submit state is refreshed.
                guideBar.setBtnScoreTypeBackground(!scoreTypeSelected);

                updateSubmitState(true);

                if (useChildScene && childScene instanceof TypingChildScene) {
                    updateTypingCommitButton();

                    // For typing child scenes, the commit button's enabled state follows
                    // submitEnabled after the refresh.
                    btnTypingCommit.setEnabled(submitEnabled);
                }
            }
        });

        lavTypingCommit.e(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // When the commit animation finishes, the upload status text is shown before the
                // handler message is posted.
                lavTypingCommit.setVisibility(View.INVISIBLE);
                showStatusText("上传中", null);
                handler.sendEmptyMessage(10003);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        btnTypingCommit.setOnClickListener(new CommitClickListener(this));

        // Bound after the score-type listener is set, so the first click already reaches it.
        guideBar.bindScoreTypeClick();

        inputProgress.setListener(this);

        outputProgress.setListener(this);

        parentTimeProgress.setListener(this);

        clickBoard.setClickShowListener(this);
        btnToolPen.setOnClickListener(this);
        btnToolPencil.setOnClickListener(this);
        btnToolCrayon.setOnClickListener(this);
        btnToolFluorescentPen.setOnClickListener(this);
        btnToolSquaredEraser.setOnClickListener(this);
        btnToolRoundEraser.setOnClickListener(this);
        btnToolClean.setOnClickListener(this);
        btnToolExitDraw.setOnClickListener(this);


        btnToolPen.setOnLongClickListener(this);
        btnToolPencil.setOnLongClickListener(this);
        btnToolCrayon.setOnLongClickListener(this);
        btnToolFluorescentPen.setOnLongClickListener(this);
        btnToolSquaredEraser.setOnLongClickListener(this);
        btnToolRoundEraser.setOnLongClickListener(this);

        //--------------------------------拖拽新增点击动效相关--------------------
        dragLampTopLeft.e(new Animator.AnimatorListener() {
            // Each of the seven drag lamps opens an EmbeddedIconDialog for its own position. The
            // position number and the closing time passed at the end must match the background,
            // drag-group and embedded-group getters used for that lamp.
            @Override
            public void onAnimationEnd(Animator animator) {
                // The animation can end after the page has been torn down. Returning here avoids
                // touching views and the activity once it is gone.
                if (isPageDestroyed()) {
                    return;
                }
                ClickSceneView.ScreenPoint point = createIconBounds();
                String filePath = "";
                // If the embedded background cannot be read, the exception is dropped, filePath
                // stays empty and the dialog still opens.
                try {
                    filePath = dragScene.getEmbeddedPositionBackground().getSrcPath();
                } catch (Exception x) {
                }

                // The screen size is read at the moment the dialog opens, so it follows the
                // current orientation.
                Display disp = getActivity().getWindowManager().getDefaultDisplay();

                int screenWidth = disp.getWidth();

                int screenHeight = disp.getHeight();
                List<IconGroup> dragList = DragAnimPaths.filterDragGroupsPos1(dragScene.getIconGroups());
                List<IconGroup> dragBackgroundList2 =
                        DragAnimPaths.filterEmbeddedPosition1Groups(dragScene.getIconGroups());
                Dialog dialog =
                        new EmbeddedIconDialog(
                                getActivity(),
                                dragBackgroundList2,
                                dragList,
                                filePath,
                                sceneWidth,
                                sceneHeight,
                                guideBar.getHeight() + getContext().getResources().getDimensionPixelSize(R.dimen.M20),
                                point,
                                scaleFactor,
                                audioPlayer,
                                screenWidth,
                                screenHeight,
                                topOffset,
                                getActivity()
                                        .getWindowManager()
                                        .getDefaultDisplay()
                                        .getWidth(), 1, dragScene.getLightBulbClosingTime1());
                dialog.show();
                onDialogShown();
                // The click commit stays disabled with its first background while a popup is open.
                btnClickCommit.setEnabled(false);
                btnClickCommit.setBackgroundResource(MakerAssetIds.clickCommitButtons[0]);
                updateCommitAnimation(btnClickCommit);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Dismissal can also arrive after teardown and is ignored then.
                        if (isPageDestroyed()) {
                            return;
                        }
                        // On close, the lamp's frequency button gets its background from this
                        // position's pop frequency. The lamp hides, and the drag state is
                        // refreshed with this position's reset flag.
                        DragAnimPaths.setLampTopLeftBackground(btnTopicPopFrequency,
                                dragScene.getEmbeddedPopFrequency());
                        dragLampTopLeft.setVisibility(View.GONE);
                        popupOpen = false;
                        refreshDragState(dragScene.isResetPopup());
                    }
                });
            }

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // Position 2: the second background, pos2 filters, closing time 2, pop frequency 2 and
        // reset flag 2.
        dragLampScrollTop.e(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                if (isPageDestroyed()) {
                    return;
                }
                ClickSceneView.ScreenPoint point = createIconBounds();
                String filePath = "";
                try {
                    filePath = dragScene.getEmbeddedPositionBackground2().getSrcPath();
                } catch (Exception x) {
                }

                Display disp = getActivity().getWindowManager().getDefaultDisplay();

                int screenWidth = disp.getWidth();

                int screenHeight = disp.getHeight();
                List<IconGroup> dragList = DragAnimPaths.filterDragGroupsPos2(dragScene.getIconGroups());
                List<IconGroup> dragBackgroundList2 =
                        DragAnimPaths.filterEmbeddedPosition2Groups(dragScene.getIconGroups());
                Dialog dialog =
                        new EmbeddedIconDialog(
                                getActivity(),
                                dragBackgroundList2,
                                dragList,
                                filePath,
                                sceneWidth,
                                sceneHeight,
                                guideBar.getHeight() + getContext().getResources().getDimensionPixelSize(R.dimen.M20),
                                point,
                                scaleFactor,
                                audioPlayer,
                                screenWidth,
                                screenHeight,
                                topOffset,
                                getActivity()
                                        .getWindowManager()
                                        .getDefaultDisplay()
                                        .getWidth(), 2, dragScene.getLightBulbClosingTime2());
                dialog.show();
                onDialogShown();
                btnClickCommit.setEnabled(false);
                btnClickCommit.setBackgroundResource(MakerAssetIds.clickCommitButtons[0]);
                updateCommitAnimation(btnClickCommit);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (isPageDestroyed()) {
                            return;
                        }
                        DragAnimPaths.setScrollTopBackground(btnTopicPopFrequency2,
                                dragScene.getEmbeddedPopFrequency2());
                        dragLampScrollTop.setVisibility(View.GONE);
                        popupOpen = false;
                        refreshDragState(dragScene.isResetPopup2());
                    }
                });
            }

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // Position 3: drag groups come from getDragAnimationGroupsPos3 rather than a filter,
        // paired with embedded filter 3.
        dragLampScrollLeft.e(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                if (isPageDestroyed()) {
                    return;
                }
                ClickSceneView.ScreenPoint point = createIconBounds();
                String filePath = "";
                try {
                    filePath = dragScene.getEmbeddedPositionBackground3().getSrcPath();
                } catch (Exception x) {
                }

                Display disp = getActivity().getWindowManager().getDefaultDisplay();

                int screenWidth = disp.getWidth();

                int screenHeight = disp.getHeight();
                List<IconGroup> dragList = DragAnimPaths.getDragAnimationGroupsPos3(dragScene.getIconGroups());
                List<IconGroup> dragBackgroundList2 =
                        DragAnimPaths.filterEmbeddedPosition3Groups(dragScene.getIconGroups());
                Dialog dialog =
                        new EmbeddedIconDialog(
                                getActivity(),
                                dragBackgroundList2,
                                dragList,
                                filePath,
                                sceneWidth,
                                sceneHeight,
                                guideBar.getHeight() + getContext().getResources().getDimensionPixelSize(R.dimen.M20),
                                point,
                                scaleFactor,
                                audioPlayer,
                                screenWidth,
                                screenHeight,
                                topOffset,
                                getActivity()
                                        .getWindowManager()
                                        .getDefaultDisplay()
                                        .getWidth(), 3, dragScene.getLightBulbClosingTime3());
                dialog.show();
                onDialogShown();
                btnClickCommit.setEnabled(false);
                btnClickCommit.setBackgroundResource(MakerAssetIds.clickCommitButtons[0]);
                updateCommitAnimation(btnClickCommit);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (isPageDestroyed()) {
                            return;
                        }
                        DragAnimPaths.setScrollLeftBackground(btnTopicPopFrequency3,
                                dragScene.getEmbeddedPopFrequency3());
                        dragLampScrollLeft.setVisibility(View.GONE);
                        popupOpen = false;
                        refreshDragState(dragScene.isResetPopup3());
                    }
                });
            }

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // Position 4, with the same pairing as position 3 and the fourth background.
        dragLampScrollRight.e(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                if (isPageDestroyed()) {
                    return;
                }
                ClickSceneView.ScreenPoint point = createIconBounds();
                String filePath = "";
                try {
                    filePath = dragScene.getEmbeddedPositionBackground4().getSrcPath();
                } catch (Exception x) {
                }

                Display disp = getActivity().getWindowManager().getDefaultDisplay();

                int screenWidth = disp.getWidth();

                int screenHeight = disp.getHeight();
                List<IconGroup> dragList = DragAnimPaths.getDragAnimationGroupsPos4(dragScene.getIconGroups());
                List<IconGroup> dragBackgroundList2 =
                        DragAnimPaths.filterEmbeddedPosition4Groups(dragScene.getIconGroups());
                Dialog dialog =
                        new EmbeddedIconDialog(
                                getActivity(),
                                dragBackgroundList2,
                                dragList,
                                filePath,
                                sceneWidth,
                                sceneHeight,
                                guideBar.getHeight() + getContext().getResources().getDimensionPixelSize(R.dimen.M20),
                                point,
                                scaleFactor,
                                audioPlayer,
                                screenWidth,
                                screenHeight,
                                topOffset,
                                getActivity()
                                        .getWindowManager()
                                        .getDefaultDisplay()
                                        .getWidth(), 4, dragScene.getLightBulbClosingTime4());
                dialog.show();
                onDialogShown();
                btnClickCommit.setEnabled(false);
                btnClickCommit.setBackgroundResource(MakerAssetIds.clickCommitButtons[0]);
                updateCommitAnimation(btnClickCommit);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (isPageDestroyed()) {
                            return;
                        }
                        DragAnimPaths.setScrollRightBackground(btnTopicPopFrequency4,
                                dragScene.getEmbeddedPopFrequency4());
                        dragLampScrollRight.setVisibility(View.GONE);
                        popupOpen = false;
                        refreshDragState(dragScene.isResetPopup4());
                    }
                });
            }

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // Position 5, bottom-left lamp, with its values tied to btnTopicPopFrequency5.
        dragLampBottomLeft.e(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                if (isPageDestroyed()) {
                    return;
                }
                ClickSceneView.ScreenPoint point = createIconBounds();
                String filePath = "";
                try {
                    filePath = dragScene.getEmbeddedPositionBackground5().getSrcPath();
                } catch (Exception x) {
                }

                Display disp = getActivity().getWindowManager().getDefaultDisplay();

                int screenWidth = disp.getWidth();

                int screenHeight = disp.getHeight();
                List<IconGroup> dragList = DragAnimPaths.getDragAnimationGroupsPos5(dragScene.getIconGroups());
                List<IconGroup> dragBackgroundList2 =
                        DragAnimPaths.filterEmbeddedPosition5Groups(dragScene.getIconGroups());
                Dialog dialog =
                        new EmbeddedIconDialog(
                                getActivity(),
                                dragBackgroundList2,
                                dragList,
                                filePath,
                                sceneWidth,
                                sceneHeight,
                                guideBar.getHeight() + getContext().getResources().getDimensionPixelSize(R.dimen.M20),
                                point,
                                scaleFactor,
                                audioPlayer,
                                screenWidth,
                                screenHeight,
                                topOffset,
                                getActivity()
                                        .getWindowManager()
                                        .getDefaultDisplay()
                                        .getWidth(), 5, dragScene.getLightBulbClosingTime5());
                dialog.show();
                onDialogShown();
                btnClickCommit.setEnabled(false);
                btnClickCommit.setBackgroundResource(MakerAssetIds.clickCommitButtons[0]);
                updateCommitAnimation(btnClickCommit);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (isPageDestroyed()) {
                            return;
                        }
                        DragAnimPaths.setLampBottomLeftBackground(btnTopicPopFrequency5,
                                dragScene.getEmbeddedPopFrequency5());
                        dragLampBottomLeft.setVisibility(View.GONE);
                        popupOpen = false;
                        refreshDragState(dragScene.isResetPopup5());
                    }
                });
            }

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // Position 6, bottom scroll lamp, with its values tied to btnTopicPopFrequency6.
        dragLampScrollBottom.e(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                if (isPageDestroyed()) {
                    return;
                }
                ClickSceneView.ScreenPoint point = createIconBounds();
                String filePath = "";
                try {
                    filePath = dragScene.getEmbeddedPositionBackground6().getSrcPath();
                } catch (Exception x) {
                }

                Display disp = getActivity().getWindowManager().getDefaultDisplay();

                int screenWidth = disp.getWidth();

                int screenHeight = disp.getHeight();
                List<IconGroup> dragList = DragAnimPaths.getDragAnimationGroupsPos6(dragScene.getIconGroups());
                List<IconGroup> dragBackgroundList2 =
                        DragAnimPaths.filterEmbeddedPosition6Groups(dragScene.getIconGroups());
                Dialog dialog =
                        new EmbeddedIconDialog(
                                getActivity(),
                                dragBackgroundList2,
                                dragList,
                                filePath,
                                sceneWidth,
                                sceneHeight,
                                guideBar.getHeight() + getContext().getResources().getDimensionPixelSize(R.dimen.M20),
                                point,
                                scaleFactor,
                                audioPlayer,
                                screenWidth,
                                screenHeight,
                                topOffset,
                                getActivity()
                                        .getWindowManager()
                                        .getDefaultDisplay()
                                        .getWidth(), 6, dragScene.getLightBulbClosingTime6());
                dialog.show();
                onDialogShown();
                btnClickCommit.setEnabled(false);
                btnClickCommit.setBackgroundResource(MakerAssetIds.clickCommitButtons[0]);
                updateCommitAnimation(btnClickCommit);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (isPageDestroyed()) {
                            return;
                        }
                        DragAnimPaths.setScrollBottomBackground(btnTopicPopFrequency6,
                                dragScene.getEmbeddedPopFrequency6());
                        dragLampScrollBottom.setVisibility(View.GONE);
                        popupOpen = false;
                        refreshDragState(dragScene.isResetPopup6());
                    }
                });
            }

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // Position 7, bottom-right lamp, with its values tied to btnTopicPopFrequency7.
        dragLampBottomRight.e(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                if (isPageDestroyed()) {
                    return;
                }
                ClickSceneView.ScreenPoint point = createIconBounds();
                String filePath = "";
                try {
                    filePath = dragScene.getEmbeddedPositionBackground7().getSrcPath();
                } catch (Exception x) {
                }

                Display disp = getActivity().getWindowManager().getDefaultDisplay();

                int screenWidth = disp.getWidth();

                int screenHeight = disp.getHeight();
                List<IconGroup> dragList = DragAnimPaths.getDragAnimationGroupsPos7(dragScene.getIconGroups());
                List<IconGroup> dragBackgroundList2 =
                        DragAnimPaths.filterEmbeddedPosition7Groups(dragScene.getIconGroups());
                Dialog dialog =
                        new EmbeddedIconDialog(
                                getActivity(),
                                dragBackgroundList2,
                                dragList,
                                filePath,
                                sceneWidth,
                                sceneHeight,
                                guideBar.getHeight() + getContext().getResources().getDimensionPixelSize(R.dimen.M20),
                                point,
                                scaleFactor,
                                audioPlayer,
                                screenWidth,
                                screenHeight,
                                topOffset,
                                getActivity()
                                        .getWindowManager()
                                        .getDefaultDisplay()
                                        .getWidth(), 7, dragScene.getLightBulbClosingTime7());
                dialog.show();
                onDialogShown();
                btnClickCommit.setEnabled(false);
                btnClickCommit.setBackgroundResource(MakerAssetIds.clickCommitButtons[0]);
                updateCommitAnimation(btnClickCommit);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (isPageDestroyed()) {
                            return;
                        }
                        DragAnimPaths.setLampBottomRightBackground(btnTopicPopFrequency7,
                                dragScene.getEmbeddedPopFrequency7());
                        dragLampBottomRight.setVisibility(View.GONE);
                        popupOpen = false;
                        refreshDragState(dragScene.isResetPopup7());
                    }
                });
            }

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });


        drawViewPage.setOnDrawListener(new DrawViewPage.DrawListener() {
            @Override
            public void onDraw(List<DrawData> draws) {
                // The draw submit button is enabled only while at least one stroke exists.
                if (draws.size() > 0) {
                    btnDraw.setEnabled(true);
                } else {
                    btnDraw.setEnabled(false);
                }
                updateCommitAnimation(btnDraw);
            }
        });

        btnPlayRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Playback does nothing when no recording path is set or the file is gone.
                if (recordFilePath == null) {
                    return;
                }
                File file = new File(recordFilePath);
                if (file.exists()) {
                    audioPlayer.playFile(recordFilePath, null, false);
                }
            }
        });

        videoBulbAnim.e(new AnimEndListener(this));

        //拖拽动图暂停
        guideBar.getDragFrozen().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Freezing does nothing until a view is selected.
                if (selectedView == null) {
                    return;
                }
                audioPlayer.stop();
                audioPlayer.play(R.raw.left_click_sound_effect_mp3, 1f, null, false);
                // The click clears the flag. A secondary-button event within the 600 ms window can
                // set it back to true before the message is delivered.
                dragPending = false;
                // removeMessages runs before each send, so repeated clicks leave a single pending
                // message. When lightBulbCountDown4 is selected, the delay is 600 ms. Otherwise it
                // is 6 ms.
                if (lightBulbCountDown4.isSelected()) {
                    handler.removeMessages(4761);
                    handler.sendEmptyMessageDelayed(4761, 600L);
                } else {
                    handler.removeMessages(4761);
                    handler.sendEmptyMessageDelayed(4761, 6L);
                }
            }
        });
        guideBar.getDragFrozen().setOnGenericMotionListener(new View.OnGenericMotionListener() {
            @Override
            public boolean onGenericMotion(View v, MotionEvent event) {
                // MotionEvent.getActionButton exists only from API 23. On older devices
                // secondary-button events are ignored, but they are still consumed.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (event.getActionButton() == MotionEvent.BUTTON_SECONDARY) {
                        // A secondary-button press only sets the flag while lightBulbCountDown4 is
                        // selected, the same condition that gives the click its 600 ms delay.
                        if (lightBulbCountDown4.isSelected()) {
                            dragPending = true;
                        }
                        System.out.println("鼠标右键单击事件DragScoreState");
                    }
                }
                // Returning true consumes every generic motion event on this view, not only
                // secondary-button presses.
                return true;
            }
        });

        guideBar.getDragSiteRatingStart().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audioPlayer.stop();
                audioPlayer.play(R.raw.left_click_sound_effect_mp3, 1f, null, false);
                ratingStartPending = false;
                if (lightBulbCountDown4.isSelected()) {
                    handler.removeMessages(4760);
                    handler.sendEmptyMessageDelayed(4760, 600L);
                } else {
                    handler.removeMessages(4760);
                    handler.sendEmptyMessageDelayed(4760, 6L);
                }
            }
        });
        guideBar.getDragSiteRatingStart().setOnGenericMotionListener(new View.OnGenericMotionListener() {
            @Override
            public boolean onGenericMotion(View v, MotionEvent event) {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (event.getActionButton() == MotionEvent.BUTTON_SECONDARY) {
                        if (lightBulbCountDown4.isSelected()) {
                            ratingStartPending = true;
                        }
                        System.out.println("鼠标右键单击事件DragSiteRatingStart");
                    }
                }
                return true;
            }
        });

        guideBar.getDragSubmitStatus().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audioPlayer.stop();
                audioPlayer.play(R.raw.left_click_sound_effect_mp3, 1f, null, false);
                submitStatusPending = false;
                if (lightBulbCountDown4.isSelected()) {
                    handler.removeMessages(4759);
                    handler.sendEmptyMessageDelayed(4759, 600L);
                } else {
                    handler.removeMessages(4759);
                    handler.sendEmptyMessageDelayed(4759, 6L);
                }
            }
        });
        guideBar.getDragSubmitStatus().setOnGenericMotionListener(new View.OnGenericMotionListener() {
            @Override
            public boolean onGenericMotion(View v, MotionEvent event) {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (event.getActionButton() == MotionEvent.BUTTON_SECONDARY) {
                        if (lightBulbCountDown4.isSelected()) {
                            submitStatusPending = true;
                        }
                        System.out.println("鼠标右键单击事件DragSubmitStatus");
                    }
                }
                return true;
            }
        });

        rightAndErrorIm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audioPlayer.stop();
                audioPlayer.play(R.raw.left_click_sound_effect_mp3, 1f, null, false);

                rightAndErrorPending = false;
                if (lightBulbCountDown4.isSelected()) {
                    handler.removeMessages(4758);
                    handler.sendEmptyMessageDelayed(4758, 600L);
                } else {
                    handler.removeMessages(4758);
                    handler.sendEmptyMessageDelayed(4758, 6L);
                }
            }
        });
        rightAndErrorIm.setOnGenericMotionListener(new View.OnGenericMotionListener() {
            @Override
            public boolean onGenericMotion(View v, MotionEvent event) {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (event.getActionButton() == MotionEvent.BUTTON_SECONDARY) {
                        if (lightBulbCountDown4.isSelected()) {
                            rightAndErrorPending = true;
                        }
                        System.out.println("鼠标右键单击事件rightAndErrorBoolean");
                    }
                }
                return true;
            }
        });

        asrScoringMethodView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audioPlayer.stop();
                audioPlayer.play(R.raw.left_click_sound_effect_mp3, 1f, null, false);
                asrClickPending = false;
                if (lightBulbCountDown4.isSelected()) {
                    handler.removeMessages(4757);
                    handler.sendEmptyMessageDelayed(4757, 600L);
                } else {
                    handler.removeMessages(4757);
                    handler.sendEmptyMessageDelayed(4757, 6L);
                }
            }
        });
        asrScoringMethodView.setOnGenericMotionListener(new View.OnGenericMotionListener() {
            @Override
            public boolean onGenericMotion(View v, MotionEvent event) {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (event.getActionButton() == MotionEvent.BUTTON_SECONDARY) {
                        if (lightBulbCountDown4.isSelected()) {
                            asrClickPending = true;
                        }
                        System.out.println("鼠标右键单击事件asrClickBoolean");
                    }
                }
                return true;
            }
        });


        // Unlike the scoring views above, this always waits 600 ms, and a secondary-button press
        // sets the flag regardless of lightBulbCountDown4.
        guideBar.getFlyAsrScoreView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audioPlayer.stop();
                audioPlayer.play(R.raw.left_click_sound_effect_mp3, 1f, null, false);
                asrClickPending = false;
                handler.removeMessages(8853);
                handler.sendEmptyMessageDelayed(8853, 600L);
            }
        });
        guideBar.getFlyAsrScoreView().setOnGenericMotionListener(new View.OnGenericMotionListener() {
            @Override
            public boolean onGenericMotion(View v, MotionEvent event) {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (event.getActionButton() == MotionEvent.BUTTON_SECONDARY) {
                        // Set without checking lightBulbCountDown4, in line with the fixed 600 ms
                        // delay on click.
                        asrClickPending = true;
                        System.out.println("鼠标右键单击事件asrClickBoolean");
                    }
                }
                return true;
            }
        });


        typingScoringMethodView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audioPlayer.stop();
                audioPlayer.play(R.raw.left_click_sound_effect_mp3, 1f, null, false);
                typingClickPending = false;
                if (lightBulbCountDown4.isSelected()) {
                    handler.removeMessages(4756);
                    handler.sendEmptyMessageDelayed(4756, 600L);
                } else {
                    handler.removeMessages(4756);
                    handler.sendEmptyMessageDelayed(4756, 6L);
                }
            }
        });
        typingScoringMethodView.setOnGenericMotionListener(new View.OnGenericMotionListener() {
            @Override
            public boolean onGenericMotion(View v, MotionEvent event) {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (event.getActionButton() == MotionEvent.BUTTON_SECONDARY) {
                        if (lightBulbCountDown4.isSelected()) {
                            typingClickPending = true;
                        }
                        System.out.println("鼠标右键单击事件typingClickBoolean");
                    }
                }
                return true;
            }
        });

        pianoScoringMethodView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audioPlayer.stop();
                audioPlayer.play(R.raw.left_click_sound_effect_mp3, 1f, null, false);
                pianoClickPending = false;
                if (lightBulbCountDown4.isSelected()) {
                    handler.removeMessages(4755);
                    handler.sendEmptyMessageDelayed(4755, 600L);
                } else {
                    handler.removeMessages(4755);
                    handler.sendEmptyMessageDelayed(4755, 6L);
                }
            }
        });
        pianoScoringMethodView.setOnGenericMotionListener(new View.OnGenericMotionListener() {
            @Override
            public boolean onGenericMotion(View v, MotionEvent event) {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (event.getActionButton() == MotionEvent.BUTTON_SECONDARY) {
                        if (lightBulbCountDown4.isSelected()) {
                            pianoClickPending = true;
                        }
                        System.out.println("鼠标右键单击事件pianoClickBoolean");
                    }
                }
                return true;
            }
        });

        clickScoringMethodView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audioPlayer.stop();
                audioPlayer.play(R.raw.left_click_sound_effect_mp3, 1f, null, false);
                clickClickPending = false;
                if (lightBulbCountDown4.isSelected()) {
                    handler.removeMessages(4754);
                    handler.sendEmptyMessageDelayed(4754, 600L);
                } else {
                    handler.removeMessages(4754);
                    handler.sendEmptyMessageDelayed(4754, 6L);
                }
            }
        });
        clickScoringMethodView.setOnGenericMotionListener(new View.OnGenericMotionListener() {
            @Override
            public boolean onGenericMotion(View v, MotionEvent event) {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (event.getActionButton() == MotionEvent.BUTTON_SECONDARY) {
                        if (lightBulbCountDown4.isSelected()) {
                            clickClickPending = true;
                        }
                        System.out.println("鼠标右键单击事件clickClickBoolean");
                    }
                }
                return true;
            }
        });

        dragScoringMethodView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audioPlayer.stop();
                audioPlayer.play(R.raw.left_click_sound_effect_mp3, 1f, null, false);
                dragClickPending = false;
                if (lightBulbCountDown4.isSelected()) {
                    handler.removeMessages(4753);
                    handler.sendEmptyMessageDelayed(4753, 600L);
                } else {
                    handler.removeMessages(4753);
                    handler.sendEmptyMessageDelayed(4753, 6L);
                }
            }
        });
        dragScoringMethodView.setOnGenericMotionListener(new View.OnGenericMotionListener() {
            @Override
            public boolean onGenericMotion(View v, MotionEvent event) {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (event.getActionButton() == MotionEvent.BUTTON_SECONDARY) {
                        if (lightBulbCountDown4.isSelected()) {
                            dragClickPending = true;
                        }
                        System.out.println("鼠标右键单击事件dragClickBoolean");
                    }
                }
                return true;
            }
        });
//玩转转盘
        rouletteScoringMethodView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audioPlayer.stop();
                audioPlayer.play(R.raw.left_click_sound_effect_mp3, 1f, null, false);
                rouletteClickPending = false;
                if (lightBulbCountDown4.isSelected()) {
                    handler.removeMessages(4752);
                    handler.sendEmptyMessageDelayed(4752, 600L);
                } else {
                    handler.removeMessages(4752);
                    handler.sendEmptyMessageDelayed(4752, 6L);
                }
            }
        });
        rouletteScoringMethodView.setOnGenericMotionListener(new View.OnGenericMotionListener() {
            @Override
            public boolean onGenericMotion(View v, MotionEvent event) {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (event.getActionButton() == MotionEvent.BUTTON_SECONDARY) {
                        if (lightBulbCountDown4.isSelected()) {
                            rouletteClickPending = true;
                        }
                        System.out.println("鼠标右键单击事件rouletteClickBoolean");
                    }
                }
                return true;
            }
        });

        pianoResetScoringMethodBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audioPlayer.stop();
                audioPlayer.play(R.raw.left_click_sound_effect_mp3, 1f, null, false);
                pianoResetPending = false;
                if (lightBulbCountDown4.isSelected()) {
                    handler.removeMessages(4745);
                    handler.sendEmptyMessageDelayed(4745, 600L);
                } else {
                    handler.removeMessages(4745);
                    handler.sendEmptyMessageDelayed(4745, 6L);
                }
            }
        });
        pianoResetScoringMethodBar.setOnGenericMotionListener(new View.OnGenericMotionListener() {
            @Override
            public boolean onGenericMotion(View v, MotionEvent event) {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (event.getActionButton() == MotionEvent.BUTTON_SECONDARY) {
                        if (lightBulbCountDown4.isSelected()) {
                            pianoResetPending = true;
                        }
                        System.out.println("鼠标右键单击事件pianoResetClickBoolean");
                    }
                }
                return true;
            }
        });
        clickResetScoringMethodBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audioPlayer.stop();
                audioPlayer.play(R.raw.left_click_sound_effect_mp3, 1f, null, false);
                clickResetPending = false;
                if (lightBulbCountDown4.isSelected()) {
                    handler.removeMessages(4744);
                    handler.sendEmptyMessageDelayed(4744, 600L);
                } else {
                    handler.removeMessages(4744);
                    handler.sendEmptyMessageDelayed(4744, 6L);
                }
            }
        });
        clickResetScoringMethodBar.setOnGenericMotionListener(new View.OnGenericMotionListener() {
            @Override
            public boolean onGenericMotion(View v, MotionEvent event) {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (event.getActionButton() == MotionEvent.BUTTON_SECONDARY) {
                        if (lightBulbCountDown4.isSelected()) {
                            clickResetPending = true;
                        }
                        System.out.println("鼠标右键单击事件clickResetClickBoolean");
                    }
                }
                return true;
            }
        });

        rouletteResetScoringMethodBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audioPlayer.stop();
                audioPlayer.play(R.raw.left_click_sound_effect_mp3, 1f, null, false);
                // The roulette reset bar works through waitingForInput rather than a flag of its
                // own name.
                waitingForInput = false;
                if (lightBulbCountDown4.isSelected()) {
                    handler.removeMessages(4743);
                    handler.sendEmptyMessageDelayed(4743, 600L);
                } else {
                    handler.removeMessages(4743);
                    handler.sendEmptyMessageDelayed(4743, 6L);
                }
            }
        });
        rouletteResetScoringMethodBar.setOnGenericMotionListener(new View.OnGenericMotionListener() {
            @Override
            public boolean onGenericMotion(View v, MotionEvent event) {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (event.getActionButton() == MotionEvent.BUTTON_SECONDARY) {
                        if (lightBulbCountDown4.isSelected()) {
                            waitingForInput = true;
                        }
                        System.out.println("鼠标右键单击事件rouletteResetClickBoolean");
                    }
                }
                return true;
            }
        });

        rouletteVoiceScoringMethodBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audioPlayer.stop();
                audioPlayer.play(R.raw.left_click_sound_effect_mp3, 1f, null, false);
                rouletteVoicePending = false;
                if (lightBulbCountDown4.isSelected()) {
                    handler.removeMessages(4742);
                    handler.sendEmptyMessageDelayed(4742, 600L);
                } else {
                    handler.removeMessages(4742);
                    handler.sendEmptyMessageDelayed(4742, 6L);
                }
            }
        });
        rouletteVoiceScoringMethodBar.setOnGenericMotionListener(new View.OnGenericMotionListener() {
            @Override
            public boolean onGenericMotion(View v, MotionEvent event) {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (event.getActionButton() == MotionEvent.BUTTON_SECONDARY) {
                        if (lightBulbCountDown4.isSelected()) {
                            rouletteVoicePending = true;
                        }
                        System.out.println("鼠标右键单击事件rouletteVoiceClickBoolean");
                    }
                }
                return true;
            }
        });


        lightBulbCountDown1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audioPlayer.stop();
                audioPlayer.play(R.raw.left_click_sound_effect_mp3, 1f, null, false);
                lightBulb1Pending = false;
                if (lightBulbCountDown4.isSelected()) {
                    handler.removeMessages(4881);
                    handler.sendEmptyMessageDelayed(4881, 600L);
                } else {
                    handler.removeMessages(4881);
                    handler.sendEmptyMessageDelayed(4881, 6L);
                }
            }
        });
        lightBulbCountDown1.setOnGenericMotionListener(new View.OnGenericMotionListener() {
            @Override
            public boolean onGenericMotion(View v, MotionEvent event) {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (event.getActionButton() == MotionEvent.BUTTON_SECONDARY) {
                        if (lightBulbCountDown4.isSelected()) {
                            lightBulb1Pending = true;
                        }
                        System.out.println("鼠标右键单击事件isLightBulbCountDown1");
                    }
                }
                return true;
            }
        });

        lightBulbCountDown2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audioPlayer.stop();
                audioPlayer.play(R.raw.left_click_sound_effect_mp3, 1f, null, false);
                lightBulb2Pending = false;
                if (lightBulbCountDown4.isSelected()) {
                    handler.removeMessages(4898);
                    handler.sendEmptyMessageDelayed(4898, 600L);
                } else {
                    handler.removeMessages(4898);
                    handler.sendEmptyMessageDelayed(4898, 6L);
                }
            }
        });

        lightBulbCountDown2.setOnGenericMotionListener(new View.OnGenericMotionListener() {
            @Override
            public boolean onGenericMotion(View v, MotionEvent event) {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (event.getActionButton() == MotionEvent.BUTTON_SECONDARY) {
                        if (lightBulbCountDown4.isSelected()) {
                            lightBulb2Pending = true;
                        }
                        System.out.println("鼠标右键单击事件isLightBulbCountDown2");
                    }
                }
                return true;
            }
        });
        lightBulbCountDown3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audioPlayer.stop();
                audioPlayer.play(R.raw.left_click_sound_effect_mp3, 1f, null, false);
                lightBulb3Pending = false;
                if (lightBulbCountDown4.isSelected()) {
                    handler.removeMessages(4915);
                    handler.sendEmptyMessageDelayed(4915, 600L);
                } else {
                    handler.removeMessages(4915);
                    handler.sendEmptyMessageDelayed(4915, 6L);
                }
            }
        });

        lightBulbCountDown3.setOnGenericMotionListener(new View.OnGenericMotionListener() {
            @Override
            public boolean onGenericMotion(View v, MotionEvent event) {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (event.getActionButton() == MotionEvent.BUTTON_SECONDARY) {
                        if (lightBulbCountDown4.isSelected()) {
                            lightBulb3Pending = true;
                        }
                        System.out.println("鼠标右键单击事件isLightBulbCountDown3");
                    }
                }
                return true;
            }
        });

        // The bulb that sets the delay for every other view follows the same rule itself. Clicking
        // it while it is selected waits 600 ms.
        lightBulbCountDown4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audioPlayer.stop();
                audioPlayer.play(R.raw.left_click_sound_effect_mp3, 1f, null, false);
                lightBulb4Pending = false;
                if (lightBulbCountDown4.isSelected()) {
                    handler.removeMessages(4932);
                    handler.sendEmptyMessageDelayed(4932, 600L);
                } else {
                    handler.removeMessages(4932);
                    handler.sendEmptyMessageDelayed(4932, 6L);
                }
            }
        });

        lightBulbCountDown4.setOnGenericMotionListener(new View.OnGenericMotionListener() {
            @Override
            public boolean onGenericMotion(View v, MotionEvent event) {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (event.getActionButton() == MotionEvent.BUTTON_SECONDARY) {
                        if (lightBulbCountDown4.isSelected()) {
                            lightBulb4Pending = true;
                        }
                        System.out.println("鼠标右键单击事件isLightBulbCountDown4");
                    }
                }
                return true;
            }
        });

        lightBulbCountDown5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audioPlayer.stop();
                audioPlayer.play(R.raw.left_click_sound_effect_mp3, 1f, null, false);
                lightBulb5Pending = false;
                if (lightBulbCountDown4.isSelected()) {
                    handler.removeMessages(4949);
                    handler.sendEmptyMessageDelayed(4949, 600L);
                } else {
                    handler.removeMessages(4949);
                    handler.sendEmptyMessageDelayed(4949, 6L);
                }
            }
        });

        lightBulbCountDown5.setOnGenericMotionListener(new View.OnGenericMotionListener() {
            @Override
            public boolean onGenericMotion(View v, MotionEvent event) {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (event.getActionButton() == MotionEvent.BUTTON_SECONDARY) {
                        if (lightBulbCountDown4.isSelected()) {
                            lightBulb5Pending = true;
                        }
                        System.out.println("鼠标右键单击事件isLightBulbCountDown5");
                    }
                }
                return true;
            }
        });

        lightBulbCountDown6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audioPlayer.stop();
                audioPlayer.play(R.raw.left_click_sound_effect_mp3, 1f, null, false);
                lightBulb6Pending = false;
                if (lightBulbCountDown4.isSelected()) {
                    handler.removeMessages(4966);
                    handler.sendEmptyMessageDelayed(4966, 600L);
                } else {
                    handler.removeMessages(4966);
                    handler.sendEmptyMessageDelayed(4966, 6L);
                }
            }
        });

        lightBulbCountDown6.setOnGenericMotionListener(new View.OnGenericMotionListener() {
            @Override
            public boolean onGenericMotion(View v, MotionEvent event) {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (event.getActionButton() == MotionEvent.BUTTON_SECONDARY) {
                        if (lightBulbCountDown4.isSelected()) {
                            lightBulb6Pending = true;
                        }
                        System.out.println("鼠标右键单击事件isLightBulbCountDown6");
                    }
                }
                return true;
            }
        });

        lightBulbCountDown7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audioPlayer.stop();
                audioPlayer.play(R.raw.left_click_sound_effect_mp3, 1f, null, false);
                lightBulb7Pending = false;
                if (lightBulbCountDown4.isSelected()) {
                    handler.removeMessages(4983);
                    handler.sendEmptyMessageDelayed(4983, 600L);
                } else {
                    handler.removeMessages(4983);
                    handler.sendEmptyMessageDelayed(4983, 6L);
                }
            }
        });

        lightBulbCountDown7.setOnGenericMotionListener(new View.OnGenericMotionListener() {
            @Override
            public boolean onGenericMotion(View v, MotionEvent event) {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (event.getActionButton() == MotionEvent.BUTTON_SECONDARY) {
                        if (lightBulbCountDown4.isSelected()) {
                            lightBulb7Pending = true;
                        }
                        System.out.println("鼠标右键单击事件isLightBulbCountDown7");
                    }
                }
                return true;
            }
        });

        // Hamster speed, group interval, article interval and the two draw bulbs always use the
        // 600 ms delay, and their secondary-button flags are set unconditionally.
        hamsterThingSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audioPlayer.stop();
                audioPlayer.play(R.raw.left_click_sound_effect_mp3, 1f, null, false);
                hamsterSpeedPending = false;
                handler.removeMessages(5137);
                handler.sendEmptyMessageDelayed(5137, 600L);
            }
        });

        hamsterThingSpeed.setOnGenericMotionListener(new View.OnGenericMotionListener() {
            @Override
            public boolean onGenericMotion(View v, MotionEvent event) {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (event.getActionButton() == MotionEvent.BUTTON_SECONDARY) {
                        hamsterSpeedPending = true;
                        System.out.println("鼠标右键单击事件isHamsterThingSpeed");
                    }
                }
                return true;
            }
        });

        groupIntervalDuration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audioPlayer.stop();
                audioPlayer.play(R.raw.left_click_sound_effect_mp3, 1f, null, false);
                groupIntervalPending = false;
                handler.removeMessages(5154);
                handler.sendEmptyMessageDelayed(5154, 600L);
            }
        });

        groupIntervalDuration.setOnGenericMotionListener(new View.OnGenericMotionListener() {
            @Override
            public boolean onGenericMotion(View v, MotionEvent event) {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (event.getActionButton() == MotionEvent.BUTTON_SECONDARY) {
                        groupIntervalPending = true;
                        System.out.println("鼠标右键单击事件isGroupIntervalDuration");
                    }
                }
                return true;
            }
        });

        articleIntervalDuration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audioPlayer.stop();
                audioPlayer.play(R.raw.left_click_sound_effect_mp3, 1f, null, false);
                articleIntervalPending = false;
                handler.removeMessages(5171);
                handler.sendEmptyMessageDelayed(5171, 600L);
            }
        });

        articleIntervalDuration.setOnGenericMotionListener(new View.OnGenericMotionListener() {
            @Override
            public boolean onGenericMotion(View v, MotionEvent event) {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (event.getActionButton() == MotionEvent.BUTTON_SECONDARY) {
                        articleIntervalPending = true;
                        System.out.println("鼠标右键单击事件isArticleIntervalDuration");
                    }
                }
                return true;
            }
        });


        lightBulbVideoDraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audioPlayer.stop();
                audioPlayer.play(R.raw.left_click_sound_effect_mp3, 1f, null, false);
                videoDrawPending = false;
                handler.removeMessages(5000);
                handler.sendEmptyMessageDelayed(5000, 600L);
            }
        });

        lightBulbVideoDraw.setOnGenericMotionListener(new View.OnGenericMotionListener() {
            @Override
            public boolean onGenericMotion(View v, MotionEvent event) {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (event.getActionButton() == MotionEvent.BUTTON_SECONDARY) {
                        videoDrawPending = true;
                        System.out.println("鼠标右键单击事件isLightBulbVideoDraw");
                    }
                }
                return true;
            }
        });

        lightBulbVoiceDraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audioPlayer.stop();
                audioPlayer.play(R.raw.left_click_sound_effect_mp3, 1f, null, false);
                voiceDrawPending = false;
                handler.removeMessages(5017);
                handler.sendEmptyMessageDelayed(5017, 600L);
            }
        });
        lightBulbVoiceDraw.setOnGenericMotionListener(new View.OnGenericMotionListener() {
            @Override
            public boolean onGenericMotion(View v, MotionEvent event) {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (event.getActionButton() == MotionEvent.BUTTON_SECONDARY) {
                        voiceDrawPending = true;
                        System.out.println("鼠标右键单击事件isLightBulbVoiceDraw");
                    }
                }
                return true;
            }
        });

        guideBar.getScoringMethodSetting().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the settings panel with a 300 ms slide. Hiding keeps the panel visible
                // while it slides out and sets it to GONE only when the slide ends.
                if (scoringMethodSettingInfo.getVisibility() == View.VISIBLE) {
                    final Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.set_slide_out_from_left);
                    anim.setDuration(300);
                    anim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            v.setEnabled(false);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            v.setEnabled(true);
                            scoringMethodSettingInfo.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    scoringMethodSettingInfo.setVisibility(View.VISIBLE);
                    scoringMethodSettingInfo.startAnimation(anim);
                    // Disabled right after starting as well as in onAnimationStart. The start
                    // callback only comes once the animation begins drawing, and a second tap
                    // before then would start a competing slide.
                    v.setEnabled(false);
                } else {
                    final Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.set_slide_in_from_left);
                    anim.setDuration(300);
                    anim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            v.setEnabled(false);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            v.setEnabled(true);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    scoringMethodSettingInfo.setVisibility(View.VISIBLE);
                    // The panel is brought to the front before sliding in so sibling views do not
                    // cover it.
                    scoringMethodSettingInfo.bringToFront();
                    scoringMethodSettingInfo.startAnimation(anim);
                    v.setEnabled(false);
                }
            }
        });

    }

    /**
     * Selection from the list passes true, while the next-group buttons call selectGroup with
     * false.
     */
    @Override
    public void onIconGroupSelected(IconGroup group, int index) {
        selectGroup(index, true);
    }
}
