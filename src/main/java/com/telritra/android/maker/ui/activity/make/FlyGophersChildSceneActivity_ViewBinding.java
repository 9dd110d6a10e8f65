package com.telritra.android.maker.ui.activity.make;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.telritra.android.maker.R;
import android.widget.CheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import alx.cropimageview.CropImageView;
import com.telritra.android.maker.widget.DragView;
import com.telritra.android.maker.widget.DrawViewPage;
import android.widget.EditText;
import android.widget.FrameLayout;
import pl.droidsonroids.gif.GifImageView;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.GuideBar;
import android.widget.ImageView;
import cn.jzvd.JzvdStd;
import android.widget.LinearLayout;
import alx.cropimageview.MosaicView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.RelativeLayout;
import com.telritra.android.maker.widget.SelectRectangleImg;
import com.lihang.ShadowLayout;
import android.widget.TextView;
import android.view.ViewGroup;

import butterknife.Unbinder;

// Binding that releases the activity's view references and removes the click and check
// listeners set on them.
public class FlyGophersChildSceneActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity whose fields this binding clears. A null value marks the binding as
     * already unbound, and unbind() checks it to refuse a second run.
     */
    private FlyGophersChildSceneActivity target;
    /**
     * Each View field below is kept only so that unbind() can reach the view again and remove the
     * listener set on it. All are typed as View, so the checked-change ones need a cast at removal
     * time.
     */
    private View editTextButtonForBackground;
    private View editVoiceButtonForBackground;
    /**
     * Stays under its own name. Like every other listener field, it must be non-null when unbind()
     * runs, because its listener is removed without a null check.
     */
    private View clickView3;
    private View addShotIconButtonForBackground;
    private View addInlayIconButtonForBackground;
    private View setInputTimeoutButtonForBackground;
    private View setOutputTimeoutButtonForBackground;
    /**
     * Unlike its neighbours this name has no ForBackground suffix, but unbind() treats it the same
     * way: it clears the click listener, then drops the reference.
     */
    private View changeBackgroundButton;
    private View dimImageButtonForBackground;
    private View abandonQuestionButtonForBackground;
    private View setStarsMultipleButtonForBackground;
    private View addVideoButtonForBackground;
    private View addTipsButtonForBackground;
    /**
     * Despite the Button name, unbind() handles this field through
     * CompoundButton.setOnCheckedChangeListener. It must therefore hold a CompoundButton, or the
     * cast at unbind time throws ClassCastException.
     */
    private View changeClickViewTypeButtonForBackground;
    /**
     * Also cleared as a CompoundButton checked-change listener, not a click listener, so the same
     * CompoundButton requirement applies.
     */
    private View changeClickViewTipTypeButtonForBackground;
    private View gridViewButtonForBackground;
    private View addCheckIconButtonForBackground;
    private View setClickTimesLimitButtonForBackground;
    /**
     * Also a CompoundButton field. Only its checked-change listener is removed; unbind() never
     * touches a click listener on it.
     */
    private View changeClickTimesButtonForBackground;
    private View editTextButtonForShotImage;
    private View editVoiceButtonForShotImage;
    private View addAssistantButtonForShotImage;
    private View dimImageButtonForShotImage;
    private View canBeUsedInPalaceButtonForShotImage;
    private View setClickTimesLimitButtonForShotImage;
    private View addTipsButtonForShotImage;
    private View setTimerButtonForShotImage;
    private View iconMaskButtonForShotImage;
    private View editTextButtonForAbstractIcon;
    private View editVoiceButtonForAbstractIcon;
    private View addAssistantButtonForAbstractIcon;
    private View canBeUsedInPalaceButtonForAbstractIcon;
    private View setClickTimesLimitButtonForAbstractIcon;
    private View addTipsButtonForAbstractIcon;
    private View setTimerButtonForAbstractIcon;
    private View editTextButtonForInlayImage;
    private View editVoiceButtonForInlayImage;
    private View editReplacedImageButtonForInlayImage;
    private View addAssistantButtonForInlayImage;
    private View downloadImageButtonForInlayImage;
    /**
     * Unlike the matching ShotImage and AbstractIcon fields, this one is cleared as a
     * CompoundButton checked-change listener. Changing its view type to a plain View would make
     * unbind() throw ClassCastException.
     */
    private View canBeUsedInPalaceButtonForInlayImage;
    private View allMaskBeforeButtonForInlayImage;
    private View setClickTimesLimitButtonForInlayImage;
    private View addTipsButtonForInlayImage;
    private View setTimerButtonForInlayImage;
    private View brushToolButtonForInlayImage;
    private View frameOrNoButtonForInlayImage;
    private View cornerRadiusButtonForInlayImage;
    private View addAssistantButtonForVideo;
    private View allMaskBeforeButtonForVideo;
    private View setClickTimesLimitButtonForVideo;
    private View playTypeButtonForVideo;
    private View frameTypeButtonForVideo;
    private View addTipsButtonForVideo;
    private View setTimerButtonForVideo;
    private View brushToolButtonForCheckIcon;
    /**
     * The name follows the editText...Button pattern, but unbind() removes a checked-change
     * listener from it, so the view must be a CompoundButton.
     */
    private View editTextButtonForTipsIcon;
    private View editVoiceButtonForTipsIcon;
    private View editReplacedImageButtonForTipsIcon;
    private View editReplacedVideoButtonForTipsIcon;
    private View downloadImageButtonForTipsIcon;
    private View setClickTimesLimitButtonForTipsIcon;
    private View cornerRadiusButtonForTipsIcon;
    private View frameOrNoButtonForTipsIcon;
    /**
     * Same as the TipsIcon text field: unbind() casts it to CompoundButton and clears only its
     * checked-change listener.
     */
    private View editTextButtonForIconGroup;
    private View editVoiceButtonForIconGroup;
    private View setTimerButtonForIconGroup;
    private View addTipsButtonForIconGroup;
    /**
     * A Row rather than a Button. unbind() still only calls setOnClickListener(null) on it, so any
     * View type works here.
     */
    private View brushToolRowForBackground;
    private View mustClickOrderRowForBackground;
    private View textLayoutButton;
    private View makeQuestionsJurisdictionButton;
    private View makeQuestionsColourButton;
    private View takePhotoButtonForBackground;
    private View hideGradeIconButtonForBackground;
    private View editReplacedImageButtonForCheckIcon;
    private View editVoiceButtonForCheckIcon;
    private View editVoiceButtonForVideo;
    private View editTextButtonForCheckIcon;
    private View addTipsButtonForImageRespond;
    private View setTimerButtonForImageRespond;
    private View addTipsIconButtonForBackground;
    private View editReplacedUrlButtonForInlayImage;
    private View editReplacedVideoButtonForInlayImage;
    private View editReplacedVideoButtonForCheckIcon;
    private View gifInfiniteText;
    private View gifFiniteText;
    private View gifFirstFrameText;
    private View gifStopFirstFrameText;
    private View gifDismissText;
    private View staticStayText;
    private View staticDismissText;
    private View videoFirstFrameText;
    private View videoTailFrameText;
    private View afterPlayingDismissText;
    private View addAssistantButtonForBackground;
    private View downloadImageButtonForCheckIcon;
    private View deleteButton;
    private View mergeButton;
    private View splitButton;
    private View copyIconButton;
    private View pasteIconButton;
    /**
     * This field starts the numbered clickView run. Each one is a view whose click listener
     * unbind() removes, and each must be non-null at that point.
     */
    private View clickView103;
    private View clickView104;
    private View clickView105;
    private View clickView106;
    private View clickView107;
    private View clickView108;
    private View clickView109;
    private View clickView110;
    private View clickView111;
    private View clickView112;
    private View clickView113;
    private View clickView114;
    private View clickView115;
    private View clickView116;
    private View clickView117;
    private View clickView118;
    private View clickView119;
    private View clickView120;
    private View clickView121;
    private View clickView122;
    private View clickView123;
    private View clickView124;
    private View clickView125;
    private View clickView126;
    private View clickView127;
    private View clickView128;
    private View clickView129;
    private View clickView130;
    private View clickView131;
    private View clickView132;
    private View clickView133;
    private View clickView134;
    private View clickView135;
    private View clickView136;
    private View clickView137;
    private View clickView138;
    private View clickView139;
    private View clickView140;
    private View clickView141;
    private View clickView142;
    private View clickView143;
    private View clickView144;
    private View clickView145;
    private View clickView146;
    private View clickView147;
    private View clickView148;
    private View clickView149;
    private View clickView150;
    private View clickView151;
    private View clickView152;
    private View clickView153;
    private View clickView154;
    private View clickView155;
    private View clickView156;
    private View clickView157;
    private View clickView158;
    private View clickView159;
    private View clickView160;
    private View clickView161;
    private View clickView162;
    private View clickView163;
    private View clickView164;
    private View clickView165;
    private View clickView166;
    private View clickView167;
    private View clickView168;
    private View clickView169;
    private View clickView170;
    private View clickView171;
    private View clickView172;
    private View clickView173;
    private View clickView174;
    private View clickView175;
    private View clickView176;
    private View clickView177;
    private View clickView178;
    private View clickView179;
    private View clickView180;
    private View clickView181;
    private View clickView182;
    private View clickView183;
    private View clickView184;
    private View clickView185;
    private View clickView186;
    private View clickView187;
    private View clickView188;
    private View clickView189;
    private View clickView190;
    private View clickView191;
    private View clickView192;
    private View clickView193;
    private View clickView194;
    private View clickView195;
    private View clickView196;
    private View clickView197;
    private View clickView198;
    private View clickView199;
    private View clickView200;
    private View clickView201;
    private View clickView202;
    private View clickView203;
    private View clickView204;
    private View clickView205;
    private View clickView206;
    private View clickView207;
    private View clickView208;
    private View clickView209;
    private View clickView210;
    private View clickView211;
    private View clickView212;
    private View clickView213;
    private View clickView214;
    private View clickView215;
    private View clickView216;
    private View clickView217;
    private View clickView218;
    private View clickView219;
    private View clickView220;
    private View clickView221;
    private View clickView222;
    private View clickView223;
    private View clickView224;
    private View clickView225;
    private View clickView226;
    private View clickView227;
    private View clickView228;
    private View clickView229;
    private View clickView230;
    private View clickView231;
    private View clickView232;
    private View clickView233;
    private View clickView234;
    private View clickView235;
    private View clickView236;
    private View clickView237;
    private View clickView238;
    private View clickView239;
    private View clickView240;
    private View clickView241;
    private View clickView242;
    private View clickView243;
    private View clickView244;
    private View clickView245;
    private View clickView246;
    private View clickView247;
    private View clickView248;
    private View clickView249;
    private View clickView250;
    private View clickView251;
    private View clickView252;
    private View clickView253;
    private View clickView254;
    private View clickView255;
    private View clickView256;
    private View clickView257;
    private View clickView258;
    private View clickView259;
    private View clickView260;
    private View clickView261;
    private View clickView262;
    private View clickView263;
    private View clickView264;
    private View clickView265;
    private View clickView266;
    private View clickView267;
    private View clickView268;
    private View clickView269;
    private View clickView270;
    private View clickView271;
    private View clickView272;
    private View clickView273;
    private View clickView274;
    private View clickView275;
    private View clickView276;
    private View clickView277;
    private View clickView278;
    private View clickView279;
    private View clickView280;
    private View clickView281;
    private View clickView282;
    private View clickView283;
    private View clickView284;
    private View clickView285;
    private View clickView286;
    private View clickView287;
    private View clickView288;
    private View clickView289;
    private View clickView290;
    private View clickView291;
    private View clickView292;
    private View clickView293;
    private View clickView294;
    private View clickView295;
    private View clickView296;
    private View clickView297;
    private View clickView298;
    private View clickView299;
    private View clickView300;
    private View clickView301;
    private View clickView302;
    private View clickView303;
    private View clickView304;
    private View clickView305;
    private View clickView306;
    private View clickView307;
    private View clickView308;
    private View clickView309;
    private View clickView310;
    private View clickView311;
    private View clickView312;
    private View clickView313;
    private View clickView314;
    private View clickView315;
    private View clickView316;
    private View clickView317;
    private View clickView318;
    private View clickView319;
    private View clickView320;
    private View clickView321;
    private View clickView322;
    private View clickView323;
    private View clickView324;
    private View clickView325;
    private View clickView326;
    private View clickView327;
    private View clickView328;
    private View clickView329;
    private View clickView330;
    private View clickView331;
    private View clickView332;
    private View clickView333;
    private View clickView334;
    private View clickView335;
    private View clickView336;
    private View clickView337;
    private View clickView338;
    private View clickView339;
    private View clickView340;
    private View clickView341;
    private View clickView342;
    private View clickView343;
    private View clickView344;
    private View clickView345;
    private View clickView346;
    private View clickView347;
    private View clickView348;
    private View clickView349;
    private View clickView350;
    private View clickView351;
    private View clickView352;
    private View clickView353;
    private View clickView354;
    private View clickView355;
    private View clickView356;
    private View clickView357;
    private View clickView358;
    private View clickView359;
    private View clickView360;
    private View clickView361;
    private View clickView362;
    private View clickView363;
    private View clickView364;
    private View clickView365;
    private View clickView366;
    private View clickView367;
    private View clickView368;
    private View clickView369;
    private View clickView370;
    private View clickView371;
    private View clickView372;
    private View clickView373;
    private View clickView374;
    private View clickView375;
    private View clickView376;
    private View clickView377;
    private View clickView378;
    private View clickView379;
    private View clickView380;
    private View clickView381;
    private View clickView382;
    private View clickView383;
    private View clickView384;
    private View clickView385;
    private View clickView386;
    private View clickView387;
    private View clickView388;
    private View clickView389;
    private View clickView390;
    private View clickView391;
    private View clickView392;
    private View clickView393;
    private View clickView394;
    private View clickView395;
    private View clickView396;
    private View clickView397;
    private View clickView398;
    private View clickView399;
    private View clickView400;
    private View clickView401;
    private View clickView402;
    private View clickView403;
    private View clickView404;
    private View clickView405;
    private View clickView406;
    private View clickView407;
    private View clickView408;
    private View clickView409;
    private View clickView410;
    private View clickView411;
    private View clickView412;
    private View clickView413;
    private View clickView414;
    private View clickView415;
    private View clickView416;
    private View clickView417;
    private View clickView418;
    private View clickView419;
    private View clickView420;
    private View clickView421;
    private View clickView422;
    private View clickView423;
    private View clickView424;
    private View clickView425;
    private View clickView426;
    private View clickView427;
    private View clickView428;
    private View clickView429;
    private View clickView430;
    private View clickView431;
    private View clickView432;
    private View clickView433;
    private View clickView434;
    private View clickView435;
    private View clickView436;
    private View clickView437;
    private View clickView438;
    private View clickView439;
    private View clickView440;
    private View clickView441;
    private View clickView442;
    private View clickView443;
    private View clickView444;
    private View clickView445;
    private View clickView446;
    private View clickView447;
    private View clickView448;
    private View clickView449;
    private View clickView450;
    private View clickView451;
    private View clickView452;
    private View clickView453;
    private View clickView454;
    private View clickView455;
    private View clickView456;
    private View clickView457;
    private View clickView458;
    private View clickView459;
    private View clickView460;
    private View clickView461;
    private View clickView462;
    private View clickView463;
    private View clickView464;
    private View clickView465;
    private View clickView466;
    private View clickView467;
    private View clickView468;
    private View clickView469;
    private View clickView470;
    private View clickView471;
    private View clickView472;
    private View clickView473;
    private View clickView474;
    private View clickView475;
    private View clickView476;
    private View clickView477;
    private View clickView478;
    private View clickView479;
    private View clickView480;
    private View clickView481;
    private View clickView482;
    private View clickView483;
    private View clickView484;
    private View clickView485;
    private View clickView486;
    private View clickView487;
    private View clickView488;
    private View clickView489;
    private View clickView490;
    private View clickView491;
    private View clickView492;
    private View clickView493;
    private View clickView494;
    private View clickView495;
    private View clickView496;
    private View clickView497;
    private View clickView498;
    private View clickView499;
    private View clickView500;
    private View clickView501;
    private View clickView502;
    private View clickView503;
    private View clickView504;
    private View clickView505;
    private View clickView506;
    private View clickView507;
    private View clickView508;
    private View clickView509;
    private View clickView510;
    private View clickView511;
    private View clickView512;
    private View clickView513;
    private View clickView514;
    private View clickView515;
    private View clickView516;
    private View clickView517;
    private View clickView518;
    private View clickView519;
    private View clickView520;
    private View clickView521;
    private View clickView522;
    private View clickView523;
    private View clickView524;
    private View clickView525;
    private View clickView526;
    private View clickView527;
    private View clickView528;
    private View clickView529;
    private View clickView530;
    private View clickView531;
    private View clickView532;
    private View clickView533;
    private View clickView534;
    private View clickView535;
    private View clickView536;
    private View clickView537;
    private View clickView538;
    private View clickView539;
    private View clickView540;
    private View clickView541;
    private View clickView542;
    private View clickView543;
    private View clickView544;
    private View clickView545;
    private View clickView546;
    private View clickView547;
    private View clickView548;
    private View clickView549;
    private View clickView550;
    private View clickView551;
    private View clickView552;
    private View clickView553;
    private View clickView554;
    private View clickView555;
    private View clickView556;
    private View clickView557;
    private View clickView558;
    private View clickView559;
    private View clickView560;
    private View clickView561;
    private View clickView562;
    private View clickView563;
    private View clickView564;
    private View clickView565;
    private View clickView566;
    private View clickView567;
    private View clickView568;
    private View clickView569;
    private View clickView570;
    private View clickView571;
    private View clickView572;
    private View clickView573;
    private View clickView574;
    private View clickView575;
    private View clickView576;
    private View clickView577;
    private View clickView578;
    private View clickView579;
    private View clickView580;
    private View clickView581;
    private View clickView582;
    private View clickView583;
    private View clickView584;
    private View clickView585;
    private View clickView586;
    private View clickView587;
    private View clickView588;
    private View clickView589;
    private View clickView590;
    private View clickView591;
    private View clickView592;
    private View clickView593;
    private View clickView594;
    private View clickView595;
    private View clickView596;
    private View clickView597;
    private View clickView598;
    private View clickView599;
    private View clickView600;
    private View clickView601;
    private View clickView602;
    private View clickView603;
    private View clickView604;
    private View clickView605;
    private View clickView606;
    private View clickView607;
    private View clickView608;
    private View clickView609;
    private View clickView610;
    private View clickView611;
    private View clickView612;
    private View clickView613;
    private View clickView614;
    private View clickView615;
    private View clickView616;
    private View clickView617;
    private View clickView618;
    private View clickView619;
    private View clickView620;
    private View clickView621;
    private View clickView622;
    private View clickView623;
    private View clickView624;
    private View clickView625;
    private View clickView626;
    private View clickView627;
    private View clickView628;
    private View clickView629;
    private View clickView630;
    private View clickView631;
    private View clickView632;
    private View clickView633;
    private View clickView634;
    private View clickView635;
    private View clickView636;
    private View clickView637;
    private View clickView638;
    private View clickView639;
    private View clickView640;
    private View clickView641;
    private View clickView642;
    private View clickView643;
    private View clickView644;
    private View clickView645;
    private View clickView646;
    private View clickView647;
    private View clickView648;
    private View clickView649;
    private View clickView650;
    private View clickView651;
    private View clickView652;
    private View clickView653;
    private View clickView654;
    private View clickView655;
    private View clickView656;
    private View clickView657;
    private View clickView658;
    private View clickView659;
    private View clickView660;
    private View clickView661;
    private View clickView662;
    private View clickView663;
    private View clickView664;
    private View clickView665;
    private View clickView666;
    private View clickView667;
    private View clickView668;
    private View clickView669;
    private View clickView670;
    private View clickView671;
    private View clickView672;
    private View clickView673;
    private View clickView674;
    private View clickView675;
    private View clickView676;
    private View clickView677;
    private View clickView678;
    private View clickView679;
    private View clickView680;
    private View clickView681;
    private View clickView682;
    private View clickView683;
    private View clickView684;
    private View clickView685;
    private View clickView686;
    private View clickView687;
    private View clickView688;
    private View clickView689;
    private View clickView690;
    private View clickView691;
    private View clickView692;
    private View clickView693;
    private View clickView694;
    private View clickView695;
    private View clickView696;
    private View clickView697;
    private View clickView698;
    private View clickView699;
    private View clickView700;
    private View clickView701;
    private View clickView702;
    private View clickView703;
    private View clickView704;
    private View clickView705;
    private View clickView706;
    private View clickView707;
    private View clickView708;
    private View clickView709;
    private View clickView710;
    private View clickView711;
    private View clickView712;
    private View clickView713;
    private View clickView714;
    private View clickView715;
    private View clickView716;
    private View clickView717;
    private View clickView718;
    private View clickView719;
    private View clickView720;
    private View clickView721;
    private View clickView722;
    private View clickView723;
    private View clickView724;
    private View clickView725;
    private View clickView726;
    private View clickView727;
    private View clickView728;
    private View clickView729;
    private View clickView730;
    private View clickView731;
    private View clickView732;
    private View clickView733;
    private View clickView734;
    private View clickView735;
    private View clickView736;
    private View clickView737;
    private View clickView738;
    private View clickView739;
    private View clickView740;
    private View clickView741;
    private View clickView742;
    private View clickView743;

    /**
     * Looks up every view the activity binds in {@code source}, stores it in the activity's field,
     * and attaches the click and checked-change handlers. Each view given a listener is also kept in
     * the field unbind() detaches it through.
     */
    @UiThread
    public FlyGophersChildSceneActivity_ViewBinding(final FlyGophersChildSceneActivity target, View source) {
        this.target = target;

        View view;
        target.activityFlyGopherIconLayout = Utils.findRequiredView(source, R.id.activity_fly_gopher_icon_layout, "field 'activityFlyGopherIconLayout'");
        target.dragFlyGophersIconLayout = Utils.findRequiredView(source, R.id.drag_fly_gophers_icon_layout, "field 'dragFlyGophersIconLayout'");
        target.editLayout = Utils.findRequiredViewAsType(source, R.id.editLayout_click, "field 'editLayout'", RelativeLayout.class);
        target.functionContainer = Utils.findRequiredViewAsType(source, R.id.function_container_click, "field 'functionContainer'", RelativeLayout.class);
        target.functionContainerForArouseDrawArea = Utils.findRequiredView(source, R.id.function_container_arouse_draw_area, "field 'functionContainerForArouseDrawArea'");
        target.functionContainerForDrawArea = Utils.findRequiredView(source, R.id.function_container_draw_area, "field 'functionContainerForDrawArea'");
        target.functionContainerForManualScoring = Utils.findRequiredView(source, R.id.function_container_for_manual_scoring, "field 'functionContainerForManualScoring'");
        target.functionContainerDragPianoIcon = Utils.findRequiredView(source, R.id.function_container_drag_piano_icon, "field 'functionContainerDragPianoIcon'");
        target.functionContainerDragSubmitInfo = Utils.findRequiredView(source, R.id.function_container_drag_submit_info, "field 'functionContainerDragSubmitInfo'");
        target.functionContainerClickSubmitInfo = Utils.findRequiredView(source, R.id.function_container_click_submit_info, "field 'functionContainerClickSubmitInfo'");
        target.functionContainerPianoSubmitInfo = Utils.findRequiredView(source, R.id.function_container_piano_submit_info, "field 'functionContainerPianoSubmitInfo'");
        target.functionContainerDragEmbeddedIcon = Utils.findRequiredView(source, R.id.function_container_drag_embedded_icon, "field 'functionContainerDragEmbeddedIcon'");
        target.gifImageView = Utils.findRequiredViewAsType(source, R.id.gif_image_view_click, "field 'gifImageView'", GifImageView.class);
        target.gifModeSelector = Utils.findRequiredView(source, R.id.gif_play_mode_selector, "field 'gifModeSelector'");
        target.changeNextQuestionTypeForBackgroundClick = Utils.findRequiredViewAsType(source, R.id.change_next_question_type_for_background_click, "field 'changeNextQuestionTypeForBackgroundClick'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_drag_mask, "field 'btnDragMask' and method 'setMaskClickStatus'");
        target.btnDragMask = view;
        clickView583 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setMaskClickStatus(p0);
            }
        });
        target.btnAddAssistantForBackgroundClick = Utils.findRequiredView(source, R.id.btn_add_assistant_for_background_click, "field 'btnAddAssistantForBackgroundClick'");
        view = Utils.findRequiredView(source, R.id.btn_edit_drag_change_icon, "field 'btnEditDragChangeIcon' and method 'btnEditDragChangeIcon'");
        target.btnEditDragChangeIcon = view;
        clickView148 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnEditDragChangeIcon();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_photo_size_for_drag_icon, "field 'btnPhotoSizeForDragIcon' and method 'setPhotoSizeForDrag'");
        target.btnPhotoSizeForDragIcon = view;
        clickView589 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setPhotoSizeForDrag(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_photo_type_for_drag_icon, "field 'btnPhotoTypeForDragIcon' and method 'setPhotoTypeForDrag'");
        target.btnPhotoTypeForDragIcon = view;
        playTypeButtonForVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setPhotoTypeForDrag(p0);
            }
        });
        target.btnBrushToolForBackgroundEmbedded = Utils.findRequiredView(source, R.id.btn_brush_tool_for_background_embedded, "field 'btnBrushToolForBackgroundEmbedded'");
        view = Utils.findRequiredView(source, R.id.btn_edit_brush_tool_make_embedded_icon, "field 'btnEditBrushToolMakeEmbeddedIcon' and method 'onClickBrush'");
        target.btnEditBrushToolMakeEmbeddedIcon = view;
        clickView530 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBrush(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_drag_sort, "field 'btnDragSort' and method 'setDragSortView'");
        target.btnDragSort = view;
        clickView737 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setDragSortView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add_check_icon_for_background_click, "field 'btnAddCheckIconForBackgroundClick' and method 'editCut'");
        target.btnAddCheckIconForBackgroundClick = view;
        addCheckIconButtonForBackground = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editCut(p0);
            }
        });
        target.embeddedVideoModeSelector = Utils.findRequiredView(source, R.id.embedded_video_mode_selector, "field 'embeddedVideoModeSelector'");
        target.btnIconMaskForShotImage = Utils.findRequiredView(source, R.id.btn_icon_mask_for_shot_image_click, "field 'btnIconMaskForShotImage'");
        target.btnMultigroupClickReset = Utils.findRequiredView(source, R.id.btn_multigroup_click_reset, "field 'btnMultigroupClickReset'");
        target.btnMultigroupPianoReset = Utils.findRequiredView(source, R.id.btn_multigroup_piano_reset, "field 'btnMultigroupPianoReset'");
        view = Utils.findRequiredView(source, R.id.btn_final_pit_position_for_background_drag, "field 'btnFinalPitPositionForBackgroundDrag' and method 'onBtnFinalPitPositionClick'");
        target.btnFinalPitPositionForBackgroundDrag = view;
        addInlayIconButtonForBackground = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnFinalPitPositionClick(p0);
            }
        });
        target.btnInitPitPositionForBackgroundDrag = Utils.findRequiredView(source, R.id.btn_init_pit_position_for_background_drag, "field 'btnInitPitPositionForBackgroundDrag'");
        view = Utils.findRequiredView(source, R.id.btn_asr_voice_seconds_id, "field 'btnAsrVoiceSeconds' and method 'setAsrVoiceSeconds'");
        target.btnAsrVoiceSeconds = view;
        clickView562 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setAsrVoiceSeconds(p0);
            }
        });
        target.changeOrderStatus = Utils.findRequiredViewAsType(source, R.id.rl_change_order_status, "field 'changeOrderStatus'", RelativeLayout.class);
        target.iconsShower = Utils.findRequiredViewAsType(source, R.id.icons_container_click, "field 'iconsShower'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_child_animation, "field 'btnChildAnimation' and method 'setChildAnimation'");
        target.btnChildAnimation = view;
        clickView564 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setChildAnimation();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_piano_serial_number_id, "field 'btnPianoSerialNumber' and method 'setPianoSerialNumber'");
        target.btnPianoSerialNumber = view;
        clickView592 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setPianoSerialNumber(p0);
            }
        });
        target.btnEmbeddedPosition = Utils.findRequiredView(source, R.id.btn_embedded_position, "field 'btnEmbeddedPosition'");
        target.btnEmbeddedPopFrequency = Utils.findRequiredView(source, R.id.btn_embedded_pop_frequency_id, "field 'btnEmbeddedPopFrequency'");
        target.btnEmbeddedDurationOfOccurrence = Utils.findRequiredView(source, R.id.btn_embedded_duration_of_occurrence, "field 'btnEmbeddedDurationOfOccurrence'");
        view = Utils.findRequiredView(source, R.id.drag_embedded_icon_enable_third_party_api_id, "field 'dragEmbeddedIconEnableThirdPartyApi' and method 'enableThirdPartyApi'");
        target.dragEmbeddedIconEnableThirdPartyApi = view;
        clickView522 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.enableThirdPartyApi(p0);
            }
        });
        target.displayTypeEmbeddedIcon = Utils.findRequiredView(source, R.id.display_type_embedded_icon, "field 'displayTypeEmbeddedIcon'");
        view = Utils.findRequiredView(source, R.id.click_submit_questions_jurisdiction, "field 'clickSubmitQuestionsJurisdiction' and method 'setQuestionsJurisdiction'");
        target.clickSubmitQuestionsJurisdiction = view;
        clickView713 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setQuestionsJurisdiction(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.click_submit_scoring_method, "field 'clickSubmitScoringMethod' and method 'setSubmitScoringMethod'");
        target.clickSubmitScoringMethod = view;
        clickView703 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setSubmitScoringMethod(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_piano_answers_id, "field 'btnPianoAnswers' and method 'setPianoAnswers'");
        target.btnPianoAnswers = view;
        clickView590 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setPianoAnswers(p0);
            }
        });
        target.btnDefaultRating = Utils.findRequiredView(source, R.id.btn_default_rating, "field 'btnDefaultRating'");
        view = Utils.findRequiredView(source, R.id.click_submit_questions_colour, "field 'clickSubmitQuestionsColour' and method 'setQuestionsColour'");
        target.clickSubmitQuestionsColour = view;
        clickView706 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setQuestionsColour(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_submit_questions_jurisdiction, "field 'dragSubmitQuestionsJurisdiction' and method 'setQuestionsJurisdiction'");
        target.dragSubmitQuestionsJurisdiction = view;
        clickView712 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setQuestionsJurisdiction(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_submit_scoring_method, "field 'dragSubmitScoringMethod' and method 'setSubmitScoringMethod'");
        target.dragSubmitScoringMethod = view;
        clickView701 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setSubmitScoringMethod(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_submit_questions_colour, "field 'dragSubmitQuestionsColour' and method 'setQuestionsColour'");
        target.dragSubmitQuestionsColour = view;
        clickView705 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setQuestionsColour(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_btn_answer_setting_control_background, "field 'answerSettingControlBackground' and method 'setAnswerSettingControlData'");
        target.answerSettingControlBackground = view;
        clickView561 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setAnswerSettingControlData(p0);
            }
        });
        target.btnDragIconType = Utils.findRequiredView(source, R.id.btn_drag_icon_type, "field 'btnDragIconType'");
        target.btnTypeAsr = Utils.findRequiredView(source, R.id.btn_type_asr, "field 'btnTypeAsr'");
        target.btnPianoSubmitChange = Utils.findRequiredView(source, R.id.btn_piano_submit_change, "field 'btnPianoSubmitChange'");
        target.addVoiceFeedbackrBackground = Utils.findRequiredViewAsType(source, R.id.rl_add_voice_feedbackr_background, "field 'addVoiceFeedbackrBackground'", RelativeLayout.class);
        target.editVoiceForBackground = Utils.findRequiredViewAsType(source, R.id.rl_edit_voice_for_background_click, "field 'editVoiceForBackground'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_piano_submit_id, "field 'btnPianoSubmit' and method 'editCut'");
        target.btnPianoSubmit = view;
        clickView286 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editCut(p0);
            }
        });
        target.RlEditBrushToolMakeEmbeddedIcon = Utils.findRequiredView(source, R.id.rl_edit_brush_tool_make_embedded_icon, "field 'RlEditBrushToolMakeEmbeddedIcon'");
        target.addInlayIconForBackground = Utils.findRequiredViewAsType(source, R.id.rl_add_inlay_icon_for_background_click, "field 'addInlayIconForBackground'", RelativeLayout.class);
        target.addAbstractIconForBackground = Utils.findRequiredViewAsType(source, R.id.rl_add_abstract_icon_for_background_click, "field 'addAbstractIconForBackground'", RelativeLayout.class);
        target.btnBrushToolForBackground = Utils.findRequiredView(source, R.id.btn_brush_tool_for_background_click, "field 'btnBrushToolForBackground'");
        target.changeClickViewTipTypeForBackground = Utils.findRequiredViewAsType(source, R.id.rl_change_click_view_tip_type_for_background_click, "field 'changeClickViewTipTypeForBackground'", RelativeLayout.class);
        target.changeClickTimesForBackground = Utils.findRequiredViewAsType(source, R.id.change_click_times_for_background, "field 'changeClickTimesForBackground'", RelativeLayout.class);
        target.addShotIconForBackground = Utils.findRequiredViewAsType(source, R.id.rl_add_shot_icon_for_background_click, "field 'addShotIconForBackground'", RelativeLayout.class);
        target.addTipsIconForBackground = Utils.findRequiredViewAsType(source, R.id.add_tips_icon_for_background_click, "field 'addTipsIconForBackground'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_add_video_for_background_click, "field 'btnAddVideoForBackground' and method 'addVideo'");
        target.btnAddVideoForBackground = view;
        addVideoButtonForBackground = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addVideo();
            }
        });
        target.addQuestionRespondForBackground = Utils.findRequiredViewAsType(source, R.id.rl_add_question_respond_for_background_click, "field 'addQuestionRespondForBackground'", RelativeLayout.class);
        target.editImageResponseForBackground = Utils.findRequiredViewAsType(source, R.id.rl_edit_image_response_for_background_click, "field 'editImageResponseForBackground'", RelativeLayout.class);
        target.btnPointFeedback = Utils.findRequiredView(source, R.id.btn_point_feedback_id, "field 'btnPointFeedback'");
        target.btnGoldenFlash = Utils.findRequiredView(source, R.id.btn_golden_flash, "field 'btnGoldenFlash'");
        view = Utils.findRequiredView(source, R.id.btn_edit_text_for_abstract_icon_click, "field 'btnEditTextForAbstractIcon' and method 'editText'");
        target.btnEditTextForAbstractIcon = view;
        editTextButtonForAbstractIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editText();
            }
        });
        target.btnChangeBackground = Utils.findRequiredView(source, R.id.btn_change_background_click, "field 'btnChangeBackground'");
        view = Utils.findRequiredView(source, R.id.btn_add_tips_for_image_respond_click, "field 'btnAddTipsForImageRespond' and method 'addTips'");
        target.btnAddTipsForImageRespond = view;
        addTipsButtonForImageRespond = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addTips(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_text_for_image_response_click, "field 'btnEditTextForImageResponse' and method 'editText'");
        target.btnEditTextForImageResponse = view;
        setTimerButtonForImageRespond = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editText();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_image_response_error, "field 'btnEditReplacedImageForImageResponseError' and method 'addImageResponseImage'");
        target.btnEditReplacedImageForImageResponseError = view;
        clickView133 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addImageResponseImage();
            }
        });
        target.btnEditImageResponseForBackground = Utils.findRequiredView(source, R.id.btn_edit_image_response_for_background_click, "field 'btnEditImageResponseForBackground'");
        target.changeOrderStatusY = Utils.findRequiredViewAsType(source, R.id.rl_change_order_status_y, "field 'changeOrderStatusY'", RelativeLayout.class);
        target.btnAbandonQuestionForBackground = Utils.findRequiredViewAsType(source, R.id.btn_abandon_question_for_background_click, "field 'btnAbandonQuestionForBackground'", CheckBox.class);
        target.btnChangeCheckIconTypeForBackground = Utils.findRequiredView(source, R.id.btn_change_check_icon_type, "field 'btnChangeCheckIconTypeForBackground'");
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_background_click, "field 'btnEditVoiceForBackground' and method 'editVoice'");
        target.btnEditVoiceForBackground = view;
        editVoiceButtonForBackground = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_make_questions_colour, "field 'btnMakeQuestionsColour' and method 'setMakeQuestionsColour'");
        target.btnMakeQuestionsColour = view;
        makeQuestionsColourButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setMakeQuestionsColour(p0);
            }
        });
        target.btnChangeOrderStatusForBackground = Utils.findRequiredView(source, R.id.btn_change_order_status, "field 'btnChangeOrderStatusForBackground'");
        target.btnChangeOrderStatusForBackgroundY = Utils.findRequiredView(source, R.id.btn_change_order_status_y, "field 'btnChangeOrderStatusForBackgroundY'");
        view = Utils.findRequiredView(source, R.id.btn_edit_text_for_shot_image_click, "field 'btnEditTextForShotImage' and method 'editText'");
        target.btnEditTextForShotImage = view;
        editTextButtonForShotImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editText();
            }
        });
        target.btnVideoBulbReset = Utils.findRequiredView(source, R.id.btn_video_bulb_reset_id, "field 'btnVideoBulbReset'");
        view = Utils.findRequiredView(source, R.id.btn_edit_text_for_icon_group_click, "field 'btnEditTextForIconGroup' and method 'editText'");
        target.btnEditTextForIconGroup = view;
        setTimerButtonForIconGroup = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editText();
            }
        });
        target.btnPopBackground = Utils.findRequiredView(source, R.id.btn_pop_background, "field 'btnPopBackground'");
        view = Utils.findRequiredView(source, R.id.btn_add_tips_for_background_click, "field 'btnAddTipsForBackground' and method 'addTips'");
        target.btnAddTipsForBackground = view;
        addTipsButtonForBackground = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addTips(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_brush_tool_for_background_piano, "field 'btnBrushToolForBackgroundPiano' and method 'onClickBrush'");
        target.btnBrushToolForBackgroundPiano = view;
        clickView531 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBrush(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_right_listen_id, "field 'btnRightListen' and method 'setRightListenStatus'");
        target.btnRightListen = view;
        clickView696 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRightListenStatus(p0);
            }
        });
        target.btnGifScreenshotBackground = Utils.findRequiredView(source, R.id.btn_gif_screenshot_background, "field 'btnGifScreenshotBackground'");
        view = Utils.findRequiredView(source, R.id.btn_set_max_try_times_for_background_click, "field 'btnSetMaxTryTimesForBackground' and method 'setMaxTryTime'");
        target.btnSetMaxTryTimesForBackground = view;
        clickView585 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setMaxTryTime();
            }
        });
        target.btnToolCommitDraw = Utils.findRequiredViewAsType(source, R.id.btn_commit_draw, "field 'btnToolCommitDraw'", ImageView.class);
        target.btnSetInputTimeoutForBackground = Utils.findRequiredView(source, R.id.btn_set_input_timeout_for_background_click, "field 'btnSetInputTimeoutForBackground'");
        view = Utils.findRequiredView(source, R.id.btn_brush_tool_for_image_response_click, "field 'btnBrushToolForImageResponse' and method 'onClickBrush'");
        target.btnBrushToolForImageResponse = view;
        clickView527 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBrush(p0);
            }
        });
        target.btnFrozenState = Utils.findRequiredView(source, R.id.btn_frozen_state, "field 'btnFrozenState'");
        view = Utils.findRequiredView(source, R.id.btn_inline_animation_state_id, "field 'btnInlineAnimationState' and method 'setInlineAnimationState'");
        target.btnInlineAnimationState = view;
        clickView580 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setInlineAnimationState();
            }
        });
        target.btnToolVisible = Utils.findRequiredViewAsType(source, R.id.btn_tool_visible, "field 'btnToolVisible'", ImageView.class);
        target.btnMis = Utils.findRequiredViewAsType(source, R.id.btn_mis, "field 'btnMis'", ImageView.class);
        target.btnToolExitDraw = Utils.findRequiredViewAsType(source, R.id.btn_tool_exit_draw, "field 'btnToolExitDraw'", ImageView.class);
        target.btnToolFluorescentPen = Utils.findRequiredViewAsType(source, R.id.btn_tool_fluorescent_pen, "field 'btnToolFluorescentPen'", ImageView.class);
        target.btnToolPen = Utils.findRequiredViewAsType(source, R.id.btn_tool_pen, "field 'btnToolPen'", ImageView.class);
        target.btnToolPencil = Utils.findRequiredViewAsType(source, R.id.btn_tool_pencil, "field 'btnToolPencil'", ImageView.class);
        target.btnToolCrayon = Utils.findRequiredViewAsType(source, R.id.btn_tool_crayon, "field 'btnToolCrayon'", ImageView.class);
        target.btnToolRoundEraser = Utils.findRequiredViewAsType(source, R.id.btn_tool_round_eraser, "field 'btnToolRoundEraser'", ImageView.class);
        target.btnToolSquaredEraser = Utils.findRequiredViewAsType(source, R.id.btn_tool_squared_eraser, "field 'btnToolSquaredEraser'", ImageView.class);
        target.btnToolClean = Utils.findRequiredViewAsType(source, R.id.btn_tool_clean, "field 'btnToolClean'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_no_answer_typing_icon, "field 'btnNoAnswerTypingIcon' and method 'setNoAnswerTyping'");
        target.btnNoAnswerTypingIcon = view;
        clickView586 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setNoAnswerTyping();
            }
        });
        target.btnEditReplacedForAsrIconType = Utils.findRequiredView(source, R.id.btn_edit_replaced_for_asr_icon_type, "field 'btnEditReplacedForAsrIconType'");
        view = Utils.findRequiredView(source, R.id.btn_scores_indication_status_id, "field 'btnScoresIndicationStatus' and method 'setScoresIndicationStatus'");
        target.btnScoresIndicationStatus = view;
        clickView697 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setScoresIndicationStatus(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit_lock_status_id, "field 'btnSubmitLockStatus' and method 'setSubmitStatus'");
        target.btnSubmitLockStatus = view;
        clickView699 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setSubmitStatus(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_image_response_click, "field 'btnReplacedImageForImageResponse' and method 'addImageResponseImage'");
        target.btnReplacedImageForImageResponse = view;
        clickView132 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addImageResponseImage();
            }
        });
        target.guideBar = Utils.findRequiredViewAsType(source, R.id.guideBar_click, "field 'guideBar'", GuideBar.class);
        view = Utils.findRequiredView(source, R.id.back_off, "field 'backOff' and method 'backOffIm'");
        target.backOff = view;
        clickView147 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backOffIm();
            }
        });
        target.dragThingIconImageFrame = Utils.findRequiredViewAsType(source, R.id.drag_thing_icon_image_icom, "field 'dragThingIconImageFrame'", FrameLayout.class);
        target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btnRight'", ImageView.class);
        target.forward = Utils.findRequiredView(source, R.id.forward, "field 'forward'");
        target.btnSetOutputTimeoutForBackground = Utils.findRequiredView(source, R.id.btn_set_output_timeout_for_background_click, "field 'btnSetOutputTimeoutForBackground'");
        target.asrErrPictureState = Utils.findRequiredView(source, R.id.asr_err_picture_state_id, "field 'asrErrPictureState'");
        view = Utils.findRequiredView(source, R.id.asr_make_questions_colour, "field 'asrMakeQuestionsColour' and method 'setQuestionsColour'");
        target.asrMakeQuestionsColour = view;
        clickView704 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setQuestionsColour(p0);
            }
        });
        target.flyErrPictureState = Utils.findRequiredView(source, R.id.fly_err_picture_state_id, "field 'flyErrPictureState'");
        target.flyYesPictureState = Utils.findRequiredView(source, R.id.fly_yes_picture_state_id, "field 'flyYesPictureState'");
        target.flyAsrErrPictureState = Utils.findRequiredView(source, R.id.fly_asr_err_picture_state_id, "field 'flyAsrErrPictureState'");
        target.angleSetViewLin = Utils.findRequiredViewAsType(source, R.id.angle_set_view_lin, "field 'angleSetViewLin'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_set_stars_multiple_for_background_click, "field 'btnSetStarsMultipleForBackground' and method 'setStarsMultiple'");
        target.btnSetStarsMultipleForBackground = view;
        setStarsMultipleButtonForBackground = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setStarsMultiple();
            }
        });
        target.asrYesPictureState = Utils.findRequiredView(source, R.id.asr_yes_picture_state_id, "field 'asrYesPictureState'");
        target.flyAsrYesPictureState = Utils.findRequiredView(source, R.id.fly_asr_yes_picture_state_id, "field 'flyAsrYesPictureState'");
        view = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_background_click, "field 'btnSetClickTimesLimitForBackground' and method 'setButtonClickLimitTimes'");
        target.btnSetClickTimesLimitForBackground = view;
        setClickTimesLimitButtonForBackground = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setButtonClickLimitTimes(p0);
            }
        });
        target.btnSetAllMaskBeforeForVideo = Utils.findRequiredViewAsType(source, R.id.btn_set_all_mask_before_for_video_click, "field 'btnSetAllMaskBeforeForVideo'", CheckBox.class);
        target.btnSetAllMaskBeforeForInlayImage = Utils.findRequiredViewAsType(source, R.id.btn_set_all_mask_before_for_inlay_image_click, "field 'btnSetAllMaskBeforeForInlayImage'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_tips_icon_click, "field 'btnEditReplacedVideoForTipsIcon' and method 'addVideoToTipsIcon'");
        target.btnEditReplacedVideoForTipsIcon = view;
        editReplacedVideoButtonForTipsIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addVideoToTipsIcon();
            }
        });
        target.btnEditReplacedTurnToMp3 = Utils.findRequiredView(source, R.id.btn_edit_replaced_turn_to_mp3, "field 'btnEditReplacedTurnToMp3'");
        target.btnDimImgForBackground = Utils.findRequiredViewAsType(source, R.id.btn_dim_image_for_background_click, "field 'btnDimImgForBackground'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.btn_type_for_background, "field 'btnSetScoreTypeForBackground' and method 'setScoreType'");
        target.btnSetScoreTypeForBackground = view;
        editTextButtonForBackground = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setScoreType();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_tips_icon_click, "field 'btnEditReplacedImageForTipsIcon' and method 'addPictureToTipsIcon'");
        target.btnEditReplacedImageForTipsIcon = view;
        clickView140 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addPictureToTipsIcon();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_inlay_image_click, "field 'btnEditReplacedImageForInlayImage' and method 'addReplaceImage'");
        target.btnEditReplacedImageForInlayImage = view;
        editReplacedImageButtonForInlayImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addReplaceImage();
            }
        });
        target.btnResetPopup = Utils.findRequiredView(source, R.id.btn_reset_popup_id, "field 'btnResetPopup'");
        view = Utils.findRequiredView(source, R.id.btn_click_submit_id, "field 'btnClickSubmit' and method 'editCut'");
        target.btnClickSubmit = view;
        clickView285 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editCut(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.arouse_draw_area_questions_colour, "field 'arouseDrawAreaQuestionsColour' and method 'setQuestionsColour'");
        target.arouseDrawAreaQuestionsColour = view;
        clickView709 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setQuestionsColour(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_draw_area_id, "field 'btnDrawArea' and method 'editCut'");
        target.btnDrawArea = view;
        clickView290 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editCut(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_click_submit_selector, "field 'btnClickSubmitSelector' and method 'clickSubmitSelector'");
        target.btnClickSubmitSelector = view;
        clickView151 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSubmitSelector(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.arouse_draw_area_questions_jurisdiction, "field 'arouseDrawAreaQuestionsJurisdiction' and method 'setQuestionsJurisdiction'");
        target.arouseDrawAreaQuestionsJurisdiction = view;
        clickView717 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setQuestionsJurisdiction(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_shade_for_draw_area, "field 'btnShadeForDrawArea' and method 'setShadeDrawArea'");
        target.btnShadeForDrawArea = view;
        clickView698 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setShadeDrawArea(p0);
            }
        });
        target.btnClosingTime = Utils.findRequiredView(source, R.id.btn_closing_time, "field 'btnClosingTime'");
        target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", GridView.class);
        target.gridViewForBackground = Utils.findRequiredViewAsType(source, R.id.grid_view_for_background, "field 'gridViewForBackground'", RelativeLayout.class);
        target.drawViewPage = Utils.findRequiredViewAsType(source, R.id.draw_view_page_click, "field 'drawViewPage'", DrawViewPage.class);
        view = Utils.findRequiredView(source, R.id.btn_make_questions_jurisdiction_icon, "field 'btnMakeQuestionsJurisdictionIcon' and method 'setMakeQuestionsJurisdiction'");
        target.btnMakeQuestionsJurisdictionIcon = view;
        clickView582 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setMakeQuestionsJurisdiction(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_question_making_type_id, "field 'btnQuestionMakingType' and method 'setQuestionMakingType'");
        target.btnQuestionMakingType = view;
        clickView719 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setQuestionMakingType(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_screenshot_of_piano_id, "field 'btnScreenshotOfPiano' and method 'editCut'");
        target.btnScreenshotOfPiano = view;
        clickView284 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editCut(p0);
            }
        });
        target.btnAttributeSoundEffectsIcon = Utils.findRequiredView(source, R.id.btn_attribute_sound_effects_icon, "field 'btnAttributeSoundEffectsIcon'");
        target.btnAttributeSoundEffectsIcon1 = Utils.findRequiredView(source, R.id.btn_attribute_sound_effects_icon1, "field 'btnAttributeSoundEffectsIcon1'");
        view = Utils.findRequiredView(source, R.id.btn_masking_vertical_controls, "field 'btnMaskingVerticalControls' and method 'setMaskingVerticalControls'");
        target.btnMaskingVerticalControls = view;
        clickView584 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setMaskingVerticalControls(p0);
            }
        });
        target.btnThingRotationAngle = Utils.findRequiredView(source, R.id.btn_thing_rotation_angle, "field 'btnThingRotationAngle'");
        view = Utils.findRequiredView(source, R.id.btn_change_click_times_for_background, "field 'btnChangeClickTimesForBackground' and method 'setClickTimesForBackground'");
        target.btnChangeClickTimesForBackground = view;
        clickView566 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setClickTimesForBackground(p0);
            }
        });
        target.clDrawTools = Utils.findRequiredViewAsType(source, R.id.cl_story_draw_tools_click, "field 'clDrawTools'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_frame_or_no_for_typing_image, "field 'btnFrameOrNoForTypingImage' and method 'setInlayStyle'");
        target.btnFrameOrNoForTypingImage = view;
        frameOrNoButtonForInlayImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setInlayStyle(p0);
            }
        });
        target.btnFrameOrNoForInlayImage = Utils.findRequiredView(source, R.id.btn_frame_or_no_for_inlay_image_click, "field 'btnFrameOrNoForInlayImage'");
        target.btnFrameOrNoForTipsIcon = Utils.findRequiredView(source, R.id.btn_frame_or_no_for_tips_icon_click, "field 'btnFrameOrNoForTipsIcon'");
        target.dragThingScrollLayout = Utils.findRequiredView(source, R.id.drag_thing_scroll_layout, "field 'dragThingScrollLayout'");
        target.angleEditText = Utils.findRequiredViewAsType(source, R.id.angle_edit_text, "field 'angleEditText'", EditText.class);
        target.blurImageView = Utils.findRequiredViewAsType(source, R.id.biv_image_click, "field 'blurImageView'", MosaicView.class);
        target.btnAddAbstractForBackground = Utils.findRequiredView(source, R.id.btn_add_abstract_icon_for_background_click, "field 'btnAddAbstractForBackground'");
        target.btnAddAssistantForAbstractIcon = Utils.findRequiredView(source, R.id.btn_add_assistant_for_abstract_icon_click, "field 'btnAddAssistantForAbstractIcon'");
        target.btnAddAssistantForInlayImage = Utils.findRequiredView(source, R.id.btn_add_assistant_for_inlay_image_click, "field 'btnAddAssistantForInlayImage'");
        target.btnAddAssistantForShotImage = Utils.findRequiredView(source, R.id.btn_add_assistant_for_shot_image_click, "field 'btnAddAssistantForShotImage'");
        target.btnAddAssistantForVideo = Utils.findRequiredView(source, R.id.btn_add_assistant_for_video_click, "field 'btnAddAssistantForVideo'");
        target.btnAddInlayIconForBackground = Utils.findRequiredView(source, R.id.btn_add_inlay_icon_for_background_click, "field 'btnAddInlayIconForBackground'");
        view = Utils.findRequiredView(source, R.id.btn_add_question_respond_for_background_click, "field 'btnAddQuestionRespondForBackground' and method 'changeRespondImage'");
        target.btnAddQuestionRespondForBackground = Utils.castView(view, R.id.btn_add_question_respond_for_background_click, "field 'btnAddQuestionRespondForBackground'", CheckBox.class);
        changeClickViewTypeButtonForBackground = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.changeRespondImage(p0, p1);
            }
        });
        target.btnAddRightShotImageForBackground = Utils.findRequiredView(source, R.id.btn_add_right_shot_image_for_background, "field 'btnAddRightShotImageForBackground'");
        view = Utils.findRequiredView(source, R.id.btn_add_shot_icon_for_background_click, "field 'btnAddShotIconForBackground' and method 'editCut'");
        target.btnAddShotIconForBackground = view;
        addShotIconButtonForBackground = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editCut(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add_tips_for_abstract_icon_click, "field 'btnAddTipsForAbstractIcon' and method 'addTips'");
        target.btnAddTipsForAbstractIcon = view;
        addTipsButtonForAbstractIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addTips(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add_tips_for_error_icon_click, "field 'btnAddTipsForErrorIcon' and method 'addTips'");
        target.btnAddTipsForErrorIcon = view;
        clickView144 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addTips(p0);
            }
        });
        target.btnAddTipsForIconGroup = Utils.findRequiredView(source, R.id.btn_add_tips_for_icon_group_click, "field 'btnAddTipsForIconGroup'");
        view = Utils.findRequiredView(source, R.id.btn_add_tips_for_inlay_image_click, "field 'btnAddTipsForInlayImage' and method 'addTips'");
        target.btnAddTipsForInlayImage = view;
        addTipsButtonForInlayImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addTips(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add_tips_for_right_icon_click, "field 'btnAddTipsForRightIcon' and method 'addTips'");
        target.btnAddTipsForRightIcon = view;
        addTipsButtonForIconGroup = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addTips(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add_tips_for_shot_image_click, "field 'btnAddTipsForShotImage' and method 'addTips'");
        target.btnAddTipsForShotImage = view;
        addTipsButtonForShotImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addTips(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add_tips_for_video_click, "field 'btnAddTipsForVideo' and method 'addTips'");
        target.btnAddTipsForVideo = view;
        addTipsButtonForVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addTips(p0);
            }
        });
        target.btnAddVoiceFeedbackBackground = Utils.findRequiredView(source, R.id.btn_add_voice_feedback_background, "field 'btnAddVoiceFeedbackBackground'");
        view = Utils.findRequiredView(source, R.id.btn_arouse_draw_area_id, "field 'btnArouseDrawArea' and method 'editCut'");
        target.btnArouseDrawArea = view;
        clickView289 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editCut(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_brush_tool_for_check_icon, "field 'btnBrushToolForCheckIcon' and method 'onClickBrush'");
        target.btnBrushToolForCheckIcon = view;
        brushToolButtonForCheckIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBrush(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_brush_tool_for_error_icon, "field 'btnBrushToolForErrorIcon' and method 'onClickBrush'");
        target.btnBrushToolForErrorIcon = view;
        clickView529 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBrush(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_brush_tool_for_image_response_error, "field 'btnBrushToolForImageResponseError' and method 'onClickBrush'");
        target.btnBrushToolForImageResponseError = view;
        clickView528 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBrush(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_brush_tool_for_inlay_image_click, "field 'btnBrushToolForInlayImage' and method 'onClickBrush'");
        target.btnBrushToolForInlayImage = view;
        brushToolButtonForInlayImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBrush(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_brush_tool_for_right_icon, "field 'btnBrushToolForRightIcon' and method 'onClickBrush'");
        target.btnBrushToolForRightIcon = view;
        frameOrNoButtonForTipsIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBrush(p0);
            }
        });
        target.btnChangeClickViewTipTypeForBackgroundClick = Utils.findRequiredView(source, R.id.btn_change_click_view_tip_type_for_background_click, "field 'btnChangeClickViewTipTypeForBackgroundClick'");
        target.btnChangeClickViewTypeForBackground = Utils.findRequiredView(source, R.id.btn_change_click_view_type_for_background_click, "field 'btnChangeClickViewTypeForBackground'");
        view = Utils.findRequiredView(source, R.id.btn_change_next_question_type_for_background_click, "field 'btnChangeNextQuestionTypeForBackground' and method 'setNextQuestionType'");
        target.btnChangeNextQuestionTypeForBackground = view;
        abandonQuestionButtonForBackground = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setNextQuestionType();
            }
        });
        target.btnDimImageForShotImage = Utils.findRequiredViewAsType(source, R.id.btn_dim_image_for_shot_image_click, "field 'btnDimImageForShotImage'", CheckBox.class);
        target.btnDownloadImageForImageResponse = Utils.findRequiredView(source, R.id.btn_download_image_for_image_response_click, "field 'btnDownloadImageForImageResponse'");
        target.btnDownloadImageForImageResponseError = Utils.findRequiredView(source, R.id.btn_download_image_for_image_response_error, "field 'btnDownloadImageForImageResponseError'");
        target.btnDownloadImageForInlayImage = Utils.findRequiredView(source, R.id.btn_download_image_for_inlay_image_click, "field 'btnDownloadImageForInlayImage'");
        target.btnDownloadImageForTipsIcon = Utils.findRequiredView(source, R.id.btn_download_image_for_tips_icon_click, "field 'btnDownloadImageForTipsIcon'");
        target.btnEditReplacedImageGifForDragIcon = Utils.findRequiredViewAsType(source, R.id.rl_edit_replaced_image_gif_for_drag_icon, "field 'btnEditReplacedImageGifForDragIcon'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_edit_text_for_image_response_error, "field 'btnEditTextForImageResponseError' and method 'editText'");
        target.btnEditTextForImageResponseError = view;
        clickView506 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editText();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_text_for_inlay_image_click, "field 'btnEditTextForInlayImage' and method 'editText'");
        target.btnEditTextForInlayImage = view;
        addAssistantButtonForShotImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editText();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_text_for_tips_icon_click, "field 'btnEditTextForTipsIcon' and method 'editText'");
        target.btnEditTextForTipsIcon = view;
        clickView508 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editText();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_abstract_icon_click, "field 'btnEditVoiceForAbstractIcon' and method 'editVoice'");
        target.btnEditVoiceForAbstractIcon = view;
        editVoiceButtonForAbstractIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_icon_group_click, "field 'btnEditVoiceForIconGroup' and method 'editVoice'");
        target.btnEditVoiceForIconGroup = view;
        editVoiceButtonForIconGroup = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_image_response_click, "field 'btnEditVoiceForImageResponse' and method 'editVoice'");
        target.btnEditVoiceForImageResponse = view;
        clickView509 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_image_response_error, "field 'btnEditVoiceForImageResponseError' and method 'editVoice'");
        target.btnEditVoiceForImageResponseError = view;
        clickView510 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_inlay_image_click, "field 'btnEditVoiceForInlayImage' and method 'editVoice'");
        target.btnEditVoiceForInlayImage = view;
        editVoiceButtonForInlayImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_shot_image_click, "field 'btnEditVoiceForShotImage' and method 'editVoice'");
        target.btnEditVoiceForShotImage = view;
        editVoiceButtonForShotImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editVoice(p0);
            }
        });
        target.btnEditVoiceForThpingIcon1 = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon1, "field 'btnEditVoiceForThpingIcon1'");
        target.btnEditVoiceForThpingIcon10 = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon10, "field 'btnEditVoiceForThpingIcon10'");
        target.btnEditVoiceForThpingIcon2 = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon2, "field 'btnEditVoiceForThpingIcon2'");
        target.btnEditVoiceForThpingIcon3 = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon3, "field 'btnEditVoiceForThpingIcon3'");
        target.btnEditVoiceForThpingIcon4 = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon4, "field 'btnEditVoiceForThpingIcon4'");
        target.btnEditVoiceForThpingIcon5 = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon5, "field 'btnEditVoiceForThpingIcon5'");
        target.btnEditVoiceForThpingIcon6 = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon6, "field 'btnEditVoiceForThpingIcon6'");
        target.btnEditVoiceForThpingIcon7 = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon7, "field 'btnEditVoiceForThpingIcon7'");
        target.btnEditVoiceForThpingIcon8 = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon8, "field 'btnEditVoiceForThpingIcon8'");
        target.btnEditVoiceForThpingIcon9 = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon9, "field 'btnEditVoiceForThpingIcon9'");
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_tips_icon_click, "field 'btnEditVoiceForTipsIcon' and method 'editVoice'");
        target.btnEditVoiceForTipsIcon = view;
        editVoiceButtonForTipsIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editVoice(p0);
            }
        });
        target.btnGridViewForBackground = Utils.findRequiredView(source, R.id.btn_grid_view_for_background, "field 'btnGridViewForBackground'");
        view = Utils.findRequiredView(source, R.id.btn_must_anchor_position_background_click, "field 'btnMustAnchorPositionBackgroundClick' and method 'setAnchorPosition'");
        target.btnMustAnchorPositionBackgroundClick = view;
        clickView559 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setAnchorPosition();
            }
        });
        target.btnMustClickOrderForBackground = Utils.findRequiredView(source, R.id.btn_must_click_order_for_background_click, "field 'btnMustClickOrderForBackground'");
        view = Utils.findRequiredView(source, R.id.btn_piano_change, "field 'btnPianoChange' and method 'setPianoChange'");
        target.btnPianoChange = view;
        clickView591 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setPianoChange();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_play_piano_type_for_background_click, "field 'btnPlayPianoTypeForBackgroundClick' and method 'setClickType'");
        target.btnPlayPianoTypeForBackgroundClick = view;
        clickView567 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setClickType();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_progress_bar_embedded_icon, "field 'btnProgressBarEmbeddedIcon' and method 'setProgressBarEmbeddedIconStyle'");
        target.btnProgressBarEmbeddedIcon = view;
        clickView694 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setProgressBarEmbeddedIconStyle(p0);
            }
        });
        target.btnSetCanBeUsedInT1ToT3ForAbstractIcon = Utils.findRequiredViewAsType(source, R.id.btn_set_can_be_used_in_t1_to_t3_for_abstract_icon_click, "field 'btnSetCanBeUsedInT1ToT3ForAbstractIcon'", CheckBox.class);
        target.btnSetCanBeUsedInT1ToT3ForInlayImage = Utils.findRequiredViewAsType(source, R.id.btn_set_can_be_used_in_t1_to_t3_for_inlay_image_click, "field 'btnSetCanBeUsedInT1ToT3ForInlayImage'", CheckBox.class);
        target.btnSetCanBeUsedInT1ToT3ForShotImage = Utils.findRequiredViewAsType(source, R.id.btn_set_can_be_used_in_t1_to_t3_for_shot_image_click, "field 'btnSetCanBeUsedInT1ToT3ForShotImage'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_abstract_icon_click, "field 'btnSetClickTimesLimitForAbstractIcon' and method 'setButtonClickLimitTimes'");
        target.btnSetClickTimesLimitForAbstractIcon = view;
        setClickTimesLimitButtonForAbstractIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setButtonClickLimitTimes(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_inlay_image_click, "field 'btnSetClickTimesLimitForInlayImage' and method 'setButtonClickLimitTimes'");
        target.btnSetClickTimesLimitForInlayImage = view;
        setClickTimesLimitButtonForInlayImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setButtonClickLimitTimes(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_shot_image_click, "field 'btnSetClickTimesLimitForShotImage' and method 'setButtonClickLimitTimes'");
        target.btnSetClickTimesLimitForShotImage = view;
        setClickTimesLimitButtonForShotImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setButtonClickLimitTimes(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_tips_icon_click, "field 'btnSetClickTimesLimitForTipsIcon' and method 'setButtonClickLimitTimes'");
        target.btnSetClickTimesLimitForTipsIcon = view;
        setClickTimesLimitButtonForTipsIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setButtonClickLimitTimes(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_video_click, "field 'btnSetClickTimesLimitForVideo' and method 'setButtonClickLimitTimes'");
        target.btnSetClickTimesLimitForVideo = view;
        setClickTimesLimitButtonForVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setButtonClickLimitTimes(p0);
            }
        });
        target.btnSetCornerRadiusForInlayImage = Utils.findRequiredView(source, R.id.btn_set_corner_radius_for_inlay_image_click, "field 'btnSetCornerRadiusForInlayImage'");
        target.btnSetCornerRadiusForTipsIcon = Utils.findRequiredView(source, R.id.btn_set_corner_radius_for_tips_icon_click, "field 'btnSetCornerRadiusForTipsIcon'");
        target.btnSetFrameTypeForVideo = Utils.findRequiredView(source, R.id.btn_set_frame_type_for_video_click, "field 'btnSetFrameTypeForVideo'");
        target.btnSetPlayTypeForVideo = Utils.findRequiredView(source, R.id.btn_set_play_type_for_video_click, "field 'btnSetPlayTypeForVideo'");
        target.btnSetTimerForAbstractIcon = Utils.findRequiredViewAsType(source, R.id.btn_set_timer_for_abstract_icon_click, "field 'btnSetTimerForAbstractIcon'", CheckBox.class);
        target.btnSetTimerForErrorIcon = Utils.findRequiredViewAsType(source, R.id.btn_set_timer_for_error_icon_click, "field 'btnSetTimerForErrorIcon'", CheckBox.class);
        target.btnSetTimerForIconGroup = Utils.findRequiredViewAsType(source, R.id.btn_set_timer_for_icon_group_click, "field 'btnSetTimerForIconGroup'", CheckBox.class);
        target.btnSetTimerForImageRespond = Utils.findRequiredViewAsType(source, R.id.btn_set_timer_for_image_respond_click, "field 'btnSetTimerForImageRespond'", CheckBox.class);
        target.btnSetTimerForInlayImage = Utils.findRequiredViewAsType(source, R.id.btn_set_timer_for_inlay_image_click, "field 'btnSetTimerForInlayImage'", CheckBox.class);
        target.btnSetTimerForRightIcon = Utils.findRequiredViewAsType(source, R.id.btn_set_timer_for_right_icon_click, "field 'btnSetTimerForRightIcon'", CheckBox.class);
        target.btnSetTimerForShotImage = Utils.findRequiredViewAsType(source, R.id.btn_set_timer_for_shot_image_click, "field 'btnSetTimerForShotImage'", CheckBox.class);
        target.btnSetTimerForVideo = Utils.findRequiredViewAsType(source, R.id.btn_set_timer_for_video_click, "field 'btnSetTimerForVideo'", CheckBox.class);
        target.cropImageView = Utils.findRequiredViewAsType(source, R.id.civ_image_click, "field 'cropImageView'", CropImageView.class);
        target.dragView = Utils.findRequiredViewAsType(source, R.id.drag_view, "field 'dragView'", DragView.class);
        target.embeddedGifModeSelector = Utils.findRequiredView(source, R.id.embedded_gif_mode_selector, "field 'embeddedGifModeSelector'");
        target.embeddedImModeSelector = Utils.findRequiredView(source, R.id.embedded_im_mode_selector, "field 'embeddedImModeSelector'");
        target.finalPitPositionForBackgroundDrag = Utils.findRequiredViewAsType(source, R.id.rl_final_pit_position_for_background_drag, "field 'finalPitPositionForBackgroundDrag'", RelativeLayout.class);
        target.flyImModeSelector = Utils.findRequiredView(source, R.id.fly_im_mode_selector, "field 'flyImModeSelector'");
        target.functionContainForTipsIcon = Utils.findRequiredView(source, R.id.function_container_for_tips_icon_click, "field 'functionContainForTipsIcon'");
        target.functionContainerForAbstractIcon = Utils.findRequiredView(source, R.id.function_container_for_abstract_icon_click, "field 'functionContainerForAbstractIcon'");
        target.functionContainerForAsrIcon = Utils.findRequiredView(source, R.id.function_container_for_asr_icon, "field 'functionContainerForAsrIcon'");
        target.functionContainerForAttribute = Utils.findRequiredView(source, R.id.function_container_for_attribute_icon, "field 'functionContainerForAttribute'");
        target.functionContainerForBackground = Utils.findRequiredView(source, R.id.function_container_for_background_click, "field 'functionContainerForBackground'");
        target.functionContainerForCheckIcon = Utils.findRequiredView(source, R.id.function_container_for_check_icon, "field 'functionContainerForCheckIcon'");
        target.functionContainerForDragIcon = Utils.findRequiredView(source, R.id.function_container_for_drag_icon, "field 'functionContainerForDragIcon'");
        target.functionContainerForDragThingIcon = Utils.findRequiredView(source, R.id.function_container_for_drag_thing_icon, "field 'functionContainerForDragThingIcon'");
        target.functionContainerForErrorIcon = Utils.findRequiredView(source, R.id.function_container_for_error_icon, "field 'functionContainerForErrorIcon'");
        target.functionContainerForIconGroup = Utils.findRequiredView(source, R.id.function_container_for_icon_group_click, "field 'functionContainerForIconGroup'");
        target.functionContainerForImageResponse = Utils.findRequiredView(source, R.id.function_container_for_image_response_click, "field 'functionContainerForImageResponse'");
        target.functionContainerForImageResponseError = Utils.findRequiredView(source, R.id.function_container_for_image_response_error, "field 'functionContainerForImageResponseError'");
        target.functionContainerForInlayImage = Utils.findRequiredView(source, R.id.function_container_for_inlay_image_click, "field 'functionContainerForInlayImage'");
        target.functionContainerForMp3Icon = Utils.findRequiredView(source, R.id.function_container_for_mp3_icon, "field 'functionContainerForMp3Icon'");
        target.functionContainerForRightIcon = Utils.findRequiredView(source, R.id.function_container_for_right_icon, "field 'functionContainerForRightIcon'");
        target.functionContainerForShotImage = Utils.findRequiredView(source, R.id.function_container_for_shot_image_click, "field 'functionContainerForShotImage'");
        target.functionContainerForThpingIcon = Utils.findRequiredView(source, R.id.function_container_for_thping_icon, "field 'functionContainerForThpingIcon'");
        target.functionContainerForTypingIcon = Utils.findRequiredView(source, R.id.function_container_for_typing_icon, "field 'functionContainerForTypingIcon'");
        target.functionContainerForVideo = Utils.findRequiredView(source, R.id.function_container_for_video_click, "field 'functionContainerForVideo'");
        target.functionContainerForWebIcon = Utils.findRequiredView(source, R.id.function_container_for_web_icon, "field 'functionContainerForWebIcon'");
        target.functionContainerPhotoDragIcon = Utils.findRequiredView(source, R.id.function_container_photo_drag_icon, "field 'functionContainerPhotoDragIcon'");
        target.functionLeftContainerForAbstractIconImage = Utils.findRequiredView(source, R.id.left_function_container_for_abstract_icon_click, "field 'functionLeftContainerForAbstractIconImage'");
        target.functionLeftContainerForBackground = Utils.findRequiredView(source, R.id.left_function_container_for_background_click, "field 'functionLeftContainerForBackground'");
        target.functionLeftContainerForErrorIcon = Utils.findRequiredView(source, R.id.left_function_container_for_error_icon_click, "field 'functionLeftContainerForErrorIcon'");
        target.functionLeftContainerForIconGroup = Utils.findRequiredView(source, R.id.left_function_container_for_icon_group_click, "field 'functionLeftContainerForIconGroup'");
        target.functionLeftContainerForImageResponse = Utils.findRequiredView(source, R.id.left_function_container_for_image_respond_click, "field 'functionLeftContainerForImageResponse'");
        target.functionLeftContainerForInlayImage = Utils.findRequiredView(source, R.id.left_function_container_for_inlay_image_click, "field 'functionLeftContainerForInlayImage'");
        target.functionLeftContainerForRightIcon = Utils.findRequiredView(source, R.id.left_function_container_for_right_icon_click, "field 'functionLeftContainerForRightIcon'");
        target.functionLeftContainerForShotImage = Utils.findRequiredView(source, R.id.left_function_container_for_shot_image_click, "field 'functionLeftContainerForShotImage'");
        target.functionLeftContainerForTipsIcon = Utils.findRequiredView(source, R.id.left_function_container_for_tips_icon_click, "field 'functionLeftContainerForTipsIcon'");
        target.functionLeftContainerForVideo = Utils.findRequiredView(source, R.id.left_function_container_for_video_click, "field 'functionLeftContainerForVideo'");
        target.iconGroupFunContainer = Utils.findRequiredView(source, R.id.icon_group_function_container_click, "field 'iconGroupFunContainer'");
        target.text = Utils.findRequiredViewAsType(source, R.id.tv_text_click, "field 'text'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_image_click, "field 'imageView'", ImageView.class);
        target.imageViewEmbedding = Utils.findRequiredViewAsType(source, R.id.iv_image_embedding, "field 'imageViewEmbedding'", ImageView.class);
        target.jzPlayer = Utils.findRequiredViewAsType(source, R.id.jz_player_click, "field 'jzPlayer'", JzvdStd.class);
        target.mp3FrameLayout = Utils.findRequiredViewAsType(source, R.id.mp3_frame_layout_id, "field 'mp3FrameLayout'", FrameLayout.class);
        target.parenContainer = Utils.findRequiredViewAsType(source, R.id.ll_edit_container_click, "field 'parenContainer'", ViewGroup.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view_click, "field 'mRecycleView'", RecyclerView.class);
        target.mShadowLayout = Utils.findRequiredViewAsType(source, R.id.sl_container_click, "field 'mShadowLayout'", ShadowLayout.class);
        view = Utils.findRequiredView(source, R.id.typing_questions_colour_id, "field 'typingQuestionsColour' and method 'setQuestionsColour'");
        target.typingQuestionsColour = view;
        clickView711 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setQuestionsColour(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.typing_questions_jurisdiction_id, "field 'typingQuestionsJurisdiction' and method 'setQuestionsJurisdiction'");
        target.typingQuestionsJurisdiction = view;
        clickView718 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setQuestionsJurisdiction(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.typing_scoring_method_id, "field 'typingScoringMethod' and method 'setSubmitScoringMethod'");
        target.typingScoringMethod = view;
        clickView702 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setSubmitScoringMethod(p0);
            }
        });
        target.tvAfaterPlayDismiss = Utils.findRequiredViewAsType(source, R.id.tv_after_playing_dismiss, "field 'tvAfaterPlayDismiss'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_frame_or_no_for_embedded_icon, "field 'stylenoForEmbeddedIcon' and method 'setNoEmbeddedIconStyle'");
        target.stylenoForEmbeddedIcon = view;
        frameTypeButtonForVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setNoEmbeddedIconStyle(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.style_right_angle_embedded_icon, "field 'styleRightAngleEmbeddedIcon' and method 'setRightAngleEmbeddedIconStyle'");
        target.styleRightAngleEmbeddedIcon = view;
        clickView695 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRightAngleEmbeddedIconStyle(p0);
            }
        });
        target.selectRectangleImage = Utils.findRequiredViewAsType(source, R.id.select_rectangle_image_click, "field 'selectRectangleImage'", SelectRectangleImg.class);
        view = Utils.findRequiredView(source, R.id.text_layout_click, "field 'textContainer' and method 'editText'");
        target.textContainer = view;
        textLayoutButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editText();
            }
        });
        target.staticModeSelector = Utils.findRequiredView(source, R.id.static_play_mode_selector, "field 'staticModeSelector'");
        target.videoModeSelector = Utils.findRequiredView(source, R.id.video_play_mode_selector, "field 'videoModeSelector'");
        view = Utils.findRequiredView(source, R.id.manual_scoring_questions_colour, "field 'manualScoringQuestionsColour' and method 'setQuestionsColour'");
        target.manualScoringQuestionsColour = view;
        clickView708 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setQuestionsColour(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.manual_scoring_questions_jurisdiction, "field 'manualScoringQuestionsJurisdiction' and method 'setQuestionsJurisdiction'");
        target.manualScoringQuestionsJurisdiction = view;
        clickView716 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setQuestionsJurisdiction(p0);
            }
        });
        target.rlImageResponseError = Utils.findRequiredViewAsType(source, R.id.image_response_error, "field 'rlImageResponseError'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.questions_jurisdiction, "field 'questionsJurisdiction' and method 'setQuestionsJurisdiction'");
        target.questionsJurisdiction = view;
        makeQuestionsJurisdictionButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setQuestionsJurisdiction(p0);
            }
        });
        target.pasteIcon = Utils.findRequiredViewAsType(source, R.id.paste_icon, "field 'pasteIcon'", RelativeLayout.class);
        target.rlPlayPianoTypeForBackground = Utils.findRequiredViewAsType(source, R.id.play_piano_type_for_background_click, "field 'rlPlayPianoTypeForBackground'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.piano_submit_questions_colour, "field 'pianoSubmitQuestionsColour' and method 'setQuestionsColour'");
        target.pianoSubmitQuestionsColour = view;
        clickView707 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setQuestionsColour(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.piano_submit_questions_jurisdiction, "field 'pianoSubmitQuestionsJurisdiction' and method 'setQuestionsJurisdiction'");
        target.pianoSubmitQuestionsJurisdiction = view;
        clickView715 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setQuestionsJurisdiction(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.piano_submit_scoring_method, "field 'pianoSubmitScoringMethod' and method 'setSubmitScoringMethod'");
        target.pianoSubmitScoringMethod = view;
        clickView700 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setSubmitScoringMethod(p0);
            }
        });
        target.thingSetViewLin = Utils.findRequiredViewAsType(source, R.id.thing_set_view_lin, "field 'thingSetViewLin'", LinearLayout.class);
        target.thingZoomViewLin = Utils.findRequiredViewAsType(source, R.id.thing_zoom_view_lin, "field 'thingZoomViewLin'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.thing_ok, "field 'thingOk' and method 'jumpIm'");
        target.thingOk = Utils.castView(view, R.id.thing_ok, "field 'thingOk'", TextView.class);
        clickView525 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jumpIm();
            }
        });
        target.thingEditIcon = Utils.findRequiredViewAsType(source, R.id.thing_edit_icon, "field 'thingEditIcon'", EditText.class);
        target.thingEditZoomIcon = Utils.findRequiredViewAsType(source, R.id.thing_edit_zoom_icon, "field 'thingEditZoomIcon'", EditText.class);
        view = Utils.findRequiredView(source, R.id.photo_questions_colour, "field 'photoQuestionsColour' and method 'setQuestionsColour'");
        target.photoQuestionsColour = view;
        clickView710 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setQuestionsColour(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.photo_questions_jurisdiction, "field 'photoQuestionsJurisdiction' and method 'setQuestionsJurisdiction'");
        target.photoQuestionsJurisdiction = view;
        clickView714 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setQuestionsJurisdiction(p0);
            }
        });
        target.textRead = Utils.findRequiredViewAsType(source, R.id.text_read, "field 'textRead'", TextView.class);
        view = Utils.findRequiredView(source, R.id.web_view_image_icon_enable_third_party_api_id, "field 'webViewImageIconEnableThirdPartyApi' and method 'enableThirdPartyApi'");
        target.webViewImageIconEnableThirdPartyApi = view;
        clickView523 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.enableThirdPartyApi(p0);
            }
        });
        target.rlMustAnchorPositionBackgroundClick = Utils.findRequiredViewAsType(source, R.id.rl_must_anchor_position_background_click, "field 'rlMustAnchorPositionBackgroundClick'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_must_click_order_for_background_click, "field 'rlMustClickOrderForBackground' and method 'changMustClickOrderStatus'");
        target.rlMustClickOrderForBackground = Utils.castView(view, R.id.rl_must_click_order_for_background_click, "field 'rlMustClickOrderForBackground'", RelativeLayout.class);
        mustClickOrderRowForBackground = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changMustClickOrderStatus();
            }
        });
        target.rlEditReplacedUrlForScreenshot = Utils.findRequiredViewAsType(source, R.id.rl_edit_replaced_url_for_screenshot, "field 'rlEditReplacedUrlForScreenshot'", RelativeLayout.class);
        target.screenshotPitPositionForBackgroundDrag = Utils.findRequiredViewAsType(source, R.id.rl_screenshot_pit_position_for_background_drag, "field 'screenshotPitPositionForBackgroundDrag'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.selector_keyboard_control, "field 'selectorKeyboardControl' and method 'setKeyboardControl'");
        target.selectorKeyboardControl = view;
        clickView581 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setKeyboardControl();
            }
        });
        target.initPitPositionForBackgroundDrag = Utils.findRequiredViewAsType(source, R.id.rl_init_pit_position_for_background_drag, "field 'initPitPositionForBackgroundDrag'", RelativeLayout.class);
        target.importObjectForBackgroundDrag = Utils.findRequiredViewAsType(source, R.id.rl_import_object_for_background_drag, "field 'importObjectForBackgroundDrag'", RelativeLayout.class);
        target.typeForBackground1 = Utils.findRequiredViewAsType(source, R.id.rl_type_for_background, "field 'typeForBackground1'", RelativeLayout.class);
        target.rlBackground = Utils.findRequiredView(source, R.id.rl_click_child_scene_edit_background, "field 'rlBackground'");
        view = Utils.findRequiredView(source, R.id.rl_brush_tool_for_background_click, "field 'rlBrushToolForBackground' and method 'onClickBrush'");
        target.rlBrushToolForBackground = Utils.castView(view, R.id.rl_brush_tool_for_background_click, "field 'rlBrushToolForBackground'", RelativeLayout.class);
        brushToolRowForBackground = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBrush(p0);
            }
        });
        target.setMaxTryTimesForBackground = Utils.findRequiredViewAsType(source, R.id.rl_set_max_try_times_for_background_click, "field 'setMaxTryTimesForBackground'", RelativeLayout.class);
        target.setInputTimeoutForBackground = Utils.findRequiredViewAsType(source, R.id.rl_set_input_timeout_for_background_click, "field 'setInputTimeoutForBackground'", RelativeLayout.class);
        target.setOutputTimeoutForBackground = Utils.findRequiredViewAsType(source, R.id.rl_set_output_timeout_for_background_click, "field 'setOutputTimeoutForBackground'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_circle_point_feed_background, "method 'addCirclePointFeed'");
        clickView3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addCirclePointFeed(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_right_icon, "method 'addClickResponseImage'");
        clickView103 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addClickResponseImage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_error_icon, "method 'addClickResponseImage'");
        clickView104 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addClickResponseImage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_drag_icon, "method 'addClickResponseImage'");
        clickView105 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addClickResponseImage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_drag, "method 'addClickResponseImage'");
        clickView106 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addClickResponseImage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_drag_submit_icon, "method 'addClickResponseImage'");
        clickView107 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addClickResponseImage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_write_icon, "method 'addClickResponseImage'");
        clickView108 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addClickResponseImage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_web_icon, "method 'addClickResponseImage'");
        clickView109 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addClickResponseImage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_mp3_icon, "method 'addClickResponseImage'");
        editReplacedImageButtonForTipsIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addClickResponseImage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_correct_picture_feed, "method 'addClickResponseImage'");
        clickView110 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addClickResponseImage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_correct_picture_feed_asr, "method 'addClickResponseImage'");
        clickView111 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addClickResponseImage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_correct_picture_error, "method 'addClickResponseImage'");
        clickView112 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addClickResponseImage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_correct_picture_error_asr, "method 'addClickResponseImage'");
        clickView113 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addClickResponseImage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_correct_picture_artificial_asr, "method 'addClickResponseImage'");
        clickView114 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addClickResponseImage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_typing_icon, "method 'addClickResponseImage'");
        clickView115 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addClickResponseImage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_check_icon, "method 'addClickResponseImage'");
        editReplacedImageButtonForCheckIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addClickResponseImage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_mp3_linkage_map, "method 'addClickResponseImage'");
        clickView116 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addClickResponseImage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_piano_icon, "method 'addClickResponseImage'");
        clickView117 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addClickResponseImage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_click_submit_icon, "method 'addClickResponseImage'");
        clickView118 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addClickResponseImage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_draw_area, "method 'addClickResponseImage'");
        clickView119 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addClickResponseImage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_attribute_change_icon, "method 'addClickResponseImage'");
        clickView120 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addClickResponseImage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_clean, "method 'addClickResponseImage'");
        clickView121 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addClickResponseImage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_arouse_draw_area, "method 'addClickResponseImage'");
        clickView122 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addClickResponseImage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_embedded_icon, "method 'addClickResponseImage'");
        clickView123 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addClickResponseImage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_gopher_image, "method 'addClickResponseImage'");
        canBeUsedInPalaceButtonForShotImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addClickResponseImage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_correct_picture_feed_gopher, "method 'addClickResponseImage'");
        clickView124 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addClickResponseImage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_correct_picture_error_gopher, "method 'addClickResponseImage'");
        clickView125 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addClickResponseImage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_graphic_feed_gopher_yes_id, "method 'addClickResponseImage'");
        clickView126 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addClickResponseImage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_graphic_feed_gopher_no_id, "method 'addClickResponseImage'");
        clickView127 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addClickResponseImage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_fly_asr_yes_picture_id, "method 'addClickResponseImage'");
        clickView128 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addClickResponseImage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_fly_asr_eroor_picture_id, "method 'addClickResponseImage'");
        clickView129 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addClickResponseImage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_embedded_icon_b, "method 'addClickResponseImage'");
        clickView130 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addClickResponseImage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.selector_font_size_control_id, "method 'addFontSizeControl'");
        clickView131 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addFontSizeControl(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_image_response_click, "method 'addImageResponseVideo'");
        clickView134 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addImageResponseVideo();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_image_response_error, "method 'addImageResponseVideo'");
        clickView135 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addImageResponseVideo();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_embedded, "method 'addImageResponseVideoEmbedded'");
        clickView136 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addImageResponseVideoEmbedded();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_inlay_image_draw, "method 'addInlayVideo'");
        editReplacedVideoButtonForInlayImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addInlayVideo(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_check_icon, "method 'addInlayVideo'");
        editReplacedVideoButtonForCheckIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addInlayVideo(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_inlay_image_upload, "method 'addInlayVideo'");
        editTextButtonForInlayImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addInlayVideo(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_error_icon, "method 'addInlayVideo'");
        clickView137 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addInlayVideo(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.page_indicator, "method 'addIntervalDurationl'");
        pasteIconButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addIntervalDurationl(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.parentView, "method 'addIntragroupTimeInterval'");
        clickView138 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addIntragroupTimeInterval(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_number_of_items_id, "method 'addNumberOfItems'");
        clickView139 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addNumberOfItems(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_url_for_inlay_image, "method 'addReplaceURl'");
        editReplacedUrlButtonForInlayImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addReplaceURl();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_url_for_screenshot, "method 'addReplaceURlScreenshot'");
        clickView141 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addReplaceURlScreenshot(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.selector_take_color_id, "method 'addTakeColor'");
        clickView142 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addTakeColor(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_url_for_mp3, "method 'addTakeMp3Color'");
        clickView143 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addTakeMp3Color(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_url_for_web, "method 'addWebReplaceURl'");
        clickView145 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addWebReplaceURl();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_url_for_embedded, "method 'addWebReplaceURl'");
        clickView146 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addWebReplaceURl();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_change_background_for_background, "method 'changBackground'");
        changeBackgroundButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changBackground();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_change_order_status_for_background, "method 'changOrderStatus'");
        addAssistantButtonForBackground = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changOrderStatus();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_change_check_icon_type_for_background, "method 'changeCheckIconType'");
        hideGradeIconButtonForBackground = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeCheckIconType(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_change_click_view_tip_type_for_background, "method 'changeClickViewTipType'");
        clickView149 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeClickViewTipType();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_change_click_view_type_for_background, "method 'changeClickViewType'");
        clickView150 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeClickViewType();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_copy_icon, "method 'copyIcon'");
        copyIconButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.copyIcon();
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id1, "method 'delRemakeAnswerAndIm'");
        clickView152 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id2, "method 'delRemakeAnswerAndIm'");
        clickView153 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id3, "method 'delRemakeAnswerAndIm'");
        clickView154 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id4, "method 'delRemakeAnswerAndIm'");
        clickView155 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id5, "method 'delRemakeAnswerAndIm'");
        clickView156 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id6, "method 'delRemakeAnswerAndIm'");
        clickView157 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id7, "method 'delRemakeAnswerAndIm'");
        clickView158 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id8, "method 'delRemakeAnswerAndIm'");
        clickView159 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id9, "method 'delRemakeAnswerAndIm'");
        clickView160 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id10, "method 'delRemakeAnswerAndIm'");
        clickView161 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id11, "method 'delRemakeAnswerAndIm'");
        clickView162 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id12, "method 'delRemakeAnswerAndIm'");
        clickView163 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id13, "method 'delRemakeAnswerAndIm'");
        clickView164 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id14, "method 'delRemakeAnswerAndIm'");
        clickView165 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id15, "method 'delRemakeAnswerAndIm'");
        clickView166 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id16, "method 'delRemakeAnswerAndIm'");
        clickView167 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id17, "method 'delRemakeAnswerAndIm'");
        clickView168 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id18, "method 'delRemakeAnswerAndIm'");
        clickView169 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id19, "method 'delRemakeAnswerAndIm'");
        clickView170 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id20, "method 'delRemakeAnswerAndIm'");
        clickView171 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id21, "method 'delRemakeAnswerAndIm'");
        clickView172 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id22, "method 'delRemakeAnswerAndIm'");
        clickView173 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id23, "method 'delRemakeAnswerAndIm'");
        clickView174 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id24, "method 'delRemakeAnswerAndIm'");
        clickView175 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id25, "method 'delRemakeAnswerAndIm'");
        clickView176 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id26, "method 'delRemakeAnswerAndIm'");
        clickView177 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id27, "method 'delRemakeAnswerAndIm'");
        clickView178 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id28, "method 'delRemakeAnswerAndIm'");
        clickView179 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id29, "method 'delRemakeAnswerAndIm'");
        clickView180 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id30, "method 'delRemakeAnswerAndIm'");
        clickView181 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id31, "method 'delRemakeAnswerAndIm'");
        clickView182 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id32, "method 'delRemakeAnswerAndIm'");
        clickView183 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id33, "method 'delRemakeAnswerAndIm'");
        clickView184 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id34, "method 'delRemakeAnswerAndIm'");
        clickView185 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id35, "method 'delRemakeAnswerAndIm'");
        clickView186 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id36, "method 'delRemakeAnswerAndIm'");
        clickView187 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id37, "method 'delRemakeAnswerAndIm'");
        clickView188 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id38, "method 'delRemakeAnswerAndIm'");
        clickView189 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id39, "method 'delRemakeAnswerAndIm'");
        clickView190 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id40, "method 'delRemakeAnswerAndIm'");
        clickView191 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id41, "method 'delRemakeAnswerAndIm'");
        clickView192 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id42, "method 'delRemakeAnswerAndIm'");
        clickView193 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id43, "method 'delRemakeAnswerAndIm'");
        clickView194 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id44, "method 'delRemakeAnswerAndIm'");
        clickView195 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id45, "method 'delRemakeAnswerAndIm'");
        clickView196 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id46, "method 'delRemakeAnswerAndIm'");
        clickView197 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id47, "method 'delRemakeAnswerAndIm'");
        clickView198 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id48, "method 'delRemakeAnswerAndIm'");
        clickView199 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id49, "method 'delRemakeAnswerAndIm'");
        clickView200 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id50, "method 'delRemakeAnswerAndIm'");
        clickView201 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id51, "method 'delRemakeAnswerAndIm'");
        clickView202 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id52, "method 'delRemakeAnswerAndIm'");
        clickView203 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id53, "method 'delRemakeAnswerAndIm'");
        clickView204 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id54, "method 'delRemakeAnswerAndIm'");
        clickView205 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id55, "method 'delRemakeAnswerAndIm'");
        clickView206 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id56, "method 'delRemakeAnswerAndIm'");
        clickView207 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id57, "method 'delRemakeAnswerAndIm'");
        clickView208 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id58, "method 'delRemakeAnswerAndIm'");
        clickView209 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id59, "method 'delRemakeAnswerAndIm'");
        clickView210 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id60, "method 'delRemakeAnswerAndIm'");
        clickView211 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id61, "method 'delRemakeAnswerAndIm'");
        clickView212 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id62, "method 'delRemakeAnswerAndIm'");
        clickView213 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id63, "method 'delRemakeAnswerAndIm'");
        clickView214 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id64, "method 'delRemakeAnswerAndIm'");
        clickView215 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id65, "method 'delRemakeAnswerAndIm'");
        clickView216 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id66, "method 'delRemakeAnswerAndIm'");
        clickView217 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id67, "method 'delRemakeAnswerAndIm'");
        clickView218 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id68, "method 'delRemakeAnswerAndIm'");
        clickView219 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id69, "method 'delRemakeAnswerAndIm'");
        clickView220 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id70, "method 'delRemakeAnswerAndIm'");
        clickView221 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id71, "method 'delRemakeAnswerAndIm'");
        clickView222 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id72, "method 'delRemakeAnswerAndIm'");
        clickView223 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id73, "method 'delRemakeAnswerAndIm'");
        clickView224 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id74, "method 'delRemakeAnswerAndIm'");
        clickView225 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id75, "method 'delRemakeAnswerAndIm'");
        clickView226 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id76, "method 'delRemakeAnswerAndIm'");
        clickView227 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id77, "method 'delRemakeAnswerAndIm'");
        clickView228 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id78, "method 'delRemakeAnswerAndIm'");
        clickView229 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id79, "method 'delRemakeAnswerAndIm'");
        clickView230 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id80, "method 'delRemakeAnswerAndIm'");
        clickView231 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id81, "method 'delRemakeAnswerAndIm'");
        clickView232 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id82, "method 'delRemakeAnswerAndIm'");
        clickView233 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id83, "method 'delRemakeAnswerAndIm'");
        clickView234 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id84, "method 'delRemakeAnswerAndIm'");
        clickView235 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id85, "method 'delRemakeAnswerAndIm'");
        clickView236 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id86, "method 'delRemakeAnswerAndIm'");
        clickView237 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id87, "method 'delRemakeAnswerAndIm'");
        clickView238 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id88, "method 'delRemakeAnswerAndIm'");
        clickView239 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id89, "method 'delRemakeAnswerAndIm'");
        clickView240 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id90, "method 'delRemakeAnswerAndIm'");
        clickView241 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id91, "method 'delRemakeAnswerAndIm'");
        clickView242 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id92, "method 'delRemakeAnswerAndIm'");
        clickView243 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id93, "method 'delRemakeAnswerAndIm'");
        clickView244 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id94, "method 'delRemakeAnswerAndIm'");
        clickView245 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id95, "method 'delRemakeAnswerAndIm'");
        clickView246 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id96, "method 'delRemakeAnswerAndIm'");
        clickView247 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id97, "method 'delRemakeAnswerAndIm'");
        clickView248 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id98, "method 'delRemakeAnswerAndIm'");
        clickView249 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_object_id99, "method 'delRemakeAnswerAndIm'");
        clickView250 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delRemakeAnswerAndIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_delete_icon_group, "method 'deleteIconGroup'");
        clickView251 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.deleteIconGroup();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_download_image_for_correct_icon, "method 'downloadImage'");
        clickView252 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.downloadImage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_download_image_for_drag_icon, "method 'downloadImage'");
        clickView253 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.downloadImage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_download_image_for_error_icon, "method 'downloadImage'");
        clickView254 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.downloadImage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_download_image_for_check_icon, "method 'downloadImage'");
        downloadImageButtonForCheckIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.downloadImage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_download_image_for_image_response_right, "method 'downloadImage'");
        clickView255 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.downloadImage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_download_image_for_image_response_error, "method 'downloadImage'");
        clickView256 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.downloadImage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_download_image_for_tips_icon, "method 'downloadImage'");
        downloadImageButtonForTipsIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.downloadImage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_download_image_for_hello_icon, "method 'downloadImage'");
        dimImageButtonForShotImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.downloadImage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_download_image_for_tips_icon_click, "method 'downloadImage'");
        clickView257 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.downloadImage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_download_image_for_inlay_image_click, "method 'downloadImage'");
        downloadImageButtonForInlayImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.downloadImage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_download_image_for_abstract_icon, "method 'downloadImage'");
        addAssistantButtonForAbstractIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.downloadImage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_download_image_for_help_icon5, "method 'downloadImage'");
        clickView258 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.downloadImage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_download_image_for_help_icon1, "method 'downloadImage'");
        clickView259 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.downloadImage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_download_image_for_help_icon2, "method 'downloadImage'");
        clickView260 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.downloadImage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_download_image_for_help_icon3, "method 'downloadImage'");
        clickView261 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.downloadImage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_download_image_for_help_icon4, "method 'downloadImage'");
        clickView262 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.downloadImage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_download_image_for_help_icon6, "method 'downloadImage'");
        clickView263 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.downloadImage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_download_image_for_help_icon7, "method 'downloadImage'");
        clickView264 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.downloadImage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_download_image_for_help_icon8, "method 'downloadImage'");
        clickView265 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.downloadImage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_download_image_for_help_icon9, "method 'downloadImage'");
        clickView266 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.downloadImage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_download_image_for_help_icon10, "method 'downloadImage'");
        clickView267 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.downloadImage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_download_image_for_help_icon11, "method 'downloadImage'");
        clickView268 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.downloadImage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_fly_abstract_edit, "method 'editAbstractIcon'");
        clickView269 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editAbstractIcon();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_fly_aux_edit, "method 'editAuxIcon'");
        clickView270 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editAuxIcon();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_fly_aux_select_one, "method 'editAuxIcon'");
        clickView271 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editAuxIcon();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_fly_aux_select_two, "method 'editAuxIcon'");
        clickView272 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editAuxIcon();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_fly_aux_select_three, "method 'editAuxIcon'");
        clickView273 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editAuxIcon();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_fly_aux_select_four, "method 'editAuxIcon'");
        clickView274 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editAuxIcon();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_fly_again_voice, "method 'editCorrectVoice'");
        clickView275 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editCorrectVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_icon_voice_yes_id, "method 'editCorrectVoice'");
        clickView276 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editCorrectVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_fly_asr_yes_voice_id, "method 'editCorrectVoice'");
        clickView277 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editCorrectVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_screenshot_mp3_background, "method 'editCut'");
        clickView278 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editCut(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_photo_screenshot_background, "method 'editCut'");
        clickView279 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editCut(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_cut_8584, "method 'editCut'");
        clickView280 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editCut(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_drag_add_asr_show_content, "method 'editCut'");
        clickView281 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editCut(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_animation_screenshot_background, "method 'editCut'");
        clickView282 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editCut(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_embedded_screenshot_background, "method 'editCut'");
        clickView283 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editCut(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_drag_screenshot_id, "method 'editCut'");
        iconMaskButtonForShotImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editCut(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add_selection_child_scene_for_background, "method 'editCut'");
        clickView287 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editCut(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_manual_scoring_screenshot_id, "method 'editCut'");
        clickView288 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editCut(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_selector_ok, "method 'editCut'");
        clickView291 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editCut(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_selector_cancel_id, "method 'editCut'");
        clickView292 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editCut(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_piano_cancel_id, "method 'editCut'");
        clickView293 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editCut(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_selector_screenshot_object, "method 'editCut'");
        clickView294 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editCut(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_selector_screenshot_pit_id, "method 'editCut'");
        clickView295 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editCut(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_selector_attribute_screenshot_a, "method 'editCut'");
        clickView296 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editCut(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_selector_attribute_screenshot_b, "method 'editCut'");
        clickView297 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editCut(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_selector_attribute_screenshot_c, "method 'editCut'");
        clickView298 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editCut(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_selector_attribute_screenshot_d, "method 'editCut'");
        clickView299 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editCut(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_selector_attribute_screenshot_e, "method 'editCut'");
        clickView300 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editCut(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_selector_attribute_screenshot_f, "method 'editCut'");
        clickView301 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editCut(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_selector_attribute_screenshot_g, "method 'editCut'");
        clickView302 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editCut(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_selector_attribute_screenshot_h, "method 'editCut'");
        clickView303 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editCut(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_selector_attribute_screenshot_i, "method 'editCut'");
        clickView304 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editCut(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_selector_attribute_screenshot_j, "method 'editCut'");
        clickView305 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editCut(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image1, "method 'editDragThingIconIm'");
        cornerRadiusButtonForInlayImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image2, "method 'editDragThingIconIm'");
        clickView306 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image3, "method 'editDragThingIconIm'");
        clickView307 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image4, "method 'editDragThingIconIm'");
        clickView308 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image5, "method 'editDragThingIconIm'");
        clickView309 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image6, "method 'editDragThingIconIm'");
        clickView310 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image7, "method 'editDragThingIconIm'");
        clickView311 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image8, "method 'editDragThingIconIm'");
        clickView312 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image9, "method 'editDragThingIconIm'");
        clickView313 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image10, "method 'editDragThingIconIm'");
        clickView314 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image11, "method 'editDragThingIconIm'");
        clickView315 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image12, "method 'editDragThingIconIm'");
        clickView316 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image13, "method 'editDragThingIconIm'");
        clickView317 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image14, "method 'editDragThingIconIm'");
        clickView318 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image15, "method 'editDragThingIconIm'");
        clickView319 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image16, "method 'editDragThingIconIm'");
        clickView320 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image17, "method 'editDragThingIconIm'");
        clickView321 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image18, "method 'editDragThingIconIm'");
        clickView322 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image19, "method 'editDragThingIconIm'");
        clickView323 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image20, "method 'editDragThingIconIm'");
        clickView324 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image21, "method 'editDragThingIconIm'");
        clickView325 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image22, "method 'editDragThingIconIm'");
        clickView326 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image23, "method 'editDragThingIconIm'");
        clickView327 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image24, "method 'editDragThingIconIm'");
        clickView328 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image25, "method 'editDragThingIconIm'");
        clickView329 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image26, "method 'editDragThingIconIm'");
        clickView330 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image27, "method 'editDragThingIconIm'");
        clickView331 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image28, "method 'editDragThingIconIm'");
        clickView332 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image29, "method 'editDragThingIconIm'");
        clickView333 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image30, "method 'editDragThingIconIm'");
        clickView334 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image31, "method 'editDragThingIconIm'");
        clickView335 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image32, "method 'editDragThingIconIm'");
        clickView336 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image33, "method 'editDragThingIconIm'");
        clickView337 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image34, "method 'editDragThingIconIm'");
        clickView338 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image35, "method 'editDragThingIconIm'");
        clickView339 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image36, "method 'editDragThingIconIm'");
        clickView340 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image37, "method 'editDragThingIconIm'");
        clickView341 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image38, "method 'editDragThingIconIm'");
        clickView342 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image39, "method 'editDragThingIconIm'");
        clickView343 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image40, "method 'editDragThingIconIm'");
        clickView344 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image41, "method 'editDragThingIconIm'");
        clickView345 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image42, "method 'editDragThingIconIm'");
        clickView346 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image43, "method 'editDragThingIconIm'");
        clickView347 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image44, "method 'editDragThingIconIm'");
        clickView348 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image45, "method 'editDragThingIconIm'");
        clickView349 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image46, "method 'editDragThingIconIm'");
        clickView350 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image47, "method 'editDragThingIconIm'");
        clickView351 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image48, "method 'editDragThingIconIm'");
        clickView352 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image49, "method 'editDragThingIconIm'");
        clickView353 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image50, "method 'editDragThingIconIm'");
        clickView354 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image51, "method 'editDragThingIconIm'");
        clickView355 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image52, "method 'editDragThingIconIm'");
        clickView356 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image53, "method 'editDragThingIconIm'");
        clickView357 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image54, "method 'editDragThingIconIm'");
        clickView358 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image55, "method 'editDragThingIconIm'");
        clickView359 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image56, "method 'editDragThingIconIm'");
        clickView360 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image57, "method 'editDragThingIconIm'");
        clickView361 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image58, "method 'editDragThingIconIm'");
        clickView362 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image59, "method 'editDragThingIconIm'");
        clickView363 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image60, "method 'editDragThingIconIm'");
        clickView364 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image61, "method 'editDragThingIconIm'");
        clickView365 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image62, "method 'editDragThingIconIm'");
        clickView366 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image63, "method 'editDragThingIconIm'");
        clickView367 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image64, "method 'editDragThingIconIm'");
        clickView368 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image65, "method 'editDragThingIconIm'");
        clickView369 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image66, "method 'editDragThingIconIm'");
        clickView370 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image67, "method 'editDragThingIconIm'");
        clickView371 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image68, "method 'editDragThingIconIm'");
        clickView372 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image69, "method 'editDragThingIconIm'");
        clickView373 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image70, "method 'editDragThingIconIm'");
        clickView374 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image71, "method 'editDragThingIconIm'");
        clickView375 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image72, "method 'editDragThingIconIm'");
        clickView376 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image73, "method 'editDragThingIconIm'");
        clickView377 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image74, "method 'editDragThingIconIm'");
        clickView378 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image75, "method 'editDragThingIconIm'");
        clickView379 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image76, "method 'editDragThingIconIm'");
        clickView380 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image77, "method 'editDragThingIconIm'");
        clickView381 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image78, "method 'editDragThingIconIm'");
        clickView382 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image79, "method 'editDragThingIconIm'");
        clickView383 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image80, "method 'editDragThingIconIm'");
        clickView384 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image81, "method 'editDragThingIconIm'");
        clickView385 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image82, "method 'editDragThingIconIm'");
        clickView386 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image83, "method 'editDragThingIconIm'");
        clickView387 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image84, "method 'editDragThingIconIm'");
        clickView388 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image85, "method 'editDragThingIconIm'");
        clickView389 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image86, "method 'editDragThingIconIm'");
        clickView390 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image87, "method 'editDragThingIconIm'");
        clickView391 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image88, "method 'editDragThingIconIm'");
        clickView392 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image89, "method 'editDragThingIconIm'");
        clickView393 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image90, "method 'editDragThingIconIm'");
        clickView394 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image91, "method 'editDragThingIconIm'");
        clickView395 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image92, "method 'editDragThingIconIm'");
        clickView396 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image93, "method 'editDragThingIconIm'");
        clickView397 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image94, "method 'editDragThingIconIm'");
        clickView398 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image95, "method 'editDragThingIconIm'");
        clickView399 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image96, "method 'editDragThingIconIm'");
        clickView400 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image97, "method 'editDragThingIconIm'");
        clickView401 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image98, "method 'editDragThingIconIm'");
        clickView402 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image99, "method 'editDragThingIconIm'");
        clickView403 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconIm(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon0, "method 'editDragThingIconVoice'");
        clickView404 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon1, "method 'editDragThingIconVoice'");
        clickView405 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon2, "method 'editDragThingIconVoice'");
        clickView406 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon3, "method 'editDragThingIconVoice'");
        clickView407 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon4, "method 'editDragThingIconVoice'");
        clickView408 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon5, "method 'editDragThingIconVoice'");
        clickView409 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon6, "method 'editDragThingIconVoice'");
        clickView410 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon7, "method 'editDragThingIconVoice'");
        clickView411 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon8, "method 'editDragThingIconVoice'");
        clickView412 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon9, "method 'editDragThingIconVoice'");
        clickView413 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon10, "method 'editDragThingIconVoice'");
        clickView414 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon11, "method 'editDragThingIconVoice'");
        clickView415 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon12, "method 'editDragThingIconVoice'");
        clickView416 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon13, "method 'editDragThingIconVoice'");
        clickView417 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon14, "method 'editDragThingIconVoice'");
        clickView418 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon15, "method 'editDragThingIconVoice'");
        clickView419 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon16, "method 'editDragThingIconVoice'");
        clickView420 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon17, "method 'editDragThingIconVoice'");
        clickView421 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon18, "method 'editDragThingIconVoice'");
        clickView422 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon19, "method 'editDragThingIconVoice'");
        clickView423 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon20, "method 'editDragThingIconVoice'");
        clickView424 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon21, "method 'editDragThingIconVoice'");
        clickView425 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon22, "method 'editDragThingIconVoice'");
        clickView426 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon23, "method 'editDragThingIconVoice'");
        clickView427 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon24, "method 'editDragThingIconVoice'");
        clickView428 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon25, "method 'editDragThingIconVoice'");
        clickView429 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon26, "method 'editDragThingIconVoice'");
        clickView430 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon27, "method 'editDragThingIconVoice'");
        clickView431 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon28, "method 'editDragThingIconVoice'");
        clickView432 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon29, "method 'editDragThingIconVoice'");
        clickView433 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon30, "method 'editDragThingIconVoice'");
        clickView434 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon31, "method 'editDragThingIconVoice'");
        clickView435 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon32, "method 'editDragThingIconVoice'");
        clickView436 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon33, "method 'editDragThingIconVoice'");
        clickView437 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon34, "method 'editDragThingIconVoice'");
        clickView438 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon35, "method 'editDragThingIconVoice'");
        clickView439 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon36, "method 'editDragThingIconVoice'");
        clickView440 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon37, "method 'editDragThingIconVoice'");
        clickView441 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon38, "method 'editDragThingIconVoice'");
        clickView442 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon39, "method 'editDragThingIconVoice'");
        clickView443 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon40, "method 'editDragThingIconVoice'");
        clickView444 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon41, "method 'editDragThingIconVoice'");
        clickView445 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon42, "method 'editDragThingIconVoice'");
        clickView446 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon43, "method 'editDragThingIconVoice'");
        clickView447 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon44, "method 'editDragThingIconVoice'");
        clickView448 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon45, "method 'editDragThingIconVoice'");
        clickView449 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon46, "method 'editDragThingIconVoice'");
        clickView450 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon47, "method 'editDragThingIconVoice'");
        clickView451 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon48, "method 'editDragThingIconVoice'");
        clickView452 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon49, "method 'editDragThingIconVoice'");
        clickView453 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon50, "method 'editDragThingIconVoice'");
        clickView454 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon51, "method 'editDragThingIconVoice'");
        clickView455 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon52, "method 'editDragThingIconVoice'");
        clickView456 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon53, "method 'editDragThingIconVoice'");
        clickView457 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon54, "method 'editDragThingIconVoice'");
        clickView458 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon55, "method 'editDragThingIconVoice'");
        clickView459 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon56, "method 'editDragThingIconVoice'");
        clickView460 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon57, "method 'editDragThingIconVoice'");
        clickView461 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon58, "method 'editDragThingIconVoice'");
        clickView462 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon59, "method 'editDragThingIconVoice'");
        clickView463 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon60, "method 'editDragThingIconVoice'");
        clickView464 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon61, "method 'editDragThingIconVoice'");
        clickView465 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon62, "method 'editDragThingIconVoice'");
        clickView466 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon63, "method 'editDragThingIconVoice'");
        clickView467 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon64, "method 'editDragThingIconVoice'");
        clickView468 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon65, "method 'editDragThingIconVoice'");
        clickView469 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon66, "method 'editDragThingIconVoice'");
        clickView470 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon67, "method 'editDragThingIconVoice'");
        clickView471 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon68, "method 'editDragThingIconVoice'");
        clickView472 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon69, "method 'editDragThingIconVoice'");
        clickView473 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon70, "method 'editDragThingIconVoice'");
        clickView474 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon71, "method 'editDragThingIconVoice'");
        clickView475 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon72, "method 'editDragThingIconVoice'");
        clickView476 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon73, "method 'editDragThingIconVoice'");
        clickView477 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon74, "method 'editDragThingIconVoice'");
        clickView478 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon75, "method 'editDragThingIconVoice'");
        clickView479 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon76, "method 'editDragThingIconVoice'");
        clickView480 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon77, "method 'editDragThingIconVoice'");
        clickView481 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon78, "method 'editDragThingIconVoice'");
        clickView482 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon79, "method 'editDragThingIconVoice'");
        clickView483 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon80, "method 'editDragThingIconVoice'");
        clickView484 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon81, "method 'editDragThingIconVoice'");
        clickView485 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon82, "method 'editDragThingIconVoice'");
        clickView486 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon83, "method 'editDragThingIconVoice'");
        clickView487 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon84, "method 'editDragThingIconVoice'");
        clickView488 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon85, "method 'editDragThingIconVoice'");
        clickView489 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon86, "method 'editDragThingIconVoice'");
        clickView490 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon87, "method 'editDragThingIconVoice'");
        clickView491 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon88, "method 'editDragThingIconVoice'");
        clickView492 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon89, "method 'editDragThingIconVoice'");
        clickView493 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon90, "method 'editDragThingIconVoice'");
        clickView494 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon91, "method 'editDragThingIconVoice'");
        clickView495 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon92, "method 'editDragThingIconVoice'");
        clickView496 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon93, "method 'editDragThingIconVoice'");
        clickView497 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon94, "method 'editDragThingIconVoice'");
        clickView498 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon95, "method 'editDragThingIconVoice'");
        clickView499 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon96, "method 'editDragThingIconVoice'");
        clickView500 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon97, "method 'editDragThingIconVoice'");
        clickView501 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon98, "method 'editDragThingIconVoice'");
        clickView502 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon99, "method 'editDragThingIconVoice'");
        clickView503 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editDragThingIconVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_error_voice_id, "method 'editErrorVoice'");
        clickView504 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editErrorVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_fly_asr_error_voice_id, "method 'editErrorVoice'");
        allMaskBeforeButtonForInlayImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editErrorVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_icon_voice_no_id, "method 'editErrorVoice'");
        clickView505 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editErrorVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_drag_scene_for_background, "method 'editMusicBackground'");
        dimImageButtonForBackground = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editMusicBackground(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_text_for_right_icon, "method 'editText'");
        setTimerButtonForShotImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editText();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_text_for_error_icon, "method 'editText'");
        clickView507 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editText();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_text_for_check_icon, "method 'editText'");
        editTextButtonForCheckIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editText();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_right_icon, "method 'editVoice'");
        clickView511 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_error_icon, "method 'editVoice'");
        clickView512 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_check_icon, "method 'editVoice'");
        editVoiceButtonForCheckIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_video, "method 'editVoice'");
        editVoiceButtonForVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_attribute_icon_id, "method 'editVoice'");
        clickView513 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon, "method 'editVoice'");
        setTimerButtonForInlayImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_video_asr, "method 'editVoice'");
        addAssistantButtonForVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_mp3_icon, "method 'editVoice'");
        clickView514 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_asr_icon, "method 'editVoice'");
        canBeUsedInPalaceButtonForAbstractIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_click_submit, "method 'editVoice'");
        clickView515 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_drag_icon, "method 'editVoice'");
        clickView516 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_piano_submit, "method 'editVoice'");
        clickView517 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_child_scene, "method 'editVoice'");
        clickView518 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_embedded, "method 'editVoice'");
        clickView519 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_attribute_icon1, "method 'editVoice'");
        setTimerButtonForAbstractIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_piano, "method 'editVoice'");
        setTimerButtonForVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_arouse_draw_area, "method 'editVoice'");
        clickView520 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_drag_submit, "method 'editVoice'");
        clickView521 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editVoice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.forwardmp4VImace, "method 'forwardIm'");
        clickView524 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.forwardIm();
            }
        });
        view = Utils.findRequiredView(source, R.id.merge_icon_group_button, "method 'mergeIconGroup'");
        mergeButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mergeIconGroup();
            }
        });
        view = Utils.findRequiredViewAsType(source, R.id.abandon_button_status, "method 'onAbandonButtonStatusChanged'", CompoundButton.class);
        changeClickViewTipTypeButtonForBackground = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onAbandonButtonStatusChanged(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnAddInlayImageIconId, "method 'onAddInlayImageIcon'");
        clickView526 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddInlayImageIcon(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add_tips_icon, "method 'onAddTipsIcon'");
        cornerRadiusButtonForTipsIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddTipsIcon(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_brush_tool_for_background_embedded, "method 'onClickBrush'");
        clickView532 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBrush(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.embedded_gif_mode_1_id, "method 'onClickEmbeddedGifSelector'");
        clickView533 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEmbeddedGifSelector(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.embedded_gif_mode_2_id, "method 'onClickEmbeddedGifSelector'");
        clickView534 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEmbeddedGifSelector(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.embedded_gif_mode_3_id, "method 'onClickEmbeddedGifSelector'");
        clickView535 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEmbeddedGifSelector(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.embedded_gif_mode_4_id, "method 'onClickEmbeddedGifSelector'");
        clickView536 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEmbeddedGifSelector(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.embedded_gif_mode_5_id, "method 'onClickEmbeddedGifSelector'");
        clickView537 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEmbeddedGifSelector(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.embedded_mi_mode_1_id, "method 'onClickEmbeddedImSelector'");
        clickView538 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEmbeddedImSelector(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.embedded_mi_mode_2_id, "method 'onClickEmbeddedImSelector'");
        clickView539 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEmbeddedImSelector(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.embedded_mi_mode_3_id, "method 'onClickEmbeddedImSelector'");
        clickView540 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEmbeddedImSelector(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.embedded_video_mode_1_id, "method 'onClickEmbeddedVideoSelector'");
        clickView541 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEmbeddedVideoSelector(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.embedded_video_mode_2_id, "method 'onClickEmbeddedVideoSelector'");
        clickView542 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEmbeddedVideoSelector(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.embedded_video_mode_3_id, "method 'onClickEmbeddedVideoSelector'");
        clickView543 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEmbeddedVideoSelector(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.embedded_video_mode_4_id, "method 'onClickEmbeddedVideoSelector'");
        clickView544 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEmbeddedVideoSelector(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.embedded_video_mode_5_id, "method 'onClickEmbeddedVideoSelector'");
        clickView545 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEmbeddedVideoSelector(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.embedded_video_mode_6_id, "method 'onClickEmbeddedVideoSelector'");
        clickView546 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEmbeddedVideoSelector(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fly_mi_mode_1_id, "method 'onClickFlyImSelector'");
        clickView547 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFlyImSelector(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fly_mi_mode_2_id, "method 'onClickFlyImSelector'");
        clickView548 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFlyImSelector(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_gif_infinite, "method 'onClickGifSelector'");
        gifInfiniteText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickGifSelector(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_gif_finite, "method 'onClickGifSelector'");
        gifFiniteText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickGifSelector(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_gif_first_frame, "method 'onClickGifSelector'");
        gifFirstFrameText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickGifSelector(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_gif_dismiss, "method 'onClickGifSelector'");
        gifDismissText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickGifSelector(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_gif_dismiss_first, "method 'onClickGifSelector'");
        gifStopFirstFrameText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickGifSelector(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_static_stay, "method 'onClickStaticSelector'");
        staticStayText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickStaticSelector(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_static_dismiss, "method 'onClickStaticSelector'");
        staticDismissText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickStaticSelector(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_video_first_frame, "method 'onClickVideoSelector'");
        videoFirstFrameText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickVideoSelector(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_video_tail_frame, "method 'onClickVideoSelector'");
        videoTailFrameText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickVideoSelector(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_after_playing_dismiss, "method 'onClickVideoSelector'");
        afterPlayingDismissText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickVideoSelector(p0);
            }
        });
        view = Utils.findRequiredViewAsType(source, R.id.btn_dim_image_for_background_click, "method 'onDimButtonStatusChanged'", CompoundButton.class);
        changeClickTimesButtonForBackground = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onDimButtonStatusChanged(p0, p1);
            }
        });
        view = Utils.findRequiredViewAsType(source, R.id.btn_dim_image_for_shot_image_click, "method 'onDimButtonStatusChanged'", CompoundButton.class);
        canBeUsedInPalaceButtonForInlayImage = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onDimButtonStatusChanged(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_image_response_for_background_click, "method 'onEditImageResponseIcon'");
        clickView549 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEditImageResponseIcon(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_image_response_error, "method 'onEditImageResponseIcon'");
        clickView550 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEditImageResponseIcon(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pasteIconForBackground, "method 'pasteIconForBackground'");
        addTipsIconButtonForBackground = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pasteIconForBackground();
            }
        });
        view = Utils.findRequiredView(source, R.id.importObject, "method 'onImportObjectClick'");
        clickView551 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onImportObjectClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.initPitPosition, "method 'onInitPitPositionClick'");
        clickView552 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInitPitPositionClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.screenShotPitPosition, "method 'onScreenshotPitPositionClick'");
        clickView553 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onScreenshotPitPositionClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setCorrectAnimation, "method 'onSetCorrectAnimation'");
        clickView554 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSetCorrectAnimation(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setCountDownBackground, "method 'onSetCountDownBackground'");
        clickView555 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSetCountDownBackground(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setPointFeedback, "method 'onSetPointFeedback'");
        clickView556 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSetPointFeedback(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.onShowTopicAnswer, "method 'onSetSoundEffects'");
        clickView557 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSetSoundEffects(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.onShowCorrectWrongIcon, "method 'onSetSoundEffects'");
        clickView558 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSetSoundEffects(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_all_id, "method 'remakdeleteAll'");
        deleteButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.remakdeleteAll(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.angle_text_id, "method 'setAngleSave'");
        clickView560 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setAngleSave(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.atomization_brush_selector, "method 'setAssociateObjectControl'");
        clickView563 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setAssociateObjectControl(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_clear_graphic_feed_id, "method 'setClearGraphicFeed'");
        clickView565 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setClearGraphicFeed();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_full_screen_img, "method 'setCornerRadiusForInlay'");
        clickView568 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setCornerRadiusForInlay();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_full_screen_video, "method 'setCornerRadiusForInlay'");
        allMaskBeforeButtonForVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setCornerRadiusForInlay();
            }
        });
        view = Utils.findRequiredViewAsType(source, R.id.toggle_curtain_img, "method 'setCurtainForInlayImage'", CompoundButton.class);
        editTextButtonForTipsIcon = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.setCurtainForInlayImage(p0, p1);
            }
        });
        view = Utils.findRequiredViewAsType(source, R.id.toggle_curtain_video, "method 'setCurtainForVideo'", CompoundButton.class);
        editTextButtonForIconGroup = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.setCurtainForVideo(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_evaluation_type, "method 'setDefaultRating'");
        clickView569 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setDefaultRating(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_display_type_For_embedded_icon_style, "method 'setDisplayTypeEmbeddedIconStyle'");
        clickView570 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setDisplayTypeEmbeddedIconStyle(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_setting_point, "method 'setDragAsrScoreType'");
        clickView571 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setDragAsrScoreType(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_for_asr_icon_type, "method 'setDragAsrScoreType'");
        clickView572 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setDragAsrScoreType(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_click_effect, "method 'setDragIconStyle'");
        clickView573 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setDragIconStyle(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_embedded_duration_of_occurrence, "method 'setEmbeddedDurationOfOccurrence'");
        clickView574 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setEmbeddedDurationOfOccurrence();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_embedded_position, "method 'setEmbeddedPositionView'");
        clickView575 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setEmbeddedPositionView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_full_screen_to_set_the_video_frame_type, "method 'setFrameTypeForVideo'");
        clickView576 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setFrameTypeForVideo();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_frozen_state, "method 'setFrozenStateView'");
        clickView577 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setFrozenStateView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_golden_flash, "method 'setGoldenFlash'");
        clickView578 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setGoldenFlash(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_grid_view_for_background, "method 'setGridViewForBackground'");
        gridViewButtonForBackground = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setGridViewForBackground();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_is_a_mask, "method 'setIconMaskForShowImage'");
        clickView579 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setIconMaskForShowImage();
            }
        });
        view = Utils.findRequiredView(source, R.id.paint_brush_selector, "method 'setObjectMotionTrajectory'");
        clickView587 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setObjectMotionTrajectory(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.parent_view, "method 'setObjectPitType'");
        clickView588 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setObjectPitType(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_piano_submit_change, "method 'setPianoSubmitChange'");
        clickView593 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setPianoSubmitChange();
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key0, "method 'setRemakeAnswer'");
        clickView594 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key1, "method 'setRemakeAnswer'");
        clickView595 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key2, "method 'setRemakeAnswer'");
        clickView596 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key3, "method 'setRemakeAnswer'");
        clickView597 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key4, "method 'setRemakeAnswer'");
        clickView598 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key5, "method 'setRemakeAnswer'");
        clickView599 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key6, "method 'setRemakeAnswer'");
        clickView600 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key7, "method 'setRemakeAnswer'");
        clickView601 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key8, "method 'setRemakeAnswer'");
        clickView602 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key9, "method 'setRemakeAnswer'");
        clickView603 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key10, "method 'setRemakeAnswer'");
        clickView604 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key11, "method 'setRemakeAnswer'");
        clickView605 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key12, "method 'setRemakeAnswer'");
        clickView606 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key13, "method 'setRemakeAnswer'");
        clickView607 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key14, "method 'setRemakeAnswer'");
        clickView608 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key15, "method 'setRemakeAnswer'");
        clickView609 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key16, "method 'setRemakeAnswer'");
        clickView610 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key17, "method 'setRemakeAnswer'");
        clickView611 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key18, "method 'setRemakeAnswer'");
        clickView612 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key19, "method 'setRemakeAnswer'");
        clickView613 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key20, "method 'setRemakeAnswer'");
        clickView614 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key21, "method 'setRemakeAnswer'");
        clickView615 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key22, "method 'setRemakeAnswer'");
        clickView616 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key23, "method 'setRemakeAnswer'");
        clickView617 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key24, "method 'setRemakeAnswer'");
        clickView618 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key25, "method 'setRemakeAnswer'");
        clickView619 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key26, "method 'setRemakeAnswer'");
        clickView620 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key27, "method 'setRemakeAnswer'");
        clickView621 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key28, "method 'setRemakeAnswer'");
        clickView622 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key29, "method 'setRemakeAnswer'");
        clickView623 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key30, "method 'setRemakeAnswer'");
        clickView624 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key31, "method 'setRemakeAnswer'");
        clickView625 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key32, "method 'setRemakeAnswer'");
        clickView626 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key33, "method 'setRemakeAnswer'");
        clickView627 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key34, "method 'setRemakeAnswer'");
        clickView628 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key35, "method 'setRemakeAnswer'");
        clickView629 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key36, "method 'setRemakeAnswer'");
        clickView630 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key37, "method 'setRemakeAnswer'");
        clickView631 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key38, "method 'setRemakeAnswer'");
        clickView632 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key39, "method 'setRemakeAnswer'");
        clickView633 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key40, "method 'setRemakeAnswer'");
        clickView634 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key41, "method 'setRemakeAnswer'");
        clickView635 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key42, "method 'setRemakeAnswer'");
        clickView636 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key43, "method 'setRemakeAnswer'");
        clickView637 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key44, "method 'setRemakeAnswer'");
        clickView638 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key45, "method 'setRemakeAnswer'");
        clickView639 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key46, "method 'setRemakeAnswer'");
        clickView640 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key47, "method 'setRemakeAnswer'");
        clickView641 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key48, "method 'setRemakeAnswer'");
        clickView642 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key49, "method 'setRemakeAnswer'");
        clickView643 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key50, "method 'setRemakeAnswer'");
        clickView644 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key51, "method 'setRemakeAnswer'");
        clickView645 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key52, "method 'setRemakeAnswer'");
        clickView646 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key53, "method 'setRemakeAnswer'");
        clickView647 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key54, "method 'setRemakeAnswer'");
        clickView648 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key55, "method 'setRemakeAnswer'");
        clickView649 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key56, "method 'setRemakeAnswer'");
        clickView650 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key57, "method 'setRemakeAnswer'");
        clickView651 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key58, "method 'setRemakeAnswer'");
        clickView652 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key59, "method 'setRemakeAnswer'");
        clickView653 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key60, "method 'setRemakeAnswer'");
        clickView654 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key61, "method 'setRemakeAnswer'");
        clickView655 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key62, "method 'setRemakeAnswer'");
        clickView656 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key63, "method 'setRemakeAnswer'");
        clickView657 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key64, "method 'setRemakeAnswer'");
        clickView658 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key65, "method 'setRemakeAnswer'");
        clickView659 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key66, "method 'setRemakeAnswer'");
        clickView660 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key67, "method 'setRemakeAnswer'");
        clickView661 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key68, "method 'setRemakeAnswer'");
        clickView662 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key69, "method 'setRemakeAnswer'");
        clickView663 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key70, "method 'setRemakeAnswer'");
        clickView664 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key71, "method 'setRemakeAnswer'");
        clickView665 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key72, "method 'setRemakeAnswer'");
        clickView666 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key73, "method 'setRemakeAnswer'");
        clickView667 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key74, "method 'setRemakeAnswer'");
        clickView668 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key75, "method 'setRemakeAnswer'");
        clickView669 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key76, "method 'setRemakeAnswer'");
        clickView670 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key77, "method 'setRemakeAnswer'");
        clickView671 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key78, "method 'setRemakeAnswer'");
        clickView672 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key79, "method 'setRemakeAnswer'");
        clickView673 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key80, "method 'setRemakeAnswer'");
        clickView674 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key81, "method 'setRemakeAnswer'");
        clickView675 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key82, "method 'setRemakeAnswer'");
        clickView676 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key83, "method 'setRemakeAnswer'");
        clickView677 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key84, "method 'setRemakeAnswer'");
        clickView678 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key85, "method 'setRemakeAnswer'");
        clickView679 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key86, "method 'setRemakeAnswer'");
        clickView680 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key87, "method 'setRemakeAnswer'");
        clickView681 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key88, "method 'setRemakeAnswer'");
        clickView682 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key89, "method 'setRemakeAnswer'");
        clickView683 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key90, "method 'setRemakeAnswer'");
        clickView684 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key91, "method 'setRemakeAnswer'");
        clickView685 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key92, "method 'setRemakeAnswer'");
        clickView686 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key93, "method 'setRemakeAnswer'");
        clickView687 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key94, "method 'setRemakeAnswer'");
        clickView688 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key95, "method 'setRemakeAnswer'");
        clickView689 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key96, "method 'setRemakeAnswer'");
        clickView690 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key97, "method 'setRemakeAnswer'");
        clickView691 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key98, "method 'setRemakeAnswer'");
        clickView692 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.drag_right_key99, "method 'setRemakeAnswer'");
        clickView693 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRemakeAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_subscript_settings, "method 'setSubscriptSettings'");
        clickView720 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setSubscriptSettings(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_set_thing_rotation_angle, "method 'setThingRotationAngle'");
        clickView721 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setThingRotationAngle(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_set_input_timeout_for_background_click, "method 'setTimeOutForBackground'");
        setOutputTimeoutButtonForBackground = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setTimeOutForBackground(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_set_output_timeout_for_background, "method 'setTimeOutForBackground'");
        setInputTimeoutButtonForBackground = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setTimeOutForBackground(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_input_timeout_for_group, "method 'setTimerForIconGroup'");
        clickView722 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setTimerForIconGroup(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_click_action_for_group, "method 'setTimerForIconGroup'");
        clickView723 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setTimerForIconGroup(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_output_timeout_for_group, "method 'setTimerForIconGroup'");
        clickView724 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setTimerForIconGroup(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_feed_background_for_group, "method 'setTimerForIconGroup'");
        clickView725 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setTimerForIconGroup(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_background_transparent_for_group, "method 'setTimerForIconGroup'");
        clickView726 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setTimerForIconGroup(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_hit_effect_for_group, "method 'setTimerForIconGroup'");
        clickView727 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setTimerForIconGroup(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_index_for_group, "method 'setTimerForIconGroup'");
        clickView728 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setTimerForIconGroup(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_answer_for_group, "method 'setTimerForIconGroup'");
        clickView729 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setTimerForIconGroup(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_turn_to_mp3, "method 'setTurnToMp3'");
        clickView730 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setTurnToMp3(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_video_bulb_reset, "method 'setVideoBulbReset'");
        clickView731 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setVideoBulbReset();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_set_video_play_type, "method 'setVideoPlayType'");
        clickView732 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setVideoPlayType();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_voice_feedback, "method 'setVoiceFeedback'");
        clickView733 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setVoiceFeedback();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_split_icon_group, "method 'splitIconGroup'");
        splitButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.splitIconGroup();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_take_photo_for_chang_background, "method 'takePhotoForChangBackground'");
        takePhotoButtonForBackground = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.takePhotoForChangBackground();
            }
        });
        view = Utils.findRequiredView(source, R.id.thing_zoom_ok, "method 'thingZoomOk'");
        clickView734 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.thingZoomOk(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.data_inlay_style, "method 'setInlayStyle'");
        addAssistantButtonForInlayImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setInlayStyle();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_inlay_style, "method 'setInlayStyle'");
        clickView735 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setInlayStyle();
            }
        });
        view = Utils.findRequiredView(source, R.id.ri_btn_sort, "method 'changOrderStatusY'");
        clickView736 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changOrderStatusY();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_inlay_style_pop_frequency, "method 'setEmbeddedPopFrequency'");
        clickView738 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setEmbeddedPopFrequency(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ri_btn_multi_click_once_to_reset2, "method 'setPopBackgroundView'");
        clickView739 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setPopBackgroundView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ri_btn_multi_piano_once_to_reset1, "method 'setMultigroupPianoReset'");
        clickView740 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setMultigroupPianoReset(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ri_btn_multi_click_once_to_reset, "method 'setMultigroupClickReset'");
        clickView741 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setMultigroupClickReset(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_clean_data, "method 'resetPopupView'");
        clickView742 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.resetPopupView();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_drag_closing_time, "method 'setDragClosingTimeView'");
        clickView743 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setDragClosingTimeView(p0);
            }
        });
    }


    /**
     * Implements Unbinder.unbind(). It runs once and undoes the binding in two phases: first it
     * nulls the activity's view fields, then it removes this binding's listeners and drops its own
     * view references.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copy target into a local before clearing the field. The rest of the method still needs
        // the activity to null its fields after this.target is set to null.
        FlyGophersChildSceneActivity target = this.target;
        // A second call finds target null and fails fast with IllegalStateException. Callers must
        // unbind exactly once per binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding is marked cleared before any other step. If a later line throws, for example
        // on a null view or a failed cast, a repeat call throws IllegalStateException instead of
        // resuming the remaining steps.
        this.target = null;
        // From here on, every bound field on the activity is set to null. The activity then no
        // longer holds the views, and any activity code that reads these fields after unbind sees
        // null.
        target.parenContainer = null;
        target.functionContainerForBackground = null;
        target.functionLeftContainerForBackground = null;
        target.btnEditVoiceForBackground = null;
        target.btnAddAbstractForBackground = null;
        target.btnAddShotIconForBackground = null;
        target.btnAddVoiceFeedbackBackground = null;
        target.btnGifScreenshotBackground = null;
        target.btnPointFeedback = null;
        target.btnAddInlayIconForBackground = null;
        target.btnSetMaxTryTimesForBackground = null;
        target.btnSetInputTimeoutForBackground = null;
        target.btnGridViewForBackground = null;
        target.btnEditImageResponseForBackground = null;
        target.btnSetOutputTimeoutForBackground = null;
        target.btnChangeBackground = null;
        target.btnDimImgForBackground = null;
        target.btnAbandonQuestionForBackground = null;
        target.btnSetClickTimesLimitForBackground = null;
        target.btnSetStarsMultipleForBackground = null;
        target.btnAddVideoForBackground = null;
        // Only the activity's reference to the player is dropped. Nothing is called on the player
        // itself, so stopping or releasing it has to happen elsewhere, before this point.
        target.jzPlayer = null;
        target.btnAddRightShotImageForBackground = null;
        target.btnAddQuestionRespondForBackground = null;
        target.selectRectangleImage = null;
        target.dragThingIconImageFrame = null;
        target.btnAddTipsForBackground = null;
        target.btnChangeOrderStatusForBackground = null;
        target.functionContainerForMp3Icon = null;
        target.btnEditReplacedTurnToMp3 = null;
        target.mp3FrameLayout = null;
        target.functionContainerForTypingIcon = null;
        target.btnFrameOrNoForTypingImage = null;
        target.btnEditReplacedImageGifForDragIcon = null;
        target.functionContainerForAsrIcon = null;
        target.btnAsrVoiceSeconds = null;
        target.btnTypeAsr = null;
        target.btnEditReplacedForAsrIconType = null;
        target.btnChangeOrderStatusForBackgroundY = null;
        target.btnChangeClickViewTypeForBackground = null;
        target.btnChangeClickViewTipTypeForBackgroundClick = null;
        target.btnAddCheckIconForBackgroundClick = null;
        target.btnChangeCheckIconTypeForBackground = null;
        target.btnClickSubmitSelector = null;
        target.btnMultigroupClickReset = null;
        target.btnAddAssistantForBackgroundClick = null;
        target.functionContainer = null;
        target.btnChangeNextQuestionTypeForBackground = null;
        target.btnPlayPianoTypeForBackgroundClick = null;
        target.btnChangeClickTimesForBackground = null;
        target.btnBrushToolForBackground = null;
        // Only the reference is cleared. Whatever state the drawing view holds is left as is, and
        // the view is not detached.
        target.drawViewPage = null;
        target.btnMustClickOrderForBackground = null;
        target.functionContainerForShotImage = null;
        target.functionLeftContainerForShotImage = null;
        target.btnEditTextForShotImage = null;
        target.btnEditVoiceForShotImage = null;
        target.btnAddAssistantForShotImage = null;
        target.btnDimImageForShotImage = null;
        target.btnSetCanBeUsedInT1ToT3ForShotImage = null;
        target.btnSetClickTimesLimitForShotImage = null;
        target.btnAddTipsForShotImage = null;
        target.btnSetTimerForShotImage = null;
        target.btnIconMaskForShotImage = null;
        target.functionContainerForAbstractIcon = null;
        target.functionLeftContainerForAbstractIconImage = null;
        target.btnEditTextForAbstractIcon = null;
        target.btnEditVoiceForAbstractIcon = null;
        target.btnAddAssistantForAbstractIcon = null;
        target.btnSetCanBeUsedInT1ToT3ForAbstractIcon = null;
        target.btnSetClickTimesLimitForAbstractIcon = null;
        target.btnAddTipsForAbstractIcon = null;
        target.btnSetTimerForAbstractIcon = null;
        target.functionContainerForInlayImage = null;
        target.functionLeftContainerForInlayImage = null;
        target.btnEditTextForInlayImage = null;
        target.btnEditVoiceForInlayImage = null;
        target.btnEditReplacedImageForInlayImage = null;
        target.btnAddAssistantForInlayImage = null;
        target.btnDownloadImageForInlayImage = null;
        target.btnSetCanBeUsedInT1ToT3ForInlayImage = null;
        target.btnSetAllMaskBeforeForInlayImage = null;
        target.btnSetClickTimesLimitForInlayImage = null;
        target.btnAddTipsForInlayImage = null;
        target.btnSetTimerForInlayImage = null;
        target.btnBrushToolForInlayImage = null;
        target.btnFrameOrNoForInlayImage = null;
        target.btnSetCornerRadiusForInlayImage = null;
        target.functionContainerForVideo = null;
        target.functionLeftContainerForVideo = null;
        target.btnAddAssistantForVideo = null;
        target.btnSetAllMaskBeforeForVideo = null;
        target.btnSetClickTimesLimitForVideo = null;
        target.btnSetPlayTypeForVideo = null;
        target.btnSetFrameTypeForVideo = null;
        target.btnAddTipsForVideo = null;
        target.btnSetTimerForVideo = null;
        target.functionContainerForImageResponse = null;
        target.functionLeftContainerForImageResponse = null;
        target.btnEditTextForImageResponse = null;
        target.btnEditVoiceForImageResponse = null;
        target.btnReplacedImageForImageResponse = null;
        target.btnDownloadImageForImageResponse = null;
        target.btnAddTipsForImageRespond = null;
        target.btnSetTimerForImageRespond = null;
        target.btnBrushToolForImageResponse = null;
        target.functionContainerForImageResponseError = null;
        target.btnEditTextForImageResponseError = null;
        target.btnEditVoiceForImageResponseError = null;
        target.btnEditReplacedImageForImageResponseError = null;
        target.btnDownloadImageForImageResponseError = null;
        target.btnBrushToolForImageResponseError = null;
        target.btnEditDragChangeIcon = null;
        target.btnInitPitPositionForBackgroundDrag = null;
        target.btnFinalPitPositionForBackgroundDrag = null;
        target.rlImageResponseError = null;
        target.functionContainerForRightIcon = null;
        target.functionContainerForDragIcon = null;
        target.functionContainerDragEmbeddedIcon = null;
        target.functionContainerForWebIcon = null;
        target.functionContainerForThpingIcon = null;
        target.functionContainerForDragThingIcon = null;
        target.functionLeftContainerForRightIcon = null;
        target.btnAddTipsForRightIcon = null;
        target.btnSetTimerForRightIcon = null;
        target.btnBrushToolForRightIcon = null;
        target.btnInlineAnimationState = null;
        target.functionContainerForErrorIcon = null;
        target.functionLeftContainerForErrorIcon = null;
        target.btnAddTipsForErrorIcon = null;
        target.btnSetTimerForErrorIcon = null;
        target.btnBrushToolForErrorIcon = null;
        target.functionContainerForCheckIcon = null;
        target.btnBrushToolForCheckIcon = null;
        target.functionContainForTipsIcon = null;
        target.functionLeftContainerForTipsIcon = null;
        target.btnEditTextForTipsIcon = null;
        target.btnEditVoiceForTipsIcon = null;
        target.btnEditReplacedImageForTipsIcon = null;
        target.btnEditReplacedVideoForTipsIcon = null;
        target.btnDownloadImageForTipsIcon = null;
        target.btnSetClickTimesLimitForTipsIcon = null;
        target.btnSetCornerRadiusForTipsIcon = null;
        target.btnFrameOrNoForTipsIcon = null;
        target.functionContainerForIconGroup = null;
        target.btnEditTextForIconGroup = null;
        target.btnEditVoiceForIconGroup = null;
        target.functionLeftContainerForIconGroup = null;
        target.btnSetTimerForIconGroup = null;
        target.btnAddTipsForIconGroup = null;
        target.functionContainerPhotoDragIcon = null;
        target.btnPhotoTypeForDragIcon = null;
        target.btnPhotoSizeForDragIcon = null;
        target.btnAttributeSoundEffectsIcon = null;
        target.btnAttributeSoundEffectsIcon1 = null;
        // The activity fields are nulled in a fixed sequence, but no step depends on another.
        // Adding or removing a line here does not affect the others.
        target.guideBar = null;
        target.textContainer = null;
        target.text = null;
        target.textRead = null;
        target.iconGroupFunContainer = null;
        // These are plain view references on the activity. Clearing them does not remove any
        // adapter, listener or callback that the views themselves hold.
        target.iconsShower = null;
        target.editLayout = null;
        target.mShadowLayout = null;
        target.imageView = null;
        target.imageViewEmbedding = null;
        target.cropImageView = null;
        target.blurImageView = null;
        target.gifImageView = null;
        target.mRecycleView = null;
        target.gifModeSelector = null;
        target.videoModeSelector = null;
        target.staticModeSelector = null;
        target.rlBackground = null;
        target.btnScoresIndicationStatus = null;
        target.gridView = null;
        target.dragView = null;
        target.btnMis = null;
        target.btnRight = null;
        target.editVoiceForBackground = null;
        target.addAbstractIconForBackground = null;
        target.addVoiceFeedbackrBackground = null;
        target.addShotIconForBackground = null;
        target.addInlayIconForBackground = null;
        target.setMaxTryTimesForBackground = null;
        target.setInputTimeoutForBackground = null;
        target.addQuestionRespondForBackground = null;
        target.importObjectForBackgroundDrag = null;
        target.screenshotPitPositionForBackgroundDrag = null;
        target.initPitPositionForBackgroundDrag = null;
        target.finalPitPositionForBackgroundDrag = null;
        target.rlEditReplacedUrlForScreenshot = null;
        target.editImageResponseForBackground = null;
        target.changeClickViewTipTypeForBackground = null;
        target.changeOrderStatus = null;
        target.changeOrderStatusY = null;
        target.setOutputTimeoutForBackground = null;
        target.gridViewForBackground = null;
        target.changeNextQuestionTypeForBackgroundClick = null;
        target.changeClickTimesForBackground = null;
        target.addTipsIconForBackground = null;
        target.rlBrushToolForBackground = null;
        target.rlPlayPianoTypeForBackground = null;
        target.rlMustClickOrderForBackground = null;
        target.pasteIcon = null;
        target.dragThingScrollLayout = null;
        target.btnNoAnswerTypingIcon = null;
        target.btnQuestionMakingType = null;
        target.btnEditVoiceForThpingIcon1 = null;
        target.btnEditVoiceForThpingIcon2 = null;
        target.btnEditVoiceForThpingIcon3 = null;
        target.btnEditVoiceForThpingIcon4 = null;
        target.btnEditVoiceForThpingIcon5 = null;
        target.btnEditVoiceForThpingIcon6 = null;
        target.btnEditVoiceForThpingIcon7 = null;
        target.btnEditVoiceForThpingIcon8 = null;
        target.btnEditVoiceForThpingIcon9 = null;
        target.btnEditVoiceForThpingIcon10 = null;
        target.clDrawTools = null;
        target.btnToolPen = null;
        target.btnToolPencil = null;
        target.btnToolCrayon = null;
        target.btnToolFluorescentPen = null;
        target.btnToolSquaredEraser = null;
        target.btnToolRoundEraser = null;
        target.btnToolClean = null;
        target.btnToolExitDraw = null;
        target.btnToolCommitDraw = null;
        target.btnToolVisible = null;
        target.btnSetScoreTypeForBackground = null;
        target.typeForBackground1 = null;
        target.rlMustAnchorPositionBackgroundClick = null;
        target.btnMustAnchorPositionBackgroundClick = null;
        target.tvAfaterPlayDismiss = null;
        target.thingSetViewLin = null;
        target.angleSetViewLin = null;
        target.backOff = null;
        target.forward = null;
        target.thingEditIcon = null;
        target.thingOk = null;
        target.btnMakeQuestionsJurisdictionIcon = null;
        target.btnMakeQuestionsColour = null;
        target.btnChildAnimation = null;
        target.embeddedImModeSelector = null;
        target.flyImModeSelector = null;
        target.embeddedGifModeSelector = null;
        target.embeddedVideoModeSelector = null;
        target.styleRightAngleEmbeddedIcon = null;
        target.stylenoForEmbeddedIcon = null;
        target.displayTypeEmbeddedIcon = null;
        target.btnProgressBarEmbeddedIcon = null;
        target.btnFrozenState = null;
        target.btnEmbeddedPosition = null;
        target.btnPopBackground = null;
        target.btnDragSort = null;
        target.btnClosingTime = null;
        target.btnEmbeddedPopFrequency = null;
        target.btnGoldenFlash = null;
        target.btnEmbeddedDurationOfOccurrence = null;
        target.selectorKeyboardControl = null;
        target.btnResetPopup = null;
        target.btnEditBrushToolMakeEmbeddedIcon = null;
        target.RlEditBrushToolMakeEmbeddedIcon = null;
        target.btnBrushToolForBackgroundEmbedded = null;
        target.btnDragIconType = null;
        target.btnScreenshotOfPiano = null;
        target.btnPianoSerialNumber = null;
        target.btnMultigroupPianoReset = null;
        target.btnPianoSubmit = null;
        target.btnPianoAnswers = null;
        target.functionContainerDragPianoIcon = null;
        target.functionContainerPianoSubmitInfo = null;
        target.functionContainerClickSubmitInfo = null;
        target.functionContainerDragSubmitInfo = null;
        target.btnBrushToolForBackgroundPiano = null;
        target.btnClickSubmit = null;
        target.btnDefaultRating = null;
        target.btnSubmitLockStatus = null;
        target.btnMaskingVerticalControls = null;
        target.btnDragMask = null;
        target.btnRightListen = null;
        target.btnShadeForDrawArea = null;
        target.btnThingRotationAngle = null;
        target.questionsJurisdiction = null;
        target.asrMakeQuestionsColour = null;
        target.dragSubmitQuestionsJurisdiction = null;
        target.dragSubmitQuestionsColour = null;
        target.clickSubmitQuestionsJurisdiction = null;
        target.clickSubmitQuestionsColour = null;
        target.pianoSubmitQuestionsJurisdiction = null;
        target.pianoSubmitQuestionsColour = null;
        target.pianoSubmitScoringMethod = null;
        target.dragSubmitScoringMethod = null;
        target.clickSubmitScoringMethod = null;
        target.typingScoringMethod = null;
        target.photoQuestionsJurisdiction = null;
        target.photoQuestionsColour = null;
        target.typingQuestionsJurisdiction = null;
        target.typingQuestionsColour = null;
        target.manualScoringQuestionsJurisdiction = null;
        target.arouseDrawAreaQuestionsJurisdiction = null;
        target.manualScoringQuestionsColour = null;
        target.arouseDrawAreaQuestionsColour = null;
        target.functionContainerForManualScoring = null;
        target.functionContainerForArouseDrawArea = null;
        target.functionContainerForDrawArea = null;
        target.functionContainerForAttribute = null;
        target.activityFlyGopherIconLayout = null;
        target.dragFlyGophersIconLayout = null;
        target.btnVideoBulbReset = null;
        target.thingZoomViewLin = null;
        target.thingEditZoomIcon = null;
        target.angleEditText = null;
        target.btnArouseDrawArea = null;
        target.btnDrawArea = null;
        target.btnPianoSubmitChange = null;
        target.btnPianoChange = null;
        target.dragEmbeddedIconEnableThirdPartyApi = null;
        target.webViewImageIconEnableThirdPartyApi = null;
        target.answerSettingControlBackground = null;
        target.flyYesPictureState = null;
        target.flyErrPictureState = null;
        target.flyAsrErrPictureState = null;
        target.flyAsrYesPictureState = null;
        target.asrYesPictureState = null;
        target.asrErrPictureState = null;
        // The second phase starts here. For each stored view the listener is removed first, and
        // only then is the field nulled. Reversing the two steps would lose the view before its
        // listener could be cleared.
        this.editTextButtonForBackground.setOnClickListener(null);
        // Dropping the field releases this binding's reference to the view. The view's own
        // reference to its listener was removed by the line above.
        this.editTextButtonForBackground = null;
        this.editVoiceButtonForBackground.setOnClickListener(null);
        this.editVoiceButtonForBackground = null;
        this.clickView3.setOnClickListener(null);
        this.clickView3 = null;
        this.addShotIconButtonForBackground.setOnClickListener(null);
        this.addShotIconButtonForBackground = null;
        this.addInlayIconButtonForBackground.setOnClickListener(null);
        this.addInlayIconButtonForBackground = null;
        this.setInputTimeoutButtonForBackground.setOnClickListener(null);
        this.setInputTimeoutButtonForBackground = null;
        this.setOutputTimeoutButtonForBackground.setOnClickListener(null);
        this.setOutputTimeoutButtonForBackground = null;
        this.changeBackgroundButton.setOnClickListener(null);
        this.changeBackgroundButton = null;
        this.dimImageButtonForBackground.setOnClickListener(null);
        this.dimImageButtonForBackground = null;
        this.abandonQuestionButtonForBackground.setOnClickListener(null);
        this.abandonQuestionButtonForBackground = null;
        this.setStarsMultipleButtonForBackground.setOnClickListener(null);
        this.setStarsMultipleButtonForBackground = null;
        this.addVideoButtonForBackground.setOnClickListener(null);
        this.addVideoButtonForBackground = null;
        this.addTipsButtonForBackground.setOnClickListener(null);
        this.addTipsButtonForBackground = null;
        ((CompoundButton) this.changeClickViewTypeButtonForBackground).setOnCheckedChangeListener(null);
        this.changeClickViewTypeButtonForBackground = null;
        ((CompoundButton) this.changeClickViewTipTypeButtonForBackground).setOnCheckedChangeListener(null);
        this.changeClickViewTipTypeButtonForBackground = null;
        this.gridViewButtonForBackground.setOnClickListener(null);
        this.gridViewButtonForBackground = null;
        this.addCheckIconButtonForBackground.setOnClickListener(null);
        this.addCheckIconButtonForBackground = null;
        this.setClickTimesLimitButtonForBackground.setOnClickListener(null);
        this.setClickTimesLimitButtonForBackground = null;
        ((CompoundButton) this.changeClickTimesButtonForBackground).setOnCheckedChangeListener(null);
        this.changeClickTimesButtonForBackground = null;
        this.editTextButtonForShotImage.setOnClickListener(null);
        this.editTextButtonForShotImage = null;
        this.editVoiceButtonForShotImage.setOnClickListener(null);
        this.editVoiceButtonForShotImage = null;
        this.addAssistantButtonForShotImage.setOnClickListener(null);
        this.addAssistantButtonForShotImage = null;
        this.dimImageButtonForShotImage.setOnClickListener(null);
        this.dimImageButtonForShotImage = null;
        this.canBeUsedInPalaceButtonForShotImage.setOnClickListener(null);
        this.canBeUsedInPalaceButtonForShotImage = null;
        this.setClickTimesLimitButtonForShotImage.setOnClickListener(null);
        this.setClickTimesLimitButtonForShotImage = null;
        this.addTipsButtonForShotImage.setOnClickListener(null);
        this.addTipsButtonForShotImage = null;
        this.setTimerButtonForShotImage.setOnClickListener(null);
        this.setTimerButtonForShotImage = null;
        this.iconMaskButtonForShotImage.setOnClickListener(null);
        this.iconMaskButtonForShotImage = null;
        this.editTextButtonForAbstractIcon.setOnClickListener(null);
        this.editTextButtonForAbstractIcon = null;
        this.editVoiceButtonForAbstractIcon.setOnClickListener(null);
        this.editVoiceButtonForAbstractIcon = null;
        this.addAssistantButtonForAbstractIcon.setOnClickListener(null);
        this.addAssistantButtonForAbstractIcon = null;
        this.canBeUsedInPalaceButtonForAbstractIcon.setOnClickListener(null);
        this.canBeUsedInPalaceButtonForAbstractIcon = null;
        this.setClickTimesLimitButtonForAbstractIcon.setOnClickListener(null);
        this.setClickTimesLimitButtonForAbstractIcon = null;
        this.addTipsButtonForAbstractIcon.setOnClickListener(null);
        this.addTipsButtonForAbstractIcon = null;
        this.setTimerButtonForAbstractIcon.setOnClickListener(null);
        this.setTimerButtonForAbstractIcon = null;
        this.editTextButtonForInlayImage.setOnClickListener(null);
        this.editTextButtonForInlayImage = null;
        this.editVoiceButtonForInlayImage.setOnClickListener(null);
        this.editVoiceButtonForInlayImage = null;
        this.editReplacedImageButtonForInlayImage.setOnClickListener(null);
        this.editReplacedImageButtonForInlayImage = null;
        this.addAssistantButtonForInlayImage.setOnClickListener(null);
        this.addAssistantButtonForInlayImage = null;
        this.downloadImageButtonForInlayImage.setOnClickListener(null);
        this.downloadImageButtonForInlayImage = null;
        ((CompoundButton) this.canBeUsedInPalaceButtonForInlayImage).setOnCheckedChangeListener(null);
        this.canBeUsedInPalaceButtonForInlayImage = null;
        this.allMaskBeforeButtonForInlayImage.setOnClickListener(null);
        this.allMaskBeforeButtonForInlayImage = null;
        this.setClickTimesLimitButtonForInlayImage.setOnClickListener(null);
        this.setClickTimesLimitButtonForInlayImage = null;
        this.addTipsButtonForInlayImage.setOnClickListener(null);
        this.addTipsButtonForInlayImage = null;
        this.setTimerButtonForInlayImage.setOnClickListener(null);
        this.setTimerButtonForInlayImage = null;
        this.brushToolButtonForInlayImage.setOnClickListener(null);
        this.brushToolButtonForInlayImage = null;
        this.frameOrNoButtonForInlayImage.setOnClickListener(null);
        this.frameOrNoButtonForInlayImage = null;
        this.cornerRadiusButtonForInlayImage.setOnClickListener(null);
        this.cornerRadiusButtonForInlayImage = null;
        this.addAssistantButtonForVideo.setOnClickListener(null);
        this.addAssistantButtonForVideo = null;
        this.allMaskBeforeButtonForVideo.setOnClickListener(null);
        this.allMaskBeforeButtonForVideo = null;
        this.setClickTimesLimitButtonForVideo.setOnClickListener(null);
        this.setClickTimesLimitButtonForVideo = null;
        this.playTypeButtonForVideo.setOnClickListener(null);
        this.playTypeButtonForVideo = null;
        this.frameTypeButtonForVideo.setOnClickListener(null);
        this.frameTypeButtonForVideo = null;
        this.addTipsButtonForVideo.setOnClickListener(null);
        this.addTipsButtonForVideo = null;
        this.setTimerButtonForVideo.setOnClickListener(null);
        this.setTimerButtonForVideo = null;
        this.brushToolButtonForCheckIcon.setOnClickListener(null);
        this.brushToolButtonForCheckIcon = null;
        ((CompoundButton) this.editTextButtonForTipsIcon).setOnCheckedChangeListener(null);
        this.editTextButtonForTipsIcon = null;
        this.editVoiceButtonForTipsIcon.setOnClickListener(null);
        this.editVoiceButtonForTipsIcon = null;
        this.editReplacedImageButtonForTipsIcon.setOnClickListener(null);
        this.editReplacedImageButtonForTipsIcon = null;
        this.editReplacedVideoButtonForTipsIcon.setOnClickListener(null);
        this.editReplacedVideoButtonForTipsIcon = null;
        this.downloadImageButtonForTipsIcon.setOnClickListener(null);
        this.downloadImageButtonForTipsIcon = null;
        this.setClickTimesLimitButtonForTipsIcon.setOnClickListener(null);
        this.setClickTimesLimitButtonForTipsIcon = null;
        this.cornerRadiusButtonForTipsIcon.setOnClickListener(null);
        this.cornerRadiusButtonForTipsIcon = null;
        this.frameOrNoButtonForTipsIcon.setOnClickListener(null);
        this.frameOrNoButtonForTipsIcon = null;
        ((CompoundButton) this.editTextButtonForIconGroup).setOnCheckedChangeListener(null);
        this.editTextButtonForIconGroup = null;
        this.editVoiceButtonForIconGroup.setOnClickListener(null);
        this.editVoiceButtonForIconGroup = null;
        this.setTimerButtonForIconGroup.setOnClickListener(null);
        this.setTimerButtonForIconGroup = null;
        this.addTipsButtonForIconGroup.setOnClickListener(null);
        this.addTipsButtonForIconGroup = null;
        // A row view. Its click listener is removed the same way as for the buttons.
        this.brushToolRowForBackground.setOnClickListener(null);
        this.brushToolRowForBackground = null;
        this.mustClickOrderRowForBackground.setOnClickListener(null);
        this.mustClickOrderRowForBackground = null;
        this.textLayoutButton.setOnClickListener(null);
        this.textLayoutButton = null;
        this.makeQuestionsJurisdictionButton.setOnClickListener(null);
        this.makeQuestionsJurisdictionButton = null;
        this.makeQuestionsColourButton.setOnClickListener(null);
        this.makeQuestionsColourButton = null;
        this.takePhotoButtonForBackground.setOnClickListener(null);
        this.takePhotoButtonForBackground = null;
        this.hideGradeIconButtonForBackground.setOnClickListener(null);
        this.hideGradeIconButtonForBackground = null;
        this.editReplacedImageButtonForCheckIcon.setOnClickListener(null);
        this.editReplacedImageButtonForCheckIcon = null;
        this.editVoiceButtonForCheckIcon.setOnClickListener(null);
        this.editVoiceButtonForCheckIcon = null;
        this.editVoiceButtonForVideo.setOnClickListener(null);
        this.editVoiceButtonForVideo = null;
        this.editTextButtonForCheckIcon.setOnClickListener(null);
        this.editTextButtonForCheckIcon = null;
        this.addTipsButtonForImageRespond.setOnClickListener(null);
        this.addTipsButtonForImageRespond = null;
        this.setTimerButtonForImageRespond.setOnClickListener(null);
        this.setTimerButtonForImageRespond = null;
        this.addTipsIconButtonForBackground.setOnClickListener(null);
        this.addTipsIconButtonForBackground = null;
        this.editReplacedUrlButtonForInlayImage.setOnClickListener(null);
        this.editReplacedUrlButtonForInlayImage = null;
        this.editReplacedVideoButtonForInlayImage.setOnClickListener(null);
        this.editReplacedVideoButtonForInlayImage = null;
        this.editReplacedVideoButtonForCheckIcon.setOnClickListener(null);
        this.editReplacedVideoButtonForCheckIcon = null;
        this.gifInfiniteText.setOnClickListener(null);
        this.gifInfiniteText = null;
        this.gifFiniteText.setOnClickListener(null);
        this.gifFiniteText = null;
        this.gifFirstFrameText.setOnClickListener(null);
        this.gifFirstFrameText = null;
        this.gifStopFirstFrameText.setOnClickListener(null);
        this.gifStopFirstFrameText = null;
        this.gifDismissText.setOnClickListener(null);
        this.gifDismissText = null;
        this.staticStayText.setOnClickListener(null);
        this.staticStayText = null;
        this.staticDismissText.setOnClickListener(null);
        this.staticDismissText = null;
        this.videoFirstFrameText.setOnClickListener(null);
        this.videoFirstFrameText = null;
        this.videoTailFrameText.setOnClickListener(null);
        this.videoTailFrameText = null;
        this.afterPlayingDismissText.setOnClickListener(null);
        this.afterPlayingDismissText = null;
        this.addAssistantButtonForBackground.setOnClickListener(null);
        this.addAssistantButtonForBackground = null;
        this.downloadImageButtonForCheckIcon.setOnClickListener(null);
        this.downloadImageButtonForCheckIcon = null;
        // Delete, merge, split, copy and paste each have their own click listener cleared here.
        // Each field must be non-null, or setOnClickListener throws NullPointerException and stops
        // the unbind midway.
        this.deleteButton.setOnClickListener(null);
        this.deleteButton = null;
        this.mergeButton.setOnClickListener(null);
        this.mergeButton = null;
        this.splitButton.setOnClickListener(null);
        this.splitButton = null;
        this.copyIconButton.setOnClickListener(null);
        this.copyIconButton = null;
        this.pasteIconButton.setOnClickListener(null);
        this.pasteIconButton = null;
        // The clickView run follows the same two-step rule: clear the click listener, then drop
        // the field. A null entry anywhere in the run throws NullPointerException, and every later
        // entry is left uncleared.
        this.clickView103.setOnClickListener(null);
        this.clickView103 = null;
        this.clickView104.setOnClickListener(null);
        this.clickView104 = null;
        this.clickView105.setOnClickListener(null);
        this.clickView105 = null;
        this.clickView106.setOnClickListener(null);
        this.clickView106 = null;
        this.clickView107.setOnClickListener(null);
        this.clickView107 = null;
        this.clickView108.setOnClickListener(null);
        this.clickView108 = null;
        this.clickView109.setOnClickListener(null);
        this.clickView109 = null;
        this.clickView110.setOnClickListener(null);
        this.clickView110 = null;
        this.clickView111.setOnClickListener(null);
        this.clickView111 = null;
        this.clickView112.setOnClickListener(null);
        this.clickView112 = null;
        this.clickView113.setOnClickListener(null);
        this.clickView113 = null;
        this.clickView114.setOnClickListener(null);
        this.clickView114 = null;
        this.clickView115.setOnClickListener(null);
        this.clickView115 = null;
        this.clickView116.setOnClickListener(null);
        this.clickView116 = null;
        this.clickView117.setOnClickListener(null);
        this.clickView117 = null;
        this.clickView118.setOnClickListener(null);
        this.clickView118 = null;
        this.clickView119.setOnClickListener(null);
        this.clickView119 = null;
        this.clickView120.setOnClickListener(null);
        this.clickView120 = null;
        this.clickView121.setOnClickListener(null);
        this.clickView121 = null;
        this.clickView122.setOnClickListener(null);
        this.clickView122 = null;
        this.clickView123.setOnClickListener(null);
        this.clickView123 = null;
        this.clickView124.setOnClickListener(null);
        this.clickView124 = null;
        this.clickView125.setOnClickListener(null);
        this.clickView125 = null;
        this.clickView126.setOnClickListener(null);
        this.clickView126 = null;
        this.clickView127.setOnClickListener(null);
        this.clickView127 = null;
        this.clickView128.setOnClickListener(null);
        this.clickView128 = null;
        this.clickView129.setOnClickListener(null);
        this.clickView129 = null;
        this.clickView130.setOnClickListener(null);
        this.clickView130 = null;
        this.clickView131.setOnClickListener(null);
        this.clickView131 = null;
        this.clickView132.setOnClickListener(null);
        this.clickView132 = null;
        this.clickView133.setOnClickListener(null);
        this.clickView133 = null;
        this.clickView134.setOnClickListener(null);
        this.clickView134 = null;
        this.clickView135.setOnClickListener(null);
        this.clickView135 = null;
        this.clickView136.setOnClickListener(null);
        this.clickView136 = null;
        this.clickView137.setOnClickListener(null);
        this.clickView137 = null;
        this.clickView138.setOnClickListener(null);
        this.clickView138 = null;
        this.clickView139.setOnClickListener(null);
        this.clickView139 = null;
        this.clickView140.setOnClickListener(null);
        this.clickView140 = null;
        this.clickView141.setOnClickListener(null);
        this.clickView141 = null;
        this.clickView142.setOnClickListener(null);
        this.clickView142 = null;
        this.clickView143.setOnClickListener(null);
        this.clickView143 = null;
        this.clickView144.setOnClickListener(null);
        this.clickView144 = null;
        this.clickView145.setOnClickListener(null);
        this.clickView145 = null;
        this.clickView146.setOnClickListener(null);
        this.clickView146 = null;
        this.clickView147.setOnClickListener(null);
        this.clickView147 = null;
        this.clickView148.setOnClickListener(null);
        this.clickView148 = null;
        this.clickView149.setOnClickListener(null);
        this.clickView149 = null;
        this.clickView150.setOnClickListener(null);
        this.clickView150 = null;
        this.clickView151.setOnClickListener(null);
        this.clickView151 = null;
        this.clickView152.setOnClickListener(null);
        this.clickView152 = null;
        this.clickView153.setOnClickListener(null);
        this.clickView153 = null;
        this.clickView154.setOnClickListener(null);
        this.clickView154 = null;
        this.clickView155.setOnClickListener(null);
        this.clickView155 = null;
        this.clickView156.setOnClickListener(null);
        this.clickView156 = null;
        this.clickView157.setOnClickListener(null);
        this.clickView157 = null;
        this.clickView158.setOnClickListener(null);
        this.clickView158 = null;
        this.clickView159.setOnClickListener(null);
        this.clickView159 = null;
        this.clickView160.setOnClickListener(null);
        this.clickView160 = null;
        this.clickView161.setOnClickListener(null);
        this.clickView161 = null;
        this.clickView162.setOnClickListener(null);
        this.clickView162 = null;
        this.clickView163.setOnClickListener(null);
        this.clickView163 = null;
        this.clickView164.setOnClickListener(null);
        this.clickView164 = null;
        this.clickView165.setOnClickListener(null);
        this.clickView165 = null;
        this.clickView166.setOnClickListener(null);
        this.clickView166 = null;
        this.clickView167.setOnClickListener(null);
        this.clickView167 = null;
        this.clickView168.setOnClickListener(null);
        this.clickView168 = null;
        this.clickView169.setOnClickListener(null);
        this.clickView169 = null;
        this.clickView170.setOnClickListener(null);
        this.clickView170 = null;
        this.clickView171.setOnClickListener(null);
        this.clickView171 = null;
        this.clickView172.setOnClickListener(null);
        this.clickView172 = null;
        this.clickView173.setOnClickListener(null);
        this.clickView173 = null;
        this.clickView174.setOnClickListener(null);
        this.clickView174 = null;
        this.clickView175.setOnClickListener(null);
        this.clickView175 = null;
        this.clickView176.setOnClickListener(null);
        this.clickView176 = null;
        this.clickView177.setOnClickListener(null);
        this.clickView177 = null;
        this.clickView178.setOnClickListener(null);
        this.clickView178 = null;
        this.clickView179.setOnClickListener(null);
        this.clickView179 = null;
        this.clickView180.setOnClickListener(null);
        this.clickView180 = null;
        this.clickView181.setOnClickListener(null);
        this.clickView181 = null;
        this.clickView182.setOnClickListener(null);
        this.clickView182 = null;
        this.clickView183.setOnClickListener(null);
        this.clickView183 = null;
        this.clickView184.setOnClickListener(null);
        this.clickView184 = null;
        this.clickView185.setOnClickListener(null);
        this.clickView185 = null;
        this.clickView186.setOnClickListener(null);
        this.clickView186 = null;
        this.clickView187.setOnClickListener(null);
        this.clickView187 = null;
        this.clickView188.setOnClickListener(null);
        this.clickView188 = null;
        this.clickView189.setOnClickListener(null);
        this.clickView189 = null;
        this.clickView190.setOnClickListener(null);
        this.clickView190 = null;
        this.clickView191.setOnClickListener(null);
        this.clickView191 = null;
        this.clickView192.setOnClickListener(null);
        this.clickView192 = null;
        this.clickView193.setOnClickListener(null);
        this.clickView193 = null;
        this.clickView194.setOnClickListener(null);
        this.clickView194 = null;
        this.clickView195.setOnClickListener(null);
        this.clickView195 = null;
        this.clickView196.setOnClickListener(null);
        this.clickView196 = null;
        this.clickView197.setOnClickListener(null);
        this.clickView197 = null;
        this.clickView198.setOnClickListener(null);
        this.clickView198 = null;
        this.clickView199.setOnClickListener(null);
        this.clickView199 = null;
        this.clickView200.setOnClickListener(null);
        this.clickView200 = null;
        this.clickView201.setOnClickListener(null);
        this.clickView201 = null;
        this.clickView202.setOnClickListener(null);
        this.clickView202 = null;
        this.clickView203.setOnClickListener(null);
        this.clickView203 = null;
        this.clickView204.setOnClickListener(null);
        this.clickView204 = null;
        this.clickView205.setOnClickListener(null);
        this.clickView205 = null;
        this.clickView206.setOnClickListener(null);
        this.clickView206 = null;
        this.clickView207.setOnClickListener(null);
        this.clickView207 = null;
        this.clickView208.setOnClickListener(null);
        this.clickView208 = null;
        this.clickView209.setOnClickListener(null);
        this.clickView209 = null;
        this.clickView210.setOnClickListener(null);
        this.clickView210 = null;
        this.clickView211.setOnClickListener(null);
        this.clickView211 = null;
        this.clickView212.setOnClickListener(null);
        this.clickView212 = null;
        this.clickView213.setOnClickListener(null);
        this.clickView213 = null;
        this.clickView214.setOnClickListener(null);
        this.clickView214 = null;
        this.clickView215.setOnClickListener(null);
        this.clickView215 = null;
        this.clickView216.setOnClickListener(null);
        this.clickView216 = null;
        this.clickView217.setOnClickListener(null);
        this.clickView217 = null;
        this.clickView218.setOnClickListener(null);
        this.clickView218 = null;
        this.clickView219.setOnClickListener(null);
        this.clickView219 = null;
        this.clickView220.setOnClickListener(null);
        this.clickView220 = null;
        this.clickView221.setOnClickListener(null);
        this.clickView221 = null;
        this.clickView222.setOnClickListener(null);
        this.clickView222 = null;
        this.clickView223.setOnClickListener(null);
        this.clickView223 = null;
        this.clickView224.setOnClickListener(null);
        this.clickView224 = null;
        this.clickView225.setOnClickListener(null);
        this.clickView225 = null;
        this.clickView226.setOnClickListener(null);
        this.clickView226 = null;
        this.clickView227.setOnClickListener(null);
        this.clickView227 = null;
        this.clickView228.setOnClickListener(null);
        this.clickView228 = null;
        this.clickView229.setOnClickListener(null);
        this.clickView229 = null;
        this.clickView230.setOnClickListener(null);
        this.clickView230 = null;
        this.clickView231.setOnClickListener(null);
        this.clickView231 = null;
        this.clickView232.setOnClickListener(null);
        this.clickView232 = null;
        this.clickView233.setOnClickListener(null);
        this.clickView233 = null;
        this.clickView234.setOnClickListener(null);
        this.clickView234 = null;
        this.clickView235.setOnClickListener(null);
        this.clickView235 = null;
        this.clickView236.setOnClickListener(null);
        this.clickView236 = null;
        this.clickView237.setOnClickListener(null);
        this.clickView237 = null;
        this.clickView238.setOnClickListener(null);
        this.clickView238 = null;
        this.clickView239.setOnClickListener(null);
        this.clickView239 = null;
        this.clickView240.setOnClickListener(null);
        this.clickView240 = null;
        this.clickView241.setOnClickListener(null);
        this.clickView241 = null;
        this.clickView242.setOnClickListener(null);
        this.clickView242 = null;
        this.clickView243.setOnClickListener(null);
        this.clickView243 = null;
        this.clickView244.setOnClickListener(null);
        this.clickView244 = null;
        this.clickView245.setOnClickListener(null);
        this.clickView245 = null;
        this.clickView246.setOnClickListener(null);
        this.clickView246 = null;
        this.clickView247.setOnClickListener(null);
        this.clickView247 = null;
        this.clickView248.setOnClickListener(null);
        this.clickView248 = null;
        this.clickView249.setOnClickListener(null);
        this.clickView249 = null;
        this.clickView250.setOnClickListener(null);
        this.clickView250 = null;
        this.clickView251.setOnClickListener(null);
        this.clickView251 = null;
        this.clickView252.setOnClickListener(null);
        this.clickView252 = null;
        this.clickView253.setOnClickListener(null);
        this.clickView253 = null;
        this.clickView254.setOnClickListener(null);
        this.clickView254 = null;
        this.clickView255.setOnClickListener(null);
        this.clickView255 = null;
        this.clickView256.setOnClickListener(null);
        this.clickView256 = null;
        this.clickView257.setOnClickListener(null);
        this.clickView257 = null;
        this.clickView258.setOnClickListener(null);
        this.clickView258 = null;
        this.clickView259.setOnClickListener(null);
        this.clickView259 = null;
        this.clickView260.setOnClickListener(null);
        this.clickView260 = null;
        this.clickView261.setOnClickListener(null);
        this.clickView261 = null;
        this.clickView262.setOnClickListener(null);
        this.clickView262 = null;
        this.clickView263.setOnClickListener(null);
        this.clickView263 = null;
        this.clickView264.setOnClickListener(null);
        this.clickView264 = null;
        this.clickView265.setOnClickListener(null);
        this.clickView265 = null;
        this.clickView266.setOnClickListener(null);
        this.clickView266 = null;
        this.clickView267.setOnClickListener(null);
        this.clickView267 = null;
        this.clickView268.setOnClickListener(null);
        this.clickView268 = null;
        this.clickView269.setOnClickListener(null);
        this.clickView269 = null;
        this.clickView270.setOnClickListener(null);
        this.clickView270 = null;
        this.clickView271.setOnClickListener(null);
        this.clickView271 = null;
        this.clickView272.setOnClickListener(null);
        this.clickView272 = null;
        this.clickView273.setOnClickListener(null);
        this.clickView273 = null;
        this.clickView274.setOnClickListener(null);
        this.clickView274 = null;
        this.clickView275.setOnClickListener(null);
        this.clickView275 = null;
        this.clickView276.setOnClickListener(null);
        this.clickView276 = null;
        this.clickView277.setOnClickListener(null);
        this.clickView277 = null;
        this.clickView278.setOnClickListener(null);
        this.clickView278 = null;
        this.clickView279.setOnClickListener(null);
        this.clickView279 = null;
        this.clickView280.setOnClickListener(null);
        this.clickView280 = null;
        this.clickView281.setOnClickListener(null);
        this.clickView281 = null;
        this.clickView282.setOnClickListener(null);
        this.clickView282 = null;
        this.clickView283.setOnClickListener(null);
        this.clickView283 = null;
        this.clickView284.setOnClickListener(null);
        this.clickView284 = null;
        this.clickView285.setOnClickListener(null);
        this.clickView285 = null;
        this.clickView286.setOnClickListener(null);
        this.clickView286 = null;
        this.clickView287.setOnClickListener(null);
        this.clickView287 = null;
        this.clickView288.setOnClickListener(null);
        this.clickView288 = null;
        this.clickView289.setOnClickListener(null);
        this.clickView289 = null;
        this.clickView290.setOnClickListener(null);
        this.clickView290 = null;
        this.clickView291.setOnClickListener(null);
        this.clickView291 = null;
        this.clickView292.setOnClickListener(null);
        this.clickView292 = null;
        this.clickView293.setOnClickListener(null);
        this.clickView293 = null;
        this.clickView294.setOnClickListener(null);
        this.clickView294 = null;
        this.clickView295.setOnClickListener(null);
        this.clickView295 = null;
        this.clickView296.setOnClickListener(null);
        this.clickView296 = null;
        this.clickView297.setOnClickListener(null);
        this.clickView297 = null;
        this.clickView298.setOnClickListener(null);
        this.clickView298 = null;
        this.clickView299.setOnClickListener(null);
        this.clickView299 = null;
        this.clickView300.setOnClickListener(null);
        this.clickView300 = null;
        this.clickView301.setOnClickListener(null);
        this.clickView301 = null;
        this.clickView302.setOnClickListener(null);
        this.clickView302 = null;
        this.clickView303.setOnClickListener(null);
        this.clickView303 = null;
        this.clickView304.setOnClickListener(null);
        this.clickView304 = null;
        this.clickView305.setOnClickListener(null);
        this.clickView305 = null;
        this.clickView306.setOnClickListener(null);
        this.clickView306 = null;
        this.clickView307.setOnClickListener(null);
        this.clickView307 = null;
        this.clickView308.setOnClickListener(null);
        this.clickView308 = null;
        this.clickView309.setOnClickListener(null);
        this.clickView309 = null;
        this.clickView310.setOnClickListener(null);
        this.clickView310 = null;
        this.clickView311.setOnClickListener(null);
        this.clickView311 = null;
        this.clickView312.setOnClickListener(null);
        this.clickView312 = null;
        this.clickView313.setOnClickListener(null);
        this.clickView313 = null;
        this.clickView314.setOnClickListener(null);
        this.clickView314 = null;
        this.clickView315.setOnClickListener(null);
        this.clickView315 = null;
        this.clickView316.setOnClickListener(null);
        this.clickView316 = null;
        this.clickView317.setOnClickListener(null);
        this.clickView317 = null;
        this.clickView318.setOnClickListener(null);
        this.clickView318 = null;
        this.clickView319.setOnClickListener(null);
        this.clickView319 = null;
        this.clickView320.setOnClickListener(null);
        this.clickView320 = null;
        this.clickView321.setOnClickListener(null);
        this.clickView321 = null;
        this.clickView322.setOnClickListener(null);
        this.clickView322 = null;
        this.clickView323.setOnClickListener(null);
        this.clickView323 = null;
        this.clickView324.setOnClickListener(null);
        this.clickView324 = null;
        this.clickView325.setOnClickListener(null);
        this.clickView325 = null;
        this.clickView326.setOnClickListener(null);
        this.clickView326 = null;
        this.clickView327.setOnClickListener(null);
        this.clickView327 = null;
        this.clickView328.setOnClickListener(null);
        this.clickView328 = null;
        this.clickView329.setOnClickListener(null);
        this.clickView329 = null;
        this.clickView330.setOnClickListener(null);
        this.clickView330 = null;
        this.clickView331.setOnClickListener(null);
        this.clickView331 = null;
        this.clickView332.setOnClickListener(null);
        this.clickView332 = null;
        this.clickView333.setOnClickListener(null);
        this.clickView333 = null;
        this.clickView334.setOnClickListener(null);
        this.clickView334 = null;
        this.clickView335.setOnClickListener(null);
        this.clickView335 = null;
        this.clickView336.setOnClickListener(null);
        this.clickView336 = null;
        this.clickView337.setOnClickListener(null);
        this.clickView337 = null;
        this.clickView338.setOnClickListener(null);
        this.clickView338 = null;
        this.clickView339.setOnClickListener(null);
        this.clickView339 = null;
        this.clickView340.setOnClickListener(null);
        this.clickView340 = null;
        this.clickView341.setOnClickListener(null);
        this.clickView341 = null;
        this.clickView342.setOnClickListener(null);
        this.clickView342 = null;
        this.clickView343.setOnClickListener(null);
        this.clickView343 = null;
        this.clickView344.setOnClickListener(null);
        this.clickView344 = null;
        this.clickView345.setOnClickListener(null);
        this.clickView345 = null;
        this.clickView346.setOnClickListener(null);
        this.clickView346 = null;
        this.clickView347.setOnClickListener(null);
        this.clickView347 = null;
        this.clickView348.setOnClickListener(null);
        this.clickView348 = null;
        this.clickView349.setOnClickListener(null);
        this.clickView349 = null;
        this.clickView350.setOnClickListener(null);
        this.clickView350 = null;
        this.clickView351.setOnClickListener(null);
        this.clickView351 = null;
        this.clickView352.setOnClickListener(null);
        this.clickView352 = null;
        this.clickView353.setOnClickListener(null);
        this.clickView353 = null;
        this.clickView354.setOnClickListener(null);
        this.clickView354 = null;
        this.clickView355.setOnClickListener(null);
        this.clickView355 = null;
        this.clickView356.setOnClickListener(null);
        this.clickView356 = null;
        this.clickView357.setOnClickListener(null);
        this.clickView357 = null;
        this.clickView358.setOnClickListener(null);
        this.clickView358 = null;
        this.clickView359.setOnClickListener(null);
        this.clickView359 = null;
        this.clickView360.setOnClickListener(null);
        this.clickView360 = null;
        this.clickView361.setOnClickListener(null);
        this.clickView361 = null;
        this.clickView362.setOnClickListener(null);
        this.clickView362 = null;
        this.clickView363.setOnClickListener(null);
        this.clickView363 = null;
        this.clickView364.setOnClickListener(null);
        this.clickView364 = null;
        this.clickView365.setOnClickListener(null);
        this.clickView365 = null;
        this.clickView366.setOnClickListener(null);
        this.clickView366 = null;
        this.clickView367.setOnClickListener(null);
        this.clickView367 = null;
        this.clickView368.setOnClickListener(null);
        this.clickView368 = null;
        this.clickView369.setOnClickListener(null);
        this.clickView369 = null;
        this.clickView370.setOnClickListener(null);
        this.clickView370 = null;
        this.clickView371.setOnClickListener(null);
        this.clickView371 = null;
        this.clickView372.setOnClickListener(null);
        this.clickView372 = null;
        this.clickView373.setOnClickListener(null);
        this.clickView373 = null;
        this.clickView374.setOnClickListener(null);
        this.clickView374 = null;
        this.clickView375.setOnClickListener(null);
        this.clickView375 = null;
        this.clickView376.setOnClickListener(null);
        this.clickView376 = null;
        this.clickView377.setOnClickListener(null);
        this.clickView377 = null;
        this.clickView378.setOnClickListener(null);
        this.clickView378 = null;
        this.clickView379.setOnClickListener(null);
        this.clickView379 = null;
        this.clickView380.setOnClickListener(null);
        this.clickView380 = null;
        this.clickView381.setOnClickListener(null);
        this.clickView381 = null;
        this.clickView382.setOnClickListener(null);
        this.clickView382 = null;
        this.clickView383.setOnClickListener(null);
        this.clickView383 = null;
        this.clickView384.setOnClickListener(null);
        this.clickView384 = null;
        this.clickView385.setOnClickListener(null);
        this.clickView385 = null;
        this.clickView386.setOnClickListener(null);
        this.clickView386 = null;
        this.clickView387.setOnClickListener(null);
        this.clickView387 = null;
        this.clickView388.setOnClickListener(null);
        this.clickView388 = null;
        this.clickView389.setOnClickListener(null);
        this.clickView389 = null;
        this.clickView390.setOnClickListener(null);
        this.clickView390 = null;
        this.clickView391.setOnClickListener(null);
        this.clickView391 = null;
        this.clickView392.setOnClickListener(null);
        this.clickView392 = null;
        this.clickView393.setOnClickListener(null);
        this.clickView393 = null;
        this.clickView394.setOnClickListener(null);
        this.clickView394 = null;
        this.clickView395.setOnClickListener(null);
        this.clickView395 = null;
        this.clickView396.setOnClickListener(null);
        this.clickView396 = null;
        this.clickView397.setOnClickListener(null);
        this.clickView397 = null;
        this.clickView398.setOnClickListener(null);
        this.clickView398 = null;
        this.clickView399.setOnClickListener(null);
        this.clickView399 = null;
        this.clickView400.setOnClickListener(null);
        this.clickView400 = null;
        this.clickView401.setOnClickListener(null);
        this.clickView401 = null;
        this.clickView402.setOnClickListener(null);
        this.clickView402 = null;
        this.clickView403.setOnClickListener(null);
        this.clickView403 = null;
        this.clickView404.setOnClickListener(null);
        this.clickView404 = null;
        this.clickView405.setOnClickListener(null);
        this.clickView405 = null;
        this.clickView406.setOnClickListener(null);
        this.clickView406 = null;
        this.clickView407.setOnClickListener(null);
        this.clickView407 = null;
        this.clickView408.setOnClickListener(null);
        this.clickView408 = null;
        this.clickView409.setOnClickListener(null);
        this.clickView409 = null;
        this.clickView410.setOnClickListener(null);
        this.clickView410 = null;
        this.clickView411.setOnClickListener(null);
        this.clickView411 = null;
        this.clickView412.setOnClickListener(null);
        this.clickView412 = null;
        this.clickView413.setOnClickListener(null);
        this.clickView413 = null;
        this.clickView414.setOnClickListener(null);
        this.clickView414 = null;
        this.clickView415.setOnClickListener(null);
        this.clickView415 = null;
        this.clickView416.setOnClickListener(null);
        this.clickView416 = null;
        this.clickView417.setOnClickListener(null);
        this.clickView417 = null;
        this.clickView418.setOnClickListener(null);
        this.clickView418 = null;
        this.clickView419.setOnClickListener(null);
        this.clickView419 = null;
        this.clickView420.setOnClickListener(null);
        this.clickView420 = null;
        this.clickView421.setOnClickListener(null);
        this.clickView421 = null;
        this.clickView422.setOnClickListener(null);
        this.clickView422 = null;
        this.clickView423.setOnClickListener(null);
        this.clickView423 = null;
        this.clickView424.setOnClickListener(null);
        this.clickView424 = null;
        this.clickView425.setOnClickListener(null);
        this.clickView425 = null;
        this.clickView426.setOnClickListener(null);
        this.clickView426 = null;
        this.clickView427.setOnClickListener(null);
        this.clickView427 = null;
        this.clickView428.setOnClickListener(null);
        this.clickView428 = null;
        this.clickView429.setOnClickListener(null);
        this.clickView429 = null;
        this.clickView430.setOnClickListener(null);
        this.clickView430 = null;
        this.clickView431.setOnClickListener(null);
        this.clickView431 = null;
        this.clickView432.setOnClickListener(null);
        this.clickView432 = null;
        this.clickView433.setOnClickListener(null);
        this.clickView433 = null;
        this.clickView434.setOnClickListener(null);
        this.clickView434 = null;
        this.clickView435.setOnClickListener(null);
        this.clickView435 = null;
        this.clickView436.setOnClickListener(null);
        this.clickView436 = null;
        this.clickView437.setOnClickListener(null);
        this.clickView437 = null;
        this.clickView438.setOnClickListener(null);
        this.clickView438 = null;
        this.clickView439.setOnClickListener(null);
        this.clickView439 = null;
        this.clickView440.setOnClickListener(null);
        this.clickView440 = null;
        this.clickView441.setOnClickListener(null);
        this.clickView441 = null;
        this.clickView442.setOnClickListener(null);
        this.clickView442 = null;
        this.clickView443.setOnClickListener(null);
        this.clickView443 = null;
        this.clickView444.setOnClickListener(null);
        this.clickView444 = null;
        this.clickView445.setOnClickListener(null);
        this.clickView445 = null;
        this.clickView446.setOnClickListener(null);
        this.clickView446 = null;
        this.clickView447.setOnClickListener(null);
        this.clickView447 = null;
        this.clickView448.setOnClickListener(null);
        this.clickView448 = null;
        this.clickView449.setOnClickListener(null);
        this.clickView449 = null;
        this.clickView450.setOnClickListener(null);
        this.clickView450 = null;
        this.clickView451.setOnClickListener(null);
        this.clickView451 = null;
        this.clickView452.setOnClickListener(null);
        this.clickView452 = null;
        this.clickView453.setOnClickListener(null);
        this.clickView453 = null;
        this.clickView454.setOnClickListener(null);
        this.clickView454 = null;
        this.clickView455.setOnClickListener(null);
        this.clickView455 = null;
        this.clickView456.setOnClickListener(null);
        this.clickView456 = null;
        this.clickView457.setOnClickListener(null);
        this.clickView457 = null;
        this.clickView458.setOnClickListener(null);
        this.clickView458 = null;
        this.clickView459.setOnClickListener(null);
        this.clickView459 = null;
        this.clickView460.setOnClickListener(null);
        this.clickView460 = null;
        this.clickView461.setOnClickListener(null);
        this.clickView461 = null;
        this.clickView462.setOnClickListener(null);
        this.clickView462 = null;
        this.clickView463.setOnClickListener(null);
        this.clickView463 = null;
        this.clickView464.setOnClickListener(null);
        this.clickView464 = null;
        this.clickView465.setOnClickListener(null);
        this.clickView465 = null;
        this.clickView466.setOnClickListener(null);
        this.clickView466 = null;
        this.clickView467.setOnClickListener(null);
        this.clickView467 = null;
        this.clickView468.setOnClickListener(null);
        this.clickView468 = null;
        this.clickView469.setOnClickListener(null);
        this.clickView469 = null;
        this.clickView470.setOnClickListener(null);
        this.clickView470 = null;
        this.clickView471.setOnClickListener(null);
        this.clickView471 = null;
        this.clickView472.setOnClickListener(null);
        this.clickView472 = null;
        this.clickView473.setOnClickListener(null);
        this.clickView473 = null;
        this.clickView474.setOnClickListener(null);
        this.clickView474 = null;
        this.clickView475.setOnClickListener(null);
        this.clickView475 = null;
        this.clickView476.setOnClickListener(null);
        this.clickView476 = null;
        this.clickView477.setOnClickListener(null);
        this.clickView477 = null;
        this.clickView478.setOnClickListener(null);
        this.clickView478 = null;
        this.clickView479.setOnClickListener(null);
        this.clickView479 = null;
        this.clickView480.setOnClickListener(null);
        this.clickView480 = null;
        this.clickView481.setOnClickListener(null);
        this.clickView481 = null;
        this.clickView482.setOnClickListener(null);
        this.clickView482 = null;
        this.clickView483.setOnClickListener(null);
        this.clickView483 = null;
        this.clickView484.setOnClickListener(null);
        this.clickView484 = null;
        this.clickView485.setOnClickListener(null);
        this.clickView485 = null;
        this.clickView486.setOnClickListener(null);
        this.clickView486 = null;
        this.clickView487.setOnClickListener(null);
        this.clickView487 = null;
        this.clickView488.setOnClickListener(null);
        this.clickView488 = null;
        this.clickView489.setOnClickListener(null);
        this.clickView489 = null;
        this.clickView490.setOnClickListener(null);
        this.clickView490 = null;
        this.clickView491.setOnClickListener(null);
        this.clickView491 = null;
        this.clickView492.setOnClickListener(null);
        this.clickView492 = null;
        this.clickView493.setOnClickListener(null);
        this.clickView493 = null;
        this.clickView494.setOnClickListener(null);
        this.clickView494 = null;
        this.clickView495.setOnClickListener(null);
        this.clickView495 = null;
        this.clickView496.setOnClickListener(null);
        this.clickView496 = null;
        this.clickView497.setOnClickListener(null);
        this.clickView497 = null;
        this.clickView498.setOnClickListener(null);
        this.clickView498 = null;
        this.clickView499.setOnClickListener(null);
        this.clickView499 = null;
        this.clickView500.setOnClickListener(null);
        this.clickView500 = null;
        this.clickView501.setOnClickListener(null);
        this.clickView501 = null;
        this.clickView502.setOnClickListener(null);
        this.clickView502 = null;
        this.clickView503.setOnClickListener(null);
        this.clickView503 = null;
        this.clickView504.setOnClickListener(null);
        this.clickView504 = null;
        this.clickView505.setOnClickListener(null);
        this.clickView505 = null;
        this.clickView506.setOnClickListener(null);
        this.clickView506 = null;
        this.clickView507.setOnClickListener(null);
        this.clickView507 = null;
        this.clickView508.setOnClickListener(null);
        this.clickView508 = null;
        this.clickView509.setOnClickListener(null);
        this.clickView509 = null;
        this.clickView510.setOnClickListener(null);
        this.clickView510 = null;
        this.clickView511.setOnClickListener(null);
        this.clickView511 = null;
        this.clickView512.setOnClickListener(null);
        this.clickView512 = null;
        this.clickView513.setOnClickListener(null);
        this.clickView513 = null;
        this.clickView514.setOnClickListener(null);
        this.clickView514 = null;
        this.clickView515.setOnClickListener(null);
        this.clickView515 = null;
        this.clickView516.setOnClickListener(null);
        this.clickView516 = null;
        this.clickView517.setOnClickListener(null);
        this.clickView517 = null;
        this.clickView518.setOnClickListener(null);
        this.clickView518 = null;
        this.clickView519.setOnClickListener(null);
        this.clickView519 = null;
        this.clickView520.setOnClickListener(null);
        this.clickView520 = null;
        this.clickView521.setOnClickListener(null);
        this.clickView521 = null;
        this.clickView522.setOnClickListener(null);
        this.clickView522 = null;
        this.clickView523.setOnClickListener(null);
        this.clickView523 = null;
        this.clickView524.setOnClickListener(null);
        this.clickView524 = null;
        this.clickView525.setOnClickListener(null);
        this.clickView525 = null;
        this.clickView526.setOnClickListener(null);
        this.clickView526 = null;
        this.clickView527.setOnClickListener(null);
        this.clickView527 = null;
        this.clickView528.setOnClickListener(null);
        this.clickView528 = null;
        this.clickView529.setOnClickListener(null);
        this.clickView529 = null;
        this.clickView530.setOnClickListener(null);
        this.clickView530 = null;
        this.clickView531.setOnClickListener(null);
        this.clickView531 = null;
        this.clickView532.setOnClickListener(null);
        this.clickView532 = null;
        this.clickView533.setOnClickListener(null);
        this.clickView533 = null;
        this.clickView534.setOnClickListener(null);
        this.clickView534 = null;
        this.clickView535.setOnClickListener(null);
        this.clickView535 = null;
        this.clickView536.setOnClickListener(null);
        this.clickView536 = null;
        this.clickView537.setOnClickListener(null);
        this.clickView537 = null;
        this.clickView538.setOnClickListener(null);
        this.clickView538 = null;
        this.clickView539.setOnClickListener(null);
        this.clickView539 = null;
        this.clickView540.setOnClickListener(null);
        this.clickView540 = null;
        this.clickView541.setOnClickListener(null);
        this.clickView541 = null;
        this.clickView542.setOnClickListener(null);
        this.clickView542 = null;
        this.clickView543.setOnClickListener(null);
        this.clickView543 = null;
        this.clickView544.setOnClickListener(null);
        this.clickView544 = null;
        this.clickView545.setOnClickListener(null);
        this.clickView545 = null;
        this.clickView546.setOnClickListener(null);
        this.clickView546 = null;
        this.clickView547.setOnClickListener(null);
        this.clickView547 = null;
        this.clickView548.setOnClickListener(null);
        this.clickView548 = null;
        this.clickView549.setOnClickListener(null);
        this.clickView549 = null;
        this.clickView550.setOnClickListener(null);
        this.clickView550 = null;
        this.clickView551.setOnClickListener(null);
        this.clickView551 = null;
        this.clickView552.setOnClickListener(null);
        this.clickView552 = null;
        this.clickView553.setOnClickListener(null);
        this.clickView553 = null;
        this.clickView554.setOnClickListener(null);
        this.clickView554 = null;
        this.clickView555.setOnClickListener(null);
        this.clickView555 = null;
        this.clickView556.setOnClickListener(null);
        this.clickView556 = null;
        this.clickView557.setOnClickListener(null);
        this.clickView557 = null;
        this.clickView558.setOnClickListener(null);
        this.clickView558 = null;
        this.clickView559.setOnClickListener(null);
        this.clickView559 = null;
        this.clickView560.setOnClickListener(null);
        this.clickView560 = null;
        this.clickView561.setOnClickListener(null);
        this.clickView561 = null;
        this.clickView562.setOnClickListener(null);
        this.clickView562 = null;
        this.clickView563.setOnClickListener(null);
        this.clickView563 = null;
        this.clickView564.setOnClickListener(null);
        this.clickView564 = null;
        this.clickView565.setOnClickListener(null);
        this.clickView565 = null;
        this.clickView566.setOnClickListener(null);
        this.clickView566 = null;
        this.clickView567.setOnClickListener(null);
        this.clickView567 = null;
        this.clickView568.setOnClickListener(null);
        this.clickView568 = null;
        this.clickView569.setOnClickListener(null);
        this.clickView569 = null;
        this.clickView570.setOnClickListener(null);
        this.clickView570 = null;
        this.clickView571.setOnClickListener(null);
        this.clickView571 = null;
        this.clickView572.setOnClickListener(null);
        this.clickView572 = null;
        this.clickView573.setOnClickListener(null);
        this.clickView573 = null;
        this.clickView574.setOnClickListener(null);
        this.clickView574 = null;
        this.clickView575.setOnClickListener(null);
        this.clickView575 = null;
        this.clickView576.setOnClickListener(null);
        this.clickView576 = null;
        this.clickView577.setOnClickListener(null);
        this.clickView577 = null;
        this.clickView578.setOnClickListener(null);
        this.clickView578 = null;
        this.clickView579.setOnClickListener(null);
        this.clickView579 = null;
        this.clickView580.setOnClickListener(null);
        this.clickView580 = null;
        this.clickView581.setOnClickListener(null);
        this.clickView581 = null;
        this.clickView582.setOnClickListener(null);
        this.clickView582 = null;
        this.clickView583.setOnClickListener(null);
        this.clickView583 = null;
        this.clickView584.setOnClickListener(null);
        this.clickView584 = null;
        this.clickView585.setOnClickListener(null);
        this.clickView585 = null;
        this.clickView586.setOnClickListener(null);
        this.clickView586 = null;
        this.clickView587.setOnClickListener(null);
        this.clickView587 = null;
        this.clickView588.setOnClickListener(null);
        this.clickView588 = null;
        this.clickView589.setOnClickListener(null);
        this.clickView589 = null;
        this.clickView590.setOnClickListener(null);
        this.clickView590 = null;
        this.clickView591.setOnClickListener(null);
        this.clickView591 = null;
        this.clickView592.setOnClickListener(null);
        this.clickView592 = null;
        this.clickView593.setOnClickListener(null);
        this.clickView593 = null;
        this.clickView594.setOnClickListener(null);
        this.clickView594 = null;
        this.clickView595.setOnClickListener(null);
        this.clickView595 = null;
        this.clickView596.setOnClickListener(null);
        this.clickView596 = null;
        this.clickView597.setOnClickListener(null);
        this.clickView597 = null;
        this.clickView598.setOnClickListener(null);
        this.clickView598 = null;
        this.clickView599.setOnClickListener(null);
        this.clickView599 = null;
        this.clickView600.setOnClickListener(null);
        this.clickView600 = null;
        this.clickView601.setOnClickListener(null);
        this.clickView601 = null;
        this.clickView602.setOnClickListener(null);
        this.clickView602 = null;
        this.clickView603.setOnClickListener(null);
        this.clickView603 = null;
        this.clickView604.setOnClickListener(null);
        this.clickView604 = null;
        this.clickView605.setOnClickListener(null);
        this.clickView605 = null;
        this.clickView606.setOnClickListener(null);
        this.clickView606 = null;
        this.clickView607.setOnClickListener(null);
        this.clickView607 = null;
        this.clickView608.setOnClickListener(null);
        this.clickView608 = null;
        this.clickView609.setOnClickListener(null);
        this.clickView609 = null;
        this.clickView610.setOnClickListener(null);
        this.clickView610 = null;
        this.clickView611.setOnClickListener(null);
        this.clickView611 = null;
        this.clickView612.setOnClickListener(null);
        this.clickView612 = null;
        this.clickView613.setOnClickListener(null);
        this.clickView613 = null;
        this.clickView614.setOnClickListener(null);
        this.clickView614 = null;
        this.clickView615.setOnClickListener(null);
        this.clickView615 = null;
        this.clickView616.setOnClickListener(null);
        this.clickView616 = null;
        this.clickView617.setOnClickListener(null);
        this.clickView617 = null;
        this.clickView618.setOnClickListener(null);
        this.clickView618 = null;
        this.clickView619.setOnClickListener(null);
        this.clickView619 = null;
        this.clickView620.setOnClickListener(null);
        this.clickView620 = null;
        this.clickView621.setOnClickListener(null);
        this.clickView621 = null;
        this.clickView622.setOnClickListener(null);
        this.clickView622 = null;
        this.clickView623.setOnClickListener(null);
        this.clickView623 = null;
        this.clickView624.setOnClickListener(null);
        this.clickView624 = null;
        this.clickView625.setOnClickListener(null);
        this.clickView625 = null;
        this.clickView626.setOnClickListener(null);
        this.clickView626 = null;
        this.clickView627.setOnClickListener(null);
        this.clickView627 = null;
        this.clickView628.setOnClickListener(null);
        this.clickView628 = null;
        this.clickView629.setOnClickListener(null);
        this.clickView629 = null;
        this.clickView630.setOnClickListener(null);
        this.clickView630 = null;
        this.clickView631.setOnClickListener(null);
        this.clickView631 = null;
        this.clickView632.setOnClickListener(null);
        this.clickView632 = null;
        this.clickView633.setOnClickListener(null);
        this.clickView633 = null;
        this.clickView634.setOnClickListener(null);
        this.clickView634 = null;
        this.clickView635.setOnClickListener(null);
        this.clickView635 = null;
        this.clickView636.setOnClickListener(null);
        this.clickView636 = null;
        this.clickView637.setOnClickListener(null);
        this.clickView637 = null;
        this.clickView638.setOnClickListener(null);
        this.clickView638 = null;
        this.clickView639.setOnClickListener(null);
        this.clickView639 = null;
        this.clickView640.setOnClickListener(null);
        this.clickView640 = null;
        this.clickView641.setOnClickListener(null);
        this.clickView641 = null;
        this.clickView642.setOnClickListener(null);
        this.clickView642 = null;
        this.clickView643.setOnClickListener(null);
        this.clickView643 = null;
        this.clickView644.setOnClickListener(null);
        this.clickView644 = null;
        this.clickView645.setOnClickListener(null);
        this.clickView645 = null;
        this.clickView646.setOnClickListener(null);
        this.clickView646 = null;
        this.clickView647.setOnClickListener(null);
        this.clickView647 = null;
        this.clickView648.setOnClickListener(null);
        this.clickView648 = null;
        this.clickView649.setOnClickListener(null);
        this.clickView649 = null;
        this.clickView650.setOnClickListener(null);
        this.clickView650 = null;
        this.clickView651.setOnClickListener(null);
        this.clickView651 = null;
        this.clickView652.setOnClickListener(null);
        this.clickView652 = null;
        this.clickView653.setOnClickListener(null);
        this.clickView653 = null;
        this.clickView654.setOnClickListener(null);
        this.clickView654 = null;
        this.clickView655.setOnClickListener(null);
        this.clickView655 = null;
        this.clickView656.setOnClickListener(null);
        this.clickView656 = null;
        this.clickView657.setOnClickListener(null);
        this.clickView657 = null;
        this.clickView658.setOnClickListener(null);
        this.clickView658 = null;
        this.clickView659.setOnClickListener(null);
        this.clickView659 = null;
        this.clickView660.setOnClickListener(null);
        this.clickView660 = null;
        this.clickView661.setOnClickListener(null);
        this.clickView661 = null;
        this.clickView662.setOnClickListener(null);
        this.clickView662 = null;
        this.clickView663.setOnClickListener(null);
        this.clickView663 = null;
        this.clickView664.setOnClickListener(null);
        this.clickView664 = null;
        this.clickView665.setOnClickListener(null);
        this.clickView665 = null;
        this.clickView666.setOnClickListener(null);
        this.clickView666 = null;
        this.clickView667.setOnClickListener(null);
        this.clickView667 = null;
        this.clickView668.setOnClickListener(null);
        this.clickView668 = null;
        this.clickView669.setOnClickListener(null);
        this.clickView669 = null;
        this.clickView670.setOnClickListener(null);
        this.clickView670 = null;
        this.clickView671.setOnClickListener(null);
        this.clickView671 = null;
        this.clickView672.setOnClickListener(null);
        this.clickView672 = null;
        this.clickView673.setOnClickListener(null);
        this.clickView673 = null;
        this.clickView674.setOnClickListener(null);
        this.clickView674 = null;
        this.clickView675.setOnClickListener(null);
        this.clickView675 = null;
        this.clickView676.setOnClickListener(null);
        this.clickView676 = null;
        this.clickView677.setOnClickListener(null);
        this.clickView677 = null;
        this.clickView678.setOnClickListener(null);
        this.clickView678 = null;
        this.clickView679.setOnClickListener(null);
        this.clickView679 = null;
        this.clickView680.setOnClickListener(null);
        this.clickView680 = null;
        this.clickView681.setOnClickListener(null);
        this.clickView681 = null;
        this.clickView682.setOnClickListener(null);
        this.clickView682 = null;
        this.clickView683.setOnClickListener(null);
        this.clickView683 = null;
        this.clickView684.setOnClickListener(null);
        this.clickView684 = null;
        this.clickView685.setOnClickListener(null);
        this.clickView685 = null;
        this.clickView686.setOnClickListener(null);
        this.clickView686 = null;
        this.clickView687.setOnClickListener(null);
        this.clickView687 = null;
        this.clickView688.setOnClickListener(null);
        this.clickView688 = null;
        this.clickView689.setOnClickListener(null);
        this.clickView689 = null;
        this.clickView690.setOnClickListener(null);
        this.clickView690 = null;
        this.clickView691.setOnClickListener(null);
        this.clickView691 = null;
        this.clickView692.setOnClickListener(null);
        this.clickView692 = null;
        this.clickView693.setOnClickListener(null);
        this.clickView693 = null;
        this.clickView694.setOnClickListener(null);
        this.clickView694 = null;
        this.clickView695.setOnClickListener(null);
        this.clickView695 = null;
        this.clickView696.setOnClickListener(null);
        this.clickView696 = null;
        this.clickView697.setOnClickListener(null);
        this.clickView697 = null;
        this.clickView698.setOnClickListener(null);
        this.clickView698 = null;
        this.clickView699.setOnClickListener(null);
        this.clickView699 = null;
        this.clickView700.setOnClickListener(null);
        this.clickView700 = null;
        this.clickView701.setOnClickListener(null);
        this.clickView701 = null;
        this.clickView702.setOnClickListener(null);
        this.clickView702 = null;
        this.clickView703.setOnClickListener(null);
        this.clickView703 = null;
        this.clickView704.setOnClickListener(null);
        this.clickView704 = null;
        this.clickView705.setOnClickListener(null);
        this.clickView705 = null;
        this.clickView706.setOnClickListener(null);
        this.clickView706 = null;
        this.clickView707.setOnClickListener(null);
        this.clickView707 = null;
        this.clickView708.setOnClickListener(null);
        this.clickView708 = null;
        this.clickView709.setOnClickListener(null);
        this.clickView709 = null;
        this.clickView710.setOnClickListener(null);
        this.clickView710 = null;
        this.clickView711.setOnClickListener(null);
        this.clickView711 = null;
        this.clickView712.setOnClickListener(null);
        this.clickView712 = null;
        this.clickView713.setOnClickListener(null);
        this.clickView713 = null;
        this.clickView714.setOnClickListener(null);
        this.clickView714 = null;
        this.clickView715.setOnClickListener(null);
        this.clickView715 = null;
        this.clickView716.setOnClickListener(null);
        this.clickView716 = null;
        this.clickView717.setOnClickListener(null);
        this.clickView717 = null;
        this.clickView718.setOnClickListener(null);
        this.clickView718 = null;
        this.clickView719.setOnClickListener(null);
        this.clickView719 = null;
        this.clickView720.setOnClickListener(null);
        this.clickView720 = null;
        this.clickView721.setOnClickListener(null);
        this.clickView721 = null;
        this.clickView722.setOnClickListener(null);
        this.clickView722 = null;
        this.clickView723.setOnClickListener(null);
        this.clickView723 = null;
        this.clickView724.setOnClickListener(null);
        this.clickView724 = null;
        this.clickView725.setOnClickListener(null);
        this.clickView725 = null;
        this.clickView726.setOnClickListener(null);
        this.clickView726 = null;
        this.clickView727.setOnClickListener(null);
        this.clickView727 = null;
        this.clickView728.setOnClickListener(null);
        this.clickView728 = null;
        this.clickView729.setOnClickListener(null);
        this.clickView729 = null;
        this.clickView730.setOnClickListener(null);
        this.clickView730 = null;
        this.clickView731.setOnClickListener(null);
        this.clickView731 = null;
        this.clickView732.setOnClickListener(null);
        this.clickView732 = null;
        this.clickView733.setOnClickListener(null);
        this.clickView733 = null;
        this.clickView734.setOnClickListener(null);
        this.clickView734 = null;
        this.clickView735.setOnClickListener(null);
        this.clickView735 = null;
        this.clickView736.setOnClickListener(null);
        this.clickView736 = null;
        this.clickView737.setOnClickListener(null);
        this.clickView737 = null;
        this.clickView738.setOnClickListener(null);
        this.clickView738 = null;
        this.clickView739.setOnClickListener(null);
        this.clickView739 = null;
        this.clickView740.setOnClickListener(null);
        this.clickView740 = null;
        this.clickView741.setOnClickListener(null);
        this.clickView741 = null;
        this.clickView742.setOnClickListener(null);
        this.clickView742 = null;
        this.clickView743.setOnClickListener(null);
        this.clickView743 = null;
    }
}
