package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.ItemTouchHelper;

import butterknife.BindView;
import butterknife.OnClick;

import app.common.json.util.DialogHelper;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.SceneClickTips;
import com.telritra.android.bean.SceneGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.CurtainType;
import com.telritra.android.enums.SceneClickType;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.ElementsGroupAdapter;
import com.telritra.android.maker.contract.StoryActionView;
import com.telritra.android.maker.contract.StoryEditView;
import com.telritra.android.maker.data.StarDrawables;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.utils.RawResourceUtils;
import com.telritra.android.maker.widget.ColorPickerDialog2;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.SelectRectangleImg;
import com.telritra.android.maker.widget.make.DialogSelectGridNum;
import com.telritra.android.ui.activity.BasePresenterActivity;
import java.util.ArrayList;
import java.util.List;

/**
 * Story editing screen. Most presenter callbacks below first replace the local story with the one
 * handed back, so later reads see the latest state. The adapter is then refilled with the groups
 * from collectGroups and filterGroups.
 */
public class EditStoryActivity extends BasePresenterActivity<StoryEditView> implements ElementsGroupAdapter.PositionClickListener
        , StoryActionView
        , FragmentDialogSelectIcon.IconSelectListener
        , ElementsGroupAdapter.GroupLongPressListener
        , ElementsGroupAdapter.GroupClickListener
        , View.OnClickListener
        , View.OnLongClickListener
        , ElementsGroupAdapter.GroupCheckListener {

  @BindView(R.id.txt)
  TextView text;

  @BindView(R.id.crop_image_view)
  CropImageView cropImageView;

  @BindView(R.id.add_abstract_icon_for_background)
  RelativeLayout addAbstractIconForBackground;

  @BindView(R.id.add_shot_icon_for_background)
  RelativeLayout addShotIconForBackground;

  @BindView(R.id.add_inlay_icon_for_background)
  RelativeLayout addInlayIconForBackground;

  @BindView(R.id.paste_icon)
  RelativeLayout pasteIcon;
  /**
   * 设置输入音频时间上限变长按钮
   */
  @BindView(R.id.set_asr_times_for_background)
  RelativeLayout setAsrTimesForBackground;
  @BindView(R.id.floatingActionButton3)
  View btnGridViewForBackground;

  // 出题颜色按钮
  @BindView(9060)
  View btnMakeQuestionsColour;

  /**
   * 设置多星倍率按钮
   */
  @BindView(R.id.btnSetStarsMultipleForBackground)
  View btnSetStarsMultipleForBackground;

  /**
   * 编辑答题语音按钮
   */
  @BindView(R.id.edit_voice_for_background)
  RelativeLayout editVoiceForBackground;

  /**
   * 编辑文本按钮
   */
  @BindView(R.id.edit_text_for_background)
  RelativeLayout editTextForBackground;

  /**
   * 编辑答题图片按钮
   */
  @BindView(R.id.edit_image_response_for_background)
  RelativeLayout editImageResponseForBackground;

  /**
   * 设置输出音频时间上限
   */
  @BindView(R.id.set_output_timeout_for_background)
  RelativeLayout setOutputTimeoutForBackground;
  @BindView(R.id.set_input_timeout_for_background)
  RelativeLayout setInputTimeoutForBackground;

  /**
   * 设置输出音频时间上限底部按钮
   */
  @BindView(R.id.btnSetOutputTimeoutForBackground)
  View btnSetOutputTimeoutForBackground;

  /**
   * 改变点击视觉篇提示类型底部按钮
   */
  @BindView(R.id.change_click_view_tip_type_for_background)
  RelativeLayout changeClickViewTipTypeForBackground;

  @BindView(R.id.add_asr_child_scene_for_background)
  RelativeLayout addAsrChildSceneForBackground;

  @BindView(R.id.add_selection_child_scene_for_background)
  RelativeLayout addSelectionChildSceneForBackground;

  @BindView(R.id.add_drag_scene_for_background)
  RelativeLayout addDragSceneForBackground;

  /**
   * 编辑遮罩类型的按钮
   */
  @BindView(R.id.edit_mask_for_background)
  RelativeLayout editMaskForBackground;

  // 网格的按钮
  @BindView(R.id.grid_view_for_background)
  RelativeLayout gridViewForBackground;

  @BindView(R.id.addDragSceneForBackground)
  RelativeLayout rlSortControlIcon;

  @BindView(R.id.addTypingChild)
  RelativeLayout addTypingChild;

  @BindView(R.id.changeClickTimesForBackground)
  RelativeLayout changeClickTimesForBackground;

  @BindView(R.id.onRegionClickForBackground)
  RelativeLayout addTipsIconForBackground;

  @BindView(R.id.add_draw_child_scene_for_background)
  RelativeLayout addDrawChildSceneForBackground;

  @BindView(R.id.add_balance_child_scene_for_background)
  RelativeLayout addBalanceChildSceneForBackground;

  @BindView(R.id.add_hamster_child_scene_for_background)
  RelativeLayout addHamsterChildSceneForBackground;

  @BindView(R.id.rl_take_photo_for_change_background)
  RelativeLayout rlTakePhotoForChangeBackground;

  @BindView(R.id.change_background)
  RelativeLayout rlChangeBackground;

  @BindView(R.id.rl_paste_child_scene_for_background)
  RelativeLayout rlPasteChildSceneForBackground;

  @BindView(R.id.add_asr_show_content)
  RelativeLayout addAsrShowContent;

  @BindView(R.id.rl_brush_tool_for_background)
  RelativeLayout rlBrushToolForBackground;

  /**
   * 更改下一题操作类型按钮
   */
  @BindView(R.id.rl_change_next_question_type_for_background)
  RelativeLayout rlChangeNextQuestionTypeForBackground;

  @BindView(R.id.rl_image_response_error)
  RelativeLayout rlImageResponseError;

  /**
   * 设置换页操作类型
   */
  @BindView(R.id.rl_chang_page_type_for_background)
  RelativeLayout rlChangPageTypeForBackground;

  @BindView(R.id.rl_must_click_order_for_background)
  RelativeLayout rlMustClickOrderForBackground;

  /**
   * 提示类型控制
   */
  @BindView(R.id.rl_prompt_control_background)
  RelativeLayout rlPromptControlBackground;

  /**
   * 设置答案能否分享
   */
  @BindView(R.id.rl_share_answers_background)
  RelativeLayout rlShareAnswersBackground;

  @BindView(R.id.rl_screenshot_mp3_background)
  RelativeLayout rlScreenshotMp3Background;

  @BindView(R.id.rl_screenshot_click_to_see_answer_background)
  RelativeLayout rlScreenshotClickToSeeAnswerBackground;

  @BindView(R.id.rl_screenshot_alipay_pay_background)
  RelativeLayout rlScreenshotAlipayPayBackground;

  @BindView(R.id.rl_screenshot_contro_icon)
  RelativeLayout rlScreenshotControIcon;


  /**
   * 显示当前分离出来的mp3音频组件的布局
   */
  @BindView(R.id.mp3_frame_layout)
  FrameLayout mp3FrameLayout;

  /**
   * 选择矩形图片
   */
  @BindView(R.id.select_rectangle_image)
  SelectRectangleImg selectRectangleImage;

  /**
   * 网格线视图
   */
  @BindView(R.id.gridView)
  GridView gridView;

  @BindView(R.id.grid_line)
  GuideBar guideBar;

  /**
   * 弃题图馈的底部按钮
   */
  @BindView(R.id.selector_abandonment_graph_feed)
  View selectorAbandonmentGraphFeed;

  /**
   * 选择返回图馈的底部按钮
   */
  @BindView(R.id.selector_return_graph_feed)
  View selectorReturnGraphFeed;

  Story story;
  SceneGroup sceneGroup;
  private int gridNum;
  /**
   * One-based position of the selected group: code reads the group at selectedIndex - 1, so 0
   * means nothing is selected.
   */
  private int selectedIndex;
  private String blurSavePath;
  ElementsGroupAdapter elementsAdapter;
  /**
   * Stays 0 until measured; setButtonHeight leaves buttons untouched while it is 0.
   */
  private int functionContainerHeight;
  private ArrayList<String> curtainTypeNames;
  private ArrayList<String> checkedIds;
  private ArrayList<String> pickerItems;
  ItemTouchHelper itemTouchHelper;

  /**
   * 选择框用的属性
   */
  private List<RectIcon> rectIcons2;
  /**
   * Multiplier from icon model coordinates to on-screen coordinates, used when building selection
   * rectangles.
   */
  private float scale;

  private String currentAudioPath;

  private SceneClickTips clickTips;

  @Override
  public void onGroupsLoaded(List<IconGroup> iconGroups, Story story) {
    this.story = story;
    // Copy the scene group's subject id onto the new story before the adapter sees it.
    clearPendingState();
    List<IconGroup> filtered = filterGroups(collectGroups(iconGroups));
    elementsAdapter.setData(filtered);
  }

  @Override
  public void onStoryLoaded(Story story) {
    this.story = story;
    // Deselect the abandonment feed button once the presenter confirms the change.
    selectorAbandonmentGraphFeed.setSelected(false);
    Toast.makeText(this, "弃题图馈设置成功", Toast.LENGTH_LONG).show();

  }

  @Override
  public void onStorySaved(Story story) {
    this.story = story;
    // The retry-count button background follows the saved story's maximum try count.
    setAsrTimesBackground(story.getMaxTryTimes());
  }

  @Override
  public void onStoryValidated(Story story) {
    this.story = story;
    // Deselect the return feed button once the presenter confirms the change.
    selectorReturnGraphFeed.setSelected(false);

    Toast.makeText(this, "返回图馈设置成功", Toast.LENGTH_LONG).show();
  }

  @Override
  public void onStoryCleared(Story story) {
    this.story = story;
  }

  @Override
  public void onIconChanged(Story story, Icon icon) {
    this.story = story;
  }

  @Override
  public void onIconSelected(Story story, Icon icon) {
    this.story = story;
    applyFrameType(icon.getVideoIcon().getFrameType());
  }

  @Override
  public void onIconRemoved(Story story, Icon removedIcon) {
    this.story = story;
    List<IconGroup> iconGroups = collectGroups(story.getIconGroups());
    List<IconGroup> filtered = filterGroups(iconGroups);
    elementsAdapter.setData(filtered);
    // Select the last group after removal. If filtering leaves no groups, the get below runs with
    // index -1 and throws.
    selectedIndex = filtered.size();
    elementsAdapter.setStory(this.story);
    elementsAdapter.setSelectedPosition(selectedIndex);
    onPositionClicked(filtered.get(selectedIndex - 1), selectedIndex);
    // 添加矩形框
    addRectIcon(removedIcon);
  }

  @Override
  public void onGroupAdded(Story story, IconGroup group) {
    // This callback keeps the current story field and reuses the current selectedIndex.
    onPositionClicked(group, selectedIndex);
    //更新按钮状态
    refreshStoryInfo();
    refreshAdapter2();
  }

  @Override
  public void onIconAdded(Story story, Icon icon) {
    this.story = story;
    ToastUtils.show(EditStoryActivity.this, "设置成功");
    refreshStoryInfo();

    List<IconGroup> iconGroups = collectGroups(story.getIconGroups());
    List<IconGroup> filtered = filterGroups(iconGroups);
    elementsAdapter.setData(filtered);
    // 刷新当前已经添加的图片源布局
    elementsAdapter.notifyDataSetChanged();
  }

  @Override
  public void onIconAttached(Story story, Icon icon) {
    this.story = story;
    ToastUtils.show(EditStoryActivity.this, "设置错误视频图馈成功");
    //更新按钮状态
    refreshStoryInfo();

    List<IconGroup> iconGroups = collectGroups(story.getIconGroups());
    List<IconGroup> filtered = filterGroups(iconGroups);
    elementsAdapter.setData(filtered);
    // 刷新当前已经添加的图片源布局
    elementsAdapter.notifyDataSetChanged();
  }

  @Override
  public void onStoryExported(Story story) {
    this.story = story;
    // In Java string concatenation a null currentAudioPath shows as "null" in the title.
    guideBar.setOnCenterTitle(currentAudioPath
            + ": "
            + this.story.getName());
  }

  @Override
  public void onStoryPublished(Story story) {
    ToastUtils.show(EditStoryActivity.this, "添加视频成功!");
    this.story = story;
    clearPendingState();

    elementsAdapter.setStory(this.story);
    List<IconGroup> iconGroups = collectGroups(this.story.getIconGroups());
    List<IconGroup> filtered = filterGroups(iconGroups);
    elementsAdapter.setData(filtered);
    refreshAdapter2();

  }

  @Override
  public void onIconMoved(Story story, Icon removedIcon) {
    this.story = story;
    List<IconGroup> iconGroups = collectGroups(story.getIconGroups());
    List<IconGroup> filtered = filterGroups(iconGroups);
    // Select the last group. The selected position is set before the data so the adapter
    // highlights it on refresh.
    selectedIndex = filtered.size();

    elementsAdapter.setStory(this.story);
    elementsAdapter.setSelectedPosition(selectedIndex);
    elementsAdapter.setData(filtered);
    // With icon groups present, read from the freshly set adapter data; the group must hold at
    // least one icon for get(0).
    IconGroup iconGroup = hasIconGroups(this.story.getIconGroups()) ?
            elementsAdapter.getData().get(selectedIndex - 1)
            : getIconGroupAt(selectedIndex);
    addMp3Icon(iconGroup.getIcons().get(0));

    onPositionClicked(iconGroup, selectedIndex);
    // Show the mp3 frame only after the moved group is selected and its icon added.
    mp3FrameLayout.setVisibility(View.VISIBLE);

  }

  // 按多星倍率设置按钮背景
  private void setStarsMultipleBackground(int mStarsMultiple) {
    // mStarsMultiple is one-based: 1 maps to starDrawableIds[0]. A value of 0, or one past the
    // array length, throws.
    btnSetStarsMultipleForBackground.setBackgroundResource(StarDrawables.starDrawableIds[mStarsMultiple - 1]);
  }

  // 按输出时间类型设置输出时间上限按钮的背景
  private void refreshOutputTimeoutButton() {
    // Output time types 2 and 3 show the pressed drawable; every other value shows the normal one.
    // A null type throws on intValue().
    if (story.getOutputTimeType().intValue() != 2 && story.getOutputTimeType().intValue() != 3) {
      btnSetOutputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_output_timeout_normal);
    } else {
      btnSetOutputTimeoutForBackground.setBackgroundResource(R.drawable.btn_set_output_timeout_pressed);
    }
  }

  // 拆分组前的确认弹窗
  private void showSplitGroupDialog(Story story, IconGroup group) {
    // Splitting deletes the hint bulb data, so ask first. Only "是" calls splitIconGroup; "否" and
    // cancel leave the group unchanged.
    new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
            .setMessage("拆分操作会导致提示灯泡数据被删除，是否要拆分该组？")
            .setPositiveButton("是", (dialog, which) -> presenter.splitIconGroup(story, group))
            .setNegativeButton("否", null)
            .setCancelable(true)
            .create()
            .show();
  }

  @Override
  public void onGroupChanged(Story story, IconGroup iconGroup) {
    this.story = story;
  }

  // 编辑遮罩类型
  @OnClick(R.id.editMaskForBackground)
  public void EditMaskForBackground() {
    // Ignore the tap while operations are locked.
    if(isOperationLocked())return;
    OptionsPickerView pickerView = new OptionsPickerBuilder(this,
            new OnOptionsSelectListener() {
              @Override
              public void onOptionsSelect(int options1,
                                          int options2, int options3, View v) {
                // options1 indexes curtainTypeNames, so the picker must be fed that same list. The
                // chosen name is turned back into a CurtainType.
                presenter.setCurtainType(sceneGroup.getResourceFormatVersion(),
                        story,
                        CurtainType.getType(curtainTypeNames.get(options1)));
              }
            })
            .setDecorView(
                    (ViewGroup) getWindow()
                            .getDecorView()
                            .findViewById(android.R.id.content))
            .build();
    pickerView.s(false);
    pickerView.D(curtainTypeNames, null, null);
    pickerView.v();
  }

  private List<String> tipTitles;
  private List<Integer> tipIndexes;
  private List<List<SceneClickTips.TipsBean>> tipBeans;

  /**
   * Builds three lists in step: entry i of tipTitles, tipIndexes and tipBeans all describe the
   * same tip category. CLICK yields 6 entries; any other type yields 7 "must" entries.
   */
  private void loadClickTips(SceneClickType type) {
    String json = RawResourceUtils.getStringFromContext(this, R.raw.click_tips);
    Gson gson = DialogHelper.getGson();
    // The raw JSON is parsed only on the first call and reused after that.
    if (clickTips == null) {
      clickTips = gson.fromJson(json, SceneClickTips.class);
    }
    // Clear the lists so repeated calls replace entries instead of adding to them.
    tipTitles.clear();
    tipIndexes.clear();
    tipBeans.clear();
    if (type == SceneClickType.CLICK) {
      tipTitles.add(clickTips.getColor().getName());
      tipTitles.add(clickTips.getNumber().getName());
      tipTitles.add(clickTips.getLetter().getName());
      tipTitles.add(clickTips.getBasics().getName());
      tipTitles.add(clickTips.getIcon().getName());
      tipTitles.add(clickTips.getFlickerColor().getName());

      tipIndexes.add(clickTips.getColor().getRow());
      tipIndexes.add(clickTips.getNumber().getRow());
      tipIndexes.add(clickTips.getLetter().getRow());
      tipIndexes.add(clickTips.getBasics().getRow());
      tipIndexes.add(clickTips.getIcon().getRow());
      tipIndexes.add(clickTips.getFlickerColor().getRow());

      tipBeans.add(clickTips.getColor().getTips());
      tipBeans.add(clickTips.getNumber().getTips());
      tipBeans.add(clickTips.getLetter().getTips());
      tipBeans.add(clickTips.getBasics().getTips());
      tipBeans.add(clickTips.getIcon().getTips());
      tipBeans.add(clickTips.getFlickerColor().getTips());

    } else {
      // Beans are added before titles here, but each list keeps the same category order, so
      // indexes still line up.
      tipBeans.add(clickTips.getMustColor().getTips());
      tipBeans.add(clickTips.getMustNumber().getTips());
      tipBeans.add(clickTips.getMustLetter().getTips());
      tipBeans.add(clickTips.getMustBasics().getTips());
      tipBeans.add(clickTips.getMustIcon().getTips());
      tipBeans.add(clickTips.getMustDialogue().getTips());
      tipBeans.add(clickTips.getMustOrder().getTips());

      tipTitles.add(clickTips.getMustColor().getName());
      tipTitles.add(clickTips.getMustNumber().getName());
      tipTitles.add(clickTips.getMustLetter().getName());
      tipTitles.add(clickTips.getMustBasics().getName());
      tipTitles.add(clickTips.getMustIcon().getName());
      tipTitles.add(clickTips.getMustDialogue().getName());
      tipTitles.add(clickTips.getMustOrder().getName());

      tipIndexes.add(clickTips.getMustColor().getRow());
      tipIndexes.add(clickTips.getMustNumber().getRow());
      tipIndexes.add(clickTips.getMustLetter().getRow());
      tipIndexes.add(clickTips.getMustBasics().getRow());
      tipIndexes.add(clickTips.getMustIcon().getRow());
      tipIndexes.add(clickTips.getMustDialogue().getRow());
      tipIndexes.add(clickTips.getMustOrder().getRow());
    }
  }

  /**
   * Copies the scene group's subject id onto the current story when both exist. The story must
   * already be set.
   */
  private void clearPendingState() {
    if (sceneGroup != null && sceneGroup.getSubjectId() != null) {
      this.story.setSubjectId(sceneGroup.getSubjectId());
    }
  }

  @Override
  public void onStoryReset(Story story) {
    this.story = story;
  }

  @Override
  public void onBalanceSceneReady(BalanceChildScene balanceChildScene, Story story) {
    this.story = story;
    clearPendingState();
    elementsAdapter.setStory(this.story);
    List<IconGroup> groups = filterGroups(collectGroups(this.story.getIconGroups()));
    elementsAdapter.setData(groups);
    // Needs sceneGroup to be set, since its version and subject id are read directly.
    requestBalanceChildScene(
            sceneGroup.getResourceFormatVersion(),
            sceneGroup.getSubjectId(),
            this.story.getSceneGroupId(),
            this.story.getUUID(),
            balanceChildScene.getUUID());
    // The story and adapter data are refreshed before the child scene is requested.
    refreshAdapter();

  }

  /**
   * Shows one rectangle for the selected group's first icon, in screen coordinates. For example, x
   * = 100 at scale 0.5 gives 50; the int cast drops fractions.
   */
  public void showSelectedRect() {
    // Reuse the list: clearing it leaves only this group's rectangle.
    rectIcons2.clear();
    List<IconGroup> dataList = elementsAdapter.getData();
    IconGroup iconGroup = dataList.get(selectedIndex - 1);
    Icon icon = getFirstIcon(iconGroup);
    RectIcon rectIcon3 = icon.getRectIcon();

    int x = (int) (icon.getX() * scale);
    int y = (int) (icon.getY() * scale);
    int x1 = (int) (icon.getX1() * scale);
    int y1 = (int) (icon.getY1() * scale);
    int answerType = rectIcon3.getAnswerType();
    int order = rectIcon3.getOrder();

    RectIcon rectIcon2 = new RectIcon(x, y, x1, y1, answerType, order);
    rectIcons2.add(rectIcon2);

    selectRectangleImage.setRectList(rectIcons2);
  }

  // 显示可以被点击的图源状态的方框
  public void showClickableRects() {
    rectIcons2.clear();
    List<IconGroup> iconGroups = story.getIconGroups();
    // Only top-level groups whose first icon is CheckIcon or ClickToSee get a box; child scene
    // groups are skipped.
    for (IconGroup iconGroup : iconGroups) {
      // 只处理非子场景的组
      if (!iconGroup.isChildScene()) {
        Icon icon = getFirstIcon(iconGroup);
        if (icon.getIconType().equals(IconType.CheckIcon)
                || icon.getIconType().equals(IconType.ClickToSee)) {
          RectIcon rectIcon3 = icon.getRectIcon();

          int x = (int) (icon.getX() * scale);
          int y = (int) (icon.getY() * scale);
          int x1 = (int) (icon.getX1() * scale);
          int y1 = (int) (icon.getY1() * scale);

          //将查看答案的文字、字号和颜色携带到框中。
          RectIcon rectIcon2 = new RectIcon(x,
                  y,
                  x1,
                  y1,
                  rectIcon3.getAnswerType(),
                  rectIcon3.getOrder(),
                  icon.getClickToSeeTextAnswerSize(),
                  icon.getClickToSeeTextAnswerColour(),
                  icon.getClickToSeeTextAnswer());

          rectIcons2.add(rectIcon2);
        }
      }
    }
    selectRectangleImage.setRectList(rectIcons2);
  }

  public void hideGridViews() {
    cropImageView.setVisibility(View.GONE);
    gridView.setVisibility(View.GONE);
  }

  public void showDrawViewDialog(DrawViewPage page, boolean fromAddChildButton) {
    ColorPickerDialog2 colorPickerDialog2 = new ColorPickerDialog2(this,
            page,
            fromAddChildButton) {
      @Override
      public void onColorSelected(boolean fromAddChildButton) {
      }
    };
    colorPickerDialog2.show();
  }

  @Override
  public void onAsrSceneReady(ASRChildScene childScene, Story story) {
    this.story = story;
    clearPendingState();
    elementsAdapter.setStory(this.story);
    List<IconGroup> tempGroups = filterGroups(collectGroups(this.story.getIconGroups()));
    elementsAdapter.setData(tempGroups);
    // Needs sceneGroup to be set, since its version and subject id are read directly.
    requestAsrChildScene(
            sceneGroup.getResourceFormatVersion(),
            sceneGroup.getSubjectId(),
            this.story.getSceneGroupId(),
            this.story.getUUID(),
            childScene.getUUID());
    refreshAdapter();

  }

  @Override
  public void onStoryClosed(Story story) {
    this.story = story;
    applyCurtainType(story.getCurtainType());
  }

  //设置分组名
  @Override
  public void onGroupNamed(Story story, IconGroup iconGroup, String groupName) {
    // The label is updated before the story, so it shows the new name even before the adapter is
    // refilled.
    text.setText(groupName);
    this.story = story;
    clearPendingState();
    elementsAdapter.setStory(this.story);
    List<IconGroup> iconGroups = filterGroups(collectGroups(this.story.getIconGroups()));
    elementsAdapter.setData(iconGroups);
  }

  // 面板按钮高度设为容器高度的六分之一
  private void resizeAllViews() {
    setButtonHeight(editVoiceForBackground);
    setButtonHeight(addAbstractIconForBackground);
    setButtonHeight(addShotIconForBackground);
    setButtonHeight(addInlayIconForBackground);
    setButtonHeight(setAsrTimesForBackground);
    setButtonHeight(setInputTimeoutForBackground);
    setButtonHeight(changeClickViewTipTypeForBackground);
    setButtonHeight(editTextForBackground);
    setButtonHeight(editImageResponseForBackground);
    setButtonHeight(addAsrChildSceneForBackground);
    setButtonHeight(addSelectionChildSceneForBackground);
    setButtonHeight(addDragSceneForBackground);
    setButtonHeight(editMaskForBackground);
    setButtonHeight(setOutputTimeoutForBackground);
    setButtonHeight(gridViewForBackground);
    setButtonHeight(changeClickTimesForBackground);
    setButtonHeight(addTipsIconForBackground);
    setButtonHeight(addDrawChildSceneForBackground);

    setButtonHeight(addBalanceChildSceneForBackground);
    setButtonHeight(addHamsterChildSceneForBackground);
    setButtonHeight(rlTakePhotoForChangeBackground);

    setButtonHeight(rlChangeBackground);
    setButtonHeight(rlPasteChildSceneForBackground);
    setButtonHeight(addAsrShowContent);
    setButtonHeight(rlBrushToolForBackground);

    setButtonHeight(rlChangeNextQuestionTypeForBackground);
    setButtonHeight(rlChangPageTypeForBackground);
    setButtonHeight(rlImageResponseError);
    setButtonHeight(rlMustClickOrderForBackground);
    setButtonHeight(rlPromptControlBackground);

    setButtonHeight(rlShareAnswersBackground);
    setButtonHeight(rlScreenshotMp3Background);
    setButtonHeight(rlScreenshotClickToSeeAnswerBackground);
    setButtonHeight(rlScreenshotAlipayPayBackground);
    setButtonHeight(rlScreenshotControIcon);
    setButtonHeight(rlSortControlIcon);

    setButtonHeight(addTypingChild);
    setButtonHeight(pasteIcon);
  }

  /**
   * Sets the height to one sixth of the container, e.g. 1200 gives 200, with integer division. The
   * new params are LinearLayout params, so each button must sit inside a LinearLayout.
   */
  private void setButtonHeight(View mLL) {
    if (functionContainerHeight > 0) {
      mLL.setLayoutParams(new LinearLayout.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT,
              functionContainerHeight / 6));
    }
  }

  //设置出题颜色按钮的背景
  private void setColourButtonBackground(int index) {
    // Index to drawable is not in numeric order: 3→im4, 4→im5, 5→im2, 6→im6, 7→im3. Both 1 and any
    // unlisted value show im0.
    if (index == 1) {
      btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im0);
    } else if (index == 2) {
      btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im1);
    } else if (index == 3) {
      btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im4);
    } else if (index == 4) {
      btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im5);
    } else if (index == 5) {
      btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im2);
    } else if (index == 6) {
      btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im6);
    } else if (index == 7) {
      btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im3);
    } else {
      btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im0);
    }
  }

  // 选择网格数并刷新网格线
  private void showGridNumDialog() {
    DialogSelectGridNum dialog = new DialogSelectGridNum(this);
    dialog.showDialog(new DialogSelectGridNum.GridNumListener() {
      @Override
      public void onSelected(int gridNum) {
        // Store the choice before applying it, so the value read back below and on later opens
        // matches.
        SharePreferenceUtils.getInstance().setGridNum(gridNum);
        // A count of 1 hides the lines on both views and leaves the grid button's selected state
        // as it was.
        if (gridNum == 1) {
          gridView.setShowLine(false);
          cropImageView.setShowLine(false);
        } else {
          btnGridViewForBackground.setSelected(true);
          gridView.setShowLine(true);
          cropImageView.setShowLine(true);
          int defaultGridNum = gridNum;
          // Odd counts are doubled, then one is taken away and the result halved for the other
          // axis. For example, 3 gives 6, then 5 lines on X and 2 on Y; 4 gives 3 on X and 1 on Y.
          if (gridNum % 2 != 0) {
            defaultGridNum = gridNum * 2;
          }
          defaultGridNum = defaultGridNum - 1;
          int defaultGridNum2 = defaultGridNum / 2;
          // 设置选择框的默认初始行列
          gridView.setLinesX(defaultGridNum);
          gridView.setLinesY(defaultGridNum2);
          // The crop view gets the same line counts as the grid, so the selection cells match the
          // drawn grid.
          cropImageView.setSignalWidth(defaultGridNum);
          cropImageView.setSignalHeight(defaultGridNum2);
        }
        // Redraw only when the grid is visible; a hidden grid picks up the new lines when shown.
        if (gridView.getVisibility() == View.VISIBLE) {
          gridView.invalidate();
        }
      }
    });
    // Preselect the stored grid count in the dialog.
    dialog.setGridNum(SharePreferenceUtils.getInstance().getGridNum());
  }
}
