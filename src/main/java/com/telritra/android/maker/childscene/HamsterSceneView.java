/*
 * Declares the void calls an implementer receives about a HamsterChildScene inside a Story. Nearly
 * every method takes the Story and the scene as its first two arguments, followed by the target
 * Icon, IconGroup or list of groups and the value to apply. setIconIndexC, setIconLevelD,
 * setIconFlagB, setCornerRadius and both inlay-style methods pass an Icon with no Story or scene,
 * while setStoryTextIa puts a String before the Story. replaceBackground begins with an Android
 * Context. Many methods have identical parameter lists, so the compiler cannot catch a call made
 * to the wrong one.
 */
package com.telritra.android.maker.childscene;

import android.content.Context;
import com.telritra.android.lifecycle.LifecycleListener;
import com.telritra.android.bean.ClickTips;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.AnswerType;
import com.telritra.android.enums.ClickCheckTimes;
import com.telritra.android.enums.ClickViewType;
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
 * Shares the LifecycleListener supertype with GameUploadView, so implementers must also provide
 * that interface's members.
 */
public interface HamsterSceneView extends LifecycleListener {
	/**
	 * The list elements are raw ArrayList, so the compiler checks nothing about what they contain.
	 * setHamsterDataAnswers takes the same parameter list.
	 */
	void setListsA5(Story story, HamsterChildScene scene, List<ArrayList> i);
	
	/**
	 * Takes a primitive boolean, whereas setGroupStateX0 and setGroupStatePf take a boxed Boolean
	 * for a group.
	 */
	void setGroupFlagC1(Story story, HamsterChildScene scene, IconGroup group, boolean t);
	
	/**
	 * First of many setPoints methods with the same Story, scene, String, ArrayList<Point>
	 * parameters. Java tells them apart only by name, so calling the wrong one compiles. The
	 * points must be a java.util.ArrayList, so a list from List.of or Arrays.asList has to be
	 * copied into one first.
	 */
	void setPointsC(Story story, HamsterChildScene scene, String name, ArrayList<Point> points);

	void setImagePc(Story story, HamsterChildScene scene, Image image);
	
	void setPlayVideoTypeH(Story story, HamsterChildScene scene, Icon icon, PlayVideoType videoType);
	
	void setPointsB1(Story story, HamsterChildScene scene, String name, ArrayList<Point> points);

	void setCornerTypeAa(Story story, HamsterChildScene scene, FourCornersType cornersType);
	
	/**
	 * The String and int come after both the group and the Icon, and the signature does not tie
	 * either value to one or the other.
	 */
	void setIconDetailD4(Story story, HamsterChildScene scene, IconGroup group,
			Icon icon, String t, int it);
	
	void setPointsV2(Story story, HamsterChildScene scene, String name, ArrayList<Point> points);

	void setIconCornerDf(Story story, HamsterChildScene scene, Icon icon, String t,
			FourCornersType cornersType);
	
	void setPointsRb(Story story, HamsterChildScene scene, String name, ArrayList<Point> points);
	
	/**
	 * Boolean is boxed, so null is a legal third state here. An implementation that unboxes it
	 * throws NullPointerException on null.
	 */
	void setStringsCc(Story story, HamsterChildScene scene, Boolean t,
			List<String> it);
	
	void setAnswerTypeAf(Story story, HamsterChildScene scene, List<IconGroup> groups,
			AnswerType answerType);
	
	/**
	 * Takes no Icon or IconGroup; the String, boolean and int are its only arguments after the
	 * Story and scene.
	 */
	void setIconEf(Story story, HamsterChildScene scene, String t, boolean it,
			int it2);
	
	void setElementO8(Story story, HamsterChildScene scene, IconGroup group, Icon icon,
			String t, ElementType elementType);
	
	void setPointsQf(Story story, HamsterChildScene scene, String name, ArrayList<Point> points);
	
	void setIconCountP9(Story story, HamsterChildScene scene, Icon icon, String t,
			int it);
	
