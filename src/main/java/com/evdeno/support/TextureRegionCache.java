/*
 * Holds plain and tiled texture regions in two separate maps keyed by string, so one key can name
 * one region of each kind. The getters log and throw IllegalArgumentException for an unknown key.
 * reset uses ModeIndexMap to decide whether to empty both maps.
 */
package com.evdeno.support;

import android.util.Log;

import java.util.Hashtable;

import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public final class TextureRegionCache
{
	@SuppressWarnings("rawtypes")
	private Hashtable regions = new Hashtable();
	@SuppressWarnings("rawtypes")
	private Hashtable tiledRegions = new Hashtable();

	@SuppressWarnings("unchecked")
	public final void putRegion(String pKey, TextureRegion region)
	{
		regions.put(pKey, region);
	}

	@SuppressWarnings("unchecked")
	public final void putTiledRegion(String pKey, TiledTextureRegion tiledRegion)
	{
		tiledRegions.put(pKey, tiledRegion);
	}

	public final TextureRegion getRegion(String pKey)
	{
		// Looks only in the plain map; a key stored with putTiledRegion is not found here.
		TextureRegion region = (TextureRegion)regions.get(pKey);
		if(region == null)
		{
			Log.e("Debug", "region == null; key:" + pKey);
			throw new IllegalArgumentException("key:" + pKey);
		} else
		{
			return region;
		}
	}

	public final TiledTextureRegion getTiledRegion(String pKey)
	{
		TiledTextureRegion tiledRegion = (TiledTextureRegion)tiledRegions.get(pKey);
		if(tiledRegion == null)
		{
			Log.e("Debug", "tiled == null; key:" + pKey);
			throw new IllegalArgumentException("key:" + pKey);
		} else
		{
			return tiledRegion;
		}
	}

	/**
	 * Empties both maps together, so plain and tiled regions are always dropped at the same time.
	 */
	private void clearAll()
	{
		regions.clear();
		tiledRegions.clear();
	}

	public final void reset()
	{
		// The mode is fixed at KEEP, which ModeIndexMap maps to 3, so reset leaves both maps
		// untouched; cases 1 and 2 clear both, and default, reached if the slot is 0, clears both
		// too.
		switch( ModeIndexMap.switchMap[CacheMode.KEEP.ordinal()] )
		{
			case 1:
			{
				clearAll();
				break;
			}
			
			case 2:
			{
				clearAll();
		        
				break;
			}
			case 3:
			{
				break;
			}
			default:
			{
		        clearAll();
				break;
			}
		}
	}
}
