package com.telritra.android.maker.ui.activity.make;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;
import com.telritra.android.bean.DragIconImageData;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.data.bean.DragPitDatas;
import com.telritra.android.maker.childscene.FlyGophersChildSceneView;
import com.telritra.android.maker.childscene.FlyGophersSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.IconDialog;
import com.telritra.android.maker.widget.MyDragImageView;
import com.telritra.android.ui.activity.BasePresenterActivity;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity for editing a FlyGophers child scene. It places draggable icon views on a frame,
 * restores each one's pit, scale, rotation and station picture, and steps the selected view
 * through its pictures.
 */
public class FlyGophersChildSceneActivity extends BasePresenterActivity<FlyGophersChildSceneView> implements View.OnTouchListener, ChildStoryGroupAdapter.ChildStoryGroupClickListener, FlyGophersSceneView, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {

    @BindView(R.id.thingSetViewLin)
    LinearLayout thingSetViewLin;
    @BindView(R.id.dragThingIconImageFrame)
    FrameLayout dragThingIconImageFrame;
    @BindView(R.id.stylenoForEmbeddedIcon)
    View stylenoForEmbeddedIcon;

    private List<IconGroup> dragThingGroups = new ArrayList<>();
    private List<DragIconImageData> dragIconDatas;
    private List<DragPitDatas> pitDatas;
    private List<MyDragImageView> dragImageViews = new ArrayList<MyDragImageView>();
    /**
     * The currently selected drag view that forwardIm acts on. It may be null.
     */
    private MyDragImageView dragImageView;
    /**
     * Current canvas size. Items saved with a different width are rescaled against it, unless
     * titlePosition is 1.
     */
    private int maxSetWidth, maxSetHeight;
    ChildStoryGroupAdapter groupAdapter;
    IconDialog iconDialog;
    /**
     * forwardIm returns early only when both this flag and captureLocked are true.
     */
    private boolean editingLocked;
    private boolean captureLocked;


    /**
     * The icon argument is not read here; the whole scene is reloaded.
     */
    @Override
    public void glowIcon(FlyGophersChildScene scene, Icon icon) {
        loadScene(scene);
    }

    /**
     * Same as glowIcon: the icon argument is ignored and the scene is reloaded.
     */
    @Override
    public void grayIcon(FlyGophersChildScene scene, Icon icon) {
        loadScene(scene);
    }

