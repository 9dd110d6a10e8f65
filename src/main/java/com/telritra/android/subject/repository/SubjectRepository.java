/*
 * Implements SubjectDataSource with empty bodies: the count is 0, each has-check returns false,
 * and the load, fetch, clear and save methods return without touching data or calling the
 * callback.
 */
package com.telritra.android.subject.repository;

import androidx.annotation.NonNull;

import com.telritra.android.subject.SubjectDataSource;
import com.telritra.android.bean.Subject;

public class SubjectRepository implements SubjectDataSource {
    /**
     * Returns at once and never invokes callback, so a caller waiting on it gets neither a result
     * nor an error.
     */
    @Override
    public void loadSubjects(String filter, @NonNull String sortOrder, @NonNull LoadCallback<Subject> callback) {

    }

    @Override
    public int getSubjectCount(String filter, @NonNull String sortOrder) {
        return 0;
    }

    @Override
    public boolean hasSubjects(@NonNull String filter, @NonNull String sortOrder) {
        return false;
    }

    @Override
    public void fetchSubjects(@NonNull String filter, @NonNull String sortOrder, @NonNull LoadCallback<Subject> callback) {

    }

    @Override
    public void clearSubjects(String filter, @NonNull String sortOrder) {

    }

    @Override
    public void saveSubject(@NonNull Subject item, LoadCallback<Subject> callback) {

    }

    @Override
    public boolean hasLocalCopy(String filter, @NonNull String sortOrder) {
        return false;
    }
}
