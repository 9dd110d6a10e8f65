/*
 * Handles the actions of one theme's popup menu, holding the fragment, theme and list position
 * captured when the menu opened. onLeft uploads, onSave saves a draft, onCenter deletes and
 * onRight clones, the last three through confirm dialogs whose listeners read these fields back;
 * onRefresh asks the presenter for the theme's details. For an uploaded theme (status 2), onLeft,
 * onSave and onRefresh open it through the fragment's item click instead.
 */
package com.telritra.android.maker.ui.fragment.make;

import android.app.AlertDialog;
import android.text.TextUtils;

import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.network.Theme;
import com.telritra.android.maker.widget.MorePopupHelper;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;

class ThemeActionMenuListener implements MorePopupHelper.MorePopupListener {
    final FragmentMakePavilionDetails details;
    final int position;
    final Theme theme;
    ThemeActionMenuListener(FragmentMakePavilionDetails details, Theme theme, int position) {
        this.details = details;
        this.theme = theme;
        this.position = position;
    }

    @Override
    public void onSave() {
        // onSave, onRefresh and onLeft check in the same order: the format first, then status 2,
        // then the action itself.
        if (!details.isResFormatSupported(theme)) {
            ToastUtils.show(details.getContext(), "不支持该资源，请下载最新版本的App");
        } else if (2 == theme.status) { //已经上传，默认点击的是“查看”
            LogUtils.logDebug("查看主题" + theme.id, theme);
            details.onItemClick(null, null, position, theme);
        } else {
            LogUtils.logDebug("保存主题为草稿", theme);
            // Saving needs a local scene group under the theme's format version and id; without
            // one, only a toast is shown.
            if (!SessionManager.getInstance().getTempRepository().hasSceneGroup(theme.resFormatVersion,theme.id)) {
                ToastUtils.show(details.getContext(), "不是本机制作资源无法保存");
                return;
            }
            new AlertDialog.Builder(details.getActivity(), 3)
                    .setMessage("是否确定要 保存 主题？")
                    .setPositiveButton("保存", new SaveDraftConfirmListener(this))
                    .setNegativeButton("否", null)
                    .setCancelable(true)
                    .create()
                    .show();
        }
    }

    @Override
    public void onRefresh() {
        if (!details.isResFormatSupported(theme)) {
            ToastUtils.show(details.getContext(), "不支持该资源，请下载最新版本的App");
        } else if (2 == theme.status) { //已经上传，默认点击的是“查看”
            LogUtils.logDebug("查看主题" + theme.id, theme);
            details.onItemClick(null, null, position, theme);
        } else {
            // An empty resource path leaves nothing to fetch, so the presenter is not called.
            if (TextUtils.isEmpty(theme.getResFilePath())) {
                ToastUtils.show(details.getContext(), "暂无资源刷新");
            } else {
                details.themePresenter.loadThemeDetail(details.pavilionType, theme.id, position);
            }
        }
    }

    @Override
    public void onCenter() {
        // Delete asks for confirmation without the format or status checks that the other actions
        // make.
        new AlertDialog.Builder(details.getActivity(), 3)
                .setMessage("是否确定要删除主题？")
                .setPositiveButton("删除", new DeleteConfirmListener(this))
                .setNegativeButton("否", null)
                .setCancelable(true)
                .create()
                .show();
    }

    @Override
    public void onLeft() {
        if (!details.isResFormatSupported(theme)) {
            ToastUtils.show(details.getContext(), "不支持该资源，请下载最新版本的App");
        } else if (2 == theme.status) { //已经上传，默认点击的是“查看”
            LogUtils.logDebug("查看主题" + theme.id, theme);
            details.onItemClick(null, null, position, theme);
        } else {
            // A draft without a local scene group must be refreshed first; a non-draft theme
            // uploads even without a local copy.
            if (theme.isDraft == 1 && !SessionManager.getInstance().getTempRepository().hasSceneGroup(theme.getResFormatVersion(), theme.id)) {
                ToastUtils.show(details.getContext(), "请先刷新主题");
                return;
            }
            LogUtils.logDebug("上传主题", theme);
            // Clearing the flag sets this upload apart from the draft save, which sends 1.
            theme.isDraft = 0;
            details.themePresenter.uploadTheme(position, theme);
        }
    }

    @Override
    public void onRight() {
        // Cloning needs either an uploaded resource id or a local scene group, and either one
        // passes this check.
        if (TextUtils.isEmpty(theme.getResFileId()) && !SessionManager.getInstance().getTempRepository().hasSceneGroup(theme.getResFormatVersion(),theme.id)) {
            ToastUtils.show(details.getContext(), "该主题资源包还没上传并且不是在本机编辑，不能克隆");
            return;
        }
        if (theme.isDraft == 1 && !SessionManager.getInstance().getTempRepository().hasSceneGroup(theme.getResFormatVersion(), theme.id)) {
            ToastUtils.show(details.getContext(), "请先刷新主题");
            return;
        }
        new AlertDialog.Builder(details.getActivity(), 3)
                .setMessage("是否确定要 克隆 主题？")
                .setPositiveButton("克隆", new CloneConfirmListener(this))
                .setNegativeButton("否", null)
                .setCancelable(true)
                .create()
                .show();
    }
}
