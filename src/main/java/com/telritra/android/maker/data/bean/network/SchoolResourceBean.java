package com.telritra.android.maker.data.bean.network;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of /app/user/query-school-resource: the school's files and its home theme type.
 */
public class SchoolResourceBean implements Serializable {
    @SerializedName("theme_type")
    private int themeType;
    @SerializedName("files")
    private List<SchoolFileBean> files;

    public int getThemeType() {
        return themeType;
    }

    public List<SchoolFileBean> getFiles() {
        return files;
    }
}
