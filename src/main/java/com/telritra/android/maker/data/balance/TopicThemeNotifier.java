/*
 * Runs on the main thread after TopicThemeRefresher and hands the corrected theme list to the
 * topic list caller.
 */
package com.telritra.android.maker.data.balance;

class TopicThemeNotifier implements Runnable {

    final TopicThemeRefresher refresher;

    TopicThemeNotifier(TopicThemeRefresher repository) {
        refresher = repository;
    }

    @Override
    public void run() {
        refresher.topicCallback.callback.onSuccess(refresher.themes);
    }
}
