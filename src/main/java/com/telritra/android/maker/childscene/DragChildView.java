package com.telritra.android.maker.childscene;

import com.telritra.android.bean.AnswerRouletteDatas;
import com.telritra.android.bean.ClickTips;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.DragIconData;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.lifecycle.LifecycleListener;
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
import com.telritra.android.maker.data.bean.Image;
import com.telritra.android.maker.data.bean.Point;

import java.util.ArrayList;
import java.util.List;

/**
 * 拖拽类题视图层
 */
public interface DragChildView extends LifecycleListener {


    /**
     * The maximum comes before the minimum, the same order as setPauseRange in the presenter.
     * Swapping the two ints still compiles but inverts the range.
     */
    void onPauseRangeChanged(Story story, DragChildScene dragChildScene, int maxPause, int minPause);

    void onPauseLockChanged(Story story, DragChildScene dragChildScene, int maxPause, boolean lock);

    /**
     * Here minPause is a boolean and the number arrives in value. In onPauseRangeChanged, minPause
     * is the int itself.
     */
    void onMinPauseChanged(Story story, DragChildScene dragChildScene, boolean minPause, int value);

    void onLevelChanged(Story story, DragChildScene dragChildScene, int level);

    void onGroupCornerTextChanged(Story story, DragChildScene dragChildScene, IconGroup iconGroup, String text, FourCornersType value);

    /**
     * points is declared as ArrayList, so a caller holding any other List type has to copy it into
     * an ArrayList first. The same holds for every ArrayList<Point> parameter in this interface.
     */
    void onTextAreaChanged(Story story, DragChildScene dragChildScene, String text, ArrayList<Point> points);

    void onBackgroundUrlChanged(Story story, DragChildScene dragChildScene, String url);

    void onChildSceneReset(Story story, DragChildScene dragChildScene);

    void onImageAreaChanged(Story story, DragChildScene dragChildScene, String url, ArrayList<Point> points);

    void onTimeRangeChanged(Story story, DragChildScene dragChildScene, int start, int end);

    void onRepeatCountChanged(Story story, DragChildScene dragChildScene, int repeatCount);

    void onImageAreaTypeChanged(Story story, DragChildScene dragChildScene, String url, ArrayList<Point> points, int type);

    void onGroupEnabledChanged(Story story, DragChildScene dragChildScene, IconGroup iconGroup, boolean enabled);

    void onRoundRectangleChanged(Story story, DragChildScene dragChildScene, String url, ArrayList<Point> points, int rx, int ry);

    void onRectangleBorderChanged(Story story, DragChildScene dragChildScene, String url, ArrayList<Point> points, int borderWidth);

    void onGroupValueChanged(Story story, DragChildScene dragChildScene, IconGroup iconGroup, int value);

    /**
     * Same parameter list as onElementUrlChanged. Only the method name tells them apart, so
     * calling the wrong one is not caught by the compiler.
     */
    void onElementResourceChanged(Story story, DragChildScene dragChildScene, IconGroup iconGroup, Icon icon, String url, ElementType elementType, int index);

    void onIconValueChanged(Story story, DragChildScene dragChildScene, Icon icon, String value);

    void onIconAnimationChanged(Story story, DragChildScene dragChildScene, IconGroup bodyIconGroup, Icon icon, String url, int start, String name, int end);

    void onDirectionChanged(Story story, DragChildScene dragChildScene, int type, int direction, String name, int repeat);

    void onIdTextsChanged(Story story, DragChildScene dragChildScene, List<Integer> ids, List<String> texts);

    void onGroupTopChanged(Story story, DragChildScene dragChildScene, IconGroup iconGroup, int top);

    /**
     * All arguments are positional: nine frame ints, then corner, then ten urls. There is one more
     * url than frame value, so urls cannot be matched to frames index by index without one left
     * over.
     */
    void onGroupFramesChanged(Story story, DragChildScene dragChildScene, IconGroup centerImage, int frame1, int frame2, int frame3, int frame4, int frame5, int frame6, int frame7, int frame8, int frame9, int corner, String url1, String url2, String url3, String url4, String url5, String url6, String url7, String url8, String url9, String url10);

