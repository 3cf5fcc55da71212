/*
 * Places one toy image in the scene and makes it respond to shakes and, when a touch sound is
 * given, to taps. A null sound turns that input off: without a shake sound onAccelerometer does
 * nothing, and without a touch sound a plain sprite with no touch area is made. The constructor
 * leaves the toy inactive, so the caller must call setActive(true) to show it.
 */
package com.evdeno.KidMusicalToys;

import java.util.Date;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.sensor.accelerometer.AccelerometerData;

public final class ShakeToy
{
	GameScene game;
	ToyType toy;
	private boolean shakeEnabled;
	protected boolean touchEnabled;
	private float posX;
	private float posY;
	private Sprite sprite;
	private TextureRegion region;
	private Sound shakeSound;
	private Date nextShakeTime = new Date();
	private float lastZ;
	
	public ShakeToy(GameScene game, ToyType toy, float x, float y, TextureRegion region,
	 				Sound shakeSound, Sound touchSound)
	{
		this.game = game;
		this.toy = toy;
		posX = x;
		posY = y;
		this.region = region;
		this.shakeSound = shakeSound;
		this.touchSound = touchSound;
		
		if (this.shakeSound != null)
			this.shakeEnabled = true;
		
		if (this.touchSound != null)
			this.touchEnabled = true;
		
		if (this.touchEnabled)
		{
	        sprite = new ShakeToySprite(this, posX, posY, this.region);
	        game.scene.getChild(3).attachChild(sprite);
	        game.scene.registerTouchArea(sprite);
		}
		else
		{
	        sprite = new Sprite(posX, posY, this.region);
	        game.scene.getChild(3).attachChild(sprite);
		}
        this.setActive(false);
	}
	
	public void onAccelerometer(AccelerometerData data)
	{
		if (shakeEnabled)
		{
			float z = data.getZ();
			float diff = Math.abs(z - lastZ);
			// A shake counts only when Z changes by more than 4 between two readings; lastZ is
			// updated on every reading, so slow drift never triggers.
			if (diff > 4)
			{
				Date now = new Date();
				if (now.after(nextShakeTime))
				{
					// Starts a 250 ms quiet period: a jolt 100 ms later is ignored, one 300 ms
					// later plays again.
					nextShakeTime.setTime(now.getTime() + 250);
					shakeSound.play();
					game.flashBackground();
				}
			}
			lastZ = z;
		}
	}

	public void setActive(boolean active)
	{ 
		if (active)
		{
			sprite.setPosition(posX, posY);
			sprite.setVisible(true);
		}
		else
		{
			// Inactive toys are moved off screen as well as hidden.
			sprite.setPosition(-480, -800);
			sprite.setVisible(false);
		}
	}

	/** Touch sensors support */
	Sound touchSound;
}
