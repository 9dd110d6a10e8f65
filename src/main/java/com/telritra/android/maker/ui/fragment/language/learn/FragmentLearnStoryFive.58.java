package com.telritra.android.maker.ui.fragment.language.learn;
import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.ClickChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.TypingChildScene;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.DragScoreType;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.enums.ItemStatus;
import com.telritra.android.enums.ItemType;
import com.telritra.android.enums.NextQuestionType;
import com.telritra.android.enums.ScoreType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.data.assets.MakerAssetIds;
import com.telritra.android.maker.data.bean.MediaPlayerStatrClass;
import com.telritra.android.maker.data.bean.MediaPlayersClass;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.maker.widget.AbandonStoryDialog;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView> implements LearnElementGroupAdapter.ElementGroupListener, SpeechManager.RecognizeCallback, SceneEditPresenter,
        SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener, ClickSceneView.ClickSceneListener,
        ParentTimeProgress.TimeListener, View.OnClickListener, View.OnLongClickListener {

    /**
     * Runs once a feedback animation has finished.
     */
    interface CompletionCallback {
        void onComplete();
    }

    /**
     * Static, so the value is shared by every instance of this fragment.
     */
    static float iconScale;

    @BindView(R2.id.btn_play_record_five)
    ImageView btnPlayRecord;
    @BindView(R2.id.lav_icon_commit)
    LottieAnimationView lavIconCommit;
    @BindView(R2.id.drag_icon_shower)
    FrameLayout dragIconShower;
    @BindView(R2.id.iv_no_response)
    ImageView ivNoResponse;
    @BindView(R2.id.scene_container)
    RelativeLayout sceneContainer;
    @BindView(R2.id.click_board)
    ClickSceneView clickBoard;
    @BindView(R2.id.btn_click_commit)
    Button btnClickCommit;
    @BindView(R2.id.lav_typing_asr)
    LottieAnimationView lavTypingAsr;
    @BindView(R2.id.cl_typing_tools)
    LinearLayout clTypingTools;
    @BindView(R2.id.btn_typing_key_board)
    ImageView btnTypingKeyBoard;
    @BindView(R2.id.btn_typing_commit)
    Button btnTypingCommit;
    @BindView(R2.id.v_click_position_one)
    View vClickPositionOne;
    @BindView(R2.id.v_click_position_two)
    View vClickPositionTwo;
    @BindView(R2.id.v_click_position_three)
    View vClickPositionThree;
    @BindView(R2.id.v_click_position_four)
    View vClickPositionFour;

    @BindView(R2.id.lav_position_one)
    LottieAnimationView lavPositionOne;
    @BindView(R2.id.lav_position_two)
    LottieAnimationView lavPositionTwo;
    @BindView(R2.id.lav_position_three)
    LottieAnimationView lavPositionThree;
    @BindView(R2.id.lav_position_four)
    LottieAnimationView lavPositionFour;
    @BindView(R2.id.output_progress)
    OutTimeProgressBarView outputProgress;
    @BindView(R2.id.v_result_mask)
    View vResultMask;
    @BindView(R2.id.giv_asr_commit_complete)
    GifImageView givAsrCommitComplete;
    @BindView(R2.id.icon_shower)
    FrameLayout iconShower;
    private AbandonStoryDialog hintPopup;
    @BindView(R2.id.balance_score_lin)
    LinearLayout balanceScoreLin;

    Story story;
    int selectedIndex = -1;
    int lastIndex = -1;

    int stepIndex = 0;
    private BalanceChildScene balanceScene;
    List<IconGroup> iconGroups;
    private Map<IconGroup, List<IconGroup>> iconGroupMap;
    private IconGroup savedIconGroup;


    int wrongCount2 = 0;

    int counterQ = 0;
    /**
     * 00 is an octal literal with the value 0.
     */
    int lastRecordIndex = 00;
    int retryCount = 0;
    //当前展示的IconGroup
    int currentGroupIndex = -1;

    /**
     * When true, try counts and next-question types come from childScene; otherwise they come from
     * story.
     */
    boolean useChildScene = false;
    private boolean iconsLocked = false;

    String answerMode = "";

    boolean balanceFinished = false;
    private List<MediaPlayersClass> mediaPlayers = new ArrayList<>();
    private List<MediaPlayerStatrClass> mediaPlayerStates = new ArrayList<>();

    private boolean hasTip = false;
    private int topOffset = 0;
    /**
     * One entry per typing icon, added in the same order as the icons.
     */
    private List<IconViewPair> answerInputs = new ArrayList<>();
    /**
     * Pairs each typing EditText with the icon it answers.
     */
    private static class IconViewPair {
        private View view;
        private Icon icon;
    }
    private int extraScore2 = 0;
    private int itemScore37 = 0;
    private int itemScore38 = 0;
    private int itemScore39 = 0;
    private int itemScore40 = 0;
    private int itemScore41 = 0;
    private int itemScore42 = 0;
    private int itemScore43 = 0;
    private int itemScore44 = 0;
    private int itemScore45 = 0;
    private int itemScore46 = 0;
    private int itemScore47 = 0;
    private int itemScore48 = 0;
    private int itemScore49 = 0;
    private int itemScore50= 0;
    private int itemScore51 = 0;
    private int itemScore52 = 0;
    private int itemScore53 = 0;
    private int itemScore54 = 0;
    private int itemScore55 = 0;

    LearnElementGroupAdapter elementGroupAdapter;
    ChildScene childScene;
    String recordFilePath;
    DragChildScene dragScene;
    ClickChildScene clickChildScene;
    private boolean manualScoring = false;
    ScoreType scoreType;
    private int currentTryTimes = 0;
    boolean collectingIcons = false;
    /**
     * Messages sent here, such as 10005, are handled by StoryMessageHandler, which is given this
     * fragment.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new StoryMessageHandler(this);

    /**
     * Removes the old typing views, then overlays one transparent EditText on each typing icon's
     * click region. The commit is enabled only while allAnswersFilled() holds, which is checked
     * again after every edit.
     */
    private void setupTypingViews2(List<Icon> typingIcons) {
        clearTypingViews();

        for (Icon icon : typingIcons) {
            final ClickSceneView.ClickRect positioned = buildClickRegion(icon, createIconBounds(),
                    iconScale, false);

            final EditText editText = new EditText(getContext());
            editText.setGravity(Gravity.TOP | Gravity.LEFT);
            editText.setBackgroundColor(getResources().getColor(R.color.transparent));
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.leftMargin = positioned.getX();
            // The field sits one M20 dimension below the icon's top edge.
            layoutParams.topMargin = positioned.getY() + getResources().getDimensionPixelSize(R.dimen.M20);
            editText.setPadding(20, 0, 0, 20);
            layoutParams.width = positioned.getWidth();
            layoutParams.height = positioned.getHeight();
            editText.setLayoutParams(layoutParams);
            editText.setVisibility(View.VISIBLE);
            editText.bringToFront();
            sceneContainer.addView(editText);

            IconViewPair iconViewPair = new IconViewPair();
            iconViewPair.icon = icon;
            iconViewPair.view = editText;
            answerInputs.add(iconViewPair);

            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (allAnswersFilled()) {
                        btnTypingCommit.setEnabled(true);
                        updateCommitAnimation(btnTypingCommit);
                    } else {
                        btnTypingCommit.setEnabled(false);
                        // The commit animation is hidden only if it is showing.
                        if (lavIconCommit.getVisibility() == View.VISIBLE) {
                            lavIconCommit.setVisibility(View.GONE);
                            lavIconCommit.q();
                        }

                    }
                }
            });
            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        showTypingView(clTypingTools, editText);
                    }
                }
            });


        }


        lavTypingAsr.setAnimation("five_learn/btn_typing_record.zip");
        lavTypingAsr.setRepeatMode(LottieDrawable.RESTART);
        lavTypingAsr.setRepeatCount(LottieDrawable.INFINITE);
        lavTypingAsr.setVisibility(View.INVISIBLE);
        // A hardware QWERTY keyboard preselects the keyboard button.
        if (getResources().getConfiguration().keyboard == Configuration.KEYBOARD_QWERTY) {
            btnTypingKeyBoard.setSelected(true);
        } else {
            btnTypingKeyBoard.setSelected(false);
        }


    }

    /**
     * Opens the abandon dialog. The dialog's orientation follows the drag scene's vertical status,
     * or 0 for every other scene. Abandoning marks the current group ABANDON and submits 0, either
     * directly, after the ok GIF, or through the answer feedback, depending on the next-question
     * type.
     */
    private void showAbandonDialog() {
        answerMode = "4";
        if (childScene instanceof BalanceChildScene) {
            // A balance scene stops pending handler messages while the dialog is up.
            // balanceFinished is set back to true only if the user continues.
            cancelHandlerMessages();
            balanceFinished = false;
        }
        if (childScene != null) {
            if (childScene instanceof DragChildScene) {
                if (dragScene != null) {
                    int directValue = dragScene.getDragVerticalStatus();
                    hintPopup.setOrientation(directValue);
                } else {
                    hintPopup.setOrientation(0);
                }
            } else {
                hintPopup.setOrientation(0);
            }
        } else {
            hintPopup.setOrientation(0);
        }
        hintPopup.setAbandonListener(new AbandonStoryDialog.OnAbandonListener() {
            @Override
            public void onAbandon() {
                hasTip = true;
                recordFilePath = null;
                if (btnPlayRecord.getVisibility() == View.VISIBLE) {
                    btnPlayRecord.setVisibility(View.GONE);
                }
                if (!useChildScene) {
                    // The abandon flag is only written to the story when no child scene is in use.
                    story.setParentAbandon(true);
                }
                if (childScene != null && childScene instanceof TypingChildScene) {
                    // On typing scenes the mask is brought to the front to cover the input fields.
                    // It stays there after abandoning and is removed again on continue.
                    vResultMask.setVisibility(View.VISIBLE);
                    vResultMask.setOnClickListener(null);
                    vResultMask.bringToFront();
                }
                NextQuestionType nextQuestionType;
                if (useChildScene) {
                    nextQuestionType = childScene.getNextQuestionType();
                    if (childScene instanceof TypingChildScene) {
                        handler.sendEmptyMessage(10005);
                    }
                } else {
                    nextQuestionType = story.getNextQuestionType();
                }
                // REPLY and RIGHT_WITH_FISH report the abandon through the answer feedback. For
                // REPLY_WITHOUT, the ok GIF has to finish before the group is marked and answers
                // are submitted.
                if (nextQuestionType == NextQuestionType.REPLY || nextQuestionType == NextQuestionType.RIGHT_WITH_FISH) {
                    showAnswerFeedback(0, null, ItemStatus.ABANDON);
                } else {
                    if (childScene != null && childScene.getNextQuestionType().equals(NextQuestionType.REPLY_WITHOUT)) {
                        playGifFeedback(0, givAsrCommitComplete, R.raw.audio_commit_ok, MakerAssetIds.okGifId, new CompletionCallback() {
                            @Override
                            public void onComplete() {
                                getGroupAt(currentGroupIndex).setStatus(ItemStatus.ABANDON);
                                submitAnswers(0);
                            }
                        });
                    } else {
                        getGroupAt(currentGroupIndex).setStatus(ItemStatus.ABANDON);
                        submitAnswers(0);
                    }
                }
                // Any exception from disabling the click positions is ignored so that abandoning
                // still completes.
                try {
                    disableClickPositions();
                } catch (Exception ignored) {
                }
            }
        });
        hintPopup.setContinueListener(new AbandonStoryDialog.OnContinueListener() {
            @Override
            public void dismiss() {
                hasTip = false;
                if (childScene != null && childScene instanceof BalanceChildScene) {
                    balanceFinished = true;
                } else if (childScene != null && childScene instanceof TypingChildScene) {
                    vResultMask.setVisibility(View.GONE);
                    vResultMask.setOnClickListener(null);
                }
            }
        });
        hintPopup.showDialog();
    }

    /**
     * 跳转下一个场景
     */
    final void refreshCurrentGroup(boolean removeCurrent) {

        // While icons are being collected, only a removal request goes on.
        if (collectingIcons && !removeCurrent) {
            return;
        }
        if (useChildScene) {
            List<IconGroup> filtered = filterIconGroups(childScene.getIconGroups());
            // Child scenes with at most one filtered group stay on the current step.
            if (!(filtered.size() > 0) || filtered.size() == 1) {
                return;
            }

            finishMultiGroupStep();
            return;
        }

        // Without a child scene, this moves to the group returned by nextGroupIndex.
        selectGroup(nextGroupIndex(currentGroupIndex), false);
    }

    /**
     * A maxReadTimes of -1 means unlimited reads. Otherwise the group locks once its clicks reach
     * the limit. For example, with a limit of 3 the third click locks it. Child scenes never count
     * clicks.
     */
    private void incrementClickTimes(int groupIndex) {
        if (useChildScene) {
            return;
        }
        IconGroup group = getGroupAt(groupIndex);
        if (-1 == group.getMaxReadTimes()) {
            return;
        }
        int clickTimes = group.getClickTimes() + 1;
        group.setClickTimes(clickTimes);
        if (clickTimes >= group.getMaxReadTimes()) {
            group.setStatus(ItemStatus.LOCK);
        }
        elementGroupAdapter.notifyDataSetChanged();
    }

    /**
     * Keeps the order of the lists and of their items. Duplicates are kept.
     */
    private List<IconGroup> concatGroups(List<IconGroup>... arrays) {
        List<IconGroup> results = new ArrayList<>();
        for(List<IconGroup> array : arrays) {
            for(IconGroup value : array) {
                results.add(value);
            }
        }
        return results;
    }
    // Whether the story has a group of at least two icons that starts with a click-to-see icon
    final boolean hasClickToSeeGroup() {
        // Only the first icon of each group is checked. A null or empty group list gives false.
        if (story.getIconGroups() != null && story.getIconGroups().size() > 0) {
            for (int i = 0; i < story.getIconGroups().size(); i++) {
                if (story.getIconGroups().get(i).getIcons() != null &&
                        story.getIconGroups().get(i).getIcons().size() >= 2 &&
                        story.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.ClickToSee)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Adds one drag icon view per group, sized and placed from the group's first icon. A group
     * with no icons makes get(0) throw.
     */
    private void addDragIcons(List<IconGroup> groups) {
        for (int i = 0; i < groups.size(); i++) {
            final IconGroup group = groups.get(i);
            Icon icon = group.getIcons().get(0);
            View iconView = View.inflate(getContext(), R.layout.item_im_icon, null);

            final View container = iconView.findViewById(R.id.container);

            final ClickSceneView.ClickRect positioned = buildClickRegion(icon, createIconBounds(), iconScale, false);
            // A positive topOffset shifts the icon left by that many pixels.
            if (topOffset > 0) {
                positioned.setX(positioned.getX() - topOffset);
            }

            RelativeLayout.LayoutParams lps = new RelativeLayout.LayoutParams(positioned.getWidth(), positioned.getHeight());
            iconView.setLayoutParams(lps);
            container.setVisibility(View.VISIBLE);
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Scenes other than FlyGophers reset their views before the icons are
                    // dispatched. Any failure while resetting is ignored, so the dispatch still
                    // runs.
                    if (childScene == null || !(childScene instanceof FlyGophersChildScene)) {
                        try {
                            refreshViews();
                            prepareScene();

                            resetViews();
                        } catch (Exception ignored) {
                        }
                    }
                    Voice voice = group.getVoice();
                    clearFinishedDragViews();
                    for (int x = 0; x < group.getIcons().size(); x = x + 1) {
                        // Only the first icon of the group is dispatched with the flag set to
                        // true.
                        if (x == 0) {
                            dispatchIcon(group.getIcons().get(x), true, voice, group, false);
                        } else {
                            dispatchIcon(group.getIcons().get(x), false, voice, group, false);
                        }
                    }
                }
            });

            // Both branches add the view, but only story mode brings it to the front.
            if (useChildScene) {

                dragIconShower.addView(iconView);
            } else {

                dragIconShower.addView(iconView);
                iconView.bringToFront();
            }

            // The bounds are applied after the view has been added to dragIconShower.
            applyLayoutBounds(iconView, positioned);
        }
    }

    /**
     * mediaPlayerStates is indexed in step with mediaPlayers. An exception for one player is
     * ignored, so the others are still paused and their icons reset to play, with the tag set to
     * "true".
     */
    private void pauseMediaPlayers() {
        if (mediaPlayers != null && mediaPlayers.size() > 0) {
            for (int key = 0; key < mediaPlayers.size(); key = key + 1) {
                try {
                    mediaPlayers.get(key).getMediaPlayer().pause();
                    mediaPlayerStates.get(key).getImageView().setImageResource(R.drawable.mp3_play_im);
                    mediaPlayerStates.get(key).getImageView().setTag("true");
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Index 0 maps to extraScore2, and indexes 1 to 19 map to itemScore37 to itemScore55, that is
     * field number index + 36. For example, index 5 returns itemScore41. Any other index returns
     * 0.
     */
    final int getScoreByIndex(int index) {
        if (index == 0) {
            return extraScore2;
        } else if (index == 1) {
            return itemScore37;
        } else if (index == 2) {
            return itemScore38;
        } else if (index == 3) {
            return itemScore39;
        } else if (index == 4) {
            return itemScore40;
        } else if (index == 5) {
            return itemScore41;
        } else if (index == 6) {
            return itemScore42;
        } else if (index == 7) {
            return itemScore43;
        } else if (index == 8) {
            return itemScore44;
        } else if (index == 9) {
            return itemScore45;
        } else if (index == 10) {
            return itemScore46;
        } else if (index == 11) {
            return itemScore47;
        } else if (index == 12) {
            return itemScore48;
        } else if (index == 13) {
            return itemScore49;
        } else if (index == 14) {
            return itemScore50;
        } else if (index == 15) {
            return itemScore51;
        } else if (index == 16) {
            return itemScore52;
        } else if (index == 17) {
            return itemScore53;
        } else if (index == 18) {
            return itemScore54;
        } else if (index == 19) {
            return itemScore55;
        }
        return 0;
    }

    /**
     * iconGroups is filled only on the first call. When no filtered groups remain, the scene ends:
     * icons are shown and locked, the click board is ended, tips are loaded, and every MainPage
     * entry of iconGroupMap sets up the click board. iconGroupMap must therefore be non-null at
     * that point. The navigation buttons are refreshed in every case.
     */
    final void finishIconGroups() {
        if (iconGroups == null) {
            iconGroups = filterIconGroups(childScene.getIconGroups());
        }
        List<IconGroup> iconGrp = filterIconGroups(childScene.getIconGroups());
        if (iconGrp.size() == 0) {
            if (clickChildScene != null) {
                tipsGroup = findTipsGroup(childScene.getIconGroups());
            }
            iconShower.setVisibility(View.VISIBLE);
            iconsLocked = true;
            clickBoard.setEnd(true);
            loadTips();
            refreshTipsButton();

            for (final Map.Entry<IconGroup, List<IconGroup>> entry : iconGroupMap.entrySet()) {
                if (entry.getKey().getItemType().equals(ItemType.MainPage)) {
                    setupClickBoard(false, entry.getValue());
                    System.out.println("--------showCheckTips------1-");
                }
            }

            currentIconGroup3 = null;
        }
        refreshNavigationButtons(true);
    }

    private void commitImageResponse(int index, int audioId) {
        // The timer is paused and the commit disabled before the response plays, so a second
        // commit cannot start while scoring is pending.
        outputProgress.setPause(true);
        btnTypingCommit.setEnabled(false);
        updateCommitAnimation(btnTypingCommit);
        playIconResponse(IconType.ImageResponseIcon, new ScoreDelayCallback(this, index, audioId));
    }

    IconGroup currentIconGroup3;
    IconGroup tipsGroup;


    /**
     * Updates the balance commit button for the remaining tries.
     */
    final void refreshBalanceCommit() {
        if (childScene instanceof BalanceChildScene) {
            if (balanceScoreLin.getVisibility() == View.GONE) {
                btnClickCommit.setEnabled(false);
                updateCommitAnimation(btnClickCommit);
            } else {
                if (useChildScene) {
                    if (balanceScene.isQuestionRespond()) {
                        // For example, a maximum of 3 with 5 tries used gives -2, which the clamp
                        // below turns into 0.
                        remainingTries = childScene.getMaxTryTimes() - childScene.getCurrentTryTimes();
                    } else {
                        // Scenes that do not respond to the question always show 6 tries.
                        remainingTries = 6;
                    }
                } else {
                    remainingTries = story.getMaxTryTimes();
                }
                // remainingTries indexes clickCommitButtons, so it must never be negative.
                if (remainingTries <= 0) remainingTries = 0;


                if (balanceScene != null) {
                    // The commit stays disabled for a set corner. Positions one and two pass true
                    // to updateIconButton, while three and four pass false.
                    btnClickCommit.setEnabled(false);
                    FourCornersType fourCornersType = balanceScene.getFourCornersType();
                    switch (fourCornersType) {
                        case POSITION_ONE:
                            updateIconButton(remainingTries, vClickPositionOne, lavPositionOne, true);
                            break;
                        case POSITION_TWO:
                            updateIconButton(remainingTries, vClickPositionTwo, lavPositionTwo, true);
                            break;
                        case POSITION_THREE:
                            updateIconButton(remainingTries, vClickPositionThree, lavPositionThree, false);
                            break;
                        case POSITION_FOUR:
                            updateIconButton(remainingTries, vClickPositionFour, lavPositionFour, false);
                            break;
                        default:
                            if (childScene instanceof BalanceChildScene) {
                                if (balanceScene.getBalanceScoreType().getValue() == DragScoreType.MANUAL.getValue()) {
                                    // Manual scoring always shows the button at index 6, whatever
                                    // the try count.
                                    btnClickCommit.setBackgroundResource(MakerAssetIds.clickCommitButtons[6]);
                                    btnClickCommit.setEnabled(true);
                                } else {
                                    btnClickCommit.setBackgroundResource(MakerAssetIds.clickCommitButtons[remainingTries]);
                                    btnClickCommit.setEnabled(true);
                                }
                            }
                            break;
                    }

                } else {
                    btnClickCommit.setBackgroundResource(MakerAssetIds.clickCommitButtons[remainingTries]);
                    btnClickCommit.setEnabled(true);
                }
                updateCommitAnimation(btnClickCommit);
            }

        }
    }

    /**
     * Stays -1 until refreshBalanceCommit first computes it.
     */
    int remainingTries = -1;

    /**
     * Counts one try and stores the count on the child scene or on the story. Tries are not
     * counted for ASR_OR_MANUAL and EVALUATION_OR_MANUAL. Once the count reaches the maximum,
     * answers are submitted with 0. For example, with a maximum of 3, the third counted try
     * submits; earlier tries offer "try again" and "next".
     */
    private void handleTryCount() {
        manualScoring = false;
        if (!scoreType.equals(ScoreType.ASR_OR_MANUAL) && !scoreType.equals(ScoreType.EVALUATION_OR_MANUAL)) {
            currentTryTimes++;
        }
        int maxTries;
        if (useChildScene) {
            maxTries = childScene.getMaxTryTimes();
            childScene.setCurrentTryTimes(currentTryTimes);
        } else {
            maxTries = story.getMaxTryTimes();
            story.setCurrentTryTimes(currentTryTimes);
        }
        if (useChildScene) {
            // A child scene with ASR_OR_MANUAL scoring and a non-default corner decides at once,
            // with no ok animation. Every other case plays the ok GIF first and decides when it
            // finishes.
            if (scoreType == ScoreType.ASR_OR_MANUAL && childScene.getFourCornersType() != FourCornersType.POSITION_DEFAULT) {
                if (maxTries <= currentTryTimes) {
                    submitAnswers(0);
                } else {
                    fadeInView(btnPlayRecord, false, false);
                    showTryAgainAndNext();
                }
            } else {
                int audioId = 0;
                // This branch only runs when useChildScene is true, so only the corner type
                // decides whether the commit-ok audio plays.
                if (!useChildScene || childScene.getFourCornersType() == FourCornersType.POSITION_DEFAULT) {
                    audioId = MakerAssetIds.commitOkAudio;
                }
                int maxTries2 = maxTries;
                playGifFeedback(8, givAsrCommitComplete, audioId, MakerAssetIds.okGifId, new CompletionCallback() {
                    @Override
                    public void onComplete() {
                        ivNoResponse.setVisibility(View.GONE);
                        // currentTryTimes is a field, so it is read when the animation completes,
                        // not when the callback is created.
                        if (maxTries2 <= currentTryTimes) {
                            submitAnswers(0);
                        } else {
                            fadeInView(btnPlayRecord, false, false);
                            showTryAgainAndNext();
                        }
                    }
                });
            }
        } else {
            int audioId = 0;
            // useChildScene is false in this branch, so audioId is always the commit-ok audio
            // here.
            if (!useChildScene || childScene.getFourCornersType() == FourCornersType.POSITION_DEFAULT) {
                audioId = MakerAssetIds.commitOkAudio;
            }
            int maxTries2 = maxTries;
            playGifFeedback(8, givAsrCommitComplete, audioId, MakerAssetIds.okGifId, new CompletionCallback() {
                @Override
                public void onComplete() {
                    ivNoResponse.setVisibility(View.GONE);
                    if (maxTries2 <= currentTryTimes) {
                        submitAnswers(0);
                    } else {
                        fadeInView(btnPlayRecord, false, false);
                        showTryAgainAndNext();
                    }
                }
            });
        }
    }

}
