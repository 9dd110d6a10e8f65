/*
 * Shows the home scene list, choosing a student or a teacher list fragment by the cached user's
 * type. launchHome packs the user type, topic type, year and week into the intent, and initData
 * registers for sticky bus events and creates the presenter. The sticky SHOW_THEME_SCENES event
 * then supplies the theme and stories, reads those extras back and puts the matching fragment into
 * content_container. The refresh button, REFRESH_SCENE_LIST and onResume all call refresh(true) on
 * the list fragments. The theme, current user and fragment fields are filled only by that event,
 * so the methods that read them depend on it having arrived.
 */
package com.telritra.android.maker.ui.activity.language;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.Story;
import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.network.SchoolPavilionBean;
import com.telritra.android.maker.data.bean.network.Theme;
import com.telritra.android.maker.data.bean.network.User;
import com.telritra.android.maker.classroom.HomePresenter;
import com.telritra.android.maker.classroom.ScoreCommitPresenter;
import com.telritra.android.maker.module.contract.main.HomeView;
import com.telritra.android.maker.ui.activity.settings.SettingsActivity;
import com.telritra.android.maker.ui.activity.student.FaceLoginActivity;
import com.telritra.android.maker.ui.fragment.language.FragmentSceneList;
import com.telritra.android.maker.ui.fragment.language.FragmentSceneListForTeacher;
import com.telritra.android.maker.widget.DialogService;
import com.telritra.android.maker.widget.BaseDialog;
import com.telritra.android.maker.widget.LoadingDialog;
import com.telritra.android.ui.activity.BasePresenterActivity;
import com.telritra.android.util.EventCodes;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页，包含学生的场景列表和老师的场景列表
 */
