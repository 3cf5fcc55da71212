/*
 * First theme thumbnail: a touch-down dims it, selects theme 1 and loads that image through
 * ThemePanel, then restores its tint after 0.35 seconds.
 */
package com.evdeno.KidMusicalToys;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

final class ThemeThumb1Button extends Sprite
{
	private ThemePanel panel;
	ThemeThumb1Button(ThemePanel themePanel, float x, float y, TextureRegion textureRegion) {
		super(x, y, textureRegion);
		panel = themePanel;
	}
	@Override
    public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
		{
			this.setColor(0.7f, 0.7f, 0.7f);
			// setTheme must come first, because applyTheme reads the index it stores.
			panel.setTheme(1);
			panel.applyTheme();
			panel.game.effects.resetColorAfterDelay(this, 0.35f);
		}
		return true;
	}
}
