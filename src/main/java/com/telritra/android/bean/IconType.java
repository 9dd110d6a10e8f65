/*
 * Lists the kinds of icon the program tells apart: screenshot and animated image icons, drag,
 * click and piano interaction icons, gopher and roulette icons, and ten lettered attribute
 * screenshot kinds. The enum has no fields or methods, so each constant is known only by its name
 * and ordinal.
 */
package com.telritra.android.bean;

/**
 * <p>
 * ICON的枚举类型
 */
public enum IconType {

	ShotIcon,
	AbstractIcon,
	GifAbstractIcon,
	ExAbstractIcon,
	ExGifAbstractIcon,
	InlayImageIcon,

	/**
	 * ASR推荐词
	 */
	AsrContentIcon,

	/**
	 * 此枚举已弃用
	 */
	@Deprecated
	ReplacedShotIcon,

	/**
	 * 填写问答，true图片
	 */
	ImageResponseIcon,

	/**
	 * 填写问答，false图片
	 */
	ErrorImageResponseIcon,

	/**
	 * No constant carries data, so renaming one changes its name-based identity, and inserting one
	 * anywhere but the end shifts the ordinal of every later constant.
	 */
	VideoIcon,
	RightIcon,
	ErrorIcon,
	CheckIcon,
	Mp3Icon,
	DragMp3LinkageMapIcon,
	PhotoIcon,
	DragTypingIcon,
	DragASRIcon,
	DragAnimationIcon,
	DragClickRightIcon,
	DragEmbeddedIcon,
	DragEmbeddedIconB,
	DragPianoIcon,
	PianoSubmitIcon,

	/**
	 * 拖拽图层组件的绘制范围Icon
	 */
	ArouseDrawAreaIcon,

	/**
	 * 涂抹绘玩，普通画图Icon
	 */
	DrawAreaIcon,

	/**
	 * 拖拽人工评分
	 */
	DragManualScoringIcon,

	BonusPointsIcon,
	DragWriteIcon,
	DragSubmitIcon,
	ClickSubmitIcon,
	PianoGraphFeedbackIcon,
	ClickGraphFeedbackIcon,
	DragClickErrorIcon,
	ClickToSee,
	TipsIcon,
	TypingIcon,
	DragIcon,
	DragThingIcon,

	/**
	 * 点击查看子主题
	 */
	ClickToSeeTypeSubtheme,

	/**
	 * 点击查看答案
	 */
	ClickToSeeAnswer,

	/**
	 * 连线题绘制折线
	 */
	LineTypeIcon,

	OverallSituationIcon,

	/**
	 * WebView截屏
	 */
	WebViewImageIcon,


	/**
	 * 属性截图的10种类型
	 */
	AttributeScreenshotA,
	/**
	 * B through J continue the ten attribute screenshot kinds that start with A.
	 */
	AttributeScreenshotB,
	AttributeScreenshotC,
	AttributeScreenshotD,
	AttributeScreenshotE,
	AttributeScreenshotF,
	AttributeScreenshotG,
	AttributeScreenshotH,
	AttributeScreenshotI,
	AttributeScreenshotJ,
	/**
	 * 地鼠坑
	 */
	GopherPit,
	/**
	 * 地鼠
	 */
	Gopher,

	OkIcon,
	CancelIcon,
	/**
	 * 支付宝支付
	 */
	AlipayPaymentIcon,
	/**
	 * 打仓鼠提交钢琴Icon
	 */
	HamsterSubmitPianoIcon,
	/**
	 * 打仓鼠取消钢琴Icon
	 */
	HamsterCancelPianoIcon,
	/**
	 * 打仓鼠键盘Icon
	 */
	HamsterPianoIcon,
	/**
	 * 打苍蝇类型地鼠坑Icon
	 */
	FlyGophersPit,
	/**
	 * 轮盘Icon
	 */
	RouletteIcon,
	/**
	 * 轮盘提交按钮Icon
	 */
	SubmitRouletteIcon,
	/**
	 * 轮盘制作图片反馈Icon
	 */
	GraphFeedbackRouletteIcon,

}
