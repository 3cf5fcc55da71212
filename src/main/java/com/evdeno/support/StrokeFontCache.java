/*
 * Holds stroke fonts by string key: putFont stores or replaces one, and getFont returns it or, for
 * an unknown key, logs an error and throws IllegalArgumentException.
 */
package com.evdeno.support;

import android.util.Log;

import java.util.Hashtable;

import org.anddev.andengine.opengl.font.StrokeFont;

public final class StrokeFontCache 
{
	@SuppressWarnings("rawtypes")
	private Hashtable fonts;
	
	public final StrokeFont getFont(String pKey)
	{
		StrokeFont font = (StrokeFont) fonts.get(pKey);
		if(font == null) 
		{
			Log.e("Debug", "font == null; key:" + pKey);
			throw new IllegalArgumentException("key:" + pKey);
		} else
		{
			return font;
		}
	}

	@SuppressWarnings("unchecked")
	public final void putFont(String pKey, StrokeFont font)
	{
		// Hashtable rejects null, so a null key or font throws NullPointerException.
		fonts.put(pKey, font);
	}

	@SuppressWarnings("rawtypes")
	public StrokeFontCache()
	{
		this.fonts = new Hashtable();
	}
}
