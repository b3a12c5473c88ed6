/*
 * Stand-in for SoulPermission (com.qw.soul.permission), which no package registry serves: the
 * answer to a permission request.
 */
package com.qw.soul.permission.callbacks;

import com.qw.soul.permission.bean.Permission;

public interface CheckRequestPermissionsListener {
    void onAllPermissionOk(Permission[] allPermissions);

    void onPermissionDenied(Permission[] refusedPermissions);
}
