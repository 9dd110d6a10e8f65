/*
 * Shows a full-screen barcode scanner whose camera and decoding are driven by CaptureManager from
 * zxing-android-embedded. onCreate sets the layout, the status text and the manager. decode starts
 * a scan whose result CaptureManager hands back to the caller. Each lifecycle step is forwarded to
 * the manager so the camera opens, pauses and closes with the activity.
 */
package com.telritra.android.maker.zxing;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;

/**
 * 自定义的扫描界面
 */
public class CustomScannerActivity extends Activity implements DecoratedBarcodeView.TorchListener {
    /**
     * Static, so both texts outlast any instance; onCreate only reads them.
     */
    private static String firstStatusText;
    private static String secondStatusText;

    private CaptureManager captureManager;
    private DecoratedBarcodeView barcodeView;

    private boolean hasFlashlight() {
        return getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    public void switchFlashlight(View view) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_scanner);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Constants.setMouseStyle(this);
        }
        barcodeView = findViewById(R.id.zxing_barcode_scanner);
        barcodeView.setTorchListener(this);

        // When both texts are set they are joined on two lines, e.g. "Scan" and "Hold still" give
        // "Scan\nHold still"; one set text shows alone, and with neither set the text is cleared.
        if (!TextUtils.isEmpty(firstStatusText) && !TextUtils.isEmpty(secondStatusText)) {
            barcodeView.setStatusText(firstStatusText + "\n" + secondStatusText);
        } else if (!TextUtils.isEmpty(firstStatusText)) {
            barcodeView.setStatusText(firstStatusText);
        } else if (!TextUtils.isEmpty(secondStatusText)) {
            barcodeView.setStatusText(secondStatusText);
        } else {
            barcodeView.setStatusText("");
        }

        hasFlashlight();

        // initializeFromIntent reads the scan options from the launching intent and must run
        // before decode.
        captureManager = new CaptureManager(this, barcodeView);
        captureManager.initializeFromIntent(getIntent(), savedInstanceState);
        captureManager.decode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        captureManager.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view gets each key first; only keys it does not consume reach the default
        // handling.
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing the manager releases the camera while the activity is hidden; onResume opens it
        // again.
        captureManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        captureManager.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The saved state goes into outState here, and captureManager.initializeFromIntent receives it on the next
        // onCreate.
        captureManager.onSaveInstanceState(outState);
    }

    @Override
    public void onTorchOn() {
    }

    @Override
    public void onTorchOff() {
    }
}
