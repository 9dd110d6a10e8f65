/*
 * Collects four search inputs and reports them together with the chosen topic type object and its
 * position. The topic list can arrive before or after the views exist: setTopicTypes stores it,
 * refills the spinner when onCreate has already run, and then calls show(), which on the first
 * call runs onCreate, where the spinner is filled from the stored list. Pressing the confirm view
 * calls sure(), which reads the current texts and spinner position and passes them to the
 * listener; the dialog is not dismissed there.
 */
package com.telritra.android.maker.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;

import com.telritra.android.maker.R;
import com.telritra.android.maker.data.bean.network.SchoolPavilionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog that asks for a theme title, a keyword, a topic code and a topic type, and hands them to a
 * SearchThemeListener.
 */
public class DialogSearchTheme extends Dialog {

    EditText etTitle;
    EditText etKeyword;
    EditText etTopicCode;
    Spinner spTopicType;

    private SearchThemeListener listener;
    /**
     * Starts as an empty list so onCreate can fill the spinner even if setTopicTypes was never
     * called; the spinner then simply has no items.
     */
    private List<SchoolPavilionBean.TopicTypeBean> topicTypes = new ArrayList<>();

    public DialogSearchTheme(@NonNull Context context) {
        super(context);
    }

    public void setOnSearchListener(SearchThemeListener listener) {
        this.listener = listener;
    }

    public void setTopicTypes(List<SchoolPavilionBean.TopicTypeBean> topicTypes) {
        this.topicTypes = topicTypes;
        // The views are only looked up in onCreate, so before the first show this is null and
        // onCreate does the filling instead.
        if (spTopicType != null) {
            List<String> names = new ArrayList<>();
            for (SchoolPavilionBean.TopicTypeBean t : topicTypes) {
                names.add(t.getName());
            }
            spTopicType.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, names));
        }
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.dialog_search_theme, null);
        setContentView(view);
        etTitle = view.findViewById(R.id.et_search_title);
        etKeyword = view.findViewById(R.id.et_search_keyword);
        etTopicCode = view.findViewById(R.id.et_search_topic_code);
        spTopicType = view.findViewById(R.id.sp_search_topic_type);
        view.findViewById(R.id.tv_dialog_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sure(v);
            }
        });
        List<String> names = new ArrayList<>();
        for (SchoolPavilionBean.TopicTypeBean t : topicTypes) {
            names.add(t.getName());
        }
        spTopicType.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, names));
    }

    public void sure(View view) {
        // The spinner reports -1 (INVALID_POSITION) when nothing is selected, for example with an
        // empty list; the range check then skips the callback rather than reading outside
        // topicTypes.
        int index = spTopicType.getSelectedItemPosition();
        if (listener != null && index >= 0 && index < topicTypes.size()) {
            listener.onSearchSelected(etTitle.getText().toString(), etKeyword.getText().toString(),
                    etTopicCode.getText().toString(), topicTypes.get(index), index);
        }
    }

    public interface SearchThemeListener {
        void onSearchSelected(String title, String keyWord, String topicCode, SchoolPavilionBean.TopicTypeBean topic, int topicIndex);
    }
}
