package com.telritra.android.maker.ui.activity.make;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.DragIconImageData;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.core.TopicTypeManager;
import com.telritra.android.maker.childscene.FlyGophersChildSceneView;
import com.telritra.android.maker.childscene.FlyGophersSceneView;
import com.telritra.android.maker.data.bean.DragPitDatas;
import com.telritra.android.maker.data.bean.Image;
import com.telritra.android.maker.data.bean.local.CopyIcon;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.MyDragImageView;
import com.telritra.android.maker.widget.SelectRectangleImg;
import com.telritra.android.ui.activity.BasePresenterActivity;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 飞天地鼠 子场景
 */
public class FlyGophersChildSceneActivity extends BasePresenterActivity<FlyGophersChildSceneView>
        implements View.OnTouchListener, ChildStoryGroupAdapter.ChildStoryGroupClickListener, FlyGophersSceneView,
        FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {

    //当前子场景指向
    Story story;
    FlyGophersChildScene scene;
    @BindView(R2.id.dragThingIconImageFrame)
    FrameLayout dragThingIconImageFrame;
    AudioPlayer loadingHelper;

    @BindView(R2.id.guideBar)
    GuideBar guideBar;
    @BindView(R2.id.text)
    TextView text;

    /***** 左边的组列表 ****/
    ChildStoryGroupAdapter groupAdapter;

    //当前设置的组序号
    private int selectedGroupIndex = 0;

    private File tempFile = null;
    private List<MyDragImageView> dragImageViews = new ArrayList<>();

    //控件初始化时，需要加载的内容
    private List<DragIconImageData> dragIconDatas;

    private boolean editingLocked;
    private boolean captureLocked;

    @BindView(R2.id.thingSetViewLin)
    LinearLayout thingSetViewLin;
    @BindView(R2.id.angleSetViewLin)
    LinearLayout angleSetViewLin;
    @BindView(R2.id.thingZoomViewLin)
    LinearLayout thingZoomViewLin;

    @BindView(R2.id.selectRectangleImage)
    SelectRectangleImg selectRectangleImage;

    @BindView(R2.id.btnChangeClickViewTypeForBackground)
    View btnChangeClickViewTypeForBackground;

    @BindView(R2.id.btnEmbeddedPosition)
    View btnEmbeddedPosition;

    /*********** 拖动，缩放，旋转功能 ********/
    private int touchMode;
    private int clickCount;
    private long lastClickTime;
    private long endTime;
    private String lastClickTag;
    private double midValue;
    private double midValue2;
    private double midValue3;
    // 图片缩放到触及编辑框边缘时的比例
    private double maxScale;
    private int downRawX;
    private int downRawY;

    private float centerX;
    private float centerY;

    private int frameRight;
    private int frameBottom;
    private CreateElementVoiceDialogWithImport recordVoiceDialog;
    CreateElementVoiceDialogWithImport voiceDialog2;
    private int editHeight;
    private int bottomGap;
    private int maxSetHeight;

    private int maxSetWidth;

    private boolean isEditing;

    private int frameBottomBase;
    private int frameRightBase;
    private int rightGap;

    private int pendingIndex;

    private DragPitDatas dragPitData;
    private boolean busy;

    public interface Callback2 {
        void onReady();
    }

    /**
     * EventBus消息接收
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(BaseEvent event) {
        // Sticky MAIN-thread subscription: EventBus also delivers the last posted event of this
        // type when the activity registers, and always on the UI thread.
        if (EventCodes.DELETE_RECORD == event.eId) {
            refreshGroupAdapter();
            saveScene();
            LogUtils.info("收到消息", "删除录音");
        } else if (EventCodes.CHILD_SCENE_DATA == event.eId) {
            story = (Story) event.data;
            scene = (FlyGophersChildScene) event.data2;
            // The topic type is kept as a string. A non-numeric value throws NumberFormatException
            // here.
            int topicType = Integer.parseInt(scene.getTopicType());
            busy = TopicTypeManager.getInstance().hasTopicType(topicType);
            guideBar.setOnCenterTitle(FlyGophersChildScene.name + ": " + scene.getChildSceneName());
        } else if (EventCodes.REFRESH_VOICE_DIALOG == event.eId) {
            if (recordVoiceDialog != null)
                recordVoiceDialog.refresh();
            if (voiceDialog2 != null) {
                voiceDialog2.refresh();
            }
        }

    }

    @OnClick(R2.id.pasteIconForBackground)
    public void pasteIconForBackground() {
        if (isBrushToolSelected()) {
            return;
        }
        CopyIcon copyIcon = SharePreferenceUtils.getInstance().getCopyIcon();
        if (copyIcon == null) {
            ToastUtils.show(this, "请先复制Icon");
            return;
        }
        List<IconGroup> iconGroups = copyIcon.getIconGroups();
        // Only the first icon of each copied group is checked. Any forbidden type aborts the whole
        // paste before anything is added. An empty or null list skips the checks. get(0) requires
        // every group to hold at least one icon.
        if (iconGroups != null && iconGroups.size() > 0) {
            for (int i = 0; i < iconGroups.size(); i++) {
                if (iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.Gopher) ||
                        iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.FlyGophersPit)) {
                    ToastUtils.show(this, "物件不可以复制");
                    return;
                } else if (iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.HamsterPianoIcon)
                        || iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotA)
                        || iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotB)
                        || iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotC)
                        || iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotD)
                        || iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotE)
                        || iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotF)
                        || iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotG)
                        || iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotH)
                        || iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotI)
                        || iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotJ)
                ) {
                    ToastUtils.show(this, "属性坑不可以复制");
                    return;

                } else if (iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.HamsterSubmitPianoIcon)
                ) {
                    ToastUtils.show(this, "钢琴提交不可以复制");
                    return;

                } else if (iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.OkIcon)
                ) {
                    ToastUtils.show(this, "提交不可以复制");
                    return;

                } else if (iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.CancelIcon)
                        || iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.HamsterCancelPianoIcon)
                ) {
                    ToastUtils.show(this, "钢琴取消不可以复制");
                    return;

                } else if (iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.FlyGophersPit)
                ) {
                    ToastUtils.show(this, "坑位不可以复制");
                    return;

                } else if (iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.ClickSubmitIcon)
                        || iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DragSubmitIcon)
                ) {
                    ToastUtils.show(this, "提交不可以复制");
                    return;
                }
            }
        }
        // Groups are added and saved first, then the answer rects are updated. After that, the
        // list is rebuilt with selection and order reset.
        scene.addIconGroups(iconGroups);
        saveScene();
        updateAnswerRects();

        List<IconGroup> groups1 = numberAnswerGroups(scene.getIconGroups());
        groupAdapter.setData(groups1);
        groupAdapter.clearSelection();
        groupAdapter.resetRightOrder();
        groupAdapter.notifyDataSetChanged();
        ToastUtils.show(this, "粘贴完成");
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        // Action 0 is MotionEvent.ACTION_DOWN and 2 is ACTION_MOVE. UP, CANCEL and pointer actions
        // fall through untouched, and the method still returns true, so this listener consumes the
        // whole gesture.
        switch (event.getAction()) {
            case 0:
                touchMode = hitTestResizeEdge(event.getX(), event.getY(), view);
                // Frame bounds are read once, on the first touch after they are zero. Later layout
                // changes to the frame are not picked up.
                if (frameRight == 0) {
                    frameRight = dragThingIconImageFrame.getRight();
                    frameBottom = dragThingIconImageFrame.getBottom();
                }
                downRawX = rawX;
                downRawY = rawY;
                // Clears the per-gesture baselines for move, rotate and resize, so each new touch
                // captures fresh offsets.
                midValue = 0;
                midValue3 = 0;
                midValue2 = 0;
                maxScale = 0;
                event.getRawX();
                event.getRawY();
                // Centre of the view in parent coordinates. Rotation angles are measured around
                // this point.
                centerX = view.getX() + view.getWidth() / 2;
                centerY = view.getY() + view.getHeight() / 2;
                // Double tap means two downs on the same tag within 800 ms. With the first at
                // t=1000, a second at t=1500 (500 < 800) enables editing. A second at t=2000 (1000
                // ≥ 800) becomes the new first tap.
                clickCount += 1;
                if (lastClickTag.equals(view.getTag())) {
                    if (1 == clickCount) {
                        lastClickTime = System.currentTimeMillis();
                    } else if (2 == clickCount) {
                        endTime = System.currentTimeMillis();
                        long times = endTime - lastClickTime;
                        if (times < 800) {
                            //双击
                            Toast.makeText(this, "双击启用", Toast.LENGTH_LONG).show();
                            MyDragImageView myDragImageView1 = null;
                            MyDragImageView myDragImageView2 = null;
                            // Only the tapped view enters edit state and every other view leaves
                            // it. Rotate and resize act only on a view in edit state.
                            for (int i = 0; i < dragImageViews.size(); i++) {
                                if (dragImageViews.get(i).getTag().equals(view.getTag())) {
                                    myDragImageView1 = dragImageViews.get(i);
                                    myDragImageView1.setEditState(true);
                                    Rect rect = new Rect();
                                    rect.set(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                                    myDragImageView1.setPit(rect);
                                    myDragImageView1.invalidate();
                                } else
                                {
                                    myDragImageView2 = dragImageViews.get(i);
                                    myDragImageView2.setEditState(false);
                                    myDragImageView2.postInvalidate();
                                }

                            }
                            clickCount = 0;
                            lastClickTime = 0;
                        } else {
                            clickCount = 1;
                            lastClickTime = endTime;
                        }
                        endTime = 0;

                    }
                } else {
                    clickCount = 1;
                    lastClickTime = System.currentTimeMillis();
                }
                // Stored as a string. The equals check above only matches when the view's tag is
                // an equal String.
                lastClickTag = "" + view.getTag();
                break;
            case 2:
                //移动
                if (touchMode == 1) {
                    midValue = 0;
                    midValue3 = 0;
                    midValue2 = 0;
                    maxScale = 0;
                    moveDragImage(rawX, rawY, view);
                } else if (touchMode == 2) {
                    //旋转
                    midValue = 0;
                    maxScale = 0;
                    MyDragImageView myDragImageView = (MyDragImageView) view;
                    if (myDragImageView.getEditState()) {
                        //旋转的计算公式
                        if (midValue2 == 0 && midValue3 == 0) {
                            //旋转准备数据
                            midValue3 = event.getRawY() - centerY;
                            midValue2 = event.getRawX() - centerX;
                        } else {
                            // atan2 gives radians, converted here to degrees, and then 15° is
                            // added. A corrected point directly right of the centre yields 0°, so
                            // the view is set to 15°.
                            double angle = Math.atan2(event.getRawY() - midValue3 - centerY, event.getRawX() - midValue2 - centerX) * 180 / Math.PI;
                            float angle2 = (float) angle + 15;
                            view.setRotation(angle2);
                            myDragImageView.setRotationAngle(angle2);
                            rawX = (int) event.getRawX();
                            rawY = (int) event.getRawY();
                        }
                    }
                } else if (touchMode == 3) {
                    //改变大小
                    midValue3 = 0;
                    midValue2 = 0;
                    MyDragImageView myDragImageView = (MyDragImageView) view;
                    if (myDragImageView.getEditState()) {
                        for (int i = 0; i < dragImageViews.size(); i++) {
                            if (dragImageViews.get(i).getTag().equals(view.getTag())) {
                                //控件中心点
                                int ow = (view.getRight() - view.getLeft()) / 2 + view.getLeft();
                                int oh = view.getBottom() - view.getTop() / 2 + view.getTop();
                                double od = Math.sqrt(ow * ow + oh * oh);
                                PointF bp = new PointF();
                                bp.x = rawX;
                                bp.y = rawY;
                                PointF center = new PointF();
                                center.x = view.getRight() / 2;
                                center.y = view.getBottom() / 2;
                                // Resize compares the finger's rawX + rawY with the view's right +
                                // bottom. The first move only stores the difference and returns,
                                // so the view does not jump.
                                int moveLenth = (int) (event.getRawX() + event.getRawY());
                                int oldLeng = view.getRight() + view.getBottom();
                                if (midValue == 0) {
                                    midValue = moveLenth - oldLeng;
                                    return true;
                                }
                                // Example: right + bottom = 600 and the first finger sum is 900,
                                // so midValue = 300. A later sum of 960 gives (960 − 300) / 600 =
                                // 1.1, so the scale becomes hScale × 1.1.
                                float beishu = (float) (moveLenth - midValue) / oldLeng;
                                float scale;
                                // The scale is never below getMinScale. Once the scaled bitmap
                                // reaches frameRight or frameBottom, maxScale is latched. The
                                // scale then stays there for the rest of the gesture, even if the
                                // finger moves back, until the next down resets it.
                                if ((myDragImageView.gethScale() * beishu) > myDragImageView.getMinScale()) {
                                    if (maxScale == 0) {
                                        if (((myDragImageView.gethScale() * beishu) * myDragImageView.getmBitmap().getWidth()) + view.getLeft() >= frameRight) {
                                            maxScale = myDragImageView.gethScale() * beishu;
                                        }
                                        if (((myDragImageView.gethScale() * beishu) * myDragImageView.getmBitmap().getHeight()) + view.getTop() >= frameBottom) {
                                            maxScale = myDragImageView.gethScale() * beishu;
                                        }

                                        if (maxScale == 0) {
                                            scale = beishu * myDragImageView.gethScale();
                                        } else {
                                            scale = (float) maxScale;
                                        }

                                    } else {

                                        scale = (float) maxScale;
                                    }
                                } else {
                                    scale = myDragImageView.getMinScale();
                                }

                                myDragImageView.sethScale(scale);
                                Rect rect = new Rect();
                                // Left and top stay fixed and the size is the bitmap size times
                                // the scale. A 200×100 bitmap at (10,20) with scale 1.5 gives
                                // (10,20,310,170).
                                rect.set(view.getLeft(), view.getTop(), (int) (myDragImageView.getmBitmap().getWidth() * scale) + view.getLeft(), (int) (myDragImageView.getmBitmap().getHeight() * scale) + view.getTop());
                                myDragImageView.setPit(rect);
                                myDragImageView.invalidate();
                            }
                        }
                    }
                } else {
                    midValue = 0;
                    midValue3 = 0;
                    midValue2 = 0;
                    maxScale = 0;
                }
                break;
        }

        return true;
    }

    @OnClick(R2.id.importObject)
    public void onImportObjectClick(View view) {
        ToastUtils.show(this, "导入物件");
        tempFile = null;
        // Cleared so a result from an earlier picker is not reused for this import.
        showPictureTypeDialog(12);
    }

    @OnClick(R2.id.initPitPosition)
    public void onInitPitPositionClick(View view) {
        // Ignored while a screenshot crop is in progress.
        if(isEditing){
            return;
        }
        if (captureLocked) {
            return;
        }
        // Gaps are computed only after the base values are recorded and the frame has been laid
        // out (bottom > 0). Otherwise the previous limits stay in use.
        if (frameBottomBase > 0 && dragThingIconImageFrame.getBottom() > 0) {
            bottomGap = frameBottomBase - dragThingIconImageFrame.getBottom();
            rightGap = frameRightBase - dragThingIconImageFrame.getRight();
            maxSetHeight = dragThingIconImageFrame.getBottom() - bottomGap ;//子场景图片编辑框高度
            maxSetWidth = dragThingIconImageFrame.getRight() - rightGap;//子场景图片编辑框宽度
        }
        dragThingIconImageFrame.setVisibility(View.VISIBLE);
        // Toggle. The first click enters pit setting. The second click leaves it, syncs the drag
        // data, writes it back to the scene and hides the set panels.
        if (editingLocked) {
            //锁住的状况下，再点击就是取消初始坑位
            editingLocked = false;
            view.setBackgroundResource(R.drawable.init_pit_position_no);
            dragIconDatas = syncDragIconData(1);
            updateAnswerRects();
            collectDragPits();
            //再次设置到sceneDragIconData中
            addDragViews(1, 1);
            scene.setDragIconImageData(dragIconDatas);
            dragThingIconImageFrame.setVisibility(View.GONE);
            thingSetViewLin.setVisibility(View.GONE);
            angleSetViewLin.setVisibility(View.GONE);
            thingZoomViewLin.setVisibility(View.GONE);
        } else {
            //设置坑位
            editingLocked = true;
            // Each entry into pit setting starts with an empty DragPitDatas.
            dragPitData = new DragPitDatas();
            updateAnswerRects();
            collectDragPits();
            addDragViews(1, 0);
            selectRectangleImage.setVisibility(View.VISIBLE);
            ToastUtils.show(this, "初始坑位");
            view.setBackgroundResource(R.drawable.init_pit_position_yes);

        }


    }

    @Override
    public boolean onLongClick(View view) {
        selectDrawTool(view, true);
        return false;
    }


    @OnClick(R2.id.screenShotPitPosition)
    public void onScreenshotPitPositionClick(View view) {
        ToastUtils.show(this, "截图坑位");
        if (captureLocked) {
            return;
        }
        // Screenshot capture and pit setting cannot run at the same time.
        if (editingLocked) {
            return;
        }
        // Blocks pit setting until the crop flow clears this flag.
        isEditing = true;
        dragThingIconImageFrame.setVisibility(View.GONE);
        loadingHelper.stop();
        LogUtils.debug("点击编辑裁剪");
        // The background is decoded inside the callback passed to finishBlurEdit, so it happens
        // only when that callback runs.
        finishBlurEdit(true, () -> {
            Bitmap bitmap = BitmapFactory.decodeFile(scene.getBackground().getSrcPath());
            showCropView(bitmap, view.getId());
        });

    }

    @OnClick(R2.id.setCorrectAnimation)
    public void onSetCorrectAnimation(View view) {
        // Passes the inverse of the current flag, so each click toggles it.
        presenter.setSceneVisibleFlag(story, scene, !scene.isCorrectAnimation());
    }

    @OnClick(R2.id.setCountDownBackground)
    public void onSetCountDownBackground(View view) {
        //设置倒计时
        ToastUtils.show(this, "设置倒计时");
        showCountDownPopup(view, scene.getCountDown());

    }

    @OnClick(R2.id.setPointFeedback)
    public void onSetPointFeedback(View view) {
        presenter.setSceneMuted(story, scene, !scene.isPointFeedback());
    }

    @OnClick({R2.id.onShowTopicAnswer, R2.id.onShowCorrectWrongIcon})
    public void onSetSoundEffects(View view) {
        IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
        // Toggles sound effects on the currently selected group.
        presenter.setGroupHighlight(story, scene, iconGroup, !iconGroup.isSoundEffects());

    }

    @Override
    public void onAbstractImageCreate(Image image, boolean isGif, int type) {
        loadingHelper.stop();
        LogUtils.info("开始创建抽象元素" + (isGif ? "gif" : "png"), image);
        presenter.setPictureState(story, scene, image, isGif, type);
    }

    @Override
    public void onGroupRenamed(FlyGophersChildScene scene, IconGroup iconGroup, String name) {
        text.setText(name);
        this.scene = scene;
        groupAdapter.setChildScene(scene);
        List<IconGroup> groups = numberAnswerGroups(scene.getIconGroups());
        groupAdapter.setData(groups);

    }

    @Override
    public void onIconGroupAdded(FlyGophersChildScene scene, Icon icon) {
        this.scene = scene;
        // Index 0 stands for the background (see onImageSelected), so the group count addresses
        // the last group.
        this.selectedGroupIndex = scene.getIconGroups().size();
        groupAdapter.setChildScene(this.scene);
        groupAdapter.setSelectedPosition(0);
        List<IconGroup> groups = numberAnswerGroups(this.scene.getIconGroups());
        groupAdapter.setData(groups);
        IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
        onGroupClick(iconGroup, selectedGroupIndex);
    }

    @Override
    public void onSceneReset(FlyGophersChildScene scene) {
        this.scene = scene;
        groupAdapter.setClickSelectMode(false);
        groupAdapter.clearSelection();
        btnChangeClickViewTypeForBackground.setSelected(false);
        List<IconGroup> iconGroups = numberAnswerGroups(scene.getIconGroups());
        groupAdapter.setData(iconGroups);
        btnEmbeddedPosition.setSelected(false);
        updateDragSortButton();
    }

    /**
     * Returns a new list without the entries whose source path equals srcFilePath. Entries with a
     * null path are always kept, and the result is empty when there is no drag data.
     */
    public List<DragIconImageData> filterOutBySrcPath(String srcFilePath) {
        List<DragIconImageData> tempList = new ArrayList<>();
        if (dragIconDatas != null && dragIconDatas.size() > 0) {
            for (int i = 0; i < dragIconDatas.size(); i++) {
                if (dragIconDatas.get(i).getSrcFilePath() != null) {
                    if (!dragIconDatas.get(i).getSrcFilePath().equals(srcFilePath)) {
                        tempList.add(dragIconDatas.get(i));
                    }
                } else {
                    tempList.add(dragIconDatas.get(i));
                }
            }
        }
        return tempList;
    }

    @Override
    public void onImageSelected(Image resultImage) {
        loadingHelper.stop();
        // Index 0 sets the scene background. Any other index sets the picture of the selected
        // group's first icon.
        if (selectedGroupIndex > 0) {
            IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
            presenter.setIconPicture(story, scene, firstIconOf(iconGroup), resultImage);
        } else {
            presenter.setSceneBackground(story, scene, resultImage);
        }
    }
}
