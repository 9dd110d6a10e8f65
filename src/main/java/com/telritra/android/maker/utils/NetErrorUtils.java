/*
 * Turns network failures into user-facing messages and numeric codes, and handles access-token
 * error code 4001 by showing one blocking dialog that ends the session. handleAccessTokenError
 * shares state with the application object. The first 4001 records a token error there, and while
 * that record exists, later 4001 calls return true without opening another dialog.
 */
package com.telritra.android.maker.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.google.gson.JsonSyntaxException;
import com.telritra.android.maker.MyApplication;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.ui.activity.BaseActivity;
import com.zack.libs.httpclient.exception.AccessTokenException;
import com.zack.libs.httpclient.exception.ProtocolException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class NetErrorUtils {
    /**
     * The checks use instanceof, so subclasses match too. UnknownHostException and
     * ConnectException share one message, and any other throwable, including null, gives an empty
     * string.
     */
    public static String getErrorMessage(Throwable e) {
        if (e instanceof UnknownHostException) {
            return "网络异常，请检查网络";
        }
        if (e instanceof SocketTimeoutException) {
            return "请求超时，请重试";
        }
        if (e instanceof JsonSyntaxException) {
            return "数据解析异常，请重试";
        }
        if (e instanceof ConnectException) {
            return "网络异常，请检查网络";
        }
        return "";
    }

    /**
     * Only unknown-host and timeout errors map to -100, and a ProtocolException returns its own
     * code. ConnectException, null and every other throwable give 0.
     */
    public static int getErrorCode(Throwable e) {
        if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
            return -100;
        }
        if (e instanceof ProtocolException) {
            ProtocolException pe = (ProtocolException) e;
            return pe.getCode();
        }
        return 0;
    }

    public static boolean handleAccessTokenError(final Context context, final int errorCode) {
        if (errorCode != 4001) {
            //不是AccessToken异常就直接返回
            return false;
        }
        // Locking on the class makes check-then-record one step, so two concurrent 4001 responses
        // cannot both pass hasTokenErrors and open two dialogs.
        synchronized (NetErrorUtils.class){
            if (MyApplication.getInstance().hasTokenErrors()) {
                return true;
            }
            MyApplication.getInstance().addTokenError(new AccessTokenException("token过期,请重新登录"));
            // The context must be a BaseActivity. Any other Context throws ClassCastException
            // here, after the token error has already been recorded.
            final BaseActivity activity = (BaseActivity) context;
            new android.app.AlertDialog.Builder(activity, android.app.AlertDialog.THEME_HOLO_LIGHT)
                    .setMessage("账号在其他设备上登录")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The dialog cannot be cancelled, so this button is its only way out.
                            // Exceptions during finish or the session reset are ignored, and
                            // nothing here removes the recorded token error.
                            try {
                                activity.finish();
                                //重置登录相关的数据
                                SessionManager.getInstance().clearLogin();
                                SessionManager.getInstance().resetCaches();
                            } catch (Exception e) {
                                //ignore
                            }
                        }
                    })
                    .setCancelable(false)
                    .create()
                    .show();
        }
        // True means the 4001 was handled, either by the dialog just shown or by one already
        // recorded.
        return true;
    }
}
