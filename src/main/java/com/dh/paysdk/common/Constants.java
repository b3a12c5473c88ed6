/*
 * Private static status codes, a key string and three level numbers; being private, they are
 * visible only inside this class.
 */
package com.dh.paysdk.common;

public class Constants {
	private static int statusCodeA = -5;
	private static int statusCodeB = -6;
	private static int statusCodeC = -7;
	private static int statusCodeD = -8;
	/**
	 * pay_start_url常量key
	 */
	private static String payStartUrlKey = "pay_start_url";
	private static int levelOne = 1;
	private static int levelTwo = 2;
	private static int levelThree = 3;
}
