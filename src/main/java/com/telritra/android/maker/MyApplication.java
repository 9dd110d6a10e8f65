/*
 * Application subclass that sets up process-wide services. A static initializer sets the default
 * refresh header and footer for SmartRefreshLayout, and onCreate prepares AppConfig, preferences,
 * topic types, the HTTP client, the version name and activity tracking. Speech, Bugly crash and
 * upgrade reporting, and file logging are deferred to a main-thread Handler, which runs them once
 * when it receives the expected message. The static instance, set in onCreate, exposes the
 * Application to other code, and a list of AccessTokenException collects token failures until
 * cleared.
 */
package com.telritra.android.maker;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;

import com.dyhdyh.manager.ActivityStackManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.internal.InternalClassics;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;
import com.telritra.android.maker.manager.TopicTypeManager;
import com.telritra.android.maker.ui.activity.HomeActivity;
import com.telritra.android.maker.utils.AppConfig;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.log.LogConfigFactory;
import com.zack.libs.httpclient.HttpClient;
import com.zack.libs.httpclient.HttpClientConfig;
import com.zack.libs.httpclient.exception.AccessTokenException;

import java.util.ArrayList;

import okhttp3.logging.HttpLoggingInterceptor;

public class MyApplication extends Application {

    /**
     * Assigned in onCreate and null before that, so getInstance() cannot be relied on any earlier.
     */
    public static MyApplication instance;

    /**
     * Created in onCreate; addTokenError and clearTokenErrors assume it exists, while
     * hasTokenErrors tolerates null.
     */
    private ArrayList<AccessTokenException> tokenErrors;

    /**
     * Guards the deferred init in messageHandler so that initUtils, initBetaUpgrade and initLogger
     * run at most once.
     */
    public boolean initialized = false;

    public static String versionName;

    public static boolean debugMode = false;

    public static boolean debugEnabled = true;

