/*
 * Declares the callbacks for a drag-type child scene. Each one reports that one aspect of the
 * scene has changed. Most take the DragChildScene, and many also take the Icon or IconGroup
 * involved, sometimes with extra values. Every method returns void, so an implementation can only
 * act through side effects, not through a return value. The interface extends MvpView
 * parameterised with DragChildView, which ties any implementation to that view type. No call order
 * is set here.
 */
package com.telritra.android.maker.childscene;

import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Voice;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.ui.mvp.MvpView;

import java.util.List;

/**
 * 拖拽类题Presenter层
 */

public interface DragChildPresenter extends MvpView<DragChildView> {

    /**
     * Carries the new FourCornersType value beside the scene rather than leaving it to be read
     * from the scene, as the scene-only callbacks must.
     */
    void onFourCornersTypeUpdated(DragChildScene scene, FourCornersType value);

    /**
     * Scene-only: an implementation has nothing beyond the DragChildScene to tell which groups
     * changed.
     */
    void onIconGroupsAmountUpdated(DragChildScene scene);

    /**
     * Scene-only form. onIconGroupMinCountUpdated is the form that also names the IconGroup.
     */
    void onIconGroupMinUpdated(DragChildScene dragChildScene);

    /**
     * Both extra values are plain ints, so the compiler cannot catch waitingTime and errorPer
     * passed the wrong way round. Callers must keep the declared order.
     */
    void onItemReplaced(DragChildScene scene, int waitingTime, int errorPer);

    void onItemColorUpdated(DragChildScene scene);

    void onIconGroupTermNumUpdated(DragChildScene scene);

    void onValueRangeUpdated(DragChildScene scene);

    /**
     * Takes the affected group and an int next to the scene. A caller must pass the group that
     * belongs to this scene, since nothing in the signature links the two.
     */
    void onIconGroupTopicIdUpdated(DragChildScene scene, IconGroup group, int repeatTime);

    void onBackgroundIndexUpdated(DragChildScene scene);

    void onIconGroupDisableUpdated(DragChildScene scene, IconGroup iconGroup);

    /**
     * Two same-typed ints follow the scene, maxPause first and minPause second. Swapping them
     * still compiles, so the order rests on the caller.
     */
    void onSidesUpdated(DragChildScene scene, int maxPause, int minPause);

    /**
     * The boolean flag is the only value passed with the scene.
     */
    void onSkillCardsUpdated(DragChildScene scene, boolean checkWrong);

    void onNextQuestionTypeUpdated(DragChildScene scene);

    /**
     * Group-level form. onClickTimesUpdated and onIconGroupsClickTimesUpdated cover the scene-wide
     * and list-wide cases.
     */
    void onIconGroupClickCountUpdated(DragChildScene scene, IconGroup group);

    void onIconGroupsLayoutUpdated(DragChildScene scene);

    void onIconDisappearUpdated(DragChildScene dragChildScene, Icon icon);

    void onVideoFrameTypeUpdated(DragChildScene scene, Icon icon);

    /**
     * Takes only the Icon, with no scene, so an implementation cannot reach the owning
     * DragChildScene through this call.
     */
    void onIconClickTimesUpdated(Icon icon);

    void onIconGroupBorderUpdated(DragChildScene scene, IconGroup group);

    /**
     * Parameter order is reversed from the other callbacks: the group list comes first and the
     * scene second.
     */
    void onIconGroupsOrderUpdated(List<IconGroup> iconGroups, DragChildScene dragChildScene);

    void onScrollingTextIconCreated(DragChildScene scene, Icon icon);

    /**
     * Takes the scene and the Icon, with no further values.
     */
    void onIconSettingsUpdated(DragChildScene scene, Icon icon);

    void onDragScoreTypeUpdated(DragChildScene scene);

    void onIconGroupTitleUpdated(DragChildScene scene, IconGroup group);

    void onCounterIconCreated(DragChildScene scene, Icon icon);

    /**
     * Group-level replacement. onIconInGroupReplaced passes the Icon instead and
     * onGroupIconImageReplaced covers the image case.
     */
    void onGroupIconReplaced(DragChildScene scene, IconGroup group);

    void onIconHintUpdated(DragChildScene scene, Icon icon);

