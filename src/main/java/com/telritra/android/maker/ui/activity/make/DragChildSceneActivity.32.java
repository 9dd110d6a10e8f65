package com.telritra.android.maker.ui.activity.make;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.DragIconImageData;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.data.bean.DragPitDatas;
import com.telritra.android.maker.data.bean.Image;
import com.telritra.android.maker.module.TopicManager;
import com.telritra.android.maker.childscene.DragChildView;
import com.telritra.android.maker.childscene.DragChildPresenter;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.MyDragImageView;
import com.telritra.android.maker.widget.SelectRectangleImg;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class DragChildSceneActivity extends BasePresenterActivity<DragChildView> implements View.OnTouchListener, ChildStoryGroupAdapter.ChildStoryGroupClickListener, DragChildPresenter, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {
    ChildStoryGroupAdapter groupAdapter;
    Story story;
    DragChildScene dragChildScene;
    private int downRawX;
    private int downRawY;
    private int adjustedWidth; // 调整后的宽度
    private int adjustedHeight; // 调整后的高度
    private int containerHeight; // 父容器的高度
    private int containerWidth; // 父容器的宽度
    private int bottomOffset;
    private int rightOffset;
    private int selectedGroupIndex = 0;
    private int pickType;// 2 表示动图
    private File tempFile = null;
    private ArrayList<String> scoreDisplayOptions = new ArrayList<String>();
    private List<MyDragImageView> dragImageViews = new ArrayList<>();// 创造的所有的dragImageView对象
    private List<DragIconImageData> dragIconImageDataList;// 所有拖拽元素的数据
    CreateElementVoiceDialogWithImport voiceDialog;
    private CreateElementVoiceDialogWithImport voiceDialog2;
    private boolean dragEnabled;
    AudioPlayer loadingDialog;
    private int currentState;
    private DragPitDatas dragPitDatas2;
    private int touchAction;
    private int tapCount;//双击2次
    private long secondTapTime, firstTapTime;
    private String lastTapTag;
    private int frameRight;
    private int frameBottom;
    private double scaleBase;
    private double moveBaseX;
    private double moveBaseY;
    private float centerY;
    private float centerX;
    private double scaleBase2;
    @BindView(R.id.tool_view)
    LinearLayout angleSetViewLin;//旋转图层
    @BindView(R.id.btn_piano_answers)
    View btnPianoAnswers;
    @BindView(R.id.tool_zoom_view)
    LinearLayout thingZoomViewLin;//缩放图层
    @BindView(R.id.tool_set_view)
    LinearLayout thingSetViewLin;//调整图层
    @BindView(R.id.select_rectangle_image)
    SelectRectangleImg selectRectangleImage;// 选择框图片
    private boolean isCutting;//判断是否在裁剪
    private boolean finalPitSet;//判断是否是最后的拖拽关卡
    private boolean isBusy;// 是否在进入初始化拖拽模式下
    @BindView(R.id.drag_thing_icon_image_frame)
    FrameLayout dragThingIconImageFrame;
    @BindView(R.id.guideBar)
    GuideBar guideBar;
    @BindView(R.id.mp3_framelayout)
    FrameLayout mp3FrameLayout;

    /**
     * handleBlurExit calls this once the blur exit has finished, and the crop starts from it.
     */
    public interface ReadyCallback {
        void onReady();
    }

    /**
     * Sticky, so the last posted event is also delivered when this subscriber registers. Handlers
     * run on the main thread because they touch views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent obj) {
        if (EventCodes.DELETE_RECORDING == obj.eId) {//删除
            // The groups are refreshed before saving, so the save sees the list without the
            // deleted recording.
            refreshStoryGroups();
            saveScene();
            LogUtils.debug("收到消息", "删除录音");
        } else if (EventCodes.SCENE_DATA == obj.eId) {
            this.story = (Story) obj.data;
            this.dragChildScene = (DragChildScene) obj.data2;
            // The topic type must parse as an integer, or parseInt throws NumberFormatException.
            dragEnabled = TopicManager.getInstance().isDragEnabled(Integer.parseInt(dragChildScene.getTopicType()));
            guideBar.setOnCenterTitle(DragChildScene.name + ": " + dragChildScene.getChildSceneName());
        } else if (obj.eId == EventCodes.REFRESH_VOICE_DIALOG) {
            if (voiceDialog2 != null) {
                voiceDialog2.refresh();
            }
            if (voiceDialog != null) {
                voiceDialog.refresh();
            }
        }
    }

    @OnClick(R.id.import_savescene)
    public void onImportObjectClick(View view) {
        ToastUtils.show(this, "导入物件");
        tempFile = null;
        showPictureTypeDialog(12);
    }

    //    初始化拖拽拼图按钮
    @OnClick(R.id.init_drag_pit)
    public void onInitPitPositionClick(View view) {
        // Pit setup is blocked while cropping and on the final pit level.
        if (isCutting) {
            return;
        }
//    判断是否是最后的拖拽拼图关卡 若是，则不能创造拖拽拼图
        if (finalPitSet) {
            return;
        }
        // 获取 dragThingIconImageFrame 在父容器中的边界
        if (containerHeight > 0) {
            // Offsets are computed only after the container has been measured and the frame has
            // been laid out (bottom > 0). Otherwise the earlier values stay.
            if (dragThingIconImageFrame.getBottom() > 0) {
                bottomOffset = containerHeight - dragThingIconImageFrame.getBottom(); // 父容器的底部与 dragThingIconImageFrame 的底部之间的空余边距
                rightOffset = containerWidth - dragThingIconImageFrame.getRight(); // 父容器的右侧与 dragThingIconImageFrame 右侧之间的空余边距
                adjustedHeight = dragThingIconImageFrame.getBottom() - bottomOffset; // 调整后的高度
                adjustedWidth = dragThingIconImageFrame.getRight() - rightOffset; // 调整后的宽度
            }
        }
        dragThingIconImageFrame.setVisibility(View.VISIBLE);// 开始初始化拖拽拼图
        // isBusy toggles the mode. true means setup is open, so this press commits it.
        if (isBusy) {
            isBusy = !isBusy;
            view.setBackgroundResource(R.drawable.init_pit_position_no);
            // The pits are rebuilt from synced data and written into the scene before the setup
            // and tool layers are hidden.
            dragIconImageDataList = syncIconData(1);
            refreshRectIcons();
            rebuildDragPits();
            setupPitIcons(1, 1);
            dragChildScene.setDragIconImageData(dragIconImageDataList);
            dragThingIconImageFrame.setVisibility(View.GONE);// 关闭初始化拖拽拼图
            thingSetViewLin.setVisibility(View.GONE);// 关闭调整图层
            angleSetViewLin.setVisibility(View.GONE);// 关闭旋转图层
            thingZoomViewLin.setVisibility(View.GONE);// 关闭缩放图层
        } else {
            // Opening setup starts fresh pit data and shows the selection rectangle.
            isBusy = !isBusy;
            // 创建dragPitDatas对象，用于存储从布局容器获取到的孔的信息
            dragPitDatas2 = new DragPitDatas();
            refreshRectIcons();
//生成孔
            rebuildDragPits();
            setupPitIcons(1, 0);
            selectRectangleImage.setVisibility(View.VISIBLE);
            ToastUtils.show(this, "初始坑位");
            view.setBackgroundResource(R.drawable.init_pit_position_yes);
        }
    }

    /**
     * Tool selection is marked as a long press.
     */
    @Override
    public boolean onLongClick(View v) {
        onToolSelected(v, true);
        // Returning false leaves the long press unconsumed, so a click can still follow on
        // release.
        return false;
    }

    //    截图拖拽拼图按钮
    @OnClick(R.id.screenshot_image)
    public void onScreenshotPitPositionClick(final View view) {
       // The toast is shown even when one of the guards below then stops the screenshot.
       ToastUtils.show(this, "截图坑位");
        if (finalPitSet) {
            return;
        }
        // No screenshot is taken while pit setup is open.
        if (isBusy) {
            return;
        }
        // isCutting stays true from here. It blocks pit setup during cropping.
        isCutting = true;
        dragThingIconImageFrame.setVisibility(View.GONE);// 关闭初始化拖拽拼图
        loadingDialog.show();
        LogUtils.info("点击编辑裁剪");
        // The background is decoded only after handleBlurExit reports ready, not on the click
        // itself.
        handleBlurExit(true, new ReadyCallback() {
            @Override
            public void onReady() {
                Bitmap srcBitmap = BitmapFactory.decodeFile(dragChildScene.getBackground().getSrcPath());
                showCropImage(srcBitmap, view.getId());
            }
        });// 开始编辑
    }

    //    正确动画
    @OnClick(R.id.set_final_level_correct_feedback)
    public void onSetCorrectAnimation(View view) {
        // The new value is the inverse of the scene's current flag, so each click toggles it.
        presenter.setCorrectAnimation(story, dragChildScene, !dragChildScene.isCorrectAnimation());
    }

    // 设置打点反馈
    @OnClick(R.id.base_set_point_feedback_btn)
    public void onSetPointFeedback(View view) {
        presenter.setPointFeedback(story, dragChildScene, !dragChildScene.isPointFeedback());
    }

    /**
     *       图层移动，缩放，旋转
     */
//    如果返回true，那么将屏蔽执行onTouchEvent()，而且它后续的一系列事件都不会执行
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        //必须使用这个值，不能使用motionEvent里的，因为里面的值是相对自己本身view的坐标系
        int xDelta = (int) motionEvent.getRawX();
        int yDelta = (int) motionEvent.getRawY();
        // The whole gesture runs on raw screen coordinates. getAction() is not masked, so extra
        // fingers (pointer down/up) fall to default and are ignored.
        int actionTypeAction = motionEvent.getAction();

        switch (actionTypeAction) {
            case MotionEvent.ACTION_DOWN: //第一个手指按下

                // The touch type picked on DOWN (1 move, 2 rotate, 3 scale) holds for every MOVE
                // until the next DOWN.
                touchAction = getPointType(motionEvent.getX(), motionEvent.getY(), view);
                // The frame bounds are read only while frameRight is still 0, then cached for all
                // later scale limits.
                if (frameRight == 0) {
                    frameRight = dragThingIconImageFrame.getRight();
                    frameBottom = dragThingIconImageFrame.getBottom();
                }
                downRawX = (int) motionEvent.getRawX();
                downRawY = (int) motionEvent.getRawY();
                scaleBase = 0;
                moveBaseX = 0;
                moveBaseY = 0;
                scaleBase2 = 0;
                int x = (int) motionEvent.getRawX(); // 屏幕位置
                int y = (int) motionEvent.getRawY(); // 屏幕位置
                centerX = (view.getX() + view.getWidth() / 2);
                centerY = (view.getY() + view.getHeight() / 2);

                // A double tap means two DOWNs on the same tag less than 800 ms apart. It puts
                // that layer in edit state and clears edit state on every other layer.
                tapCount++;
                if (lastTapTag.equals(view.getTag())) {//如果是同一个图层,不是多指操作
                    if (1 == tapCount) {
                        firstTapTime = System.currentTimeMillis();
                    } else if (2 == tapCount) {
                        secondTapTime = System.currentTimeMillis();
                        //判断俩次点击的时间间距
                        if (secondTapTime - firstTapTime < 800) {
                            Toast.makeText(this, "双击启用", Toast.LENGTH_LONG).show();
                            for (int j = 0; j < dragImageViews.size(); j++) {
                                MyDragImageView myDragImageView;
                                if (dragImageViews.get(j).getTag().equals(view.getTag())) {
                                    myDragImageView = dragImageViews.get(j);
//                                    缩放
                                    myDragImageView.setEditState(true);
                                    Rect pit1 = new Rect();          //绘制坑位的矩形
                                    pit1.set(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                                    myDragImageView.setPit(pit1);
                                    myDragImageView.invalidate();
                                } else {
                                    myDragImageView = dragImageViews.get(j);
                                    myDragImageView.setEditState(false);
                                    myDragImageView.postInvalidate();
                                }
                            }
                            tapCount = 0;
                            firstTapTime = 0;
                        } else {
                            // If the gap is too long, the second tap becomes the first tap of a
                            // new pair.
                            firstTapTime = secondTapTime;
                            tapCount = 1;
                        }
                        secondTapTime = 0;
                    }
                } else {
                    tapCount = 1;
                    firstTapTime = System.currentTimeMillis();
                }
                // The tag is stored as a string, so the next DOWN compares its tag against this
                // string.
                lastTapTag = view.getTag() + "";
                break;
            case MotionEvent.ACTION_MOVE: //滑动

                // Plain moving clears every scale and rotate baseline, so the next rotate or scale
                // gesture takes a fresh one.
                if (touchAction == 1) {//移动
                    scaleBase = 0;
                    moveBaseX = 0;
                    moveBaseY = 0;

                    scaleBase2 = 0;
                    moveDragView(xDelta, yDelta, view);

                } else if (touchAction == 2) {//当前编辑旋转图层
                    scaleBase = 0;
                    scaleBase2 = 0;
                    MyDragImageView myDragImageView1 = (MyDragImageView) view;
                    if (myDragImageView1.getEditState()) {
                        // The first rotating MOVE stores the finger's offset from the view centre.
                        // Later angles are measured relative to that offset.
                        if (moveBaseX == 0 && moveBaseY == 0) {
                            moveBaseY = motionEvent.getRawY() - centerY;
                            moveBaseX = motionEvent.getRawX() - centerX;
                        } else {
                            //注意一定要 double 否则 结果会不一样
                            double a1 = Math.atan2(motionEvent.getRawY() - moveBaseY - centerY, motionEvent.getRawX() - moveBaseX - centerX) * 180.0 / Math.PI;
                            double a = a1;
                            // atan2 gives degrees in (-180, 180], and 15 degrees are added.
                            // Example: offsets of 10 and 10 give 45, so the rotation is 60.
                            view.setRotation((float) a + 15f);

                            myDragImageView1.setRotationAngle((float) a + 15f);

                            float rawX = motionEvent.getRawX();
                            float rawY = motionEvent.getRawY();
                        }
                    }
                } else if (touchAction == 3) {
                    moveBaseX = 0;
                    moveBaseY = 0;
                    MyDragImageView myDragImageView2 = (MyDragImageView) view;
                    if (myDragImageView2.getEditState()) {
//                        （放大/缩小）图层
                        for (int j = 0; j < dragImageViews.size(); j++) {
                            if (dragImageViews.get(j).getTag().equals(view.getTag())) {
                                //拿到图片当前的宽高
                                int viewWidth = view.getRight() - view.getLeft();
                                int viewHeight = view.getBottom() - view.getTop();
//                                图层的中心（除2是为了获取中心点，因为正常坐标左上角是（0，0）,如果移动了才有变化）
                                int startX = viewWidth / 2 + view.getLeft();
                                int startY = viewHeight / 2 + view.getTop();
//                            移动的点到初始位置中心点的距离
                                double len = Math.sqrt(startX * startX + startY * startY);         //这两点的长度
//                            触摸坐标
                                PointF point1 = new PointF();
                                point1.x = xDelta;
                                point1.y = yDelta;
//                            初始坐标
                                PointF point2 = new PointF();
                                point2.x = (view.getRight() + view.getLeft() - view.getLeft()) / 2;
                                point2.y = (view.getBottom() + view.getTop() - view.getTop()) / 2;
                                int xDelta2 = (int) (motionEvent.getRawX() + motionEvent.getRawY());
                                int oriLen = (view.getRight() + view.getBottom());//初始坐标
//                            都是一条斜线上,与初始比较获取放大或者缩小的比例
                                if (scaleBase == 0) {
                                    scaleBase = xDelta2 - oriLen;
                                    return true;
                                }
                                // Scaling measures along the diagonal as rawX+rawY. Continuing the
                                // example, a raw sum of 760 gives s = (760-100)/600 = 1.1.
                                float s = (float) (xDelta2 - scaleBase) / oriLen;   //x水平距离加y的垂直距离，除取其半径
                                float cutScale;
//                                限制一下范围比例，太小也不行,并且右下点也不能越出框外
                                if (myDragImageView2.gethScale() * s > myDragImageView2.getMinScale()) {
                                    // 右下点越出框外时锁定当前比例
                                    if (scaleBase2 == 0) {
                                        // The first time the scaled bitmap's right or bottom edge
                                        // reaches the frame edge, that scale is kept in
                                        // scaleBase2. Later moves reuse it until scaleBase2 is
                                        // reset by DOWN or another touch type.
                                        if (myDragImageView2.gethScale() * s * myDragImageView2.getmBitmap().getWidth() + myDragImageView2.getLeft() >= frameRight) {
                                            scaleBase2 = myDragImageView2.gethScale() * s;
                                        }
                                        if (myDragImageView2.gethScale() * s * myDragImageView2.getmBitmap().getHeight() + myDragImageView2.getTop() >= frameBottom) {
                                            scaleBase2 = myDragImageView2.gethScale() * s;
                                        }
                                        if (scaleBase2 == 0) {
                                            cutScale = s * myDragImageView2.gethScale();
                                        } else {
                                            cutScale = (float) scaleBase2;
                                        }
                                    } else {
                                        cutScale = (float) scaleBase2;
                                    }
                                } else {
                                    // Below the view's minimum the scale is clamped to
                                    // getMinScale(), whatever s is.
                                    cutScale = myDragImageView2.getMinScale();
                                }
                                myDragImageView2.sethScale(cutScale);
                                // The pit rectangle keeps the view's left/top corner and takes the
                                // scaled bitmap size, so it grows only to the right and down.
                                Rect pit = new Rect();
                                pit.set(
                                        view.getLeft(),
                                        view.getTop(),
                                        (int) (myDragImageView2.getmBitmap().getWidth() * cutScale) + view.getLeft(),
                                        (int) (myDragImageView2.getmBitmap().getHeight() * cutScale) + view.getTop());
                                myDragImageView2.setPit(pit);
                                myDragImageView2.invalidate();
                            }
                        }
                    }
                } else {
                    scaleBase = 0;
                    moveBaseX = 0;
                    moveBaseY = 0;
                    scaleBase2 = 0;
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
            default:
                break;
        }
        // Returning true consumes every event, so the view's own onTouchEvent never runs.
        return true;
    }

    @Override
    public void onImageSelected(Image image, boolean isUseNum, int bottomId) {
        loadingDialog.show();
        LogUtils.debug("开始创建抽象元素" + (isUseNum ? "gif" : "png"), image);
        presenter.createAbstractElement(story, dragChildScene, image, isUseNum, bottomId);
    }

    @Override
    public void onSceneRefreshed(DragChildScene dragChildScene) {
        groupAdapter.setEditMode(false);
        groupAdapter.setHighlightAll(false);
        groupAdapter.setPointSelectMode(false);
        this.dragChildScene = dragChildScene;
        List<IconGroup> list = prepareIconGroups(dragChildScene.getIconGroups());
        groupAdapter.setData(list);
        refreshStoryGroups();
    }

    @Override
    public void onIconAdded(DragChildScene dragChildScene, Icon icon) {
        this.dragChildScene = dragChildScene;
        // The group count is one past the last index, and this value is used as the focus index.
        selectedGroupIndex = dragChildScene.getIconGroups().size();
        groupAdapter.setChildScene(this.dragChildScene);
        groupAdapter.setSelectedPosition(0);
        List<IconGroup> list = prepareIconGroups(this.dragChildScene.getIconGroups());
        groupAdapter.setData(list);
        focusIconGroup(getIconGroupAt(selectedGroupIndex), selectedGroupIndex);
    }

    @Override
    public void onIconGroupAdded(DragChildScene dragChildScene, IconGroup iconGroup) {
        // The group type is read from its first icon, so the icon list must not be empty. The
        // linkage-map type is checked before pickType, so it always gets the image message.
        if (iconGroup.getIcons().get(0).getIconType().equals(IconType.DragMp3LinkageMapIcon)) {
            ToastUtils.show(this, "添加图片成功");
        } else
//            添加图片后跳转到此处
            if (pickType == 2) {
                ToastUtils.show(this, "添加动图成功");
            } else {
                ToastUtils.show(this, "添加图片成功");
            }
        // Only MP3 groups reset the adapter data and add an icon to the MP3 frame.
        if (iconGroup.getIcons().get(0).getIconType() == IconType.Mp3Icon) {
            this.dragChildScene = dragChildScene;
            selectedGroupIndex = dragChildScene.getIconGroups().size();
            groupAdapter.setChildScene(dragChildScene);
            groupAdapter.setSelectedPosition(selectedGroupIndex);
            List<IconGroup> list = prepareIconGroups(dragChildScene.getIconGroups());
            groupAdapter.setData(list);
            focusIconGroup(iconGroup, selectedGroupIndex);

            addMp3Icon(iconGroup.getIcons().get(0));
            mp3FrameLayout.setVisibility(View.VISIBLE);
        } else if (iconGroup.getIcons().get(0).getIconType() == IconType.DragPianoIcon || iconGroup.getIcons().get(0).getIconType() == IconType.PianoSubmitIcon ||
                iconGroup.getIcons().get(0).getIconType() == IconType.DragMp3LinkageMapIcon || iconGroup.getIcons().get(0).getIconType() == IconType.ClickSubmitIcon
                || iconGroup.getIcons().get(0).getIconType() == IconType.DragSubmitIcon || iconGroup.getIcons().get(0).getIconType() == IconType.DragManualScoringIcon || iconGroup.getIcons().get(0).getIconType() == IconType.BonusPointsIcon) {
            this.dragChildScene = dragChildScene;
            focusIconGroup(iconGroup, selectedGroupIndex);
            refreshStoryGroups();
        }


        refreshStoryGroups();

    }

    @Override
    public void onFreeModeAnswersChanged(DragChildScene dragChildScene) {
        // The answers button shows as selected only when the right-answer list is non-null and
        // non-empty.
        if (dragChildScene.getFreeModeRightItemIdList() != null && dragChildScene.getFreeModeRightItemIdList().size() > 0)
            btnPianoAnswers.setSelected(true);
        else
            btnPianoAnswers.setSelected(false);
    }


}
