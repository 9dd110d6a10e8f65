package com.telritra.android.maker.data.school;

import com.telritra.android.callback.ResultCallback;
import com.telritra.android.maker.data.api.Releasable;
import com.zack.libs.httpclient.data.EmptyResponse;

/**
 * Source for school requests. Like the other sources here it extends Releasable. The success
 * payload is an EmptyResponse, so a caller learns only whether the submission went through.
 */
public interface SchoolRequestSource extends Releasable {


    /**
     * 提交学校需求
     *
     * @param type 需求类型id
     * @param remark 备注
     * @param callback 结果回调
     */
    void submitSchoolRequest(int type, String remark, ResultCallback<EmptyResponse> callback);

}
