/*
 * Plays one sound at a time from an app resource, a file path or a Uri through the single
 * MediaPlayer held in a field, and reports the end of playback to a PlayCompleteListener. The
 * three play methods share that field and the public isPlaying flag. After checking its input,
 * each play method stops any sound in progress. When isLooping is false, that stop is all it does,
 * and it returns -1. When isLooping is true, it goes on to start the new sound. stop() releases
 * and clears the player, pause() only pauses it, and a looping sound never completes, so it runs
 * until stop().
 */
package com.telritra.android.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;

/**
 * 播放音频文件的工具
 * 
 */
public class AudioPlayer
{
    private MediaPlayer mediaPlayer = null;
    /**
     * Public and writable from outside. It is set once a play call starts a sound, and cleared by
     * stop() or when a non-looping sound finishes.
     */
    public boolean isPlaying = false;
    /**
     * Used to load resources in playResource and to resolve Uris in playUri.
     */
    private Context context = null;
    
    public AudioPlayer(Context c)
    {
        this.context = c;
    }

    /**
     * Releasing instead of pausing frees the player, so the next play call always builds a new
     * one. Any exception from release is swallowed.
     */
    public void stop()
    {
        try
        {
            if (mediaPlayer != null)
            {
                mediaPlayer.release();
                mediaPlayer = null;
                isPlaying = false;
            }
        }
        catch (Exception e)
        {

        }

    }

    /**
     * Returns the sound's length in milliseconds. It returns -1 when resId is 0, when the call
     * only stopped a running sound, or when anything threw. MediaPlayer.create returns null when
     * it can't build a player, and the next call then throws into the last catch.
     */
    public int playResource(final int resId,final float volume, final PlayCompleteListener callback,boolean isLooping)
    {
        if(resId==0)
            return -1;
        // 正在播放时先停止，非循环播放则直接返回
        if (this.isPlaying)
        {
            stop();
            if(!isLooping)
            return -1;
        }

       

        try
        {
            mediaPlayer = MediaPlayer.create(context, resId);

            mediaPlayer
                    .setOnCompletionListener(new MediaPlayer.OnCompletionListener()
                    {

                        @Override
                        public void onCompletion(MediaPlayer arg0)
                        {
                            if (callback != null)
                            {
                                // The duration is read before release() because a released player
                                // can't be queried.
                                callback.onPlayComplete(arg0.getDuration());
                            }
                            arg0.release();
                            isPlaying = false;
                        }
                    });

            // Volume is applied to both channels only in (0, 1]. For example, 0.5 halves both
            // channels, while 0, negative values and 1.5 keep the player's default.
            if (volume > 0 && volume <= 1.0f)
            {
                mediaPlayer.setVolume(volume, volume);
            }

            mediaPlayer.start();
            
            // Looping is set after start(). A looping player never reaches onCompletion, so the
            // callback doesn't run for it.
            if (isLooping)
            {
                mediaPlayer.setLooping(true);
            }
           
            isPlaying = true;

            return mediaPlayer.getDuration();

        }
        catch (IllegalArgumentException e)
        {
            e.printStackTrace();
        }
        catch (SecurityException e)
        {
            e.printStackTrace();
        }
        catch (IllegalStateException e)
        {
            e.printStackTrace();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return -1;
    }

    /**
     * Same contract as playResource, but for a file path. It returns -1 for an empty path, a
     * missing file, a call that only stopped a running sound, or any failure. prepare() is
     * synchronous, so the call blocks until the duration is known.
     */
    public int playFile(String path,final PlayCompleteListener callback,boolean isLooping)
    {
        LogUtils.log("播放音频----" + path);
        if (TextUtils.isEmpty(path))
            return -1;

        // 如果文件不存在则不处理
        if (!new File(path).exists())
            return -1;

        // 正在播放时先停止，非循环播放则直接返回
        if (isPlaying)
        {
            stop();
            if (!isLooping)
                return -1;
        }

        try
        {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(path);
            
            mediaPlayer.prepare();
            
            // Captured here because the completion listener releases the player before calling
            // back, and a released player can't report its duration.
            final int duration=mediaPlayer.getDuration();

            mediaPlayer
                    .setOnCompletionListener(new MediaPlayer.OnCompletionListener()
                    {

                        @Override
                        public void onCompletion(MediaPlayer arg0)
                        {
                            arg0.release();
                            if (callback != null)
                            {
                                callback.onPlayComplete(duration);
                            }

                            isPlaying = false;
                        }
                    });
            
            if (isLooping)
            {
                mediaPlayer.setLooping(true);
            }
            
            mediaPlayer.start();

            isPlaying = true;
            
            return mediaPlayer.getDuration();
        }
        catch (IllegalArgumentException e)
        {
            e.printStackTrace();
        }
        catch (SecurityException e)
        {
            e.printStackTrace();
        }
        catch (IllegalStateException e)
        {
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        // Reached only from a catch. It releases whatever player was created before the failure.
        stop();
        return -1;
    }

    /**
     * Pauses without clearing isPlaying, so a later play call still stops this player first. No
     * method in this class resumes it.
     */
    public void pause()
    {
        if (mediaPlayer != null && isPlaying)
        {
            mediaPlayer.pause();
        }
    }

    /**
     * Plays a local or remote uri (a recording on the server); prepared asynchronously, so the
     * duration is not known yet and 0 is returned; -1 on failure.
     */
    public int playUri(Uri uri, final PlayCompleteListener callback, boolean isLooping)
    {
        if (uri == null)
            return -1;
        if (isPlaying)
        {
            stop();
            if (!isLooping)
                return -1;
        }
        try
        {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(context, uri);
            mediaPlayer.setLooping(isLooping);
            // Playback starts only in onPrepared, after prepareAsync has returned, so errors
            // raised while preparing never reach the catch below.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener()
            {
                @Override
                public void onPrepared(MediaPlayer mp)
                {
                    mp.start();
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
            {
                @Override
                public void onCompletion(MediaPlayer mp)
                {
                    // Read before release for the same reason as in the other play methods.
                    long duration = mp.getDuration();
                    mp.release();
                    // Clears the field only when it still points at this player, so a player
                    // created by a later call is kept.
                    if (mediaPlayer == mp)
                        mediaPlayer = null;
                    isPlaying = false;
                    if (callback != null)
                        callback.onPlayComplete(duration);
                }
            });
            mediaPlayer.prepareAsync();
            // Set before the sound really starts, so isPlaying is already true while the source
            // loads, and a second call in that window stops this player.
            isPlaying = true;
            return 0;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        stop();
        return -1;
    }

    /**
     * Receives the length in milliseconds of the sound that finished. It is called on completion
     * only, not on stop() or on failure.
     */
    public interface PlayCompleteListener
    {
        public void onPlayComplete(long duration);
    }
}
