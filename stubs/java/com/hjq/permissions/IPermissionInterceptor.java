// Stand-in for com.hjq.permissions.IPermissionInterceptor: how a request is started and how its
// granted and denied lists reach the callback. The default bodies are the project's
// own com.hjq.permissions.a_2.
package com.hjq.permissions;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

public interface IPermissionInterceptor {

    default void requestPermissions(FragmentActivity activity, OnPermissionCallback callback, List<String> permissions) {
        a_2.requestPermissions(this, activity, callback, permissions);
    }

    default void grantedPermissions(FragmentActivity activity, OnPermissionCallback callback, List<String> granted, boolean all) {
        a_2.grantedPermissions(this, activity, callback, granted, all);
    }

    default void deniedPermissions(FragmentActivity activity, OnPermissionCallback callback, List<String> denied, boolean never) {
        a_2.deniedPermissions(this, activity, callback, denied, never);
    }
}
