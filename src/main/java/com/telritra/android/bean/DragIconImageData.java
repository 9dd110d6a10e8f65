/*
 * Holds the full state of one draggable tag image: its bitmap, a bounding and a limiting
 * rectangle, the point it sits at, and paired initial and final values for edges, centres, scale,
 * minimum scale, rotation and tag id. It also holds entry flags, station picture numbers and two
 * image paths. Custom writeObject and readObject let the object pass through Java serialization
 * even though Bitmap and Rect are not Serializable. The rectangles become a flag plus four ints
 * and the bitmap becomes PNG bytes, written after the default fields in a fixed order that reading
 * must follow.
 */
package com.telritra.android.bean;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import androidx.room.Ignore;

import com.google.gson.annotations.Expose;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 拖拽标签类型的图像数据类
 */
public class DragIconImageData implements Serializable {

    /**
     * Kept in memory as a Bitmap; writeObject turns it into PNG bytes and readObject decodes them
     * back, so a round trip yields a new, re-decoded bitmap rather than the same instance.
     */
    @Expose
    @Ignore
    public Bitmap bitmap; // 图像

    /**
     * Starts as an empty Rect with all edges zero rather than null; the custom serialization keeps
     * that difference, so a null set here comes back null and a zero Rect comes back as a zero
     * Rect.
     */
    @Expose
    @Ignore
    public Rect pitSizeAndPosition = new Rect(); // 矩形图像的边界位置

    /**
     * Written and restored the same way as pitSizeAndPosition, in the slot right after it.
     */
    @Expose
    @Ignore
    public Rect setPitRect = new Rect(); // 限定的矩形区域

    @Expose
    @Ignore
    public int pointX;// 位置的x

    @Expose
    @Ignore
    public int pointY;// 位置的y

    @Expose
    @Ignore
    public int initPitRectRight;// 初始图像 right位置

    @Expose
    @Ignore
    public int initPitRectLeft;// 初始图像 left位置

    @Expose
    @Ignore
    public int initPitRectTop;// 初始图像 top位置

    @Expose
    @Ignore
    public int initPitRectBottom;// 初始图像  bottom位置

    @Expose
    @Ignore
    public String tagId;// 标签id值

    @Expose
    @Ignore
    public String initTagId;// 初始状态的标签id

    @Expose
    @Ignore
    public float initScale; // 初始图像的缩放比

    @Expose
    @Ignore
    public float minInitScale; // 初始图像的最小缩放值

    @Expose
    @Ignore
    public float finalScale; // 完成状态图像缩放比

    @Expose
    @Ignore
    public float minFinalScale;// 完成状态图像的最小缩放值

    @Expose
    @Ignore
    public double initRotationAngle;// 初始图像旋转角度

    @Expose
    @Ignore
    public double finalRotationAngle;// 结束图像旋转角度

    @Expose
    @Ignore
    public int initPitCentreTop;// 初始图片中心

    @Expose
    @Ignore
    public int initPitCentreBottom;

    @Expose
    @Ignore
    public int initPitCentreLeft;

    @Expose
    @Ignore
    public int initPitCentreRight;

    @Expose
    @Ignore
    public int finalPitRectTop;// 结束图片边界
    @Expose
    @Ignore
    public int finalPitRectBottom;

    @Expose
    @Ignore
    public int finalPitRectLeft;
    @Expose
    @Ignore
    public int finalPitRectRight;


    @Expose
    @Ignore
    public int finalPitCentreTop;// 结束图片中心
    @Expose
    @Ignore
    public int finalPitCentreBottom;

    @Expose
    @Ignore
    public int finalPitCentreLeft;
    @Expose
    @Ignore
    public int finalPitCentreRight;

    @Expose
    @Ignore
    public boolean isInitPitEntry;// 初始图像是否进入

    @Expose
    @Ignore
    public boolean isFinalPitEntry; // 完成状态图像是否进入

    @Expose
    @Ignore
    public int initWhichStationPicture;// 初始所在站台的图片

    @Expose
    @Ignore
    public int whichStationPicture; // 所在站台的图片

