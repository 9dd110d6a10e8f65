/*
 * Declares callbacks for one Theme's title, cover string, details and download progress. It is an
 * MvpView with ProgressView as its type argument.
 */
package com.telritra.android.maker.childscene;

import com.telritra.android.maker.data.bean.network.Theme;
import com.telritra.android.ui.mvp.MvpView;

public interface ThemeListView extends MvpView<ProgressView> {

    void showThemeTitle(String title);

    void showThemeCover(String cover);

    void showThemeDetail(Theme theme);

    void updateThemeProgress(String message, int index, int total);

    void onThemeSelected(Theme theme);

    void showDownloadProgress(String message, int index, int total);
}
