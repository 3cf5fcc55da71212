// Stand-in for AndEngine's TimerHandler (see README): calls back once after its seconds, or every period where it repeats.
package org.anddev.andengine.engine.handler.timer;

import org.anddev.andengine.engine.handler.IUpdateHandler;

/**
 * AndEngine's TimerHandler has a reset() that rearms a one-shot timer; this stub lacks it, so a
 * fired one stays spent.
 */
public class TimerHandler implements IUpdateHandler {
	private final float mTimerSeconds;
	private final boolean mAutoReset;
	private final ITimerCallback mTimerCallback;
	private float mSecondsPassed;
	private boolean mCallbackTriggered;

	public TimerHandler(final float pTimerSeconds, final ITimerCallback pTimerCallback) {
		this(pTimerSeconds, false, pTimerCallback);
	}

	public TimerHandler(final float pTimerSeconds, final boolean pAutoReset, final ITimerCallback pTimerCallback) {
		this.mTimerSeconds = pTimerSeconds;
		this.mAutoReset = pAutoReset;
		this.mTimerCallback = pTimerCallback;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		if (this.mCallbackTriggered) {
			return;
		}
		this.mSecondsPassed += pSecondsElapsed;
		while (this.mSecondsPassed >= this.mTimerSeconds && !this.mCallbackTriggered) {
			this.mSecondsPassed -= this.mTimerSeconds;
			this.mCallbackTriggered = !this.mAutoReset;
			this.mTimerCallback.onTimePassed(this);
		}
	}
}
