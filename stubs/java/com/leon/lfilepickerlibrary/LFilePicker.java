// Stand-in for com.leon.lfilepickerlibrary.LFilePicker: a builder that opens the file picker
// (LFilePickerActivity, over the system's file-pick intent) from an activity or a support
// fragment with a request code; the result intent holds the picked paths under "paths"
// (Constant.RESULT_INFO).
package com.leon.lfilepickerlibrary;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.leon.lfilepickerlibrary.ui.LFilePickerActivity;

public class LFilePicker {

    private Activity activity;
    private Fragment fragment;
    private int requestCode;
    private String title;
    private String[] fileFilter;
    private boolean multiMode = true;

    public LFilePicker withActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public LFilePicker withSupportFragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    public LFilePicker withRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public LFilePicker withTitle(String title) {
        this.title = title;
        return this;
    }

    public LFilePicker withFileFilter(String[] fileFilter) {
        this.fileFilter = fileFilter;
        return this;
    }

    public LFilePicker withMutilyMode(boolean multiMode) {
        this.multiMode = multiMode;
        return this;
    }

    /** true picks files; false would pick folders, which the system picker used here does not offer. */
    public LFilePicker withChooseMode(boolean chooseMode) {
        return this;
    }

    public void start() {
        Activity host = fragment != null ? fragment.requireActivity() : activity;
        Intent intent = new Intent(host, LFilePickerActivity.class)
                .putExtra(LFilePickerActivity.EXTRA_TITLE, title)
                .putExtra(LFilePickerActivity.EXTRA_FILTER, fileFilter)
                .putExtra(LFilePickerActivity.EXTRA_MULTI, multiMode);
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
