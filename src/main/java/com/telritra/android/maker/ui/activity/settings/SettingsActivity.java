/*
 * Builds a settings menu in code: a vertical list of text rows, each opening another settings
 * screen when tapped. There is no layout resource; each addEntry call appends one row in call
 * order.
 */
package com.telritra.android.maker.ui.activity.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * 设置: the entry to the settings screens of this package (rest time, mouse pointer style).
 */
public class SettingsActivity extends Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Rows appear in the order of these calls, so this title is the top entry.
        addEntry(layout, "禁用时间", ForbiddenTimeActivity.class);
        addEntry(layout, "蓝牙鼠标图标", MouseStyleActivity.class);
        setContentView(layout);
    }

    /**
     * Each row is a padded TextView. Its click listener captures the target class and starts that
     * activity from this one.
     */
    private void addEntry(LinearLayout layout, String title, final Class<? extends Activity> target) {
        TextView item = new TextView(this);
        item.setText(title);
        // Padding values are in pixels, the unit of View.setPadding.
        item.setPadding(40, 40, 40, 40);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingsActivity.this, target));
            }
        });
        layout.addView(item);
    }
}
