package com.evdeno.KidMusicalToys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KidMusicalToysTest {
	static KidMusicalToys launch() {
		return Robolectric.buildActivity(KidMusicalToys.class).setup().get();
	}

	@Test
	public void launchShowsMenuAndWritesDefaultSettingsOnce() {
		KidMusicalToys menu = launch();

		Scene scene = menu.getEngine().getScene();
		assertEquals(480, ((Sprite) scene.getFirstChild().getChild(0)).getWidth(), 0);
		assertEquals(4, scene.getTouchAreas().size());
		assertTrue(menu.getSharedPreferences(KidMusicalToys.class.getName(), Context.MODE_PRIVATE)
				.getBoolean("IsFirstInitial", false));
		PreferencesUser settings = new PreferencesUser(menu);
		settings.LoadFromPreferences();
		assertEquals(0, settings.mSelectToy);
		assertEquals(1, settings.mSelectMusic);

		settings.mSelectToy = 3;
		settings.mSelectMusic = 7;
		settings.SaveToPreferences();
		launch();
		settings.LoadFromPreferences();
		assertEquals(3, settings.mSelectToy);
		assertEquals(7, settings.mSelectMusic);
	}
}
