/*
 * Icon is a serializable description of one on-screen icon, built on Resource, that carries its
 * artwork, voices, feedback media, timing, drag layout, scoring and scroll-wheel settings. The
 * instance fields are all marked @Expose, so Gson includes them when it is set to honour that
 * annotation. Those also marked with Room's @Ignore stay out of Room's mapping and live only in
 * the JSON form. The constructor gives each instance a fresh id and a file name derived from it.
 * Almost all members are plain accessors, but a few getters fill in defaults for null enums, one
 * builds click tips from a deprecated colour field, and three predicates classify the icon by
 * iconType.
 */
package com.telritra.android.bean;

import androidx.room.Ignore;

import com.google.gson.annotations.Expose;
import com.telritra.android.enums.ClickCheckTimes;
import com.telritra.android.enums.ClickViewTipType;
import com.telritra.android.enums.ClickViewType;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.EnumResType;
import com.telritra.android.enums.FourCornersType;
import com.telritra.android.enums.IconTipsTimes;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.enums.SceneClickType;
import com.telritra.android.enums.ScenePlayModeType;
import com.telritra.android.enums.ScenePlayType;
import com.telritra.android.enums.TimeInterValEnum;

import java.util.ArrayList;
import java.util.List;

public class Icon extends Resource {
    /**
     * Dismiss, GIF-frame and video-frame codes reuse small numbers across groups: 1 appears as
     * STATIC_DISMISS, GIF_STAY_IN_FIRST_FRAME and VIDEO_FIRST_FRAME. Compare a value only against
     * the constants of its own group.
     */
    public static final int STATIC_DISMISS = 1;//静态资源
    /**
     * Value 3 is shared with GIF_STAY_IN_LAST_FRAME, so a stored 3 has no meaning until you know
     * which setting it came from.
     */
    public static final int AFTER_PLAYING_DISMISS = 3;
    public static final int GIF_AFTER_PLAYING_DISMISS = 2;//gif动画播放完消失
    public static final int GIF_STAY_IN_FIRST_FRAME = 1;//gif动画停留在第一帧
    public static final int GIF_STAY_IN_LAST_FRAME = 3;//gif动画停留在最后一帧
    /**
     * Video frame codes run 1, 2 and 4, with no 3 in this group.
     */
    public static final int VIDEO_FIRST_FRAME = 1;
    public static final int VIDEO_TAIL_FRAME = 2;
    public static final int VIDEO_LOOP = 4;
    /**
     * Matches the int default of loopCount, so a new Icon whose loop count is never set reads as
     * LOOP_COUNT_INFINITE.
     */
    public static final int LOOP_COUNT_INFINITE = 0;//Gif/Video Loop playback
    /**
     * isShowFirstFrameOnly tests loopCount against exactly this value. Any other negative number
     * does not count as first-frame-only.
     */
    public static final int LOOP_COUNT_FIRST_FRAME = -1;//Gif/Video only displays the first frame
    /**
     * Same numeric value as LOOP_COUNT_FIRST_FRAME, so a -1 alone does not say which of the two
     * meanings was intended.
     */
    public static final int STATIC_STAY = -1;
    /**
     * Plain string key for the icon. The class never derives it or checks it.
     */
    @Expose
    private String iconKey;
    /**
     * Stored and returned unchanged. No unit or range is applied here.
     */
    @Expose
    private int dwellTimeControl;
    /**
     * Optional companion icon object, null until set or deserialized.
     */
    @Expose
    private AssistantIcon assistIcon;
    /**
     * Main voice of the icon. It is independent of the numbered iconVoice slots and of
     * voiceLength, and nothing here keeps voiceLength in step with it.
     */
    @Expose
    private Voice voice;
    /**
     * Length value kept separately from voice. Updating one does not update the other.
     */
    @Expose
    private int voiceLength;

    @Expose
    private boolean useInPalace = false; //是截屏类型的Icon时有效 是否可以在宫格模式下使用, false-不能使用, true-可使用
    /**
     * A flag kept alongside clickCheckTimes and iconTipsTimes. Neither of those getters reads it,
     * so callers must combine them themselves.
     */
    @Expose
    private boolean hasTipsAndCheckTimes = false;
    /**
     * Left null unless assigned. getClickCheckTimes substitutes CHECK_TIMES_LIMITLESS on read
     * without writing it back, so the field itself can stay null.
     */
    @Expose
    private ClickCheckTimes clickCheckTimes;
    /**
     * A null here reads as ClickViewType.FRAME through the getter. The stored field is not
     * changed.
     */
    @Expose
    private ClickViewType clickViewType;
    //是场景时有效 -  关联的点击提示颜色，0-默认无提示；从1-4为红黄蓝绿
    @Deprecated
    @Expose
    private ClickViewTipType clickViewipTipType;
    /**
     * Explicit click tips. When null, getClickTips may build a replacement from the deprecated
     * clickViewipTipType, but that replacement is never stored here.
     */
    @Expose
    private ClickTips clickTips;
    /**
     * Answer-reveal mode as a bare int. It starts at 0 unless set.
     */
    @Expose
    private int clickToSeeAnswerType;
    /**
     * Error feedback mode as an int, 0 until set.
     */
    @Expose
    private int clickToSeeErrorFeedType;
    /**
     * Point feedback mode as an int. It sits with the image and video slots clickToSeePointFeedIm
     * and clickToSeePointFeedVideo, and nothing here enforces that they match.
     */
    @Expose
    private int clickToSeePointFeedType;
    /**
     * Index into a circular point-feed layout. It is kept apart from horizontalPointFeedIndex, and
     * pointFeedIndexType is the field that sits beside them as a selector.
     */
    @Expose
    private int circlePointFeedIndex;
    @Expose
    private int horizontalPointFeedIndex;
    /**
     * Explicitly initialised to 0, which is also the int default, so the initializer changes
     * nothing at runtime.
     */
    @Expose
    private int pointFeedIndexType = 0;
    /**
     * First of nine text colour slots kept as separate String fields rather than an array. Adding
     * a tenth needs a new field plus its own getter and setter. Values are stored as given, with
     * no format check.
     */
    @Expose
    private String textColour1;
    @Expose
    private String textColour2;
    @Expose
    private String textColour3;
    @Expose
    private String textColour4;
    @Expose
    private String textColour5;
    @Expose
    private String textColour6;
    @Expose
    private String textColour7;
    @Expose
    private String textColour8;
    @Expose
    private String textColour9;
    /**
     * First of nine numbered replacement images, each with its own accessor pair. They are
     * distinct from the single replacementImage field further down.
     */
    @Expose
    private ReplacementImage replacementIm1;
    @Expose
    private ReplacementImage replacementIm2;
    @Expose
    private ReplacementImage replacementIm3;
    @Expose
    private ReplacementImage replacementIm4;
    @Expose
    private ReplacementImage replacementIm5;
    @Expose
    private ReplacementImage replacementIm6;
    @Expose
    private ReplacementImage replacementIm7;
    @Expose
    private ReplacementImage replacementIm8;
    @Expose
    private ReplacementImage replacementIm9;
    /**
     * A standalone replacement image, separate from the numbered replacementIm1 to replacementIm9
     * slots.
     */
    @Expose
    private ReplacementImage replacementImage;
    /**
     * First of ten numbered voice slots, iconVoice1 to iconVoice10. Each is nullable and set
     * independently, and the accessors below list slot 10 right after slot 1 because of
     * alphabetical ordering.
     */
    @Expose
    private Voice iconVoice1;
    @Expose
    private Voice iconVoice2;
    @Expose
    private Voice iconVoice3;
    @Expose
    private Voice iconVoice4;
    @Expose
    private Voice iconVoice5;
    @Expose
    private Voice iconVoice6;
    @Expose
    private Voice iconVoice7;
    @Expose
    private Voice iconVoice8;
    @Expose
    private Voice iconVoice9;
    @Expose
    private Voice iconVoice10;
    /**
     * Voice played for a correct answer in the click-to-see flow. It is paired with
     * clickToSeeErrorVoice and nothing links the two.
     */
    @Expose
    private Voice clickToSeeCorrectVoice;
    @Expose
    private Voice clickToSeeErrorVoice;
    /**
     * Error and right voices for the recognition flow, kept apart from the click-to-see voices
     * above.
     */
    @Expose
    private Voice flyAsrErrorVoice;
    @Expose
    private Voice flyAsrRightVoice;
    /**
     * Image answer for click-to-see. Text, video and image answers each have their own field, and
     * none is chosen automatically here.
     */
    @Expose
    private ReplacementImage clickToSeeImAnswer;
    @Expose
    private ReplacementImage clickToSeeVideoError;
    /**
     * Answer text. Its size and colour are also Strings, so any parsing into numbers or colours
     * happens in the caller.
     */
    @Expose
    private String clickToSeeTextAnswer;
    @Expose
    private String clickToSeeTextAnswerSize;
    @Expose
    private String clickToSeeTextAnswerColour;
    @Expose
    private ReplacementImage clickToSeePointFeedIm;
    @Expose
    private ReplacementImage clickToSeePointFeedVideo;
    @Expose
    private ReplacementImage clickToSeeCorrecVideoAnswer;
    @Expose
    private ReplacementImage clickToSeeImError;
    /**
     * First of four graphic feedback replacements, plus separate return and abandonment images
     * below.
     */
    @Expose
    private ReplacementImage graphicFeedReplacement1;
    @Expose
    private ReplacementImage graphicFeedReplacement2;
    @Expose
    private ReplacementImage graphicFeedReplacement3;
    @Expose
    private ReplacementImage graphicFeedReplacement4;
    @Expose
    private ReplacementImage returnGraphFeed;
    @Expose
    private ReplacementImage abandonmentGraphFeed;
    /**
     * Colour stored as a String. No format is enforced.
     */
    @Expose
    private String mp3Colour;
    /**
     * mp3 mode as a bare int, 0 until set.
     */
    @Expose
    private int mp3Type;
    /**
     * Crop scale width and height are Strings, not numbers. Callers must parse them, and a null
     * means the value was never set.
     */
    @Expose
    private String cropScaleW;
    @Expose
    private String cropScaleH;
    /**
     * Background text colour, nullable String.
     */
    @Expose
    private String backgroundTextColour;
    /**
     * Boolean whose getter uses the get prefix, getDragFlopAnswer, rather than is.
     */
    @Expose
    private boolean dragFlopAnswer;
    /**
     * Inlay image mode as an int, 0 by default.
     */
    @Expose
    private int inlayImageType;
    /**
     * WebView close state held as an int, not a boolean.
     */
    @Expose
    private int isCloseStateWebView;
    /**
     * Loop count shared by GIF and video playback. 0, the default, equals LOOP_COUNT_INFINITE, and
     * -1 equals LOOP_COUNT_FIRST_FRAME, which is the only value isShowFirstFrameOnly reports as
     * true.
     */
    @Expose
    private int loopCount;

