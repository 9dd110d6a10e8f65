package com.telritra.android.maker.ui.activity.make;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.google.gson.Gson;
import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.Background;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.FrameType;
import com.telritra.android.enums.NextQuestionType;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.LogUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.adpater.make.ChildStoryIconItemTouchCallback;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.StarDrawables;
import com.telritra.android.maker.childscene.ASRChildSceneCallback;
import com.telritra.android.maker.childscene.ASRChildScenePresenter;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.SelectRectangleImg;
import com.telritra.android.maker.widget.TextInputDialog;
import com.telritra.android.ui.activity.BasePresenterActivity;
import org.greenrobot.eventbus.EventBus;
import java.util.ArrayList;
import java.util.List;

public class AsrChildSceneActivity extends BasePresenterActivity<ASRChildSceneCallback> implements ChildStoryGroupAdapter.OnGroupClickListener, ASRChildScenePresenter, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.OnEditModeListener, View.OnClickListener, View.OnLongClickListener {

    @BindView(R.id.guide_bar)
    GuideBar guideBar;
    @BindView(R.id.function_container_for_background)
    View functionContainerForBackground;
    @BindView(R.id.function_left_container_for_background)
    View functionLeftContainerForBackground;
    @BindView(R.id.function_left_container_for_image_response)
    View functionLeftContainerForImageResponse;
    @BindView(R.id.function_container_for_shot_image)
    View functionContainerForShotImage;
    @BindView(R.id.function_left_container_for_shot_image)
    View functionLeftContainerForShotImage;
    @BindView(R.id.function_left_container_for_video)
    View functionLeftContainerForVideo;
    @BindView(R.id.function_container_for_video)
    View functionContainerForVideo;
    @BindView(R.id.function_left_container_for_inlay_image)
    View functionLeftContainerForInlayImage;
    @BindView(R.id.function_container_for_asr_content)
    View functionContainerForAsrContent;
    @BindView(R.id.function_container_for_inlay_image)
    View functionContainerForInlayImage;
    @BindView(R.id.function_container_for_image_response)
    View functionContainerForImageResponse;
    @BindView(R.id.function_container_for_image_response_error)
    View functionContainerForImageResponseError;
    @BindView(R.id.function_container_for_abstract_icon)
    View functionContainerForAbstractIcon;
    @BindView(R.id.function_container_for_check_icon)
    View functionContainerForCheckIcon;
    @BindView(R.id.function_left_container_for_abstract_icon_image)
    View functionLeftContainerForAbstractIconImage;
    @BindView(R.id.iv_tool_clean)
    ImageView btnToolClean;
    @BindView(R.id.iv_tool_rf)
    ImageView btnToolRoundEraser;
    @BindView(R.id.iv_tool_sf)
    ImageView btnToolSquaredEraser;
    @BindView(R.id.iv_tool_p)
    ImageView btnToolPen;
    @BindView(R.id.iv_tool_pencil)
    ImageView btnToolPencil;
    @BindView(R.id.iv_tool_beizi)
    ImageView btnToolFluorescentPen;
    @BindView(R.id.iv_tool_lb)
    ImageView btnToolCrayon;
    @BindView(R.id.draw_view_page)
    DrawViewPage drawViewPage;
    @BindView(R.id.rv_chid_story)
    RecyclerView mRecycleView;
    @BindView(R.id.select_rectangle_image)
    SelectRectangleImg selectRectangleImage;
    @BindView(R.id.jz_player)
    JzvdStd jzPlayer;
    @BindView(R.id.iv_visible)
    ImageView btnToolVisible;
    @BindView(R.id.iv_sumit)
    ImageView btnToolCommitDraw;
    @BindView(R.id.iv_btn_brush_tool_image_response)
    View btnBrushToolForImageResponse;
    @BindView(R.id.iv_brush_tool_in_error_icon)
    View btnBrushToolForImageResponseError;
    @BindView(R.id.cb_abandon_answer_)
    CheckBox btnAbandonQuestionForBackground;
    @BindView(R.id.iv_btn_brush_tool_inlay_image)
    View btnBrushToolForInlayImage;
    @BindView(R.id.iv_btn_brush_tool_background)
    View btnBrushToolForBackground;
    @BindView(R.id.iv_btn_brush_tool_check_icon)
    View btnBrushToolForCheckIcon;
    @BindView(R.id.tv_frameType)
    View btnSetFrameTypeForVideo;
    @BindView(R.id.cb_inlay_mask_before)
    CheckBox btnSetAllMaskBeforeForInlayImage;
    @BindView(R.id.iv_btn_tip_for_abstract_icon)
    View btnAddTipsForBackground;
    @BindView(R.id.function_container_for_tip_icon)
    View functionContainForTipsIcon;
    @BindView(R.id.function_left_container_for_inlay_image2)
    View functionLeftContainerForTipsIcon;
    @BindView(R.id.function_left_container_for_icon_group)
    View functionLeftContainerForIconGroup;
    @BindView(R.id.function_container_for_icon_group)
    View functionContainerForIconGroup;
    @BindView(R.id.ll_icon_grp_edt_menu)
    View iconGroupFunContainer;
    ChildStoryGroupAdapter groupAdapter;
    int currentIconIndex = 0;

