package com.dh.flash.game.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 输入内容校验
 */
public class JudgeUtils {

    //手机号：1开头，第二位3-9，共11位数字
    private static final Pattern PHONE_MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 是否是正确的手机号码，空串返回false
     */
    public static boolean isPhoneMobileNO(String phoneNum) {
        if (TextUtils.isEmpty(phoneNum)) {
            return false;
        }
        return PHONE_MOBILE.matcher(phoneNum).matches();
    }
}
