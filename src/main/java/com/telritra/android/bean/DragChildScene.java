/*
 * Holds the settings and the per-attempt state of one drag-type sub-question as a plain bean on
 * top of ChildScene. newInstance fills a new instance with starting values through both inherited
 * and local setters, and the field initializers supply the other defaults. Many settings come in
 * numbered copies (1 to 7, 61 to 65, 71 to 75 and so on). Each copy has its own accessor pair and
 * shares no logic with the others. The list, style and language getters replace a null field with
 * a default, store it and return the live object, while every other getter returns the field as
 * stored, null included.
 */
package com.telritra.android.bean;

import androidx.room.Ignore;

import com.google.gson.annotations.Expose;
import com.telritra.android.enums.ChildSceneType;
import com.telritra.android.enums.ClickViewTipType;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.DragScoreType;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.enums.NextQuestionType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 拖拽型子题
 */
public class DragChildScene extends ChildScene implements Serializable {

	/**
	 * Chinese display name of this sub-question kind. It is static and not final, so a
	 * reassignment anywhere changes it for every instance. Gson skips static fields by default, so
	 * it never appears in the serialized form.
	 */
	public static String name = "拖拽型子题";//中文名称

	@Expose
	@Ignore
	private List<AnswerRouletteDatas> answerRoulette1;

	@Expose
	@Ignore
	private List<AnswerRouletteDatas> answerRoulette2;

	@Expose
	@Ignore
	private List<AnswerRouletteDatas> answerRoulette3;

	@Expose
	@Ignore
	private List<AnswerRouletteDatas> answerRoulette4;

	@Expose
	@Ignore
	private List<AnswerRouletteDatas> answerRoulette5;

	/**
	 * Like lists 1 to 5, list 61 and the four after it are independent fields. Their getters hand
	 * back null until a setter or a deserializer fills them, so callers must null-check.
	 */
	@Expose
	@Ignore
	private List<AnswerRouletteDatas> answerRoulette61;

	@Expose
	@Ignore
	private List<AnswerRouletteDatas> answerRoulette62;

	@Expose
	@Ignore
	private List<AnswerRouletteDatas> answerRoulette63;

	@Expose
	@Ignore
	private List<AnswerRouletteDatas> answerRoulette64;

	@Expose
	@Ignore
	private List<AnswerRouletteDatas> answerRoulette65;

	//正确答案路径
	@Expose
	@Ignore
	private String answersPath;

	/**
	 * Starts at 0, and no method in this class reads it or branches on it. The getter and setter
	 * pass any int through unchanged.
	 */
	@Expose
	@Ignore
	private int clickAnswerType = 0;

	/**
	 * 0x00000000 is the int 0 written in hex. All six click reset values and all six piano reset
	 * values start there. Their setters store any int as given, negatives included, with no range
	 * check.
	 */
	@Expose
	@Ignore
	private int clickResetStatr1 = 0x00000000;
	@Expose
	@Ignore
	private int clickResetStatr2 = 0x00000000;
	@Expose
	@Ignore
	private int clickResetStatr3 = 0x00000000;
	@Expose
	@Ignore
	private int clickResetStatr4 = 0x00000000;
	@Expose
	@Ignore
	private int clickResetStatr5 = 0x00000000;
	@Expose
	@Ignore
	private int clickResetStatr6 = 0x00000000;

	@Expose
	@Ignore
	private int pianoResetStatr1 = 0x00000000;
	@Expose
	@Ignore
	private int pianoResetStatr2 = 0x00000000;
	@Expose
	@Ignore
	private int pianoResetStatr3 = 0x00000000;
	@Expose
	@Ignore
	private int pianoResetStatr4 = 0x00000000;
	@Expose
	@Ignore
	private int pianoResetStatr5 = 0x00000000;
	@Expose
	@Ignore
	private int pianoResetStatr6 = 0x00000000;

	/**
	 * Each element is a raw ArrayList, so the compiler checks nothing about what the inner lists
	 * hold, and readers must cast. List 10 is declared before list 2, but declaration order has no
	 * effect on the accessors or on Gson's field-name keys.
	 */
	@Expose
	@Ignore
	private List<ArrayList> clickRightItemIdList;

	@Expose
	@Ignore
	private List<ArrayList> clickRightItemIdList10;

	@Expose
	@Ignore
	private List<ArrayList> clickRightItemIdList2;

	@Expose
	@Ignore
	private List<ArrayList> clickRightItemIdList3;

	@Expose
	@Ignore
	private List<ArrayList> clickRightItemIdList4;

	@Expose
	@Ignore
	private List<ArrayList> clickRightItemIdList5;

	@Expose
	@Ignore
	private List<ArrayList> clickRightItemIdList6;

	@Expose
	@Ignore
	private List<ArrayList> clickRightItemIdList7;

	@Expose
	@Ignore
	private List<ArrayList> clickRightItemIdList8;

	@Expose
	@Ignore
	private List<ArrayList> clickRightItemIdList9;

	/**
	 * These five lists have the same raw nested shape as the click answer lists, but no lazy
	 * default. getDataAnswers through getDataAnswers5 can therefore return null.
	 */
	@Expose
	@Ignore
	private List<ArrayList> dataAnswers;
	@Expose
	@Ignore
	private List<ArrayList> dataAnswers2;
	@Expose
	@Ignore
	private List<ArrayList> dataAnswers3;
	@Expose
	@Ignore
	private List<ArrayList> dataAnswers4;
	@Expose
	@Ignore
	private List<ArrayList> dataAnswers5;

	@Expose
	private int dragASRScoreType;

	/**
	 * There are ten independent answer lists, numbered 61 to 65 and 71 to 75. None gets a default,
	 * so each getter returns null until its setter is called.
	 */
	@Expose
	@Ignore
	private List<DragIconData> dragIconAnswerData61;

	@Expose
	@Ignore
	private List<DragIconData> dragIconAnswerData62;

	@Expose
	@Ignore
	private List<DragIconData> dragIconAnswerData63;

	@Expose
	@Ignore
	private List<DragIconData> dragIconAnswerData64;

	@Expose
	@Ignore
	private List<DragIconData> dragIconAnswerData65;

	@Expose
	@Ignore
	private List<DragIconData> dragIconAnswerData71;

	@Expose
	@Ignore
	private List<DragIconData> dragIconAnswerData72;

