/*
 * Touchable sprite for a ShakeToy: on finger down it plays the owner's touch sound and flashes the
 * game background.
 */
package com.evdeno.KidMusicalToys;

import android.view.MotionEvent;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

final class ShakeToySprite extends Sprite
{
	private ShakeToy owner;

	ShakeToySprite(ShakeToy owner, float pX, float pY, TextureRegion pTextureRegion)
	{
		super(pX, pY, pTextureRegion);
		this.owner = owner;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
	{
		if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN)
		{
			if (owner.touchEnabled)
			{
				owner.touchSound.play();
				owner.game.flashBackground();
			}
		}
		
		// Returns true for every action, so the event is reported as handled by this area.
		return true;
	}
}
