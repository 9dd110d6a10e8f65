/*
 * Runs on the main thread after TeacherThemeRefresher and hands the corrected theme list to the
 * search caller.
 */
package com.telritra.android.maker.data.balance;

class TeacherThemeNotifier implements Runnable {

    final TeacherThemeRefresher refresher;

    TeacherThemeNotifier(TeacherThemeRefresher repository) {
        refresher = repository;
    }

    @Override
    public void run() {
        refresher.teacherCallback.callback.onSuccess(refresher.themes);
    }
}
