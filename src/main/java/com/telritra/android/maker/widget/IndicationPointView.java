/*
 * Shows up to six page-indicator dots and highlights the one for the current page. The
 * constructors inflate the layout, bind the six ImageViews, collect them in order into points and
 * make all six visible. setViewPager then hides the dots past the adapter's page count and
 * registers this view as a page listener, so each page selection repaints the dots through
 * setPosition.
 */
package com.telritra.android.maker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telritra.android.maker.R;

import java.util.ArrayList;

public class IndicationPointView extends RelativeLayout implements ViewPager.OnPageChangeListener {
    /**
     * Count of dots left visible; it starts at six, the number of dot views.
     */
    private int max = 6;

    @BindView(R.id.iv_point0)
    ImageView iv_point0;
    @BindView(R.id.iv_point1)
    ImageView iv_point1;
    @BindView(R.id.iv_point2)
    ImageView iv_point2;
    @BindView(R.id.iv_point3)
    ImageView iv_point3;
    @BindView(R.id.iv_point4)
    ImageView iv_point4;
    @BindView(R.id.iv_point5)
    ImageView iv_point5;


    /**
     * Dot views in index order 0 to 5; setMax walks this list, while setPosition uses the fields
     * directly.
     */
    ArrayList<ImageView> points;
    private View rootView;

    public IndicationPointView(Context context, AttributeSet attrs){
        super(context, attrs);
        this.rootView = LayoutInflater.from(context).inflate(R.layout.point_indication, this);
        ButterKnife.bind(this,rootView);
        points = new ArrayList<>();
        // Runs after binding because it copies the bound fields; run before it, the list would
        // hold six nulls.
        collectPoints();
        initAttributes(context, attrs);
        // With max still at six, this makes every dot visible.
        setMax(max);
    }

    public IndicationPointView(Context context){
        super(context);
        this.rootView = LayoutInflater.from(context).inflate(R.layout.point_indication, this);
        ButterKnife.bind(this,rootView);
        points = new ArrayList<>();
        collectPoints();
        initAttributes(context, null);
        setMax(max);
    }

    private void initAttributes(Context context, AttributeSet attrs) {

    }

    private void collectPoints() {
        points.add(iv_point0);
        points.add(iv_point1);
        points.add(iv_point2);
        points.add(iv_point3);
        points.add(iv_point4);
        points.add(iv_point5);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        setPosition(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Shows dots with an index below max and hides the rest with GONE, so they take no space. For
     * example, max 4 shows dots 0 to 3 and hides 4 and 5, while any max of 6 or more shows all
     * six.
     */
    public void setMax(int max){
        this.max = max;
        for(int i=0; i<points.size(); i++){
            if(i<max){
                points.get(i).setVisibility(VISIBLE);
            }else{
                points.get(i).setVisibility(GONE);
            }
        }
    }

    public void setPosition(int position){
        // Every dot is first reset to the unselected drawable, then at most one is switched to the
        // selected drawable; a position outside 0 to 5 leaves all six unselected.
        iv_point0.setBackgroundResource(R.drawable.indication_point_n);
        iv_point1.setBackgroundResource(R.drawable.indication_point_n);
        iv_point2.setBackgroundResource(R.drawable.indication_point_n);
        iv_point3.setBackgroundResource(R.drawable.indication_point_n);
        iv_point4.setBackgroundResource(R.drawable.indication_point_n);
        iv_point5.setBackgroundResource(R.drawable.indication_point_n);
        if(position == 0){
            iv_point0.setBackgroundResource(R.drawable.indication_point);
        }else if(position == 1){
            iv_point1.setBackgroundResource(R.drawable.indication_point);
        }else if(position == 2){
            iv_point2.setBackgroundResource(R.drawable.indication_point);
        }else if(position == 3){
            iv_point3.setBackgroundResource(R.drawable.indication_point);
        }else if(position == 4){
            iv_point4.setBackgroundResource(R.drawable.indication_point);
        }else if(position == 5){
            iv_point5.setBackgroundResource(R.drawable.indication_point);
        }
    }

    private ViewPager viewPager;
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // The pager's adapter must be set before this call, since its page count is read here to
        // size the dots. Registering afterwards lets onPageSelected drive setPosition.
        setMax(this.viewPager.getAdapter().getCount());
        this.viewPager.addOnPageChangeListener(this);
    }
}
