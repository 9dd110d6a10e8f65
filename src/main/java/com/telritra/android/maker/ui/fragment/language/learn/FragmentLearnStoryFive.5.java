package com.telritra.android.maker.ui.fragment.language.learn;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.ItemType;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.AudioRecorder;
import com.telritra.android.util.AudioUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.assets.MakerAssetIds;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.utils.SpeechManager;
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

public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView>
        implements LearnElementGroupAdapter.ElementGroupListener, SpeechManager.RecognizeCallback, SceneEditPresenter,
        SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener,
        LearnStoryVideoPlayer.FinishListener, ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener,
        View.OnClickListener, View.OnLongClickListener {

    /**
     * Static, so every instance of this fragment shares one scale.
     */
    static float scaleFactor;
    int selectedIndex = -1;
    int lastIndex = -1;
    int stepIndex = 0;
    int wrongCount2 = 0;
    int counter = 0;
    int retryCount2 = 0;
    int scoringMethodOfType0 = 0;
    int scoringMethodOfType1 = 0;
    int scoringMethodOfType2 = 0;
    int scoringMethodOfType3 = 0;
    int scoringMethodOfType4 = 0;
    int scoringMethodOfType5 = 0;
    int scoringMethodOfType6 = 0;
    int scoringMethodOfType7 = 0;
    int scoringMethodOfType8 = 0;
    int scoringMethodOfType9 = 0;
    int scoringMethodOfType10 = 0;
    int scoringMethodOfType11 = 0;
    int scoringMethodOfType12 = 0;
    int scoringMethodOfType13 = 0;
    int scoringMethodOfType14 = 0;
    int scoringMethodOfType15 = 0;
    int scoringMethodOfType16 = 0;
    int scoringMethodOfType17 = 0;
    int scoringMethodOfType18 = 0;
    int scoringMethodOfType19 = 0;
    int alignIndex = 0;
    /**
     * The reset statuses start at 1 and are replaced only when refreshScoringState loads a
     * DragChildScene.
     */
    int pianoResetStatus1 = 1;
    int pianoResetStatus2 = 1;
    int pianoResetStatus3 = 1;
    int pianoResetStatus4 = 1;
    int pianoResetStatus5 = 1;
    int pianoResetStatus6 = 1;
    int clickResetStatus1 = 1;
    int clickResetStatus2 = 1;
    int clickResetStatus3 = 1;
    int clickResetStatus4 = 1;
    int clickResetStatus5 = 1;
    int clickResetStatus6 = 1;
    int turntableResetStatus1 = 1;
    int turntableResetStatus2 = 1;
    int turntableResetStatus3 = 1;
    int turntableResetStatus4 = 1;
    int turntableResetStatus5 = 1;
    int turntableResetStatus6 = 1;
    int lastSelectedIndex = -1;
    /**
     * Null until startCountdown runs; afterwards it refers to the latest scheduled tick.
     */
    CancelableTask countdownTask = null;
    AudioRecorder audioRecorder;
    LearnElementGroupAdapter elementGroupAdapter;
    AudioPlayer audioPlayer;
    DragChildScene dragScene;
    ChildScene childScene;
    /**
     * Only positive values shift click regions in refreshIconGroups.
     */
    private int topOffset = 0;
    private List<IconViewPair> answerInputs = new ArrayList<>();
    @BindView(R2.id.guide_bar)
    GuideBar guideBar;
    @BindView(R2.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R2.id.remake_arouse_keyboard_view)
    View remakeArouseKeyboardView;
    @BindView(R2.id.btn_click_commit)
    Button btnClickCommit;
    @BindView(R2.id.right_and_error_im)
    View rightAndErrorIm;
    @BindView(R2.id.btn_child_next)
    View btnChildNext;
    @BindView(R2.id.lav_asr_animation)
    LottieAnimationView lavAsrAnimation;
    @BindView(R2.id.asr_scoring_method_view)
    View asrScoringMethodView;
    @BindView(R2.id.drag_scoring_method_view)
    View dragScoringMethodView;
    @BindView(R2.id.roulette_scoring_method_view)
    View rouletteScoringMethodView;
    @BindView(R2.id.progress_container)
    View progressContainer;
    @BindView(R2.id.dargImSetLin)
    FrameLayout dargImSetLin;
    @BindView(R2.id.scoring_method_setting_info)
    LinearLayout scoringMethodSettingInfo;
    @BindView(R2.id.btnTopicPopFrequency)
    View btnTopicPopFrequency;
    @BindView(R2.id.btnTopicPopFrequency2)
    View btnTopicPopFrequency2;
    @BindView(R2.id.btnTopicPopFrequency3)
    View btnTopicPopFrequency3;
    @BindView(R2.id.btnTopicPopFrequency4)
    View btnTopicPopFrequency4;
    @BindView(R2.id.btnTopicPopFrequency5)
    View btnTopicPopFrequency5;
    @BindView(R2.id.btnTopicPopFrequency6)
    View btnTopicPopFrequency6;
    @BindView(R2.id.btnTopicPopFrequency7)
    View btnTopicPopFrequency7;
    @BindView(R2.id.drag_icon_shower)
    FrameLayout dragIconShower;
    @BindView(R2.id.lightBulbCountDown3)
    View lightBulbCountDown3;
    @BindView(R2.id.maskDragListenIm)
    ImageView maskDragListenIm;
    @BindView(R2.id.maskDragListenView)
    LinearLayout maskDragListenView;
    @BindView(R2.id.lightBulbCountDown4)
    View lightBulbCountDown4;
    int iconCount = 0;
    List<String> groupIdList = new ArrayList<>();
    List<View> iconViewList = new ArrayList<>();
    boolean asrStarted = false;
    boolean asrCanceled = false;

    /**
     * Rebuilds one icon view per group, with all marks hidden. groupIdList, iconViewList and
     * iconCount are reset first; with null or empty groups they stay empty.
     */
    final void refreshIconGroups(List<IconGroup> groups) {
        this.groupIdList.clear();
        this.iconViewList.clear();
        this.iconCount = 0;
        if (groups != null && groups.size() > 0) {
            for (int i = 0; i < groups.size(); i++) {
                // Every group must hold at least one icon; an empty group throws here, and nothing
                // in this method catches it. The first icon supplies the click region and, for a
                // single-icon group, the voice.
                Icon icon = groups.get(i).getIcons().get(0);
                IconGroup group = groups.get(i);
                View view = View.inflate(this.getContext(), R.layout.item_right_error_icon, null);
                View bgSpot = view.findViewById(R.id.bg_spot);
                TextView orderText = view.findViewById(R.id.tv_order);
                PercentRelativeLayout rootLayout = view.findViewById(R.id.rl);
                TextView numText = view.findViewById(R.id.tv_num);
                View rectView = view.findViewById(R.id.bg_rect);
                ImageView answerStatus = view.findViewById(R.id.answer_status_id);
                numText.setTextSize(7);
                bgSpot.setVisibility(View.GONE);
                orderText.setVisibility(View.GONE);
                rootLayout.setVisibility(View.GONE);
                numText.setVisibility(View.GONE);
                numText.setTag(group.getId());
                rectView.setVisibility(View.GONE);
                View container = view.findViewById(R.id.container);
                ImageView playerView = view.findViewById(R.id.player);
                ClickSceneView.ClickRect rect = this.buildClickRegion(icon, this.createIconBounds(), scaleFactor, false);
                // Only a positive topOffset moves the region left; with the default 0, regions
                // stay where buildClickRegion put them.
                if (this.topOffset > 0) {
                    rect.setX(rect.getX() - this.topOffset);
                }
                // The view is 30 dp wider than the region. rect is widened by the same amount
                // further down, after this line has read the unwidened width, so both sizes match.
                // For example, a 100 px region with dpToPx returning 60 for 30 gives 160 px.
                view.setLayoutParams(new RelativeLayout.LayoutParams(rect.getWidth() + dpToPx(this.getActivity(), 30), rect.getHeight()));
                // Fallback duration, used when the relevant voice is missing.
                int fileDuration = 650;
                // A multi-icon group uses the group's voice and a single icon uses its own. A
                // multi-icon group without a group voice keeps 650 even if its first icon has a
                // voice.
                if (group.getIcons().size() > 1) {
                    if (group.getVoice() != null) {
                        fileDuration = AudioUtils.getFileDuration(group.getVoice().getSrcPath());
                    }
                } else if (icon.getVoice() != null) {
                    fileDuration = AudioUtils.getFileDuration(icon.getVoice().getSrcPath());
                }
                // A missing replacement image or element type counts as not dynamic.
                boolean isDynamic = icon.getReplacementImage() != null && icon.getReplacementImage().getElementType() != null && icon.getReplacementImage().getElementType().equals(ElementType.DYNAMIC);
                // Resets the icon's marks: 4661 clears the order and number labels, 4662 clears the player image
                Handler statusHandler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {

                        switch (msg.what) {
                            case 4661:
                                try {
                                    rootLayout.setVisibility(View.GONE);
                                    numText.setVisibility(View.GONE);
                                    numText.setText("");
                                    bgSpot.setVisibility(View.GONE);
                                    orderText.setVisibility(View.GONE);
                                    orderText.setText("");
                                } catch (Exception e) {
                                }

                                break;

                            case 4662:
                                try {
                                    // Resource id 0 clears the image.
                                    playerView.setImageResource(0);
                                    rectView.setVisibility(View.GONE);
                                } catch (Exception e) {

                                }

                                break;

                        }
                    }
                };
                view.setOnClickListener(new Verification5(this, group, icon, statusHandler, rootLayout, numText, rectView, bgSpot, orderText, isDynamic, fileDuration, playerView, fileDuration));
                // Views are tracked in group order, so iconViewList index i matches groups.get(i).
                this.dragIconShower.addView(view);
                this.iconViewList.add(view);
                container.setVisibility(View.VISIBLE);
                // Must stay after the layout params are built; widening earlier would add the 30
                // dp twice to the view.
                rect.setWidth(rect.getWidth() + this.dpToPx(this.getActivity(), 30));
                this.applyLayoutBounds(view, rect);
            }

        }

    }

    /**
     * The session's text for the icon is passed on with the icon type, and the result of
     * handleIconContent is returned unchanged.
     */
    private int resolveIconType(Icon icon, CompletionCallback callback) {
        String text = SessionManager.getInstance().getDataSource().getIconText(icon);
        return this.handleIconContent(icon.getIconType(), text, callback);
    }

    /**
     * state is passed straight on as a View visibility, so 0 (View.VISIBLE) shows the editing
     * controls and any other value hides them, together with the settings panels in the else
     * branch below.
     */
    final void refreshScoringState(int state) {
        this.guideBar.setDragSiteRatingStartVisiable(state);
        this.guideBar.setDragSubmitStatusVisiable(state);
        this.guideBar.getDragSiteRatingStart().setSelected(false);
        this.guideBar.getDragSubmitStatus().setSelected(false);
        this.guideBar.getDragFrozen().setVisibility(state);

        // Each step below has its own try, so one failing update does not stop the rest of the
        // refresh.
        try {
            this.updateTypingScoring(-1);
        } catch (Exception ignored) {
        }

        try {
            // Records the scoring method of each group's first icon, keyed by its groupIconType.
            // Only types 0 to 19 are stored, and when several groups share a type the last one
            // wins. Fields for types no group uses keep their earlier values. A group with no
            // icons throws, and the outer catch skips every group after it.
            List<IconGroup> groups = DragAnimPaths.filterDragSubmitGroups(this.childScene.getIconGroups());
            if (groups != null && groups.size() > 0) {
                for (int index = 0; index < groups.size(); ++index) {
                    int groupIconType = groups.get(index).getIcons().get(0).getGroupIconType();
                    if (groupIconType == 0) {
                        this.scoringMethodOfType0 = groups.get(index).getIcons().get(0).getScoringMethod();
                    } else if (groupIconType == 1) {
                        this.scoringMethodOfType1 = groups.get(index).getIcons().get(0).getScoringMethod();
                    } else if (groupIconType == 2) {
                        this.scoringMethodOfType2 = groups.get(index).getIcons().get(0).getScoringMethod();
                    } else if (groupIconType == 3) {
                        this.scoringMethodOfType3 = groups.get(index).getIcons().get(0).getScoringMethod();
                    } else if (groupIconType == 4) {
                        this.scoringMethodOfType4 = groups.get(index).getIcons().get(0).getScoringMethod();
                    } else if (groupIconType == 5) {
                        this.scoringMethodOfType5 = groups.get(index).getIcons().get(0).getScoringMethod();
                    } else if (groupIconType == 6) {
                        this.scoringMethodOfType6 = groups.get(index).getIcons().get(0).getScoringMethod();
                    } else if (groupIconType == 7) {
                        this.scoringMethodOfType7 = groups.get(index).getIcons().get(0).getScoringMethod();
                    } else if (groupIconType == 8) {
                        this.scoringMethodOfType8 = groups.get(index).getIcons().get(0).getScoringMethod();
                    } else if (groupIconType == 9) {
                        this.scoringMethodOfType9 = groups.get(index).getIcons().get(0).getScoringMethod();
                    } else if (groupIconType == 10) {
                        this.scoringMethodOfType10 = groups.get(index).getIcons().get(0).getScoringMethod();
                    } else if (groupIconType == 11) {
                        this.scoringMethodOfType11 = groups.get(index).getIcons().get(0).getScoringMethod();
                    } else if (groupIconType == 12) {
                        this.scoringMethodOfType12 = groups.get(index).getIcons().get(0).getScoringMethod();
                    } else if (groupIconType == 13) {
                        this.scoringMethodOfType13 = groups.get(index).getIcons().get(0).getScoringMethod();
                    } else if (groupIconType == 14) {
                        this.scoringMethodOfType14 = groups.get(index).getIcons().get(0).getScoringMethod();
                    } else if (groupIconType == 15) {
                        this.scoringMethodOfType15 = groups.get(index).getIcons().get(0).getScoringMethod();
                    } else if (groupIconType == 16) {
                        this.scoringMethodOfType16 = groups.get(index).getIcons().get(0).getScoringMethod();
                    } else if (groupIconType == 17) {
                        this.scoringMethodOfType17 = groups.get(index).getIcons().get(0).getScoringMethod();
                    } else if (groupIconType == 18) {
                        this.scoringMethodOfType18 = groups.get(index).getIcons().get(0).getScoringMethod();
                    } else if (groupIconType == 19) {
                        this.scoringMethodOfType19 = groups.get(index).getIcons().get(0).getScoringMethod();
                    }
                }
            }
        } catch (Exception ignored) {
        }

        // A missing scene or a failing getter counts as 0. 0 picks the "him" backgrounds below and
        // any other value picks the "vim" ones.
        int dragVerticalStatus;
        try {
            dragVerticalStatus = this.dragScene != null ? this.dragScene.getDragVerticalStatus() : 0;
        } catch (Exception e) {
            dragVerticalStatus = 0;
        }

        if (dragVerticalStatus == 0) {
            this.dragScoringMethodView.setBackgroundResource(R.drawable.drag_default_machine_him);
        } else {
            this.dragScoringMethodView.setBackgroundResource(R.drawable.drag_default_machine_vim);
        }

        if (dragVerticalStatus == 0) {
            this.rouletteScoringMethodView.setBackgroundResource(R.drawable.roulette_default_machine_him);
        } else {
            this.rouletteScoringMethodView.setBackgroundResource(R.drawable.roulette_default_machine_vim);
        }
        // alignIndex and these updates are reset together to -1.
        this.alignIndex = -1;
        this.updateScoringMethodView(-1);
        this.applyPianoScoringMethod(-1);

        try {
            this.setResetBarBackground(1);
        } catch (Exception ignored) {
        }

        try {
            this.updateResetBar(1);
        } catch (Exception ignored) {
        }

        try {
            this.applyRouletteResetStyle(1);
        } catch (Exception ignored) {
        }

        try {
            this.updateRouletteVoiceScoringBar(-1);
            this.lastSelectedIndex = -1;
        } catch (Exception ignored) {
        }

        // Statuses are copied only for a DragChildScene with a dragScene present; otherwise the
        // values from the last scene, or the initial 1, stay.
        if (this.childScene != null && this.childScene instanceof DragChildScene && this.dragScene != null) {
            this.clickResetStatus1 = this.dragScene.getClickResetStatr1();
            this.clickResetStatus2 = this.dragScene.getClickResetStatr2();
            this.clickResetStatus3 = this.dragScene.getClickResetStatr3();
            this.clickResetStatus4 = this.dragScene.getClickResetStatr4();
            this.clickResetStatus5 = this.dragScene.getClickResetStatr5();
            this.clickResetStatus6 = this.dragScene.getClickResetStatr6();
            this.turntableResetStatus1 = this.dragScene.getTurntableReset1();
            this.turntableResetStatus2 = this.dragScene.getTurntableReset2();
            this.turntableResetStatus3 = this.dragScene.getTurntableReset3();
            this.turntableResetStatus4 = this.dragScene.getTurntableReset4();
            this.turntableResetStatus5 = this.dragScene.getTurntableReset5();
            this.turntableResetStatus6 = this.dragScene.getTurntableReset6();
            this.pianoResetStatus1 = this.dragScene.getPianoResetStatr1();
            this.pianoResetStatus2 = this.dragScene.getPianoResetStatr2();
            this.pianoResetStatus3 = this.dragScene.getPianoResetStatr3();
            this.pianoResetStatus4 = this.dragScene.getPianoResetStatr4();
            this.pianoResetStatus5 = this.dragScene.getPianoResetStatr5();
            this.pianoResetStatus6 = this.dragScene.getPianoResetStatr6();
        }

        try {
            this.updateResetStatusViews();
            this.updateLightBulbBackgrounds();
        } catch (Exception ignored) {
        }

        try {
            this.lightBulbCountDown3.setSelected(this.childScene.getMaskClickStatus());
            // Unlike the backgrounds above, only status 1 rotates the mask image; other non-zero
            // values keep 0 degrees. Without a dragScene this throws, and the mask visibility
            // below is left unchanged.
            if (this.dragScene.getDragVerticalStatus() == 1) {
                this.maskDragListenIm.setRotation(-90F);
            } else {
                this.maskDragListenIm.setRotation(0F);
            }
            if (this.childScene.getMaskClickStatus()) {
                this.maskDragListenView.setVisibility(View.VISIBLE);
            } else {
                this.maskDragListenView.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }

        try {
            this.lightBulbCountDown4.setSelected(this.childScene.getRightListenStatus());
        } catch (Exception ignored) {
        }

        this.rightAndErrorIm.setSelected(false);
        // View.VISIBLE. When dragScene is missing, only the Lin22 view is shown.
        if (state == 0) {
            if (this.dragScene != null) {
                if (this.dragScene.getDragVerticalStatus() == 0) {
                    this.btnChildNext.setBackgroundResource(R.drawable.btn_child_next_icon_for_t5);
                } else {
                    this.btnChildNext.setBackgroundResource(R.drawable.btn_child_next_icon_for_t5v);
                }
                this.guideBar.setHorizontalAndVerticalScreen(this.dragScene.getDragVerticalStatus());

                DragAnimPaths.setBackgroundForAsr(this.dragScene.getDragVerticalStatus(), -1, this.asrScoringMethodView);

                // Submit status 0 disables the commit button and any other value enables it; both
                // branches call updateCommitAnimation after setEnabled.
                if (this.dragScene.getDragSubmitStatus() == 0) {
                    this.guideBar.getDragSubmitStatus().setSelected(false);
                    if (this.dragScene.getDragVerticalStatus() == 0) {
                        this.btnClickCommit.setBackgroundResource(MakerAssetIds.clickCommitButtons[0]);
                        this.remakeArouseKeyboardView.setBackgroundResource(R.drawable.arouse_keyboard_im);
                    } else {
                        this.btnClickCommit.setBackgroundResource(R.drawable.btn_click_commit_vim0);
                        this.remakeArouseKeyboardView.setBackgroundResource(R.drawable.arouse_keyboard_vim);
                    }
                    this.btnClickCommit.setEnabled(false);
                    this.updateCommitAnimation(this.btnClickCommit);
                } else {
                    this.guideBar.getDragSubmitStatus().setSelected(true);
                    if (this.dragScene.getDragVerticalStatus() == 0) {
                        this.btnClickCommit.setBackgroundResource(MakerAssetIds.clickCommitButtons[6]);
                        this.remakeArouseKeyboardView.setBackgroundResource(R.drawable.arouse_keyboard_im);
                    } else {
                        this.btnClickCommit.setBackgroundResource(R.drawable.btn_click_commit_vim1);
                        this.remakeArouseKeyboardView.setBackgroundResource(R.drawable.arouse_keyboard_vim);
                    }
                    this.btnClickCommit.setEnabled(true);
                    this.updateCommitAnimation(this.btnClickCommit);
                }
            }
            this.guideBar.getLin22View().setVisibility(View.VISIBLE);
        } else {
            this.guideBar.getLin22View().setVisibility(View.GONE);
            this.scoringMethodSettingInfo.setVisibility(View.GONE);
            this.btnTopicPopFrequency.setVisibility(View.GONE);
            this.btnTopicPopFrequency2.setVisibility(View.GONE);
            this.btnTopicPopFrequency3.setVisibility(View.GONE);
            this.btnTopicPopFrequency4.setVisibility(View.GONE);
            this.btnTopicPopFrequency5.setVisibility(View.GONE);
            this.btnTopicPopFrequency6.setVisibility(View.GONE);
            this.btnTopicPopFrequency7.setVisibility(View.GONE);
            this.dargImSetLin.setVisibility(View.GONE);
        }

    }

    private void playAsrAnimation(int level, int extra) {
        this.disableRecordPositions(true);
        // Both flags are cleared before the player and animation listeners are attached.
        this.asrStarted = false;
        this.asrCanceled = false;

        PlaybackFinishListener finishListener = new PlaybackFinishListener(this, level, extra);
        // Level 0 always plays enRatingAudioIds[4], whatever the language mode; other levels pick
        // the clip at the same index from the mode's array. The animation is
        // ratingAnimationNames[level] for every level, so level must be a valid index into each
        // array used.
        if (level == 0) {
            this.audioPlayer.play(MakerAssetIds.enRatingAudioIds[4], 0.6F, finishListener, false);
        } else if (this.isEnglishMode()) {
            this.audioPlayer.play(MakerAssetIds.enRatingAudioIds[level], 0.6F, finishListener, false);
        } else {
            this.audioPlayer.play(MakerAssetIds.cnRatingAudioIds[level], 0.6F, finishListener, false);
        }

        this.lavAsrAnimation.e(new AsrAnimationListener(this, level, extra));
        this.lavAsrAnimation.setAnimation(MakerAssetIds.ratingAnimationNames[level]);
        this.lavAsrAnimation.setVisibility(View.VISIBLE);
        this.lavAsrAnimation.r();
    }

    private void startCountdown(int time, Icon icon) {
        // Each tick builds a new task and stores it in countdownTask, so the field always holds
        // the pending tick and cancelling it ends the chain. Starting at progress 5, the ticks
        // reach 4, 3, 2 and 1 and reschedule, and the fifth tick reaches 0 and stops: five delays
        // of time in all.
        this.countdownTask = new CancelableTask() {
            @Override
            public void execute() {
                // A tick that runs after the fragment is detached does nothing and schedules
                // nothing, which also ends the chain.
                if (!FragmentLearnStoryFive.this.isFragmentDetached()) {
                    int timeSpace = progressBar.getProgress() - 1;
                    System.out.println(timeSpace + "-------timeSpace----10---" + time);
                    progressBar.setProgress(timeSpace);
                    // With the progress already at 0 the tick computes -1, which ProgressBar
                    // clamps to its minimum, and the countdown stops at once.
                    if (timeSpace > 0) {
                        startCountdown(time, icon);
                    } else {
                        progressContainer.setVisibility(View.GONE);
                        audioPlayer.stop();
                        if (audioRecorder != null) {
                            audioRecorder.stop();
                        }
                        SpeechManager.getInstance().stopListening();
                        countdownTask.cancel();
                        progressContainer.setVisibility(View.GONE);

                    }
                }
            }
        };
        // time is the delay between ticks, not the total; the whole countdown lasts the starting
        // progress times time.
        this.runDelayed(this.countdownTask, time);
    }

    private void clearAllFocus() {
        if (this.answerInputs.size() > 0) {
            for (IconViewPair pair : this.answerInputs) {
                pair.view.clearFocus();
            }
        }
    }

    private void setAllEnabled(boolean enabled) {
        if (this.answerInputs.size() > 0) {
            for (IconViewPair pair : this.answerInputs) {
                pair.view.setEnabled(enabled);
            }
        }
    }

    /**
     * Returns the index of the last adapter item whose item type is IconGroup. Every item is cast
     * to IconGroup, so the adapter must hold only IconGroup instances. With no such item it still
     * returns the last index: -1 when empty, 2 for three non-group items.
     */
    private int findLastIconGroupIndex() {
        for (int i = this.elementGroupAdapter.getItemCount() - 1; i >= 0; --i) {
            if (((IconGroup) this.elementGroupAdapter.getData().get(i)).getItemType().equals(ItemType.IconGroup)) {
                return i;
            }
        }

        return this.elementGroupAdapter.getItemCount() - 1;
    }

    interface CompletionCallback {
        void onComplete();
    }

    private static class IconViewPair {
        private View view;
        private Icon icon;
    }

    /**
     * Runnable that calls execute only while active. Calling cancel before the run makes the run a
     * no-op; it does not interrupt an execute that has already started.
     */
    abstract static class CancelableTask implements Runnable {
        private boolean active = true;

        /**
         * With a private constructor only code inside the enclosing class can subclass it, as
         * startCountdown does with an anonymous class.
         */
        private CancelableTask() {
        }

        public void cancel() {
            this.active = false;
        }

        @Override
        public void run() {
            if (this.active) {
                this.execute();
            }

        }

        public abstract void execute();
    }


}