    void onIconGroupImageUpdated(DragChildScene scene, IconGroup group);

    void onImageApplyIconCreated(DragChildScene scene, Icon icon);

    void onPickUpInfoUpdated(DragChildScene scene);

    void onItemDisabledUpdated(DragChildScene scene);

    /**
     * Scene-only, unlike onIconGroupClickCountUpdated, which names a group.
     */
    void onIconGroupClickTimesUpdated(DragChildScene dragChildScene);

    void onIconGroupLeadUpdated(DragChildScene scene, IconGroup group);

    void onThemeColorUpdated(DragChildScene scene);

    void onQuestionsUpdated(DragChildScene scene);

    void onGroupIconCountUpdated(DragChildScene scene, IconGroup group);

    void onHotspotIconCreated(DragChildScene scene, Icon icon);

    void onConditionUpdated(DragChildScene scene);

    void onIconGroupMinCountUpdated(DragChildScene dragChildScene, IconGroup iconGroup);

    void onScoreRangeUpdated(DragChildScene dragChildScene);

    void onBlindUpdated(DragChildScene scene);

    void onRandomOptionsUpdated(DragChildScene scene);

    void onIconGroupsIndexUpdated(DragChildScene scene);

    void onGroupIconElementUpdated(DragChildScene scene, IconGroup group);

    void onPauseIconCreated(DragChildScene scene, Icon icon);

    void onSelectedIndexUpdated(DragChildScene scene);

    /**
     * Icon-only, like onIconClickTimesUpdated, onIconTrackUpdated, onIconInlayStyleUpdated and
     * onIconCheckTimesUpdated. No scene is available through the call.
     */
    void onIconCorrectTimesUpdated(Icon icon);

    /**
     * Passes the Icon rather than an IconGroup, so the group that holds it is not supplied.
     */
    void onIconInGroupReplaced(DragChildScene scene, Icon icon);

    /**
     * Icon-only, with no scene.
     */
    void onIconTrackUpdated(Icon icon);

    void onAnswerRouletteUpdated(DragChildScene scene);

    void onIconShowAreaUpdated(DragChildScene scene, Icon icon);

    void onIconGroupLowerLimitUpdated(DragChildScene scene, IconGroup group);

    void onSequenceIconCreated(DragChildScene scene, Icon icon);

    void onAlignTypeUpdated(DragChildScene scene);

    void onClockIconCreated(DragChildScene scene, Icon icon);

    /**
     * Icon-level inlay callback with no scene. onInlayStyleUpdated is the scene-level one.
     */
    void onIconInlayStyleUpdated(Icon icon);

    void onSentenceLimitUpdated(DragChildScene scene);

    void onReadFollowUpdated(DragChildScene scene);

    void onIconGroupValueUpdated(DragChildScene scene, IconGroup iconGroup);

    void onPlayVideoTypeUpdated(DragChildScene scene, Icon icon);

    void onSerialNumberUpdated(DragChildScene scene);

    /**
     * Scene-wide form of the click-times callbacks. It has no group or list argument.
     */
    void onClickTimesUpdated(DragChildScene dragChildScene);

    void onValueIconCreated(DragChildScene scene, Icon icon);

    void onExternalScreenAdaptionUpdated(DragChildScene scene);

    void onTimerIconCreated(DragChildScene dragChildScene, Icon icon);

    /**
     * The new text arrives as its own String next to the Icon, so an implementation gets it from
     * this argument rather than from the icon.
     */
    void onIconTextUpdated(DragChildScene dragChildScene, Icon icon, String text);

    void onNumberUpdated(DragChildScene dragChildScene);

    /**
     * Names a single group. onIconGroupsRefreshed is the scene-wide form with no group argument.
     */
    void onIconGroupRefreshed(DragChildScene dragChildScene, IconGroup leftGroup);

    void onIconGroupTopicUpdated(DragChildScene dragChildScene);

    void onHiddenUpdated(DragChildScene scene);

    void onSpeedIconCreated(DragChildScene dragChildScene, Icon icon);

    void onLineIconCreated(DragChildScene dragChildScene, Icon icon);

    void onIconGroupTypeUpdated(DragChildScene dragChildScene, IconGroup group);

    void onSwitchIconCreated(DragChildScene scene, Icon icon);