	void setPointsId(Story story, HamsterChildScene scene, String name, ArrayList<Point> points);
	
	void setGroupLevelK8(Story story, HamsterChildScene scene, IconGroup group, int it);
	
	/**
	 * setCountFa and setCountU5 share this exact int signature, while setCountX takes a nullable
	 * Integer instead.
	 */
	void setCountFa(Story story, HamsterChildScene scene, int i);
	
	void setIconWeightMd(Story story, HamsterChildScene scene, IconGroup group, Icon icon,
			int it);
	
	void setIconHintT0(Story story, HamsterChildScene scene, Icon icon, String t,
			int it);
	
	void setCountU5(Story story, HamsterChildScene scene, int i);
	
	void setIconTextH4(Story story, HamsterChildScene scene, Icon icon, String t, int it);
	
	/**
	 * Icon and int only, with no Story or scene, so nothing in the call says which scene the Icon
	 * belongs to.
	 */
	void setIconIndexC(Icon icon, int it);
	
	void setGroupCornerJ0(Story story, HamsterChildScene scene, IconGroup group,
			String t, FourCornersType cornersType);
	
	void setIconTextA2(Story story, HamsterChildScene scene, Icon icon, String t);

	void setIconAnswerIg(Story story, HamsterChildScene scene, Icon icon, String t,
			int it);
	
	void setTextLb(Story story, HamsterChildScene scene, String t);
	
	/**
	 * Integer rather than int, so a caller may pass null, and unboxing it in an implementation
	 * would throw NullPointerException.
	 */
	void setGroupCountCd(Story story, HamsterChildScene scene, IconGroup group, Integer t);
	
	/**
	 * x, y and the trailing int are all int, so a call that swaps any two of them still compiles.
	 */
	void setRegionJ7(Story story, HamsterChildScene scene, int x, int y, String t,
			int it);
	/**
	 * The two enums carry separate settings for checks and tips, and the boolean follows them. A
	 * null enum switched on in an implementation throws NullPointerException.
	 */
	void setTipsP4(Story story, HamsterChildScene scene, IconGroup group, Icon icon,
			ClickCheckTimes clickCheckTimes, IconTipsTimes iconTipsTimes, boolean i3);
    	void setGroupWeightM8(Story story, HamsterChildScene scene, IconGroup group, int it);

	void setIconStyleEc(Story story, HamsterChildScene scene, IconGroup group, Icon icon,
			String t, int it);
	
	/**
	 * Same parameter list as setGroupRange, which names its two ints index and count; the two
	 * methods are told apart only by name.
	 */
	void setGroupRangeN3(Story story, HamsterChildScene scene, List<IconGroup> groups,
			int it, int it2);
	void setStarsMultiple(Story story, HamsterChildScene scene, int i);
	
	void setGroupStateX0(Story story, HamsterChildScene scene, IconGroup group,
			Boolean i);
	/**
	 * Same parameters as setNextQuestionType further down.
	 */
	void setNextQuestionTypeG0(Story story, HamsterChildScene scene, NextQuestionType nextQuestionType);
	
	void setGroupIconSc(Story story, HamsterChildScene scene, IconGroup group, Icon icon);
	
	/**
	 * setElementL5, setElementSe, setElementY0, setIconElement, setIconEffect and setIconImage all
	 * share this group, Icon, String, ElementType, int shape, while setElementO8 has it without
	 * the final int.
	 */
	void setElementL5(Story story, HamsterChildScene scene, IconGroup group, Icon icon,
			String t, ElementType elementType, int it);
	void setWidthXa(Story story, HamsterChildScene scene, int i);
	void setIconSizeXe(Story story, HamsterChildScene scene, Icon icon, String t,
			int it);
	/**
	 * Two ints of the same type with no names that say which is which, so their order is fixed
	 * only by the implementation.
	 */
	void setSizeF8(Story story, HamsterChildScene scene, int i, int i3);
	/**
	 * Both bounds are boxed Integer, so either may be null independently of the other.
	 */
	void setGroupBoundsS6(Story story, HamsterChildScene scene, IconGroup group,
			Integer t, Integer t2);
	void setPointsE7(Story story, HamsterChildScene scene, String name, ArrayList<Point> points);
	void setGroupNc(Story story, HamsterChildScene scene, IconGroup group);
	/**
	 * Takes two separate lists, one of Integer and one of String; the signature does not require
	 * them to be the same length.
	 */
	void setListsRa(Story story, HamsterChildScene scene, List<Integer> i,
			List<String> t);
	
