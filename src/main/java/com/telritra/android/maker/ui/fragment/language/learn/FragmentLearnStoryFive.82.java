package com.telritra.android.maker.ui.fragment.language.learn;
import android.annotation.SuppressLint;
import android.graphics.Outline;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.airbnb.lottie.LottieAnimationView;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.ScenePlayModeType;
import com.telritra.android.enums.ScenePlayType;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.AudioUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.data.bean.DragDrawAreaDataDB;
import com.telritra.android.maker.data.bean.MediaPlayerStatrClass;
import com.telritra.android.maker.data.bean.MediaPlayersClass;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.ColorPickerDialog2;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView>
        implements LearnElementGroupAdapter.ElementGroupListener, SpeechManager.RecognizeCallback, SceneEditPresenter, SpeechManager.EvaluateCallback,
        InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener, ClickSceneView.ClickSceneListener,
        ParentTimeProgress.TimeListener, View.OnClickListener, View.OnLongClickListener {
    int selectedIndex = -1, lastIndex = -1, wrongCount = 0, wrongCount2 = 0, dragCount = 0, loopCount = 0, paintIndex = 0, dragIndex = 0, clickCount3 = 0, alignIndex = 0, answerIndex = 0, clickResetStatus = 1, clickResetStatus1 = 1;
    IconGroup currentGroup;
    @BindView(R.id.empty_frame_layout)
    FrameLayout iconShower;
    @BindView(R.id.mp3_frame_layout)
    FrameLayout mp3IconShower;
    @BindView(12096)
    FrameLayout urlIconShowerLocal;

    @BindView(R.id.click_scene_view)
    ClickSceneView clickBoard;
    private boolean iconsLocked = false;
    private int animationStep = 0;
    private boolean clearIconsOnReset;
    private boolean answerSubmitted;
    boolean voiceEnabled = true, hasInlayIcon = false;
    String currentAnswer = "";
    private boolean isAnswerPending = true;

    AudioPlayer audioPlayer;
    boolean clickPlayMode = false;
    private List<MediaPlayersClass> mediaPlayers = new ArrayList<>();
    private List<MediaPlayerStatrClass> mediaPlayerStates = new ArrayList<>();

    private boolean hasTip = false;
    boolean clickPending = false, hasReplacement = false;
    public static boolean sceneReady = true;
    @BindView(9130)
    ImageView btnPlayRecord;
    IconGroup currentIconGroup2;
    @BindView(R.id.btn_scene_tips)
    View btnSceneTips;
    @BindView(R.id.lav_scene_tips)
    LottieAnimationView lavSceneTips;
    ChildScene childScene;
    private List<ImageView> iconImageViews = new ArrayList<>();
    @BindView(R.id.view_1_draw)
    View view1Draw;
    @BindView(R.id.view_2_draw)
    View view2Draw;
    @BindView(R.id.view_3_draw)
    View view3Draw;
    @BindView(R.id.view_4_draw)
    View view4Draw;
    @BindView(R.id.btn_tool_pen)
    ImageView btnToolPen;
    @BindView(R.id.btn_tool_fluorescent_pen)
    ImageView btnToolFluorescentPen;
    @BindView(R.id.btn_tool_pencil)
    ImageView btnToolPencil;
    @BindView(R.id.btn_tool_crayon)
    ImageView btnToolCrayon;
    @BindView(R.id.draw_view_page)
    DrawViewPage drawViewPage;
    boolean mergedVoicePlaying = false;
    private int currentDragIndex = 0;   // 当前拖拽的索引
    List<DragDrawAreaDataDB> dragDrawAreas = new ArrayList<>();

    private boolean animatedType1 = false;
    private IconGroup alipayGroup;
    private ImageView alipayImageView;
    List<String> textItems = new ArrayList<>();
    boolean isResultShown = false;
    int counter = 0;
    private int defaultDelay = 0;
    boolean collectingIcons = false;
    @SuppressLint("HandlerLeak")
    Handler handler = new MessageHandler(this);

    /**
     * On a color choice, the swatch of the selected tool is shown and the others hidden. If
     * several tools are selected, the later checks win and the fluorescent pen is checked last.
     */
    public void showDrawColorPicker(DrawViewPage page, boolean isError) {
        ColorPickerDialog2 colorPickerDialog = new ColorPickerDialog2(getActivity(), page, isError) {
            @Override
            public void onColorSelected(boolean isEraser) {
                int sdkInt = Build.VERSION.SDK_INT; //判断SDK版本
                if (btnToolPen.isSelected()) {
                    view4Draw.setVisibility(View.GONE);
                    view3Draw.setVisibility(View.GONE);
                    view2Draw.setVisibility(View.GONE);
                    view1Draw.setVisibility(View.VISIBLE);
                    // 判断拖拽
                    if (childScene instanceof DragChildScene) {
                        // In drag scenes the color comes from the active drag area, so
                        // currentDragIndex must be a valid index into dragDrawAreas.
                        view1Draw.setBackgroundColor(dragDrawAreas.get(currentDragIndex).getDragDrawViewPage().getCurrentPaintColor());
                    } else {
                        view1Draw.setBackgroundColor(drawViewPage.getCurrentPaintColor());
                    }
                    // Outline providers and clipping to the outline exist from API 21; older
                    // devices keep a square swatch.
                    if (sdkInt >= 21) {
                        //兼容5.0以上版本
                        view1Draw.setOutlineProvider(new ViewOutlineProvider() {
                            @Override
                            public void getOutline(View view, Outline outline) {
                                // A corner radius of half the width makes a square view a circle,
                                // e.g. 40x40 with radius 20.
                                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), view.getWidth() / 2);
                            }
                        });
                        view1Draw.setClipToOutline(true);
                    }
                }
                if (btnToolPencil.isSelected()) {
                    view4Draw.setVisibility(View.GONE);
                    view3Draw.setVisibility(View.GONE);
                    view2Draw.setVisibility(View.VISIBLE);
                    view1Draw.setVisibility(View.GONE);
                    if (childScene instanceof DragChildScene) {
                        view2Draw.setBackgroundColor(dragDrawAreas.get(currentDragIndex).getDragDrawViewPage().getCurrentPaintColor());
                    } else {
                        view2Draw.setBackgroundColor(drawViewPage.getCurrentPaintColor());
                    }

                    if (sdkInt >= 21) {
                        //兼容5.0以上版本
                        view2Draw.setOutlineProvider(new ViewOutlineProvider() {
                            @Override
                            public void getOutline(View view, Outline outline) {
                                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), view.getWidth() / 2);
                            }
                        });
                        view2Draw.setClipToOutline(true);
                    }
                }
                if (btnToolCrayon.isSelected()) {
                    view4Draw.setVisibility(View.GONE);
                    view3Draw.setVisibility(View.VISIBLE);
                    view2Draw.setVisibility(View.GONE);
                    view1Draw.setVisibility(View.GONE);
                    if (childScene instanceof DragChildScene) {
                        view3Draw.setBackgroundColor(dragDrawAreas.get(currentDragIndex).getDragDrawViewPage().getCurrentPaintColor());
                    } else {
                        view3Draw.setBackgroundColor(drawViewPage.getCurrentPaintColor());
                    }

                    if (sdkInt >= 21) {
                        //兼容5.0以上版本
                        view3Draw.setOutlineProvider(new ViewOutlineProvider() {
                            @Override
                            public void getOutline(View view, Outline outline) {
                                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), view.getWidth() / 2);
                            }
                        });
                        view3Draw.setClipToOutline(true);
                    }
                }
                if (btnToolFluorescentPen.isSelected()) {
                    view4Draw.setVisibility(View.VISIBLE);
                    view3Draw.setVisibility(View.GONE);
                    view2Draw.setVisibility(View.GONE);
                    view1Draw.setVisibility(View.GONE);
                    if (childScene instanceof DragChildScene) {
                        view4Draw.setBackgroundColor(dragDrawAreas.get(currentDragIndex).getDragDrawViewPage().getCurrentPaintColor());
                    } else {
                        view4Draw.setBackgroundColor(drawViewPage.getCurrentPaintColor());
                    }
                    if (sdkInt >= 21) {
                        //兼容5.0以上版本
                        view4Draw.setOutlineProvider(new ViewOutlineProvider() {
                            @Override
                            public void getOutline(View view, Outline outline) {
                                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), view.getWidth() / 2);
                            }
                        });
                        view4Draw.setClipToOutline(true);
                    }

                }
            }
        };

        colorPickerDialog.show();
    }

    // show the clicked icon group
    @Override
    public void onIconViewUpdated(GifImageView iconView, IconGroup group, boolean isPreview) {
        System.out.println("--showClickView--");
        hasReplacement = false;
        clickPending = false;
        // A null group is ignored, and so is every click while the static sceneReady is false,
        // unless free compose mode is on. Being static, the flag is shared by all instances of
        // this fragment.
        if (group != null && (sceneReady || isFreeComposeMode())) {
            try {
                // Any failure reading the first icon's click tips (empty list, missing tips, wrong
                // type) falls back to allowing interruptions.
                voiceEnabled = ((Icon) group.getIcons().get(0)).getClickTips().getScenePlayType() == ScenePlayType.AllowInterruptions;
            } catch (Exception e) {
                voiceEnabled = true;
            }
            if (voiceEnabled) {
                sceneReady = true;
            } else {
                sceneReady = false;
                clickBoard.hideAllTipsAndCancel();
            }


            hasInlayIcon = false;
            audioPlayer.stop();
            // Drawables are cleared before the list is emptied so the views no longer hold the old
            // images.
            if (iconImageViews != null && iconImageViews.size() > 0) {
                for (int i = 0; i < iconImageViews.size(); i++) {
                    iconImageViews.get(i).setImageDrawable(null);
                }
            }
            iconImageViews.clear();
            try {
                // A failure releasing videos is ignored so the rest of the reset still runs.
                Jzvd.releaseAllVideos();
            } catch (Exception ignored) {
            }
            iconShower.removeAllViews();
            clickPlayMode = false;
            // Switching to a different group removes the previous group's icon and check mark and
            // forgets its answer, so show/hide toggling never carries over between groups.
            if (currentGroup != null && currentGroup != group) {
                clickBoard.removeIcon(currentGroup);
                fadeOutView(findIconView(IconType.CheckIcon), null);
                currentAnswer = "";
            }
            resetPlayView(btnPlayRecord);
            mergedVoicePlaying = false;
            try {
                if (clearIconsOnReset) {
                    // Shown icons stay only when the group has a second icon that is already at
                    // its target. Any exception here is swallowed and leaves the views as they
                    // are.
                    boolean keepIcons = group.getIcons().size() > 1 && isIconAtTarget((Icon) group.getIcons().get(1));
                    if (!keepIcons) {
                        iconShower.removeAllViews();
                    }
                }
            } catch (Exception ignored) {
            }
            // mediaPlayerStates is read at the same index as mediaPlayers, so both lists must stay
            // in step. Each player is paused in its own try, so one failure does not stop the
            // rest, and its button goes back to the play image tagged "true".
            if (mediaPlayers != null && mediaPlayers.size() > 0) {
                for (int i = 0; i < mediaPlayers.size(); i++) {
                    try {
                        if (mediaPlayers.get(i).getMediaPlayer().isPlaying()) {
                            mediaPlayers.get(i).getMediaPlayer().pause();
                            mediaPlayerStates.get(i).getImageView().setImageResource(R.drawable.mp3_play_im);
                            mediaPlayerStates.get(i).getImageView().setTag("true");
                        }
                    } catch (Exception ignored) {
                    }
                }
                if (hasLinkedScene(group) && mp3IconShower.getVisibility() == View.VISIBLE) {
                    mp3IconShower.setVisibility(View.GONE);
                }
                if (hasLinkedScene(group) && mp3IconShower.getVisibility() == View.VISIBLE) {
                    mp3IconShower.setVisibility(View.GONE);
                }
                if (hasLinkedScene(group) && urlIconShowerLocal.getVisibility() == View.VISIBLE) {
                    urlIconShowerLocal.setVisibility(View.GONE);
                }
            }
            if (hasLinkedScene(group)) {
                hasTip = false;
                currentIconGroup2 = group;
                // Delayed handler messages with these codes are dropped before the linked content
                // opens, so work queued by an earlier click cannot run over it.
                handler.removeMessages(288);
                handler.removeMessages(304);
                handler.removeMessages(320);

                // The third icon (index 2) drives the answer keyboard; groups with two icons or
                // fewer get the click-to-see feedback instead. The early return skips all normal
                // click handling.
                if (group.getIcons().size() > 2) {
                    Icon linkedIcon = group.getIcons().get(2);
                    showAnswerKeyboard(linkedIcon, group);
                } else {
                    showClickToSeeFeedback(group, 1);
                }
                return;
            }
            if (group.getIcons().get(0).getIconType().equals(IconType.AlipayPaymentIcon)) {
                alipayGroup = group;
                alipayImageView = iconView;
                showIconPreview(group, iconView);
            } else {
                // Once a result was shown and tips are not available, the bulb button is restored
                // and the flags cleared, so this runs once per shown result.
                if (isResultShown && !canShowTips()) {
                    btnSceneTips.setVisibility(View.VISIBLE);
                    setLightBulbVisibility(View.VISIBLE);
                    lavSceneTips.setVisibility(View.GONE);
                    lavSceneTips.g();
                    btnSceneTips.setActivated(false);
                    btnSceneTips.setBackgroundResource(R.drawable.audio_bulb_btn_im);
                    audioPlayer.playingTips = false;
                    isResultShown = false;
                }

                collectingIcons = group.getIcons().size() > 1;

                // defaultDelay is the length of the group voice only when the group has several
                // icons and a voice; otherwise it is 0.
                if (group.getIcons().size() > 1 && group.getVoice() != null) {
                    defaultDelay = AudioUtils.getFileDuration(group.getVoice().getSrcPath());
                } else {
                    defaultDelay = 0;
                }

                // A one-element array, because a local captured by the anonymous callback must be
                // effectively final. showGroupAndMark receives it, and the callback reads element
                // 0 only when the last icon completes.
                final boolean[] resetPending = {false};
                if (voiceEnabled) {
                    // With interruptions allowed, clicking the group that is already the current
                    // answer does not show it again; without them it is always re-shown.
                    if (!group.getId().equals(currentAnswer)) {
                        isAnswerPending = true;
                        showGroupAndMark(group, resetPending);
                    } else {
                        isAnswerPending = false;
                    }
                } else {
                    isAnswerPending = true;
                    showGroupAndMark(group, resetPending);
                }

                // Outside preview and free compose mode the bottom buttons follow whether every
                // required click is done; currentGroup is only recorded in the other case.
                if (!isPreview && !isFreeComposeMode()) {
                    setBottomButtonsState(clickBoard.allMustClicksDone());
                } else {
                    currentGroup = group;
                }
                if (group.getIcons().size() > 1) {
                    final IconGroup clickedGroup = group;
                    final ClickSceneView.ScreenPoint iconPoint = createIconBounds();
                    Icon mainIcon = clickedGroup.getIcons().get(0);
                    mainIcon.getClickViewType();
                    ClickViewType viewType = ClickViewType.FRAME;
                    runAfterDelay(true, true, new CompletionCallback() {
                        @Override
                        public void onComplete() {

                        }
                    });
                    // The board is marked as playing voice only when interruptions are not
                    // allowed, so with interruptions on a new click is not blocked.
                    if (voiceEnabled) {
                        clickBoard.setPlayingVoice(false);
                    } else {
                        clickBoard.setPlayingVoice(true);
                    }
                    final int totalIcons = group.getIcons().size();
                    final CompletionCallback onComplete = new CompletionCallback() {
                        int playedCount = 0;
                        @Override
                        public void onComplete() {
                            synchronized (this) {
                                // Completion fires once per played icon, and only the (totalIcons
                                // - 1)th call and any later one reach the final step. With 4 icons
                                // the first two calls return early and the third runs it. The
                                // counter lives on this one callback object, so every icon of the
                                // group shares it.
                                if (++playedCount < totalIcons - 1) {
                                    if(voiceEnabled){
                                        clickBoard.setPlayingVoice(false);
                                    }else{
                                        clickBoard.setPlayingVoice(true);
                                    }
                                    return;
                                }

                                if (resetPending[0]) {
                                    clickBoard.setPlayingVoice(false);
                                }
                                if (isFreeComposeMode()) {
                                    clickBoard.fadeOutIcon(clickedGroup);
                                    iconShower.removeAllViews();
                                }
                            }
                        }
                    };
                    for (final Icon icon : clickedGroup.getIcons()) {
                        // Only inlay image icons are queued for playback; other icon types in the
                        // group are skipped here.
                        if (icon.getIconType() != IconType.CheckIcon && icon.getIconType().equals(IconType.InlayImageIcon)) {
                            if (icon.getReplacementImage() != null && icon.getReplacementImage().getElementType().equals(ElementType.VIDEO)) {
                                animationStep++;
                            } else if (clickedGroup.getIcons().size() == 1) {
                                iconShower.removeAllViews();
                            }
                            hasInlayIcon = true;
                            try {
                                // Click-play mode comes from the first icon's tips. Missing tips
                                // or any exception leave it false as set earlier in this method.
                                if (clickedGroup.getIcons().get(0).getClickTips() != null &&
                                        clickedGroup.getIcons().get(0).getClickTips().getScenePlayModeType() != null &&
                                        clickedGroup.getIcons().get(0).getClickTips().getScenePlayModeType().equals(ScenePlayModeType.ClickPlay))
                                    clickPlayMode = true;
                            } catch (Exception e) {
                            }

                            // Re-clicking the current answer clears the shower and marks the
                            // toggle instead of queueing playback again.
                            if (voiceEnabled) {
                                if (group != null && group.getId().equals(currentAnswer)) {
                                    iconShower.removeAllViews();
                                    currentAnswer = "1";
                                } else {
                                    queueIconTask(new Runnable() {
                                        @Override
                                        public void run() {
                                            playGroupIcon(clickedGroup, icon, iconPoint, onComplete, true);
                                        }
                                    });
                                }
                            } else {
                                queueIconTask(new Runnable() {
                                    @Override
                                    public void run() {
                                        playGroupIcon(clickedGroup, icon, iconPoint, onComplete, true);
                                    }
                                });
                            }
                        }
                    }

                }
                hideMask();
                // A replacement image on the first icon is loaded as a video view when it is a
                // video, and shown as an image otherwise.
                if (group.getIcons().get(0).getReplacementImage() != null) {
                    if (voiceEnabled) {
                        clickBoard.replayTips();
                        if (group.getIcons().get(0).getReplacementImage() != null &&
                                !group.getIcons().get(0).getReplacementImage().getElementType().equals(ElementType.STATIC)) {
                            if (group != null && group.getId().equals(currentAnswer)) {
                                clickBoard.setIconVisibility(group, View.GONE);
                                iconShower.removeAllViews();
                                currentAnswer = "1";
                            } else {
                                clickBoard.setIconVisibility(group, View.VISIBLE);
                            }
                        } else {
                            if (group != null && group.getId().equals(currentAnswer)) {
                                clickBoard.setIconVisibility(group, View.GONE);
                                iconShower.removeAllViews();
                                currentAnswer = "1";
                            } else {
                                clickBoard.setIconVisibility(group, View.VISIBLE);
                            }
                        }
                    } else {
                        // Without interruptions the current tip is only hidden, and the icon's
                        // visibility is left unchanged.
                        clickBoard.hideCurrentTip();
                    }
                    if (group.getIcons().get(0).getReplacementImage().getElementType().equals(ElementType.VIDEO)) {
                        loadIconView(group, group.getIcons().get(0), iconView);
                    } else {
                        showIconImage(group.getIcons().get(0), iconView, true);
                    }
                }
                // "1" marks that this call hid the group already recorded as the current answer.
                // Clearing it lets the next click on the same group show it again; otherwise the
                // clicked group's id becomes the current answer, so clicks on one group alternate
                // show and hide.
                if (currentAnswer != null && currentAnswer.equals("1")) {
                    currentAnswer = "";
                } else {
                    currentAnswer = group.getId();
                }
            }
        }
    }

    @Override
    public void onTimeUpdate(int current, int total) {
        // Any progress tick, whatever its values, marks the answer as submitted and locks the
        // icons.
        answerSubmitted = true;
        iconsLocked = true;
        refreshNavigationButtons(true);
    }

    public void dispatchIcon(Icon icon, boolean isPreview, Voice voice, IconGroup screen, boolean isAnimation) {
        //判断不是DragEmbeddedIconB
        if (!icon.getIconType().equals(IconType.DragEmbeddedIconB)) {
            animatedType1 = isAnimation;

            // Order matters. Inlay image type 1 wins over every other kind, then MP3 icons, then
            // static, dynamic and video replacement images. Anything left is added the same way as
            // a static image.
            if (icon.getInlayImageType() == 1) {
                showWebIcon(icon, isPreview, screen);
                return;
            }

            // 解析音频图标
            if (icon.getIconType().equals(IconType.Mp3Icon)) {
                addVoiceIcon(icon, isPreview, voice, screen);
                return;
            }

            if (icon.getReplacementImage() != null && icon.getReplacementImage().getElementType().equals(ElementType.STATIC)) {
                addEmbeddedIcon(icon, isPreview, voice, screen, 0);
                return;
            }

            // 解析动画图标
            if (icon.getReplacementImage() != null && icon.getReplacementImage().getElementType().equals(ElementType.DYNAMIC)) {
                addEmbeddedIconView(icon, isPreview, voice, screen);
                return;
            }

            // 解析视频图标
            if (icon.getReplacementImage() != null && icon.getReplacementImage().getElementType().equals(ElementType.VIDEO)) {
                addVideoIcon(icon, isPreview, voice, screen);
                return;
            }
            addEmbeddedIcon(icon, isPreview, voice, screen, 0);
        }
    }

    /**
     * Maps an index to a position. Any value at or past size gives 0, 0 gives 3, 1 gives 2, and
     * every other value, negatives included, gives 1. With size 4: 0→3, 1→2, 2→1, 3→1, 4→0.
     */
    final int pickPosition(int pickPosition, int size) {
        if (pickPosition >= size) {
            pickPosition = 0;
        } else {
            if (pickPosition == 0) {
                pickPosition = 3;
            } else if (pickPosition == 1) {
                pickPosition = 2;
            } else {
                pickPosition = 1;
            }
        }
        return pickPosition;
    }

    @Override
    public void onFinish() {

    }

    private static class IconViewPair {

        private View view;

        private Icon icon;

    }

    private interface IconEndListener {
        void onPlayEnd(boolean postRecognize, View iconView);
    }

    interface CompletionCallback {
        void onComplete();
    }

    private interface IconsCallback {
        void onIconsLoaded(List<Icon> icons);
    }

    /**
     * A task that runs execute2 only until cancel is called; cancelling after it has run has no
     * effect. The private constructor means subclasses can only be declared inside this fragment
     * class.
     */
    abstract static class CancelableTask implements Runnable {

        private boolean active = true;

        private CancelableTask() {
        }

        public void cancel() {
            active = false;
        }

        @Override
        public void run() {
            if (active)
                execute2();
        }

        public abstract void execute2();

    }
}
