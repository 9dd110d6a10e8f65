package com.telritra.android.maker.ui.fragment.language.learn;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.DragIconImageData;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.TypingChildScene;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.ScoreType;
import com.telritra.android.util.AudioRecorder;
import com.telritra.android.util.LogUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.ui.fragment.base.IconSection;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.MakeDragImageView;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.maker.widget.recylerview.LearnStoryIconLayoutManager;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

/**
 * Hosts one story in learning mode and reacts to recognition, evaluation, timer, video, click and
 * long-click events for hamster, drag, ASR and typing child scenes.
 */
public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditPresenter> implements LearnElementGroupAdapter.ElementGroupListener, SpeechManager.RecognizeCallback, SceneEditView, SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener, ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener, View.OnClickListener, View.OnLongClickListener {

    private String pendingText;
    private Map<IconGroup, List<IconGroup>> iconGroupMap;
    String storyTitle;
    Story story;
    private LearnStoryIconLayoutManager iconLayoutManager;
    LearnElementGroupAdapter elementGroupAdapter;
    IconGroup tipsGroup;
    AudioRecorder audioRecorder;
    String recordFilePath;
    ASRChildScene asrChildScene;
    DragChildScene dragScene;
    @BindView(8245)
    LinearLayout balanceLin;
    @BindView(9139)
    Button btnRecord;
    @BindView(9409)
    ImageView btnTypingAsr;
    @BindView(9527)
    ClickSceneView clickBoard;
    @BindView(9850)
    LinearLayout dragIconLin;
    @BindView(9851)
    FrameLayout dragIconShower;
    HamsterChildScene hamsterScene;
    @BindView(10333)
    GuideBar guideBar;
    @BindView(10697)
    LottieAnimationView lavPositionFour;
    @BindView(10698)
    LottieAnimationView lavPositionOne;
    @BindView(10699)
    LottieAnimationView lavPositionThree;
    @BindView(10700)
    LottieAnimationView lavPositionTwo;
    @BindView(10701)
    LottieAnimationView lavRecord;
    @BindView(10703)
    LottieAnimationView lavTypingAsr;
    ChildScene childScene;
    @BindView(11469)
    RelativeLayout sceneContainer;
    ScoreType scoreType;
    @BindView(11720)
    TextView textBalance;
    View selectedView;
    int selectedIndex = -1;
    int lastIndex = -1;
    int rightCount = 0;
    int wrongCount = 0;
    int clickCount = 0;
    int dragCount = 0;
    int retryCount = 0;
    int answerCount = 0;
    int scoreCount = 0;
    int groupCount = 0;
    int loadState = 1;
    int currentGroupIndex = -1;
    int currentScore = 0;
    private boolean recording = false;
    CancelableTask countdownTask = null;
    boolean useChildScene = false;
    boolean sceneReady = true;
    private List<DragIconImageData> dragIconData = new ArrayList<>();
    boolean dragCompleted = false;
    private String lastIconId = "";
    String currentAnswer = "";
    int countDown = 0;
    List<String> backgroundMusics = new ArrayList<>();
    int remainingObjects = 1;
    int occurrenceIntervalMs = 1;
    boolean countdownFinished = true;
    boolean answerLocked = false;
    List<String> errorTexts = new ArrayList<>();
    List<View> dragViews = new ArrayList<>();
    int answeredIndex = 0;
    private List<TextView> numberLabelsOne = new ArrayList<>();
    private List<TextView> numberLabelsTwo = new ArrayList<>();
    private List<TextView> numberLabelsThree = new ArrayList<>();
    private List<TextView> numberLabelsFour = new ArrayList<>();
    private List<TextView> numberLabelsFive = new ArrayList<>();
    private List<TextView> numberLabelsSix = new ArrayList<>();
    List<ImageView> answerStatusViews = new ArrayList<>();
    List<View> animViews = new ArrayList<>();
    List<IconSection> feedbackItems = new ArrayList<>();
    @SuppressLint("HandlerLeak")
    Handler handler = new StoryMessageHandler(this);

    /**
     * Builds a hamster child scene for the group at this index. With a positive countdown, the
     * pits and gophers appear only when the countdown panel is tapped. Without one, they appear at
     * once and the timer starts after one second.
     */
    final void showHamsterScene(IconGroup group, int index) {
        currentGroupIndex = index;
        countdownFinished = true;
        sceneReady = false;
        childScene = group.getHamsterChildScene();
        iconGroupMap = groupByParent(childScene.getIconGroups());
        hamsterScene = group.getHamsterChildScene();
        clickBoard.setClickLock(false);
        clickBoard.setOrder(false);
        List<IconGroup> gopherPitGroups = DragAnimPaths.getGopherPitGroups(hamsterScene.getIconGroups());
        List<IconGroup> gopherGroups = DragAnimPaths.getGopherGroups(hamsterScene.getIconGroups());
        List<IconGroup> screenshotGroups = DragAnimPaths.getScreenshotGroups(hamsterScene.getIconGroups());
        List<IconGroup> firstDragGroups = DragAnimPaths.getFirstDragGroups(hamsterScene.getIconGroups());
        List<IconGroup> firstButtonGroups = DragAnimPaths.getFirstButtonGroups(hamsterScene.getIconGroups());
        List<IconGroup> secondButtonGroups = DragAnimPaths.getSecondButtonGroups(hamsterScene.getIconGroups());
        List<IconGroup> secondDragGroups = DragAnimPaths.getSecondDragGroups(hamsterScene.getIconGroups());
        addErrorIcons(DragAnimPaths.getErrorGroups(hamsterScene.getIconGroups()));
        showOkCancelIcons(firstButtonGroups, 0);
        showDragIcons(firstDragGroups, 0);
        showOkCancelIcons(secondButtonGroups, 1);
        showDragIcons(secondDragGroups, 1);
        List<IconGroup> foregroundGroups = DragAnimPaths.getForegroundGroups(childScene.getIconGroups());
        List<IconGroup> decorationGroups = DragAnimPaths.getDecorationGroups(childScene.getIconGroups());
        addForegroundIcons(foregroundGroups);
        addDecorationIcons(decorationGroups);
        addFlyAsrIcons(DragAnimPaths.getFlyAsrGroups(childScene.getIconGroups()));
        if (hamsterScene.getObjectUpperLimit() > 0) {
            // Pits left over once the upper limit is taken out. For example, 6 pits with a limit
            // of 2 gives 4, and a limit of 0 keeps all 6.
            remainingObjects = gopherPitGroups.size() - hamsterScene.getObjectUpperLimit();
        } else {
            remainingObjects = gopherPitGroups.size();
        }
        occurrenceIntervalMs = hamsterScene.getDurationOccurenceInterval();
        if (hamsterScene.getDurationOccurenceInterval() > 0) {
            // The scene stores the interval in seconds, so 3 becomes 3000 ms. Zero or negative
            // values become 0.
            occurrenceIntervalMs = hamsterScene.getDurationOccurenceInterval() * 1000;
        } else {
            occurrenceIntervalMs = 0;
        }
        DragAnimPaths.sortGroups(childScene.getIconGroups());
        if (hamsterScene.getCountDown() > 0) {
            countdownFinished = false;
            int seconds = hamsterScene.getCountDown();
            countDown = seconds;
            if (seconds > 0) {
                // The counter starts one above the value shown, so a countdown of 5 shows "5" and
                // stores 6.
                countDown = seconds + 1;
            }
            textBalance.setText("" + hamsterScene.getCountDown());
            balanceLin.setVisibility(View.VISIBLE);
            balanceLin.bringToFront();
            // Tapping the countdown panel skips the countdown and starts the scene at once
            balanceLin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    countdownFinished = true;
                    balanceLin.setVisibility(View.GONE);
                    // Drops the pending countdown tick so it cannot fire after the scene has
                    // already started.
                    handler.removeMessages(547);
                    dragIconLin.setVisibility(View.VISIBLE);
                    dragIconShower.setVisibility(View.VISIBLE);
                    tipsGroup = findTipsGroup(childScene.getIconGroups());
                    dragCompleted = true;
                    refreshTipsButton();
                    List<IconGroup> pitGroups = DragAnimPaths.getGopherPitGroups(hamsterScene.getIconGroups());
                    List<IconGroup> shotGroups = DragAnimPaths.getScreenshotGroups(childScene.getIconGroups());
                    List<IconGroup> gopherGroupList = DragAnimPaths.getGopherGroups(hamsterScene.getIconGroups());
                    addAttributeItems(shotGroups, 0);
                    addGopherPitIcons(pitGroups);
                    addGopherIcons(pitGroups, gopherGroupList);
                    // The bindings run only after the pits, gophers and attribute items above have
                    // been added.
                    DragAnimPaths.bindImageViews(feedbackItems, answerStatusViews);
                    DragAnimPaths.bindViews(feedbackItems, animViews);
                    showOutputProgress();
                    startHamsterTimer();
                    handler.sendEmptyMessageDelayed(13089, 200L);
                    handler.sendEmptyMessageDelayed(553, 1000L);
                }
            });
            // Starts the countdown. The scene content stays hidden until the panel click above
            // runs.
            handler.sendEmptyMessage(547);
        } else {
            countdownFinished = true;
            dragIconLin.setVisibility(View.VISIBLE);
            tipsGroup = findTipsGroup(childScene.getIconGroups());
            dragCompleted = true;
            refreshTipsButton();
            addAttributeItems(screenshotGroups, 0);
            addGopherPitIcons(gopherPitGroups);
            addGopherIcons(gopherPitGroups, gopherGroups);
            DragAnimPaths.bindImageViews(feedbackItems, answerStatusViews);
            DragAnimPaths.bindViews(feedbackItems, animViews);
            handler.sendEmptyMessageDelayed(553, 1000L);
            handler.sendEmptyMessageDelayed(13089, 100L);
            // In this path the progress bar and timer start one second after the icons. In the
            // skip path they start at once.
            runDelayed(new Runnable() {
                @Override
                public void run() {
                    showOutputProgress();
                    startHamsterTimer();
                }
            }, 1000);
        }
        guideBar.setAbandonEnabled(hamsterScene.isAbandon());
        guideBar.setHintVisible(false);
        sceneContainer.setBackgroundColor(getResources().getColor(R.color.white));
        restartGroupTimer(group);
        setPlaying(false);
        dragIconLin.bringToFront();
        // Cleared on every call so tracks from an earlier scene do not pile up.
        backgroundMusics.clear();
        if (childScene.getBackgroundMusicRid() != null) {
            for (int i = 0; i < childScene.getBackgroundMusicRid().size(); i++) {
                // Resource ids are stored as strings in the same list as file paths.
                backgroundMusics.add("" + String.valueOf(childScene.getBackgroundMusicRid().get(i)));
            }
        }
        if (childScene.getBackgroundMusic() != null) {
            for (int i = 0; i < childScene.getBackgroundMusic().size(); i++) {
                backgroundMusics.add(((Voice) childScene.getBackgroundMusic().get(i)).getSrcPath());
            }
        }
        if (backgroundMusics != null && backgroundMusics.size() > 0) {
            guideBar.setMusicEnabled(true);
            playAnswerAudio();
        } else {
            guideBar.setMusicEnabled(false);
        }
    }

    /**
     * Ends a recording. For a typing scene it only stops listening. Otherwise it hides the record
     * animations and, when finish is true, hands off to scoring after a delay. The finish argument
     * must not be null, because it is unboxed below.
     */
    private void finishRecording(final Boolean finish) {
        if (useChildScene && childScene instanceof TypingChildScene) {

            btnTypingAsr.setSelected(false);
            lavTypingAsr.q();
            lavTypingAsr.setVisibility(View.INVISIBLE);

            SpeechManager.getInstance().stopListening();
        } else {
            btnRecord.setEnabled(false);

            // countdownTask must be set whenever a recording outside a typing scene is finished.
            countdownTask.cancel();

            lavRecord.setVisibility(View.GONE);;
            lavRecord.g();

            ChildScene scene = asrChildScene;
            if (scene != null) {
                // Only the corner animation that matches the scene's position is hidden. Any other
                // position falls back to the commit animation on the record button.
                switch (scene.getFourCornersType()) {
                    case POSITION_ONE:
                        lavPositionOne.setVisibility(View.GONE);
                        lavPositionOne.g();
                        break;

                    case POSITION_TWO:
                        lavPositionTwo.setVisibility(View.GONE);
                        lavPositionTwo.g();
                        break;

                    case POSITION_THREE:
                        lavPositionThree.setVisibility(View.GONE);
                        lavPositionThree.g();
                        break;

                    case POSITION_FOUR:
                        lavPositionFour.setVisibility(View.GONE);
                        lavPositionFour.g();
                        break;

                    default:
                        updateCommitAnimation(btnRecord);
                        break;
                }
            } else {
                updateCommitAnimation(btnRecord);
            }

            LogUtils.log("【识别结束】录音文件路径：" + recordFilePath);

            // The 600 ms delay keeps recording true until the matching engine has been stopped.
            if (finish) {
                runDelayed(new Runnable() {
                    @Override
                    public void run() {
                        resetDragState();

                        if (scoreType.equals(ScoreType.EVALUATION)) {
                            SpeechManager.getInstance().stopEvaluating();
                        } else if (scoreType.equals(ScoreType.ASR)) {
                            SpeechManager.getInstance().stopListening();
                        } else if (scoreType.equals(ScoreType.NO_SCORE_RED) || scoreType.equals(ScoreType.NO_SCORE_VIOLET) || scoreType.equals(ScoreType.NO_SCORE_YELLOW)) {
                            audioRecorder.stop();
                            showManualScore();
                        } else if (scoreType.equals(ScoreType.ASR_OR_MANUAL)) {
                            audioRecorder.stop();

                            if (guideBar.isScoreTypeSelected()) {
                                SpeechManager.getInstance().stopListening();
                            } else {
                                showManualScore();
                            }
                        } else if (scoreType.equals(ScoreType.EVALUATION_OR_MANUAL)) {
                            audioRecorder.stop();

                            if (guideBar.isScoreTypeSelected()) {
                                SpeechManager.getInstance().stopEvaluating();
                            } else {
                                showManualScore();
                            }
                        } else {
                            refreshNavigationButtons(false);
                            SpeechManager.getInstance().stopEvaluating();
                        }

                        recording = false;
                        resetRecordState();
                    }
                }, 600);
            } else {
                resetDragState();
                if (audioRecorder != null) {
                    audioRecorder.stop();
                }
                SpeechManager.getInstance().stopEvaluating();

                recording = false;
                resetRecordState();
            }
        }
    }

    /**
     * Rebuilds the drag error icons of type 2. Nothing happens while loading state is 0, while
     * answers are locked, or when there are no error texts.
     */
    final void refreshDragIcons() {
        if (loadState == 0) {
            return;
        }

        if (answerLocked)  {
            return;
        }

        if (errorTexts != null && errorTexts.size() > 0) {
            if (dragViews != null && dragViews.size() > 0) {
                for (int i = 0; i < dragViews.size(); i++) {
                    // Each removal is tried on its own, so one failing view does not stop the
                    // rest.
                    try {
                            dragIconShower.removeView(dragViews.get(i));

                    } catch (Exception e) {}
                }
            }
            // Old group views are removed before the groups are added again, which prevents
            // duplicates. A failure here still lets the re-add below run.
            try {
                List<IconGroup> errorList = DragAnimPaths.getDragPianoGroups(dragScene.getIconGroups(), 2);
                for (int i = 0; i < errorList.size(); i++) {
                    removeIconGroupViews(errorList.get(i).getId());
                }
            } catch (Exception e) {}
            addDragErrorIcons(DragAnimPaths.getDragPianoGroups(dragScene.getIconGroups(), 2));
        }
    }

    /**
     * Turns the selected drag view clockwise by 5 degrees when the scene's rotation setting is 1,
     * otherwise by 15. The selected view must be a MakeDragImageView.
     */
    private void rotateSelectedView() {
        if (selectedView == null) {
            Toast.makeText(getActivity(), "请先选择需要操作的物件", Toast.LENGTH_LONG).show();
            return;
        }
        MakeDragImageView selectedImageView = (MakeDragImageView) selectedView;
        DragChildScene scene = dragScene;
        // Angles past 180 wrap around to the negative side
        if (scene != null && scene.getThingRotationAngle() == 1) {
            double rotation = (double) selectedImageView.getRotation() + 5.0;
            // Keeps the angle in the range -180 to 180. For example, 178 + 5 = 183 becomes -177,
            // and 175 + 15 = 190 becomes -170.
            float angle = (float) (rotation > 180.0 ? -(180.0 - (Math.abs(rotation) - 180.0)) : rotation);
            selectedImageView.setRotationAngle(angle);
            selectedView.setRotation(angle);
        } else {
            double rotation = (double) selectedImageView.getRotation() + 15.0;
            float angle = (float) (rotation > 180.0 ? -(180.0 - (Math.abs(rotation) - 180.0)) : rotation);
            selectedImageView.setRotationAngle(angle);
            selectedView.setRotation(angle);
        }
    }

    /**
     * True when nextGroupIndex finds a group, meaning it does not return -1.
     */
    private boolean hasIconIndex(int groupIndex) {
        return -1 != nextGroupIndex(groupIndex);
    }

    /**
     * When the story responds per question, the score adds to the running total and the result is
     * shown right away. Otherwise the answer is passed to handleAnswer.
     */
    final void submitAnswer(int index, int score) {
        if (story.isQuestionRespond()) {
            answeredIndex = index;
            currentScore += score;
            showAnswerResult(index, true, null);
        } else {
            handleAnswer(index, score);
        }
    }

    /**
     * Numbers the labels of the given type from 1 in list order. Types outside 1 to 6 change
     * nothing.
     */
    private void renumberLabels(int type) {
        int i = 0;
        if (type == 1) {
            while (i < numberLabelsOne.size()) {
                TextView view = numberLabelsOne.get(i);
                // The index goes up before setText, so the first label reads "1" and not "0".
                i++;
                view.setText("" + i);
            }
        } else if (type == 2) {
            while (i < numberLabelsTwo.size()) {
                TextView view = numberLabelsTwo.get(i);
                i++;
                view.setText("" + i);
            }
        } else if (type == 3) {
            while (i < numberLabelsThree.size()) {
                TextView view = numberLabelsThree.get(i);
                i++;
                view.setText("" + i);
            }
        } else if (type == 4) {
            while (i < numberLabelsFour.size()) {
                TextView view = numberLabelsFour.get(i);
                i++;
                view.setText("" + i);
            }
        } else if (type == 5) {
            while (i < numberLabelsFive.size()) {
                TextView view = numberLabelsFive.get(i);
                i++;
                view.setText("" + i);
            }
        } else if (type == 6) {
            while (i < numberLabelsSix.size()) {
                TextView view = numberLabelsSix.get(i);
                i++;
                view.setText("" + i);
            }
        }
    }

    /**
     * The id is used as a list index. An index out of range is ignored, and the same list is
     * returned either way.
     */
    private List<DragIconImageData> setAnswerAngle(float degreeFromPoints, int id) {
        try {
            dragIconData.get(id).setAnswerAngle(degreeFromPoints);
        } catch (Exception e) {}

        return dragIconData;
    }

    private void bindIconView(IconGroup iconGroup, final Icon icon, final GifImageView gifImageView) {
        // GIF icons always take the feedback path. The listed icon types take it only when their
        // replacement image is DYNAMIC. Everything else is loaded as a plain icon.
        if (icon.isGif()
                || ((icon.getIconType().equals(IconType.InlayImageIcon) || icon.getIconType().equals(IconType.ReplacedShotIcon)
                || icon.getIconType().equals(IconType.ImageResponseIcon) || icon.getIconType().equals(IconType.ErrorImageResponseIcon)
                || icon.getIconType().equals(IconType.RightIcon) || icon.getIconType().equals(IconType.ErrorIcon)
                || icon.getIconType().equals(IconType.CheckIcon) || icon.getIconType().equals(IconType.TipsIcon)
                || icon.getIconType().equals(IconType.AsrContentIcon))
                && icon.getReplacementImage() != null
                && icon.getReplacementImage().getElementType() != null
                && icon.getReplacementImage().getElementType().equals(ElementType.DYNAMIC))) {
            playIconFeedback(icon, gifImageView);
        } else {
            loadIconView(iconGroup, icon, gifImageView);
        }
    }

}
