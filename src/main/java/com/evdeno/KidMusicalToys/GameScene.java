/*
 * Builds the toy-playing screen: from the activity, engine, scene and caches it creates five shake
 * toys, the music controller, the toy menu, the theme panel, a hidden flash overlay and a return
 * button, attaching each to a scene layer. Other classes reach shared state through its package
 * fields, such as scene, engine, resources, effects, musicPlayer and flashSprite. selectToy leaves
 * exactly one toy active and records it in currentToy. flashBackground shows the overlay, and a
 * 0.25 second timer hides it again.
 */
package com.evdeno.KidMusicalToys;

import android.content.Context;
import android.content.res.Configuration;

import com.evdeno.support.EntityEffects;
import com.evdeno.support.SoundCache;
import com.evdeno.support.StrokeFontCache;
import com.evdeno.support.TextureRegionCache;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class GameScene {

	boolean ready = false;
	
	Scene scene;
	Engine engine;
	Context context;
	BaseGameActivity activity;
	TextureRegionCache resources;
	StrokeFontCache fonts;
	private SoundCache sounds;
	/**
	 * Created from the scene before any child object; buttons reach it through game.effects to
	 * restore their tint after a delay.
	 */
	EntityEffects effects;
	
	ThemePanel themePanel;
	MusicController musicPlayer;
	
	Sprite flashSprite;
	
	private ShakeToy toy01;
	private ShakeToy toy02;
	private ShakeToy toy03;
	private ShakeToy toy04;
	private ShakeToy toy05;
	/**
	 * Null until selectToy is first called; after that it holds the single active toy.
	 */
	ShakeToy currentToy;
	
	private Texture themeTexture;
	private Sprite returnButton;
	
	public GameScene(BaseGameActivity mainActivity, Engine mainEngine, Scene mainScene, 
			TextureRegionCache textureRegionCache, StrokeFontCache fontCache, SoundCache soundCache, Texture mainThemeTexture)
	{
		activity = mainActivity;
		context = mainActivity;
		engine = mainEngine;
		scene = mainScene;
		resources = textureRegionCache;
		fonts = fontCache;
		
		sounds = soundCache;
		themeTexture = mainThemeTexture;

		effects = new EntityEffects(scene);
		
		// Toy03 gets both a shake and a touch sound, Toy05 only a touch sound, and the others only
		// a shake sound; each null argument stands where a sound is absent.
		toy01 = new ShakeToy(this, ToyType.Toy01, 112, 5, resources.getRegion(TextureKey.Toy01.name()), 
				sounds.getSound(SoundKey.Toy01_Shake01.name()), null);
		toy02 = new ShakeToy(this, ToyType.Toy02, 99, 5, resources.getRegion(TextureKey.Toy02.name()), 
				sounds.getSound(SoundKey.Toy02_Shake01.name()), null);
		toy03 = new ShakeToy(this, ToyType.Toy03, 53, 80, resources.getRegion(TextureKey.Toy03.name()), 
				sounds.getSound(SoundKey.Toy03_Shake01.name()), sounds.getSound(SoundKey.Toy03_Touch01.name()));
		toy04 = new ShakeToy(this, ToyType.Toy04, 106, 18, resources.getRegion(TextureKey.Toy04.name()), 
				sounds.getSound(SoundKey.Toy04_Shake01.name()), null);
		toy05 = new ShakeToy(this, ToyType.Toy05, 80, 100, resources.getRegion(TextureKey.Toy05.name()), 
				null, sounds.getSound(SoundKey.Toy05_Touch01.name()));

		// The music buttons are laid out from this origin; MusicController adds its own offsets to
		// it.
		musicPlayer = new MusicController(this,0,495);
		
		new ToyMenu(this);
		
		themePanel = new ThemePanel(this, themeTexture);
		
		// Add the background flash layer, hidden until flashBackground() shows it briefly:
		flashSprite = new Sprite(0, 0, resources.getRegion(TextureKey.BackFlash.name()));
		scene.getChild(SceneLayer.LAYER_MENU).attachChild(flashSprite);
		// Scaling about the top-left corner keeps the doubled sprite anchored at (0, 0) instead of
		// letting it grow around its centre.
		flashSprite.setScaleCenter(0,0);
		flashSprite.setScale(2.0f);
		flashSprite.setVisible(false);
		
		returnButton = new ReturnButton(this, 4, 4, resources.getRegion(TextureKey.Return.name()));
		scene.getChild(SceneLayer.LAYER_TOP).attachChild(returnButton);
		scene.registerTouchArea(returnButton);

		
	}
	
	public final void flashBackground()
	{
		flashSprite.setVisible(true);
		// After 0.25 seconds the callback hides the sprite and unregisters this timer.
		engine.registerUpdateHandler(new TimerHandler(0.25f,new HideFlashCallback(this)));
	}
	
	public static boolean isLargeScreen(Context context)
	{
		  try {
		    // Masks screenLayout down to its size bits and compares them with the large bucket, so
		    // large and any larger bucket return true; any exception, such as one from a null
		    // context, prints the trace and returns false.
		    return (context.getResources().getConfiguration().screenLayout &
		      Configuration.SCREENLAYOUT_SIZE_MASK) >= 
		          Configuration.SCREENLAYOUT_SIZE_LARGE;
		  } catch (Exception e)
		  {
			  e.printStackTrace();
		    return false;
		  }
	}
	
	public final void selectToy(ToyType toyType)
	{
		// Turning all five off first means the previous toy is deactivated, whichever one it was.
		toy01.setActive(false);
		toy02.setActive(false);
		toy03.setActive(false);
		toy04.setActive(false);
		toy05.setActive(false);
		

		if(toyType == ToyType.Toy01)
		{
			toy01.setActive(true);
			currentToy =  toy01;
		}
		else if(toyType == ToyType.Toy02)
		{
			toy02.setActive(true);
			currentToy = toy02;
		}
		else if(toyType == ToyType.Toy03)
		{
			toy03.setActive(true);
			currentToy = toy03;
		}
		else if(toyType == ToyType.Toy04)
		{
			toy04.setActive(true);
			currentToy = toy04;
		}
		else
		{
			// Any other value, including null, falls through to Toy05.
			toy05.setActive(true);
			currentToy = toy05;
		}
	}
	

	
}