	@Expose
	@Ignore
	private List<DragIconData> dragIconAnswerData73;

	@Expose
	@Ignore
	private List<DragIconData> dragIconAnswerData74;

	@Expose
	@Ignore
	private List<DragIconData> dragIconAnswerData75;

	/**拖拽图标数据*/
	@Expose
	@Ignore
	private List<DragIconImageData> dragIconImageData;

	/**
	 * Defaults to 3 rather than 0, so a fresh instance reports 3 from getDragIconType until the
	 * setter changes it.
	 */
	@Expose
	@Ignore
	private int dragIconType = 3;

	/**
	 * Boolean fields named isX get accessors without the prefix, for example isPianoSerialNumber()
	 * and setPianoSerialNumber(). Gson works on fields, so the JSON key still keeps the is prefix
	 * unless an annotation renames it.
	 */
	@Expose
	@Ignore
	private boolean isPianoSerialNumber = false;

	@Expose
	@Ignore
	private boolean isPianoSerialNumber2 = false;

	@Expose
	@Ignore
	private boolean isPianoSerialNumber3 = false;

	@Expose
	@Ignore
	private boolean isPianoSerialNumber4 = false;

	@Expose
	@Ignore
	private boolean isPianoSerialNumber5 = false;

	@Expose
	@Ignore
	private boolean isPianoSerialNumber6 = false;

	/**
	 * There are seven closing times, all 0 by default. The vertical, scoring and submit values are
	 * declared between numbers 2 and 3, which does not affect how any of them is stored.
	 */
	@Expose
	@Ignore
	private int lightBulbClosingTime1 = 0;

	@Expose
	@Ignore
	private int lightBulbClosingTime2 = 0;

	/**
	 * Like its two neighbours, this single value starts at 0 and has plain accessors, and no
	 * method in this class branches on it.
	 */
	@Expose
	@Ignore
	private int dragVerticalStatus = 0;

	@Expose
	@Ignore
	private int mouseScoringMethod = 0;

	@Expose
	@Ignore
	private int dragSubmitStatus = 0;

	@Expose
	@Ignore
	private int lightBulbClosingTime3 = 0;

	@Expose
	@Ignore
	private int lightBulbClosingTime4 = 0;

	@Expose
	@Ignore
	private int lightBulbClosingTime5 = 0;

	@Expose
	@Ignore
	private int lightBulbClosingTime6 = 0;

	@Expose
	@Ignore
	private int lightBulbClosingTime7 = 0;

	/**
	 * newInstance sets this explicitly to false, which matches the field default.
	 */
	@Expose
	@Ignore
	private boolean isRightIconFreeComposeMode;

	//旋转角度
	@Expose
	@Ignore
	private int thingRotationAngle = 0x00000000;

	/**
	 * There are seven popup flags, all false by default. newInstance sets every one to false
	 * again, so changing one of these initializers does not change instances made by newInstance.
	 */
	@Expose
	@Ignore
	private boolean isResetPopup = false;

	@Expose
	@Ignore
	private boolean isResetPopup2 = false;

	@Expose
	@Ignore
	private boolean isResetPopup3 = false;

	@Expose
	@Ignore
	private boolean isResetPopup4 = false;

	@Expose
	@Ignore
	private boolean isResetPopup5 = false;

	@Expose
	@Ignore
	private boolean isResetPopup6 = false;

	@Expose
	@Ignore
	private boolean isResetPopup7 = false;

	//正确项
	@Expose
	@Ignore
	private List<String> rightItemIdList;

	//错误项
	@Expose
	@Ignore
	private List<String> errorItemIdList;

	/**拖拽的顺序*/
	@Expose
	@Ignore
	private List<Integer> dragSortIndex;

	/**
	 * Left null at construction. getIconStyle fills it on first read.
	 */
	@Expose
	@Ignore
	private IconStyle iconStyle;

	@Expose
	@Ignore
	private boolean isEmbeddedPosition = false;

	//嵌入式选项 弹出频率
	@Expose
	@Ignore
	private int embeddedPopFrequency = 0x00000000;

	/**
	 * Frequencies 2 to 7 follow the first one: each starts at 0, and its setter stores the value
	 * with no check.
	 */
	@Expose
	@Ignore
	private int embeddedPopFrequency2 = 0x00000000;

	@Expose
	@Ignore
	private int embeddedPopFrequency3 = 0x00000000;

	@Expose
	@Ignore
	private int embeddedPopFrequency4 = 0x00000000;

	@Expose
	@Ignore
	private int embeddedPopFrequency5 = 0x00000000;

	@Expose
	@Ignore
	private int embeddedPopFrequency6 = 0x00000000;

	@Expose
	@Ignore
	private int embeddedPopFrequency7 = 0x00000000;

	//自由模式答案
	@Expose
	@Ignore
	private List<String> freeModeRightItemIdList;

	/**
	 * Free-mode lists 2 to 15 are separate fields with the same lazy getter. Reading one list
	 * creates only that list and leaves the others null.
	 */
	@Expose
	@Ignore
	private List<String> freeModeRightItemIdList2;

	@Expose
	@Ignore
	private List<String> freeModeRightItemIdList3;

	@Expose
	@Ignore
	private List<String> freeModeRightItemIdList4;

	@Expose
	@Ignore
	private List<String> freeModeRightItemIdList5;

	@Expose
	@Ignore
	private List<String> freeModeRightItemIdList6;

	@Expose
	@Ignore
	private List<String> freeModeRightItemIdList7;

	@Expose
	@Ignore
	private List<String> freeModeRightItemIdList8;

	@Expose
	@Ignore
	private List<String> freeModeRightItemIdList9;

	@Expose
	@Ignore
	private List<String> freeModeRightItemIdList10;

	@Expose
	@Ignore
	private List<String> freeModeRightItemIdList11;

	@Expose
	@Ignore
	private List<String> freeModeRightItemIdList12;

	@Expose
	@Ignore
	private List<String> freeModeRightItemIdList13;

	@Expose
	@Ignore
	private List<String> freeModeRightItemIdList14;

	@Expose
	@Ignore
	private List<String> freeModeRightItemIdList15;

	//顺序模式
	@Expose
	@Ignore
	private boolean isOrder;
	@Expose
	@Ignore
	private boolean isOrder2;
	@Expose
	@Ignore
	private boolean isOrder3;
	@Expose
	@Ignore
	private boolean isOrder4;
	@Expose
	@Ignore
	private boolean isOrder5;

