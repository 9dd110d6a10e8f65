/*
 * Bitmap helpers that round a bitmap's corners by masking it with a drawn rounded rectangle, grab
 * a video's opening frame, JPEG-compress a bitmap to a size budget before writing it to a file,
 * and decode an image file at a reduced sample size. The methods share no state and do not call
 * each other. The first two are static, while compressToFile and decodeSampledBitmap need an
 * instance.
 */
package com.telritra.android.maker.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.MediaMetadataRetriever;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils2 {

    /**
     * 生成圆角图片
     *
     * @param pixels 圆角半径
     */
    public static Bitmap toRoundedCorners(Bitmap bitmap, float pixels) {
        // The output matches the source size but uses ARGB_4444, so it has an alpha channel for
        // the transparent corners at 4 bits per channel.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);

        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawRoundRect(rectF, pixels, pixels, paint);

        // With SRC_IN, the bitmap shows only where the rounded rectangle already put alpha on the
        // cleared canvas, so the corners stay transparent; pixels is used as the radius on both
        // axes.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output;
    }

    public static Bitmap getVideoFrame(String url){
    	MediaMetadataRetriever retriever = new MediaMetadataRetriever();
    	try {
    		// The finally releases the retriever whether or not reading succeeds, and errors from
    		// release are ignored; exceptions from setDataSource still reach the caller.
    		retriever.setDataSource(url);
    		return retriever.getFrameAtTime(0);
    	} finally {
    		try {
    			retriever.release();
    		} catch (Exception ignored) {
    		}
    	}
    }

    /**
     * 当前分辨率过大时
     * 采用这种方式将bitmap保存到文件，且不会出现内存溢出
     * 图片质量压缩到kb以内
     * @throws IOException
     */
    public void compressToFile(Bitmap bitmap, String filePath, int kb) throws IOException {
        // Quality starts at 95 and drops by 5 until the whole-KB size is at most kb or quality
        // reaches 0. For example, 300 KB at 95 with kb 100 steps through 90, 85 and so on. Integer
        // division counts 100.9 KB as 100. At quality 0 the bytes are written even if they are
        // still over budget.
        int quality = 95;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        while (baos.toByteArray().length / 1024 > kb && quality > 0) {
            baos.reset();
            quality -= 5;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        // The file is opened only after compression finishes; opening it truncates any existing
        // file, and close runs even if write fails.
        FileOutputStream fileOutputStream = new FileOutputStream(filePath);
        try {
            fileOutputStream.write(baos.toByteArray());
            fileOutputStream.flush();
        } finally {
            fileOutputStream.close();
        }
    }

    /**
     * 根据宽度计算sampleSize，避免内存溢出
     */
    public Bitmap decodeSampledBitmap(String path, float width, float height) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        //inJustDecodeBounds表示不加载到内存,默认为false
        options.inJustDecodeBounds = true;
        //获取BitmapFactory解析出来的宽度和高度
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // Because inJustDecodeBounds is true here, no pixels are loaded and only outWidth and
        // outHeight are filled.
        BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false;
        int w = options.outWidth;
        int h = options.outHeight;
        int highEdge = 1;
        int inSampleSize = 1;
        // Scales by the longer side, truncated: a 4000x3000 image with width 1000 gives 4. A
        // square image is scaled by its width.
        if (w >= h && w > width) {
            inSampleSize = (int) (w / width);
        } else if (w < h && h > height) {
            inSampleSize = (int) (h / height);
        }
        // Falls back to 1 when the division gives zero or less, for example with a negative target
        // width or height.
        if (inSampleSize <= 0) {
            inSampleSize = highEdge;
        }
        // The second decode, with bounds-only mode now off, loads pixels at RGB_565 (2 bytes per
        // pixel, no alpha), with each dimension divided by inSampleSize.
        options.inSampleSize = inSampleSize;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inPurgeable = true;
        options.inInputShareable = true;
        return BitmapFactory.decodeFile(path, options);
    }


}
