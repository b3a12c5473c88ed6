/*
 * Fixed identifier string and numeric source type for the emulator SDK.
 */
package com.dh.emulatorsdk.common;

public class Constants {

	public final static String	EMULATOR_IDENTIFY 	= "DHPLAYER-ES";
	public final static int  EMULATOR_SOURCETYPE = 4;
}