	/**
	 * The six turntable values start at 1, unlike the other numbered ints in this class, which
	 * start at 0.
	 */
	@Expose
	@Ignore
	private int turntableReset1 = 1;

	@Expose
	@Ignore
	private int turntableReset2 = 1;

	@Expose
	@Ignore
	private int turntableReset3 = 1;

	@Expose
	@Ignore
	private int turntableReset4 = 1;

	@Expose
	@Ignore
	private int turntableReset5 = 1;

	@Expose
	@Ignore
	private int turntableReset6 = 1;

	/**子题答对时是否动画*/
	@Expose
	@Ignore
	private boolean isCorrectAnimation;

	@Expose
	private int voiceFeedbackType;

	/**语言*/
	@Expose
	@Ignore
	private String language;

	@Expose
	@Ignore
	private boolean isPointFeedback;

	/**
	 * Defaults to false, but newInstance sets it to true. Its accessors override ChildScene's, so
	 * reads through a ChildScene reference see this field.
	 */
	@Expose
	@Ignore
	private boolean isQuestionRespond;

	/**得分规则*/
	@Expose
	private DragScoreType dragScoreType;

	/**
	 * Builds a sub-question with every starting value applied and stores the given uuid without
	 * checking it. For example, the result reports 3 maximum tries, -1 maximum icon clicks,
	 * DragScoreType.MACHINE scoring and the code of the first Language.getList() entry as its
	 * language. That lookup throws IndexOutOfBoundsException if the list is empty, so no instance
	 * is returned then.
	 */
	public static DragChildScene newInstance(String uuid) {
		DragChildScene newDragChildScene = new DragChildScene();

		newDragChildScene.setUUID(uuid);

		// Both time types are set to 1 and both times to 0. All four are inherited settings, not
		// fields of this class.
		newDragChildScene.setInputTimeType(1);
		newDragChildScene.setOutputTimeType(1);

		newDragChildScene.setInputTime(0);
		newDragChildScene.setOutputTime(0);

		newDragChildScene.setCorrectAnimation(false);

		// The value 1 here differs from the field's own default of 0, so a bare constructor and
		// newInstance give different values.
		newDragChildScene.setDragASRScoreType(1);

		newDragChildScene.setMaxIconClickTimes(-1);

		newDragChildScene.setChildSceneType(ChildSceneType.CLICK);

		newDragChildScene.setDragScoreType(DragScoreType.MACHINE);

		// resetStatus clears the current try count but leaves this limit of 3 in place.
		newDragChildScene.setMaxTryTimes(3);

		// setStarsJurisdiction and setStarsColour are each called twice, once with false and once
		// with 0. This reaches both the boolean and the int overloads of the inherited setters.
		newDragChildScene.setStarsJurisdiction(false);

		newDragChildScene.setResetPopup(false);
		newDragChildScene.setResetPopup2(false);
		newDragChildScene.setResetPopup3(false);
		newDragChildScene.setResetPopup4(false);
		newDragChildScene.setResetPopup5(false);
		newDragChildScene.setResetPopup6(false);
		newDragChildScene.setResetPopup7(false);

		newDragChildScene.setStarsJurisdiction(0);
		newDragChildScene.setStarsColour(false);
		newDragChildScene.setStarsColour(0);

		newDragChildScene.setQuestionRespond(true);

		newDragChildScene.setAbandon(true);

		//语言
		newDragChildScene.setLanguage(Language.getList().get(0).getCode());

		newDragChildScene.setClickViewType(ClickViewType.FRAME);
		newDragChildScene.setClickViewTipType(ClickViewTipType.NONE);

		newDragChildScene.setNextQuestionType(NextQuestionType.REPLY);

		newDragChildScene.setRightIconFreeComposeMode(false);

		newDragChildScene.setMustClickOrder(false);

		return newDragChildScene;
	}

	/**
	 * 添加拖拽正确项
	 * @param id
	 */
	public void addRightItem(String id) {
		// Creates the list here as getRightItemIdList does, so adding an item before any read
		// still works. Duplicates and null ids are stored as given, in insertion order.
		if (rightItemIdList == null) {
			rightItemIdList = new ArrayList<>();
		}
		rightItemIdList.add(id);
	}

	/**
	 * 添加拖拽错误项
	 * @param id
	 */
	public void addErrorItem(String id) {
		// Follows the same rule as addRightItem. Neither method checks the other list, so one id
		// can end up in both the right list and the error list.
		if (errorItemIdList == null) {
			errorItemIdList = new ArrayList<>();
		}
		errorItemIdList.add(id);
	}

	/**
	 * Returns the stored list itself, so a caller's add or clear changes this object. A null field
	 * is replaced by an empty list, which is then kept.
	 */
	public List<Integer> getDragSortIndex() {
		if (dragSortIndex == null) {
			dragSortIndex = new ArrayList<>();
		}
		return dragSortIndex;
	}

	/**
	 * Overrides ChildScene's accessor, so the value lives in this class's own field.
	 */
	@Override
	public boolean isQuestionRespond() {
		return isQuestionRespond;
	}

	@Override
	public void setQuestionRespond(boolean questionRespond) {
		isQuestionRespond = questionRespond;
	}

	/**
	 * Clears the per-attempt state inherited from ChildScene by passing null for the try count,
	 * the start timer, the input and output use times and the icon click count. Configuration such
	 * as the try limit and the answer lists is left untouched.
	 */
	public void resetStatus() {
		setCurrentTryTimes(null);
		setStartTimer(null);
		setChildInputUseTime(null);
		setChildOutputUseTime(null);
		setChildIconClickTimes(null);
	}

	public int getEmbeddedPopFrequency() {
		return embeddedPopFrequency;
	}

	public void setEmbeddedPopFrequency(int embeddedPopFrequency) {
		this.embeddedPopFrequency = embeddedPopFrequency;
	}

	public int getEmbeddedPopFrequency2() {
		return embeddedPopFrequency2;
	}

	public void setEmbeddedPopFrequency2(int embeddedPopFrequency2) {
		this.embeddedPopFrequency2 = embeddedPopFrequency2;
	}

	public int getEmbeddedPopFrequency3() {
		return embeddedPopFrequency3;
	}

