/*
 * Shows the students of one class in a nine-column grid and reports a tapped student, plus any
 * touch on the grid, to an OnStudentListListener. initLayout reads the logged-in user and the
 * starting class. Each loadData asks the presenter for that class. The host can swap the class
 * with setStudentClass and must then reload.
 */
package com.telritra.android.maker.ui.fragment.sport;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telritra.android.adapter.BaseAdapter;
import com.telritra.android.adapter.listener.ItemClickListener;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.adpater.ChangeStudentAdapter;
import com.telritra.android.maker.contract.home.sport.StudentClassPresenter;
import com.telritra.android.maker.view.game.StudentClassView;
import com.telritra.android.maker.data.bean.network.StudentClass;
import com.telritra.android.maker.data.bean.network.User;
import com.telritra.android.maker.ui.fragment.base.BasePresenterListFragment;

public class FragmentSelectStudentList extends BasePresenterListFragment<User, StudentClassView>
        implements StudentClassPresenter, ItemClickListener<User> {

    /**
     * Set from "KEY_OBJECT" in initLayout, replaced by setStudentClass, and read by every
     * loadData.
     */
    private StudentClass studentClass;

    /**
     * Taken from the session in initLayout; loadData needs it non-null.
     */
    private User currentUser;

    private OnStudentListListener selectListener;

    public static FragmentSelectStudentList newInstance(StudentClass studentClass) {
        Bundle args = new Bundle();
        FragmentSelectStudentList fragment = new FragmentSelectStudentList();
        args.putSerializable("KEY_OBJECT", studentClass);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setupListeners() {

        // Every touch event on the grid notifies the listener, and the method returns false so the
        // grid still scrolls and delivers item clicks.
        mRecycleView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if(null != selectListener) {
                    selectListener.onListTouched();
                }

                return false;
            }
        });
    }

    @Override
    protected void onRootClick() {

    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }

    @Override
    protected BaseAdapter createAdapter() {
        return new ChangeStudentAdapter(false, getActivity(), null, this);
    }

    @Override
    protected void loadData(int requestCode) {
        // The second argument is always null here; the class object itself is passed as the third.
        presenter.showStudentClass(currentUser.id, null, studentClass, requestCode);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Nine columns that scroll vertically.
        return new GridLayoutManager(getActivity(), 9, GridLayoutManager.VERTICAL, false);
    }

    @Override
    protected void initLayout(View view) {

        currentUser = SessionManager.getInstance().getTempUserCache().getUser();
        studentClass = (StudentClass) getArguments().getSerializable("KEY_OBJECT");

        setListBackgroundColor(getResources().getColor(R.color.white));
        mRecycleView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // Left padding uses M14 and right padding uses M16; there is no top or bottom padding.
        int itemLeftPadding = getResources().getDimensionPixelSize(R.dimen.M14);
        int itemRightPadding = getResources().getDimensionPixelSize(R.dimen.M16);
        mRecycleView.setPadding(itemLeftPadding, 0, itemRightPadding, 0);
    }

    @Override
    public void showLoading(String msg, DialogInterface.OnCancelListener cancelListener) {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onItemClick(ViewGroup parent, View view, int position, User user) {

        // With no listener set, the tap is ignored.
        if(null != selectListener) {
            selectListener.onStudentSelected(user);
        }
    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View view, int position, User user) {
        return false;
    }

    public void setSelectListener(OnStudentListListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * This only stores the class and does not reload; FragmentSelectHome calls refresh(true) after
     * it. The arguments are not changed, so a later initLayout restores the original class.
     */
    public void setStudentClass(StudentClass studentClass) {
        this.studentClass = studentClass;
    }

    /**
     * onListTouched fires for every touch on the grid, not only for item clicks.
     */
    public interface OnStudentListListener {
        void onStudentSelected(User student);
        void onListTouched();
    }
}
