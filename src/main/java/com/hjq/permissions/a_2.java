package com.hjq.permissions;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

// Static bodies of the default methods of IPermissionInterceptor.
public final class a_2 {

    /**
     * Forwards the denied list and the never-ask-again flag to callback unchanged.
     */
    public static void deniedPermissions(IPermissionInterceptor self, FragmentActivity activity,
                                         OnPermissionCallback callback,
                                         List deniedPermissions, boolean never) {
        callback.onDenied(deniedPermissions, never);
    }

    /**
     * Forwards the granted list and the all-granted flag to callback unchanged.
     */
    public static void grantedPermissions(IPermissionInterceptor self,
                                          FragmentActivity activity,
                                          OnPermissionCallback callback,
                                          List grantedPermissions,
                                          boolean all) {
        callback.onGranted(grantedPermissions, all);
    }

    public static void requestPermissions(IPermissionInterceptor self,
                                          FragmentActivity activity,
                                          OnPermissionCallback callback,
                                          List permissions) {
        // PermissionFragment gets a copy, so later changes to the caller's list don't reach the
        // request.
        PermissionFragment.beginRequest(activity, new ArrayList<>(permissions), callback);
    }
}
