package com.telritra.android.maker.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A named set of images of the icon pickers (one tab of FragmentDialogSelectIcon).
 */
public class Tag implements Serializable {

    public String name;
    public List<Image> images;
}
