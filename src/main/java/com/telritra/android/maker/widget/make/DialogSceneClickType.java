/*
 * Collects the settings for a scene: one choice each of click type, play type and play mode from
 * three option lists, plus a time interval picked from a drop-down list. setupViews fills the
 * lists from OptionUtils and selects the first option of each, with the interval starting at
 * SECOND_0. Clicks on confirm, cancel, the interval row and delete all reach onClickButton. On
 * confirm it turns the selected options' text into enum values and passes them, with the interval,
 * to SceneClickListener.onConfirm. Cancel reports and then dismisses, while confirm and delete
 * only report and leave dismissal to the listener.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.telritra.android.adapter.listener.ItemClickListener;
import com.telritra.android.enums.SceneClickType;
import com.telritra.android.enums.ScenePlayModeType;
import com.telritra.android.enums.ScenePlayType;
import com.telritra.android.enums.TimeInterValEnum;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.TextSelectorAdapter;
import com.telritra.android.maker.adpater.make.TimeIntervalAdapter;
import com.telritra.android.maker.utils.OptionUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 场景提示设置
 */
public class DialogSceneClickType extends Dialog {

    @BindView(R.id.rv_scene_click_type)
    RecyclerView rvSceneClickType;
    @BindView(R.id.rv_scene_plat_type)
    RecyclerView rvScenePlayType;
    @BindView(R.id.rv_scene_plat_mode_type)
    RecyclerView rvScenePlatModeType;
    @BindView(R.id.rv_time)
    RecyclerView rv_time;

    @BindView(R.id.tv_sure)
    View btnSure;
    @BindView(R.id.tv_cancel)
    View btnCancel;
    @BindView(R.id.cl_time_value)
    ConstraintLayout clTimeValue;
    @BindView(R.id.tv_time_value)
    TextView tvTimeValue;
    @BindView(R.id.iv_time_status)
    ImageView ivTimeStatus;
    /**
     * 删除该场景按钮
     */
    @BindView(R.id.tv_delete)
    View btnDelete;

    private TextSelectorAdapter sceneTypeAdapter;
    private TextSelectorAdapter playTypeAdapter;
    private TextSelectorAdapter playModeAdapter;
    /**
     * Option lists fetched in setupViews. On confirm, only the first selected item of each adapter
     * is read.
     */
    private List<OptionUtils.OptionItem> sceneTypes;
    private List<OptionUtils.OptionItem> playTypes;
    private List<OptionUtils.OptionItem> playModeTypes;
    private SceneClickListener listener;
    /**
     * Forwarded to OptionUtils.getSceneClickOptions to choose which click-type options are
     * offered.
     */
    private boolean sceneTypeFlag;

    private TimeIntervalAdapter timeAdapter;

    /**
     * The current interval. It starts at SECOND_0, is replaced by a tap in the interval list, and
     * is the value onConfirm receives.
     */
    private TimeInterValEnum selectedInterval = TimeInterValEnum.SECOND_0;

    public DialogSceneClickType(@NonNull Context context, boolean sceneTypeFlag) {
        super(context);
        this.sceneTypeFlag = sceneTypeFlag;
    }

    /**
     * Called once from onCreate after binding. It builds the three option adapters and the
     * interval list, then applies the default selections.
     */
    private void setupViews() {
        sceneTypes = OptionUtils.getSceneClickOptions(sceneTypeFlag);
        playTypes = OptionUtils.getScenePlayOptions();
        playModeTypes = OptionUtils.getScenePlayModeOptions();

        //场景点击事件
        sceneTypeAdapter = new TextSelectorAdapter(getContext(), sceneTypes, new ArrayList<>(), false, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvSceneClickType.setLayoutManager(layoutManager);
        rvSceneClickType.setAdapter(sceneTypeAdapter);

        //播放方式
        playTypeAdapter = new TextSelectorAdapter(getContext(), playTypes, new ArrayList<>(), false, null);
        LinearLayoutManager playTypeLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvScenePlayType.setLayoutManager(playTypeLayoutManager);
        rvScenePlayType.setAdapter(playTypeAdapter);

        //播放模式
        playModeAdapter = new TextSelectorAdapter(getContext(), playModeTypes, new ArrayList<>(), false, null);
        LinearLayoutManager playModeTypeLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvScenePlatModeType.setLayoutManager(playModeTypeLayoutManager);
        rvScenePlatModeType.setAdapter(playModeAdapter);

        //时间选择器

        timeAdapter = new TimeIntervalAdapter(getContext(), TimeInterValEnum.getList(), new ItemClickListener<TimeInterValEnum>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, int position, TimeInterValEnum data) {
                // Choosing an interval shows its name, hides the list and resets the arrow exactly
                // as a second tap on the interval row would. It then stores the choice for
                // confirm.
                tvTimeValue.setText(data.getName());
                rv_time.setVisibility(View.GONE);
                ivTimeStatus.setSelected(false);
                ivTimeStatus.setBackgroundResource(R.mipmap.ic_dropup);
                selectedInterval = data;
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, int position, TimeInterValEnum data) {
                return false;
            }

        });
        LinearLayoutManager timetypeLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rv_time.setLayoutManager(timetypeLayoutManager);
        rv_time.setAdapter(timeAdapter);

