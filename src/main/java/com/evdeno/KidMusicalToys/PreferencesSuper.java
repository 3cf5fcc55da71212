/*
 * Saves and loads the fields of a subclass to SharedPreferences by reflection, using each field
 * name as its key. The file is named after the runtime class, with "." and ExtraSaveName added
 * when that is non-empty, so instances with different extra names keep separate values. Subclasses
 * supply SetDefaultValueAndSave to fill in and store their first values.
 */
package com.evdeno.KidMusicalToys;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.lang.reflect.Field;

public abstract class PreferencesSuper {
	protected Context mContext;
	private String mExtraSaveName;
	protected String PREF;
	
	// Constructor
	public PreferencesSuper(Context pContext, String ExtraSaveName) {
		this.mContext = pContext;
		mExtraSaveName = ExtraSaveName;
		// getClass gives the runtime subclass: a subclass a.b.Settings with extra name "p1" uses
		// the file a.b.Settings.p1.
		PREF = getClass().getName();
		if (mExtraSaveName != null && !mExtraSaveName.isEmpty()) {
			PREF += "." + mExtraSaveName;
		}
	}
	
	// API to save the subclass's fields
	public void SaveToPreferences() {
		try {
			
		SharedPreferences settings = mContext.getSharedPreferences(PREF, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
				
		// Get children class's parameters and save to preferences
		Field[] declaredFields = getClass().getDeclaredFields();
						    	
		String fieldName;
		Class<?> fieldType;
		for (int i = 0; i < declaredFields.length; i++) {
			fieldName = declaredFields[i].getName();
			fieldType = declaredFields[i].getType();			
			
			// Only int, boolean, String and float fields are stored; any other type is passed
			// over.
			if (fieldType == int.class) {
				editor.putInt(fieldName, declaredFields[i].getInt(this));
			} else if (fieldType == boolean.class) {
				editor.putBoolean(fieldName, declaredFields[i].getBoolean(this));
			} else if (fieldType == String.class) {
				// A null String throws here; the catch then skips commit, so nothing from this
				// call is saved.
				editor.putString(fieldName, declaredFields[i].get(this).toString());
			} else if (fieldType == float.class) {
				editor.putFloat(fieldName, declaredFields[i].getFloat(this));
			}
		}
	
		// commit writes synchronously and returns only after the values are stored.
		editor.commit();
		
		} catch (Exception ee) {
			Log.e("Debug", ee.getMessage());
		}
	}
	
	public void LoadFromPreferences() {
		
		try {
			
			SharedPreferences settings = mContext.getSharedPreferences(PREF, Context.MODE_PRIVATE);
			
			// Get children class's parameters and get from preferences
			Field[] declaredFields = getClass().getDeclaredFields();
			
			String fieldName;
			Class<?> fieldType;
			for (int i = 0; i < declaredFields.length; i++) {
				fieldName = declaredFields[i].getName();
				fieldType = declaredFields[i].getType();			
				
				if (fieldType == int.class) {
					// Keys that were never saved load as 0, false, "" or 0.0.
					declaredFields[i].setInt(this, settings.getInt(fieldName, 0));
				} else if (fieldType == boolean.class) {
					declaredFields[i].set(this, settings.getBoolean(fieldName, false));
				} else if (fieldType == String.class) {
					declaredFields[i].set(this, settings.getString(fieldName, ""));
				} else if (fieldType == float.class) {
					declaredFields[i].setFloat(this, settings.getFloat(fieldName, 0));
				}
			}
		} catch (Exception ee) {
			Log.e("Debug", ee.getMessage());
		}
	}
	
	abstract void SetDefaultValueAndSave();
}
