/*
 * Builds the chapter screen for one game passed in "KEY_OBJECT". It has a titled guide bar, a
 * student header showing the game's name, and the chapter list as a child in content_container.
 * initViews reads the game, and initData uses it, so that order is required. A change-student
 * click opens a separate dialog with its own presenter. Tapping a chapter as a non-student
 * replaces this whole fragment with the score screen on the back stack, and the back button here
 * pops that stack.
 */
package com.telritra.android.maker.ui.fragment.sport;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.telritra.android.lifecycle.LifecycleListener;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.network.Game;
import com.telritra.android.maker.data.bean.network.User;
import com.telritra.android.maker.presenter.sport.ScanPresenter;
import com.telritra.android.maker.classroom.ChangeStudentPresenter;
import com.telritra.android.maker.ui.activity.StudentReportActivity;
import com.telritra.android.maker.ui.fragment.language.FragmentDialogChangeStudent;
import com.telritra.android.maker.utils.ActivityHelper;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.StudentInfoWidget;
import com.telritra.android.ui.fragment.BaseFragment;

public class FragmentSportChapters extends BaseFragment<LifecycleListener> {

    @BindView(R.id.guideBar) GuideBar guideBar;
    @BindView(R.id.studentInfoWidget) StudentInfoWidget studentInfoWidget;

    FragmentManager childFragmentManager;

    /**
     * initData reads game.name and passes the game to the child, so the argument must be a
     * non-null Game.
     */
    private Game game;

    @Override
    protected void initEvents() {

        guideBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The back button pops the back stack of the manager that holds this fragment.
                getFragmentManager().popBackStack();
            }
        });

        studentInfoWidget.setOnClickChangeStudentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChangeStudentDialog();
            }
        });
    }

    /**
     * Each call builds a new dialog and presenter, and shows the dialog on ActivityHelper's
     * current fragment manager rather than this fragment's, tagged with its canonical class name.
     */
    private void showChangeStudentDialog() {

        FragmentDialogChangeStudent changeStudentDialogFragment = FragmentDialogChangeStudent.newInstance();
        ChangeStudentPresenter changeStudentPresenter = new ChangeStudentPresenter(getActivity(), changeStudentDialogFragment);
        changeStudentDialogFragment.show(ActivityHelper.getInstance().getCurrentFragmentManager(), FragmentDialogChangeStudent.class.getCanonicalName());
    }

    @Override
    protected void initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        game = (Game) getArguments().getSerializable("KEY_OBJECT");

        guideBar.setOnCenterTitle("游戏关卡");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // The session's selected student must be non-null.
        User user = SessionManager.getInstance().getTempUserCache().getSelectedStudent();
        studentInfoWidget.setChangeStudentVisible(false);
        // Unlike the games screen, the info line is shown here and carries the game's name.
        studentInfoWidget.setInfoTextVisible(true);
        studentInfoWidget.setInfoText(game.name);
        studentInfoWidget.setExitVisible(false);
        studentInfoWidget.updateStudentView(true, SessionManager.getInstance().getTempUserCache().getUser().isVipUser());
        studentInfoWidget.setStudentName(user.name);
        studentInfoWidget.setStudentAvatar(user.sex);
        studentInfoWidget.setOnClickStudentReportListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                User teacher = SessionManager.getInstance().getTempUserCache().getUser();
                // The report opens for any user type except 1, the value FragmentSportChaptersList
                // treats as a student.
                if(teacher.type !=1) {
                    startActivity(new Intent(getActivity(), StudentReportActivity.class));
                }
            }
        });

        childFragmentManager = getChildFragmentManager();

        // The child gets the same Game object and, for non-students, replaces this fragment in its
        // own container when a chapter is tapped.
        FragmentSportChaptersList chaptersFragment = FragmentSportChaptersList.newInstance(game);

        // The presenter is built for the child before the commit; the local is not used
        // afterwards.
        ScanPresenter presenter = new ScanPresenter(getActivity(), chaptersFragment);

        childFragmentManager.beginTransaction()
                .replace(R.id.content_container, chaptersFragment)
                .commit();
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sport_chapters;
    }


    public static FragmentSportChapters newInstance(Game gameItem) {
        Bundle args = new Bundle();
        FragmentSportChapters fragment = new FragmentSportChapters();
        args.putSerializable("KEY_OBJECT", gameItem);
        fragment.setArguments(args);
        return fragment;
    }
}
