/*
 * Lets the user set two rest periods, night and afternoon, each with an on/off switch and start
 * and end hours picked from fixed lists. initViews restores the saved settings from the preference
 * key "forbidden_time" into the flags, indices and text views. Each pause writes the current state
 * back under that key and posts FORBIDDEN_TIME_CHANGED on EventBus. Every click handler returns at
 * once when the cached user's type is 1, which makes the screen read-only for that user.
 */
package com.telritra.android.maker.ui.activity.settings;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.local.Forbidden;
import com.telritra.android.maker.data.bean.network.User;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.ui.activity.BaseActivity;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ForbiddenTimeActivity extends BaseActivity {
    @BindView(R2.id.guideBar)
    GuideBar guideBar;
    @BindView(R2.id.iv_night_rest)
    ImageView ivNightRest;
    @BindView(R2.id.tv_night_sleep_time_value)
    TextView tvNightSleepTimeValue;
    @BindView(R2.id.tv_night_wake_time_value)
    TextView tvNightWakeTimeValue;
    @BindView(R2.id.tv_afternoon_sleep_time_value)
    TextView tvAfternoonSleepTimeValue;
    @BindView(R2.id.tv_afternoon_wake_time_value)
    TextView tvAfternoonWakeTimeValue;
    @BindView(R2.id.iv_afternoon_rest)
    ImageView ivAfternoonRest;
    /**
     * Both flags stay false when nothing has been saved.
     */
    private boolean nightForbidden;
    private boolean afternoonForbidden;
    /**
     * These are indices into afternoonSleepOptions and afternoonWakeOptions. They are kept so a
     * wake time can be checked against the chosen start time.
     */
    private int afternoonStartIndex = 0;
    private int afternoonEndIndex = 0;
    /**
     * Night choices are stored only as text, with no index check, so a range that crosses
     * midnight, such as 00:00 to 05:00, is accepted.
     */
    private List<String> nightSleepOptions = Arrays.asList("20:00", "21:00", "22:00", "23:00", "00:00");
    private List<String> nightWakeOptions = Arrays.asList("05:00", "06:00", "07:00", "08:00", "09:00");
    private List<String> afternoonSleepOptions = Arrays.asList("11:00", "12:00", "13:00", "14:00", "15:00");
    private List<String> afternoonWakeOptions = Arrays.asList("12:00", "13:00", "14:00", "15:00", "16:00");
    /**
     * Read at the end of initViews; every click handler dereferences it.
     */
    private User user;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forbidden_time;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Forbidden.Night night = null;
        Forbidden.Afternoon afternoon = null;
        // With no stored string, Gson returns null and the layout texts and default fields stay as
        // they are.
        Forbidden forbidden = new Gson().fromJson(SharePreferenceUtils.getInstance().getString2("forbidden_time"), Forbidden.class);
        if (forbidden != null) {
            afternoon = forbidden.getAfternoon();
            night = forbidden.getNight();
        }

        if (afternoon != null) {
            // Restoring the saved indices keeps the wake-time range check working after a restart.
            afternoonStartIndex = afternoon.getStartIndex();
            afternoonEndIndex = afternoon.getEndIndex();
            tvAfternoonSleepTimeValue.setText(afternoon.getStartTime());
            tvAfternoonWakeTimeValue.setText(afternoon.getEndTime());
            afternoonForbidden = afternoon.isForbidden();
            refreshAfternoonIcon();
        }

        if (night != null) {
            tvNightSleepTimeValue.setText(night.getStartTime());
            tvNightWakeTimeValue.setText(night.getEndTime());
            nightForbidden = night.isForbidden();
            refreshNightIcon();
        }
        user = SessionManager.getInstance().getTempUserCache().getUser();
    }

    @Override
    protected void initEvents() {
        guideBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick({R2.id.iv_afternoon_rest, R2.id.tv_afternoon_lebal_label})
    public void onClickAfternoon() {
        // Type 1 users cannot toggle or edit either period.
        if (user.type == 1) {
            return;
        }
        afternoonForbidden = !afternoonForbidden;
        refreshAfternoonIcon();
    }

    @OnClick({R2.id.tv_afternoon_sleep_time_label, R2.id.tv_afternoon_sleep_time_value})
    public void onClickAfternoonSleep() {
        if (user.type == 1) {
            return;
        }
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Only the start index changes here; the wake time already chosen is not checked
                // again.
                afternoonStartIndex = options1;
                tvAfternoonSleepTimeValue.setText(afternoonSleepOptions.get(options1));
            }
        }).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
        pvOptions.setKeyBackCancelable(false);
        pvOptions.setPicker(afternoonSleepOptions, null, null);
        pvOptions.show();
    }

    @OnClick({R2.id.tv_afternoon_wake_time_label, R2.id.tv_afternoon_wake_time_value})
    public void onClickAfternoonWake() {
        if (user.type == 1) {
            return;
        }
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The wake list runs one hour later than the sleep list at each index. For
                // example, start 13:00 is index 2, so wake 12:00 (index 0) is rejected, while
                // 14:00 (index 2) is accepted, one hour after the start.
                if (options1 < afternoonStartIndex) {
                    ToastUtils.show(ForbiddenTimeActivity.this, "时间区间异常，请重新选择");
                    return;
                }
                afternoonEndIndex = options1;
                tvAfternoonWakeTimeValue.setText(afternoonWakeOptions.get(options1));
            }
        }).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
        pvOptions.setKeyBackCancelable(false);
        pvOptions.setPicker(afternoonWakeOptions, null, null);
        pvOptions.show();
    }

    @OnClick({R2.id.iv_night_rest, R2.id.tv_night_lebal_label})
    public void onClickNight() {
        if (user.type == 1) {
            return;
        }
        nightForbidden = !nightForbidden;
        refreshNightIcon();
    }

    @OnClick({R2.id.tv_night_sleep_time_label, R2.id.tv_night_sleep_time_value})
    public void onClickNightSleep() {
        if (user.type == 1) {
            return;
        }
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Only the label changes; saveSettings later reads this text back.
                tvNightSleepTimeValue.setText(nightSleepOptions.get(options1));
            }
        }).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
        pvOptions.setKeyBackCancelable(false);
        pvOptions.setPicker(nightSleepOptions, null, null);
        pvOptions.show();
    }

    @OnClick({R2.id.tv_night_wake_time_label, R2.id.tv_night_wake_time_value})
    public void onClickNightWake() {
        if (user.type == 1) {
            return;
        }
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvNightWakeTimeValue.setText(nightWakeOptions.get(options1));
            }
        }).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
        pvOptions.setKeyBackCancelable(false);
        pvOptions.setPicker(nightWakeOptions, null, null);
        pvOptions.show();
    }

    private void refreshAfternoonIcon() {
        // The open eye icon means the period is switched on.
        ivAfternoonRest.setBackgroundResource(afternoonForbidden ? R.drawable.ic_eye_care_open : R.drawable.ic_eye_care_close);
    }

    private void refreshNightIcon() {
        ivNightRest.setBackgroundResource(nightForbidden ? R.drawable.ic_eye_care_open : R.drawable.ic_eye_care_close);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Saving happens on every pause, before the base class runs, including when the user
        // leaves with the back arrow. It runs even if nothing changed.
        saveSettings();
        super.onPause();
    }

    private void saveSettings() {
        // Times are taken from the displayed text, so whatever the labels show is exactly what
        // gets stored.
        Forbidden.Afternoon afternoon = new Forbidden.Afternoon(afternoonForbidden,
                tvAfternoonSleepTimeValue.getText().toString(),
                tvAfternoonWakeTimeValue.getText().toString(), afternoonStartIndex, afternoonEndIndex);
        Forbidden.Night night = new Forbidden.Night(nightForbidden,
                tvNightSleepTimeValue.getText().toString(), tvNightWakeTimeValue.getText().toString());

        Forbidden forbidden = new Forbidden(night, afternoon);
        // The object is stored first, and the same object is then sent in the event to
        // subscribers.
        SharePreferenceUtils.getInstance().saveObject("forbidden_time", forbidden);

        EventBus.getDefault().post(new BaseEvent(EventCodes.FORBIDDEN_TIME_CHANGED, forbidden));

        LogUtils.log("保存的数据-----" + new Gson().toJson(forbidden));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        guideBar.setOnCenterTitle("设置");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Constants.setMouseStyle(this);
        }
    }
}
