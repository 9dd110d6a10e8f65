package com.telritra.android.maker.ui.activity.make;
import alx.cropimageview.MosaicView;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.DragIconImageData;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.FlyGophersChildSceneView;
import com.telritra.android.maker.childscene.FlyGophersSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.widget.MyDragImageView;
import com.telritra.android.maker.widget.language.DialogTurnToMp3;
import com.telritra.android.maker.widget.make.DialogSelectTimeOut;
import com.telritra.android.maker.widget.SubscriptSettingsPopup;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * Editor screen for a FlyGophersChildScene. Presenter callbacks replace the scene field with the
 * scene they pass, and every edit sends story and scene to the presenter.
 */
public class FlyGophersChildSceneActivity extends BasePresenterActivity<FlyGophersChildSceneView> implements View.OnTouchListener
        , ChildStoryGroupAdapter.ChildStoryGroupClickListener, FlyGophersSceneView,
        FragmentDialogSelectIcon.IconSelectListener,
        ChildStoryGroupAdapter.ChildStoryGroupSelectListener,
        View.OnClickListener,
        View.OnLongClickListener {

    private PopupWindow dragPopup, countDownPopup, numberPickerWindow;
    PopupWindow popupWindow;
    @BindView(R.id.btn_dim_image_for_shot_image)
    CheckBox btnDimImageForShotImage;
    @BindView(R.id.btn_drag_mask)
    View btnDragMask;
    @BindView(R.id.btn_edit_replaced_turn_to_mp3)
    View btnEditReplacedTurnToMp3;
    @BindView(R.id.btn_embedded_duration_of_occurrence)
    View btnEmbeddedDurationOfOccurrence;
    @BindView(R.id.blur_image_view)
    MosaicView blurImageView;
    FlyGophersChildScene scene;
    Story story;

    private List<DragIconImageData> dragIconDataCache;

    AudioPlayer loadingHelper;

    private int selectedGroupIndex = 0;
    private int pickRequestType;
    private File tempFile = null;
    private int pendingIndex2 = 0;

    ChildStoryGroupAdapter groupAdapter;

    @BindView(R.id.thing_edit_zoom_icon)
    EditText thingEditZoomIcon;
    private ArrayList<String> backgroundTimesOptions = new ArrayList<>();
    private ArrayList<String> clickCountOptions = new ArrayList<>();
    private ArrayList<String> countOptions = new ArrayList<>();
    private ArrayList<String> playTypeNames = new ArrayList<>();
    private ArrayList<String> rotationAngles = new ArrayList<>();
    private DialogSelectTimeOut timeOutDialog;
    private boolean busy;
    private MyDragImageView dragImageView2;
    int selectedStyleIndex;


    @OnClick(R.id.btn_subscript_settings)
    public void setSubscriptSettings(final View view) {

        // The button stays selected while the popup is open and is cleared on dismiss.
        view.setSelected(true);
        final IconGroup group = iconGroupAt(selectedGroupIndex);
        final Icon icon = firstIconOf(group);
        // This uses the first icon of the selected group, and its subscript settings fill the
        // popup.
        final SubscriptSettingsPopup popup = new SubscriptSettingsPopup(FlyGophersChildSceneActivity.this,icon.getSubscriptSettingsDatas());
        popup.setOnConfirmListener(new SubscriptSettingsPopup.OnConfirmListener() {
            @Override
            public void onConfirm(List<String> datas) {
                presenter.setIconOptions(story,scene,group,icon, datas);
            }
        });
        popup.show();
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view.setSelected(false);
            }
        });

    }

    @OnClick(R.id.btn_set_thing_rotation_angle)
    public void setThingRotationAngle(final View view) {

        final OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The picked row's index into rotationAngles is passed, not the text of the row.
                presenter.setSceneTimeout(story,scene, options1);
            }
        });
        // The picker attaches to the activity's content view rather than the whole decor view.
        optionsPickerBuilder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        final OptionsPickerView<String> pvCustomOptions = optionsPickerBuilder.build();
        pvCustomOptions.s(false);
        pvCustomOptions.D(rotationAngles, null, null);
        pvCustomOptions.setTitleText("选择旋转度数");
        pvCustomOptions.v();
    }

    @OnClick({R.id.btn_set_input_timeout_for_background_click, R.id.btn_set_output_timeout_for_background})
    public void setTimeOutForBackground(final View view) {

        // Ignored while the brush tool is selected or an icon popup is showing.
        if (isBrushToolSelected()) return;
        if(isIconPopupShowing())return;

        if (view.getId() == R.id.btn_set_input_timeout_for_background_click) {
            // The last argument tells the two dialogs apart: 1 for input time, 2 for output time.
            showTimeOutDialog("信息输入时间", scene.getInputTimeType(), scene.getInputTime(), 1);
        } else {
            showTimeOutDialog("信息输出时间", scene.getOutputTimeType(), scene.getOutputTime(), 2);
        }


    }

    @OnClick({R.id.btn_edit_input_timeout_for_group,
            R.id.btn_edit_click_action_for_group,
            R.id.btn_edit_output_timeout_for_group,
            R.id.btn_edit_voice_feed_background_for_group,
            R.id.btn_edit_background_transparent_for_group,
            R.id.btn_edit_hit_effect_for_group,
            R.id.btn_edit_index_for_group,
            R.id.btn_edit_answer_for_group})
    public void setTimerForIconGroup(final View view) {

        if(isIconPopupShowing())return;

        final IconGroup group = iconGroupAt(selectedGroupIndex);
        // This toggles the group's timer flag. The clicked button is disabled only when the flag
        // is switched on, and nothing in this method enables it again.
        if(group.getTimer()){
            presenter.setGroupLocked(story,scene,iconGroupAt(selectedGroupIndex),false);
        }else{
            setViewEnabled(view,false);
            presenter.setGroupLocked(story,scene,iconGroupAt(selectedGroupIndex),true);
        }
    }

    @OnClick(R.id.btn_edit_replaced_turn_to_mp3)
    public void setTurnToMp3(final View view) {

        // Playback stops before the dialog opens, so audio does not overlap recording or preview.
        loadingHelper.stop();
        btnEditReplacedTurnToMp3.setSelected(true);
        final DialogTurnToMp3 dialog = new DialogTurnToMp3(FlyGophersChildSceneActivity.this);


        dialog.showTurnDialog(new DialogTurnToMp3.SaveCallback() {
            @Override
            public void onSaved(String path) {
                // The group index is read when the dialog saves, not when it opened. Changing the
                // selection in between redirects the voice.
                setGroupVoice(selectedGroupIndex, path, FourCornersType.POSITION_DEFAULT);
                btnEditReplacedTurnToMp3.setSelected(false);

                // If the group has no icons, or the index has no group, the exception is swallowed
                // and the refresh is skipped.
                try {
                    IconGroup group = iconGroupAt(selectedGroupIndex);
                    Icon icon = group.getIcons().get(0);
                    refreshIconState(icon);
                } catch (Exception ignored) {
                }

            }

            @Override
            public void onCancelled() {

                btnEditReplacedTurnToMp3.setSelected(false);

                try {
                    IconGroup group = iconGroupAt(selectedGroupIndex);
                    Icon icon = group.getIcons().get(0);
                    refreshIconState(icon);
                } catch (Exception ignored) {
                }
            }

        });
    }

    @OnClick(R.id.btn_video_bulb_reset)
    public void setVideoBulbReset() {
        if(scene.getVideoBulbReset()){
            presenter.setSceneLocked(story,scene,false);
        }else{
            presenter.setSceneLocked(story,scene,true);
        }
    }



    @OnClick(R.id.btn_set_video_play_type)
    public void setVideoPlayType() {

        if (isBrushToolSelected()) return;
        if(isIconPopupShowing())return;


        final OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                final IconGroup group = iconGroupAt(selectedGroupIndex);
                final Icon icon = firstIconOf(group);
                // options1 indexes playTypeNames, and the chosen name is mapped back to a
                // PlayVideoType.
                final String name = playTypeNames.get(options1);
                presenter.setIconVideo(story,scene,icon,PlayVideoType.getType(name));
            }
        });
        optionsPickerBuilder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        final OptionsPickerView<String> pvCustomOptions = optionsPickerBuilder.build();
        pvCustomOptions.s(false);
        pvCustomOptions.D(playTypeNames, null, null);
        pvCustomOptions.v();
    }

    @OnClick(R.id.btn_voice_feedback)
    public void setVoiceFeedback() {
        // Only type 1 switches to 0. Any other value, 0 or not, switches to 1.
        if(scene.getVoiceFeedbackType() == 1){
            presenter.setSceneRotation(story,scene,0);
        }else{
            presenter.setSceneRotation(story,scene,1);
        }
    }

    public void showCropScalePopup(View v, String value1, String value2) {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_crop_scale_layout, null);

        final EditText editIconId = (EditText) view.findViewById(R.id.edit_icon_id);
        final EditText editIcon2Id = (EditText) view.findViewById(R.id.edit_icon2_id);

        editIconId.setText(value1);
        editIcon2Id.setText(value2);

        view.findViewById(R.id.cancel_id).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        countDownPopup.dismiss();
                    }
                }
        );

        view.findViewById(R.id.no_id).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IconGroup group=iconGroupAt(selectedGroupIndex);
                        presenter.setGroupSubtitle(story,scene,group,"","");
                        countDownPopup.dismiss();
                    }
                }
        );

        view.findViewById(R.id.ok_id).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both ratio fields must be filled. The "no" button instead sends two
                        // empty strings.
                        if (TextUtils.isEmpty(editIconId.getText().toString())
                                || TextUtils.isEmpty(editIcon2Id.getText().toString())) {
                            // Duration 1 equals Toast.LENGTH_LONG.
                            Toast.makeText(FlyGophersChildSceneActivity.this, "去设置比例",1).show();
                        } else {
                            IconGroup group=iconGroupAt(selectedGroupIndex);
                            presenter.setGroupSubtitle(story,scene,group,editIconId.getText().toString(),editIcon2Id.getText().toString());
                            countDownPopup.dismiss();
                        }
                    }
                }
        );

        countDownPopup = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        countDownPopup.setClippingEnabled(false);
        countDownPopup.setFocusable(true);
        countDownPopup.setOutsideTouchable(true);
        // On older platform versions, a PopupWindow needs a background drawable to be dismissed by
        // outside touches or the back key.
        countDownPopup.setBackgroundDrawable(new BitmapDrawable());


        if (!countDownPopup.isShowing()) {

            countDownPopup.showAtLocation(v,
                    Gravity.CENTER, 0, 0);
        }

    }

    @OnClick(R.id.btn_split_icon_group)
    public void splitIconGroup() {


        if (isBrushToolSelected()) return;
        if(isIconPopupShowing())return;

        // A split needs exactly one selected group that holds more than one icon, and whose first
        // icon is not a DragThingIcon. Selecting several groups only shows a message.
        final List<IconGroup> mGroups = groupAdapter.getSelectedGroups();
        final int size = mGroups.size();
        if (size == 0) {
            ToastUtils.show(this,"请选择需要拆分的项");
            return;
        } else if (size > 1) {
            ToastUtils.show(this,"只能选择一个项进行拆分");
        } else {
            final IconGroup group = mGroups.get(0);
            final List<Icon> icons = group.getIcons();
            if (icons.size() == 1) {
                ToastUtils.show(this,"该项已经不能再拆分了");
            } else if (icons.get(0).getIconType().equals(IconType.DragThingIcon)) {
                ToastUtils.show(this,"物件不可以拆分");
            } else {
                confirmSplitGroup(scene,group);
            }
        }


    }


    @OnClick(R.id.btn_take_photo_for_chang_background)
    public void takePhotoForChangBackground() {

        if (isBrushToolSelected()) return;

        try {

            pickRequestType = 5;
            // The request type is stored before the camera opens. 5 marks this background photo
            // request.
            PicturePickUtils.openCameraWithCrop(FlyGophersChildSceneActivity.this, 2080, 1000);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void traceSceneTb(FlyGophersChildScene scene) {
        this.scene = scene;
        btnDragMask.setSelected(scene.getMaskClickStatus());
    }

    @Override
    public void trimSceneTc(FlyGophersChildScene scene) {

        this.scene = scene;
        showBackground(this.scene.getBackground());
        groupAdapter.setChildScene(this.scene);
        List<IconGroup> iconGroups=numberAnswerGroups(this.scene.getIconGroups());
        groupAdapter.setData(iconGroups);

        // Other listeners learn of the new background through an UPDATE_BACKGROUND event, posted
        // after the adapter is refreshed.
        EventBus.c().j(new BaseEvent(EventCodes.UPDATE_BACKGROUND,this.scene.getBackground()));
    }

    @Override
    public void testVoiceTe(FlyGophersChildScene scene, Voice currentVoice) {

        this.scene = scene;
    }

    @OnClick(R.id.thing_zoom_ok)
    public void thingZoomOk(View view) {
        dragImageView2.sethScale(Float.valueOf(thingEditZoomIcon.getText().toString()));

        // Float.valueOf throws NumberFormatException on empty or non-numeric text, and nothing
        // here catches it. The cast truncates each scaled size: a 200×100 bitmap at scale 1.5 with
        // left 10 and top 20 gives the rect (10, 20, 310, 170).
        float scale = Float.valueOf(thingEditZoomIcon.getText().toString());
        Rect rect1 = new Rect();
        rect1.set(dragImageView2.getLeft(),
                dragImageView2.getTop(),
                (int) (dragImageView2.getmBitmap().getWidth() * scale) + dragImageView2.getLeft(),
                (int) (dragImageView2.getmBitmap().getHeight() * scale) + dragImageView2.getTop());
        dragImageView2.setPit(rect1);
        // The cache is replaced with the result, keyed by the view's tag string. The empty string
        // goes in the third argument.
        dragIconDataCache = updateDragIconPit((String) dragImageView2.getTag(), rect1, "", scale);
        dragImageView2.invalidate();
    }

    /**
     * A null list shows a toast and returns. An empty list is passed on to the popup.
     */
    public void showStyleSelectPopup(final View v, final List<IconGroup> data) {

        if (data == null) {
            Toast.makeText(this,"请先选择需要设置的icon", 1).show();
            return;
        }


        View view = LayoutInflater.from(this).inflate(R.layout.pop_hamster_selected_style_layout, null);
        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.radio_group_id);
        RadioButton ra1 = (RadioButton) view.findViewById(R.id.ra1_id);
        ra1.setChecked(true);
        // The first radio button starts checked, so the index is reset to match it. A checked id
        // other than the three known ones leaves the index unchanged.
        selectedStyleIndex = 0;

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.ra1_id) {
                    selectedStyleIndex = 0;
                } else if (checkedId == R.id.ra2_id) {
                    selectedStyleIndex = 1;
                } else if (checkedId == R.id.ra3_id) {
                    selectedStyleIndex = 2;
                }
            }
        });

        view.findViewById(R.id.cancel_id).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Cancel undoes the selection state set up for this popup: selection mode
                        // off, selection cleared, order reset.
                        popupWindow.dismiss();
                        v.setSelected(false);
                        groupAdapter.setClickSelectMode(false);
                        groupAdapter.clearSelection();
                        groupAdapter.resetRightOrder();
                    }
                }
        );

        view.findViewById(R.id.ok_id).setOnClickListener(
               new StyleOptionClickListener(this,data,v)
        );


        view.findViewById(R.id.clean_id).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The clean action passes -1 and 4 in place of a chosen style index.
                        presenter.setGroupLayout(story,scene,data,-1,4);
                        v.setSelected(false);
                        groupAdapter.setClickSelectMode(false);
                        groupAdapter.clearSelection();
                        groupAdapter.resetRightOrder();
                        popupWindow.dismiss();
                    }
                }
        );


        popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        popupWindow.setClippingEnabled(false);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());


        if (!popupWindow.isShowing()) {

            popupWindow.showAtLocation(v,
                    Gravity.CENTER, 0, 0);
        }
    }


    @Override
    public void updateSceneU1(FlyGophersChildScene scene) {

        this.scene = scene;
    }

    @Override
    public void uploadIconU6(FlyGophersChildScene scene, Icon icon) {

        loadScene(scene);
    }

    @Override
    public void unloadSceneU9(FlyGophersChildScene scene) {
        this.scene = scene;
        IconGroup group = iconGroupAt(selectedGroupIndex);
        updatePhotoTypeButton(group);
    }

    @Override
    public void underlineIconUa(FlyGophersChildScene scene, Icon icon) {

        this.scene = scene;
        // selectedGroupIndex is set to the group count, while the adapter highlights position 0.
        // The following onGroupClick receives that same index.
        selectedGroupIndex = this.scene.getIconGroups().size();
        groupAdapter.setChildScene(this.scene);
        groupAdapter.setSelectedPosition(0);
        List<IconGroup> iconGroups=numberAnswerGroups(this.scene.getIconGroups());
        groupAdapter.setData(iconGroups);
        onGroupClick(iconGroupAt(selectedGroupIndex), selectedGroupIndex);
    }


    public void toggleBlurMode(boolean show,int viewId) {

        // Audio stops in both branches, before either entering or leaving blur mode.
        loadingHelper.stop();
        if (show) {
            if(viewId == btnDimImageForShotImage.getId()){
                LogUtils.log("点击编辑模糊");
                hideCropAndGrid();

                IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
                Icon icon = iconGroup.getIcons().get(0);
                String path = icon.getSrcPath().toString();
                // decodeFile returns null when the file is missing or cannot be decoded, and that
                // null is passed on unchanged.
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                showBlurBitmap(bitmap);
            }else{
                LogUtils.log("点击编辑模糊");
                hideCropAndGrid();
                String path = scene.getBackground().getSrcPath();
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                showBlurBitmap(bitmap);
            }

        } else {
            // The blur view is null-checked before leaving blur mode, then the selected group's
            // view is refreshed.
            if (blurImageView != null) blurImageView.b();
            refreshGroupView(selectedGroupIndex);
        }

    }

    public void showWaitForPopup(final Context context, final View v, final IconGroup group, int time1, int time2) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_wait_for_layout, null);

        final EditText editShowTime = (EditText) view.findViewById(R.id.edit1_id);
        final EditText editHideTime = (EditText) view.findViewById(R.id.edit2_id);

        // Defaults of 100 and 400 apply only when both values are zero or below. If just one is
        // positive, both are shown as given, including a zero or negative one.
        if (time1 <= 0 && time2 <= 0) {
            editShowTime.setText("100");
            editHideTime.setText("400");
        } else {

            editShowTime.setText("" + time1);
            editHideTime.setText("" + time2);
        }


        view.findViewById(R.id.ok_id).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (TextUtils.isEmpty(editShowTime.getText().toString())) {
                            Toast.makeText(FlyGophersChildSceneActivity.this, "出现动画不可以为空", 1).show();
                        } else if (TextUtils.isEmpty(editHideTime.getText().toString())) {
                            Toast.makeText(FlyGophersChildSceneActivity.this, "消失动画不可以为空", 1).show();
                        } else {

                            // Both fields are checked for emptiness first. Integer.valueOf can
                            // still throw on text that is not a whole number, such as "1.5" or one
                            // out of int range.
                            presenter.setGroupBounds(story,scene,group,Integer.valueOf(editShowTime.getText().toString()),Integer.valueOf(editHideTime.getText().toString()));
                            numberPickerWindow.dismiss();
                            btnEmbeddedDurationOfOccurrence.setSelected(false);
                        }
                    }
                }
        );

        view.findViewById(R.id.de_id).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        numberPickerWindow.dismiss();
                        btnEmbeddedDurationOfOccurrence.setSelected(false);
                    }
                }
        );

        numberPickerWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        numberPickerWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        numberPickerWindow.setClippingEnabled(false);
        numberPickerWindow.setFocusable(true);
        numberPickerWindow.setOutsideTouchable(true);
        numberPickerWindow.setBackgroundDrawable(new BitmapDrawable());
        // Panning keeps the focused edit field visible above the soft keyboard.
        // INPUT_METHOD_NEEDED lets the popup take keyboard input.
        numberPickerWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        numberPickerWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        numberPickerWindow.showAtLocation(v,
                Gravity.CENTER, 0, 0);
    }


}
