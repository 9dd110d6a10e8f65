/*
 * Last step of the multi-score fly path: it shows the loading indicator and uploads the summed
 * total held by FlyScoreShower instead of the fragment's star count.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class FlyScoreUploadListener implements FragmentLearnStoryFive.CompletionCallback {
    final FlyScoreCommitListener commit;

    FlyScoreUploadListener(FlyScoreCommitListener commit) {
        this.commit = commit;
    }

    @Override
    public void onComplete() {
        commit.shower.listener.handler.saver.fragment.showLoading("上传中", null);
        FlyScoreShower shower = commit.shower;
        shower.listener.handler.saver.fragment.uploadResult(shower.totalScore);
    }
}
