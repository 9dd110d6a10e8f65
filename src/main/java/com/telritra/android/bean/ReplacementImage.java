/*
 * Icon-typed resource that gets a fresh id and a matching file name on construction, and also
 * holds a loop count and an element type.
 */
package com.telritra.android.bean;

import com.google.gson.annotations.Expose;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.EnumResType;

public class ReplacementImage extends Resource {

    /**
     * 循环播放次数
     */
    @Expose
    private int loopCount;

    @Expose
    private ElementType elementType;

    public ReplacementImage() {
        resetId();
        // resetId has to run first, because getId returns null before it, and the file name would
        // then end in "null".
        setFileName(EnumResType.ICON.getPreName() + getId());
        setResType(EnumResType.ICON);
    }

    public ElementType getElementType() {
        return elementType;
    }

    public int getLoopCount() {
        return loopCount;
    }

    public void setElementType(ElementType elementType) {
        this.elementType = elementType;
    }

    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }
}
