package com.telritra.android.maker.api;

import com.telritra.android.maker.data.bean.Image;
import com.zack.libs.httpclient.data.b_2;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Home screen requests: the element image libraries (type 1 steady, 2 dynamic, 3 auxiliary).
 */
public interface HomeApi {

    /**
     * 获取元素图片库
     */
    @POST("/app/image/list")
    Call<b_2<Image>> getImages(@Body RequestBody requestBody);
}
