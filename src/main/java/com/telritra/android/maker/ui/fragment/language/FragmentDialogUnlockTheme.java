/*
 * Sets visibility and unlock state of a caller-supplied set of topics for students chosen in one
 * class. Before showing the dialog, the caller passes the topics through setTopics and a success
 * callback through setListener. initViews reads the selected student, and initData seeds the class
 * list with that student's class, which makes showClasses select it and ask the presenter for its
 * students. Each action button collects the ticked students and opens a date-time picker whose
 * choice goes to showTopicAssignment with a status code. On success, loadAssignedTopics shows a
 * toast, hands the topics to the callback and dismisses the dialog.
 */
package com.telritra.android.maker.ui.fragment.language;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.telritra.android.adapter.listener.ItemClickListener;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.StudentClassAdapter;
import com.telritra.android.maker.adpater.UnlockStudentAdapter;
import com.telritra.android.maker.data.bean.network.StudentClass;
import com.telritra.android.maker.data.bean.network.TopicSelectedStatus;
import com.telritra.android.maker.data.bean.network.User;
import com.telritra.android.maker.module.contract.main.TopicAssignView;
import com.telritra.android.maker.module.contract.main.TopicAssignPresenter;
import com.telritra.android.maker.widget.DateTimePicker;
import com.telritra.android.ui.fragment.BasePresenterFragmentDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @desc: 主题显示/解锁对话框
 */