        //设置默认选项
        sceneTypeAdapter.setItemSelected(0, true);
        // Confirm reads get(0) from the play type and play mode selections and relies on these
        // index-0 defaults to have something selected.
        playTypeAdapter.setItemSelected(0, true);
        playModeAdapter.setItemSelected(0, true);
        tvTimeValue.setText(selectedInterval.getName());
    }


    /**
     * Stores the listener used by every button and centres the window at full width using fresh
     * LayoutParams. It also blocks back-key and outside-tap dismissal before showing; the first
     * show triggers onCreate.
     */
    public void showDialog(SceneClickListener listener) {
        this.listener = listener;
        Window win = getWindow();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        win.setAttributes(lp);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        show();
    }

    @OnClick({R.id.tv_sure, R.id.tv_cancel, R.id.cl_time_value, R.id.tv_delete})
    public void onClickButton(View view) {
        if (view.getId() == R.id.tv_sure) {

            // Confirm is refused with a toast while no click type is selected. Otherwise the first
            // selected item of each list is used.
            if (sceneTypeAdapter.getSelectedItems().size() == 0) {
                ToastUtils.show(getContext(), "请选择提示方式！");
                return;
            }

            if (selectedInterval == null) {
                ToastUtils.show(getContext(), "请选择时间间隔！");
                return;
            }

            OptionUtils.OptionItem sceneClickType = sceneTypeAdapter.getSelectedItems().get(0);
            OptionUtils.OptionItem scenePlayType = playTypeAdapter.getSelectedItems().get(0);
            OptionUtils.OptionItem playModeType = playModeAdapter.getSelectedItems().get(0);

            TimeInterValEnum timeInterValEnum = selectedInterval;
                // Each enum is looked up from its option's display text, so the option texts and
                // the enum lookups must agree.
                SceneClickType selectSSceneClickType = SceneClickType.getType(sceneClickType.getText());
                ScenePlayType selectScenePlayType = ScenePlayType.getType(scenePlayType.getText());
                ScenePlayModeType selectScenePlayModeType = ScenePlayModeType.getType(playModeType.getText());
                LogUtils.log("selectSSceneClickType-------" + selectSSceneClickType);
                System.out.println(new Gson().toJson(selectScenePlayType) + "-----selectSSceneClickType------" + new Gson().toJson(selectSSceneClickType));
                // The dialog is not dismissed here; closing after a confirm is up to the listener.
                if (null != listener) {
                    listener.onConfirm(selectSSceneClickType, selectScenePlayType, selectScenePlayModeType,timeInterValEnum);
                }

        } else if (view.getId() == R.id.tv_cancel) {
            // The listener hears about the cancel before the dialog closes.
            if (listener != null) {
                listener.onCancel();
            }
            dismiss();
        } else if (view.getId() == R.id.cl_time_value){

            // ivTimeStatus.isSelected() doubles as the open flag of the interval list. When open,
            // rv_time is shown with ic_dropdown; when closed, it is hidden with ic_dropup. Each
            // tap flips between the two states.
            if(ivTimeStatus.isSelected()){
                rv_time.setVisibility(View.GONE);
                ivTimeStatus.setSelected(false);
                ivTimeStatus.setBackgroundResource(R.mipmap.ic_dropup);
            }else{
                rv_time.setVisibility(View.VISIBLE);
                ivTimeStatus.setSelected(true);
                ivTimeStatus.setBackgroundResource(R.mipmap.ic_dropdown);
            }

        } else if (view.getId() == R.id.tv_delete) {
            // Delete only notifies the listener; the dialog stays open unless the listener
            // dismisses it.
            if (listener != null) {
                listener.onDelete();
            }
        }
    }


    /**
     * Callbacks from the buttons. onConfirm receives the enum values of the selected options
     * together with the chosen interval.
     */
    public interface SceneClickListener {
        void onCancel();

        void onConfirm(SceneClickType clickType, ScenePlayType playType, ScenePlayModeType playModeType, TimeInterValEnum timeInterValEnum);

        void onDelete();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.dialog_scene_click_type, null);
        setContentView(view);
        // Binding must come before setupViews, which uses the bound views.
        ButterKnife.bind(this, view);
        setupViews();
    }
}
