/*
 * Pins the 12-hour edge cases: 23:10 in the settings preview, 00:15 in both the 4x2 widget and its
 * preview, and noon in the 2x2 widget. Each test saves the style for the size it draws, and the
 * expected strings name the images that the hour, minute, AM/PM and date views must show.
 */
package com.zensavex.mmclock;

import static com.zensavex.mmclock.ClockTestSupport.face;
import static com.zensavex.mmclock.ClockTestSupport.host;
import static com.zensavex.mmclock.ClockTestSupport.keepsTimeZone;
import static com.zensavex.mmclock.ClockTestSupport.monthAndWeekday;
import static com.zensavex.mmclock.ClockTestSupport.open;
import static com.zensavex.mmclock.ClockTestSupport.save;
import static com.zensavex.mmclock.ClockTestSupport.setLocalTime;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.DayOfWeek;
import java.time.LocalDate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The time rules in the two drawing paths, the settings preview and the widget's RemoteViews. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ClockTestSupport.WidgetHost.class)
public class clockClassTest {
	@Rule
	public final TestRule zone = keepsTimeZone();

	@Test
	public void previewShiftsLateHoursToTwelveHourAndShowsSundayAsSeventhDay() {
		LocalDate day = setLocalTime(d -> d.getDayOfWeek() == DayOfWeek.SUNDAY && d.getDayOfMonth() >= 10, 23, 10);
		save("4x2", 2, 0);
		// Hour 23 becomes 11 with PM. The date splits into day / 10 and day % 10, so day 14 gives
		// date_a_1 and date_b_4, and Sunday is week_7.
		assertEquals("bg hr_a_1 hr_b_1 dot min_a_1 min_b_0 apmp_pm date_a_" + day.getDayOfMonth() / 10
				+ " date_b_" + day.getDayOfMonth() % 10 + " month_" + day.getMonthValue() + " week_7",
				face(open(Config4x2Activity.class).findViewById(R.id.master_layout), "imageView", "4x2", "clock4x2_3_"));
	}

	@Test
	public void midnightHourShowsAsTwelveAmInWidgetAndPreview() {
		setLocalTime(d -> true, 0, 15);
		save("4x2", 0, 0);
		int widget = host().createWidget(MMWidgetProvider.class, R.layout.home4x2);
		// Hour 0 must show as 12 AM in both paths. contains is used because any day is accepted,
		// so the date parts after this run vary.
		String time = "hr_a_1 hr_b_2 dot min_a_1 min_b_5 apmp_am";
		assertTrue(face(host().getViewFor(widget), "remoteImageView", "4x2", "clock4x2_1_").contains(time));
		assertTrue(face(open(Config4x2Activity.class).findViewById(R.id.master_layout), "imageView", "4x2",
				"clock4x2_1_").contains(time));
	}

	@Test
	public void widgetKeepsNoonAsTwelvePm() {
		LocalDate day = setLocalTime(d -> d.getDayOfMonth() == 1, 12, 0);
		save("2x2", 1, 0);
		int widget = host().createWidget(MMWidgetProvider2x2.class, R.layout.home2x2);
		// Noon stays 12 with PM rather than wrapping to 00, and day 1 hides the tens view.
		assertEquals("bg hr_a_1 hr_b_2 dot min_a_0 min_b_0 apmp_pm hidden date_b_1 " + monthAndWeekday(day),
				face(host().getViewFor(widget), "remoteImageView", "2x2", "clock2x2_2_"));
	}
}
