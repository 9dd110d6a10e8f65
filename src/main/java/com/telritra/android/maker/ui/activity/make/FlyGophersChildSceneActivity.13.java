package com.telritra.android.maker.ui.activity.make;

import android.graphics.Rect;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.DragIconImageData;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.PermissionUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.data.bean.DragPitDatas;
import com.telritra.android.maker.childscene.FlyGophersChildSceneView;
import com.telritra.android.maker.childscene.FlyGophersSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.ClickSceneView;
import com.telritra.android.maker.widget.MyDragImageView;
import com.telritra.android.ui.activity.BasePresenterActivity;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * This editor lets icons be dragged, rotated and scaled over the scene frame, and snaps each icon
 * into the pit it is dropped on.
 */
public class FlyGophersChildSceneActivity extends BasePresenterActivity<FlyGophersChildSceneView> implements View.OnTouchListener,
        ChildStoryGroupAdapter.ChildStoryGroupClickListener, FlyGophersSceneView,
        FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {
    FlyGophersChildScene scene;
    private String dragGroupTag;//记录下chose选中的iconDate对应的tag

    @BindView(R2.id.thingEditZoomIcon)
    EditText thingEditZoomIcon;//缩放倍数
    @BindView(11762)
    LinearLayout thingSetViewLin;//左右按钮
    @BindView(R2.id.textRead0)
    TextView textRead;//角度数字

    @BindView(R2.id.thingZoomViewLin0)
    LinearLayout thingZoomViewLin;//缩放倍数整个View
    @BindView(R2.id.dragThingIconImageFrame)
    FrameLayout dragThingIconImageFrame;
    @BindView(8188)
    EditText angleEditText;
    @BindView(8190)
    LinearLayout angleSetViewLin;
    private float centerX;
    private float centerY;

    ChildStoryGroupAdapter groupAdapter;

    //显示在pitsView上的所有图片
    private List<MyDragImageView> dragImageViews = new ArrayList<>();
    @BindView(R2.id.btnType_asr)
    View btnTypeAsr;
    @BindView(R2.id.btnEditReplacedForAsrIconType)
    View btnEditReplacedForAsrIconType;


    private List<DragIconImageData> dragIconDataCache;

    private List<DragPitDatas> pitDatas;
    @BindView(R2.id.backOff0)
    View backOff;
    @BindView(R2.id.forward0)
    View forward;

    private int answerSceneType;
    private int bottomGap;//与frame底部间隙
    /**
     * A value of 0 means the frame bounds have not been read yet.
     */
    private int frameRight;
    private int frameBottom;
    private int downRawX;
    private int downRawY;
    private DragPitDatas currentPitData;
    private MyDragImageView editingDragView;
    private MyDragImageView dragImageView2;
    private double lastRotation;
    /**
     * This is set on each ACTION_DOWN and read by every following ACTION_MOVE of the gesture.
     */
    private int touchMode;
    /**
     * When true, the next rotation angle becomes the new baseline in initialAngle.
     */
    private boolean angleInitialized;
    private double initialAngle;
    private int clickCount;
    private long lastClickTime;
    private long endTime;
    private String lastClickTag;
    /**
     * A value of 0 means the scale baseline for this gesture has not been captured.
     */
    private double accumA;
    private double dragDeltaX;
    private double dragDeltaY;
    /**
     * A value of 0 means the scale has not yet hit the frame edge in this gesture.
     */
    private double accumB;

    /**
     * A keySwitcher of 1 reads the group's drag score type. A value of 2 reads the first icon's
     * type, so the group must have at least one icon. Any other value reads the scene and sets
     * btnTypeAsr instead. The same number maps to different drawables per mode, and unmatched
     * values leave the background unchanged.
     */
    private void updateAsrScoreIcon(int keySwitcher, IconGroup group) {
        if(keySwitcher == 1) {
            int asrScoreType = group.getDragASRScoreType();
            if (asrScoreType == 0) {
                btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.drag_icon_manual_scoring_n_im);
            } else if (asrScoreType == 1) {
                btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.ic_score_type_evaluate);
            } else if (asrScoreType == 2) {
                btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.drag_convert_text_im3210);
            } else if (asrScoreType == 3) {
                btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.drag_convert_text_im30);
            }
        } else if(keySwitcher == 2) {
            int asrScoreType = group.getIcons().get(0).getAsrScoreType();
            if (asrScoreType == 0) {
                btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.asr_evaluation1_item_im);
            } else if (asrScoreType == 1) {
                btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.asr_evaluation2_item_im);
            } else if (asrScoreType == 2) {
                btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.asr_evaluation3_item_im);
            } else if (asrScoreType == 3) {
                btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.drag_convert_text_im30);
            } else if (asrScoreType == 4) {
                btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.drag_icon_manual_scoring_n_im);
            }
        } else {
            int asrScoreType = scene.getDragASRScoreType();
            if (asrScoreType == 0) {
                btnTypeAsr.setBackgroundResource(R.drawable.btn_inlay_style_no);
            } else if (asrScoreType == 1) {
                btnTypeAsr.setBackgroundResource(R.drawable.ic_score_type_asr);
            } else if (asrScoreType == 2) {
                btnTypeAsr.setBackgroundResource(R.drawable.ic_score_type_evaluate);
            } else if (asrScoreType == 3) {
                btnTypeAsr.setBackgroundResource(R.drawable.ic_score_type_no);
            }
        }

    }

    /**
     * 设置窗口的坐标及大小
     **/
    private void applyLayoutParams(View v, ClickSceneView.ClickRect clickRect) {
        // The cast requires the view to sit in a FrameLayout. The rect's x and y become margins
        // relative to that parent. When there are no layout params, nothing changes.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) v.getLayoutParams();

        if (null == params) {
            Log.d("FragmentLearnStoryFive", "layoutParams is null");
            return;
        }

        Log.d("FragmentLearnStoryFive", "layoutParams up!up!");

        params.leftMargin = clickRect.getX();
        params.topMargin = clickRect.getY();
        params.width = clickRect.getWidth();
        params.height = clickRect.getHeight();

        v.setLayoutParams(params);
    }

    private boolean hasSingleIcon(IconGroup group) {
        return 1 == group.getIcons().size();
    }

    /**
     * 多张图片时显示左右切换按钮，并按当前位置设置按钮状态
     */
    private void updateThingNavigation(List<Icon> icons, int index) {
        // Null or single-icon lists hide the left/right buttons entirely.
        if (icons != null && icons.size() > 1) {
            thingSetViewLin.setVisibility(View.VISIBLE);
            if (index != 0 && icons.size() > index) {
                backOff.setSelected(true);
            } else {
                backOff.setSelected(false);
            }
            if (index != 0 && icons.size() == index + 1) {
                forward.setSelected(false);
            } else {
                forward.setSelected(true);
            }
        } else {
            thingSetViewLin.setVisibility(View.GONE);
        }
    }

    private boolean hasMultipleIcons(IconGroup group) {
        return 1 < group.getIcons().size();
    }

    /**
     * Only single-icon groups can qualify. getIconType() must be non-null, because equals is
     * called on it.
     */
    private boolean isImageIconGroup(IconGroup group) {
        if (!hasSingleIcon(group)) return false;

        Icon icon = firstIconOf(group);

        return icon.getIconType().equals(IconType.InlayImageIcon)
                || icon.getIconType().equals(IconType.ImageResponseIcon)
                || icon.getIconType().equals(IconType.ErrorImageResponseIcon)
                || icon.getIconType().equals(IconType.ReplacedShotIcon)
                || icon.getIconType().equals(IconType.RightIcon)
                || icon.getIconType().equals(IconType.WebViewImageIcon)
                || icon.getIconType().equals(IconType.ErrorIcon)
                || icon.getIconType().equals(IconType.DragIcon)
                || icon.getIconType().equals(IconType.CheckIcon)
                || icon.getIconType().equals(IconType.TipsIcon);
    }


    /**
     * The order is reset before notifying so the rebind sees the new order.
     */
    private void refreshGroupAdapter() {
        groupAdapter.resetRightOrder();
        groupAdapter.notifyDataSetChanged();
    }


    private void handleDragTouch(View v, MotionEvent event) {
        MyDragImageView dragImageView;

        // Raw screen coordinates are used, so parent scrolling or offsets do not affect drag
        // distance.
        int X = (int) event.getRawX();
        int Y = (int) event.getRawY();
        // Masking drops the pointer index bits. Secondary-pointer events match none of these cases
        // and are ignored.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // The returned mode picks the move handling: 1 drags, 2 rotates in steps, 3
                // scales, and any other value only resets the gesture state.
                touchMode = hitTestResizeEdge(event.getX(), event.getY(), v);
                dragImageView = (MyDragImageView) v;
                dragImageView2 = (MyDragImageView) dragImageView;
                thingZoomViewLin.setVisibility(View.VISIBLE);
                thingEditZoomIcon.setText(dragImageView2.gethScale() + "");
                thingEditZoomIcon.setSelection(thingEditZoomIcon.getText().toString().length());
                try {
                    textRead.setText("" + Math.round(dragImageView.getRotationAngle()));
                } catch (Exception e) {

                }
                // The limits are computed once, on the first down, as frame right minus
                // answerSceneType and frame bottom minus bottomGap. They serve as the scale limits
                // in scale mode.
                if (frameRight == 0) {
                    frameRight = dragThingIconImageFrame.getRight() - answerSceneType;
                    frameBottom = dragThingIconImageFrame.getBottom() - bottomGap;
                }
                selectPitEntry((String) v.getTag());
                downRawX = X;
                downRawY = Y;
                accumA = 0;
                dragDeltaY = 0;
                dragDeltaX = 0;
                angleInitialized = true;
                event.getRawX();
                event.getRawY();
                /**当手指按下的时候**/
                dragImageView.getRotationAngle();
                centerX = v.getX() + v.getWidth() / 2;
                centerY = v.getY() + v.getHeight() / 2;
                clickCount++;
                // A second down on the same tag within 800 ms puts that view in edit state and
                // takes edit state away from all others. A slower second tap counts as a new first
                // tap. A different tag restarts the count.
                if (lastClickTag.equals(v.getTag())) {
                    if (1 == clickCount) {
                        lastClickTime = System.currentTimeMillis();
                    } else if (2 == clickCount) {
                        endTime = System.currentTimeMillis();
                        if (endTime - lastClickTime < 800L) {//有效的双击时间（单位：毫秒）

                            for (int k = 0; k < dragImageViews.size(); k++) {

                                if (dragImageViews.get(k).getTag().equals(v.getTag())) {
                                    dragImageView = (MyDragImageView) dragImageViews.get(k);
                                    editingDragView = dragImageView;
                                    dragImageView.setEditState(true);
                                    Rect rect = new Rect();
                                    rect.set(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());

                                    dragImageView.setPit(rect);
                                    dragImageView.bringToFront();//重新绘制
                                    dragImageView.invalidate();
                                    angleSetViewLin.setVisibility(View.VISIBLE);
                                    updateThingNavigation(dragImageView.getIconDatas(), dragImageView.getWhichStationPicture());
                                } else {
                                    dragImageView = (MyDragImageView) dragImageViews.get(k);
                                    dragImageView.setEditState(false);
                                    dragImageView.postInvalidate();
                                }
                            }
                            clickCount = 0;
                            lastClickTime = 0;
                        } else {
                            lastClickTime = endTime;
                            clickCount = 1;
                        }
                        endTime = 0;
                    }
                } else {
                    clickCount = 1;
                    lastClickTime = System.currentTimeMillis();
                }
                lastClickTag = "" + v.getTag();
                break;
            case MotionEvent.ACTION_UP:
                accumA = 0;
                dragDeltaY = 0;
                dragDeltaX = 0;
                accumB = 0;
                dragImageView = (MyDragImageView) v;
                /**当手指抬起的时候**/
                Rect dragrect = computeDragPitRect(dragImageView);
                int k = 0;
                int pitIndex = 0;
                boolean isPit = false;
                for (int i = 0; i < pitDatas.size(); i++) {


                    if (rectsOverlap(pitDatas.get(i).getRect(), dragrect)) {
                        k++;
                        pitIndex = i;
                        isPit = true;
                    }
                }
                // Only the last overlapping pit is kept in pitIndex. Overlapping two or more pits
                // releases the pits held under dragGroupTag rather than this view's tag.
                // Overlapping none releases this view's pit.
                if (isPit) {
                    if (k > 1) {
                        if (dragGroupTag != null && dragGroupTag.length() > 0) {
                            pitDatas = clearPitEntryId(dragGroupTag);//清空  已经占用此图片的格子信息（同一pic中）
                            dragImageView.setPitId("");
                        }
                    } else if ((pitDatas.get(pitIndex).getPitEntryId() == null || pitDatas.get(pitIndex).getPitEntryId().length() <= 1)) {
                        pitDatas = clearPitEntryId((String) dragImageView.getTag());//清空  已经占用此图片的格子信息（同一pic中）
                        Rect rect = pitDatas.get(pitIndex).getRect();
                        int x = (rect.right - rect.left) / 2 + rect.left;
                        int y = (rect.bottom - rect.top) / 2 + rect.top;
                        computeDragPitRect(dragImageView);
                        int mxgenzong = (dragImageView.getPit().right - dragImageView.getPit().left);
                        int myveter = (dragImageView.getPit().bottom - dragImageView.getPit().top);


                        int pointX = dragImageView.getPointX();
                        int pointY = dragImageView.getPointY();

                        //居左 居右 居中 四角
                        if ((pointX != 0) && (pointY != 0)) {
                            if (pointX == 9) {
                                x = x - (dragImageView.getPit().right - dragImageView.getPit().left);

                            } else if (pointX == 5) {
                                x = x - (dragImageView.getPit().right - dragImageView.getPit().left) / 2;


                            } else if (pointX != 1) {
                                x = x - ((int) ((dragImageView.getPit().right - dragImageView.getPit().left) / getRatioForCount(pointX)) - 1);
                            }

                            if (pointY == 9) {
                                y = y - (dragImageView.getPit().bottom - dragImageView.getPit().top);
                            } else if (pointY == 5) {
                                y = y - (dragImageView.getPit().bottom - dragImageView.getPit().top) / 2;
                            } else if (pointY != 1) {
                                y = y - ((int) ((dragImageView.getPit().bottom - dragImageView.getPit().top) / getRatioForCount(pointY)) - 1);
                            }
                        } else {
                            x = x - (dragImageView.getPit().right - dragImageView.getPit().left) / 2;
                            y = y - (dragImageView.getPit().bottom - dragImageView.getPit().top) / 2;

                        }

                        Rect rect1 = new Rect();
                        rect1.left = x;
                        rect1.top = y;
                        rect1.right = x + mxgenzong;
                        rect1.bottom = rect1.top + myveter;


                        Rect bePulledRect = new Rect();
                        bePulledRect.set(rect1);
                        dragImageView.setPit(bePulledRect);
                        pitDatas = setPitEntryId2(pitIndex, (String) dragImageView.getTag());//设置占用此图片的格子信息
                        dragImageView.setPitId(pitDatas.get(pitIndex).getId());


                        PermissionUtils.vibrate(FlyGophersChildSceneActivity.this);
                        dragImageView.postInvalidate();

                    } else if (pitDatas.get(pitIndex).getPitEntryId().length() > 1) {
                        if (pitDatas.get(pitIndex).getPitEntryId().equals((String) dragImageView.getTag())) {
                            pitDatas = clearPitEntryId((String) dragImageView.getTag());
                            Rect rect = pitDatas.get(pitIndex).getRect();
                            int x = (rect.right - rect.left) / 2 + rect.left;
                            int y = (rect.bottom - rect.top) / 2 + rect.top;
                            Rect rect1 = new Rect();
                            computeDragPitRect(dragImageView);

                            int mxgenzong = (dragImageView.getPit().right - dragImageView.getPit().left);
                            int myveter = (dragImageView.getPit().bottom - dragImageView.getPit().top);
                            int pointX = dragImageView.getPointX();
                            int pointY = dragImageView.getPointY();
                            //居左 居右 居中 四角
                            if ((pointX != 0) && (pointY != 0)) {
                                if (pointX == 9) {
                                    x = x - (dragImageView.getPit().right - dragImageView.getPit().left);
                                } else if (pointX == 5) {
                                    x = x - (dragImageView.getPit().right - dragImageView.getPit().left) / 2;


                                } else if (pointX != 1) {
                                    x = x - ((int) ((dragImageView.getPit().right - dragImageView.getPit().left) / getRatioForCount(pointX)) - 1);
                                }

                                if (pointY == 9) {
                                    y = y - (dragImageView.getPit().bottom - dragImageView.getPit().top);
                                } else if (pointY == 5) {
                                    y = y - (dragImageView.getPit().bottom - dragImageView.getPit().top) / 2;
                                } else if (pointY != 1) {
                                    y = y - ((int) ((dragImageView.getPit().bottom - dragImageView.getPit().top) / getRatioForCount(pointY)) - 1);
                                }
                            } else {
                                x = x - (dragImageView.getPit().right - dragImageView.getPit().left) / 2;
                                y = y - (dragImageView.getPit().bottom - dragImageView.getPit().top) / 2;
                            }
                            rect1.left = x;
                            rect1.top = y;
                            rect1.right = x + mxgenzong;
                            rect1.bottom = rect1.top + myveter;

                            Rect bePulledRect = new Rect();
                            bePulledRect.set(rect1);
                            pitDatas = setPitEntryId2(pitIndex, (String) dragImageView.getTag());//设置占用此图片的格子信息
                            dragImageView.setPit(bePulledRect);
                            dragImageView.setPitId(pitDatas.get(pitIndex).getId());
                            PermissionUtils.vibrate(FlyGophersChildSceneActivity.this);
                            dragImageView.postInvalidate();
                        } else {
                            dragImageView.setPitId("");
                            pitDatas = clearPitEntryId((String) dragImageView.getTag());
                        }
                    }
                } else {
                    pitDatas = clearPitEntryId((String) dragImageView.getTag());//清空  已经占用此图片的格子信息（同一pic中）
                    dragImageView.setPitId("");
                }

                dragImageView2 = (MyDragImageView) dragImageView;
                thingEditZoomIcon.setText(dragImageView2.gethScale() + "");
                thingEditZoomIcon.setSelection(thingEditZoomIcon.getText().toString().length());
                // The cast truncates, so 37.9° shows as 37. The field keeps 0 if reading the
                // rotation throws.
                int rotation = 0;
                try {
                    rotation = (int) dragImageView2.getRotation();
                } catch (Exception e) {
                }
                angleEditText.setText("" + rotation);
                break;
            case MotionEvent.ACTION_MOVE:

                if (touchMode == 1) {
                    /**当手指移动的时候**/
                    accumA = 0;
                    dragDeltaY = 0;
                    dragDeltaX = 0;
                    moveDragImage(X, Y, v);
                } else if (touchMode == 2) {
                    /**当手指旋转的时候**/
                    accumA = 0;
                    accumB = 0;
                    MyDragImageView fu = (MyDragImageView) v;

                    if (fu.getEditState() == true) {
                        // Both deltas at 0 mean the finger's offset from the view centre has not
                        // been captured yet. They are reset on down, up and in the other modes.
                        // The first rotate move only records the offset, and later moves subtract
                        // it before taking the angle.
                        if (dragDeltaX == 0 && dragDeltaY == 0) {
                            dragDeltaY = event.getRawY() - centerY;
                            dragDeltaX = event.getRawX() - centerX;
                        } else {
                            double angle = Math.atan2(event.getRawY() - dragDeltaY - centerY, event.getRawX() - dragDeltaX - centerX) * 180 / Math.PI;
                            //一进来的初始角度
                            if (angleInitialized) {
                                initialAngle = angle;
                                angleInitialized = false;
                            }
                            int jiansuzhi = (int) initialAngle - (int) angle;

                            if (scene.getThingRotationAngle() == 1) {
                                //5度步长；
                                if (jiansuzhi > 5 || jiansuzhi < 0 && jiansuzhi < -5) {
                                    angle = (int) Math.round(angle / 5) * 5;
                                    initialAngle = angle;
                                    angleInitialized = true;
                                    //检查角度是否发生变化了
                                    if (lastRotation != angle) {
                                        lastRotation = angle;
                                        //震动一次
                                        PermissionUtils.vibrate(FlyGophersChildSceneActivity.this);
                                    }
                                    v.setRotation((float) angle);
                                    fu.setRotationAngle((float) angle);
                                    textRead.setText(Math.round((float) angle) + "");
                                }
                            } else {
                                //15度步长
                                if (jiansuzhi > 15 || jiansuzhi < 0 && jiansuzhi < -15) {
                                    angle = (int) Math.round(angle / 15) * 15;
                                    initialAngle = angle;
                                    angleInitialized = true;
                                    //检查角度是否发生变化了
                                    if (lastRotation != angle) {
                                        lastRotation = angle;
                                        //震动一次
                                        PermissionUtils.vibrate(FlyGophersChildSceneActivity.this);
                                    }
                                    v.setRotation((float) angle);
                                    fu.setRotationAngle((float) angle);
                                    textRead.setText(Math.round((float) angle) + "");
                                }

                            }
                            // This runs on every rotate move. When no step was crossed, angle is
                            // still the unsnapped value, so that raw angle is what gets stored.
                            // currentPitData must be non-null here.
                            currentPitData.setId((String) fu.getTag());
                            currentPitData.setRotationAngle((float) angle);
                            dragIconDataCache = updateDragIconRotation((String) fu.getTag(), (float) angle);
                            event.getRawX();
                            event.getRawY();
                        }
                    }
                } else if (touchMode == 3) {
                    dragDeltaY = 0;
                    dragDeltaX = 0;
                    dragImageView = (MyDragImageView) v;
                    if (dragImageView.getEditState() == true) {
                        for (int i = 0; i < dragImageViews.size(); i++) {
                            if (dragImageViews.get(i).getTag().equals(v.getTag())) {
                                MyDragImageView fu = (MyDragImageView) v;
                                /**当手指缩放的时候**/

                                float newScale;
                                // The first move in scale mode stores the offset between the
                                // finger's raw x+y and the view's right+bottom, then leaves the
                                // loop without scaling. Later moves scale by (x+y −
                                // offset)/(right+bottom). For example, raw sum 900 with
                                // right+bottom 800 gives offset 100; a later raw sum of 980 gives
                                // a factor of 880/800 = 1.1. The break exits only the for loop,
                                // not the switch.
                                int xy = (int) (event.getRawX() + event.getRawY());
                                int wh = v.getRight() + v.getBottom();
                                if (accumA == 0) {
                                    accumA = xy - wh;

                                    break;
                                } else {
                                    //缩放因子
                                    double ff = xy - accumA;
                                    float iii = (float) ff / wh;
                                    // The factor multiplies the current hScale on every move, so
                                    // the scale compounds. Any result at or below getMinScale() is
                                    // clamped to the minimum.
                                    if (iii * fu.gethScale() > fu.getMinScale()) {
                                        // accumB stays 0 until the scaled bitmap would reach
                                        // frameRight or frameBottom. After that, the scale is
                                        // frozen at that value for the rest of the gesture. It is
                                        // cleared on ACTION_UP and when a rotate move starts.
                                        if (accumB == 0) {
                                            //左边 +（新图片新的宽度）>= 容器右边界
                                            if ((fu.getLeft() + iii * fu.gethScale() * fu.getmBitmap().getWidth()) >= frameRight) {
                                                accumB = (iii * fu.gethScale());
                                            }
                                            //顶边 +（新图片新的高度）>= 容器底边界
                                            if ((fu.getTop() + iii * fu.gethScale() * fu.getmBitmap().getHeight()) >= frameBottom) {
                                                accumB = (iii * fu.gethScale());
                                            }


                                            if (accumB == 0) {
                                                newScale = iii * fu.gethScale();
                                            } else {
                                                newScale = (float) accumB;
                                            }
                                        } else {
                                            newScale = (float) accumB;
                                        }

                                    } else {
                                        newScale = fu.getMinScale();
                                    }
                                    fu.sethScale(newScale);


                                    Rect rect = new Rect();
                                    rect.set(v.getLeft(), v.getTop(), (int) (fu.getmBitmap().getWidth() * newScale) + v.getLeft(), (int) (fu.getmBitmap().getHeight() * newScale) + v.getTop());
                                    fu.setPit(rect);
                                    dragIconDataCache = updateDragIconPit((String) v.getTag(), rect, "", newScale);
                                    fu.invalidate();
                                }

                            }

                        }
                    }
                } else {
                    accumA = 0;
                    dragDeltaY = 0;
                    dragDeltaX = 0;
                }
                break;
        }
    }


    final void postBaseEvent() {
        EventBus.c().j(new BaseEvent(EventCodes.CHILD_SCENE_EVENT, null));
    }


}
