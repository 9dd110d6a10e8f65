/*
 * Static helpers for the local file system: copying, deleting, moving and renaming files and
 * directory trees, reading and writing text files, loading a bitmap from assets, and saving
 * bitmaps as PNG. Most methods report failure through a return value (-1, false, null or "") or
 * not at all, printing the stack trace instead of throwing. Copy and move create their targets
 * first: copyFile calls createParentDirs, copyDirectory recurses into itself and copyFile, and
 * moveToDir combines ensureDir with renameFile. readTextOrAlternate builds on readText to try a
 * second path when the first one is absent.
 */
package com.telritra.android.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;

/**
 * 文件处理类
 */
public class FileUtils
{

    /**
     * Copies a directory from one location to another.
     */
    public static int copyDirectory(String source, String target)
    {

        File src = new File(source);
        if (!src.exists())
        {
            // -1 is returned only for a missing source. Every other path returns 0, even when
            // single files fail to copy, since copyFile reports nothing.
            return -1;
        }
        File[] files = src.listFiles();
        File aimFile = new File(target);
        if (!aimFile.exists())
        {
            aimFile.mkdirs();
        }
        for (int i = 0; i < files.length; i++)
        {
            if (files[i].isDirectory())
            {
                // The child's result is ignored. Trailing separators produce doubled ones that
                // File normalises. For example, copying "/s/a" to "/s/b" sends child directory x
                // to "/s/b/x/", and its file y goes to "/s/b/x//y", which File reads as
                // "/s/b/x/y".
                copyDirectory(files[i].getPath() + File.separator, target
                        + File.separator + files[i].getName() + File.separator);
            }
            else
            {
                copyFile(files[i].getPath(), target + File.separator
                        + files[i].getName());
            }
        }
        return 0;
    }

