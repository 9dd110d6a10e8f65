package com.telritra.android.maker.ui.activity.make;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.Story;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.DragChildPresenter;
import com.telritra.android.maker.childscene.DragChildView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.EmbeddedPopFrequencyDialog;
import com.telritra.android.maker.widget.FontColourDialog;
import com.telritra.android.maker.widget.MyDragImageView;
import com.telritra.android.maker.widget.SelectRectangleImg;
import com.telritra.android.maker.widget.SortStatusDialog;
import com.telritra.android.maker.widget.StarsColourPopup;
import com.telritra.android.maker.widget.ColorPickerDialog2;
import com.telritra.android.maker.widget.UrlInputPopupWindow;
import com.telritra.android.maker.widget.language.DialogFontColor;
import com.telritra.android.maker.widget.language.DialogFontsSize;
import com.telritra.android.ui.activity.BasePresenterActivity;
import com.telritra.android.util.LoadingDialog;
import com.telritra.android.util.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Editor screen for one DragChildScene. Buttons are bound by id; each handler returns early while
 * a brush tool or popup is active, then either opens a picker or hands the change to the presenter
 * together with story and dragChildScene.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class DragChildSceneActivity extends BasePresenterActivity<DragChildPresenter>
        implements View.OnTouchListener, ChildStoryGroupAdapter.ChildStoryGroupClickListener, DragChildView, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {
    Story story;
    DragChildScene dragChildScene;
    @BindView(8994)
    View btnEmbeddedPopFrequency;
    @BindView(9019)
    View btnFrameOrNoForTipsIcon;
    @BindView(9014)
    View btnFrameOrNoForInlayImage;
    @BindView(9023)
    View btnFrameOrNoForTypingImage;
    @BindView(9024)
    View btnFrameOrNoForWriteImage;
    @BindView(11522)
    SelectRectangleImg selectRectangleImage;
    ChildStoryGroupAdapter groupAdapter;
    LoadingDialog loadingDialog;
    @BindView(9135)
    View btnProgressBarEmbeddedIcon;
    /**
     * Factor from scene coordinates to on-screen pixels, used when the selection rectangles are
     * rebuilt.
     */
    private float scale;
    /**
     * Set by the image and video buttons just before a picker opens, so the choice can be told
     * apart by which button started it.
     */
    private int counter = 0;
    /**
     * getIconGroup takes this value as is, while adapter lookups use selectedGroupIndex - 1, so
     * the adapter list is offset by one.
     */
    private int selectedGroupIndex = 0;
    private File tempFile = null;
    private MyDragImageView dragImageView;
    private int pickType;
    private int frameBottom;
    private ArrayList<String> choiceIds = new ArrayList<>();
    private ArrayList<String> backgroundClickLimitOptions = new ArrayList<>();
    private ArrayList<String> pendingPaths = new ArrayList<>();
    private boolean embeddedMode;
    private boolean dragEnabled;
    private StarsColourPopup colourDialog;
    private ArrayList<String> fontSizeOptions = new ArrayList<>();
    private List<RectIcon> rectIcons = new ArrayList<>();
    private View iconAnchorView;
    private SortStatusDialog pianoDialog;
    private ArrayList<String> frequencyOptions = new ArrayList<>();
    private boolean isBusy;
    private boolean finalPitSet;

    /**
     * Passed to handleBlurExit; onReady runs only once that step has finished.
     */
    public interface ReadyCallback {
        void onReady();
    }

    /**
     * Rebuilds the selection rectangles from scratch, so groups that were removed do not leave
     * stale rectangles behind.
     */
    public void refreshRectIcons() {
        rectIcons.clear();
        for (IconGroup iconGroup : dragChildScene.getIconGroups()) {
            Icon icon = getFirstIcon(iconGroup);
            // Only drag, right, error and check icons get a rectangle; every other icon type is
            // skipped.
            if (icon.getIconType().equals(IconType.DragIcon) ||
                    icon.getIconType().equals(IconType.RightIcon) ||
                    icon.getIconType().equals(IconType.ErrorIcon) ||
                    icon.getIconType().equals(IconType.CheckIcon)) {
                // These icon types must carry a RectIcon, because its answer type and order are
                // copied into the new one.
                RectIcon rectIcon = icon.getRectIcon();
                // Coordinates are scaled and then truncated by the int cast. With x = 101 and
                // scale = 0.75, startX = 75 (75.75 rounded down).
                int startX = (int) (icon.getX() * scale);
                int startY = (int) (icon.getY() * scale);
                int endX = (int) (icon.getX1() * scale);
                int endY = (int) (icon.getY1() * scale);
                rectIcon = new RectIcon(startX, startY, endX, endY, rectIcon.getAnswerType(), rectIcon.getOrder());
                rectIcons.add(rectIcon);
            }
        }
        selectRectangleImage.setRectList(rectIcons);
    }

    @Override
    public void refreshIconStyle(Icon icon) {
        // Only these four types have a frame button to refresh; other types change nothing here.
        switch (icon.getIconType()) {
            case InlayImageIcon:
                setInlayStyleBackground(btnFrameOrNoForInlayImage, icon.getIconStyle().getInlayStyleEnum());
                break;
            case TipsIcon:
                setInlayStyleBackground(btnFrameOrNoForTipsIcon, icon.getIconStyle().getInlayStyleEnum());
                break;
            case DragWriteIcon:
                setInlayStyleBackground(btnFrameOrNoForWriteImage, icon.getIconStyle().getInlayStyleEnum());
                // A write icon also refreshes its write item, passing 0.
                showWriteItem(icon, 0);
                break;
            case DragTypingIcon:
                setInlayStyleBackground(btnFrameOrNoForTypingImage, icon.getIconStyle().getInlayStyleEnum());
                break;
        }
    }

    @Override
    public void onExternalImageCreated(File path, boolean type, int index) {
        // The loading dialog is shown before the presenter starts the work, so it stays up while
        // the element is created.
        loadingDialog.showLoading();
        LogUtils.log("\u5f00\u59cb\u521b\u5efa\u5916\u90e8\u62bd\u8c61\u5143\u7d20" + (type ? "gif" : "png"), path.getPath());
        presenter.createExternalElement(story, dragChildScene, path.getPath(), type, index);
    }

    @Override
    public void onIconGroupSelected(DragChildScene dragChildScene, IconGroup iconGroup) {
        this.dragChildScene = dragChildScene;
        // The group must hold at least one icon, because get(0) on an empty list throws
        // IndexOutOfBoundsException.
        Icon first = iconGroup.getIcons().get(0);
        setProgressBarBackground(btnProgressBarEmbeddedIcon, first);
    }

    @Override
    public void onGroupsReloaded(DragChildScene dragChildScene, List<IconGroup> iconGroups) {
        this.dragChildScene = dragChildScene;
        // Edit, highlight and point-select modes are cleared before the new data is set, so the
        // reloaded list does not open in an old mode.
        groupAdapter.setEditMode(false);
        groupAdapter.setHighlightAll(false);
        groupAdapter.setPointSelectMode(false);
        // The list shown is always rebuilt from the scene's own groups through filterIconGroups.
        iconGroups = filterIconGroups(this.dragChildScene.getIconGroups());
        groupAdapter.setData(iconGroups);
        refreshStoryGroups();
    }

    @OnClick({8750, 8734, 8728, 8727, 8729, 8760, 8759, 8757, 8745, 8516, 8517, 8513, 8514, 8512, 8756, 8758, 8723, 8748, 8747, 8749, 8725, 8730, 8724, 8720, 8722, 8731, 8746, 8733, 8732})
    public void addClickResponseImage(View view) {
        if (isAnyBrushToolSelected()) return;
        if (isPopupShowing()) return;
        tempFile = null;
        // These buttons are sorted into counter values 1, 2, 3, 4, 5, 7 and 8.
        if (view.getId() == R.id.btn_edit_replaced_image_for_typing_icon
                || view.getId() == R.id.btn_edit_replaced_image_for_mp3_icon
                || view.getId() == R.id.btn_edit_replaced_image_for_drag_icon
                || view.getId() == R.id.btn_edit_replaced_image_for_web_icon
                || view.getId() == R.id.btn_edit_replaced_image_for_piano_icon
                || view.getId() == R.id.btn_edit_replaced_image_for_piano_submit_icon
                || view.getId() == R.id.btn_edit_replaced_image_for_click_submit_icon
                || view.getId() == R.id.btn_edit_replaced_image_for_drag_submit_icon
                || view.getId() == R.id.btn_edit_replaced_image_for_drag_manual_scoring
                || view.getId() == R.id.btn_edit_replaced_image_for_arouse_draw_area
                || view.getId() == R.id.btn_edit_replaced_image_for_draw_area
                || view.getId() == R.id.btn_edit_replaced_image_for_piano_graph_feedback
                || view.getId() == R.id.btn_edit_replaced_image_for_embedded_icon_b
                || view.getId() == R.id.btn_edit_replaced_image_for_bonus_points) {
            counter = 1;
        } else if (view.getId() == R.id.btn_correct_picture_feed || view.getId() == R.id.btn_correct_picture_feed_asr || view.getId() == R.id.btn_edit_replaced_image_for_write_icon) {
            counter = 2;
        } else if (view.getId() == R.id.btn_correct_picture_error || view.getId() == R.id.btn_correct_picture_error_asr) {
            counter = 3;
        } else if (view.getId() == R.id.btn_edit_replaced_image_gif_for_drag_icon
                || view.getId() == R.id.btn_edit_replaced_image_gif_for_bouts_points
                || view.getId() == R.id.btn_edit_replaced_image_for_clean
                || view.getId() == R.id.btn_edit_replaced_image_for_drag) {
            counter = 4;
        } else if (view.getId() == R.id.btn_edit_replaced_image_for_embedded_icon) {
            counter = 5;
        } else if (view.getId() == R.id.btn_correct_picture_artificial_asr) {
            counter = 7;
        } else if (view.getId() == R.id.btn_edit_replaced_image_for_mp3_linkage_map) {
            counter = 8;
        } else {
            // Any id not listed resets counter to 0, so a value from an earlier click is not
            // carried over.
            counter = 0;
        }
        showPictureTypeDialog(3);
    }

    @OnClick(11542)
    public void addFontSizeControl(View view) {
        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        Icon icon = iconGroup.getIcons().get(0);
        // The button stays selected while the picker is open; the dismiss listener clears it.
        view.setSelected(true);
        // options1 is a position in fontSizeOptions and is stored as the group's font size control
        // index.
        OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                presenter.setFontSizeControlIndex(story, dragChildScene, iconGroup, options1);
            }
        });
        ViewGroup container = getWindow().getDecorView().findViewById(android.R.id.content);
        optionsPickerBuilder.setDecorView(container);
        OptionsPickerView optionsPickerView = optionsPickerBuilder.build();
        optionsPickerView.s(false);
        optionsPickerView.setPicker(fontSizeOptions, null, null);
        optionsPickerView.setTitleText("\u5b57\u4f53\u5927\u5c0f\u8bbe\u7f6e");
        // The picker opens on the icon's current index.
        optionsPickerView.E(icon.getFontSizeControlIndex());
        optionsPickerView.v();
        optionsPickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                view.setSelected(false);
            }
        });
    }

    @OnClick({11544, 11543})
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void addFontsSizeControl(View view) {
        DialogFontsSize dialogFontsSize = new DialogFontsSize(this);
        dialogFontsSize.showWithCallback(new DialogFontsSize.FontsSizeCallback() {
            @Override
            public void onSizeSelected(int size) {
                // The group is looked up again when a size is chosen, so the size goes to
                // whichever group is selected at that moment. This needs selectedGroupIndex of at
                // least 1.
                IconGroup iconGroup = groupAdapter.getData().get(selectedGroupIndex - 1);
                Icon icon = getFirstIcon(iconGroup);
                presenter.updateFontsSize(story, dragChildScene, icon, size, 0);
            }
        });
        IconGroup iconGroup = groupAdapter.getData().get(selectedGroupIndex - 1);
        Icon icon = getFirstIcon(iconGroup);
        // The stored size is a string. It must be numeric, or Integer.valueOf throws
        // NumberFormatException. When it is null or empty, the dialog starts at 20.
        if (icon.getClickToSeeTextAnswerSize() != null && icon.getClickToSeeTextAnswerSize().length() > 0) {
            dialogFontsSize.setSizeValue(Integer.valueOf(icon.getClickToSeeTextAnswerSize()));
        } else {
            dialogFontsSize.setSizeValue(20);
        }
        // Only the roulette control raises the lower bound to 15.
        if (view.getId() == R.id.selector_font_size_control_roulette_id) {
            dialogFontsSize.setMinValue(15);
        }
    }

    @OnClick({8737, 8739})
    public void addImageResponseImage() {
        if (isAnyBrushToolSelected()) return;
        if (isPopupShowing()) return;
        tempFile = null;
        showPictureTypeDialog(2);
    }

    @OnClick({8777, 8786, 8779})
    public void addImageResponseVideo() {
        if (isAnyBrushToolSelected()) return;
        if (isPopupShowing()) return;
        tempFile = null;
        showPictureSourceDialog(2);
    }

    @OnClick({8772, 8785, 8773, 8762})
    public void addImageResponseVideoEmbedded(View view) {
        if (isAnyBrushToolSelected()) return;
        if (isPopupShowing()) return;
        tempFile = null;
        // Video buttons use counter values 9, 10 and 11.
        if (view.getId() == R.id.btn_edit_replaced_video_for_mp3_linkage_map) {
            counter = 9;
        } else if (view.getId() == R.id.btn_edit_replaced_video_for_embedded_b) {
            counter = 10;
        } else if (view.getId() == R.id.btn_edit_replaced_image_video_for_drag_icon) {
            counter = 11;
        }
        showPictureSourceDialog(22);
    }

    @OnClick({8782, 8770, 8787, 8774})
    public void addInlayVideo(View view) {
        if (isAnyBrushToolSelected()) return;
        if (isPopupShowing()) return;
        tempFile = null;
        if (view.getId() == R.id.btn_edit_replaced_video_for_inlay_image_click) {
            showPictureSourceDialog(6);
        } else if (view.getId() == R.id.btn_edit_replaced_video_for_check_icon) {
            showPictureSourceDialog(9);
        } else if (view.getId() == R.id.btn_edit_replaced_video_for_right_icon || view.getId() == R.id.btn_edit_replaced_video_for_error_icon) {
            showPictureSourceDialog(10);
        }
    }

    @OnClick(8753)
    public void addPictureToTipsIcon() {
        if (isAnyBrushToolSelected()) return;
        tempFile = null;
        showPictureTypeDialog(7);
    }

    @OnClick(8742)
    public void addReplaceImage() {
        if (isAnyBrushToolSelected()) return;
        if (isPopupShowing()) return;
        tempFile = null;
        showPictureTypeDialog(1);
    }

    @OnClick(8765)
    public void addReplaceURl() {
        if (isAnyBrushToolSelected()) return;
        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        // Defaults used when the icon has no URL yet: empty URL, state 0 and time "0". A stored
        // URL brings its own time and state into the popup.
        String url = "";
        int state = 0;
        String time = "0";
        if (iconGroup.getIcons().get(0).getInlayImageIconURL() != null && iconGroup.getIcons().get(0).getInlayImageIconURL().length() > 0) {
            url = iconGroup.getIcons().get(0).getInlayImageIconURL();
            time = iconGroup.getIcons().get(0).getInlayImageIconTime();
            state = iconGroup.getIcons().get(0).getInlayImageIconState();
        }
        UrlInputPopupWindow urlPopup = new UrlInputPopupWindow(this, url, state, time);
        urlPopup.setListener(new UrlInputPopupWindow.UrlInputListener() {
            @Override
            public void onConfirm(String url, int state, String time, int source) {
                // The group is read again when the user confirms, so the URL goes to the group
                // selected at that moment. The popup closes on both confirm and cancel.
                IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                Icon icon = iconGroup.getIcons().get(0);
                presenter.updateInlayImageIconUrl(story, dragChildScene, iconGroup, icon, url, state, time, source);
                urlPopup.dismiss();
            }

            @Override
            public void onCancel() {
                urlPopup.dismiss();
            }
        });
        urlPopup.show();
    }

    @OnClick(8767)
    public void addReplaceURlScreenshot(View view) {
        // Ignored while finalPitSet or isBusy is set, so no second capture starts.
        if (finalPitSet) return;
        if (isBusy) return;
        loadingDialog.showLoading();
        handleBlurExit(true, new ReadyCallback() {
            @Override
            public void onReady() {
                // The background is decoded only after handleBlurExit reports ready.
                // BitmapFactory.decodeFile returns null when the file is missing or cannot be
                // decoded, and that null is passed on to showCropImage.
                Bitmap bitmap = BitmapFactory.decodeFile(dragChildScene.getBackground().getSrcPath());
                showCropImage(bitmap, view.getId());
            }
        });
    }

    @OnClick({11551, 11417})
    public void addTakeColor(View view) {
        view.setSelected(true);
        DialogFontColor dialogFontColor = new DialogFontColor(this);
        dialogFontColor.showWithCallback(new DialogFontColor.ColorCallback() {
            @Override
            public void onColorSelected(int color) {
                IconGroup iconGroup = groupAdapter.getData().get(selectedGroupIndex - 1);
                Icon icon = getFirstIcon(iconGroup);
                // Masking with 0xFFFFFF drops alpha before formatting. For example, 0xFF3366CC
                // becomes "#3366CC" and 0x80000000 becomes "#000000".
                presenter.updateFontColor(story, dragChildScene, icon, String.format("#%06X", 0xFFFFFF & color), 0);
            }
        });
        dialogFontColor.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                view.setSelected(false);
            }
        });
    }

    @OnClick(11550)
    public void addTakeColorTyping(View view) {
        view.setSelected(true);
        FontColourDialog fontColourDialog = new FontColourDialog(this);
        fontColourDialog.showWithListener(new FontColourDialog.OnColourSelectedListener() {
            @Override
            public void onColourSelected(int color) {
                IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                Icon icon = getFirstIcon(iconGroup);
                presenter.updateTypingColor(story, dragChildScene, icon, color);
            }
        });
        fontColourDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                view.setSelected(false);
            }
        });
    }

    @OnClick({8766, 11418})
    public void addTakeMp3Color(View view) {
        if (isAnyBrushToolSelected()) return;
        if (isPopupShowing()) return;
        view.setSelected(true);
        DialogFontColor dialogFontColor = new DialogFontColor(this);
        dialogFontColor.showWithCallback(new DialogFontColor.ColorCallback() {
            @Override
            public void onColorSelected(int color) {
                System.out.println(String.format("#%06X", 0xFFFFFF & color) + "---\u5b57\u4f53\u989c\u8272----LL" + color);
                // Same RGB-only format as the other colour handlers, but sent with the last
                // argument 1 instead of 0.
                IconGroup iconGroup = groupAdapter.getData().get(selectedGroupIndex - 1);
                Icon icon = getFirstIcon(iconGroup);
                presenter.updateMp3FontColor(story, dragChildScene, icon, String.format("#%06X", 0xFFFFFF & color), 1);
            }
        });
        dialogFontColor.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                view.setSelected(false);
            }
        });
    }

    @OnClick({8360, 8390, 8355, 8380, 8375, 8395, 8385, 8365})
    public void addTips(View view) {
        if (isPopupShowing()) return;
        // The pressed button is kept as the anchor for the voice import dialog that follows.
        iconAnchorView = view;
        showVoiceImportDialog(selectedGroupIndex, getVoice(selectedGroupIndex));
    }

    @OnClick(8409)
    public void addVideo() {
        if (isAnyBrushToolSelected()) return;
        if (isPopupShowing()) return;
        // Any exception from opening the dialog is printed and the click is otherwise ignored.
        try {
            showPictureSourceDialog(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(8790)
    public void addVideoToTipsIcon() {
        if (isAnyBrushToolSelected()) return;
        tempFile = null;
        showPictureSourceDialog(8);
    }

    @OnClick({8768, 8764})
    public void addWebReplaceURl() {
        if (isAnyBrushToolSelected()) return;
        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        String url = "";
        String time = "0";
        int state = 0;
        if (iconGroup.getIcons().get(0).getInlayImageIconURL() != null && iconGroup.getIcons().get(0).getInlayImageIconURL().length() > 0) {
            url = iconGroup.getIcons().get(0).getInlayImageIconURL();
            time = iconGroup.getIcons().get(0).getInlayImageIconTime();
            state = iconGroup.getIcons().get(0).getInlayImageIconState();
        }
        UrlInputPopupWindow urlPopup = new UrlInputPopupWindow(this, url, state, time);
        urlPopup.setListener(new UrlInputPopupWindow.UrlInputListener() {
            @Override
            public void onConfirm(String url, int state, String time, int source) {
                IconGroup iconGroup = getIconGroup(selectedGroupIndex);
                Icon icon = iconGroup.getIcons().get(0);
                presenter.updateInlayImageIconUrl(story, dragChildScene, iconGroup, icon, url, state, time, source);
                urlPopup.dismiss();
            }

            @Override
            public void onCancel() {
                urlPopup.dismiss();
            }
        });
        urlPopup.show();
    }

    @Override
    public void onBackgroundMaskChanged(Icon icon) {
        setShotIconBackground(icon.isBackgroundMask());
    }

    @OnClick(8236)
    public void backOffIm() {
        // Blocked only when isBusy and finalPitSet are both true.
        if (isBusy && finalPitSet) return;
        // Steps back one page only when there are at least two pages and the current index is
        // above 0 and inside the list. With 3 pages at index 2, it moves to 1.
        if (dragImageView != null && dragImageView.getIconDatas() != null && dragImageView.getIconDatas().size() > 1 && dragImageView.getWhichStationPicture() != 0 && dragImageView.getIconDatas().size() > dragImageView.getWhichStationPicture()) {
            int i = dragImageView.getWhichStationPicture() - 1;
            dragImageView.setWhichStationPicture(i);
            Bitmap srcBitmap = BitmapFactory.decodeFile(dragImageView.getIconDatas().get(i).getSrcPath());
            // The bitmap is swapped and invalidated before the page buttons are updated, so both
            // reflect index i.
            dragImageView.setImageBitmap(srcBitmap);
            dragImageView.invalidate();
            updatePageButtons(dragImageView.getIconDatas(), i);
        }
    }

    @Override
    public void onScenePopupUpdated(DragChildScene dragChildScene, boolean show) {
        this.dragChildScene = dragChildScene;
        // With no piano dialog, only the scene reference is updated.
        if (pianoDialog != null) {
            pianoDialog.updateSelection(dragChildScene);
            // show() is called only when asked for and not already visible, so the dialog is never
            // shown twice.
            if (show && !pianoDialog.isShowing()) {
                pianoDialog.show();
            }
        }
    }

    @Override
    public void showFrequencyPicker(DragChildScene dragChildScene) {
        this.dragChildScene = dragChildScene;
        // The button keeps the highlighted background while the frequency dialog is open; dismiss
        // restores the other drawable.
        btnEmbeddedPopFrequency.setBackgroundResource(R.drawable.embedded_position_true_im);
        EmbeddedPopFrequencyDialog dialog = new EmbeddedPopFrequencyDialog(this, dragChildScene);
        dialog.setOnFrequencySelectedListener(frequencyIndex -> {
            OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(DragChildSceneActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // The selected frequency index comes from the dialog and options1 from the
                    // picker; both are passed together. The lambda uses the dragChildScene
                    // parameter, not the field.
                    presenter.updateEmbeddedPopFrequency(story, dragChildScene, options1, frequencyIndex);

                }
            });
            ViewGroup rootGroup = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
            optionsPickerBuilder.setDecorView(rootGroup);
            OptionsPickerView optionsPickerView = optionsPickerBuilder.build();
            optionsPickerView.s(false);
            optionsPickerView.setPicker(frequencyOptions, null, null);
            optionsPickerView.v();
            optionsPickerView.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                }
            });
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                btnEmbeddedPopFrequency.setBackgroundResource(R.drawable.embedded_position_indexmax_im);
            }
        });
        dialog.show();
    }

    public void showPageDialog(DrawViewPage view, boolean page) {
        ColorPickerDialog2 colorPickerDialog = new ColorPickerDialog2(this, view, page) {
            @Override
            public void onColorSelected(boolean selected) {

            }
        };
        colorPickerDialog.show();
    }


}
