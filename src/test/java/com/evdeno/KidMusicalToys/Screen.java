/*
 * Finds the first RenderSurfaceView depth-first among the activity's views and sends it a press
 * and a release at one point. It converts camera coordinates to the view's pixels so that
 * Engine.onTouch can scale them back.
 */
package com.evdeno.KidMusicalToys;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.anddev.andengine.opengl.view.RenderSurfaceView;

/** Test helper: taps the game's view at a point given in the 480x800 camera's coordinates. */
final class Screen {
	static void tap(Activity activity, float cameraX, float cameraY) {
		View view = find(activity.getWindow().getDecorView());
		// On a 240x400 view, camera 240,330 becomes 120,165; a view not yet laid out, of size 0,
		// gives 0,0.
		float x = cameraX * view.getWidth() / 480, y = cameraY * view.getHeight() / 800;
		long now = SystemClock.uptimeMillis();
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
			MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
			view.dispatchTouchEvent(event);
			event.recycle();
		}
	}

	private static View find(View view) {
		if (view instanceof RenderSurfaceView) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = find(((ViewGroup) view).getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
