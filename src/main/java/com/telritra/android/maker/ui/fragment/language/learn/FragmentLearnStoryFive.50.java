package com.telritra.android.maker.ui.fragment.language.learn;

import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconStyle;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Resource;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.ItemType;
import com.telritra.android.enums.ScenePlayModeType;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.AudioUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.data.bean.SingleChoiceViewDatas;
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

/**
 * Hosts the click-choice board of a learn story. Each tap first resets the scene and plays audio,
 * and only then changes the selection.
 */
public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView> implements LearnElementGroupAdapter.ElementGroupListener, SpeechManager.RecognizeCallback, SceneEditPresenter,
        SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener,
        ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener, View.OnClickListener, View.OnLongClickListener {

    // 拖拽
    @BindView(R.id.drag_icon_shower)
    FrameLayout dragIconShower;

    @BindView(R.id.click_board)
    ClickSceneView clickBoard;

    @BindView(R.id.guide_bar)
    GuideBar guideBar;

    @BindView(R.id.vMask)
    View vMask;
    /**
     * 音频播放器的管理
     */
    AudioPlayer audioPlayer;
    // 适配器
    LearnElementGroupAdapter elementGroupAdapter;

    DragChildScene dragScene;

    int correctCount;
    int selectedIndex = -1;
    int lastIndex = -1;
    int stepIndex = 0;
    int wrongCount2 = 0;
    int tapCount = 0;
    int errorCount = 0;

    /**
     * Static, so every instance of this fragment shares one scale.
     */
    static float iconScale;

    int offsetX = 0;

    int displayMode = 1;

    private int topOffset = 0;

    private int currentIndex;

    /**
     * Labels of the selected choices, kept in the order they were added. numberLabelsFive2 holds
     * the matching spot labels, and the two lists are always changed together.
     */
    private List<TextView> numberLabelsFive = new ArrayList<>();

    private List<TextView> numberLabelsFive2 = new ArrayList<>();

    List<SingleChoiceViewDatas> choiceDatas2 = new ArrayList<>();
    private List<View> iconViews = new ArrayList<>();

    /**
     * Once true, taps still replay audio but no longer change the selection. It is reset only when
     * the views are rebuilt.
     */
    boolean answered = false;

    /**
     * Builds one tappable view per group, laid out from that group's first icon. The lists and the
     * answered flag are cleared first, so a rebuild never keeps stale entries.
     */
    private void buildErrorIconViews(final List<IconGroup> groups){
        choiceDatas2.clear();
        numberLabelsFive.clear();
        iconViews.clear();
        numberLabelsFive2.clear();
        answered = false;
        // Any exception, such as a group with an empty icon list, ends the loop. Views added
        // before the failure stay on screen.
        try {
            if (groups != null && groups.size() > 0) {
                for (int i = 0; i < groups.size(); i++) {
                    final Icon icon = groups.get(i).getIcons().get(0);
                    final IconGroup group = groups.get(i);
                    View contentView = View.inflate(getContext(), R.layout.item_right_error_icon, null);
                    final View spotView = (View) contentView.findViewById(R.id.bg_spot);
                    final TextView spotOrderView = (TextView) contentView.findViewById(R.id.tv_order);
                    final PercentRelativeLayout rlView = (PercentRelativeLayout) contentView.findViewById(R.id.rl);
                    final TextView tvNumView = (TextView) contentView.findViewById(R.id.tv_num);
                    final View bgRect = contentView.findViewById(R.id.bg_rect);
                    final ImageView answerStatusView = contentView.findViewById(R.id.answer_status_id);
                    tvNumView.setTextSize(7F);
                    spotView.setVisibility(View.GONE);
                    spotOrderView.setVisibility(View.GONE);
                    rlView.setVisibility(View.GONE);
                    tvNumView.setVisibility(View.GONE);
                    tvNumView.setTag(group.getId());
                    bgRect.setVisibility(View.GONE);

                    final View containerView = contentView.findViewById(R.id.container);
                    final ImageView playerView = (ImageView) contentView.findViewById(R.id.player);
                    SingleChoiceViewDatas datas = new SingleChoiceViewDatas();
                    datas.setBgRect(bgRect);
                    datas.setSelect(false);
                    datas.setTvNumView(tvNumView);
                    datas.setPlayer(playerView);
                    datas.setRlView(rlView);
                    datas.setSpotOrder(spotOrderView);
                    datas.setSpotView(spotView);
                    datas.setAnswerStatus(answerStatusView);
                    datas.setContentView(contentView);

                    choiceDatas2.add(datas);

                    // Only a positive topOffset shifts the region, and it is taken off the X
                    // coordinate. Zero or a negative value leaves the computed rect unchanged.
                    ClickSceneView.ClickRect rect = buildClickRegion(icon, createIconBounds(), iconScale, false);
                    if (topOffset > 0) {
                        int top = rect.getX() - topOffset;
                        rect.setX(top);
                    }
                    // Width is the icon width plus dpToPx(30f). For example, a 100 px icon at
                    // density 2 becomes 160 px.
                    contentView.setLayoutParams(new RelativeLayout.LayoutParams(rect.getWidth() + dpToPx(getActivity(), 30f), rect.getHeight()));
                    contentView.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v2) {
                            // The scene and click feedback are reset before any audio starts, so a
                            // new tap cuts off the previous state.
                            prepareScene();
                            resetViews();
                            resetClickFeedback();
                            Resource resource = group.getVoice();
                            // In rating mode the group voice is used only for groups with more
                            // than one icon. Otherwise the icon voice plays, then the raw prompt.
                            // Every path then returns, so the selection never changes in this
                            // mode.
                            if (guideBar.getDragSiteRatingStart().isSelected()) {
                                if (group.getIcons() != null && group.getIcons().size() > 1 && resource != null && resource.getSrcPath().length() > 0) {
                                    audioPlayer.stop();
                                    audioPlayer.playFile(resource.getSrcPath(), null, true);
                                } else if (icon.getVoice() != null && icon.getVoice().getSrcPath().length() > 0) {
                                    audioPlayer.stop();
                                    audioPlayer.playFile(icon.getVoice().getSrcPath(), null, true);
                                } else {
                                    audioPlayer.stop();
                                    audioPlayer.playRaw(R.raw.drag_click_right_and_err, 1f, null, false);
                                }
                                return;
                            } else {
                                if (resource != null && resource.getSrcPath().length() > 0) {
                                    audioPlayer.stop();
                                    audioPlayer.playFile(resource.getSrcPath(), null, true);
                                } else if (icon.getVoice() != null && icon.getVoice().getSrcPath().length() > 0) {
                                    audioPlayer.stop();
                                    audioPlayer.playFile(icon.getVoice().getSrcPath(), null, true);
                                } else {
                                    audioPlayer.stop();
                                    audioPlayer.playRaw(R.raw.drag_click_right_and_err, 1f, null, false);
                                }
                            }

                            // Checked after the audio, so answered choices still sound when
                            // tapped.
                            if (answered) {
                                return;
                            }

                            String tag = "";
                            // The tag is null until the first selection, so toString throws and
                            // tag stays empty. An empty tag means this choice is not selected.
                            try {
                                tag = v2.getTag().toString();
                            } catch (Exception e) {
                            }

                            // Toggles the selection before branching, so the helpers below see the
                            // new state.
                            DragAnimPaths.toggleChoiceSelect(choiceDatas2, v2);

                            // Single-answer mode: the tapped choice replaces any earlier one
                            // instead of adding to it.
                            if (DragAnimPaths.hasSingleDragClickRight(groups)) {
                                // 若是 错误 范围则执行删除iconViews（所有icons）。
                                if (DragAnimPaths.hasDragClickErrorIcon(groups)) {
                                    // A failure while removing one group stops the removal of the
                                    // rest without aborting the tap.
                                    try {
                                        for (int j = 0; j < groups.size(); j++) {
                                            removeIconGroupViews(groups.get(j).getId());
                                        }
                                    } catch (Exception e) {
                                    }
                                }

                                // 获取合格的icon，并且通知它绘制。
                                if (group.getIcons() != null && group.getIcons().size() > 1) {
                                    Voice groupVoice = group.getVoice();
                                    // Index 0 is the click target itself, so only the extra icons
                                    // are dispatched.
                                    for (int j = 0; j < group.getIcons().size(); j++) {
                                        if (j != 0) {
                                            dispatchIcon(group.getIcons().get(j), false, groupVoice, group, false);
                                        }
                                    }
                                }

                                // Both lists are emptied so that only this choice carries a
                                // number.
                                numberLabelsFive.clear();
                                numberLabelsFive2.clear();
                                hideOtherChoices(group.getId(), 5);
                                // 点选框数字
                                numberLabelsFive.add(tvNumView);
                                // 点选框数字
                                numberLabelsFive2.add(spotOrderView);
                                refreshNumberLabels2(5);
                                refreshNumberLabels(5);
                                // The FRAME and SPOT styles decide which overlay shows. The order
                                // number appears only when dragScene has isOrder5 set.
                                if (icon.getClickViewType() != null && icon.getClickViewType().equals(ClickViewType.FRAME)) {
                                    if (dragScene != null && dragScene.isOrder5()) {
                                        rlView.setVisibility(View.VISIBLE);
                                        tvNumView.setVisibility(View.VISIBLE);
                                    } else {
                                        rlView.setVisibility(View.GONE);
                                        tvNumView.setVisibility(View.GONE);
                                    }
                                    bgRect.setVisibility(View.VISIBLE);
                                    bgRect.setBackgroundResource(R.drawable.circular_box_green_05);
                                    // This cast requires circular_box_green_05 to inflate to a
                                    // GradientDrawable.
                                    GradientDrawable myGrad = (GradientDrawable) bgRect.getBackground();
                                    IconStyle iconStyle = icon.getIconStyle();
                                    // A colour or alpha of zero keeps the drawable's own value, so
                                    // neither can be set to zero from the style.
                                    if (iconStyle.getColor() != 0) {
                                        myGrad.setStroke(iconStyle.getStrokeWidth(), iconStyle.getColor());
                                    }
                                    if (iconStyle.getAlpha() != 0) {
                                        myGrad.setAlpha(iconStyle.getAlpha());
                                    }
                                    myGrad.setCornerRadius(iconStyle.getCornerRadius());
                                    RoundedCornerBitmapTransform transformation = new RoundedCornerBitmapTransform(getContext(), iconStyle.getCornerRadius());
                                    //设置图片的哪个角为圆角
                                    transformation.setRoundedCorners(true, true, true, true);
                                    if (icon.getReplacementImage() != null && icon.getReplacementImage().getSrcPath().length() > 0) {
                                        Glide.with(getContext()).load(icon.getReplacementImage().getSrcPath().toString()).g().d0(transformation).into(playerView);
                                    }
                                } else if (icon.getClickViewType() != null && icon.getClickViewType().equals(ClickViewType.SPOT)) {
                                    if (dragScene != null && dragScene.isOrder5()) {
                                        spotView.setVisibility(View.VISIBLE);
                                        spotOrderView.setVisibility(View.VISIBLE);
                                    } else {
                                        spotView.setVisibility(View.VISIBLE);
                                        spotOrderView.setVisibility(View.GONE);
                                    }
                                    if (icon.getReplacementImage() != null && icon.getReplacementImage().getSrcPath().length() > 0) {
                                        Glide.with(getContext()).load(icon.getReplacementImage().getSrcPath().toString()).into(playerView);
                                    }

                                } else {
                                    if (icon.getReplacementImage() != null && icon.getReplacementImage().getSrcPath().length() > 0) {
                                        Glide.with(getContext()).load(icon.getReplacementImage().getSrcPath().toString()).into(playerView);
                                    }
                                }
                            } else {
                                // 获取合格的icon，并且通知它绘制。
                                if (group.getIcons() != null && group.getIcons().size() > 1) {
                                    Voice groupVoice = group.getVoice();
                                    for (int j = 0; j < group.getIcons().size(); j++) {
                                        if (j != 0) {
                                            dispatchIcon(group.getIcons().get(j), false, groupVoice, group, false);
                                        }
                                    }
                                }

                                // An empty tag means this tap selects the choice, and a non-empty
                                // tag means it deselects it.
                                if (TextUtils.isEmpty(tag)) {
                                    // 获取合格的icon，并且通知它绘制。
                                    if (group.getIcons() != null && group.getIcons().size() > 1) {
                                        Voice groupVoice = group.getVoice();
                                        for (int j = 0; j < group.getIcons().size(); j++) {
                                            if (j != 0) {
                                                dispatchIcon(group.getIcons().get(j), false, groupVoice, group, false);
                                            }
                                        }
                                    }
                                    // 点选框数字
                                    numberLabelsFive.add(tvNumView);
                                    // 点选框数字
                                    numberLabelsFive2.add(spotOrderView);
                                    refreshNumberLabels2(5);

                                    refreshNumberLabels(5);
                                    // Storing the group id marks the choice as selected for the
                                    // next tap.
                                    v2.setTag(group.getId());
                                    if (icon.getReplacementImage() != null && icon.getReplacementImage().getSrcPath().length() > 0) {
                                        playerView.setVisibility(View.VISIBLE);
                                        Glide.with(getActivity()).load(icon.getReplacementImage().getSrcPath()).into(playerView);
                                    }
                                    if (icon.getClickViewType() != null && icon.getClickViewType().equals(ClickViewType.FRAME)) {
                                        if (dragScene != null && dragScene.isOrder5()) {
                                            rlView.setVisibility(View.VISIBLE);
                                            tvNumView.setVisibility(View.VISIBLE);
                                        } else {
                                            rlView.setVisibility(View.GONE);
                                            tvNumView.setVisibility(View.GONE);
                                        }
                                        bgRect.setVisibility(View.VISIBLE);
                                        bgRect.setBackgroundResource(R.drawable.circular_box_green_05);
                                        GradientDrawable myGrad = (GradientDrawable) bgRect.getBackground();
                                        IconStyle iconStyle = icon.getIconStyle();
                                        if (iconStyle.getColor() != 0) {
                                            myGrad.setStroke(iconStyle.getStrokeWidth(), iconStyle.getColor());
                                        }
                                        if (iconStyle.getAlpha() != 0) {
                                            myGrad.setAlpha(iconStyle.getAlpha());
                                        }
                                        myGrad.setCornerRadius(iconStyle.getCornerRadius());
                                        RoundedCornerBitmapTransform transformation = new RoundedCornerBitmapTransform(getContext(), iconStyle.getCornerRadius());
                                        //设置图片的哪个角为圆角
                                        transformation.setRoundedCorners(true, true, true, true);
                                        if (icon.getReplacementImage() != null && icon.getReplacementImage().getSrcPath().length() > 0) {
                                            Glide.with(getContext()).load(icon.getReplacementImage().getSrcPath().toString()).g().d0(transformation).into(playerView);
                                        }
                                    } else if (icon.getClickViewType() != null && icon.getClickViewType().equals(ClickViewType.SPOT)) {
                                        if (dragScene != null && dragScene.isOrder5()) {
                                            spotView.setVisibility(View.VISIBLE);
                                            spotOrderView.setVisibility(View.VISIBLE);
                                        } else {
                                            spotView.setVisibility(View.VISIBLE);
                                            spotOrderView.setVisibility(View.GONE);
                                        }
                                        if (icon.getReplacementImage() != null && icon.getReplacementImage().getSrcPath().length() > 0) {
                                            Glide.with(getContext()).load(icon.getReplacementImage().getSrcPath().toString()).into(playerView);
                                        }

                                    } else {
                                        spotView.setVisibility(View.GONE);
                                        spotOrderView.setVisibility(View.GONE);
                                        rlView.setVisibility(View.GONE);
                                        tvNumView.setVisibility(View.GONE);
                                        bgRect.setVisibility(View.GONE);
                                    }

                                } else {

                                    // 删除group里所有icons
                                    removeIconGroupViews(group.getId());

                                    // Removing the label lets the remaining selections close the
                                    // gap when they are renumbered.
                                    numberLabelsFive.remove(tvNumView);
                                    numberLabelsFive2.remove(spotOrderView);
                                    // Clearing the tag makes the next tap select the choice again.
                                    v2.setTag("");
                                    // Resource 0 clears the image instead of loading one.
                                    playerView.setImageResource(0);
                                    spotView.setVisibility(View.GONE);
                                    spotOrderView.setVisibility(View.GONE);
                                    bgRect.setVisibility(View.GONE);
                                    rlView.setVisibility(View.GONE);
                                    tvNumView.setVisibility(View.GONE);
                                    refreshNumberLabels2(5);
                                    refreshNumberLabels(5);
                                }
                            }
                        }
                    });
                    // Adding the view to the FrameLayout converts its RelativeLayout params to
                    // FrameLayout params. applyLayoutBounds casts to FrameLayout.LayoutParams, so
                    // it must run after this line.
                    dragIconShower.addView(contentView);
                    iconViews.add(contentView);

                    containerView.setVisibility(View.VISIBLE);
                    // The rect is widened by the same extra width used for the initial layout
                    // params, so both steps agree on the final width.
                    rect.setWidth(rect.getWidth() + dpToPx(getActivity(), 30f));
                    applyLayoutBounds(contentView, rect);
                }
            }
        }catch (Exception e){
        }
    }

    /**
     * Positions the view through its margins inside the FrameLayout. It requires params already of
     * type FrameLayout.LayoutParams.
     */
    private void applyLayoutBounds(View contentView, ClickSceneView.ClickRect rect) {
        // 使布局重绘的方式，直接设置layoutParams
        FrameLayout.LayoutParams layoutParams =
                (FrameLayout.LayoutParams) contentView.getLayoutParams();
        // A view not yet attached has no params, so nothing is moved.
        if (layoutParams == null) {
            Log.d("FragmentLearnStoryFive", "layoutParams is null");
            return;
        }
        Log.d("FragmentLearnStoryFive", "layoutParams up!up!");
        layoutParams.leftMargin = rect.getX();
        layoutParams.topMargin = rect.getY();

        layoutParams.width = rect.getWidth();
        layoutParams.height = rect.getHeight();
        contentView.setLayoutParams(layoutParams);
    }

    /**
     * Starts click playback only when the first icon's tips use the ClickPlay mode. Other modes
     * and missing tips do nothing.
     */
    private void playClickTipsIfNeeded(IconGroup group) {
        Icon icon = group.getIcons().get(0);
        if (icon.getClickTips() != null
                && icon.getClickTips().getScenePlayModeType() != null
                && icon.getClickTips().getScenePlayModeType().equals(ScenePlayModeType.ClickPlay)) {
            clickBoard.startClickPlay();
        }
    }

    interface CompletionCallback {
        void onComplete();
    }

    /**
     * Calls the callback after the fade ends, or at once if the mask is already visible. A null
     * callback is allowed.
     */
    private void runMaskAnimation(final CompletionCallback callback) {
        if (!isMaskVisible()) {
            Animation animation = createFadeAnimation(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    FragmentLearnStoryFive.this.onMaskAnimationStart();
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (callback != null) {
                        callback.onComplete();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            }, true, 1000);
            vMask.startAnimation(animation);
        } else if (callback != null) {
            callback.onComplete();
        }
    }

    /**
     * Builds a tappable image whose replacement picture shows while the voice plays. Any failure
     * leaves the view unbuilt and is ignored.
     */
    private void buildImageIcon(IconGroup group) {
        try {
            final Icon dragClickIcon = group.getIcons().get(0);
            View contentView = View.inflate(getContext(), R.layout.item_im_icon, null);
            final View containerView = contentView.findViewById(R.id.container);
            final ImageView playerView = (ImageView) contentView.findViewById(R.id.player);
            ClickSceneView.ClickRect rect = buildClickRegion(dragClickIcon, createIconBounds(), iconScale, false);
            if (topOffset > 0) {
                int top = rect.getX() - topOffset;
                rect.setX(top);
            }
            contentView.setLayoutParams(new RelativeLayout.LayoutParams(rect.getWidth(), rect.getHeight()));
            // Zero when the icon has no voice. The value is used as milliseconds for the hide
            // delay.
            final int duration = (dragClickIcon.getVoice() == null) ? 0 : AudioUtils.getFileDuration(dragClickIcon.getVoice().getSrcPath());
            // 声音播放结束后隐藏替换图片
            Handler handler = new Handler() {
                // The handler is tied to the looper of the thread that runs this method, so the
                // method must run on a looper thread.
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        // This message hides the replacement image again.
                        case 26213:
                            playerView.setVisibility(View.GONE);
                            break;
                    }
                }
            };
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v2) {
                    refreshViews();
                    prepareScene();
                    resetViews();
                    // Drops any pending hide, so a new tap restarts the timer instead of hiding
                    // the image early.
                    handler.removeMessages(26213);

                    if (dragClickIcon.getReplacementImage() != null && dragClickIcon.getReplacementImage().getSrcPath().length() > 0) {
                        Glide.with(getContext()).load(dragClickIcon.getReplacementImage().getSrcPath()).into(playerView);
                        playerView.setVisibility(View.VISIBLE);
                    }
                    // The image hides 100 ms after the voice ends. For example, a 2400 ms voice
                    // hides it at 2500 ms. With no voice it hides after 1000 ms.
                    if (duration > 0) {
                        audioPlayer.playFile(dragClickIcon.getVoice().getSrcPath(), null, true);
                        handler.sendEmptyMessageDelayed(26213, duration + 100);
                    } else {
                        handler.sendEmptyMessageDelayed(26213, 1000);
                    }
                }
            });

            // The view is added before applyLayoutBounds so that its params are already
            // FrameLayout params.
            dragIconShower.addView(contentView);
            containerView.setVisibility(View.VISIBLE);
            applyLayoutBounds(contentView, rect);
        } catch (Exception e) {
        }
    }

    /**
     * True when any inlay image icon in the group has a video replacement. A null group or icon
     * list gives false.
     */
    private boolean hasVideoReplacement(IconGroup group) {
        if (group != null && group.getIcons() != null) {
            for (Icon icon : group.getIcons()) {
                // Inlay icons here must have a non-null icon type and replacement image.
                if (icon.getIconType().equals(IconType.InlayImageIcon) &&
                        icon.getReplacementImage().getElementType().equals(ElementType.VIDEO)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True for an empty list, and true only when no entry has the IconGroup item type. The list
     * itself must not be null.
     */
    private boolean hasNoIconGroup(List<IconGroup> groups) {
        for (IconGroup group : groups) {
            if (ItemType.IconGroup.equals(group.getItemType())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns null for an index out of range or an entry that is not an IconGroup, after a toast
     * saying there is no data at that index. Callers must check for null.
     */
    final IconGroup getGroupAt(int index) {
        IconGroup group = null;
        try {
            group = (IconGroup) elementGroupAdapter.getData().get(index);
        } catch (Exception e) {
            Toast.makeText(getContext(), "没有该下标的数据", Toast.LENGTH_LONG).show();
        }
        return group;
    }
}
