/*
 * Shows a dialog with a title, a close button, a row of tabs built from the given tags, and a
 * frame holding the image page of the selected tag. setup must supply title, tags and listener
 * before the views are built, because initViews and initData read them. A tab tap or the initial
 * load calls showTag, which records tagIndex and swaps in a FragmentIcon. A pick on that page
 * comes back through onImageSelected, which hands it to picked and then closes the dialog.
 * Subclasses replace picked; FragmentDialogSelectAssistantIcon routes picks to onImageSelected
 * instead of createAbstractElement.
 */
package com.telritra.android.maker.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telritra.android.maker.R;
import com.telritra.android.maker.data.bean.Image;
import com.telritra.android.maker.data.bean.Tag;
import com.telritra.android.ui.fragment.BaseFragmentDialog;

import java.util.List;

/**
 * The abstract-element picker: one tab per tag, the tag's images in pages below. A picked image
 * goes to createAbstractElement with whether it is a GIF and the index of its tag.
 */
public class FragmentDialogSelectIcon extends BaseFragmentDialog implements FragmentIcon.ImageSelectListener {

    public interface IconSelectListener {
        void createAbstractElement(Image image, boolean gif, int tagIndex);

        void onImageSelected(Image image);
    }

    private String title;
    protected List<Tag> tags;
    protected IconSelectListener listener;
    /**
     * Index of the tag whose page was last shown; it is passed along with every pick.
     */
    private int tagIndex;

    public static FragmentDialogSelectIcon newInstance() {
        return new FragmentDialogSelectIcon();
    }

    public void setup(String title, List<Tag> tags, IconSelectListener listener) {
        this.title = title;
        this.tags = tags;
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dialog_select_icon;
    }

    @Override
    protected void initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((TextView) container.findViewById(R.id.tv_select_icon_title)).setText(title);
        container.findViewById(R.id.iv_select_icon_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        ((FrameLayout) container.findViewById(R.id.fl_select_icon_pages)).removeAllViews();
        LinearLayout tabs = container.findViewById(R.id.ll_select_icon_tags);
        // A null tag list adds no tabs. Each tab captures its own index in a final local for its
        // click handler.
        for (int i = 0; tags != null && i < tags.size(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(tags.get(i).name);
            tab.setPadding(24, 12, 24, 12);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTag(index);
                }
            });
            tabs.addView(tab);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The first tag's page opens at start. With null or empty tags the frame stays empty.
        if (tags != null && !tags.isEmpty()) {
            showTag(0);
        }
    }

    @Override
    protected void initEvents() {
    }

    private void showTag(int index) {
        tagIndex = index;
        // Each tab switch creates a new page fragment that replaces the previous one in the frame.
        FragmentIcon page = FragmentIcon.newInstance(tags.get(index), false);
        page.setListener(this);
        getChildFragmentManager().beginTransaction().replace(R.id.fl_select_icon_pages, page).commitAllowingStateLoss();
    }

    @Override
    public void onImageSelected(boolean addToWhiteboard, Image image) {
        if (listener != null) {
            picked(image, tagIndex);
        }
        dismissAllowingStateLoss();
    }

    protected void picked(Image image, int tagIndex) {
        // The GIF flag compares the key's end while ignoring case: "icons/Star.GIF" gives true and
        // a null key gives false.
        listener.createAbstractElement(image, image.key != null && image.key.toLowerCase().endsWith(".gif"), tagIndex);
    }
}
