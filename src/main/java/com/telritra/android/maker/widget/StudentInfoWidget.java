/*
 * Inflates a header layout of student name, avatar, info text and menu entries into this
 * RelativeLayout. Its setters show, hide, restyle or attach click handlers to these views. The
 * two-argument constructor inflates the layout, binds the views with ButterKnife and then applies
 * XML attributes, which also wire the service entry to a DialogService and the settings entry to
 * SettingsActivity. The one-argument constructor does none of this, so the bound fields stay null,
 * and most setters then do nothing. darkMode, changed by setDark, decides the non-member style
 * that updateStudentView applies.
 */
package com.telritra.android.maker.widget;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.network.User;
import com.telritra.android.maker.ui.activity.settings.SettingsActivity;

public class StudentInfoWidget extends RelativeLayout {

    @BindView(R2.id.content_view)
    RelativeLayout contentView;
    @BindView(R2.id.mFaceView)
    LinearLayout mFaceView;
    @BindView(R2.id.mVolumeView)
    LinearLayout mVolumeView;
    @BindView(R2.id.mRechargeView)
    LinearLayout mRechargeView;
    @BindView(R2.id.mMakeView)
    LinearLayout mMakeView;//创作入口
    @BindView(R2.id.mSettingsView)
    LinearLayout mSettingsView;
    @BindView(R2.id.mServiceView)
    LinearLayout mServiceView;
    @BindView(R2.id.info_layout)
    LinearLayout infoLayout;
    @BindView(R2.id.info_content)
    RelativeLayout infoContent;
    @BindView(R2.id.tvRecharge)
    TextView tvRecharge;
    @BindView(R2.id.studentView)
    View studentView;
    @BindView(R2.id.tvName)
    TextView tvName;
    @BindView(R2.id.btnChangeStudent)
    TextView btnChangeStudent;
    @BindView(R2.id.btnExit)
    TextView btnExit;
    @BindView(R2.id.tvContent)
    TextView tvContent;
    @BindView(R2.id.ivFace)
    ImageView ivFace;
    @BindView(R2.id.ivThumb)
    ImageView ivThumb;
    @BindView(R2.id.ivVolume)
    ImageView ivVolume;
    @BindView(R2.id.ivService)
    ImageView ivService;
    @BindView(R2.id.ivSettings)
    ImageView ivSettings;
    @BindView(R2.id.ivMember)
    ImageView ivMember;
    @BindView(R2.id.tvMake)
    TextView tvMake;
    private View rootView;
    /**
     * Holds -1 until applyAttributes reads info_background, which defaults to the transparent
     * color resource.
     */
    private int backgroundRes = -1;
    /**
     * True by default; updateStudentView reads it to choose between the C8 box and the white box
     * for non-member students.
     */
    private boolean darkMode=true;

    public StudentInfoWidget(Context context) {
        super(context);
    }

