package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.Voice;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.data.bean.AnswerRouletteViewDatas;
import com.telritra.android.maker.data.bean.MediaPlayerHanderClass;
import com.telritra.android.maker.data.bean.MediaPlayerStatrClass;
import com.telritra.android.maker.data.bean.MediaPlayersClass;
import com.telritra.android.maker.data.bean.ReplacementType;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import java.util.ArrayList;
import java.util.List;

/**
 * Scene fragment whose timers and icon views follow one of two paths: the child-scene path when
 * useChildScene is set, otherwise the story path.
 */
public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView> implements LearnElementGroupAdapter.ElementGroupListener, SpeechManager.RecognizeCallback, SceneEditPresenter, SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener, ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener, View.OnClickListener, View.OnLongClickListener {

    int selectedIndex = -1;
    int lastIndex = -1;

    int stepIndex = 0;
    int wrongCount2 = 0;

    /**
     * A value of 0 turns resetHiddenNumberPickers into a no-op.
     */
    int displayMode = 1;

    Story story;

    ChildScene childScene;


    List<View> dragIconViews4 = new ArrayList<>();
    List<View> backIconViews = new ArrayList<View>();
    /**
     * Selects which list holds the icon views (dragIconViews4 or backIconViews) and which
     * countdown widget is driven (outputProgress or parentTimeProgress).
     */
    boolean useChildScene = false;
    /**
     * Starts as an empty string so the equals calls below cannot fail on null; only "1" has a
     * special meaning in showGroupAnswer.
     */
    String answerMode = "";


    @BindView(R.id.view_vigo_position_1)
    View vRecordPositionOne;
    @BindView(R.id.view_vigo_position_2)
    View vRecordPositionTwo;
    @BindView(R.id.view_vigo_position_3)
    View vRecordPositionThree;
    @BindView(R.id.view_vigo_position_4)
    View vRecordPositionFour;


    @BindView(R.id.lav_position_one)
    LottieAnimationView lavPositionOne;
    @BindView(R.id.lav_position_two)
    LottieAnimationView lavPositionTwo;
    @BindView(R.id.lav_position_three)
    LottieAnimationView lavPositionThree;
    @BindView(R.id.lav_position_four)
    LottieAnimationView lavPositionFour;
    @BindView(R.id.view_click_position_1)
    View vClickPositionOne;
    @BindView(R.id.view_click_position_2)
    View vClickPositionTwo;
    @BindView(R.id.view_click_position_3)
    View vClickPositionThree;
    @BindView(R.id.view_click_position_4)
    View vClickPositionFour;


    @BindView(R.id.drag_icon_shower)
    FrameLayout dragIconShower;
    @BindView(R.id.guide_bar)
    GuideBar guideBar;
    @BindView(R.id.btn_icon_tips)
    View btnIconTips;

    @BindView(R.id.light_bulb_count_down)
    View lightBulbCountDown6;


    @BindView(R.id.output_progress)
    OutTimeProgressBarView outputProgress;
    @BindView(R.id.parent_time_progress)
    ParentTimeProgress parentTimeProgress;

    private List<MediaPlayersClass> mediaPlayers = new ArrayList<>();//mediaplayers对象集合
    private List<MediaPlayerStatrClass> mediaPlayerStates = new ArrayList<>();//mediaplayers状态集合
    private List<MediaPlayerHanderClass> mediaPlayerHandlers = new ArrayList<>();//mediaplayers时间处理器集合
    private boolean hasTip = false;
    /**
     * eitext集合和题目id集合
     */
    private List<IconViewPair> answerInputs = new ArrayList<>();
    /**
     * While true, resetHiddenNumberPickers leaves every picker as it is.
     */
    boolean group2Slot3Busy = false;
    List<AnswerRouletteViewDatas> answerRouletteDatas = new ArrayList<>();

    /**
     * The view is disabled first so it cannot be clicked again; a view that matches none of the
     * four positions is only disabled.
     */
    private void hideClickLottie(View view) {
        view.setEnabled(false);
        if (vClickPositionOne.equals(view)) {
            lavPositionOne.q();
            lavPositionOne.setVisibility(View.GONE);
        } else if (vClickPositionTwo.equals(view)) {
            lavPositionTwo.q();
            lavPositionTwo.setVisibility(View.GONE);
        } else if (vClickPositionThree.equals(view)) {
            lavPositionThree.q();
            lavPositionThree.setVisibility(View.GONE);
        } else if (vClickPositionFour.equals(view)) {
            lavPositionFour.q();
            lavPositionFour.setVisibility(View.GONE);
        }
    }

    private void restartGroupTimer(IconGroup group) {
        // Groups without a timer leave all timers untouched; otherwise startTimers runs, which
        // takes no group argument.
        if (group.getTimer() == null) return;
        startTimers();
    }

    private void showGroupAnswer(IconGroup group) {
        // Only the first icon decides the behaviour; an empty icon list throws
        // IndexOutOfBoundsException here.
        Icon icon = group.getIcons().get(0);
        // In mode "1", click-to-see types 2, 1 and 0 each choose a display; any other type shows
        // nothing.
        if (answerMode.equals("1")) {
            if (icon.getClickToSeeAnswerType() == 2)
                showIconGroup(1, group);
            else if (icon.getClickToSeeAnswerType() == 1)
                addClickToSeeIcon2(1, group);
            else if (icon.getClickToSeeAnswerType() == 0)
                showClickToSeeIcon(1, group);
        } else {
            // Outside mode "1", a tip leads to the abandonment graph; without a tip the error view
            // is shown.
            if (hasTip && !answerMode.equals("1"))
                showAbandonmentGraph(icon);
            else showClickToSeeError(icon);
        }
    }

    /**
     * 删除图标组的时候删除所需的资源
     */
    private void removeGroupResources(IconGroup group) {
        //Mediaplayer
        if (mediaPlayers != null && mediaPlayers.size() > 0) {
            for (int i = 0; i < mediaPlayers.size(); i++) {
                if (mediaPlayers.get(i).getIconGroupId().equals(group.getId())) {
                    // The player is released before its entry is removed, because once removed it
                    // is no longer reachable from here.
                    mediaPlayers.get(i).getMediaPlayer().release();
                    mediaPlayers.remove(i);
                }
            }
        }

        //Mediaplayer状态
        if (mediaPlayerStates != null && mediaPlayerStates.size() > 0) {
            for (int i = 0; i < mediaPlayerStates.size(); i++) {
                if (mediaPlayerStates.get(i).getIconGroupId().equals(group.getId())) {
                    mediaPlayerStates.remove(i);
                }
            }
        }

        //Mediaplayer时间显示处理器
        if (mediaPlayerHandlers != null && mediaPlayerHandlers.size() > 0) {
            for (int i = 0; i < mediaPlayerHandlers.size(); i++) {
                if (mediaPlayerHandlers.get(i).getIconGroupId().equals(group.getId())) {
                    mediaPlayerHandlers.remove(i);
                }
            }
        }

        //IconGroup
        ReplacementType escale;
        // Every view in these lists must carry a tag whose text is JSON for ReplacementType; a
        // null tag throws at toString.
        if (useChildScene) {
            if (dragIconViews4 != null && dragIconViews4.size() > 0) {
                for (int i = 0; i < dragIconViews4.size(); i++) {
                    escale = new Gson().fromJson(dragIconViews4.get(i).getTag().toString(), ReplacementType.class);
                    if (escale.getIconGroupid().equals(group.getId())) {
                        // If removeView throws, the view also stays in the list, because the list
                        // removal after it never runs.
                        try {
                            dragIconShower.removeView(dragIconViews4.get(i));
                            dragIconViews4.remove(dragIconViews4.get(i));
                        } catch (Exception e) {
                        }
                    }
                }
            }
        } else {
            if (backIconViews != null && backIconViews.size() > 0) {
                for (int i = 0; i < backIconViews.size(); i++) {
                    escale = new Gson().fromJson(backIconViews.get(i).getTag().toString(), ReplacementType.class);
                    if (escale.getIconGroupid().equals(group.getId())) {
                        try {
                            dragIconShower.removeView(backIconViews.get(i));
                            backIconViews.remove(backIconViews.get(i));
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }
    }

    private void setLightBulbVisibility(int visibility) {
        // Only drag child scenes show the light bulb; for anything else, including null, the call
        // does nothing.
        if (childScene != null && childScene instanceof DragChildScene) {
            lightBulbCountDown6.setVisibility(visibility);
        }
    }

    private void showIconTips(List<Voice> list) {
        // A null or empty voice list hides the tips button instead of showing it.
        if (list != null && list.size() > 0) {
            // The slide-in runs only when the button is not already visible, so repeated calls do
            // not restart it.
            if (btnIconTips.getVisibility() != View.VISIBLE) {
                btnIconTips.setVisibility(View.VISIBLE);
                Animation animationLeft = AnimationUtils.loadAnimation(getContext(),
                        R.anim.slide_in_from_left);
                animationLeft.setDuration(1000);
                animationLeft.setDuration(1000);
                animationLeft.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // The button stays disabled while it slides in and is enabled again when
                        // the animation ends.
                        btnIconTips.setEnabled(false);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                        btnIconTips.setEnabled(true);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                });
                btnIconTips.startAnimation(animationLeft);
            }
        } else {
            hideIconTips();
        }
    }


    final void resetHiddenNumberPickers() {
        if (displayMode == 0) {
            return;
        }
        if (group2Slot3Busy) return;
        if (answerRouletteDatas != null && answerRouletteDatas.size() > 0) {
            for (int i = 0; i < answerRouletteDatas.size(); i++) {
                // Only pickers whose block view is GONE are set back to 1; visible ones keep their
                // value.
                if (answerRouletteDatas.get(i).getBlockView().getVisibility() == View.GONE) {
                    answerRouletteDatas.get(i).getNumberPicker().setValue(1);
                }
            }
        }
    }


    private List<String> collectEditTexts() {
        List<String> EditTextsList = new ArrayList<>();
        if (answerInputs.size() > 0) {
            for (IconViewPair e : answerInputs) {
                // Every view in answerInputs must be an EditText, or this cast throws
                // ClassCastException. The result follows the order of answerInputs and is empty
                // when there are no inputs.
                EditTextsList.add(((EditText) e.view).getText().toString());
            }
        }
        return EditTextsList;
    }

    private void hideRecordPositions() {
        vRecordPositionFour.setVisibility(View.GONE);
        vRecordPositionOne.setVisibility(View.GONE);
        vRecordPositionThree.setVisibility(View.GONE);
        vRecordPositionTwo.setVisibility(View.GONE);
    }

    final void showOutputProgress() {
        if (useChildScene) {
            // An output countdown that is already showing is not restarted.
            if (outputProgress.isShow()) return;
            int type = childScene.getOutputTimeType();
            int count = childScene.getOutputTime();
            outputProgress.setShow(true);
            // Only the child-scene path hides the guide bar title.
            guideBar.setTitleVisible(false);
            outputProgress.start(type, count);
            // Type 1 starts without calling startTimer; every other type also starts the timer.
            if (type != 1) {
                outputProgress.startTimer();
            }
        } else {
            // 2 is the phase passed to start below, so an output countdown that is already running
            // is not restarted.
            if (parentTimeProgress.getType() == 2) return;
            int type = story.getOutputTimeType();
            int count = story.getOutputTime();

            parentTimeProgress.start(2, type, count);
            if (type != 1) {
                parentTimeProgress.startTimer();
            }
        }
    }

    /**
     * Links an answer input view to the icon it belongs to.
     */
    private static class IconViewPair {
        private View view;
        private Icon icon;
    }

}
