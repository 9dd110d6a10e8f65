/*
 * Declares the operations for editing a story's scenes and the icons and icon groups inside them.
 * Every method returns void and hands its outcome to a callback argument instead. Nearly every
 * method takes both the Story and the DrawChildScene being edited; saveIconIndex, saveIconHidden
 * and saveIconInlayStyle take only the Icon. The callback's type argument varies by method: some
 * deliver a DrawChildScene, others an Icon or an IconGroup, so callers must check each signature
 * for which object comes back.
 */
package com.telritra.android.maker.data.editor;

import com.telritra.android.bean.ClickTips;
import com.telritra.android.bean.DrawChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.callback.SceneResultCallback;
import com.telritra.android.enums.ClickCheckTimes;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.FrameType;
import com.telritra.android.enums.IconTipsTimes;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.enums.PlayVideoType;
import com.telritra.android.maker.data.bean.Image;
import com.telritra.android.maker.data.bean.Point;

import java.util.ArrayList;
import java.util.List;

public interface IconDataSource {
    void saveGroupVoice(Story story, DrawChildScene scene, IconGroup group, String type, ResultCallback<DrawChildScene> callback);
    /**
     * The scene is passed both as an object and, separately, as a String id, so an implementation
     * receives two references to check against each other.
     */
    void saveSceneTitle(Story story, DrawChildScene scene, String sceneId, ResultCallback<DrawChildScene> callback);

