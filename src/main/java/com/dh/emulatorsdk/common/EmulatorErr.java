/*
 * Negative error codes from -2000 to -2003 for player and session results that fail to parse or
 * come back null.
 */
package com.dh.emulatorsdk.common;

public class EmulatorErr {
	
	public static final int ERR_EMULATOR_PLAYER_PARSE  = -2000;
	public static final int ERR_EMULATOR_PLAYER_NULL   = -2001;
	public static final int ERR_EMULATOR_SESSION_PARSE = -2002;
	public static final int ERR_EMULATOR_SESSION_NULL  = -2003;
}