	void setPointsRd(Story story, HamsterChildScene scene, String name, ArrayList<Point> points);
	
	void setGroupVisibleE0(Story story, HamsterChildScene scene, IconGroup group,
			boolean i);
	
	void setGroupIndexK0(Story story, HamsterChildScene scene, IconGroup group,
			Integer t);
	
	void setPointsZ6(Story story, HamsterChildScene scene, String name, ArrayList<Point> points);
	
	void setRankA9(Story story, HamsterChildScene scene, int i);
	
	/**
	 * Carries both an Image and a flag plus an int, unlike setImagePc, which takes only the Image.
	 */
	void setImageFlagK4(Story story, HamsterChildScene scene, Image image, boolean t,
			int it);
	
	void setDelayS2(Story story, HamsterChildScene scene, int i);
	
	void setPointsG6(Story story, HamsterChildScene scene, String name, ArrayList<Point> points);
	
	void setSceneFlagYd(Story story, HamsterChildScene scene, boolean i);
	
	void setIconLabelVb(Story story, HamsterChildScene scene, IconGroup group, Icon icon,
			String t);
	
	void setDragSubmitStatus(Story story, HamsterChildScene scene, int i);
	
	void setPointsW0(Story story, HamsterChildScene scene, String name, ArrayList<Point> points);
	
	void setSceneStateU2(Story story, HamsterChildScene scene, Boolean i);
	
	/**
	 * Group-level range with two nullable Integer values, unlike setGroupRangeN3, which takes a
	 * list of groups and two primitive ints.
	 */
	void setGroupRangeO7(Story story, HamsterChildScene scene, IconGroup group,
			Integer t, Integer t2);
	
	void setPointsBe(Story story, HamsterChildScene scene, String name, ArrayList<Point> points);
	
	void setTextPc(Story story, HamsterChildScene scene, String t);
	
	void deleteElementsNd(Story story, HamsterChildScene scene);

	void setIconCodeNe(Story story, HamsterChildScene scene, Icon icon, String t,
			int it);
	
	void setGroupWidthWg(Story story, HamsterChildScene scene, IconGroup group, int i);
	
	/**
	 * Two plain ints with no group or Icon, so the range applies at the level of the Story and
	 * scene arguments.
	 */
	void setRangeR3(Story story, HamsterChildScene scene, int i, int i2);
	
	void setLevelK9(Story story, HamsterChildScene scene, int i);
	void setPointsA7(Story story, HamsterChildScene scene, String name, ArrayList<Point> points);
	void setStringsH3(Story story, HamsterChildScene scene, List<String> i);
	
	void setPointsN1(Story story, HamsterChildScene scene, String name, ArrayList<Point> points);
	
	void setIndexAd(Story story, HamsterChildScene scene, int i);
	void setTextL8(Story story, HamsterChildScene scene, String t);
	
	void setOrderJ9(Story story, HamsterChildScene scene, int i);
	/**
	 * Same parameter list as setClickTips; clearClickTips takes the same group and Icon but no
	 * ClickTips.
	 */
	void setClickTipsLd(Story story, HamsterChildScene scene, IconGroup group, Icon icon,
			ClickTips clickTips);
	
	void setSceneLockedWD(Story story, HamsterChildScene scene, Boolean i);
	
