/*
 * Holds a user's profile as Gson parses it, with constants for the role, sex, lock, finish and VIP
 * codes its fields carry. isVipUser checks the VIP level against the end date string and gives the
 * membership state at the moment of the call, logging the result.
 */
package com.telritra.android.maker.data.bean.network;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.telritra.android.util.DateFormatter;
import com.telritra.android.util.LogUtils;

import java.io.Serializable;
import java.util.Date;

public class User implements Serializable {
    /**
     * 学生角色
     */
    public static final int ROLE_STUDENT = 1;
    /**
     * 老师角色
     */
    public static final int ROLE_TEACHER = 2;
    /**
     * 家长角色
     */
    public static final int ROLE_PARENT = 3;


    /**
     * 用户性别
     */
    public static final String SEX_MAN = "1";
    /**
     * sex is a String field, so compare it with these codes using equals, not as an int or with
     * ==.
     */
    public static final String SEX_WOMAN = "2";
    /**
     * 有面孔
     */
    public static final int HAD_FACE = 1;

    /**
     * VIP等级为1
     */
    public static final int VIP_LEVEL_1 = 1;

    /**
     * 用户ID
     */
    @SerializedName("id")
    public String id;
    /**
     * 用户角色ID
     */
    @SerializedName("role_id")
    public int type;
    /**
     * 用户头像路径
     */
    @SerializedName("portrait_file_path")
    public String avatar;
    @SerializedName("nick_name")
    public String name;
    /**
     * 性别
     */
    @SerializedName("sex")
    public String sex;
    /**
     * Has no SerializedName, so Gson maps it from the key phone, the field's own name; age below
     * is mapped the same way.
     */
    public String phone;
    /**
     * 是否已完成
     */
    @SerializedName("is_finished")
    public int is_finished;

    /**
     * 用户年龄
     */
    public int age;

    /**
     * 面孔数量
     */
    @SerializedName("face_count")
    public int faceCount;

    /**
     * 是否上锁
     */
    @SerializedName("is_locked")
    public int locked;

    /**
     * 已完成
     */
    public static final int FINISHED = 1;
    /**
     * 已上锁
     */
    public static final int LOCKED = 1;
    /**
     * LOCKED and FINISHED share the value 1, and UNLOCKED and UNFINISHED share 0, so each pair
     * only has meaning against its own field.
     */
    public static final int UNLOCKED = 0;
    /**
     * 未完成
     */
    public static final int UNFINISHED = 0;

    /**
     * 用户VIP的等级
     */
    @SerializedName("vip_level")
    public int vip_level;

    /**
     * VIP开始时间
     */
    @SerializedName("vip_valid_start")
    public String vip_valid_start;
    /**
     * VIP的结束时间
     */
    @SerializedName("vip_valid_end")
    public String vip_valid_end;

    /**
     * 班级ID
     */
    @SerializedName("class_id")
    public String classId;
    /**
     * 班级名
     */
    @SerializedName("class_name")
    public String className;

    /**
     * An empty or null end date counts as expired; otherwise the end must be strictly later than
     * now, so an end equal to the current millisecond is expired. The level must also be exactly
     * VIP_LEVEL_1, so level 2 with a future end still returns false.
     */
    public boolean isVipUser() {
        boolean hasExpired = true;
        if (!TextUtils.isEmpty(vip_valid_end)) {
            // vip_valid_start is not used here; only the end date decides expiry.
            Date endTime = DateFormatter.parse(vip_valid_end, DateFormatter.DATE_PATTERN);
            Date curTime = new Date(System.currentTimeMillis());
            hasExpired = endTime.getTime() > curTime.getTime() ? false: true;
        }
        LogUtils.logDebug("会员结束时间-----" + vip_valid_end + "--是否过期---" + hasExpired);
        return vip_level == VIP_LEVEL_1 && !hasExpired;
    }
}
