/*
 * Checks under Robolectric that HowToActivity opens full screen, in portrait and titled "How To".
 * It also checks that the screen shows its picture resized to the display's exact pixel width and
 * height, and that it finishes on a touch-down but not on a move.
 */
package com.evdeno.KidMusicalToys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HowToActivityTest {
	@Test
	public void showsPictureStretchedToDisplayAndClosesOnTap() {
		// setup() takes the activity through create, start and resume, so its window flags and
		// views are ready when checked.
		HowToActivity howTo = Robolectric.buildActivity(HowToActivity.class).setup().get();

		// FLAG_FULLSCREEN is one bit among the window flags, so the mask tests it alone, whatever
		// other flags are set.
		assertTrue((howTo.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, howTo.getRequestedOrientation());
		assertEquals("How To", howTo.getTitle().toString());
		ImageView image = howTo.findViewById(R.id.imv_ImageView);
		DisplayMetrics display = howTo.getResources().getDisplayMetrics();
		// The placeholder is 240x400: both axes are stretched, each by its own factor.
		assertEquals(display.widthPixels, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
		assertEquals(display.heightPixels, ((BitmapDrawable) image.getDrawable()).getBitmap().getHeight());

		long now = SystemClock.uptimeMillis();
		// The move comes first and is checked on its own, because only ACTION_DOWN is expected to
		// finish the screen.
		image.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, 10, 0));
		assertFalse(howTo.isFinishing());
		image.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
		assertTrue(howTo.isFinishing());
	}
}
