package com.telritra.android.bean;

import com.google.gson.annotations.Expose;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.EnumResType;

/**
 * The small helper picture shown beside an element: either a file of the story (local) or one of
 * the built-in element pictures, named by its element type and key.
 */
public class AssistantIcon extends Resource {

    @Expose
    private boolean local;

    @Expose
    private ElementType elementType;

    @Expose
    private String iconKey;

    public AssistantIcon() {
        resetId();
        setFileName(EnumResType.ICON.getPreName() + getId());
        setResType(EnumResType.ICON);
    }

    public boolean isLocal() {
        return local;
    }

    public ElementType getElementType() {
        return elementType;
    }

    public String getIconKey() {
        return iconKey;
    }
}
