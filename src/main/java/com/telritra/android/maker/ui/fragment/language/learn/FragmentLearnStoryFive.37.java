package com.telritra.android.maker.ui.fragment.language.learn;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.luck.picture.lib.tools.DateUtils;
import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.AudioRecorder;
import com.telritra.android.util.AudioUtils;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.PermissionUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.DragDrawAreaDataDB;
import com.telritra.android.maker.data.bean.XfyunAudioDatas;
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView>
        implements LearnElementGroupAdapter.ElementGroupListener,
        SpeechManager.RecognizeCallback,
        SceneEditPresenter,
        SpeechManager.EvaluateCallback,
        InputTimeProgressBarView.ProgressListener,
        OutTimeProgressBarView.ProgressListener,
        LearnStoryVideoPlayer.FinishListener,
        ClickSceneView.ClickSceneListener,
        ParentTimeProgress.TimeListener,
        View.OnClickListener,
        View.OnLongClickListener {

    @BindView(R.id.dragIconShower)
    FrameLayout dragIconShower;

    @BindView(R.id.guideBar)
    GuideBar guideBar;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.progress_container)
    View progressContainer;

    AudioPlayer audioPlayer;
    ChildScene childScene;
    AudioRecorder audioRecorder;

    int selectedIndex = -1;
    int lastIndex = -1;

    int stepIndex = 0;
    int wrongCount2 = 0;
    int wrongCount3 = 0;
    int counterQ = 0;
    int retryCount2 = 0;

    int hintCount = 0;
    int tapCount = 0;
    int retryCount = 0;

    int dragAsrScoreType = -1;
    int displayMode = 1;

    DragChildScene dragScene;
    private String cropImagePath2;

    private int topOffset = 0;
    private int currentDragIndex = 0;
    List<DragDrawAreaDataDB> dragDrawAreas = new ArrayList<>();
    static float iconScale;

    CancelableTask countdownTask = null;

    @BindView(R.id.vRecordPositionOne)
    View vRecordPositionOne;

    @BindView(R.id.vRecordPositionTwo)
    View vRecordPositionTwo;

    @BindView(R.id.vRecordPositionThree)
    View vRecordPositionThree;

    @BindView(R.id.vRecordPositionFour)
    View vRecordPositionFour;

    private List<View> dragIconViews3 = new ArrayList<>();
    ASRChildScene asrChildScene;
    // 用于跟踪所有ASR图标的ImageView
    private List<ImageView> asrImageViews = new ArrayList<>();
    // 用于跟踪所有ASR图标的声纹动画ImageView
    private List<ImageView> acousticWaveViews = new ArrayList<>();

    /**
     * Uses the duration of the sentence audio file as the value, not a parsed score.
     */
    private int parseDragScore() {
        return AudioUtils.getFileDuration(getSentenceSrcPath());
    }

    /**
     * Disables all four record positions together. Position animations are stopped only when this
     * is not a submit and an ASR scene is set; any failure while stopping is ignored so the
     * disabling still counts.
     */
    private void disableRecordPositions(boolean isSubmit) {
        vRecordPositionOne.setEnabled(false);
        vRecordPositionTwo.setEnabled(false);
        vRecordPositionThree.setEnabled(false);
        vRecordPositionFour.setEnabled(false);
        if (!isSubmit && asrChildScene != null) {

            try {
                stopPositionAnimations();

            } catch (Exception e) {
            }

        }
    }


    /**
     * Builds one ASR icon view per icon group and lays it over dragIconShower. Both tracking lists
     * are cleared first, so they only ever hold views from the latest call. A null or empty list
     * leaves them empty and adds nothing.
     */
    private void loadASRIcons(List<IconGroup> iconGroups) {
        // 清空之前的声纹视图列表
        asrImageViews.clear();
        acousticWaveViews.clear();

        if (iconGroups == null || iconGroups.size() <= 0) {
            return;
        }
        for (int i = 0; i < iconGroups.size(); i++) {
            IconGroup iconGroup = iconGroups.get(i);
            // Only the first icon of each group is shown and scored; a group with no icons throws
            // here.
            Icon icon = (Icon) iconGroup.getIcons().get(0);
            dragScene.getDragASRScoreType();

            int type = iconGroup.getDragASRScoreType();
            System.out.println(type + "-----loadASRIcon----" + type);

            View loadASRIcon = View.inflate(getContext(), R.layout.item_asr_icon, null);
            View container = loadASRIcon.findViewById(R.id.container);
            ImageView player = loadASRIcon.findViewById(R.id.player);
            ImageView answerS = loadASRIcon.findViewById(R.id.answer_status1_id);
            ImageView answerS1 = loadASRIcon.findViewById(R.id.answer_status2_id);
            ImageView answerS2 = loadASRIcon.findViewById(R.id.answer_status3_id);
            ImageView acousticWaveImg = loadASRIcon.findViewById(R.id.acoustic_wave_id);
            ImageView score;
            if (dragScene != null && dragScene.getDragVerticalStatus() == 1) {
                score = loadASRIcon.findViewById(R.id.score_im_iconv_id);

            } else {
                score = loadASRIcon.findViewById(R.id.score_im_icon_id);
            }
            // The score view starts tagged "0", before any rating.
            score.setTag("0");

            // 加载声纹动画GIF
            Glide.with(getActivity()).load(R.drawable.acoustic_wave_gif).into(acousticWaveImg);
            // 将声纹视图添加到列表中
            acousticWaveViews.add(acousticWaveImg);

            asrImageViews.add(player);

            // A one-element array so the touch listener can update the press time it shares
            // between DOWN and UP.
            long[] downTime = {0};
            Handler handler = new Handler();
            ImageView scoreImg = score;
            Handler ratingHandler = new RatingHandler(this, player, scoreImg, icon);
            // Copied into a final local so the listener keeps this icon's own index, not the
            // loop's last value.
            final int iconIndex = i;
            player.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        // Every press first refreshes and resets the shared views, so only the
                        // pressed icon's feedback is left.
                        case MotionEvent.ACTION_DOWN:

                            refreshViews();
                            prepareScene();
                            resetViews();

                            if (iconGroup.getIcons().size() > 1) {
                                // 显示评估图标
                                addFeedbackIcons(iconGroup);
                            }

                            // In rating mode a press only schedules message 1193113 for one second
                            // later. Releasing sooner than one second removes it, so only a hold
                            // of at least a second gets that message.
                            if (guideBar.getDragSiteRatingStart().isSelected()) {

                                downTime[0] = System.currentTimeMillis();
                                ratingHandler.removeMessages(1193113);
                                ratingHandler.sendEmptyMessageDelayed(1193113, 1000);
                            } else {

                                pauseAllMediaPlayers();

                                // Hides every icon's sound-wave animation, not just this one, so
                                // only one can show at a time.
                                if (acousticWaveViews != null && acousticWaveViews.size() > 0) {
                                    for (int j = 0; j < acousticWaveViews.size(); j++) {
                                        acousticWaveViews.get(j).setVisibility(View.GONE);
                                    }
                                }

                                // A non-empty tag holds an XfyunAudioDatas JSON from an earlier
                                // recording. Recording then waits 430 ms, so a release within 400
                                // ms can cancel it and play the saved audio instead.
                                if (v.getTag() != null && v.getTag().toString().length() > 0) {

                                    String json = v.getTag().toString();
                                    XfyunAudioDatas xfyunAudioDatas = new Gson().fromJson(json, XfyunAudioDatas.class);

                                    downTime[0] = System.currentTimeMillis();
                                    handler.postDelayed(() -> {
                                        // A stored result marked true starts no new recording on
                                        // hold.
                                        if (xfyunAudioDatas.isTrue()) {

                                        } else {
                                            PermissionUtils.checkRecordPermission(getContext());
                                            prepareIconPlayback(icon);

                                            // Recording length in ms. It comes from the voice file
                                            // when there is one, else three times the ASR voice
                                            // duration, and stays 1000 if either throws.
                                            int timeSpace = 1000;
                                            try {
                                                if (icon.getVoice() != null && icon.getVoice().getSrcPath().toString().length() > 0) {
                                                    timeSpace = getVoiceDurationMillis(icon);
                                                } else {

                                                    timeSpace = icon.getAsrVoiceDuration() * 1000 * 3;
                                                }
                                            } catch (Exception e) {
                                            }

                                            // 设置最小录制时间为2000毫秒
                                            if (timeSpace < 2000) {
                                                timeSpace = 2000;
                                            } else {
                                                timeSpace = timeSpace + 600;
                                            }
                                            // 用于控制进度条的progressBar
                                            int timeSpaceX = timeSpace / 50;
                                            progressBar.setMax(timeSpaceX);
                                            progressBar.setProgress(timeSpaceX);
                                            // Raising the progress bar waits 300 ms, so it lands
                                            // above views added during the press.
                                            runDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    progressContainer.bringToFront();
                                                    progressContainer.getParent().requestLayout();
                                                    progressContainer.invalidate();
                                                }
                                            }, 300);

                                            startCountdown(50);


                                            // 开始录音评估
                                            if (dragAsrScoreType == 0) {
                                                scoreDragAsr(icon, player, 1, scoreImg, answerS1, answerS2, iconGroup, iconIndex);
                                            } else if (dragAsrScoreType == 1) {
                                                startRecordEvaluation(icon, player, scoreImg, answerS1, answerS2, iconGroup, iconIndex);
                                            } else if (dragAsrScoreType == 2) {
                                                scoreDragAsr(icon, player, 0, scoreImg, answerS1, answerS2, iconGroup, iconIndex);
                                            } else if (dragAsrScoreType == 3) {
                                                scoreDragAsr(icon, player, 0, scoreImg, answerS1, answerS2, iconGroup, iconIndex);
                                            } else {
                                                if (iconGroup.getDragASRScoreType() == 0) {
                                                    scoreDragAsr(icon, player, 1, scoreImg, answerS1, answerS2, iconGroup, iconIndex);
                                                } else if (iconGroup.getDragASRScoreType() == 1) {
                                                    startRecordEvaluation(icon, player, scoreImg, answerS1, answerS2, iconGroup, iconIndex);
                                                } else if (iconGroup.getDragASRScoreType() == 2) {
                                                    scoreDragAsr(icon, player, 0, scoreImg, answerS1, answerS2, iconGroup, iconIndex);
                                                } else if (iconGroup.getDragASRScoreType() == 3) {
                                                    scoreDragAsr(icon, player, 0, scoreImg, answerS1, answerS2, iconGroup, iconIndex);
                                                }
                                            }
                                        }
                                    }, 430);


                                } else {
                                    PermissionUtils.checkRecordPermission(getContext());
                                    prepareIconPlayback(icon);

                                    // Same length rule as the delayed path, but without the 600 ms
                                    // added above the 2000 ms minimum. For example, an ASR
                                    // duration of 1 s gives 3000 ms and 60 steps.
                                    int timeSpace = 1000;
                                    try {
                                        if (icon.getVoice() != null && icon.getVoice().getSrcPath().toString().length() > 0) {
                                            timeSpace = getVoiceDurationMillis(icon);
                                        } else {

                                            timeSpace = icon.getAsrVoiceDuration() * 1000 * 3;
                                        }
                                    } catch (Exception e) {
                                    }

                                    // 设置最小录制时间为2000毫秒
                                    if (timeSpace < 2000) {
                                        timeSpace = 2000;
                                    }
                                    // 用于控制进度条的progressBar
                                    int timeSpaceX = timeSpace / 50;
                                    progressBar.setMax(timeSpaceX);
                                    progressBar.setProgress(timeSpaceX);

                                    progressContainer.bringToFront();
                                    progressContainer.getParent().requestLayout();
                                    progressContainer.invalidate();

                                    System.out.println(timeSpace + "---------timeSpace-----13----" + timeSpaceX);
                                    startCountdown(50, icon);

                                    // 开始录音评估
                                    if (dragAsrScoreType == 0) {
                                        scoreDragAsr(icon, player, 1, scoreImg, answerS1, answerS2, iconGroup, iconIndex);
                                    } else if (dragAsrScoreType == 1) {
                                        startRecordEvaluation(icon, player, scoreImg, answerS1, answerS2, iconGroup, iconIndex);
                                    } else if (dragAsrScoreType == 2) {
                                        scoreDragAsr(icon, player, 0, scoreImg, answerS1, answerS2, iconGroup, iconIndex);
                                    } else if (dragAsrScoreType == 3) {
                                        scoreDragAsr(icon, player, 0, scoreImg, answerS1, answerS2, iconGroup, iconIndex);
                                    } else {
                                        if (iconGroup.getDragASRScoreType() == 0) {
                                            scoreDragAsr(icon, player, 1, scoreImg, answerS1, answerS2, iconGroup, iconIndex);
                                        } else if (iconGroup.getDragASRScoreType() == 1) {
                                            startRecordEvaluation(icon, player, scoreImg, answerS1, answerS2, iconGroup, iconIndex);
                                        } else if (iconGroup.getDragASRScoreType() == 2) {
                                            scoreDragAsr(icon, player, 0, scoreImg, answerS1, answerS2, iconGroup, iconIndex);
                                        } else if (iconGroup.getDragASRScoreType() == 3) {
                                            scoreDragAsr(icon, player, 0, scoreImg, answerS1, answerS2, iconGroup, iconIndex);
                                        }
                                    }
                                }
                            }
                            break;
                        case MotionEvent.ACTION_MOVE:

                            break;
                        case MotionEvent.ACTION_UP:
                            try {

                                // Feedback icons added for this press are taken off on every
                                // release, in both modes.
                                if (dragIconViews3 != null && dragIconViews3.size() > 0) {
                                    for (int j = 0; j < dragIconViews3.size(); j++) {
                                        dragIconShower.removeView(dragIconViews3.get(j));
                                    }

                                }
                            } catch (Exception e) {

                            }

                            if (guideBar.getDragSiteRatingStart().isSelected()) {
                                if ((System.currentTimeMillis() - downTime[0]) < 1000) {
                                    ratingHandler.removeMessages(1193113);
                                }


                                // A release within 400 ms counts as a tap. It cancels the pending
                                // 430 ms recording and plays back the saved audio, if the player
                                // has one. v is the player itself, since this listener is only set
                                // on player.
                                if ((System.currentTimeMillis() - downTime[0]) < 400) {
                                    handler.removeCallbacksAndMessages(null);
                                    if (player.getTag() != null && v.getTag().toString().length() > 0) {
                                        String json = v.getTag().toString();
                                        XfyunAudioDatas xfyunAudioDatas = new Gson().fromJson(json, XfyunAudioDatas.class);

                                        audioPlayer.stop();
                                        if (acousticWaveViews != null && acousticWaveViews.size() > 0) {
                                            for (int j = 0; j < acousticWaveViews.size(); j++) {
                                                acousticWaveViews.get(j).setVisibility(View.GONE);
                                            }
                                        }
                                        prepareRecording();
                                        // The wave shows while the saved audio plays and is hidden
                                        // again by the completion callback.
                                        acousticWaveImg.setVisibility(View.VISIBLE);
                                        audioPlayer.playPath(xfyunAudioDatas.getPath(), new AudioPlayer.PlayCompleteListener() {
                                            @Override
                                            public void onComplete(long ms) {

                                                acousticWaveImg.setVisibility(View.GONE);

                                            }
                                        }, true);
                                    }

                                }
                            } else {
                                // Stopping waits 600 ms, so speech after the finger lifts is still
                                // captured. The stop call must match how recording was started:
                                // type 1 ends evaluation, the others end listening. Any exception
                                // here, including a null countdown task, is swallowed.
                                runDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            if (dragAsrScoreType == 0) {
                                                SpeechManager.getInstance().stopListening();

                                            } else if (dragAsrScoreType == 1) {
                                                SpeechManager.getInstance().stopEvaluating();

                                            } else if (dragAsrScoreType == 2) {
                                                SpeechManager.getInstance().stopListening();

                                            } else if (dragAsrScoreType == 3) {
                                                SpeechManager.getInstance().stopListening();

                                            } else {
                                                if (iconGroup.getDragASRScoreType() == 0) {
                                                    SpeechManager.getInstance().stopListening();

                                                } else if (iconGroup.getDragASRScoreType() == 1) {
                                                    SpeechManager.getInstance().stopEvaluating();

                                                } else if (iconGroup.getDragASRScoreType() == 2) {
                                                    SpeechManager.getInstance().stopListening();

                                                } else if (iconGroup.getDragASRScoreType() == 3) {
                                                    SpeechManager.getInstance().stopListening();

                                                }
                                            }

                                            progressContainer.setVisibility(View.GONE);
                                            audioPlayer.stop();
                                            if (audioRecorder != null) {
                                                audioRecorder.stopRecording();
                                            }
                                            countdownTask.cancel();
                                        } catch (Exception e) {

                                        }
                                    }
                                }, 600);

                                if ((System.currentTimeMillis() - downTime[0]) < 400) {
                                    handler.removeCallbacksAndMessages(null);
                                    if (player.getTag() != null && v.getTag().toString().length() > 0) {
                                        String json = v.getTag().toString();
                                        XfyunAudioDatas xfyunAudioDatas = new Gson().fromJson(json, XfyunAudioDatas.class);

                                        audioPlayer.stop();
                                        if (acousticWaveViews != null && acousticWaveViews.size() > 0) {
                                            for (int j = 0; j < acousticWaveViews.size(); j++) {
                                                acousticWaveViews.get(j).setVisibility(View.GONE);
                                            }
                                        }
                                        prepareRecording();
                                        acousticWaveImg.setVisibility(View.VISIBLE);
                                        audioPlayer.playPath(xfyunAudioDatas.getPath(), new AudioPlayer.PlayCompleteListener() {
                                            @Override
                                            public void onComplete(long ms) {

                                                acousticWaveImg.setVisibility(View.GONE);

                                            }
                                        }, true);
                                    }

                                }
                            }

                            break;
                        default:
                            break;
                    }
                    // Returning true consumes every event, so the player gets no click or
                    // long-click handling of its own.
                    return true;
                }
            });


            // Each icon is placed from its own stored region, scaled by the shared iconScale.
            ClickSceneView.ClickRect clickRect = buildClickRegion(icon, createIconBounds(), iconScale, false);
            if (topOffset > 1) {
                clickRect.setX(clickRect.getX() - topOffset);
            }

            // The item is 41 dp wider and 40 dp taller than the icon region. The region is grown
            // by the same amounts and moved up 40 dp, so the extra space sits above the icon.
            ViewGroup.LayoutParams params = new RelativeLayout.LayoutParams(clickRect.getWidth() + dpToPx(getActivity(), 41), clickRect.getHeight() + dpToPx(getActivity(), 40));
            loadASRIcon.setLayoutParams(params);
            dragIconShower.addView(loadASRIcon);

            container.setVisibility(View.VISIBLE);
            clickRect.setWidth(clickRect.getWidth() + dpToPx(getActivity(), 41));
            clickRect.setHeight(clickRect.getHeight() + dpToPx(getActivity(), 40));
            clickRect.setY(clickRect.getY() - dpToPx(getActivity(), 40));
            applyLayoutBounds(loadASRIcon, clickRect);

        }
    }



    /**
     * Maps group level 1 to 10 to a feedback level. With istype the result is odd (2*group-1);
     * without it, it is even (2*group). For example, group 3 gives 5 or 6. Any value outside 1 to
     * 10 gives 1 in both cases.
     */
    final void setIconGroupLevel(List<IconGroup> iconGroups, int group, boolean istype) {

        if (istype) {
            switch (group) {
                case 1:
                    group = 1;
                    break;
                case 2:
                    group = 1 + 2;
                    break;
                case 3:
                    group = 1 + 4;
                    break;
                case 4:
                    group = 1 + 6;
                    break;
                case 5:
                    group = 1 + 8;
                    break;
                case 6:
                    group = 1 + 10;
                    break;
                case 7:
                    group = 1 + 12;
                    break;
                case 8:
                    group = 1 + 14;
                    break;
                case 9:
                    group = 1 + 16;
                    break;
                case 10:
                    group = 1 + 18;
                    break;
                default:
                    group = 1;
            }

        } else {
            switch (group) {
                case 1:
                    group = 2;
                    break;
                case 2:
                    group = 2 + 2;
                    break;
                case 3:
                    group = 2 + 4;
                    break;
                case 4:
                    group = 2 + 6;
                    break;
                case 5:
                    group = 2 + 8;
                    break;
                case 6:
                    group = 2 + 10;
                    break;
                case 7:
                    group = 2 + 12;
                    break;
                case 8:
                    group = 2 + 14;
                    break;
                case 9:
                    group = 2 + 16;
                    break;
                case 10:
                    group = 2 + 18;
                    break;
                default:
                    group = 1;
            }

        }
        loadRouletteGraphFeedbackIcons(iconGroups, group);

    }


    // 保存裁剪后的图片
    final void saveCropBitmap(Bitmap cropBitmapK) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                // The file name holds a generated name plus the area's group icon type, so each
                // crop gets its own PNG. currentDragIndex is read when this thread runs, not when
                // the call was made.
                cropImagePath2 = SessionManager.getInstance().onDestroy2()
                        + DateUtils.getCreateFileName()
                        + dragDrawAreas.get(currentDragIndex).getGroupIconType() + "CropDragDrawAreaImage.png";
                LogUtils.log("上传路径----" + cropImagePath2);
                File tempImage = new File(cropImagePath2);
                // Creates the parent folders first, so saveBitmap does not fail on a missing
                // directory.
                if (!tempImage.exists()) {
                    tempImage.getParentFile().mkdirs();
                }
                FileUtils.saveBitmap(cropBitmapK, cropImagePath2);
                //前端展示
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dragDrawAreas.get(currentDragIndex).getDragDrawViewPage().destroyDrawingCache();
                        dragDrawAreas.get(currentDragIndex).setDragDrawAreaClick(false);
                        dragDrawAreas.get(currentDragIndex).setPathDrawArea(cropImagePath2);
                        // Skips both Glide caches, so the image is read from the file just
                        // written.
                        Glide.with(getActivity())
                                .load(cropImagePath2)
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(dragDrawAreas.get(currentDragIndex).getDragDrawViewPageIm());
                    }
                });
            }
        }).start();
        // Runs right away on the calling thread, before the save finishes, so the draw view is
        // hidden while the image is still loading.
        dragDrawAreas.get(currentDragIndex).getDragDrawViewPageView().setVisibility(View.GONE);

    }


    // 准备图标播放
    final void prepareIconPlayback(Icon item) {

        // If reading the voice duration throws, three times the ASR voice duration in ms is used
        // instead. This path has no 2000 ms minimum; for example, 1 s gives 3000 ms and 60 steps.
        int timeSpace2 = 1000;
        try {

            timeSpace2 = getVoiceDurationMillis(item);
        } catch (Exception e) {
            timeSpace2 = item.getAsrVoiceDuration() * 1000 * 3;
        }

        int timeSpace3 = timeSpace2 / 50;
        // 用于控制进度条的progressBar
        progressBar.setMax(timeSpace3);
        progressBar.setProgress(timeSpace3);
        progressContainer.bringToFront();
        progressContainer.getParent().requestLayout();
        progressContainer.invalidate();
        startCountdown(50);
        // Drag and fly-gopher scenes reset the progress only after 300 ms; every other scene, or a
        // null one, resets it at once.
        if (childScene != null && childScene instanceof DragChildScene) {

            runDelayed(new Runnable() {
                @Override
                public void run() {
                    resetProgress();
                }
            }, 300);

        } else if (childScene != null && childScene instanceof FlyGophersChildScene) {

            runDelayed(new Runnable() {
                @Override
                public void run() {
                    resetProgress();
                }
            }, 300);

        } else {

            resetProgress();
        }


    }

}
