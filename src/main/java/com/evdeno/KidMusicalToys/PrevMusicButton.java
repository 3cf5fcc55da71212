/*
 * Steps back one track on press, wrapping from 1 to 20, and reloads and restarts playback when
 * music was playing.
 */
package com.evdeno.KidMusicalToys;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

final class PrevMusicButton extends Sprite
{
	private MusicController controller;
	PrevMusicButton(MusicController musicController, float x, float y, TextureRegion textureRegion) {
		super(x, y, textureRegion);
		controller = musicController;
	}
	@Override
    public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
		{
			this.setColor(0.7f, 0.7f, 0.7f);
			if(controller.changeAllowed)
			{
				controller.changeAllowed = false;
				controller.currentTrack--;
				// Example: at track 1 the decrement gives 0, which is replaced by 20.
				if(controller.currentTrack <= 0) {controller.currentTrack = 20;}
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
				// Playing music holds the lock for 0.35 seconds through scheduleUnlock; otherwise
				// presses are allowed again at once.
				if(controller.playing){
					controller.playCount++;
					controller.scheduleUnlock(0.35f,controller.playCount);
				}else{
					controller.changeAllowed = true;
				}

			}
			// Runs even when the change was blocked, so the dimmed tint always clears.
			controller.game.effects.resetColorAfterDelay(this, 0.35f);
		}
		return true;
	}
}
