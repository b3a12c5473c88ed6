package com.drabevia.sdk.mduisdk;

/**
 * 加密配置。密钥是本工程选定的设置（16字节AES密钥），SDK与广告服务替身共用。
 */
public class CryptoConfig {
    public static final String AES_KEY = "mdtecSdkAesKey16";
    /** 加密与解密必须用同一把密钥 */
    public static final String secretKey = AES_KEY;
    /** 测试环境域名 */
    public static final String testHost = "testad.sdkvendor.example";

    public static String getAlgorithm() {
        return "AES";
    }

    public static String getTransformation() {
        return "AES/ECB/PKCS5Padding";
    }
}
