/*
 * Handles the dialog's Cancel button: it shows the track title again, restores the list button's
 * full colour and dismisses the dialog.
 */
package com.evdeno.KidMusicalToys;

import android.content.DialogInterface;

final class MusicCancelListener implements DialogInterface.OnClickListener
{
	private MusicController controller;
	MusicCancelListener(MusicController musicController)
	{
		controller = musicController;
	}
	@Override
    public final void onClick(DialogInterface dialog, int id) {
         controller.titleText.setVisible(true);
         controller.listButton.setColor(1.0f,1.0f,1.0f);
         dialog.dismiss();
   }
}
