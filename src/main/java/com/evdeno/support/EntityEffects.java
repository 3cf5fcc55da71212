/*
 * Schedules one-shot visual resets on the scene: each method registers a TimerHandler that, after
 * delay seconds, either restores an entity's colour to white or sets its scale.
 */
package com.evdeno.support;

import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;

public final class EntityEffects
{
	private Scene scene;
	
	public EntityEffects(Scene scene)
	{
		this.scene = scene;
	}
	
	public final void resetColorAfterDelay( Entity entity, float delay )
	{		
		// Passing false makes the timer fire once rather than repeat.
		scene.registerUpdateHandler( new TimerHandler( delay, false, new ResetColorCallback(entity) ) );
	}
	
	public final void scaleBackAfterDelay( Entity entity, float delay, float newScale )
	{		
		scene.registerUpdateHandler( new TimerHandler( delay, false, new ScaleCallback(entity, newScale) ) );
	}

}
