// Stand-in for AndEngine's Engine (see README): a frame loop on the main thread and touch routing, drawing nothing.
package org.anddev.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.anddev.andengine.audio.music.MusicManager;
import org.anddev.andengine.audio.sound.SoundManager;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.FontManager;
import org.anddev.andengine.opengl.texture.TextureManager;

public class Engine {
	private static final long FRAME_MILLIS = 16;

	private final EngineOptions mEngineOptions;
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final SoundManager mSoundManager = new SoundManager();
	private final MusicManager mMusicManager = new MusicManager();
	/**
	 * Frames run as main-looper messages every 16 ms, not on a separate update thread as in
	 * AndEngine, so under Robolectric they advance only when a test idles that looper.
	 */
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Scene mScene;
	private boolean mRunning;
	private long mLastFrameTime;

	private final Runnable mFrame = new Runnable() {
		@Override
		public void run() {
			final long now = SystemClock.uptimeMillis();
			Engine.this.onUpdate((now - Engine.this.mLastFrameTime) / 1000f);
			Engine.this.mLastFrameTime = now;
			if (Engine.this.mRunning) {
				Engine.this.mHandler.postDelayed(this, FRAME_MILLIS);
			}
		}
	};

	public Engine(final EngineOptions pEngineOptions) {
		this.mEngineOptions = pEngineOptions;
	}

	public EngineOptions getEngineOptions() {
		return this.mEngineOptions;
	}

	public TextureManager getTextureManager() {
		return this.mTextureManager;
	}

	public FontManager getFontManager() {
		return this.mFontManager;
	}

	public SoundManager getSoundManager() {
		return this.mSoundManager;
	}

	public MusicManager getMusicManager() {
		return this.mMusicManager;
	}

	public Scene getScene() {
		return this.mScene;
	}

	public void setScene(final Scene pScene) {
		this.mScene = pScene;
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.add(pUpdateHandler);
	}

	public void unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.remove(pUpdateHandler);
	}

	public void start() {
		if (!this.mRunning) {
			this.mRunning = true;
			this.mLastFrameTime = SystemClock.uptimeMillis();
			this.mHandler.postDelayed(this.mFrame, FRAME_MILLIS);
		}
	}

	public void stop() {
		this.mRunning = false;
		this.mHandler.removeCallbacks(this.mFrame);
	}

	private void onUpdate(final float pSecondsElapsed) {
		// By index from the end, so that a handler may register another one or unregister itself
		// while the frame runs.
		for (int i = this.mUpdateHandlers.size() - 1; i >= 0; i--) {
			this.mUpdateHandlers.get(i).onUpdate(pSecondsElapsed);
		}
		if (this.mScene != null) {
			this.mScene.onUpdate(pSecondsElapsed);
		}
	}

	/** Hands a touch on the view to the scene, in camera coordinates. */
	public boolean onTouch(final View pView, final MotionEvent pMotionEvent) {
		// Unlike AndEngine, which returns false while the engine is not running, this routes
		// touches to the scene whether or not start() was called.
		if (this.mScene == null || pView.getWidth() == 0 || pView.getHeight() == 0) {
			return false;
		}
		final Camera camera = this.mEngineOptions.getCamera();
		final float x = camera.getMinX() + pMotionEvent.getX() * camera.getWidth() / pView.getWidth();
		final float y = camera.getMinY() + pMotionEvent.getY() * camera.getHeight() / pView.getHeight();
		return this.mScene.onSceneTouchEvent(new TouchEvent(pMotionEvent.getAction(), x, y));
	}
}
