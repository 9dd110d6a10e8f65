package com.telritra.android.maker.classroom;

import android.content.Context;

import com.telritra.android.maker.module.contract.main.VideoCountView;

/**
 * Presenter of the video popup's watch count; it hands itself to its view on creation.
 */
public class VideoCountPresenter {

    private final Context context;
    private final VideoCountView view;

    public VideoCountPresenter(Context context, VideoCountView view) {
        this.context = context;
        this.view = view;
        view.showData(this);
    }
}
