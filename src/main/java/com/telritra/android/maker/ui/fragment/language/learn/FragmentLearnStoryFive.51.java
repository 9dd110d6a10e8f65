package com.telritra.android.maker.ui.fragment.language.learn;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconStyle;
import com.telritra.android.bean.Resource;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.data.bean.SingleChoiceViewDatas;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.utils.RoundedCornerBitmapTransform;
import com.telritra.android.maker.widget.BallView;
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
import java.util.Map;

/**
 * Fragment that builds tappable answer items over a scene image and runs the balance-ball round.
 * Its click and drag state lives in the fields below.
 */
public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView> implements LearnElementGroupAdapter.ElementGroupListener, SpeechManager.RecognizeCallback, SceneEditPresenter, SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener, ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener, View.OnClickListener, View.OnLongClickListener {


    @BindView(9527)
    ClickSceneView clickBoard;

    @BindView(11469)
    RelativeLayout sceneContainer;

    @BindView(11720)
    TextView textBalance;

    @BindView(8248)
    TextView balanceTotalScoreText;

    @BindView(8243)
    TextView balanceBuckleScoreText;

    @BindView(10333)
    GuideBar guideBar;

    @BindView(8244)
    FrameLayout balanceIconShower;

    @BindView(8245)
    LinearLayout balanceLin;

    @BindView(9851)
    FrameLayout dragIconShower;

    @BindView(9850)
    LinearLayout dragIconLin;

    @BindView(9165)
    View btnSceneTips;

    private Map<IconGroup, List<IconGroup>> iconGroupMap;
    private BalanceChildScene balanceScene;
    private int currentGroupIndex;
    List<IconGroup> iconGroups;
    DragChildScene dragScene;
    ChildScene childScene;
    AudioPlayer audioPlayer;
    int selectedIndex = -1;
    int lastIndex = -1;
    int stepIndex = 0;
    int wrongCount2 = 0;
    int wrongCount3 = 0;
    int correctCount = 0;
    int tapCount = 0;
    int errorCount = 0;
    int currentIndex;
    int displayMode = 1;
    int currentGroupIndex2 = -1;
    /**
     * Static, so every instance of this fragment shares one icon scale.
     */
    static float iconScale;
    boolean sceneReady2 = true;
    boolean allowBalanceTips = false;
    boolean balanceFinished = false;
    int ballContainerWidth = 0;
    private int ballWidth = 0;
    float offsetY = 0;
    private int ballOffset = 0;
    int balanceState = 1;
    int countDown = 0;
    int balance = 0;
    int totalScore = 0;
    private int topOffset = 0;
    int answerIndex3 = -1;
    private List<TextView> clickSlotViews = new ArrayList<>();
    private List<TextView> numberLabelsSix = new ArrayList<>();
    private BallView ballView;
    List<SingleChoiceViewDatas> choiceDatas3 = new ArrayList<>();
    private List<View> dragIconViews2 = new ArrayList<>();
    @SuppressLint("HandlerLeak")
    Handler handler = new FragmentHandler(this);

    /**
     * Rebuilds one tappable item per icon group. Each item is placed from the group's first icon
     * and added to dragIconShower.
     */
    private void buildIconViews3(final List<IconGroup> iconGroups2) {
        // All four lists are cleared first, so a rebuild never keeps views from the previous group
        // set.
        choiceDatas3.clear();
        clickSlotViews.clear();
        dragIconViews2.clear();
        numberLabelsSix.clear();
        if (iconGroups2 != null) {
            // Any exception while building stops the loop and is swallowed. Items added before it
            // stay on screen and the rest are not built.
            try {
                if (iconGroups2.size() > 0) {
                    for (int j1 = 0; j1 < iconGroups2.size(); j1++) {
                        // Only the first icon of each group is shown here. A group with an empty
                        // icon list throws and ends the loop through the catch below.
                        final Icon iconTemp1 = iconGroups2.get(j1).getIcons().get(0);
                        final IconGroup group = iconGroups2.get(j1);
                        View view1 = View.inflate(getContext(), R.layout.item_right_error_icon, null);
                        View view_spot = view1.findViewById(R.id.bg_spot);
                        TextView index = (TextView) view1.findViewById(R.id.tv_order);
                        PercentRelativeLayout rl = (PercentRelativeLayout) view1.findViewById(R.id.rl);
                        TextView tv_num = (TextView) view1.findViewById(R.id.tv_num);
                        View bg_rect = view1.findViewById(R.id.bg_rect);
                        ImageView answer_status_id = (ImageView) view1.findViewById(R.id.answer_status_id);
                        tv_num.setTextSize(7);
                        view_spot.setVisibility(View.GONE);
                        index.setVisibility(View.GONE);
                        rl.setVisibility(View.GONE);
                        tv_num.setVisibility(View.GONE);
                        // The number label carries the group id as its tag.
                        tv_num.setTag(group.getId());
                        bg_rect.setVisibility(View.GONE);
                        View container = view1.findViewById(R.id.container);
                        ImageView player = (ImageView) view1.findViewById(R.id.player);
                        SingleChoiceViewDatas choiceViewDatas = new SingleChoiceViewDatas();
                        choiceViewDatas.setBgRect(bg_rect);
                        choiceViewDatas.setSelect(false);
                        choiceViewDatas.setTvNumView(tv_num);
                        choiceViewDatas.setPlayer(player);
                        choiceViewDatas.setRlView(rl);
                        choiceViewDatas.setSpotOrder(index);
                        choiceViewDatas.setSpotView(view_spot);
                        choiceViewDatas.setAnswerStatus(answer_status_id);
                        choiceViewDatas.setContentView(view1);
                        choiceDatas3.add(choiceViewDatas);

                        final ClickSceneView.ClickRect rect = buildClickRegion(iconTemp1, createIconBounds(), iconScale, false);
                        // A positive topOffset moves the region left by that many pixels. Zero or
                        // a negative value leaves it unchanged.
                        if (topOffset > 0) {
                            rect.setX(rect.getX() - topOffset);
                        }
                        view1.setLayoutParams(new RelativeLayout.LayoutParams(rect.getWidth() + dpToPx(getActivity(), 30f), rect.getHeight()));
                        view1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Every tap first resets scene, view and drag state. The steps
                                // below therefore always start from a cleared board.
                                prepareScene();
                                resetViews();
                                resetDragState();
                                Resource voice = group.getVoice();
                                // While the rating-start control is selected, a tap only plays a
                                // voice and returns. Selection, tags and labels stay untouched.
                                if (guideBar.getDragSiteRatingStart().isSelected()) {
                                    // In this branch the group voice is used only for groups with
                                    // more than one icon. Otherwise the first icon's voice is
                                    // tried, then the built-in sound.
                                    if (group.getIcons() != null && group.getIcons().size() > 1 && voice != null && voice.getSrcPath().length() > 0) {
                                        audioPlayer.stop();
                                        audioPlayer.playFile(voice.getSrcPath(), null, true);
                                    } else if (iconTemp1.getVoice() != null && iconTemp1.getVoice().getSrcPath().length() > 0) {
                                        audioPlayer.stop();
                                        audioPlayer.playFile(iconTemp1.getVoice().getSrcPath(), null, true);
                                    } else {
                                        audioPlayer.stop();
                                        audioPlayer.playResource(R.raw.drag_click_right_and_err, 1f, null, false);
                                    }
                                    return;
                                }
                                // Outside rating mode the group voice wins whatever the icon
                                // count. Then comes the first icon's voice, then the built-in
                                // sound.
                                if (voice != null && voice.getSrcPath().length() > 0) {
                                    audioPlayer.stop();
                                    audioPlayer.playFile(voice.getSrcPath(), null, true);
                                } else if (iconTemp1.getVoice() != null && iconTemp1.getVoice().getSrcPath().length() > 0) {
                                    audioPlayer.stop();
                                    audioPlayer.playFile(iconTemp1.getVoice().getSrcPath(), null, true);
                                } else {
                                    audioPlayer.stop();
                                    audioPlayer.playResource(R.raw.drag_click_right_and_err, 1f, null, false);
                                }
                                // An empty value means the item is not selected. The tag is null
                                // until the first select, so toString throws and the value stays
                                // empty.
                                String tv_num_value = "";
                                try {
                                    tv_num_value = v.getTag().toString();
                                } catch (Exception ignored) {

                                }
                                // Selection is toggled in choiceDatas3 before either branch runs,
                                // and in both of them.
                                DragAnimPaths.toggleChoiceSelect(choiceDatas3, v);
                                // Single-answer mode. Each tap replaces the previous choice
                                // instead of toggling this item.
                                if (DragAnimPaths.hasSingleDragClickRight(iconGroups2)) {
                                    // When any group holds an error icon, views dispatched for
                                    // every group are removed, so only the tapped group's views
                                    // remain.
                                    if (DragAnimPaths.hasDragClickErrorIcon(iconGroups2)) {
                                        try {
                                            for (int j = 0; j < iconGroups2.size(); j++) {
                                                removeIconGroupViews(iconGroups2.get(j).getId());
                                            }
                                        } catch (Exception ignored) {
                                        }

                                    }

                                    // Index 0 is the icon drawn by this item, so only the group's
                                    // further icons are dispatched, all with the group voice.
                                    if (group.getIcons() != null && group.getIcons().size() > 1) {
                                        Voice dragVoice = group.getVoice();
                                        for (int n = 0; n < group.getIcons().size(); n++) {
                                            if (n != 0) {
                                                dispatchIcon(group.getIcons().get(n), false, dragVoice, group, false);
                                            }
                                        }
                                    }
                                    // Both label lists are emptied and the other choices hidden,
                                    // so the tapped item is the only numbered one.
                                    clickSlotViews.clear();
                                    numberLabelsSix.clear();
                                    hideOtherChoices(group.getId(), 6);
                                    clickSlotViews.add(tv_num);
                                    numberLabelsSix.add(index);
                                    refreshNumberLabels2(6);
                                    refreshNumberLabels(6);

                                    // FRAME items show a bordered rectangle. The order number
                                    // appears only when dragScene is in isOrder5 mode.
                                    if (iconTemp1.getClickViewType() != null && iconTemp1.getClickViewType().equals(ClickViewType.FRAME)) {
                                        if (dragScene != null && dragScene.isOrder5()) {
                                            rl.setVisibility(View.VISIBLE);
                                            tv_num.setVisibility(View.VISIBLE);
                                        } else {
                                            rl.setVisibility(View.GONE);
                                            tv_num.setVisibility(View.GONE);
                                        }
                                        bg_rect.setVisibility(View.VISIBLE);
                                        bg_rect.setBackgroundResource(R.drawable.circular_box_green_05);
                                        // This cast requires the drawable resource set just above
                                        // to inflate as a shape.
                                        GradientDrawable frame_drawable = (GradientDrawable) bg_rect.getBackground();
                                        // FRAME icons are expected to carry a style. A null style
                                        // throws here, inside the click handler.
                                        IconStyle style = iconTemp1.getIconStyle();

                                        // A colour of 0 skips the stroke, and the drawable keeps
                                        // its own border.
                                        if (style.getColor() != 0) {
                                            frame_drawable.setStroke(style.getStrokeWidth(), style.getColor());
                                        }

                                        // An alpha of 0 leaves the drawable's alpha as is rather
                                        // than making it transparent.
                                        if (style.getAlpha() != 0) {
                                            frame_drawable.setAlpha(style.getAlpha());
                                        }

                                        frame_drawable.setCornerRadius(style.getCornerRadius());

                                        RoundedCornerBitmapTransform transform = new RoundedCornerBitmapTransform(FragmentLearnStoryFive.this.getContext(), style.getCornerRadius());
                                        transform.setRoundedCorners(true, true, true, true);
                                        if (iconTemp1.getReplacementImage() != null && iconTemp1.getReplacementImage().getSrcPath().length() > 0) {
                                            // The replacement image is loaded with the same corner
                                            // radius as the frame.
                                            Glide.with(FragmentLearnStoryFive.this.getContext()).load(iconTemp1.getReplacementImage().getSrcPath().toString()).g().d0(transform).into(player);
                                        }
                                    } else if (iconTemp1.getClickViewType() != null && iconTemp1.getClickViewType().equals(ClickViewType.SPOT)) {


                                        // SPOT items always show the spot. The order number is
                                        // shown only in isOrder5 mode.
                                        if (dragScene != null && dragScene.isOrder5()) {
                                            view_spot.setVisibility(View.VISIBLE);
                                            index.setVisibility(View.VISIBLE);
                                        } else {
                                            view_spot.setVisibility(View.VISIBLE);
                                            index.setVisibility(View.GONE);
                                        }

                                        if (iconTemp1.getReplacementImage() != null && iconTemp1.getReplacementImage().getSrcPath().length() > 0) {
                                            Glide.with(FragmentLearnStoryFive.this.getContext()).load(iconTemp1.getReplacementImage().getSrcPath().toString()).into(player);
                                        }

                                    } else if (iconTemp1.getReplacementImage() != null && iconTemp1.getReplacementImage().getSrcPath().length() > 0) {
                                        Glide.with(FragmentLearnStoryFive.this.getContext()).load(iconTemp1.getReplacementImage().getSrcPath().toString()).into(player);
                                    }
                                } else {
                                    if (group.getIcons() != null && group.getIcons().size() > 1) {

                                        Voice dragVoice = group.getVoice();
                                        for (int n = 0; n < group.getIcons().size(); n++) {
                                            if (n != 0) {
                                                dispatchIcon(group.getIcons().get(n), false, dragVoice, group, false);
                                            }
                                        }
                                    }
                                    // Selecting this item appends its labels, so it gets the next
                                    // number. Setting the tag then marks it selected for the next
                                    // tap.
                                    if (TextUtils.isEmpty(tv_num_value)) {
                                        clickSlotViews.add(tv_num);
                                        numberLabelsSix.add(index);
                                        refreshNumberLabels2(6);
                                        refreshNumberLabels(6);

                                        v.setTag(group.getId());
                                        if (iconTemp1.getReplacementImage() != null && iconTemp1.getReplacementImage().getSrcPath().length() > 0) {
                                            player.setVisibility(View.VISIBLE);
                                            Glide.with(getActivity()).load(iconTemp1.getReplacementImage().getSrcPath()).into(player);
                                        }


                                        if (iconTemp1.getClickViewType() != null && iconTemp1.getClickViewType().equals(ClickViewType.FRAME)) {
                                            if (dragScene != null && dragScene.isOrder5()) {
                                                rl.setVisibility(View.VISIBLE);
                                                tv_num.setVisibility(View.VISIBLE);
                                            } else {
                                                rl.setVisibility(View.GONE);
                                                tv_num.setVisibility(View.GONE);
                                            }
                                            bg_rect.setVisibility(View.VISIBLE);
                                            bg_rect.setBackgroundResource(R.drawable.circular_box_green_05);
                                            GradientDrawable frame_drawable = (GradientDrawable) bg_rect.getBackground();
                                            IconStyle style = iconTemp1.getIconStyle();

                                            if (style.getColor() != 0) {
                                                frame_drawable.setStroke(style.getStrokeWidth(), style.getColor());
                                            }

                                            if (style.getAlpha() != 0) {
                                                frame_drawable.setAlpha(style.getAlpha());
                                            }

                                            frame_drawable.setCornerRadius(style.getCornerRadius());

                                            RoundedCornerBitmapTransform transform = new RoundedCornerBitmapTransform(FragmentLearnStoryFive.this.getContext(), style.getCornerRadius());
                                            transform.setRoundedCorners(true, true, true, true);
                                            if (iconTemp1.getReplacementImage() != null && iconTemp1.getReplacementImage().getSrcPath().length() > 0) {
                                                Glide.with(FragmentLearnStoryFive.this.getContext()).load(iconTemp1.getReplacementImage().getSrcPath().toString()).g().d0(transform).into(player);
                                            }
                                        } else if (iconTemp1.getClickViewType() != null && iconTemp1.getClickViewType().equals(ClickViewType.SPOT)) {
                                            if (dragScene != null && dragScene.isOrder5()) {
                                                view_spot.setVisibility(View.VISIBLE);
                                                index.setVisibility(View.VISIBLE);
                                            } else {
                                                view_spot.setVisibility(View.VISIBLE);
                                                index.setVisibility(View.GONE);
                                            }

                                            if (iconTemp1.getReplacementImage() != null && iconTemp1.getReplacementImage().getSrcPath().length() > 0) {
                                                Glide.with(FragmentLearnStoryFive.this.getContext()).load(iconTemp1.getReplacementImage().getSrcPath().toString()).into(player);
                                            }
                                        } else {
                                            view_spot.setVisibility(View.GONE);
                                            index.setVisibility(View.GONE);
                                            rl.setVisibility(View.GONE);
                                            tv_num.setVisibility(View.GONE);
                                            bg_rect.setVisibility(View.GONE);
                                        }
                                    } else {
                                        // Deselecting this item removes its dispatched views,
                                        // drops its labels and clears the tag and image. The
                                        // refresh then renumbers the remaining selections.
                                        removeIconGroupViews(group.getId());
                                        clickSlotViews.remove(tv_num);
                                        numberLabelsSix.remove(index);
                                        v.setTag("");
                                        player.setImageResource(0);
                                        view_spot.setVisibility(View.GONE);
                                        index.setVisibility(View.GONE);
                                        bg_rect.setVisibility(View.GONE);
                                        rl.setVisibility(View.GONE);
                                        tv_num.setVisibility(View.GONE);
                                        refreshNumberLabels2(6);
                                        refreshNumberLabels(6);
                                    }

                                }
                            }
                        });
                        dragIconShower.addView(view1);
                        dragIconViews2.add(view1);
                        container.setVisibility(View.VISIBLE);

                        rect.setWidth(rect.getWidth() + dpToPx(getActivity(), 30f));
                        applyLayoutBounds(view1, rect);
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    // Moves the balance ball along its track; touching either end costs a point and vibrates.
    final void moveBall(float dx, float dy) {
        // The position is clamped to 0..(ballContainerWidth - ballWidth). For a 600px track and an
        // 80px ball, the range is 0..520.
        offsetY += dy;
        if (offsetY < 0.0F) {
            offsetY = 0.0F;
        }
        // The upper clamp runs last. If the track is narrower than the ball, offsetY ends negative
        // and counts as the far end. With both widths still 0, every move lands on the far end.
        if (offsetY > ballContainerWidth - ballWidth) {
            offsetY = ballContainerWidth - ballWidth;
        }
        // An exact comparison works because the clamps above assign the bound itself.
        if (offsetY == ballContainerWidth - ballWidth) {
            balanceFinished = false;
            balanceState = 0;
            // Pending handler messages are cancelled before the end-specific message is sent. Each
            // end sends a different message, and at most one copy is queued.
            cancelHandlerMessages();
            balance--;
            balanceBuckleScoreText.setText(balance + "");
            balanceBuckleScoreText.setText(balance + "");
            handler.removeMessages(293);
            handler.sendEmptyMessage(293);
            // This needs an attached fragment, because a null activity throws here.
            Activity activity = getActivity();
            ((Vibrator) activity.getSystemService(Activity.VIBRATOR_SERVICE)).vibrate(500L);
        } else if (offsetY == 0.0F) {
            balanceFinished = false;
            balanceState = 0;
            cancelHandlerMessages();
            balance--;
            balanceBuckleScoreText.setText(balance + "");
            handler.removeMessages(292);
            handler.sendEmptyMessage(292);
            Activity activity = getActivity();
            ((Vibrator) activity.getSystemService(Activity.VIBRATOR_SERVICE)).vibrate(500L);
        }
        ballView.setPosition((int) offsetY, ballOffset);
    }


    /**
     * Sets up the balance child scene of the given group. index is the group's position and is
     * kept in currentGroupIndex2.
     */
    final void showBalanceGroup(final IconGroup iconGroup5, final int index) {
        currentGroupIndex2 = index;
        sceneReady2 = false;
        allowBalanceTips = false;
        childScene = iconGroup5.getBalanceChildScene();
        // This local shadows the balanceScene field, which is assigned two lines below from the
        // same source.
        BalanceChildScene balanceScene = (BalanceChildScene) this.childScene;
        iconGroupMap = buildIconGroupMap(balanceScene.getIconGroups());
        this.balanceScene = iconGroup5.getBalanceChildScene();
        balanceIconShower.removeAllViews();
        clickBoard.setVisibility(View.VISIBLE);
        List<IconGroup> group3 = filterIconGroups(this.childScene.getIconGroups());
        // When filtered groups remain, the scene runs on the click board, and the ball round below
        // does not start.
        if (group3 != null && group3.size() > 0) {
            clickBoard.setVisibility(View.VISIBLE);
            dragIconLin.setVisibility(View.GONE);
        } else {
            // A positive countdown starts a timed round. The score starts at the full mark and
            // goes down on each wall hit in moveBall.
            if ((balanceScene.getCountDown()) > 0) {
                balance = balanceScene.getFullMark();
                balanceBuckleScoreText.setText(balance + "");
                countDown = balanceScene.getCountDown();
                if (countDown > 0) {
                    // The stored countdown is one above the displayed value. A setting of 10 shows
                    // "10" but stores 11.
                    countDown = countDown + 1;
                }
                textBalance.setText(balanceScene.getCountDown() + "");
                totalScore = 0;
                balanceBuckleScoreText.setText(balance + "");
                balanceTotalScoreText.setText(totalScore + "");
                balanceLin.setVisibility(View.VISIBLE);
                balanceLin.bringToFront();
                balanceLin.setOnClickListener(null);
                postTask(new Runnable() {

                    @Override
                    public void run() {
                        addBallIcon(childScene.getIconGroups());
                        ballView.setVisibility(View.VISIBLE);
                    }
                });
                // Tips and the light bulb are hidden for the timed round.
                btnSceneTips.setVisibility(View.GONE);
                setLightBulbVisibility(View.GONE);
                handler.sendEmptyMessage(548);
            } else {
                postTask(new Runnable() {

                    @Override
                    public void run() {
                        addBallIcon(childScene.getIconGroups());
                        balanceFinished = true;
                        // Without a countdown, tips are enabled only on the last group. iconGroups
                        // must be set before this posted task runs.
                        if (answerIndex3 == iconGroups.size() - 1) {
                            allowBalanceTips = true;
                            loadTips();
                            refreshTipsButton();
                        }

                    }
                });
                finishBalanceSetup();
            }
        }


        // The settings from here on apply in every branch above.
        clickBoard.setClickLock(false);

        // Ordering follows the field set from the balance child scene, not the local cast above.
        clickBoard.setOrder(this.balanceScene.isOrder());

        clickBoard.setFreeRightIconComposeMode(isFreeComposeMode());

        guideBar.setAbandonVisible(this.childScene.isAbandon());

        guideBar.setScoreTypeVisible(false);
        sceneContainer.setBackgroundColor(getResources().getColor(R.color.white));

        restartGroupTimer(iconGroup5);
        updateBalanceMode(false);
        refreshSceneState();
    }

}
