/*
 * Applies editing operations for a story and its pages, icon groups, icons and child scenes to the
 * session's temporary data source, as one shared instance of StoryIconApi. Most methods follow one
 * fixed order: they change the object through SessionManager.getInstance().getTempDataSource(),
 * then call saveStory(user, story), then report through callback.onSuccess. Because the save comes
 * after the change, the stored story includes that edit. Some methods check the icon's type first
 * and report a mismatch through onError with code 0. Child-scene creators use a save method
 * specific to each scene type. loadStory checks that a story is complete before marking it so.
 */
package com.telritra.android.maker.data.story;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.telritra.android.bean.ASRChildScene;
import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.ClickChildScene;
import com.telritra.android.bean.ClickTips;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.DrawChildScene;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Background;
import com.telritra.android.bean.Resource;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.TypingChildScene;
import com.telritra.android.bean.UploadChildScene;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.enums.ClickCheckTimes;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.CurtainType;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.FrameType;
import com.telritra.android.enums.IconTipsTimes;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.enums.NextQuestionType;
import com.telritra.android.enums.PageType;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.enums.ScoreType;
import com.telritra.android.enums.SentenceEnum;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.api.StoryIconApi;
import com.telritra.android.maker.data.bean.Image;
import com.telritra.android.maker.data.bean.Point;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps no editing state of its own. The Story, IconGroup and Icon objects passed in are handed to
 * the data source for mutation. The update methods then return those same references to the
 * callback, so the caller sees the change on objects it already holds.
 */
public class StoryRepository implements StoryIconApi{

    /**
     * Created on the first getInstance call and reused after that. The private constructor leaves
     * getInstance as the only way to obtain an instance.
     */
    private static StoryRepository instance;

    private StoryRepository(){

    }

    /**
     * The first call builds the instance. Every later call returns that same object.
     */
    public static StoryRepository getInstance(){
        if (instance == null) instance = new StoryRepository();
        return instance;
    }
    /**
     * The story, icon, text and error value all go to updateIconText. Only after that is the whole
     * story saved for the user, so the saved copy carries the new text. The callback receives the
     * caller's own icon object.
     */
    @Override
    public void addIconWithText(String user, Story story, Icon icon, String text, int error, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconText(story,icon,text,error);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(icon);
    }

    /**
     * Only the group and the icon reach updateGroupIcon, not the story. The whole story is still
     * saved afterwards, and the callback receives the group rather than the icon.
     */
    @Override
    public void addIconGroupIcon(String user, Story story, IconGroup iconGroup, Icon icon, int error, ResultCallback<IconGroup> callback) {
        SessionManager.getInstance().getTempDataSource().updateGroupIcon(iconGroup,icon,error);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(iconGroup);
    }

    /**
     * Only InlayImageIcon, TipsIcon, AsrContentIcon and CheckIcon icons are updated and saved
     * here. The name and element type are passed to updateIconElementType together with the error
     * value.
     */
    @Override
    public void setIconElementType(String user, Story story, Icon icon, String name, ElementType elementType, int error, ResultCallback<Icon> callback) {
        if(icon.getIconType().equals(IconType.InlayImageIcon) || icon.getIconType().equals(IconType.TipsIcon) || icon.getIconType().equals(IconType.AsrContentIcon) || icon.getIconType().equals(IconType.CheckIcon)){
            SessionManager.getInstance().getTempDataSource().updateIconElementType(icon,name,elementType,error);
            SessionManager.getInstance().getTempDataSource().saveStory(user,story);
            callback.onSuccess(icon);
        }

    }

    /**
     * Links the icon to the given id through updateIconStory, then saves and returns the whole
     * story, not the icon.
     */
    @Override
    public void findIconStory(String user, Story story, Icon icon, String id, ResultCallback<Story> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconStory(icon,id);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(story);

    }

