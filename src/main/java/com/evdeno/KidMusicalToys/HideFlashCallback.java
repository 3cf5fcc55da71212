package com.evdeno.KidMusicalToys;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;

/**
 * Timer callback from flashBackground that hides the flash sprite, whichever flash it belongs
 * to, and drops its own timer. An earlier timer can therefore cut short a flash started later.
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
		game.engine.unregisterUpdateHandler(pTimerHandler);
        }
}
