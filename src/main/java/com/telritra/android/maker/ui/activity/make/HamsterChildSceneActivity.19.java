package com.telritra.android.maker.ui.activity.make;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.bigkoo.pickerview.d.f;
import com.google.gson.Gson;
import com.telritra.android.bean.CornerRadius;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ClickCheckTimes;
import com.telritra.android.enums.IconTipsTimes;
import com.telritra.android.util.LoadingDialog;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.data.bean.Image;
import com.telritra.android.maker.data.bean.local.CopyIcon;
import com.telritra.android.maker.childscene.HamsterSceneView;
import com.telritra.android.maker.childscene.HamsterSceneView2;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.widget.AnswerPopup;
import com.telritra.android.maker.widget.IconGroupPopup;
import com.telritra.android.maker.widget.DragVoiceDurationDialog;
import com.telritra.android.maker.widget.make.DialogDragAsrScoreType3;
import com.telritra.android.maker.widget.StarsColourPopup;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Editor for one HamsterChildScene of a Story. Each user action is passed to the presenter, and
 * the presenter's callbacks hand back the updated scene.
 */
public class HamsterChildSceneActivity extends BasePresenterActivity<HamsterSceneView> implements
        ChildStoryGroupAdapter.ChildStoryGroupClickListener,
        HamsterSceneView2,
        FragmentDialogSelectIcon.IconSelectListener,
        ChildStoryGroupAdapter.ChildStoryGroupSelectListener,
        View.OnClickListener,
        View.OnLongClickListener {
  private PopupWindow publishPopup;
  private PopupWindow asrVoicePopup;
  private PopupWindow cornerPopup;
  private PopupWindow clickPopup;
  @BindView(8217)
  View asrErrPictureState;
  @BindView(R.id.btn_asr_voice_seconds)
  View btnAsrVoiceSeconds;
  @BindView(R.id.btn_change_click_times_for_background)
  View btnChangeClickTimesForBackground;
  @BindView(R.id.btn_change_click_view_type_for_background)
  View btnChangeClickViewTypeForBackground;
  @BindView(R.id.btn_embedded_duration_of_occurrence)
  View btnEmbeddedDurationOfOccurrence;
  @BindView(R.id.btn_play_piano_type_for_background_click)
  View btnPlayPianoTypeForBackgroundClick;
  @BindView(9362)
  View btnSubmitLockStatus;
  /**
   * Every presenter callback below replaces this with the scene it receives, so later handlers
   * work on the newest one.
   */
  HamsterChildScene scene;
  Story story;
  LoadingDialog loadingDialog;
  ChildStoryGroupAdapter groupAdapter;
  private int pendingIndex;
  private int editStep;
  private StarsColourPopup colourPicker;
  private int addType;
  @BindView(R.id.icon_thing_image_frame)
  FrameLayout thingIconImageFrame;
  /**
   * 0 stands for the background. applyImage and deleteIconGroup2 act on an icon group only when
   * this is above 0.
   */
  private int selectedGroupIndex = 0;
  private File selectedFile = null;
  int state = 0;
  /**
   * audioPaths fills the picker's first column and backgroundTipLabels its second. A picked index
   * maps back through ClickCheckTimes.getType and IconTipsTimes.getType.
   */
  private ArrayList<String> audioPaths = new ArrayList<>();
  private ArrayList<String> backgroundTipLabels = new ArrayList<>();
  private AnswerPopup answerDialog = null;
  private IconGroupPopup ballZoomPopup = null;

  /**
   * 粘贴icon
   */
  @OnClick({R.id.paste_icon})
  public void pasteIconForBackground() {
    // Pasting is blocked while a brush tool is active.
    if (isAnyBrushToolSelected()) {
      return;
    }
    // The copied groups are read from SharePreferenceUtils. Nothing copied gives a prompt to copy
    // first.
    CopyIcon icon = SharePreferenceUtils.getInstance().getCopyIcon();
    if (icon == null) {
      ToastUtils.showToast(this, "请先复制Icon");
      return;
    }
    List<IconGroup> iconGroups = icon.getIconGroups();
    if (iconGroups != null && iconGroups.size() > 0) {
      int i = 0;
      // Checks the first icon of every group, and one disallowed group rejects the whole paste
      // before anything is added. Each group must hold at least one icon, since get(0) is read.
      do {
        if (i >= iconGroups.size()) {
          break;
        }
        if (iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.Gopher)
                || iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.FlyGophersPit)) {
          ToastUtils.showToast(this, "物件不可以复制");
          return;
        }
        if (iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.HamsterPianoIcon)
                || iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotA)
                || iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotB)
                || iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotC)
                || iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotD)
                || iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotE)
                || iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotF)
                || iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotG)
                || iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotH)
                || iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotI)
                || iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.AttributeScreenshotJ)) {
          ToastUtils.showToast(this, "属性坑不可以复制");
          return;
        }
        if (iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.HamsterSubmitPianoIcon)) {
          ToastUtils.showToast(this, "钢琴提交不可以复制");
          return;
        }
        if (iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.HamsterCancelPianoIcon)) {
          ToastUtils.showToast(this, "钢琴取消不可以复制");
          return;
        }
        if (iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.CancelIcon)) {
          ToastUtils.showToast(this, "取消不可以复制");
          return;
        }
        if (iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.GopherPit)) {
          ToastUtils.showToast(this, "坑位不可以复制");
          return;
        }
        if (iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.ClickSubmitIcon)
                || iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.OkIcon)
                || iconGroups.get(i).getIcons().get(0).getIconType().equals(IconType.DragSubmitIcon)) {
          ToastUtils.showToast(this, "提交不可以复制");
          return;
        }
        i++;
      } while (true);
    }
    // A null or empty clipboard list skips the checks above and still reaches addIconGroups.
    scene.addIconGroups(iconGroups);
    // The scene is saved before the views are rebuilt. The selection and right order are cleared
    // because the pasted groups change the adapter positions.
    saveScene();
    refreshRectIcons();
    List<IconGroup> list = numberJudgedGroups(scene.getIconGroups());
    groupAdapter.setData(list);
    groupAdapter.clearSelection();
    groupAdapter.resetRightOrder();
    groupAdapter.notifyDataSetChanged();
    ToastUtils.showToast(this, "粘贴完成");
  }

  @Override
  public void previewScene(HamsterChildScene newScene) {
    scene = newScene;
  }

  @Override
  public void applyImage(Image image) {
    loadingDialog.showLoading();
    // Above 0 the image goes to the selected group's first icon. Otherwise it goes to the
    // background.
    if (selectedGroupIndex > 0) {
      IconGroup group = getIconGroup(selectedGroupIndex);
      Icon icon = getFirstIcon(group);
      presenter.setIconImageR9(story, scene, icon, image);
    }
    else {
      presenter.setImagePc(story, scene, image);
    }
  }

  @Override
  public void restoreScene(HamsterChildScene newScene) {
    scene = newScene;
    Toast.makeText(this, "背景音乐设置成功", Toast.LENGTH_LONG).show();
  }

  @Override
  public void setIconRotation(HamsterChildScene newScene, Icon iconSelected) {
    scene = newScene;
    // The selection becomes the group count, the index of the last group, while the adapter
    // position is first reset to 0.
    selectedGroupIndex = newScene.getIconGroups().size();
    groupAdapter.setChildScene(scene);
    groupAdapter.setSelectedPosition(0);
    List<IconGroup> list = numberJudgedGroups(scene.getIconGroups());
    groupAdapter.setData(list);
    onGroupClick(getIconGroup(selectedGroupIndex), selectedGroupIndex);
    addRectIcon(iconSelected);
    thingIconImageFrame.setVisibility(View.VISIBLE);
  }

  @Override
  public void setGroupColor(HamsterChildScene newScene, IconGroup group) {
    scene = newScene;
    onGroupClick(group, selectedGroupIndex);
    refreshGroupAdapter();
  }

  @Override
  public void showScene(HamsterChildScene newScene) {
    scene = newScene;
    // Only a status of 0 shows the n drawable. Any other value shows y.
    if (newScene.getDragSubmitStatus() == 0) {
      btnSubmitLockStatus.setBackgroundResource(R.drawable.submit_lock_status_n_im);
    }
    else {
      btnSubmitLockStatus.setBackgroundResource(R.drawable.submit_lock_status_y_im);
    }
  }

  @Override
  public void setGroupOrder(HamsterChildScene newScene, IconGroup group) {
    scene = newScene;
    List<IconGroup> iconGroupList = numberJudgedGroups(newScene.getIconGroups());
    groupAdapter.setData(iconGroupList);
    groupAdapter.notifyDataSetChanged();
    // The selection index is kept after the reorder, so it may now point at a different group.
    groupAdapter.setSelectedPosition(selectedGroupIndex);
  }

  @Override
  public void setIconPosition(HamsterChildScene newScene, Icon icon) {
    setScene3(newScene);
  }

  @Override
  public void validateScene(HamsterChildScene newScene) {
    scene = newScene;
    groupAdapter.setClickSelectMode(false);
    groupAdapter.clearSelection();
    btnChangeClickViewTypeForBackground.setSelected(false);
    List<IconGroup> iconGroupList = numberJudgedGroups(newScene.getIconGroups());
    groupAdapter.setData(iconGroupList);
  }

  @Override
  public void deleteIconGroup2() {
    // Above 0 the selected group's first icon is passed on. Otherwise the scene-level call runs.
    if (selectedGroupIndex > 0) {
      IconGroup group = getIconGroup(selectedGroupIndex);
      Icon icon = getFirstIcon(group);
      presenter.setGroupIconOa(story, scene, group, icon);
    }
    else {
      presenter.resetSceneNd(story, scene);
    }
  }

  @Override
  public void setIconSound(HamsterChildScene newScene, Icon icon) {
    scene = newScene;
    groupAdapter.setChildScene(newScene);
    List<IconGroup> iconGroupList = numberJudgedGroups(scene.getIconGroups());
    groupAdapter.setData(iconGroupList);
    // The error picture marker shows only when the replacement exists and has a non-empty source
    // path.
    if(icon.getGraphicFeedReplacement2() != null && icon.getGraphicFeedReplacement2().getSrcPath().length()>0) {
      asrErrPictureState.setVisibility(View.VISIBLE);
    }else{
      asrErrPictureState.setVisibility(View.GONE);
    }
    groupAdapter.notifyDataSetChanged();
    Toast.makeText(this, "Asr错误图馈设置成功", Toast.LENGTH_LONG).show();
  }

  @Override
  public void showGroupMenu(HamsterChildScene newScene, IconGroup group) {
    scene = newScene;
    selectedGroupIndex = newScene.getIconGroups().size();
    groupAdapter.setChildScene(newScene);
    groupAdapter.setSelectedPosition(selectedGroupIndex);
    List<IconGroup> iconGroupList = numberJudgedGroups(newScene.getIconGroups());
    groupAdapter.setData(iconGroupList);
    onGroupClick(group, selectedGroupIndex);
  }

  @OnClick({R.id.btn_answer_setting_control})
  public void setAnswerSettingControl(View view) {
    // Ignored while the answer popup is already showing.
    if(answerDialog != null && answerDialog.isShowing()){
      return;
    }
    view.setSelected(true);
    showShareAnswerPopup(view);
  }

  @OnClick(R.id.btn_asr_voice_seconds)
  public void setAsrVoiceSeconds(View view){
    // The selected state marks an open dialog, so a second tap is ignored until the dismiss
    // listener clears it, whether or not a duration was confirmed.
    if(btnAsrVoiceSeconds.isSelected()){
      return;
    }
    btnAsrVoiceSeconds.setSelected(true);
    IconGroup group = getIconGroup(selectedGroupIndex);
    // The dialog starts from the first icon's current duration. The group is fixed when the dialog
    // opens.
    DragVoiceDurationDialog durationDialog = new DragVoiceDurationDialog(HamsterChildSceneActivity.this, group.getIcons().get(0).getAsrVoiceDuration());
    durationDialog.setDurationListener(new DragVoiceDurationDialog.OnDurationConfirmedListener() {
      @Override
      public void onConfirm(int asrVoiceDuration) {
        presenter.setGroupLevelK8(story, scene,group,asrVoiceDuration);
      }
    });
    durationDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface dialog) {
        btnAsrVoiceSeconds.setSelected(false);
      }
    });
    durationDialog.show();
  }

  @OnClick({R.id.btn_edit_circle_icon_size_icon_for_background, R.id.btn_edit_mark_icon_size_icon_for_background, R.id.btn_edit_play_icon_size_icon_for_background,
          R.id.btn_edit_ok_icon_size_icon_for_background, R.id.btn_edit_sumbit_icon_size_icon_for_background, R.id.btn_edit_again_icon_size_icon_for_background})
  public void setButtonClickLimitTimes(View view) {
    // The six size buttons share this handler. It does nothing while a brush tool or icon popup is
    // active.
    if(isAnyBrushToolSelected()){
      return;
    }
    if(isIconPopupShowing()){
      return;
    }
    showTimesPicker(view);
  }

  @OnClick({R.id.btn_clear_graphic_feed})
  public void setClearGraphicFeed() {
    new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
            .setMessage("清除物件的图馈，是否确定？")
            .setPositiveButton("是", new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                // The group is looked up when 是 is pressed, not when the dialog is built.
                IconGroup group = getIconGroup(selectedGroupIndex);
                Icon icon = getFirstIcon(group);
                presenter.setGroupIconWa(story, scene, group, icon);
                dialog.dismiss();
              }
            })
            .setNegativeButton("否", new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
              }
            })
            .setCancelable(true)
            .create()
            .show();
  }

  @OnClick(R.id.btn_change_click_times_for_background)
  public void setClickTimesForBackground(View view) {
    if(isAnyBrushToolSelected()){
      return;
    }
    // Two taps drive this button. The first puts the list into select mode and marks the button
    // selected. The second opens the picker for the groups chosen meanwhile.
    if (btnChangeClickTimesForBackground.isSelected()) {
      // At least one group must be chosen before the picker opens.
      if (groupAdapter.getSelectedPositions().size() <= 0){
        ToastUtils.showToast(this, "至少选择一个Icon");
        return;
      }
      com.bigkoo.pickerview.b.a_2 pickerBuilder = new com.bigkoo.pickerview.b.a_2(this, new f() {
        @Override
        public void a(int opt1Select, int opt2Select, int opt3select, View v) {
          // These JSON strings are only logged. The presenter receives the enum values looked up
          // again below.
          String json1 = new Gson().toJson(ClickCheckTimes.getType(audioPaths.get(opt1Select)));
          String json2 = new Gson().toJson(IconTipsTimes.getType(backgroundTipLabels.get(opt2Select)));
          LogUtils.log("选中了----------"+ json1 + "  -------  " + json2);
          List<Integer> list = groupAdapter.getSelectedPositions();
          for(int i = 0; i < list.size(); i++){
            IconGroup group = getIconGroup(list.get(i));
            // Only CheckIcon icons in each chosen group take the new times. A chosen group without
            // one is left unchanged.
            for (int j = 0; j < group.getIcons().size(); j++) {
              //找到对应的勾
              if(group.getIcons().get(j).getIconType().equals(IconType.CheckIcon)){
                presenter.setTipsP4(story, scene,group, group.getIcons().get(j),
                        ClickCheckTimes.getType(audioPaths.get(opt1Select)),
                        IconTipsTimes.getType(backgroundTipLabels.get(opt2Select)),
                        true);
              }
            }
          }
          groupAdapter.setShowMode(false);
          groupAdapter.notifyDataSetChanged();
          btnChangeClickTimesForBackground.setSelected(false);
        }
      });
      pickerBuilder.b((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
      com.bigkoo.pickerview.g.b_2 clickTimesPickView = pickerBuilder.a();
      clickTimesPickView.C(new com.bigkoo.pickerview.g.b_2.a_2() {
        @Override
        public void a() {
          // This callback and the confirm callback both leave select mode and unselect the button,
          // so the next tap starts a new selection.
          groupAdapter.setShowMode(false);
          groupAdapter.notifyDataSetChanged();
          btnChangeClickTimesForBackground.setSelected(false);
        }
      });
      clickTimesPickView.s(false);
      clickTimesPickView.B(audioPaths, backgroundTipLabels, null);
      clickTimesPickView.v();
    } else {
      if(groupAdapter==null ){
        return;
      }
      // Playing videos are stopped before the list switches into select mode.
      Jzvd.releaseAllVideos();
      groupAdapter.setShowMode(true);
      groupAdapter.clearSelection();
      groupAdapter.notifyDataSetChanged();
      btnChangeClickTimesForBackground.setSelected(true);
    }
  }

  @OnClick(R.id.btn_play_piano_type_for_background_click)
  public void setClickType() {
    boolean isChecked = btnPlayPianoTypeForBackgroundClick.isSelected();
    if (isChecked) {
      if (ballZoomPopup != null){
        ballZoomPopup.dismiss();
      }
      groupAdapter.setAnswerMode(false);
    }else{
      // The popup is built once, from the adapter data and id list present at first open. Later
      // opens reuse it.
      if (ballZoomPopup == null) {
        ballZoomPopup = new IconGroupPopup(this,groupAdapter.getData(),scene.getFreeModeRightItemIdList());
      }
      ballZoomPopup.setSaveListener(new IconGroupPopup.IconsSavedListener() {
        @Override
        public void onIconsSaved(List<IconGroup> saveIconGroups) {
          if (ballZoomPopup != null){
            ballZoomPopup.dismiss();
          }
          groupAdapter.setAnswerMode(false);
          btnPlayPianoTypeForBackgroundClick.setSelected(false);
          List<String> byCheckly = new ArrayList<>();
          // An empty save turns free compose mode off with an empty id list. Otherwise the ids are
          // stored in the order saved.
          if(saveIconGroups.size()>0){
            for(IconGroup iconGroup : saveIconGroups){
              byCheckly.add(iconGroup.getId());
            }
            scene.setFreeModeRightItemIdList(byCheckly);
            scene.setRightIconFreeComposeMode(true);
            presenter.setStringsCc(story, scene, true, byCheckly);
          }else {
            scene.setFreeModeRightItemIdList(byCheckly);
            scene.setRightIconFreeComposeMode(false);
            presenter.setStringsCc(story, scene, false, byCheckly);
          }
        }
      });
      ballZoomPopup.showPopup();
      groupAdapter.setAnswerMode(true);
    }
    // Flipped after either branch, so the selected state tracks whether the answer popup is open.
    btnPlayPianoTypeForBackgroundClick.setSelected(!isChecked);
  }

  @OnClick({9273, 9278})
  public void setCornerRadiusForInlay() {
    Icon icon = getFirstIcon(getIconGroup(selectedGroupIndex));
    int cornerRadius = icon.getCornerRadius();
    int radius0 = CornerRadius.radius_0;
    // Toggles between radius_0 and radius_20. Any radius other than radius_0 goes back to
    // radius_0.
    if (cornerRadius == radius0) {
      presenter.setCornerRadius(icon, CornerRadius.radius_20);
    }
    else {
      presenter.setCornerRadius(icon, radius0);
    }
  }

  @OnCheckedChanged(R.id.btn_curtain_for_inlay_image)
  public void setCurtainForInlayImage(CompoundButton view, boolean isChecked) {
    if (isAnyBrushToolSelected()) {
      return;
    }
    if(isIconPopupShowing()){
      // CompoundButton does not notify its listener again for a setChecked made inside its own
      // callback, so this revert changes the button back without re-entering this method.
      view.setChecked(!isChecked);
      return;
    }
    presenter.setGroupStatePf(story, scene, getIconGroup(selectedGroupIndex), isChecked);
  }

  @OnCheckedChanged(R.id.btn_curtain_for_video)
  public void setCurtainForVideo(CompoundButton view, boolean isChecked) {
    if (isAnyBrushToolSelected()) {
      return;
    }
    if(isIconPopupShowing()){
      view.setChecked(!isChecked);
      return;
    }
    presenter.setGroupStatePf(story, scene, getIconGroup(selectedGroupIndex), isChecked);
  }

  @OnClick(R.id.btn_set_display_type_embedded_icon_style)
  public void setDisplayTypeEmbeddedIconStyle(View view ) {
    IconGroup group = getIconGroup(selectedGroupIndex);
    Icon icon = getFirstIcon(group);
    // Toggles between 1 and 0. Any value other than 1 becomes 1.
    if(icon.getIsDisplayType() == 1){
      presenter.setIconWeightMd(story, scene, group, icon, 0);
    }else {
      presenter.setIconWeightMd(story, scene, group, icon, 1);
    }
  }

  @OnClick(R.id.btn_edit_replaced_for_asr_icon_type)
  public void setDragAsrScoreType(View view){
    if(isAnyBrushToolSelected()){
      return;
    }
    if(view.getId() == R.id.btn_edit_replaced_for_asr_icon_type){
      IconGroup group = getIconGroup(selectedGroupIndex);
      DialogDragAsrScoreType3 scoreType = new DialogDragAsrScoreType3(this,group.getIcons().get(0).getAsrScoreType());
      scoreType.showWithListener(new DialogDragAsrScoreType3.ScoreType3Listener() {
        @Override
        public void onScoreTypeSelected(int value, String label) {
          presenter.setRegionJ7(story, scene, selectedGroupIndex,value,label,2);
        }
      });
    }
  }

  @OnClick(R.id.btn_embedded_duration_of_occurrence)
  public void setEmbeddedDurationOfOccurrence(){
    IconGroup group = getIconGroup(selectedGroupIndex);
    // The selected state marks an open duration dialog, and taps are ignored while it is set.
    if(btnEmbeddedDurationOfOccurrence.isSelected()){
      return;
    }
    btnEmbeddedDurationOfOccurrence.setSelected(true);
    showWaitDialog(this,btnEmbeddedDurationOfOccurrence, group, group.getIcons().get(0).getVanishAnimation(),group.getIcons().get(0).getEndAnimation());
  }
}
