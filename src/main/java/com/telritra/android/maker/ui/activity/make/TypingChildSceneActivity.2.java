package com.telritra.android.maker.ui.activity.make;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import cn.jzvd.JzvdStd;

import com.google.gson.Gson;
import com.telritra.android.bean.Background;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.TypingChildScene;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.FrameType;
import com.telritra.android.enums.NextQuestionType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.adpater.make.ChildStoryIconItemTouchCallback;
import com.telritra.android.maker.childscene.TypingSceneView;
import com.telritra.android.maker.childscene.TypingChildSceneView;
import com.telritra.android.maker.data.StarDrawables;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.SelectRectangleImg;
import com.telritra.android.maker.widget.TextInputDialog;
import com.telritra.android.ui.activity.BasePresenterActivity;
import java.util.ArrayList;
import java.util.List;

public class TypingChildSceneActivity extends BasePresenterActivity<TypingSceneView> implements ChildStoryGroupAdapter.ChildStoryGroupClickListener, TypingChildSceneView, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {

    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.guideBar)
    GuideBar guideBar;
    @BindView(R.id.functionLeftContainerForBackground)
    View functionLeftContainerForBackground;
    @BindView(R.id.functionLeftContainerForIconGroup)
    View functionLeftContainerForIconGroup;
    @BindView(R.id.iconGroupFunContainer)
    View iconGroupFunContainer;
    @BindView(R.id.functionContainerForCheckIcon)
            View functionContainerForCheckIcon;
    @BindView(R.id.btnSetFrameTypeForVideo)
    View btnSetFrameTypeForVideo;
    @BindView(R.id.functionContainerForVideo)
    View functionContainerForVideo;
    @BindView(R.id.functionLeftContainerForVideo)
    View functionLeftContainerForVideo;
    @BindView(R.id.functionContainerForBackground)
    View functionContainerForBackground;
    @BindView(R.id.functionLeftContainerForImageResponse)
    View functionLeftContainerForImageResponse;
    @BindView(R.id.functionContainerForImageResponse)
    View functionContainerForImageResponse;
    @BindView(R.id.functionContainerForImageResponseError)
    View functionContainerForImageResponseError;
    @BindView(R.id.functionContainerForIconGroup)
    View functionContainerForIconGroup;
    @BindView(R.id.btnBrushToolForImageResponse)
    View btnBrushToolForImageResponse;
    @BindView(R.id.btnBrushToolForImageResponseError)
    View btnBrushToolForImageResponseError;
    @BindView(R.id.functionContainerForTypingIcon)
    ConstraintLayout functionContainerForTypingIcon;
    @BindView(R.id.btnBrushToolForCheckIcon)
    View btnBrushToolForCheckIcon;
    // 复选框
    @BindView(R.id.btnAbandonQuestionForBackground) CheckBox btnAbandonQuestionForBackground;
    @BindView(R.id.jzPlayer) JzvdStd jzPlayer;

    @BindView(R.id.btnBrushToolForBackground)
    View btnBrushToolForBackground;// 画笔
    @BindView(R.id.btnBrushToolForInlayImage)
    View btnBrushToolForInlayImage;// 画笔

    // 解题提示
    @BindView(R.id.btnAddTipsForBackground)
    View btnAddTipsForBackground;
    @BindView(R.id.functionLeftContainerForTipsIcon)
    View functionLeftContainerForTipsIcon;
    @BindView(R.id.functionContainForTipsIcon)
    View functionContainForTipsIcon;


    @BindView(R.id.functionLeftContainerForInlayImage)
    View functionLeftContainerForInlayImage;
    @BindView(R.id.functionContainerForInlayImage)
    View functionContainerForInlayImage;
    @BindView(R.id.functionContainerForAbstractIcon)
    View functionContainerForAbstractIcon;
    @BindView(R.id.functionContainerForAsrContent)
    View functionContainerForAsrContent;
    @BindView(R.id.functionLeftContainerForAbstractIconImage)
    View functionLeftContainerForAbstractIconImage;
    @BindView(R.id.functionContainerForShotImage)
    View functionContainerForShotImage;
    @BindView(R.id.functionLeftContainerForShotImage)
    View functionLeftContainerForShotImage;
    @BindView(R.id.selectRectangleImage)
    SelectRectangleImg selectRectangleImage;//矩形图片的选取
    @BindView(R.id.drawViewPage)
    DrawViewPage drawViewPage;//画笔工具面板
    // 涂鸦工具按钮
    @BindView(R.id.btnToolPen)
    ImageView btnToolPen;
    @BindView(R.id.btnToolPencil)
    ImageView btnToolPencil;
    @BindView(R.id.btnToolCrayon)
    ImageView btnToolCrayon;
    @BindView(R.id.btnToolFluorescentPen)
    ImageView btnToolFluorescentPen;
    @BindView(R.id.btnToolRoundEraser)
    ImageView btnToolRoundEraser;
    @BindView(R.id.btnToolSquaredEraser)
    ImageView btnToolSquaredEraser;
    @BindView(R.id.btnToolClean)
    ImageView btnToolClean;
    @BindView(R.id.btnToolVisible)
    ImageView btnToolVisible;
    @BindView(R.id.btnToolCommitDraw)
    ImageView btnToolCommitDraw;

    private float scale;
    private PicturePickUtils picturePicker;
    ItemTouchHelper itemTouchHelper;
    private List<IconGroup> iconGroups = new ArrayList<>();
    private List<RectIcon> rectIcons = new ArrayList<>();
    private int currentPosition;

    Story story;
    TypingChildScene childScene;
    ChildStoryGroupAdapter groupAdapter;
    int selectedIndex2 = 0;
    private boolean editable;
    private String cacheSignature;
    private ArrayList<String> clickViewTipTypeNames = new ArrayList<>();
    private ArrayList<String> clickCheckTimeOptions = new ArrayList<>();
    private CreateElementVoiceDialogWithImport importVoiceDialog;

    /**
     * 初始化Group List
     */
    private void initGroupList() {
        // The adapter is built only once. Later calls keep the existing adapter, layout manager
        // and touch helper.
        if (groupAdapter == null) {
            mRecycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            groupAdapter = new ChildStoryGroupAdapter(this, childScene, childScene.getIconGroups(), selectedIndex2, this, this);
            groupAdapter.setGroupLongClickListener(new ChildStoryGroupAdapter.OnGroupLongClickListener() {
                @Override
                public void onGroupLongClick(int groupPosition, IconGroup group, RecyclerView.ViewHolder holder) {
                    if (groupAdapter != null && groupAdapter.isEditMode()) {
                        showIconGroupFunction();
                        guideBar.setOnRightText("退出编辑");
                        // Entering group edit stops any video playing in the Jzvd players.
                        JzvdStd.releaseAllVideos();
                    }
                    //如果不是非连续图片长按，则进行拖动
                    if (!isSelectionNonContinuous()) {
                        itemTouchHelper.startDrag(holder);
                    }

                }
            });

            // 禁止 change 动画
            ((SimpleItemAnimator) mRecycleView.getItemAnimator()).setSupportsChangeAnimations(false);
            mRecycleView.setAdapter(groupAdapter);
            ChildStoryIconItemTouchCallback touchCallback = new ChildStoryIconItemTouchCallback(groupAdapter,
                    new ChildStoryIconItemTouchCallback.OnIconMoveListener() {
                        @Override
                        public void onIconMove(int startPos, int startGroupPos, int endIconPos, int endGroupPos) {

                            // This is true when the drop lands on one of the selected groups. The
                            // Integer values are unboxed, so the comparison is by value, not by
                            // reference.
                            boolean isSelect = false;
                            //验证目标位置是否在所选序列中
                            for (int i = 0; i < groupAdapter.getSelectedPositions().size(); i++) {
                                if (groupAdapter.getSelectedPositions().get(i) == endGroupPos) {
                                    isSelect = true;
                                    break;
                                }
                            }
                            // This is a shallow copy: the list is new, but it holds the same
                            // IconGroup objects as iconGroups.
                            List<IconGroup> groups = new ArrayList<>();
                            Gson gson = new Gson();

                            for (int i = 0; i < iconGroups.size(); i++) {
                                groups.add(iconGroups.get(i));
                            }

                            // A drop outside the selection cuts the selected block out of the copy
                            // and reinserts it near the target.
                            if (!isSelect) {
                                //选中的List无数据，不处理
                                if (groupAdapter.getSelectedPositions() == null || groupAdapter.getSelectedPositions().size() <= 0) {
                                    // With nothing selected, the adapter and presenter are reset
                                    // to the scene's own group list, and nothing is reordered
                                    // here.
                                    groupAdapter.setData(childScene.getIconGroups());
                                    groupAdapter.resetRightOrder();
                                    groupAdapter.notifyDataSetChanged();
                                    presenter.setGroups(story, childScene, childScene.getIconGroups());
                                    return;
                                }

                                // 这里面处理选中的项目是拖动模式
                                List<Integer> selPos = new ArrayList<>();
                                // This relies on the selected positions being ascending and
                                // contiguous. The long-click handler only starts a drag when
                                // isSelectionNonContinuous() is false.
                                int reduction = 1;
                                for (int i = 0; i < groupAdapter.getSelectedPositions().size(); i++) {
                                    //删除选中的子项
                                    groups.remove(groupAdapter.getSelectedPositions().get(i) - reduction);
                                    reduction++;
                                }
                                int diff = 1;
                                boolean flag2 = false;
                                for (int i = 0; i < groupAdapter.getSelectedPositions().size(); i++) {
                                    //反向拖动时，逐个推进
                                    if (endGroupPos > startPos) {
                                        //缺位时，按项目个数加到List中
                                        if(!flag2){
                                            // This is checked only once. When the target minus the
                                            // selection count reaches the size of the shortened
                                            // list, there is no slot to insert into, and every
                                            // remaining pass appends instead.
                                            if((endGroupPos - groupAdapter.getSelectedPositions().size()) >= groups.size()){
                                                flag2 = true;
                                            }
                                        }
                                        if (flag2) {
                                            //缺位时，位置按选中总数确定
                                            groups.add(iconGroups.get(groupAdapter.getSelectedPositions().get(groupAdapter.getSelectedPositions().size() - 1) - diff));
                                            diff++;
                                            selPos.add(groups.size());
                                        } else {
                                            //不缺位时，位置按拖动的目标位置确定
                                            if (endGroupPos > groupAdapter.getSelectedPositions().size()) {
                                                // Every pass inserts at the same index while diff
                                                // walks backward from the last selected group, so
                                                // the block keeps its original order. With 3
                                                // selected and endGroupPos 7, the groups land at
                                                // index 4 and selPos becomes 5, 6, 7.
                                                groups.add(endGroupPos - groupAdapter.getSelectedPositions().size(), iconGroups.get(groupAdapter.getSelectedPositions().get(groupAdapter.getSelectedPositions().size() - 1) - diff));
                                                selPos.add((endGroupPos - groupAdapter.getSelectedPositions().size()) + diff);
                                                diff++;
                                            }
                                        }

                                    } else {
                                        //正向拖动时，按所选的item的最后一个项目确认位置
                                        groups.add(startPos - 1, iconGroups.get(groupAdapter.getSelectedPositions().get(groupAdapter.getSelectedPositions().size() - 1) - diff));
                                        diff++;
                                        selPos.add(startPos + i);
                                    }
                                }

                                presenter.setGroups(story, childScene, groups);
                                groupAdapter.clearSelection();
                                groupAdapter.setHighlightAll(true);
                                // This keeps the moved block selected at its new positions after
                                // clearSelection has wiped the old ones.
                                groupAdapter.setSelectedPositions(selPos);
                                groupAdapter.setData(groups);
                                groupAdapter.resetRightOrder();
                                groupAdapter.notifyDataSetChanged();
                                presenter.setGroups(story, childScene, groups);
                                // iconGroups is refilled with the new order rather than pointed at
                                // groups. The next drag starts from this order, while the list
                                // handed to the adapter and presenter stays a separate object.
                                iconGroups.clear();
                                if (groups.size() > 0) {
                                    for (int i = 0; i < groups.size(); i++) {
                                        iconGroups.add(groups.get(i));
                                    }
                                }

                            } else {
                                //选中的List无数据，不处理
                                if (groupAdapter.getSelectedPositions() == null || groupAdapter.getSelectedPositions().size() <= 0) {
                                    groupAdapter.setData(childScene.getIconGroups());
                                    groupAdapter.resetRightOrder();
                                    groupAdapter.notifyDataSetChanged();
                                    presenter.setGroups(story, childScene, childScene.getIconGroups());
                                    return;
                                }

                                // A drop onto the selection itself leaves the order unchanged,
                                // because the adapter gets back an unmodified copy of iconGroups.
                                groupAdapter.setData(groups);
                                groupAdapter.resetRightOrder();
                                groupAdapter.notifyDataSetChanged();
                                presenter.setGroups(story, childScene, groups);
                            }
                        }
                    });
            itemTouchHelper = new ItemTouchHelper(touchCallback);
            itemTouchHelper.attachToRecyclerView(mRecycleView);

        }
    }

    // 是否有画笔工具被选中
    private boolean isBrushToolSelected() {
        return btnBrushToolForBackground.isSelected() ||
                btnBrushToolForInlayImage.isSelected() ||
                btnBrushToolForImageResponse.isSelected() ||
                btnBrushToolForCheckIcon.isSelected()||
                btnBrushToolForImageResponseError.isSelected();
    }

    /**
     * This returns true once any entry is not exactly one more than the last matched one, as in
     * 2,3,5 or 3,2. Null, empty and single-entry selections count as continuous.
     */
    private boolean isSelectionNonContinuous() {
        boolean isSelect = false;
        if (groupAdapter.getSelectedPositions() != null) {
            int previous = 0;
            for (int i = 0; i < groupAdapter.getSelectedPositions().size(); i++) {
                if (i == 0) {
                    previous = groupAdapter.getSelectedPositions().get(i);
                    continue;
                }
                int tmp = previous + 1;
                if (tmp == groupAdapter.getSelectedPositions().get(i)) {
                    previous = tmp;
                } else {
                    isSelect = true;
                }
            }
        }
        return isSelect;
    }

    /**
     * This returns true for an empty list, and false as soon as any group is a child scene.
     */
    private boolean hasNoChildScene(List<IconGroup> iconGroups2) {
        for (IconGroup ig : iconGroups2) {
            if (ig.isChildScene()) return false;
        }
        return true;
    }


    private void showDrawToolPanel(final View show) {
        // The visibility toggle is only synced away from the background position. It shows as
        // selected when the first icon's loop count is exactly 1.
        if (!isBackgroundPosition(selectedIndex2)) {
            Icon icon = getFirstIcon(getIconGroup(selectedIndex2));
            btnToolVisible.setSelected(icon.getLoopCount() == 1);
        }
        // The panel only animates when it is not already visible, so repeated taps don't replay
        // the slide or wipe the drawings.
        if (show.getVisibility() != View.VISIBLE) {
            int animationId = R.anim.slide_in_bottom;
            btnToolCommitDraw.setVisibility(View.VISIBLE);
            Animation enterAnimation = AnimationUtils.loadAnimation(this, animationId);
            enterAnimation.setDuration(300);
            enterAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // Each opening starts from a blank canvas with draw type 0 and only the pen
                    // tool selected.
                    drawViewPage.clearDrawings();
                    show.setVisibility(View.VISIBLE);
                    drawViewPage.setDrawType(0);
                    drawViewPage.setVisibility(View.VISIBLE);
                    selectExclusively(btnToolPen, btnToolPencil, btnToolCrayon,
                            btnToolFluorescentPen, btnToolSquaredEraser, btnToolRoundEraser, btnToolClean);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // INVISIBLE rather than GONE keeps the group list's space in the layout while
                    // the panel covers it.
                    mRecycleView.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            show.startAnimation(enterAnimation);
        }
    }

    // 切换到图标组功能视图
    private void showIconGroupFunction() {
        guideBar.setOnRightText("退出编辑");
        functionContainerForBackground.setVisibility(View.GONE);
        functionContainerForShotImage.setVisibility(View.GONE);
        functionContainerForAbstractIcon.setVisibility(View.GONE);
        functionContainerForInlayImage.setVisibility(View.GONE);
        functionContainerForAsrContent.setVisibility(View.GONE);
        functionContainerForVideo.setVisibility(View.GONE);
        functionContainerForImageResponse.setVisibility(View.GONE);
        functionContainerForIconGroup.setVisibility(View.GONE);
        iconGroupFunContainer.setVisibility(View.VISIBLE);
        functionContainerForCheckIcon.setVisibility(View.GONE);
        functionContainForTipsIcon.setVisibility(View.GONE);
        functionContainerForImageResponseError.setVisibility(View.GONE);
        functionLeftContainerForBackground.setVisibility(View.GONE);
        functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
        functionLeftContainerForImageResponse.setVisibility(View.GONE) ;
        functionLeftContainerForShotImage.setVisibility(View.GONE);
        functionLeftContainerForVideo.setVisibility(View.GONE);
        functionLeftContainerForInlayImage.setVisibility(View.GONE);
        functionLeftContainerForIconGroup.setVisibility(View.GONE);
        functionLeftContainerForTipsIcon.setVisibility(View.GONE);
        functionContainerForTypingIcon.setVisibility(View.GONE);
    }


    /**
     * position is captured so the confirmed text is saved to the element the dialog was opened
     * for.
     */
    private void showRenameDialog(final int position) {
        TextInputDialog dialog = new TextInputDialog(this);
        dialog.setPresetText(getElementText(position));
        dialog.showWithListener(new TextInputDialog.TextInputListener() {
            @Override
            public void onTextConfirmed(String text) {
                saveText(position, text);
            }
        }, false);
    }
    private boolean checkSceneInUse() {
        // The in-use result is stored in editable as well as returned.
        editable = SessionManager.getInstance().getTempDataSource().isChildSceneInUse(childScene);
        return editable;
    }

    private void showVoiceDialog(final int position, final Voice voice) {
        importVoiceDialog = new CreateElementVoiceDialogWithImport(this, false, null);
        String path = null;
        if (voice != null) {
            path = voice.getSrcPath();
        }
        importVoiceDialog.setVoicePath(path);
        importVoiceDialog.show(getSupportFragmentManager(), new BackgroundVoiceListener(TypingChildSceneActivity.this, position, voice),false);
    }

    // 设置视频边框类型按钮背景
    private void setFrameTypeBackground(FrameType frameType) {
        // FrameType values start at 1, so value 1 maps to frameDrawables[0]. A value outside 1 to
        // the array length throws ArrayIndexOutOfBoundsException.
        btnSetFrameTypeForVideo.setBackgroundResource(StarDrawables.frameDrawables[frameType.getValue() - 1]);
    }

    /**
     * Empty and single-entry lists count as consecutive. 4,5,6 passes, while 4,6 and the
     * descending 5,4 both fail.
     */
    private boolean isConsecutive(List<Integer> pos) {
        for (int i = 1; i < pos.size(); i++) {
            if (pos.get(i) - pos.get(i - 1) != 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * This mirrors showIconGroupFunction for the background: it shows the background panels, hides
     * the rest, then refreshes every background setting from childScene.
     */
    private void showBackgroundFunction(Background background) {
        functionContainerForBackground.setVisibility(View.VISIBLE);
        functionContainerForShotImage.setVisibility(View.GONE);
        functionContainerForAbstractIcon.setVisibility(View.GONE);
        functionContainerForInlayImage.setVisibility(View.GONE);
        functionContainerForAsrContent.setVisibility(View.GONE);
        functionContainerForVideo.setVisibility(View.GONE);
        functionContainerForImageResponse.setVisibility(View.GONE);
        functionContainerForIconGroup.setVisibility(View.GONE);
        iconGroupFunContainer.setVisibility(View.GONE);
        functionContainerForCheckIcon.setVisibility(View.GONE);
        functionContainForTipsIcon.setVisibility(View.GONE);
        functionContainerForImageResponseError.setVisibility(View.GONE);
        functionContainerForTypingIcon.setVisibility(View.GONE);

        functionLeftContainerForBackground.setVisibility(View.VISIBLE);
        functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
        functionLeftContainerForImageResponse.setVisibility(View.GONE);
        functionLeftContainerForShotImage.setVisibility(View.GONE);
        functionLeftContainerForVideo.setVisibility(View.GONE);
        functionLeftContainerForInlayImage.setVisibility(View.GONE);
        btnAbandonQuestionForBackground.setChecked(childScene.isAbandon());

        functionLeftContainerForIconGroup.setVisibility(View.GONE);
        functionLeftContainerForTipsIcon.setVisibility(View.GONE);

        updateTipsButton(btnAddTipsForBackground, getTipVoice(selectedIndex2));
        updateInputTimeoutButton();// 更新输入超时
        updateOutputTimeoutButton();// 更新输出时长
        updateStarsMultipleBackground((childScene).getStarMultiple());// 更新星星倍数
        setPageTypeBackground((childScene).getPageType());

        setScoreTypeBackground(((TypingChildScene) childScene).getTypingScoreType().getValue());
        selectRectangleImage.setVisibility(View.GONE);
        jzPlayer.setVisibility(View.GONE);
        setNextQuestionTypeBackground(((TypingChildScene) childScene).getNextQuestionType());
        updateMustClickOrder();
        // When maxTryTimes is null, the commit-times button is left as it was.
        if(((TypingChildScene)childScene).getMaxTryTimes() != null){
            setCommitTimesBackground(((TypingChildScene) childScene).getMaxTryTimes());
        }
    }

    /**
     * This forwards the chosen type to the presenter together with the current story and scene.
     */
    private void updateNextQuestionType(NextQuestionType _nextQuestionType) {
        presenter.setNextQuestion(story, childScene, _nextQuestionType);
    }

}
