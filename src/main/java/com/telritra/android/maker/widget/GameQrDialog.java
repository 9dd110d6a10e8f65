/*
 * Shows a dialog card with a game chapter's cover, the game and chapter names and a QR code built
 * from the chapter, and lets the user save that card as a PNG image. setData must be called before
 * showDialog, because onCreate runs on the first show and reads both the game and the chapter at
 * once. showDialog sets the window layout and cancel behaviour, then shows the dialog. onCreate
 * binds the views, encodes the QR bitmap and wires the save and cancel buttons.
 */
package com.telritra.android.maker.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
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
import com.telritra.android.maker.R;
import com.telritra.android.maker.CacheDirs.CacheDirNames;
import com.telritra.android.maker.data.bean.network.Game;
import com.telritra.android.maker.data.bean.network.GameChapter;
import com.telritra.android.maker.utils.QrCodeContent;

import java.io.IOException;
import java.util.Hashtable;

public class GameQrDialog extends Dialog {

    RelativeLayout infoLayout;
    ImageView qrCodeView;
    ImageView thumbView;
    TextView contentView;
    View saveButton, cancelButton;

    /**
     * Set by setData; both must be non-null when the dialog is first shown, since onCreate reads
     * their fields directly.
     */
    private Game game;
    private GameChapter chapter;

    public GameQrDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    public void setData(Game game, GameChapter chapter) {
        this.game = game;
        this.chapter = chapter;
    }

    /**
     * The flag drives both setCancelable and setCanceledOnTouchOutside, so false also stops the
     * back key from closing the dialog. A new LayoutParams replaces the window's attributes,
     * centring the dialog and stretching it to full width.
     */
    public void showDialog(boolean canceledOnTouchOutSide) {
        Window win = this.getWindow();

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(params);
        setCancelable(canceledOnTouchOutSide);
        setCanceledOnTouchOutside(canceledOnTouchOutSide);
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_game_chapter_qrcode);
        infoLayout = findViewById(R.id.infoContent);
        thumbView = findViewById(R.id.iv_thumb);
        contentView = findViewById(R.id.tv_content);
        qrCodeView = findViewById(R.id.iv_qrcode);
        cancelButton = findViewById(R.id.btn_cancel);
        saveButton = findViewById(R.id.btn_save);
        // The names are joined without a separator, e.g. game "Space" and chapter "Ch1" show as
        // "SpaceCh1".
        contentView.setText(game.name + chapter.name);
        Glide.with(getContext()).load(chapter.cover).into(thumbView);
        try {
            // Encodes an 800 by 800 pixel QR bitmap with UTF-8 text and a zero margin, so no quiet
            // zone is drawn around the code. If encoding throws, the image view stays empty and
            // the dialog still opens.
            BarcodeEncoder mapWriter = new BarcodeEncoder();
            Hashtable<EncodeHintType, String> hints = new Hashtable<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.MARGIN, "0");
            Bitmap bitmap = mapWriter
                    .encodeBitmap(QrCodeContent.fromChapter(chapter), BarcodeFormat.QR_CODE,
                            800, 800, hints);
            qrCodeView.setImageBitmap(bitmap);
        } catch (Exception e) {
        }
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Captures the info layout as drawn, with its cover, names and QR code. A null
                // drawing cache is reported as a failed save.
                infoLayout.setDrawingCacheEnabled(true);
                Bitmap bitmap = infoLayout.getDrawingCache();
                if (bitmap != null) {
                    try {
                        // For game "Space" and chapter "Ch1" the file is "Space_Ch1.png", written
                        // under the app directory's save folder.
                        String fileName = game.name + "_" + chapter.name + ".png";
                        boolean saveSuccess = FileSaver.saveBitmap(bitmap,
                                fileName,
                                CacheDirNames.appDirName + "/save");
                        // Only a successful write notifies the gallery and closes the dialog. A
                        // false result or an IOException keeps the dialog open so the user can
                        // press save again.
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
