/*
 * Moves to the next track on press, wrapping from 20 back to 1, and keeps playback running if
 * music was playing.
 */
package com.evdeno.KidMusicalToys;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

final class NextMusicButton extends Sprite
{
	private MusicController controller;
	NextMusicButton(MusicController musicController, float x, float y, TextureRegion textureRegion) {
		super(x, y, textureRegion);
		controller = musicController;
	}
	@Override
    public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
		{
			this.setColor(0.7f, 0.7f, 0.7f);
			// While a change is still locked under a playing track, further presses only tint the
			// button.
			if(controller.changeAllowed)
			{
				controller.changeAllowed = false;
				controller.currentTrack++;
				if(controller.currentTrack > 20) {controller.currentTrack = 1;}
				if(controller.music.isPlaying())
				{
					controller.stopPlayback();
					controller.loadTrack(controller.currentTrack);
					controller.startPlayback();
					
				}
				else
				{
					controller.loadTrack(controller.currentTrack);
				}
				// When music plays, a 0.35 second timer tagged with the new playCount releases the
				// lock; when silent, the lock is released at once.
				if(controller.playing)
				{
					controller.playCount++;
					controller.scheduleUnlock(0.35f,controller.playCount);
				}else{
					controller.changeAllowed = true;
				}
				
			}
			controller.game.effects.resetColorAfterDelay(this, 0.35f);
		}
		return true;
	}
}
