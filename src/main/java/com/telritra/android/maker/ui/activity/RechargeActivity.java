/*
 * Shows the type-1 recharge list full screen: onCreate uses a bare FrameLayout with a generated id
 * as the whole content view and places FragmentRechargeList.newInstance(1) in it.
 */
package com.telritra.android.maker.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.telritra.android.maker.ui.fragment.FragmentRechargeList;

/**
 * Coin recharge screen: hosts the recharge list (type 1).
 */
public class RechargeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        // The fragment is added only on a fresh start, so a recreated instance does not get a
        // second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(container.getId(), FragmentRechargeList.newInstance(1)).commit();
        }
    }
}