	public void setEmbeddedPopFrequency3(int embeddedPopFrequency3) {
		this.embeddedPopFrequency3 = embeddedPopFrequency3;
	}

	public int getEmbeddedPopFrequency4() {
		return embeddedPopFrequency4;
	}

	public void setEmbeddedPopFrequency4(int embeddedPopFrequency4) {
		this.embeddedPopFrequency4 = embeddedPopFrequency4;
	}

	public int getEmbeddedPopFrequency5() {
		return embeddedPopFrequency5;
	}

	public void setEmbeddedPopFrequency5(int embeddedPopFrequency5) {
		this.embeddedPopFrequency5 = embeddedPopFrequency5;
	}

	public int getEmbeddedPopFrequency6() {
		return embeddedPopFrequency6;
	}

	public void setEmbeddedPopFrequency6(int embeddedPopFrequency6) {
		this.embeddedPopFrequency6 = embeddedPopFrequency6;
	}

	public int getEmbeddedPopFrequency7() {
		return embeddedPopFrequency7;
	}

	public void setEmbeddedPopFrequency7(int embeddedPopFrequency7) {
		this.embeddedPopFrequency7 = embeddedPopFrequency7;
	}

	public int getDragIconType() {
		return dragIconType;
	}

	public void setDragIconType(int dragIconType) {
		this.dragIconType = dragIconType;
	}

	public boolean isPianoSerialNumber() {
		return isPianoSerialNumber;
	}

	public void setPianoSerialNumber(boolean pianoSerialNumber) {
		isPianoSerialNumber = pianoSerialNumber;
	}

	public boolean isPianoSerialNumber2() {
		return isPianoSerialNumber2;
	}

	public void setPianoSerialNumber2(boolean pianoSerialNumber2) {
		isPianoSerialNumber2 = pianoSerialNumber2;
	}

	public boolean isPianoSerialNumber3() {
		return isPianoSerialNumber3;
	}

	public void setPianoSerialNumber3(boolean pianoSerialNumber3) {
		isPianoSerialNumber3 = pianoSerialNumber3;
	}

	public boolean isPianoSerialNumber4() {
		return isPianoSerialNumber4;
	}

	public void setPianoSerialNumber4(boolean pianoSerialNumber4) {
		isPianoSerialNumber4 = pianoSerialNumber4;
	}

	public boolean isPianoSerialNumber5() {
		return isPianoSerialNumber5;
	}

	public void setPianoSerialNumber5(boolean pianoSerialNumber5) {
		isPianoSerialNumber5 = pianoSerialNumber5;
	}

	public boolean isPianoSerialNumber6() {
		return isPianoSerialNumber6;
	}

	public void setPianoSerialNumber6(boolean pianoSerialNumber6) {
		isPianoSerialNumber6 = pianoSerialNumber6;
	}

	public int getPianoResetStatr1() {
		return pianoResetStatr1;
	}

	public void setPianoResetStatr1(int pianoResetStatr1) {
		this.pianoResetStatr1 = pianoResetStatr1;
	}

	public int getPianoResetStatr2() {
		return pianoResetStatr2;
	}

	public void setPianoResetStatr2(int pianoResetStatr2) {
		this.pianoResetStatr2 = pianoResetStatr2;
	}

	public int getPianoResetStatr3() {
		return pianoResetStatr3;
	}

	public void setPianoResetStatr3(int pianoResetStatr3) {
		this.pianoResetStatr3 = pianoResetStatr3;
	}

	public int getPianoResetStatr4() {
		return pianoResetStatr4;
	}

	public void setPianoResetStatr4(int pianoResetStatr4) {
		this.pianoResetStatr4 = pianoResetStatr4;
	}

	public int getPianoResetStatr5() {
		return pianoResetStatr5;
	}

	public void setPianoResetStatr5(int pianoResetStatr5) {
		this.pianoResetStatr5 = pianoResetStatr5;
	}

	public int getPianoResetStatr6() {
		return pianoResetStatr6;
	}

	public void setPianoResetStatr6(int pianoResetStatr6) {
		this.pianoResetStatr6 = pianoResetStatr6;
	}

	public int getClickResetStatr1() {
		return clickResetStatr1;
	}

	public void setClickResetStatr1(int clickResetStatr1) {
		this.clickResetStatr1 = clickResetStatr1;
	}

	public int getClickResetStatr2() {
		return clickResetStatr2;
	}

	public void setClickResetStatr2(int clickResetStatr2) {
		this.clickResetStatr2 = clickResetStatr2;
	}

	public int getClickResetStatr3() {
		return clickResetStatr3;
	}

	public void setClickResetStatr3(int clickResetStatr3) {
		this.clickResetStatr3 = clickResetStatr3;
	}

	public int getClickResetStatr4() {
		return clickResetStatr4;
	}

	public void setClickResetStatr4(int clickResetStatr4) {
		this.clickResetStatr4 = clickResetStatr4;
	}

	public int getClickResetStatr5() {
		return clickResetStatr5;
	}

	public void setClickResetStatr5(int clickResetStatr5) {
		this.clickResetStatr5 = clickResetStatr5;
	}

	public int getClickResetStatr6() {
		return clickResetStatr6;
	}

	public void setClickResetStatr6(int clickResetStatr6) {
		this.clickResetStatr6 = clickResetStatr6;
	}

	public int getMouseScoringMethod() {
		return mouseScoringMethod;
	}

	public void setMouseScoringMethod(int mouseScoringMethod) {
		this.mouseScoringMethod = mouseScoringMethod;
	}

	public int getDragSubmitStatus() {
		return dragSubmitStatus;
	}

	public void setDragSubmitStatus(int dragSubmitStatus) {
		this.dragSubmitStatus = dragSubmitStatus;
	}

	public int getDragVerticalStatus() {
		return dragVerticalStatus;
	}

	public void setDragVerticalStatus(int dragVerticalStatus) {
		this.dragVerticalStatus = dragVerticalStatus;
	}

	public int getLightBulbClosingTime1() {
		return lightBulbClosingTime1;
	}

	public void setLightBulbClosingTime1(int lightBulbClosingTime1) {
		this.lightBulbClosingTime1 = lightBulbClosingTime1;
	}

	public int getLightBulbClosingTime2() {
		return lightBulbClosingTime2;
	}

	public void setLightBulbClosingTime2(int lightBulbClosingTime2) {
		this.lightBulbClosingTime2 = lightBulbClosingTime2;
	}

