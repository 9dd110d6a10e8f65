package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import alx.cropimageview.MosaicView;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.google.gson.Gson;
import com.telritra.android.bean.CornerRadius;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.util.LogUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.adpater.make.ChildStoryIconItemTouchCallback;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.StarDrawables;
import com.telritra.android.maker.childscene.HamsterSceneView;
import com.telritra.android.maker.childscene.HamsterSceneView2;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.AnswerPopup;
import com.telritra.android.maker.widget.AnswerPopupWindow;
import com.telritra.android.maker.widget.AnswerPopupWindow2;
import com.telritra.android.maker.widget.IconGroupPopup;
import com.telritra.android.maker.widget.make.DialogSelectGridNum;
import com.telritra.android.maker.widget.make.DialogSelectTimeOut;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Editing screen for a HamsterChildScene. It shows the scene's icon groups in a horizontal list
 * that can be reordered by drag, switches the background between crop and blur views, and pushes
 * answer changes to whichever answer popups are open.
 */
public class HamsterChildSceneActivity extends BasePresenterActivity<HamsterSceneView>
        implements HamsterSceneView2, FragmentDialogSelectIcon.IconSelectListener,
        ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener,
        View.OnLongClickListener, ChildStoryGroupAdapter.ChildStoryGroupEditListener {

    @BindView(R.id.blurImageView) MosaicView blurImageView;
    @BindView(R.id.cropImageView) CropImageView cropImageView;
    @BindView(R.id.btn_gridView_for_background) View btnGridViewForBackground;
    @BindView(R.id.btn_setScoreType_for_background) View btnSetScoreTypeForBackground;
    @BindView(R.id.imageView) ImageView imageView;
    @BindView(R.id.guide_bar) GuideBar guideBar;
    @BindView(R.id.grid_view) GridView gridView;
    @BindView(R.id.mRecycleView) RecyclerView mRecycleView;
    @BindView(R.id.text) TextView text;

    private PopupWindow morePopup;
    private PopupWindow editPopup;
    private PopupWindow settingPopup;
    private PopupWindow optionPopup;
    private PopupWindow actionPopup;
    PopupWindow toolPopup;
    private PopupWindow menuPopup;

    private List<IconGroup> iconGroups = new ArrayList<>();
    ChildStoryGroupAdapter groupAdapter;
    ItemTouchHelper itemTouchHelper;
    Story story;
    HamsterChildScene scene;
    private int iconIndex;
    private int groupIndex;
    private int selectedGroupIndex = 0;
    int currentMode = 0;
    private DialogSelectTimeOut timeOutDialog;

    private File tempFile = null;

    /**
     * Builds the group list only once. The groupAdapter null check makes later calls no-ops, so
     * the adapter keeps the scene it was given first.
     */
    private void setupGroupList() {
        if (groupAdapter == null) {
            mRecycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            groupAdapter = new ChildStoryGroupAdapter(this, scene, scene.getIconGroups(), selectedGroupIndex, this, this);
            groupAdapter.setGroupLongClickListener(new ChildStoryGroupAdapter.OnGroupLongClickListener() {
                @Override
                public void onGroupLongClick(int index, IconGroup group, RecyclerView.ViewHolder holder) {
                    if (groupAdapter != null && groupAdapter.isEditMode()) {
                        hideAllContainers();
                        guideBar.setOnRightText("退出编辑");
                        Jzvd.releaseAllVideos();
                    }
                    // A drag is started only when hasGapInSelection() returns false.
                    // itemTouchHelper is assigned further down, but this listener only reads it
                    // when a long click happens.
                    if (!hasGapInSelection()) {
                        itemTouchHelper.startDrag(holder);
                    }
                }
            });
            groupAdapter.refreshAll(scene.isOrder());
            groupAdapter.setAnswerSelectListener(new ChildStoryGroupAdapter.OnAnswerSelectListener() {
                @Override
                public void onAnswerSelected(IconGroup group, int answerIndex) {
                    // Each popup is updated only if it exists. The left number is written to the
                    // group here only when ballZoomPopup is open; the draw page path writes it
                    // again for its own icon types.
                    if (ballZoomPopup != null) {
                        group.setLeftNumber(answerIndex);
                        ballZoomPopup.updateGroup(group);
                    }
                    if (drawPageDialog != null && drawPageDialog.isShowing()) {
                        // Only the first icon's type decides whether the draw page dialog takes
                        // the new left number: HamsterPianoIcon or Gopher.
                        if ((group != null && group.getIcons() != null && group.getIcons().get(0).getIconType().equals(IconType.HamsterPianoIcon)) || (group != null && group.getIcons() != null && group.getIcons().get(0).getIconType().equals(IconType.Gopher))) {
                            group.setLeftNumber(answerIndex);
                            drawPageDialog.updateLeftNumber(group, answerIndex);
                        }
                    }
                    if (answerDialog != null) {
                        answerDialog.updateLeftNumber(group, answerIndex);
                    }
                    if (iconGroupPanel != null) {
                        iconGroupPanel.updateLeftNumber(group, answerIndex);
                    }
                }
            });
            mRecycleView.setItemAnimator(new DefaultItemAnimator());
            mRecycleView.setAdapter(groupAdapter);

            // Item touch helper for reordering groups
            ChildStoryIconItemTouchCallback callback = new ChildStoryIconItemTouchCallback(
                    groupAdapter, new ChildStoryIconItemTouchCallback.OnIconMoveListener() {
                @Override
                public void onIconMove(int fromIndex, int toIndex, int midIndex, int dropIndex) {
                    LogUtils.log("开始修改元素顺序");
                    // True when the drop lands on a position outside the current selection. That
                    // decides whether the selected groups are moved or the current order is just
                    // saved.
                    boolean isNotSelected = true;
                    for (int i = 0; i < groupAdapter.getSelectedPositions().size(); i++) {
                        if (groupAdapter.getSelectedPositions().get(i) == dropIndex) {
                            isNotSelected = false;
                        }
                    }

                    // Work on a copy so iconGroups keeps the pre-move order. The re-add loop below
                    // reads the groups it inserts from that unchanged list.
                    List<IconGroup> tempGroups = new ArrayList<>();
                    new Gson();
                    for (int i = 0; i < iconGroups.size(); i++) {
                        tempGroups.add(iconGroups.get(i));
                    }

                    if (isNotSelected) {
                        if (groupAdapter.getSelectedPositions() != null && groupAdapter.getSelectedPositions().size() > 0) {
                            List<Integer> newSelectPositions = new ArrayList<>();
                            int offset = 1;
                            for (int i = 0; i < groupAdapter.getSelectedPositions().size(); i++) {
                                // Selected positions are read as 1-based and ascending. Each
                                // earlier removal shifts later items down by one, so the
                                // subtracted offset grows. Example: positions [2, 4] remove index
                                // 1, then index 2, which was index 3 before.
                                tempGroups.remove(groupAdapter.getSelectedPositions().get(i) - offset);
                                offset++;
                            }
                            // Re-add groups at new positions
                            int addOffset = 1;
                            boolean shouldAppendToEnd = false;
                            for (int j = 0; j < groupAdapter.getSelectedPositions().size(); j++) {
                                if (dropIndex > fromIndex) {
                                    if (!shouldAppendToEnd) {
                                        // Once set to true this stays true, so every remaining
                                        // group of the selection is appended at the end.
                                        shouldAppendToEnd = (dropIndex - groupAdapter.getSelectedPositions().size()) >= tempGroups.size();
                                    }
                                    if (shouldAppendToEnd) {
                                        // Append at end
                                        tempGroups.add(iconGroups.get(
                                                groupAdapter.getSelectedPositions().get(groupAdapter.getSelectedPositions().size() - 1)
                                                        - addOffset));
                                        addOffset++;
                                        // tempGroups.size() after the add is the 1-based position
                                        // of the appended group.
                                        newSelectPositions.add(tempGroups.size());
                                    } else {
                                        if (dropIndex > groupAdapter.getSelectedPositions().size()) {
                                            tempGroups.add(
                                                    dropIndex - groupAdapter.getSelectedPositions().size(),
                                                    iconGroups.get(
                                                            groupAdapter.getSelectedPositions().get(groupAdapter.getSelectedPositions().size() - 1)
                                                                    - addOffset));
                                            newSelectPositions.add(dropIndex - groupAdapter.getSelectedPositions().size() + addOffset);
                                            addOffset++;
                                        }
                                    }
                                } else {
                                    // Every insert at fromIndex - 1 pushes the group inserted
                                    // before it to the right. Because groups are taken from the
                                    // last one backwards, they end up in their original relative
                                    // order.
                                    tempGroups.add(
                                            fromIndex - 1,
                                            iconGroups.get(
                                                    groupAdapter.getSelectedPositions().get(groupAdapter.getSelectedPositions().size() - 1)
                                                            - addOffset));
                                    addOffset++;
                                    newSelectPositions.add(fromIndex + j);
                                }
                            }

                            // The selection is cleared before the new positions are set, so the
                            // old positions do not stay highlighted alongside the new ones.
                            groupAdapter.clearSelection();
                            groupAdapter.setHighlightAll(true);
                            groupAdapter.setSelectedPositions(newSelectPositions);
                            groupAdapter.setData(tempGroups);
                            groupAdapter.resetRightOrder();
                            groupAdapter.notifyDataSetChanged();
                            presenter.updateIconGroupOrder(story, scene, tempGroups);
                            // tempGroups is a separate list from iconGroups, so clearing
                            // iconGroups here does not empty the data just handed to the adapter
                            // and presenter.
                            iconGroups.clear();
                            if (tempGroups.size() > 0) {
                                for (int k = 0; k < tempGroups.size(); k++) {
                                    iconGroups.add(tempGroups.get(k));
                                }
                            }
                        } else {
                            groupAdapter.setData(scene.getIconGroups());
                            groupAdapter.resetRightOrder();
                            groupAdapter.notifyDataSetChanged();
                            presenter.updateIconGroupOrder(story, scene, scene.getIconGroups());
                        }
                    } else if (groupAdapter.getSelectedPositions() != null && groupAdapter.getSelectedPositions().size() > 0) {
                        groupAdapter.setData(tempGroups);
                        groupAdapter.resetRightOrder();
                        groupAdapter.notifyDataSetChanged();
                        presenter.updateIconGroupOrder(story, scene, tempGroups);
                    } else {
                        // With no selection, the scene's own group order is shown and saved.
                        groupAdapter.setData(scene.getIconGroups());
                        groupAdapter.resetRightOrder();
                        groupAdapter.notifyDataSetChanged();
                        presenter.updateIconGroupOrder(story, scene, scene.getIconGroups());
                    }
                }
            });
            itemTouchHelper = new ItemTouchHelper(callback);
            itemTouchHelper.attachToRecyclerView(mRecycleView);
        }
    }

    private void showBlurBackground() {
        if (imageView != null) {
            // INVISIBLE rather than GONE keeps each view's layout space, so switching between blur
            // and crop does not move the other views. The null checks cover views that are not
            // bound.
            imageView.setVisibility(View.INVISIBLE);
        }
        if (cropImageView != null) {
            cropImageView.setVisibility(View.INVISIBLE);
        }
        if (blurImageView != null) {
            blurImageView.setVisibility(View.VISIBLE);
        }
        if (gridView != null) {
            gridView.setVisibility(View.INVISIBLE);
        }
    }

    private void setScoreTypeBackground(int scoreType) {
        // scoreType is 1-based: 1 picks the first drawable. A value below 1 or above the array
        // length throws ArrayIndexOutOfBoundsException.
        btnSetScoreTypeForBackground.setBackgroundResource(StarDrawables.scoreTypeBackgrounds[scoreType - 1]);
    }

    private void showSentenceText(HamsterChildScene scene) {
        text.setText(scene.getSentenceText());
    }

    private void showTimeOutDialog(String title, int min, int max, int type) {
        timeOutDialog = new DialogSelectTimeOut(this);
        timeOutDialog.showDialog(new DialogSelectTimeOut.TimeOutListener() {
            @Override
            public void onConfirmed(int start, int end) {
                // type 1 sets a single timeout. Any other value sets a timeout range.
                if (type == 1) {
                    presenter.setTimeOut(story, scene, start, end);
                } else {
                    presenter.setTimeOutRange(story, scene, start, end);
                }
            }
        });
        // The state is applied after showDialog, so the dialog that is already open shows the
        // title and the min/max bounds.
        timeOutDialog.setState(min, title, max);
    }

    /**
     * An empty list counts as having no child scene and returns true.
     */
    private boolean isWithoutChildScene(List<IconGroup> groups) {
        for (IconGroup group : groups) {
            if (group.isChildScene()) {
                return false;
            }
        }
        return true;
    }

    private void setCornerRadiusBackground(View view, int CORNER_RADIUS) {
        // Only radius_0 gets the right-angle style; every other radius gets the rounded one.
        if (CORNER_RADIUS == CornerRadius.radius_0) {
            view.setBackgroundResource(R.drawable.btn_inlay_style_right_angle);
        } else {
            view.setBackgroundResource(R.drawable.btn_inlay_style_fillet);
        }
    }

    private void showGridNumDialog() {
        DialogSelectGridNum dialog = new DialogSelectGridNum(this);
        dialog.showDialog(new DialogSelectGridNum.GridNumListener() {
            @Override
            public void onSelected(int gridNum) {
                // The choice is stored before it is applied, and the dialog is preset from this
                // stored value the next time it opens.
                SharePreferenceUtils.getInstance().setGridNum(gridNum);
                // A count of 1 turns the lines off on both the grid overlay and the crop view.
                // Note that the grid button's selected state is not reset in this branch.
                if (gridNum == 1) {
                    gridView.setShowLine(false);
                    cropImageView.setShowLine(false);
                } else {
                    btnGridViewForBackground.setSelected(true);
                    gridView.setShowLine(true);
                    // Odd counts are doubled before the line counts are derived
                    if (gridNum % 2 != 0) {
                        gridNum *= 2;
                    }
                    // Example: 3 becomes 6, giving 5 vertical lines and 2 horizontal lines. 4
                    // stays 4, giving 3 and 1.
                    int signalWidth = gridNum - 1;
                    int signalHeight = signalWidth / 2;
                    gridView.setLinesX(signalWidth);
                    gridView.setLinesY(signalHeight);

                    cropImageView.setShowLine(true);
                    cropImageView.setSignalWidth(signalWidth);
                    cropImageView.setSignalHeight(signalHeight);
                }
                // Only a visible grid is redrawn. A hidden grid picks up the new line counts when
                // it is next drawn.
                if (gridView.getVisibility() == View.VISIBLE) {
                    gridView.invalidate();
                }
            }
        });
        dialog.setGridNum(SharePreferenceUtils.getInstance().getGridNum());
    }

    private void showCropBackground() {
        if (imageView != null) {
            imageView.setVisibility(View.INVISIBLE);
        }
        if (cropImageView != null) {
            // The rect icons are refreshed before the crop view becomes visible.
            updateRectIcons();
            cropImageView.setVisibility(View.VISIBLE);
        }
        if (blurImageView != null) {
            blurImageView.setVisibility(View.INVISIBLE);
        }
        if (gridView != null) {
            gridView.setVisibility(View.VISIBLE);
        }
    }

    private AnswerPopup answerDialog = null;
    /**
     * These popups stay null until they are opened. The answer listener in setupGroupList skips
     * any that are null.
     */
    private AnswerPopupWindow iconGroupPanel = null;
    AnswerPopupWindow2 drawPageDialog = null;
    private IconGroupPopup ballZoomPopup = null;

    private void showSplitGroupDialog(HamsterChildScene scene, IconGroup group) {
        new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                .setMessage("拆分操作会导致提示灯泡数据被删除，是否要拆分该组？")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        LogUtils.logObject("拆分分组 - 原数据", scene.getIconGroups());
                        LogUtils.logObject("拆分分组", group);
                        // The split runs first and the scene is saved next; only then is the list
                        // rebuilt from the numbered groups. The selection is cleared because the
                        // old positions no longer match the split groups.
                        SessionManager.getInstance().getTempDataSource().splitIconGroup(scene, group);
                        LogUtils.logObject("拆分结果", scene.getIconGroups());
                        saveScene();
                        List numberSortedGroups = numberJudgedGroups(scene.getIconGroups());
                        groupAdapter.setData(numberSortedGroups);
                        groupAdapter.clearSelection();
                        groupAdapter.notifyDataSetChanged();
                    }
                })
                .setNegativeButton("否", null)
                .setCancelable(true)
                .create().show();
    }
}
