/*
 * Shows a full-screen dialog for previewing and choosing background music: four built-in tracks
 * from MakerAssetIds and up to four imported .mp3 files. The caller seeds it with setInitialData,
 * then opens it with showWithListener or showWithListenerCancelable, which store the
 * SelectionListener before showing. onCreateView wires the views, restores the check boxes, sets
 * which rows are visible and starts a one-second poll that resets play icons once playback stops.
 * Picked files are appended to audioPaths in onActivityResult; confirm reports the checked indices
 * and the path list. Every close path stops the shared AudioPlayer and then calls the listener's
 * onDismiss.
 */
package com.telritra.android.maker.widget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.leon.lfilepickerlibrary.LFilePicker;
import com.leon.lfilepickerlibrary.utils.Constant;
import com.telritra.android.bean.Voice;
import com.telritra.android.maker.data.assets.MakerAssetIds;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.LogUtils;
import com.telritra.android.maker.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BackgroundMusicPopupWindow extends DialogFragment implements View.OnClickListener{

    private Context context;
    /**
     * One player serves all eight play buttons, and each play branch calls stop() first, so at
     * most one track sounds at a time. refreshHandler reads its isPlaying flag to reset the icons.
     */
    AudioPlayer player;
    /**
     * Holds the last file returned by the picker. It is read only inside onActivityResult to get
     * its absolute path.
     */
    private File selectedFile;
    /**
     * Imported file paths in pick order. Its size decides which rows updateInfoVisibility shows,
     * and play buttons 5 to 8 read entries 0 to 3. onConfirm receives this list object itself, not
     * a copy.
     */
    private List<String> audioPaths = new ArrayList<>();
    /**
     * Replaced by the caller's list in setInitialData, which may be null; onCreateView checks for
     * null and reads it only to pre-check boxes. Confirm builds its own local list instead of
     * writing here.
     */
    private List<Integer> checkedIndices = new ArrayList<>();
    private SelectionListener listener;

    /**
     * onConfirm gets the checked box indices (0 to 3) and the imported paths. onDismiss fires on
     * every close, confirm included.
     */
    public interface SelectionListener {
        void onConfirm(List<Integer> indices,List<String> audioPaths);
        void onDismiss();
    }
    /**
     * Box N maps to index N-1, both when restoring in onCreateView and when collecting on confirm.
     */
    private CheckBox checkBox1;
    private CheckBox checkBox2;
    private CheckBox checkBox3;
    private CheckBox checkBox4;
    /**
     * updateInfoVisibility shows at most one of these import rows, the one that follows the last
     * filled slot.
     */
    private LinearLayout importInfoLin1;
    private LinearLayout importInfoLin2;
    private LinearLayout importInfoLin3;
    private LinearLayout importInfoLin4;
    /**
     * Display row N is visible when at least N paths have been imported.
     */
    private LinearLayout displayInfoLin1;
    private LinearLayout displayInfoLin2;
    private LinearLayout displayInfoLin3;
    private LinearLayout displayInfoLin4;


    /**
     * Buttons 1 to 4 play dragBackgroundMusicIds[0..3], and buttons 5 to 8 play audioPaths[0..3].
     */
    private ImageView playButton1;
    private ImageView playButton2;
    private ImageView playButton3;
    private ImageView playButton4;
    private ImageView playButton5;
    private ImageView playButton6;
    private ImageView playButton7;
    private ImageView playButton8;
    private ImageView deleteButton1;
    private ImageView deleteButton2;
    private ImageView deleteButton3;
    private ImageView deleteButton4;
    /**
     * Index 0 to 7 of the last pressed play button. A press only pauses when it matches this and
     * the player is playing. It starts at 0, but the first press of button 1 still plays, because
     * isPlaying is false at that point.
     */
    private int playIndex = 0;

    /**
     * The activity argument is not stored. Android re-creates fragments through the public
     * no-argument constructor, so a context set here is gone after re-creation.
     */
    public BackgroundMusicPopupWindow(Context context, Activity activity) {
        super();
        this.context = context;

    }

    public BackgroundMusicPopupWindow() {
        super();
    }

    /**
     * Runs on each onCreateView. The player is created only on the first run and kept when the
     * view is rebuilt, so a rebuilt view still talks to the same player.
     */
    private void initViews(View view) {

        if (player == null) {
            player = new AudioPlayer(getContext());
        }

        // 初始化按钮和复选框
        playButton1 = view.findViewById(R.id.play_button1_id);
        playButton2 = view.findViewById(R.id.play_button2_id);
        playButton3 = view.findViewById(R.id.play_button3_id);
        playButton4 = view.findViewById(R.id.play_button4_id);
        playButton5 = view.findViewById(R.id.play_button5_id);
        playButton6 = view.findViewById(R.id.play_button6_id);
        playButton7 = view.findViewById(R.id.play_button7_id);
        playButton8 = view.findViewById(R.id.play_button8_id);
        checkBox1 = view.findViewById(R.id.check_box1_id);
        checkBox2 = view.findViewById(R.id.check_box2_id);
        checkBox3 = view.findViewById(R.id.check_box3_id);
        checkBox4 = view.findViewById(R.id.check_box4_id);
        importInfoLin1 = view.findViewById(R.id.import_info_lin1_id);
        importInfoLin2 = view.findViewById(R.id.import_info_lin2_id);
        importInfoLin3 = view.findViewById(R.id.import_info_lin3_id);
        importInfoLin4 = view.findViewById(R.id.import_info_lin4_id);
        displayInfoLin1 = view.findViewById(R.id.display_info_lin1_id);
        displayInfoLin2 = view.findViewById(R.id.display_info_lin2_id);
        displayInfoLin3 = view.findViewById(R.id.display_info_lin3_id);
        displayInfoLin4 = view.findViewById(R.id.display_info_lin4_id);

        deleteButton1 = view.findViewById(R.id.delete1_id);
        deleteButton2 = view.findViewById(R.id.delete2_id);
        deleteButton3 = view.findViewById(R.id.delete3_id);
        deleteButton4 = view.findViewById(R.id.delete4_id);
        // Every delete button removes the last path in the list, whichever row it belongs to, and
        // then refreshes the rows. For example, with three paths, any delete leaves the first two,
        // and row 3 becomes the import row.
        deleteButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The size check keeps remove from being called with index -1 on an empty
                    // list. The button is disabled only while the removal and row refresh run.
                    if (audioPaths != null && audioPaths.size() > 0) {
                        v.setEnabled(false);
                        audioPaths.remove(audioPaths.size() - 1);
                        updateInfoVisibility();
                        v.setEnabled(true);
                    }
                } catch (Exception e) {

                }
            }
        });

        // Same removal as the first delete button: the last path goes, then the rows refresh.
        deleteButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (audioPaths != null && audioPaths.size() > 0) {
                        v.setEnabled(false);
                        audioPaths.remove(audioPaths.size() - 1);
                        updateInfoVisibility();
                        v.setEnabled(true);
                    }
                } catch (Exception e) {

                }
            }
        });

        // Same removal as the first delete button: the last path goes, then the rows refresh.
        deleteButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (audioPaths != null && audioPaths.size() > 0) {
                        v.setEnabled(false);
                        audioPaths.remove(audioPaths.size() - 1);
                        updateInfoVisibility();
                        v.setEnabled(true);
                    }
                } catch (Exception e) {

                }

            }
        });

        // Same removal as the first delete button: the last path goes, then the rows refresh.
        deleteButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (audioPaths != null && audioPaths.size() > 0) {
                        v.setEnabled(false);
                        audioPaths.remove(audioPaths.size() - 1);
                        updateInfoVisibility();
                        v.setEnabled(true);
                    }
                } catch (Exception e) {

                }


            }
        });

        // 设置点击监听器
        view.findViewById(R.id.import_audio1_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // playIndex takes the value 4 that the fifth play button compares against. The
                // picker is limited to one .mp3 file and uses request code 1002, the code
                // onActivityResult checks for.
                playIndex = 4;
                LFilePicker picker = new LFilePicker();
                picker.withSupportFragment(BackgroundMusicPopupWindow.this);
                picker.withRequestCode(1002);
                picker.withTitle("选择录音");
                picker.withFileFilter(new String[]{".mp3"});
                picker.withMutilyMode(false);
                picker.withChooseMode(true);
                picker.start();
            }
        });

        view.findViewById(R.id.import_audio2_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same picker launch as the first import button, with playIndex set to the sixth
                // button's value 5.
                playIndex = 5;
                LFilePicker picker = new LFilePicker();
                picker.withSupportFragment(BackgroundMusicPopupWindow.this);
                picker.withRequestCode(1002);
                picker.withTitle("选择录音");
                picker.withFileFilter(new String[]{".mp3"});
                picker.withMutilyMode(false);
                picker.withChooseMode(true);
                picker.start();
            }
        });

        view.findViewById(R.id.import_audio3_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same picker launch as the first import button, with playIndex set to the seventh
                // button's value 6.
                playIndex = 6;
                LFilePicker picker = new LFilePicker();
                picker.withSupportFragment(BackgroundMusicPopupWindow.this);
                picker.withRequestCode(1002);
                picker.withTitle("选择录音");
                picker.withFileFilter(new String[]{".mp3"});
                picker.withMutilyMode(false);
                picker.withChooseMode(true);
                picker.start();
            }
        });

        view.findViewById(R.id.import_audio4_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same picker launch as the first import button, with playIndex set to the eighth
                // button's value 7.
                playIndex = 7;
                LFilePicker picker = new LFilePicker();
                picker.withSupportFragment(BackgroundMusicPopupWindow.this);
                picker.withRequestCode(1002);
                picker.withTitle("选择录音");
                picker.withFileFilter(new String[]{".mp3"});
                picker.withMutilyMode(false);
                picker.withChooseMode(true);
                picker.start();
            }
        });

        playButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Toggle rule shared by all eight play buttons. Pressing button 1 twice plays and
                // then pauses. Pressing button 2 while button 1 plays sees playIndex 0, not 1, so
                // it stops track 0 and starts track 1. After a pause, isPlaying is false, so the
                // next press stops and calls playResource afresh instead of resuming.
                if (playIndex == 0 && player.isPlaying) {
                    player.pause();
                    resetPlayButtons();
                } else {
                    player.stop();
                    playButton1.setImageResource(R.drawable.drag_playing_im);
                    playButton2.setImageResource(R.drawable.drag_play_button_im);
                    playButton3.setImageResource(R.drawable.drag_play_button_im);
                    playButton4.setImageResource(R.drawable.drag_play_button_im);
                    playButton5.setImageResource(R.drawable.drag_play_button_im);
                    playButton6.setImageResource(R.drawable.drag_play_button_im);
                    playButton7.setImageResource(R.drawable.drag_play_button_im);
                    playButton8.setImageResource(R.drawable.drag_play_button_im);

                    player.playResource(MakerAssetIds.dragBackgroundMusicIds[0], -1.0F, null, false);
                }

                // playIndex is set on both branches, so after a pause it still points at this
                // button.
                playIndex = 0;
            }
        });

        playButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (playIndex == 1 && player.isPlaying) {
                    player.pause();
                    resetPlayButtons();
                } else {
                    player.stop();
                    playButton1.setImageResource(R.drawable.drag_play_button_im);
                    playButton2.setImageResource(R.drawable.drag_playing_im);
                    playButton3.setImageResource(R.drawable.drag_play_button_im);
                    playButton4.setImageResource(R.drawable.drag_play_button_im);
                    playButton5.setImageResource(R.drawable.drag_play_button_im);
                    playButton6.setImageResource(R.drawable.drag_play_button_im);
                    playButton7.setImageResource(R.drawable.drag_play_button_im);
                    playButton8.setImageResource(R.drawable.drag_play_button_im);
                    player.playResource(MakerAssetIds.dragBackgroundMusicIds[1], -1.0F, null, false);
                }

                playIndex = 1;
            }
        });

        playButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (playIndex == 2 && player.isPlaying) {
                    player.pause();
                    resetPlayButtons();
                } else {
                    player.stop();
                    playButton1.setImageResource(R.drawable.drag_play_button_im);
                    playButton2.setImageResource(R.drawable.drag_play_button_im);
                    playButton3.setImageResource(R.drawable.drag_playing_im);
                    playButton4.setImageResource(R.drawable.drag_play_button_im);
                    playButton5.setImageResource(R.drawable.drag_play_button_im);
                    playButton6.setImageResource(R.drawable.drag_play_button_im);
                    playButton7.setImageResource(R.drawable.drag_play_button_im);
                    playButton8.setImageResource(R.drawable.drag_play_button_im);
                    player.playResource(MakerAssetIds.dragBackgroundMusicIds[2], -1.0F, null, false);
                }
                playIndex = 2;
            }
        });

        playButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playIndex == 3 && player.isPlaying) {
                    player.pause();
                    resetPlayButtons();
                } else {
                    player.stop();
                    playButton1.setImageResource(R.drawable.drag_play_button_im);
                    playButton2.setImageResource(R.drawable.drag_play_button_im);
                    playButton3.setImageResource(R.drawable.drag_play_button_im);
                    playButton4.setImageResource(R.drawable.drag_playing_im);
                    playButton5.setImageResource(R.drawable.drag_play_button_im);
                    playButton6.setImageResource(R.drawable.drag_play_button_im);
                    playButton7.setImageResource(R.drawable.drag_play_button_im);
                    playButton8.setImageResource(R.drawable.drag_play_button_im);
                    player.playResource(MakerAssetIds.dragBackgroundMusicIds[3], -1.0F, null, false);
                }
                playIndex = 3;
            }
        });

        playButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (playIndex == 4 && player.isPlaying) {
                    player.pause();
                    resetPlayButtons();
                } else {
                    player.stop();
                    playButton1.setImageResource(R.drawable.drag_play_button_im);
                    playButton2.setImageResource(R.drawable.drag_play_button_im);
                    playButton3.setImageResource(R.drawable.drag_play_button_im);
                    playButton4.setImageResource(R.drawable.drag_play_button_im);
                    playButton5.setImageResource(R.drawable.drag_playing_im);
                    playButton6.setImageResource(R.drawable.drag_play_button_im);
                    playButton7.setImageResource(R.drawable.drag_play_button_im);
                    playButton8.setImageResource(R.drawable.drag_play_button_im);
                    // With fewer paths than this slot needs, get throws and the catch swallows it.
                    // The player was already stopped, and refreshHandler puts this icon back to
                    // the play image within about a second because isPlaying is false.
                    try {
                        player.playFile(audioPaths.get(0), null, true);
                    } catch (Exception e) {

                    }
                }
                playIndex = 4;
            }
        });

        playButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playIndex == 5 && player.isPlaying) {
                    player.pause();
                    resetPlayButtons();
                } else {
                    player.stop();
                    playButton1.setImageResource(R.drawable.drag_play_button_im);
                    playButton2.setImageResource(R.drawable.drag_play_button_im);
                    playButton3.setImageResource(R.drawable.drag_play_button_im);
                    playButton4.setImageResource(R.drawable.drag_play_button_im);
                    playButton5.setImageResource(R.drawable.drag_play_button_im);
                    playButton6.setImageResource(R.drawable.drag_playing_im);
                    playButton7.setImageResource(R.drawable.drag_play_button_im);
                    playButton8.setImageResource(R.drawable.drag_play_button_im);
                    try {
                        // Reads slot 1. A missing entry throws inside the try, leaving the player
                        // stopped.
                        player.playFile(audioPaths.get(1), null, true);
                    } catch (Exception e) {

                    }
                }
                playIndex = 5;

            }
        });

        playButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playIndex == 6 && player.isPlaying) {
                    player.pause();
                    resetPlayButtons();
                } else {
                    player.stop();
                    playButton1.setImageResource(R.drawable.drag_play_button_im);
                    playButton2.setImageResource(R.drawable.drag_play_button_im);
                    playButton3.setImageResource(R.drawable.drag_play_button_im);
                    playButton4.setImageResource(R.drawable.drag_play_button_im);
                    playButton5.setImageResource(R.drawable.drag_play_button_im);
                    playButton6.setImageResource(R.drawable.drag_play_button_im);
                    playButton7.setImageResource(R.drawable.drag_playing_im);
                    playButton8.setImageResource(R.drawable.drag_play_button_im);
                    try {
                        // Reads slot 2. A missing entry throws inside the try, leaving the player
                        // stopped.
                        player.playFile(audioPaths.get(2), null, true);
                    } catch (Exception e) {

                    }

                }
                playIndex = 6;
            }
        });

        playButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (playIndex == 7 && player.isPlaying) {
                    player.pause();
                    resetPlayButtons();
                } else {
                    player.stop();
                    playButton1.setImageResource(R.drawable.drag_play_button_im);
                    playButton2.setImageResource(R.drawable.drag_play_button_im);
                    playButton3.setImageResource(R.drawable.drag_play_button_im);
                    playButton4.setImageResource(R.drawable.drag_play_button_im);
                    playButton5.setImageResource(R.drawable.drag_play_button_im);
                    playButton6.setImageResource(R.drawable.drag_play_button_im);
                    playButton7.setImageResource(R.drawable.drag_play_button_im);
                    playButton8.setImageResource(R.drawable.drag_playing_im);
                    try {
                        // Reads slot 3. A missing entry throws inside the try, leaving the player
                        // stopped.
                        player.playFile(audioPaths.get(3), null, true);
                    } catch (Exception e) {

                    }

                }
                playIndex = 7;
            }
        });


        // Cancel and confirm share the fragment's own onClick.
        view.findViewById(R.id.cancel_id).setOnClickListener(this);
        view.findViewById(R.id.confirm_id).setOnClickListener(this);
    }


    /**
     * For 1 to 3 paths it shows the first N display rows plus import row N+1. For 4 it shows all
     * display rows and no import row. Any other size, or null, shows only import row 1. Example: 2
     * paths show display rows 1 and 2 and import row 3. onActivityResult appends without a limit,
     * so a size above 4 falls into the last branch.
     */
    private void updateInfoVisibility() {
        if (audioPaths != null && audioPaths.size() == 1) {
            displayInfoLin1.setVisibility(View.VISIBLE);
            displayInfoLin2.setVisibility(View.GONE);
            displayInfoLin3.setVisibility(View.GONE);
            displayInfoLin4.setVisibility(View.GONE);
            importInfoLin1.setVisibility(View.GONE);
            importInfoLin2.setVisibility(View.VISIBLE);
            importInfoLin3.setVisibility(View.GONE);
            importInfoLin4.setVisibility(View.GONE);
        } else if (audioPaths != null && audioPaths.size() == 2) {
            displayInfoLin1.setVisibility(View.VISIBLE);
            displayInfoLin2.setVisibility(View.VISIBLE);
            displayInfoLin3.setVisibility(View.GONE);
            displayInfoLin4.setVisibility(View.GONE);
            importInfoLin1.setVisibility(View.GONE);
            importInfoLin2.setVisibility(View.GONE);
            importInfoLin3.setVisibility(View.VISIBLE);
            importInfoLin4.setVisibility(View.GONE);
        } else if (audioPaths != null && audioPaths.size() == 3) {
            displayInfoLin1.setVisibility(View.VISIBLE);
            displayInfoLin2.setVisibility(View.VISIBLE);
            displayInfoLin3.setVisibility(View.VISIBLE);
            displayInfoLin4.setVisibility(View.GONE);
            importInfoLin1.setVisibility(View.GONE);
            importInfoLin2.setVisibility(View.GONE);
            importInfoLin3.setVisibility(View.GONE);
            importInfoLin4.setVisibility(View.VISIBLE);
        } else if (audioPaths != null && audioPaths.size() == 4) {
            displayInfoLin1.setVisibility(View.VISIBLE);
            displayInfoLin2.setVisibility(View.VISIBLE);
            displayInfoLin3.setVisibility(View.VISIBLE);
            displayInfoLin4.setVisibility(View.VISIBLE);
            importInfoLin1.setVisibility(View.GONE);
            importInfoLin2.setVisibility(View.GONE);
            importInfoLin3.setVisibility(View.GONE);
            importInfoLin4.setVisibility(View.GONE);

        } else {
            displayInfoLin1.setVisibility(View.GONE);
            displayInfoLin2.setVisibility(View.GONE);
            displayInfoLin3.setVisibility(View.GONE);
            displayInfoLin4.setVisibility(View.GONE);

            importInfoLin1.setVisibility(View.VISIBLE);
            importInfoLin2.setVisibility(View.GONE);
            importInfoLin3.setVisibility(View.GONE);
            importInfoLin4.setVisibility(View.GONE);
        }
    }


    /**
     * Puts all eight icons back to the play image. This covers the pause branches and matches what
     * refreshHandler does on each poll.
     */
    private void resetPlayButtons() {
        playButton1.setImageResource(R.drawable.drag_play_button_im);
        playButton2.setImageResource(R.drawable.drag_play_button_im);
        playButton3.setImageResource(R.drawable.drag_play_button_im);
        playButton4.setImageResource(R.drawable.drag_play_button_im);
        playButton5.setImageResource(R.drawable.drag_play_button_im);
        playButton6.setImageResource(R.drawable.drag_play_button_im);
        playButton7.setImageResource(R.drawable.drag_play_button_im);
        playButton8.setImageResource(R.drawable.drag_play_button_im);
    }


    /**
     * Button close paths go through here, and back key or touch-outside go through onCancel.
     * Playback stops before the listener hears onDismiss.
     * Confirm therefore produces onConfirm followed by onDismiss.
     */
    @Override
    public void dismiss() {
        // The player is still null if the dialog is dismissed before onCreateView has run, hence
        // the check.
        if (player != null) {
            player.stop();
        }
        if (listener != null) {
            listener.onDismiss();
        }
        super.dismiss();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // Same order as dismiss: playback stops before the listener is told the dialog has closed.
        if (player != null) {
            player.stop();
        }
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // Without this, the message re-posts itself every second forever and keeps setting images
        // on buttons of a destroyed view. Removing message 272 breaks that loop.
        refreshHandler.removeMessages(272);
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker adds nothing. Only the first path of the returned list is kept. It is
        // always appended, never replacing an existing slot.
        if (1002 == requestCode && resultCode == Activity.RESULT_OK) {
            // RESULT_OK is taken to mean data is non-null and the list has at least one entry;
            // get(0) throws otherwise.
            List<String> stringList = data.getStringArrayListExtra(Constant.RESULT_INFO);
            selectedFile = new File(stringList.get(0));
            LogUtils.log("选取的音频文件-----" + selectedFile.getAbsolutePath());
            audioPaths.add(selectedFile.getAbsolutePath());
            // Refreshing here shows the new path's display row and moves the import row one slot
            // on.
            updateInfoVisibility();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onClick(View v) {
        // With no listener set, neither cancel nor confirm does anything, so the dialog can then
        // close only by being cancelled.
        if (listener != null) {
            int viewId = v.getId();
            if (viewId == R.id.cancel_id) {
                dismiss();
            } else if (viewId == R.id.confirm_id) {
                if (listener != null) {
                    // This local list shadows the field and is filled in box order. Example: boxes
                    // 1 and 3 checked give [0, 2].
                    List<Integer> checkedIndices = new ArrayList<>();
                    if (checkBox1.isChecked()) {
                        checkedIndices.add(0);
                    }
                    if (checkBox2.isChecked()) {
                        checkedIndices.add(1);
                    }
                    if (checkBox3.isChecked()) {
                        checkedIndices.add(2);
                    }
                    if (checkBox4.isChecked()) {
                        checkedIndices.add(3);
                    }
                    listener.onConfirm(checkedIndices, audioPaths);
                }
                // This goes through the overridden dismiss, so the listener gets onConfirm first
                // and then onDismiss.
                dismiss();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog() is non-null here because the fragment is shown as a dialog through show(). A
        // ColorDrawable of 0 is fully transparent, so only the inflated layout is drawn.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        // Touch-outside cancelling follows the flag set in showWithListenerCancelable, so both
        // cancel routes are switched on or off together.
        getDialog().setCanceledOnTouchOutside(isCancelable());
        View view = inflater.inflate(R.layout.background_music_dialog, null);
        initViews(view);

        // Values other than 0 to 3 are ignored, and a repeated index just checks the same box
        // again.
        if (checkedIndices != null && checkedIndices.size() > 0) {
            for (int i = 0; i < checkedIndices.size(); i++) {
                if (checkedIndices.get(i) == 0) {
                    checkBox1.setChecked(true);
                } else if (checkedIndices.get(i) == 1) {
                    checkBox2.setChecked(true);
                } else if (checkedIndices.get(i) == 2) {
                    checkBox3.setChecked(true);
                } else if (checkedIndices.get(i) == 3) {
                    checkBox4.setChecked(true);
                }
            }
        }
        updateInfoVisibility();
        // Starts the icon poll. This comes after initViews, so the handler's first message finds a
        // non-null player and bound buttons.
        refreshHandler.sendEmptyMessageDelayed(272, 1000);

        return view;
    }

    /**
     * The no-argument Handler uses the looper of the thread that creates the fragment, normally
     * the main thread, so view updates here run on the UI thread. Each 272 message resets the
     * icons when nothing is playing and re-posts itself one second later. For example, when a
     * track ends, its playing icon reverts within about a second.
     */
    Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 272:
                    if (!player.isPlaying) {
                        playButton1.setImageResource(R.drawable.drag_play_button_im);
                        playButton2.setImageResource(R.drawable.drag_play_button_im);
                        playButton3.setImageResource(R.drawable.drag_play_button_im);
                        playButton4.setImageResource(R.drawable.drag_play_button_im);
                        playButton5.setImageResource(R.drawable.drag_play_button_im);
                        playButton6.setImageResource(R.drawable.drag_play_button_im);
                        playButton7.setImageResource(R.drawable.drag_play_button_im);
                        playButton8.setImageResource(R.drawable.drag_play_button_im);
                    }
                    refreshHandler.sendEmptyMessageDelayed(272, 1000);
                    break;
                default:
                    break;
            }
        }

    };
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Runtime permission results exist only from Android M on. For request code 200, the first
        // non-zero grant result (zero is PackageManager.PERMISSION_GRANTED) opens this app's
        // system settings page and returns. The settings request code is not one that
        // onActivityResult handles, so its result is only passed to super.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            switch (requestCode) {
                case 200:
                    for (int i = 0; i < permissions.length; i++) {
                        if (grantResults[i] != 0){

                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                            startActivityForResult(intent, 0xc8);

                            return;
                        }
                    }
                    break;
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // getRealMetrics gives the full physical display size, including system bar areas. Setting
        // the layout on every resume makes the dialog window fill that whole size, and it picks up
        // a new size after rotation.
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        getDialog().getWindow().setLayout(width, height);
    }

    public void setInitialData(List<Integer> checkedIndices, List<Voice> audioPathList) {
        // Paths are appended, not replacing what is there, so calling this twice lists every path
        // twice. This must run before the view is created, because onCreateView is where the check
        // boxes and rows are set from this data.
        if (audioPathList != null && audioPathList.size() > 0) {
            for (int i = 0; i < audioPathList.size(); i++) {
                audioPaths.add(audioPathList.get(i).getSrcPath());
            }
        }
        // The caller's list is kept by reference, and a null is allowed.
        this.checkedIndices = checkedIndices;
    }

    public void showWithListener(FragmentManager manager, SelectionListener listener) {
        // Cancelable by default, so the back key and touch-outside both close the dialog through
        // onCancel.
        showWithListenerCancelable(manager, listener, true);
    }

    public void showWithListenerCancelable(FragmentManager manager, SelectionListener listener, boolean cancelable) {
        // The listener is set before show, so it is in place before any button can be pressed. The
        // dialog is shown with a null tag.
        this.listener = listener;
        setCancelable(cancelable); // 设置是否点击外部取消
        show(manager, null);
    }

}
