package com.telritra.android.maker.ui.activity.make;

import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.FlyGophersChildSceneView;
import com.telritra.android.maker.childscene.FlyGophersSceneView;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.presenter.scene.ChildScenePresenterImpl;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.widget.make.DialogInlayStyle;
import com.telritra.android.maker.widget.make.DialogInlayStyleColorPicker;
import com.telritra.android.ui.activity.BasePresenterActivity;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.IdUtils;
import com.telritra.android.util.ToastUtils;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

public class FlyGophersChildSceneActivity extends BasePresenterActivity<FlyGophersChildSceneView> implements View.OnTouchListener, ChildStoryGroupAdapter.ChildStoryGroupClickListener, FlyGophersSceneView, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {

    @BindView( R2.id.rl_background)
    View rlBackground;
    @BindView( R2.id.btn_shade_for_draw_area )
    View btnShadeForDrawArea;
    @BindView( R2.id.drag_submit_questions_colour )
    View dragSubmitQuestionsColour;
    @BindView( R2.id.asr_make_questions_colour )
    View asrMakeQuestionsColour;
    @BindView( R2.id.rv_story_icon_group )
    RecyclerView mRecycleView;
    @BindView( R2.id.btn_edit_col_num )
    View btnEditReplacedForAsrIconType;

    @BindView( R2.id.click_submit_questions_colour )
    View clickSubmitQuestionsColour;
    @BindView( R2.id.photo_questions_colour )
    View photoQuestionsColour;

    @BindView( R2.id.typing_questions_colour)
    View typingQuestionsColour;

    @BindView(R2.id.piano_submit_questions_colour)
    View pianoSubmitQuestionsColour;

    @BindView(R2.id.manual_scoring_questions_colour)
    View manualScoringQuestionsColour;
    @BindView(R2.id.arousedraw_area_questions_colour)
    View arouseDrawAreaQuestionsColour;

    @BindView(R2.id.btn_type_asr)
    View btnTypeAsr;

    private PopupWindow iconPopup2;


    // 0 Selected currently
    private int selectedGroupIndex = 0;
    private int currentType;
    private String currentPath, generatedId;

    Story story;
    AudioPlayer loadingHelper;
    /**
     * current scene
     */
    FlyGophersChildScene scene;
    ChildStoryGroupAdapter groupAdapter;

    @Override
    public void validateViewV7(FlyGophersChildScene newScene) {
        this.scene=newScene;
        IconGroup group = iconGroupAt(selectedGroupIndex);
        // Only the first icon of the selected group decides which colour swatch is refreshed, so
        // the group must hold at least one icon. An icon type outside this chain leaves every
        // swatch as it was.
        if(group.getIcons().get(0).getIconType().equals(IconType.DragASRIcon)){
            updateColourBackground(asrMakeQuestionsColour,group.getIcons().get(0).getStarsColour());
        }else if(group.getIcons().get(0).getIconType().equals(IconType.DragSubmitIcon)){
            updateColourBackground(dragSubmitQuestionsColour, group.getIcons().get(0).getStarsColour());
        }else if(group.getIcons().get(0).getIconType().equals(IconType.ClickSubmitIcon)){
            updateColourBackground(clickSubmitQuestionsColour, group.getIcons().get(0).getStarsColour());
        }else if(group.getIcons().get(0).getIconType().equals(IconType.PianoSubmitIcon)){
            updateColourBackground(pianoSubmitQuestionsColour, group.getIcons().get(0).getStarsColour());
        }else if(group.getIcons().get(0).getIconType().equals(IconType.PhotoIcon)){
            updateColourBackground(photoQuestionsColour, group.getIcons().get(0).getStarsColour());
        }else if(group.getIcons().get(0).getIconType().equals(IconType.DragTypingIcon)){
            updateColourBackground(typingQuestionsColour, group.getIcons().get(0).getStarsColour());
        }else if(group.getIcons().get(0).getIconType().equals(IconType.DragManualScoringIcon)){
            updateColourBackground(manualScoringQuestionsColour, group.getIcons().get(0).getStarsColour());
        }else if(group.getIcons().get(0).getIconType().equals(IconType.ArouseDrawAreaIcon)){
            updateColourBackground(arouseDrawAreaQuestionsColour, group.getIcons().get(0).getStarsColour());
        }
    }

