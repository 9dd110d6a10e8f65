/*
 * Measures a file, or a whole directory tree, in bytes and converts the total to B, KB, MB or GB
 * as a double rounded to two decimals. getFileSize picks the recursive directory walk or the
 * single-file length and hands the byte count to convertSize. getDirectorySize sums getFileLength
 * over each file and calls itself for subfolders.
 */
package com.telritra.android.maker.utils;

import com.telritra.android.util.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/*
   * 距字节长度转为大小
   */
public class FileSizeUtils {
    private static final String TAG = FileSizeUtils.class.getSimpleName();

    /*
     *单位字节长度转b/k/m/g
     *@param 字节长度
     * 1:b,2:k,3:m,4:g
     */
    public static double convertSize(long size,int type){
        double length = 0;
        // Locale.US fixes the decimal separator as '.', so Double.valueOf can parse the formatted
        // text back; e.g. 1536 bytes with type 2 gives 1.5, formatted "1.50", parsed to 1.5.
        DecimalFormat format = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));

        switch (type) {
            case 1:
                length = Double.valueOf(format.format((double) size));
                break;
            case 2:
                length = Double.valueOf(format.format(size/(1024.0d)));
                break;
            case 3:
                length = Double.valueOf(format.format(size/(1024.0d*1024.0d)));
                break;
            case 4:
                length = Double.valueOf(format.format(size/(1024.0d*1024.0d*1024.0d)));
                break;
            // Any type outside 1 to 4 returns 0.
            default:
                break;
        }

        return length;
    }


    /**
     * 获取文件大小并转换
     *
     * @param path 文件所在路径
     * 1:b,2:k,3:m,4:g
     */
    public static double getFileSize(String path,int type) {
        File file = new File(path);
        long totalsize = 0L;
        // Any exception while measuring is logged and totalsize stays 0, so the caller gets 0
        // rather than an error, and a partial directory total is lost as well.
        try {
            if (file.isDirectory()) {
                totalsize = getDirectorySize(file);
            } else {
                totalsize = getFileLength(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logDebug(TAG, "获取文件大小失败!");
        }

        return convertSize(totalsize, type);
    }

    /**
     * 获取文件大小
     */
    private static long getFileLength(File file) throws Exception {
        long size = 0;
        if (file.exists()) {
            FileInputStream fis = null;
            fis = new FileInputStream(file);
            try {
                size = fis.getChannel().size();
            } finally {
                fis.close();
            }
        } else {
            // A missing path is created as an empty file as a side effect and counted as 0 bytes.
            file.createNewFile();

            LogUtils.logDebug(TAG, "获取文件大小不存在!");
        }
        return size;
    }


    /**
     * 获取文件夹大小
     */
    private static long getDirectorySize(File file) throws Exception {
        long size = 0;
        // listFiles returns null for a folder that cannot be listed; the resulting exception ends
        // the whole walk and is caught in getFileSize.
        File flist[] = file.listFiles();
        for (int i = 0; i < flist.length; i++) {
            if (flist[i].isDirectory()) {
                size = size + getDirectorySize(flist[i]);
            } else {
                size =size + getFileLength(flist[i]);
            }
        }
        return size;
    }

}
