package com.telritra.android.maker.ui.fragment;

import com.telritra.android.maker.data.bean.Image;
import com.telritra.android.maker.data.bean.Tag;

import java.util.List;

/**
 * The assistant-element picker: the same tabs and pages as FragmentDialogSelectIcon; a picked
 * image goes to onImageSelected.
 */
public class FragmentDialogSelectAssistantIcon extends FragmentDialogSelectIcon {

    public static FragmentDialogSelectAssistantIcon newInstance() {
        return new FragmentDialogSelectAssistantIcon();
    }

    public void setup(List<Tag> tags, IconSelectListener listener) {
        setup("辅助元素", tags, listener);
    }

    @Override
    protected void picked(Image image, int tagIndex) {
        listener.onImageSelected(image);
    }
}