    public StudentInfoWidget(final Context context, AttributeSet attrs) {
        super(context, attrs);
        rootView = LayoutInflater.from(context).inflate(R.layout.student_info_widget, this);
        // Binding must follow inflation, because the @BindView fields are looked up in rootView.
        // It must also come before applyAttributes, which writes to those fields.
        ButterKnife.bind(this, rootView);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray a = null;
        a = context.obtainStyledAttributes(attrs, R.styleable.StudentInfoWidget);
        // The resource id is resolved here, so setOnBackGround receives an ARGB color value, not
        // an id.
        backgroundRes = a.getResourceId(R.styleable.StudentInfoWidget_info_background, R.color.transparent);
        setOnBackGround(getResources().getColor(backgroundRes));

        String strInfoContent = a.getString(R.styleable.StudentInfoWidget_infoText);
        // Both forms of infoText are read. A literal XML string has no resource id and yields -1,
        // so setInfoContent falls back to the string.
        int resInfoContentId = a.getResourceId(R.styleable.StudentInfoWidget_infoText, -1);

        // Color attributes are kept as resource ids, with C5 and C8 as defaults, and the setters
        // resolve them.
        int resInfoContentColor = a.getResourceId(R.styleable.StudentInfoWidget_infoTextColor, R.color.C5);
        setInfoContent(strInfoContent, resInfoContentId);
        setInfoTextColor(resInfoContentColor);

        int studentNameColor = a.getResourceId(R.styleable.StudentInfoWidget_studentNameColor, R.color.C8);
        setStudentNameColor(studentNameColor);

        // The switch-student button and the info text stay hidden unless the XML sets these
        // attributes to true.
        boolean isShowChange = a.getBoolean(R.styleable.StudentInfoWidget_isShowChange, false);
        boolean isShowInfoText = a.getBoolean(R.styleable.StudentInfoWidget_isShowInfoText, false);
        setChangeStudentVisible(isShowChange);
        setInfoTextVisible(isShowInfoText);
        // Every attribute has been read by this point; nothing after the recycle may use the
        // array.
        a.recycle();
        //客服
        mServiceView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogService dialogService = new DialogService(getContext());
                dialogService.showDialog();
            }
        });

        //设置
        mSettingsView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, SettingsActivity.class);
                context.startActivity(intent);
            }
        });
    }

    private void setInfoContent(String strInfoContent, int resInfoContentId) {
        if (tvContent == null) {
            return;
        }
        // Resource ids are positive, so -1 falls through to the string branch, where a null or
        // empty string becomes "".
        if (resInfoContentId > 0) {
            tvContent.setText(resInfoContentId);
        } else {
            tvContent.setText(TextUtils.isEmpty(strInfoContent) ? "" : strInfoContent);
        }
    }


    private void setInfoTextColor(int colorRes) {
        // A non-positive id leaves the current color unchanged.
        if (tvContent != null && colorRes > 0) {
            tvContent.setTextColor(getResources().getColor(colorRes));
        }
    }

    private void setOnBackGround(int infoBackground) {
        if (infoContent != null) {
            infoContent.setBackgroundColor(infoBackground);
        }
    }

    public void setInfoLayoutVisible(boolean show) {
        if (infoLayout != null) {
            // GONE rather than INVISIBLE, so a hidden entry takes no space in the layout; every
            // visibility setter below follows this rule.
            infoLayout.setVisibility(show ? VISIBLE : GONE);
        }
    }

    public void setChangeStudentVisible(boolean show) {
        if (btnChangeStudent != null) {
            btnChangeStudent.setVisibility(show ? VISIBLE : GONE);
        }
    }

    public void setExitVisible(boolean show) {
        if (btnExit != null) {
            btnExit.setVisibility(show ? VISIBLE : GONE);
        }
    }

    public void setFaceViewVisible(boolean show) {
        if (mFaceView != null) {
            mFaceView.setVisibility(show ? VISIBLE : GONE);
        }
    }

    public void setInfoTextVisible(boolean show) {
        if (tvContent != null) {
            tvContent.setVisibility(show ? VISIBLE : GONE);
        }
    }

    public void setMakeViewVisible(boolean show) {
        if (mMakeView != null) {
            mMakeView.setVisibility(show ? VISIBLE : GONE);
        }
    }

    /**
     * Returns the bound content_view, which is null on an instance built with the one-argument
     * constructor.
     */
    public RelativeLayout getContentView() {
        return contentView;
    }

    public void setRechargeViewVisible(boolean show) {
        if (mRechargeView != null) {
            mRechargeView.setVisibility(show ? VISIBLE : GONE);
        }
    }

    public void setServiceViewVisible(boolean show) {
        if (mServiceView != null) {
            mServiceView.setVisibility(show ? VISIBLE : GONE);
        }
    }

    public void setSettingsViewVisible(boolean show) {
        if (mSettingsView != null) {
            mSettingsView.setVisibility(show ? VISIBLE : GONE);
        }
    }

    public void updateStudentView(boolean isShow, boolean isUserVip) {
        if (studentView != null) {
            studentView.setVisibility(isShow ? VISIBLE : GONE);
        }

        // Members get the member background and name color in either mode. Others get the C8 box
        // and color when darkMode is true, or the white box and white text when it is false.
        int resId = darkMode ? R.drawable.circular_box_trans_c8_8 : R.drawable.circular_box_trans_white_8;
        int color = darkMode ? getResources().getColor(R.color.C8) : getResources().getColor(R.color.white);

        tvName.setTextColor(isUserVip ? getResources().getColor(R.color.color_member_user) : color);
        studentView.setBackgroundResource(isUserVip ? R.drawable.shape_member : resId);
        ivMember.setVisibility(isUserVip ? VISIBLE : GONE);
    }

    public void setSettingVisible(boolean show) {
        setSettingsViewVisible(show);
    }

    /**
     * Same effect as setChangeStudentVisible, which toggles the switch-student button.
     */
    public void setSwitchVisible(boolean show) {
        setChangeStudentVisible(show);
    }

    // 菜单: the make and recharge entries
    public void setMenuVisible(boolean showMake, boolean showRecharge) {
        setMakeViewVisible(showMake);
        setRechargeViewVisible(showRecharge);
    }

    // This header holds no back, star or trophy part, so there is nothing to show or hide.
    public void setBackVisible(boolean show) {
    }

    public void setStarVisible(boolean show) {
    }

    public void setTrophyVisible(boolean show) {
    }

    public void setVolumeViewVisible(boolean show) {
        if (mVolumeView != null) {
            mVolumeView.setVisibility(show ? VISIBLE : GONE);
        }
    }


    public void setDark(boolean isDark) {
        this.darkMode = isDark;
        // Passing true only records the mode; views keep their current style, including white
        // styling from an earlier false call.
        if (isDark) {
            return;
        }

        mMakeView.setBackgroundResource(R.drawable.circular_box_trans_white_8);
        tvMake.setTextColor(getResources().getColor(R.color.white));

        mRechargeView.setBackgroundResource(R.drawable.circular_box_trans_white_8);
        tvRecharge.setTextColor(getResources().getColor(R.color.white));
        User user = SessionManager.getInstance().getTempUserCache().getUser();
        // Membership is read from the logged-in user when user.type is 1 or 3, and otherwise from
        // the selected student. With no selected student it counts as false. Example: type 2 with
        // no selected student gives a white name on the white box.
        boolean isVip = user.type == 1 || user.type == 3 ? user.isVipUser() : SessionManager.getInstance().getTempUserCache().getSelectedStudent() != null && SessionManager.getInstance().getTempUserCache().getSelectedStudent().isVipUser();

        studentView.setBackgroundResource(isVip ? R.drawable.shape_member : R.drawable.circular_box_trans_white_8);

        tvName.setTextColor(isVip ? getResources().getColor(R.color.color_member_user) : getResources().getColor(R.color.white));

        btnChangeStudent.setTextColor(getResources().getColor(R.color.white));
        btnChangeStudent.setBackgroundResource(R.drawable.circular_box_trans_white_8);

        btnExit.setTextColor(getResources().getColor(R.color.white));
        btnExit.setBackgroundResource(R.drawable.circular_box_trans_white_8);

        // The icons switch to their night drawables along with the white text and boxes.
        ivVolume.setBackgroundResource(R.drawable.home_volume_night);
        ivFace.setBackgroundResource(R.drawable.home_face_night);
        ivService.setBackgroundResource(R.drawable.home_service_night);
        ivSettings.setBackgroundResource(R.drawable.home_settings_night);

    }

    public void setInfoText(String strInfoContent) {
        // Changes only the text; if isShowInfoText was false in the XML, the text stays hidden
        // until setInfoTextVisible(true).
        if (tvContent != null) {
            tvContent.setText(TextUtils.isEmpty(strInfoContent) ? "" : strInfoContent);
        }
    }

    public void setOnClickChangeStudentListener(View.OnClickListener onClickChangeStudentListener) {
        // A null listener is ignored rather than clearing an existing one, and the other
        // setOnClick methods behave the same way.
        if (btnChangeStudent != null && onClickChangeStudentListener != null) {
            btnChangeStudent.setOnClickListener(onClickChangeStudentListener);
        }
    }

    // 设置点击事件
    public void setOnClickExitListener(View.OnClickListener onClickExitListener) {
        if (btnExit != null && onClickExitListener != null) {
            btnExit.setOnClickListener(onClickExitListener);
        }
    }

    // 设置点击事件
    public void setOnClickFaceListener(View.OnClickListener onClickFaceListener) {
        if (mFaceView != null && onClickFaceListener != null) {
            mFaceView.setOnClickListener(onClickFaceListener);
        }
    }

    // 设置点击事件
    public void setOnClickMakeViewListener(View.OnClickListener onClickMakeViewListener) {
        if (mMakeView != null & onClickMakeViewListener != null) {
            mMakeView.setOnClickListener(onClickMakeViewListener);
        }
    }

    // 设置点击事件
    public void setOnClickRechargeViewListener(View.OnClickListener onClickRechargeViewListener) {
        if (mRechargeView != null & onClickRechargeViewListener != null) {
            mRechargeView.setOnClickListener(onClickRechargeViewListener);
        }
    }

    // 设置点击事件
    public void setOnClickStudentReportListener(View.OnClickListener onClickStudentReportListener) {
        if (studentView != null && onClickStudentReportListener != null) {
            studentView.setOnClickListener(onClickStudentReportListener);
        }
    }

    // 设置点击事件
    public void setOnClickStudentVolumeListener(OnClickListener onClickStudentVolumeListener) {
        if (studentView != null && onClickStudentVolumeListener != null) {
            mVolumeView.setOnClickListener(onClickStudentVolumeListener);
        }
    }

    // 按性别设置学生头像
    public void setStudentAvatar(String strAvatarUrl) {
        if (ivThumb != null) {
            // Only "男" or "1" selects the man icon; any other value, including null or empty,
            // selects the women icon. isEmpty is checked before equals, so a null argument is not
            // dereferenced.
            if (!TextUtils.isEmpty(strAvatarUrl)&&(strAvatarUrl.equals("男")||strAvatarUrl.equals("1"))) {
                ivThumb.setBackgroundResource(R.mipmap.man_icon);
            } else {
                ivThumb.setBackgroundResource(R.mipmap.women_icon);
            }
        }
    }

    // 设置学生名称
    public void setStudentName(String strName) {
        if (tvName != null) {
            tvName.setText(TextUtils.isEmpty(strName) ? "" : strName);
        }
    }

    // 设置学生名称颜色
    public void setStudentNameColor(int colorRes) {
        // Takes a color resource id, not a color value; non-positive ids are ignored.
        if (tvName != null && colorRes > 0) {
            tvName.setTextColor(getResources().getColor(colorRes));
        }
    }
}
