/*
 * Runs on the disk executor to correct each searched theme's scene count from local data, then
 * posts TeacherThemeNotifier to the main thread, so the caller receives the same list, changed in
 * place, there.
 */
package com.telritra.android.maker.data.balance;

import com.google.gson.Gson;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.network.Theme;
import com.telritra.android.util.AppExecutors;
import com.telritra.android.util.LogUtils;

import java.util.List;

class TeacherThemeRefresher implements Runnable {

    final TeacherThemesCallback teacherCallback;
    final List themes;

    TeacherThemeRefresher(TeacherThemesCallback repository, List<Theme> themes) {
        teacherCallback = repository;
        this.themes = themes;
    }

    @Override
    public void run() {
        for (Theme theme : (List<Theme>) themes) {
            System.out.println("---------getTeacherMakeThemes-----" + new Gson().toJson(theme));

            // A theme is only touched when local scene group data exists for it; the others keep
            // the count from the server.
            if (SessionManager.getInstance().getTempRepository().hasSceneGroup(theme.getResFormatVersion(), theme.id)) {
                // An exception while reading local data is swallowed, so that theme keeps its
                // previous count and the loop moves on to the next theme.
                try {
                    // Status 0 and status 3 replace count with the local scene group index; any
                    // other status keeps the server value.
                    switch (theme.status) {
                        case 0:
                        theme.count = SessionManager.getInstance().getTempRepository().getSceneGroupIndex(theme.getResFormatVersion(), theme.id);
                        LogUtils.logDebug(theme.id + " " + theme.title + "未审核，修改图景数getSenceCount" + theme.count);
                        break;
                        case 3:
                        theme.count = SessionManager.getInstance().getTempRepository().getSceneGroupIndex(theme.getResFormatVersion(), theme.id);
                        LogUtils.logDebug(theme.id + " " + theme.title + "审核失败，修改图景数getSenceCount" + theme.count);
                        break;
                    }
                } catch (Exception t) {
                }
            }
        }
        AppExecutors.getInstance().getMainThread().execute(new TeacherThemeNotifier(this));
    }
}
