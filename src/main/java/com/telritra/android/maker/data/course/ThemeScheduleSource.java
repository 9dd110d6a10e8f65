package com.telritra.android.maker.data.course;

import androidx.annotation.NonNull;

import com.telritra.android.callback.ProgressCallback;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.maker.data.api.Releasable;
import com.telritra.android.maker.data.bean.network.ExchangeTheme;
import com.telritra.android.maker.data.bean.network.Theme;
import com.telritra.android.maker.data.bean.network.TopicSelectedStatus;
import com.telritra.android.maker.data.bean.network.Week;
import com.zack.libs.httpclient.data.BaseResponse;

import java.util.List;

/**
 * Week-based theme scheduling. Most methods pair a TopicSelectedStatus with an int and report only
 * success through BaseResponse. toggleTheme is the one method that takes a ProgressCallback, and
 * fetchWeeks requires a non-null callback.
 */
public interface ThemeScheduleSource extends Releasable {

    /**
     * 获取主题列表一周内容
     *
     * @param name 名称
     * @param pageNo 页面
     * @param startPosition 开始位置
     * @param type 周
     * @param endPosition 结束位置
     * @param callback 回调接口，获取响应主题列表
     */
    void fetchThemesByWeek(String name, String pageNo, int startPosition, Week type,
                           int endPosition, ResultCallback<List<Theme>> callback);

    /**
     * 删除主题选择状态
     *
     * @param proxy 主题选择状态
     * @param proxy2 数值参数
     * @param callback 回调接口，获取响应无内容的bean
     */
    void deleteTopicStatus(TopicSelectedStatus proxy, int proxy2, ResultCallback<BaseResponse> callback);

    /**
     * 调整主题选择状态的顺序
     *
     * @param code 位置
     * @param network 主题选择状态
     * @param response 回调接口，获取响应无内容的bean
     */
    void reorderTopicStatus(int code, TopicSelectedStatus network, ResultCallback<BaseResponse> response);


    /**
     * 更新主题的状态
     *
     * @param favorite 主题选择状态
     * @param empty 数值参数
     * @param callback 回调
     */
    void updateTopicStatus(TopicSelectedStatus favorite, int empty, ResultCallback<BaseResponse> callback);

    /**
     * 获取周信息
     *
     * @param favorite 第一个查询参数
     * @param empty 第二个查询参数
     * @param callback 回调
     */
    void fetchWeeks(String favorite, String empty, @NonNull ResultCallback<List<Week>> callback);

    /**
     * 交换主题
     *
     * @param courseId 主题选择状态
     * @param callback 回调接口，获取响应交换结果
     */
    void exchangeTheme(TopicSelectedStatus courseId, int sourceTarget, int targetWeekIndex,
                       int targetIndexHashMap, int phone, int schoolId,
                       int traceId, int position, ResultCallback<ExchangeTheme> callback);

    /**
     * 更新主题启用状态
     *
     * @param courseId 主题
     * @param enabled 启用状态
     * @param callback 进度回调
     */
    void toggleTheme(Theme courseId, boolean enabled, ProgressCallback<Theme> callback);

    /**
     * 绑定主题状态
     *
     * @param courseId 主题选择状态
     * @param sourceTarget 数值参数
     * @param callback 回调接口，获取响应无内容的bean
     */
    void bindTopicStatus(TopicSelectedStatus courseId, int sourceTarget,
                         ResultCallback<BaseResponse> callback);

    /**
     * 批量更新主题顺序
     *
     * @param courseIds ID列表
     * @param callback 回调接口，获取响应无内容的bean
     */
    void batchUpdateThemeOrder(List<Integer> courseIds, ResultCallback<BaseResponse> callback);
}
