package com.telritra.android.maker.ui.activity.make;

import android.text.TextUtils;
import android.view.View;
import butterknife.OnClick;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.FlyGophersChildSceneView;
import com.telritra.android.maker.childscene.FlyGophersSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.ui.activity.BasePresenterActivity;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.PermissionUtils;
import com.telritra.android.util.ToastUtils;

/**
 * Editor screen for a fly gophers child scene. It is its own touch, click, long-click,
 * group-click, edit-mode and icon-select listener, and also the FlyGophersSceneView, so any of
 * these callbacks can arrive while a voice edit started here is still waiting on onReady.
 */
public class FlyGophersChildSceneActivity extends BasePresenterActivity<FlyGophersChildSceneView>
        implements View.OnTouchListener,
        ChildStoryGroupAdapter.OnGroupClickListener,
        FlyGophersSceneView,
        FragmentDialogSelectIcon.IconSelectListener,
        ChildStoryGroupAdapter.OnEditModeListener,
        View.OnClickListener, View.OnLongClickListener{

    /**
     * One-shot signal that a preceding step has finished. finishBlurEdit takes it so that the
     * voice editing below runs only after the blur edit is wrapped up.
     */
    public interface Callback2 {
        /**
         * Everything that must wait for the blur edit belongs in this method, not after the call
         * that receives the callback.
         */
        void onReady();
    }

    /**
     * Binds the 100 voice-edit buttons. The annotation uses R2 ids because annotation values must
     * be compile-time constants, which R ids in a library module are not. The body compares
     * against R ids instead. This list and the if-else chain below must stay in step: an id bound
     * here but missing below is a click with no effect, and an id listed below but not bound here
     * is never reached.
     */
    @OnClick({
            R2.id.btn_edit_voice_for_thping_icon0,
            R2.id.btn_edit_voice_for_thping_icon1,
            R2.id.btn_edit_voice_for_thping_icon2,
            R2.id.btn_edit_voice_for_thping_icon3,
            R2.id.btn_edit_voice_for_thping_icon4,
            R2.id.btn_edit_voice_for_thping_icon5,
            R2.id.btn_edit_voice_for_thping_icon6,
            R2.id.btn_edit_voice_for_thping_icon7,
            R2.id.btn_edit_voice_for_thping_icon8,
            R2.id.btn_edit_voice_for_thping_icon9,

            R2.id.btn_edit_voice_for_thping_icon10,
            R2.id.btn_edit_voice_for_thping_icon11,
            R2.id.btn_edit_voice_for_thping_icon12,
            R2.id.btn_edit_voice_for_thping_icon13,
            R2.id.btn_edit_voice_for_thping_icon14,
            R2.id.btn_edit_voice_for_thping_icon15,
            R2.id.btn_edit_voice_for_thping_icon16,
            R2.id.btn_edit_voice_for_thping_icon17,
            R2.id.btn_edit_voice_for_thping_icon18,
            R2.id.btn_edit_voice_for_thping_icon19,

            R2.id.btn_edit_voice_for_thping_icon20,
            R2.id.btn_edit_voice_for_thping_icon21,
            R2.id.btn_edit_voice_for_thping_icon22,
            R2.id.btn_edit_voice_for_thping_icon23,
            R2.id.btn_edit_voice_for_thping_icon24,
            R2.id.btn_edit_voice_for_thping_icon25,
            R2.id.btn_edit_voice_for_thping_icon26,
            R2.id.btn_edit_voice_for_thping_icon27,
            R2.id.btn_edit_voice_for_thping_icon28,
            R2.id.btn_edit_voice_for_thping_icon29,

            R2.id.btn_edit_voice_for_thping_icon30,
            R2.id.btn_edit_voice_for_thping_icon31,
            R2.id.btn_edit_voice_for_thping_icon32,
            R2.id.btn_edit_voice_for_thping_icon33,
            R2.id.btn_edit_voice_for_thping_icon34,
            R2.id.btn_edit_voice_for_thping_icon35,
            R2.id.btn_edit_voice_for_thping_icon36,
            R2.id.btn_edit_voice_for_thping_icon37,
            R2.id.btn_edit_voice_for_thping_icon38,
            R2.id.btn_edit_voice_for_thping_icon39,

            R2.id.btn_edit_voice_for_thping_icon40,
            R2.id.btn_edit_voice_for_thping_icon41,
            R2.id.btn_edit_voice_for_thping_icon42,
            R2.id.btn_edit_voice_for_thping_icon43,
            R2.id.btn_edit_voice_for_thping_icon44,
            R2.id.btn_edit_voice_for_thping_icon45,
            R2.id.btn_edit_voice_for_thping_icon46,
            R2.id.btn_edit_voice_for_thping_icon47,
            R2.id.btn_edit_voice_for_thping_icon48,
            R2.id.btn_edit_voice_for_thping_icon49,

            R2.id.btn_edit_voice_for_thping_icon50,
            R2.id.btn_edit_voice_for_thping_icon51,
            R2.id.btn_edit_voice_for_thping_icon52,
            R2.id.btn_edit_voice_for_thping_icon53,
            R2.id.btn_edit_voice_for_thping_icon54,
            R2.id.btn_edit_voice_for_thping_icon55,
            R2.id.btn_edit_voice_for_thping_icon56,
            R2.id.btn_edit_voice_for_thping_icon57,
            R2.id.btn_edit_voice_for_thping_icon58,
            R2.id.btn_edit_voice_for_thping_icon59,

            R2.id.btn_edit_voice_for_thping_icon60,
            R2.id.btn_edit_voice_for_thping_icon61,
            R2.id.btn_edit_voice_for_thping_icon62,
            R2.id.btn_edit_voice_for_thping_icon63,
            R2.id.btn_edit_voice_for_thping_icon64,
            R2.id.btn_edit_voice_for_thping_icon65,
            R2.id.btn_edit_voice_for_thping_icon66,
            R2.id.btn_edit_voice_for_thping_icon67,
            R2.id.btn_edit_voice_for_thping_icon68,
            R2.id.btn_edit_voice_for_thping_icon69,

            R2.id.btn_edit_voice_for_thping_icon70,
            R2.id.btn_edit_voice_for_thping_icon71,
            R2.id.btn_edit_voice_for_thping_icon72,
            R2.id.btn_edit_voice_for_thping_icon73,
            R2.id.btn_edit_voice_for_thping_icon74,
            R2.id.btn_edit_voice_for_thping_icon75,
            R2.id.btn_edit_voice_for_thping_icon76,
            R2.id.btn_edit_voice_for_thping_icon77,
            R2.id.btn_edit_voice_for_thping_icon78,
            R2.id.btn_edit_voice_for_thping_icon79,

            R2.id.btn_edit_voice_for_thping_icon80,
            R2.id.btn_edit_voice_for_thping_icon81,
            R2.id.btn_edit_voice_for_thping_icon82,
            R2.id.btn_edit_voice_for_thping_icon83,
            R2.id.btn_edit_voice_for_thping_icon84,
            R2.id.btn_edit_voice_for_thping_icon85,
            R2.id.btn_edit_voice_for_thping_icon86,
            R2.id.btn_edit_voice_for_thping_icon87,
            R2.id.btn_edit_voice_for_thping_icon88,
            R2.id.btn_edit_voice_for_thping_icon89,

            R2.id.btn_edit_voice_for_thping_icon90,
            R2.id.btn_edit_voice_for_thping_icon91,
            R2.id.btn_edit_voice_for_thping_icon92,
            R2.id.btn_edit_voice_for_thping_icon93,
            R2.id.btn_edit_voice_for_thping_icon94,
            R2.id.btn_edit_voice_for_thping_icon95,
            R2.id.btn_edit_voice_for_thping_icon96,
            R2.id.btn_edit_voice_for_thping_icon97,
            R2.id.btn_edit_voice_for_thping_icon98,
            R2.id.btn_edit_voice_for_thping_icon99,
    })
    public void editDragThingIconVoice(final View view) {
        // determine whether icon popup is showing
        if (isIconPopupShowing()) {
            // Both early returns drop the click without any message, so a tap while the popup is
            // showing or the brush tool is selected leaves nothing behind.
            return;
        }
        // determine whether the blur edit tool is on
        if (isBrushToolSelected()) {
            return;
        }

        // Playback is stopped at click time, before any later check, so it stops even when no
        // dialog ends up opening.
        loadingHelper.stop();
        // Nothing else runs in this method after this call; all remaining work happens in onReady.
        // Fields such as selectedGroupIndex are therefore read when onReady fires, not when the
        // button was tapped.
        finishBlurEdit(true, new Callback2() {
            @Override
            public void onReady() {
                // The crop and grid overlays are hidden before any check, so they are gone even
                // when the replacement check below stops the edit.
                hideCropAndGrid();

                // When isIndexZero is true for the selected group, the replacement check is
                // skipped and the flow goes straight to the permission check.
                if (!isIndexZero(selectedGroupIndex)) {
                    IconGroup iconGroup = iconGroupAt(selectedGroupIndex);
                    // a single image icon must have its replacement image set before editing
                    if (1 == iconGroup.getIcons().size()) {
                        Icon icon = firstIconOf(iconGroup);
                        // Only these three icon types need a replacement image; icons of any other
                        // type pass.
                        if (icon.getIconType().equals(IconType.InlayImageIcon) ||
                                icon.getIconType().equals(IconType.ImageResponseIcon) || icon.getIconType()
                                .equals(IconType.ReplacedShotIcon)) {
                            // A missing replacement image and one whose source path is null or
                            // empty both count as not replaced.
                            if (icon.getReplacementImage() == null ||
                                    TextUtils.isEmpty(icon.getReplacementImage().getSrcPath())) {
                                // After the toast, this return leaves onReady only. No dialog
                                // opens and no permission request is made.
                                ToastUtils.showToast(FlyGophersChildSceneActivity.this, "\u5c1a\u672a\u5b8c\u6210\u66ff\u6362");
                                return;
                            }
                        }
                    }
                }

                // The dialog opens only when permissions are already granted.
                if (PermissionUtils.hasPermissions(FlyGophersChildSceneActivity.this)) {
                    // Each button maps to the icon position equal to its number, 0 to 99, within
                    // the selected group. The position is not checked against the group's icon
                    // count here. A view id that matches none of the branches does nothing.
                    if (view.getId() == R.id.btn_edit_voice_for_thping_icon0) {
                        showIconTextDialog(selectedGroupIndex, 0);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon1) {
                        showIconTextDialog(selectedGroupIndex, 1);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon2) {
                        showIconTextDialog(selectedGroupIndex, 2);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon3) {
                        showIconTextDialog(selectedGroupIndex, 3);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon4) {
                        showIconTextDialog(selectedGroupIndex, 4);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon5) {
                        showIconTextDialog(selectedGroupIndex, 5);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon6) {
                        showIconTextDialog(selectedGroupIndex, 6);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon7) {
                        showIconTextDialog(selectedGroupIndex, 7);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon8) {
                        showIconTextDialog(selectedGroupIndex, 8);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon9) {
                        showIconTextDialog(selectedGroupIndex, 9);
                    }


                    else if (view.getId() == R.id.btn_edit_voice_for_thping_icon10) {
                        showIconTextDialog(selectedGroupIndex, 10);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon11) {
                        showIconTextDialog(selectedGroupIndex, 11);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon12) {
                        showIconTextDialog(selectedGroupIndex, 12);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon13) {
                        showIconTextDialog(selectedGroupIndex, 13);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon14) {
                        showIconTextDialog(selectedGroupIndex, 14);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon15) {
                        showIconTextDialog(selectedGroupIndex, 15);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon16) {
                        showIconTextDialog(selectedGroupIndex, 16);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon17) {
                        showIconTextDialog(selectedGroupIndex, 17);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon18) {
                        showIconTextDialog(selectedGroupIndex, 18);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon19) {
                        showIconTextDialog(selectedGroupIndex, 19);
                    }


                    else if (view.getId() == R.id.btn_edit_voice_for_thping_icon20) {
                        showIconTextDialog(selectedGroupIndex, 20);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon21) {
                        showIconTextDialog(selectedGroupIndex, 21);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon22) {
                        showIconTextDialog(selectedGroupIndex, 22);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon23) {
                        showIconTextDialog(selectedGroupIndex, 23);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon24) {
                        showIconTextDialog(selectedGroupIndex, 24);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon25) {
                        showIconTextDialog(selectedGroupIndex, 25);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon26) {
                        showIconTextDialog(selectedGroupIndex, 26);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon27) {
                        showIconTextDialog(selectedGroupIndex, 27);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon28) {
                        showIconTextDialog(selectedGroupIndex, 28);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon29) {
                        showIconTextDialog(selectedGroupIndex, 29);
                    }


                    else if (view.getId() == R.id.btn_edit_voice_for_thping_icon30) {
                        showIconTextDialog(selectedGroupIndex, 30);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon31) {
                        showIconTextDialog(selectedGroupIndex, 31);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon32) {
                        showIconTextDialog(selectedGroupIndex, 32);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon33) {
                        showIconTextDialog(selectedGroupIndex, 33);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon34) {
                        showIconTextDialog(selectedGroupIndex, 34);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon35) {
                        showIconTextDialog(selectedGroupIndex, 35);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon36) {
                        showIconTextDialog(selectedGroupIndex, 36);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon37) {
                        showIconTextDialog(selectedGroupIndex, 37);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon38) {
                        showIconTextDialog(selectedGroupIndex, 38);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon39) {
                        showIconTextDialog(selectedGroupIndex, 39);
                    }


                    else if (view.getId() == R.id.btn_edit_voice_for_thping_icon40) {
                        showIconTextDialog(selectedGroupIndex, 40);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon41) {
                        showIconTextDialog(selectedGroupIndex, 41);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon42) {
                        showIconTextDialog(selectedGroupIndex, 42);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon43) {
                        showIconTextDialog(selectedGroupIndex, 43);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon44) {
                        showIconTextDialog(selectedGroupIndex, 44);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon45) {
                        showIconTextDialog(selectedGroupIndex, 45);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon46) {
                        showIconTextDialog(selectedGroupIndex, 46);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon47) {
                        showIconTextDialog(selectedGroupIndex, 47);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon48) {
                        showIconTextDialog(selectedGroupIndex, 48);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon49) {
                        showIconTextDialog(selectedGroupIndex, 49);
                    }


                    else if (view.getId() == R.id.btn_edit_voice_for_thping_icon50) {
                        showIconTextDialog(selectedGroupIndex, 50);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon51) {
                        showIconTextDialog(selectedGroupIndex, 51);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon52) {
                        showIconTextDialog(selectedGroupIndex, 52);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon53) {
                        showIconTextDialog(selectedGroupIndex, 53);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon54) {
                        showIconTextDialog(selectedGroupIndex, 54);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon55) {
                        showIconTextDialog(selectedGroupIndex, 55);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon56) {
                        showIconTextDialog(selectedGroupIndex, 56);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon57) {
                        showIconTextDialog(selectedGroupIndex, 57);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon58) {
                        showIconTextDialog(selectedGroupIndex, 58);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon59) {
                        showIconTextDialog(selectedGroupIndex, 59);
                    }


                    else if (view.getId() == R.id.btn_edit_voice_for_thping_icon60) {
                        showIconTextDialog(selectedGroupIndex, 60);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon61) {
                        showIconTextDialog(selectedGroupIndex, 61);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon62) {
                        showIconTextDialog(selectedGroupIndex, 62);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon63) {
                        showIconTextDialog(selectedGroupIndex, 63);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon64) {
                        showIconTextDialog(selectedGroupIndex, 64);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon65) {
                        showIconTextDialog(selectedGroupIndex, 65);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon66) {
                        showIconTextDialog(selectedGroupIndex, 66);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon67) {
                        showIconTextDialog(selectedGroupIndex, 67);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon68) {
                        showIconTextDialog(selectedGroupIndex, 68);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon69) {
                        showIconTextDialog(selectedGroupIndex, 69);
                    }


                    else if (view.getId() == R.id.btn_edit_voice_for_thping_icon70) {
                        showIconTextDialog(selectedGroupIndex, 70);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon71) {
                        showIconTextDialog(selectedGroupIndex, 71);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon72) {
                        showIconTextDialog(selectedGroupIndex, 72);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon73) {
                        showIconTextDialog(selectedGroupIndex, 73);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon74) {
                        showIconTextDialog(selectedGroupIndex, 74);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon75) {
                        showIconTextDialog(selectedGroupIndex, 75);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon76) {
                        showIconTextDialog(selectedGroupIndex, 76);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon77) {
                        showIconTextDialog(selectedGroupIndex, 77);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon78) {
                        showIconTextDialog(selectedGroupIndex, 78);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon79) {
                        showIconTextDialog(selectedGroupIndex, 79);
                    }


                    else if (view.getId() == R.id.btn_edit_voice_for_thping_icon80) {
                        showIconTextDialog(selectedGroupIndex, 80);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon81) {
                        showIconTextDialog(selectedGroupIndex, 81);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon82) {
                        showIconTextDialog(selectedGroupIndex, 82);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon83) {
                        showIconTextDialog(selectedGroupIndex, 83);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon84) {
                        showIconTextDialog(selectedGroupIndex, 84);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon85) {
                        showIconTextDialog(selectedGroupIndex, 85);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon86) {
                        showIconTextDialog(selectedGroupIndex, 86);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon87) {
                        showIconTextDialog(selectedGroupIndex, 87);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon88) {
                        showIconTextDialog(selectedGroupIndex, 88);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon89) {
                        showIconTextDialog(selectedGroupIndex, 89);
                    }


                    else if (view.getId() == R.id.btn_edit_voice_for_thping_icon90) {
                        showIconTextDialog(selectedGroupIndex, 90);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon91) {
                        showIconTextDialog(selectedGroupIndex, 91);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon92) {
                        showIconTextDialog(selectedGroupIndex, 92);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon93) {
                        showIconTextDialog(selectedGroupIndex, 93);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon94) {
                        showIconTextDialog(selectedGroupIndex, 94);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon95) {
                        showIconTextDialog(selectedGroupIndex, 95);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon96) {
                        showIconTextDialog(selectedGroupIndex, 96);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon97) {
                        showIconTextDialog(selectedGroupIndex, 97);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon98) {
                        showIconTextDialog(selectedGroupIndex, 98);
                    } else if (view.getId() == R.id.btn_edit_voice_for_thping_icon99) {
                        showIconTextDialog(selectedGroupIndex, 99);
                    }
                } else {
                    // pageIndex is set to 1 just before the request. This pass opens no dialog,
                    // whatever the user answers.
                    pageIndex = 1;
                    PermissionUtils.requestPermissions(FlyGophersChildSceneActivity.this);
                }
            }
        });

    }

    /**
     * Starts at 0. It is read inside onReady, not at click time.
     */
    private int selectedGroupIndex = 0;
    /**
     * Stopped at the start of every voice-edit click, before the blur edit is finished.
     */
    AudioPlayer loadingHelper;
    /**
     * Set to 1 only when a voice-edit click finds permissions missing.
     */
    private int pageIndex;
}
