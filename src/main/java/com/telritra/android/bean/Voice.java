package com.telritra.android.bean;

import com.telritra.android.enums.EnumResType;

/**
 * A sound of a story (an element's voice, a tip, a recording).
 */
public class Voice extends Resource {

    /**
     * The id comes first, because the file name is the VOICE prefix followed by it.
     */
    public Voice() {
        resetId();
        setFileName(EnumResType.VOICE.getPreName() + getId());
        setResType(EnumResType.VOICE);
    }
}
