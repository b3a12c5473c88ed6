/*
 * Plain three-String record whose fields start empty rather than null.
 */
package com.dh.flash.game.model.bean;

/**
 * 事务逻辑：App信息(应用市场使用)
 */
public class AppInfoBean {

    public String appName = "";
    public String packageName = "";
    public String versionName = "";
}