    /**
     * The field keeps the is prefix, but its setter is setDisplayFlyGopherType, so tools that pair
     * accessors by name see the property without it.
     */
    @Expose
    private boolean isDisplayFlyGopherType = false;
    /**
     * Embedded-mode codes for GIF, video and image are three separate ints. The GIF_* and VIDEO_*
     * constants above share their small values, so compare each field only with its matching
     * group.
     */
    @Expose
    private int embeddedModeGifType;
    @Expose
    private int embeddedModeVideoType;
    @Expose
    private int embeddedModeImType;

    /**
     * Explicit 0, the same as the int default.
     */
    @Expose
    private int embeddedPositionType = 0;
    /**
     * Starts at 0 like any int field, and the setter accepts any value without checking.
     */
    @Expose
    private int dragPositionX;// 小于0 表示不改变
    @Expose
    private int dragPositionY;// 小于0 表示不改变

    /**
     * Null when unset, and the setter stores whatever it is given.
     */
    @Expose
    private String dragFontSpacing;// 默认为空 - 不改变
    /**
     * 是否支持动画
     */
    @Expose
    private boolean isRenderingSnimation;
    /**
     * Display mode kept as an int despite the is prefix. The getter and setter are
     * getIsDisplayType and setIsDisplayType.
     */
    @Expose
    private int isDisplayType;
    /**
     * Photo mode as an int, 0 until set.
     */
    @Expose
    private int photoType;
    /**
     * Corner radius stored as given. No unit or lower bound is applied.
     */
    @Expose
    private int cornerRadius;
    /**
     * Nested video, rect, group and type objects are nullable references shared with whoever sets
     * them. The setters store the reference itself, with no copy.
     */
    @Expose
    private VideoIcon videoIcon;
    @Expose
    private RectIcon rectIcon;
    @Expose
    private IconGroup iconGroup;
    /**
     * Drives isAbsIcon, isExAbsIcon and isGif. While it is null all three return false.
     */
    @Expose
    private IconType iconType;
    @Expose
    private ElementType elementType;
    /**
     * Group id string kept apart from the iconGroup object above. Nothing in this class keeps the
     * two consistent.
     */
    @Expose
    private String iconIconGroupId;
    /**
     * Subject id, stored and returned unchanged.
     */
    @Expose
    private String iconSubjectId;
    /**
     * Null reads as FourCornersType.POSITION_DEFAULT through the getter, and the field stays null.
     */
    @Expose
    private FourCornersType fourCornersType;
    /**
     * Appear and disappear durations are ints with no unit or range applied here.
     */
    @Expose
    private int durationOfOccurrence;
    @Expose
    private int durationOfDisappear;
    /**
     * Flags held as ints rather than booleans, 0 until set.
     */
    @Expose
    private int isNoAnswerTyping;
    @Expose
    private int isKeyboardControl;
    /**
     * Created on demand: the first getIconStyle call on a null field stores a new IconStyle with
     * InlayStyleEnum.NO, and later calls return that same object.
     */
    @Expose
    private IconStyle iconStyle;
    /**
     * Null reads as IconTipsTimes.TIPS_TIMES_LIMITLESS without being written back.
     */
    @Expose
    private IconTipsTimes iconTipsTimes;
    @Expose
    private String iconSceneGroupId;
    /**
     * Format version string, stored verbatim.
     */
    @Expose
    private String iconResourceFormatVersion;
    /**
     * Defaults 100, 400 and 1 for vanish, end and golden flash. Gson runs the no-argument
     * constructor when one exists, so these survive deserialization for any key missing from the
     * JSON.
     */
    @Expose
    private int vanishAnimation = 100;
    @Expose
    private int endAnimation = 400;
    @Expose
    private int goldenFlash = 1;
    /**
     * Not generated in the constructor, so it remains null until set, unlike the id that resetId
     * supplies.
     */
    @Expose
    private String iconUUID;
    /**
     * 键盘打击
     */
    @Expose
    private int numberOfItems;
    //是否是背景蒙版图片-针对抠图过的
    @Expose
    private boolean isBackgroundMask;
    /**
     * Progress bar flag as an int.
     */
    @Expose
    private int isProgressBar;
    //评价星星显示的范围
    @Expose
    @Ignore
    private int starsJurisdiction = 1;
    //评价星星的颜色
    @Expose
    @Ignore
    private int starsColour = 1;
    //是否将当前角色冻结（-1表示冻结；0表示非冻结；1表示被冻结）
    @Expose
    @Ignore
    private int frozenState = 0;
    //评分方式，0-根据最大时长和字数评分  1-根据最大时长和基准vsp评分
    @Expose
    @Ignore
    private int scoringMethod = 1;

    //asr的vad对齐需要
    @Expose
    @Ignore
    private int asrVoiceDuration = 0;//小于等于0的值是未设置
    //当前动画是否有内嵌动画 true: 有 false:没有
    @Expose
    @Ignore
    private boolean inlineAnimationState = false;
    /**
     * 阴影区域形状，0表示正形，1表示反形（需要AlignmentState=1）
     */
    @Expose
    @Ignore
    private int shadeDrawArea = 0;
    //拖拽大小套组-选择图标后此另一元素跟随图标变 0-不变化不点击  1-跟随图标拖拽大小并点击
    @Expose
    @Ignore
    private int dragClickIconGroup = 1;
    //图标类型：默认0-图标  1-日期图组
    @Expose
    @Ignore
    private int groupIconType = 0;
    //评分类别：0-点评【新SDK】 1-asr【原版SDK】
    @Expose
    @Ignore
    private int asrScoreType = 1;
    //图标内容居中（eg.asr答案原型的答案）：0-左对齐  1-居中对齐  2-居左对齐，以此长按按钮长度为准，文字搪出左侧
    @Expose
    @Ignore
    private int alignmentState = 0;
    //导学本字体库：0-关闭  1-开启，适用於导学本字体库，答案原型重组后为蓝色且图标位置不变
    @Expose
    @Ignore
    private int fontsLibsState = 0;
    //内嵌mp3和asr: 控制项 0关闭 1开启
    @Expose
    @Ignore
    private int localityMp3AnAsrType = 0;
    //内嵌mp3和asr: 数据
    @Expose
    @Ignore
    private int localityMp3AnAsrData = 0;
    //0为I级 99为II级 999为III级
    @Expose
    @Ignore
    private int dragPhotoStart = 0;
    //图标高度改变，单位毫米（8-20mm）
    @Expose
    @Ignore
    private int rouletteFontZoom = 8;

