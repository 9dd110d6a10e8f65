/*
 * Runs the voice editor for one element as a DialogFragment. Recording and importing both end by
 * pointing voicePath at a file in a voice folder under the app's files directory, named by the
 * audio key, and refresh then shows play, delete and save according to whether that file exists.
 * At most one MediaPlayer and one AudioRecorder are held, and stopVoice releases both. The
 * listener, set only through showDialog, hears corner changes, delete requests and the save
 * result.
 */
package com.telritra.android.maker.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.telritra.android.enums.FourCornersType;
import com.telritra.android.maker.R;
import com.telritra.android.util.AudioRecorder;
import com.telritra.android.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The editors' voice dialog for an element: record a voice or import an audio file, play it back,
 * delete it, and pick the four-corners position. Saving hands the file path and the chosen
 * position to the listener; deleting hands it the current path.
 */
public class CreateElementVoiceDialogWithImport extends DialogFragment implements View.OnClickListener {

    /**
     * Request code of the import picker; onActivityResult ignores results carrying any other code.
     */
    private static final int REQUEST_IMPORT = 3101;
    /**
     * Indexed by the ordinal of FourCornersType, so it needs one name per constant, in declaration
     * order.
     */
    private static final String[] CORNER_NAMES = {"默认", "左上", "右上", "左下", "右下"};

    public interface VoiceDialogListener {
        void onVoiceSaved(String voicePath, FourCornersType fourCornersType);

        void onDeleteRequested(String voicePath);

        void onFourCornersChanged(FourCornersType fourCornersType);
    }

    private final Context context;
    private final boolean showText;
    private FourCornersType fourCornersType;
    private VoiceDialogListener listener;
    private String voicePath;
    private String title;
    private String audioKey;
    private boolean mp3Mode;
    private AudioRecorder recorder;
    private MediaPlayer player;
    /**
     * Temporary file of the take in progress; stopVoice deletes it when a recording is cut short.
     */
    private String recordingPath;

    private TextView titleView;
    private TextView recordView;
    private View playView;
    private View deleteView;
    private View saveView;

    public CreateElementVoiceDialogWithImport(Context context, boolean showText, FourCornersType fourCornersType) {
        this.context = context;
        this.showText = showText;
        this.fourCornersType = fourCornersType;
    }

    /**
     * With no corner type the corner choice is hidden, and with showText false the title shows
     * only when one is set.
     */
    public CreateElementVoiceDialogWithImport() {
        this(null, false, null);
    }

    public void setVoicePath(String voicePath) {
        this.voicePath = voicePath;
    }

