package com.dh.loginsdk.entities;

import net.tsz.afinal.d.a.d;

/**
 * 登录返回实体
 */
public class LoginReturn extends d {

    private String token;

    // 登录方式
    private LoginType loginType;

    // 散客id
    private String guestid;

    // 散客设备信息
    private String mobileInfo;

    private String account;

    private String accountId;

    public String getToken() {
        return token;
    }

    public LoginType getLoginType() {
        return loginType;
    }

    public String getGuestid() {
        return guestid;
    }

    public String getMobileInfo() {
        return mobileInfo;
    }

    public String getAccount() {
        return account;
    }

    public String getAccountId() {
        return accountId;
    }
}
