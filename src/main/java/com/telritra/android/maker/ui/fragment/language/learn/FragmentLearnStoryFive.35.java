package com.telritra.android.maker.ui.fragment.language.learn;
import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.DragIconImageData;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.ItemStatus;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.util.AudioUtils;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.data.assets.MakerAssetIds;
import com.telritra.android.maker.data.bean.SceneResultsGroup;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.utils.RawResourceUtils;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditPresenter> implements
        LearnElementGroupAdapter.ElementGroupListener,
        SpeechManager.RecognizeCallback,
        SceneEditView,
        SpeechManager.EvaluateCallback,
        InputTimeProgressBarView.ProgressListener,
        OutTimeProgressBarView.ProgressListener,
        LearnStoryVideoPlayer.FinishListener,
        ClickSceneView.ClickSceneListener,
        ParentTimeProgress.TimeListener,
        View.OnClickListener, View.OnLongClickListener {
    private SceneResultsGroup sceneResults;
    private BalanceChildScene balanceScene;
    @BindView(R.id.balance_icon_shower)
    FrameLayout balanceIconShower;
    @BindView(R.id.balance_score_lin)
    LinearLayout balanceScoreLin;
    ChildScene childScene;
    int selectedIndex = -1;
    int lastIndex = -1;
    int stepIndex = 0;
    int wrongCount2 = 0;
    int retryCount2 = 0;
    int tapCount = 0;
    int clickCount = 0;
    AudioPlayer audioPlayer;
    LearnElementGroupAdapter elementGroupAdapter;
    int lastRecordIndex = 0;
    int retryCount = 0;


    int displayMode = 1;
    int currentGroupIndex = -1;
    @BindView(R.id.iv_gain_star)
    View ivGainStar;
    @BindView(R.id.tv_star_number)
    TextView tvStarNumber;
    @BindView(R.id.lav_position_one)
    LottieAnimationView lavPositionOne;
    @BindView(R.id.lav_position_two)
    LottieAnimationView lavPositionTwo;
    @BindView(R.id.lav_position_three)
    LottieAnimationView lavPositionThree;
    @BindView(R.id.lav_position_four)
    LottieAnimationView lavPositionFour;
    @BindView(R.id.v_click_position_one)
    View vClickPositionOne;
    @BindView(R.id.v_click_position_two)
    View vClickPositionTwo;
    @BindView(R.id.v_click_position_three)
    View vClickPositionThree;
    @BindView(R.id.v_click_position_four)
    View vClickPositionFour;
    @BindView(R.id.v_record_position_one)
    View vRecordPositionOne;
    @BindView(R.id.v_record_position_two)
    View vRecordPositionTwo;
    @BindView(R.id.v_record_position_three)
    View vRecordPositionThree;
    @BindView(R.id.v_record_position_four)
    View vRecordPositionFour;


    private List<DragIconImageData> dragIconDataList = new ArrayList<>();
    @BindView(R.id.drag_icon_lin)
    LinearLayout dragIconLin;
    @BindView(R.id.drag_icon_shower)
    FrameLayout dragIconShower;


    @BindView(R.id.click_to_see_icon_shower)
    FrameLayout clickToSeeIconShower;

    @BindView(R.id.iv_click_commit_complete)
    GifImageView givClickCommitComplete;

    String answerMode = "";
    int balanceState = 1;
    int balance = 0;
    int totalScore = 0;
    @BindView(R.id.click_board) ClickSceneView clickBoard;
    @BindView(R.id.output_progress) OutTimeProgressBarView outputProgress;
    @BindView(R.id.guide_bar) GuideBar guideBar;
    @BindView(R.id.btn_draw) Button btnDraw;
    @BindView(R.id.btn_record) Button btnRecord;
    @BindView(R.id.btn_page_down) Button btnPageDown;
    @BindView(R.id.btn_upload) Button btnUpload;
    @BindView(R.id.btn_upload_commit) Button btnUploadCommit;
    @BindView(R.id.btn_click_commit) Button btnClickCommit;
    @BindView(R.id.btn_typing_commit) Button btnTypingCommit;
    @BindView(R.id.icon_shower) FrameLayout iconShower;


    static float iconScale;
    private int topOffset = 0;
    private int tryTimes = 0;


    boolean answerPending2 = false;

    /**
     * A result of 1 shows the point feedback: a video when the feed type is 1, an image otherwise.
     * It falls back to opening the group when that media is missing. Any other result hides the
     * star counter and plays the answer voice after 200 ms.
     */
    private void showClickToSeeFeedback(IconGroup group, int result) {
        Icon icon = group.getIcons().get(0);
        if (result == 1) {
            if (icon.getClickToSeePointFeedType() == 1) {
                if (icon.getClickToSeePointFeedVideo() != null) {
                    showClickToSee(group, 1);
                } else {
                    openClickToSeeGroup(group);
                }
            } else {
                if (icon.getClickToSeePointFeedIm() != null) {
                    showClickToSee(group, 0);
                } else {
                    openClickToSeeGroup(group);
                }
            }
        } else {
            tvStarNumber.setVisibility(View.GONE);
            ivGainStar.setVisibility(View.GONE);
            runDelayed(new Runnable() {
                @Override
                public void run() {
                    // Only "1" takes the correct branch. Any other value, including the empty
                    // default, plays the error voice. A bundled sound is used when the custom
                    // voice is null or has an empty path.
                    if (answerMode.equals("1")) { // 正确
                        if (group.getIcons().get(0).getClickToSeeCorrectVoice() != null && group.getIcons().get(0).getClickToSeeCorrectVoice().getSrcPath().length() > 0) {
                            audioPlayer.playFile(group.getIcons().get(0).getClickToSeeCorrectVoice().getSrcPath(), null, true);
                        } else {
                            audioPlayer.playRaw(R.raw.audio_correct_image_feed_voice, 1.0f, null, true);
                        }
                    } else { // 错误
                        if (group.getIcons().get(0).getClickToSeeErrorVoice() != null && group.getIcons().get(0).getClickToSeeErrorVoice().getSrcPath().length() > 0) {
                            audioPlayer.playFile(group.getIcons().get(0).getClickToSeeErrorVoice().getSrcPath(), null, true);
                        } else {
                            audioPlayer.playRaw(R.raw.audio_error_voice, 1.0f, null, true);
                        }
                    }
                    showGroupAnswer(group);
                    clickToSeeIconShower.setVisibility(View.VISIBLE);
                    clickToSeeIconShower.bringToFront();
                }
            }, 200);
        }
    }


    /**
     * When s is true, the drag icons are rebuilt from the groups, sorted by the type of each
     * group's first icon. Groups of other types are left out. The commit button is refreshed from
     * the guide bar whether or not s is true.
     */
    final void refreshDragState(boolean s) {
        if (s) {
            iconShower.removeAllViews();
            List<Icon> dragIconList = new ArrayList<>();
            List<Icon> dragThingIconList = new ArrayList<>();
            List<IconGroup> dragThingIconGroupList = new ArrayList<>();
            List<IconGroup> dragIconGroupList = new ArrayList<>();
            List<IconGroup> webviewIconList = new ArrayList<>();
            List<IconGroup> photoIconList = new ArrayList<>();

            clickBoard.setVisibility(View.GONE);
            for (IconGroup iconGroup : childScene.getIconGroups()) {
                Icon icon = iconGroup.getIcons().get(0);
                if (icon.getIconType().equals(IconType.DragIcon)) {
                    dragIconList.add(icon);
                    dragIconGroupList.add(iconGroup);
                }
                if (icon.getIconType().equals(IconType.DragThingIcon)) {
                    dragThingIconList.add(icon);
                }
                if (icon.getIconType().equals(IconType.DragThingIcon)) {
                    dragThingIconGroupList.add(iconGroup);
                }
                if (icon.getIconType().equals(IconType.WebViewImageIcon)) {
                    webviewIconList.add(iconGroup);
                }
                if (icon.getIconType().equals(IconType.PhotoIcon)) {
                    photoIconList.add(iconGroup);
                }
            }

            clickBoard.setVisibility(View.GONE);
            dragIconLin.setVisibility(View.VISIBLE);
            setupDragIcons(dragIconDataList, dragIconList, dragThingIconList, dragThingIconGroupList, dragIconGroupList, webviewIconList, photoIconList);
        }
        // Entry 6 of clickCommitButtons is used for the enabled state and entry 0 for the disabled
        // one.
        if(guideBar.getDragSubmitStatus().isSelected()){
            btnClickCommit.setEnabled(true);
            btnClickCommit.setBackgroundResource(MakerAssetIds.clickCommitButtons[6]);
            updateCommitAnimation(btnClickCommit);
        }else{
            btnClickCommit.setEnabled(false);
            btnClickCommit.setBackgroundResource(MakerAssetIds.clickCommitButtons[0]);
            updateCommitAnimation(btnClickCommit);
        }
    }

    // Returns the first icon of the first line-type or overall-situation group.
    private Icon findLineTypeIcon(List<IconGroup> list) {
        for (int i = 0; i < list.size(); i++) {
            if ((list.get(i).getIcons() != null && list.get(i).getIcons().size() > 0 && list.get(i).getIcons().get(0).getIconType().equals(IconType.LineTypeIcon)) || (list.get(i).getIcons() != null && list.get(i).getIcons().size() > 0 && list.get(i).getIcons().get(0).getIconType().equals(IconType.OverallSituationIcon))) {
                return list.get(i).getIcons().get(0);
            }
        }
        return null;
    }

    /**
     * Stops and hides the tip animation, click view and record view of all four positions.
     */
    private void hideAllPositionAnimations() {
        lavPositionOne.q();
        lavPositionOne.setVisibility(View.GONE);
        vClickPositionOne.setVisibility(View.GONE);
        vRecordPositionOne.setVisibility(View.GONE);

        lavPositionTwo.q();
        lavPositionTwo.setVisibility(View.GONE);
        vClickPositionTwo.setVisibility(View.GONE);
        vRecordPositionTwo.setVisibility(View.GONE);

        lavPositionThree.q();
        lavPositionThree.setVisibility(View.GONE);
        vClickPositionThree.setVisibility(View.GONE);
        vRecordPositionThree.setVisibility(View.GONE);

        lavPositionFour.q();
        lavPositionFour.setVisibility(View.GONE);
        vClickPositionFour.setVisibility(View.GONE);
        vRecordPositionFour.setVisibility(View.GONE);
    }

    /**
     * Reports whether the current group is the final step. If the last icon group comes before the
     * last adapter item and that item's status is not NORMAL, reaching the last icon group is
     * enough. Otherwise only the last adapter item counts. Example: with 5 items,
     * lastIconGroupIndex 2 and a LOCK last item, index 2 returns true; with a NORMAL last item
     * only index 4 does.
     */
    private boolean isLastStepReached() {
        boolean irl = true;
        int lastIconGroupIndex = this.findLastIconGroupIndex();
        if (lastIconGroupIndex < elementGroupAdapter.getItemCount() - 1 && !elementGroupAdapter.getData().get(elementGroupAdapter.getItemCount() - 1).getStatus().equals(ItemStatus.NORMAL)) {
            if (currentGroupIndex < lastIconGroupIndex) {
                irl = false;
            }
        } else {
            if (currentGroupIndex != elementGroupAdapter.getItemCount() - 1) {
                irl = false;
            }
        }
        return irl;
    }

    /**
     * Adds a feedback view for each group whose first icon's drag click group equals position.
     * Each group must hold at least one icon. Several groups can match the same position.
     */
    final void showDragFeedbackViews(List<IconGroup> iconGroups, int position) {
        if (iconGroups != null && iconGroups.size() > 0) {
            for (int i = 0; i < iconGroups.size(); i++) {
                if (iconGroups == null) {
                    return;
                }
                if (iconGroups.get(i).getIcons().get(0).getDragClickIconGroup() == position) {
                    Icon icon = iconGroups.get(i).getIcons().get(0);
                    View view = View.inflate(getContext(), R.layout.item_piano_graph_feedback_view, null);
                    ImageView imageView = view.findViewById(R.id.player_im_id);
                    LearnStoryVideoPlayer videoPlayer = view.findViewById(R.id.video_id);
                    ClickSceneView.ClickRect cr = buildClickRegion(icon, createIconBounds(), iconScale, false);
                    // The offset is applied only when positive.
                    if (topOffset > 0) {
                        cr.setTop(cr.getTop() - topOffset);
                    }
                    // The view is made square, sized by the click region's width.
                    cr.setHeight(cr.getWidth());
                    RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(cr.getWidth(), cr.getHeight());
                    view.setLayoutParams(rl);
                    int iconElementType = -1, iconDuration;
                    // Any audio already playing is stopped so this icon's voice starts at once.
                    if (icon.getVoice() != null && icon.getVoice().getSrcPath().length() > 0) {
                        audioPlayer.stop();
                        audioPlayer.playFile(icon.getVoice().getSrcPath(), null, true);
                    }
                    // A DYNAMIC replacement is loaded as a GIF and a STATIC one as a still image.
                    // Anything else, including a missing replacement image or element type, takes
                    // the video branch.
                    if (icon.getReplacementImage() != null && icon.getReplacementImage().getElementType() != null && icon.getReplacementImage().getElementType().equals(ElementType.DYNAMIC)) {
                        iconElementType = 1;
                    } else if (icon.getReplacementImage() != null && icon.getReplacementImage().getElementType() != null && icon.getReplacementImage().getElementType().equals(ElementType.STATIC)) {
                        iconElementType = 0;
                    } else {
                        iconElementType = 2;
                    }
                    // Without a voice the view stays 1200 ms. Otherwise it stays for the voice
                    // length. This value times the GIF listener and the still-image removal, but
                    // not the video branch.
                    if (icon.getVoice() == null) {
                        iconDuration = 1200;
                    } else {
                        iconDuration = AudioUtils.getFileDuration(icon.getVoice().getSrcPath());
                    }
                    if (iconElementType == 1) {
                        imageView.setVisibility(View.VISIBLE);
                        videoPlayer.setVisibility(View.GONE);
                        RequestBuilder pm = Glide.with(getContext()).m();
                        pm.B0(icon.getReplacementImage().getSrcPath().toString());
                        pm.w0(new GifFeedbackListener(this, iconDuration, imageView, view));
                        ((RequestBuilder) ((RequestBuilder) pm.c0(true)).f(DiskCacheStrategy.b)).u0(imageView);
                    } else if (iconElementType == 2) {
                        Bitmap bm = RawResourceUtils.getVideoFrame(icon.getReplacementImage().getSrcPath(), 1);
                        videoPlayer.posterImageView.setImageBitmap(bm);
                        imageView.setVisibility(View.GONE);
                        videoPlayer.setVisibility(View.VISIBLE);
                        int voiceDelay = 1200;
                        if (icon != null && icon.getVoice() != null && icon.getVoice().getSrcPath().length() > 0) {
                            if (icon.getVoice() != null) {
                                voiceDelay = AudioUtils.getFileDuration(icon.getVoice().getSrcPath());
                            }
                        } else {
                            voiceDelay = 0;
                        }
                        // The view stays until both the voice and the video have finished.
                        int fileDuration = AudioUtils.getFileDuration(icon.getReplacementImage().getSrcPath());
                        int delay = voiceDelay > fileDuration ? voiceDelay : fileDuration;
                        delay = delay + 100;
                        videoPlayer.setUp(icon.getReplacementImage().getSrcPath(), "");
                        videoPlayer.setImageSrc(icon.getReplacementImage().getSrcPath());
                        videoPlayer.playVideo(PlayVideoType.RIGHT_NOW);
                        int finalDelay1 = delay;
                        videoPlayer.setFinishListener(new LearnStoryVideoPlayer.FinishListener() {
                            @Override
                            public void onFinish() {
                                // On finish the player is swapped for the frame taken at the
                                // video's duration, so the last frame stays visible until the
                                // delayed removal.
                                Bitmap bm = RawResourceUtils.getVideoFrame(icon.getReplacementImage().getSrcPath(), RawResourceUtils.getVideoDuration(icon.getReplacementImage().getSrcPath()));
                                imageView.setImageBitmap(bm);
                                imageView.setVisibility(View.VISIBLE);
                                videoPlayer.setVisibility(View.GONE);
                            }
                        });
                        runDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    dragIconShower.removeView(view);
                                } catch (Exception e) {
                                }
                            }
                        }, finalDelay1);
                    } else {
                        imageView.setVisibility(View.VISIBLE);
                        videoPlayer.setVisibility(View.GONE);
                        try {
                            Glide.with(getActivity())
                                    .u(icon.getReplacementImage().getSrcPath().toString())
                                    .c0(true).f(DiskCacheStrategy.b)
                                    .u0(imageView);
                        } catch (Exception e) {
                        }
                        runDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    dragIconShower.removeView(view);
                                } catch (Exception e) {
                                }
                            }
                        }, iconDuration);
                    }
                    dragIconShower.addView(view);
                    applyLayoutBounds(view, cr);
                }
            }
        }
    }

    /**
     * Walks children from topmost to bottom. The topmost child is left alone when it holds an Icon
     * tag. Excluded children go to DelayedChildRunnable after 1000 ms. A background-excluded child
     * hides the whole shower. All others fade out over 300 ms before their listener runs.
     */
    private void clearIconShowerViews(@NonNull List<View> excludeList,
                                      @NonNull List<View> excludeBgList) {
        // Local index, separate from the lastIndex field.
        int lastIndex = iconShower.getChildCount() - 1;
        for (int i = lastIndex; i >= 0; i--) {
            View child = iconShower.getChildAt(i);
            // The topmost child stays when it holds an icon.
            if (i == lastIndex && child.getTag() instanceof Icon) {
                continue;
            }
            if (excludeList.contains(child)) {
                runDelayed(new DelayedChildRunnable(this, child), 1000);
            } else if (excludeBgList.contains(child)) {
                iconShower.setVisibility(View.GONE);
            } else {
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_out);
                animation.setDuration(300);
                animation.setAnimationListener(new ViewRemovingAnimationListener(this, child));
                child.startAnimation(animation);
            }
        }
    }

    /**
     * Leaves the upload button as the only visible action button.
     */
    private void showUploadButton(boolean enable) {
        btnClickCommit.setVisibility(View.GONE);
        btnRecord.setVisibility(View.GONE);
        btnUploadCommit.setVisibility(View.GONE);
        btnUpload.setVisibility(View.VISIBLE);
        btnPageDown.setVisibility(View.GONE);
        btnDraw.setVisibility(View.GONE);
        btnTypingCommit.setVisibility(View.GONE);
        btnUpload.setEnabled(enable);
        btnUpload.setBackgroundResource(R.drawable.btn_upload_child);
        updateCommitAnimation(btnClickCommit, btnRecord, btnUpload, btnPageDown, btnDraw);
    }

    /**
     * A hidden position slides in from the right or left over 1000 ms. It stays disabled while
     * sliding so taps are ignored until the tip animation starts at the end. An already visible
     * position only restarts its tip when play is set and positionLottieView.o() returns false.
     */
    private void playPositionTip(View positionView, LottieAnimationView positionLottieView, boolean fromRight, boolean play) {
        if (positionView.getVisibility() != View.VISIBLE) {
            int animResource = fromRight ? R.anim.slide_in_from_right : R.anim.slide_in_from_left;
            Animation aniamtion = AnimationUtils.loadAnimation(getContext(), animResource);
            aniamtion.setDuration(1000);
            aniamtion.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    clickBoard.setPlayingVoice(false);
                    positionView.setVisibility(View.VISIBLE);
                    positionView.setEnabled(false);
                }
                @Override
                public void onAnimationEnd(Animation animation) {
                    clickBoard.setPlayingVoice(false);
                    positionView.setEnabled(true);
                    positionLottieView.setAnimation("data_tip_gray.json");
                    positionLottieView.r();
                    positionLottieView.setVisibility(View.VISIBLE);
                }
                @Override public void onAnimationRepeat(Animation animation) { }
            });
            // This also hides positionView itself, which onAnimationStart makes visible again, so
            // only this position ends up shown.
            hideAllPositionAnimations();
            positionView.startAnimation(aniamtion);
        } else if (play && !positionLottieView.o()) {
            clickBoard.setPlayingVoice(false);
            positionView.setEnabled(true);
            positionLottieView.setAnimation("data_tip_gray.json");
            positionLottieView.r();
            positionLottieView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Counts one more try and stores it in the scene before anything else, so the remaining count
     * below already includes this attempt. The answer counts as right only when balance +
     * totalScore is above zero.
     */
    private void checkAnswerResult() {
        answerPending2 = false;
        boolean questionRespond = balanceScene.isQuestionRespond();
        audioPlayer.stop();
        tryTimes = balanceScene.getCurrentTryTimes();
        ++tryTimes;
        balanceScene.setCurrentTryTimes(tryTimes);
        clickBoard.setClickLock(false);
        // Tries left, for example 3 allowed minus 3 used gives 0. At zero or below, the group is
        // locked, commit is disabled and the count is clamped to 0 before it is passed to
        // updateIconState.
        int maxTryTimes = balanceScene.getMaxTryTimes() - tryTimes;
        if (maxTryTimes <= 0) {
            getGroupAt(currentGroupIndex).setStatus(ItemStatus.LOCK);
            btnClickCommit.setEnabled(false);
            updateCommitAnimation(btnClickCommit);
            maxTryTimes = 0;
        }
        boolean flag;
        if(balance + totalScore > 0){
            flag = true;
        }else {
            flag = false;
        }
        this.setAnswerFlag(flag);
        if (flag) {
            outputProgress.setPause(true);
            getGroupAt(currentGroupIndex).setStatus(ItemStatus.RIGHT);
            btnClickCommit.setEnabled(false);
            balanceIconShower.setVisibility(View.GONE);
            updateCommitAnimation(btnClickCommit);
            playIconTypeFeedback(IconType.ImageResponseIcon, new CompletionCallback() {
                @Override
                public void onComplete() {
                    runDelayed(new Runnable() {
                        @Override
                        public void run() {
                            playGifFeedback(8, givClickCommitComplete, MakerAssetIds.commitOkAudio, MakerAssetIds.okGifId, new CompletionCallback() {
                                @Override
                                public void onComplete() {
                                    tvStarNumber.setVisibility(View.VISIBLE);
                                    ivGainStar.setVisibility(View.VISIBLE);
                                    Integer.parseInt(tvStarNumber.getText().toString());
                                    // The score is read before balance and totalScore are zeroed,
                                    // so the star count and submitAnswers get the same value.
                                    // Example: score 3 with a star multiple of 2 shows 6.
                                    int score = balance + totalScore;
                                    int gainedStars = score * childScene.getStarMultiple();
                                    tvStarNumber.setText("" + gainedStars);
                                    balanceState = 0;
                                    balance = 0;
                                    totalScore = 0;
                                    balanceScoreLin.setVisibility(View.GONE);
                                    btnClickCommit.setBackgroundResource(MakerAssetIds.clickCommitButtons[0]);
                                    getGroupAt(currentGroupIndex).setStatus(ItemStatus.OK);
                                    submitAnswers(score);
                                }
                            });
                        }
                    }, 500);
                }
            });
            // These run at once, while the feedback chain above is still waiting on its callbacks
            // and the 500 ms delay.
            disableClickPositions2();
            btnClickCommit.setBackgroundResource(MakerAssetIds.clickCommitButtons[0]);

        } else {
            outputProgress.setPause(false);
            updateIconState(maxTryTimes, questionRespond);
            balanceIconShower.setVisibility(View.GONE);
        }
    }

    /**
     * Returns three times the voice file's length, for example 800 ms gives 2400. If the lookup
     * throws, it returns 2000. The icon must have a voice, since that is read outside the try.
     */
    final int getVoiceDurationMillis(Icon icon) {
        String voiceFileUrl = icon.getVoice().getSrcPath();
        int durationMillis = 2000;
        try {
            float voiceDuration = AudioUtils.getFileDuration(voiceFileUrl);
            int multiplier = 3;
            durationMillis = (int) (voiceDuration * multiplier);
        } catch (Exception e) { }
        return durationMillis;
    }


    /**
     * Signals the end of a feedback step so the next one can begin.
     */
    interface CompletionCallback {
        void onComplete();
    }
}