	void setPointsF(Story story, HamsterChildScene scene, String name, ArrayList<Point> points);
	
	void setPointsM2(Story story, HamsterChildScene scene, String name, ArrayList<Point> points);
	
	void setElementSe(Story story, HamsterChildScene scene, IconGroup group, Icon icon,
			String t, ElementType elementType, int it);
	
	void setGroupStatePf(Story story, HamsterChildScene scene, IconGroup group,
			Boolean t);
	
	void setQuestionsColour(Story story, HamsterChildScene scene, int i);
	void setSceneEnabledT5(Story story, HamsterChildScene scene, boolean i);
	
	/**
	 * Applies a ClickViewType to a List of groups, whereas setGroupViewQe applies it to one
	 * IconGroup.
	 */
	void setViewTypePa(Story story, HamsterChildScene scene, List<IconGroup> groups,
			ClickViewType viewType);
	/**
	 * The int and boolean come as separate arguments, so the signature does not link the flag to a
	 * particular index.
	 */
	void setIndexFlagN(Story story, HamsterChildScene scene, int i, boolean t);
	
	void setPointsUf(Story story, HamsterChildScene scene, String name, ArrayList<Point> points);
	
	void setIconPositionQc(Story story, HamsterChildScene scene, Icon icon, int it);
	
	void setPointsXc(Story story, HamsterChildScene scene, String name, ArrayList<Point> points);
	
	void setIconLevelD(Icon icon, int it);
	
	void setPointsL7(Story story, HamsterChildScene scene, String name, ArrayList<Point> points);
	
	void setIconTagM1(Story story, HamsterChildScene scene, IconGroup group, Icon icon,
			String t);
	void setIconDelayDf(Story story, HamsterChildScene scene, Icon icon, String t,
			int it);
	void setGroupIconWa(Story story, HamsterChildScene scene, IconGroup group, Icon icon);
	void setGroupTextY3(Story story, HamsterChildScene scene, IconGroup group, String t);
	
	void setGroupIconOa(Story story, HamsterChildScene scene, IconGroup group, Icon icon);
	
	/**
	 * setGroupsQ0 and setGroupsTf share this exact List<IconGroup>, int signature.
	 */
	void setGroupsQ0(Story story, HamsterChildScene scene, List<IconGroup> groups, int it);
	
	void setGroupViewQe(Story story, HamsterChildScene scene, IconGroup group,
			ClickViewType viewType);
	
	void setPointsS(Story story, HamsterChildScene scene, String name, ArrayList<Point> points);
	
	void setPointsSf(Story story, HamsterChildScene scene, String name, ArrayList<Point> points);
	
	void setTextSg(Story story, HamsterChildScene scene, String t);
	void setPointsW1(Story story, HamsterChildScene scene, String name, ArrayList<Point> points);
	void setPointsO2(Story story, HamsterChildScene scene, String name, ArrayList<Point> points);
	void setIconNameU1(Story story, HamsterChildScene scene, Icon icon, String t);

	void setTextGa(Story story, HamsterChildScene scene, String t);

	void setGroupValueRf(Story story, HamsterChildScene scene, IconGroup group, int it);

	void setIconOrderG4(Story story, HamsterChildScene scene, IconGroup group, Icon icon,
			int it);

	void setGroupOrderJc(Story story, HamsterChildScene scene, List<IconGroup> groups);

	void setPointsG1(Story story, HamsterChildScene scene, String name, ArrayList<Point> points);

	void setGroupEnabledQ(Story story, HamsterChildScene scene, IconGroup group,
			boolean i);

	/**
	 * Combines a nullable Boolean with a list of raw ArrayList elements, so both the flag and the
	 * list contents go unchecked by the compiler.
	 */
	void setListsW6(Story story, HamsterChildScene scene, Boolean t,
			List<ArrayList> it);

	void setGroupsTf(Story story, HamsterChildScene scene, List<IconGroup> groups, int it);

