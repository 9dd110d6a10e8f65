// Stand-in for com.hjq.permissions.IPermissionInterceptor: how a request is started (c) and how
// its granted (b) and denied (a) lists reach the callback. The default bodies are the project's
// own com.hjq.permissions.a_2.
package com.hjq.permissions;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

public interface IPermissionInterceptor {

    default void c(FragmentActivity activity, OnPermissionCallback callback, List<String> permissions) {
        a_2.c(this, activity, callback, permissions);
    }

    default void b(FragmentActivity activity, OnPermissionCallback callback, List<String> granted, boolean all) {
        a_2.b(this, activity, callback, granted, all);
    }

    default void a(FragmentActivity activity, OnPermissionCallback callback, List<String> denied, boolean never) {
        a_2.a(this, activity, callback, denied, never);
    }
}
