package com.telritra.android.maker.ui.fragment.language.learn;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import cn.jzvd.JzvdStd;
import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.ClickChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.TypingChildScene;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.ItemStatus;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.enums.TypingScoreType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.utils.MediaUtils2;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.utils.SentenceMatcher;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditPresenter>
        implements LearnElementGroupAdapter.ElementGroupListener, SpeechManager.RecognizeCallback, SceneEditView,
        SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener,
        LearnStoryVideoPlayer.FinishListener, ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener, View.OnClickListener, View.OnLongClickListener {


    Story story;
    static float scaleFactor;//记录当前屏幕比例
    @BindView(11469)
    RelativeLayout sceneContainer;
    @BindView(9527)
    ClickSceneView clickBoard;
    LearnElementGroupAdapter elementGroupAdapter;//story中点击区域选项列表
    int selectedIndex = -1;
    int lastIndex = -1;
    int stepIndex = 0;
    private int currentTryTimes = 0;
    int defaultIndex = 0;
    int wrongCount2 = 0;
    int currentGroupIndex = -1;//当前元素的index
    private int answeredCount = 0;
    IconGroup tipsGroup;//当前scene的 提示group
    private IconGroup currentGroup2;
    int currentScore = 0;
    boolean useChildScene = false;
    private static int sceneWidth;//屏幕宽
    private static int sceneHeight;//屏幕高
    boolean sceneReady2 = true;
    private int topOffset = 0;
    List<String> answeredKeys = new ArrayList<>();
    private Map<IconGroup, List<IconGroup>> iconGroupMap;
    @BindView(10333)
    GuideBar guideBar;
    private ItemStatus itemStatus;//当前单元结束后的状态
    private int childRetryIndex;
    private List<AnswerInput> answerInputs = new ArrayList<>();//childScene中输入答案的输入框集合
    int slot0Count = 3;
    int slot1Count = 3;
    int slot2Count = 3;
    int slot3Count = 3;
    int slot4Count = 3;
    int slot5Count = 3;
    int slot6Count = 3;
    int slot7Count = 3;
    int slot8Count = 3;
    int slot9Count = 3;
    int slot10Count = 3;
    int slot11Count = 3;
    int slot12Count = 3;
    int slot13Count = 3;
    int slot14Count = 3;
    int slot15Count = 3;
    int slot16Count = 3;
    int slot17Count = 3;
    int maxRetries2 = 3;
    int slot19Count = 3;
    ChildScene childScene;
    TypingChildScene typingChildScene;
    @BindView(9538)
    FrameLayout clickToSeeIconShower;//显示点击后的icon的view
    @BindView(9165)
    View btnSceneTips;//显示提示图表
    @BindView(9381)
    View btnTipsIcon;
    ClickChildScene clickChildScene;
    ASRChildScene asrChildScene;
    boolean clickHandled = false;

    interface CompleteCallback {
        void onComplete();
    }

    private static class AnswerInput {
        private View view;
        private Icon icon;
    }

    /**
     * Returns false when there are no input boxes, so an empty child scene never counts as fully
     * answered. Every view in answerInputs must be an EditText, or the cast fails. Checking stops
     * at the first mismatch.
     */
    private boolean allAnswersCorrect() {
        if (answerInputs.size() > 0) {
            for (AnswerInput input : answerInputs) {
                EditText et = (EditText) input.view;
                String target = input.icon.getName();
                String userAnswer = et.getText().toString();
                boolean isRight = SentenceMatcher.matches(userAnswer, target);
                // The background is cleared before the verdict, so inputs after the first wrong
                // one keep their old background.
                et.setBackgroundResource(0);
                if (!isRight) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }


    /**
     * A null or -1 limit means unlimited clicks: nothing is counted and the adapter is not
     * refreshed. Once the count reaches the limit, the current group is locked. With a limit of 2,
     * the second click locks it.
     */
    private void countIconClick() {
        if (childScene.getMaxIconClickTimes() != null && -1 != childScene.getMaxIconClickTimes()) {
            childScene.setChildIconClickTimes(childScene.getChildIconClickTimes() + 1);
            if (childScene.getChildIconClickTimes() >= childScene.getMaxIconClickTimes()) {
                getGroupAt(currentGroupIndex).setStatus(ItemStatus.LOCK);
            }
            elementGroupAdapter.notifyItemChanged(currentGroupIndex, "notifyIdots");
        }
    }

    /**
     * Looks in the child scene's groups while useChildScene is set, otherwise in the story's.
     * Returns the first group holding any icon of the type, or null if none does. Every icon needs
     * a non-null icon type.
     */
    final IconGroup findGroupByIconType(IconType type) {
        List<IconGroup> r = new ArrayList<>();
        for (IconGroup iconGroup : useChildScene ? childScene.getIconGroups() : story.getIconGroups()) {
            for (Icon icon : iconGroup.getIcons()) {
                IconType iconType = icon.getIconType();
                if (iconType.equals(type))
                    return iconGroup;
            }
        }
        return null;
    }

    private boolean hasCheckIcon(IconGroup iconGroup) {
        for (Icon icon : iconGroup.getIcons()) {
            IconType iconType = icon.getIconType();
            if (iconType.equals(IconType.CheckIcon))
                return true;
        }
        return false;
    }

    /**
     * Only r == 1 builds the video answer view. Any other value shows the error view for the
     * group's first icon.
     */
    private void showIconGroup(int r, IconGroup g) {
        Icon icon = g.getIcons().get(0);
        if (r == 1) {
            View v = View.inflate(getContext(), R.layout.item_video_icon, null);
            View container = v.findViewById(R.id.container);
            LearnStoryVideoPlayer player = (LearnStoryVideoPlayer) v.findViewById(R.id.player);
            JzvdStd video = (JzvdStd) v.findViewById(R.id.video_id);
            ImageView close_id = (ImageView) v.findViewById(R.id.close_id);
            video.setVisibility(View.GONE);
            close_id.setVisibility(View.GONE);
            if (icon.getClickToSeeCorrecVideoAnswer() != null && icon.getClickToSeeCorrecVideoAnswer().getSrcPath().length() > 0) {
                // A failed frame extraction is only logged. Playback is still set up, just without
                // a background frame.
                try {
                    player.setBackGround(MediaUtils2.extractFrame(icon.getClickToSeeCorrecVideoAnswer().getSrcPath()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                player.setImageSrc(icon.getClickToSeeCorrecVideoAnswer().getSrcPath());
                player.playVideo(PlayVideoType.RIGHT_NOW);
                player.setUp(icon.getClickToSeeCorrecVideoAnswer().getSrcPath(), "");
                container.setVisibility(View.VISIBLE);
                // Loop count 1 or 2 chooses the complete-frame image setting, and 4 loops the
                // video. Only 3 hides the view when playback finishes.
                if (icon.getClickToSeeCorrecVideoAnswer().getLoopCount() == 1) {
                    player.setOnCompleteFrameImage(true);
                } else if (icon.getClickToSeeCorrecVideoAnswer().getLoopCount() == 2) {
                    player.setOnCompleteFrameImage(false);
                } else if (icon.getClickToSeeCorrecVideoAnswer().getLoopCount() == 4) {
                    player.jzDataSource.looping = true;
                }
                player.setFinishListener(new LearnStoryVideoPlayer.FinishListener() {
                    @Override
                    public void onFinish() {
                        if (icon.getClickToSeeCorrecVideoAnswer().getLoopCount() == 3) {
                            container.setVisibility(View.GONE);
                        }
                    }
                });
            }
            container.setOnClickListener(null);
            // The view is sized from the icon's click region at the current scale before it is
            // added. Its position is applied only after it is in the container.
            ClickSceneView.ClickRect r1 = buildClickRegion(icon, createIconBounds(), scaleFactor, false);
            v.setLayoutParams(new RelativeLayout.LayoutParams(r1.getWidth(), r1.getHeight()));
            v.setOnClickListener(null);
            clickToSeeIconShower.addView(v);
            applyLayoutBounds(v, r1);
        } else {
            showClickToSeeError(icon);
        }

    }

    /**
     * The score always accumulates and submitAnswers always runs. In a child scene, a result above
     * 0 marks the group RIGHT and anything else locks it. A click child scene without question
     * response is always marked OK, whatever the result. Outside child scenes, the result is only
     * stored in defaultIndex.
     */
    private void recordResult(int result, int score) {
        this.currentScore += score;
        if (useChildScene) {
            childRetryIndex = result;
            ItemStatus itemStatus = result > 0 ? ItemStatus.RIGHT : ItemStatus.LOCK;
            if (childScene instanceof ClickChildScene) {
                if (clickChildScene.isQuestionRespond()) {
                    this.itemStatus = itemStatus;
                    getGroupAt(currentGroupIndex).setStatus(itemStatus);
                } else {
                    itemStatus = ItemStatus.OK;
                    this.itemStatus = itemStatus;
                    getGroupAt(currentGroupIndex).setStatus(itemStatus);
                }
            } else {
                this.itemStatus = itemStatus;
                getGroupAt(currentGroupIndex).setStatus(itemStatus);
            }
        } else {
            this.defaultIndex = result;
        }
        submitAnswers(result);
    }

    /**
     * Valid indexes are 0 to 19, and index 18 sets maxRetries2. Any other index is ignored.
     */
    final void setSlotCount(int index, int count) {
        if (index == 0) slot0Count = count;
        else if (index == 1) slot1Count = count;
        else if (index == 2) slot2Count = count;
        else if (index == 3) slot3Count = count;
        else if (index == 4) slot4Count = count;
        else if (index == 5) slot5Count = count;
        else if (index == 6) slot6Count = count;
        else if (index == 7) slot7Count = count;
        else if (index == 8) slot8Count = count;
        else if (index == 9) slot9Count = count;
        else if (index == 10) slot10Count = count;
        else if (index == 11) slot11Count = count;
        else if (index == 12) slot12Count = count;
        else if (index == 13) slot13Count = count;
        else if (index == 14) slot14Count = count;
        else if (index == 15) slot15Count = count;
        else if (index == 16) slot16Count = count;
        else if (index == 17) slot17Count = count;
        else if (index == 18) maxRetries2 = count;
        else if (index == 19) slot19Count = count;
    }


    /**
     * The must-click order comes from the child scene when one is active, otherwise from the
     * story.
     */
    private void setupClickBoard(boolean locked, List<IconGroup> groups) {
        if (useChildScene) clickBoard.setMustClickMode(childScene.isMustClickOrder(), childScene.getMustClickList());
        else clickBoard.setMustClickMode(story.isMustClickOrder(), story.getMustClickList());
        applyLockState(locked);
        clickBoard.setEnd(true);
        ClickSceneView.ScreenPoint point = createIconBounds();
        clickBoard.setPoint(point);
        clickBoard.setSmallScreenDeviation(topOffset);
        clickBoard.setBacHeight(sceneHeight);
        clickBoard.setBacWidth(sceneWidth);
        clickBoard.setScale(scaleFactor);
        clickBoard.clearGroupViews();
        clickBoard.restart(groups);
        // Reset after the board restarts, so the new round accepts a click again.
        clickHandled = false;
        // Tips are offered only outside child scenes. The first button appears only when the story
        // has at least one tip.
        if (canShowTips() && !useChildScene) {
            if (story != null && story.getTips() != null && story.getTips().size() > 0) {
                btnSceneTips.setVisibility(View.VISIBLE);
                setLightBulbVisibility(0);
            }
        }
        if (canShowTips() && !useChildScene) {
            if (story != null) {
                tipsGroup = findTipsGroup(story.getIconGroups());
                // The tips icon stays visible when reads are unlimited (-1) or the click count
                // differs from the maximum. The values 0 and 8 passed to the bulb match
                // View.VISIBLE and View.GONE.
                if (tipsGroup != null && (tipsGroup.getMaxReadTimes() == -1 || tipsGroup.getClickTimes() != tipsGroup.getMaxReadTimes())) {
                    btnTipsIcon.setVisibility(View.VISIBLE);
                    setLightBulbVisibility2(0);
                } else {
                    btnTipsIcon.setVisibility(View.GONE);
                    setLightBulbVisibility2(8);
                }
            }
        }
    }

    /**
     * childScene and iconGroupMap must be set before refreshScene, which draws from them. Manual
     * scoring is hidden first and shown again only for MACHINE_OR_MANUAL after the refresh.
     */
    final void enterTypingScene(IconGroup iconGroup, int position) {
        this.currentGroupIndex = position;
        sceneReady2 = false;
        useChildScene = true;
        childScene = iconGroup.getTypingChildScene();
        iconGroupMap = buildIconGroupMap(childScene.getIconGroups());
        typingChildScene = iconGroup.getTypingChildScene();
        clickBoard.setClickLock(false);
        clickBoard.setOrder(false);
        guideBar.setAbandonVisible(typingChildScene.isAbandon());
        guideBar.setManualScoreVisible(false);
        sceneContainer.setBackgroundColor(getResources().getColor(R.color.white));
        restartGroupTimer(iconGroup);
        applyLockState(false);
        refreshScene();
        if (typingChildScene.getTypingScoreType() == TypingScoreType.MACHINE_OR_MANUAL) {
            guideBar.setManualScoreVisible(true);
        }
    }


    /**
     * currentGroupIndex takes answeredCount before the increment, so the first upload uses index 0
     * and the next uses 1.
     */
    final void startUpload(IconGroup iconGroup) {
        this.showLoadingDialog("上传中", null);
        this.currentGroup2 = iconGroup;
        this.currentGroupIndex = this.answeredCount;
        this.answeredKeys.clear();
        this.answeredCount++;
        submitAnswers(0);
    }

    /**
     * The try count is compared after the audio finishes. It is not raised here. With a maximum of
     * 3 and 0 to 2 tries used, a retry is offered; at 3 the result is recorded. In a child scene,
     * asrChildScene must be set.
     */
    final void handleAnswer(int result, int score) {
        commitWithAudio(result, score, new CompleteCallback() {
            @Override
            public void onComplete() {
                int maxRetries = useChildScene ? asrChildScene.getMaxTryTimes() : story.getMaxTryTimes();
                if (currentTryTimes < maxRetries) {
                    showTryAgainAndNext();
                } else {
                    recordResult(result, score);
                }
            }
        });
    }

    /**
     * Child-scene groups are skipped, and icons whose region is null are skipped. Check,
     * ClickToSee and payment icons share replacement regions. DragIcon passes the filter but
     * matches no case, so it adds no region.
     */
    private void addIconsToBoard(List<IconGroup> groups) {
        ClickSceneView.ScreenPoint point = createIconBounds();
        for (IconGroup group : groups) {
            if (!group.isChildScene()) {
                for (Icon icon : group.getIcons()) {
                    IconType iconType = icon.getIconType();
                    if ((IconType.DragIcon.equals(iconType)) || (IconType.RightIcon.equals(iconType)) || (IconType.ErrorIcon.equals(iconType)) || (IconType.CheckIcon.equals(iconType)) || (IconType.ClickToSee.equals(iconType)) || (IconType.AlipayPaymentIcon.equals(iconType))) {
                        ClickSceneView.ClickRect clickRect = buildClickRegion(icon, point, scaleFactor, false);
                        if (clickRect == null) {
                            continue;
                        }
                        switch (iconType) {
                            case RightIcon:
                                clickBoard.putRightRect(clickRect, group);
                                break;
                            case ErrorIcon:
                                clickBoard.putWrongRect(clickRect, group);
                                break;
                            case CheckIcon:
                            case ClickToSee:
                            case AlipayPaymentIcon:
                                clickBoard.putReplacementRect(clickRect, group);
                                break;
                        }
                    }
                }
            }
        }
    }

    private List<Voice> getTipsAt(int index) {
        IconGroup group = getGroupAt(index);
        return group.getTips();
    }

    private boolean hasClickToSeeIcon(IconGroup group) {
        for (Icon icon : group.getIcons()) {
            IconType iconType = icon.getIconType();
            if (iconType.equals(IconType.ClickToSee))
                return true;
        }
        return false;
    }

}
