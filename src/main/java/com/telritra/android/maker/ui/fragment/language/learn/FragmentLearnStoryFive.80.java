package com.telritra.android.maker.ui.fragment.language.learn;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.OnTouch;

import cn.jzvd.Jzvd;

import com.airbnb.lottie.LottieAnimationView;
import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.DrawChildScene;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.TypingChildScene;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.enums.ScoreType;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.data.assets.MakerAssetIds;
import com.telritra.android.maker.data.bean.MediaPlayersClass;
import com.telritra.android.maker.presenter.language.learn.LearnStoryPresenter;
import com.telritra.android.maker.presenter.language.learn.LearnStoryView;
import com.telritra.android.maker.adpater.AdapterDefaults;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.utils.SentenceMatcher;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.maker.widget.RecordingDialog;
import com.telritra.android.maker.widget.SceneScoreDialog;
import com.telritra.android.maker.widget.VoiceBulbPopup;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.AudioPlayer2;
import com.telritra.android.util.AudioUtils;
import com.telritra.android.util.BgmPlayer;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.PermissionUtils;
import com.telritra.android.util.ToastUtils;
import java.util.ArrayList;
import java.util.List;

/**
 * 故事学习模块5
 */
public class FragmentLearnStoryFive extends BasePresenterFragment<LearnStoryPresenter> implements
        LearnElementGroupAdapter.ElementGroupListener,
        SpeechManager.RecognizeCallback, LearnStoryView,
        SpeechManager.EvaluateCallback,
        InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener,
        LearnStoryVideoPlayer.FinishListener, ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener,
        View.OnClickListener, View.OnLongClickListener {
    ASRChildScene asrChildScene;
    Story story;

    IconGroup currentGroup;
    @BindView(R2.id.vpMain)
    DrawViewPage drawViewPage;

    @BindView(R2.id.dragIconShower)
    FrameLayout dragIconShower;
    boolean useChildScene = false;
    ChildScene childScene;

    @BindView(R2.id.clickBoard)
    ClickSceneView clickBoard;

    @BindView(R2.id.btnSceneTips)
    View btnSceneTips;
    @BindView(R2.id.voiceBulbAnim)
    LottieAnimationView voiceBulbAnim;

    @BindView(R2.id.lavSceneTips)
    LottieAnimationView lavSceneTips;


    @BindView(R2.id.lav_asr_animation)
    LottieAnimationView lavAsrAnimation;


    @BindView(R2.id.outProgress)
    OutTimeProgressBarView outputProgress;
    @BindView(R2.id.lightBulbCountDown6)
    View lightBulbCountDown6;
    private VoiceBulbPopup progressTipView;
    @BindView(R2.id.btnDraw)
    Button btnDraw;

    @BindView(R2.id.lightBulbVoiceDraw)
    View lightBulbVoiceDraw;
    @BindView(R2.id.btnRecord)
    Button btnRecord;

    private int currentIndex;

    @BindView(R2.id.btnPlayRecord)
    ImageView btnPlayRecord;
    @BindView(R2.id.lavRecord)
    LottieAnimationView lavRecord;
    int selectedIndex = -1;
    int lastIndex = -1;
    int stepIndex = 0;
    private boolean iconGroupOperateLimit;
    int wrongCount2 = 0;
    int wrongCount3 = 0;
    int counterQ = 0;
    int retryCount2 = 0;

    int dragIndex = 0;

    int maxRetries = 0;
    int currentGroupIndex = -1;
    private boolean recording = false;


    private List<String> recognizedResults = new ArrayList<>();


    private EditText typingInput;

    AudioPlayer audioPlayer;//播放音频工具
    AudioPlayer2 playHelper;
    private boolean isAnswering = false;
    boolean answerEnabled = false;
    boolean debugMode;
    private int mustClickOrder = 0;

    boolean starDialogShown = false;
    private List<MediaPlayersClass> mediaPlayers = new ArrayList<>();

    private String progressKey = "";


    boolean isResultShown = false;


    private boolean manualScoring = false;
    private int currentTryTimes = 0;//asr中已评测次数

    @SuppressLint("HandlerLeak")
    Handler handler = new StoryMessageHandler(this);


    @OnLongClick(value = {8497, 12111, 12113, 12112, 12110})
    public boolean onClickViewLongClick(View v) {
        // Outside free compose mode the long click is still consumed, so no click follows, but
        // nothing is cleared.
        if (!isFreeComposeMode()) {
            return true;
        }

        // A 500 ms vibration confirms the board was cleared.
        Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(500);

        clickBoard.clearState();
        refreshNavigationButtons(true);
        return true;
    }


    @Override
    public void onDestroy() {
        LogUtils.log("退出APP---onDestroy");
        // The click order is saved as text under progressKey, and not in debug mode.
        if (shouldSaveProgress() && !debugMode) {

            SharePreferenceUtils.saveValue(getActivity(), progressKey, "" + mustClickOrder);
        }

        Jzvd.releaseAllVideos();
        // Answer state is saved on every destroy; onStop saves it early as well only in debug
        // mode.
        saveAnswerState();
        super.onDestroy();
        // The sensor listener is also removed in onPause; this covers a destroy that arrives
        // without it.
        unregisterSensorListener();

    }


    @Override
    public void onDestroyView() {
        audioPlayer.stopPlayback();


        playHelper.stop();

        dragIconShower.removeAllViews();


        if (mediaPlayers != null && mediaPlayers.size() > 0) {


            // Each release has its own try so one failing player does not stop the rest from being
            // released.
            for (int i = 0; i < mediaPlayers.size(); i++) {
                try {
                    mediaPlayers.get(i).getMediaPlayer().release();
                } catch (Exception e) {

                }
            }
        }


        // Pending messages are removed so none run against views that are being destroyed.
        if (handler != null) {
            handler.removeMessages(4761);
            handler.removeMessages(4760);
            handler.removeMessages(4759);
            handler.removeMessages(4758);
            handler.removeMessages(4757);
            handler.removeMessages(8853);
            handler.removeMessages(4756);
            handler.removeMessages(4755);
            handler.removeMessages(4754);
            handler.removeMessages(4753);
            handler.removeMessages(4752);
            handler.removeMessages(4745);
            handler.removeMessages(4744);
            handler.removeMessages(4743);
            handler.removeMessages(4742);
            handler.removeMessages(4881);
            handler.removeMessages(4898);
            handler.removeMessages(4915);
            handler.removeMessages(4932);
            handler.removeMessages(4949);
            handler.removeMessages(4966);
            handler.removeMessages(4983);
            handler.removeMessages(5000);
            handler.removeMessages(5017);
            handler.removeMessages(5137);
            handler.removeMessages(5154);
            handler.removeMessages(5171);
            handler.removeMessages(13089);
            handler.removeMessages(553);
            handler.removeMessages(17185);
            handler.removeMessages(17041);
            handler.removeMessages(17042);
            handler.removeMessages(17043);
            handler.removeMessages(17044);
            handler.removeMessages(17045);
            handler.removeMessages(17046);
            handler.removeMessages(17025);
            handler.removeMessages(17026);
            handler.removeMessages(17027);
            handler.removeMessages(17028);
            handler.removeMessages(17029);
            handler.removeMessages(17030);
        }


        if (clickBoard != null) {
            clickBoard.cancelCallbacks();
        }
        // Leaving from index 0 marks the student list for refresh.
        if (currentIndex == 0) {
            SharePreferenceUtils.saveValue(getContext(), "refreshStudentsList", "1");
        }

        Jzvd.releaseAllVideos();

        RecordingDialog.dismissRecordingDialog();
        super.onDestroyView();

    }

    @Override
    public void onDetach() {
        LogUtils.log("退出APP-----onDetach");
        super.onDetach();

    }


    @Override
    public void onError(String errorInfo) {

        // With answerEnabled set, an error still leads to the score dialog; otherwise the record
        // button is reset and the error is shown.
        if (answerEnabled) {
            int multiple = 0;
            if (!useChildScene) {
                multiple = story.getStarMultiple();
            } else {
                multiple = childScene.getStarMultiple();
            }
            setStarBackground(multiple);

            SceneScoreDialog sceneScoreDialog = new SceneScoreDialog(getContext(), multiple, childScene.getStarsColour(), childScene.getStarsJurisdiction());
            sceneScoreDialog.showWithListener(new RatingDialogListener(FragmentLearnStoryFive.this, sceneScoreDialog));
            sceneScoreDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
        } else {

            btnRecord.setPressed(false);
            btnRecord.setVisibility(View.VISIBLE);
            lavRecord.setVisibility(View.GONE);
            lavRecord.g();
            ToastUtils.show(getActivity(), errorInfo);
            updateCommitAnimation(btnRecord);
        }


    }

    @Override
    public boolean onLongClick(View v) {

        handleLongClick(v, true);
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterSensorListener();
    }

    @OnTouch(value = {R2.id.btnRecord, 12146, 12148, 12147, 12145, 9409})
    public boolean onRecordTouch(View view, MotionEvent motionEvent) {


        resetTipState(btnPlayRecord);

        // While the player flag is set, recording is stopped. Returning false on the down event
        // means this press gets no further events.
        if (audioPlayer.target) {
            PermissionUtils.stopRecordingAudio(getContext());
            return false;
        }


        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:

                // Without permission the press is dropped after asking. Returning false keeps
                // ACTION_UP from finishing a recording that never started.
                if (!PermissionUtils.hasRecordPermission(getActivity())) {
                    PermissionUtils.requestRecordPermission(FragmentLearnStoryFive.this);
                    return false;
                }

                if (answerEnabled) {
                    PermissionUtils.stopRecordingAudio(getContext());


                    initProgressBar();
                } else {
                    PermissionUtils.stopRecordingAudio(getContext());
                    // Only this flag lets ACTION_UP finish recognition, so a cancel or a refused
                    // press leaves nothing to finish.
                    recording = true;
                    setupScoring();
                    playAsrAndShow();
                }

                break;
            case MotionEvent.ACTION_UP:


                if (clickBoard != null) {
                    isAnswering = true;
                    clickBoard.setEnd(false);
                }

                if (answerEnabled) {


                    int multiple = 0;
                    if (!useChildScene) {
                        multiple = story.getStarMultiple();
                    } else {
                        multiple = childScene.getStarMultiple();
                    }

                    btnRecord.setBackgroundResource(MakerAssetIds.asrRecordButtons[0]);
                    btnRecord.setEnabled(false);
                    // A one-element array lets the dialog listener mark that the result was taken.
                    // If it was not taken when the dialog closes, the button is re-enabled.
                    final boolean[] a = {false};
                    final SceneScoreDialog sceneScoreDialog = new SceneScoreDialog(getContext(), multiple, childScene.getStarsColour(), childScene.getStarsJurisdiction());
                    finishRecording(false);
                    sceneScoreDialog.showWithListener(new RecordDialogListener(FragmentLearnStoryFive.this, a, sceneScoreDialog));
                    sceneScoreDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            if (!a[0]) {
                                btnRecord.setEnabled(true);
                                lavRecord.r();
                                lavRecord.setVisibility(View.VISIBLE);
                                if (asrChildScene != null && asrChildScene.getScoreType().equals(ScoreType.NO_SCORE_RED) || asrChildScene != null && asrChildScene.getScoreType().equals(ScoreType.NO_SCORE_VIOLET)) {
                                    // The index is the number of tries left. With max 3 and
                                    // current 1 it is 2, so the button arrays need maxTryTimes + 1
                                    // entries.
                                    int index = asrChildScene.getMaxTryTimes() - asrChildScene.getCurrentTryTimes();
                                    btnRecord.setBackgroundResource(MakerAssetIds.manualRecordButtons[index]);
                                } else {
                                    int index = asrChildScene.getMaxTryTimes() - asrChildScene.getCurrentTryTimes();
                                    btnRecord.setBackgroundResource(MakerAssetIds.asrRecordButtons[index]);
                                }
                                updateCommitAnimation(btnRecord);
                            }
                        }
                    });
                } else if (recording) {
                    recognizedResults.clear();
                    finishRecording(true);//用户放开按钮，流程结束
                    releaseAsrVideos();

                }


                break;
            // Label order does not change matching; ACTION_CANCEL still reaches its own case
            // below.
            default:
                return false;

            case MotionEvent.ACTION_CANCEL:
                // Clearing the flag stops a later ACTION_UP from finishing recognition for a
                // cancelled gesture.
                recording = false;
                if (!isBusy()) {
                    resetDragState();

                    lavRecord.setVisibility(View.GONE);
                    lavRecord.g();
                    updateCommitAnimation(btnRecord);
                }

                return false;

        }

        // Consuming down and up keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {


        switch (requestCode) {
            // Only this request code is handled here; other codes go to super. A grant does
            // nothing more, so the user has to press again.
            case 135:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                    ToastUtils.show(getActivity(), "请允许该权限");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        // Background music is stopped before the fragment resumes so it does not play over lesson
        // audio.
        BgmPlayer.get(getContext()).stop();
        super.onResume();
        registerSensorListener();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {

        if (null != outState) {
            // The key must match the one read in onViewStateRestored.
            outState.putBoolean("ICON_GROUP_OPERATE_LIMIT_FLAG", iconGroupOperateLimit);
        }
        super.onSaveInstanceState(outState);


    }

    @Override
    public void onStop() {
        LogUtils.log("退出APP-----onStop");
        if (debugMode) {
            saveAnswerState();
        }

        super.onStop();

    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (null != savedInstanceState) {
            // When the key is missing, the flag defaults to true.
            iconGroupOperateLimit = savedInstanceState.getBoolean("ICON_GROUP_OPERATE_LIMIT_FLAG", true);
        }
    }

    /**
     * 语音识别返回
     */
    @Override
    public void onResult2(String result) {
        // Ignore recognition results while busy. With answerEnabled set, the score dialog is shown
        // instead of matching, and only once while starDialogShown is true.
        if (isBusy()) {
            return;
        }
        if (answerEnabled) {
            if (starDialogShown) {
                return;
            }

            int multiple = 0;
            if (!useChildScene) {
                multiple = story.getStarMultiple();
            } else {
                multiple = childScene.getStarMultiple();
            }
            SceneScoreDialog sceneScoreDialog = new SceneScoreDialog(getContext(), multiple, childScene.getStarsColour(), childScene.getStarsJurisdiction());
            sceneScoreDialog.showWithListener(new StarGainResultListener(FragmentLearnStoryFive.this, sceneScoreDialog));
            sceneScoreDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });
        } else {
            clickBoard.setEnd(false);

            isAnswering = true;
            // In typing scenes the recognized text is appended to what is already typed, for
            // example "ab" plus "cd" gives "abcd". No scoring happens, and answering is reopened
            // at once.
            if (childScene instanceof TypingChildScene) {
                //捕获输入框当前内容
                String oldStr = typingInput.getText().toString();

                if (!TextUtils.isEmpty(oldStr)) {
                    typingInput.setText(oldStr + result);
                } else {
                    typingInput.setText(result);
                }

                isAnswering = false;
                clickBoard.setEnd(true);
                LogUtils.log("语音转文字----" + result);
                return;
            }


            // Manual scoring skips sentence matching entirely.
            if (manualScoring) {
                handleManualAnswer();
                return;
            }

            String answer = "";
            if (useChildScene) {
                answer = asrChildScene.getSentenceText();
            } else {
                answer = story.getSentenceText();
            }
            LogUtils.log("评测识别到：" + result + "，答案：" + AdapterDefaults.formatAnswer(answer));
            if (debugMode) {
                ToastUtils.show(getContext(), "识别：" + result + "\r\n答案：" + AdapterDefaults.formatAnswer(answer));
            }


            lavRecord.setVisibility(View.GONE);
            lavRecord.g();
            updateCommitAnimation(btnRecord);
            refreshNavigationButtons(false);
            String content = "";
            // This local hides the field of the same name; the field keeps its value here.
            int maxRetries = 0;
            int multiple = 0;
            if (useChildScene) {
                content = asrChildScene.getSentenceText();
                maxRetries = asrChildScene.getMaxTryTimes();
                multiple = asrChildScene.getStarMultiple();
                currentTryTimes = asrChildScene.getCurrentTryTimes();
            } else {
                content = story.getSentenceText();
                maxRetries = story.getMaxTryTimes();
                multiple = story.getStarMultiple();
                currentTryTimes = story.getCurrentTryTimes();
            }


            boolean isRight = false;
            // An empty result never counts as right, whatever the sentence text is.
            if (!TextUtils.isEmpty(result) && SentenceMatcher.matches(result, content)) {
                isRight = true;
            }

            disableRecordPositions(true);
            outputProgress.setPause(true);
            int times;
            // times picks both the score animation name and the score. For example, times 3 with a
            // star multiple of 2 passes 6 to the callback, so asrScoreAnimationNames must hold an
            // entry for every value pickPosition can return.
            times = pickPosition(currentTryTimes, maxRetries);

            if (isRight) {

                playLottieResult(0, lavAsrAnimation, 0, MakerAssetIds.asrScoreAnimationNames[times], new ImageResponseCallback(FragmentLearnStoryFive.this, isRight, times, times * multiple));

            } else {


                // A wrong answer raises the try count and writes it back to the same source it was
                // read from, the child scene or the story, so the next attempt and the record
                // button index see it.
                currentTryTimes++;
                if (useChildScene) {
                    asrChildScene.setCurrentTryTimes(currentTryTimes);
                } else {
                    story.setCurrentTryTimes(currentTryTimes);
                }


                // Retry is allowed while the raised count stays below maxRetries. With maxRetries
                // 3, the first and second misses (1, 2) retry and the third (3) does not. With
                // maxRetries 0, the first miss already ends the attempts.
                boolean canRetry = false;
                if (currentTryTimes < maxRetries) {
                    canRetry = true;
                }

                String text = "";
                int voiceId = 0;
                if (canRetry) {
                    text = MakerAssetIds.asrScoreAnimationNames[4];
                    voiceId = usesDragIcons() ? MakerAssetIds.enRatingAudioIds[0] : MakerAssetIds.cnRatingAudioIds[0];
                } else {
                    text = MakerAssetIds.asrScoreAnimationNames[0];
                    voiceId = usesDragIcons() ? MakerAssetIds.enRatingAudioIds[0] : MakerAssetIds.cnRatingAudioIds[4];

                }

                // Child scenes with a non-default corner layout pass voice id 0 instead of a
                // rating clip.
                if (useChildScene && childScene.getFourCornersType() != FourCornersType.POSITION_DEFAULT) {

                    voiceId = 0;
                }





                playLottieResult(0, lavAsrAnimation, voiceId, text, new AsrRetryCallback(FragmentLearnStoryFive.this, canRetry));


            }
        }
    }


    @OnClick(9043)
    public void playItemTips() {
        {
            // -1 means no group is current, and the tap is ignored.
            if (currentGroupIndex == -1) return;
            if (useChildScene) {
                showIconTips();
            } else {
                List<Voice> currentTips = getTipsAt(currentGroupIndex);
                if (currentTips != null && currentTips.size() > 0) {
                    playIconTips(currentGroupIndex, 0);
                }
            }
        }
    }


    @OnClick(R2.id.btnSceneTips)
    public void playSceneTips() {
        // A tip already showing or any audio playing blocks a new tip, so sounds never overlap.
        if (isResultShown || audioPlayer.isPlayingAudio())
            return;

        List<Voice> currentStoryTips;
        if (useChildScene) {
            currentStoryTips = childScene.getTips();
        } else {
            currentStoryTips = story.getTips();
        }

        voiceBulbAnim.setAnimation("drag_lamp/audio_bulb_json.zip");
        voiceBulbAnim.setRepeatCount(0);
        if (currentStoryTips != null && currentStoryTips.size() > 0) {
            // Only the first tip is played.
            Voice tip = currentStoryTips.get(0);
            progressTipView.setDuration(tip.getSrcPath());
            progressTipView.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    audioPlayer.stopPlayback();
                    btnSceneTips.setActivated(false);
                    isResultShown = false;
                    progressTipView.dismiss();
                }
            });

            // An empty path leaves the bulb hidden and isResultShown false, so the next tap can
            // try again.
            if (tip != null && tip.getSrcPath().length() > 0) {
                voiceBulbAnim.setVisibility(View.VISIBLE);
                voiceBulbAnim.r();
                btnSceneTips.setActivated(true);
                isResultShown = true;
                lavSceneTips.setVisibility(View.GONE);

                // A PopupWindow keeps one dismiss listener, so this replaces the one set above
                // whenever a tip is played.
                progressTipView.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        audioPlayer.stopPlayback();
                        voiceBulbAnim.setVisibility(View.GONE);
                        btnSceneTips.setActivated(false);
                        isResultShown = false;
                        // On dismiss, dragging or drawing is re-enabled only when the matching
                        // bulb is selected for that scene type.
                        if (lightBulbCountDown6.isSelected() && childScene instanceof DragChildScene) {
                            refreshDragState(true);
                        } else if (lightBulbVoiceDraw.isSelected() && childScene instanceof DrawChildScene) {
                            try {
                                drawViewPage.enableDrawing();
                                btnDraw.setEnabled(true);
                                updateCommitAnimation(btnDraw);
                            } catch (Exception e) {

                            }
                        }

                    }
                });


                voiceBulbAnim.e(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The progress starts only after the bulb animation ends, so it runs
                        // alongside the audio.
                        progressTipView.startProgress();
                        if (tip != null) {
                            AudioUtils.getFileDuration(tip.getSrcPath());
                        }
                        audioPlayer.stopPlayback();
                        audioPlayer.playFile(tip.getSrcPath(), new AudioPlayer.PlayCompleteListener() {
                            @Override
                            public void onPlayComplete(final long elapsedMs) {
                                // Dismissing the popup runs its listener, which stops playback and
                                // resets the tip flags.
                                progressTipView.dismiss();

                            }
                        }, false);

                        if (currentGroup != null) {
                            clickBoard.fadeOutIcon(currentGroup);
                        }
                        if (isFreeComposeMode()) {
                            clickBoard.clearClickedGroups();
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });

            }
        }
    }


}
