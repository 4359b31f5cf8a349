/*
 * Redraws the 2x2 clock widget once a minute in the same way as the 4x2 provider. onEnabled starts
 * a repeating alarm for the MM_CLOCK2_2_UPDATE action, onReceive and onUpdate both call
 * updateTimeImg, and onDisabled cancels the alarm. updateTimeImg reads settingAPM2x2 and
 * settingStyle2x2, lets a clockClass built with the 2x2 view ids fill a home2x2 RemoteViews, makes
 * a tap on the background open Config2x2Activity, and updates every instance of this provider.
 */
package com.zensavex.mmclock;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.RemoteViews;

import java.util.Calendar;

public class MMWidgetProvider2x2 extends AppWidgetProvider {
	AlarmManager alarmManager;
	PendingIntent pendingIntent;
	/**
	 * Kept distinct from the 4x2 action so each provider reacts only to its own alarm. It must
	 * stay the same across onEnabled, onDisabled and onReceive.
	 */
	public static String MM_CLOCK2_2_UPDATE = "MM_CLOCK2_2_UPDATE"; 
	SharedPreferences prefs;	
    int[] bgImage                                 = new int[3];
    int[][] hrAImage                              = new int[3][3];
    int[][] hrBImage                              = new int[3][10];
    int[] dotImage                                = new int[3];
    int[][] minAImage                             = new int[3][6];
    int[][] minBImage                             = new int[3][10];
    int[][] APMImage                              = new int[3][2];
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {
		Log.v("tag", "somethingonUpdate");
		updateTimeImg(context);
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		Log.v("tag", "Recived1");
		super.onReceive(context, intent);
		Log.v("tag", intent.getAction().toString());
		//如果使用update方法更新Widget，则不需要再添加下面的if语句
		if(MM_CLOCK2_2_UPDATE.equals(intent.getAction()))
		{
			Log.v("tag", "Recived2");
	        updateTimeImg(context);            
		}
	}
	
	@Override
	public void onDisabled(Context context) {
		// The last instance is gone: cancel the minute alarm that onEnabled set. An equal
		// PendingIntent (same action and request code) matches it.
		alarmManager =(AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		alarmManager.cancel(PendingIntent.getBroadcast(context, 0, new Intent(MM_CLOCK2_2_UPDATE), 0));
	}
	
	@Override
	public void onEnabled(Context context) {
		Log.v("tag", "Enable");
		super.onEnabled(context);
		Intent intent = new Intent(MM_CLOCK2_2_UPDATE);
		// Uses the same request code and flags as onDisabled's PendingIntent, which is how the
		// cancel there matches this alarm.
		pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
		alarmManager =(AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		Calendar calendar = Calendar.getInstance();
		// first tick one second after the next full minute
		calendar.setTimeInMillis(System.currentTimeMillis()-
				System.currentTimeMillis() % 60000 + 61000);
		// Starts one second after the next full minute (08:59:30.000 gives 09:00:01.000) and
		// repeats every 60 s.
		alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), 
				60000, pendingIntent);
		Log.v("tag", "EnableEnd");
	}
	
	public void updateTimeImg(Context context)
	{
		// Set first, because readData below dereferences prefs.
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context.getApplicationContext());
		RemoteViews remoteViews = new RemoteViews(context.getApplicationContext().getPackageName(), 
				R.layout.home2x2);
		clockClass clock2x2 = new clockClass
				(R.id.remoteImageViewAPM2x2,R.id.remoteImageViewBG2x2,
				 R.id.remoteImageViewHrA2x2,R.id.remoteImageViewHrB2x2,
				 R.id.remoteImageViewDot2x2,R.id.remoteImageViewMinA2x2,
				 R.id.remoteImageViewMinB2x2,R.id.remoteImageViewDateA2x2,
				 R.id.remoteImageViewDateB2x2,R.id.remoteImageViewMonth2x2,
				 R.id.remoteImageViewWeekDate2x2);
		clock2x2.initImages2x2();
		// Missing keys give 0 for both settings.
		clock2x2.updateTimeImgRemoteview(readData("settingAPM2x2", 0), 
				readData("settingStyle2x2", 0), remoteViews);
		Intent intent = new Intent(context, Config2x2Activity.class);
		PendingIntent pi = PendingIntent.getActivity(context, 0, intent, 0);
		remoteViews.setOnClickPendingIntent(R.id.remoteImageViewBG2x2, pi);
		ComponentName componentName = new ComponentName(context, MMWidgetProvider2x2.class);
		// The ComponentName-based update applies these views to all placed 2x2 instances at once.
		appWidgetManager.updateAppWidget(componentName, remoteViews);
		Log.v("tag", "updateTimeImg");
	}

	/**
	 * Returns defValue for an absent key; prefs must already have been set by updateTimeImg.
	 */
	int readData(String inputKey, int defValue)
	{
		return prefs.getInt(inputKey, defValue);
	}
}
