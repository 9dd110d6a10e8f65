package com.telritra.android.maker.ui.activity.make;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.FileUtils2;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.AdapterDefaults;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.data.bean.local.CopyIcon;
import com.telritra.android.maker.childscene.HamsterSceneView;
import com.telritra.android.maker.childscene.HamsterSceneView2;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectAssistantIcon;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.utils.DrawableUtils;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.make.DialogInlayStyleColorPicker;
import com.telritra.android.maker.widget.make.DialogSceneClickType;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Editing screen for one HamsterChildScene. Most actions do nothing while a brush tool is selected
 * or the icon popup is open.
 */
public class HamsterChildSceneActivity extends BasePresenterActivity<HamsterSceneView>
        implements ChildStoryGroupAdapter.OnGroupClickListener
        , HamsterSceneView2, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.OnEditModeListener
        , View.OnClickListener, View.OnLongClickListener {

    @BindView(R.id.guide_bar)
    GuideBar guideBar;

    @BindView(R.id.btn_change_click_view_tip_type_for_background_click)
    View btnChangeClickViewTipTypeForBackgroundClick;
    @BindView(R.id.btn_change_click_view_type_for_background)
    View btnChangeClickViewTypeForBackground;

    @BindView(8222)
    View asrYesPictureState;
    @BindView(8217)
    View asrErrPictureState;
    @BindView(9529)
    View clickOnTheImageFeedState;
    @BindView(10193)
    View flyAsrYesPictureState;
    @BindView(10190)
    View flyAsrErrPictureState;
    @BindView(10199)
    View flyYesPictureState;
    @BindView(10194)
    View flyErrPictureState;

    @BindView(R.id.displayTypeEmbeddedIcon)
    View displayTypeEmbeddedIcon;

    HamsterChildScene scene;
    Story story;

    private int pendingIndex;

    AudioPlayer loadingDialog;

    ChildStoryGroupAdapter groupAdapter;

    /**
     * 当前选中的分组下标
     */
    private int selectedGroupIndex = 0;

    private File tempFile = null;

    private int addType;
    /**
     * Multiplier from icon coordinates to the pixel size of a downloaded image.
     */
    private float scale;

    int currentMode = 0;

    @BindView(10548)
    ImageView imageView;

    private PopupWindow clickPopup;
    private PopupWindow countDownPopup;

    /**
     * Work to run once finishBlurEdit has completed.
     */
    public interface PrepareCallback{
        void onDone();
    }

    @OnClick(R.id.btn_change_click_view_tip_type_for_background_click)
    public void changeClickViewTipType(){
        if (isAnyBrushToolSelected()) return;
        if(isIconPopupShowing()) return;
        if (btnChangeClickViewTipTypeForBackgroundClick.isSelected()){
            // The button is a two-tap toggle. The first tap (else branch) enters click-select
            // mode. The second tap applies the change to the groups selected in the meantime.
            if (groupAdapter.getSelectedPositions().size()<=0){
                ToastUtils.show(this, "至少选择一个Icon");
                return;
            }
            List<Integer> posit = groupAdapter.getSelectedPositions();

            // 选中的分组里有答对或答错的Icon
            boolean layout = false;
            // The flag turns true once any icon in any selected group is RightIcon or ErrorIcon.
            // The break only leaves the inner loop, but the flag never turns false again, so the
            // result is the same.
            for(int i =0 ;i< posit.size() ;i ++){
                IconGroup iconGroup = getIconGroup(posit.get(i));
                for(int j = 0 ; j<iconGroup.getIcons().size() ; j ++){
                    if(iconGroup.getIcons().get(j).getIconType().equals(IconType.ErrorIcon) ||
                            iconGroup.getIcons().get(j).getIconType().equals(IconType.RightIcon) ){
                        layout = true;
                        break;
                    }
                }
            }

            DialogSceneClickType dialog = new DialogSceneClickType(this,layout);
            dialog.showDialog(new SceneClickTypeListener(this, dialog, posit));
        }else{
            if (groupAdapter != null){
                // Release playing videos before the list is rebound by notifyDataSetChanged.
                Jzvd.releaseAllVideos();
                groupAdapter.setClickSelectMode(true);
                groupAdapter.clearSelection();
                groupAdapter.resetRightOrder();
                groupAdapter.notifyDataSetChanged();
                btnChangeClickViewTipTypeForBackgroundClick.setSelected(true);
            }
        }
    }

    private ArrayList<String> answerOptions = new ArrayList<>();

    private ArrayList<String> clickViewTypeNames = new ArrayList<>();

    @OnClick(R.id.btn_change_click_view_type_for_background)
    public void changeClickViewType(){
        if (isAnyBrushToolSelected()) return;
        if(isIconPopupShowing()) return;
        if (btnChangeClickViewTypeForBackground.isSelected()){
            // An empty selection also leaves click-select mode and unselects the button. The
            // tip-type handler above keeps the mode on in the same case.
            if (groupAdapter.getSelectedPositions().size()<=0){
                ToastUtils.show(this, "至少选择一个Icon");
                groupAdapter.setClickSelectMode(false);
                groupAdapter.clearSelection();
                groupAdapter.notifyDataSetChanged();
                btnChangeClickViewTypeForBackground.setSelected(false);
                return;
            }
            OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    if (ClickViewType.getType(clickViewTypeNames.get(options1)) == ClickViewType.FRAME) {
                        // The selected groups are captured now, so the frame colour goes to the
                        // groups picked with this type, whenever the colour is confirmed.
                        List<IconGroup> selectedGroups = groupAdapter.getSelectedGroups();

                        DialogInlayStyleColorPicker picker = new DialogInlayStyleColorPicker(HamsterChildSceneActivity.this
                                , SharePreferenceUtils.ColorStyleConfigType.CLICK);
                        picker.showWithCallback(new DialogInlayStyleColorPicker.OnColorConfirmedListener() {
                            @Override
                            public void onColorConfirmed(int r, int g, int b) {
                                for (IconGroup group : selectedGroups) {
                                    Icon icon = getFirstIcon(group);
                                    presenter.setInlayStyle2(icon, InlayStyleEnum.FRAME, r, g, b);
                                }
                            }
                        });
                    }
                    // options1 indexes clickViewTypeNames, the same list handed to the picker
                    // below. Both must stay in the same order. This call runs as soon as a type is
                    // picked. For FRAME it does not wait for the colour dialog to be confirmed.
                    presenter.setClickViewType(story,scene,groupAdapter.getSelectedGroups(), ClickViewType.getType(clickViewTypeNames.get(options1)));
                }

            });
            optionsPickerBuilder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
            OptionsPickerView answerOptionsPickerView = optionsPickerBuilder.build();
            answerOptionsPickerView.s(false);

            answerOptionsPickerView.D(clickViewTypeNames,null,null);
            answerOptionsPickerView.v();
        }else{
            if (groupAdapter != null){
                Jzvd.releaseAllVideos();
                groupAdapter.setPointSelectMode(false);
                groupAdapter.setClickSelectMode(true);
                groupAdapter.clearSelection();
                groupAdapter.notifyDataSetChanged();
                btnChangeClickViewTypeForBackground.setSelected(true);
            }
        }
    }

    @OnCheckedChanged(R.id.sw_respond_image)
    public void changeRespondImage(CompoundButton lu,boolean pos){
        if (isAnyBrushToolSelected()) return;
        if(isIconPopupShowing()){
            // Flip the switch back so it keeps showing the setting, which was not changed while
            // the icon popup is open.
            lu.setChecked(!pos);
            return;
        }
        if (!pos){
            // Turning responses off sets the question's tries to 1, so confirm unless it is
            // already 1. "否" re-applies true. Cancelling with back triggers neither button, so no
            // presenter call is made.
            if(scene.getMaxTryTimes() == 1){
                presenter.setRespondImage(story,scene,false);
            }else{
                AlertDialog.Builder builder = new AlertDialog.Builder(this,3);
                builder.setMessage("不馈题目答题次数将设为1，是否确定？")
                        .setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                presenter.setRespondImage(story,scene,false);
                            }
                        }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.setRespondImage(story,scene,true);
                        dialog.dismiss();
                    }
                }).setCancelable(true);
                Dialog dialog = builder.create();
                dialog.show();
            }
        }else{
            presenter.setRespondImage(story,scene,true);
        }
    }


    @OnClick(R.id.btn_copy_for_background)
    public void copyIcon(){

        if (isAnyBrushToolSelected()) return;

        if (groupAdapter.getSelectedPositions().size() ==0){
            ToastUtils.show(this,"请选择需要复制的Icon");
            return;
        }
        List<IconGroup> iconGroups = groupAdapter.getSelectedGroups();

        // Only a selection made of plain icons can be copied. It is kept in shared preferences so
        // it can be pasted into another question.
        if(isWithoutChildScene(iconGroups)){
            CopyIcon copyIcon = new CopyIcon(iconGroups);
            LogUtils.log("复制的Icon数据-----"+new Gson().toJson(copyIcon));
            SharePreferenceUtils.getInstance().setCopyIcon(copyIcon);
            ToastUtils.show(this,"Icon已克隆完成，请前往粘贴题目");

            // After a copy, leave edit mode and fall back to the first group, restoring the
            // background panel for it.
            if (groupAdapter != null && groupAdapter.isEditMode()) {
                groupAdapter.getSelectedGroups().clear();
                groupAdapter.getSelectedPositions().clear();

                // 自动选中第一个分组
                selectedGroupIndex = 0;
                groupAdapter.setSelectedPosition(selectedGroupIndex);
                groupAdapter.setEditMode(false);
                groupAdapter.setHighlightAll(false);

                guideBar.setOnRightText("");

                showBackgroundFunction();

                refreshFunctionPanel(selectedGroupIndex);
            }
        }else{
            ToastUtils.show(this,"请检查选中项是否全部为Icon");
        }
    }

    @Override
    public void showProperties(HamsterChildScene hamsterChildScene) {
        this.scene = hamsterChildScene;
    }

    @Override
    public void dragIcon(HamsterChildScene scene, Icon icon) {
        setScene3(scene);
    }

    @Override
    public void ungroupIcons(HamsterChildScene scene, IconGroup iconGroup) {
        this.scene = scene;

        // Expects the group to hold at least one icon. An empty list throws on get(0).
        Icon icon = iconGroup.getIcons().get(0);

        setDisplayTypeBackground(displayTypeEmbeddedIcon, icon);
    }

    @OnClick(R.id.btn_delete_group_for_background)
    public void deleteIconGroup() {

        if (isAnyBrushToolSelected()) return;
        if(isIconPopupShowing()) return;
        List<IconGroup> iconGroups = groupAdapter.getSelectedGroups();
        if (iconGroups.size() == 0) {
            ToastUtils.show(this, "请选择要删除的项");
            return;
        }

        confirmDeleteGroups(scene, iconGroups);
    }

    @OnClick({8561, 8556, 8558, 8569, 8552, 8550, 8543, 8573, 8539, 8579, 8546, 8542, 8553})
    public void downloadImage(View view) {
        if (isAnyBrushToolSelected()) return;
        if(isIconPopupShowing()) return;
        // Without storage permission nothing is saved. The request is sent with code 1 and the
        // user has to tap download again.
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            String groupId = getIconGroup(selectedGroupIndex).getId();
            // The file name depends only on the scene name and group id, so saving the same group
            // again targets the same path.
            String imageName = String.format("%s_%s.png", HamsterChildScene.name, groupId);
            String imagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + imageName;
            try {
                Icon icon = getFirstIcon(getIconGroup(selectedGroupIndex));
                Bitmap bitmap = null;
                // These four buttons save the picture currently shown in imageView. All other
                // download buttons decode the first icon's source file.
                if (view.getId() == R.id.btn_download_image_for_inlay_image_click
                        || view.getId() == R.id.btn_download_image_for_image_response_click
                        || view.getId() == R.id.btn_download_image_for_tips_icon_click
                        || view.getId() == R.id.btn_download_image_for_image_response_error) {
                    bitmap = DrawableUtils.toBitmap(imageView.getDrawable());
                } else {
                    bitmap = FileUtils2.decodeBitmap(icon.getSrcPath());
                }
                // The saved size is the icon box times scale, rounded. For example, a box from
                // x=40 to x1=140 at scale 1.5 gives 150 px. A zero or negative box makes
                // createScaledBitmap throw, and a null bitmap fails here too. Both land in the
                // catch below and are reported as a save failure.
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.round((icon.getX1() - icon.getX()) * scale), Math.round((icon.getY1() - icon.getY()) * scale), true);
                FileUtils.saveBitmap(bitmap, imagePath);
                FileUtils2.scanFile(this, imagePath);
                ToastUtils.show(this, "图片已保存到手机相册!");
            } catch (Exception e) {
                ToastUtils.show(this, "图片保存失败!");
                e.printStackTrace();
            }
        } else {
            PermissionChecker.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            Toast.makeText(this, "权限申请成功，请重新下载", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onIconSelected(Icon icon) {
        LogUtils.log("更新次数点击查看------"+icon.getClickCheckTimes());
        groupAdapter.resetRightOrder();
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void renameGroup(HamsterChildScene result, IconGroup iconGroup) {
        scene = result;

        groupAdapter.setChildScene(scene);

        groupAdapter.setData(scene.getIconGroups());

        refreshSelectedIcon(selectedGroupIndex);

        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void changeIconImage(HamsterChildScene result,Icon icon) {
        scene = result;

        // Each indicator is visible only when its resource exists and has a non-empty source path.
        if (icon.getGraphicFeedReplacement1()!=null && icon.getGraphicFeedReplacement1().getSrcPath().length() >0 ){
            asrYesPictureState.setVisibility(View.VISIBLE);
        }else{
            asrYesPictureState.setVisibility(View.GONE);
        }

        if (icon.getGraphicFeedReplacement2()!=null && icon.getGraphicFeedReplacement2().getSrcPath().length() >0 ){
            asrErrPictureState.setVisibility(View.VISIBLE);
        }else{
            asrErrPictureState.setVisibility(View.GONE);
        }

        if (icon.getClickToSeePointFeedVideo()!=null && icon.getClickToSeePointFeedVideo().getSrcPath().length() >0 ){
            flyAsrYesPictureState.setVisibility(View.VISIBLE);
        }else{
            flyAsrYesPictureState.setVisibility(View.GONE);
        }

        if (icon.getClickToSeePointFeedIm()!=null && icon.getClickToSeePointFeedIm().getSrcPath().length() >0 ){
            flyAsrErrPictureState.setVisibility(View.VISIBLE);
        }else{
            flyAsrErrPictureState.setVisibility(View.GONE);
        }

        if (icon.getClickToSeeImAnswer()!=null && icon.getClickToSeeImAnswer().getSrcPath().length() >0 ){
            flyYesPictureState.setVisibility(View.VISIBLE);
        }else{
            flyYesPictureState.setVisibility(View.GONE);
        }

        if (icon.getGraphicFeedReplacement3()!=null && icon.getGraphicFeedReplacement3().getSrcPath().length() >0 ){
            clickOnTheImageFeedState.setVisibility(View.VISIBLE);
        }else{
            clickOnTheImageFeedState.setVisibility(View.GONE);
        }

        if (icon.getClickToSeeImError()!=null && icon.getClickToSeeImError().getSrcPath().length() >0 ){
            flyErrPictureState.setVisibility(View.VISIBLE);
        }else{
            flyErrPictureState.setVisibility(View.GONE);
        }

        // Attach the scene before the filtered groups are passed in, then rebind the list.
        groupAdapter.setChildScene(scene);

        List<IconGroup> filterGroup = numberJudgedGroups(scene.getIconGroups());
        groupAdapter.setData(filterGroup);

        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void showIconMenu(HamsterChildScene scene, Icon icon) {
        setScene3(scene);
    }

    @Override
    public void groupIcon(HamsterChildScene scene, Icon icon) {
        this.scene = scene;

        selectedGroupIndex = scene.getIconGroups().size();

        groupAdapter.setChildScene(scene);

        groupAdapter.setSelectedPosition(selectedGroupIndex);

        List<IconGroup> filterGroup = numberJudgedGroups(scene.getIconGroups());
        groupAdapter.setData(filterGroup);

        onGroupClick(getIconGroup(selectedGroupIndex), selectedGroupIndex);
    }

    @Override
    public void confirmScene(HamsterChildScene result) {

        scene = result;

        groupAdapter.setEditMode(false);
        groupAdapter.setHighlightAll(false);
        groupAdapter.setPointSelectMode(false);

        List<IconGroup> filterGroup = numberJudgedGroups(scene.getIconGroups());
        groupAdapter.setData(filterGroup);

        refreshGroupAdapter();
    }

    @OnClick(R.id.btn_edit_abstract_icon)
    public void editAbstractIcon() {
        if(isIconPopupShowing()) return;
        if (isAnyBrushToolSelected()) return;
        // Stop audio before opening the picker. The dialog is shown only from onDone, after the
        // blur edit has finished and the edit views are hidden.
        loadingDialog.stop();
        LogUtils.log("点击编辑抽象元素");
        finishBlurEdit(true, new PrepareCallback() {
            @Override
            public void onDone() {
                hideEditViews();

                FragmentDialogSelectIcon dialogFragment = FragmentDialogSelectIcon.newInstance();
                dialogFragment.setup("抽象元素", AdapterDefaults.getAbstractIcons(), HamsterChildSceneActivity.this);
                dialogFragment.show(getSupportFragmentManager(), FragmentDialogSelectIcon.class.getCanonicalName());
            }
        });
    }

    @OnClick({8321, 8306, 8316, 8326, 8311})
    public void editAuxIcon() {
        if (isAnyBrushToolSelected()) return;
        if(isIconPopupShowing()) return;
        // Same order as for abstract icons: stop audio, finish the blur edit, then open the
        // assistant-icon picker.
        loadingDialog.stop();
        LogUtils.log("点击编辑辅助元素");
        finishBlurEdit(true, new PrepareCallback() {
            @Override
            public void onDone() {

                hideEditViews();

                FragmentDialogSelectAssistantIcon dialogFragment = FragmentDialogSelectAssistantIcon.newInstance();
                dialogFragment.setup(AdapterDefaults.getAssistantIcons(), HamsterChildSceneActivity.this);
                dialogFragment.show(getSupportFragmentManager(), FragmentDialogSelectAssistantIcon.class.getCanonicalName());
            }
        });
    }
}
