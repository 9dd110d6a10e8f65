package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import alx.cropimageview.MosaicView;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;
import cn.jzvd.JzvdStd;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lihang.ShadowLayout;
import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.IdUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.BalanceScenePresenter;
import com.telritra.android.maker.childscene.BalanceSceneView;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.presenter.scene.SceneEditPresenter2;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.SelectBalanceImg;
import com.telritra.android.maker.widget.SnailBar;
import com.telritra.android.maker.widget.StarsColourPopup;
import com.telritra.android.maker.widget.make.DialogInlayStyle;
import com.telritra.android.maker.widget.make.DialogInlayStyleColorPicker;
import com.telritra.android.maker.widget.make.DialogNextQuestionType;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pl.droidsonroids.gif.GifImageView;

public class BalanceChildSceneActivity extends BasePresenterActivity<BalanceSceneView> implements ChildStoryGroupAdapter.OnGroupClickListener, BalanceScenePresenter, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.OnEditModeListener, View.OnClickListener, View.OnLongClickListener {

    int clickCount = 0;

    Story story;
    BalanceChildScene balanceChildScene;
    ChildStoryGroupAdapter groupAdapter;
    private int mode;
    /**
     * 0 selects the background group, and higher values select icon groups.
     */
    private int groupIndex = 0;
    private int childSceneIndex;
    private PopupWindow ballZoomPopup2;
    private boolean dirtyFlag = false;
    private float scale;
    AudioPlayer loadingDialog;
    private ArrayList<String> letterTipNames = new ArrayList<>();
    private ArrayList<String> colorTipNames = new ArrayList<>();
    private ArrayList<String> choiceLabels = new ArrayList<>();
    private StarsColourPopup colourPopup;
    private DialogNextQuestionType nextQuestionTypeDialog;
    private File selectedVideoFile = null;
    private String mediaFileName;


    @BindView(R2.id.iv_photo_giv)
    GifImageView gifImageView;
    @BindView(R2.id.select_rectangle_image)
    SelectBalanceImg selectRectangleImage;
    @BindView(R2.id.crop_image_view)
    CropImageView cropImageView;
    @BindView(R2.id.grid_view)
    GridView gridView;
    @BindView(R2.id.jzPlayer)
    JzvdStd jzPlayer;
    @BindView(R2.id.image_frame)
    FrameLayout thingIconImageFrame;
    @BindView(R2.id.btn_dim_img_for_shot_image)
    CheckBox btnDimImageForShotImage;
    @BindView(R2.id.btn_dim_img_for_background)
    CheckBox btnDimImgForBackground;
    @BindView(R2.id.blurImageView)
    MosaicView blurImageView;

    @BindView(R2.id.layout_icons_iv)
    LinearLayout iconsShower;
    @BindView(R2.id.btn_make_questions_colour)
    View btnMakeQuestionsColour;
    @BindView(R2.id.btn_make_questions_jurisdiction_icon)
    View btnMakeQuestionsJurisdictionIcon;
    @BindView(R2.id.rl_background)
    View rlBackground;
    @BindView(R2.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R2.id.shadowLayout)
    ShadowLayout mShadowLayout;

    @OnClick({R2.id.btn_question_ans_inlay_style, R2.id.btn_normal_iv_inlay_style})
    public void setInlayStyle() {
        // 这一步获取到的，一个一定是组里的第一个
        Icon icon = getFirstIcon(getIconGroup(groupIndex));
        DialogInlayStyle dialogInlayStyle = new DialogInlayStyle(this);
        dialogInlayStyle.showWithCallback(new DialogInlayStyle.OnInlayStyleSelectedListener() {
            @Override
            public void onStyleSelected(InlayStyleEnum inlayStyleEnum) {
                if (inlayStyleEnum == InlayStyleEnum.FRAME) {
                    DialogInlayStyleColorPicker dialog2 = new DialogInlayStyleColorPicker(BalanceChildSceneActivity.this, SharePreferenceUtils.ColorStyleConfigType.INLAY);
                    dialog2.showWithCallback(new DialogInlayStyleColorPicker.OnColorConfirmedListener() {
                        @Override
                        public void onColorConfirmed(int i, int i1, int i2) {
                            presenter.applyIconInlayStyle(icon, InlayStyleEnum.FRAME, i, i1, i2);
                        }
                    });
                } else {
                    presenter.applyIconInlayStyle(icon, InlayStyleEnum.NO, 0, 0, 0);
                }
            }
        });
        dialogInlayStyle.selectStyle(icon.getIconStyle().getInlayStyleEnum());
    }