	void setPointsU5(Story story, HamsterChildScene scene, String name, ArrayList<Point> points);

	/**
	 * Carries two String and int pairs in the order String, int, String, int. Swapping the pairs
	 * compiles, so argument order is the only guard.
	 */
	void setIconFullU4(Story story, HamsterChildScene scene, IconGroup group, Icon icon,
			String t, int it, String t2, int it3);

	void setIconRuleW2(Story story, HamsterChildScene scene, IconGroup group, Icon icon,
			String t, int it);
	
	void setIconValueVf(Story story, HamsterChildScene scene, Icon icon, String t,
			int it);

	/**
	 * Icon and boolean only, with no Story or scene.
	 */
	void setIconFlagB(Icon icon, boolean t);

	void setSentenceO7(Story story, HamsterChildScene scene, String t,
			FourCornersType cornersType);

	void setIconImageR9(Story story, HamsterChildScene scene, Icon icon, Image image);
	
	/** The three ints are the colour, alpha and stroke width of the icon's new IconStyle. */
	void setInlayStyleA(Icon icon, InlayStyleEnum inlayStyle, int color, int alpha, int strokeWidth);

	/**
	 * The only method that puts a String before the Story. With a second String last, swapping the
	 * two Strings still compiles.
	 */
	void setStoryTextIa(String t, Story story, HamsterChildScene scene, String t2);

	void setPointsZd(Story story, HamsterChildScene scene, String t,
			ArrayList<Point> points);

	void setLinePoints(Story story, HamsterChildScene scene, String t,
			ArrayList<Point> points);

	void setAreaPoints(Story story, HamsterChildScene scene, String t,
			ArrayList<Point> points);

	void setFrameTypeSa(Story story, HamsterChildScene scene, Icon icon, FrameType frameType);

	void setCountX(Story story, HamsterChildScene scene, Integer i);

	void setElementY0(Story story, HamsterChildScene scene, IconGroup group, Icon icon,
			String t, ElementType elementType, int it);
	
