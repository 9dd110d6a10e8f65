package com.telritra.android.maker.data.school;

import com.telritra.android.callback.ResultCallback;
import com.telritra.android.maker.data.api.Releasable;
import com.telritra.android.maker.data.bean.network.SchoolPavilionBean;
import com.telritra.android.maker.data.bean.network.SchoolResourceBean;
import com.telritra.android.maker.data.bean.network.Token;
import com.telritra.android.maker.data.bean.network.User;

import java.util.List;

/**
 * 学校数据源，用于获取和管理学校相关的数据。
 */
public interface SchoolDataSource extends Releasable {
    /**
     * 登录到学校。
     *
     * @param phone 手机号
     * @param callback 结果回调
     */
    void login(String phone, ResultCallback<Token> callback);


    /**
     * 获取用户
     * @param token token
     * @param callback 结果回调
     */
    void fetchUser(Token token, ResultCallback<User> callback);


    /**
     * Takes a Token of the kind login delivers. The pavilion list arrives through the callback
     * rather than as a return value.
     */
    void fetchSchoolPavilions(Token token, ResultCallback<List<SchoolPavilionBean>> callback);


    /**
     * 获取学校资源。
     *
     * @param token token
     * @param callback 结果回调
     */
    void fetchSchoolResource(Token token, ResultCallback<SchoolResourceBean> callback);
}
