/*
 * Keeps a 4x2 home-screen clock widget current by redrawing it once a minute. When the first
 * instance is placed, onEnabled schedules a repeating RTC_WAKEUP alarm that broadcasts the
 * MM_CLOCK4_2_UPDATE action. onReceive lets the base class route the standard widget broadcasts
 * and catches that action itself; both it and onUpdate end in updateTimeImg. updateTimeImg reads
 * the saved AM/PM and style settings from the default shared preferences, has a clockClass fill a
 * RemoteViews built from home4x2, makes a tap open Config4x2Activity, and pushes the views to
 * every instance of this provider. onDisabled cancels the alarm when the last instance is removed.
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

public class MMWidgetProvider extends AppWidgetProvider {
	/**
	 * Fetched from the system service again in both onEnabled and onDisabled; onDisabled does not
	 * use the value saved here.
	 */
	AlarmManager alarmManager;
	/**
	 * The alarm's broadcast PendingIntent. onDisabled cancels by building an equal one with the
	 * same action, request code 0 and flags 0, so any change to those values must be made in both
	 * places.
	 */
	PendingIntent pendingIntent;
	/**
	 * Action of the minute alarm broadcast, matched in onReceive and used to build the intent in
	 * both onEnabled and onDisabled. It is a non-final static, so reassigning it would break that
	 * match.
	 */
	public static String MM_CLOCK4_2_UPDATE = "MM_CLOCK4_2_UPDATE"; 
	/**
	 * Assigned at the start of each updateTimeImg run; readData dereferences it, so it must be set
	 * before any readData call.
	 */
	SharedPreferences prefs;	
    /**
     * Per-style drawable tables with one row per style (4 rows). Each row holds 3 hour-A, 10
     * hour-B, 6 minute-A, 10 minute-B and 2 AM/PM images, plus one background and one dot image.
     */
    int[] bgImage                                 = new int[4];
    int[][] hrAImage                              = new int[4][3];
    int[][] hrBImage                              = new int[4][10];
    int[] dotImage                                = new int[4];
    int[][] minAImage                             = new int[4][6];
    int[][] minBImage                             = new int[4][10];
    int[][] APMImage                              = new int[4][2];
	/**
	 * Runs on the standard widget update broadcast. The given ids are ignored because
	 * updateTimeImg updates all instances through the provider's ComponentName.
	 */
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {
		Log.v("tag", "somethingonUpdate");
		updateTimeImg(context);
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		Log.v("tag", "Recived1");
		// The base class dispatches the standard widget actions to onUpdate, onEnabled, onDisabled
		// and the like; it does not handle the custom alarm action, which is why the check below
		// is needed.
		super.onReceive(context, intent);
		Log.v("tag", intent.getAction().toString());
		//如果使用update方法更新Widget，则不需要再添加下面的if语句
		if(MM_CLOCK4_2_UPDATE.equals(intent.getAction()))
		{
			Log.v("tag", "Recived2");
	        // updateTimeImg rebuilds the whole view on each tick and keeps nothing from earlier
	        // runs, so one tick's output does not depend on the previous one.
	        updateTimeImg(context);            
		}
	}
	
	@Override
	public void onDisabled(Context context) {
		// The last instance is gone: cancel the minute alarm that onEnabled set. An equal
		// PendingIntent (same action and request code) matches it.
		alarmManager =(AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		alarmManager.cancel(PendingIntent.getBroadcast(context, 0, new Intent(MM_CLOCK4_2_UPDATE), 0));
	}
	
	@Override
	public void onEnabled(Context context) {
		Log.v("tag", "Enable");
		super.onEnabled(context);
		Intent intent = new Intent(MM_CLOCK4_2_UPDATE);
		// Request code 0 and flags 0 must stay equal to the PendingIntent built in onDisabled, or
		// the cancel there will not find this alarm.
		pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
		alarmManager =(AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		Calendar calendar = Calendar.getInstance();
		// first tick one second after the next full minute
		calendar.setTimeInMillis(System.currentTimeMillis()-
				System.currentTimeMillis() % 60000 + 61000);
		// Example: at 10:15:42.500 the remainder is 42500, so the start is 10:15:00.000 + 61 s =
		// 10:16:01.000, and the alarm repeats every 60000 ms after that. RTC_WAKEUP fires by
		// wall-clock time and wakes the device if it is asleep.
		alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), 
				60000, pendingIntent);
		Log.v("tag", "EnableEnd");
	}
	
	/**
	 * Builds a fresh RemoteViews on every call and replaces the widget's whole content with it, so
	 * each call must set every view it needs, including the click handler.
	 */
	public void updateTimeImg(Context context)
	{
		initImages();
		// Must come before the readData calls below, which dereference prefs.
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context.getApplicationContext());
		RemoteViews remoteViews = new RemoteViews(context.getApplicationContext().getPackageName(), 
				R.layout.home4x2);
		// View ids are passed in this order: AM/PM, background, hour A, hour B, dot, minute A,
		// minute B, date A, date B, month, weekday. Keep the order in line with the clockClass
		// constructor's parameters.
		clockClass clock4x2 = new clockClass
				(R.id.remoteImageViewAPM4x2,R.id.remoteImageViewBG4x2,
				 R.id.remoteImageViewHrA4x2,R.id.remoteImageViewHrB4x2,
				 R.id.remoteImageViewDot4x2,R.id.remoteImageViewMinA4x2,
				 R.id.remoteImageViewMinB4x2,R.id.remoteImageViewDateA4x2,
				 R.id.remoteImageViewDateB4x2,R.id.remoteImageViewMonth4x2,
				 R.id.remoteImageViewWeekDate4x2);
		clock4x2.initImages4x2();
		// Both settings default to 0 when they have never been saved, so a fresh install draws
		// with AM/PM setting 0 and style 0.
		clock4x2.updateTimeImgRemoteview(readData("settingAPM4x2", 0), 
				readData("settingStyle4x2", 0), remoteViews);
		Intent intent = new Intent(context, Config4x2Activity.class);
		// Request code 0 with no flags; tapping the background image view launches
		// Config4x2Activity.
		PendingIntent pi = PendingIntent.getActivity(context, 0, intent, 0);
		remoteViews.setOnClickPendingIntent(R.id.remoteImageViewBG4x2, pi);
		ComponentName componentName = new ComponentName(context, MMWidgetProvider.class);
		// Updating by ComponentName sends the same views to every placed instance of this
		// provider, so all 4x2 widgets show the same time and style.
		appWidgetManager.updateAppWidget(componentName, remoteViews);
		Log.v("tag", "updateTimeImg");
	}
	
	/**
	 * Fills rows 0 to 3 of the tables from the drawables named clock4x2_1 to clock4x2_4, so row r
	 * belongs to set r+1. Within a row, column c holds the drawable with suffix c; for example,
	 * minBImage[2][7] is clock4x2_3_min_b_7.
	 */
	void initImages()
	{
        bgImage[0]              = R.drawable.clock4x2_1_bg;
        hrAImage[0][0]          = R.drawable.clock4x2_1_hr_a_0;
        hrAImage[0][1]          = R.drawable.clock4x2_1_hr_a_1;
        hrAImage[0][2]          = R.drawable.clock4x2_1_hr_a_2;
        hrBImage[0][0]          = R.drawable.clock4x2_1_hr_b_0;
        hrBImage[0][1]          = R.drawable.clock4x2_1_hr_b_1;
        hrBImage[0][2]          = R.drawable.clock4x2_1_hr_b_2;
        hrBImage[0][3]          = R.drawable.clock4x2_1_hr_b_3;
        hrBImage[0][4]          = R.drawable.clock4x2_1_hr_b_4;
        hrBImage[0][5]          = R.drawable.clock4x2_1_hr_b_5;
        hrBImage[0][6]          = R.drawable.clock4x2_1_hr_b_6;
        hrBImage[0][7]          = R.drawable.clock4x2_1_hr_b_7;
        hrBImage[0][8]          = R.drawable.clock4x2_1_hr_b_8;
        hrBImage[0][9]          = R.drawable.clock4x2_1_hr_b_9;
        dotImage[0]             = R.drawable.clock4x2_1_dot; 
        minAImage[0][0]         = R.drawable.clock4x2_1_min_a_0;
        minAImage[0][1]         = R.drawable.clock4x2_1_min_a_1;
        minAImage[0][2]         = R.drawable.clock4x2_1_min_a_2;
        minAImage[0][3]         = R.drawable.clock4x2_1_min_a_3;
        minAImage[0][4]         = R.drawable.clock4x2_1_min_a_4;
        minAImage[0][5]         = R.drawable.clock4x2_1_min_a_5;
        minBImage[0][0]         = R.drawable.clock4x2_1_min_b_0;
        minBImage[0][1]         = R.drawable.clock4x2_1_min_b_1;
        minBImage[0][2]         = R.drawable.clock4x2_1_min_b_2;
        minBImage[0][3]         = R.drawable.clock4x2_1_min_b_3;
        minBImage[0][4]         = R.drawable.clock4x2_1_min_b_4;
        minBImage[0][5]         = R.drawable.clock4x2_1_min_b_5;
        minBImage[0][6]         = R.drawable.clock4x2_1_min_b_6;
        minBImage[0][7]         = R.drawable.clock4x2_1_min_b_7;
        minBImage[0][8]         = R.drawable.clock4x2_1_min_b_8;
        minBImage[0][9]         = R.drawable.clock4x2_1_min_b_9;
        APMImage[0][0]          = R.drawable.clock4x2_1_apmp_am; 
        APMImage[0][1]          = R.drawable.clock4x2_1_apmp_pm;
        
        bgImage[1]              = R.drawable.clock4x2_2_bg;
        hrAImage[1][0]          = R.drawable.clock4x2_2_hr_a_0;
        hrAImage[1][1]          = R.drawable.clock4x2_2_hr_a_1;
        hrAImage[1][2]          = R.drawable.clock4x2_2_hr_a_2;
        hrBImage[1][0]          = R.drawable.clock4x2_2_hr_b_0;
        hrBImage[1][1]          = R.drawable.clock4x2_2_hr_b_1;
        hrBImage[1][2]          = R.drawable.clock4x2_2_hr_b_2;
        hrBImage[1][3]          = R.drawable.clock4x2_2_hr_b_3;
        hrBImage[1][4]          = R.drawable.clock4x2_2_hr_b_4;
        hrBImage[1][5]          = R.drawable.clock4x2_2_hr_b_5;
        hrBImage[1][6]          = R.drawable.clock4x2_2_hr_b_6;
        hrBImage[1][7]          = R.drawable.clock4x2_2_hr_b_7;
        hrBImage[1][8]          = R.drawable.clock4x2_2_hr_b_8;
        hrBImage[1][9]          = R.drawable.clock4x2_2_hr_b_9;
        dotImage[1]             = R.drawable.clock4x2_2_dot; 
        minAImage[1][0]         = R.drawable.clock4x2_2_min_a_0;
        minAImage[1][1]         = R.drawable.clock4x2_2_min_a_1;
        minAImage[1][2]         = R.drawable.clock4x2_2_min_a_2;
        minAImage[1][3]         = R.drawable.clock4x2_2_min_a_3;
        minAImage[1][4]         = R.drawable.clock4x2_2_min_a_4;
        minAImage[1][5]         = R.drawable.clock4x2_2_min_a_5;
        minBImage[1][0]         = R.drawable.clock4x2_2_min_b_0;
        minBImage[1][1]         = R.drawable.clock4x2_2_min_b_1;
        minBImage[1][2]         = R.drawable.clock4x2_2_min_b_2;
        minBImage[1][3]         = R.drawable.clock4x2_2_min_b_3;
        minBImage[1][4]         = R.drawable.clock4x2_2_min_b_4;
        minBImage[1][5]         = R.drawable.clock4x2_2_min_b_5;
        minBImage[1][6]         = R.drawable.clock4x2_2_min_b_6;
        minBImage[1][7]         = R.drawable.clock4x2_2_min_b_7;
        minBImage[1][8]         = R.drawable.clock4x2_2_min_b_8;
        minBImage[1][9]         = R.drawable.clock4x2_2_min_b_9;
        APMImage[1][0]          = R.drawable.clock4x2_2_apmp_am; 
        APMImage[1][1]          = R.drawable.clock4x2_2_apmp_pm;
        
        bgImage[2]              = R.drawable.clock4x2_3_bg;
        hrAImage[2][0]          = R.drawable.clock4x2_3_hr_a_0;
        hrAImage[2][1]          = R.drawable.clock4x2_3_hr_a_1;
        hrAImage[2][2]          = R.drawable.clock4x2_3_hr_a_2;
        hrBImage[2][0]          = R.drawable.clock4x2_3_hr_b_0;
        hrBImage[2][1]          = R.drawable.clock4x2_3_hr_b_1;
        hrBImage[2][2]          = R.drawable.clock4x2_3_hr_b_2;
        hrBImage[2][3]          = R.drawable.clock4x2_3_hr_b_3;
        hrBImage[2][4]          = R.drawable.clock4x2_3_hr_b_4;
        hrBImage[2][5]          = R.drawable.clock4x2_3_hr_b_5;
        hrBImage[2][6]          = R.drawable.clock4x2_3_hr_b_6;
        hrBImage[2][7]          = R.drawable.clock4x2_3_hr_b_7;
        hrBImage[2][8]          = R.drawable.clock4x2_3_hr_b_8;
        hrBImage[2][9]          = R.drawable.clock4x2_3_hr_b_9;
        dotImage[2]             = R.drawable.clock4x2_3_dot; 
        minAImage[2][0]         = R.drawable.clock4x2_3_min_a_0;
        minAImage[2][1]         = R.drawable.clock4x2_3_min_a_1;
        minAImage[2][2]         = R.drawable.clock4x2_3_min_a_2;
        minAImage[2][3]         = R.drawable.clock4x2_3_min_a_3;
        minAImage[2][4]         = R.drawable.clock4x2_3_min_a_4;
        minAImage[2][5]         = R.drawable.clock4x2_3_min_a_5;
        minBImage[2][0]         = R.drawable.clock4x2_3_min_b_0;
        minBImage[2][1]         = R.drawable.clock4x2_3_min_b_1;
        minBImage[2][2]         = R.drawable.clock4x2_3_min_b_2;
        minBImage[2][3]         = R.drawable.clock4x2_3_min_b_3;
        minBImage[2][4]         = R.drawable.clock4x2_3_min_b_4;
        minBImage[2][5]         = R.drawable.clock4x2_3_min_b_5;
        minBImage[2][6]         = R.drawable.clock4x2_3_min_b_6;
        minBImage[2][7]         = R.drawable.clock4x2_3_min_b_7;
        minBImage[2][8]         = R.drawable.clock4x2_3_min_b_8;
        minBImage[2][9]         = R.drawable.clock4x2_3_min_b_9;
        APMImage[2][0]          = R.drawable.clock4x2_3_apmp_am; 
        APMImage[2][1]          = R.drawable.clock4x2_3_apmp_pm;
        
        bgImage[3]              = R.drawable.clock4x2_4_bg;
        hrAImage[3][0]          = R.drawable.clock4x2_4_hr_a_0;
        hrAImage[3][1]          = R.drawable.clock4x2_4_hr_a_1;
        hrAImage[3][2]          = R.drawable.clock4x2_4_hr_a_2;
        hrBImage[3][0]          = R.drawable.clock4x2_4_hr_b_0;
        hrBImage[3][1]          = R.drawable.clock4x2_4_hr_b_1;
        hrBImage[3][2]          = R.drawable.clock4x2_4_hr_b_2;
        hrBImage[3][3]          = R.drawable.clock4x2_4_hr_b_3;
        hrBImage[3][4]          = R.drawable.clock4x2_4_hr_b_4;
        hrBImage[3][5]          = R.drawable.clock4x2_4_hr_b_5;
        hrBImage[3][6]          = R.drawable.clock4x2_4_hr_b_6;
        hrBImage[3][7]          = R.drawable.clock4x2_4_hr_b_7;
        hrBImage[3][8]          = R.drawable.clock4x2_4_hr_b_8;
        hrBImage[3][9]          = R.drawable.clock4x2_4_hr_b_9;
        dotImage[3]             = R.drawable.clock4x2_4_dot; 
        minAImage[3][0]         = R.drawable.clock4x2_4_min_a_0;
        minAImage[3][1]         = R.drawable.clock4x2_4_min_a_1;
        minAImage[3][2]         = R.drawable.clock4x2_4_min_a_2;
        minAImage[3][3]         = R.drawable.clock4x2_4_min_a_3;
        minAImage[3][4]         = R.drawable.clock4x2_4_min_a_4;
        minAImage[3][5]         = R.drawable.clock4x2_4_min_a_5;
        minBImage[3][0]         = R.drawable.clock4x2_4_min_b_0;
        minBImage[3][1]         = R.drawable.clock4x2_4_min_b_1;
        minBImage[3][2]         = R.drawable.clock4x2_4_min_b_2;
        minBImage[3][3]         = R.drawable.clock4x2_4_min_b_3;
        minBImage[3][4]         = R.drawable.clock4x2_4_min_b_4;
        minBImage[3][5]         = R.drawable.clock4x2_4_min_b_5;
        minBImage[3][6]         = R.drawable.clock4x2_4_min_b_6;
        minBImage[3][7]         = R.drawable.clock4x2_4_min_b_7;
        minBImage[3][8]         = R.drawable.clock4x2_4_min_b_8;
        minBImage[3][9]         = R.drawable.clock4x2_4_min_b_9;
        APMImage[3][0]          = R.drawable.clock4x2_4_apmp_am; 
        APMImage[3][1]          = R.drawable.clock4x2_4_apmp_pm;
	}
	/**
	 * Returns defValue when the key is absent. It throws if prefs was not set by updateTimeImg
	 * first, and getInt throws ClassCastException if the stored value is not an int.
	 */
	int readData(String inputKey, int defValue)
	{
		return prefs.getInt(inputKey, defValue);
	}
}
