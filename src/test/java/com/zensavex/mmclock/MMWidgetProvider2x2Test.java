/*
 * Places 2x2 widgets through the host shadow, which draws them at once, and reads each face from
 * the host's view. The tests cover the undated first style with its tap into the settings screen,
 * 24-hour mode in the dated style, and a minute alarm that picks up a style saved after placement.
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
public class MMWidgetProvider2x2Test {
	@Rule
	public final TestRule zone = keepsTimeZone();

	@Test
	public void placedWidgetShowsTimeWithoutDateInFirstStyleAndTapOpensSettings() {
		setLocalTime(d -> true, 9, 30);
		save("2x2", 0, 0);
		View widget = host().getViewFor(host().createWidget(MMWidgetProvider2x2.class, R.layout.home2x2));
		// Style 0 uses the clock2x2_1_ images and shows no date parts. 9:30 keeps its leading zero
		// as hr_a_0.
		assertEquals("bg hr_a_0 hr_b_9 dot min_a_3 min_b_0 apmp_am hidden hidden hidden hidden",
				face(widget, "remoteImageView", "2x2", "clock2x2_1_"));

		widget.findViewById(R.id.remoteImageViewBG2x2).performClick();
		assertEquals(Config2x2Activity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
				.getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void twentyFourHourModeInDatedStyleHidesAmPmAndDayTensBelowTen() {
		LocalDate day = setLocalTime(d -> d.getDayOfMonth() == 7, 0, 7);
		save("2x2", 1, 1);
		View widget = host().getViewFor(host().createWidget(MMWidgetProvider2x2.class, R.layout.home2x2));
		// Midnight in 24-hour mode reads 0 0, not 12, and day 7 hides the tens view.
		assertEquals("bg hr_a_0 hr_b_0 dot min_a_0 min_b_7 hidden hidden date_b_7 month_" + day.getMonthValue()
				+ " week_" + day.getDayOfWeek().getValue(),
				face(widget, "remoteImageView", "2x2", "clock2x2_2_"));
	}

	@Test
	public void minuteAlarmRedrawsInNewlySavedStyle() throws Exception {
		View widget = placeAndTick(MMWidgetProvider2x2.class, R.layout.home2x2, "MM_CLOCK2_2_UPDATE", "2x2");
		// placeAndTick saves style 1 only after placement, so the clock2x2_2_ background shows
		// that the alarm's redraw rereads the saved style.
		assertEquals("clock2x2_2_bg", shown(widget, R.id.remoteImageViewBG2x2));
	}
}
