package com.telritra.android.maker.ui.fragment.language.learn;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.enums.NextQuestionType;
import com.telritra.android.enums.ScoreType;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.AudioUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.data.bean.ScoresAndTypeDatas;
import com.telritra.android.maker.data.assets.MakerAssetIds;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.utils.RawResourceUtils;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView>
        implements LearnElementGroupAdapter.ElementGroupListener, SpeechManager.RecognizeCallback, SceneEditPresenter,
        SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener,
        LearnStoryVideoPlayer.FinishListener, ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener, View.OnClickListener, View.OnLongClickListener {

    @BindView(R.id.background_container)
    RelativeLayout backgroundContainer;
    @BindView(R.id.click_board)
    ClickSceneView clickBoard;
    @BindView(R.id.icon_shower)
    FrameLayout iconShower;
    @BindView(R.id.drag_icon_shower)
    FrameLayout dragIconShower;
    @BindView(R.id.click_to_see_icon_shower)
    FrameLayout clickToSeeIconShower;
    @BindView(R.id.progress_container)
    View progressContainer;
    @BindView(R.id.guide_bar)
    GuideBar guideBar;
    @BindView(R.id.center_container)
    RelativeLayout centerContainer;
    @BindView(R.id.scene_container)
    RelativeLayout sceneContainer;
    @BindView(R.id.gif_get_scores)
    GifImageView givGetScores;
    @BindView(R.id.curtain_mask)
    View curtainMask;
    @BindView(R.id.iv_gain_stars2)
    View ivGainStar;

    /**
     * Static, so the scale is shared by every instance of this fragment.
     */
    static float iconScale;
    private Map<IconGroup, List<IconGroup>> iconGroupMap;
    AudioPlayer audioPlayer;
    /**
     * -1 means no selection yet.
     */
    int selectedIndex = -1;
    int lastIndex = -1;
    int stepIndex = 0;
    int wrongCount2 = 0;
    int counterQ = 0;
    int currentGroupIndex = -1;
    private SparseBooleanArray answeredFlags;
    Story story;
    DragChildScene dragScene;
    LearnElementGroupAdapter elementGroupAdapter;
    boolean useChildScene = false;
    ChildScene childScene;
    ASRChildScene asrChildScene;
    ScoreType scoreType;
    boolean sceneReady2 = true;
    String answerMode = "";
    private int topOffset = 0;
    private List<View> dragViews3 = new ArrayList<>();
    boolean canGoNext = true;

    private void showDragIcons(List<IconGroup> groups) {
        if (groups != null && groups.size() > 0) {
            for (int i = 0; i < groups.size(); i++) {
                // Only the first icon of each group is shown, so every group must hold at least
                // one icon.
                final Icon childIcon = groups.get(i).getIcons().get(0);
                View view = View.inflate(getContext(), R.layout.item_bonus_points_icon, null);
                view.findViewById(R.id.container);
                ImageView player = (ImageView) view.findViewById(R.id.player);
                ImageView gifIm = (ImageView) view.findViewById(R.id.gif_im_id);
                ImageView scoreIcon;
                // Vertical drag status 1 selects the vertical score icon. Any other status, or no
                // drag scene, uses the default one.
                if (dragScene != null && dragScene.getDragVerticalStatus() == 1) {
                    scoreIcon = (ImageView) view.findViewById(R.id.score_im_iconv_id);
                } else {
                    scoreIcon = (ImageView) view.findViewById(R.id.score_im_icon_id);
                }
                if (childIcon.getClickToSeeImAnswer() != null) {
                    Glide.with(getContext())
                            .load(childIcon.getClickToSeeImAnswer().getSrcPath()).into(gifIm);
                }
                player.setVisibility(View.GONE);
                gifIm.setVisibility(View.VISIBLE);
                // Without a voice file the click listener is given 1500 ms. Otherwise it gets the
                // audio file's duration.
                int millis = 1500;
                if (childIcon.getVoice() != null) {
                    millis = AudioUtils.getFileDuration(childIcon.getVoice().getSrcPath());
                }
                // Each view's tag starts with a score of 0 and the icon's star colour, serialised
                // as JSON.
                ScoresAndTypeDatas datas = new ScoresAndTypeDatas();
                datas.setScores(0);
                datas.setType(childIcon.getStarsColour());
                String saveDatas = new Gson().toJson(datas);
                view.setTag(saveDatas);
                // dragViews3 is never cleared here, so repeated calls keep adding views to it.
                dragViews3.add(view);
                gifIm.setOnClickListener(new VoiceIconClickListener(this, player, gifIm, childIcon, millis, scoreIcon, view));
                ClickSceneView.ClickRect clickRect = buildClickRegion(childIcon, createIconBounds(), iconScale, false);
                // Only a positive offset shifts the region left. For example, x 300 with an offset
                // of 20 becomes 280. Zero or negative values leave x unchanged.
                if (topOffset > 0) {
                    clickRect.setX((clickRect.getX() - topOffset));
                }
                view.setLayoutParams(new RelativeLayout.LayoutParams(clickRect.getWidth(), clickRect.getHeight()));
                // Passing null still marks the view as clickable, so touches on the wrapper are
                // consumed here and do not reach views underneath. Taps are handled only by the
                // inner image listener.
                view.setOnClickListener(null);
                dragIconShower.addView(view);
                applyLayoutBounds(view, clickRect);
            }
        }
    }

    private void showClickVideoIcon(final int index, final IconGroup iconGroup) {
        final Icon groupIcon = iconGroup.getIcons().get(0);
        // Only index 1 builds the overlay. Every other index shows the error display instead.
        if (index == 1) {
            View view = View.inflate(getContext(), R.layout.item_im_icon, null);
            View container = view.findViewById(R.id.container);
            ImageView player = (ImageView) view.findViewById(R.id.player);
            container.setVisibility(View.VISIBLE);
            // Loop count 1 shows the first frame of the feed video, 2 shows the frame at the
            // reported frame count, and 3 hides the container. Any other value leaves the
            // container visible with no image set.
            if (groupIcon.getClickToSeeCorrecVideoAnswer().getLoopCount() == 1) {
                Bitmap bmp = RawResourceUtils.getVideoFrame(groupIcon.getClickToSeePointFeedVideo().getSrcPath(), 1);
                player.setImageBitmap(bmp);
                container.setVisibility(View.VISIBLE);
            } else if (groupIcon.getClickToSeeCorrecVideoAnswer().getLoopCount() == 2) {
                int frameCount = RawResourceUtils.getFrameCount(groupIcon.getClickToSeePointFeedVideo().getSrcPath());
                Bitmap bmp = RawResourceUtils.getVideoFrameAt(groupIcon.getClickToSeePointFeedVideo().getSrcPath(), frameCount);
                player.setImageBitmap(bmp);
                container.setVisibility(View.VISIBLE);
            } else if (groupIcon.getClickToSeeCorrecVideoAnswer().getLoopCount() == 3) {
                container.setVisibility(View.GONE);
            }
            ClickSceneView.ClickRect clickRect = buildClickRegion(groupIcon, createIconBounds(), iconScale, false);
            view.setLayoutParams(new RelativeLayout.LayoutParams(clickRect.getWidth(), clickRect.getHeight()));
            view.setOnClickListener(null);
            clickToSeeIconShower.addView(view);
            applyLayoutBounds(view, clickRect);
        } else {
            showClickToSeeError(groupIcon);
        }
    }

    private void showAbandonmentGraph(Icon icon) {
        View view = View.inflate(getContext(), R.layout.item_im_icon, null);
        View container = view.findViewById(R.id.container);
        ImageView player = (ImageView) view.findViewById(R.id.player);
        // A missing feed, or one with an empty path, hides the container but still adds the view.
        if (icon.getAbandonmentGraphFeed() != null && icon.getAbandonmentGraphFeed().getSrcPath().length() > 0) {
            Glide.with(getContext()).load(icon.getAbandonmentGraphFeed().getSrcPath()).into(player);
            container.setVisibility(View.VISIBLE);
        } else {
            container.setVisibility(View.GONE);
        }
        ClickSceneView.ClickRect clickRect = buildClickRegion(icon, createIconBounds(), iconScale, false);
        view.setLayoutParams(new RelativeLayout.LayoutParams(clickRect.getWidth(), clickRect.getHeight()));
        view.setOnClickListener(null);
        clickToSeeIconShower.addView(view);
        container.setOnClickListener(null);
        applyLayoutBounds(view, clickRect);
    }

    final void fadeInView(View viewToShow, final boolean refreshNav, final boolean checkCurtain) {
        // A view that is already visible skips everything, including the curtain and the
        // navigation refresh.
        if (viewToShow.getVisibility() == View.VISIBLE) {
            return;
        }
        ObjectAnimator windowAnim = ObjectAnimator.ofFloat(viewToShow, "alpha", 0f, 1f);
        // With zero duration the start and end callbacks follow each other immediately. The start
        // callback sets VISIBLE because animating alpha alone would not show a GONE or INVISIBLE
        // view.
        windowAnim.setDuration(0);
        windowAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                if (checkCurtain) {
                    curtainMask.setVisibility(View.VISIBLE);
                }
                viewToShow.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (refreshNav) {
                    int tryTimes = -1;
                    // A child scene that is not an ASRChildScene leaves tryTimes at -1. While
                    // currentTryTimes is not negative, the buttons are then never refreshed. In
                    // that case currentTryTimes also keeps its previous value.
                    if (useChildScene && childScene instanceof ASRChildScene) {
                        tryTimes = asrChildScene.getMaxTryTimes();
                        currentTryTimes = asrChildScene.getCurrentTryTimes();
                    } else if (!useChildScene) {
                        tryTimes = story.getMaxTryTimes();
                        currentTryTimes = story.getCurrentTryTimes();
                    }
                    // Buttons return only while tries remain. For example, max 3 with 3 used gives
                    // 0, so nothing is refreshed.
                    if (tryTimes - currentTryTimes > 0) {
                        refreshNavigationButtons(true);
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        windowAnim.start();
    }

    private int currentTryTimes = 0;

    final void showGetScores(final int nerveType, boolean isAnimation, final CompletionCallback callback) {
        if (givGetScores == null) {
            return;
        }
        NextQuestionType type;
        if (useChildScene) {
            type = childScene.getNextQuestionType();
        } else {
            type = story.getNextQuestionType();
        }

        // Only REPLY and RIGHT_WITH_FISH show the star animation. Every other type submits the
        // answer straight away.
        boolean showReply = type == NextQuestionType.REPLY || type == NextQuestionType.RIGHT_WITH_FISH;
        if (!showReply) {
            submitAnswer(nerveType, callback);
        } else {
            // The sound plays only for a positive score when moving on is allowed, and only
            // outside a child scene or when the child scene uses the default corner position. It
            // is posted 50 ms later rather than played inline.
            if (nerveType > 0 && canGoNext && (!useChildScene || childScene.getFourCornersType() == FourCornersType.POSITION_DEFAULT)) {
                runDelayed(new Runnable() {
                    @Override
                    public void run() {
                        audioPlayer.playResource(R.raw.audio_show_stars_fot_t5, 1f, new AudioPlayer.PlayCompleteListener() {
                            @Override
                            public void onPlayComplete(long playId) {

                            }
                        }, false);
                    }
                }, 50);

            }
            // A false canGoNext suppresses the star view for this one call only. It is reset to
            // true, so the next call shows it again.
            if (canGoNext) {
                givGetScores.setVisibility(View.VISIBLE);
            } else {
                canGoNext = true;
            }
            // Star colours 1 to 7 each pick a frame set. A null child scene or any other colour
            // falls back to starGetFrames. nerveType indexes the chosen array directly, so it must
            // be non-negative and within that array's length.
            if (childScene != null && childScene.getStarsColour() == 1) {
                givGetScores.setImageResource(MakerAssetIds.starGetFrames[nerveType]);
            } else if (childScene != null && childScene.getStarsColour() == 2) {
                givGetScores.setImageResource(MakerAssetIds.yellowStarFrames[nerveType]);
            } else if (childScene != null && childScene.getStarsColour() == 3) {
                givGetScores.setImageResource(MakerAssetIds.redStarFrames[nerveType]);
            } else if (childScene != null && childScene.getStarsColour() == 4) {
                givGetScores.setImageResource(MakerAssetIds.purpleStarFrames[nerveType]);
            } else if (childScene != null && childScene.getStarsColour() == 5) {
                givGetScores.setImageResource(MakerAssetIds.orangeStarFrames[nerveType]);
            } else if (childScene != null && childScene.getStarsColour() == 6) {
                givGetScores.setImageResource(MakerAssetIds.cyanStarFrames[nerveType]);
            } else if (childScene != null && childScene.getStarsColour() == 7) {
                givGetScores.setImageResource(MakerAssetIds.greenStarFrames[nerveType]);
            } else {
                givGetScores.setImageResource(MakerAssetIds.starGetFrames[nerveType]);
            }

            givGetScores.bringToFront();
            // This cast assumes every frame resource decodes to a GifDrawable.
            GifDrawable gifDrawable = (GifDrawable) givGetScores.getDrawable();
            gifDrawable.o(1);
            // Without animation the drawable is parked on its first frame and submitAnswer is not
            // called, so the callback is not run from this path.
            if (isAnimation) {
                submitAnswer(nerveType, callback);
            } else {
                gifDrawable.pause();
                gifDrawable.seekTo(0);
            }
        }
    }

    final void saveBitmapAsync(Bitmap bitmap) {
        // Each call starts a new thread so the bitmap is saved off the UI thread.
        new Thread(new CropDrawImageSaver(this, bitmap)).start();
    }

    final ClickSceneView.ScreenPoint createIconBounds() {
        int iconShowerSceneX = (int) iconShower.getX();
        int iconShowerSceneY = (int) iconShower.getY();

        int centerSceneX = (int) centerContainer.getX();
        int centerSceneY = (int) centerContainer.getY();

        int backgroundSceneX = (int) backgroundContainer.getX();
        int backgroundSceneY = (int) backgroundContainer.getY();

        // The offset is the centre container's position relative to the icon layer, plus the
        // background's position. For example, centre x 100, icon layer x 40 and background x 10
        // give 70. The values are read once per call, so the returned point does not follow later
        // layout changes.
        final int tempX = centerSceneX - iconShowerSceneX + backgroundSceneX;
        final int tempY = centerSceneY - iconShowerSceneY + backgroundSceneY;
        return new ClickSceneView.ScreenPoint() {
            @Override
            public int getX() {
                return tempX;
            }

            @Override
            public int getY() {
                return tempY;
            }
        };
    }

    interface CompletionCallback {
        void onComplete();
    }

    private void hideProgress() {
        progressContainer.setVisibility(View.INVISIBLE);
    }

    private void showOkCancelIcons(List<IconGroup> groups, final int index) {
        if (groups != null && groups.size() > 0) {
            for (int i = 0; i < groups.size(); i++) {
                Icon childIcon = groups.get(i).getIcons().get(0);
                final IconGroup iconGroup = groups.get(i);
                View view = View.inflate(getContext(), R.layout.item_ok_cancel_icon, null);
                View container = view.findViewById(R.id.container);
                GifImageView player = view.findViewById(R.id.player);
                // Here the default is 0 ms when the icon has no voice, unlike the 1500 ms default
                // used for drag icons.
                int millis = 0;
                if (childIcon.getVoice() != null) {
                    millis = AudioUtils.getFileDuration(childIcon.getVoice().getSrcPath());
                }
                Glide.with(getContext()).load(childIcon.getSrcPath()).into(player);
                player.setOnClickListener(new ReplacementImageClickListener(this, index, player, childIcon, iconGroup, millis));
                ClickSceneView.ClickRect clickRect = buildClickRegion(childIcon, createIconBounds(), iconScale, false);
                if (topOffset > 0) {
                    clickRect.setX((clickRect.getX() - topOffset));
                }
                view.setLayoutParams(new RelativeLayout.LayoutParams(clickRect.getWidth(), clickRect.getHeight()));
                container.setVisibility(View.VISIBLE);
                dragIconShower.addView(view);

                applyLayoutBounds(view, clickRect);
                dragIconShower.setVisibility(View.VISIBLE);
                dragIconShower.bringToFront();
            }
        }
    }


    private void showClickAnswer(IconGroup group1) {
        Icon groupIcon = group1.getIcons().get(0);

        if (groupIcon.getClickToSeeAnswerType() == 1) {
            // Modes "1" and "4" have dedicated displays, and every other mode uses the plain
            // click-to-see icon. Answer types other than 0, 1 and 2 add nothing.
            if (answerMode.equals("1")) {
                addClickToSeeIcon(1, group1);
            } else if (answerMode.equals("4")) {
                showAbandonmentGraph(groupIcon);
            } else {
                addClickToSeeIcon(groupIcon);
            }
        } else if (groupIcon.getClickToSeeAnswerType() == 2) {
            if (answerMode.equals("1")) {
                showClickVideoIcon(1, group1);
            } else if (answerMode.equals("4")) {
                showAbandonmentGraph(groupIcon);
            } else {
                addClickToSeeIcon(groupIcon);
            }
        } else if (groupIcon.getClickToSeeAnswerType() == 0) {
            if (answerMode.equals("1")) {
                showClickToSeeIcon(1, group1);
            } else if (answerMode.equals("4")) {
                showAbandonmentGraph(groupIcon);
            } else {
                addClickToSeeIcon(groupIcon);
            }
        }
    }

    private void markAllItemsVisible() {
        for (int i = 0; i < elementGroupAdapter.getItemCount(); i++) {
            // Marks every adapter position as answered. answeredFlags must already be created.
            answeredFlags.put(i, true);
        }
    }

    /**
     * Stores the group index and resets readiness before reading the scene. resetScene runs last,
     * after the scene, score type and timer are in place.
     */
    final void loadScene(IconGroup group, int index) {
        currentGroupIndex = index;
        sceneReady2 = true;
        // childScene and asrChildScene are both taken from the same ASR child scene. iconGroupMap
        // is rebuilt from it on every load.
        this.childScene = group.getAsrChildScene();
        List<IconGroup> iconGroups = childScene.getIconGroups();
        iconGroupMap = groupIconGroups(iconGroups);
        guideBar.setAbandonVisible(childScene.isAbandon());
        clickBoard.setClickLock(false);
        sceneContainer.setBackgroundColor(getResources().getColor(R.color.white));
        this.asrChildScene = group.getAsrChildScene();
        this.scoreType = asrChildScene.getScoreType();
        guideBar.setScoreTypeVisible(isManualScore(scoreType));
        fallbackToChinese();
        restartGroupTimer(group);
        setScoreVisible(false);
        resetScene();
    }

    final void showGainStar(int type) {
        // type is 1-based, so type 1 picks the first entry. A type of 0 or less indexes below the
        // array and throws.
        ivGainStar.setBackgroundResource(MakerAssetIds.starsMultipleFrames[type - 1]);
    }

}
