/*
 * Keeps the user's permission list in memory and mirrors it as JSON in the shared DiskCache under
 * "vgo_user_permission".
 */
package com.telritra.android.maker;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telritra.android.maker.data.bean.network.Permission;
import com.telritra.android.maker.data.bean.network.PermissionBean;

import app.common.json.util.GsonProvider;

import java.util.ArrayList;
import java.util.List;

public class PermissionCache {

    private CacheDirs cacheDirs;

    private List<Permission> permissions;

    public PermissionCache(CacheDirs cacheDirs) {
        this.cacheDirs = cacheDirs;
        this.permissions = null;
    }

    /**
     * 获取用户权限列表
     */
    public List<Permission> getPermissions2() {
        // Lazy load: with no stored string, Gson returns null, so the field stays null and the
        // disk is read again on the next call.
        if (permissions == null) {
            String __permissionsCache = cacheDirs
                    .getCacheStore().getAsString("vgo_user_permission");
            permissions = GsonProvider.getGson()
                    .fromJson(__permissionsCache, new TypeToken<List<Permission>>() {}.getType());
        }
        return permissions;
    }


    /**
     * 获取用户权限列表Code
     */
    public List<String> getPermissionCodes() {
        // Reads only the in-memory field, so it returns an empty list until getPermissions2 or
        // setPermissions has filled it.
        List<String> result = new ArrayList<>();
        if (permissions != null) {
            for (Permission permission : permissions) {
                result.add(permission.getCode());
            }
        }
        return result;
    }

    /**
     * 保存用户权限列表
     */
    public void setPermissions(List<Permission> permissions) {
        this.permissions = permissions;
        // A null list removes the stored entry; otherwise the list is written with a new Gson,
        // while reads use GsonProvider's instance.
        if (permissions == null) {
            cacheDirs.getCacheStore().remove("vgo_user_permission");
        } else {
            cacheDirs.getCacheStore().putString("vgo_user_permission",
                    new Gson().toJson(this.permissions));
        }
    }
}
