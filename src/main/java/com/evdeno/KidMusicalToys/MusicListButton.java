/*
 * Opens the track-selection dialog when pressed, dims itself and hides the title text while the
 * list is shown; MusicSelectListener and MusicCancelListener restore both afterwards.
 */
package com.evdeno.KidMusicalToys;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

final class MusicListButton extends Sprite
{
	private MusicController controller;
	MusicListButton(MusicController musicController, float x, float y, TextureRegion textureRegion) {
		super(x, y, textureRegion);
		controller = musicController;
	}
	
	@Override
    public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
		{
			this.setColor(0.7f, 0.7f, 0.7f);
			controller.titleText.setVisible(false);		
			controller.musicDialog.show();
		}
		// Returns true for every action, so the scene treats each touch as handled.
		return true;
	}
	
}
