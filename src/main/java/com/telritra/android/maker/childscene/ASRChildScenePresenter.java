/*
 * Declares the scene-level and icon-level actions for an ASRChildScene. These range from steps
 * such as load, open, play, pause, close and release to edits of icons, groups and voices. It
 * extends MvpView typed with ASRChildSceneCallback, which ties it to the callback interface in
 * this package. Most methods take the scene first, then the icon, group or value they act on. A
 * few take a bare Icon, a File or no arguments at all.
 */
package com.telritra.android.maker.childscene;

import java.io.File;
import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.ui.mvp.MvpView;

import java.util.List;

public interface ASRChildScenePresenter
extends MvpView<ASRChildSceneCallback> {

    void refreshPreview(ASRChildScene scene);

    void deleteIcon(Icon icon);

    void onIconVoiceChanged(ASRChildScene scene, Icon icon, Voice voice);

    void removeIcon(ASRChildScene scene, Icon icon);

    void pauseScene(ASRChildScene scene);

    void focusIcon(Icon icon);

    /**
     * Takes the group list before the scene, the reverse of the scene-first order that most
     * methods here use.
     */
    void sortGroups(List<IconGroup> list, ASRChildScene scene);

    void undoScene(ASRChildScene scene);

    void onIconUpdated(ASRChildScene scene, Icon icon);

    void playScene(ASRChildScene scene);

    void clearGroup(ASRChildScene scene, IconGroup group);

    void openScene(ASRChildScene scene);

    void onSceneEntered(ASRChildScene scene);

    void attachVoice(ASRChildScene scene, Voice voice);

    void closeScene(ASRChildScene scene);

    void releaseScene(ASRChildScene scene);

    void scaleIcon(ASRChildScene scene, Icon icon);

    void resetScene(ASRChildScene scene);

    void selectGroup(ASRChildScene scene, IconGroup group);

    void onIconGroupCreated(ASRChildScene scene, IconGroup group);

    void loadScene(ASRChildScene scene);

    void duplicateScene(ASRChildScene scene);

    void saveScene(ASRChildScene scene);

    void clearScene(ASRChildScene scene);

    void rotateIcon(ASRChildScene scene, Icon icon);

    void previewScene(ASRChildScene scene);

    void copyIcon(Icon icon);

    void bindGroupText(ASRChildScene scene, IconGroup group, String text);

    void moveIcon(ASRChildScene scene, Icon icon);

    void validateScene(ASRChildScene scene);

    void changeCorners(ASRChildScene scene, FourCornersType corners);

    void onSceneExited(ASRChildScene scene);

    void reloadScene(ASRChildScene scene);

    void renameScene(ASRChildScene scene, String name);

    void attachGroupVoice(ASRChildScene scene, IconGroup group, Voice voice);

    void expandGroup(ASRChildScene scene, IconGroup group);

    void lockScene(ASRChildScene scene);

    void addGroup(ASRChildScene scene, IconGroup group);

    void changeIconText(ASRChildScene scene, Icon icon, String value);

    void toggleSceneVisibility(ASRChildScene scene, boolean visible);

    void resizeIcon(ASRChildScene scene, Icon icon);

    void unlockScene(ASRChildScene scene);
    /**
     * These notifications each take only the scene, so the scene object is the only data passed
     * with them.
     */
    void onTimeOutUpdated(ASRChildScene asrChildScene);
    void onSceneUpdated(ASRChildScene asrChildScene);
    void onScoreTypeChanged(ASRChildScene asrChildScene);
    void onGroupsChanged(ASRChildScene asrChildScene);
    void onSceneRefreshed(ASRChildScene asrChildScene);
    /**
     * The only method here that takes a java.io.File; the isGif flag and iconType are passed with
     * it in the same call.
     */
    void onExternalIconSelected(File file, boolean isGif, int iconType);
    /**
     * Has the same single-Icon signature as copyIcon, so only the name tells a caller which one it
     * reaches.
     */
    void copyIcon2(Icon newIcon);
    /**
     * Takes no arguments, so no scene or icon travels with the call; onReplaceRequested has the
     * same shape.
     */
    void onDrawCancel();
    void onReplaceRequested();
    void onSceneTitleChanged(ASRChildScene scene);
    void refreshIcon(ASRChildScene scene, Icon icon);
}