    /**
     * Carries no Story or DragChildScene, unlike most callbacks here. onIconInlayStyleChanged,
     * onIconColorChanged and onIconAlphaChanged have the same shape.
     */
    void onIconVisibleChanged(Icon icon, boolean visible);

    void onIconCornerFrameChanged(Story story, DragChildScene dragChildScene, Icon icon, String url, FourCornersType value, int frame1, int frame2, int corner);

    void onIconImageChanged(Story story, DragChildScene dragChildScene, Icon icon, Image image);

    void onChildSceneChanged(Story story, DragChildScene dragChildScene);

    void onRandomOrderChanged(Story story, DragChildScene dragChildScene, boolean value);

    void onStemVoiceChanged(Story story, DragChildScene dragChildScene, String url);

    void onGroupUrlNameChanged(Story story, DragChildScene dragChildScene, IconGroup bodyIconGroup, String url, String name);

    void onIconTextBorderWidthChanged(Story story, DragChildScene dragChildScene, Icon icon, String text, int borderWidth);

    void onGroupOrderChanged(Story story, DragChildScene dragChildScene, IconGroup iconGroup, int order);

    void onGroupObjectChanged(Story story, DragChildScene dragChildScene, int type, String objUrl, IconGroup iconGroup);

    void onClickTipsChanged(Story story, DragChildScene dragChildScene, IconGroup iconGroup, Icon icon, ClickTips clickTips);

    void onIconTextBorderChanged(Story story, DragChildScene dragChildScene, IconGroup iconGroup, Icon icon, String text, int borderWidth);

    void onElementUrlChanged(Story story, DragChildScene dragChildScene, IconGroup iconGroup, Icon icon, String url, ElementType elementType, int index);

    void onElementStartTimeChanged(Story story, DragChildScene dragChildScene, IconGroup iconGroup, Icon icon, String value, ElementType elementType, int startTime);

    void onGroupStemChanged(Story story, DragChildScene dragChildScene, IconGroup text, String stemOutput);

    /**
     * This is one of many area callbacks with the same story, scene, url and points shape. Only
     * the method name says which area changed.
     */
    void onAnswerAreaChanged(Story story, DragChildScene dragChildScene, String url, ArrayList<Point> points);

    void onSoundEnabledChanged(Story story, DragChildScene dragChildScene, boolean enabled);

    void onDropAreaChanged(Story story, DragChildScene dragChildScene, String url, ArrayList<Point> points);

    void onGroupTypeChanged(Story story, DragChildScene dragChildScene, int type, IconGroup iconGroup, String repeat);

    void onModeChanged(Story story, DragChildScene dragChildScene, int mode);

    void onIconGroupBorderChanged(Story story, DragChildScene dragChildScene, Icon icon, IconGroup iconGroup, int borderWidth, int color);

    void onLimitChanged(Story story, DragChildScene dragChildScene, int limit);

    void onPolygonBorderChanged(Story story, DragChildScene dragChildScene, String url, ArrayList<Point> points, int borderWidth);

    void onBorderWidthChanged(Story story, DragChildScene dragChildScene, int borderWidth);

    void onCircleBorderChanged(Story story, DragChildScene dragChildScene, String url, ArrayList<Point> points, int borderWidth);

    void onGroupsOrderChanged(Story story, DragChildScene dragChildScene, List<IconGroup> iconGroups, int index);

    void onUrlIndexChanged(Story story, DragChildScene dragChildScene, String url, int index);

    void onGroupTimeLimitValueChanged(Story story, DragChildScene dragChildScene, IconGroup iconGroup, int limit, int value, boolean timeLimitIcon);

    /**
     * The type string comes first, before story and scene. Every other callback in this interface
     * starts with the story or the icon.
     */
    void onTypedUrlChanged(String type, Story story, DragChildScene dragChildScene, String url);

    void onIconTextValueChanged(Story story, DragChildScene dragChildScene, Icon icon, String text, int value);

    void onShapeNameChanged(Story story, DragChildScene dragChildScene, String name, ArrayList<Point> points);

    /**
     * checkWrong is a boxed Boolean and may be null. Unboxing it into a boolean throws
     * NullPointerException. onRecheckWrongChanged has the same type.
     */
    void onCheckWrongChanged(Story story, DragChildScene dragChildScene, Boolean checkWrong);

