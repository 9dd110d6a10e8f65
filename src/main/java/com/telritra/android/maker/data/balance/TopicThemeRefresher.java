/*
 * Runs on the disk executor to replace the scene count of topic themes with local data, then posts
 * TopicThemeNotifier to the main thread with the same list, now changed in place.
 */
package com.telritra.android.maker.data.balance;

import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.network.Theme;
import com.telritra.android.util.AppExecutors;
import com.telritra.android.util.LogUtils;

import java.util.List;

class TopicThemeRefresher implements Runnable {

    final TopicThemesCallback topicCallback;
    final List themes;

    TopicThemeRefresher(TopicThemesCallback repository, List<Theme> themes) {
        topicCallback = repository;
        this.themes = themes;
    }

    @Override
    public void run() {
        for (Theme theme : (List<Theme>) themes) {

            // A theme is touched only when local scene group data exists for its format version
            // and id.
            if (SessionManager.getInstance().getTempRepository().hasSceneGroup(theme.getResFormatVersion(), theme.id)) {
                // A failed local read is ignored, and that theme keeps its count.
                try {
                    // Status 0 and status 3 take the local scene group index as count; other
                    // statuses keep the server's count.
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
        AppExecutors.getInstance().getMainThread().execute(new TopicThemeNotifier(this));
    }
}
