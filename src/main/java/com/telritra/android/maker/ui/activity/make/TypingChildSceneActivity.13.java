package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.telritra.android.bean.CornerRadius;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.TypingChildScene;
import com.telritra.android.enums.FrameType;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.enums.PageType;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.enums.TypingScoreType;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.IdUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.TypingChildSceneView;
import com.telritra.android.maker.childscene.TypingSceneView;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.presenter.scene.TypingScenePresenter;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.SelectRectangleImg;
import com.telritra.android.maker.widget.make.DialogInlayStyle;
import com.telritra.android.maker.widget.make.DialogInlayStyleColorPicker;
import com.telritra.android.maker.widget.make.DialogNextQuestionType;
import com.telritra.android.maker.widget.make.DialogSelectTimeOut;
import com.telritra.android.maker.widget.make.DialogTypingScoreType;
import com.telritra.android.maker.widget.StarsColourPopup;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * Editor screen for one typing child scene. Most handlers return at once while
 * isBrushToolSelected() is true, and changes go through the presenter, whose callbacks below store
 * the scene they are handed.
 */
public class TypingChildSceneActivity extends BasePresenterActivity<TypingSceneView>
        implements ChildStoryGroupAdapter.OnGroupClickListener,TypingChildSceneView, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.OnEditModeListener, View.OnClickListener, View.OnLongClickListener {

    TypingChildScene childScene;
    Story story;
    AudioPlayer audioPlayer;
    /**
     * Position of the icon group the handlers act on; position 0 is the background, as
     * isBackgroundPosition shows.
     */
    int selectedIndex2 = 0;

    @BindView(R2.id.rl_background)
    View rlBackground;



@BindView(R2.id.btn_grid_view_for_background)
View btnGridViewForBackground;




    @BindView(R2.id.btn_change_click_view_type_for_background)
    View btnChangeClickViewTypeForBackground;

    @BindView(R2.id.btn_make_questions_colour)
    View btnMakeQuestionsColour;
    @BindView(R2.id.btn_make_questions_jurisdiction_icon)
    View btnMakeQuestionsJurisdictionIcon;

    private File tempFile = null;
    @BindView(R2.id.cropImageView)
    CropImageView cropImageView;
    @BindView(R2.id.grid_view)
    GridView gridView;
    ChildStoryGroupAdapter groupAdapter;

    private String cacheSignature;

    private StarsColourPopup colourPopup;
    private PicturePickUtils picturePicker;
    private DialogNextQuestionType nextQuestionTypeDialog;
    private DialogSelectTimeOut timeOutDialog;
    /**
     * Factor from stored icon coordinates to view pixels, applied by casting to int, which drops
     * the fraction: x 33 at scale 0.5 gives 16.
     */
    private float scale;

    @OnCheckedChanged(R2.id.switch_curtain_for_inlay_image)
    public void setCurtainForInlayImage(CompoundButton button, boolean on) {
        if (isBrushToolSelected()) return;

        // Both curtain switches send the same call for the selected group, passing the switch
        // state straight through.
        presenter.setGroupEnabled(story, childScene, getIconGroup(selectedIndex2), on);
    }

    @OnCheckedChanged(R2.id.switch_curtain_for_video)
    public void setCurtainForVideo(CompoundButton button, boolean on) {
        if (isBrushToolSelected()) return;

        presenter.setGroupEnabled(story, childScene, getIconGroup(selectedIndex2), on);
    }

    @OnClick({R2.id.iv_select_style_for_typing_icon, R2.id.iv_select_style_for_inlay_icon, R2.id.iv_select_style_for_inlay_image})
    public void setCornerRadiusForInlay() {
        // Toggles between radius_0 and radius_20; any radius other than radius_0 goes back to
        // radius_0.
        Icon firstIcon = getFirstIcon(getIconGroup(selectedIndex2));
        if (firstIcon.getCornerRadius() == CornerRadius.radius_0) {
            presenter.setIconLevel(firstIcon, CornerRadius.radius_20);
        } else {
            presenter.setIconLevel(firstIcon, CornerRadius.radius_0);
        }

    }

    @OnClick(9282)
    public void setFrameTypeForVideo() {
        if (isBrushToolSelected()) return;
        // options1 indexes backgroundPaths, the same list handed to the picker below, so the two
        // must hold the same entries in the same order.
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // The group is looked up when an option is picked, so it follows selectedIndex2 at
                // that moment rather than when the picker opened.
                IconGroup iconGroup = getIconGroup(selectedIndex2);
                Icon firstIcon1 = getFirstIcon(iconGroup);
                presenter.setIconFrameType(story,childScene,firstIcon1,FrameType.getType(backgroundPaths.get(options1)));
            }
        }).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));

        OptionsPickerView pvCustomOptions = pickerBuilder.build();
        pvCustomOptions.s(false);
        pvCustomOptions.D(backgroundPaths, null, null);
        pvCustomOptions.show();
    }

    @OnClick(R2.id.btn_grid_view_for_background)
    public void setGridViewForBackground() {
        if (isBrushToolSelected()) return;
        // A second press turns the lines off on both the grid and the crop view; the grid is only
        // redrawn while it is visible.
        if (btnGridViewForBackground.isSelected()) {
            btnGridViewForBackground.setSelected(false);
            gridView.setShowLine(false);
            cropImageView.setShowLine(false);
            if (gridView.getVisibility() == View.VISIBLE) {
                gridView.invalidate();
            }
        } else {
            showGridNumDialog();
        }
    }

    @OnClick(9038)
    public void setIconMaskForShowImage() {
        Icon firstIcon = getFirstIcon(getIconGroup(selectedIndex2));
        presenter.setIconBackgroundMask(firstIcon, !firstIcon.isBackgroundMask());
    }

    @OnClick({R2.id.btn_frame_or_no_for_typing_icon, R2.id.btn_frame_or_no_for_inlay_icon, R2.id.btn_frame_or_no_for_inlay_image})
    public void setInlayStyle(View view) {
        // The icon is captured before the dialog opens, so the chosen style goes to this icon even
        // if the selection changes meanwhile.
        Icon icon = getFirstIcon(getIconGroup(selectedIndex2));
        DialogInlayStyle dialog = new DialogInlayStyle(this);
        dialog.showWithCallback(new DialogInlayStyle.OnInlayStyleSelectedListener() {
            @Override
            public void onStyleSelected(InlayStyleEnum style) {
                if (style == InlayStyleEnum.FRAME) {
                    DialogInlayStyleColorPicker colorPicker;
                    // The typing button reads the TYPING colour configuration; both inlay buttons
                    // share the INLAY one.
                    if (view.getId() == R.id.btn_frame_or_no_for_typing_icon) {
                        colorPicker = new DialogInlayStyleColorPicker(TypingChildSceneActivity.this, SharePreferenceUtils.ColorStyleConfigType.TYPING);
                    } else {
                        colorPicker = new DialogInlayStyleColorPicker(TypingChildSceneActivity.this, SharePreferenceUtils.ColorStyleConfigType.INLAY);
                    }
                    colorPicker.showWithCallback(new DialogInlayStyleColorPicker.OnColorConfirmedListener() {
                        @Override
                        public void onColorConfirmed(int a, int r, int g) {
                            presenter.setInlayStyle(icon, InlayStyleEnum.FRAME, a, r, g);
                        }
                    });
                } else {
                    presenter.setInlayStyle(icon, InlayStyleEnum.NO, 0, 0, 0);
                }
            }
        });
        // Preselects the icon's current style after the callback is set.
        dialog.selectStyle(icon.getIconStyle().getInlayStyleEnum());
    }

    @OnClick(R2.id.btn_make_questions_colour)
    public void setMakeQuestionsColour(View view) {
        if (isBrushToolSelected()) return;
        if (colourPopup == null) {
            colourPopup = new StarsColourPopup(this);
        }
        // The button stays disabled while the popup is open and is re-enabled on dismiss, so a
        // second tap cannot stack another listener.
        view.setEnabled(false);
        colourPopup.setListener(new StarsColourPopup.ColourSelectListener() {
            @Override
            public void onColourSelected(int position) {
                // Positions 1 to 7 map to drawables out of numeric order; any other position keeps
                // the current background but is still sent to the presenter.
                int index = position;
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
                }
                presenter.setTypingIndex(story, childScene, position);
            }
        });
        colourPopup.show();
        colourPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view.setEnabled(true);
            }
        });
    }

    @OnClick(R2.id.btn_make_questions_jurisdiction_icon)
    public void setMakeQuestionsJurisdiction(View view) {
        if (isBrushToolSelected()) return;
        // A value of 1 switches to order 2 with the "n" image; any other value switches to order 1
        // with the "y" image.
        if (childScene.getStarsJurisdiction() == 1) {
            btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_n_im);
            presenter.setTypingOrder(story, childScene, 2);
        } else {
            btnMakeQuestionsJurisdictionIcon.setBackgroundResource(R.drawable.make_questions_jurisdiction_y_im);
            presenter.setTypingOrder(story, childScene, 1);
        }
    }

    @OnClick({R2.id.btn_next_question_type})
    public void setNextQuestionType() {
        if (isBrushToolSelected()) return;
        // Scenes turned by hand have no transition to choose, so a toast is shown and nothing
        // opens.
        if (childScene.getPageType() == PageType.PAGE_DOWN) {
            ToastUtils.show(this, "手动翻页不可选择过场方式！");
            return;
        }
        nextQuestionTypeDialog = new DialogNextQuestionType(this);
        nextQuestionTypeDialog.showWithCallback(nextQuestionType -> updateNextQuestionType(nextQuestionType));
        nextQuestionTypeDialog.selectByText(childScene.getNextQuestionType().getText());
    }

    @OnClick({R2.id.btn_timer_type_for_set})
    public void setScoreType() {
        if (isBrushToolSelected()) return;
        DialogTypingScoreType dialog = new DialogTypingScoreType(this);
        dialog.showDialog(new DialogTypingScoreType.ScoreTypeListener() {
            @Override
            public void onSelected(TypingScoreType type) {
                presenter.setScoreType(story, childScene, type);
            }
        });
        dialog.selectByName(childScene.getTypingScoreType().getText());

    }

    @OnClick(R2.id.btn_stars_multiple)
    public void setStarsMultiple() {
        if (isBrushToolSelected()) return;

        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The picked entry's text, not its position, is the index removed, so every entry
                // in countOptions must parse as an int or this throws NumberFormatException.
                int removeIndex = Integer.parseInt(countOptions.get(options1));
                presenter.removeTypingAt(story, childScene, removeIndex);
            }
        }).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));



        OptionsPickerView pvCustomOptions = pickerBuilder.build();
        pvCustomOptions.s(false);
        pvCustomOptions.D(countOptions, null, null);
        pvCustomOptions.show();
    }

    @OnClick({R2.id.btn_set_input_timeout_for_background, R2.id.btn_set_output_timeout_for_background})
    public void setTimeOutForBackground(View v) {
        if (isBrushToolSelected()) return;
        if (v.getId() == R.id.btn_set_input_timeout_for_background) {
            // The last argument tells the dialog which time is edited: 1 for input, 2 for output.
            showTimeOutDialog("信息输入时间", childScene.getInputTimeType(), childScene.getInputTime(), 1);
        } else {
            showTimeOutDialog("信息输出时间", childScene.getOutputTimeType(), childScene.getOutputTime(), 2);
        }
    }

    @OnClick({R2.id.btn_set_timer_for_inlay_icon, R2.id.btn_set_timer_for_inlay_image, R2.id.btn_set_timer_for_typing_icon, R2.id.btn_set_input_timeout_for_typing_icon, R2.id.btn_set_output_timeout_for_typing_icon, R2.id.btn_set_timer_for_video})
    public void setTimerForIconGroup(View view) {
        if (isBrushToolSelected()) return;
        // Turning the timer on also disables the pressed button; turning it off leaves the
        // button's enabled state unchanged.
        boolean isShowingTimer = getIconGroup(selectedIndex2).getTimer();
        if (isShowingTimer) {
            presenter.setGroupVisible(story, childScene, getIconGroup(selectedIndex2), false);
        } else {
            setViewEnabled(view, false);
            presenter.setGroupVisible(story, childScene, getIconGroup(selectedIndex2), true);
        }
    }



    @OnClick(R2.id.btn_transfer_video_type)
    public void setVideoPlayType() {
        if (isBrushToolSelected()) return;
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                IconGroup iconGroup = getIconGroup(selectedIndex2);
                Icon firstIcon1 = getFirstIcon(iconGroup);
                presenter.setIconVideo(story,childScene,firstIcon1,PlayVideoType.getType(pathHistory.get(options1)));
            }
        }).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));

        OptionsPickerView pvCustomOptions = pickerBuilder.build();
        pvCustomOptions.s(false);
        pvCustomOptions.D(pathHistory, null, null);
        pvCustomOptions.show();
    }

    @OnClick(R2.id.btn_split_group)
    public void splitIconGroup() {
        if (isBrushToolSelected()) return;
        // A split needs exactly one selected group that holds more than one icon; every other case
        // only shows a toast.
        List<IconGroup> groupList = groupAdapter.getSelectedGroups();
        int size = groupList.size();
        if (size == 0) {
            ToastUtils.show(this, "请选择需要拆分的项");
        } else if (size > 1) {
            ToastUtils.show(this, "只能选择一个项进行拆分");
        } else {
            IconGroup group = groupList.get(0);
            if (group.getIcons().size() == 1) {
                ToastUtils.show(this, "该项已经不能再拆分了");
            } else {
                showSplitGroupDialog(childScene, group);
            }
        }
    }

    @OnClick({R2.id.btn_take_photo_for_chang_background})
    public void takePhotoForChangBackground() {
        if (isBrushToolSelected()) return;
        // Any exception from opening the camera is printed and swallowed, so the press then has no
        // visible effect.
        try {
            System.out.println("---------更换背景Typing----------");
            // iconIndex is set before the camera opens.
            iconIndex = 5;
            PicturePickUtils.openCameraWithCrop(this,2080,1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the hit rectangles for every group that is not a child scene; rects and rectIcons2
     * get the same scaled corners in the same order.
     */
    public void updateRectIcons() {
        List<Rect> rects = new ArrayList<>();

        // Cleared first so repeated calls do not pile up stale rectangles; rects is built fresh
        // each time.
        rectIcons2.clear();
        for (IconGroup group : childScene.getIconGroups()) {
            if (group.isChildScene()){

            }else {
                Icon icon = getFirstIcon(group);
                int x = (int) (icon.getX()*scale);
                int y = (int) (icon.getY() * scale);
                int x1 = (int) (icon.getX1() * scale);
                int y1 = (int) (icon.getY1() * scale);

                Rect rect = new Rect(x,y,x1,y1);
                rects.add(rect);
                RectIcon rectIcon = new RectIcon(x, y, x1, y1);
                rectIcons2.add(rectIcon);
            }
        }

        cropImageView.setRectList(rects);
        gridView.setRectList(rectIcons2);
    }

    @Override
    public void refreshTyping(TypingChildScene typingChildScene) {
        // Stores the new scene before the input timeout button is refreshed from it.
        this.childScene = typingChildScene;
        updateInputTimeoutButton();
        timeOutDialog.dismiss();
    }

    @Override
    public void previewTypingIcon(TypingChildScene scene, Icon icon) {
        this.childScene = scene;
    }


    @Override
    public void confirmTyping(TypingChildScene scene) {
        this.childScene = scene;
        // Leaves click-select mode and clears the selection before the groups are re-indexed and
        // handed to the adapter.
        groupAdapter.setClickSelectMode(false);
        groupAdapter.clearSelection();
        btnChangeClickViewTypeForBackground.setSelected(false);
        List<IconGroup> groupList = childScene.getIconGroups();
        groupList = reindexIconGroups(groupList);
        groupAdapter.setData(groupList);
    }

    @Override
    public void cancelTyping(TypingChildScene scene) {
        this.childScene = scene;
        setCommitTimesBackground(scene.getMaxTryTimes());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registers only once, since EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // setMouseStyle is only called on API 24 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Constants.setMouseStyle(this);
        }
        // A new id for each activity instance.
        cacheSignature = IdUtils.newId();
        audioPlayer = new AudioPlayer(this);
        listenFunctionContainerLayout();
        rlBackground.setBackgroundColor(getResources().getColor(R.color.typing_bg));
        presenter = new TypingScenePresenter(this, this);
    }

    private ArrayList<String> countOptions = new ArrayList<>();

    private ArrayList<String> pathHistory = new ArrayList<>();

    private ArrayList<String> backgroundPaths = new ArrayList<>();


    private int currentIndex;
    private int iconIndex;

    private List<RectIcon> rectIcons = new ArrayList<>();
    private List<RectIcon> rectIcons2 = new ArrayList<>();
    /**
     * Rebuilds the scaled rectangles for CheckIcon groups only, copying each icon's answer type
     * and order into the new RectIcon.
     */
    public void updateCheckRectIcons() {
        rectIcons.clear();
        for(IconGroup group : childScene.getIconGroups()){
            Icon icon = getFirstIcon(group);
            if (icon.getIconType().equals(IconType.CheckIcon)){
                RectIcon rectIcon = icon.getRectIcon();
                int x = (int) (icon.getX()*scale);
                int y = (int) (icon.getY() * scale);
                int x1 = (int) (icon.getX1() * scale);
                int y1 = (int) (icon.getY1() * scale);

                RectIcon rectIcon1 = new RectIcon(x, y, x1, y1, rectIcon.getAnswerType(), rectIcon.getOrder());
                rectIcons.add(rectIcon1);
            } else {

            }
        }

        selectRectangleImage.setRectList(rectIcons);
    }
    @BindView(R2.id.select_rectangle_img)
    SelectRectangleImg selectRectangleImage;

    // The first position holds the background.
    final boolean isBackgroundPosition(int selectedIndex2) {
        return (selectedIndex2 == 0);
    }

    private interface PointPairListener {
        void onPoints(Point start, Point end, String text);
    }

    private interface Marker {}

    public interface Action {
        void perform();
    }

}
