/*
 * Holds five GIF star images from its layout, all hidden at creation, and hands them to callers as
 * a list to show or animate. Only the attribute-set constructor inflates and binds the layout, so
 * with the single-argument constructor the bound views and star list stay null.
 */
package com.telritra.android.maker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telritra.android.maker.R;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class ScoreView extends RelativeLayout {

    private View rootView;
    @BindView(R.id.iv_star1)
    GifImageView ivStar1;
    @BindView(R.id.iv_star2)
    GifImageView ivStar2;
    @BindView(R.id.iv_star3)
    GifImageView ivStar3;
    @BindView(R.id.iv_star4)
    GifImageView ivStar4;
    @BindView(R.id.iv_star5)
    GifImageView ivStar5;

    private List<GifImageView> starViews;

    @BindView(R.id.bar_container)
    RelativeLayout barContainer;

    public ScoreView(Context context) {
        super(context);
    }

    public ScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rootView = LayoutInflater.from(context).inflate(R.layout.score_view, this);
        ButterKnife.bind(this, rootView);
        initStars(context, attrs);
    }

    /**
     * Stars are added in order 1 to 5, so list index 0 is the first star.
     */
    private void initStars(Context context, AttributeSet attrs) {
        starViews = new ArrayList<>();
        starViews.add(ivStar1);
        starViews.add(ivStar2);
        starViews.add(ivStar3);
        starViews.add(ivStar4);
        starViews.add(ivStar5);
        for (GifImageView gifImageView : starViews) {
            gifImageView.setVisibility(View.GONE);
        }
    }

    public List<View> getStarViews() {
        // The unchecked cast through the raw List returns this same list object, so changes by
        // callers affect the view's list.
        return (List<View>)(List) starViews;
    }
}
