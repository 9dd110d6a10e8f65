/*
 * Declares the actions for a ClickChildScene. These range from steps such as load, open, start,
 * play, pause, stop, close and release to edits of its icons, groups and voices. It extends
 * MvpView typed with ClickChildSceneCallback, which pairs it with that callback interface. Most
 * methods take the scene first. rotateClickIcon, moveClickIcon, deleteClickIcon and copyClickIcon
 * take only an Icon, and sortClickGroups puts its list before the scene.
 */
package com.telritra.android.maker.childscene;

import com.telritra.android.bean.ClickChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.ui.mvp.MvpView;

import java.util.List;

public interface ClickChildScenePresenter
extends MvpView<ClickChildSceneCallback> {

    void stopClickScene(ClickChildScene clickChildScene);

    /**
     * Takes the group list before the scene, the reverse of the scene-first order used elsewhere
     * here.
     */
    void sortClickGroups(List<IconGroup> list, ClickChildScene scene);

    void undoClickScene(ClickChildScene scene);

    void bindClickGroupText(ClickChildScene scene, IconGroup group, String text);

    void changeClickIconText(ClickChildScene scene, Icon icon, String value);

    void previewClickScene(ClickChildScene scene);

    void saveClickScene(ClickChildScene scene);

    void lockClickScene(ClickChildScene scene);

    void collapseClickGroup(ClickChildScene scene, IconGroup group);

    void loadClickScene(ClickChildScene scene);

    void renameClickScene(ClickChildScene scene, String name);

    void attachClickVoice(ClickChildScene scene, Voice voice);

    void closeClickScene(ClickChildScene scene);

    void selectClickGroup(ClickChildScene scene, IconGroup group);

    void focusClickIcon(ClickChildScene scene, Icon icon);

    void playClickScene(ClickChildScene scene);

    void validateClickScene(ClickChildScene clickChildScene);

    void bindClickIconVoice(ClickChildScene scene, Icon icon, Voice voice);

    void changeClickCorners(ClickChildScene clickChildScene, FourCornersType corners);

    void removeClickIcon(ClickChildScene scene, Icon icon);

    /**
     * active is a primitive boolean, so a caller cannot pass null here.
     */
    void toggleClickScene(ClickChildScene scene, boolean active);

    void rotateClickIcon(Icon icon);

    void resizeClickIcon(ClickChildScene scene, Icon icon);

    void onClickSceneExited(ClickChildScene scene);

    void scaleClickIcon(ClickChildScene scene, Icon icon);

    void openClickScene(ClickChildScene scene);

    void startClickScene(ClickChildScene clickChildScene);

    /**
     * Takes only the scene, unlike the callback's resetClickScene, which also takes the Story.
     */
    void resetClickSceneState(ClickChildScene clickChildScene);

    void deleteClickIcon(Icon icon);

    void addClickIcon(ClickChildScene scene, Icon icon);

    void expandClickGroup(ClickChildScene scene, IconGroup group);

    void duplicateClickScene(ClickChildScene scene);

    void copyClickIcon(Icon icon);

    void setClickIconVisible(ClickChildScene scene, Icon icon);

    void pauseClickScene(ClickChildScene scene);

    void attachClickGroupVoice(ClickChildScene scene, IconGroup group, Voice voice);

    void moveClickIcon(Icon icon);

    void removeClickGroup(ClickChildScene scene, IconGroup group);

    void releaseClickScene(ClickChildScene scene);

    void clearClickScene(ClickChildScene scene);

    void addClickGroup(ClickChildScene scene, IconGroup group);

    void refreshClickScene(ClickChildScene scene);

    void unlockClickScene(ClickChildScene scene);

    void reloadClickScene(ClickChildScene scene);
    /**
     * Passes no view type or caption value, only the scene; refreshClickCaption has the same
     * shape.
     */
    void applyClickViewType(ClickChildScene scene);
    void refreshClickCaption(ClickChildScene scene);
}
