/*
 * Drives the story-telling screen through a ScoreRepositoryImpl. First each prospect's recording
 * is uploaded and the returned file url and id are written back onto that prospect. Then a whole
 * group is submitted with the student, year and week. Errors from the repository reach the
 * caller's callback with their code and message unchanged. onDestroy2 releases the repository, and
 * the other lifecycle callbacks do nothing.
 */
package com.telritra.android.maker.classroom;

import android.content.Context;

import com.telritra.android.callback.ResultCallback;
import com.telritra.android.maker.data.bean.SpeckProspect;
import com.telritra.android.maker.data.bean.SpeckStory;
import com.telritra.android.maker.data.bean.SpeckStoryResultGroup;
import com.telritra.android.maker.data.bean.network.MFile;
import com.telritra.android.maker.data.course.CourseActivitySource;
import com.telritra.android.maker.data.remote.ScoreRepositoryImpl;
import com.telritra.android.maker.module.contract.main.SpeckStoryView;
import com.telritra.android.maker.module.contract.main.StoryProspectView;

import java.io.File;

/**
 * 讲故事：上传每句的录音，再保存整组的作品。
 */
public class SpeckStoryPresenterImpl implements StoryProspectView {

    final SpeckStoryView view;
    final CourseActivitySource repository;
    Context context;

    /**
     * The repository is assigned after view.showData, so nothing the view does inside showData may
     * reach the repository.
     */
    public SpeckStoryPresenterImpl(Context context, SpeckStoryView view) {
        this.view = view;
        this.context = context;
        view.showData(this);
        repository = new ScoreRepositoryImpl();
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy2() {
        // Releasing here ties the repository's lifetime to this presenter. After onDestroy2, no
        // further upload or save should be started through it.
        repository.release();
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    /**
     * Saves the records of group groupIndex for the student: every prospect's uploaded audio
     * under its scene key. The saved records are stamped on the group and the story comes back.
     */
    @Override
    public void saveSpeckStory(SpeckStory speckStory, int groupIndex, String studentId, int year, int week, ResultCallback<SpeckStory> callback) {
        // Sends the group at groupIndex together with that index and the theme id. The
        // SpeckStoryResultGroup in the reply is not read: the caller gets back the same speckStory
        // it passed in.
        repository.submitStoryResult(speckStory.theme.id, speckStory.groups.get(groupIndex), groupIndex, studentId, year, week, true, new ResultCallback<SpeckStoryResultGroup>() {
            @Override
            public void onSuccess(SpeckStoryResultGroup data) {
                callback.onSuccess(speckStory);
            }

            @Override
            public void onError(int code, String message) {
                callback.onError(code, message);
            }
        });
    }

    /**
     * Uploads the prospect's local recording; on success the prospect holds the uploaded file
     * (voiceUrl, voiceUrlId).
     */
    @Override
    public void requestProspectSpeck(String userId, String studentId, SpeckProspect speckProspect, ResultCallback<SpeckProspect> callback) {
        // speckProspect.path must name a local recording, because it is wrapped in a File and
        // uploaded as it stands.
        repository.uploadAudioFile(new File(speckProspect.path), new ResultCallback<MFile>() {
            @Override
            public void onSuccess(MFile data) {
                // These writes change the caller's own prospect object, so the url and file id are
                // set before onSuccess hands that same object back. On error the prospect is left
                // untouched.
                speckProspect.voiceUrl = data.url;
                speckProspect.voiceUrlId = data.fid;
                callback.onSuccess(speckProspect);
            }

            @Override
            public void onError(int code, String message) {
                callback.onError(code, message);
            }
        });
    }
}
