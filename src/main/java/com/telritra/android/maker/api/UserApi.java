/*
 * Declares the Retrofit calls for signing in, user and class lookups, student face collection, SMS
 * codes, bulletins, permissions, and school pavilion and resource queries. Each call is a POST
 * whose RequestBody the caller builds. Both sign-in paths, login and faceLogin, parse into a
 * Token. The children, topic-status and user-list queries all parse into lists of User.
 */
package com.telritra.android.maker.api;

import com.telritra.android.maker.data.bean.network.PermissionBean;
import com.telritra.android.maker.data.bean.network.SchoolPavilionBean;
import com.telritra.android.maker.data.bean.network.SchoolResourceBean;
import com.telritra.android.maker.data.bean.network.StudentBulletinBean;
import com.telritra.android.maker.data.bean.network.StudentClass;
import com.telritra.android.maker.data.bean.network.Token;
import com.telritra.android.maker.data.bean.network.User;
import com.zack.libs.httpclient.data.BaseResponse;
import com.zack.libs.httpclient.data.BulletinResponse;
import com.zack.libs.httpclient.data.DataResponse;
import com.zack.libs.httpclient.data.ListResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * queryStudentBulletin is the only call here parsed through BulletinResponse rather than the Base,
 * Data or List wrappers. Its path and the school pavilion path have no leading slash, so Retrofit
 * resolves them relative to the base URL's path, while the other paths start from the host root.
 */
public interface UserApi {

    /**
     * 用户登录
     */
    @POST("/app/auth/login")
    Call<DataResponse<Token>> login(@Body RequestBody requestBody);

    /**
     * 查询用户信息
     */
    @POST("/app/user/info")
    Call<DataResponse<User>> queryUserInfo(@Body RequestBody requestBody);

    /**
     * 获取子女列表
     */
    @POST("/app/user/children-list")
    Call<ListResponse<User>> queryChildrenList(@Body RequestBody requestBody);

    /**
     * 查询用户主题状态列表
     */
    @POST("/app/user/listTopicStatus")
    Call<ListResponse<User>> queryUserTopicStatus(@Body RequestBody requestBody);

    /**
     * 查询用户列表
     */
    @POST("/app/user/list")
    Call<ListResponse<User>> queryUserList(@Body RequestBody requestBody);

    /**
     * 查询班级列表
     */
    @POST("/app/class/classList")
    Call<ListResponse<StudentClass>> queryClassList(@Body RequestBody requestBody);

    /**
     * 收集学生人脸信息
     */
    @POST("/app/face/collect-student-face")
    Call<BaseResponse> collectStudentFace(@Body RequestBody requestBody);

    /**
     * 人脸登录（学生）
     */
    @POST("/app/face/face-login")
    Call<DataResponse<Token>> faceLogin(@Body RequestBody requestBody);

    /**
     * 发送短信验证码
     */
    @POST("/app/auth/send-sms-code")
    Call<BaseResponse> sendSmsCode(@Body RequestBody requestBody);

    /**
     * 查询学生公告
     */
    @POST("app/user/query-student-bulletin")
    Call<BulletinResponse<StudentBulletinBean>> queryStudentBulletin(@Body RequestBody requestBody);

    /**
     * 获取权限
     */
    @POST("/app/user/query-permission")
    Call<DataResponse<PermissionBean>> queryPermission(@Body RequestBody requestBody);

    /**
     * 获取学校展馆
     */
    @POST("app/user/query-school-pavilion")
    Call<ListResponse<SchoolPavilionBean>> querySchoolPavilion(@Body RequestBody requestBody);

    /**
     * 获取学校资源
     */
    @POST("/app/user/query-school-resource")
    Call<DataResponse<SchoolResourceBean>> querySchoolResource(@Body RequestBody requestBody);
}
