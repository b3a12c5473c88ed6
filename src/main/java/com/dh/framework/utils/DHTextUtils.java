/*
 * Assorted string helpers: UTF-8 encoding and decoding, hex formatting, regex and numeric checks,
 * and price conversion between fen and yuan.
 */
package com.dh.framework.utils;

import android.text.TextUtils;

import com.dh.framework.exception.DHException;
import com.dh.logsdk.log.Log;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DHTextUtils {

	private static final String TAG = "StringUtils";

	public static boolean isEmpty(String str){
		return TextUtils.isEmpty(str);
	}

	public static InputStream String2InpustStream(String str) throws UnsupportedEncodingException {
		ByteArrayInputStream stringInputStream = new ByteArrayInputStream(str.getBytes("UTF-8"));
		return stringInputStream;  
	}
	
	/**
	 * If UTF-8 is rejected, falls back to the platform default charset and logs the exception
	 * through DHException.
	 */
	public static byte[] stringToByte(String str){
		byte[] b = null;
		try {
			b = str.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			new DHException(e).log();
			b = str.getBytes();
		}
		return b;
	}

	public static String byteToString(byte[] b){
		String str = null;
		try {
			str = new String(b, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			Log.e(TAG, "UnsupportedEncodingException:" + e.toString());
			str = new String(b);
		}
		return str;
	}

	/**
	 * Masking with 0xFF turns a signed byte into 0..255, so each byte yields exactly two lowercase
	 * digits; for example, byte -1 becomes "ff".
	 */
	public static String byteToHexString(byte[] bytes) {
		StringBuilder builder = new StringBuilder(bytes.length * 2);
		for (byte b : bytes){
			builder.append(String.format("%02x", b & 0xFF));
		}
		return builder.toString();
	}

	public static boolean isNumAndLetter(String str){
		// Accepts only ASCII letters, digits, '@', '.' and '_'; because of the +, an empty string
		// fails.
		return isPattern(str, "^[0-9a-zA-Z@._]+$");
	}

	/**
	 * The pattern is compiled on each call and must match the whole string, not a substring.
	 */
	public static boolean isPattern(String str, String pattern){
		Boolean isSucess = false;
		Pattern p = Pattern.compile(pattern);
		Matcher m = p.matcher(str);

		isSucess = m.matches();
		return isSucess;
	}

	/**
	 * True when every character equals the first, as in "aaa". The string must be non-empty, since
	 * charAt(0) is read first.
	 */
	public static boolean equalStr(String str){
		boolean flag = false;
		char temp = str.charAt(0);
		for (int i = 0; i < str.length(); i++) {
			if (temp != str.charAt(i)) {
				return flag;
			}
		}
		return true;
	}

	/**
	 * Anything Integer.valueOf rejects gives false and is logged, including values beyond int
	 * range such as "2147483648".
	 */
	public static boolean isNum(String s){
		boolean result = false;
		try {
			Integer.valueOf(s);
			result = true;
		} catch (Exception e) {
			Log.e(TAG, "isNum:" + e.toString());
		}
		return result;
	}

	public static boolean isUrl(String url){
		return !isEmpty(url) && (url.startsWith("http://") || url.startsWith("https://"));
	}

	public static String toFirstLetterUpperCase(String str){
		if(str == null || str.length() < 2){
			return str;
		}
		String firstLetter = str.substring(0, 1).toUpperCase(Locale.ENGLISH);
		return firstLetter + str.substring(1, str.length());
	}

	/**
	 * Example: 1234 fen becomes 123400, and dividing by 10000.0 gives 12.34 yuan.
	 */
	public static float priceFenToYuan(int fen){
		return Math.round(fen * 100) / 10000.0F;
	}

	/**
	 * Rounding instead of truncating absorbs float error: 12.34f * 100 may come out as 1233.9999,
	 * yet the result is still 1234.
	 */
	public static int priceYuanToFen(float yuan){
		return Math.round(yuan * 100);
	}

}