    private String lastPath;
    private float scaleRatio = 0;
    private int elementType;
    private PicturePickUtils picturePicker;
    private CreateElementVoiceDialogWithImport pendingVoiceDialog;
    /**
     * 当前的问答元素是否被使用
     */
    private boolean childSceneInUse;

    private ArrayList<String> clickViewTipTypeNames = new ArrayList<>();
    private ArrayList<String> clickCheckLabels = new ArrayList<>();
    private List<RectIcon> rectIcons2 = new ArrayList<>();
    Story story;
    ASRChildScene asrChildScene;
    private List<IconGroup> iconGroups = new ArrayList<>();
    ItemTouchHelper itemTouchHelper;

    private void initGroupAdapter() {
        // The adapter, layout manager and touch helper are built only once; later calls do
        // nothing.
        if (groupAdapter == null) {
            mRecycleView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            groupAdapter = new ChildStoryGroupAdapter(this, asrChildScene, asrChildScene.getIconGroups(), currentIconIndex, this,this);
            groupAdapter.setGroupLongClickListener(new ChildStoryGroupAdapter.OnGroupLongClickListener() {
                @Override
                public void onGroupLongClick(int position, IconGroup group, RecyclerView.ViewHolder holder) {
                    // A long press in edit mode opens the group editor and stops all playing
                    // videos. The drag check below runs whether or not edit mode is on.
                    if (groupAdapter != null && groupAdapter.isEditMode()) {
                        showIconGroupEditor();
                        guideBar.setOnRightText("退出编辑");
                        Jzvd.releaseAllVideos();
                    }
                    // Dragging starts only for a contiguous selection, because onMoved rebuilds
                    // the moved block from consecutive indices ending at the last selected
                    // position.
                    if(!isSelectionDiscontinuous())
                       itemTouchHelper.startDrag(holder);
                }
            });
            SimpleItemAnimator itemAnimator = (SimpleItemAnimator) mRecycleView.getItemAnimator();
            // Turning off change animations stops items from cross-fading on every
            // notifyDataSetChanged while dragging and reselecting.
            itemAnimator.setSupportsChangeAnimations(false);
            mRecycleView.setAdapter(groupAdapter);

            ChildStoryIconItemTouchCallback callback = new ChildStoryIconItemTouchCallback(groupAdapter, new ChildStoryIconItemTouchCallback.OnIconMoveListener() {
                @Override
                public void onMoved(int fromGroupPosition, int fromIconPosition, int toIconPosition, int toGroupPosition) {
                    // select stays true only when the drop position is not one of the selected
                    // positions. Only then is the whole selection moved as a block; otherwise the
                    // drop is handled as a move inside the selection.
                    boolean select=true;
                    for (int q=0;q<groupAdapter.getSelectedPositions().size();q++){
                        if (groupAdapter.getSelectedPositions().get(q)==toGroupPosition){
                            select=false;
                        }
                    }
                    // This copies the list so the removals and inserts below leave iconGroups
                    // untouched until the new order is committed, because the insert steps still
                    // read the old positions from iconGroups.
                    List<IconGroup> group = new ArrayList<>();
                    Gson gson = new Gson();
                    for (int k = 0; k < iconGroups.size(); k++) {
                        group.add(iconGroups.get(k));
                    }
                    // 拖到未选中的位置时，整体移动选中的分组
                    if (select){   //小组间
                        //判断是否为编辑状态
                        if (groupAdapter.getSelectedPositions()!=null && groupAdapter.getSelectedPositions().size()>0){
                                // Selected positions are treated as one-based and ascending:
                                // position p maps to list index p - 1, and a grows by one per
                                // removal because each removal shifts later items left. For
                                // selection [3,4], index 2 is removed, then index 4 - 2 = 2 again.
                                int a=1;
                                //把选中的数据删掉
                                for (int j = 0; j < groupAdapter.getSelectedPositions().size() ; j++) {
                                    group.remove(groupAdapter.getSelectedPositions().get(j)-a);
                                    a++;
                                }
                                // num collects the positions the moved groups occupy afterwards,
                                // so they can be reselected once the data is replaced.
                                List<Integer> num = new ArrayList<>();
                                int b=1;
                                int q = 0;
                                for (int j = 0; j < groupAdapter.getSelectedPositions().size(); j++) {
                                    if (toGroupPosition>fromGroupPosition){//向后拖动
                                        // q decides between appending and inserting. Once the
                                        // target lies at or past the end of the shortened list, q
                                        // becomes 1 and stays 1 for the remaining passes.
                                        if (q==0){
                                            if (toGroupPosition - groupAdapter.getSelectedPositions().size() >=group.size()) {
                                                q=1;
                                            }else {
                                                q=0;
                                            }
                                        }
                                        if (q==1){
                                            // Groups are taken from the unmodified iconGroups,
                                            // counting back from the last selected position, so
                                            // the j-th pass fetches index last - 1 - j. This only
                                            // yields the whole selection when it is one contiguous
                                            // run.
                                            group.add((IconGroup) iconGroups.get(groupAdapter.getSelectedPositions().get(groupAdapter.getSelectedPositions().size() - 1)-b));
                                            b++;
                                            num.add(group.size());
                                        }else {
                                            if (toGroupPosition > groupAdapter.getSelectedPositions().size()) {
                                                // In a forward drag the block is inserted at the
                                                // target minus the number of moved groups, because
                                                // those groups were already removed ahead of the
                                                // target. The same insert-at-one-index rule keeps
                                                // their order.
                                                group.add((toGroupPosition - groupAdapter.getSelectedPositions().size()), (IconGroup) iconGroups.get(groupAdapter.getSelectedPositions().get(groupAdapter.getSelectedPositions().size() - 1)-b));
                                                num.add(toGroupPosition - groupAdapter.getSelectedPositions().size() + b);
                                                b++;
                                            }
                                        }
                                    }else {//向前拖动
                                        // In a backward drag every group goes in at the same
                                        // index, fromGroupPosition - 1. Since they arrive
                                        // last-first, each one pushes the previous ones right, and
                                        // the block keeps its original order.
                                        group.add(fromGroupPosition-1, (IconGroup) iconGroups.get(groupAdapter.getSelectedPositions().get(groupAdapter.getSelectedPositions().size() - 1)-b));
                                        b++;
                                        num.add(fromGroupPosition+j);
                                    }
                                }
                                // The old selection is cleared before the new positions are set,
                                // so stale positions are not combined with the new ones.
                                groupAdapter.clearSelection();
                                groupAdapter.setHighlightAll(true);
                                groupAdapter.setSelectedPositions(num);//设置选中位置
                                groupAdapter.setData(group);
                                groupAdapter.resetRightOrder();
                                groupAdapter.notifyDataSetChanged();
                            //问答元素页内调序
                            presenter.setGroupList(story, asrChildScene, group);

                            // iconGroups is rebuilt from the new order so the next drag copies the
                            // current arrangement rather than the previous one.
                            iconGroups.clear();
                            if (group.size() > 0) {
                                for (int j = 0; j < group.size(); j++) {
                                    iconGroups.add((IconGroup) group.get(j));
                                }
                            }
                        }else {
                            // With nothing selected, the scene's own group list is the source of
                            // the order shown and saved.
                            groupAdapter.setData(asrChildScene.getIconGroups());
                            groupAdapter.resetRightOrder();
                            groupAdapter.notifyDataSetChanged();
                            //问答元素页内调序
                            presenter.setGroupList(story, asrChildScene, asrChildScene.getIconGroups());
                        }
                    }else {//小组内部
                        // When dropped onto a selected position, the unchanged copy is redisplayed
                        // and saved as is.
                        if (groupAdapter.getSelectedPositions()!=null && groupAdapter.getSelectedPositions().size()>0){
                            groupAdapter.setData(group);
                            groupAdapter.resetRightOrder();
                            groupAdapter.notifyDataSetChanged();
                            //问答元素页内调序
                            presenter.setGroupList(story, asrChildScene, group);
                        }else {
                            groupAdapter.setData(asrChildScene.getIconGroups());
                            groupAdapter.resetRightOrder();
                            groupAdapter.notifyDataSetChanged();
                            //问答元素页内调序
                            presenter.setGroupList(story, asrChildScene, asrChildScene.getIconGroups());
                        }
                    }

                }
            });
            itemTouchHelper=new ItemTouchHelper(callback);
            itemTouchHelper.attachToRecyclerView(mRecycleView);
        }
    }

