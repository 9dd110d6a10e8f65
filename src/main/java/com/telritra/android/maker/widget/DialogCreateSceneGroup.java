/*
 * Builds a dialog for creating a scene group. The caller constructs it with a star colour flag and
 * an edit flag, then calls showDialog, which stores the action listener and shows the window; on
 * that first show, onCreate inflates the layout, binds the views and wires every dropdown. The
 * user picks a star colour, an edit permission, languages and train types from collapsible lists,
 * and types an age range and a reset count. Cover and video taps are forwarded to the listener,
 * and chosen paths come back through setCoverUrl and setVideoUrl. The expanded flags are shared by
 * all click and touch handlers so that opening one list can collapse the others, and tapping
 * create validates the inputs in a fixed order before handing the collected values to the
 * listener's onCreateClick.
 */
package com.telritra.android.maker.widget;

import lib.common.json.util.DialogHelper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.telritra.android.adapter.listener.ItemClickListener;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.make.LanguageDisplayAdapter;
import com.telritra.android.maker.adpater.make.LanguageMultipleSelectAdapter;
import com.telritra.android.maker.adpater.make.StarsColourMultipleSelectAdapter;
import com.telritra.android.maker.adpater.make.StarsJurisdictionMultipleSelectAdapter;
import com.telritra.android.maker.adpater.make.TrainTypeAdapter;
import com.telritra.android.maker.adpater.make.TrainTypeMultipleSelectAdapter;
import com.telritra.android.maker.data.StarDrawables;
import com.telritra.android.maker.data.bean.local.LanguageType;
import com.telritra.android.maker.data.bean.local.TrainType;
import com.telritra.android.maker.data.bean.local.TrainTypeLocal;
import com.telritra.android.maker.utils.OptionUtils;
import com.telritra.android.maker.utils.RawResourceUtils;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The bound views below stay null until ButterKnife.bind runs in onCreate, so a method that
 * touches them before the first show finds nothing to draw into.
 */
public class DialogCreateSceneGroup extends Dialog {
    @BindView(R2.id.iv_cover)
    ImageView              ivCover;
    @BindView(R2.id.tv_cover)
    TextView               tvCover;
    @BindView(R2.id.rv_dialog_languages)
    RecyclerView           rvDialogLanguages;
    @BindView(R2.id.iv_dialog_languages_status)
    ImageView              ivLanguageStatus;
    @BindView(R2.id.rv_dialog_languages_display)
    RecyclerView           rvDialogLanguagesDisplay;
    @BindView(R2.id.cl_train)
    ConstraintLayout       clTrain;
    @BindView(R2.id.iv_dialog_train_status)
    ImageView              ivDialogTrainStatus;
    @BindView(R2.id.rv_dialog_train_display)
    RecyclerView           rvDialogTrainDisplay;
    @BindView(R2.id.rv_dialog_train_type)
    RecyclerView           rvDialogTrainType;
    @BindView(R2.id.et_age_min)
    EditText               etAgeMin;
    @BindView(R2.id.et_age_max)
    EditText               etAgeMax;
    @BindView(R2.id.et_reset_times)
    EditText               etResetTimes;
    @BindView(R2.id.tv_dialog_cancel)
    TextView               tvDialogCancel;
    @BindView(R2.id.tv_dialog_create)
    TextView               tvDialogCreate;
    @BindView(R2.id.parent_view)
    ConstraintLayout       parentView;
    @BindView(R2.id.iv_video)
    ImageView ivVideo;
    @BindView(R2.id.tv_video)
    TextView tvVideo;
    @BindView(R2.id.cl_languages)
    ConstraintLayout clLanguages;
    /**
     * Filled only when create is tapped, parsed from the three text fields just before the zero
     * and range checks.
     */
    private int resetTimes;
    private int ageMin;
    private int ageMax;

    //控制语言列表展开或收起
    private boolean languageExpanded  = false;
    /**
     * Each expanded flag mirrors whether its list is visible; every handler flips the flag
     * together with the list visibility and the arrow icon, so the three must stay in step when a
     * handler is changed.
     */
    private boolean trainTypeExpanded = false;
    //控制星星颜色和修改权限列表展开或收起
    private boolean colourExpanded = false;
    /**
     * The colour and permission flags are also cleared when the language or train list is opened,
     * so opening either of those collapses both star panels.
     */
    private boolean jurisdictionExpanded = false;

