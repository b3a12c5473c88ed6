package com.drabevia.sdk.mduisdk;

/**
 * 请求签名配置
 */
public class SignConfig {
    /** true时GET参数明文发送，false时整串参数加密后作为m参数发送 */
    public static boolean skipEncrypt = false;
}
