/*
 * Stand-in for SoulPermission (com.qw.soul.permission), which no package registry serves: the
 * permissions of one request.
 */
package com.qw.soul.permission.bean;

public class Permissions {
    private final Permission[] permissions;

    private Permissions(Permission[] permissions) {
        this.permissions = permissions;
    }

    public static Permissions build(String... names) {
        Permission[] list = new Permission[names.length];
        for (int i = 0; i < names.length; i++) {
            list[i] = new Permission(names[i]);
        }
        return new Permissions(list);
    }

    public Permission[] getPermissions() {
        return permissions;
    }
}
