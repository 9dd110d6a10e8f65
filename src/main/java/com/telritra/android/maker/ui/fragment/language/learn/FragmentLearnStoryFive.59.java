package com.telritra.android.maker.ui.fragment.language.learn;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import com.bumptech.glide.Glide;
import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.ChildScene;
import com.telritra.android.bean.ClickChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.DrawChildScene;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.TypingChildScene;
import com.telritra.android.bean.UploadChildScene;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.ItemStatus;
import com.telritra.android.enums.ItemType;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.util.AudioPlayer2;
import com.telritra.android.util.LogUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.data.assets.MakerAssetIds;
import com.telritra.android.maker.data.bean.DragPhtotDatas;
import com.telritra.android.maker.data.bean.EmbeddedIconBDataDB;
import com.telritra.android.maker.data.bean.EmbeddedIconBItemData;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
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
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditPresenter> implements LearnElementGroupAdapter.ElementGroupListener,
        SpeechManager.RecognizeCallback,
        SceneEditView,
        SpeechManager.EvaluateCallback,
        InputTimeProgressBarView.ProgressListener,
        OutTimeProgressBarView.ProgressListener,
        LearnStoryVideoPlayer.FinishListener,
        ClickSceneView.ClickSceneListener,
        ParentTimeProgress.TimeListener,
        View.OnClickListener,
        View.OnLongClickListener {

    @BindView(R.id.clickBoard)
    ClickSceneView clickBoard;
    List<DragPhtotDatas> dragPhotoDatas = new ArrayList<>();
    LearnElementGroupAdapter elementGroupAdapter;
    @BindView(R.id.guideBar)
    GuideBar guideBar;
    @BindView(R.id.btn_typing_keyboard)
    ImageView btnTypingKeyBoard;
    boolean useChildScene = false;
    ChildScene childScene;
    Story story;
    private UploadChildScene uploadChildScene;
    TypingChildScene typingChildScene;
    FlyGophersChildScene flyGophersChildScene;
    private Map<IconGroup, List<IconGroup>> iconGroupMap;
    private EditText typingInput;
    @BindView(R.id.sceneContainer)
    RelativeLayout sceneContainer;


    int selectedIndex = -1;
    private boolean iconsLocked = false;

    @BindView(R.id.btn_child_next)
    View btnChildNext;
    @BindView(R.id.dragIconShower)
    FrameLayout dragIconShower;
    @BindView(R.id.urlIconShower)
    FrameLayout urlIconShower;
    HamsterChildScene hamsterScene;

    private DrawChildScene drawScene;


    /**
     * Static, so every instance of this fragment shares one scale.
     */
    static float iconScale;
    List<String> answerList2 = new ArrayList<>();
    List<EmbeddedIconBDataDB> embeddedDataList;

    private int answerIndex2 = 0;
    DragChildScene dragScene;

    private int topOffset = 0;
    private boolean asrPlayingA = false;
    private boolean asrPlayingB = false;
    int lastIndex = -1;
    int stepIndex = 0;
    int wrongCount = 0;
    int currentGroupIndex = -1;
    int completedCount = 0;

    AudioPlayer2 playHelper;
    boolean mainSceneActive = true;
    /**
     * Starts at -1 so the first nextRotationIndex call returns 0.
     */
    int answerIndex3 = -1;
    ClickChildScene clickChildScene;


    private int extraScore2 = 0;
    private int itemScore37=0;
    private int itemScore38=0;
    private int itemScore39=0;
    private int itemScore40=0;
    private int itemScore41=0;
    private int itemScore42=0;
    private int itemScore43=0;
    private int itemScore44=0;
    private int itemScore45=0;
    private int itemScore46=0;
    private int itemScore47=0;
    private int itemScore48=0;
    private int itemScore49=0;
    private int itemScore50=0;
    private int itemScore51=0;
    private int itemScore52=0;
    private int itemScore53=0;
    private int itemScore54=0;
    private int itemScore55=0;
    int currentIndex2 = 0;
    ASRChildScene asrChildScene;
    private BalanceChildScene balanceScene;

    interface CompletionCallback {
        void onComplete();
    }

    /**
     * Hands out indexes in rotation from answerIndex3. An empty list returns -2 and leaves the
     * counter alone. Past the last index it returns -1 once and resets, so the next call starts
     * again at 0. With 3 groups from the start: 0, 1, 2, -1, 0.
     */
    private int nextRotationIndex(List<IconGroup> list) {
        int length = list.size();
        if (length == 0) {
            return -(1 + 1);
        }
        int currentIndex = ++answerIndex3;
        if (currentIndex >= length) {
            answerIndex3 = -1;
        }
        return answerIndex3;
    }

    final boolean hasDragFlopAnswer(List<Icon> list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getDragFlopAnswer()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the views for a group's embedded B icons and adds one EmbeddedIconBDataDB to
     * embeddedDataList, which must already be assigned. A group with no B icons adds nothing.
     */
    private void buildEmbeddedIconGroup(IconGroup group) {
        List<Icon> bIcons = DragAnimPaths.filterDragEmbeddedBIcons(group);
        if (bIcons == null || bIcons.size() <= 0) {
            return;
        }
        int max = 0;
        EmbeddedIconBDataDB db = new EmbeddedIconBDataDB();
        //黏贴 B 元素最长的时间
        for (int x = 0; x < bIcons.size(); x++) {
            // A video B icon that plays once counts its video length plus its interval in seconds.
            // Everything else counts only the interval. A 4000 ms video with interval 2 gives
            // 6000. The group duration is the largest of these.
            int time = 0;
            if (bIcons.get(x).getIconType().equals(IconType.DragEmbeddedIconB) &&
                    bIcons.get(x).getReplacementImage().getElementType().equals(ElementType.VIDEO) && bIcons.get(x).getLoopCount() == 0) {
                time = RawResourceUtils.getDuration(bIcons.get(x).getReplacementImage().getSrcPath()) + bIcons.get(x).getIntervalDuration() * 1000;
            } else {
                time = bIcons.get(x).getIntervalDuration() * 1000;
            }
            if (time > max) {
                max = time;
            }
        }

        List<EmbeddedIconBItemData> datas = new ArrayList<>();
        db.setDuration(max);
        db.setIconGroupId(group.getId());

        for (int x = 0; x < bIcons.size(); x++) {
            EmbeddedIconBItemData data = new EmbeddedIconBItemData();
            View dom = View.inflate(getActivity(), R.layout.item_embedded_b_view, null);
            ImageView player = dom.findViewById(R.id.player_im_id);
            LearnStoryVideoPlayer videoPlayer = dom.findViewById(R.id.video_id);

            data.setIcon(bIcons.get(x));


            //黏贴b是视频
            if (bIcons.get(x).getIconType().equals(IconType.DragEmbeddedIconB) &&
                    bIcons.get(x).getReplacementImage().getElementType().equals(ElementType.VIDEO)) {

                player.setVisibility(View.GONE);
                videoPlayer.setVisibility(View.VISIBLE);
                // A loop count of 0 plays the video once and hides both views when it ends (status
                // 1). Any other loop count loops the replacement video (status 2). Images are
                // status 0.
                if (bIcons.get(x).getLoopCount() == 0) {
                    // If loading the poster bitmap fails, the error is ignored and the video
                    // starts without a background.
                    try {
                        System.out.println("---------BitmapFactory--------------" + bIcons.get(x).getGraphicFeedReplacement1().getSrcPath());
                        videoPlayer.setBackGround(BitmapFactory.decodeFile(bIcons.get(x).getGraphicFeedReplacement1().getSrcPath()));
                    } catch (Exception e) {

                    }


                    videoPlayer.playVideo(PlayVideoType.RIGHT_NOW);
                    videoPlayer.setUp("", "");
                    videoPlayer.setFinishListener(new LearnStoryVideoPlayer.FinishListener() {
                        @Override
                        public void onFinish() {
                            player.setVisibility(View.GONE);
                            videoPlayer.setVisibility(View.GONE);
                        }
                    });
                    data.setVideoPlayStatus(1);
                } else {
                    videoPlayer.setBackGround(MediaUtils2.extractFrame(bIcons.get(x).getReplacementImage().getSrcPath()));
                    videoPlayer.setImageSrc(bIcons.get(x).getReplacementImage().getSrcPath());
                    videoPlayer.playVideo(PlayVideoType.RIGHT_NOW);

                    videoPlayer.setUp(bIcons.get(x).getReplacementImage().getSrcPath(), "");
                    videoPlayer.jzDataSource.looping = true;
                    data.setVideoPlayStatus(2);
                }
            } else {//黏贴b是图片
                data.setVideoPlayStatus(0);
                player.setVisibility(View.VISIBLE);
                videoPlayer.setVisibility(View.GONE);
                Glide.with(getContext()).load(bIcons.get(x).getReplacementImage().getSrcPath()).into(player);
            }
            ClickSceneView.ScreenPoint point = createIconBounds();
            ClickSceneView.ClickRect clickRect = buildClickRegion(bIcons.get(x), point, iconScale, false);
            // The x position is shifted left by topOffset only when it is greater than 1.
            if (topOffset > 1) {
                clickRect.setX(clickRect.getX() - topOffset);
            }
            dom.setLayoutParams(new RelativeLayout.LayoutParams(clickRect.getWidth(), clickRect.getHeight()));
            dragIconShower.addView(dom);
            applyLayoutBounds(dom, clickRect);
            data.setPlayer(player);
            data.setVideoPlayer(videoPlayer);
            data.setContentView(dom);
            datas.add(data);
            System.out.println("------------进来了--------------" + x);
        }
        db.setDatas(datas);
        embeddedDataList.add(db);
        System.out.println("-1------------进来了-------------" + completedCount);
    }


    /**
     * Only an ASR child scene or the main story has a content group to play. A child scene of
     * another type does nothing.
     */
    private void playAsrAndShow() {
        LogUtils.log("播放ASR--");
        IconGroup contentGroup = null;
        if (this.useChildScene && (this.childScene instanceof ASRChildScene)) {
            contentGroup = findAsrContentGroup(this.childScene.getIconGroups());
        } else if (!this.useChildScene) {
            contentGroup = findAsrContentGroup(this.story.getIconGroups());
        }
        if (contentGroup == null) {
            return;
        }
        // Skips only while both the images and the voice are still running. Once either callback
        // has cleared its flag, a new call restarts both.
        if (this.asrPlayingA && this.asrPlayingB) {
            return;
        }
        this.asrPlayingA = true;
        this.asrPlayingB = true;
        showGroupImages(contentGroup, new CompletionCallback() {
            public void onComplete() {
                LogUtils.log("播放ASR截图回调---展示图片完成---");
                FragmentLearnStoryFive.this.asrPlayingA = false;
            }
        });
        playGroupVoice(contentGroup, new CompletionCallback() {
            public void onComplete() {
                LogUtils.log("播放ASR截图回调---展示图片完成---");
                FragmentLearnStoryFive.this.asrPlayingB = false;
            }
        });
    }

    /**
     * Index 0 writes extraScore2 and indexes 1 to 19 write itemScore37 to itemScore55. Any other
     * index is ignored.
     */
    final void setSlotValue(int index, int value) {
        if (index == 0) {
            extraScore2 = value;
        } else if (index == 1) {
            itemScore37 = value;
        } else if (index == 2) {
            itemScore38 = value;
        } else if (index == 3) {
            itemScore39 = value;
        } else if (index == 4) {
            itemScore40 = value;
        } else if (index == 5) {
            itemScore41 = value;
        } else if (index == 6) {
            itemScore42 = value;
        } else if (index == 7) {
            itemScore43 = value;
        } else if (index == 8) {
            itemScore44 = value;
        } else if (index == 9) {
            itemScore45 = value;
        } else if (index == 10) {
            itemScore46 = value;
        } else if (index == 11) {
            itemScore47 = value;
        } else if (index == 12) {
            itemScore48 = value;
        } else if (index == 13) {
            itemScore49 = value;
        } else if (index == 14) {
            itemScore50 = value;
        } else if (index == 15) {
            itemScore51 = value;
        } else if (index == 16) {
            itemScore52 = value;
        } else if (index == 17) {
            itemScore53 = value;
        } else if (index == 18) {
            itemScore54 = value;
        } else {
            if (index == 19) {
                itemScore55 = value;
            }
        }
    }

    /**
     * The group must have a click child scene. iconGroupMap is rebuilt from that scene's groups,
     * replacing the previous one.
     */
    final void enterClickScene(IconGroup iconGroup, int groupIndex) {
        currentGroupIndex = groupIndex;
        mainSceneActive = false;

        ChildScene scene = iconGroup.getClickChildScene();
        childScene = scene;

        iconGroupMap = buildIconGroupMap(scene.getIconGroups());
        clickChildScene = iconGroup.getClickChildScene();
        clickBoard.setClickLock(false);

        clickBoard.setOrder(clickChildScene.isOrder());
        clickBoard.setFreeRightIconComposeMode(isFreeComposeMode());
        guideBar.setAbandonVisible(childScene.isAbandon());
        guideBar.setScoreTypeVisible(false);
        sceneContainer.setBackgroundColor(getResources().getColor(R.color.white));
        restartGroupTimer(iconGroup);

        // This expression is false, so the scene is set non-interactive before the refresh.
        setSceneInteractive(true^true);
        refreshScene();
    }

    private void showTypingView(final View view, EditText editText) {
        // Configuration keyboard 2 is a hardware QWERTY keyboard. The button shows selected only
        // in that case.
        if (getResources().getConfiguration().keyboard == 2) {
            btnTypingKeyBoard.setSelected(true);
        } else {
            btnTypingKeyBoard.setSelected(false);
        }
        typingInput = editText;
        // Animates only a view that is not already visible. The view appears and the next button
        // is disabled when the animation starts.
        if (view.getVisibility() != View.VISIBLE) {
            Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_bottom);
            anim.setDuration(300);
            anim.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                    view.setVisibility(View.VISIBLE);
                    btnChildNext.setEnabled(false);
                }

                public void onAnimationEnd(Animation animation) {
                }

                public void onAnimationRepeat(Animation animation) {
                }
            });
            view.startAnimation(anim);
        }
    }

    /**
     * Returns the largest rect with clickRect's aspect ratio that fits inside size, centred. For
     * size 1000x500 and a 100x100 rect, the result is 500x500 at x 250, y 0. For size 500x1000, it
     * is 500x500 at x 0, y 250.
     */
    private ClickSceneView.ClickRect fitRect(ClickSceneView.Size size, ClickSceneView.ClickRect clickRect) {
        double srcScale = ((double) size.getWidth()) / ((double) size.getHeight());
        double destScale = ((double) clickRect.getWidth()) / ((double) clickRect.getHeight());
        double scaledWidth;
        double scaledHeight;
        if (srcScale > destScale) {
            double scaledWidth2 = destScale * ((double) size.getHeight());
            scaledWidth = scaledWidth2;
            scaledHeight = (double) size.getHeight();
        } else if (srcScale < destScale) {
            scaledWidth = (double) size.getWidth();
            scaledHeight = ((double) size.getWidth()) / destScale;
        } else {
            scaledWidth = (double) size.getWidth();
            scaledHeight = (double) size.getHeight();
        }
        // Each offset is truncated to int before it is halved.
        return new ClickSceneView.ClickRect((int) (size.getWidth() - scaledWidth) / 2, (int) (size.getHeight() - scaledHeight) / 2, (int) scaledWidth, (int) scaledHeight);
    }

    /**
     * Loads the group at currentGroupIndex and selects it. A child scene whose tries are used up
     * is locked, and the next group is selected instead.
     */
    private void loadCurrentGroup() {
        IconGroup group = getGroupAt(currentGroupIndex);
        // If isChildScene throws, useChildScene keeps its value from the previous group.
        try {
            this.useChildScene = group.isChildScene();
        } catch (Exception e) {
        }
        // Sets childScene and the matching typed field from the item type. An unlisted type leaves
        // childScene from before, and iconGroupMap is rebuilt from it.
        if (this.useChildScene) {
            if (group.getItemType().equals(ItemType.ASRChildScene)) {
                this.asrChildScene = group.getAsrChildScene();
                this.childScene = group.getAsrChildScene();
            } else if (group.getItemType().equals(ItemType.DragChildScene)) {
                this.dragScene = group.getDragChildScene();
                this.childScene = group.getDragChildScene();
            } else if (group.getItemType().equals(ItemType.ClickChildScene)) {
                this.childScene = group.getClickChildScene();
                this.clickChildScene = group.getClickChildScene();
            } else if (group.getItemType().equals(ItemType.BalanceChildScene)) {
                this.childScene = group.getBalanceChildScene();
                this.balanceScene = group.getBalanceChildScene();
            } else if (group.getItemType().equals(ItemType.UploadChildScene)) {
                this.childScene = group.getUploadChildScene();
                this.uploadChildScene = group.getUploadChildScene();
            } else if (group.getItemType().equals(ItemType.HamsterChildScene)) {
                this.childScene = group.getHamsterChildScene();
                this.hamsterScene = group.getHamsterChildScene();
            } else if (group.getItemType().equals(ItemType.DrawChildScene)) {
                this.childScene = group.getDrawChildScene();
                this.drawScene = group.getDrawChildScene();
            } else if (group.getItemType().equals(ItemType.TypingChildScene)) {
                this.childScene = group.getTypingChildScene();
                this.typingChildScene = group.getTypingChildScene();
            } else if (group.getItemType().equals(ItemType.FlyGophersChildScene)) {
                this.childScene = group.getFlyGophersChildScene();
                this.flyGophersChildScene = group.getFlyGophersChildScene();
            }
            this.iconGroupMap = buildIconGroupMap(this.childScene.getIconGroups());
        }
        if (this.useChildScene) {
            ChildScene scene = group.getChildScene();
            // The limits are read from group.getChildScene(), not from the childScene field set
            // above.
            if (scene.getMaxTryTimes().intValue() <= scene.getCurrentTryTimes().intValue()) {
                group.setStatus(ItemStatus.LOCK);
                selectGroup(nextGroupIndex(this.currentGroupIndex), false);
            } else if (scene.getMaxIconClickTimes() == null || -1 == scene.getMaxIconClickTimes().intValue() || scene.getMaxIconClickTimes().intValue() > scene.getChildIconClickTimes().intValue()) {
                selectGroup(this.currentGroupIndex, false);
            } else {
                // Once the click limit is reached, the group is still selected. After 150 ms the
                // icons are locked and the navigation buttons are refreshed.
                selectGroup(this.currentGroupIndex, false);
                runDelayed(new Runnable() {
                    public void run() {
                        FragmentLearnStoryFive.this.iconsLocked = true;
                        FragmentLearnStoryFive.this.refreshNavigationButtons(true);
                    }
                }, 150);
            }
        } else {
            selectGroup(this.currentGroupIndex, false);
        }
    }

    /**
     * Wraps to 0 after the last item. With 5 items, 4 gives 0. Returns -1 when there is no
     * adapter.
     */
    private int nextGroupIndex(int currentIndex) {
        if (this.elementGroupAdapter == null) {
            return -1;
        }
        int count = this.elementGroupAdapter.getItemCount();
        return currentIndex < count - 1 ? currentIndex + 1 : 0;
    }

    /**
     * Only groups whose first icon is a DragThingIcon are checked, so every group in the child
     * scene needs at least one icon.
     */
    private boolean hasDragThingFlopAnswer() {
        List<IconGroup> list = childScene.getIconGroups();
        List<IconGroup> list1 = new ArrayList<>();
        for (IconGroup group : list) {
            if (group.getIcons().get(0).getIconType().equals(IconType.DragThingIcon)) {
                list1.add(group);//所有可拖动的元素
            }
        }

        for (int x = 0; x < list1.size(); x++) {
            for (int y = 0; y < list1.get(x).getIcons().size(); y++) {
                if (list1.get(x).getIcons().get(y).getDragFlopAnswer()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Shows the drag photo or video recorded for currentIndex2 as a full-screen overlay in
     * urlIconShower. The close button removes the overlay and resets its player.
     */
    private void showVideoIcon(IconGroup iconGroup1) {
        final View itemView = View.inflate(getContext(), R.layout.item_video1_icon, null);
        View container = itemView.findViewById(R.id.container);
        ImageView imageView = itemView.findViewById(R.id.player);
        final JzvdStd jzVideoPlayerStandard = itemView.findViewById(R.id.video_id);
        LinearLayout linearLayout = itemView.findViewById(R.id.player_lin_id);

        // A drag photo start of 1 stretches the image to fill both ways. Otherwise the image fills
        // the height and wraps its width.
        if (iconGroup1.getIcons().get(0).getDragPhotoStart() == 1) {
            imageView.getLayoutParams().height = -1;
            imageView.getLayoutParams().width = -1;
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            imageView.getLayoutParams().height = -1;
            imageView.getLayoutParams().width = -2;
        }
        itemView.setOnClickListener(null);
        itemView.findViewById(R.id.close_id).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                FragmentLearnStoryFive.this.urlIconShower.removeView(itemView);
                jzVideoPlayerStandard.reset();
            }
        });

        if (dragPhotoDatas != null && dragPhotoDatas.size() > 0) {
            for (int m = 0; m < dragPhotoDatas.size(); m++) {
                // If several entries match currentIndex2, the last one decides what is shown.
                if (dragPhotoDatas.get(m).getIndex() == currentIndex2) {
                    if (dragPhotoDatas.get(m).getType() == 1) {
                        imageView.setVisibility(View.GONE);
                        linearLayout.setVisibility(View.GONE);
                        jzVideoPlayerStandard.setVisibility(View.VISIBLE);
                        jzVideoPlayerStandard.setUp(dragPhotoDatas.get(m).getPath(), "");
                        if (iconGroup1.getIcons().get(0).getDragPhotoStart() == 1) {
                            // The display type is set on the Jzvd class, not on this player.
                            Jzvd.setVideoImageDisplayType(1);
                            final Bitmap bitmap = RawResourceUtils.loadBitmap(dragPhotoDatas.get(m).getPath(), 1);
                            jzVideoPlayerStandard.posterImageView.setImageBitmap(bitmap);
                        } else {
                            Jzvd.setVideoImageDisplayType(0);
                            final Bitmap bitmap = RawResourceUtils.loadBitmap(dragPhotoDatas.get(m).getPath(), 1);
                            jzVideoPlayerStandard.posterImageView.setImageBitmap(bitmap);
                        }
                    } else {
                        linearLayout.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.VISIBLE);
                        jzVideoPlayerStandard.setVisibility(View.GONE);
                        imageView.setImageBitmap(BitmapFactory.decodeFile(dragPhotoDatas.get(m).getPath()));
                    }
                }
            }
        }
        container.setVisibility(View.VISIBLE);
        Display dirsplay = getActivity().getWindowManager().getDefaultDisplay();

        int screeWidth = dirsplay.getWidth();

        int screeHeight = dirsplay.getHeight();


        ClickSceneView.ClickRect clickRect = new ClickSceneView.ClickRect(0, 0, screeWidth, screeHeight);
        this.urlIconShower.addView(itemView);
        itemView.setBackgroundColor(getResources().getColor(R.color.transparent));
        applyLayoutBounds(itemView, clickRect);
        itemView.setVisibility(View.VISIBLE);
        this.urlIconShower.setVisibility(View.VISIBLE);
        this.urlIconShower.bringToFront();
    }

    /**
     * Stops any current sound first. Answers "0" to "3" play the bundled drag tracks at that
     * index. Any other value is played as a file path.
     */
    private void playAnswerAudio() {
        playHelper.stop();
        // Any failure, including answerIndex2 being out of range, is ignored, so nothing plays
        // after the stop.
        try {
            if (answerList2.get(answerIndex2).equals("0")) {
                playHelper.playResource(MakerAssetIds.dragBackgroundMusicIds[0], -1.0F, null, true);
            } else if (answerList2.get(answerIndex2).equals("1")) {
                playHelper.playResource(MakerAssetIds.dragBackgroundMusicIds[1], -1.0F, null, true);
            } else if (answerList2.get(answerIndex2).equals("2")) {
                playHelper.playResource(MakerAssetIds.dragBackgroundMusicIds[2], -1.0F, null, true);
            } else if (answerList2.get(answerIndex2).equals("3")) {
                playHelper.playResource(MakerAssetIds.dragBackgroundMusicIds[3], -1.0F, null, true);
            } else {
                playHelper.playFile(answerList2.get(answerIndex2), null, true);
            }
        } catch (Exception e) {
        }
    }
}