	public int getLightBulbClosingTime3() {
		return lightBulbClosingTime3;
	}

	public void setLightBulbClosingTime3(int lightBulbClosingTime3) {
		this.lightBulbClosingTime3 = lightBulbClosingTime3;
	}

	public int getLightBulbClosingTime4() {
		return lightBulbClosingTime4;
	}

	public void setLightBulbClosingTime4(int lightBulbClosingTime4) {
		this.lightBulbClosingTime4 = lightBulbClosingTime4;
	}

	public int getLightBulbClosingTime5() {
		return lightBulbClosingTime5;
	}

	public void setLightBulbClosingTime5(int lightBulbClosingTime5) {
		this.lightBulbClosingTime5 = lightBulbClosingTime5;
	}

	public int getLightBulbClosingTime6() {
		return lightBulbClosingTime6;
	}

	public void setLightBulbClosingTime6(int lightBulbClosingTime6) {
		this.lightBulbClosingTime6 = lightBulbClosingTime6;
	}

	public int getLightBulbClosingTime7() {
		return lightBulbClosingTime7;
	}

	public void setLightBulbClosingTime7(int lightBulbClosingTime7) {
		this.lightBulbClosingTime7 = lightBulbClosingTime7;
	}

	public int getThingRotationAngle() {
		return thingRotationAngle;
	}

	public void setThingRotationAngle(int thingRotationAngle) {
		this.thingRotationAngle = thingRotationAngle;
	}

	public boolean isResetPopup() {
		return isResetPopup;
	}

	public void setResetPopup(boolean resetPopup) {
		isResetPopup = resetPopup;
	}

	public boolean isResetPopup2() {
		return isResetPopup2;
	}

	public void setResetPopup2(boolean resetPopup2) {
		isResetPopup2 = resetPopup2;
	}

	public boolean isResetPopup3() {
		return isResetPopup3;
	}

	public void setResetPopup3(boolean resetPopup3) {
		isResetPopup3 = resetPopup3;
	}

	public boolean isResetPopup4() {
		return isResetPopup4;
	}

	public void setResetPopup4(boolean resetPopup4) {
		isResetPopup4 = resetPopup4;
	}

	public boolean isResetPopup5() {
		return isResetPopup5;
	}

	public void setResetPopup5(boolean resetPopup5) {
		isResetPopup5 = resetPopup5;
	}

	public boolean isResetPopup6() {
		return isResetPopup6;
	}

	public void setResetPopup6(boolean resetPopup6) {
		isResetPopup6 = resetPopup6;
	}

	public boolean isResetPopup7() {
		return isResetPopup7;
	}

	public void setResetPopup7(boolean resetPopup7) {
		isResetPopup7 = resetPopup7;
	}

	/**
	 * Creates and stores an empty outer list on first read. Callers add the inner raw lists
	 * themselves.
	 */
	public List<ArrayList> getClickRightItemIdList() {
		if (clickRightItemIdList == null) {
			clickRightItemIdList = new ArrayList<>();
		}
		return clickRightItemIdList;
	}

	public void setClickRightItemIdList(List<ArrayList> clickRightItemIdList) {
		this.clickRightItemIdList = clickRightItemIdList;
	}

	public int getClickAnswerType() {
		return clickAnswerType;
	}

	public void setClickAnswerType(int clickAnswerType) {
		this.clickAnswerType = clickAnswerType;
	}

	/**
	 * Shares the lazy creation with addRightItem, so the list returned here and the one
	 * addRightItem appends to are the same object.
	 */
	public List<String> getRightItemIdList() {
		if (rightItemIdList == null) {
			rightItemIdList = new ArrayList<>();
		}
		return rightItemIdList;
	}

	public void setRightItemIdList(List<String> rightItemIdList) {
		this.rightItemIdList = rightItemIdList;
	}

	public List<String> getErrorItemIdList() {
		if (errorItemIdList == null) {
			errorItemIdList = new ArrayList<>();
		}
		return errorItemIdList;
	}

	/**
	 * Stores the caller's list reference. Later calls to addErrorItem append to that same list,
	 * and the caller sees the change.
	 */
	public void setErrorItemIdList(List<String> errorItemIdList) {
		this.errorItemIdList = errorItemIdList;
	}

	public void setDragSortIndex(List<Integer> dragSortIndex) {
		this.dragSortIndex = dragSortIndex;
	}

	/**
	 * A null field is replaced by a new IconStyle built from InlayStyleEnum.NO and kept, so
	 * changes made to the returned object stick to this instance.
	 */
	public IconStyle getIconStyle() {
		if (iconStyle == null) {
			iconStyle = new IconStyle(InlayStyleEnum.NO);
		}
		return iconStyle;
	}

	public void setIconStyle(IconStyle iconStyle) {
		this.iconStyle = iconStyle;
	}

	/**
	 * Passing null to the matching setter only resets the list: the next read here stores and
	 * returns a new empty list.
	 */
	public List<String> getFreeModeRightItemIdList() {
		if (freeModeRightItemIdList == null) {
			freeModeRightItemIdList = new ArrayList<>();
		}
		return freeModeRightItemIdList;
	}

	public void setFreeModeRightItemIdList(List<String> freeModeRightItemIdList) {
		this.freeModeRightItemIdList = freeModeRightItemIdList;
	}

	public List<String> getFreeModeRightItemIdList2() {
		if (freeModeRightItemIdList2 == null) {
			freeModeRightItemIdList2 = new ArrayList<>();
		}
		return freeModeRightItemIdList2;
	}

	public void setFreeModeRightItemIdList2(List<String> freeModeRightItemIdList2) {
		this.freeModeRightItemIdList2 = freeModeRightItemIdList2;
	}

	public List<String> getFreeModeRightItemIdList3() {
		if (freeModeRightItemIdList3 == null) {
			freeModeRightItemIdList3 = new ArrayList<>();
		}
		return freeModeRightItemIdList3;
	}

	public void setFreeModeRightItemIdList3(List<String> freeModeRightItemIdList3) {
		this.freeModeRightItemIdList3 = freeModeRightItemIdList3;
	}

	public List<String> getFreeModeRightItemIdList4() {
		if (freeModeRightItemIdList4 == null) {
			freeModeRightItemIdList4 = new ArrayList<>();
		}
		return freeModeRightItemIdList4;
	}