    /**
     * 字号控制预设参数
     * 0：小-8
     * 1：小-11
     * 2：小-14
     * 3：厂中
     * 4：厂大
     */
    @Expose
    @Ignore
    private int fontSizeControlIndex = 4;
    /**
     * 字体颜色预设参数
     * 0-黑 1-紅 2-橙 3-黄 4-绿 5-蓝 6-紫 7-灰
     */
    @Expose
    @Ignore
    private int fontColorControlIndex = 0;
    /**
     * 字体预设参数
     * 0-none  1-异体字
     * 0-正常 1-异体字(支持：思源黑体、思源宋体、正黑)
     */
    @Expose
    @Ignore
    private int rouletteFontNumeral = 1;
    /**
     * 语速
     */
    @Expose
    @Ignore
    private int rouletteSpeedOfSpeechInt = 10;
    /**
     * 音量
     */
    @Expose
    @Ignore
    private int rouletteVolumeInt = 10;
    @Expose
    @Ignore
    private int intragroupTimeInterval;
    //是否朗读文字数据
    @Expose
    @Ignore
    private boolean rouletteFontConvertVoice = true;
    /**
     * Interval duration, 0 until set, also excluded from Room.
     */
    @Expose
    @Ignore
    private int intervalDuration;
    /**
     * 循环组个数（0——10）
     */
    @Expose
    @Ignore
    private int rouletteGroupingNumber = 0;
    /**
     * 0-否，1-是
     */
    @Expose
    @Ignore
    private int rouletteGrouping1 = 0;
    /**
     * Grouping flags 2 to 9 follow the 0 or 1 convention stated for rouletteGrouping1 and default
     * to 0. Each has its own accessor pair.
     */
    @Expose
    @Ignore
    private int rouletteGrouping2 = 0;
    @Expose
    @Ignore
    private int rouletteGrouping3 = 0;
    @Expose
    @Ignore
    private int rouletteGrouping4 = 0;
    @Expose
    @Ignore
    private int rouletteGrouping5 = 0;
    @Expose
    @Ignore
    private int rouletteGrouping6 = 0;
    @Expose
    @Ignore
    private int rouletteGrouping7 = 0;
    @Expose
    @Ignore
    private int rouletteGrouping8 = 0;
    @Expose
    @Ignore
    private int rouletteGrouping9 = 0;
    /**
     * 跳转页码组1
     */
    @Expose
    @Ignore
    private String rouletteGroupingTitle = "";
    /**
     * 答案变色组
     */
    @Expose
    @Ignore
    private String rouletteGroupingTitle1 = "";
    /**
     * Title slots 2 to 9 start as empty strings, so a new Icon returns "" rather than null. A
     * setter or deserialized JSON can still put null in.
     */
    @Expose
    @Ignore
    private String rouletteGroupingTitle2 = "";
    @Expose
    @Ignore
    private String rouletteGroupingTitle3 = "";
    @Expose
    @Ignore
    private String rouletteGroupingTitle4 = "";
    @Expose
    @Ignore
    private String rouletteGroupingTitle5 = "";
    @Expose
    @Ignore
    private String rouletteGroupingTitle6 = "";
    @Expose
    @Ignore
    private String rouletteGroupingTitle7 = "";
    @Expose
    @Ignore
    private String rouletteGroupingTitle8 = "";
    @Expose
    @Ignore
    private String rouletteGroupingTitle9 = "";
    /**
     * 自定义滚轮组是否让滚轮滚动
     */
    @Expose
    @Ignore
    private boolean rouletteGroupingCylceEnable = false;
    /**
     * 图标类型：默认0-图标 1-曲线图
     * 曲线动画类型,0-一般对象用 1-竖向使用
     */
    @Expose
    @Ignore
    private int objectPitType;
    /**
     * 曲线动画速度，用于录音4的小节宽度,时间间隔0.5s图个数
     */
    @Expose
    @Ignore
    private int objectPitSpeed1;
    /**
     * Speeds 2 to 5 share the meaning documented on objectPitSpeed1, and each defaults to 0.
     */
    @Expose
    @Ignore
    private int objectPitSpeed2;
    @Expose
    @Ignore
    private int objectPitSpeed3;
    @Expose
    @Ignore
    private int objectPitSpeed4;
    @Expose
    @Ignore
    private int objectPitSpeed5;
    /**
     * 3d球的运动曲线
     */
    @Expose
    @Ignore
    private List<Integer> objectMotionTrajectory;
    /**
     * 3d球图片地址
     */
    @Expose
    private ReplacementImage objectBallImage;
    /**
     * 3d大小
     */
    @Expose
    private int ballZoom;
    /**
     * 3d球重力感应
     */
    @Expose
    private int ballGravity;
    /**
     * 奖励星星分值
     */
    @Expose
    @Ignore
    private int bounsPointsFraction = 0;
    /**
     * 记录学生答案分类，0-图  1-色
     */
    @Expose
    @Ignore
    private int colourOrIm1 = 1;
    /**
     * Slots 2 to 9 default to 1, the same as slot 1.
     */
    @Expose
    @Ignore
    private int colourOrIm2 = 1;
    @Expose
    @Ignore
    private int colourOrIm3 = 1;
    @Expose
    @Ignore
    private int colourOrIm4 = 1;
    @Expose
    @Ignore
    private int colourOrIm5 = 1;
    @Expose
    @Ignore
    private int colourOrIm6 = 1;
    @Expose
    @Ignore
    private int colourOrIm7 = 1;
    @Expose
    @Ignore
    private int colourOrIm8 = 1;
    @Expose
    @Ignore
    private int colourOrIm9 = 1;
    /**
     * 导学本答案下字幕字
     */
    @Expose
    @Ignore
    private List<String> subscriptSettingsDatas;
    /**
     * 滚轮数据源
     */
    @Expose
    @Ignore
    private String[] rouletteDatas;
    /**
     * 滚轮字号大小(范围8-20)——>转换：数字滚轮的长宽数据
     */
    @Expose
    @Ignore
    private ArrayList<Integer> rouletteFontData;
    /**
     * 自定义字体结构JSON
     */
    @Expose
    @Ignore
    private String rouletteFontCustomData = "";
    /**
     * 拾音盒，游客第三方声音播放弹窗控制（false-不弹出，true-弹出）
     */
    @Expose
    @Ignore
    private boolean isEnableThirdPartyApi;

    /**
     * 改变高度
     */
    @Expose
    private int x1, y1;

    /**
     * Position of the icon. x1 and y1, declared together above, are separate values and are not
     * derived from these.
     */
    @Expose
    private int x;
    @Expose
    private int y;

    @Expose
    private int inlayImageIconDisplayStatus;//内嵌图标出场状态（0-状态无效，1-淡入，2-向左滑入，3-向右滑入，4-向上滑入，5-向下滑入）  资源属性控制项：默认为0
    /**
     * Stored as an int with no check against inlayImageIconURL or inlayImageIconTime. Callers must
     * keep them in agreement.
     */
    @Expose
    private int inlayImageIconState;//0无1有
    /**
     * Any String is accepted, including null.
     */
    @Expose
    private String inlayImageIconURL;//内嵌图标key
    /**
     * Kept as a String in the format described, never parsed here.
     */
    @Expose
    private String inlayImageIconTime;//内嵌图标出现时间（-1代表没有,数据组成00:00:00:00分秒毫秒毫秒）
    /**
     * Stored as given, with no check that the value is one of the listed codes.
     */
    @Expose
    private int dragChildAnimation;//子插图动画-（默认值0） 0无动画 1逆顺时针旋转 2淡入

    /**
     * resetId must run before setFileName, because the file name is the ICON prefix followed by
     * getId(). For example, an id of 7 yields the prefix followed by "7", whereas reading the id
     * first would embed whatever id existed before the reset. Gson calls this constructor too when
     * it deserializes, so any values from the JSON are applied after these defaults.
     */
    public Icon() {
        resetId();
        setFileName(EnumResType.ICON.getPreName() + this.getId());
        setResType(EnumResType.ICON);
    }

    public ReplacementImage getAbandonmentGraphFeed() {
        return abandonmentGraphFeed;
    }

    public int getAlignmentState() {
        return alignmentState;
    }

    public int getAsrScoreType() {
        return asrScoreType;
    }

    public int getAsrVoiceDuration() {
        return asrVoiceDuration;
    }

    public AssistantIcon getAssistIcon() {
        return assistIcon;
    }

    public String getBackgroundTextColour() {
        return backgroundTextColour;
    }

    public int getBallGravity() {
        return ballGravity;
    }

    public int getBallZoom() {
        return ballZoom;
    }

    public int getBounsPointsFraction() {
        return bounsPointsFraction;
    }

    public int getCirclePointFeedIndex() {
        return circlePointFeedIndex;
    }

    /**
     * Never returns null. An unset field reads as CHECK_TIMES_LIMITLESS, but the field is not
     * updated, so it may still be null when stored.
     */
    public ClickCheckTimes getClickCheckTimes() {
        return clickCheckTimes == null ? ClickCheckTimes.CHECK_TIMES_LIMITLESS : clickCheckTimes;
    }

