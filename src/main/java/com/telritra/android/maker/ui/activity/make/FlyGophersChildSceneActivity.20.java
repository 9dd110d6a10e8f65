package com.telritra.android.maker.ui.activity.make;

import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.Story;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.AdapterDefaults;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.mvp.contract.make.FlyGophersChildScenePresenter;
import com.telritra.android.maker.childscene.FlyGophersSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectAssistantIcon;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.DrawableUtils;
import com.telritra.android.maker.widget.MyDragImageView;
import com.telritra.android.maker.widget.SelectRectangleImg;
import com.telritra.android.ui.activity.BasePresenterActivity;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.FileUtils;
import com.telritra.android.util.FileUtils2;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.PermissionUtils;
import com.telritra.android.util.ToastUtils;
import java.util.ArrayList;
import java.util.List;

/**
 * Editor screen for one FlyGophers child scene. The scene's icon groups are listed by
 * groupAdapter, and the answer areas are drawn on selectRectangleImage. Several click listeners
 * here share the same guards: brush tool selected, icon popup showing.
 */
public class FlyGophersChildSceneActivity extends BasePresenterActivity<FlyGophersChildScenePresenter> implements View.OnTouchListener,
        ChildStoryGroupAdapter.ChildStoryGroupClickListener, FlyGophersSceneView, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener,
        View.OnLongClickListener {

    @BindView(R.id.select_rectangle_image_view)
    SelectRectangleImg selectRectangleImage;
    @BindView(R.id.image_view)
    ImageView imageView;
    Story story;
    FlyGophersChildScene scene;
    /**
     * Index into the scene's icon groups that every group-level action works on. It starts at 0,
     * so the actions target the first group until another one is chosen.
     */
    private int selectedGroupIndex = 0;
    /**
     * Holds the answer areas in screen coordinates, already multiplied by fitScale. It is rebuilt
     * in place by updateAnswerRects.
     */
    private List<RectIcon> answerRects = new ArrayList<>();
    /**
     * Factor from stored icon coordinates to on-screen coordinates. For example, a stored x of 400
     * with fitScale 0.5 is drawn at 200.
     */
    private float fitScale;
    private int permissionRequestType;
    private MyDragImageView dragImageView2;
    /**
     * Stopped before any editor dialog opens, so a playing voice does not overlap the editing
     * step.
     */
    AudioPlayer audioPlayer;

    ChildStoryGroupAdapter groupAdapter;

    /**
     * Follow-up step handed to finishBlurEdit. Every editor below builds and shows its dialog only
     * inside onReady, never before.
     */
    public interface Callback2 {
        void onReady();
    }

    // Maps the clicked delete button to the index of the icon to remove from the selected group
    @OnClick(value = {
            R.id.delete_object_id1, R.id.delete_object_id2, R.id.delete_object_id3, R.id.delete_object_id4, R.id.delete_object_id5, R.id.delete_object_id6, R.id.delete_object_id7, R.id.delete_object_id8, R.id.delete_object_id9,
            R.id.delete_object_id10, R.id.delete_object_id11, R.id.delete_object_id12, R.id.delete_object_id13, R.id.delete_object_id14, R.id.delete_object_id15, R.id.delete_object_id16, R.id.delete_object_id17, R.id.delete_object_id18, R.id.delete_object_id19,
            R.id.delete_object_id20, R.id.delete_object_id21, R.id.delete_object_id22, R.id.delete_object_id23, R.id.delete_object_id24, R.id.delete_object_id25, R.id.delete_object_id26, R.id.delete_object_id27, R.id.delete_object_id28, R.id.delete_object_id29,
            R.id.delete_object_id30, R.id.delete_object_id31, R.id.delete_object_id32, R.id.delete_object_id33, R.id.delete_object_id34, R.id.delete_object_id35, R.id.delete_object_id36, R.id.delete_object_id37, R.id.delete_object_id38, R.id.delete_object_id39,
            R.id.delete_object_id40, R.id.delete_object_id41, R.id.delete_object_id42, R.id.delete_object_id43, R.id.delete_object_id44, R.id.delete_object_id45, R.id.delete_object_id46, R.id.delete_object_id47, R.id.delete_object_id48, R.id.delete_object_id49,
            R.id.delete_object_id50, R.id.delete_object_id51, R.id.delete_object_id52, R.id.delete_object_id53, R.id.delete_object_id54, R.id.delete_object_id55, R.id.delete_object_id56, R.id.delete_object_id57, R.id.delete_object_id58, R.id.delete_object_id59,
            R.id.delete_object_id60, R.id.delete_object_id61, R.id.delete_object_id62, R.id.delete_object_id63, R.id.delete_object_id64, R.id.delete_object_id65, R.id.delete_object_id66, R.id.delete_object_id67, R.id.delete_object_id68, R.id.delete_object_id69,
            R.id.delete_object_id70, R.id.delete_object_id71, R.id.delete_object_id72, R.id.delete_object_id73, R.id.delete_object_id74, R.id.delete_object_id75, R.id.delete_object_id76, R.id.delete_object_id77, R.id.delete_object_id78, R.id.delete_object_id79,
            R.id.delete_object_id80, R.id.delete_object_id81, R.id.delete_object_id82, R.id.delete_object_id83, R.id.delete_object_id84, R.id.delete_object_id85, R.id.delete_object_id86, R.id.delete_object_id87, R.id.delete_object_id88, R.id.delete_object_id89,
            R.id.delete_object_id90, R.id.delete_object_id91, R.id.delete_object_id92, R.id.delete_object_id93, R.id.delete_object_id94, R.id.delete_object_id95, R.id.delete_object_id96, R.id.delete_object_id97, R.id.delete_object_id98, R.id.delete_object_id99})
    public void delRemakeAnswerAndIm(View view) {
        // Button N maps to list index N, for N from 1 to 99. Any id outside the chain maps to
        // index 0.
        int i;
        if (view.getId() == R.id.delete_object_id1) {
            i = 1;
        } else if (view.getId() == R.id.delete_object_id2) {
            i = 2;
        } else if (view.getId() == R.id.delete_object_id3) {
            i = 3;
        } else if (view.getId() == R.id.delete_object_id4) {
            i = 4;
        } else if (view.getId() == R.id.delete_object_id5) {
            i = 5;
        } else if (view.getId() == R.id.delete_object_id6) {
            i = 6;
        } else if (view.getId() == R.id.delete_object_id7) {
            i = 7;
        } else if (view.getId() == R.id.delete_object_id8) {
            i = 8;
        } else if (view.getId() == R.id.delete_object_id9) {
            i = 9;
        } else if (view.getId() == R.id.delete_object_id10) {
            i = 10;
        } else if (view.getId() == R.id.delete_object_id11) {
            i = 11;
        } else if (view.getId() == R.id.delete_object_id12) {
            i = 12;
        } else if (view.getId() == R.id.delete_object_id13) {
            i = 13;
        } else if (view.getId() == R.id.delete_object_id14) {
            i = 14;
        } else if (view.getId() == R.id.delete_object_id15) {
            i = 15;
        } else if (view.getId() == R.id.delete_object_id16) {
            i = 16;
        } else if (view.getId() == R.id.delete_object_id17) {
            i = 17;
        } else if (view.getId() == R.id.delete_object_id18) {
            i = 18;
        } else if (view.getId() == R.id.delete_object_id19) {
            i = 19;
        } else if (view.getId() == R.id.delete_object_id20) {
            i = 20;
        } else if (view.getId() == R.id.delete_object_id21) {
            i = 21;
        } else if (view.getId() == R.id.delete_object_id22) {
            i = 22;
        } else if (view.getId() == R.id.delete_object_id23) {
            i = 23;
        } else if (view.getId() == R.id.delete_object_id24) {
            i = 24;
        } else if (view.getId() == R.id.delete_object_id25) {
            i = 25;
        } else if (view.getId() == R.id.delete_object_id26) {
            i = 26;
        } else if (view.getId() == R.id.delete_object_id27) {
            i = 27;
        } else if (view.getId() == R.id.delete_object_id28) {
            i = 28;
        } else if (view.getId() == R.id.delete_object_id29) {
            i = 29;
        } else if (view.getId() == R.id.delete_object_id30) {
            i = 30;
        } else if (view.getId() == R.id.delete_object_id31) {
            i = 31;
        } else if (view.getId() == R.id.delete_object_id32) {
            i = 32;
        } else if (view.getId() == R.id.delete_object_id33) {
            i = 33;
        } else if (view.getId() == R.id.delete_object_id34) {
            i = 34;
        } else if (view.getId() == R.id.delete_object_id35) {
            i = 35;
        } else if (view.getId() == R.id.delete_object_id36) {
            i = 36;
        } else if (view.getId() == R.id.delete_object_id37) {
            i = 37;
        } else if (view.getId() == R.id.delete_object_id38) {
            i = 38;
        } else if (view.getId() == R.id.delete_object_id39) {
            i = 39;
        } else if (view.getId() == R.id.delete_object_id40) {
            i = 40;
        } else if (view.getId() == R.id.delete_object_id41) {
            i = 41;
        } else if (view.getId() == R.id.delete_object_id42) {
            i = 42;
        } else if (view.getId() == R.id.delete_object_id43) {
            i = 43;
        } else if (view.getId() == R.id.delete_object_id44) {
            i = 44;
        } else if (view.getId() == R.id.delete_object_id45) {
            i = 45;
        } else if (view.getId() == R.id.delete_object_id46) {
            i = 46;
        } else if (view.getId() == R.id.delete_object_id47) {
            i = 47;
        } else if (view.getId() == R.id.delete_object_id48) {
            i = 48;
        } else if (view.getId() == R.id.delete_object_id49) {
            i = 49;
        } else if (view.getId() == R.id.delete_object_id50) {
            i = 50;
        } else if (view.getId() == R.id.delete_object_id51) {
            i = 51;
        } else if (view.getId() == R.id.delete_object_id52) {
            i = 52;
        } else if (view.getId() == R.id.delete_object_id53) {
            i = 53;
        } else if (view.getId() == R.id.delete_object_id54) {
            i = 54;
        } else if (view.getId() == R.id.delete_object_id55) {
            i = 55;
        } else if (view.getId() == R.id.delete_object_id56) {
            i = 56;
        } else if (view.getId() == R.id.delete_object_id57) {
            i = 57;
        } else if (view.getId() == R.id.delete_object_id58) {
            i = 58;
        } else if (view.getId() == R.id.delete_object_id59) {
            i = 59;
        } else if (view.getId() == R.id.delete_object_id60) {
            i = 60;
        } else if (view.getId() == R.id.delete_object_id61) {
            i = 61;
        } else if (view.getId() == R.id.delete_object_id62) {
            i = 62;
        } else if (view.getId() == R.id.delete_object_id63) {
            i = 63;
        } else if (view.getId() == R.id.delete_object_id64) {
            i = 64;
        } else if (view.getId() == R.id.delete_object_id65) {
            i = 65;
        } else if (view.getId() == R.id.delete_object_id66) {
            i = 66;
        } else if (view.getId() == R.id.delete_object_id67) {
            i = 67;
        } else if (view.getId() == R.id.delete_object_id68) {
            i = 68;
        } else if (view.getId() == R.id.delete_object_id69) {
            i = 69;
        } else if (view.getId() == R.id.delete_object_id70) {
            i = 70;
        } else if (view.getId() == R.id.delete_object_id71) {
            i = 71;
        } else if (view.getId() == R.id.delete_object_id72) {
            i = 72;
        } else if (view.getId() == R.id.delete_object_id73) {
            i = 73;
        } else if (view.getId() == R.id.delete_object_id74) {
            i = 74;
        } else if (view.getId() == R.id.delete_object_id75) {
            i = 75;
        } else if (view.getId() == R.id.delete_object_id76) {
            i = 76;
        } else if (view.getId() == R.id.delete_object_id77) {
            i = 77;
        } else if (view.getId() == R.id.delete_object_id78) {
            i = 78;
        } else if (view.getId() == R.id.delete_object_id79) {
            i = 79;
        } else if (view.getId() == R.id.delete_object_id80) {
            i = 80;
        } else if (view.getId() == R.id.delete_object_id81) {
            i = 81;
        } else if (view.getId() == R.id.delete_object_id82) {
            i = 82;
        } else if (view.getId() == R.id.delete_object_id83) {
            i = 83;
        } else if (view.getId() == R.id.delete_object_id84) {
            i = 84;
        } else if (view.getId() == R.id.delete_object_id85) {
            i = 85;
        } else if (view.getId() == R.id.delete_object_id86) {
            i = 86;
        } else if (view.getId() == R.id.delete_object_id87) {
            i = 87;
        } else if (view.getId() == R.id.delete_object_id88) {
            i = 88;
        } else if (view.getId() == R.id.delete_object_id89) {
            i = 89;
        } else if (view.getId() == R.id.delete_object_id90) {
            i = 90;
        } else if (view.getId() == R.id.delete_object_id91) {
            i = 91;
        } else if (view.getId() == R.id.delete_object_id92) {
            i = 92;
        } else if (view.getId() == R.id.delete_object_id93) {
            i = 93;
        } else if (view.getId() == R.id.delete_object_id94) {
            i = 94;
        } else if (view.getId() == R.id.delete_object_id95) {
            i = 95;
        } else if (view.getId() == R.id.delete_object_id96) {
            i = 96;
        } else if (view.getId() == R.id.delete_object_id97) {
            i = 97;
        } else if (view.getId() == R.id.delete_object_id98) {
            i = 98;
        } else if (view.getId() == R.id.delete_object_id99) {
            i = 99;
        } else {
            i = 0;
        }

        IconGroup group = iconGroupAt(selectedGroupIndex);
        // A null icon list, or an index at or past its size, only shows a toast. This keeps get(i)
        // from throwing. For example, button 3 on a group of 3 icons (indices 0 to 2) deletes
        // nothing.
        if (group.getIcons() == null || group.getIcons().size() <= i) {
            Toast.makeText(this, "没有数据可删", Toast.LENGTH_LONG).show();
            return;
        }
        Icon iconSrc = group.getIcons().get(i);
        // The presenter gets both the group index and the icon index along with the objects
        // themselves.
        presenter.deleteIcon(story, scene, iconSrc, group, selectedGroupIndex, i);
    }

    @OnClick(R.id.btn_delete_icon_group)
    public void deleteIconGroup() {
        // Both group actions and downloads do nothing while the brush tool is active or the icon
        // popup is open.
        if (isBrushToolSelected()) return;
        if (isIconPopupShowing()) return;

        List<IconGroup> selectedGroups = groupAdapter.getSelectedGroups();
        // An empty selection stops here with a toast, so the confirmation is only asked for at
        // least one group.
        if (selectedGroups.size() == 0) {
            ToastUtils.show(this, "请选择要删除的项");
            return;
        }
        confirmDeleteIconGroups(scene, selectedGroups);
    }

    /**
     * Rebuilds the answer areas from the current scene and hands them to selectRectangleImage.
     * Call it again after the scene or fitScale changes.
     */
    public void updateAnswerRects() {
        // The same list object is cleared and refilled rather than replaced.
        answerRects.clear();
        for (IconGroup group : scene.getIconGroups()) {
            Icon icon = firstIconOf(group);
            // Only groups whose first icon is a Drag, Right, Error or Check icon become answer
            // areas. Every other type is left out.
            if (icon.getIconType().equals(IconType.DragIcon)
                    || icon.getIconType().equals(IconType.RightIcon)
                    || icon.getIconType().equals(IconType.ErrorIcon)
                    || icon.getIconType().equals(IconType.CheckIcon)) {
                RectIcon rectIcon = icon.getRectIcon();
                // Each corner is scaled, then cut toward zero by the int cast. For example, x =
                // 101 with fitScale 0.5 gives 50.5, which becomes 50.
                int x = (int) (icon.getX() * fitScale);
                int y = (int) (icon.getY() * fitScale);
                int x1 = (int) (icon.getX1() * fitScale);
                int y1 = (int) (icon.getY1() * fitScale);
                // Answer type and order come from the icon's own RectIcon; only the position is
                // rescaled.
                RectIcon rect = new RectIcon(x, y, x1, y1, rectIcon.getAnswerType(), rectIcon.getOrder());
                answerRects.add(rect);
            }
        }
        LogUtils.log("答案列表-----" + answerRects.size());
        selectRectangleImage.setRectList(answerRects);
    }

    @OnClick(value = {R.id.btn_download_image_for_correct_icon, R.id.btn_download_image_for_drag_icon, R.id.btn_download_image_for_error_icon, R.id.btn_download_image_for_check_icon, R.id.btn_download_image_for_image_response_right, R.id.btn_download_image_for_image_response_error, R.id.btn_download_image_for_tips_icon, R.id.btn_download_image_for_hello_icon, R.id.btn_download_image_for_tips_icon_click, R.id.btn_download_image_for_inlay_image_click, R.id.btn_download_image_for_abstract_icon, R.id.btn_download_image_for_help_icon5, R.id.btn_download_image_for_help_icon1, R.id.btn_download_image_for_help_icon2, R.id.btn_download_image_for_help_icon3, R.id.btn_download_image_for_help_icon4, R.id.btn_download_image_for_help_icon6, R.id.btn_download_image_for_help_icon7, R.id.btn_download_image_for_help_icon8, R.id.btn_download_image_for_help_icon9, R.id.btn_download_image_for_help_icon10, R.id.btn_download_image_for_help_icon11})
    public void downloadImage(View view) {
        if (isBrushToolSelected()) return;
        if (isIconPopupShowing()) return;

        // Without storage permission, the request is sent (request code 1) and the method returns.
        // The toast appears before the user answers, and saving happens only on a later tap.
        if (!PermissionChecker.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            PermissionChecker.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
            Toast.makeText(this, "权限申请成功，请重新下载", Toast.LENGTH_LONG).show();
            return;
        }
        IconGroup group = iconGroupAt(selectedGroupIndex);
        String icon3 = group.getId();
        // The file name is built from the static scene name and the group id. Saving the same
        // group twice writes to the same path. For example, a name of "fly" and group id "g7" give
        // "fly_g7.png".
        String name = String.format("%s_%s.png", FlyGophersChildScene.name, icon3);
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + name;
        try {
            //首先获取iconGroup中的icon
            Icon icon = firstIconOf(iconGroupAt(selectedGroupIndex));
            Bitmap bitmap;
            // These ids save whatever imageView currently displays. All other ids load the bitmap
            // from the first icon's source path.
            if (view.getId() == R.id.btn_download_image_for_inlay_image_click ||
                    view.getId() == R.id.btn_download_image_for_image_response_click ||
                    view.getId() == R.id.btn_download_image_for_tips_icon_click ||
                    view.getId() == R.id.btn_download_image_for_image_response_error) {
                bitmap = DrawableUtils.toBitmap(imageView.getDrawable());
            } else {
                bitmap = FileUtils2.loadBitmap(icon.getSrcPath());
            }
            int width, height;
            // The drag-icon size uses the stored coordinates as they are; every other type is
            // scaled by fitScale. For example, x = 10 and x1 = 210 give width 200 for a drag icon,
            // and 100 when fitScale is 0.5.
            if (view.getId() == R.id.btn_download_image_for_drag_icon) {
                width = Math.round(icon.getX1() - icon.getX());
                height = Math.round(icon.getY1() - icon.getY());
            } else {
                width = Math.round((icon.getX1() - icon.getX()) * fitScale);
                height = Math.round((icon.getY1() - icon.getY()) * fitScale);
            }
            // Bitmap.createScaledBitmap throws when width or height is 0 or less. A zero-size icon
            // therefore ends in the failure toast below.
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
            FileUtils.saveBitmap(bitmap, path);
            FileUtils2.notifyMediaScanner(this, path);
            ToastUtils.show(this, "图片已保存到手机相册!");
        } catch (Exception e) {
            ToastUtils.show(this, "图片保存失败!");
            e.printStackTrace();
        }
    }

    @Override
    public void onIconUpdated(Icon icon) {
        LogUtils.log("更新次数点击查看------" + icon.getClickCheckTimes());
        // The right-answer order is reset before the refresh, so the redrawn list already shows
        // the new order.
        groupAdapter.resetRightOrder();
        groupAdapter.notifyDataSetChanged();

    }

    @Override
    public void onSceneUpdated(FlyGophersChildScene childScene, Icon icon) {
        // Only the scene reference is replaced here. The adapter list and answerRects are not
        // touched.
        this.scene = childScene;
    }

    //组件按钮
    @OnClick(R.id.btn_fly_abstract_edit)
    public void editAbstractIcon() {
        // The guards return before the audio is stopped, so a blocked tap leaves playback running.
        if (isIconPopupShowing()) return;
        if (isBrushToolSelected()) return;
        audioPlayer.stop();
        LogUtils.log("点击编辑抽象元素");
        finishBlurEdit(true, new Callback2() {
            @Override
            public void onReady() {
                hideCropAndGrid();
                FragmentDialogSelectIcon selectIcon = FragmentDialogSelectIcon.newInstance();
                selectIcon.setData("抽象元素", AdapterDefaults.abstractIcons(), FlyGophersChildSceneActivity.this);
                selectIcon.show(getSupportFragmentManager(), FragmentDialogSelectIcon.class.getCanonicalName());
            }
        });
    }

    //组件按钮
    @OnClick({R.id.btn_fly_aux_edit, R.id.btn_fly_aux_select_one, R.id.btn_fly_aux_select_two, R.id.btn_fly_aux_select_three,
            R.id.btn_fly_aux_select_four})
    public void editAuxIcon() {
        if (isBrushToolSelected()) return;
        if (isIconPopupShowing()) return;
        audioPlayer.stop();
        LogUtils.log("点击编辑辅助元素");
        finishBlurEdit(true, new Callback2() {
            @Override
            public void onReady() {
                hideCropAndGrid();
                FragmentDialogSelectAssistantIcon selectIcon = FragmentDialogSelectAssistantIcon.newInstance();
                selectIcon.setData(AdapterDefaults.assistantIcons(), FlyGophersChildSceneActivity.this);
                selectIcon.show(getSupportFragmentManager(), FragmentDialogSelectAssistantIcon.class.getCanonicalName());
            }
        });
    }

    //组件按钮
    @OnClick(value = {R.id.btn_fly_again_voice, R.id.btn_icon_voice_yes_id, R.id.btn_fly_asr_yes_voice_id})
    public void editCorrectVoice(View view) {
        if (isBrushToolSelected()) return;
        audioPlayer.stop();
        finishBlurEdit(true, new Callback2() {
            @Override
            public void onReady() {
                hideCropAndGrid();
                // Voice editing is refused for a selected group that holds exactly one icon whose
                // type is not Gopher. Groups with more icons skip this check, and so do groups for
                // which isIndexZero is true.
                if (!isIndexZero(selectedGroupIndex)) {
                    IconGroup group = iconGroupAt(selectedGroupIndex);
                    if (1 == group.getIcons().size()) {
                        Icon icon = firstIconOf(group);
                        if (!icon.getIconType().equals(IconType.Gopher)) {
                            ToastUtils.show(FlyGophersChildSceneActivity.this, "尚未完成替换");
                            return;
                        }
                    }
                }

                // Without permissions no dialog opens. permissionRequestType is set to 1 before
                // the request is sent.
                if (PermissionUtils.hasPermissions(FlyGophersChildSceneActivity.this)) {
                    IconGroup group = iconGroupAt(selectedGroupIndex);

                    // Each button prefills the dialog from a different voice of the group's first
                    // icon and passes its own mode: ASR right voice gives 2, icon voice 1 gives 4,
                    // and any other button (click-to-see correct voice) gives 1.
                    if (view.getId() == R.id.btn_fly_asr_yes_voice_id) {
                        // Stays empty when that voice is missing or its path is empty, so the
                        // dialog opens without a preset file.
                        String path = "";
                        if (group.getIcons().get(0).getFlyAsrRightVoice() != null &&
                                group.getIcons().get(0).getFlyAsrRightVoice().getSrcPath().length() > 0) {
                            path = group.getIcons().get(0).getFlyAsrRightVoice().getSrcPath();
                        }
                        showVoiceImportDialog(selectedGroupIndex, path, 2);
                    } else if (view.getId() == R.id.btn_icon_voice_yes_id) {
                        String path = "";
                        if (group.getIcons().get(0).getIconVoice1() != null &&
                                group.getIcons().get(0).getIconVoice1().getSrcPath().length() > 0)
                            path = group.getIcons().get(0).getIconVoice1().getSrcPath();
                        showVoiceImportDialog(selectedGroupIndex, path, 4);
                    } else {
                        String path = "";
                        if (group.getIcons().get(0).getClickToSeeCorrectVoice() != null &&
                                group.getIcons().get(0).getClickToSeeCorrectVoice().getSrcPath().length() > 0)
                            path = group.getIcons().get(0).getClickToSeeCorrectVoice().getSrcPath();
                        showVoiceImportDialog(selectedGroupIndex, path, 1);
                    }
                } else {
                    permissionRequestType = 1;
                    PermissionUtils.requestPermissions(FlyGophersChildSceneActivity.this);
                }
            }
        });
    }
}
