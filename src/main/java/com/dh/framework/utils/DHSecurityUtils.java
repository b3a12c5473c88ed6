package com.dh.framework.utils;

import com.dh.framework.exception.DHException;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 加密工具
 */
public class DHSecurityUtils {

	/**
	 * @return 字符串UTF-8字节的MD5, 32位小写十六进制
	 */
	public static String getMd5(String value) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			return DHTextUtils.byteToHexString(md.digest(DHTextUtils.stringToByte(value)));
		} catch (NoSuchAlgorithmException e) {
			new DHException(e).log();
			return "";
		}
	}

}
