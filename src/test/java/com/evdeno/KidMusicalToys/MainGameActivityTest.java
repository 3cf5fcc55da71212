/*
 * Each test saves a toy ordinal and song number through PreferencesUser, then builds
 * MainGameActivity and expects the screen to start from them. Shakes arrive as accelerometer
 * events sent to the registered listeners, and taps go through Screen.tap. Timed behaviour such as
 * the flash and the banner moves on only when the main looper is idled, where Engine runs its
 * frames. Private fields of the screen and of Engine are read by reflection, so they must keep
 * their names.
 */
package com.evdeno.KidMusicalToys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.ads.AdSize;

import java.time.Duration;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class MainGameActivityTest {
	private Sensor accelerometer;

	@Before
	public void setUp() {
		// Every data source is reported as a 60-second track with no preparation delay, so each
		// song can be set and prepared in MusicFactory.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		// Robolectric's sensor manager offers no accelerometer until one is added here.
		shadowOf(sensorManager()).addSensor(accelerometer);
	}

	private static SensorManager sensorManager() {
		return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
	}

	/** Saves the settings the menu would have written, then launches the play screen. */
	private static ActivityController<MainGameActivity> launch(int toy, int song) {
		PreferencesUser settings = new PreferencesUser(RuntimeEnvironment.getApplication());
		settings.mSelectToy = toy;
		settings.mSelectMusic = song;
		settings.SaveToPreferences();
		return Robolectric.buildActivity(MainGameActivity.class).setup();
	}

	private void shake(float z) {
		shadowOf(sensorManager()).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(accelerometer).setValues(new float[] {0, 0, z}).setTimestamp(1).build());
	}

	/**
	 * Moves the fake clock forward and runs all main-looper work that falls due, including
	 * Engine's 16 ms frames and the timers they drive.
	 */
	private static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Reads a private field of the program or of a stand-in. */
	private static Object privateField(Object owner, String name) {
		try {
			java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return field.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** The player the screen holds now. */
	private static Music music(MainGameActivity game) {
		return (Music) privateField(game, "mMusic");
	}

	/** How many update handlers the engine stand-in holds. */
	private static int engineHandlers(MainGameActivity game) {
		return ((java.util.List<?>) privateField(game.getEngine(), "mUpdateHandlers")).size();
	}

	private static int visibleToys(MainGameActivity game) {
		int visible = 0;
		for (Sprite toy : new Sprite[] {game.mToy01_Sprite, game.mToy02_Sprite, game.mToy03_Sprite,
				game.mToy04_Sprite, game.mToy05_Sprite}) {
			visible += toy.isVisible() ? 1 : 0;
		}
		return visible;
	}

	@Test
	public void startShowsSavedToyAndSong() {
		MainGameActivity game = launch(2, 3).get();

		assertTrue(game.mToy03_Sprite.isVisible());
		assertEquals(1, visibleToys(game));
		assertEquals("3.it's a small world", game.mSongText.getText());
	}

	@Test
	public void savedToyOutsideToy01ToToy04GivesToy05() {
		// get_by_ordinal(3) passes the 0 to 3 range check and returns values()[3]; 9 and -1 both
		// fail it and give Toy05.
		assertSame(enumToy.Toy04, enumToy.get_by_ordinal(3));
		assertSame(enumToy.Toy05, enumToy.get_by_ordinal(9));
		assertSame(enumToy.Toy05, enumToy.get_by_ordinal(-1));
	}

	@Test
	public void thumbnailTapSwitchesToy() {
		MainGameActivity game = launch(0, 1).get();
		Screen.tap(game, 420, 640);

		assertTrue(game.mToy05_Sprite.isVisible());
		assertEquals(1, visibleToys(game));
	}

	@Test
	public void shakePlaysToySoundAndFlashesOncePerLockout() throws InterruptedException {
		MainGameActivity game = launch(0, 1).get();
		// Taken before shaking, so the last check can show that the flash's handler is gone once
		// the flash ends.
		int handlers = engineHandlers(game);
		// z goes from 0 to 5, a change of 5, which plays. 100 ms later it goes from 5 to 0, also a
		// change of 5, yet the count stays 1. Thread.sleep passes wall time only and runs no
		// engine frame.
		shake(0);
		shake(5);
		Thread.sleep(100);
		shake(0);

		assertEquals(1, game.mToy01_Sound.getPlayCount());
		assertTrue(game.mBackSprite02.isVisible());
		// 300 ms of frames must end the flash and remove its handler.
		idle(300);
		assertFalse(game.mBackSprite02.isVisible());
		assertEquals(handlers, engineHandlers(game));
	}

	@Test
	public void shakeNeedsZToChangeByMoreThanFour() throws InterruptedException {
		MainGameActivity game = launch(3, 1).get();
		// 0 to 4 is a change of exactly 4 and plays nothing; 4 to 8.5 is 4.5 and plays. After 300
		// ms, 8.5 to 3 is 5.5 and plays again, so the lockout is expected to be shorter than 300
		// ms.
		shake(0);
		shake(4);
		assertEquals(0, game.mToy04_Sound.getPlayCount());
		shake(8.5f);
		assertEquals(1, game.mToy04_Sound.getPlayCount());
		Thread.sleep(300);
		shake(3);
		assertEquals(2, game.mToy04_Sound.getPlayCount());
	}

	@Test
	public void toy05IgnoresShakes() {
		MainGameActivity game = launch(4, 1).get();
		shake(0);
		shake(9);

		assertEquals(0, game.mToy05_TouchSound.getPlayCount());
		assertFalse(game.mBackSprite02.isVisible());
	}

	@Test
	public void tapOnToy03PlaysItsTouchSoundAndFlashes() {
		MainGameActivity game = launch(2, 1).get();
		Screen.tap(game, 180, 260);

		assertEquals(1, game.mToy03_TouchSound.getPlayCount());
		assertEquals(0, game.mToy03_Sound.getPlayCount());
		assertTrue(game.mBackSprite02.isVisible());
	}

	@Test
	public void tapOnToy05PlaysItsTouchSound() {
		MainGameActivity game = launch(4, 1).get();
		Screen.tap(game, 300, 420);

		assertEquals(1, game.mToy05_TouchSound.getPlayCount());
	}

	@Test
	public void playPauseAndStepThroughSongsWrappingAtBothEnds() {
		// Song 20 is last: 105,520 toggles play and pause, 180,525 steps forward and 30,525 steps
		// back, wrapping 20 to 1 and 1 to 20.
		MainGameActivity game = launch(0, 20).get();
		Screen.tap(game, 105, 520);
		assertTrue(game.mMusicPauseSprite.isVisible());
		Music twenty = music(game);
		assertTrue(twenty.isPlaying());

		Screen.tap(game, 180, 525);
		assertEquals("1.Bingo", game.mSongText.getText());
		// Stepping releases the old player, which Robolectric's shadow then reports as END.
		assertSame(ShadowMediaPlayer.State.END, shadowOf(twenty.getMediaPlayer()).getState());
		assertTrue(music(game).isPlaying());

		Screen.tap(game, 105, 520);
		assertFalse(music(game).isPlaying());
		assertFalse(game.mMusicPauseSprite.isVisible());

		Music one = music(game);
		Screen.tap(game, 30, 525);
		assertEquals("20.Planting", game.mSongText.getText());
		assertNotSame(one, music(game));
		assertSame(ShadowMediaPlayer.State.END, shadowOf(one.getMediaPlayer()).getState());
		assertFalse(music(game).isPlaying());
	}

	@Test
	public void leavingPausesAndSavesComingBackPlaysAgain() {
		ActivityController<MainGameActivity> controller = launch(0, 1);
		MainGameActivity game = controller.get();
		Screen.tap(game, 420, 640);
		Screen.tap(game, 180, 525);
		Screen.tap(game, 105, 520);

		controller.pause();
		assertFalse(music(game).isPlaying());
		controller.resume();
		assertTrue(music(game).isPlaying());

		controller.pause();
		// A fresh screen built after the pause must show Toy05 and song 2, so the pause is
		// expected to have saved both.
		MainGameActivity again = Robolectric.buildActivity(MainGameActivity.class).setup().get();
		assertTrue(again.mToy05_Sprite.isVisible());
		assertEquals("2.Brother John", again.mSongText.getText());
	}

	@Test
	public void bannerAtBottomShowsAndHidesOnAdPolicyTicks() {
		MainGameActivity game = launch(0, 1).get();
		View ad = game.mAdView;
		assertSame(AdSize.BANNER, game.mAdView.getAdSize());
		assertTrue(((RelativeLayout.LayoutParams) ad.getLayoutParams()).getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM] != 0);

		// The banner is expected to be visible at 29 s, hidden at 31 s and still hidden at 64 s,
		// and visible again at 66 s.
		idle(29000);
		assertEquals(View.VISIBLE, ad.getVisibility());
		idle(2000);
		assertEquals(View.INVISIBLE, ad.getVisibility());
		idle(33000);
		assertEquals(View.INVISIBLE, ad.getVisibility());
		idle(2000);
		assertEquals(View.VISIBLE, ad.getVisibility());
	}

	@Test
	public void clickAdHidesBannerFor36Ticks() {
		MainGameActivity game = launch(0, 1).get();
		idle(1000);
		// Clicked at 1 s, the banner must stay hidden at 179 s and show again by 181 s.
		game.mAdPolicy.ClickAd();

		idle(178000);
		assertEquals(View.INVISIBLE, game.mAdView.getVisibility());
		idle(2000);
		assertEquals(View.VISIBLE, game.mAdView.getVisibility());
	}

	@Test
	@Config(qualifiers = "w600dp-h1024dp-mdpi")
	public void tabletGetsIabBanner() {
		// The qualifiers give a 600x1024 dp mdpi screen, one pixel per dp, where the larger banner
		// is expected.
		assertSame(AdSize.IAB_BANNER, launch(0, 1).get().mAdView.getAdSize());
	}
}
