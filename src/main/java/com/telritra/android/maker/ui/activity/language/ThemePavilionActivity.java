/*
 * Builds its layout in code: a button bar above a fragment container. onCreate looks up the
 * pavilion by the KEY_INT extra (0 when absent) in the session's temp cache. It stops early,
 * leaving an empty screen, when the pavilion is missing or has no topic types. Otherwise it adds
 * buttons by user type, registers on EventBus and fetches the weeks. The list fragment is added
 * only after that fetch succeeds. While registered, the activity turns a data-less STUDENT_CHANGED
 * into CHANGE_STUDENT_THEME_PAVILION carrying the topic type and the week.
 */
package com.telritra.android.maker.ui.activity.language;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.telritra.android.bean.BaseEvent;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.classroom.ChangeStudentPresenter;
import com.telritra.android.maker.data.bean.network.User;
import com.telritra.android.maker.data.remote.TopicRemoteDataSource;
import com.telritra.android.maker.ui.fragment.language.FragmentDialogChangeStudent;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.data.bean.network.SchoolPavilionBean;
import com.telritra.android.maker.data.bean.network.Week;
import com.telritra.android.maker.ui.fragment.language.FragmentThemePavilionListForAll;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A pavilion opened from home: shows the theme list of its first topic type for the current week
 * (app/week/query-week-list); a teacher's unlock button for the themes picked in the list, and the
 * change-student button of a parent or teacher. The list fragment registers the delete action in
 * the static slot.
 */
public class ThemePavilionActivity extends AppCompatActivity {

    /**
     * Static slot written through setDeleteListener; onDestroy sets it back to null, so no
     * listener stays held after the screen closes.
     */
    private static DeleteListener deleteListener;

    /**
     * The pavilion id travels in the KEY_INT extra that onCreate reads back.
     */
    public static void launch(Context context, int pavilionId) {
        Intent intent = new Intent(context, ThemePavilionActivity.class);
        intent.putExtra("KEY_INT", pavilionId);
        context.startActivity(intent);
    }

    public static void setDeleteListener(DeleteListener listener) {
        deleteListener = listener;
    }

    /**
     * First topic type of the pavilion; it is sent with both the unlock event and the
     * student-change event.
     */
    private SchoolPavilionBean.TopicTypeBean topicType;
    /**
     * Null until fetchWeeks succeeds, which keeps onEvent from posting before a week is known.
     */
    private Week week;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        root.addView(bar);
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);
        // A missing extra reads as id 0.
        SchoolPavilionBean pavilion = SessionManager.getInstance().getTempUserCache()
                .getPavilionById(getIntent().getIntExtra("KEY_INT", 0));
        if (pavilion == null || pavilion.getTopicTypeBeanList().isEmpty()) {
            return;
        }
        topicType = pavilion.getTopicTypeBeanList().get(0);
        User user = SessionManager.getInstance().getTempUserCache().getUser();
        // the teacher unlocks the themes picked in the list's edit mode (long click, then click)
        if (user.type == 2) {
            addButton(bar, "解锁", v -> EventBus.getDefault().post(new BaseEvent(EventCodes.CLICK_LOCKER_THEME_PAVILION, topicType)));
        }
        // Every user type except 1 gets the change-student button, so type 2 sees both buttons.
        if (user.type != 1) {
            addButton(bar, "切换学生", v -> {
                FragmentDialogChangeStudent dialog = FragmentDialogChangeStudent.newInstance();
                new ChangeStudentPresenter(this, dialog);
                dialog.show(getSupportFragmentManager(), FragmentDialogChangeStudent.class.getCanonicalName());
            });
        }
        // Registration happens only past the early return, after the buttons exist.
        EventBus.getDefault().register(this);
        // the themes of the current week (the server lists the weeks newest first)
        new TopicRemoteDataSource().fetchWeeks(null, null, new ResultCallback<List<Week>>() {
            @Override
            public void onSuccess(List<Week> weeks) {
                // A null or empty week list falls back to a blank Week, so the fragment is still
                // added.
                week = weeks == null || weeks.isEmpty() ? new Week() : weeks.get(0);
                // savedInstanceState is the onCreate argument captured by the callback: a restored
                // instance gets its fragment back from the fragment manager, so none is added.
                // isFinishing skips the add when the screen is already closing, and
                // commitAllowingStateLoss avoids the exception commit throws after state has been
                // saved.
                if (!isFinishing() && savedInstanceState == null) {
                    getSupportFragmentManager().beginTransaction().add(container.getId(),
                            FragmentThemePavilionListForAll.newInstance(topicType.getId(), week, 0)).commitAllowingStateLoss();
                }
            }

            @Override
            public void onError(int code, String message) {
                // On failure no fragment is added; only the error code and message are shown.
                ToastUtils.show(ThemePavilionActivity.this, code, message);
            }
        });
    }

    /**
     * Padding values are raw pixels, since setPadding takes pixels.
     */
    private void addButton(LinearLayout bar, String text, View.OnClickListener listener) {
        TextView button = new TextView(this);
        button.setText(text);
        button.setPadding(16, 8, 16, 8);
        button.setOnClickListener(listener);
        bar.addView(button);
    }

    /** Another student picked in the change-student dialog: the list shows that student's themes. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent event) {
        // Only a STUDENT_CHANGED with null data counts, and only once the week is known.
        if (event.eId == EventCodes.STUDENT_CHANGED && event.data == null && week != null) {
            EventBus.getDefault().post(new BaseEvent(EventCodes.CHANGE_STUDENT_THEME_PAVILION, topicType, week));
        }
    }

    @Override
    protected void onDestroy() {
        // The slot is cleared and the subscriber unregistered before the superclass tears the
        // activity down.
        deleteListener = null;
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public interface DeleteListener {
        void onDelete();
    }
}
