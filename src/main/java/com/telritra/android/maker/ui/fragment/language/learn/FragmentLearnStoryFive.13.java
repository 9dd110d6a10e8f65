package com.telritra.android.maker.ui.fragment.language.learn;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.enums.ScoreType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.data.bean.FlyGopherLayoutViewsDb;
import com.telritra.android.maker.data.bean.FlyGopherPitDatas;
import com.telritra.android.maker.data.bean.FlyGophersSelectedDB;
import com.telritra.android.maker.data.bean.FlyGophersSelectedDatas;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.ui.fragment.base.IconSection;
import com.telritra.android.maker.ui.fragment.base.IconViewHolder;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.MakeDragImageView;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.AudioUtils;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView>
        implements LearnElementGroupAdapter.ElementGroupListener, SpeechManager.RecognizeCallback, SceneEditPresenter,
        SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener,
        LearnStoryVideoPlayer.FinishListener, ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener,
        View.OnClickListener, View.OnLongClickListener {

    @BindView(R2.id.ctn_drag_container)
    FrameLayout dragIconShower;
    @BindView(R2.id.btn_page_down)
    Button btnPageDown;
    @BindView(R2.id.btn_click_commit)
    Button btnClickCommit;
    @BindView(R2.id.btn_typing_commit)
    Button btnTypingCommit;
    @BindView(R2.id.lav_icon_commit)
    LottieAnimationView lavIconCommit;
    @BindView(R2.id.progressBar)
    ProgressBar progressBar;
    @BindView(R2.id.guidBar)
    GuideBar guideBar;
    @BindView(R2.id.btn_draw)
    Button btnDraw;
    @BindView(R2.id.btn_remake_return1)
    View remakeReturnView;
    @BindView(R2.id.btn_remake_forward1)
    View remakeForwardView;

    @BindView(R2.id.lav_uploadB)
    LottieAnimationView lavUploadB;
    ChildScene childScene;
    AudioPlayer audioPlayer;
    @BindView(R2.id.btn_upload)
    Button btnUpload;
    @BindView(R2.id.btn_record)
    Button btnRecord;
    @BindView(R2.id.lav_upload)
    LottieAnimationView lavUpload;

    @BindView(R2.id.lav_record)
    LottieAnimationView lavRecord;
    View selectedView;
    List<FlyGophersSelectedDatas> flyGophersSelectedList = new ArrayList();//飞土拨鼠
    List<FlyGopherPitDatas> flyGopherPitDatas = new ArrayList();
    List<String> answeredKeys2 = new ArrayList<>();
    FlyGophersChildScene flyGophersChildScene;
    /**
     * Once this is true, refreshDragIcons4 no longer rebuilds the drag icons.
     */
    boolean answered = false; //检测答对
    HamsterChildScene hamsterScene;
    private List<View> dragIconViews2 = new ArrayList<>();

    List<String> iconGroupKeys = new ArrayList<>();
    List<IconSection> feedbackItems = new ArrayList<>();
    IconGroup currentIconGroup6 = null;
    IconViewHolder baseFragmentCallback = null;
    private Handler handler2;
    DragChildScene dragScene;

    int lastIndex = -1;
    int selectedIndex = -1;
    int stepIndex = 0;
    int wrongCount2 = 0;
    /**
     * A value of 0 turns off refreshDragIcons4.
     */
    int clickResetStatus6 = 1;

    /**
     * Holds only the most recently scheduled countdown tick.
     */
    CancelableTask countdownTask = null;

    /***
     * 显示反馈动画
     * @param iconGroup
     * @param score
     */
    final void showFeedback(IconGroup iconGroup, int score) {
        // A score of 1 gives feedback through the selected icon holder, baseFragmentCallback. Any
        // other score gives feedback through currentIconGroup6 and the selected fly gopher pit.
        if (score == 1) {
            if (baseFragmentCallback == null) {
                return;
            }
            DragAnimPaths.selectMatchingItem(feedbackItems, baseFragmentCallback.getImageView().getTag().toString(), baseFragmentCallback.getDescription());
            DragAnimPaths.resetFlyGopherSelection(flyGopherPitDatas);
            baseFragmentCallback.getCountView().setText("ok");
            baseFragmentCallback.getCountView().setVisibility(View.VISIBLE);
            // Score type 1 shows the score container and type 2 hides it. Any other type, or a
            // null scene, hides the container and shows the score image instead. That image fades
            // from full opacity to 0.3 over 800 ms and is then hidden.
            if (hamsterScene != null && hamsterScene.getFlyScroeType() == 1) {
                baseFragmentCallback.getContainer().setVisibility(View.VISIBLE);
            } else if (hamsterScene != null && hamsterScene.getFlyScroeType() == 2) {
                baseFragmentCallback.getContainer().setVisibility(View.GONE);
            } else {
                baseFragmentCallback.getContainer().setVisibility(View.GONE);
                baseFragmentCallback.getThumbnailView().setImageResource(DragAnimPaths.getScoreDrawable(0, childScene.getStarsColour(), 99));
                baseFragmentCallback.getThumbnailView().setVisibility(View.VISIBLE);
                ImageView scoreImg = baseFragmentCallback.getThumbnailView();
                AlphaAnimation animation = new AlphaAnimation(1, (float) 0.3);// 初始化动画类并写明初始和结束时的透明度
                animation.setAnimationListener(new AlphaAnimation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        try {
                            scoreImg.setVisibility(View.GONE);
                        } catch (Exception e) {
                        }
                    }
                });
                animation.setDuration(800);// 设置动画持续时间
                baseFragmentCallback.getThumbnailView().startAnimation(animation);
            }
            baseFragmentCallback.getSubtitleView().setVisibility(View.VISIBLE);
            boolean isImageFeed = false;//图片反馈
            // The result chooses the right-answer voice and click-to-see image, or iconVoice1 and
            // the graphic replacement. Only the first icon of the group is read, so the group
            // needs at least one icon.
            if (DragAnimPaths.hasRightItem(feedbackItems, baseFragmentCallback.getImageView().getTag().toString(), baseFragmentCallback.getDescription())) {
                if (baseFragmentCallback != null && baseFragmentCallback.getIconGroup().getIcons() != null && baseFragmentCallback.getIconGroup().getIcons().get(0).getFlyAsrRightVoice() != null) {
                    audioPlayer.stop();
                    audioPlayer.play(baseFragmentCallback.getIconGroup().getIcons().get(0).getFlyAsrRightVoice().getSrcPath(), null, true);
                } else {
                    audioPlayer.stop();
                    audioPlayer.playRaw(R.raw.audio_add_to_stastatics, 1.0f, null, false);
                }
                if (baseFragmentCallback.getIconGroup().getIcons().get(0).getClickToSeePointFeedVideo() != null) {
                    isImageFeed = true;
                    ImageView imageView = baseFragmentCallback.getImageView();
                    Glide.with(getContext())
                            .load(baseFragmentCallback.getIconGroup().getIcons().get(0).getClickToSeePointFeedVideo().getSrcPath())
                            .into(imageView);
                    // When the feedback image plays only once, message 272 is sent after the
                    // voice's length, with 1200 ms as the minimum. For example, a 2500 ms voice
                    // gives 2500, while an 800 ms voice or an unreadable file gives 1200.
                    if (baseFragmentCallback.getIconGroup().getIcons().get(0).getClickToSeePointFeedVideo().getLoopCount() == 1) {
                        int duration = 0;
                        try {
                            // The length is taken from the voice file, not from the image. If the
                            // voice is null, the exception is caught and the delay falls back to
                            // 1200 ms.
                            duration = AudioUtils.getFileDuration(baseFragmentCallback.getIconGroup().getIcons().get(0).getFlyAsrRightVoice().getSrcPath());

                        } catch (Exception e) {
                            duration = 0;
                        }

                        if (duration > 1000) {
                            baseFragmentCallback.handler.sendEmptyMessageDelayed(272, duration);
                        } else {
                            baseFragmentCallback.handler.sendEmptyMessageDelayed(272, 1200);
                        }
                    }
                }

            } else {
                if (baseFragmentCallback != null && baseFragmentCallback.getIconGroup().getIcons() != null && baseFragmentCallback.getIconGroup().getIcons().get(0).getIconVoice1() != null) {
                    audioPlayer.stop();
                    audioPlayer.play(baseFragmentCallback.getIconGroup().getIcons().get(0).getIconVoice1().getSrcPath(), null, true);
                } else {
                    audioPlayer.stop();
                    audioPlayer.playRaw(R.raw.audio_add_to_stastatics, 1.0f, null, false);
                }
                if (baseFragmentCallback.getIconGroup().getIcons().get(0).getGraphicFeedReplacement1() != null) {
                    isImageFeed = true;
                    ImageView imageView = baseFragmentCallback.getImageView();
                    Glide.with(getContext())
                            .load(baseFragmentCallback.getIconGroup().getIcons().get(0).getGraphicFeedReplacement1().getSrcPath())
                            .into(imageView);
                    if (baseFragmentCallback.getIconGroup().getIcons().get(0).getGraphicFeedReplacement1().getLoopCount() == 1) {
                        int duration = 0;
                        try {
                            duration = AudioUtils.getFileDuration(baseFragmentCallback.getIconGroup().getIcons().get(0).getIconVoice1().getSrcPath());
                        } catch (Exception e) {
                            duration = 0;
                        }
                        if (duration > 1000) {
                            baseFragmentCallback.handler.sendEmptyMessageDelayed(272, duration);
                        } else {
                            baseFragmentCallback.handler.sendEmptyMessageDelayed(272, 1200);
                        }
                    }
                }
            }

            // Passes "999" when a feedback image was loaded into the icon, and an empty string
            // otherwise.
            if (isImageFeed == true) { //有图片反馈时传入 "999"
                DragAnimPaths.resetReplacementImages(feedbackItems, "999", getContext());
            } else {
                DragAnimPaths.resetReplacementImages(feedbackItems, "", getContext());
            }

            // Both key lists are rebuilt from the scene's gopher groups. Each list is also passed
            // to filterIdsNotContained joined into a single string. The fields are reassigned, not
            // changed in place.
            List<IconGroup> iconGroups = DragAnimPaths.getGopherGroups(childScene.getIconGroups());
            String arg1 = DragAnimPaths.joinStrings(answeredKeys2);
            answeredKeys2 = DragAnimPaths.filterIdsNotContained(answeredKeys2, arg1, iconGroups);
            List<IconGroup> iconGroups1 = DragAnimPaths.getGopherGroups(childScene.getIconGroups());
            String arg2 = DragAnimPaths.joinStrings(iconGroupKeys);
            iconGroupKeys = DragAnimPaths.filterIdsNotContained(iconGroupKeys, arg2, iconGroups1);

        } else {
            if (currentIconGroup6 == null) {
                return;
            }
            // A pit must already be selected, because the result is used without a null check. The
            // selected pit is looked up before the selection is reset below, otherwise it could no
            // longer be found.
            FlyGopherLayoutViewsDb gopherLayoutViews = DragAnimPaths.findSelectedLayoutView(flyGopherPitDatas);

            FlyGophersSelectedDB flyGophersSelectedDB = new FlyGophersSelectedDB();
            flyGophersSelectedDB.setWhichGroup(currentIconGroup6.getWhichFlyGopherPit());//坑
            flyGophersSelectedDB.setIndexInt(currentIconGroup6.getFlyGopherLayoutViewsDbsIndex());//索引
            flyGophersSelectedDB.setUuid(gopherLayoutViews.getUuid());
            // This decides the branch below. If the selection is already in
            // flyGophersSelectedList, the right-answer voice and the click-to-see image are used.
            // Otherwise iconVoice1 and the graphic replacement are used.
            boolean contains = DragAnimPaths.hasMatchingFlyGophersSelection(flyGophersSelectedList, flyGophersSelectedDB);
            DragAnimPaths.resetFlyGopherSelection(flyGopherPitDatas);
            gopherLayoutViews.getAsrGopherScoreIm().setText("ok");
            gopherLayoutViews.getAsrGopherScoreIm().setVisibility(View.VISIBLE);
            if (flyGophersChildScene != null && flyGophersChildScene.getFlyScroeType() == 1) {
                gopherLayoutViews.getFlyAsrGopherScoreLin().setVisibility(View.VISIBLE);
            } else if (flyGophersChildScene != null && flyGophersChildScene.getFlyScroeType() == 2) {
                gopherLayoutViews.getFlyAsrGopherScoreLin().setVisibility(View.GONE);
            } else {
                gopherLayoutViews.getFlyAsrGopherScoreLin().setVisibility(View.GONE);
                gopherLayoutViews.getGraphFeedbackIm().setImageResource(DragAnimPaths.getScoreDrawable(0, childScene.getStarsColour(), 99));
                gopherLayoutViews.getGraphFeedbackIm().setVisibility(View.VISIBLE);
                AlphaAnimation animation = new AlphaAnimation(1, (float) 0.3);// 初始化动画类并写明初始和结束时的透明度
                animation.setAnimationListener(new AlphaAnimation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        gopherLayoutViews.getGraphFeedbackIm().setVisibility(View.GONE);
                    }
                });
                animation.setDuration(800);// 设置动画持续时间
                gopherLayoutViews.getGraphFeedbackIm().startAnimation(animation);
            }
            gopherLayoutViews.getFlyAddScoreIm().setVisibility(View.VISIBLE);
            if (contains == false) {
                if (currentIconGroup6 != null && currentIconGroup6.getIcons() != null && currentIconGroup6.getIcons().get(0).getIconVoice1() != null) {
                    audioPlayer.stop();
                    audioPlayer.play(currentIconGroup6.getIcons().get(0).getIconVoice1().getSrcPath(), null, true);
                } else {
                    audioPlayer.stop();
                    audioPlayer.playRaw(R.raw.audio_add_to_stastatics, 1.0f, null, false);
                }
                if (gopherLayoutViews.getFlyGopherIconGroup().getIcons().get(0).getGraphicFeedReplacement1() != null) {
                    ImageView imageView = gopherLayoutViews.getFlyGopher();
                    Glide.with(getContext())
                            .load(gopherLayoutViews.getFlyGopherIconGroup().getIcons().get(0).getGraphicFeedReplacement1().getSrcPath()).into(imageView);
                    if (gopherLayoutViews.getFlyGopherIconGroup().getIcons().get(0).getGraphicFeedReplacement1().getLoopCount() == 1) {
                        int duration = 0;
                        try {
                            duration = AudioUtils.getFileDuration(currentIconGroup6.getIcons().get(0).getIconVoice1().getSrcPath());
                        } catch (Exception e) {
                            duration = 0;
                        }
                        if (duration > 1000) {
                            gopherLayoutViews.handler.sendEmptyMessageDelayed(272, duration);
                        } else {
                            gopherLayoutViews.handler.sendEmptyMessageDelayed(272, 1200);
                        }
                    }
                }

            } else {
                if (currentIconGroup6 != null && currentIconGroup6.getIcons() != null && currentIconGroup6.getIcons().get(0).getFlyAsrRightVoice() != null) {
                    audioPlayer.stop();
                    audioPlayer.play(currentIconGroup6.getIcons().get(0).getFlyAsrRightVoice().getSrcPath(), null, true);
                } else {
                    audioPlayer.stop();
                    audioPlayer.playRaw(R.raw.audio_add_to_stastatics, 1.0f, null, false);
                }
                if (gopherLayoutViews.getFlyGopherIconGroup().getIcons().get(0).getClickToSeePointFeedVideo() != null) {
                    ImageView imageView = gopherLayoutViews.getFlyGopher();
                    Glide.with(getContext())
                            .load(gopherLayoutViews.getFlyGopherIconGroup().getIcons().get(0).getClickToSeePointFeedVideo().getSrcPath()).into(imageView);
                    if (gopherLayoutViews.getFlyGopherIconGroup().getIcons().get(0).getClickToSeePointFeedVideo().getLoopCount() == 1) {
                        int duration = 0;
                        try {
                            duration = AudioUtils.getFileDuration(currentIconGroup6.getIcons().get(0).getFlyAsrRightVoice().getSrcPath());
                        } catch (Exception e) {
                            duration = 0;
                        }
                        if (duration > 1000) {
                            gopherLayoutViews.handler.sendEmptyMessageDelayed(272, duration);
                        } else {
                            gopherLayoutViews.handler.sendEmptyMessageDelayed(272, 1200);
                        }
                    }
                }
            }
        }

    }

    /***
     * 启动按钮动画
     */
    private void setRecordAnimation(ScoreType scoreType) {
        // ASR uses pink and EVALUATION uses blue. The "or manual" types use pink only in score
        // mode and green otherwise. All other types use green.
        if (scoreType == ScoreType.ASR) {
            lavRecord.setAnimation("data_tip_pink.json");
        } else if (scoreType == ScoreType.EVALUATION) {
            lavRecord.setAnimation("data_tip_blue.json");
        } else if (scoreType == ScoreType.EVALUATION_OR_MANUAL && guideBar.isScoreMode()) {
            lavRecord.setAnimation("data_tip_pink.json");
        } else if (scoreType == ScoreType.ASR_OR_MANUAL && guideBar.isScoreMode()) {
            lavRecord.setAnimation("data_tip_pink.json");
        } else {
            lavRecord.setAnimation("data_tip_green.json");
        }
        lavRecord.r();
        lavRecord.setVisibility(View.VISIBLE);

        // The icon commit animation is hidden while the record tip is showing.
        lavIconCommit.q();
        lavIconCommit.setVisibility(View.GONE);
    }

    /**
     * Hides every action button except page down, whose enabled state follows canDown.
     * arrangeButtons runs last so it sees the final visibility of each button.
     */
    final void showPageDownOnly(boolean canDown) {
        lavUpload.setVisibility(View.GONE);
        lavUploadB.setVisibility(View.GONE);
        btnUpload.setVisibility(View.GONE);
        btnClickCommit.setVisibility(View.GONE);
        btnRecord.setVisibility(View.GONE);
        btnDraw.setVisibility(View.GONE);
        btnPageDown.setVisibility(View.VISIBLE);
        btnTypingCommit.setVisibility(View.GONE);
        btnPageDown.setEnabled(canDown);
        arrangeButtons(btnRecord, btnClickCommit, btnUpload, btnPageDown, btnDraw);
    }

    private void playIconFeedback(Icon icon, GifImageView view) {
        loadIconGif(icon, view, true);
    }

    /**
     * Each tick lowers the progress bar by one and schedules the next tick after timeSpace ms. For
     * example, a progress of 30 with a timeSpace of 100 finishes the recording after about 3
     * seconds. countdownTask is replaced on every tick, so cancelling it stops the chain at the
     * tick that is waiting to run.
     */
    final void startCountdown(int timeSpace) {
        runDelayed(countdownTask = new CancelableTask() {
            @Override
            public void execute2() {
                // Once the view is destroyed the chain stops silently, and neither finishRecording
                // nor releaseAsrVideos is called.
                if (!isViewDestroyed()) {
                    int progress = progressBar.getProgress();
                    progress--;
                    System.out.println(progress + "-------timeSpace----11---" + timeSpace);
                    progressBar.setProgress(progress);
                    // The recording ends when progress reaches zero or lower. The chain does not
                    // reschedule after that.
                    if (progress > 0) {
                        startCountdown(timeSpace);
                    } else {
                        finishRecording(true);
                        releaseAsrVideos();
                    }
                }
            }
        }, timeSpace);
    }

    /**
     * Does nothing while clickResetStatus6 is 0 or after a correct answer. Otherwise it removes
     * every tracked drag view, removes the views of groups already answered correctly, and
     * rebuilds views for the remaining groups.
     */
    final void refreshDragIcons4() {
        if (clickResetStatus6 == 0) return;
        if (answered == true) {
            return;
        }
        if (dragIconViews2 != null && dragIconViews2.size() > 0) {
            for (int i = 0; i < dragIconViews2.size(); i++) {
                // Each removal is wrapped on its own, so one failure does not stop the rest.
                try {
                    dragIconShower.removeView(dragIconViews2.get(i));
                } catch (Exception e) {
                }
            }
        }

        // Failures in this pass are ignored. The rebuild below is outside the try block, so
        // dragScene must be set.
        try {
            List<IconGroup> iconGroups = DragAnimPaths.filterDragClickRightIconsByGroup(dragScene.getIconGroups(), 6);
            for (int i = 0; i < iconGroups.size(); i++) {//先处理那些已经弄对的元素
                removeIconGroupViews(iconGroups.get(i).getId());
            }
        } catch (Exception e) {
        }

        List<IconGroup> iconGroups = DragAnimPaths.filterDragClickIconsByGroup(dragScene.getIconGroups(), 6);
        buildIconViews3(iconGroups);
    }

    /****
     * 切换到选中物件的上一张图标，播放切换动画和语音
     */
    private void animateDragIcon() {
        // Moves the selected MakeDragImageView back one icon and wraps from the first icon to the
        // last. For example, with 3 icons, index 0 becomes 2 and index 2 becomes 1. A negative
        // index becomes 0.
        if (selectedView == null) {
            Toast.makeText(getActivity(), "请先选择需要操作的物件", Toast.LENGTH_LONG).show();
        } else {
            // Drops every pending callback and message on handler2 before switching icons.
            handler2.removeCallbacksAndMessages(null);
            MakeDragImageView etSourceView = (MakeDragImageView) selectedView;
            if (etSourceView.getIconDatas() != null && etSourceView.getIconDatas().size() > 0) {
                int indexIcon = etSourceView.getIndexIcon();
                if (indexIcon == 0) {
                    indexIcon = etSourceView.getIconDatas().size();
                    indexIcon--;
                } else if (indexIcon > 0) {
                    indexIcon--;
                } else {
                    indexIcon = 0;
                }
                audioPlayer.stop();
                // The bitmap is decoded now but only shown in onAnimationEnd, between the exit
                // animation and the entry animation.
                Bitmap bitmap = BitmapFactory.decodeFile(etSourceView.getIconDatas().get(indexIcon).getSrcPath());
                etSourceView.setIndexIcon(indexIcon);
                etSourceView.setEditState(false);
                // The animation type always comes from the first icon, not the current one. Types
                // 0 to 3 have their own animation pairs, and every other value uses the zoom pair.
                int animType = etSourceView.getIconDatas().get(0).getDragChildAnimation();
                Animation fontAnim;
                if (animType == 0) {
                    fontAnim = AnimationUtils.loadAnimation(getContext(), R.anim.drag_back20);
                } else if (animType == 1) {
                    fontAnim = AnimationUtils.loadAnimation(getContext(), R.anim.drag_back);
                } else if (animType == 2) {
                    fontAnim = AnimationUtils.loadAnimation(getContext(), R.anim.drag_back_down1);
                } else if (animType == 3) {
                    fontAnim = AnimationUtils.loadAnimation(getContext(), R.anim.drag_zoom11);
                } else {
                    fontAnim = AnimationUtils.loadAnimation(getContext(), R.anim.drag_zoom);
                }

                fontAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        Animation fontAnim;
                        // Delay before undo and redo are re-enabled: 252 ms for type 0, 110 ms for
                        // types 1 and 2, and 202 ms otherwise.
                        int time = 202;
                        if (animType == 0) {
                            fontAnim = AnimationUtils.loadAnimation(getContext(), R.anim.drag_font2);
                            time = 252;
                        } else if (animType == 1) {
                            fontAnim = AnimationUtils.loadAnimation(getContext(), R.anim.drag_font);
                            time = 110;
                        } else if (animType == 2) {
                            fontAnim = AnimationUtils.loadAnimation(getContext(), R.anim.drag_back_down2);
                            time = 110;
                        } else if (animType == 3) {
                            fontAnim = AnimationUtils.loadAnimation(getContext(), R.anim.drag_zoom_font11);
                        } else {
                            fontAnim = AnimationUtils.loadAnimation(getContext(), R.anim.drag_zoom_font);
                        }

                        etSourceView.setImageBitmap(bitmap);
                        etSourceView.startAnimation(fontAnim);
                        runDelayed(new Runnable() {
                            @Override
                            public void run() {
                                remakeReturnView.setEnabled(true);
                                remakeForwardView.setEnabled(true);
                            }
                        }, time);

                    }
                });
                // With a single icon no animation runs, so the bitmap is never applied, the
                // buttons stay enabled and the index stays at 0.
                if (etSourceView.getIconDatas().size() != 1) {
                    remakeReturnView.setEnabled(false);
                    remakeForwardView.setEnabled(false);
                    etSourceView.startAnimation(fontAnim);
                    etSourceView.invalidate();
                }

                // The voice for the new index starts right away and does not wait for the
                // animation. The earlier stop() prevents two voices from overlapping.
                if (etSourceView.getIconDatas().get(etSourceView.getIndexIcon()).getVoice() != null) {
                    audioPlayer.play(etSourceView.getIconDatas().get(etSourceView.getIndexIcon()).getVoice().getSrcPath(), null, true);
                }
            }

        }
    }

    /**
     * Runnable guarded by a flag. cancel() only clears the flag, so a task that is already posted
     * still runs when its delay ends, but does nothing. The private constructor means only code
     * inside this fragment can create subclasses.
     */
    abstract static class CancelableTask implements Runnable {
        private boolean active = true;

        private CancelableTask() {
        }

        public void cancel() {
            this.active = false;
        }

        @Override
        public void run() {
            // The flag is read when the task runs, not when it is posted, so cancel() stops the
            // task as long as it is called before the delay ends.
            if (active) {
                execute2();
            }
        }

        public abstract void execute2();
    }
}
