/*
 * Lets the user pick one picture and uploads it as the selected student's face. onCreate opens the
 * single-image gallery at once. onActivityResult takes the first picked item and base64-encodes
 * its compressed file when there is one, or its real path otherwise. It then posts student_id and
 * image as a JSON body through UserApi.collectStudentFace. Every outcome closes the screen: a
 * cancelled or empty pick finishes straight away, and both network callbacks show a toast and then
 * finish.
 */
package com.telritra.android.maker.ui.activity.face;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.api.UserApi;
import com.telritra.android.maker.utils.NetErrorUtils;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.util.FileUtils2;
import com.telritra.android.util.ToastUtils;
import com.zack.libs.httpclient.HttpClient;
import com.zack.libs.httpclient.data.BaseResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Collects the selected student's face for face login: picks a photo and sends it, base64, to
 * /app/face/collect-student-face.
 */
public class FaceOpenActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PicturePickUtils.openSingleImageGallery(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result other than RESULT_OK counts as no pick, so the screen just closes.
        List<LocalMedia> selected = resultCode == RESULT_OK ? PictureSelector.obtainMultipleResult(data) : null;
        if (selected == null || selected.isEmpty()) {
            finish();
            return;
        }
        LocalMedia photo = selected.get(0);
        Map<String, Object> body = new HashMap<>();
        body.put("student_id", SessionManager.getInstance().getTempUserCache().getSelectedStudent().id);
        body.put("image", FileUtils2.encodeFileToBase64(photo.isCompressed() ? photo.getCompressPath() : photo.getRealPath()));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(body));
        HttpClient.getInstance().create(UserApi.class).collectStudentFace(requestBody).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Toast text is the success message when the body's code is 0, the server's
                // message when a body came back with another code, or the HTTP status message when
                // there is no body at all.
                ToastUtils.show(FaceOpenActivity.this, response.body() != null && response.body().code == 0
                        ? "人脸采集成功" : response.body() != null ? response.body().message : response.message());
                finish();
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                ToastUtils.show(FaceOpenActivity.this, NetErrorUtils.getErrorMessage(t));
                finish();
            }
        });
    }
}
