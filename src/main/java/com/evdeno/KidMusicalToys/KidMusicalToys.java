/*
 * Runs the entry menu screen on AndEngine. On first launch it seeds user preferences; it then sets
 * up a 480x800 portrait camera, packs the menu images into one texture, and lays out touchable
 * sprites that play a click sound and open the game, the help screen or store pages. The engine
 * calls onLoadEngine, onLoadResources and onLoadScene in that order, so fields filled in one are
 * ready in the next. A touched sprite is tinted orange, and onResume tints it back to white when
 * the user returns.
 */
package com.evdeno.KidMusicalToys;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;

import java.io.IOException;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.EngineOptions.ScreenOrientation;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.BuildableTexture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.builder.BlackPawnTextureBuilder;
import org.anddev.andengine.opengl.texture.builder.ITextureBuilder;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.Debug;

public class KidMusicalToys extends BaseGameActivity {

	// ===========================================================
	// Constants
	// ===========================================================
	private static final int CAMERA_WIDTH = 480;
	/**
	 * Camera size in scene units; each sprite position below is given in this space whatever the
	 * real screen size.
	 */
	private static final int CAMERA_HEIGHT = 800;
	
	// ===========================================================
	// Fields
	// ===========================================================
	private Camera mCamera;
	TextureRegion mBackground;
	TextureRegion mMenu_Play, mMenu_HowTo, mMenu_Options, mMenu_MoreGames;
	Sprite mSpriteMenuPlay, mSpriteMenuHowTo, mSpriteMenuMoreGames;
	
	TextureRegion mRegionYouthLink;
	Sprite mSpriteYouthLink;

	Sound mClickSound;
	
