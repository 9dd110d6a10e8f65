/*
 * Shows a selection dialog that hosts one child list in content_container, chosen by the "KEY_INT"
 * argument: 0 for students, 1 for games, 2 for chapters. Each pick is forwarded to the caller's
 * OnSelectListener, and then the dialog is dismissed. initViews reads the arguments and sets up
 * the header, and initData adds the game or chapter child straight away. For students,
 * onCreateView first requests the teacher's classes. showClassList then picks a class and adds the
 * student child. While the student list is open, the class picker overlay can retarget it to
 * another class.
 */
package com.telritra.android.maker.ui.fragment.sport;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telritra.android.adapter.listener.ItemClickListener;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.adpater.StudentClassAdapter;
import com.telritra.android.maker.module.contract.main.ClassManageView;
import com.telritra.android.maker.module.contract.main.ClassMemberView;
import com.telritra.android.maker.data.bean.network.Game;
import com.telritra.android.maker.data.bean.network.GameChapter;
import com.telritra.android.maker.data.bean.network.StudentClass;
import com.telritra.android.maker.data.bean.network.User;
import com.telritra.android.maker.presenter.scene.GamePresenter;
import com.telritra.android.maker.presenter.sport.ScanPresenter;
import com.telritra.android.maker.presenter.sport.StudentListPresenter;
import com.telritra.android.ui.fragment.BasePresenterFragmentDialog;

import java.util.List;

public class FragmentSelectHome extends BasePresenterFragmentDialog<ClassManageView> implements ClassMemberView {

    @BindView(R.id.btn_select_class) View btnSelectClass;
    @BindView(R.id.recycler_view_class) RecyclerView mRecyclerViewClass;

    @BindView(R.id.tv_tip) TextView tvTip;
    @BindView(R.id.tv_class) TextView tvClass;
    @BindView(R.id.tv_class_name) TextView tvClassName;

    /**
     * Both are set in initViews: currentUser from the session and selectedUser from "KEY_OBJECT".
     * selectedUser is null when the dialog was built by newInstance or with a null user.
     */
    public User currentUser;
    public User selectedUser;
    /**
     * Stays null until showClassList receives a non-empty list; onClickSelectClass uses null or
     * empty to decide whether to ask the presenter again.
     */
    private List<StudentClass> classList;
    private StudentClassAdapter classAdapter;

    FragmentManager childFragmentManager;
    /**
     * A new instance is created by each non-empty showClassList; a class pick in the picker
     * retargets this one instead of creating another.
     */
    FragmentSelectStudentList studentListFragment;
    FragmentSelectSportList sportListFragment;
    FragmentSelectChaptersList chaptersListFragment;

    int type = 0; // 0 : StudentList; 1 : GameList; 2 : ChapterList;
    /**
     * Comes from "KEY_GAME_ID"; it is 0 when the dialog was built by newInstanceWithUser, because
     * that factory does not store it.
     */
    private int gameId;

    @Override
    protected void initEvents() {

    }

