/*
 * Keeps the current session (token, user, selected student, pavilion list) in memory and mirrors
 * each value to the cache store from store.getCacheStore(), so after refresh() or on a new
 * instance the getters reload it lazily. Setters write the field and the store together, while
 * getters read the store only while the field is null. setPavilions sorts the list and writes it
 * as JSON, and the lookup methods walk getPavilions() in that order, so each returns the first
 * match in sorted order. Changing the selected student notifies every registered
 * StudentChangeListener after the new value is stored.
 */
package com.telritra.android.maker;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.telritra.android.enums.TopicType;
import com.telritra.android.maker.data.bean.local.SchoolPavilionListBean;
import com.telritra.android.maker.data.bean.network.SchoolPavilionBean;
import com.telritra.android.maker.data.bean.network.Token;
import com.telritra.android.maker.data.bean.network.User;

import app.common.json.util.DialogHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Caches the logged-in user, token, selected student and pavilion data,
 * and persists them in the cache store.
 */
public class SessionManager2 {

    private CacheDirs store;

    private Token token;
    private User user;
    private User selectedStudent;
    private List<SchoolPavilionBean> pavilions;

    /**
     * Holds the last value written or read, but getAsrLanguage reloads it from the store on every
     * call, so it does not act as a cache.
     */
    private String asrLanguage;
    /**
     * Listeners called by setSelectedStudent; addStudentListener keeps out null and duplicate
     * entries.
     */
    private List<StudentChangeListener> studentListeners;

    public SessionManager2(CacheDirs store) {
        this.store = store;
        this.user = null;
        this.selectedStudent = null;
        this.token = null;

        // Only the listener list is created here; the session values stay null until a setter runs
        // or a getter loads them from the store.
        this.studentListeners = new ArrayList<>();
    }

    /**
     * The value is stored under a key prefixed by the student's id, and a null language removes
     * that entry. The getter reads the entry of the given student on every call.
     */
    public void setAsrLanguage(User student, String language) {
        asrLanguage = language;
        if (null == asrLanguage) {
            store.getCacheStore().remove(student.id + "_vgo_asr_language");
        } else {
            store.getCacheStore().putString(student.id + "_vgo_asr_language", asrLanguage);
        }
    }

    public String getAsrLanguage(User student) {
        asrLanguage = store.getCacheStore().getString(student.id + "_vgo_asr_language");

        // A missing or empty entry falls back to "zh_cn"; for example, storing "" through
        // setAsrLanguage reads back as "zh_cn", while "en_us" reads back unchanged.
        return TextUtils.isEmpty(asrLanguage) ? "zh_cn" : asrLanguage;
    }

    public void setToken(Token token) {
        this.token = token;
        // The shared HTTP client gets the new access token, or null when the token is cleared,
        // before the store is updated.
        com.zack.libs.httpclient.HttpClient.getInstance().setToken(null == token ? null : token.accessToken);
        if (null == token) {
            store.getCacheStore().remove("vgo_user_token");
        } else {
            store.getCacheStore().putObject("vgo_user_token", token);
        }
    }

    /**
     * Reads the store only while the field is null, so a token set in memory wins until refresh()
     * clears it; if the store has no entry the result stays null and the next call reads the store
     * again.
     */
    public Token getToken() {
        if (null == token) {
            token = (Token) store.getCacheStore().getObject("vgo_user_token");
        }

        return token;
    }


    public void setUser(User user) {
        this.user = user;
        // Unlike setToken, a null user is passed to putObject rather than removed from the store.
        store.getCacheStore().putObject("vgo_user", user);
    }

    public User getUser() {
        if (null == user) {
            user = (User) store.getCacheStore().getObject("vgo_user");
        }

        return user;
    }

    public User getSelectedStudent() {
        if (null == selectedStudent) {
            selectedStudent = (User) store.getCacheStore().getObject("vgo_selected_student");
        }

        return selectedStudent;
    }

    public void setSelectedStudent(User selectedStudent) {
        this.selectedStudent = selectedStudent;
        store.getCacheStore().putObject("vgo_selected_student", this.selectedStudent);

        // Listeners run synchronously in registration order after the value is persisted, so a
        // listener that calls getSelectedStudent() sees the new student.
        for (StudentChangeListener studentListener : studentListeners) {
            studentListener.onStudentChanged(this.selectedStudent);
        }
    }

    public void setPavilions(List<SchoolPavilionBean> pavilions) {
        // The caller's list is kept and sorted in place, so the field and the argument refer to
        // the same sorted list.
        this.pavilions = pavilions;
        //第一步：按照排序排
        Comparator<SchoolPavilionBean> comparator = new Comparator<SchoolPavilionBean>() {
            @Override
            public int compare(SchoolPavilionBean o1, SchoolPavilionBean o2) {
                //先按照排序字段升序排
                if (o1.getSort() != o2.getSort()) {
                    // For example, sorts 1 and 2 give 1 - 2 = -1, which places sort 1 first; with
                    // equal sorts and equal names, pavilionIds 3 and 5 give -2.
                    return o1.getSort() - o2.getSort();
                }
                //再根据pavilionName升序排
                if (!o1.getPavilionName().equals(o2.getPavilionName())) {
                    return o1.getPavilionName().compareTo(o2.getPavilionName());
                }
                //最后根据pavilionId升序排
                return o1.getPavilionId() - o2.getPavilionId();
            }
        };
        Comparator<SchoolPavilionBean.TopicTypeBean> comparator1 = new Comparator<SchoolPavilionBean.TopicTypeBean>() {
            @Override
            public int compare(SchoolPavilionBean.TopicTypeBean o1, SchoolPavilionBean.TopicTypeBean o2) {
                // Topic types are ordered by sort ascending, then by pavilionId; for example,
                // sorts 4 and 2 give 2, so the topic with sort 2 comes first.
                return o1.getSort() != o2.getSort() ? o1.getSort() - o2.getSort() : o1.getPavilionId() - o2.getPavilionId();
            }
        };
        // Each pavilion's topic list is also sorted in place, so the lookups below meet topics in
        // sort order.
        for (SchoolPavilionBean schoolPavilionBean : pavilions) {
            Collections.sort(schoolPavilionBean.getTopicTypeBeanList(), comparator1);
        }
        Collections.sort(pavilions, comparator);
        // getPavilions parses this key only when the in-memory list is null.
        store.getCacheStore().putString("vgo_school_pavilion", new Gson().toJson(pavilions));
    }

