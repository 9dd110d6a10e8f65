/*
 * Runs the home screen of a logged-in session: a student/user info bar, a day or night scenic
 * background, and a swipeable strip of theme pavilions grouped three per page, with a sun or moon
 * image that slides between one third and two thirds of the screen width as pages change. Setup is
 * split between initViews and initData. Shared session state comes from SessionManager caches.
 * During a drag, the ViewPager listener moves the sun directly. When the pager settles, it hands
 * off to sunHandler, which finishes the move in small steps. Pavilion clicks play a sound first
 * and open the pavilion only when that sound completes.
 */
package com.telritra.android.maker.ui.activity;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.dyhdyh.manager.ActivityStackManager;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.enums.IndexThemeType;
import com.telritra.android.enums.ThemePavilionType;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.NetworkUtils;
import com.telritra.android.util.AudioPlayer;
import com.telritra.android.util.BgmPlayer;
import com.telritra.android.util.PermissionUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.Constants;
import com.telritra.android.maker.MyApplication;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.SessionManager2;
import com.telritra.android.maker.adpater.HomeBackLevelAdapter;
import com.telritra.android.maker.adpater.HomeCloudAdapter;
import com.telritra.android.maker.adpater.ThemePavilionPagerAdapter;
import com.telritra.android.maker.api.HomeApi;
import com.telritra.android.maker.classroom.ChangeStudentPresenter;
import com.telritra.android.maker.data.bean.Image;
import com.telritra.android.maker.data.bean.local.EveryUseTime;
import com.telritra.android.maker.data.bean.local.Forbidden;
import com.telritra.android.maker.data.bean.local.PermissionCode;
import com.telritra.android.maker.data.bean.network.PermissionBean;
import com.telritra.android.maker.data.bean.network.SchoolFileBean;
import com.telritra.android.maker.data.bean.network.SchoolPavilionBean;
import com.telritra.android.maker.data.bean.network.Token;
import com.telritra.android.maker.data.bean.network.User;
import com.telritra.android.maker.data.story.PermissionRepository;
import com.telritra.android.maker.popup.PermissionTipPopup;
import com.telritra.android.maker.reciver.DownloadCompleteReceiver;
import com.telritra.android.maker.service.ForbiddenService;
import com.telritra.android.maker.service.IndulgeService;
import com.telritra.android.maker.ui.activity.face.FaceOpenActivity;
import com.telritra.android.maker.ui.activity.language.ThemePavilionActivity;
import com.telritra.android.maker.ui.fragment.sport.FragmentSport;
import com.telritra.android.maker.ui.activity.make.MakeActivity;
import com.telritra.android.maker.ui.activity.student.FaceLoginActivity;
import com.telritra.android.maker.ui.fragment.language.FragmentDialogChangeStudent;
import com.telritra.android.maker.utils.ActivityHelper;
import com.telritra.android.maker.utils.AppConfig;
import com.telritra.android.maker.utils.ImageListStore;
import com.telritra.android.maker.utils.NetErrorLogger;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.utils.TimeUtils;
import com.telritra.android.maker.widget.BounceBackViewPager;
import com.telritra.android.maker.widget.ForbiddenDialogManager;
import com.telritra.android.maker.widget.LoadingDialog;
import com.telritra.android.maker.widget.StudentInfoWidget;
import com.telritra.android.maker.widget.recylerview.AutoPollRecyclerView;
import com.telritra.android.maker.zxing.ScanResultDispatcher;
import com.zack.libs.httpclient.data.b_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Listens for student changes through SessionManager2 so the info bar follows the selected
 * student, and reacts to sticky EventBus events for VIP recharge and the indulge service.
 */
public class HomeActivity extends BaseLoginedActivity implements SessionManager2.StudentChangeListener {

