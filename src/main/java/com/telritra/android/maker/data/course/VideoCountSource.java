package com.telritra.android.maker.data.course;

import com.telritra.android.callback.ResultCallback;
import com.telritra.android.maker.data.api.Releasable;
import com.telritra.android.maker.data.bean.network.VideoCountBean;

/**
 * 视频统计数据源接口
 */
public interface VideoCountSource extends Releasable {
    /**
     * 获取视频统计信息
     * 
     * @param courseId 课程ID
     * @param callback 结果回调
     */
    void fetchVideoCount(int courseId, ResultCallback<VideoCountBean> callback);
}
