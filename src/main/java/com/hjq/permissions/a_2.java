package com.hjq.permissions;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

// Static bodies of the default methods of IPermissionInterceptor.
public final class a_2 {

    /**
     * Forwards the granted list and the all-answered flag to callback unchanged.
     */
    public static void a(IPermissionInterceptor self, FragmentActivity activity,
                         OnPermissionCallback callback,
                         List grantedPermissions, boolean allAnswered) {
        callback.onDenied(grantedPermissions, allAnswered);
    }

    /**
     * Forwards the denied list and the all-answered flag to callback unchanged.
     */
    public static void b(IPermissionInterceptor self,
                         FragmentActivity activity,
                         OnPermissionCallback callback,
                         List deniedPermissions,
                         boolean allAnswered) {
        callback.onGranted(deniedPermissions, allAnswered);
    }

    public static void c(IPermissionInterceptor self,
                         FragmentActivity activity,
                         OnPermissionCallback callback,
                         List permissions) {
        // PermissionFragment gets a copy, so later changes to the caller's list don't reach the
        // request.
        PermissionFragment.beginRequest(activity, new ArrayList<>(permissions), callback);
    }
}
