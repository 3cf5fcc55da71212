/*
 * One-shot timer callback from scheduleUnlock that lifts the track-change lock only if no newer
 * change was scheduled since. Example: a callback scheduled with 3 finds playCount at 4 and leaves
 * changeAllowed false.
 */
package com.evdeno.KidMusicalToys;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;

final class ReenableCallback implements ITimerCallback {
	private int instance;
	private MusicController controller;
	ReenableCallback(MusicController musicController, int playCount) {
		controller = musicController;
		instance = playCount;
		}
	@Override
        public final void onTimePassed(final TimerHandler pTimerHandler) {
	    if(instance >= controller.playCount)
	    {
	    	controller.changeAllowed = true;	
	    }

        }
}
