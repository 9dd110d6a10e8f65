package com.telritra.android.maker.ui.fragment.language.learn;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.Voice;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.AudioUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.data.bean.AnswerDetailListData;
import com.telritra.android.maker.data.bean.FlyGopherPitDatas;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.ui.fragment.base.IconHolder;
import com.telritra.android.maker.ui.fragment.base.IconViewHolder;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import java.util.ArrayList;
import java.util.List;

public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditPresenter> implements
        LearnElementGroupAdapter.ElementGroupListener,
        SpeechManager.RecognizeCallback, SceneEditView,
        SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener,
        OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener,
        ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener,
        View.OnClickListener,
        View.OnLongClickListener {

    @BindView(R.id.fl_click_to_see_icon_shower)
    FrameLayout clickToSeeIconShower;
    @BindView(R.id.fl_drag_icon_shower)
    FrameLayout dragIconShower;
    @BindView(R.id.iv_scene_tips)
    View btnSceneTips;
    @BindView(11171)
    OutTimeProgressBarView outputProgress;
    @BindView(11172)
    ParentTimeProgress parentTimeProgress;

    private List<AnswerDetailListData> answerDetails = new ArrayList<>();
    private int topOffset = 0;
    List<FlyGopherPitDatas> flyGopherPitDatas = new ArrayList<>();
    List<IconHolder> attributeItems = new ArrayList<>();
    List<String> iconGroupKeys = new ArrayList<>();
    List<IconViewHolder> feedbackItems = new ArrayList<>();
    ChildScene childScene;
    Story story;
    AudioPlayer audioPlayer;
    private boolean isDragScene2 = false;
    private boolean allowCommit = false;
    static float iconScale;
    int displayMode = 1;
    boolean useChildScene = false;
    private int lastParentSeconds;
    private int lastOutputSeconds;
    int selectedIndex = -1;
    int previousIndex = -1;
    int stepIndex = 0;
    int roundIndex = 0;
    int clickCount = 0;
    private long startTime = 0L;
    private long endTime = 0L;
    private String resultText = "";

    // Builds one pit view per icon group; what a click does depends on the audio state and the icon's sound.
    final void addAttributeItems(final List<IconGroup> iconGroups, int audioState) {
        // Clearing first keeps holders from an earlier call out of the selection checks made by
        // the click handlers.
        this.attributeItems.clear();
        if (iconGroups != null && iconGroups.size() > 0) {
            for (int i = 0; i < iconGroups.size(); i++) {
                final IconHolder iconHolder = new IconHolder();
                iconHolder.setIconGroup(iconGroups.get(i));
                iconHolder.setSelected(false);
                final Icon icon = iconGroups.get(i).getIcons().get(0);
                View view = View.inflate(getContext(), R.layout.item_attribute_pit, null);
                View container = view.findViewById(R.id.container);
                ImageView ivAudioIcon = (ImageView) view.findViewById(R.id.player);
                ImageView ivCircleIcon = (ImageView) view.findViewById(R.id.answer_status_id);
                // The group id is stored as the tag. markViewsContainingId later matches pits
                // against this tag.
                ivAudioIcon.setTag(iconGroups.get(i).getId());
                iconHolder.setPlayerView(ivAudioIcon);
                iconHolder.setStatusView(ivCircleIcon);
                int audioDuration;
                // A voice whose path is empty counts as silent. Such an icon falls through to the
                // sound-effect branch or the no-sound branch. getSrcPath() must not be null when a
                // voice is set.
                if (icon.getVoice() != null && icon.getVoice().getSrcPath().length() > 0) {
                    audioDuration = AudioUtils.getFileDuration(icon.getVoice().getSrcPath());
                } else {
                    audioDuration = 0;
                }
                // audioState 1 selects handlers whose undo resets the fly-gopher pit data. Other
                // states select handlers that reset the feedback views.
                if (audioState == 1) {
                    if (audioDuration > 0) {
                        final int p1 = i;
                        ivAudioIcon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The same test opens all six click handlers. If a holder of this
                                // icon's type is already selected, the tap undoes the selection
                                // instead of adding to it. The pit state is reset, every recorded
                                // key is dropped, and nothing plays.
                                if (DragAnimPaths.hasSelectedHolderOfType(attributeItems,
                                        icon.getIconType())) {
                                    DragAnimPaths.resetFlyGopherSelection(flyGopherPitDatas);
                                    DragAnimPaths.resetPitViews(attributeItems, getActivity());
                                    iconGroupKeys.clear();
                                    return;
                                }
                                // Any running clip is stopped first so two icons' sounds never
                                // overlap.
                                audioPlayer.stop();
                                iconGroupKeys.add((iconGroups.get(p1)).getId());
                                audioPlayer.play(icon.getVoice().getSrcPath(), null, true);
                                ((ImageView) v).setVisibility(View.VISIBLE);
                                DragAnimPaths.setPointFeedImage(ivCircleIcon, icon.getCirclePointFeedIndex());
                                if (icon.getReplacementImage() != null
                                        && icon.getReplacementImage().getSrcPath().length() > 0) {
                                    // A non-empty replacement image is drawn into the tapped view
                                    // in place of its original.
                                    Glide.with(getContext()).load(icon.getReplacementImage().getSrcPath()).into((ImageView) v);
                                }
                                DragAnimPaths.markViewsContainingId(attributeItems, v.getTag().toString());
                            }
                        });
                    } else if (iconGroups.get(i).isSoundEffects()) {
                        final int p2 = i;
                        ivAudioIcon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (DragAnimPaths.hasSelectedHolderOfType(attributeItems,
                                        icon.getIconType())) {
                                    DragAnimPaths.resetFlyGopherSelection(flyGopherPitDatas);
                                    DragAnimPaths.resetPitViews(attributeItems, getActivity());
                                    iconGroupKeys.clear();
                                    return;
                                }
                                audioPlayer.stop();
                                // Groups marked as sound effects play a fixed check sound instead
                                // of their own voice.
                                audioPlayer.playRaw(R.raw.audio_check_icon, 1.0f, null, false);
                                ((ImageView) v).setVisibility(View.VISIBLE);
                                DragAnimPaths.setPointFeedImage(ivCircleIcon, icon.getCirclePointFeedIndex());
                                if (icon.getReplacementImage() != null
                                        && icon.getReplacementImage().getSrcPath().length() > 0) {
                                    Glide.with(getContext()).load(icon.getReplacementImage().getSrcPath()).into((ImageView) v);
                                }
                                DragAnimPaths.markViewsContainingId(attributeItems, v.getTag().toString());
                                // In the sound-effect handlers the key is recorded after the views
                                // are marked. The voice handlers record it before playback. Either
                                // way each tap that is not an undo adds one id.
                                iconGroupKeys.add((iconGroups.get(p2)).getId());
                            }
                        });
                    } else {
                        final int p3 = i;
                        ivAudioIcon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (DragAnimPaths.hasSelectedHolderOfType(attributeItems,
                                        icon.getIconType())) {
                                    DragAnimPaths.resetFlyGopherSelection(flyGopherPitDatas);
                                    DragAnimPaths.resetPitViews(attributeItems, getActivity());
                                    iconGroupKeys.clear();
                                    return;
                                }
                                // No sound is played here; the tap only marks the pit and records
                                // the group.
                                iconGroupKeys.add((iconGroups.get(p3)).getId());
                                ((ImageView) v).setVisibility(View.VISIBLE);
                                DragAnimPaths.setPointFeedImage(ivCircleIcon, icon.getCirclePointFeedIndex());
                                if (icon.getReplacementImage() != null
                                        && icon.getReplacementImage().getSrcPath().length() > 0) {
                                    Glide.with(getContext()).load(icon.getReplacementImage().getSrcPath()).into((ImageView) v);
                                }
                                DragAnimPaths.markViewsContainingId(attributeItems, v.getTag().toString());
                            }
                        });
                    }
                } else if (audioDuration > 0) {
                    final int p4 = i;
                    ivAudioIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (DragAnimPaths.hasSelectedHolderOfType(attributeItems,
                                    icon.getIconType())) {
                                // Outside audio state 1, the undo clears the feedback views and
                                // their replacement images rather than the fly-gopher pit data.
                                DragAnimPaths.hideAllPitViews(feedbackItems);
                                DragAnimPaths.resetReplacementImages(feedbackItems,
                                        v.getTag().toString(), getContext());
                                DragAnimPaths.resetPitViews(attributeItems, getActivity());
                                iconGroupKeys.clear();
                                return;
                            }
                            audioPlayer.stop();
                            iconGroupKeys.add((iconGroups.get(p4)).getId());
                            audioPlayer.play(icon.getVoice().getSrcPath(), null, true);
                            ((ImageView) v).setVisibility(View.VISIBLE);
                            DragAnimPaths.setPointFeedImage(ivCircleIcon, icon.getCirclePointFeedIndex());
                            if (icon.getReplacementImage() != null
                                    && icon.getReplacementImage().getSrcPath().length() > 0) {
                                Glide.with(getContext()).load(icon.getReplacementImage().getSrcPath()).into((ImageView) v);
                            }
                            DragAnimPaths.markViewsContainingId(attributeItems, v.getTag().toString());
                        }
                    });
                } else if (iconGroups.get(i).isSoundEffects()) {
                    final int p5 = i;
                    ivAudioIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (DragAnimPaths.hasSelectedHolderOfType(attributeItems,
                                    icon.getIconType())) {
                                DragAnimPaths.hideAllPitViews(feedbackItems);
                                DragAnimPaths.resetReplacementImages(feedbackItems,
                                        v.getTag().toString(), getContext());
                                DragAnimPaths.resetPitViews(attributeItems, getActivity());
                                iconGroupKeys.clear();
                                return;
                            }
                            audioPlayer.stop();
                            audioPlayer.playRaw(R.raw.audio_check_icon, 1.0f, null, false);
                            ((ImageView) v).setVisibility(View.VISIBLE);
                            DragAnimPaths.setPointFeedImage(ivCircleIcon, icon.getCirclePointFeedIndex());
                            if (icon.getReplacementImage() != null
                                    && icon.getReplacementImage().getSrcPath().length() > 0) {
                                Glide.with(getContext()).load(icon.getReplacementImage().getSrcPath()).into((ImageView) v);
                            }
                            DragAnimPaths.markViewsContainingId(attributeItems, v.getTag().toString());
                            iconGroupKeys.add((iconGroups.get(p5)).getId());
                        }
                    });
                } else {
                    final int p6 = i;
                    ivAudioIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (DragAnimPaths.hasSelectedHolderOfType(attributeItems,
                                    icon.getIconType())) {
                                DragAnimPaths.hideAllPitViews(feedbackItems);
                                DragAnimPaths.resetReplacementImages(feedbackItems,
                                        v.getTag().toString(), getContext());
                                DragAnimPaths.resetPitViews(attributeItems, getActivity());
                                iconGroupKeys.clear();
                                return;
                            }
                            iconGroupKeys.add((iconGroups.get(p6)).getId());
                            ((ImageView) v).setVisibility(View.VISIBLE);
                            DragAnimPaths.setPointFeedImage(ivCircleIcon, icon.getCirclePointFeedIndex());
                            if (icon.getReplacementImage() != null
                                    && icon.getReplacementImage().getSrcPath().length() > 0) {
                                Glide.with(getContext()).load(icon.getReplacementImage().getSrcPath()).into((ImageView) v);
                            }
                            DragAnimPaths.markViewsContainingId(attributeItems, v.getTag().toString());
                        }
                    });
                }

                ViewGroup.LayoutParams lineLayoutParams;
                // The region comes from the group's first icon scaled by iconScale. iconScale is
                // static, so every instance of this fragment shares the last value set.
                ClickSceneView.ClickRect kXYWH = buildClickRegion(icon, createIconBounds(), iconScale, false);
                // Only a positive topOffset moves the region, and it moves it on X, not Y. For
                // example, x 300 with topOffset 40 gives 260. A zero or negative offset leaves the
                // region as built.
                if (topOffset > 0) {
                    kXYWH.setX(kXYWH.getX() - topOffset);
                }
                // The view is sized to the click region before it is added. It is positioned only
                // after it has a parent.
                lineLayoutParams = new RelativeLayout.LayoutParams(kXYWH.getWidth(), kXYWH.getHeight());
                view.setLayoutParams(lineLayoutParams);
                container.setVisibility(View.VISIBLE);
                dragIconShower.addView(view);
                applyLayoutBounds(view, kXYWH);
                dragIconShower.setVisibility(View.VISIBLE);
                // Raised after each pit is added so the pit layer stays drawn above its siblings.
                dragIconShower.bringToFront();
                this.attributeItems.add(iconHolder);
            }
        }
    }

    private void addClickToSeeIcon(int audioState, IconGroup iconGroup) {
        Icon icon = iconGroup.getIcons().get(0);
        // Only audio state 1 builds a click-to-see view. Every other state goes to
        // showClickToSeeError with the group's first icon.
        if (audioState == 1) {
            View view = View.inflate(getContext(), R.layout.item_im_icon, null);
            View container = view.findViewById(R.id.container);
            ImageView ivAudioIcon = (ImageView) view.findViewById(R.id.player);
            if (icon.getClickToSeeImAnswer().getLoopCount() != 1) {
                Glide.with(getContext()).load(icon.getClickToSeeImAnswer().getSrcPath()).into(ivAudioIcon);
            }
            ClickSceneView.ClickRect kXYWH = buildClickRegion(icon, createIconBounds(), iconScale, false);
            view.setLayoutParams(new RelativeLayout.LayoutParams(kXYWH.getWidth(), kXYWH.getHeight()));
            // A null listener still leaves the view clickable. Taps on the overlay stop here and
            // do nothing.
            view.setOnClickListener(null);
            clickToSeeIconShower.addView(view);
            container.setOnClickListener(null);
            // A loop count of exactly 1 skips loading the answer image and hides the container.
            // Any other count loads the image and shows it.
            if (icon.getClickToSeeImAnswer().getLoopCount() == 1) {
                container.setVisibility(View.GONE);
            } else {
                container.setVisibility(View.VISIBLE);
            }
            applyLayoutBounds(view, kXYWH);
            return;
        }
        showClickToSeeError(icon);
    }

    private void saveOutputTime() {
        // The child-scene timer is used only when useChildScene is set and outputProgress is
        // bound. If useChildScene is set but the bar is null, the parent timer is used instead.
        if (useChildScene && outputProgress != null) {
            int childOutputTime = outputProgress.getRecordTime();
            int outputTimeType = childScene.getOutputTimeType();
            // Type 2 replaces the stored time with this recording.
            if (outputTimeType == 2) {
                childScene.setChildOutputUseTime(childOutputTime);
                return;
            }
            // Type 3 adds the recording to the stored total. For example, a stored 12 and a
            // recorded 5 give 17. Any other type stores nothing.
            if (outputTimeType == 3) {
                childScene.setChildOutputUseTime(
                        childOutputTime + childScene.getChildOutputUseTime());
            }
        } else if (parentTimeProgress != null) {
            int parentOutputTime = parentTimeProgress.getParentOutputTime();
            int outputTimeType = story.getOutputTimeType();
            // The story-level timer follows the same rule: type 2 overwrites, type 3 accumulates,
            // other types are ignored.
            if (outputTimeType == 2) {
                story.setParentOutputTime(parentOutputTime);
            } else if (outputTimeType == 3) {
                story.setParentOutputTime(parentOutputTime + story.getParentOutputTime());
            }
        }
    }

    /**
     * Tips for the scene index are shown before its icon group is laid out.
     */
    private void showGroupScene(int sceneIdx) {
        showIconTips(this.getTipsAt(sceneIdx));
        showIconGroup(this.getGroupAt(sceneIdx), sceneIdx);
    }

    private void updateSceneTips(List<Voice> sceneTips) {
        if (sceneTips != null && sceneTips.size() > 0) {
            // Nothing changes while the button is already visible, so repeated calls with tips do
            // not reapply state.
            if (this.btnSceneTips.getVisibility() != View.VISIBLE) {
                this.btnSceneTips.setEnabled(true);
                this.btnSceneTips.setClickable(true);
                // Drag child scenes show the tip button and bulb only once commit is allowed.
                // Other scenes show them whenever tips exist.
                if (this.childScene instanceof DragChildScene) {
                    this.isDragScene2 = true;
                    if (this.allowCommit) {
                        this.btnSceneTips.setVisibility(View.VISIBLE);
                        this.setLightBulbVisibility(View.VISIBLE);
                    } else {
                        this.btnSceneTips.setVisibility(View.GONE);
                        this.setLightBulbVisibility(View.GONE);
                    }
                } else {
                    this.btnSceneTips.setVisibility(View.VISIBLE);
                    this.setLightBulbVisibility(View.VISIBLE);
                }
                this.btnSceneTips.setEnabled(true);
                this.btnSceneTips.setClickable(true);
            }
        } else if (this.btnSceneTips.getVisibility() == View.VISIBLE) {
            this.hideSceneTips();
        }
    }

    final void saveScreenshot(Bitmap bitmap) {
        (new Thread(new FlyImageSaver(this, bitmap))).start();
    }

    // Groups whose second icon has no matching entry in the answer details yet.
    final List<IconGroup> getUnansweredIconGroups() {
        List<IconGroup> arrayList = new ArrayList<IconGroup>();
        List<IconGroup> iconGroups = this.getClickToSeeGroups();
        for (int i = 0; i < iconGroups.size(); i++) {
            boolean hasAnswered = false;
            // With null or empty answer details, every click-to-see group counts as unanswered.
            if (this.answerDetails != null && this.answerDetails.size() > 0) {
                for (int j = 0; j < answerDetails.size(); ++j) {
                    // Only the second icon's group id is compared. A group with fewer than two
                    // icons can never match, so it is always returned as unanswered.
                    if (iconGroups.get(i).getIcons().size() >= 2) {
                        if ((iconGroups.get(i).getIcons().get(1).getIconIconGroupId())
                                .equals(this.answerDetails.get(j).getGroup_id())) {
                            hasAnswered = true;
                        }
                    }
                }
            }
            if (!hasAnswered) {
                arrayList.add(iconGroups.get(i));
            }
        }
        return arrayList;
    }

    private void hideSceneTips() {
        // 0 and 8 are View.VISIBLE and View.GONE.
        if (btnSceneTips.getVisibility() == 0) {
            Animation animation =
                    AnimationUtils.loadAnimation(getContext(), R.anim.slide_int_bottom_bulb);
            animation.setDuration(200L);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation param1) {
                    // The button is disabled as soon as the slide starts so it cannot be tapped
                    // while leaving.
                    btnSceneTips.setEnabled(false);
                }

                @Override
                public void onAnimationRepeat(Animation param1) {
                }

                @Override
                public void onAnimationEnd(Animation param1) {
                    // The end callback hides the button and bulb again once the animation
                    // finishes.
                    btnSceneTips.setVisibility(8);
                    setLightBulbVisibility(8);
                }
            });
            btnSceneTips.startAnimation(animation);
            btnSceneTips.setVisibility(8);
            setLightBulbVisibility(8);
            btnSceneTips.setEnabled(false);
        } else {
            btnSceneTips.setVisibility(8);
            setLightBulbVisibility(8);
        }
    }
}