	public void setFreeModeRightItemIdList4(List<String> freeModeRightItemIdList4) {
		this.freeModeRightItemIdList4 = freeModeRightItemIdList4;
	}

	public List<String> getFreeModeRightItemIdList5() {
		if (freeModeRightItemIdList5 == null) {
			freeModeRightItemIdList5 = new ArrayList<>();
		}
		return freeModeRightItemIdList5;
	}

	public void setFreeModeRightItemIdList5(List<String> freeModeRightItemIdList5) {
		this.freeModeRightItemIdList5 = freeModeRightItemIdList5;
	}

	public List<String> getFreeModeRightItemIdList6() {
		if (freeModeRightItemIdList6 == null) {
			freeModeRightItemIdList6 = new ArrayList<>();
		}
		return freeModeRightItemIdList6;
	}

	public void setFreeModeRightItemIdList6(List<String> freeModeRightItemIdList6) {
		this.freeModeRightItemIdList6 = freeModeRightItemIdList6;
	}

	public List<String> getFreeModeRightItemIdList7() {
		if (freeModeRightItemIdList7 == null) {
			freeModeRightItemIdList7 = new ArrayList<>();
		}
		return freeModeRightItemIdList7;
	}

	public void setFreeModeRightItemIdList7(List<String> freeModeRightItemIdList7) {
		this.freeModeRightItemIdList7 = freeModeRightItemIdList7;
	}

	public List<String> getFreeModeRightItemIdList8() {
		if (freeModeRightItemIdList8 == null) {
			freeModeRightItemIdList8 = new ArrayList<>();
		}
		return freeModeRightItemIdList8;
	}

	public void setFreeModeRightItemIdList8(List<String> freeModeRightItemIdList8) {
		this.freeModeRightItemIdList8 = freeModeRightItemIdList8;
	}

	public List<String> getFreeModeRightItemIdList9() {
		if (freeModeRightItemIdList9 == null) {
			freeModeRightItemIdList9 = new ArrayList<>();
		}
		return freeModeRightItemIdList9;
	}

	public void setFreeModeRightItemIdList9(List<String> freeModeRightItemIdList9) {
		this.freeModeRightItemIdList9 = freeModeRightItemIdList9;
	}

	public List<String> getFreeModeRightItemIdList10() {
		if (freeModeRightItemIdList10 == null) {
			freeModeRightItemIdList10 = new ArrayList<>();
		}
		return freeModeRightItemIdList10;
	}

	public void setFreeModeRightItemIdList10(List<String> freeModeRightItemIdList10) {
		this.freeModeRightItemIdList10 = freeModeRightItemIdList10;
	}

	public List<String> getFreeModeRightItemIdList11() {
		if (freeModeRightItemIdList11 == null) {
			freeModeRightItemIdList11 = new ArrayList<>();
		}
		return freeModeRightItemIdList11;
	}

	public void setFreeModeRightItemIdList11(List<String> freeModeRightItemIdList11) {
		this.freeModeRightItemIdList11 = freeModeRightItemIdList11;
	}

	public List<String> getFreeModeRightItemIdList12() {
		if (freeModeRightItemIdList12 == null) {
			freeModeRightItemIdList12 = new ArrayList<>();
		}
		return freeModeRightItemIdList12;
	}

	public void setFreeModeRightItemIdList12(List<String> freeModeRightItemIdList12) {
		this.freeModeRightItemIdList12 = freeModeRightItemIdList12;
	}

	public List<String> getFreeModeRightItemIdList13() {
		if (freeModeRightItemIdList13 == null) {
			freeModeRightItemIdList13 = new ArrayList<>();
		}
		return freeModeRightItemIdList13;
	}

	public void setFreeModeRightItemIdList13(List<String> freeModeRightItemIdList13) {
		this.freeModeRightItemIdList13 = freeModeRightItemIdList13;
	}

	public List<String> getFreeModeRightItemIdList14() {
		if (freeModeRightItemIdList14 == null) {
			freeModeRightItemIdList14 = new ArrayList<>();
		}
		return freeModeRightItemIdList14;
	}

	public void setFreeModeRightItemIdList14(List<String> freeModeRightItemIdList14) {
		this.freeModeRightItemIdList14 = freeModeRightItemIdList14;
	}

	public List<String> getFreeModeRightItemIdList15() {
		if (freeModeRightItemIdList15 == null) {
			freeModeRightItemIdList15 = new ArrayList<>();
		}
		return freeModeRightItemIdList15;
	}

	public void setFreeModeRightItemIdList15(List<String> freeModeRightItemIdList15) {
		this.freeModeRightItemIdList15 = freeModeRightItemIdList15;
	}

	/**
	 * Returns the field as stored, possibly null. Lists 61 to 65 and 71 to 75 have no lazy
	 * default.
	 */
	public List<DragIconData> getDragIconAnswerData61() {
		return dragIconAnswerData61;
	}

	public void setDragIconAnswerData61(List<DragIconData> dragIconAnswerData61) {
		this.dragIconAnswerData61 = dragIconAnswerData61;
	}

	public List<DragIconData> getDragIconAnswerData62() {
		return dragIconAnswerData62;
	}

	public void setDragIconAnswerData62(List<DragIconData> dragIconAnswerData62) {
		this.dragIconAnswerData62 = dragIconAnswerData62;
	}

	public List<DragIconData> getDragIconAnswerData63() {
		return dragIconAnswerData63;
	}

	public void setDragIconAnswerData63(List<DragIconData> dragIconAnswerData63) {
		this.dragIconAnswerData63 = dragIconAnswerData63;
	}

	public List<DragIconData> getDragIconAnswerData64() {
		return dragIconAnswerData64;
	}

	public void setDragIconAnswerData64(List<DragIconData> dragIconAnswerData64) {
		this.dragIconAnswerData64 = dragIconAnswerData64;
	}

	public List<DragIconData> getDragIconAnswerData65() {
		return dragIconAnswerData65;
	}

	public void setDragIconAnswerData65(List<DragIconData> dragIconAnswerData65) {
		this.dragIconAnswerData65 = dragIconAnswerData65;
	}

	public boolean isOrder() {
		return isOrder;
	}

	public void setOrder(boolean order) {
		isOrder = order;
	}

	public boolean isRightIconFreeComposeMode() {
		try {
			return isRightIconFreeComposeMode;
		} catch (Exception e) {
			return false;
		}
	}

