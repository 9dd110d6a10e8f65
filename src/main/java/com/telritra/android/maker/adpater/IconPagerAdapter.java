/*
 * Provides ViewPager pages, each a grid of images built from one inner list in pages.
 * instantiateItem inflates a page, fills its RecyclerView with a new IconsAdapter that shares the
 * fragment, context, selectable flag and listener, adds the page to the container, and returns the
 * view itself as the page key. destroyItem undoes this, detaching the adapter before removing the
 * view.
 */
package com.telritra.android.maker.adpater;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.telritra.android.adapter.listener.ItemClickListener;
import com.telritra.android.maker.R;
import com.telritra.android.maker.data.bean.Image;

import java.util.List;

public class IconPagerAdapter extends PagerAdapter {


    private Context context;
    private Fragment fragment;
    private List<List<Image>> pages;
    private boolean selectable;
    private ItemClickListener<Image> listener;
    private int columns;

    public IconPagerAdapter(Fragment fragment, Context context, List<List<Image>> pages, int columns, boolean selectable, ItemClickListener<Image> listener) {
        this.fragment = fragment;
        this.context = context;
        this.pages = pages;
        this.columns = columns;
        this.selectable = selectable;
        this.listener = listener;
    }

    private View createPageView(List<Image> list) {
        View view = View.inflate(this.context, R.layout.gridview_icon, null);
        RecyclerView recyclerView = view.findViewById(R.id.my_recycler_view);
        // The column count is fixed at construction; for example, 4 columns with 10 images give
        // three rows, the last holding 2.
        recyclerView.setLayoutManager(new GridLayoutManager(this.context, this.columns, GridLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new IconsAdapter(fragment, context, list,  selectable, listener));
        return view;
    }

    @Override
    public int getCount() {
        // One page per inner list; pages must be non-null.
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Page keys are the views returned by instantiateItem, so an identity check is enough.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        RecyclerView recyclerView = view.findViewById(R.id.my_recycler_view);
        // The grid drops its IconsAdapter before the page view is removed from the container.
        recyclerView.setAdapter(null);
        container.removeView(view);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = createPageView(pages.get(position));
        container.addView(view);
        return view;
    }
}