public class ProspectHomeActivity extends BasePresenterActivity<HomePresenter>
        implements HomeView {

    @BindView(R2.id.btn_right)
    ViewGroup btnRight;

    @BindView(R2.id.v_back)
    View vBack;

    @BindView(R2.id.iv_thumb)
    ImageView ivThumb;
    @BindView(R2.id.tv_name)
    TextView tvName;

    @BindView(R2.id.face_login)
    LinearLayout faceLogin;

    @BindView(R2.id.iv_right)
    ImageView ivRight;
    @BindView(R2.id.tv_center)
    TextView tvCenter;
    @BindView(R2.id.tv_right)
    TextView tvRight;

    FragmentManager fragmentManager;

    /**
     * Created by SHOW_THEME_SCENES for a user of type 1; for any other type the teacher fragment
     * is created instead, so one of the two can be null.
     */
    private FragmentSceneList sceneListFragment;
    private FragmentSceneListForTeacher teacherSceneListFragment; //老师流程

    private ArrayList<Story> stories;
    private SchoolPavilionBean.TopicTypeBean topicType; //本次选中的类型

    /**
     * Set by SHOW_THEME_SCENES; initViews reads its title.
     */
    private Theme theme; //当前选择的课堂

    private int userType; //用户类型
    private User loginUser;
    private User currentUser;//当前用户

    private Handler handler = new Handler(Looper.getMainLooper());

    int year,  week;

    /**
     * The topic type travels as a Serializable extra. All four keys are read back when
     * SHOW_THEME_SCENES arrives, and the numbers default to 0.
     */
    public static void launchHome(Context context,
                                  int userType, SchoolPavilionBean.TopicTypeBean topicType,
                                  int year, int week) {
        Intent intent = new Intent(context, ProspectHomeActivity.class);
        intent.putExtra("KEY_USER_TYPE", userType);
        intent.putExtra("KEY_TOPIC_TYPE", topicType);
        intent.putExtra("KEY_YEAR", year);
        intent.putExtra("KEY_WEEK", week);

        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prospect_home;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        vBack.setEnabled(true);

        // theme is assigned only by the SHOW_THEME_SCENES handler, so that sticky event must have
        // been delivered before this runs.
        tvCenter.setText(TextUtils.isEmpty(theme.title) ? "" : theme.title);

        ivRight.setVisibility(View.VISIBLE);
        ivRight.setBackgroundResource(R.mipmap.icon_shuaxin);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("刷新");
        tvRight.setTextColor(Color.rgb(43, 143, 255));

        // Without a cached user, the name and avatar views are left as the layout defines them.
        loginUser = SessionManager.getInstance().getTempUserCache().getUser();
        if (loginUser != null) {
            tvName.setText(loginUser.name);
            setThumbByGender(loginUser.sex);
        }
    }


    @OnClick(R2.id.settings)
    public void clickSettings() {
        startActivity(new Intent(this, SettingsActivity.class));
    }

    /**
     * 根据性别显示不同的icon
     */
    public void setThumbByGender(String sex) {
        if (ivThumb != null) {
            // Only "男" or "1" pick the male icon; an empty or null value, and any other value,
            // gets the female icon.
            if (!TextUtils.isEmpty(sex) && (sex.equals("男") || sex.equals("1"))) {
                ivThumb.setBackgroundResource(R.mipmap.man_icon);

            } else {
                ivThumb.setBackgroundResource(R.mipmap.women_icon);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick(R2.id.face_login)
    public void onClickFaceLogin() {
        FaceLoginActivity.Companion.start(this, FaceLoginActivity.Companion.getTypeHome());
    }

    @OnClick(R2.id.v_back)
    public void onClickLeftListener() {
        // Disabled first, so a second tap before the activity closes doesn't call finish() again.
        vBack.setEnabled(false);
        finish();
    }


    @OnClick(R2.id.btn_right)
    public void onClickRightListener() {
        // Disabled for the 1500 ms spin so repeated taps don't start overlapping refreshes; the
        // delayed task stops the animation and enables the button again.
        btnRight.setEnabled(false);

        //按钮转动
        Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ivRight.startAnimation(operatingAnim);
            }
        });
        postTaskDelayed(new Runnable() {
            @Override
            public void run() {
                ivRight.clearAnimation();
                btnRight.setEnabled(true);
            }
        }, 1500);

        // currentUser is set by SHOW_THEME_SCENES; type 1 refreshes the student list, and any
        // other type refreshes the teacher list.
        if (1 == currentUser.type) {  //学生刷新
            System.out.println("-------------学生刷新--------------");
            sceneListFragment.refresh(true);

        } else {
            teacherSceneListFragment.refresh(true);
        }
    }

    BaseDialog loadingDialog;

    @Override
    protected void onDestroy() {
        // Matches the registration in initData, so no further bus events reach this activity after
        // it is destroyed.
        EventBus.getDefault().unregister(this);

        // A dialog still showing when its activity is destroyed would leak its window.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        super.onDestroy();
    }

    @Override
    protected void initEvents() {
    }

    /**
     * Sticky, so the last SHOW_THEME_SCENES posted before registration is delivered during the
     * register call in initData.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent baseEvent) {

        //刷新页面
        if (EventCodes.REFRESH_SCENE_LIST == baseEvent.eId) {
            // Either fragment can be null depending on the user type, so each one is checked.
            if (sceneListFragment != null) {
                sceneListFragment.refresh(true);
            }
            if (teacherSceneListFragment != null) {
                teacherSceneListFragment.refresh(true);
            }
        } else if (EventCodes.SHOW_THEME_SCENES == baseEvent.eId) {
            theme = (Theme) baseEvent.data;
            stories = (ArrayList<Story>) baseEvent.data2;

            fragmentManager = getSupportFragmentManager();

            // Defaults of 0 apply when the activity was started without launchHome's extras.
            userType = getIntent().getIntExtra("KEY_USER_TYPE", 0);
            topicType = (SchoolPavilionBean.TopicTypeBean)
                    getIntent().getSerializableExtra("KEY_TOPIC_TYPE");
            year = getIntent().getIntExtra("KEY_YEAR", 0);
            week = getIntent().getIntExtra("KEY_WEEK", 0);

            currentUser = SessionManager.getInstance().getTempUserCache().getUser();
            // Without a cached user the handler stops before any fragment is created.
            if (currentUser == null) {
                return;
            }

            if (1 == currentUser.type) //学生流程，1表示学生
            {
                faceLogin.setVisibility(View.VISIBLE);

                sceneListFragment = FragmentSceneList.newInstance(userType, topicType, theme, year, week, stories);
                ScoreCommitPresenter studentPresenter = new ScoreCommitPresenter(ProspectHomeActivity.this, sceneListFragment);
                fragmentManager.beginTransaction()
                        .replace(R.id.content_container, sceneListFragment)
                        .commit();
            } else {
                faceLogin.setVisibility(View.GONE);

                teacherSceneListFragment = FragmentSceneListForTeacher.newInstance(userType, topicType, theme, year, week,  stories);
                ScoreCommitPresenter teacherPresenter = new ScoreCommitPresenter(this, teacherSceneListFragment);
                fragmentManager.beginTransaction()
                        .replace(R.id.content_container, teacherSceneListFragment)
                        .commit();
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // Refreshes the student list each time the screen resumes. For teachers, or before
            // SHOW_THEME_SCENES has created it, sceneListFragment is null and the resulting
            // exception is swallowed.
            sceneListFragment.refresh(true);
        }catch (Exception e) {
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
    }


    @Override
    public void showLoading(String msg, DialogInterface.OnCancelListener cancelListener) {
        // Uses the shared LoadingDialog; msg and cancelListener are not passed to it.
        LoadingDialog.show(this, false, null);
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dismiss();
    }

    @OnClick(R2.id.service)
    public void showService() {
        new DialogService(this).showDialog();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Guarded because EventBus throws when a subscriber registers twice; registering also
        // delivers any sticky SHOW_THEME_SCENES at once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Constants.setMouseStyle(this); //设置鼠标样式
        }
        // presenter is the field inherited from BasePresenterActivity.
        presenter = new HomePresenter(this, this);
    }
}