	public void setRightIconFreeComposeMode(boolean rightIconFreeComposeMode) {
		isRightIconFreeComposeMode = rightIconFreeComposeMode;
	}

	public int getTurntableReset1() {
		return turntableReset1;
	}

	public void setTurntableReset1(int turntableReset1) {
		this.turntableReset1 = turntableReset1;
	}

	public int getTurntableReset2() {
		return turntableReset2;
	}

	public void setTurntableReset2(int turntableReset2) {
		this.turntableReset2 = turntableReset2;
	}

	public int getTurntableReset3() {
		return turntableReset3;
	}

	public void setTurntableReset3(int turntableReset3) {
		this.turntableReset3 = turntableReset3;
	}

	public int getTurntableReset4() {
		return turntableReset4;
	}

	public void setTurntableReset4(int turntableReset4) {
		this.turntableReset4 = turntableReset4;
	}

	public int getTurntableReset5() {
		return turntableReset5;
	}

	public void setTurntableReset5(int turntableReset5) {
		this.turntableReset5 = turntableReset5;
	}

	public int getTurntableReset6() {
		return turntableReset6;
	}

	public void setTurntableReset6(int turntableReset6) {
		this.turntableReset6 = turntableReset6;
	}

	public boolean isOrder2() {
		return isOrder2;
	}

	public void setOrder2(boolean order2) {
		isOrder2 = order2;
	}

	public boolean isOrder3() {
		return isOrder3;
	}

	public void setOrder3(boolean order3) {
		isOrder3 = order3;
	}

	public boolean isOrder4() {
		return isOrder4;
	}

	public void setOrder4(boolean order4) {
		isOrder4 = order4;
	}

	public boolean isOrder5() {
		return isOrder5;
	}

	public void setOrder5(boolean order5) {
		isOrder5 = order5;
	}

	/**
	 * Works like getClickRightItemIdList, but each numbered list is created and stored separately.
	 * Reading list 2 therefore leaves list 3 null until it is read.
	 */
	public List<ArrayList> getClickRightItemIdList2() {
		if (clickRightItemIdList2 == null) {
			clickRightItemIdList2 = new ArrayList<>();
		}
		return clickRightItemIdList2;
	}

	public void setClickRightItemIdList2(List<ArrayList> clickRightItemIdList2) {
		this.clickRightItemIdList2 = clickRightItemIdList2;
	}

	public List<ArrayList> getClickRightItemIdList3() {
		if (clickRightItemIdList3 == null) {
			clickRightItemIdList3 = new ArrayList<>();
		}
		return clickRightItemIdList3;
	}

	public void setClickRightItemIdList3(List<ArrayList> clickRightItemIdList3) {
		this.clickRightItemIdList3 = clickRightItemIdList3;
	}

	public List<ArrayList> getClickRightItemIdList4() {
		if (clickRightItemIdList4 == null) {
			clickRightItemIdList4 = new ArrayList<>();
		}
		return clickRightItemIdList4;
	}

	public void setClickRightItemIdList4(List<ArrayList> clickRightItemIdList4) {
		this.clickRightItemIdList4 = clickRightItemIdList4;
	}

	public List<ArrayList> getClickRightItemIdList5() {
		if (clickRightItemIdList5 == null) {
			clickRightItemIdList5 = new ArrayList<>();
		}
		return clickRightItemIdList5;
	}

	public void setClickRightItemIdList5(List<ArrayList> clickRightItemIdList5) {
		this.clickRightItemIdList5 = clickRightItemIdList5;
	}

	public List<ArrayList> getClickRightItemIdList6() {
		if (clickRightItemIdList6 == null) {
			clickRightItemIdList6 = new ArrayList<>();
		}
		return clickRightItemIdList6;
	}

	public void setClickRightItemIdList6(List<ArrayList> clickRightItemIdList6) {
		this.clickRightItemIdList6 = clickRightItemIdList6;
	}

	public List<ArrayList> getClickRightItemIdList7() {
		if (clickRightItemIdList7 == null) {
			clickRightItemIdList7 = new ArrayList<>();
		}
		return clickRightItemIdList7;
	}

	public void setClickRightItemIdList7(List<ArrayList> clickRightItemIdList7) {
		this.clickRightItemIdList7 = clickRightItemIdList7;
	}

	public List<ArrayList> getClickRightItemIdList8() {
		if (clickRightItemIdList8 == null) {
			clickRightItemIdList8 = new ArrayList<>();
		}
		return clickRightItemIdList8;
	}

	public void setClickRightItemIdList8(List<ArrayList> clickRightItemIdList8) {
		this.clickRightItemIdList8 = clickRightItemIdList8;
	}

	public List<ArrayList> getClickRightItemIdList9() {
		if (clickRightItemIdList9 == null) {
			clickRightItemIdList9 = new ArrayList<>();
		}
		return clickRightItemIdList9;
	}

	public void setClickRightItemIdList9(List<ArrayList> clickRightItemIdList9) {
		this.clickRightItemIdList9 = clickRightItemIdList9;
	}

	public List<ArrayList> getClickRightItemIdList10() {
		if (clickRightItemIdList10 == null) {
			clickRightItemIdList10 = new ArrayList<>();
		}
		return clickRightItemIdList10;
	}

	public void setClickRightItemIdList10(List<ArrayList> clickRightItemIdList10) {
		this.clickRightItemIdList10 = clickRightItemIdList10;
	}

	/**
	 * Unlike the icon style, there is no lazy default here, so a null result means nothing was
	 * set.
	 */
	public List<DragIconImageData> getDragIconImageData() {
		return dragIconImageData;
	}

	public void setDragIconImageData(List<DragIconImageData> dragIconImageData) {
		this.dragIconImageData = dragIconImageData;
	}

	public int getDragASRScoreType() {
		return dragASRScoreType;
	}

	public void setDragASRScoreType(int dragASRScoreType) {
		this.dragASRScoreType = dragASRScoreType;
	}

	public boolean isCorrectAnimation() {
		return isCorrectAnimation;
	}

	public void setCorrectAnimation(boolean correctAnimation) {
		isCorrectAnimation = correctAnimation;
	}

	public List<DragIconData> getDragIconAnswerData71() {
		return dragIconAnswerData71;
	}

