/*
 * Applies editing operations to a child scene of a story through one shared instance. Most
 * operations hand the change to the temp data source held by SessionManager, save the whole child
 * scene under the story's subject id, scene group id and UUID, and then report a result to the
 * caller's callback on the same thread. In those operations the save comes before the callback, so
 * an exception in the update or the save stops the callback from running. Some setters write a
 * field on the scene, group or icon beans directly instead of going through the data source, and
 * three icon setters skip the save because they receive no scene. Depending on the operation, the
 * save step calls either saveChildScene or persistChildScene, and a long tail of one-line methods
 * forwards every argument to another method here, so each behaves exactly as its target.
 */
package com.telritra.android.maker.data.balance;

import com.google.gson.Gson;
import com.telritra.android.bean.ClickTips;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.callback.SceneResultCallback;
import com.telritra.android.enums.ClickCheckTimes;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.DragScoreType;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.enums.FrameType;
import com.telritra.android.enums.IconTipsTimes;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.enums.NextQuestionType;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.Image;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.data.editor.SceneRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑场景实现类
 */
public class SceneEditor implements SceneRepository {
    /**
     * Holds the single instance handed out by getInstance. It stays null until the first call, and
     * no code here assigns it again, so every caller after that shares the same editor.
     */
    private static SceneEditor sceneEditor;
    /**
     * Creates the editor on the first call and returns the stored object on every later call.
     * Because the constructor is private, this is the only way for outside code to obtain an
     * instance.
     */
    public static SceneEditor getInstance(){
        if (sceneEditor==null)
            sceneEditor=new SceneEditor();
        return sceneEditor;
    }
    /**
     * Empty and private. The editor keeps no per-instance state, so every operation reads and
     * writes through SessionManager's temp data source and the beans passed in.
     */
    private SceneEditor(){
    }
    
