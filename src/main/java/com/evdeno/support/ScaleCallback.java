/*
 * Timer callback that sets its entity's scale to the value given at construction when the timer
 * fires; EntityEffects.scaleBackAfterDelay uses it, for example to return a 1.3 thumbnail to 1.
 */
package com.evdeno.support;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.Entity;

final class ScaleCallback implements ITimerCallback
{
	private Entity entity;
	private float scale;

	ScaleCallback(Entity entity, float scale)
	{
		this.entity = entity;
		this.scale = scale;
	}
	
	@Override
	public void onTimePassed( TimerHandler pTimerHandler )
	{
		entity.setScale(scale);
	}
}