    void saveSceneLoop(Story story, DrawChildScene scene, boolean locked, ResultCallback<DrawChildScene> callback);
    void saveSceneOver(Story story, DrawChildScene scene, boolean visible, ResultCallback<DrawChildScene> callback);
    void saveSceneSize(Story story, DrawChildScene scene, int width, int height, ResultCallback<DrawChildScene> callback);
    void saveIconVoice(Story story, DrawChildScene scene, Icon icon, String name, ResultCallback<Icon> callback);
    void saveIconLabel(Story story, DrawChildScene scene, Icon icon, String type, ResultCallback<Icon> callback);
    void saveIconOrder(Story story, DrawChildScene scene, Icon icon, int width, ResultCallback<Icon> callback);
    /**
     * The point-taking create methods here and at createIcon, createPointIcon and createTipsIcon
     * share one shape: a type string plus an ArrayList of Points. The declared type is ArrayList
     * rather than List, so a caller holding another List implementation must copy it into an
     * ArrayList first.
     */
    void createInlayIcon(Story story, DrawChildScene scene, String type, ArrayList<Point> points, ResultCallback<Icon> callback);
    void saveSceneDelay(Story story, DrawChildScene scene, int id, ResultCallback<DrawChildScene> callback);
    void saveSceneOrder(Story story, DrawChildScene scene, int order, ResultCallback<DrawChildScene> callback);
    void saveAskOver(Story story, DrawChildScene scene, boolean visible, ResultCallback<DrawChildScene> callback);
    void createIcon(Story story, DrawChildScene scene, String type, ArrayList<Point> points, ResultCallback<Icon> callback);
    void createPointIcon(Story story, DrawChildScene scene, String type, ArrayList<Point> points, ResultCallback<Icon> callback);
    void createTipsIcon(Story story, DrawChildScene scene, String type, ArrayList<Point> points, ResultCallback<Icon> callback);
    void saveSceneEnabled(Story story, DrawChildScene scene, boolean enabled, ResultCallback<DrawChildScene> callback);
    /**
     * Although it edits a single icon, its callback yields the whole DrawChildScene rather than
     * the Icon, as removeIcon, saveIconFrameType and saveIconVideoType also do.
     */
    void saveIconContent(Story story, DrawChildScene scene, Icon icon, String type, ResultCallback<DrawChildScene> callback);
    void removeIcon(Story story, DrawChildScene scene, Icon icon, ResultCallback<DrawChildScene> callback);
    void addAuxiliaryImage(Story story, DrawChildScene scene, Image image, ResultCallback<DrawChildScene> callback);
    void saveSceneName(Story story, DrawChildScene scene, String name, ResultCallback<DrawChildScene> callback);
    /**
     * This is the only method that reports through SceneResultCallback instead of ResultCallback,
     * so callers need that callback type here.
     */
    void saveGroupHidden(Story story, DrawChildScene scene, IconGroup group, boolean enabled, SceneResultCallback<DrawChildScene> callback);
    void saveIconClickTips(Story story, DrawChildScene scene, Icon icon, ClickTips tips, ResultCallback<Icon> callback);
    /**
     * Takes a List of groups, so one call applies a single ClickViewType to all of them at once;
     * saveGroupOrder likewise takes a whole list.
     */
    void saveGroupClickView(Story story, DrawChildScene scene, List<IconGroup> groups, ClickViewType type, ResultCallback<DrawChildScene> callback);
    void saveGroupText(Story story, DrawChildScene scene, IconGroup group, String type, ResultCallback<IconGroup> callback);
    void saveGroupEnabled(Story story, DrawChildScene scene, IconGroup group, boolean visible, ResultCallback<DrawChildScene> callback);
    void saveGroupIndex(Story story, DrawChildScene scene, IconGroup group, int times, ResultCallback<DrawChildScene> callback);
    void saveAsrMaxTry(Story story, DrawChildScene scene, int id, ResultCallback<DrawChildScene> callback);
    void saveFocusZoom(Story story, DrawChildScene scene, int id, ResultCallback<DrawChildScene> callback);
    /**
     * Needs no Story or scene, so an implementation has only the Icon itself to work from.
     */
    void saveIconIndex(Icon icon, int index, ResultCallback<Icon> callback);
    /**
     * Takes the widest argument set in the interface: the group and the icon together with a
     * string, an int, a second string and a further int, all delivered in that fixed order.
     */
    void saveIconTipsRule(Story story, DrawChildScene scene, IconGroup group, Icon icon, String type, int id, String name, int delta, ResultCallback<Icon> callback);
    void saveSceneBackground(Story story, DrawChildScene scene, String type, ResultCallback<DrawChildScene> callback);
    void addAuxiliaryIcon(Story story, DrawChildScene scene, Icon icon, Image bg, ResultCallback<DrawChildScene> callback);
    /**
     * These group methods take an ElementType alongside the icon and type string; addIconToGroup
     * alone omits the trailing int id that the other three require.
     */
    void addElementToGroup(Story story, DrawChildScene scene, Icon icon, String type, ElementType elementType, int id, ResultCallback<Icon> callback);
    void addIconToGroup(Story story, DrawChildScene scene, Icon icon, String type, ElementType elementType, ResultCallback<Icon> callback);
    void deleteSceneIcons(Story story, DrawChildScene scene, ResultCallback<DrawChildScene> callback);
    void updateElementInGroup(Story story, DrawChildScene scene, Icon icon, String type, ElementType elementType, int id, ResultCallback<Icon> callback);
    void addGroupElement(Story story, DrawChildScene scene, Icon icon, String type, ElementType elementType, int id, ResultCallback<Icon> callback);
    void saveIconFrameType(Story story, DrawChildScene scene, Icon icon, FrameType type, ResultCallback<DrawChildScene> callback);
    void saveIconHidden(Icon icon, boolean hidden, ResultCallback<Icon> callback);
    /**
     * The two abstract-icon creators differ only in their source, a String here and an Image in
     * createAbstractIconFromImage; both take the same boolean and int.
     */
    void createAbstractIcon(Story story, DrawChildScene scene, String sound, boolean save, int id, ResultCallback<Icon> callback);
    void saveScenePosition(Story story, DrawChildScene scene, int value1, int value2, ResultCallback<DrawChildScene> callback);
    void createAbstractIconFromImage(Story story, DrawChildScene scene, Image image, boolean save, int id, ResultCallback<Icon> callback);
    /**
     * Holds every inlay style value in one call, so changing only the color still requires passing
     * the current alpha and stroke width.
     */
    void saveIconInlayStyle(Icon icon, InlayStyleEnum inlayStyleEnum, int color, int alpha, int strokeWidth, ResultCallback<Icon> callback);
    /**
     * Receives both a ClickCheckTimes and an IconTipsTimes value plus a boolean in a single call.
     */
    void saveClickCheckRule(Story story, DrawChildScene scene, Icon icon, ClickCheckTimes clickCheckTimes, IconTipsTimes iconTipsTimes, boolean enabled, ResultCallback<Icon> callback);
    void saveSceneHint(Story story, DrawChildScene scene, String type, ResultCallback<DrawChildScene> callback);
    void saveIconVideoType(Story story, DrawChildScene scene, Icon icon, PlayVideoType playVideoType, ResultCallback<DrawChildScene> callback);
    void saveGroupOrder(Story story, DrawChildScene scene, List<IconGroup> groups, ResultCallback<DrawChildScene> callback);
    void saveSceneVoice(Story story, DrawChildScene scene, String sound, ResultCallback<DrawChildScene> callback);
    void saveIconTips(Story story, DrawChildScene scene, Icon icon, ResultCallback<Icon> callback);
    /**
     * Its extra String comes first, ahead of the Story, unlike every other method here that starts
     * with the Story.
     */
    void saveSceneNote(String s, Story story, DrawChildScene scene, String type, ResultCallback<DrawChildScene> callback);
}
