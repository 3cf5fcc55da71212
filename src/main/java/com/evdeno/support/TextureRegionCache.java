package com.evdeno.support;

import android.util.Log;

import java.util.Hashtable;

import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Plain and tiled regions live in separate maps, so one key can name one of each.
 */
public final class TextureRegionCache
{
	@SuppressWarnings("rawtypes")
	private Hashtable regions = new Hashtable();
	@SuppressWarnings("rawtypes")
	private Hashtable tiledRegions = new Hashtable();

	@SuppressWarnings("unchecked")
	public final void putRegion(String pKey, TextureRegion font)
	{
		regions.put(pKey, font);
	}

	@SuppressWarnings("unchecked")
	public final void putTiledRegion(String pKey, TiledTextureRegion font)
	{
		tiledRegions.put(pKey, font);
	}

	/**
	 * An unknown key is logged and raises IllegalArgumentException instead of returning null.
	 */
	public final TextureRegion getRegion(String pKey)
	{
		TextureRegion font = (TextureRegion)regions.get(pKey);
		if(font == null)
		{
			Log.e("Debug", "region == null; key:" + pKey);
			throw new IllegalArgumentException("key:" + pKey);
		} else
		{
			return font;
		}
	}

	public final TiledTextureRegion getTiledRegion(String pKey)
	{
		TiledTextureRegion font = (TiledTextureRegion)tiledRegions.get(pKey);
		if(font == null)
		{
			Log.e("Debug", "tiled == null; key:" + pKey);
			throw new IllegalArgumentException("key:" + pKey);
		} else
		{
			return font;
		}
	}

	private void clearAll()
	{
		regions.clear();
		tiledRegions.clear();
	}

	public final void reset()
	{
		// The mode is fixed to KEEP, which ModeIndexMap maps to 3, so nothing is cleared. RELEASE
		// (1) and CLEAR (2) empty both maps.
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
