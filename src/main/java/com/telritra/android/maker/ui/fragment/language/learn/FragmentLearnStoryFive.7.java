package com.telritra.android.maker.ui.fragment.language.learn;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.ClickChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.DrawChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Resource;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.TypingChildScene;
import com.telritra.android.bean.UploadChildScene;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.enums.ItemStatus;
import com.telritra.android.enums.ItemType;
import com.telritra.android.enums.PageType;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditPresenter> implements LearnElementGroupAdapter.ElementGroupListener, SpeechManager.RecognizeCallback,
        SceneEditView , SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener,
        ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener, View.OnClickListener, View.OnLongClickListener {
    Story story;

    AudioPlayer audioPlayer;
    DragChildScene dragScene;
    ASRChildScene asrChildScene;
    TypingChildScene typingChildScene; // 拼写
    ChildScene childScene;

    LearnElementGroupAdapter elementGroupAdapter;
    private ItemStatus itemStatus;
    private boolean answerSubmitted;

    @BindView(R.id.btn_child_next)
    View btnChildNext;

    @BindView(R.id.btn_click_commit)
    Button btnClickCommit;

    @BindView(R.id.v_cloud)
    View vCloud; // cloud
    @BindView(R.id.giv_jump_tips)
    GifImageView givJumpTips; // 跳转提示

    @BindView(R.id.tv_star_number)
    TextView tvStarNumber;
    @BindView(R.id.iv_gainStar)
    View ivGainStar;
    @BindView(R.id.btn_play_record)
    ImageView btnPlayRecord; // 播放录音按钮

    @BindView(R.id.click_board)
    ClickSceneView clickBoard; // 点击板
    String recordFilePath;
    int selectedIndex = -1;
    int lastIndex = -1;
    int stepIndex = 0;
    int wrongCount2 = 0;
    int wrongCount3 = 0;
    int retryCount2 = 0;
    int clickResetStatus1 = 1;
    int currentGroupIndex = -1;
    boolean useChildScene = false;
    private boolean itemsConfigured = false;

    @BindView(R.id.drag_icon_shower)
    FrameLayout dragIconShower;

    boolean answerLocked3 = false;
    private boolean submitEnabled = false;
    private boolean submitting = false;
    boolean sceneReady2 = true;
    private IconGroup currentGroup2;
    private boolean hasLinkedGroup = false;
    private boolean clickToSeeCommitted = false;
    private List<View> iconViews4 = new ArrayList<>();

    @BindView(R.id.btn_try_again)
    View btnTryAgain;

    @BindView(R.id.v_clickPositionOne)
    View vClickPositionOne;
    @BindView(R.id.v_clickPositionTwo)
    View vClickPositionTwo;
    @BindView(R.id.v_clickPositionThree)
    View vClickPositionThree;
    @BindView(R.id.v_clickPositionFour)
    View vClickPositionFour;

    // Tips点击事件
    @BindView(R.id.btn_icon_tips)
    View btnIconTips;
    // Tips动画
    @BindView(R.id.lav_icon_tips)
    LottieAnimationView lavIconTips;

    static float iconScale;
    boolean group1Slot1Busy = false;
    private int topOffset = 0;

    boolean isFinished = false;

    /**
     * With an empty adapter this compares against -1.
     */
    private boolean isLastItem(int position) {
        return position == elementGroupAdapter.getItemCount() - 1;
    }

    /**
     * 显示提交 icon
     *
     * @param iconGroups
     */
    private void showSubmitIcons(List<IconGroup> iconGroups) {
        // A null or empty list returns without adding anything to dragIconShower.
        if (iconGroups == null || iconGroups.size() <= 0) {
            return;
        }

        for (int index = 0; index < iconGroups.size(); index++) {
            // Each icon gets its own one-element array so the click listener can change the shared
            // count across clicks; it is declared inside the loop, so icons never share it.
            final int[] clicked = {0};
            // Only the first icon of each group is placed, so every group needs at least one icon.
            Icon icon = iconGroups.get(index).getIcons().get(0);
            setStateFlag(icon.getGroupIconType(), false);
            // Holds a per-icon flag in an array for the same reason: the listener needs to change
            // it after this method returns.
            final boolean[] first = {true};

            View item_submit_icon = View.inflate(getContext(), R.layout.item_submit_icon, null);
            final View sub_container = item_submit_icon.findViewById(R.id.container);
            final ImageView sub_max_icon = item_submit_icon.findViewById(R.id.player);
            // The score image view is chosen by the drag direction; with no dragScene the second
            // view is used.
            final ImageView score_drag_icon = dragScene != null && dragScene.getDragVerticalStatus() == 0 ? item_submit_icon.findViewById(R.id.score_im_icon_id) : item_submit_icon.findViewById(R.id.score_im_iconv_id);
            final ClickSceneView.IconBounds p = createIconBounds();
            sub_max_icon.setTag("3");
            score_drag_icon.setTag("0");
            ClickSceneView.IconRegion rect = buildClickRegion(icon, p, iconScale, false);


            final int type = icon.getGroupIconType();

            sub_max_icon.setOnClickListener(new SubmitIconClickListener(this, type, clicked, icon, first, sub_max_icon, score_drag_icon));
            sub_max_icon.setOnLongClickListener(new SubmitIconLongClickListener(this, score_drag_icon, icon));
            // Shifts the region up by topOffset before layout; a zero or negative offset leaves it
            // as built.
            if (topOffset > 0) {
                rect.setTop(rect.getTop() - topOffset);
            }

            item_submit_icon.setLayoutParams(new RelativeLayout.LayoutParams(rect.getWidth(), rect.getHeight()));
            item_submit_icon.setOnClickListener(null);
            dragIconShower.addView(item_submit_icon);
            sub_container.setVisibility(View.VISIBLE);
            applyLayoutBounds(item_submit_icon, rect);
        }
    }

    private void playIconTips(int type, int index) {
        // getSrcPath is called on the result without a check, so findTipResource must return a
        // resource here.
        Resource resource = findTipResource(type, index);
        lavIconTips.setVisibility(View.VISIBLE);
        lavIconTips.r();

        // The tip animation stays visible until playback completes; completion hides it and resets
        // the tips button background.
        playTipResource(null, resource.getSrcPath(), new CompletionCallback() {
            @Override
            public void onComplete() {
                lavIconTips.setVisibility(View.INVISIBLE);
                lavIconTips.g();
                btnIconTips.setBackgroundResource(R.drawable.btn_icon_tips_for_t5);
            }
        });
    }

    /**
     * All four positions are disabled first, then each is updated, then they are refreshed once.
     */
    private void disableClickPositions() {
        vClickPositionOne.setEnabled(false);
        vClickPositionTwo.setEnabled(false);
        vClickPositionThree.setEnabled(false);
        vClickPositionFour.setEnabled(false);
        updateClickPosition(vClickPositionOne, true);
        updateClickPosition(vClickPositionTwo, true);
        updateClickPosition(vClickPositionThree, false);
        updateClickPosition(vClickPositionFour, false);
        refreshClickPositions();
    }

    private void showAnswerFeedback(int answerType, CompletionCallback callback, ItemStatus itemStatus) {
        if (isViewDestroyed()) {
            return;
        }
        // 显示星星数量
        tvStarNumber.setVisibility(View.VISIBLE);
        ivGainStar.setVisibility(View.VISIBLE);

        submitting = true;
        btnChildNext.setEnabled(false);
        updateProcessIndicator(btnChildNext);
        // With useChildScene false, childScene is never read here, so it may be null on that path.
        if (!useChildScene || childScene.getFourCornersType() == FourCornersType.POSITION_DEFAULT) {
            runDelayed(new Runnable() {
                @Override
                public void run() {
                    audioPlayer.play(R.raw.audio_show_fish_for_t5, 1.0f, null, false);
                }
            }, 50);
        }
        // Checked again before the commit button and animation views are touched.
        if (isViewDestroyed()) {
            return;
        }
        btnClickCommit.setEnabled(false);
        updateCommitAnimation(btnClickCommit);
        this.itemStatus = itemStatus;
        if (useChildScene) {
            // Requires currentGroupIndex to point at a valid group whenever useChildScene is true.
            getGroupAt(currentGroupIndex).setStatus(this.itemStatus);
        }

        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.cloud_in_and_out_for_t5);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {

            }

            @Override
            public void onAnimationEnd(Animation a) {
                // The animation can end after the views are unbound, so vCloud is checked before
                // use.
                if (vCloud != null) {
                    vCloud.setVisibility(View.GONE);
                }

                // The commit button is re-enabled and the board cleared only when a callback is
                // given. With a null callback the button stays disabled after the cloud animation.
                if (callback != null) {
                    if (isFreeComposeMode()) {
                        btnClickCommit.setEnabled(false);
                    } else {
                        btnClickCommit.setEnabled(true);
                    }
                    updateCommitAnimation(btnClickCommit);
                    clickBoard.clearState();
                    hideMask();
                    callback.onComplete();
                }
            }

            @Override
            public void onAnimationRepeat(Animation a) {

            }

        });
        vCloud.setVisibility(View.VISIBLE);
        vCloud.bringToFront();
        vCloud.startAnimation(animation);

        // answerType indexes toNextFrames directly and must be within its bounds.
        int animId = com.telritra.android.maker.data.assets.MakerAssetIds.toNextFrames[answerType];
        givJumpTips.setImageResource(animId);
        Animation alpha = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_in);
        // Overrides the duration from the animation resource with 500 ms.
        alpha.setDuration(500);
        givJumpTips.setVisibility(View.VISIBLE);
        givJumpTips.bringToFront();
        givJumpTips.startAnimation(alpha);
    }

    private void startRecognition() {
        // Every recognition uses a new record path. Playback is stopped before recognition starts.
        recordFilePath = newRecordPath();
        audioPlayer.stop();
        LogUtils.log("【识别开始】录音文件路径：" + recordFilePath);
        SpeechManager.getInstance().recognizeFile(recordFilePath, this, true);
    }

    /**
     * 刷新icons
     */
    final void refreshIcons() {
        // Refreshing is skipped while clickResetStatus1 is 0 or group1Slot1Busy is set.
        if (clickResetStatus1 == 0) {
            return;
        }

        if (group1Slot1Busy) {
            return;
        }

        // Removal failures are swallowed so that one failed view does not stop the rest from being
        // removed.
        if (iconViews4 != null && iconViews4.size() > 0) {
            for (int index = 0; index < iconViews4.size(); index++) {
                try {
                    dragIconShower.removeView(iconViews4.get(index));
                } catch (Exception e) {
                }
            }
        }
        try {
            List<IconGroup> l = com.telritra.android.maker.ui.fragment.base.DragAnimPaths.filterDragClickRightIconsByGroup(dragScene.getIconGroups(), 1);
            for (int i = 0; i < l.size(); i++) {
                removeIconGroupViews(l.get(i).getId());
            }
        } catch (Exception e) {
        }

        // Unlike the removals above, this call is not inside a try, so dragScene must be non-null
        // here.
        List<IconGroup> iconGroups = com.telritra.android.maker.ui.fragment.base.DragAnimPaths.filterDragClickIconsByGroup(dragScene.getIconGroups(), 1);
        buildIconViews2(iconGroups);
    }

    final void updateSubmitState(boolean isCommitStage) {
        boolean canSubmit;
        if (useChildScene) {
            // In child-scene mode any one of the three flags allows submitting. Otherwise a
            // finished story always allows it.
            canSubmit = answerSubmitted || itemsConfigured || answerLocked3;
        } else {
            canSubmit = !isFinished ? allItemsCompleted() : true;
        }

        // When sceneReady2 is false, only upload, click, draw and typing child scenes update
        // submitEnabled. Any other scene type keeps its previous value.
        if (!sceneReady2) {
            if (childScene != null && childScene instanceof UploadChildScene) {
                showUploadButton(isCommitStage && canSubmit && clickBoard.isReady());
                submitEnabled = isCommitStage && canSubmit && clickBoard.isReady() ? true : false;
            } else if (childScene != null && childScene instanceof ClickChildScene) {
                // Click scenes ignore canSubmit and need at least one shown icon on the board.
                setBottomButtonsState(isCommitStage && clickBoard.isReady() && clickBoard.getShowIcons().size() > 0);
                submitEnabled = isCommitStage && clickBoard.isReady() && clickBoard.getShowIcons().size() > 0 ? true : false;
            } else if (childScene != null && childScene instanceof DrawChildScene) {
                updateButtons(isCommitStage && canSubmit && clickBoard.isReady());
                submitEnabled = isCommitStage && canSubmit && clickBoard.isReady() ? true : false;
            } else if (childScene != null && childScene instanceof TypingChildScene) { // 拼写
                showTypingCommit(isCommitStage && canSubmit && clickBoard.isReady());
                submitEnabled = isCommitStage && canSubmit && clickBoard.isReady() ? true : false;
                if (submitEnabled) {
                    showTypingIcons(collectTypingIcons(typingChildScene.getIconGroups()));
                }
            }
        } else {
            // Reads asrChildScene, not childScene, so that field must be set whenever childScene
            // is an ASRChildScene.
            if (useChildScene && childScene instanceof ASRChildScene && asrChildScene.getPageType() == PageType.PAGE_DOWN) {
                showPageDownOnly(isCommitStage && canSubmit && clickBoard.isReady());
            } else if (!useChildScene && story.getPageType() == PageType.PAGE_DOWN) {
                showPageDownOnly(isCommitStage && canSubmit && clickBoard.isReady());
            } else {
                // With the play-record button visible and try-again hidden, the button state
                // ignores clickBoard.isReady(). submitEnabled below still requires it.
                if (isCommitStage && canSubmit && btnPlayRecord.getVisibility() == View.VISIBLE && btnTryAgain.getVisibility() != View.VISIBLE) {
                    updateButtonState(isCommitStage && canSubmit);
                } else {
                    updateButtonState(isCommitStage && canSubmit && clickBoard.isReady());
                }
            }
            submitEnabled = isCommitStage && canSubmit && clickBoard.isReady() ? true : false;
        }
    }

    /**
     * Only a ClickToSee group with at least two icons can link to another group. get(0) is read
     * before the size check, so the group must have at least one icon. A match sets
     * hasLinkedGroup, clickToSeeCommitted and currentGroup2 as side effects; a non-match leaves
     * them unchanged.
     */
    final IconGroup findLinkedGroup(IconGroup iconGroup) {
        if (iconGroup.getIcons().get(0).getIconType().equals(IconType.ClickToSee) && iconGroup.getIcons().size() >= 2) {
            if (!iconGroup.getIcons().get(1).getIconGroup().getItemType().equals(ItemType.DragChildScene)
                    && !iconGroup.getIcons().get(1).getIconGroup().getItemType().equals(ItemType.DrawChildScene)
                    && !iconGroup.getIcons().get(1).getIconGroup().getItemType().equals(ItemType.UploadChildScene)
                    && !iconGroup.getIcons().get(1).getIconGroup().getItemType().equals(ItemType.ClickChildScene)
                    && !iconGroup.getIcons().get(1).getIconGroup().getItemType().equals(ItemType.BalanceChildScene)
                    && !iconGroup.getIcons().get(1).getIconGroup().getItemType().equals(ItemType.HamsterChildScene)
                    && !iconGroup.getIcons().get(1).getIconGroup().getItemType().equals(ItemType.FlyGophersChildScene)
                    && !iconGroup.getIcons().get(1).getIconGroup().getItemType().equals(ItemType.ASRChildScene) 
                    && !iconGroup.getIcons().get(1).getIconGroup().getItemType().equals(ItemType.TypingChildScene)) {
                return null;
            }

            // Returns the first story group whose id equals the second icon's group id. If no
            // group matches, the result is null.
            for (int j = 0; j < story.getIconGroups().size(); j++) {
                if (iconGroup.getIcons().get(1).getIconIconGroupId().equals(story.getIconGroups().get(j).getId())) {
                    hasLinkedGroup = true;
                    clickToSeeCommitted = true;
                    currentGroup2 = story.getIconGroups().get(j);
                    return story.getIconGroups().get(j);
                }
            }
        }
        return null;
    }

    /**
     * Runs once the cloud animation or tip playback has finished.
     */
    interface CompletionCallback {
        public void onComplete();
    }
}
