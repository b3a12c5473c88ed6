package com.drabevia.sdk.mduisdk.net;

import android.text.TextUtils;
import android.util.Base64;

import com.drabevia.sdk.mduisdk.CryptoConfig;

import java.net.URLEncoder;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesUtil {
    //加密方式
    private static final String transformation = CryptoConfig.getTransformation();

    public static String encrypt(String plaintext) {
        if (TextUtils.isEmpty(plaintext))
            return "";
        byte[] encrypted = null;
        try {
            Key key = buildKey(CryptoConfig.secretKey);
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            encrypted = cipher.doFinal(plaintext.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Base64.encodeToString(encrypted, Base64.DEFAULT);
    }

    public static String decrypt(String key, String ciphertext) {
        byte[] decrypted = null;
        try {
            Key key_ = buildKey(key);
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.DECRYPT_MODE, key_);
            decrypted = cipher.doFinal(Base64.decode(ciphertext, Base64.DEFAULT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (decrypted != null)
            return new String(decrypted).trim();
        return "";
    }

    public static String encryptUrl(String plaintext) {
        if (TextUtils.isEmpty(plaintext))
            return "";
        byte[] encrypted = null;
        try {
            Key key = buildKey(CryptoConfig.secretKey);
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            encrypted = cipher.doFinal(plaintext.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return URLEncoder.encode(Base64.encodeToString(encrypted, Base64.DEFAULT));
    }

    private static Key buildKey(String key) {
        try {
            Key k = new SecretKeySpec(key.getBytes(), CryptoConfig.getAlgorithm());
            return k;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
}
