/*
 * Lets the user pick a different student from a grid of students, with a drop-down of classes that
 * filters the list. initViews reads the logged-in user and the selected student from the session's
 * temp user cache, and onCreateView then asks the presenter for that student's joined classes.
 * showClassList fills the drop-down and finds the student's class, then asks the presenter for
 * that class's data, and student lists arrive through showStudentList. Tapping a student stores it
 * as the selected student, closes the dialog and posts a STUDENT_CHANGED event.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.telritra.android.adapter.listener.ItemClickListener;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.util.EventCodes;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.ChangeStudentAdapter;
import com.telritra.android.maker.adpater.StudentClassAdapter;
import com.telritra.android.maker.data.bean.network.StudentClass;
import com.telritra.android.maker.data.bean.network.User;
import com.telritra.android.maker.module.contract.main.ClassManageView;
import com.telritra.android.maker.module.contract.main.ClassMemberView;
import com.telritra.android.ui.fragment.BasePresenterFragmentDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc: 切换学生对话框
 */

public class FragmentDialogChangeStudent extends BasePresenterFragmentDialog<ClassManageView>
        implements ClassMemberView, ItemClickListener<User> {

    /**
     * The logged-in user. A type value of 2 makes class changes go through showClassUpdated
     * instead of showClassDeleted.
     */
    public User currentUser;
    /**
     * The student selected when the dialog opened. Its id and classId drive every presenter
     * request here.
     */
    public User student;

    @BindView(R2.id.my_recycler_view)
    RecyclerView mRecycleView;

    @BindView(R2.id.my_recycler_view_class)
    RecyclerView mRecyclerViewClass;

    @BindView(R2.id.tv_class_name)
    TextView tvClassName;

    /**
     * Stays null until showClassList gets a non-empty list. onClickSelectClass checks it to choose
     * between toggling the drop-down and asking for classes again.
     */
    private List<StudentClass> classes;


    private ChangeStudentAdapter studentAdapter;
    private StudentClassAdapter classAdapter;

    /**
     * The Bundle stays empty because the dialog reads all its state from the session cache, not
     * from arguments.
     */
    public static FragmentDialogChangeStudent newInstance() {
        Bundle args = new Bundle();
        FragmentDialogChangeStudent fragment = new FragmentDialogChangeStudent();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void showClassList(List<StudentClass> classes) {

        // A null or empty result is ignored, so any earlier classes and drop-down contents stay as
        // they were.
        if (null != classes && classes.size() > 0) {
            this.classes = classes;
            classAdapter.setData(classes);

            for (StudentClass sc : classes) {
                // Requires student.classId to be non-null. Only the first class whose id matches
                // is used, because of the break below.
                if (student.classId.equals(sc.id)) {

                    // Type-2 users pass the user id, the student id and the whole class. Everyone
                    // else passes only the class id. The class click listener in initData repeats
                    // this same split.
                    if (2 == currentUser.type) {
                        presenter.showClassUpdated(currentUser.id, student.id, sc);
                    } else {
                        presenter.showClassDeleted(sc.id);
                    }
                    // Replaces the provisional label that initData set from student.className with
                    // the matched class's name.
                    tvClassName.setText(TextUtils.isEmpty(sc.name) ? "" : sc.name);
                    break;
                }
            }
        }

    }

    @Override
    public void showStudentList(List<User> students) {
        // Replaces the whole grid with the students the presenter delivers for the chosen class.
        studentAdapter.setData(students);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_change_student;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A vertical grid of 9 columns, so 20 students fill 3 rows (9 + 9 + 2).
        mRecycleView.setLayoutManager(new GridLayoutManager(getActivity(), 9,
                RecyclerView.VERTICAL, false));
        // Passing this as the listener sends student taps to onItemClick below.
        studentAdapter = new ChangeStudentAdapter(true, getActivity(), null, this);
        mRecycleView.setAdapter(studentAdapter);

        // The left and right padding come from different dimensions (M14 and M16), so the grid
        // sits slightly off-centre by design of the resources.
        int left = getResources().getDimensionPixelSize(R.dimen.M14);
        int right = getResources().getDimensionPixelSize(R.dimen.M16);
        mRecycleView.setPadding(left, 0, right, 0);
        mRecycleView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // Shows the student's own class name until showClassList confirms it. A missing student or
        // an empty name gives a blank label.
        tvClassName.setText((student != null && !TextUtils.isEmpty(student.className)) ? student.className : "");

        mRecyclerViewClass.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerViewClass.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // classes is usually still null at this point. The data comes later through
        // classAdapter.setData in showClassList.
        classAdapter = new StudentClassAdapter(getActivity(), classes,
                new ItemClickListener<StudentClass>() {
                    @Override
                    public void onItemClick(ViewGroup parent, View v, int index, StudentClass data) {

                        // Choosing a class closes the drop-down before the label and the request
                        // change.
                        mRecyclerViewClass.setVisibility(View.GONE);

                        tvClassName.setText(TextUtils.isEmpty(data.name) ? "" : data.name);

                        if (2 == currentUser.type) {
                            presenter.showClassUpdated(currentUser.id, student.id, data);
                        } else {
                            presenter.showClassDeleted(data.id);
                        }
                    }

                    @Override
                    public boolean onItemLongClick(ViewGroup parent, View v, int index, StudentClass data) {
                        return false;
                    }
                });
        mRecyclerViewClass.setAdapter(classAdapter);

    }

    @Override
    protected void initEvents() {
        mRecycleView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the student grid closes an open class drop-down.
                if (mRecyclerViewClass.getVisibility() == View.VISIBLE) {
                    mRecyclerViewClass.setVisibility(View.GONE);
                }
                // Returning false leaves the touch unconsumed, so the grid still scrolls and its
                // items still get clicks.
                return false;
            }
        });
    }

    @Override
    protected void initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Both values must be non-null before onCreateView and showClassList use their ids.
        currentUser = SessionManager.getInstance().getTempUserCache().getUser();
        student = SessionManager.getInstance().getTempUserCache().getSelectedStudent();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The window exists by onActivityCreated. Here it is made transparent and stretched to
        // full screen.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @OnClick(R2.id.btn_select_class)
    public void onClickSelectClass() {

        // Once classes are loaded the button just opens or closes the drop-down. Without them it
        // asks for the joined classes again.
        if (null != classes && classes.size() > 0) {
            if (mRecyclerViewClass.getVisibility() == View.VISIBLE) {
                mRecyclerViewClass.setVisibility(View.GONE);
            } else {
                mRecyclerViewClass.setVisibility(View.VISIBLE);
            }
        } else {
            presenter.showClassJoined(currentUser.id, student.id);
        }
    }


    /**
     * The loading callbacks do nothing, so no progress indicator appears during presenter
     * requests.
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

        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Issued each time the view is created. It reads currentUser.id and student.id, so both
        // must already be set.
        presenter.showClassJoined(currentUser.id, student.id);

        return view;
    }

    @Override
    public void onItemClick(ViewGroup parent, View v, int index, User data) {
        if (mRecyclerViewClass.getVisibility() == View.VISIBLE) {
            mRecyclerViewClass.setVisibility(View.GONE);
        }

        // Only a different student is written back to the cache. Tapping the current student still
        // dismisses the dialog and posts the event.
        if (student.id != data.id) {
            SessionManager.getInstance().getTempUserCache().setSelectedStudent(data);
        }
        dismiss();

        // The event carries null data. The new selection is held only in the session cache written
        // above.
        EventBus.getDefault().post(new BaseEvent(EventCodes.STUDENT_CHANGED, null));
    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View v, int index, User data) {
        // Returning false leaves long presses unhandled.
        return false;
    }
}
