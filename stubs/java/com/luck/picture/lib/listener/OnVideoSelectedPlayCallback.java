// Stand-in for com.luck.picture.lib.listener.OnVideoSelectedPlayCallback: play a picked video.
package com.luck.picture.lib.listener;

public interface OnVideoSelectedPlayCallback<T> {
    void startPlayVideo(T media);
}
