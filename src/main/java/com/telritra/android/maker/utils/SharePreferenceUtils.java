/*
 * Stores app settings in SharedPreferences through a lazily built singleton, plus two static
 * helpers that use a separate preferences file. Objects are kept as Gson JSON strings. The
 * copy_icon, copy_child_scene and copy_scene entries are removed as soon as they are read; every
 * other value stays until it is overwritten or removeKey drops it. Stroke, color and alpha
 * integers are keyed per ColorStyleConfigType. setAppContext must run before the first
 * getInstance, because the private constructor opens its file from appContext.
 */
package com.telritra.android.maker.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.telritra.android.maker.data.bean.local.CopyChildScene;
import com.telritra.android.maker.data.bean.local.CopyIcon;
import com.telritra.android.maker.data.bean.local.CopyScene;
import com.telritra.android.maker.data.bean.local.EveryUseTime;
import com.telritra.android.util.LogUtils;

public class SharePreferenceUtils {
    /**
     * Set by setAppContext and read only when the singleton is first built.
     */
    private static Context appContext;
    private SharedPreferences prefs ;

    private SharePreferenceUtils(){
        // This file differs from the telritra_info_data file the static helpers use, so getString2
        // cannot see what saveValue wrote.
        prefs = appContext.getSharedPreferences("taochengbao_info", Context.MODE_PRIVATE);
    }

    private static SharePreferenceUtils instance ;

    /**
     * Later calls return the same instance, which was built from whatever appContext held on the
     * first call.
     */
    public static SharePreferenceUtils getInstance(){
        if(instance == null){
            synchronized(SharePreferenceUtils.class){
                if(instance == null){
                    instance = new SharePreferenceUtils();
                }
            }
        }
        return instance;
    }

    /**
     * A missing key gives an empty string here, while getString2 gives null.
     */
    public static String getStringFromContext(Context context, String key){
        SharedPreferences preferences = context.getSharedPreferences("telritra_info_data",context.MODE_PRIVATE);
        return preferences.getString(key,"");
    }


    public static void setAppContext(Context appContext) {
        SharePreferenceUtils.appContext = appContext;
    }

    /**
     * Only String and Boolean values are written; any other type, or null, writes nothing. commit
     * writes synchronously, but its result is dropped.
     */
    public static void saveValue(Context context, String key, Object value){
        SharedPreferences preferences = context.getSharedPreferences("telritra_info_data",context.MODE_PRIVATE);
        if(value instanceof  String){
            preferences.edit().putString(key,(String)value).commit();
        }else if(value instanceof  Boolean){
            preferences.edit().putBoolean(key,(Boolean) value).commit();
        }
    }

    public boolean setAppVersion(String vc){
        return prefs.edit().putString("app_version",vc).commit();
    }

    public boolean setCopyIcon(CopyIcon copyIcon){
        return prefs.edit().putString("copy_icon",new Gson().toJson(copyIcon)).commit();
    }
    //读取后即删除
    public CopyIcon getCopyIcon(){
        String sv = prefs.getString("copy_icon",null);
        if(TextUtils.isEmpty(sv)) return null;
        CopyIcon copyIcon = new Gson().fromJson(sv,CopyIcon.class);
        prefs.edit().remove("copy_icon").commit();
        return copyIcon;
    }
    public boolean setCopyChildScene(CopyChildScene childScene){
        return prefs.edit().putString("copy_child_scene",new Gson().toJson(childScene)).commit();
    }

    //读取后即删除
    public CopyChildScene getCopyChildScene(){
        String sv = prefs.getString("copy_child_scene",null);
        if(TextUtils.isEmpty(sv)) return null;
        CopyChildScene copyChildScene = new Gson().fromJson(sv,CopyChildScene.class);
        prefs.edit().remove("copy_child_scene").commit();
        return copyChildScene;
    }


    public boolean setEveryUseTime(EveryUseTime everyUseTime){
        LogUtils.logDebug("设置----"+new Gson().toJson(everyUseTime));
        return prefs.edit().putString("every_time",new Gson().toJson(everyUseTime)).commit();
    }

    /**
     * Unlike the copy getters, this one keeps the entry, so repeated calls return equal objects
     * until setEveryUseTime replaces it.
     */
    public EveryUseTime getEveryUseTime(){
        String sv = prefs.getString("every_time",null);
        if(TextUtils.isEmpty(sv)) return null;
        EveryUseTime everyUseTime = new Gson().fromJson(sv,EveryUseTime.class);
        return everyUseTime;
    }
    //保存隐私权限页面是否已经同意
    public boolean setPrivacyAgreed(boolean agree){
        return prefs.edit().putBoolean("agree_privacy",agree).commit();
    }
    public boolean isPrivacyAgreed(){
        return prefs.getBoolean("agree_privacy",false);
    }

