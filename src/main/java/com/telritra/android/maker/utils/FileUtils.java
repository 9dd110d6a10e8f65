/*
 * Static file helpers for copying a folder tree while leaving out files whose names start with
 * "el_", emptying a folder, measuring files and folders in bytes, and formatting a byte count as a
 * B/KB/MB/GB label. copyFolder walks the source listing and calls itself for each subfolder. The
 * size methods also recurse, with getDirectorySize summing getFileLength over every file it
 * reaches.
 */
package com.telritra.android.maker.utils;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class FileUtils {

    //复制文件夹
    public static boolean copyFolder(String oldPath, String newPath) {
        // Any exception, including the one raised when the source cannot be listed and list
        // returns null, is printed and turns into a false result.
        try {
            //创建目标文件夹
            File temPath = new File(newPath);
            // The target folder is created before anything is read; if mkdirs fails the copy stops
            // with false.
            if (!temPath.exists()) {
                if (!temPath.mkdirs()) {
                    Log.e("--Method--", "copyFolder: cannot create directory.");
                    return false;
                }
            }

            //得到老文件的文件夹
            File op = new File(oldPath);
            String[] file = op.list();
            File temp = null;
            for (String fileNameL : file) {

                // Joins the name with exactly one separator whether or not oldPath already ends
                // with one.
                if (oldPath.endsWith(File.separator)) {
                    temp = new File(oldPath + fileNameL);
                } else {
                    temp = new File(oldPath + File.separator + fileNameL);
                }

                // Subfolders are copied by recursion into the matching target path; the outer loop
                // continues whatever the nested call returns.
                if (temp.isDirectory()) {   //如果是子文件夹
                    copyFolder(oldPath + "/" + fileNameL, newPath + "/" + fileNameL);
                } else {
                    // The first entry that is missing, not a regular file or not readable stops
                    // the whole copy with false, leaving files copied so far in place.
                    if (!temp.exists()) {
                        Log.e("--Method--", "copyFolder:  oldFile not exist.");
                        return false;
                    } else if (!temp.isFile()) {
                        Log.e("--Method--", "copyFolder:  oldFile not file.");
                        return false;
                    } else if (!temp.canRead()) {
                        Log.e("--Method--", "copyFolder:  oldFile cannot read.");
                        return false;
                    } else if (fileNameL.startsWith("el_")) {  //非el原素文件则拷贝
                        System.out.println(" ------ file == " + fileNameL);
                        System.out.println(" ------ temp == " + temp);
                    } else {
                        FileInputStream fileInputStream = new FileInputStream(temp);
                        try {
                            // The copy keeps the source file name and streams it in 1024-byte
                            // chunks; the nested finally blocks close the output and then the
                            // input even when a read or write throws.
                            FileOutputStream fileOutputStream = new FileOutputStream(newPath + "/" + (temp.getName()));//保留原文件名
                            try {
                                byte[] buffer = new byte[1024];
                                int byteRead = 0;
                                while ((byteRead = fileInputStream.read(buffer)) != -1) {
                                    fileOutputStream.write(buffer, 0, byteRead);
                                }
                                fileOutputStream.flush();
                            } finally {
                                fileOutputStream.close();
                            }
                        } finally {
                            fileInputStream.close();
                        }
                    }
                }
            }

            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    //删除文件夹里面的文件和子文件夹
    public static void deleteRecursively(File dir) {
        // Deletes everything inside dir but not dir itself; a null listing, from a plain file or
        // an unreadable folder, does nothing.
        File[] files = dir.listFiles();

        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) { // 判断是否文件夹
                    // Children are removed before the folder itself, since a directory must be
                    // empty to be deleted; delete results are not checked.
                    deleteRecursively(f);
                    try {
                        f.delete();
                    } catch (Exception e) {
                    }
                } else {
                    if (f.exists()) { // 判断是否存在
                        // For a plain file this call lists nothing and returns at once, so only
                        // the delete that follows acts.
                        deleteRecursively(f);
                        try {
                            f.delete();
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取文件大小
     */
    public static long getFileLength(File file) throws Exception {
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
            // A missing file is created empty, logged, and reported as 0 bytes.
            file.createNewFile();
            Log.e("SettingActivity", "获取文件大小不存在!");
        }
        return size;
    }

    /**
     * 获取文件夹大小
     */
    public static long getDirectorySize(File file) throws Exception {
        long size = 0;
        File flist[] = file.listFiles();
        // flist is null when the folder cannot be listed, and the exception then reaches the
        // caller.
        for (int i = 0; i < flist.length; i++) {
            if (flist[i].isDirectory()) {
                size = size + getDirectorySize(flist[i]);
            } else {
                size = size + getFileLength(flist[i]);
            }
        }
        return size;
    }

    /**
     * 转换文件大小
     */
    public static String formatFileSize(long fileS) {
        java.text.DecimalFormat df = new java.text.DecimalFormat("#.00");
        String fileSizeString = "";
        String wrongSize = "0B";
        // Zero is returned as "0B" without decimals.
        if (fileS == 0) {
            return wrongSize;
        }
        // Thresholds are powers of 1024; e.g. 1536 gives "1.50KB" and 1048576 gives "1.00MB". The
        // pattern uses the default locale, so the decimal separator can differ between devices.
        if (fileS < 1024) {
            fileSizeString = df.format((double) fileS) + "B";
        } else if (fileS < 1048576) {
            fileSizeString = df.format((double) fileS / 1024) + "KB";
        } else if (fileS < 1073741824) {
            fileSizeString = df.format((double) fileS / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) fileS / 1073741824) + "GB";
        }
        return fileSizeString;
    }

}
