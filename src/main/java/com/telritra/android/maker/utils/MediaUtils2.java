/*
 * Grabs a still frame from a local or remote video, and maps a speed index from 1 to 6 either to
 * an icon on an ImageView or to a rate multiplier. The icon setters and getSpeedRate read the same
 * index scale, so one int drives both the picture and the rate, and none of the methods keeps any
 * state.
 */
package com.telritra.android.maker.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;

import com.telritra.android.maker.R;

import java.util.HashMap;

public class MediaUtils2 {
    /**
     * 抽帧
     */
    public static Bitmap extractFrame(String videoPath) throws IllegalArgumentException {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            // A path starting with "http" goes through the header-map overload with an empty map,
            // and anything else is treated as a local path. A null path throws
            // NullPointerException at startsWith.
            if (videoPath.startsWith("http")) {
                mediaMetadataRetriever.setDataSource(videoPath, new HashMap<>());
            } else {
                mediaMetadataRetriever.setDataSource(videoPath);
            }
            // Asks for a frame near time 0 microseconds; the result can be null when the retriever
            // finds no frame.
            return mediaMetadataRetriever.getFrameAtTime(0);
        } finally {
            // Release runs on success and on failure, and its own exceptions are swallowed, so
            // they cannot replace the returned frame or the original exception.
            try {
                mediaMetadataRetriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Index 3 and any value outside 1 to 6 both show the 1x make-up icon. The returned value is
     * 1.0f for every index; getSpeedRate gives the rate for that index.
     */
    public static float setMakeUpSpeedIcon(ImageView mSpeedIv, int mSpeed) {
        float mVoiceRatio = 1.0f;
        switch (mSpeed) {
            case 1:
                mSpeedIv.setImageResource(R.drawable.make_up_voice_multiple_05);
                break;
            case 2:
                mSpeedIv.setImageResource(R.drawable.make_up_voice_multiple_075);
                break;
            case 3:
                mSpeedIv.setImageResource(R.drawable.make_up_voice_multiple_1);
                break;
            case 4:
                mSpeedIv.setImageResource(R.drawable.make_up_voice_multiple_125);
                break;
            case 5:
                mSpeedIv.setImageResource(R.drawable.make_up_voice_multiple_15);
                break;
            case 6:
                mSpeedIv.setImageResource(R.drawable.make_up_voice_multiple_2);
                break;

            default:
                mSpeedIv.setImageResource(R.drawable.make_up_voice_multiple_1);
                break;
        }
        return mVoiceRatio;
    }

    /**
     * Uses the same index scale as setMakeUpSpeedIcon but sets the plain icons, falling back to
     * the 1x icon and returning 1.0f in the same way.
     */
    public static float setSpeedIcon(ImageView mSpeedIv, int mSpeed) {
        float mVoiceRatio = 1.0f;
        switch (mSpeed) {
            case 1:
                mSpeedIv.setImageResource(R.drawable.voice_multiple_05);
                break;
            case 2:
                mSpeedIv.setImageResource(R.drawable.voice_multiple_075);
                break;
            case 3:
                mSpeedIv.setImageResource(R.drawable.voice_multiple_1);
                break;
            case 4:
                mSpeedIv.setImageResource(R.drawable.voice_multiple_125);
                break;
            case 5:
                mSpeedIv.setImageResource(R.drawable.voice_multiple_15);
                break;
            case 6:
                mSpeedIv.setImageResource(R.drawable.voice_multiple_2);
                break;

            default:
                mSpeedIv.setImageResource(R.drawable.voice_multiple_1);
                break;
        }
        return mVoiceRatio;
    }

    /**
     * Index 1 gives 0.5, 2 gives 0.75, 4 gives 1.25, 5 gives 1.5 and 6 gives 2.0. Index 3 has no
     * case and keeps the starting 1.0, as do 0, 7 or a negative value. For example,
     * getSpeedRate(5) returns 1.5.
     */
    public static float getSpeedRate(int speed) {
        float v = 1.0f;
        switch (speed) {
            case 1:
                v = 0.5f;
                break;
            case 2:
                v = 0.75f;
                break;
            case 4:
                v = 1.25f;
                break;
            case 5:
                v = 1.5f;
                break;
            case 6:
                v = 2.0f;
                break;
        }
        return v;
    }
}