    @Override
    public void wrapGroupW2(FlyGophersChildScene newScene, IconGroup group) {
        this.scene = newScene;
        // A shade value of 0 means off. Any other value, including negative ones, shows the shade
        // button as selected.
        if (group.getIcons().get(0).getShadeDrawArea() == 0) {
            btnShadeForDrawArea.setSelected(false);
        } else {
            btnShadeForDrawArea.setSelected(true);
        }
    }

    @Override
    public void wipeSceneW4(FlyGophersChildScene newScene) {
        // The toast is shown before the new scene is stored and the list is rebuilt.
        ToastUtils.showToast(this, "添加视频成功！");

        this.scene = newScene;
        groupAdapter.setChildScene(newScene);
        // The adapter gets the new scene before its data, so rows bind against the current scene.
        List<IconGroup> list = numberAnswerGroups(newScene.getIconGroups());
        groupAdapter.setData(list);
        refreshGroupAdapter();
    }

    /**
     *
     * @param parent  用于定位的view
     */
    public void showQuestionTypePopup(View parent, int type) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_question_making_type, null);
        RadioGroup radioGroup = (RadioGroup) contentView.findViewById(R.id.radio_group_id);
        RadioButton ra1 = (RadioButton) contentView.findViewById(R.id.ra1_id);
        RadioButton ra2 = (RadioButton) contentView.findViewById(R.id.ra2_id);
        RadioButton ra3 = (RadioButton) contentView.findViewById(R.id.ra3_id);

        // One-element array so the anonymous listener can change the chosen type. If the incoming
        // type is not 0, 1 or 2, no button starts checked, and that value is sent unchanged unless
        // the user picks one.
        final int[] typePo = {type};
        if(type == 0){
            ra1.setChecked(true);
        }else if(type == 1){
            ra2.setChecked(true);
        }else if(type == 2){
            ra3.setChecked(true);
        }

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
               if(checkedId== R.id.ra1_id){
                   typePo[0] = 0;
               }else if(checkedId == R.id.ra2_id){
                   typePo[0] = 1;
               }else if(checkedId == R.id.ra3_id){
                   typePo[0] = 2;
               }
            }
        });

        contentView.findViewById(R.id.tv_score_type_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the popup. The presenter is not called, so the scene stage
                // stays as it was.
                iconPopup2.dismiss();
            }
        });

        contentView.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iconPopup2.dismiss();
                // The popup is closed before the stage is applied. The presenter receives the last
                // checked option.
                presenter.setSceneStage(story, scene, typePo[0]);
            }
        });
        // A new popup replaces the field on every call. Both button listeners read the field, so
        // they always close the most recent popup.
        iconPopup2 = new PopupWindow(contentView,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        iconPopup2.setClippingEnabled(false);
        iconPopup2.setFocusable(true);
        //设置点击popWindow外让其消失
        iconPopup2.setOutsideTouchable(true);
        // On older platform versions, outside touches close a PopupWindow only when a background
        // drawable is set, so this line is needed for the outside-touch setting above.
        iconPopup2.setBackgroundDrawable(new BitmapDrawable());
        if (!iconPopup2.isShowing()) {
            iconPopup2.showAtLocation(parent, Gravity.CENTER, 0, 0);
        }
    }


    @Override
    public void yieldIconY0(FlyGophersChildScene newScene, Icon icon) {
        this.scene=newScene;
    }

    @Override
    public void zeroSceneZ8(FlyGophersChildScene newScene) {
        // Edit, highlight and point-select modes are cleared before new data arrives, so every row
        // rebinds in plain mode.
        groupAdapter.setEditMode(false);
        groupAdapter.setHighlightAll(false);
        groupAdapter.setPointSelectMode(false);

        this.scene=newScene;
        List<IconGroup> list = numberAnswerGroups(newScene.getIconGroups());
        groupAdapter.setData(list);
        refreshGroupAdapter();
    }
    @Override
    public void yankGroupY7(FlyGophersChildScene scene, IconGroup group) {

        refreshIconSelection(group);
    }

    @Override
    public void onIconSceneUpdated(FlyGophersChildScene scene, Icon icon) {
        refreshScene(scene);
    }

    @Override
    protected void initData(Bundle state) {
        // Subscribes only when not already registered, because registering the same subscriber
        // twice throws in EventBus.
        if ((!EventBus.getDefault().isRegistered(this))&&(!EventBus.getDefault().isRegistered(this))){
            EventBus.getDefault().register(this);
        }

        // The mouse style is applied only on API 24 (N) and above.
        if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.N){
            Constants.setMouseStyle(FlyGophersChildSceneActivity.this);
        }

        // The presenter must exist before any view callback or click handler runs, since they all
        // use it.
        presenter=new ChildScenePresenterImpl(this,this);
        generatedId = IdUtils.generateId();
        loadingHelper=new AudioPlayer(this);

        listenFunctionContainerHeight();

        rlBackground.setBackgroundColor(getResources().getColor(R.color.fly_gophers_bg));

        // The cast assumes the RecyclerView keeps a SimpleItemAnimator, as the default animator
        // is. Turning off change animations stops rebound items from cross-fading when a group is
        // refreshed.
        SimpleItemAnimator animator = (SimpleItemAnimator) mRecycleView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
    }

    /**
     * A group with one icon plays its sentence only when visible. A group with several icons
     * always plays it, and a group with none does nothing.
     */
    public void handleGroupClick(IconGroup group) {
        if (hasSingleIcon(group)) {
            playGroupSentenceIfVisible(group);
        } else if (hasMultipleIcons(group)) {
            playGroupSentence(group);
        }
    }
    @OnClick({R2.id.data_inlay_style, R2.id.btn_edit_inlay_style})
    public void setInlayStyle() {
        IconGroup group = iconGroupAt(selectedGroupIndex);
        // The icon is read once, before the dialog opens. Later callbacks apply the style to this
        // icon even if the selection changes meanwhile.
        Icon icon = firstIconOf(group);

        DialogInlayStyle dialog = new DialogInlayStyle(this);
        dialog.showWithCallback(new DialogInlayStyle.OnInlayStyleSelectedListener() {
            @Override
            public void onStyleSelected(InlayStyleEnum result) {
              // A frame is applied only after a colour is confirmed in the picker, so dismissing
              // the picker changes nothing. Any other choice clears the inlay, with all colour
              // values set to 0.
              if (result == InlayStyleEnum.FRAME) {
                      DialogInlayStyleColorPicker dialogPicker = new DialogInlayStyleColorPicker(FlyGophersChildSceneActivity.this, SharePreferenceUtils.ColorStyleConfigType.INLAY);
                     dialogPicker.showWithCallback(new DialogInlayStyleColorPicker.OnColorConfirmedListener() {
                            @Override
                            public void onColorConfirmed(int textColor, int bgColor, int transparency) {
                                presenter.applyIconInlay(icon, InlayStyleEnum.FRAME, textColor, bgColor, transparency);
                            }
                        });
                    }else{
                    presenter.applyIconInlay(icon, InlayStyleEnum.NO, 0, 0, 0);
                }
            }

        });
        // Called after the callback is attached, to preselect the icon's current inlay style.
        dialog.selectStyle(icon.getIconStyle().getInlayStyleEnum());
    }

    private boolean isIndexZero(int category) {
        return category == 0;
    }
    /**
     * Returns a size ratio for an icon count. Counts 1 to 9 use fixed values; larger counts use 10
     * divided by the count, so 10 gives 1.0 and 20 gives 0.5. Zero or negative counts give 2.0.
     */
    private float getRatioForCount(int count) {
        if (count > 0) {
            if (count == 1) {
                return 11f;
            } else if (count == 9) {
                return 12f;
            } else if (count == 2) {
                return 8f;
            } else if (count == 3) {
                return 4f;
            } else if (count == 4) {
                return 2.66f;
            } else if (count == 5) {
                return 2.0f;
            } else if (count == 6) {
                return 1.6f;
            } else if (count == 7) {
                return 1.33f;
            } else if (count == 8) {
                return 1.14f;
            }
            return 10f/count;
        }
        return 2.0f;
    }

    @Override
    public void setCornerType(FlyGophersChildScene childScene, FourCornersType scleraType) {

    }


    @Override
    public void setSceneSize(FlyGophersChildScene newScene, int arg2, int arg3) {
        // The scene is stored whatever arg2 and arg3 are. Values with no matching branch leave
        // both buttons unchanged.
        this.scene=newScene;
        // When arg2 is 1 or 2, arg3 picks the background of the answer button. Any other arg2
        // means arg3 picks the stage button background instead.
        if(arg2==1){
        //回答赋值
            if(arg3==0){
                btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.drag_icon_manual_scoring_n_im);
        }else if(arg3==1){
                btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.ic_score_type_evaluate);
        }else if(arg3==2){
                btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.drag_convert_text_im3210);
        }else if(arg3==3){
                btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.drag_convert_text_im30);
        }
    }else if(arg2==2){
        if(arg3==0){
            btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.asr_evaluation1_item_im);
        }else if(arg3==1){
            btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.asr_evaluation2_item_im);
        }else if(arg3==2){
            btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.asr_evaluation3_item_im);
        }else if(arg3==3){
            btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.drag_convert_text_im30);
        }else if(arg3==4){
            btnEditReplacedForAsrIconType.setBackgroundResource(R.drawable.drag_icon_manual_scoring_n_im);
        }
    }else{
        //阶段赋值
            if(arg3==0){
                btnTypeAsr.setBackgroundResource(R.drawable.btn_inlay_style_no);
        }else if(arg3==1){
                btnTypeAsr.setBackgroundResource(R.drawable.ic_score_type_asr);
        }else if(arg3==2){
                btnTypeAsr.setBackgroundResource(R.drawable.ic_score_type_evaluate);
        }else if(arg3==3){
                btnTypeAsr.setBackgroundResource(R.drawable.ic_score_type_no);
        }
    }
    }

    @Override
    public void showLoading(String msg, DialogInterface.OnCancelListener listener) {
    }



    @OnClick(R2.id.ri_btn_sort)
    public void changOrderStatusY(){
    }
    @OnClick(8597)
    public void setDragSortView(View v){
    }
    @OnClick(R2.id.btn_inlay_style_pop_frequency)
    public void setEmbeddedPopFrequency(View v){
    }

    @OnClick(R2.id.ri_btn_multi_click_once_to_reset2)
    public void setPopBackgroundView(View v){
    }
    @OnClick(R2.id.ri_btn_multi_piano_once_to_reset1)
    public void setMultigroupPianoReset(View v){

    }
    @OnClick(R2.id.ri_btn_multi_click_once_to_reset)
    public void setMultigroupClickReset(View v){
    }
    @OnClick(R2.id.btn_clean_data)
    public void resetPopupView(){
    }
    @OnClick(R2.id.btn_drag_closing_time)
    public void setDragClosingTimeView(View v){
    }

    private interface CropCallback {
        void onCropped(Point size, Point logicalSize, String targetPath);
    }

    private interface GifLoadCallback {
    }

    public interface Callback2 {
        void onReady();
    }

}
