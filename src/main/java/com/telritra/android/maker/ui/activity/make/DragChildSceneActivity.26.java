package com.telritra.android.maker.ui.activity.make;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;
import cn.jzvd.JzvdStd;
import com.telritra.android.bean.DragIconImageData;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.data.bean.DragPitDatas;
import com.telritra.android.maker.childscene.DragChildView;
import com.telritra.android.maker.childscene.DragChildPresenter;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.MyDragImageView;
import com.telritra.android.maker.widget.SelectRectangleImg;
import com.telritra.android.ui.activity.BasePresenterActivity;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * Editor screen where icons from dragIconGroups are placed into pits inside
 * dragThingIconImageFrame and can be dragged. The annotation means callers must run on API 21 or
 * later.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class DragChildSceneActivity extends BasePresenterActivity<DragChildView> implements View.OnTouchListener, ChildStoryGroupAdapter.ChildStoryGroupClickListener,
        DragChildPresenter, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener,
        View.OnClickListener, View.OnLongClickListener {

    @BindView(10679)
    JzvdStd jzPlayer;
    @BindView(10305)
    GifImageView gifImageView;
    /**
     * The current size of the drawing area. Saved items carry the width and height they were laid
     * out at (maxSetW, maxSetH), and their pits are compared with or scaled to this size.
     */
    private int adjustedWidth, adjustedHeight;
    @BindView(11522)
    SelectRectangleImg selectRectangleImage;
    @BindView(10391)
    LinearLayout iconsShower;

    private MyDragImageView dragImageView;
    @BindView(11762)
    LinearLayout thingSetViewLin;
    private List<IconGroup> dragIconGroups = new ArrayList<>();
    /**
     * Holds the same MyDragImageView instances that setupPitIcons adds to dragThingIconImageFrame.
     * Anything that removes a view from one should remove it from the other.
     */
    private List<MyDragImageView> dragImageViews = new ArrayList<>();


    @BindView(9970)
    FrameLayout dragThingIconImageFrame;
    private double moveBaseX;
    /**
     * isBusy and finalPitSet together gate paging in forwardIm. Only when both are true is paging
     * blocked.
     */
    private boolean isBusy;
    private boolean finalPitSet;
    /**
     * Replaced, not mutated in place, each time setupPitIcons places an item, so it holds whatever
     * assignPitEntry last returned.
     */
    private List<DragPitDatas> dragPitDatas;
    private List<DragIconImageData> dragIconImageDataList;


    /**
     * 生成放入pit图标
     *
     * @param type     1 为初始坑位，其他为最终坑位
     * @param entrance 尺寸与当前宽度不同时，1 表示仍按保存的坑位数据还原
     */
    public void setupPitIcons(int type, int entrance) {
        // Type 1 restores each item into its initial pit using the init fields. Any other value
        // uses the final fields. Each branch handles the same three layout cases: same width,
        // entrance 1, and rescale.
        if (type == 1) {
            for (int j = 0; j < dragIconImageDataList.size(); j++) {
                // 9999 is the "no pit" marker. assignPitEntry is called only when a matching pit
                // id was found.
                int pitPosition = 9999;
                // A null id, or one of two characters or fewer, is treated as no pit and skips the
                // search. Among pits with the same id, the first in the list wins because of the
                // break.
                if (dragIconImageDataList.get(j).getInitTagId() != null && dragIconImageDataList.get(j).getInitTagId().length() > 2) {
                    for (int i = 0; i < dragPitDatas.size(); i++) {
                        if (dragPitDatas.get(i).getId().equals(dragIconImageDataList.get(j).getInitTagId())) {
                            pitPosition = i;
                            break;
                        }
                    }
                }
                System.out.println(adjustedWidth + "--------setupPitIconAllImList---12----" + dragIconImageDataList.get(j).getMaxSetW());

                // Only the width is compared, and only by exact int equality. An area with the
                // same width but a different height still takes this branch and uses the saved
                // rect unscaled.
                if (dragIconImageDataList.get(j).getMaxSetW() == adjustedWidth) {
                    MyDragImageView myDragImageView = new MyDragImageView(this);
                    // 999 marks "not found". The loop does not break, so if several groups start
                    // with the same source path, the last one wins. Each item's source path must
                    // equal the first icon's path of some group, since the index is used directly
                    // below.
                    int position = 999;
                    for (int k = 0; k < dragIconGroups.size(); k++) {
                        if (dragIconGroups.get(k).getIcons().get(0).getSrcPath().equals(dragIconImageDataList.get(j).getSrcFilePath())) {
                            position = k;
                        }
                    }
                    // The whole icon list of the group is handed over so that forwardIm can later
                    // step through its pictures.
                    myDragImageView.setIconDatas(dragIconGroups.get(position).getIcons());
                    Bitmap bm;
                    if (dragIconImageDataList.get(j).getInitWhichStationPicture() != 0 && dragIconGroups.get(position).getIcons() != null
                            && dragIconGroups.get(position).getIcons().size() > dragIconImageDataList.get(j).getWhichStationPicture()) {
                        // If fetching or decoding the chosen picture throws, the item falls back
                        // to its own source file and picture index 0. This keeps the bitmap and
                        // the index in step.
                        try {
                            bm = BitmapFactory.decodeFile(dragIconGroups.get(position).getIcons().get(dragIconImageDataList.get(j).getInitWhichStationPicture()).getSrcPath());
                            myDragImageView.setWhichStationPicture(dragIconImageDataList.get(j).getInitWhichStationPicture());
                        } catch (Exception e) {
                            bm = BitmapFactory.decodeFile(dragIconImageDataList.get(j).getSrcFilePath());
                            myDragImageView.setWhichStationPicture(0);
                        }
                    } else {
                        bm = BitmapFactory.decodeFile(dragIconImageDataList.get(j).getSrcFilePath());
                        myDragImageView.setWhichStationPicture(0);
                    }
                    myDragImageView.setImageBitmap(bm);
                    myDragImageView.setSrcPath(dragIconImageDataList.get(j).getSrcFilePath());
                    myDragImageView.setPointX(dragIconImageDataList.get(j).getPointX());
                    myDragImageView.setPointY(dragIconImageDataList.get(j).getPointY());
                    myDragImageView.setImType(1);
                    myDragImageView.setRotate(true);
                    if (pitPosition != 9999) {
                        // The returned list replaces dragPitDatas. Later items in this loop search
                        // the updated list when looking for their pit.
                        dragPitDatas = assignPitEntry(pitPosition, dragIconImageDataList.get(j).getTagId());
                    }
                    myDragImageView.sethScale(dragIconImageDataList.get(j).getInitScale());
                    myDragImageView.setMinScale(dragIconImageDataList.get(j).getMinInitScale());
                    myDragImageView.setMinScale(dragIconImageDataList.get(j).getMinInitScale());
                    myDragImageView.setMinScale(dragIconImageDataList.get(j).getMinInitScale());
                    Rect rect = new Rect();
                    rect.set(dragIconImageDataList.get(j).getInitPitRectLeft(), dragIconImageDataList.get(j).getInitPitRectTop(),
                            dragIconImageDataList.get(j).getInitPitRectRight(), dragIconImageDataList.get(j).getInitPitRectBottom());
                    myDragImageView.setPit(rect);
                    myDragImageView.setRotationAngle(dragIconImageDataList.get(j).getInitRotationAngle());
                    // Sets both the stored angle and the View's own rotation, so the first frame
                    // is drawn already rotated.
                    myDragImageView.setRotation((float) dragIconImageDataList.get(j).getInitRotationAngle());
                    myDragImageView.setInitId(dragIconImageDataList.get(j).getIdInit());
                    myDragImageView.setPitId(dragIconImageDataList.get(j).getInitTagId());
                    myDragImageView.invalidate();
                    // The tag is the item's tagId, the same key given to assignPitEntry, which
                    // ties the view to its pit entry.
                    myDragImageView.setTag(dragIconImageDataList.get(j).getTagId());
                    // Returning true consumes every event. A View receives the move and up events
                    // that follow only if it consumed the down event, so dragging depends on this.
                    myDragImageView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            onDragTouch(v, event);
                            return true;
                        }
                    });
                    // Added to the tracking list and to the frame together, in the same order as
                    // dragIconImageDataList.
                    dragImageViews.add(myDragImageView);
                    dragThingIconImageFrame.addView(myDragImageView);
                } else {
                    // Entrance 1 restores the saved rect and scale as they are, even though the
                    // saved width differs from the current one. Any other entrance value rescales
                    // them in the branch below.
                    if (entrance == 1) {
                        MyDragImageView myDragImageView = new MyDragImageView(this);
                        int position = 999;
                        for (int k = 0; k < dragIconGroups.size(); k++) {
                            if (dragIconGroups.get(k).getIcons().get(0).getSrcPath().equals(dragIconImageDataList.get(j).getSrcFilePath())) {
                                position = k;
                            }
                        }
                        myDragImageView.setIconDatas(dragIconGroups.get(position).getIcons());
                        Bitmap bm;
                        if (dragIconImageDataList.get(j).getInitWhichStationPicture() != 0 && dragIconGroups.get(position).getIcons() != null
                                && dragIconGroups.get(position).getIcons().size() > dragIconImageDataList.get(j).getInitWhichStationPicture()) {
                            // Picture index 0 and any index outside the group's icon list both
                            // fall back to the item's own source file with index 0.
                            try {
                                bm = BitmapFactory.decodeFile(dragIconGroups.get(position).getIcons().get(dragIconImageDataList.get(j).getInitWhichStationPicture()).getSrcPath());
                                myDragImageView.setWhichStationPicture(dragIconImageDataList.get(j).getInitWhichStationPicture());
                            } catch (Exception e) {
                                bm = BitmapFactory.decodeFile(dragIconImageDataList.get(j).getSrcFilePath());
                                myDragImageView.setWhichStationPicture(0);
                            }
                        } else {
                            bm = BitmapFactory.decodeFile(dragIconImageDataList.get(j).getSrcFilePath());
                            myDragImageView.setWhichStationPicture(0);
                        }
                        myDragImageView.setImageBitmap(bm);
                        myDragImageView.setSrcPath(dragIconImageDataList.get(j).getSrcFilePath());
                        myDragImageView.setImType(1);
                        myDragImageView.setRotate(true);
                        myDragImageView.setPointX(dragIconImageDataList.get(j).getPointX());
                        myDragImageView.setPointY(dragIconImageDataList.get(j).getPointY());
                        myDragImageView.sethScale(dragIconImageDataList.get(j).getInitScale());
                        myDragImageView.setMinScale(dragIconImageDataList.get(j).getMinInitScale());
                        if (pitPosition != 9999) {
                            dragPitDatas = assignPitEntry(pitPosition, dragIconImageDataList.get(j).getTagId());
                        }

                        Rect rect = new Rect();
                        rect.set(dragIconImageDataList.get(j).getInitPitRectLeft(), dragIconImageDataList.get(j).getInitPitRectTop(),
                                dragIconImageDataList.get(j).getInitPitRectRight(), dragIconImageDataList.get(j).getInitPitRectBottom());
                        myDragImageView.setPit(rect);
                        myDragImageView.setRotationAngle(dragIconImageDataList.get(j).getInitRotationAngle());
                        myDragImageView.setRotation((float) dragIconImageDataList.get(j).getInitRotationAngle());
                        myDragImageView.setInitId(dragIconImageDataList.get(j).getIdInit());
                        myDragImageView.setPitId(dragIconImageDataList.get(j).getInitTagId());
                        myDragImageView.invalidate();
                        myDragImageView.setTag(dragIconImageDataList.get(j).getTagId());
                        myDragImageView.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                onDragTouch(v, event);
                                return true;
                            }
                        });
                        dragImageViews.add(myDragImageView);
                        dragThingIconImageFrame.addView(myDragImageView);

                    } else {
                        // Here the bitmap is always the item's own source file, while the picture
                        // index below is still taken from the init data.
                        Bitmap bm = BitmapFactory.decodeFile(dragIconImageDataList.get(j).getSrcFilePath());
                        int MaxW = dragIconImageDataList.get(j).getMaxSetW();
                        int MaxH = dragIconImageDataList.get(j).getMaxSetH();

                        // 按当前画面尺寸与保存时尺寸的比例换算坑位
                        float cWidth = (float) adjustedWidth / (float) MaxW;
                        // Float division, so a saved size of 0 gives Infinity or NaN rather than
                        // an exception.
                        float cHeigth = (float) adjustedHeight / (float) MaxH;

                        int pLeft = dragIconImageDataList.get(j).getInitPitRectLeft();
                        int pTop = dragIconImageDataList.get(j).getInitPitRectTop();
                        int pRight = dragIconImageDataList.get(j).getInitPitRectRight();
                        int pBottom = dragIconImageDataList.get(j).getInitPitRectBottom();

                        Rect rect = new Rect();

                        // Scales the left and top edges by the ratios, then adds the scaled width
                        // and height. Example: saved 1000x600, current 1500x900, so both ratios
                        // are 1.5. A pit of (100,60)-(300,260) becomes (150,90)-(450,390).
                        float pitRectLeft = pLeft * cWidth;
                        float pitRectTop = pTop * cHeigth;
                        float pitRectRight = pitRectLeft + (pRight - pLeft) * cWidth;
                        float pitRectBottom = pitRectTop + (pBottom - pTop) * cHeigth;
                        // The new scale fits the image height to the scaled pit height. With the
                        // example above and a bitmap 150 px high: 200 * 1.5 / 150 = 2.0. The
                        // bitmap must have decoded for getHeight to be called.
                        float DefalteScale = ((pBottom - pTop) * cHeigth / bm.getHeight());

                        // The int casts truncate toward zero, so 449.7 becomes 449. Edges can lose
                        // up to one pixel.
                        rect.set((int) pitRectLeft, (int) pitRectTop, (int) pitRectRight, (int) pitRectBottom);

                        MyDragImageView myDragImageView = new MyDragImageView(this);
                        myDragImageView.setImageBitmap(bm);
                        myDragImageView.setPointX(dragIconImageDataList.get(j).getPointX());
                        myDragImageView.setPointY(dragIconImageDataList.get(j).getPointY());
                        myDragImageView.setSrcPath(dragIconImageDataList.get(j).getSrcFilePath());
                        myDragImageView.setImType(1);
                        if (pitPosition != 9999) {
                            dragPitDatas = assignPitEntry(pitPosition, dragIconImageDataList.get(j).getTagId());
                        }
                        myDragImageView.setRotate(true);
                        myDragImageView.sethScale(DefalteScale);
                        myDragImageView.setMinScale(dragIconImageDataList.get(j).getMinInitScale());
                        myDragImageView.setPit(rect);
                        myDragImageView.setRotationAngle(dragIconImageDataList.get(j).getInitRotationAngle());
                        myDragImageView.setRotation((float) dragIconImageDataList.get(j).getInitRotationAngle());
                        myDragImageView.setInitId(dragIconImageDataList.get(j).getIdInit());
                        myDragImageView.setPitId(dragIconImageDataList.get(j).getInitTagId());

                        int position = 999;
                        for (int k = 0; k < dragIconGroups.size(); k++) {
                            if (dragIconGroups.get(k).getIcons().get(0).getSrcPath().equals(dragIconImageDataList.get(j).getSrcFilePath())) {
                                position = k;
                            }
                        }
                        // Group lookup happens after the bitmap is set in this branch. It follows
                        // the same rule as above: the last group whose first icon path matches
                        // wins.
                        myDragImageView.setIconDatas(dragIconGroups.get(position).getIcons());
                        myDragImageView.invalidate();
                        myDragImageView.setTag(dragIconImageDataList.get(j).getTagId());
                        myDragImageView.setWhichStationPicture(dragIconImageDataList.get(j).getInitWhichStationPicture());
                        myDragImageView.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                onDragTouch(v, event);
                                return true;
                            }
                        });
                        dragImageViews.add(myDragImageView);
                        dragThingIconImageFrame.addView(myDragImageView);
                    }
                }
            }
        } else {
            // The final-pit pass mirrors the initial one but reads the final tag id, scale, rect
            // and angle. Its picture lookups have no try/catch fallback.
            for (int j = 0; j < dragIconImageDataList.size(); j++) {
                int pitPosition = 9999;
                if (dragIconImageDataList.get(j).getFinalTagId() != null && dragIconImageDataList.get(j).getFinalTagId().length() > 2) {
                    for (int i = 0; i < dragPitDatas.size(); i++) {
                        if (dragPitDatas.get(i).getId().equals(dragIconImageDataList.get(j).getFinalTagId())) {
                            pitPosition = i;
                            break;
                        }
                    }
                }
                System.out.println(adjustedWidth + "--------setupPitIconAllImList---22----" + dragIconImageDataList.get(j).getMaxSetW());

                if (dragIconImageDataList.get(j).getMaxSetW() == adjustedWidth) {
                    MyDragImageView myDragImageView = new MyDragImageView(this);
                    int position = 999;
                    for (int k = 0; k < dragIconGroups.size(); k++) {
                        if (dragIconGroups.get(k).getIcons().get(0).getSrcPath().equals(dragIconImageDataList.get(j).getSrcFilePath())) {
                            position = k;
                        }
                    }
                    myDragImageView.setIconDatas(dragIconGroups.get(position).getIcons());
                    Bitmap bm;
                    // A stored picture index is used only if it is non-zero and smaller than the
                    // group's icon count. Otherwise the item's own source file is shown with index
                    // 0.
                    if (dragIconImageDataList.get(j).getWhichStationPicture() != 0 && dragIconGroups.get(position).getIcons() != null
                            && dragIconGroups.get(position).getIcons().size() > dragIconImageDataList.get(j).getWhichStationPicture()) {
                        bm = BitmapFactory.decodeFile(dragIconGroups.get(position).getIcons().get(dragIconImageDataList.get(j).getWhichStationPicture()).getSrcPath());
                        myDragImageView.setWhichStationPicture(dragIconImageDataList.get(j).getWhichStationPicture());
                    } else {
                        bm = BitmapFactory.decodeFile(dragIconImageDataList.get(j).getSrcFilePath());
                        myDragImageView.setWhichStationPicture(0);
                    }
                    myDragImageView.setImageBitmap(bm);
                    myDragImageView.setSrcPath(dragIconImageDataList.get(j).getSrcFilePath());
                    myDragImageView.setPointX(dragIconImageDataList.get(j).getPointX());
                    myDragImageView.setPointY(dragIconImageDataList.get(j).getPointY());
                    if (pitPosition != 9999) {
                        dragPitDatas = assignPitEntry(pitPosition, dragIconImageDataList.get(j).getTagId());
                    }
                    myDragImageView.setImType(1);
                    myDragImageView.setRotate(true);
                    myDragImageView.sethScale(dragIconImageDataList.get(j).getFinalScale());
                    myDragImageView.setMinScale(dragIconImageDataList.get(j).getMinFinalScale());
                    Rect rect = new Rect();
                    rect.set(dragIconImageDataList.get(j).getFinalPitRectLeft(), dragIconImageDataList.get(j).getFinalPitRectTop(),
                            dragIconImageDataList.get(j).getFinalPitRectRight(), dragIconImageDataList.get(j).getFinalPitRectBottom());
                    myDragImageView.setPit(rect);
                    // setPitId is called here with the final id and again before the listener is
                    // set with the final tag id.
                    myDragImageView.setPitId(dragIconImageDataList.get(j).getIdFinal());
                    myDragImageView.setFinalId(dragIconImageDataList.get(j).getIdFinal());
                    myDragImageView.setRotationAngle(dragIconImageDataList.get(j).getFinalRotationAngle());
                    myDragImageView.setRotation((float) dragIconImageDataList.get(j).getFinalRotationAngle());

                    myDragImageView.invalidate();
                    myDragImageView.setTag(dragIconImageDataList.get(j).getTagId());
                    myDragImageView.setPitId(dragIconImageDataList.get(j).getFinalTagId());
                    myDragImageView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            onDragTouch(v, event);
                            return true;
                        }
                    });
                    dragImageViews.add(myDragImageView);
                    dragThingIconImageFrame.addView(myDragImageView);
                } else {
                    if (entrance == 1) {
                        MyDragImageView myDragImageView = new MyDragImageView(this);
                        int position = 999;
                        for (int k = 0; k < dragIconGroups.size(); k++) {
                            if (dragIconGroups.get(k).getIcons().get(0).getSrcPath().equals(dragIconImageDataList.get(j).getSrcFilePath())) {
                                position = k;
                            }
                        }
                        myDragImageView.setIconDatas(dragIconGroups.get(position).getIcons());
                        Bitmap bm;
                        if (dragIconImageDataList.get(j).getWhichStationPicture() != 0 && dragIconGroups.get(position).getIcons() != null
                                && dragIconGroups.get(position).getIcons().size() > dragIconImageDataList.get(j).getWhichStationPicture()) {
                            bm = BitmapFactory.decodeFile(dragIconGroups.get(position).getIcons().get(dragIconImageDataList.get(j).getWhichStationPicture()).getSrcPath());
                            myDragImageView.setWhichStationPicture(dragIconImageDataList.get(j).getWhichStationPicture());
                        } else {
                            bm = BitmapFactory.decodeFile(dragIconImageDataList.get(j).getSrcFilePath());
                            myDragImageView.setWhichStationPicture(0);
                        }
                        myDragImageView.setImageBitmap(bm);
                        myDragImageView.setSrcPath(dragIconImageDataList.get(j).getSrcFilePath());
                        myDragImageView.setImType(1);
                        myDragImageView.setRotate(true);
                        myDragImageView.setPointX(dragIconImageDataList.get(j).getPointX());
                        myDragImageView.setPointY(dragIconImageDataList.get(j).getPointY());
                        myDragImageView.sethScale(dragIconImageDataList.get(j).getFinalScale());
                        myDragImageView.setMinScale(dragIconImageDataList.get(j).getMinFinalScale());
                        if (pitPosition != 9999) {
                            dragPitDatas = assignPitEntry(pitPosition, dragIconImageDataList.get(j).getTagId());
                        }

                        Rect rect = new Rect();
                        rect.set(dragIconImageDataList.get(j).getFinalPitRectLeft(), dragIconImageDataList.get(j).getFinalPitRectTop(),
                                dragIconImageDataList.get(j).getFinalPitRectRight(), dragIconImageDataList.get(j).getFinalPitRectBottom());
                        myDragImageView.setPit(rect);
                        myDragImageView.setPitId(dragIconImageDataList.get(j).getIdFinal());
                        myDragImageView.setFinalId(dragIconImageDataList.get(j).getIdFinal());
                        myDragImageView.setRotationAngle(dragIconImageDataList.get(j).getFinalRotationAngle());
                        myDragImageView.setRotation((float) dragIconImageDataList.get(j).getFinalRotationAngle());

                        myDragImageView.invalidate();
                        myDragImageView.setTag(dragIconImageDataList.get(j).getTagId());
                        myDragImageView.setPitId(dragIconImageDataList.get(j).getFinalTagId());
                        myDragImageView.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                onDragTouch(v, event);
                                return true;
                            }
                        });
                        dragImageViews.add(myDragImageView);
                        dragThingIconImageFrame.addView(myDragImageView);
                    } else {
                        // The picture is chosen before the scale is computed, because the scale
                        // divides by the height of this particular bitmap.
                        MyDragImageView myDragImageView = new MyDragImageView(this);
                        int position = 999;
                        for (int k = 0; k < dragIconGroups.size(); k++) {
                            if (dragIconGroups.get(k).getIcons().get(0).getSrcPath().equals(dragIconImageDataList.get(j).getSrcFilePath())) {
                                position = k;
                            }
                        }
                        myDragImageView.setIconDatas(dragIconGroups.get(position).getIcons());
                        Bitmap bm;
                        if (dragIconImageDataList.get(j).getWhichStationPicture() != 0 && dragIconGroups.get(position).getIcons() != null
                                && dragIconGroups.get(position).getIcons().size() > dragIconImageDataList.get(j).getWhichStationPicture()) {
                            bm = BitmapFactory.decodeFile(dragIconGroups.get(position).getIcons().get(dragIconImageDataList.get(j).getWhichStationPicture()).getSrcPath());
                            myDragImageView.setWhichStationPicture(dragIconImageDataList.get(j).getWhichStationPicture());
                        } else {
                            bm = BitmapFactory.decodeFile(dragIconImageDataList.get(j).getSrcFilePath());
                            myDragImageView.setWhichStationPicture(0);
                        }
                        int MaxW = dragIconImageDataList.get(j).getMaxSetW();
                        int MaxH = dragIconImageDataList.get(j).getMaxSetH();
                        System.out.println(adjustedWidth + "--" + adjustedHeight + "-----------setupPitIconAllImList---123------" + MaxW + "--" + MaxH);

                        // 按当前画面尺寸与保存时尺寸的比例换算坑位
                        float cWidth = (float) adjustedWidth / (float) MaxW;
                        float cHeigth = (float) adjustedHeight / (float) MaxH;

                        int pLeft = dragIconImageDataList.get(j).getFinalPitRectLeft();
                        int pTop = dragIconImageDataList.get(j).getFinalPitRectTop();
                        int pRight = dragIconImageDataList.get(j).getFinalPitRectRight();
                        int pButtom = dragIconImageDataList.get(j).getFinalPitRectBottom();

                        Rect rect = new Rect();

                        // Same scaling as the initial pass, using the final rect. Example: ratio
                        // 0.5 turns (200,100)-(600,500) into (100,50)-(300,250).
                        float pitRectLeft = pLeft * cWidth;
                        float pitRectTop = pTop * cHeigth;
                        float pitRectRight = pitRectLeft + (pRight - pLeft) * cWidth;
                        float pitRectBottom = pitRectTop + (pButtom - pTop) * cHeigth;
                        // Divides by the height of the chosen picture, not the source file, so
                        // switching pictures changes the resulting scale.
                        float DefalteScale = ((pButtom - pTop) * cHeigth / bm.getHeight());

                        if (pitPosition != 9999) {
                            dragPitDatas = assignPitEntry(pitPosition, dragIconImageDataList.get(j).getTagId());
                        }

                        myDragImageView.setImageBitmap(bm);
                        myDragImageView.setPointX(dragIconImageDataList.get(j).getPointX());
                        myDragImageView.setPointY(dragIconImageDataList.get(j).getPointY());
                        myDragImageView.setSrcPath(dragIconImageDataList.get(j).getSrcFilePath());
                        myDragImageView.setImType(1);
                        myDragImageView.setRotate(true);
                        myDragImageView.sethScale(DefalteScale);
                        myDragImageView.setMinScale(dragIconImageDataList.get(j).getMinFinalScale());
                        rect.set((int) pitRectLeft, (int) pitRectTop, (int) pitRectRight, (int) pitRectBottom);
                        myDragImageView.setPit(rect);
                        myDragImageView.setPitId(dragIconImageDataList.get(j).getIdFinal());
                        myDragImageView.setFinalId(dragIconImageDataList.get(j).getIdFinal());
                        myDragImageView.setRotationAngle(dragIconImageDataList.get(j).getFinalRotationAngle());
                        myDragImageView.setRotation((float) dragIconImageDataList.get(j).getFinalRotationAngle());
                        myDragImageView.invalidate();
                        myDragImageView.setTag(dragIconImageDataList.get(j).getTagId());
                        myDragImageView.setPitId(dragIconImageDataList.get(j).getFinalTagId());
                        myDragImageView.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                onDragTouch(v, event);
                                return true;
                            }
                        });
                        dragImageViews.add(myDragImageView);
                        dragThingIconImageFrame.addView(myDragImageView);
                    }
                }
            }
        }
    }

    /**
     * 获取分组图标
     * 更新当前页面图标群
     */
    public void showIconGroup(IconGroup iconGroup) {
        // Any exception is printed and swallowed. The visibility changes made before it stay in
        // effect, so the screen can be left partly updated.
        try {
            hideImageViews();
            gifImageView.setVisibility(View.GONE);
            iconsShower.setVisibility(View.VISIBLE);
            selectRectangleImage.setVisibility(View.GONE);
            dragThingIconImageFrame.setVisibility(View.GONE);
            // INVISIBLE keeps the player's layout space, unlike the GONE used for the other views.
            jzPlayer.setVisibility(View.INVISIBLE);

            int iconSize = iconGroup.getIcons().size();
            int childCount = iconsShower.getChildCount();
            // Only adds children until there are at least iconSize of them. Children are never
            // removed, and are reused by later groups.
            for (int i = childCount; i < iconSize; i++) {
                GifImageView imageView = new GifImageView(this);
                imageView.setVisibility(View.GONE);
                iconsShower.addView(imageView);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Both sides use the M200 dimension. The margins are 20 raw pixels, so the spacing
                // does not scale with screen density.
                layoutParams.height = layoutParams.width = getResources().getDimensionPixelSize(R.dimen.M200);//显示图标的长宽大小
                layoutParams.setMargins(20, 20, 20, 20);
                imageView.setLayoutParams(layoutParams);
            }
            for (int i = 0; i < iconSize; i++) {
                Icon icon = (Icon) iconGroup.getIcons().get(i);
                // The cast relies on every child of iconsShower being a GifImageView, as created
                // in the loop above.
                GifImageView imageView = (GifImageView) iconsShower.getChildAt(i);
                imageView.setVisibility(View.VISIBLE);
                if (icon.isGif()) {
                    loadGifIcon(imageView, icon, null);
                } else {
                    loadIconImage(imageView, icon);
                }
            }
            // Hides children left over from an earlier, larger group.
            for (int i = iconSize; i < iconsShower.getChildCount(); i++) {
                iconsShower.getChildAt(i).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ****************************************************换图标*******************************************************
     */

    //下一页显示图片
    @OnClick(10208)
    public void forwardIm() {
        if (!isBusy || !finalPitSet) {
            // Paging needs a selected view with more than one picture. A single-picture group does
            // nothing and leaves thingSetViewLin unchanged.
            if (dragImageView != null && dragImageView.getIconDatas() != null && dragImageView.getIconDatas().size() > 1) {
                // The panel is shown even when the view is already on its last picture and no page
                // turn follows.
                thingSetViewLin.setVisibility(View.VISIBLE);
                // 已是最后一张时不再翻页
                if (dragImageView.getWhichStationPicture() == 0 || dragImageView.getIconDatas().size() != dragImageView.getWhichStationPicture() + 1) {
                    int pos = dragImageView.getWhichStationPicture() + 1;
                    dragImageView.setWhichStationPicture(pos);
                    Bitmap bm = BitmapFactory.decodeFile(dragImageView.getIconDatas().get(pos).getSrcPath());
                    dragImageView.setImageBitmap(bm);
                    dragImageView.invalidate();
                    // The page buttons are refreshed with the new index after the bitmap has been
                    // swapped.
                    updatePageButtons(dragImageView.getIconDatas(), pos);
                }
            }
        }
    }

}