    /**
     * Same shape as the other setPoints methods; its String parameter is named audioScene here.
     */
    void setPointsV5(Story story, HamsterChildScene scene, String audioScene, ArrayList<Point> points);
    void setPointsM1(Story story, HamsterChildScene scene, String str, ArrayList<Point> points);
    void setIndexQd(Story story, HamsterChildScene scene, int index);
    /**
     * Same parameter list as setIconValueNe and setIconCodeNe, so the compiler cannot tell a call
     * to one from a call to another.
     */
    void setIconValueDf(Story story, HamsterChildScene scene, Icon icon, String key, int index);
    void setAsrTimesH6(Story story, HamsterChildScene scene, int times);
    void setIconValueNe(Story story, HamsterChildScene scene, Icon icon, String key, int index);
    void setIndexSb(Story story, HamsterChildScene scene, int index);
    void setIconElement(Story story, HamsterChildScene scene, IconGroup group, Icon icon, String value, ElementType type, int index);
    void setIconEffect(Story story, HamsterChildScene scene, IconGroup group, Icon icon, String value, ElementType type, int index);
    void setIconImage(Story story, HamsterChildScene scene, IconGroup group, Icon icon, String value, ElementType type, int index);
    void setBackgroundText(Story story, HamsterChildScene scene, String text);
    void setNextQuestionType(Story story, HamsterChildScene scene, NextQuestionType type);
    /**
     * Integer rather than int, so null is accepted here, as it is in setGroupAppearCount,
     * setBalanceScore, setCountDown, setGroupGravity and setGroupDuration.
     */
    void setAppearUpperLimit(Story story, HamsterChildScene scene, Integer limit);
    void setRespondImage(Story story, HamsterChildScene scene, boolean respond);
    void setQuestionMakingType(Story story, HamsterChildScene scene, int type);
    void setHamsterDataAnswers(Story story, HamsterChildScene scene, List<ArrayList> answers);
    void setGroupTimer(Story story, HamsterChildScene scene, IconGroup iconGroup, boolean timer);
    /**
     * The four create methods share the path and ArrayList<Point> shape of the setPoints family,
     * so the method name alone selects which one runs.
     */
    void createInlayImageIcon(Story story, HamsterChildScene scene, String path, ArrayList<Point> points);
    void createTipsIcon(Story story, HamsterChildScene scene, String path, ArrayList<Point> points);
    void createImageResponse(Story story, HamsterChildScene scene, String path, ArrayList<Point> points);
    void createErrorImageResponse(Story story, HamsterChildScene scene, String path, ArrayList<Point> points);
    void setBackgroundClickTimesLimit(Story story, HamsterChildScene scene, int clickTimes);
    void setIconGroupClickTimesLimit(Story story, HamsterChildScene scene, IconGroup iconGroup, int clickTimes);
    /**
     * setTimeOut and setTimeOutRange take identical int type and int time arguments.
     */
    void setTimeOut(Story story, HamsterChildScene scene, int type, int time);
    void setTimeOutRange(Story story, HamsterChildScene scene, int type, int time);
    /**
     * The only method here that receives an Android Context, passed before the Story.
     */
    void replaceBackground(Context context, Story story, HamsterChildScene scene, String path);
    void setFlyScoreType(Story story, HamsterChildScene scene, int type);
    void setGroupsAnimation(Story story, HamsterChildScene scene, List<IconGroup> iconGroups, int animationType);
    void setGroupAppearCount(Story story, HamsterChildScene scene, IconGroup iconGroup, Integer count);
    void setThirdPartyApiEnabled(Story story, HamsterChildScene scene, IconGroup iconGroup, boolean enabled);
    void setBalanceScore(Story story, HamsterChildScene scene, Integer score);
    void setCountDown(Story story, HamsterChildScene scene, Integer countDown);
    void setGroupGravity(Story story, HamsterChildScene scene, IconGroup iconGroup, Integer gravity);
    /**
     * Two independent nullable Integer values, occurrence then disappear; swapping them compiles.
     */
    void setGroupDuration(Story story, HamsterChildScene scene, IconGroup iconGroup, Integer occurrence, Integer disappear);
    void setAreaBackground(Story story, HamsterChildScene scene, IconGroup iconGroup, Icon icon, String path);
    void setAreaImage(Story story, HamsterChildScene scene, IconGroup iconGroup, Icon icon, String path);
    /**
     * The three createEmbedded methods share this signature and differ only in name, each taking
     * an int mode after the path.
     */
    void createEmbeddedGifIcon(Story story, HamsterChildScene scene, IconGroup iconGroup, Icon icon, String path, int mode);
    void createEmbeddedImageIcon(Story story, HamsterChildScene scene, IconGroup iconGroup, Icon icon, String path, int mode);
    void createEmbeddedVideoIcon(Story story, HamsterChildScene scene, IconGroup iconGroup, Icon icon, String path, int mode);
    void setGroupSoundEffects(Story story, HamsterChildScene scene, IconGroup iconGroup, boolean soundEffects);
    /**
     * Icon and int only, like setIconIndexC and setIconLevelD.
     */
    void setCornerRadius(Icon icon, int radius);
    void setGoldenFlashIndex(Story story, HamsterChildScene scene, List<IconGroup> iconGroups, int index);
    void setInlineAnimationState(Story story, HamsterChildScene scene, IconGroup iconGroup, boolean state);
    void setStarsJurisdiction(Story story, HamsterChildScene scene, int jurisdiction);
    void setProgressBar(Story story, HamsterChildScene scene, IconGroup iconGroup, Icon icon, int progressBar);
    void setTipVoice(Story story, HamsterChildScene scene, String voicePath);
    /**
     * The voice path comes with an int voiceKind, unlike setTipVoice, which takes only a path and
     * no Icon.
     */
    void setIconVoice(Story story, HamsterChildScene scene, Icon icon, String voicePath, int voiceKind);
    /**
     * Takes the same group and Icon as setClickTips but no ClickTips argument.
     */
    void clearClickTips(Story story, HamsterChildScene scene, IconGroup iconGroup, Icon icon);
    /**
     * Crop results from CropCallbackRunnable: the saved crop image at path and its two corner
     * points, one method per screenshot button.
     */
    void setShotIconForBackgroundClick(Story story, HamsterChildScene scene, String path, ArrayList<Point> points);
    /**
     * Shares the Story, scene, path and ArrayList<Point> shape of setShotIconForBackgroundClick,
     * as do all the methods through setEmbeddedScreenshotBackground; Java tells them apart by name
     * alone.
     */
    void setCheckIconForBackgroundClick(Story story, HamsterChildScene scene, String path, ArrayList<Point> points);
    void setSelectorAttributeScreenshotA(Story story, HamsterChildScene scene, String path, ArrayList<Point> points);
    void setSelectorAttributeScreenshotB(Story story, HamsterChildScene scene, String path, ArrayList<Point> points);
    void setSelectorAttributeScreenshotC(Story story, HamsterChildScene scene, String path, ArrayList<Point> points);
    void setSelectorAttributeScreenshotD(Story story, HamsterChildScene scene, String path, ArrayList<Point> points);
    void setSelectorAttributeScreenshotE(Story story, HamsterChildScene scene, String path, ArrayList<Point> points);
    void setSelectorAttributeScreenshotF(Story story, HamsterChildScene scene, String path, ArrayList<Point> points);
    void setSelectorAttributeScreenshotG(Story story, HamsterChildScene scene, String path, ArrayList<Point> points);
    void setSelectorAttributeScreenshotH(Story story, HamsterChildScene scene, String path, ArrayList<Point> points);
    void setSelectorAttributeScreenshotI(Story story, HamsterChildScene scene, String path, ArrayList<Point> points);
    void setSelectorAttributeScreenshotJ(Story story, HamsterChildScene scene, String path, ArrayList<Point> points);
    void setPitPositionForBackgroundDrag(Story story, HamsterChildScene scene, String path, ArrayList<Point> points);
    void setSelectorScreenshotObject(Story story, HamsterChildScene scene, String path, ArrayList<Point> points);
    void setSelectorOk(Story story, HamsterChildScene scene, String path, ArrayList<Point> points);
    void setSelectorCancel(Story story, HamsterChildScene scene, String path, ArrayList<Point> points);
    void setPianoSubmit(Story story, HamsterChildScene scene, String path, ArrayList<Point> points);
    void setPianoCancel(Story story, HamsterChildScene scene, String path, ArrayList<Point> points);
    void setPianoScreenshot(Story story, HamsterChildScene scene, String path, ArrayList<Point> points);
    void setDragAsrShowContent(Story story, HamsterChildScene scene, String path, ArrayList<Point> points);
    void setAnimationScreenshotBackground(Story story, HamsterChildScene scene, String path, ArrayList<Point> points);
    void setBalanceHorizontalBackground(Story story, HamsterChildScene scene, String path, ArrayList<Point> points);
    void setBalanceFullScreen(Story story, HamsterChildScene scene, String path, ArrayList<Point> points);
    void setEmbeddedScreenshotBackground(Story story, HamsterChildScene scene, String path, ArrayList<Point> points);
    /**
     * Same parameter list as setClickTipsLd.
     */
    void setClickTips(Story story, HamsterChildScene scene, IconGroup iconGroup, Icon icon, ClickTips clickTips);
    void setGroupRange(Story story, HamsterChildScene scene, List<IconGroup> iconGroups, int index, int count);
    /**
     * Same parameter list as setInlayStyleA: an Icon, an InlayStyleEnum and three ints, with no
     * Story or scene.
     */
    void setInlayStyle(Icon icon, InlayStyleEnum style, int color, int alpha, int strokeWidth);
}
