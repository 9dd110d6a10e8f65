/*
 * Drives one MediaRecorder at a time: start records the microphone to an AMR file, and stop ends
 * it, measuring the take from startTime. A non-null recorder is the only sign that a take is
 * running.
 */
package com.telritra.android.util;

import android.content.Context;
import android.media.MediaRecorder;

import java.io.File;

/**
 * Records the microphone into an AMR file. stop() hands back the file, or null when the take was
 * shorter than a second (the file is then deleted) or recording failed.
 */
public class AudioRecorder {

    /**
     * Example: a 999 ms take is deleted, a 1000 ms take is kept.
     */
    private static final long MIN_DURATION = 1000;

    private final Context context;
    private MediaRecorder recorder;
    private String path;
    private long startTime;
    private long duration;

    public AudioRecorder(Context context) {
        this.context = context;
    }

    public void start(String filePath) {
        // Any take still running is closed first, and its file is kept or deleted under the same
        // rules.
        stop();
        path = filePath;
        duration = 0;
        try {
            FileUtils.createParentDirs(filePath);
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(filePath);
            recorder.prepare();
            recorder.start();
            // The clock starts only after start succeeds, so setup time is not counted.
            startTime = System.currentTimeMillis();
        } catch (Exception e) {
            e.printStackTrace();
            // After a failure the recorder is null, so a later stop returns null without touching
            // the file.
            release();
        }
    }

    public File stop() {
        if (recorder == null) {
            return null;
        }
        // Measured before stopping, so the time the stop call takes is not counted.
        duration = System.currentTimeMillis() - startTime;
        boolean ok = true;
        try {
            recorder.stop();
        } catch (Exception e) {
            ok = false;
        }
        release();
        File file = new File(path);
        if (!ok || !isLongEnough()) {
            file.delete();
            return null;
        }
        return file;
    }

    /**
     * The length of the last take in milliseconds.
     */
    public long getDuration() {
        return duration;
    }

    public boolean isLongEnough() {
        return duration >= MIN_DURATION;
    }

    private void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }
}
