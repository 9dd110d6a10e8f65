/*
 * The constructor looks up each view in source by id and writes it straight into a field of
 * StudentInfoWidget, so those fields must be visible to this class in the same package. unbind
 * reverses that by nulling every field and forgetting the target, and it may be called only once.
 * Each lookup's string names the field in the error raised when the view is missing or of another
 * type.
 */
package com.telritra.android.maker.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telritra.android.maker.R;

/**
 * Binds StudentInfoWidget's fields to the views of student_info_widget (ButterKnife.bind looks this
 * class up by name) and clears them on unbind.
 */
public class StudentInfoWidget_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that null is what marks the bindings as cleared.
     */
    private StudentInfoWidget target;

    /**
     * Must run on the main thread, like any view lookup.
     */
    @UiThread
    public StudentInfoWidget_ViewBinding(StudentInfoWidget target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException naming the field if the id is
        // missing from source or the view is of another class.
        target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", RelativeLayout.class);
        target.mFaceView = Utils.findRequiredViewAsType(source, R.id.mFaceView, "field 'mFaceView'", LinearLayout.class);
        target.mVolumeView = Utils.findRequiredViewAsType(source, R.id.mVolumeView, "field 'mVolumeView'", LinearLayout.class);
        target.mRechargeView = Utils.findRequiredViewAsType(source, R.id.mRechargeView, "field 'mRechargeView'", LinearLayout.class);
        target.mMakeView = Utils.findRequiredViewAsType(source, R.id.mMakeView, "field 'mMakeView'", LinearLayout.class);
        target.mSettingsView = Utils.findRequiredViewAsType(source, R.id.mSettingsView, "field 'mSettingsView'", LinearLayout.class);
        target.mServiceView = Utils.findRequiredViewAsType(source, R.id.mServiceView, "field 'mServiceView'", LinearLayout.class);
        target.infoLayout = Utils.findRequiredViewAsType(source, R.id.info_layout, "field 'infoLayout'", LinearLayout.class);
        target.infoContent = Utils.findRequiredViewAsType(source, R.id.info_content, "field 'infoContent'", RelativeLayout.class);
        target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tvRecharge, "field 'tvRecharge'", TextView.class);
        // The only untyped lookup: studentView is bound as a plain View, so no type check applies
        // to it.
        target.studentView = Utils.findRequiredView(source, R.id.studentView, "field 'studentView'");
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.btnChangeStudent = Utils.findRequiredViewAsType(source, R.id.btnChangeStudent, "field 'btnChangeStudent'", TextView.class);
        target.btnExit = Utils.findRequiredViewAsType(source, R.id.btnExit, "field 'btnExit'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        target.ivFace = Utils.findRequiredViewAsType(source, R.id.ivFace, "field 'ivFace'", ImageView.class);
        target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
        target.ivVolume = Utils.findRequiredViewAsType(source, R.id.ivVolume, "field 'ivVolume'", ImageView.class);
        target.ivService = Utils.findRequiredViewAsType(source, R.id.ivService, "field 'ivService'", ImageView.class);
        target.ivSettings = Utils.findRequiredViewAsType(source, R.id.ivSettings, "field 'ivSettings'", ImageView.class);
        target.ivMember = Utils.findRequiredViewAsType(source, R.id.ivMember, "field 'ivMember'", ImageView.class);
        target.tvMake = Utils.findRequiredViewAsType(source, R.id.tvMake, "field 'tvMake'", TextView.class);
    }

    /**
     * Subclasses that override unbind must call this one.
     */
    @Override
    @CallSuper
    public void unbind() {
        StudentInfoWidget target = this.target;
        // A second unbind fails at once instead of silently nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped first; the local copy keeps the widget reachable for the
        // resets below.
        this.target = null;

        // Nulling the fields lets the widget release its views, so nothing reaches them through
        // this binding after unbind.
        target.contentView = null;
        target.mFaceView = null;
        target.mVolumeView = null;
        target.mRechargeView = null;
        target.mMakeView = null;
        target.mSettingsView = null;
        target.mServiceView = null;
        target.infoLayout = null;
        target.infoContent = null;
        target.tvRecharge = null;
        target.studentView = null;
        target.tvName = null;
        target.btnChangeStudent = null;
        target.btnExit = null;
        target.tvContent = null;
        target.ivFace = null;
        target.ivThumb = null;
        target.ivVolume = null;
        target.ivService = null;
        target.ivSettings = null;
        target.ivMember = null;
        target.tvMake = null;
    }
}
