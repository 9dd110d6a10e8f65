package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.widget.OnSiteScoringDialog;

import java.util.List;

/**
 * Toggles submit from the guide bar. Both close and confirm end by resuming the game's timed
 * messages.
 */
class DragSubmitFlagNak implements OnSiteScoringDialog.OnSiteScoringListener {
    final StoryMessageHandler handler;
    final OnSiteScoringDialog dialog;

    DragSubmitFlagNak(final StoryMessageHandler handler1, final OnSiteScoringDialog dialog1) {
        handler = handler1;
        dialog = dialog1;
    }

    @Override
    public void close() {
        this.dialog.dismiss();

        // The gopher groups are computed before the started check. They are used only once the
        // game has started.
        final List<IconGroup> accessGopherToPlay = FlyGopherUtils.filterFlyGopherPitGroups(this.handler.fragment.currentStory.getIconGroups());

        this.handler.fragment.dialogShowing = false;
        if (!this.handler.fragment.gameStarted) {
            this.handler.fragment.handler.sendEmptyMessage(1059);
            return;
        }

        // One delayed message per group, 17041 to 17046, each after 1000 ms. More than six groups
        // still arm only six; a null or empty list arms none.
        if (accessGopherToPlay != null && accessGopherToPlay.size() > 0) {
            for (int i = 0; i < accessGopherToPlay.size(); i++) {
                switch (i) {
                    case 0:
                        this.handler.fragment.handler.sendEmptyMessageDelayed(17041, 1000L);
                        break;
                    case 1:
                        this.handler.fragment.handler.sendEmptyMessageDelayed(17042, 1000L);
                        break;
                    case 2:
                        this.handler.fragment.handler.sendEmptyMessageDelayed(17043, 1000L);
                        break;
                    case 3:
                        this.handler.fragment.handler.sendEmptyMessageDelayed(17044, 1000L);
                        break;
                    case 4:
                        this.handler.fragment.handler.sendEmptyMessageDelayed(17045, 1000L);
                        break;
                    case 5:
                        this.handler.fragment.handler.sendEmptyMessageDelayed(17046, 1000L);
                        break;
                }
            }
        }
    }

    @Override
    public void confirm() {
        // Flips the submit toggle and enables submission to match its new state.
        this.handler.fragment.guideBar.getDragSubmitStatus().setSelected(!this.handler.fragment.guideBar.getDragSubmitStatus().isSelected());
        if (this.handler.fragment.guideBar.getDragSubmitStatus().isSelected()) {
            this.handler.fragment.setSubmitEnabled(true);
        } else {
            this.handler.fragment.setSubmitEnabled(false);
        }

        // Resumes by the same rule as close: message 1059 before the game starts, otherwise one
        // delayed message per gopher group.
        final List<IconGroup> accessGopherToPlay = FlyGopherUtils.filterFlyGopherPitGroups(this.handler.fragment.currentStory.getIconGroups());

        this.handler.fragment.dialogShowing = false;
        if (!this.handler.fragment.gameStarted) {
            this.handler.fragment.handler.sendEmptyMessage(1059);
        } else if (accessGopherToPlay != null && accessGopherToPlay.size() > 0) {
            for (int i = 0; i < accessGopherToPlay.size(); i++) {
                switch (i) {
                    case 0:
                        this.handler.fragment.handler.sendEmptyMessageDelayed(17041, 1000L);
                        break;
                    case 1:
                        this.handler.fragment.handler.sendEmptyMessageDelayed(17042, 1000L);
                        break;
                    case 2:
                        this.handler.fragment.handler.sendEmptyMessageDelayed(17043, 1000L);
                        break;
                    case 3:
                        this.handler.fragment.handler.sendEmptyMessageDelayed(17044, 1000L);
                        break;
                    case 4:
                        this.handler.fragment.handler.sendEmptyMessageDelayed(17045, 1000L);
                        break;
                    case 5:
                        this.handler.fragment.handler.sendEmptyMessageDelayed(17046, 1000L);
                        break;
                }
            }
        }

        // Unlike close, this dialog is dismissed only after the toggle and scheduling are done.
        this.dialog.dismiss();
    }
}
