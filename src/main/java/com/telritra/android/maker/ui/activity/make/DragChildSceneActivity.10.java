package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import alx.cropimageview.MosaicView;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.lihang.ShadowLayout;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.adpater.make.ChildStoryIconItemTouchCallback;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.StarDrawables;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.childscene.DragChildView;
import com.telritra.android.maker.childscene.DragChildPresenter;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.RoundingUtils;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.MyDragImageView;
import com.telritra.android.maker.widget.IconGroupPopup2;
import com.telritra.android.maker.widget.AnswerPopupWindow3;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Editor screen for a drag child scene. Adapter position 0 stands for the scene background, and
 * every other position for an icon group.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class DragChildSceneActivity extends BasePresenterActivity<DragChildView>
        implements View.OnTouchListener, ChildStoryGroupAdapter.ChildStoryGroupClickListener, DragChildPresenter, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {
    Story story;
    DragChildScene dragChildScene;
    @BindView(R2.id.recycleview)
    RecyclerView mRecycleView;
    @BindView(R2.id.shadowLayout)
    ShadowLayout mShadowLayout;
    @BindView(R2.id.text)
    TextView text;
    @BindView(R2.id.blurImageView)
    MosaicView blurImageView;
    @BindView(R2.id.cropImageView)
    CropImageView cropImageView;
    @BindView(R2.id.b_bt)
    View btnDragSort;
    @BindView(R2.id.btn_set_max_try_times_for_background)
    View btnSetMaxTryTimesForBackground;
    @BindView(R2.id.btnSetInputTimeoutForBackground)
    View btnSetInputTimeoutForBackground;
    private PopupWindow cropScalePopup;

    ItemTouchHelper itemTouchHelper;
    private File tempFile = null;
    private ArrayList<String> pendingPaths = new ArrayList<>();
    private ArrayList<String> copiedPaths = new ArrayList<>();
    private ArrayList<String> durationOptions = new ArrayList<>();
    private ArrayList<String> iconPaths = new ArrayList<>();

    private boolean dragEnabled;

    private AnswerPopupWindow3 clickRightPopup;
    IconGroupPopup2 dragPianoPopup;
    private AnswerPopupWindow3 answerPopup;
    private ArrayList<String> cachedPaths = new ArrayList<>();
    private ArrayList<String> backupPaths = new ArrayList<>();
    private int dragPianoGroupId;
    private int answerSetIndex;
    private int selectedGroupIndex = 0;
    private int downRawX;
    private int downRawY;
    private int frameRight;
    private int frameBottom;
    private int pendingIndex;
    @BindView(R2.id.guideBar)
    GuideBar guideBar;
    ChildStoryGroupAdapter groupAdapter;
    private List<IconGroup> iconGroups;
    boolean isCropping;

    private void startCrop(Bitmap bitmap, DragChildSceneActivity.CropResultCallback callback) {
        showCropView();
        // Each new crop session starts unlocked, even if an earlier confirm left the flag set.
        isCropping = false;
        int[] fitSize = computeFitSize(bitmap.getWidth(), bitmap.getHeight());
        int fitWidth = fitSize[0];
        int fitHeight = fitSize[1];
        int padding = fitSize[2];

        // The bitmap is shown at fitWidth pixels wide. For a 2000 px wide bitmap and fitWidth
        // 1000, the scale is 0.5.
        float scale = (float) fitWidth / bitmap.getWidth();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();
        // The frame is enlarged by the padding on both sides. For fitWidth 800 and padding 10, the
        // width is 820.
        layoutParams.width = fitWidth + padding * 2;
        layoutParams.height = fitHeight + padding * 2;
        cropImageView.setBitmap(bitmap, scale, fitWidth, fitHeight);
        cropImageView.setSquareMode(false);
        mShadowLayout.setLayoutParams(layoutParams);
        cropImageView.setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBackground(dragChildScene.getBackground());
                exitCropMode();
            }
        });
        cropImageView.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores repeated taps on confirm while a crop is in progress. The flag is
                // cleared again only when startCrop is called.
                if (isCropping) {
                    return;
                }
                try {
                    isCropping = true;
                    final CropImageView.CropInfo cropImage = cropImageView.getCropImage();
                    if (cropImage != null && cropImage.bitmap != null) {
                        String filename = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + "_crop.png";
                        String path = SessionManager.getInstance().getTempCacheDirs().getImageDir() + File.separator + filename;
                        FileUtils.saveBitmap(cropImage.bitmap, path);
                        // The PNG is written before the delayed task runs, so the callback can
                        // rely on the file at path existing. The 100 ms delay only postpones
                        // leaving crop mode and calling back.
                        postTaskDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // crop rectangle back in the original bitmap's coordinates
                                int x = RoundingUtils.toRoundedInt(cropImage.left / cropImage.scale);
                                int y = RoundingUtils.toRoundedInt(cropImage.top / cropImage.scale);
                                int x1 = RoundingUtils.toRoundedInt(cropImage.right / cropImage.scale);
                                int y1 = RoundingUtils.toRoundedInt(cropImage.bottom / cropImage.scale);
                                Point startPoint = new Point(x, y);
                                Point endPoint = new Point(x1, y1);
                                exitCropMode();
                                if (callback != null) {
                                    callback.onCropResult(startPoint, endPoint, path);
                                }
                            }
                        }, 100);
                    }
                } catch (Exception e) {
                    // Any failure while cropping leaves crop mode and shows a toast instead of
                    // propagating.
                    exitCropMode();
                    Toast.makeText(DragChildSceneActivity.this, "截图区域太小，截图失败", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    private void setInlayStyleBackground(View btn, InlayStyleEnum textStyle) {
        if (textStyle == InlayStyleEnum.NO) {
            btn.setBackgroundResource(R.drawable.btn_inlay_style_no);
        } else {
            btn.setBackgroundResource(R.drawable.btn_inlay_style_frame);
        }
    }

    private void addIconGroupElement(IconGroup iconGroup, String path, ElementType type, int defaultNumber) {
        Icon icon = getFirstIcon(iconGroup);
        presenter.addIconGroupElement(story, dragChildScene, iconGroup, icon, path, type, defaultNumber);
    }

    private void showBlurBackground(Bitmap bitmap) {
        showBlurImage();

        int[] fitSize = computeFitSize(bitmap.getWidth(), bitmap.getHeight());
        int fitWidth = fitSize[0];
        int fitHeight = fitSize[1];
        int padding = fitSize[2];
        float scale = (float) fitWidth / bitmap.getWidth();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();
        layoutParams.width = fitWidth + padding * 2;
        layoutParams.height = fitHeight + padding * 2;
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        // Rescaling to the fit size means the mosaic view works on pixels at displayed size, not
        // at the source resolution.
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        blurImageView.setImageBitmap(resizedBitmap);
        blurImageView.setBlurMode(true);
        mShadowLayout.setLayoutParams(layoutParams);
    }

    /**
     * In edit mode, function panels are hidden instead of refreshed.
     */
    private void refreshSceneTarget(int position) {
        if (groupAdapter.isEditMode()) {
            hideAllFunctionContainers();
        } else {
            if (isZero(position)) {
                showBackgroundScene(dragChildScene.getBackground());
            } else {
                IconGroup iconGroup = getIconGroupAt(position);
                refreshIconGroupLayout(iconGroup);
            }
        }
    }

    private void addIconGroupText(IconGroup iconGroup, String text, ElementType type) {
        Icon icon = getFirstIcon(iconGroup);
        presenter.addIconGroupText(story, dragChildScene, iconGroup, icon, text, type);
    }

    private void updateDragSortButton() {
        // A null or empty sort index leaves the button unselected.
        if (dragChildScene.getDragSortIndex() != null && dragChildScene.getDragSortIndex().size() > 0) {
            btnDragSort.setSelected(true);
        } else {
            btnDragSort.setSelected(false);
        }
    }

    /**
     * Playing videos are released before the views switch, so playback from the previous item does
     * not continue.
     */
    private void refreshSceneItem(int position) {
        Jzvd.releaseAllVideos();
        updateTitleText(position);
        updateItemBackground(position);
        refreshSceneTarget(position);
    }

    private void updateIconGroupElement(IconGroup iconGroup, String newPath, ElementType type, int defaultNumber) {
        Icon icon = getFirstIcon(iconGroup);
        presenter.updateIconGroupElement(story, dragChildScene, iconGroup, icon, newPath, type, defaultNumber);
    }

    private void initRecyclerView() {
        // Builds the list, adapter and touch helper only once. Later calls do nothing.
        if (groupAdapter == null) {
            mRecycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            groupAdapter = new ChildStoryGroupAdapter(this, dragChildScene, dragChildScene.getIconGroups(), selectedGroupIndex, this, this);
            groupAdapter.setGroupLongClickListener(new ChildStoryGroupAdapter.OnGroupLongClickListener() {

                @Override
                public void onGroupLongClick(int position, IconGroup iconGroup, RecyclerView.ViewHolder viewHolder) {
                    if (groupAdapter != null && groupAdapter.isEditMode()) {
                        hideAllFunctionContainers();
                        guideBar.setOnRightText("退出编辑");
                        Jzvd.releaseAllVideos();
                    }
                    // A drag starts only for a contiguous selection, because the move handler
                    // reorders by counting back from the last selected position.
                    if (!isSelectionNonContiguous()) {
                        itemTouchHelper.startDrag(viewHolder);
                    }
                }
            });
            groupAdapter.refreshAll(dragChildScene.isOrder());
            groupAdapter.setAnswerSelectListener(new ChildStoryGroupAdapter.OnAnswerSelectListener() {
                @Override
                public void onAnswerSelected(IconGroup answerIconGroup, int position) {
                    // The answer goes to a popup only while that popup is showing, the group's
                    // first icon has the matching type, and its group id matches the one being
                    // edited. A group with an empty icon list would fail on get(0).
                    if (dragPianoPopup != null && dragPianoPopup.isShowing() && answerIconGroup != null && answerIconGroup.getIcons() != null && answerIconGroup.getIcons().get(0).getIconType().equals(IconType.DragPianoIcon)) {
                        if (dragPianoGroupId == answerIconGroup.getIcons().get(0).getDragClickIconGroup()) {
                            answerIconGroup.setLeftNumber(position);
                            dragPianoPopup.addGroup(answerIconGroup);
                        }
                    }
                    if (answerPopup != null && answerPopup.isShowing() && answerIconGroup != null && answerIconGroup.getIcons() != null && answerIconGroup.getIcons().get(0).getIconType().equals(IconType.DragClickRightIcon)) {
                        if (answerSetIndex == answerIconGroup.getIcons().get(0).getDragClickIconGroup()) {
                            answerPopup.onIconSelected(answerIconGroup, position);
                        }
                    }
                    if (clickRightPopup != null && clickRightPopup.isShowing() && answerIconGroup != null && answerIconGroup.getIcons() != null && answerIconGroup.getIcons().get(0).getIconType().equals(IconType.DragClickRightIcon)) {
                        if (answerSetIndex == answerIconGroup.getIcons().get(0).getDragClickIconGroup()) {
                            clickRightPopup.onIconSelected(answerIconGroup, position);
                        }
                    }
                }
            });
            mRecycleView.setItemAnimator(new DefaultItemAnimator());
            mRecycleView.setAdapter(groupAdapter);

            ChildStoryIconItemTouchCallback itemTouchCallback = new ChildStoryIconItemTouchCallback(groupAdapter, new ChildStoryIconItemTouchCallback.OnIconMoveListener() {
                @Override
                public void onIconMove(int fromPosition, int fromRawX, int toRawX, int targetIndex) {
                    LogUtils.logMessage("开始修改元素顺序");
                    boolean isGroupNonSelected = true;
                    for (int i = 0; i < groupAdapter.getSelectedPositions().size(); i++) {
                        // The drop target is checked against the selection. A drop onto a selected
                        // group keeps the current order.
                        if (groupAdapter.getSelectedPositions().get(i) == targetIndex) {
                            isGroupNonSelected = false;
                        }
                    }
                    // This is a working copy. iconGroups is only replaced after the presenter has
                    // been given the new order.
                    List<IconGroup> dataList = new ArrayList<IconGroup>();
                    for (int i = 0; i < iconGroups.size(); i++) {
                        dataList.add(iconGroups.get(i));
                    }
                    if (isGroupNonSelected) {
                        if (groupAdapter.getSelectedPositions() != null && groupAdapter.getSelectedPositions().size() > 0) {
                            // take the selected groups out, then insert them again at the drop position
                            List<Integer> selectedPositions = new ArrayList<Integer>();
                            int deleteTime = 1;
                            for (int i = 0; i < groupAdapter.getSelectedPositions().size(); i++) {
                                // Positions are offset by one from list indices, so deleteTime
                                // starts at 1. Each removal shifts later items down by one, so the
                                // offset grows as it goes. This relies on the positions being
                                // ascending. For selected positions [3, 4], index 2 is removed
                                // both times.
                                dataList.remove(groupAdapter.getSelectedPositions().get(i) - deleteTime);
                                deleteTime = deleteTime + 1;
                            }
                            int time1 = 1;
                            int time4 = 0;
                            for (int i = 0; i < groupAdapter.getSelectedPositions().size(); i++) {
                                if (targetIndex > fromPosition) {
                                    // Once a pass has appended at the end, time4 stays 1, so every
                                    // remaining group is appended too.
                                    boolean isTargetIndexMoreBiggerThanList = time4 != 0;
                                    if (time4 == 0) {
                                        if (targetIndex - groupAdapter.getSelectedPositions().size() >= dataList.size()) {
                                            isTargetIndexMoreBiggerThanList = true;
                                        } else {
                                            isTargetIndexMoreBiggerThanList = false;
                                        }
                                    }
                                    time4 = isTargetIndexMoreBiggerThanList ? 1 : 0;
                                    if (isTargetIndexMoreBiggerThanList) {
                                        // Groups are taken by counting back from the last selected
                                        // position, so only a contiguous selection yields exactly
                                        // the selected groups. Dragging only starts for a
                                        // contiguous selection.
                                        dataList.add(iconGroups.get(groupAdapter.getSelectedPositions().get(groupAdapter.getSelectedPositions().size() - 1) - time1));
                                        time1 = time1 + 1;
                                        selectedPositions.add(dataList.size());
                                    } else {
                                        if (targetIndex > groupAdapter.getSelectedPositions().size()) {
                                            // Each group is inserted at the same index, last one
                                            // first, so the earlier group ends up in front and the
                                            // original order is kept.
                                            dataList.add(targetIndex - groupAdapter.getSelectedPositions().size(), iconGroups.get(groupAdapter.getSelectedPositions().get(groupAdapter.getSelectedPositions().size() - 1) - time1));
                                            selectedPositions.add(targetIndex - groupAdapter.getSelectedPositions().size() + time1);
                                            time1 = time1 + 1;
                                        }
                                    }
                                } else {
                                    // When dragging left, the groups are inserted at fromPosition
                                    // - 1, last one first, which keeps their relative order.
                                    dataList.add(fromPosition - 1, iconGroups.get(groupAdapter.getSelectedPositions().get(groupAdapter.getSelectedPositions().size() - 1) - time1));
                                    time1 = time1 + 1;
                                    selectedPositions.add(fromPosition + i);
                                }
                            }
                            groupAdapter.clearSelection();
                            groupAdapter.setHighlightAll(true);
                            groupAdapter.setSelectedPositions(selectedPositions);
                            groupAdapter.setData(dataList);
                            groupAdapter.resetRightOrder();
                            groupAdapter.notifyDataSetChanged();
                            presenter.updateIconGroupOrder(story, dragChildScene, dataList);
                            // iconGroups is refilled in place rather than reassigned, so holders
                            // of the same list object see the new order.
                            iconGroups.clear();
                            if (dataList.size() > 0) {
                                for (int j = 0; j < dataList.size(); j++) {
                                    iconGroups.add(dataList.get(j));
                                }
                            }

                        } else {
                            groupAdapter.setData(dragChildScene.getIconGroups());
                            groupAdapter.resetRightOrder();
                            groupAdapter.notifyDataSetChanged();
                            presenter.updateIconGroupOrder(story, dragChildScene, dragChildScene.getIconGroups());
                        }
                    } else {
                        if (groupAdapter.getSelectedPositions() != null && groupAdapter.getSelectedPositions().size() > 0) {
                            // The target lies inside the selection, so the unchanged copy is saved
                            // as the order.
                            groupAdapter.setData(dataList);
                            groupAdapter.resetRightOrder();
                            groupAdapter.notifyDataSetChanged();
                            presenter.updateIconGroupOrder(story, dragChildScene, dataList);
                        } else {
                            groupAdapter.setData(dragChildScene.getIconGroups());
                            groupAdapter.resetRightOrder();
                            groupAdapter.notifyDataSetChanged();
                            presenter.updateIconGroupOrder(story, dragChildScene, dragChildScene.getIconGroups());
                        }
                    }
                }
            });
            itemTouchHelper = new ItemTouchHelper(itemTouchCallback);
            itemTouchHelper.attachToRecyclerView(mRecycleView);
        }
    }

    private void updateInputTimeoutButton() {
        if (dragChildScene.getInputTimeType() ==2 || dragChildScene.getInputTimeType()==3) {
            btnSetInputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_input_timeout_pressed);
        } else {
            btnSetInputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_input_timeout_normal);
        }
    }

    private void updateItemBackground(int position) {
        if (isZero(position)) {
            showBackground(dragChildScene.getBackground());
        } else {
            IconGroup iconGroup = getIconGroupAt(position);
            if (isSingleIconGroup(iconGroup)) {
                showGroupIcon(iconGroup);
            } else {
                showIconGroup(iconGroup);
            }
        }
    }

    private void moveDragView(int x, int y, View v) {
        int dx = x - downRawX;
        int dy = y - downRawY;

        int left = v.getLeft() + dx;
        int top = v.getTop() + dy;
        int right = v.getRight() + dx;
        int bottom = v.getBottom() + dy;

        // keep the view inside the frame
        if (left < 0) {
            int offset = -left;
            left = left + offset;
            right = right + offset;
        }

        if (top < 0) {
            int offset = -top;
            top = top + offset;
            bottom = bottom + offset;
        }

        if (right > frameRight) {
            int offset = right - frameRight;
            left = left - offset;
            right = right - offset;
        }

        if (bottom > frameBottom) {
            int offset = bottom - frameBottom;
            top = top - offset;
            bottom = bottom - offset;
        }

        v.layout(left, top, right, bottom);
        // The dragged view must be a MyDragImageView, otherwise this cast throws.
        MyDragImageView layout = (MyDragImageView) v;
        Rect rect = new Rect();
        // The rectangle is read back after layout, so it holds the clamped position.
        rect.set(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
        layout.setPit(rect);
        v.bringToFront();

        // Storing the latest touch point makes the next delta incremental rather than measured
        // from the original touch-down.
        downRawX = x;
        downRawY = y;
    }

    final void addBackgroundFourCorners(int position, FourCornersType cornersType) {
        // Corner controls are added only for the background at position 0. Other positions are
        // ignored.
        if (isZero(position)) {
            LogUtils.logValues("开始添加图景四角控件");
            presenter.addBackgroundFourCorners(story, dragChildScene, cornersType);
        }
    }

    private void updateTitleText(int position) {
        text.setText(getTitleText(position));
    }

    /**
     * True only when exactly one group is a check, error or right icon. Zero or several return
     * false. Each group's first icon decides, so a group with no icons throws.
     */
    private boolean hasSingleCheckIcon(List<IconGroup> iconGroups) {
        int checkedGroupNumber = 0;
        for (IconGroup iconGroup : iconGroups) {
            Icon icon = iconGroup.getIcons().get(0);
            if (icon.getIconType().equals(IconType.CheckIcon)
                    || icon.getIconType().equals(IconType.ErrorIcon)
                    || icon.getIconType().equals(IconType.RightIcon)) {
                checkedGroupNumber = checkedGroupNumber + 1;
            }
        }
        if (checkedGroupNumber == 1) {
            return true;
        } else {
            return false;
        }
    }

    private boolean allNotChildScene(List<IconGroup> iconGroups) {
        for (IconGroup iconGroup : iconGroups) {
            if (iconGroup.isChildScene()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Position 0 sets the background text. A group with a single icon stores the text on that
     * icon, and any other group stores it on the group.
     */
    private void editText2(int position, String text) {
        if (isZero(position)) {
            LogUtils.logValues("开始添加或修改Background文字，内容为", text);
            presenter.setBackgroundText(story, dragChildScene, text);
        } else {
            IconGroup iconGroup = getIconGroupAt(position);
            if (isSingleIconGroup(iconGroup)) {
                LogUtils.logValues("开始添加或修改Icon文字，内容为", text);
                Icon icon = getFirstIcon(iconGroup);
                presenter.setIconText(story, dragChildScene, icon, text);
            } else {
                LogUtils.logValues("开始添加或修改IconGroup文字，内容为", text);
                presenter.setIconGroupText(story, dragChildScene, iconGroup, text);
            }
        }
    }

    private void setColorBackground(View v, int index) {
        // -1 falls back to the first color. Indexes past the end leave the background unchanged,
        // and other negative values throw.
        if (index == -1) {
            v.setBackgroundResource(StarDrawables.colorBackgrounds[0]);
        } else if (index < StarDrawables.colorBackgrounds.length) {
            v.setBackgroundResource(StarDrawables.colorBackgrounds[index]);
        }
    }

    /**
     * Voice routing follows the same rule as text: background, then single icon, then group.
     */
    final void addVoice(int position, String path, FourCornersType cornersType) {
        if (isZero(position)) {
            LogUtils.logValues("开始添加图景语音", path);
            presenter.addBackgroundVoice(story, dragChildScene, path, cornersType);
        } else {
            IconGroup iconGroup = getIconGroupAt(position);
            if (isSingleIconGroup(iconGroup)) {
                LogUtils.logValues("开始添加Icon语音", path);
                Icon icon = getFirstIcon(iconGroup);
                presenter.addIconVoice(story, dragChildScene, icon, path, cornersType);
            } else {
                LogUtils.logValues("开始添加IconGroup语音", path);
                presenter.addIconGroupVoice(story, dragChildScene, iconGroup, path, cornersType);
            }
        }
    }

    private void setMaxTryTimesBackground(int checkedTimes) {
        // checkedTimes is 1-based: 1 uses entry 0, and 0 would throw.
        btnSetMaxTryTimesForBackground.setBackgroundResource(StarDrawables.maxTryTimesBackgrounds[checkedTimes - 1]);
    }

    /**
     * Returns a new list and leaves the input untouched. Groups whose first icon has no source
     * path are always kept.
     */
    private List<IconGroup> removeIconsBySrcPath(List<IconGroup> list, String iconSrcPath) {
        List<IconGroup> tempList = new ArrayList<IconGroup>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getIcons().get(0).getSrcPath() != null) {
                if (!list.get(i).getIcons().get(0).getSrcPath().equals(iconSrcPath)) {
                    tempList.add(list.get(i));
                }
            } else {
                tempList.add(list.get(i));
            }
        }
        return tempList;
    }

    /**
     * Start and end are corners in source-bitmap pixels, and path points to the saved PNG.
     */
    private interface CropResultCallback {
        void onCropResult(Point start, Point end, String path);
    }


}
