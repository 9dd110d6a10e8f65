/*
 * Shows a grid of pointer images from Constants.getMouseStyleIndex() and keeps track of the chosen
 * position. Tapping a cell highlights it and previews that pointer on this window; position 0
 * restores the default pointer. The choice is only saved when OK is pressed, as a string under
 * "mouseStyleIndex".
 */
package com.telritra.android.maker.ui.activity.settings;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.PointerIcon;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.widget.GuideBar;

public class MouseStyleActivity extends Activity {
    /**
     * Holds a grid position; it starts at 0 unless a saved value can be parsed.
     */
    private int selectedIndex = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mouse_style_activity);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Constants.setMouseStyle(this);
        }

        GuideBar guideBar = findViewById(R.id.guideBar);
        guideBar.setOnCenterTitle("蓝牙鼠标图标");
        guideBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A missing or non-numeric saved value throws, the exception is swallowed, and the index
        // stays 0.
        try {
            selectedIndex = Integer.valueOf(SharePreferenceUtils.getStringFromContext(this, "mouseStyleIndex"));
        } catch (Exception e) {
        }

        GridView gridView = findViewById(R.id.grid_view_id);
        MouseStyleAdapter adapter = new MouseStyleAdapter(this, Constants.getMouseStyleIndex(), selectedIndex);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.N)
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedIndex = position;
                adapter.setSelectedIndex(position);
                adapter.notifyDataSetChanged();
                gridView.setSelection(position);
                // The runtime check is needed because the annotation alone does not stop this code
                // from running on versions below 24, where PointerIcon does not exist.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    return;
                }

                // A null pointer icon returns the window to the system's default pointer.
                if (position == 0) {
                    try {
                        getWindow().getDecorView().setPointerIcon(null);
                    } catch (Exception e) {
                    }

                } else {
                    // The bitmap at this grid position becomes the cursor, with its hotspot at
                    // pixel (10, 10).
                    PointerIcon pointerIcon = PointerIcon.create(
                            BitmapFactory.decodeResource(
                                    getResources(),
                                    Constants.getMouseStyleIndex().get(position)
                            )
                            , 10, 10);
                    getWindow().getDecorView().setPointerIcon(pointerIcon);
                }
            }
        });

        adapter.setSelectedIndex(selectedIndex);

        findViewById(R.id.ok_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(MouseStyleActivity.this, "设置成功", Toast.LENGTH_LONG).show();
                // The preview applies only to this window; leaving without pressing OK keeps the
                // stored index unchanged.
                SharePreferenceUtils.saveValue(MouseStyleActivity.this, "mouseStyleIndex", "" + selectedIndex);
            }
        });
    }

}
