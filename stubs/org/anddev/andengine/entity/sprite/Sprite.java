// Stand-in for AndEngine's Sprite (see README): an entity the size of its texture region, which can take touches.
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Sprite extends Entity {
	private final float mWidth, mHeight;

	public Sprite(final float pX, final float pY, final TextureRegion pTextureRegion) {
		super(pX, pY);
		this.mWidth = pTextureRegion.getWidth();
		this.mHeight = pTextureRegion.getHeight();
	}

	public float getWidth() {
		return this.mWidth;
	}

	/** Scene to local coordinates, undoing the scale about the scale centre. */
	public float toLocalX(final float pSceneX) {
		return (pSceneX - this.mX - this.mScaleCenterX) / this.mScaleX + this.mScaleCenterX;
	}

	public float toLocalY(final float pSceneY) {
		return (pSceneY - this.mY - this.mScaleCenterY) / this.mScaleY + this.mScaleCenterY;
	}

	public boolean contains(final float pSceneX, final float pSceneY) {
		final float x = this.toLocalX(pSceneX), y = this.toLocalY(pSceneY);
		return x >= 0 && x < this.mWidth && y >= 0 && y < this.mHeight;
	}

	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}
}
