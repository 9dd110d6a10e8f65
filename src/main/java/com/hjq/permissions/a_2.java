package com.hjq.permissions;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

// Static bodies of the default methods of b_2.
public final class a_2 {

    /**
     * Forwards the granted list and the all-answered flag to callback unchanged.
     */
    public static void a(b_2 self, FragmentActivity activity,
                         d callback,
                         List grantedPermissions, boolean allAnswered) {
        callback.a(grantedPermissions, allAnswered);
    }

    /**
     * Forwards the denied list and the all-answered flag to callback unchanged.
     */
    public static void b(b_2 self,
                         FragmentActivity activity,
                         d callback,
                         List deniedPermissions,
                         boolean allAnswered) {
        callback.b(deniedPermissions, allAnswered);
    }

    public static void c(b_2 self,
                         FragmentActivity activity,
                         d callback,
                         List permissions) {
        // PermissionFragment gets a copy, so later changes to the caller's list don't reach the
        // request.
        PermissionFragment.ff(activity, new ArrayList<>(permissions), callback);
    }
}
