/*
 * Places 4x2 widgets through the host shadow and checks their faces. The tests cover 12-hour mode
 * with the tap that opens the settings screen, 24-hour mode in a saved style, and the minute alarm
 * redrawing in a style saved after placement.
 */
package com.zensavex.mmclock;

import static com.zensavex.mmclock.ClockTestSupport.face;
import static com.zensavex.mmclock.ClockTestSupport.host;
import static com.zensavex.mmclock.ClockTestSupport.keepsTimeZone;
import static com.zensavex.mmclock.ClockTestSupport.placeAndTick;
import static com.zensavex.mmclock.ClockTestSupport.save;
import static com.zensavex.mmclock.ClockTestSupport.setLocalTime;
import static com.zensavex.mmclock.ClockTestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import java.time.DayOfWeek;
import java.time.LocalDate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ClockTestSupport.WidgetHost.class)
public class MMWidgetProviderTest {
	@Rule
	public final TestRule zone = keepsTimeZone();

	@Test
	public void placedWidgetShowsTimeInTwelveHourModeAndTapOpensSettings() {
		// A Sunday before the 10th tests the single-digit date and the weekday numbering on the
		// same day.
		LocalDate day = setLocalTime(d -> d.getDayOfWeek() == DayOfWeek.SUNDAY && d.getDayOfMonth() < 10, 13, 5);
		save("4x2", 0, 0);
		View widget = host().getViewFor(host().createWidget(MMWidgetProvider.class, R.layout.home4x2));
		// 13:05 reads 0 1 with PM. Unlike the 2x2 widget, the day-tens view stays visible here
		// with no image, which shown reports as -. Sunday maps to week_7, matching DayOfWeek's
		// numbering.
		assertEquals("bg hr_a_0 hr_b_1 dot min_a_0 min_b_5 apmp_pm - date_b_" + day.getDayOfMonth()
				+ " month_" + day.getMonthValue() + " week_7",
				face(widget, "remoteImageView", "4x2", "clock4x2_1_"));

		widget.findViewById(R.id.remoteImageViewBG4x2).performClick();
		assertEquals(Config4x2Activity.class.getName(),
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void twentyFourHourModeHidesAmPmInSavedStyle() {
		LocalDate day = setLocalTime(d -> d.getDayOfMonth() == 27, 21, 59);
		save("4x2", 3, 1);
		View widget = host().getViewFor(host().createWidget(MMWidgetProvider.class, R.layout.home4x2));
		// Style 3 draws the clock4x2_4_ images. 21:59 in 24-hour mode reads 2 1 and 5 9, with no
		// AM/PM.
		assertEquals("bg hr_a_2 hr_b_1 dot min_a_5 min_b_9 hidden date_a_2 date_b_7 month_" + day.getMonthValue()
				+ " week_" + day.getDayOfWeek().getValue(),
				face(widget, "remoteImageView", "4x2", "clock4x2_4_"));
	}

	@Test
	public void minuteAlarmRedrawsInNewlySavedStyle() throws Exception {
		View widget = placeAndTick(MMWidgetProvider.class, R.layout.home4x2, "MM_CLOCK4_2_UPDATE", "4x2");
		// The alarm broadcasts MM_CLOCK4_2_UPDATE, and its redraw shows clock4x2_2_bg, the style
		// saved after placement.
		assertEquals("clock4x2_2_bg", shown(widget, R.id.remoteImageViewBG4x2));
	}
}
