/*
 * Shows a non-cancelable dialog of scene tips: a vertical list of titles beside a ViewPager of tip
 * pages, where tapping title i jumps straight to page i. showTips stores the titles, ids, pages
 * and listener and then calls show(). The first show runs onCreate, which binds the layout and
 * builds both adapters from those stored lists, so the lists must be set before the dialog is
 * created. A tap on a tip inside a page comes back through onItemClick, which wraps it with the
 * four scene settings from the constructor into a ClickTips for the listener. Within this class,
 * only the close button dismisses the dialog.
 */
package com.telritra.android.maker.widget.make;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.telritra.android.adapter.listener.ItemClickListener;
import com.telritra.android.bean.ClickTips;
import com.telritra.android.bean.SceneClickTips;
import com.telritra.android.enums.SceneClickType;
import com.telritra.android.enums.ScenePlayModeType;
import com.telritra.android.enums.ScenePlayType;
import com.telritra.android.enums.TimeInterValEnum;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.SceneClickTipDetailPagerAdapter;
import com.telritra.android.maker.adpater.make.SceneClickTipsTitleAdapter;
import com.telritra.android.maker.widget.CheckAnswerDialog;
import com.telritra.android.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 提示Dialog
 */
public class DialogSceneClickTips extends Dialog implements ItemClickListener<SceneClickTips.TipsBean> {

    @BindView(R.id.cl_content)
    ConstraintLayout clContent;
    @BindView(R.id.btn_close)
    View btnClose;
    @BindView(R.id.rv_scene_click_tips)
    RecyclerView rvSceneClickTips;
    @BindView(R.id.vp_scene_click_tips)
    ViewPager vpSceneClickTips;
    @BindView(R.id.lav_loading)
    LottieAnimationView lavLoading;

    private SceneClickTipsTitleAdapter titleAdapter;
    /**
     * titles, tipIds and tipPages start empty and are replaced by showTips. Title position i is
     * used as pager page i, so titles and tipPages are expected in the same order.
     */
    private List<String> titles = new ArrayList<>();
    private List<Integer> tipIds = new ArrayList<>();

    private List<List<SceneClickTips.TipsBean>> tipPages = new ArrayList<>();
    /**
     * Scene settings fixed at construction and copied into every ClickTips built in onItemClick.
     */
    private SceneClickType sceneClickType;
    private ScenePlayType scenePlayType;
    private ScenePlayModeType playModeType;
    private TimeInterValEnum timeInterval;
    private TipClickListener listener;

    public DialogSceneClickTips(Context context, SceneClickType sceneClickType, ScenePlayType scenePlayType, ScenePlayModeType playModeType, TimeInterValEnum timeInterval) {

        super(context);
        this.sceneClickType = sceneClickType;
        this.scenePlayType = scenePlayType;
        this.playModeType = playModeType;
        this.timeInterval = timeInterval;
    }

    /**
     * Runs once, from onCreate after ButterKnife.bind, so the bound views are non-null here. It
     * reads titles and tipPages as they stand at that moment.
     */
    private void setupViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false);
        titleAdapter = new SceneClickTipsTitleAdapter(getContext(), titles);
        rvSceneClickTips.setLayoutManager(layoutManager);
        rvSceneClickTips.setAdapter(titleAdapter);

        // Keeps every page alive, so switching titles never rebuilds a page. ViewPager raises
        // values below 1 to 1, so an empty or single-page list still keeps one neighbour.
        vpSceneClickTips.setOffscreenPageLimit(tipPages.size());
        // This dialog is passed as the item listener, which is how taps on tips reach onItemClick
        // below.
        vpSceneClickTips.setAdapter(new SceneClickTipDetailPagerAdapter(getContext(),
                tipPages, tipIds, this));

        titleAdapter.setClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, int position, Object data) {
                // The title position is used directly as the page index, and false switches
                // without the scroll animation. For example, tapping the third title shows page 2
                // at once.
                vpSceneClickTips.setCurrentItem(position, false);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, int position, Object data) {
                return false;
            }
        });
        CheckAnswerDialog.expandTouchArea(btnClose, 20);
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, int position, SceneClickTips.TipsBean data) {
        // The tapped bean is serialized to JSON only for this log line.
        LogUtils.log("点击了Item------" + new Gson().toJson(data));
        // With no listener the tap is only logged. The dialog stays open either way.
        if (null != listener) {
            ClickTips clickTips = new ClickTips(sceneClickType, scenePlayType, playModeType,timeInterval, data);
            listener.onTipClick(clickTips);
        }
    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View view, int position, SceneClickTips.TipsBean data) {
        return false;
    }

    @OnClick(R.id.btn_close)
    public void close(View view) {
        dismiss();
    }


    /**
     * Must be called before the dialog's first show, since setupViews reads the stored lists only
     * once, during onCreate. The list references are kept as given.
     */
    public void showTips(List<String> titles, List<Integer> tipsIds, List<List<SceneClickTips.TipsBean>> tips, TipClickListener listener) {
        this.listener = listener;
        this.titles = titles;
        this.tipIds = tipsIds;
        this.tipPages = tips;
        Window win = getWindow();
        // A fresh LayoutParams replaces the window's attributes, so apart from the centred gravity
        // and full width set here, every attribute takes the constructor's defaults.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        win.setAttributes(lp);
        // The back key and outside taps cannot dismiss it, which leaves the close button as the
        // way out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        show();
    }


    public interface TipClickListener {
        void onTipClick(ClickTips clickTips);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.activity_scene_click_tips, null);
        setContentView(view);
        // Binding must come before setupViews, which uses the bound fields.
        ButterKnife.bind(this, view);
        setupViews();
    }
}
