package com.telritra.android.maker.ui.activity.make;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import androidx.annotation.RequiresApi;
import butterknife.OnClick;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.PermissionUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.DragChildPresenter;
import com.telritra.android.maker.childscene.DragChildView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.ui.activity.BasePresenterActivity;

/**
 * The whole activity is marked as needing API 21 (Lollipop) or above. Lint will flag any call into
 * it from code that may run on older releases.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP )
public class DragChildSceneActivity extends BasePresenterActivity<DragChildView> implements View.OnTouchListener,
        ChildStoryGroupAdapter.OnGroupClickListener, DragChildPresenter, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.OnEditModeListener, View.OnClickListener, View.OnLongClickListener {

    /**
     * This player is stopped at the start of every voice-edit click.
     */
    AudioPlayer loadingDialog;
    /**
     * Holds which permission request was last started. The shown code only ever sets it to 1, just
     * before asking for permissions from the voice-edit flow.
     */
    private int permissionRequestCode;
    /**
     * Index of the group whose icons the edit-voice buttons refer to. It starts at 0 and is passed
     * unchanged as the first argument to showIconVoiceDialog.
     */
    private int selectedGroupIndex = 0;

    /**
     * Used to defer work until handleBlurExit has finished. The code that depends on the scene
     * being ready goes in onReady rather than after the call.
     */
    public interface ReadyCallback {
        void onReady();
    }

    // Click on an icon's edit-voice button
    @OnClick({
            // These hundred ids (suffixes 0 to 99) all route to one handler. The suffix of each id
            // is the icon index used further down, so the list and the if-else chain must stay in
            // step.
            R.id.btn_edit_voice_for_thping_icon0, R.id.btn_edit_voice_for_thping_icon1,
            R.id.btn_edit_voice_for_thping_icon2, R.id.btn_edit_voice_for_thping_icon3,
            R.id.btn_edit_voice_for_thping_icon4, R.id.btn_edit_voice_for_thping_icon5,
            R.id.btn_edit_voice_for_thping_icon6, R.id.btn_edit_voice_for_thping_icon7,
            R.id.btn_edit_voice_for_thping_icon8, R.id.btn_edit_voice_for_thping_icon9,
            R.id.btn_edit_voice_for_thping_icon10, R.id.btn_edit_voice_for_thping_icon11,
            R.id.btn_edit_voice_for_thping_icon12, R.id.btn_edit_voice_for_thping_icon13,
            R.id.btn_edit_voice_for_thping_icon14, R.id.btn_edit_voice_for_thping_icon15,
            R.id.btn_edit_voice_for_thping_icon16, R.id.btn_edit_voice_for_thping_icon17,
            R.id.btn_edit_voice_for_thping_icon18, R.id.btn_edit_voice_for_thping_icon19,
            R.id.btn_edit_voice_for_thping_icon20, R.id.btn_edit_voice_for_thping_icon21,
            R.id.btn_edit_voice_for_thping_icon22, R.id.btn_edit_voice_for_thping_icon23,
            R.id.btn_edit_voice_for_thping_icon24, R.id.btn_edit_voice_for_thping_icon25,
            R.id.btn_edit_voice_for_thping_icon26, R.id.btn_edit_voice_for_thping_icon27,
            R.id.btn_edit_voice_for_thping_icon28, R.id.btn_edit_voice_for_thping_icon29,
            R.id.btn_edit_voice_for_thping_icon30, R.id.btn_edit_voice_for_thping_icon31,
            R.id.btn_edit_voice_for_thping_icon32, R.id.btn_edit_voice_for_thping_icon33,
            R.id.btn_edit_voice_for_thping_icon34, R.id.btn_edit_voice_for_thping_icon35,
            R.id.btn_edit_voice_for_thping_icon36, R.id.btn_edit_voice_for_thping_icon37,
            R.id.btn_edit_voice_for_thping_icon38, R.id.btn_edit_voice_for_thping_icon39,
            R.id.btn_edit_voice_for_thping_icon40, R.id.btn_edit_voice_for_thping_icon41,
            R.id.btn_edit_voice_for_thping_icon42, R.id.btn_edit_voice_for_thping_icon43,
            R.id.btn_edit_voice_for_thping_icon44, R.id.btn_edit_voice_for_thping_icon45,
            R.id.btn_edit_voice_for_thping_icon46, R.id.btn_edit_voice_for_thping_icon47,
            R.id.btn_edit_voice_for_thping_icon48, R.id.btn_edit_voice_for_thping_icon49,
            R.id.btn_edit_voice_for_thping_icon50, R.id.btn_edit_voice_for_thping_icon51,
            R.id.btn_edit_voice_for_thping_icon52, R.id.btn_edit_voice_for_thping_icon53,
            R.id.btn_edit_voice_for_thping_icon54, R.id.btn_edit_voice_for_thping_icon55,
            R.id.btn_edit_voice_for_thping_icon56, R.id.btn_edit_voice_for_thping_icon57,
            R.id.btn_edit_voice_for_thping_icon58, R.id.btn_edit_voice_for_thping_icon59,
            R.id.btn_edit_voice_for_thping_icon60, R.id.btn_edit_voice_for_thping_icon61,
            R.id.btn_edit_voice_for_thping_icon62, R.id.btn_edit_voice_for_thping_icon63,
            R.id.btn_edit_voice_for_thping_icon64, R.id.btn_edit_voice_for_thping_icon65,
            R.id.btn_edit_voice_for_thping_icon66, R.id.btn_edit_voice_for_thping_icon67,
            R.id.btn_edit_voice_for_thping_icon68, R.id.btn_edit_voice_for_thping_icon69,
            R.id.btn_edit_voice_for_thping_icon70, R.id.btn_edit_voice_for_thping_icon71,
            R.id.btn_edit_voice_for_thping_icon72, R.id.btn_edit_voice_for_thping_icon73,
            R.id.btn_edit_voice_for_thping_icon74, R.id.btn_edit_voice_for_thping_icon75,
            R.id.btn_edit_voice_for_thping_icon76, R.id.btn_edit_voice_for_thping_icon77,
            R.id.btn_edit_voice_for_thping_icon78, R.id.btn_edit_voice_for_thping_icon79,
            R.id.btn_edit_voice_for_thping_icon80, R.id.btn_edit_voice_for_thping_icon81,
            R.id.btn_edit_voice_for_thping_icon82, R.id.btn_edit_voice_for_thping_icon83,
            R.id.btn_edit_voice_for_thping_icon84, R.id.btn_edit_voice_for_thping_icon85,
            R.id.btn_edit_voice_for_thping_icon86, R.id.btn_edit_voice_for_thping_icon87,
            R.id.btn_edit_voice_for_thping_icon88, R.id.btn_edit_voice_for_thping_icon89,
            R.id.btn_edit_voice_for_thping_icon90, R.id.btn_edit_voice_for_thping_icon91,
            R.id.btn_edit_voice_for_thping_icon92, R.id.btn_edit_voice_for_thping_icon93,
            R.id.btn_edit_voice_for_thping_icon94, R.id.btn_edit_voice_for_thping_icon95,
            R.id.btn_edit_voice_for_thping_icon96, R.id.btn_edit_voice_for_thping_icon97,
            R.id.btn_edit_voice_for_thping_icon98, R.id.btn_edit_voice_for_thping_icon99
    })
    public void editDragThingIconVoice(final View view) {
        // A tap is ignored while a popup is already showing. Otherwise a second dialog could be
        // stacked over it.
        if (isPopupShowing()) {
            return;
        }

        // Taps are also ignored while a brush tool is active. In that state touches belong to
        // drawing, not to icon editing.
        if (isAnyBrushToolSelected()) {
            return;
        }
        // Playback on this player is stopped before the blur exit and the voice dialog, so it does
        // not keep sounding while a voice is being edited. The stop happens on every click that
        // passes the two guards above, even if the later checks end up blocking the dialog.
        this.loadingDialog.stop();
        // Everything after this line runs only when onReady fires, not at click time.
        // selectedGroupIndex and the group's icons are therefore read when the blur exit finishes,
        // and may differ from what they were when the button was tapped.
        handleBlurExit(true, new ReadyCallback() {
            @Override
            public void onReady() {
                // Scene state is reset first, so the checks and the dialog below start from a
                // cleared scene. The reset happens even when the replacement check later stops the
                // flow.
                resetSceneState();
                // The replacement check below only runs when isZero(selectedGroupIndex) is false.
                // When it is true, the flow goes straight to the permission check and the dialog.
                if (!isZero(selectedGroupIndex)) {
                    final IconGroup group = getIconGroup(selectedGroupIndex);
                    // Only a group holding exactly one icon is checked. Groups with zero or
                    // several icons skip the replacement test entirely.
                    if (1 == group.getIcons().size()) {
                        // Because the group has exactly one icon here, the first icon is also its
                        // only one.
                        Icon icon = getFirstIcon(group);
                        // These three icon types need a replacement image before their voice can
                        // be edited. Any other type passes through without the check.
                        if (icon.getIconType().equals(IconType.InlayImageIcon) || icon.getIconType().equals(IconType.ImageResponseIcon) || icon.getIconType().equals(IconType.ReplacedShotIcon)) {
                            // A missing replacement image and an image whose source path is null
                            // or "" are treated alike. TextUtils.isEmpty returns true for both
                            // null and the empty string.
                            if (icon.getReplacementImage() == null || TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())) {
                                // The return below leaves onReady, so neither the permission check
                                // nor the voice dialog is reached while the replacement is
                                // missing.
                                ToastUtils.show(DragChildSceneActivity.this, "尚未完成替换");
                                return;
                            }
                        }
                    }
                }
                // The voice dialog is opened only when the permissions are already granted.
                // Without them, the else branch asks for them and no dialog is shown on this tap.
                if (PermissionUtils.hasPermissions(DragChildSceneActivity.this)) {
                    // Each button id ending in N opens the voice dialog for icon index N of the
                    // selected group. For example, btn_edit_voice_for_thping_icon7 calls
                    // showIconVoiceDialog(selectedGroupIndex, 7). An id that matches no branch
                    // opens nothing. Adding a button means adding it both to the @OnClick list and
                    // to this chain, with the matching index.
                    if (view.getId() == R.id.btn_edit_voice_for_thping_icon0) {
                        showIconVoiceDialog(selectedGroupIndex, 0);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon1) {
                        showIconVoiceDialog(selectedGroupIndex, 1);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon2) {
                        showIconVoiceDialog(selectedGroupIndex, 2);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon3) {
                        showIconVoiceDialog(selectedGroupIndex, 3);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon4) {
                        showIconVoiceDialog(selectedGroupIndex, 4);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon5) {
                        showIconVoiceDialog(selectedGroupIndex, 5);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon6) {
                        showIconVoiceDialog(selectedGroupIndex, 6);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon7) {
                        showIconVoiceDialog(selectedGroupIndex, 7);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon8) {
                        showIconVoiceDialog(selectedGroupIndex, 8);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon9) {
                        showIconVoiceDialog(selectedGroupIndex, 9);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon10) {
                        showIconVoiceDialog(selectedGroupIndex, 10);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon11) {
                        showIconVoiceDialog(selectedGroupIndex, 11);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon12) {
                        showIconVoiceDialog(selectedGroupIndex, 12);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon13) {
                        showIconVoiceDialog(selectedGroupIndex, 13);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon14) {
                        showIconVoiceDialog(selectedGroupIndex, 14);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon15) {
                        showIconVoiceDialog(selectedGroupIndex, 15);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon16) {
                        showIconVoiceDialog(selectedGroupIndex, 16);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon17) {
                        showIconVoiceDialog(selectedGroupIndex, 17);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon18) {
                        showIconVoiceDialog(selectedGroupIndex, 18);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon19) {
                        showIconVoiceDialog(selectedGroupIndex, 19);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon20) {
                        showIconVoiceDialog(selectedGroupIndex, 20);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon21) {
                        showIconVoiceDialog(selectedGroupIndex, 21);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon22) {
                        showIconVoiceDialog(selectedGroupIndex, 22);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon23) {
                        showIconVoiceDialog(selectedGroupIndex, 23);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon24) {
                        showIconVoiceDialog(selectedGroupIndex, 24);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon25) {
                        showIconVoiceDialog(selectedGroupIndex, 25);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon26) {
                        showIconVoiceDialog(selectedGroupIndex, 26);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon27) {
                        showIconVoiceDialog(selectedGroupIndex, 27);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon28) {
                        showIconVoiceDialog(selectedGroupIndex, 28);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon29) {
                        showIconVoiceDialog(selectedGroupIndex, 29);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon30) {
                        showIconVoiceDialog(selectedGroupIndex, 30);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon31) {
                        showIconVoiceDialog(selectedGroupIndex, 31);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon32) {
                        showIconVoiceDialog(selectedGroupIndex, 32);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon33) {
                        showIconVoiceDialog(selectedGroupIndex, 33);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon34) {
                        showIconVoiceDialog(selectedGroupIndex, 34);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon35) {
                        showIconVoiceDialog(selectedGroupIndex, 35);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon36) {
                        showIconVoiceDialog(selectedGroupIndex, 36);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon37) {
                        showIconVoiceDialog(selectedGroupIndex, 37);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon38) {
                        showIconVoiceDialog(selectedGroupIndex, 38);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon39) {
                        showIconVoiceDialog(selectedGroupIndex, 39);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon40) {
                        showIconVoiceDialog(selectedGroupIndex, 40);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon41) {
                        showIconVoiceDialog(selectedGroupIndex, 41);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon42) {
                        showIconVoiceDialog(selectedGroupIndex, 42);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon43) {
                        showIconVoiceDialog(selectedGroupIndex, 43);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon44) {
                        showIconVoiceDialog(selectedGroupIndex, 44);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon45) {
                        showIconVoiceDialog(selectedGroupIndex, 45);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon46) {
                        showIconVoiceDialog(selectedGroupIndex, 46);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon47) {
                        showIconVoiceDialog(selectedGroupIndex, 47);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon48) {
                        showIconVoiceDialog(selectedGroupIndex, 48);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon49) {
                        showIconVoiceDialog(selectedGroupIndex, 49);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon50) {
                        showIconVoiceDialog(selectedGroupIndex, 50);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon51) {
                        showIconVoiceDialog(selectedGroupIndex, 51);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon52) {
                        showIconVoiceDialog(selectedGroupIndex, 52);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon53) {
                        showIconVoiceDialog(selectedGroupIndex, 53);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon54) {
                        showIconVoiceDialog(selectedGroupIndex, 54);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon55) {
                        showIconVoiceDialog(selectedGroupIndex, 55);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon56) {
                        showIconVoiceDialog(selectedGroupIndex, 56);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon57) {
                        showIconVoiceDialog(selectedGroupIndex, 57);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon58) {
                        showIconVoiceDialog(selectedGroupIndex, 58);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon59) {
                        showIconVoiceDialog(selectedGroupIndex, 59);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon60) {
                        showIconVoiceDialog(selectedGroupIndex, 60);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon61) {
                        showIconVoiceDialog(selectedGroupIndex, 61);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon62) {
                        showIconVoiceDialog(selectedGroupIndex, 62);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon63) {
                        showIconVoiceDialog(selectedGroupIndex, 63);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon64) {
                        showIconVoiceDialog(selectedGroupIndex, 64);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon65) {
                        showIconVoiceDialog(selectedGroupIndex, 65);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon66) {
                        showIconVoiceDialog(selectedGroupIndex, 66);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon67) {
                        showIconVoiceDialog(selectedGroupIndex, 67);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon68) {
                        showIconVoiceDialog(selectedGroupIndex, 68);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon69) {
                        showIconVoiceDialog(selectedGroupIndex, 69);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon70) {
                        showIconVoiceDialog(selectedGroupIndex, 70);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon71) {
                        showIconVoiceDialog(selectedGroupIndex, 71);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon72) {
                        showIconVoiceDialog(selectedGroupIndex, 72);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon73) {
                        showIconVoiceDialog(selectedGroupIndex, 73);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon74) {
                        showIconVoiceDialog(selectedGroupIndex, 74);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon75) {
                        showIconVoiceDialog(selectedGroupIndex, 75);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon76) {
                        showIconVoiceDialog(selectedGroupIndex, 76);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon77) {
                        showIconVoiceDialog(selectedGroupIndex, 77);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon78) {
                        showIconVoiceDialog(selectedGroupIndex, 78);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon79) {
                        showIconVoiceDialog(selectedGroupIndex, 79);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon80) {
                        showIconVoiceDialog(selectedGroupIndex, 80);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon81) {
                        showIconVoiceDialog(selectedGroupIndex, 81);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon82) {
                        showIconVoiceDialog(selectedGroupIndex, 82);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon83) {
                        showIconVoiceDialog(selectedGroupIndex, 83);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon84) {
                        showIconVoiceDialog(selectedGroupIndex, 84);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon85) {
                        showIconVoiceDialog(selectedGroupIndex, 85);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon86) {
                        showIconVoiceDialog(selectedGroupIndex, 86);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon87) {
                        showIconVoiceDialog(selectedGroupIndex, 87);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon88) {
                        showIconVoiceDialog(selectedGroupIndex, 88);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon89) {
                        showIconVoiceDialog(selectedGroupIndex, 89);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon90) {
                        showIconVoiceDialog(selectedGroupIndex, 90);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon91) {
                        showIconVoiceDialog(selectedGroupIndex, 91);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon92) {
                        showIconVoiceDialog(selectedGroupIndex, 92);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon93) {
                        showIconVoiceDialog(selectedGroupIndex, 93);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon94) {
                        showIconVoiceDialog(selectedGroupIndex, 94);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon95) {
                        showIconVoiceDialog(selectedGroupIndex, 95);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon96) {
                        showIconVoiceDialog(selectedGroupIndex, 96);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon97) {
                        showIconVoiceDialog(selectedGroupIndex, 97);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon98) {
                        showIconVoiceDialog(selectedGroupIndex, 98);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon99) {
                        showIconVoiceDialog(selectedGroupIndex, 99);
                    }
                } else {
                    // Request code 1 is stored before the request starts, so a result handler
                    // reading this field can tell that the request came from the voice-editing
                    // flow.
                    permissionRequestCode = 1;
                    // In this branch no dialog opens, whichever button was pressed.
                    PermissionUtils.requestPermissions(DragChildSceneActivity.this);
                }
            }
        });
    }

}
