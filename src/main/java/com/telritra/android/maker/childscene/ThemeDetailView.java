/*
 * Declares callbacks for an MvpListView over Theme elements, with LoadingView as its second type
 * argument. insertTheme, replaceTheme and selectThemeAt take an int position, updateThemeOrder
 * passes the theme with its old_position, and both progress members share a message, index, total
 * signature.
 */
package com.telritra.android.maker.childscene;

import com.telritra.android.maker.data.bean.network.MFile;
import com.telritra.android.maker.data.bean.network.Theme;
import com.telritra.android.ui.mvp.MvpListView;

public interface ThemeDetailView extends MvpListView<Theme, LoadingView> {

    void showThemeError(String error);

    void insertTheme(int position, Theme theme);

    void updateThemeOrder(Theme theme, int old_position);

    void showThemeFile(MFile file);

    void selectThemeAt(int position);

    void showThemeDetail(Theme theme);

    void updateThemeProgress(String message, int index, int total);

    void replaceTheme(int position, Theme theme);

    void onThemeSelected(Theme theme);

    void showDownloadProgress(String message, int index, int total);
}