    void onEmbeddedHintVoiceUpdated(DragChildScene scene, IconGroup group);

    void onIconGroupTextStyleUpdated(DragChildScene scene, IconGroup group);

    void onPowerIconCreated(DragChildScene scene, Icon icon);

    void onStyleIndexUpdated(DragChildScene scene);

    /**
     * Scene-only. onItemCleared and onItemMoved share this same one-argument shape.
     */
    void onItemReset(DragChildScene scene);

    /**
     * Supplies the added IconGroup together with the scene it was added to.
     */
    void onIconGroupAdded(DragChildScene scene, IconGroup iconGroup);

    void onShowMethodUpdated(DragChildScene scene);

    void onCornerRadiusUpdated(DragChildScene scene);

    void onIconGroupLimitUpdated(DragChildScene scene, IconGroup group);

    void onGroupIconImageReplaced(DragChildScene scene, IconGroup group);

    void onDisplayIndexUpdated(DragChildScene scene);

    void onIconBorderRadiusUpdated(DragChildScene scene, Icon icon);

    void onEmbeddedImageReplaced(DragChildScene scene, IconGroup group);

    /**
     * Takes an explicit list of groups rather than one group. An empty list means no group is
     * named.
     */
    void onIconGroupsClickTimesUpdated(DragChildScene scene, List<IconGroup> iconGroups);

    /**
     * Takes a boolean but no IconGroup, so it cannot name a single group the way
     * onIconGroupDisableUpdated does.
     */
    void onIconGroupEnabledUpdated(DragChildScene scene, boolean swap);

    void onIconGroupBaseUpdated(DragChildScene scene, IconGroup group);

    void onMarqueeIconCreated(DragChildScene scene, Icon icon);

    void onSentenceIconCreated(DragChildScene scene, Icon icon);

    /**
     * Scene-only. onSceneRefreshed and onSceneIconsUpdated have the same one-argument shape.
     */
    void onSceneUpdated(DragChildScene scene);

    void onIconGroupsRefreshed(DragChildScene scene);

    void onHintIconCreated(DragChildScene scene, Icon icon);

    void onIconOfficialImageUpdated(DragChildScene scene, Icon icon);

    void onCorrectDisplayedUpdated(DragChildScene scene);

    void onSelectedIdsUpdated(DragChildScene scene);

    void onDisabledUpdated(DragChildScene scene);

    void onSceneIconsUpdated(DragChildScene scene);

    void onEmbeddedImageUpdated(DragChildScene scene, IconGroup group);

    void onEmbeddedOfficialImageUpdated(DragChildScene scene, IconGroup group);

    void onIconGroupRangeUpdated(DragChildScene scene);

    void onRoundedRectIconCreated(DragChildScene scene, Icon icon);

    void onIconStyleUpdated(DragChildScene scene);

    /**
     * Passes a Voice object with the Icon. onIconGroupVoiceUpdated and onSceneVoiceUpdated are the
     * group and scene counterparts.
     */
    void onIconVoiceUpdated(DragChildScene scene, Icon icon, Voice voice);

    /**
     * Takes the sentence as a String next to the scene.
     */
    void onSceneSentenceUpdated(DragChildScene scene, String toBind);

    void onIconTimesUpdated(DragChildScene scene);

    /**
     * Receives a List of Icon, whereas the view's loadOptionIcons takes a List of String.
     */
    void onOptionIconsLoaded(DragChildScene scene, List<Icon> background);

    void onItemMoved(DragChildScene scene);

    void onHideBottomUpdated(DragChildScene scene);

    void onShowCollisionUpdated(DragChildScene scene);

    void onIconGroupIndexUpdated(DragChildScene scene, IconGroup group);

    void onDisplayUpdated(DragChildScene scene);

    void onPictureUpdated(DragChildScene scene);

    void onShuffleUpdated(DragChildScene scene);

    void onIconGroupSentenceUpdated(DragChildScene scene, IconGroup group);

    /**
     * The third argument is a String named url, passed together with the group it applies to.
     */
    void onIconGroupTextUpdated(DragChildScene scene, IconGroup iconGroup, String url);

    void onGroupIconShowAreaUpdated(DragChildScene scene, IconGroup group);

