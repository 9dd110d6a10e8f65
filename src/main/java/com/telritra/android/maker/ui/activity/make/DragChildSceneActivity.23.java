package com.telritra.android.maker.ui.activity.make;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;
import androidx.annotation.RequiresApi;
import butterknife.OnClick;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.DragChildPresenter;
import com.telritra.android.maker.childscene.DragChildView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.ui.activity.BasePresenterActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Activity for editing a DragChildScene. The annotation marks it for API 21 (Lollipop) and up, so
 * callers on older levels get a lint error.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class DragChildSceneActivity extends BasePresenterActivity<DragChildView> implements View.OnTouchListener, ChildStoryGroupAdapter.ChildStoryGroupClickListener, DragChildPresenter, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {

    DragChildScene dragChildScene;



    /**
     * Starts at 0, so the first icon group is used until another group is chosen.
     */
    private int selectedGroupIndex = 0;


    private int selectedIconIndex;

    /**
     * Null means no file is held. editDragThingIconIm resets it before each replacement.
     */
    private File tempFile = null;
    private ArrayList<String> iconPaths = new ArrayList<>();
    private ArrayList<String> animationOptions = new ArrayList<>();
    private ArrayList<String> positionNames = new ArrayList<>();
    private PopupWindow popupWindow;
    private boolean hasPendingChange;
    /**
     * The 1-based icon slot that a replacement button refers to, from 1 to 99. It is set fresh on
     * every press of those buttons.
     */
    private int replaceDragThingsuffixPosition;
    private boolean isEditing;
    private long secondTapTime;

    AudioPlayer loadingDialog;

    /** Called once the pending state has been left and the next step may go on. */
    public interface ReadyCallback {
        void onReady();
    }

    /**
     * Shared handler for the screenshot and crop buttons listed in the annotation. Each press
     * passes the same guards and the same per-type limits, then opens the cropper on the scene
     * background. The pressed view id goes along, so the crop result can tell which button asked
     * for it.
     */
    @OnClick({8350, 8333, 9171, 9172, 9097, 8584, 8583, 8418, 8997, 9174, 9173, 8500, 9127, 8596, 8347, 9063, 8428,
            8599, 8420, 8601, 8590, 8996, 9062, 9363, 9029})
    public void editCut(final View v) {

        // A selected brush tool or an open popup makes the press a silent no-op. Nothing is
        // stopped and no toast is shown.
        if (isAnyBrushToolSelected()) {
            return;
        }
        if (isPopupShowing()) {
            return;
        }

        // This runs only after both guards pass, so an ignored press leaves loadingDialog
        // untouched.
        loadingDialog.stop();
        // The limit checks below all follow one rule. Only the matching button is checked, and a
        // null list from DragAnimPaths means no limit. A count already at the cap refuses the
        // press. With 5 click-submit groups present, the sixth press only shows the toast. Every
        // refusal returns before handleBlurExit, so the blur state and cropper stay as they were.
        // The filter runs twice per check, once for null and once for size.
        if(v.getId()==R.id.btn_click_submit_id && DragAnimPaths.filterClickSubmitGroups(dragChildScene.getIconGroups())!=null && DragAnimPaths.filterClickSubmitGroups(dragChildScene.getIconGroups()).size()>=5){
            ToastUtils.show(this, "点击型确认Icon只能添加五个");
            return;
        }

        // Piano graph feedback groups are capped at 20.
        if(v.getId()==R.id.btn_screenshot_of_piano_graph_feedback_id && DragAnimPaths.getPianoGraphFeedbackGroups(dragChildScene.getIconGroups())!=null && DragAnimPaths.getPianoGraphFeedbackGroups(dragChildScene.getIconGroups()).size()>=20){
            ToastUtils.show(this, "钢琴图馈Icon只能添加20个");
            return;
        }

        // Click graph feedback icons are capped at 20.
        if(v.getId()==R.id.btn_screenshot_of_click_graph_feedback_id && DragAnimPaths.filterClickGraphFeedbackIcons(dragChildScene.getIconGroups())!=null && DragAnimPaths.filterClickGraphFeedbackIcons(dragChildScene.getIconGroups()).size()>=20){
            ToastUtils.show(this, "点击提交图馈Icon只能添加20个");
            return;
        }



        // Piano submit groups are capped at 15.
        if(v.getId()==R.id.btn_piano_submit_id && DragAnimPaths.getPianoSubmitGroups(dragChildScene.getIconGroups())!=null && DragAnimPaths.getPianoSubmitGroups(dragChildScene.getIconGroups()).size()>=15){
            ToastUtils.show(this, "钢琴确认Icon只能添加十五个");
            return;
        }




        // Arouse draw area groups are capped at 10.
        if(v.getId()==R.id.btn_arouse_draw_area_id && DragAnimPaths.getArouseDrawAreaGroups(dragChildScene.getIconGroups())!=null&& DragAnimPaths.getArouseDrawAreaGroups(dragChildScene.getIconGroups()).size()>=10){
            ToastUtils.show(this, "唤起写画区域Icon只能添加十个");
            return;
        }


        // Draw area groups are capped at 10.
        if(v.getId()==R.id.btn_draw_area_id && DragAnimPaths.filterDrawAreaGroups(dragChildScene.getIconGroups())!=null&&DragAnimPaths.filterDrawAreaGroups(dragChildScene.getIconGroups()).size()>=10){
            ToastUtils.show(this, "写画区域Icon只能添加十个");
            return;
        }


        // Submit roulette groups are capped at 10.
        if(v.getId()==R.id.btn_submit_roulette_screenshot_id &&DragAnimPaths.filterSubmitRouletteGroups(dragChildScene.getIconGroups())!=null&& DragAnimPaths.filterSubmitRouletteGroups(dragChildScene.getIconGroups()).size()>=10){
            ToastUtils.show(this, "转盘提交Icon只能添加十个");
            return;
        }

        // Roulette graph feedback groups are capped at 20.
        if(v.getId()==R.id.btn_graph_feedback_roulette_screenshot_id && DragAnimPaths.getRouletteGroups(dragChildScene.getIconGroups())!=null&&DragAnimPaths.getRouletteGroups(dragChildScene.getIconGroups()).size()>=20){
            ToastUtils.show(this, "转盘图馈Icon只能添加20个");
            return;
        }




        LogUtils.log("点击编辑裁剪");
        // The cropper opens only from onReady, after handleBlurExit has left the pending state.
        // Calling showCropImage directly here would skip that exit step.
        handleBlurExit(true, new ReadyCallback() {
            @Override
            public void onReady() {

                // The background is decoded inside the callback, so the file at its path at that
                // moment is used. BitmapFactory.decodeFile returns null when the file cannot be
                // decoded, and that null is passed on to showCropImage as is.
                Bitmap bitmap = BitmapFactory.decodeFile(dragChildScene.getBackground().getSrcPath());
                // v is final so the callback can read its id later. The id tells the crop step
                // which button started it.
                showCropImage(bitmap, v.getId());
            }
        });
    }


    /**
     * Handles the 99 replacement buttons. Each id maps one-to-one to the same number in the chain
     * below. A new button must go into both the annotation and the chain. Without a branch, its
     * position stays 0 and the size check lets it through.
     */
    @OnClick({R.id.btn_edit_replaced_dragthing_image1, R.id.btn_edit_replaced_dragthing_image2, R.id.btn_edit_replaced_dragthing_image3,
            R.id.btn_edit_replaced_dragthing_image4, R.id.btn_edit_replaced_dragthing_image5, R.id.btn_edit_replaced_dragthing_image6,
            R.id.btn_edit_replaced_dragthing_image7, R.id.btn_edit_replaced_dragthing_image8, R.id.btn_edit_replaced_dragthing_image9,
            R.id.btn_edit_replaced_dragthing_image10, R.id.btn_edit_replaced_dragthing_image11, R.id.btn_edit_replaced_dragthing_image12,
            R.id.btn_edit_replaced_dragthing_image13,  R.id.btn_edit_replaced_dragthing_image14,
            R.id.btn_edit_replaced_dragthing_image15, R.id.btn_edit_replaced_dragthing_image16,
            R.id.btn_edit_replaced_dragthing_image17, R.id.btn_edit_replaced_dragthing_image18,
            R.id.btn_edit_replaced_dragthing_image19, R.id.btn_edit_replaced_dragthing_image20,
            R.id.btn_edit_replaced_dragthing_image21, R.id.btn_edit_replaced_dragthing_image22,
            R.id.btn_edit_replaced_dragthing_image23, R.id.btn_edit_replaced_dragthing_image24, R.id.btn_edit_replaced_dragthing_image25,
            R.id.btn_edit_replaced_dragthing_image26, R.id.btn_edit_replaced_dragthing_image27,R.id.btn_edit_replaced_dragthing_image28,
            R.id.btn_edit_replaced_dragthing_image29,  R.id.btn_edit_replaced_dragthing_image30,
            R.id.btn_edit_replaced_dragthing_image31,  R.id.btn_edit_replaced_dragthing_image32,
            R.id.btn_edit_replaced_dragthing_image33,  R.id.btn_edit_replaced_dragthing_image34,
            R.id.btn_edit_replaced_dragthing_image35,  R.id.btn_edit_replaced_dragthing_image36,
            R.id.btn_edit_replaced_dragthing_image37,  R.id.btn_edit_replaced_dragthing_image38,
            R.id.btn_edit_replaced_dragthing_image39,  R.id.btn_edit_replaced_dragthing_image40,
            R.id.btn_edit_replaced_dragthing_image41,  R.id.btn_edit_replaced_dragthing_image42,
            R.id.btn_edit_replaced_dragthing_image43,  R.id.btn_edit_replaced_dragthing_image44,
            R.id.btn_edit_replaced_dragthing_image45,  R.id.btn_edit_replaced_dragthing_image46,
            R.id.btn_edit_replaced_dragthing_image47,  R.id.btn_edit_replaced_dragthing_image48,
            R.id.btn_edit_replaced_dragthing_image49,  R.id.btn_edit_replaced_dragthing_image50,
            R.id.btn_edit_replaced_dragthing_image51,  R.id.btn_edit_replaced_dragthing_image52,
            R.id.btn_edit_replaced_dragthing_image53,  R.id.btn_edit_replaced_dragthing_image54,
            R.id.btn_edit_replaced_dragthing_image55,  R.id.btn_edit_replaced_dragthing_image56,
            R.id.btn_edit_replaced_dragthing_image57,  R.id.btn_edit_replaced_dragthing_image58,
            R.id.btn_edit_replaced_dragthing_image59,  R.id.btn_edit_replaced_dragthing_image60,
            R.id.btn_edit_replaced_dragthing_image61, R.id.btn_edit_replaced_dragthing_image62, R.id.btn_edit_replaced_dragthing_image63,
            R.id.btn_edit_replaced_dragthing_image64, R.id.btn_edit_replaced_dragthing_image65, R.id.btn_edit_replaced_dragthing_image66,
            R.id.btn_edit_replaced_dragthing_image67, R.id.btn_edit_replaced_dragthing_image68, R.id.btn_edit_replaced_dragthing_image69,
            R.id.btn_edit_replaced_dragthing_image70, R.id.btn_edit_replaced_dragthing_image71, R.id.btn_edit_replaced_dragthing_image72,
            R.id.btn_edit_replaced_dragthing_image73, R.id.btn_edit_replaced_dragthing_image74, R.id.btn_edit_replaced_dragthing_image75,
            R.id.btn_edit_replaced_dragthing_image76, R.id.btn_edit_replaced_dragthing_image77, R.id.btn_edit_replaced_dragthing_image78,
            R.id.btn_edit_replaced_dragthing_image79, R.id.btn_edit_replaced_dragthing_image80, R.id.btn_edit_replaced_dragthing_image81,
            R.id.btn_edit_replaced_dragthing_image82, R.id.btn_edit_replaced_dragthing_image83, R.id.btn_edit_replaced_dragthing_image84,
            R.id.btn_edit_replaced_dragthing_image85, R.id.btn_edit_replaced_dragthing_image86, R.id.btn_edit_replaced_dragthing_image87,
            R.id.btn_edit_replaced_dragthing_image88, R.id.btn_edit_replaced_dragthing_image89, R.id.btn_edit_replaced_dragthing_image90,
            R.id.btn_edit_replaced_dragthing_image91, R.id.btn_edit_replaced_dragthing_image92, R.id.btn_edit_replaced_dragthing_image93,
            R.id.btn_edit_replaced_dragthing_image94, R.id.btn_edit_replaced_dragthing_image95, R.id.btn_edit_replaced_dragthing_image96,
            R.id.btn_edit_replaced_dragthing_image97, R.id.btn_edit_replaced_dragthing_image98, R.id.btn_edit_replaced_dragthing_image99
    })
    public void editDragThingIconIm(View v) {
        // The guard order is the reverse of editCut, popup first and then brush. Both simply
        // return, so the order only matters if one of the checks gains side effects.
        if (isPopupShowing()) {
            return;
        }
        if (isAnyBrushToolSelected()) {
            return;
        }
        // Stopped only after both guards pass, as in editCut.
        loadingDialog.stop();
        // Clears any file left over from an earlier pick before a new replacement starts.
        tempFile = null;
        // Reset to 0 first, so a value from the previous press never carries over. All 99 bound
        // ids have a branch, so a bound button always ends with a position from 1 to 99.
        replaceDragThingsuffixPosition = 0;
        if (v.getId() == R.id.btn_edit_replaced_dragthing_image1) {
            replaceDragThingsuffixPosition = 1;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image2) {
            replaceDragThingsuffixPosition = 2;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image3) {
            replaceDragThingsuffixPosition = 3;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image4) {
            replaceDragThingsuffixPosition = 4;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image5) {
            replaceDragThingsuffixPosition = 5;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image6) {
            replaceDragThingsuffixPosition = 6;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image7) {
            replaceDragThingsuffixPosition = 7;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image8) {
            replaceDragThingsuffixPosition = 8;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image9) {
            replaceDragThingsuffixPosition = 9;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image10) {
            replaceDragThingsuffixPosition = 10;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image11) {
            replaceDragThingsuffixPosition = 11;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image12) {
            replaceDragThingsuffixPosition = 12;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image13) {
            replaceDragThingsuffixPosition = 13;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image14) {
            replaceDragThingsuffixPosition = 14;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image15) {
            replaceDragThingsuffixPosition = 15;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image16) {
            replaceDragThingsuffixPosition = 16;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image17) {
            replaceDragThingsuffixPosition = 17;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image18) {
            replaceDragThingsuffixPosition = 18;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image19) {
            replaceDragThingsuffixPosition = 19;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image20) {
            replaceDragThingsuffixPosition = 20;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image21) {
            replaceDragThingsuffixPosition = 21;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image22) {
            replaceDragThingsuffixPosition = 22;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image23) {
            replaceDragThingsuffixPosition = 23;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image24) {
            replaceDragThingsuffixPosition = 24;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image25) {
            replaceDragThingsuffixPosition = 25;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image26) {
            replaceDragThingsuffixPosition = 26;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image27) {
            replaceDragThingsuffixPosition = 27;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image28) {
            replaceDragThingsuffixPosition = 28;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image29) {
            replaceDragThingsuffixPosition = 29;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image30) {
            replaceDragThingsuffixPosition = 30;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image31) {
            replaceDragThingsuffixPosition = 31;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image32) {
            replaceDragThingsuffixPosition = 32;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image33) {
            replaceDragThingsuffixPosition = 33;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image34) {
            replaceDragThingsuffixPosition = 34;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image35) {
            replaceDragThingsuffixPosition = 35;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image36) {
            replaceDragThingsuffixPosition = 36;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image37) {
            replaceDragThingsuffixPosition = 37;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image38) {
            replaceDragThingsuffixPosition = 38;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image39) {
            replaceDragThingsuffixPosition = 39;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image40) {
            replaceDragThingsuffixPosition = 40;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image41) {
            replaceDragThingsuffixPosition = 41;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image42) {
            replaceDragThingsuffixPosition = 42;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image43) {
            replaceDragThingsuffixPosition = 43;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image44) {
            replaceDragThingsuffixPosition = 44;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image45) {
            replaceDragThingsuffixPosition = 45;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image46) {
            replaceDragThingsuffixPosition = 46;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image47) {
            replaceDragThingsuffixPosition = 47;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image48) {
            replaceDragThingsuffixPosition = 48;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image49) {
            replaceDragThingsuffixPosition = 49;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image50) {
            replaceDragThingsuffixPosition = 50;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image51) {
            replaceDragThingsuffixPosition = 51;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image52) {
            replaceDragThingsuffixPosition = 52;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image53) {
            replaceDragThingsuffixPosition = 53;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image54) {
            replaceDragThingsuffixPosition = 54;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image55) {
            replaceDragThingsuffixPosition = 55;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image56) {
            replaceDragThingsuffixPosition = 56;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image57) {
            replaceDragThingsuffixPosition = 57;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image58) {
            replaceDragThingsuffixPosition = 58;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image59) {
            replaceDragThingsuffixPosition = 59;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image60) {
            replaceDragThingsuffixPosition = 60;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image61) {
            replaceDragThingsuffixPosition = 61;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image62) {
            replaceDragThingsuffixPosition = 62;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image63) {
            replaceDragThingsuffixPosition = 63;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image64) {
            replaceDragThingsuffixPosition = 64;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image65) {
            replaceDragThingsuffixPosition = 65;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image66) {
            replaceDragThingsuffixPosition = 66;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image67) {
            replaceDragThingsuffixPosition = 67;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image68) {
            replaceDragThingsuffixPosition = 68;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image69) {
            replaceDragThingsuffixPosition = 69;
        } else  if (v.getId() == R.id.btn_edit_replaced_dragthing_image70) {
            replaceDragThingsuffixPosition = 70;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image71) {
            replaceDragThingsuffixPosition = 71;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image72) {
            replaceDragThingsuffixPosition = 72;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image73) {
            replaceDragThingsuffixPosition = 73;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image74) {
            replaceDragThingsuffixPosition = 74;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image75) {
            replaceDragThingsuffixPosition = 75;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image76) {
            replaceDragThingsuffixPosition = 76;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image77) {
            replaceDragThingsuffixPosition = 77;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image78) {
            replaceDragThingsuffixPosition = 78;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image79) {
            replaceDragThingsuffixPosition = 79;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image80) {
            replaceDragThingsuffixPosition = 80;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image81) {
            replaceDragThingsuffixPosition = 81;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image82) {
            replaceDragThingsuffixPosition = 82;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image83) {
            replaceDragThingsuffixPosition = 83;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image84) {
            replaceDragThingsuffixPosition = 84;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image85) {
            replaceDragThingsuffixPosition = 85;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image86) {
            replaceDragThingsuffixPosition = 86;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image87) {
            replaceDragThingsuffixPosition = 87;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image88) {
            replaceDragThingsuffixPosition = 88;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image89) {
            replaceDragThingsuffixPosition = 89;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image90) {
            replaceDragThingsuffixPosition = 90;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image91) {
            replaceDragThingsuffixPosition = 91;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image92) {
            replaceDragThingsuffixPosition = 92;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image93) {
            replaceDragThingsuffixPosition = 93;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image94) {
            replaceDragThingsuffixPosition = 94;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image95) {
            replaceDragThingsuffixPosition = 95;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image96) {
            replaceDragThingsuffixPosition = 96;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image97) {
            replaceDragThingsuffixPosition = 97;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image98) {
            replaceDragThingsuffixPosition = 98;
        } else if (v.getId() == R.id.btn_edit_replaced_dragthing_image99) {
            replaceDragThingsuffixPosition = 99;
        }
        // The replacement always targets the currently selected group.
        IconGroup iconGroup = getIconGroupAt(selectedGroupIndex);
        // The slot must already exist. Position 3 needs at least 3 icons, so with 2 icons the
        // press is refused. A null icon list is treated like an empty one.
        if (iconGroup.getIcons() == null || iconGroup.getIcons().size() < replaceDragThingsuffixPosition) {
            // The toast reports the current icon count, 0 for a null list, so the user can see how
            // many icons the group has.
            Toast.makeText(this, "请先设置" + (iconGroup.getIcons() == null ? 0 : iconGroup.getIcons().size()) + "选项的翻牌图片", Toast.LENGTH_LONG).show();
            return;
        }
        // The picture type dialog opens only once the selected group has an icon at that position.
        showPictureTypeDialog(6);
    }

}
