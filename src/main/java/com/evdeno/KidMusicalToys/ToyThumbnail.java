/*
 * Thumbnail sprite that selects its toy when pressed, enlarging itself to 1.3 and scaling back to
 * 1 after 0.35 seconds.
 */
package com.evdeno.KidMusicalToys;

import android.view.MotionEvent;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

final class ToyThumbnail extends Sprite
{
	private ToyMenu menu;
	private ToyType toy;

	ToyThumbnail(ToyMenu menu, float pX, float pY, TextureRegion pTextureRegion, ToyType toy)
	{
		super(pX, pY, pTextureRegion);
		this.menu = menu;
		this.toy = toy;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
	{
		if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN)
		{
			// Presses act only while ready is false; ready is held true just during selectToy and
			// is false again afterwards, so the next press passes this check unless other code
			// changes ready.
			if (!menu.game.ready)
			{
				setScale(1.3f);
				menu.game.ready = true;
				menu.game.selectToy(toy);
				menu.game.ready = false;
				menu.game.effects.scaleBackAfterDelay(this, 0.35f, 1f);
			}
		}
		return true;
	}
}
