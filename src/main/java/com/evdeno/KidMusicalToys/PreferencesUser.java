package com.evdeno.KidMusicalToys;

import android.content.Context;

/**
 * The user's settings. PreferencesSuper stores every field declared here by its name, so only
 * the settings themselves are declared.
 */
public class PreferencesUser extends PreferencesSuper {
	int mSelectToy; // ordinal of the toy shown (enumToy)
	int mSelectMusic; // song number, 1 to 20
	
	public PreferencesUser(Context pContext) {
		super(pContext, null);
	}
	
	@Override
	void SetDefaultValueAndSave() {
		// First toy and first song
		mSelectToy = enumToy.Toy01.ordinal();
		mSelectMusic = 1;
		SaveToPreferences();
	}
}
