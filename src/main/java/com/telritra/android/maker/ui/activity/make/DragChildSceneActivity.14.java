package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import com.lihang.ShadowLayout;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.DragIconImageData;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.PictureSelectType;
import com.telritra.android.util.PermissionUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.DragPitDatas;
import com.telritra.android.maker.childscene.DragChildView;
import com.telritra.android.maker.childscene.DragChildPresenter;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.MyDragImageView;
import com.telritra.android.maker.widget.make.DialogSelectGridNum;
import com.telritra.android.maker.widget.make.DialogSelectPictureType;
import com.telritra.android.maker.widget.make.DialogSelectTimeOut;
import com.telritra.android.ui.activity.BasePresenterActivity;
import java.util.ArrayList;
import java.util.List;

/**
 * This screen edits a drag scene: its views are moved, rotated and scaled, and dropped views dock
 * into pits.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class DragChildSceneActivity extends BasePresenterActivity<DragChildPresenter> implements View.OnTouchListener, ChildStoryGroupAdapter.ChildStoryGroupClickListener, DragChildView, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {


    // 拖动背景
    @BindView(R.id.drag_thing_Icon_image_frame)
    FrameLayout dragThingIconImageFrame;
    // 点读文本显示
    @BindView(R.id.text_read)
    TextView textRead;


    private PopupWindow popupWindow2;

    Story story;
    DragChildScene dragChildScene;

    private int counter = 0, downRawX, downRawY;
    private List<MyDragImageView> dragImageViews = new ArrayList<>();
    private MyDragImageView editingDragView;

    @BindView(R.id.angle_set_view_lin)
    LinearLayout angleSetViewLin;

    private String sceneId;
    private DragPitDatas dragPitDatas2;
    private List<DragIconImageData> dragIconImages;
    private List<DragPitDatas> dragPitDatas;
    private int touchAction, rightOffset, bottomOffset;
    private boolean isEditing;
    private MyDragImageView selectedDragView;
    private double lastRotation, rotationBase;
    /**
     * The tap count and times track double taps across touch-downs. FrameRight and frameBottom
     * bound scaling.
     */
    private int tapCount, frameRight, frameBottom;
    private int pickType;

    private long firstTapTime, secondTapTime;
    private String lastTapTag;

    @BindView(R.id.thing_edit_zoom_icon)
    EditText thingEditZoomIcon;
    @BindView(R.id.thing_zoom_view_lin)
    LinearLayout thingZoomViewLin;
    @BindView(R.id.angle_edit_text)
    EditText angleEditText;
    private double scaleBase;
    private PicturePickUtils picturePickUtils;
    private float centerX, centerY;

    private double moveBaseX;
    private double moveBaseY;
    private View pendingView;
    private DialogSelectTimeOut timeOutDialog;

    @BindView(R.id.cropImageView)
    CropImageView cropImageView;
    @BindView(R.id.shadow_layout)
    ShadowLayout mShadowLayout;
    @BindView(R.id.btn_gridViewForBackground)
    View btnGridViewForBackground;
    @BindView(R.id.gridView)
    GridView gridView;

    /**
     * A non-zero value is the scale locked for the rest of the current scale gesture.
     */
    private double scaleBase2;
    @BindView(R.id.btn_pop_background)
    View btnPopBackground;

    private int drawMode;


    private void onDragTouch(View view, MotionEvent motionEvent) {
        int rawX = (int) motionEvent.getRawX();
        int rawY = (int) motionEvent.getRawY();
        int i;
        switch (motionEvent.getAction()) {
            case 0: {
                touchAction = hitTestEdge(motionEvent.getX(), motionEvent.getY(), view);


                selectedDragView = (MyDragImageView) view;

                thingZoomViewLin.setVisibility(View.VISIBLE);


                thingEditZoomIcon.setText(selectedDragView.gethScale() + "");
                thingEditZoomIcon.setSelection(thingEditZoomIcon.getText().toString().length());
                //数据设置
                try {
                    textRead.setText(Math.round(selectedDragView.getRotationAngle()) + "");
                } catch (Exception e) {
                }


                // The frame bounds are computed once, on the first touch-down after layout. A
                // value of 0 means not yet computed.
                if (0 == frameRight) {
                    //创建拖动片段背景区域
                    frameRight = dragThingIconImageFrame.getRight() - rightOffset;
                    frameBottom = dragThingIconImageFrame.getBottom() - bottomOffset;
                }
                onThingTouchDown((String) view.getTag());

                downRawX = rawX;
                downRawY = rawY;
                // Gesture baselines are zeroed so the first move of the new gesture re-records
                // them.
                scaleBase = 0;
                moveBaseX = 0;
                moveBaseY = 0;


                // This flag makes the first rotate move take its angle as the rotation base.
                isEditing = true;

                double x = (motionEvent.getRawX()), y = (motionEvent.getRawY());
                double oldRotation = selectedDragView.getRotationAngle();
                centerX = view.getX() + view.getWidth() / 2;
                centerY = view.getY() + view.getHeight() / 2;


                tapCount++;
                // A double tap is two touch-downs on views with the same tag within 800 ms. After
                // a double tap the count is reset so the third tap starts a new pair. A slow
                // second tap becomes the first tap of the next pair.
                if (lastTapTag.equals(view.getTag())) {
                    if (1 == tapCount) {
                        //第一次点击
                        firstTapTime = System.currentTimeMillis();

                    } else if (2 == tapCount) {
                        //第二次点击
                        secondTapTime = System.currentTimeMillis();
                        // 判断两次点击的时间间隔
                        if (secondTapTime - firstTapTime < 800) {
                            //双击事件
                            for (i = 0; i < dragImageViews.size(); i++) {
                                // Only the double-tapped view enters edit state and all others
                                // leave it, so at most one view is editable. Its rect is reset to
                                // its current layout bounds.
                                if (dragImageViews.get(i).getTag().equals(view.getTag())) {

                                    editingDragView = dragImageViews.get(i);
                                    MyDragImageView view2 = (MyDragImageView) view;
                                    editingDragView.setEditState(true);
                                    Rect rect = new Rect();
                                    rect.set(view2.getLeft(), view2.getTop(), view2.getRight(), view2.getBottom());
                                    editingDragView.setPit(rect);
                                    editingDragView.bringToFront();
                                    editingDragView.invalidate();

                                    angleSetViewLin.setVisibility(View.VISIBLE);
                                    updatePageButtons(editingDragView.getIconDatas(), editingDragView.getWhichStationPicture());

                                } else {
                                    MyDragImageView otherView = dragImageViews.get(i);
                                    otherView.setEditState(false);
                                    otherView.postInvalidate();
                                }
                            }
                            // 双击时需要强制把第二次设置为0 为了保证 第三次点击时 是第一次点击
                            tapCount = 0;
                            firstTapTime = 0;

                        } else {
                            // 不属于双击范畴
                            firstTapTime = secondTapTime;
                            tapCount = 1;
                        }
                        secondTapTime = 0;

                    }


                } else {
                    tapCount = 1;
                    firstTapTime = System.currentTimeMillis();
                }
                // The tag is stored as a string, so a null tag becomes "null".
                lastTapTag = view.getTag() + "";


                return;
            }
            // Touch-up ends every gesture by zeroing all baselines, including the scale lock, then
            // tries to dock the view into a pit.
            case 1: {
                scaleBase = 0;
                moveBaseX = 0;
                moveBaseY = 0;
                scaleBase2 = 0;

                MyDragImageView dragImageView = (MyDragImageView) view;
                Rect rect = computeDragHandleRect(dragImageView);
                boolean bo = false;
                int flag = 0;
                List<DragPitDatas> dragPitDataBeans = new ArrayList<>();
                for (i = 0; i < dragPitDatas.size(); i++) {
                    if (isRectOverlap(dragPitDatas.get(i).getRect(), rect)) {
                        bo = true;
                        //获取重叠的最后一片 默认
                        dragPitDataBeans.add(dragPitDatas.get(i));
                        flag = i;
                    }
                }
                if (bo) {
                    // Overlapping more than one pit docks nowhere. Flag is read only when exactly
                    // one pit overlaps, so it then points at that pit.
                    if (dragPitDataBeans.size() > 1) {
                        if (null != sceneId && sceneId.length() > 0) {
                            //清除
                            dragPitDatas = clearPitEntry(sceneId);
                            dragImageView.setPitId("");
                        }
                    } else {
                        // 空的坑位或已被当前图片占用的坑位才可停靠
                        if (null == dragPitDatas.get(flag).getPitEntryId() || dragPitDatas.get(flag).getPitEntryId().length() <= 1
                                || dragPitDatas.get(flag).getPitEntryId().equals((String) dragImageView.getTag())) {
                            // Any pit this view already holds is cleared before the new one is
                            // assigned, so a view occupies at most one pit. Reversing the order
                            // would wipe the new assignment.
                            dragPitDatas = clearPitEntry((String) dragImageView.getTag());
                            //重新覆盖新动画

                            Rect rec = dragPitDatas.get(flag).getRect();
                            int xs = rec.right - rec.left;
                            int ys = rec.bottom - rec.top;

                            //获取停靠点
                            int centerX = xs / 2 + rec.left;
                            int centerY = ys / 2 + rec.top;

                            rect = computeDragHandleRect(dragImageView);
                            Rect rectNew = new Rect();
                            // These half sizes come from the dragged view's own rect, not the
                            // target pit. The docked rect keeps the view's width and height.
                            int maxWX = (dragImageView.getPit().right - dragImageView.getPit().left) / 2;
                            int maxYY = (dragImageView.getPit().bottom - dragImageView.getPit().top) / 2;
                            //新图片是否适配
                            int pointX = dragImageView.getPointX();
                            int pointY = dragImageView.getPointY();
                            // If either anchor is 0, both axes centre the view on the pit.
                            // Otherwise anchor 1 puts the left/top edge on the pit centre, 5
                            // centres it, and 9 puts the right/bottom edge there. For example,
                            // with a pit centre x of 300 and width 200, these give left 300, 200
                            // and 100.
                            if (pointX == 0 || pointY == 0) {
                                centerX = centerX - maxWX;
                                centerY = centerY - maxYY;
                            } else {
                                //x方向
                                if (pointX == 1) {
                                    // do nothing
                                } else if (pointX == 9) {
                                    centerX = centerX - (dragImageView.getPit().right - dragImageView.getPit().left);
                                } else if (pointX == 5) {
                                    centerX = centerX - maxWX;
                                } else {
                                    int split = (int) ((dragImageView.getPit().right - dragImageView.getPit().left) / getRatioByCount(pointX)) - 1;
                                    centerX = centerX - split;
                                }

                                //y方向
                                if (pointY == 1) {
                                    //免做
                                } else if (pointY == 9) {
                                    centerY = centerY - (dragImageView.getPit().bottom - dragImageView.getPit().top);
                                } else if (pointY == 5) {
                                    centerY = centerY - maxYY;
                                } else {
                                    int split = (int) ((dragImageView.getPit().bottom - dragImageView.getPit().top) / getRatioByCount(pointY)) - 1;
                                    centerY = centerY - split;
                                }
                            }

                            rectNew.left = centerX;
                            rectNew.top = centerY;
                            //右边
                            rectNew.right = rectNew.left + (dragImageView.getPit().right - dragImageView.getPit().left);
                            rectNew.bottom = rectNew.top + (dragImageView.getPit().bottom - dragImageView.getPit().top);
                            Rect reecc = new Rect();
                            reecc.set(rectNew);
                            dragPitDatas = assignPitEntry(flag, (String) dragImageView.getTag());
                            dragImageView.setPit(reecc);
                            dragImageView.setPitId(dragPitDatas.get(flag).getId());
                            PermissionUtils.giveFeedback(DragChildSceneActivity.this);
                            dragImageView.postInvalidate();
                        } else {
                            dragImageView.setPitId("");
                            dragPitDatas = clearPitEntry((String) dragImageView.getTag());
                        }
                    }
                } else {
                    dragPitDatas = clearPitEntry((String) dragImageView.getTag());
                    dragImageView.setPitId("");
                }


                selectedDragView = dragImageView;
                thingEditZoomIcon.setText(selectedDragView.gethScale() + "");
                thingEditZoomIcon.setSelection(thingEditZoomIcon.getText().toString().length());

                //数据设置

                try {
                    // This field shows View.getRotation(), while textRead shows the view's own
                    // stored rotation angle.
                    angleEditText.setText((int) selectedDragView.getRotation() + "");
                } catch (Exception e) {
                    angleEditText.setText(0 + "");
                }

                break;
            }
            case 2:
                //移动、旋转、缩放操作
                switch (touchAction) {
                    // Touch action 1 moves the view, 2 rotates it and 3 scales it. Rotate and
                    // scale apply only while the view is in edit state.
                    case 1:
                        scaleBase = 0;
                        moveBaseX = 0;
                        moveBaseY = 0;
                        moveDragView(rawX, rawY, view);
                        break;
                    case 2: {
                        scaleBase = 0;
                        scaleBase2 = 0;

                        MyDragImageView dragImageView = (MyDragImageView) view;

                        if (dragImageView.getEditState()) {
                            //防抖处理
                            if (moveBaseX == 0 && moveBaseY == 0) {
                                moveBaseY = (motionEvent.getRawY() - centerY);
                                moveBaseX = (motionEvent.getRawX() - centerX);
                                return;
                            }

                            // Because moveBase holds the first move's offset from the centre, the
                            // centre cancels out: v is the direction, in degrees from -180 to 180,
                            // of the finger's travel since the first move event.
                            double v = (Math.atan2(motionEvent.getRawY() - moveBaseY - centerY, motionEvent.getRawX() - moveBaseX - centerX) * 180 / Math.PI);
                            if (isEditing) {
                                rotationBase = v;
                                isEditing = false;
                            }

                            // A is the integer drift between the last snapped angle and the
                            // current angle. The view turns only when the drift exceeds one step.
                            int a = (int) (rotationBase) - (int) v;


                            //设置旋转松紧度   1 (5度调整)    其他 (15度调整)
                            if (dragChildScene.getThingRotationAngle() == 1) {
                                if (a > 5 || (a < 0 && a < -5)) {
                                    //开始旋转中......(范围内调整)
                                    v = (int) Math.round(v / 5) * 5;
                                    rotationBase = v;
                                    isEditing = true;
                                    //开始旋转中......
                                    if (lastRotation != rotationBase) {
                                        lastRotation = rotationBase;
                                        PermissionUtils.giveFeedback(this);
                                    }
                                    view.setRotation((float) rotationBase);
                                    dragImageView.setRotationAngle((float) rotationBase);
                                    //翻转数据设置
                                    textRead.setText(Math.round(v) + "");
                                }
                            } else {

                                if (a > 15 || (a < 0 && a < -15)) {
                                    //开始旋转中......(范围内调整)
                                    v = (int) Math.round(v / 15) * 15;
                                    rotationBase = v;
                                    isEditing = true;
                                    //开始旋转中......
                                    if (lastRotation != rotationBase) {
                                        lastRotation = rotationBase;
                                        PermissionUtils.giveFeedback(this);
                                    }
                                    view.setRotation((float) rotationBase);
                                    dragImageView.setRotationAngle((float) rotationBase);
                                    //翻转数据设置
                                    textRead.setText(Math.round(v) + "");
                                }
                            }


                            //旋转角度设置
                            dragPitDatas2.setId((String) dragImageView.getTag());
                            dragPitDatas2.setRotationAngle((float) v);
                            //重新赋值 角度
                            dragIconImages = updateIconRotation((String) dragImageView.getTag(), (float) v);
                            motionEvent.getRawX();
                            motionEvent.getRawY();
                        }
                        break;
                    }
                    case 3: {
                        moveBaseY = 0;
                        moveBaseX = 0;
                        MyDragImageView dragImageView = (MyDragImageView) view;
                        if (dragImageView.getEditState()) {
                            for (i = 0; i < dragImageViews.size(); i++) {
                                if (dragImageViews.get(i).getTag().equals(view.getTag())) {
                                    // The finger position and the view's right-bottom corner are
                                    // each folded into one sum. The first move records their
                                    // difference and returns.
                                    int x = (int) (motionEvent.getRawX() + motionEvent.getRawY());
                                    int y = view.getRight() + view.getBottom();
                                    if (scaleBase == 0) {
                                        scaleBase = x - y;
                                        return;
                                    }
                                    // This is the ratio of the finger sum, less the recorded
                                    // offset, to the view's current corner sum. It is above 1 when
                                    // the finger moves outward.
                                    float f2 = (float) (x - scaleBase) / y;

                                    float f3;
                                    if (dragImageView.gethScale() * f2 > dragImageView.getMinScale()) {
                                        // Once a scale would push the right edge past frameRight
                                        // or the bottom past frameBottom, that scale is locked in
                                        // scaleBase2. The lock holds until it is zeroed on
                                        // touch-up or a rotate move. For example, scale 1 × 1.1 ×
                                        // a 200 px bitmap at left 50 reaches 270.
                                        if (scaleBase2 == 0) {
                                            // 超出拖动区域时锁定缩放比例
                                            if (dragImageView.gethScale() * f2 * dragImageView.getmBitmap().getWidth() + dragImageView.getLeft() >= frameRight) {
                                                scaleBase2 = dragImageView.gethScale() * f2;
                                            }
                                            if (dragImageView.gethScale() * f2 * dragImageView.getmBitmap().getHeight() + dragImageView.getTop() >= frameBottom) {
                                                scaleBase2 = dragImageView.gethScale() * f2;
                                            }
                                        }
                                        f3 = scaleBase2 == 0 ? f2 * dragImageView.gethScale() : (float) scaleBase2;
                                    } else {
                                        f3 = dragImageView.getMinScale();
                                    }


                                    dragImageView.sethScale(f3);
                                    Rect rectF = new Rect();
                                    // The view's rect keeps its top-left corner and takes the
                                    // bitmap size times the new scale.
                                    rectF.set(view.getLeft(), view.getTop(), (int) (dragImageView.getmBitmap().getWidth() * f3) + view.getLeft(), (int) (dragImageView.getmBitmap().getHeight() * f3) + view.getTop());
                                    dragImageView.setPit(rectF);
                                    //重新赋值 角度大小
                                    dragIconImages = updateIconScale((String) dragImageView.getTag(), rectF, "", f3);

                                    dragImageView.invalidate();
                                }
                            }

                        }
                        break;
                    }
                    default:
                        scaleBase = 0;
                        moveBaseX = 0;
                        moveBaseY = 0;
                        break;

                }
            default:
                return;
        }
    }

    private void showTimeOutDialog(String title, int mode, int state, int times) {
        timeOutDialog = new DialogSelectTimeOut(this);
        timeOutDialog.showDialog(new DialogSelectTimeOut.TimeOutListener() {
            @Override
            public void onConfirmed(int mode, int state) {
                // A times value of 1 updates the scene's own timeout. Any other value updates the
                // other timeout.
                if (times == 1) {
                    //超时设置
                    presenter.updateTimeOut(story, dragChildScene, mode, state);
                } else {
                    presenter.updateOtherTimeOut(story, dragChildScene, mode, state);
                }
            }
        });
        // The dialog state is set after the dialog is shown.
        timeOutDialog.setState(mode, title, state);
    }

    private Bitmap getShadowLayoutBitmap() {
        // The drawing cache stays enabled after this returns, and the bitmap returned is the
        // layout's drawing cache.
        mShadowLayout.setDrawingCacheEnabled(true);// 允许当前窗口保存缓存信息，这样getDrawingCache()方法才会返回一个Bitmap
        mShadowLayout.buildDrawingCache(true);//开启缓存
        Bitmap bitmap = mShadowLayout.getDrawingCache();

        return bitmap;
    }


    /**
     * An empty group is neither single nor multi.
     */
    private boolean isSingleIconGroup(IconGroup itemGroup) {
        return 1 == itemGroup.getIcons().size();
    }

    private void showGridNumDialog() {
        DialogSelectGridNum dialog = new DialogSelectGridNum(this);

        dialog.showDialog(new DialogSelectGridNum.GridNumListener() {
            @Override
            public void onSelected(int num) {
                // The chosen number is saved before it is applied, and it is read back to preset
                // the dialog on its next opening.
                SharePreferenceUtils.getInstance().setGridNum(num);
                if (num == 1) {
                    gridView.setShowLine(false);
                    cropImageView.setShowLine(false);
                } else {

                    btnGridViewForBackground.setSelected(true);

                    gridView.setShowLine(true);
                    // An odd grid number is doubled. There are x - 1 vertical lines and (x - 1) /
                    // 2 horizontal ones. For example, 3 gives 5 and 2 lines, and 4 gives 3 and 1
                    // line.
                    int x = num % 2 != 0 ? num * 2 : num;


                    int y = x - 1;
                    y = y / 2;
                    gridView.setLinesX(x - 1);
                    gridView.setLinesY(y);
                    cropImageView.setShowLine(true);
                    cropImageView.setSignalWidth(x - 1);
                    cropImageView.setSignalHeight(y);
                }
                if (View.VISIBLE == gridView.getVisibility()) {
                    gridView.invalidate();
                }
            }
        });
        dialog.setGridNum(SharePreferenceUtils.getInstance().getGridNum());
    }

    private Bitmap getThingViewBitmap() {
        pendingView.setDrawingCacheEnabled(true);// 允许当前窗口保存缓存信息，这样getDrawingCache()方法才会返回一个Bitmap
        pendingView.buildDrawingCache(true);//开启缓存
        Bitmap bitmap = pendingView.getDrawingCache();

        return bitmap;
    }

    private void showPictureTypeDialog(int pickType) {

        // The listener reads the field, not the parameter, so a second call before a choice is
        // made changes which picker opens.
        this.pickType = pickType;
        DialogSelectPictureType dialog = new DialogSelectPictureType(this);

        dialog.showDialog(new DialogSelectPictureType.PictureTypeListener() {
            @Override
            public void onSelected(PictureSelectType type) {

                // The picker helper is created on first use and then reused.
                if (picturePickUtils == null) {
                    picturePickUtils = new PicturePickUtils(SessionManager.getInstance().getTempCacheDirs());
                }
                // Types 5 and 15 crop to 2080:1000 and type 4 to a square. Type 12 allows up to
                // drawMode images, and types 6 and 16 allow one.
                if (type == PictureSelectType.GALLERY) {
                    if (DragChildSceneActivity.this.pickType == 5 || DragChildSceneActivity.this.pickType == 15) {
                        picturePickUtils.openGalleryWithAspectRatio(DragChildSceneActivity.this, 2080, 1000);
                    } else if (DragChildSceneActivity.this.pickType == 4) {
                        picturePickUtils.openGalleryWithAspectRatio(DragChildSceneActivity.this, 350, 350);
                    } else if (DragChildSceneActivity.this.pickType == 12) {
                        picturePickUtils.openImageGalleryWithMaxCount(DragChildSceneActivity.this, drawMode);

                    } else if (DragChildSceneActivity.this.pickType == 6) {
                        picturePickUtils.openImageGalleryWithMaxCount(DragChildSceneActivity.this, 1);

                    } else if (DragChildSceneActivity.this.pickType == 16) {
                        picturePickUtils.openImageGalleryWithMaxCount(DragChildSceneActivity.this, 1);
                    } else {
                        picturePickUtils.openSingleImageGallery(DragChildSceneActivity.this);
                    }
                } else {
                    picturePickUtils.openFilePickerForImages(DragChildSceneActivity.this);
                }

            }

            @Override
            public void onCancel() {
                // Cancelling deselects the background button.
                btnPopBackground.setSelected(false);
            }

        });

    }

    private boolean isMultiIconGroup(IconGroup itemGroup) {
        return 1 < itemGroup.getIcons().size();
    }
}
