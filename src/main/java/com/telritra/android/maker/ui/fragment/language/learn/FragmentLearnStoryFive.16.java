package com.telritra.android.maker.ui.fragment.language.learn;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ScoreType;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.AudioUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.data.bean.FlyGopherLayoutViewsDb;
import com.telritra.android.maker.data.bean.FlyGopherPitDatas;
import com.telritra.android.maker.data.bean.FlyGophersSelectedDB;
import com.telritra.android.maker.data.bean.FlyGophersSelectedDatas;
import com.telritra.android.maker.data.bean.SceneResultsGroup;
import com.telritra.android.maker.data.bean.local.ToNextFragmentBean;
import com.telritra.android.maker.module.TopicTypeManager;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.ui.fragment.base.IconViewHolder;
import com.telritra.android.maker.ui.fragment.base.SceneIconHelper;
import com.telritra.android.maker.ui.fragment.base.ScoreFeedbackItem;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.MakeDragImageView;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView>
        implements LearnElementGroupAdapter.ElementGroupListener, SpeechManager.RecognizeCallback, SceneEditPresenter, SpeechManager.EvaluateCallback,
        InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener, ClickSceneView.ClickSceneListener,

        View.OnClickListener, View.OnLongClickListener, ParentTimeProgress.TimeListener {

    /**
     * Handles this fragment's timed messages. The number in each message selects the step that
     * runs.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new StoryMessageHandler(this);
    boolean debugMode;
    private SceneResultsGroup sceneResults;
    private int extraScore;
    private int currentIndex;
    private String answerIdText;
    private String lastAnswerText;
    private int currentChildIndex;
    private int currentSceneIndex;
    private ArrayList<Integer> answerIds;
    private int sceneProgress;
    private int storyChildId;
    private boolean answered2;
    IconGroup currentIconGroup3;
    int correctCount;
    int wrongCount;
    View selectedView;
    private List<FragmentLearnStoryFive.IconViewPair> iconViewPairs;
    /**
     * An index of -1 means that nothing is selected yet.
     */
    int selectedIndex = -1, lastIndex = -1,
            stepIndex = 0, wrongCount2 = 0;
    AudioPlayer audioPlayer;
    String recordFilePath, currentValue;
    private IconGroup iconGroup;
    private Handler handler2, delayHandler = new Handler();
    int groupIndex;
    private boolean completeFlag2 = false;
    boolean useChildScene = false;
    ChildScene childScene;
    ASRChildScene asrChildScene;
    List<MakeDragImageView> dragImageViews = new ArrayList<>();
    List<String> answeredKeys = new ArrayList<>();
    //记录打地鼠的内容
    List<FlyGophersSelectedDatas> flyGophersSelectedList = new ArrayList<>();
    //当前题目的模型
    Story story;
    //封装地鼠模型
    List<FlyGopherPitDatas> flyGopherPitDatas = new ArrayList<>();
    FlyGophersChildScene flyGophersChildScene;
    List<String> answeredKeys2 = new ArrayList<>();
    private List<View> dragViews2 = new ArrayList<>();
    /**
     * The running sum of net scores before the star multiple is applied.
     */
    public int iconCount2 = 0;
    List<String> iconGroupKeys = new ArrayList<>();
    HamsterChildScene hamsterScene;
    List<ScoreFeedbackItem> feedbackItems = new ArrayList<>();
    IconGroup currentIconGroup6 = null;
    IconViewHolder baseFragmentCallback = null;

    @BindView(R.id.vResultMask)
    View vResultMask;
    @BindView(R.id.lav_position_one)
    LottieAnimationView lavPositionOne;
    @BindView(R.id.lav_position_two)
    LottieAnimationView lavPositionTwo;
    @BindView(R.id.lav_position_three)
    LottieAnimationView lavPositionThree;
    @BindView(R.id.lav_position_four)
    LottieAnimationView lavPositionFour;
    @BindView(R.id.fl_drag_icon_shower)
    FrameLayout dragIconShower;
    //显示总星星
    @BindView(R.id.tv_number_star)
    TextView tvStarNumber;

    /**
     * Pairs an icon with its view. releaseAsrVideos uses these pairs to find the views of ASR
     * content icons.
     */
    private static class IconViewPair {
        private Icon icon;
        private View view;
    }

    /**
     * Called once a feedback GIF has finished, and only while the view still exists.
     */
    interface CompletionCallback {
        void onComplete();
    }

    /**
     * Shows the feedback for one answer. Type 1 scores the icon held by baseFragmentCallback; any
     * other type scores the gopher pit for currentIconGroup6. Each branch returns early when its
     * source is null.
     */
    final void showAnswerResult(final IconGroup iconGroup, int netScore, int type) {
        if (type == 1) {
            if (baseFragmentCallback == null) {
                return;
            }
            boolean isExist;
            // The item is marked before the lookup below, so isExist is read after this answer is
            // already recorded. Swapping the two calls changes which feedback branch runs.
            SceneIconHelper.markFeedbackItem(feedbackItems, baseFragmentCallback.getIconImage().getTag().toString(), baseFragmentCallback.getIndex());
            //判断是否点中过
            isExist = SceneIconHelper.hasFeedbackItem(feedbackItems, baseFragmentCallback.getIconImage().getTag().toString(), baseFragmentCallback.getIndex());
            //统计评分总分
            iconCount2 = iconCount2 + netScore;
            // The shown total is the raw running sum times the star multiple. For example, a sum
            // of 4 plus netScore 3 gives 7, and with a multiple of 2 the label shows 14.
            int PITASRNetAllScores = iconCount2 * childScene.getStarMultiple();
            SceneIconHelper.updatePitScores(flyGopherPitDatas);
            //显示本次分数
            baseFragmentCallback.getScoreText().setText(netScore + "");
            // Score type 1 shows the score as text only and type 2 hides it. Any other value, or a
            // null hamsterScene, shows stars instead.
            if (hamsterScene != null && hamsterScene.getFlyScroeType() == 1) {
                //纯文字展示分数
                baseFragmentCallback.getScoreLayout().setVisibility(View.VISIBLE);
            } else if (hamsterScene != null && hamsterScene.getFlyScroeType() == 2) {
                //什么分数都不显示
                baseFragmentCallback.getScoreLayout().setVisibility(View.GONE);
            } else {
                baseFragmentCallback.getScoreLayout().setVisibility(View.GONE);
                //展示星星
                baseFragmentCallback.getFeedbackImage().setImageResource(SceneIconHelper.getStarImageRes(0, childScene.getStarsColour(), netScore));
                baseFragmentCallback.getFeedbackImage().setVisibility(View.VISIBLE);
                final ImageView starImage = baseFragmentCallback.getFeedbackImage();
                // The star fades from full to 0.3 opacity over 800 ms and is then hidden. Errors
                // from hiding the view after the animation ends are swallowed.
                AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.3f);
                alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        try {
                            starImage.setVisibility(View.GONE);
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                alphaAnimation.setDuration(800);
                baseFragmentCallback.getFeedbackImage().startAnimation(alphaAnimation);
            }
            baseFragmentCallback.getScoreText().setVisibility(View.VISIBLE);
            baseFragmentCallback.getAddScoreImage().setVisibility(View.VISIBLE);
            tvStarNumber.setText(PITASRNetAllScores + "");
            //显示对错反馈语音
            int statusAsrPlay = 0;
            // Each icon group must have at least one icon here, because only the list is
            // null-checked before get(0). Each play is preceded by stop() so that two feedback
            // clips never overlap.
            if (!isExist) {
                //首次选中 - 反馈语音
                if (baseFragmentCallback != null &&
                        baseFragmentCallback.getIconGroup().getIcons() != null
                        && baseFragmentCallback.getIconGroup().getIcons().get(0).getIconVoice1() != null) {
                    audioPlayer.stop();
                    audioPlayer.playFile(baseFragmentCallback.getIconGroup().getIcons().get(0).getIconVoice1().getSrcPath(),
                            null, true);
                } else {
                    audioPlayer.stop();
                    audioPlayer.playRaw(R.raw.audio_add_to_stastatics, 1, null, false);
                }
                //显示反馈图片
                if (baseFragmentCallback.getIconGroup().getIcons().get(0).getGraphicFeedReplacement1() != null) {
                    // Marks that a replacement image was loaded. This later selects the "999"
                    // argument for updateFeedbackDisplay instead of an empty string.
                    statusAsrPlay = 1;
                    ImageView imageIcon = baseFragmentCallback.getIconImage();
                    Glide.with(getContext()).load(baseFragmentCallback.getIconGroup().getIcons().get(0).getGraphicFeedReplacement1().getSrcPath()).into(imageIcon);
                    // The reset message 272 is only scheduled when the replacement plays once. Its
                    // delay is the voice length, with a floor of 1200 ms. A 2500 ms clip waits
                    // 2500 ms, while an 800 ms clip or an unreadable duration (left at 0) waits
                    // 1200 ms.
                    if (baseFragmentCallback.getIconGroup().getIcons().get(0).getGraphicFeedReplacement1().getLoopCount() == 1) {
                        int audioLengthRight = 0;
                        try {
                            //获取音频时长
                            audioLengthRight = AudioUtils.getFileDuration(baseFragmentCallback.getIconGroup().getIcons().get(0).getIconVoice1().getSrcPath());
                        } catch (Exception e) {

                        }
                        if (audioLengthRight > 1000) {
                            baseFragmentCallback.handler.sendEmptyMessageDelayed(272, audioLengthRight);
                        } else {
                            baseFragmentCallback.handler.sendEmptyMessageDelayed(272, 1200);
                        }
                    }
                }
            } else {
                //已选中过 - 重复反馈
                if (baseFragmentCallback != null &&
                        baseFragmentCallback.getIconGroup().getIcons() != null
                        && baseFragmentCallback.getIconGroup().getIcons().get(0).getFlyAsrRightVoice() != null) {
                    audioPlayer.stop();
                    audioPlayer.playFile(baseFragmentCallback.getIconGroup().getIcons().get(0).getFlyAsrRightVoice().getSrcPath(),
                            null, true);
                } else {
                    audioPlayer.stop();
                    audioPlayer.playRaw(R.raw.audio_add_to_stastatics, 1, null, false);
                }
                //显示重复反馈图片
                if (baseFragmentCallback.getIconGroup().getIcons().get(0).getClickToSeePointFeedVideo() != null) {
                    statusAsrPlay = 1;
                    ImageView imageIcon = baseFragmentCallback.getIconImage();
                    Glide.with(getContext()).load(baseFragmentCallback.getIconGroup().getIcons().get(0).getClickToSeePointFeedVideo().getSrcPath()).into(imageIcon);
                    if (baseFragmentCallback.getIconGroup().getIcons().get(0).getClickToSeePointFeedVideo().getLoopCount() == 1) {
                        int audioLengthWrong = 0;
                        try {
                            //获取音频时长
                            audioLengthWrong = AudioUtils.getFileDuration(baseFragmentCallback.getIconGroup().getIcons().get(0).getFlyAsrRightVoice().getSrcPath());
                        } catch (Exception e) {

                        }
                        if (audioLengthWrong > 1000) {
                            baseFragmentCallback.handler.sendEmptyMessageDelayed(272, audioLengthWrong);
                        } else {
                            baseFragmentCallback.handler.sendEmptyMessageDelayed(272, 1200);
                        }
                    }
                }
            }
            //展示反馈图-统一处理
            if (statusAsrPlay == 1) {
                SceneIconHelper.updateFeedbackDisplay(feedbackItems, "999", getContext());
            } else {
                SceneIconHelper.updateFeedbackDisplay(feedbackItems, "", getContext());
            }
            //更新已作答记录
            List<IconGroup> iconGroups = SceneIconHelper.getReshowIconGroups(childScene.getIconGroups());
            String allIconGroup2 = SceneIconHelper.joinKeys(answeredKeys2);
            answeredKeys2 = SceneIconHelper.removeReshowKeys(answeredKeys2, allIconGroup2, iconGroups);
            List<IconGroup> iconGroups2 = SceneIconHelper.getReshowIconGroups(childScene.getIconGroups());
            String allIconGroup3 = SceneIconHelper.joinKeys(iconGroupKeys);
            iconGroupKeys = SceneIconHelper.removeReshowKeys(iconGroupKeys, allIconGroup3, iconGroups2);
        } else {
            //地鼠游戏逻辑
            if (currentIconGroup6 == null) {
                return;
            }
            // The record stores the pit group, the layout index, the current groupIndex and the
            // pit's uuid. Its lookup below runs after the add, just as in the type 1 branch.
            FlyGopherLayoutViewsDb flyGopherLayoutViewsDb = SceneIconHelper.getSelectedPitLayout(flyGopherPitDatas);
            //保存数据，记录打地鼠数目，位置等信息
            FlyGophersSelectedDB flyGophersSelectedDB = new FlyGophersSelectedDB();
            //设置位置
            flyGophersSelectedDB.setWhichGroup(currentIconGroup6.getWhichFlyGopherPit());
            flyGophersSelectedDB.setIndexInt(currentIconGroup6.getFlyGopherLayoutViewsDbsIndex());
            flyGophersSelectedDB.setGroupIndex(groupIndex);
            flyGophersSelectedDB.setUuid(flyGopherLayoutViewsDb.getUuid());
            SceneIconHelper.addSelectedGopher(flyGophersSelectedList, flyGophersSelectedDB, 2);
            boolean isExist = SceneIconHelper.isGopherSelected(flyGophersSelectedList, flyGophersSelectedDB);
            //计算最终总分
            iconCount2 = iconCount2 + netScore;
            int PITASRNetAllScores = iconCount2 * childScene.getStarMultiple();
            // The star background is only updated in the gopher branch.
            setStarBackground(childScene.getStarMultiple());
            //改变打地鼠坑位分数显示
            SceneIconHelper.updatePitScores(flyGopherPitDatas);
            //显示本次分数
            flyGopherLayoutViewsDb.getAsrGopherScoreIm().setText(netScore + "");
            // This branch reads the score type from flyGophersChildScene, not from hamsterScene. A
            // null scene falls through to the star display.
            if (flyGophersChildScene != null && flyGophersChildScene.getFlyScroeType() == 1) {
                //纯文字展示分数
                flyGopherLayoutViewsDb.getFlyAsrGopherScoreLin().setVisibility(View.VISIBLE);
            } else if (flyGophersChildScene != null && flyGophersChildScene.getFlyScroeType() == 2) {
                //什么分数都不显示
                flyGopherLayoutViewsDb.getFlyAsrGopherScoreLin().setVisibility(View.GONE);
            } else {
                flyGopherLayoutViewsDb.getFlyAsrGopherScoreLin().setVisibility(View.GONE);
                //展示星星
                flyGopherLayoutViewsDb.getGraphFeedbackIm().setImageResource(SceneIconHelper.getStarImageRes(0, childScene.getStarsColour(), netScore));
                flyGopherLayoutViewsDb.getGraphFeedbackIm().setVisibility(View.VISIBLE);
                AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.3f);
                alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        flyGopherLayoutViewsDb.getGraphFeedbackIm().setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                alphaAnimation.setDuration(800);
                flyGopherLayoutViewsDb.getGraphFeedbackIm().startAnimation(alphaAnimation);
            }
            flyGopherLayoutViewsDb.getAsrGopherScoreIm().setVisibility(View.VISIBLE);
            flyGopherLayoutViewsDb.getFlyAddScoreIm().setVisibility(View.VISIBLE);
            //显示总星星
            tvStarNumber.setText(PITASRNetAllScores + "");
            //显示对错反馈语音
            if (!isExist) {
                //首次选中 - 反馈语音
                if (currentIconGroup6 != null &&
                        currentIconGroup6.getIcons() != null
                        && currentIconGroup6.getIcons().get(0).getIconVoice1() != null) {
                    audioPlayer.stop();
                    audioPlayer.playFile(currentIconGroup6.getIcons().get(0).getIconVoice1().getSrcPath(),
                            null, true);
                } else {
                    audioPlayer.stop();
                    audioPlayer.playRaw(R.raw.audio_add_to_stastatics, 1, null, false);
                }
                //显示反馈图片
                if (flyGopherLayoutViewsDb.getFlyGopherIconGroup().getIcons().get(0).getGraphicFeedReplacement1() != null) {
                    ImageView imageIcon = flyGopherLayoutViewsDb.getFlyGopher();
                    Glide.with(getContext()).load(flyGopherLayoutViewsDb.getFlyGopherIconGroup().getIcons().get(0).getGraphicFeedReplacement1().getSrcPath()).into(imageIcon);
                    if (flyGopherLayoutViewsDb.getFlyGopherIconGroup().getIcons().get(0).getGraphicFeedReplacement1().getLoopCount() == 1) {
                        int audioLengthRight = 0;
                        try {
                            //获取音频时长
                            audioLengthRight = AudioUtils.getFileDuration(currentIconGroup6.getIcons().get(0).getIconVoice1().getSrcPath());
                        } catch (Exception e) {

                        }
                        if (audioLengthRight > 1000) {
                            flyGopherLayoutViewsDb.handler.sendEmptyMessageDelayed(272, audioLengthRight);
                        } else {
                            flyGopherLayoutViewsDb.handler.sendEmptyMessageDelayed(272, 1200);
                        }
                    }
                }
            } else {
                //已选中过 - 重复反馈
                if (currentIconGroup6 != null &&
                        currentIconGroup6.getIcons() != null
                        && currentIconGroup6.getIcons().get(0).getFlyAsrRightVoice() != null) {
                    audioPlayer.stop();
                    audioPlayer.playFile(currentIconGroup6.getIcons().get(0).getFlyAsrRightVoice().getSrcPath(),
                            null, true);
                } else {
                    audioPlayer.stop();
                    audioPlayer.playRaw(R.raw.audio_add_to_stastatics, 1, null, false);
                }
                //显示重复反馈图片
                if (flyGopherLayoutViewsDb.getFlyGopherIconGroup().getIcons().get(0).getClickToSeePointFeedVideo() != null) {
                    ImageView imageIcon = flyGopherLayoutViewsDb.getFlyGopher();
                    Glide.with(getContext()).load(flyGopherLayoutViewsDb.getFlyGopherIconGroup().getIcons().get(0).getClickToSeePointFeedVideo().getSrcPath()).into(imageIcon);
                    if (flyGopherLayoutViewsDb.getFlyGopherIconGroup().getIcons().get(0).getClickToSeePointFeedVideo().getLoopCount() == 1) {
                        int audioLengthWrong = 0;
                        try {
                            //获取音频时长
                            audioLengthWrong = AudioUtils.getFileDuration(currentIconGroup6.getIcons().get(0).getFlyAsrRightVoice().getSrcPath());
                        } catch (Exception e) {

                        }
                        if (audioLengthWrong > 1000) {
                            flyGopherLayoutViewsDb.handler.sendEmptyMessageDelayed(272, audioLengthWrong);
                        } else {
                            flyGopherLayoutViewsDb.handler.sendEmptyMessageDelayed(272, 1200);
                        }
                    }
                }
            }
        }
    }

    /**
     * Corner animations are only used when an ASR child scene is active and a score type is given.
     * Otherwise the default record animation plays.
     */
    private void playPositionAnimation(ScoreType scoreType) {
        if (asrChildScene != null && scoreType != null && useChildScene) {
            // getFourCornersType must not return null here, because a switch on a null enum
            // throws.
            switch (childScene.getFourCornersType()) {
                case POSITION_ONE:
                    setRecordAnimation(lavPositionOne, scoreType);
                    break;
                case POSITION_TWO:
                    setRecordAnimation(lavPositionTwo, scoreType);
                    break;
                case POSITION_THREE:
                    setRecordAnimation(lavPositionThree, scoreType);
                    break;
                case POSITION_FOUR:
                    setRecordAnimation(lavPositionFour, scoreType);
                    break;
                default:
                    setRecordAnimation(scoreType);
                    break;
            }
        } else {
            setRecordAnimation(scoreType);
        }
    }

    /**
     * Plays a one-shot GIF with a sound and calls the callback when the GIF ends. The callback
     * must not be null.
     */
    final void playGifFeedback(int status,
                               final GifImageView gifView,
                               final int rightRes,
                               int gifRes,
                               FragmentLearnStoryFive.CompletionCallback callback) {
        gifView.setVisibility(View.VISIBLE);
        gifView.bringToFront();
        gifView.setImageResource(gifRes);
        // The GIF is set to loop once, paused and rewound, so it starts from its first frame only
        // when playback is triggered below.
        final GifDrawable drawable = (GifDrawable) gifView.getDrawable();
        drawable.setLoopCount(1);
        drawable.pause();
        drawable.seekTo(0);
        //遮罩可见时先淡入遮罩，再播放
        if (status == View.VISIBLE) {
            Animation animation = createFadeAnimation(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    vResultMask.setVisibility(View.VISIBLE);
                    // The mask is raised first and the GIF after it, so the GIF stays above the
                    // mask.
                    vResultMask.bringToFront();
                    gifView.bringToFront();
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    audioPlayer.playRaw(rightRes, 1, null, false);
                    drawable.start();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            }, true, 1000);
            vResultMask.startAnimation(animation);
        } else {
            // For any other status, the mask takes that visibility at once and playback starts
            // immediately.
            vResultMask.setVisibility(status);
            audioPlayer.playRaw(rightRes, 1, null, false);
            drawable.start();
        }
        drawable.addAnimationListener(new AnimationListener() {
            @Override
            public void onAnimationCompleted(int loopNumber) {
                // Once the view is destroyed, the GIF is not hidden and the callback never fires.
                if (!isViewDestroyed()) {
                    drawable.pause();
                    gifView.setVisibility(View.INVISIBLE);
                    callback.onComplete();
                }
            }
        });
    }

    /**
     * Releases the video players of ASR content icons and removes their views. A child-scene ASR
     * group uses currentIconGroup3, while a story-level one uses iconGroup.
     */
    private void releaseAsrVideos() {
        //需要替换的IconGroup
        IconGroup iconGroup3 = null;
        if (useChildScene && childScene instanceof ASRChildScene && findAsrContentGroup(childScene.getIconGroups()) != null) {
            iconGroup3 = currentIconGroup3;
        } else {
            if (!useChildScene && findAsrContentGroup(story.getIconGroups()) != null) {
                iconGroup3 = iconGroup;
            }
        }
        // Nothing is released when there is no ASR content group or no icon-view pairs.
        if (iconGroup3 == null || iconViewPairs == null) {
            return;
        }
        List<View> videoViews = new ArrayList<>();
        for (FragmentLearnStoryFive.IconViewPair pair : iconViewPairs) {
            if (pair.icon.getIconType().equals(IconType.AsrContentIcon)) {
                videoViews.add(pair.view);
                LearnStoryVideoPlayer player = pair.view.findViewById(R.id.player);
                // This releases every Jzvd player, not just the one in this pair. It runs once for
                // each ASR content icon found.
                Jzvd.releaseAllVideos();
            }
        }
        // Only the collected ASR video views are cleared, and the second list passed is empty.
        clearIconShowerViews(videoViews, new ArrayList<>());
    }

    /**
     * Rebuilds the drag icons only when at least one key has been answered. Old drag views and the
     * views of each displayed group are removed first, so that showErrorIcons2 does not add
     * duplicates.
     */
    final void refreshDragIcons5() {
        if (answeredKeys2 != null && answeredKeys2.size() > 0) {
            if (dragViews2 != null && dragViews2.size() > 0) {
                for (int i = 0; i < dragViews2.size(); i++) {
                    // Each removal is guarded on its own, so one failure does not stop the rest
                    // from being removed.
                    try {
                        dragIconShower.removeView(dragViews2.get(i));
                    } catch (Exception e) {

                    }
                }
            }
            try {
                //如果有 将题目隐藏
                List<IconGroup> iconGroups = SceneIconHelper.getDisplayIconGroups(childScene.getIconGroups());
                for (int i = 0; i < iconGroups.size(); i++) {
                    removeIconGroupViews(iconGroups.get(i).getId());
                }
            } catch (Exception e) {

            }
            //将要显示的iconGroup对象重新展示
            showErrorIcons2(SceneIconHelper.getDisplayIconGroups(childScene.getIconGroups()));
        }
    }

    /**
     * Puts the selected drag view into edit mode. A toast is shown instead when nothing is
     * selected.
     */
    private void editSelectedIcon() {
        if (selectedView == null) {
            Toast.makeText(getActivity(), "请先选择需要操作的物件", Toast.LENGTH_LONG).show();
            return;
        }
        // Pending timed steps on both handlers are dropped so that they cannot advance the story
        // while editing.
        handler2.removeCallbacksAndMessages(null);
        delayHandler.removeCallbacksAndMessages(null);
        for (int i = 0; i < dragImageViews.size(); i++) {
            // Views are matched by tag. The match enters edit state and is raised to the front,
            // and every other view leaves edit state and is redrawn.
            if (dragImageViews.get(i).getTag().equals(selectedView.getTag())) {
                MakeDragImageView dragView = dragImageViews.get(i);
                dragView.setEditState(true);
                dragView.bringToFront();
            } else {
                MakeDragImageView dragView = dragImageViews.get(i);
                dragView.setEditState(false);
                dragView.postInvalidate();
            }
        }
        if (handler != null) {
            // Message 550 is sent only after the edit states have been set.
            handler.sendEmptyMessage(550);
        }
    }

    /**
     * Clears the per-story answer state and asks for the next child story of the same scene. The
     * next index is always the current one plus one.
     */
    private void goToNextStory(String reason) {
        recordFilePath = null;
        answeredKeys.clear();
        currentValue = null;
        int nextChindIndex = currentChildIndex + 1;
        // The answered event is only posted when answered2 is set, and it always goes out before
        // the navigation event.
        if (answered2) {
            EventBus.getDefault().post(new BaseEvent(EventCodes.STORY_ANSWERED, story));
        }
        // The story key is built from the current scene's key and the next child index.
        String storyKey = TopicTypeManager.getInstance().getStoryKey(TopicTypeManager.getInstance().getSceneKey(currentSceneIndex), nextChindIndex + "");
        LogUtils.log("下一个story------" + storyKey + " --key-- " + storyKey);
        ToNextFragmentBean bean = new ToNextFragmentBean(currentIndex, storyChildId, 5, answerIdText,
                lastAnswerText, sceneResults, currentSceneIndex, nextChindIndex, storyKey,
                correctCount, wrongCount, reason, answerIds, 0,
                completeFlag2, 0, sceneProgress, debugMode, extraScore, null);
        EventBus.getDefault().post(new BaseEvent(EventCodes.TO_NEXT_FRAGMENT, bean));
    }
}
