package com.telritra.android.maker.ui.fragment.language.learn;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.ItemType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.language.LearnElementGroupAdapter;
import com.telritra.android.maker.alipay.AlipayManager;
import com.telritra.android.maker.data.assets.MakerAssetIds;
import com.telritra.android.maker.module.contract.main.SceneEditPresenter;
import com.telritra.android.maker.module.contract.main.SceneEditView;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.InputTimeProgressBarView;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;
import com.telritra.android.maker.widget.LoadingDialog;
import com.telritra.android.maker.widget.OutTimeProgressBarView;
import com.telritra.android.maker.widget.ParentTimeProgress;
import com.telritra.android.ui.fragment.BasePresenterFragment;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentLearnStoryFive extends BasePresenterFragment<SceneEditView>
        implements LearnElementGroupAdapter.ElementGroupListener , SpeechManager.RecognizeCallback , SceneEditPresenter, SpeechManager.EvaluateCallback, InputTimeProgressBarView.ProgressListener, OutTimeProgressBarView.ProgressListener,
        LearnStoryVideoPlayer.FinishListener , ClickSceneView.ClickSceneListener, ParentTimeProgress.TimeListener,
        View.OnClickListener, View.OnLongClickListener {

    /**
     * This flag is static, so every instance of this fragment shares it. Opening a click-to-see
     * group sets it to true.
     */
    public static boolean sceneReady = true;

    @BindView(9527)
    ClickSceneView clickBoard;
    @BindView(11094)
    View pianoResetScoringMethodBar;

    @BindView(9381)
    View btnTipsIcon;

    @BindView(8497)
    Button btnClickCommit;
    @BindView(10388)
    FrameLayout iconShower;
    @BindView(9538)
    FrameLayout clickToSeeIconShower;

    int wrongCount = 0;

    int clickCount = 0;

    boolean dragPending = false;
    DragChildScene dragScene;

    // 剧ICON组的动画，false: 无动画
    private boolean animatedType1 = false;
    private boolean animatedType2 = false;
    private boolean animatedType3 = false;
    private boolean animatedType4 = false;
    private boolean animatedType5 = false;
    private boolean animatedType6 = false;
    private boolean animatedType7 = false;

    @BindView(10333)
    GuideBar guideBar;

    private IconGroup tipsGroup; // 提示的IconGroup
    private boolean hasLinkedGroup = false;

    private Handler messageHandler;

    Story story;
    int selectedIndex = -1;

    int lastIndex = -1;
    int stepIndex = 0;

    private boolean hasCachedAnim = false;
    // 点击查看所跳转到的 IconGroup
    private IconGroup currentGroup2;
    // 跳转前保存的必须点击顺序
    private int mustClickOrder = 0;
    /**
     * The list starts empty and is never null.
     */
    private List<Icon> iconList = new ArrayList<>();
    // 跳转前保存的必点提示
    private List<String> answerList;
    // 已显示的 icon 与其 View
    private Map<Icon, View> iconViewMap = new HashMap<>();
    /**
     * These coordinates are passed unchanged to every background change made when a child scene
     * opens.
     */
    private int backgroundX, backgroundY;
    // 当前答案
    private String currentAnswer ="";
    private boolean clickToSeeCommitted = false;


    /**
     * Jumps to a child scene only when the group's first icon is ClickToSee, it has at least two
     * icons, and the second icon's group has one of the listed child-scene item types. In any
     * other case nothing changes.
     */
    final void openClickToSeeGroup(IconGroup group) {
        //判断icon类型是否是点击查看类型，且第二个icon指向子场景
        if (group.getIcons().get(0).getIconType().equals(IconType.ClickToSee) && group.getIcons().size() >= 2 &&
                (group.getIcons().get(1).getIconGroup().getItemType().equals(ItemType.DragChildScene) ||
                        group.getIcons().get(1).getIconGroup().getItemType().equals(ItemType.DrawChildScene) ||
                        group.getIcons().get(1).getIconGroup().getItemType().equals(ItemType.UploadChildScene) ||
                        group.getIcons().get(1).getIconGroup().getItemType().equals(ItemType.ClickChildScene) ||
                        group.getIcons().get(1).getIconGroup().getItemType().equals(ItemType.BalanceChildScene) ||
                        group.getIcons().get(1).getIconGroup().getItemType().equals(ItemType.HamsterChildScene) ||
                        group.getIcons().get(1).getIconGroup().getItemType().equals(ItemType.FlyGophersChildScene)
                        || group.getIcons().get(1).getIconGroup().getItemType().equals(ItemType.ASRChildScene)
                        || group.getIcons().get(1).getIconGroup().getItemType().equals(ItemType.TypingChildScene)
                )) {
            // Looks for the story group whose id matches the second icon's linked group id. The
            // return at the end means only the first match is opened, and if no id matches, no
            // state is touched.
            for (int i = 0; i < story.getIconGroups().size(); i++) {
                    if (group.getIcons().get(1).getIconIconGroupId().equals(story.getIconGroups().get(i).getId())) {
                        hasLinkedGroup = true;
                        sceneReady = true;
                        clickToSeeCommitted = true;
                        // The tips and the must-click order are saved before the order is reset to
                        // 0. Reading the order after the reset would save 0 and lose the step the
                        // user had reached.
                        answerList = clickBoard.getMapMustPointClickTip();
                        mustClickOrder = clickBoard.getCurrentMustClickOrder();
                        clickBoard.setCurrentMustClickOrder(0);
                        currentGroup2 = story.getIconGroups().get(i);

                        showIconTips(story.getIconGroups().get(i).getTips());
                        // The group is shown, starting from 0, before the background is swapped,
                        // so its icons are in place during the transition.
                        showIconGroup(story.getIconGroups().get(i), 0);
                        // The commit button goes back to the first entry of clickCommitButtons,
                        // and the click-to-see shower is hidden for the child scene.
                        btnClickCommit.setBackgroundResource(MakerAssetIds.clickCommitButtons[0]);
                        clickToSeeIconShower.setVisibility(View.GONE);
                        // Every branch below runs the same steps on a different child scene: set
                        // the background, find the tips group, hide the tip button and bulb when
                        // there is none, and refresh the scoring state. Keep these steps matched
                        // between the immediate path and the delayed path.
                        if (currentGroup2.getItemType().equals(ItemType.DragChildScene)) {
                            // An animation type of 0 applies the child scene at once. Any other
                            // value plays the transition first and applies the scene later in a
                            // posted task.
                            if (story != null && story.getParentCutthrougAnimType() == 0) {
                                applyBackgroundImage(backgroundX, backgroundY, currentGroup2.getDragChildScene().getBackground().getSrcPath());
                                tipsGroup = findTipsGroup(currentGroup2.getDragChildScene().getIconGroups());
                                // A null tips group hides both the tip button and the light bulb.
                                // A non-null one leaves their visibility unchanged; nothing here
                                // shows them again.
                                if (tipsGroup == null) {
                                    btnTipsIcon.setVisibility(View.GONE);
                                    setLightBulbVisibility2(View.GONE);
                                }
                                // The drag child scene passes 0 here, while every other
                                // child-scene type passes 8. Keep the value tied to the type when
                                // editing a branch.
                                refreshScoringState(0);
                            } else {
                                playTransitionAnimation();
                                // The task reads currentGroup2 when it runs, not when it is
                                // posted. If another group is opened before the delay ends, the
                                // task applies the newer group's scene.
                                postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The cached-animation flag is cleared only on the delayed
                                        // path. The immediate path leaves it as it was.
                                        hasCachedAnim = false;
                                        applyBackgroundImage(backgroundX, backgroundY, currentGroup2.getDragChildScene().getBackground().getSrcPath());
                                        tipsGroup = findTipsGroup(currentGroup2.getDragChildScene().getIconGroups());
                                        if (tipsGroup == null) {
                                            btnTipsIcon.setVisibility(View.GONE);
                                            setLightBulbVisibility2(View.GONE);
                                        }
                                        refreshScoringState(0);
                                    }
                                }, 599);
                            }


                        } else if (currentGroup2.getItemType().equals(ItemType.FlyGophersChildScene)) {
                            if (story != null && story.getParentCutthrougAnimType() == 0) {
                                applyBackgroundImage(backgroundX, backgroundY, currentGroup2.getFlyGophersChildScene().getBackground().getSrcPath());
                                tipsGroup = findTipsGroup(currentGroup2.getFlyGophersChildScene().getIconGroups());
                                if (tipsGroup == null) {
                                    btnTipsIcon.setVisibility(View.GONE);
                                    setLightBulbVisibility2(View.GONE);
                                }
                                refreshScoringState(8);
                                // Only the FlyGophers and Hamster child scenes also show the drag
                                // submit status on the guide bar.
                                guideBar.setDragSubmitStatusVisiable(View.VISIBLE);
                            } else {
                                playTransitionAnimation();
                                postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        hasCachedAnim = false;
                                        applyBackgroundImage(backgroundX, backgroundY, currentGroup2.getFlyGophersChildScene().getBackground().getSrcPath());
                                        tipsGroup = findTipsGroup(currentGroup2.getFlyGophersChildScene().getIconGroups());
                                        if (tipsGroup == null) {
                                            btnTipsIcon.setVisibility(View.GONE);
                                            setLightBulbVisibility2(View.GONE);
                                        }
                                        refreshScoringState(8);
                                        guideBar.setDragSubmitStatusVisiable(View.VISIBLE);
                                    }
                                }, 599);
                            }

                        } else if (currentGroup2.getItemType().equals(ItemType.DrawChildScene)) {
                            if (story != null && story.getParentCutthrougAnimType() == 0) {
                                applyBackgroundImage(backgroundX, backgroundY, currentGroup2.getDrawChildScene().getBackground().getSrcPath());
                                tipsGroup = findTipsGroup(currentGroup2.getDrawChildScene().getIconGroups());
                                if (tipsGroup == null) {
                                    btnTipsIcon.setVisibility(View.GONE);
                                    setLightBulbVisibility2(View.GONE);
                                }
                                refreshScoringState(8);
                            } else {
                                playTransitionAnimation();
                                postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        hasCachedAnim = false;
                                        applyBackgroundImage(backgroundX, backgroundY, currentGroup2.getDrawChildScene().getBackground().getSrcPath());
                                        tipsGroup = findTipsGroup(currentGroup2.getDrawChildScene().getIconGroups());
                                        if (tipsGroup == null) {
                                            btnTipsIcon.setVisibility(View.GONE);
                                            setLightBulbVisibility2(View.GONE);
                                        }
                                        refreshScoringState(8);
                                    }
                                }, 599);
                            }
                        }  else if (currentGroup2.getItemType().equals(ItemType.UploadChildScene)) {
                            if (story != null && story.getParentCutthrougAnimType() == 0) {
                                applyBackgroundImage(backgroundX, backgroundY, currentGroup2.getUploadChildScene().getBackground().getSrcPath());
                                tipsGroup = findTipsGroup(currentGroup2.getUploadChildScene().getIconGroups());
                                if (tipsGroup == null) {
                                    btnTipsIcon.setVisibility(View.GONE);
                                    setLightBulbVisibility2(View.GONE);
                                }
                                refreshScoringState(8);
                            } else {
                                playTransitionAnimation();
                                postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        hasCachedAnim = false;
                                        applyBackgroundImage(backgroundX, backgroundY, currentGroup2.getUploadChildScene().getBackground().getSrcPath());
                                        tipsGroup = findTipsGroup(currentGroup2.getUploadChildScene().getIconGroups());
                                        if (tipsGroup == null) {
                                            btnTipsIcon.setVisibility(View.GONE);
                                            setLightBulbVisibility2(View.GONE);
                                        }
                                        refreshScoringState(8);
                                    }
                                }, 599);
                            }
                        } else if (currentGroup2.getItemType().equals(ItemType.ClickChildScene)) {
                            if (story != null && story.getParentCutthrougAnimType() == 0) {
                                applyBackgroundImage(backgroundX, backgroundY, currentGroup2.getClickChildScene().getBackground().getSrcPath());
                                tipsGroup = findTipsGroup(currentGroup2.getClickChildScene().getIconGroups());
                                if (tipsGroup == null) {
                                    btnTipsIcon.setVisibility(View.GONE);
                                    setLightBulbVisibility2(View.GONE);
                                }
                                refreshScoringState(8);
                            } else {
                                playTransitionAnimation();
                                postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        hasCachedAnim = false;
                                        applyBackgroundImage(backgroundX, backgroundY, currentGroup2.getClickChildScene().getBackground().getSrcPath());
                                        tipsGroup = findTipsGroup(currentGroup2.getClickChildScene().getIconGroups());
                                        if (tipsGroup == null) {
                                            btnTipsIcon.setVisibility(View.GONE);
                                            setLightBulbVisibility2(View.GONE);
                                        }
                                        refreshScoringState(8);
                                    }
                                }, 599);
                            }

                        } else if (currentGroup2.getItemType().equals(ItemType.BalanceChildScene)) {
                            if (story != null && story.getParentCutthrougAnimType() == 0) {
                                applyBackgroundImage(backgroundX, backgroundY, currentGroup2.getBalanceChildScene().getBackground().getSrcPath());
                                tipsGroup = findTipsGroup(currentGroup2.getBalanceChildScene().getIconGroups());
                                if (tipsGroup == null) {
                                    btnTipsIcon.setVisibility(View.GONE);
                                    setLightBulbVisibility2(View.GONE);
                                }
                                refreshScoringState(8);
                            } else {
                                playTransitionAnimation();
                                postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        hasCachedAnim = false;
                                        applyBackgroundImage(backgroundX, backgroundY, currentGroup2.getBalanceChildScene().getBackground().getSrcPath());
                                        tipsGroup = findTipsGroup(currentGroup2.getBalanceChildScene().getIconGroups());
                                        if (tipsGroup == null) {
                                            btnTipsIcon.setVisibility(View.GONE);
                                            setLightBulbVisibility2(View.GONE);
                                        }
                                        refreshScoringState(8);
                                    }
                                }, 599);
                            }

                        } else if (currentGroup2.getItemType().equals(ItemType.HamsterChildScene)) {
                            if (story != null && story.getParentCutthrougAnimType() == 0) {
                                applyBackgroundImage(backgroundX, backgroundY, currentGroup2.getHamsterChildScene().getBackground().getSrcPath());
                                tipsGroup = findTipsGroup(currentGroup2.getHamsterChildScene().getIconGroups());
                                if (tipsGroup == null) {
                                    btnTipsIcon.setVisibility(View.GONE);
                                    setLightBulbVisibility2(View.GONE);
                                }
                                refreshScoringState(8);
                                guideBar.setDragSubmitStatusVisiable(View.VISIBLE);
                            } else {
                                playTransitionAnimation();
                                postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        hasCachedAnim = false;
                                        applyBackgroundImage(backgroundX, backgroundY, currentGroup2.getHamsterChildScene().getBackground().getSrcPath());
                                        tipsGroup = findTipsGroup(currentGroup2.getHamsterChildScene().getIconGroups());
                                        if (tipsGroup == null) {
                                            btnTipsIcon.setVisibility(View.GONE);
                                            setLightBulbVisibility2(View.GONE);
                                        }
                                        refreshScoringState(8);
                                        guideBar.setDragSubmitStatusVisiable(View.VISIBLE);
                                    }
                                }, 599);
                            }

                        }else if(currentGroup2.getItemType().equals(ItemType.ASRChildScene)){
                            if (story != null && story.getParentCutthrougAnimType() == 0) {

                                applyBackgroundImage(backgroundX, backgroundY, currentGroup2.getAsrChildScene().getBackground().getSrcPath());
                                tipsGroup = findTipsGroup(currentGroup2.getAsrChildScene().getIconGroups());
                                if (tipsGroup == null) {
                                    btnTipsIcon.setVisibility(View.GONE);
                                    setLightBulbVisibility2(View.GONE);
                                }
                                refreshScoringState(8);
                            } else {
                                playTransitionAnimation();
                                postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        hasCachedAnim = false;
                                        applyBackgroundImage(backgroundX, backgroundY, currentGroup2.getAsrChildScene().getBackground().getSrcPath());
                                        tipsGroup = findTipsGroup(currentGroup2.getAsrChildScene().getIconGroups());
                                        if (tipsGroup == null) {
                                            btnTipsIcon.setVisibility(View.GONE);
                                            setLightBulbVisibility2(View.GONE);
                                        }
                                        refreshScoringState(8);
                                    }
                                }, 599);
                            }

                        }else if(currentGroup2.getItemType().equals(ItemType.TypingChildScene)){
                            if (story != null && story.getParentCutthrougAnimType() == 0) {

                                applyBackgroundImage(backgroundX, backgroundY, currentGroup2.getTypingChildScene().getBackground().getSrcPath());
                                tipsGroup = findTipsGroup(currentGroup2.getTypingChildScene().getIconGroups());
                                if (tipsGroup == null) {
                                    btnTipsIcon.setVisibility(View.GONE);
                                    setLightBulbVisibility2(View.GONE);
                                }
                                refreshScoringState(8);
                            } else {
                                playTransitionAnimation();
                                postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        hasCachedAnim = false;
                                        applyBackgroundImage(backgroundX, backgroundY, currentGroup2.getTypingChildScene().getBackground().getSrcPath());
                                        tipsGroup = findTipsGroup(currentGroup2.getTypingChildScene().getIconGroups());
                                        if (tipsGroup == null) {
                                            btnTipsIcon.setVisibility(View.GONE);
                                            setLightBulbVisibility2(View.GONE);
                                        }
                                        refreshScoringState(8);
                                    }
                                }, 599);
                            }
                        }

                        // Stops after the first matching group, so later groups with the same id
                        // are never opened.
                        return;
                }

            }
        }
    }

    // enabled 为 false 时直接提交，否则交给 PlaybackStarter 处理
    private void updateIconState(int index, boolean enabled) {

        // The commit uses fixed arguments of 0, 0 and null, and no playback is started.
        if (!enabled){
            commitWithAudio(0, 0, null);
            return;
        }
        // The index is handed to PlaybackStarter, and it is run only once the fragment is
        // attached.
        runWhenAttached(new PlaybackStarter(this, index));
    }

    // 记录该类型的动画开关，再按 icon 类型分发显示
    public void dispatchIconShow(Icon icon, boolean allowHideReplacement, Voice icon1Voice, IconGroup group, boolean animated, int index) {
        if (index == 1) {
            animatedType1 = animated;
        } else if (index == 2) {
            animatedType2 = animated;
        } else if (index == 3) {
            animatedType3 = animated;
        } else if (index == 4) {
            animatedType4 = animated;
        } else if (index == 5) {
            animatedType5 = animated;
        } else if (index == 6) {
            animatedType6 = animated;
        }else if (index == 7) {
            animatedType7 = animated;
        }
        // An inlay image type of 1 takes priority over every icon type, including Mp3Icon.
        if(icon.getInlayImageType() == 1){
            showWebIcon(icon, allowHideReplacement, group);
        }else{
            // Mp3Icon is checked before the replacement image, so a voice icon is added as voice
            // even when it has a replacement image.
            if(icon.getIconType().equals(IconType.Mp3Icon)){
                addVoiceIcon(icon, allowHideReplacement, icon1Voice, group);
            }else if(icon.getReplacementImage() != null && icon.getReplacementImage().getElementType().equals(ElementType.STATIC)){
                addEmbeddedIcon(icon, allowHideReplacement, icon1Voice, group, index);
            }else if(icon.getReplacementImage() != null && icon.getReplacementImage().getElementType().equals(ElementType.DYNAMIC)){
                addEmbeddedIconView(icon, allowHideReplacement, icon1Voice, group);
            }else if(icon.getReplacementImage() != null && icon.getReplacementImage().getElementType().equals(ElementType.VIDEO)){
                addVideoIcon(icon, allowHideReplacement, icon1Voice, group);
            }else{
                addEmbeddedIcon(icon, allowHideReplacement, icon1Voice, group, index);
            }
        }
    }



    @Override
    public void onIconRemoved(IconGroup audioChildGroup) {
        // Icons are matched by id rather than by object. Every shown view whose icon shares an id
        // with a removed icon is detached.
        List<Icon> icons = audioChildGroup.getIcons();
        for (Icon icon : icons) {
            for (Map.Entry<Icon, View> entry : iconViewMap.entrySet()) {
                Icon i = entry.getKey();
                View v = entry.getValue();
                if (icon.getId().equals(i.getId())) {
                    // Only the view is detached from iconShower; the entry stays in iconViewMap.
                    iconShower.removeView(v);
                }
            }
        }
        // 移除的是正确答案 icon 时重置当前答案
        if(icons != null && icons.size() > 0) {
            // Only the first icon's type decides whether the current answer is cleared. An empty
            // list leaves the answer as it is.
            if (icons.get(0).getIconType().equals(IconType.RightIcon)) {
                currentAnswer = "";
            }
        }
    }


    @Override
    public void loadScene(String sceneId) {
        // A null scene id returns before any payment call is made.
        if (sceneId == null) {
            return;
        }
        // The activity, messageHandler and the scene id are handed to AlipayManager.pay as they
        // are.
        AlipayManager.pay(getActivity(), messageHandler, sceneId);
    }

    @Override
    public void hideLoading() {
        // Clears a flag shared through LoadingDialog rather than one held by this fragment.
        LoadingDialog.setShowing(false);
    }

    /**
     * Chooses the reset bar background from the drag scene's vertical status and the given status.
     * The _him drawables are used when the vertical status is 0 and the _vim drawables otherwise.
     */
    public void setResetBarBackground(int status) {
        int dragVerticalStatus = 0;
        // A null drag scene, or an exception from its getter, leaves the vertical status at 0, so
        // the _him drawables are used.
        try {
            if (dragScene != null) {
                dragVerticalStatus = dragScene.getDragVerticalStatus();
            }
        }catch (Exception e){}
        if(dragVerticalStatus == 0){
            // A status other than 0 or 1 leaves the current background unchanged.
            if(status == 0){
                pianoResetScoringMethodBar.setBackgroundResource(R.drawable.piano_reset_n_him);
            }else if(status == 1){
                pianoResetScoringMethodBar.setBackgroundResource(R.drawable.piano_reset_y_him);
            }
        }else{
            if(status == 0){
                pianoResetScoringMethodBar.setBackgroundResource(R.drawable.piano_reset_n_vim);
            }else if(status == 1){
                pianoResetScoringMethodBar.setBackgroundResource(R.drawable.piano_reset_y_vim);
            }
        }
    }

}