    /**
     * Needs a list of at least two points; with fewer, get throws IndexOutOfBoundsException before
     * anything is created or saved. Only the first two points are used, passed as x0, y0, x1, y1.
     * For example, [(10,20),(110,80),(5,5)] becomes 10, 20, 110, 80, and the third point is
     * ignored. The callback receives the new icon returned by createPointsIcon, not an object the
     * caller supplied.
     */
    @Override
    public void saveIconPoints(String user, Story story, String id, ArrayList<Point> points, ResultCallback<Icon> callback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().createPointsIcon(story,id,points.get(0).x,points.get(0).y,points.get(1).x,points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(icon);
    }

    /**
     * Passes the boolean straight to updateIconGroupEnabled, saves the story and returns the
     * group.
     */
    @Override
    public void setIconGroupEnabled(String user, Story story, IconGroup iconGroup, boolean enabled, ResultCallback<IconGroup> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconGroupEnabled(iconGroup,enabled);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(iconGroup);

    }

    /**
     * from and to are given to movePage unchanged. This method does no range check, so any bounds
     * rule belongs to movePage.
     */
    @Override
    public void moveStoryPage(String user, Story story, int from, int to, ResultCallback<Story> callback) {
        SessionManager.getInstance().getTempDataSource().movePage(story,from,to);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(story);

    }

    /**
     * Only ImageResponseIcon and ErrorImageResponseIcon icons get the style update and save. The
     * id and element type are forwarded as given.
     */
    @Override
    public void setIconElementStyle(String user, Story story, Icon icon, String id, ElementType elementType, ResultCallback<Icon> callback) {
        if(icon.getIconType().equals(IconType.ImageResponseIcon) || icon.getIconType().equals(IconType.ErrorImageResponseIcon)){
            SessionManager.getInstance().getTempDataSource().updateIconElementStyle(icon,id,elementType);
            SessionManager.getInstance().getTempDataSource().saveStory(user,story);
            callback.onSuccess(icon);
        }

    }

    /**
     * The index goes to removePage unchanged. The callback receives the story, since the removed
     * page is no longer part of it.
     */
    @Override
    public void deleteStoryPage(String user, Story story, int index, ResultCallback<Story> callback) {
        SessionManager.getInstance().getTempDataSource().removePage(story,index);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(story);

    }

    /**
     * addPage receives the index where the new page goes. The story is saved after the insert and
     * then returned.
     */
    @Override
    public void insertStoryPage(String user, Story story, int index, ResultCallback<Story> callback) {
        SessionManager.getInstance().getTempDataSource().addPage(story,index);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(story);

    }

    /**
     * Creates a draw scene from the story, then initialises it with the sceneGroupId argument.
     * Only then is it saved, keyed by the story's subject id, the story's own scene group id and
     * its UUID. The argument reaches only initChildScene, and the save key always comes from the
     * story. The story itself is not saved here.
     */
    @Override
    public void addDrawChild(String user, Story story, String sceneGroupId, ResultCallback<DrawChildScene> callback) {
        DrawChildScene childScene = SessionManager.getInstance().getTempDataSource().createDrawChildScene(story);
        SessionManager.getInstance().getTempDataSource().initChildScene(childScene,sceneGroupId);
        SessionManager.getInstance().getTempDataSource().saveDrawChildScene(story.getSubjectId(), story.getSceneGroupId(),story.getUUID(),childScene);
        callback.onSuccess(childScene);
    }

    /**
     * Unlike setIconBounds, this takes an extra id. Width and height are passed to updateIconSize
     * along with the story.
     */
    @Override
    public void setIconSize(String user, Story story, Icon icon, String id, int width, int height, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconSize(story,icon,id,width,height);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(icon);

    }

    /**
     * Same create, init and save order as addDrawChild, using the drag-scene factory and
     * saveDragChildScene.
     */
    @Override
    public void addDragChild(String user, Story story, String sceneGroupId, ResultCallback<DragChildScene> callback) {
        DragChildScene childScene = SessionManager.getInstance().getTempDataSource().createDragChildScene(story);
        // Runs before initChildScene, so the JSON written to standard output shows the scene as
        // the factory built it, before the scene group is set up.
        System.out.println("------------addDragChildScene----------"+new Gson().toJson(childScene));
        SessionManager.getInstance().getTempDataSource().initChildScene(childScene,sceneGroupId);
        SessionManager.getInstance().getTempDataSource().saveDragChildScene(story.getSubjectId(), story.getSceneGroupId(),story.getUUID(),childScene);
        callback.onSuccess(childScene);
    }

    /**
     * Balance-scene version of the create, init and save order. The story is not saved.
     */
    @Override
    public void addBalanceChild(String user, Story story, String sceneGroupId, ResultCallback<BalanceChildScene> callback) {
        BalanceChildScene childScene = SessionManager.getInstance().getTempDataSource().createBalanceChildScene(story);
        SessionManager.getInstance().getTempDataSource().initChildScene(childScene,sceneGroupId);
        SessionManager.getInstance().getTempDataSource().saveBalanceChildScene(story.getSubjectId(), story.getSceneGroupId(),story.getUUID(),childScene);
        callback.onSuccess(childScene);
    }

    /**
     * Fly-gophers-scene version of the same create, init and save order, keyed by subject id,
     * scene group id and UUID.
     */
    @Override
    public void addFlyGophersChild(String user, Story story, String sceneGroupId, ResultCallback<FlyGophersChildScene> callback) {
        FlyGophersChildScene childScene = SessionManager.getInstance().getTempDataSource().createFlyGophersChildScene(story);
        SessionManager.getInstance().getTempDataSource().initChildScene(childScene,sceneGroupId);
        SessionManager.getInstance().getTempDataSource().saveFlyGophersChildScene(story.getSubjectId(), story.getSceneGroupId(),story.getUUID(),childScene);
        callback.onSuccess(childScene);
    }

    /**
     * Accepts CheckIcon, RightIcon, AlipayPaymentIcon, DragAnimationIcon, ErrorIcon and
     * ClickToSee. Any other type leaves the icon and story untouched and reports onError with code
     * 0.
     */
    @Override
    public void setIconClickTips(String user, Story story, Icon icon, ClickTips clickTips, ResultCallback<Icon> callback) {
        if(icon.getIconType().equals(IconType.CheckIcon) || icon.getIconType().equals(IconType.RightIcon) || icon.getIconType().equals(IconType.AlipayPaymentIcon) || icon.getIconType().equals(IconType.DragAnimationIcon) || icon.getIconType().equals(IconType.ErrorIcon) || icon.getIconType().equals(IconType.ClickToSee)){
            SessionManager.getInstance().getTempDataSource().updateIconClickTips(icon,clickTips);
            SessionManager.getInstance().getTempDataSource().saveStory(user,story);
            callback.onSuccess(icon);
        }else{
            callback.onError(0,"icon类型不匹配");
        }

    }

    /**
     * Only CheckIcon takes check times, tip times and the sequence flag. Every other type gets
     * onError with code 0 and nothing is saved.
     */
    @Override
    public void setIconCheckTimes(String user, Story story, Icon icon, ClickCheckTimes checkTime, IconTipsTimes tipsTime, boolean sequence, ResultCallback<Icon> callback) {
        if(icon.getIconType().equals(IconType.CheckIcon)){
            SessionManager.getInstance().getTempDataSource().updateIconCheckTimes(icon,checkTime,tipsTime,sequence);
            SessionManager.getInstance().getTempDataSource().saveStory(user,story);
            callback.onSuccess(icon);
        }else{
            callback.onError(0,"icon类型不匹配");
        }
    }

    /**
     * Returns the story rather than the icon, because after deleteIcon the icon is no longer part
     * of what the caller edits.
     */
    @Override
    public void removeIcon(String user, Story story, Icon icon, ResultCallback<Story> callback) {
        SessionManager.getInstance().getTempDataSource().deleteIcon(story,icon);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(story);
    }

    /**
     * A single index is enough for changePageOrder. How that index maps to a new order is decided
     * inside the data source.
     */
    @Override
    public void updatePageOrder(String user, Story story, int index, ResultCallback<Story> callback) {
        SessionManager.getInstance().getTempDataSource().changePageOrder(story,index);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(story);
    }

    /**
     * Renames the whole story through updateStoryName. This differs from setStoryText, which goes
     * through updatePageName.
     */
    @Override
    public void renameStory(String user, Story story, String name, ResultCallback<Story> callback) {
        SessionManager.getInstance().getTempDataSource().updateStoryName(story,name);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(story);
    }

    /**
     * Checks that the story is complete, and on success marks it complete and saves it. The first
     * failed check calls onError with code 0 and returns, so no flag is set and nothing is saved.
     */
    @Override
    public void loadStory(String user, Story story, ResultCallback<Story> callback) {
        // A voice-type story needs only a recorded sentence with a non-empty source path. Every
        // other type is checked in this order: background image, title text, sentence voice, then
        // each icon.
        if(SentenceEnum.VOICE.value() == story.getType()){
            Resource voice = story.getSentence();
            if(voice == null || TextUtils.isEmpty(voice.getSrcPath())){
                callback.onError(0,"请录入图景语音");
                return;
            }
        }else{
            Resource bg = story.getBackground();
            Resource voice = story.getSentence();
            String titleText = story.getSentenceText();
            if(bg == null || TextUtils.isEmpty(bg.getSrcPath())){
                callback.onError(0,"请选择背景图");
                return;
            }
            if(TextUtils.isEmpty(titleText)){
                callback.onError(0,"请输入主题文字");
                return;
            }
            if(voice == null || TextUtils.isEmpty(voice.getSrcPath())){
                callback.onError(0,"请录入图景语音");
                return;
            }

            // The counter is 1-based and runs across all groups in order, so messages name an
            // icon's overall position. For example, with group A holding two icons and group B
            // one, an empty name on B's icon reports element 3.
            int index = 1;
            for (IconGroup iconGroup : story.getIconGroups()) {
                for (Icon icon : iconGroup.getIcons()) {
                    if(TextUtils.isEmpty(icon.getName())){
                        callback.onError(0,"请输入元素"+index+"文字");
                        return;
                    }
                    // The icon's voice is only checked for null. Unlike the story sentence above,
                    // its source path is not checked.
                    if(icon.getVoice() == null){
                        callback.onError(0,"请录入元素"+index+"语音");
                        return;
                    }
                    index++;
                }
            }
        }
        // Reached only when every check for the story's type has passed. The flag is set before
        // saveStory so the stored copy is marked complete.
        story.setComplete(1);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        if(callback != null)
            callback.onSuccess(story);
    }

    /**
     * ASR-scene version of the create, init and save order. The story itself is not saved.
     */
    @Override
    public void addAsrChild(String user, Story story, String sceneGroupId, ResultCallback<ASRChildScene> callback) {
        ASRChildScene childScene = SessionManager.getInstance().getTempDataSource().createAsrChildScene(story);
        SessionManager.getInstance().getTempDataSource().initChildScene(childScene,sceneGroupId);
        SessionManager.getInstance().getTempDataSource().saveAsrChildScene(story.getSubjectId(), story.getSceneGroupId(),story.getUUID(),childScene);
        callback.onSuccess(childScene);
    }

    /**
     * Takes a boxed Boolean and hands it to updateIconGroupVisible unchanged. The callback
     * receives the story.
     */
    @Override
    public void setIconGroupVisible(String user, Story story, IconGroup iconGroup, Boolean visible, ResultCallback<Story> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconGroupVisible(iconGroup,visible);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(story);

    }

    /**
     * Same two-point contract as saveIconPoints, built through createGroupPointsIcon.
     * saveIconGroupPoints delegates here.
     */
    @Override
    public void saveRectPoints(String user, Story story, String id, ArrayList<Point> points, ResultCallback<Icon> callback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().createGroupPointsIcon(story,id,points.get(0).x,points.get(0).y,points.get(1).x,points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(icon);
    }

    /**
     * Renames through changeIconGroupName and returns the story. setIconGroupName does a similar
     * job through updateIconGroupName and returns the group.
     */
    @Override
    public void renameIconGroup(String user, Story story, IconGroup iconGroup, String name, ResultCallback<Story> callback) {
        SessionManager.getInstance().getTempDataSource().changeIconGroupName(iconGroup,name);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(story);

    }

    /**
     * Changes the page name via updatePageName. renamePage delegates here, so both share this
     * behaviour.
     */
    @Override
    public void setStoryText(String user, Story story, String name, ResultCallback<Story> callback) {
        SessionManager.getInstance().getTempDataSource().updatePageName(story,name);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(story);

    }

    /**
     * Hamster-scene version of the create, init and save order.
     */
    @Override
    public void addHamsterChild(String user, Story story, String sceneGroupId, ResultCallback<HamsterChildScene> callback) {
        HamsterChildScene childScene = SessionManager.getInstance().getTempDataSource().createHamsterChildScene(story);
        SessionManager.getInstance().getTempDataSource().initChildScene(childScene,sceneGroupId);
        SessionManager.getInstance().getTempDataSource().saveHamsterChildScene(story.getSubjectId(), story.getSceneGroupId(),story.getUUID(),childScene);
        callback.onSuccess(childScene);
    }

    /**
     * Two-point contract as in saveIconPoints, built by createHamsterPointsIcon.
     */
    @Override
    public void saveHamsterPoints(String user, Story story, String id, ArrayList<Point> points, ResultCallback<Icon> callback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().createHamsterPointsIcon(story,id,points.get(0).x,points.get(0).y,points.get(1).x,points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(icon);
    }

    /**
     * Builds a Background from the given id through createBackground and assigns it to the story
     * directly on the object, not through the data source. Only then is the story saved, so the
     * save includes the new background.
     */
    @Override
    public void deleteIconGroup(String user, Story story, String iconId, ResultCallback<Story> callback) {
        Background resource = SessionManager.getInstance().getTempDataSource().createBackground(story,iconId);
        story.setBackground(resource);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(story);

    }

    /**
     * Stores the flag through updateStoryFlag, then saves and returns the story.
     */
    @Override
    public void setStoryFlag(String user, Story story, boolean flag, ResultCallback<Story> callback) {
        SessionManager.getInstance().getTempDataSource().updateStoryFlag(story,flag);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(story);

    }

    /**
     * Two-point contract as in saveIconPoints; the icon comes from createPagePointsIcon.
     */
    @Override
    public void savePointsForPage(String user, Story story, String id, ArrayList<Point> points, ResultCallback<Icon> callback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().createPagePointsIcon(story,id,points.get(0).x,points.get(0).y,points.get(1).x,points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(icon);
    }

    /**
     * Although named for a typing scene, this creates an icon from two points through
     * createTypingPointsIcon, with the same two-point contract as saveIconPoints. It does not
     * create a TypingChildScene; addTypingChild does that.
     */
    @Override
    public void addTypingScene(String user, Story story, String id, ArrayList<Point> points, ResultCallback<Icon> callback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().createTypingPointsIcon(story,id,points.get(0).x,points.get(0).y,points.get(1).x,points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(icon);
    }

    /**
     * Two points, used as x0, y0, x1, y1, become an icon through createFramePointsIcon.
     */
    @Override
    public void saveFramePoints(String user, Story story, String id, ArrayList<Point> points, ResultCallback<Icon> callback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().createFramePointsIcon(story,id,points.get(0).x,points.get(0).y,points.get(1).x,points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(icon);
    }

    /**
     * Two-point contract as in saveIconPoints; the factory is createBoundaryPointsIcon.
     */
    @Override
    public void saveBoundaryPoints(String user, Story story, String id, ArrayList<Point> points, ResultCallback<Icon> callback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().createBoundaryPointsIcon(story,id,points.get(0).x,points.get(0).y,points.get(1).x,points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(icon);
    }

    /**
     * Builds the area icon through createDragPointsIcon from the first two points. A list shorter
     * than two throws before any save.
     */
    @Override
    public void saveAreaPoints(String user, Story story, String id, ArrayList<Point> points, ResultCallback<Icon> callback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().createDragPointsIcon(story,id,points.get(0).x,points.get(0).y,points.get(1).x,points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(icon);
    }

    /**
     * Passes the new index first and the old index second, as boxed Integers. The callback
     * receives the group.
     */
    @Override
    public void setIconGroupOrder(String user, Story story, IconGroup iconGroup, Integer newIndex, Integer oldIndex, ResultCallback<IconGroup> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconGroupOrder(iconGroup,newIndex,oldIndex);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(iconGroup);
    }

    /**
     * Renames the icon in the story's context and returns the story. renameIcon delegates here.
     */
    @Override
    public void updateIconInStory(String user, Story story, Icon icon, String name, ResultCallback<Story> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconName(story,icon,name);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(story);
    }

    /**
     * The click count arrives as a String and the answer count as an int. Both go to
     * updateIconCount unchanged.
     */
    @Override
    public void setIconCount(String user, Story story, Icon icon, String clickCount, int answerCount, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconCount(story,icon,clickCount,answerCount);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(icon);
    }

    /**
     * The target position goes to moveIcon with the group. The callback receives the group, whose
     * contents moveIcon has changed.
     */
    @Override
    public void moveIconToGroup(String user, Story story, IconGroup iconGroup, Icon icon, int index, ResultCallback<IconGroup> callback) {
        SessionManager.getInstance().getTempDataSource().moveIcon(iconGroup,icon,index);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(iconGroup);
    }

    /**
     * Does not itself call saveStory, and takes no user or story. The new index reaches storage
     * only when a later method saves the story. setIconPosition calls the same updateIconIndex.
     */
    @Override
    public void setIconIndex(Icon icon, int index, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconIndex(icon,index);
        callback.onSuccess(icon);
    }

    /**
     * An overload that carries pixel offsets. The other setIconOffset takes a String path and an
     * int index instead, and calls a different updateIconOffset signature.
     */
    public void setIconOffset(String user, Story story, Icon icon, String id, int offsetX, int offsetY, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconOffset(story,icon,id,offsetX,offsetY);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(icon);
    }

    /**
     * Two-point contract as in saveIconPoints, through createShapePointsIcon.
     */
    @Override
    public void saveShapePoints(String user, Story story, String id, ArrayList<Point> points, ResultCallback<Icon> callback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().createShapePointsIcon(story,id,points.get(0).x,points.get(0).y,points.get(1).x,points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(icon);
    }

    /**
     * Sets which next-question behaviour the story uses via updateNextQuestionType, then saves and
     * returns the story.
     */
    @Override
    public void setNextQuestionType(String user, Story story, NextQuestionType nextQuestionType, ResultCallback<Story> callback) {
        SessionManager.getInstance().getTempDataSource().updateNextQuestionType(story,nextQuestionType);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(story);
    }

    /**
     * Has the same effect as setIconIndex, since both call updateIconIndex with no story save.
     */
    @Override
    public void setIconPosition(Icon icon, int index, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconIndex(icon,index);
        callback.onSuccess(icon);
    }

    /**
     * Passes the page limit to updateStoryPageLimit unchanged. This method does no range check.
     */
    @Override
    public void setStoryPageLimit(String user, Story story, int limit, ResultCallback<Story> callback) {
        SessionManager.getInstance().getTempDataSource().updateStoryPageLimit(story,limit);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(story);
    }

    /**
     * Changes visibility without calling saveStory here. The change is stored when a later call
     * saves the story.
     */
    @Override
    public void setIconVisible(Icon icon, boolean visible, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconVisible(icon,visible);
        callback.onSuccess(icon);
    }

    /**
     * Stores the flag on the group, then saves the whole story and returns the group.
     */
    @Override
    public void setIconGroupFlag(String user, Story story, IconGroup iconGroup, boolean flag, ResultCallback<IconGroup> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconGroupFlag(iconGroup,flag);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(iconGroup);
    }

    /**
     * Style, colour, alpha and stroke width go to updateInlayStyle unchanged, with no story save
     * in this method.
     */
    @Override
    public void setInlayStyle(Icon icon, InlayStyleEnum inlayStyle, int color, int alpha, int strokeWidth, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().updateInlayStyle(icon,inlayStyle,color,alpha,strokeWidth);
        callback.onSuccess(icon);
    }

    /**
     * The scale value goes to updateIconScale together with the story and id.
     */
    @Override
    public void setIconScale(String user, Story story, Icon icon, String id, int imageScale, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconScale(story,icon,id,imageScale);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(icon);

    }

    /**
     * Here the frame id is an int, not a String as in other id-taking methods. The callback
     * receives the story.
     */
    @Override
    public void setIconFrame(String user, Story story, Icon icon, int id, ResultCallback<Story> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconFrame(icon,id);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(story);
    }

    /**
     * Rotation about x and y is given as ints and forwarded with the story and id.
     */
    @Override
    public void setIconRotation(String user, Story story, Icon icon, String id, int rotationx, int rotationy, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconRotation(story,icon,id,rotationx,rotationy);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(icon);
    }

    /**
     * Sets the story's curtain type, then saves and returns the story.
     */
    @Override
    public void setCurtainType(String user, Story story, CurtainType curtainType, ResultCallback<Story> callback) {
        SessionManager.getInstance().getTempDataSource().updateCurtainType(story,curtainType);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(story);
    }

    /**
     * Two-point contract as in saveIconPoints. Even for a polygon, only the first two points reach
     * createPolygonPointsIcon.
     */
    @Override
    public void savePolygonPoints(String user, Story story, String id, ArrayList<Point> points, ResultCallback<Icon> callback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().createPolygonPointsIcon(story,id,points.get(0).x,points.get(0).y,points.get(1).x,points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(icon);
    }

    /**
     * Only the first two points are passed to createPolylinePointsIcon. Later points are ignored
     * and fewer than two throws.
     */
    @Override
    public void savePolylinePoints(String user, Story story, String id, ArrayList<Point> points, ResultCallback<Icon> callback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().createPolylinePointsIcon(story,id,points.get(0).x,points.get(0).y,points.get(1).x,points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(icon);
    }

    /**
     * Accepts the same six icon types as setIconClickTips, listed in a different order. Others get
     * onError with code 0, and resetIcon and the save are skipped.
     */
    @Override
    public void refreshIcon(String user, Story story, Icon icon, ResultCallback<Icon> callback) {
        if(icon.getIconType().equals(IconType.CheckIcon) || icon.getIconType().equals(IconType.RightIcon) || icon.getIconType().equals(IconType.ClickToSee) || icon.getIconType().equals(IconType.AlipayPaymentIcon) || icon.getIconType().equals(IconType.DragAnimationIcon) || icon.getIconType().equals(IconType.ErrorIcon)){
            SessionManager.getInstance().getTempDataSource().resetIcon(icon);
            SessionManager.getInstance().getTempDataSource().saveStory(user,story);
            callback.onSuccess(icon);
        }else{
            callback.onError(0,"icon类型不匹配");
        }

    }

    /**
     * Sets the page number through updateStoryPageNumber, then saves.
     */
    @Override
    public void setStoryPageNumber(String user, Story story, int number, ResultCallback<Story> callback) {
        SessionManager.getInstance().getTempDataSource().updateStoryPageNumber(story,number);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(story);
    }

    /**
     * Unlike most group updates, updateIconGroupLock also receives the story. The callback returns
     * the story.
     */
    @Override
    public void setIconGroupLock(String user, Story story, IconGroup iconGroup, boolean lock, ResultCallback<Story> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconGroupLock(story,iconGroup,lock);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(story);
    }

    /**
     * Two-point contract as in saveIconPoints, through createCirclePointsIcon.
     */
    @Override
    public void saveCirclePoints(String user, Story story, String id, ArrayList<Point> points, ResultCallback<Icon> callback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().createCirclePointsIcon(story,id,points.get(0).x,points.get(0).y,points.get(1).x,points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(icon);
    }

    /**
     * Text and error are applied to the icon within the given group. The callback receives the
     * icon, not the group.
     */
    @Override
    public void setIconGroupIconText(String user, Story story, IconGroup iconGroup, Icon icon, String text, int error, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconGroupIconText(iconGroup,icon,text,error);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(icon);
    }

    /**
     * Sets the view type of one group. setIconGroupViewType does this for several groups and also
     * swaps them into the story.
     */
    @Override
    public void setClickViewType(String user, Story story, IconGroup iconGroup, ClickViewType clickViewType, ResultCallback<IconGroup> callback) {
        SessionManager.getInstance().getTempDataSource().updateClickViewType(iconGroup,clickViewType);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(iconGroup);
    }

    /**
     * Stores the enabled state through updateStoryEnabled, saves and returns the story.
     */
    @Override
    public void setStoryEnabled(String user, Story story, boolean enabled, ResultCallback<Story> callback) {
        SessionManager.getInstance().getTempDataSource().updateStoryEnabled(story,enabled);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(story);
    }

    /**
     * Column comes before row in both this signature and the updatePageGrid call.
     */
    @Override
    public void setPageGrid(String user, Story story, int column, int row, ResultCallback<Story> callback) {
        SessionManager.getInstance().getTempDataSource().updatePageGrid(story,column,row);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(story);
    }

    /**
     * Text scale goes to updateIconTextStyle with the story and id.
     */
    @Override
    public void setIconTextStyle(String user, Story story, Icon icon, String id, int textScale, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconTextStyle(story,icon,id,textScale);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(icon);
    }

    /**
     * Score type and its text are stored together, then the story is saved.
     */
    @Override
    public void setScoreType(String user, Story story, ScoreType scoreType, String text, ResultCallback<Story> callback) {
        SessionManager.getInstance().getTempDataSource().updateScoreType(story,scoreType,text);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(story);
    }

    /**
     * Changes the icon's play mode, but returns the story rather than the icon.
     */
    @Override
    public void setPlayVideoType(String user, Story story, Icon icon, PlayVideoType playVideoType, ResultCallback<Story> callback) {
        SessionManager.getInstance().getTempDataSource().updatePlayVideoType(icon,playVideoType);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(story);
    }

    /**
     * Replaces the story's group list with the given list directly on the object, not through the
     * data source, before saving.
     */
    @Override
    public void setIconGroupList(String user, Story story, List<IconGroup> iconGroupList, ResultCallback<Story> callback) {
        story.setIconGroups(iconGroupList);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(story);
    }

    /**
     * Sets the frame type on the icon and returns the story.
     */
    @Override
    public void setFrameType(String user, Story story, Icon icon, FrameType frameType, ResultCallback<Story> callback) {
        SessionManager.getInstance().getTempDataSource().updateFrameType(icon,frameType);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(story);
    }

    /**
     * The label and error value go to updateIconLabel together.
     */
    @Override
    public void setIconLabel(String user, Story story, Icon icon, String label, int error, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconLabel(icon,label,error);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(icon);
    }

    /**
     * Passes the story, id and index to updateIconTag with the icon.
     */
    @Override
    public void setIconTag(String user, Story story, Icon icon, String id, int index, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconTag(story,icon,id,index);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(icon);
    }

    /**
     * Only InlayImageIcon and DragEmbeddedIcon icons get the sequence, text and error update and
     * save.
     */
    @Override
    public void setIconSequence(String user, Story story, IconGroup iconGroup, Icon icon, String id, int seq, String text, int error, ResultCallback<Icon> callback) {
        if(icon.getIconType().equals(IconType.InlayImageIcon) || icon.getIconType().equals(IconType.DragEmbeddedIcon)){
            SessionManager.getInstance().getTempDataSource().updateIconSequence(icon,id,seq,text,error);
            SessionManager.getInstance().getTempDataSource().saveStory(user,story);
            callback.onSuccess(icon);
        }

    }

    /**
     * Creates a new icon from id, flag and sequence through createRequireIcon. The callback
     * receives that new icon.
     */
    @Override
    public void setIconRequire(String user, Story story, String id, boolean flag, int seq, ResultCallback<Icon> callback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().createRequireIcon(story,id,flag,seq);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(icon);
    }

    /**
     * Stores the tip text, saves and returns the icon.
     */
    @Override
    public void setIconTip(String user, Story story, Icon icon, String tip, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconTip(icon,tip);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(icon);

    }

    /**
     * ImageResponseIcon, CheckIcon, ErrorImageResponseIcon and DragAnimationIcon go through
     * updateIconElement. Mp3Icon goes through updateMp3IconElement instead. Both branches save and
     * return the icon.
     */
    @Override
    public void setIconElementAlt(String user, Story story, Icon icon, String text, ElementType elementType, int error, ResultCallback<Icon> callback) {
        if(icon.getIconType().equals(IconType.ImageResponseIcon) || icon.getIconType().equals(IconType.CheckIcon) || icon.getIconType().equals(IconType.ErrorImageResponseIcon) || icon.getIconType().equals(IconType.DragAnimationIcon)){
            SessionManager.getInstance().getTempDataSource().updateIconElement(icon,text,elementType,error);
            SessionManager.getInstance().getTempDataSource().saveStory(user,story);
            callback.onSuccess(icon);
        }else if(icon.getIconType().equals(IconType.Mp3Icon)){
            SessionManager.getInstance().getTempDataSource().updateMp3IconElement(icon,text,elementType,error);
            SessionManager.getInstance().getTempDataSource().saveStory(user,story);
            callback.onSuccess(icon);
        }
    }

    /**
     * Unlike the other child-scene creators, this also saves the story, and it does so before
     * saveTypingChildScene.
     */
    @Override
    public void addTypingChild(String user, Story story, String sceneGroupId, ResultCallback<TypingChildScene> callback) {
        TypingChildScene childScene = SessionManager.getInstance().getTempDataSource().createTypingChildScene(story);
        SessionManager.getInstance().getTempDataSource().initChildScene(childScene,sceneGroupId);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        SessionManager.getInstance().getTempDataSource().saveTypingChildScene(story.getSubjectId(), story.getSceneGroupId(),story.getUUID(),childScene);
        callback.onSuccess(childScene);
    }

    /**
     * Sets the page title through updatePageTitle, then saves and returns the story.
     */
    @Override
    public void setPageTitle(String user, Story story, String title, ResultCallback<Story> callback) {
        SessionManager.getInstance().getTempDataSource().updatePageTitle(story,title);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(story);

    }

    /**
     * The sequence number is applied to the icon inside the group. The icon is what the callback
     * receives.
     */
    @Override
    public void setIconGroupSequence(String user, Story story, IconGroup iconGroup, Icon icon, String id, int seq, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconGroupSequence(iconGroup,icon,id,seq);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(icon);

    }

    /**
     * The link target id and error value go to updateIconLink along with the story.
     */
    @Override
    public void setIconLink(String user, Story story, Icon icon, String id, int error, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconLink(story,icon,id,error);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(icon);
    }

    /**
     * Renames through updateIconGroupName and returns the group, unlike renameIconGroup, which
     * returns the story.
     */
    @Override
    public void setIconGroupName(String user, Story story, IconGroup iconGroup, String name, ResultCallback<IconGroup> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconGroupName(iconGroup,name);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(iconGroup);
    }

    /**
     * Shares updateIconElement with setIconElementAlt, but accepts a different set of six types:
     * InlayImageIcon, ReplacedShotIcon, TipsIcon, AsrContentIcon, CheckIcon and AlipayPaymentIcon.
     * CheckIcon appears in both sets.
     */
    @Override
    public void setIconElementKind(String user, Story story, Icon icon, String text, ElementType elementType, int error, ResultCallback<Icon> callback) {
        if(icon.getIconType().equals(IconType.InlayImageIcon) || icon.getIconType().equals(IconType.ReplacedShotIcon) || icon.getIconType().equals(IconType.TipsIcon)
                ||icon.getIconType().equals(IconType.AsrContentIcon) ||icon.getIconType().equals(IconType.CheckIcon)||icon.getIconType().equals(IconType.AlipayPaymentIcon)){
            SessionManager.getInstance().getTempDataSource().updateIconElement(icon,text,elementType,error);
            SessionManager.getInstance().getTempDataSource().saveStory(user,story);
            callback.onSuccess(icon);
        }

    }

    /**
     * Stores the page type, saves and returns the story.
     */
    @Override
    public void setPageType(String user, Story story, PageType pageType, ResultCallback<Story> callback) {
        SessionManager.getInstance().getTempDataSource().updatePageType(story,pageType);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(story);
    }

    /**
     * Two-point contract as in saveIconPoints; the factory is createIconPointsIcon.
     */
    @Override
    public void savePointsForIcon(String user, Story story, String id, ArrayList<Point> points, ResultCallback<Icon> callback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().createIconPointsIcon(story,id,points.get(0).x,points.get(0).y,points.get(1).x,points.get(1).y);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(icon);
    }

    /**
     * The groups list and error value go to updateIconGroups, then the story is saved. The
     * callback receives the story.
     */
    @Override
    public void setIconGroupIcons(String user, Story story, List<IconGroup> iconGroups, int error, ResultCallback<Story> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconGroups(iconGroups,error);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(story);
    }

    /**
     * Passes the story, the icon list and the target group to updateIconGroupMembers. The group is
     * returned.
     */
    @Override
    public void setIconGroupMembers(String user, Story story, List<Icon> icons, IconGroup iconGroup, ResultCallback<IconGroup> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconGroupMembers(story,icons,iconGroup);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(iconGroup);

    }

    /**
     * Like setIconSize but without an id. Width and height are forwarded with the story.
     */
    @Override
    public void setIconBounds(String user, Story story, Icon icon, int width, int height, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconBounds(story,icon,width,height);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(icon);

    }

    /**
     * Sets the story title through updateStoryTitle, then saves and returns the story.
     */
    @Override
    public void setStoryTitle(String user, Story story, String title, ResultCallback<Story> callback) {
        SessionManager.getInstance().getTempDataSource().updateStoryTitle(story,title);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(story);
    }

    /**
     * The page index goes to updatePageIndex unchanged.
     */
    @Override
    public void setPageIndex(String user, Story story, int index, ResultCallback<Story> callback) {
        SessionManager.getInstance().getTempDataSource().updatePageIndex(story,index);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(story);
    }

    /**
     * The flag here is a String, unlike the boolean flags on stories and groups.
     */
    @Override
    public void setIconFlag(String user, Story story, Icon icon, String flag, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconFlag(icon,flag);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(icon);
    }

    /**
     * Sets the group's index and returns the story rather than the group.
     */
    @Override
    public void setIconGroupIndex(String user, Story story, IconGroup iconGroup, int index, ResultCallback<Story> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconGroupIndex(iconGroup,index);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(story);
    }

    /**
     * Updates the view type on the given groups, then replaces the story's entries that share
     * their id, so the story holds these exact objects. Groups with no matching id are not added.
     */
    @Override
    public void setIconGroupViewType(String user, Story story, List<IconGroup> iconGroups, ClickViewType viewType, ResultCallback<Story> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconGroupsViewType(iconGroups,viewType);

        // For each story slot, every given group is compared by id, so the last match wins. For
        // example, story [A, B, C] with given [B', D] becomes [A, B', C], and D is dropped.
        List<IconGroup> storyGroups = story.getIconGroups();
        for(int i = 0; i < storyGroups.size(); i++){
            for(IconGroup newIconGroup : iconGroups){
                if(storyGroups.get(i).getId().equals(newIconGroup.getId())){
                    storyGroups.set(i, newIconGroup);
                }
            }
        }
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(story);
    }

    /**
     * The status String goes to updateIconStatus with the story, and the story is returned.
     */
    @Override
    public void setIconStatus(String user, Story story, Icon icon, String status, ResultCallback<Story> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconStatus(story,icon,status);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(story);
    }

    /**
     * Only the image's key reaches createImageIcon, together with the cover flag and level. The
     * callback receives the newly created icon.
     */
    @Override
    public void setIconImage(String user, Story story, Image image, boolean cover, int level, ResultCallback<Icon> callback) {
        Icon icon = SessionManager.getInstance().getTempDataSource().createImageIcon(story,image.key,cover,level);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);

        callback.onSuccess(icon);
    }

    /**
     * Saves the child scene first and the story after it, which is the reverse of addTypingChild's
     * order.
     */
    @Override
    public void addUploadChild(String user, Story story, String sceneGroupId, ResultCallback<UploadChildScene> callback) {
        UploadChildScene childScene = SessionManager.getInstance().getTempDataSource().createUploadChildScene(story);
        SessionManager.getInstance().getTempDataSource().initChildScene(childScene,sceneGroupId);
        SessionManager.getInstance().getTempDataSource().saveUploadChildScene(story.getSubjectId(), story.getSceneGroupId(),story.getUUID(),childScene);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);

        callback.onSuccess(childScene);
    }

    /**
     * Only the image key is stored on the icon. The callback receives the story.
     */
    @Override
    public void setIconImageStory(String user, Story story, Icon icon, Image image, ResultCallback<Story> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconImage(icon,image.key);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(story);
    }

    /**
     * Click-scene version of the create, init and save order. The story is not saved.
     */
    @Override
    public void addClickChild(String user, Story story, String sceneGroupId, ResultCallback<ClickChildScene> callback) {
        ClickChildScene childScene = SessionManager.getInstance().getTempDataSource().createClickChildScene(story);
        SessionManager.getInstance().getTempDataSource().initChildScene(childScene,sceneGroupId);
        SessionManager.getInstance().getTempDataSource().saveClickChildScene(story.getSubjectId(), story.getSceneGroupId(),story.getUUID(),childScene);

        callback.onSuccess(childScene);
    }

    /**
     * Passes the group, icon, id and sequence number to updateIconGroupSequenceNames, then saves
     * and returns the icon.
     */
    @Override
    public void setIconGroupSequenceNames(String user, Story story, IconGroup iconGroup, Icon icon, String id, int seq, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconGroupSequenceNames(iconGroup,icon,id,seq);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(icon);

    }

    /**
     * This overload passes a path and an index to the four-argument updateIconOffset, as opposed
     * to the pixel-offset overload above.
     */
    @Override
    public void setIconOffset(String user, Story story, Icon icon, String path, int index, ResultCallback<Icon> callback) {
        SessionManager.getInstance().getTempDataSource().updateIconOffset(story,icon,path,index);
        SessionManager.getInstance().getTempDataSource().saveStory(user,story);
        callback.onSuccess(icon);
    }

    /**
     * Delegates to setStoryText, so a page rename goes through updatePageName.
     */
    @Override
    public void renamePage(String user, Story story, String name, ResultCallback<Story> callback) {
        setStoryText(user, story, name, callback);
    }

    /**
     * Delegates to updateIconInStory, so the callback receives the story.
     */
    @Override
    public void renameIcon(String user, Story story, Icon icon, String name, ResultCallback<Story> callback) {
        updateIconInStory(user, story, icon, name, callback);
    }

    /**
     * Delegates to saveRectPoints, which has the same two-point contract and uses
     * createGroupPointsIcon.
     */
    @Override
    public void saveIconGroupPoints(String user, Story story, String id, ArrayList<Point> points, ResultCallback<Icon> callback) {
        saveRectPoints(user, story, id, points, callback);
    }
}
