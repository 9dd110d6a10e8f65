/*
 * Static helpers for bitmaps and media files: resizing a bitmap, reading a GIF's running time from
 * assets, asking the media scanner to index a file, Base64-encoding a file, and decoding a bitmap
 * from a path. The methods share no state. Each one that opens a stream closes it in finally, and
 * the readers report failure as null or 0 instead of throwing.
 */
package com.telritra.android.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Movie;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils2
{
    /**
     * 将源文件根据指定尺寸重新生成bitmap
     * 
     * @param src
     * @param newWidth
     * @param newHeight
     * @return
     */
    public static Bitmap scaleBitmap(Bitmap src, int newWidth, int newHeight)
    {
        int oldWidth = src.getWidth();
        int oldHeight = src.getHeight();

        Matrix m = new Matrix();
        // Each axis gets its own factor, so the aspect ratio is not kept: 200x100 to 50x50 gives
        // scaleW 0.25 and scaleH 0.5. The float cast avoids integer division, which would make
        // every shrink factor 0.
        float scaleW = ((float) newWidth) / oldWidth;
        float scaleH = ((float) newHeight) / oldHeight;
        m.postScale(scaleW, scaleH);
        // true turns on filtering for smoother scaling. src is not recycled.
        return Bitmap.createBitmap(src, 0, 0, oldWidth, oldHeight, m, true);
    }

    /**
     * 读取gif动画时间
     * 
     * @param context 上下文
     * @param path 相对于assets文件夹的路径
     * @return 读取到的实际时长，失败时为0
     */
    public static int getMovieDuration(Context context, String path)
    {
        int duration = 0;
        InputStream gifInputStream = null;
        try
        {
            gifInputStream = context.getAssets().open(path);
            byte[] buffer = new byte[gifInputStream.available()];
            gifInputStream.read(buffer);
            Movie gifMovie = Movie.decodeByteArray(buffer, 0, buffer.length);
            // Movie.decodeByteArray returns null for data it can't decode. The resulting exception
            // lands in the catch, which returns 0. The duration is in milliseconds.
            duration = gifMovie.duration();
        }
        catch (Exception e)
        {
            return duration;
        }
        finally{
            if(gifInputStream!=null)
            {
                try
                {
                    gifInputStream.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
        return duration;
    }

    /**
     *  scan the file to update the gallery.
     * 
     * @param c
     * @param path
     */
    public static void scanMediaFile(Context c, String path)
    {
        Intent scanIntent = new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(path);
        Uri contentUri = Uri.fromFile(f);
        scanIntent.setData(contentUri);
        c.sendBroadcast(scanIntent);
        
        try
        {
            c.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.parse("file://" + f.getAbsolutePath())));
        }
        catch (Exception e)
        {
            System.out.println("----------scanPhoto---------"+e.getMessage().toString());
        }

    }

    /**
     * 从path读取文件，并转换成Base64字符串
     * 
     * @param path
     * @return
     */
    public static String encodeFileToBase64(final String path)
    {
        if (TextUtils.isEmpty(path))
            return null;
        FileInputStream stream = null;
        String base64 = null;
        try
        {
            stream = new FileInputStream(path);
            byte[] bytes = new byte[stream.available()];
            stream.read(bytes);
            // NO_CLOSE only affects Base64OutputStream. Here the output stays as with default
            // flags: padded, with a newline every 76 characters.
            base64 = Base64.encodeToString(bytes, Base64.NO_CLOSE);
        }
        catch (Exception e)
        {
            e.printStackTrace();

        }
        finally
        {
            if (stream != null)
                try
                {
                    stream.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
        }
        return base64;
    }

    /**
     * decode the bitmap from a file
     * 
     * @param path
     * @return
     */
    public static Bitmap decodeFile(String path)
    {
        return decodeFile(path, null);
    }

    /**
     * decode the bitmap from a file
     * 
     * @param path
     * @param opt
     * @return
     */
    public static Bitmap decodeFile(String path, BitmapFactory.Options opt)
    {
        // Returns null when the file is missing, the data isn't an image, or decoding runs out of
        // memory, which is caught as an Error. opt may be null. If opt sets inJustDecodeBounds,
        // only its size fields are filled and null is returned.
        Bitmap b = null;
        FileInputStream fis = null;
        try
        {
            File f = new File(path);
            fis = new FileInputStream(f);
            b = BitmapFactory.decodeStream(fis, null, opt);
        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
        }
        catch (OutOfMemoryError e)
        {
            e.printStackTrace();
        }
        finally
        {
            try
            {
                if (fis != null)
                    fis.close();
            }
            catch (Exception e)
            {

            }
        }
        return b;
    }
}