    public List<SchoolPavilionBean> getPavilions() {
        if (pavilions == null) {
            // If parsing yields null, or the parsed bean holds no list, the field stays null.
            SchoolPavilionListBean pavilionBean = DialogHelper.getGson().fromJson(store.getCacheStore().getString("vgo_school_pavilion"), SchoolPavilionListBean.class);
            pavilions = pavilionBean == null ? null : pavilionBean.getSchoolPavilionBeans();
        }
        // The empty list is returned without being stored, so the next call reads the store again
        // until setPavilions supplies a list.
        return pavilions == null ? new ArrayList<SchoolPavilionBean>() : pavilions;
    }

    /**
     * （通过ID获取题型对象）
     */
    public SchoolPavilionBean.TopicTypeBean getTopicTypeById(int id) {
        // Returns the first topic with this id in sorted pavilion and topic order, or null when
        // none matches.
        for (SchoolPavilionBean pavilion : getPavilions()) {
            for (SchoolPavilionBean.TopicTypeBean topicTypeBean : pavilion.getTopicTypeBeanList()) {
                if (topicTypeBean.getId() == id) {
                    return topicTypeBean;
                }
            }
        }
        return null;
    }

    /**
     * 判断是通用板块还是课程默认板块
     */
    public boolean isToolTopic(int pavilionId, int topicId) {
        // Any exception during the walk, such as iterating a null topic list, yields false, the
        // same as no match.
        try {
            List<SchoolPavilionBean> pavilions = getPavilions();
            for (SchoolPavilionBean pavilion : pavilions) {
                if (pavilion.getPavilionId() == pavilionId) {
                    for (SchoolPavilionBean.TopicTypeBean topicTypeBean : pavilion.getTopicTypeBeanList()) {
                        if (topicId == topicTypeBean.getId()) {
                            // This is true only when the first topic with this id, inside a
                            // pavilion with this pavilionId, has a type equal to
                            // TopicType.TOOLS.getValue().
                            return topicTypeBean.getType() == TopicType.TOOLS.getValue();
                        }
                    }
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }


    public String getFilePathByType(int type, SchoolPavilionBean pavilion) {
        // Returns the path of the first file entry whose type equals type, or null when none
        // matches.
        List<SchoolPavilionBean.TopicPavilionFileBean> topicPavilionFileBeanList = pavilion.getTopicPavilionFileBeanList();
        for (SchoolPavilionBean.TopicPavilionFileBean topicPavilionFileBean : topicPavilionFileBeanList) {
            if (type == topicPavilionFileBean.getType()) {
                return topicPavilionFileBean.getFilePath();
            }
        }
        return null;
    }

    /**
     * 获取板块，通过板块ID
     */
    public SchoolPavilionBean getPavilionById(int pavilionId) {
        // Returns the first pavilion with this id in sorted order, or null.
        for (SchoolPavilionBean pavilion : getPavilions()) {
            if (pavilion.getPavilionId() == pavilionId) {
                return pavilion;
            }
        }
        return null;
    }


    public void addStudentListener(StudentChangeListener listener) {
        // contains compares with equals, so registering the same listener twice keeps one entry
        // and gives one notification per change.
        if (null != listener && !studentListeners.contains(listener)) {
            studentListeners.add(listener);
        }
    }

    public void removeStudentListener(StudentChangeListener listener) {
        if (null != listener && studentListeners.contains(listener)) {
            studentListeners.remove(listener);
        }
    }

    /**
     * Drops the in-memory copies, so the getters read the cache store again.
     */
    public void refresh() {
        // Listeners are kept; only the cached session values are dropped.
        token = null;
        user = null;
        selectedStudent = null;
        pavilions = null;
        asrLanguage = null;
    }

    public void clearStudentListeners() {
        if (null != studentListeners) {
            studentListeners.clear();
        }
    }

    /**
     * Receives the new selected student, which may be null, from setSelectedStudent.
     */
    public interface StudentChangeListener {

        void onStudentChanged(User student);
    }

    /**
     * Returns the pavilion that holds the first topic with this id, walking pavilions in sorted
     * order, or null when none matches.
     */
    public SchoolPavilionBean getPavilionByTopicId(int topicId) {
        List<SchoolPavilionBean> pavilions = getPavilions();
        for (SchoolPavilionBean pavilion : pavilions) {
            for (SchoolPavilionBean.TopicTypeBean topicTypeBean : pavilion.getTopicTypeBeanList()) {
                // Prints each topic id as it is checked, before the comparison, so the output
                // lists every id up to the match.
                System.out.println("------------题型ID异常，请检查-------------" + topicTypeBean.getId());
                if (topicId == topicTypeBean.getId()) {
                    return pavilion;
                }
            }
        }
        return null;
    }

}
