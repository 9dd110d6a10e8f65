/*
 * Last step of the single-star fly path: it shows the loading indicator and uploads the confirmed
 * result stored in FlyStarShower.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class FlyStarUploadListener implements FragmentLearnStoryFive.CompletionCallback {
    final FlyStarCommitListener commit;

    FlyStarUploadListener(FlyStarCommitListener commit) {
        this.commit = commit;
    }

    @Override
    public void onComplete() {
        commit.shower.listener.handler.saver.fragment.showLoading("上传中", null);
        FlyStarShower shower = commit.shower;
        shower.listener.handler.saver.fragment.uploadResult(shower.score);
    }
}
