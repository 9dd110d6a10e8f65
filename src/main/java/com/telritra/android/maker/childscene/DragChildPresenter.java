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
     * Takes the new FourCornersType directly, whereas editFourCorners takes only the scene.
     */
    void onFourCornersTypeUpdated(DragChildScene childSceneId, FourCornersType value);

    void onIconGroupsAmountUpdated(DragChildScene childSceneId);

    void onIconGroupMinUpdated(DragChildScene dragChildScene);

    /**
     * storyId is the DragChildScene object itself, not an id. This applies to every storyId and
     * childSceneId parameter in this interface.
     */
    void onItemReplaced(DragChildScene storyId, int waitingTime, int errorPer);

    void onItemColorUpdated(DragChildScene storyId);

    void onIconGroupTermNumUpdated(DragChildScene storyId);

    void onValueRangeUpdated(DragChildScene storyId);

    /**
     * repeatUrl is an IconGroup, not a String. repeatTime is passed alongside it.
     */
    void onIconGroupTopicIdUpdated(DragChildScene storyId, IconGroup repeatUrl, int repeatTime);

    void onBackgroundIndexUpdated(DragChildScene storyId);

    void onIconGroupDisableUpdated(DragChildScene childSceneId, IconGroup iconGroup);

    /**
     * The maximum comes first and the minimum second, the same order as onPauseRangeChanged on the
     * view.
     */
    void onSidesUpdated(DragChildScene storyId, int maxPause, int minPause);

    /**
     * Sets an explicit value, whereas toggleCheckWrong flips the current one.
     */
    void onSkillCardsUpdated(DragChildScene storyId, boolean checkWrong);

    void onNextQuestionTypeUpdated(DragChildScene storyId);

    void onIconGroupClickCountUpdated(DragChildScene storyId, IconGroup present);

    void onIconGroupsLayoutUpdated(DragChildScene storyId);

    void onIconDisappearUpdated(DragChildScene dragChildScene, Icon icon);

    void onVideoFrameTypeUpdated(DragChildScene storyId, Icon icon);

    /**
     * Takes the icon alone, with no child scene. deleteIconText, deleteIconVoice, deleteIconVideo,
     * deleteIconAnimation and deleteGroupImage follow the same shape. deleteIcon is the form that
     * also takes the scene.
     */
    void onIconClickTimesUpdated(Icon icon);

    void onIconGroupBorderUpdated(DragChildScene storyId, IconGroup present);

    /**
     * The list comes before the scene here, the reverse of the scene-first order used by every
     * other method in this interface.
     */
    void onIconGroupsOrderUpdated(List<IconGroup> iconGroups, DragChildScene dragChildScene);

    void onScrollingTextIconCreated(DragChildScene storyId, Icon icon);

    void onIconSettingsUpdated(DragChildScene storyId, Icon icon);

    void onDragScoreTypeUpdated(DragChildScene storyId);

    void onIconGroupTitleUpdated(DragChildScene storyId, IconGroup icon);

    void onCounterIconCreated(DragChildScene storyId, Icon icon);

    void onGroupIconReplaced(DragChildScene storyId, IconGroup night);

    void onIconHintUpdated(DragChildScene storyId, Icon icon);

    void onIconGroupImageUpdated(DragChildScene storyId, IconGroup bg);

    void onImageApplyIconCreated(DragChildScene storyId, Icon icon);

    void onPickUpInfoUpdated(DragChildScene storyId);

    void onItemDisabledUpdated(DragChildScene storyId);

    void onIconGroupClickTimesUpdated(DragChildScene dragChildScene);

    void onIconGroupLeadUpdated(DragChildScene storyId, IconGroup present);

    void onThemeColorUpdated(DragChildScene storyId);

    void onQuestionsUpdated(DragChildScene storyId);

    void onGroupIconCountUpdated(DragChildScene storyId, IconGroup icon);

    void onHotspotIconCreated(DragChildScene storyId, Icon image);

    void onConditionUpdated(DragChildScene storyId);

    void onIconGroupMinCountUpdated(DragChildScene dragChildScene, IconGroup iconGroup);

    void onScoreRangeUpdated(DragChildScene dragChildScene);

    void onBlindUpdated(DragChildScene storyId);

    void onRandomOptionsUpdated(DragChildScene storyId);

    void onIconGroupsIndexUpdated(DragChildScene storyId);

    void onGroupIconElementUpdated(DragChildScene storyId, IconGroup icon);

    void onPauseIconCreated(DragChildScene storyId, Icon icon);

    void onSelectedIndexUpdated(DragChildScene storyId);

    void onIconCorrectTimesUpdated(Icon icon);

    void onIconInGroupReplaced(DragChildScene storyId, Icon icon);

    void onIconTrackUpdated(Icon icon);

    void onAnswerRouletteUpdated(DragChildScene storyId);

    void onIconShowAreaUpdated(DragChildScene storyId, Icon icon);

    void onIconGroupLowerLimitUpdated(DragChildScene storyId, IconGroup loadImage);

    void onSequenceIconCreated(DragChildScene storyId, Icon icon);

    void onAlignTypeUpdated(DragChildScene storyId);

    void onClockIconCreated(DragChildScene storyId, Icon icon);

    void onIconInlayStyleUpdated(Icon icon);

    void onSentenceLimitUpdated(DragChildScene childSceneId);

    void onReadFollowUpdated(DragChildScene storyId);

    void onIconGroupValueUpdated(DragChildScene childSceneId, IconGroup iconGroup);

    void onPlayVideoTypeUpdated(DragChildScene storyId, Icon image);

    void onSerialNumberUpdated(DragChildScene storyId);

    void onClickTimesUpdated(DragChildScene dragChildScene);

    void onValueIconCreated(DragChildScene storyId, Icon icon);

    void onExternalScreenAdaptionUpdated(DragChildScene storyId);

    void onTimerIconCreated(DragChildScene dragChildScene, Icon icon);

    /**
     * text is passed in by the caller, unlike most edit* methods here, which take only the scene
     * and the icon.
     */
    void onIconTextUpdated(DragChildScene dragChildScene, Icon icon, String text);

    void onNumberUpdated(DragChildScene dragChildScene);

    void onIconGroupRefreshed(DragChildScene dragChildScene, IconGroup leftGroup);

    void onIconGroupTopicUpdated(DragChildScene dragChildScene);

    void onHiddenUpdated(DragChildScene storyId);

    void onSpeedIconCreated(DragChildScene dragChildScene, Icon icon);

    void onLineIconCreated(DragChildScene dragChildScene, Icon icon);

    void onIconGroupTypeUpdated(DragChildScene dragChildScene, IconGroup correct);

    void onSwitchIconCreated(DragChildScene childSceneId, Icon icon);

    void onEmbeddedHintVoiceUpdated(DragChildScene childSceneId, IconGroup page);

    void onIconGroupTextStyleUpdated(DragChildScene childSceneId, IconGroup wrongPer);

    void onPowerIconCreated(DragChildScene childSceneId, Icon endImg);

    void onStyleIndexUpdated(DragChildScene childSceneId);

    void onItemReset(DragChildScene childSceneId);

    void onIconGroupAdded(DragChildScene childSceneId, IconGroup iconGroup);

    void onShowMethodUpdated(DragChildScene childSceneId);

    void onCornerRadiusUpdated(DragChildScene childSceneId);

    void onIconGroupLimitUpdated(DragChildScene childSceneId, IconGroup rotationTime);

    void onGroupIconImageReplaced(DragChildScene childSceneId, IconGroup questionTime);

    void onDisplayIndexUpdated(DragChildScene childSceneId);

    void onIconBorderRadiusUpdated(DragChildScene childSceneId, Icon icon);

    void onEmbeddedImageReplaced(DragChildScene childSceneId, IconGroup longPress);

    void onIconGroupsClickTimesUpdated(DragChildScene childSceneId, List<IconGroup> iconGroups);

    /**
     * Sets swap to an explicit value. There is no toggle counterpart in this interface.
     */
    void onIconGroupEnabledUpdated(DragChildScene childSceneId, boolean swap);

    void onIconGroupBaseUpdated(DragChildScene childSceneId, IconGroup type);

    void onMarqueeIconCreated(DragChildScene childSceneId, Icon icon);

    void onSentenceIconCreated(DragChildScene childSceneId, Icon toBind);

    void onSceneUpdated(DragChildScene childSceneId);

    void onIconGroupsRefreshed(DragChildScene childSceneId);

    void onHintIconCreated(DragChildScene childSceneId, Icon toBind);

    void onIconOfficialImageUpdated(DragChildScene childSceneId, Icon toBind);

    void onCorrectDisplayedUpdated(DragChildScene childSceneId);

    void onSelectedIdsUpdated(DragChildScene childSceneId);

    void onDisabledUpdated(DragChildScene childSceneId);

    void onSceneIconsUpdated(DragChildScene childSceneId);

    void onEmbeddedImageUpdated(DragChildScene childSceneId, IconGroup toBind);

    void onEmbeddedOfficialImageUpdated(DragChildScene childSceneId, IconGroup initialerrorPer);

    void onIconGroupRangeUpdated(DragChildScene childSceneId);

    void onRoundedRectIconCreated(DragChildScene childSceneId, Icon magicCorrectType);

    void onIconStyleUpdated(DragChildScene childSceneId);

    /**
     * The recorded Voice is handed in by the caller. The select*Voice methods take no Voice
     * parameter. recordGroupVoice and recordStemVoice follow the same pattern.
     */
    void onIconVoiceUpdated(DragChildScene childSceneId, Icon toBind, Voice voice);

    void onSceneSentenceUpdated(DragChildScene childSceneId, String toBind);

    void onIconTimesUpdated(DragChildScene childSceneId);

    void onOptionIconsLoaded(DragChildScene childSceneId, List<Icon> background);

    void onItemMoved(DragChildScene childSceneId);

    void onHideBottomUpdated(DragChildScene childSceneId);

    void onShowCollisionUpdated(DragChildScene childSceneId);

    void onIconGroupIndexUpdated(DragChildScene childSceneId, IconGroup disappearResult);

    void onDisplayUpdated(DragChildScene childSceneId);

    void onPictureUpdated(DragChildScene childSceneId);

    void onShuffleUpdated(DragChildScene childSceneId);

    void onIconGroupSentenceUpdated(DragChildScene childSceneId, IconGroup questionMode);

    /**
     * The new url is passed in directly, unlike the select* methods for groups, which take only
     * the scene and the group.
     */
    void onIconGroupTextUpdated(DragChildScene childSceneId, IconGroup iconGroup, String url);

    void onGroupIconShowAreaUpdated(DragChildScene childSceneId, IconGroup miss);

    void onIconCheckTimesUpdated(Icon icon);

    void onRoundedImageIconCreated(DragChildScene dragChildScene, Icon icon);

    void onInconsistentUpdated(DragChildScene dragChildScene);

    void onSubtitleIconCreated(DragChildScene dragChildScene, Icon icon);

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

    void onItemCleared(DragChildScene dragChildScene);

    void onEffectSpriteUpdated(DragChildScene dragChildScene);

    void onGroupIconRangeUpdated(DragChildScene dragChildScene, IconGroup iconGroup);

    void onIconGroupClickViewTypeUpdated(IconGroup iconGroup);

    void onIconIndexUpdated(DragChildScene dragChildScene, Icon icon);

    void onIconOptionsUpdated(DragChildScene dragChildScene, Icon icon);

    void onClickViewTypeUpdated(DragChildScene dragChildScene);

    void onInlayStyleUpdated(DragChildScene dragChildScene);

    void onIconLeadUpdated(DragChildScene dragChildScene, Icon icon);

    /**
     * The target index is supplied by the caller, while moveIconUp and moveIconDown take only the
     * icon.
     */
    void onIconClickCountUpdated(DragChildScene dragChildScene, Icon icon, int index);

    void onDiceIconCreated(DragChildScene dragChildScene, Icon icon);

    void onDragIconsUpdated(DragChildScene dragChildScene);

    void onIconGroupsCorrectTimesUpdated(DragChildScene dragChildScene);

    void onIconGroupHintUpdated(DragChildScene dragChildScene);

    void onScoreIconCreated(DragChildScene dragChildScene, Icon icon);

    void onSceneRefreshed(DragChildScene dragChildScene);

    void onGroupIconMoved(DragChildScene dragChildScene, IconGroup iconGroup);

    void onSpacingUpdated(DragChildScene dragChildScene);

    void onSentencePositionUpdated(DragChildScene dragChildScene);

    void onIconGroupsHintTimesUpdated(DragChildScene dragChildScene);

    void onIconGroupDisplayedUpdated(DragChildScene dragChildScene);

    void onNotVideoUpdated(DragChildScene dragChildScene);

    void onSceneVoiceUpdated(DragChildScene dragChildScene, Voice voice);


}
