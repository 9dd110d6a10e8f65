/*
 * Plays one audio path at a time through a MediaPlayer it creates anew on each call, optionally
 * repeating. It tracks a playing flag that pause, resume and release keep in step. Preparation is
 * asynchronous, so playback starts and the flag turns true only when the prepared callback fires.
 */
package com.telritra.android.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;

/**
 * 用于播放网络或本地简单音频文件
 */
public class VoicePlayer {
    MediaPlayer player;
    boolean playing;
    private static VoicePlayer instance;

    public VoicePlayer(Context context) {
        playing = false;
        player = null;
    }

    /**
     * Creates the shared instance on the first call under a class lock; later calls return it
     * without locking.
     */
    public static VoicePlayer getInstance(Context context) {
        if (instance == null) {
            synchronized (VoicePlayer.class) {
                if (instance == null) {
                    instance = new VoicePlayer(context);
                }
            }
        }
        return instance;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void release() {
        try {
            if (player != null) {
                player.release();
                player = null;
                playing = false;
            }
        } catch (Exception e) {

        }
    }

    public void pause() {
        try {
            // Acts only when a player exists and the flag says playing, so repeated pauses do
            // nothing.
            if (player != null && playing) {
                playing = false;
                player.pause();
            }
        } catch (Exception e) {
        }
    }

    public void resume() {
        try {
            if (player != null && !playing) {
                player.start();
                playing = true;
            }
        } catch (Exception e) {
        }
    }

    public int play(final String path, final AudioPlayer.PlayCompleteListener listener, final boolean loop) {
        // An empty or null path reports completion with duration 0 and returns -1.
        if (TextUtils.isEmpty(path)) {
            if (listener!=null)listener.onPlayComplete(0);
            return -1;
        }
        // A call made while playing stops the current sound; unless loop is set, it returns -1
        // without starting the new path.
        if (playing) {
            release();
            if (!loop)return -1;
        }
        try {
            release();
            player = new MediaPlayer();//实例化
            player.setDataSource(path);//设置数据源
            player.prepareAsync();
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mp) {
                    LogUtils.logDebug("Voice异步文件时长"+mp.getDuration()/1000);
                    mp.start();
                    playing = true;
                    //监听音频播放完的代码，实现音频的自动循环播放
                    mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // Gives the listener the length, frees this player and clears the
                            // flag; when loop is set, it replays the same path through a fresh
                            // play call.
                            if (listener!=null)listener.onPlayComplete(mp.getDuration());
                            mp.release();
                            playing = false;
                            if (loop) play(path, listener, loop);
                        }
                    });
                }
            });
            return player.getDuration();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception, so setup failures release any partial player and return
        // -1.
        release();
        return -1;
    }
}
