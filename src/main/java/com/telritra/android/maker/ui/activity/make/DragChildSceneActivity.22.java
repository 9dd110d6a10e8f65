package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.FileUtils2;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.AdapterDefaults;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.childscene.DragChildView;
import com.telritra.android.maker.childscene.DragChildPresenter;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectAssistantIcon;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.DrawableUtils;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.make.DialogSelectTimeOut;
import com.telritra.android.ui.activity.BasePresenterActivity;
import java.util.List;

/**
 * 拖拽编辑界面
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class DragChildSceneActivity extends BasePresenterActivity<DragChildPresenter>
        implements View.OnTouchListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, DragChildView, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.IconActionListener, View.OnClickListener, View.OnLongClickListener {
    /**
     * Views are bound by ButterKnife through R2 ids.
     */
    @BindView(R2.id.image_view_big)
    ImageView imageView;
    @BindView(R2.id.crop_image_view)
    CropImageView cropImageView;//裁剪模块
    @BindView(R2.id.select_grid_view)
    GridView gridView;
    @BindView(R2.id.text)
    TextView text;
    @BindView(R2.id.btn_alignment_state_typing)
    View btnAlignmentStateTyping;
    @BindView(R2.id.btn_alignment_state_typing_icon)
    View btnAlignmentStateTypingicon;

    /**
     * The multiplier applied to icon box sizes for every download except the drag icon.
     */
    private float scale;
    Story story;
    DragChildScene dragChildScene;
    ChildStoryGroupAdapter groupAdapter;
    private DialogSelectTimeOut timeOutDialog;
    AudioPlayer loadingDialog;
    /**
     * The group that delete and download act on. It starts at the first group.
     */
    private int selectedGroupIndex = 0;
    /**
     * Checked at the start of the per-icon delete handler.
     */
    private boolean isOperating;

    @OnClick({R2.id.delete_object_id1, R2.id.delete_object_id2, R2.id.delete_object_id3, R2.id.delete_object_id4, R2.id.delete_object_id5, R2.id.delete_object_id6, R2.id.delete_object_id7,
            R2.id.delete_object_id8, R2.id.delete_object_id9, R2.id.delete_object_id10, R2.id.delete_object_id11, R2.id.delete_object_id12, R2.id.delete_object_id13, R2.id.delete_object_id14,
            R2.id.delete_object_id15, R2.id.delete_object_id16, R2.id.delete_object_id17, R2.id.delete_object_id18, R2.id.delete_object_id19, R2.id.delete_object_id20, R2.id.delete_object_id21,
            R2.id.delete_object_id22, R2.id.delete_object_id23, R2.id.delete_object_id24, R2.id.delete_object_id25, R2.id.delete_object_id26, R2.id.delete_object_id27, R2.id.delete_object_id28,
            R2.id.delete_object_id29, R2.id.delete_object_id30, R2.id.delete_object_id31, R2.id.delete_object_id32, R2.id.delete_object_id33, R2.id.delete_object_id34, R2.id.delete_object_id35,
            R2.id.delete_object_id36, R2.id.delete_object_id37, R2.id.delete_object_id38, R2.id.delete_object_id39, R2.id.delete_object_id40, R2.id.delete_object_id41, R2.id.delete_object_id42,
            R2.id.delete_object_id43, R2.id.delete_object_id44, R2.id.delete_object_id45, R2.id.delete_object_id46, R2.id.delete_object_id47, R2.id.delete_object_id48, R2.id.delete_object_id49,
            R2.id.delete_object_id50, R2.id.delete_object_id51, R2.id.delete_object_id52, R2.id.delete_object_id53, R2.id.delete_object_id54, R2.id.delete_object_id55, R2.id.delete_object_id56,
            R2.id.delete_object_id57, R2.id.delete_object_id58, R2.id.delete_object_id59, R2.id.delete_object_id60, R2.id.delete_object_id61, R2.id.delete_object_id62, R2.id.delete_object_id63,
            R2.id.delete_object_id64, R2.id.delete_object_id65, R2.id.delete_object_id66, R2.id.delete_object_id67, R2.id.delete_object_id68, R2.id.delete_object_id69, R2.id.delete_object_id70,
            R2.id.delete_object_id71, R2.id.delete_object_id72, R2.id.delete_object_id73, R2.id.delete_object_id74, R2.id.delete_object_id75, R2.id.delete_object_id76, R2.id.delete_object_id77,
            R2.id.delete_object_id78, R2.id.delete_object_id79, R2.id.delete_object_id80, R2.id.delete_object_id81, R2.id.delete_object_id82, R2.id.delete_object_id83, R2.id.delete_object_id84,
            R2.id.delete_object_id85, R2.id.delete_object_id86, R2.id.delete_object_id87, R2.id.delete_object_id88, R2.id.delete_object_id89, R2.id.delete_object_id90, R2.id.delete_object_id91,
            R2.id.delete_object_id92, R2.id.delete_object_id93, R2.id.delete_object_id94, R2.id.delete_object_id95, R2.id.delete_object_id96, R2.id.delete_object_id97, R2.id.delete_object_id98, R2.id.delete_object_id99
    })
    public void delRemakeAnswerAndIm(View view) {

        // A click that arrives while isOperating is set is rejected with a toast.
        if (isOperating) {
            ToastUtils.show(this, "操作过快，请重新再试");
            return;
        }
        isOperating = false;
        IconGroup operatingIconGroup = null;
        int index = 0;

        // Button N maps to list position N. index stays 0 when the view id matches none of the
        // buttons below.
        if (view.getId() == R.id.delete_object_id1) {
            index = 1;
        } else if (view.getId() == R.id.delete_object_id2) {
            index = 2;
        } else if (view.getId() == R.id.delete_object_id3) {
            index = 3;
        } else if (view.getId() == R.id.delete_object_id4) {
            index = 4;
        } else if (view.getId() == R.id.delete_object_id5) {
            index = 5;
        } else if (view.getId() == R.id.delete_object_id6) {
            index = 6;
        } else if (view.getId() == R.id.delete_object_id7) {
            index = 7;
        } else if (view.getId() == R.id.delete_object_id8) {
            index = 8;
        } else if (view.getId() == R.id.delete_object_id9) {
            index = 9;
        } else if (view.getId() == R.id.delete_object_id10) {
            index = 10;
        } else if (view.getId() == R.id.delete_object_id11) {
            index = 11;
        } else if (view.getId() == R.id.delete_object_id12) {
            index = 12;
        } else if (view.getId() == R.id.delete_object_id13) {
            index = 13;
        } else if (view.getId() == R.id.delete_object_id14) {
            index = 14;
        } else if (view.getId() == R.id.delete_object_id15) {
            index = 15;
        } else if (view.getId() == R.id.delete_object_id16) {
            index = 16;
        } else if (view.getId() == R.id.delete_object_id17) {
            index = 17;
        } else if (view.getId() == R.id.delete_object_id18) {
            index = 18;
        } else if (view.getId() == R.id.delete_object_id19) {
            index = 19;
        } else if (view.getId() == R.id.delete_object_id20) {
            index = 20;
        } else if (view.getId() == R.id.delete_object_id21) {
            index = 21;
        } else if (view.getId() == R.id.delete_object_id22) {
            index = 22;
        } else if (view.getId() == R.id.delete_object_id23) {
            index = 23;
        } else if (view.getId() == R.id.delete_object_id24) {
            index = 24;
        } else if (view.getId() == R.id.delete_object_id25) {
            index = 25;
        } else if (view.getId() == R.id.delete_object_id26) {
            index = 26;
        } else if (view.getId() == R.id.delete_object_id27) {
            index = 27;
        } else if (view.getId() == R.id.delete_object_id28) {
            index = 28;
        } else if (view.getId() == R.id.delete_object_id29) {
            index = 29;
        } else if (view.getId() == R.id.delete_object_id30) {
            index = 30;
        } else if (view.getId() == R.id.delete_object_id31) {
            index = 31;
        } else if (view.getId() == R.id.delete_object_id32) {
            index = 32;
        } else if (view.getId() == R.id.delete_object_id33) {
            index = 33;
        } else if (view.getId() == R.id.delete_object_id34) {
            index = 34;
        } else if (view.getId() == R.id.delete_object_id35) {
            index = 35;
        } else if (view.getId() == R.id.delete_object_id36) {
            index = 36;
        } else if (view.getId() == R.id.delete_object_id37) {
            index = 37;
        } else if (view.getId() == R.id.delete_object_id38) {
            index = 38;
        } else if (view.getId() == R.id.delete_object_id39) {
            index = 39;
        } else if (view.getId() == R.id.delete_object_id40) {
            index = 40;
        } else if (view.getId() == R.id.delete_object_id41) {
            index = 41;
        } else if (view.getId() == R.id.delete_object_id42) {
            index = 42;
        } else if (view.getId() == R.id.delete_object_id43) {
            index = 43;
        } else if (view.getId() == R.id.delete_object_id44) {
            index = 44;
        } else if (view.getId() == R.id.delete_object_id45) {
            index = 45;
        } else if (view.getId() == R.id.delete_object_id46) {
            index = 46;
        } else if (view.getId() == R.id.delete_object_id47) {
            index = 47;
        } else if (view.getId() == R.id.delete_object_id48) {
            index = 48;
        } else if (view.getId() == R.id.delete_object_id49) {
            index = 49;
        } else if (view.getId() == R.id.delete_object_id50) {
            index = 50;
        } else if (view.getId() == R.id.delete_object_id51) {
            index = 51;
        } else if (view.getId() == R.id.delete_object_id52) {
            index = 52;
        } else if (view.getId() == R.id.delete_object_id53) {
            index = 53;
        } else if (view.getId() == R.id.delete_object_id54) {
            index = 54;
        } else if (view.getId() == R.id.delete_object_id55) {
            index = 55;
        } else if (view.getId() == R.id.delete_object_id56) {
            index = 56;
        } else if (view.getId() == R.id.delete_object_id57) {
            index = 57;
        } else if (view.getId() == R.id.delete_object_id58) {
            index = 58;
        } else if (view.getId() == R.id.delete_object_id59) {
            index = 59;
        } else if (view.getId() == R.id.delete_object_id60) {
            index = 60;
        } else if (view.getId() == R.id.delete_object_id61) {
            index = 61;
        } else if (view.getId() == R.id.delete_object_id62) {
            index = 62;
        } else if (view.getId() == R.id.delete_object_id63) {
            index = 63;
        } else if (view.getId() == R.id.delete_object_id64) {
            index = 64;
        } else if (view.getId() == R.id.delete_object_id65) {
            index = 65;
        } else if (view.getId() == R.id.delete_object_id66) {
            index = 66;
        } else if (view.getId() == R.id.delete_object_id67) {
            index = 67;
        } else if (view.getId() == R.id.delete_object_id68) {
            index = 68;
        } else if (view.getId() == R.id.delete_object_id69) {
            index = 69;
        } else if (view.getId() == R.id.delete_object_id70) {
            index = 70;
        } else if (view.getId() == R.id.delete_object_id71) {
            index = 71;
        } else if (view.getId() == R.id.delete_object_id72) {
            index = 72;
        } else if (view.getId() == R.id.delete_object_id73) {
            index = 73;
        } else if (view.getId() == R.id.delete_object_id74) {
            index = 74;
        } else if (view.getId() == R.id.delete_object_id75) {
            index = 75;
        } else if (view.getId() == R.id.delete_object_id76) {
            index = 76;
        } else if (view.getId() == R.id.delete_object_id77) {
            index = 77;
        } else if (view.getId() == R.id.delete_object_id78) {
            index = 78;
        } else if (view.getId() == R.id.delete_object_id79) {
            index = 79;
        } else if (view.getId() == R.id.delete_object_id80) {
            index = 80;
        } else if (view.getId() == R.id.delete_object_id81) {
            index = 81;
        } else if (view.getId() == R.id.delete_object_id82) {
            index = 82;
        } else if (view.getId() == R.id.delete_object_id83) {
            index = 83;
        } else if (view.getId() == R.id.delete_object_id84) {
            index = 84;
        } else if (view.getId() == R.id.delete_object_id85) {
            index = 85;
        } else if (view.getId() == R.id.delete_object_id86) {
            index = 86;
        } else if (view.getId() == R.id.delete_object_id87) {
            index = 87;
        } else if (view.getId() == R.id.delete_object_id88) {
            index = 88;
        } else if (view.getId() == R.id.delete_object_id89) {
            index = 89;
        } else if (view.getId() == R.id.delete_object_id90) {
            index = 90;
        } else if (view.getId() == R.id.delete_object_id91) {
            index = 91;
        } else if (view.getId() == R.id.delete_object_id92) {
            index = 92;
        } else if (view.getId() == R.id.delete_object_id93) {
            index = 93;
        } else if (view.getId() == R.id.delete_object_id94) {
            index = 94;
        } else if (view.getId() == R.id.delete_object_id95) {
            index = 95;
        } else if (view.getId() == R.id.delete_object_id96) {
            index = 96;
        } else if (view.getId() == R.id.delete_object_id97) {
            index = 97;
        } else if (view.getId() == R.id.delete_object_id98) {
            index = 98;
        } else if (view.getId() == R.id.delete_object_id99) {
            index = 99;
        }

        operatingIconGroup = getIconGroup(selectedGroupIndex);
        if (operatingIconGroup.getIcons() == null) {
            Toast.makeText(DragChildSceneActivity.this, "没有数据可删", Toast.LENGTH_LONG).show();
            return;
        }
        // The index must lie inside the group's icon list. A null list or a position at or past
        // its size shows a toast and deletes nothing.
        if (operatingIconGroup.getIcons().size() <= index) {
            Toast.makeText(DragChildSceneActivity.this, "没有数据可删", Toast.LENGTH_LONG).show();
            return;
        }
        Icon delWillIcon = operatingIconGroup.getIcons().get(index);
        // Both the group position and the icon position go to the presenter along with the icon
        // itself.
        presenter.deleteIcon(story, dragChildScene, delWillIcon, operatingIconGroup, selectedGroupIndex, index);
    }

    @OnClick(R2.id.iv_del_icon)
    public void deleteIconGroup() {
        // Clicks are ignored while a brush tool is active or a popup is open.
        if (isAnyBrushToolSelected()) return;
        if (isPopupShowing()) return;
        List<IconGroup> willDeleteIconGroup = groupAdapter.getSelectedGroups();
        // An empty selection only shows a toast. Deletion always goes through the confirmation
        // step.
        if (willDeleteIconGroup.size() == 0) {
            ToastUtils.show(this, "请选择要删除的项");
            return;
        }
        confirmDeleteIconGroups(dragChildScene, willDeleteIconGroup);
    }

    @Override
    public void showChildScene(DragChildScene dragChildScene, String mapName) {
        this.text.setText(mapName);
        // The scene is kept for later presenter calls and given to the adapter before its groups
        // are set.
        this.dragChildScene = dragChildScene;
        groupAdapter.setChildScene(dragChildScene);
        List<IconGroup> iconGroups = dragChildScene.getIconGroups();
        // Groups pass through prepareIconGroups before reaching the adapter, which receives the
        // prepared list rather than the raw one.
        iconGroups = prepareIconGroups(iconGroups);
        groupAdapter.setData(iconGroups);
    }

    /**
     * Hides the crop view and the grid before an icon picker opens.
     */
    public void hideMediaViews() {
        this.cropImageView.setVisibility(View.GONE);
        this.gridView.setVisibility(View.GONE);
    }

    /**
     * The handler is bound by raw integer ids, not R2 constants, so these values must match the
     * generated ids of the download buttons.
     */
    @OnClick({8561, 8556, 8558, 8569, 8570, 8552, 8543, 8573, 8546, 8545, 8547, 8564, 8542, 8577, 8578, 8576, 8565,
            8567, 8566, 8568, 8544, 8548, 8540, 8549, 8551, 8550})
    public void downloadImage(View v) {
        if (isAnyBrushToolSelected()) return;
        if (isPopupShowing()) return;
        // Without write permission the request is started and this save is abandoned. The user has
        // to tap again once access is granted.
        if (!PermissionChecker.checkSelfPermission(DragChildSceneActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            PermissionChecker.requestPermissions(DragChildSceneActivity.this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
            Toast.makeText(this, "权限申请成功，请重新下载", Toast.LENGTH_LONG).show();
            return;
        }
        IconGroup iconGroup = getIconGroup(selectedGroupIndex);
        String id = iconGroup.getId();
        // The file name is "<DragChildScene.name>_<group id>.png", e.g. name "scene" and id "7"
        // give "scene_7.png". The same group therefore always targets the same path in the public
        // DCIM folder.
        String imageName = String.format("%s_%s.png", DragChildScene.name, id);
        String imageSavePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + imageName;

        try {
            Icon mainIcon = getFirstIcon(getIconGroup(selectedGroupIndex));
            Bitmap bitmap;
            // These four buttons save whatever drawable imageView currently shows. All other
            // buttons reload the main icon's source file from disk.
            if (v.getId() == R.id.btn_download_image_for_inlay_image_click
                    || v.getId() == R.id.btn_download_image_for_image_response_click
                    || v.getId() == R.id.btn_download_image_for_tips_icon_click
                    || v.getId() == R.id.btn_download_image_for_image_response_error
            ) {
                bitmap = DrawableUtils.toBitmap(imageView.getDrawable());
            } else {
                bitmap = FileUtils2.loadBitmap(mainIcon.getSrcPath());
            }
            int width;
            int height;
            // The drag icon is saved at its stored box size. Every other button multiplies the box
            // by scale, e.g. x=10, x1=110 and scale 1.5 give width round(100 × 1.5) = 150.
            if (v.getId() == R.id.btn_download_image_for_drag_icon) {// unscaled icon size
                width = Math.round(mainIcon.getX1() - mainIcon.getX());
                height = Math.round(mainIcon.getY1() - mainIcon.getY());
            } else {
                width = Math.round((mainIcon.getX1() - mainIcon.getX()) * scale);
                height = Math.round((mainIcon.getY1() - mainIcon.getY()) * scale);
            }
            // createScaledBitmap throws when width or height is zero or less, or when the bitmap
            // is null, so a degenerate icon box or a missing source file ends in the failure toast
            // below rather than a saved file.
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);

            FileUtils.saveBitmap(bitmap, imageSavePath);
            // The gallery is notified only after the file has been written.
            FileUtils2.notifyGallery(this, imageSavePath);
            ToastUtils.show(this, "图片已保存到手机相册!");
        } catch (Exception e) {
            ToastUtils.show(this, "图片保存失败!");
            e.printStackTrace();
        }
    }

    @Override
    public void onClickCheckTimesChanged(Icon icon) {
        LogUtils.log("更新次数点击查看------" + icon.getClickCheckTimes());
        // The order is reset before the adapter is told to redraw, so the list is drawn with the
        // recomputed order.
        groupAdapter.resetRightOrder();
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTimeoutChanged(DragChildScene dragChildScene) {
        // The new scene is stored before the timeout button is refreshed, so the button reflects
        // the updated value. The dialog is dismissed only afterwards.
        this.dragChildScene = dragChildScene;
        updateInputTimeoutButton();
        timeOutDialog.dismiss();
    }

    @Override
    public void onFontStyleSet(DragChildScene dragChildScene, IconGroup operatingIconGroup) {
        this.dragChildScene = dragChildScene;
        // Only the first icon decides the branch, so the group must hold at least one icon or
        // get(0) throws. Write icons update the typing alignment button and redraw the write item;
        // every other type updates the icon alignment button.
        if (operatingIconGroup.getIcons().get(0).getIconType().equals(IconType.DragWriteIcon)) {
            setAlignmentIconBackground(operatingIconGroup.getIcons().get(0), btnAlignmentStateTyping);
            showWriteItem(operatingIconGroup.getIcons().get(0), 0);
        } else {
            setAlignmentIconBackgroundAlt(operatingIconGroup.getIcons().get(0), btnAlignmentStateTypingicon);
        }

    }

    @OnClick(R2.id.edit_abstract_icon)
    public void editAbstractIcon() {
        if (isPopupShowing()) return;
        if (isAnyBrushToolSelected()) return;
        // Audio playback is stopped before the picker opens.
        loadingDialog.stop();
        LogUtils.log("点击编辑抽象元素");
        // The dialog is built inside the callback, so it opens only once onReady is called. The
        // media views are hidden first.
        handleBlurExit(true, new ReadyCallback() {
            @Override
            public void onReady() {
                hideMediaViews();
                FragmentDialogSelectIcon iconSelectDialog = FragmentDialogSelectIcon.newInstance();
                iconSelectDialog.init("抽象元素", AdapterDefaults.getAbstractIcons(), DragChildSceneActivity.this);
                iconSelectDialog.show(getSupportFragmentManager(), FragmentDialogSelectIcon.class.getCanonicalName());
            }
        });
    }

    /**
     * All five auxiliary buttons share one handler and open the same picker.
     */
    @OnClick({R2.id.edit_aux_icon, R2.id.edit_aux_icon_top_left, R2.id.edit_aux_icon_bottom_left,
            R2.id.edit_aux_icon_top_right, R2.id.edit_aux_icon_bottom_right})
    public void editAuxIcon() {
        if (isAnyBrushToolSelected()) return;
        if (isPopupShowing()) return;
        // Audio playback is stopped before the picker opens. The picker is shown only from
        // onReady, after the media views are hidden.
        loadingDialog.stop();
        LogUtils.log("点击编辑辅助元素");
        handleBlurExit(true, new ReadyCallback() {
            @Override
            public void onReady() {
                hideMediaViews();
                FragmentDialogSelectAssistantIcon iconSelectDialog = FragmentDialogSelectAssistantIcon.newInstance();
                iconSelectDialog.init(AdapterDefaults.getAssistantIcons(), DragChildSceneActivity.this);
                iconSelectDialog.show(getSupportFragmentManager(), FragmentDialogSelectAssistantIcon.class.getCanonicalName());
            }
        });
    }

    /**
     * Called once the screen is ready for the next step, as used before opening the icon pickers.
     */
    public interface ReadyCallback {
        void onReady();
    }

    /**
     * Delivers the two points and the path of the cropped file.
     */
    private interface CropResultCallback {
        void onCropResult(Point centerP1, Point edgeP2, String croppedPath);
    }
}