	BuildableTexture mBuildableTexture;

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// The sprites stay null until onLoadScene builds them; all four are created together, so
		// checking one is enough.
		if (mSpriteMenuPlay != null) {
			mSpriteMenuPlay.setColor(1, 1, 1);
			mSpriteMenuHowTo.setColor(1, 1, 1);
			mSpriteMenuMoreGames.setColor(1, 1, 1);
			mSpriteYouthLink.setColor(1, 1, 1);
		}
	}
	
	// Initialization Parameters
	private void BeforeLoadEngine() {
		// Initialize Parameters
		final String PREF = getClass().getName();
	    SharedPreferences settings = getSharedPreferences(PREF, Context.MODE_PRIVATE);
		// The flag reads false when it has never been stored, so only the first launch takes the
		// branch below.
		boolean IsFirstInitial = settings.getBoolean("IsFirstInitial", false);
		if (!IsFirstInitial)
		{
			// First time, set parameters to default
			
			PreferencesUser preferencesUser = new PreferencesUser(this);
			preferencesUser.SetDefaultValueAndSave();

			// The flag is written after the defaults are saved, so later launches skip this block.
			SharedPreferences.Editor editor = settings.edit();
			editor.putBoolean("IsFirstInitial", true);
			
			editor.commit();
 		}
		
 		// Initialize Parameters OK !
	}

	@Override
	public Engine onLoadEngine() {
		// Initialize Parameters Before Load Engine
		BeforeLoadEngine();

		// Resolution Ratio Calculation
		int disWidth = CAMERA_WIDTH;
		int disHeight = CAMERA_HEIGHT;

		// Stretch 320 x 240 screens
		boolean IsStretch320X240 = true;

		// The flag is always true here, so the size check below always runs.
		if (IsStretch320X240) {
			final Display display = getWindowManager().getDefaultDisplay();
			final int MobileWidth = display.getWidth();
			final int MobileHeight = display.getHeight();

			// Only an exact 320x240 screen, in either orientation, changes the ratio; any other
			// size keeps 480x800.
			if ((MobileWidth == 320 && MobileHeight == 240)
					|| (MobileWidth == 240 && MobileHeight == 320)) {
				disWidth = 320;
				disHeight = 480;
			}
		}

		// The default gives 480/800 = 0.6; a 320x240 screen gives 320/480, about 0.667.
		// RatioResolutionPolicy keeps this ratio for the drawing surface while the camera stays
		// 480x800 either way, so on such screens the scene is stretched to fit.
		final float ScreenRatio = (float) disWidth / (float) disHeight;

		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		return new Engine(new EngineOptions(true, ScreenOrientation.PORTRAIT,
				new RatioResolutionPolicy(ScreenRatio), this.mCamera)
				.setNeedsMusic(true).setNeedsSound(true));
	}

	@Override
	public void onLoadResources() {
		// --> Loading Game Resource & TextureRegion
		this.mBuildableTexture = new BuildableTexture(1024, 1024,
				TextureOptions.DEFAULT);

		TextureRegionFactory.setAssetBasePath("gfx/");

		// All six images go into the one 1024x1024 texture; their places in it are assigned later
		// by build, not here.
		mBackground = TextureRegionFactory.createFromAsset(
				this.mBuildableTexture, this, "Background06.jpg");
		mMenu_Play = TextureRegionFactory.createFromAsset(
				this.mBuildableTexture, this, "Menu_Play.png");
		mMenu_HowTo = TextureRegionFactory.createFromAsset(
				this.mBuildableTexture, this, "Menu_HowTo.png");
		mMenu_Options = TextureRegionFactory.createFromAsset(
				this.mBuildableTexture, this, "Menu_Options.png");
		mMenu_MoreGames = TextureRegionFactory.createFromAsset(
				this.mBuildableTexture, this, "Menu_MoreGames.png");
		mRegionYouthLink = TextureRegionFactory.createFromAsset(
				this.mBuildableTexture, this, "YouthIcon.png");

		try {
			// BlackPawnTextureBuilder packs the regions with 1 pixel of spacing; build has to run
			// before loadTextures so the regions have their positions.
			this.mBuildableTexture
					.build(new BlackPawnTextureBuilder(1));
		} catch (final ITextureBuilder.TextureSourcePackingException e) {
		}

		this.mEngine.getTextureManager().loadTextures(this.mBuildableTexture);

		// --> Loading Sound and Music
		SoundFactory.setAssetBasePath("mfx/");
		try {
			// The file path is relative to the mfx/ base path set just above.
			this.mClickSound = SoundFactory.createSoundFromAsset(
					this.mEngine.getSoundManager(), this, "click.mp3");
		} catch (IOException e) {
			Debug.e("Error", e);
		}		
	}

	@Override
	public Scene onLoadScene() {
		// Logs the frame rate while the scene runs.
		this.mEngine.registerUpdateHandler(new FPSLogger());

		// Two layers: the first holds the background and the last holds the menu sprites, so the
		// menus draw above it.
		final Scene scene = new Scene(2);
		final Sprite mBackgroundSprite = new Sprite(0, 0, mBackground);

		scene.getFirstChild().attachChild(mBackgroundSprite);

		final int menu_width = 284;
		// (480 - 284) / 2 = 98 centres the 284-wide buttons; their tops fall at 280, 400 and 520.
		final float menu_left = (CAMERA_WIDTH - menu_width) / 2, menu_top = 280, menu_interval = 120;

		mSpriteMenuPlay = new Sprite(menu_left, menu_top, mMenu_Play) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					// The orange tint marks the pressed button until onResume resets it.
					setColor(1, 0.8f, 0.4f);
					mClickSound.play();					

					Bundle _bundle = new Bundle();
					// Passes the chosen mode to MainGameActivity through the intent extras.
					_bundle.putString("GameMode", "OnePlayer");					
					Intent _Intent = new Intent(KidMusicalToys.this,
							MainGameActivity.class);
					_Intent.putExtras(_bundle);
					startActivity(_Intent);
				}

				// Returning true marks every touch on the button as handled, not only ACTION_DOWN.
				return true;
			}
		};
		scene.getLastChild().attachChild(mSpriteMenuPlay);
		scene.registerTouchArea(mSpriteMenuPlay);

		mSpriteMenuHowTo = new Sprite(menu_left, menu_top + menu_interval,
				mMenu_HowTo) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					setColor(1, 0.8f, 0.4f);
					mClickSound.play();

					Intent _Intent = new Intent(KidMusicalToys.this,
							HowToActivity.class);
					startActivity(_Intent);
				}

				return true;
			}
		};
		scene.getLastChild().attachChild(mSpriteMenuHowTo);
		scene.registerTouchArea(mSpriteMenuHowTo);

		mSpriteMenuMoreGames = new Sprite(menu_left, menu_top + menu_interval
				* 2, mMenu_MoreGames) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					setColor(1, 0.8f, 0.4f);
					mClickSound.play();

					// Opens a store search for the publisher through a market: URI.
					startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse("market://search?q=pub:\"Example Studio\"")));
				}

				return true;
			}
		};
		scene.getLastChild().attachChild(mSpriteMenuMoreGames);
		scene.registerTouchArea(mSpriteMenuMoreGames);
		
		// YouthMusicalInstruments
		mSpriteYouthLink = new Sprite(375, 695, mRegionYouthLink) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					setColor(1, 0.8f, 0.4f);
					mClickSound.play();

					// Opens the store page of another app by its package id.
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.YouthMusicalInstruments")));	          
				}

				return true;
			}
		};
		scene.getLastChild().attachChild(mSpriteYouthLink);
		scene.registerTouchArea(mSpriteYouthLink);
		// Scaling about the top-left corner keeps the icon's corner at (375, 695) while it shrinks
		// to 70%.
		mSpriteYouthLink.setScaleCenter(0, 0);
		mSpriteYouthLink.setScale(0.7f);

		// Once a touch down lands on a sprite, the moves and the up of that gesture go to the same
		// sprite.
		scene.setTouchAreaBindingEnabled(true);

		return scene;
	}

	@Override
	public void onLoadComplete() {
	}
}