    /**
     * Whether the scene list pauses the background music when it is paused (FragmentSceneList).
     */
    public static boolean bgmPauseEnabled = true;


    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Runs whenever a layout needs a default header, so the primary colours are
                // applied to each such layout as it is created.
                layout.setPrimaryColorsId(R.color.white, R.color.color_font_item_theme_title);//全局设置主题颜色
                //指定为经典Header
                return new ClassicsHeader(context);
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                InternalClassics<ClassicsFooter> classics = new ClassicsFooter(context);
                classics.t(20.0F);
                return (RefreshFooter) classics;
            }
        });
    }

    private void initBugly() {
        // Upgrade settings: automatic init and upgrade checks, notifications, an initDelay of 500,
        // hotfix off, downloads stored in the public Downloads directory, and the upgrade dialog
        // allowed on HomeActivity.
        Beta.autoInit = true;
        Beta.autoCheckUpgrade = true;
        Beta.enableNotification = true;
        Beta.initDelay = 500L;
        Beta.enableHotfix = false;
        Beta.storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

        Beta.showInterruptedStrategy = true;
        Beta.canShowUpgradeActs.add(HomeActivity.class);
        // The package name is matched by substring in this order and the first hit wins. For each
        // of the twelve listed names, both Bugly.init and CrashReport.initCrashReport run with
        // that branch's id, passing AppConfig.isAvailable() to Bugly.init and false to
        // initCrashReport. Any other package only calls Bugly.init, using the id from AppConfig.
        if (getPackageName().contains("com.telritra.android.teacher.test")) {
            Bugly.init(getApplicationContext(), "BUGLY_APP_ID_01", AppConfig.getInstance().isAvailable());
            CrashReport.initCrashReport(getApplicationContext(), "BUGLY_APP_ID_01", false);

        } else if (getPackageName().contains("com.telritra.android.student.test")) {
            Bugly.init(getApplicationContext(), "BUGLY_APP_ID_02", AppConfig.getInstance().isAvailable());
            CrashReport.initCrashReport(getApplicationContext(), "BUGLY_APP_ID_02", false);

        } else if (getPackageName().contains("com.telritra.android.parent.test")) {
            Bugly.init(getApplicationContext(), "BUGLY_APP_ID_03", AppConfig.getInstance().isAvailable());
            CrashReport.initCrashReport(getApplicationContext(), "BUGLY_APP_ID_03", false);

        } else if (getPackageName().contains("com.telritra.duofen.android.teacher")) {
            Bugly.init(getApplicationContext(), "BUGLY_APP_ID_04", AppConfig.getInstance().isAvailable());
            CrashReport.initCrashReport(getApplicationContext(), "BUGLY_APP_ID_04", false);

        } else if (getPackageName().contains("com.telritra.duofen.android.student")) {
            Bugly.init(getApplicationContext(), "BUGLY_APP_ID_05", AppConfig.getInstance().isAvailable());
            CrashReport.initCrashReport(getApplicationContext(), "BUGLY_APP_ID_05", false);

        } else if (getPackageName().contains("com.telritra.duofen.android.parent")) {
            Bugly.init(getApplicationContext(), "BUGLY_APP_ID_06", AppConfig.getInstance().isAvailable());
            CrashReport.initCrashReport(getApplicationContext(), "BUGLY_APP_ID_06", false);

        } else if (getPackageName().contains("com.telritra.android.teacher.reading")) {
            Bugly.init(getApplicationContext(), "BUGLY_APP_ID_07", AppConfig.getInstance().isAvailable());
            CrashReport.initCrashReport(getApplicationContext(), "BUGLY_APP_ID_07", false);

        } else if (getPackageName().contains("com.telritra.android.student.reading")) {
            Bugly.init(getApplicationContext(), "BUGLY_APP_ID_08", AppConfig.getInstance().isAvailable());
            CrashReport.initCrashReport(getApplicationContext(), "BUGLY_APP_ID_08", false);

        } else if (getPackageName().contains("com.telritra.android.parent.reading")) {
            Bugly.init(getApplicationContext(), "BUGLY_APP_ID_09", AppConfig.getInstance().isAvailable());
            CrashReport.initCrashReport(getApplicationContext(), "BUGLY_APP_ID_09", false);

        } else if (getPackageName().contains("com.telritra.android.teacher.atas")) {
            Bugly.init(getApplicationContext(), "BUGLY_APP_ID_10", AppConfig.getInstance().isAvailable());
            CrashReport.initCrashReport(getApplicationContext(), "BUGLY_APP_ID_10", false);

        } else if (getPackageName().contains("com.telritra.android.student.atas")) {
            Bugly.init(getApplicationContext(), "BUGLY_APP_ID_11", AppConfig.getInstance().isAvailable());
            CrashReport.initCrashReport(getApplicationContext(), "BUGLY_APP_ID_11", false);

        } else if (getPackageName().contains("com.telritra.android.parent.atas")) {
            Bugly.init(getApplicationContext(), "BUGLY_APP_ID_12", AppConfig.getInstance().isAvailable());
            CrashReport.initCrashReport(getApplicationContext(), "BUGLY_APP_ID_12", false);
        } else {
            Bugly.init(getApplicationContext(), AppConfig.getInstance().getBuglyAppId(), AppConfig.getInstance().isAvailable());
        }
    }

    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * Returns "" when the package lookup fails; a null versionName becomes the string "null"
     * through the + "" concatenation.
     */
    private String getVersionName(Context context) {
        String versionName = "";
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName + "";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;
    }

    /**
     * Sets autoCheckUpgrade and adds HomeActivity before delegating to initBugly, which assigns
     * both again.
     */
    private void initBetaUpgrade() {
        Beta.autoCheckUpgrade = true;
        Beta.canShowUpgradeActs.add(HomeActivity.class);
        initBugly();
    }

    /**
     * Configures the shared HttpClient in this order: init(), base URL from AppConfig, the config,
     * then build(30, interceptor), where the interceptor is null when logging is off.
     */
    private void initHttpClient() {
        HttpClient.init();

        HttpClient.getInstance().setBaseUrl(AppConfig.getInstance().getBaseUrl());

        // Receives the static instance, which onCreate assigns before it calls initHttpClient.
        HttpClientConfig config = new HttpClientConfig(instance) {
            @Override
            public String convert(String resource) throws Exception {
                return null;
            }
        };
        config.setEnabled(false);
        config.setListener(null);

        // HTTP logging is on when AppConfig.isAvailable() or util.AppConfig.debug is true.
        // Otherwise no logging interceptor is installed.
        boolean isTrustOther = AppConfig.getInstance().isAvailable();
        HttpClient.getInstance().setConfig(config);
        HttpLoggingInterceptor interceptor = null;
        if (isTrustOther || com.telritra.android.util.AppConfig.debug) {
            //设置日志
            interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    LogUtils.log("【HTTP】" + message);
                }
            });
            interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        }
        HttpClient.getInstance().build(30, interceptor);
    }

    /**
     * 把使用到的类放到这里进行显式初始化
     */
    private void initUtils() {
        // getInstance() is already set here because this runs from messageHandler, which is
        // created after instance is assigned.
        SpeechManager.init(getInstance(), AppConfig.getInstance().getXfyunAppId());
    }


    /**
     * Log files go to <external storage>/<main app data dir>/logs, e.g. "/sd" with "appx" gives
     * "/sd/appx/logs", using file prefix "log" and tag "app"; at most 20 files of up to 10 * 1024
     * * 1024 = 10485760 bytes each are configured.
     */
    private void initLogger() {
        String logDirUrl = Environment.getExternalStorageDirectory().getPath() + "/" + AppConfig.getInstance().getMainAppDataDir() + "/logs";
        LogConfigFactory.LogConfigBuilder builder = LogConfigFactory.newBuilder();
        builder.setLogDir(logDirUrl);
        builder.setFilePrefix("log");
        builder.setTag("app");
        builder.setMaxFileCount(20);
        builder.setMaxFileSize(10 * 1024 * 1024);

        LogUtils.initLogger(builder.build());
    }

    public void addTokenError(AccessTokenException e) {
        tokenErrors.add(e);
    }

    public void clearTokenErrors() {
        tokenErrors.clear();
    }

    /**
     * True only once the list exists and holds at least one error, so it is false before onCreate.
     */
    public boolean hasTokenErrors() {
        return tokenErrors != null && tokenErrors.size() != 0;
    }

    @Override
    public void onCreate() {
        // AppConfig.init comes first because the HTTP client, Bugly, speech and logger setup all
        // read AppConfig; instance is assigned before initHttpClient, which passes it to
        // HttpClientConfig.
        super.onCreate();
        AppConfig.init(this);
        instance = this;
        tokenErrors = new ArrayList<>();
        SharePreferenceUtils.setAppContext(this);

        TopicTypeManager.init(this);

        initHttpClient();

        // The no-argument Handler binds to the calling thread's Looper, here the main thread; the
        // deferred init waits until a message with what equal to 30582 reaches it.
        messageHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 30582) {
                    // Once initialized is true, later messages with the same code do nothing.
                    if (!initialized) {
                        initialized = true;
                        initUtils();
                        initBetaUpgrade();
                        initLogger();
                    }
                }
            }
        };

        // On API 24 (N) and above, a VM policy built from a fresh builder replaces the process
        // policy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }

        // Stored in the static field, which stays null until this line runs.
        versionName = getVersionName(this);

        ActivityStackManager.getInstance().init(this);
    }

    /**
     * Null until onCreate assigns it, so a sender must wait until then before posting the init
     * message.
     */
    public static Handler messageHandler;
}
