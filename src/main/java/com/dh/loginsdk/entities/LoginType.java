package com.dh.loginsdk.entities;

/**
 * Each constant names one login path. Quick_History uses the first history entry.
 */
public enum LoginType {
    LoginType_Common, // 普通登录
    LoginType_Reg, // 快速注册
    LoginType_Quick_Tjl, // 一键推荐登陆
    LoginType_Quick_Visitor, // 一键游客登录
    LoginType_Quick_History,//一键登陆(从登陆历史中选取第一个进行登陆)

    LoginType_Binding, // 绑定
    LoginType_Kd // 口袋
}