    /**
     * The adapter is built while classList is still null; its rows come from the setData call in
     * showClassList.
     */
    private void setupClassList() {
        mRecyclerViewClass.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerViewClass.setOverScrollMode(View.OVER_SCROLL_NEVER);
        classAdapter = new StudentClassAdapter(getActivity(), classList, new ItemClickListener<StudentClass>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, int position, StudentClass studentClass) {
                mRecyclerViewClass.setVisibility(View.GONE);
                tvClassName.setText(TextUtils.isEmpty(studentClass.name) ? "" : studentClass.name);
                // showClassList fills the adapter and creates studentListFragment in the same
                // pass, so this is set before any class row exists.
                studentListFragment.setStudentClass(studentClass);
                studentListFragment.refresh(true);

            }
            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, int position, StudentClass studentClass) {
                return false;
            }
        });
        mRecyclerViewClass.setAdapter(classAdapter);
    }

    /**
     * Type 0 adds no child here, because the student list needs a class first; showClassList adds
     * it once the classes arrive.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {

        childFragmentManager = getChildFragmentManager();

        if(1 == type) {
            // selectedUser must be non-null for type 1, so this type needs newInstanceWithUser
            // with a user; the user's id, as a decimal string, becomes the list's gameTypeKey.
            sportListFragment = FragmentSelectSportList.newInstance(String.valueOf(selectedUser.id));
            sportListFragment.setSelectListener(new OnSelectListener() {
                @Override
                public void onStudentSelected(User student) {

                }

                @Override
                public void onGameSelected(Game game) {
                    if(null != selectListener) {
                        selectListener.onGameSelected(game);
                    }

                    // The game listener is notified at once, but the dialog closes 200 ms later; a
                    // chapter pick closes immediately.
                    postTaskDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismiss();
                        }
                    }, 200);
                }

                @Override
                public void onChapterSelected(Game game, GameChapter chapter) {

                }
            });
            // The presenter is built for the child before the commit and is not kept in a field
            // here.
            new GamePresenter(getActivity(), sportListFragment);
            childFragmentManager.beginTransaction()
                    .replace(R.id.content_container, sportListFragment)
                    .commit();
        }
        else if(2 == type) {
            // Chapters;
            chaptersListFragment = FragmentSelectChaptersList.newInstance(gameId);
            // gameId may be 0 here, since newInstanceWithUser does not store "KEY_GAME_ID".
            chaptersListFragment.setSelectListener(new OnSelectListener() {
                @Override
                public void onStudentSelected(User student) {

                }

                @Override
                public void onGameSelected(Game game) {

                }

                @Override
                public void onChapterSelected(Game game, GameChapter chapter) {
                    if(null != selectListener) {
                        selectListener.onChapterSelected(game, chapter);
                    }

                    dismiss();
                }
            });
            new ScanPresenter(getActivity(), chaptersListFragment);

            childFragmentManager.beginTransaction()
                    .replace(R.id.content_container, chaptersListFragment)
                    .commit();
        }
    }

    @Override
    protected void initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        currentUser = SessionManager.getInstance().getTempUserCache().getUser();
        // Both factories set arguments, so getArguments is non-null; a missing "KEY_OBJECT" just
        // yields null.
        selectedUser = (User) getArguments().getSerializable("KEY_OBJECT");
        type = getArguments().getInt("KEY_INT", 0);
        gameId = getArguments().getInt("KEY_GAME_ID", 0);

        // The class picker starts hidden for every type; only the select-class button and a class
        // pick change it later.
        mRecyclerViewClass.setVisibility(View.GONE);

        // A type other than 0, 1 or 2 leaves the tip and class views as the layout has them,
        // builds no class adapter, and gets no child in initData.
        if(0 == type) {
            // StudentList
            tvTip.setText("请选择学生");
            tvClass.setVisibility(View.VISIBLE);
            btnSelectClass.setVisibility(View.VISIBLE);
            tvClassName.setVisibility(View.VISIBLE);

            setupClassList();

        }
        else if(1 == type) {
            // GameList
            tvTip.setText("请选择游戏");
            tvClass.setVisibility(View.GONE);
            btnSelectClass.setVisibility(View.GONE);
            tvClassName.setVisibility(View.GONE);
        }
        else if(2 == type) {
            tvTip.setText("请选择关卡");
            tvClass.setVisibility(View.GONE);
            btnSelectClass.setVisibility(View.GONE);
            tvClassName.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_select_class)
    public void onClickSelectClass() {
        // If no classes are loaded yet, for example because the first reply was empty, the click
        // asks again; otherwise it shows or hides the picker.
        if(0 == type) {
            if(null == classList || classList.size() <= 0) {
                presenter.showClassJoined(currentUser.id, selectedUser == null ? null : selectedUser.id);
            }
            else {
                if(mRecyclerViewClass.getVisibility() == View.VISIBLE) {
                    mRecyclerViewClass.setVisibility(View.GONE);
                }
                else {
                    mRecyclerViewClass.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * type and currentUser are read after super returns, so initViews must already have set them;
     * otherwise type is still 0 and currentUser is null.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle parent) {

        View view = super.onCreateView(inflater, container, parent);


        if(0 == type) {
            presenter.showClassJoined(currentUser.id, selectedUser == null ? null : selectedUser.id);
        }

        return view;
    }

    /**
     * May be null; every forwarding call checks it first, and the dialog still dismisses.
     */
    private OnSelectListener selectListener;
    public void setSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**********************************ClassMemberView**********************************/
    @Override
    public void showLoading(String msg, DialogInterface.OnCancelListener cancelListener) {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showClassList(List<StudentClass> studentClassList) {
        // A null or empty list is ignored, which keeps the previous classList and student child.
        if(null != studentClassList && studentClassList.size() > 0) {

            classList = studentClassList;

            classAdapter.setData(studentClassList);

            // The first class is the default, and any class whose id equals selectedUser.classId
            // replaces it; with no break, the last match wins. Example: ids [3, 7] with classId 7
            // open class 7, and classId 9 opens class 3.
            StudentClass studentClass = studentClassList.get(0);

            if(null != selectedUser) {
                for(StudentClass item : studentClassList) {
                    if(selectedUser.classId == item.id) {
                        studentClass = item;
                    }
                }
            }

            tvClassName.setText(TextUtils.isEmpty(studentClass.name) ? "" : studentClass.name);
            // Each call builds a fresh student child, and the replace below swaps out any earlier
            // one.
            studentListFragment = FragmentSelectStudentList.newInstance(studentClass);
            studentListFragment.setSelectListener(new FragmentSelectStudentList.OnStudentListListener() {
                @Override
                public void onStudentSelected(User student) {
                    if(null != selectListener) {
                        selectListener.onStudentSelected(student);
                    }

                    dismiss();
                }

                @Override
                public void onListTouched() {
                    // Touching the student grid closes the class picker if it is open.
                    if(mRecyclerViewClass.getVisibility() == View.VISIBLE) {
                        mRecyclerViewClass.setVisibility(View.GONE);
                    }
                }
            });

            new StudentListPresenter(getActivity(), studentListFragment);

            childFragmentManager.beginTransaction()
                    .replace(R.id.content_container, studentListFragment)
                    .commit();
        }
    }

    @Override
    public void showStudentList(List<User> studentList) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_sport_select_home;
    }

    public interface OnSelectListener {
        void onStudentSelected(User student);
        void onGameSelected(Game game);
        void onChapterSelected(Game game, GameChapter chapter);
    }

    /**
     * Stores no "KEY_OBJECT", so selectedUser is null; this suits types 0 and 2 but not type 1.
     */
    public static FragmentSelectHome newInstance(int type, int gameId) {
        Bundle args = new Bundle();
        FragmentSelectHome fragment = new FragmentSelectHome();
        args.putInt("KEY_INT", type);
        args.putInt("KEY_GAME_ID", gameId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores no "KEY_GAME_ID", so gameId reads as 0; "KEY_OBJECT" is skipped for a null user.
     */
    public static FragmentSelectHome newInstanceWithUser(int type, User studentUser) {
        Bundle args = new Bundle();
        FragmentSelectHome fragment = new FragmentSelectHome();
        args.putInt("KEY_INT", type);
        if(null != studentUser) {
            args.putSerializable("KEY_OBJECT", studentUser);
        }
        fragment.setArguments(args);
        return fragment;
    }
}
