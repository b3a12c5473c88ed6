/*
 * Holds one row's display name and icon for the guide's app lists; both are set only in the
 * constructor and read through the getters.
 */
package com.drabevia.sdk.mduisdk.permission;

import android.graphics.drawable.Drawable;

public class AppItem {
    private Drawable icon;
    private String name;

    public AppItem(String name, Drawable icon) {
        super();
        this.icon = icon;
        this.name = name;
    }

    /**
     * @return the icon
     */
    public Drawable getIcon() {
        return icon;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }
}