    @BindView(R.id.iv_home_sun)
    ImageView ivHomeSun;
    @BindView(R.id.rv_back_level)
    RecyclerView rvBackLevel;
    @BindView(R.id.rv_cloud)
    AutoPollRecyclerView rvCloud;
    @BindView(R.id.student_info_view)
    StudentInfoWidget studentInfoView;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.theme_pavilion_view_pager)
    BounceBackViewPager themePavilionViewPager;
    /**
     * Built in initViews. The click listener also uses it to look up each pavilion's audio file
     * path.
     */
    ThemePavilionPagerAdapter pavilionAdapter;
    private DownloadCompleteReceiver downloadReceiver;
    private FragmentManager fragmentManager;
    HomeBackLevelAdapter backLevelAdapter;
    /**
     * Shared by the exit button and handleBackPress. A second press within 1200 ms of the stored
     * time exits; otherwise the press only stores the time and shows a toast.
     */
    private long lastExitClickTime = 0;
    private HomeApi homeApi;
    /**
     * Set to -1 whenever the pager goes idle, so the first onPageScrolled of a new drag only
     * records an offset and does not move the sun.
     */
    float lastScrollOffset = -1f;
    /**
     * Mirrors the last state given to onPageScrollStateChanged. onPageScrolled reads it to tell
     * dragging frames from settling frames.
     */
    int scrollState = 0;
    int currentPage = 0;
    /**
     * The page selected before currentPage. The settle animation uses the distance between the two
     * to pick its length.
     */
    int previousPage = 0;
    /**
     * True for the frame right after the first recorded offset of a drag; that frame sets
     * scrollingRight from the first real movement.
     */
    boolean firstScrollFrame;
    boolean scrollingRight;
    private int bgmRes;
    private PermissionRepository permissionRepository;
    /**
     * Sun travel in pixels per pager page, computed in initViews from the two bounds and the page
     * count.
     */
    private double stepDistance;
    /**
     * Smallest and largest leftMargin the sun may take; every sun move is clamped to this range.
     */
    private int leftBound;
    private int rightBound;
    private User currentUser;
    /**
     * Set by a drag or by onPageSelected, and cleared when the settle animation starts, so each
     * gesture starts at most one animation.
     */
    private boolean scrolling = false;
    /**
     * Set when the overlay permission grant starts IndulgeService, so a later START_INDULGE event
     * does not start it a second time.
     */
    private boolean indulgeStarted = false;

    //逐帧移动太阳图标，到达边界后停止
    @SuppressLint("HandlerLeak")
    Handler sunHandler = new Handler() {
        // Each message moves the sun's leftMargin by arg2 pixels, clamped to the bounds. If it
        // then has more than one frame left in arg1, it queues a copy with arg1 one lower. A start
        // of arg1 = 60 therefore makes exactly 60 moves. Hitting a bound sets the count to 0,
        // which ends the chain early. No delay is given between frames, so they run as fast as the
        // main looper drains them. All frames reuse the same LayoutParams object, so each move
        // builds on the margin left by the previous one.
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 10001) {
                Object sunParams = msg.obj;
                if (sunParams instanceof RelativeLayout.LayoutParams) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) sunParams;
                    int step = msg.arg2;
                    int frameTimes = msg.arg1;
                    if (layoutParams.leftMargin + step > rightBound) {
                        layoutParams.leftMargin = rightBound;
                        frameTimes = 0;
                    } else if (layoutParams.leftMargin + step >= leftBound) {
                        layoutParams.leftMargin = layoutParams.leftMargin + step;
                    } else {
                        layoutParams.leftMargin = leftBound;
                        frameTimes = 0;
                    }
                    ivHomeSun.setLayoutParams(layoutParams);
                    if (frameTimes - 1 > 0) {
                        final int current = frameTimes;
                        sunHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                Message msg = new Message();
                                msg.what = 10001;
                                msg.arg1 = current - 1;
                                msg.arg2 = step;
                                msg.obj = layoutParams;
                                sunHandler.sendMessage(msg);
                            }
                        });
                    }
                }
            }
        }
    };
    private AudioPlayer audioPlayer;
    private boolean pavilionBusy = false;

    /**
     * pathless or missing sounds still complete at once through the fallback below, so a click is
     * never left holding the busy flag.
     */
    private void playPavilionAudio(String path, final int pavilionId, final boolean shouldLaunch) {
        if (pavilionBusy) {
            return;
        }
        // While a pavilion sound plays, further pavilion clicks are ignored. The flag is cleared
        // only in the completion callback, after an open pavilion is shown (ThemePavilionActivity,
        // or the sport games over home).
        pavilionBusy = true;
        AudioPlayer.PlayCompleteListener done = new AudioPlayer.PlayCompleteListener() {
            @Override
            public void onPlayComplete(long playTime) {
                // The pavilion type is only looked up when shouldLaunch is true, because the &&
                // short-circuits. A closed pavilion therefore just plays its sound and clears the
                // flag.
                if (shouldLaunch && SessionManager.getInstance().getTempUserCache().getPavilionById(pavilionId).getPavilionType() == ThemePavilionType.SPORT.getValue()) {
                    // the sport pavilion's games open over home, on home's back stack
                    fragmentManager = getSupportFragmentManager();
                    fragmentManager.beginTransaction().add(android.R.id.content, new FragmentSport()).addToBackStack(null).commit();
                } else if (shouldLaunch) {
                    ThemePavilionActivity.launch(HomeActivity.this, pavilionId);
                }
                pavilionBusy = false;
            }
        };
        // playFile plays only a local file; when nothing plays (no such file), go on at once
        if (audioPlayer.playFile(path, done, false) < 0) {
            done.onPlayComplete(0);
        }
    }

    /**
     * Always starts ForbiddenService, then reads the stored forbidden-time JSON. For each of the
     * afternoon and night windows, the first two characters of the start and end times are taken
     * as hours, with minutes fixed at 0. For example, "13:30" to "15:00" is checked as 13:00 to
     * 15:00. The blocking dialog is shown when the current time falls in that range and the
     * window's forbidden flag is set. Nothing is shown when no JSON is stored and Gson yields
     * null.
     */
    private void applyForbiddenTimeLimit() {
        //获取禁用时间
        Forbidden forbidden = new Gson().fromJson(SharePreferenceUtils.getInstance().getString2("forbidden_time"), Forbidden.class);
        Intent intent = new Intent(this, ForbiddenService.class);
        startService(intent);
        if (forbidden != null) {
            if (forbidden.getAfternoon() != null) {
                Forbidden.Afternoon afternoon = forbidden.getAfternoon();
                if (TimeUtils.isTimeInRange(Integer.parseInt(afternoon.getStartTime().substring(0, 2)), 0
                        , Integer.parseInt(afternoon.getEndTime().substring(0, 2)), 0) && afternoon.isForbidden()) {
                    ForbiddenDialogManager.getInstance().show(HomeActivity.this, false);
                }
            }
            if (forbidden.getNight() != null) {
                Forbidden.Night night = forbidden.getNight();
                if (TimeUtils.isTimeInRange(Integer.parseInt(night.getStartTime().substring(0, 2)), 0
                        , Integer.parseInt(night.getEndTime().substring(0, 2)), 0) && night.isForbidden()) {
                    ForbiddenDialogManager.getInstance().show(HomeActivity.this, false);
                }
            }
        }

    }

    /**
     * Returns the path of the first file whose type is 3. It returns an empty string for a null or
     * empty list, or when no file matches. initViews uses the result as the daytime background.
     */
    private String getType3FilePath(List<SchoolFileBean> mSchoolFileBeans) {
        if (mSchoolFileBeans != null && mSchoolFileBeans.size() > 0) {
            for (int i = 0; i < mSchoolFileBeans.size(); i++) {
                if (mSchoolFileBeans.get(i).getType() == 3)
                    return mSchoolFileBeans.get(i).getFilePath();
            }
        }
        return "";
    }

    /**
     * Same search as getType3FilePath but for type 4, used as the night background. Only the first
     * match counts, and "" means none.
     */
    private String getType4FilePath(List<SchoolFileBean> mSchoolFileBeans) {
        if (mSchoolFileBeans != null && mSchoolFileBeans.size() > 0) {
            for (int i = 0; i < mSchoolFileBeans.size(); i++) {
                if (mSchoolFileBeans.get(i).getType() == 4)
                    return mSchoolFileBeans.get(i).getFilePath();
            }
        }
        return "";
    }

    /**
     * Initialises SessionManager with this app's cache directory and the main app and data
     * directories from AppConfig. onStart calls it when the session or its user cache is missing.
     */
    private void initCacheConfig() {
        String cacheDir = getCacheDir().getPath();
        LogUtils.log("缓存目录-----Home---" + cacheDir);
        SessionManager.init(getApplicationContext(), cacheDir, AppConfig.getInstance().getMainAppDir(), AppConfig.getInstance()
                .getMainAppDataDir());
    }

    /**
     * The receiver listens for DownloadManager completion broadcasts. onDestroy unregisters it and
     * clears the field.
     */
    private void registerDownloadReceiver() {
        downloadReceiver = new DownloadCompleteReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        registerReceiver(downloadReceiver, intentFilter);
    }

    /**
     * Splits the cached pavilion list into pages of up to three, in order. The page count is the
     * list size divided by 3, rounded up. For example, 7 pavilions give 3 pages: [0,1,2], [3,4,5]
     * and [6]. An empty list gives no pages. The index checks only matter on the last page, where
     * fewer than three items may remain.
     */
    private List<List<SchoolPavilionBean>> buildPavilionPages() {
        final List<SchoolPavilionBean> schoolPavilionBeanList = SessionManager.getInstance().getTempUserCache().getPavilions();
        int targetSize = schoolPavilionBeanList.size() % 3 == 0 ? schoolPavilionBeanList.size() / 3 :
                (schoolPavilionBeanList.size() / 3 + 1);
        List<List<SchoolPavilionBean>> pavilionBeans = new ArrayList<>();
        for (int i = 0; i < targetSize; i++) {
            List<SchoolPavilionBean> temp = new ArrayList<>();
            if (i * 3 <= schoolPavilionBeanList.size() - 1) {
                SchoolPavilionBean targetPavilionBean1 = schoolPavilionBeanList.get(i * 3);
                temp.add(targetPavilionBean1);
            }
            if (i * 3 + 1 <= schoolPavilionBeanList.size() - 1) {
                SchoolPavilionBean targetPavilionBean2 = schoolPavilionBeanList.get(i * 3 + 1);
                temp.add(targetPavilionBean2);
            }
            if (i * 3 + 2 <= schoolPavilionBeanList.size() - 1) {
                SchoolPavilionBean targetPavilionBean3 = schoolPavilionBeanList.get(i * 3 + 2);
                temp.add(targetPavilionBean3);
            }
            pavilionBeans.add(temp);
        }
        return pavilionBeans;
    }

    /**
     * Requires the CREATE_TOPIC code in the cached permission codes. Without it, a tip popup
     * anchored to the clicked view appears together with a toast. Otherwise a loading dialog
     * shows, and after 300 ms MakeActivity is started and the dialog dismissed. runOnUiThread runs
     * at once when already on the UI thread, so the dialog appears before the delay starts.
     */
    private void startMakeActivity(View v) {
        if (!SessionManager.getInstance().getPermissionCache().getPermissionCodes().contains(PermissionCode.CREATE_TOPIC.toString())) {
            PermissionTipPopup permissionTipPopup = new PermissionTipPopup(HomeActivity.this);
            permissionTipPopup.show(v);
            ToastUtils.show(HomeActivity.this, getString(R.string.no_permission));
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoadingDialog.show(HomeActivity.this, false, null);
            }
        });
        postTaskDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(HomeActivity.this, MakeActivity.class);
                startActivity(intent);
                LoadingDialog.dismiss();
            }
        }, 300);
    }

    /**
     * Compares the sign of this frame's offset change with scrollingRight. A change of exactly
     * zero counts as leftward, so it matches only when scrollingRight is false.
     */
    private boolean isSameScrollDirection(float thisOffset, float lastOffset) {
        if (thisOffset - lastOffset > 0) {
            if (!scrollingRight) {
                return false;
            }
        } else {
            if (scrollingRight) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onStudentChanged(User target) {
        if (studentInfoView != null) {
            studentInfoView.setStudentName(target.name);
            studentInfoView.setStudentAvatar(target.sex);
        }
    }

    /**
     * The network check comes before the permission check, so an offline user sees only the
     * bad-network toast.
     */
    private void onMakeClick(View v) {
        if (!NetworkUtils.isConnected(HomeActivity.this)) {
            ToastUtils.show(HomeActivity.this, getString(R.string.bad_network));
            return;
        }
        startMakeActivity(v);
    }

    private void onRechargeClick(View v) {
        startActivity(new Intent(v.getContext(), RechargeActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    /**
     * Builds the whole screen in one pass. It sets up the info bar by user type and the day or
     * night theme, background and music. It then builds the pavilion pager, places the sun and
     * wires the page listener that moves it. The pager listener and sunHandler both write the same
     * sunParam object, which is created here.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void initViews(Bundle savedInstanceState) {
        //获取token
        LogUtils.log("获取token-----");
        //注册广播
        registerDownloadReceiver();
        //eventBus注册
        if (!EventBus.getDefault().isRegistered(this)) {
            // EventBus throws if the same subscriber registers twice, hence the check. Because the
            // subscriber method is sticky, registering also delivers any sticky BaseEvent already
            // posted.
            EventBus.getDefault().register(this);
        }
        // Image lists of types 1, 2 and 3 are fetched 2 s after setup. Each one is stored
        // separately by requestImages.
        postTaskDelayed(new Runnable() {
            @Override
            public void run() {
                requestImages(1);
                requestImages(2);
                requestImages(3);
            }
        }, 2000);
        //权限
        permissionRepository = new PermissionRepository();
        currentUser = SessionManager.getInstance().getTempUserCache().getUser();
        // With no selected student, the widget is put in its non-student state and the exit button
        // is shown. Otherwise the selected student's avatar and name are shown.
        if (SessionManager.getInstance().getTempUserCache().getSelectedStudent() == null) {
            studentInfoView.updateStudentView(false, false);
            studentInfoView.setExitVisible(true);
        } else {
            studentInfoView.setStudentAvatar(SessionManager.getInstance().getTempUserCache().getSelectedStudent().sex);
            studentInfoView.setStudentName(SessionManager.getInstance().getTempUserCache().getSelectedStudent().name);
        }
        // User types 2 and 3 get different buttons. Type 2 always gets the make button. Type 3
        // gets recharge, plus a make button only if the server permissions include topic creation.
        // Any other type hides the make button.
        if (currentUser.type == 2) {
            if (SessionManager.getInstance().getTempUserCache().getSelectedStudent() != null) {
                studentInfoView.updateStudentView(true, SessionManager.getInstance().getTempUserCache().getSelectedStudent().isVipUser());
            }
            studentInfoView.setMakeViewVisible(true);
            studentInfoView.setOnClickMakeViewListener(v -> onMakeClick(v));
        } else if (currentUser.type == 3) {
            studentInfoView.updateStudentView(true, currentUser.isVipUser());
            studentInfoView.setRechargeViewVisible(true);
            studentInfoView.setOnClickRechargeViewListener(v -> onRechargeClick(v));
            Token token = SessionManager.getInstance().getTempUserCache().getToken();
            // The server's permission list only decides whether the make button appears. A click
            // still goes through startMakeActivity, which checks the cached CREATE_TOPIC code
            // again. An error response leaves the button hidden.
            permissionRepository.getPermissions(token, new ResultCallback<PermissionBean>() {
                @Override
                public void onSuccess(PermissionBean data) {
                    if (data.getPermissions() != null && data.getPermissions().size() > 0) {
                        for (int i = 0; i < data.getPermissions().size(); i++) {
                            if (data.getPermissions().get(i).getCode() != null && data.getPermissions().get(i).getCode().equals("app:topic:create")) {
                                studentInfoView.setMakeViewVisible(true);
                                studentInfoView.setOnClickMakeViewListener(v -> {
                                    if (!NetworkUtils.isConnected(HomeActivity.this)) {
                                        ToastUtils.show(HomeActivity.this, getString(R.string.bad_network));
                                        return;
                                    }
                                    startMakeActivity(v);
                                });
                            }
                        }
                    }
                }

                @Override
                public void onError(int code, String errorMsg) {
                }
            });
        } else {
            studentInfoView.updateStudentView(true, currentUser.isVipUser());
            studentInfoView.setMakeViewVisible(false);
        }
        audioPlayer = new AudioPlayer(this);
        // The change-student button is only for user types 2 and 3. The exit button is forced
        // visible here whatever the earlier branch did.
        studentInfoView.setChangeStudentVisible(2 == currentUser.type || 3 == currentUser.type);
        studentInfoView.setExitVisible(true);
        studentInfoView.setInfoTextVisible(false);
        studentInfoView.setVolumeViewVisible(true);
        studentInfoView.setFaceViewVisible(true);
        //设置声音调节
        studentInfoView.setOnClickStudentVolumeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ADJUST_SAME with FLAG_SHOW_UI and FLAG_PLAY_SOUND leaves the music level as it
                // is. It only opens the system volume panel with a feedback sound, where the user
                // changes the level.
                AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
                //AudioManager.ADJUST_RAISE，增加音量。
                //AudioManager.ADJUST_LOWER，降低音量。
                //AudioManager.ADJUST_SAME，音量保持不变，用于显示音量变化UI。
                audioManager.adjustStreamVolume(
                        AudioManager.STREAM_MUSIC, AudioManager.ADJUST_SAME,
                        AudioManager.FLAG_PLAY_SOUND | AudioManager.FLAG_SHOW_UI);
            }
        });
        //设置报告
        studentInfoView.setOnClickStudentReportListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Users of type 1 get no reaction from the report button.
                if (currentUser.type != 1) {
                    startActivity(new Intent(HomeActivity.this, StudentReportActivity.class));
                }
            }
        });
        //设置退出
        studentInfoView.setOnClickExitListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first press, or a press more than 1200 ms after the last one, only records
                // the time and asks for a second press. The second press clears the school file
                // cache and the login, resets caches and finishes every activity in the stack.
                if ((System.currentTimeMillis() - lastExitClickTime) > 1200) {
                    lastExitClickTime = System.currentTimeMillis();
                    ToastUtils.show(HomeActivity.this, "再按一次退出程序!");
                    return;
                }
                //清除学校地图文件夹
                SessionManager.getInstance().getSchoolFileCache().clearFiles();
                //退出前清除登陆信息
                SessionManager.getInstance().clearLogin();
                SessionManager.getInstance().resetCaches();
                ActivityStackManager.getInstance().finishAllActivity();
            }
        });
        //切换用户
        studentInfoView.setOnClickChangeStudentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching needs a selected student. The presenter is built around the dialog
                // before it is shown.
                if (SessionManager.getInstance().getTempUserCache().getSelectedStudent() == null) {
                    ToastUtils.show(HomeActivity.this, "请先添加学生！");
                } else {
                    FragmentDialogChangeStudent fragmentDialogChangeStudent = FragmentDialogChangeStudent.newInstance();
                    new ChangeStudentPresenter(HomeActivity.this, fragmentDialogChangeStudent);
                    fragmentDialogChangeStudent.show(getSupportFragmentManager(), FragmentDialogChangeStudent.class.getCanonicalName());
                }
            }
        });
        //点击刷脸
        studentInfoView.setOnClickFaceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 users go straight to face login in its home mode. Other users need the
                // COLLECT_FACE_INFO permission code to open face collection, and get a
                // no-permission toast otherwise.
                if (currentUser.type == 1) {
                    FaceLoginActivity.Companion.start(HomeActivity.this, FaceLoginActivity.Companion.getTypeHome());
                } else {
                    if (SessionManager.getInstance().getPermissionCache().getPermissionCodes().contains(PermissionCode.COLLECT_FACE_INFO.toString())) {
                        Intent intent = new Intent(HomeActivity.this, FaceOpenActivity.class);
                        startActivity(intent);
                    } else {
                        ToastUtils.show(HomeActivity.this, getString(R.string.no_permission));
                    }
                }
            }
        });
        //学校地图LOGO
        if (SessionManager.getInstance().getSchoolFileCache().getPrimaryFile() != null) {
            // The school's primary file, when present, replaces the default logo. The background
            // is cleared first so the loaded image is not drawn over it.
            String logoPath = SessionManager.getInstance().getSchoolFileCache().getPrimaryFile().getFilePath();
            //设置背景为空
            ivLogo.setBackground(null);
            Glide.with(this).load(logoPath).into(ivLogo);
        }
        // Ten placeholder items, 0 to 9, drive both the background-level adapter and the cloud
        // adapter.
        final List<Integer> numberList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            numberList.add(i);
        }
        IndexThemeType indexThemeType = SessionManager.getInstance().getSchoolFileCache().getThemeType();
        boolean isDaytime = true;
        // DAY_OR_NIGHT picks by clock, with day from 07:00 to 19:00. Any theme type not matched
        // here, null included, keeps the daytime default.
        if (indexThemeType == IndexThemeType.DAY_OR_NIGHT) {
            isDaytime = TimeUtils.isTimeInRange(7, 0, 19, 0);
        } else if (indexThemeType == IndexThemeType.DAY) {
            isDaytime = true;
        } else if (indexThemeType == IndexThemeType.NIGHT) {
            isDaytime = false;
        }
        // The same flag selects the sun or moon image, the looping day or night music and, below,
        // the type 3 or type 4 background file.
        studentInfoView.setDark(isDaytime);
        if (isDaytime) {
            bgmRes = R.raw.bgm_day;
            Glide.with(this).load(R.drawable.home_bg_sun).into(ivHomeSun);
            BgmPlayer.getInstance(this).play(bgmRes, 1, true);
        } else {
            bgmRes = R.raw.bgm_night;
            Glide.with(this).load(R.drawable.home_bg_moon).into(ivHomeSun);
            BgmPlayer.getInstance(this).play(bgmRes, 1, true);
        }
        String homeBackUrl = "";
        if (isDaytime) {
            //类型为3时，白天背景自定义 白天背景图
            homeBackUrl = getType3FilePath(SessionManager.getInstance().getSchoolFileCache().getFiles());
        } else {
            //类型为4时，夜晚背景自定义 夜晚背景图
            homeBackUrl = getType4FilePath(SessionManager.getInstance().getSchoolFileCache().getFiles());
        }
        // homeBackUrl may be "" when the school has no custom background of the needed type.
        backLevelAdapter = new HomeBackLevelAdapter(numberList, this, isDaytime, homeBackUrl);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvBackLevel.setLayoutManager(linearLayoutManager);
        rvBackLevel.setAdapter(backLevelAdapter);

        // Screen width in pixels is the base for the sun's travel bounds below.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;

        //底部主题馆
        List<List<SchoolPavilionBean>> schoolPavilionBeanList = buildPavilionPages();
        // Clicks are dropped while a pavilion sound is playing. An open pavilion plays its audio
        // and then launches. A closed one shows its closed prompt and plays its closing audio
        // without launching.
        pavilionAdapter = new ThemePavilionPagerAdapter(schoolPavilionBeanList, this, new ThemePavilionPagerAdapter.OnPavilionClickListener() {
            @Override
            public void onPavilionClick(SchoolPavilionBean model) {
                if (pavilionBusy) {
                    return;
                }
                if (model.getIsOpen() == 1) {
                    String path = pavilionAdapter.getFilePath(SchoolPavilionBean.FILE_TYPE_AUDIO, model);
                    playPavilionAudio(path, model.getPavilionId(), true);
                } else {
                    ToastUtils.show(HomeActivity.this, model.getClosedPrompt());
                    String path = pavilionAdapter.getFilePath(SchoolPavilionBean.FILE_TYPE_CLOSE_AUDIO, model);
                    playPavilionAudio(path, model.getPavilionId(), false);
                }
            }
        });
        themePavilionViewPager.setAdapter(pavilionAdapter);
        mTabLayout.setupWithViewPager(themePavilionViewPager);
        // Each tab gets a day or night indicator view, and the last tab uses the end variant. This
        // relies on setupWithViewPager having made one tab per page.
        for (int i = 0; i < schoolPavilionBeanList.size(); i++) {
            if ((schoolPavilionBeanList.size() - 1) == i) {
                mTabLayout.getTabAt(i).setCustomView(createTabView(isDaytime, true));
            } else {
                mTabLayout.getTabAt(i).setCustomView(createTabView(isDaytime, false));
            }
        }
        // The sun's first-page position centres it at one third of the screen width. Example: a
        // 1920 px screen and a 400 px sun give leftBound = 640 - 200 = 440.
        float sunWidth = getResources().getDimension(R.dimen.M398);
        leftBound = screenWidth / 3 - (int) sunWidth / 2;
        RelativeLayout.LayoutParams sunParam = (RelativeLayout.LayoutParams) ivHomeSun.getLayoutParams();
        sunParam.leftMargin = leftBound;
        ivHomeSun.setLayoutParams(sunParam);
        // The last-page position centres it at two thirds. With the same numbers, rightBound =
        // 1280 - 200 = 1080, a 640 px range.
        rightBound = (screenWidth * 2) / 3 - (int) sunWidth / 2;
        // The range is split evenly over the gaps between pages. With 4 pages that is 640 / 3 ≈
        // 213.3 px per page. A single page gets the full range as one step.
        if (schoolPavilionBeanList.size() == 1) {
            stepDistance = rightBound - leftBound;
        } else {
            stepDistance = ((rightBound - leftBound) + 0d) / ((schoolPavilionBeanList.size() - 1) + 0d);
        }
        // A drag moves the sun in proportion to the finger. When the pager starts settling, the
        // rest of the move to the target page is handed to sunHandler as a stepped animation. Idle
        // resets the offset tracking for the next drag.
        themePavilionViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (scrollState == ViewPager.SCROLL_STATE_DRAGGING) {
                    scrolling = true;
                    // The first dragging frame only stores its offset and arms firstScrollFrame.
                    // The next frame fixes the drag direction.
                    if (lastScrollOffset != -1f) {
                        if (firstScrollFrame) {
                            firstScrollFrame = false;
                            scrollingRight = (positionOffset - lastScrollOffset) > 0f;
                        }
                        // The sun follows a frame only when it keeps the current direction. A
                        // reversing frame just records the new direction, so the sun does not
                        // jitter on small back-and-forth movement.
                        if (isSameScrollDirection(positionOffset, lastScrollOffset)) {
                            // The fraction of a page moved this frame is scaled to pixels and
                            // truncated. Example: 0.20 to 0.35 with 213.3 px per page moves the
                            // sun 32 px.
                            int distance = (int) (stepDistance * (positionOffset - lastScrollOffset));
                            // Moves of half a page or more are ignored. That filters the jump in
                            // positionOffset when the pager crosses into the next page. For
                            // example, 0.95 to 0.02 gives about -198 px, which is beyond -106.6,
                            // so it is skipped.
                            if (distance < (stepDistance / 2d) && distance > (-stepDistance / 2d)) {
                                sunParam.leftMargin += distance;
                                ivHomeSun.setLayoutParams(sunParam);
                            }
                        } else {
                            scrollingRight = (positionOffset - lastScrollOffset) > 0f;
                        }
                    } else {
                        firstScrollFrame = true;
                    }
                    lastScrollOffset = positionOffset;
                } else if (scrollState == ViewPager.SCROLL_STATE_SETTLING) {
                    // Runs once per gesture, because scrolling is cleared at once. Clearing the
                    // handler first stops any earlier animation chain from fighting the new one.
                    if (scrolling) {
                        scrolling = false;
                        sunHandler.removeCallbacksAndMessages(null);
                        // The animation length grows with half the page distance, rounded up. One
                        // or two pages take 1 step and three take 2. An unchanged page keeps the
                        // default 1.
                        int stepCount = 1;
                        if (currentPage > previousPage) {
                            stepCount = (currentPage - previousPage) % 2 == 0 ? (currentPage - previousPage) / 2 : (currentPage - previousPage) / 2 + 1;
                        } else if (currentPage < previousPage) {
                            stepCount = (previousPage - currentPage) % 2 == 0 ? (previousPage - currentPage) / 2 : (previousPage - currentPage) / 2 + 1;
                        }
                        // Each step is 30 frames. The target margin is the page's exact slot:
                        // leftBound plus stepDistance times the page index.
                        int frameTimes = stepCount * 30;
                        double nextMargin = leftBound + stepDistance * currentPage;
                        // The cast applies before the division, so the per-frame move is integer
                        // pixels. Example: target 866.6, margin 600 and 60 frames give 266 / 60 =
                        // 4 px a frame. The remainder is not made up, so the sun can stop a few
                        // pixels short.
                        int step = (int) (nextMargin - sunParam.leftMargin) / frameTimes;
                        Message msg = new Message();
                        msg.what = 10001;
                        msg.arg1 = frameTimes;
                        msg.arg2 = step;
                        msg.obj = sunParam;
                        sunHandler.sendMessage(msg);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Selection also arms the settle animation. A page change that arrives without a
                // prior drag frame, such as a tab tap, still moves the sun.
                scrolling = true;
                previousPage = currentPage;
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                scrollState = state;
                if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                    // The -1 sentinel makes the next drag start fresh instead of comparing against
                    // an offset from the previous gesture.
                    lastScrollOffset = -1f;
                }
            }
        });
        // The cloud strip uses the same ten items and theme flag, and start() begins its automatic
        // scrolling.
        HomeCloudAdapter homeCloudAdapter = new HomeCloudAdapter(this, numberList, isDaytime);
        rvCloud.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvCloud.setAdapter(homeCloudAdapter);
        rvCloud.start();
    }

    @Override
    protected void handleBackPress() {
        // fragmentManager is only set once a sport fragment has been added. Until then, or once
        // its back stack is empty, back presses use the same double-press exit as the exit button.
        // Here the school file cache is not cleared.
        if (fragmentManager != null && fragmentManager.getBackStackEntryCount() != 0) {
            fragmentManager.popBackStack();
        } else {
            //退出程序
            if ((System.currentTimeMillis() - lastExitClickTime) > 1200) {
                lastExitClickTime = System.currentTimeMillis();
                ToastUtils.show(HomeActivity.this, "再按一次退出程序!");
            } else {
                //退出前清除登陆信息
                SessionManager.getInstance().clearLogin();
                SessionManager.getInstance().resetCaches();
                // The login is cleared at once, and the activities are finished 200 ms later.
                postTaskDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ActivityStackManager.getInstance().finishAllActivity();
                    }
                }, 200);
            }
        }
    }

    /**
     * Posts a JSON body with the type, page 1 and a page size of 50000 as strings. A successful
     * response whose field a is 0 and whose list c is non-empty is copied into a new list and
     * stored under that type, replacing the earlier list. Any other response is written to the
     * network error log along with the request JSON. The store is left unchanged in that case too.
     */
    public void requestImages(final int type) {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("type", type + "");
        requestMap.put("page", "1");
        requestMap.put("page_size", "50000");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(requestMap));
        homeApi.getImages(requestBody).enqueue(new Callback<b_2<Image>>() {
            @Override
            public void onResponse(Call<b_2<Image>> call, Response<b_2<Image>> response) {
                b_2<Image> body = response.body();
                if (response.isSuccessful() && body != null && body.a == 0
                        && body.c != null && body.c.size() > 0) {
                    List<Image> imageList = new ArrayList<>();
                    imageList.addAll(body.c);
                    ImageListStore.getInstance().setImages(type, (ArrayList<Image>) imageList);
                } else {
                    new NetErrorLogger<>().writeResponseLog(response.toString() + " \n --> response.body().message == " + (body == null ? null : body.b) + " \n --> response.body().code == " + (body == null ? null : body.a), null, new Gson().toJson(requestMap));
                }
            }

            // A transport failure leaves the stored list for this type as it was.
            @Override
            public void onFailure(Call<b_2<Image>> call, Throwable t) {

            }
        });
    }

    /**
     * The view is inflated without a parent because the tab takes ownership of it. The image picks
     * day or night, and the end variant for the last tab.
     */
    private View createTabView(boolean isDaytime, boolean last) {
        View view = LayoutInflater.from(this).inflate(R.layout.tablayout_main, null);
        ImageView imageView = view.findViewById(R.id.tablayout_main_img);
        if (isDaytime) {
            if (last) {
                imageView.setImageResource(R.drawable.tab_day_light_rele_end);
            } else {
                imageView.setImageResource(R.drawable.tab_day_light_rele);
            }
        } else {
            if (last) {
                imageView.setImageResource(R.drawable.tab_night_light_rele_end);
            } else {
                imageView.setImageResource(R.drawable.tab_night_light_rele);
            }
        }
        return view;
    }

    /**
     * Creates the HomeApi client that requestImages uses. It then applies the forbidden-time rules
     * and saves the app version name. It also registers this activity for student changes and
     * handles the indulge lock. A call to onDelayedInit is queued 1 s later.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        homeApi = com.zack.libs.httpclient.b_2.b().a(HomeApi.class);
        // Constants.setMouseStyle is only called on Android N and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Constants.setMouseStyle(this);
        }
        //禁用时间限制
        applyForbiddenTimeLimit();
        MyApplication.getInstance().clearTokenErrors();
        MyApplication.messageHandler.sendEmptyMessage(30582);
        //存储应用版本号到本地
        SharePreferenceUtils.getInstance().setAppVersion(PermissionUtils.getVersionName(this));
        ActivityHelper.init(this);
        // After this, any student change in the temp user cache reaches onStudentChanged.
        SessionManager.getInstance().getTempUserCache().addStudentListener(this);
        EveryUseTime everyUseTime = SharePreferenceUtils.getInstance().getEveryUseTime();
        // Only a stored limit flag triggers this. The dialog shows only while the lock is still
        // fresh. The overlay permission request happens whether or not the dialog showed, and
        // IndulgeService starts only when the permission is granted.
        if (everyUseTime != null && everyUseTime.isLimit()) {
            //锁定未满15分钟时显示禁用弹窗
            if (System.currentTimeMillis() - everyUseTime.getLockTime() < 900000L) {
                ForbiddenDialogManager.getInstance().show(this, true);
            }
            XXPermissions.with(this)
                    .permission("android.permission.SYSTEM_ALERT_WINDOW")
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            indulgeStarted = true;
                            startService(new Intent(HomeActivity.this, IndulgeService.class));
                        }
                    });
        }
        // sunHandler is used here only as a main-thread timer.
        sunHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onDelayedInit();
            }
        }, 1000L);
    }

    @Override
    protected void initEvents() {

    }

    /**
     * Only the ZXing scan request code is handled here; other codes go to the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        switch (requestCode) {
            case IntentIntegrator.REQUEST_CODE:
                IntentResult scanResult = IntentIntegrator.parseActivityResult(resultCode, intent);
                // Null contents mean the scan was cancelled, so nothing is dispatched; otherwise
                // the scanned text goes to ScanResultDispatcher.
                if (scanResult.getContents() == null) {
                    LogUtils.logMarker("Cancelled scan");
                } else {
                    LogUtils.logMarker("scan = " + scanResult.getContents());
                    ScanResultDispatcher.getInstance().setResult(scanResult.getContents());
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, intent);
                break;
        }
    }

    /**
     * The receiver is unregistered before super.onDestroy. The null check and reset stop a second
     * unregister of the same receiver.
     */
    @Override
    protected void onDestroy() {
        if (downloadReceiver != null) {
            unregisterReceiver(downloadReceiver);
            downloadReceiver = null;
        }
        super.onDestroy();
    }

    /**
     * Runs on the main thread. Being sticky, it also receives the last posted BaseEvent as soon as
     * registration happens in initViews.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(BaseEvent event) {
        // After a recharge, the user is re-read from the cache so the VIP badge reflects the new
        // state.
        if (EventCodes.VIP_RECHARGE_SUCCESS == event.eId) {
            //充值会员成功
            LogUtils.log("充值会员成功-----");
            if (studentInfoView != null) {
                //更新用户信息
                User user = SessionManager.getInstance().getTempUserCache().getUser();
                currentUser = user;
                studentInfoView.updateStudentView(true, currentUser.isVipUser());
            }
        } else if (EventCodes.START_INDULGE == event.eId) {
            // IndulgeService is started only if the overlay-permission path has not already
            // started it.
            if (!indulgeStarted) {
                Intent intent = new Intent(HomeActivity.this, IndulgeService.class);
                startService(intent);
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Releases every video player before the activity leaves the foreground.
     */
    @Override
    protected void onPause() {
        Jzvd.releaseAllVideos();
        super.onPause();
    }

    /**
     * Background music paused in onStop is resumed only when it is not already playing.
     */
    @Override
    protected void onResume() {
        if (!BgmPlayer.getInstance(this).isPlaying()) {
            BgmPlayer.getInstance(this).resume();
        }
        super.onResume();
    }

    /**
     * The session is rebuilt before super.onStart when SessionManager or its temp user cache is
     * missing.
     */
    @Override
    protected void onStart() {
        if (SessionManager.getInstance() == null || SessionManager.getInstance().getTempUserCache() == null) {
            initCacheConfig();
        }
        super.onStart();
    }

    /**
     * Pausing here lets onResume resume the same track.
     */
    @Override
    protected void onStop() {
        BgmPlayer.getInstance(this).pause();
        super.onStop();
    }

    /**
     * Called once, about 1 s after initData, from sunHandler; the body is currently empty.
     */
    public void onDelayedInit() {

    }

}
