/*
 * Declares the operations and notifications a view offers for editing an UploadChildScene: its
 * icons, IconGroup entries, Voice assignments and scene-level calls such as start, pause, save and
 * confirm. It is an MvpView with UploadSceneView as its type argument, and UploadSceneView holds
 * the setters that also take a Story. Most members take the scene first; sortUploadGroups puts the
 * group list first instead. The onUploadIcon notifications pass only an Icon,
 * onExternalImageCreated passes a file with no scene, and onRefreshRequested and onResetElement
 * pass nothing.
 */
package com.telritra.android.maker.childscene;

import java.io.File;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.UploadChildScene;
import com.telritra.android.bean.Voice;
import com.telritra.android.ui.mvp.MvpView;

import java.util.List;

public interface UploadChildSceneView extends MvpView<UploadSceneView> {

    void setUploadHeader(UploadChildScene uploadScene, String title);

    void startUpload(UploadChildScene selectedUploadScene);

    void removeUploadIcon(UploadChildScene uploadScene, Icon icon);

    void selectUploadIcon(UploadChildScene selectedUploadScene, Icon icon);

    void finishUpload(UploadChildScene uploadScene);

    void addUploadGroup(UploadChildScene uploadScene, IconGroup group);

    void showUploadPreview(UploadChildScene uploadScene);

    void hideUploadPreview(UploadChildScene uploadScene);

    void saveUpload(UploadChildScene uploadScene);

    void clearUpload(UploadChildScene uploadScene);

    void setUploadIconVoice(UploadChildScene uploadScene, Icon icon, Voice selectedItem);

    void removeUploadGroup(UploadChildScene uploadScene, IconGroup uploadPickGroup);

    /**
     * Group list first, scene second; the differing types make a swapped call fail to compile.
     */
    void sortUploadGroups(List<IconGroup> groupList, UploadChildScene uploadScene);

    void moveUploadIcon(UploadChildScene uploadScene, Icon icon);

    void renameUploadGroup(UploadChildScene uploadScene, IconGroup group, String name);

    void selectUploadGroup(UploadChildScene selectedUploadScene, IconGroup group);

    void setUploadEnabled(UploadChildScene uploadScene, boolean enabled);

    void editUploadIcon(UploadChildScene uploadScene, Icon icon);

    void showUploadGroup(UploadChildScene uploadScene, IconGroup iconGroup);

    void pauseUpload(UploadChildScene uploadScene);

    void resizeUploadIcon(UploadChildScene uploadScene, Icon icon);

    void confirmUpload(UploadChildScene uploadScene);

    /**
     * Icon-only, like onUploadIconRemoved and onUploadIconChanged; no scene is supplied.
     */
    void onUploadIconAdded(Icon icon);

    void showUploadGrid(UploadChildScene uploadScene);

    void onUploadIconRemoved(Icon icon);

    void onUploadIconChanged(Icon icon);

    void updateUploadGroup(UploadChildScene uploadScene, IconGroup iconGroup);

    void cancelUpload(UploadChildScene uploadScene);

    void loadUpload(UploadChildScene uploadScene);

    void openUpload(UploadChildScene uploadScene);

    void closeUpload(UploadChildScene uploadScene);

    /**
     * Unlike onUploadIconChanged, this notification also carries the scene.
     */
    void onIconUpdated(UploadChildScene uploadScene, Icon icon);

    void refreshUpload(UploadChildScene uploadScene);

    /**
     * The Voice is tied to one IconGroup here; setUploadVoice below takes the same Voice type at
     * scene level.
     */
    void onVoiceChanged(UploadChildScene uploadChildScene, IconGroup iconGroup, Voice selectedItem);

    void setUploadVoice(UploadChildScene uploadChildScene, Voice selectedItem);

    void hideUploadGrid(UploadChildScene uploadScene);

    void setUploadIconText(UploadChildScene uploadScene, Icon icon, String text);

    /**
     * Same File, boolean, int shape as HamsterSceneView2.onFileSelected, but here the boolean is
     * named suffix and the int position.
     */
    void onExternalImageCreated(File file, boolean suffix, int position);
    void onSceneLoaded(UploadChildScene scene);
    void onSceneRefreshed(UploadChildScene scene);
    void onSceneUpdated(UploadChildScene scene);
    void onSceneChanged(UploadChildScene scene);
    /**
     * No arguments; onResetElement below is the same.
     */
    void onRefreshRequested();
    void onResetElement();
    /**
     * Only the scene and a flag are passed; no IconGroup is named in the call.
     */
    void updateGroupEnabled(UploadChildScene scene, boolean enabled);
    void onUploadIndexChanged(UploadChildScene scene);
    void onUploadTransitionChanged(UploadChildScene scene);
    void onUploadSizeChanged(UploadChildScene scene);
    void showUploadImage(UploadChildScene scene);
    void onUploadPositionChanged(UploadChildScene scene);
    void addUploadTipIcon(UploadChildScene scene, Icon icon);
    void insertUploadGroup(UploadChildScene scene, IconGroup iconGroup);
    void replaceUploadGroup(UploadChildScene scene, IconGroup iconGroup);
    void showUploadRegion(UploadChildScene scene, Icon icon);
}
