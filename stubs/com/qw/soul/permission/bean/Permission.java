/*
 * Stand-in for SoulPermission (com.qw.soul.permission), which no package registry serves: one
 * permission by name.
 */
package com.qw.soul.permission.bean;

public class Permission {
    public final String permissionName;

    public Permission(String permissionName) {
        this.permissionName = permissionName;
    }
}
