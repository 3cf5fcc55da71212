/*
 * Timer callback that sets its entity's colour back to white (1, 1, 1) when the timer fires;
 * EntityEffects.resetColorAfterDelay uses it to undo a pressed-button tint.
 */
package com.evdeno.support;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.Entity;

final class ResetColorCallback implements ITimerCallback
{
	private Entity entity;

	ResetColorCallback(Entity entity)
	{
		this.entity = entity;
	}
	
	@Override
	public void onTimePassed( TimerHandler pTimerHandler )
	{
		entity.setColor(1f, 1f, 1f);
	}
}
