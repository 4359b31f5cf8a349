/*
 * Base activity with int read and write helpers over a SharedPreferences; prefs is never assigned
 * here, so a subclass must set it before saveData or readData.
 */
package com.zensavex.mmclock;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

public class qvqActivity extends Activity {
	public SharedPreferences prefs;	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	void saveData(String inputKey, int valueInput)
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(inputKey, valueInput);
		// commit writes synchronously; its boolean success result is ignored.
		editor.commit();		
	}
	int readData(String inputKey, int defValue)
	{
		return prefs.getInt(inputKey, defValue);
	}
}
