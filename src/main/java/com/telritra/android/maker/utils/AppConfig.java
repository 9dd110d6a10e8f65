/*
 * Holds app-wide settings read once from the application manifest's meta-data: the server address,
 * a signing salt, SDK ids and data directories. It also exposes fixed static ids and drawable
 * arrays. init(Context) must run before getInstance(), which returns null until then. Getters only
 * hand back the values the constructor stored, and URL builders append fixed paths to the base
 * address.
 */
package com.telritra.android.maker.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.telritra.android.maker.R;

import java.io.File;

public class AppConfig {

    /**
     * Set only by init. Once created it is never replaced, so a later init with a different
     * Context has no effect.
     */
    private static AppConfig instance;

    private String baseUrl;
    private String bulletinUrl;
    private String signSalt;
    private String buglyAppId;
    private String xfyunAppId;
    private String mainAppDir;
    private String mainAppDataDir;

    public static String wechatAppId = "YOUR_WECHAT_APP_ID";

    public static String sdkVersionA = "197";
    public static String sdkVersionB = "195";
    public static String sdkVersionC = "196";

    public static String apiKeyA = "YOUR_API_KEY_A";
    public static String apiKeyB = "YOUR_API_KEY_B";
    public static String apiKeyC = "YOUR_API_KEY_C";

    public static String buildTimeA = "20230713104006";
    public static String buildTimeB = "20230713103732";
    public static String buildTimeC = "20230713103840";

    public boolean isAvailable() {
        return true;
    }

    public static int[] floatIcons = {
            R.drawable.arts_float,
            R.drawable.communicate_float,
    };

    public static int[] starIcons = {
            R.drawable.gif_ic_yellow_star3_for_t5,
            R.drawable.gif_error,
    };

    // Reads server, SDK and directory settings from the manifest meta-data
    private AppConfig(Context context) {
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            // The base address joins the server string, a colon, the integer port and a trailing
            // slash. For example, server S and port 8080 give "S:8080/". Every derived URL appends
            // its path directly after that slash.
            baseUrl = appInfo.metaData.getString("com.telritra.android.api.server") + ":"
                    + appInfo.metaData.getInt("com.telritra.android.api.port") + "/";
            bulletinUrl = baseUrl + "student/bulletin/info";
            signSalt = appInfo.metaData.getString("com.telritra.android.api.signSalt");
            buglyAppId = appInfo.metaData.getString("com.telritra.android.sdk.bugly.appId");
            xfyunAppId = appInfo.metaData.getString("com.telritra.android.sdk.xfyun.appId");
            mainAppDir = appInfo.metaData.getString("com.telritra.android.data.mainAppDir");
            mainAppDataDir = appInfo.metaData.getString("com.telritra.android.data.mainAppDataDir");
            // The data directory value from meta-data is treated as relative and placed under
            // mainAppDir. For example, "app" and "data" become "app/data" on a platform where the
            // separator is "/".
            mainAppDataDir = mainAppDir + File.separator + mainAppDataDir;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the exception is only printed and every field stays
            // null.
            e.printStackTrace();
        }
    }

    /**
     * Uses double-checked locking so that only the first call builds the instance, and later calls
     * skip the lock.
     */
    public static void init(Context context) {
        if (instance == null) {
            synchronized (AppConfig.class) {
                if (instance == null) {
                    instance = new AppConfig(context);
                }
            }
        }
    }

    public static AppConfig getInstance() {
        return instance;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getPrivacyAgreementUrl() {
        return baseUrl + "app/agreement/privacy-agreement";
    }

    public String getBuglyAppId() {
        return buglyAppId;
    }

    public String getMainAppDataDir() {
        return mainAppDataDir;
    }

    public String getMainAppDir() {
        return mainAppDir;
    }

    public String getSignSalt() {
        return signSalt;
    }

    public String getXfyunAppId() {
        return xfyunAppId;
    }

    /**
     * The token and user id are appended to the bulletin address as given, without any encoding.
     */
    public String buildBulletinUrl(String token, String userId) {
        return bulletinUrl + "?token=" + token + "&user_id=" + userId;
    }
}
