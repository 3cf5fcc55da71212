/*
 * Drives the background music for the game screen: four buttons (previous, play, next, list) and a
 * title text are placed relative to an origin, and a dialog lists the tracks. Tracks are numbered
 * 1 to 20. loadTrack turns a number into an on-screen title and a MIDI asset name and replaces the
 * previous Music object. The button classes and dialog listeners work through package fields, and
 * changeAllowed together with playCount throttles track changes while music plays. loadTrack must
 * run once before startPlayback, stopPlayback or selectTrack, because those call music.isPlaying()
 * directly.
 */
package com.evdeno.KidMusicalToys;

import android.app.AlertDialog;

import java.io.IOException;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;

public final class MusicController {
	GameScene game;

	private Sprite previewButton;
	private AnimatedSprite playButton;
	private Sprite nextButton;
	
	Sprite listButton;
	
	ChangeableText titleText;
	
	Music music;
	
	/**
	 * Kept within 1 to 20 by the clamp in loadTrack and by the wrap-around in the next and
	 * previous buttons.
	 */
	int currentTrack = 1;
	/**
	 * Cleared while a track change is in progress. It is set again at once when nothing is
	 * playing, or by ReenableCallback 0.35 seconds later when music is playing.
	 */
	boolean changeAllowed = true;
	
	boolean playing = false;
	/**
	 * Incremented for each throttled change. Each unlock timer carries the value it was scheduled
	 * with, so only the newest timer can clear the lock.
	 */
	int playCount = 0;
	
	AlertDialog.Builder musicDialog;

    private int originX;
    private int originY;
		
	public MusicController(GameScene gameScene, int x, int y) {
		game = gameScene;
		
		originX = x;
		originY = y;

		previewButton = new PrevMusicButton(this, originX, originY, game.resources.getRegion(TextureKey.MusicPreview.name()));
		game.scene.getChild(SceneLayer.LAYER_BUTTONS).attachChild(previewButton);
		game.scene.registerTouchArea(previewButton);

		// With the origin (0, 495) that GameScene passes, the buttons sit at previous (0, 495),
		// play (70, 485), next (150, 495) and list (412, 452).
		playButton = new PlayMusicButton(this, originX + 70, originY - 10, game.resources.getTiledRegion(TiledTextureKey.MusicPlay.name()));
		game.scene.getChild(SceneLayer.LAYER_BUTTONS).attachChild(playButton);
		game.scene.registerTouchArea(playButton);
		
		nextButton = new NextMusicButton(this, originX + 150, originY, game.resources.getRegion(TextureKey.MusicNext.name()));
		game.scene.getChild(SceneLayer.LAYER_BUTTONS).attachChild(nextButton);
		game.scene.registerTouchArea(nextButton);
		
		listButton = new MusicListButton(this, originX + 412, originY - 43, game.resources.getRegion(TextureKey.MusicList.name()));
		game.scene.getChild(SceneLayer.LAYER_BUTTONS).attachChild(listButton);
		game.scene.registerTouchArea(listButton);
		listButton.setScale(0.8f);
		
		// Placed at fixed coordinates rather than relative to the origin; the last argument caps
		// the text at 40 characters.
		titleText = new ChangeableText(224, 516, game.fonts.getFont(FontKey.Medium.name()), "", 40);
		game.scene.getChild(SceneLayer.LAYER_BUTTONS).attachChild(titleText);	
		

		musicDialog = new AlertDialog.Builder(game.context);
	    musicDialog.setTitle("Select Music");
	    
	    // Items come from the arr_music array resource; the listener turns the zero-based index
	    // into a track number by adding one.
	    musicDialog.setItems(R.array.arr_music, new MusicSelectListener(this));
	    musicDialog.setNegativeButton("Cancel", new MusicCancelListener(this));		
		
	}