    /**
     * 按当前分组刷新嵌图遮罩勾选状态
     */
    private void refreshInlayMaskCheck() {
        IconGroup group = getGroupAt(currentIconIndex);
        // The mask checkbox mirrors the curtain flag of the current group.
        btnSetAllMaskBeforeForInlayImage.setChecked(group.getCurtain());
    }

    /**
     * True for an empty list; false as soon as any group is a child scene.
     */
    private boolean allAreIcons(List<IconGroup> groups){
        for (IconGroup g:groups){
            if (g.isChildScene()) return false;
        }
        return true;
    }
    private void confirmDeleteGroups(ASRChildScene scene, List<IconGroup> needDeletedGroups){
        new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT).setMessage("是否要删除选中项？")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Each group is removed through the temp data source. The scene is then
                        // saved, score indexes are reassigned on the remaining groups, and the
                        // adapter is given that list. The selection is cleared because the old
                        // positions no longer match.
                        LogUtils.logObject("删除分组 - 原数据", scene.getIconGroups());
                        LogUtils.logObject("删除分组", needDeletedGroups);
                        for (IconGroup group : needDeletedGroups) {
                            SessionManager.getInstance().getTempDataSource().removeIconGroup(scene, group);
                        }
                        LogUtils.logObject("删除结果",scene.getIconGroups());
                        autoSaveScene();
                        List<IconGroup> iconGroups = assignScoreIndexes(scene.getIconGroups());
                        groupAdapter.setData(iconGroups);
                        groupAdapter.clearSelection();
                        groupAdapter.resetRightOrder();
                        groupAdapter.notifyDataSetChanged();
                    }
                })
                .setNegativeButton("否", null).setCancelable(true).create().show();
    }

    /**
     * 显示绘图工具栏
     *
     * @param target 工具栏面板
     */
    private void showDrawTools(View target) {
        // The visibility toggle is shown only for groups that are not blur groups. Its selected
        // state mirrors whether the first icon plays exactly once (loop count 1).
        if (!isBlurGroup(currentIconIndex)) {
            btnToolVisible.setVisibility(View.VISIBLE);
            IconGroup group = getGroupAt(currentIconIndex);
            Icon inlayIcon = firstIcon(group);
            btnToolVisible.setSelected(inlayIcon.getLoopCount() == 1);
        }
        // The slide-in only runs when the panel is hidden, so repeated calls do not restart the
        // animation or wipe the drawing.
        if (target.getVisibility() != View.VISIBLE) {
            int animId = R.anim.slide_in_bottom;
            btnToolCommitDraw.setVisibility(View.VISIBLE);
            Animation loadAnimation = AnimationUtils.loadAnimation(this, animId);
            // The fixed 300 ms duration replaces whatever duration the animation resource defines.
            loadAnimation.setDuration(300);
            loadAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // The canvas is reset and the tool row reselected when the slide starts, so
                    // each session begins with an empty drawing and draw type 0.
                    drawViewPage.reset();
                    target.setVisibility(View.VISIBLE);
                    drawViewPage.setDrawType(0);
                    drawViewPage.setVisibility(View.VISIBLE);
                    selectOnly(
                            btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen,
                            btnToolSquaredEraser, btnToolRoundEraser, btnToolClean
                    );
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The group list is hidden only after the slide ends, so it stays visible
                    // behind the panel while it moves in.
                    mRecycleView.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            target.startAnimation(loadAnimation);
        }
    }

    /**
     * 判断当前的问答元素是否被使用
     */
    private boolean checkChildSceneInUse() {
        // The result is stored in childSceneInUse as well as returned, so later checks can read
        // the last value.
        childSceneInUse = SessionManager.getInstance().getTempDataSource().isChildSceneInUse(asrChildScene);
        return childSceneInUse;
    }

    /**
     * Only the group edit menu stays visible; every other right and left panel is hidden.
     */
    private void showIconGroupEditor(){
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
        functionLeftContainerForImageResponse.setVisibility(View.GONE);
        functionLeftContainerForShotImage.setVisibility(View.GONE);
        functionLeftContainerForVideo.setVisibility(View.GONE);
        functionLeftContainerForInlayImage.setVisibility(View.GONE);
        functionLeftContainerForIconGroup.setVisibility(View.GONE);
        functionLeftContainerForTipsIcon.setVisibility(View.GONE);
    }

    /**
     * Positions are checked in list order, each one expected to be one more than the run so far.
     * Null, empty or single selections count as continuous; [2,3,5] and [3,2] do not.
     */
    private boolean isSelectionDiscontinuous(){
        boolean border = false;
        if (groupAdapter.getSelectedPositions() != null) {
            int lastPosition = 0;
            for (int i = 0; i < groupAdapter.getSelectedPositions().size(); i++) {
                if (i == 0) {
                    lastPosition = groupAdapter.getSelectedPositions().get(i);
                } else {
                    if (lastPosition+1 == groupAdapter.getSelectedPositions().get(i)) {
                        lastPosition = lastPosition+1;
                    } else {
                        border = true;
                    }
                }
            }
        }
        return border;
    }

    private void showTextInputDialog(final int optIndex) {
        TextInputDialog dialog = new TextInputDialog(AsrChildSceneActivity.this);
        // The dialog opens with the item's current name so editing starts from the existing text.
        dialog.setPresetText(getItemName(optIndex));
        dialog.showWithListener(new TextInputDialog.TextInputListener() {
            @Override
            public void onTextConfirmed(String text) {
                AsrChildSceneActivity.this.addOrEditText(optIndex, text);
            }
        }, false);
    }

    private boolean isBrushToolSelected() {
        return btnBrushToolForBackground.isSelected()
                || btnBrushToolForInlayImage.isSelected()
                || btnBrushToolForImageResponse.isSelected()
                || btnBrushToolForCheckIcon.isSelected()
                || btnBrushToolForImageResponseError.isSelected();
    }

    private void addVoiceToGroup(int iconIndex, @Nullable Voice oldVoice) {
        // The dialog is kept in a field so it can be reached after it is shown. Its preset path
        // stays null when the group has no earlier voice.
        pendingVoiceDialog = new CreateElementVoiceDialogWithImport(this, false, null);
        String oldVoicePath = null;
        if (oldVoice != null) {
            oldVoicePath = oldVoice.getSrcPath();
        }
        pendingVoiceDialog.setVoicePath(oldVoicePath);
        pendingVoiceDialog.showWithCallback(getSupportFragmentManager(),
                new VoiceDialogCallback(this,iconIndex, oldVoice), false);
    }
    /**
     * 判断目标序数是否为连续的序数。
     */
    private boolean isContiguous(final List<Integer> orders) {
        // Each order must exceed the previous one by exactly 1. An empty or one-item list counts
        // as contiguous; [4,5,6] passes, while [4,6] and [5,4] fail.
        for (int i = 1; i < orders.size(); i++) {
            if (orders.get(i) - orders.get(i - 1) != 1) {
                return false;
            }
        }
        return true;
    }

    private void setNextQuestionType2(NextQuestionType type) {
        presenter.setNextQuestionType(story, asrChildScene, type);
    }

    private void setFrameTypeBackground(FrameType type) {
        // Frame type values are one-based: value 1 uses FRAME_TYPE_BACKGROUNDS[0]. A value outside
        // 1..length throws.
        this.btnSetFrameTypeForVideo.setBackgroundResource(StarDrawables.FRAME_TYPE_BACKGROUNDS[type.getValue() - 1]);
    }

    private void showBackgroundEditor(Background backg) {
        // Only the background panels are shown. Every control on them is reloaded from
        // asrChildScene each time, so values changed elsewhere are reflected here.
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

        functionLeftContainerForBackground.setVisibility(View.VISIBLE);
        functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
        functionLeftContainerForImageResponse.setVisibility(View.GONE);
        functionLeftContainerForShotImage.setVisibility(View.GONE);
        functionLeftContainerForVideo.setVisibility(View.GONE);
        functionLeftContainerForInlayImage.setVisibility(View.GONE);
        this.btnAbandonQuestionForBackground.setChecked(this.asrChildScene.isAbandon());
        functionLeftContainerForIconGroup.setVisibility(View.GONE);
        functionLeftContainerForTipsIcon.setVisibility(View.GONE);
        setAsrTimesBackground(this.asrChildScene.getMaxTryTimes());
        updateTipsBackground(this.btnAddTipsForBackground, this.getTipVoice(this.currentIconIndex));
        updateInputTimeoutButton();
        updateOutputTimeoutButton();
        updateStarsMultipleButton(asrChildScene.getStarMultiple());
        this.setMaskBackground(asrChildScene.getCurtainType());
        updateScoreTypeButton(asrChildScene.getScoreType().getValue());
        selectRectangleImage.setVisibility(View.GONE);
        jzPlayer.setVisibility(View.GONE);
        updatePageTypeButton(asrChildScene.getPageType());
        setNextQuestionTypeBackground(asrChildScene.getNextQuestionType());
        refreshMustClickOrder();
    }

    final void postRefreshEvent() {
        // REFRESH is posted with no payload; subscribers only learn that something changed.
        EventBus.getDefault().post(new BaseEvent(EventCodes.REFRESH, null));
    }
}
