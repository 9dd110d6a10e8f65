/*
 * Builds its content each time showDialog runs. The seek bar range comes from the icon's bounds
 * and its start from the icon's current radius. The listener hears each move, the confirm press
 * and the cancel press. The icon is only read here; applying a radius is left to the listener.
 */
package com.telritra.android.maker.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telritra.android.bean.Icon;
import com.telritra.android.maker.R;

/**
 * Picks the corner radius ("angle") of an inlay icon with a seek bar. Every change is reported
 * for a live preview; confirm reports the chosen radius, cancel reports that nothing was chosen.
 * The range runs up to half of the icon's shorter side.
 */
public class InlayStyleAngleDialog extends Dialog {

    private final Icon icon;
    private OnAngleChangeListener listener;

    public InlayStyleAngleDialog(@NonNull Context context, Icon icon) {
        super(context, R.style.MyDialogStyle);
        this.icon = icon;
    }

    public void setListener(OnAngleChangeListener listener) {
        this.listener = listener;
    }

    public void showDialog() {
        View rootView = View.inflate(getContext(), R.layout.dialog_inlay_style_angle, null);
        setContentView(rootView);
        final SeekBar seekBar = rootView.findViewById(R.id.sb_inlay_angle);
        final TextView tvValue = rootView.findViewById(R.id.tv_inlay_angle_value);
        TextView tvCancel = rootView.findViewById(R.id.tv_dialog_cancel);
        TextView tvConfirm = rootView.findViewById(R.id.tv_dialog_confirm);
        // Half the shorter side, at least 1. An icon 200 wide and 120 high gives 60, and a
        // zero-sized icon still gets a range of 1.
        seekBar.setMax(Math.max(1, Math.min(icon.getX1() - icon.getX(), icon.getY1() - icon.getY()) / 2));
        seekBar.setProgress(icon.getCornerRadius());
        tvValue.setText(String.valueOf(icon.getCornerRadius()));
        // Attached after setProgress, so the starting value is not reported as a change.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                tvValue.setText(String.valueOf(progress));
                if (listener != null) {
                    listener.onAngleChanged(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Dismissed before the callback, so the listener already sees a closed dialog.
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm reports the value but does not dismiss the dialog.
                if (listener != null) {
                    listener.onAngleConfirmed(seekBar.getProgress());
                }
            }
        });
        // The back key and outside taps cannot close it, so leaving without a choice goes through
        // the cancel button and its callback.
        setCancelable(false);
        show();
    }

    public interface OnAngleChangeListener {
        void onAngleChanged(int angle);

        void onAngleConfirmed(int angle);

        void onCancel();
    }
}