	/**
	 * Returns an empty string for indexes outside 1 to 20. The short form splits the longer titles
	 * over two indented lines for the on-screen text, and the long form is used to build the asset
	 * file name.
	 */
	private static String trackTitle(int index, boolean isShort)
    {
		String title = "";
		if(index == 1){ title = "Bingo";} 																								
			else if(index == 2){ title = "Brother John";} 
				else if(index == 3){ title = "it's a small world";} 
					else if(index == 4){ title = "Jingle Bells";} 
						else if(index == 5){ title = (isShort) ? "March Of The Toy \n   Soldiers" : "March Of The Toy Soldiers";} 
							else if(index == 6){ title = "London Bridge";} 									
								else if(index == 7){ title = "Train";} 
									else if(index == 8){ title = "Glinka";} 
										else if(index == 9){ title = "Ding Dong";} 						
											else if(index == 10){ title = (isShort) ? "Farmer in the \n   Dell" : "Farmer in the Dell";} 
												else if(index == 11){ title = "Oh Susanna";}
													else if(index == 12){ title = (isShort) ? "Pop Goes the \n   Weasel" : "Pop Goes the Weasel";}
														else if(index == 13){ title = "Ten Little Indians";} 
															else if(index == 14){ title = (isShort) ? "Twinkle Twinkle \n   Little Star" : "Twinkle Twinkle Little Star";}
																else if(index == 15){ title = "Under The Sea";}
																	else if(index == 16){ title = "Yankee Doodle";}
																		else if(index == 17){ title = "Baby Elephant";}
																			else if(index == 18){ title = "Humpty Dumpty";}
																				else if(index == 19){ title = "Chicken Dance";}
																					else if(index == 20){ title = "Planting";}
		return title;
    }

	void scheduleUnlock(float delay, int instance)
	{
		// The false flag makes the timer fire once, after delay seconds, carrying the playCount it
		// was scheduled with.
		game.scene.registerUpdateHandler(new TimerHandler(delay,false,new ReenableCallback(this,instance)));
	}
	
	/**
	 * Works as a toggle: when silent it plays and shows the second play-button tile, otherwise it
	 * hands off to stopPlayback.
	 */
	final void startPlayback() {
	 	if(!music.isPlaying())
	    {
	    	music.play();
	    	playButton.setCurrentTileIndex(1);
			playing = true;	    	
	    }
	    else
	    {
	    	stopPlayback();
	    }
	}
	
	final void loadTrack (int trackNumber)
	{
		
		//Load a music file from the assets according to trackNumber.
		currentTrack = (trackNumber > 0 && trackNumber <= 20) ? trackNumber : 1;
		String shortTitle = MusicController.trackTitle(currentTrack, true);
		String titleString = String.valueOf(currentTrack) + "." + shortTitle;
		titleText.setText(titleString);
		
		String longTitle = MusicController.trackTitle(currentTrack, false);
		String filename  = String.valueOf(currentTrack) + "." + longTitle + ".mid";
        // The asset base path is a static MusicFactory setting, so it is set again before every
        // load.
        MusicFactory.setAssetBasePath("mfx/music/");
        if (music != null) {
        	// Frees the previous track's player before a new one is created from the asset.
        	music.release();
        }
        try {
			music = MusicFactory.createMusicFromAsset(game.engine.getMusicManager(), game.context, filename);
			// Looping keeps the selected track repeating until it is paused.
			music.setLooping(true);
		} catch (IOException e) {
		}
	}
	
	final void stopPlayback()
	{
		//StopPlayback
		if (music.isPlaying()){
			music.pause();
		}
		// The tile and the playing flag are reset whether or not the music was actually playing.
		playButton.setCurrentTileIndex(0);
		playing = false;
	}
	
	/**
	 * Called from the track dialog; unlike the next and previous buttons, it ignores
	 * changeAllowed. If music was playing, the newly loaded track is started, so playback
	 * continues with the new tune.
	 */
	public final void selectTrack(int trackNumber)
	{
		if (music.isPlaying()){
			//If the track is playing, stop it, then load a new file and start playing.
			this.stopPlayback();
			this.loadTrack(trackNumber);
			this.startPlayback();
		} else { 
			//Otherwise, just load the new track and preview it in the title.
			this.loadTrack(trackNumber);
		}
		
	}


}
