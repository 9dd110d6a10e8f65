package com.telritra.android.maker.ui.fragment.language.learn;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.jzvd.Jzvd;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.DragIconImageData;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Language;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ItemStatus;
import com.telritra.android.enums.ScoreType;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.AudioUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.MediaPlayerStatrClass;
import com.telritra.android.maker.data.bean.MediaPlayersClass;
import com.telritra.android.maker.data.bean.SceneResultsGroup;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.utils.RawResourceUtils;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.maker.widget.TypingAnswerImg;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pl.droidsonroids.gif.GifImageView;

public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView> implements LearnElementGroupAdapter.ElementGroupListener, SpeechManager.RecognizeCallback, SceneEditPresenter,
        SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener, ClickSceneView.ClickSceneListener,
        ParentTimeProgress.TimeListener, View.OnClickListener, View.OnLongClickListener {


    @BindView(R.id.ivChildBackground)
    TypingAnswerImg ivChildBackground;
    /**
     * Static, so the value is shared by every instance of this class.
     */
    static float scaleFactor;

    @BindView(R.id.drag_icon_shower)
    FrameLayout dragIconShower;

    @BindView(R.id.click_to_see_icon_shower)
    FrameLayout clickToSeeIconShower;


    @BindView(R.id.guideBar)
    GuideBar guideBar;

    @BindView(R.id.input_progress)
    InputTimeProgressBarView inputProgress;

    @BindView(R.id.output_progress)
    OutTimeProgressBarView outputProgress;




    int selectedIndex = -1;
    int lastIndex = -1;
    int stepIndex = 0;
    int wrongCount2 = 0;

    /**
     * A value of 0 makes the matching refresh method return at once; any other value lets it run.
     */
    int dragEnabled = 1;
    int clickEnabled = 1;

    private List<DragIconImageData> dragIconData = new ArrayList<>();
    private SceneResultsGroup sceneResults;
    private List<MediaPlayersClass> mediaPlayers = new ArrayList<>();
    private List<MediaPlayerStatrClass> mediaPlayerStates = new ArrayList<>();
    private boolean clearIconsOnReset;
    private int currentIndex;

    private int topOffset = 0;

    private boolean answered2;


    /**
     * Pairs a view with the icon it belongs to.
     */
    private static class IconViewPair {
        private View view;
        private Icon icon;
    }
    private List<IconViewPair> answerInputs = new ArrayList<>();
    private List<IconViewPair> iconViewPairs;
    /**
     * While true, the matching refresh method skips its redraw.
     */
    boolean dragLoaded = false;
    boolean clickLoaded = false;
    List<String> dragIconIds = new ArrayList<>();
    List<View> dragIconViews = new ArrayList<>();
    List<String> clickIconIds = new ArrayList<>();
    List<View> clickIconViews = new ArrayList<>();


    private List<TextView> numberLabelsOne = new ArrayList<>();
    private List<TextView> numberLabelsTwo = new ArrayList<>();
    private List<TextView> numberLabelsThree2 = new ArrayList<>();
    private List<TextView> numberLabelsFour = new ArrayList<>();
    private List<TextView> numberLabelsFive = new ArrayList<>();
    private List<TextView> clickSlotViews = new ArrayList<>();

    List<ImageView> answerStatusViews = new ArrayList<>();
    List<View> animViews = new ArrayList<>();
    List<View> animBarViews = new ArrayList<>();


    ScoreType scoreType;
    String languageCode;
    Story story;
    AudioPlayer audioPlayer;

    DragChildScene dragScene;

    LearnElementGroupAdapter elementGroupAdapter;

    @SuppressLint("HandlerLeak")
    Handler handler = new StoryMessageHandler(this);



    interface CompletionCallback {
        void onComplete();
    }

    private interface IconsCallback
    {
        void onIconsLoaded(List<Icon> icons);
    }



    /**
     * Builds the click-to-see overlay for an icon. Feed type 1 with an image path shows the image,
     * and feed type 2 with a video path shows the video or a still. Anything else shows the
     * click_to_see_err drawable. The view is sized before it is added and positioned after it is
     * attached.
     */
    private void addClickToSeeIcon(Icon icon) {
        if (icon.getClickToSeeImError() != null && icon.getClickToSeeImError().getSrcPath().length() > 0 && icon.getClickToSeeErrorFeedType() == 1) {
            View learnIconView = View.inflate(getContext(), R.layout.item_im_icon, null);

            final View container = learnIconView.findViewById(R.id.container);

            ImageView player = learnIconView.findViewById(R.id.player);


            // For image feedback, loop count 1 hides the overlay; any other value loads and shows
            // the image.
            if (icon.getClickToSeeImError().getLoopCount() == 1) {
                container.setVisibility(View.GONE);
            } else if (icon.getClickToSeeImError() != null && icon.getClickToSeeImError().getSrcPath().length() > 0) {
                Glide.with(getContext())
                        .load(icon.getClickToSeeImError().getSrcPath())
                        .into(player);
                container.setVisibility(View.VISIBLE);
            }

            ClickSceneView.ClickRect rect = buildClickRegion(icon, createIconBounds(), scaleFactor, false);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(rect.getWidth(), rect.getHeight());

            learnIconView.setLayoutParams(lp);
            learnIconView.setOnClickListener(null);
            clickToSeeIconShower.addView(learnIconView);
            container.setOnClickListener(null);
            applyLayoutBounds(learnIconView, rect);
        } else if (icon.getClickToSeeVideoError() != null && icon.getClickToSeeVideoError().getSrcPath().length() > 0 && icon.getClickToSeeErrorFeedType() == 2) {
            View learnIconView = View.inflate(getContext(), R.layout.item_video_an_im_icon, null);

            final View container = learnIconView.findViewById(R.id.container);
            LearnStoryVideoPlayer player = learnIconView.findViewById(R.id.player);
            ImageView playerImg = learnIconView.findViewById(R.id.im_id);
            if (icon.getClickToSeeVideoError() != null && icon.getClickToSeeVideoError().getSrcPath().length() > 0) {
                container.setVisibility(View.VISIBLE);
                // For video feedback, loop count 3 hides the overlay, and 1 or 2 swap the player
                // for a still image. Any other value leaves the player visible.
                if (icon.getClickToSeeVideoError().getLoopCount() == 3) {
                    container.setVisibility(View.GONE);
                } else if (icon.getClickToSeeVideoError().getLoopCount() == 1) {


                    Bitmap videoBm = RawResourceUtils.getFrameBitmap(icon.getClickToSeeVideoError().getSrcPath(), 1);
                    player.setVisibility(View.GONE);
                    playerImg.setVisibility(View.VISIBLE);
                    playerImg.setImageBitmap(videoBm);

                } else if (icon.getClickToSeeVideoError().getLoopCount() == 2) {

                    // The frame is taken at a time equal to the clip's duration, which is its end.
                    Bitmap thumb = RawResourceUtils.getFrameAtTime(icon.getClickToSeeVideoError().getSrcPath(),
                            RawResourceUtils.getDuration(icon.getClickToSeeVideoError().getSrcPath()));


                    player.setVisibility(View.GONE);
                    playerImg.setVisibility(View.VISIBLE);
                    playerImg.setImageBitmap(thumb);


                }
            }
            container.setOnClickListener(null);
            ClickSceneView.ClickRect rect = buildClickRegion(icon, createIconBounds(), scaleFactor, false);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(rect.getWidth(), rect.getHeight());

            learnIconView.setLayoutParams(lp);
            learnIconView.setOnClickListener(null);
            clickToSeeIconShower.addView(learnIconView);


            applyLayoutBounds(learnIconView, rect);
        } else {
            View learnIconView = View.inflate(getContext(), R.layout.item_im_icon, null);

            final View container = learnIconView.findViewById(R.id.container);

            ImageView player = learnIconView.findViewById(R.id.player);

            Glide.with(getContext())
                    .load(R.drawable.click_to_see_err)
                    .into(player);


            ClickSceneView.ClickRect rect = buildClickRegion(icon, createIconBounds(), scaleFactor, false);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(rect.getWidth(), rect.getHeight());

            learnIconView.setLayoutParams(lp);
            learnIconView.setOnClickListener(null);
            clickToSeeIconShower.addView(learnIconView);
            container.setVisibility(View.VISIBLE);
            container.setOnClickListener(null);
            applyLayoutBounds(learnIconView, rect);
        }
    }

    final void refreshDragIcons7() {
        // Nothing happens while dragEnabled is 0 or the drag icons are already loaded.
        if (dragEnabled == 0) return;
        if (dragLoaded) return;
        if (dragIconIds != null && dragIconIds.size() > 0) {
            if (dragIconViews != null && dragIconViews.size() > 0) {
                for (int i = 0; i < dragIconViews.size(); i++) {
                    // Each removal is guarded on its own, so one failure doesn't stop the rest.
                    try {
                        dragIconShower.removeView(dragIconViews.get(i));
                    } catch (Exception e) {

                    }


                }

            }
            try {
                // getDragPianoGroups with 3 picks the groups this refresh removes and redraws;
                // refreshClickIcons uses 4.
                List<IconGroup> iconGroups = DragAnimPaths.getDragPianoGroups(dragScene.getIconGroups(), 3);

                for (int j = 0; j < iconGroups.size(); j++) {
                    removeIconGroupViews(((IconGroup) iconGroups.get(j)).getId());
                }
            } catch (Exception e) {

            }
            showErrorIcons4(DragAnimPaths.getDragPianoGroups(dragScene.getIconGroups(), 3));
        }

    }

    final void exitLearn() {
        // When Jzvd consumes the back press (returns true), the screen stays open and nothing is
        // saved or posted.
        if (Jzvd.backPress()) return;
        // Once answered, the story is posted as finished with its reset count. Otherwise only the
        // answer state is saved.
        if(answered2){
            story.setResetTimes(sceneResults.resetCount);
            EventBus.getDefault().post(new BaseEvent(EventCodes.STORY_LEARN_FINISHED, story));
        }else{
            saveAnswerState();
        }

        if (inputProgress != null) inputProgress.stopTimer();
        if (outputProgress != null) outputProgress.stop();
        // Pending messages are dropped and the handler is nulled before finish, so nothing queued
        // runs afterwards. Any later use must check handler for null.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        // Only scene position 0 sets the refreshStudentsList flag.
        if (currentIndex == 0) SharePreferenceUtils.putString(getContext(), "refreshStudentsList", "1");
        getActivity().finish();

    }

    private void clearEditTextBackgrounds() {
        if (answerInputs.size() > 0) {
            // Every view in answerInputs must be an EditText; resource 0 removes its background.
            for (IconViewPair answerInput : this.answerInputs) {
                Icon icon = answerInput.icon;
                ((EditText) answerInput.view).setBackgroundResource(0);
            }
        }

    }

    // Returns curIndex if its group is NORMAL, otherwise the next NORMAL group, wrapping around.
    private int nextNormalItem(int curIndex) {
        // curIndex must be a valid adapter position. When no group is NORMAL the result is -1.
        ItemStatus statusVo = getGroupAt(curIndex).getStatus();

        int finalIndex = curIndex;
        if (!ItemStatus.NORMAL.equals(statusVo)) {
            curIndex++;
            if (curIndex == elementGroupAdapter.getItemCount()) {
                curIndex = 0;
            }
            // After wrapping to 0, the whole list is scanned in one pass.
            if (curIndex == 0) {
                curIndex = findNormalItem(0, elementGroupAdapter.getItemCount());
            } else {
                finalIndex = findNormalItem(curIndex, elementGroupAdapter.getItemCount());
                // -1 means no NORMAL group lies between curIndex and the end, so the head of the
                // list is scanned up to curIndex, which also covers the starting group. With four
                // groups, where 2 and 3 are not NORMAL and 0 is: findNormalItem(3, 4) gives -1,
                // then findNormalItem(0, 3) gives 0.
                if (finalIndex == -1) {
                    curIndex = findNormalItem(0, curIndex);
                } else {
                    curIndex = finalIndex;
                }
            }
        }
        return curIndex;
    }

    /**
     * A null path returns without loading. skipMemoryCache is passed straight to Glide.
     */
    private void loadGifInto(String gifSrcPath, final GifImageView gifImageView, boolean skipMemoryCache) {
        if (gifSrcPath == null) {
            return;
        }

        RequestBuilder<GifDrawable> builder = Glide.with(getContext()).asGif().skipMemoryCache(skipMemoryCache);
        builder.listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                // Returning true tells Glide the resource has been handled, so it never sets the
                // GifDrawable on the view; only the first frame is shown, as a still bitmap.
                gifImageView.setImageBitmap(resource.getFirstFrame());
                return true;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                // Returning false leaves the failure to Glide, which applies its usual error
                // handling to the target.
                return false;
            }
        });
        builder.load(gifSrcPath);
        builder.into(gifImageView);
    }


    /**
     * Types 1 to 6 select a label list, and any other type does nothing. Labels are numbered in
     * list order from 1, so three labels read 1, 2 and 3.
     */
    private void refreshNumberLabels2(int type) {
        if (type == 1) {
            for (int i = 0; i < numberLabelsOne.size(); i++) {
                TextView temp = numberLabelsOne.get(i);
                temp.setText((i + 1) + "");
            }

        } else if (type == 2) {
            for (int i = 0; i < numberLabelsTwo.size(); i++) {
                TextView temp = numberLabelsTwo.get(i);
                temp.setText((i + 1) + "");
            }

        } else if (type == 3) {
            for (int i = 0; i < numberLabelsThree2.size(); i++) {
                TextView temp = numberLabelsThree2.get(i);
                temp.setText((i + 1) + "");
            }

        } else if (type == 4) {
            for (int i = 0; i < numberLabelsFour.size(); i++) {
                TextView temp = numberLabelsFour.get(i);
                temp.setText((i + 1) + "");
            }

        } else if (type == 5) {
            for (int i = 0; i < numberLabelsFive.size(); i++) {
                TextView temp = numberLabelsFive.get(i);
                temp.setText((i + 1) + "");
            }

        } else if (type == 6) {
            for (int i = 0; i < clickSlotViews.size(); i++) {
                TextView temp = clickSlotViews.get(i);
                temp.setText((i + 1) + "");
            }

        }
    }



    private List<DragIconImageData> setDragAnswerId(String str, int index) {
        try {
            // An out-of-range index is silently ignored; the whole list is returned either way.
            dragIconData.get(index).setAnswerStringId(str);
        } catch (Exception e) {

        }

        return dragIconData;
    }

    private void playIconGroup(IconGroup iGp, final IconsCallback callback) {
        // Reuses the list when it has entries and allocates a new one otherwise.
        if (this.iconViewPairs != null && this.iconViewPairs.size() > 0) {
            this.iconViewPairs.clear();
        } else {
            this.iconViewPairs = new ArrayList<>();
        }
        int count = 0, soundCount = 0;
        try {
            count = iGp.getIcons().size();
        } catch (Exception e) {

        }
        // soundCount counts the sound-type icons and is passed on to animateIconIn.
        for (Icon icon : iGp.getIcons()) {
            if (icon.getIconType().equals(IconType.ShotIcon)
                    || icon.getIconType().equals(IconType.InlayImageIcon)
                    || icon.getIconType().equals(IconType.ReplacedShotIcon)
                    || icon.getIconType().equals(IconType.TipsIcon)
                    || icon.getIconType().equals(IconType.AsrContentIcon)
            ) {
                soundCount++;
            }
        }
        ClickSceneView.ScreenPoint bounds = createIconBounds();
        // With three icons in the group the callback fires on the third completion. With no icons,
        // no helper receives onComplete, so the callback is never called.
        final int total = count;
        // Hands the group's icons to the callback once every icon has reported completion.
        CompletionCallback onComplete = new CompletionCallback() {
            // This counter shadows the outer count: it tallies completions, while total holds the
            // icon count captured earlier.
            int count = 0;

            @Override
            public void onComplete() {
                synchronized (this) {
                    LogUtils.log("播放次数---" + count);
                    // The increment and the test run under one lock so each completion counts
                    // once; the callback fires on the completion that brings the count up to
                    // total.
                    if (++count < total) return;
                }
                callback.onIconsLoaded(iGp.getIcons());
            }
        };
        for (int i = 0; i < count; i++) {
            Icon icon = iGp.getIcons().get(i);
            if (icon.getIconType().equals(IconType.ShotIcon)
                    || icon.getIconType().equals(IconType.InlayImageIcon)
                    || icon.getIconType().equals(IconType.ReplacedShotIcon)
                    || icon.getIconType().equals(IconType.TipsIcon)
                    || icon.getIconType().equals(IconType.AsrContentIcon)) {
                buildInlayIcon(iGp, icon, bounds, onComplete, true);
            } else if (icon.getIconType().equals(IconType.VideoIcon)) {
                // Only video and other non-sound icons clear clearIconsOnReset; sound-type icons
                // leave it unchanged.
                clearIconsOnReset = false;
                addVideoIcon(icon, onComplete, iGp.getMaxReadTimes());

            } else {
                clearIconsOnReset = false;
                animateIconIn(iGp, icon, count, soundCount, 0, onComplete);
            }
        }
    }





    private void pauseAllMediaPlayers() {
        if (mediaPlayers != null && mediaPlayers.size() > 0) {
            for (int x = 0; x < mediaPlayers.size(); x++) {
                // Pausing and the icon reset are guarded separately, so a failed pause still
                // resets the icon. mediaPlayerStates is read at the same index as mediaPlayers.
                try {
                    mediaPlayers.get(x).getMediaPlayer().pause();
                } catch (Exception e) {

                }
                try {
                    mediaPlayerStates.get(x).getImageView().setImageResource(R.drawable.mp3_play_im);
                    mediaPlayerStates.get(x).getImageView().setTag("true");
                } catch (Exception e) {

                }
            }
        }
    }

    final void refreshClickIcons() {
        // Same flow as refreshDragIcons7, gated by clickEnabled and clickLoaded instead.
        if (clickEnabled == 0) return;
        if (clickLoaded) return;
        if (clickIconIds != null && clickIconIds.size() > 0) {
            if (clickIconViews != null && clickIconViews.size() > 0) {
                for (int i = 0; i < clickIconViews.size(); i++) {
                    try {
                        dragIconShower.removeView(clickIconViews.get(i));
                    } catch (Exception e) {

                    }
                }

            }
            try {
                List<IconGroup> iconGroups = DragAnimPaths.getDragPianoGroups(dragScene.getIconGroups(), 4);

                for (int j = 0; j < iconGroups.size(); j++) {
                    removeIconGroupViews(((IconGroup) iconGroups.get(j)).getId());
                }
            } catch (Exception e) {

            }
            showErrorIcons5(DragAnimPaths.getDragPianoGroups(dragScene.getIconGroups(), 4));
        }

    }


    /**
     * Scans from size inclusive to index exclusive and returns the first NORMAL position, or -1 if
     * there is none.
     */
    private int findNormalItem(int size, int index) {
        for (int i = size; i < index; i++) {
            ItemStatus statusVo = getGroupAt(i).getStatus();
            if (ItemStatus.NORMAL.equals(statusVo)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Clears the child background icon; any failure is ignored.
     */
    final void clearChildBackground() {
        try {
            ivChildBackground.setIcon(null, scaleFactor, true);
            ivChildBackground.invalidate();
        } catch (Exception e) {

        }

    }



    private void fallbackToChinese() {
        // languageCode must be non-null here. Only evaluation scoring in Cantonese switches. The
        // user cache, the speech engine and the guide bar icon are all updated so they agree.
        if (ScoreType.EVALUATION.equals(scoreType) && languageCode.equals(Language.CANTONESE.getCode())) {
            languageCode = Language.CHINESE.getCode();
            SessionManager.getInstance().getTempUserCache().setUserLanguage(SessionManager.getInstance().getTempUserCache().getCurrentUserId(), languageCode);
            SpeechManager.getInstance().setLanguage(languageCode);
            guideBar.setOnRightImageView(R.drawable.btn_language_cn);
        }
    }

    final void addGopherPitIcons(List<IconGroup> errorIcons) {
        // The three lists are rebuilt from scratch, so they hold views only for the current
        // errorIcons, in the same order.
        answerStatusViews.clear();
        animViews.clear();
        animBarViews.clear();
        if (errorIcons != null && errorIcons.size() > 0) {
            for (int x = 0; x < errorIcons.size(); x++) {
                // Each group must hold at least one icon; only the first one is used for the pit.
                final Icon icon = errorIcons.get(x).getIcons().get(0);
                View learnIconView = View.inflate(getContext(), R.layout.item_gopher_pit_icon, null);


                final View container = learnIconView.findViewById(R.id.container);

                ImageView player = learnIconView.findViewById(R.id.player);
                ImageView answerStatusView = learnIconView.findViewById(R.id.answer_status_id);
                View animView = learnIconView.findViewById(R.id.anim_view_id);
                View animBarView = learnIconView.findViewById(R.id.anim_bar_view_id);
                // All three views are tagged with the group id, so each can be matched back to its
                // group.
                animView.setTag(errorIcons.get(x).getId());
                animBarView.setTag(errorIcons.get(x).getId());
                answerStatusView.setTag(errorIcons.get(x).getId());
                answerStatusViews.add(answerStatusView);
                animViews.add(animView);
                animBarViews.add(animBarView);

                int duration = 0;
                if (icon.getVoice() != null && icon.getVoice().getSrcPath().length() > 0) {
                    duration = AudioUtils.getFileDuration(icon.getVoice().getSrcPath());
                }


                // A click does one of three things: it plays the icon's voice when that has a
                // positive duration, plays the check sound when the group has sound effects, and
                // otherwise only shows a toast.
                if (duration > 0) {
                    player.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Stopping first keeps a new click from overlapping a sound that is
                            // still playing.
                            audioPlayer.stop();
                            audioPlayer.playFile(icon.getVoice().getSrcPath(), null, true);

                            Toast.makeText(getActivity(), "点击了地鼠坑", Toast.LENGTH_LONG).show();
                        }
                    });
                } else {
                    if (errorIcons.get(x).isSoundEffects()) {
                        player.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View view)
                            {
                                audioPlayer.stop();
                                audioPlayer.playRaw(R.raw.audio_check_icon, 1.0F, null, false);
                                Toast.makeText(getActivity(), "点击了地鼠坑", Toast.LENGTH_LONG).show();
                            }
                        });
                    } else
                    {
                        player.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Toast.makeText(getActivity(), "点击了", Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                }


                ClickSceneView.ClickRect rect = buildClickRegion(icon, createIconBounds(), scaleFactor, false);


                // Shift the pit up by the configured offset.
                if (topOffset > 0) {

                    // With topOffset 20, a rect with top 100 moves to 80; width and height stay
                    // the same.
                    rect.setTop(rect.getTop() - topOffset);
                }

                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(rect.getWidth(), rect.getHeight());


                learnIconView.setLayoutParams(lp);
                container.setVisibility(View.VISIBLE);
                dragIconShower.addView(learnIconView);



                applyLayoutBounds(learnIconView, rect);
                dragIconShower.setVisibility(View.VISIBLE);
                dragIconShower.bringToFront();
            }
        }


    }




}
