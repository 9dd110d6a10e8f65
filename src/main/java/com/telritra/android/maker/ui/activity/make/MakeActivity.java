/*
 * Builds a tabbed screen with one page per pavilion taken from the session's temporary user cache,
 * pairing a MagicIndicator tab strip with a ViewPager. initViews fills two index-aligned lists,
 * names for the tab titles and FragmentMakeHome pages for the pager, and both adapters read from
 * them. currentPage holds the selected index: tab taps and page selection update it, and the
 * create-theme button reads it to pick which page opens its dialog. initEvents reads
 * pavilionNames, so it relies on initViews having filled the lists first.
 */
package com.telritra.android.maker.ui.activity.make;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.network.SchoolPavilionBean;
import com.telritra.android.maker.ui.fragment.make.FragmentMakeHome;
import com.telritra.android.maker.widget.indicator.ScaleTransitionPagerTitleView;
import com.telritra.android.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 制作首页
 */
public class MakeActivity extends BaseActivity {

    @BindView(R.id.btn_back_home)
    RelativeLayout btnBackHome;
    @BindView(R.id.md_home_make)
    MagicIndicator mdHomeMake;
    @BindView(R.id.vp_home)
    ViewPager vpHome;
    @BindView(R.id.tv_create_theme)
    TextView tvCreateTheme;

    /**
     * Filled in the same loop as fragments, so index i in both lists refers to the same pavilion;
     * HomePagerAdapter.getCount depends on the sizes matching.
     */
    private List<String> pavilionNames = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private List<SchoolPavilionBean> pavilions;

    /**
     * Starts at 0, the pager's first page, and is read by onClickView to choose the target
     * fragment.
     */
    private int currentPage = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_make;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        System.out.println("--------initData--------");
        // A null list here would throw at the loop; an empty one gives no tabs and no pages.
        pavilions = SessionManager.getInstance().getTempUserCache().getPavilions();
        for (SchoolPavilionBean bean : pavilions) {
            pavilionNames.add(bean.getPavilionName());
            fragments.add(FragmentMakeHome.newInstance(bean.getPavilionId()));
        }

        mdHomeMake.setBackgroundColor(Color.WHITE);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.8f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return pavilionNames == null ? 0 : pavilionNames.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setRoundRadius(getResources().getDimension(R.dimen.M4));
                indicator.setColors(getResources().getColor(R.color.color_indicator_line));
                indicator.setLineHeight(getResources().getDimension(R.dimen.M8));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setNormalColor(getResources().getColor(R.color.color_indicator_normal));
                titleView.setSelectedColor(getResources().getColor(R.color.color_indicator_selected));
                titleView.setTextSize(getResources().getDimension(R.dimen.F17));
                // position ranges over getCount, the size of pavilionNames, so this lookup stays
                // in range.
                titleView.setText(pavilionNames.get(position));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Set here as well as in onPageSelected so the index is current at once;
                        // tapping the third tab stores 2 and scrolls to fragments.get(2).
                        currentPage = position;
                        vpHome.setCurrentItem(position);
                    }
                });
                return titleView;
            }
        });
        mdHomeMake.setNavigator(commonNavigator);

        HomePagerAdapter pagerAdapter = new HomePagerAdapter(getSupportFragmentManager(), fragments);
        vpHome.setAdapter(pagerAdapter);

        // Links the pager's scroll and selection events to the indicator so the tab strip follows
        // swipes.
        ViewPagerHelper.bind(mdHomeMake, vpHome);
        // A limit equal to the page count keeps every page alive when off screen; with 4 pavilions
        // the limit is 4.
        vpHome.setOffscreenPageLimit(fragments.size());
    }

    @Override
    protected void initEvents() {
        // pavilionNames has the same size as fragments, so this gives the same limit as the one
        // set in initViews.
        vpHome.setOffscreenPageLimit(pavilionNames.size());
        vpHome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mdHomeMake.c(position);
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.btn_back_home,R.id.tv_create_theme})
    public void onClickView(View view) {
        // Tells the two registered ids apart by comparing against the bound views; the
        // create-theme branch checks currentPage against the list size, so an empty list makes the
        // click do nothing, and the cast holds because every entry came from
        // FragmentMakeHome.newInstance.
        if (view == btnBackHome) {
            finish();
        } else if (view == tvCreateTheme && currentPage < fragments.size()) {
            ((FragmentMakeHome) fragments.get(currentPage)).showCreateThemeDialog();
        }
    }



    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Serves the activity's own fragments list, so pager pages and tab titles share indexes.
     */
    class HomePagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;

        /**
         * Constructor
         *
         * @param fm the fragment manager to use.
         */
        public HomePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            // Counts pavilionNames, which matches fragments in size because both are filled
            // together.
            return pavilionNames.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Using the position as the id makes FragmentPagerAdapter tag and find each page's
            // fragment by its index.
            return position;
        }
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // Guarded at API level 24 (Build.VERSION_CODES.N); on older devices initData does nothing.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) {
            Constants.setMouseStyle(this);
        }
    }

}
