/*
 * Supplies a ViewPager with one page per stored image path, each page an inflated layout whose
 * ImageView background is decoded from that file. setImagePaths replaces the data and notifies the
 * pager. Because getItemPosition always answers POSITION_NONE, the pager then drops and rebuilds
 * every page instead of keeping stale ones.
 */
package com.telritra.android.maker.widget.imagerviewer;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.telritra.android.maker.R;

import java.util.ArrayList;
import java.util.List;

public class LandscapeImageViewerAdapter extends PagerAdapter {
    private List<String> imagePaths = new ArrayList<>();
    /**
     * Pages created by instantiateItem and not yet destroyed; emptied on each new data set.
     */
    private List<View> views = new ArrayList<>();

    public void setImagePaths(List<String> imagePaths) {
        if (this.imagePaths != null) {
            this.imagePaths.clear();
        }
        this.views.clear();
        // The caller's list is copied, so later changes to it need another call.
        this.imagePaths = imagePaths != null ? new ArrayList<>(imagePaths) : null;
        this.notifyDataSetChanged();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        views.remove(object);
    }

    @Override
    public int getCount() {
        // A null path list counts as zero pages.
        return imagePaths != null ? imagePaths.size() : 0;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View v = View.inflate(container.getContext(), R.layout.layout_landscape_image_viewer, null);
        ImageView iv = v.findViewById(R.id.iv_image_viewer);
        // A null path leaves the page without a background; Drawable.createFromPath also yields
        // null when the file can't be decoded.
        if (imagePaths != null && imagePaths.get(position) != null) {
            iv.setBackground(Drawable.createFromPath(LandscapeImageViewerAdapter.this.imagePaths.get(position)));
        }

        container.addView(v);
        views.add(v);

        return v;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {

        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key, so an identity comparison is
        // enough.
        return view == object;
    }
}
