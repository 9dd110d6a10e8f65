/*
 * Declares the calls that the drawing child-scene editor sends to its logic object. These cover
 * scene-level actions, icon-group actions, icon actions, voice assignment, and picking a picture
 * file. Most methods receive the DrawChildScene they act on, but a few take only an Icon or
 * nothing at all. The interface names no return values, state or call order, so implementers
 * decide all of these.
 */
package com.telritra.android.maker.childscene;

import java.io.File;
import com.telritra.android.bean.DrawChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Voice;
import com.telritra.android.ui.mvp.MvpView;

import java.util.List;

/**
 * MvpView is given DrawChildSceneView, the view interface declared in this package, as its type
 * argument.
 */
public interface DrawChildScenePresenter extends MvpView<DrawChildSceneView> {
    void handleSceneBack(DrawChildScene scene);

    /**
     * The new on/off state comes in as its own boolean, separate from the scene object.
     */
    void handleSceneToggle(DrawChildScene scene, boolean enabled);

    void handleSceneOpen(DrawChildScene scene);

    void handleSceneClose(DrawChildScene scene);

    void handleSceneStart(DrawChildScene scene);

    void handleSceneStop(DrawChildScene scene);

    void handleSceneSwitch(DrawChildScene scene);

    void handleSceneSubmit(DrawChildScene scene);

    void handleSceneReset(DrawChildScene scene);

    void handleSceneRefresh(DrawChildScene scene);

    void handleSceneUndo(DrawChildScene scene);

    void handleScenePreview(DrawChildScene scene);

    void handleSceneExport(DrawChildScene scene);

    void handleSceneSave(DrawChildScene scene);

    void handleSceneCopy(DrawChildScene scene);

    void handleSceneDelete(DrawChildScene scene);

    void handleSceneLoad(DrawChildScene scene);

    /**
     * The new name comes in as a separate argument rather than being read from scene.
     */
    void handleSceneRename(DrawChildScene scene, String name);

    void handleGroupAdd(DrawChildScene scene, IconGroup iconGroup);

    void handleGroupRemove(DrawChildScene scene, IconGroup iconGroup);

    void handleGroupClear(DrawChildScene scene, IconGroup iconGroup);

    void handleGroupOpen(DrawChildScene scene, IconGroup iconGroup);

    void handleGroupSelect(DrawChildScene scene, IconGroup iconGroup);

    void handleIconSelect(DrawChildScene scene, Icon icon);

    void handleIconAdd(DrawChildScene scene, Icon icon);

    void handleIconUpdate(DrawChildScene scene, Icon icon);

    void handleIconDelete(DrawChildScene scene, Icon icon);

    void handleIconRemove(DrawChildScene scene, Icon icon);

    /**
     * The three voice methods pass the Voice alongside the target: an icon, a group, or the whole
     * scene.
     */
    void handleIconVoice(DrawChildScene scene, Icon icon, Voice voice);

    void handleGroupVoice(DrawChildScene scene, IconGroup iconGroup, Voice voice);

    void handleSceneVoice(DrawChildScene scene, Voice voice);

    /**
     * Drop, drag and click receive only the Icon, so any scene context must come from the
     * implementer's own state.
     */
    void handleIconDrop(Icon icon);

    void handleIconContent(DrawChildScene scene, Icon icon, String text);

    void handleIconDrag(Icon icon);

    void handleIconMove(DrawChildScene scene, Icon icon);

    void handleGroupRename(DrawChildScene scene, IconGroup iconGroup, String name);

    /**
     * Unlike every other scene method here, the list comes before the scene.
     */
    void handleGroupList(List<IconGroup> iconGroupList, DrawChildScene scene);

    void handleIconClick(Icon icon);
    /**
     * The selected file arrives as a java.io.File, together with a flag and an int count.
     */
    void onIconFileSelected(File path, boolean hasAnim, int sceneSum);
    /**
     * Both of these callbacks take no arguments, so they act on whatever the implementer already
     * holds.
     */
    void onPickPicture();
    void onIconActionRequested();
}
