// Stand-in for com.hjq.permissions.OnPermissionCallback: the permission result callback.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    default void onGranted(List<String> permissions, boolean all) {
    }

    default void onDenied(List<String> permissions, boolean never) {
    }
}
