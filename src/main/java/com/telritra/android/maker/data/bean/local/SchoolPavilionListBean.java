package com.telritra.android.maker.data.bean.local;

import com.telritra.android.maker.data.bean.network.SchoolPavilionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads back the pavilion list that SessionManager2 stores as a JSON array (Gson fills a list
 * subclass from an array).
 */
public class SchoolPavilionListBean extends ArrayList<SchoolPavilionBean> {

    public List<SchoolPavilionBean> getSchoolPavilionBeans() {
        return this;
    }
}
