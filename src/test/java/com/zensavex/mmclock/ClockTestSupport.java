package com.zensavex.mmclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.google.ads.AdView;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.function.Predicate;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** Helpers for the tests: the widget host's part, a chosen local time and what the clock shows. */
final class ClockTestSupport {
	private static final String[] PARTS = { "BG", "HrA", "HrB", "Dot", "MinA", "MinB", "APM",
			"DateA", "DateB", "Month", "WeekDate" };

	private ClockTestSupport() {
	}

	/** The launcher's part that Robolectric leaves out: an update by provider reaches each of its widgets. */
	@Implements(AppWidgetManager.class)
	public static class WidgetHost extends ShadowAppWidgetManager {
		@Implementation
		protected void updateAppWidget(ComponentName provider, RemoteViews views) {
			updateAppWidget(getAppWidgetIds(provider), views);
		}
	}

	/** Puts the default TimeZone back after each test, since setLocalTime changes it. */
	static TestRule keepsTimeZone() {
		return new ExternalResource() {
			private final TimeZone zone = TimeZone.getDefault();

			@Override
			protected void after() {
				TimeZone.setDefault(zone);
			}
		};
	}

	static ShadowAppWidgetManager host() {
		return shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
	}

	/** Saves the style and 12/24 mode of the widget size ("4x2" or "2x2") as its settings screen does. */
	static void save(String size, int style, int mode) {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putInt("settingStyle" + size, style).putInt("settingAPM" + size, mode).commit();
	}

	/**
	 * Places a widget as a launcher does and checks the minute alarm that it set: RTC_WAKEUP, one
	 * second after the next full minute, every 60000 ms, broadcasting action. Then saves style 1
	 * and fires the alarm; returns the widget's view, after checking that removing the last widget
	 * (APPWIDGET_DISABLED, as the host sends it) cancels the alarm.
	 */
	static View placeAndTick(Class<? extends AppWidgetProvider> provider, int layout, String action, String size)
			throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		long before = System.currentTimeMillis();
		int id = host().createWidget(provider, layout);
		long after = System.currentTimeMillis();
		ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(AlarmManager.class));
		ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
		assertEquals(60000, alarm.getIntervalMs());
		assertEquals(1000, alarm.getTriggerAtMs() % 60000);
		assertTrue(alarm.getTriggerAtMs() >= before - before % 60000 + 61000);
		assertTrue(alarm.getTriggerAtMs() <= after - after % 60000 + 61000);
		assertEquals(action, shadowOf(alarm.operation).getSavedIntent().getAction());

		save(size, 1, 0);
		alarm.operation.send();
		shadowOf(Looper.getMainLooper()).idle();
		View view = host().getViewFor(id);
		app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED).setClass(app, provider));
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(alarms.peekNextScheduledAlarm());
		return view;
	}

	/**
	 * Sets the default TimeZone so that the local clock reads hour:minute (second 0) on the first
	 * date from 20 days ago to 20 days ahead that the test accepts, and returns that date.
	 */
	static LocalDate setLocalTime(Predicate<LocalDate> accept, int hour, int minute) {
		long now = System.currentTimeMillis();
		LocalDate today = LocalDate.now(ZoneOffset.UTC);
		for (int i = -20; i <= 20; i++) {
			LocalDate day = today.plusDays(i);
			if (accept.test(day)) {
				long local = day.atTime(hour, minute).toInstant(ZoneOffset.UTC).toEpochMilli();
				TimeZone.setDefault(new SimpleTimeZone((int) (local - now), "test"));
				return day;
			}
		}
		throw new AssertionError("no such day within 20 days of today");
	}

	/** The month and weekday images of a day, as the clock names them. */
	static String monthAndWeekday(LocalDate day) {
		return "month_" + day.getMonthValue() + " week_" + day.getDayOfWeek().getValue();
	}

	/**
	 * Opens a settings screen as Android does and checks that it stays hidden until the
	 * interstitial ad has failed on the main looper, and that the banner sits in the view
	 * LinearLayout.
	 */
	static <T extends Activity> T open(Class<T> screen) {
		ActivityController<T> controller = Robolectric.buildActivity(screen).create();
		View master = controller.get().findViewById(R.id.master_layout);
		assertEquals(View.INVISIBLE, master.getVisibility());
		controller.start().resume().visible();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, master.getVisibility());
		assertTrue(controller.get().findViewById(R.id.okconfig).getHeight() > 0);
		assertTrue(((LinearLayout) controller.get().findViewById(R.id.LinearLayout)).getChildAt(0) instanceof AdView);
		return controller.get();
	}

	/** Chooses a style and 24-hour mode on an open settings screen and checks what it saved. */
	static void choose(Activity screen, String size, int style) {
		((Spinner) screen.findViewById(R.id.spinnerStyle)).setSelection(style);
		((Spinner) screen.findViewById(R.id.spinnerAMPM)).setSelection(1);
		shadowOf(Looper.getMainLooper()).idle();
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(screen);
		assertEquals(style, prefs.getInt("settingStyle" + size, -1));
		assertEquals(1, prefs.getInt("settingAPM" + size, -1));
	}

	/** The images of a spinner's rows, each as closed/dropped down. */
	static String rows(Spinner spinner) {
		SpinnerAdapter adapter = spinner.getAdapter();
		StringBuilder rows = new StringBuilder();
		for (int i = 0; i < adapter.getCount(); i++) {
			rows.append(i == 0 ? "" : " ").append(shown(adapter.getView(i, null, spinner), R.id.img))
					.append('/').append(shown(adapter.getDropDownView(i, null, spinner), R.id.img));
		}
		return rows.toString();
	}

	/** The image a view shows: its name, "-" for none, or "hidden". */
	static String shown(View root, int id) {
		ImageView view = (ImageView) root.findViewById(id);
		if (view.getVisibility() != View.VISIBLE) return "hidden";
		if (view.getDrawable() == null) return "-";
		return root.getResources().getResourceEntryName(shadowOf(view.getDrawable()).getCreatedFromResId());
	}

	/**
	 * The clock's 11 views in the order background, hour, dot, minute, AM/PM, day, month and
	 * weekday, with imagePrefix (say clock4x2_1_) left off the images of that style.
	 */
	static String face(View root, String viewPrefix, String size, String imagePrefix) {
		StringBuilder face = new StringBuilder();
		for (String part : PARTS) {
			int id = root.getResources().getIdentifier(viewPrefix + part + size, "id", "com.zensavex.mmclock");
			String image = shown(root, id);
			face.append(face.length() == 0 ? "" : " ")
					.append(image.startsWith(imagePrefix) ? image.substring(imagePrefix.length()) : image);
		}
		return face.toString();
	}
}
