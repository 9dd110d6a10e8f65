/*
 * Builds the game screen for the selected student. It has a titled guide bar, a student header and
 * the game list as a child in content_container. The header is filled from the session cache: the
 * selected student's name and avatar, and VIP status from the logged-in user. The games list gets
 * its GamePresenter before the child transaction is committed.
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
import com.telritra.android.maker.data.bean.network.User;
import com.telritra.android.maker.presenter.scene.GamePresenter;
import com.telritra.android.maker.ui.activity.StudentReportActivity;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.StudentInfoWidget;
import com.telritra.android.ui.fragment.BaseFragment;

public class FragmentSport extends BaseFragment<LifecycleListener> {

    @BindView(R.id.guideBar) GuideBar guideBar;
    @BindView(R.id.studentInfoWidget) StudentInfoWidget studentInfoWidget;

    FragmentManager childFragmentManager;

    @Override
    protected void initEvents() {

        guideBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The back button pops the back stack of the manager that holds this fragment.
                getFragmentManager().popBackStack();
            }
        });

    }

    @Override
    protected void initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        guideBar.setOnCenterTitle("互动游戏");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // The session's selected student must be non-null; its name and sex fill the header.
        User user = SessionManager.getInstance().getTempUserCache().getSelectedStudent();
        studentInfoWidget.setChangeStudentVisible(false);
        studentInfoWidget.setInfoTextVisible(false);
        studentInfoWidget.setExitVisible(false);
        // VIP status comes from the logged-in user, not from the selected student.
        studentInfoWidget.updateStudentView(true, SessionManager.getInstance().getTempUserCache().getUser().isVipUser());
        studentInfoWidget.setStudentName(user.name);
        studentInfoWidget.setStudentAvatar(user.sex);
        studentInfoWidget.setOnClickStudentReportListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                User teacher = SessionManager.getInstance().getTempUserCache().getUser();
                // The user is read at click time; the report opens for any type except 1, which
                // FragmentSportChaptersList treats as a student.
                if(teacher.type !=1) {
                    startActivity(new Intent(getActivity(), StudentReportActivity.class));
                }
            }
        });

        childFragmentManager = getChildFragmentManager();

        FragmentSportList gameListFragment = new FragmentSportList();

        // The presenter is built for the list before the commit; the local is not used afterwards.
        GamePresenter gamePresenter = new GamePresenter(getActivity(), gameListFragment);
        childFragmentManager.beginTransaction()
                .replace(R.id.content_container, gameListFragment)
                .commit();
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();


    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_sport_student;
    }

}
