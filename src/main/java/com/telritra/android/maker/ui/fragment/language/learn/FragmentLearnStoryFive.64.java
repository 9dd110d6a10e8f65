package com.telritra.android.maker.ui.fragment.language.learn;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.DrawChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconStyle;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.ItemStatus;
import com.telritra.android.enums.NextQuestionType;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.util.AudioUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.data.bean.SingleChoiceViewDatas;
import com.telritra.android.maker.data.assets.MakerAssetIds;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.utils.MediaUtils2;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.utils.RawResourceUtils;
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
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView> implements LearnElementGroupAdapter.ElementGroupListener,
        SpeechManager.RecognizeCallback, SceneEditPresenter, SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener,
        ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener, View.OnClickListener, View.OnLongClickListener {

    /**
     * Shared by every instance, so a scale set by one fragment applies to all of them.
     */
    static float iconScale;

    @BindView(R2.id.clickBoard)
    ClickSceneView clickBoard;
    @BindView(R2.id.scene_container)
    RelativeLayout sceneContainer;
    @BindView(R2.id.iconShower)
    FrameLayout iconShower;
    @BindView(R2.id.btn_click_commit)
    Button btnClickCommit;
    @BindView(R2.id.guide_bar)
    GuideBar guideBar;
    @BindView(R2.id.v_result_mask)
    View vResultMask;
    @BindView(R2.id.giv_get_scores)
    GifImageView givGetScores;
    @BindView(R2.id.light_bulb_voice_draw)
    View lightBulbVoiceDraw;
    @BindView(R2.id.light_bulb_video_draw)
    View lightBulbVideoDraw;
    @BindView(R2.id.tv_star_number)
    TextView tvStarNumber;//成绩
    @BindView(R2.id.giv_click_commit_complete)
    GifImageView givClickCommitComplete;
    @BindView(R2.id.btn_tips_icon)
    View btnTipsIcon;
    private ItemStatus itemStatus;
     int selectedIndex = -1;
    int lastIndex = -1;
    int stepIndex = 0;
    int wrongCount2 = 0;
    int wrongCount3 = 0;
    @BindView(R2.id.dragIconLin)
    LinearLayout dragIconLin;
    @BindView(R2.id.dragIconShower)
    FrameLayout dragIconShower;
    private Map<IconGroup, List<IconGroup>> iconGroupMap;
    int retryCount = 0;
    int currentGroupIndex = -1;
    boolean useChildScene = false;
    Story story;
    ChildScene childScene;
    private DrawChildScene drawScene;
    View currentIconView;
    boolean sceneReady2 = true;
    /**
     * Static, so the finish listener's reset affects every instance.
     */
    public static boolean sceneReady = true;
    boolean dragCompleted = false;
    private boolean isDragScene = false;
    boolean voiceEnabled = true;
    boolean clearIconsOnEnd = false;

    private String lastIconId ="";
    String currentAnswer="";

     private boolean isAnswerPending = true;
    private List<IconViewPair> iconViewPairs;

    private static class IconViewPair {
        private Icon icon;
        private View view;
    }

    private interface IconEndListener {
        void onPlayEnd(boolean isRepeat, View iconView);
    }

    interface CompletionCallback {
        void onComplete();
    }

    private int topOffset =0;
    int errorCount2 = 0;
    List<String>dragIconIds = new ArrayList<>();
    List<View>dragIconViews = new ArrayList<>();
    int failedAttempts = 0;
    List<SingleChoiceViewDatas> firstChoiceViews = new ArrayList<>();
    List<SingleChoiceViewDatas> secondChoiceViews = new ArrayList<>();
    List<SingleChoiceViewDatas> thirdChoiceViews = new ArrayList<>();
    List<SingleChoiceViewDatas> fourthChoiceViews = new ArrayList<>();
    List<SingleChoiceViewDatas> fifthChoiceViews = new ArrayList<>();
    List<SingleChoiceViewDatas> sixthChoiceViews = new ArrayList<>();

    final void showErrorIcons4(List<IconGroup> iconGroups) {
        // All drag state is reset before rebuilding, so calling this again replaces the previous
        // set rather than appending to it.
        dragIconIds.clear();
        dragIconViews.clear();
        errorCount2 = 0;
        if (iconGroups!=null&&iconGroups.size()>0) {
            for (int i = 0; i < iconGroups.size(); i++) {
                // Each group must hold at least one icon; only the first icon supplies the
                // position and image.
                Icon drag_icon = iconGroups.get(i).getIcons().get(0);
                IconGroup iconGroup = iconGroups.get(i);
                View choiceView = View.inflate(getContext(), R.layout.item_right_error_icon, null);
                View bgSpot = choiceView.findViewById(R.id.bg_spot);
                TextView tvSpotOrder = choiceView.findViewById(R.id.tv_order);
                PercentRelativeLayout rlView = choiceView.findViewById(R.id.rl);
                TextView tvNumView = choiceView.findViewById(R.id.tv_num);
                View bgRect = choiceView.findViewById(R.id.bg_rect);
                ImageView answerStatus = choiceView.findViewById(R.id.answer_status_id);
                tvNumView.setTextSize(7);

                bgSpot.setVisibility(View.GONE);
                tvSpotOrder.setVisibility(View.GONE);
                rlView.setVisibility(View.GONE);
                tvNumView.setVisibility(View.GONE);
                // The group id tag is what hideOtherChoiceViews matches against when deciding
                // which choice to keep visible.
                tvNumView.setTag(iconGroup.getId());
                bgRect.setVisibility(View.GONE);

                final View container = choiceView.findViewById(R.id.container);
                final ImageView player = choiceView.findViewById(R.id.player);
                ClickSceneView.ClickRect rect = buildClickRegion(drag_icon, createIconBounds(), iconScale, false);
                // topOffset is subtracted from the left edge, and only when it is positive.
                if (topOffset > 0) {
                    rect.setLeft(rect.getLeft() - topOffset);
                }
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(rect.getWidth() + dpToPx(getActivity(), 30), rect.getHeight());
                        choiceView.setLayoutParams(params);

                        // The 650 ms default stays when the relevant voice is missing. Groups with
                        // several icons use the group voice, and single-icon groups use the icon's
                        // own voice.
                        int duration = 650;
                        if (iconGroup.getIcons().size() > 1) {
                            if (iconGroup.getVoice() != null){
                                duration = AudioUtils.getFileDuration(iconGroup.getVoice().getSrcPath());
                            }
                        } else {
                            if (drag_icon.getVoice() != null) {
                                duration = AudioUtils.getFileDuration(drag_icon.getVoice().getSrcPath());
                            }
                        }

                        boolean isDynamic = false;
                        if (drag_icon.getReplacementImage()!=null && drag_icon.getReplacementImage().getElementType()!=null){
                            if (drag_icon.getReplacementImage().getElementType().equals(ElementType.DYNAMIC)){
                                isDynamic = true;
                            }
                        }
                        // Message 0X1235 clears the number and spot overlays, and message 0X1236
                        // clears the player image and the rect background. Any failure is
                        // swallowed.
                        Handler mHandler = new Handler() {
                            @Override
                            public void handleMessage(Message msg) {
                                int what = msg.what;
                                switch (what) {
                                    case 0X1235:
                                        try {
                                            rlView.setVisibility(View.GONE);
                                            tvNumView.setVisibility(View.GONE);
                                            tvNumView.setText("");
                                            bgSpot.setVisibility(View.GONE);
                                            tvSpotOrder.setVisibility(View.GONE);
                                            tvSpotOrder.setText("");
                                        } catch (Exception e) {
                                        }
                                        break;
                                    case 0X1236:
                                        try {
                                            player.setImageResource(0);
                                            bgRect.setVisibility(View.GONE);
                                        } catch (Exception e) {
                                        }
                                        break;
                                }
                            }
                        };
                        choiceView.setOnClickListener(new IconClickListener5(this, iconGroup, drag_icon,
                                mHandler, rlView, tvNumView, bgRect, bgSpot, tvSpotOrder, isDynamic, duration, player, duration));
                        dragIconShower.addView(choiceView);

                        dragIconViews.add(choiceView);
                        container.setVisibility(View.VISIBLE);
                        // The rect is widened by the same 30 dp as the layout params, so the
                        // bounds applied below match the inflated view's width.
                        rect.setWidth(rect.getWidth() + dpToPx(getActivity(), 30));
                        applyLayoutBounds(choiceView, rect);
                }
            }
        }

    // Plays the feedback that follows a committed answer, depending on the scene's next-question type.
    private void onAnswerCommitted(final int starCount, final CompletionCallback callback) {
        NextQuestionType nextQuestionType;
        if (useChildScene) {
            nextQuestionType = childScene.getNextQuestionType();
        } else {
            nextQuestionType = story.getNextQuestionType();
        }
        // REPLY and RIGHT_WITH_FISH start the score GIF and show feedback after 1000 ms.
        // REPLY_WITHOUT plays the commit GIF and then marks the current group OK. Every other type
        // re-enables commit and awards stars directly.
        if (nextQuestionType == NextQuestionType.REPLY || nextQuestionType == NextQuestionType.RIGHT_WITH_FISH) {
            if (givGetScores.getDrawable() != null && givGetScores.getDrawable() instanceof GifDrawable) {
                ((GifDrawable) givGetScores.getDrawable()).start();
            }
            runDelayed(new Runnable() {
                @Override
                public void run() {
                    showAnswerFeedback(starCount, callback, null);
                }
            }, 1000);
        } else if (nextQuestionType == NextQuestionType.REPLY_WITHOUT) {
            playGifFeedback(8, givClickCommitComplete, R.raw.audio_commit_ok, MakerAssetIds.COMMIT_OK_GIF,
                    new CompletionCallback() {
                        @Override
                        public void onComplete() {
                            vResultMask.setAnimation(null);
                            clickBoard.clearState();
                            hideMask();
                            ItemStatus status = ItemStatus.OK;
                            itemStatus = status;
                            // currentGroupIndex must already point at an entered group; its
                            // initial value is -1.
                            getGroupAt(currentGroupIndex).setStatus(status);
                            submitAnswers(starCount);
                        }
                    });
        } else {
            // The commit button stays disabled in free compose mode and is enabled in every other
            // mode.
            if (isFreeComposeMode()) {
                btnClickCommit.setEnabled(false);
            } else {
                btnClickCommit.setEnabled(true);
            }
            updateCommitAnimation(btnClickCommit);
            clickBoard.clearState();
            hideMask();
            // A positive score resets failedAttempts and marks the group RIGHT. A score of zero
            // skips the animation and submits 0.
            if (starCount > 0) {
                failedAttempts = 0;
                getGroupAt(currentGroupIndex).setStatus(ItemStatus.RIGHT);
                // tvStarNumber must hold plain integer text, otherwise parseInt throws
                // NumberFormatException.
                int starNumber = Integer.parseInt(tvStarNumber.getText().toString());
                playGainStarAnimation(starCount, new StarCountUpdater(this, starNumber, starCount));
            } else {
                submitAnswers(0);
            }
        }
    }

    // Hides every choice view of the given list (1 to 6) except the one tagged with groupId.
    private void hideOtherChoiceViews(String groupId, int listIndex) {
        List<SingleChoiceViewDatas> choiceViews;
        // Only list indexes 1 to 6 are handled; any other value returns without hiding anything.
        switch (listIndex) {
            case 1:
                choiceViews = firstChoiceViews;
                break;
            case 2:
                choiceViews = secondChoiceViews;
                break;
            case 3:
                choiceViews = thirdChoiceViews;
                break;
            case 4:
                choiceViews = fourthChoiceViews;
                break;
            case 5:
                choiceViews = fifthChoiceViews;
                break;
            case 6:
                choiceViews = sixthChoiceViews;
                break;
            default:
                return;
        }
        if (choiceViews != null && choiceViews.size() > 0) {
            for (int i = 0; i < choiceViews.size(); i++) {
                SingleChoiceViewDatas datas = choiceViews.get(i);
                // Every choice whose tag differs from groupId has all of its overlays hidden and
                // its player image cleared.
                if (datas.tvNumView.getTag().toString() == null
                        || !datas.tvNumView.getTag().toString().equals(groupId)) {
                    datas.getRlView().setVisibility(View.GONE);
                    datas.getSpotView().setVisibility(View.GONE);
                    datas.getBgRect().setVisibility(View.GONE);
                    datas.getPlayer().setImageResource(0);
                    datas.getTvNumView().setVisibility(View.GONE);
                    datas.getSpotOrder().setVisibility(View.GONE);
                }
            }
        }
    }

    final void enterDrawScene(IconGroup group, int index) {
        // sceneReady2 stays false from here until something else resets it.
        currentGroupIndex = index;
        sceneReady2 = false;
        // childScene and drawScene come from the same draw child scene, and the icon group map is
        // rebuilt from it on every entry.
        childScene = group.getDrawChildScene();
        iconGroupMap = buildIconGroupMap(childScene.getIconGroups());
        drawScene = group.getDrawChildScene();
        lightBulbVideoDraw.setSelected(childScene.getVideoBulbReset());
        lightBulbVoiceDraw.setSelected(childScene.getVoiceBulbReset());
        clickBoard.setClickLock(false);
        // Draw scenes run unordered and unlocked, with the order control hidden.
        clickBoard.setOrder(false);
        guideBar.setAbandonVisible(drawScene.isAbandon());
        guideBar.setOrderVisible(false);
        sceneContainer.setBackgroundColor(getResources().getColor(R.color.white));
        restartGroupTimer(group);
        updateSceneMode(false);
        onSceneEntered();
    }

    private boolean iconPlaying = false;

    private void playIconVideo(IconGroup group, final Icon icon, String videoPath, final IconEndListener listener) {
            dragIconLin.setVisibility(View.GONE);
            // In free compose mode the board's playing-voice flag is left as it was.
            if (!isFreeComposeMode()) {
                if (voiceEnabled) {
                    clickBoard.setPlayingVoice(false);
                } else {
                    clickBoard.setPlayingVoice(true);
                }
            }
            // Without clearIconsOnEnd, tapping the same icon again while the shower is visible and
            // voice is enabled hides the shower, so the second tap toggles it off. Any other icon
            // clears the shower and shows it. A hidden shower reopens only while an answer is
            // pending.
            if (!clearIconsOnEnd){
                try {
                    if (iconShower.getVisibility() == View.VISIBLE){
                        if (icon.getId().equals(lastIconId)) {
                            if (voiceEnabled){
                                iconShower.removeAllViews();
                                iconShower.setVisibility(View.GONE);
                            } else {
                                iconShower.removeAllViews();
                                iconShower.setVisibility(View.VISIBLE);
                            }
                        } else {
                            iconShower.removeAllViews();
                            iconShower.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (isAnswerPending) {
                            iconShower.removeAllViews();
                            iconShower.setVisibility(View.VISIBLE);
                        } else {
                            iconShower.removeAllViews();
                            iconShower.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e){
                    iconShower.removeAllViews();
                    iconShower.setVisibility(View.VISIBLE);
                }

            } else {
                // With clearIconsOnEnd set, the shower keeps its current children unless
                // currentAnswer is "1", in which case it is cleared and hidden.
                if (!currentAnswer.equals("1")) {
                    iconShower.setVisibility(View.VISIBLE);
                } else {
                    iconShower.removeAllViews();
                    iconShower.setVisibility(View.GONE);
                }
            }

            iconPlaying = true;
            View view = View.inflate(getContext(), R.layout.item_video_icon, null);
            view.setTag(icon.getId());

            // Set after the comparison above, so the next call compares against this icon.
            lastIconId = icon.getId();
            final View container = view.findViewById(R.id.container);
            final LearnStoryVideoPlayer player = view.findViewById(R.id.player);
            final FrameLayout gifView = view.findViewById(R.id.video_id);
            final ImageView gifCloseView = view.findViewById(R.id.close_id);
            gifView.setVisibility(View.GONE);
            gifCloseView.setVisibility(View.GONE);

            final int voiceDuration;
            // A missing voice counts as 0 ms, so any video with a positive duration ends through
            // the finish listener.
            if (icon.getVoice() == null) {
                voiceDuration = 0;
            } else {
                voiceDuration = AudioUtils.getFileDuration(icon.getVoice().getSrcPath());
            }
            final boolean isRepeat;
            int videoDuration = RawResourceUtils.getDuration(videoPath);

            // If no frame can be extracted, only the stack trace is printed and playback continues
            // without a background.
            try {
                player.setBackGround(MediaUtils2.extractFrame(videoPath));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            System.out.println(videoDuration + "-------videoDuration--------" + videoPath);
            player.setImageSrc(videoPath);
            player.playVideo(PlayVideoType.RIGHT_NOW);
            player.setUp(videoPath, "");

            if (voiceEnabled) {
                try{
                    clickBoard.setPlayingVoice(false);
                }catch (Exception e){

                }
            }
            // The loop count selects end-of-play behaviour. 1 and 2 differ only in the
            // complete-frame flag, 3 reports isRepeat to the listener, and 4 loops the data
            // source. Any other value plays once without repeat.
            switch (icon.getLoopCount()) {
                case 1:
                    player.setOnCompleteFrameImage(true);
                    isRepeat = false;
                    break;
                case 2:
                    player.setOnCompleteFrameImage(false);
                    isRepeat = false;
                    break;
                case 3:
                    player.setOnCompleteFrameImage(false);
                    isRepeat = true;
                    break;
                case 4:
                    player.jzDataSource.looping = true;
                    isRepeat = false;
                    break;
                default:
                    isRepeat = false;
                    break;
            }
            player.setFinishListener(new LearnStoryVideoPlayer.FinishListener() {
                @Override
                public void onFinish() {
                    // The drag-scene branch differs only in the extra step that swaps the shower
                    // and click board for the drag icon row. That swap happens only after the drag
                    // is completed and while the tips button is visible.
                    if (childScene instanceof DragChildScene){
                        if (dragCompleted && isDragScene){
                            if (btnTipsIcon.getVisibility() == View.VISIBLE) {
                                iconShower.setVisibility(View.GONE);
                                iconShower.removeAllViews();
                                clickBoard.setVisibility(View.GONE);
                                dragIconLin.setVisibility(View.VISIBLE);
                            }
                        }
                        // Only a voice shorter than the video ends here, for example a 1000 ms
                        // voice over a 3000 ms video. Longer voices are handled by the delayed
                        // timer below, so the listener is not called twice for one play.
                        if (voiceDuration < videoDuration) {
                            if (listener != null) {
                                sceneReady = true;
                                listener.onPlayEnd(isRepeat, view);
                            }
                        }
                    } else {
                        if (voiceDuration < videoDuration) {
                            if (listener != null) {
                                sceneReady = true;
                                listener.onPlayEnd(isRepeat, view);
                            }
                        }
                    }
                }
            });
            player.setListener(new LearnStoryVideoPlayer.CompleteListener() {
                @Override
                public void onComplete() {
                    container.setVisibility(View.VISIBLE);

                }
            });
            ClickSceneView.ClickRect rect = buildClickRegion(icon, createIconBounds(), iconScale, false);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(rect.getWidth(), rect.getHeight());
            if (icon.getIconType().equals(IconType.CheckIcon)) {
                if (icon.getClickViewType().equals(ClickViewType.FRAME)) {
                    IconStyle iconStyle = icon.getIconStyle();
                    // FRAME check icons are inset by the stroke width on every side; for example,
                    // a 100x60 rect with stroke 4 becomes 92x52, shifted by 4 on each axis. The
                    // container params were built before the inset, so they keep the full size.
                    rect = new ClickSceneView.ClickRect((rect.getLeft() + iconStyle.getStrokeWidth()),
                            (rect.getTop() + iconStyle.getStrokeWidth()), (rect.getWidth() - iconStyle.getStrokeWidth() * 2), (rect.getHeight() - iconStyle.getStrokeWidth() * 2));
                }
            }
            container.setLayoutParams(params);
            final IconViewPair pair = new IconViewPair();
            pair.view = view;
            pair.icon = icon;
            iconShower.addView(view);
            applyLayoutBounds(view, rect);
            // The list is created on first use and grows with every played video.
            if (iconViewPairs != null) {
                iconViewPairs.add(pair);
            } else {
                iconViewPairs = new ArrayList<>();
                iconViewPairs.add(pair);
            }
            // The listener fires on one of two paths, chosen by comparing the two durations. When
            // the voice is at least as long as the video, it fires on this timer at voiceDuration
            // + 100 ms. For example, a 2000 ms voice with a 1500 ms video fires at 2100 ms. Unlike
            // the finish path, this path does not set sceneReady, and it skips the call once the
            // view is destroyed.
            if (videoDuration <= voiceDuration) {
                if (listener != null) {
                    runDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!isViewDestroyed()) {
                                listener.onPlayEnd(isRepeat, view);
                            }
                        }
                    }, voiceDuration+100);
                }
            }
        // currentIconView is read when the timer fires 800 ms later, not when it is scheduled.
        runDelayed(new Runnable() {
            @Override
            public void run() {
                if (currentIconView != null) {
                    iconShower.removeView(currentIconView);
                }
            }
        }, 800);
    }
}