    void onClickViewTypeChanged(Story story, DragChildScene dragChildScene, List<IconGroup> iconGroups, ClickViewType type);

    void onGroupTextIndexChanged(Story story, DragChildScene dragChildScene, IconGroup iconGroup, String value, int index);

    void onIconTopChanged(Story story, DragChildScene dragChildScene, Icon icon, String value, int top);

    void onGroupIndexChanged(Story story, DragChildScene dragChildScene, IconGroup iconGroup, int index);

    void onRoundCountChanged(Story story, DragChildScene dragChildScene, int count);

    void onTextAreaBorderChanged(Story story, DragChildScene dragChildScene, String text, ArrayList<Point> points, int borderWidth);

    /**
     * frameNum and texts are separate containers, and nothing in the signature ties their lengths
     * together.
     */
    void onGroupFrameTextsChanged(Story story, DragChildScene dragChildScene, IconGroup iconGroup, ArrayList<Integer> frameNum, String[] texts, String file);

    void onIconGroupPositionChanged(Story story, DragChildScene dragChildScene, Icon icon, IconGroup iconGroup, int x, int y);

    void onImageAreaRangeChanged(Story story, DragChildScene dragChildScene, String url, ArrayList<Point> points, int value, int index);

    void onThirdRotationAnimationChanged(Story story, DragChildScene dragChildScene, boolean validThirdRotationAnimation, int duration);

    void onAnswerVoiceChanged(Story story, DragChildScene dragChildScene, String url);

    void onIconFrameTypeChanged(Story story, DragChildScene dragChildScene, Icon icon, FrameType value);

    /**
     * sceneId and childSceneId hold the Story and DragChildScene objects themselves, not ids. The
     * same goes for storyId and the other *Id parameters of these types.
     */
    void onGroupsNumberChanged(Story sceneId, DragChildScene childSceneId, List<IconGroup> iconGroups, int number);

    /**
     * text is an int here, not a String.
     */
    void onGroupsTextChanged(Story sceneId, DragChildScene childSceneId, List<IconGroup> iconGroups, int text);

    void onVoiceAreaChanged(Story sceneId, DragChildScene childSceneId, String voiceUrl, ArrayList<Point> value);

    void onTitleTextChanged(Story story, DragChildScene scene, String text);

    void onIconRotationChanged(Story story, DragChildScene dragChildScene, Icon icon, int value);

    void onFourCornersTypeChanged(Story story, DragChildScene dragChildScene, FourCornersType fourCornersType);

    void onLineAreaChanged(Story story, DragChildScene dragChildScene, String url, ArrayList<Point> points);

    /**
     * timeLimitOrNo is a boxed Boolean, so null is possible and unboxing null throws
     * NullPointerException.
     */
    void onGroupTimeLimitChanged(Story story, DragChildScene dragChildScene, IconGroup bodyIconGroup, Boolean timeLimitOrNo);

    void onWrongPositionOutputChanged(Story story, DragChildScene dragChildScene, IconGroup iconGroup, int wrongPositionOutput);

    void onClickCheckTimesChanged(Story story, DragChildScene dragChildScene, IconGroup iconGroup, Icon icon, ClickCheckTimes checkTimes, IconTipsTimes tipsTimes, boolean isTimeLimit);

    void onGroupSpeedChanged(Story storyId, DragChildScene childSceneId, IconGroup centerImage, int speed);

    void onElementFrameChanged(Story storyId, DragChildScene childSceneId, IconGroup bodyIconGroup, Icon icon, String url, ElementType elementType, int frameAns);

    void onRecheckWrongChanged(Story storyId, DragChildScene childSceneId, Boolean checkWrong);

    void onShowScoreChanged(Story storyId, DragChildScene childSceneId, boolean value);

    void onScoreChanged(Story storyId, DragChildScene childSceneId, int value);

    void onTotalTimeChanged(Story story, DragChildScene scene, List<IconGroup> list, int timeTotalCount);

    /**
     * isCrossJudgeAnimation is boxed, with the same null rule as the other Boolean parameters.
     */
    void onCrossJudgeAnimationChanged(Story storyId, DragChildScene childSceneId, IconGroup iconGroup, Boolean isCrossJudgeAnimation);

    void onVoiceUrlsChanged(Story storyId, DragChildScene childSceneId, List<String> voiceUrls);

