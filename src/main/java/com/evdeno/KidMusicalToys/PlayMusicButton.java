/*
 * Play and pause button for the music controller: each press dims it, toggles playback through
 * startPlayback, which also swaps its tile, and restores its tint after 0.35 seconds.
 */
package com.evdeno.KidMusicalToys;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

final class PlayMusicButton extends AnimatedSprite
{
	private MusicController controller;
	PlayMusicButton(MusicController musicController, float x, float y, TiledTextureRegion textureRegion) {
		super(x, y, textureRegion);
		controller = musicController;
		
	}
	@Override
    public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
		{
			this.setColor(0.7f, 0.7f, 0.7f);
			// This path does not check changeAllowed, so playback can be toggled during a
			// throttled track change.
			controller.startPlayback();
			controller.game.effects.resetColorAfterDelay(this, 0.35f);
		}
		return true;
	}
}
