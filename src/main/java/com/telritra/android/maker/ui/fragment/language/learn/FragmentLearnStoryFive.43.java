package com.telritra.android.maker.ui.fragment.language.learn;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.bumptech.glide.Glide;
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
import com.telritra.android.maker.data.assets.MakerAssetIds;
import com.telritra.android.maker.data.bean.SingleChoiceViewDatas;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.ui.fragment.base.ChoiceSelectUtils;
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
 * Fragment that lays out the icon cards of a learning scene inside dragIconShower and answers taps
 * on them. It also acts as the listener for several widgets and speech callbacks.
 */
public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView> implements LearnElementGroupAdapter.ElementGroupListener, SpeechManager.RecognizeCallback, SceneEditPresenter, SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener, ClickSceneView.ClickSceneListener,ParentTimeProgress.TimeListener,View.OnClickListener, View.OnLongClickListener{


    @BindView(R.id.drag_icon_shower)
    FrameLayout dragIconShower;
    /**
     * Static, so every instance of this fragment shares one scale. It is passed to
     * buildClickRegion for both choice cards and submitted answer icons.
     */
    static float iconScale;

    /**
     * Invoked by fadeInView when the fade ends, or at once when no fade runs.
     */
    interface CompletionCallback {
        void onComplete();
    }


    private int currentIndex;
    @BindView(R.id.guideBar)
    GuideBar guideBar;
    @BindView(R.id.btn_draw)
    Button btnDraw;
    DragChildScene dragScene;

    int correctCount;
    AudioPlayer audioPlayer;
    int selectedIndex = -1;
    int lastIndex = -1;
    int stepIndex = 0;
    int pageIndex = 0;
    int playIndex = 0;
    int groupIndex = 0;
    int answerCount = 0;
    int orderNumber = 1;
    private int topOffset = 0;

    boolean finished = false;
    boolean answerLocked4 = false;
    boolean dragLoaded = false;
    boolean clickLoaded = false;
    boolean singleSlot5Busy = false;
    boolean singleSlot6Busy = false;
    boolean singleSlot7Busy = false;
    boolean singleSlot8Busy = false;
    boolean singleSlot9Busy = false;
    boolean singleSlot10Busy = false;
    boolean singleSlot11Busy = false;
    boolean singleSlot12Busy = false;
    boolean singleSlot13Busy = false;
    boolean singleSlot14Busy = false;
    boolean singleSlot15Busy = false;
    boolean group2Slot1Busy = false;
    boolean group2Slot2Busy = false;
    boolean group2Slot3Busy = false;
    boolean answerLocked2 = false;
    boolean group2Slot5Busy = false;
    boolean group2Slot6Busy = false;
    boolean group2Slot7Busy = false;
    boolean group2Slot8Busy = false;
    boolean group2Slot9Busy = false;
    boolean group2Slot10Busy = false;
    boolean singleSlot1Busy = false;
    boolean group1Slot1Locked = false;
    private List<TextView> numberLabelsOne = new ArrayList<>();
    private List<TextView> numberLabelsOne2 = new ArrayList<>();
    List<SingleChoiceViewDatas> choiceDatas1 = new ArrayList<>();
    private List<View> iconViews4 = new ArrayList<>();
    boolean group1Slot1Busy = false;
    boolean choiceLocked = false;
    boolean answerLocked = false;
    boolean group1Slot4Busy = false;
    boolean answered = false;
    boolean group1Slot6Busy = false;
    boolean group1Slot7Busy = false;
    boolean group1Slot8Busy = false;
    boolean group1Slot10Busy = false;

    /**
     * Builds one card per icon group, using the group's first icon for position and images. The
     * lists and group1Slot1Busy are reset before the null check, so a null or empty list still
     * clears the previous state. Any exception in the loop is swallowed, so the cards built before
     * it stay and the later groups are skipped.
     */
    private void buildIconViews2(List<IconGroup> iconGroups) {

        choiceDatas1.clear();
        numberLabelsOne.clear();
        iconViews4.clear();
        numberLabelsOne2.clear();
        group1Slot1Busy = false;

        try {
            if (iconGroups == null || iconGroups.size() <= 0) return;

            for (int i = 0; i < iconGroups.size(); i++) {
                // A group with an empty icon list throws here, which ends the build at that group.
                Icon icon = iconGroups.get(i).getIcons().get(0);
                IconGroup iconGroup1 = iconGroups.get(i);
                View moveView = View.inflate(getContext(), R.layout.item_right_error_icon, null);

                View bgSpot = moveView.findViewById(R.id.bg_spot);
                TextView tvSpotOrder = (TextView) moveView.findViewById(R.id.tv_order);
                PercentRelativeLayout rlPlayer = (PercentRelativeLayout) moveView.findViewById(R.id.rl);
                TextView tvNum = (TextView) moveView.findViewById(R.id.tv_num);
                View bgRect = moveView.findViewById(R.id.bg_rect);
                ImageView answer_status_id = (ImageView) moveView.findViewById(R.id.answer_status_id);
                tvNum.setTextSize(7);
                bgSpot.setVisibility(View.GONE);
                tvSpotOrder.setVisibility(View.GONE);
                rlPlayer.setVisibility(View.GONE);
                tvNum.setVisibility(View.GONE);
                // This tag goes on the number label. Selection state is read from the card's own
                // tag in the click handler.
                tvNum.setTag(iconGroup1.getId());
                bgRect.setVisibility(View.GONE);

                View ll_container = moveView.findViewById(R.id.container);
                ImageView player = (ImageView) moveView.findViewById(R.id.player);

                // choiceDatas1 holds one entry per card, in the same order as iconGroups.
                // ChoiceSelectUtils.toggleChoiceSelect works on this list.
                SingleChoiceViewDatas singleChoiceViewData3 = new SingleChoiceViewDatas();
                singleChoiceViewData3.setBgRect(bgRect);
                singleChoiceViewData3.setSelect(false);
                singleChoiceViewData3.setTvNumView(tvNum);

                singleChoiceViewData3.setPlayer(player);

                singleChoiceViewData3.setRlView(rlPlayer);
                singleChoiceViewData3.setSpotOrder(tvSpotOrder);
                singleChoiceViewData3.setSpotView(bgSpot);
                singleChoiceViewData3.setAnswerStatus(answer_status_id);
                singleChoiceViewData3.setContentView(moveView);

                choiceDatas1.add(singleChoiceViewData3);


                ClickSceneView.ClickRect clickRectFromIcon3 = buildClickRegion(icon, createIconBounds(), iconScale, false);


                // Only a positive offset is subtracted, and it is taken from X. A zero or negative
                // offset leaves the region unchanged.
                if (topOffset > 0) {
                    clickRectFromIcon3.setX(clickRectFromIcon3.getX() - topOffset);
                }
                //卡片边距

                moveView.setLayoutParams(new RelativeLayout.LayoutParams(clickRectFromIcon3.getWidth() + dpToPx(getActivity(), 30), clickRectFromIcon3.getHeight()));
                // A tap either plays a voice (rating mode) or toggles the card's selection. How it
                // toggles depends on whether the scene is single-choice.
                moveView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                        // These resets run on every tap, including taps in rating mode, before any
                        // branch can return.
                        prepareScene();
                        resetViews();
                        clearFeedbackState();
                        System.out.println("-----------FragmentLearnStoryFiveIconData---------1.1");

                        Resource iconGroupVoice = iconGroup1.getVoice();

                        // Rating mode only plays a sound and never changes the selection. The
                        // group voice is used only when the group has more than one icon.
                        // Otherwise the icon's own voice plays, and the bundled raw sound is the
                        // last fallback.
                        if (guideBar.getDragSiteRatingStart().isSelected()) {
                            if (iconGroup1.getIcons() != null && iconGroup1.getIcons().size() > 1 && iconGroupVoice != null && iconGroupVoice.getSrcPath().length() > 0) {
                                audioPlayer.stop();
                                audioPlayer.play(iconGroupVoice.getSrcPath(), null, true);
                            } else if (icon.getVoice() != null && icon.getVoice().getSrcPath().length() > 0) {
                                audioPlayer.stop();
                                audioPlayer.play(icon.getVoice().getSrcPath(), null, true);
                            } else {
                                audioPlayer.stop();
                                audioPlayer.playRaw(R.raw.drag_click_right_and_err, 1.0f, null, false);
                            }
                            return;
                        }

                        // While this flag is set, taps are ignored. addSubmitIcon with key 1 and
                        // where 1 clears it, and so does a rebuild.
                        if (group1Slot1Busy) {
                            return;
                        }
                        // An empty tag means the card is not selected. A null tag throws inside
                        // the try and leaves the value empty. A selected card carries its group id
                        // as its tag.
                        String stVisibility = "";
                        try {
                            stVisibility = view.getTag().toString();
                        } catch (Exception ignore) {

                        }


                        // A voice plays only when a card is being selected, not when it is
                        // deselected. Unlike rating mode, the group voice is preferred here
                        // whatever the icon count.
                        if (TextUtils.isEmpty(stVisibility)) {
                            if (iconGroupVoice != null && iconGroupVoice.getSrcPath().length() > 0) {
                                audioPlayer.stop();
                                audioPlayer.play(iconGroupVoice.getSrcPath(), null, true);
                            } else if (icon.getVoice() != null && icon.getVoice().getSrcPath().length() > 0) {
                                audioPlayer.stop();
                                audioPlayer.play(icon.getVoice().getSrcPath(), null, true);
                            } else {
                                audioPlayer.stop();
                                audioPlayer.playRaw(R.raw.drag_click_right_and_err, 1.0f, null, false);
                            }
                        }

                        // The toggle runs before the mode check, so both branches below see the
                        // updated selection.
                        ChoiceSelectUtils.toggleChoiceSelect(choiceDatas1, view);
                         /*--判断拖动模式-*/
                        if (ChoiceSelectUtils.hasSingleDragClickRight(iconGroups)) {
                            //刷新出错
                            if (ChoiceSelectUtils.hasDragClickErrorIcon(iconGroups)) {
                                try {
                                    for (int i = 0; i < iconGroups.size(); i++) {
                                        removeIconGroupViews(iconGroups.get(i).getId());
                                    }
                                } catch (Exception e) {
                                }
                            }
                            // Only this card keeps a label, so its number is always 1.
                            int number = 1;
                            if (iconGroup1.getIcons() != null && iconGroup1.getIcons().size() > 1) {
                                Voice iconGroupVoice2 = iconGroup1.getVoice();

                                // Index 0 is the card itself. Only icons 1 and up are dispatched
                                // as extra views.
                                for (int i = 0; i < iconGroup1.getIcons().size(); i++) {
                                    if (i == 0) continue;
                                    Icon icon1 = iconGroup1.getIcons().get(i);
                                    dispatchIcon(icon1, false, iconGroupVoice2, iconGroup1, false);
                                }


                            }
                            // Clearing before adding back this card's labels makes the numbering
                            // start again from 1 after each single choice.
                            numberLabelsOne.clear();
                            numberLabelsOne2.clear();
                            hideOtherChoices(iconGroup1.getId(), 1);
                            numberLabelsOne.add(tvNum);
                            numberLabelsOne2.add(tvSpotOrder);

                            refreshNumberLabels2(number);
                            refreshNumberLabels(number);


                            // In FRAME style, the order number is shown only when dragScene is
                            // ordered. The frame is shown in both cases.
                            if (icon.getClickViewType() != null && icon.getClickViewType().equals(ClickViewType.FRAME)) {
                                if (dragScene != null && dragScene.isOrder()) {
                                    rlPlayer.setVisibility(View.VISIBLE);
                                    tvNum.setVisibility(View.VISIBLE);
                                } else {
                                    rlPlayer.setVisibility(View.GONE);
                                    tvNum.setVisibility(View.GONE);
                                }

                                bgRect.setVisibility(View.VISIBLE);
                                bgRect.setBackgroundResource(R.drawable.circular_box_green_05);
                                GradientDrawable drawableFrame = (GradientDrawable) bgRect.getBackground();
                                IconStyle iconStyle = icon.getIconStyle();
                                // A colour or alpha of 0 leaves the drawable's own stroke or alpha
                                // in place.
                                if (iconStyle.getColor() != 0) {
                                    drawableFrame.setStroke(iconStyle.getStrokeWidth(), iconStyle.getColor());
                                }
                                if (iconStyle.getAlpha() != 0) {
                                    drawableFrame.setAlpha(iconStyle.getAlpha());
                                }
                                // The same corner radius goes to the frame and to the image
                                // transform, so the image corners match the frame.
                                drawableFrame.setCornerRadius(iconStyle.getCornerRadius());


                                //图片设置圆角
                                RoundedCornerBitmapTransform roundedCornerBitmapTransform = new RoundedCornerBitmapTransform(getContext(), iconStyle.getCornerRadius());
                                roundedCornerBitmapTransform.setRoundedCorners(true, true, true, true);

                                //图片设置圆角
                                if (icon.getReplacementImage() != null && icon.getReplacementImage().getSrcPath().length() > 0) {

                                    Glide.with(getContext()).load(icon.getReplacementImage().getSrcPath().toString()).g().d0(roundedCornerBitmapTransform).into(player);
                                }

                            } else if (icon.getClickViewType() != null && icon.getClickViewType().equals(ClickViewType.SPOT)) {
                                if (dragScene != null && dragScene.isOrder()) {
                                    bgSpot.setVisibility(View.VISIBLE);
                                    tvSpotOrder.setVisibility(View.VISIBLE);
                                } else {
                                    bgSpot.setVisibility(View.VISIBLE);
                                    tvSpotOrder.setVisibility(View.GONE);
                                }
                                if (icon.getReplacementImage() != null && icon.getReplacementImage().getSrcPath().length() > 0) {
                                    Glide.with(getContext()).load(icon.getReplacementImage().getSrcPath().toString()).into(player);
                                }
                            } else {
                                if (icon.getReplacementImage() != null && icon.getReplacementImage().getSrcPath().length() > 0) {
                                    Glide.with(getContext()).load(icon.getReplacementImage().getSrcPath().toString()).into(player);
                                }
                            }

                        } else {

                            /*---其他模式--*/
                            if (iconGroup1.getIcons() != null && iconGroup1.getIcons().size() > 1) {
                                Voice iconGroupVoice2 = iconGroup1.getVoice();

                                for (int i = 0; i < iconGroup1.getIcons().size(); i++) {
                                    if (i == 0) continue;
                                    Icon icon1 = iconGroup1.getIcons().get(i);
                                    dispatchIcon(icon1, false, iconGroupVoice2, iconGroup1, false);
                                }


                            }

                            // On selecting, labels are appended, so their position in the list
                            // gives the tap order. The group id tag marks the card as selected.
                            if (TextUtils.isEmpty(stVisibility)) {
                                int number = 1;
                                numberLabelsOne.add(tvNum);
                                numberLabelsOne2.add(tvSpotOrder);

                                refreshNumberLabels2(number);
                                refreshNumberLabels(number);


                                view.setTag(iconGroup1.getId());
                                if (icon.getReplacementImage() != null && icon.getReplacementImage().getSrcPath().length() > 0) {
                                    player.setVisibility(View.VISIBLE);
                                    Glide.with(getActivity()).load(icon.getReplacementImage().getSrcPath()).into(player);

                                }

                                if (icon.getClickViewType() != null && icon.getClickViewType().equals(ClickViewType.FRAME)) {
                                    if (dragScene != null && dragScene.isOrder()) {
                                        rlPlayer.setVisibility(View.VISIBLE);
                                        tvNum.setVisibility(View.VISIBLE);
                                    } else {
                                        rlPlayer.setVisibility(View.GONE);
                                        tvNum.setVisibility(View.GONE);
                                    }

                                    bgRect.setVisibility(View.VISIBLE);
                                    bgRect.setBackgroundResource(R.drawable.circular_box_green_05);
                                    GradientDrawable drawableFrame = (GradientDrawable) bgRect.getBackground();
                                    IconStyle iconStyle = icon.getIconStyle();
                                    if (iconStyle.getColor() != 0) {
                                        drawableFrame.setStroke(iconStyle.getStrokeWidth(), iconStyle.getColor());
                                    }
                                    if (iconStyle.getAlpha() != 0) {
                                        drawableFrame.setAlpha(iconStyle.getAlpha());
                                    }
                                    drawableFrame.setCornerRadius(iconStyle.getCornerRadius());


                                    //图片设置圆角
                                    RoundedCornerBitmapTransform roundedCornerBitmapTransform = new RoundedCornerBitmapTransform(getContext(), iconStyle.getCornerRadius());
                                    roundedCornerBitmapTransform.setRoundedCorners(true, true, true, true);

                                    //图片设置圆角
                                    if (icon.getReplacementImage() != null && icon.getReplacementImage().getSrcPath().length() > 0) {

                                        Glide.with(getContext()).load(icon.getReplacementImage().getSrcPath().toString()).g().d0(roundedCornerBitmapTransform).into(player);
                                    }

                                } else if (icon.getClickViewType() != null && icon.getClickViewType().equals(ClickViewType.SPOT)) {
                                    if (dragScene != null && dragScene.isOrder()) {
                                        bgSpot.setVisibility(View.VISIBLE);
                                        tvSpotOrder.setVisibility(View.VISIBLE);
                                    } else {
                                        bgSpot.setVisibility(View.VISIBLE);
                                        tvSpotOrder.setVisibility(View.GONE);
                                    }
                                    if (icon.getReplacementImage() != null && icon.getReplacementImage().getSrcPath().length() > 0) {
                                        Glide.with(getContext()).load(icon.getReplacementImage().getSrcPath().toString()).into(player);
                                    }
                                } else {
                                    bgSpot.setVisibility(View.GONE);
                                    tvSpotOrder.setVisibility(View.GONE);
                                    rlPlayer.setVisibility(View.GONE);
                                    tvNum.setVisibility(View.GONE);
                                    bgRect.setVisibility(View.GONE);
                                }

                            } else {

                                System.out.println("-------------FragmentLearnStoryFiveIconData--------------4");


                                //移除组元素
                                removeIconGroupViews(iconGroup1.getId());
                                numberLabelsOne.remove(tvNum);
                                numberLabelsOne2.remove(tvSpotOrder);
                                view.setTag("");
                                player.setImageResource(0);

                                bgSpot.setVisibility(View.GONE);
                                tvSpotOrder.setVisibility(View.GONE);
                                bgRect.setVisibility(View.GONE);
                                rlPlayer.setVisibility(View.GONE);
                                tvNum.setVisibility(View.GONE);
                                refreshNumberLabels2(1);
                                refreshNumberLabels(1);
                            }
                        }


                    }
                });

                // The region is widened only after the layout params were set from its old width.
                // This way the 30 dp margin is added exactly once to each, and applyLayoutBounds
                // sees the same width as the card.
                dragIconShower.addView(moveView);


                iconViews4.add(moveView);
                ll_container.setVisibility(View.VISIBLE);

                // For example, a 200 px region at density 2 becomes 200 + 60 = 260 px.
                clickRectFromIcon3.setWidth(clickRectFromIcon3.getWidth() + dpToPx(getActivity(), 30));

                applyLayoutBounds(moveView, clickRectFromIcon3);

            }
        } catch (Exception ignore) {

        }

    }

    /**
     * key picks the flag family: 1, 2, or any other value, including 0. where picks the flag
     * within that family, and a value outside its range changes nothing. The flag is released
     * before the null check, so it is cleared even when no icon is added.
     */
    private void addSubmitIcon(IconGroup icon, int key, int where) {

        // release the busy flag of the given slot
        if (key == 1) {
            if (where == 1) {
                group1Slot1Busy = false;
                group1Slot1Locked = false;
            } else if (where == 2) choiceLocked = false;
            else if (where == 3) answerLocked = false;
            else if (where == 4) group1Slot4Busy = false;
            else if (where == 5) answered = false;
            else if (where == 6) group1Slot6Busy = false;
            else if (where == 7) group1Slot7Busy = false;
            else if (where == 8) group1Slot8Busy = false;
            else if (where == 9) group1Slot8Busy = false;
            else if (where == 10) group1Slot10Busy = false;
        } else if (key == 2) {
            if (where == 1) group2Slot1Busy = false;
            else if (where == 2) group2Slot2Busy = false;
            else if (where == 3) group2Slot3Busy = false;
            else if (where == 4) answerLocked2 = false;
            else if (where == 5) group2Slot5Busy = false;
            else if (where == 6) group2Slot6Busy = false;
            else if (where == 7) group2Slot7Busy = false;
            else if (where == 8) group2Slot8Busy = false;
            else if (where == 9) group2Slot9Busy = false;
            else if (where == 10) group2Slot10Busy = false;
        } else {
            if (where == 1) {
                singleSlot1Busy = false;
                finished = false;
            } else if (where == 2) answerLocked4 = false;
            else if (where == 3) dragLoaded = false;
            else if (where == 4) clickLoaded = false;
            else if (where == 5) singleSlot5Busy = false;
            else if (where == 6) singleSlot6Busy = false;
            else if (where == 7) singleSlot7Busy = false;
            else if (where == 8) singleSlot8Busy = false;
            else if (where == 9) singleSlot9Busy = false;
            else if (where == 10) singleSlot10Busy = false;
            else if (where == 11) singleSlot11Busy = false;
            else if (where == 12) singleSlot12Busy = false;
            else if (where == 13) singleSlot13Busy = false;
            else if (where == 14) singleSlot14Busy = false;
            else if (where == 15) singleSlot15Busy = false;
        }
        if (icon == null || icon.getIcons() == null || icon.getIcons().size() <= 0)
            return;

        Icon icon1 = icon.getIcons().get(0);

        //刷新答案的布局
        View moveView = View.inflate(getContext(), R.layout.item_submit_icon, null);
        View ll_container = moveView.findViewById(R.id.container);
        ImageView player = (ImageView) moveView.findViewById(R.id.player);
        ImageView answer_status_id;
        // A vertical status of 1 selects the vertical score image. Any other value, or a null
        // dragScene, uses the default one.
        if (dragScene != null && dragScene.getDragVerticalStatus() == 1) {
            answer_status_id = (ImageView) moveView.findViewById(R.id.score_im_iconv_id);
        } else {
            answer_status_id = (ImageView) moveView.findViewById(R.id.score_im_icon_id);
        }


        // Taps and long presses go to the player image, not to the card.
        player.setOnClickListener(new AnswerClickListener(this, key, where, icon1, answer_status_id, player));
        // The long-press handler is chosen by key: 0 gets IconLongClickListener, 2 gets
        // StarLongClickListener, and every other key gets StarLongClickListener2.
        if (key == 0) {

            player.setOnLongClickListener(new IconLongClickListener(this, answer_status_id, icon1, where, player));

        } else if (key == 2) {
            player.setOnLongClickListener(new StarLongClickListener(this, answer_status_id, icon1, where));
        } else {
            player.setOnLongClickListener(new StarLongClickListener2(this, answer_status_id, icon1, where));
        }

        ClickSceneView.ClickRect clickRectFromIcon3 = buildClickRegion(icon1, createIconBounds(), iconScale, false);


        if (topOffset > 0) {
            clickRectFromIcon3.setX(clickRectFromIcon3.getX() - topOffset);
        }


        // Answer icons take the region's exact size, without the 30 dp margin the choice cards
        // get.
        moveView.setLayoutParams(new RelativeLayout.LayoutParams(clickRectFromIcon3.getWidth(), clickRectFromIcon3.getHeight()));
        moveView.setOnClickListener(null);

        dragIconShower.addView(moveView);
        ll_container.setVisibility(View.VISIBLE);

        applyLayoutBounds(moveView, clickRectFromIcon3);


    }

    /**
     * Index 1 of drawButtons is used when show is true, index 0 otherwise. The selected state
     * changes only when selected is true, and then it follows show. So (false, true) deselects the
     * button, while (x, false) leaves the selection as it was.
     */
    final void updateDrawButton(boolean show, boolean selected) {

        if (show) {
            btnDraw.setBackgroundResource(MakerAssetIds.drawButtons[1]);
        } else {
            btnDraw.setBackgroundResource(MakerAssetIds.drawButtons[0]);
        }
        if (selected) {
            btnDraw.setSelected(show);
        }


    }

    /**
     * When canClick is false, the callback runs at once and synchronously, with no fade. Otherwise
     * the view fades from half to full opacity over 500 ms, and the callback runs when the fade
     * ends.
     */
    private void fadeInView(final View view, boolean canClick, final CompletionCallback callback) {

        if (canClick) {
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 1f);
            alphaAnimation.setDuration(500);
            alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    //清楚动画效果
                    view.clearAnimation();
                    // The animation is cleared before the callback, so the callback can start a
                    // new animation on the same view.
                    if (callback != null) callback.onComplete();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            // The animation is attached to the view and then started. It begins on the view's next
            // draw.
            view.setAnimation(alphaAnimation);
            alphaAnimation.start();

        } else {
            if (callback != null) callback.onComplete();
        }
    }
}