public class FragmentDialogUnlockTheme extends BasePresenterFragmentDialog<TopicAssignView>
        implements TopicAssignPresenter {

    @BindView(R2.id.my_recycler_view)
    RecyclerView mRecycleView;

    @BindView(R2.id.my_recycler_view_class)
    RecyclerView mRecyclerViewClass;

    @BindView(R2.id.tv_class_name)
    TextView tvClassName;

    @BindView(R2.id.tv_title)
    TextView tvTitle;

    /**
     * Holds the last non-empty list given to showClasses. Here that is the single class seeded in
     * initData.
     */
    private List<StudentClass> classes;
    private UnlockStudentAdapter studentAdapter;
    private StudentClassAdapter classAdapter;

    public User student;
    /**
     * The class whose id every submission sends. It is set by showClasses or by a tap in the class
     * drop-down, and must be non-null before any picker choice is confirmed.
     */
    public StudentClass selectedClass;

    /**
     * Created on first use and kept, so later submissions reuse the same picker.
     */
    private DateTimePicker datePicker;
    /**
     * Passed through unchanged to the presenter on submit and to the callback on success. It is
     * null if setTopics was never called.
     */
    private List<TopicSelectedStatus> topics;

    private UnlockCallback listener;

    /**
     * A new formatter is built on each call, using the default locale and time zone with a 24-hour
     * pattern, for example year-month-day 14:05:09.
     */
    private String formatDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }


    public static FragmentDialogUnlockTheme newInstance() {
        Bundle args = new Bundle();
        FragmentDialogUnlockTheme fragment = new FragmentDialogUnlockTheme();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * status is "1", "2" or "3" depending on the button pressed. isTeachingSeq is 1 only for the
     * btn_visible_and_unlock_t5 button.
     */
    private void pickDateAndSubmit(List<User> students, String status, int isTeachingSeq) {

        if (datePicker == null) {
            datePicker = new DateTimePicker(getContext());
        }
        // The listener is set on every call so that it submits the current students and status
        datePicker.setListener(new DateTimePicker.OnTimeSelectListener() {
            @Override
            public void onTimeSelected(Date date) {

                // Status "1" fills only endTime, status "2" fills only startTime, and status "3"
                // fills both with the same formatted date. The empty string marks an unused slot.
                // Note that showTopicAssignment takes endTime before startTime.
                String endTime = status.equals("2") ? "" : formatDate(date) ;
                String startTime = status.equals("1") ? "" : formatDate(date);

                presenter.showTopicAssignment(selectedClass.id, topics,  students, status, isTeachingSeq, endTime, startTime);
            }

            @Override
            public void onRightNow() {
                // "Right now" sends "0" in place of a formatted date in the same slots. For
                // example, status "3" sends "0" and "0", and status "1" sends "0" and "".
                String endTime = status.equals("2") ? "" : "0";
                String startTime = status.equals("1") ? "" : "0";
                presenter.showTopicAssignment(  selectedClass.id, topics,  students, status, isTeachingSeq, endTime, startTime);
            }
        });

        datePicker.show();

    }

    /**
     * Requires student to be set. With the one-class list that initData builds, the single entry
     * always matches when student.classId is non-null.
     */
    public void showClasses(List<StudentClass> classes) {

        if (null != classes && classes.size() > 0) {
            this.classes = classes;
            classAdapter.setData(classes);

            for (StudentClass sc : classes) {
                if (student.classId.equals(sc.id)) {
                    selectedClass = sc;
                    // Asks the presenter for this class's students, which come back through
                    // showStudentList.
                    presenter.showAssignedClass(sc);
                    tvClassName.setText(TextUtils.isEmpty(sc.name) ? "" : sc.name);
                    break;
                }
            }
        }

    }

    /**
     * Called by the presenter after a successful assignment. The callback gets the same topics
     * list that was submitted.
     */
    @Override
    public void loadAssignedTopics() {
        ToastUtils.show(getActivity(), "操作成功");

        if (listener != null) {
            listener.onUnlocked(topics);
        }
        dismiss();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_unlock_theme;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvTitle.setText("主题显示/解锁");
        
        // A vertical grid of 9 columns holds the students. Which of them are ticked is read later
        // through getSelectedUsers.
        mRecycleView.setLayoutManager(new GridLayoutManager(getActivity(), 9,
                RecyclerView.VERTICAL, false));
        studentAdapter = new UnlockStudentAdapter(getActivity(), null, null);
        mRecycleView.setAdapter(studentAdapter);

        // Uses asymmetric horizontal padding from the M10 and M20 dimensions.
        int left = getResources().getDimensionPixelSize(R.dimen.M10);
        int right = getResources().getDimensionPixelSize(R.dimen.M20);
        mRecycleView.setPadding(left, 0, right, 0);
        mRecycleView.setOverScrollMode(View.OVER_SCROLL_NEVER);


        mRecyclerViewClass.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        
        ((SimpleItemAnimator) mRecyclerViewClass.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) mRecycleView.getItemAnimator()).setSupportsChangeAnimations(false);

        classAdapter = new StudentClassAdapter(getActivity(), classes, R.dimen.F28,
                new ItemClickListener<StudentClass>() {
                    @Override
                    public void onItemClick(ViewGroup parent, View v, int index, StudentClass data) {

                        // Updated before the presenter call, so any later submission goes to the
                        // newly chosen class.
                        selectedClass = data;
                        mRecyclerViewClass.setVisibility(View.GONE);
                        tvClassName.setText(TextUtils.isEmpty(data.name) ? "" : data.name);
                        presenter.showAssignedClass(data);
                    }

                    @Override
                    public boolean onItemLongClick(ViewGroup parent, View v, int index, StudentClass data) {
                        return false;
                    }
                });
        mRecyclerViewClass.setAdapter(classAdapter);

        // Builds the class list from the selected student alone, so the drop-down starts with that
        // one class and selectedClass is set at once. This needs initViews to have set student
        // before initData runs.
        List<StudentClass> mClasses = new ArrayList<>();
        StudentClass studentClass = new StudentClass();
        studentClass.id = student.classId;
        studentClass.name = student.className;
        mClasses.add(studentClass);
        showClasses(mClasses);
    }

    @Override
    protected void initEvents() {
        mRecycleView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the student grid closes an open class drop-down. Returning false still
                // lets the grid scroll and take taps.
                if (mRecyclerViewClass.getVisibility() == View.VISIBLE) {
                    mRecyclerViewClass.setVisibility(View.GONE);
                }
                return false;
            }
        });
    }

    @Override
    protected void initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

         SessionManager.getInstance().getTempUserCache().getUser();
         // student must be non-null here, because the next line and initData read its fields.
         student = SessionManager.getInstance().getTempUserCache().getSelectedStudent();
        tvClassName.setText(TextUtils.isEmpty(student.className) ? "" : student.className);
    }


    @Override
    public void showStudentList(List<User> students) {
        // Each incoming user has locked set to 1 before display. This changes the objects passed
        // in, not copies of them.
        for (User student : students) {
            student.locked = 1;
        }
        studentAdapter.setData(students);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @OnClick(R2.id.btn_select_class)
    public void onClickSelectClass() {
    }

    @OnClick(R2.id.btn_all)
    public void onClickSelectAll() {
        // Ticks every student in the grid, ready for one of the action buttons.
        studentAdapter.selectAll();
    }


    @OnClick(R2.id.btn_visible_and_unlock)
    public void onClickVisibleAndUnLock() {
        // Status "3" with isTeachingSeq 0. An empty or null selection only shows a toast asking
        // for students, and no picker opens.
        List<User> students = studentAdapter.getSelectedUsers();

        if (students != null && students.size() > 0) {
            pickDateAndSubmit(students, "3", 0);
        } else {
            ToastUtils.show(getContext(), "请选择学生");
        }
    }

    @OnClick(R2.id.btn_visible_and_unlock_t5)
    public void onClickVisibleAndUnLockTS() {
        // The same as the button above, except that isTeachingSeq is 1.
        List<User> students = studentAdapter.getSelectedUsers();

        if (students != null && students.size() > 0) {
            pickDateAndSubmit(students, "3", 1);
        } else {
            ToastUtils.show(getContext(), "请选择学生");
        }
    }

    @OnClick(R2.id.btn_visible)
    public void onClickVisible() {
        // Status "1", so only the end-time slot is filled from the picker.
        List<User> students = studentAdapter.getSelectedUsers();

        if (students != null && students.size() > 0) {
            pickDateAndSubmit(students, "1", 0);
        } else {
            ToastUtils.show(getContext(), "请选择学生");
        }
    }

    @OnClick(R2.id.btn_unlock)
    public void onClickUnLock() {
        // Status "2", so only the start-time slot is filled from the picker.
        List<User> students = studentAdapter.getSelectedUsers();
        
        if (students != null && students.size() > 0) {
            pickDateAndSubmit(students, "2", 0);
        } else {
            ToastUtils.show(getContext(), "请选择学生");
        }

    }

    /**
     * The loading callbacks do nothing, so no progress indicator appears while submitting.
     */
    @Override
    public void showLoading(String msg, DialogInterface.OnCancelListener cancelListener) {

    }

    @Override
    public void hideLoading() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Unlike the change-student dialog, no request is made here. Loading starts from initData
        // through showClasses.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        return view;
    }

    /**
     * If no callback is set, a successful assignment only shows the toast and dismisses the
     * dialog.
     */
    public void setListener(UnlockCallback listener) {
        this.listener = listener;
    }

    public void setTopics(List<TopicSelectedStatus> topics) {
        this.topics = topics;
    }

    /**
     * Receives the submitted topics once the presenter reports that the assignment succeeded.
     */
    public interface UnlockCallback {
        void onUnlocked(List<TopicSelectedStatus> topic);
    }
}
