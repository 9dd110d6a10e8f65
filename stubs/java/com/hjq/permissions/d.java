// Stand-in for com.hjq.permissions.d, the one-letter name of XXPermissions' permission callback:
// a = denied (permissions, never ask again), b = granted (permissions, all granted).
package com.hjq.permissions;

import java.util.List;

public interface d {
    void a(List<String> permissions, boolean never);

    void b(List<String> permissions, boolean all);
}
