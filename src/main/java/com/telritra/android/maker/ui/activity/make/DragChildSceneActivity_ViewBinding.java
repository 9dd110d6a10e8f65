package com.telritra.android.maker.ui.activity.make;

import android.view.View;
import butterknife.Unbinder;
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

/**
 * Binding object for DragChildSceneActivity, used through ButterKnife's Unbinder interface, whose
 * unbind() is the single entry point that interface defines. Every field here is a plain strong
 * reference. As long as this object is reachable, the activity and every view stored below stay
 * reachable too, so the binding must not be kept anywhere that outlives the activity.
 */
public class DragChildSceneActivity_ViewBinding implements Unbinder {
    /**
     * The activity this binding belongs to. It is typed to DragChildSceneActivity rather than a
     * general Activity, so the binding works only with that one class.
     */
    private DragChildSceneActivity target;
    // Views that this binding attaches listeners to.
    private View listenerView1;
    /**
     * Each listener view has its own field, from listenerView1 through listenerView779, with no
     * array or collection holding them. Adding or removing a bound view therefore means adding or
     * removing a matching field by name.
     */
    private View listenerView2;
    private View listenerView3;
    private View listenerView4;
    private View listenerView5;
    private View listenerView6;
    private View listenerView7;
    private View listenerView8;
    private View listenerView9;
    private View listenerView10;
    private View listenerView11;
    private View listenerView12;
    private View listenerView13;
    private View listenerView14;
    private View listenerView15;
    private View listenerView16;
    private View listenerView17;
    private View listenerView18;
    private View listenerView19;
    private View listenerView20;
    private View listenerView21;
    private View listenerView22;
    private View listenerView23;
    private View listenerView24;
    private View listenerView25;
    private View listenerView26;
    private View listenerView27;
    private View listenerView28;
    private View listenerView29;
    private View listenerView30;
    private View listenerView31;
    private View listenerView32;
    private View listenerView33;
    private View listenerView34;
    private View listenerView35;
    private View listenerView36;
    private View listenerView37;
    private View listenerView38;
    private View listenerView39;
    private View listenerView40;
    private View listenerView41;
    private View listenerView42;
    private View listenerView43;
    private View listenerView44;
    private View listenerView45;
    private View listenerView46;
    private View listenerView47;
    private View listenerView48;
    private View listenerView49;
    private View listenerView50;
    private View listenerView51;
    private View listenerView52;
    private View listenerView53;
    private View listenerView54;
    private View listenerView55;
    private View listenerView56;
    private View listenerView57;
    private View listenerView58;
    private View listenerView59;
    private View listenerView60;
    private View listenerView61;
    private View listenerView62;
    private View listenerView63;
    private View listenerView64;
    private View listenerView65;
    private View listenerView66;
    private View listenerView67;
    private View listenerView68;
    private View listenerView69;
    private View listenerView70;
    private View listenerView71;
    private View listenerView72;
    private View listenerView73;
    private View listenerView74;
    private View listenerView75;
    private View listenerView76;
    private View listenerView77;
    private View listenerView78;
    private View listenerView79;
    private View listenerView80;
    private View listenerView81;
    private View listenerView82;
    private View listenerView83;
    private View listenerView84;
    private View listenerView85;
    private View listenerView86;
    private View listenerView87;
    private View listenerView88;
    private View listenerView89;
    private View listenerView90;
    private View listenerView91;
    private View listenerView92;
    private View listenerView93;
    private View listenerView94;
    private View listenerView95;
    private View listenerView96;
    private View listenerView97;
    private View listenerView98;
    private View listenerView99;
    private View listenerView100;
    private View listenerView101;
    private View listenerView102;
    private View listenerView103;
    private View listenerView104;
    private View listenerView105;
    private View listenerView106;
    private View listenerView107;
    private View listenerView108;
    private View listenerView109;
    private View listenerView110;
    private View listenerView111;
    private View listenerView112;
    private View listenerView113;
    private View listenerView114;
    private View listenerView115;
    private View listenerView116;
    private View listenerView117;
    private View listenerView118;
    private View listenerView119;
    private View listenerView120;
    private View listenerView121;
    private View listenerView122;
    private View listenerView123;
    private View listenerView124;
    private View listenerView125;
    private View listenerView126;
    private View listenerView127;
    private View listenerView128;
    private View listenerView129;
    private View listenerView130;
    private View listenerView131;
    private View listenerView132;
    private View listenerView133;
    private View listenerView134;
    private View listenerView135;
    private View listenerView136;
    private View listenerView137;
    private View listenerView138;
    private View listenerView139;
    private View listenerView140;
    private View listenerView141;
    private View listenerView142;
    private View listenerView143;
    private View listenerView144;
    private View listenerView145;
    private View listenerView146;
    private View listenerView147;
    private View listenerView148;
    private View listenerView149;
    private View listenerView150;
    private View listenerView151;
    private View listenerView152;
    private View listenerView153;
    private View listenerView154;
    private View listenerView155;
    private View listenerView156;
    private View listenerView157;
    private View listenerView158;
    private View listenerView159;
    private View listenerView160;
    private View listenerView161;
    private View listenerView162;
    private View listenerView163;
    private View listenerView164;
    private View listenerView165;
    private View listenerView166;
    private View listenerView167;
    private View listenerView168;
    private View listenerView169;
    private View listenerView170;
    private View listenerView171;
    private View listenerView172;
    private View listenerView173;
    private View listenerView174;
    private View listenerView175;
    private View listenerView176;
    private View listenerView177;
    private View listenerView178;
    private View listenerView179;
    private View listenerView180;
    private View listenerView181;
    private View listenerView182;
    private View listenerView183;
    private View listenerView184;
    private View listenerView185;
    private View listenerView186;
    private View listenerView187;
    private View listenerView188;
    private View listenerView189;
    private View listenerView190;
    private View listenerView191;
    private View listenerView192;
    private View listenerView193;
    private View listenerView194;
    private View listenerView195;
    private View listenerView196;
    private View listenerView197;
    private View listenerView198;
    private View listenerView199;
    private View listenerView200;
    private View listenerView201;
    private View listenerView202;
    private View listenerView203;
    private View listenerView204;
    private View listenerView205;
    private View listenerView206;
    private View listenerView207;
    private View listenerView208;
    private View listenerView209;
    private View listenerView210;
    private View listenerView211;
    private View listenerView212;
    private View listenerView213;
    private View listenerView214;
    private View listenerView215;
    private View listenerView216;
    private View listenerView217;
    private View listenerView218;
    private View listenerView219;
    private View listenerView220;
    private View listenerView221;
    private View listenerView222;
    private View listenerView223;
    private View listenerView224;
    private View listenerView225;
    private View listenerView226;
    private View listenerView227;
    private View listenerView228;
    private View listenerView229;
    private View listenerView230;
    private View listenerView231;
    private View listenerView232;
    private View listenerView233;
    private View listenerView234;
    private View listenerView235;
    private View listenerView236;
    private View listenerView237;
    private View listenerView238;
    private View listenerView239;
    private View listenerView240;
    private View listenerView241;
    private View listenerView242;
    private View listenerView243;
    private View listenerView244;
    private View listenerView245;
    private View listenerView246;
    private View listenerView247;
    private View listenerView248;
    private View listenerView249;
    private View listenerView250;
    private View listenerView251;
    private View listenerView252;
    private View listenerView253;
    private View listenerView254;
    private View listenerView255;
    private View listenerView256;
    private View listenerView257;
    private View listenerView258;
    private View listenerView259;
    private View listenerView260;
    private View listenerView261;
    private View listenerView262;
    private View listenerView263;
    private View listenerView264;
    private View listenerView265;
    private View listenerView266;
    private View listenerView267;
    private View listenerView268;
    private View listenerView269;
    private View listenerView270;
    private View listenerView271;
    private View listenerView272;
    private View listenerView273;
    private View listenerView274;
    private View listenerView275;
    private View listenerView276;
    private View listenerView277;
    private View listenerView278;
    private View listenerView279;
    private View listenerView280;
    private View listenerView281;
    private View listenerView282;
    private View listenerView283;
    private View listenerView284;
    private View listenerView285;
    private View listenerView286;
    private View listenerView287;
    private View listenerView288;
    private View listenerView289;
    private View listenerView290;
    private View listenerView291;
    private View listenerView292;
    private View listenerView293;
    private View listenerView294;
    private View listenerView295;
    private View listenerView296;
    private View listenerView297;
    private View listenerView298;
    private View listenerView299;
    private View listenerView300;
    private View listenerView301;
    private View listenerView302;
    private View listenerView303;
    private View listenerView304;
    private View listenerView305;
    private View listenerView306;
    private View listenerView307;
    private View listenerView308;
    private View listenerView309;
    private View listenerView310;
    private View listenerView311;
    private View listenerView312;
    private View listenerView313;
    private View listenerView314;
    private View listenerView315;
    private View listenerView316;
    private View listenerView317;
    private View listenerView318;
    private View listenerView319;
    private View listenerView320;
    private View listenerView321;
    private View listenerView322;
    private View listenerView323;
    private View listenerView324;
    private View listenerView325;
    private View listenerView326;
    private View listenerView327;
    private View listenerView328;
    private View listenerView329;
    private View listenerView330;
    private View listenerView331;
    private View listenerView332;
    private View listenerView333;
    private View listenerView334;
    private View listenerView335;
    private View listenerView336;
    private View listenerView337;
    private View listenerView338;
    private View listenerView339;
    private View listenerView340;
    private View listenerView341;
    private View listenerView342;
    private View listenerView343;
    private View listenerView344;
    private View listenerView345;
    private View listenerView346;
    private View listenerView347;
    private View listenerView348;
    private View listenerView349;
    private View listenerView350;
    private View listenerView351;
    private View listenerView352;
    private View listenerView353;
    private View listenerView354;
    private View listenerView355;
    private View listenerView356;
    private View listenerView357;
    private View listenerView358;
    private View listenerView359;
    private View listenerView360;
    private View listenerView361;
    private View listenerView362;
    private View listenerView363;
    private View listenerView364;
    private View listenerView365;
    private View listenerView366;
    private View listenerView367;
    private View listenerView368;
    private View listenerView369;
    private View listenerView370;
    private View listenerView371;
    private View listenerView372;
    private View listenerView373;
    private View listenerView374;
    private View listenerView375;
    private View listenerView376;
    private View listenerView377;
    private View listenerView378;
    private View listenerView379;
    private View listenerView380;
    private View listenerView381;
    private View listenerView382;
    private View listenerView383;
    private View listenerView384;
    private View listenerView385;
    private View listenerView386;
    private View listenerView387;
    private View listenerView388;
    private View listenerView389;
    private View listenerView390;
    private View listenerView391;
    private View listenerView392;
    private View listenerView393;
    private View listenerView394;
    private View listenerView395;
    private View listenerView396;
    private View listenerView397;
    private View listenerView398;
    private View listenerView399;
    private View listenerView400;
    private View listenerView401;
    private View listenerView402;
    private View listenerView403;
    private View listenerView404;
    private View listenerView405;
    private View listenerView406;
    private View listenerView407;
    private View listenerView408;
    private View listenerView409;
    private View listenerView410;
    private View listenerView411;
    private View listenerView412;
    private View listenerView413;
    private View listenerView414;
    private View listenerView415;
    private View listenerView416;
    private View listenerView417;
    private View listenerView418;
    private View listenerView419;
    private View listenerView420;
    private View listenerView421;
    private View listenerView422;
    private View listenerView423;
    private View listenerView424;
    private View listenerView425;
    private View listenerView426;
    private View listenerView427;
    private View listenerView428;
    private View listenerView429;
    private View listenerView430;
    private View listenerView431;
    private View listenerView432;
    private View listenerView433;
    private View listenerView434;
    private View listenerView435;
    private View listenerView436;
    private View listenerView437;
    private View listenerView438;
    private View listenerView439;
    private View listenerView440;
    private View listenerView441;
    private View listenerView442;
    private View listenerView443;
    private View listenerView444;
    private View listenerView445;
    private View listenerView446;
    private View listenerView447;
    private View listenerView448;
    private View listenerView449;
    private View listenerView450;
    private View listenerView451;
    private View listenerView452;
    private View listenerView453;
    private View listenerView454;
    private View listenerView455;
    private View listenerView456;
    private View listenerView457;
    private View listenerView458;
    private View listenerView459;
    private View listenerView460;
    private View listenerView461;
    private View listenerView462;
    private View listenerView463;
    private View listenerView464;
    private View listenerView465;
    private View listenerView466;
    private View listenerView467;
    private View listenerView468;
    private View listenerView469;
    private View listenerView470;
    private View listenerView471;
    private View listenerView472;
    private View listenerView473;
    private View listenerView474;
    private View listenerView475;
    private View listenerView476;
    private View listenerView477;
    private View listenerView478;
    private View listenerView479;
    private View listenerView480;
    private View listenerView481;
    private View listenerView482;
    private View listenerView483;
    private View listenerView484;
    private View listenerView485;
    private View listenerView486;
    private View listenerView487;
    private View listenerView488;
    private View listenerView489;
    private View listenerView490;
    private View listenerView491;
    private View listenerView492;
    private View listenerView493;
    private View listenerView494;
    private View listenerView495;
    private View listenerView496;
    private View listenerView497;
    private View listenerView498;
    private View listenerView499;
    private View listenerView500;
    private View listenerView501;
    private View listenerView502;
    private View listenerView503;
    private View listenerView504;
    private View listenerView505;
    private View listenerView506;
    private View listenerView507;
    private View listenerView508;
    private View listenerView509;
    private View listenerView510;
    private View listenerView511;
    private View listenerView512;
    private View listenerView513;
    private View listenerView514;
    private View listenerView515;
    private View listenerView516;
    private View listenerView517;
    private View listenerView518;
    private View listenerView519;
    private View listenerView520;
    private View listenerView521;
    private View listenerView522;
    private View listenerView523;
    private View listenerView524;
    private View listenerView525;
    private View listenerView526;
    private View listenerView527;
    private View listenerView528;
    private View listenerView529;
    private View listenerView530;
    private View listenerView531;
    private View listenerView532;
    private View listenerView533;
    private View listenerView534;
    private View listenerView535;
    private View listenerView536;
    private View listenerView537;
    private View listenerView538;
    private View listenerView539;
    private View listenerView540;
    private View listenerView541;
    private View listenerView542;
    private View listenerView543;
    private View listenerView544;
    private View listenerView545;
    private View listenerView546;
    private View listenerView547;
    private View listenerView548;
    private View listenerView549;
    private View listenerView550;
    private View listenerView551;
    private View listenerView552;
    private View listenerView553;
    private View listenerView554;
    private View listenerView555;
    private View listenerView556;
    private View listenerView557;
    private View listenerView558;
    private View listenerView559;
    private View listenerView560;
    private View listenerView561;
    private View listenerView562;
    private View listenerView563;
    private View listenerView564;
    private View listenerView565;
    private View listenerView566;
    private View listenerView567;
    private View listenerView568;
    private View listenerView569;
    private View listenerView570;
    private View listenerView571;
    private View listenerView572;
    private View listenerView573;
    private View listenerView574;
    private View listenerView575;
    private View listenerView576;
    private View listenerView577;
    private View listenerView578;
    private View listenerView579;
    private View listenerView580;
    private View listenerView581;
    private View listenerView582;
    private View listenerView583;
    private View listenerView584;
    private View listenerView585;
    private View listenerView586;
    private View listenerView587;
    private View listenerView588;
    private View listenerView589;
    private View listenerView590;
    private View listenerView591;
    private View listenerView592;
    private View listenerView593;
    private View listenerView594;
    private View listenerView595;
    private View listenerView596;
    private View listenerView597;
    private View listenerView598;
    private View listenerView599;
    private View listenerView600;
    private View listenerView601;
    private View listenerView602;
    private View listenerView603;
    private View listenerView604;
    private View listenerView605;
    private View listenerView606;
    private View listenerView607;
    private View listenerView608;
    private View listenerView609;
    private View listenerView610;
    private View listenerView611;
    private View listenerView612;
    private View listenerView613;
    private View listenerView614;
    private View listenerView615;
    private View listenerView616;
    private View listenerView617;
    private View listenerView618;
    private View listenerView619;
    private View listenerView620;
    private View listenerView621;
    private View listenerView622;
    private View listenerView623;
    private View listenerView624;
    private View listenerView625;
    private View listenerView626;
    private View listenerView627;
    private View listenerView628;
    private View listenerView629;
    private View listenerView630;
    private View listenerView631;
    private View listenerView632;
    private View listenerView633;
    private View listenerView634;
    private View listenerView635;
    private View listenerView636;
    private View listenerView637;
    private View listenerView638;
    private View listenerView639;
    private View listenerView640;
    private View listenerView641;
    private View listenerView642;
    private View listenerView643;
    private View listenerView644;
    private View listenerView645;
    private View listenerView646;
    private View listenerView647;
    private View listenerView648;
    private View listenerView649;
    private View listenerView650;
    private View listenerView651;
    private View listenerView652;
    private View listenerView653;
    private View listenerView654;
    private View listenerView655;
    private View listenerView656;
    private View listenerView657;
    private View listenerView658;
    private View listenerView659;
    private View listenerView660;
    private View listenerView661;
    private View listenerView662;
    private View listenerView663;
    private View listenerView664;
    private View listenerView665;
    private View listenerView666;
    private View listenerView667;
    private View listenerView668;
    private View listenerView669;
    private View listenerView670;
    private View listenerView671;
    private View listenerView672;
    private View listenerView673;
    private View listenerView674;
    private View listenerView675;
    private View listenerView676;
    private View listenerView677;
    private View listenerView678;
    private View listenerView679;
    private View listenerView680;
    private View listenerView681;
    private View listenerView682;
    private View listenerView683;
    private View listenerView684;
    private View listenerView685;
    private View listenerView686;
    private View listenerView687;
    private View listenerView688;
    private View listenerView689;
    private View listenerView690;
    private View listenerView691;
    private View listenerView692;
    private View listenerView693;
    private View listenerView694;
    private View listenerView695;
    private View listenerView696;
    private View listenerView697;
    private View listenerView698;
    private View listenerView699;
    private View listenerView700;
    private View listenerView701;
    private View listenerView702;
    private View listenerView703;
    private View listenerView704;
    private View listenerView705;
    private View listenerView706;
    private View listenerView707;
    private View listenerView708;
    private View listenerView709;
    private View listenerView710;
    private View listenerView711;
    private View listenerView712;
    private View listenerView713;
    private View listenerView714;
    private View listenerView715;
    private View listenerView716;
    private View listenerView717;
    private View listenerView718;
    private View listenerView719;
    private View listenerView720;
    private View listenerView721;
    private View listenerView722;
    private View listenerView723;
    private View listenerView724;
    private View listenerView725;
    private View listenerView726;
    private View listenerView727;
    private View listenerView728;
    private View listenerView729;
    private View listenerView730;
    private View listenerView731;
    private View listenerView732;
    private View listenerView733;
    private View listenerView734;
    private View listenerView735;
    private View listenerView736;
    private View listenerView737;
    private View listenerView738;
    private View listenerView739;
    private View listenerView740;
    private View listenerView741;
    private View listenerView742;
    private View listenerView743;
    private View listenerView744;
    private View listenerView745;
    private View listenerView746;
    private View listenerView747;
    private View listenerView748;
    private View listenerView749;
    private View listenerView750;
    private View listenerView751;
    private View listenerView752;
    private View listenerView753;
    private View listenerView754;
    private View listenerView755;
    private View listenerView756;
    private View listenerView757;
    private View listenerView758;
    private View listenerView759;
    private View listenerView760;
    private View listenerView761;
    private View listenerView762;
    private View listenerView763;
    private View listenerView764;
    private View listenerView765;
    private View listenerView766;
    private View listenerView767;
    private View listenerView768;
    private View listenerView769;
    private View listenerView770;
    private View listenerView771;
    private View listenerView772;
    private View listenerView773;
    private View listenerView774;
    private View listenerView775;
    private View listenerView776;
    private View listenerView777;
    private View listenerView778;
    private View listenerView779;
  /**
   * These view fields are kept apart from the activity's own fields only so unbind can reach the
   * views that got listeners and detach them. Each must be non-null when unbind runs, since it is
   * dereferenced with no null check.
   */
  private View editTextButtonForBackground;
  private View editVoiceButtonForBackground;
  private View addAbstractButtonForBackground;
  private View addShotIconButtonForBackground;
  private View addInlayIconButtonForBackground;
  private View setInputTimeoutButtonForBackground;
  private View setOutputTimeoutButtonForBackground;
  private View changeBackgroundButton;
  private View dimImageButtonForBackground;
  private View abandonQuestionButtonForBackground;
  private View setStarsMultipleButtonForBackground;
  private View addVideoButtonForBackground;
  private View addTipsButtonForBackground;
  private View changeClickViewTypeButtonForBackground;
  private View changeClickViewTipTypeButtonForBackground;
  private View gridViewButtonForBackground;
  private View addCheckIconButtonForBackground;
  private View setClickTimesLimitButtonForBackground;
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
  private View editTextButtonForTipsIcon;
  private View editVoiceButtonForTipsIcon;
  private View editReplacedImageButtonForTipsIcon;
  private View editReplacedVideoButtonForTipsIcon;
  private View downloadImageButtonForTipsIcon;
  private View setClickTimesLimitButtonForTipsIcon;
  private View cornerRadiusButtonForTipsIcon;
  private View frameOrNoButtonForTipsIcon;
  private View editTextButtonForIconGroup;
  private View editVoiceButtonForIconGroup;
  private View setTimerButtonForIconGroup;
  private View addTipsButtonForIconGroup;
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
   * The numbered fields are held only so unbind can remove their click listeners. They follow the
   * same non-null rule as the named views above.
   */
  private View extraView1;
  private View extraView2;
  private View extraView3;
  private View extraView4;
  private View extraView5;
  private View extraView6;
  private View extraView7;
  private View extraView8;
  private View extraView9;
  private View extraView10;
  private View extraView11;
  private View extraView12;
  private View extraView13;
  private View extraView14;
  private View extraView15;
  private View extraView16;
  private View extraView17;
  private View extraView18;
  private View extraView19;
  private View extraView20;
  private View extraView21;
  private View extraView22;
  private View extraView23;
  private View extraView24;
  private View extraView25;
  private View extraView26;
  private View extraView27;
  private View extraView28;
  private View extraView29;
  private View extraView30;
  private View extraView31;
  private View extraView32;
  private View extraView33;
  private View extraView34;
  private View extraView35;
  private View extraView36;
  private View extraView37;
  private View extraView38;
  private View extraView39;
  private View extraView40;
  private View extraView41;
  private View extraView42;
  private View extraView43;
  private View extraView44;
  private View extraView45;
  private View extraView46;
  private View extraView47;
  private View extraView48;
  private View extraView49;
  private View extraView50;
  private View extraView51;
  private View extraView52;
  private View extraView53;
  private View extraView54;
  private View extraView55;
  private View extraView56;
  private View extraView57;
  private View extraView58;
  private View extraView59;
  private View extraView60;
  private View extraView61;
  private View extraView62;
  private View extraView63;
  private View extraView64;
  private View extraView65;
  private View extraView66;
  private View extraView67;
  private View extraView68;
  private View extraView69;
  private View extraView70;
  private View extraView71;
  private View extraView72;
  private View extraView73;
  private View extraView74;
  private View extraView75;
  private View extraView76;
  private View extraView77;
  private View extraView78;
  private View extraView79;
  private View extraView80;
  private View extraView81;
  private View extraView82;
  private View extraView83;
  private View extraView84;
  private View extraView85;
  private View extraView86;
  private View extraView87;
  private View extraView88;
  private View extraView89;
  private View extraView90;
  private View extraView91;
  private View extraView92;
  private View extraView93;
  private View extraView94;
  private View extraView95;
  private View extraView96;
  private View extraView97;
  private View extraView98;
  private View extraView99;
  private View extraView100;
  private View extraView101;
  private View extraView102;
  private View extraView103;
  private View extraView104;
  private View extraView105;
  private View extraView106;
  private View extraView107;
  private View extraView108;
  private View extraView109;
  private View extraView110;
  private View extraView111;
  private View extraView112;
  private View extraView113;
  private View extraView114;
  private View extraView115;
  private View extraView116;
  private View extraView117;
  private View extraView118;
  private View extraView119;
  private View extraView120;
  private View extraView121;
  private View extraView122;
  private View extraView123;
  private View extraView124;
  private View extraView125;
  private View extraView126;
  private View extraView127;
  private View extraView128;
  private View extraView129;
  private View extraView130;
  private View extraView131;
  private View extraView132;
  private View extraView133;
  private View extraView134;
  private View extraView135;
  private View extraView136;
  private View extraView137;
  private View extraView138;
  private View extraView139;
  private View extraView140;
  private View extraView141;
  private View extraView142;
  private View extraView143;
  private View extraView144;
  private View extraView145;
  private View extraView146;
  private View extraView147;
  private View extraView148;
  private View extraView149;
  private View extraView150;
  private View extraView151;
  private View extraView152;
  private View extraView153;
  private View extraView154;
  private View extraView155;
  private View extraView156;
  private View extraView157;
  private View extraView158;
  private View extraView159;
  private View extraView160;
  private View extraView161;
  private View extraView162;
  private View extraView163;
  private View extraView164;
  private View extraView165;
  private View extraView166;
  private View extraView167;
  private View extraView168;
  private View extraView169;
  private View extraView170;
  private View extraView171;
  private View extraView172;
  private View extraView173;
  private View extraView174;
  private View extraView175;
  private View extraView176;
  private View extraView177;
  private View extraView178;
  private View extraView179;
  private View extraView180;
  private View extraView181;
  private View extraView182;
  private View extraView183;
  private View extraView184;
  private View extraView185;
  private View extraView186;
  private View extraView187;
  private View extraView188;
  private View extraView189;
  private View extraView190;
  private View extraView191;
  private View extraView192;
  private View extraView193;
  private View extraView194;
  private View extraView195;
  private View extraView196;
  private View extraView197;
  private View extraView198;
  private View extraView199;
  private View extraView200;
  private View extraView201;
  private View extraView202;
  private View extraView203;
  private View extraView204;
  private View extraView205;
  private View extraView206;
  private View extraView207;
  private View extraView208;
  private View extraView209;
  private View extraView210;
  private View extraView211;
  private View extraView212;
  private View extraView213;
  private View extraView214;
  private View extraView215;
  private View extraView216;
  private View extraView217;
  private View extraView218;
  private View extraView219;
  private View extraView220;
  private View extraView221;
  private View extraView222;
  private View extraView223;
  private View extraView224;
  private View extraView225;
  private View extraView226;
  private View extraView227;
  private View extraView228;
  private View extraView229;
  private View extraView230;
  private View extraView231;
  private View extraView232;
  private View extraView233;
  private View extraView234;
  private View extraView235;
  private View extraView236;
  private View extraView237;
  private View extraView238;
  private View extraView239;
  private View extraView240;
  private View extraView241;
  private View extraView242;
  private View extraView243;
  private View extraView244;
  private View extraView245;
  private View extraView246;
  private View extraView247;
  private View extraView248;
  private View extraView249;
  private View extraView250;
  private View extraView251;
  private View extraView252;
  private View extraView253;
  private View extraView254;
  private View extraView255;
  private View extraView256;
  private View extraView257;
  private View extraView258;
  private View extraView259;
  private View extraView260;
  private View extraView261;
  private View extraView262;
  private View extraView263;
  private View extraView264;
  private View extraView265;
  private View extraView266;
  private View extraView267;
  private View extraView268;
  private View extraView269;
  private View extraView270;
  private View extraView271;
  private View extraView272;
  private View extraView273;
  private View extraView274;
  private View extraView275;
  private View extraView276;
  private View extraView277;
  private View extraView278;
  private View extraView279;
  private View extraView280;
  private View extraView281;
  private View extraView282;
  private View extraView283;
  private View extraView284;
  private View extraView285;
  private View extraView286;
  private View extraView287;
  private View extraView288;
  private View extraView289;
  private View extraView290;
  private View extraView291;
  private View extraView292;
  private View extraView293;
  private View extraView294;
  private View extraView295;
  private View extraView296;
  private View extraView297;
  private View extraView298;
  private View extraView299;
  private View extraView300;
  private View extraView301;
  private View extraView302;
  private View extraView303;
  private View extraView304;
  private View extraView305;
  private View extraView306;
  private View extraView307;
  private View extraView308;
  private View extraView309;
  private View extraView310;
  private View extraView311;
  private View extraView312;
  private View extraView313;
  private View extraView314;
  private View extraView315;
  private View extraView316;
  private View extraView317;
  private View extraView318;
  private View extraView319;
  private View extraView320;
  private View extraView321;
  private View extraView322;
  private View extraView323;
  private View extraView324;
  private View extraView325;
  private View extraView326;
  private View extraView327;
  private View extraView328;
  private View extraView329;
  private View extraView330;
  private View extraView331;
  private View extraView332;
  private View extraView333;
  private View extraView334;
  private View extraView335;
  private View extraView336;
  private View extraView337;
  private View extraView338;
  private View extraView339;
  private View extraView340;
  private View extraView341;
  private View extraView342;
  private View extraView343;
  private View extraView344;
  private View extraView345;
  private View extraView346;
  private View extraView347;
  private View extraView348;
  private View extraView349;
  private View extraView350;
  private View extraView351;
  private View extraView352;
  private View extraView353;
  private View extraView354;
  private View extraView355;
  private View extraView356;
  private View extraView357;
  private View extraView358;
  private View extraView359;
  private View extraView360;
  private View extraView361;
  private View extraView362;
  private View extraView363;
  private View extraView364;
  private View extraView365;
  private View extraView366;
  private View extraView367;
  private View extraView368;
  private View extraView369;
  private View extraView370;
  private View extraView371;
  private View extraView372;
  private View extraView373;
  private View extraView374;
  private View extraView375;
  private View extraView376;
  private View extraView377;
  private View extraView378;
  private View extraView379;
  private View extraView380;
  private View extraView381;
  private View extraView382;
  private View extraView383;
  private View extraView384;
  private View extraView385;
  private View extraView386;
  private View extraView387;
  private View extraView388;
  private View extraView389;
  private View extraView390;
  private View extraView391;
  private View extraView392;
  private View extraView393;
  private View extraView394;
  private View extraView395;
  private View extraView396;
  private View extraView397;
  private View extraView398;
  private View extraView399;
  private View extraView400;
  private View extraView401;
  private View extraView402;
  private View extraView403;
  private View extraView404;
  private View extraView405;
  private View extraView406;
  private View extraView407;
  private View extraView408;
  private View extraView409;
  private View extraView410;
  private View extraView411;
  private View extraView412;
  private View extraView413;
  private View extraView414;
  private View extraView415;
  private View extraView416;
  private View extraView417;
  private View extraView418;
  private View extraView419;
  private View extraView420;
  private View extraView421;
  private View extraView422;
  private View extraView423;
  private View extraView424;
  private View extraView425;
  private View extraView426;
  private View extraView427;
  private View extraView428;
  private View extraView429;
  private View extraView430;
  private View extraView431;
  private View extraView432;
  private View extraView433;
  private View extraView434;
  private View extraView435;
  private View extraView436;
  private View extraView437;
  private View extraView438;
  private View extraView439;
  private View extraView440;
  private View extraView441;
  private View extraView442;
  private View extraView443;
  private View extraView444;
  private View extraView445;
  private View extraView446;
  private View extraView447;
  private View extraView448;
  private View extraView449;
  private View extraView450;
  private View extraView451;
  private View extraView452;
  private View extraView453;
  private View extraView454;
  private View extraView455;
  private View extraView456;
  private View extraView457;
  private View extraView458;
  private View extraView459;
  private View extraView460;
  private View extraView461;
  private View extraView462;
  private View extraView463;
  private View extraView464;
  private View extraView465;
  private View extraView466;
  private View extraView467;
  private View extraView468;
  private View extraView469;
  private View extraView470;
  private View extraView471;
  private View extraView472;
  private View extraView473;
  private View extraView474;
  private View extraView475;
  private View extraView476;
  private View extraView477;
  private View extraView478;
  private View extraView479;
  private View extraView480;
  private View extraView481;
  private View extraView482;
  private View extraView483;
  private View extraView484;
  private View extraView485;
  private View extraView486;
  private View extraView487;
  private View extraView488;
  private View extraView489;
  private View extraView490;
  private View extraView491;
  private View extraView492;
  private View extraView493;
  private View extraView494;
  private View extraView495;
  private View extraView496;
  private View extraView497;
  private View extraView498;
  private View extraView499;
  private View extraView500;
  private View extraView501;
  private View extraView502;
  private View extraView503;
  private View extraView504;
  private View extraView505;
  private View extraView506;
  private View extraView507;
  private View extraView508;
  private View extraView509;
  private View extraView510;
  private View extraView511;
  private View extraView512;
  private View extraView513;
  private View extraView514;
  private View extraView515;
  private View extraView516;
  private View extraView517;
  private View extraView518;
  private View extraView519;
  private View extraView520;
  private View extraView521;
  private View extraView522;
  private View extraView523;
  private View extraView524;
  private View extraView525;
  private View extraView526;
  private View extraView527;
  private View extraView528;
  private View extraView529;
  private View extraView530;
  private View extraView531;
  private View extraView532;
  private View extraView533;
  private View extraView534;
  private View extraView535;
  private View extraView536;
  private View extraView537;
  private View extraView538;
  private View extraView539;
  private View extraView540;
  private View extraView541;
  private View extraView542;
  private View extraView543;
  private View extraView544;
  private View extraView545;
  private View extraView546;
  private View extraView547;
  private View extraView548;
  private View extraView549;
  private View extraView550;
  private View extraView551;
  private View extraView552;
  private View extraView553;
  private View extraView554;
  private View extraView555;
  private View extraView556;
  private View extraView557;
  private View extraView558;
  private View extraView559;
  private View extraView560;
  private View extraView561;
  private View extraView562;
  private View extraView563;
  private View extraView564;
  private View extraView565;
  private View extraView566;
  private View extraView567;
  private View extraView568;
  private View extraView569;
  private View extraView570;
  private View extraView571;
  private View extraView572;
  private View extraView573;
  private View extraView574;
  private View extraView575;
  private View extraView576;
  private View extraView577;
  private View extraView578;
  private View extraView579;
  private View extraView580;
  private View extraView581;
  private View extraView582;
  private View extraView583;
  private View extraView584;
  private View extraView585;
  private View extraView586;
  private View extraView587;
  private View extraView588;
  private View extraView589;
  private View extraView590;
  private View extraView591;
  private View extraView592;
  private View extraView593;
  private View extraView594;
  private View extraView595;
  private View extraView596;
  private View extraView597;
  private View extraView598;
  private View extraView599;
  private View extraView600;
  private View extraView601;
  private View extraView602;
  private View extraView603;
  private View extraView604;
  private View extraView605;
  private View extraView606;
  private View extraView607;
  private View extraView608;
  private View extraView609;
  private View extraView610;
  private View extraView611;
  private View extraView612;
  private View extraView613;
  private View extraView614;
  private View extraView615;
  private View extraView616;
  private View extraView617;
  private View extraView618;
  private View extraView619;
  private View extraView620;
  private View extraView621;
  private View extraView622;
  private View extraView623;
  private View extraView624;
  private View extraView625;
  private View extraView626;
  private View extraView627;
  private View extraView628;
  private View extraView629;
  private View extraView630;
  private View extraView631;
  private View extraView632;
  private View extraView633;
  private View extraView634;
  private View extraView635;
  private View extraView636;
  private View extraView637;
  private View extraView638;
  private View extraView639;
  private View extraView640;
  private View extraView641;
  private View extraView642;
  private View extraView643;
  private View extraView644;
  private View extraView645;
  private View extraView646;
  private View extraView647;
  private View extraView648;
  private View extraView649;
  private View extraView650;
  private View extraView651;
  private View extraView652;
  private View extraView653;
  private View extraView654;
  private View extraView655;
  private View extraView656;
  private View extraView657;
  private View extraView658;
  private View extraView659;
  private View extraView660;
  private View extraView661;
  private View extraView662;
  private View extraView663;
  private View extraView664;
  private View extraView665;
  private View extraView666;
  private View extraView667;
  private View extraView668;
  private View extraView669;
  private View extraView670;
  private View extraView671;
  private View extraView672;
  private View extraView673;
  private View extraView674;
  private View extraView675;
  private View extraView676;
  private View extraView677;