    public boolean setCopyScene(CopyScene copyScene){
        return prefs.edit().putString("copy_scene",new Gson().toJson(copyScene)).commit();
    }

    //读取后即删除
    public CopyScene getCopyScene(){
        String sv = prefs.getString("copy_scene",null);
        if(TextUtils.isEmpty(sv)) return null;
        CopyScene copyScene = new Gson().fromJson(sv,CopyScene.class);
        prefs.edit().remove("copy_scene").commit();
        return copyScene;
    }


    /**
     * Stores any object as JSON under key; getString2 returns that raw JSON, or null if the key is
     * absent.
     */
    public void saveObject(String key, Object obj){
        prefs.edit().putString(key, new Gson().toJson(obj)).commit();
    }

    public void removeKey(String key){
        prefs.edit().remove(key).commit();
    }

    public String getString2(String key){
        return prefs.getString(key,null);
    }

    /**
     * type must be non-null, since a switch on null throws; a key never written reads as 0.
     */
    public int getStroke(ColorStyleConfigType type){
        String key = "";
        switch (type){
            case CLICK:
                key = "click_stroke";
                break;
            case TYPING:
                key = "typing_stroke";
                break;
            case INLAY:
                key = "inlay_stroke";
                break;
        }
        return prefs.getInt(key,0);
    }

    /**
     * Each constant writes its own key: CLICK with 5 stores 5 under click_stroke, and
     * getStroke(CLICK) then returns 5. The result is commit's success flag.
     */
    public boolean setStroke(ColorStyleConfigType type,int stroke){
        boolean ret = false;
        switch (type){
            case CLICK:
                ret = prefs.edit().putInt("click_stroke",stroke).commit();
                break;
            case TYPING:
                ret = prefs.edit().putInt("typing_stroke",stroke).commit();
                break;
            case INLAY:
                ret = prefs.edit().putInt("inlay_stroke",stroke).commit();
                break;
        }
        return ret;
    }


    /**
     * Same key scheme as getStroke with the _color suffix; a color never set reads as 0.
     */
    public int getColor(ColorStyleConfigType type){
        String key = "";
        switch (type){
            case CLICK:
                key = "click_color";
                break;
            case TYPING:
                key = "typing_color";
                break;
            case INLAY:
                key = "inlay_color";
                break;
        }
        return prefs.getInt(key,0);
    }

    public boolean setColor(ColorStyleConfigType type,int color){
        boolean ret = false;
        switch (type){
            case CLICK:
                ret = prefs.edit().putInt("click_color",color).commit();
                break;
            case TYPING:
                ret = prefs.edit().putInt("typing_color",color).commit();
                break;
            case INLAY:
                ret = prefs.edit().putInt("inlay_color",color).commit();
                break;
        }
        return ret;
    }

    /**
     * Same scheme with the _alpha suffix; an alpha never set reads as 0, not fully opaque.
     */
    public int getAlpha(ColorStyleConfigType type){
        String key = "";
        switch (type){
            case CLICK:
                key = "click_alpha";
                break;
            case TYPING:
                key = "typing_alpha";
                break;
            case INLAY:
                key = "inlay_alpha";
                break;
        }
        return prefs.getInt(key,0);
    }


    public boolean setAlpha(ColorStyleConfigType type,int alpha){
        boolean ret = false;
        switch (type){
            case CLICK:
                ret = prefs.edit().putInt("click_alpha",alpha).commit();
                break;
            case TYPING:
                ret = prefs.edit().putInt("typing_alpha",alpha).commit();
                break;
            case INLAY:
                ret = prefs.edit().putInt("inlay_alpha",alpha).commit();
                break;
        }
        return ret;
    }

    public boolean setGridNum(int gridNum){
        return prefs.edit().putInt("grid_num",gridNum).commit();
    }

    public int getGridNum(){
        return prefs.getInt("grid_num",0);
    }

    public boolean setFirstInstall(boolean isFirstInstall){
        return prefs.edit().putBoolean("first_install",isFirstInstall).commit();
    }

    /**
     * A flag never set reads false, so a fresh install reports false until setFirstInstall(true)
     * is called.
     */
    public boolean isFirstInstall(){
        return prefs.getBoolean("first_install",false);
    }

    public boolean setEyeCare(boolean eye_care){
        return prefs.edit().putBoolean("eye_care",eye_care).commit();
    }

    public boolean isEyeCareEnabled(){
        return prefs.getBoolean("eye_care",false);
    }

    /**
     * Each constant picks the click_, typing_ or inlay_ prefix of the stroke, color and alpha
     * keys.
     */
    public enum ColorStyleConfigType{
        TYPING,
        CLICK,
        INLAY
    }

}
