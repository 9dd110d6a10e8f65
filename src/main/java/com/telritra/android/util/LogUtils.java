/*
 * Thin static wrapper around the orhanobut Logger: every method forwards to Logger's debug, error
 * or wtf output, some adding fixed prefixes or start and end lines. initLogger decides where
 * output goes. It drops all earlier adapters and adds a disk adapter built from the given config,
 * plus a logcat adapter with CSV formatting when AppConfig.debug is true.
 */
package com.telritra.android.util;

import com.google.gson.GsonBuilder;
import com.orhanobut.logger.CsvFormatStrategy;
import com.orhanobut.logger.LogcatLogStrategy;
import com.orhanobut.logger.Logger;

import com.telritra.android.util.log.LogConfigFactory;

/**
 * 日志记录工具
 * 
 */
public class LogUtils
{
    static
    {
        // 构建一个序列化null值的Gson实例，结果未被保存
        new GsonBuilder().serializeNulls().create();
    }

    /**
     * 输出对象日志
     * 
     * @param obj
     */
    public static void log(Object obj)
    {
        Logger.d(obj);
    }

    /**
     * 输出带说明的对象日志
     */
    public static void log(String tag, Object obj)
    {
        Logger.d(tag + " ---- " + obj);
    }

    /**
     * Logs only non-null boxed primitives and Strings, one entry each between the start and end
     * lines. Any other type is skipped silently. For example, logAll("t", 1, null, "a", new
     * int[0]) logs start, 1, a, end.
     */
    public static void logAll(String tag, Object... param)
    {
        Logger.d("#----------   start : " + tag + "   ---------#");
        for (Object s : param)
        {
            if (s == null)
            {
                continue;
            }
            if (s.getClass().equals(Integer.class)
                    || s.getClass().equals(Boolean.class)
                    || s.getClass().equals(Float.class)
                    || s.getClass().equals(Double.class)
                    || s.getClass().equals(Byte.class)
                    || s.getClass().equals(Short.class)
                    || s.getClass().equals(Long.class)
                    || s.getClass().equals(Character.class))
            {
                Logger.d(s);
            }
            else if (s.getClass().equals(String.class))
            {
                Logger.d(s);
            }
        }
        Logger.d("#----------   end : " + tag + "   ---------#");
    }

    public static void logDebug(String tag, Object... args)
    {
        // tag serves as Logger's format string and args fill it, so logDebug("id=%d", 5) logs
        // "id=5".
        Logger.d(tag, args);
    }

    public static void logError(Throwable t, String message, Object arg)
    {
        // message is formatted with arg, and the stack trace of t is logged with it.
        Logger.e(t, message, arg);
    }

    /**
     * 以“vigo”为格式串输出日志
     * 
     * @param message
     */
    public static void logInfo(String message)
    {
        Logger.d("vigo", "---- " + message);
    }

    public static void initLogger(LogConfigFactory config)
    {

        // Clearing first means repeated calls don't add the same adapters twice, which would
        // duplicate every line.
        Logger.clearLogAdapters();

        Logger.addLogAdapter(new com.orhanobut.logger.DiskLogAdapter(config));

        // Without this branch, output goes only to the disk adapter.
        if (AppConfig.debug)

        {

            CsvFormatStrategy csvFormatStrategy = CsvFormatStrategy.newBuilder()
                    .logStrategy(new LogcatLogStrategy()).build();

            Logger.addLogAdapter(new com.orhanobut.logger.AndroidLogAdapter(
                    csvFormatStrategy));
        }

    }

    public static void logWtf(String message)
    {
        Logger.wtf(message);
    }

    /**
     * 以“xxx ---- ”为前缀输出日志
     * 
     * @param message
     */
    public static void logMarker(String message)
    {
        Logger.d("xxx ---- " + message);
    }

}
