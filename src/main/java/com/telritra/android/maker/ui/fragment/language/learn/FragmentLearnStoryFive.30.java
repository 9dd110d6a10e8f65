package com.telritra.android.maker.ui.fragment.language.learn;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.jzvd.JzvdStd;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.ClickChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.DrawChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.TypingChildScene;
import com.telritra.android.bean.UploadChildScene;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.enums.ItemType;
import com.telritra.android.enums.ScoreType;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.data.assets.MakerAssetIds;
import com.telritra.android.maker.data.bean.AnswerRouletteViewDatas;
import com.telritra.android.maker.data.bean.ReplacementType;
import com.telritra.android.maker.data.bean.ScoresAndTypeDatas;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.maker.widget.TypingAnswerImg;
import com.telritra.android.maker.widget.LoadingDialog;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

/**
 * Drives a learn story: scores answers, continues linked groups, and moves through icon groups and
 * child scenes until the story finishes.
 */
public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView> implements
        LearnElementGroupAdapter.ElementGroupListener, SpeechManager.RecognizeCallback, SceneEditPresenter,
        SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener,
        OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener,
        ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener, View.OnClickListener,
        View.OnLongClickListener {
    /**
     * Static, so the scale is shared by every instance of this fragment. It sizes the click
     * regions built for submit icons.
     */
    static float iconScale;
    IconGroup currentIconGroup2;
    private boolean finishOnComplete;
    Story story;
    LearnElementGroupAdapter elementGroupAdapter;
    private int backgroundY;
    private int backgroundX;
    String recordFilePath;
    AudioPlayer audioPlayer;
    DragChildScene dragScene;
    @BindView(9501)
    LinearLayout clDrawTools;
    @BindView(9519)
    LinearLayout clTypingTools;
    @BindView(9527)
    ClickSceneView clickBoard;
    @BindView(9851)
    FrameLayout dragIconShower;
    @BindView(R2.id.givAsrCommitComplete)
    GifImageView givAsrCommitComplete;
    @BindView(R2.id.givClickCommitComplete)
    GifImageView givClickCommitComplete;
    @BindView(R2.id.iv_background)
    RoundedImageView ivBackground;
    @BindView(R2.id.iv_child_background)
    TypingAnswerImg ivChildBackground;
    @BindView(R2.id.iv_no_response)
    ImageView ivNoResponse;
    @BindView(10806)
    View lightBulbCountDown5;
    ChildScene childScene;
    @BindView(R2.id.mp3_icon_shower)
    FrameLayout mp3IconShower;
    ScoreType scoreType;
    private boolean finishAtLastGroup;
    @BindView(12096)
    FrameLayout urlIconShowerLocal;
    /**
     * -1 means no selection or no group yet. currentGroupIndex is compared with itemCount - 1 to
     * detect the last group.
     */
    int selectedIndex = -1;
    int lastIndex = -1;
    int stepIndex = 0;
    int wrongCount2 = 0;
    int answerCount = 0;
    int retryCount = 0;
    /**
     * 0 disables roulette resets, and any other value allows them.
     */
    int rouletteEnabled2 = 1;
    int currentGroupIndex = -1;
    /**
     * Incremented before each linked-group continuation and passed as the click board's must-click
     * order.
     */
    private int answeredCount = 0;
    List<View> dragIconViews4 = new ArrayList<>();
    boolean useChildScene = false;
    boolean sceneReady2 = true;
    private boolean hasLinkedGroup = false;
    String answerMode = "";
    int sceneKind = 0;
    private int topOffset = 0;
    private Map<Icon, View> iconViewMap = new HashMap<>();
    private List<View> pendingScoreViews = new ArrayList<>();
    boolean rouletteLocked = false;
    List<AnswerRouletteViewDatas> rouletteViewDatas = new ArrayList<>();

    /**
     * Continuation run after an animation or feedback step finishes.
     */
    interface CompletionCallback {
        void onComplete();
    }

    // Reacts to a committed score: continues a linked group, shows the score, then moves on or finishes.
    private void onScoreCommitted(int score) {
        // Exceptions from any step end the handling here and are not passed to the caller.
        try {
            if (useChildScene) {
                ChildScene scene = childScene;
                // Upload and draw scenes close the child scene panel first. A draw scene also
                // toggles its toolbar.
                if (scene instanceof UploadChildScene || scene instanceof DrawChildScene) {
                    closeChildScenePanel();
                    if (childScene instanceof DrawChildScene) {
                        toggleToolbar(clDrawTools, true, true);
                    }
                    if (childScene instanceof TypingChildScene) {
                        hideTools(clTypingTools);
                    }
                }
                ChildScene current = childScene;
                // Typing and balance scenes never show a score toast. The linked group takes
                // precedence, then the last-group rule, then finishOnComplete, and otherwise the
                // next group.
                if (current instanceof TypingChildScene) {
                    if (hasLinkedGroup) {
                        stopAllMedia();
                        clearAnswerViews();
                        // Pre-increment, so the first continuation passes order 1 when
                        // answeredCount starts at 0.
                        int order = ++answeredCount;
                        clickBoard.setCurrentMustClickOrder(order);
                        // This continuation sequence repeats in every linked-group path. Media and
                        // answer views are cleared, the must-click order is bumped, and the saved
                        // background position is restored. The main background is swapped back in
                        // before playLinkedGroup. Keep the copies in step.
                        clickBoard.selectGroup(currentIconGroup2.getId());
                        showIconGroup(currentIconGroup2, 0);
                        urlIconShowerLocal.removeAllViews();
                        mp3IconShower.setVisibility(View.VISIBLE);
                        restoreBackground(backgroundX, backgroundY);
                        ivBackground.setVisibility(View.VISIBLE);
                        ivChildBackground.setVisibility(View.GONE);
                        playLinkedGroup();
                    } else if (currentGroupIndex == elementGroupAdapter.getItemCount() - 1 && finishAtLastGroup) {
                        finishLearning();
                    } else if (finishOnComplete) {
                        finishLearning();
                    } else {
                        nextGroup();
                    }
                    return;
                }
                if (current instanceof BalanceChildScene) {
                    if (hasLinkedGroup) {
                        stopAllMedia();
                        clearAnswerViews();
                        int order = ++answeredCount;
                        clickBoard.setCurrentMustClickOrder(order);
                        clickBoard.selectGroup(currentIconGroup2.getId());
                        showIconGroup(currentIconGroup2, 0);
                        urlIconShowerLocal.removeAllViews();
                        mp3IconShower.setVisibility(View.VISIBLE);
                        restoreBackground(backgroundX, backgroundY);
                        ivBackground.setVisibility(View.VISIBLE);
                        ivChildBackground.setVisibility(View.GONE);
                        playLinkedGroup();
                    } else if (currentGroupIndex == elementGroupAdapter.getItemCount() - 1 && finishAtLastGroup) {
                        finishLearning();
                    } else if (finishOnComplete) {
                        finishLearning();
                    } else {
                        nextGroup();
                    }
                    return;
                }
                ScoreType currentType = scoreType;
                // A missing score type is tolerated only for DragChildScene. Every other scene
                // shows a toast and stops without advancing.
                if (currentType == null && !(current instanceof DragChildScene)) {
                    ToastUtils.show(getContext(), "\u8bf7\u68c0\u67e5\u8bc4\u5206\u7c7b\u578b");
                    return;
                }
                ScoreType redType = ScoreType.NO_SCORE_RED;
                // Any type other than NO_SCORE_RED and NO_SCORE_VIOLET is a scoring type. That
                // path always returns inside this block, so the code after it runs only for the
                // two no-score types.
                if (!redType.equals(currentType)) {
                    ScoreType typeNow = scoreType;
                    ScoreType violetType = ScoreType.NO_SCORE_VIOLET;
                    if (!typeNow.equals(violetType)) {
                        if (hasLinkedGroup) {
                            if (childScene instanceof UploadChildScene) {
                                // With a linked group, an upload continues only after the commit
                                // animation completes. Other scenes continue immediately below.
                                playCommitAnimation(8, givClickCommitComplete, 0, MakerAssetIds.commitCompleteGif,
                                        new CompletionCallback() {
                                    @Override
                                    public void onComplete() {
                                        stopAllMedia();
                                        clearAnswerViews();
                                        answeredCount = answeredCount + 1;
                                        clickBoard.setCurrentMustClickOrder(answeredCount);
                                        clickBoard.selectGroup(currentIconGroup2.getId());
                                        showIconGroup(currentIconGroup2, 0);
                                        urlIconShowerLocal.removeAllViews();
                                        mp3IconShower.setVisibility(View.VISIBLE);
                                        restoreBackground(backgroundX, backgroundY);
                                        ivBackground.setVisibility(View.VISIBLE);
                                        ivChildBackground.setVisibility(View.GONE);
                                        playLinkedGroup();
                                    }
                                });
                                return;
                            }
                            stopAllMedia();
                            clearAnswerViews();
                            int order = ++answeredCount;
                            clickBoard.setCurrentMustClickOrder(order);
                            clickBoard.selectGroup(currentIconGroup2.getId());
                            showIconGroup(currentIconGroup2, 0);
                            urlIconShowerLocal.removeAllViews();
                            mp3IconShower.setVisibility(View.VISIBLE);
                            restoreBackground(backgroundX, backgroundY);
                            ivBackground.setVisibility(View.VISIBLE);
                            ivChildBackground.setVisibility(View.GONE);
                            playLinkedGroup();
                            return;
                        }
                        if (!redType.equals(scoreType) && !scoreType.equals(violetType)) {
                            ChildScene scored = childScene;
                            // A ClickChildScene that is not question-respond gets the plain
                            // completion toast instead of a score.
                            if (!(scored instanceof ClickChildScene) || scored.isQuestionRespond()) {
                                ToastUtils.show(getContext(),
                                        "\u5f97\u5206\u5206\u6570:" + score * childScene.getStarMultiple().intValue());
                            } else {
                                ToastUtils.show(getContext(), "\u5b8c\u6210");
                            }
                        } else {
                            ToastUtils.show(getContext(), "\u5b8c\u6210");
                        }
                        // For uploads the loading dialog is dismissed first, and advancing waits
                        // for the commit animation to end. finishOnComplete is not consulted in
                        // this path.
                        if (childScene instanceof UploadChildScene) {
                            LoadingDialog.dismiss();
                            playCommitAnimation(8, givClickCommitComplete, 0, MakerAssetIds.commitCompleteGif,
                                    new CompletionCallback() {
                                @Override
                                public void onComplete() {
                                    if (currentGroupIndex == elementGroupAdapter.getItemCount() - 1
                                            && finishAtLastGroup) {
                                        finishLearning();
                                    } else {
                                        nextGroup();
                                    }
                                }
                            });
                            return;
                        }
                        if (currentGroupIndex == elementGroupAdapter.getItemCount() - 1 && finishAtLastGroup) {
                            finishLearning();
                            return;
                        }
                        nextGroup();
                        return;
                    }
                }
                if (hasLinkedGroup) {
                    stopAllMedia();
                    clearAnswerViews();
                    int order = ++answeredCount;
                    clickBoard.setCurrentMustClickOrder(order);
                    clickBoard.selectGroup(currentIconGroup2.getId());
                    showIconGroup(currentIconGroup2, 0);
                    urlIconShowerLocal.removeAllViews();
                    mp3IconShower.setVisibility(View.VISIBLE);
                    restoreBackground(backgroundX, backgroundY);
                    ivBackground.setVisibility(View.VISIBLE);
                    ivChildBackground.setVisibility(View.GONE);
                    playLinkedGroup();
                } else {
                    if (!redType.equals(scoreType) && !scoreType.equals(ScoreType.NO_SCORE_VIOLET)) {
                        ToastUtils.show(getContext(),
                                "\u5f97\u5206\u5206\u6570:" + score * childScene.getStarMultiple().intValue());
                    } else {
                        ToastUtils.show(getContext(), "\u5b8c\u6210");
                    }
                    if (childScene instanceof UploadChildScene) {
                        LoadingDialog.dismiss();
                        playCommitAnimation(8, givClickCommitComplete, 0, MakerAssetIds.commitCompleteGif,
                                new CompletionCallback() {
                            @Override
                            public void onComplete() {
                                if (currentGroupIndex == elementGroupAdapter.getItemCount() - 1
                                        && finishAtLastGroup) {
                                    finishLearning();
                                } else if (finishOnComplete) {
                                    finishLearning();
                                } else {
                                    nextGroup();
                                }
                            }
                        });
                    } else if (currentGroupIndex == elementGroupAdapter.getItemCount() - 1 && finishAtLastGroup) {
                        finishLearning();
                    } else if (finishOnComplete) {
                        finishLearning();
                    } else {
                        nextGroup();
                    }
                }
            } else if (hasLinkedGroup) {
                stopAllMedia();
                clearAnswerViews();
                int order = ++answeredCount;
                clickBoard.setCurrentMustClickOrder(order);
                clickBoard.selectGroup(currentIconGroup2.getId());
                showIconGroup(currentIconGroup2, 0);
                urlIconShowerLocal.removeAllViews();
                mp3IconShower.setVisibility(View.VISIBLE);
                restoreBackground(backgroundX, backgroundY);
                ivBackground.setVisibility(View.VISIBLE);
                ivChildBackground.setVisibility(View.GONE);
                playLinkedGroup();
            } else {
                // Without a child scene or linked group, a scoring type loads the next groups when
                // there are any. Otherwise it shows the story score, e.g. score 4 with multiple 2
                // shows 8.
                if (!ScoreType.NO_SCORE_RED.equals(scoreType) && !scoreType.equals(ScoreType.NO_SCORE_VIOLET)) {
                    if (hasNextGroup()) {
                        // Cleared so the next group starts without the previous recording path.
                        recordFilePath = null;
                        // useChildScene is false on entry to this branch, so this always marks the
                        // story as parent-abandoned before the loop can change the flag.
                        if (!useChildScene) {
                            story.setParentAbandon(Boolean.TRUE);
                        }
                        List<IconGroup> groups = getNextIconGroups();
                        // The empty IconGroup is appended after the loaded groups and is also the
                        // fallback when resolveIconGroup throws. It is always last, so the loop
                        // always ends on the IconGroup branch: useChildScene false, sceneKind 2,
                        // answerMode "0". A failed resolve loads this empty group after the 1 s
                        // delay.
                        IconGroup emptyGroup = new IconGroup(ItemType.IconGroup);
                        groups.add(emptyGroup);
                        for (int i = 0; i < groups.size(); i++) {
                            IconGroup group;
                            try {
                                group = resolveIconGroup(groups.get(i));
                            } catch (Exception e) {
                                group = emptyGroup;
                            }
                            // Each loaded group marks the scene as not ready.
                            sceneReady2 = false;
                            if (group.getItemType().equals(ItemType.TypingChildScene)) {
                                childScene = group.getTypingChildScene();
                                sceneKind = 1;
                                answerMode = "3";
                                useChildScene = true;
                                loadIconGroup(group);
                            } else if (group.getItemType().equals(ItemType.DragChildScene)) {
                                childScene = group.getDragChildScene();
                                sceneKind = 1;
                                answerMode = "3";
                                useChildScene = true;
                                loadIconGroup(group);
                            } else if (group.getItemType().equals(ItemType.DrawChildScene)) {
                                childScene = group.getDrawChildScene();
                                sceneKind = 1;
                                answerMode = "3";
                                useChildScene = true;
                                loadIconGroup(group);
                            } else if (group.getItemType().equals(ItemType.UploadChildScene)) {
                                childScene = group.getUploadChildScene();
                                sceneKind = 1;
                                answerMode = "3";
                                useChildScene = true;
                                loadIconGroup(group);
                            } else if (group.getItemType().equals(ItemType.ASRChildScene)) {
                                childScene = group.getAsrChildScene();
                                sceneKind = 1;
                                answerMode = "3";
                                useChildScene = true;
                                loadIconGroup(group);
                            } else if (group.getItemType().equals(ItemType.ClickChildScene)) {
                                childScene = group.getClickChildScene();
                                sceneKind = 1;
                                answerMode = "3";
                                useChildScene = true;
                                loadIconGroup(group);
                            } else if (group.getItemType().equals(ItemType.BalanceChildScene)) {
                                childScene = group.getBalanceChildScene();
                                sceneKind = 1;
                                answerMode = "3";
                                useChildScene = true;
                                loadIconGroup(group);
                            } else if (group.getItemType().equals(ItemType.HamsterChildScene)) {
                                childScene = group.getHamsterChildScene();
                                sceneKind = 1;
                                answerMode = "3";
                                useChildScene = true;
                                loadIconGroup(group);
                            } else if (group.getItemType().equals(ItemType.FlyGophersChildScene)) {
                                childScene = group.getFlyGophersChildScene();
                                sceneKind = 1;
                                answerMode = "3";
                                useChildScene = true;
                                loadIconGroup(group);
                            } else if (group.getItemType().equals(ItemType.IconGroup)) {
                                sceneKind = 2;
                                showIconGroupMode();
                                useChildScene = false;
                                answerMode = "0";
                                // The loop variable is assigned inside try/catch, so it is not
                                // effectively final. This copy lets the Runnable capture it.
                                IconGroup nextGroup = group;
                                // Icon groups load 1000 ms later, while child scenes load at once.
                                // A child scene set earlier in the loop can be followed by a
                                // delayed icon group load.
                                runDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadIconGroup(nextGroup);
                                    }
                                }, 1000);
                            }
                        }
                    } else {
                        ToastUtils.show(getContext(),
                                "\u5f97\u5206\u5206\u6570:" + score * story.getStarMultiple().intValue());
                    }
                } else {
                    ToastUtils.show(getContext(), "\u5b8c\u6210");
                }
                // finishLearning runs at the end of this branch in every case, including after the
                // next groups were loaded above.
                finishLearning();
            }
        } catch (Exception e) {}
    }

    private void showSubmitIcons2(List<IconGroup> groups) {
        // Null or empty input adds nothing.
        if (groups == null || groups.size() <= 0) return;
        for (int i = 0; i < groups.size(); i++) {
            IconGroup group = groups.get(i);
            // Only the first icon of each group is shown. Each group needs at least one icon.
            Icon icon = group.getIcons().get(0);
            View container = View.inflate(getContext(), R.layout.item_submit_icon, null);
            View wrapper = container.findViewById(R.id.container);
            ImageView iconV = container.findViewById(R.id.player);
            ImageView scoreV;
            // Drag vertical status 1 selects the vertical score image view, and any other value
            // selects the default one.
            if (dragScene != null && dragScene.getDragVerticalStatus() == 1) {
                scoreV = container.findViewById(R.id.score_im_iconv_id);
            } else {
                scoreV = container.findViewById(R.id.score_im_icon_id);
            }

            // Each container starts with score 0 and the icon's star colour, stored as JSON in its
            // tag. It is queued in pendingScoreViews for later scoring.
            ScoresAndTypeDatas score = new ScoresAndTypeDatas();
            score.setScores(0);
            score.setType(icon.getStarsColour());
            container.setTag(new Gson().toJson(score));
            pendingScoreViews.add(container);

            iconV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refreshViews();
                    prepareScene();
                    resetViews();
                }
            });
            iconV.setOnLongClickListener(new IconLongClickListener2(this, icon, scoreV, container));
            ClickSceneView.ClickRect rect = buildClickRegion(icon, createIconBounds(), iconScale, false);
            // x is shifted left by topOffset only when the offset is positive, e.g. x 300 with
            // offset 40 gives 260.
            if (topOffset > 0) rect.setX(rect.getX() - topOffset);
            container.setLayoutParams(new RelativeLayout.LayoutParams(rect.getWidth(), rect.getHeight()));
            container.setOnClickListener(null);
            dragIconShower.addView(container);
            wrapper.setVisibility(View.VISIBLE);
            applyLayoutBounds(container, rect);
        }
    }

    private void bindReplacementClick(View replacementView) {
        replacementView.findViewById(R.id.de_item_view_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Matches are collected first and removed afterwards, so dragIconViews4 is not
                // modified while it is being iterated.
                List<View> targets = new ArrayList<>();
                View item = replacementView;
                Gson gson = new Gson();
                // Both the tapped view and every drag icon view carry a ReplacementType as JSON in
                // their tag. Views are matched by iconGroupid, so all views of the same group are
                // removed together.
                String json = item.getTag().toString();
                ReplacementType vol = gson.fromJson(json, ReplacementType.class);
                for (int i = 0; i < dragIconViews4.size(); i++) {
                    ReplacementType vol2 = gson.fromJson(dragIconViews4.get(i).getTag().toString(), ReplacementType.class);
                    if (vol2.getIconGroupid().equals(vol.getIconGroupid())) {
                        targets.add(dragIconViews4.get(i));
                    }
                }
                if (targets.size() > 0) {
                    View view;
                    for (int i = 0; i < targets.size(); i++) {
                        view = targets.get(i);
                        LearnStoryVideoPlayer v2 = (LearnStoryVideoPlayer) view.findViewById(R.id.video_id);
                        JzvdStd v3 = (JzvdStd) view.findViewById(R.id.player_video_id);
                        v2.setUp("", "");
                        v3.setUp("", "");
                        dragIconViews4.remove(view);
                        try {
                            dragIconShower.removeView(view);
                        } catch (Exception e) {
                        }
                    }
                    // Audio is stopped only when at least one view matched.
                    audioPlayer.stop();
                }
            }
        });
    }

    final void setCountDownVisibility(int visibility) {
        ChildScene scene = childScene;
        // Only drag scenes have the countdown bulb. A null scene is ignored because instanceof is
        // false for null.
        if (scene != null && scene instanceof DragChildScene) {
            lightBulbCountDown5.setVisibility(visibility);
        }
    }

    final void playCommitComplete(int resultType, int resultScore, CompletionCallback callback) {
        // A child scene with a non-default four-corners type skips the animation and completes at
        // once. When a callback is given it replaces handleCommitResult; the two never both run.
        if (useChildScene && childScene.getFourCornersType() != FourCornersType.POSITION_DEFAULT) {
            if (!isFragmentDestroyed()) {
                ivNoResponse.setVisibility(View.GONE);
                if (callback != null) {
                    callback.onComplete();
                    return;
                }
                handleCommitResult(resultType, resultScore);
            }
        } else {
            playCommitAnimation(0, givAsrCommitComplete, R.raw.audio_commit_ok, MakerAssetIds.commitCompleteGif,
                    new CompletionCallback() {
                @Override
                public void onComplete() {
                    // Checked inside the callback because the fragment can be destroyed while the
                    // animation plays.
                    if (!isFragmentDestroyed()) {
                        ivNoResponse.setVisibility(View.GONE);
                        if (callback != null) {
                            callback.onComplete();
                            return;
                        }
                        handleCommitResult(resultType, resultScore);
                    }
                }
            });
        }
    }

    // Resets every roulette whose block view is hidden back to its first value.
    final void resetRouletteValues() {
        // Resets are skipped while roulettes are disabled or locked.
        if (rouletteEnabled2 == 0) {
            return;
        }
        if (rouletteLocked) {
            return;
        }
        List<AnswerRouletteViewDatas> datas = rouletteViewDatas;
        if (datas != null && datas.size() > 0) {
            for (int i = 0; i < rouletteViewDatas.size(); i++) {
                // Only roulettes whose block view is GONE are reset. Visible and INVISIBLE ones
                // keep their value.
                if (rouletteViewDatas.get(i).getBlockView().getVisibility() == View.GONE) {
                    rouletteViewDatas.get(i).getNumberPicker().setValue(1);
                }
            }
        }
    }

    /**
     * The result is shown 500 ms later, and only if the fragment still exists then.
     */
    private void showAnswerResultDelayed(int resultType, int resultScore) {
        runDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFragmentDestroyed()) {
                    showAnswerResult(resultType, resultScore);
                }
            }
        }, 500);
    }

    /**
     * Without feedback the callback runs synchronously. With feedback it runs 300 ms after
     * playFeedback starts. A null callback is allowed on both paths.
     */
    final void completeAfterFeedback(boolean correct, boolean showFeedback, CompletionCallback callback) {
        if (!showFeedback) {
            if (callback != null) {
                callback.onComplete();
            }
            return;
        }
        Runnable completion = new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onComplete();
                }
            }
        };
        playFeedback(correct);
        runDelayed(completion, 300);
    }
}
