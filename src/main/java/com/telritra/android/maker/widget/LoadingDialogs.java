/*
 * Keeps at most one loading dialog at a time in static fields and shows it with a looping Lottie
 * animation and an optional message. The dialog closes either at once through dismissLoading or at
 * the end of the current animation cycle after setKeepLoading(false). showLoading builds and shows
 * the dialog, and setMessage changes its text while the message view exists. All state is shared
 * across callers, so calling showLoading while a dialog is visible returns null instead of
 * replacing it.
 */
package com.telritra.android.maker.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.telritra.android.maker.R;
import com.telritra.android.maker.utils.NetErrorLogger;
import com.telritra.android.ui.activity.BaseActivity;

/**
 * 加载动画
 *
 */
public class LoadingDialogs {
	private static TextView messageView;
	private static boolean keepLoading = true;// 为 false 时，动画播放结束后关闭弹窗，否则重新播放

	/**
	 * loading
	 */
	private static Dialog loadingDialog;

	public static void dismissLoading() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
			loadingDialog = null;
		}
	}

	public static void setKeepLoading(boolean keepLoading) {
		LoadingDialogs.keepLoading = keepLoading;
	}

	public static void setMessage(String message) {
		try {
			// Exceptions are swallowed, so a call made before showLoading, or after an animation
			// end has cleared messageView, has no effect.
			messageView.setText(message);
		} catch (Exception e) {
		}
	}


	/**
	 * 显示加载弹框，已有显示中的弹框或页面已销毁时返回 null
	 */
	public static Dialog showLoading(Context context, String msg, boolean cancelable, DialogInterface.OnCancelListener listener) {
		try {

			if (loadingDialog != null && loadingDialog.isShowing()) {// 如果正处于显示中的loading 不允许再开启
				return null;
			}
			// The dialog is created before the activity checks. An early null return therefore
			// leaves loadingDialog set but not showing, and the next call still passes the
			// isShowing check.
			loadingDialog = new Dialog(context, R.style.loading_dialog);
			if (context != null) {

				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
					// The context is cast to BaseActivity; any other context type throws, ends in
					// the catch below and returns null.
					if (((BaseActivity) context).isDestroyed()) {
						return null;
					}
				} else {
					if (((BaseActivity) context).isFinishing()) {
						return null;
					}
				}
			}
			// Reset so that a false left over from an earlier dialog does not close this one after
			// its first cycle.
			keepLoading = true;
			View view = LayoutInflater.from(context).inflate(R.layout.dialog_progress_download, null);
			messageView = view.findViewById(R.id.title);
			LinearLayout layout = view.findViewById(R.id.layout);

			final LottieAnimationView animationView = view.findViewById(R.id.lav_download);
			animationView.setImageAssetsFolder("images_loading");
			animationView.setAnimation("data_loading.json");
			animationView.setRepeatMode(ValueAnimator.RESTART);
			// A repeat count of 0 plays the animation once; the looping comes from onAnimationEnd
			// restarting it.
			animationView.setRepeatCount(0);
			animationView.playAnimation();
			animationView.addAnimatorListener(new Animator.AnimatorListener() {
				@Override
				public void onAnimationStart(Animator animation) {

				}

				@Override
				public void onAnimationEnd(Animator animation) {
					// After setKeepLoading(false), the dialog closes when the running cycle ends,
					// and the flag goes back to true for the next dialog.
					if (!keepLoading) {
						keepLoading = true;
						loadingDialog.dismiss();
						loadingDialog = null;
						messageView = null;
					} else {
						animationView.playAnimation();
					}
				}

				@Override
				public void onAnimationCancel(Animator animation) {

				}

				@Override
				public void onAnimationRepeat(Animator animation) {

				}
			});
			if (TextUtils.isEmpty(msg)) {
				// INVISIBLE rather than GONE keeps the space of the message row.
				messageView.setVisibility(View.INVISIBLE);
			} else {
				messageView.setVisibility(View.VISIBLE);
				messageView.setText(msg);
			}

			// 设置是否可以按返回键取消
			loadingDialog.setCancelable(cancelable);

			// 设置取消监听
			loadingDialog.setOnCancelListener(listener);

			// 设置布局
			loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

			loadingDialog.show();

			return loadingDialog;
		} catch (Exception e) {
			// Any failure is logged with the exception message and reported to the caller as null.
			new NetErrorLogger<>().writeLog(e.getMessage());
			return null;
		}
	}

}
