package com.telritra.android.maker.data.editor;

import androidx.annotation.NonNull;

import com.telritra.android.callback.ProgressCallback;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.maker.data.bean.network.MFile;
import com.telritra.android.maker.data.bean.network.Theme;
import com.telritra.android.maker.data.bean.network.VideoFile;
import com.telritra.android.maker.data.api.Releasable;

import java.io.File;
import java.util.List;

public interface ThemeApi extends Releasable {

    /**
     * 保存到云端
     * @param theme      主题相关属性
     * @param saveCallback 保存时的回调
     */
    void saveThemeWithProgress(String themeId, Theme theme, ProgressCallback<Theme> saveCallback);

    /**
     * 上传文件到云端
     * @param file 要上传的文件
     * @param uploadCallback 上传完毕回调
     */
    void uploadThemeFile(File file, ResultCallback<MFile> uploadCallback);

    /**
     * 加载主题列表（分页）
     * @param page 第几页
     * @param callback 加载完毕回调
     */
    void listThemesByPage(int page, String orderBy, @NonNull ResultCallback<List<Theme>> callback);

    /**
     * @param themeId themeId
     * @param callback 加载完毕回调
     */
    void updateTheme(String themeId, @NonNull Theme theme, ResultCallback<Theme> callback);

    /**
     * 搜索云端的主题资源
     * @param orderBy    排序参数
     * @param page       第几页
     * @param pageSize   页面大小
     * @param keyword    关键字
     * @param gradeId    年级
     * @param subjectId  科目
     * @param callback   返回值，加载完毕回调
     */
    void searchThemes(String orderBy, int page, int pageSize, String keyword, String gradeId, String subjectId, @NonNull ResultCallback<List<Theme>> callback);

    /**
     * 举报主题资源
     * @param themeId    要举报资源的ID
     * @param errorId    目标错误ID
     * @param errorReason 目标错误原因
     * @param contact    联系方式
     * @param callback   返回值，加载完毕回调
     */
    void reportThemeError(String themeId, String errorId, String errorReason, String contact, ProgressCallback<Object> callback);

    /**
     * 更新主题
     */
    void updateThemeFlag(String urlPath, Theme theme, ResultCallback<Boolean> callback);

    /**
     * 重命名主题
     * @param callback   返回值，加载完毕回调
     */
    void renameTheme(String themeId, @NonNull Theme theme, ResultCallback<Theme> callback);

    /**
     * 上传视频文件
     * @param callback   返回值，加载完毕回调
     */
    void uploadVideoFile(File videoFile, int mediaType, ResultCallback<VideoFile> callback);
}
