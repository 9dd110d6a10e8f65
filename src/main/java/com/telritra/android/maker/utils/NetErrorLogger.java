/*
 * Records network error reports as text blocks appended to files in a directory on external
 * storage. writeLog and writeResponseLog build the text on the calling thread, then start a new
 * thread that calls appendLine, which makes sure the directory and file exist and appends to the
 * end. Each file is named after the timestamp to the second, so reports from the same second share
 * a file. Failures are swallowed; file creation errors only print a stack trace.
 */
package com.telritra.android.maker.utils;

import android.os.Environment;

import androidx.annotation.Nullable;

import com.telritra.android.maker.MyApplication;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.network.Token;

import java.io.File;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 网络请求错误日志，主要为记录 Response.body().code != 0 的情况
 */
public class NetErrorLogger<T> {

    /**
     * Computed once at class load. It ends with a slash because file names are joined to it by
     * plain concatenation.
     */
    private static final String logDir = Environment.getExternalStorageDirectory().getPath() + "/telritra/net_error_log/";

    private static File createLogFile(String path, String fileName) {
        File file = null;
        createDirectory(path);
        try {
            file = new File(path + fileName);
            if (!file.exists()) {
                file.createNewFile();// 创建更文件
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    public static void createDirectory(String path) {
        try {
            File logDir1 = new File(path);
            if (!logDir1.exists()) {// 目录不存在
                // mkdir creates only the last path segment, so it succeeds only if the parent
                // folder already exists. appendLine's mkdirs covers the case where the file still
                // does not exist afterwards.
                logDir1.mkdir();// 建立目录
            }
        } catch (Exception e) {
        }
    }

    private static boolean appendLine(String log, String path, String fileName) {
        createLogFile(path, fileName);

        String mFilePath = path + fileName;
        // Each entry ends with CRLF, after the caller's own \n-terminated lines.
        String log1 = log + "\r\n";

        boolean result = false;

        try {
            File logFile = new File(mFilePath);

            if (!logFile.exists()) {
                logFile.getParentFile().mkdirs();
                logFile.createNewFile();
            }

            // In "rwd" mode each write goes through to storage synchronously; seeking to the
            // current length makes the write an append. getBytes uses the platform default
            // charset.
            RandomAccessFile raf = new RandomAccessFile(logFile, "rwd");
            try {
                raf.seek(logFile.length());
                raf.write(log1.getBytes());
            } finally {
                raf.close();
            }
            // Returns true only when the write completed; any exception yields false.
            result = true;
        } catch (Exception e) {
        }

        return result;
    }


    public void writeLog(String content) {
        try {
            // The formatter and date are captured on the calling thread, so the file name reflects
            // when writeLog was called, not when the thread runs.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = new Date(System.currentTimeMillis());

            // Each call starts its own thread, so concurrent reports in the same second append to
            // the same file in no fixed order.
            new Thread(new Runnable() {
                @Override
                public void run() {

                    appendLine("===============================================================\n"
                                    + content
                                    + "===============================================================\n",
                            logDir, format.format(date) + ".txt");
                }
            }).start();
        } catch (Exception e) {
        }


    }


    public void writeResponseLog(String response, @Nullable Token token, String requestParameters) {
        try {
            String responseText = "response ---- " + response + "\n";
            String appVersion = "app_version --- " + MyApplication.versionName + "\n";

            String accessToken = "";
            // With no token passed in, this falls back to the session's cached temporary user
            // token; if that throws, token stays null and the token section is left empty.
            if (token == null) {
                try {
                    token = SessionManager.getInstance().getTempUserCache().getToken();
                } catch (Exception e) {
                    //这里暂时不处理
                }
            }

            // Only whether accessToken is set is recorded, as *** or null, together with token.id.
            if (token != null) {
                // 访问令牌不写入日志
                accessToken = "token.accessToken" + " --- " + (token.accessToken != null ? "***" : "null") + "\n"
                        + "token.id" + " --- " + token.id + "\n";
            }
            String parameterText = "requestParameters --- " + requestParameters + "\n";

            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = new Date(System.currentTimeMillis());
            // accessToken is reassigned above, so it is not effectively final; the copy into
            // tokenText lets the Runnable capture it.
            String tokenText = accessToken;

            new Thread(new Runnable() {
                @Override
                public void run() {
                    appendLine("===============================================================\n"
                                    + responseText
                                    + "---------------------------------------------------------------\n"
                                    + appVersion
                                    + "---------------------------------------------------------------\n"
                                    + tokenText
                                    + "---------------------------------------------------------------\n"
                                    + parameterText
                                    + "===============================================================\n",
                            logDir, format.format(date) + ".txt");
                }
            }).start();
        } catch (Exception e) {
        }


    }
}
