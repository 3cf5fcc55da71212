/*
 * Writes debug messages to the Android log under a fixed tag, only after enable(true); logging
 * starts off.
 */
package com.evdeno.support;

import android.util.Log;

public final class DebugLog
{
	private static String tag = "ADebug1";
	private static boolean enabled = false;
	
	public static void debug(String value)
	{
		if (enabled)
			Log.d(tag, value);
	}
	
	public static void enable(boolean enabled)
	{
		DebugLog.enabled = enabled;
	}
}