    void onTimerEnabledChanged(Story storyId, DragChildScene childSceneId, boolean value);

    void onGroupLimitChanged(Story storyId, DragChildScene childSceneId, IconGroup iconGroup, int num);

    void onIconPicRotateChanged(Story storyId, DragChildScene dragChildSceneId, IconGroup iconGroup, Icon icon, int picRotate);

    void onGroupCountChanged(Story storyId, DragChildScene dragChildSceneId, IconGroup iconGroup, int count);

    void onAccidentTimesChanged(Story storyId, DragChildScene dragChildSceneId, IconGroup iconGroup, Icon icon, String url, int accidentTimes);

    void onElementTypeChanged(Story storyId, DragChildScene dragChildSceneId, IconGroup iconGroup, Icon icon, String url, ElementType eleType);

    void onGroupClickViewTypeChanged(Story storyId, DragChildScene dragChildSceneId, IconGroup iconGroup, ClickViewType clickViewType);

    /**
     * wordShow is a boxed Boolean and may be null. stringList is passed separately from it.
     */
    void onWordShowChanged(Story storyId, DragChildScene dragChildSceneId, Boolean wordShow, List<String> stringList);

    void onTipsVoiceChanged(Story storyId, DragChildScene dragChildSceneId, String url);

    /**
     * Icon-level inlay style, with no story or scene. The scene-level form is onInlayStyleChanged,
     * which takes frameAmount and centerPicPlaceHolder instead of width and height.
     */
    void onIconInlayStyleChanged(Icon icon, InlayStyleEnum styleStyleEnum, int width, int height, int borderWidth);

    void onAnswerRouletteChanged(Story story, DragChildScene dragChildScene, List<AnswerRouletteDatas> answerRouletteDatasList, int time);

    void onConfirmButtonOutputChanged(Story storyId, DragChildScene childSceneId, IconGroup iconGroup, int confirmButtonOutput);

    void onHeartCountChanged(Story story, DragChildScene dragChildScene, int heart);

    void onIconFrameNumChanged(Story storyId, DragChildScene childSceneId, IconGroup iconGroup, Icon icon, int frameNum);

    void onSwitchButtonChanged(Story storyId, DragChildScene dragChildSceneId, boolean switchButton);

    void onVideoListChanged(Story storyId, DragChildScene childScene, List<IconGroup> videoList, int index);

    /**
     * xPointCount and yPointCount follow the rectangle as two separate ints, in x-then-y order.
     */
    void onTextGridChanged(Story sceneId, DragChildScene childScene, String text,   ArrayList<Point> rectangle, int xPointCount, int yPointCount);

    void onIconColorChanged(Icon icon, int value);

    void onPolygonAreaChanged(Story sceneId, DragChildScene childSceneId, String url, ArrayList<Point> points);

    void onIconFrameRangeChanged(Story sceneId, DragChildScene childSceneId, Icon icon, int startFrameNum, int endFrameNum);

    void onImageChanged(Story sceneId, DragChildScene childSceneId, Image icon);

    void onCountRangeChanged(Story sceneId, DragChildScene childSceneId, int start, int end);

    void onSpeedChanged(Story sceneId, DragChildScene childSceneId, int speed);

    void onGroupIconVisibleChanged(Story sceneId, DragChildScene childSceneId, IconGroup iconGroup, Icon icon, boolean value);

    void onGroupClipChanged(Story sceneId, DragChildScene childSceneId, IconGroup iconGroup, int idClipGetter, int idClipSetter);

    void onEllipseBorderChanged(Story sceneId, DragChildScene childSceneId, String url, ArrayList<Point> points, int borderWidth);

    void onLineAreaWidthChanged(Story sceneId, DragChildScene childSceneId,  String name, ArrayList<Point> points, int width);

    void onIconUrlIndexChanged(Story sceneId, DragChildScene childSceneId,  Icon icon, String url, int index);

    void onInlayStyleChanged(Story sceneId, DragChildScene childSceneId, InlayStyleEnum style, int frameAmount, int borderImgWidth, int centerPicPlaceHolder);

    void onIconDurationChanged(Story sceneId, DragChildScene childSceneId, Icon icon, int value);

