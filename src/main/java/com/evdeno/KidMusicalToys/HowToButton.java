/*
 * Help button on the activity's screen: a touch-down gives it a warm tint, plays the activity's
 * click sound and starts HowToActivity with a new Intent. Every touch action is reported as
 * handled, but only the press acts.
 */
package com.evdeno.KidMusicalToys;

import android.content.Intent;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

final class HowToButton extends Sprite
{
	private KidMusicalToys activity;
	HowToButton(KidMusicalToys mainActivity, float x, float y, TextureRegion textureRegion) {
		super(x, y, textureRegion);
		activity = mainActivity;
	}
	@Override
    public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
		{
			this.setColor(1.0f, 0.8f, 0.4f);
			activity.mClickSound.play();
			Intent myIntent = new Intent(activity, HowToActivity.class);
			activity.startActivity(myIntent);
		}
		return true;
	}
	
}
