package com.telritra.android.maker.ui.activity.language;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.network.SchoolPavilionBean;
import com.telritra.android.maker.data.bean.network.Week;
import com.telritra.android.maker.ui.fragment.language.FragmentThemePavilionListForAll;

/**
 * A pavilion opened from home: shows the theme list of its first topic type. The list fragment
 * registers the delete action in the static slot.
 */
public class ThemePavilionActivity extends AppCompatActivity {

    private static DeleteListener deleteListener;

    public static void launch(Context context, int pavilionId) {
        Intent intent = new Intent(context, ThemePavilionActivity.class);
        intent.putExtra("KEY_INT", pavilionId);
        context.startActivity(intent);
    }

    public static void setDeleteListener(DeleteListener listener) {
        deleteListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        SchoolPavilionBean pavilion = SessionManager.getInstance().getTempUserCache()
                .getPavilionById(getIntent().getIntExtra("KEY_INT", 0));
        if (savedInstanceState == null && pavilion != null && !pavilion.getTopicTypeBeanList().isEmpty()) {
            getSupportFragmentManager().beginTransaction().add(container.getId(),
                    FragmentThemePavilionListForAll.newInstance(pavilion.getTopicTypeBeanList().get(0).getId(), new Week(), 0)).commit();
        }
    }

    @Override
    protected void onDestroy() {
        deleteListener = null;
        super.onDestroy();
    }

    public interface DeleteListener {
        void onDelete();
    }
}