    public void setTitle(String title) {
        this.title = title;
        // Before onCreateView there is no view yet; onCreateView applies the stored title then.
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * New recordings and imports are stored under this key's name.
     */
    public void setAudioKey(String audioKey) {
        this.audioKey = audioKey;
    }

    /**
     * Imports offer MP3 files only.
     */
    public void setMp3Mode(boolean mp3Mode) {
        this.mp3Mode = mp3Mode;
    }

    public void showDialog(FragmentManager fragmentManager, VoiceDialogListener listener, boolean cancelable) {
        this.listener = listener;
        setCancelable(cancelable);
        show(fragmentManager, CreateElementVoiceDialogWithImport.class.getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_create_element_voice, container, false);
        titleView = root.findViewById(R.id.tv_voice_title);
        recordView = root.findViewById(R.id.tv_voice_record);
        playView = root.findViewById(R.id.tv_voice_play);
        deleteView = root.findViewById(R.id.tv_voice_delete);
        saveView = root.findViewById(R.id.tv_voice_save);
        View importView = root.findViewById(R.id.tv_voice_import);
        RadioGroup cornersGroup = root.findViewById(R.id.rg_four_corners);

        titleView.setText(title);
        titleView.setVisibility(showText || !TextUtils.isEmpty(title) ? View.VISIBLE : View.GONE);
        recordView.setOnClickListener(this);
        importView.setOnClickListener(this);
        playView.setOnClickListener(this);
        deleteView.setOnClickListener(this);
        saveView.setOnClickListener(this);
        root.findViewById(R.id.tv_voice_close).setOnClickListener(this);

        // The corner choice is offered only when the dialog was opened with a corner type.
        if (fourCornersType == null) {
            cornersGroup.setVisibility(View.GONE);
        } else {
            for (final FourCornersType type : FourCornersType.values()) {
                RadioButton button = new RadioButton(getContext());
                button.setText(CORNER_NAMES[type.ordinal()]);
                button.setChecked(type == fourCornersType);
                // Picking a corner updates the stored type and tells the listener at once, before
                // any save.
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fourCornersType = type;
                        if (listener != null) {
                            listener.onFourCornersChanged(type);
                        }
                    }
                });
                cornersGroup.addView(button);
            }
        }
        refresh();
        return root;
    }

    /**
     * Shows play, delete and save only while there is a voice file.
     */
    public void refresh() {
        // A null playView means the view is not built yet or was destroyed, so there is nothing to
        // update.
        if (playView == null) {
            return;
        }
        int visibility = FileUtils.fileExists(voicePath) ? View.VISIBLE : View.GONE;
        playView.setVisibility(visibility);
        deleteView.setVisibility(visibility);
        saveView.setVisibility(visibility);
        recordView.setText(recorder != null ? "停止录音" : "录音");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_voice_record) {
            toggleRecording();
        } else if (id == R.id.tv_voice_import) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType(mp3Mode ? "audio/mpeg" : "audio/*");
            startActivityForResult(intent, REQUEST_IMPORT);
        } else if (id == R.id.tv_voice_play) {
            play();
        } else if (id == R.id.tv_voice_delete) {
            // Delete stops playback and recording, then only reports the current path; the dialog
            // stays open and voicePath is not cleared here.
            stopVoice();
            if (listener != null) {
                listener.onDeleteRequested(voicePath);
            }
        } else if (id == R.id.tv_voice_save) {
            // Stopping first drops an unfinished take, so saving reports the last finished voice,
            // not the one being recorded.
            stopVoice();
            if (listener != null) {
                listener.onVoiceSaved(voicePath, fourCornersType);
            }
            dismissAllowingStateLoss();
        } else if (id == R.id.tv_voice_close) {
            close();
        }
    }

    private void toggleRecording() {
        stopPlayer();
        if (recorder == null) {
            recorder = new AudioRecorder(requireContext());
            // The take is written beside the target under a time-prefixed name, for example
            // "<millis>_key.amr" for key "key", so the existing voice file keeps its name while
            // recording.
            File target = newVoiceFile(".amr");
            recordingPath = new File(target.getParentFile(), System.currentTimeMillis() + "_" + target.getName()).getAbsolutePath();
            recorder.start(recordingPath);
        } else {
            File file = recorder.stop();
            recorder = null;
            if (file != null) {
                File target = newVoiceFile(".amr");
                // On stop the take is renamed to the key's name; when the rename fails, the
                // time-prefixed path becomes the voice path instead. A null file from the recorder
                // leaves voicePath as it was.
                voicePath = file.renameTo(target) ? target.getAbsolutePath() : file.getAbsolutePath();
            }
        }
        refresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other requests and results without a Uri leave everything unchanged.
        if (requestCode != REQUEST_IMPORT || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // Imports take the .mp3 suffix whatever audio type was picked; voicePath moves to the copy
        // only when copying succeeds.
        File target = newVoiceFile(".mp3");
        if (copy(data.getData(), target)) {
            voicePath = target.getAbsolutePath();
        }
        refresh();
    }

    private boolean copy(Uri uri, File target) {
        // Parent directories are created first because the voice folder may not exist yet.
        FileUtils.createParentDirs(target.getAbsolutePath());
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read reports no more bytes; try-with-resources closes
            // both streams, and any exception makes the copy report false.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private File newVoiceFile(String suffix) {
        // Without an audio key the name is the current time in milliseconds, so each call gives a
        // new name.
        String name = TextUtils.isEmpty(audioKey) ? String.valueOf(System.currentTimeMillis()) : audioKey;
        return new File(new File(requireContext().getFilesDir(), "voice"), name + suffix);
    }

    private void play() {
        // Releasing the previous player first keeps a single player alive; prepare runs
        // synchronously, and any failure releases the new player too.
        stopPlayer();
        try {
            player = new MediaPlayer();
            player.setDataSource(voicePath);
            player.prepare();
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
            stopPlayer();
        }
    }

    private void stopPlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /**
     * Stops playback and any recording in progress; an unfinished take is dropped.
     */
    public void stopVoice() {
        stopPlayer();
        if (recorder != null) {
            recorder.stop();
            recorder = null;
            FileUtils.deleteFile(recordingPath);
        }
        refresh();
    }

    public void close() {
        stopVoice();
        // Dismissing needs an attached fragment; close on a dialog that was never shown or is
        // already gone only stops audio.
        if (getFragmentManager() != null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDestroyView() {
        // Nulling playView after stopping makes later refresh calls return early.
        stopVoice();
        playView = null;
        super.onDestroyView();
    }
}