    /**
     * Both display adapters start empty and are refilled from the matching select adapter's
     * selection on each item click; create reads its codes from them.
     */
    private LanguageDisplayAdapter languageDisplayAdapter;
    private TrainTypeAdapter       trainTypeDisplayAdapter;

    /**
     * Kept even when ivCover is not yet bound, so the cover check on create still sees a path that
     * was set before the dialog was shown.
     */
    private String coverUrl;
    private String videoUrl;

    /**
     * When false, create refuses to go on while coverUrl is empty.
     */
    private boolean coverOptional;
    private StarsColourMultipleSelectAdapter colourAdapter;
    private StarsJurisdictionMultipleSelectAdapter jurisdictionAdapter;
    private LanguageMultipleSelectAdapter languageSelectAdapter;
    private TrainTypeMultipleSelectAdapter trainTypeSelectAdapter;
    /**
     * Holds 0 or 1 after the constructor; on create, 1 is sent as editFlag 1 and 0 as editFlag 2.
     */
    private int jurisdictionIndex=0;
    /**
     * Zero-based position in the colour list: the incoming colour flag minus one, and create sends
     * it back plus one.
     */
    private int colourIndex=0;

    /**
     * Set in showDialog; every callback checks it for null, so a dialog shown with a null listener
     * still validates but reports nothing.
     */
    private OnSceneGroupActionListener listener;

    /**
     * Turns the incoming flags into list positions. colorFlagStr "3" gives colourIndex 2, while
     * "0", a negative number or non-numeric text gives 0, and a null or empty string leaves the
     * default 0. editFlagStr "1" gives jurisdictionIndex 1, and anything else, including text that
     * fails to parse, gives 0. A colour index beyond the list is not caught here but when onCreate
     * sets the first label.
     */
    public DialogCreateSceneGroup(@NonNull Context context, String colorFlagStr, String editFlagStr) {
        super(context, R.style.MyDialogStyle);
        if(colorFlagStr!=null&&colorFlagStr.length()>0){
            //对颜色标记的数据进行处理
            try {
                int idx=Integer.valueOf(colorFlagStr);
                if(idx>0){
                    colourIndex=idx-1;
                }else {
                    colourIndex=0;
                }
            }catch (Exception e){
                colourIndex=0;
            }
            System.out.println(colorFlagStr+"--"+editFlagStr+"-11--------DialogCreateSceneGroup-----------"+colourIndex);
        }
        //修改权限 :"1-有,其他-无"
        if(editFlagStr!=null&&editFlagStr.length()>0){
            //对修改权限的数据进行处理
            try {
                int idx=Integer.valueOf(editFlagStr);
                if(idx==1){
                    jurisdictionIndex=1;
                }else {
                    jurisdictionIndex=0;
                }
            }catch (Exception e){
                jurisdictionIndex=0;
            }
        }
        System.out.println(colorFlagStr+"--"+editFlagStr+"-22--------DialogCreateSceneGroup-----------"+colourIndex+"--"+jurisdictionIndex);

    }

