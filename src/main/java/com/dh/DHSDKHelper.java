/*
 * Creates one plugin through PluginFactory when the class loads, and getInstance returns that same
 * object on every call.
 */
package com.dh;

import com.dh.plugin.PluginFactory;
import com.dh.plugin.base.IDHPlugin;

public class DHSDKHelper {
    public static final float VERSION = 2.4f;


    private static final IDHPlugin plugin = PluginFactory.createPlugin();

    public static IDHPlugin getInstance() {
        return plugin;
    }
}
