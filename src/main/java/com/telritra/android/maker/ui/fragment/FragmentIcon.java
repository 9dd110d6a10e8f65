/*
 * Splits the images of a Tag into pages of twenty and shows them in a ViewPager, with an indicator
 * whose dot count matches the page count and whose position follows the selected page. The Tag and
 * a boolean flag come from the arguments set by newInstance and are read in initViews, and
 * initData relies on that having happened before it builds the pages. Taps on an image reach
 * onItemClick because the fragment passes itself to the pager adapter. Each tap is then forwarded,
 * with the flag, to the listener set through setListener.
 */
package com.telritra.android.maker.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.telritra.android.adapter.listener.ItemClickListener;
import com.telritra.android.lifecycle.LifecycleListener;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.IconPagerAdapter;
import com.telritra.android.maker.data.bean.Image;
import com.telritra.android.maker.data.bean.Tag;
import com.telritra.android.maker.widget.IndicationPointView;
import com.telritra.android.ui.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class FragmentIcon extends BaseFragment<LifecycleListener> implements ItemClickListener<Image> {
    @BindView(R2.id.mIndicationPoint)
    IndicationPointView mIndicationPoint;
    @BindView(R2.id.mViewPager)
    ViewPager mViewPager;

    //limit
    private static final int COUNT = 20;
    private Tag tag;
    /**
     * Read from "KEY_BOOLEAN"; handed to the pager adapter and sent as addToWhiteboard with every
     * selected image.
     */
    private Boolean boolArg = false;

    @Override
    public boolean onItemLongClick(ViewGroup parent, View itemView, int position, Image item) {

        // Long clicks are not consumed.
        return false;
    }

    @Override
    public void onItemClick(ViewGroup parent, View itemView, int position, Image item) {
        // Without a listener a tap is dropped.
        if (listener != null) {
            listener.onImageSelected(boolArg, item);
        }

    }

    /**
     * Returns a copy of one page's slice, or null when the page starts past the last image; for 45
     * images page 2 gives start 40 and end 60, clamped to 45, so five images. initData only asks
     * for pages below the rounded-up count, so it never gets null.
     */
    private List<Image> getPageImages(int page) {
        int start = page * COUNT;
        if (start > tag.images.size() - 1) {
            return null;
        }

        int end = start + COUNT;
        if (end >= tag.images.size()) {
            end = tag.images.size();
        }

        // subList is a view of tag.images, so copying keeps each page independent of later changes
        // to that list.
        return new ArrayList<>(tag.images.subList(start, end));
    }


    /**
     * A null Tag is not stored, which later makes initData hide the indicator; param2 is unboxed
     * by putBoolean, so it must not be null.
     */
    public static FragmentIcon newInstance(Tag param1, Boolean param2) {
        Bundle args = new Bundle();
        FragmentIcon fragment = new FragmentIcon();

        if (param1 != null) {
            args.putSerializable("KEY_OBJECT", param1);
        }
        args.putBoolean("KEY_BOOLEAN", param2);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_icons;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // With no tag or no images the indicator is hidden and no adapter is set, leaving the
        // pager empty.
        if (tag == null || tag.images == null || tag.images.size() <= 0) {
            mIndicationPoint.setVisibility(View.GONE);
            return;
        }

        // Float division then ceiling, so a partial last page counts: 45 / 20f = 2.25 gives 3,
        // while 40 gives exactly 2.
        int size = (int) Math.ceil(tag.images.size() / (COUNT * 1f));

        mIndicationPoint.setMax(size);
        List<List<Image>> pageList = new ArrayList<>();

        for (int i = 0; i < size; i++) {
            List<Image> images = getPageImages(i);
            pageList.add(images);
        }

        // ViewPager raises a limit below 1 to its default of 1.
        mViewPager.setOffscreenPageLimit(0);
        mViewPager.setAdapter(new IconPagerAdapter(this, getContext(), pageList, 5, boolArg, this));
    }

    @Override
    protected void initEvents() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mIndicationPoint.setPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assumes arguments exist, as newInstance always sets them; tag may still be null here.
        tag = (Tag) getArguments().getSerializable("KEY_OBJECT");
        boolArg = getArguments().getBoolean("KEY_BOOLEAN", false);
    }

    /**
     * Implemented by the host to receive the chosen image together with the flag from the
     * arguments.
     */
    public interface ImageSelectListener {
        void onImageSelected(boolean addToWhiteboard, Image image);
    }

    private ImageSelectListener listener;

    public void setListener(ImageSelectListener listener) {
        this.listener = listener;
    }
}
