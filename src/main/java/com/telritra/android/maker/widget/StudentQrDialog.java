/*
 * Shows a user's avatar, name, a gender icon and a QR code built from the user's id, and lets the
 * user save that card as a PNG image. setUser must be called before showDialog, because onCreate
 * runs on the first show and reads the user's fields directly. The save flow matches the game
 * chapter QR dialog. It captures the info layout's drawing cache and writes it to the app's save
 * folder. On success it notifies the gallery and closes the dialog.
 */
package com.telritra.android.maker.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.telritra.android.util.FileSaver;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.CacheDirs.CacheDirNames;
import com.telritra.android.maker.R;
import com.telritra.android.maker.data.bean.network.User;
import com.telritra.android.maker.utils.CircleBorderTransform;
import com.telritra.android.maker.utils.QrCodeContent;

import java.io.IOException;
import java.util.Hashtable;

public class StudentQrDialog extends Dialog {

    RelativeLayout infoLayout;
    ImageView qrCodeView;
    ImageView thumbView;
    ImageView sexView;
    TextView contentView;
    View saveButton, cancelButton;

    private User user;

    public StudentQrDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Only outside touches follow the flag. setCancelable is not called here, so the back key
     * keeps the dialog's default cancel behaviour. The new LayoutParams replaces the window
     * attributes to centre the dialog.
     */
    public void showDialog(boolean canceledOnTouchOutSide) {
        Window win = this.getWindow();

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.gravity = Gravity.CENTER;
        win.setAttributes(params);
        setCanceledOnTouchOutside(canceledOnTouchOutSide);
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_student_info_qrcode);
        infoLayout = findViewById(R.id.infoContent);
        thumbView = findViewById(R.id.iv_thumb);
        sexView = findViewById(R.id.iv_sex);
        contentView = findViewById(R.id.tv_content);
        qrCodeView = findViewById(R.id.iv_qrcode);
        cancelButton = findViewById(R.id.btn_cancel);
        saveButton = findViewById(R.id.btn_save);
        contentView.setText(user.name);

        // Crops the avatar to a circle with a border in colour C3 and width M2. The same head
        // background image shows while loading and when loading fails.
        Glide.with(getContext())
                .load(user.avatar)
                .transform(new CircleBorderTransform(getContext(),
                        getContext().getResources().getColor(R.color.C3),
                        getContext().getResources().getDimensionPixelSize(R.dimen.M2)))
                .placeholder(R.mipmap.sport_pic_head_bg)
                .error(R.mipmap.sport_pic_head_bg)
                .into(thumbView);
        // The girl icon is used only when sex is non-empty and is neither the literal "男" nor "1".
        // Null, empty, "男" or "1" give the boy icon, while e.g. "0" or "2" give the girl icon.
        if (!TextUtils.isEmpty(user.sex)
                && !"男".equals(user.sex)
                && !"1".equals(user.sex)) {//如果不是男
            sexView.setBackgroundResource(R.mipmap.icon_girl_pre);
        } else {
            sexView.setBackgroundResource(R.mipmap.icon_boy_pre);
        }
        try {
            // Uses the same encoding as the chapter QR: 800 by 800 pixels, UTF-8 and zero margin.
            // The numeric id is turned into a string before the content is built, and a throw
            // leaves the QR view empty.
            BarcodeEncoder mapWriter = new BarcodeEncoder();
            Hashtable<EncodeHintType, String> hints = new Hashtable<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.MARGIN, "0");
            Bitmap bitmap = mapWriter
                    .encodeBitmap(QrCodeContent.fromId(user.id + "", 1),
                            BarcodeFormat.QR_CODE,
                            800, 800, hints);
            qrCodeView.setImageBitmap(bitmap);
        } catch (Exception e) {
        }
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null drawing cache counts as a failed save and shows the failure toast.
                infoLayout.setDrawingCacheEnabled(true);
                Bitmap bitmap = infoLayout.getDrawingCache();
                if (bitmap != null) {
                    try {
                        // The file is named after the user, e.g. "Alice.png", in the save folder
                        // under the app directory. Users with the same name write to the same file
                        // name.
                        String fileName = user.name + ".png";
                        boolean saveSuccess = FileSaver.saveBitmap(bitmap,
                                fileName,
                                CacheDirNames.appDirName + "/save");
                        // Success notifies the gallery and dismisses the dialog. A false result or
                        // an IOException keeps it open for a retry.
                        if (saveSuccess) {
                            FileSaver.notifyGallery(getContext(), fileName, CacheDirNames.appDirName + "/save");
                            ToastUtils.show(getContext(), "图片保存成功");
                            dismiss();
                        } else {
                            ToastUtils.show(getContext(), "保存失败，请重试");
                        }
                    } catch (IOException e) {
                        ToastUtils.show(getContext(), "保存失败，请重试");
                    }
                } else {
                    ToastUtils.show(getContext(), "保存失败，请重试");
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
