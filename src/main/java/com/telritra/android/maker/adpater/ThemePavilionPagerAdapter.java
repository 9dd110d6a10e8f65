/*
 * Builds the pages of a ViewPager in code: each page is a horizontal LinearLayout with one equally
 * wide column per pavilion in its inner list, each column a picture above the pavilion name.
 * Pictures are loaded with Glide from the file path that the session's temp user cache gives for
 * the theme background type. The page view itself is the key object, so isViewFromObject compares
 * by identity and destroyItem removes that same view.
 */
package com.telritra.android.maker.adpater;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.network.SchoolPavilionBean;

import java.util.List;

/**
 * Home pavilion pages: each page shows its pavilions (up to three) side by side, each with its
 * background picture and name; a tap reports the pavilion.
 */
public class ThemePavilionPagerAdapter extends PagerAdapter {

    /**
     * One inner list per page; the page count is the outer list's size, and an empty inner list
     * yields an empty page.
     */
    private final List<List<SchoolPavilionBean>> pages;
    private final Context context;
    private final OnPavilionClickListener listener;

    public ThemePavilionPagerAdapter(List<List<SchoolPavilionBean>> pages, Context context, OnPavilionClickListener listener) {
        this.pages = pages;
        this.context = context;
        this.listener = listener;
    }

    /**
     * The path of the pavilion's file of this type (SchoolPavilionBean.FILE_TYPE_...), or null.
     */
    public String getFilePath(int type, SchoolPavilionBean pavilion) {
        return SessionManager.getInstance().getTempUserCache().getFilePathByType(type, pavilion);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.HORIZONTAL);
        for (final SchoolPavilionBean pavilion : pages.get(position)) {
            LinearLayout item = new LinearLayout(context);
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER);
            ImageView picture = new ImageView(context);
            Glide.with(context).load(getFilePath(SchoolPavilionBean.FILE_TYPE_THEME_BACKGROUND_PICTURE, pavilion)).into(picture);
            TextView name = new TextView(context);
            name.setText(pavilion.getPavilionName());
            // Height 0 with weight 1 lets the picture take all of the column's height left over
            // after the name.
            item.addView(picture, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            item.addView(name);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is called with no null check, so one must be passed in.
                    listener.onPavilionClick(pavilion);
                }
            });
            // Width 0 with weight 1 splits the page equally: two pavilions get half each, three a
            // third each.
            page.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        // The pager only keeps the returned key, so the page has to be added to the container here
        // to be shown.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public interface OnPavilionClickListener {
        void onPavilionClick(SchoolPavilionBean pavilion);
    }
}
