/*
 * Declares how subjects are listed, counted, checked, fetched, cleared and saved, each call taking
 * a filter and sort order; asynchronous answers come through LoadCallback.
 */
package com.telritra.android.subject;

import androidx.annotation.NonNull;

import com.telritra.android.bean.Subject;

/**
 * Source of subjects. A load answers with the subject, or with onNotFound when there is none.
 */
public interface SubjectDataSource {

    /**
     * In VideoSource, a thrown read error also reaches onNotFound, while a failed save reaches
     * onSuccess with null.
     */
    interface LoadCallback<T> {
        void onSuccess(T item);

        void onNotFound();
    }

    void loadSubjects(String filter, @NonNull String sortOrder, @NonNull LoadCallback<Subject> callback);

    int getSubjectCount(String filter, @NonNull String sortOrder);

    boolean hasSubjects(@NonNull String filter, @NonNull String sortOrder);

    void fetchSubjects(@NonNull String filter, @NonNull String sortOrder, @NonNull LoadCallback<Subject> callback);

    void clearSubjects(String filter, @NonNull String sortOrder);

    void saveSubject(@NonNull Subject item, LoadCallback<Subject> callback);

    boolean hasLocalCopy(String filter, @NonNull String sortOrder);
}