    /**
     * Stores the path, and only when the views are already bound and the path is non-empty loads
     * it with Glide and hides the placeholder text. A call made before the first show keeps the
     * path but draws nothing, since onCreate never loads coverUrl itself.
     */
    public void setCoverUrl(String coverPath) {
        coverUrl = coverPath;
        if (ivCover != null && !TextUtils.isEmpty(coverPath)) {
            Glide.with(getContext()).load(coverPath).into(ivCover);
            tvCover.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the path and, for a non-empty value, loads it into ivVideo with Glide and hides the
     * video placeholder text.
     */
    public void setVideoUrl(String videoPath) {
        videoUrl = videoPath;
        if (videoPath != null && !TextUtils.isEmpty(videoPath)) {
            Glide.with(getContext()).load(videoPath).into(ivVideo);
            tvVideo.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the listener and the cover rule that the tap and create handlers read, then shows the
     * dialog. A fresh LayoutParams replaces the window attributes, centring the dialog and
     * stretching it to full width. isCanClose governs both back-key and outside-touch
     * cancellation.
     */
    public void showDialog(boolean optional, boolean isCanClose, OnSceneGroupActionListener listener) {
        this.listener = listener;
        coverOptional = optional;
        Window window = getWindow();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        setCancelable(isCanClose);
        setCanceledOnTouchOutside(isCanClose);
        show();
    }

    /**
     * Runs when the dialog is first shown. The layout is inflated and bound before anything else,
     * because every handler set up below reads bound fields or the locally found colour and
     * permission views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View rootView = View.inflate(getContext(), R.layout.dialog_create_story_group, null);
        setContentView(rootView);
        ButterKnife.bind(this, rootView);

        //画星数据初始化-begin----
        // 设置星星颜色布局
        final LinearLayout colour_lin=rootView.findViewById(R.id.stars_colour_lin_id);
        // These colour and permission views are not ButterKnife fields, so they are looked up here
        // and live only as final locals captured by the anonymous handlers below.
        final LinearLayout colour_layout= rootView.findViewById(R.id.stars_colour_layout_id);
        final LinearLayout colour_value_layout= rootView.findViewById(R.id.stars_colour_value_layout);
        final RecyclerView colour_value_list= rootView.findViewById(R.id.list_stars_colour_values);//值列表
        final RelativeLayout rl_show_list_btn_colour= rootView.findViewById(R.id.btn_select_stars_colour);//显示值列表按钮
        final RelativeLayout show_list_value_btn= rootView.findViewById(R.id.btn_stars_colour_rl_id);//直接显示值列表按钮
        final ImageView rl_list_iamgeview= rootView.findViewById(R.id.iv_select_stars_colour);//值列表imageview
        final TextView tv_colour_val= rootView.findViewById(R.id.tv_stars_colour_value);//选择值颜色
        colour_layout.setBackgroundResource(R.drawable.circular_box_line_5);//设置背景样式
        colour_layout.setVisibility(View.VISIBLE);//显示背景颜色布局

        //设置修改权限布局
        final LinearLayout jurisdiction_lin=rootView.findViewById(R.id.colour_jurisdiction_lin_id);
        final LinearLayout jurisdiction_layout= rootView.findViewById(R.id.stars_jurisdiction_layout_id);
        final LinearLayout jurisdiction_value_layout= rootView.findViewById(R.id.stars_jurisdiction_value_layout);
        final RecyclerView jurisdiction_value_list= rootView.findViewById(R.id.list_stars_jurisdiction_values);//值列表
        final RelativeLayout show_jurisdiction_btn= rootView.findViewById(R.id.btn_select_stars_jurisdiction);//显示值列表按钮
        final RelativeLayout show_jurisdiction_layout_id= rootView.findViewById(R.id.btn_stars_jurisdiction_rl_id);//直接显示值列表按钮
        final ImageView iv_select_jurisdiction= rootView.findViewById(R.id.iv_select_stars_jurisdiction);//值列表imageview
        final TextView tv_jurisdiction_val= rootView.findViewById(R.id.tv_stars_jurisdiction_value);//选择的修改权限

        jurisdiction_layout.setBackgroundResource(R.drawable.circular_box_line_5);//设置背景样式
        jurisdiction_layout.setVisibility(View.VISIBLE);//显示修改权限布局
        // Toggles the permission list. Opening it first marks jurisdictionIndex in the adapter so
        // the list shows the current choice. jurisdictionAdapter is assigned further down in
        // onCreate, which works because clicks only arrive after onCreate has finished.
        show_jurisdiction_layout_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!jurisdictionExpanded){
                    //显示修改权限值列表
                    jurisdiction_value_layout.setVisibility(View.VISIBLE);//扩展显示
                    jurisdictionAdapter.setSelectedPosition(jurisdictionIndex);//设置选中
                    iv_select_jurisdiction.setBackgroundResource(R.mipmap.ic_dropdown);//展开

                }else {
                    //关闭修改权限值列表
                    jurisdiction_value_layout.setVisibility(View.GONE);
                    iv_select_jurisdiction.setBackgroundResource(R.mipmap.ic_dropup);//收回
                }
                jurisdictionExpanded=!jurisdictionExpanded;
            }
        });
        // Toggles the colour list. Opening it also hides the permission button and collapses its
        // list, so the two panels do not show at once. Closing here does not bring the button
        // back; that only happens after a colour is picked or the background is touched.
        show_list_value_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!colourExpanded){
                    //显示colour值列表
                    colour_value_layout.setVisibility(View.VISIBLE);//扩展显示
                    colourAdapter.setSelectedIndex(colourIndex);//设置选中
                    rl_list_iamgeview.setBackgroundResource(R.mipmap.ic_dropdown);//展开

                    //关闭权限
                    show_jurisdiction_layout_id.setVisibility(View.GONE);
                    jurisdiction_value_layout.setVisibility(View.GONE);
                    jurisdictionExpanded=false;
                    iv_select_jurisdiction.setBackgroundResource(R.mipmap.ic_dropup);//收回
                }else {
                    //关闭值列表
                    colour_value_layout.setVisibility(View.GONE);
                    rl_list_iamgeview.setBackgroundResource(R.mipmap.ic_dropup);//收回
                }
                colourExpanded=!colourExpanded;

            }
        });
        // Subclassed inline so a pick can update this dialog's state: it stores the new
        // colourIndex, closes the list, re-shows the permission button and writes the matching
        // label. Positions 0 to 6 each have a label; any other position still updates colourIndex
        // but leaves the label as it was.
        colourAdapter=new StarsColourMultipleSelectAdapter(getContext(), null, colourIndex) {
            @Override
            public void onColourSelected(int oldIndex, int selectedIndex) {
                colourIndex=selectedIndex;
                colourExpanded=false;
                show_jurisdiction_layout_id.setVisibility(View.VISIBLE);//显示修改权限按钮
                colour_value_layout.setVisibility(View.GONE);
                rl_list_iamgeview.setBackgroundResource(R.mipmap.ic_dropup);//收回

                if(selectedIndex==0){
                    tv_colour_val.setText("蓝色");
                }else if(selectedIndex==1){
                    tv_colour_val.setText("黄色");
                }else if(selectedIndex==2){
                    tv_colour_val.setText("红色");
                }else if(selectedIndex==3){
                    tv_colour_val.setText("紫色");
                }else if(selectedIndex==4){
                    tv_colour_val.setText("橙色");
                }else if(selectedIndex==5){
                    tv_colour_val.setText("青色");
                }else if(selectedIndex==6){
                    tv_colour_val.setText("绿色");
                }
            }
        };
        colour_value_list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        colour_value_list.setAdapter(colourAdapter);

        // Sets the starting label from colourIndex. An index above 6, for example colour flag "9"
        // giving 8, falls back to 0 and the first label, so later toggles and the create callback
        // work with 0.
        if(colourIndex==0){
            tv_colour_val.setText("蓝色");
        }else if(colourIndex==1){
            tv_colour_val.setText("黄色");
        }else if(colourIndex==2){
            tv_colour_val.setText("红色");
        }else if(colourIndex==3){
            tv_colour_val.setText("紫色");
        }else if(colourIndex==4){
            tv_colour_val.setText("橙色");
        }else if(colourIndex==5){
            tv_colour_val.setText("青色");
        }else if(colourIndex==6){
            tv_colour_val.setText("绿色");
        }else {
            colourIndex=0;
            tv_colour_val.setText("蓝色");
        }
        // Both star lists start collapsed, so their arrows begin in the closed state.
        rl_list_iamgeview.setBackgroundResource(R.mipmap.ic_dropup);//收回
        // Follows the same pattern as the colour adapter: a pick stores jurisdictionIndex,
        // collapses the list and shows one of two labels, for positions 0 and 1.
        jurisdictionAdapter =new StarsJurisdictionMultipleSelectAdapter(getContext(),
                null, jurisdictionIndex) {
            @Override
            public void onItemSelected(int oldIndex, int selectedIndex) {
            jurisdictionIndex=selectedIndex;
            jurisdictionExpanded=false;
            jurisdiction_value_layout.setVisibility(View.GONE);
            iv_select_jurisdiction.setBackgroundResource(R.mipmap.ic_dropup);//收回

            if(selectedIndex==0){
                tv_jurisdiction_val.setText("无权限修改");
            }else if(selectedIndex==1){
                tv_jurisdiction_val.setText("有权限修改");
            }
            }
        };
        jurisdiction_value_list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        jurisdiction_value_list.setAdapter(jurisdictionAdapter);
        //初始化选择的修改权限
        if(jurisdictionIndex==0){
            tv_jurisdiction_val.setText("无权限修改");
        }else if(jurisdictionIndex==1){
            tv_jurisdiction_val.setText("有权限修改");
        }else {
            jurisdictionIndex=0;
            tv_jurisdiction_val.setText("无权限修改");
        }
        iv_select_jurisdiction.setBackgroundResource(R.mipmap.ic_dropup);//收回
        //画星数据初始化-end---------



        etAgeMin.clearFocus();
        etAgeMax.clearFocus();
        etResetTimes.clearFocus();

        // Builds the train type choices from the raw JSON resource, which Gson parses into
        // TrainTypeLocal. Each entry's icon is an asset bitmap named by its resourceId plus
        // ".png", so resourceId "x" loads "x.png".
        List<TrainType> trainTypeList = new ArrayList<>();
        //默认训练类型列表
        String json = RawResourceUtils.readRawText(getContext(), R.raw.train_type);
        TrainTypeLocal trainTypeLocal = DialogHelper.getGson().fromJson(json, TrainTypeLocal.class);
        for (int i = 0; i < trainTypeLocal.getTrainType().size(); i++) {
            Bitmap bitmap = FileUtils.loadAssetBitmap(getContext(), trainTypeLocal.getTrainType().get(i).getResourceId() + ".png");
            String code = trainTypeLocal.getTrainType().get(i).getCode();
            String name = trainTypeLocal.getTrainType().get(i).getName();
            trainTypeList.add(new TrainType(bitmap, code, name));
        }

        //默认训练类型显示框
        trainTypeDisplayAdapter = new TrainTypeAdapter(getContext(), null);
        // The selected train types show in a horizontal row that starts with no items and is
        // filled only by clicks in the select list.
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext());
        linearLayoutManager2.setOrientation(RecyclerView.HORIZONTAL);
        rvDialogTrainDisplay.setLayoutManager(linearLayoutManager2);
        rvDialogTrainDisplay.setAdapter(trainTypeDisplayAdapter);

        //默认训练类型
        trainTypeSelectAdapter = new TrainTypeMultipleSelectAdapter(getContext(), trainTypeList, 3, new ItemClickListener<TrainType>() {
            @Override
            public boolean onItemLongClick(ViewGroup groupView, View itemView, int position, TrainType amcNews) {
                return false;
            }

            // Each click copies the select adapter's current selection into the display adapter,
            // then sets that adapter on the row again so the row redraws with the new items.
            @Override
            public void onItemClick(ViewGroup groupView, View itemView, int position, TrainType amcNews) {
                trainTypeDisplayAdapter.setItems(trainTypeSelectAdapter.getSelectedList());
                rvDialogTrainDisplay.setAdapter(trainTypeDisplayAdapter);
            }
        });
        parentView.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
        rvDialogTrainType.setLayoutManager(new LinearLayoutManager(getContext()));
        // Change animations are turned off right after this, so toggling a selection rebinds the
        // row without a fade. The cast assumes the RecyclerView still uses its default animator.
        rvDialogTrainType.setAdapter(trainTypeSelectAdapter);
        ((SimpleItemAnimator) rvDialogTrainType.getItemAnimator()).setSupportsChangeAnimations(false);//关闭动画
        //默认语言列表
        List<LanguageType> languageList = new ArrayList<>();
        // Pairs each language option with an icon by position, and options past the end of
        // StarDrawables.ICONS reuse ICONS[0]. With five icons and seven options, options 5 and 6
        // both get the first icon.
        List<OptionUtils.OptionItem> languages = OptionUtils.getLanguageOptions();
        for (int i = 0; i < languages.size(); i++) {
            if (i < StarDrawables.ICONS.length) {
                languageList.add(new LanguageType(StarDrawables.ICONS[i], languages.get(i).getText(), languages.get(i).getKey()));
            } else {
                languageList.add(new LanguageType(StarDrawables.ICONS[0], languages.get(i).getText(), languages.get(i).getKey()));
            }
        }
        //默认多选语言类型显示框
        languageDisplayAdapter = new LanguageDisplayAdapter(getContext(), null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvDialogLanguagesDisplay.setLayoutManager(linearLayoutManager);
        rvDialogLanguagesDisplay.setAdapter(languageDisplayAdapter);

        //默认多选语言列表
        languageSelectAdapter = new LanguageMultipleSelectAdapter(getContext(), languageList, new ItemClickListener<LanguageType>() {
            @Override
            public boolean onItemLongClick(ViewGroup groupView, View itemView, int position, LanguageType amcNews) {
                return false;
            }

            // Mirrors the train type click by rebuilding the display row from the current language
            // selection. Create checks this display data, not the select adapter, when testing for
            // an empty language choice.
            @Override
            public void onItemClick(ViewGroup groupView, View itemView, int position, LanguageType amcNews) {
                languageDisplayAdapter.setItems(languageSelectAdapter.getSelectedList());
                rvDialogLanguagesDisplay.setAdapter(languageDisplayAdapter);
            }
        });
        ((SimpleItemAnimator) rvDialogLanguages.getItemAnimator()).setSupportsChangeAnimations(false);//关闭动画
        rvDialogLanguages.setLayoutManager(new LinearLayoutManager(getContext()));
        rvDialogLanguages.setAdapter(languageSelectAdapter);

        // Cancel only dismisses the dialog and makes no listener call.
        tvDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();

            }
        });
        // Any touch that reaches the background collapses all four lists and shows both the colour
        // and permission buttons again. Returning false leaves the event to the view's normal
        // handling, so this runs as a side effect rather than consuming the touch.
        parentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (languageExpanded) {
                    languageExpanded = false;
                    ivLanguageStatus.setBackgroundResource(R.mipmap.ic_dropup);
                    rvDialogLanguages.setVisibility(View.GONE);
                }
                if (trainTypeExpanded) {
                    trainTypeExpanded = false;
                    ivDialogTrainStatus.setBackgroundResource(R.mipmap.ic_dropup);
                    rvDialogTrainType.setVisibility(View.GONE);
                }
                //接触事件时则关闭星星颜色和修改权限显示框
                if(colourExpanded){
                    colourExpanded = false;
                    colour_value_layout.setVisibility(View.GONE);
                    rl_list_iamgeview.setBackgroundResource(R.mipmap.ic_dropup);//收回
                }
                if(jurisdictionExpanded){
                    jurisdictionExpanded = false;
                    jurisdiction_value_layout.setVisibility(View.GONE);
                    iv_select_jurisdiction.setBackgroundResource(R.mipmap.ic_dropup);//收回
                }
                //显示按钮
                show_jurisdiction_layout_id.setVisibility(View.VISIBLE);
                show_list_value_btn.setVisibility(View.VISIBLE);

                return false;
            }
        });
        // Lets a tap on the selected train type row act like a tap on its header: on ACTION_UP it
        // fires clTrain's click. Returning false still passes every event to the RecyclerView's
        // own handling.
        rvDialogTrainDisplay.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    clTrain.performClick();
                }
                return false;
            }
        });
        // Closes the language list if it is open, then toggles the train list. Opening it also
        // collapses the colour and permission lists but, unlike the background touch, does not
        // re-show the permission button.
        clTrain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (languageExpanded) {
                    languageExpanded = false;
                    ivLanguageStatus.setBackgroundResource(R.mipmap.ic_dropup);
                    rvDialogLanguages.setVisibility(View.GONE);
                }
                if (trainTypeExpanded) {
                    trainTypeExpanded = false;
                    ivDialogTrainStatus.setBackgroundResource(R.mipmap.ic_dropup);
                    rvDialogTrainType.setVisibility(View.GONE);
                } else {
                    trainTypeExpanded = true;
                    ivDialogTrainStatus.setBackgroundResource(R.mipmap.ic_dropdown);
                    rvDialogTrainType.setVisibility(View.VISIBLE);
                    //关闭星星颜色和修改权限布局
                    colourExpanded = false;//颜色
                    colour_value_layout.setVisibility(View.GONE);
                    rl_list_iamgeview.setBackgroundResource(R.mipmap.ic_dropup);//收回
                    jurisdictionExpanded = false;//权限
                    jurisdiction_value_layout.setVisibility(View.GONE);
                    iv_select_jurisdiction.setBackgroundResource(R.mipmap.ic_dropup);//收回
                }

            }
        });
        // Mirrors the train header: closes the train list if open, toggles the languages, and on
        // opening collapses the colour and permission lists.
        clLanguages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (trainTypeExpanded) {
                    trainTypeExpanded = false;
                    ivDialogTrainStatus.setBackgroundResource(R.mipmap.ic_dropup);
                    rvDialogTrainType.setVisibility(View.GONE);
                }
                if (languageExpanded) {
                    languageExpanded = false;
                    ivLanguageStatus.setBackgroundResource(R.mipmap.ic_dropup);
                    rvDialogLanguages.setVisibility(View.GONE);
                } else {
                    languageExpanded = true;
                    ivLanguageStatus.setBackgroundResource(R.mipmap.ic_dropdown);
                    rvDialogLanguages.setVisibility(View.VISIBLE);
                    //关闭星星颜色和修改权限布局
                    colourExpanded = false;//颜色
                    colour_value_layout.setVisibility(View.GONE);
                    rl_list_iamgeview.setBackgroundResource(R.mipmap.ic_dropup);//收回
                    jurisdictionExpanded = false;//权限
                    jurisdiction_value_layout.setVisibility(View.GONE);
                    iv_select_jurisdiction.setBackgroundResource(R.mipmap.ic_dropup);//收回
                }
            }
        });
        // The dialog picks no file itself; it asks the listener, and the chosen path is expected
        // back through setCoverUrl.
        ivCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCoverClick();
                }
            }
        });
        // Works like the cover tap, with the video path coming back through setVideoUrl.
        ivVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onVideoClick();
                }
            }
        });
        // Checks run in a fixed order, and the first failure shows a toast and stops: cover unless
        // optional, languages, train types, both ages present, reset count present, non-zero ages,
        // then min not above max. Ages 5 and 5 pass, 0 and 5 fail, and 8 and 5 fail; a reset count
        // of 0 is accepted. A successful create does not dismiss the dialog.
        tvDialogCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!coverOptional && TextUtils.isEmpty(coverUrl)) {
                    ToastUtils.show(getContext(), "请上传故事封面");
                    return;
                }
                if (languageDisplayAdapter.getData() == null || languageDisplayAdapter.getData().size() == 0) {
                    ToastUtils.show(getContext(), "请选择语言类型");
                    return;
                }
                if (trainTypeSelectAdapter.getSelectedList() == null || trainTypeSelectAdapter.getSelectedList().size() == 0) {
                    ToastUtils.show(getContext(), "请选择训练类型");
                    return;
                }
                if (TextUtils.isEmpty(etAgeMin.getText()) || TextUtils.isEmpty(etAgeMax.getText())) {
                    ToastUtils.show(getContext(), "请输入等值年龄");
                    return;
                }
                if(TextUtils.isEmpty(etResetTimes.getText())){
                    ToastUtils.show(getContext(), "请输入重置次数");
                    return;
                }
                // parseInt runs only after the empty checks, so each field holds at least one
                // character by this point.
                ageMin = Integer.parseInt(etAgeMin.getText().toString());
                ageMax = Integer.parseInt(etAgeMax.getText().toString());
                resetTimes = Integer.parseInt(etResetTimes.getText().toString());
                if (ageMin == 0 || ageMax == 0) {
                    ToastUtils.show(getContext(), "年龄不能为0");
                    return;
                }
                if (ageMin > ageMax) {
                    ToastUtils.show(getContext(), "年龄范围不合法");
                    return;
                }
                // Converts positions back to flags: colourIndex 2 is sent as 3, and
                // jurisdictionIndex 1 sends editFlag 1 while 0 sends 2. Language and train codes
                // are both read from the display adapters, so they match what the rows show.
                if (listener != null) {
                    //修改星星颜色和修改权限数据
                    int colorTime=colourIndex+1;
                    //有权限-则数据为1,无权限为2
                    int editFlag=2;
                    if(jurisdictionIndex==1){
                        editFlag=1;
                    }

                    listener.onCreateClick(coverUrl, videoUrl, languageDisplayAdapter.getCodes(),
                            trainTypeDisplayAdapter.getCodes(), ageMin, ageMax,resetTimes,colorTime,editFlag);
                }
            }
        });
    }

    /**
     * Callbacks for the host. The two tap events ask it to supply media, and onCreateClick
     * receives, in order, the cover path, the video path, the language codes, the train type
     * codes, the age range, the reset count, the one-based colour flag and the edit flag, which is
     * 1 or 2.
     */
    public interface OnSceneGroupActionListener {
        void onCoverClick();//封面
        void onVideoClick();//视频
        void onCreateClick(String coverFileName, String videoPath, List<String> giftList, List<String> gifList, int ageMin, int ageMax, int resetTimes, int colourTimes, int editFlag);
    }
}