    /**
     * Shows the group's first icon as the background of the embedded-icon view, then refreshes the
     * group list so the selection is redrawn.
     */
    @Override
    public void onGroupSelected(IconGroup group) {
        Icon icon = firstIconOf(group);
        setClickViewBackground(stylenoForEmbeddedIcon, icon);
        groupAdapter.notifyDataSetChanged();
    }
public void addDragViews(int imagePosition, int titlePosition) {

        // imagePosition 1 restores the initial layout from the Init fields. Any other value
        // restores the final layout from the Final fields. Each item then takes one of three
        // paths: it was saved at the current canvas width, titlePosition is 1, or it is rescaled
        // to the current canvas.
        if (imagePosition != 1) {
            for (int i = 0; i < dragIconDatas.size(); i++) {
                // 9999 means no pit matched. Only tag ids longer than two characters are looked
                // up, and the first pit with an equal id wins.
                int x = 9999;
                if (dragIconDatas.get(i).getFinalTagId() != null && dragIconDatas.get(i).getFinalTagId().length() > 2) {
                    //对应那个标记点
                    for (int j = 0; j < pitDatas.size(); j++) {
                        if (pitDatas.get(j).getId().equals(dragIconDatas.get(i).getFinalTagId())) {
                            x = j;
                            break;
                        }
                    }
                }
                // The item was saved at the current canvas width, so the stored pit rect and scale
                // are used unchanged.
                if (dragIconDatas.get(i).getMaxSetW() == maxSetWidth) {
                    MyDragImageView m = new MyDragImageView(FlyGophersChildSceneActivity.this);
                    // 999 means no group was found. The loop has no break, so when several groups
                    // share the same first source path, the last one is used. Every group needs at
                    // least one icon, because get(0) is read for each of them.
                    int q = 999;
                    for (int j = 0; j < dragThingGroups.size(); j++) {
                        if (dragThingGroups.get(j).getIcons().get(0).getSrcPath().equals(dragIconDatas.get(i).getSrcFilePath())) {
                            q = j;
                        }
                    }
                    m.setIconDatas(dragThingGroups.get(q).getIcons());
                    Bitmap b;

                    // Falls back to the base source image and station 0 in three cases: the saved
                    // station is 0, the group has no icon list, or the index is past the end of
                    // the list. Example: with 3 icons, station 3 falls back and station 2 uses the
                    // third icon.
                    if (dragIconDatas.get(i).getWhichStationPicture() == 0 || dragThingGroups.get(q).getIcons() == null || dragThingGroups.get(q).getIcons().size() <= dragIconDatas.get(i).getWhichStationPicture()) {
                        b = BitmapFactory.decodeFile(dragIconDatas.get(i).getSrcFilePath());
                        m.setWhichStationPicture(0);
                    } else {
                        b = BitmapFactory.decodeFile(dragThingGroups.get(q).getIcons().get(dragIconDatas.get(i).getWhichStationPicture()).getSrcPath());
                        m.setWhichStationPicture(dragIconDatas.get(i).getWhichStationPicture());
                    }
                    m.setImageBitmap(b);
                    m.setSrcPath(dragIconDatas.get(i).getSrcFilePath());
                    m.setPointX(dragIconDatas.get(i).getPointX());
                    m.setPointY(dragIconDatas.get(i).getPointY());
                    if (x != 9999) {
                        // The returned list replaces pitDatas, so later items in this loop search
                        // the updated list.
                        pitDatas = setPitEntryId2(x, dragIconDatas.get(i).getTagId());
                    }
                    m.setImType(1);
                    m.setRotate(true);
                    m.sethScale(dragIconDatas.get(i).getFinalScale());
                    m.setMinScale(dragIconDatas.get(i).getMinFinalScale());
                    Rect rect = new Rect();
                    rect.set(dragIconDatas.get(i).getFinalPitRectLeft(), dragIconDatas.get(i).getFinalPitRectTop(), dragIconDatas.get(i).getFinalPitRectRight(), dragIconDatas.get(i).getFinalPitRectBottom());
                    m.setPit(rect);
                    // The pit id is set again below from the final tag id, and that later call is
                    // the last one made.
                    m.setPitId(dragIconDatas.get(i).getIdFinal());
                    m.setFinalId(dragIconDatas.get(i).getIdFinal());
                    m.setRotationAngle(dragIconDatas.get(i).getFinalRotationAngle());
                    // setRotation is the View property, in degrees, and turns the drawn view.
                    // setRotationAngle keeps the same value on the drag view.
                    m.setRotation(dragIconDatas.get(i).getFinalRotationAngle());
                    m.invalidate();
                    m.setTag(dragIconDatas.get(i).getTagId());
                    m.setPitId(dragIconDatas.get(i).getFinalTagId());
                    // Returning true consumes ACTION_DOWN, so the view keeps receiving the move
                    // and up events of the same gesture.
                    m.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            handleDragTouch(v, event);
                            return true;
                        }

                    });
                    // Every view added to the frame is also kept in dragImageViews, in the same
                    // order.
                    dragImageViews.add(m);
                    dragThingIconImageFrame.addView(m);

                } else if (titlePosition == 1) {
                    // With titlePosition 1 the stored values are also used unchanged, even though
                    // the saved canvas width differs.
                    MyDragImageView m = new MyDragImageView(FlyGophersChildSceneActivity.this);
                    int q = 999;
                    for (int j = 0; j < dragThingGroups.size(); j++) {
                        if (dragThingGroups.get(j).getIcons().get(0).getSrcPath().equals(dragIconDatas.get(i).getSrcFilePath())) {
                            q = j;
                        }
                    }
                    m.setIconDatas(dragThingGroups.get(q).getIcons());
                    Bitmap b;
                    if (dragIconDatas.get(i).getWhichStationPicture() == 0 || dragThingGroups.get(q).getIcons() == null || dragThingGroups.get(q).getIcons().size() <= dragIconDatas.get(i).getWhichStationPicture()) {
                        b = BitmapFactory.decodeFile(dragIconDatas.get(i).getSrcFilePath());
                        m.setWhichStationPicture(0);
                    } else {
                        b = BitmapFactory.decodeFile(dragThingGroups.get(q).getIcons().get(dragIconDatas.get(i).getWhichStationPicture()).getSrcPath());
                        m.setWhichStationPicture(dragIconDatas.get(i).getWhichStationPicture());
                    }
                    m.setImageBitmap(b);
                    m.setSrcPath(dragIconDatas.get(i).getSrcFilePath());
                    m.setImType(1);
                    m.setRotate(true);
                    m.setPointX(dragIconDatas.get(i).getPointX());
                    m.setPointY(dragIconDatas.get(i).getPointY());
                    m.sethScale(dragIconDatas.get(i).getFinalScale());
                    m.setMinScale(dragIconDatas.get(i).getMinFinalScale());
                    if (x != 9999) {
                        pitDatas = setPitEntryId2(x, dragIconDatas.get(i).getTagId());
                    }
                    Rect rect = new Rect();
                    rect.set(dragIconDatas.get(i).getFinalPitRectLeft(), dragIconDatas.get(i).getFinalPitRectTop(), dragIconDatas.get(i).getFinalPitRectRight(), dragIconDatas.get(i).getFinalPitRectBottom());
                    m.setPit(rect);
                    m.setPitId(dragIconDatas.get(i).getIdFinal());
                    m.setFinalId(dragIconDatas.get(i).getIdFinal());
                    m.setRotationAngle(dragIconDatas.get(i).getFinalRotationAngle());
                    m.setRotation(dragIconDatas.get(i).getFinalRotationAngle());
                    m.invalidate();
                    m.setTag(dragIconDatas.get(i).getTagId());
                    m.setPitId(dragIconDatas.get(i).getFinalTagId());
                    m.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            handleDragTouch(v, event);
                            return true;
                        }

                    });

                    dragImageViews.add(m);
                    dragThingIconImageFrame.addView(m);

                } else {
                    // Every other case rescales the saved pit rect and derives the scale from the
                    // current canvas.
                    MyDragImageView m = new MyDragImageView(FlyGophersChildSceneActivity.this);
                    int q = 999;
                    for (int j = 0; j < dragThingGroups.size(); j++) {
                        if (dragThingGroups.get(j).getIcons().get(0).getSrcPath().equals(dragIconDatas.get(i).getSrcFilePath())) {
                            q = j;
                        }
                    }
                    m.setIconDatas(dragThingGroups.get(q).getIcons());
                    Bitmap originalBitmap;
                    if (dragIconDatas.get(i).getWhichStationPicture() == 0 || dragThingGroups.get(q).getIcons() == null || dragThingGroups.get(q).getIcons().size() <= dragIconDatas.get(i).getWhichStationPicture()) {
                        originalBitmap = BitmapFactory.decodeFile(dragIconDatas.get(i).getSrcFilePath());
                        m.setWhichStationPicture(0);
                    } else {
                        originalBitmap = BitmapFactory.decodeFile(dragThingGroups.get(q).getIcons().get(dragIconDatas.get(i).getWhichStationPicture()).getSrcPath());
                        m.setWhichStationPicture(dragIconDatas.get(i).getWhichStationPicture());
                    }
                    int oldSetWidth = dragIconDatas.get(i).getMaxSetW();
                    int oldSetHeight = dragIconDatas.get(i).getMaxSetH();
                    // Ratio of the current canvas size to the size the item was saved with.
                    // Example: saved at 1000 x 600 and now 1500 x 900, so both rates are 1.5. This
                    // is float division, so a saved size of zero gives Infinity or NaN, not an
                    // exception.
                    float setWidthRate = (float) maxSetWidth / oldSetWidth;
                    float setHeightRate = (float) maxSetHeight / oldSetHeight;
                    int rectLeft = dragIconDatas.get(i).getFinalPitRectLeft();
                    int rectTop = dragIconDatas.get(i).getFinalPitRectTop();
                    int rectRight = dragIconDatas.get(i).getFinalPitRectRight();
                    int rectBottom = dragIconDatas.get(i).getFinalPitRectBottom();
                    Rect originalRect = new Rect();
                    // scale the stored pit rect to the current canvas size
                    float newLeft = rectLeft * setWidthRate;
                    float newTop = rectTop * setHeightRate;
                    // The right edge is built from the scaled width added to the scaled left.
                    // Example: left 100 and right 300 at rate 1.5 give 150 and 450.
                    float newRight = newLeft + (rectRight - rectLeft) * setWidthRate;
                    float newHeight = rectBottom - rectTop;
                    float newHeightV = newTop + newHeight * setHeightRate;
                    float newHeightNew = setHeightRate * newHeight;
                    // The scale is the scaled pit height divided by the decoded bitmap height, so
                    // the image spans the pit vertically. Example: a pit 80 tall at rate 1.5
                    // becomes 120, and a 240-pixel bitmap gives 0.5.
                    float hSc = newHeightNew / originalBitmap.getHeight();
                    if (x != 9999) {
                        pitDatas = setPitEntryId2(x, dragIconDatas.get(i).getTagId());
                    }
                    m.setImageBitmap(originalBitmap);
                    m.setPointX(dragIconDatas.get(i).getPointX());
                    m.setPointY(dragIconDatas.get(i).getPointY());
                    m.setSrcPath(dragIconDatas.get(i).getSrcFilePath());
                    m.setImType(1);
                    m.setRotate(true);
                    m.sethScale(hSc);
                    m.setMinScale(dragIconDatas.get(i).getMinFinalScale());
                    Rect rect = new Rect();
                    // The int casts truncate toward zero, so a scaled edge can lose up to one
                    // pixel.
                    rect.set((int) newLeft, (int) newTop, (int) newRight, (int) newHeightV);
                    m.setPit(rect);
                    m.setPitId(dragIconDatas.get(i).getIdFinal());
                    m.setFinalId(dragIconDatas.get(i).getIdFinal());
                    m.setRotationAngle(dragIconDatas.get(i).getFinalRotationAngle());
                    m.setRotation(dragIconDatas.get(i).getFinalRotationAngle());
                    m.invalidate();
                    m.setTag(dragIconDatas.get(i).getTagId());
                    m.setPitId(dragIconDatas.get(i).getFinalTagId());
                    m.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            handleDragTouch(v, event);
                            return true;
                        }

                    });

                    dragImageViews.add(m);
                    dragThingIconImageFrame.addView(m);
                }
            }
        } else {
            for (int i = 0; i < dragIconDatas.size(); i++) {
                int x = 9999;
                // Same pit lookup as above, done against the initial tag id.
                if (dragIconDatas.get(i).getInitTagId() != null && dragIconDatas.get(i).getInitTagId().length() > 2) {
                    //对应那个标记点
                    for (int j = 0; j < pitDatas.size(); j++) {
                        if (pitDatas.get(j).getId().equals(dragIconDatas.get(i).getInitTagId())) {
                            x = j;
                            break;
                        }
                    }
                }

                if (dragIconDatas.get(i).getMaxSetW() == maxSetWidth) {
                    MyDragImageView m = new MyDragImageView(FlyGophersChildSceneActivity.this);
                    int q = 999;
                    for (int j = 0; j < dragThingGroups.size(); j++) {
                        if (dragThingGroups.get(j).getIcons().get(0).getSrcPath().equals(dragIconDatas.get(i).getSrcFilePath())) {
                            q = j;
                        }
                    }
                    m.setIconDatas(dragThingGroups.get(q).getIcons());
                    Bitmap b;
                    if (dragIconDatas.get(i).getInitWhichStationPicture() == 0 || dragThingGroups.get(q).getIcons() == null || dragThingGroups.get(q).getIcons().size() <= dragIconDatas.get(i).getInitWhichStationPicture()) {
                        b = BitmapFactory.decodeFile(dragIconDatas.get(i).getSrcFilePath());
                        m.setWhichStationPicture(0);
                    } else {
                        b = BitmapFactory.decodeFile(dragThingGroups.get(q).getIcons().get(dragIconDatas.get(i).getInitWhichStationPicture()).getSrcPath());
                        m.setWhichStationPicture(dragIconDatas.get(i).getInitWhichStationPicture());
                    }
                    m.setImageBitmap(b);
                    m.setSrcPath(dragIconDatas.get(i).getSrcFilePath());
                    m.setPointX(dragIconDatas.get(i).getPointX());
                    m.setPointY(dragIconDatas.get(i).getPointY());
                    m.setImType(1);
                    m.setRotate(true);
                    if (x != 9999) {
                        pitDatas = setPitEntryId2(x, dragIconDatas.get(i).getTagId());
                    }
                    m.sethScale(dragIconDatas.get(i).getInitScale());
                    m.setMinScale(dragIconDatas.get(i).getMinInitScale());
                    m.setMinScale(dragIconDatas.get(i).getMinInitScale());
                    m.setMinScale(dragIconDatas.get(i).getMinInitScale());
                    Rect rect = new Rect();
                    rect.set(dragIconDatas.get(i).getInitPitRectLeft(), dragIconDatas.get(i).getInitPitRectTop(), dragIconDatas.get(i).getInitPitRectRight(), dragIconDatas.get(i).getInitPitRectBottom());
                    m.setPit(rect);
                    m.setRotationAngle(dragIconDatas.get(i).getInitRotationAngle());
                    m.setRotation(dragIconDatas.get(i).getInitRotationAngle());
                    m.setInitId(dragIconDatas.get(i).getIdInit());
                    m.setPitId(dragIconDatas.get(i).getInitTagId());
                    m.invalidate();
                    m.setTag(dragIconDatas.get(i).getTagId());
                    m.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            handleDragTouch(v, event);
                            return true;
                        }

                    });
                    dragImageViews.add(m);
                    dragThingIconImageFrame.addView(m);

                } else if (titlePosition == 1) {
                    MyDragImageView m = new MyDragImageView(FlyGophersChildSceneActivity.this);
                    int q = 999;
                    for (int j = 0; j < dragThingGroups.size(); j++) {
                        if (dragThingGroups.get(j).getIcons().get(0).getSrcPath().equals(dragIconDatas.get(i).getSrcFilePath())) {
                            q = j;
                        }
                    }
                    m.setIconDatas(dragThingGroups.get(q).getIcons());
                    Bitmap b;
                    if (dragIconDatas.get(i).getInitWhichStationPicture() == 0 || dragThingGroups.get(q).getIcons() == null || dragThingGroups.get(q).getIcons().size() <= dragIconDatas.get(i).getInitWhichStationPicture()) {
                        b = BitmapFactory.decodeFile(dragIconDatas.get(i).getSrcFilePath());
                        m.setWhichStationPicture(0);
                    } else {
                        b = BitmapFactory.decodeFile(dragThingGroups.get(q).getIcons().get(dragIconDatas.get(i).getInitWhichStationPicture()).getSrcPath());
                        m.setWhichStationPicture(dragIconDatas.get(i).getInitWhichStationPicture());
                    }
                    m.setImageBitmap(b);
                    m.setSrcPath(dragIconDatas.get(i).getSrcFilePath());
                    m.setImType(1);
                    m.setRotate(true);
                    m.setPointX(dragIconDatas.get(i).getPointX());
                    m.setPointY(dragIconDatas.get(i).getPointY());
                    m.sethScale(dragIconDatas.get(i).getInitScale());
                    m.setMinScale(dragIconDatas.get(i).getMinInitScale());
                    if (x != 9999) {
                        pitDatas = setPitEntryId2(x, dragIconDatas.get(i).getTagId());
                    }
                    Rect rect = new Rect();
                    rect.set(dragIconDatas.get(i).getInitPitRectLeft(), dragIconDatas.get(i).getInitPitRectTop(), dragIconDatas.get(i).getInitPitRectRight(), dragIconDatas.get(i).getInitPitRectBottom());
                    m.setPit(rect);
                    m.setRotationAngle(dragIconDatas.get(i).getInitRotationAngle());
                    m.setRotation(dragIconDatas.get(i).getInitRotationAngle());
                    m.setInitId(dragIconDatas.get(i).getIdInit());
                    m.setPitId(dragIconDatas.get(i).getInitTagId());
                    m.invalidate();
                    m.setTag(dragIconDatas.get(i).getTagId());
                    m.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            handleDragTouch(v, event);
                            return true;
                        }

                    });

                    dragImageViews.add(m);
                    dragThingIconImageFrame.addView(m);

                } else {
                    // Unlike the other paths, this one always decodes the base source image. The
                    // saved initial station index is assigned further down exactly as stored.
                    String path = dragIconDatas.get(i).getSrcFilePath();
                    Bitmap originalBitmap = BitmapFactory.decodeFile(path);

                    int oldSetWidth = dragIconDatas.get(i).getMaxSetW();
                    int oldSetHeight = dragIconDatas.get(i).getMaxSetH();

                    float setWidthRate = (float) maxSetWidth / oldSetWidth;
                    float setHeightRate = (float) maxSetHeight / oldSetHeight;
                    int rectLeft = dragIconDatas.get(i).getInitPitRectLeft();
                    int rectTop = dragIconDatas.get(i).getInitPitRectTop();
                    int rectRight = dragIconDatas.get(i).getInitPitRectRight();
                    int rectBottom = dragIconDatas.get(i).getInitPitRectBottom();
                    Rect originalRect = new Rect();
                    // scale the stored pit rect to the current canvas size
                    float newLeft = rectLeft * setWidthRate;
                    float newTop = rectTop * setHeightRate;
                    float newRight = newLeft + (rectRight - rectLeft) * setWidthRate;
                    float newHeight = rectBottom - rectTop;
                    float newHeightV = newTop + newHeight * setHeightRate;
                    float newHeightNew = setHeightRate * newHeight;
                    float hSc = newHeightNew / originalBitmap.getHeight();

                    MyDragImageView m = new MyDragImageView(FlyGophersChildSceneActivity.this);
                    m.setImageBitmap(originalBitmap);
                    m.setPointX(dragIconDatas.get(i).getPointX());
                    m.setPointY(dragIconDatas.get(i).getPointY());
                    m.setSrcPath(dragIconDatas.get(i).getSrcFilePath());
                    m.setImType(1);
                    if (x != 9999) {
                        pitDatas = setPitEntryId2(x, dragIconDatas.get(i).getTagId());
                    }

                    m.setRotate(true);
                    m.sethScale(hSc);
                    m.setMinScale(dragIconDatas.get(i).getMinInitScale());
                    Rect rect = new Rect();
                    rect.set((int) newLeft, (int) newTop, (int) newRight, (int) newHeightV);
                    m.setPit(rect);
                    m.setRotationAngle(dragIconDatas.get(i).getInitRotationAngle());
                    m.setRotation(dragIconDatas.get(i).getInitRotationAngle());
                    m.setInitId(dragIconDatas.get(i).getIdInit());
                    m.setPitId(dragIconDatas.get(i).getInitTagId());
                    // Here the group lookup comes after the view is configured, and the same
                    // last-match rule applies.
                    int q = 999;
                    for (int j = 0; j < dragThingGroups.size(); j++) {
                        if (dragThingGroups.get(j).getIcons().get(0).getSrcPath().equals(dragIconDatas.get(i).getSrcFilePath())) {
                            q = j;
                        }
                    }

                    m.setIconDatas(dragThingGroups.get(q).getIcons());
                    m.invalidate();
                    m.setTag(dragIconDatas.get(i).getTagId());
                    m.setWhichStationPicture(dragIconDatas.get(i).getInitWhichStationPicture());
                    m.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            handleDragTouch(v, event);
                            return true;
                        }

                    });

                    dragImageViews.add(m);
                    dragThingIconImageFrame.addView(m);
                }
            }
        }
    }

    /**
     * Advances the selected drag view to its next station picture. It is ignored only when both
     * locks are set. It needs a selected view with more than one icon.
     */
    @OnClick({R.id.forwardmp4VImace})
    public void forwardIm() {
        if (editingLocked && captureLocked) {
            return;
        }
        if (dragImageView != null && dragImageView.getIconDatas() != null && dragImageView.getIconDatas().size() > 1) {
            // This is made visible before the end check, so the panel shows even when the view is
            // already on its last picture.
            thingSetViewLin.setVisibility(View.VISIBLE);
            if (dragImageView.getWhichStationPicture() != 0) {
                // Stops at the last icon. Example: with 3 icons, station 2 returns and station 1
                // moves to 2. Station 0 skips this check, which holds because size > 1 means index
                // 1 exists.
                if (dragImageView.getIconDatas().size() == dragImageView.getWhichStationPicture() + 1) {
                    return;
                }
            }

            int t = dragImageView.getWhichStationPicture();
            dragImageView.setWhichStationPicture(t + 1);
            Bitmap b = BitmapFactory.decodeFile(dragImageView.getIconDatas().get(t + 1).getSrcPath());
            dragImageView.setImageBitmap(b);
            dragImageView.invalidate();
            updateThingNavigation(dragImageView.getIconDatas(), t + 1);
        }
    }

}
