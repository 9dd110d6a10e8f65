package com.telritra.android.maker.ui.activity.make;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import cn.jzvd.JzvdStd;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.Voice;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.HamsterSceneView;
import com.telritra.android.maker.childscene.HamsterSceneView2;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.SelectBalanceImg;
import com.telritra.android.maker.widget.make.DialogSelectTimeOut;
import com.telritra.android.maker.widget.PointFeedPopup;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class HamsterChildSceneActivity
        extends BasePresenterActivity<HamsterSceneView>
        implements
        ChildStoryGroupAdapter.ChildStoryGroupClickListener,
        HamsterSceneView2,
        FragmentDialogSelectIcon.IconSelectListener,
        ChildStoryGroupAdapter.ChildStoryGroupSelectListener,
        View.OnClickListener,
        View.OnLongClickListener
{
    @BindView(10305)
    GifImageView gifImageView;
    @BindView(8423)
    View btnAttributeSoundEffectsIcon;
    @BindView(11522)
    SelectBalanceImg selectRectangleImage;
    @BindView(9970)
    FrameLayout thingIconImageFrame;
    @BindView(9014)
    View btnFrameOrNoForInlayImage;
    @BindView(9019)
    View btnFrameOrNoForTipsIcon;
    @BindView(12046)
    TextView text;

    @BindView(9115)
    View btnPianoAnswers;
    @BindView(10679)
    JzvdStd jzPlayer;
    @BindView(10391)
    LinearLayout  iconsShower;
    @BindView(10193)
    View flyAsrYesPictureState;
    private PopupWindow filterPopup;
    private DialogSelectTimeOut timeOutDialog;

    HamsterChildScene scene;
    Story story;

    AudioPlayer loadingDialog;

    /**
     * 设置物件出现个数弹窗
     */
    private PopupWindow countPopup;

    private PopupWindow confirmPopup;

    private PopupWindow durationPopup;
    private PopupWindow dwellTimePopup;
    private PopupWindow animationPopup;
    private int pendingIndex;
    /**
     * Holds 0 or 1. It is set by the radio group in showAnimationPopup and read when OK is tapped.
     */
    private int animationType = 0;

    /**
     * 设置物件动画弹窗
     *
     * @param view      点击按钮
     * @param iconGroup 组
     */
    public void showAnimationPopup(View view, List<IconGroup> iconGroup) {
        // A null list is refused with a hint, but an empty list passes this check.
        if (iconGroup == null) {
            Toast.makeText(this, "请先选择需要设置的icon", Toast.LENGTH_LONG).show();
            return;
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_hamster_object_animation_layout, null);
        RadioGroup radio_group_id = contentView.findViewById(R.id.radio_group_id);
        RadioButton ra1_id = contentView.findViewById(R.id.ra1_id);
        // The button is checked before the listener is attached, so the listener does not fire
        // here. animationType is reset by hand so that a choice made in an earlier popup does not
        // carry into this one.
        ra1_id.setChecked(true);
        animationType = 0;
        radio_group_id.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.ra1_id){
                    animationType = 0;
                }else if (i == R.id.ra2_id){
                    animationType = 1;
                }
            }
        });

        contentView.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                animationPopup.dismiss();
            }
        });
        contentView.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               presenter.setGroupsAnimation(story, scene, iconGroup, animationType);
               animationPopup.dismiss();
            }
        });
        // -1 is MATCH_PARENT for both width and height, so the popup covers the whole window. The
        // final true makes it focusable.
        animationPopup = new PopupWindow(contentView, -1, -1, true);
        animationPopup.setClippingEnabled(false);
        animationPopup.setFocusable(true);
        animationPopup.setOutsideTouchable(true);
        // On older Android releases a PopupWindow only reacts to outside touches when it has a
        // background. The empty BitmapDrawable supplies one, so a tap outside dismisses the popup.
        animationPopup.setBackgroundDrawable(new BitmapDrawable());
        if (!animationPopup.isShowing()) {
            animationPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
        // Cancel, OK and an outside tap all end up here. Whichever way the popup closes, the
        // click-select mode started by addCirclePointFeed is cleared and its button deselected.
        animationPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view.setSelected(false);
                groupAdapter.setClickSelectMode(false);
                groupAdapter.clearSelection();
                groupAdapter.resetRightOrder();
            }
        });
    }

    ChildStoryGroupAdapter groupAdapter;

     private int selectedGroupIndex = 0;
    private File tempFile = null;

    private ArrayList<String> answerOptions = new ArrayList<>();

    private ArrayList<String> cachedNames = new ArrayList<>();
    private ArrayList<String> cachedUrls = new ArrayList<>();

    PointFeedPopup balanceImageDialog = null;

    @Override
    public void expandGroup(HamsterChildScene scene, IconGroup ig) {

        this.scene = scene;
        onGroupClick(ig, selectedGroupIndex);
        refreshGroupAdapter();
    }

    @Override
    public void sortGroups(List<IconGroup> iconGroups, HamsterChildScene scene) {
        this.scene = scene;
        List<IconGroup> judgedGroups = numberJudgedGroups(iconGroups);

        groupAdapter.setData(judgedGroups);
    }

    /**
     * When hasSingleIcon and hasMultipleIcons both return false, neither branch runs and the main
     * views stay hidden.
     */
    public void refreshIconGroup(IconGroup iconGroup) {
        hideMainViews();

        if (hasSingleIcon(iconGroup)) {
            showIconGroup(iconGroup);
        } else if (hasMultipleIcons(iconGroup)) {
            showGroupIcons(iconGroup);
        }
    }

    @Override
    public void previewIcon(HamsterChildScene scene, Icon icon) {
        this.scene = scene;

        // The index becomes the group count, one past the last list position. With 3 groups it is
        // 3, and that value is passed to getIconGroup and onGroupClick.
        selectedGroupIndex = scene.getIconGroups().size();
        groupAdapter.setChildScene(scene);
        groupAdapter.setSelectedPosition(selectedGroupIndex);
        List<IconGroup> judgedGroups = numberJudgedGroups(scene.getIconGroups());
        groupAdapter.setData(judgedGroups);
        onGroupClick(getIconGroup(selectedGroupIndex), selectedGroupIndex);

        addRectIcon(icon);

    }


    @Override
    public void setIconText(HamsterChildScene scene, Icon icon, String text) {
        this.text.setText(text);
        this.scene = scene;
        groupAdapter.setChildScene(scene);
        List<IconGroup> judgedGroups = numberJudgedGroups(scene.getIconGroups());

        groupAdapter.setData(judgedGroups);
    }

    @Override
    public void rotateIcon(HamsterChildScene scene, Icon icon) {
        this.scene = scene;

        selectedGroupIndex = scene.getIconGroups().size();
        groupAdapter.setChildScene(this.scene);
        groupAdapter.setSelectedPosition(0);
        List<IconGroup> judgedGroups = numberJudgedGroups(this.scene.getIconGroups());

        groupAdapter.setData(judgedGroups);
        onGroupClick(getIconGroup(selectedGroupIndex), selectedGroupIndex);
    }

    @Override
    public void saveScene(HamsterChildScene scene) {
        this.scene = scene;
    }

    @Override
    public void undoScene(HamsterChildScene scene) {
        this.scene = scene;
    }

    @Override
    public void redoScene(HamsterChildScene scene) {
        ToastUtils.show(this, "添加视频成功！");
        this.scene = scene;
        groupAdapter.setChildScene(scene);
        List<IconGroup> judgedGroups = numberJudgedGroups(scene.getIconGroups());

        groupAdapter.setData(judgedGroups);
        refreshGroupAdapter();
    }

    @Override
    public void playScene(HamsterChildScene scene) {
        this.scene = scene;

        selectedGroupIndex = scene.getIconGroups().size();
        List<IconGroup> judgedGroups = numberJudgedGroups(scene.getIconGroups());

        groupAdapter.setData(judgedGroups);
        groupAdapter.setSelectedPosition(selectedGroupIndex);
        onGroupClick(getIconGroup(selectedGroupIndex), selectedGroupIndex);
    }


    @Override
    public void stopScene(HamsterChildScene scene) {
        this.scene = scene;

        List<IconGroup> judgedGroups = numberJudgedGroups(scene.getIconGroups());

        groupAdapter.setData(judgedGroups);
        refreshGroupAdapter();
    }


    @Override
    public void duplicateIcon(HamsterChildScene scene, Icon icon) {
        showHelpFor(scene);
    }

    @Override
    public void clearScene(HamsterChildScene scene) {
        this.scene = scene;

    }

    @Override
    public void resizeIcon(HamsterChildScene scene, Icon icon) {
        this.scene = scene;

        selectedGroupIndex = scene.getIconGroups().size();
        groupAdapter.setChildScene(this.scene);
        groupAdapter.setSelectedPosition(0);
        List<IconGroup> judgedGroups = numberJudgedGroups(this.scene.getIconGroups());

        groupAdapter.setData(judgedGroups);
        onGroupClick(getIconGroup(selectedGroupIndex), selectedGroupIndex);
    }

    @Override
    public void exportScene(HamsterChildScene scene) {
        this.scene = scene;
        groupAdapter.setChildScene(scene);
        List<IconGroup> judgedGroups = numberJudgedGroups(scene.getIconGroups());

        groupAdapter.setData(judgedGroups);
        LogUtils.log("辅助元素", "相册图片---" + scene);
    }

    @Override
    public void importScene(HamsterChildScene scene) {
        this.scene = scene;
        // Importing leaves answer mode, and the piano-answers button is deselected to match.
        groupAdapter.setAnswerMode(false);
        refreshGroupAdapter();
        btnPianoAnswers.setSelected(false);
    }

    @Override
    public void alignIcon(HamsterChildScene scene, Icon icon) {
        showHelpFor(scene);
    }


    @Override
    public void refreshScene(HamsterChildScene scene) {
        this.scene = scene;
        updateTimeOutView();
        // timeOutDialog must already exist at this point. The view is updated before the dialog is
        // closed.
        timeOutDialog.dismiss();
    }


    @Override
    public void closeScene(HamsterChildScene scene) {
        this.scene = scene;

        // Click-select mode and its selection are cleared before the adapter receives the new
        // groups.
        groupAdapter.setClickSelectMode(false);
        groupAdapter.clearSelection();
        List<IconGroup> judgedGroups = numberJudgedGroups(this.scene.getIconGroups());
        groupAdapter.setData(judgedGroups);
        groupAdapter.notifyDataSetChanged();
    }

    public void showGroupIcons(IconGroup iconGroup) {
        // Any exception while filling the row is printed and ignored, so one failing icon can
        // leave the row partly filled.
        try {
            hideMainViews();

            gifImageView.setVisibility(View.GONE);
            iconsShower.setVisibility(View.VISIBLE);
            selectRectangleImage.setVisibility(View.GONE);
            thingIconImageFrame.setVisibility(View.GONE);
            jzPlayer.setVisibility(View.INVISIBLE);


            int newSize = iconGroup.getIcons().size();
            int oldSize = iconsShower.getChildCount();

            // add missing image views until there is one per icon
            for (int i = oldSize; i < newSize; i++) {
                // Views are reused across calls and never removed, so the row only grows. Going
                // from 2 icons to 5 adds 3 views, and going back to 2 leaves all 5 in place with
                // the last 3 hidden by the loop below.
                ImageView newImage = new GifImageView(this);
                newImage.setVisibility(View.GONE);

                iconsShower.addView(newImage);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);

                params.width = getResources().getDimensionPixelSize(R.dimen.M200);
                params.height = getResources().getDimensionPixelSize(R.dimen.M200);
                // These margins are raw pixels, while the 200 size comes from a dimension
                // resource.
                params.setMargins(20, 20, 20, 20);
                newImage.setLayoutParams(params);
            }

            for (int i = 0; i < newSize; i++) {

                Icon iconToShow = iconGroup.getIcons().get(i);
                // Every child of iconsShower must be a GifImageView for this cast to succeed; the
                // growth loop above only ever adds GifImageView instances, though it declares them
                // as ImageView.
                GifImageView viewToShow = (GifImageView) iconsShower.getChildAt(i);

                viewToShow.setVisibility(View.VISIBLE);

                if (iconToShow.isGif()) {
                    loadGifIcon(viewToShow, iconToShow, null);
                } else {
                    loadIconImage(viewToShow, iconToShow);
                }
            }

            // hide the views left over from a bigger group
            for (int i = newSize; i < iconsShower.getChildCount(); i++) {
                iconsShower.getChildAt(i).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void openScene(HamsterChildScene scene) {

        // Any failure while reading the current group is swallowed, which leaves the sound-effects
        // button in its previous state.
        try {
            IconGroup iconGroup = getIconGroup(selectedGroupIndex);
            btnAttributeSoundEffectsIcon.setSelected(iconGroup.isSoundEffects());
        } catch (Exception e) {

        }
    }

    @Override
    public void setSceneVoice(HamsterChildScene scene, Voice voice) {
        this.scene = scene;
    }

    @Override
    public void showHelp(HamsterChildScene scene) {
        this.scene = scene;
    }

    @Override
    public void removeVoice(HamsterChildScene scene, Voice voice) {
        this.scene = scene;
        groupAdapter.setChildScene(scene);
        List<IconGroup> judgedGroups = numberJudgedGroups(scene.getIconGroups());

        groupAdapter.setData(judgedGroups);
    }


    @Override
    public void flipIcon(HamsterChildScene scene, Icon icon) {
        this.scene = scene;

        selectedGroupIndex = scene.getIconGroups().size();
        groupAdapter.setChildScene(this.scene);
        groupAdapter.setSelectedPosition(0);
        List<IconGroup> judgedGroups = numberJudgedGroups(this.scene.getIconGroups());

        groupAdapter.setData(judgedGroups);
        onGroupClick(getIconGroup(selectedGroupIndex), selectedGroupIndex);
    }


    @Override
    public void lockScene(HamsterChildScene scene) {
        // All editing and selection modes are switched off before the data is replaced. The
        // background buttons are made clickable again at the end.
        changingCheckIconType = false;
        groupAdapter.setEditMode(false);
        groupAdapter.setHighlightAll(false);
        groupAdapter.setPointSelectMode(false);
        this.scene = scene;
        List<IconGroup> judgedGroups = numberJudgedGroups(scene.getIconGroups());
        groupAdapter.setData(judgedGroups);
        refreshGroupAdapter();
        setBackgroundButtonsClickable(true);
    }

    public void showObjectCountPopup(View view, IconGroup group, int number) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_balance_score_layout, null);
        EditText edit_icon_id = contentView.findViewById(R.id.edit_icon_id);
        TextView tile_id = contentView.findViewById(R.id.tile_id);
        TextView text1_id = contentView.findViewById(R.id.text1_id);
        tile_id.setText("物件出现数量（个）");
        text1_id.setText("数量：");
        // Prefills the field with the current count as text.
        edit_icon_id.setText(number + "");
        contentView.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                countPopup.dismiss();
            }
        });
        contentView.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(edit_icon_id.getText().toString())) {
                    Toast.makeText(HamsterChildSceneActivity.this, "数量还没有设置", Toast.LENGTH_LONG).show();
                    return;
                }else{
                    // Multi-digit input with a leading zero is refused: "0" passes, but "05" and
                    // "00" do not. Before parsing, only emptiness and leading zeros are checked.
                    if (edit_icon_id.getText().toString().length()>1&&edit_icon_id.getText().toString().startsWith("0")){
                        Toast.makeText(HamsterChildSceneActivity.this, "请输入有效的数值", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                presenter.setGroupAppearCount(story,scene,group,Integer.valueOf(edit_icon_id.getText().toString()));
                countPopup.dismiss();
            }
        });
        countPopup = new PopupWindow(contentView, -1, -1, true);
        countPopup.setClippingEnabled(false);
        countPopup.setFocusable(true);
        countPopup.setOutsideTouchable(true);
        countPopup.setBackgroundDrawable(new BitmapDrawable());
        if (!countPopup.isShowing()) {
            countPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
        countPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view.setSelected(false);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hamster_child_scene;
    }

    @Override
    public void moveIcon(HamsterChildScene scene, Icon icon) {
        this.scene = scene;
        // The icon must carry a video icon, because its frame type drives the background.
        setFrameTypeBackground(icon.getVideoIcon().getFrameType());
    }

    @Override
    public void mergeGroup(HamsterChildScene scene, IconGroup iconGroup) {

        this.scene = scene;
        List<IconGroup> judgedGroups = numberJudgedGroups(scene.getIconGroups());
        groupAdapter.setData(judgedGroups);
        groupAdapter.notifyDataSetChanged();
        // The selected position is applied after the new list is in place.
        groupAdapter.setSelectedPosition(selectedGroupIndex);
    }

    @Override
    public void bringIconFront(HamsterChildScene scene, Icon icon) {
        showHelpFor(scene);
    }


    @Override
    public void sendIconBack(HamsterChildScene scene, Icon icon) {
        showHelpFor(scene);
    }

    public void showUpperLimitPopup(View click, int b) {

        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_object_upper_limit_layout, null);
        EditText edit_icon_id = contentView.findViewById(R.id.edit_icon_id);
        TextView tile_id = contentView.findViewById(R.id.tile_id);
        TextView text1_id = contentView.findViewById(R.id.text1_id);


        // Prefills the field with the current upper limit as text.
        edit_icon_id.setText(b + "");
        contentView.findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmPopup.dismiss();
            }
        });
        contentView.findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(edit_icon_id.getText().toString())) {
                    Toast.makeText(HamsterChildSceneActivity.this, "数值还没有设置", Toast.LENGTH_LONG).show();
                    return;
                }else{
                    if (edit_icon_id.getText().toString().length()>1&&edit_icon_id.getText().toString().startsWith("0")){
                        Toast.makeText(HamsterChildSceneActivity.this, "请输入有效的数值", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // The limit must be strictly below the pit count. With 4 pits, the largest
                    // value accepted is 3.
                    if (Integer.valueOf(edit_icon_id.getText().toString()) >= countGopherPits()) {

                        Toast.makeText(HamsterChildSceneActivity.this, "数值已经大于坑位或等于坑位了", Toast.LENGTH_LONG).show();
                        return;
                    }
                }


                presenter.setAppearUpperLimit(story, scene, Integer.valueOf(edit_icon_id.getText().toString()));
                confirmPopup.dismiss();
            }
        });
        confirmPopup = new PopupWindow(contentView, -1, -1, true);
        confirmPopup.setClippingEnabled(false);
        confirmPopup.setFocusable(true);
        confirmPopup.setOutsideTouchable(true);
        confirmPopup.setBackgroundDrawable(new BitmapDrawable());
        if (!confirmPopup.isShowing()) {
            confirmPopup.showAtLocation(click, Gravity.CENTER, 0, 0);
        }
        confirmPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                click.setSelected(false);
            }
        });
    }


    @Override
    public void onIconAdded(Icon icon) {
        // Only inlay-image and tips icons update a frame button; other icon types leave the
        // buttons unchanged.
        switch (icon.getIconType()) {
            case InlayImageIcon: {
                setInlayStyleBackground(btnFrameOrNoForInlayImage, icon.getIconStyle().getInlayStyleEnum());
            }
            break;
            case TipsIcon: {
                setInlayStyleBackground(btnFrameOrNoForTipsIcon, icon.getIconStyle().getInlayStyleEnum());
            }
            break;
        }

    }

    @Override
    public void onFileSelected(File file, boolean isGif, int index) {
        // The loading indicator is shown before the presenter call, so it is already visible while
        // the element is created from the file path.
        loadingDialog.show();
        LogUtils.log("开始创建外部抽象元素" + (isGif ? "gif" : "png"), file.getPath());
        presenter.createExternalElement(story, scene, file.getPath(), isGif, index);
    }

    @Override
    public void splitGroup(HamsterChildScene scene, IconGroup iconGroup) {
        this.scene = scene;
        groupAdapter.setChildScene(scene);
        groupAdapter.setData(this.scene.getIconGroups());
        refreshSelectedIcon(selectedGroupIndex);
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void editIcon(HamsterChildScene scene, Icon icon) {
        this.scene = scene;
        groupAdapter.setChildScene(scene);
        List<IconGroup> judgedGroups = numberJudgedGroups(this.scene.getIconGroups());

        groupAdapter.setData(judgedGroups);
        groupAdapter.notifyDataSetChanged();

        // The marker is shown only when a point-feed video exists and its source path has at least
        // one character. A null video or an empty path hides it.
        if (icon.getClickToSeePointFeedVideo() != null && icon.getClickToSeePointFeedVideo().getSrcPath().length() > 0) {
            flyAsrYesPictureState.setVisibility(View.VISIBLE);
        }else{
            flyAsrYesPictureState.setVisibility(View.GONE);
        }
        Toast.makeText(this, "打地鼠Asr正确图馈设置成功", Toast.LENGTH_LONG).show();
    }

    @OnClick(8492)
    public void addCirclePointFeed(View click) {

        if (isSceneMenuShowing()) return;

        // This button works in two steps. The first tap enters click-select mode with a cleared
        // selection. A second tap, while the button is selected, passes the chosen groups to
        // showStyleDialog.
        if (click.isSelected()) {

            showStyleDialog(click,groupAdapter.getSelectedGroups());

        } else {
            click.setSelected(true);
            groupAdapter.setClickSelectMode(true);
            groupAdapter.clearSelection();
            groupAdapter.resetRightOrder();
            groupAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({8750, 8728, 8760, 8734, 8723, 8518, 8499, 8732, 9031, 9030, 9005, 9003, 8515})
    public void addClickResponseImage(View clickResponseImage) {

        if(isAnyBrushToolSelected()) return;
        if (isIconPopupShowing()) {
            return;
        }
        // Cleared so that a file from an earlier pick does not carry over to the new response
        // type.
        tempFile = null;
        if (clickResponseImage.getId() == R.id.btn_correct_picture_feed_gopher) {
            clickResponseType = 8;
        } else if (clickResponseImage.getId() == R.id.btn_correct_picture_error_gopher) {
            clickResponseType = 9;
        } else if (clickResponseImage.getId() == R.id.btn_click_on_the_image_feed_id) {
            clickResponseType = 14;
        } else if (clickResponseImage.getId() == R.id.btn_edit_replaced_image_for_drag_icon) {
            clickResponseType = 3;
        } else if (clickResponseImage.getId() == R.id.btn_edit_replaced_image_gif_for_drag_icon) {
            clickResponseType = 4;
        } else if (clickResponseImage.getId() == R.id.btn_edit_replaced_image_for_embedded_icon) {
            clickResponseType = 5;
        } else if (clickResponseImage.getId() == R.id.btn_fly_asr_yes_picture_id) {
            clickResponseType = 10;
        } else if (clickResponseImage.getId() == R.id.btn_fly_asr_eroor_picture_id) {
            clickResponseType = 11;
        } else if (clickResponseImage.getId() == R.id.btn_graphic_feed_gopher_yes_id) {
            clickResponseType = 12;
        } else if (clickResponseImage.getId() == R.id.btn_graphic_feed_gopher_no_id) {
            clickResponseType = 13;
        } else {
            // Any button id not listed above falls back to type 0.
            clickResponseType = 0;
        }

        showPicturePicker(3);
    }

    /**
     * 点击反馈的类型
     */
    private int clickResponseType = 0;

    boolean changingCheckIconType = false;

    @OnClick(8602)
    public void addDurationOccurenceInterval(View click) {
        // Returns early while filterPopup is showing, so a repeated tap does not stack a second
        // popup.
        if (filterPopup != null && filterPopup.isShowing()) {
            return;
        }
        click.setSelected(true);
        showOccurrenceIntervalPopup(click, scene.getDurationOccurenceInterval());
    }


    @OnClick(8603)
    public void addDurationOfOccurrence(View click) {
        // Same guard for the duration popup.
        if (durationPopup != null && durationPopup.isShowing()) {
            return;
        }
        click.setSelected(true);
        // Reads both the appear duration and the disappear duration of the currently selected
        // group to prefill the popup.
        IconGroup iconGroup = getIconGroup(selectedGroupIndex);

        showDurationPopup(click,
                iconGroup,
                iconGroup.getDurationOfOccurrence(),
                iconGroup.getDurationOfDisappear());
    }


    @OnClick(8604)
    public void addDwellTimeControl(View click) {
        // Same guard for the dwell-time popup.
        if (dwellTimePopup != null && dwellTimePopup.isShowing()) {
            return;
        }
        click.setSelected(true);

        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        showDwellTimePopup(click, iconGroup, iconGroup.getDwellTimeControl());
    }
}