    /**
     * id, tagId, initTagId, finalTagId, idInit and idFinal are six separate string fields; no code
     * here keeps any of them in step with another, so each must be set on its own.
     */
    @Expose
    @Ignore
    public String id; // 标签id

    @Expose
    @Ignore
    public String srcFilePath;   // 未交互页图片路径

    @Expose
    @Ignore
    public String srcFilePath2; // 已交互页图片路径

    @Expose
    @Ignore
    public String finalTagId;  // 结束状态的标签id

    @Expose
    @Ignore
    public int maxSetW;// 限定的边界 width

    @Expose
    @Ignore
    public int maxSetH;// 限定的边界 height

    @Expose
    @Ignore
    public int imType = 0;              // 图像类型

    @Expose
    @Ignore
    public boolean isEdit = false;              // 是否编辑

    @Expose
    @Ignore
    public String answerStringId;     // 答案串

    /**
     * Stored as float here, while the answer angle in DragIconData is a double, so copying from
     * there to here narrows the value.
     */
    @Expose
    @Ignore
    public float answerAngle = 0;     // 答案角度

    @Expose
    @Ignore
    public String idInit;     // 初始状态下标签 ID

    @Expose
    @Ignore
    public String idFinal;     // 结束状态下标签Id

    public float getAnswerAngle() {
        return answerAngle;
    }

