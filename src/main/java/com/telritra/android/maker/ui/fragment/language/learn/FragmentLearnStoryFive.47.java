package com.telritra.android.maker.ui.fragment.language.learn;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.ClickChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconStyle;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Resource;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.data.bean.SingleChoiceViewDatas;
import com.telritra.android.maker.data.assets.MakerAssetIds;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.utils.RoundedCornerBitmapTransform;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import com.zhy.android.percent.support.PercentRelativeLayout;
import java.util.ArrayList;
import java.util.List;

public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView> implements LearnElementGroupAdapter.ElementGroupListener,
        SpeechManager.RecognizeCallback, SceneEditPresenter, SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener,
        OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener, ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener, View.OnClickListener, View.OnLongClickListener {

    /**
     * This is static, so it is shared by all instances and keeps its last value between fragments.
     */
    static float iconScale;
    private static int backgroundWidth = 0;
    private static int backgroundHeight = 0;

    private int currentIndex;
    int correctCount = 0;

    ChildScene childScene;
    ClickChildScene clickChildScene;
    DragChildScene dragScene;
    AudioPlayer audioPlayer;

    int selectedIndex = -1;
    int lastIndex =  -1;

    int stepIndex = 0;
    int wrongCount2 = 0;
    int tapCount = 0;
    int errorCount = 0;
    int selectCount = 0;
    int stepNumber = 1;
    private int topOffset = 0;
    @BindView(8240)
    RelativeLayout backgroundContainer;
    @BindView(9527)
    ClickSceneView clickBoard;
    @BindView(12153)
    View vResultMask;
    @BindView(9851)
    FrameLayout dragIconShower;
    @BindView(12096)
    FrameLayout urlIconShowerLocal;
    @BindView(9593)
    View curtainMask;
    @BindView(10378)
    ImageView iconChildCurtainMask;

    @BindView(11338)
    View jumpTipsContainer;
    @BindView(11359)
    View retryConfirmContainer;


    @BindView(10706)
    LottieAnimationView lavUploadB;
    @BindView(10705)
    LottieAnimationView lavUpload;


    @BindView(9408)
    Button btnTypingCommit;
    @BindView(9090)
    Button btnPageDown;

    @BindView(9139)
    Button btnRecord;
    @BindView(8600)
    Button btnDraw;
    @BindView(9415)
    Button btnUpload;
    @BindView(8497)
    Button btnClickCommit;
    @BindView(11258)
    RelativeLayout rlStarContain;

    @BindView(10333)
    GuideBar guideBar;

    @BindView(11647)
    LottieAnimationView subtaskAnimLottie;
    @BindView(11646)
    LinearLayout subtaskAnimLottieLin;

    private List<TextView> numberLabelsThree2 = new ArrayList();
    private List<TextView> numberLabelsThree = new ArrayList();
    List<SingleChoiceViewDatas> choiceDatas = new ArrayList<>();
    private List<View> addedIconViews = new ArrayList<>();
    /**
     * While true, taps on items still play their voice but cannot change the selection;
     * renderIconGroups resets it to false.
     */
    boolean answerLocked = false;

    /**
     * Builds one tappable item per icon group in dragIconShower. All per-render lists are cleared
     * and answerLocked reset first, so repeated calls start from nothing. A null or empty list
     * leaves everything cleared and adds no views.
     */
    private void renderIconGroups(List<IconGroup> groupList) {
        choiceDatas.clear();
        numberLabelsThree2.clear();
        addedIconViews.clear();
        numberLabelsThree.clear();
        answerLocked = false;
        if (groupList != null && groupList.size() > 0) {
            try {
                int index = 0;
                while (true) {

                    if (index >= groupList.size()) {
                        return;
                    }
                    // Only the first icon of each group decides the item's position, size, click
                    // type and replacement image. A group with no icons throws here, and the outer
                    // catch then ends rendering, keeping the groups already added.
                    Icon firstIcon = groupList.get(index).getIcons().get(0);
                    final IconGroup group = groupList.get(index);
                    View itemView = View.inflate(getContext(), R.layout.item_right_error_icon, null);
                    View spotBgView = itemView.findViewById(R.id.bg_spot);
                    TextView tvOrder = itemView.findViewById(R.id.tv_order);
                    PercentRelativeLayout rllayout = itemView.findViewById(R.id.rl);
                    TextView tvNum = itemView.findViewById(R.id.tv_num);
                    View bgRectView = itemView.findViewById(R.id.bg_rect);
                    ImageView answerStatus = itemView.findViewById(R.id.answer_status_id);
                    tvNum.setTextSize(7);
                    spotBgView.setVisibility(View.GONE);
                    tvOrder.setVisibility(View.GONE);
                    rllayout.setVisibility(View.GONE);
                    tvNum.setVisibility(View.GONE);
                    tvNum.setTag(group.getId());
                    bgRectView.setVisibility(View.GONE);
                    View container = itemView.findViewById(R.id.container);
                    ImageView ivPlayer = itemView.findViewById(R.id.player);
                    // The holder keeps every sub-view of the item for the selection helpers. It is
                    // added in groupList order, so choiceDatas index i belongs to group i until an
                    // exception stops the loop.
                    SingleChoiceViewDatas singleChoiceViewDatas = new SingleChoiceViewDatas();
                    singleChoiceViewDatas.setBgRect(bgRectView);
                    singleChoiceViewDatas.setSelect(false);
                    singleChoiceViewDatas.setTvNumView(tvNum);
                    singleChoiceViewDatas.setPlayer(ivPlayer);
                    singleChoiceViewDatas.setRlView(rllayout);
                    singleChoiceViewDatas.setSpotOrder(tvOrder);
                    singleChoiceViewDatas.setSpotView(spotBgView);
                    singleChoiceViewDatas.setAnswerStatus(answerStatus);
                    singleChoiceViewDatas.setContentView(itemView);
                    choiceDatas.add(singleChoiceViewDatas);
                    // iconScale is static and set only in applyBackgroundImage, so that must run
                    // first for the items to line up with the fitted background.
                    ClickSceneView.ClickRect layoutBounds = this.buildClickRegion(firstIcon, this.createIconBounds(), iconScale, false);
                    // A positive topOffset is subtracted from the X coordinate, not from Y.
                    if (this.topOffset > 0) {
                        layoutBounds.setX(layoutBounds.getX() - this.topOffset);
                    }
                    // The item is 30 dp wider than its click region, with the same height. For
                    // example, a 200 px region gets a width of 200 + dpToPx(30).
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(layoutBounds.getWidth() + this.dpToPx(getActivity(), 30), layoutBounds.getHeight());
                    itemView.setLayoutParams(lp);

                    // Every tap first resets the scene, views and drag state. It then plays the
                    // group voice, else the first icon's voice, else the built-in right/wrong cue,
                    // stopping any current audio each time.
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View clickView) {
                            prepareScene();
                            resetViews();
                            clearDragState();
                            Resource resource = group.getVoice();
                            // With rating start selected, the group voice only wins for groups of
                            // more than one icon, and single-icon groups fall back to the first
                            // icon's voice. In this mode a tap only plays sound and never changes
                            // the selection.
                            if (guideBar.getDragSiteRatingStart().isSelected()) {
                                if (group.getIcons() != null && group.getIcons().size() > 1 && resource != null && resource.getSrcPath().length() > 0) {
                                    audioPlayer.stop();
                                    audioPlayer.playFile(resource.getSrcPath(), null, true);
                                } else if (firstIcon.getVoice() != null && firstIcon.getVoice().getSrcPath().length() > 0) {
                                    audioPlayer.stop();
                                    audioPlayer.playFile(firstIcon.getVoice().getSrcPath(), null, true);
                                } else {
                                    audioPlayer.stop();
                                    audioPlayer.playResource(R.raw.drag_click_right_and_err, 1.0f, null, false);
                                }
                            } else {
                                if (resource != null && resource.getSrcPath().length() > 0) {
                                    audioPlayer.stop();
                                    audioPlayer.playFile(resource.getSrcPath(), null, true);
                                } else if (firstIcon.getVoice() != null && firstIcon.getVoice().getSrcPath().length() > 0) {
                                    audioPlayer.stop();
                                    audioPlayer.playFile(firstIcon.getVoice().getSrcPath(), null, true);
                                } else {
                                    audioPlayer.stop();
                                    audioPlayer.playResource(R.raw.drag_click_right_and_err, 1.0f, null, false);
                                }
                                // The voice above still plays while answers are locked; only the
                                // selection change below is blocked.
                                if (answerLocked) {
                                    return;
                                }
                                // An item with no tag makes toString throw, which leaves
                                // currentTag empty. In the multi-select branch below, an empty tag
                                // means the item is not selected yet.
                                String currentTag = "";
                                try {
                                    currentTag = clickView.getTag().toString();
                                } catch (Exception ex) {
                                }
                                DragAnimPaths.toggleChoiceSelect(choiceDatas, clickView);
                                // Single-choice path: the tapped item becomes the only marked
                                // choice. Other choices are hidden and both label lists are
                                // rebuilt with just this item. The else branch below instead
                                // toggles this item in or out, using its tag.
                                if (DragAnimPaths.hasSingleDragClickRight(groupList)) {
                                    // When error icons exist, views dispatched for every group are
                                    // removed first, so the previous selection's icons do not stay
                                    // on screen. An exception here silently stops the sweep.
                                    if (DragAnimPaths.hasDragClickErrorIcon(groupList)) {
                                        try {
                                            int loopIndex = 0;
                                            while (true) {
                                                if (loopIndex >= groupList.size()) {
                                                    break;
                                                }
                                                FragmentLearnStoryFive.this.removeIconGroupViews(groupList.get(loopIndex).getId());
                                                loopIndex++;
                                            }
                                        } catch (Exception ex) {
                                        }
                                    }
                                    // 内部图标
                                    if (group.getIcons() != null && group.getIcons().size() > 1) {
                                        // Index 0 is skipped because that icon is the tapped item
                                        // itself. Only the remaining icons are dispatched, with
                                        // the group's voice.
                                        Voice grpVoiceObj = group.getVoice();
                                        for (int loopIndex2 = 0; loopIndex2 < group.getIcons().size(); loopIndex2++) {
                                            Icon ic = group.getIcons().get(loopIndex2);
                                            if (loopIndex2 != 0) {
                                                FragmentLearnStoryFive.this.dispatchIcon(ic, false, grpVoiceObj, group, false);
                                            }
                                        }
                                    }
                                    // Clearing both lists before adding makes the labels count
                                    // only this one selection. Both refreshes use 3, the same
                                    // value as hideOtherChoices.
                                    numberLabelsThree2.clear();
                                    numberLabelsThree.clear();
                                    hideOtherChoices(group.getId(), 3);
                                    numberLabelsThree2.add(tvNum);
                                    numberLabelsThree.add(tvOrder);
                                    FragmentLearnStoryFive.this.refreshNumberLabels2(3);
                                    FragmentLearnStoryFive.this.refreshNumberLabels(3);
                                    // FRAME items show the styled rectangle every time. The number
                                    // badge appears only when the drag scene is order3, and the
                                    // label stays hidden when dragScene is null.
                                    if (firstIcon.getClickViewType() != null && firstIcon.getClickViewType().equals(ClickViewType.FRAME)) {
                                        if (dragScene != null && dragScene.isOrder3()) {
                                            rllayout.setVisibility(View.VISIBLE);
                                            tvNum.setVisibility(View.VISIBLE);
                                        } else {
                                            rllayout.setVisibility(View.GONE);
                                            tvNum.setVisibility(View.GONE);
                                        }
                                        bgRectView.setVisibility(View.VISIBLE);
                                        bgRectView.setBackgroundResource(R.drawable.circular_box_green_05);
                                        // The cast relies on circular_box_green_05 inflating to a
                                        // GradientDrawable. The background is set on the line just
                                        // before, so the cast always sees that resource.
                                        GradientDrawable gradientDrawable = (GradientDrawable) bgRectView.getBackground();
                                        IconStyle iconStyle = firstIcon.getIconStyle();
                                        // A color of 0 or an alpha of 0 counts as unset and leaves
                                        // the drawable's own stroke and alpha in place. So a fully
                                        // transparent stroke or alpha 0 can never be applied from
                                        // IconStyle.
                                        if (iconStyle.getColor() != 0) {
                                            gradientDrawable.setStroke(iconStyle.getStrokeWidth(), iconStyle.getColor());
                                        }
                                        if (iconStyle.getAlpha() != 0) {
                                            gradientDrawable.setAlpha(iconStyle.getAlpha());
                                        }
                                        gradientDrawable.setCornerRadius(iconStyle.getCornerRadius());
                                        // The image uses the same corner radius as the frame, so
                                        // its corners line up with the rounded stroke.
                                        RoundedCornerBitmapTransform roundedCornerBitmapTransform = new RoundedCornerBitmapTransform(getContext(), iconStyle.getCornerRadius());
                                        roundedCornerBitmapTransform.setRoundedCorners(true, true, true, true);
                                        if (firstIcon.getReplacementImage() != null && firstIcon.getReplacementImage().getSrcPath().length() > 0) {
                                            Glide.with(getContext()).load(firstIcon.getReplacementImage().getSrcPath().toString()).g().d0(roundedCornerBitmapTransform).into(ivPlayer);
                                        }
                                    } else if (firstIcon.getClickViewType() != null && firstIcon.getClickViewType().equals(ClickViewType.SPOT)) {
                                        if (dragScene != null && dragScene.isOrder3()) {
                                            spotBgView.setVisibility(View.VISIBLE);
                                            tvOrder.setVisibility(View.VISIBLE);
                                        } else {
                                            spotBgView.setVisibility(View.VISIBLE);
                                            tvOrder.setVisibility(View.GONE);
                                        }
                                        if (firstIcon.getReplacementImage() != null && firstIcon.getReplacementImage().getSrcPath().length() > 0) {
                                            Glide.with(getContext()).load(firstIcon.getReplacementImage().getSrcPath().toString()).into(ivPlayer);
                                        }
                                    } else if (firstIcon.getReplacementImage() != null && firstIcon.getReplacementImage().getSrcPath().length() > 0) {
                                        Glide.with(getContext()).load(firstIcon.getReplacementImage().getSrcPath().toString()).into(ivPlayer);
                                    }
                                } else {
                                    // 内部图标
                                    if (group.getIcons() != null && group.getIcons().size() > 1) {
                                        Voice grpVoiceObj = group.getVoice();
                                        for (int loopIndex3 = 0; loopIndex3 < group.getIcons().size(); loopIndex3++) {
                                            Icon ic = group.getIcons().get(loopIndex3);
                                            if (loopIndex3 != 0) {
                                                FragmentLearnStoryFive.this.dispatchIcon(ic, false, grpVoiceObj, group, false);
                                            }
                                        }
                                    }
                                    // Empty tag means select: add the labels and store the group
                                    // id as the tag. A non-empty tag means deselect: remove the
                                    // group's dispatched views, drop its labels, reset the tag to
                                    // "", clear the image and refresh the labels for the entries
                                    // that remain.
                                    if (TextUtils.isEmpty(currentTag)) {
                                        numberLabelsThree2.add(tvNum);
                                        numberLabelsThree.add(tvOrder);
                                        FragmentLearnStoryFive.this.refreshNumberLabels2(3);
                                        FragmentLearnStoryFive.this.refreshNumberLabels(3);
                                        clickView.setTag(group.getId());
                                        if (firstIcon.getReplacementImage() != null && firstIcon.getReplacementImage().getSrcPath().length() > 0) {
                                            // Only this path makes ivPlayer visible; the
                                            // single-choice path loads into it without changing
                                            // its visibility.
                                            ivPlayer.setVisibility(View.VISIBLE);
                                            Glide.with(getActivity()).load(firstIcon.getReplacementImage().getSrcPath()).into(ivPlayer);
                                        }
                                        if (firstIcon.getClickViewType() != null && firstIcon.getClickViewType().equals(ClickViewType.FRAME)) {
                                            if (dragScene != null && dragScene.isOrder3()) {
                                                rllayout.setVisibility(View.VISIBLE);
                                                tvNum.setVisibility(View.VISIBLE);
                                            } else {
                                                rllayout.setVisibility(View.GONE);
                                                tvNum.setVisibility(View.GONE);
                                            }
                                            bgRectView.setVisibility(View.VISIBLE);
                                            bgRectView.setBackgroundResource(R.drawable.circular_box_green_05);
                                            GradientDrawable gradientDrawable = (GradientDrawable) bgRectView.getBackground();
                                            IconStyle iconStyle = firstIcon.getIconStyle();
                                            if (iconStyle.getColor() != 0) {
                                                gradientDrawable.setStroke(iconStyle.getStrokeWidth(), iconStyle.getColor());
                                            }
                                            if (iconStyle.getAlpha() != 0) {
                                                gradientDrawable.setAlpha(iconStyle.getAlpha());
                                            }
                                            gradientDrawable.setCornerRadius(iconStyle.getCornerRadius());
                                            RoundedCornerBitmapTransform roundedCornerBitmapTransform = new RoundedCornerBitmapTransform(getContext(), iconStyle.getCornerRadius());
                                            roundedCornerBitmapTransform.setRoundedCorners(true, true, true, true);
                                            if (firstIcon.getReplacementImage() != null && firstIcon.getReplacementImage().getSrcPath().length() > 0) {
                                                Glide.with(getContext()).load(firstIcon.getReplacementImage().getSrcPath().toString()).g().d0(roundedCornerBitmapTransform).into(ivPlayer);
                                            }
                                        } else if (firstIcon.getClickViewType() != null && firstIcon.getClickViewType().equals(ClickViewType.SPOT)) {
                                            if (dragScene != null && dragScene.isOrder3()) {
                                                spotBgView.setVisibility(View.VISIBLE);
                                                tvOrder.setVisibility(View.VISIBLE);
                                            } else {
                                                spotBgView.setVisibility(View.VISIBLE);
                                                tvOrder.setVisibility(View.GONE);
                                            }
                                            if (firstIcon.getReplacementImage() != null && firstIcon.getReplacementImage().getSrcPath().length() > 0) {
                                                Glide.with(getContext()).load(firstIcon.getReplacementImage().getSrcPath().toString()).into(ivPlayer);
                                            }
                                        } else {
                                            spotBgView.setVisibility(View.GONE);
                                            tvOrder.setVisibility(View.GONE);
                                            rllayout.setVisibility(View.GONE);
                                            tvNum.setVisibility(View.GONE);
                                            bgRectView.setVisibility(View.GONE);
                                        }
                                    } else {
                                        FragmentLearnStoryFive.this.removeIconGroupViews(group.getId());
                                        numberLabelsThree2.remove(tvNum);
                                        numberLabelsThree.remove(tvOrder);
                                        clickView.setTag("");
                                        ivPlayer.setImageResource(0);
                                        spotBgView.setVisibility(View.GONE);
                                        tvOrder.setVisibility(View.GONE);
                                        bgRectView.setVisibility(View.GONE);
                                        rllayout.setVisibility(View.GONE);
                                        tvNum.setVisibility(View.GONE);
                                        FragmentLearnStoryFive.this.refreshNumberLabels2(3);
                                        FragmentLearnStoryFive.this.refreshNumberLabels(3);
                                    }
                                }
                            }
                        }
                    });
                    dragIconShower.addView(itemView);
                    addedIconViews.add(itemView);
                    container.setVisibility(View.VISIBLE);
                    // The bounds are widened by the same 30 dp as the layout params, so
                    // applyLayoutBounds and the params agree on the width.
                    layoutBounds.setWidth(layoutBounds.getWidth() + dpToPx(getActivity(), 30));
                    this.applyLayoutBounds(itemView, layoutBounds);

                    index++;
                }
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Hides every bottom action button. The click commit button comes back only when
     * clickChildScene is set and the four-corner type is POSITION_DEFAULT. When disabled, click
     * positions are turned off and the commit button is disabled with the first commit background,
     * whether or not it is shown.
     */
    private void setBottomButtonsState(boolean enabled) {
        btnUpload.setVisibility(View.GONE);
        btnDraw.setVisibility(View.GONE);
        lavUpload.setVisibility(View.GONE);
        lavUploadB.setVisibility(View.GONE);
        btnRecord.setVisibility(View.GONE);
        btnPageDown.setVisibility(View.GONE);
        btnTypingCommit.setVisibility(View.GONE);
        if (clickChildScene != null && childScene.getFourCornersType().equals(FourCornersType.POSITION_DEFAULT)) {
            btnClickCommit.setVisibility(View.VISIBLE);
            updateCommitAnimation(btnUpload, btnClickCommit, btnRecord, btnPageDown, btnDraw);
        }
        if (!enabled) {
            disableClickPositions2();
            btnClickCommit.setBackgroundResource(MakerAssetIds.COMMIT_BUTTON_BACKGROUNDS[0]);
            btnClickCommit.setEnabled(false);
        }
    }

    /**
     * Fits the decoded background into the container and sizes every overlay to the fitted
     * rectangle. If the view is already detached, it returns before touching any view and leaves
     * iconScale unchanged.
     */
    private void applyBackgroundImage(int containerWidth, int containerHeight, String bgImagePath) {
        Bitmap bgBitmap = BitmapFactory.decodeFile(bgImagePath);
        int bgImgWidth = bgBitmap.getWidth();
        int bgImgHeight = bgBitmap.getHeight();
        if (isViewDetached()) {
            return;
        } else {
            ClickSceneView.Size containerSize = new ClickSceneView.Size(containerWidth, containerHeight);
            ClickSceneView.ClickRect bgImgRect = new ClickSceneView.ClickRect(0, 0, bgImgWidth, bgImgHeight);
            ClickSceneView.ClickRect fittedRect = fitRect(containerSize, bgImgRect);
            // Scale of the background in px per image pixel. For example, an image 1000 px wide
            // fitted to 1500 px gives 1.5, which the icon items use later.
            iconScale = (float) fittedRect.getWidth() / (float) bgImgWidth;
            LogUtils.logAll("icontest", "set-size : " + containerWidth + ", " + containerHeight + ", " + iconScale);
            RelativeLayout.LayoutParams bgLayoutParams = (RelativeLayout.LayoutParams) backgroundContainer.getLayoutParams();
            bgLayoutParams.leftMargin = fittedRect.getX();
            bgLayoutParams.topMargin = fittedRect.getY();
            // These sizes are static, so every instance of this fragment sees the most recent fit.
            backgroundWidth = fittedRect.getWidth();
            backgroundHeight = fittedRect.getHeight();
            setIconsEnabled(false);
            IconGroup firstGroup = getGroupAt(0);
            // Navigation buttons are refreshed only when a first group exists and is not a child
            // scene.
            if (firstGroup != null && !firstGroup.isChildScene()) {
                refreshNavigationButtons(true);
            }
            RelativeLayout.LayoutParams rlStarContainParams = (RelativeLayout.LayoutParams) rlStarContain.getLayoutParams();
            // The right margin is half the container width not covered by the background, plus
            // M20. For example, a 1920 px container with a 1500 px background gives 210 px + M20.
            rlStarContainParams.rightMargin = (containerWidth - backgroundWidth) / 2 + getContext().getResources().getDimensionPixelSize(R.dimen.M20);
            rlStarContain.setLayoutParams(rlStarContainParams);
            bgLayoutParams.width = backgroundWidth;
            bgLayoutParams.height = backgroundHeight;
            backgroundContainer.setLayoutParams(bgLayoutParams);
            RelativeLayout.LayoutParams curtainParams = (RelativeLayout.LayoutParams) curtainMask.getLayoutParams();
            curtainParams.width = backgroundWidth;
            curtainParams.height = backgroundHeight;
            FrameLayout.LayoutParams arlParams = (FrameLayout.LayoutParams) urlIconShowerLocal.getLayoutParams();
            // The panel sits 20 px below guideBar. If guideBar has not been laid out yet, its
            // height is 0 and only the 20 px applies.
            arlParams.topMargin = this.guideBar.getHeight() + 20;
            arlParams.width = backgroundWidth;
            arlParams.height = backgroundHeight;
            urlIconShowerLocal.setLayoutParams(arlParams);
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) iconChildCurtainMask.getLayoutParams();
            params2.width = backgroundWidth;
            params2.height = backgroundHeight;
            iconChildCurtainMask.setLayoutParams(params2);
            curtainMask.setLayoutParams(curtainParams);
            // Tap coordinates on the click board are measured against the fitted background size,
            // not the container size.
            clickBoard.setContentRect(backgroundWidth, backgroundHeight);
            RelativeLayout.LayoutParams retryParams = (RelativeLayout.LayoutParams) retryConfirmContainer.getLayoutParams();
            retryParams.width = fittedRect.getWidth();
            retryParams.height = fittedRect.getHeight();
            retryConfirmContainer.setLayoutParams(retryParams);
            RelativeLayout.LayoutParams jumpParams = (RelativeLayout.LayoutParams) jumpTipsContainer.getLayoutParams();
            jumpParams.width = fittedRect.getWidth();
            jumpParams.height = fittedRect.getHeight();
            jumpTipsContainer.setLayoutParams(jumpParams);
            RelativeLayout.LayoutParams resultMaskParams = (RelativeLayout.LayoutParams) vResultMask.getLayoutParams();
            resultMaskParams.width = fittedRect.getWidth();
            resultMaskParams.height = fittedRect.getHeight();
            vResultMask.setLayoutParams(resultMaskParams);
            // The bitmap is applied last, after every size and margin above has been set.
            setBackgroundBitmap(bgBitmap);
        }
    }

    /**
     * The container is made visible and brought to front between the two animation calls, so the
     * animation plays above sibling views.
     */
    final void playSubtaskAnim() {
        subtaskAnimLottie.g();
        subtaskAnimLottieLin.setVisibility(View.VISIBLE);
        subtaskAnimLottieLin.bringToFront();
        subtaskAnimLottie.r();
    }

    /**
     * Returns true if any icon in the group is a CheckIcon, RightIcon or ErrorIcon, and false for
     * a group with no icons. An icon with a null type throws.
     */
    private boolean hasFeedbackIcon(IconGroup iconGroup) {
        for (Icon icon : iconGroup.getIcons()) {
            if (icon.getIconType().equals(IconType.CheckIcon) || icon.getIconType().equals(IconType.RightIcon) || icon.getIconType().equals(IconType.ErrorIcon)) {
                return true;
            }
        }
        return false;
    }

}
