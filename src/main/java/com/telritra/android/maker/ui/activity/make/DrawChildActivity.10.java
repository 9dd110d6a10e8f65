package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.google.gson.Gson;
import com.lihang.ShadowLayout;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.CornerRadius;
import com.telritra.android.bean.DrawChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ClickCheckTimes;
import com.telritra.android.enums.FrameType;
import com.telritra.android.enums.IconTipsTimes;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.core.TopicTypeManager;
import com.telritra.android.maker.childscene.DrawChildScenePresenter;
import com.telritra.android.maker.childscene.DrawChildSceneView;
import com.telritra.android.maker.data.bean.Image;
import com.telritra.android.maker.data.bean.local.CopyIcon;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.make.DialogInlayStyle;
import com.telritra.android.maker.widget.make.DialogInlayStyleColorPicker;
import com.telritra.android.maker.widget.StarsColourPopup;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Editor screen for a drawing child scene. Adapter position 0 stands for the scene background and
 * positive positions for icon groups. Almost every handler returns at once while the brush tool is
 * selected, so scene settings cannot change mid-drawing.
 */
public class DrawChildActivity extends BasePresenterActivity<DrawChildScenePresenter> implements ChildStoryGroupAdapter.ChildStoryGroupClickListener, DrawChildSceneView,
        FragmentDialogSelectIcon.IconSelectListener,
        ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {

    @BindView(R.id.jz_player)
    JzvdStd jzPlayer;
    @BindView(R.id.cropImageView)
    CropImageView cropImageView;
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.btn_change_clickType_forBackground)
    View btnChangeClickViewTypeForBackground;
    @BindView(R.id.btn_change_clickTimes_forBackground)
    View btnChangeClickTimesForBackground;
    @BindView(R.id.btn_grid_forBackground_draw)
    View btnGridViewForBackground;

    @BindView(R.id.guideBar)
    GuideBar guideBar;

    @BindView(R.id.btnMakeQuestionsJurisdiction_icon)
    View btnMakeQuestionsJurisdictionIcon;

    @BindView(R.id.btnMakeQuestionsColour)
    View btnMakeQuestionsColour;  //颜色星星数

    @BindView(R.id.mShadowLayout)
    ShadowLayout mShadowLayout;

    private List<RectIcon> rectIcons2 = new ArrayList<>();
    private ArrayList<String> countOptions = new ArrayList<>();  //星星数
    private ArrayList<String> otherOptions = new ArrayList<>();
    private ArrayList<String> audioPaths = new ArrayList<>();
    private ArrayList<String> curtainTypeNames = new ArrayList<>();
    private ArrayList<String> maskPaths = new ArrayList<>();  // 播放控制
    private ArrayList<String> framePaths = new ArrayList<>();  // 帧率
    private ArrayList<String> abstractPaths = new ArrayList<>();  // 点击规则次数
    private ArrayList<String> backgroundHintTexts = new ArrayList<>();
    int currentMode = 0;
    private CreateElementVoiceDialogWithImport voiceDialog;
    private CreateElementVoiceDialogWithImport inlayVoiceDialog;
    private File tempFile = null;
    private int lastClickIndex;
    Story story;
    DrawChildScene childScene;
    AudioPlayer dialogHelper;
    ChildStoryGroupAdapter groupAdapter;
    private int iconPickType;
    private int iconIndex;
    /**
     * 0 selects the background; a value above 0 selects the icon group at that adapter position.
     */
    private int selectedGroupIndex = 0;
    private boolean isDrawing;
    private StarsColourPopup colorPopup; // 星星颜色选择弹窗

    @Override
    public boolean onLongClick(View view) {
        // Returning false leaves the long press unconsumed, so the view's ordinary click handling
        // can still follow it.
        onDrawToolClick(view, true);
        return false;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Sticky subscription: the last posted event of each code is delivered on registration, so the
     * story and scene sent with EDIT_CHILD_SCENE reach this screen even if posted before it
     * subscribed. MAIN mode is needed because every branch touches views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent event) {
        if (EventCodes.DELETE_RECORDING == event.eId) {
            // 删除语音
            refreshStoryGroups();
            saveScene();
            LogUtils.print("收到消息", "删除录音");
        } else if (EventCodes.EDIT_CHILD_SCENE == event.eId) {
            story = (Story) event.data;
            childScene = (DrawChildScene) event.data2;
            // Integer.parseInt throws NumberFormatException if the topic type is null or not a
            // decimal number.
            int topicType = Integer.parseInt(childScene.getTopicType());
            isDrawing = TopicTypeManager.getInstance().isDrawTopic(topicType);
            guideBar.setOnCenterTitle(DrawChildScene.name + ": " + childScene.getChildSceneName());
        } else if (EventCodes.REFRESH_VOICE == event.eId) {
            if (voiceDialog != null) {
                voiceDialog.refresh();
            }
            if (inlayVoiceDialog != null) {
                inlayVoiceDialog.refresh();
            }
        }
    }
    @OnCheckedChanged({R.id.checkViewForShowImage, R.id.checkViewForVideo, R.id.checkViewForInlayImage})
    public void onUseInPalaceStatusChanged(CompoundButton compoundButton, boolean b) {
        if(isBrushToolSelected()) return;
        // Nothing is stored for the background entry or outside editing mode. Only the first icon
        // of the group carries the flag.
        if (isFirstIndex(selectedGroupIndex) || !isEditingFlag()){
            return;
        }
        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        Icon icon = getFirstIcon(iconGroup);
        icon.setUseInPalace(b);
        saveScene();

    }



    /**
     * 创建抽象元素
     */
    @Override
    public void createAbstractElement(Image image, boolean isGif, int iconIndex) {
        dialogHelper.stop();
        LogUtils.print("开始创建抽象元素" + (isGif ? "gif" : "png"), image);
        //创建抽象元素
        presenter.setImageState(story, childScene, image, isGif, iconIndex);
    }

    /**
     * 粘贴复制的icon
     */
    @OnClick(R.id.btn_paste_icon_forBackground)
    public void pasteIconForBackground() {
        if(isBrushToolSelected()) return;
        CopyIcon iconClip = SharePreferenceUtils.getInstance().getCopyIcon();
        if (iconClip == null) {
            ToastUtils.show(this, "请先复制Icon");
            return;
        }
        List<IconGroup> iconGroups = iconClip.getIconGroups();
        // Pasted groups are appended and saved before the list is rebuilt. The selection is
        // cleared because positions picked before the paste no longer match the indexed list.
        childScene.addIconGroups(iconGroups);
        saveScene();
        List<IconGroup> indexedIconGroups = indexIconGroups(childScene.getIconGroups());
        groupAdapter.setData(indexedIconGroups);
        groupAdapter.clearSelection();
        groupAdapter.resetRightOrder();
        groupAdapter.notifyDataSetChanged();
        ToastUtils.show(this, "粘贴完成");
    }


    @Override
    public void addImageElement(Image image) {
        dialogHelper.stop();

        // Position 0 replaces the background image; any other position replaces the first icon of
        // the selected group.
        if (selectedGroupIndex > 0) {
            IconGroup iconGroup = getIconGroup(selectedGroupIndex);// 该元素对应的group
            Icon icon = getFirstIcon(iconGroup);            // icon
            presenter.setIconImage(story, childScene, icon, image);
        } else {
            //保存最新的背景
            presenter.showSceneImage(story, childScene, image);
        }

    }

    @Override
    public void handleSceneSubmit(DrawChildScene drawChildScene) {
        this.childScene = drawChildScene;
        // The must-click order is recomputed from the scene just submitted, so it is replaced
        // before the update.
        updateMustClickOrder();
    }

    public void showVoiceDialog(int index) {
        // A new dialog is built on every call. The field keeps the latest one so a REFRESH_VOICE
        // event can refresh it.
        inlayVoiceDialog = new CreateElementVoiceDialogWithImport(this, false,null);
        String path = getResourcePath(index);

        inlayVoiceDialog.setVoicePath(path);
        inlayVoiceDialog.showDialog(getSupportFragmentManager(), new ElementVoiceListener(this,index),false);
    }


    @Override
    public void handleIconDelete(DrawChildScene drawChildScene, Icon icon) {

        // After a delete, selection moves to the position equal to the remaining group count.
        // Position 0 is the background, so this is the last group: with 3 groups left, position 3
        // is selected. The adapter gets the scene before its data is replaced.
        selectedGroupIndex = drawChildScene.getIconGroups().size();
        groupAdapter.setChildScene(drawChildScene);
        groupAdapter.setSelectedPosition(selectedGroupIndex);
        List<IconGroup> indexedIconGroups = indexIconGroups(drawChildScene.getIconGroups());
        groupAdapter.setData(indexedIconGroups);
        // 刷新编辑界面
        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        onGroupClick(iconGroup, selectedGroupIndex);
    }

    @Override
    public void onIconActionRequested() {
        if (selectedGroupIndex > 0) {
            IconGroup iconGroup = getIconGroup(selectedGroupIndex);// 该元素对应的group
            Icon icon = getFirstIcon(iconGroup);            // icon
            presenter.removeIconFromGroup(story, childScene, iconGroup, icon);
        } else {
            presenter.refreshScene(story, childScene);
        }
    }


    @Override
    public void handleSceneBack(DrawChildScene drawChildScene) {
        this.childScene = drawChildScene;
        // Returning to the scene ends click-select mode and clears the selection before the list
        // is rebuilt from the returned scene.
        groupAdapter.setClickSelectMode(false); // 是否开启点击选择
        groupAdapter.clearSelection();
        btnChangeClickViewTypeForBackground.setSelected(false);
        List<IconGroup> indexedIconGroups = indexIconGroups(childScene.getIconGroups());
        groupAdapter.setData(indexedIconGroups);
    }


    @Override
    public void handleGroupClear(DrawChildScene drawChildScene, IconGroup iconGroup) {
        ToastUtils.show(this, "添加视频成功");
        Icon icon = getFirstIcon(iconGroup);
        // The player is fed the source path of the first icon's replacement image. INVISIBLE hides
        // the shadow layout but keeps its space in the layout.
        setVideoUrl(icon.getReplacementImage().getSrcPath());
        mShadowLayout.setVisibility(View.INVISIBLE);
        jzPlayer.setVisibility(View.VISIBLE);
        refreshStoryGroups();
    }

    public void showIconGroupEditor(IconGroup iconGroup) {
        hideAllPreviews();
        // A group with no icons shows nothing, because all previews were hidden first.
        if (hasSingleIcon(iconGroup)) {
            showIconGroup(iconGroup);
        } else if (hasMultipleIcons(iconGroup)) {
            showGroupIcons(iconGroup);
        }
    }

    @Override
    public void handleGroupOpen(DrawChildScene drawChildScene, IconGroup iconGroup) {
        ToastUtils.show(this, "添加嵌入式动图成功");
        Icon icon = getFirstIcon(iconGroup);
        // Same display steps as the video case, using the first icon's replacement image path.
        setVideoUrl(icon.getReplacementImage().getSrcPath());
        mShadowLayout.setVisibility(View.INVISIBLE);
        jzPlayer.setVisibility(View.VISIBLE);
        refreshStoryGroups();
    }


    /**
     * 栅格显示开关，未显示时获取栅格数量
     */
    @OnClick(R.id.btn_grid_forBackground_draw)
    public void setGridViewForBackground() {
        if(isBrushToolSelected()) return;
        // Turning the grid off clears lines on both the grid and the crop view. Turning it on goes
        // through the dialog that asks for the grid count.
        if (btnGridViewForBackground.isSelected()) {
            btnGridViewForBackground.setSelected(false);
            gridView.setShowLine(false);
            cropImageView.setShowLine(false);
            // Redraw only matters while the grid is on screen.
            if (gridView.getVisibility() == View.VISIBLE) {
                gridView.invalidate();
            }
        } else {
            showGridNumDialog();
        }
    }

    /**
     * 开启多选效果
     */
    @OnClick(R.id.btn_change_clickTimes_forBackground)
    public void setClickTimesForBackground(View view) {
        if(isBrushToolSelected()) return;
        // Two-step button. The first press enters selection mode, the second applies a rule to the
        // picked groups. With nothing picked it only shows a toast and stays in selection mode.
        if (btnChangeClickTimesForBackground.isSelected()) {
            List<Integer> selectedPositions = groupAdapter.getSelectedPositions();
            if (selectedPositions.size() > 0) {
                com.bigkoo.pickerview.b.a_2 pickerBuilder = new com.bigkoo.pickerview.b.a_2(DrawChildActivity.this, new com.bigkoo.pickerview.d.f() {
                    @Override
                    public void a(int options1, int option2, int options3, View v) {
                        // options1 is looked up in abstractPaths and option2 in
                        // backgroundHintTexts, the same two lists in the same order handed to
                        // optionPickerView below. Reordering either side swaps the click rule and
                        // the hint rule.
                        LogUtils.debug("选中了----------" + new Gson().toJson(ClickCheckTimes.getType(abstractPaths.get(options1))) + "  -------  "
                                + new Gson().toJson(IconTipsTimes.getType(backgroundHintTexts.get(option2))));
                        // Positions are read again here, at confirm time, so the rule follows the
                        // selection as it stands when the user confirms.
                        List<Integer> selectedPositions = groupAdapter.getSelectedPositions();
                        for (int i = 0; i < selectedPositions.size(); i++) {
                            Integer integer = selectedPositions.get(i);
                            IconGroup iconGroup = getIconGroup(integer);
                            for (int i1 = 0; i1 < iconGroup.getIcons().size(); i1++) {
                                // Only icons of type CheckIcon get the click rule. A selected
                                // group with no such icon is left unchanged.
                                if (iconGroup.getIcons().get(i1).getIconType().equals(IconType.CheckIcon)) {
                                    presenter.setClickCheckRule(story, childScene, iconGroup, iconGroup.getIcons().get(i1),
                                            ClickCheckTimes.getType(abstractPaths.get(options1)),
                                            IconTipsTimes.getType(backgroundHintTexts.get(option2)), true);
                                }
                            }
                        }
                        groupAdapter.setShowMode(false);
                        groupAdapter.resetRightOrder();
                        groupAdapter.notifyDataSetChanged();
                        btnChangeClickTimesForBackground.setSelected(false);

                    }
                });
                pickerBuilder.b((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
                com.bigkoo.pickerview.g.b_2 optionPickerView = pickerBuilder.a();

                optionPickerView.C(new com.bigkoo.pickerview.g.b_2.a_2() {
                    @Override
                    public void a() {
                        // These are the same exit steps as the confirm path: selection mode off,
                        // order reset, button deselected.
                        groupAdapter.setShowMode(false);
                        groupAdapter.resetRightOrder();
                        groupAdapter.notifyDataSetChanged();
                        btnChangeClickTimesForBackground.setSelected(false);
                    }
                });
                optionPickerView.s(false);
                optionPickerView.B(abstractPaths, backgroundHintTexts, null);
                optionPickerView.v();
            } else {
                ToastUtils.show(this, "至少选择一个Icon");
            }
        } else {
            if(isBrushToolSelected()) return;
            if (groupAdapter != null) {
                // Any playing video is released before the list switches into selection mode.
                Jzvd.releaseAllVideos();
                groupAdapter.setShowMode(true);
                groupAdapter.clearSelection();
                groupAdapter.resetRightOrder();
                groupAdapter.notifyDataSetChanged();
                btnChangeClickTimesForBackground.setSelected(true);
            }
        }
    }


    /*
     * 圆角
     * 嵌入式
     * */
    @OnClick({R.id.btnInlayImageCornerRadius, R.id.btnVideoCornerRadius})
    public void setCornerRadiusForInlay() {
        if(isBrushToolSelected()) return;
        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        Icon icon = getFirstIcon(iconGroup);
        int cornerRadius = icon.getCornerRadius();
        // Only two radii are used: radius_0 switches to radius_20, and any other value goes back
        // to radius_0.
        if (cornerRadius == CornerRadius.radius_0) {
            presenter.setIconIndex(icon, CornerRadius.radius_20);
        } else {
            presenter.setIconIndex(icon, CornerRadius.radius_0);
        }
    }

    /*
    * 帘子效果
    * 嵌入式
    *
    * */
    @OnCheckedChanged({R.id.checkCurtainForInlayImage})
    public void setCurtainForInlayImage(CompoundButton compoundButton, boolean b) {
        // Both curtain switches write the checked state to the whole selected group.
        if(isBrushToolSelected()) return;

        presenter.setIconEnabled(story, childScene, getIconGroup(selectedGroupIndex), b);
    }

    @OnCheckedChanged({R.id.checkCurtainForVideo})
    public void setCurtainForVideo(CompoundButton compoundButton, boolean b) {
        if(isBrushToolSelected()) return;
        presenter.setIconEnabled(story, childScene, getIconGroup(selectedGroupIndex), b);
    }

    /*
    * 帧率设置
    * */
    @OnClick(R.id.btn_set_frame_type_forVideo)
    public void setFrameTypeForVideo() {
        if(isBrushToolSelected()) return;
        com.bigkoo.pickerview.b.a_2 pickerBuilder = new com.bigkoo.pickerview.b.a_2(DrawChildActivity.this, new com.bigkoo.pickerview.d.f() {
            @Override
            public void a(int options1, int option2, int options3, View v) {

                IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                Icon icon = getFirstIcon(iconGroup);

                // The chosen row is turned back into a FrameType by its text in framePaths.
                FrameType frameType = FrameType.getType(framePaths.get(options1));
                presenter.setIconFrameType(story, childScene, icon, frameType);
            }
        });
        pickerBuilder.b((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        com.bigkoo.pickerview.g.b_2 optionPickerView = pickerBuilder.a();
        optionPickerView.s(false);
        optionPickerView.D(this.framePaths, null, null);
        optionPickerView.v();
    }

    @OnClick(R.id.btnMaskForShowImage)
    public void setIconMaskForShowImage() {
        if(isBrushToolSelected()) return;
        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        Icon icon = getFirstIcon(iconGroup);
        // Inverts the icon's current background-mask flag.
        presenter.setIconSelected(icon, !icon.isBackgroundMask());
    }

    /**
     * 设置嵌入元素的样式
     */
    @OnClick({R.id.btnInlayImageInlayStyle, R.id.btnVideoInlayStyle})
    public void setInlayStyle() {
        if(isBrushToolSelected()) return;
        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        // final so the anonymous listeners below can capture the icon chosen when the button was
        // pressed.
        final Icon icon = getFirstIcon(iconGroup);

        DialogInlayStyle dialogInlayStyle = new DialogInlayStyle(this);
        dialogInlayStyle.showWithCallback(new DialogInlayStyle.OnInlayStyleSelectedListener() {
            @Override
            public void onStyleSelected(InlayStyleEnum inlayStyleEnum) {
                // FRAME needs a colour first, so the style is applied only after the picker
                // confirms red, green and blue. Every other choice is stored as NO with a zero
                // colour.
                if (inlayStyleEnum == InlayStyleEnum.FRAME) {
                    DialogInlayStyleColorPicker dialogInlayStyleColorPicker1 = new DialogInlayStyleColorPicker(DrawChildActivity.this,
                            SharePreferenceUtils.ColorStyleConfigType.INLAY);
                    dialogInlayStyleColorPicker1.showWithCallback(new DialogInlayStyleColorPicker.OnColorConfirmedListener() {
                        @Override
                        public void onColorConfirmed(int red, int green, int blue) {
                            presenter.applyIconInlayStyle(icon, InlayStyleEnum.FRAME, red, green, blue);
                        }
                    });
                } else {
                    // 选中无框
                    presenter.applyIconInlayStyle(icon, InlayStyleEnum.NO, 0, 0, 0);
                }
            }
        });

        // The dialog opens with the icon's current style preselected.
        dialogInlayStyle.selectStyle(icon.getIconStyle().getInlayStyleEnum());
    }

    @OnClick({R.id.btnMakeQuestionsColour})
    public void setMakeQuestionsColour(final View v) {  //颜色星星数
        if(isBrushToolSelected()) return;
        if (colorPopup == null) {
            colorPopup = new StarsColourPopup(this);
        }
        // The button stays disabled while the popup is open, so repeated taps cannot stack popups.
        // The dismiss listener turns it back on. The popup instance is created once and reused.
        v.setEnabled(false);
        colorPopup.setListener(new StarsColourPopup.ColourSelectListener() {
            @Override
            public void onColourSelected(int colourIndex) {
                // Colour indexes 1 to 7 each map to their own drawable; drawable suffixes do not
                // follow the index. Any other index keeps the current background but is still
                // passed to the presenter.
                if (colourIndex == 1) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im0);
                } else if (colourIndex == 2) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im1);
                } else if (colourIndex == 3) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im4);
                } else if (colourIndex == 4) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im5);
                } else if (colourIndex == 5) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im2);
                } else if (colourIndex == 6) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im6);
                } else if (colourIndex == 7) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im3);
                }
                presenter.showSceneOrder(story, childScene, colourIndex);
            }
        });
        colorPopup.show();
        colorPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                v.setEnabled(true);
            }
        });
    }

    /**
     * 设置星星是否有权限
     */
    @OnClick({R.id.btnMakeQuestionsJurisdiction_icon})
    public void setMakeQuestionsJurisdiction(View view) {
        if(isBrushToolSelected()) return;
        int starsJurisdiction = childScene.getStarsJurisdiction();
        // Toggles between 1 and 2. Any value other than 1, including 0, becomes 1.
        if (starsJurisdiction == 1) {
            btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_n_im);
            presenter.setSceneProgress(story, childScene, 2);
        } else {
            btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_y_im);
            presenter.setSceneProgress(story, childScene, 1);
        }
    }

    /**
     * 设置选择星星数
     */
    @OnClick({R.id.btn_set_stars_multiple})
    public void setStarsMultiple() {
        if(isBrushToolSelected()) return;
        com.bigkoo.pickerview.b.a_2 pickerBuilder = new com.bigkoo.pickerview.b.a_2(DrawChildActivity.this, new com.bigkoo.pickerview.d.f() {
            @Override
            public void a(int options1, int option2, int options3, View v) {
                // Entries in countOptions must be decimal integers, or parseInt throws.
                int count = Integer.parseInt(countOptions.get(options1));
                presenter.setSceneDelay(story, childScene, count);
            }
        });
        pickerBuilder.b((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        com.bigkoo.pickerview.g.b_2 optionPickerView = pickerBuilder.a();
        optionPickerView.s(false);
        optionPickerView.D(this.countOptions, null, null);
        optionPickerView.v();
    }

    /**
     * 设置延时
     */
    @OnClick({R.id.btn_set_input_timeout_for_background_draw, R.id.btn_set_output_timeout_for_background_draw})
    public void setTimeOutForBackground(View view) {
        if(isBrushToolSelected()) return;
        // The last argument tells the dialog which time is edited: 1 for input, 2 for output.
        if (view.getId() == R.id.btn_set_input_timeout_for_background_draw) {
            showTimeOutDialog("信息输入时间", childScene.getInputTimeType(), childScene.getInputTime(), 1);
        } else {
            showTimeOutDialog("信息输出时间", childScene.getOutputTimeType(), childScene.getOutputTime(), 2);
        }
    }

    /**
     * 设置点击限制次数
     */
    @OnClick({R.id.btn_click_limit_forInlayImage, R.id.btn_tips_limit_forImage, R.id.btn_click_limit_forImage,
            R.id.btn_click_limit_forVideo, R.id.btn_tips_limit_forVideo, R.id.btn_tips_limit_forInlayImage})
    public void setButtonClickLimitTimes(View view) {
        if(isBrushToolSelected()) return;
        showClickLimitTimesPicker(view);
    }

    /*
    * 延时器
    *
    *
    * */
    @OnClick({R.id.btn_set_input_timeout_forImage, R.id.btn_set_output_timeout_forImage,
            R.id.btn_set_input_timeout_forInlayImage, R.id.btn_set_input_timeout_forVideo,
            R.id.btn_set_output_timeout_forInlayImage})
    public void setTimerForIconGroup(View view) {
        if(isBrushToolSelected()) return;
        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        // Toggle: a group whose timer is on has it turned off, otherwise it is turned on.
        if (iconGroup.getTimer()) {
            // 已经开启
            // 关闭延时
            presenter.setGroupEnabled(story, childScene, getIconGroup(selectedGroupIndex), Boolean.FALSE);
        } else {
            View view1 = view;
            // Only the enabling path disables the pressed view; turning the timer off leaves the
            // view as it is.
            setViewEnabled(view1, false);
            presenter.setGroupEnabled(story, childScene, getIconGroup(selectedGroupIndex), Boolean.TRUE);
        }
    }

    /**
     * 拆分元素组
     */
    @OnClick(R.id.btnSplit)
    public void splitIconGroup() {
        if(isBrushToolSelected()) return;
        List<IconGroup> selectedGroups = groupAdapter.getSelectedGroups();
        int size = selectedGroups.size();
        // Splitting needs exactly one selected group holding more than one icon; every other case
        // ends with a toast.
        if (size == 0) {
            ToastUtils.show(this, "请选择需要拆分的项");
            return;
        } else if (size > 1) {
            ToastUtils.show(this, "只能选择一个项进行拆分");
            return;
        }
        IconGroup iconGroup = selectedGroups.get(0);
        if (iconGroup.getIcons().size() == 1) {
            ToastUtils.show(this, "该项已经不能再拆分了");
            return;
        } else {
            showSplitGroupDialog(childScene, iconGroup);
        }
    }

    /**
     * 视频灯泡重置
     */
    @OnClick(R.id.btn_set_videoBulbReset_draw)
    public void setVideoBulbReset() {
        // Flips the scene's video bulb reset flag.
        if (childScene.getVideoBulbReset()) {
            presenter.setSceneEnabled(story, childScene, false);
        } else {
            presenter.setSceneEnabled(story, childScene, true);
        }
    }

    /**
     * 声音灯泡重置
     */
    @OnClick(R.id.btn_set_voiceBulbReset_draw)
    public void setVoiceBulbReset() {
        // Flips the scene's voice bulb reset flag.
        if (childScene.getVoiceBulbReset()) {
            presenter.setSceneSound(story, childScene, false);
        } else {
            presenter.setSceneSound(story, childScene, true);
        }
    }

    @OnClick(R.id.btn_video_play_type)
    public void setVideoPlayType() {
        if(isBrushToolSelected()) return;
        com.bigkoo.pickerview.b.a_2 pickerBuilder = new com.bigkoo.pickerview.b.a_2(DrawChildActivity.this, new com.bigkoo.pickerview.d.f() {
            @Override
            public void a(int options1, int option2, int options3, View v) {
                IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                Icon icon = getFirstIcon(iconGroup);
                // Rows come from maskPaths and are turned into a PlayVideoType by their text.
                PlayVideoType frameType = PlayVideoType.getType(maskPaths.get(options1));
                presenter.setIconVideoType(story, childScene, icon, frameType);
            }
        });
        pickerBuilder.b((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        com.bigkoo.pickerview.g.b_2 optionPickerView = pickerBuilder.a();
        optionPickerView.s(false);
        optionPickerView.D(this.maskPaths, null, null);
        optionPickerView.v();
    }


    /**
     * 调用摄像头拍照,背景
     */
    @OnClick(R.id.btn_take_photo_for_change_background_draw)
    public void takePhotoForChangBackground() {
        if(isBrushToolSelected()) return;
        try {
            System.out.println("---------更换背景Draw----------");
            // 5 marks the pending pick as a background change for the camera result. Failures are
            // only printed, and the user sees nothing.
            iconPickType = 5;
            PicturePickUtils.openCameraWithCrop(DrawChildActivity.this, 2080, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