    /**
     * Three outcomes. If clickTips is set, it is returned as is, even when a tip colour is also
     * present. If clickTips is null and the deprecated colour is non-null and not NONE, a fresh
     * ClickTips is built with click, no interruption, play now and a 1.5-second interval.
     * Otherwise the result is null. For example, clickTips null and colour BLUE gives a new
     * ClickTips with tip id 3. A new object is made on every call, so changes to it are lost.
     */
    public ClickTips getClickTips() {
        if (clickTips == null && clickViewipTipType != null &&
                clickViewipTipType != ClickViewTipType.NONE) {
            return new ClickTips(SceneClickType.CLICK, ScenePlayType.NoInterruption, ScenePlayModeType.PlayNow, TimeInterValEnum.SECOND_1_5, getTipsBean(clickViewipTipType));
        } else {
            return clickTips;
        }
    }

    /**
     * Maps the colour to a tips bean: RED to id 1, YELLOW to 2, BLUE to 3, GREEN to 4, each with
     * its own zip and resource names. Every other value, including NONE, falls to id 999 with the
     * nothing-tip assets. getClickTips never passes NONE, so through that path the fallback is
     * reached only by constants other than the four colours.
     */
    private SceneClickTips.TipsBean getTipsBean(ClickViewTipType clickViewipTipType) {
        switch (clickViewipTipType) {
            case RED:
                return new SceneClickTips.TipsBean(1, "红色", "click_red.zip", "click_tips_click_red", "click_tips_click_red_small");
            case YELLOW:
                return new SceneClickTips.TipsBean(2, "黄色", "click_yellow.zip", "click_tips_click_yellow", "click_tips_click_yellow_small");
            case BLUE:
                return new SceneClickTips.TipsBean(3, "蓝色", "click_blue.zip", "click_tips_click_blue", "click_tips_click_blue_small");
            case GREEN:
                return new SceneClickTips.TipsBean(4, "绿色", "click_green.zip", "click_tips_click_green", "click_tips_click_green_small");
            default:
                return new SceneClickTips.TipsBean(999, "无", "click_tips_nothing.zip", "click_tips_nothing", "click_tips_nothing");
        }
    }

    public int getClickToSeeAnswerType() {
        return clickToSeeAnswerType;
    }

    public ReplacementImage getClickToSeeCorrecVideoAnswer() {
        return clickToSeeCorrecVideoAnswer;
    }

    public Voice getClickToSeeCorrectVoice() {
        return clickToSeeCorrectVoice;
    }

    public int getClickToSeeErrorFeedType() {
        return clickToSeeErrorFeedType;
    }

    public Voice getClickToSeeErrorVoice() {
        return clickToSeeErrorVoice;
    }

    public ReplacementImage getClickToSeeImAnswer() {
        return clickToSeeImAnswer;
    }

    public ReplacementImage getClickToSeeImError() {
        return clickToSeeImError;
    }

    public ReplacementImage getClickToSeePointFeedIm() {
        return clickToSeePointFeedIm;
    }

    public int getClickToSeePointFeedType() {
        return clickToSeePointFeedType;
    }

    public ReplacementImage getClickToSeePointFeedVideo() {
        return clickToSeePointFeedVideo;
    }

    public String getClickToSeeTextAnswer() {
        return clickToSeeTextAnswer;
    }

    public String getClickToSeeTextAnswerColour() {
        return clickToSeeTextAnswerColour;
    }

    public String getClickToSeeTextAnswerSize() {
        return clickToSeeTextAnswerSize;
    }

    public ReplacementImage getClickToSeeVideoError() {
        return clickToSeeVideoError;
    }

    /**
     * Returns FRAME when unset, leaving the stored field null.
     */
    public ClickViewType getClickViewType() {
        return clickViewType == null ? ClickViewType.FRAME : clickViewType;
    }

    public int getColourOrIm1() {
        return colourOrIm1;
    }

    public int getColourOrIm2() {
        return colourOrIm2;
    }

    public int getColourOrIm3() {
        return colourOrIm3;
    }

    public int getColourOrIm4() {
        return colourOrIm4;
    }

    public int getColourOrIm5() {
        return colourOrIm5;
    }

    public int getColourOrIm6() {
        return colourOrIm6;
    }

    public int getColourOrIm7() {
        return colourOrIm7;
    }

    public int getColourOrIm8() {
        return colourOrIm8;
    }

