package com.telritra.android.maker.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Language;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ItemType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.data.StarDrawables;
import com.telritra.android.maker.data.assets.MakerAssetIds;
import com.telritra.android.maker.data.bean.SceneResult;
import com.telritra.android.maker.data.bean.local.TrainTypeLocal;
import com.telritra.android.util.AudioUtils;
import com.telritra.android.util.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Reads the app's raw resources as text, and the media files the scenes point at: a video's frame
 * at a time, its duration, a picture at a sample size; and the icons the scene lists show for
 * languages, train types and score levels.
 */
public class RawResourceUtils {

    /** The whole raw resource as UTF-8 text; null when it cannot be read. */
    public static String readRawText(Context context, int rawId) {
        try (InputStream in = context.getResources().openRawResource(rawId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return null;
        }
    }

    /** The video's frame at timeMs milliseconds (the nearest key frame). */
    public static Bitmap getVideoFrame(String videoPath, int timeMs) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            return retriever.getFrameAtTime(timeMs * 1000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** The media file's duration in milliseconds, -1 when it cannot be read. */
    public static int getVideoDuration(String path) {
        return AudioUtils.getFileDuration(path);
    }

    /** The picture decoded at 1/sampleSize of its size. */
    public static Bitmap loadBitmap(String path, int sampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * The sample size that brings the picture's width within the screen's (1, 2, 4...); 1 when the
     * picture cannot be read.
     */
    public static int getResourceName(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        int sampleSize = 1;
        while (options.outWidth / sampleSize > screenWidth) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    /**
     * The language's icon (StarDrawables.ICONS, in Language order); unknown codes throw as
     * Language.parse does.
     */
    public static int getLanguageIconRes(String code) {
        return StarDrawables.ICONS[Language.parse(code).ordinal()];
    }

    public static int getLanguageId(String code) {
        return getLanguageIconRes(code);
    }

    /**
     * The train type's picture id in res/raw/train_type.json (the picture is the asset
     * "<id>.png", as the scene-group dialog loads it); 0 for a code not in the list.
     */
    public static int getTrainTypeIconRes(String code) {
        String json = readRawText(SessionManager.getInstance().getContext(), R.raw.train_type);
        for (TrainTypeLocal.Item item : new Gson().fromJson(json, TrainTypeLocal.class).getTrainType()) {
            if (item.getCode().equals(code)) {
                return item.getResourceId();
            }
        }
        return 0;
    }

    public static int getTrainTypeId(String code) {
        return getTrainTypeIconRes(code);
    }

    /**
     * Replaces the layout's views with one image per id, in order: the app's drawables (language
     * icons) by resource, the train type pictures from their asset.
     */
    public static void addIcons(Context context, LinearLayout layout, List<Integer> ids) {
        layout.removeAllViews();
        for (int id : ids) {
            ImageView view = new ImageView(context);
            if (id >= 0x7f000000) {
                view.setImageResource(id);
            } else {
                view.setImageBitmap(FileUtils.loadAssetBitmap(context, id + ".png"));
            }
            layout.addView(view);
        }
    }

    public static void addTags(Context context, LinearLayout layout, List<Integer> ids) {
        addIcons(context, layout, ids);
    }

    /**
     * The star picture of the level (SceneScoreUtils.getScoreLevel) of total out of stars, as a
     * percentage: the grey star for level 0, else the 1-3 star frame.
     */
    public static int getScoreLevelIcon(int total, int stars) {
        int level = SceneScoreUtils.getScoreLevel(stars > 0 ? total * 100f / stars : 0);
        return level == 0 ? R.drawable.icon_star_gray : MakerAssetIds.starGetFrames[level];
    }

    /**
     * A plain scene is one made of child scenes (a group of a child-scene item type): it has no
     * recording of its own, so timeouts, give-up and voice do not apply to it.
     */
    public static boolean isPlainScene(SceneResult<Story> sceneResult) {
        for (IconGroup group : sceneResult.getData().getIconGroups()) {
            if (group.getItemType().getValue() > ItemType.IconGroup.getValue()) {
                return true;
            }
        }
        return false;
    }
}
