/*
 * Button sprite that, on finger down, dims itself to 70% grey, switches the panel to theme 4 and
 * applies it, then has the game effects restore its colour after 0.35 seconds.
 */
package com.evdeno.KidMusicalToys;

import android.view.MotionEvent;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

final class ThemeButton4 extends Sprite 
{
	private ThemePanel panel;

	ThemeButton4(ThemePanel panel, float pX, float pY, TextureRegion tr)
	{
		super(pX, pY, tr);
		this.panel = panel;
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
	{
		if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN)
		{
			// ResetColorCallback later sets the colour back to 1, 1, 1.
			setColor(0.7f, 0.7f, 0.7f);
			panel.setTheme(4);
			panel.applyTheme();
			panel.game.effects.resetColorAfterDelay(this, 0.35f);

		}
		return true;
	}
}
