/*
 * Plays a queue of video attachments in a dialog. The constructor keeps only files of type "4" or
 * "5", in their input order. onCreateView builds a VideoView with playback controls and starts the
 * first video. Each completion advances index and plays the next or closes the dialog. Closing,
 * either at the end or by the user, reaches onDismiss, which calls the callback's onClose when a
 * callback is set.
 */
package com.telritra.android.maker.ui.fragment.language;

import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.telritra.android.maker.data.bean.network.AttachFiles;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays a theme's attached videos (file types 4 and 5) one after another; closing the dialog
 * tells the PlayCallback.
 */
public class FragmentVideoPlay extends DialogFragment {

    private final List<AttachFiles> videos = new ArrayList<>();
    private final PlayCallback callback;
    private int index;

    public FragmentVideoPlay() {
        // With no files and no callback, the list stays empty, so the dialog closes as soon as its
        // view is created and no onClose is sent.
        this(null, null);
    }

    public FragmentVideoPlay(ArrayList<AttachFiles> files, PlayCallback callback) {
        this.callback = callback;
        if (files != null) {
            for (AttachFiles file : files) {
                // Types are compared as strings. For input types 4, 1, 5 the queue keeps two
                // videos.
                if ("4".equals(file.getType()) || "5".equals(file.getType())) {
                    videos.add(file);
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final VideoView videoView = new VideoView(getContext());
        videoView.setMediaController(new MediaController(getContext()));
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // With two videos, the first completion moves index to 1 and plays it; the second
                // makes index 2, equal to the size, so the dialog closes.
                index++;
                if (index < videos.size()) {
                    play(videoView);
                } else {
                    dismiss();
                }
            }
        });
        // An empty queue closes the dialog at once instead of showing a blank player.
        if (videos.isEmpty()) {
            dismiss();
        } else {
            play(videoView);
        }
        return videoView;
    }

    private void play(VideoView videoView) {
        // Each file path is parsed as a URI and the current video is replaced.
        videoView.setVideoURI(Uri.parse(videos.get(index).getFile_path()));
        videoView.start();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The callback runs after the base dismissal handling.
        super.onDismiss(dialog);
        if (callback != null) {
            callback.onClose();
        }
    }

    public interface PlayCallback {
        void onClose();
    }
}
