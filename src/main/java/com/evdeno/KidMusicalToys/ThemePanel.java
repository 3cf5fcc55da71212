/*
 * Owns the theme picker: a full-screen background, a column of four thumbnail buttons, and a theme
 * index that selects which image is loaded into the shared theme texture. A thumbnail press calls
 * setTheme and then applyTheme, which clears the texture's sources and loads the matching asset
 * into it. The index is kept within 1 to 4.
 */
package com.evdeno.KidMusicalToys;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;

public final class ThemePanel {
	
	GameScene game;
	private Sprite background;

	private Sprite thumb1;
	private Sprite thumb2;
	private Sprite thumb3;
	private Sprite thumb4;

	int themeIndex = 1;
	
	private Scene scene;
	
	private Texture texture;
	
	public ThemePanel(GameScene gameScene, Texture themeTexture)
	{
		game = gameScene;
		scene = game.scene;
		
		texture = themeTexture;
		
		TextureRegion BackgroundTextureRegion = game.resources.getRegion(TextureKey.SelectionPanel.name());		
		background = new Sprite(0,0,BackgroundTextureRegion);
		scene.getChild(SceneLayer.LAYER_BACKGROUND).attachChild(background);
		background.setScaleCenter(0,0);
		// Scaling from the top-left corner stretches the panel to 480 by 800 whatever the region's
		// size; for example, a 240 by 400 region gets factors of 2 and 2.
		background.setScale(480.0f/background.getWidth(), 800.0f/background.getHeight());
		
		// The thumbnails share x 419 and step down 60 units from y 5, each shrunk to 0.8 from its
		// top-left corner.
		thumb1 = new ThemeThumb1Button(this, 419, 5, game.resources.getRegion(TextureKey.ThumbScene1.name()));
		scene.getChild(SceneLayer.LAYER_FOREGROUND).attachChild(thumb1);
		scene.registerTouchArea(thumb1);
		thumb1.setScaleCenter(0,0);
		thumb1.setScale(0.8f);
		
		thumb2 = new ThemeThumb2Button(this, 419, 65, game.resources.getRegion(TextureKey.ThumbScene2.name()));
		scene.getChild(SceneLayer.LAYER_FOREGROUND).attachChild(thumb2);
		scene.registerTouchArea(thumb2);
		thumb2.setScaleCenter(0,0);
		thumb2.setScale(0.8f);
		
		thumb3 = new ThemeButton3(this, 419, 125, game.resources.getRegion(TextureKey.ThumbScene3.name()));
		scene.getChild(SceneLayer.LAYER_FOREGROUND).attachChild(thumb3);
		scene.registerTouchArea(thumb3);
		thumb3.setScaleCenter(0,0);
		thumb3.setScale(0.8f);
		
		thumb4 = new ThemeButton4(this, 419, 185, game.resources.getRegion(TextureKey.ThumbScene4.name()));
		scene.getChild(SceneLayer.LAYER_FOREGROUND).attachChild(thumb4);
		scene.registerTouchArea(thumb4);
		thumb4.setScaleCenter(0,0);
		thumb4.setScale(0.8f);
	}
	
	/**
	 * Any index other than 1, 2 or 3 loads Theme4.jpg, so setTheme must run first for a choice to
	 * take effect.
	 */
	final void applyTheme() {
		
        //ThemeBackground
        String fileName = (themeIndex == 1) ? "Theme1.jpg" : (themeIndex == 2) ? "Theme2.jpg" :
        	(themeIndex == 3) ? "Theme3.jpg" : "Theme4.jpg";
        // The caller's texture is emptied and refilled at (0, 0) rather than replaced, then handed
        // to the texture manager to load; the static asset path is set just before the load.
        this.texture.clearTextureSources();
        TextureRegionFactory.setAssetBasePath("gfx/Theme/");
		TextureRegionFactory.createFromAsset(this.texture, game.context, fileName, 0, 0);
		game.engine.getTextureManager().loadTexture(this.texture);
	}
	
	public final void setTheme(int themeNumber)
	{
		// Out-of-range numbers, such as 0 or 5, select theme 1.
		if (themeNumber > 0 && themeNumber <= 4){
			this.themeIndex = themeNumber;
		} else {
			this.themeIndex = 1;
		}
	}
}
