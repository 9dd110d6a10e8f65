package com.telritra.android.maker.ui.fragment.language.learn;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.ReplacementImage;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ElementType;
import com.telritra.android.util.AudioUtils;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.ui.fragment.base.FeedbackHelper;
import com.telritra.android.maker.ui.fragment.base.IconHolder;
import com.telritra.android.maker.ui.fragment.base.IconViewHolder;
import com.telritra.android.maker.ui.fragment.base.IconSection;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.utils.RawResourceUtils;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.maker.widget.recylerview.LearnStoryIconLayoutManager;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * The fragment is the listener for the adapter, speech, progress, video, click-scene and timer
 * callbacks, so all of those events arrive in this class.
 */
public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditPresenter> implements LearnElementGroupAdapter.ElementGroupListener, SpeechManager.RecognizeCallback, SceneEditView,
        SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener,
        ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener, View.OnClickListener, View.OnLongClickListener {

    int selectedIndex = -1;
    int lastIndex = -1;
    int stepIndex = 0;
    int wrongCount2 = 0;
    int wrongCount3 = 0;
    int hintCount = 0;
    int tapCount = 0;

    int scoringMethod8 = 0;
    int loopCount = 0;
    int answerCount = 0;
    int paintIndex = 0;
    int clickCount = 0;

    int scoringMethodOfType4 = 0;

    int scoringMethodOfType5 = 0;

    int countB = 0;
    int rightCount = 0;
    int wrongCount = 0;
    int starCount = 0;
    int recordCount = 0;
    int playCount = 0;

    int pianoResetStatus6 = 1;

    int displayMode = 1;
    int playMode = 1;
    int currentGroupIndex = -1;

    int currentScore = 0;
    private int stageType = 0;
    private String lastText = "";
    private boolean firstLoad = true;
    private boolean finished = false;
    View currentIconView;
    private List<IconViewPair> iconViewPairs;

    private int lastParentSeconds;
    private int lastIconIndex;
    private ArrayList<Integer> indexList;
    @BindView(R.id.right_and_error_im) View rightAndErrorIm;
    //icon显示的布局
    @BindView(R.id.icon_shower) FrameLayout iconShower;
    @BindView(R.id.drag_icon_lin) LinearLayout dragIconLin;
    @BindView(R.id.drag_icon_shower) FrameLayout dragIconShower;
    @BindView(R.id.click_board) ClickSceneView clickBoard;
    //拖拽场景数据
    DragChildScene dragScene;
    LearnElementGroupAdapter elementGroupAdapter;
    private LearnStoryIconLayoutManager iconLayoutManager;
    //父节点
    @BindView(R.id.scene_container) RelativeLayout sceneContainer;
    private int leftOffset = 0;
    private List<IconViewPair> answerInputs = new ArrayList<>();
    Story story;
    ChildScene childScene;
    HamsterChildScene hamsterScene;
    AudioPlayer audioPlayer;
    List<String> groupIdList = new ArrayList<>();
    List<View> iconViewList = new ArrayList<>();
    List<String> answeredKeys2 = new ArrayList<>();
    @BindView(R.id.v_icon_group_scroll_limit_mask) View vIconGroupScrollLimitMask;
    IconGroup selectedIconGroup;
    private IconGroup currentIconGroup4;
    private Map<IconGroup, List<IconGroup>> iconGroupMap;
    private boolean iconGroupOperateLimit;
    //icon正在播放
    private boolean iconPlaying = false;
    private boolean clearIconsOnReset;
    List<IconHolder> attributeItems = new ArrayList<>();
    /**
     * This is static, so every instance of this fragment shares the same scale when building click
     * regions.
     */
    static float scaleFactor;
    List<String> iconGroupKeys = new ArrayList<>();
    List<IconSection> feedbackItems = new ArrayList<>();
    IconGroup selectedTargetGroup = null;
    IconViewHolder selectedViewHolder = null;
    String languageCode;

    /**
     * Pairs a displayed view with the icon it renders, so views can be removed later by icon type.
     */
    private static class IconViewPair {
        private View view;
        private Icon icon;
    }

    //接口回调
    interface CompletionCallback {
        void onComplete();
    }

    /**
     * Builds one IconSection per drag group, holding one IconViewHolder per target group. Each
     * group's first icon is used, so every group needs at least one icon. feedbackItems is cleared
     * first, so repeated calls replace the old sections but do not remove views already added to
     * dragIconShower.
     */
    final void buildFeedbackItems(List<IconGroup> dragGroups, List<IconGroup> targetGroups) {
        feedbackItems.clear();
        if (dragGroups != null && dragGroups.size() > 0) {
            for (int i = 0; i < dragGroups.size(); i++) {
                IconSection mAdapter = new IconSection();
                List<IconViewHolder> mIconViewHolder = new ArrayList<>();
                Icon mDragItem = dragGroups.get(i).getIcons().get(0);
                ClickSceneView.ScreenPoint point = createIconBounds();
                ClickSceneView.ClickRect mDragScene = buildClickRegion(mDragItem, point, scaleFactor, false);
                if (leftOffset > 0) {
                    mDragScene.setX(mDragScene.getX() - leftOffset);
                }
                for (int i1 = 0; i1 < targetGroups.size(); i1++) {
                    IconViewHolder mViewHolder = new IconViewHolder();
                    Icon Target = targetGroups.get(i1).getIcons().get(0);
                    ClickSceneView.ClickRect mTargetScene = buildClickRegion(Target, point, scaleFactor, false);
                    if (leftOffset > 0) {
                        mTargetScene.setX(mTargetScene.getX() - leftOffset);
                    }
                    // 目标区域相对拖放区域定位
                    int dragWidthCenter = mDragScene.getWidth() / 2;
                    int targetWidthCenter = mTargetScene.getWidth() / 2;
                    int bgRectX = mDragScene.getX();
                    if (dragWidthCenter > targetWidthCenter) {
                        bgRectX += (dragWidthCenter - targetWidthCenter);
                    } else {
                        bgRectX -= (targetWidthCenter - dragWidthCenter);
                    }
                    int bgRectY = mDragScene.getY();
                    int dragHeightCenter = mDragScene.getHeight() / 2;
                    // targetHeightCenter is the full target height, not half of it, so the
                    // target's bottom edge lands on the drag region's vertical centre. Example:
                    // drag height 100 and target height 40 give Y = dragY + 50 - 40 = dragY + 10.
                    int targetHeightCenter = mTargetScene.getHeight();
                    if (dragHeightCenter > targetHeightCenter) {
                        bgRectY += (dragHeightCenter - targetHeightCenter);
                    } else {
                        bgRectY -= (targetHeightCenter - dragHeightCenter);
                    }
                    mTargetScene.setY(bgRectY);
                    mTargetScene.setX(bgRectX);
                    // 动态加载场景渲染元素
                    View linear = View.inflate(getContext(), R.layout.item_h_gopher_im_icon, null);
                    View container = linear.findViewById(R.id.container);
                    ImageView player = linear.findViewById(R.id.player);
                    ImageView bgRect = linear.findViewById(R.id.bg_rect);
                    //设置描边颜色
                    int mStrokeColor;
                    GradientDrawable mGradientDrawable;
                    // The cast needs bg_rect's background to be a GradientDrawable; any other
                    // drawable throws ClassCastException.
                    mGradientDrawable = (GradientDrawable) bgRect.getBackground();
                    mStrokeColor = targetGroups.get(i1).getIcons().get(0).getIconStyle().getColor();
                    int mWidth = targetGroups.get(i1).getIcons().get(0).getIconStyle().getStrokeWidth();
                    // A zero colour leaves the layout's own stroke in place. The alpha below
                    // follows the same rule for zero.
                    if (mStrokeColor != 0) {
                        mGradientDrawable.setStroke(mWidth, mStrokeColor);
                    }
                    //获取透明度
                    int iconGroupFillAlpha = targetGroups.get(i1).getIcons().get(0).getIconStyle().getAlpha();
                    if (iconGroupFillAlpha != 0) {
                        mGradientDrawable.setAlpha(iconGroupFillAlpha);
                    }
                    ImageView thumbnail = linear.findViewById(R.id.graph_feedback_im_id);
                    LinearLayout container2 = linear.findViewById(R.id.fly_asr_gopher_score_lin_id);
                    TextView countView = linear.findViewById(R.id.fly_gopher_score_id);
                    TextView subtitle = linear.findViewById(R.id.fly_add_score_id);
                    TextView cancelView = linear.findViewById(R.id.asr_gopher_score_id);
                    ClickSceneView.ClickRect mTargetSize = buildClickRegion(targetGroups.get(i1).getIcons().get(0), point, scaleFactor, false);
                    // The feedback image is 80% of the target width and keeps a 168:62
                    // width-to-height ratio. Example: target width 200 gives 160 x 59.
                    double feedbackImWidth = mTargetSize.getWidth() * 0.8;
                    RelativeLayout.LayoutParams mFeedbackImParams = (RelativeLayout.LayoutParams) thumbnail.getLayoutParams();
                    mFeedbackImParams.height = (int) ((feedbackImWidth / 168) * 62);
                    mFeedbackImParams.width = (int) feedbackImWidth;

                    FeedbackHelper.setLevelTextColor(childScene.getStarsColour(), countView);
                    FeedbackHelper.setLevelTextColor(childScene.getStarsColour(), subtitle);
                    FeedbackHelper.setLevelTextColor(childScene.getStarsColour(), cancelView);
                    Glide.with(getContext()).load(targetGroups.get(i1).getIcons().get(0).getReplacementImage().getSrcPath()).into(player);
                    player.setVisibility(View.GONE);
                    // The tag carries the drag group id. The click handler uses it to find this
                    // view's section in feedbackItems.
                    player.setTag(dragGroups.get(i).getId().toString());
                    // This is an effectively final copy of the loop index, so the click listener
                    // can reach this target group.
                    int finalI1 = i1;
                    player.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Question making type 1, type 2 and every other value use different
                            // FeedbackHelper checks. If the check reports the view as already
                            // taken, the tap is ignored.
                            if (null != hamsterScene && hamsterScene.getQuestionMakingType() == 1) {
                                boolean o3 = FeedbackHelper.hasViewFlaggedN(feedbackItems, v.getTag().toString(), v);
                                if (o3) {
                                    return;
                                }
                            } else if (null != hamsterScene && hamsterScene.getQuestionMakingType() == 2) {
                                boolean o2 = FeedbackHelper.hasActiveViewInGroup(feedbackItems, v.getTag().toString(), v);
                                if (o2) {
                                    return;
                                }
                            } else {
                                boolean o = FeedbackHelper.hasViewFlaggedQ(feedbackItems, v.getTag().toString(), v);
                                if (o) {
                                    return;
                                }
                            }

                            // If any item is already right, or this view's group is already right,
                            // the tap clears the current selection and resets all pit and
                            // replacement views. The tap is not recorded as an answer.
                            Boolean allRight = FeedbackHelper.hasAnyRightItem(feedbackItems);
                            if (allRight) {
                                selectedTargetGroup = null;
                                selectedViewHolder = null;
                                answeredKeys2 = FeedbackHelper.excludeIconGroupIds(answeredKeys2, FeedbackHelper.filterHamsterPianoIcons(childScene.getIconGroups()));
                                FeedbackHelper.hideAllPitViews(feedbackItems);
                                FeedbackHelper.resetReplacementImages(feedbackItems, v.getTag().toString(), getContext());
                                FeedbackHelper.resetPitViews(attributeItems, getActivity());
                                iconGroupKeys.clear();
                            } else if (FeedbackHelper.hasRightViewInGroup(feedbackItems, v.getTag().toString(), v)) {
                                selectedTargetGroup = null;
                                selectedViewHolder = null;
                                answeredKeys2 = FeedbackHelper.excludeIconGroupIds(answeredKeys2, FeedbackHelper.filterHamsterPianoIcons(childScene.getIconGroups()));
                                FeedbackHelper.hideAllPitViews(feedbackItems);
                                FeedbackHelper.resetReplacementImages(feedbackItems, v.getTag().toString(), getContext());
                                FeedbackHelper.resetPitViews(attributeItems, getActivity());
                                iconGroupKeys.clear();
                            } else {
                                // Otherwise the tap becomes the current selection. This relies on
                                // the tapped view being registered in feedbackItems under its tag;
                                // a null group here would fail on getId.
                                selectedTargetGroup = FeedbackHelper.findIconGroupForView(feedbackItems, v.getTag().toString(), v);
                                selectedViewHolder = FeedbackHelper.findChoiceByViewId(feedbackItems, v.getTag().toString(), v);
                                answeredKeys2.add(selectedTargetGroup.getId());
                                if (targetGroups.get(finalI1).getIcons().get(0).getVoice() != null) {
                                    audioPlayer.stop();
                                    audioPlayer.play(targetGroups.get(finalI1).getIcons().get(0).getVoice().getSrcPath(), null,
                                            true);
                                }
                                FeedbackHelper.updatePointFeed(feedbackItems, v.getTag().toString(), player, getContext());
                                FeedbackHelper.markViewSelected(feedbackItems, v.getTag().toString(), v);
                                iconGroupKeys.add(targetGroups.get(finalI1).getId().toString());
                                FeedbackHelper.filterOkGroups(hamsterScene.getIconGroups());
                                FeedbackHelper.filterHamsterCancelPianoIcons(hamsterScene.getIconGroups());
                                FeedbackHelper.filterHamsterSubmitPianoIcons(hamsterScene.getIconGroups());
                            }

                        }
                    });

                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mTargetScene.getWidth(), mTargetScene.getHeight());
                    linear.setLayoutParams(layoutParams);
                    container.setVisibility(View.VISIBLE);
                    // The view is added before applyLayoutBounds, so the bounds are applied to a
                    // view that already has a parent.
                    dragIconShower.addView(linear);
                    applyLayoutBounds(linear, mTargetScene);
                    dragIconShower.setVisibility(View.VISIBLE);
                    dragIconShower.bringToFront();
                    mViewHolder.setLabel(dragGroups.get(i).getId());
                    mViewHolder.setIconGroup(targetGroups.get(i1));
                    mViewHolder.setPosition(targetGroups.get(i1).getNumberOfItems());
                    mViewHolder.setImageView(player);
                    mViewHolder.setOverlayImage(bgRect);
                    mViewHolder.setRootView(container);
                    mViewHolder.setCountView(cancelView);
                    mViewHolder.setScoreView(countView);
                    mViewHolder.setThumbnailView(thumbnail);
                    mViewHolder.setSubtitleView(subtitle);
                    // A random UUID without dashes gives each holder a 32-character hex
                    // description of its own.
                    String description = UUID.randomUUID().toString().replace("-", "");
                    mViewHolder.setDescription(description);
                    mViewHolder.setImageUrl(targetGroups.get(i1).getIcons().get(0).getReplacementImage().getSrcPath());
                    mViewHolder.setContext(getContext());
                    mViewHolder.setChecked(false);
                    mViewHolder.setFocused(false);
                    mViewHolder.setLocked(false);
                    mViewHolder.setDragging(false);
                    mViewHolder.setContainer(container2);
                    mIconViewHolder.add(mViewHolder);
                }
                mAdapter.setLoaded(false);
                mAdapter.setIconGroup(dragGroups.get(i));
                mAdapter.setItems(mIconViewHolder);
                feedbackItems.add(mAdapter);
            }

        }

    }


    /**
     * Every answer input view must be an EditText, or the cast throws. The list is cleared even
     * when it is already empty.
     */
    private void removeAnswerInputs() {
        if (null != answerInputs && answerInputs.size() > 0) {
            for (IconViewPair answerInput : answerInputs) {
                EditText editText = (EditText) answerInput.view;
                sceneContainer.removeView(editText);
            }

        }
        answerInputs.clear();
    }

    private void updateRightAndErrorBackground() {
        int mDragVerticalStatus = 0;
        // Any exception from dragScene is swallowed and the status stays 0, which selects the
        // horizontal background.
        try {
            if (null != dragScene) {
                mDragVerticalStatus = dragScene.getDragVerticalStatus();
            }

        } catch (Exception e) {
        }

        if (mDragVerticalStatus == 0) {
            rightAndErrorIm.setBackgroundResource(R.drawable.selector_right_and_error_start_h);
        } else {
            rightAndErrorIm.setBackgroundResource(R.drawable.selector_right_and_error_start_v);
        }
    }

    final void playIconOfType(IconType targetType, CompletionCallback onComplete) {
        // iconPlaying is set before the lookups, so it is already true on the early-return paths.
        // resetOperateState clears it again.
        iconPlaying = true;
        Icon targetIcon = findIconByType(targetType);
        IconGroup foundGroup = findGroupByIconType(targetType);
        // These early exits call onComplete without a null check, so callers must pass a non-null
        // callback. They also return with iconPlaying still true.
        if (targetIcon == null) {
            onComplete.onComplete();
            return;
        }
        if (foundGroup == null) {
            onComplete.onComplete();
            return;
        }
        dragIconLin.setVisibility(View.GONE);
        refreshNavigationButtons(false);
        if (clickBoard != null) {
            clickBoard.setPlayingVoice(true);
            clickBoard.refreshState();
        }
        hideMask();
        ReplacementImage targetImage = targetIcon.getReplacementImage();
        // getElementType must be non-null here, because equals is called on it.
        if (targetImage != null && targetImage.getElementType().equals(ElementType.VIDEO)) {
            int voiceDuration = 0;
            if (targetIcon.getVoice() != null) {
                String voicePath = targetIcon.getVoice().getSrcPath();
                voiceDuration = AudioUtils.getFileDuration(voicePath);
            }
            String imagePath = targetImage.getSrcPath();
            int videoDuration = RawResourceUtils.getDuration(imagePath);
            playIconVideo(targetIcon, imagePath, onComplete);
            // 以语音和视频中较长者为准回调
            if (voiceDuration > videoDuration) {
                runDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isViewDestroyed()) {
                            onComplete.onComplete();
                        }
                    }
                }, voiceDuration + 100);
            } else {
                runDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isViewDestroyed()) {
                            onComplete.onComplete();
                        }
                    }
                }, videoDuration + 100);
            }
            return;
        }
        iconShower.setVisibility(View.VISIBLE);
        // Only the list is cleared here. Earlier icon views stay in iconShower and can no longer
        // be reached through iconViewPairs.
        if (iconViewPairs != null && iconViewPairs.size() > 0) {
            iconViewPairs.clear();
        } else {
            iconViewPairs = new ArrayList<>();
        }
        ClickSceneView.ScreenPoint containerBounds = createIconBounds();
        ClickSceneView.ClickRect iconBounds = buildClickRegion(targetIcon, containerBounds, scaleFactor, false);
        GifImageView iconView = new GifImageView(getContext());
        iconView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        iconView.setScaleType(ImageView.ScaleType.FIT_XY);
        iconShower.addView(iconView);
        applyLayoutBounds(iconView, iconBounds);

        bindIconView(foundGroup, targetIcon, iconView);
        IconViewPair iconViewPair = new IconViewPair();
        iconViewPair.icon = targetIcon;
        iconViewPair.view = iconView;
        iconViewPairs.add(iconViewPair);
        int rawDuration = 0;
        if (targetIcon.getVoice() != null) {
            String voicePath = targetIcon.getVoice().getSrcPath();
            rawDuration = AudioUtils.getFileDuration(voicePath);
        }
        if (targetImage != null && targetImage.getElementType().equals(ElementType.DYNAMIC)) {
            Drawable drawable = iconView.getDrawable();
            if (drawable instanceof GifDrawable && !targetIcon.isShowFirstFrameOnly()) {
                GifDrawable gifDrawable = (GifDrawable) drawable;
                playGifOnce(gifDrawable);
                // For a GIF that is allowed to animate, the callback waits for the longer of the
                // voice and one GIF loop. Example: voice 1200 ms and GIF 2000 ms give a callback
                // at 2100 ms.
                rawDuration = Math.max(rawDuration, gifDrawable.getDuration());
                gifDrawable.start();
            }
        }
        if (targetIcon.getVoice() != null) {
            String path = targetIcon.getVoice().getSrcPath();
            audioPlayer.play(path, null, true);
        }
        // This is the only path where a null onComplete is tolerated.
        if (onComplete != null) {
            runDelayed(new Runnable() {
                @Override
                public void run() {
                    // The delayed callback can fire after the view is torn down, so it is skipped
                    // once the view is destroyed.
                    if (!isViewDestroyed()) {
                        onComplete.onComplete();
                    }
                }
            }, rawDuration + 100);
        }
    }

    private void lockElementGroupAdapter() {
        elementGroupAdapter.setLocked(true);
    }

    /**
     * Rebuilds the drag piano groups. It does nothing when pianoResetStatus6 is 0 or groupIdList
     * is empty. Old views are removed before refreshIconGroups adds them again, which keeps the
     * same group from showing twice.
     */
    private void refreshDragPianoGroups() {

        if (pianoResetStatus6 == 0) {
            return;
        }
        if (null != groupIdList && groupIdList.size() > 0) {
            if (null != iconViewList && iconViewList.size() > 0) {
                for (int i4 = 0; i4 < iconViewList.size(); i4++) {
                    try {
                        // Each removal is guarded on its own, so one failing view does not stop
                        // the rest from being removed.
                        dragIconShower.removeView(iconViewList.get(i4));
                    } catch (Exception e) {

                    }
                }
            }

            try {
                List<IconGroup> mDragPianoGroup = FeedbackHelper.getDragPianoGroups(dragScene.getIconGroups(), 6);
                for (int i3 = 0; i3 < mDragPianoGroup.size(); i3++) {
                    String iconGroupId = mDragPianoGroup.get(i3).getId();
                    removeIconGroupViews(iconGroupId);
                }

            } catch (Exception e) {
            }
            // This second lookup is outside the try, so a failure here propagates even though the
            // same call above is swallowed.
            List<IconGroup> mDragPianoGroup = FeedbackHelper.getDragPianoGroups(dragScene.getIconGroups(), 6);
            refreshIconGroups(mDragPianoGroup);
        }
    }

    /**
     * Returns the adapter and the interaction flags to the idle state after playback. The
     * completed flag is recomputed from allItemsCompleted.
     */
    private void resetOperateState() {
        elementGroupAdapter.setPlaying(false);
        elementGroupAdapter.setCompleted(allItemsCompleted());
        elementGroupAdapter.setSelectedPosition(currentGroupIndex);
        iconGroupOperateLimit = false;
        vIconGroupScrollLimitMask.setVisibility(View.GONE);
        iconPlaying = false;
        clearIconsOnReset = false;
    }

    /**
     * Only AsrContentIcon views are taken off iconShower. Their pairs stay in iconViewPairs, and
     * every pair's icon type must be non-null.
     */
    private void removeAsrContentIcons() {
        if (iconViewPairs != null) {
            for (IconViewPair iconViewPair : iconViewPairs) {
                if (iconViewPair.icon.getIconType().equals(IconType.AsrContentIcon)) {
                    iconShower.removeView(iconViewPair.view);
                }
            }
        }
    }


}
