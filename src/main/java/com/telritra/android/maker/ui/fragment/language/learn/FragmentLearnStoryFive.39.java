package com.telritra.android.maker.ui.fragment.language.learn;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.Nullable;

import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.ItemStatus;
import com.telritra.android.enums.ItemType;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.AudioUtils;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.AnswerDetailListData;
import com.telritra.android.maker.data.bean.DragDrawAreaDataDB;
import com.telritra.android.maker.data.bean.SceneResultsGroup;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.maker.widget.ReflectUtils;
import com.telritra.android.ui.fragment.BasePresenterFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for one learn story. It builds tappable drag-draw area icons, loads scene tips, keeps
 * input timers in sync and submits the cropped drawing as the answer.
 */
public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView> implements LearnElementGroupAdapter.ElementGroupListener, SpeechManager.RecognizeCallback, SceneEditPresenter, SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener, ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener, View.OnClickListener, View.OnLongClickListener {


    @BindView(R2.id.progress_video_story_id)
    InputTimeProgressBarView inputProgress;
    @BindView(R2.id.btn_try_again)
    View btnTryAgain;
    @BindView(R2.id.btn_next_id)
    View btnNext;
    @BindView(R2.id.btn_go_next)
    View btnGoNext;
    @BindView(R2.id.v_result_mask)
    View vResultMask;
    @BindView(R2.id.drawViewPage)
    DrawViewPage drawViewPage;

    @BindView(R2.id.cl_draw_tools)
    LinearLayout clDrawTools;
    @BindView(R2.id.guide_bar)
    GuideBar guideBar;
    @BindView(R2.id.pt_progress)
    ParentTimeProgress parentTimeProgress;
    @BindView(9851)
    FrameLayout dragIconShower;


    int selectedIndex = -1;
    int lastIndex = -1;


    int stepIndex = 0;
    int wrongCount2 = 0;
    int counter = 0;
    int tapCount = 0;
    int retryCount = 0;
    int displayMode = 1;
    int currentGroupIndex = -1;
    Story story;
    ChildScene childScene;
    DragChildScene dragScene;

    boolean useChildScene = false;
    String currentValue;

    String recordFilePath;

    private List<AnswerDetailListData> answerDetails = new ArrayList<>();
    AudioPlayer audioPlayer;
    private SceneResultsGroup sceneResults;
    boolean allowBalanceTips = false;
    private int topOffset = 0;
    List<String> answeredKeys = new ArrayList<>();


    /**
     * Static, so every instance of this fragment shares one value. It scales each click region
     * built in addDragAreaIcons.
     */
    static float scaleFactor;


    final void hideResultMask() {
        vResultMask.setVisibility(View.INVISIBLE);
    }

    /**
     * Returns the click-to-see groups that already have an answer, i.e. whose second icon's group
     * id matches the group_id of any entry in answerDetails. Order is kept and each group is added
     * at most once. A null or empty answerDetails gives an empty list.
     */
    private List<IconGroup> filterAnsweredClickGroups() {
        List<IconGroup> list = new ArrayList<>();

        List<IconGroup> less = getClickToSeeGroups();

        for (int index = 0; index < less.size(); index++) {

            boolean flag = false;

            if (answerDetails != null && answerDetails.size() > 0) {
                for (int i = 0; i < answerDetails.size(); i++) {
                    // Groups with fewer than two icons are skipped, which keeps get(1) in range.
                    if (less.get(index).getIcons().size() >= 2) {
                        if ((less.get(index).getIcons().get(0).getIconType().equals(IconType.ClickToSee))) {
                            if ((less.get(index).getIcons().get(1).getIconIconGroupId().equals(answerDetails.get(i).getGroup_id()))) {
                                flag = true;
                            }
                        }
                    }
                }
            }

            if (flag) {
                list.add(less.get(index));
            }

        }

        return list;
    }

    /**
     * Adds one tappable view per group, each tied to the drag draw area with the same group icon
     * type. A null or empty list adds nothing.
     */
    private void addDragAreaIcons(List<IconGroup> list) {

        dragAnswerShown = false;

        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                ImageView score_icon;
                ImageView player;
                View container;
                View itemRoot;
                if (list == null) {
                    return;
                }


                // Only the first icon of each group is used, so every group needs at least one
                // icon.
                final Icon icon = list.get(i).getIcons().get(0);
                final int groupIconType = list.get(i).getIcons().get(0).getGroupIconType();
                itemRoot = View.inflate(getContext(), R.layout.item_arouse_draw_area_icon, null);
                container = itemRoot.findViewById(R.id.container);
                player = (ImageView) itemRoot.findViewById(R.id.player);
                ImageView play_id = (ImageView) itemRoot.findViewById(R.id.play_id);
                play_id.setVisibility(View.GONE);

                if (dragScene != null && dragScene.getDragVerticalStatus() == 1) {
                    score_icon = (ImageView) itemRoot.findViewById(R.id.score_im_iconv_id);
                } else {
                    score_icon = (ImageView) itemRoot.findViewById(R.id.score_im_icon_id);
                }

                // Stays 0 when no area matches, so such a tap drives area 0. When several areas
                // match, each gets this score icon and player, but the last match takes the taps.
                int areaPosition = 0;

                for (int j = 0; j < dragDrawAreas.size(); j++) {

                    if (dragDrawAreas.get(j).getGroupIconType() == groupIconType) {
                        dragDrawAreas.get(j).setDragDrawAreaScoreIcon(score_icon);
                        dragDrawAreas.get(j).setDragDrawViewPageIm(player);
                        areaPosition = j;
                    }


                }

                final int capturedDragAreaIndex = areaPosition;


                ClickSceneView.ClickRect param = buildClickRegion(icon, createIconBounds(), scaleFactor, false);
                // A positive topOffset is subtracted from x. For example, x 300 with offset 40
                // gives 260.
                if (topOffset > 0) {
                    param.setX(param.getX() - topOffset);


                }

                param.setWidth(param.getWidth());
                itemRoot.setLayoutParams(new RelativeLayout.LayoutParams(param.getWidth(), param.getHeight()));

                itemRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ignore taps while an area is being shown or this area is already open or busy.
                        if (dragAnswerShown || dragDrawAreas.get(capturedDragAreaIndex).getDragDrawViewPageView().getVisibility() == View.VISIBLE || dragDrawAreas.get(capturedDragAreaIndex).isDragDrawAreaClick()) {
                            return;
                        }

                        // These flags are set before any async work so repeated taps return early.
                        // Only the delayed reveal clears this area's click flag. dragAnswerShown
                        // stays true and blocks taps on every area.
                        currentDragIndex = capturedDragAreaIndex;
                        dragAnswerShown = true;
                        dragDrawAreas.get(capturedDragAreaIndex).setDragDrawAreaClick(true);

                        // An empty voice path skips playback but still leads to the reveal below.
                        if (icon.getVoice() != null && icon.getVoice().getSrcPath().length() > 0) {
                            audioPlayer.stop();
                            audioPlayer.play(icon.getVoice().getSrcPath(), null, true);
                        }

                        boolean replace = false;
                        if (icon.getReplacementImage() != null && icon.getReplacementImage().getElementType() != null) {
                            if (icon.getReplacementImage().getElementType().equals(ElementType.DYNAMIC)) {
                                replace = true;
                            }
                        }


                        // Minimum wait before the area opens: 650 ms with no voice, otherwise the
                        // voice file's length.
                        int duration = icon.getVoice() == null ? 650 : AudioUtils.getFileDuration(icon.getVoice().getSrcPath());


                        // A dynamic replacement image is loaded through a GifDrawable request so
                        // its frame delays can be summed and the reveal can wait for them.
                        if (replace) {

                            RequestBuilder<GifDrawable> builder = Glide.with(getContext())
                                    .m();


                            builder.load(icon.getReplacementImage().getSrcPath().toString());
                            final int finalDuration = duration;
                            builder.w0(new RequestListener<GifDrawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<GifDrawable> target, boolean b) {


                                    // On failure nothing is scheduled, so this area's click flag
                                    // is not cleared here and the area stays blocked.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(GifDrawable gifDrawable, Object o, Target<GifDrawable> target, DataSource dataSource, boolean b) {

                                    try {
                                        int mPlayCount = 1;
                                        gifDrawable.n(mPlayCount);


                                        // Sum the frame delays read from the GIF decoder.
                                        Drawable.ConstantState state = gifDrawable.getConstantState();
                                        int gifDuration = 0;
                                        if (state != null) {
                                            // Private fields are read by name. If either lookup
                                            // returns null, gifDuration stays 0 and only the voice
                                            // duration counts.
                                            Object frameLoader = ReflectUtils.getFieldValue(state, "frameLoader");
                                            if (frameLoader != null) {
                                                Object gifDecoder = ReflectUtils.getFieldValue(frameLoader, "gifDecoder");
                                                if (gifDecoder != null && gifDecoder instanceof GifDecoder) {
                                                    for (int index = 0; index < gifDrawable.f(); index++) {
                                                        gifDuration += ((GifDecoder) gifDecoder).e(index);
                                                    }
                                                }
                                            }
                                        }

                                        gifDrawable.n(mPlayCount);

                                        // The longer of the two waits wins. A 1200 ms GIF with an
                                        // 800 ms voice waits 1200 ms, and with no voice it waits
                                        // max(1200, 650).
                                        int delay = gifDuration > finalDuration ? gifDuration : finalDuration;


                                        // Posted on the player view, so the reveal runs on the UI
                                        // thread after the delay.
                                        player.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    dragDrawAreas.get(capturedDragAreaIndex).setDragDrawAreaClick(false);
                                                    dragActive = true;

                                                    dragDrawAreas.get(capturedDragAreaIndex).getDragDrawViewPageView().bringToFront();

                                                    // Drawing tools slide in only for an unscored area
                                                    // while rating start is not selected. Otherwise the
                                                    // DragDrawAreaDeLin view is shown instead of the
                                                    // tools.
                                                    if (!(dragDrawAreas.get(capturedDragAreaIndex).getDragDrawAreaScore() > 0 || guideBar.getDragSiteRatingStart().isSelected())) {
                                                        dragDrawAreas.get(capturedDragAreaIndex).getDragDrawAreaDeLin().setVisibility(View.GONE);
                                                        showWithSlideIn(clDrawTools);
                                                    } else {
                                                        dragDrawAreas.get(capturedDragAreaIndex).getDragDrawAreaDeLin().setVisibility(View.VISIBLE);
                                                    }
                                                    dragDrawAreas.get(capturedDragAreaIndex).getDragDrawViewPageView().setVisibility(View.VISIBLE);

                                                    Glide.with(getActivity())
                                                            .load("")
                                                            .c0(true)
                                                            .diskCacheStrategy(DiskCacheStrategy.b)
                                                            .into(player);
                                                } catch (Exception e) {

                                                }
                                            }

                                        }, delay);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // Returning false lets Glide still set the drawable on player.
                                    return false;
                                }
                            });

                            // The request starts only here, after the listener is attached.
                            builder
                                    .c0(true)
                                    .diskCacheStrategy(DiskCacheStrategy.b)
                                    .into(player);

                        } else {


                            // A missing replacement image throws inside this try and is ignored,
                            // but the reveal below is still scheduled.
                            try {
                                Glide.with(getActivity())
                                        .load(icon.getReplacementImage().getSrcPath().toString())
                                        .c0(true)
                                        .diskCacheStrategy(DiskCacheStrategy.b)
                                        .into(player);
                            } catch (Exception e) {

                            }
                            final int finalDuration1 = duration;

                            // Unlike the GIF branch, this waits only the voice duration or 650 ms.
                            runAfterDelay(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        dragDrawAreas.get(capturedDragAreaIndex).setDragDrawAreaClick(false);
                                        dragActive = true;

                                        if (!(dragDrawAreas.get(capturedDragAreaIndex).getDragDrawAreaScore() > 0 || guideBar.getDragSiteRatingStart().isSelected())) {
                                            dragDrawAreas.get(capturedDragAreaIndex).getDragDrawAreaDeLin().setVisibility(View.GONE);
                                            showWithSlideIn(clDrawTools);
                                        } else {
                                            dragDrawAreas.get(capturedDragAreaIndex).getDragDrawAreaDeLin().setVisibility(View.VISIBLE);
                                        }

                                        dragDrawAreas.get(capturedDragAreaIndex).getDragDrawViewPageView().bringToFront();


                                        dragDrawAreas.get(capturedDragAreaIndex).getDragDrawViewPageView().setVisibility(View.VISIBLE);

                                        Glide.with(getActivity())
                                                .load("")
                                                .c0(true)
                                                .diskCacheStrategy(DiskCacheStrategy.b)
                                                .into(dragDrawAreas.get(capturedDragAreaIndex).getDragDrawViewPageIm());
                                    } catch (Exception e) {

                                    }


                                }
                            }, finalDuration1);

                        }


                    }
                });

                // The long-click handler gets the same captured area index as the tap handler.
                itemRoot.setOnLongClickListener(new DragLongClickListener(this, score_icon, icon, capturedDragAreaIndex));

                this.dragIconShower.addView(itemRoot);
                container.setVisibility(View.VISIBLE);

                // Bounds are applied after the view is added to dragIconShower.
                applyLayoutBounds(itemRoot, param);
            }
        }


    }

    /**
     * Copies elapsed input time into the story and child scene. Nothing happens before
     * inputProgress is bound.
     */
    private void syncInputTimes() {
        if (inputProgress == null) {
            return;
        }
        if (story.getStartTimer() && parentTimeProgress.getType() == 1) {
            // Type 2 replaces the stored time and type 3 adds to it. For example, 30 stored plus
            // 12 from the parent timer gives 42.
            if (story.getInputTimeType() == 2) {
                story.setParentInputUseTime(parentTimeProgress.getParentInputTime());
            } else if (story.getInputTimeType() == 3) {

                story.setParentInputUseTime(story.getParentInputUseTime() + parentTimeProgress.getParentInputTime());
            }
        }
        if (useChildScene) {
            // Child scenes record input time unless their input time type is 1.
            if (childScene != null && childScene.getStartTimer() && childScene.getInputTimeType() != 1) {
                childScene.setChildInputUseTime(inputProgress.getRecordTime());
            }
        }


    }

    /**
     * Tips come from the child scene when one is in use. Otherwise story tips load only if the
     * first group is not a child scene or currentGroupIndex is no longer -1. If the first group is
     * null, tips stay null and null is passed on.
     */
    final void loadTips() {

        List<Voice> tips = null;
        if (useChildScene) {
            tips = childScene.getTips();
        } else {
            IconGroup group = getGroupAt(0);
            if (group != null) {
                if (!group.isChildScene() || currentGroupIndex != -1) {
                    tips = story.getTips();
                }

            }
        }

        // Balance scenes show their tips only once allowed.
        if (childScene != null && childScene instanceof BalanceChildScene && !allowBalanceTips) {
            return;
        }
        updateSceneTips(tips);
    }

    /**
     * Saves on a background thread to one fixed file name, so each save overwrites the previous
     * image. The answer is then submitted on the UI thread.
     */
    final void saveCropImage(final Bitmap bitmap) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String path = SessionManager.getInstance().getFilePath() + "CropDrawViewImage.png";

                LogUtils.log("上传路径----" + path);
                File file = new File(path);
                // Parent folders are created only when the file itself does not exist yet.
                if (!file.exists()) {
                    file.getParentFile().mkdirs();
                }
                FileUtils.saveBitmap(bitmap, path);

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        drawViewPage.destroyDrawingCache();
                        // The current group is marked OK before submitting. The pending record
                        // path and value are cleared so they are not sent with the image.
                        getGroupAt(currentGroupIndex).setStatus(ItemStatus.OK);
                        recordFilePath = null;
                        currentValue = null;

                        // The saved image path becomes the only answer key.
                        answeredKeys.clear();
                        answeredKeys.add(path);
                        submitAnswers(0);
                    }
                });

            }
        }).start();
    }


    /**
     * Returns story groups of item type IconGroup whose first icon is ClickToSee. The cast depends
     * on that item type check.
     */
    private List<IconGroup> getClickToSeeGroups() {

        List<IconGroup> list = new ArrayList<>();

        for (int i = 0; i < story.getIconGroups().size(); i++) {
            if (story.getIconGroups().get(i).getItemType().equals(ItemType.IconGroup)) {
                if (story.getIconGroups().get(i).getIcons().get(0).getIconType().equals(IconType.ClickToSee)) {
                    list.add((IconGroup) story.getIconGroups().get(i));
                }
            }
        }

        return list;
    }

    /**
     * btnNext is enabled only outside child scenes. INVISIBLE keeps the hidden buttons' layout
     * space.
     */
    private void resetButtons() {
        refreshNavigationButtons(true);
        if (!useChildScene) {
            btnNext.setEnabled(true);
        }

        btnTryAgain.setVisibility(View.INVISIBLE);
        btnGoNext.setVisibility(View.INVISIBLE);
    }


    /**
     * Set on each tap to the index of the area being opened.
     */
    private int currentDragIndex = 0;
    private boolean dragAnswerShown = false;
    List<DragDrawAreaDataDB> dragDrawAreas = new ArrayList<>();


    /**
     * Set once an area has been revealed after its delay.
     */
    private boolean dragActive;


}
