package com.telritra.android.maker.module.contract.main;

import com.telritra.android.maker.data.bean.network.ExchangeTheme;
import com.telritra.android.maker.data.bean.network.Theme;
import com.telritra.android.ui.mvp.MvpListView;
import com.zack.libs.httpclient.data.ErrorResult;

/**
 * 主题展示接口
 */
public interface ThemeView extends MvpListView<Theme,ThemePresenter> {

    /**
     * 展示兑换结果
     * @param exchangeTheme
     */
    void showExchangeResult(ExchangeTheme exchangeTheme);

    /**
     * Called when a theme request returns no items, as distinct from showRequestError.
     */
    void showEmptyThemes();

    /**
     * Passes the httpclient ErrorResult on unchanged.
     */
    void showRequestError(ErrorResult errorResult);

    /**
     * 主题选择
     * @param themeId
     */
    void setThemeSelected(String themeId, boolean isSelected);

    /**
     * Each setter takes the theme id and the new flag state, so one call can either set or clear
     * it.
     */
    void setThemeCollected(String themeId, boolean isCollected);

    void setThemeLiked(String themeId, boolean isLiked);

    void setThemeDownloaded(String themeId, boolean isDownloaded);

    /**
     * The list changed on the server (themes deleted): reload from the first page.
     */
    void refreshThemes();

}
