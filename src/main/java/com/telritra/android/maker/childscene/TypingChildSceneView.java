/*
 * Declares the operations and notifications a view offers for editing a TypingChildScene: its
 * icons, IconGroup entries, Voice assignments and scene-level calls such as start, pause, save and
 * confirm. It is an MvpView with TypingSceneView as its type argument, and TypingSceneView holds
 * the setters that also take a Story. Most members take the scene first; sortTypingGroups puts the
 * group list first instead. The onTypingIcon notifications, onIconMaskChanged and
 * onIconCornerRadiusChanged pass only an Icon, while onPickIconPicture and onIconGroupChosen pass
 * nothing.
 */
package com.telritra.android.maker.childscene;

import java.io.File;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.TypingChildScene;
import com.telritra.android.bean.Voice;
import com.telritra.android.ui.mvp.MvpView;

import java.util.List;

public interface TypingChildSceneView extends MvpView<TypingSceneView> {

    void clearTyping(TypingChildScene typingScene);

    /**
     * A url string travels beside the icon. Apart from the title and group-name setters, this is
     * the only member here that takes a String.
     */
    void addTypingIcon(TypingChildScene typingChildScene, Icon typingIcon, String url);

    void showTypingHelp(TypingChildScene typingScene);

    void addTypingGroup(TypingChildScene typingScene, IconGroup group);

    void removeTypingGroup(TypingChildScene typingScene, IconGroup typingPickGroup);

    /**
     * Group list first, scene second, reversed from most members. The differing types make a
     * swapped call fail to compile.
     */
    void sortTypingGroups(List<IconGroup> groupList, TypingChildScene typingScene);

    void startTyping(TypingChildScene scene);

    void removeTypingIcon(TypingChildScene typingScene, Icon icon);

    void setTypingIconVoice(TypingChildScene typingScene, Icon icon, Voice selectedVoice);

    void setTypingTitleText(TypingChildScene typingScene, String title);

    void finishTyping(TypingChildScene typingScene);

    void selectTypingIcon(TypingChildScene selectedTypingScene, Icon icon);

    void selectTypingGroup(TypingChildScene selectedTypingScene, IconGroup group);

    /**
     * setTypingVoice and setTypingGroupVoice both take a Voice named selectedItem; the group
     * variant inserts the IconGroup between scene and voice.
     */
    void setTypingVoice(TypingChildScene typingChildScene, Voice selectedItem);

    void setTypingGroupVoice(TypingChildScene typingChildScene, IconGroup iconGroup, Voice selectedItem);

    void moveTypingIcon(TypingChildScene typingScene, Icon icon);

    void pauseTyping(TypingChildScene typingScene);

    void saveTyping(TypingChildScene typingScene);

    void resetTypingChild(TypingChildScene typingScene);

    void deleteTyping(TypingChildScene typingScene);

    void showTypingPreview(TypingChildScene typingScene);

    void hideTypingPreview(TypingChildScene typingScene);

    /**
     * The new name travels with the call, whereas updateTypingGroup and showTypingGroup pass only
     * the group.
     */
    void renameTypingGroup(TypingChildScene typingChildScene, IconGroup group, String name);

    void resizeTypingIcon(TypingChildScene typingScene, Icon icon);

    /**
     * Icon-only notification. onTypingIconRemoved and onTypingIconChanged have the same shape, so
     * none of them names the scene.
     */
    void onTypingIconAdded(Icon icon);

    void showTypingGroup(TypingChildScene typingScene, IconGroup iconGroup);
    void replaceTypingGroupVideo(TypingChildScene typingScene, IconGroup iconGroup);

    void onTypingIconRemoved(Icon icon);

    void setTypingVideoFrameType(TypingChildScene typingScene, Icon icon);

    void onTypingIconChanged(Icon icon);

    void setTypingEnabled(TypingChildScene typingScene, boolean enabled);

    void loadTyping(TypingChildScene typingScene);

    void closeTyping(TypingChildScene typingScene);

    void openTyping(TypingChildScene typingScene);

    void editTypingIcon(TypingChildScene typingScene, Icon icon);

    void updateTypingGroup(TypingChildScene typingScene, IconGroup iconGroup);

    void showTypingGrid(TypingChildScene typingScene);

    void hideTypingGrid(TypingChildScene typingScene);

    void refreshTyping(TypingChildScene typingScene);

    void previewTypingIcon(TypingChildScene typingScene, Icon icon);

    void confirmTyping(TypingChildScene typingScene);

    void cancelTyping(TypingChildScene typingScene);

    /**
     * Same File, boolean isGif, int shape as HamsterSceneView2.onFileSelected, with the int named
     * playIndicator; no scene is passed.
     */
    void onOuterAbstractCreated(File sourceFile, boolean isGif, int playIndicator);
    void onIconMaskChanged(Icon icon);
    void onIconCornerRadiusChanged(Icon icon);
    /**
     * No arguments, so neither a scene nor an icon reaches the implementation; onIconGroupChosen
     * below is the same.
     */
    void onPickIconPicture();
    void onIconGroupChosen();
}
