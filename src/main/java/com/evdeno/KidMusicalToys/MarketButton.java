/*
 * Button that opens the store app's search for the publisher's listings through an ACTION_VIEW
 * intent with a market: URI, after giving itself a warm tint and playing the activity's click
 * sound. Only the touch-down acts; every action is reported as handled.
 */
package com.evdeno.KidMusicalToys;

import android.content.Intent;
import android.net.Uri;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

final class MarketButton extends Sprite
{
	private KidMusicalToys activity;
	MarketButton(KidMusicalToys mainActivity, float x, float y, TextureRegion textureRegion) {
		super(x, y, textureRegion);
		activity = mainActivity;
		}
	@Override
    public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
		{
			this.setColor(1.0f, 0.8f, 0.4f);
			activity.mClickSound.play();
			//Start the Market.
			Intent i = new Intent(Intent.ACTION_VIEW,
				     Uri.parse("market://search?q=pub:\"Example Studio\""));
			    activity.startActivity(i);
		}
		return true;
	}
	
}