	public void setDragIconAnswerData71(List<DragIconData> dragIconAnswerData71) {
		this.dragIconAnswerData71 = dragIconAnswerData71;
	}

	public List<DragIconData> getDragIconAnswerData72() {
		return dragIconAnswerData72;
	}

	public void setDragIconAnswerData72(List<DragIconData> dragIconAnswerData72) {
		this.dragIconAnswerData72 = dragIconAnswerData72;
	}

	public List<DragIconData> getDragIconAnswerData73() {
		return dragIconAnswerData73;
	}

	public void setDragIconAnswerData73(List<DragIconData> dragIconAnswerData73) {
		this.dragIconAnswerData73 = dragIconAnswerData73;
	}

	public List<DragIconData> getDragIconAnswerData74() {
		return dragIconAnswerData74;
	}

	public void setDragIconAnswerData74(List<DragIconData> dragIconAnswerData74) {
		this.dragIconAnswerData74 = dragIconAnswerData74;
	}

	public List<DragIconData> getDragIconAnswerData75() {
		return dragIconAnswerData75;
	}

	public void setDragIconAnswerData75(List<DragIconData> dragIconAnswerData75) {
		this.dragIconAnswerData75 = dragIconAnswerData75;
	}

	/**
	 * May return null. Only the click answer lists get a lazy empty default.
	 */
	public List<ArrayList> getDataAnswers() {
		return dataAnswers;
	}

	public void setDataAnswers(List<ArrayList> dataAnswers) {
		this.dataAnswers = dataAnswers;
	}

	public List<ArrayList> getDataAnswers2() {
		return dataAnswers2;
	}

	public void setDataAnswers2(List<ArrayList> dataAnswers2) {
		this.dataAnswers2 = dataAnswers2;
	}

	public List<ArrayList> getDataAnswers3() {
		return dataAnswers3;
	}

	public void setDataAnswers3(List<ArrayList> dataAnswers3) {
		this.dataAnswers3 = dataAnswers3;
	}

	public List<ArrayList> getDataAnswers4() {
		return dataAnswers4;
	}

	public void setDataAnswers4(List<ArrayList> dataAnswers4) {
		this.dataAnswers4 = dataAnswers4;
	}

	public List<ArrayList> getDataAnswers5() {
		return dataAnswers5;
	}

	public void setDataAnswers5(List<ArrayList> dataAnswers5) {
		this.dataAnswers5 = dataAnswers5;
	}

	public int getVoiceFeedbackType() {
		return voiceFeedbackType;
	}

	public void setVoiceFeedbackType(int voiceFeedbackType) {
		this.voiceFeedbackType = voiceFeedbackType;
	}

	/**
	 * A null language, for example after setLanguage(null), is replaced on first read with the
	 * code of the first Language entry. That code is stored, so later reads and serialization see
	 * it. An empty language list makes this read throw.
	 */
	public String getLanguage() {
		if (language == null) {
			language = Language.getList().get(0).getCode();
		}
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public boolean isPointFeedback() {
		return isPointFeedback;
	}

	public void setPointFeedback(boolean pointFeedback) {
		isPointFeedback = pointFeedback;
	}

	public List<AnswerRouletteDatas> getAnswerRoulette61() {
		return answerRoulette61;
	}

	public void setAnswerRoulette61(List<AnswerRouletteDatas> answerRoulette61) {
		this.answerRoulette61 = answerRoulette61;
	}

	public List<AnswerRouletteDatas> getAnswerRoulette62() {
		return answerRoulette62;
	}

	public void setAnswerRoulette62(List<AnswerRouletteDatas> answerRoulette62) {
		this.answerRoulette62 = answerRoulette62;
	}

	public List<AnswerRouletteDatas> getAnswerRoulette63() {
		return answerRoulette63;
	}

	public void setAnswerRoulette63(List<AnswerRouletteDatas> answerRoulette63) {
		this.answerRoulette63 = answerRoulette63;
	}

	public List<AnswerRouletteDatas> getAnswerRoulette64() {
		return answerRoulette64;
	}

	public void setAnswerRoulette64(List<AnswerRouletteDatas> answerRoulette64) {
		this.answerRoulette64 = answerRoulette64;
	}

	public List<AnswerRouletteDatas> getAnswerRoulette65() {
		return answerRoulette65;
	}

	public void setAnswerRoulette65(List<AnswerRouletteDatas> answerRoulette65) {
		this.answerRoulette65 = answerRoulette65;
	}

	/**
	 * Only newInstance assigns MACHINE, so an object made with the bare constructor returns null
	 * here until the setter is called.
	 */
	public DragScoreType getDragScoreType() {
		return dragScoreType;
	}

	public void setDragScoreType(DragScoreType dragScoreType) {
		this.dragScoreType = dragScoreType;
	}

	/**
	 * Roulette getters 1 to 5 return the field as stored, null included, just as 61 to 65 do.
	 */
	public List<AnswerRouletteDatas> getAnswerRoulette1() {
		return answerRoulette1;
	}

	public void setAnswerRoulette1(List<AnswerRouletteDatas> answerRoulette1) {
		this.answerRoulette1 = answerRoulette1;
	}

	public List<AnswerRouletteDatas> getAnswerRoulette2() {
		return answerRoulette2;
	}

	public void setAnswerRoulette2(List<AnswerRouletteDatas> answerRoulette2) {
		this.answerRoulette2 = answerRoulette2;
	}

	public List<AnswerRouletteDatas> getAnswerRoulette3() {
		return answerRoulette3;
	}

	public void setAnswerRoulette3(List<AnswerRouletteDatas> answerRoulette3) {
		this.answerRoulette3 = answerRoulette3;
	}

	/**
	 * Returns null until set, since newInstance never assigns a path.
	 */
	public String getAnswersPath() {
		return answersPath;
	}

	public void setAnswersPath(String answersPath) {
		this.answersPath = answersPath;
	}

	public List<AnswerRouletteDatas> getAnswerRoulette4() {
		return answerRoulette4;
	}

	public void setAnswerRoulette4(List<AnswerRouletteDatas> answerRoulette4) {
		this.answerRoulette4 = answerRoulette4;
	}

	public List<AnswerRouletteDatas> getAnswerRoulette5() {
		return answerRoulette5;
	}

	public void setAnswerRoulette5(List<AnswerRouletteDatas> answerRoulette5) {
		this.answerRoulette5 = answerRoulette5;
	}

}
