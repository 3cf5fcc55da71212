package com.evdeno.KidMusicalToys;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;

/**
 * Timer callback from flashBackground that only hides the flash sprite. An earlier timer can
 * therefore cut short a flash started later.
 */
final class HideFlashCallback implements ITimerCallback
{
	private GameScene game;
	HideFlashCallback(GameScene gameScene) {
		game = gameScene;
		}
	@Override
	public final void onTimePassed(final TimerHandler pTimerHandler) {	
		//Hide Flash Sprite
		game.flashSprite.setVisible(false);
        }
}