  /**
   * Looks up every view the activity binds in {@code source}, stores it in the activity's field,
   * and attaches the click and checked-change handlers. Each view given a listener is also kept in
   * its listenerView field and in the field unbind() detaches it through.
   */
  @UiThread
  public DragChildSceneActivity_ViewBinding(final DragChildSceneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.forward, "field 'forward' and method 'forwardIm'");
    target.forward = view;
    listenerView475 = view;
    extraView415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forwardIm();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_off, "field 'backOff' and method 'backOffIm'");
    target.backOff = view;
    listenerView67 = view;
    extraView50 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backOffIm();
      }
    });
    target.btnResettingRouletteScreenshot = Utils.findRequiredView(source, R.id.btn_resetting_roulette_screenshot_id, "field 'btnResettingRouletteScreenshot'");
    target.btnSwitchGraphFeedbackRouletteScreenshot = Utils.findRequiredView(source, R.id.btn_switch_graph_feedback_roulette_screenshot, "field 'btnSwitchGraphFeedbackRouletteScreenshot'");
    target.btnSwitchManualRouletteScreenshot = Utils.findRequiredView(source, R.id.btn_switch_manual_roulette_screenshot, "field 'btnSwitchManualRouletteScreenshot'");
    target.btnSwitchSubmitRouletteScreenshot = Utils.findRequiredView(source, R.id.btn_switch_submit_roulette_screenshot, "field 'btnSwitchSubmitRouletteScreenshot'");
    target.gifModeSelector = Utils.findRequiredView(source, R.id.gif_play_mode_selector, "field 'gifModeSelector'");
    target.groupDragTypingTypeView = Utils.findRequiredView(source, R.id.group_drag_typing_type, "field 'groupDragTypingTypeView'");
    target.groupDragPitTypeView = Utils.findRequiredView(source, R.id.group_drag_pit_type, "field 'groupDragPitTypeView'");
    target.groupDragSubmitTypeView = Utils.findRequiredView(source, R.id.group_drag_submit_type, "field 'groupDragSubmitTypeView'");
    target.animationVideoStateLin = Utils.findRequiredView(source, R.id.animation_video_state_lin, "field 'animationVideoStateLin'");
    target.embeddedImModeSelector = Utils.findRequiredView(source, R.id.embedded_im_mode_selector, "field 'embeddedImModeSelector'");
    target.btnSubmitLockStatus = Utils.findRequiredView(source, R.id.btn_submit_lock_status_id, "field 'btnSubmitLockStatus'");
    view = Utils.findRequiredView(source, R.id.btn_thing_rotation_angle, "field 'btnThingRotationAngle' and method 'setThingRotationAngle'");
    target.btnThingRotationAngle = view;
    listenerView753 = view;
    extraView655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setThingRotationAngle(p0);
      }
    });
    target.RlEditBrushToolMakeEmbeddedIcon = Utils.findRequiredView(source, R.id.rl_edit_brush_tool_make_embedded_icon, "field 'RlEditBrushToolMakeEmbeddedIcon'");
    target.btnInlayStyleAngle = Utils.findRequiredView(source, R.id.btn_inlay_style_angle, "field 'btnInlayStyleAngle'");
    target.btnEditBrushToolMakeEmbeddedIcon = Utils.findRequiredView(source, R.id.btn_edit_brush_tool_make_embedded_icon, "field 'btnEditBrushToolMakeEmbeddedIcon'");
    target.btnPopBackground = Utils.findRequiredView(source, R.id.btn_pop_background, "field 'btnPopBackground'");
    target.btnGoldenFlash = Utils.findRequiredView(source, R.id.btn_golden_flash, "field 'btnGoldenFlash'");
    target.btnChildAnimation = Utils.findRequiredView(source, R.id.btn_child_animation, "field 'btnChildAnimation'");
    target.btnInlineAnimationState = Utils.findRequiredView(source, R.id.btn_inline_animation_state_id, "field 'btnInlineAnimationState'");
    target.editImageResponseForBackground = Utils.findRequiredViewAsType(source, R.id.rl_edit_image_response_for_background_click, "field 'editImageResponseForBackground'", RelativeLayout.class);
    target.editVoiceForBackground = Utils.findRequiredViewAsType(source, R.id.rl_edit_voice_for_background_click, "field 'editVoiceForBackground'", RelativeLayout.class);
    target.embeddedVideoModeSelector = Utils.findRequiredView(source, R.id.embedded_video_mode_selector, "field 'embeddedVideoModeSelector'");
    target.embeddingVideoStateLin = Utils.findRequiredView(source, R.id.embedding_video_state_lin, "field 'embeddingVideoStateLin'");
    view = Utils.findRequiredView(source, R.id.btn_embedded_pop_frequency_id, "field 'btnEmbeddedPopFrequency' and method 'setEmbeddedPopFrequency'");
    target.btnEmbeddedPopFrequency = view;
    listenerView577 = view;
    extraView493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setEmbeddedPopFrequency(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_embedded_position, "field 'btnEmbeddedPosition' and method 'setEmbeddedPositionView'");
    target.btnEmbeddedPosition = view;
    listenerView578 = view;
    extraView494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setEmbeddedPositionView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_embedded_duration_of_occurrence, "field 'btnEmbeddedDurationOfOccurrence' and method 'setEmbeddedDurationOfOccurrence'");
    target.btnEmbeddedDurationOfOccurrence = view;
    listenerView575 = view;
    extraView491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setEmbeddedDurationOfOccurrence(p0);
      }
    });
    target.drawViewPage = Utils.findRequiredViewAsType(source, R.id.draw_view_page_click, "field 'drawViewPage'", DrawViewPage.class);
    target.cropImageView = Utils.findRequiredViewAsType(source, R.id.civ_image_click, "field 'cropImageView'", CropImageView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_image_click, "field 'imageView'", ImageView.class);
    target.imageViewEmbedding = Utils.findRequiredViewAsType(source, R.id.iv_image_embedding, "field 'imageViewEmbedding'", ImageView.class);
    target.gifImageView = Utils.findRequiredViewAsType(source, R.id.gif_image_view_click, "field 'gifImageView'", GifImageView.class);
    target.btnClickSubmitSelector = Utils.findRequiredView(source, R.id.btn_click_submit_selector, "field 'btnClickSubmitSelector'");
    target.btnAddVoiceFeedbackBackground = Utils.findRequiredView(source, R.id.btn_add_voice_feedback_background, "field 'btnAddVoiceFeedbackBackground'");
    target.addVoiceFeedbackrBackground = Utils.findRequiredViewAsType(source, R.id.rl_add_voice_feedbackr_background, "field 'addVoiceFeedbackrBackground'", RelativeLayout.class);
    target.btnVideoBulbReset = Utils.findRequiredView(source, R.id.btn_video_bulb_reset_id, "field 'btnVideoBulbReset'");
    target.btnVoiceBulbReset = Utils.findRequiredView(source, R.id.btn_voice_bulb_reset_id, "field 'btnVoiceBulbReset'");
    target.btnMakeQuestionsColour = Utils.findRequiredView(source, R.id.btn_make_questions_colour, "field 'btnMakeQuestionsColour'");
    target.arouseDrawAreaQuestionsColour = Utils.findRequiredView(source, R.id.arouse_draw_area_questions_colour, "field 'arouseDrawAreaQuestionsColour'");
    target.asrMakeQuestionsColour = Utils.findRequiredView(source, R.id.asr_make_questions_colour, "field 'asrMakeQuestionsColour'");
    target.arouseDrawAreaQuestionsJurisdiction = Utils.findRequiredView(source, R.id.arouse_draw_area_questions_jurisdiction, "field 'arouseDrawAreaQuestionsJurisdiction'");
    target.btnMakeQuestionsJurisdictionIcon = Utils.findRequiredView(source, R.id.btn_make_questions_jurisdiction_icon, "field 'btnMakeQuestionsJurisdictionIcon'");
    target.dragSubmitQuestionsColour = Utils.findRequiredView(source, R.id.drag_submit_questions_colour, "field 'dragSubmitQuestionsColour'");
    target.dragSubmitQuestionsJurisdiction = Utils.findRequiredView(source, R.id.drag_submit_questions_jurisdiction, "field 'dragSubmitQuestionsJurisdiction'");
    target.dragSubmitScoringMethod = Utils.findRequiredView(source, R.id.drag_submit_scoring_method, "field 'dragSubmitScoringMethod'");
    target.btnBounsPointsQuestionsColour = Utils.findRequiredView(source, R.id.btn_bouns_points_questions_colour, "field 'btnBounsPointsQuestionsColour'");
    target.btnBounsPointsScore = Utils.findRequiredView(source, R.id.btn_bouns_points_score, "field 'btnBounsPointsScore'");
    target.clickSubmitQuestionsColour = Utils.findRequiredView(source, R.id.click_submit_questions_colour, "field 'clickSubmitQuestionsColour'");
    target.clickSubmitQuestionsJurisdiction = Utils.findRequiredView(source, R.id.click_submit_questions_jurisdiction, "field 'clickSubmitQuestionsJurisdiction'");
    target.clickSubmitScoringMethod = Utils.findRequiredView(source, R.id.click_submit_scoring_method, "field 'clickSubmitScoringMethod'");
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", GridView.class);
    view = Utils.findRequiredView(source, R.id.generate_view, "field 'generateView' and method 'setGenerateView'");
    target.generateView = view;
    listenerView584 = view;
    extraView498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setGenerateView(p0);
      }
    });
    target.functionContainer = Utils.findRequiredViewAsType(source, R.id.function_container_click, "field 'functionContainer'", RelativeLayout.class);
    target.iconsShower = Utils.findRequiredViewAsType(source, R.id.icons_container_click, "field 'iconsShower'", LinearLayout.class);
    target.dragThingScrollLayout = Utils.findRequiredView(source, R.id.drag_thing_scroll_layout, "field 'dragThingScrollLayout'");
    target.dragThingIconImageFrame = Utils.findRequiredViewAsType(source, R.id.drag_thing_icon_image_icom, "field 'dragThingIconImageFrame'", FrameLayout.class);
    target.addShotIconForBackground = Utils.findRequiredViewAsType(source, R.id.rl_add_shot_icon_for_background_click, "field 'addShotIconForBackground'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add_shot_icon_for_background_click, "field 'btnAddShotIconForBackground' and method 'editCut'");
    target.btnAddShotIconForBackground = view;
    listenerView211 = view;
    addShotIconButtonForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editCut(p0);
      }
    });
    target.importObjectForBackgroundDrag = Utils.findRequiredViewAsType(source, R.id.rl_import_object_for_background_drag, "field 'importObjectForBackgroundDrag'", RelativeLayout.class);
    target.finalPitPositionForBackgroundDrag = Utils.findRequiredViewAsType(source, R.id.rl_final_pit_position_for_background_drag, "field 'finalPitPositionForBackgroundDrag'", RelativeLayout.class);
    target.functionContainForTipsIcon = Utils.findRequiredView(source, R.id.function_container_for_tips_icon_click, "field 'functionContainForTipsIcon'");
    target.btnPointFeedback = Utils.findRequiredView(source, R.id.btn_point_feedback_id, "field 'btnPointFeedback'");
    target.btnDefaultRating = Utils.findRequiredView(source, R.id.btn_default_rating, "field 'btnDefaultRating'");
    target.dragView = Utils.findRequiredViewAsType(source, R.id.drag_view, "field 'dragView'", DragView.class);
    target.addTipsIconForBackground = Utils.findRequiredViewAsType(source, R.id.add_tips_icon_for_background_click, "field 'addTipsIconForBackground'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_drag_rotate_score, "field 'btnDragRotateScore' and method 'setDragRotateScoreCondition'");
    target.btnDragRotateScore = view;
    listenerView571 = view;
    extraView488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setDragRotateScoreCondition(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_background_click, "field 'btnChangeBackground' and method 'changBackground'");
    target.btnChangeBackground = view;
    listenerView69 = view;
    extraView52 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changBackground();
      }
    });
    target.btnRightListen = Utils.findRequiredView(source, R.id.btn_right_listen_id, "field 'btnRightListen'");
    target.btnClickViAnswers = Utils.findRequiredView(source, R.id.btn_click_vi_answers, "field 'btnClickViAnswers'");
    view = Utils.findRequiredView(source, R.id.btn_drag_rotate_function, "field 'btnDragRotateFunction' and method 'setDragRotateFunctionCondition'");
    target.btnDragRotateFunction = view;
    listenerView570 = view;
    extraView487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setDragRotateFunctionCondition(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_click_submit_id, "field 'btnClickSubmit' and method 'editCut'");
    target.btnClickSubmit = view;
    listenerView222 = view;
    setClickTimesLimitButtonForVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editCut(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_screenshot_of_click_graph_feedback_id, "field 'btnGraphFeedbackPiano' and method 'editCut'");
    target.btnGraphFeedbackPiano = view;
    listenerView221 = view;
    extraView188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editCut(p0);
      }
    });
    target.btnClickGraphFeedbackChange = Utils.findRequiredView(source, R.id.btn_click_graph_feedback_change, "field 'btnClickGraphFeedbackChange'");
    target.btnPianoGraphFeedbackChange = Utils.findRequiredView(source, R.id.btn_piano_graph_feedback_change, "field 'btnPianoGraphFeedbackChange'");
    target.btnPianoAnswers = Utils.findRequiredView(source, R.id.btn_piano_answers_id, "field 'btnPianoAnswers'");
    view = Utils.findRequiredView(source, R.id.btn_piano_submit_id, "field 'btnPianoSubmit' and method 'editCut'");
    target.btnPianoSubmit = view;
    listenerView223 = view;
    extraView189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editCut(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_screenshot_of_piano_id, "field 'btnScreenshotOfPiano' and method 'editCut'");
    target.btnScreenshotOfPiano = view;
    listenerView220 = view;
    extraView187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editCut(p0);
      }
    });
    target.btnTypeAsr = Utils.findRequiredView(source, R.id.btn_type_asr, "field 'btnTypeAsr'");
    target.btnPianoSerialNumber = Utils.findRequiredView(source, R.id.btn_piano_serial_number_id, "field 'btnPianoSerialNumber'");
    view = Utils.findRequiredView(source, R.id.btn_frozen_state, "field 'btnFrozenState' and method 'setFrozenStateView'");
    target.btnFrozenState = view;
    listenerView583 = view;
    extraView497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setFrozenStateView(p0);
      }
    });
    target.btnDagDrawLayout = Utils.findRequiredView(source, R.id.btn_dag_draw_layout, "field 'btnDagDrawLayout'");
    target.btnDragActivationDraw = Utils.findRequiredView(source, R.id.btn_drag_activation_draw, "field 'btnDragActivationDraw'");
    target.btnMis = Utils.findRequiredViewAsType(source, R.id.btn_mis, "field 'btnMis'", ImageView.class);
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btnRight'", ImageView.class);
    target.btnPhotoSizeForDragIcon = Utils.findRequiredView(source, R.id.btn_photo_size_for_drag_icon, "field 'btnPhotoSizeForDragIcon'");
    view = Utils.findRequiredView(source, R.id.btn_reset_popup_id, "field 'btnResetPopup' and method 'resetPopupView'");
    target.btnResetPopup = view;
    listenerView537 = view;
    extraView457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetPopupView();
      }
    });
    target.btnPhotoTypeForDragIcon = Utils.findRequiredView(source, R.id.btn_photo_type_for_drag_icon, "field 'btnPhotoTypeForDragIcon'");
    view = Utils.findRequiredView(source, R.id.btn_answer_roulette_screenshot, "field 'btnAnswerRouletteScreenshot' and method 'setAnswerRouletteScreenshot'");
    target.btnAnswerRouletteScreenshot = view;
    listenerView541 = view;
    extraView461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAnswerRouletteScreenshot(p0);
      }
    });
    target.btnGifScreenshotBackground = Utils.findRequiredView(source, R.id.btn_gif_screenshot_background, "field 'btnGifScreenshotBackground'");
    target.btnGridViewForBackground = Utils.findRequiredView(source, R.id.btn_grid_view_for_background, "field 'btnGridViewForBackground'");
    view = Utils.findRequiredView(source, R.id.btn_asr_voice_seconds_id, "field 'btnAsrVoiceSeconds' and method 'setAsrVoiceSeconds'");
    target.btnAsrVoiceSeconds = view;
    listenerView542 = view;
    extraView462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAsrVoiceSeconds(p0);
      }
    });
    target.addAbstractIconForBackground = Utils.findRequiredViewAsType(source, R.id.rl_add_abstract_icon_for_background_click, "field 'addAbstractIconForBackground'", RelativeLayout.class);
    target.btnAddAbstractForBackground = Utils.findRequiredView(source, R.id.btn_add_abstract_icon_for_background_click, "field 'btnAddAbstractForBackground'");
    view = Utils.findRequiredView(source, R.id.btn_draw_area_id, "field 'btnDrawArea' and method 'editCut'");
    target.btnDrawArea = view;
    listenerView230 = view;
    extraView194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editCut(p0);
      }
    });
    target.btnShadeForDrawArea = Utils.findRequiredView(source, R.id.btn_shade_for_draw_area, "field 'btnShadeForDrawArea'");
    target.functionContainerForArouseDrawArea = Utils.findRequiredView(source, R.id.function_container_arouse_draw_area, "field 'functionContainerForArouseDrawArea'");
    target.functionContainerForBonusPoints = Utils.findRequiredView(source, R.id.function_container_for_bonus_points, "field 'functionContainerForBonusPoints'");
    target.functionContainerClickSubmitInfo = Utils.findRequiredView(source, R.id.function_container_click_submit_info, "field 'functionContainerClickSubmitInfo'");
    target.functionContainerForManualScoring = Utils.findRequiredView(source, R.id.function_container_for_manual_scoring, "field 'functionContainerForManualScoring'");
    target.functionContainerDragMp3LinkageMap = Utils.findRequiredView(source, R.id.function_container_drag_mp3_linkage_map, "field 'functionContainerDragMp3LinkageMap'");
    target.functionContainerDragSubmitInfo = Utils.findRequiredView(source, R.id.function_container_drag_submit_info, "field 'functionContainerDragSubmitInfo'");
    target.functionContainerForDrawArea = Utils.findRequiredView(source, R.id.function_container_draw_area, "field 'functionContainerForDrawArea'");
    target.functionContainerForDragIcon = Utils.findRequiredView(source, R.id.function_container_for_drag_icon, "field 'functionContainerForDragIcon'");
    target.functionContainerForDragThingIcon = Utils.findRequiredView(source, R.id.function_container_for_drag_thing_icon, "field 'functionContainerForDragThingIcon'");
    target.functionContainerDragWrite = Utils.findRequiredView(source, R.id.function_container_drag_write, "field 'functionContainerDragWrite'");
    target.functionContainerForIconGroup = Utils.findRequiredView(source, R.id.function_container_for_icon_group_click, "field 'functionContainerForIconGroup'");
    target.functionContainerForAbstractIcon = Utils.findRequiredView(source, R.id.function_container_for_abstract_icon_click, "field 'functionContainerForAbstractIcon'");
    target.functionContainerForBackground = Utils.findRequiredView(source, R.id.function_container_for_background_click, "field 'functionContainerForBackground'");
    target.functionContainerForAsrIcon = Utils.findRequiredView(source, R.id.function_container_for_asr_icon, "field 'functionContainerForAsrIcon'");
    target.functionContainerForErrorIcon = Utils.findRequiredView(source, R.id.function_container_for_error_icon, "field 'functionContainerForErrorIcon'");
    target.functionContainerForImageResponseError = Utils.findRequiredView(source, R.id.function_container_for_image_response_error, "field 'functionContainerForImageResponseError'");
    target.functionContainerForImageResponse = Utils.findRequiredView(source, R.id.function_container_for_image_response_click, "field 'functionContainerForImageResponse'");
    target.functionContainerForMp3Icon = Utils.findRequiredView(source, R.id.function_container_for_mp3_icon, "field 'functionContainerForMp3Icon'");
    target.functionContainerForCheckIcon = Utils.findRequiredView(source, R.id.function_container_for_check_icon, "field 'functionContainerForCheckIcon'");
    target.functionContainerForInlayImage = Utils.findRequiredView(source, R.id.function_container_for_inlay_image_click, "field 'functionContainerForInlayImage'");
    target.functionContainerForWebIcon = Utils.findRequiredView(source, R.id.function_container_for_web_icon, "field 'functionContainerForWebIcon'");
    target.functionContainerForVideo = Utils.findRequiredView(source, R.id.function_container_for_video_click, "field 'functionContainerForVideo'");
    target.functionContainerRouletteIcon = Utils.findRequiredView(source, R.id.function_container_roulette_icon, "field 'functionContainerRouletteIcon'");
    target.functionContainerDragPianoIcon = Utils.findRequiredView(source, R.id.function_container_drag_piano_icon, "field 'functionContainerDragPianoIcon'");
    target.functionContainerDragPianoGraphFeedbackIcon = Utils.findRequiredView(source, R.id.function_container_drag_piano_graph_feedback_icon, "field 'functionContainerDragPianoGraphFeedbackIcon'");
    target.functionContainerPianoSubmitInfo = Utils.findRequiredView(source, R.id.function_container_piano_submit_info, "field 'functionContainerPianoSubmitInfo'");
    target.functionContainerPhotoDragIcon = Utils.findRequiredView(source, R.id.function_container_photo_drag_icon, "field 'functionContainerPhotoDragIcon'");
    target.functionContainerForRightIcon = Utils.findRequiredView(source, R.id.function_container_for_right_icon, "field 'functionContainerForRightIcon'");
    target.addInlayIconForBackground = Utils.findRequiredViewAsType(source, R.id.rl_add_inlay_icon_for_background_click, "field 'addInlayIconForBackground'", RelativeLayout.class);
    target.btnAddInlayIconForBackground = Utils.findRequiredView(source, R.id.btn_add_inlay_icon_for_background_click, "field 'btnAddInlayIconForBackground'");
    target.addQuestionRespondForBackground = Utils.findRequiredViewAsType(source, R.id.rl_add_question_respond_for_background_click, "field 'addQuestionRespondForBackground'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add_question_respond_for_background_click, "field 'btnAddQuestionRespondForBackground' and method 'changeRespondImage'");
    target.btnAddQuestionRespondForBackground = Utils.castView(view, R.id.btn_add_question_respond_for_background_click, "field 'btnAddQuestionRespondForBackground'", CheckBox.class);
    listenerView74 = view;
    changeClickViewTypeButtonForBackground = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.changeRespondImage(p0, p1);
      }
    });
    target.btnEditImageResponseForBackground = Utils.findRequiredView(source, R.id.btn_edit_image_response_for_background_click, "field 'btnEditImageResponseForBackground'");
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_background_click, "field 'btnEditVoiceForBackground' and method 'editVoice'");
    target.btnEditVoiceForBackground = view;
    listenerView450 = view;
    editVoiceButtonForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_alignment_state_typing, "field 'btnAlignmentStateTyping' and method 'setAlignmentState'");
    target.btnAlignmentStateTyping = view;
    listenerView538 = view;
    extraView458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAlignmentState(p0);
      }
    });
    target.btnAlignmentStateTypingicon = Utils.findRequiredView(source, R.id.btn_alignment_state_typingicon, "field 'btnAlignmentStateTypingicon'");
    target.btnFrameOrNoForTypingImage = Utils.findRequiredView(source, R.id.btn_frame_or_no_for_typing_image, "field 'btnFrameOrNoForTypingImage'");
    view = Utils.findRequiredView(source, R.id.btn_frame_or_no_for_write_image, "field 'btnFrameOrNoForWriteImage' and method 'setDragWriteInlayStyle'");
    target.btnFrameOrNoForWriteImage = view;
    listenerView574 = view;
    frameOrNoButtonForInlayImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setDragWriteInlayStyle(p0);
      }
    });
    target.btnFrameOrNoForInlayImage = Utils.findRequiredView(source, R.id.btn_frame_or_no_for_inlay_image_click, "field 'btnFrameOrNoForInlayImage'");
    target.btnFrameOrNoForTipsIcon = Utils.findRequiredView(source, R.id.btn_frame_or_no_for_tips_icon_click, "field 'btnFrameOrNoForTipsIcon'");
    target.btnMultigroupClickReset = Utils.findRequiredView(source, R.id.btn_multigroup_click_reset, "field 'btnMultigroupClickReset'");
    target.btnMultigroupPianoReset = Utils.findRequiredView(source, R.id.btn_multigroup_piano_reset, "field 'btnMultigroupPianoReset'");
    target.bounsPointsFractionText = Utils.findRequiredViewAsType(source, R.id.bouns_points_fraction_text, "field 'bounsPointsFractionText'", TextView.class);
    target.angleEditText = Utils.findRequiredViewAsType(source, R.id.angle_edit_text, "field 'angleEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_tips_icon_click, "field 'btnEditReplacedVideoForTipsIcon' and method 'addVideoToTipsIcon'");
    target.btnEditReplacedVideoForTipsIcon = view;
    listenerView64 = view;
    editReplacedVideoButtonForTipsIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addVideoToTipsIcon();
      }
    });
    target.btnSetOutputTimeoutForBackground = Utils.findRequiredView(source, R.id.btn_set_output_timeout_for_background_click, "field 'btnSetOutputTimeoutForBackground'");
    target.btnMustClickOrderForBackground = Utils.findRequiredView(source, R.id.btn_must_click_order_for_background_click, "field 'btnMustClickOrderForBackground'");
    target.btnAbandonQuestionForBackground = Utils.findRequiredViewAsType(source, R.id.btn_abandon_question_for_background_click, "field 'btnAbandonQuestionForBackground'", CheckBox.class);
    target.btnChangeNextQuestionTypeForBackground = Utils.findRequiredView(source, R.id.btn_change_next_question_type_for_background_click, "field 'btnChangeNextQuestionTypeForBackground'");
    target.btnChangeOrderStatusForBackground = Utils.findRequiredView(source, R.id.btn_change_order_status, "field 'btnChangeOrderStatusForBackground'");
    target.functionLeftContainerForAbstractIconImage = Utils.findRequiredView(source, R.id.left_function_container_for_abstract_icon_click, "field 'functionLeftContainerForAbstractIconImage'");
    target.btnSetScoreTypeForBackground = Utils.findRequiredView(source, R.id.btn_type_for_background, "field 'btnSetScoreTypeForBackground'");
    target.btnChangeClickViewTypeForBackground = Utils.findRequiredView(source, R.id.btn_change_click_view_type_for_background_click, "field 'btnChangeClickViewTypeForBackground'");
    target.btnPlayPianoTypeForBackgroundClick = Utils.findRequiredView(source, R.id.btn_play_piano_type_for_background_click, "field 'btnPlayPianoTypeForBackgroundClick'");
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_image_response_click, "field 'btnDownloadImageForImageResponse' and method 'downloadImage'");
    target.btnDownloadImageForImageResponse = view;
    listenerView180 = view;
    extraView157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadImage(p0);
      }
    });
    target.blurImageView = Utils.findRequiredViewAsType(source, R.id.biv_image_click, "field 'blurImageView'", MosaicView.class);
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_inlay_image_click, "field 'btnDownloadImageForInlayImage' and method 'downloadImage'");
    target.btnDownloadImageForInlayImage = view;
    listenerView179 = view;
    downloadImageButtonForInlayImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_inlay_image_click, "field 'btnEditReplacedImageForInlayImage' and method 'addReplaceImage'");
    target.btnEditReplacedImageForInlayImage = view;
    listenerView47 = view;
    editReplacedImageButtonForInlayImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addReplaceImage();
      }
    });
    target.btnToolVisible = Utils.findRequiredViewAsType(source, R.id.btn_tool_visible, "field 'btnToolVisible'", ImageView.class);
    target.btnToolPen = Utils.findRequiredViewAsType(source, R.id.btn_tool_pen, "field 'btnToolPen'", ImageView.class);
    target.btnToolFluorescentPen = Utils.findRequiredViewAsType(source, R.id.btn_tool_fluorescent_pen, "field 'btnToolFluorescentPen'", ImageView.class);
    target.btnToolPencil = Utils.findRequiredViewAsType(source, R.id.btn_tool_pencil, "field 'btnToolPencil'", ImageView.class);
    target.btnToolCrayon = Utils.findRequiredViewAsType(source, R.id.btn_tool_crayon, "field 'btnToolCrayon'", ImageView.class);
    target.btnToolRoundEraser = Utils.findRequiredViewAsType(source, R.id.btn_tool_round_eraser, "field 'btnToolRoundEraser'", ImageView.class);
    target.btnToolSquaredEraser = Utils.findRequiredViewAsType(source, R.id.btn_tool_squared_eraser, "field 'btnToolSquaredEraser'", ImageView.class);
    target.btnToolClean = Utils.findRequiredViewAsType(source, R.id.btn_tool_clean, "field 'btnToolClean'", ImageView.class);
    target.btnToolExitDraw = Utils.findRequiredViewAsType(source, R.id.btn_tool_exit_draw, "field 'btnToolExitDraw'", ImageView.class);
    target.btnToolCommitDraw = Utils.findRequiredViewAsType(source, R.id.btn_commit_draw, "field 'btnToolCommitDraw'", ImageView.class);
    target.btnSetAllMaskBeforeForInlayImage = Utils.findRequiredViewAsType(source, R.id.btn_set_all_mask_before_for_inlay_image_click, "field 'btnSetAllMaskBeforeForInlayImage'", CheckBox.class);
    target.btnSetAllMaskBeforeForVideo = Utils.findRequiredViewAsType(source, R.id.btn_set_all_mask_before_for_video_click, "field 'btnSetAllMaskBeforeForVideo'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_image_response_error, "field 'btnEditVoiceForImageResponseError' and method 'editVoice'");
    target.btnEditVoiceForImageResponseError = view;
    listenerView461 = view;
    extraView407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_image_response_error, "field 'btnEditTextForImageResponseError' and method 'editText'");
    target.btnEditTextForImageResponseError = view;
    listenerView442 = view;
    extraView399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_image_response_error, "field 'btnEditReplacedImageForImageResponseError' and method 'addImageResponseImage'");
    target.btnEditReplacedImageForImageResponseError = view;
    listenerView34 = view;
    extraView32 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImageResponseImage();
      }
    });
    target.guideBar = Utils.findRequiredViewAsType(source, R.id.guideBar_click, "field 'guideBar'", GuideBar.class);
    target.angleSetViewLin = Utils.findRequiredViewAsType(source, R.id.angle_set_view_lin, "field 'angleSetViewLin'", LinearLayout.class);
    target.btnAddAssistantForAbstractIcon = Utils.findRequiredView(source, R.id.btn_add_assistant_for_abstract_icon_click, "field 'btnAddAssistantForAbstractIcon'");
    target.btnAddAssistantForBackgroundClick = Utils.findRequiredView(source, R.id.btn_add_assistant_for_background_click, "field 'btnAddAssistantForBackgroundClick'");
    target.btnAddAssistantForInlayImage = Utils.findRequiredView(source, R.id.btn_add_assistant_for_inlay_image_click, "field 'btnAddAssistantForInlayImage'");
    target.btnAddAssistantForShotImage = Utils.findRequiredView(source, R.id.btn_add_assistant_for_shot_image_click, "field 'btnAddAssistantForShotImage'");
    target.btnAddAssistantForVideo = Utils.findRequiredView(source, R.id.btn_add_assistant_for_video_click, "field 'btnAddAssistantForVideo'");
    view = Utils.findRequiredView(source, R.id.btn_add_check_icon_for_background_click, "field 'btnAddCheckIconForBackgroundClick' and method 'editCut'");
    target.btnAddCheckIconForBackgroundClick = view;
    listenerView212 = view;
    addCheckIconButtonForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editCut(p0);
      }
    });
    target.btnAddRightShotImageForBackground = Utils.findRequiredView(source, R.id.btn_add_right_shot_image_for_background, "field 'btnAddRightShotImageForBackground'");
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_abstract_icon_click, "field 'btnAddTipsForAbstractIcon' and method 'addTips'");
    target.btnAddTipsForAbstractIcon = view;
    listenerView57 = view;
    addTipsButtonForAbstractIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTips(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_background_click, "field 'btnAddTipsForBackground' and method 'addTips'");
    target.btnAddTipsForBackground = view;
    listenerView55 = view;
    addTipsButtonForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTips(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_error_icon_click, "field 'btnAddTipsForErrorIcon' and method 'addTips'");
    target.btnAddTipsForErrorIcon = view;
    listenerView62 = view;
    extraView47 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTips(p0);
      }
    });
    target.btnAddTipsForIconGroup = Utils.findRequiredView(source, R.id.btn_add_tips_for_icon_group_click, "field 'btnAddTipsForIconGroup'");
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_image_respond_click, "field 'btnAddTipsForImageRespond' and method 'addTips'");
    target.btnAddTipsForImageRespond = view;
    listenerView59 = view;
    addTipsButtonForImageRespond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTips(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_inlay_image_click, "field 'btnAddTipsForInlayImage' and method 'addTips'");
    target.btnAddTipsForInlayImage = view;
    listenerView58 = view;
    addTipsButtonForInlayImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTips(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_right_icon_click, "field 'btnAddTipsForRightIcon' and method 'addTips'");
    target.btnAddTipsForRightIcon = view;
    listenerView61 = view;
    addTipsButtonForIconGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTips(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_shot_image_click, "field 'btnAddTipsForShotImage' and method 'addTips'");
    target.btnAddTipsForShotImage = view;
    listenerView56 = view;
    addTipsButtonForShotImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTips(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_video_click, "field 'btnAddTipsForVideo' and method 'addTips'");
    target.btnAddTipsForVideo = view;
    listenerView60 = view;
    addTipsButtonForVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTips(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_video_for_background_click, "field 'btnAddVideoForBackground' and method 'addVideo'");
    target.btnAddVideoForBackground = view;
    listenerView63 = view;
    addVideoButtonForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_arouse_draw_area_id, "field 'btnArouseDrawArea' and method 'editCut'");
    target.btnArouseDrawArea = view;
    listenerView229 = view;
    extraView193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editCut(p0);
      }
    });
    target.btnBrushToolForBackground = Utils.findRequiredView(source, R.id.btn_brush_tool_for_background_click, "field 'btnBrushToolForBackground'");
    target.btnBrushToolForBackgroundEmbedded = Utils.findRequiredView(source, R.id.btn_brush_tool_for_background_embedded, "field 'btnBrushToolForBackgroundEmbedded'");
    target.btnBrushToolForBackgroundPiano = Utils.findRequiredView(source, R.id.btn_brush_tool_for_background_piano, "field 'btnBrushToolForBackgroundPiano'");
    target.btnBrushToolForCheckIcon = Utils.findRequiredView(source, R.id.btn_brush_tool_for_check_icon, "field 'btnBrushToolForCheckIcon'");
    target.btnBrushToolForErrorIcon = Utils.findRequiredView(source, R.id.btn_brush_tool_for_error_icon, "field 'btnBrushToolForErrorIcon'");
    target.btnBrushToolForImageResponse = Utils.findRequiredView(source, R.id.btn_brush_tool_for_image_response_click, "field 'btnBrushToolForImageResponse'");
    target.btnBrushToolForImageResponseError = Utils.findRequiredView(source, R.id.btn_brush_tool_for_image_response_error, "field 'btnBrushToolForImageResponseError'");
    target.btnBrushToolForInlayImage = Utils.findRequiredView(source, R.id.btn_brush_tool_for_inlay_image_click, "field 'btnBrushToolForInlayImage'");
    target.btnBrushToolForRightIcon = Utils.findRequiredView(source, R.id.btn_brush_tool_for_right_icon, "field 'btnBrushToolForRightIcon'");
    view = Utils.findRequiredView(source, R.id.btn_change_check_icon_type, "field 'btnChangeCheckIconTypeForBackground' and method 'changeCheckIconType'");
    target.btnChangeCheckIconTypeForBackground = view;
    listenerView73 = view;
    extraView54 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeCheckIconType(p0);
      }
    });
    target.btnChangeClickTimesForBackground = Utils.findRequiredView(source, R.id.btn_change_click_times_for_background, "field 'btnChangeClickTimesForBackground'");
    view = Utils.findRequiredView(source, R.id.btn_change_click_view_tip_type_for_background_click, "field 'btnChangeClickViewTipTypeForBackgroundClick' and method 'changeClickViewTipType'");
    target.btnChangeClickViewTipTypeForBackgroundClick = view;
    listenerView76 = view;
    extraView55 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeClickViewTipType();
      }
    });
    target.btnChangeOrderStatusForBackgroundY = Utils.findRequiredView(source, R.id.btn_change_order_status_y, "field 'btnChangeOrderStatusForBackgroundY'");
    target.btnClosingTime = Utils.findRequiredView(source, R.id.btn_closing_time, "field 'btnClosingTime'");
    target.btnDimImageForShotImage = Utils.findRequiredViewAsType(source, R.id.btn_dim_image_for_shot_image_click, "field 'btnDimImageForShotImage'", CheckBox.class);
    target.btnDimImgForBackground = Utils.findRequiredViewAsType(source, R.id.btn_dim_image_for_background_click, "field 'btnDimImgForBackground'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_image_response_error, "field 'btnDownloadImageForImageResponseError' and method 'downloadImage'");
    target.btnDownloadImageForImageResponseError = view;
    listenerView181 = view;
    extraView158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_tips_icon_click, "field 'btnDownloadImageForTipsIcon' and method 'downloadImage'");
    target.btnDownloadImageForTipsIcon = view;
    listenerView186 = view;
    downloadImageButtonForTipsIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_drag_icon_type, "field 'btnDragIconType' and method 'setDragIconStyle'");
    target.btnDragIconType = view;
    listenerView568 = view;
    extraView485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setDragIconStyle(p0);
      }
    });
    target.btnDragMask = Utils.findRequiredView(source, R.id.btn_drag_mask, "field 'btnDragMask'");
    view = Utils.findRequiredView(source, R.id.btn_drag_sort, "field 'btnDragSort' and method 'setDragSortView'");
    target.btnDragSort = view;
    listenerView572 = view;
    extraView489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setDragSortView(p0);
      }
    });
    target.btnEditDragChangeIcon = Utils.findRequiredView(source, R.id.btn_edit_drag_change_icon, "field 'btnEditDragChangeIcon'");
    target.btnEditReplacedForAsrIconType = Utils.findRequiredView(source, R.id.btn_edit_replaced_for_asr_icon_type, "field 'btnEditReplacedForAsrIconType'");
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_tips_icon_click, "field 'btnEditReplacedImageForTipsIcon' and method 'addPictureToTipsIcon'");
    target.btnEditReplacedImageForTipsIcon = view;
    listenerView46 = view;
    cornerRadiusButtonForTipsIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPictureToTipsIcon();
      }
    });
    target.btnEditReplacedImageGifForDragIcon = Utils.findRequiredViewAsType(source, R.id.rl_edit_replaced_image_gif_for_drag_icon, "field 'btnEditReplacedImageGifForDragIcon'", RelativeLayout.class);
    target.btnEditReplacedImageVideoForDragIcon = Utils.findRequiredViewAsType(source, R.id.rl_edit_replaced_image_video_for_drag_icon, "field 'btnEditReplacedImageVideoForDragIcon'", RelativeLayout.class);
    target.btnEditReplacedTurnToMp3 = Utils.findRequiredView(source, R.id.btn_edit_replaced_turn_to_mp3, "field 'btnEditReplacedTurnToMp3'");
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_abstract_icon_click, "field 'btnEditTextForAbstractIcon' and method 'editText'");
    target.btnEditTextForAbstractIcon = view;
    listenerView437 = view;
    addAssistantButtonForAbstractIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_icon_group_click, "field 'btnEditTextForIconGroup' and method 'editText'");
    target.btnEditTextForIconGroup = view;
    listenerView440 = view;
    extraView398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_image_response_click, "field 'btnEditTextForImageResponse' and method 'editText'");
    target.btnEditTextForImageResponse = view;
    listenerView441 = view;
    setTimerButtonForImageRespond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_inlay_image_click, "field 'btnEditTextForInlayImage' and method 'editText'");
    target.btnEditTextForInlayImage = view;
    listenerView443 = view;
    setTimerButtonForShotImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_shot_image_click, "field 'btnEditTextForShotImage' and method 'editText'");
    target.btnEditTextForShotImage = view;
    listenerView445 = view;
    editTextButtonForShotImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_tips_icon_click, "field 'btnEditTextForTipsIcon' and method 'editText'");
    target.btnEditTextForTipsIcon = view;
    listenerView446 = view;
    setClickTimesLimitButtonForTipsIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_abstract_icon_click, "field 'btnEditVoiceForAbstractIcon' and method 'editVoice'");
    target.btnEditVoiceForAbstractIcon = view;
    listenerView447 = view;
    editVoiceButtonForAbstractIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_icon_group_click, "field 'btnEditVoiceForIconGroup' and method 'editVoice'");
    target.btnEditVoiceForIconGroup = view;
    listenerView459 = view;
    editVoiceButtonForIconGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_image_response_click, "field 'btnEditVoiceForImageResponse' and method 'editVoice'");
    target.btnEditVoiceForImageResponse = view;
    listenerView460 = view;
    extraView406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_inlay_image_click, "field 'btnEditVoiceForInlayImage' and method 'editVoice'");
    target.btnEditVoiceForInlayImage = view;
    listenerView462 = view;
    editVoiceButtonForInlayImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_shot_image_click, "field 'btnEditVoiceForShotImage' and method 'editVoice'");
    target.btnEditVoiceForShotImage = view;
    listenerView468 = view;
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
    listenerView470 = view;
    editVoiceButtonForTipsIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editVoice(p0);
      }
    });
    target.btnFinalPitPositionForBackgroundDrag = Utils.findRequiredView(source, R.id.btn_final_pit_position_for_background_drag, "field 'btnFinalPitPositionForBackgroundDrag'");
    target.btnIconMaskForShotImage = Utils.findRequiredView(source, R.id.btn_icon_mask_for_shot_image_click, "field 'btnIconMaskForShotImage'");
    target.btnInitPitPositionForBackgroundDrag = Utils.findRequiredView(source, R.id.btn_init_pit_position_for_background_drag, "field 'btnInitPitPositionForBackgroundDrag'");
    target.btnMaskingVerticalControls = Utils.findRequiredView(source, R.id.btn_masking_vertical_controls, "field 'btnMaskingVerticalControls'");
    view = Utils.findRequiredView(source, R.id.btn_must_anchor_position_background_click, "field 'btnMustAnchorPositionBackgroundClick' and method 'setAnchorPosition'");
    target.btnMustAnchorPositionBackgroundClick = view;
    listenerView539 = view;
    extraView459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAnchorPosition();
      }
    });
    target.btnNoAnswerDrawIcon = Utils.findRequiredView(source, R.id.btn_no_answer_draw_icon, "field 'btnNoAnswerDrawIcon'");
    target.btnNoAnswerTypingIcon = Utils.findRequiredView(source, R.id.btn_no_answer_typing_icon, "field 'btnNoAnswerTypingIcon'");
    target.btnPianoChange = Utils.findRequiredView(source, R.id.btn_piano_change, "field 'btnPianoChange'");
    target.btnPianoSubmitChange = Utils.findRequiredView(source, R.id.btn_piano_submit_change, "field 'btnPianoSubmitChange'");
    target.btnProgressBarEmbeddedIcon = Utils.findRequiredView(source, R.id.btn_progress_bar_embedded_icon, "field 'btnProgressBarEmbeddedIcon'");
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_image_response_click, "field 'btnReplacedImageForImageResponse' and method 'addImageResponseImage'");
    target.btnReplacedImageForImageResponse = view;
    listenerView33 = view;
    extraView31 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImageResponseImage();
      }
    });
    target.btnSetCanBeUsedInT1ToT3ForAbstractIcon = Utils.findRequiredViewAsType(source, R.id.btn_set_can_be_used_in_t1_to_t3_for_abstract_icon_click, "field 'btnSetCanBeUsedInT1ToT3ForAbstractIcon'", CheckBox.class);
    target.btnSetCanBeUsedInT1ToT3ForInlayImage = Utils.findRequiredViewAsType(source, R.id.btn_set_can_be_used_in_t1_to_t3_for_inlay_image_click, "field 'btnSetCanBeUsedInT1ToT3ForInlayImage'", CheckBox.class);
    target.btnSetCanBeUsedInT1ToT3ForShotImage = Utils.findRequiredViewAsType(source, R.id.btn_set_can_be_used_in_t1_to_t3_for_shot_image_click, "field 'btnSetCanBeUsedInT1ToT3ForShotImage'", CheckBox.class);
    target.btnSetClickTimesLimitForAbstractIcon = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_abstract_icon_click, "field 'btnSetClickTimesLimitForAbstractIcon'");
    target.btnSetClickTimesLimitForBackground = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_background_click, "field 'btnSetClickTimesLimitForBackground'");
    target.btnSetClickTimesLimitForInlayImage = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_inlay_image_click, "field 'btnSetClickTimesLimitForInlayImage'");
    target.btnSetClickTimesLimitForShotImage = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_shot_image_click, "field 'btnSetClickTimesLimitForShotImage'");
    target.btnSetClickTimesLimitForTipsIcon = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_tips_icon_click, "field 'btnSetClickTimesLimitForTipsIcon'");
    target.btnSetClickTimesLimitForVideo = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_video_click, "field 'btnSetClickTimesLimitForVideo'");
    target.btnSetCornerRadiusForInlayImage = Utils.findRequiredView(source, R.id.btn_set_corner_radius_for_inlay_image_click, "field 'btnSetCornerRadiusForInlayImage'");
    target.btnSetCornerRadiusForTipsIcon = Utils.findRequiredView(source, R.id.btn_set_corner_radius_for_tips_icon_click, "field 'btnSetCornerRadiusForTipsIcon'");
    view = Utils.findRequiredView(source, R.id.btn_set_frame_type_for_video_click, "field 'btnSetFrameTypeForVideo' and method 'setFrameTypeForVideo'");
    target.btnSetFrameTypeForVideo = view;
    listenerView582 = view;
    playTypeButtonForVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setFrameTypeForVideo();
      }
    });
    target.btnSetInputTimeoutForBackground = Utils.findRequiredView(source, R.id.btn_set_input_timeout_for_background_click, "field 'btnSetInputTimeoutForBackground'");
    target.btnSetMaxTryTimesForBackground = Utils.findRequiredView(source, R.id.btn_set_max_try_times_for_background_click, "field 'btnSetMaxTryTimesForBackground'");
    target.btnSetPlayTypeForVideo = Utils.findRequiredView(source, R.id.btn_set_play_type_for_video_click, "field 'btnSetPlayTypeForVideo'");
    target.btnSetStarsMultipleForBackground = Utils.findRequiredView(source, R.id.btn_set_stars_multiple_for_background_click, "field 'btnSetStarsMultipleForBackground'");
    target.btnSetTimerForAbstractIcon = Utils.findRequiredViewAsType(source, R.id.btn_set_timer_for_abstract_icon_click, "field 'btnSetTimerForAbstractIcon'", CheckBox.class);
    target.btnSetTimerForErrorIcon = Utils.findRequiredViewAsType(source, R.id.btn_set_timer_for_error_icon_click, "field 'btnSetTimerForErrorIcon'", CheckBox.class);
    target.btnSetTimerForIconGroup = Utils.findRequiredViewAsType(source, R.id.btn_set_timer_for_icon_group_click, "field 'btnSetTimerForIconGroup'", CheckBox.class);
    target.btnSetTimerForImageRespond = Utils.findRequiredViewAsType(source, R.id.btn_set_timer_for_image_respond_click, "field 'btnSetTimerForImageRespond'", CheckBox.class);
    target.btnSetTimerForInlayImage = Utils.findRequiredViewAsType(source, R.id.btn_set_timer_for_inlay_image_click, "field 'btnSetTimerForInlayImage'", CheckBox.class);
    target.btnSetTimerForRightIcon = Utils.findRequiredViewAsType(source, R.id.btn_set_timer_for_right_icon_click, "field 'btnSetTimerForRightIcon'", CheckBox.class);
    target.btnSetTimerForShotImage = Utils.findRequiredViewAsType(source, R.id.btn_set_timer_for_shot_image_click, "field 'btnSetTimerForShotImage'", CheckBox.class);
    target.btnSetTimerForVideo = Utils.findRequiredViewAsType(source, R.id.btn_set_timer_for_video_click, "field 'btnSetTimerForVideo'", CheckBox.class);
    target.changeClickTimesForBackground = Utils.findRequiredViewAsType(source, R.id.change_click_times_for_background, "field 'changeClickTimesForBackground'", RelativeLayout.class);
    target.changeClickViewTipTypeForBackground = Utils.findRequiredViewAsType(source, R.id.rl_change_click_view_tip_type_for_background_click, "field 'changeClickViewTipTypeForBackground'", RelativeLayout.class);
    target.changeNextQuestionTypeForBackgroundClick = Utils.findRequiredViewAsType(source, R.id.change_next_question_type_for_background_click, "field 'changeNextQuestionTypeForBackgroundClick'", RelativeLayout.class);
    target.changeOrderStatus = Utils.findRequiredViewAsType(source, R.id.rl_change_order_status, "field 'changeOrderStatus'", RelativeLayout.class);
    target.changeOrderStatusY = Utils.findRequiredViewAsType(source, R.id.rl_change_order_status_y, "field 'changeOrderStatusY'", RelativeLayout.class);
    target.clDrawTools = Utils.findRequiredViewAsType(source, R.id.cl_story_draw_tools_click, "field 'clDrawTools'", ConstraintLayout.class);
    target.displayTypeEmbeddedIcon = Utils.findRequiredView(source, R.id.display_type_embedded_icon, "field 'displayTypeEmbeddedIcon'");
    view = Utils.findRequiredView(source, R.id.drag_embedded_icon_enable_third_party_api_id, "field 'dragEmbeddedIconEnableThirdPartyApi' and method 'enableThirdPartyApi'");
    target.dragEmbeddedIconEnableThirdPartyApi = view;
    listenerView474 = view;
    extraView414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enableThirdPartyApi(p0);
      }
    });
    target.editLayout = Utils.findRequiredViewAsType(source, R.id.editLayout_click, "field 'editLayout'", RelativeLayout.class);
    target.embeddedGifModeSelector = Utils.findRequiredView(source, R.id.embedded_gif_mode_selector, "field 'embeddedGifModeSelector'");
    target.functionContainerDragEmbeddedIcon = Utils.findRequiredView(source, R.id.function_container_drag_embedded_icon, "field 'functionContainerDragEmbeddedIcon'");
    target.functionContainerDragEmbeddedIconB = Utils.findRequiredView(source, R.id.function_container_drag_embedded_icon_b, "field 'functionContainerDragEmbeddedIconB'");
    target.functionContainerForShotImage = Utils.findRequiredView(source, R.id.function_container_for_shot_image_click, "field 'functionContainerForShotImage'");
    target.functionContainerForThpingIcon = Utils.findRequiredView(source, R.id.function_container_for_thping_icon, "field 'functionContainerForThpingIcon'");
    target.functionContainerForTypingIcon = Utils.findRequiredView(source, R.id.function_container_for_typing_icon, "field 'functionContainerForTypingIcon'");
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
    target.initPitPositionForBackgroundDrag = Utils.findRequiredViewAsType(source, R.id.rl_init_pit_position_for_background_drag, "field 'initPitPositionForBackgroundDrag'", RelativeLayout.class);
    target.jzPlayer = Utils.findRequiredViewAsType(source, R.id.jz_player_click, "field 'jzPlayer'", JzvdStd.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view_click, "field 'mRecycleView'", RecyclerView.class);
    target.mShadowLayout = Utils.findRequiredViewAsType(source, R.id.sl_container_click, "field 'mShadowLayout'", ShadowLayout.class);
    target.makePhotoStart = Utils.findRequiredView(source, R.id.make_photo_start, "field 'makePhotoStart'");
    target.manualScoringQuestionsColour = Utils.findRequiredView(source, R.id.manual_scoring_questions_colour, "field 'manualScoringQuestionsColour'");
    target.manualScoringQuestionsJurisdiction = Utils.findRequiredView(source, R.id.manual_scoring_questions_jurisdiction, "field 'manualScoringQuestionsJurisdiction'");
    target.mp3FrameLayout = Utils.findRequiredViewAsType(source, R.id.mp3_frame_layout_id, "field 'mp3FrameLayout'", FrameLayout.class);
    target.mp3LinkageGifModeView = Utils.findRequiredView(source, R.id.mp3_linkage_gif_mode_view, "field 'mp3LinkageGifModeView'");
    target.mp3LinkageGifModeView1 = Utils.findRequiredView(source, R.id.mp3_linkage_gif_mode_view1, "field 'mp3LinkageGifModeView1'");
    target.parenContainer = Utils.findRequiredViewAsType(source, R.id.ll_edit_container_click, "field 'parenContainer'", ViewGroup.class);
    target.pasteIcon = Utils.findRequiredViewAsType(source, R.id.paste_icon, "field 'pasteIcon'", RelativeLayout.class);
    target.photoQuestionsColour = Utils.findRequiredView(source, R.id.photo_questions_colour, "field 'photoQuestionsColour'");
    target.photoQuestionsJurisdiction = Utils.findRequiredView(source, R.id.photo_questions_jurisdiction, "field 'photoQuestionsJurisdiction'");
    target.pianoSubmitQuestionsColour = Utils.findRequiredView(source, R.id.piano_submit_questions_colour, "field 'pianoSubmitQuestionsColour'");
    target.pianoSubmitQuestionsJurisdiction = Utils.findRequiredView(source, R.id.piano_submit_questions_jurisdiction, "field 'pianoSubmitQuestionsJurisdiction'");
    target.pianoSubmitScoringMethod = Utils.findRequiredView(source, R.id.piano_submit_scoring_method, "field 'pianoSubmitScoringMethod'");
    target.questionsJurisdiction = Utils.findRequiredView(source, R.id.questions_jurisdiction, "field 'questionsJurisdiction'");
    target.rlBackground = Utils.findRequiredView(source, R.id.rl_click_child_scene_edit_background, "field 'rlBackground'");
    target.rlBrushToolForBackground = Utils.findRequiredViewAsType(source, R.id.rl_brush_tool_for_background_click, "field 'rlBrushToolForBackground'", RelativeLayout.class);
    target.rlEditReplacedUrlForScreenshot = Utils.findRequiredViewAsType(source, R.id.rl_edit_replaced_url_for_screenshot, "field 'rlEditReplacedUrlForScreenshot'", RelativeLayout.class);
    target.rlImageResponseError = Utils.findRequiredViewAsType(source, R.id.image_response_error, "field 'rlImageResponseError'", RelativeLayout.class);
    target.rlMustAnchorPositionBackgroundClick = Utils.findRequiredViewAsType(source, R.id.rl_must_anchor_position_background_click, "field 'rlMustAnchorPositionBackgroundClick'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_must_click_order_for_background_click, "field 'rlMustClickOrderForBackground' and method 'changMustClickOrderStatus'");
    target.rlMustClickOrderForBackground = Utils.castView(view, R.id.rl_must_click_order_for_background_click, "field 'rlMustClickOrderForBackground'", RelativeLayout.class);
    listenerView70 = view;
    mustClickOrderRowForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changMustClickOrderStatus();
      }
    });
    target.rlPlayPianoTypeForBackground = Utils.findRequiredViewAsType(source, R.id.play_piano_type_for_background_click, "field 'rlPlayPianoTypeForBackground'", RelativeLayout.class);
    target.rlTakePhotoForChangeBackground = Utils.findRequiredViewAsType(source, R.id.take_photo_for_change_background_click, "field 'rlTakePhotoForChangeBackground'", RelativeLayout.class);
    target.rouletteFontZoomText = Utils.findRequiredViewAsType(source, R.id.roulette_font_zoom_text, "field 'rouletteFontZoomText'", TextView.class);
    target.rouletteGroupingCylceEnableView = Utils.findRequiredView(source, R.id.roulette_grouping_cylce_enable, "field 'rouletteGroupingCylceEnableView'");
    target.screenshotPitPositionForBackgroundDrag = Utils.findRequiredViewAsType(source, R.id.rl_screenshot_pit_position_for_background_drag, "field 'screenshotPitPositionForBackgroundDrag'", RelativeLayout.class);
    target.selectRectangleImage = Utils.findRequiredViewAsType(source, R.id.select_rectangle_image_click, "field 'selectRectangleImage'", SelectRectangleImg.class);
    target.selectorFontSizeText = Utils.findRequiredViewAsType(source, R.id.selector_font_size_text, "field 'selectorFontSizeText'", TextView.class);
    target.selectorKeyboardControl = Utils.findRequiredView(source, R.id.selector_keyboard_control, "field 'selectorKeyboardControl'");
    target.setInputTimeoutForBackground = Utils.findRequiredViewAsType(source, R.id.rl_set_input_timeout_for_background_click, "field 'setInputTimeoutForBackground'", RelativeLayout.class);
    target.setMaxTryTimesForBackground = Utils.findRequiredViewAsType(source, R.id.rl_set_max_try_times_for_background_click, "field 'setMaxTryTimesForBackground'", RelativeLayout.class);
    target.setOutputTimeoutForBackground = Utils.findRequiredViewAsType(source, R.id.rl_set_output_timeout_for_background_click, "field 'setOutputTimeoutForBackground'", RelativeLayout.class);
    target.staticModeSelector = Utils.findRequiredView(source, R.id.static_play_mode_selector, "field 'staticModeSelector'");
    target.styleRightAngleEmbeddedIcon = Utils.findRequiredView(source, R.id.style_right_angle_embedded_icon, "field 'styleRightAngleEmbeddedIcon'");
    target.stylenoForEmbeddedIcon = Utils.findRequiredView(source, R.id.btn_frame_or_no_for_embedded_icon, "field 'stylenoForEmbeddedIcon'");
    target.text = Utils.findRequiredViewAsType(source, R.id.tv_text_click, "field 'text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_layout_click, "field 'textContainer' and method 'editText'");
    target.textContainer = view;
    listenerView436 = view;
    textLayoutButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editText();
      }
    });
    target.textRead = Utils.findRequiredViewAsType(source, R.id.text_read, "field 'textRead'", TextView.class);
    target.thingEditIcon = Utils.findRequiredViewAsType(source, R.id.thing_edit_icon, "field 'thingEditIcon'", EditText.class);
    target.thingEditZoomIcon = Utils.findRequiredViewAsType(source, R.id.thing_edit_zoom_icon, "field 'thingEditZoomIcon'", EditText.class);
    view = Utils.findRequiredView(source, R.id.thing_ok, "field 'thingOk' and method 'jumpIm'");
    target.thingOk = Utils.castView(view, R.id.thing_ok, "field 'thingOk'", TextView.class);
    listenerView476 = view;
    extraView416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpIm();
      }
    });
    target.thingSetViewLin = Utils.findRequiredViewAsType(source, R.id.thing_set_view_lin, "field 'thingSetViewLin'", LinearLayout.class);
    target.thingZoomViewLin = Utils.findRequiredViewAsType(source, R.id.thing_zoom_view_lin, "field 'thingZoomViewLin'", LinearLayout.class);
    target.tvAfaterPlayDismiss = Utils.findRequiredViewAsType(source, R.id.tv_after_playing_dismiss, "field 'tvAfaterPlayDismiss'", TextView.class);
    target.typeForBackground1 = Utils.findRequiredViewAsType(source, R.id.rl_type_for_background, "field 'typeForBackground1'", RelativeLayout.class);
    target.typingQuestionsColour = Utils.findRequiredView(source, R.id.typing_questions_colour_id, "field 'typingQuestionsColour'");
    target.typingQuestionsJurisdiction = Utils.findRequiredView(source, R.id.typing_questions_jurisdiction_id, "field 'typingQuestionsJurisdiction'");
    target.typingScoringMethod = Utils.findRequiredView(source, R.id.typing_scoring_method_id, "field 'typingScoringMethod'");
    target.videoModeSelector = Utils.findRequiredView(source, R.id.video_play_mode_selector, "field 'videoModeSelector'");
    view = Utils.findRequiredView(source, R.id.web_view_image_icon_enable_third_party_api_id, "field 'webViewImageIconEnableThirdPartyApi' and method 'enableThirdPartyApi'");
    target.webViewImageIconEnableThirdPartyApi = view;
    listenerView473 = view;
    extraView413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enableThirdPartyApi(p0);
      }
    });
    target.writeView = Utils.findRequiredViewAsType(source, R.id.write_view_id, "field 'writeView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_right_icon, "method 'addClickResponseImage'");
    listenerView1 = view;
    extraView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClickResponseImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_error_icon, "method 'addClickResponseImage'");
    listenerView2 = view;
    extraView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClickResponseImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_drag_icon, "method 'addClickResponseImage'");
    listenerView3 = view;
    extraView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClickResponseImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_drag, "method 'addClickResponseImage'");
    listenerView4 = view;
    extraView4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClickResponseImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_drag_manual_scoring, "method 'addClickResponseImage'");
    listenerView5 = view;
    extraView5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClickResponseImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_gif_for_drag_icon, "method 'addClickResponseImage'");
    listenerView6 = view;
    extraView6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClickResponseImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_gif_for_bouts_points, "method 'addClickResponseImage'");
    listenerView7 = view;
    extraView7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClickResponseImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_web_icon, "method 'addClickResponseImage'");
    listenerView8 = view;
    extraView8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClickResponseImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_mp3_icon, "method 'addClickResponseImage'");
    listenerView9 = view;
    editReplacedImageButtonForTipsIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClickResponseImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_correct_picture_feed_asr, "method 'addClickResponseImage'");
    listenerView10 = view;
    extraView9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClickResponseImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_correct_picture_feed_gopher, "method 'addClickResponseImage'");
    listenerView11 = view;
    extraView10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClickResponseImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_correct_picture_error_asr, "method 'addClickResponseImage'");
    listenerView12 = view;
    extraView11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClickResponseImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_correct_picture_feed, "method 'addClickResponseImage'");
    listenerView13 = view;
    extraView12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClickResponseImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_correct_picture_error, "method 'addClickResponseImage'");
    listenerView14 = view;
    extraView13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClickResponseImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_typing_icon, "method 'addClickResponseImage'");
    listenerView15 = view;
    extraView14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClickResponseImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_write_icon, "method 'addClickResponseImage'");
    listenerView16 = view;
    extraView15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClickResponseImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_check_icon, "method 'addClickResponseImage'");
    listenerView17 = view;
    editReplacedImageButtonForCheckIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClickResponseImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_piano_icon, "method 'addClickResponseImage'");
    listenerView18 = view;
    extraView16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClickResponseImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_piano_graph_feedback, "method 'addClickResponseImage'");
    listenerView19 = view;
    extraView17 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClickResponseImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_piano_submit_icon, "method 'addClickResponseImage'");
    listenerView20 = view;
    extraView18 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClickResponseImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_click_submit_icon, "method 'addClickResponseImage'");
    listenerView21 = view;
    extraView19 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClickResponseImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_drag_submit_icon, "method 'addClickResponseImage'");
    listenerView22 = view;
    extraView20 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClickResponseImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_clean, "method 'addClickResponseImage'");
    listenerView23 = view;
    extraView21 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClickResponseImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_arouse_draw_area, "method 'addClickResponseImage'");
    listenerView24 = view;
    extraView22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClickResponseImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_bonus_points, "method 'addClickResponseImage'");
    listenerView25 = view;
    extraView23 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClickResponseImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_draw_area, "method 'addClickResponseImage'");
    listenerView26 = view;
    extraView24 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClickResponseImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_mp3_linkage_map, "method 'addClickResponseImage'");
    listenerView27 = view;
    extraView25 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClickResponseImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_embedded_icon_b, "method 'addClickResponseImage'");
    listenerView28 = view;
    extraView26 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClickResponseImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_embedded_icon, "method 'addClickResponseImage'");
    listenerView29 = view;
    extraView27 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClickResponseImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selector_font_size_control_id, "method 'addFontSizeControl'");
    listenerView30 = view;
    extraView28 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addFontSizeControl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selector_return_graph_feed, "method 'addFontsSizeControl'");
    listenerView31 = view;
    extraView29 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addFontsSizeControl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selector_font_size_control_roulette_id, "method 'addFontsSizeControl'");
    listenerView32 = view;
    extraView30 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addFontsSizeControl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_image_response_click, "method 'addImageResponseVideo'");
    listenerView35 = view;
    extraView33 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImageResponseVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_piano_graph_feedback, "method 'addImageResponseVideo'");
    listenerView36 = view;
    extraView34 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImageResponseVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_image_response_error, "method 'addImageResponseVideo'");
    listenerView37 = view;
    extraView35 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImageResponseVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_embedded, "method 'addImageResponseVideoEmbedded'");
    listenerView38 = view;
    extraView36 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImageResponseVideoEmbedded(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_mp3_linkage_map, "method 'addImageResponseVideoEmbedded'");
    listenerView39 = view;
    extraView37 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImageResponseVideoEmbedded(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_embedded_b, "method 'addImageResponseVideoEmbedded'");
    listenerView40 = view;
    extraView38 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImageResponseVideoEmbedded(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_video_for_drag_icon, "method 'addImageResponseVideoEmbedded'");
    listenerView41 = view;
    extraView39 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImageResponseVideoEmbedded(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_inlay_image_upload, "method 'addInlayVideo'");
    listenerView42 = view;
    editReplacedVideoButtonForInlayImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addInlayVideo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_check_icon, "method 'addInlayVideo'");
    listenerView43 = view;
    editReplacedVideoButtonForCheckIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addInlayVideo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_right_icon, "method 'addInlayVideo'");
    listenerView44 = view;
    extraView40 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addInlayVideo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_error_icon, "method 'addInlayVideo'");
    listenerView45 = view;
    extraView41 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addInlayVideo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_url_for_inlay_image, "method 'addReplaceURl'");
    listenerView48 = view;
    editReplacedUrlButtonForInlayImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addReplaceURl();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_url_for_screenshot, "method 'addReplaceURlScreenshot'");
    listenerView49 = view;
    extraView42 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addReplaceURlScreenshot(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setCountDownBackground, "method 'addTakeColor'");
    listenerView50 = view;
    addAssistantButtonForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTakeColor(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_take_color_11417, "method 'addTakeColor'");
    listenerView51 = view;
    extraView43 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTakeColor(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selector_take_color_id, "method 'addTakeColorTyping'");
    listenerView52 = view;
    extraView44 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTakeColorTyping(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_url_for_mp3, "method 'addTakeMp3Color'");
    listenerView53 = view;
    extraView45 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTakeMp3Color(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_take_mp3_color_11418, "method 'addTakeMp3Color'");
    listenerView54 = view;
    extraView46 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTakeMp3Color(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_url_for_web, "method 'addWebReplaceURl'");
    listenerView65 = view;
    extraView48 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addWebReplaceURl();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_url_for_embedded, "method 'addWebReplaceURl'");
    listenerView66 = view;
    extraView49 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addWebReplaceURl();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_drag_change_icon, "method 'btnEditDragChangeIcon'");
    listenerView68 = view;
    extraView51 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnEditDragChangeIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_order_status, "method 'changOrderStatus'");
    listenerView71 = view;
    extraView53 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changOrderStatus();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_order_status_for_background_y, "method 'changOrderStatusY'");
    listenerView72 = view;
    hideGradeIconButtonForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changOrderStatusY();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_click_view_type_for_background, "method 'changeClickViewType'");
    listenerView75 = view;
    setClickTimesLimitButtonForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeClickViewType();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_click_submit_selector, "method 'clickSubmitSelector'");
    listenerView77 = view;
    extraView56 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSubmitSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy_icon, "method 'copyIcon'");
    listenerView78 = view;
    copyIconButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id1, "method 'delRemakeAnswerAndIm'");
    listenerView79 = view;
    extraView57 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id2, "method 'delRemakeAnswerAndIm'");
    listenerView80 = view;
    extraView58 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id3, "method 'delRemakeAnswerAndIm'");
    listenerView81 = view;
    extraView59 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id4, "method 'delRemakeAnswerAndIm'");
    listenerView82 = view;
    extraView60 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id5, "method 'delRemakeAnswerAndIm'");
    listenerView83 = view;
    extraView61 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id6, "method 'delRemakeAnswerAndIm'");
    listenerView84 = view;
    extraView62 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id7, "method 'delRemakeAnswerAndIm'");
    listenerView85 = view;
    extraView63 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id8, "method 'delRemakeAnswerAndIm'");
    listenerView86 = view;
    extraView64 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id9, "method 'delRemakeAnswerAndIm'");
    listenerView87 = view;
    extraView65 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id10, "method 'delRemakeAnswerAndIm'");
    listenerView88 = view;
    extraView66 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id11, "method 'delRemakeAnswerAndIm'");
    listenerView89 = view;
    extraView67 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id12, "method 'delRemakeAnswerAndIm'");
    listenerView90 = view;
    extraView68 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id13, "method 'delRemakeAnswerAndIm'");
    listenerView91 = view;
    extraView69 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id14, "method 'delRemakeAnswerAndIm'");
    listenerView92 = view;
    extraView70 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id15, "method 'delRemakeAnswerAndIm'");
    listenerView93 = view;
    extraView71 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id16, "method 'delRemakeAnswerAndIm'");
    listenerView94 = view;
    extraView72 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id17, "method 'delRemakeAnswerAndIm'");
    listenerView95 = view;
    extraView73 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id18, "method 'delRemakeAnswerAndIm'");
    listenerView96 = view;
    extraView74 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id19, "method 'delRemakeAnswerAndIm'");
    listenerView97 = view;
    extraView75 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id20, "method 'delRemakeAnswerAndIm'");
    listenerView98 = view;
    extraView76 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id21, "method 'delRemakeAnswerAndIm'");
    listenerView99 = view;
    extraView77 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id22, "method 'delRemakeAnswerAndIm'");
    listenerView100 = view;
    extraView78 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id23, "method 'delRemakeAnswerAndIm'");
    listenerView101 = view;
    extraView79 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id24, "method 'delRemakeAnswerAndIm'");
    listenerView102 = view;
    extraView80 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id25, "method 'delRemakeAnswerAndIm'");
    listenerView103 = view;
    extraView81 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id26, "method 'delRemakeAnswerAndIm'");
    listenerView104 = view;
    extraView82 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id27, "method 'delRemakeAnswerAndIm'");
    listenerView105 = view;
    extraView83 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id28, "method 'delRemakeAnswerAndIm'");
    listenerView106 = view;
    extraView84 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id29, "method 'delRemakeAnswerAndIm'");
    listenerView107 = view;
    extraView85 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id30, "method 'delRemakeAnswerAndIm'");
    listenerView108 = view;
    extraView86 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id31, "method 'delRemakeAnswerAndIm'");
    listenerView109 = view;
    extraView87 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id32, "method 'delRemakeAnswerAndIm'");
    listenerView110 = view;
    extraView88 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id33, "method 'delRemakeAnswerAndIm'");
    listenerView111 = view;
    extraView89 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id34, "method 'delRemakeAnswerAndIm'");
    listenerView112 = view;
    extraView90 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id35, "method 'delRemakeAnswerAndIm'");
    listenerView113 = view;
    extraView91 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id36, "method 'delRemakeAnswerAndIm'");
    listenerView114 = view;
    extraView92 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id37, "method 'delRemakeAnswerAndIm'");
    listenerView115 = view;
    extraView93 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id38, "method 'delRemakeAnswerAndIm'");
    listenerView116 = view;
    extraView94 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id39, "method 'delRemakeAnswerAndIm'");
    listenerView117 = view;
    extraView95 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id40, "method 'delRemakeAnswerAndIm'");
    listenerView118 = view;
    extraView96 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id41, "method 'delRemakeAnswerAndIm'");
    listenerView119 = view;
    extraView97 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id42, "method 'delRemakeAnswerAndIm'");
    listenerView120 = view;
    extraView98 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id43, "method 'delRemakeAnswerAndIm'");
    listenerView121 = view;
    extraView99 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id44, "method 'delRemakeAnswerAndIm'");
    listenerView122 = view;
    extraView100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id45, "method 'delRemakeAnswerAndIm'");
    listenerView123 = view;
    extraView101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id46, "method 'delRemakeAnswerAndIm'");
    listenerView124 = view;
    extraView102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id47, "method 'delRemakeAnswerAndIm'");
    listenerView125 = view;
    extraView103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id48, "method 'delRemakeAnswerAndIm'");
    listenerView126 = view;
    extraView104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id49, "method 'delRemakeAnswerAndIm'");
    listenerView127 = view;
    extraView105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id50, "method 'delRemakeAnswerAndIm'");
    listenerView128 = view;
    extraView106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id51, "method 'delRemakeAnswerAndIm'");
    listenerView129 = view;
    extraView107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id52, "method 'delRemakeAnswerAndIm'");
    listenerView130 = view;
    extraView108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id53, "method 'delRemakeAnswerAndIm'");
    listenerView131 = view;
    extraView109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id54, "method 'delRemakeAnswerAndIm'");
    listenerView132 = view;
    extraView110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id55, "method 'delRemakeAnswerAndIm'");
    listenerView133 = view;
    extraView111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id56, "method 'delRemakeAnswerAndIm'");
    listenerView134 = view;
    extraView112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id57, "method 'delRemakeAnswerAndIm'");
    listenerView135 = view;
    extraView113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id58, "method 'delRemakeAnswerAndIm'");
    listenerView136 = view;
    extraView114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id59, "method 'delRemakeAnswerAndIm'");
    listenerView137 = view;
    extraView115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id60, "method 'delRemakeAnswerAndIm'");
    listenerView138 = view;
    extraView116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id61, "method 'delRemakeAnswerAndIm'");
    listenerView139 = view;
    extraView117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id62, "method 'delRemakeAnswerAndIm'");
    listenerView140 = view;
    extraView118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id63, "method 'delRemakeAnswerAndIm'");
    listenerView141 = view;
    extraView119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id64, "method 'delRemakeAnswerAndIm'");
    listenerView142 = view;
    extraView120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id65, "method 'delRemakeAnswerAndIm'");
    listenerView143 = view;
    extraView121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id66, "method 'delRemakeAnswerAndIm'");
    listenerView144 = view;
    extraView122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id67, "method 'delRemakeAnswerAndIm'");
    listenerView145 = view;
    extraView123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id68, "method 'delRemakeAnswerAndIm'");
    listenerView146 = view;
    extraView124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id69, "method 'delRemakeAnswerAndIm'");
    listenerView147 = view;
    extraView125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id70, "method 'delRemakeAnswerAndIm'");
    listenerView148 = view;
    extraView126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id71, "method 'delRemakeAnswerAndIm'");
    listenerView149 = view;
    extraView127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id72, "method 'delRemakeAnswerAndIm'");
    listenerView150 = view;
    extraView128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id73, "method 'delRemakeAnswerAndIm'");
    listenerView151 = view;
    extraView129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id74, "method 'delRemakeAnswerAndIm'");
    listenerView152 = view;
    extraView130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id75, "method 'delRemakeAnswerAndIm'");
    listenerView153 = view;
    extraView131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id76, "method 'delRemakeAnswerAndIm'");
    listenerView154 = view;
    extraView132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id77, "method 'delRemakeAnswerAndIm'");
    listenerView155 = view;
    extraView133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id78, "method 'delRemakeAnswerAndIm'");
    listenerView156 = view;
    extraView134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id79, "method 'delRemakeAnswerAndIm'");
    listenerView157 = view;
    extraView135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id80, "method 'delRemakeAnswerAndIm'");
    listenerView158 = view;
    extraView136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id81, "method 'delRemakeAnswerAndIm'");
    listenerView159 = view;
    extraView137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id82, "method 'delRemakeAnswerAndIm'");
    listenerView160 = view;
    extraView138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id83, "method 'delRemakeAnswerAndIm'");
    listenerView161 = view;
    extraView139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id84, "method 'delRemakeAnswerAndIm'");
    listenerView162 = view;
    extraView140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id85, "method 'delRemakeAnswerAndIm'");
    listenerView163 = view;
    extraView141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id86, "method 'delRemakeAnswerAndIm'");
    listenerView164 = view;
    extraView142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id87, "method 'delRemakeAnswerAndIm'");
    listenerView165 = view;
    extraView143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id88, "method 'delRemakeAnswerAndIm'");
    listenerView166 = view;
    extraView144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id89, "method 'delRemakeAnswerAndIm'");
    listenerView167 = view;
    extraView145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id90, "method 'delRemakeAnswerAndIm'");
    listenerView168 = view;
    extraView146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id91, "method 'delRemakeAnswerAndIm'");
    listenerView169 = view;
    extraView147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id92, "method 'delRemakeAnswerAndIm'");
    listenerView170 = view;
    extraView148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id93, "method 'delRemakeAnswerAndIm'");
    listenerView171 = view;
    extraView149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id94, "method 'delRemakeAnswerAndIm'");
    listenerView172 = view;
    extraView150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id95, "method 'delRemakeAnswerAndIm'");
    listenerView173 = view;
    extraView151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id96, "method 'delRemakeAnswerAndIm'");
    listenerView174 = view;
    extraView152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id97, "method 'delRemakeAnswerAndIm'");
    listenerView175 = view;
    extraView153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id98, "method 'delRemakeAnswerAndIm'");
    listenerView176 = view;
    extraView154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_object_id99, "method 'delRemakeAnswerAndIm'");
    listenerView177 = view;
    extraView155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delRemakeAnswerAndIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_icon, "method 'deleteIconGroup'");
    listenerView178 = view;
    extraView156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteIconGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.download_image_8569, "method 'downloadImage'");
    listenerView182 = view;
    editTextButtonForInlayImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.download_image_8570, "method 'downloadImage'");
    listenerView183 = view;
    extraView159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_help_icon2, "method 'downloadImage'");
    listenerView184 = view;
    extraView160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_bg_cover, "method 'downloadImage'");
    listenerView185 = view;
    extraView161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_drag_icon, "method 'downloadImage'");
    listenerView187 = view;
    extraView162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_check_icon, "method 'downloadImage'");
    listenerView188 = view;
    downloadImageButtonForCheckIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_embedded_icon, "method 'downloadImage'");
    listenerView189 = view;
    extraView163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.download_image_8564, "method 'downloadImage'");
    listenerView190 = view;
    extraView164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_asr_icon, "method 'downloadImage'");
    listenerView191 = view;
    setClickTimesLimitButtonForAbstractIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.download_image_8577, "method 'downloadImage'");
    listenerView192 = view;
    extraView165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.download_image_8578, "method 'downloadImage'");
    listenerView193 = view;
    extraView166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_typing_icon, "method 'downloadImage'");
    listenerView194 = view;
    extraView167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.download_image_8565, "method 'downloadImage'");
    listenerView195 = view;
    extraView168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.download_image_8567, "method 'downloadImage'");
    listenerView196 = view;
    extraView169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.download_image_8566, "method 'downloadImage'");
    listenerView197 = view;
    extraView170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.download_image_8568, "method 'downloadImage'");
    listenerView198 = view;
    extraView171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_bg_pattern, "method 'downloadImage'");
    listenerView199 = view;
    extraView172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_error_icon, "method 'downloadImage'");
    listenerView200 = view;
    extraView173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_activity_id, "method 'downloadImage'");
    listenerView201 = view;
    extraView174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_gopher_id, "method 'downloadImage'");
    listenerView202 = view;
    extraView175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_help_icon1, "method 'downloadImage'");
    listenerView203 = view;
    extraView176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_hello_icon, "method 'downloadImage'");
    listenerView204 = view;
    dimImageButtonForShotImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_abstract_icon, "method 'editAbstractIcon'");
    listenerView205 = view;
    editTextButtonForAbstractIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editAbstractIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_aux_icon, "method 'editAuxIcon'");
    listenerView206 = view;
    extraView177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editAuxIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_aux_icon_top_left, "method 'editAuxIcon'");
    listenerView207 = view;
    extraView178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editAuxIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_aux_icon_bottom_left, "method 'editAuxIcon'");
    listenerView208 = view;
    extraView179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editAuxIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_aux_icon_top_right, "method 'editAuxIcon'");
    listenerView209 = view;
    extraView180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editAuxIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_aux_icon_bottom_right, "method 'editAuxIcon'");
    listenerView210 = view;
    extraView181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editAuxIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_screenshot_contro_icon, "method 'editCut'");
    listenerView213 = view;
    extraView182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editCut(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_screenshot_of_piano_graph_feedback_id, "method 'editCut'");
    listenerView214 = view;
    extraView183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editCut(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_photo_screenshot_background, "method 'editCut'");
    listenerView215 = view;
    takePhotoButtonForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editCut(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_drag_back_commit, "method 'editCut'");
    listenerView216 = view;
    extraView184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editCut(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_drag_add_asr_show_content, "method 'editCut'");
    listenerView217 = view;
    extraView185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editCut(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_animation_screenshot_background, "method 'editCut'");
    listenerView218 = view;
    addTipsIconButtonForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editCut(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exit, "method 'editCut'");
    listenerView219 = view;
    extraView186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editCut(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_drag_screenshot_id, "method 'editCut'");
    listenerView224 = view;
    extraView190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editCut(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_selection_child_scene_for_background, "method 'editCut'");
    listenerView225 = view;
    addInlayIconButtonForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editCut(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_masking_vertical_controls_id, "method 'editCut'");
    listenerView226 = view;
    extraView191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editCut(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_base_layout, "method 'editCut'");
    listenerView227 = view;
    extraView192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editCut(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dragged, "method 'editCut'");
    listenerView228 = view;
    mergeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editCut(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_drag_clear_commit, "method 'editCut'");
    listenerView231 = view;
    extraView195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editCut(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_embedded_screenshot_background, "method 'editCut'");
    listenerView232 = view;
    extraView196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editCut(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_make_questions_splicing, "method 'editCut'");
    listenerView233 = view;
    extraView197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editCut(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit_roulette_screenshot_id, "method 'editCut'");
    listenerView234 = view;
    extraView198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editCut(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_graph_feedback_roulette_screenshot_id, "method 'editCut'");
    listenerView235 = view;
    extraView199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editCut(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image1, "method 'editDragThingIconIm'");
    listenerView236 = view;
    canBeUsedInPalaceButtonForShotImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image2, "method 'editDragThingIconIm'");
    listenerView237 = view;
    cornerRadiusButtonForInlayImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image3, "method 'editDragThingIconIm'");
    listenerView238 = view;
    extraView200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image4, "method 'editDragThingIconIm'");
    listenerView239 = view;
    extraView201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image5, "method 'editDragThingIconIm'");
    listenerView240 = view;
    extraView202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image6, "method 'editDragThingIconIm'");
    listenerView241 = view;
    extraView203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image7, "method 'editDragThingIconIm'");
    listenerView242 = view;
    extraView204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image8, "method 'editDragThingIconIm'");
    listenerView243 = view;
    extraView205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image9, "method 'editDragThingIconIm'");
    listenerView244 = view;
    extraView206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image10, "method 'editDragThingIconIm'");
    listenerView245 = view;
    extraView207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image11, "method 'editDragThingIconIm'");
    listenerView246 = view;
    extraView208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image12, "method 'editDragThingIconIm'");
    listenerView247 = view;
    extraView209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image13, "method 'editDragThingIconIm'");
    listenerView248 = view;
    extraView210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image14, "method 'editDragThingIconIm'");
    listenerView249 = view;
    extraView211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image15, "method 'editDragThingIconIm'");
    listenerView250 = view;
    extraView212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image16, "method 'editDragThingIconIm'");
    listenerView251 = view;
    extraView213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image17, "method 'editDragThingIconIm'");
    listenerView252 = view;
    extraView214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image18, "method 'editDragThingIconIm'");
    listenerView253 = view;
    extraView215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image19, "method 'editDragThingIconIm'");
    listenerView254 = view;
    extraView216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image20, "method 'editDragThingIconIm'");
    listenerView255 = view;
    extraView217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image21, "method 'editDragThingIconIm'");
    listenerView256 = view;
    extraView218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image22, "method 'editDragThingIconIm'");
    listenerView257 = view;
    extraView219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image23, "method 'editDragThingIconIm'");
    listenerView258 = view;
    extraView220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image24, "method 'editDragThingIconIm'");
    listenerView259 = view;
    extraView221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image25, "method 'editDragThingIconIm'");
    listenerView260 = view;
    extraView222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image26, "method 'editDragThingIconIm'");
    listenerView261 = view;
    extraView223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image27, "method 'editDragThingIconIm'");
    listenerView262 = view;
    extraView224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image28, "method 'editDragThingIconIm'");
    listenerView263 = view;
    extraView225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image29, "method 'editDragThingIconIm'");
    listenerView264 = view;
    extraView226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image30, "method 'editDragThingIconIm'");
    listenerView265 = view;
    extraView227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image31, "method 'editDragThingIconIm'");
    listenerView266 = view;
    extraView228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image32, "method 'editDragThingIconIm'");
    listenerView267 = view;
    extraView229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image33, "method 'editDragThingIconIm'");
    listenerView268 = view;
    extraView230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image34, "method 'editDragThingIconIm'");
    listenerView269 = view;
    extraView231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image35, "method 'editDragThingIconIm'");
    listenerView270 = view;
    extraView232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image36, "method 'editDragThingIconIm'");
    listenerView271 = view;
    extraView233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image37, "method 'editDragThingIconIm'");
    listenerView272 = view;
    extraView234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image38, "method 'editDragThingIconIm'");
    listenerView273 = view;
    extraView235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image39, "method 'editDragThingIconIm'");
    listenerView274 = view;
    extraView236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image40, "method 'editDragThingIconIm'");
    listenerView275 = view;
    extraView237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image41, "method 'editDragThingIconIm'");
    listenerView276 = view;
    extraView238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image42, "method 'editDragThingIconIm'");
    listenerView277 = view;
    extraView239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image43, "method 'editDragThingIconIm'");
    listenerView278 = view;
    extraView240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image44, "method 'editDragThingIconIm'");
    listenerView279 = view;
    extraView241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image45, "method 'editDragThingIconIm'");
    listenerView280 = view;
    extraView242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image46, "method 'editDragThingIconIm'");
    listenerView281 = view;
    extraView243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image47, "method 'editDragThingIconIm'");
    listenerView282 = view;
    extraView244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image48, "method 'editDragThingIconIm'");
    listenerView283 = view;
    extraView245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image49, "method 'editDragThingIconIm'");
    listenerView284 = view;
    extraView246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image50, "method 'editDragThingIconIm'");
    listenerView285 = view;
    extraView247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image51, "method 'editDragThingIconIm'");
    listenerView286 = view;
    extraView248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image52, "method 'editDragThingIconIm'");
    listenerView287 = view;
    extraView249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image53, "method 'editDragThingIconIm'");
    listenerView288 = view;
    extraView250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image54, "method 'editDragThingIconIm'");
    listenerView289 = view;
    extraView251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image55, "method 'editDragThingIconIm'");
    listenerView290 = view;
    extraView252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image56, "method 'editDragThingIconIm'");
    listenerView291 = view;
    extraView253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image57, "method 'editDragThingIconIm'");
    listenerView292 = view;
    extraView254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image58, "method 'editDragThingIconIm'");
    listenerView293 = view;
    extraView255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image59, "method 'editDragThingIconIm'");
    listenerView294 = view;
    extraView256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image60, "method 'editDragThingIconIm'");
    listenerView295 = view;
    extraView257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image61, "method 'editDragThingIconIm'");
    listenerView296 = view;
    extraView258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image62, "method 'editDragThingIconIm'");
    listenerView297 = view;
    extraView259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image63, "method 'editDragThingIconIm'");
    listenerView298 = view;
    extraView260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image64, "method 'editDragThingIconIm'");
    listenerView299 = view;
    extraView261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image65, "method 'editDragThingIconIm'");
    listenerView300 = view;
    extraView262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image66, "method 'editDragThingIconIm'");
    listenerView301 = view;
    extraView263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image67, "method 'editDragThingIconIm'");
    listenerView302 = view;
    extraView264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image68, "method 'editDragThingIconIm'");
    listenerView303 = view;
    extraView265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image69, "method 'editDragThingIconIm'");
    listenerView304 = view;
    extraView266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image70, "method 'editDragThingIconIm'");
    listenerView305 = view;
    extraView267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image71, "method 'editDragThingIconIm'");
    listenerView306 = view;
    extraView268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image72, "method 'editDragThingIconIm'");
    listenerView307 = view;
    extraView269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image73, "method 'editDragThingIconIm'");
    listenerView308 = view;
    extraView270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image74, "method 'editDragThingIconIm'");
    listenerView309 = view;
    extraView271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image75, "method 'editDragThingIconIm'");
    listenerView310 = view;
    extraView272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image76, "method 'editDragThingIconIm'");
    listenerView311 = view;
    extraView273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image77, "method 'editDragThingIconIm'");
    listenerView312 = view;
    extraView274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image78, "method 'editDragThingIconIm'");
    listenerView313 = view;
    extraView275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image79, "method 'editDragThingIconIm'");
    listenerView314 = view;
    extraView276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image80, "method 'editDragThingIconIm'");
    listenerView315 = view;
    extraView277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image81, "method 'editDragThingIconIm'");
    listenerView316 = view;
    extraView278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image82, "method 'editDragThingIconIm'");
    listenerView317 = view;
    extraView279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image83, "method 'editDragThingIconIm'");
    listenerView318 = view;
    extraView280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image84, "method 'editDragThingIconIm'");
    listenerView319 = view;
    extraView281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image85, "method 'editDragThingIconIm'");
    listenerView320 = view;
    extraView282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image86, "method 'editDragThingIconIm'");
    listenerView321 = view;
    extraView283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image87, "method 'editDragThingIconIm'");
    listenerView322 = view;
    extraView284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image88, "method 'editDragThingIconIm'");
    listenerView323 = view;
    extraView285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image89, "method 'editDragThingIconIm'");
    listenerView324 = view;
    extraView286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image90, "method 'editDragThingIconIm'");
    listenerView325 = view;
    extraView287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image91, "method 'editDragThingIconIm'");
    listenerView326 = view;
    extraView288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image92, "method 'editDragThingIconIm'");
    listenerView327 = view;
    extraView289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image93, "method 'editDragThingIconIm'");
    listenerView328 = view;
    extraView290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image94, "method 'editDragThingIconIm'");
    listenerView329 = view;
    extraView291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image95, "method 'editDragThingIconIm'");
    listenerView330 = view;
    extraView292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image96, "method 'editDragThingIconIm'");
    listenerView331 = view;
    extraView293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image97, "method 'editDragThingIconIm'");
    listenerView332 = view;
    extraView294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image98, "method 'editDragThingIconIm'");
    listenerView333 = view;
    extraView295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_dragthing_image99, "method 'editDragThingIconIm'");
    listenerView334 = view;
    extraView296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon0, "method 'editDragThingIconVoice'");
    listenerView335 = view;
    extraView297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon1, "method 'editDragThingIconVoice'");
    listenerView336 = view;
    extraView298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon2, "method 'editDragThingIconVoice'");
    listenerView337 = view;
    extraView299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon3, "method 'editDragThingIconVoice'");
    listenerView338 = view;
    extraView300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon4, "method 'editDragThingIconVoice'");
    listenerView339 = view;
    extraView301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon5, "method 'editDragThingIconVoice'");
    listenerView340 = view;
    extraView302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon6, "method 'editDragThingIconVoice'");
    listenerView341 = view;
    extraView303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon7, "method 'editDragThingIconVoice'");
    listenerView342 = view;
    extraView304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon8, "method 'editDragThingIconVoice'");
    listenerView343 = view;
    extraView305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon9, "method 'editDragThingIconVoice'");
    listenerView344 = view;
    extraView306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon10, "method 'editDragThingIconVoice'");
    listenerView345 = view;
    extraView307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon11, "method 'editDragThingIconVoice'");
    listenerView346 = view;
    extraView308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon12, "method 'editDragThingIconVoice'");
    listenerView347 = view;
    extraView309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon13, "method 'editDragThingIconVoice'");
    listenerView348 = view;
    extraView310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon14, "method 'editDragThingIconVoice'");
    listenerView349 = view;
    extraView311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon15, "method 'editDragThingIconVoice'");
    listenerView350 = view;
    extraView312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon16, "method 'editDragThingIconVoice'");
    listenerView351 = view;
    extraView313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon17, "method 'editDragThingIconVoice'");
    listenerView352 = view;
    extraView314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon18, "method 'editDragThingIconVoice'");
    listenerView353 = view;
    extraView315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon19, "method 'editDragThingIconVoice'");
    listenerView354 = view;
    extraView316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon20, "method 'editDragThingIconVoice'");
    listenerView355 = view;
    extraView317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon21, "method 'editDragThingIconVoice'");
    listenerView356 = view;
    extraView318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon22, "method 'editDragThingIconVoice'");
    listenerView357 = view;
    extraView319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon23, "method 'editDragThingIconVoice'");
    listenerView358 = view;
    extraView320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon24, "method 'editDragThingIconVoice'");
    listenerView359 = view;
    extraView321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon25, "method 'editDragThingIconVoice'");
    listenerView360 = view;
    extraView322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon26, "method 'editDragThingIconVoice'");
    listenerView361 = view;
    extraView323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon27, "method 'editDragThingIconVoice'");
    listenerView362 = view;
    extraView324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon28, "method 'editDragThingIconVoice'");
    listenerView363 = view;
    extraView325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon29, "method 'editDragThingIconVoice'");
    listenerView364 = view;
    extraView326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon30, "method 'editDragThingIconVoice'");
    listenerView365 = view;
    extraView327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon31, "method 'editDragThingIconVoice'");
    listenerView366 = view;
    extraView328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon32, "method 'editDragThingIconVoice'");
    listenerView367 = view;
    extraView329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon33, "method 'editDragThingIconVoice'");
    listenerView368 = view;
    extraView330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon34, "method 'editDragThingIconVoice'");
    listenerView369 = view;
    extraView331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon35, "method 'editDragThingIconVoice'");
    listenerView370 = view;
    extraView332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon36, "method 'editDragThingIconVoice'");
    listenerView371 = view;
    extraView333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon37, "method 'editDragThingIconVoice'");
    listenerView372 = view;
    extraView334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon38, "method 'editDragThingIconVoice'");
    listenerView373 = view;
    extraView335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon39, "method 'editDragThingIconVoice'");
    listenerView374 = view;
    extraView336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon40, "method 'editDragThingIconVoice'");
    listenerView375 = view;
    extraView337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon41, "method 'editDragThingIconVoice'");
    listenerView376 = view;
    extraView338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon42, "method 'editDragThingIconVoice'");
    listenerView377 = view;
    extraView339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon43, "method 'editDragThingIconVoice'");
    listenerView378 = view;
    extraView340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon44, "method 'editDragThingIconVoice'");
    listenerView379 = view;
    extraView341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon45, "method 'editDragThingIconVoice'");
    listenerView380 = view;
    extraView342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon46, "method 'editDragThingIconVoice'");
    listenerView381 = view;
    extraView343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon47, "method 'editDragThingIconVoice'");
    listenerView382 = view;
    extraView344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon48, "method 'editDragThingIconVoice'");
    listenerView383 = view;
    extraView345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon49, "method 'editDragThingIconVoice'");
    listenerView384 = view;
    extraView346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon50, "method 'editDragThingIconVoice'");
    listenerView385 = view;
    extraView347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon51, "method 'editDragThingIconVoice'");
    listenerView386 = view;
    extraView348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon52, "method 'editDragThingIconVoice'");
    listenerView387 = view;
    extraView349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon53, "method 'editDragThingIconVoice'");
    listenerView388 = view;
    extraView350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon54, "method 'editDragThingIconVoice'");
    listenerView389 = view;
    extraView351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon55, "method 'editDragThingIconVoice'");
    listenerView390 = view;
    extraView352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon56, "method 'editDragThingIconVoice'");
    listenerView391 = view;
    extraView353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon57, "method 'editDragThingIconVoice'");
    listenerView392 = view;
    extraView354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon58, "method 'editDragThingIconVoice'");
    listenerView393 = view;
    extraView355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon59, "method 'editDragThingIconVoice'");
    listenerView394 = view;
    extraView356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon60, "method 'editDragThingIconVoice'");
    listenerView395 = view;
    extraView357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon61, "method 'editDragThingIconVoice'");
    listenerView396 = view;
    extraView358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon62, "method 'editDragThingIconVoice'");
    listenerView397 = view;
    extraView359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon63, "method 'editDragThingIconVoice'");
    listenerView398 = view;
    extraView360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon64, "method 'editDragThingIconVoice'");
    listenerView399 = view;
    extraView361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon65, "method 'editDragThingIconVoice'");
    listenerView400 = view;
    extraView362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon66, "method 'editDragThingIconVoice'");
    listenerView401 = view;
    extraView363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon67, "method 'editDragThingIconVoice'");
    listenerView402 = view;
    extraView364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon68, "method 'editDragThingIconVoice'");
    listenerView403 = view;
    extraView365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon69, "method 'editDragThingIconVoice'");
    listenerView404 = view;
    extraView366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon70, "method 'editDragThingIconVoice'");
    listenerView405 = view;
    extraView367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon71, "method 'editDragThingIconVoice'");
    listenerView406 = view;
    extraView368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon72, "method 'editDragThingIconVoice'");
    listenerView407 = view;
    extraView369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon73, "method 'editDragThingIconVoice'");
    listenerView408 = view;
    extraView370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon74, "method 'editDragThingIconVoice'");
    listenerView409 = view;
    extraView371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon75, "method 'editDragThingIconVoice'");
    listenerView410 = view;
    extraView372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon76, "method 'editDragThingIconVoice'");
    listenerView411 = view;
    extraView373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon77, "method 'editDragThingIconVoice'");
    listenerView412 = view;
    extraView374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon78, "method 'editDragThingIconVoice'");
    listenerView413 = view;
    extraView375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon79, "method 'editDragThingIconVoice'");
    listenerView414 = view;
    extraView376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon80, "method 'editDragThingIconVoice'");
    listenerView415 = view;
    extraView377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon81, "method 'editDragThingIconVoice'");
    listenerView416 = view;
    extraView378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon82, "method 'editDragThingIconVoice'");
    listenerView417 = view;
    extraView379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon83, "method 'editDragThingIconVoice'");
    listenerView418 = view;
    extraView380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon84, "method 'editDragThingIconVoice'");
    listenerView419 = view;
    extraView381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon85, "method 'editDragThingIconVoice'");
    listenerView420 = view;
    extraView382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon86, "method 'editDragThingIconVoice'");
    listenerView421 = view;
    extraView383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon87, "method 'editDragThingIconVoice'");
    listenerView422 = view;
    extraView384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon88, "method 'editDragThingIconVoice'");
    listenerView423 = view;
    extraView385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon89, "method 'editDragThingIconVoice'");
    listenerView424 = view;
    extraView386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon90, "method 'editDragThingIconVoice'");
    listenerView425 = view;
    extraView387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon91, "method 'editDragThingIconVoice'");
    listenerView426 = view;
    extraView388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon92, "method 'editDragThingIconVoice'");
    listenerView427 = view;
    extraView389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon93, "method 'editDragThingIconVoice'");
    listenerView428 = view;
    extraView390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon94, "method 'editDragThingIconVoice'");
    listenerView429 = view;
    extraView391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon95, "method 'editDragThingIconVoice'");
    listenerView430 = view;
    extraView392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon96, "method 'editDragThingIconVoice'");
    listenerView431 = view;
    extraView393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon97, "method 'editDragThingIconVoice'");
    listenerView432 = view;
    extraView394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon98, "method 'editDragThingIconVoice'");
    listenerView433 = view;
    extraView395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon99, "method 'editDragThingIconVoice'");
    listenerView434 = view;
    extraView396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDragThingIconVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_drag_scene_for_background, "method 'editMusicBackground'");
    listenerView435 = view;
    addAbstractButtonForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editMusicBackground(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_check_icon, "method 'editText'");
    listenerView438 = view;
    editTextButtonForCheckIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_error_icon, "method 'editText'");
    listenerView439 = view;
    extraView397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_right_icon, "method 'editText'");
    listenerView444 = view;
    extraView400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_asr_icon, "method 'editVoice'");
    listenerView448 = view;
    canBeUsedInPalaceButtonForAbstractIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_attribute_icon1, "method 'editVoice'");
    listenerView449 = view;
    setTimerButtonForAbstractIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_check_icon, "method 'editVoice'");
    listenerView451 = view;
    editVoiceButtonForCheckIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_child_scene, "method 'editVoice'");
    listenerView452 = view;
    setTimerButtonForVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_click_submit, "method 'editVoice'");
    listenerView453 = view;
    extraView401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_drag_bouns_points, "method 'editVoice'");
    listenerView454 = view;
    extraView402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_drag_icon, "method 'editVoice'");
    listenerView455 = view;
    extraView403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_drag_submit, "method 'editVoice'");
    listenerView456 = view;
    extraView404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_embedded, "method 'editVoice'");
    listenerView457 = view;
    extraView405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_error_icon, "method 'editVoice'");
    listenerView458 = view;
    brushToolButtonForCheckIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_mp3_icon, "method 'editVoice'");
    listenerView463 = view;
    extraView408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_piano, "method 'editVoice'");
    listenerView464 = view;
    allMaskBeforeButtonForVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_piano_graph_feedback, "method 'editVoice'");
    listenerView465 = view;
    extraView409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_piano_submit, "method 'editVoice'");
    listenerView466 = view;
    extraView410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_right_icon, "method 'editVoice'");
    listenerView467 = view;
    extraView411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon, "method 'editVoice'");
    listenerView469 = view;
    extraView412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_video, "method 'editVoice'");
    listenerView471 = view;
    editVoiceButtonForVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_video_asr, "method 'editVoice'");
    listenerView472 = view;
    addAssistantButtonForVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_merge_icon_group, "method 'mergeIconGroup'");
    listenerView477 = view;
    setTimerButtonForIconGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mergeIconGroup();
      }
    });
    view = Utils.findRequiredViewAsType(source, R.id.btn_abandon_button, "method 'onAbandonButtonStatusChanged'", CompoundButton.class);
    listenerView478 = view;
    changeClickViewTipTypeButtonForBackground = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onAbandonButtonStatusChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_image_class, "method 'onAddInlayImageIcon'");
    listenerView479 = view;
    extraView417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddInlayImageIcon(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tips_icon, "method 'onAddTipsIcon'");
    listenerView480 = view;
    extraView418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddTipsIcon(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_final_pit_position, "method 'onBtnFinalPitPositionClick'");
    listenerView481 = view;
    extraView419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnFinalPitPositionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_drawing_map_white, "method 'onClickBrush'");
    listenerView482 = view;
    extraView420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBrush(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_drawing_map_red, "method 'onClickBrush'");
    listenerView483 = view;
    extraView421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBrush(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_drawing_map_green, "method 'onClickBrush'");
    listenerView484 = view;
    extraView422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBrush(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_drawing_map_blue, "method 'onClickBrush'");
    listenerView485 = view;
    extraView423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBrush(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_drawing_map_yellow, "method 'onClickBrush'");
    listenerView486 = view;
    extraView424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBrush(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_drawing_occlusion_map, "method 'onClickBrush'");
    listenerView487 = view;
    extraView425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBrush(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_drawing_lasso, "method 'onClickBrush'");
    listenerView488 = view;
    extraView426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBrush(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_drawing_erase_map, "method 'onClickBrush'");
    listenerView489 = view;
    extraView427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBrush(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_drawing_eliminate, "method 'onClickBrush'");
    listenerView490 = view;
    extraView428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBrush(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_brush_tool_for_background_embedded, "method 'onClickBrush'");
    listenerView491 = view;
    brushToolRowForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBrush(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.animation_video_state_mode_1_id, "method 'onClickAnimationVideoStateSelector'");
    listenerView492 = view;
    extraView429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAnimationVideoStateSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.animation_video_state_mode_2_id, "method 'onClickAnimationVideoStateSelector'");
    listenerView493 = view;
    extraView430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAnimationVideoStateSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.embedded_gif_mode_1_id, "method 'onClickEmbeddedGifSelector'");
    listenerView494 = view;
    extraView431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEmbeddedGifSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.embedded_gif_mode_2_id, "method 'onClickEmbeddedGifSelector'");
    listenerView495 = view;
    extraView432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEmbeddedGifSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.embedded_gif_mode_3_id, "method 'onClickEmbeddedGifSelector'");
    listenerView496 = view;
    extraView433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEmbeddedGifSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.embedded_gif_mode_4_id, "method 'onClickEmbeddedGifSelector'");
    listenerView497 = view;
    extraView434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEmbeddedGifSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.embedded_gif_mode_5_id, "method 'onClickEmbeddedGifSelector'");
    listenerView498 = view;
    extraView435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEmbeddedGifSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.embedded_mi_mode_1_id, "method 'onClickEmbeddedImSelector'");
    listenerView499 = view;
    extraView436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEmbeddedImSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.embedded_mi_mode_2_id, "method 'onClickEmbeddedImSelector'");
    listenerView500 = view;
    extraView437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEmbeddedImSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.embedded_mi_mode_3_id, "method 'onClickEmbeddedImSelector'");
    listenerView501 = view;
    extraView438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEmbeddedImSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.embedded_video_mode_1_id, "method 'onClickEmbeddedVideoSelector'");
    listenerView502 = view;
    extraView439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEmbeddedVideoSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.embedded_video_mode_2_id, "method 'onClickEmbeddedVideoSelector'");
    listenerView503 = view;
    extraView440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEmbeddedVideoSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.embedded_video_mode_3_id, "method 'onClickEmbeddedVideoSelector'");
    listenerView504 = view;
    extraView441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEmbeddedVideoSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.embedded_video_mode_4_id, "method 'onClickEmbeddedVideoSelector'");
    listenerView505 = view;
    extraView442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEmbeddedVideoSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.embedded_video_mode_5_id, "method 'onClickEmbeddedVideoSelector'");
    listenerView506 = view;
    extraView443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEmbeddedVideoSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.embedded_video_mode_6_id, "method 'onClickEmbeddedVideoSelector'");
    listenerView507 = view;
    extraView444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEmbeddedVideoSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.embedding_video_state_mode_1_id, "method 'onClickEmbeddingVideoStateSelector'");
    listenerView508 = view;
    extraView445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEmbeddingVideoStateSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.embedding_video_state_mode_2_id, "method 'onClickEmbeddingVideoStateSelector'");
    listenerView509 = view;
    extraView446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEmbeddingVideoStateSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video_first_frame, "method 'onClickVideoSelector'");
    listenerView510 = view;
    videoFirstFrameText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVideoSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video_tail_frame, "method 'onClickVideoSelector'");
    listenerView511 = view;
    videoTailFrameText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVideoSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_after_playing_dismiss, "method 'onClickVideoSelector'");
    listenerView512 = view;
    afterPlayingDismissText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVideoSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gif_infinite, "method 'onClickGifSelector'");
    listenerView513 = view;
    gifInfiniteText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGifSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gif_finite, "method 'onClickGifSelector'");
    listenerView514 = view;
    gifFiniteText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGifSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gif_first_frame, "method 'onClickGifSelector'");
    listenerView515 = view;
    gifFirstFrameText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGifSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gif_stop_first_frame, "method 'onClickGifSelector'");
    listenerView516 = view;
    gifStopFirstFrameText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGifSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gif_dismiss, "method 'onClickGifSelector'");
    listenerView517 = view;
    gifDismissText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGifSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mp3_linkage_map_gif_mode_1_id, "method 'onClickMp3LinkageMapSelector'");
    listenerView518 = view;
    extraView447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMp3LinkageMapSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mp3_linkage_map_gif_mode_2_id, "method 'onClickMp3LinkageMapSelector'");
    listenerView519 = view;
    extraView448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMp3LinkageMapSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mp3_background, "method 'onClickMp3LinkageMapSelector'");
    listenerView520 = view;
    setStarsMultipleButtonForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMp3LinkageMapSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mp3_linkage_map_gif_mode_22_id, "method 'onClickLocalityMp3LinkageMapSelector'");
    listenerView521 = view;
    extraView449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLocalityMp3LinkageMapSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mp3_linkage_map_gif_mode_23_id, "method 'onClickLocalityMp3LinkageMapSelector'");
    listenerView522 = view;
    extraView450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLocalityMp3LinkageMapSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mp3_linkage_map_gif_mode_24_id, "method 'onClickLocalityMp3LinkageMapSelector'");
    listenerView523 = view;
    extraView451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLocalityMp3LinkageMapSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_static_dismiss, "method 'onClickStaticSelector'");
    listenerView524 = view;
    staticDismissText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStaticSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_static_stay, "method 'onClickStaticSelector'");
    listenerView525 = view;
    staticStayText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStaticSelector(p0);
      }
    });
    view = Utils.findRequiredViewAsType(source, R.id.btn_dim_image_for_shot_image_click, "method 'onDimButtonStatusChanged'", CompoundButton.class);
    listenerView526 = view;
    changeClickTimesButtonForBackground = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onDimButtonStatusChanged(p0, p1);
      }
    });
    view = Utils.findRequiredViewAsType(source, R.id.btn_dim_image_for_background_click, "method 'onDimButtonStatusChanged'", CompoundButton.class);
    listenerView527 = view;
    canBeUsedInPalaceButtonForInlayImage = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onDimButtonStatusChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_image_response_for_background_click, "method 'onEditImageResponseIcon'");
    listenerView528 = view;
    dimImageButtonForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditImageResponseIcon(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_image_response_error, "method 'onEditImageResponseIcon'");
    listenerView529 = view;
    extraView452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditImageResponseIcon(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.import_savescene, "method 'onImportObjectClick'");
    listenerView530 = view;
    extraView453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImportObjectClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.init_drag_pit, "method 'onInitPitPositionClick'");
    listenerView531 = view;
    extraView454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInitPitPositionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.screenshot_image, "method 'onScreenshotPitPositionClick'");
    listenerView532 = view;
    addAssistantButtonForShotImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScreenshotPitPositionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_final_level_correct_feedback, "method 'onSetCorrectAnimation'");
    listenerView533 = view;
    extraView455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetCorrectAnimation(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.base_set_point_feedback_btn, "method 'onSetPointFeedback'");
    listenerView534 = view;
    extraView456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetPointFeedback(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_paste_icon, "method 'pasteIconForBackground'");
    listenerView535 = view;
    pasteIconButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pasteIconForBackground();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_all_id, "method 'remakdeleteAll'");
    listenerView536 = view;
    deleteButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.remakdeleteAll(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.angle_text_id, "method 'setAngleSave'");
    listenerView540 = view;
    extraView460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAngleSave(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_background_click_font_color_change, "method 'setBackgroundTextColour'");
    listenerView543 = view;
    extraView463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBackgroundTextColour(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_grimace_bouns_points_fraction_settings, "method 'setBounsPointsFraction'");
    listenerView544 = view;
    extraView464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBounsPointsFraction();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_grimace_bouns_points_score_settings, "method 'setBounsPointsScore'");
    listenerView545 = view;
    extraView465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBounsPointsScore(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_grimace_change_click_limit, "method 'setButtonClickLimitTimes'");
    listenerView546 = view;
    extraView466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setButtonClickLimitTimes(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_grimace_change_click_prompt_limit, "method 'setButtonClickLimitTimes'");
    listenerView547 = view;
    extraView467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setButtonClickLimitTimes(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_whole_screen_change_click_limit, "method 'setButtonClickLimitTimes'");
    listenerView548 = view;
    extraView468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setButtonClickLimitTimes(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_whole_screen_change_click_prompt_limit, "method 'setButtonClickLimitTimes'");
    listenerView549 = view;
    extraView469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setButtonClickLimitTimes(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_drag_items_change_click_limit, "method 'setButtonClickLimitTimes'");
    listenerView550 = view;
    extraView470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setButtonClickLimitTimes(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_drag_items_change_click_limit_prompt, "method 'setButtonClickLimitTimes'");
    listenerView551 = view;
    extraView471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setButtonClickLimitTimes(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_child_animation, "method 'setChildAnimation'");
    listenerView552 = view;
    extraView472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setChildAnimation();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_drag_clear_answer, "method 'setClearDragAnswer'");
    listenerView553 = view;
    extraView473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClearDragAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_drag_feedback_pieces_change, "method 'setClickGraphFeedbackChange'");
    listenerView554 = view;
    extraView474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClickGraphFeedbackChange();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_click_limit_times, "method 'setClickTimesForBackground'");
    listenerView555 = view;
    setClickTimesLimitButtonForShotImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClickTimesForBackground(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_drag_free_trial, "method 'setClickType'");
    listenerView556 = view;
    extraView475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClickType();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_inlay_corner, "method 'setCornerRadiusForInlay'");
    listenerView557 = view;
    extraView476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCornerRadiusForInlay();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_corner, "method 'setCornerRadiusForInlay'");
    listenerView558 = view;
    extraView477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCornerRadiusForInlay();
      }
    });
    view = Utils.findRequiredViewAsType(source, R.id.btn_curtain_for_inlay_image, "method 'setCurtainForInlayImage'", CompoundButton.class);
    listenerView559 = view;
    editTextButtonForTipsIcon = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.setCurtainForInlayImage(p0, p1);
      }
    });
    view = Utils.findRequiredViewAsType(source, R.id.btn_curtain_for_video, "method 'setCurtainForVideo'", CompoundButton.class);
    listenerView560 = view;
    editTextButtonForIconGroup = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.setCurtainForVideo(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_drag_rating_settings, "method 'setDefaultRating'");
    listenerView561 = view;
    extraView478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setDefaultRating(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_init_show_option, "method 'setDisplayTypeEmbeddedIconStyle'");
    listenerView562 = view;
    extraView479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setDisplayTypeEmbeddedIconStyle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_for_asr_score_type, "method 'setDragAsrScoreType'");
    listenerView563 = view;
    extraView480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setDragAsrScoreType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_for_asr_icon_type, "method 'setDragAsrScoreType'");
    listenerView564 = view;
    extraView481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setDragAsrScoreType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_closing_time, "method 'setDragClosingTimeView'");
    listenerView565 = view;
    extraView482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setDragClosingTimeView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_drag_change_font_spacing_for_widget, "method 'setDragFontSpacing'");
    listenerView566 = view;
    extraView483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setDragFontSpacing(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_drag_change_font_spacing, "method 'setDragFontSpacing'");
    listenerView567 = view;
    extraView484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setDragFontSpacing(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_drag_mp3_linkage_map_view_id, "method 'setDragMultigroupAnswer'");
    listenerView569 = view;
    extraView486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setDragMultigroupAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_drag_write_view_id, "method 'setDragWriteDownload'");
    listenerView573 = view;
    extraView490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setDragWriteDownload(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_embedded_duration_of_occurrence_mp3_linkage_map, "method 'setEmbeddedDurationOfOccurrence'");
    listenerView576 = view;
    extraView492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setEmbeddedDurationOfOccurrence(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_dialog_grid_num, "method 'setEmbeddingAppearDuration'");
    listenerView579 = view;
    extraView495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setEmbeddingAppearDuration(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_id, "method 'setFontsLibsState'");
    listenerView580 = view;
    frameTypeButtonForVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setFontsLibsState(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_fonts_libs_state_11421, "method 'setFontsLibsState'");
    listenerView581 = view;
    extraView496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setFontsLibsState(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_grid_view_for_background_image, "method 'setGridViewForBackground'");
    listenerView585 = view;
    gridViewButtonForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setGridViewForBackground();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_not_show_answer, "method 'setIconMaskForShowImage'");
    listenerView586 = view;
    extraView499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setIconMaskForShowImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_frame_or_no_for_typing_icon, "method 'setInlayStyle'");
    listenerView587 = view;
    frameOrNoButtonForTipsIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setInlayStyle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_inlay_style_angle, "method 'setInlayStyleAngle'");
    listenerView588 = view;
    addAssistantButtonForInlayImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setInlayStyleAngle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_keyboard_control, "method 'setKeyboardControl'");
    listenerView589 = view;
    extraView500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setKeyboardControl();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_type_for_drag, "method 'setPhotoTypeForDrag'");
    listenerView590 = view;
    setTimerButtonForInlayImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPhotoTypeForDrag(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mp3_and_asr_reorientation, "method 'setInlineAnimationState'");
    listenerView591 = view;
    extraView501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setInlineAnimationState();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_crop_scale, "method 'setPhotoSizeForDrag'");
    listenerView592 = view;
    extraView502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPhotoSizeForDrag(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_solid_gesture_make, "method 'setLocalityMp3AnAsrIm'");
    listenerView593 = view;
    extraView503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setLocalityMp3AnAsrIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_multigroup_click_reset, "method 'setMultigroupClickReset'");
    listenerView594 = view;
    extraView504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMultigroupClickReset(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_multigroup_piano_reset, "method 'setMultigroupPianoReset'");
    listenerView595 = view;
    extraView505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMultigroupPianoReset(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_is_mask_click_status, "method 'setMaskClickStatus'");
    listenerView596 = view;
    extraView506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMaskClickStatus(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_masking_vertical_controls, "method 'setMaskingVerticalControls'");
    listenerView597 = view;
    extraView507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMaskingVerticalControls(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_max_try_time, "method 'setMaxTryTime'");
    listenerView598 = view;
    iconMaskButtonForShotImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMaxTryTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_make_photo_start, "method 'setMakePhotoStart'");
    listenerView599 = view;
    extraView508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMakePhotoStart(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_make_questions_colour, "method 'setMakeQuestionsColour'");
    listenerView600 = view;
    makeQuestionsColourButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMakeQuestionsColour(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_make_questions_jurisdiction_icon, "method 'setMakeQuestionsJurisdiction'");
    listenerView601 = view;
    makeQuestionsJurisdictionButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMakeQuestionsJurisdiction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_gold_flash, "method 'setGoldenFlash'");
    listenerView602 = view;
    extraView509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setGoldenFlash(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_gesture_overlaps_oh_such_as_gesture, "method 'setNextQuestionType'");
    listenerView603 = view;
    extraView510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setNextQuestionType();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no_answer_typing, "method 'setNoAnswerTyping'");
    listenerView604 = view;
    extraView511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setNoAnswerTyping();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_no_answer_typing, "method 'setNoAnswerTyping'");
    listenerView605 = view;
    extraView512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setNoAnswerTyping();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no_embedded_icon_style, "method 'setNoEmbeddedIconStyle'");
    listenerView606 = view;
    extraView513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setNoEmbeddedIconStyle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_click_v_i_answers, "method 'setGroupViAnswer'");
    listenerView607 = view;
    extraView514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setGroupViAnswer();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_piano_answers, "method 'setPianoAnswers'");
    listenerView608 = view;
    extraView515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPianoAnswers(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_piano_change, "method 'setPianoChange'");
    listenerView609 = view;
    extraView516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPianoChange();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_piano_graph_feedback_change, "method 'setPianoGraphFeedbackChange'");
    listenerView610 = view;
    extraView517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPianoGraphFeedbackChange();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_piano_serial_number, "method 'setPianoSerialNumber'");
    listenerView611 = view;
    extraView518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPianoSerialNumber(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_piano_submit_change, "method 'setPianoSubmitChange'");
    listenerView612 = view;
    extraView519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPianoSubmitChange();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pop_background, "method 'setPopBackgroundView'");
    listenerView613 = view;
    editTextButtonForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPopBackgroundView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_progress_bar_embedded_icon_style, "method 'setProgressBarEmbeddedIconStyle'");
    listenerView614 = view;
    extraView520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setProgressBarEmbeddedIconStyle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_questions_red, "method 'setQuestionsColour'");
    listenerView615 = view;
    extraView521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setQuestionsColour(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_questions_colour, "method 'setQuestionsColour'");
    listenerView616 = view;
    extraView522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setQuestionsColour(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_questions_orange, "method 'setQuestionsColour'");
    listenerView617 = view;
    abandonQuestionButtonForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setQuestionsColour(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_questions_orange_yellow, "method 'setQuestionsColour'");
    listenerView618 = view;
    extraView523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setQuestionsColour(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_questions_green, "method 'setQuestionsColour'");
    listenerView619 = view;
    extraView524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setQuestionsColour(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_questions_blue, "method 'setQuestionsColour'");
    listenerView620 = view;
    extraView525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setQuestionsColour(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_questions_purple, "method 'setQuestionsColour'");
    listenerView621 = view;
    extraView526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setQuestionsColour(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_questions_pink, "method 'setQuestionsColour'");
    listenerView622 = view;
    extraView527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setQuestionsColour(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_questions_gray, "method 'setQuestionsColour'");
    listenerView623 = view;
    extraView528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setQuestionsColour(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_questions_jurisdiction_white_questions, "method 'setQuestionsJurisdiction'");
    listenerView624 = view;
    extraView529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setQuestionsJurisdiction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_questions_jurisdiction_red, "method 'setQuestionsJurisdiction'");
    listenerView625 = view;
    extraView530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setQuestionsJurisdiction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_questions_jurisdiction_orange_yellow, "method 'setQuestionsJurisdiction'");
    listenerView626 = view;
    extraView531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setQuestionsJurisdiction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_questions_jurisdiction_yellow, "method 'setQuestionsJurisdiction'");
    listenerView627 = view;
    extraView532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setQuestionsJurisdiction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_questions_jurisdiction_green, "method 'setQuestionsJurisdiction'");
    listenerView628 = view;
    extraView533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setQuestionsJurisdiction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_questions_jurisdiction_blue, "method 'setQuestionsJurisdiction'");
    listenerView629 = view;
    extraView534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setQuestionsJurisdiction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_questions_jurisdiction_purple, "method 'setQuestionsJurisdiction'");
    listenerView630 = view;
    extraView535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setQuestionsJurisdiction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_questions_jurisdiction_pink, "method 'setQuestionsJurisdiction'");
    listenerView631 = view;
    extraView536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setQuestionsJurisdiction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key0, "method 'setRemakeAnswer'");
    listenerView632 = view;
    extraView537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key1, "method 'setRemakeAnswer'");
    listenerView633 = view;
    extraView538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key2, "method 'setRemakeAnswer'");
    listenerView634 = view;
    extraView539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key3, "method 'setRemakeAnswer'");
    listenerView635 = view;
    extraView540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key4, "method 'setRemakeAnswer'");
    listenerView636 = view;
    extraView541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key5, "method 'setRemakeAnswer'");
    listenerView637 = view;
    extraView542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key6, "method 'setRemakeAnswer'");
    listenerView638 = view;
    extraView543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key7, "method 'setRemakeAnswer'");
    listenerView639 = view;
    extraView544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key8, "method 'setRemakeAnswer'");
    listenerView640 = view;
    extraView545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key9, "method 'setRemakeAnswer'");
    listenerView641 = view;
    extraView546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key10, "method 'setRemakeAnswer'");
    listenerView642 = view;
    extraView547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key11, "method 'setRemakeAnswer'");
    listenerView643 = view;
    extraView548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key12, "method 'setRemakeAnswer'");
    listenerView644 = view;
    extraView549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key13, "method 'setRemakeAnswer'");
    listenerView645 = view;
    extraView550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key14, "method 'setRemakeAnswer'");
    listenerView646 = view;
    extraView551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key15, "method 'setRemakeAnswer'");
    listenerView647 = view;
    extraView552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key16, "method 'setRemakeAnswer'");
    listenerView648 = view;
    extraView553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key17, "method 'setRemakeAnswer'");
    listenerView649 = view;
    extraView554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key18, "method 'setRemakeAnswer'");
    listenerView650 = view;
    extraView555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key19, "method 'setRemakeAnswer'");
    listenerView651 = view;
    extraView556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key20, "method 'setRemakeAnswer'");
    listenerView652 = view;
    extraView557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key21, "method 'setRemakeAnswer'");
    listenerView653 = view;
    extraView558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key22, "method 'setRemakeAnswer'");
    listenerView654 = view;
    extraView559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key23, "method 'setRemakeAnswer'");
    listenerView655 = view;
    extraView560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key24, "method 'setRemakeAnswer'");
    listenerView656 = view;
    extraView561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key25, "method 'setRemakeAnswer'");
    listenerView657 = view;
    extraView562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key26, "method 'setRemakeAnswer'");
    listenerView658 = view;
    extraView563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key27, "method 'setRemakeAnswer'");
    listenerView659 = view;
    extraView564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key28, "method 'setRemakeAnswer'");
    listenerView660 = view;
    extraView565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key29, "method 'setRemakeAnswer'");
    listenerView661 = view;
    extraView566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key30, "method 'setRemakeAnswer'");
    listenerView662 = view;
    extraView567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key31, "method 'setRemakeAnswer'");
    listenerView663 = view;
    extraView568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key32, "method 'setRemakeAnswer'");
    listenerView664 = view;
    extraView569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key33, "method 'setRemakeAnswer'");
    listenerView665 = view;
    extraView570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key34, "method 'setRemakeAnswer'");
    listenerView666 = view;
    extraView571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key35, "method 'setRemakeAnswer'");
    listenerView667 = view;
    extraView572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key36, "method 'setRemakeAnswer'");
    listenerView668 = view;
    extraView573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key37, "method 'setRemakeAnswer'");
    listenerView669 = view;
    extraView574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key38, "method 'setRemakeAnswer'");
    listenerView670 = view;
    extraView575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key39, "method 'setRemakeAnswer'");
    listenerView671 = view;
    extraView576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key40, "method 'setRemakeAnswer'");
    listenerView672 = view;
    extraView577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key41, "method 'setRemakeAnswer'");
    listenerView673 = view;
    extraView578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key42, "method 'setRemakeAnswer'");
    listenerView674 = view;
    extraView579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key43, "method 'setRemakeAnswer'");
    listenerView675 = view;
    extraView580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key44, "method 'setRemakeAnswer'");
    listenerView676 = view;
    extraView581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key45, "method 'setRemakeAnswer'");
    listenerView677 = view;
    extraView582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key46, "method 'setRemakeAnswer'");
    listenerView678 = view;
    extraView583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key47, "method 'setRemakeAnswer'");
    listenerView679 = view;
    extraView584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key48, "method 'setRemakeAnswer'");
    listenerView680 = view;
    extraView585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key49, "method 'setRemakeAnswer'");
    listenerView681 = view;
    extraView586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key50, "method 'setRemakeAnswer'");
    listenerView682 = view;
    extraView587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key51, "method 'setRemakeAnswer'");
    listenerView683 = view;
    extraView588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key52, "method 'setRemakeAnswer'");
    listenerView684 = view;
    extraView589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key53, "method 'setRemakeAnswer'");
    listenerView685 = view;
    extraView590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key54, "method 'setRemakeAnswer'");
    listenerView686 = view;
    extraView591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key55, "method 'setRemakeAnswer'");
    listenerView687 = view;
    extraView592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key56, "method 'setRemakeAnswer'");
    listenerView688 = view;
    extraView593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key57, "method 'setRemakeAnswer'");
    listenerView689 = view;
    extraView594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key58, "method 'setRemakeAnswer'");
    listenerView690 = view;
    extraView595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key59, "method 'setRemakeAnswer'");
    listenerView691 = view;
    extraView596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key60, "method 'setRemakeAnswer'");
    listenerView692 = view;
    extraView597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key61, "method 'setRemakeAnswer'");
    listenerView693 = view;
    extraView598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key62, "method 'setRemakeAnswer'");
    listenerView694 = view;
    extraView599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key63, "method 'setRemakeAnswer'");
    listenerView695 = view;
    extraView600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key64, "method 'setRemakeAnswer'");
    listenerView696 = view;
    extraView601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key65, "method 'setRemakeAnswer'");
    listenerView697 = view;
    extraView602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key66, "method 'setRemakeAnswer'");
    listenerView698 = view;
    extraView603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key67, "method 'setRemakeAnswer'");
    listenerView699 = view;
    extraView604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key68, "method 'setRemakeAnswer'");
    listenerView700 = view;
    extraView605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key69, "method 'setRemakeAnswer'");
    listenerView701 = view;
    extraView606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key70, "method 'setRemakeAnswer'");
    listenerView702 = view;
    extraView607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key71, "method 'setRemakeAnswer'");
    listenerView703 = view;
    extraView608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key72, "method 'setRemakeAnswer'");
    listenerView704 = view;
    extraView609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key73, "method 'setRemakeAnswer'");
    listenerView705 = view;
    extraView610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key74, "method 'setRemakeAnswer'");
    listenerView706 = view;
    extraView611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key75, "method 'setRemakeAnswer'");
    listenerView707 = view;
    extraView612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key76, "method 'setRemakeAnswer'");
    listenerView708 = view;
    extraView613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key77, "method 'setRemakeAnswer'");
    listenerView709 = view;
    extraView614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key78, "method 'setRemakeAnswer'");
    listenerView710 = view;
    extraView615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key79, "method 'setRemakeAnswer'");
    listenerView711 = view;
    extraView616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key80, "method 'setRemakeAnswer'");
    listenerView712 = view;
    extraView617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key81, "method 'setRemakeAnswer'");
    listenerView713 = view;
    extraView618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key82, "method 'setRemakeAnswer'");
    listenerView714 = view;
    extraView619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key83, "method 'setRemakeAnswer'");
    listenerView715 = view;
    extraView620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key84, "method 'setRemakeAnswer'");
    listenerView716 = view;
    extraView621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key85, "method 'setRemakeAnswer'");
    listenerView717 = view;
    extraView622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key86, "method 'setRemakeAnswer'");
    listenerView718 = view;
    extraView623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key87, "method 'setRemakeAnswer'");
    listenerView719 = view;
    extraView624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key88, "method 'setRemakeAnswer'");
    listenerView720 = view;
    extraView625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key89, "method 'setRemakeAnswer'");
    listenerView721 = view;
    extraView626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key90, "method 'setRemakeAnswer'");
    listenerView722 = view;
    extraView627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key91, "method 'setRemakeAnswer'");
    listenerView723 = view;
    extraView628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key92, "method 'setRemakeAnswer'");
    listenerView724 = view;
    extraView629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key93, "method 'setRemakeAnswer'");
    listenerView725 = view;
    extraView630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key94, "method 'setRemakeAnswer'");
    listenerView726 = view;
    extraView631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key95, "method 'setRemakeAnswer'");
    listenerView727 = view;
    extraView632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key96, "method 'setRemakeAnswer'");
    listenerView728 = view;
    extraView633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key97, "method 'setRemakeAnswer'");
    listenerView729 = view;
    extraView634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key98, "method 'setRemakeAnswer'");
    listenerView730 = view;
    extraView635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_right_key99, "method 'setRemakeAnswer'");
    listenerView731 = view;
    extraView636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemakeAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnResettingRouletteScreenshot, "method 'setResettingRouletteScreenshot'");
    listenerView732 = view;
    extraView637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setResettingRouletteScreenshot(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightAngleEmbeddedIconStyle, "method 'setRightAngleEmbeddedIconStyle'");
    listenerView733 = view;
    extraView638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRightAngleEmbeddedIconStyle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightListenStatus, "method 'setRightListenStatus'");
    listenerView734 = view;
    extraView639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRightListenStatus(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rouletteFontConvertVoice, "method 'setRouletteFontConvertVoice'");
    listenerView735 = view;
    extraView640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRouletteFontConvertVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rouletteFontData, "method 'setRouletteFontData'");
    listenerView736 = view;
    extraView641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRouletteFontData(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rouletteFontNumeral, "method 'setRouletteFontNumeral'");
    listenerView737 = view;
    extraView642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRouletteFontNumeral(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rouletteFontZoom, "method 'setRouletteFontZoom'");
    listenerView738 = view;
    extraView643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRouletteFontZoom(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rouletteGrouping, "method 'setRouletteGrouping'");
    listenerView739 = view;
    extraView644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRouletteGrouping(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rouletteGroupingCylceEnable, "method 'setRouletteGroupingCylceEnable'");
    listenerView740 = view;
    extraView645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRouletteGroupingCylceEnable(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreType, "method 'setScoreType'");
    listenerView741 = view;
    extraView646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setScoreType();
      }
    });
    view = Utils.findRequiredView(source, R.id.shadeDrawArea, "method 'setShadeDrawArea'");
    listenerView742 = view;
    extraView647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setShadeDrawArea(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.starsMultiple, "method 'setStarsMultiple'");
    listenerView743 = view;
    extraView648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStarsMultiple();
      }
    });
    view = Utils.findRequiredView(source, R.id.superChipNumeral, "method 'setSubmitScoringMethod'");
    listenerView744 = view;
    extraView649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSubmitScoringMethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreRight, "method 'setSubmitScoringMethod'");
    listenerView745 = view;
    splitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSubmitScoringMethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.answerRight, "method 'setSubmitScoringMethod'");
    listenerView746 = view;
    extraView650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSubmitScoringMethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fillGivenLabelNumEligible, "method 'setSubmitScoringMethod'");
    listenerView747 = view;
    extraView651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSubmitScoringMethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_input_timeout_for_background_click, "method 'setTimeOutForBackground'");
    listenerView748 = view;
    setInputTimeoutButtonForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTimeOutForBackground(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_output_timeout_for_background_click, "method 'setTimeOutForBackground'");
    listenerView749 = view;
    setOutputTimeoutButtonForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTimeOutForBackground(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_switch_submit_roulette_screenshot, "method 'setSwitchSubmitRouletteScreenshot'");
    listenerView750 = view;
    extraView652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSwitchSubmitRouletteScreenshot();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_switch_graph_feedback_roulette_screenshot, "method 'setSwitchGraphFeedbackRouletteScreenshot'");
    listenerView751 = view;
    extraView653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSwitchGraphFeedbackRouletteScreenshot();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_switch_manual_roulette_screenshot, "method 'setsWitchManualRouletteScreenshot'");
    listenerView752 = view;
    extraView654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setsWitchManualRouletteScreenshot();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_normal_animation_for_icon_group, "method 'setTimerForIconGroup'");
    listenerView754 = view;
    extraView656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTimerForIconGroup(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_drag_animation_for_icon_group, "method 'setTimerForIconGroup'");
    listenerView755 = view;
    extraView657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTimerForIconGroup(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_drop_animation_for_icon_group, "method 'setTimerForIconGroup'");
    listenerView756 = view;
    extraView658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTimerForIconGroup(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_replace_media_resource, "method 'setTimerForIconGroup'");
    listenerView757 = view;
    extraView659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTimerForIconGroup(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_choose_target_for_icon_group, "method 'setTimerForIconGroup'");
    listenerView758 = view;
    extraView660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTimerForIconGroup(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_choose_click_root_for_icon_group, "method 'setTimerForIconGroup'");
    listenerView759 = view;
    setClickTimesLimitButtonForInlayImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTimerForIconGroup(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_choose_drop_root_for_icon_group, "method 'setTimerForIconGroup'");
    listenerView760 = view;
    extraView661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTimerForIconGroup(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_background_click_for_icon_group, "method 'setTimerForIconGroup'");
    listenerView761 = view;
    extraView662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTimerForIconGroup(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_turn_to_mp3, "method 'setTurnToMp3'");
    listenerView762 = view;
    extraView663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTurnToMp3(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_subscript_settings, "method 'setSubscriptSettings'");
    listenerView763 = view;
    extraView664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSubscriptSettings(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_typing_alignment_state, "method 'setTypingAlignmentState'");
    listenerView764 = view;
    extraView665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTypingAlignmentState(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_video_play_type, "method 'setVideoPlayType'");
    listenerView765 = view;
    extraView666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setVideoPlayType();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_feedback, "method 'setVoiceFeedback'");
    listenerView766 = view;
    extraView667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setVoiceFeedback();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_voice_bulb_reset, "method 'setVoiceBulbReset'");
    listenerView767 = view;
    extraView668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setVoiceBulbReset();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_video_bulb_reset, "method 'setVideoBulbReset'");
    listenerView768 = view;
    extraView669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setVideoBulbReset();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit_status, "method 'setSubmitStatus'");
    listenerView769 = view;
    extraView670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSubmitStatus(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_split_icon_group, "method 'splitIconGroup'");
    listenerView770 = view;
    extraView671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.splitIconGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.group_drag_typing_type, "method 'switchGroupingDarg'");
    listenerView771 = view;
    extraView672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchGroupingDarg(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_drag_submit_type, "method 'switchGroupingDarg'");
    listenerView772 = view;
    extraView673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchGroupingDarg(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_drag_pit_type, "method 'switchGroupingDarg'");
    listenerView773 = view;
    extraView674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchGroupingDarg(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_drag_activation_draw, "method 'switchGroupingDargDraw'");
    listenerView774 = view;
    extraView675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchGroupingDargDraw(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dag_draw_layout, "method 'switchGroupingDargDraw'");
    listenerView775 = view;
    extraView676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchGroupingDargDraw(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_background_map, "method 'takePhotoForChangBackground'");
    listenerView776 = view;
    changeBackgroundButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takePhotoForChangBackground();
      }
    });
    view = Utils.findRequiredView(source, R.id.thing_zoom_ok, "method 'thingZoomOk'");
    listenerView777 = view;
    extraView677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.thingZoomOk(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sticker_inlay_style, "method 'setInlayStyle'");
    listenerView778 = view;
    allMaskBeforeButtonForInlayImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setInlayStyle();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_inlay_style, "method 'setInlayStyle'");
    listenerView779 = view;
    brushToolButtonForInlayImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setInlayStyle();
      }
    });
  }


  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first, so the rest of the method can still reach the
    // activity after the field is set to null below.
    DragChildSceneActivity target = this.target;
    // A repeated unbind is reported, not ignored: the second call throws IllegalStateException
    // before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work. If a later step throws, for example a failed
    // cast or a null view, the remaining fields stay set. A retry then stops at the check above
    // instead of finishing the cleanup.
    this.target = null;

    // Every view field on the activity is set to null, so the activity no longer points at its
    // layout. Activity code that runs after unbind must expect null in all of these fields.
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
    // This player field is only set to null here. Nothing in this method stops or releases the
    // player itself.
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
    target.btnEditReplacedImageVideoForDragIcon = null;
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
    target.functionContainerRouletteIcon = null;
    target.functionContainerDragEmbeddedIconB = null;
    target.functionContainerDragPianoGraphFeedbackIcon = null;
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
    target.guideBar = null;
    target.textContainer = null;
    target.text = null;
    target.textRead = null;
    target.iconGroupFunContainer = null;
    target.iconsShower = null;
    target.editLayout = null;
    target.mShadowLayout = null;
    target.imageView = null;
    target.imageViewEmbedding = null;
    target.cropImageView = null;
    target.blurImageView = null;
    target.gifImageView = null;
    target.mRecycleView = null;
    target.mp3LinkageGifModeView = null;
    target.mp3LinkageGifModeView1 = null;
    target.gifModeSelector = null;
    target.videoModeSelector = null;
    target.staticModeSelector = null;
    target.embeddingVideoStateLin = null;
    target.animationVideoStateLin = null;
    target.rlBackground = null;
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
    target.changeNextQuestionTypeForBackgroundClick = null;
    target.changeClickTimesForBackground = null;
    target.addTipsIconForBackground = null;
    target.rlTakePhotoForChangeBackground = null;
    target.rlBrushToolForBackground = null;
    target.rlPlayPianoTypeForBackground = null;
    target.rlMustClickOrderForBackground = null;
    target.pasteIcon = null;
    target.dragThingScrollLayout = null;
    target.btnNoAnswerTypingIcon = null;
    target.btnNoAnswerDrawIcon = null;
    target.btnBounsPointsScore = null;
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
    target.btnGraphFeedbackPiano = null;
    target.btnPianoSerialNumber = null;
    target.btnMultigroupPianoReset = null;
    target.btnPianoSubmit = null;
    target.btnPianoAnswers = null;
    target.btnClickViAnswers = null;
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
    target.btnDragRotateScore = null;
    target.btnDragRotateFunction = null;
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
    target.makePhotoStart = null;
    target.photoQuestionsColour = null;
    target.typingQuestionsJurisdiction = null;
    target.typingQuestionsColour = null;
    target.manualScoringQuestionsJurisdiction = null;
    target.arouseDrawAreaQuestionsJurisdiction = null;
    target.manualScoringQuestionsColour = null;
    target.arouseDrawAreaQuestionsColour = null;
    target.functionContainerForManualScoring = null;
    target.functionContainerForBonusPoints = null;
    target.functionContainerDragWrite = null;
    target.functionContainerForArouseDrawArea = null;
    target.functionContainerForDrawArea = null;
    target.functionContainerDragMp3LinkageMap = null;
    target.btnVoiceBulbReset = null;
    target.btnVideoBulbReset = null;
    target.thingZoomViewLin = null;
    target.thingEditZoomIcon = null;
    target.angleEditText = null;
    target.btnArouseDrawArea = null;
    target.btnDrawArea = null;
    target.btnDragActivationDraw = null;
    target.btnDagDrawLayout = null;
    target.btnPianoSubmitChange = null;
    target.btnPianoGraphFeedbackChange = null;
    target.btnClickGraphFeedbackChange = null;
    target.btnPianoChange = null;
    target.dragEmbeddedIconEnableThirdPartyApi = null;
    target.webViewImageIconEnableThirdPartyApi = null;
    target.groupDragTypingTypeView = null;
    target.groupDragSubmitTypeView = null;
    target.groupDragPitTypeView = null;
    target.btnFrameOrNoForWriteImage = null;
    target.btnInlayStyleAngle = null;
    target.generateView = null;
    target.writeView = null;
    target.btnAlignmentStateTyping = null;
    target.btnAlignmentStateTypingicon = null;
    target.rouletteFontZoomText = null;
    target.selectorFontSizeText = null;
    target.rouletteGroupingCylceEnableView = null;
    target.btnBounsPointsQuestionsColour = null;
    target.bounsPointsFractionText = null;
    target.btnSwitchGraphFeedbackRouletteScreenshot = null;
    target.btnSwitchSubmitRouletteScreenshot = null;
    target.btnSwitchManualRouletteScreenshot = null;
    target.btnResettingRouletteScreenshot = null;
    target.btnAnswerRouletteScreenshot = null;

    // From here on, each held view first has its listener removed and then its own field set to
    // null. Removing the listener means the view no longer keeps the listener given to it at bind
    // time.
    editTextButtonForBackground.setOnClickListener(null);
    editTextButtonForBackground = null;
    editVoiceButtonForBackground.setOnClickListener(null);
    editVoiceButtonForBackground = null;
    addAbstractButtonForBackground.setOnClickListener(null);
    addAbstractButtonForBackground = null;
    addShotIconButtonForBackground.setOnClickListener(null);
    addShotIconButtonForBackground = null;
    addInlayIconButtonForBackground.setOnClickListener(null);
    addInlayIconButtonForBackground = null;
    setInputTimeoutButtonForBackground.setOnClickListener(null);
    setInputTimeoutButtonForBackground = null;
    setOutputTimeoutButtonForBackground.setOnClickListener(null);
    setOutputTimeoutButtonForBackground = null;
    changeBackgroundButton.setOnClickListener(null);
    changeBackgroundButton = null;
    dimImageButtonForBackground.setOnClickListener(null);
    dimImageButtonForBackground = null;
    abandonQuestionButtonForBackground.setOnClickListener(null);
    abandonQuestionButtonForBackground = null;
    setStarsMultipleButtonForBackground.setOnClickListener(null);
    setStarsMultipleButtonForBackground = null;
    addVideoButtonForBackground.setOnClickListener(null);
    addVideoButtonForBackground = null;
    addTipsButtonForBackground.setOnClickListener(null);
    addTipsButtonForBackground = null;
    ((CompoundButton) changeClickViewTypeButtonForBackground).setOnCheckedChangeListener(null);
    // The cast on the line above requires this view to be a CompoundButton. Any other view type
    // makes it throw ClassCastException and end unbind early.
    changeClickViewTypeButtonForBackground = null;
    ((CompoundButton) changeClickViewTipTypeButtonForBackground).setOnCheckedChangeListener(null);
    // As above, this view must be a CompoundButton, because its checked-change listener is what
    // gets removed, not a click listener.
    changeClickViewTipTypeButtonForBackground = null;
    gridViewButtonForBackground.setOnClickListener(null);
    gridViewButtonForBackground = null;
    addCheckIconButtonForBackground.setOnClickListener(null);
    addCheckIconButtonForBackground = null;
    setClickTimesLimitButtonForBackground.setOnClickListener(null);
    setClickTimesLimitButtonForBackground = null;
    ((CompoundButton) changeClickTimesButtonForBackground).setOnCheckedChangeListener(null);
    // This is a checked-change view like the two before it, so it carries the same CompoundButton
    // requirement for the cast.
    changeClickTimesButtonForBackground = null;
    editTextButtonForShotImage.setOnClickListener(null);
    editTextButtonForShotImage = null;
    editVoiceButtonForShotImage.setOnClickListener(null);
    editVoiceButtonForShotImage = null;
    addAssistantButtonForShotImage.setOnClickListener(null);
    addAssistantButtonForShotImage = null;
    dimImageButtonForShotImage.setOnClickListener(null);
    dimImageButtonForShotImage = null;
    canBeUsedInPalaceButtonForShotImage.setOnClickListener(null);
    canBeUsedInPalaceButtonForShotImage = null;
    setClickTimesLimitButtonForShotImage.setOnClickListener(null);
    setClickTimesLimitButtonForShotImage = null;
    addTipsButtonForShotImage.setOnClickListener(null);
    addTipsButtonForShotImage = null;
    setTimerButtonForShotImage.setOnClickListener(null);
    setTimerButtonForShotImage = null;
    iconMaskButtonForShotImage.setOnClickListener(null);
    iconMaskButtonForShotImage = null;
    editTextButtonForAbstractIcon.setOnClickListener(null);
    editTextButtonForAbstractIcon = null;
    editVoiceButtonForAbstractIcon.setOnClickListener(null);
    editVoiceButtonForAbstractIcon = null;
    addAssistantButtonForAbstractIcon.setOnClickListener(null);
    addAssistantButtonForAbstractIcon = null;
    canBeUsedInPalaceButtonForAbstractIcon.setOnClickListener(null);
    canBeUsedInPalaceButtonForAbstractIcon = null;
    setClickTimesLimitButtonForAbstractIcon.setOnClickListener(null);
    setClickTimesLimitButtonForAbstractIcon = null;
    addTipsButtonForAbstractIcon.setOnClickListener(null);
    addTipsButtonForAbstractIcon = null;
    setTimerButtonForAbstractIcon.setOnClickListener(null);
    setTimerButtonForAbstractIcon = null;
    editTextButtonForInlayImage.setOnClickListener(null);
    editTextButtonForInlayImage = null;
    editVoiceButtonForInlayImage.setOnClickListener(null);
    editVoiceButtonForInlayImage = null;
    editReplacedImageButtonForInlayImage.setOnClickListener(null);
    editReplacedImageButtonForInlayImage = null;
    addAssistantButtonForInlayImage.setOnClickListener(null);
    addAssistantButtonForInlayImage = null;
    downloadImageButtonForInlayImage.setOnClickListener(null);
    downloadImageButtonForInlayImage = null;
    ((CompoundButton) canBeUsedInPalaceButtonForInlayImage).setOnCheckedChangeListener(null);
    // This inlay-image view has a checked-change listener, while its sibling shot-image and
    // abstract-icon views above have click listeners. Its type must therefore be CompoundButton.
    canBeUsedInPalaceButtonForInlayImage = null;
    allMaskBeforeButtonForInlayImage.setOnClickListener(null);
    allMaskBeforeButtonForInlayImage = null;
    setClickTimesLimitButtonForInlayImage.setOnClickListener(null);
    setClickTimesLimitButtonForInlayImage = null;
    addTipsButtonForInlayImage.setOnClickListener(null);
    addTipsButtonForInlayImage = null;
    setTimerButtonForInlayImage.setOnClickListener(null);
    setTimerButtonForInlayImage = null;
    brushToolButtonForInlayImage.setOnClickListener(null);
    brushToolButtonForInlayImage = null;
    frameOrNoButtonForInlayImage.setOnClickListener(null);
    frameOrNoButtonForInlayImage = null;
    cornerRadiusButtonForInlayImage.setOnClickListener(null);
    cornerRadiusButtonForInlayImage = null;
    addAssistantButtonForVideo.setOnClickListener(null);
    addAssistantButtonForVideo = null;
    allMaskBeforeButtonForVideo.setOnClickListener(null);
    allMaskBeforeButtonForVideo = null;
    setClickTimesLimitButtonForVideo.setOnClickListener(null);
    setClickTimesLimitButtonForVideo = null;
    playTypeButtonForVideo.setOnClickListener(null);
    playTypeButtonForVideo = null;
    frameTypeButtonForVideo.setOnClickListener(null);
    frameTypeButtonForVideo = null;
    addTipsButtonForVideo.setOnClickListener(null);
    addTipsButtonForVideo = null;
    setTimerButtonForVideo.setOnClickListener(null);
    setTimerButtonForVideo = null;
    brushToolButtonForCheckIcon.setOnClickListener(null);
    brushToolButtonForCheckIcon = null;
    ((CompoundButton) editTextButtonForTipsIcon).setOnCheckedChangeListener(null);
    // This view, too, is cleared through setOnCheckedChangeListener, so it must be a
    // CompoundButton even though the other tips-icon views use click listeners.
    editTextButtonForTipsIcon = null;
    editVoiceButtonForTipsIcon.setOnClickListener(null);
    editVoiceButtonForTipsIcon = null;
    editReplacedImageButtonForTipsIcon.setOnClickListener(null);
    editReplacedImageButtonForTipsIcon = null;
    editReplacedVideoButtonForTipsIcon.setOnClickListener(null);
    editReplacedVideoButtonForTipsIcon = null;
    downloadImageButtonForTipsIcon.setOnClickListener(null);
    downloadImageButtonForTipsIcon = null;
    setClickTimesLimitButtonForTipsIcon.setOnClickListener(null);
    setClickTimesLimitButtonForTipsIcon = null;
    cornerRadiusButtonForTipsIcon.setOnClickListener(null);
    cornerRadiusButtonForTipsIcon = null;
    frameOrNoButtonForTipsIcon.setOnClickListener(null);
    frameOrNoButtonForTipsIcon = null;
    ((CompoundButton) editTextButtonForIconGroup).setOnCheckedChangeListener(null);
    // This is cleared as a CompoundButton as well. The other icon-group views below only have
    // click listeners removed.
    editTextButtonForIconGroup = null;
    editVoiceButtonForIconGroup.setOnClickListener(null);
    editVoiceButtonForIconGroup = null;
    setTimerButtonForIconGroup.setOnClickListener(null);
    setTimerButtonForIconGroup = null;
    addTipsButtonForIconGroup.setOnClickListener(null);
    addTipsButtonForIconGroup = null;
    // The brush tool and must-click-order rows are handled like the buttons: their click listeners
    // are removed, then the fields are cleared.
    brushToolRowForBackground.setOnClickListener(null);
    brushToolRowForBackground = null;
    mustClickOrderRowForBackground.setOnClickListener(null);
    mustClickOrderRowForBackground = null;
    textLayoutButton.setOnClickListener(null);
    textLayoutButton = null;
    makeQuestionsJurisdictionButton.setOnClickListener(null);
    makeQuestionsJurisdictionButton = null;
    makeQuestionsColourButton.setOnClickListener(null);
    makeQuestionsColourButton = null;
    takePhotoButtonForBackground.setOnClickListener(null);
    takePhotoButtonForBackground = null;
    hideGradeIconButtonForBackground.setOnClickListener(null);
    hideGradeIconButtonForBackground = null;
    editReplacedImageButtonForCheckIcon.setOnClickListener(null);
    editReplacedImageButtonForCheckIcon = null;
    editVoiceButtonForCheckIcon.setOnClickListener(null);
    editVoiceButtonForCheckIcon = null;
    editVoiceButtonForVideo.setOnClickListener(null);
    editVoiceButtonForVideo = null;
    editTextButtonForCheckIcon.setOnClickListener(null);
    editTextButtonForCheckIcon = null;
    addTipsButtonForImageRespond.setOnClickListener(null);
    addTipsButtonForImageRespond = null;
    setTimerButtonForImageRespond.setOnClickListener(null);
    setTimerButtonForImageRespond = null;
    addTipsIconButtonForBackground.setOnClickListener(null);
    addTipsIconButtonForBackground = null;
    editReplacedUrlButtonForInlayImage.setOnClickListener(null);
    editReplacedUrlButtonForInlayImage = null;
    editReplacedVideoButtonForInlayImage.setOnClickListener(null);
    editReplacedVideoButtonForInlayImage = null;
    editReplacedVideoButtonForCheckIcon.setOnClickListener(null);
    editReplacedVideoButtonForCheckIcon = null;
    gifInfiniteText.setOnClickListener(null);
    gifInfiniteText = null;
    gifFiniteText.setOnClickListener(null);
    gifFiniteText = null;
    gifFirstFrameText.setOnClickListener(null);
    gifFirstFrameText = null;
    gifStopFirstFrameText.setOnClickListener(null);
    gifStopFirstFrameText = null;
    gifDismissText.setOnClickListener(null);
    gifDismissText = null;
    staticStayText.setOnClickListener(null);
    staticStayText = null;
    staticDismissText.setOnClickListener(null);
    staticDismissText = null;
    videoFirstFrameText.setOnClickListener(null);
    videoFirstFrameText = null;
    videoTailFrameText.setOnClickListener(null);
    videoTailFrameText = null;
    afterPlayingDismissText.setOnClickListener(null);
    afterPlayingDismissText = null;
    addAssistantButtonForBackground.setOnClickListener(null);
    addAssistantButtonForBackground = null;
    downloadImageButtonForCheckIcon.setOnClickListener(null);
    downloadImageButtonForCheckIcon = null;
    // The delete, merge, split, copy and paste views are cleared the same way. Each pair is
    // independent, so the order within this run has no effect.
    deleteButton.setOnClickListener(null);
    deleteButton = null;
    mergeButton.setOnClickListener(null);
    mergeButton = null;
    splitButton.setOnClickListener(null);
    splitButton = null;
    copyIconButton.setOnClickListener(null);
    copyIconButton = null;
    pasteIconButton.setOnClickListener(null);
    pasteIconButton = null;
    // Each numbered view is detached and cleared on its own, with no dependency between them. Any
    // one null here throws NullPointerException and leaves the views after it still holding their
    // listeners.
    extraView1.setOnClickListener(null);
    extraView1 = null;
    extraView2.setOnClickListener(null);
    extraView2 = null;
    extraView3.setOnClickListener(null);
    extraView3 = null;
    extraView4.setOnClickListener(null);
    extraView4 = null;
    extraView5.setOnClickListener(null);
    extraView5 = null;
    extraView6.setOnClickListener(null);
    extraView6 = null;
    extraView7.setOnClickListener(null);
    extraView7 = null;
    extraView8.setOnClickListener(null);
    extraView8 = null;
    extraView9.setOnClickListener(null);
    extraView9 = null;
    extraView10.setOnClickListener(null);
    extraView10 = null;
    extraView11.setOnClickListener(null);
    extraView11 = null;
    extraView12.setOnClickListener(null);
    extraView12 = null;
    extraView13.setOnClickListener(null);
    extraView13 = null;
    extraView14.setOnClickListener(null);
    extraView14 = null;
    extraView15.setOnClickListener(null);
    extraView15 = null;
    extraView16.setOnClickListener(null);
    extraView16 = null;
    extraView17.setOnClickListener(null);
    extraView17 = null;
    extraView18.setOnClickListener(null);
    extraView18 = null;
    extraView19.setOnClickListener(null);
    extraView19 = null;
    extraView20.setOnClickListener(null);
    extraView20 = null;
    extraView21.setOnClickListener(null);
    extraView21 = null;
    extraView22.setOnClickListener(null);
    extraView22 = null;
    extraView23.setOnClickListener(null);
    extraView23 = null;
    extraView24.setOnClickListener(null);
    extraView24 = null;
    extraView25.setOnClickListener(null);
    extraView25 = null;
    extraView26.setOnClickListener(null);
    extraView26 = null;
    extraView27.setOnClickListener(null);
    extraView27 = null;
    extraView28.setOnClickListener(null);
    extraView28 = null;
    extraView29.setOnClickListener(null);
    extraView29 = null;
    extraView30.setOnClickListener(null);
    extraView30 = null;
    extraView31.setOnClickListener(null);
    extraView31 = null;
    extraView32.setOnClickListener(null);
    extraView32 = null;
    extraView33.setOnClickListener(null);
    extraView33 = null;
    extraView34.setOnClickListener(null);
    extraView34 = null;
    extraView35.setOnClickListener(null);
    extraView35 = null;
    extraView36.setOnClickListener(null);
    extraView36 = null;
    extraView37.setOnClickListener(null);
    extraView37 = null;
    extraView38.setOnClickListener(null);
    extraView38 = null;
    extraView39.setOnClickListener(null);
    extraView39 = null;
    extraView40.setOnClickListener(null);
    extraView40 = null;
    extraView41.setOnClickListener(null);
    extraView41 = null;
    extraView42.setOnClickListener(null);
    extraView42 = null;
    extraView43.setOnClickListener(null);
    extraView43 = null;
    extraView44.setOnClickListener(null);
    extraView44 = null;
    extraView45.setOnClickListener(null);
    extraView45 = null;
    extraView46.setOnClickListener(null);
    extraView46 = null;
    extraView47.setOnClickListener(null);
    extraView47 = null;
    extraView48.setOnClickListener(null);
    extraView48 = null;
    extraView49.setOnClickListener(null);
    extraView49 = null;
    extraView50.setOnClickListener(null);
    extraView50 = null;
    extraView51.setOnClickListener(null);
    extraView51 = null;
    extraView52.setOnClickListener(null);
    extraView52 = null;
    extraView53.setOnClickListener(null);
    extraView53 = null;
    extraView54.setOnClickListener(null);
    extraView54 = null;
    extraView55.setOnClickListener(null);
    extraView55 = null;
    extraView56.setOnClickListener(null);
    extraView56 = null;
    extraView57.setOnClickListener(null);
    extraView57 = null;
    extraView58.setOnClickListener(null);
    extraView58 = null;
    extraView59.setOnClickListener(null);
    extraView59 = null;
    extraView60.setOnClickListener(null);
    extraView60 = null;
    extraView61.setOnClickListener(null);
    extraView61 = null;
    extraView62.setOnClickListener(null);
    extraView62 = null;
    extraView63.setOnClickListener(null);
    extraView63 = null;
    extraView64.setOnClickListener(null);
    extraView64 = null;
    extraView65.setOnClickListener(null);
    extraView65 = null;
    extraView66.setOnClickListener(null);
    extraView66 = null;
    extraView67.setOnClickListener(null);
    extraView67 = null;
    extraView68.setOnClickListener(null);
    extraView68 = null;
    extraView69.setOnClickListener(null);
    extraView69 = null;
    extraView70.setOnClickListener(null);
    extraView70 = null;
    extraView71.setOnClickListener(null);
    extraView71 = null;
    extraView72.setOnClickListener(null);
    extraView72 = null;
    extraView73.setOnClickListener(null);
    extraView73 = null;
    extraView74.setOnClickListener(null);
    extraView74 = null;
    extraView75.setOnClickListener(null);
    extraView75 = null;
    extraView76.setOnClickListener(null);
    extraView76 = null;
    extraView77.setOnClickListener(null);
    extraView77 = null;
    extraView78.setOnClickListener(null);
    extraView78 = null;
    extraView79.setOnClickListener(null);
    extraView79 = null;
    extraView80.setOnClickListener(null);
    extraView80 = null;
    extraView81.setOnClickListener(null);
    extraView81 = null;
    extraView82.setOnClickListener(null);
    extraView82 = null;
    extraView83.setOnClickListener(null);
    extraView83 = null;
    extraView84.setOnClickListener(null);
    extraView84 = null;
    extraView85.setOnClickListener(null);
    extraView85 = null;
    extraView86.setOnClickListener(null);
    extraView86 = null;
    extraView87.setOnClickListener(null);
    extraView87 = null;
    extraView88.setOnClickListener(null);
    extraView88 = null;
    extraView89.setOnClickListener(null);
    extraView89 = null;
    extraView90.setOnClickListener(null);
    extraView90 = null;
    extraView91.setOnClickListener(null);
    extraView91 = null;
    extraView92.setOnClickListener(null);
    extraView92 = null;
    extraView93.setOnClickListener(null);
    extraView93 = null;
    extraView94.setOnClickListener(null);
    extraView94 = null;
    extraView95.setOnClickListener(null);
    extraView95 = null;
    extraView96.setOnClickListener(null);
    extraView96 = null;
    extraView97.setOnClickListener(null);
    extraView97 = null;
    extraView98.setOnClickListener(null);
    extraView98 = null;
    extraView99.setOnClickListener(null);
    extraView99 = null;
    extraView100.setOnClickListener(null);
    extraView100 = null;
    extraView101.setOnClickListener(null);
    extraView101 = null;
    extraView102.setOnClickListener(null);
    extraView102 = null;
    extraView103.setOnClickListener(null);
    extraView103 = null;
    extraView104.setOnClickListener(null);
    extraView104 = null;
    extraView105.setOnClickListener(null);
    extraView105 = null;
    extraView106.setOnClickListener(null);
    extraView106 = null;
    extraView107.setOnClickListener(null);
    extraView107 = null;
    extraView108.setOnClickListener(null);
    extraView108 = null;
    extraView109.setOnClickListener(null);
    extraView109 = null;
    extraView110.setOnClickListener(null);
    extraView110 = null;
    extraView111.setOnClickListener(null);
    extraView111 = null;
    extraView112.setOnClickListener(null);
    extraView112 = null;
    extraView113.setOnClickListener(null);
    extraView113 = null;
    extraView114.setOnClickListener(null);
    extraView114 = null;
    extraView115.setOnClickListener(null);
    extraView115 = null;
    extraView116.setOnClickListener(null);
    extraView116 = null;
    extraView117.setOnClickListener(null);
    extraView117 = null;
    extraView118.setOnClickListener(null);
    extraView118 = null;
    extraView119.setOnClickListener(null);
    extraView119 = null;
    extraView120.setOnClickListener(null);
    extraView120 = null;
    extraView121.setOnClickListener(null);
    extraView121 = null;
    extraView122.setOnClickListener(null);
    extraView122 = null;
    extraView123.setOnClickListener(null);
    extraView123 = null;
    extraView124.setOnClickListener(null);
    extraView124 = null;
    extraView125.setOnClickListener(null);
    extraView125 = null;
    extraView126.setOnClickListener(null);
    extraView126 = null;
    extraView127.setOnClickListener(null);
    extraView127 = null;
    extraView128.setOnClickListener(null);
    extraView128 = null;
    extraView129.setOnClickListener(null);
    extraView129 = null;
    extraView130.setOnClickListener(null);
    extraView130 = null;
    extraView131.setOnClickListener(null);
    extraView131 = null;
    extraView132.setOnClickListener(null);
    extraView132 = null;
    extraView133.setOnClickListener(null);
    extraView133 = null;
    extraView134.setOnClickListener(null);
    extraView134 = null;
    extraView135.setOnClickListener(null);
    extraView135 = null;
    extraView136.setOnClickListener(null);
    extraView136 = null;
    extraView137.setOnClickListener(null);
    extraView137 = null;
    extraView138.setOnClickListener(null);
    extraView138 = null;
    extraView139.setOnClickListener(null);
    extraView139 = null;
    extraView140.setOnClickListener(null);
    extraView140 = null;
    extraView141.setOnClickListener(null);
    extraView141 = null;
    extraView142.setOnClickListener(null);
    extraView142 = null;
    extraView143.setOnClickListener(null);
    extraView143 = null;
    extraView144.setOnClickListener(null);
    extraView144 = null;
    extraView145.setOnClickListener(null);
    extraView145 = null;
    extraView146.setOnClickListener(null);
    extraView146 = null;
    extraView147.setOnClickListener(null);
    extraView147 = null;
    extraView148.setOnClickListener(null);
    extraView148 = null;
    extraView149.setOnClickListener(null);
    extraView149 = null;
    extraView150.setOnClickListener(null);
    extraView150 = null;
    extraView151.setOnClickListener(null);
    extraView151 = null;
    extraView152.setOnClickListener(null);
    extraView152 = null;
    extraView153.setOnClickListener(null);
    extraView153 = null;
    extraView154.setOnClickListener(null);
    extraView154 = null;
    extraView155.setOnClickListener(null);
    extraView155 = null;
    extraView156.setOnClickListener(null);
    extraView156 = null;
    extraView157.setOnClickListener(null);
    extraView157 = null;
    extraView158.setOnClickListener(null);
    extraView158 = null;
    extraView159.setOnClickListener(null);
    extraView159 = null;
    extraView160.setOnClickListener(null);
    extraView160 = null;
    extraView161.setOnClickListener(null);
    extraView161 = null;
    extraView162.setOnClickListener(null);
    extraView162 = null;
    extraView163.setOnClickListener(null);
    extraView163 = null;
    extraView164.setOnClickListener(null);
    extraView164 = null;
    extraView165.setOnClickListener(null);
    extraView165 = null;
    extraView166.setOnClickListener(null);
    extraView166 = null;
    extraView167.setOnClickListener(null);
    extraView167 = null;
    extraView168.setOnClickListener(null);
    extraView168 = null;
    extraView169.setOnClickListener(null);
    extraView169 = null;
    extraView170.setOnClickListener(null);
    extraView170 = null;
    extraView171.setOnClickListener(null);
    extraView171 = null;
    extraView172.setOnClickListener(null);
    extraView172 = null;
    extraView173.setOnClickListener(null);
    extraView173 = null;
    extraView174.setOnClickListener(null);
    extraView174 = null;
    extraView175.setOnClickListener(null);
    extraView175 = null;
    extraView176.setOnClickListener(null);
    extraView176 = null;
    extraView177.setOnClickListener(null);
    extraView177 = null;
    extraView178.setOnClickListener(null);
    extraView178 = null;
    extraView179.setOnClickListener(null);
    extraView179 = null;
    extraView180.setOnClickListener(null);
    extraView180 = null;
    extraView181.setOnClickListener(null);
    extraView181 = null;
    extraView182.setOnClickListener(null);
    extraView182 = null;
    extraView183.setOnClickListener(null);
    extraView183 = null;
    extraView184.setOnClickListener(null);
    extraView184 = null;
    extraView185.setOnClickListener(null);
    extraView185 = null;
    extraView186.setOnClickListener(null);
    extraView186 = null;
    extraView187.setOnClickListener(null);
    extraView187 = null;
    extraView188.setOnClickListener(null);
    extraView188 = null;
    extraView189.setOnClickListener(null);
    extraView189 = null;
    extraView190.setOnClickListener(null);
    extraView190 = null;
    extraView191.setOnClickListener(null);
    extraView191 = null;
    extraView192.setOnClickListener(null);
    extraView192 = null;
    extraView193.setOnClickListener(null);
    extraView193 = null;
    extraView194.setOnClickListener(null);
    extraView194 = null;
    extraView195.setOnClickListener(null);
    extraView195 = null;
    extraView196.setOnClickListener(null);
    extraView196 = null;
    extraView197.setOnClickListener(null);
    extraView197 = null;
    extraView198.setOnClickListener(null);
    extraView198 = null;
    extraView199.setOnClickListener(null);
    extraView199 = null;
    extraView200.setOnClickListener(null);
    extraView200 = null;
    extraView201.setOnClickListener(null);
    extraView201 = null;
    extraView202.setOnClickListener(null);
    extraView202 = null;
    extraView203.setOnClickListener(null);
    extraView203 = null;
    extraView204.setOnClickListener(null);
    extraView204 = null;
    extraView205.setOnClickListener(null);
    extraView205 = null;
    extraView206.setOnClickListener(null);
    extraView206 = null;
    extraView207.setOnClickListener(null);
    extraView207 = null;
    extraView208.setOnClickListener(null);
    extraView208 = null;
    extraView209.setOnClickListener(null);
    extraView209 = null;
    extraView210.setOnClickListener(null);
    extraView210 = null;
    extraView211.setOnClickListener(null);
    extraView211 = null;
    extraView212.setOnClickListener(null);
    extraView212 = null;
    extraView213.setOnClickListener(null);
    extraView213 = null;
    extraView214.setOnClickListener(null);
    extraView214 = null;
    extraView215.setOnClickListener(null);
    extraView215 = null;
    extraView216.setOnClickListener(null);
    extraView216 = null;
    extraView217.setOnClickListener(null);
    extraView217 = null;
    extraView218.setOnClickListener(null);
    extraView218 = null;
    extraView219.setOnClickListener(null);
    extraView219 = null;
    extraView220.setOnClickListener(null);
    extraView220 = null;
    extraView221.setOnClickListener(null);
    extraView221 = null;
    extraView222.setOnClickListener(null);
    extraView222 = null;
    extraView223.setOnClickListener(null);
    extraView223 = null;
    extraView224.setOnClickListener(null);
    extraView224 = null;
    extraView225.setOnClickListener(null);
    extraView225 = null;
    extraView226.setOnClickListener(null);
    extraView226 = null;
    extraView227.setOnClickListener(null);
    extraView227 = null;
    extraView228.setOnClickListener(null);
    extraView228 = null;
    extraView229.setOnClickListener(null);
    extraView229 = null;
    extraView230.setOnClickListener(null);
    extraView230 = null;
    extraView231.setOnClickListener(null);
    extraView231 = null;
    extraView232.setOnClickListener(null);
    extraView232 = null;
    extraView233.setOnClickListener(null);
    extraView233 = null;
    extraView234.setOnClickListener(null);
    extraView234 = null;
    extraView235.setOnClickListener(null);
    extraView235 = null;
    extraView236.setOnClickListener(null);
    extraView236 = null;
    extraView237.setOnClickListener(null);
    extraView237 = null;
    extraView238.setOnClickListener(null);
    extraView238 = null;
    extraView239.setOnClickListener(null);
    extraView239 = null;
    extraView240.setOnClickListener(null);
    extraView240 = null;
    extraView241.setOnClickListener(null);
    extraView241 = null;
    extraView242.setOnClickListener(null);
    extraView242 = null;
    extraView243.setOnClickListener(null);
    extraView243 = null;
    extraView244.setOnClickListener(null);
    extraView244 = null;
    extraView245.setOnClickListener(null);
    extraView245 = null;
    extraView246.setOnClickListener(null);
    extraView246 = null;
    extraView247.setOnClickListener(null);
    extraView247 = null;
    extraView248.setOnClickListener(null);
    extraView248 = null;
    extraView249.setOnClickListener(null);
    extraView249 = null;
    extraView250.setOnClickListener(null);
    extraView250 = null;
    extraView251.setOnClickListener(null);
    extraView251 = null;
    extraView252.setOnClickListener(null);
    extraView252 = null;
    extraView253.setOnClickListener(null);
    extraView253 = null;
    extraView254.setOnClickListener(null);
    extraView254 = null;
    extraView255.setOnClickListener(null);
    extraView255 = null;
    extraView256.setOnClickListener(null);
    extraView256 = null;
    extraView257.setOnClickListener(null);
    extraView257 = null;
    extraView258.setOnClickListener(null);
    extraView258 = null;
    extraView259.setOnClickListener(null);
    extraView259 = null;
    extraView260.setOnClickListener(null);
    extraView260 = null;
    extraView261.setOnClickListener(null);
    extraView261 = null;
    extraView262.setOnClickListener(null);
    extraView262 = null;
    extraView263.setOnClickListener(null);
    extraView263 = null;
    extraView264.setOnClickListener(null);
    extraView264 = null;
    extraView265.setOnClickListener(null);
    extraView265 = null;
    extraView266.setOnClickListener(null);
    extraView266 = null;
    extraView267.setOnClickListener(null);
    extraView267 = null;
    extraView268.setOnClickListener(null);
    extraView268 = null;
    extraView269.setOnClickListener(null);
    extraView269 = null;
    extraView270.setOnClickListener(null);
    extraView270 = null;
    extraView271.setOnClickListener(null);
    extraView271 = null;
    extraView272.setOnClickListener(null);
    extraView272 = null;
    extraView273.setOnClickListener(null);
    extraView273 = null;
    extraView274.setOnClickListener(null);
    extraView274 = null;
    extraView275.setOnClickListener(null);
    extraView275 = null;
    extraView276.setOnClickListener(null);
    extraView276 = null;
    extraView277.setOnClickListener(null);
    extraView277 = null;
    extraView278.setOnClickListener(null);
    extraView278 = null;
    extraView279.setOnClickListener(null);
    extraView279 = null;
    extraView280.setOnClickListener(null);
    extraView280 = null;
    extraView281.setOnClickListener(null);
    extraView281 = null;
    extraView282.setOnClickListener(null);
    extraView282 = null;
    extraView283.setOnClickListener(null);
    extraView283 = null;
    extraView284.setOnClickListener(null);
    extraView284 = null;
    extraView285.setOnClickListener(null);
    extraView285 = null;
    extraView286.setOnClickListener(null);
    extraView286 = null;
    extraView287.setOnClickListener(null);
    extraView287 = null;
    extraView288.setOnClickListener(null);
    extraView288 = null;
    extraView289.setOnClickListener(null);
    extraView289 = null;
    extraView290.setOnClickListener(null);
    extraView290 = null;
    extraView291.setOnClickListener(null);
    extraView291 = null;
    extraView292.setOnClickListener(null);
    extraView292 = null;
    extraView293.setOnClickListener(null);
    extraView293 = null;
    extraView294.setOnClickListener(null);
    extraView294 = null;
    extraView295.setOnClickListener(null);
    extraView295 = null;
    extraView296.setOnClickListener(null);
    extraView296 = null;
    extraView297.setOnClickListener(null);
    extraView297 = null;
    extraView298.setOnClickListener(null);
    extraView298 = null;
    extraView299.setOnClickListener(null);
    extraView299 = null;
    extraView300.setOnClickListener(null);
    extraView300 = null;
    extraView301.setOnClickListener(null);
    extraView301 = null;
    extraView302.setOnClickListener(null);
    extraView302 = null;
    extraView303.setOnClickListener(null);
    extraView303 = null;
    extraView304.setOnClickListener(null);
    extraView304 = null;
    extraView305.setOnClickListener(null);
    extraView305 = null;
    extraView306.setOnClickListener(null);
    extraView306 = null;
    extraView307.setOnClickListener(null);
    extraView307 = null;
    extraView308.setOnClickListener(null);
    extraView308 = null;
    extraView309.setOnClickListener(null);
    extraView309 = null;
    extraView310.setOnClickListener(null);
    extraView310 = null;
    extraView311.setOnClickListener(null);
    extraView311 = null;
    extraView312.setOnClickListener(null);
    extraView312 = null;
    extraView313.setOnClickListener(null);
    extraView313 = null;
    extraView314.setOnClickListener(null);
    extraView314 = null;
    extraView315.setOnClickListener(null);
    extraView315 = null;
    extraView316.setOnClickListener(null);
    extraView316 = null;
    extraView317.setOnClickListener(null);
    extraView317 = null;
    extraView318.setOnClickListener(null);
    extraView318 = null;
    extraView319.setOnClickListener(null);
    extraView319 = null;
    extraView320.setOnClickListener(null);
    extraView320 = null;
    extraView321.setOnClickListener(null);
    extraView321 = null;
    extraView322.setOnClickListener(null);
    extraView322 = null;
    extraView323.setOnClickListener(null);
    extraView323 = null;
    extraView324.setOnClickListener(null);
    extraView324 = null;
    extraView325.setOnClickListener(null);
    extraView325 = null;
    extraView326.setOnClickListener(null);
    extraView326 = null;
    extraView327.setOnClickListener(null);
    extraView327 = null;
    extraView328.setOnClickListener(null);
    extraView328 = null;
    extraView329.setOnClickListener(null);
    extraView329 = null;
    extraView330.setOnClickListener(null);
    extraView330 = null;
    extraView331.setOnClickListener(null);
    extraView331 = null;
    extraView332.setOnClickListener(null);
    extraView332 = null;
    extraView333.setOnClickListener(null);
    extraView333 = null;
    extraView334.setOnClickListener(null);
    extraView334 = null;
    extraView335.setOnClickListener(null);
    extraView335 = null;
    extraView336.setOnClickListener(null);
    extraView336 = null;
    extraView337.setOnClickListener(null);
    extraView337 = null;
    extraView338.setOnClickListener(null);
    extraView338 = null;
    extraView339.setOnClickListener(null);
    extraView339 = null;
    extraView340.setOnClickListener(null);
    extraView340 = null;
    extraView341.setOnClickListener(null);
    extraView341 = null;
    extraView342.setOnClickListener(null);
    extraView342 = null;
    extraView343.setOnClickListener(null);
    extraView343 = null;
    extraView344.setOnClickListener(null);
    extraView344 = null;
    extraView345.setOnClickListener(null);
    extraView345 = null;
    extraView346.setOnClickListener(null);
    extraView346 = null;
    extraView347.setOnClickListener(null);
    extraView347 = null;
    extraView348.setOnClickListener(null);
    extraView348 = null;
    extraView349.setOnClickListener(null);
    extraView349 = null;
    extraView350.setOnClickListener(null);
    extraView350 = null;
    extraView351.setOnClickListener(null);
    extraView351 = null;
    extraView352.setOnClickListener(null);
    extraView352 = null;
    extraView353.setOnClickListener(null);
    extraView353 = null;
    extraView354.setOnClickListener(null);
    extraView354 = null;
    extraView355.setOnClickListener(null);
    extraView355 = null;
    extraView356.setOnClickListener(null);
    extraView356 = null;
    extraView357.setOnClickListener(null);
    extraView357 = null;
    extraView358.setOnClickListener(null);
    extraView358 = null;
    extraView359.setOnClickListener(null);
    extraView359 = null;
    extraView360.setOnClickListener(null);
    extraView360 = null;
    extraView361.setOnClickListener(null);
    extraView361 = null;
    extraView362.setOnClickListener(null);
    extraView362 = null;
    extraView363.setOnClickListener(null);
    extraView363 = null;
    extraView364.setOnClickListener(null);
    extraView364 = null;
    extraView365.setOnClickListener(null);
    extraView365 = null;
    extraView366.setOnClickListener(null);
    extraView366 = null;
    extraView367.setOnClickListener(null);
    extraView367 = null;
    extraView368.setOnClickListener(null);
    extraView368 = null;
    extraView369.setOnClickListener(null);
    extraView369 = null;
    extraView370.setOnClickListener(null);
    extraView370 = null;
    extraView371.setOnClickListener(null);
    extraView371 = null;
    extraView372.setOnClickListener(null);
    extraView372 = null;
    extraView373.setOnClickListener(null);
    extraView373 = null;
    extraView374.setOnClickListener(null);
    extraView374 = null;
    extraView375.setOnClickListener(null);
    extraView375 = null;
    extraView376.setOnClickListener(null);
    extraView376 = null;
    extraView377.setOnClickListener(null);
    extraView377 = null;
    extraView378.setOnClickListener(null);
    extraView378 = null;
    extraView379.setOnClickListener(null);
    extraView379 = null;
    extraView380.setOnClickListener(null);
    extraView380 = null;
    extraView381.setOnClickListener(null);
    extraView381 = null;
    extraView382.setOnClickListener(null);
    extraView382 = null;
    extraView383.setOnClickListener(null);
    extraView383 = null;
    extraView384.setOnClickListener(null);
    extraView384 = null;
    extraView385.setOnClickListener(null);
    extraView385 = null;
    extraView386.setOnClickListener(null);
    extraView386 = null;
    extraView387.setOnClickListener(null);
    extraView387 = null;
    extraView388.setOnClickListener(null);
    extraView388 = null;
    extraView389.setOnClickListener(null);
    extraView389 = null;
    extraView390.setOnClickListener(null);
    extraView390 = null;
    extraView391.setOnClickListener(null);
    extraView391 = null;
    extraView392.setOnClickListener(null);
    extraView392 = null;
    extraView393.setOnClickListener(null);
    extraView393 = null;
    extraView394.setOnClickListener(null);
    extraView394 = null;
    extraView395.setOnClickListener(null);
    extraView395 = null;
    extraView396.setOnClickListener(null);
    extraView396 = null;
    extraView397.setOnClickListener(null);
    extraView397 = null;
    extraView398.setOnClickListener(null);
    extraView398 = null;
    extraView399.setOnClickListener(null);
    extraView399 = null;
    extraView400.setOnClickListener(null);
    extraView400 = null;
    extraView401.setOnClickListener(null);
    extraView401 = null;
    extraView402.setOnClickListener(null);
    extraView402 = null;
    extraView403.setOnClickListener(null);
    extraView403 = null;
    extraView404.setOnClickListener(null);
    extraView404 = null;
    extraView405.setOnClickListener(null);
    extraView405 = null;
    extraView406.setOnClickListener(null);
    extraView406 = null;
    extraView407.setOnClickListener(null);
    extraView407 = null;
    extraView408.setOnClickListener(null);
    extraView408 = null;
    extraView409.setOnClickListener(null);
    extraView409 = null;
    extraView410.setOnClickListener(null);
    extraView410 = null;
    extraView411.setOnClickListener(null);
    extraView411 = null;
    extraView412.setOnClickListener(null);
    extraView412 = null;
    extraView413.setOnClickListener(null);
    extraView413 = null;
    extraView414.setOnClickListener(null);
    extraView414 = null;
    extraView415.setOnClickListener(null);
    extraView415 = null;
    extraView416.setOnClickListener(null);
    extraView416 = null;
    extraView417.setOnClickListener(null);
    extraView417 = null;
    extraView418.setOnClickListener(null);
    extraView418 = null;
    extraView419.setOnClickListener(null);
    extraView419 = null;
    extraView420.setOnClickListener(null);
    extraView420 = null;
    extraView421.setOnClickListener(null);
    extraView421 = null;
    extraView422.setOnClickListener(null);
    extraView422 = null;
    extraView423.setOnClickListener(null);
    extraView423 = null;
    extraView424.setOnClickListener(null);
    extraView424 = null;
    extraView425.setOnClickListener(null);
    extraView425 = null;
    extraView426.setOnClickListener(null);
    extraView426 = null;
    extraView427.setOnClickListener(null);
    extraView427 = null;
    extraView428.setOnClickListener(null);
    extraView428 = null;
    extraView429.setOnClickListener(null);
    extraView429 = null;
    extraView430.setOnClickListener(null);
    extraView430 = null;
    extraView431.setOnClickListener(null);
    extraView431 = null;
    extraView432.setOnClickListener(null);
    extraView432 = null;
    extraView433.setOnClickListener(null);
    extraView433 = null;
    extraView434.setOnClickListener(null);
    extraView434 = null;
    extraView435.setOnClickListener(null);
    extraView435 = null;
    extraView436.setOnClickListener(null);
    extraView436 = null;
    extraView437.setOnClickListener(null);
    extraView437 = null;
    extraView438.setOnClickListener(null);
    extraView438 = null;
    extraView439.setOnClickListener(null);
    extraView439 = null;
    extraView440.setOnClickListener(null);
    extraView440 = null;
    extraView441.setOnClickListener(null);
    extraView441 = null;
    extraView442.setOnClickListener(null);
    extraView442 = null;
    extraView443.setOnClickListener(null);
    extraView443 = null;
    extraView444.setOnClickListener(null);
    extraView444 = null;
    extraView445.setOnClickListener(null);
    extraView445 = null;
    extraView446.setOnClickListener(null);
    extraView446 = null;
    extraView447.setOnClickListener(null);
    extraView447 = null;
    extraView448.setOnClickListener(null);
    extraView448 = null;
    extraView449.setOnClickListener(null);
    extraView449 = null;
    extraView450.setOnClickListener(null);
    extraView450 = null;
    extraView451.setOnClickListener(null);
    extraView451 = null;
    extraView452.setOnClickListener(null);
    extraView452 = null;
    extraView453.setOnClickListener(null);
    extraView453 = null;
    extraView454.setOnClickListener(null);
    extraView454 = null;
    extraView455.setOnClickListener(null);
    extraView455 = null;
    extraView456.setOnClickListener(null);
    extraView456 = null;
    extraView457.setOnClickListener(null);
    extraView457 = null;
    extraView458.setOnClickListener(null);
    extraView458 = null;
    extraView459.setOnClickListener(null);
    extraView459 = null;
    extraView460.setOnClickListener(null);
    extraView460 = null;
    extraView461.setOnClickListener(null);
    extraView461 = null;
    extraView462.setOnClickListener(null);
    extraView462 = null;
    extraView463.setOnClickListener(null);
    extraView463 = null;
    extraView464.setOnClickListener(null);
    extraView464 = null;
    extraView465.setOnClickListener(null);
    extraView465 = null;
    extraView466.setOnClickListener(null);
    extraView466 = null;
    extraView467.setOnClickListener(null);
    extraView467 = null;
    extraView468.setOnClickListener(null);
    extraView468 = null;
    extraView469.setOnClickListener(null);
    extraView469 = null;
    extraView470.setOnClickListener(null);
    extraView470 = null;
    extraView471.setOnClickListener(null);
    extraView471 = null;
    extraView472.setOnClickListener(null);
    extraView472 = null;
    extraView473.setOnClickListener(null);
    extraView473 = null;
    extraView474.setOnClickListener(null);
    extraView474 = null;
    extraView475.setOnClickListener(null);
    extraView475 = null;
    extraView476.setOnClickListener(null);
    extraView476 = null;
    extraView477.setOnClickListener(null);
    extraView477 = null;
    extraView478.setOnClickListener(null);
    extraView478 = null;
    extraView479.setOnClickListener(null);
    extraView479 = null;
    extraView480.setOnClickListener(null);
    extraView480 = null;
    extraView481.setOnClickListener(null);
    extraView481 = null;
    extraView482.setOnClickListener(null);
    extraView482 = null;
    extraView483.setOnClickListener(null);
    extraView483 = null;
    extraView484.setOnClickListener(null);
    extraView484 = null;
    extraView485.setOnClickListener(null);
    extraView485 = null;
    extraView486.setOnClickListener(null);
    extraView486 = null;
    extraView487.setOnClickListener(null);
    extraView487 = null;
    extraView488.setOnClickListener(null);
    extraView488 = null;
    extraView489.setOnClickListener(null);
    extraView489 = null;
    extraView490.setOnClickListener(null);
    extraView490 = null;
    extraView491.setOnClickListener(null);
    extraView491 = null;
    extraView492.setOnClickListener(null);
    extraView492 = null;
    extraView493.setOnClickListener(null);
    extraView493 = null;
    extraView494.setOnClickListener(null);
    extraView494 = null;
    extraView495.setOnClickListener(null);
    extraView495 = null;
    extraView496.setOnClickListener(null);
    extraView496 = null;
    extraView497.setOnClickListener(null);
    extraView497 = null;
    extraView498.setOnClickListener(null);
    extraView498 = null;
    extraView499.setOnClickListener(null);
    extraView499 = null;
    extraView500.setOnClickListener(null);
    extraView500 = null;
    extraView501.setOnClickListener(null);
    extraView501 = null;
    extraView502.setOnClickListener(null);
    extraView502 = null;
    extraView503.setOnClickListener(null);
    extraView503 = null;
    extraView504.setOnClickListener(null);
    extraView504 = null;
    extraView505.setOnClickListener(null);
    extraView505 = null;
    extraView506.setOnClickListener(null);
    extraView506 = null;
    extraView507.setOnClickListener(null);
    extraView507 = null;
    extraView508.setOnClickListener(null);
    extraView508 = null;
    extraView509.setOnClickListener(null);
    extraView509 = null;
    extraView510.setOnClickListener(null);
    extraView510 = null;
    extraView511.setOnClickListener(null);
    extraView511 = null;
    extraView512.setOnClickListener(null);
    extraView512 = null;
    extraView513.setOnClickListener(null);
    extraView513 = null;
    extraView514.setOnClickListener(null);
    extraView514 = null;
    extraView515.setOnClickListener(null);
    extraView515 = null;
    extraView516.setOnClickListener(null);
    extraView516 = null;
    extraView517.setOnClickListener(null);
    extraView517 = null;
    extraView518.setOnClickListener(null);
    extraView518 = null;
    extraView519.setOnClickListener(null);
    extraView519 = null;
    extraView520.setOnClickListener(null);
    extraView520 = null;
    extraView521.setOnClickListener(null);
    extraView521 = null;
    extraView522.setOnClickListener(null);
    extraView522 = null;
    extraView523.setOnClickListener(null);
    extraView523 = null;
    extraView524.setOnClickListener(null);
    extraView524 = null;
    extraView525.setOnClickListener(null);
    extraView525 = null;
    extraView526.setOnClickListener(null);
    extraView526 = null;
    extraView527.setOnClickListener(null);
    extraView527 = null;
    extraView528.setOnClickListener(null);
    extraView528 = null;
    extraView529.setOnClickListener(null);
    extraView529 = null;
    extraView530.setOnClickListener(null);
    extraView530 = null;
    extraView531.setOnClickListener(null);
    extraView531 = null;
    extraView532.setOnClickListener(null);
    extraView532 = null;
    extraView533.setOnClickListener(null);
    extraView533 = null;
    extraView534.setOnClickListener(null);
    extraView534 = null;
    extraView535.setOnClickListener(null);
    extraView535 = null;
    extraView536.setOnClickListener(null);
    extraView536 = null;
    extraView537.setOnClickListener(null);
    extraView537 = null;
    extraView538.setOnClickListener(null);
    extraView538 = null;
    extraView539.setOnClickListener(null);
    extraView539 = null;
    extraView540.setOnClickListener(null);
    extraView540 = null;
    extraView541.setOnClickListener(null);
    extraView541 = null;
    extraView542.setOnClickListener(null);
    extraView542 = null;
    extraView543.setOnClickListener(null);
    extraView543 = null;
    extraView544.setOnClickListener(null);
    extraView544 = null;
    extraView545.setOnClickListener(null);
    extraView545 = null;
    extraView546.setOnClickListener(null);
    extraView546 = null;
    extraView547.setOnClickListener(null);
    extraView547 = null;
    extraView548.setOnClickListener(null);
    extraView548 = null;
    extraView549.setOnClickListener(null);
    extraView549 = null;
    extraView550.setOnClickListener(null);
    extraView550 = null;
    extraView551.setOnClickListener(null);
    extraView551 = null;
    extraView552.setOnClickListener(null);
    extraView552 = null;
    extraView553.setOnClickListener(null);
    extraView553 = null;
    extraView554.setOnClickListener(null);
    extraView554 = null;
    extraView555.setOnClickListener(null);
    extraView555 = null;
    extraView556.setOnClickListener(null);
    extraView556 = null;
    extraView557.setOnClickListener(null);
    extraView557 = null;
    extraView558.setOnClickListener(null);
    extraView558 = null;
    extraView559.setOnClickListener(null);
    extraView559 = null;
    extraView560.setOnClickListener(null);
    extraView560 = null;
    extraView561.setOnClickListener(null);
    extraView561 = null;
    extraView562.setOnClickListener(null);
    extraView562 = null;
    extraView563.setOnClickListener(null);
    extraView563 = null;
    extraView564.setOnClickListener(null);
    extraView564 = null;
    extraView565.setOnClickListener(null);
    extraView565 = null;
    extraView566.setOnClickListener(null);
    extraView566 = null;
    extraView567.setOnClickListener(null);
    extraView567 = null;
    extraView568.setOnClickListener(null);
    extraView568 = null;
    extraView569.setOnClickListener(null);
    extraView569 = null;
    extraView570.setOnClickListener(null);
    extraView570 = null;
    extraView571.setOnClickListener(null);
    extraView571 = null;
    extraView572.setOnClickListener(null);
    extraView572 = null;
    extraView573.setOnClickListener(null);
    extraView573 = null;
    extraView574.setOnClickListener(null);
    extraView574 = null;
    extraView575.setOnClickListener(null);
    extraView575 = null;
    extraView576.setOnClickListener(null);
    extraView576 = null;
    extraView577.setOnClickListener(null);
    extraView577 = null;
    extraView578.setOnClickListener(null);
    extraView578 = null;
    extraView579.setOnClickListener(null);
    extraView579 = null;
    extraView580.setOnClickListener(null);
    extraView580 = null;
    extraView581.setOnClickListener(null);
    extraView581 = null;
    extraView582.setOnClickListener(null);
    extraView582 = null;
    extraView583.setOnClickListener(null);
    extraView583 = null;
    extraView584.setOnClickListener(null);
    extraView584 = null;
    extraView585.setOnClickListener(null);
    extraView585 = null;
    extraView586.setOnClickListener(null);
    extraView586 = null;
    extraView587.setOnClickListener(null);
    extraView587 = null;
    extraView588.setOnClickListener(null);
    extraView588 = null;
    extraView589.setOnClickListener(null);
    extraView589 = null;
    extraView590.setOnClickListener(null);
    extraView590 = null;
    extraView591.setOnClickListener(null);
    extraView591 = null;
    extraView592.setOnClickListener(null);
    extraView592 = null;
    extraView593.setOnClickListener(null);
    extraView593 = null;
    extraView594.setOnClickListener(null);
    extraView594 = null;
    extraView595.setOnClickListener(null);
    extraView595 = null;
    extraView596.setOnClickListener(null);
    extraView596 = null;
    extraView597.setOnClickListener(null);
    extraView597 = null;
    extraView598.setOnClickListener(null);
    extraView598 = null;
    extraView599.setOnClickListener(null);
    extraView599 = null;
    extraView600.setOnClickListener(null);
    extraView600 = null;
    extraView601.setOnClickListener(null);
    extraView601 = null;
    extraView602.setOnClickListener(null);
    extraView602 = null;
    extraView603.setOnClickListener(null);
    extraView603 = null;
    extraView604.setOnClickListener(null);
    extraView604 = null;
    extraView605.setOnClickListener(null);
    extraView605 = null;
    extraView606.setOnClickListener(null);
    extraView606 = null;
    extraView607.setOnClickListener(null);
    extraView607 = null;
    extraView608.setOnClickListener(null);
    extraView608 = null;
    extraView609.setOnClickListener(null);
    extraView609 = null;
    extraView610.setOnClickListener(null);
    extraView610 = null;
    extraView611.setOnClickListener(null);
    extraView611 = null;
    extraView612.setOnClickListener(null);
    extraView612 = null;
    extraView613.setOnClickListener(null);
    extraView613 = null;
    extraView614.setOnClickListener(null);
    extraView614 = null;
    extraView615.setOnClickListener(null);
    extraView615 = null;
    extraView616.setOnClickListener(null);
    extraView616 = null;
    extraView617.setOnClickListener(null);
    extraView617 = null;
    extraView618.setOnClickListener(null);
    extraView618 = null;
    extraView619.setOnClickListener(null);
    extraView619 = null;
    extraView620.setOnClickListener(null);
    extraView620 = null;
    extraView621.setOnClickListener(null);
    extraView621 = null;
    extraView622.setOnClickListener(null);
    extraView622 = null;
    extraView623.setOnClickListener(null);
    extraView623 = null;
    extraView624.setOnClickListener(null);
    extraView624 = null;
    extraView625.setOnClickListener(null);
    extraView625 = null;
    extraView626.setOnClickListener(null);
    extraView626 = null;
    extraView627.setOnClickListener(null);
    extraView627 = null;
    extraView628.setOnClickListener(null);
    extraView628 = null;
    extraView629.setOnClickListener(null);
    extraView629 = null;
    extraView630.setOnClickListener(null);
    extraView630 = null;
    extraView631.setOnClickListener(null);
    extraView631 = null;
    extraView632.setOnClickListener(null);
    extraView632 = null;
    extraView633.setOnClickListener(null);
    extraView633 = null;
    extraView634.setOnClickListener(null);
    extraView634 = null;
    extraView635.setOnClickListener(null);
    extraView635 = null;
    extraView636.setOnClickListener(null);
    extraView636 = null;
    extraView637.setOnClickListener(null);
    extraView637 = null;
    extraView638.setOnClickListener(null);
    extraView638 = null;
    extraView639.setOnClickListener(null);
    extraView639 = null;
    extraView640.setOnClickListener(null);
    extraView640 = null;
    extraView641.setOnClickListener(null);
    extraView641 = null;
    extraView642.setOnClickListener(null);
    extraView642 = null;
    extraView643.setOnClickListener(null);
    extraView643 = null;
    extraView644.setOnClickListener(null);
    extraView644 = null;
    extraView645.setOnClickListener(null);
    extraView645 = null;
    extraView646.setOnClickListener(null);
    extraView646 = null;
    extraView647.setOnClickListener(null);
    extraView647 = null;
    extraView648.setOnClickListener(null);
    extraView648 = null;
    extraView649.setOnClickListener(null);
    extraView649 = null;
    extraView650.setOnClickListener(null);
    extraView650 = null;
    extraView651.setOnClickListener(null);
    extraView651 = null;
    extraView652.setOnClickListener(null);
    extraView652 = null;
    extraView653.setOnClickListener(null);
    extraView653 = null;
    extraView654.setOnClickListener(null);
    extraView654 = null;
    extraView655.setOnClickListener(null);
    extraView655 = null;
    extraView656.setOnClickListener(null);
    extraView656 = null;
    extraView657.setOnClickListener(null);
    extraView657 = null;
    extraView658.setOnClickListener(null);
    extraView658 = null;
    extraView659.setOnClickListener(null);
    extraView659 = null;
    extraView660.setOnClickListener(null);
    extraView660 = null;
    extraView661.setOnClickListener(null);
    extraView661 = null;
    extraView662.setOnClickListener(null);
    extraView662 = null;
    extraView663.setOnClickListener(null);
    extraView663 = null;
    extraView664.setOnClickListener(null);
    extraView664 = null;
    extraView665.setOnClickListener(null);
    extraView665 = null;
    extraView666.setOnClickListener(null);
    extraView666 = null;
    extraView667.setOnClickListener(null);
    extraView667 = null;
    extraView668.setOnClickListener(null);
    extraView668 = null;
    extraView669.setOnClickListener(null);
    extraView669 = null;
    extraView670.setOnClickListener(null);
    extraView670 = null;
    extraView671.setOnClickListener(null);
    extraView671 = null;
    extraView672.setOnClickListener(null);
    extraView672 = null;
    extraView673.setOnClickListener(null);
    extraView673 = null;
    extraView674.setOnClickListener(null);
    extraView674 = null;
    extraView675.setOnClickListener(null);
    extraView675 = null;
    extraView676.setOnClickListener(null);
    extraView676 = null;
    extraView677.setOnClickListener(null);
    extraView677 = null;
  }
}
