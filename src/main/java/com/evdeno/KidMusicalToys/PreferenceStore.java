package com.evdeno.KidMusicalToys;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.lang.reflect.Field;

/*
This class handles saving application settings, state information and other data without having to worry about
iterating individual variables and declaring them in LoadFromPreferences and SaveToPreferences.
The base class must contain at least two methods, LoadFromPreferences and SaveToPreferences as well as an additional
method SetDefaultValueAndSave. The LoadFromPreferences and SaveToPreferences methods are responsible for fishing the int,
boolean, String and float members of the derived class and saving them to or loading them from preferences.
*/
public abstract class PreferenceStore {

		//Preferences store - string containing the name of the store
		protected String PREF;
		protected Context mContext;
		private String mExtraSaveName;
		
		/**
		 * Left to each subclass to implement.
		 */
		abstract void SetDefaultValueAndSave();
		
		//The constructor takes in a context and sets the PREF preferences name to the specific class name
		public PreferenceStore(Context context, String extraSaveName)
		{
				mContext = context;
				mExtraSaveName = extraSaveName;
				// The store name is the runtime subclass name, so each subclass keeps its own
				// preferences file. Renaming or moving the class leaves earlier saved values
				// behind.
				PREF = this.getClass().getName();
				// The extra name keeps several stores of one class apart. For example, a subclass
				// com.a.Settings with extra name slot2 uses the file com.a.Settings.slot2.
				if(mExtraSaveName != null && !mExtraSaveName.equals(""))
				{						PREF += "." + mExtraSaveName;			}
		}
		
		/**
		 * Fills every int, boolean, String and float field of the runtime class, using the field
		 * name as the key. Missing keys give 0, false, "" or 0.0f, and fields of other types are
		 * left alone.
		 */
		public void LoadFromPreferences()
		{	
				try
				{
						//create an object of SharedPreferences and specify that
						//it is private.
						SharedPreferences myPrefs = mContext.getSharedPreferences(PREF,Context.MODE_PRIVATE);
						// getDeclaredFields returns only fields declared on the concrete class.
						// Inherited fields, including PREF and mContext, are never read or
						// written.
						Field[] f = getClass().getDeclaredFields();
						for(int i = 0; i < f.length; i++)
						{
								// If a field cannot be set through reflection, it throws. The
								// catch below then ends the whole pass, and later fields keep
								// their current values.
								if(f[i].getType() == Integer.TYPE)
								{
										int intVal = myPrefs.getInt(f[i].getName(), 0);
										f[i].setInt(this, intVal);
								}
								else if(f[i].getType() == Boolean.TYPE)
								{
										boolean boolVal = myPrefs.getBoolean(f[i].getName(), false);
										f[i].set(this,boolVal);
								}
								else if(f[i].getType() == String.class)
								{
										String stringVal = myPrefs.getString(f[i].getName(), "");
										f[i].set(this,stringVal);
								}
								else if(f[i].getType() == Float.TYPE)
								{
										float floatVal = myPrefs.getFloat(f[i].getName(), 0.0f);
										f[i].setFloat(this, floatVal);
								}
						}
				}
				catch(Exception e){
					Log.e("Debug", e.getMessage());
				}
		}
		
		/**
		 * Writes the same field set under the same keys and commits them together in one editor.
		 */
		public void SaveToPreferences()
		{			
				try
				{
						//create an object of SharedPreferences and specify that
						//it is private.
						SharedPreferences myPrefs = mContext.getSharedPreferences(PREF,Context.MODE_PRIVATE);
						//now get Editor
						SharedPreferences.Editor editor = myPrefs.edit();
						//put your value
						Field[] f = getClass().getDeclaredFields();
						for(int i = 0; i < f.length; i++)
						{
								if(f[i].getType() == Integer.TYPE)
								{
										int intVal = f[i].getInt(this);
										editor.putInt(f[i].getName(), intVal);
								}
								else if(f[i].getType() == Boolean.TYPE)
								{
										boolean boolVal = f[i].getBoolean(this);
										editor.putBoolean(f[i].getName(),boolVal);
								}
								else if(f[i].getType() == String.class)
								{
										// A null String field throws here and ends the pass before
										// commit, so nothing from this save is written.
										String stringVal = f[i].get(this).toString();
										editor.putString(f[i].getName(),stringVal);
								}
								else if(f[i].getType() == Float.TYPE)
								{
										float floatVal = f[i].getFloat(this);
										editor.putFloat(f[i].getName(), floatVal);
								}
						}
						//commits your edits
						editor.commit();
				}
				catch(Exception e){
					Log.e("Debug", e.getMessage());
				}
		}
}