    public String getAnswerStringId() {
        return answerStringId;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getFinalPitCentreBottom() {
        return finalPitCentreBottom;
    }

    public int getFinalPitCentreLeft() {
        return finalPitCentreLeft;
    }

    public int getFinalPitCentreRight() {
        return finalPitCentreRight;
    }

    public int getFinalPitCentreTop() {
        return finalPitCentreTop;
    }

    public int getFinalPitRectBottom() {
        return finalPitRectBottom;
    }

    public int getFinalPitRectLeft() {
        return finalPitRectLeft;
    }

    public int getFinalPitRectRight() {
        return finalPitRectRight;
    }

    public int getFinalPitRectTop() {
        return finalPitRectTop;
    }

    public double getFinalRotationAngle() {
        return finalRotationAngle;
    }

    public float getFinalScale() {
        return finalScale;
    }

    public String getFinalTagId() {
        return finalTagId;
    }

    public String getId() {
        return id;
    }

    public String getIdFinal() {
        return idFinal;
    }

    public String getIdInit() {
        return idInit;
    }

    public int getImType() {
        return imType;
    }

    public int getInitPitCentreBottom() {
        return initPitCentreBottom;
    }

    public int getInitPitCentreLeft() {
        return initPitCentreLeft;
    }

    public int getInitPitCentreRight() {
        return initPitCentreRight;
    }

    public int getInitPitCentreTop() {
        return initPitCentreTop;
    }

    public int getInitPitRectBottom() {
        return initPitRectBottom;
    }

    public int getInitPitRectLeft() {
        return initPitRectLeft;
    }

    public int getInitPitRectRight() {
        return initPitRectRight;
    }

    public int getInitPitRectTop() {
        return initPitRectTop;
    }

    public double getInitRotationAngle() {
        return initRotationAngle;
    }

    public float getInitScale() {
        return initScale;
    }

    public String getInitTagId() {
        return initTagId;
    }

    public int getInitWhichStationPicture() {
        return initWhichStationPicture;
    }

    public int getMaxSetH() {
        return maxSetH;
    }

    public int getMaxSetW() {
        return maxSetW;
    }

    public float getMinFinalScale() {
        return minFinalScale;
    }

    public float getMinInitScale() {
        return minInitScale;
    }

    /**
     * Returns the live Rect, not a copy, so a caller that changes its edges changes this object
     * too.
     */
    public Rect getPitSizeAndPosition() {
        return pitSizeAndPosition;
    }

    public int getPointX() {
        return pointX;
    }

    public int getPointY() {
        return pointY;
    }

    public Rect getSetPitRect() {
        return setPitRect;
    }

    public String getSrcFilePath() {
        return srcFilePath;
    }

    public String getSrcFilePath2() {
        return srcFilePath2;
    }

    public String getTagId() {
        return tagId;
    }

    public int getWhichStationPicture() {
        return whichStationPicture;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public boolean isFinalPitEntry() {
        return isFinalPitEntry;
    }

    public boolean isInitPitEntry() {
        return isInitPitEntry;
    }

    /**
     * Reads a field declared just below this method; Java allows a method to use a field declared
     * later in the class, and its initial value is false.
     */
    public boolean isPitEntry() {
        return isPitEntry;
    }

    /**
     * 是否进入下一页面
     */
    @Expose
    @Ignore
    public boolean isPitEntry = false;

    public void setAnswerAngle(float answerAngle) {
        this.answerAngle = answerAngle;
    }

    public void setAnswerStringId(String answerStringId) {
        this.answerStringId = answerStringId;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setFinalPitCentreBottom(int finalPitCentreBottom) {
        this.finalPitCentreBottom = finalPitCentreBottom;
    }

    public void setFinalPitCentreLeft(int finalPitCentreLeft) {
        this.finalPitCentreLeft = finalPitCentreLeft;
    }

    public void setFinalPitCentreRight(int finalPitCentreRight) {
        this.finalPitCentreRight = finalPitCentreRight;
    }

    public void setFinalPitCentreTop(int finalPitCentreTop) {
        this.finalPitCentreTop = finalPitCentreTop;
    }

    public void setFinalPitEntry(boolean finalPitEntry) {
        isFinalPitEntry = finalPitEntry;
    }

    public void setFinalPitRectBottom(int finalPitRectBottom) {
        this.finalPitRectBottom = finalPitRectBottom;
    }

    public void setFinalPitRectLeft(int finalPitRectLeft) {
        this.finalPitRectLeft = finalPitRectLeft;
    }

    public void setFinalPitRectRight(int finalPitRectRight) {
        this.finalPitRectRight = finalPitRectRight;
    }

    public void setFinalPitRectTop(int finalPitRectTop) {
        this.finalPitRectTop = finalPitRectTop;
    }

    public void setFinalRotationAngle(double finalRotationAngle) {
        this.finalRotationAngle = finalRotationAngle;
    }

    public void setFinalScale(float finalScale) {
        this.finalScale = finalScale;
    }

    public void setFinalTagId(String finalTagId) {
        this.finalTagId = finalTagId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdFinal(String idFinal) {
        this.idFinal = idFinal;
    }

    public void setIdInit(String idInit) {
        this.idInit = idInit;
    }

    public void setImType(int imType) {
        this.imType = imType;
    }

    public void setInitPitCentreBottom(int initPitCentreBottom) {
        this.initPitCentreBottom = initPitCentreBottom;
    }

    public void setInitPitCentreLeft(int initPitCentreLeft) {
        this.initPitCentreLeft = initPitCentreLeft;
    }

    public void setInitPitCentreRight(int initPitCentreRight) {
        this.initPitCentreRight = initPitCentreRight;
    }

    public void setInitPitCentreTop(int initPitCentreTop) {
        this.initPitCentreTop = initPitCentreTop;
    }

    public void setInitPitEntry(boolean initPitEntry) {
        isInitPitEntry = initPitEntry;
    }

    public void setInitPitRectBottom(int initPitRectBottom) {
        this.initPitRectBottom = initPitRectBottom;
    }

    public void setInitPitRectLeft(int initPitRectLeft) {
        this.initPitRectLeft = initPitRectLeft;
    }

    public void setInitPitRectRight(int initPitRectRight) {
        this.initPitRectRight = initPitRectRight;
    }

    public void setInitPitRectTop(int initPitRectTop) {
        this.initPitRectTop = initPitRectTop;
    }

    public void setInitRotationAngle(double initRotationAngle) {
        this.initRotationAngle = initRotationAngle;
    }

    public void setInitScale(float initScale) {
        this.initScale = initScale;
    }

    public void setInitTagId(String initTagId) {
        this.initTagId = initTagId;
    }

    public void setInitWhichStationPicture(int initWhichStationPicture) {
        this.initWhichStationPicture = initWhichStationPicture;
    }

    public void setMaxSetH(int maxSetH) {
        this.maxSetH = maxSetH;
    }

    public void setMaxSetW(int maxSetW) {
        this.maxSetW = maxSetW;
    }

    public void setMinFinalScale(float minFinalScale) {
        this.minFinalScale = minFinalScale;
    }

    public void setMinInitScale(float minInitScale) {
        this.minInitScale = minInitScale;
    }

    public void setPitEntry(boolean pitEntry) {
        isPitEntry = pitEntry;
    }

    /**
     * Keeps the caller's Rect itself, so later edits the caller makes to it also show up here;
     * null is allowed and survives serialization as null.
     */
    public void setPitSizeAndPosition(Rect pitSizeAndPosition) {
        this.pitSizeAndPosition = pitSizeAndPosition;
    }

    public void setPointX(int pointX) {
        this.pointX = pointX;
    }

    public void setPointY(int pointY) {
        this.pointY = pointY;
    }

    public void setSetPitRect(Rect setPitRect) {
        this.setPitRect = setPitRect;
    }

    public void setSrcFilePath(String srcFilePath) {
        this.srcFilePath = srcFilePath;
    }

    public void setSrcFilePath2(String srcFilePath2) {
        this.srcFilePath2 = srcFilePath2;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setWhichStationPicture(int whichStationPicture) {
        this.whichStationPicture = whichStationPicture;
    }

    /**
     * Serializes the default fields first, then pitSizeAndPosition, then setPitRect, then the
     * bitmap as a byte array or null; readObject consumes the same four parts in that exact order,
     * so adding or reordering a step here must be mirrored there or every later read will be
     * misaligned.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        Bitmap bm = bitmap;
        Rect pit = pitSizeAndPosition;
        Rect set = setPitRect;
        // The three non-serializable fields are cleared so defaultWriteObject writes null for them
        // instead of failing with NotSerializableException.
        bitmap = null;
        pitSizeAndPosition = null;
        setPitRect = null;
        try {
            out.defaultWriteObject();
        } finally {
            // Restored in the finally block so the live object keeps its bitmap and rectangles
            // even when defaultWriteObject throws; the locals then feed the explicit writes below.
            bitmap = bm;
            pitSizeAndPosition = pit;
            setPitRect = set;
        }
        writeRect(out, pit);
        writeRect(out, set);
        byte[] png = null;
        // A null bitmap leaves png null and writes a null object, which readObject turns back into
        // a null bitmap without decoding.
        if (bm != null) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // PNG keeps every pixel and the alpha channel; for this lossless format the quality
            // argument of 100 does not change the output.
            bm.compress(Bitmap.CompressFormat.PNG, 100, bytes);
            png = bytes.toByteArray();
        }
        // Writing the byte[] as one object lets readObject cast it straight back to byte[], or get
        // null when no bitmap was present.
        out.writeObject(png);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // defaultReadObject sets the three custom fields to null, since they were written as null;
        // the lines after it overwrite them from the extra data.
        in.defaultReadObject();
        pitSizeAndPosition = readRect(in);
        setPitRect = readRect(in);
        byte[] png = (byte[]) in.readObject();
        // BitmapFactory.decodeByteArray returns null when the bytes cannot be decoded, so bitmap
        // can be null even when bytes were stored.
        bitmap = png == null ? null : BitmapFactory.decodeByteArray(png, 0, png.length);
    }

    /**
     * Writes a presence flag and, only when the Rect exists, its edges in left, top, right, bottom
     * order; for example Rect(10, 20, 110, 220) becomes true, 10, 20, 110, 220, while null becomes
     * a lone false.
     */
    private static void writeRect(ObjectOutputStream out, Rect r) throws IOException {
        out.writeBoolean(r != null);
        if (r != null) {
            out.writeInt(r.left);
            out.writeInt(r.top);
            out.writeInt(r.right);
            out.writeInt(r.bottom);
        }
    }

    private static Rect readRect(ObjectInputStream in) throws IOException {
        // Java evaluates constructor arguments left to right, so the four readInt calls fill left,
        // top, right and bottom in the same order writeRect wrote them; reading false consumes no
        // ints and yields null.
        return in.readBoolean() ? new Rect(in.readInt(), in.readInt(), in.readInt(), in.readInt()) : null;
    }
}
