package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import alx.cropimageview.MosaicView;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import app.common.json.util.DialogHelper;
import com.google.gson.Gson;
import com.telritra.android.bean.DrawChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.SceneClickTips;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.SceneClickType;
import com.telritra.android.util.LogUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.adpater.make.ChildStoryIconItemTouchCallback;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.childscene.DrawChildScenePresenter;
import com.telritra.android.maker.childscene.DrawChildSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.RawResourceUtils;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.TextInputDialog;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DrawChildActivity extends BasePresenterActivity<DrawChildScenePresenter> implements
        ChildStoryGroupAdapter.OnGroupClickListener, DrawChildSceneView,
        FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.OnEditModeListener,
        View.OnClickListener, View.OnLongClickListener {
    @BindView(R.id.rv_groups)
    RecyclerView mRecycleView;
    @BindView(R.id.guideBar)
    GuideBar guideBar;
    @BindView(R.id.iv_picture)
    ImageView imageView;
    @BindView(R.id.extra_CropImageView)
    CropImageView cropImageView;
    @BindView(R.id.extra_MosaicView)
    MosaicView blurImageView;
    @BindView(R.id.extra_GridView)
    GridView gridView;
    @BindView(R.id.drawViewPage)
    DrawViewPage drawViewPage;
    @BindView(R.id.btn_toolVisible)
    ImageView btnToolVisible;
    @BindView(R.id.btn_toolCommitDraw)
    ImageView btnToolCommitDraw;
    @BindView(R.id.btn_toolPen)
    ImageView btnToolPen;
    @BindView(R.id.btn_toolPencil)
    ImageView btnToolPencil;
    @BindView(R.id.btn_toolCrayon)
    ImageView btnToolCrayon;
    @BindView(R.id.btn_toolFluorescentPen)
    ImageView btnToolFluorescentPen;
    @BindView(R.id.btn_toolSquaredEraser)
    ImageView btnToolSquaredEraser;
    @BindView(R.id.btn_toolRoundEraser)
    ImageView btnToolRoundEraser;
    @BindView(R.id.btn_toolClean)
    ImageView btnToolClean;
    @BindView(R.id.iconGroupFunContainer)
    View iconGroupFunContainer;
    @BindView(R.id.btn_brushToolForBackground)
    View btnBrushToolForBackground;
    @BindView(R.id.btn_brushToolForCheckIcon)
    View btnBrushToolForCheckIcon;
    @BindView(R.id.btn_brushToolForInlayImage)
    View btnBrushToolForInlayImage;
    //视频遮罩
    @BindView(R.id.cb_setAllMaskBeforeForVideo)
    CheckBox btnSetAllMaskBeforeForVideo;
    //嵌入图片遮罩
    @BindView(R.id.cb_setAllMaskBeforeForInlayImage)
    CheckBox btnSetAllMaskBeforeForInlayImage;

    //左侧功能列表
    // 背景
    @BindView(R.id.function_left_container_for_background)
    View functionLeftContainerForBackground;
    // 抠图
    @BindView(R.id.function_left_container_for_abstract_icon_image)
    View functionLeftContainerForAbstractIconImage;
    // 拍照
    @BindView(R.id.function_left_container_for_shot_image)
    View functionLeftContainerForShotImage;
    //视频
    @BindView(R.id.function_left_container_for_video)
    View functionLeftContainerForVideo;
    //嵌入图片
    @BindView(R.id.function_left_container_for_inlay_image)
    View functionLeftContainerForInlayImage;
    //分组
    @BindView(R.id.function_left_container_for_icon_group)
    View functionLeftContainerForIconGroup;
    //功能提示
    @BindView(R.id.function_left_container_for_tips_icon)
    View functionLeftContainerForTipsIcon;


    //背景
    @BindView(R.id.function_container_for_background)
    View functionContainerForBackground;
    //拍照
    @BindView(R.id.function_container_for_shot_image)
    View functionContainerForShotImage;
    //抠图
    @BindView(R.id.function_container_for_abstract_icon_image)
    View functionContainerForAbstractIcon;
    //嵌入图片
    @BindView(R.id.function_container_for_inlay_image)
    View functionContainerForInlayImage;
    //小视频
    @BindView(R.id.function_container_for_video)
    View functionContainerForVideo;
    //分组
    @BindView(R.id.function_container_for_icon_group)
    View functionContainerForIconGroup;
    //勾选题
    @BindView(R.id.function_container_for_check_icon)
    View functionContainerForCheckIcon;
    //提示点击
    @BindView(R.id.function_contain_for_tips_icon)
    View functionContainForTipsIcon;


    private CreateElementVoiceDialogWithImport voiceDialog;
    private int groupIndex;
    private SceneClickTips clickTips;

    /**
     * 数据源
     */
    Story story;
    DrawChildScene childScene;
    // 适配器
    ChildStoryGroupAdapter groupAdapter;

    ItemTouchHelper itemTouchHelper;
    /**
     * The group that the curtain checkboxes and the tool panel read; it starts at index 0.
     */
    private int selectedGroupIndex = 0;
    private File tempFile = null;
    int currentMode = 0;
    private ArrayList<String> clickViewTypeNames = new ArrayList<>();
    private ArrayList<String> cachedPaths = new ArrayList<>();
    private List<RectIcon> rectIcons = new ArrayList<>();
    private List<RectIcon> rectIcons2 = new ArrayList<>();
    private List<IconGroup> iconGroupList = new ArrayList<>();

    private void showCropView() {
        // Each view is null-checked, so any binding that is absent is skipped.
        if (imageView != null) {
            imageView.setVisibility(View.INVISIBLE);
        }
        if (cropImageView != null) {
            // Rects are refreshed before the crop view becomes visible.
            updateCropRects();
            cropImageView.setVisibility(View.VISIBLE);
        }
        if (blurImageView != null) {
            blurImageView.setVisibility(View.INVISIBLE);
        }
        if (gridView != null) {
            gridView.setVisibility(View.VISIBLE);
        }
    }

    private void hideToolPanel(final View drawToolPanel) {
        // If the panel is not visible, there is no animation and no state change.
        if (drawToolPanel.getVisibility() == View.VISIBLE) {
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.slide_out_bottom);
            anim.setDuration(300);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation anim) {
                }

                @Override
                public void onAnimationEnd(Animation anim) {
                    // All cleanup waits for the slide-out to finish. The drawing is reset before
                    // the canvas is hidden, and all three brush entry buttons are deselected.
                    drawViewPage.resetDrawing();
                    drawToolPanel.setVisibility(View.INVISIBLE);
                    mRecycleView.setVisibility(View.VISIBLE);
                    drawViewPage.setVisibility(View.INVISIBLE);
                    btnBrushToolForBackground.setSelected(false);
                    btnBrushToolForInlayImage.setSelected(false);
                    btnBrushToolForCheckIcon.setSelected(false);
                }

                @Override
                public void onAnimationRepeat(Animation anim) {
                }
            });
            drawToolPanel.startAnimation(anim);
        }
    }

    /**
     * 同步视频遮罩状态
     */
    private void syncVideoCurtain() {
        // getIconGroup must return a group for selectedGroupIndex; the checkbox mirrors that
        // group's curtain flag.
        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        btnSetAllMaskBeforeForVideo.setChecked(iconGroup.getCurtain());
    }

    /**
     * 显示背景的功能列表
     */
    private void showBackgroundFunctions() {
        // Only the right-side containers change here; functionContainForTipsIcon and the left-side
        // containers keep their current visibility.
        functionContainerForBackground.setVisibility(View.VISIBLE);
        functionContainerForShotImage.setVisibility(View.GONE);
        functionContainerForAbstractIcon.setVisibility(View.GONE);
        functionContainerForInlayImage.setVisibility(View.GONE);
        functionContainerForVideo.setVisibility(View.GONE);
        functionContainerForIconGroup.setVisibility(View.GONE);
        iconGroupFunContainer.setVisibility(View.GONE);
        functionContainerForCheckIcon.setVisibility(View.GONE);
    }

    /**
     * 同步嵌入图片遮罩状态
     */
    private void syncInlayCurtain() {
        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        btnSetAllMaskBeforeForInlayImage.setChecked(iconGroup.getCurtain());
    }

    private void hideAllPreviews() {
        if (imageView != null) {
            imageView.setVisibility(View.INVISIBLE);
        }
        if (cropImageView != null) {
            cropImageView.setVisibility(View.INVISIBLE);
        }
        if (blurImageView != null) {
            blurImageView.setVisibility(View.INVISIBLE);
        }
        if (gridView != null) {
            gridView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 确认删除所在分组
     */
    private void confirmDeleteIconGroups(final DrawChildScene scene, final List<IconGroup> groups) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, 3);
        builder.setMessage("是否要删除选中项？")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    // Groups are deleted one at a time through the session's temp data source. The
                    // scene is then saved, and the adapter is rebuilt from the scene's remaining
                    // groups.
                    public void onClick(DialogInterface dialog, int id) {
                        LogUtils.debug("删除分组 - 原数据", scene.getIconGroups());
                        LogUtils.debug("删除分组", groups);
                        for (IconGroup childGroup : groups) {
                            SessionManager.getInstance().getTempDataSource().deleteIconGroup(scene, childGroup);
                        }
                        LogUtils.debug("删除结果", scene.getIconGroups());
                        saveScene();
                        List<IconGroup> indexed = indexIconGroups(scene.getIconGroups());
                        groupAdapter.setData(indexed);
                        // Cleared because the selected positions referred to the list as it was
                        // before the deletion.
                        groupAdapter.clearSelection();
                        groupAdapter.resetRightOrder();
                        groupAdapter.notifyDataSetChanged();
                    }
                })
                .setNegativeButton("否", null)
                .setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * 显示画图工具
     *
     * @param drawToolPanel 工具面板
     */
    private void showToolPanel(final View drawToolPanel) {
        // The visibility toggle appears only for groups other than the first; on the first group
        // it keeps its previous state. It is selected when the group's first icon has a loop count
        // of exactly 1.
        if (!isFirstIndex(selectedGroupIndex)) {
            btnToolVisible.setVisibility(View.VISIBLE);
            Icon firstIcon = getFirstIcon(getIconGroup(selectedGroupIndex));
            btnToolVisible.setSelected(firstIcon.getLoopCount() == 1);
        }
        // Does nothing if the panel is already visible, so a second tap does not replay the
        // slide-in.
        if (drawToolPanel.getVisibility() != View.VISIBLE) {
            int resId = R.anim.slide_in_bottom;
            btnToolCommitDraw.setVisibility(View.VISIBLE);
            Animation anim = AnimationUtils.loadAnimation(this, resId);
            anim.setDuration(300);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // The panel and canvas are shown when the slide starts, so both are visible
                    // while it runs. The canvas is reset and set to draw type 0.
                    drawViewPage.resetDrawing();
                    drawToolPanel.setVisibility(View.VISIBLE);
                    drawViewPage.setDrawType(0);
                    drawViewPage.setVisibility(View.VISIBLE);
                    selectExclusive(btnToolPen, btnToolPencil, btnToolCrayon, btnToolFluorescentPen, btnToolSquaredEraser, btnToolRoundEraser, btnToolClean);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The group list is hidden only after the panel has fully slid in.
                    mRecycleView.setVisibility(View.INVISIBLE);

                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            drawToolPanel.startAnimation(anim);
        }
    }

    /**
     * Parallel lists filled by loadClickTips; their sizes and order must stay in step.
     */
    List<String> tipNames = new ArrayList<>();
    List<Integer> tipRows = new ArrayList<>();
    List<List<SceneClickTips.TipsBean>> tipsBeanLists = new ArrayList<>();

    /**
     * Names, rows and tip lists are filled in the same category order, so index i of each list
     * describes one category: six for CLICK, seven for every other type. The raw text is read on
     * every call, but it is parsed only the first time and clickTips keeps that result.
     */
    final void loadClickTips(SceneClickType type) {
        String clickTipStr = RawResourceUtils.readRawText(DrawChildActivity.this, R.raw.click_tips);
        Gson gson = DialogHelper.getGson();
        if (clickTips == null) {
            clickTips = gson.fromJson(clickTipStr, SceneClickTips.class);
        }
        // Cleared first so that repeated calls replace the entries rather than append to them.
        tipNames.clear();
        tipRows.clear();
        tipsBeanLists.clear();
        if (type == SceneClickType.CLICK) {
            tipNames.add(clickTips.getColor().getName());
            tipNames.add(clickTips.getNumber().getName());
            tipNames.add(clickTips.getLetter().getName());
            tipNames.add(clickTips.getBasics().getName());
            tipNames.add(clickTips.getIcon().getName());
            tipNames.add(clickTips.getFlickerColor().getName());

            tipRows.add(clickTips.getColor().getRow());
            tipRows.add(clickTips.getNumber().getRow());
            tipRows.add(clickTips.getLetter().getRow());
            tipRows.add(clickTips.getBasics().getRow());
            tipRows.add(clickTips.getIcon().getRow());
            tipRows.add(clickTips.getFlickerColor().getRow());

            tipsBeanLists.add(clickTips.getColor().getTips());
            tipsBeanLists.add(clickTips.getNumber().getTips());
            tipsBeanLists.add(clickTips.getLetter().getTips());
            tipsBeanLists.add(clickTips.getBasics().getTips());
            tipsBeanLists.add(clickTips.getIcon().getTips());
            tipsBeanLists.add(clickTips.getFlickerColor().getTips());


        } else {
            tipsBeanLists.add(clickTips.getMustColor().getTips());
            tipsBeanLists.add(clickTips.getMustNumber().getTips());
            tipsBeanLists.add(clickTips.getMustLetter().getTips());
            tipsBeanLists.add(clickTips.getMustBasics().getTips());
            tipsBeanLists.add(clickTips.getMustIcon().getTips());
            tipsBeanLists.add(clickTips.getMustDialogue().getTips());
            tipsBeanLists.add(clickTips.getMustOrder().getTips());


            tipNames.add(clickTips.getMustColor().getName());
            tipNames.add(clickTips.getMustNumber().getName());
            tipNames.add(clickTips.getMustLetter().getName());
            tipNames.add(clickTips.getMustBasics().getName());
            tipNames.add(clickTips.getMustIcon().getName());
            tipNames.add(clickTips.getMustDialogue().getName());
            tipNames.add(clickTips.getMustOrder().getName());


            tipRows.add(clickTips.getMustColor().getRow());
            tipRows.add(clickTips.getMustNumber().getRow());
            tipRows.add(clickTips.getMustLetter().getRow());
            tipRows.add(clickTips.getMustBasics().getRow());
            tipRows.add(clickTips.getMustIcon().getRow());
            tipRows.add(clickTips.getMustDialogue().getRow());
            tipRows.add(clickTips.getMustOrder().getRow());
        }


    }

    /**
     * 显示分组编辑模式
     */
    private void showIconGroupEditMode() {
        // Hides every function container on both sides except iconGroupFunContainer, leaving only
        // the group edit tools.
        guideBar.setOnRightText("退出编辑");
        functionContainerForBackground.setVisibility(View.GONE);
        functionContainerForShotImage.setVisibility(View.GONE);
        functionContainerForAbstractIcon.setVisibility(View.GONE);
        functionContainerForInlayImage.setVisibility(View.GONE);
        functionContainerForVideo.setVisibility(View.GONE);
        functionContainerForIconGroup.setVisibility(View.GONE);
        iconGroupFunContainer.setVisibility(View.VISIBLE);
        functionContainerForCheckIcon.setVisibility(View.GONE);
        functionContainForTipsIcon.setVisibility(View.GONE);

        functionLeftContainerForBackground.setVisibility(View.GONE);
        functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
        functionLeftContainerForShotImage.setVisibility(View.GONE);
        functionLeftContainerForVideo.setVisibility(View.GONE);
        functionLeftContainerForInlayImage.setVisibility(View.GONE);
        functionLeftContainerForIconGroup.setVisibility(View.GONE);
        functionLeftContainerForTipsIcon.setVisibility(View.GONE);
    }


    /**
     * 显示文本输入对话框
     */
    private void showEditTextDialog(final int index) {
        TextInputDialog dialog = new TextInputDialog(this);
        // The dialog opens prefilled with the current name; the confirmed text goes to
        // addOrEditText for the same index.
        dialog.setPresetText(getDisplayName(index));
        dialog.showWithListener(new TextInputDialog.TextInputListener() {
            @Override
            public void onTextConfirmed(String text) {
                addOrEditText(index, text);
            }
        }, false);
    }

    /**
     * 初始化图片分组列表
     */
    private void initRecycleView() {
        // Runs once; later calls keep the existing adapter and touch helper.
        if (groupAdapter == null) {
            mRecycleView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            groupAdapter = new ChildStoryGroupAdapter(this, childScene, childScene.getIconGroups(), selectedGroupIndex, this, this);
            groupAdapter.setGroupLongClickListener(new ChildStoryGroupAdapter.OnGroupLongClickListener() {
                // itemTouchHelper is read only when a long press happens; it is assigned further
                // down in this method, before the list can receive touches.
                @Override
                public void onGroupLongClick(int position, IconGroup iconGroup, RecyclerView.ViewHolder holder) {
                    // Entering edit mode swaps in the group edit panels and stops any video
                    // playing through Jzvd.
                    if (groupAdapter != null && groupAdapter.isEditMode()) {
                        showIconGroupEditMode();
                        guideBar.setOnRightText("退出编辑");
                        Jzvd.releaseAllVideos();
                    }
                    // Dragging starts only when hasGapInIndexes() returns false; the edit-mode
                    // switch above happens either way.
                    if (!hasGapInIndexes()) {
                        itemTouchHelper.startDrag(holder);
                    }
                }
            });
            mRecycleView.setItemAnimator(new DefaultItemAnimator());
            mRecycleView.setAdapter(groupAdapter);
            ChildStoryIconItemTouchCallback callback = new ChildStoryIconItemTouchCallback(groupAdapter, new ChildStoryIconItemTouchCallback.OnIconMoveListener() {
                // Reorders the groups after a drag ends. The selected positions and from are
                // treated as 1-based here, since each is reduced by one to index the list. finalTo
                // is the drop position on the same base. The adapter, the presenter and
                // iconGroupList all receive the same resulting list.
                @Override
                public void onIconMoved(int from, int to, int state, int finalTo) {
                    // 放下位置是否在已选中项中
                    boolean m = false;
                    for (int i = 0; i < groupAdapter.getSelectedPositions().size(); i++) {
                        if (groupAdapter.getSelectedPositions().get(i) == finalTo) {
                            m = true;
                        }
                    }
                    // Work on a copy so that iconGroupList keeps the old order while groups are
                    // read from it by position below.
                    List<IconGroup> list = new ArrayList<>();
                    Gson gson = new Gson();
                    for (int i = 0; i < iconGroupList.size(); i++) {
                        list.add(iconGroupList.get(i));
                    }
                    if (!m) {
                        if (groupAdapter.getSelectedPositions() != null && groupAdapter.getSelectedPositions().size() > 0) {
                            List<Integer> newSk = new ArrayList<>();
                            int i2 = 1;
                            //循环移除
                            for (int i = 0; i < groupAdapter.getSelectedPositions().size(); i++) {
                                list.remove(groupAdapter.getSelectedPositions().get(i) - i2);
                                i2++;
                            }
                            int i3 = 1;

                            // Once the drop point passes the end of the shortened list, isOver
                            // stays true and every remaining group is appended at the end.
                            boolean isOver = false;
                            for (int i = 0; i < groupAdapter.getSelectedPositions().size(); i++) {
                                //拖拽方式：从左至右
                                if (finalTo > from) {
                                    //尾部越界
                                    if (!isOver) {
                                        // Example: five groups with two selected leave three in
                                        // list; finalTo 5 gives 5 - 2 = 3 >= 3, so the block goes
                                        // to the tail.
                                        isOver = finalTo - groupAdapter.getSelectedPositions().size() >= list.size();
                                    }
                                    //尾部越界解决
                                    if (isOver) {
                                        // Groups are read from iconGroupList counting back from
                                        // the last selected position, one per pass. newSk records
                                        // the 1-based position of the item just appended.
                                        list.add(iconGroupList.get(groupAdapter.getSelectedPositions().get(groupAdapter.getSelectedPositions().size() - 1) - i3));
                                        i3++;
                                        newSk.add(list.size());
                                        continue;
                                    }
                                    // 没有尾部越界
                                    if (finalTo > groupAdapter.getSelectedPositions().size()) {
                                        // Every pass inserts at the same index, so a group read
                                        // further back lands in front and the original order is
                                        // kept. newSk receives finalTo - count + 1, + 2 and so on,
                                        // the 1-based positions of the block.
                                        list.add(finalTo - groupAdapter.getSelectedPositions().size(), iconGroupList.get(groupAdapter.getSelectedPositions().get(groupAdapter.getSelectedPositions().size() - 1) - i3));
                                        newSk.add(finalTo - groupAdapter.getSelectedPositions().size() + i3);
                                        i3++;
                                    }
                                } else {
                                    // Right-to-left drags insert at index from - 1; newSk receives
                                    // from, from + 1 and so on.
                                    list.add(from - 1, iconGroupList.get(groupAdapter.getSelectedPositions().get(groupAdapter.getSelectedPositions().size() - 1) - i3));
                                    i3++;
                                    newSk.add(from + i);
                                }
                            }
                            // The selection is rebuilt from newSk so the moved groups stay
                            // selected at their new positions.
                            groupAdapter.clearSelection();
                            groupAdapter.setHighlightAll(true);
                            groupAdapter.setSelectedPositions(newSk);
                            groupAdapter.setData(list);
                            groupAdapter.resetRightOrder();
                            groupAdapter.notifyDataSetChanged();
                            presenter.showGroupList(story, childScene, list);
                            // iconGroupList is refilled in place rather than reassigned, so the
                            // next drag reads the new order from it.
                            iconGroupList.clear();
                            if (list.size() > 0) {
                                for (int j = 0; j < list.size(); j++) {
                                    iconGroupList.add(list.get(j));
                                }
                            }

                        } else {
                            // With nothing selected, the adapter is reset to the scene's own group
                            // list.
                            groupAdapter.setData(childScene.getIconGroups());
                            groupAdapter.resetRightOrder();
                            groupAdapter.notifyDataSetChanged();
                            presenter.showGroupList(story, childScene, childScene.getIconGroups());
                        }
                    } else if (groupAdapter.getSelectedPositions() != null && groupAdapter.getSelectedPositions().size() > 0) {
                        // Dropped onto a selected position: the unchanged copy is shown again.
                        groupAdapter.setData(list);
                        groupAdapter.resetRightOrder();
                        groupAdapter.notifyDataSetChanged();
                        presenter.showGroupList(story, childScene, list);
                    } else {
                        groupAdapter.setData(childScene.getIconGroups());
                        groupAdapter.resetRightOrder();
                        groupAdapter.notifyDataSetChanged();
                        presenter.showGroupList(story, childScene, childScene.getIconGroups());
                    }
                }
            });
            itemTouchHelper = new ItemTouchHelper(callback);
            itemTouchHelper.attachToRecyclerView(mRecycleView);
        }
    }

    /**
     * 显示语音对话框
     */
    private void showVoiceDialog(int index, Voice voice) {
        String voiceSrcPath = null;
        // Every call creates a new dialog that replaces voiceDialog. Without a voice, the path
        // passed on is null.
        voiceDialog = new CreateElementVoiceDialogWithImport(this, false, null);
        if (voice != null) {
            voiceSrcPath = voice.getSrcPath();
        }
        voiceDialog.setVoicePath(voiceSrcPath);
        voiceDialog.showDialog(getSupportFragmentManager(), new VoiceEditListener(this, index, voice), false);
    }
}