    void onIconAnimationListChanged(Story story, DragChildScene dragChildScene, IconGroup iconGroup, Icon icon, List<String> aniNameAndUrl);

    /**
     * Same parameters as onFrameImagesCountChanged. Only the method name distinguishes the two.
     */
    void onFrameImagesNumChanged(Story story, DragChildScene dragChildScene, List<IconGroup> frameImages, int frameNum);

    void onCornerValueChanged(Story story, DragChildScene dragChildScene, String value, FourCornersType fourCornersType);

    /**
     * displayMethod is an Integer, so it can be null. Auto-unboxing null throws
     * NullPointerException.
     */
    void onDisplayMethodChanged(Story story, DragChildScene dragChildScene, IconGroup iconGroup, Integer displayMethod);

    void onGroupNumberChanged(Story sceneId, DragChildScene dragChildSceneId, IconGroup iconGroup, int num);

    void onGridSizeChanged(Story story, DragChildScene dragChildScene, int row, int col);

    void onPoolLightChanged(Story story, DragChildScene dragChildScene, int pool, int idleLight);

    void onLabelAreaChanged(Story story, DragChildScene dragChildScene, String name, ArrayList<Point> points);

    /**
     * animPoint is a List of raw ArrayList, so element types are unchecked at compile time. A
     * wrong element only shows up as ClassCastException when it is read with a cast.
     */
    void onAnimationPointsChanged(Story story, DragChildScene dragChildScene, boolean value, List<ArrayList> animPoint, int index);

    void onLeftCornerChanged(Story story, DragChildScene dragChildScene, int leftCorner);

    void onGroupsSelectedChanged(Story sceneId, DragChildScene childSceneId, List<IconGroup> iconGroups, int index);

    void onFrameNumListChanged(Story storyId, DragChildScene childSceneId, List<Integer> frameNumList);

    void onGroupIconSelected(Story storyId, DragChildScene childSceneId, IconGroup iconGroup, Icon icon);

    void onRectangleTextChanged(Story storyId, DragChildScene childScene , String text, ArrayList<Point> rectangle);

    void onIconUrlTimeChanged(Story storyId, DragChildScene childScene, Icon icon, String url, int time);

    void onGroupOrderOutputChanged(Story storyId, DragChildScene childScene, IconGroup orderOutput, boolean negOrGive);

    void onFrameImagesCountChanged(Story storyId, DragChildScene childScene, List<IconGroup> frameImages, int frameNum);

    void onGroupChanged(Story storyId, DragChildScene childScene, IconGroup iconGroup);

    void onGroupIdRangeChanged(Story storyId, DragChildScene childScene, IconGroup iconGroup, int id, int start, int end);

    /**
     * The same raw List<ArrayList> shape as onAnimationPointsChanged, with the same unchecked
     * element types.
     */
    void onPointListsChanged(Story storyId, DragChildScene childScene, List<ArrayList> value, int index);

    void onUrlEnabledChanged(Story story, DragChildScene dragChildScene, String url, boolean enabled, int index);

    void onClickCheckTimesNumChanged(Story story, DragChildScene dragChildScene, Icon icon, int clickCheckTimesNum);

    void onTargetAreaIndexChanged(Story story, DragChildScene dragChildScene, String url, ArrayList<Point> points, int index);

    void onIconNameIndexChanged(Story story, DragChildScene dragChildScene, IconGroup iconGroup, Icon icon, String name, int index);

    void onAnswerAreaIndexChanged(Story story, DragChildScene dragChildScene, String url, ArrayList<Point> points, int index);

    void onPlayVideoTypeChanged(Story story, DragChildScene dragChildScene, Icon icon, PlayVideoType playVideoType);

    void onFrameImagesChanged(Story story, DragChildScene dragChildScene, List<IconGroup> frameImages, int index);

    void onDragIconDataChanged(Story story, DragChildScene dragChildScene, List<DragIconData> dragIconData, int index);

    void onIconPositionChanged(Story story, DragChildScene dragChildScene, Icon icon, int x, int y);

    void onIconAngleDurationChanged(Story story, DragChildScene dragChildScene, Icon icon, String value, IconGroup xRightIcon, int angleDuration);

    void onGroupIconChanged(Story story, DragChildScene dragChildScene, IconGroup iconGroup, Icon icon);

