package com.telritra.android.maker.ui.fragment.language.learn;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;

import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.h;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.ClickChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.ItemStatus;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.data.assets.MakerAssetIds;
import com.telritra.android.maker.data.bean.SceneResultsGroup;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.utils.AppConfig;
import com.telritra.android.maker.utils.MediaUtils2;
import com.telritra.android.maker.utils.RawResourceUtils;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.maker.widget.ReflectUtils;
import com.telritra.android.maker.widget.recylerview.LearnStoryIconLayoutManager;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.AudioUtils;
import com.telritra.android.util.LogUtils;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView> implements LearnElementGroupAdapter.ElementGroupListener, SpeechManager.RecognizeCallback,
        SceneEditPresenter, SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener,
        LearnStoryVideoPlayer.FinishListener, ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener, View.OnClickListener, View.OnLongClickListener {
    static float iconScale;
    int stepIndex = 0;
    Story story;
    ClickChildScene clickChildScene;
    ChildScene childScene;
    AudioPlayer audioPlayer;
    /**
     * 图标组展示的图标Layout
     */
    @BindView(R.id.v_drag_icon_shower)
    FrameLayout dragIconShower;
    /**
     * 进度条容器
     */
    @BindView(R.id.fl_speech_progress)
    View progressContainer;
    @BindView(R.id.rb_speech_progress)
    ProgressBar progressBar;
    @BindView(R.id.tv_star_number)
    TextView tvStarNumber;
    @BindView(R.id.btn_click_commit)
    Button btnClickCommit;
    @BindView(9527)
    ClickSceneView clickBoard;
    /**
     * 倒计时进度条
     */
    @BindView(R.id.output_progress)
    OutTimeProgressBarView outputProgress;
    /**
     * 学习故事的图标组列表
     */
    LearnElementGroupAdapter elementGroupAdapter;
    int selectedIndex = -1;
    int lastIndex = -1;
    int wrongCount2 = 0;
    int retryCount2 = 0;
    int tapCount = 0;
    int clickCount = 0;
    int countB = 0, countC = 0, retryCount = 0;
    int displayMode = 1;
    /**
     * 当前图标组下标
     */
    int currentGroupIndex = -1;
    boolean answerPending2 = false;
    private int currentChildIndex;
    private SparseBooleanArray answeredFlags;
    private IconGroup currentGroup2;
    /**
     * 存放所有的拖拽图标view
     */
    private List<View> dragIconViews3 = new ArrayList<View>();
    /**
     * 禁止图标组相关操作
     */
    private boolean iconGroupOperateLimit;
    boolean useChildScene = false;
    private boolean hasLinkedGroup = false;
    /**
     * 图标X方向偏移的像素
     */
    private int topOffset = 0;
    /**
     * 已尝试次数
     */
    private int tryTimes = 0;
    private com.telritra.android.maker.widget.recylerview.LearnStoryIconLayoutManager iconLayoutManager;

    private SceneResultsGroup sceneResults;

    /**
     * 初始分数
     */
    private int initialScore;

    /**
     * 当前得分
     */
    int currentScore = 0;

    /**
     * Only visible icons slide out, to the side chosen by fromRight, over 1000 ms. The board's
     * playing-voice flag is raised at the start and cleared when the slide ends.
     */
    private void slideOutIcon(View iconView, boolean fromRight) {
        if (iconView.getVisibility() == View.VISIBLE) {
            int anim = fromRight ? R.anim.slide_out_from_right : R.anim.slide_out_from_left;
            Animation animation = AnimationUtils.loadAnimation(getContext(), anim);
            animation.setDuration(1000);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    clickBoard.setPlayingVoice(true);
                    iconView.setEnabled(false);
                    // The icon is hidden and disabled as the slide starts so it cannot be tapped
                    // again. A view with a running animation is still drawn, so the slide stays
                    // visible, and the icon remains hidden afterwards.
                    iconView.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    clickBoard.setPlayingVoice(false);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            iconView.startAnimation(animation);
        }
    }

    /**
     * 这里是加载参考图
     * @param iconGroup
     */
    private void addFeedbackIcons(IconGroup iconGroup) {
        // The list is reset to the views of this group only. Views already added to dragIconShower
        // are not removed here.
        dragIconViews3.clear();
        List<Icon> iconss = iconGroup.getIcons();
        // A group needs at least two icons, because index 0 is skipped below.
        if (iconss.size() <= 1) return;
        if (null != iconss && iconss.size() > 0) {
                for (int i = 0; i < iconss.size(); i++) {
                    if (i != 0) { // 第一个图标不在这里展示
                        Icon icon = iconss.get(i);

                        View iconView = View.inflate(getActivity(), R.layout.item_asr_graph_feedback_view, null);
                        ImageView imgShower = iconView.findViewById(R.id.player_im_id);
                        LearnStoryVideoPlayer videoShower = iconView.findViewById(R.id.video_id);
                        // A display status of 1 selects built-in AppConfig assets indexed by
                        // getLocalityMp3AnAsrData(). An index outside the array throws
                        // ArrayIndexOutOfBoundsException.
                        if (icon.getInlayImageIconDisplayStatus() == 1) {
                            if (icon.getLocalityMp3AnAsrType()==1){
                                imgShower.setVisibility(View.VISIBLE);
                                videoShower.setVisibility(View.GONE);
                                // GIF type 1 loads the asset as a plain image; any other value
                                // loads it as a GIF with the listener below.
                                if(icon.getEmbeddedModeGifType()==1){
                                    Glide.with(getActivity()).load(AppConfig.starIcons[icon.getLocalityMp3AnAsrData()]).into(imgShower);
                                }else {
                                    RequestBuilder<GifDrawable> requestBuilder = Glide.with(getContext()).asGif().load(AppConfig.starIcons[icon.getLocalityMp3AnAsrData()]);
                                    requestBuilder.w0(new RequestListener<GifDrawable>() {
                                        @Override
                                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                            // Reflection failures are caught and logged. Returning
                                            // false lets Glide still put the GIF into imgShower.
                                            try {
                                                // 这句话非常关键，让GifDrawable只播放一次
                                                resource.n(1);
                                                // 获取GifDrawable状态对象
                                                Drawable.ConstantState constantState = resource.getConstantState();
                                                if (constantState != null) {
                                                    // 获取FrameLoader对象
                                                    Object frameLoader = ReflectUtils.getFieldValue(constantState, "frameLoader");
                                                    if (frameLoader != null) {
                                                        // 获取GifDecoder对象
                                                        Object gifDecoder = ReflectUtils.getFieldValue(frameLoader, "gifDecoder");
                                                        if (gifDecoder != null && gifDecoder instanceof GifDecoder) {
                                                            GifDecoder decoder = (GifDecoder) gifDecoder;
                                                            // 根据总帧数遍历
                                                            for (int i = 0; i < resource.f(); i++) {
                                                                decoder.e(i);
                                                            }
                                                        }
                                                    }
                                                }
                                                resource.n(1);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            return false;
                                        }
                                    });
                                    requestBuilder.c0(true).f(h.b).into(imgShower);
                                }
                            }else {
                                imgShower.setVisibility(View.VISIBLE);
                                videoShower.setVisibility(View.GONE);
                                Glide.with(getActivity()).load(AppConfig.floatIcons[icon.getLocalityMp3AnAsrData()]).into(imgShower);
                            }
                        } else if (null != icon.getReplacementImage() && icon.getReplacementImage().getSrcPath().length() > 0) {
                            if (icon.getReplacementImage().getElementType().equals(ElementType.STATIC)) {
                                Glide.with(getActivity()).load(icon.getReplacementImage().getSrcPath().toString()).into(imgShower);
                                imgShower.setVisibility(View.VISIBLE);
                                videoShower.setVisibility(View.GONE);
                            } else if (icon.getReplacementImage().getElementType().equals(ElementType.DYNAMIC)) {
                                imgShower.setVisibility(View.VISIBLE);
                                videoShower.setVisibility(View.GONE);
                                // For a dynamic image, only loop counts 2 and 4 load anything;
                                // other counts leave imgShower empty.
                                if (icon.getLoopCount() == 2) {
                                    final RequestBuilder<GifDrawable> requestBuilder = Glide.with(getContext()).asGif();
                                    requestBuilder.load(icon.getReplacementImage().getSrcPath().toString());
                                    requestBuilder.w0(new RequestListener<GifDrawable>() {
                                        @Override
                                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                            try {
                                                // 这句话非常关键，让GifDrawable只播放一次
                                                resource.n(1);
                                                // 获取GifDrawable状态对象
                                                Drawable.ConstantState constantState = resource.getConstantState();
                                                if (constantState != null) {
                                                    // 获取FrameLoader对象
                                                    Object frameLoader = ReflectUtils.getFieldValue(constantState, "frameLoader");
                                                    if (frameLoader != null) {
                                                        // 获取GifDecoder对象
                                                        Object gifDecoder = ReflectUtils.getFieldValue(frameLoader, "gifDecoder");
                                                        if (gifDecoder != null && gifDecoder instanceof GifDecoder) {
                                                            GifDecoder decoder = (GifDecoder) gifDecoder;
                                                            // 根据总帧数遍历
                                                            for (int i = 0; i < resource.f(); i++) {
                                                                decoder.e(i);
                                                            }
                                                        }
                                                    }
                                                }
                                                resource.n(1);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            return false;
                                        }
                                    });
                                    requestBuilder.c0(true).f(h.b).into(imgShower);
                                } else if (icon.getLoopCount() == 4) {
                                    Glide.with(getActivity()).load(icon.getReplacementImage().getSrcPath().toString()).into(imgShower);
                                }
                            } else {
                                imgShower.setVisibility(View.GONE);
                                videoShower.setVisibility(View.VISIBLE);
                                videoShower.setBackGround(MediaUtils2.extractFrame(icon.getReplacementImage().getSrcPath()));
                                videoShower.setImageSrc(icon.getReplacementImage().getSrcPath());
                                videoShower.playVideo(PlayVideoType.RIGHT_NOW);
                                videoShower.setUp(icon.getReplacementImage().getSrcPath(), "");
                                // Loop counts 1, 2 and 4 each set different end-of-playback
                                // behaviour; other counts keep the player's defaults.
                                if (icon.getLoopCount() == 1) {
                                    videoShower.setOnCompleteFrameImage(true);
                                } else if (icon.getLoopCount() == 2) {
                                    videoShower.setOnCompleteFrameImage(false);
                                } else if (icon.getLoopCount() == 4) {
                                    videoShower.jzDataSource.e = true;
                                }

                            }
                        }
                        // The region comes from the icon's geometry scaled by iconScale. It is
                        // shifted left by topOffset only when the offset exceeds 1.
                        ClickSceneView.ClickRect position = buildClickRegion(icon, createIconBounds(), iconScale, false);
                        if (topOffset > 1) {
                            position.setX(position.getX() - topOffset);
                        }
                        dragIconViews3.add(iconView);

                        // The layout params carry only the size; the position is applied by
                        // applyLayoutBounds after the view is attached.
                        RelativeLayout.LayoutParams iconViewParams = new RelativeLayout.LayoutParams(position.getWidth(), position.getHeight());
                        iconView.setLayoutParams(iconViewParams);
                        dragIconShower.addView(iconView);
                        applyLayoutBounds(iconView, position);
                    }
                }

        }
    }

    /**
     * 加载轮盘动画
     * @param iconGroups
     * @param whatRouletteGraph
     */
    private void loadRouletteGraphFeedbackIcons(List<IconGroup> iconGroups, int whatRouletteGraph) {
        if (iconGroups == null || iconGroups.size() <= 0) return;
        for (int index = 0; index < iconGroups.size(); index ++) {
            if (iconGroups == null) return;
            System.out.println("----------loadRouletteGraphFeedbackIcons-----------" + whatRouletteGraph);
            // Every group is expected to hold at least one icon. Only the first icon is checked
            // for roulette type and a group icon type equal to whatRouletteGraph.
            if (iconGroups.get(index).getIcons().get(0).getIconType()
                    .equals(IconType.GraphFeedbackRouletteIcon) && iconGroups.get(index).getIcons().get(0).getGroupIconType() == whatRouletteGraph) {
                Icon icon = iconGroups.get(index).getIcons().get(0);
                View iconView = View.inflate(getContext(), R.layout.item_piano_graph_feedback_view, null);
                ImageView imgShower = iconView.findViewById(R.id.player_im_id);
                LearnStoryVideoPlayer videoShower =  iconView.findViewById(R.id.video_id);
                ClickSceneView.ClickRect position = buildClickRegion(icon, createIconBounds(), iconScale, false);
                if (topOffset > 0) {
                    position.setX(position.getX() - topOffset);
                }
                // The roulette view is forced square, using the region's width for both sides.
                position.setHeight(position.getWidth());
                RelativeLayout.LayoutParams iconViewParams = new RelativeLayout.LayoutParams(position.getWidth(), position.getHeight());
                iconView.setLayoutParams(iconViewParams);
                int delay = 1200;

                if (icon.getVoice() != null && icon.getVoice().getSrcPath().length() > 0) {
                    // Any audio still playing is stopped first. If several groups match, each
                    // later voice cuts off the one before.
                    audioPlayer.stop();
                    audioPlayer.play(icon.getVoice().getSrcPath(), null, true);
                }
                // 1 动态图，0 静态图，其余按视频处理
                int type = icon.getReplacementImage() != null && icon.getReplacementImage().getElementType() != null &&
                        icon.getReplacementImage().getElementType().equals(ElementType.DYNAMIC) ? 1 : icon.getReplacementImage() != null && icon.getReplacementImage().getElementType() != null &&
                        icon.getReplacementImage().getElementType().equals(ElementType.STATIC) ? 0 : 2;
                // Without a voice, the view is removed after a fixed 1200 ms; with a voice, after
                // the voice file's duration.
                int voiceDelay = icon.getVoice() == null ? delay : AudioUtils.getFileDuration(icon.getVoice().getSrcPath());
                if (type == 1) {
                    imgShower.setVisibility(View.VISIBLE);
                    videoShower.setVisibility(View.GONE);

                    final RequestBuilder<GifDrawable> requestBuilder = Glide.with(getContext()).asGif();
                    requestBuilder.load(icon.getReplacementImage().getSrcPath().toString());
                    requestBuilder.w0(new RequestListener<GifDrawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                            // On load failure the view is still removed after the same delay, so a
                            // broken GIF does not stay on screen.
                            runDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        dragIconShower.removeView(iconView);
                                    } catch (Exception ee) {
                                    }
                                }
                            }, voiceDelay);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (null != resource) {
                                // 只播放一次
                                resource.n(1);
                            }
                            runDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        dragIconShower.removeView(iconView);
                                    } catch (Exception e) {
                                    }
                                }
                            }, voiceDelay);
                            return false;
                        }
                    });
                    requestBuilder.c0(true).f(h.b).into(imgShower);
                } else if (type == 2) {
                    Bitmap bitmap = RawResourceUtils.getVideoFrame(icon.getReplacementImage().getSrcPath(), 1);
                    videoShower.posterImageView.setImageBitmap(bitmap);
                    imgShower.setVisibility(View.GONE);
                    videoShower.setVisibility(View.VISIBLE);
                    int voiceAndVisualDuration = 0;
                    // The removal delay is the longer of the voice and the video, plus 100 ms. For
                    // example, voice 2500 ms and video 1800 ms give 2600 ms. With no voice, or an
                    // empty voice path, the voice part is 0, so a 1800 ms video gives 1900 ms.
                    voiceAndVisualDuration = icon != null && icon.getVoice() != null && icon.getVoice().getSrcPath().length() > 0 ? (icon.getVoice() == null ? delay : AudioUtils.getFileDuration(icon.getVoice().getSrcPath())) : 0;
                    int videoDuration = AudioUtils.getFileDuration(icon.getReplacementImage().getSrcPath());
                    voiceAndVisualDuration = voiceAndVisualDuration > videoDuration ? voiceAndVisualDuration : videoDuration;
                    voiceAndVisualDuration += 100;
                    videoShower.setUp(icon.getReplacementImage().getSrcPath(), "");
                    videoShower.setImageSrc(icon.getReplacementImage().getSrcPath());
                    videoShower.playVideo(PlayVideoType.RIGHT_NOW);
                    // When the video ends, its last frame is shown as a still image until the
                    // timed removal.
                    videoShower.setFinishListener(new LearnStoryVideoPlayer.FinishListener() {
                        @Override
                        public void onFinish() {
                            Bitmap bitmap = RawResourceUtils.getVideoFrame(icon.getReplacementImage().getSrcPath(), RawResourceUtils.getVideoDuration(icon.getReplacementImage().getSrcPath()));
                            imgShower.setImageBitmap(bitmap);
                            imgShower.setVisibility(View.VISIBLE);
                            videoShower.setVisibility(View.GONE);
                        }
                    });
                    runDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                dragIconShower.removeView(iconView);
                            } catch (Exception e) {
                            }
                        }
                    }, voiceAndVisualDuration);
                } else { //static
                    imgShower.setVisibility(View.VISIBLE);
                    videoShower.setVisibility(View.GONE);
                    try {
                        Glide.with(getActivity()).load(icon.getReplacementImage().getSrcPath().toString()).c0(true).f(h.b).into(imgShower);
                    } catch (Exception e) {
                    }
                    runDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                dragIconShower.removeView(iconView);
                            } catch (Exception e) {
                            }
                        }
                    }, voiceDelay);
                }

                // The view is attached only after its loads and timers are set up; each removal
                // runnable swallows errors if the view is already gone.
                dragIconShower.addView(iconView);
                applyLayoutBounds(iconView, position);
            }
        }
    }

    /**
     * 恢复Icon State
     */
    private void restoreSceneState() {
        if (story.isOperateNotLimited()) {
            unlockOperations();
            iconLayoutManager.setScrollEnabled(true);
        }

        // Detail entries of the current child scene count as answered groups by position. For
        // example, 3 details and 5 groups mark groups 0 to 2 as RIGHT. Only groups whose status is
        // null or NORMAL are changed, so LOCK and RIGHT stay as they are.
        int size = sceneResults.sceneResults.get(currentChildIndex).getDetail() == null ? 0 : sceneResults.sceneResults.get(currentChildIndex).getDetail().size();

        if (size > 0) {
            for (int i = 0; i < story.getIconGroups().size(); i++) {
                if (i < size) {
                    if (story.getIconGroups().get(i).getStatus() == null ||
                            story.getIconGroups().get(i).getStatus() == ItemStatus.NORMAL) {
                        story.getIconGroups().get(i).setStatus(ItemStatus.RIGHT);
                    }
                }
            }
        }

        elementGroupAdapter.setOperateLimit(iconGroupOperateLimit);
        // A story that is not enabled flags every adapter item as answered. Otherwise only the
        // groups before the story's current index are flagged, and the current group is reloaded
        // after 200 ms.
        if (story.getNotEnable()) {
            for (int index = 0; index < elementGroupAdapter.getItemCount(); index++) {
                answeredFlags.put(index, true);
            }
            refreshNavigationButtons(true);
        } else {
            if (currentGroupIndex != -1) {
                for (int index = 0;
                     index < story.getCurrentIndex();
                     index++) {
                    answeredFlags.put(index, true);
                }
                runDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadCurrentGroup();
                    }
                }, 200);
                if (story.getStartTimer()) {
                    startTimers();
                }
            } else {
                // A group index of -1 means no group was active yet, so the first group is shown
                // instead of restoring one.
                showFirstGroup();
            }
        }

        // The score is reset to the initial score on every restore, not kept from the previous
        // display.
        story.setCurrentGetScore(initialScore);
        currentScore = story.getCurrentGetScore();
        LogUtils.log("---当前获取分数-----b--" + currentScore + "分数---");
        tvStarNumber.setText("" + currentScore);

        // With a positive score the star background is set; with zero, the gain-star display is
        // used instead. The child scene's multiple applies only when useChildScene is set.
        if (currentScore > 0) {
            if (useChildScene)
                setStarBackground(childScene.getStarMultiple());
            else
                setStarBackground(story.getStarMultiple());
        } else {
            if (useChildScene) {
                showGainStar(childScene.getStarMultiple());
            } else {
                showGainStar(story.getStarMultiple());
            }
        }

        updateControls(false);
    }

    /**
     * The first icon of a listed type decides the result. Inlay, replaced-shot, video, tips and
     * ASR-content icons hide the background. A shot icon shows it only when it has no background
     * mask. A null or empty group, or one with no such icon, shows the background.
     */
    private boolean shouldShowBackground(IconGroup iconGroup) {
        if (iconGroup != null) {
            List<Icon> children = iconGroup.getIcons();
            if (null != children && children.size() > 0) {
                for (Icon icon : children) {
                    if (icon.getIconType().equals(IconType.InlayImageIcon) ||
                            icon.getIconType().equals(IconType.ReplacedShotIcon) ||
                            icon.getIconType().equals(IconType.VideoIcon) ||
                            icon.getIconType().equals(IconType.TipsIcon) || IconType.AsrContentIcon.equals(icon.getIconType())) {
                        return false;
                    } else if (icon.getIconType().equals(IconType.ShotIcon)) {
                        LogUtils.log("是否展示背景-------" + icon.isBackgroundMask());
                        return icon.isBackgroundMask() ? false : true;
                    }
                }
            }
        }
        return true;
    }

    private void initProgressBar() {
        int time = 50;
        int maxDuration = computeMaxDuration();
        // The bar counts down in 50 ms ticks, so its max is the duration divided by 50. For
        // example, 10000 ms gives 200 steps, and 10030 ms also gives 200 because the remainder is
        // dropped. The bar starts full.
        int secondStep = (int) (maxDuration / time);
        progressBar.setMax(secondStep);
        progressBar.setProgress(secondStep);
        // The container is raised above its siblings and re-laid out so the countdown is not
        // hidden by icons added later.
        progressContainer.bringToFront();// 置于父View的最上方
        progressContainer.getParent().requestLayout();
        progressContainer.invalidate();
        startCountdown(time);
        beginProgress();
    }

    /**
     * 提交答案
     */
    private void submitAnswer() {
        // The pending flag is cleared before checking, so a second commit is not treated as still
        // waiting.
        answerPending2 = false;
        boolean answer;
        if (isFreeComposeMode()) {
            answer = clickBoard.checkFreeAnswer();
        } else {
            if (hasLinkedGroup && useChildScene) {
                // With a linked group inside a child scene, the answer is checked against
                // currentGroup2 rather than the group at currentGroupIndex.
                answer = clickBoard.checkGroupAnswer(currentGroup2, story, new ClickSceneView.AnswerListener() {
                    @Override
                    public void onAnswerMatched(String groupName, String answer) {
                        Map<String, String> isTestShareAnswersDatas = new LinkedHashMap<>();
                        for (Map.Entry<String, String> entry : story.getIsTestShareAnswersDatas().entrySet()) {
                            // An entry is dropped only when its key contains the matched group
                            // name and its value contains the matched answer. All other entries
                            // are copied into a new LinkedHashMap in their original order, which
                            // then replaces the story's map.
                            if (!(entry.getKey().contains(groupName) && (entry.getValue().contains(answer)))) {
                                isTestShareAnswersDatas.put(entry.getKey(), entry.getValue());
                            }
                        }
                        story.setIsTestShareAnswersDatas(isTestShareAnswersDatas);
                    }
                });
            } else {
                answer = clickBoard.checkGroupAnswer(story.getIconGroups().get(currentGroupIndex), story, new ClickSceneView.AnswerListener() {
                    @Override
                    public void onAnswerMatched(String groupName, String answer) {
                        Map<String, String> isTestShareAnswersDatas = new LinkedHashMap<>();
                        for (Map.Entry<String, String> entry : story.getIsTestShareAnswersDatas().entrySet()) {
                            if (!(entry.getKey().contains(groupName) && (entry.getValue().contains(answer)))) {
                                isTestShareAnswersDatas.put(entry.getKey(), entry.getValue());
                            }
                        }
                        story.setIsTestShareAnswersDatas(isTestShareAnswersDatas);
                    }
                });
            }
        }

        setAnswerFlag(answer);
        boolean questionRespond = clickChildScene.isQuestionRespond();
        audioPlayer.stop();// 停止正在播放的音频
        // The try count lives on clickChildScene rather than in this fragment. It is read,
        // incremented and written back before the limit check, so the current submit counts as
        // used.
        tryTimes = clickChildScene.getCurrentTryTimes();
        tryTimes += 1;
        clickChildScene.setCurrentTryTimes(tryTimes);
        clickBoard.setClickLock(false);
        // Remaining tries are the stored maximum minus the count that already includes this
        // submit. For example, with a maximum of 3, the third submit leaves 0, so the group is
        // locked and the commit button is disabled. A negative result is clamped to 0 before it is
        // passed on.
        int maxTryTimes = clickChildScene.getMaxTryTimes() - tryTimes;
        if (maxTryTimes <= 0) {
            getGroupAt(currentGroupIndex).setStatus(ItemStatus.LOCK);
            btnClickCommit.setEnabled(false);
            updateCommitAnimation(btnClickCommit);
            maxTryTimes = 0;
        }

        if (answer) {//回答正确
            outputProgress.setPause(true);
            // On a correct last try, the LOCK set just above is overwritten with RIGHT, so a right
            // answer always wins over running out of tries.
            getGroupAt(currentGroupIndex).setStatus(ItemStatus.RIGHT);
            // Stars are awarded with the try count that includes this submit, so a first-time
            // right answer passes 1.
            awardStars(tryTimes, childScene.getStarMultiple(), questionRespond);
            // After a right answer the click positions are disabled and the commit button gets its
            // first asset. The countdown is paused here and resumed on a wrong answer.
            disableClickPositions2();
            btnClickCommit.setBackgroundResource(MakerAssetIds.clickCommitButtons[0]);
        } else {
            outputProgress.setPause(false);
            updateIconState(maxTryTimes, questionRespond);
        }
    }

}
