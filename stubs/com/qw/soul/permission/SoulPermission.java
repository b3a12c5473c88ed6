/*
 * Stand-in for SoulPermission (com.qw.soul.permission), which no package registry serves: checks
 * the asked permissions against the context given to init() and reports them granted or refused.
 */
package com.qw.soul.permission;

import android.app.Application;
import android.content.pm.PackageManager;

import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbacks.CheckRequestPermissionsListener;

import java.util.ArrayList;
import java.util.List;

public class SoulPermission {
    private static final SoulPermission instance = new SoulPermission();
    private Application context;

    public static SoulPermission getInstance() {
        return instance;
    }

    public static void init(Application application) {
        instance.context = application;
    }

    public void checkAndRequestPermissions(Permissions permissions, CheckRequestPermissionsListener listener) {
        List<Permission> granted = new ArrayList<>();
        List<Permission> refused = new ArrayList<>();
        for (Permission p : permissions.getPermissions()) {
            boolean ok = context != null
                    && context.checkSelfPermission(p.permissionName) == PackageManager.PERMISSION_GRANTED;
            (ok ? granted : refused).add(p);
        }
        if (refused.isEmpty()) {
            listener.onAllPermissionOk(granted.toArray(new Permission[0]));
        } else {
            listener.onPermissionDenied(refused.toArray(new Permission[0]));
        }
    }
}
