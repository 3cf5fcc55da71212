/*
 * Builds a row of five toy thumbnails at fixed coordinates, each attached to the scene's child at
 * index 3 and registered as a touch area.
 */
package com.evdeno.KidMusicalToys;

import java.util.Hashtable;

public final class ToyMenu
{
	GameScene game;
	@SuppressWarnings("rawtypes")
	private Hashtable toys = new Hashtable();
	
	public ToyMenu(GameScene gameScene)
	{
		game = gameScene;
		addToy(22, 577, TextureKey.ThumbToy01, ToyType.Toy01);
		addToy(105, 577, TextureKey.ThumbToy02, ToyType.Toy02);
		addToy(200, 602, TextureKey.ThumbToy03, ToyType.Toy03);
		addToy(298, 577, TextureKey.ThumbToy04, ToyType.Toy04);
		addToy(380, 604, TextureKey.ThumbToy05, ToyType.Toy05);
	}

	@SuppressWarnings("unchecked")
	private void addToy(int x, int y, TextureKey key, ToyType toy)
	{
		// getRegion throws IllegalArgumentException if the key's name was never cached.
		ToyThumbnail toyThumb = new ToyThumbnail(this, x, y, game.resources.getRegion(key.name()), toy);
		game.scene.getChild(3).attachChild(toyThumb);
		game.scene.registerTouchArea(toyThumb);
		// Adding a type twice replaces the map entry, but the earlier sprite stays in the scene.
		toys.put(toy, toyThumb);
	}
	
}
