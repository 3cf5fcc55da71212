// Stand-in for AndEngine's MusicManager (see README).
package org.anddev.andengine.audio.music;

public class MusicManager {
}
