/*
 * Keeps a single process-wide MediaPlayer for background music. getInstance creates it on first
 * use, play swaps or resumes the track, and stop releases it, so the next play builds a new
 * player.
 */
package com.telritra.android.util;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * The background music of the home and scene-list screens: one player for the app.
 */
public class BgmPlayer {

    private static BgmPlayer instance;

    private final Context context;
    private MediaPlayer player;
    private int resId;

    private BgmPlayer(Context context) {
        // The application context is kept, so the singleton does not hold on to the screen that
        // first asked.
        this.context = context.getApplicationContext();
    }

    public static synchronized BgmPlayer getInstance(Context context) {
        if (instance == null) {
            instance = new BgmPlayer(context);
        }
        return instance;
    }

    /**
     * Playing the music that is already playing goes on without a restart.
     */
    public void play(int resId, float volume, boolean loop) {
        // resId identifies the current track; volume and loop are ignored when it matches.
        if (player != null && this.resId == resId) {
            if (!player.isPlaying()) {
                player.start();
            }
            return;
        }
        stop();
        player = MediaPlayer.create(context, resId);
        // MediaPlayer.create returns null on failure; the old track is already stopped, so nothing
        // plays and resId stays 0.
        if (player == null) {
            return;
        }
        this.resId = resId;
        player.setVolume(volume, volume);
        player.setLooping(loop);
        player.start();
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    public void resume() {
        if (player != null && !player.isPlaying()) {
            player.start();
        }
    }

    public void stop() {
        if (player != null) {
            player.release();
            player = null;
            resId = 0;
        }
    }
}
