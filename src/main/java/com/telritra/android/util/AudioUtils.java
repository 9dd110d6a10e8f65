/*
 * Reads how long an audio clip plays, either from a file path via MediaMetadataRetriever or from a
 * raw app resource via a prepared MediaPlayer, and frees the reader in each case.
 */
package com.telritra.android.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;

/**
 * 音频文件工具类
 */
public class AudioUtils {

    /**
     * 获取音频文件时长
     */
    public static int getFileDuration(String filePath) {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            // Any failure here, such as a missing file or absent duration metadata that makes
            // Integer.valueOf throw, returns -1.
            try (FileInputStream fileInputStream = new FileInputStream(new File(filePath).getAbsolutePath())) {
                mediaMetadataRetriever.setDataSource(fileInputStream.getFD());
                String time = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                LogUtils.log("读取音频时长：" + time);
                return Integer.valueOf(time);
            } catch (Exception e) {
                LogUtils.log("读取音频时长出错：" + e.getMessage());
                return -1;
            }
        } finally {
            // Runs after either return, so the retriever is released on success and on failure.
            try {
                mediaMetadataRetriever.release();
            } catch (java.io.IOException ignored) {
                // release() declares IOException on current SDKs
            }
        }
    }

    /**
     * 获取raw资源音频时长
     */
    public static long getRawResourceDuration(int rawRes, Context context) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        long time = 0L;
        try {
            // Builds the android.resource URI from the package name and resource id so MediaPlayer
            // can open the raw file.
            String uri = "android.resource://" + context.getPackageName() + "/" + rawRes;
            mediaPlayer.setDataSource(context, Uri.parse(uri));
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.prepare();

            time = mediaPlayer.getDuration();
            mediaPlayer.stop();
        } catch (Exception e) {

        }
        // Reached even after an exception, so on failure the method returns 0 and still frees the
        // player.
        mediaPlayer.reset();
        mediaPlayer.release();
        return time;
    }
}
