/*
 * Routes every edit of a drag-type child scene from the editor to the shared scene operator and
 * reports each outcome back to the presenter. Each interface method passes the caller's story,
 * scene and values to one DragChildSceneOps call, together with an anonymous callback. On success
 * most callbacks call one matching DragChildPresenter method, passing either the object ops
 * returned or values captured from the original call. On error the code first goes to
 * NetErrorUtils.handleAccessTokenError, and a toast appears only when that returns false. Both
 * branches check presenter.isActive() first, so results that arrive after the presenter stops
 * being active are dropped without any view update or message.
 */
package com.telritra.android.maker.presenter.scene;

import android.content.Context;

import com.google.gson.Gson;
import com.telritra.android.bean.AnswerRouletteDatas;
import com.telritra.android.bean.ClickTips;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.DragIconData;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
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
import com.telritra.android.maker.childscene.DragChildPresenter;
import com.telritra.android.maker.childscene.DragChildView;
import com.telritra.android.maker.data.bean.Image;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.data.balance.SceneOperatorImpl;
import com.telritra.android.maker.data.editor.DragChildSceneOps;
import com.telritra.android.maker.utils.NetErrorUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no scene state of its own: the story and scene come in with every call and are handed
 * straight to ops, so the caller decides which scene each edit targets and the callbacks only
 * relay what comes back.
 */
public class DragChildScenePresenter implements DragChildView {

    /**
     * Receives every relayed result and is asked through isActive() before any success or error is
     * acted on; being final, one instance of this class serves one presenter for its whole life.
     */
    private final DragChildPresenter presenter;
    /**
     * Declared with the DragChildSceneOps interface but filled from
     * SceneOperatorImpl.getInstance(), so every instance of this class works through the same
     * operator object.
     */
    private final DragChildSceneOps ops;
    /**
     * Needed only in the error branches, where it is handed to the token-error handler and to
     * ToastUtils; it holds the Context given at construction and no code in this class reassigns
     * it.
     */
    private Context context;

    /**
     * Stores presenter and context, registers this view through presenter.showData(this), and only
     * then fetches ops. Because of this order ops is still null while showData runs, so the edit
     * methods below are meant to be called once construction has returned.
     */
    public DragChildScenePresenter(Context context, DragChildPresenter presenter) {
        this.presenter = presenter;
        this.context = context;
        presenter.showData(this);
        ops = SceneOperatorImpl.getInstance();
    }

    /**
     * Hands the sentence to ops.setSceneTips. The presenter then gets the scene that ops returns
     * and the sentence captured from this call, so the text it sees is the caller's input, not a
     * value read back from the returned scene.
     */
    @Override
    public void updateSceneSentence(Story story, DragChildScene scene, final String sentence) {
        ops.setSceneTips(story, scene, sentence, new ResultCallback<DragChildScene>() {
            @Override
            public void onSuccess(DragChildScene scene) {
                // This guard drops a result that arrives after the presenter has stopped being
                // active. The same check wraps every success and error branch below, so no view
                // method runs on an inactive presenter.
                if (presenter.isActive()) {
                    presenter.onSceneSentenceUpdated(scene, sentence);
                }
            }
            @Override
            public void onError(int code, String msg) {
                // Errors are filtered the same way: when the presenter is inactive, neither the
                // token handling nor the toast runs, and the failure leaves no visible trace.
                if (presenter.isActive()) {
                    // handleAccessTokenError returns true when it has dealt with the code itself;
                    // only when it returns false does the raw code and message reach ToastUtils.
                    // Every error branch in this class uses this two-step order.
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }
        });
    }

    /**
     * Passes name, the outline points and startIndex to ops.addShapeIconAtLocation. The new Icon
     * that ops returns goes to onSequenceIconCreated, paired with the scene captured from this
     * call rather than any scene ops might hold.
     */
    @Override
    public void createSequenceIcon(Story story, DragChildScene scene, final String name, final ArrayList<Point> points, final int startIndex) {
        ops.addShapeIconAtLocation(story, scene, name, points, startIndex, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(Icon icon) {
                if (presenter.isActive()) {
                    presenter.onSequenceIconCreated(scene, icon);
                }
            }
        });
    }