    /**
     * 拷贝文件
     * 
     * @param src
     * @param dest
     */
    public static void copyFile(File src, File dest)
    {

        FileInputStream fis = null;
        FileOutputStream fos = null;

        // Parent directories are made before opening the output stream. createParentDirs splits on
        // '/', so this relies on Unix-style paths.
        FileUtils.createParentDirs(dest.getAbsolutePath());

        try
        {

            fis = new FileInputStream(src);
            fos = new FileOutputStream(dest);

            byte[] databuffer = new byte[1024];
            int i = 0;

            // Copies in 1024-byte chunks until read returns -1 at end of stream. For example, a
            // 102400-byte file takes 100 reads.
            while ((i = fis.read(databuffer)) > 0)
            {
                fos.write(databuffer, 0, i);
            }

            // The streams are closed here and again in finally. Closing a file stream twice is
            // harmless.
            fis.close();
            fos.close();
        }
        catch (Exception ex)
        {
            // Any failure, including a missing source, is only printed, and a partly written
            // destination can be left behind.
            ex.printStackTrace();
        }
        finally
        {
            if(fis!=null)
            {
                try
                {
                    fis.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
            if(fos!=null)
            {
                try
                {
                    fos.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }

        }

    }

    public static void copyFile(String src, String dest)
    {
        copyFile(new File(src), new File(dest));
    }

    /**
     * 删除目录内容
     * 
     * @param fileOrDirectory
     */
    public static void deleteContents(File fileOrDirectory)
    {

        // Deletes every file in the tree but keeps all directories, including fileOrDirectory
        // itself. A plain file passed in is deleted.
        if (fileOrDirectory.exists())
        {
            if (fileOrDirectory.isDirectory())
            {
                File[] childFile = fileOrDirectory.listFiles();
                for (File child : childFile)
                {
                    deleteContents(child);
                }
            }
            else if (fileOrDirectory.isFile())
            {
                fileOrDirectory.delete();
            }
        }
    }

    public static void deleteContents(String directory)
    {
        deleteContents(new File(directory));
    }

    /**
     * 删除目录
     * 
     * @param fileOrDirectory
     */
    public static void deleteDirectory(File fileOrDirectory)
    {
        if (fileOrDirectory.exists())
        {
            if (fileOrDirectory.isDirectory())
            {
                File[] childFile = fileOrDirectory.listFiles();

                // An empty directory, or one whose listing fails (listFiles gives null), is
                // deleted at once.
                if (childFile == null || childFile.length == 0)
                {
                    fileOrDirectory.delete();
                    return;
                }

                // Depth-first: children go before their directory, because File.delete removes
                // only empty directories.
                for (File child : childFile)
                {
                    deleteDirectory(child);
                }
                fileOrDirectory.delete();
            }
            else if (fileOrDirectory.isFile())
            {
                fileOrDirectory.delete();
            }
        }
    }

    public static void deleteDirectory(String directory)
    {
        deleteDirectory(new File(directory));
    }

    /**
     * 删除文件
     * 
     * @param fileFullName
     */
    public static void deleteFile(String fileFullName)
    {
        // Does nothing for a missing file. The result of delete() is dropped, and any exception,
        // such as one from a null name, is swallowed.
        try
        {
            File file = new File(fileFullName);

            if (file.exists())
            {
                file.delete();
            }
        }
        catch (Exception ex)
        {

        }
    }

    /**
     * 从assets里面读取bitmap
     * 
     * @param ctx
     * @param assetsPath
     * @return
     */
    public static Bitmap loadAssetBitmap(Context ctx, String assetsPath)
    {
        // Returns null when the asset can't be opened or isn't a decodable image, since
        // decodeStream gives null for the latter.
        AssetManager assetManager = ctx.getResources().getAssets();
        InputStream input = null;
        Bitmap bmp = null;
        try
        {
            input = assetManager.open(assetsPath);
            bmp = BitmapFactory.decodeStream(input);
            input.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        return bmp;
    }

    /**
     * 判断指定目录的某个文件是否存在
     * 
     * @param filePath
     * @return
     */
    public static boolean fileExists(String filePath)
    {
        // false for a null or empty path, without touching the disk.
        if (TextUtils.isEmpty(filePath))
            return false;
        return new File(filePath).exists();
    }

    /**
     * Creates any necessary but nonexistent parent directories of the specified
     * file path.
     */
    public static void createParentDirs(String path)
    {

        // Everything before the last '/' is treated as the parent, so "/sdcard/app/a.txt" gives
        // "/sdcard/app". A path ending in '/' creates the directory itself, and a path without '/'
        // is left alone.
        int index = path.lastIndexOf('/');
        if (index < 0)
            return;
        path = path.substring(0, index);
        File targetPath = new File(path);
        if (!targetPath.exists())
            targetPath.mkdirs();

    }

    /**
     * 读取文件内容
     * 
     * @param file
     * @return
     */
    public static String readText(File file)
    {
        // Reads the whole file into memory in 4096-char chunks using FileReader's default charset.
        // It returns null when the file is missing or unreadable, and "" for an empty file.
        FileReader input = null;
        StringBuffer buffer = new StringBuffer();
        try
        {
            char[] buf = new char[4096];
            input = new FileReader(file);
            int n = 0;
            while (-1 != (n = input.read(buf, 0, 4096)))
            {
                buffer.append(buf, 0, n);
            }
            input.close();
        }
        catch (FileNotFoundException e1)
        {
            e1.printStackTrace();
            return null;
        }
        catch (IOException e1)
        {

            e1.printStackTrace();
            return null;
        }
        finally
        {
            if (input != null)
                try
                {
                    input.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
        }
        return new String(buffer);
    }

    /**
     * 在输入的path目录下面读取文件，不存在的话就去默认的目录读取
     * 
     * @param path
     * @return
     */
    public static String readTextOrAlternate(String path)
    {
        File file = new File(path);
        if (file.exists())
        {
            return readText(file);
        }
        else
        {
            // When the file is missing, path needs at least two '/' characters. With fewer,
            // lastIndexOf gives -1 here or below, and substring throws
            // StringIndexOutOfBoundsException.
            String path0 = path.substring(0, path.lastIndexOf("/"));
            String name = path.substring(path.lastIndexOf("/"), path.length());

            // The alternate repeats the last directory name. For "/data/scene/a.json", path0 is
            // "/data/scene", name is "/a.json", and path1 is "/data/scene/scene/a.json". null is
            // returned if neither file exists.
            String path1 = path0
                    + path.substring(path0.lastIndexOf("/"), path0.length())
                    + name;

            File oldF = new File(path1);
            if (oldF.exists())
            {
                return readText(oldF);
            }
            else
            {
                return null;
            }

        }
    }

    /**
     * 重命名文件
     * 
     * @param file 原文件
     * @param newName 新文件的路径 如"aa/bb.txt"
     */
    public static void renameFile(File file, String newName)
    {
        // newName is a full path, and a relative one such as "aa/bb.txt" resolves against the
        // process working directory. The boolean from renameTo is dropped, so a failed rename is
        // silent.
        file.renameTo(new File(newName));
    }

    /**
     * 重命名文件
     * 
     * @param path 原文件的路径
     * @param newName 新文件的路径
     */
    public static void renameFile(String path, String newName)
    {
        renameFile(new File(path), newName);
    }

    /**
     * 将Bitmap保存成图片
     * 
     * @param bitmap
     * @param file
     */
    public static void saveBitmap(Bitmap bitmap, File file)
    {
        FileOutputStream fOut = null;
        try
        {
            fOut = new FileOutputStream(file);
            // PNG is lossless, so quality 100 is ignored. The parent directory must already exist,
            // otherwise FileNotFoundException is printed and nothing is written.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
        }
        finally
        {
            if (fOut != null)
                try
                {
                    fOut.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
        }

    }

    /**
     * 将Bitmap保存成图片
     * 
     * @param bitmap
     * @param path
     */
    public static void saveBitmap(Bitmap bitmap, String path)
    {
        FileOutputStream fOut = null;
        try
        {
            fOut = new FileOutputStream(path);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            LogUtils.log("保存图片的尺寸------" + bitmap.getWidth() + "--width---" + bitmap.getHeight());
        }
        catch (FileNotFoundException e)
        {
            System.out.println("--------保存图片---------1--");
            e.printStackTrace();
        }
        finally
        {
            // Runs in finally, so the path is printed whether or not the write worked.
            System.out.println("--------保存图片---------2--"+path);
            if (fOut != null)
                try
                {
                    fOut.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
        }

    }
    
    /**
     * 将Bitmap保存成图片
     * 
     * @param bitmap
     * @param path
     */
    public static String saveBitmapAndGetPath(Bitmap bitmap, String path)
    {
        FileOutputStream fOut = null;
        try
        {
            fOut = new FileOutputStream(path);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            LogUtils.log("保存图片的尺寸------" + bitmap.getWidth() + "--width---" + bitmap.getHeight());
        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
            // Only a failure to open the file yields "". Otherwise path is returned after the
            // stream is closed.
            return "";
        }
        finally
        {
            if (fOut != null)
                try
                {
                    fOut.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
        }
        
        return path;

    }

    /**
     * 写内容到文件
     * 
     * @param file
     * @param content
     * @return
     */
    public static boolean writeText(File file, String content)
    {
        // A missing file is created before content is checked, so null or empty content leaves an
        // empty new file behind and returns false.
        if (!file.exists())
        {
            try
            {
                file.createNewFile();
            }
            catch (IOException ex)
            {
                return false;
            }
        }
        if (TextUtils.isEmpty(content))
            return false;
        FileOutputStream fos = null;
        try
        {
            // false means the file is truncated, so it ends up holding exactly the bytes of
            // content in the platform default charset.
            fos = new FileOutputStream(file, false);
            fos.write(content.getBytes());
            fos.flush();
            fos.close();
        }
        catch (IOException ex)
        {
            return false;
        }
        finally
        {
            if (fos != null)
                try
                {
                    fos.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
        }
        return true;
    }

    public static boolean writeText(String file, String content)
    {
        return writeText(new File(file), content);
    }

    /**
     * Creates the directory and its missing parents.
     */
    public static void ensureDir(String path)
    {
        File dir = new File(path);
        if (!dir.exists())
            dir.mkdirs();
    }

    /**
     * Moves a file or directory into targetDirPath, keeping its name.
     */
    public static void moveToDir(String path, String targetDirPath)
    {
        // The target directory is created first so the rename has somewhere to land. For example,
        // moving "/a/b.txt" into "/c" renames it to "/c/b.txt", and a failure is silent.
        ensureDir(targetDirPath);
        File file = new File(path);
        renameFile(file, new File(targetDirPath, file.getName()).getAbsolutePath());
    }

    /**
     * The stored scene files are plain text: nothing in the app encodes them, so the text is
     * handed on unchanged.
     */
    public static String decryptText(String text)
    {
        return text;
    }
}