    void onIconTextChanged(Story sceneId, DragChildScene childSceneId, Icon icon, String text);

    void onTrackAreaChanged(Story sceneId, DragChildScene childSceneId, String url, ArrayList<Point> points);

    void onImageEnabledChanged(Story sceneId, DragChildScene childSceneId, Image image, boolean enabled, int index);

    void onHitAreaChanged(Story sceneId, DragChildScene childSceneId, String url, ArrayList<Point> points);

    void onNextQuestionTypeChanged(Story story, DragChildScene dragChildScene, NextQuestionType nextQuestionType);

    void onGroupDelayChanged(Story story, DragChildScene dragChildScene, IconGroup iconGroup, int delay);

    void onAutoPlayChanged(Story story, DragChildScene dragChildScene, boolean autoPlay);

    void onCircleAreaChanged(Story story, DragChildScene dragChildScene, String url, ArrayList<Point> points);

    void onShowHintChanged(Story story, DragChildScene dragChildScene, boolean showHint);

    void onMaskAreaChanged(Story story, DragChildScene dragChildScene, String url, ArrayList<Point> points);

    /**
     * There are six positional ints in the order left, top, right, bottom, width, height.
     * onFramePaddingChanged uses a different order, so the two are not interchangeable.
     */
    void onFrameMarginChanged(Story story, DragChildScene dragChildScene, int left, int top, int right, int bottom, int width, int height);

    void onTargetAreaChanged(Story story, DragChildScene dragChildScene, String url, ArrayList<Point> points);

    void onShowAnswerChanged(Story story, DragChildScene dragChildScene, boolean showAnswer);

    void onStartAreaChanged(Story story, DragChildScene dragChildScene, String url, ArrayList<Point> points);

    void onGroupsRangeChanged(Story story, DragChildScene dragChildScene, List<IconGroup> iconGroups, int start, int end);

    void onTextListChanged(Story story, DragChildScene dragChildScene, boolean enabled, List<String> texts, int index);

    void onIconAlphaChanged(Icon icon, int value);

    void onLoopChanged(Story story, DragChildScene dragChildScene, boolean loop);

    void onAreaOffsetChanged(Story story, DragChildScene dragChildScene, String url, ArrayList<Point> points, int x, int y);

    void onGroupIconIndexChanged(Story story, DragChildScene dragChildScene, IconGroup iconGroup, Icon icon, int index);

    void onIconRepeatChanged(Story story, DragChildScene dragChildScene, Icon icon, int repeat);

    void onDragEnabledChanged(Story story, DragChildScene dragChildScene, boolean enabled);

    void onIconLayerChanged(Story story, DragChildScene dragChildScene, Icon icon, int layer);

    void onGroupDurationChanged(Story story, DragChildScene dragChildScene, IconGroup iconGroup, int duration);

    void onGroupsChanged(Story story, DragChildScene dragChildScene, List<IconGroup> iconGroups);

    /**
     * There are six positional ints in the order x, y, width, height, offsetX, offsetY, which
     * differs from the order in onFrameMarginChanged.
     */
    void onFramePaddingChanged(Story story, DragChildScene dragChildScene, int x, int y, int width, int height, int offsetX, int offsetY);

    void onIconCornerChanged(Story story, DragChildScene dragChildScene, Icon icon, String value, FourCornersType fourCornersType);

    void onDelayChanged(Story story, DragChildScene dragChildScene, int delay);

    void onGroupUrlIndexChanged(Story story, DragChildScene dragChildScene, IconGroup iconGroup, String url, int index);

    void onCountdownChanged(Story story, DragChildScene dragChildScene, int countdown);

    void onDragScoreTypeChanged(Story story, DragChildScene dragChildScene, DragScoreType dragScoreType);

    void onGroupTextsChanged(Story story, DragChildScene dragChildScene, IconGroup iconGroup, String text, String url);

    void onGroupScoreChanged(Story story, DragChildScene dragChildScene, IconGroup iconGroup, int score);

    void onHotspotAreaChanged(Story story, DragChildScene dragChildScene, String url, ArrayList<Point> points);

    void onDropAreaIndexChanged(Story story, DragChildScene dragChildScene, String url, ArrayList<Point> points, int index);

}