    /**
     * ops.setIconGroupIconId takes the group before the type, the reverse of this method's
     * parameter order, with showMethod after the type. Inside onSuccess the returned IconGroup
     * shadows the iconGroup parameter, so the presenter gets the object that ops hands back.
     */
    @Override
    public void updateIconGroupType(final Story story, final DragChildScene scene, final int iconGroupType, final String showMethod, final IconGroup iconGroup) {
        ops.setIconGroupIconId(story, scene, iconGroup, iconGroupType,showMethod, new ResultCallback<IconGroup>() {
            @Override
            public void onError(int code, String msg) {
                // Prints a fixed marker line to standard output on every failure, before the
                // active check, so it appears even when the presenter is gone.
                System.out.println("----updateFontSizeControlIndex-----失败");
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(IconGroup iconGroup) {
                if (presenter.isActive()) {
                    presenter.onIconGroupTypeUpdated(scene, iconGroup);
                }
            }
        });
    }

    /**
     * Forwards the chosen NextQuestionType to ops.setNextQuestionType. On success only the
     * returned scene reaches onNextQuestionTypeUpdated; the enum value itself is not passed on
     * separately, so the presenter sees whatever that scene holds.
     */
    @Override
    public void updateNextQuestionType(Story story, DragChildScene scene, NextQuestionType nextQuestionType) {
        ops.setNextQuestionType(story, scene, nextQuestionType, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }
            @Override
            public void onSuccess(DragChildScene scene) {
                if (presenter.isActive()) {
                    presenter.onNextQuestionTypeUpdated(scene);
                }
            }
        });
    }

    /**
     * Sends idx to ops.setSceneLevel. On success the returned scene is written to the debug log
     * and passed to onClickTimesUpdated, which is also the presenter method that
     * updateIconGroupHintNum reports through.
     */
    @Override
    public void updateAsrClickTimes(Story story, DragChildScene scene, final int idx) {
        ops.setSceneLevel(story, scene, idx, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene) {
                if (presenter.isActive()) {
                    LogUtils.logDebug("更改ASR点击次数成功，本地返回",scene);
                    presenter.onClickTimesUpdated(scene);
                }
            }
        });
    }

    /**
     * Hands the disable flag to ops.setSceneLoop. The presenter receives only the returned scene
     * through onDisabledUpdated, with no copy of the flag, so it reads the state that ops left on
     * that scene.
     */
    @Override
    public void updateDisabled(final Story story, final DragChildScene scene, final boolean disable) {
        ops.setSceneLoop(story, scene, disable, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene) {
                if (presenter.isActive()) {
                    presenter.onDisabledUpdated(scene);
                }
            }
        });
    }


    /**
     * Sends the text to ops.setIconFileMd5. The callback logs the Icon that ops returns (icon_),
     * but onIconTextUpdated receives the icon and sentence captured from this call, so the
     * presenter works on the caller's objects.
     */
    @Override
    public void updateIconText(Story story, DragChildScene scene, final Icon icon, final String sentence) {
        ops.setIconFileMd5(story, scene, icon, sentence, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }
            @Override
            public void onSuccess(Icon icon_) {
                if (presenter.isActive()) {
                    LogUtils.logDebug("开始添加或修改元素文字成功，本地返回",icon_);
                    presenter.onIconTextUpdated(scene, icon,sentence);
                }
            }
        });
    }

    /**
     * Passes the name and outline points to ops.addShapeIcon, without the start index that
     * createSequenceIcon sends to its own ops call; the Icon returned by ops reaches
     * onShapeIconCreated with the captured scene.
     */
    @Override
    public void createShapeIcon(Story story, DragChildScene scene,final String name,final ArrayList<Point> points) {
        ops.addShapeIcon(story, scene, name,points, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context, code)){
                        ToastUtils.show(context,code,msg);
                    }
                }
            }

            @Override
            public void onSuccess(Icon icon) {
                if (presenter.isActive()){
                    presenter.onShapeIconCreated(scene,icon);
                }
            }
        });
    }

    /**
     * Builds a line element through ops.addPathIcon from the given name and points; the created
     * Icon returned by ops is handed to onLineIconCreated together with the scene captured from
     * this call.
     */
    @Override
    public void createLineIcon(Story story, DragChildScene scene,final String name,final ArrayList<Point> points) {
        ops.addPathIcon(story, scene, name,points, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context, code)){
                        ToastUtils.show(context,code,msg);
                    }
                }
            }

            @Override
            public void onSuccess(Icon icon) {
                if (presenter.isActive()){
                    presenter.onLineIconCreated(scene, icon);
                }
            }
        });
    }

    /**
     * Passes the whole group list and idx to ops.saveIconGroups. The returned scene goes to
     * onIconGroupsIndexUpdated; updateIconGroupsPosition reports through the same presenter method
     * after a different ops call, so that method serves both.
     */
    @Override
    public void updateIconGroupsIndex(Story story, DragChildScene scene, final List<IconGroup> iconGroups, int idx) {
        ops.saveIconGroups(story, scene, iconGroups,idx, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context, code)){
                        ToastUtils.show(context,code,msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene) {
                if (presenter.isActive()){
                    presenter.onIconGroupsIndexUpdated(scene);
                }
            }
        });
    }

    /**
     * Calls ops.addBoundaryIcon with the name and points. The Icon that ops returns is not used
     * here: instead the success branch reads the last entry of the captured scene's group list, so
     * it depends on that list ending with the new group when the callback runs.
     */
    @Override
    public void createArrowIcon(Story story, final DragChildScene scene, final String name, final ArrayList<Point> points) {
        ops.addBoundaryIcon(story, scene, name, points, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(Icon icon) {
                if (presenter.isActive()) {
                    // Index size()-1 picks the newest group: with four groups this reads index 3.
                    // If the list were empty, get(-1) would throw IndexOutOfBoundsException inside
                    // the callback.
                    IconGroup group = scene.getIconGroups().get(scene.getIconGroups().size() - 1);
                    presenter.onIconGroupAdded(scene, group);
                }
            }
        });
    }

    /**
     * Passes the group and the Boolean to ops.setIconGroupEnabled. The returned scene goes to
     * onIconGroupsRefreshed, the same refresh that moveIconGroup triggers. The flag is boxed, so a
     * null given here is passed to ops as it is.
     */
    @Override
    public void updateIconGroupDisabled(Story story, DragChildScene scene, final IconGroup iconGroup, final Boolean isDisabled) {
        ops.setIconGroupEnabled(story, scene, iconGroup,isDisabled, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context, code)){
                        ToastUtils.show(context,code,msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene) {
                if (presenter.isActive()){
                    presenter.onIconGroupsRefreshed(scene);
                }
            }
        });
    }

    /**
     * Sends idx to ops.setSceneIndex. The success branch names the returned scene scene_ and
     * passes the scene captured from this call to onSelectedIndexUpdated instead, so the presenter
     * gets the caller's scene object.
     */
    @Override
    public void updateSelectedIndex(Story story, DragChildScene scene, final int idx) {
        ops.setSceneIndex(story, scene, idx, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context, code)){
                        ToastUtils.show(context,code,msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene_) {
                if (presenter.isActive()) {
                    presenter.onSelectedIndexUpdated(scene);
                }
            }
        });
    }

    /**
     * Forwards twenty style values to ops.setIconGroupStoryLinks by position, after story, scene
     * and group, in exactly this method's parameter order: ten ints, then ten Strings. Swapping
     * two values of the same type would still compile, so both signatures must change in step. The
     * group that ops returns reaches onIconGroupTextStyleUpdated.
     */
    @Override
    public void updateIconGroupTextStyle(final Story story, final DragChildScene scene, final IconGroup iconGroup, int iconGroupType, int fontSize, int fontColor, int background, int borderColor, int lineSpacingType, int letterTyping, int includingType, int punctuationType,int fontStyle,String showMethod,String extraLine,String extraLineIndex,String extraLineShowMethod,String extraLineBgColor,String shadowAndStrokColor,String shadowToggle,String shadowBlurring,String underline,String extraValue) {
        ops.setIconGroupStoryLinks(story, scene, iconGroup,iconGroupType,fontSize, fontColor, background, borderColor, lineSpacingType, letterTyping, includingType,punctuationType,fontStyle,showMethod,extraLine,extraLineIndex,extraLineShowMethod,extraLineBgColor,shadowAndStrokColor,shadowToggle,shadowBlurring,underline,extraValue, new ResultCallback<IconGroup>() {
            @Override
            public void onError(int code, String msg) {
                System.out.println("----updateFontSizeControlIndex-----失败");
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(IconGroup group) {
                if (presenter.isActive()) {
                    presenter.onIconGroupTextStyleUpdated(scene, group);
                }
            }
        });
    }

    /**
     * Passes the group and clickTimes to ops.removeIconGroup and reports the returned scene
     * through onIconGroupClickTimesUpdated. The count itself is not passed to the presenter, which
     * reads any change from that scene.
     */
    @Override
    public void updateIconGroupClickTimes(Story story, DragChildScene scene, final IconGroup iconGroup, final int clickTimes) {
        ops.removeIconGroup(story, scene, iconGroup,clickTimes, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene) {
                if (presenter.isActive()) {
                    presenter.onIconGroupClickTimesUpdated(scene);
                }
            }
        });
    }

    /**
     * Sends hintNum with the group to ops.selectIconGroup. Success goes to onClickTimesUpdated,
     * shared with updateAsrClickTimes, so that presenter method handles results from both a
     * scene-level and a group-level edit.
     */
    @Override
    public void updateIconGroupHintNum(Story story, DragChildScene scene, final IconGroup iconGroup, final int hintNum) {
        ops.selectIconGroup(story, scene,iconGroup, hintNum, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)){
                        ToastUtils.show(context,code,msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene) {
                if (presenter.isActive()) {
                    presenter.onClickTimesUpdated(scene);
                }
            }
        });
    }

    /**
     * Applies one ClickViewType to the list given by the caller through
     * ops.setIconGroupsClickViewType, not to the scene's own group list, and reports the returned
     * scene. updateIconGroupClickViewType is the single-group form.
     */
    @Override
    public void updateClickViewType(Story story, DragChildScene scene, List<IconGroup> iconGroups, ClickViewType clickType) {
        ops.setIconGroupsClickViewType(story, scene,iconGroups, clickType, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)){
                        ToastUtils.show(context,code,msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene) {
                if (presenter.isActive()) {
                    presenter.onClickViewTypeUpdated(scene);
                }
            }
        });
    }

    /**
     * The only method here that uses SceneResultCallback: a single onResult(scene, result) carries
     * the outcome, so no token check or toast runs. The scene and boolean from ops go to
     * onIconGroupEnabledUpdated unchanged.
     */
    @Override
    public void updateIconGroupEnabled(Story story, final DragChildScene scene, final IconGroup iconGroup, final Boolean ifDisabled) {
        ops.setIconGroupShown(story, scene,iconGroup, ifDisabled, new SceneResultCallback<DragChildScene>() {
            @Override
            public void onResult(DragChildScene scene, boolean result) {
                if (presenter.isActive()) {
                    presenter.onIconGroupEnabledUpdated(scene, result);
                }
            }
        });
    }

    /**
     * Passes min and max to ops.setIconGroupEntry in that order. Nothing here checks that min is
     * not above max, so a pair such as 5 and 2 reaches ops exactly as given.
     */
    @Override
    public void updateIconGroupRange(Story story, DragChildScene scene, final IconGroup iconGroup,final int min,final int max) {
        ops.setIconGroupEntry(story,scene,iconGroup, min,max, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if(presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }
            @Override
            public void onSuccess(DragChildScene scene) {
                if(presenter.isActive()) {
                    presenter.onIconGroupRangeUpdated(scene);
                }
            }
        });
    }

    /**
     * Creates an outline element through ops.addOutlineIconWithValue, adding borderRadius to the
     * name and points; createHotspotIcon uses addOutlineIcon without that value. The returned Icon
     * reaches onRoundedRectIconCreated.
     */
    @Override
    public void createRoundedRectIcon(Story story, DragChildScene scene, final String name, final ArrayList<Point> points, int borderRadius) {
        ops.addOutlineIconWithValue(story, scene, name, points,borderRadius, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context,code)){
                        ToastUtils.show(context,code,msg);
                    }
                }
            }
            @Override
            public void onSuccess(Icon icon) {
                if (presenter.isActive()){
                    presenter.onRoundedRectIconCreated(scene, icon);
                }
            }
        });
    }

    /**
     * Hands isHide to ops.setSceneToggle; the returned scene, not the flag, goes to
     * onHiddenUpdated, so the presenter reads the hidden state from the scene that ops produced.
     */
    @Override
    public void updateHidden(Story story, DragChildScene scene, boolean isHide) {
        ops.setSceneToggle(story, scene, isHide, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context,code)){
                        ToastUtils.show(context,code,msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene) {
                if (presenter.isActive()){
                    presenter.onHiddenUpdated(scene);
                }
            }
        });
    }

    /**
     * Attaches the Image to the given element through ops.setSceneIconImage. On success it logs
     * twice, the second time through element.getName(), so element must not be null when the
     * callback runs; then the returned scene goes to onSceneUpdated.
     */
    @Override
    public void addAuxiliaryImage(final Story story, final DragChildScene scene,final Icon element, Image image) {
        ops.setSceneIconImage(story, scene, element,image, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene) {
                if (presenter.isActive()) {
                    // Serializes every icon group with a fresh Gson instance on each success, only
                    // for this log line, so its cost grows with the number of groups in the scene.
                    LogUtils.logDebug( "外部引入辅助元素", "添加完结果----" + new Gson().toJson(scene.getIconGroups()));
                    LogUtils.logDebug("添加【" + element.getName() + "】元素的辅助元素成功，本地返回",scene);
                    presenter.onSceneUpdated(scene);
                }
            }
        });
    }

    /**
     * Sends the text to ops.setIconGroupName. The group that ops returns is logged and passed to
     * onIconGroupTextUpdated together with the sentence captured from this call rather than a
     * value read back from the group.
     */
    @Override
    public void updateIconGroupText(Story story, final DragChildScene scene, final IconGroup iconGroup, final String sentence) {
        ops.setIconGroupName(story, scene, iconGroup, sentence, new ResultCallback<IconGroup>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }
            @Override
            public void onSuccess(IconGroup iconGroup) {
                if (presenter.isActive()) {
                    LogUtils.logDebug("开始添加或修改元素文字成功，本地返回",iconGroup);
                    presenter.onIconGroupTextUpdated(scene, iconGroup, sentence);
                }
            }
        });
    }

    /**
     * Forwards the group, icon, old id, idx, newId and min to ops.setGroupIconRotation in this
     * order. id and newId are both Strings, so swapping them would still compile. The Icon
     * returned by ops, not the icon parameter, reaches onIconInGroupReplaced.
     */
    @Override
    public void replaceIconInGroup(final Story story, final DragChildScene scene,final IconGroup iconGroup, final  Icon icon,String id, int idx, String newId,int min) {
        ops.setGroupIconRotation(story, scene,iconGroup,icon, id, idx,newId,min, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }
            @Override
            public void onSuccess(Icon icon) {
                if (presenter.isActive()) {
                    presenter.onIconInGroupReplaced(scene, icon);
                }
            }
        });
    }

    /**
     * Sends hintNum with the group to ops.setIconGroupOrder. The returned IconGroup is not passed
     * on; onIconGroupHintUpdated receives only the captured scene and reads any change from it.
     */
    @Override
    public void updateIconGroupHint(Story story, final DragChildScene scene,final IconGroup iconGroup, final int hintNum) {
        ops.setIconGroupOrder(story, scene,iconGroup, hintNum, new ResultCallback<IconGroup>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(IconGroup iconGroup) {
                if (presenter.isActive()) {
                    presenter.onIconGroupHintUpdated(scene);
                }
            }
        });
    }

    /**
     * Creates an element through ops.addOutlineIcon. It reports through onHotspotIconCreated, the
     * same method as createHotspotAreaIcon, so the presenter's arguments alone do not show which
     * of the two calls made the icon.
     */
    @Override
    public void createHotspotIcon(Story story, final DragChildScene scene, final String name, final ArrayList<Point> points) {
        ops.addOutlineIcon(story, scene, name, points, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context,code)){
                        ToastUtils.show(context,code,msg);
                    }
                }
            }

            @Override
            public void onSuccess(Icon icon) {
                if (presenter.isActive()){
                    presenter.onHotspotIconCreated(scene, icon);
                }
            }
        });
    }

    /**
     * Passes the icon and the new id to ops.setSceneIconId. Success is reported as a general scene
     * change through onSceneUpdated with the returned scene, rather than through an icon-specific
     * presenter method.
     */
    @Override
    public void updateIconImageId(Story story, final DragChildScene scene, final Icon icon,final String id) {
        ops.setSceneIconId(story, scene,icon, id, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context,code)){
                        ToastUtils.show(context,code,msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene) {
                if (presenter.isActive()){
                    presenter.onSceneUpdated(scene);
                }
            }
        });
    }

    /**
     * Passes name, points and speechType to ops.addZoneIconAtLocation; createValueIcon uses
     * addZoneIcon without the extra int. The Icon that ops returns reaches onSpeechIconCreated.
     */
    @Override
    public void createSpeechIcon(Story story, final DragChildScene scene, final String name, final ArrayList<Point> points,int speechType) {
        ops.addZoneIconAtLocation(story, scene, name, points,speechType, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context,code)){
                        ToastUtils.show(context,code,msg);
                    }
                }
            }

            @Override
            public void onSuccess(Icon icon) {
                if (presenter.isActive()){
                    presenter.onSpeechIconCreated(scene, icon);
                }
            }
        });
    }

    /**
     * Passes marquee as the extra int to ops.addIconAtLocation. createScrollingTextIcon also takes
     * a marquee value but routes it through addPathIconWithValue, so the two create through
     * different ops calls.
     */
    @Override
    public void createMarqueeIcon(Story story, final DragChildScene scene, final String name, final ArrayList<Point> points,int marquee) {
        ops.addIconAtLocation(story, scene, name, points,marquee, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context,code)){
                        ToastUtils.show(context,code,msg);
                    }
                }
            }

            @Override
            public void onSuccess(Icon icon) {
                if (presenter.isActive()){
                    presenter.onMarqueeIconCreated(scene, icon);
                }
            }
        });
    }

    /**
     * Passes the group list and idx to ops.setIconGroupItems; the returned scene goes to
     * onIconGroupsLayoutUpdated, and the list itself is not relayed to the presenter.
     */
    @Override
    public void updateIconGroupsLayout(Story story, DragChildScene scene, final List<IconGroup> iconGroups, final int idx) {
        ops.setIconGroupItems(story, scene, iconGroups, idx, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context,code)){
                        ToastUtils.show(context,code,msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene) {
                if (presenter.isActive()){

                    presenter.onIconGroupsLayoutUpdated(scene);
                }
            }
        });
    }

    /**
     * Passes oldIndex and newIndex to ops.setSceneModeAndType in that order, with no range check
     * here. The returned scene goes to onSceneIconsUpdated, which updateIconSpeech also reports
     * through.
     */
    @Override
    public void moveIcon(Story story, DragChildScene scene, final int oldIndex, final int newIndex) {
        ops.setSceneModeAndType(story, scene,oldIndex, newIndex, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context,code)){
                        ToastUtils.show(context,code,msg);
                    }
                }
            }
            @Override
            public void onSuccess(DragChildScene scene) {
                if (presenter.isActive()){
                    presenter.onSceneIconsUpdated(scene);
                }
            }
        });
    }

    /**
     * Passes the group and termNum to ops.setSceneIconGroupValue; the presenter gets only the
     * returned scene, so the new term number is read from that scene rather than from this call.
     */
    @Override
    public void updateIconGroupTermNum(Story story, DragChildScene scene, final IconGroup iconGroup, final int termNum) {
        ops.setSceneIconGroupValue(story, scene,iconGroup, termNum ,new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene) {
                if (presenter.isActive()){
                    presenter.onIconGroupTermNumUpdated(scene);
                }
            }
        });
    }

    /**
     * Creates an element through ops.addAreaIcon from the name and points. Like createHotspotIcon
     * it reports the returned Icon through onHotspotIconCreated with the captured scene.
     */
    @Override
    public void createHotspotAreaIcon(Story story, DragChildScene scene,final String name,final ArrayList<Point> points) {
        ops.addAreaIcon(story, scene, name,points, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }
            @Override
            public void onSuccess(Icon icon) {
                if (presenter.isActive()){
                    presenter.onHotspotIconCreated(scene, icon);
                }
            }
        });
    }

    /**
     * Passes idx and the disable flag to ops.setSceneValueEnabled; the returned scene alone
     * reaches onItemDisabledUpdated, so the presenter gets neither the index nor the flag
     * directly.
     */
    @Override
    public void updateItemDisabled(Story story, DragChildScene scene, final int idx,final boolean disable) {
        ops.setSceneValueEnabled(story, scene,idx, disable, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene) {
                if (presenter.isActive()) {
                    presenter.onItemDisabledUpdated(scene);
                }
            }
        });
    }

    /**
     * Passes the group, min, fixed and maxToggle to ops.setIconGroupOffset. On success the
     * presenter gets the returned scene but the group captured from this call, so it works on the
     * caller's group object.
     */
    @Override
    public void updateIconGroupLimit(Story story, DragChildScene scene, final IconGroup iconGroup, final int min, final int fixed,final boolean maxToggle) {
        ops.setIconGroupOffset(story, scene,iconGroup, min, fixed, maxToggle,new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if(presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context,code)){
                        ToastUtils.show(context,code,msg);
                    }
                }
            }
            @Override
            public void onSuccess(DragChildScene scene) {
                if (presenter.isActive()) {
                    presenter.onIconGroupLimitUpdated(scene, iconGroup);
                }
            }
        });
    }

    /**
     * Creates an element through ops.addTraceIcon from the name and points and hands the Icon that
     * ops returns to onTimerIconCreated with the captured scene.
     */
    @Override
    public void createTimerIcon(Story story, DragChildScene scene,final String name,final ArrayList<Point> points) {
        ops.addTraceIcon(story, scene, name,points, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context,code)){
                        ToastUtils.show(context,code,msg);
                    }
                }
            }

            @Override
            public void onSuccess(Icon icon) {
                if (presenter.isActive()){
                    presenter.onTimerIconCreated(scene, icon);
                }
            }
        });
    }

    /**
     * Creates an element through ops.addClipIcon from the name and points; the resulting Icon
     * reaches onCounterIconCreated together with the scene captured from this call.
     */
    @Override
    public void createCounterIcon(Story story, DragChildScene scene,final String name,final ArrayList<Point> points) {
        ops.addClipIcon(story, scene, name,points, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context,code)){
                        ToastUtils.show(context,code,msg);
                    }
                }
            }
            @Override
            public void onSuccess(Icon icon) {
                if (presenter.isActive()){
                    presenter.onCounterIconCreated(scene, icon);
                }
            }
        });
    }

    /**
     * Passes the Boolean to ops.setSceneLocked; because it is boxed, a null goes through
     * unchanged. The returned scene is reported through onCorrectDisplayedUpdated.
     */
    @Override
    public void updateCorrectDisplayed(Story story, DragChildScene scene, Boolean ifCorrectDisplayed) {
        ops.setSceneLocked(story, scene,ifCorrectDisplayed, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene) {
                if (presenter.isActive()) {
                    presenter.onCorrectDisplayedUpdated(scene);
                }
            }
        });
    }

    /**
     * Passes hintNum then hintColor to ops.setIconValues; both are ints, so swapping them would
     * still compile. The returned icon_ is not passed on: onIconHintUpdated receives the icon
     * captured from this call.
     */
    @Override
    public void updateIconHint(Story story, DragChildScene scene, final Icon icon, final int hintNum, final int hintColor) {
        ops.setIconValues(story, scene, icon,hintNum,hintColor, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context,code)){
                        ToastUtils.show(context,code,msg);
                    }
                }
            }
            @Override
            public void onSuccess(Icon icon_) {
                if (presenter.isActive()){
                    presenter.onIconHintUpdated(scene, icon);
                }
            }
        });
    }

    /**
     * Sends idx to ops.setSceneState and reports the returned scene through onDisplayIndexUpdated;
     * the index itself is not relayed to the presenter.
     */
    @Override
    public void updateDisplayIndex(Story story, DragChildScene scene, final int idx) {
        ops.setSceneState(story, scene, idx, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context,code)){
                        ToastUtils.show(context,code,msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene) {
                if (presenter.isActive()){
                    presenter.onDisplayIndexUpdated(scene);
                }
            }
        });
    }

    /**
     * Hands the inconsistent flag to ops.setSceneSwitch and reports only the returned scene
     * through onInconsistentUpdated.
     */
    @Override
    public void updateInconsistent(Story story, DragChildScene scene, final boolean inconsistent) {
        ops.setSceneSwitch(story, scene, inconsistent, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context,code)){
                        ToastUtils.show(context,code,msg);
                    }
                }
            }
            @Override
            public void onSuccess(DragChildScene scene) {
                if (presenter.isActive()){
                    presenter.onInconsistentUpdated(scene);
                }
            }
        });
    }

    /**
     * ops.replaceIconElement receives the icon, id, element type and idx, but not the group;
     * iconGroup only reaches onEmbeddedImageUpdated. The log line reads icon.getName() from the
     * captured icon, so that icon must not be null.
     */
    @Override
    public void updateEmbeddedImage(Story story, DragChildScene scene, IconGroup iconGroup,final Icon icon,final String id,final ElementType elementType,final int idx) {
        ops.replaceIconElement(story, scene,icon,id,elementType,idx,new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }
            @Override
            public void onSuccess(Icon icon_) {
                if (presenter.isActive()) {
                    LogUtils.logDebug("添加【"+icon.getName()+"】嵌入式元素的替换图片成功，本地返回",icon_);
                    presenter.onEmbeddedImageUpdated(scene, iconGroup);
                }
            }
        });
    }

    /**
     * Hands readFollow to ops.setSceneShuffle. The success branch passes the scene captured from
     * this call to onReadFollowUpdated instead of the returned scene_, so the presenter gets the
     * caller's object.
     */
    @Override
    public void updateReadFollow(Story story, DragChildScene scene, final boolean readFollow) {
        ops.setSceneShuffle(story, scene,readFollow, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context,code)){
                        ToastUtils.show(context,code,msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene_) {
                if (presenter.isActive()){
                    presenter.onReadFollowUpdated(scene);
                }
            }
        });
    }

    /**
     * Sends themeColor as a String to ops.setSceneTitle with no format check here, and reports the
     * returned scene through onThemeColorUpdated.
     */
    @Override
    public void updateThemeColor(Story story, DragChildScene scene, final String themeColor) {
        ops.setSceneTitle(story, scene,themeColor, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene) {
                if (presenter.isActive()) {
                    presenter.onThemeColorUpdated(scene);
                }
            }
        });
    }

    /**
     * Passes the sentence and FourCornersType to ops.setSceneFourCorners. On success the returned
     * scene_ is only logged; the presenter gets the captured scene and its sentence.
     */
    @Override
    public void updateSceneVoice(Story story, final DragChildScene scene, final String sentence , final FourCornersType fourCornersType) {
        ops.setSceneFourCorners(story, scene, sentence, fourCornersType, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }
            @Override
            public void onSuccess(DragChildScene scene_) {
                if (presenter.isActive()) {
                    LogUtils.logDebug("添加图景主语音成功，本地返回",scene_);
                    // scene.getSentence() is read from the captured scene when the callback runs,
                    // so the presenter receives whatever that scene holds then, not the sentence
                    // parameter of this call.
                    presenter.onSceneVoiceUpdated(scene, scene.getSentence());
                }
            }
        });
    }

    /**
     * Passes the sentence and its new points to ops.updateScenePoints together; the returned scene
     * reaches onSentencePositionUpdated.
     */
    @Override
    public void updateSentencePosition(Story story, DragChildScene scene, final String sentence, final ArrayList<Point> points) {
        ops.updateScenePoints(story, scene,sentence, points, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene) {
                if (presenter.isActive()){
                    presenter.onSentencePositionUpdated(scene);
                }
            }
        });
    }

    /**
     * Changes the icon's video settings locally before calling ops.setIconFrameType. The error
     * branch does not restore the earlier frame type, so after a failure the local icon keeps the
     * new value while the toast reports the error.
     */
    @Override
    public void updateVideoFrameType(Story story, DragChildScene scene, final Icon icon,FrameType frameType) {
        // getVideoIcon() must return a non-null object here; this line runs before ops is called,
        // so it changes the model even if the ops call later fails.
        icon.getVideoIcon().setFrameType(frameType);
        ops.setIconFrameType(story, scene, icon,frameType, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene) {
                if (presenter.isActive()) {
                    presenter.onVideoFrameTypeUpdated(scene, icon);
                }
            }
        });
    }


    /**
     * Passes name, points and idx to ops.addIconWithStatus; the Icon that ops returns reaches
     * onProgressIconCreated with the scene captured from this call.
     */
    @Override
    public void createProgressIcon(Story story, DragChildScene scene, final String name, final ArrayList<Point> points,int idx) {
        ops.addIconWithStatus(story, scene,name,points,idx, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(Icon icon) {
                if (presenter.isActive()) {
                    presenter.onProgressIconCreated(scene, icon);
                }
            }
        });
    }

    /**
     * Passes the icon and style to ops.setSceneIconType. Success reports the returned scene
     * through onIconStyleUpdated, not the icon, so the presenter reads the new style from that
     * scene.
     */
    @Override
    public void updateIconStyle(Story story, DragChildScene scene, final Icon icon,int style) {
        ops.setSceneIconType(story, scene, icon,style, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if(presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }
            @Override
            public void onSuccess(DragChildScene scene) {
                if(presenter.isActive()) {
                    presenter.onIconStyleUpdated(scene);
                }
            }
        });
    }

    /**
     * Sends idx to ops.setSceneLayout and hands only the returned scene to onLayoutIndexUpdated.
     */
    @Override
    public void updateLayoutIndex(Story story, DragChildScene scene, final int idx) {
        ops.setSceneLayout(story, scene,idx, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }
            @Override
            public void onSuccess(DragChildScene scene) {
                if (presenter.isActive()){
                    presenter.onLayoutIndexUpdated(scene);
                }
            }
        });
    }

    /**
     * Forwards an old triple then a new triple of ints (value, distance, quantity) to
     * ops.setSceneWallBounds by position; for old 10,4,3 and new 12,4,3 the six arguments go in
     * exactly that order. updateMargins has the same shape but calls setSceneTagBounds.
     */
    @Override
    public void updateSpacing(Story story, DragChildScene scene, final int oldValue, final int oldDistance, final int oldQuantity, final int newValue, final int newDistance, final int newQuantity) {
        ops.setSceneWallBounds(story, scene, oldValue, oldDistance, oldQuantity, newValue,newDistance,newQuantity,new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene) {
                if (presenter.isActive()) {
                    presenter.onSpacingUpdated(scene);
                }
            }
        });
    }

    /**
     * Creates an element through ops.addPolygonIcon from the name and points and hands the Icon
     * that ops returns to onScoreIconCreated.
     */
    @Override
    public void createScoreIcon(Story story, DragChildScene scene, final String name, final ArrayList<Point> points) {
        ops.addPolygonIcon(story, scene,name,points, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }
            @Override
            public void onSuccess(Icon icon) {
                if (presenter.isActive()) {
                    presenter.onScoreIconCreated(scene, icon);
                }
            }
        });
    }

    /**
     * Passes the group, icon, id and idx to ops.setGroupIconFile; the IconGroup that ops returns,
     * named iconGroup_, is what reaches onGroupIconReplaced.
     */
    @Override
    public void replaceGroupIcon(Story story, final DragChildScene scene,final IconGroup iconGroup, final Icon icon, final String id, int idx) {
        ops.setGroupIconFile(story, scene,iconGroup,icon, id, idx, new ResultCallback<IconGroup>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(IconGroup iconGroup_) {
                if (presenter.isActive()){
                    presenter.onGroupIconReplaced(scene, iconGroup_);
                }
            }
        });
    }

    /**
     * Hands display to ops.setSceneMuted. As in updateReadFollow, the presenter receives the
     * captured scene rather than the returned scene_.
     */
    @Override
    public void updateDisplay(Story story, DragChildScene scene, final boolean display) {
        ops.setSceneMuted(story, scene,display, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene_) {
                if (presenter.isActive()) {
                    presenter.onDisplayUpdated(scene);
                }
            }
        });
    }

    /**
     * Passes the group and a primitive flag to ops.setIconGroupHidden and reports the returned
     * group. updateIconGroupDisabled differs: it takes a Boolean, calls setIconGroupEnabled and
     * triggers a whole-scene refresh.
     */
    @Override
    public void updateIconGroupDisable(Story story, DragChildScene scene, final IconGroup iconGroup, final boolean disable) {
        ops.setIconGroupHidden(story, scene,iconGroup,disable, new ResultCallback<IconGroup>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(IconGroup iconGroup_) {
                if (presenter.isActive()) {
                    presenter.onIconGroupDisableUpdated(scene, iconGroup_);
                }
            }
        });
    }

    /**
     * Passes the icon, id and borderRadius to ops.setIconCaption; the Icon that ops returns, not
     * the captured one, reaches onIconBorderRadiusUpdated.
     */
    @Override
    public void updateIconBorderRadius(Story story, DragChildScene scene, final Icon icon, final String id, final int borderRadius) {
        ops.setIconCaption(story, scene, icon,id,borderRadius, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context, code)){
                        ToastUtils.show(context, code, msg);
                    }
                }
            }
            @Override
            public void onSuccess(Icon icon_) {
                if (presenter.isActive()){
                    presenter.onIconBorderRadiusUpdated(scene, icon_);
                }
            }
        });
    }

    /**
     * Passes the boxed showCollision to ops.setSceneVisible, so a null goes through as is, and
     * reports the returned scene through onShowCollisionUpdated.
     */
    @Override
    public void updateShowCollision(Story story, DragChildScene scene, final Boolean showCollision) {
        ops.setSceneVisible(story, scene,showCollision, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if(presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context,code)){
                        ToastUtils.show(context,code,msg);
                    }
                }
            }
            @Override
            public void onSuccess(DragChildScene scene) {
                if (presenter.isActive()) {
                    presenter.onShowCollisionUpdated(scene);
                }
            }
        });
    }


    /**
     * Passes the group and min to ops.setIconGroupPosition; only the returned scene reaches
     * onIconGroupMinUpdated, so the group itself is not relayed.
     */
    @Override
    public void updateIconGroupMin(Story story, DragChildScene scene, final IconGroup iconGroup, final int min) {
        ops.setIconGroupPosition(story, scene, iconGroup, min, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene) {
                if (presenter.isActive()){
                    presenter.onIconGroupMinUpdated(scene);
                }
            }
        });
    }

    /**
     * Passes the group list and idx to ops.sortIconGroups and hands the returned scene to
     * onIconGroupsSelectionUpdated.
     */
    @Override
    public void updateIconGroupsSelection(Story story, DragChildScene scene, final List<IconGroup> iconGroups, int idx) {
        ops.sortIconGroups(story, scene, iconGroups,idx, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene) {
                if (presenter.isActive()){
                    presenter.onIconGroupsSelectionUpdated(scene);
                }
            }
        });
    }


    /**
     * Hands isBlind to ops.setSceneFlag. Unlike updateReadFollow, this branch reports the returned
     * scene_ rather than the captured scene.
     */
    @Override
    public void updateBlind(Story story,final DragChildScene scene,final boolean isBlind) {
        ops.setSceneFlag(story,scene,isBlind, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene_) {
                if (presenter.isActive()){
                    presenter.onBlindUpdated(scene_);
                }
            }
        });
    }

    /**
     * Passes the group and min to ops.setIconGroupType; the returned group reaches
     * onIconGroupMinCountUpdated, while updateIconGroupMin reports only a scene.
     */
    @Override
    public void updateIconGroupMinCount(Story story, DragChildScene scene, final IconGroup iconGroup, int min) {
        ops.setIconGroupType(story, scene,iconGroup, min,  new ResultCallback<IconGroup>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(IconGroup group) {
                if (presenter.isActive()) {
                    presenter.onIconGroupMinCountUpdated(scene, group);
                }
            }
        });
    }

    /**
     * Creates an element through ops.addFigureIcon. On success the returned Icon is logged at
     * debug level and then passed to onHintIconCreated with the captured scene.
     */
    @Override
    public void createHintIcon(final Story story, final DragChildScene scene, final String name, final ArrayList<Point> points) {
        ops.addFigureIcon(story,scene,name, points, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }
            @Override
            public void onSuccess(Icon icon) {
                if (presenter.isActive()){
                    LogUtils.logDebug("创建提示Icon成功,本地返回",icon);
                    presenter.onHintIconCreated(scene,icon);
                }
            }
        });
    }

    /**
     * Passes idx then power to ops.addIconWithLocations after name and points; both are ints, so
     * their order must match the ops signature. The returned Icon reaches onPowerIconCreated.
     */
    @Override
    public void createPowerIcon(Story story, DragChildScene scene,final  String name,final ArrayList<Point> points,int idx,int power) {
        ops.addIconWithLocations(story, scene, name,points, idx,power, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context,code)){
                        ToastUtils.show(context,code,msg);
                    }
                }
            }
            @Override
            public void onSuccess(Icon icon) {
                if (presenter.isActive()){
                    presenter.onPowerIconCreated(scene, icon);
                }
            }
        });
    }

    /**
     * Passes the group, sentence and FourCornersType to ops.setIconGroupFourCorners. The returned
     * scene_ is only logged; the presenter receives the captured group and iconGroup.getVoice(),
     * read when the callback runs.
     */
    @Override
    public void updateIconGroupVoice(Story story, DragChildScene scene, final IconGroup iconGroup,final String sentence , final FourCornersType fourCornersType) {
        ops.setIconGroupFourCorners(story, scene, iconGroup,sentence, fourCornersType, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }
            @Override
            public void onSuccess(DragChildScene scene_) {
                if (presenter.isActive()) {
                    LogUtils.logDebug("添加图景主语音成功，本地返回",scene_);
                    presenter.onIconGroupVoiceUpdated(scene, iconGroup,iconGroup.getVoice());
                }
            }
        });
    }

    /**
     * Passes oldValue then newValue to ops.setSceneTypeAndValue, with no check of their relation
     * here; the returned scene goes to onValueRangeUpdated.
     */
    @Override
    public void updateValueRange(Story story,DragChildScene scene,final int oldValue, final int newValue) {
        ops.setSceneTypeAndValue(story,scene,oldValue, newValue, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }
            @Override
            public void onSuccess(DragChildScene scene) {
                if (presenter.isActive()){
                    presenter.onValueRangeUpdated(scene);
                }
            }
        });
    }

    /**
     * Passes isShuffle and idx to ops.setSceneOptionValue and reports only the returned scene
     * through onShuffleUpdated.
     */
    @Override
    public void updateShuffle(Story story, DragChildScene scene,final boolean isShuffle,int idx) {
        ops.setSceneOptionValue(story, scene,isShuffle,idx, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene) {
                if (presenter.isActive()){
                    presenter.onShuffleUpdated(scene);
                }
            }
        });
    }


    /**
     * Passes the group, icon, id and officialImgId to ops.setGroupIconText; the group returned by
     * ops reaches onGroupIconOfficialImageUpdated. replaceGroupIconImage has the same arguments
     * but calls setGroupIconId.
     */
    @Override
    public void updateGroupIconOfficialImage(final Story story, final DragChildScene scene,final IconGroup iconGroup, final Icon icon,  String id,final int officialImgId) {
        ops.setGroupIconText(story, scene,iconGroup, icon, id,officialImgId,new ResultCallback<IconGroup>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }
            @Override
            public void onSuccess(IconGroup iconGroup_) {
                if (presenter.isActive()) {
                    presenter.onGroupIconOfficialImageUpdated(scene, iconGroup_);
                }
            }
        });
    }

    /**
     * Passes the element, id and officialImgId to ops.setIconResource. The returned Icon is not
     * passed on; onIconOfficialImageUpdated receives the element captured from this call.
     */
    @Override
    public void updateIconOfficialImage(Story story,  DragChildScene scene, Icon element,String id, int officialImgId) {
        ops.setIconResource(story, scene,element, id, officialImgId,new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }
            @Override
            public void onSuccess(Icon icon) {
                if (presenter.isActive()){
                    presenter.onIconOfficialImageUpdated(scene, element);
                }
            }
        });
    }

    /**
     * Passes the element, id and min to ops.setIconLabel, then reports the captured element
     * through onIconSettingsUpdated, which updateIconAreas also uses.
     */
    @Override
    public void updateIconLimit(Story story,  DragChildScene scene, Icon element,String id, int min) {
        ops.setIconLabel(story, scene,element, id, min,new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }
            @Override
            public void onSuccess(Icon element_) {
                if (presenter.isActive()){
                    presenter.onIconSettingsUpdated(scene, element);
                }
            }
        });
    }

    /**
     * Passes the base group and idx to ops.setIconGroupIndex; the IconGroup that ops returns
     * reaches onIconGroupIndexUpdated.
     */
    @Override
    public void updateIconGroupIndex(Story story, DragChildScene scene, final IconGroup baseIconGroup, final int idx) {
        ops.setIconGroupIndex(story, scene, baseIconGroup,idx, new ResultCallback<IconGroup>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }
            @Override
            public void onSuccess(IconGroup iconGroup) {
                if (presenter.isActive()){
                    presenter.onIconGroupIndexUpdated(scene, iconGroup);
                }
            }
        });
    }

    /**
     * Creates an element through ops.addMaskIcon; the returned Icon is ignored and the newest
     * group is read from the end of the captured scene's list, with the same empty-list case as
     * createArrowIcon.
     */
    @Override
    public void createMaskIcon(Story story, DragChildScene scene,final String name, final ArrayList<Point> points) {
        ops.addMaskIcon(story, scene, name,points, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }
            @Override
            public void onSuccess(Icon icon) {
                if (presenter.isActive()) {
                    IconGroup group = scene.getIconGroups().get(scene.getIconGroups().size() - 1);
                    presenter.onIconGroupAdded(scene, group);
                }
            }
        });
    }

    /**
     * Creates an element through ops.addRegionIcon; createSentenceIcon uses
     * addRegionIconAtLocation with an extra area id. The returned Icon reaches onStarIconCreated.
     */
    @Override
    public void createStarIcon(Story story, DragChildScene scene,final String name, final ArrayList<Point> points) {
        ops.addRegionIcon(story, scene, name,points, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }
            @Override
            public void onSuccess(Icon icon) {
                if(presenter.isActive()) {
                    presenter.onStarIconCreated(scene, icon);
                }
            }
        });
    }


    /**
     * Passes idx and newIdx to ops.setSceneOptionPair, with no range check here, and reports the
     * returned scene through onItemMoved.
     */
    @Override
    public void moveItem(Story story, DragChildScene scene,final int idx,final int newIdx) {
        ops.setSceneOptionPair(story, scene, idx, newIdx,new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }
            @Override
            public void onSuccess(DragChildScene scene) {
                if (presenter.isActive()){
                    presenter.onItemMoved(scene);
                }
            }
        });
    }

    /**
     * Sends idx to ops.setSceneStyle and hands the returned scene to onStyleIndexUpdated.
     */
    @Override
    public void updateStyleIndex(Story story, DragChildScene scene, int idx) {
        ops.setSceneStyle(story, scene, idx, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene) {
                if (presenter.isActive()){
                    presenter.onStyleIndexUpdated(scene);
                }
            }
        });
    }

    /**
     * Sends idx to ops.setSceneMode; this branch reports the returned scene_, not the captured
     * scene.
     */
    @Override
    public void updateModeIndex(Story story,  DragChildScene scene, int idx) {
        ops.setSceneMode(story, scene,idx, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene_) {
                if (presenter.isActive()){
                    presenter.onModeIndexUpdated(scene_);
                }
            }
        });
    }

    /**
     * The capture becomes the scene's answer picture (answersPath); the background stays.
     */
    @Override
    public void saveFinalPitImage(Story story, DragChildScene scene, final String path) {
        // The path is passed to ops.updateAnswersPath unchanged; the resulting scene comes back
        // through onSceneUpdated, the general refresh shared by several other edits.
        ops.updateAnswersPath(story, scene, path, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene dragChildScene) {
                if (presenter.isActive()) {
                    presenter.onSceneUpdated(dragChildScene);
                }
            }
        });
    }

    /**
     * Works on a single icon without story or scene: style, color, alpha and strokeWidth go to
     * ops.setIconInlayStyle, and the presenter receives the captured icon. updateInlayStyle is the
     * scene-wide form.
     */
    @Override
    public void updateIconInlayStyle(Icon icon, InlayStyleEnum inlayStyleEnum,int color,int alpha,int strokeWidth) {
        ops.setIconInlayStyle(icon, inlayStyleEnum,color,alpha,strokeWidth, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(Icon icon_) {
                if (presenter.isActive()) {
                    presenter.onIconInlayStyleUpdated(icon);
                }
            }
        });
    }

    /**
     * Passes the group, icon, id, element type and officialImgId to ops.setGroupIconElement; the
     * group returned by ops reaches onGroupIconElementUpdated.
     */
    @Override
    public void updateGroupIconElement(Story story, DragChildScene scene,final IconGroup iconGroup, final Icon icon, final String id, ElementType elementType,final int officialImgId) {
        ops.setGroupIconElement(story, scene,iconGroup,icon, id,elementType,officialImgId, new ResultCallback<IconGroup>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(IconGroup iconGroup_) {
                if (presenter.isActive()) {
                    presenter.onGroupIconElementUpdated(scene, iconGroup_);
                }
            }
        });
    }

    /**
     * Passes the list with aSideId then bSideId to ops.setIconGroupsSwitch, and reports the
     * returned scene_ together with both ids.
     */
    @Override
    public void updateSides(Story story, DragChildScene scene, List<IconGroup> list, int aSideId,int bSideId) {
        ops.setIconGroupsSwitch(story, scene, list, aSideId,bSideId, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene_) {
                if (presenter.isActive()) {
                    // The presenter receives bSideId before aSideId, the reverse of the ops call;
                    // for a=1 and b=2 it gets (scene_, 2, 1). Keep this order in step with
                    // onSidesUpdated's signature.
                    presenter.onSidesUpdated(scene_, bSideId, aSideId);
                }
            }
        });
    }

    /**
     * Passes isRandom, the option id list and idx to ops.setSceneErrorTips and reports only the
     * returned scene through onRandomOptionsUpdated.
     */
    @Override
    public void updateRandomOptions(Story story, final DragChildScene scene, final boolean isRandom, final List<String> optionIds, final int idx) {
        ops.setSceneErrorTips(story, scene, isRandom,optionIds,idx, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene dragChildScene) {
                if (presenter.isActive()) {
                    presenter.onRandomOptionsUpdated(dragChildScene);
                }
            }
        });
    }

    /**
     * Passes the DragIconData list and idx to ops.setDragIcons; the returned scene goes to
     * onDragIconsUpdated, and the list itself is not relayed.
     */
    @Override
    public void updateDragIcons(Story story, DragChildScene scene, final List<DragIconData> interactiveIcons,final int idx) {
        ops.setDragIcons(story, scene, interactiveIcons, idx, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene dragChildScene) {
                if (presenter.isActive()) {
                    presenter.onDragIconsUpdated(dragChildScene);
                }
            }
        });
    }

    /**
     * Hands imageKey to ops.setSceneAudio and reports the result as a general scene change through
     * onSceneUpdated.
     */
    @Override
    public void updateBackgroundImage(Story story, DragChildScene scene, final String imageKey) {
        ops.setSceneAudio(story, scene, imageKey, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene dragChildScene) {
                if (presenter.isActive()) {
                    presenter.onSceneUpdated(dragChildScene);
                }
            }
        });
    }

    /**
     * Works on a single icon without story or scene, passing trackEnabled to ops.setIconFlag; on
     * success the captured icon, not icon_, reaches onIconTrackUpdated.
     */
    @Override
    public void updateIconTrack(Icon icon, boolean trackEnabled) {
        ops.setIconFlag(icon, trackEnabled, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(Icon icon_) {
                if (presenter.isActive()) {
                    presenter.onIconTrackUpdated(icon);
                }
            }
        });
    }

    /**
     * Passes the group and ClickViewType to ops.setIconGroupClickViewType. The presenter call
     * receives only the returned group, with no scene, unlike updateClickViewType which works on a
     * list.
     */
    @Override
    public void updateIconGroupClickViewType(final Story story, final DragChildScene scene, final IconGroup iconGroup, final ClickViewType clickViewType) {
        ops.setIconGroupClickViewType(story, scene,iconGroup, clickViewType, new ResultCallback<IconGroup>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }
            @Override
            public void onSuccess(IconGroup iconGroup_) {
                if (presenter.isActive()) {
                    presenter.onIconGroupClickViewTypeUpdated(iconGroup_);
                }
            }
        });
    }

    /**
     * Passes the group list and idx to ops.setIconGroupsType and reports through
     * onIconGroupsIndexUpdated, the method also used by updateIconGroupsIndex.
     */
    @Override
    public void updateIconGroupsPosition(Story story, DragChildScene scene, final List<IconGroup> iconGroups, int idx) {
        ops.setIconGroupsType(story, scene, iconGroups,idx, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene) {
                if (presenter.isActive()) {
                    presenter.onIconGroupsIndexUpdated(scene);
                }
            }
        });
    }

    /**
     * Passes imageApply in the name position, then points, first and second, to
     * ops.addIconWithBackgroundType; first and second are both ints, so their order matters. The
     * returned Icon reaches onImageApplyIconCreated.
     */
    @Override
    public void createImageApplyIcon(Story story, DragChildScene scene, final String imageApply, ArrayList<Point> points, final int first, final int second) {
        ops.addIconWithBackgroundType(story, scene, imageApply, points,first,second, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context,code)){
                        ToastUtils.show(context,code,msg);
                    }
                }
            }
            @Override
            public void onSuccess(Icon icon) {
                if (presenter.isActive()){
                    presenter.onImageApplyIconCreated(scene, icon);
                }
            }
        });
    }

    /**
     * Passes condition and idx to ops.setSceneFlagValue and reports only the returned scene
     * through onConditionUpdated.
     */
    @Override
    public void updateCondition(Story story, DragChildScene scene, final boolean condition, int idx) {
        ops.setSceneFlagValue(story,scene,condition, idx, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context,code)){
                        ToastUtils.show(context,code,msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene) {
                if (presenter.isActive()){
                    presenter.onConditionUpdated(scene);
                }
            }
        });
    }

    /**
     * Sets the icon's value locally before the ops call, so ops receives a model that already
     * holds it; the value stays on the icon if ops fails. On success the captured icon, not icon_,
     * reaches onIconClickTimesUpdated.
     */
    @Override
    public void updateIconClickTimes(Icon icon,int clickTimes) {
        // The value is a corner radius, which ops cannot set; setIconCode keeps the roulette volume.
        icon.setCornerRadius(clickTimes);
        ops.setIconCode(icon, icon.getRouletteVolumeInt(), new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(Icon icon_) {
                if (presenter.isActive()) {
                    presenter.onIconClickTimesUpdated(icon);
                }
            }
        });
    }

    /**
     * Passes the icon, leadId and radiusX to ops.setIconFile; the Icon that ops returns reaches
     * onIconLeadUpdated.
     */
    @Override
    public void updateIconLead(Story story, DragChildScene scene, final Icon icon,  String leadId, int radiusX) {
        ops.setIconFile(story, scene, icon, leadId,radiusX,new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context,code)){
                        ToastUtils.show(context,code,msg);
                    }
                }
            }
            @Override
            public void onSuccess(Icon icon_) {
                if (presenter.isActive()){
                    presenter.onIconLeadUpdated(scene, icon_);
                }
            }
        });
    }

    /**
     * Follows the same local-then-ops steps as updateIconClickTimes with a different input name;
     * only the presenter method, onIconCorrectTimesUpdated, differs.
     */
    @Override
    public void updateIconCorrectTimes(Icon icon, int clickCorrectTimes) {
        // The value is a corner radius, which ops cannot set; setIconCode keeps the roulette volume.
        icon.setCornerRadius(clickCorrectTimes);
        ops.setIconCode(icon, icon.getRouletteVolumeInt(), new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context,code)){
                        ToastUtils.show(context,code,msg);
                    }
                }
            }

            @Override
            public void onSuccess(Icon icon_) {
                if (presenter.isActive()){
                    presenter.onIconCorrectTimesUpdated(icon);
                }
            }
        });
    }


    /**
     * Passes the group, title and idx to ops.setSceneIconGroupText. The presenter receives the
     * returned scene_ but the group captured from this call.
     */
    @Override
    public void updateIconGroupTitle(Story story, DragChildScene scene, final IconGroup iconGroup, final String title, int idx) {
        ops.setSceneIconGroupText(story, scene,iconGroup, title, idx,new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene_) {
                if (presenter.isActive()){
                    presenter.onIconGroupTitleUpdated(scene_, iconGroup);
                }
            }
        });
    }

    /**
     * Passes the AnswerRouletteDatas list and showAreaId to ops.setAnswerRoulette and reports only
     * the returned scene.
     */
    @Override
    public void updateAnswerRoulette(Story story, DragChildScene scene, List<AnswerRouletteDatas> gameRule,int showAreaId) {
        ops.setAnswerRoulette(story, scene, gameRule, showAreaId, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene_) {
                if (presenter.isActive()) {
                    presenter.onAnswerRouletteUpdated(scene_);
                }
            }
        });
    }

    /**
     * Passes the icon and ClickTips to ops.setIconClickTips. On success the only action is a debug
     * log of the returned icon; no presenter method is called here.
     */
    @Override
    public void updateClickTips(Story story, DragChildScene scene, final IconGroup iconGroup, final Icon icon, ClickTips tips) {
        ops.setIconClickTips(story, scene, icon, tips, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }
            @Override
            public void onSuccess(Icon icon_) {

                if(presenter.isActive()){
                    LogUtils.logDebug("添加【"+icon.getName()+"】图景提示成功，本地返回",icon_);
                }
            }
        });
    }

    /**
     * Passes the icon and showAreaId to ops.setIconValue; the Icon that ops returns reaches
     * onIconShowAreaUpdated with the captured scene.
     */
    @Override
    public void updateIconShowArea(Story story, DragChildScene scene, final Icon icon,  int showAreaId) {
        ops.setIconValue(story, scene,icon, showAreaId, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(Icon icon_) {
                if (presenter.isActive()) {
                    presenter.onIconShowAreaUpdated(scene, icon_);
                }
            }
        });
    }

    /**
     * Passes cornerRadius as a String to ops.setSceneIcon, with no parsing here, and reports the
     * returned scene through onCornerRadiusUpdated.
     */
    @Override
    public void updateCornerRadius(Story story, DragChildScene scene, final String cornerRadius) {
        ops.setSceneIcon(story, scene,cornerRadius, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }
            @Override
            public void onSuccess(DragChildScene scene) {
                if (presenter.isActive()) {
                    presenter.onCornerRadiusUpdated(scene);
                }
            }
        });
    }

    /**
     * Passes the group, the padding list, the rectangleBorder array and totalWidth to
     * ops.setIconGroupAnswers; the presenter gets the returned scene_ with the captured group.
     */
    @Override
    public void updateIconGroupBorder(Story story, DragChildScene scene, final IconGroup iconGroup,ArrayList<Integer> padding ,String[] rectangleBorder,String totalWidth) {
        ops.setIconGroupAnswers(story, scene,iconGroup,padding,rectangleBorder,totalWidth, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene_) {
                if (presenter.isActive()){
                    presenter.onIconGroupBorderUpdated(scene_, iconGroup);
                }
            }
        });
    }

    /**
     * Passes picId to ops.setSceneText. The presenter receives the captured scene, not the
     * returned scene_.
     */
    @Override
    public void updatePicture(Story story, DragChildScene scene, final String picId) {
        ops.setSceneText(story, scene,picId, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context,code)){
                        ToastUtils.show(context,code,msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene_) {
                if(presenter.isActive()) {
                    presenter.onPictureUpdated(scene);
                }
            }
        });
    }


    /**
     * Passes the base group and alignType to ops.moveIconGroup; the returned scene reaches
     * onAlignTypeUpdated.
     */
    @Override
    public void updateAlignType(Story story, DragChildScene scene, IconGroup baseIconGroup, int alignType) {
        ops.moveIconGroup(story, scene,baseIconGroup, alignType, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context,code)){
                        ToastUtils.show(context,code,msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene) {
                if (presenter.isActive()){
                    presenter.onAlignTypeUpdated(scene);
                }
            }
        });
    }

    /**
     * Passes showAreaId then hideAreaId to ops.setIconTextLocation, both ints in that order. On
     * success the captured scene and icon, not icon_, go to onIconSettingsUpdated.
     */
    @Override
    public void updateIconAreas(Story story, DragChildScene scene, final Icon icon, int showAreaId,int hideAreaId) {
        ops.setIconTextLocation(story, scene,icon, showAreaId,hideAreaId, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(Icon icon_) {
                if (presenter.isActive()){
                    presenter.onIconSettingsUpdated(scene, icon);
                }

            }
        });
    }


    /**
     * Passes star, the raw ArrayList list and idx to ops.setSceneAnswerGroups; the presenter
     * receives the returned scene_ and the star flag captured from this call.
     */
    @Override
    public void updateSkillCards(Story story, DragChildScene scene, boolean star, List<ArrayList> skillCards, int idx) {
        ops.setSceneAnswerGroups(story, scene,star,skillCards, idx,   new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene_) {
                if (presenter.isActive()){
                    presenter.onSkillCardsUpdated(scene_,star);
                }
            }
        });
    }

    /**
     * Hands ifEmpty to ops.setSceneEnabled and reports only the returned scene through
     * onAllowEmptyUpdated.
     */
    @Override
    public void updateAllowEmpty(Story story, DragChildScene scene, boolean ifEmpty) {
        ops.setSceneEnabled(story, scene,ifEmpty, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene_) {
                if (presenter.isActive()){
                    presenter.onAllowEmptyUpdated(scene_);
                }
            }
        });
    }

    /**
     * Creates an element through ops.addCutoutIcon and, like createArrowIcon, reports the last
     * group of the captured scene rather than the returned Icon.
     */
    @Override
    public void createFrameIcon(Story story, final DragChildScene scene, final String name, final ArrayList<Point> points) {
        ops.addCutoutIcon(story, scene, name, points, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(Icon icon) {
                if (presenter.isActive()) {
                    IconGroup group = scene.getIconGroups().get(scene.getIconGroups().size() - 1);
                    presenter.onIconGroupAdded(scene, group);
                }
            }
        });
    }

    /**
     * Passes the FourCornersType to ops.setSceneFourCornersType. The returned scene_ is only
     * logged; the presenter reads scene.getFourCornersType() from the captured scene when the
     * callback runs.
     */
    @Override
    public void updateFourCornersType(Story story, final DragChildScene scene, final FourCornersType fourCornersType) {
        ops.setSceneFourCornersType(story, scene, fourCornersType, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }
            @Override
            public void onSuccess(DragChildScene scene_) {
                if (presenter.isActive()) {
                    LogUtils.logDebug("添加图景主语音成功，本地返回",scene_);
                    presenter.onFourCornersTypeUpdated(scene, scene.getFourCornersType());
                }
            }
        });
    }

    /**
     * Passes number to ops.setSceneSwitchId and reports the returned scene_ through
     * onNumberUpdated.
     */
    @Override
    public void updateNumber(Story story, DragChildScene scene,int number) {
        ops.setSceneSwitchId(story, scene,number, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene_) {
                if (presenter.isActive()){
                    presenter.onNumberUpdated(scene_);
                }
            }
        });
    }

    /**
     * Passes min then pause to ops.addIconWithFieldSwitch after name and points; both are ints, so
     * the order must match the ops signature. The returned Icon reaches onPauseIconCreated.
     */
    @Override
    public void createPauseIcon(Story story, final DragChildScene scene,final String name, final ArrayList<Point> points, final int min, final int pause) {
        ops.addIconWithFieldSwitch(story, scene, name, points, min, pause, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }
            @Override
            public void onSuccess(Icon icon) {
                if (presenter.isActive()){
                    presenter.onPauseIconCreated(scene, icon);
                }
            }
        });
    }

    /**
     * Sets the play type on the icon's video settings before calling ops.setIconPlayVideoType; as
     * with updateVideoFrameType, the local change is not undone if the call fails.
     */
    @Override
    public void updatePlayVideoType(Story story, DragChildScene scene, final Icon icon,PlayVideoType playVideoType) {
        icon.getVideoIcon().setPlayVideoType(playVideoType);
        ops.setIconPlayVideoType(story, scene, icon,playVideoType, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if(presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }
            @Override
            public void onSuccess(DragChildScene scene) {
                if (presenter.isActive()) {
                    presenter.onPlayVideoTypeUpdated(scene, icon);
                }
            }
        });
    }

    /**
     * The incoming scene is named scene_ here, while the callback's scene parameter is the one ops
     * returns; that returned scene, after ops.applyIconGroups with the list and howMuch, reaches
     * onIconGroupsAmountUpdated.
     */
    @Override
    public void updateIconGroupsAmount(Story story, final DragChildScene scene_, List<IconGroup> iconGroups, int howMuch) {
        ops.applyIconGroups(story, scene_, iconGroups, howMuch, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene) {
                if (presenter.isActive()) {
                    presenter.onIconGroupsAmountUpdated(scene);
                }
            }
        });


    }
    /**
     * Passes the group, icon and showAreaId to ops.setGroupIconValue; the returned IconGroup
     * shadows nothing outside and reaches onGroupIconShowAreaUpdated.
     */
    @Override
    public void updateGroupIconShowArea(Story story, DragChildScene scene, final IconGroup iconGroup, Icon icon, int showAreaId) {
        ops.setGroupIconValue(story, scene,iconGroup, icon, showAreaId, new ResultCallback<IconGroup>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if(!NetErrorUtils.handleAccessTokenError(context,code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }
            @Override
            public void onSuccess(IconGroup iconGroup) {
                if (presenter.isActive()) {
                    presenter.onGroupIconShowAreaUpdated(scene, iconGroup);
                }
            }
        });


    }

    /**
     * Passes idx and newIdx to ops.setSceneFieldSwitch and reports the returned scene_ through
     * onIconGroupsRefreshed, shared with updateIconGroupDisabled.
     */
    @Override
    public void moveIconGroup(Story story, DragChildScene scene, final int idx,final int newIdx) {
        ops.setSceneFieldSwitch(story, scene,idx, newIdx, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if(!NetErrorUtils.handleAccessTokenError(context,code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }
            @Override
            public void onSuccess(DragChildScene scene_) {
                if (presenter.isActive()){
                    presenter.onIconGroupsRefreshed(scene_);
                }
            }
        });
    }

    /**
     * Passes the group and topicId to ops.setIconGroupValue. On success the presenter gets the
     * captured scene, the returned group and the topicId from this call; both branches also write
     * a console marker.
     */
    @Override
    public void updateIconGroupTopicId(final Story story, DragChildScene scene, final IconGroup iconGroup, final int topicId) {
        ops.setIconGroupValue(story, scene, iconGroup,topicId, new ResultCallback<IconGroup>() {
            @Override
            public void onError(int code, String msg) {
                System.out.println("----updateFontSizeControlIndex-----失败");
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(IconGroup iconGroup) {
                // This marker is printed after ops succeeds but before the active check, so it
                // appears even when the presenter result is dropped.
                System.out.println("----updateFontSizeControlIndex-----成功");
                if (presenter.isActive()) {
                    presenter.onIconGroupTopicIdUpdated(scene, iconGroup,topicId);
                }
            }
        });
    }

    /**
     * Asks ops.loadIcons for the icons matching the given option ids; the resulting List<Icon>
     * goes to onOptionIconsLoaded with the captured scene. The presenter gets no result on
     * failure, only the error handling.
     */
    @Override
    public void loadOptionIcons(Story story, DragChildScene scene, final List<String> optionIdList) {
        ops.loadIcons(story, scene, optionIdList, new ResultCallback<List<Icon>>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(List<Icon> iconList) {
                if (presenter.isActive()) {
                    presenter.onOptionIconsLoaded(scene, iconList);
                }
            }
        });
    }

    /**
     * Passes the icon and clickTimes to ops.setIconType; the presenter receives the returned icon_
     * together with clickTimes captured from this call.
     */
    @Override
    public void updateIconClickCount(Story story, DragChildScene scene, final Icon icon, final int clickTimes) {
        ops.setIconType(story, scene, icon, clickTimes, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String msg) {
                System.out.println("----updateFontSizeControlIndex-----失败");
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(Icon icon_) {
                if (presenter.isActive()) {
                    presenter.onIconClickCountUpdated(scene, icon_,clickTimes);
                }
            }
        });
    }

    /**
     * Hands disableAbandon to ops.setSceneAutoPlay; on success the returned scene_ is logged at
     * debug level and passed to onAbandonUpdated.
     */
    @Override
    public void updateAbandon(Story story, DragChildScene scene, boolean disableAbandon) {
        ops.setSceneAutoPlay(story, scene, disableAbandon, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if(!NetErrorUtils.handleAccessTokenError(context,code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene_) {
                if (presenter.isActive()) {
                    LogUtils.logDebug("更改弃题状态成功，本地返回",scene_);
                    presenter.onAbandonUpdated(scene_);
                }
            }
        });
    }

    /**
     * Passes the icon, id and element type to ops.setIconElementType, without the idx that
     * updateEmbeddedImage sends; the group only reaches onEmbeddedImageReplaced, and the log reads
     * the captured icon's name.
     */
    @Override
    public void replaceEmbeddedImage(Story story, DragChildScene scene, final IconGroup iconGroup, final Icon icon, final String id, final ElementType elementType) {
        ops.setIconElementType(story, scene, icon, id, elementType, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }
            @Override
            public void onSuccess(Icon icon_) {
                if (presenter.isActive()) {
                    LogUtils.logDebug("添加【"+icon.getName()+"】嵌入式元素的替换图片成功，本地返回",icon_);
                    presenter.onEmbeddedImageReplaced(scene, iconGroup);
                }
            }
        });
    }

    /**
     * Passes the icon and oldIndex to ops.setIconIndex; the Icon returned by ops reaches
     * onIconIndexUpdated.
     */
    @Override
    public void updateIconIndex(Story story, DragChildScene scene, Icon icon, int oldIndex) {
        ops.setIconIndex(story, scene, icon, oldIndex, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(Icon icon_)  {
                if (presenter.isActive()) {
                    presenter.onIconIndexUpdated(scene, icon_);
                }
            }
        });
    }

    /**
     * Passes the group, icon and count to ops.setGroupIconStartTime; the returned IconGroup
     * reaches onGroupIconCountUpdated.
     */
    @Override
    public void updateGroupIconCount(Story story,  DragChildScene scene, IconGroup iconGroup, Icon icon, int count) {
        ops.setGroupIconStartTime(story, scene, iconGroup,icon, count, new ResultCallback<IconGroup>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(IconGroup iconGroup) {
                if (presenter.isActive()){
                    presenter.onGroupIconCountUpdated(scene, iconGroup);
                }
            }
        });
    }

    /**
     * Passes the id list and question list to ops.setRightIdsAndErrorTips as two separate lists;
     * nothing here checks that they have the same length, so pairing them is left to ops.
     */
    @Override
    public void updateQuestions(Story story,  DragChildScene scene, List<Integer> idList, List<String> questionList) {
        ops.setRightIdsAndErrorTips(story, scene, idList,questionList, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene_) {
                if (presenter.isActive()){
                    presenter.onQuestionsUpdated(scene_);
                }
            }
        });
    }

    /**
     * Passes only the Image to ops.setSceneImage, with no target element as in addAuxiliaryImage.
     * On success the icon groups are serialized for the log and the returned scene goes to
     * onSceneUpdated.
     */
    @Override
    public void importAuxiliaryImage(Story story,  DragChildScene scene, Image image) {
        ops.setSceneImage(story, scene,image, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene_) {
                if (presenter.isActive()) {
                    LogUtils.logDebug( "外部引入辅助元素", "添加完结果----" + new Gson().toJson(scene_.getIconGroups()));
                    presenter.onSceneUpdated(scene_);
                }
            }
        });
    }

    /**
     * Passes name, points and idx to ops.addContourIconWithValue; createEmbeddedImageIcon uses
     * addContourIcon without idx. The returned Icon reaches onDiceIconCreated.
     */
    @Override
    public void createDiceIcon(Story story,  DragChildScene scene, final String name,final ArrayList<Point> points, int idx) {
        ops.addContourIconWithValue(story, scene, name,points,idx, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(Icon icon) {
                if (presenter.isActive()){
                    presenter.onDiceIconCreated(scene, icon);
                }
            }
        });
    }


    /**
     * Passes the group and min to ops.setIconGroupLocation; the presenter receives the returned
     * scene_ with the captured group.
     */
    @Override
    public void updateIconGroupLowerLimit(Story story,  DragChildScene scene, final IconGroup iconGroup, final int min) {
        ops.setIconGroupLocation(story, scene,iconGroup,min, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene_) {
                if (presenter.isActive()) {
                    presenter.onIconGroupLowerLimitUpdated(scene_, iconGroup);
                }
            }
        });
    }

    /**
     * Passes value in the name position to ops.addZoneIcon, with the points, and hands the
     * returned Icon to onValueIconCreated.
     */
    @Override
    public void createValueIcon(Story story,  DragChildScene scene, final String value,final ArrayList<Point> points) {
        ops.addZoneIcon(story, scene,value,points, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }
            @Override
            public void onSuccess(Icon icon) {
                if (presenter.isActive()) {
                    presenter.onValueIconCreated(scene, icon);
                }
            }
        });
    }

    /**
     * Asks ops.refreshIconGroup for the current state of one group; the returned group goes to
     * onIconGroupRefreshed, the single-group form, not onIconGroupsRefreshed.
     */
    @Override
    public void refreshIconGroup(Story story,  DragChildScene scene, IconGroup iconGroup) {
        ops.refreshIconGroup(story, scene,iconGroup, new ResultCallback<IconGroup>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(IconGroup iconGroup_) {
                if (presenter.isActive()){
                    presenter.onIconGroupRefreshed(scene, iconGroup_);
                }
            }
        });
    }

    /**
     * Takes icon before iconGroup but passes them to ops.setGroupIconTimeRange as group then icon,
     * followed by min and max. The incoming scene is named scene_ and is what the presenter
     * receives with the returned group.
     */
    @Override
    public void updateGroupIconRange(Story story, final DragChildScene scene_,final Icon icon, IconGroup iconGroup,final int min,int max) {
        ops.setGroupIconTimeRange(story, scene_,iconGroup,icon, min,max, new ResultCallback<IconGroup>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(IconGroup iconGroup) {
                if (presenter.isActive()) {
                    presenter.onGroupIconRangeUpdated(scene_, iconGroup);
                }
            }
        });
    }

    /**
     * Passes the icon, name, FourCornersType and three ints (leadId, startTime, offsetLeftRight)
     * to ops.setSceneIconFourCorners by position; the returned scene_ reaches onSceneIconsUpdated.
     */
    @Override
    public void updateIconSpeech(Story story, DragChildScene scene,Icon icon, final String name, FourCornersType fourCornersType,  int leadId, int startTime, int offsetLeftRight) {
        ops.setSceneIconFourCorners(story, scene,icon, name,fourCornersType,leadId,startTime,offsetLeftRight, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if(!NetErrorUtils.handleAccessTokenError(context,code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene_) {
                if (presenter.isActive()){
                    presenter.onSceneIconsUpdated(scene_);
                }
            }
        });
    }

    /**
     * Passes the new group order to ops.setIconGroups. On success the presenter receives the
     * returned scene's own group list first and then that scene, so it sees the order ops stored
     * rather than the caller's list.
     */
    @Override
    public void updateIconGroupsOrder(Story story, final DragChildScene scene_, List<IconGroup> iconGroups) {
        ops.setIconGroups(story, scene_, iconGroups, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if(!NetErrorUtils.handleAccessTokenError(context,code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene) {
                if (presenter.isActive()){
                    LogUtils.logDebug("改变元素顺序成功，本地返回",scene);
                    presenter.onIconGroupsOrderUpdated(scene.getIconGroups(), scene);
                }
            }
        });
    }

    /**
     * Passes name, points and idx to ops.addAreaIconWithValue; createHotspotAreaIcon uses
     * addAreaIcon without idx. The returned Icon reaches onClockIconCreated.
     */
    @Override
    public void createClockIcon( Story story, DragChildScene scene, final String name,final ArrayList<Point> points, int idx) {
        ops.addAreaIconWithValue(story, scene, name,points,idx, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }
            @Override
            public void onSuccess(Icon icon) {
                if (presenter.isActive()){
                    presenter.onClockIconCreated(scene, icon);
                }

            }
        });
    }

    /**
     * Passes speed then layer to ops.addIconWithNumberRange after name and points; both are ints
     * in that order. The returned Icon reaches onSpeedIconCreated.
     */
    @Override
    public void createSpeedIcon(Story story, DragChildScene scene,final String name,final ArrayList<Point> points,int speed,int layer) {
        ops.addIconWithNumberRange(story, scene,name,points,speed, layer,new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(Icon icon) {
                if (presenter.isActive()){
                    presenter.onSpeedIconCreated(scene, icon);
                }
            }
        });
    }

    /**
     * Passes the raw ArrayList list and idx to ops.setSceneAnswerLists and reports only the
     * returned scene_ through onPickUpInfoUpdated.
     */
    @Override
    public void updatePickUpInfo(Story story,  DragChildScene scene, List<ArrayList> pickUpInfo, int idx) {
        ops.setSceneAnswerLists(story, scene,pickUpInfo, idx, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene_) {
                if (presenter.isActive()) {
                    presenter.onPickUpInfoUpdated(scene_);
                }
            }
        });
    }

    /**
     * Passes the group, icon, id and officialImgId to ops.setGroupIconId; the returned group goes
     * to onGroupIconImageReplaced.
     */
    @Override
    public void replaceGroupIconImage(Story story,  DragChildScene scene, final IconGroup iconGroup, final  Icon icon, String id, int officialImgId) {
        ops.setGroupIconId(story, scene,iconGroup,icon, id, officialImgId,new ResultCallback<IconGroup>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }
            @Override
            public void onSuccess(IconGroup iconGroup_) {
                if (presenter.isActive()) {
                    presenter.onGroupIconImageReplaced(scene, iconGroup_);
                }
            }
        });
    }

    /**
     * Asks ops.refreshIcon about the given icon. As in updateClickTips, success only writes a
     * debug log with the returned icon; no presenter method is called.
     */
    @Override
    public void updateIconTips(Story story,  DragChildScene scene, IconGroup iconGroup, final Icon icon) {
        ops.refreshIcon(story, scene,icon, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }
            @Override
            public void onSuccess(Icon icon_) {
                if(presenter.isActive()) {
                    LogUtils.logDebug("添加【"+icon.getName()+"】图景提示成功，本地返回",icon_);
                }
            }
        });
    }

    /**
     * Forwards the old triple then the new triple of ints to ops.setSceneTagBounds by position,
     * the same six-argument shape as updateSpacing but a different ops call and presenter method.
     */
    @Override
    public void updateMargins(Story story,  DragChildScene scene, int oldValue, int oldDistance, int oldQuantity, int newValue, int newDistance, int newQuantity) {
        ops.setSceneTagBounds(story, scene, oldValue, oldDistance, oldQuantity, newValue,newDistance,newQuantity,new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene_)  {
                if(presenter.isActive()) {
                    presenter.onMarginsUpdated(scene_);
                }
            }
        });
    }

    /**
     * Passes the group, icon and option id list to ops.setGroupIconIds; the Icon that ops returns
     * reaches onIconOptionsUpdated.
     */
    @Override
    public void updateIconOptions(Story story,  DragChildScene scene,IconGroup iconGroup,Icon icon, List<String> options) {
        ops.setGroupIconIds(story, scene, iconGroup, icon, options, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(Icon icon_)  {
                if (presenter.isActive()){
                    presenter.onIconOptionsUpdated(scene, icon_);
                }
            }
        });
    }

    /**
     * Passes the icon, sentence and FourCornersType to ops.setIconFourCorners. Unlike
     * updateIconGroupVoice, the presenter gets the returned icon_ and icon_.getVoice(), so icon_
     * must not be null.
     */
    @Override
    public void updateIconVoice(Story story,  DragChildScene scene,Icon icon, final String sentence, FourCornersType fourCornersType) {
        ops.setIconFourCorners( story, scene, icon, sentence, fourCornersType, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }
            @Override
            public void onSuccess(Icon icon_) {
                if (presenter.isActive()) {
                    LogUtils.logDebug("添加图景主语音成功，本地返回",icon_);
                    presenter.onIconVoiceUpdated(scene, icon_,icon_.getVoice());
                }
            }
        });
    }

    /**
     * Passes the base group and idx to ops.setIconGroupCurrentCards; the returned group reaches
     * onIconGroupBaseUpdated.
     */
    @Override
    public void updateIconGroupBase(Story story,  DragChildScene scene, final IconGroup baseIconGroup, int idx) {
        ops.setIconGroupCurrentCards(story, scene,baseIconGroup, idx, new ResultCallback<IconGroup>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }
            @Override
            public void onSuccess(IconGroup iconGroup) {
                if (presenter.isActive()) {
                    presenter.onIconGroupBaseUpdated(scene, iconGroup);
                }
            }
        });
    }

    /**
     * Takes leadIconId first, ahead of story and scene, and keeps that position in the call to
     * ops.setSceneIconFile; serialNumberStr is passed as a String, and the returned scene reaches
     * onSerialNumberUpdated.
     */
    @Override
    public void updateSerialNumber(String leadIconId,Story story,  DragChildScene scene,String serialNumberStr) {
        ops.setSceneIconFile(leadIconId,story, scene,serialNumberStr, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene dragChildScene) {
                if (presenter.isActive()){
                    presenter.onSerialNumberUpdated(dragChildScene);
                }
            }
        });
    }

    /**
     * Passes showMethod as an int to ops.setSceneValue and reports the returned scene_ through
     * onShowMethodUpdated.
     */
    @Override
    public void updateShowMethod(Story story,  DragChildScene scene, final int showMethod) {
        ops.setSceneValue(story, scene,showMethod, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }
            @Override
            public void onSuccess(DragChildScene scene_) {
                if (presenter.isActive()){
                    presenter.onShowMethodUpdated(scene_);
                }
            }
        });
    }

    /**
     * Passes clickType as an int to ops.setSceneType; the returned scene_ goes to
     * onClickTypeUpdated.
     */
    @Override
    public void updateClickType(Story story,  DragChildScene scene,int clickType) {
        ops.setSceneType(story, scene, clickType, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene_) {
                if (presenter.isActive()) {
                    presenter.onClickTypeUpdated(scene_);
                }
            }
        });
    }

    /**
     * Passes oldIndex to ops.setSceneDuration and reports the returned scene_ through onItemReset.
     */
    @Override
    public void resetItem(Story story,  DragChildScene scene, int oldIndex) {
        ops.setSceneDuration(story, scene, oldIndex, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene_) {
                if (presenter.isActive()) {
                    presenter.onItemReset(scene_);
                }
            }
        });
    }

    /**
     * Passes sentence, position and showAreaId to ops.addRegionIconAtLocation; the returned Icon
     * reaches onSentenceIconCreated.
     */
    @Override
    public void createSentenceIcon(Story story, DragChildScene scene, String sentence, ArrayList<Point> position, int showAreaId) {
        ops.addRegionIconAtLocation(story, scene,sentence, position, showAreaId, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }
            @Override
            public void onSuccess(Icon icon) {
                if (presenter.isActive()) {
                    presenter.onSentenceIconCreated(scene, icon);
                }
            }
        });
    }

    /**
     * Creates an element through ops.addContourIcon; the returned Icon is only logged, and the
     * presenter receives the last group of the captured scene, with the same empty-list case as
     * createArrowIcon.
     */
    @Override
    public void createEmbeddedImageIcon(Story story,  DragChildScene scene,final String name,final ArrayList<Point> points) {
        ops.addContourIcon(story, scene, name,points, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(Icon icon) {
                if (presenter.isActive()) {
                    LogUtils.logDebug("创建嵌入式图片元素成功,本地返回", icon);
                    IconGroup group = scene.getIconGroups().get(scene.getIconGroups().size() - 1);
                    presenter.onIconGroupAdded(scene, group);
                }
            }
        });


    }

    /**
     * Takes iconId before iconGroup but passes group, iconId and value to ops.setIconGroupParam;
     * the returned group goes to onIconGroupValueUpdated. A console marker is printed on failure.
     */
    @Override
    public void updateIconGroupValue(Story story,  DragChildScene scene, final  int iconId, final IconGroup iconGroup, final String value) {
        ops.setIconGroupParam(story, scene, iconGroup, iconId,value, new ResultCallback<IconGroup>() {
            @Override
            public void onError(int code, String msg) {
                System.out.println("----updateFontSizeControlIndex-----失败");

                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(IconGroup iconGroup_) {
                if (presenter.isActive()) {
                    presenter.onIconGroupValueUpdated(scene, iconGroup_);
                }
            }
        });
    }

    /**
     * Passes oldStartIndex, oldIndex, newId and oldEndIndex to ops.setQuestionSettings in that
     * order; on success the presenter gets oldEndIndex before oldIndex, so for start 0, index 2
     * and end 5 it receives (scene_, 5, 2).
     */
    @Override
    public void replaceItem(Story story,  DragChildScene scene, int oldStartIndex,int oldIndex,String newId,int oldEndIndex) {
        ops.setQuestionSettings(story, scene, oldStartIndex, oldIndex, newId, oldEndIndex,new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene_) {
                if (presenter.isActive()) {
                    presenter.onItemReplaced(scene_, oldEndIndex, oldIndex);
                }
            }
        });
    }

    /**
     * Passes oldValue then newValue to ops.setSceneRepeatTimes and reports the returned scene_
     * through onScoreRangeUpdated.
     */
    @Override
    public void updateScoreRange(Story story,  DragChildScene scene,int oldValue,int newValue) {
        ops.setSceneRepeatTimes(story, scene, oldValue, newValue, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene_) {
                if (presenter.isActive()){
                    presenter.onScoreRangeUpdated(scene_);
                }
            }
        });
    }

    /**
     * Asks ops.refreshScene for the scene's current state and passes the result to
     * onSceneRefreshed, not to onSceneUpdated.
     */
    @Override
    public void refreshScene(Story story,  DragChildScene scene) {
        ops.refreshScene(story, scene, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if(presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene_) {
                if(presenter.isActive()) {
                    presenter.onSceneRefreshed(scene_);
                }
            }
        });
    }

    /**
     * Passes the group, sentence and min to ops.setIconGroupText; the returned group reaches
     * onIconGroupSentenceUpdated with the captured scene.
     */
    @Override
    public void updateIconGroupSentence(Story story,  DragChildScene scene,final IconGroup iconGroup, String sentence, int min) {
        ops.setIconGroupText(story, scene,iconGroup, sentence, min,new ResultCallback<IconGroup>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }
            @Override
            public void onSuccess(IconGroup iconGroup_) {
                if (presenter.isActive()){
                    presenter.onIconGroupSentenceUpdated(scene, iconGroup_);
                }
            }
        });
    }

    /**
     * Passes the group and ifDisplayed to ops.setIconGroupSelected; only the returned scene_
     * reaches onIconGroupDisplayedUpdated.
     */
    @Override
    public void updateIconGroupDisplayed(Story story, DragChildScene scene, IconGroup iconGroup, boolean ifDisplayed) {
        ops.setIconGroupSelected(story, scene,iconGroup,ifDisplayed, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene_) {
                if (presenter.isActive()){
                    presenter.onIconGroupDisplayedUpdated(scene_);
                }
            }
        });
    }

    /**
     * Passes the sentence and max to ops.setSceneSubjectType; no length check against max happens
     * here, and the returned scene_ goes to onSentenceLimitUpdated.
     */
    @Override
    public void updateSentenceLimit(Story story, DragChildScene scene, String sentence,int max) {
        ops.setSceneSubjectType(story, scene, sentence,max, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene_) {
                if (presenter.isActive()) {
                    presenter.onSentenceLimitUpdated(scene_);
                }
            }
        });
    }

    /**
     * Passes the icon, sentence, element type and officialImgId to ops.setIconElement; the group
     * reaches only onEmbeddedOfficialImageUpdated, and the log uses the captured icon's name.
     */
    @Override
    public void updateEmbeddedOfficialImage(Story story, DragChildScene scene,IconGroup iconGroup, final Icon icon, final String sentence, ElementType elementType, final int officialImgId) {
        ops.setIconElement(story, scene, icon, sentence,elementType, officialImgId,new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }
            @Override
            public void onSuccess(Icon icon_) {
                if (presenter.isActive()){
                    LogUtils.logDebug("添加【" + icon.getName() + "】嵌入式元素的替换图片成功，本地返回",icon_);
                    presenter.onEmbeddedOfficialImageUpdated(scene, iconGroup);
                }
            }
        });
    }

    /**
     * Passes the icon, voiceReading and hintVoice to ops.setIconText; the Icon that ops returns
     * goes to onIconVoiceReadingUpdated.
     */
    @Override
    public void updateIconVoiceReading(Story story,  DragChildScene scene, final Icon icon, String voiceReading,int hintVoice) {
        ops.setIconText(story, scene,icon, voiceReading,hintVoice, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(Icon icon_) {
                if (presenter.isActive()) {
                    presenter.onIconVoiceReadingUpdated(scene, icon_);
                }
            }
        });
    }

    /**
     * Passes the group, icon and isDisappearIcon to ops.setGroupIconFlag; the returned icon_
     * reaches onIconDisappearUpdated, and a console marker is printed on failure.
     */
    @Override
    public void updateIconDisappear(final Story story, DragChildScene scene, final IconGroup iconGroup, final Icon icon, boolean isDisappearIcon) {
        ops.setGroupIconFlag(story, scene, iconGroup,icon,isDisappearIcon, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String msg) {
                System.out.println("----updateFontSizeControlIndex-----失败");
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }
            @Override
            public void onSuccess(Icon icon_) {
                if (presenter.isActive()) {
                    presenter.onIconDisappearUpdated(scene, icon_);
                }
            }
        });
    }

    /**
     * Passes the icon, both count enums and ifOperation to ops.setIconCheckTimes. On success the
     * returned icon_ is logged using the captured icon's name and then passed alone to
     * onIconCheckTimesUpdated, with no scene.
     */
    @Override
    public void updateIconCheckTimes(Story story,  DragChildScene scene, IconGroup iconGroup, Icon icon, ClickCheckTimes clickCheckTimes, IconTipsTimes iconTipsTimes,boolean ifOperation) {
        ops.setIconCheckTimes(story, scene, icon, clickCheckTimes, iconTipsTimes,ifOperation, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }
            @Override
            public void onSuccess(Icon icon_) {
                if (presenter.isActive()) {
                    LogUtils.logDebug("添加【"+icon.getName()+"】点击次数和图景提示次数成功，本地返回",icon_);
                    presenter.onIconCheckTimesUpdated(icon_);
                }
            }
        });

    }

    /**
     * Passes icon, sentence, group and officialImgId to ops.linkIconToGroup in that order; the
     * presenter gets the returned scene_ with the captured group.
     */
    @Override
    public void updateIconGroupImage(Story story, final DragChildScene scene,Icon icon, String sentence, IconGroup iconGroup,int officialImgId) {
        ops.linkIconToGroup(story, scene, icon,sentence,iconGroup,officialImgId, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene_) {
                if (presenter.isActive()) {
                    presenter.onIconGroupImageUpdated(scene_, iconGroup);
                }
            }
        });
    }

    /**
     * Passes the group, optionIds and itemColor to ops.setIconGroupAnimationLink; the last two are
     * both Strings, so swapping them would still compile.
     */
    @Override
    public void updateItemColor(Story story,  DragChildScene scene, IconGroup iconGroup, String optionIds, String itemColor) {
        ops.setIconGroupAnimationLink(story, scene,iconGroup, optionIds, itemColor, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene_) {
                if (presenter.isActive()) {
                    presenter.onItemColorUpdated(scene_);
                }
            }
        });
    }

    /**
     * Hands isNotVideo to ops.setSceneTimed and reports the returned scene_ through
     * onNotVideoUpdated.
     */
    @Override
    public void updateNotVideo(Story story,  DragChildScene scene, boolean isNotVideo) {
        ops.setSceneTimed(story, scene, isNotVideo, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene_) {
                if (presenter.isActive()) {
                    presenter.onNotVideoUpdated(scene_);
                }
            }
        });
    }


    /**
     * Passes the sentence and points to ops.addSelectionIcon; the returned Icon reaches
     * onSubtitleIconCreated with the scene captured from this call.
     */
    @Override
    public void createSubtitleIcon(Story story, DragChildScene scene, String sentence, ArrayList<Point> points) {
        ops.addSelectionIcon(story, scene,sentence , points, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }
            @Override
            public void onSuccess(Icon icon) {
               if (presenter.isActive()) {
                    presenter.onSubtitleIconCreated(scene, icon);
                }

            }
        });

    }

    /**
     * Passes the base group and topicId to ops.updateSceneIconGroup and reports only the returned
     * scene_, unlike updateIconGroupTopicId which relays the group and topic id as well.
     */
    @Override
    public void updateIconGroupTopic(Story story, final DragChildScene scene,final IconGroup baseIconGroup, final int topicId) {
        ops.updateSceneIconGroup(story, scene, baseIconGroup,topicId, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene_) {
                if (presenter.isActive()){
                    presenter.onIconGroupTopicUpdated(scene_);
                }
            }
        });
    }

    /**
     * Takes the icon before the group but passes them to ops.setGroupIconTiming as group then
     * icon, followed by idx and newIdx; the returned group reaches onGroupIconMoved.
     */
    @Override
    public void moveGroupIcon(Story story, DragChildScene scene,final Icon httpImage,final IconGroup baseIconGroup,final int idx,final int newIdx) {
        ops.setGroupIconTiming(story, scene,baseIconGroup,httpImage, idx, newIdx, new ResultCallback<IconGroup>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }
            @Override
            public void onSuccess(IconGroup iconGroup) {
                if (presenter.isActive()){
                    presenter.onGroupIconMoved(scene, iconGroup);
                }
            }
        });
    }

    /**
     * Passes idx to ops.setSceneScore and reports the returned scene_ through
     * onBackgroundIndexUpdated.
     */
    @Override
    public void updateBackgroundIndex(final Story story, final DragChildScene scene, final int idx) {
        ops.setSceneScore(story, scene,idx, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }
            @Override
            public void onSuccess(DragChildScene scene_) {
                if (presenter.isActive()){
                    presenter.onBackgroundIndexUpdated(scene_);
                }
            }
        });
    }

    /**
     * Passes the DragScoreType to ops.setDragScoreType; the returned scene_ goes to
     * onDragScoreTypeUpdated without the enum.
     */
    @Override
    public void updateDragScoreType(Story story, DragChildScene scene, DragScoreType dragScoreType) {
        ops.setDragScoreType(story, scene, dragScoreType, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene_) {
                if (presenter.isActive()) {
                    presenter.onDragScoreTypeUpdated(scene_);
                }
            }
        });
    }

    /**
     * color, alpha and strokeWidth go to ops in this order together with the style.
     */
    @Override
    public void updateInlayStyle(Story story, DragChildScene scene, InlayStyleEnum inlayStyle,int color,int alpha,int strokeWidth) {
        // The scene-wide form of updateIconInlayStyle: it needs story and scene and reports the
        // returned scene_ rather than an icon.
        ops.setSceneInlayStyle(story, scene, inlayStyle,color,alpha,strokeWidth, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene_) {
                if (presenter.isActive()) {
                    presenter.onInlayStyleUpdated(scene_);
                }
            }
        });
    }

    /**
     * Passes inputInfo, ifHaveAnswer and idx to ops.addTextIcon, with no points. On success the
     * returned Icon is logged and the last group of the captured scene is reported, as in
     * createArrowIcon.
     */
    @Override
    public void createAbstractIcon(Story story, DragChildScene scene, String inputInfo, boolean ifHaveAnswer,int idx) {
        ops.addTextIcon(story, scene, inputInfo,ifHaveAnswer,idx, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(Icon icon) {
                if (presenter.isActive()){
                    LogUtils.logDebug("创建抽象元素成功，本地返回",icon);
                    IconGroup group = scene.getIconGroups().get(scene.getIconGroups().size() - 1);
                    presenter.onIconGroupAdded(scene, group);
                }
            }
        });
    }

    /**
     * Calls ops.resetScene for the whole scene. On success every remaining icon group is
     * serialized for the log, then the returned scene_ goes to onSceneUpdated.
     */
    @Override
    public void deleteIcons(Story story, DragChildScene scene) {
        ops.resetScene(story, scene, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene_) {
                if (presenter.isActive()){

                    LogUtils.logDebug("删除", "删除成功---" + new Gson().toJson(scene_.getIconGroups()));
                    presenter.onSceneUpdated(scene_);
                }
            }
        });
    }

    /**
     * Passes the group list and clickTimes to ops.arrangeIconGroups; the presenter receives the
     * returned scene_ together with the list captured from this call.
     */
    @Override
    public void updateIconGroupsClickTimes(Story story,  DragChildScene scene, List<IconGroup> iconGroups, int clickTimes) {
        ops.arrangeIconGroups(story, scene,iconGroups, clickTimes, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if(presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene_) {
                if (presenter.isActive()){
                    presenter.onIconGroupsClickTimesUpdated(scene_, iconGroups);
                }
            }
        });
    }

    /**
     * Passes the Image, isBlank and idx to ops.addImageIcon; the returned Icon is logged and the
     * newest group of the captured scene is reported, with the same empty-list case as
     * createArrowIcon.
     */
    @Override
    public void createAbstractImageIcon(Story story, DragChildScene scene, Image image, boolean isBlank,int idx) {
        ops.addImageIcon(story, scene,image, isBlank,idx, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(Icon icon) {
                if (presenter.isActive()) {
                    LogUtils.logDebug("创建抽象元素成功，本地返回",icon);
                    IconGroup group = scene.getIconGroups().get(scene.getIconGroups().size() - 1);
                    presenter.onIconGroupAdded(scene, group);
                }
            }
        });
    }

    /**
     * Passes the group list and clickTimes to ops.replaceIconGroups; only the returned scene_
     * reaches onIconGroupsHintTimesUpdated.
     */
    @Override
    public void updateIconGroupsHintTimes(Story story,  DragChildScene scene, List<IconGroup> iconGroups, int clickTimes) {
        ops.replaceIconGroups(story, scene,iconGroups, clickTimes, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene_) {
                if (presenter.isActive()) {
                    presenter.onIconGroupsHintTimesUpdated(scene_);
                }
            }
        });
    }

    /**
     * Passes the group, sentence and voiceUrl to ops.setIconGroupLink; the two Strings go in that
     * order, and the returned scene_ reaches onIconGroupVoiceUrlUpdated.
     */
    @Override
    public void updateIconGroupVoiceUrl(Story story,  DragChildScene scene, IconGroup iconGroup, String sentence, final String voiceUrl) {
        ops.setIconGroupLink( story, scene,iconGroup, sentence, voiceUrl, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }
            @Override
            public void onSuccess(DragChildScene scene_) {
                if (presenter.isActive()){
                    presenter.onIconGroupVoiceUrlUpdated(scene_);
                }
            }
        });
    }



    /**
     * Passes the group and clickTimes to ops.setIconGroupLocationType; the returned group, named
     * iconGroup1, reaches onIconGroupClickCountUpdated.
     */
    @Override
    public void updateIconGroupClickCount(Story story,  DragChildScene scene, IconGroup iconGroup, int clickTimes) {
        ops.setIconGroupLocationType(story, scene, iconGroup,clickTimes, new ResultCallback<IconGroup>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(IconGroup iconGroup1) {
                if (presenter.isActive()){
                    presenter.onIconGroupClickCountUpdated(scene, iconGroup1);
                }
            }
        });
    }

    /**
     * Passes the group list and idx to ops.updateIconGroups and reports only the returned scene_
     * through onIconGroupsStyleUpdated.
     */
    @Override
    public void updateIconGroupsStyle(Story story,  DragChildScene scene, List<IconGroup> iconGroups, int idx) {
        ops.updateIconGroups(story, scene,iconGroups, idx, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene_) {
                if (presenter.isActive()) {
                    presenter.onIconGroupsStyleUpdated(scene_);
                }
            }
        });
    }

    /**
     * Passes the group list and clickTimes to ops.reorderIconGroups; the returned scene_ reaches
     * onIconGroupsCorrectTimesUpdated.
     */
    @Override
    public void updateIconGroupsCorrectTimes(Story story,  DragChildScene scene, List<IconGroup> iconGroups, int clickTimes) {
        ops.reorderIconGroups(story, scene, iconGroups, clickTimes, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene_) {
                if (presenter.isActive()) {
                    presenter.onIconGroupsCorrectTimesUpdated(scene_);
                }
            }
        });
    }

    /**
     * Passes the icon and clickTimes to ops.setSceneIconValue; inside onSuccess the returned scene
     * shadows the parameter and is what onIconTimesUpdated receives.
     */
    @Override
    public void updateIconTimes(Story story,  DragChildScene scene, Icon icon, int clickTimes) {
        ops.setSceneIconValue(story, scene, icon,clickTimes, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene) {
                if (presenter.isActive()) {
                    presenter.onIconTimesUpdated(scene);
                }
            }
        });
    }

    /**
     * Creates an element through ops.addSketchIcon from name and points; the returned Icon goes to
     * onSwitchIconCreated.
     */
    @Override
    public void createSwitchIcon(Story story,  DragChildScene scene, final String name, final ArrayList<Point> points) {
        ops.addSketchIcon(story, scene, name,points, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(Icon icon) {
              if (presenter.isActive()){
                    presenter.onSwitchIconCreated(scene, icon);
                }
            }
        });
    }

    /**
     * Passes the group and the boxed fontSize to ops.setIconGroupNumber, so a null Integer reaches
     * ops as is; the returned group reaches onIconGroupFontSizeUpdated.
     */
    @Override
    public void updateIconGroupFontSize(Story story,  DragChildScene scene, IconGroup iconGroup, Integer fontSize) {
        ops.setIconGroupNumber(story, scene, iconGroup,fontSize, new ResultCallback<IconGroup>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(IconGroup iconGroup_) {
                if (presenter.isActive()){
                    presenter.onIconGroupFontSizeUpdated(scene, iconGroup_);
                }
            }
        });
    }


    /**
     * Passes the icon, id, element type and hintVoice to ops.addIconElement; the group reaches
     * only onEmbeddedHintVoiceUpdated, and the log uses the captured icon's name.
     */
    @Override
    public void updateEmbeddedHintVoice(final Story story, final DragChildScene scene,final IconGroup iconGroup ,final Icon icon, final  String id,final ElementType elementType,final int hintVoice) {
        ops.addIconElement(story, scene, icon,id,elementType,hintVoice, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, final String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }
            @Override
            public void onSuccess(Icon icon_) {
                if (presenter.isActive()){
                    LogUtils.logDebug("添加【"+icon.getName()+"】嵌入式元素的替换图片成功，本地返回",icon_);
                    presenter.onEmbeddedHintVoiceUpdated(scene, iconGroup);
                }
            }
        });
    }

    /**
     * Passes name, points and marquee to ops.addPathIconWithValue; createLineIcon uses addPathIcon
     * without the value. The returned Icon reaches onScrollingTextIconCreated.
     */
    @Override
    public void createScrollingTextIcon(Story story,  DragChildScene scene,String name,ArrayList<Point> points, int marquee) {
        ops.addPathIconWithValue(story, scene, name,points,marquee, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(Icon icon) {
                if (presenter.isActive()){
                    presenter.onScrollingTextIconCreated(scene, icon);
                }
            }
        });
    }

    /**
     * Passes the boxed isHideBottom and the answer list to ops.setSceneErrorTipsEnabled; the
     * returned scene goes to onHideBottomUpdated.
     */
    @Override
    public void updateHideBottom(Story story,  DragChildScene scene, Boolean isHideBottom, List<String> answer) {
        ops.setSceneErrorTipsEnabled(story, scene,isHideBottom, answer, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene dragChildScene) {
                if (presenter.isActive()) {
                    presenter.onHideBottomUpdated(dragChildScene);
                }
            }
        });
    }


    /**
     * Passes the group, effectSprite and joinType to ops.setSceneGroupIcon and reports only the
     * returned scene_ through onEffectSpriteUpdated.
     */
    @Override
    public void updateEffectSprite(Story story,  DragChildScene scene,IconGroup iconGroup,Icon effectSprite,int joinType) {
        ops.setSceneGroupIcon(story,scene, iconGroup,effectSprite,joinType, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene_) {
                if (presenter.isActive()) {
                    presenter.onEffectSpriteUpdated(scene_);
                }
            }
        });
    }

    /**
     * Hands externalScreenAdaption to ops.setSceneRepeat and reports the returned scene_ through
     * onExternalScreenAdaptionUpdated.
     */
    @Override
    public void updateExternalScreenAdaption(Story story,  DragChildScene scene,boolean externalScreenAdaption) {
        ops.setSceneRepeat(story, scene,externalScreenAdaption, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene_) {
                if (presenter.isActive()) {
                    presenter.onExternalScreenAdaptionUpdated(scene_);
                }
            }
        });
    }

    /**
     * Passes the id list to ops.setScriptPriority; the returned scene reaches
     * onSelectedIdsUpdated, not the list.
     */
    @Override
    public void updateSelectedIds(Story story,  DragChildScene scene, List<Integer> ids) {
        ops.setScriptPriority(story, scene, ids, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene dragChildScene) {
                if (presenter.isActive()) {
                    presenter.onSelectedIdsUpdated(dragChildScene);
                }
            }
        });
    }

    /**
     * ops.removeIcon receives only story, scene and element; on success the returned scene_ goes
     * to onSceneUpdated as a general scene change.
     */
    @Override
    public void deleteIcon(Story story,  DragChildScene scene, IconGroup iconGroup,Icon element) {
        ops.removeIcon(story,scene,element, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context,code)){
                        ToastUtils.show(context,code,msg);
                    }
                }
            }

            @Override
            public void onSuccess(DragChildScene scene_) {
                if (presenter.isActive()){
                    presenter.onSceneUpdated(scene_);
                }

            }
        });

    }

    /**
     * Passes oldIndex to ops.setSceneCount and reports the returned scene through onItemCleared.
     */
    @Override
    public void clearItem(Story story,  DragChildScene scene, int oldIndex) {
        ops.setSceneCount(story, scene, oldIndex, new ResultCallback<DragChildScene>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }
            @Override
            public void onSuccess(DragChildScene scene) {
                if (presenter.isActive()) {
                    presenter.onItemCleared(scene);
                }
            }
        });
    }

    /**
     * Passes name, points and borderRadius to ops.addIconWithWaitTime; createRoundedRectIcon takes
     * the same arguments but calls addOutlineIconWithValue. The returned Icon reaches
     * onRoundedImageIconCreated.
     */
    @Override
    public void createRoundedImageIcon(Story story,  DragChildScene scene, String name, ArrayList<Point> points, int borderRadius) {
        ops.addIconWithWaitTime(story, scene, name,points,borderRadius, new ResultCallback<Icon>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()){
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }
            @Override
            public void onSuccess(Icon icon) {
                if (presenter.isActive()) {
                    presenter.onRoundedImageIconCreated(scene, icon);
                }
            }
        });
    }

    /**
     * Passes the group, min, max and leadType to ops.setIconGroupValues by position, three ints in
     * that order; the returned group goes to onIconGroupLeadUpdated.
     */
    @Override
    public void updateIconGroupLead(Story story,  DragChildScene scene, IconGroup iconGroup ,int min,int max,int leadType) {
        ops.setIconGroupValues(story, scene, iconGroup,min,max,leadType, new ResultCallback<IconGroup>() {
            @Override
            public void onError(int code, String msg) {
                if (presenter.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, msg);
                    }
                }
            }

            @Override
            public void onSuccess(IconGroup iconGroup_) {
                if (presenter.isActive()){
                    presenter.onIconGroupLeadUpdated(scene, iconGroup_);
                }
            }
        });
    }

    /**
     * Does nothing, so callbacks already handed to ops still run after this; they are filtered
     * only by presenter.isActive().
     */
    @Override
    public void onDestroy2() {

    }

    /**
     * Does nothing; the presenter is already registered and ops fetched in the constructor, so no
     * setup depends on this call.
     */
    @Override
    public void onCreate() {

    }

    /**
     * Does nothing; edits already sent to ops keep running while paused, and their results still
     * reach the presenter if it is active.
     */
    @Override
    public void onPause() {

    }

    /**
     * Does nothing; no state held here needs restoring on resume.
     */
    @Override
    public void onResume() {

    }
}
