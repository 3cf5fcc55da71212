/*
 * Exit button for the game screen: a touch-down dims it and finishes the hosting activity.
 */
package com.evdeno.KidMusicalToys;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

final class ReturnButton extends Sprite
{
	private GameScene game;
	ReturnButton(GameScene gameScene, float x, float y, TextureRegion textureRegion) {
		super(x, y, textureRegion);
		game = gameScene;
	}
	@Override
    public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
		{
			this.setColor(0.7f, 0.7f, 0.7f);
			game.activity.finish();
		}
		// Marks every touch on the button as handled, including moves and releases.
		return true;
	}
}