    public int getColourOrIm9() {
        return colourOrIm9;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public String getCropScaleH() {
        return cropScaleH;
    }

    public String getCropScaleW() {
        return cropScaleW;
    }

    public int getDragChildAnimation() {
        return dragChildAnimation;
    }

    public int getDragClickIconGroup() {
        return dragClickIconGroup;
    }

    /**
     * Plain getter for a boolean, named with get rather than is.
     */
    public boolean getDragFlopAnswer() {
        return dragFlopAnswer;
    }

    public String getDragFontSpacing() {
        return dragFontSpacing;
    }

    public int getDragPhotoStart() {
        return dragPhotoStart;
    }

    public int getDragPositionX() {
        return dragPositionX;
    }

    public int getDragPositionY() {
        return dragPositionY;
    }

    public int getDurationOfDisappear() {
        return durationOfDisappear;
    }

    public int getDurationOfOccurrence() {
        return durationOfOccurrence;
    }

    public int getDwellTimeControl() {
        return dwellTimeControl;
    }

    public ElementType getElementType() {
        return elementType;
    }

    public int getEmbeddedModeGifType() {
        return embeddedModeGifType;
    }

    public int getEmbeddedModeImType() {
        return embeddedModeImType;
    }

    public int getEmbeddedModeVideoType() {
        return embeddedModeVideoType;
    }

    public int getEmbeddedPositionType() {
        return embeddedPositionType;
    }

    public int getEndAnimation() {
        return endAnimation;
    }

    public Voice getFlyAsrErrorVoice() {
        return flyAsrErrorVoice;
    }

    public Voice getFlyAsrRightVoice() {
        return flyAsrRightVoice;
    }

    public int getFontColorControlIndex() {
        return fontColorControlIndex;
    }

    public int getFontSizeControlIndex() {
        return fontSizeControlIndex;
    }

    public int getFontsLibsState() {
        return fontsLibsState;
    }

    /**
     * Falls back to POSITION_DEFAULT on null and does not store the fallback.
     */
    public FourCornersType getFourCornersType() {
        return fourCornersType == null ? FourCornersType.POSITION_DEFAULT : fourCornersType;
    }

    public int getFrozenState() {
        return frozenState;
    }

    public int getGoldenFlash() {
        return goldenFlash;
    }

    public ReplacementImage getGraphicFeedReplacement1() {
        return graphicFeedReplacement1;
    }

    public ReplacementImage getGraphicFeedReplacement2() {
        return graphicFeedReplacement2;
    }

    public ReplacementImage getGraphicFeedReplacement3() {
        return graphicFeedReplacement3;
    }

    public ReplacementImage getGraphicFeedReplacement4() {
        return graphicFeedReplacement4;
    }

    public int getGroupIconType() {
        return groupIconType;
    }

    public int getHorizontalPointFeedIndex() {
        return horizontalPointFeedIndex;
    }

    public IconGroup getIconGroup() {
        return iconGroup;
    }

    public String getIconIconGroupId() {
        return iconIconGroupId;
    }

    public String getIconKey() {
        return iconKey;
    }

    public String getIconResourceFormatVersion() {
        return iconResourceFormatVersion;
    }

    public String getIconSceneGroupId() {
        return iconSceneGroupId;
    }

    /**
     * This getter has a side effect: on a null field it creates IconStyle with InlayStyleEnum.NO
     * and stores it. After the first call the field is non-null, so it is then included when the
     * Icon is serialized. Callers receive and may mutate the shared instance.
     */
    public IconStyle getIconStyle() {
        if (iconStyle == null) {
            iconStyle = new IconStyle(InlayStyleEnum.NO);
        }
        return iconStyle;
    }

    public String getIconSubjectId() {
        return iconSubjectId;
    }

    /**
     * Returns TIPS_TIMES_LIMITLESS for a null field without writing it back.
     */
    public IconTipsTimes getIconTipsTimes() {
        return iconTipsTimes == null ? IconTipsTimes.TIPS_TIMES_LIMITLESS : iconTipsTimes;
    }

    public IconType getIconType() {
        return iconType;
    }

    public String getIconUUID() {
        return iconUUID;
    }

    public Voice getIconVoice1() {
        return iconVoice1;
    }

    public Voice getIconVoice10() {
        return iconVoice10;
    }

    public Voice getIconVoice2() {
        return iconVoice2;
    }

    public Voice getIconVoice3() {
        return iconVoice3;
    }

    public Voice getIconVoice4() {
        return iconVoice4;
    }

    public Voice getIconVoice5() {
        return iconVoice5;
    }

    public Voice getIconVoice6() {
        return iconVoice6;
    }

    public Voice getIconVoice7() {
        return iconVoice7;
    }

    public Voice getIconVoice8() {
        return iconVoice8;
    }

    public Voice getIconVoice9() {
        return iconVoice9;
    }

    public int getInlayImageIconDisplayStatus() {
        return inlayImageIconDisplayStatus;
    }

    public int getInlayImageIconState() {
        return inlayImageIconState;
    }

    public String getInlayImageIconTime() {
        return inlayImageIconTime;
    }

    public String getInlayImageIconURL() {
        return inlayImageIconURL;
    }

    public int getInlayImageType() {
        return inlayImageType;
    }

    public boolean getInlineAnimationState() {
        return inlineAnimationState;
    }

    public int getIntervalDuration() {
        return intervalDuration;
    }

    public int getIntragroupTimeInterval() {
        return intragroupTimeInterval;
    }

    public int getIsCloseStateWebView() {
        return isCloseStateWebView;
    }

    public int getIsDisplayType() {
        return isDisplayType;
    }

    public int getIsKeyboardControl() {
        return isKeyboardControl;
    }

    public int getIsNoAnswerTyping() {
        return isNoAnswerTyping;
    }

    public int getIsProgressBar() {
        return isProgressBar;
    }

    public int getLocalityMp3AnAsrData() {
        return localityMp3AnAsrData;
    }

    public int getLocalityMp3AnAsrType() {
        return localityMp3AnAsrType;
    }

    /**
     * Raw loop count. Compare it with LOOP_COUNT_INFINITE or LOOP_COUNT_FIRST_FRAME, or use
     * isShowFirstFrameOnly for the -1 case.
     */
    public int getLoopCount() {
        return loopCount;
    }

    public String getMp3Colour() {
        return mp3Colour;
    }

    public int getMp3Type() {
        return mp3Type;
    }

    public int getNumberOfItems() {
        return numberOfItems;
    }

    public ReplacementImage getObjectBallImage() {
        return objectBallImage;
    }

    /**
     * Returns the stored list reference itself, so edits by the caller change this Icon's data.
     */
    public List<Integer> getObjectMotionTrajectory() {
        return objectMotionTrajectory;
    }

    public int getObjectPitSpeed1() {
        return objectPitSpeed1;
    }

    public int getObjectPitSpeed2() {
        return objectPitSpeed2;
    }

    public int getObjectPitSpeed3() {
        return objectPitSpeed3;
    }

    public int getObjectPitSpeed4() {
        return objectPitSpeed4;
    }

    public int getObjectPitSpeed5() {
        return objectPitSpeed5;
    }

    public int getObjectPitType() {
        return objectPitType;
    }


    public int getPhotoType() {
        return photoType;
    }

    public int getPointFeedIndexType() {
        return pointFeedIndexType;
    }

    public RectIcon getRectIcon() {
        return rectIcon;
    }

    public ReplacementImage getReplacementIm1() {
        return replacementIm1;
    }

    public ReplacementImage getReplacementIm2() {
        return replacementIm2;
    }

    public ReplacementImage getReplacementIm3() {
        return replacementIm3;
    }

    public ReplacementImage getReplacementIm4() {
        return replacementIm4;
    }

    public ReplacementImage getReplacementIm5() {
        return replacementIm5;
    }

    public ReplacementImage getReplacementIm6() {
        return replacementIm6;
    }

    public ReplacementImage getReplacementIm7() {
        return replacementIm7;
    }

    public ReplacementImage getReplacementIm8() {
        return replacementIm8;
    }

    public ReplacementImage getReplacementIm9() {
        return replacementIm9;
    }

    public ReplacementImage getReplacementImage() {
        return replacementImage;
    }

    public ReplacementImage getReturnGraphFeed() {
        return returnGraphFeed;
    }

    /**
     * Returns the same array the setter received, and writes to it show up here.
     */
    public String[] getRouletteDatas() {
        return rouletteDatas;
    }

    public String getRouletteFontCustomData() {
        return rouletteFontCustomData;
    }

    /**
     * Hands out the stored ArrayList itself, not a copy.
     */
    public ArrayList<Integer> getRouletteFontData() {
        return rouletteFontData;
    }

    public int getRouletteFontNumeral() {
        return rouletteFontNumeral;
    }

    public int getRouletteFontZoom() {
        return rouletteFontZoom;
    }

    public int getRouletteGrouping1() {
        return rouletteGrouping1;
    }

    public int getRouletteGrouping2() {
        return rouletteGrouping2;
    }

    public int getRouletteGrouping3() {
        return rouletteGrouping3;
    }

    public int getRouletteGrouping4() {
        return rouletteGrouping4;
    }

    public int getRouletteGrouping5() {
        return rouletteGrouping5;
    }

    public int getRouletteGrouping6() {
        return rouletteGrouping6;
    }

    public int getRouletteGrouping7() {
        return rouletteGrouping7;
    }

    public int getRouletteGrouping8() {
        return rouletteGrouping8;
    }

    public int getRouletteGrouping9() {
        return rouletteGrouping9;
    }

    public int getRouletteGroupingNumber() {
        return rouletteGroupingNumber;
    }

    public String getRouletteGroupingTitle() {
        return rouletteGroupingTitle;
    }

    public String getRouletteGroupingTitle1() {
        return rouletteGroupingTitle1;
    }

    public String getRouletteGroupingTitle2() {
        return rouletteGroupingTitle2;
    }

    public String getRouletteGroupingTitle3() {
        return rouletteGroupingTitle3;
    }

    public String getRouletteGroupingTitle4() {
        return rouletteGroupingTitle4;
    }

    public String getRouletteGroupingTitle5() {
        return rouletteGroupingTitle5;
    }

    public String getRouletteGroupingTitle6() {
        return rouletteGroupingTitle6;
    }

    public String getRouletteGroupingTitle7() {
        return rouletteGroupingTitle7;
    }

    public String getRouletteGroupingTitle8() {
        return rouletteGroupingTitle8;
    }

    public String getRouletteGroupingTitle9() {
        return rouletteGroupingTitle9;
    }

    public int getRouletteSpeedOfSpeechInt() {
        return rouletteSpeedOfSpeechInt;
    }

    public int getRouletteVolumeInt() {
        return rouletteVolumeInt;
    }

    public int getScoringMethod() {
        return scoringMethod;
    }

    public int getShadeDrawArea() {
        return shadeDrawArea;
    }

    public int getStarsColour() {
        return starsColour;
    }

    public int getStarsJurisdiction() {
        return starsJurisdiction;
    }

    /**
     * Returns the live list. Null if never set.
     */
    public List<String> getSubscriptSettingsDatas() {
        return subscriptSettingsDatas;
    }

    public String getTextColour1() {
        return textColour1;
    }

    public String getTextColour2() {
        return textColour2;
    }

    public String getTextColour3() {
        return textColour3;
    }

    public String getTextColour4() {
        return textColour4;
    }

    public String getTextColour5() {
        return textColour5;
    }

    public String getTextColour6() {
        return textColour6;
    }

    public String getTextColour7() {
        return textColour7;
    }

    public String getTextColour8() {
        return textColour8;
    }

    public String getTextColour9() {
        return textColour9;
    }

    public int getVanishAnimation() {
        return vanishAnimation;
    }

    public VideoIcon getVideoIcon() {
        return videoIcon;
    }

    public Voice getVoice() {
        return voice;
    }

    public int getVoiceLength() {
        return voiceLength;
    }

    public int getX() {
        return x;
    }

    public int getX1() {
        return x1;
    }

    public int getY() {
        return y;
    }

    public int getY1() {
        return y1;
    }

    /**
     * True only for AbstractIcon or GifAbstractIcon. A GifAbstractIcon is therefore both abstract
     * and a GIF, while the Ex variants return false here and true in isExAbsIcon.
     */
    public boolean isAbsIcon() {
        return iconType != null && (IconType.AbstractIcon.equals(iconType) || IconType.GifAbstractIcon.equals(iconType));
    }

    /**
     * Field keeps the is prefix, while the setter is setBackgroundMask.
     */
    public boolean isBackgroundMask() {
        return isBackgroundMask;
    }

    public boolean isDisplayFlyGopherType() {
        return isDisplayFlyGopherType;
    }

    public boolean isEnableThirdPartyApi() {
        return isEnableThirdPartyApi;
    }

    /**
     * True only for ExAbstractIcon or ExGifAbstractIcon. With isAbsIcon it splits the four
     * abstract kinds into two disjoint sets.
     */
    public boolean isExAbsIcon() {
        return iconType != null && (IconType.ExAbstractIcon.equals(iconType) || IconType.ExGifAbstractIcon.equals(iconType));
    }

    /**
     * True for the GIF form of either family. ExGifAbstractIcon satisfies both isGif and
     * isExAbsIcon, and plain AbstractIcon satisfies neither isGif nor isExAbsIcon.
     */
    public boolean isGif() {
        return iconType != null && (IconType.ExGifAbstractIcon.equals(iconType) ||
                IconType.GifAbstractIcon.equals(iconType));
    }

    public boolean isHasTipsAndCheckTimes() {
        return hasTipsAndCheckTimes;
    }

    public boolean isRenderingSnimation() {
        return isRenderingSnimation;
    }

    public boolean isRouletteFontConvertVoice() {
        return rouletteFontConvertVoice;
    }

    public boolean isRouletteGroupingCylceEnable() {
        return rouletteGroupingCylceEnable;
    }

    /**
     * Exact match on -1. With loopCount 0, the default and infinite looping, this returns false,
     * and so it does for -2.
     */
    public boolean isShowFirstFrameOnly() {
        return loopCount == LOOP_COUNT_FIRST_FRAME;
    }

    public boolean isUseInPalace() {
        return useInPalace;
    }

    public void setAbandonmentGraphFeed(ReplacementImage abandonmentGraphFeed) {
        this.abandonmentGraphFeed = abandonmentGraphFeed;
    }

    public void setAlignmentState(int alignmentState) {
        this.alignmentState = alignmentState;
    }

    public void setAsrScoreType(int asrScoreType) {
        this.asrScoreType = asrScoreType;
    }

    public void setAsrVoiceDuration(int asrVoiceDuration) {
        this.asrVoiceDuration = asrVoiceDuration;
    }

    public void setAssistIcon(AssistantIcon assistIcon) {
        this.assistIcon = assistIcon;
    }

    /**
     * Setter name drops the is of field isBackgroundMask.
     */
    public void setBackgroundMask(boolean isBackgroundMask) {
        this.isBackgroundMask = isBackgroundMask;
    }

    public void setBackgroundTextColour(String backgroundTextColour) {
        this.backgroundTextColour = backgroundTextColour;
    }

    public void setBallGravity(int ballGravity) {
        this.ballGravity = ballGravity;
    }

    public void setBallZoom(int ballZoom) {
        this.ballZoom = ballZoom;
    }

    public void setBounsPointsFraction(int bounsPointsFraction) {
        this.bounsPointsFraction = bounsPointsFraction;
    }

    public void setCirclePointFeedIndex(int circlePointFeedIndex) {
        this.circlePointFeedIndex = circlePointFeedIndex;
    }

    /**
     * Passing null brings back the CHECK_TIMES_LIMITLESS reading in the getter.
     */
    public void setClickCheckTimes(ClickCheckTimes clickCheckTimes) {
        this.clickCheckTimes = clickCheckTimes;
    }

    /**
     * Passing null re-enables the fallback that builds tips from the deprecated colour field.
     */
    public void setClickTips(ClickTips clickTips) {
        this.clickTips = clickTips;
    }

    public void setClickToSeeAnswerType(int clickToSeeAnswerType) {
        this.clickToSeeAnswerType = clickToSeeAnswerType;
    }

    public void setClickToSeeCorrecVideoAnswer(ReplacementImage clickToSeeCorrecVideoAnswer) {
        this.clickToSeeCorrecVideoAnswer = clickToSeeCorrecVideoAnswer;
    }

    public void setClickToSeeCorrectVoice(Voice clickToSeeCorrectVoice) {
        this.clickToSeeCorrectVoice = clickToSeeCorrectVoice;
    }

    public void setClickToSeeErrorFeedType(int clickToSeeErrorFeedType) {
        this.clickToSeeErrorFeedType = clickToSeeErrorFeedType;
    }

    public void setClickToSeeErrorVoice(Voice clickToSeeErrorVoice) {
        this.clickToSeeErrorVoice = clickToSeeErrorVoice;
    }

    public void setClickToSeeImAnswer(ReplacementImage clickToSeeImAnswer) {
        this.clickToSeeImAnswer = clickToSeeImAnswer;
    }

    public void setClickToSeeImError(ReplacementImage clickToSeeImError) {
        this.clickToSeeImError = clickToSeeImError;
    }

    public void setClickToSeePointFeedIm(ReplacementImage clickToSeePointFeedIm) {
        this.clickToSeePointFeedIm = clickToSeePointFeedIm;
    }

    public void setClickToSeePointFeedType(int clickToSeePointFeedType) {
        this.clickToSeePointFeedType = clickToSeePointFeedType;
    }

    public void setClickToSeePointFeedVideo(ReplacementImage clickToSeePointFeedVideo) {
        this.clickToSeePointFeedVideo = clickToSeePointFeedVideo;
    }

    public void setClickToSeeTextAnswer(String clickToSeeTextAnswer) {
        this.clickToSeeTextAnswer = clickToSeeTextAnswer;
    }

    public void setClickToSeeTextAnswerColour(String clickToSeeTextAnswerColour) {
        this.clickToSeeTextAnswerColour = clickToSeeTextAnswerColour;
    }

    public void setClickToSeeTextAnswerSize(String clickToSeeTextAnswerSize) {
        this.clickToSeeTextAnswerSize = clickToSeeTextAnswerSize;
    }

    public void setClickToSeeVideoError(ReplacementImage clickToSeeVideoError) {
        this.clickToSeeVideoError = clickToSeeVideoError;
    }

    /**
     * Null makes getClickViewType report FRAME again.
     */
    public void setClickViewType(ClickViewType clickViewType) {
        this.clickViewType = clickViewType;
    }

    public void setColourOrIm1(int colourOrIm1) {
        this.colourOrIm1 = colourOrIm1;
    }

    public void setColourOrIm2(int colourOrIm2) {
        this.colourOrIm2 = colourOrIm2;
    }

    public void setColourOrIm3(int colourOrIm3) {
        this.colourOrIm3 = colourOrIm3;
    }

    public void setColourOrIm4(int colourOrIm4) {
        this.colourOrIm4 = colourOrIm4;
    }

    public void setColourOrIm5(int colourOrIm5) {
        this.colourOrIm5 = colourOrIm5;
    }

    public void setColourOrIm6(int colourOrIm6) {
        this.colourOrIm6 = colourOrIm6;
    }

    public void setColourOrIm7(int colourOrIm7) {
        this.colourOrIm7 = colourOrIm7;
    }

    public void setColourOrIm8(int colourOrIm8) {
        this.colourOrIm8 = colourOrIm8;
    }

    public void setColourOrIm9(int colourOrIm9) {
        this.colourOrIm9 = colourOrIm9;
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public void setCropScaleH(String cropScaleH) {
        this.cropScaleH = cropScaleH;
    }

    public void setCropScaleW(String cropScaleW) {
        this.cropScaleW = cropScaleW;
    }

    /**
     * Writes isDisplayFlyGopherType. The accessor pair is isDisplayFlyGopherType and
     * setDisplayFlyGopherType.
     */
    public void setDisplayFlyGopherType(boolean isDisplayFlyGopherType) {
        this.isDisplayFlyGopherType = isDisplayFlyGopherType;
    }

    public void setDragChildAnimation(int dragChildAnimation) {
        this.dragChildAnimation = dragChildAnimation;
    }

    public void setDragClickIconGroup(int dragClickIconGroup) {
        this.dragClickIconGroup = dragClickIconGroup;
    }

    public void setDragFlopAnswer(boolean dragFlopAnswer) {
        this.dragFlopAnswer = dragFlopAnswer;
    }

    public void setDragFontSpacing(String dragFontSpacing) {
        this.dragFontSpacing = dragFontSpacing;
    }

    public void setDragPhotoStart(int dragPhotoStart) {
        this.dragPhotoStart = dragPhotoStart;
    }

    public void setDragPositionX(int dragPositionX) {
        this.dragPositionX = dragPositionX;
    }

    public void setDragPositionY(int dragPositionY) {
        this.dragPositionY = dragPositionY;
    }

    public void setDurationOfDisappear(int durationOfDisappear) {
        this.durationOfDisappear = durationOfDisappear;
    }

    public void setDurationOfOccurrence(int durationOfOccurrence) {
        this.durationOfOccurrence = durationOfOccurrence;
    }

    public void setDwellTimeControl(int dwellTimeControl) {
        this.dwellTimeControl = dwellTimeControl;
    }

    public void setElementType(ElementType elementType) {
        this.elementType = elementType;
    }

    public void setEmbeddedModeGifType(int embeddedModeGifType) {
        this.embeddedModeGifType = embeddedModeGifType;
    }

    public void setEmbeddedModeImType(int embeddedModeImType) {
        this.embeddedModeImType = embeddedModeImType;
    }

    public void setEmbeddedModeVideoType(int embeddedModeVideoType) {
        this.embeddedModeVideoType = embeddedModeVideoType;
    }

    public void setEmbeddedPositionType(int embeddedPositionType) {
        this.embeddedPositionType = embeddedPositionType;
    }

    /**
     * Assigns the field directly without this, which is the same thing because the parameter name
     * differs from the field.
     */
    public void setEnableThirdPartyApi(boolean enableThirdPartyApi) {
        isEnableThirdPartyApi = enableThirdPartyApi;
    }

    public void setEndAnimation(int endAnimation) {
        this.endAnimation = endAnimation;
    }

    public void setFlyAsrErrorVoice(Voice flyAsrErrorVoice) {
        this.flyAsrErrorVoice = flyAsrErrorVoice;
    }

    public void setFlyAsrRightVoice(Voice flyAsrRightVoice) {
        this.flyAsrRightVoice = flyAsrRightVoice;
    }

    public void setFontColorControlIndex(int fontColorControlIndex) {
        this.fontColorControlIndex = fontColorControlIndex;
    }

    public void setFontSizeControlIndex(int fontSizeControlIndex) {
        this.fontSizeControlIndex = fontSizeControlIndex;
    }

    public void setFontsLibsState(int fontsLibsState) {
        this.fontsLibsState = fontsLibsState;
    }

    /**
     * Null restores the POSITION_DEFAULT reading.
     */
    public void setFourCornersType(FourCornersType fourCornersType) {
        this.fourCornersType = fourCornersType;
    }

    public void setFrozenState(int frozenState) {
        this.frozenState = frozenState;
    }

    public void setGoldenFlash(int goldenFlash) {
        this.goldenFlash = goldenFlash;
    }

    public void setGraphicFeedReplacement1(ReplacementImage graphicFeedReplacement1) {
        this.graphicFeedReplacement1 = graphicFeedReplacement1;
    }

    public void setGraphicFeedReplacement2(ReplacementImage graphicFeedReplacement2) {
        this.graphicFeedReplacement2 = graphicFeedReplacement2;
    }

    public void setGraphicFeedReplacement3(ReplacementImage graphicFeedReplacement3) {
        this.graphicFeedReplacement3 = graphicFeedReplacement3;
    }

    public void setGraphicFeedReplacement4(ReplacementImage graphicFeedReplacement4) {
        this.graphicFeedReplacement4 = graphicFeedReplacement4;
    }

    public void setGroupIconType(int groupIconType) {
        this.groupIconType = groupIconType;
    }

    public void setHasTipsAndCheckTimes(boolean hasTipsAndCheckTimes) {
        this.hasTipsAndCheckTimes = hasTipsAndCheckTimes;
    }

    public void setHorizontalPointFeedIndex(int horizontalPointFeedIndex) {
        this.horizontalPointFeedIndex = horizontalPointFeedIndex;
    }

    public void setIconGroup(IconGroup iconGroup) {
        this.iconGroup = iconGroup;
    }

    public void setIconIconGroupId(String iconIconGroupId) {
        this.iconIconGroupId = iconIconGroupId;
    }

    public void setIconKey(String iconKey) {
        this.iconKey = iconKey;
    }

    public void setIconResourceFormatVersion(String iconResourceFormatVersion) {
        this.iconResourceFormatVersion = iconResourceFormatVersion;
    }

    public void setIconSceneGroupId(String iconSceneGroupId) {
        this.iconSceneGroupId = iconSceneGroupId;
    }

    /**
     * Null is allowed, and the next getIconStyle call then creates and stores a new default style,
     * replacing nothing the caller still holds.
     */
    public void setIconStyle(IconStyle iconStyle) {
        this.iconStyle = iconStyle;
    }

    public void setIconSubjectId(String iconSubjectId) {
        this.iconSubjectId = iconSubjectId;
    }

    /**
     * Null restores the TIPS_TIMES_LIMITLESS reading.
     */
    public void setIconTipsTimes(IconTipsTimes iconTipsTimes) {
        this.iconTipsTimes = iconTipsTimes;
    }

    /**
     * Changing the type immediately changes what isAbsIcon, isExAbsIcon and isGif return.
     */
    public void setIconType(IconType iconType) {
        this.iconType = iconType;
    }

    public void setIconUUID(String iconUUID) {
        this.iconUUID = iconUUID;
    }

    public void setIconVoice1(Voice iconVoice1) {
        this.iconVoice1 = iconVoice1;
    }

    public void setIconVoice10(Voice iconVoice10) {
        this.iconVoice10 = iconVoice10;
    }

    public void setIconVoice2(Voice iconVoice2) {
        this.iconVoice2 = iconVoice2;
    }

    public void setIconVoice3(Voice iconVoice3) {
        this.iconVoice3 = iconVoice3;
    }

    public void setIconVoice4(Voice iconVoice4) {
        this.iconVoice4 = iconVoice4;
    }

    public void setIconVoice5(Voice iconVoice5) {
        this.iconVoice5 = iconVoice5;
    }

    public void setIconVoice6(Voice iconVoice6) {
        this.iconVoice6 = iconVoice6;
    }

    public void setIconVoice7(Voice iconVoice7) {
        this.iconVoice7 = iconVoice7;
    }

    public void setIconVoice8(Voice iconVoice8) {
        this.iconVoice8 = iconVoice8;
    }

    public void setIconVoice9(Voice iconVoice9) {
        this.iconVoice9 = iconVoice9;
    }

    public void setInlayImageIconDisplayStatus(int inlayImageIconDisplayStatus) {
        this.inlayImageIconDisplayStatus = inlayImageIconDisplayStatus;
    }

    public void setInlayImageIconState(int inlayImageIconState) {
        this.inlayImageIconState = inlayImageIconState;
    }

    public void setInlayImageIconTime(String inlayImageIconTime) {
        this.inlayImageIconTime = inlayImageIconTime;
    }

    public void setInlayImageIconURL(String inlayImageIconURL) {
        this.inlayImageIconURL = inlayImageIconURL;
    }

    public void setInlayImageType(int inlayImageType) {
        this.inlayImageType = inlayImageType;
    }

    public void setInlineAnimationState(boolean inlineAnimationState) {
        this.inlineAnimationState = inlineAnimationState;
    }

    public void setIntervalDuration(int intervalDuration) {
        this.intervalDuration = intervalDuration;
    }

    public void setIntragroupTimeInterval(int intragroupTimeInterval) {
        this.intragroupTimeInterval = intragroupTimeInterval;
    }

    public void setIsCloseStateWebView(int isCloseStateWebView) {
        this.isCloseStateWebView = isCloseStateWebView;
    }

    public void setIsDisplayType(int isDisplayType) {
        this.isDisplayType = isDisplayType;
    }

    public void setIsKeyboardControl(int isKeyboardControl) {
        this.isKeyboardControl = isKeyboardControl;
    }

    public void setIsNoAnswerTyping(int isNoAnswerTyping) {
        this.isNoAnswerTyping = isNoAnswerTyping;
    }

    public void setIsProgressBar(int isProgressBar) {
        this.isProgressBar = isProgressBar;
    }

    public void setLocalityMp3AnAsrData(int localityMp3AnAsrData) {
        this.localityMp3AnAsrData = localityMp3AnAsrData;
    }

    public void setLocalityMp3AnAsrType(int localityMp3AnAsrType) {
        this.localityMp3AnAsrType = localityMp3AnAsrType;
    }

    /**
     * Stored without validation. Set -1 for first frame only or 0 for infinite looping.
     */
    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    public void setMp3Colour(String mp3Colour) {
        this.mp3Colour = mp3Colour;
    }

    public void setMp3Type(int mp3Type) {
        this.mp3Type = mp3Type;
    }

    public void setNumberOfItems(int numberOfItems) {
        this.numberOfItems = numberOfItems;
    }

    public void setObjectBallImage(ReplacementImage objectBallImage) {
        this.objectBallImage = objectBallImage;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list affect this Icon.
     */
    public void setObjectMotionTrajectory(List<Integer> objectMotionTrajectory) {
        this.objectMotionTrajectory = objectMotionTrajectory;
    }

    public void setObjectPitSpeed1(int objectPitSpeed1) {
        this.objectPitSpeed1 = objectPitSpeed1;
    }

    public void setObjectPitSpeed2(int objectPitSpeed2) {
        this.objectPitSpeed2 = objectPitSpeed2;
    }

    public void setObjectPitSpeed3(int objectPitSpeed3) {
        this.objectPitSpeed3 = objectPitSpeed3;
    }

    public void setObjectPitSpeed4(int objectPitSpeed4) {
        this.objectPitSpeed4 = objectPitSpeed4;
    }

    public void setObjectPitSpeed5(int objectPitSpeed5) {
        this.objectPitSpeed5 = objectPitSpeed5;
    }

    public void setObjectPitType(int objectPitType) {
        this.objectPitType = objectPitType;
    }

    public void setPhotoType(int photoType) {
        this.photoType = photoType;
    }

    public void setPointFeedIndexType(int pointFeedIndexType) {
        this.pointFeedIndexType = pointFeedIndexType;
    }

    public void setRectIcon(RectIcon rectIcon) {
        this.rectIcon = rectIcon;
    }

    /**
     * Sets the isRenderingSnimation field, read back through isRenderingSnimation().
     */
    public void setRenderingSnimation(boolean renderingSnimation) {
        isRenderingSnimation = renderingSnimation;
    }

    public void setReplacementIm1(ReplacementImage replacementIm1) {
        this.replacementIm1 = replacementIm1;
    }

    public void setReplacementIm2(ReplacementImage replacementIm2) {
        this.replacementIm2 = replacementIm2;
    }

    public void setReplacementIm3(ReplacementImage replacementIm3) {
        this.replacementIm3 = replacementIm3;
    }

    public void setReplacementIm4(ReplacementImage replacementIm4) {
        this.replacementIm4 = replacementIm4;
    }

    public void setReplacementIm5(ReplacementImage replacementIm5) {
        this.replacementIm5 = replacementIm5;
    }

    public void setReplacementIm6(ReplacementImage replacementIm6) {
        this.replacementIm6 = replacementIm6;
    }

    public void setReplacementIm7(ReplacementImage replacementIm7) {
        this.replacementIm7 = replacementIm7;
    }

    public void setReplacementIm8(ReplacementImage replacementIm8) {
        this.replacementIm8 = replacementIm8;
    }

    public void setReplacementIm9(ReplacementImage replacementIm9) {
        this.replacementIm9 = replacementIm9;
    }

    public void setReplacementImage(ReplacementImage replacementImage) {
        this.replacementImage = replacementImage;
    }

    public void setReturnGraphFeed(ReplacementImage returnGraphFeed) {
        this.returnGraphFeed = returnGraphFeed;
    }

    /**
     * Stores the caller's array reference, so later writes to that array change this Icon's data.
     */
    public void setRouletteDatas(String[] rouletteDatas) {
        this.rouletteDatas = rouletteDatas;
    }

    public void setRouletteFontConvertVoice(boolean rouletteFontConvertVoice) {
        this.rouletteFontConvertVoice = rouletteFontConvertVoice;
    }

    public void setRouletteFontCustomData(String rouletteFontCustomData) {
        this.rouletteFontCustomData = rouletteFontCustomData;
    }

    /**
     * Keeps the given ArrayList reference, and null is accepted.
     */
    public void setRouletteFontData(ArrayList<Integer> rouletteFontData) {
        this.rouletteFontData = rouletteFontData;
    }

    public void setRouletteFontNumeral(int rouletteFontNumeral) {
        this.rouletteFontNumeral = rouletteFontNumeral;
    }

    public void setRouletteFontZoom(int rouletteFontZoom) {
        this.rouletteFontZoom = rouletteFontZoom;
    }

    public void setRouletteGrouping1(int rouletteGrouping1) {
        this.rouletteGrouping1 = rouletteGrouping1;
    }

    public void setRouletteGrouping2(int rouletteGrouping2) {
        this.rouletteGrouping2 = rouletteGrouping2;
    }

    public void setRouletteGrouping3(int rouletteGrouping3) {
        this.rouletteGrouping3 = rouletteGrouping3;
    }

    public void setRouletteGrouping4(int rouletteGrouping4) {
        this.rouletteGrouping4 = rouletteGrouping4;
    }

    public void setRouletteGrouping5(int rouletteGrouping5) {
        this.rouletteGrouping5 = rouletteGrouping5;
    }

    public void setRouletteGrouping6(int rouletteGrouping6) {
        this.rouletteGrouping6 = rouletteGrouping6;
    }

    public void setRouletteGrouping7(int rouletteGrouping7) {
        this.rouletteGrouping7 = rouletteGrouping7;
    }

    public void setRouletteGrouping8(int rouletteGrouping8) {
        this.rouletteGrouping8 = rouletteGrouping8;
    }

    public void setRouletteGrouping9(int rouletteGrouping9) {
        this.rouletteGrouping9 = rouletteGrouping9;
    }

    public void setRouletteGroupingCylceEnable(boolean rouletteGroupingCylceEnable) {
        this.rouletteGroupingCylceEnable = rouletteGroupingCylceEnable;
    }

    public void setRouletteGroupingNumber(int rouletteGroupingNumber) {
        this.rouletteGroupingNumber = rouletteGroupingNumber;
    }

    public void setRouletteGroupingTitle(String rouletteGroupingTitle) {
        this.rouletteGroupingTitle = rouletteGroupingTitle;
    }

    public void setRouletteGroupingTitle1(String rouletteGroupingTitle1) {
        this.rouletteGroupingTitle1 = rouletteGroupingTitle1;
    }

    public void setRouletteGroupingTitle2(String rouletteGroupingTitle2) {
        this.rouletteGroupingTitle2 = rouletteGroupingTitle2;
    }

    public void setRouletteGroupingTitle3(String rouletteGroupingTitle3) {
        this.rouletteGroupingTitle3 = rouletteGroupingTitle3;
    }

    public void setRouletteGroupingTitle4(String rouletteGroupingTitle4) {
        this.rouletteGroupingTitle4 = rouletteGroupingTitle4;
    }

    public void setRouletteGroupingTitle5(String rouletteGroupingTitle5) {
        this.rouletteGroupingTitle5 = rouletteGroupingTitle5;
    }

    public void setRouletteGroupingTitle6(String rouletteGroupingTitle6) {
        this.rouletteGroupingTitle6 = rouletteGroupingTitle6;
    }

    public void setRouletteGroupingTitle7(String rouletteGroupingTitle7) {
        this.rouletteGroupingTitle7 = rouletteGroupingTitle7;
    }

    public void setRouletteGroupingTitle8(String rouletteGroupingTitle8) {
        this.rouletteGroupingTitle8 = rouletteGroupingTitle8;
    }

    public void setRouletteGroupingTitle9(String rouletteGroupingTitle9) {
        this.rouletteGroupingTitle9 = rouletteGroupingTitle9;
    }

    public void setRouletteSpeedOfSpeechInt(int rouletteSpeedOfSpeechInt) {
        this.rouletteSpeedOfSpeechInt = rouletteSpeedOfSpeechInt;
    }

    public void setRouletteVolumeInt(int rouletteVolumeInt) {
        this.rouletteVolumeInt = rouletteVolumeInt;
    }

    public void setScoringMethod(int scoringMethod) {
        this.scoringMethod = scoringMethod;
    }

    public void setShadeDrawArea(int shadeDrawArea) {
        this.shadeDrawArea = shadeDrawArea;
    }

    public void setStarsColour(int starsColour) {
        this.starsColour = starsColour;
    }

    public void setStarsJurisdiction(int starsJurisdiction) {
        this.starsJurisdiction = starsJurisdiction;
    }

    /**
     * Keeps the reference passed in, with no copy and no null check.
     */
    public void setSubscriptSettingsDatas(List<String> subscriptSettingsDatas) {
        this.subscriptSettingsDatas = subscriptSettingsDatas;
    }

    public void setTextColour1(String textColour1) {
        this.textColour1 = textColour1;
    }

    public void setTextColour2(String textColour2) {
        this.textColour2 = textColour2;
    }

    public void setTextColour3(String textColour3) {
        this.textColour3 = textColour3;
    }

    public void setTextColour4(String textColour4) {
        this.textColour4 = textColour4;
    }

    public void setTextColour5(String textColour5) {
        this.textColour5 = textColour5;
    }

    public void setTextColour6(String textColour6) {
        this.textColour6 = textColour6;
    }

    public void setTextColour7(String textColour7) {
        this.textColour7 = textColour7;
    }

    public void setTextColour8(String textColour8) {
        this.textColour8 = textColour8;
    }

    public void setTextColour9(String textColour9) {
        this.textColour9 = textColour9;
    }

    public void setUseInPalace(boolean useInPalace) {
        this.useInPalace = useInPalace;
    }

    public void setVanishAnimation(int vanishAnimation) {
        this.vanishAnimation = vanishAnimation;
    }

    public void setVideoIcon(VideoIcon videoIcon) {
        this.videoIcon = videoIcon;
    }

    public void setVoice(Voice voice) {
        this.voice = voice;
    }

    public void setVoiceLength(int voiceLength) {
        this.voiceLength = voiceLength;
    }

    /**
     * Coordinates are stored as given. Nothing clamps them or ties x and y to x1 and y1.
     */
    public void setX(int x) {
        this.x = x;
    }

    public void setX1(int x1) {
        this.x1 = x1;
    }

    public void setY(int y) {
        this.y = y;
    }

    public void setY1(int y1) {
        this.y1 = y1;
    }
}
