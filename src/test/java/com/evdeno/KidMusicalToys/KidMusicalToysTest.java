/*
 * Launches the menu under Robolectric and taps it through Screen.tap in 480x800 camera
 * coordinates. It checks the scene the menu builds, the settings written on the first launch and
 * kept on the next, the tint and click of a pressed button, and the intent each button starts,
 * read from Robolectric's shadow of the activity.
 */
package com.evdeno.KidMusicalToys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class KidMusicalToysTest {
	/**
	 * Builds a new activity through create, start and resume; shared preferences written by one
	 * launch stay in place for later launches within the same test.
	 */
	static KidMusicalToys launch() {
		return Robolectric.buildActivity(KidMusicalToys.class).setup().get();
	}

	@Test
	public void launchShowsMenuAndWritesDefaultSettingsOnce() {
		KidMusicalToys menu = launch();

		Scene scene = menu.getEngine().getScene();
		// The first child of the first layer is expected to be a sprite 480 wide, the full camera
		// width; a delta of 0 demands an exact float match.
		assertEquals(480, ((Sprite) scene.getFirstChild().getChild(0)).getWidth(), 0);
		assertEquals(4, scene.getTouchAreas().size());
		// The flag is read from preferences named after the activity class; the default false
		// makes a missing flag fail the check.
		assertTrue(menu.getSharedPreferences(KidMusicalToys.class.getName(), Context.MODE_PRIVATE)
				.getBoolean("IsFirstInitial", false));
		PreferencesUser settings = new PreferencesUser(menu);
		settings.LoadFromPreferences();
		// Toy01's ordinal 0 and song 1, the values SetDefaultValueAndSave writes.
		assertEquals(0, settings.mSelectToy);
		assertEquals(1, settings.mSelectMusic);

		settings.mSelectToy = 3;
		settings.mSelectMusic = 7;
		settings.SaveToPreferences();
		// A second launch must leave the settings alone, so the 3 and 7 saved above survive it.
		launch();
		settings.LoadFromPreferences();
		assertEquals(3, settings.mSelectToy);
		assertEquals(7, settings.mSelectMusic);
	}

	@Test
	public void playTintsClicksAndStartsOnePlayerGame() {
		KidMusicalToys menu = launch();
		Screen.tap(menu, 240, 330);

		// A pressed button is expected to be tinted, its green 0.8 against the default 1.
		assertEquals(0.8f, menu.mSpriteMenuPlay.getGreen(), 0);
		assertEquals(1, menu.mClickSound.getPlayCount());
		Intent started = shadowOf(menu).getNextStartedActivity();
		assertEquals(MainGameActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("OnePlayer", started.getStringExtra("GameMode"));
	}

	@Test
	public void howToStartsHowToScreen() {
		KidMusicalToys menu = launch();
		Screen.tap(menu, 240, 450);

		assertEquals(HowToActivity.class.getName(),
				shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void moreGamesOpensPublisherSearchInStore() {
		KidMusicalToys menu = launch();
		Screen.tap(menu, 240, 570);

		Intent started = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("market://search?q=pub:\"Example Studio\"", started.getDataString());
	}

	@Test
	public void iconOpensItsStorePageWithinItsScaledArea() {
		KidMusicalToys menu = launch();
		// Inside the icon's unscaled 100x100 area, outside the 70x70 it is drawn at.
		Screen.tap(menu, 460, 780);
		assertNull(shadowOf(menu).getNextStartedActivity());

		Screen.tap(menu, 440, 760);
		Intent started = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("market://details?id=com.example.YouthMusicalInstruments", started.getDataString());
	}

	@Test
	public void comingBackClearsTheTint() {
		ActivityController<KidMusicalToys> controller = Robolectric.buildActivity(KidMusicalToys.class).setup();
		KidMusicalToys menu = controller.get();
		Screen.tap(menu, 240, 330);
		Screen.tap(menu, 240, 450);
		Screen.tap(menu, 240, 570);
		Screen.tap(menu, 380, 700);

		// After taps on every button, pausing and resuming must set each touch area's green back
		// to 1.
		controller.pause().resume();
		for (Sprite sprite : menu.getEngine().getScene().getTouchAreas()) {
			assertEquals(1, sprite.getGreen(), 0);
		}
	}
}
