package com.telritra.android.maker.ui.activity.make;

import android.view.View;
import android.widget.CheckBox;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import com.google.gson.Gson;
import com.telritra.android.bean.Background;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.UploadChildScene;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.FrameType;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.adpater.make.ChildStoryIconItemTouchCallback;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.StarDrawables;
import com.telritra.android.maker.childscene.UploadSceneView;
import com.telritra.android.maker.childscene.UploadChildSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.SelectRectangleImg;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 上传子场景界面
 */
public class UploadChildActivity extends BasePresenterActivity<UploadSceneView> implements ChildStoryGroupAdapter.OnGroupClickListener,
        UploadChildSceneView, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.OnEditModeListener,View.OnClickListener, View.OnLongClickListener{


    @BindView(R2.id.btn_abandon_question_for_background)
    CheckBox btnAbandonQuestionForBackground;
    @BindView(8362)
    View btnAddTipsForBackground;
    @BindView(R2.id.btn_set_clickTimeLimit_for_background)
    View btnSetClickTimeLimitForBackground;
    @BindView(R2.id.btn_set_frameType_for_video)
    View btnSetFrameTypeForVideo;
    @BindView(10281)
    View functionContainForTipsIcon;
    @BindView(R2.id.function_container_for_abstract_icon)
    View functionContainerForAbstractIcon;
    @BindView(R2.id.function_container_for_background)
    View functionContainerForBackground;
    @BindView(R2.id.function_container_for_check_icon)
    View functionContainerForCheckIcon;
    @BindView(R2.id.function_container_for_iconGroup)
    View functionContainerForIconGroup;
    @BindView(R2.id.function_container_for_inlay_image)
    View functionContainerForInlayImage;
    @BindView(R2.id.function_container_for_shot_image)
    View functionContainerForShotImage;
    @BindView(R2.id.function_container_for_video)
    View functionContainerForVideo;
    @BindView(R2.id.function_leftContainer_for_abstract_icon_image)
    View functionLeftContainerForAbstractIconImage;
    @BindView(R2.id.function_leftContainer_for_background)
    View functionLeftContainerForBackground;
    @BindView(R2.id.function_leftContainer_for_iconGroup)
    View functionLeftContainerForIconGroup;
    @BindView(R2.id.function_leftContainer_for_inlay_image)
    View functionLeftContainerForInlayImage;
    @BindView(R2.id.function_leftContainer_for_shot_image)
    View functionLeftContainerForShotImage;
    @BindView(10764)
    View functionLeftContainerForTipsIcon;
    @BindView(R2.id.function_leftContainer_for_video)
    View functionLeftContainerForVideo;
    @BindView(R2.id.guideBar)
    GuideBar guideBar;
    @BindView(R2.id.iconGroup_funContainer)
    View iconGroupFunContainer;
    @BindView(R2.id.jz_player)
    JzvdStd jzPlayer;
    @BindView(R2.id.mRecycleView)
    RecyclerView mRecycleView;
    @BindView(R2.id.select_rectangle_image)
    SelectRectangleImg selectRectangleImage;

    UploadChildScene scene;
    Story story;

    ItemTouchHelper itemTouchHelper;
    ChildStoryGroupAdapter groupAdapter;

    private CreateElementVoiceDialogWithImport importVoiceDialog;
    private int selectedIndex = 0;
    private File outputFile = null;

    int currentMode = 0;
    private boolean editable;
    private float scale;

    private ArrayList<String> pathList = new ArrayList<>();
    private ArrayList<String> nameList = new ArrayList<>();
    private ArrayList<String> urlList = new ArrayList<>();
    private List<RectIcon> rectIcons = new ArrayList<>();
    private List<IconGroup> iconGroups = new ArrayList<>();

    /**
     * Runs only once: the adapter, the long-click listener and the touch helper are all created
     * together and kept for the life of the activity.
     */
    private void initGroupRecyclerView() {
        if (groupAdapter == null) {
            mRecycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            groupAdapter = new ChildStoryGroupAdapter(this, scene, scene.getIconGroups(), selectedIndex, this, this);
            groupAdapter.setGroupLongClickListener(new ChildStoryGroupAdapter.OnGroupLongClickListener() {
                @Override
                public void onGroupLongClick(int pos, IconGroup group, RecyclerView.ViewHolder viewHolder) {
                    // Holding an item while the adapter is in edit mode switches the screen into
                    // edit mode too and stops any playing video before the drag starts.
                    if (groupAdapter != null && groupAdapter.isEditMode()) {
                        enterEditMode();
                        guideBar.setOnRightText("退出编辑");
                        Jzvd.releaseAllVideos();
                    }

                    // A drag only starts when the selected positions form one unbroken ascending
                    // run, because the move logic below rebuilds the list assuming that shape.
                    if (hasDiscontinuousSelection()) {
                        System.out.println("---------移动的Icon不是连续的----------");
                    } else {
                        // itemTouchHelper is assigned at the end of this method, before any long
                        // click can reach this listener.
                        itemTouchHelper.startDrag(viewHolder);
                    }
                }
            });
            mRecycleView.setItemAnimator(new DefaultItemAnimator());
            mRecycleView.setAdapter(groupAdapter);

            ChildStoryIconItemTouchCallback callback = new ChildStoryIconItemTouchCallback(groupAdapter, new ChildStoryIconItemTouchCallback.OnIconMoveListener() {
                @Override
                public void onIconMove(int temp, int recyleTemp, int adapterTemp, int endIndex) {

                    // Dropping onto one of the selected positions is not a move; the else branch
                    // redraws the list from the unchanged copy, undoing the drag.
                    boolean canMove = true;
                    for (int i = 0; i < groupAdapter.getSelectedPositions().size(); i++) {
                        if (groupAdapter.getSelectedPositions().get(i) == endIndex) {
                            canMove = false;
                        }
                    }

                    // This is a new list holding the same IconGroup objects, so iconGroups stays
                    // unchanged until the move succeeds.
                    List<IconGroup> recordDatas = new ArrayList<>();
                    Gson gson = new Gson();
                    for (int i = 0; i < iconGroups.size(); i++) {
                        recordDatas.add(iconGroups.get(i));
                    }

                    if (canMove) {
                        if (groupAdapter.getSelectedPositions() != null && groupAdapter.getSelectedPositions().size() > 0) {
                            List<Integer> mIntegers = new ArrayList<>();
                            // Adapter positions are one greater than list indices, and each
                            // removal shifts the later items down by one. For selected positions
                            // [3,4,5], the calls remove index 3-1=2, then 4-2=2, then 5-3=2, which
                            // are original indices 2, 3 and 4.
                            int index3 = 1;
                            for (int i1 = 0; i1 < groupAdapter.getSelectedPositions().size(); i1++) {
                                recordDatas.remove(groupAdapter.getSelectedPositions().get(i1) - index3);
                                index3 += 1;
                            }
                            // index22 walks the selection backwards through iconGroups: last
                            // selected - 1, then - 2, and so on. Inserting each one at the same
                            // index puts them back in their original order.
                            int index22 = 1;
                            int exception = 0;

                            for (int i1 = 0; i1 < groupAdapter.getSelectedPositions().size(); i1++) {
                                // endIndex > temp means the drag went towards the end of the list.
                                if (endIndex > temp) {
                                    /**
                                     * 防止角标越界
                                     */
                                    if (exception == 0) {
                                        // Checked only until it first becomes 1. The insert point
                                        // endIndex - selection size is compared with the shortened
                                        // list; if it lies past the end, the items are appended
                                        // instead.
                                        if ((endIndex - groupAdapter.getSelectedPositions().size()) >= recordDatas.size()) {
                                            exception = 1;
                                        } else {
                                            exception = 0;
                                        }
                                    }
                                    if (exception == 1) {
                                        System.out.println(recordDatas.size() + "--------endIndexs>temp-tr--------" + (endIndex - temp - 1));
                                        recordDatas.add(iconGroups.get(groupAdapter.getSelectedPositions().get(groupAdapter.getSelectedPositions().size() - 1) - index22));
                                        index22 += 1;
                                        mIntegers.add(recordDatas.size());
                                    } else {
                                        // When endIndex is not greater than the selection size,
                                        // nothing is inserted on this pass.
                                        if (endIndex > groupAdapter.getSelectedPositions().size()) {
                                            System.out.println(recordDatas.size() + "--------endIndexs>temp-fo--------" + (endIndex - temp - 1));
                                            recordDatas.add(endIndex - groupAdapter.getSelectedPositions().size(), iconGroups.get(groupAdapter.getSelectedPositions().get(groupAdapter.getSelectedPositions().size() - 1) - index22));
                                            mIntegers.add(endIndex - groupAdapter.getSelectedPositions().size() + index22);
                                            index22 += 1;
                                        }
                                    }

                                } else {
                                    // Dragging towards the start puts every item at list index
                                    // temp - 1, and its new adapter position is recorded as temp +
                                    // i1.
                                    recordDatas.add(temp - 1, iconGroups.get(groupAdapter.getSelectedPositions().get(groupAdapter.getSelectedPositions().size() - 1) - index22));
                                    index22 += 1;
                                    mIntegers.add(temp + i1);
                                }
                            }

                            // The moved items keep their selection: the old positions are cleared
                            // and the new ones in mIntegers are set before the data is swapped.
                            groupAdapter.clearSelection();
                            groupAdapter.setHighlightAll(true);
                            groupAdapter.setSelectedPositions(mIntegers);
                            groupAdapter.setData(recordDatas);
                            groupAdapter.resetRightOrder();
                            groupAdapter.resetRightOrder();
                            groupAdapter.notifyDataSetChanged();

                            // The new order is passed to the presenter before the local iconGroups
                            // is replaced with it.
                            presenter.setUploadGroups(story, scene, recordDatas);

                            iconGroups.clear();
                            if (recordDatas.size() > 0) {
                                for (int i1 = 0; i1 < recordDatas.size(); i1++) {
                                    iconGroups.add(recordDatas.get(i1));
                                }
                            }
                        } else {
                            // With no selection, the list is simply redrawn from the scene's own
                            // groups.
                            groupAdapter.setData(scene.getIconGroups());
                            groupAdapter.resetRightOrder();
                            groupAdapter.resetRightOrder();
                            groupAdapter.notifyDataSetChanged();
                            presenter.setUploadGroups(story, scene, scene.getIconGroups());
                        }

                    } else {
                        if (groupAdapter.getSelectedPositions() != null
                                && groupAdapter.getSelectedPositions().size() > 0) {
                            System.out.println("------------不可以移动------------endIndexs:" + endIndex + "---temp:" + temp + "----:" +
                                    "endIndexs-adapter.getEditSelectedItemsIndex().size():" + groupAdapter.getSelectedPositions().size() + "---recordDatas.size():" + recordDatas.size());
                            groupAdapter.setData(recordDatas);
                            groupAdapter.resetRightOrder();
                            groupAdapter.notifyDataSetChanged();
                            presenter.setUploadGroups(story, scene, recordDatas);
                        } else {
                            System.out.println("------------不可以移动------------endIndexs:" + endIndex + "---temp:" + temp + "----:endIndexs-" +
                                    "adapter.getEditSelectedItemsIndex().size():" + groupAdapter.getSelectedPositions().size() + "---recordDatas.size():" + recordDatas.size());
                            groupAdapter.setData(scene.getIconGroups());
                            groupAdapter.resetRightOrder();
                            groupAdapter.notifyDataSetChanged();
                            presenter.setUploadGroups(story, scene, scene.getIconGroups());
                        }
                    }
                }
            });

            itemTouchHelper = new ItemTouchHelper(callback);
            itemTouchHelper.attachToRecyclerView(mRecycleView);
        }


    }

    private void showVoiceDialog(int position, Voice voice) {
        // A new dialog is made on every call and replaces the previous one in importVoiceDialog.
        importVoiceDialog = new CreateElementVoiceDialogWithImport(this, false, null);
        String path = null;
        // A null voice opens the dialog with a null source path.
        if (voice != null) {
            path = voice.getSrcPath();
        }
        importVoiceDialog.setSrcPath(path);
        importVoiceDialog.showDialog(getSupportFragmentManager(), new VoiceDialogListener(this, position, voice), false);
    }

    /**
     * Returns true for an empty list, and false as soon as any group is a child scene.
     */
    private boolean hasNoChildScene(List<IconGroup> seledIconGroups) {
        boolean hasNoChildScene = true;
        for (IconGroup iconGroup : seledIconGroups) {
            if (iconGroup.isChildScene()) {
                hasNoChildScene = false;
                break;
            }
        }

        return hasNoChildScene;
    }

    private void setFrameTypeBackground(FrameType frameType) {
        // Frame type values are treated as 1-based. A value of 1 selects entry 0, and a value of 0
        // would index -1 and throw.
        btnSetFrameTypeForVideo.setBackgroundResource(StarDrawables.frameTypeBackgrounds[frameType.getValue() - 1]);
    }

    private boolean refreshEditable() {
        // The result is also kept in the editable field, not only returned.
        editable = SessionManager.getInstance().getTempDataSource().isSceneEditable(scene);
        return editable;
    }

    /**
     * Shows only the background panels and hides every other right-side and left-side container,
     * the rectangle selector and the video player.
     */
    private void showBackgroundFunctions(Background background) {

        functionContainerForBackground.setVisibility(View.VISIBLE);
        functionContainerForShotImage.setVisibility(View.GONE);
        functionContainerForAbstractIcon.setVisibility(View.GONE);
        functionContainerForInlayImage.setVisibility(View.GONE);
        functionContainerForVideo.setVisibility(View.GONE);
        functionContainerForIconGroup.setVisibility(View.GONE);
        iconGroupFunContainer.setVisibility(View.GONE);
        functionContainerForCheckIcon.setVisibility(View.GONE);
        functionContainForTipsIcon.setVisibility(View.GONE);

        functionLeftContainerForBackground.setVisibility(View.VISIBLE);
        functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
        functionLeftContainerForShotImage.setVisibility(View.GONE);
        functionLeftContainerForVideo.setVisibility(View.GONE);
        functionLeftContainerForInlayImage.setVisibility(View.GONE);

        btnAbandonQuestionForBackground.setChecked(scene.isAbandon());

        functionLeftContainerForIconGroup.setVisibility(View.GONE);
        functionLeftContainerForTipsIcon.setVisibility(View.GONE);

        // The tip voice shown here is looked up by selectedIndex, not read from the background
        // argument.
        setVoiceBackground(btnAddTipsForBackground, getTipVoice(selectedIndex));
        setBackgroundByIndex(btnSetClickTimeLimitForBackground, scene.getMaxIconClickTimes());
        updateInputTimeoutButton();
        updateOutputTimeoutButton();
        setStarsBackground(scene.getStarMultiple());
        refreshMustClickOrder();

        selectRectangleImage.setVisibility(View.GONE);
        jzPlayer.setVisibility(View.GONE);
    }

    /**
     * Returns true when any selected position is not the first plus its offset. For example,
     * [4,5,6] gives false, while [2,3,5] and [3,2] give true. A null or empty selection gives
     * false.
     */
    private boolean hasDiscontinuousSelection() {
        boolean ret = false;
        if (groupAdapter.getSelectedPositions() != null) {
            int value = 0;
            for (int temp = 0; temp < groupAdapter.getSelectedPositions().size(); temp++) {
                if (temp == 0) {
                    value = groupAdapter.getSelectedPositions().get(temp);
                } else {
                    ++value;
                    if ((value) != groupAdapter.getSelectedPositions().get(temp)) {
                        ret = true;
                    }
                }
            }
        }

        return ret;
    }

}
