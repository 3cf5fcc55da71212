/*
 * Holds sounds by string key: putSound stores or replaces one, and getSound returns it or, for an
 * unknown key, logs an error and throws IllegalArgumentException.
 */
package com.evdeno.support;

import android.util.Log;

import java.util.Hashtable;

import org.anddev.andengine.audio.sound.Sound;

public final class SoundCache
{
	@SuppressWarnings("rawtypes")
	private Hashtable sounds = new Hashtable();
	
	public final Sound getSound(String pKey)
	{
		Sound sound = (Sound)sounds.get(pKey);
		if(sound == null)
		{
			Log.e("Debug", "sound == null; key:" + pKey);
			throw new IllegalArgumentException("key:" + pKey);
		} else
		{
			return sound;
		}
	}

	@SuppressWarnings("unchecked")
	public final void putSound(String pKey, Sound sound)
	{
		sounds.put(pKey, sound);
	}
}
