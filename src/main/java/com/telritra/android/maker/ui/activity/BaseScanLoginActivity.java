/*
 * Runs a full-screen QR-code login screen. Codes come from two sources: the live camera, through
 * CaptureManager and DecoratedBarcodeView, and a gallery photo that ZXing's QRCodeReader decodes
 * in decodeQrCode. Both go to handleScanResult, which parses the code and passes its fields to the
 * subclass's loginWithParams. The LoginPresenter callbacks share the scanning flag and the
 * handler. onLogout clears the flag and re-arms scanning after a delay, while the loading dialog's
 * finish callback opens OpenVideoActivity only while the flag is still true. captureManager is
 * created in onCreate, and the later lifecycle methods forward to it.
 */
package com.telritra.android.maker.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.PermissionUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.network.Token;
import com.telritra.android.maker.data.bean.network.User;
import com.telritra.android.maker.module.contract.login.LoginView;
import com.telritra.android.maker.module.contract.login.LoginPresenter;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.maker.utils.SpeechManager;
import com.telritra.android.maker.utils.QrCodeContent;
import com.telritra.android.maker.utils.ImageListStore;
import com.telritra.android.maker.widget.LoadingDialog;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseScanLoginActivity extends Activity implements DecoratedBarcodeView.TorchListener, LoginPresenter {

    /**
     * Created in onCreate from the intent and barcodeView; onResume, onPause, onSaveInstanceState
     * and onDestroy forward to it.
     */
    private CaptureManager captureManager;
    private DecoratedBarcodeView barcodeView;
    /**
     * One callback is kept so that both onCreate and the delayed restart in onLogout can pass the
     * same instance to decodeSingle.
     */
    private BarcodeCallback scanCallback;

    /**
     * Starts true and is set to false by onLogout. The loading dialog's finish callback reads it
     * to decide whether to leave for OpenVideoActivity.
     */
    protected boolean scanning = true;
    /**
     * Created while the activity is constructed, so posted runnables run on the main thread.
     * onDestroy clears all pending callbacks.
     */
    Handler handler = new Handler();

    private String tips;
    private String hints;

    /**
     * Copies the bitmap into a row-major ARGB int array with stride equal to the width; for
     * example, a 640x480 image gives 307200 entries, the form RGBLuminanceSource expects.
     */
    private int[] bitmapToPixels(Bitmap b) {
        int width = b.getWidth();
        int height = b.getHeight();
        int[] pixels = new int[width * height];
        b.getPixels(pixels, 0, width, 0, 0, width, height);
        return pixels;
    }

    public void switchFlashlight(View view) {
    }

    /**
     * Reports whether the device declares the camera-flash system feature.
     */
    private boolean hasFlashlight() {
        return getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    /**
     * Every scanned or gallery-decoded text ends here. Only a valid code with a non-empty account
     * leads to loginWithParams. An invalid code or an empty account calls onLogout, which re-arms
     * scanning after two seconds, and shows the error toast.
     */
    private void handleScanResult(String result) {
        LogUtils.logMarker("scan login activity = " + result);
        if (QrCodeContent.isValid(result)) {
            String account = QrCodeContent.getAccount(result);
            String password = QrCodeContent.getType(result);
            String school = QrCodeContent.getPassword(result);
            String classCode = QrCodeContent.getCode(result);

            if (!TextUtils.isEmpty(account)) {
                // The values from getType, getPassword and getCode are passed in this order even
                // when empty; only the account is checked.
                loginWithParams(account, password, school, classCode);
            } else {
                onLogout();
                ToastUtils.show(this, getString(R.string.error_qrcode));
            }
        }else{
            onLogout();
            ToastUtils.show(this, getString(R.string.error_qrcode));
        }
    }

    /**
     * Called only from handleScanResult, always with a non-empty account.
     */
    protected abstract void loginWithParams(String account, String password, String school, String classCode);

    @Override
    public void hideLoading() {
        LoadingDialog.dismiss();
    }

    @Override
    public void showLoading(String msg, DialogInterface.OnCancelListener onCancelListener) {
        LoadingDialog.show(this, false, null);
        LoadingDialog.setCancelable(true);
        // The callback removes itself before acting, so one showLoading launches at most one
        // OpenVideoActivity. CLEAR_TASK together with NEW_TASK replaces the whole current task,
        // this screen included.
        LoadingDialog.setCallback(new LoadingDialog.Callback() {
            @Override
            public void onFinish() {
                LoadingDialog.setCallback(null);
                if (scanning) {
                    Intent intent = new Intent(getApplicationContext(), OpenVideoActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });
    }

    // region 功能扩展
    private PicturePickUtils picturePickUtils;
    // endregion

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result with request code 102 is handled here; everything else goes to
        // the superclass.
        if (resultCode == Activity.RESULT_OK && requestCode == 102) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

            // Only the first picked item is used.
            LocalMedia localMedia = selectList.get(0);

            // Uses the compressed copy when the picker produced one, otherwise the original file
            // path.
            String photoPath = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getRealPath();

            File photo = new File(photoPath);
            if (photo.exists()) {
                // 扫码
                Bitmap compressedImage = BitmapFactory.decodeFile(photo.getPath());

                // decodeFile yields null for unreadable images, and decodeQrCode yields null when
                // no QR code is found. Both cases are dropped silently, without a toast or a call
                // to onLogout.
                String result = compressedImage == null ? null : decodeQrCode(compressedImage);
                if (result != null) {
                    handleScanResult(result);
                }
            } else {
                ToastUtils.show(this, "获取相册图片失败");
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature has to be requested before any content is set, so it comes ahead of
        // setContentView; any exception it throws is swallowed.
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {

        }

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Display-cutout modes exist only from API 28, so older devices skip the short-edges
        // layout.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            try {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                getWindow().setAttributes(lp);
            } catch (Exception e) {

            }
        }
        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(uiOptions);

        super.onCreate(savedInstanceState);
        LogUtils.logMarker("login onCreate");
        tips = getIntent().getStringExtra("tips");
        hints = getIntent().getStringExtra("hints");
        setContentView(R.layout.activity_custom_scanner);

        barcodeView = findViewById(R.id.zxing_barcode_scanner);
        barcodeView.setTorchListener(this);

        // Missing extras become empty strings, so the concatenation below never shows "null".
        tips = tips == null ? "" : tips;
        hints = hints == null ? "" : hints;

        // A newline is added only when both parts are non-empty: tips "A" and hints "B" give
        // "A\nB", while tips "" and hints "B" give "B".
        String desc = tips + (!TextUtils.isEmpty(tips) && !TextUtils.isEmpty(hints) ? "\n" : "") + hints;

        barcodeView.setStatusText(desc);
        hasFlashlight();
        captureManager = new CaptureManager(this, barcodeView);
        scanCallback = new BarcodeCallback() {
            @Override
            public void barcodeResult(BarcodeResult result) {
                a(result.getText());
            }

            public void a(String result) {
                handleScanResult(result);
            }
        };
        // The capture manager is configured from the intent before the first decodeSingle arms the
        // view.
        captureManager.initializeFromIntent(getIntent(), savedInstanceState);
        // decodeSingle delivers one result and then stops, so each further scan must be re-armed,
        // as onLogout does.
        barcodeView.decodeSingle(scanCallback);
        picturePickUtils = new PicturePickUtils(SessionManager.getInstance().getCacheDirs());
        findViewById(R.id.decode_gallery_qrcode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the gallery directly when permission is already held; otherwise
                // onRequestPermissionsResult opens it once permission is granted.
                if (PermissionUtils.hasPermissions(BaseScanLoginActivity.this)) {
                    PicturePickUtils.openSingleImageGallery(BaseScanLoginActivity.this);
                } else {
                    PermissionUtils.requestPermissions(BaseScanLoginActivity.this);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending restart from onLogout so it cannot touch barcodeView after the capture
        // manager is destroyed.
        handler.removeCallbacksAndMessages(null);
        captureManager.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view gets the key first; when it consumes the key, the activity's default
        // handling is skipped.
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        captureManager.onPause();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first grant entry is checked. A cancelled request arrives with empty arrays and
        // is treated as a denial.
        if (requestCode == PermissionUtils.REQUEST_STORAGE) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // permission was granted.
                if (picturePickUtils == null) {
                    picturePickUtils = new PicturePickUtils(SessionManager.getInstance().getCacheDirs());
                }
                PicturePickUtils.openSingleImageGallery(BaseScanLoginActivity.this);
            } else {
                // permission denied.
                ToastUtils.show(this, "请允许该权限");
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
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

    /**
     * Wraps the pixels as a luminance source, binarizes them with HybridBinarizer and runs the QR
     * reader with a UTF-8 character-set hint. It returns the decoded text, or null after logging a
     * checksum, format or not-found failure.
     */
    public String decodeQrCode(Bitmap bitmap) {
        Map<DecodeHintType, Object> hints = new HashMap<>();
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");

        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), bitmapToPixels(bitmap));
        BinaryBitmap b = new BinaryBitmap(new HybridBinarizer(source));
        QRCodeReader reader = new QRCodeReader();

        try {
            Result result = reader.decode(b, hints);
            return result.getText();
        } catch (ChecksumException e) {
            e.printStackTrace();
        } catch (FormatException e) {
            e.printStackTrace();
        } catch (NotFoundException e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * Makes the given profile the active user in SessionManager, then clears the ImageListStore
     * instance.
     */
    protected void initUser(String userProfileId) {
        LogUtils.log("初始化用户-----" + userProfileId);
        SessionManager.getInstance().activateUser(userProfileId);
        ImageListStore.clearInstance();
    }

    @Override
    public void showData(LoginView view) {

    }

    @Override
    public boolean isActive() {
        // Always reports active, so presenter callbacks are delivered for the whole life of the
        // activity.
        return true;
    }

    @Override
    public void onRememberChanged(boolean remember) {

    }

    /**
     * The user is activated before the login is saved. The stored ASR language is applied to
     * SpeechManager only when it is non-empty, so an unset language leaves the current one in
     * place.
     */
    @Override
    public void onLoginSuccess(Token token, User profile, User profileCurrently) {
        initUser(profile.id);
        SessionManager.getInstance().saveLogin(profile, token, profileCurrently);
        if (!TextUtils.isEmpty(SessionManager.getInstance().getTempUserCache().getAsrLanguage(profile))) {
            SpeechManager.getInstance().setLanguage(SessionManager.getInstance().getTempUserCache().getAsrLanguage(profile));
        }
    }

    /**
     * Clearing scanning stops a later dialog finish from opening OpenVideoActivity. After 2000 ms
     * the same callback is re-armed with decodeSingle, and the capture manager is resumed.
     */
    @Override
    public void onLogout() {
        scanning = false;
        // restart scanning after a short delay
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                barcodeView.decodeSingle(scanCallback);
                captureManager.onResume();
            }
        }, 2000);
    }
}