    /**
     * Icon-only, with no scene.
     */
    void onIconCheckTimesUpdated(Icon icon);

    void onRoundedImageIconCreated(DragChildScene dragChildScene, Icon icon);

    void onInconsistentUpdated(DragChildScene dragChildScene);

    void onSubtitleIconCreated(DragChildScene dragChildScene, Icon icon);

    /**
     * Group-level Voice callback. onIconGroupVoiceUrlUpdated is scene-only and carries no Voice.
     */
    void onIconGroupVoiceUpdated(DragChildScene dragChildScene, IconGroup iconGroup, Voice voice);

    void onIconGroupVoiceUrlUpdated(DragChildScene dragChildScene);

    void onProgressIconCreated(DragChildScene dragChildScene, Icon icon);

    void onMarginsUpdated(DragChildScene dragChildScene);

    void onModeIndexUpdated(DragChildScene dragChildScene);

    void onLayoutIndexUpdated(DragChildScene dragChildScene);

    void onSpeechIconCreated(DragChildScene dragChildScene, Icon icon);

    void onIconGroupsStyleUpdated(DragChildScene dragChildScene);

    void onIconGroupsSelectionUpdated(DragChildScene dragChildScene);

    void onIconVoiceReadingUpdated(DragChildScene dragChildScene, Icon icon);

    void onStarIconCreated(DragChildScene dragChildScene, Icon icon);

    void onAllowEmptyUpdated(DragChildScene dragChildScene);

    void onGroupIconOfficialImageUpdated(DragChildScene dragChildScene, IconGroup iconGroup);

    void onClickTypeUpdated(DragChildScene dragChildScene);

    void onAbandonUpdated(DragChildScene dragChildScene);

    void onIconGroupFontSizeUpdated(DragChildScene dragChildScene, IconGroup iconGroup);

    void onShapeIconCreated(DragChildScene dragChildScene, Icon icon);

    /**
     * Scene-only, like onItemReset.
     */
    void onItemCleared(DragChildScene dragChildScene);

    void onEffectSpriteUpdated(DragChildScene dragChildScene);

    void onGroupIconRangeUpdated(DragChildScene dragChildScene, IconGroup iconGroup);

    /**
     * Takes only the IconGroup, with no scene. onClickViewTypeUpdated is the scene-level form.
     */
    void onIconGroupClickViewTypeUpdated(IconGroup iconGroup);

    void onIconIndexUpdated(DragChildScene dragChildScene, Icon icon);

    void onIconOptionsUpdated(DragChildScene dragChildScene, Icon icon);

    void onClickViewTypeUpdated(DragChildScene dragChildScene);

    /**
     * Scene-level inlay callback. onIconInlayStyleUpdated handles one Icon without a scene.
     */
    void onInlayStyleUpdated(DragChildScene dragChildScene);

    void onIconLeadUpdated(DragChildScene dragChildScene, Icon icon);

    /**
     * Adds an int index after the Icon. It is the only icon callback here that passes a position.
     */
    void onIconClickCountUpdated(DragChildScene dragChildScene, Icon icon, int index);

    void onDiceIconCreated(DragChildScene dragChildScene, Icon icon);

    void onDragIconsUpdated(DragChildScene dragChildScene);

    void onIconGroupsCorrectTimesUpdated(DragChildScene dragChildScene);

    void onIconGroupHintUpdated(DragChildScene dragChildScene);

    void onScoreIconCreated(DragChildScene dragChildScene, Icon icon);

    void onSceneRefreshed(DragChildScene dragChildScene);

    /**
     * Passes the group but not the Icon that moved inside it.
     */
    void onGroupIconMoved(DragChildScene dragChildScene, IconGroup iconGroup);

    void onSpacingUpdated(DragChildScene dragChildScene);

    void onSentencePositionUpdated(DragChildScene dragChildScene);

    void onIconGroupsHintTimesUpdated(DragChildScene dragChildScene);

    void onIconGroupDisplayedUpdated(DragChildScene dragChildScene);

    void onNotVideoUpdated(DragChildScene dragChildScene);

    /**
     * Scene-level Voice callback. It passes the Voice with the scene and no Icon or IconGroup.
     */
    void onSceneVoiceUpdated(DragChildScene dragChildScene, Voice voice);


}
