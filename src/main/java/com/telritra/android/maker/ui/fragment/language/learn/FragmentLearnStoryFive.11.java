package com.telritra.android.maker.ui.fragment.language.learn;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.ClickChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Language;
import com.telritra.android.bean.Story;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.data.bean.DragDrawAreaDataDB;
import com.telritra.android.maker.data.bean.XfyunAudioDatas;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.MakeDragImageView;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import java.util.ArrayList;
import java.util.List;

public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView> implements LearnElementGroupAdapter.ElementGroupListener, SpeechManager.RecognizeCallback, SceneEditPresenter, SpeechManager.EvaluateCallback,
        InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener, LearnStoryVideoPlayer.FinishListener, ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener, View.OnClickListener, View.OnLongClickListener {

    int tapCount = 0;
    int re4 = 0;
    int displayMode = 1;
    private List<View> dragViews = new ArrayList<>();

    /** 绘制区域数据 */
    List<DragDrawAreaDataDB> dragDrawAreas = new ArrayList<>();
    /** 翻牌物件答案记录 */
    List<Icon> dragFlopIcons = new ArrayList<>();

    boolean group1Slot4Busy = false;

    Story story;
    ChildScene childScene;
    boolean useChildScene = false;
    DragChildScene dragScene;
    ClickChildScene clickChildScene;
    boolean answerEnabled = false;

    @BindView(R.id.iv_star_flash_background)
    View ivStarFlashBackground;
    /**
     * Static, so the value is shared by every instance of this fragment.
     */
    static float iconScale;

    private int topOffset = 0;
    @BindView(R.id.drag_icon_shower)
    FrameLayout dragIconShower;

    /**
     * 倒计时灯管
     */
    @BindView(R.id.lightBulbCountDown1)
    View lightBulbCountDown1;
    @BindView(R.id.lightBulbCountDown2)
    View lightBulbCountDown2;
    @BindView(R.id.lightBulbCountDown3)
    View lightBulbCountDown3;
    @BindView(R.id.lightBulbCountDown4)
    View lightBulbCountDown4;
    @BindView(R.id.lightBulbCountDown5)
    View lightBulbCountDown5;
    @BindView(R.id.lightBulbCountDown6)
    View lightBulbCountDown6;

    private Handler handler2;

    @BindView(R.id.iv_gain_star)
    View ivGainStar;
    @BindView(R.id.tv_star_number)
    TextView tvStarNumber;
    int clickResetStatus4 = 1;

    AudioPlayer audioPlayer;


    private void createDragDrawAreas(List<IconGroup> groups) {
        dragDrawAreas.clear();
        if (groups == null || groups.size() <= 0)
            return;
        for (int i = 0; i < groups.size(); i++) {
            DragDrawAreaDataDB dragDrawAreaDataDB = new DragDrawAreaDataDB();
            // Every group must hold at least one icon; only the first icon's settings shape the
            // draw area.
            Icon iconTemp = groups.get(i).getIcons().get(0);
            dragDrawAreaDataDB.setDragDrawAreaIcon(groups.get(i));
            dragDrawAreaDataDB.setDragDrawAreaScoreType(1);
            dragDrawAreaDataDB.setDragDrawAreaScore(0);
            dragDrawAreaDataDB.setIsNoAnswerDraw(iconTemp.getIsNoAnswerTyping());
            dragDrawAreaDataDB.setDragDrawAreaClick(false);
            dragDrawAreaDataDB.setDragDrawAreaSubmitScore(false);
            // A shaded area covers the whole shower. The icon rectangle goes to the inner view,
            // and the root gets the (0, 0, -1, -1) rectangle. Otherwise the root itself is sized
            // and placed at the icon rectangle.
            if (iconTemp.getShadeDrawArea() == 1) {
                View viewRoot = View.inflate(getContext(), R.layout.item_draw_area_cover_icon, null);

                View containerDrawArea = viewRoot.findViewById(R.id.container);
                DrawViewPage dvPage = (DrawViewPage) viewRoot.findViewById(R.id.draw_view_page_id);
                ImageView dragDrawViewPageIm = (ImageView) viewRoot.findViewById(R.id.im_id);
                LinearLayout dragDrawViewPageLinView = (LinearLayout) viewRoot.findViewById(R.id.lin_view_id);
                LinearLayout dragDrawViewPageDeLin = (LinearLayout) viewRoot.findViewById(R.id.de_lin_id);
                dragDrawViewPageDeLin.setOnClickListener(null);
                dragDrawViewPageDeLin.setVisibility(View.GONE);
                dragDrawAreaDataDB.setDragDrawViewPage(dvPage);
                dragDrawAreaDataDB.setDragDrawViewPageView(viewRoot);
                dragDrawAreaDataDB.setDragDrawAreaDeLin(dragDrawViewPageDeLin);
                LinearLayout dragDrawViewPageDe = (LinearLayout) viewRoot.findViewById(R.id.de_id);
                dragDrawViewPageDe.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Acts on the area at currentDragIndex, not on the area whose view this
                        // listener was built with, so that index must point at the open area when
                        // delete is tapped. It reloads that area's saved drawing and hides the
                        // overlay.
                        Glide.with(getActivity()).load(dragDrawAreas.get(currentDragIndex).getPathDrawArea()).c0(true).diskCacheStrategy(DiskCacheStrategy.b).into(dragDrawAreas.get(currentDragIndex).getDragDrawViewPageIm());
                        viewRoot.setVisibility(View.GONE);
                        dragAnswerShown = false;
                    }
                });


                // The replacement image wins when its path is non-empty. A missing replacement
                // counts as an empty path, so the icon's own image is used.
                if ((iconTemp.getReplacementImage() == null ? "" : iconTemp.getReplacementImage().getSrcPath()).length() > 0) {
                    Glide.with(getActivity()).load(iconTemp.getReplacementImage().getSrcPath()).into(dragDrawViewPageIm);
                } else {
                    Glide.with(getActivity()).load(iconTemp.getSrcPath()).into(dragDrawViewPageIm);
                }

                ClickSceneView.ClickRect tempRect = buildClickRegion(iconTemp, createIconBounds(), iconScale, false);
                // The rectangle's X is shifted back by topOffset only when the offset is positive.
                // For example, X 300 with an offset of 40 becomes 260.
                if (topOffset > 0) {
                    tempRect.setX(tempRect.getX() - topOffset);
                }
                ClickSceneView.ClickRect newTempRect = new ClickSceneView.ClickRect(0, 0, -1, -1);

                viewRoot.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                viewRoot.setOnClickListener(null);
                dragIconShower.addView(viewRoot);
                containerDrawArea.setVisibility(View.VISIBLE);
                applyLayoutBounds(dragDrawViewPageLinView, tempRect);

                // Areas are added hidden and only shown later; the delete button hides them again.
                viewRoot.setVisibility(View.GONE);
                dragDrawAreaDataDB.setGroupIconType(iconTemp.getGroupIconType());
                // Both branches add exactly one entry per group, in group order, so index i of
                // dragDrawAreas matches index i of groups. currentDragIndex relies on this.
                dragDrawAreas.add(dragDrawAreaDataDB);
                applyLayoutBounds(viewRoot, newTempRect);
            } else {
                View viewRoot = View.inflate(getContext(), R.layout.item_draw_area_icon, null);
                View containerDrawArea = viewRoot.findViewById(R.id.container);
                DrawViewPage dvPage = (DrawViewPage) viewRoot.findViewById(R.id.draw_view_page_id);
                ImageView dragDrawViewPageIm = (ImageView) viewRoot.findViewById(R.id.im_id);
                LinearLayout dragDrawViewPageDeLin = (LinearLayout) viewRoot.findViewById(R.id.de_lin_id);
                dragDrawViewPageDeLin.setOnClickListener(null);
                dragDrawViewPageDeLin.setVisibility(View.GONE);
                dragDrawAreaDataDB.setDragDrawViewPage(dvPage);
                dragDrawAreaDataDB.setDragDrawViewPageView(viewRoot);
                dragDrawAreaDataDB.setDragDrawAreaDeLin(dragDrawViewPageDeLin);
                LinearLayout dragDrawViewPageDe = (LinearLayout) viewRoot.findViewById(R.id.de_id);
                dragDrawViewPageDe.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Glide.with(getActivity()).load(dragDrawAreas.get(currentDragIndex).getPathDrawArea()).c0(true).diskCacheStrategy(DiskCacheStrategy.b).into(dragDrawAreas.get(currentDragIndex).getDragDrawViewPageIm());
                        viewRoot.setVisibility(View.GONE);
                        dragAnswerShown = false;
                    }
                });

                // Unlike the shaded branch, this branch leaves the image empty when there is no
                // replacement.
                if ((iconTemp.getReplacementImage() == null ? "" : iconTemp.getReplacementImage().getSrcPath()).length() > 0) {
                    Glide.with(getActivity()).load(iconTemp.getReplacementImage().getSrcPath()).into(dragDrawViewPageIm);
                }

                ClickSceneView.ClickRect tempRect = buildClickRegion(iconTemp, createIconBounds(), iconScale, false);
                if (topOffset > 0) {
                    tempRect.setX(tempRect.getX() - topOffset);
                }

                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(tempRect.getWidth(), tempRect.getHeight());
                viewRoot.setLayoutParams(lp);
                viewRoot.setOnClickListener(null);
                dragIconShower.addView(viewRoot);
                containerDrawArea.setVisibility(View.VISIBLE);

                viewRoot.setVisibility(View.GONE);
                dragDrawAreaDataDB.setGroupIconType(iconTemp.getGroupIconType());
                dragDrawAreas.add(dragDrawAreaDataDB);
                applyLayoutBounds(viewRoot, tempRect);
            }

        }
    }

    /** 记录点击点取答案个体 */
    final void recordFlopIconAnswer(Icon flopIcon, boolean flopAnswer) {
        boolean flop = false;
        int ud = 0;
        // Upsert by id. A matching entry is replaced by the passed icon, and an unseen id is
        // appended. If several entries share the id, the last one is replaced.
        if (dragFlopIcons != null && dragFlopIcons.size() > 0) {
            for (int i = 0; i < dragFlopIcons.size(); i++) {
                if (dragFlopIcons.get(i).getId().equals(flopIcon.getId())) {
                    flop = true;
                    ud = i;
                }
            }
            if (flop) {
                // The answer flag is written onto the passed icon, not onto the stored one.
                flopIcon.setDragFlopAnswer(flopAnswer);
                dragFlopIcons.set(ud, flopIcon);
            } else {
                flopIcon.setDragFlopAnswer(flopAnswer);
                dragFlopIcons.add(flopIcon);
            }
        } else {
            flopIcon.setDragFlopAnswer(flopAnswer);
            dragFlopIcons.add(flopIcon);
        }

    }

    /**
     * 切换语言
     */
    final void switchLanguage(String language) {
        SpeechManager.getInstance().setLanguage(language);
        // Any code other than these three still changes the speech language but leaves the guide
        // bar icon as it was. A null language throws here, after the language is already set.
        if (language.equals(Language.CHINESE.getCode()))
            guideBar.setOnRightImageView(R.drawable.btn_language_cn);
        else if (language.equals(Language.ENGLISH.getCode()))
            guideBar.setOnRightImageView(R.drawable.btn_language_en);
        else if (language.equals(Language.CANTONESE.getCode()))
            guideBar.setOnRightImageView(R.drawable.btn_language_can);
    }


    /**
     * 获取星星动画
     */
    final void playGainStarAnimation(final int starNumber, final CompletionCallback callback) {
        final Animation gainStarFlash = AnimationUtils.loadAnimation(getContext(), R.anim.gain_star_flash_for_t5);
        // One repeat in reverse mode makes the flash fade in and then back out before it ends.
        gainStarFlash.setRepeatCount(1);
        gainStarFlash.setRepeatMode(Animation.REVERSE);
        gainStarFlash.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                ivStarFlashBackground.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                LogUtils.log("星星动画展示------" + starNumber);
                // The views are checked again because the animation can end after they are gone.
                if (ivStarFlashBackground != null && tvStarNumber != null) {
                    ivStarFlashBackground.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        ivStarFlashBackground.startAnimation(gainStarFlash);


        Animation gainStarAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.gain_star_for_t5);
        gainStarFlash.setRepeatCount(1);
        gainStarFlash.setRepeatMode(Animation.REVERSE);
        int starMultiple;
        // The multiplier comes from the child scene when useChildScene is set, so childScene must
        // be non-null then.
        if (useChildScene)
            starMultiple = childScene.getStarMultiple();
        else
            starMultiple = story.getStarMultiple();
        // The star background is set while answering is disabled. When answering is enabled, it is
        // set only for hamster child scenes.
        if (!answerEnabled) {
            setStarBackground(starMultiple);
        } else if (childScene != null) {
            if (childScene instanceof HamsterChildScene)
                setStarBackground(starMultiple);
        }
        gainStarAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The callback follows the gain-star animation, not the flash. A null callback is
                // allowed.
                if (callback != null)
                    callback.onComplete();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        ivGainStar.startAnimation(gainStarAnimation);
    }


    interface CompletionCallback {
        void onComplete();
    }

    View selectedView;
    int selectedIndex = -1, lastIndex = -1, stepIndex = 0, wrongCount2 = 0;

    @BindView(R.id.guideBar)
    GuideBar guideBar;
    @BindView(R.id.remake_return)
    View remakeReturnView;
    @BindView(R.id.remake_forward)
    View remakeForwardView;

    /** 录音文件路径 */
    String recordFilePath;
    /** 输入类型物件 */
    private List<Icon> iconList = new ArrayList<>();
    /** 组答案记录 */
    List<IconGroup> answerGroups = new ArrayList<>();

    private boolean dragAnswerShown = false;
    private int currentDragIndex = 0;

    private void showNextDragIcon() {
        if (selectedView == null) {
            Toast.makeText(getActivity(), "请先选择需要操作的物件", Toast.LENGTH_LONG).show();
            return;
        }
        // Pending runnables on handler2 are dropped first, so a delayed step from an earlier
        // switch cannot run against the new icon.
        handler2.removeCallbacksAndMessages(null);
        final MakeDragImageView v = (MakeDragImageView) selectedView;
        if (v.getIconDatas() != null && v.getIconDatas().size() > 0) {
            int index;
            // The icon index wraps around. With 3 icons, index 2 goes to 0 and index 0 goes to 1.
            int targetIndex = v.getIndexIcon();
            if (targetIndex == (v.getIconDatas().size() - 1))
                index = 0;
            else
                index = targetIndex + 1;

            audioPlayer.stop();
            // The next image is decoded before the exit animation starts. It is only shown once
            // that animation ends, so the swap is hidden between the two animations.
            final Bitmap bitmap = BitmapFactory.decodeFile(v.getIconDatas().get(index).getSrcPath());
            v.setIndexIcon(index);
            v.setEditState(false);
            final Animation animation;
            // The animation style always comes from the first icon in the list, whichever icon is
            // showing.
            final int animType = v.getIconDatas().get(0).getDragChildAnimation();
            if (animType == 0)
                animation = AnimationUtils.loadAnimation(getContext(), R.anim.drag_back2);
            else if (animType == 1)
                animation = AnimationUtils.loadAnimation(getContext(), R.anim.drag_back);
            else if (animType == 2)
                animation = AnimationUtils.loadAnimation(getContext(), R.anim.drag_back_down1);
            else if (animType == 3)
                animation = AnimationUtils.loadAnimation(getContext(), R.anim.drag_zoom11);
            else
                animation = AnimationUtils.loadAnimation(getContext(), R.anim.drag_zoom);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                    final Animation forwardAnim;
                    final int delayTime;
                    if (animType == 0) {
                        forwardAnim = AnimationUtils.loadAnimation(getContext(), R.anim.drag_font2);
                        // Each delay is how long the arrow buttons stay disabled after the entry
                        // animation starts. For style 0 that is 252 ms.
                        delayTime = 252;
                    } else if (animType == 1) {
                        forwardAnim = AnimationUtils.loadAnimation(getContext(), R.anim.drag_font);
                        delayTime = 110;
                    } else if (animType == 2) {
                        forwardAnim = AnimationUtils.loadAnimation(getContext(), R.anim.drag_back_down2);
                        delayTime = 110;
                    } else if (animType == 3) {
                        forwardAnim = AnimationUtils.loadAnimation(getContext(), R.anim.drag_zoom_font11);
                        delayTime = 202;
                    } else {
                        forwardAnim = AnimationUtils.loadAnimation(getContext(), R.anim.drag_zoom_font);
                        delayTime = 202;
                    }
                    v.setImageBitmap(bitmap);
                    v.startAnimation(forwardAnim);
                    runDelayed(new Runnable() {
                        @Override
                        public void run() {
                            remakeReturnView.setEnabled(true);
                            remakeForwardView.setEnabled(true);
                        }
                    }, delayTime);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            // With a single icon nothing animates and the buttons stay enabled. The voice below
            // still plays, because the index stays 0.
            if (v.getIconDatas().size() != 1) {
                remakeReturnView.setEnabled(false);
                remakeForwardView.setEnabled(false);
                v.startAnimation(animation);
                v.invalidate();
            }
            // Plays the voice of the icon now selected, even when it has just wrapped to 0.
            if (v.getIconDatas().get(v.getIndexIcon()).getVoice() != null) {
                audioPlayer.play(v.getIconDatas().get(v.getIndexIcon()).getVoice().getSrcPath(), null, true);
            }
        }
    }


    /**
     * 收集单物件组中的输入物件
     */
    private List<Icon> collectTypingIcons(List<IconGroup> groups) {
        // Clears and refills the shared field, so the returned list is the same object each time.
        // A later call overwrites what an earlier caller holds.
        iconList.clear();
        for (IconGroup group : groups) {
            // Only groups with exactly one icon count. A typing icon inside a larger group is
            // skipped.
            if (1 == group.getIcons().size()) {
                Icon iconTemp = group.getIcons().get(0);
                if (iconTemp.getIconType().equals(IconType.TypingIcon)) {
                    iconList.add(iconTemp);
                }
            }
        }
        return iconList;
    }

    /** 拖拽语音识别总分 */
    int dragAsrScore = 0;

    final void scoreDragAsr(final Icon iconTemp, View viewRoot, final int groupId, final ImageView player, final ImageView dcIm, final ImageView dlod, final IconGroup group, final int cIndex) {
        recordFilePath = newRecordPath();
        audioPlayer.stop();
        dragAsrScore = 0;
        try {
            // The view tag must hold JSON of XfyunAudioDatas. A missing or unparsable tag leaves
            // the total at 0 rather than keeping the last run's score.
            dragAsrScore = new Gson().fromJson(viewRoot.getTag().toString(), XfyunAudioDatas.class).getDragAsrTotalScore();
        } catch (Exception e) {
            // 标签数据无效时保持0分
        }
        // The score is reset before recognition starts, so the listener always begins from this
        // call's total.
        SpeechManager.getInstance().startRecognize(recordFilePath, new DragAsrRecognizeListener(this, cIndex, iconTemp, group, dcIm, dlod, viewRoot, groupId, player), true);
    }


    final void refreshDragIcons2() {
        // Either flag stops a refresh, and then nothing is removed or re-added.
        if (clickResetStatus4 == 0) {
            return;
        }
        if (group1Slot4Busy) {
            return;
        }
        if (dragViews != null && dragViews.size() > 0) {
            for (int i = 0; i < dragViews.size(); i++) {
                // Removal failures are ignored, so one bad view does not stop the rest from being
                // cleared.
                try {
                    dragIconShower.removeView(dragViews.get(i));
                } catch (Exception e) {

                }
            }
        }
        try {
            // Right-side group views are removed before the click icons are added again with the
            // same filter value. This way a refresh does not stack duplicates.
            List<IconGroup> rightGroups = DragAnimPaths.filterDragClickRightIconsByGroup(dragScene.getIconGroups(), 4);
            for (int i = 0; i < rightGroups.size(); i++) {
                removeIconGroupViews(rightGroups.get(i).getId());
            }
        } catch (Exception e) {

        }

        List<IconGroup> groups = DragAnimPaths.filterDragClickIconsByGroup(dragScene.getIconGroups(), 4);
        addDragClickIcons(groups);

    }


    /**
     * 判断自由拼装交互是否开启
     */
    final boolean isFreeComposeMode() {
        // False when there is no click child scene.
        return clickChildScene != null && clickChildScene.isRightIconFreeComposeMode();
    }


    /**
     * 添加飞地鼠语音识别物件
     */
    private void addFlyAsrIcons(List<IconGroup> groups) {
        if (groups == null || groups.size() <= 0)
            return;
        for (int i = 0; i < groups.size(); i++) {
            final IconGroup iconGroup = groups.get(i);
            // Each group must be non-empty; only its first icon is placed.
            final Icon iconTemp = groups.get(i).getIcons().get(0);

            View viewRoot = View.inflate(getContext(), R.layout.item_fly_asr_icon, null);
            View container = (View) viewRoot.findViewById(R.id.container);
            ImageView player = (ImageView) viewRoot.findViewById(R.id.player);

            System.out.println("-------加载飞地鼠ASr------1--");
            // Touches go to the player image, not to the root, and the listener keeps the icon and
            // its group.
            player.setOnTouchListener(new IconTouchListener(this, iconTemp, player, iconGroup));

            ClickSceneView.ClickRect tempRect = buildClickRegion(iconTemp, createIconBounds(), iconScale, false);
            if (topOffset > 1) {
                tempRect.setX(tempRect.getX() - topOffset);
            }
            viewRoot.setLayoutParams(new RelativeLayout.LayoutParams(tempRect.getWidth(), tempRect.getHeight()));
            dragIconShower.addView(viewRoot);
            container.setVisibility(View.VISIBLE);
            applyLayoutBounds(viewRoot, tempRect);
        }
    }


    /**
     * 记录组答案
     */
    final void recordGroupAnswer(IconGroup groupGh, boolean groupAnswer) {
        boolean group = false;
        int gd = 0;
        // Same upsert as the flop icons: keyed by group id, the last match is replaced, and a new
        // id is appended.
        if (answerGroups != null && answerGroups.size() > 0) {
            for (int i = 0; i < answerGroups.size(); i++) {
                if (answerGroups.get(i).getId().equals(groupGh.getId())) {
                    group = true;
                    gd = i;
                }
            }
            if (group) {
                groupGh.setDragAnswer(groupAnswer);
                answerGroups.set(gd, groupGh);
            } else {
                groupGh.setDragAnswer(groupAnswer);
                answerGroups.add(groupGh);
            }
        } else {
            groupGh.setDragAnswer(groupAnswer);
            answerGroups.add(groupGh);
        }

    }


    private void updateLightBulbBackgrounds() {
        boolean isVerticalLayout;
        try {
            // Any non-zero vertical status means vertical. A missing scene or any exception falls
            // back to the horizontal images.
            isVerticalLayout = dragScene != null ? dragScene.getDragVerticalStatus() != 0 : false;
        } catch (Exception e) {
            isVerticalLayout = false;
        }

        lightBulbCountDown1.setBackgroundResource(isVerticalLayout ? R.drawable.light_bulb_time_v_im0 : R.drawable.light_bulb_time_h_im0);

        lightBulbCountDown2.setBackgroundResource(isVerticalLayout ? R.drawable.light_bulb_count_down_v_im0 : R.drawable.light_bulb_count_down_h_im0);

        lightBulbCountDown3.setBackgroundResource(isVerticalLayout ? R.drawable.selector_mask_drag_vim : R.drawable.selector_mask_drag_him);

        lightBulbCountDown4.setBackgroundResource(isVerticalLayout ? R.drawable.selector_right_click_drag_vim : R.drawable.selector_right_click_drag_him);

        lightBulbCountDown5.setBackgroundResource(isVerticalLayout ? R.drawable.selector_video_bulb_vim : R.drawable.selector_video_bulb_him);

        lightBulbCountDown6.setBackgroundResource(isVerticalLayout ? R.drawable.selector_voice_bulb_vim : R.drawable.selector_voice_bulb_him);
    }

}
