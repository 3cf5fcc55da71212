// Stand-in for AndEngine's Sound (see README): a sound loaded into the engine's SoundPool.
package org.anddev.andengine.audio.sound;

public class Sound {
	private final SoundManager mSoundManager;
	private final int mSoundID;
	private int mPlayCount;

	Sound(final SoundManager pSoundManager, final int pSoundID) {
		this.mSoundManager = pSoundManager;
		this.mSoundID = pSoundID;
	}

	public void play() {
		this.mSoundManager.mSoundPool.play(this.mSoundID, 1, 1, 1, 0, 1);
		this.mPlayCount++;
	}

	/** How often this sound has played. */
	public int getPlayCount() {
		return this.mPlayCount;
	}
}
