/*
 * Builds one ViewPager page for each inner list in pages, and each page pairs a grid of tip icons
 * with a vertical column of row numbers. instantiateItem takes the tips and the per-row count at
 * the same index from pages and rowCounts. Both lists must therefore be index-aligned, and
 * rowCounts must hold at least as many entries as pages. createPage connects a
 * SceneClickTipsDetailsAdapter to the grid and an AdapterClickTipRow to the side list, and every
 * tip tap reaches the shared listener. destroyItem detaches the grid's adapter before it removes
 * the page view.
 */
package com.telritra.android.maker.adpater.make;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.telritra.android.adapter.listener.ItemClickListener;
import com.telritra.android.bean.SceneClickTips;
import com.telritra.android.util.LogUtils;
import com.telritra.android.maker.R;

import java.util.ArrayList;
import java.util.List;

public class SceneClickTipDetailPagerAdapter extends PagerAdapter {
    private Context context;
    List<List<SceneClickTips.TipsBean>> pages;
    private List<Integer> rowCounts;
    private ItemClickListener<SceneClickTips.TipsBean> listener;

    public SceneClickTipDetailPagerAdapter(Context context,
                                           List<List<SceneClickTips.TipsBean>> pages,
                                           List<Integer> rowCounts,
                                           ItemClickListener<SceneClickTips.TipsBean> listener) {
        this.context = context;
        this.pages = pages;
        this.rowCounts = rowCounts;
        this.listener = listener;

    }

    /**
     * Inflates one page and lays the tips out rowCount per row. It then fills the side list with
     * one number for each grid row, so the labels match the rows.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private View createPage(List<SceneClickTips.TipsBean> tipsBeanList, int rowCount) {
        View view = View.inflate(context, R.layout.layout_scene_click_tips_recycle, null);
        RecyclerView rvCenter = view.findViewById(R.id.rv_list);
        LogUtils.log("一行显示的个数------" + rowCount);
        // rowCount is used as the span count, which is the number of items in each grid row;
        // GridLayoutManager rejects a value below 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, rowCount, GridLayoutManager.VERTICAL, false);
        rvCenter.setLayoutManager(gridLayoutManager);
        SceneClickTipsDetailsAdapter adapter = new SceneClickTipsDetailsAdapter(context, tipsBeanList, listener);
        rvCenter.setAdapter(adapter);


        RecyclerView rvLeft = view.findViewById(R.id.rv_row);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        // The row labels come from this page's item count: 7 tips with 3 per row give the labels
        // 1, 2, 3.
        AdapterClickTipRow adapterClickTipRow = new AdapterClickTipRow(buildRowNumbers(tipsBeanList.size(), rowCount), context);
        rvLeft.setLayoutManager(linearLayoutManager);
        rvLeft.setAdapter(adapterClickTipRow);

        return view;

    }

    // One label ("1", "2", ...) per grid row needed to hold the given number of items
    private List<String> buildRowNumbers(int size, int rowCount) {
        // Ceiling division: size 7 with rowCount 3 gives 7/3 = 2 full rows plus remainder 1, so
        // count becomes 3, while size 6 gives exactly 2.
        int remainder = size % rowCount;

        int count = size / rowCount;
        if (remainder != 0) {
            count++;
        }

        // The counter is incremented before each add, so labels start at "1"; a size of 0 gives an
        // empty list.
        int i = 0;
        List<String> rows = new ArrayList<>();
        while (i < count) {
            i++;
            rows.add(String.valueOf(i));
        }

        return rows;
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the root view returned by instantiateItem, so its grid can be found and its
        // adapter cleared before the view is removed.
        RecyclerView recyclerView = ((View) object).findViewById(R.id.rv_list);
        recyclerView.setAdapter(null);
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = createPage(pages.get(position), rowCounts.get(position));

        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are keyed by their own root view, because instantiateItem returns the same view it
        // adds to the container.
        return view == object;
    }
}
