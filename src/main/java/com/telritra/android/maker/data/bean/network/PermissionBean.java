/*
 * Gson target holding the permission list; getPermissions returns null when the JSON has no
 * "permissions" key.
 */
package com.telritra.android.maker.data.bean.network;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of /app/user/query-permission.
 */
public class PermissionBean implements Serializable {
    @SerializedName("permissions")
    private List<Permission> permissions;

    public List<Permission> getPermissions() {
        return permissions;
    }
}
