/*
 * Scans one code at a time, checks it, and passes it to a ScanPresenter that reports back through
 * the GameChapterView methods here. A game code goes to showGameSaved and a chapter code to
 * showGameStatus, both with the cached user's id. When the presenter reports an owner or a
 * chapter, it is posted on EventBus and the activity closes. Empty text, no network or an unknown
 * code shows a toast and re-arms scanning after two seconds through showChapterList, using the
 * shared handler and scanCallback.
 */
package com.telritra.android.maker.zxing;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.maker.Constants;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.network.GameChapter;
import com.telritra.android.maker.data.bean.network.User;
import com.telritra.android.maker.presenter.scan.ScanPresenter;
import com.telritra.android.maker.utils.QrCodeContent;
import com.telritra.android.maker.view.game.GameChapterView;
import com.telritra.android.maker.view.game.GameEditView;
import com.telritra.android.maker.widget.LoadingDialog;
import com.telritra.android.util.EventCodes;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.NetworkUtils;
import com.telritra.android.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class ScanOtherActivity extends Activity implements DecoratedBarcodeView.TorchListener
        , GameChapterView {
    /**
     * Static and set by setStatusTexts, so that call has to come before the activity starts; the
     * values also stay for later scans.
     */
    private static String firstStatusText;
    private static String secondStatusText;
    private CaptureManager captureManager;
    private DecoratedBarcodeView barcodeView;
    private BarcodeCallback scanCallback;
    private GameEditView presenter;
    /**
     * Runs the delayed scan restarts on the thread that created the activity; onDestroy clears it.
     */
    Handler handler = new Handler();

    public static void setStatusTexts(String textOne, String textTwo) {
        firstStatusText = textOne;
        secondStatusText = textTwo;
    }

    private boolean hasFlashlight() {
        return getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    public void switchFlashlight(View view) {
    }

    /**
     * Every rejected scan ends here. Scanning is started again by calling decodeSingle and onResume after 2000
     * ms.
     */
    @Override
    public void showChapterList() {
        //两秒后重新开始识别
        handler.postDelayed(new Runnable() {
            @Override public void run() {
                // decodeSingle delivers only one result, so each retry has to call it again with
                // the same scanCallback.
                barcodeView.decodeSingle(scanCallback);
                captureManager.onResume();
            }
        }, 2000);
    }

    @Override
    public void onChapterSaved() {

    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public void showLoading(String message, DialogInterface.OnCancelListener cancelListener) {
        LoadingDialog.show(this, false, null);
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dismiss();
    }

    @Override
    public void showChapterOwner(User user) {
        // Subscribers receive the owner under SCAN_USER; finish follows, so the scanner closes
        // after a hit.
        EventBus.getDefault().post(new BaseEvent(EventCodes.SCAN_USER,user));
        finish();
    }

    @Override
    public void showChapterDetail(GameChapter data) {
        // The chapter goes out the same way, under SCAN_GAME_CHAPTER.
        EventBus.getDefault().post(new BaseEvent(EventCodes.SCAN_GAME_CHAPTER,data));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created before the layout, so it exists before any scan can call it.
        presenter = new ScanPresenter(this,this);
        setContentView(R.layout.activity_custom_scanner);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Constants.setMouseStyle(this);
        }
        barcodeView = findViewById(R.id.zxing_barcode_scanner);
        barcodeView.setTorchListener(this);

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
        captureManager = new CaptureManager(this, barcodeView);
        // The callback is set before initializeFromIntent and decodeSingle run, so the first decode
        // already reaches it.
        scanCallback = new BarcodeCallback() {
            @Override
            public void barcodeResult(BarcodeResult result) {
                // Hands the decoded text to a, which chooses between a retry and a presenter call.
                a(result.getText());
            }

            public void a(String s) {
                // The checks run in order: empty text, then network, then code type; each failure
                // shows a toast and schedules a retry.
                if (TextUtils.isEmpty(s)) { //第一步，处理空字符串
                    ToastUtils.show(ScanOtherActivity.this,getString(R.string.error_qrcode));
                    showChapterList();
                } else if (!NetworkUtils.isConnected(ScanOtherActivity.this)) {
                    ToastUtils.show(ScanOtherActivity.this,getString(R.string.bad_network));
                    showChapterList();
                } else {
                    LogUtils.logMarker(s);
                    // The game code is tested first, so text matching both kinds goes to
                    // showGameSaved.
                    if (QrCodeContent.isGameCode(s)) {
                        String gameId = QrCodeContent.getGameId(s);

                        // Needs a cached temp user; its id and the game id go to the presenter,
                        // which answers through this view.
                        presenter.showGameSaved(SessionManager.getInstance().getTempUserCache().getUser().id, gameId);

                    } else if (QrCodeContent.isChapterCode(s)) {
                        String sturduntId = QrCodeContent.getStatusCode(s);
                        // The status code must be a decimal integer such as "42"; otherwise
                        // Integer.parseInt throws NumberFormatException.
                        presenter.showGameStatus(SessionManager.getInstance().getTempUserCache().getUser().id, Integer.parseInt(sturduntId));

                    } else {
                        //其他的，舍弃吧
                        ToastUtils.show(ScanOtherActivity.this,getString(R.string.error_qrcode));
                        showChapterList();
                    }
                }
            }
        };
        captureManager.initializeFromIntent(getIntent(), savedInstanceState);
        // Unlike CustomScannerActivity's decode, decodeSingle here sends the result to
        // scanCallback instead of back to the caller.
        barcodeView.decodeSingle(scanCallback);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping pending posts stops a queued retry from touching the scanner after it is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        captureManager.onDestroy();
        presenter.onDestroy2();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view gets each key first; the others fall through to the default handling.
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The manager follows the activity lifecycle, so the camera closes while paused and
        // reopens on resume.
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
        captureManager.onSaveInstanceState(outState);
    }

    @Override
    public void onTorchOn() {
    }

    @Override
    public void onTorchOff() {
    }

    @Override
    public void showData(GameEditView payParamsBean) {
    }
}