    @OnClick({R2.id.btn_make_questions_colour})
    public void setMakeQuestionsColour(View v) {
        if (isBrushToolSelected()) {
            return;
        }

        if (colourPopup == null) {
            colourPopup = new StarsColourPopup(this);
        }
        // The button stays disabled while the popup is open and is re-enabled only by the dismiss
        // listener, so repeated taps cannot stack popups.
        v.setEnabled(false);

        colourPopup.setListener(new StarsColourPopup.ColourSelectListener() {
            @Override
            public void onColourSelected(int which) {
                if (which == 1) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im0);
                } else if (which == 2) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im1);
                } else if (which == 3) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im4);
                } else if (which == 4) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im5);
                } else if (which == 5) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im2);
                } else if (which == 6) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im6);
                } else if (which == 7) {
                    btnMakeQuestionsColour.setBackgroundResource(R.drawable.make_questions_colour_im3);
                }
                presenter.showChildSceneOrder(story, balanceChildScene, which);
            }
        });
        colourPopup.show();

        colourPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                v.setEnabled(true);
            }
        });
    }

    @OnClick({R2.id.btn_make_questions_jurisdiction_icon})
    public void setMakeQuestionsJurisdiction(View v) {
        if (isBrushToolSelected()) {
            return;
        }

        // This toggles the setting. A current value of 1 sends 2 and shows the "n" icon, and any
        // other value sends 1 and shows the "y" icon.
        if (balanceChildScene.getStarsJurisdiction() == 1) {
            btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_n_im);
            presenter.showChildSceneRepeat(story, balanceChildScene, 2);
        } else {
            btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_y_im);
            presenter.showChildSceneRepeat(story, balanceChildScene, 1);
        }
    }

    @OnClick({R2.id.btn_max_try_time})
    public void setMaxTryTime() {
        if (isBrushToolSelected()) {
            return;
        }
        if (isOperating()) return;
        // When question feedback is off and max tries is 1, the picker is refused until the
        // feedback state is changed.
        if (!balanceChildScene.isQuestionRespond() && balanceChildScene.getMaxTryTimes() == 1) {
            ToastUtils.showToast(this, "请先修改题馈状态！");
            return;
        }
        showOptionPicker();
    }

    @OnClick({R2.id.btn_next_question_type})
    public void setNextQuestionType() {
        if (isOperating()) return;
        nextQuestionTypeDialog = new DialogNextQuestionType(this);
        nextQuestionTypeDialog.showWithCallback(nextQuestionType -> saveNextQuestionType(nextQuestionType));
        nextQuestionTypeDialog.selectByText(balanceChildScene.getNextQuestionType().getText());
    }


    @OnClick({R2.id.btn_make_questions_stars_multiple})
    public void setStarsMultiple() {
        if (isBrushToolSelected()) {
            return;
        }
        if (isOperating()) return;
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = colorTipNames.get(options1);
                // Every entry in colorTipNames must be an integer string, because the selected
                // text is parsed directly as the volume value.
                int sound = Integer.parseInt(tx);
                presenter.showChildSceneVolume(story, balanceChildScene, sound);
            }
        });
        builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView pickerView = builder.build();
        pickerView.setCyclic(false);
        pickerView.setPicker(colorTipNames, null, null);
        pickerView.show();
    }

    @OnClick({R2.id.btn_set_input_timeout_for_background_click, R2.id.btn_set_output_timeout_for_background_click})
    public void setTimeOutForBackground(View view) {
        if (isBrushToolSelected()) {
            return;
        } else if (isOperating()) {
            return;
        } else if (view.getId() == R.id.btn_set_input_timeout_for_background_click) {
            showTimeOutDialog("信息输入时间", balanceChildScene.getInputTimeType(), balanceChildScene.getInputTime(), 1);
        } else {
            showTimeOutDialog("信息输出时间", balanceChildScene.getOutputTimeType(), balanceChildScene.getOutputTime(), 2);
        }
    }

    @OnClick({R2.id.btn_base_layout, R2.id.btn_base1_layout, R2.id.btn_base2_layout, R2.id.btn_base3_layout,
            R2.id.btn_base4_layout, R2.id.btn_base5_layout, R2.id.btn_base6_layout, R2.id.btn_base7_layout})
    public void setTimerForIconGroup(View v) {
        if (isOperating()) {
            return;
        }

        // 值为true表明 已经打开过
        if (getIconGroup(groupIndex).getTimer()) {
            presenter.setGroupFlag(story, balanceChildScene, getIconGroup(groupIndex), false);
        } else {
            setViewEnabled(v, false);
            presenter.setGroupFlag(story, balanceChildScene, getIconGroup(groupIndex), true);
        }

    }
    /**
     * 设置 图片，视频 的 播放类型
     */
    @OnClick({R2.id.btn_video_play_type})
    public void setVideoPlayType() {
        if (isBrushToolSelected()) {
            return;
        }
        if (isOperating()) return;
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                IconGroup iconGroup = getIconGroup(groupIndex);
                Icon icon = getFirstIcon(iconGroup);

                // The chosen label is mapped through PlayVideoType.getType and applied to the
                // first icon of the current group only.
                presenter.playIconVideo(story, balanceChildScene, icon, PlayVideoType.getType(letterTipNames.get(options1)));
            }
        });
        builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        OptionsPickerView pickerView = builder.build();
        pickerView.setCyclic(false);

        pickerView.setPicker(letterTipNames, null, null);
        pickerView.show();
    }

    /**
     * 隐藏裁剪视图和网格
     */
    public void commitEdit() {
        cropImageView.setVisibility(View.GONE);
        gridView.setVisibility(View.GONE);
    }

    /**
     * 设置小球缩放比例
     */
    public void showPopBallZoom(View view) {
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.pop_ball_zoom_layout, null);

        SeekBar seekBar = (SnailBar) contentView.findViewById(R.id.dialog_seek_bar);
        EditText inputBallZoom = contentView.findViewById(R.id.edit_icon_id);
        IconGroup currentIconGroup = getIconGroup(groupIndex);

        // With no icons the method returns before any popup is built, and ballZoomPopup2 keeps its
        // previous value.
        if (currentIconGroup.getIcons() == null) {
            return;
        }

        if (currentIconGroup.getIcons().size() <= 0) {
            return;
        }
        // 1.获取 ballZoom 值
        if (currentIconGroup.getIcons().get(0).getBallZoom() > 0) {
            Icon icon = currentIconGroup.getIcons().get(0);
            int x = icon.getX();
            int y = (int) (icon.getY() * scale);
            int x2 = icon.getX1();
            int y2 = (int) (icon.getY1() * scale);

            int cellSize = y2 - y;

            // ballZoom is a percentage of cellSize. For example, y = 100 and y1 = 300 with scale 1
            // give a cellSize of 200, and a ballZoom of 25 gives 50.
            int process = Math.round(cellSize * ((float) currentIconGroup.getIcons().get(0).getBallZoom() / 100f));
            String processStr = process + "";

            inputBallZoom.setText(currentIconGroup.getIcons().get(0).getBallZoom() + "");
            seekBar.setProgress(currentIconGroup.getIcons().get(0).getBallZoom());
        } else {
            // 没有ballZoom
            Icon icon = currentIconGroup.getIcons().get(0);
            int x = icon.getX();
            int y = (int) (icon.getY() * scale);
            int x2 = icon.getX1();
            int y2 = (int) (icon.getY1() * scale);

            int cellSize = y2 - y;

            // cellSize / 50 is integer division done before Math.round, so a cellSize of 230 gives
            // 4, not a rounded 4.6.
            int process = Math.round(cellSize / 50);
            String processStr = process + "";
            inputBallZoom.setText(processStr);
        }

        // 取消
        contentView.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ballZoomPopup2.dismiss();
            }
        });
        // 确定
        contentView.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(inputBallZoom.getText().toString())) {
                    Toast.makeText(BalanceChildSceneActivity.this, "缩放比例还没有设置", Toast.LENGTH_LONG).show();
                } else if (inputBallZoom.getText().toString().startsWith("0")) {
                    Toast.makeText(BalanceChildSceneActivity.this, "缩放比例必须大于0", Toast.LENGTH_LONG).show();
                } else if (Integer.valueOf(inputBallZoom.getText().toString()) > 100) {
                    Toast.makeText(BalanceChildSceneActivity.this, "缩放比例不能大于100", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(BalanceChildSceneActivity.this, "缩放比例是：" + inputBallZoom.getText().toString(), Toast.LENGTH_LONG).show();
                    IconGroup currentIconGroup = getIconGroup(groupIndex);
                    presenter.showGroupSize(story, balanceChildScene, currentIconGroup, Integer.valueOf(inputBallZoom.getText().toString()));
                    ballZoomPopup2.dismiss();
                }
            }
        });
        // 数值改变更新数值显示
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Moving the seek bar overwrites whatever was typed into the field.
                inputBallZoom.setText(i + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // 创建PopupWindow：
        ballZoomPopup2 = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ballZoomPopup2.setClippingEnabled(false);
        ballZoomPopup2.setFocusable(true);
        ballZoomPopup2.setOutsideTouchable(true);
        // A background drawable is set so that outside touches and the back key can dismiss the
        // popup.
        ballZoomPopup2.setBackgroundDrawable(new BitmapDrawable());

        // The popup is created just above, so it is not showing yet and this branch always runs.
        if (!ballZoomPopup2.isShowing()) {
            ballZoomPopup2.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
    }


    public void applyGroupSource(IconGroup iconGroup) {
        // The crop image is updated only for single-icon groups that have a non-empty key.
        if (hasSingleIcon(iconGroup)) {
            String imgUrl = getGroupKey(iconGroup);
            if (!TextUtils.isEmpty(imgUrl)) {
                applyCroppedImage(imgUrl, null);
            }
        }
    }


    /***
     * 拆分选中的图片组
     */
    @OnClick({R2.id.btn_split_icon_group})
    public void splitIconGroup() {
        if (isBrushToolSelected()) {
            return;
        }
        if (isOperating()) return;
        List<IconGroup> selectedIconGroups = groupAdapter.getSelectedGroups();
        int length = selectedIconGroups.size();
        // Splitting needs exactly one selected group, and that group must hold more than one icon.
        if (length == 0) {
            ToastUtils.showToast(this, "请选择需要拆分的项");
        } else if (length > 1) {
            ToastUtils.showToast(this, "只能选择一个项进行拆分");
        } else {
            IconGroup iconGroup = selectedIconGroups.get(0);
            if (iconGroup.getIcons().size() == 1) {
                ToastUtils.showToast(this, "该项已经不能再拆分了");
            } else {
                confirmSplitGroup(balanceChildScene, iconGroup);
            }
        }
    }

    @Override
    public void onGroupDuplicated(BalanceChildScene childScene, IconGroup group) {
        this.balanceChildScene = childScene;
        // The adapter receives the new scene and list before refreshGroupIndex runs, so the index
        // is checked against the updated groups.
        groupAdapter.setChildScene(balanceChildScene);
        groupAdapter.setData(balanceChildScene.getIconGroups());
        refreshGroupIndex(groupIndex);
        groupAdapter.notifyDataSetChanged();
    }

    @OnClick(R2.id.btn_change_backgroud_take_photo)
    public void takePhotoForChangBackground() {
        if (isBrushToolSelected()) {
            return;
        }
        try {
            // mode records which pick is in progress; value 5 is set for a background photo taken
            // with the camera. onGroupSorted checks for 2 to choose the GIF message.
            mode = 5;
            PicturePickUtils.openCameraWithCrop(BalanceChildSceneActivity.this,
                    2080,
                    1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onGroupSorted(BalanceChildScene childScene, IconGroup group) {
        if (mode == 2) {
            ToastUtils.showToast(BalanceChildSceneActivity.this, "添加动图成功");
        } else {
            ToastUtils.showToast(BalanceChildSceneActivity.this, "添加图片成功");
        }
        // 刷新adapter
        refreshAdapter();
    }

    @Override
    public void onChildSceneUnlocked(BalanceChildScene childScene) {
        balanceChildScene = childScene;
    }

    /***
     * 处理模糊的结果
     */
    public void onBlurImageSaved(String filePath) {
        // The result goes to the background when index 0 is selected, otherwise to the first icon
        // of the current group. Each branch creates a new mediaFileName so the next saved file
        // does not reuse the old name.
        if (isBackgroundGroup(groupIndex)) {
            LogUtils.info("模糊完毕，开始保存背景模糊图");
            balanceChildScene.getBackground().setSrcPath(filePath);
            groupAdapter.setChildScene(balanceChildScene);
            groupAdapter.refreshSessionKey();
            groupAdapter.resetRightOrder();
            groupAdapter.notifyDataSetChanged();
            mediaFileName = IdUtils.newId();
            applyBackground(balanceChildScene.getBackground());
            releaseResources();
        } else {
            // Group index 0 is the background, so element numbers in the log are groupIndex - 1.
            LogUtils.info("模糊完毕，开始保存元素" + (groupIndex - 1) + "模糊图");
            IconGroup iconGroup = getIconGroup(groupIndex);
            getFirstIcon(iconGroup).setSrcPath(filePath);

            groupAdapter.setChildScene(balanceChildScene);
            groupAdapter.refreshSessionKey();

            // The adapter is given a copy of the group list, not the scene's own list.
            List<IconGroup> list = copyIconGroups(balanceChildScene.getIconGroups());
            groupAdapter.setData(list);
            mediaFileName = IdUtils.newId();
            onIconGroupClick(iconGroup);
            releaseResources();
        }
        // Both dim buttons are enabled again after either branch has finished.
        setDimButtonEnabled(btnDimImageForShotImage.getId(), true);
        setDimButtonEnabled(btnDimImgForBackground.getId(), true);
    }

    @Override
    public void onGroupClicked(BalanceChildScene childScene, IconGroup group) {
        ToastUtils.showToast(BalanceChildSceneActivity.this, "添加视频成功");
        setVideoSource(getFirstIcon(group).getReplacementImage().getSrcPath());
        mShadowLayout.setVisibility(View.INVISIBLE);
        jzPlayer.setVisibility(View.VISIBLE);
        refreshAdapter();
    }

    /**
     * 处理是否编辑模糊的选择
     */
    public void onDimChoice(boolean edit, int viewId) {
        // The dialog is dismissed first, whichever choice was made.
        loadingDialog.dismiss();
        if (edit) {
            // The view id picks the blur source. The shot-image button uses the first icon of the
            // current group, and any other id uses the scene background.
            if (viewId == btnDimImageForShotImage.getId()) {
                LogUtils.info("点击编辑模糊");
                commitEdit();
                showBlurBackground(BitmapFactory.decodeFile(getIconGroup(groupIndex).getIcons().get(0).getSrcPath().toString()));
            } else {
                LogUtils.info("点击编辑模糊1");
                commitEdit();
                showBlurBackground(BitmapFactory.decodeFile(balanceChildScene.getBackground().getSrcPath()));
            }
        } else {
            MosaicView blurImageView = this.blurImageView;
            if (blurImageView != null) {
                blurImageView.b();
            }
            // When editing is declined, the blur view is reset before the panels are redrawn for
            // the current group.
            refreshAllPanels(groupIndex);
        }
    }

    /**
     * 在图标容器中显示组内的全部图标
     */
    public void showGroupIcons(IconGroup group) {
        try {
            hideImageViews();
            gifImageView.setVisibility(View.GONE);
            iconsShower.setVisibility(View.VISIBLE);
            selectRectangleImage.setVisibility(View.GONE);
            thingIconImageFrame.setVisibility(View.GONE);
            jzPlayer.setVisibility(View.INVISIBLE);
            int size = group.getIcons().size();
            // 子视图不够时补足
            for (int childCount = iconsShower.getChildCount(); childCount < size; childCount++) {
                ImageView imageView = new GifImageView(this);
                imageView.setVisibility(View.GONE);
                iconsShower.addView(imageView);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.height = params.width = getResources().getDimensionPixelSize(R.dimen.M200);
                params.setMargins(20, 20, 20, 20);
                imageView.setLayoutParams(params);
            }
            for (int i = 0; i < size; i++) {
                Icon icon = group.getIcons().get(i);
                // The cast relies on every child of iconsShower being a GifImageView, which holds
                // as long as views are only added by the loop above.
                GifImageView childView = (GifImageView) iconsShower.getChildAt(i);
                childView.setVisibility(View.VISIBLE);
                if (icon.isGif()) {
                    loadGifIcon(childView, icon, null);
                } else {
                    loadIconImage(childView, icon);
                }
            }
            // 隐藏多余的子视图
            for (; size < iconsShower.getChildCount(); size++) {
                iconsShower.getChildAt(size).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading(String message, DialogInterface.OnCancelListener cancelListener) {

    }

    @Override
    public void onIconsChanged(BalanceChildScene childScene, List<Icon> icons) {

    }

    @Override
    public void onGroupVisibilityChanged(BalanceChildScene childScene, IconGroup group) {
        ToastUtils.showToast(BalanceChildSceneActivity.this, "添加视频成功");
        setVideoSource(getFirstIcon(group).getReplacementImage().getSrcPath());
        mShadowLayout.setVisibility(View.INVISIBLE);
        jzPlayer.setVisibility(View.VISIBLE);
        refreshAdapter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this) && !EventBus.getDefault().isRegistered(this)) {
            // Registers only when not yet registered, because EventBus throws if the same
            // subscriber is registered twice.
            EventBus.getDefault().register(this);
        }
        // Mouse styling runs only on Android 7.0 (API 24) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Constants.setMouseStyle(BalanceChildSceneActivity.this);
        }
        // The presenter must exist before the steps below, which may trigger presenter calls.
        presenter = new SceneEditPresenter2(BalanceChildSceneActivity.this, this);

        // 初始化名称
        mediaFileName = IdUtils.newId();
        loadingDialog = new AudioPlayer(this);
        listenFunctionContainerLayout();
        // 初始化背景色
        rlBackground.setBackgroundColor(getResources().getColor(R.color.balance_bg));
        ((SimpleItemAnimator) mRecycleView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    private boolean isBackgroundGroup(int position) {
        // Group index 0 always stands for the scene background; every other index is an icon
        // group.
        return position == 0;
    }


    @Override
    public void onCornerChanged(BalanceChildScene currentChildScene, FourCornersType corner) {

    }

    @Override
    public void onChildSceneSwitched(BalanceChildScene childScene) {

    }

    public interface ReadyCallback {
        void onReady();
    }


    private interface CropCallback {
        void onCropped(Point topLeft, Point bottomRight, String filePath);
    }

    private interface IconLoadCallback {

    }
}
