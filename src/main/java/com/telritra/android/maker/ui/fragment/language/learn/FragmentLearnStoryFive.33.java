package com.telritra.android.maker.ui.fragment.language.learn;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.TypingChildScene;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.enums.ItemType;
import com.telritra.android.enums.ScoreType;
import com.telritra.android.enums.TypingScoreType;
import com.telritra.android.util.AudioUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.data.bean.AnswerRouletteViewDatas;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.MakeDragImageView;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.maker.data.assets.MakerAssetIds;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView> implements LearnElementGroupAdapter.ElementGroupListener, SpeechManager.RecognizeCallback, SceneEditPresenter, SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener, ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener, View.OnClickListener, View.OnLongClickListener {

    /**
     * Static, so the value is shared by every instance of this fragment. It scales the click
     * regions built for drag icons.
     */
    static float scaleFactor;

    ChildScene childScene;
    @BindView(R.id.btn_next)
    View btnNext;
    List<IconGroup> iconGroups;
    IconGroup currentIconGroup3;
    Story story;
    AudioPlayer audioPlayer;
    ScoreType scoreType;
    private IconGroup iconGroup;

    @BindView(R.id.btn_record)
    Button btnRecord;
    @BindView(R.id.btn_child_next)
    View btnChildNext;
    @BindView(R.id.btn_page_down)
    Button btnPageDown;

    @BindView(R.id.btn_drawcard)
    Button btnDraw;


    @BindView(R.id.btn_click_commit)
    Button btnClickCommit;

    @BindView(R.id.btn_upload_commit)
    Button btnUploadCommit;

    @BindView(9408)
    Button btnTypingCommit;

    @BindView(R.id.lav_upload_b)
    LottieAnimationView lavUploadB;


    /**
     * 上传按钮
     */
    @BindView(R.id.btn_upload)
    Button btnUpload;
    @BindView(R.id.lav_upload)
    LottieAnimationView lavUpload;
    @BindView(R.id.lav_next_out_animal)
    LottieAnimationView lavNextOutAnimal;
    @BindView(R.id.lav_next_in_animal)
    LottieAnimationView lavNextInAnimal;
    @BindView(R.id.lav_child_next_out_animal)
    LottieAnimationView lavChildNextOutAnimal;
    @BindView(R.id.lav_child_next_in_animal)
    LottieAnimationView lavChildNextInAnimal;
    @BindView(R.id.lav_typing_commit)
    LottieAnimationView lavTypingCommit;

    /**
     * -1 means no selection.
     */
    int selectedIndex = -1;

    @BindView(R.id.btn_icon_tips)
    View btnIconTips;
    /**
     * -1 means no previous index.
     */
    int lastIndex = -1;
    int stepIndex = 0;
    int wrongCount2 = 0;
    int rouletteMode = 1;   // 0 时不重置转盘
    /**
     * Starts at -1, so the first lookup of the next group lands on group 0.
     */
    int currentGroupIndex = -1;


    private int childRetryIndex;

    @BindView(R.id.container_school)
    FrameLayout iconShower;


    /**
     * Cleared to 0 each time a scene is entered.
     */
    private int pendingScoreCount = 0;
    boolean debugMode;
    boolean useChildScene = false;

    private int clickCount4 = 0;
    private int topOffset = 0;
    /**
     * May be null. clearIconViews checks for that before using it.
     */
    private List<IconViewPair> iconViewPairs;
    List<String> answeredKeys = new ArrayList<>();
    public int iconCount2 = 0;

    private static class IconViewPair {
        private View view;
        private Icon icon;
    }

    /**
     * Resets every per-scene flag, view and score type before selectGroup runs, so the group that
     * is entered never sees state left from the previous one.
     */
    final void enterScene(int selectIndex) {
        // reset
        btnNext.setVisibility(View.INVISIBLE);
        lavNextInAnimal.setVisibility(View.INVISIBLE);
        lavNextOutAnimal.setVisibility(View.INVISIBLE);
        lavChildNextOutAnimal.setVisibility(View.GONE);
        lavChildNextInAnimal.setVisibility(View.GONE);
        btnChildNext.setVisibility(View.GONE);
        typingScoreType = null;
        scoreType = null;
        pendingScoreCount = 0;
        resetRoundState();
        hideSceneTips();
        hideTipsIcon();
        // Does nothing unless a child scene was active. It reads story, so story must be set by
        // the time this runs.
        resetSceneState();
        iconShower.removeAllViews();
        // The progress bar mode comes from the group after currentGroupIndex, not the current one.
        // With currentGroupIndex at -1 this checks group 0.
        if (getGroupAt(nextGroupIndex(currentGroupIndex)).isChildScene()) {
            outputProgress.showChildMode();
            inputProgress.showChildMode();
        } else {
            outputProgress.showNormalMode();
            inputProgress.showNormalMode();
        }
        refreshSceneViews();

        iconGroup = new IconGroup(ItemType.ASRChildScene);
        currentIconGroup3 = null;
        childSceneActive = false;


        // Runs last, after all the resets and the new empty iconGroup are in place.
        selectGroup(selectIndex, false);
    }


    ASRChildScene asrChildScene;

    private boolean iconsLocked = false;

    private boolean childSceneActive = false;

    TypingChildScene typingChildScene;
    TypingScoreType typingScoreType;
    private int tryTimes = 0;
    private int currentTryTimes = 0;
    List<AnswerRouletteViewDatas> rouletteDatas3 = new ArrayList<>();

    @BindView(R.id.iv_no_response)
    ImageView ivNoResponse;
    /**
     * 拖动的图标
     */
    @BindView(R.id.icon_shower)
    FrameLayout dragIconShower;
    /**
     * 点击图片的布局
     */
    @BindView(R.id.click_board)
    ClickSceneView clickBoard;
    @BindView(R.id.guide_bar)
    GuideBar guideBar;
    @BindView(R.id.curtain_mask)
    View curtainMask;
    @BindView(R.id.input_time_progress)
    InputTimeProgressBarView inputProgress;
    @BindView(R.id.timer_progressbar)
    OutTimeProgressBarView outputProgress;

    private boolean answerSubmitted;
    String currentValue;
    boolean answerLocked3 = false;
    int answerIndex3 = -1;


    /**
     * 按剩余次数更新提示按钮, 次数为 0 时移出按钮
     */
    private void updateIconButton(int currentCount, View btnIconTips,
                                  LottieAnimationView lav, boolean isRight) {
        if (0 == currentCount) {
            slideOutIcon(btnIconTips, isRight);
            lav.q();
            lav.setVisibility(View.GONE);
        } else {
            btnIconTips.setEnabled(true);
            btnIconTips.setBackgroundResource(isRight ?
                    MakerAssetIds.clickCommitRightButtons[currentCount] :
                    MakerAssetIds.clickCommitLeftButtons[currentCount]);
            btnIconTips.setEnabled(true);
            playPositionTip(btnIconTips, lav, isRight, false);
        }
    }

    /**
     * Only pickers whose block view is GONE are set back to 1. Visible ones keep their value.
     */
    private void resetRoulette() {
        if (rouletteMode == 0) {
            return;
        }
        if (rouletteDatas3 != null && rouletteDatas3.size() > 0) {
            for (int j = 0; j < rouletteDatas3.size(); j++) {
                if (rouletteDatas3.get(j).getBlockView().getVisibility() == View.GONE) {
                    rouletteDatas3.get(j).getNumberPicker().setValue(1);
                }
            }
        }
    }


    /**
     * Group 0 never plays an answer sound and goes straight to scoring or position handling. Any
     * other groupIndex must be a valid index into both answer-sound arrays. The callback continues
     * with scoring after playback.
     */
    final void playAnswerAnimation(boolean evaluateFlag, final int groupIndex, int nextStep) {
        if (debugMode && evaluateFlag) {
            ToastUtils.show(getContext(), "识别成功");
        }
        PlaybackCallback callback = new PlaybackCallback(this, groupIndex, nextStep);

        // A child scene with a non-default four-corner layout skips the answer sound entirely.
        if (useChildScene && childScene.getFourCornersType() != FourCornersType.POSITION_DEFAULT) {
            if (useChildScene) {
                onPositionChosen(groupIndex, nextStep, false);
            } else {
                addScore(groupIndex, nextStep);
            }
        } else {
            if (groupIndex == 0) {
                if (useChildScene) {
                    onPositionChosen(groupIndex, nextStep, false);
                } else {
                    addScore(groupIndex, nextStep);
                }
            } else {
                if (isPrimarySoundMode()) {
                    audioPlayer.playResource(MakerAssetIds.primaryAnswerSounds[groupIndex], 0.6f, callback, false);
                } else {
                    audioPlayer.playResource(MakerAssetIds.secondaryAnswerSounds[groupIndex], 0.6f, callback, false);
                }
            }
        }
    }

    /**
     * Only views of the listed icon types are handed over for removal, but the whole pair list is
     * cleared. Views of other types therefore stay on screen and are no longer tracked.
     */
    final void clearIconViews(boolean hideFlag) {
        if (iconViewPairs != null) {
            List<View> switches = new ArrayList<>();
            for (IconViewPair pair : iconViewPairs) {
                if (pair.icon.getIconType().equals(IconType.InlayImageIcon) ||
                        pair.icon.getIconType().equals(IconType.ReplacedShotIcon) ||
                        pair.icon.getIconType().equals(IconType.VideoIcon) ||
                        pair.icon.getIconType().equals(IconType.TipsIcon) ||
                        pair.icon.getIconType().equals(IconType.AsrContentIcon)) {
                    switches.add(pair.view);
                }
            }
            clearIconShowerViews(switches, new ArrayList<>());
            iconViewPairs.clear();
        }

        if (hideFlag) {
            hideMask();
        }
    }

    /**
     * Restores the story-level score type and clears every child-scene answer and try counter.
     * Switching the language back comes last, after the state is reset.
     */
    final void resetSceneState() {
        if (!useChildScene) {
            return;
        }
        iconGroups = null;
        childScene = null;
        useChildScene = false;
        answerIndex3 = -1;
        iconsLocked = false;
        answerLocked3 = false;
        iconsLocked = false;
        curtainMask.setVisibility(View.GONE);
        clickBoard.setClickLock(false);
        tryTimes = 0;
        currentTryTimes = 0;
        childRetryIndex = 0;
        ivNoResponse.setVisibility(View.GONE);

        scoreType = story.getScoreType();
        typingScoreType = null;
        answerSubmitted = false;
        currentValue = null;
        answeredKeys.clear();

        fallbackToChinese();
    }

    /**
     * Hides every other action button. The typing commit button starts disabled, so it cannot be
     * pressed until something enables it.
     */
    private void showTypingCommit(boolean visibility) {
        btnClickCommit.setVisibility(View.GONE);
        btnRecord.setVisibility(View.GONE);
        btnUpload.setVisibility(View.GONE);
        btnUploadCommit.setVisibility(View.GONE);
        btnPageDown.setVisibility(View.GONE);
        lavUpload.setVisibility(View.GONE);
        lavUploadB.setVisibility(View.GONE);
        btnDraw.setVisibility(View.GONE);
        btnTypingCommit.setVisibility(View.VISIBLE);
        btnTypingCommit.setEnabled(false);
    }

    /**
     * currentCount indexes the background array chosen below. At 0 the button slides out instead.
     * asrChildScene must be set whenever the count is non-zero.
     */
    private void updateRecordButton(int currentCount, View btnRecord,
                                    LottieAnimationView lav, boolean isLeft) {
        LogUtils.log("录音次数------" + currentCount);
        if (0 == currentCount) {
            slideOutIcon(btnRecord, isLeft);
            lav.q();
            lav.setVisibility(View.GONE);
        } else {
            int[] backgroundIds = null;
            // 定制背景

            switch (asrChildScene.getScoreType()) {
                case ASR_OR_MANUAL: {
                    backgroundIds = !guideBar.isMachineScoring() ? (
                            isLeft ? MakerAssetIds.manualInfiniteLeftButtons
                                    : MakerAssetIds.manualInfiniteRightButtons) : (isLeft ?
                            MakerAssetIds.asrRecordLeftButtons : MakerAssetIds.asrRecordRightButtons);
                    break;
                }
                case EVALUATION: {
                    backgroundIds = isLeft ?
                            MakerAssetIds.eveRecordLeftButtons : MakerAssetIds.eveRecordRightButtons;
                    break;
                }
                case EVALUATION_OR_MANUAL: {
                    backgroundIds = !guideBar.isMachineScoring() ? (
                            isLeft ? MakerAssetIds.manualInfiniteLeftButtons
                                    : MakerAssetIds.manualInfiniteRightButtons) : (isLeft ?
                            MakerAssetIds.eveRecordLeftButtons : MakerAssetIds.eveRecordRightButtons);
                    break;
                }
                case NO_SCORE_RED:
                case NO_SCORE_VIOLET: {
                    backgroundIds = isLeft ?
                            MakerAssetIds.manualRecordLeftButtons : MakerAssetIds.manualRecordRightButtons;
                    break;
                }
                default: {
                    backgroundIds = isLeft ?
                            MakerAssetIds.asrRecordLeftButtons : MakerAssetIds.asrRecordRightButtons;
                    break;
                }
            }
            btnRecord.setBackgroundResource(backgroundIds[currentCount]);
            btnRecord.setEnabled(true);
            playPositionTip(btnRecord, lav, isLeft, true);
        }
    }

    final void resetViews() {
        resetXPickers();
        resetYPickers();
        resetHiddenNumberPickers();
        resetHiddenPickers();
        // resetRoulette runs last and is skipped entirely when rouletteMode is 0.
        resetRouletteValues();
        resetRoulette();
    }

    private int getVoiceDuration() {
        return AudioUtils.getFileDuration(getSentencePath());
    }

    /**
     * Returns early when the button is already hidden, so the slide-out never replays. The button
     * is disabled as soon as the slide starts, so it cannot be tapped mid-animation.
     */
    private void hideIconTips() {
        if (View.GONE == btnIconTips.getVisibility() || View.INVISIBLE == btnIconTips.getVisibility()) {
            return;
        }

        Animation animation = AnimationUtils.loadAnimation(getContext(),
                R.anim.slide_out_from_left);
        animation.setDuration(1000);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                btnIconTips.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                btnIconTips.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        btnIconTips.startAnimation(animation);
    }


    /**
     * 点击拖动显示下一个Icon图片
     */
    private void showNextDragIcon(View view, MakeDragImageView clickBoard) {
        final MakeDragImageView dragImageView = (MakeDragImageView) view;
        if (dragImageView.getIconDatas() != null && dragImageView.getIconDatas().size() > 0) {
            int indexIcon = dragImageView.getIndexIcon();
            if (dragImageView.getIconDatas().size() - 1 > indexIcon) {
                //停止加载所有的语音
                audioPlayer.stopAll();
                int number = indexIcon + 1;
                final Bitmap bitmap = BitmapFactory
                        .decodeFile(dragImageView.getIconDatas().get(number).getSrcPath());
                dragImageView.setIndexIcon(number);
                dragImageView.setEditState(false);
                // The first icon's animation type is used for every step of the cycle. Values 0 to
                // 3 pick a pair of animations, and any other value falls back to the zoom pair.
                int animType = dragImageView.getIconDatas().get(0).getDragChildAnimation();
                final Animation aniMenuIn;
                if (animType == 0) {
                    aniMenuIn = AnimationUtils.loadAnimation(getContext(),
                            R.anim.drag_back2);
                } else if (animType == 1) {
                    aniMenuIn = AnimationUtils.loadAnimation(getContext(),
                            R.anim.drag_back);
                } else if (animType == 2) {
                    aniMenuIn = AnimationUtils.loadAnimation(getContext(),
                            R.anim.drag_back_down1);
                } else if (animType == 3) {
                    aniMenuIn = AnimationUtils.loadAnimation(getContext(),
                            R.anim.drag_zoom11);
                } else {
                    aniMenuIn = AnimationUtils.loadAnimation(getContext(),
                            R.anim.drag_zoom);
                }
                aniMenuIn.setAnimationListener(new Animation.AnimationListener() {
                    public void onAnimationEnd(Animation arg0) {
                        final Animation aniMenuOut;
                        if (animType == 0) {
                            aniMenuOut = AnimationUtils.loadAnimation(getContext(), R.anim.drag_font2);
                        } else if (animType == 1) {
                            aniMenuOut = AnimationUtils.loadAnimation(getContext(), R.anim.drag_font);
                        } else if (animType == 2) {
                            aniMenuOut = AnimationUtils.loadAnimation(getContext(), R.anim.drag_back_down2);
                        } else if (animType == 3) {
                            aniMenuOut = AnimationUtils.loadAnimation(getContext(),
                                    R.anim.drag_zoom_font11);
                        } else {
                            aniMenuOut = AnimationUtils.loadAnimation(getContext(),
                                    R.anim.drag_zoom_font);
                        }
                        // The new bitmap is swapped in only when the "in" animation ends, so the
                        // old image stays visible while it plays.
                        dragImageView.setImageBitmap(bitmap);
                        dragImageView.startAnimation(aniMenuOut);
                    }

                    public void onAnimationRepeat(Animation arg0) {
                    }

                    public void onAnimationStart(Animation arg0) {
                    }
                });
                // When the board holds a single icon, there is no animation and no vibration, but
                // the index still advances.
                if (clickBoard.getIconDatas().size() != 1) {
                    dragImageView.clearAnimation();
                    dragImageView.startAnimation(aniMenuIn);
                    dragImageView.invalidate();
                    Activity a = getActivity();
                    getActivity();
                    Vibrator vibrator = (Vibrator) a.getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(200);
                }

                //加载文件
                if (dragImageView.getIconDatas().get(dragImageView.getIndexIcon()).getVoice() != null) {
                    //延时播放
                    runDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //加载文件
                            audioPlayer.playFile(dragImageView.getIconDatas().get(dragImageView.getIndexIcon()).getVoice().getSrcPath(), null, true);
                        }
                    }, 200);
                }

            } else {
                audioPlayer.stopAll();
                // 如果显示的是最后一个图标,重新从第一个显示起来
                final Bitmap bitmap = BitmapFactory
                        .decodeFile(dragImageView.getIconDatas().get(0).getSrcPath());
                dragImageView.setIndexIcon(0);
                dragImageView.setEditState(false);
                int animType = dragImageView.getIconDatas().get(0).getDragChildAnimation();
                final Animation aniMenuIn;
                if (animType == 0) {
                    aniMenuIn = AnimationUtils.loadAnimation(getContext(),
                            R.anim.drag_back2);
                } else if (animType == 1) {
                    aniMenuIn = AnimationUtils.loadAnimation(getContext(),
                            R.anim.drag_back);
                } else if (animType == 2) {
                    aniMenuIn = AnimationUtils.loadAnimation(getContext(),
                            R.anim.drag_back_down1);
                } else if (animType == 3) {
                    aniMenuIn = AnimationUtils.loadAnimation(getContext(),
                            R.anim.drag_zoom11);
                } else {
                    aniMenuIn = AnimationUtils.loadAnimation(getContext(),
                            R.anim.drag_zoom);
                }
                aniMenuIn.setAnimationListener(new Animation.AnimationListener() {
                    public void onAnimationEnd(Animation arg0) {
                        final Animation aniMenuOut;
                        if (animType == 0) {
                            aniMenuOut = AnimationUtils.loadAnimation(getContext(), R.anim.drag_font2);
                        } else if (animType == 1) {
                            aniMenuOut = AnimationUtils.loadAnimation(getContext(), R.anim.drag_font);
                        } else if (animType == 2) {
                            aniMenuOut = AnimationUtils.loadAnimation(getContext(), R.anim.drag_back_down2);
                        } else if (animType == 3) {
                            aniMenuOut = AnimationUtils.loadAnimation(getContext(),
                                    R.anim.drag_zoom_font11);
                        } else {
                            aniMenuOut = AnimationUtils.loadAnimation(getContext(),
                                    R.anim.drag_zoom_font);
                        }
                        dragImageView.setImageBitmap(bitmap);
                        dragImageView.startAnimation(aniMenuOut);
                    }

                    public void onAnimationRepeat(Animation arg0) {
                    }

                    public void onAnimationStart(Animation arg0) {
                    }
                });
                if (clickBoard.getIconDatas().size() != 1) {
                    dragImageView.clearAnimation();
                    dragImageView.startAnimation(aniMenuIn);
                    dragImageView.invalidate();
                    Activity a = getActivity();
                    getActivity();
                    Vibrator vibrator = (Vibrator) a.getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(200);
                }

                // Same delayed voice playback as the forward branch, here for the icon at index 0
                // after wrapping.
                if (dragImageView.getIconDatas().get(dragImageView.getIndexIcon()).getVoice() != null) {
                    //延时播放
                    runDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //加载文件
                            audioPlayer.playFile(dragImageView.getIconDatas().get(dragImageView.getIndexIcon()).getVoice().getSrcPath(), null, true);
                        }
                    }, 200);
                }
            }
        }
        //重置连击计数
        clickCount4 = 0;
        firstClickTime = 0;
        endTime = 0;
    }

    /**
     * Each group is shown by its first icon only, so every group must hold at least one icon. The
     * voice duration stays 0 when the icon has no voice.
     */
    private void showDragIcons(List<IconGroup> iconGroups3, int totalIconCount) {
        // Reset on every call, so the count only covers the icons built by this call.
        iconCount2 = 0;
        if (iconGroups3 != null && iconGroups3.size() > 0) {
            for (int i = 0; i < iconGroups3.size(); i++) {
                Icon icon = iconGroups3.get(i).getIcons().get(0);
                IconGroup iconGroup = iconGroups3.get(i);
                View gifLayout = View.inflate(getContext(), R.layout.item_ok_cancel_icon, null);
                View containerView = gifLayout.findViewById(R.id.container);
                GifImageView gifImageView = (GifImageView) gifLayout.findViewById(R.id.player);
                int voiceDuration = 0;
                if (icon.getVoice() != null) {
                    voiceDuration = AudioUtils.getFileDuration(icon.getVoice().getSrcPath());
                }
                Glide.with(getContext())
                        .load(icon.getSrcPath())
                        .into(gifImageView);
                gifImageView.setOnClickListener(new IconClickListener3(this,
                        totalIconCount, gifImageView, voiceDuration, icon));

                ClickSceneView.ScreenPoint parentPoint = createIconBounds();
                ClickSceneView.ClickRect area = buildClickRegion(icon, parentPoint, scaleFactor, false);
                // A positive topOffset is subtracted from the x coordinate, shifting the icon
                // left.
                if (topOffset > 0) {
                    area.setX(area.getX() - topOffset);
                }

                ViewGroup.LayoutParams layoutParams =
                        new RelativeLayout.LayoutParams(area.getWidth(), area.getHeight());
                gifLayout.setLayoutParams(layoutParams);

                containerView.setVisibility(View.VISIBLE);
                dragIconShower.addView(gifLayout);
                applyLayoutBounds(gifLayout, area);
                dragIconShower.setVisibility(View.VISIBLE);
                // Brought to front on every pass, so the drag layer stays above views added
                // elsewhere.
                dragIconShower.bringToFront();
            }
        }
    }

    /**
     * 按剩余尝试次数设置打字提交按钮的背景和动画
     */
    private void updateTypingCommitButton() {
        ChildScene scene = typingChildScene;
        if (scene != null) {
            Integer tryCount = scene.getCurrentTryTimes();
            int maxTimes = 0;
            int usedTimes;
            if (tryCount == null) {
                usedTimes = 0;
            } else {
                usedTimes = typingChildScene.getCurrentTryTimes();
            }
            if (typingChildScene.getMaxTryTimes() != null) {
                maxTimes = typingChildScene.getMaxTryTimes();
            }
            if (typingChildScene.getTypingScoreType() == TypingScoreType.MACHINE) {
                int remaining = maxTimes - usedTimes;
                btnTypingCommit.setBackgroundResource(MakerAssetIds.typingCommitButtons[remaining]);
                lavTypingCommit.setAnimation(MakerAssetIds.typingCommitAnimations[remaining]);
            } else if (typingChildScene.getTypingScoreType() == TypingScoreType.MANUAL) {
                btnTypingCommit.setBackgroundResource(R.drawable.btn_typing_child_manual);
                lavTypingCommit.setAnimation("five_learn/typing_commit_manual.zip");
            } else if (guideBar.isMachineScoring()) {
                int remaining = maxTimes - usedTimes;
                btnTypingCommit.setBackgroundResource(MakerAssetIds.typingCommitButtons[remaining]);
                lavTypingCommit.setAnimation(MakerAssetIds.typingCommitAnimations[remaining]);
            } else {
                btnTypingCommit.setBackgroundResource(R.drawable.btn_typing_child_manual);
                lavTypingCommit.setAnimation("five_learn/typing_commit_manual.zip");
            }
        }
    }

    /**
     * Together with clickCount4, 0 means no click sequence is in progress. All three are reset
     * together in showNextDragIcon.
     */
    private long firstClickTime = 0;
    private long endTime = 0;

}
