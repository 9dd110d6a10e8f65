// Stand-in for com.hjq.permissions.OnPermissionCallback: the permission result callback. The
// callers implement it either as onGranted/onDenied or under the one-letter names of d (b granted,
// a denied); the defaults route d's calls to onGranted/onDenied.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback extends d {

    default void onGranted(List<String> permissions, boolean all) {
    }

    default void onDenied(List<String> permissions, boolean never) {
    }

    @Override
    default void a(List<String> permissions, boolean never) {
        onDenied(permissions, never);
    }

    @Override
    default void b(List<String> permissions, boolean all) {
        onGranted(permissions, all);
    }
}
