package com.drabevia.sdk.mduisdk;

import android.content.Context;

import com.drabevia.sdk.mduisdk.net.FileLogger;

/**
 * 记录当前CPA任务
 */
public class AppLog {
    private static UserInfo2 userInfo = new UserInfo2();

    public static UserInfo2 getUserInfo() {
        return userInfo;
    }

    public static void setUserInfo(Context context, UserInfo2 info) {
        userInfo = info == null ? new UserInfo2() : info;
        FileLogger.info("AppLog", "setUserInfo package:" + userInfo.getPackageName() + " taskId:" + userInfo.getTaskId());
    }
}
