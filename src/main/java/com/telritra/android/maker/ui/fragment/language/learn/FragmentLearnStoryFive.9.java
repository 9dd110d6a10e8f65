package com.telritra.android.maker.ui.fragment.language.learn;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.ItemType;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.AudioUtils;
import com.telritra.android.util.GifUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.data.bean.FlyGopherPitDatas;
import com.telritra.android.maker.data.bean.FlyGophersSelectedDatas;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.utils.RandomUtils;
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

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView>
        implements LearnElementGroupAdapter.ElementGroupListener, SpeechManager.RecognizeCallback,
        SceneEditPresenter, SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener,
        OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener,
        ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener,
        View.OnClickListener, View.OnLongClickListener {
    IconGroup currentIconGroup;
    private Map<IconGroup, List<IconGroup>> iconGroupMap;
    @BindView(R.id.drag_icon_lin)
    LinearLayout dragIconLin;
    @BindView(R.id.drag_icon_shower)
    FrameLayout dragIconShower;
    @BindView(R.id.scene_container)
    RelativeLayout sceneContainer;
    @BindView(R.id.btn_try_again)
    View btnTryAgain;
    @BindView(R.id.v_mask)
    View vMask;
    @BindView(R.id.icon_curtain_mask)
    ImageView iconCurtainMask;
    @BindView(R.id.icon_child_curtain_mask)
    ImageView iconChildCurtainMask;
    @BindView(9527)
    ClickSceneView clickBoard;
    @BindView(R.id.guidBar)
    GuideBar guideBar;

    @BindView(R.id.btnSceneTips)
    View btnSceneTips;
    @BindView(R.id.btnTipsIcon)
    View btnTipsIcon;

    private int backgroundX;
    private int backgroundY;
    @BindView(R.id.icon_shower)
    FrameLayout iconShower;
    @BindView(R.id.btnPlayRecord)
    ImageView btnPlayRecord;
    @BindView(R.id.btnNext)
    View btnNext;
    @BindView(R.id.btnGoNext)
    View btnGoNext;
    @BindView(R.id.v_result_mask)
    View vResultMask;

    private LearnStoryIconLayoutManager iconLayoutManager;

    LearnElementGroupAdapter elementGroupAdapter;

    IconGroup tipsGroup;
    private IconGroup pendingIconGroup;
    boolean useChildScene=false;
    ChildScene childScene;
    String languageCode;
    String recordFilePath;
    AudioPlayer audioPlayer;
    Story story;
    DragChildScene dragScene;
    FlyGophersChildScene flyGophersChildScene;
    @BindView(R.id.curtain_mask)
    View curtainMask;
    List<IconGroup> iconGroupListB;
    private Map<IconGroup, List<IconGroup>> iconGroupChildMap;
    int selectedIndex=-1;
    int lastIndex=-1;
    int stepIndex=0;
    int wrongCount2=0;
    int wrongCount3=0;
    int counterQ=0;
    int clickCount=0;
    int answerCount2=0;
    int maxRetries=0;

    int clickResetStatus1=1;

    int clickResetStatus2=1;
    int currentGroupIndex=-1;
    @BindView(R.id.remake_lin_info)
    LinearLayout remakeLinInfo;
    @BindView(R.id.remake_set_view)
    View remakeSetView;
    @BindView(R.id.btnTypingAsr)
    ImageView btnTypingAsr;
    @BindView(R.id.number_of_gophers)
    TextView numberOfGophers;
    @BindView(R.id.number_of_gophers_lin)
    LinearLayout numberOfGophersLin;
    @BindView(R.id.text_balance)
    TextView textBalance;
    int currentScore=0;
    @BindView(R.id.btnTypingClean)
    ImageView btnTypingClean;
    @BindView(R.id.btnTypingExit)
    ImageView btnTypingExit;
    boolean sceneReady2=true;
    private boolean childSceneActive=false;
    List<MakeDragImageView> dragImageViews=new ArrayList<>();
    @BindView(R.id.animation_icon_shower)
    FrameLayout animationIconShower;
    boolean dragCompleted=false;
    private boolean hasLinkedGroup=false;
    @BindView(R.id.balance_lin)
    LinearLayout balanceLin;
    int countDown=0;
    List<String> answerList2=new ArrayList<>();
    @BindView(R.id.btnTypingKeyBoard)
    ImageView btnTypingKeyBoard;
    GifImageView dynamicGif=null;
    boolean inlayPending=false;
    boolean voiceStarted=false;
    @BindView(R.id.btnTypingFontSize)
    ImageView btnTypingFontSize;
    @BindView(R.id.btnTypingFontColor)
    ImageView btnTypingFontColor;
    List<FlyGophersSelectedDatas> flyGophersSelectedList=new ArrayList<>();
    boolean countdownFinished=true;
    List<FlyGopherPitDatas> flyGopherPitDatas=new ArrayList<>();
    int answerIndex3=-1;
    private List<View> iconContentViews=new ArrayList<>();
    boolean choiceLocked=false;
    private static final int MSG_RESET_BUTTON_ALPHA = 304;
    private static final int MSG_FLY_OUT_SUCCESS=270882;
    private static final int MSG_GOHER_TIPS_FINGERS2= 17041;

    @SuppressLint("HandlerLeak")
    Handler handler = new StoryMessageHandler(this);

    /**
     * Used both for end of playback and for end of a fade.
     */
    interface CompletionCallback {
        void onComplete();
    }


    /**
     * Plays audioPath and returns the duration reported by audioPlayer.play. When playback ends
     * with a null callback, nothing else happens, and voiceStarted is not set. Otherwise the inlay
     * or tips fade is handed to runOnUi, and callback.onComplete() is then called directly. The
     * callback therefore cannot count on the fade having run yet.
     */
    private int playAudioAndThen(IconType iconType,String audioPath, CompletionCallback callback) {
        int duration = audioPlayer.play(audioPath, new AudioPlayer.PlayCompleteListener() {
            @Override
            public void onPlayComplete(long duration) {
                if (callback != null) {
                    runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            voiceStarted = true;
                            // A fade needs inlayPending and a non-null dynamicGif. For
                            // InlayImageIcon, the inlay image is hidden only after the fade
                            // finishes. TipsIcon fades without a follow-up, and any other icon
                            // type does nothing here.
                            if(iconType!=null&&iconType.equals(IconType.InlayImageIcon)){
                                if (voiceStarted&&inlayPending&&dynamicGif!=null) {
                                    fadeOutView(dynamicGif, new CompletionCallback() {
                                        @Override
                                        public void onComplete() {
                                            showInlayImage(false);
                                        }
                                    });
                                }
                            }else if(iconType!=null&&iconType.equals(IconType.TipsIcon)){
                                if(voiceStarted&&inlayPending&&dynamicGif!=null){
                                    fadeOutView(dynamicGif,null);
                                }
                            }
                        }
                    });
                    callback.onComplete();
                }
            }
        },false);
        return duration;
    }

    /**
     * The corner radius comes from the M20 dimension, in pixels.
     */
    private void setGifRadius(GifDrawable gifDrawable){
        float radius = getResources().getDimension(R.dimen.M20);
        gifDrawable.setCornerRadius(radius);
    }
    /**
     * Sets up the fly-gophers child scene for the group at tmpDragIndex. childScene and
     * flyGophersChildScene both point to the same scene object. clickBoard is unlocked and
     * unordered before any icons are added.
     */
    final void showFlyGopherScene(IconGroup flyDragIconGroup, int tmpDragIndex){
        currentGroupIndex=tmpDragIndex;
        countdownFinished=true;
        sceneReady2=false;
        this.childScene = flyDragIconGroup.getFlyGophersChildScene();
        iconGroupChildMap = buildIconGroupMap(this.childScene.getIconGroups());
        flyGophersChildScene = flyDragIconGroup.getFlyGophersChildScene();
        clickBoard.setClickLock(false);
        clickBoard.setOrder(false);
        flyGophersSelectedList.clear();
        List<IconGroup> flyErrorDragList = DragAnimPaths.getGopherIcons(flyGophersChildScene.getIconGroups());
        iconGroupListB=DragAnimPaths.getGopherTargetIcons(flyGophersChildScene.getIconGroups());
        List<IconGroup> flyErrorMakeList = DragAnimPaths.getAttributeIcons(flyGophersChildScene.getIconGroups());
        List<IconGroup> flyOkIconList = DragAnimPaths.getOkIcons(flyGophersChildScene.getIconGroups());
        List<IconGroup> hamsterCancelList = DragAnimPaths.getCancelIcons(flyGophersChildScene.getIconGroups());
        // The counter shows the gopher count derived from the target icons, not from the draggable
        // gopher icons.
        numberOfGophers.setText(DragAnimPaths.countGophers(iconGroupListB)+"");
        
        List<IconGroup> hamsterSubmitList = DragAnimPaths.getSubmitIcons(flyGophersChildScene.getIconGroups());
        List<IconGroup> smartAnswerList = DragAnimPaths.getSmartAnswerIcons(flyGophersChildScene.getIconGroups());
        List<IconGroup> smartDragList = DragAnimPaths.getSmartDragIcons(flyGophersChildScene.getIconGroups());
        addAttributeItems(flyErrorMakeList, 1);
        this.showErrorIcons2(smartDragList);
        addFlyAsrIcons(DragAnimPaths.getAsrIcons(flyGophersChildScene.getIconGroups()));
        // The pits must be built before createFlyGopherLayoutViews replaces flyGopherPitDatas with
        // its own result.
        buildFlyGopherPits(flyErrorDragList,iconGroupListB);
        flyGopherPitDatas=createFlyGopherLayoutViews(flyGopherPitDatas);
        showOkCancelIcons(hamsterCancelList, 2);
        this.showDragIcons(flyOkIconList, 2);
        this.showOkCancelIcons(hamsterSubmitList, 3);
        this.showDragIcons(smartAnswerList, 3);
        guideBar.setFlyAsrScoringMethodType(-1);
        guideBar.getFlyAsrScoreView().setVisibility(View.VISIBLE);
        List<IconGroup> positionTypeIconGroup=DragAnimPaths.getPositionTypeIcons(flyGophersChildScene.getIconGroups());
        List<IconGroup> positionTypePos0=DragAnimPaths.getPositionZeroIcons(flyGophersChildScene.getIconGroups());
        addPositionIcons(positionTypeIconGroup);
        populateDragIcons(positionTypePos0);
        // The counter is stored one higher than the value shown. For example, a configured
        // countdown of 5 displays "5" but countDown holds 6. Message 1059 is sent without delay at
        // the end of this branch.
        if(flyGophersChildScene.getCountDown()>0){
            countdownFinished=false;
            countDown=flyGophersChildScene.getCountDown();
            if(countDown>0){
                countDown=countDown+1;
            }
            textBalance.setText(flyGophersChildScene.getCountDown()+"");
            balanceLin.setVisibility(View.VISIBLE);
            balanceLin.bringToFront();
            // Tapping the balance ends the countdown early. It cancels pending 1059 messages and
            // then starts the same flow the no-countdown branch runs.
            balanceLin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    countdownFinished=true;
                    balanceLin.setVisibility(View.GONE);
                    handler.removeMessages(1059);
                    dragIconLin.setVisibility(View.VISIBLE);
                    dragIconShower.setVisibility(View.VISIBLE);
                    tipsGroup = findTipsGroup(childScene.getIconGroups());
                    dragCompleted=true;
                    refreshTipsButton();
                    showOutputProgress();
                    startFlyGophers();
                    List<IconGroup>iconGroups = DragAnimPaths.getGopherIcons(flyGophersChildScene.getIconGroups());
                    if(iconGroups!=null&&iconGroups.size()>0){
                        // One hint message is sent per gopher icon, only for the first six (17041
                        // to 17046), with staggered delays from 820 to 950 ms. A seventh gopher or
                        // later gets no hint. In this branch, MSG_FLY_OUT_SUCCESS and the
                        // page-down choice only happen when there is at least one gopher icon.
                        for (int index=0;index<iconGroups.size();index++){
                            if(index==0){
                                handler.sendEmptyMessageDelayed(MSG_GOHER_TIPS_FINGERS2,820);
                            }if(index==1){
                                handler.sendEmptyMessageDelayed(17042,840);
                            }if(index==2){
                                handler.sendEmptyMessageDelayed(17043,860);
                            }if(index==3){
                                handler.sendEmptyMessageDelayed(17044,880);
                            }if(index==4){
                                handler.sendEmptyMessageDelayed(17045,900);
                            }if(index==5){
                                handler.sendEmptyMessageDelayed(17046,950);
                            }
                        }
                        handler.sendEmptyMessageDelayed(MSG_FLY_OUT_SUCCESS,2000);
                        // A submit status of 1 selects showPageDownOnly(true); any other value
                        // selects false.
                        if(flyGophersChildScene.getDragSubmitStatus()==1){
                            showPageDownOnly(true);
                        }else{
                            showPageDownOnly(false);
                        }
                    }
                }
            });
            handler.sendEmptyMessage(1059);
        }else{
            // Without a countdown, the hints start 20 ms earlier (800 to 940, then 950 ms), and
            // MSG_FLY_OUT_SUCCESS is sent even when there are no gopher icons. Both delayed
            // runnables below fire after 1000 ms.
            countdownFinished=true;
            dragIconLin.setVisibility(View.VISIBLE);
            tipsGroup = findTipsGroup(childScene.getIconGroups());
            dragCompleted=true;
            refreshTipsButton();
            List<IconGroup>iconGroups = DragAnimPaths.getGopherIcons(flyGophersChildScene.getIconGroups());
            if(iconGroups!=null&&iconGroups.size()>0){
                for (int index=0;index<iconGroups.size();index++){
                    if(index==0){
                        handler.sendEmptyMessageDelayed(MSG_GOHER_TIPS_FINGERS2,800);
                    }if(index==1){
                        handler.sendEmptyMessageDelayed(17042,820);
                    }if(index==2){
                        handler.sendEmptyMessageDelayed(17043,840);
                    }if(index==3){
                        handler.sendEmptyMessageDelayed(17044,860);
                    }if(index==4){
                        handler.sendEmptyMessageDelayed(17045,900);
                    }if(index==5){
                        handler.sendEmptyMessageDelayed(17046,950);
                    }
                }
            }
            // Fires 2000 ms after entry, later than every hint message above.
            handler.sendEmptyMessageDelayed(MSG_FLY_OUT_SUCCESS,2000);
            runOnUiDelayed(new Runnable() {
                @Override
                public void run() {
                    if(flyGophersChildScene.getDragSubmitStatus()==1){
                        showPageDownOnly(true);
                    }else{
                        showPageDownOnly(false);
                    }
                }
            },1000);
            runOnUiDelayed(new Runnable() {
                @Override
                public void run() {
                    showOutputProgress();
                    startFlyGophers();
                }
            },1000);
        }
        guideBar.setAbandonVisible(this.flyGophersChildScene.isAbandon());
        guideBar.setScoreTypeVisible(false);
        sceneContainer.setBackgroundColor(getResources().getColor(R.color.white));
        restartGroupTimer(flyDragIconGroup);
        showTypingBar(false);
        dragIconLin.bringToFront();
        answerList2.clear();
        // Resource ids are added first, as strings, followed by file paths. The music button shows
        // and playback starts only if at least one entry exists.
        if(childScene.getBackgroundMusicRid() != null){
            for (int k = 0; k < childScene.getBackgroundMusicRid().size(); k++) {
                answerList2.add(""+ String.valueOf(childScene.getBackgroundMusicRid().get(k)));
            }
        }
        if(childScene.getBackgroundMusic()!= null){
            for (int k = 0; k < childScene.getBackgroundMusic().size(); k++) {
                answerList2.add(childScene.getBackgroundMusic().get(k).getSrcPath());
            }
        }
        if (answerList2!= null && answerList2.size() > 0) {
            guideBar.setBackgroundMusicVisible(true);
            playAnswerAudio();
        }else{
            guideBar.setBackgroundMusicVisible(false);
        }
        guideBar.setDragSubmitStatusVisiable(0);
        // The submit toggle is shown selected for any non-zero status, not only 1.
        if(flyGophersChildScene.getDragSubmitStatus()==0){
            guideBar.getDragSubmitStatus().setSelected(false);
        }else{
            guideBar.getDragSubmitStatus().setSelected(true);
        }
    }
    /**
     * Each evaluation records to a fresh path. Playback is stopped before recording starts.
     */
    private void startEvaluation(String text) {
        recordFilePath = newRecordPath();
        audioPlayer.stop();
        LogUtils.log("【评测开始】录音文件路径：" + recordFilePath);
        SpeechManager.getInstance().evaluate(text, recordFilePath, this);
    }
    /**
     * Rebuilds the type-2 drag icons from dragScene. It does nothing while clickResetStatus2 is 0
     * or choiceLocked is set.
     */
    final void refreshDragIcons() {
       if(clickResetStatus2==0){
           return;
       }
       if(choiceLocked){
           return;
       }
       if(iconContentViews!=null&&iconContentViews.size()>0){
           for (int i=0;i<iconContentViews.size();i++){
               // Each removal is guarded separately, so one failing view does not stop the others.
               try {
                   dragIconShower.removeView(iconContentViews.get(i));
               } catch (Exception e) {
               }
           }
       }

        // This try wraps the whole loop, so an exception stops the remaining id-based removals.
        try {
            List<IconGroup> dragIcon2 = DragAnimPaths.getIconsByType(this.dragScene.getIconGroups(), 2);
            for (int index=0;index< dragIcon2.size();index++){
                final IconGroup g1 = dragIcon2.get(index);
                removeIconGroupViews(g1.getId());

            }
        } catch (Exception e) {

        }
        // This runs outside the try, so any exception here reaches the caller.
        List<IconGroup> dragIconGroups = DragAnimPaths.getGroupsByType(this.dragScene.getIconGroups(), 2);
        createIconViews(dragIconGroups);
    }

    /**
     * Enables or disables all six typing buttons together.
     */
    private void setTypingButtonsEnabled(boolean enabled) {
        btnTypingKeyBoard.setEnabled(enabled);
        btnTypingFontSize.setEnabled(enabled);
        btnTypingFontColor.setEnabled(enabled);
        btnTypingAsr.setEnabled(enabled);
        btnTypingClean.setEnabled(enabled);
        btnTypingExit.setEnabled(enabled);
    }

    /**
     * Throws if voiceIndex is outside the voice list of that group.
     */
    private Voice getVoice(int groupIndex, int voiceIndex) {
        return getVoices(groupIndex).get(voiceIndex);
    }

    /**
     * Checks only the left edge. A view past the right or bottom edge still counts as on screen.
     */
    private boolean isOnScreen(View view) {
        return view.getLeft() >= 0;
    }

    // Shows one of five animations with one of five voices at random; the view is removed once the longer of the two has finished.
    final void playRandomDragAnimation() {
        // The branches below cover indices 0 to 4. Index 0 keeps the defaults set just below.
        int animationIndex = RandomUtils.nextInt(0, 5);
        int voiceIndex = RandomUtils.nextInt(0, 5);
        int voiceRes = R.raw.drag_voice1_for_t5;
        int animationRes = R.drawable.animation1_for_t5;
        // The duration is read from this asset name, while the view shows animationRes. The two
        // must be kept paired by hand.
        String gifName = "animation11_for_t5.gif";
        if (animationIndex != 0) {
            if (animationIndex == 1) {
                animationRes = R.drawable.animation2_for_t5;
                gifName = "animation22_for_t5.gif";
            } else if (animationIndex == 2) {
                animationRes = R.drawable.animation3_for_t5;
                gifName = "animation33_for_t5.gif";
            } else if (animationIndex == 3) {
                animationRes = R.drawable.animation4_for_t5;
                gifName = "animation44_for_t5.gif";
            } else if (animationIndex == 4) {
                animationRes = R.drawable.animation5_for_t5;
                gifName = "animation55_for_t5.gif";
            }
        }
        if (voiceIndex != 0) {
            if (voiceIndex == 1) {
                voiceRes = R.raw.drag_voice2_for_t5;
            } else if (voiceIndex == 2) {
                voiceRes = R.raw.drag_voice3_for_t5;
            } else if (voiceIndex == 3) {
                voiceRes = R.raw.drag_voice4_for_t5;
            } else if (voiceIndex == 4) {
                voiceRes = R.raw.drag_voice5_for_t5;
            }
        }
        long voiceDuration = AudioUtils.getRawDuration(voiceRes, getActivity());
        long gifDuration = GifUtils.getAssetDuration(getActivity(), gifName);
        // The longer of the two durations wins. For example, a 1800 ms voice and a 2400 ms gif
        // keep the view for 2400 ms.
        int duration = voiceDuration > gifDuration ? (int) voiceDuration : (int) gifDuration;
        View view = View.inflate(getContext(), R.layout.item_animation_an_voice_icon, null);
        View container = view.findViewById(R.id.container);
        GifImageView player = (GifImageView) view.findViewById(R.id.player);
        Display defaultDisplay = getActivity().getWindowManager().getDefaultDisplay();
        int width = defaultDisplay.getWidth();
        int height = defaultDisplay.getHeight();
        player.bringToFront();
        audioPlayer.playRaw(voiceRes, 1.0F, null, false);
        player.setImageResource(animationRes);
        GifDrawable gifDrawable = (GifDrawable) player.getDrawable();
        // Plays once. Pausing and seeking to 0 before start makes it begin from the first frame
        // even if the drawable had already advanced.
        gifDrawable.setLoopCount(1);
        gifDrawable.pause();
        gifDrawable.seekTo(0);
        gifDrawable.start();
        gifDrawable.addAnimationListener(new AnimationListener() {
            @Override
            public void onAnimationCompleted(int loopNumber) {
                // Once the fragment is no longer active, the finished animation is held paused.
                if (!isActive()) {
                    gifDrawable.pause();
                }
            }
        });
        // The area spans the full default display.
        ClickSceneView.Area area = new ClickSceneView.Area(0, 0, width, height);
        view.setLayoutParams(new RelativeLayout.LayoutParams(area.getWidth(), area.getHeight()));
        view.setOnClickListener(null);
        animationIconShower.addView(view);
        container.setVisibility(View.VISIBLE);
        container.setOnClickListener(null);
        placeAnimationView(view, area);
        // This hides the whole shower, including any other animation still inside it.
        runOnUiDelayed(new Runnable() {
            @Override
            public void run() {
                animationIconShower.removeView(view);
                animationIconShower.setVisibility(View.GONE);
            }
        }, duration);
        animationIconShower.setVisibility(View.VISIBLE);
        animationIconShower.bringToFront();
    }

    /**
     * Leaves any child scene and returns to the story's main scene. State is cleared before the
     * icon map is rebuilt, and startScene runs last so it sees the reset state.
     */
    private void resetToMainScene() {
        btnTipsIcon.setVisibility(View.GONE);
        setTipsIconVisibility(View.GONE);
        btnSceneTips.setVisibility(View.GONE);
        setSceneTipsVisibility(View.GONE);
        remakeSetView.setVisibility(View.GONE);
        remakeLinInfo.setVisibility(View.GONE);
        btnTryAgain.setVisibility(View.GONE);
        numberOfGophersLin.setVisibility(View.GONE);
        btnPlayRecord.setVisibility(View.GONE);
        btnGoNext.setVisibility(View.GONE);
        vResultMask.setAnimation(null);
        currentIconGroup = null;
        pendingIconGroup = null;
        childScene = null;
        iconShower.removeAllViews();
        dragIconLin.setVisibility(View.GONE);
        iconGroupMap = buildIconGroupMap(story.getIconGroups());
        childSceneActive = false;
        answerIndex3 = -1;
        resetAnswerState();
        useChildScene = false;
        layoutBackground(backgroundX, backgroundY);
        clickBoard.setVisibility(View.VISIBLE);
        clickBoard.setPlayingVoice(false);
        dragIconLin.setVisibility(View.GONE);
        IconGroup group = findTipsGroup(story.getIconGroups());
        tipsGroup = group;
        if (group != null) {
            // Both sides come from the same group. The tips icon hides only when clicks exactly
            // equal the max reads; a higher count shows it again.
            if (group.getClickTimes() == tipsGroup.getMaxReadTimes()) {
                btnTipsIcon.setVisibility(View.GONE);
                setTipsIconVisibility(View.GONE);
            } else {
                btnTipsIcon.setVisibility(View.VISIBLE);
                setTipsIconVisibility(View.VISIBLE);
            }
        }
        iconCurtainMask.setVisibility(View.GONE);
        iconChildCurtainMask.setVisibility(View.GONE);
        vMask.setVisibility(View.GONE);
        curtainMask.setVisibility(View.GONE);
        vResultMask.setVisibility(View.GONE);
        switchItemType(ItemType.IconGroup);
        showStarMultiple(story.getStarMultiple());
        hasLinkedGroup = false;
        // btnNext is disabled now, and the alpha reset message is posted for 1.5 s later.
        handler.sendEmptyMessageDelayed(MSG_RESET_BUTTON_ALPHA, 1500L);
        btnNext.setEnabled(false);
        updateButtonAlpha(btnNext);
        startScene();
    }

    /**
     * Drag images are raised in list order, so the last one ends up on top.
     */
    private void bringDragImagesToFront() {
        if (dragImageViews != null && dragImageViews.size() > 0) {
            for (int i = 0; i < dragImageViews.size(); i++) {
                dragImageViews.get(i).bringToFront();
            }
        }
    }

}
