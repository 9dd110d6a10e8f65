// Stand-in for com.hjq.permissions.PermissionFragment: a view-less fragment added to the activity
// that asks for the permissions - the special ones on their settings pages one by one, then the
// others with the system dialog - and hands the outcome to the interceptor: all granted gives
// b(granted, true); otherwise a(denied, never asked again) and, if some were granted,
// b(granted, false).
package com.hjq.permissions;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public final class PermissionFragment extends Fragment {

    private static final int REQUEST_CODE = 1024;

    private ArrayList<String> permissions;
    private OnPermissionCallback callback;
    private int specialIndex;
    private boolean started;

    public static void beginRequest(FragmentActivity activity, ArrayList<String> permissions, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        fragment.setRetainInstance(true);
        activity.getSupportFragmentManager().beginTransaction().add(fragment, fragment.toString()).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!started) {
            started = true;
            next();
        }
    }

    /** Asks for the next special permission not yet granted, or else for the others. */
    private void next() {
        while (specialIndex < permissions.size()) {
            String permission = permissions.get(specialIndex++);
            if (XXPermissions.isSpecial(permission) && !XXPermissions.isGranted(requireContext(), permission)) {
                String action = XXPermissions.SYSTEM_ALERT_WINDOW.equals(permission)
                        ? Settings.ACTION_MANAGE_OVERLAY_PERMISSION
                        : Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION;
                startActivityForResult(new Intent(action, Uri.parse("package:" + requireContext().getPackageName())), REQUEST_CODE);
                return;
            }
        }
        List<String> ask = new ArrayList<>();
        for (String permission : permissions) {
            if (!XXPermissions.isSpecial(permission) && !XXPermissions.isGranted(requireContext(), permission)) {
                ask.add(permission);
            }
        }
        if (ask.isEmpty()) {
            finish();
        } else {
            requestPermissions(ask.toArray(new String[0]), REQUEST_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            next();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
        if (requestCode == REQUEST_CODE) {
            finish();
        }
    }

    private void finish() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : permissions) {
            if (XXPermissions.isGranted(activity, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                if (!XXPermissions.isSpecial(permission) && !shouldShowRequestPermissionRationale(permission)) {
                    never = true;
                }
            }
        }
        IPermissionInterceptor interceptor = XXPermissions.getInterceptor();
        if (denied.isEmpty()) {
            interceptor.grantedPermissions(activity, callback, granted, true);
        } else {
            interceptor.deniedPermissions(activity, callback, denied, never);
            if (!granted.isEmpty()) {
                interceptor.grantedPermissions(activity, callback, granted, false);
            }
        }
        activity.getSupportFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
