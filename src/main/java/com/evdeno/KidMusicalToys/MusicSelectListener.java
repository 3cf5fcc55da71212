/*
 * Handles a pick in the track dialog. item is zero-based, so item 0 selects track 1; the title is
 * then shown again and the list button's tint is reset.
 */
package com.evdeno.KidMusicalToys;

import android.content.DialogInterface;

final class MusicSelectListener implements DialogInterface.OnClickListener{
	private MusicController controller;
	MusicSelectListener(MusicController musicController)
	{
		controller = musicController;
	}
	@Override
    public final void onClick(DialogInterface dialog, int item) {
    	// game.musicPlayer holds the controller that GameScene built, so this reaches the same
    	// controller the listener was given.
    	controller.game.musicPlayer.selectTrack(item + 1);
    	controller.titleText.setVisible(true);
    	controller.listButton.setColor(1.0f,1.0f,1.0f);
    	
    }
}
