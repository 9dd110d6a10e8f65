package com.telritra.android.maker.ui.fragment.language.learn;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;
import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.TypingChildScene;
import com.telritra.android.enums.ItemStatus;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.data.assets.MakerAssetIds;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.ui.fragment.BasePresenterFragment;

import pl.droidsonroids.gif.GifImageView;

public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditPresenter> implements LearnElementGroupAdapter.ElementGroupListener, SpeechManager.RecognizeCallback, SceneEditView, SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener,
        OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener, ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener, View.OnClickListener, View.OnLongClickListener {
    /**
     * Static, so the flag is shared by every instance of this fragment.
     */
    public static boolean sceneReady = true;
    private boolean answerPending;
    Story story;
    private int advanceIndex;
    @BindView(R2.id.btnClickCommit)
    Button btnClickCommit;
    @BindView(R2.id.btnTipsIcon)
    View btnTipsIcon;

    @BindView(R2.id.clickBoard)
    ClickSceneView clickBoard;
    @BindView(R2.id.vResultMask)
    View vResultMask;
    int selectedIndex = -1;
    int lastIndex = -1;
    int stepIndex = 0;
    int wrongCount2 = 0;
    int currentGroupIndex = -1;
    // true 使用childscene 数据处理逻辑
    boolean useChildScene = false;
    private boolean isAnswering = false;
    String answerMode = "";
    ChildScene childScene;

    boolean balanceFinished = false;
    private boolean hasTip = false;

    int maxRetries2 = 3;
    boolean isResultShown = false;
    @BindView(R2.id.givJumpTips)
    GifImageView givJumpTips;

    int defaultIndex = 0;

    /**
     * Handles a timeout by child scene type. Any exception is caught and dropped, so a failure
     * part way through leaves the rest of that branch undone.
     */
    @Override
    public void onProgress(int time, int id) {
        try {
            // Only a balance scene whose output time type is 3 is handled here. Other balance
            // scenes are not hamster or gopher scenes, so they fall through to the last branch.
            if (childScene instanceof BalanceChildScene && childScene.getOutputTimeType() == 3) {
                getGroupAt(currentGroupIndex).setStatus(ItemStatus.OUTPUT_OVER_TIME);
                showAnswerFeedback(0, null, ItemStatus.OUTPUT_OVER_TIME);
                if (childScene != null && childScene instanceof BalanceChildScene) {
                    balanceFinished = false;
                    clickBoard.resetAll();
                }
                refreshNavigationButtons(false);
                if (childScene instanceof BalanceChildScene) {
                    cancelHandlerMessages();
                    balanceFinished = false;
                    clickBoard.setVisibility(View.GONE);
                }
            } else if (childScene instanceof HamsterChildScene) {
                // Pending messages with these ids are removed so queued steps don't run after the
                // timeout.
                if (handler != null) {
                    handler.removeMessages(553);
                    handler.removeMessages(13089);
                }
                // With no click listener and brought to the front, the mask swallows touches on
                // the views below it. Only the page-down control stays usable.
                vResultMask.bringToFront();
                vResultMask.setOnClickListener(null);
                vResultMask.setVisibility(View.VISIBLE);
                isResultShown = true;
                btnTipsIcon.setEnabled(false);
                showPageDownOnly(true);
            } else if (childScene instanceof FlyGophersChildScene) {
                if (handler != null) {
                    handler.removeMessages(17041);
                    handler.removeMessages(17042);
                    handler.removeMessages(17043);
                    handler.removeMessages(17044);
                    handler.removeMessages(17045);
                    handler.removeMessages(17046);
                    handler.removeMessages(17025);
                    handler.removeMessages(17026);
                    handler.removeMessages(17027);
                    handler.removeMessages(17028);
                    handler.removeMessages(17029);
                    handler.removeMessages(17030);
                    handler.removeMessages(270882);
                }
                vResultMask.bringToFront();
                vResultMask.setOnClickListener(null);
                vResultMask.setVisibility(View.VISIBLE);
                showPageDownOnly(true);
            } else {
                answerPending = true;
                // && binds tighter than ||, so this reads as: a child-scene ASR scene with an ASR
                // group, or story mode with an ASR group in the story.
                if (useChildScene && childScene instanceof ASRChildScene && findAsrContentGroup(childScene.getIconGroups()) != null || !useChildScene && findAsrContentGroup(story.getIconGroups()) != null) {
                    releaseAsrVideos();
                } else if (useChildScene && childScene instanceof TypingChildScene) {
                    handler.sendEmptyMessage(10005);
                }
                // Drag scenes also lock the commit button and reset its background to the first
                // asset.
                if (childScene instanceof DragChildScene) {
                    vResultMask.setVisibility(View.VISIBLE);
                    vResultMask.setOnClickListener(null);
                    vResultMask.bringToFront();
                    btnClickCommit.setEnabled(false);
                    btnClickCommit.setBackgroundResource(MakerAssetIds.clickCommitButtons[0]);
                    updateCommitAnimation(btnClickCommit);
                }
                getGroupAt(currentGroupIndex).setStatus(ItemStatus.OUTPUT_OVER_TIME);
                showAnswerFeedback(0, null, ItemStatus.OUTPUT_OVER_TIME);
                refreshNavigationButtons(false);
            }
        } catch (Exception e) {
        }
    }

    @OnClick(R2.id.givJumpTips)
    public void goToNext() {
        // Disabled on the first tap so repeated taps cannot trigger a second advance.
        givJumpTips.setEnabled(false);
        hideRecordPositions();
        isAnswering = false;
        // In child-scene mode the target is advanceIndex. Otherwise it is defaultIndex, which
        // starts at 0.
        int this_ = useChildScene ? advanceIndex : defaultIndex;
        showJumpTips(this_);
        // Index 0 gives mode "4" only when a tip exists in child-scene mode, otherwise "0". Any
        // other index gives "1".
        if (this_ == 0) {
            if (hasTip && useChildScene) {
                answerMode = "4";
            } else {
                answerMode = "0";
            }
        } else {
            answerMode = "1";
        }
        advanceToGroup(this_, false, null);
        sceneReady = true;
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new StoryMessageHandler(this);
}