    /**
     * Stores the ruler lists on the scene through the data source, saves the scene and hands the
     * same scene object to the callback. The lists are raw ArrayList, so their element type is not
     * checked here. setPointLists forwards to this method.
     */
    @Override
    public void setSceneRulers(Story story, FlyGophersChildScene flyGopherScene, List<ArrayList> ruler,
                   ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setSceneRulers(flyGopherScene,ruler);
        // The save key is built from the story (subject id, scene group id, UUID) and not from the
        // scene, so the scene is filed under whatever story is passed in. Every saving method here
        // uses the same three keys.
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        // The callback runs only after the save has returned, on the caller's thread. A null
        // callback throws here, after the scene has already been saved.
        iResultCallback.onSuccess(flyGopherScene);

    }
    /**
     * Passes the scene, the listed groups and resID to the data source in one call, then saves the
     * scene and reports it. setGroupSpeed forwards here unchanged.
     */
    @Override
    public void hideSceneGroups(Story story, FlyGophersChildScene flyGopherScene, List<IconGroup> iconGroups, int resID,
                   ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().hideSceneGroups(flyGopherScene,iconGroups,resID);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }
    /**
     * Only the group and the type reach the data source. The scene serves only as the object that
     * is saved and reported. The story parameter is named topic here but supplies the same three
     * save keys. setGroupOffset forwards here.
     */
    @Override
    public void setGroupType(Story topic, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, int type, ResultCallback<FlyGophersChildScene> result) {
        SessionManager.getInstance().getTempDataSource().setGroupType(iconGroup,type);
        SessionManager.getInstance().getTempDataSource().saveChildScene(topic.getSubjectId(), topic.getSceneGroupId(), topic.getUUID(), flyGopherScene);
        result.onSuccess(flyGopherScene);
    }
    /**
     * Needs at least two points. The x and y of the first and second points become the four
     * coordinate arguments in that order, so points (10,20) and (110,80) are passed as 10, 20,
     * 110, 80, and any further points are ignored. With fewer than two points, get throws
     * IndexOutOfBoundsException before the data source is called, so nothing is inserted or saved.
     * addGuideIcon forwards here.
     */
    @Override
    public void insertReadingIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback) {
        Icon icon=  SessionManager.getInstance().getTempDataSource().insertReadingIcon(flyGopherScene, temType,rulerMovingPointLists.get(0).x,rulerMovingPointLists.get(0).y,rulerMovingPointLists.get(1).x,rulerMovingPointLists.get(1).y);

        // The scene is saved after the insert, so the new icon is part of what is stored. The
        // callback receives the icon the data source returned, not the scene.
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(icon);
    }
    /**
     * Writes the native path, the number, the template type and the template id onto the icon
     * through the data source. The scene is then stored with persistChildScene instead of
     * saveChildScene, and the icon goes to the callback.
     */
    @Override
    public void applyIconPaths(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, Icon icon, String nativePath, int numPath, String temType, int temID, ResultCallback<Icon> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().applyIconPaths(icon,nativePath,numPath,temType,temID);
        SessionManager.getInstance().getTempDataSource().persistChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(icon);
    }
    /**
     * Sets the next-question type on the scene through the data source, saves it and reports the
     * scene. A null enum value is passed on as it is.
     */
    @Override
    public void setNextQuestionType(Story story, FlyGophersChildScene flyGopherScene, NextQuestionType nextQuestionType, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setNextQuestionType(flyGopherScene,nextQuestionType);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }
    /**
     * The data source call receives the story rather than the scene, together with the icon, the
     * type string and pos. The scene is then stored with persistChildScene and the icon is
     * reported. setIconCaption forwards here.
     */
    @Override
    public void showStoryIconImage(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String type, int pos, ResultCallback<Icon> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().showStoryIconImage(story,icon,type,pos);
        SessionManager.getInstance().getTempDataSource().persistChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(icon);
    }
    /**
     * Inserts through the data source with the first two points as coordinates, under the same
     * two-point rule as insertReadingIcon. The scene is saved and the new icon reported.
     * addMissIcon forwards here.
     */
    @Override
    public void insertReplaceImageIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback) {
        Icon icon=  SessionManager.getInstance().getTempDataSource().insertReplaceImageIcon(flyGopherScene, temType,rulerMovingPointLists.get(0).x,rulerMovingPointLists.get(0).y,rulerMovingPointLists.get(1).x,rulerMovingPointLists.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(icon);
    }
    /**
     * The data source locates the target by the scene together with sceneID, iconGroupID and
     * iconPos, not by object reference. The new audio file path is written there, then the scene
     * is stored with persistChildScene. setSceneSpacing forwards here unchanged.
     */
    @Override
    public void replaceSceneIconAudio(Story story, FlyGophersChildScene flyGopherScene, int sceneID, int iconGroupID, String filePath, int iconPos, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().replaceSceneIconAudio(flyGopherScene,sceneID,iconGroupID,filePath,iconPos);
        SessionManager.getInstance().getTempDataSource().persistChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }

    /**
     * Only the icon reaches the data source, but the scene is what is saved and what the callback
     * receives. Callers that need the changed icon must take it from the scene or keep their own
     * reference.
     */
    @Override
    public void setIconPlayVideoType(Story story, FlyGophersChildScene flyGopherScene, Icon icon, PlayVideoType playVideoType, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setIconPlayVideoType(icon,playVideoType);

        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }

    /**
     * Like showStoryIconImage, the data source call is keyed on the story, the icon, the type and
     * pos, and the save uses persistChildScene. The icon is reported. setIconDescription forwards
     * here.
     */
    @Override
    public void insertStoryIconImage(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String type, int pos, ResultCallback<Icon> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().insertStoryIconImage( story,icon,type,pos);
        SessionManager.getInstance().getTempDataSource().persistChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(icon);
    }

    /**
     * Acts only for icons of type CheckIcon, RightIcon, DragAnimationIcon or ErrorIcon. For any
     * other type nothing is changed or saved and the callback is never called, so a caller waiting
     * on it gets no reply.
     */
    @Override
    public void refreshIconTips(Story story, FlyGophersChildScene flyGopherScene, Icon icon, ResultCallback<Icon> iResultCallback) {
        // The types are compared with equals on the icon's type, so a null icon type throws
        // NullPointerException before anything changes.
        if(icon.getIconType().equals(IconType.CheckIcon)||icon.getIconType().equals(IconType.RightIcon)|| icon.getIconType().equals(IconType.DragAnimationIcon)
                ||icon.getIconType().equals(IconType.ErrorIcon)){
            SessionManager.getInstance().getTempDataSource().refreshIconTips(icon);
            SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
            iResultCallback.onSuccess(icon);
        }
    }

    /**
     * Differs from the template inserts only in that the string passed is an audio file path. The
     * coordinates come from the first two points as in insertReadingIcon. addTrailIcon forwards
     * here.
     */
    @Override
    public void insertAudioIcon(Story story, FlyGophersChildScene flyGopherScene, String audioPath, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback) {
        Icon icon=  SessionManager.getInstance().getTempDataSource().insertAudioIcon(flyGopherScene, audioPath,rulerMovingPointLists.get(0).x,rulerMovingPointLists.get(0).y,rulerMovingPointLists.get(1).x,rulerMovingPointLists.get(1).y);

        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(icon);
    }

    /**
     * Adds the audio file to the icon at story level, with currentAudioID passed through, then
     * persists the scene and reports the icon. setIconSound forwards here.
     */
    @Override
    public void addStoryIconAudio(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String filePath, int currentAudioID, ResultCallback<Icon> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().addStoryIconAudio( story,icon,filePath,currentAudioID);
        SessionManager.getInstance().getTempDataSource().persistChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(icon);
    }

    /**
     * Applies the icon at story level through the data source, stores the scene with
     * persistChildScene and reports the scene rather than the icon.
     */
    @Override
    public void applyStoryIcon(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, Icon icon, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().applyStoryIcon(story,icon);
        SessionManager.getInstance().getTempDataSource().persistChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }

    /**
     * Updates the click view type on every listed group through the data source. It then puts
     * those group objects into the scene's own group list by id before saving, so the saved scene
     * holds the updated objects. A single-group variant is setGroupClickViewType.
     */
    @Override
    public void setGroupsClickViewType(Story story, FlyGophersChildScene flyGopherScene, List<IconGroup> iconGroupList, ClickViewType clickViewType, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setGroupsClickViewType(iconGroupList,clickViewType);
        // match the scene's groups against the updated groups by id
        List<IconGroup> sceneGroups = flyGopherScene.getIconGroups();
        // Every position in the scene's list is compared by id with every updated group, and a
        // match replaces the entry in place. Example: scene ids A, B, C with updated list [B']
        // gives A, B', C. An updated group whose id is absent from the scene is not added. If two
        // updated groups share an id, the later one wins. A null id on a scene group throws
        // NullPointerException.
        for (int i = 0; i < sceneGroups.size(); i++) {
            for (IconGroup iconGroup2:iconGroupList) {
                if (sceneGroups.get(i).getId().equals(iconGroup2.getId())){
                    sceneGroups.set(i, iconGroup2);
                }
            }
        }
        // Saved only after the replacement loop, so the stored scene contains the updated group
        // objects and not the old ones.
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);

    }

    /**
     * The six resource ids are passed to the data source in this order: background, ok, cancel,
     * wire left, wire right, wire line. Swapping two of them at the call site changes which
     * resource each part gets. The scene is saved and reported.
     */
    @Override
    public void setGroupWireIcons(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, int backgroundId, int okId, int cancelId, int wireLeftId, int wireRightId, int wireLineId, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setGroupWireIcons(iconGroup,backgroundId,okId,cancelId,wireLeftId,wireRightId,wireLineId);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }


    /**
     * Acts only for InlayImageIcon, ReplacedShotIcon, TipsIcon and CheckIcon. It calls the same
     * four-argument data source method setIconElement that the later setIconElement uses, with
     * hideOnPlay in the int slot. Other types change nothing and get no callback. setElementImage
     * forwards here.
     */
    @Override
    public void setInlayIconElement(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String nativePath, ElementType elementType, int hideOnPlay, ResultCallback<Icon> iResultCallback) {
        if (icon.getIconType().equals(IconType.InlayImageIcon)||icon.getIconType().equals(IconType.ReplacedShotIcon)||
                icon.getIconType().equals(IconType.TipsIcon)
                ||icon.getIconType().equals(IconType.CheckIcon)) {
            SessionManager.getInstance().getTempDataSource().setIconElement(icon,nativePath,elementType,hideOnPlay);
            SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
            iResultCallback.onSuccess(icon);
        }
    }
    /**
     * Only image.key is handed to the data source, so a null image throws before any change. The
     * scene is saved and reported.
     */
    @Override
    public void setSceneImage(Story story, FlyGophersChildScene flyGopherScene, Image image, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setSceneImage(flyGopherScene,image.key);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }
    /**
     * The list, the end time and the page go to the data source together for the one group. The
     * scene is saved afterwards and reported.
     */
    @Override
    public void setGroupTimeline(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, List<Integer> list, float endTime, int page, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setGroupTimeline(iconGroup,list,endTime,page);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }
    /**
     * The data source call identifies the element by the scene plus sceneID, iconGroupID and
     * iconID. The scene is then saved, a debug dump may be printed, and the scene is reported.
     */
    @Override
    public void updateElementVoiceAndImage(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String nativePath, FourCornersType triangleCorner, int sceneID, int iconGroupID, int iconID, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().updateElementVoiceAndImage(flyGopherScene,nativePath,sceneID,iconGroupID,iconID);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        // This logs the icons of the group at index sceneID - 1, so sceneID is read as 1-based:
        // sceneID 1 reads getIconGroups().get(0). A sceneID of 0, or one above the group count,
        // is not logged, and the callback is still called.
        if (sceneID >= 1 && sceneID <= flyGopherScene.getIconGroups().size()) {
            // Gson turns that group's icon list into JSON for standard output. It runs after the
            // save, so it prints the icons as they stand once the update is done.
            System.out.println("--0--------updateElementVoiceAndIm--------" + new Gson().toJson((flyGopherScene.getIconGroups().get(sceneID - 1)).getIcons()));
        }
        iResultCallback.onSuccess(flyGopherScene);
    }
    /**
     * Goes to the data source with the story, the icon, the template type and pos. The scene is
     * stored with persistChildScene and the icon is reported. setIconFont forwards here.
     */
    @Override
    public void applyStoryIconResource(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String temType, int pos, ResultCallback<Icon> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().applyStoryIconResource(story,icon,temType,pos);
        SessionManager.getInstance().getTempDataSource().persistChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(icon);
    }
    /**
     * Inserts a group icon with the first two points as coordinates, under the same two-point rule
     * as insertReadingIcon. The scene is saved and the icon reported. addSelectionIcon forwards
     * here.
     */
    @Override
    public void insertGroupIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback) {
        Icon icon=  SessionManager.getInstance().getTempDataSource().insertGroupIcon(flyGopherScene, temType,rulerMovingPointLists.get(0).x,rulerMovingPointLists.get(0).y,rulerMovingPointLists.get(1).x,rulerMovingPointLists.get(1).y);

        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(icon);
    }
    /**
     * Sets the drag scoring type on the scene, then stores it with persistChildScene rather than
     * saveChildScene, and reports the scene.
     */
    @Override
    public void setDragScoreType(Story story, FlyGophersChildScene flyGopherScene, DragScoreType dragScoreType, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setDragScoreType(flyGopherScene,dragScoreType);
        SessionManager.getInstance().getTempDataSource().persistChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }
    /**
     * Inserts a draw-area icon from the first two points, then saves the scene and reports the
     * icon. addTipIcon forwards here.
     */
    @Override
    public void insertDrawAreaIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback) {
        Icon icon=  SessionManager.getInstance().getTempDataSource().insertDrawAreaIcon(flyGopherScene, temType,rulerMovingPointLists.get(0).x,rulerMovingPointLists.get(0).y,rulerMovingPointLists.get(1).x,rulerMovingPointLists.get(1).y);

        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(icon);
    }
    /**
     * Only image.key reaches the data source together with the icon. The scene is saved and
     * reported, not the icon.
     */
    @Override
    public void setIconImage(Story story, FlyGophersChildScene flyGopherScene, Icon icon, Image image, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setIconImage(icon,image.key);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }

    /**
     * Hands the icon to the data source to add to the scene, then saves and reports the scene.
     * applyIcon forwards here.
     */
    @Override
    public void appendSceneIcon(Story story, FlyGophersChildScene flyGopherScene, Icon icon, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().appendSceneIcon(flyGopherScene,icon);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }

    /**
     * Sets the background, saves the scene, then attaches the scene to the matching story group
     * and saves the story. The isSaveStorage string is not inspected here; it is only passed to
     * saveStory.
     */
    @Override
    public void applySceneToStory(String isSaveStorage, Story story, FlyGophersChildScene flyGopherScene, String bG, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setChildSceneBackground(flyGopherScene,bG);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        // Every story group whose id equals the scene's UUID gets this scene object attached, and
        // saveStory runs once per such group. With no match the story is not saved, only the
        // scene. A null group id throws NullPointerException.
        for (IconGroup iconGroup: story.getIconGroups()) {
            if(iconGroup.getId().equals(flyGopherScene.getUUID())){
                iconGroup.setFlyGophersChildScene(flyGopherScene);
                SessionManager.getInstance().getTempDataSource().saveStory(isSaveStorage,story);
            }
        }
        iResultCallback.onSuccess(flyGopherScene);
    }
    /**
     * Acts only for CheckIcon. The click-check times, the tips times and the submit flag go to the
     * data source in one call. For any other type nothing is saved and the callback is not called.
     */
    @Override
    public void setCheckIconTimes(Story story, FlyGophersChildScene flyGopherScene, Icon icon, ClickCheckTimes clickCheckTimes, IconTipsTimes iconTipsTimes, boolean isSubmit, ResultCallback<Icon> iResultCallback) {
        if(icon.getIconType().equals(IconType.CheckIcon)){
            SessionManager.getInstance().getTempDataSource().setCheckIconTimes(icon,clickCheckTimes,iconTipsTimes,isSubmit);
            SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
            iResultCallback.onSuccess(icon);
        }
    }

    /**
     * Passes the background string to the data source's applySceneImage, then saves and reports
     * the scene. setSceneLabel forwards here.
     */
    @Override
    public void applySceneImage(Story story, FlyGophersChildScene flyGopherScene, String bG, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().applySceneImage(flyGopherScene,bG);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }
    /**
     * The data source receives the scene, the icon and the two target ids. The scene is stored
     * with persistChildScene and the moved icon is reported.
     */
    @Override
    public void moveSceneIcon(Story story, FlyGophersChildScene flyGopherScene, Icon icon, int sceneID, int iconGroupID, ResultCallback<Icon> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().moveSceneIcon(flyGopherScene,icon,sceneID,iconGroupID);
        SessionManager.getInstance().getTempDataSource().persistChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(icon);
    }

    /**
     * Sets the classify value on the group alone. The scene variant classifySceneGroup also passes
     * the scene. The scene is saved and reported. setGroupAlign forwards here.
     */
    @Override
    public void setGroupClassify(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, int classify, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setGroupClassify(iconGroup,classify);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }

    /**
     * Replaces the group's resource list through the data source, then saves the scene and reports
     * the scene.
     */
    @Override
    public void setGroupResourceList(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, List<String> list, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setGroupResourceList(iconGroup,list);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }
    /**
     * Unlike setGroupClassify, the data source here receives the scene as well as the group and
     * the classify value. The scene is saved and reported. setGroupSelection forwards here.
     */
    @Override
    public void classifySceneGroup(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, int classify, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().classifySceneGroup(flyGopherScene,iconGroup,classify);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }
    /**
     * The scene, the group and the hideOnPlay int go to the data source together. The scene is
     * saved and reported. setGroupSize forwards here.
     */
    @Override
    public void setSceneGroupHidden(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, int hideOnPlay, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setSceneGroupHidden(flyGopherScene,iconGroup,hideOnPlay);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }
    /**
     * The string here is an image path rather than a template type. The coordinates follow the
     * same two-point rule as insertReadingIcon. addGridIcon forwards here.
     */
    @Override
    public void insertNonogramIcon(Story story, FlyGophersChildScene flyGopherScene, String imgPath, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback) {
        Icon icon=  SessionManager.getInstance().getTempDataSource().insertNonogramIcon(flyGopherScene, imgPath,rulerMovingPointLists.get(0).x,rulerMovingPointLists.get(0).y,rulerMovingPointLists.get(1).x,rulerMovingPointLists.get(1).y);

        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(icon);
    }
    /**
     * Sets the group's picture path, saves the enclosing scene and reports the group rather than
     * the scene.
     */
    @Override
    public void setGroupPicture(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, String picPath, ResultCallback<IconGroup> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setGroupPicture(iconGroup,picPath);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(iconGroup);
    }

    /**
     * Inserts a shape icon from the first two points, then saves the scene and reports the new
     * icon.
     */
    @Override
    public void insertShapeIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback) {
        Icon icon=  SessionManager.getInstance().getTempDataSource().insertShapeIcon(flyGopherScene, temType,rulerMovingPointLists.get(0).x,rulerMovingPointLists.get(0).y,rulerMovingPointLists.get(1).x,rulerMovingPointLists.get(1).y);

        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(icon);
    }

    /**
     * Applies the template type to the icon alone, then saves the scene and reports the scene.
     * setIconHint forwards here.
     */
    @Override
    public void applyIconTemplate(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String temType, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().applyIconTemplate(icon,temType);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }

    /**
     * The group and sceneID go to the data source, and the scene is then stored with
     * persistChildScene. The callback receives the scene after the deletion. setGroupPriority
     * forwards here.
     */
    @Override
    public void deleteIconGroup(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, int sceneID, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().deleteIconGroup(iconGroup,sceneID);
        SessionManager.getInstance().getTempDataSource().persistChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }
    /**
     * The data source receives the group, then to, then start, in that order. The scene is stored
     * with persistChildScene and the group is reported. setGroupIconPosition forwards here.
     */
    @Override
    public void moveGroupIcon(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, Icon icon, int to, int start, ResultCallback<IconGroup> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().moveGroupIcon( iconGroup, to, start);
        SessionManager.getInstance().getTempDataSource().persistChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(iconGroup);
    }
    /**
     * Sets the group's changed flag through the data source, saves the scene and reports it.
     */
    @Override
    public void setGroupChanged(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, boolean isChange, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setGroupChanged(iconGroup,isChange);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }
    /**
     * The scene, the group and the boolean go to the data source together. The scene is then saved
     * and reported.
     */
    @Override
    public void setSceneGroupFlag(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, boolean b, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setSceneGroupFlag(flyGopherScene, iconGroup, b);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);

    }
    /**
     * The corner type is set before the corner path, and both happen before the save, so the
     * stored scene carries both. The icon is reported.
     */
    @Override
    public void setIconFourCorners(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String nativePath, FourCornersType triangleCorner, ResultCallback<Icon> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setIconFourCorners(icon,triangleCorner);
        SessionManager.getInstance().getTempDataSource().setIconCornerPath(icon,nativePath);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(icon);
    }
    /**
     * Passes the native path to the data source's applySceneResource, then saves and reports the
     * scene. setSceneTip forwards here.
     */
    @Override
    public void applySceneResource(Story story, FlyGophersChildScene flyGopherScene, String nativePath, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().applySceneResource(flyGopherScene,nativePath);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }
    /**
     * Sets the scene's selected flag, saves and reports it. The boolean overload of
     * setSceneHighlight forwards here.
     */
    @Override
    public void setSceneSelected(Story story, FlyGophersChildScene flyGopherScene, boolean isSelected, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setSceneSelected(flyGopherScene,isSelected);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }
    /**
     * Passes the native path to applySceneMedia on the data source, saves the scene and reports
     * it. setSceneSubtitle forwards here.
     */
    @Override
    public void applySceneMedia(Story story, FlyGophersChildScene flyGopherScene, String nativePath, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().applySceneMedia(flyGopherScene,nativePath);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }
    /**
     * Inserts a clickable icon from the first two points, then saves the scene and returns the
     * icon. addSelectIcon forwards here.
     */
    @Override
    public void insertClickableIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback) {
        Icon icon=  SessionManager.getInstance().getTempDataSource().insertClickableIcon(flyGopherScene, temType,rulerMovingPointLists.get(0).x,rulerMovingPointLists.get(0).y,rulerMovingPointLists.get(1).x,rulerMovingPointLists.get(1).y);

        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(icon);
    }

    /**
     * The icon is added to the scene at pos by the data source. The scene is then saved and
     * reported.
     */
    @Override
    public void addIconToScene(Story story, FlyGophersChildScene flyGopherScene, Icon icon, int pos, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().addIconToScene(flyGopherScene,icon,pos);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }
    /**
     * The scene, the group, the icon and the string list all go to the data source in one call.
     * The scene is saved and the icon reported.
     */
    @Override
    public void applyGroupIconList(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, Icon icon, List<String> bGList, ResultCallback<Icon> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().applyGroupIconList(flyGopherScene,iconGroup,icon,bGList);

        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(icon);
    }
    /**
     * Inserts a single icon from the first two points, then saves and reports the icon.
     * addPivotIcon forwards here.
     */
    @Override
    public void insertSingleIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback) {
        Icon icon=  SessionManager.getInstance().getTempDataSource().insertSingleIcon(flyGopherScene, temType,rulerMovingPointLists.get(0).x,rulerMovingPointLists.get(0).y,rulerMovingPointLists.get(1).x,rulerMovingPointLists.get(1).y);

        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(icon);
    }
    /**
     * The int given is passed as the scene's blank index. The scene is then saved and reported.
     * setSceneBorder forwards here.
     */
    @Override
    public void setSceneBlankIndex(Story story, FlyGophersChildScene flyGopherScene, int sceneID, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setSceneBlankIndex(flyGopherScene,sceneID);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }

    /**
     * Sets the scene background through the data source, saves the scene, prints the background
     * and reports the scene. setSceneText forwards here.
     */
    @Override
    public void saveSceneBackground(Story story, FlyGophersChildScene flyGopherScene, String bG, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setSceneBackground(flyGopherScene,bG);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        // Runs after the save. Gson writes the string as quoted JSON, and a null bG prints as
        // null.
        System.out.println("----------保存的背景---------"+new Gson().toJson(bG));
        iResultCallback.onSuccess(flyGopherScene);
    }
    /**
     * Sets the group's selected flag through the data source, then saves and reports the scene.
     */
    @Override
    public void setGroupSelected(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, boolean isSelected, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setGroupSelected(iconGroup,isSelected);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }
    /**
     * Like the other inserts, but pos is passed as a seventh argument after the four coordinates.
     * addWarnIcon forwards here.
     */
    @Override
    public void insertRepeatTipIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, int pos, ResultCallback<Icon> iResultCallback) {
        Icon icon=  SessionManager.getInstance().getTempDataSource().insertRepeatTipIcon(flyGopherScene, temType,rulerMovingPointLists.get(0).x,rulerMovingPointLists.get(0).y,rulerMovingPointLists.get(1).x,rulerMovingPointLists.get(1).y,pos);

        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(icon);
    }
    /**
     * The same four icon types as refreshIconTips are accepted. The click tips go to the data
     * source only for those, and for any other type no save and no callback happen.
     */
    @Override
    public void setIconClickTips(Story story, FlyGophersChildScene flyGopherScene, Icon icon, ClickTips clickTips, ResultCallback<Icon> iResultCallback) {
        if(icon.getIconType().equals(IconType.CheckIcon) || icon.getIconType().equals(IconType.RightIcon) || icon.getIconType().equals(IconType.DragAnimationIcon)
                ||icon.getIconType().equals(IconType.ErrorIcon)){
            SessionManager.getInstance().getTempDataSource().setIconClickTips(icon,clickTips);
            SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
            iResultCallback.onSuccess(icon);
        }
    }
    /**
     * An Integer rather than an int, so null is passed to the data source as it is. The scene is
     * saved and reported. setSceneTotal forwards here.
     */
    @Override
    public void setSceneType(Story story, FlyGophersChildScene flyGopherScene, Integer type, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setSceneType(flyGopherScene,type);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }
    /**
     * The corner type is set before the picture path, both on the group, then one save covers
     * both. The scene, not the group, is reported.
     */
    @Override
    public void setGroupFourCorners(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, String picPath, FourCornersType triangleCorner, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setGroupFourCorners(iconGroup,triangleCorner);
        SessionManager.getInstance().getTempDataSource().setGroupCornerPath(iconGroup,picPath);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }
    /**
     * Sets the scene's corner type only. setSceneCornerResource reuses this data source call and
     * also sets a path.
     */
    @Override
    public void setSceneFourCorners(Story story, FlyGophersChildScene flyGopherScene, FourCornersType quadrangularCorner, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setSceneFourCorners(flyGopherScene,quadrangularCorner);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }
    /**
     * Replaces the scene's group list with the given list through the scene's own setter, without
     * the data source, then saves and reports the scene.
     */
    @Override
    public void setSceneGroups(Story story, FlyGophersChildScene flyGopherScene, List<IconGroup> sceneImageList, ResultCallback<FlyGophersChildScene> iResultCallback) {
        flyGopherScene.setIconGroups(sceneImageList);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }
    /**
     * Sets the icon's audio path through the data source, saves the scene and reports the icon.
     * setIconName forwards here.
     */
    @Override
    public void setIconAudio(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String audioPath, ResultCallback<Icon> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setIconAudio(icon,audioPath);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(icon);
    }
    /**
     * The scene-aware variant of setGroupPaths. The scene is passed to the data source as well,
     * and the save uses persistChildScene. setGroupHeaderText forwards here.
     */
    @Override
    public void setSceneGroupPaths(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, String nativePath, String flipMovie, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setSceneGroupPaths(flyGopherScene,iconGroup,nativePath,flipMovie);
        SessionManager.getInstance().getTempDataSource().persistChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }
    /**
     * The group, the icon and to go to the data source. The scene is saved and the group reported.
     */
    @Override
    public void setGroupIconTarget(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, Icon icon, int to, ResultCallback<IconGroup> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setGroupIconTarget( iconGroup, icon, to);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(iconGroup);
    }
    /**
     * Passes sceneID to the data source as the scene's id, then saves and reports the scene.
     * setSceneDepth forwards here.
     */
    @Override
    public void setSceneId(Story story, FlyGophersChildScene flyGopherScene, int sceneID, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setSceneId(flyGopherScene,sceneID);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }
    /**
     * The data source takes isOpen before sceneID, the reverse of this method's parameter order.
     * The scene is saved and reported.
     */
    @Override
    public void setSceneOpen(Story story, FlyGophersChildScene flyGopherScene, int sceneID, boolean isOpen, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setSceneOpen(flyGopherScene,isOpen,sceneID);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }
    /**
     * Inserts an animated icon from the first two points, then saves the scene and reports the
     * icon. addCurveIcon forwards here.
     */
    @Override
    public void insertAnimatedIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback) {
        Icon icon=  SessionManager.getInstance().getTempDataSource().insertAnimatedIcon(flyGopherScene, temType,rulerMovingPointLists.get(0).x,rulerMovingPointLists.get(0).y,rulerMovingPointLists.get(1).x,rulerMovingPointLists.get(1).y);

        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(icon);
    }
    /**
     * The group-only variant. Only the group and the two strings reach the data source, and the
     * save uses saveChildScene. setGroupSubtitle forwards here.
     */
    @Override
    public void setGroupPaths(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, String nativePath, String flipMovie, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setGroupPaths( iconGroup,nativePath,flipMovie);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);

    }

    /**
     * Passes the slot position to the data source for the icon, then saves the scene and reports
     * the icon.
     */
    @Override
    public void setIconSlot(Story story, FlyGophersChildScene flyGopherScene, Icon icon, int postion, ResultCallback<Icon> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setIconSlot(icon,postion);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(icon);
    }
    /**
     * Inserts a button icon from the first two points, then saves and reports it. addHandleIcon
     * forwards here.
     */
    @Override
    public void insertButtonIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback) {
        Icon icon=  SessionManager.getInstance().getTempDataSource().insertButtonIcon(flyGopherScene, temType,rulerMovingPointLists.get(0).x,rulerMovingPointLists.get(0).y,rulerMovingPointLists.get(1).x,rulerMovingPointLists.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(icon);
    }

    /**
     * One of three subject setters. This one calls bindGroupSubject on the data source and reports
     * the group. setGroupMax forwards here.
     */
    @Override
    public void bindGroupSubject(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, Integer subjectId, ResultCallback<IconGroup> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().bindGroupSubject(iconGroup,subjectId);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);

        iResultCallback.onSuccess(iconGroup);
    }
    /**
     * Takes no points. The image key, the selection flag and viewZ are passed instead, and the new
     * icon is reported after the save.
     */
    @Override
    public void insertImageResourceIcon(Story story, FlyGophersChildScene flyGopherScene, Image image, boolean isSelected, int viewZ, ResultCallback<Icon> iResultCallback) {
        Icon icon=  SessionManager.getInstance().getTempDataSource().insertImageResourceIcon(flyGopherScene, image.key,isSelected,viewZ);

        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(icon);
    }
    /**
     * Takes no points. The template type, the animation flag and pos decide the new icon, which is
     * reported after the save.
     */
    @Override
    public void insertTemplateIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, boolean isAnimation, int pos, ResultCallback<Icon> iResultCallback) {
        Icon icon=  SessionManager.getInstance().getTempDataSource().insertTemplateIcon(flyGopherScene, temType,isAnimation,pos);

        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(icon);
    }
    /**
     * Inserts one batch of icons from the string list and reports the whole list the data source
     * returns, after one save.
     */
    @Override
    public void insertResourceIcons(Story story, FlyGophersChildScene flyGopherScene, List<String> bGList, ResultCallback<List<Icon>> iResultCallback) {
        List<Icon> icons=  SessionManager.getInstance().getTempDataSource().insertResourceIcons(flyGopherScene, bGList);

        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(icons);
    }
    /**
     * The string is a native path. The coordinates follow the two-point rule. addPathIcon forwards
     * here.
     */
    @Override
    public void insertMediaIcon(Story story, FlyGophersChildScene flyGopherScene, String nativePath, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback) {
        Icon icon=  SessionManager.getInstance().getTempDataSource().insertMediaIcon(flyGopherScene, nativePath,rulerMovingPointLists.get(0).x,rulerMovingPointLists.get(0).y,rulerMovingPointLists.get(1).x,rulerMovingPointLists.get(1).y);

        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(icon);
    }

    /**
     * Attaches the group to the scene, stores the scene with persistChildScene and reports the
     * group.
     */
    @Override
    public void attachSceneGroup(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, ResultCallback<IconGroup> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().attachSceneGroup(flyGopherScene,iconGroup);
        SessionManager.getInstance().getTempDataSource().persistChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(iconGroup);
    }
    /**
     * Inserts a score image icon from the first two points, saves and reports it. addHitIcon
     * forwards here.
     */
    @Override
    public void insertScoreImageIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback) {
        Icon icon=  SessionManager.getInstance().getTempDataSource().insertScoreImageIcon(flyGopherScene, temType,rulerMovingPointLists.get(0).x,rulerMovingPointLists.get(0).y,rulerMovingPointLists.get(1).x,rulerMovingPointLists.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(icon);
    }
    /**
     * The target is given as a string plus an icon id. The scene is stored with persistChildScene
     * and the icon reported. setIconCount forwards here.
     */
    @Override
    public void setIconTarget(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String to, int iconID, ResultCallback<Icon> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setIconTarget(icon, to, iconID);
        SessionManager.getInstance().getTempDataSource().persistChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(icon);
    }
    /**
     * Inserts the listed groups into the scene at postion through the data source, then saves and
     * reports the scene. setGroupRepeat forwards here.
     */
    @Override
    public void insertSceneGroups(Story story, FlyGophersChildScene flyGopherScene, List<IconGroup> sceneImageList, int postion, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().insertSceneGroups(flyGopherScene,sceneImageList,postion);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }
    /**
     * isGene is a Boolean and goes to the data source as it is, null included, together with the
     * list. The scene is saved and reported.
     */
    @Override
    public void setSceneResourceList(Story story, FlyGophersChildScene flyGopherScene, Boolean isGene, List<String> bGList, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setSceneResourceList(flyGopherScene,isGene,bGList);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }
    /**
     * The subject setter that calls setGroupSubject on the data source and reports the scene
     * rather than the group. setGroupTotal forwards here.
     */
    @Override
    public void setGroupSubject(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, Integer subjectId, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setGroupSubject(iconGroup,subjectId);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }
    /**
     * movingType is passed as a seventh argument after the four coordinates from the first two
     * points. addLevelIcon forwards here.
     */
    @Override
    public void insertMovingIcon(Story story, FlyGophersChildScene flyGopherScene, String nativePath, ArrayList<Point> rulerMovingPointLists, int movingType, ResultCallback<Icon> iResultCallback){
        Icon icon=  SessionManager.getInstance().getTempDataSource().insertMovingIcon(flyGopherScene, nativePath,rulerMovingPointLists.get(0).x,rulerMovingPointLists.get(0).y,rulerMovingPointLists.get(1).x,rulerMovingPointLists.get(1).y,movingType);

        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(icon);
    }

    /**
     * The scene, the two ids, the video link and taskID go to the data source. The scene is saved
     * and reported. setSceneTimer forwards here.
     */
    @Override
    public void setSceneVideoLink(Story story, FlyGophersChildScene flyGopherScene, int sceneID, int iconGroupID, String videoLink, int taskID, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setSceneVideoLink(flyGopherScene,sceneID,iconGroupID,videoLink,taskID);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }
    /**
     * Inserts a text icon from the first two points, saves the scene and reports the icon.
     * addAnchorIcon forwards here.
     */
    @Override
    public void insertTextIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback) {
        Icon icon=  SessionManager.getInstance().getTempDataSource().insertTextIcon(flyGopherScene, temType,rulerMovingPointLists.get(0).x,rulerMovingPointLists.get(0).y,rulerMovingPointLists.get(1).x,rulerMovingPointLists.get(1).y);

        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(icon);
    }

    /**
     * Inserts an overlay icon from the first two points, saves and reports it. addBorderIcon
     * forwards here.
     */
    @Override
    public void insertOverlayIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback) {
        Icon icon=  SessionManager.getInstance().getTempDataSource().insertOverlayIcon(flyGopherScene, temType,rulerMovingPointLists.get(0).x,rulerMovingPointLists.get(0).y,rulerMovingPointLists.get(1).x,rulerMovingPointLists.get(1).y);

        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(icon);
    }
    /**
     * Inserts a pass icon from the first two points, saves and reports it. addCheckIcon forwards
     * here.
     */
    @Override
    public void insertPassIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback) {
        Icon icon=  SessionManager.getInstance().getTempDataSource().insertPassIcon(flyGopherScene, temType,rulerMovingPointLists.get(0).x,rulerMovingPointLists.get(0).y,rulerMovingPointLists.get(1).x,rulerMovingPointLists.get(1).y);

        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(icon);
    }
    /**
     * Both the story and the scene go to the data source with the Boolean as it is. The scene is
     * stored with persistChildScene. setSceneFocus forwards here.
     */
    @Override
    public void setStorySceneSelected(Story story, FlyGophersChildScene flyGopherScene, Boolean isSelected, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setStorySceneSelected(story,flyGopherScene,isSelected);
        SessionManager.getInstance().getTempDataSource().persistChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);

        iResultCallback.onSuccess(flyGopherScene);
    }
    /**
     * Inserts a menu image icon from the first two points, saves the scene and reports the icon.
     */
    @Override
    public void insertMenuImageIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, int pos, ResultCallback<Icon> iResultCallback) {
        Icon icon=  SessionManager.getInstance().getTempDataSource().insertMenuImageIcon(flyGopherScene, temType,rulerMovingPointLists.get(0).x,rulerMovingPointLists.get(0).y,rulerMovingPointLists.get(1).x,rulerMovingPointLists.get(1).y);

        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(icon);
    }
    /**
     * The group id and the switch value go to the data source for the scene. The scene is saved
     * and reported. setSceneRange forwards here.
     */
    @Override
    public void setSceneRandom(Story story, FlyGophersChildScene flyGopherScene, int iconGroupID, int swithOnRnd, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setSceneRandom(flyGopherScene,iconGroupID,swithOnRnd);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }
    /**
     * The string-and-int overload. The boolean overload below goes to setSceneSelected instead.
     */
    @Override
    public void setSceneHighlight(Story story, FlyGophersChildScene flyGopherScene, String temType, int pos, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setSceneHighlight(flyGopherScene,temType,pos);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }

    /**
     * Inserts an exit icon from the first two points, saves and reports it. addEndIcon forwards
     * here.
     */
    @Override
    public void insertExitIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback) {
        Icon icon=  SessionManager.getInstance().getTempDataSource().insertExitIcon(flyGopherScene, temType,rulerMovingPointLists.get(0).x,rulerMovingPointLists.get(0).y,rulerMovingPointLists.get(1).x,rulerMovingPointLists.get(1).y);

        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(icon);
    }

    /**
     * Inserts a track icon from the first two points, then saves the scene and reports the new
     * icon.
     */
    @Override
    public void insertTrackIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback) {
        Icon icon=  SessionManager.getInstance().getTempDataSource().insertTrackIcon(flyGopherScene, temType,rulerMovingPointLists.get(0).x,rulerMovingPointLists.get(0).y,rulerMovingPointLists.get(1).x,rulerMovingPointLists.get(1).y);

        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(icon);
    }
    /**
     * Passes pos as the scene's background index, saves and reports the scene.
     */
    @Override
    public void setSceneBackgroundIndex(Story story, FlyGophersChildScene flyGopherScene, int pos, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setSceneBackgroundIndex(flyGopherScene,pos);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }
    /**
     * Inserts a letter icon from the first two points, saves and reports it. addSnapIcon forwards
     * here.
     */
    @Override
    public void insertLetterIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback) {
        Icon icon=  SessionManager.getInstance().getTempDataSource().insertLetterIcon(flyGopherScene, temType,rulerMovingPointLists.get(0).x,rulerMovingPointLists.get(0).y,rulerMovingPointLists.get(1).x,rulerMovingPointLists.get(1).y);

        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(icon);
    }
    /**
     * Like moveGroupIcon, the data source receives to before start. This one calls swapGroupIcon
     * and uses persistChildScene. setGroupIconRange forwards here.
     */
    @Override
    public void swapGroupIcon(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, Icon icon, int to, int start, ResultCallback<IconGroup> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().swapGroupIcon( iconGroup, to, start);
        SessionManager.getInstance().getTempDataSource().persistChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(iconGroup);
    }
    /**
     * Sets the scene's cut flag through the data source, saves and reports it. setSceneVisibleFlag
     * forwards here.
     */
    @Override
    public void setSceneCut(Story story, FlyGophersChildScene flyGopherScene, boolean isCut, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setSceneCut(flyGopherScene, isCut);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }
    /**
     * Inserts a fixed-move icon from the first two points, saves and reports it. addSnapTargetIcon
     * forwards here.
     */
    @Override
    public void insertFixedMoveIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback) {
        Icon icon=  SessionManager.getInstance().getTempDataSource().insertFixedMoveIcon(flyGopherScene, temType,rulerMovingPointLists.get(0).x,rulerMovingPointLists.get(0).y,rulerMovingPointLists.get(1).x,rulerMovingPointLists.get(1).y);

        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(icon);
    }
    /**
     * Sets the page on the scene and stores it with persistChildScene. setSceneStage forwards
     * here.
     */
    @Override
    public void setScenePage(Story story, FlyGophersChildScene flyGopherScene, int page, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setScenePage(flyGopherScene, page);
        SessionManager.getInstance().getTempDataSource().persistChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }


    /**
     * Sets the icon's frame type, saves the scene and reports the scene rather than the icon.
     */
    @Override
    public void setIconFrameType(Story story, FlyGophersChildScene flyGopherScene, Icon icon, FrameType frameType, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setIconFrameType(icon,frameType);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }

    /**
     * The group is found by iconGroupID inside the data source and moved to postionTo. The scene
     * is stored with persistChildScene. setSceneOffset forwards here.
     */
    @Override
    public void moveSceneGroup(Story story, FlyGophersChildScene flyGopherScene, int iconGroupID, int postionTo, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().moveSceneGroup(flyGopherScene,iconGroupID,postionTo);
        SessionManager.getInstance().getTempDataSource().persistChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }
    /**
     * The native path and the isEdit int go onto the icon. The scene is stored with
     * persistChildScene and the icon reported. setIconTextSize forwards here.
     */
    @Override
    public void setIconEditPath(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String nativePath, int isEdit, ResultCallback<Icon> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setIconEditPath(icon,nativePath,isEdit);
        SessionManager.getInstance().getTempDataSource().persistChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(icon);
    }
    /**
     * Accepts many icon types on one path and Mp3Icon on a second path. Any other type changes
     * nothing and gets no callback. addElementToScene forwards here.
     */
    @Override
    public void setIconElement(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String type, ElementType elementType, int pos, ResultCallback<Icon> iResultCallback) {
        // the listed icon types share one update path; Mp3 icons have their own, other types are ignored
        if (icon.getIconType().equals(IconType.ImageResponseIcon) || icon.getIconType().equals(IconType.RightIcon) ||
                icon.getIconType().equals(IconType.ErrorIcon) ||  icon.getIconType().equals(IconType.CheckIcon)
                ||icon.getIconType().equals(IconType.DragPianoIcon) ||icon.getIconType().equals(IconType.PianoSubmitIcon) ||icon.getIconType().equals(IconType.ClickSubmitIcon)
                ||icon.getIconType().equals(IconType.DragSubmitIcon) || icon.getIconType().equals(IconType.DragAnimationIcon)
                ||icon.getIconType().equals(IconType.DragManualScoringIcon) ||icon.getIconType().equals(IconType.DragTypingIcon)||icon.getIconType().equals(IconType.DragClickErrorIcon)
                ||icon.getIconType().equals(IconType.DragClickRightIcon) ||icon.getIconType().equals(IconType.WebViewImageIcon)||icon.getIconType().equals(IconType.DragIcon)
                ||icon.getIconType().equals(IconType.OkIcon) ||icon.getIconType().equals(IconType.CancelIcon)
                ||icon.getIconType().equals(IconType.HamsterSubmitPianoIcon) || icon.getIconType().equals(IconType.HamsterCancelPianoIcon) || icon.getIconType().equals(IconType.DrawAreaIcon)
                || icon.getIconType().equals(IconType.ArouseDrawAreaIcon)||icon.getIconType().equals(IconType.DragASRIcon)|| icon.getIconType().equals(IconType.Gopher)
                ||icon.getIconType().equals(IconType.HamsterPianoIcon)|| icon.getIconType().equals(IconType.AttributeScreenshotA)|| icon.getIconType().equals(IconType.AttributeScreenshotB)
                ||icon.getIconType().equals(IconType.AttributeScreenshotC)|| icon.getIconType().equals(IconType.AttributeScreenshotD)
                 ||icon.getIconType().equals(IconType.AttributeScreenshotE)|| icon.getIconType().equals(IconType.AttributeScreenshotF)
                ||icon.getIconType().equals(IconType.AttributeScreenshotG)|| icon.getIconType().equals(IconType.AttributeScreenshotH)
                || icon.getIconType().equals(IconType.AttributeScreenshotI)
                || icon.getIconType().equals(IconType.AttributeScreenshotJ)
              ||icon.getIconType().equals(IconType.ErrorImageResponseIcon)
        ) {
            // Uses the same four-argument data source method that setInlayIconElement calls, here
            // with pos in the int slot.
            SessionManager.getInstance().getTempDataSource().setIconElement(icon,type,elementType,pos);
            SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
            iResultCallback.onSuccess(icon);
        }else if(icon.getIconType().equals(IconType.Mp3Icon)){
            // Mp3 icons take a separate data source method with the same arguments. The save and
            // the callback then run as in the first branch.
            SessionManager.getInstance().getTempDataSource().setMp3IconElement(icon,type,elementType,pos);
            SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
            iResultCallback.onSuccess(icon);

        }
    }
    /**
     * The group, the icon, the template type and pos go to applyGroupIconOption. The scene is
     * saved and the group reported. setGroupIconLabel forwards here.
     */
    @Override
    public void applyGroupIconOption(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, Icon icon, String temType, int pos, ResultCallback<IconGroup> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().applyGroupIconOption( iconGroup, icon,temType,pos);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(iconGroup);
    }
    /**
     * Same shape as applyGroupIconOption, but through applyGroupIconResource. setGroupIconSound
     * forwards here.
     */
    @Override
    public void applyGroupIconResource(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, Icon icon, String temType, int pos, ResultCallback<IconGroup> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().applyGroupIconResource( iconGroup, icon,temType,pos);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(iconGroup);
    }
    /**
     * Moves the scene to postionTo through the data source, saves and reports it. setSceneAngle
     * forwards here.
     */
    @Override
    public void moveSceneTo(Story story, FlyGophersChildScene flyGopherScene, int postionTo, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().moveSceneTo(flyGopherScene,postionTo);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }
    /**
     * The scene, the group and iconID go to the data source. The scene is saved and reported.
     * setGroupDelay forwards here.
     */
    @Override
    public void replaceSceneGroupIcon(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, int iconID, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().replaceSceneGroupIcon(flyGopherScene, iconGroup,iconID);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }

    /**
     * Only the list and p reach the data source, not the scene. The scene is still saved and
     * reported. setGroupDensity forwards here.
     */
    @Override
    public void applyGroupsPage(Story story, FlyGophersChildScene flyGopherScene, List<IconGroup> sceneImageList, int p, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().applyGroupsPage(sceneImageList,p);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }

    /**
     * currentBGID and clickNum go to the data source in that order. The scene is saved and
     * reported. setSceneBounds forwards here.
     */
    @Override
    public void setSceneClickCount(Story story, FlyGophersChildScene flyGopherScene, int currentBGID, int clickNum, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setSceneClickCount(flyGopherScene,currentBGID,clickNum);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }
    /**
     * Clears the scene through the data source before the save, so the stored scene is the cleared
     * one.
     */
    @Override
    public void clearChildScene(Story story, FlyGophersChildScene flyGopherScene, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().clearChildScene(flyGopherScene);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }
    /**
     * Sets the shown flag, saves and reports inside one try block.
     */
    @Override
    public void setSceneShown(Story story, FlyGophersChildScene flyGopherScene, boolean isShow, ResultCallback<FlyGophersChildScene> iResultCallback) {
        // Any exception from the update, the save or the callback is caught and dropped. If the
        // update or the save throws, the callback is never called.
        try{
            SessionManager.getInstance().getTempDataSource().setSceneShown(flyGopherScene,isShow);
            SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
            iResultCallback.onSuccess(flyGopherScene);
        }catch (Exception ex){

        }
    }

    /**
     * The subject setter that calls assignGroupSubject on the data source and reports the scene.
     * setGroupCount forwards here.
     */
    @Override
    public void assignGroupSubject(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, Integer subjectId, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().assignGroupSubject(iconGroup,subjectId);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }

    /**
     * The scene, the group list and resID go to applySceneGroupsResource. The scene is saved and
     * reported. setGroupRows forwards here.
     */
    @Override
    public void applySceneGroupsResource(Story story, FlyGophersChildScene flyGopherScene, List<IconGroup> iconGroups, int resID, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().applySceneGroupsResource(flyGopherScene, iconGroups,resID);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }

    /**
     * Passes the template type to applySceneOption, saves and reports the scene. setSceneFooter
     * forwards here.
     */
    @Override
    public void applySceneOption(Story story, FlyGophersChildScene flyGopherScene, String temType, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().applySceneOption(flyGopherScene, temType);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }

    /**
     * Sets the icon's position to pos, saves the scene and reports the scene.
     */
    @Override
    public void setIconPosition(Story story, FlyGophersChildScene flyGopherScene, Icon icon, int pos, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setIconPosition(icon,pos);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }
    /**
     * Inserts a number icon from the first two points, saves and reports it. addCornerIcon
     * forwards here.
     */
    @Override
    public void insertNumberIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback) {
        Icon icon=  SessionManager.getInstance().getTempDataSource().insertNumberIcon(flyGopherScene, temType,rulerMovingPointLists.get(0).x,rulerMovingPointLists.get(0).y,rulerMovingPointLists.get(1).x,rulerMovingPointLists.get(1).y);

        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(icon);
    }

    /**
     * The style, colour, alpha and stroke width go to the data source unchanged for the scene.
     * setIconInlayStyle is the icon counterpart and does not save.
     */
    @Override
    public void setSceneInlayStyle(Story story, FlyGophersChildScene flyGopherScene, InlayStyleEnum style, int color, int alpha, int strokeWidth, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setSceneInlayStyle(flyGopherScene,style,color,alpha,strokeWidth);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }


    /**
     * Passes sceneIndex to the data source, then saves and reports the scene.
     */
    @Override
    public void setSceneIndex(Story story, FlyGophersChildScene flyGopherScene, int sceneIndex, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setSceneIndex(flyGopherScene,sceneIndex);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }

    /**
     * Merges the given groups into the scene at pageIndex through the data source, then saves and
     * reports. setGroupColumns forwards here.
     */
    @Override
    public void mergeSceneGroups(Story story, FlyGophersChildScene flyGopherScene, List<IconGroup> mergeSceneImage, int pageIndex, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().mergeSceneGroups(flyGopherScene,mergeSceneImage,pageIndex);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }

    /**
     * Only the icon and pos reach the data source. The scene is saved and reported.
     */
    @Override
    public void setIconOrder(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, Icon icon, int pos, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setIconOrder(icon,pos);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }

    /**
     * The single-group variant. It sets the click view type on one group, saves, and reports the
     * group, with no id-matching pass over the scene's list.
     */
    @Override
    public void setGroupClickViewType(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, ClickViewType clickViewType, ResultCallback<IconGroup> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setGroupClickViewType(iconGroup,clickViewType);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(iconGroup);
    }

    /**
     * Passes the group, the icon and pos to the data source, saves the scene and reports the
     * group.
     */
    @Override
    public void setGroupIconIndex(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, Icon icon, int pos, ResultCallback<IconGroup> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setGroupIconIndex(iconGroup,icon,pos);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(iconGroup);
    }

    /**
     * Sets the scene's limit through the data source, saves and reports it. setSceneRetry forwards
     * here.
     */
    @Override
    public void setSceneLimit(Story story, FlyGophersChildScene flyGopherScene, int limit, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setSceneLimit(flyGopherScene,limit);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }

    /**
     * Acts only for ImageResponseIcon and ErrorImageResponseIcon. For those it sets the native
     * path and element type; other types get no save and no callback.
     */
    @Override
    public void setResponseIconElement(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String nativePath, ElementType elementType, ResultCallback<Icon> iResultCallback) {
        if (icon.getIconType().equals(IconType.ImageResponseIcon)
                ||icon.getIconType().equals(IconType.ErrorImageResponseIcon)) {
            SessionManager.getInstance().getTempDataSource().setResponseIconElement(icon,nativePath,elementType);
            SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
            iResultCallback.onSuccess(icon);
        }
    }

    /**
     * Sets the scene's mode through the data source, saves and reports it. setSceneRotation
     * forwards here.
     */
    @Override
    public void setSceneMode(Story story, FlyGophersChildScene flyGopherScene, int mode, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setSceneMode(flyGopherScene,mode);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }

    /**
     * Inserts from the first two points, then overrides the new icon's type and source path before
     * saving. addBoundaryIcon forwards here.
     */
    @Override
    public void insertImageIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback) {
        Icon icon=  SessionManager.getInstance().getTempDataSource().insertImageIcon(flyGopherScene, temType,rulerMovingPointLists.get(0).x,rulerMovingPointLists.get(0).y,rulerMovingPointLists.get(1).x,rulerMovingPointLists.get(1).y);
        // the attribute screenshot F crop: an icon of that kind, of the crop
        icon.setIconType(IconType.AttributeScreenshotF);
        // The template type string also becomes the source path. Both overrides come before the
        // save, so they are part of what is stored.
        icon.setSrcPath(temType);

        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(icon);
    }

    /**
     * Inserts a video icon from the first two points, saves and reports it. addWayIcon forwards
     * here.
     */
    @Override
    public void insertVideoIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback) {
        Icon icon=  SessionManager.getInstance().getTempDataSource().insertVideoIcon(flyGopherScene, temType,rulerMovingPointLists.get(0).x,rulerMovingPointLists.get(0).y,rulerMovingPointLists.get(1).x,rulerMovingPointLists.get(1).y);

        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(icon);
    }

    /**
     * Sets the scene's enabled flag, saves and reports it.
     */
    @Override
    public void setSceneEnabled(Story story, FlyGophersChildScene flyGopherScene, boolean isEnabled, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setSceneEnabled(flyGopherScene,isEnabled);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }

    /**
     * Story-level variant. The story, the scene and the Boolean go to the data source, and the
     * save uses persistChildScene. setSceneCompleted forwards here.
     */
    @Override
    public void setStorySceneEnabled(Story story, FlyGophersChildScene flyGopherScene, Boolean isEnabled, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setStorySceneEnabled(story,flyGopherScene,isEnabled);
        SessionManager.getInstance().getTempDataSource().persistChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }

    /**
     * Passes start and end for the group to the data source, then saves and reports the scene.
     */
    @Override
    public void setGroupRange(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, int start, int end, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setGroupRange(iconGroup,start,end);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }

    /**
     * Places the group at pos in the scene through the data source, saves the scene and reports
     * the group. setGroupMargin forwards here.
     */
    @Override
    public void placeSceneGroup(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, int pos, ResultCallback<IconGroup> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().placeSceneGroup(flyGopherScene,iconGroup,pos);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(iconGroup);
    }

    /**
     * Reorders the scene's groups using the given list and pos, saves and reports the scene.
     * setGroupWidth forwards here.
     */
    @Override
    public void reorderSceneGroups(Story story, FlyGophersChildScene flyGopherScene, List<IconGroup> iconGroups, int pos, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().reorderSceneGroups(flyGopherScene,iconGroups,pos);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }

    /**
     * The story, the icon, the type and pos go to applyStoryIconOption. The scene is stored with
     * persistChildScene and the icon reported. setIconAnimation forwards here.
     */
    @Override
    public void applyStoryIconOption(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String type, int pos, ResultCallback<Icon> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().applyStoryIconOption(story,icon,type,pos);
        SessionManager.getInstance().getTempDataSource().persistChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(icon);
    }

    /**
     * Acts only for InlayImageIcon, TipsIcon, CheckIcon, RightIcon and ErrorIcon. Other types are
     * skipped without a callback. updateElementInScene forwards here.
     */
    @Override
    public void setTipIconElement(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String nativePath, ElementType elementType, int pos, ResultCallback<Icon> iResultCallback) {
        if (icon.getIconType().equals(IconType.InlayImageIcon)||icon.getIconType().equals(IconType.TipsIcon)
                ||icon.getIconType().equals(IconType.CheckIcon)||icon.getIconType().equals(IconType.RightIcon)
                ||icon.getIconType().equals(IconType.ErrorIcon)) {
            SessionManager.getInstance().getTempDataSource().setTipIconElement(icon,nativePath,elementType,pos);
            SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
            iResultCallback.onSuccess(icon);
        }
    }

    /**
     * The id list and the string list go to the data source together. The scene is stored with
     * persistChildScene.
     */
    @Override
    public void setSceneResourceMap(Story story, FlyGophersChildScene flyGopherScene, List<Integer> ids, List<String> bGList, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setSceneResourceMap(flyGopherScene,ids,bGList);
        SessionManager.getInstance().getTempDataSource().persistChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }

    /**
     * Reuses setSceneFourCorners for the corner type, then sets the corner path, and both come
     * before one save.
     */
    @Override
    public void setSceneCornerResource(Story story, FlyGophersChildScene flyGopherScene, String nativePath, FourCornersType quadrangularCorner, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setSceneFourCorners(flyGopherScene,quadrangularCorner);
        SessionManager.getInstance().getTempDataSource().setSceneCornerPath(flyGopherScene,nativePath);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }

    /**
     * Sets the scene's changed flag through the data source, saves and reports it.
     */
    @Override
    public void setSceneChanged(Story story, FlyGophersChildScene flyGopherScene, boolean isChange, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setSceneChanged(flyGopherScene,isChange);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }

    /**
     * Sets the scene's active flag, saves and reports it. setSceneInteractive forwards here.
     */
    @Override
    public void setSceneActive(Story story, FlyGophersChildScene flyGopherScene, boolean isActive, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setSceneActive(flyGopherScene,isActive);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }

    /**
     * The line-list counterpart of setSceneRulers, going to setSceneRulerLines on the data source.
     * setPathSets forwards here.
     */
    @Override
    public void setSceneRulerLines(Story story, FlyGophersChildScene flyGopherScene, List<ArrayList> ruler, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setSceneRulerLines(flyGopherScene,ruler);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }

    /**
     * Inserts an answer icon from the first two points, then saves and reports it.
     */
    @Override
    public void insertAnswerIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback) {
        Icon icon=  SessionManager.getInstance().getTempDataSource().insertAnswerIcon(flyGopherScene, temType,rulerMovingPointLists.get(0).x,rulerMovingPointLists.get(0).y,rulerMovingPointLists.get(1).x,rulerMovingPointLists.get(1).y);

        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(icon);
    }

    /**
     * Inserts a hint icon from the first two points, then saves and reports it.
     */
    @Override
    public void insertHintIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback) {
        Icon icon=  SessionManager.getInstance().getTempDataSource().insertHintIcon(flyGopherScene, temType,rulerMovingPointLists.get(0).x,rulerMovingPointLists.get(0).y,rulerMovingPointLists.get(1).x,rulerMovingPointLists.get(1).y);

        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(icon);
    }

    /**
     * Sets the scene's times value through the data source, saves and reports it.
     */
    @Override
    public void setSceneTimes(Story story, FlyGophersChildScene flyGopherScene, int times, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setSceneTimes(flyGopherScene,times);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }

    /**
     * Inserts a submit icon from the first two points, saves and reports it. addTargetIcon
     * forwards here.
     */
    @Override
    public void insertSubmitIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback) {
        Icon icon=  SessionManager.getInstance().getTempDataSource().insertSubmitIcon(flyGopherScene, temType,rulerMovingPointLists.get(0).x,rulerMovingPointLists.get(0).y,rulerMovingPointLists.get(1).x,rulerMovingPointLists.get(1).y);

        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(icon);
    }

    /**
     * No story or scene is given, so nothing is saved here. The level change is only applied
     * through the data source and the icon reported.
     */
    @Override
    public void setIconLevel(Icon icon, int level, ResultCallback<Icon> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setIconLevel(icon,level);
        iResultCallback.onSuccess(icon);
    }

    /**
     * Like setIconLevel, the selection change is not followed by any save in this method.
     */
    @Override
    public void setIconSelected(Icon icon, boolean isSelected, ResultCallback<Icon> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setIconSelected(icon,isSelected);
        iResultCallback.onSuccess(icon);
    }

    /**
     * Inserts a drag icon from the first two points, saves the scene and reports the icon.
     */
    @Override
    public void insertDragIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().insertDragIcon(flyGopherScene, temType, rulerMovingPointLists.get(0).x, rulerMovingPointLists.get(0).y, rulerMovingPointLists.get(1).x,  rulerMovingPointLists.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(icon);
    }

    /**
     * Icon counterpart of setSceneInlayStyle. The four style values go to the data source, but no
     * scene is saved.
     */
    @Override
    public void setIconInlayStyle(Icon icon, InlayStyleEnum style, int color, int alpha, int strokeWidth, ResultCallback<Icon> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setIconInlayStyle(icon,style,color,alpha,strokeWidth);
        iResultCallback.onSuccess(icon);
    }

    /**
     * The data source takes nativePath before pos, the reverse of this method's parameter order.
     * The scene is saved and reported.
     */
    @Override
    public void setSceneIconPath(Story story, FlyGophersChildScene flyGopherScene, Icon icon, int pos, String nativePath, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setSceneIconPath(flyGopherScene,icon,nativePath,pos);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }

    /**
     * Sets the scene's level, saves and reports it.
     */
    @Override
    public void setSceneLevel(Story story, FlyGophersChildScene flyGopherScene, int level, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setSceneLevel(flyGopherScene,level);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }

    /**
     * Sets the scene's score and stores it with persistChildScene.
     */
    @Override
    public void setSceneScore(Story story, FlyGophersChildScene flyGopherScene, int score, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setSceneScore(flyGopherScene,score);
        SessionManager.getInstance().getTempDataSource().persistChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }

    /**
     * Inserts a mark icon from the first two points, saves and reports it. addMarkerIcon forwards
     * here.
     */
    @Override
    public void insertMarkIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback) {
        Icon icon=  SessionManager.getInstance().getTempDataSource().insertMarkIcon(flyGopherScene, temType,rulerMovingPointLists.get(0).x,rulerMovingPointLists.get(0).y,rulerMovingPointLists.get(1).x,rulerMovingPointLists.get(1).y);

        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(icon);
    }

    /**
     * Inserts a picture icon from the first two points, saves and reports it. addFillIcon forwards
     * here.
     */
    @Override
    public void insertPictureIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback) {
        Icon icon=  SessionManager.getInstance().getTempDataSource().insertPictureIcon(flyGopherScene, temType,rulerMovingPointLists.get(0).x,rulerMovingPointLists.get(0).y,rulerMovingPointLists.get(1).x,rulerMovingPointLists.get(1).y);

        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(icon);
    }

    /**
     * Groups the listed groups in the scene at pos through the data source, then saves and
     * reports. setGroupStep forwards here.
     */
    @Override
    public void groupSceneGroups(Story story, FlyGophersChildScene flyGopherScene, List<IconGroup> iconGroups, int pos, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().groupSceneGroups(flyGopherScene,iconGroups,pos);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }

    /**
     * Inserts a label icon from the first two points, saves and reports it. addFrameIcon forwards
     * here.
     */
    @Override
    public void insertLabelIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback) {
        Icon icon=  SessionManager.getInstance().getTempDataSource().insertLabelIcon(flyGopherScene, temType,rulerMovingPointLists.get(0).x,rulerMovingPointLists.get(0).y,rulerMovingPointLists.get(1).x,rulerMovingPointLists.get(1).y);

        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(icon);
    }

    /**
     * Like insertRepeatTipIcon, pos is a seventh argument after the coordinates. addZoneIcon
     * forwards here.
     */
    @Override
    public void insertIndexedIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, int pos, ResultCallback<Icon> iResultCallback) {
        Icon icon=  SessionManager.getInstance().getTempDataSource().insertIndexedIcon(flyGopherScene, temType,rulerMovingPointLists.get(0).x,rulerMovingPointLists.get(0).y,rulerMovingPointLists.get(1).x,rulerMovingPointLists.get(1).y,pos);

        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(icon);
    }

    /**
     * Inserts a placeholder icon from the first two points, saves and reports it. addOutlineIcon
     * forwards here.
     */
    @Override
    public void insertPlaceholderIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback) {
        Icon icon=  SessionManager.getInstance().getTempDataSource().insertPlaceholderIcon(flyGopherScene, temType,rulerMovingPointLists.get(0).x,rulerMovingPointLists.get(0).y,rulerMovingPointLists.get(1).x,rulerMovingPointLists.get(1).y);

        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(icon);
    }

    /**
     * This overload takes a ResultCallback and reports the group. The overload taking a
     * SceneResultCallback goes to setGroupChecked instead.
     */
    @Override
    public void setGroupVisible(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, boolean isVisible, ResultCallback<IconGroup> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setGroupVisible(iconGroup,isVisible);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(iconGroup);
    }

    /**
     * Sets the scene's duration and stores it with persistChildScene.
     */
    @Override
    public void setSceneDuration(Story story, FlyGophersChildScene flyGopherScene, int duration, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setSceneDuration(flyGopherScene,duration);
        SessionManager.getInstance().getTempDataSource().persistChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }

    /**
     * Same shape as applyGroupIconOption, but through applyGroupIconSetting. setGroupIconText
     * forwards here.
     */
    @Override
    public void applyGroupIconSetting(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, Icon icon, String temType, int pos, ResultCallback<IconGroup> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().applyGroupIconSetting( iconGroup, icon,temType,pos);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(iconGroup);
    }

    /**
     * Inserts a word icon from the first two points, saves and reports it. addBoundIcon forwards
     * here.
     */
    @Override
    public void insertWordIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback) {
        Icon icon=  SessionManager.getInstance().getTempDataSource().insertWordIcon(flyGopherScene, temType,rulerMovingPointLists.get(0).x,rulerMovingPointLists.get(0).y,rulerMovingPointLists.get(1).x,rulerMovingPointLists.get(1).y);

        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(icon);
    }

    /**
     * Uses the two-point rule of the inserts but creates no icon. The region goes onto the scene
     * and the scene is reported. addRoutePoints forwards here.
     */
    @Override
    public void setSceneRegion(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setSceneRegion(flyGopherScene, temType,rulerMovingPointLists.get(0).x,rulerMovingPointLists.get(0).y,rulerMovingPointLists.get(1).x,rulerMovingPointLists.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }

    /**
     * The only method that reports through SceneResultCallback.onResult, which receives both the
     * scene and a state fetched from the data source.
     */
    @Override
    public void setGroupChecked(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, boolean isChecked, SceneResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setGroupChecked(iconGroup,isChecked);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        // The state is fetched only after the save, and both values go to onResult in one call.
        iResultCallback.onResult(flyGopherScene, SessionManager.getInstance().getTempDataSource().getChildSceneState(flyGopherScene));
    }

    /**
     * Only the list and the from and to indexes reach the data source. The scene is saved and
     * reported.
     */
    @Override
    public void moveGroups(Story story, FlyGophersChildScene flyGopherScene, List<IconGroup> iconGroups, int from, int to, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().moveGroups(iconGroups,from,to);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }

    /**
     * The scene, the icon, the native path and pos go to applySceneIconResource. The save uses
     * persistChildScene. setIconTag forwards here.
     */
    @Override
    public void applySceneIconResource(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String nativePath, int pos, ResultCallback<Icon> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().applySceneIconResource(flyGopherScene,icon,nativePath,pos);
        SessionManager.getInstance().getTempDataSource().persistChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(icon);
    }

    /**
     * Sets the voice-submit flag on the scene, saves and reports it. setSceneSolid forwards here.
     */
    @Override
    public void setSceneVoiceSubmit(Story story, FlyGophersChildScene flyGopherScene, boolean isVoiceSubmit, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setSceneVoiceSubmit( flyGopherScene,isVoiceSubmit);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess( flyGopherScene);
    }

    /**
     * Sets the scene's style through the data source, saves and reports it.
     */
    @Override
    public void setSceneStyle(Story story, FlyGophersChildScene flyGopherScene, int style, ResultCallback<FlyGophersChildScene> iResultCallback) {
        SessionManager.getInstance().getTempDataSource().setSceneStyle(flyGopherScene,style);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }

    /**
     * Forwards every argument unchanged to applySceneOption, so it updates, saves and reports
     * exactly as that method does.
     */
    @Override
    public void setSceneFooter(Story story, FlyGophersChildScene flyGopherScene, String string2, ResultCallback<FlyGophersChildScene> iResultCallback) { applySceneOption(story, flyGopherScene, string2, iResultCallback); }
    /**
     * Forwards to setSceneType, so a null Integer reaches the data source as it is.
     */
    @Override
    public void setSceneTotal(Story story, FlyGophersChildScene flyGopherScene, Integer integer2, ResultCallback<FlyGophersChildScene> iResultCallback) { setSceneType(story, flyGopherScene, integer2, iResultCallback); }
    /**
     * Forwards to setStorySceneSelected, which involves the story and uses persistChildScene.
     */
    @Override
    public void setSceneFocus(Story story, FlyGophersChildScene flyGopherScene, Boolean boolean2, ResultCallback<FlyGophersChildScene> iResultCallback) { setStorySceneSelected(story, flyGopherScene, boolean2, iResultCallback); }
    /**
     * Forwards to setIconElement, so only the icon types listed there, or Mp3Icon, get an update
     * and a callback.
     */
    @Override
    public void addElementToScene(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String string3, ElementType elementType4, int int5, ResultCallback<Icon> iResultCallback) { setIconElement(story, flyGopherScene, icon, string3, elementType4, int5, iResultCallback); }
    /**
     * Forwards to moveSceneGroup with the first int as the group id and the second as the target
     * position.
     */
    @Override
    public void setSceneOffset(Story story, FlyGophersChildScene flyGopherScene, int int2, int int3, ResultCallback<FlyGophersChildScene> iResultCallback) { moveSceneGroup(story, flyGopherScene, int2, int3, iResultCallback); }
    /**
     * Forwards to applySceneResource with the string as the native path.
     */
    @Override
    public void setSceneTip(Story story, FlyGophersChildScene flyGopherScene, String string2, ResultCallback<FlyGophersChildScene> iResultCallback) { applySceneResource(story, flyGopherScene, string2, iResultCallback); }
    /**
     * Forwards to setSceneCut, so the boolean becomes the scene's cut flag.
     */
    @Override
    public void setSceneVisibleFlag(Story story, FlyGophersChildScene flyGopherScene, boolean boolean2, ResultCallback<FlyGophersChildScene> iResultCallback) { setSceneCut(story, flyGopherScene, boolean2, iResultCallback); }
    /**
     * Writes videoBulbReset on the scene bean directly, without the data source, then saves and
     * reports the scene.
     */
    @Override
    public void setSceneLocked(Story story, FlyGophersChildScene flyGopherScene, boolean boolean2, ResultCallback<FlyGophersChildScene> iResultCallback) {
        flyGopherScene.setVideoBulbReset(boolean2);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }
    /**
     * Forwards to setScenePage, so the save goes through persistChildScene.
     */
    @Override
    public void setSceneStage(Story story, FlyGophersChildScene flyGopherScene, int int2, ResultCallback<FlyGophersChildScene> iResultCallback) { setScenePage(story, flyGopherScene, int2, iResultCallback); }
    /**
     * Forwards to replaceSceneIconAudio: the ints are sceneID, iconGroupID and iconPos, and the
     * string is the audio file path.
     */
    @Override
    public void setSceneSpacing(Story story, FlyGophersChildScene flyGopherScene, int int2, int int3, String string4, int int5, ResultCallback<FlyGophersChildScene> iResultCallback) { replaceSceneIconAudio(story, flyGopherScene, int2, int3, string4, int5, iResultCallback); }
    /**
     * Forwards to applySceneMedia with the string as the native path.
     */
    @Override
    public void setSceneSubtitle(Story story, FlyGophersChildScene flyGopherScene, String string2, ResultCallback<FlyGophersChildScene> iResultCallback) { applySceneMedia(story, flyGopherScene, string2, iResultCallback); }
    /**
     * Writes pointFeedback on the scene bean directly, then saves and reports the scene.
     */
    @Override
    public void setSceneMuted(Story story, FlyGophersChildScene flyGopherScene, boolean boolean2, ResultCallback<FlyGophersChildScene> iResultCallback) {
        flyGopherScene.setPointFeedback(boolean2);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }
    /**
     * Forwards to setSceneClickCount with the first int as currentBGID and the second as clickNum.
     */
    @Override
    public void setSceneBounds(Story story, FlyGophersChildScene flyGopherScene, int int2, int int3, ResultCallback<FlyGophersChildScene> iResultCallback) { setSceneClickCount(story, flyGopherScene, int2, int3, iResultCallback); }
    /**
     * Forwards to setSceneVoiceSubmit with the boolean unchanged.
     */
    @Override
    public void setSceneSolid(Story story, FlyGophersChildScene flyGopherScene, boolean boolean2, ResultCallback<FlyGophersChildScene> iResultCallback) { setSceneVoiceSubmit(story, flyGopherScene, boolean2, iResultCallback); }
    /**
     * Forwards to setSceneBlankIndex, so the int becomes the scene's blank index.
     */
    @Override
    public void setSceneBorder(Story story, FlyGophersChildScene flyGopherScene, int int2, ResultCallback<FlyGophersChildScene> iResultCallback) { setSceneBlankIndex(story, flyGopherScene, int2, iResultCallback); }
    /**
     * Forwards to setSceneVideoLink: the ints are sceneID and iconGroupID, the string is the link
     * and the last int is taskID.
     */
    @Override
    public void setSceneTimer(Story story, FlyGophersChildScene flyGopherScene, int int2, int int3, String string4, int int5, ResultCallback<FlyGophersChildScene> iResultCallback) { setSceneVideoLink(story, flyGopherScene, int2, int3, string4, int5, iResultCallback); }
    /**
     * Forwards to moveSceneTo with the int as the target position.
     */
    @Override
    public void setSceneAngle(Story story, FlyGophersChildScene flyGopherScene, int int2, ResultCallback<FlyGophersChildScene> iResultCallback) { moveSceneTo(story, flyGopherScene, int2, iResultCallback); }
    /**
     * Forwards to setSceneId with the int as the scene id.
     */
    @Override
    public void setSceneDepth(Story story, FlyGophersChildScene flyGopherScene, int int2, ResultCallback<FlyGophersChildScene> iResultCallback) { setSceneId(story, flyGopherScene, int2, iResultCallback); }
    /**
     * Writes the value on the scene bean directly, with no range check, then saves and reports the
     * scene.
     */
    @Override
    public void setSceneCount(Story story, FlyGophersChildScene flyGopherScene, int int2, ResultCallback<FlyGophersChildScene> iResultCallback) {
        // the stars' jurisdiction (1 or 2), which the editor's jurisdiction button and its opening give
        flyGopherScene.setStarsJurisdiction(int2);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }
    /**
     * Forwards to setSceneMode with the int as the mode.
     */
    @Override
    public void setSceneRotation(Story story, FlyGophersChildScene flyGopherScene, int int2, ResultCallback<FlyGophersChildScene> iResultCallback) { setSceneMode(story, flyGopherScene, int2, iResultCallback); }
    /**
     * Forwards to setSceneLimit with the int as the limit.
     */
    @Override
    public void setSceneRetry(Story story, FlyGophersChildScene flyGopherScene, int int2, ResultCallback<FlyGophersChildScene> iResultCallback) { setSceneLimit(story, flyGopherScene, int2, iResultCallback); }
    /**
     * Forwards to setSceneActive with the boolean unchanged.
     */
    @Override
    public void setSceneInteractive(Story story, FlyGophersChildScene flyGopherScene, boolean boolean2, ResultCallback<FlyGophersChildScene> iResultCallback) { setSceneActive(story, flyGopherScene, boolean2, iResultCallback); }
    /**
     * Writes mustClickOrder on the scene bean directly, then saves and reports it.
     */
    @Override
    public void setSceneAutoplay(Story story, FlyGophersChildScene flyGopherScene, boolean boolean2, ResultCallback<FlyGophersChildScene> iResultCallback) {
        flyGopherScene.setMustClickOrder(boolean2);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }
    /**
     * Forwards to setSceneRandom with the first int as iconGroupID and the second as the switch
     * value.
     */
    @Override
    public void setSceneRange(Story story, FlyGophersChildScene flyGopherScene, int int2, int int3, ResultCallback<FlyGophersChildScene> iResultCallback) { setSceneRandom(story, flyGopherScene, int2, int3, iResultCallback); }
    /**
     * Writes thingRotationAngle on the scene bean directly, then saves and reports it.
     */
    @Override
    public void setSceneTimeout(Story story, FlyGophersChildScene flyGopherScene, int int2, ResultCallback<FlyGophersChildScene> iResultCallback) {
        flyGopherScene.setThingRotationAngle(int2);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }
    /**
     * Forwards to setStorySceneEnabled, which uses persistChildScene.
     */
    @Override
    public void setSceneCompleted(Story story, FlyGophersChildScene flyGopherScene, Boolean boolean2, ResultCallback<FlyGophersChildScene> iResultCallback) { setStorySceneEnabled(story, flyGopherScene, boolean2, iResultCallback); }
    /**
     * Forwards to applySceneImage with the string as the background.
     */
    @Override
    public void setSceneLabel(Story story, FlyGophersChildScene flyGopherScene, String string2, ResultCallback<FlyGophersChildScene> iResultCallback) { applySceneImage(story, flyGopherScene, string2, iResultCallback); }
    /**
     * Forwards to setGroupSubject, which reports the scene.
     */
    @Override
    public void setGroupTotal(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, Integer integer3, ResultCallback<FlyGophersChildScene> iResultCallback) { setGroupSubject(story, flyGopherScene, iconGroup, integer3, iResultCallback); }
    /**
     * Writes the timer flag on the group bean directly, saves the scene and reports the scene.
     */
    @Override
    public void setGroupMarker(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, boolean boolean3, ResultCallback<FlyGophersChildScene> iResultCallback) {
        iconGroup.setTimer(boolean3);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }
    /**
     * Forwards to showStoryIconImage, keyed on the story, with the string as the type and the int
     * as pos.
     */
    @Override
    public void setIconCaption(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String string3, int int4, ResultCallback<Icon> iResultCallback) { showStoryIconImage(story, flyGopherScene, icon, string3, int4, iResultCallback); }
    /**
     * Forwards to addStoryIconAudio with the string as the file path and the int as
     * currentAudioID.
     */
    @Override
    public void setIconSound(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String string3, int int4, ResultCallback<Icon> iResultCallback) { addStoryIconAudio(story, flyGopherScene, icon, string3, int4, iResultCallback); }
    /**
     * Forwards to insertStoryIconImage with the string as the type and the int as pos.
     */
    @Override
    public void setIconDescription(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String string3, int int4, ResultCallback<Icon> iResultCallback) { insertStoryIconImage(story, flyGopherScene, icon, string3, int4, iResultCallback); }
    /**
     * Forwards to setIconAudio with the string as the audio path.
     */
    @Override
    public void setIconName(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String string3, ResultCallback<Icon> iResultCallback) { setIconAudio(story, flyGopherScene, icon, string3, iResultCallback); }
    /**
     * Forwards to applyStoryIconResource, which uses persistChildScene.
     */
    @Override
    public void setIconFont(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String string3, int int4, ResultCallback<Icon> iResultCallback) { applyStoryIconResource(story, flyGopherScene, icon, string3, int4, iResultCallback); }
    /**
     * Forwards to setIconTarget with the string as the target and the int as the icon id.
     */
    @Override
    public void setIconCount(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String string3, int int4, ResultCallback<Icon> iResultCallback) { setIconTarget(story, flyGopherScene, icon, string3, int4, iResultCallback); }
    /**
     * Forwards to setIconEditPath with the string as the native path and the int as isEdit.
     */
    @Override
    public void setIconTextSize(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String string3, int int4, ResultCallback<Icon> iResultCallback) { setIconEditPath(story, flyGopherScene, icon, string3, int4, iResultCallback); }
    /**
     * Writes loopCount on the icon bean directly, then saves the scene and reports the icon.
     */
    @Override
    public void setIconRotation(Story story, FlyGophersChildScene flyGopherScene, Icon icon, int int3, ResultCallback<Icon> iResultCallback) {
        icon.setLoopCount(int3);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(icon);
    }
    /**
     * Forwards to applyIconTemplate with the string as the template type.
     */
    @Override
    public void setIconHint(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String string3, ResultCallback<FlyGophersChildScene> iResultCallback) { applyIconTemplate(story, flyGopherScene, icon, string3, iResultCallback); }
    /**
     * Writes isNoAnswerTyping on the icon directly, then saves and reports the scene, not the
     * icon.
     */
    @Override
    public void setIconScale(Story story, FlyGophersChildScene flyGopherScene, Icon icon, int int3, ResultCallback<FlyGophersChildScene> iResultCallback) {
        icon.setIsNoAnswerTyping(int3);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }
    /**
     * Forwards to applyStoryIconOption, which uses persistChildScene.
     */
    @Override
    public void setIconAnimation(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String string3, int int4, ResultCallback<Icon> iResultCallback) { applyStoryIconOption(story, flyGopherScene, icon, string3, int4, iResultCallback); }
    /**
     * Forwards to applySceneIconResource with the string as the native path and the int as pos.
     */
    @Override
    public void setIconTag(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String string3, int int4, ResultCallback<Icon> iResultCallback) { applySceneIconResource(story, flyGopherScene, icon, string3, int4, iResultCallback); }
    /**
     * Writes isKeyboardControl on the icon directly, saves and reports the scene.
     */
    @Override
    public void setIconHeight(Story story, FlyGophersChildScene flyGopherScene, Icon icon, int int3, ResultCallback<FlyGophersChildScene> iResultCallback) {
        icon.setIsKeyboardControl(int3);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }
    /**
     * Forwards to setTipIconElement, so only its five icon types get an update and a callback.
     */
    @Override
    public void updateElementInScene(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String string3, ElementType elementType4, int int5, ResultCallback<Icon> iResultCallback) { setTipIconElement(story, flyGopherScene, icon, string3, elementType4, int5, iResultCallback); }
    /**
     * Forwards to applyGroupsPage with the int as the page.
     */
    @Override
    public void setGroupDensity(Story story, FlyGophersChildScene flyGopherScene, List<IconGroup> list2, int int3, ResultCallback<FlyGophersChildScene> iResultCallback) { applyGroupsPage(story, flyGopherScene, list2, int3, iResultCallback); }
    /**
     * Writes isProgressBar on the icon directly; the group is used only as the callback value.
     */
    @Override
    public void setGroupIconSlot(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, Icon icon, int int4, ResultCallback<IconGroup> iResultCallback) {
        icon.setIsProgressBar(int4);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(iconGroup);
    }
    /**
     * Forwards to applyGroupIconSetting with the string as the template type and the int as pos.
     */
    @Override
    public void setGroupIconText(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, Icon icon, String string4, int int5, ResultCallback<IconGroup> iResultCallback) { applyGroupIconSetting(story, flyGopherScene, iconGroup, icon, string4, int5, iResultCallback); }
    /**
     * Writes soundEffects on the group bean directly, saves and reports the scene.
     */
    @Override
    public void setGroupHighlight(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, boolean boolean3, ResultCallback<FlyGophersChildScene> iResultCallback) {
        iconGroup.setSoundEffects(boolean3);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }
    /**
     * Forwards to setGroupPaths, the group-only variant that saves with saveChildScene.
     */
    @Override
    public void setGroupSubtitle(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, String string3, String string4, ResultCallback<FlyGophersChildScene> iResultCallback) { setGroupPaths(story, flyGopherScene, iconGroup, string3, string4, iResultCallback); }
    /**
     * Forwards to setSceneGroupPaths, the scene-aware variant that uses persistChildScene.
     */
    @Override
    public void setGroupHeaderText(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, String string3, String string4, ResultCallback<FlyGophersChildScene> iResultCallback) { setSceneGroupPaths(story, flyGopherScene, iconGroup, string3, string4, iResultCallback); }
    /**
     * Forwards to setGroupClassify with the int as the classify value.
     */
    @Override
    public void setGroupAlign(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, int int3, ResultCallback<FlyGophersChildScene> iResultCallback) { setGroupClassify(story, flyGopherScene, iconGroup, int3, iResultCallback); }
    /**
     * Writes the same inline-animation state onto every icon of the group, then saves once. An
     * empty group still leads to a save and a callback.
     */
    @Override
    public void setGroupActive(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, boolean boolean3, ResultCallback<FlyGophersChildScene> iResultCallback) {
        for (Icon icon : iconGroup.getIcons()) {
            icon.setInlineAnimationState(boolean3);
        }
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }
    /**
     * Forwards to deleteIconGroup with the int as sceneID, so the group is deleted and the scene
     * persisted.
     */
    @Override
    public void setGroupPriority(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, int int3, ResultCallback<FlyGophersChildScene> iResultCallback) { deleteIconGroup(story, flyGopherScene, iconGroup, int3, iResultCallback); }
    /**
     * Forwards to insertSceneGroups with the int as the insert position.
     */
    @Override
    public void setGroupRepeat(Story story, FlyGophersChildScene flyGopherScene, List<IconGroup> list2, int int3, ResultCallback<FlyGophersChildScene> iResultCallback) { insertSceneGroups(story, flyGopherScene, list2, int3, iResultCallback); }
    /**
     * Forwards to setGroupType with the int as the type.
     */
    @Override
    public void setGroupOffset(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, int int3, ResultCallback<FlyGophersChildScene> iResultCallback) { setGroupType(story, flyGopherScene, iconGroup, int3, iResultCallback); }
    /**
     * Forwards to hideSceneGroups with the int as resID.
     */
    @Override
    public void setGroupSpeed(Story story, FlyGophersChildScene flyGopherScene, List<IconGroup> list2, int int3, ResultCallback<FlyGophersChildScene> iResultCallback) { hideSceneGroups(story, flyGopherScene, list2, int3, iResultCallback); }
    /**
     * Forwards to assignGroupSubject, which reports the scene.
     */
    @Override
    public void setGroupCount(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, Integer integer3, ResultCallback<FlyGophersChildScene> iResultCallback) { assignGroupSubject(story, flyGopherScene, iconGroup, integer3, iResultCallback); }
    /**
     * Forwards to bindGroupSubject, which reports the group.
     */
    @Override
    public void setGroupMax(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, Integer integer3, ResultCallback<IconGroup> iResultCallback) { bindGroupSubject(story, flyGopherScene, iconGroup, integer3, iResultCallback); }
    /**
     * Forwards to applySceneGroupsResource with the int as resID.
     */
    @Override
    public void setGroupRows(Story story, FlyGophersChildScene flyGopherScene, List<IconGroup> list2, int int3, ResultCallback<FlyGophersChildScene> iResultCallback) { applySceneGroupsResource(story, flyGopherScene, list2, int3, iResultCallback); }
    /**
     * Forwards to mergeSceneGroups with the int as the page index.
     */
    @Override
    public void setGroupColumns(Story story, FlyGophersChildScene flyGopherScene, List<IconGroup> list2, int int3, ResultCallback<FlyGophersChildScene> iResultCallback) { mergeSceneGroups(story, flyGopherScene, list2, int3, iResultCallback); }
    /**
     * Forwards to setSceneGroupHidden with the int as hideOnPlay.
     */
    @Override
    public void setGroupSize(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, int int3, ResultCallback<FlyGophersChildScene> iResultCallback) { setSceneGroupHidden(story, flyGopherScene, iconGroup, int3, iResultCallback); }
    /**
     * Forwards to reorderSceneGroups with the int as pos.
     */
    @Override
    public void setGroupWidth(Story story, FlyGophersChildScene flyGopherScene, List<IconGroup> list2, int int3, ResultCallback<FlyGophersChildScene> iResultCallback) { reorderSceneGroups(story, flyGopherScene, list2, int3, iResultCallback); }
    /**
     * Writes enableThirdPartyApi onto every icon of the group, saves once, and reports the group.
     */
    @Override
    public void setGroupMuted(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, boolean boolean3, ResultCallback<IconGroup> iResultCallback) {
        for (Icon icon : iconGroup.getIcons()) {
            icon.setEnableThirdPartyApi(boolean3);
        }
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(iconGroup);
    }
    /**
     * Forwards to placeSceneGroup with the int as pos.
     */
    @Override
    public void setGroupMargin(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, int int3, ResultCallback<IconGroup> iResultCallback) { placeSceneGroup(story, flyGopherScene, iconGroup, int3, iResultCallback); }
    /**
     * Forwards to replaceSceneGroupIcon with the int as iconID.
     */
    @Override
    public void setGroupDelay(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, int int3, ResultCallback<FlyGophersChildScene> iResultCallback) { replaceSceneGroupIcon(story, flyGopherScene, iconGroup, int3, iResultCallback); }
    /**
     * Forwards to classifySceneGroup, the variant that also passes the scene.
     */
    @Override
    public void setGroupSelection(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, int int3, ResultCallback<FlyGophersChildScene> iResultCallback) { classifySceneGroup(story, flyGopherScene, iconGroup, int3, iResultCallback); }
    /**
     * Forwards to groupSceneGroups with the int as pos.
     */
    @Override
    public void setGroupStep(Story story, FlyGophersChildScene flyGopherScene, List<IconGroup> list2, int int3, ResultCallback<FlyGophersChildScene> iResultCallback) { groupSceneGroups(story, flyGopherScene, list2, int3, iResultCallback); }
    /**
     * Forwards to insertClickableIcon under the same two-point rule.
     */
    @Override
    public void addSelectIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, ResultCallback<Icon> iResultCallback) { insertClickableIcon(story, flyGopherScene, string2, arrayList3, iResultCallback); }
    /**
     * Forwards to insertFixedMoveIcon.
     */
    @Override
    public void addSnapTargetIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, ResultCallback<Icon> iResultCallback) { insertFixedMoveIcon(story, flyGopherScene, string2, arrayList3, iResultCallback); }
    /**
     * Forwards to insertAnimatedIcon.
     */
    @Override
    public void addCurveIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, ResultCallback<Icon> iResultCallback) { insertAnimatedIcon(story, flyGopherScene, string2, arrayList3, iResultCallback); }
    /**
     * Forwards to insertMediaIcon with the string as the native path.
     */
    @Override
    public void addPathIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, ResultCallback<Icon> iResultCallback) { insertMediaIcon(story, flyGopherScene, string2, arrayList3, iResultCallback); }
    /**
     * Forwards to insertPassIcon.
     */
    @Override
    public void addCheckIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, ResultCallback<Icon> iResultCallback) { insertPassIcon(story, flyGopherScene, string2, arrayList3, iResultCallback); }
    /**
     * Forwards to insertSingleIcon.
     */
    @Override
    public void addPivotIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, ResultCallback<Icon> iResultCallback) { insertSingleIcon(story, flyGopherScene, string2, arrayList3, iResultCallback); }
    /**
     * Forwards to insertIndexedIcon with the int as pos.
     */
    @Override
    public void addZoneIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, int int4, ResultCallback<Icon> iResultCallback) { insertIndexedIcon(story, flyGopherScene, string2, arrayList3, int4, iResultCallback); }
    /**
     * Forwards to insertNonogramIcon with the string as the image path.
     */
    @Override
    public void addGridIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, ResultCallback<Icon> iResultCallback) { insertNonogramIcon(story, flyGopherScene, string2, arrayList3, iResultCallback); }
    /**
     * Forwards to setSceneRulers.
     */
    @Override
    public void setPointLists(Story story, FlyGophersChildScene flyGopherScene, List<ArrayList> list2, ResultCallback<FlyGophersChildScene> iResultCallback) { setSceneRulers(story, flyGopherScene, list2, iResultCallback); }
    /**
     * Forwards to setSceneRulerLines.
     */
    @Override
    public void setPathSets(Story story, FlyGophersChildScene flyGopherScene, List<ArrayList> list2, ResultCallback<FlyGophersChildScene> iResultCallback) { setSceneRulerLines(story, flyGopherScene, list2, iResultCallback); }
    /**
     * Forwards to insertSubmitIcon.
     */
    @Override
    public void addTargetIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, ResultCallback<Icon> iResultCallback) { insertSubmitIcon(story, flyGopherScene, string2, arrayList3, iResultCallback); }
    /**
     * Forwards to insertOverlayIcon.
     */
    @Override
    public void addBorderIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, ResultCallback<Icon> iResultCallback) { insertOverlayIcon(story, flyGopherScene, string2, arrayList3, iResultCallback); }
    /**
     * Forwards to insertPlaceholderIcon.
     */
    @Override
    public void addOutlineIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, ResultCallback<Icon> iResultCallback) { insertPlaceholderIcon(story, flyGopherScene, string2, arrayList3, iResultCallback); }
    /**
     * Forwards to insertVideoIcon.
     */
    @Override
    public void addWayIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, ResultCallback<Icon> iResultCallback) { insertVideoIcon(story, flyGopherScene, string2, arrayList3, iResultCallback); }
    /**
     * Forwards to insertExitIcon.
     */
    @Override
    public void addEndIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, ResultCallback<Icon> iResultCallback) { insertExitIcon(story, flyGopherScene, string2, arrayList3, iResultCallback); }
    /**
     * Forwards to insertScoreImageIcon.
     */
    @Override
    public void addHitIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, ResultCallback<Icon> iResultCallback) { insertScoreImageIcon(story, flyGopherScene, string2, arrayList3, iResultCallback); }
    /**
     * Calls the data source's insertMenuImageIcon itself rather than the method of that name here,
     * so it can set one more field on the new icon before the save.
     */
    @Override
    public void addOptionPointIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, int int4, ResultCallback<Icon> iResultCallback) {
        // the piano crop: its number is the piano's group, which insertMenuImageIcon would drop
        Icon icon = SessionManager.getInstance().getTempDataSource().insertMenuImageIcon(flyGopherScene, string2, arrayList3.get(0).x, arrayList3.get(0).y, arrayList3.get(1).x, arrayList3.get(1).y);
        // Set before the save, so the stored scene carries the value. The coordinates follow the
        // same two-point rule as the other inserts.
        icon.setDragClickIconGroup(int4);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(icon);
    }
    /**
     * Forwards to insertReplaceImageIcon.
     */
    @Override
    public void addMissIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, ResultCallback<Icon> iResultCallback) { insertReplaceImageIcon(story, flyGopherScene, string2, arrayList3, iResultCallback); }
    /**
     * Forwards to insertPictureIcon.
     */
    @Override
    public void addFillIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, ResultCallback<Icon> iResultCallback) { insertPictureIcon(story, flyGopherScene, string2, arrayList3, iResultCallback); }
    /**
     * Forwards to insertMarkIcon.
     */
    @Override
    public void addMarkerIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, ResultCallback<Icon> iResultCallback) { insertMarkIcon(story, flyGopherScene, string2, arrayList3, iResultCallback); }
    /**
     * Forwards to insertButtonIcon.
     */
    @Override
    public void addHandleIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, ResultCallback<Icon> iResultCallback) { insertButtonIcon(story, flyGopherScene, string2, arrayList3, iResultCallback); }
    /**
     * Forwards to insertGroupIcon.
     */
    @Override
    public void addSelectionIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, ResultCallback<Icon> iResultCallback) { insertGroupIcon(story, flyGopherScene, string2, arrayList3, iResultCallback); }
    /**
     * Forwards to setSceneRegion, which reports the scene and creates no icon.
     */
    @Override
    public void addRoutePoints(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, ResultCallback<FlyGophersChildScene> iResultCallback) { setSceneRegion(story, flyGopherScene, string2, arrayList3, iResultCallback); }
    /**
     * Forwards to insertLetterIcon.
     */
    @Override
    public void addSnapIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, ResultCallback<Icon> iResultCallback) { insertLetterIcon(story, flyGopherScene, string2, arrayList3, iResultCallback); }
    /**
     * Forwards to insertRepeatTipIcon with the int as pos.
     */
    @Override
    public void addWarnIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, int int4, ResultCallback<Icon> iResultCallback) { insertRepeatTipIcon(story, flyGopherScene, string2, arrayList3, int4, iResultCallback); }
    /**
     * Forwards to insertAudioIcon with the string as the audio path.
     */
    @Override
    public void addTrailIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, ResultCallback<Icon> iResultCallback) { insertAudioIcon(story, flyGopherScene, string2, arrayList3, iResultCallback); }
    /**
     * Forwards to insertNumberIcon.
     */
    @Override
    public void addCornerIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, ResultCallback<Icon> iResultCallback) { insertNumberIcon(story, flyGopherScene, string2, arrayList3, iResultCallback); }
    /**
     * Forwards to insertImageIcon, so the new icon's type and source path are overridden before
     * the save.
     */
    @Override
    public void addBoundaryIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, ResultCallback<Icon> iResultCallback) { insertImageIcon(story, flyGopherScene, string2, arrayList3, iResultCallback); }
    /**
     * Forwards to insertReadingIcon.
     */
    @Override
    public void addGuideIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, ResultCallback<Icon> iResultCallback) { insertReadingIcon(story, flyGopherScene, string2, arrayList3, iResultCallback); }
    /**
     * Forwards to saveSceneBackground, which also prints the string after saving.
     */
    @Override
    public void setSceneText(Story story, FlyGophersChildScene flyGopherScene, String string2, ResultCallback<FlyGophersChildScene> iResultCallback) { saveSceneBackground(story, flyGopherScene, string2, iResultCallback); }
    /**
     * Forwards to insertTextIcon.
     */
    @Override
    public void addAnchorIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, ResultCallback<Icon> iResultCallback) { insertTextIcon(story, flyGopherScene, string2, arrayList3, iResultCallback); }
    /**
     * Forwards to swapGroupIcon, where the first int is to and the second is start.
     */
    @Override
    public void setGroupIconRange(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, Icon icon, int int4, int int5, ResultCallback<IconGroup> iResultCallback) { swapGroupIcon(story, flyGopherScene, iconGroup, icon, int4, int5, iResultCallback); }
    /**
     * Forwards to moveGroupIcon, where the first int is to and the second is start.
     */
    @Override
    public void setGroupIconPosition(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, Icon icon, int int4, int int5, ResultCallback<IconGroup> iResultCallback) { moveGroupIcon(story, flyGopherScene, iconGroup, icon, int4, int5, iResultCallback); }
    /**
     * Forwards to applyGroupIconOption.
     */
    @Override
    public void setGroupIconLabel(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, Icon icon, String string4, int int5, ResultCallback<IconGroup> iResultCallback) { applyGroupIconOption(story, flyGopherScene, iconGroup, icon, string4, int5, iResultCallback); }
    /**
     * Forwards to insertWordIcon.
     */
    @Override
    public void addBoundIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, ResultCallback<Icon> iResultCallback) { insertWordIcon(story, flyGopherScene, string2, arrayList3, iResultCallback); }
    /**
     * Forwards to applyGroupIconResource.
     */
    @Override
    public void setGroupIconSound(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, Icon icon, String string4, int int5, ResultCallback<IconGroup> iResultCallback) { applyGroupIconResource(story, flyGopherScene, iconGroup, icon, string4, int5, iResultCallback); }
    /**
     * Forwards to setInlayIconElement with the int as hideOnPlay, so only its four icon types are
     * updated.
     */
    @Override
    public void setElementImage(Story story, FlyGophersChildScene flyGopherScene, Icon icon, String string3, ElementType elementType4, int int5, ResultCallback<Icon> iResultCallback) { setInlayIconElement(story, flyGopherScene, icon, string3, elementType4, int5, iResultCallback); }
    /**
     * Forwards to insertDrawAreaIcon.
     */
    @Override
    public void addTipIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, ResultCallback<Icon> iResultCallback) { insertDrawAreaIcon(story, flyGopherScene, string2, arrayList3, iResultCallback); }
    /**
     * Forwards to appendSceneIcon.
     */
    @Override
    public void applyIcon(Story story, FlyGophersChildScene flyGopherScene, Icon icon, ResultCallback<FlyGophersChildScene> iResultCallback) { appendSceneIcon(story, flyGopherScene, icon, iResultCallback); }
    /**
     * Forwards to insertMovingIcon with the int as movingType.
     */
    @Override
    public void addLevelIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, int int4, ResultCallback<Icon> iResultCallback) { insertMovingIcon(story, flyGopherScene, string2, arrayList3, int4, iResultCallback); }
    /**
     * Forwards to insertLabelIcon.
     */
    @Override
    public void addFrameIcon(Story story, FlyGophersChildScene flyGopherScene, String string2, ArrayList<Point> arrayList3, ResultCallback<Icon> iResultCallback) { insertLabelIcon(story, flyGopherScene, string2, arrayList3, iResultCallback); }
    /**
     * Boolean overload, told apart from the string-and-int one by parameter types. It forwards to
     * setSceneSelected.
     */
    @Override
    public void setSceneHighlight(Story story, FlyGophersChildScene flyGopherScene, boolean isSelected, ResultCallback<FlyGophersChildScene> iResultCallback) { setSceneSelected(story, flyGopherScene, isSelected, iResultCallback); }
    /**
     * Which setGroupVisible runs depends on the static type of the callback argument. A
     * SceneResultCallback selects this one, which forwards to setGroupChecked.
     */
    @Override
    public void setGroupVisible(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, boolean isChecked, SceneResultCallback<FlyGophersChildScene> iResultCallback) { setGroupChecked(story, flyGopherScene, iconGroup, isChecked, iResultCallback); }
    /**
     * Inserts through the data source's insertArouseDrawAreaIcon with the first two points, then
     * saves and reports the icon.
     */
    @Override
    public void addRegionIcon(Story story, FlyGophersChildScene flyGopherScene, String temType, ArrayList<Point> rulerMovingPointLists, ResultCallback<Icon> iResultCallback) {
        Icon icon=  SessionManager.getInstance().getTempDataSource().insertArouseDrawAreaIcon(flyGopherScene, temType,rulerMovingPointLists.get(0).x,rulerMovingPointLists.get(0).y,rulerMovingPointLists.get(1).x,rulerMovingPointLists.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(icon);
    }
    /**
     * Writes questionRespond on the scene directly, then saves and reports it.
     */
    @Override
    public void setQuestionRespond(Story story, FlyGophersChildScene flyGopherScene, boolean questionRespond, ResultCallback<FlyGophersChildScene> iResultCallback) {
        flyGopherScene.setQuestionRespond(questionRespond);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }
    /**
     * List.remove(Object) drops the first element equal to the icon. If none matches, the list is
     * unchanged but the scene is still saved and reported.
     */
    @Override
    public void removeGroupIcon(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, Icon icon, ResultCallback<FlyGophersChildScene> iResultCallback) {
        iconGroup.getIcons().remove(icon);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }
    /**
     * Writes the same shadeDrawArea value onto every icon of the group, then saves once. An empty
     * group saves with no change.
     */
    @Override
    public void setGroupShadeDrawArea(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, int shadeDrawArea, ResultCallback<FlyGophersChildScene> iResultCallback) {
        for (Icon icon : iconGroup.getIcons()) {
            icon.setShadeDrawArea(shadeDrawArea);
        }
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }
    /**
     * Both strings must parse as decimal ints, so "12" and "-5" give 12 and -5. A null, blank or
     * padded value such as " 12" throws NumberFormatException, and if only y fails, X has already
     * been set but nothing is saved.
     */
    @Override
    public void saveAnchorPosition(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, String x, String y, ResultCallback<FlyGophersChildScene> iResultCallback) {
        iconGroup.setAnchorPositionX(Integer.parseInt(x));
        iconGroup.setAnchorPositionY(Integer.parseInt(y));
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }
    /**
     * Writes the same seconds value onto every icon of the group, then saves the scene once and
     * reports it.
     */
    @Override
    public void setGroupAsrVoiceDuration(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, int seconds, ResultCallback<FlyGophersChildScene> iResultCallback) {
        for (Icon icon : iconGroup.getIcons()) {
            icon.setAsrVoiceDuration(seconds);
        }
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }
    /**
     * Unlike setGroupAsrVoiceDuration, the value is set once on the group itself rather than on
     * each icon, then the scene is saved and reported.
     */
    @Override
    public void setGroupIntragroupTimeInterval(Story story, FlyGophersChildScene flyGopherScene, IconGroup iconGroup, int seconds, ResultCallback<FlyGophersChildScene> iResultCallback) {
        iconGroup.setIntragroupTimeInterval(seconds);
        SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), flyGopherScene);
        iResultCallback.onSuccess(flyGopherScene);
    }
}
